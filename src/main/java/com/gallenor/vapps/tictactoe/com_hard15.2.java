package com.gallenor.vapps.tictactoe;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

public class com_hard15 extends View {

    public Mark[][] board = null;
    int cellWidth, cellHeight, columns = 15, rows = 15;
    String currentMark = null;
    boolean humanTurn=true;
    Paint gridPaint, linePaint;

    // Draws the first vertical run of five marks found for the current player and stops there.
    public void drawWinningLine(Canvas canvas) {
        cellWidth = getWidth() / columns;
        cellHeight = getHeight() / rows;
        if (humanTurn) {
            currentMark = "O";
            linePaint.setColor(Color.parseColor("#2b65d0"));
        } else {
            currentMark = "X";
            linePaint.setColor(Color.parseColor("#c73a4f"));
        }

        if (board[0][0].toString().contains(currentMark) && board[1][0].toString().contains(currentMark)  && board[2][0].toString().contains(currentMark)  && board[3][0].toString().contains(currentMark) && board[4][0].toString().contains(currentMark) ) {
            canvas.drawLine(cellWidth / 2, 0 , cellWidth / 2, cellHeight * 5 , linePaint);
            return;
        }
        if (board[1][0].toString().contains(currentMark) && board[2][0].toString().contains(currentMark)  && board[3][0].toString().contains(currentMark)  && board[4][0].toString().contains(currentMark) && board[5][0].toString().contains(currentMark) ) {
            canvas.drawLine(cellWidth / 2, cellHeight , cellWidth / 2, cellHeight * 6 , linePaint);
            return;
        }
        if (board[2][0].toString().contains(currentMark) && board[3][0].toString().contains(currentMark)  && board[4][0].toString().contains(currentMark)  && board[5][0].toString().contains(currentMark) && board[6][0].toString().contains(currentMark) ) {
            canvas.drawLine(cellWidth / 2, cellHeight * 2 , cellWidth / 2, cellHeight * 7 , linePaint);
            return;
        }
        if (board[3][0].toString().contains(currentMark) && board[4][0].toString().contains(currentMark)  && board[5][0].toString().contains(currentMark)  && board[6][0].toString().contains(currentMark) && board[7][0].toString().contains(currentMark) ) {
            canvas.drawLine(cellWidth / 2, cellHeight * 3 , cellWidth / 2, cellHeight * 8 , linePaint);
            return;
        }
        if (board[4][0].toString().contains(currentMark) && board[5][0].toString().contains(currentMark)  && board[6][0].toString().contains(currentMark)  && board[7][0].toString().contains(currentMark) && board[8][0].toString().contains(currentMark) ) {
            canvas.drawLine(cellWidth / 2, cellHeight * 4 , cellWidth / 2, cellHeight * 9 , linePaint);
            return;
        }
        if (board[5][0].toString().contains(currentMark) && board[6][0].toString().contains(currentMark)  && board[7][0].toString().contains(currentMark)  && board[8][0].toString().contains(currentMark) && board[9][0].toString().contains(currentMark) ) {
            canvas.drawLine(cellWidth / 2, cellHeight * 5 , cellWidth / 2, cellHeight * 10 , linePaint);
            return;
        }
        if (board[6][0].toString().contains(currentMark) && board[7][0].toString().contains(currentMark)  && board[8][0].toString().contains(currentMark)  && board[9][0].toString().contains(currentMark) && board[10][0].toString().contains(currentMark) ) {
            canvas.drawLine(cellWidth / 2, cellHeight * 6 , cellWidth / 2, cellHeight * 11 , linePaint);
            return;
        }
        if (board[7][0].toString().contains(currentMark) && board[8][0].toString().contains(currentMark)  && board[9][0].toString().contains(currentMark)  && board[10][0].toString().contains(currentMark) && board[11][0].toString().contains(currentMark) ) {
            canvas.drawLine(cellWidth / 2, cellHeight * 7 , cellWidth / 2, cellHeight * 12 , linePaint);
            return;
        }
        if (board[8][0].toString().contains(currentMark) && board[9][0].toString().contains(currentMark)  && board[10][0].toString().contains(currentMark)  && board[11][0].toString().contains(currentMark) && board[12][0].toString().contains(currentMark) ) {
            canvas.drawLine(cellWidth / 2, cellHeight * 8 , cellWidth / 2, cellHeight * 13 , linePaint);
            return;
        }
        if (board[9][0].toString().contains(currentMark) && board[10][0].toString().contains(currentMark)  && board[11][0].toString().contains(currentMark)  && board[12][0].toString().contains(currentMark) && board[13][0].toString().contains(currentMark) ) {
            canvas.drawLine(cellWidth / 2, cellHeight * 9 , cellWidth / 2, cellHeight * 14, linePaint);
            return;
        }
        if (board[10][0].toString().contains(currentMark) && board[11][0].toString().contains(currentMark)  && board[12][0].toString().contains(currentMark)  && board[13][0].toString().contains(currentMark) && board[14][0].toString().contains(currentMark) ) {
            canvas.drawLine(cellWidth / 2, cellHeight * 10 , cellWidth / 2, cellHeight * 15, linePaint);
            return;
        }
        if (board[0][1].toString().contains(currentMark) && board[1][1].toString().contains(currentMark)  && board[2][1].toString().contains(currentMark)  && board[3][1].toString().contains(currentMark) && board[4][1].toString().contains(currentMark) ) {
            canvas.drawLine(cellWidth * 3 / 2, 0  , cellWidth * 3 / 2, cellHeight * 5 , linePaint);
            return;
        }
        if (board[1][1].toString().contains(currentMark) && board[2][1].toString().contains(currentMark)  && board[3][1].toString().contains(currentMark)  && board[4][1].toString().contains(currentMark) && board[5][1].toString().contains(currentMark) ) {
            canvas.drawLine(cellWidth * 3 / 2, cellHeight  , cellWidth * 3 / 2, cellHeight * 6 , linePaint);
            return;
        }
        if (board[2][1].toString().contains(currentMark) && board[3][1].toString().contains(currentMark)  && board[4][1].toString().contains(currentMark)  && board[5][1].toString().contains(currentMark) && board[6][1].toString().contains(currentMark) ) {
            canvas.drawLine(cellWidth * 3 / 2, cellHeight * 2 , cellWidth * 3 / 2, cellHeight * 7, linePaint);
            return;
        }
        if (board[3][1].toString().contains(currentMark) && board[4][1].toString().contains(currentMark)  && board[5][1].toString().contains(currentMark)  && board[6][1].toString().contains(currentMark) && board[7][1].toString().contains(currentMark) ) {
            canvas.drawLine(cellWidth * 3 / 2, cellHeight  * 3, cellWidth * 3 / 2, cellHeight  *8, linePaint);
            return;
        }
        if (board[4][1].toString().contains(currentMark) && board[5][1].toString().contains(currentMark)  && board[6][1].toString().contains(currentMark)  && board[7][1].toString().contains(currentMark) && board[8][1].toString().contains(currentMark) ) {
            canvas.drawLine(cellWidth * 3 / 2, cellHeight * 4 , cellWidth * 3 / 2 , cellHeight * 9, linePaint);
            return;
        }
        if (board[5][1].toString().contains(currentMark) && board[6][1].toString().contains(currentMark)  && board[7][1].toString().contains(currentMark)  && board[8][1].toString().contains(currentMark) && board[9][1].toString().contains(currentMark) ) {
            canvas.drawLine(cellWidth * 3 / 2, cellHeight * 5 , cellWidth * 3 / 2 , cellHeight * 10, linePaint);
            return;
        }
        if (board[6][1].toString().contains(currentMark) && board[7][1].toString().contains(currentMark)  && board[8][1].toString().contains(currentMark)  && board[9][1].toString().contains(currentMark) && board[10][1].toString().contains(currentMark) ) {
            canvas.drawLine(cellWidth * 3 / 2, cellHeight * 6 , cellWidth * 3 / 2, cellHeight * 11, linePaint);
            return;
        }
        if (board[7][1].toString().contains(currentMark) && board[8][1].toString().contains(currentMark)  && board[9][1].toString().contains(currentMark)  && board[10][1].toString().contains(currentMark) && board[11][1].toString().contains(currentMark) ) {
            canvas.drawLine(cellWidth * 3 / 2, cellHeight *7 , cellWidth * 3 / 2, cellHeight *12, linePaint);
            return;
        }
        if (board[8][1].toString().contains(currentMark) && board[9][1].toString().contains(currentMark)  && board[10][1].toString().contains(currentMark)  && board[11][1].toString().contains(currentMark) && board[12][1].toString().contains(currentMark) ) {
            canvas.drawLine(cellWidth * 3 / 2, cellHeight *8 , cellWidth * 3 / 2, cellHeight *13, linePaint);
            return;
        }
        if (board[9][1].toString().contains(currentMark) && board[10][1].toString().contains(currentMark)  && board[11][1].toString().contains(currentMark)  && board[12][1].toString().contains(currentMark) && board[13][1].toString().contains(currentMark) ) {
            canvas.drawLine(cellWidth * 3 / 2, cellHeight *9 , cellWidth * 3 / 2, cellHeight *14, linePaint);
            return;
        }
        if (board[10][1].toString().contains(currentMark) && board[11][1].toString().contains(currentMark)  && board[12][1].toString().contains(currentMark)  && board[13][1].toString().contains(currentMark) && board[14][1].toString().contains(currentMark) ) {
            canvas.drawLine(cellWidth * 3 / 2, cellHeight *10 , cellWidth * 3 / 2, cellHeight *15, linePaint);
            return;
        }
        if (board[0][2].toString().contains(currentMark) && board[1][2].toString().contains(currentMark)  && board[2][2].toString().contains(currentMark)  && board[3][2].toString().contains(currentMark) && board[4][2].toString().contains(currentMark) ) {
            canvas.drawLine(cellWidth * 5 / 2, 0  , cellWidth * 5 / 2, cellHeight * 5 , linePaint);
            return;
        }
        if (board[1][2].toString().contains(currentMark) && board[2][2].toString().contains(currentMark)  && board[3][2].toString().contains(currentMark)  && board[4][2].toString().contains(currentMark) && board[5][2].toString().contains(currentMark) ) {
            canvas.drawLine(cellWidth * 5 / 2, cellHeight  , cellWidth * 5 / 2, cellHeight * 6 , linePaint);
            return;
        }
        if (board[2][2].toString().contains(currentMark) && board[3][2].toString().contains(currentMark)  && board[4][2].toString().contains(currentMark)  && board[5][2].toString().contains(currentMark) && board[6][2].toString().contains(currentMark) ) {
            canvas.drawLine(cellWidth * 5 / 2, cellHeight * 2 , cellWidth * 5 / 2, cellHeight * 7, linePaint);
            return;
        }
        if (board[3][2].toString().contains(currentMark) && board[4][2].toString().contains(currentMark)  && board[5][2].toString().contains(currentMark)  && board[6][2].toString().contains(currentMark) && board[7][2].toString().contains(currentMark) ) {
            canvas.drawLine(cellWidth * 5 / 2, cellHeight  * 3, cellWidth * 5 / 2, cellHeight  *8, linePaint);
            return;
        }
        if (board[4][2].toString().contains(currentMark) && board[5][2].toString().contains(currentMark)  && board[6][2].toString().contains(currentMark)  && board[7][2].toString().contains(currentMark) && board[8][2].toString().contains(currentMark) ) {
            canvas.drawLine(cellWidth * 5 / 2, cellHeight * 4 , cellWidth * 5 / 2 , cellHeight * 9, linePaint);
            return;
        }
        if (board[5][2].toString().contains(currentMark) && board[6][2].toString().contains(currentMark)  && board[7][2].toString().contains(currentMark)  && board[8][2].toString().contains(currentMark) && board[9][2].toString().contains(currentMark) ) {
            canvas.drawLine(cellWidth * 5 / 2, cellHeight * 5 , cellWidth * 5 / 2 , cellHeight * 10, linePaint);
            return;
        }
        if (board[6][2].toString().contains(currentMark) && board[7][2].toString().contains(currentMark)  && board[8][2].toString().contains(currentMark)  && board[9][2].toString().contains(currentMark) && board[10][2].toString().contains(currentMark) ) {
            canvas.drawLine(cellWidth * 5 / 2, cellHeight * 6 , cellWidth * 5 / 2, cellHeight * 11, linePaint);
            return;
        }
        if (board[7][2].toString().contains(currentMark) && board[8][2].toString().contains(currentMark)  && board[9][2].toString().contains(currentMark)  && board[10][2].toString().contains(currentMark) && board[11][2].toString().contains(currentMark) ) {
            canvas.drawLine(cellWidth * 5 / 2, cellHeight *7 , cellWidth * 5 / 2, cellHeight *12, linePaint);
            return;
        }
        if (board[8][2].toString().contains(currentMark) && board[9][2].toString().contains(currentMark)  && board[10][2].toString().contains(currentMark)  && board[11][2].toString().contains(currentMark) && board[12][2].toString().contains(currentMark) ) {
            canvas.drawLine(cellWidth * 5 / 2, cellHeight *8 , cellWidth * 5 / 2, cellHeight *13, linePaint);
            return;
        }
        if (board[9][2].toString().contains(currentMark) && board[10][2].toString().contains(currentMark)  && board[11][2].toString().contains(currentMark)  && board[12][2].toString().contains(currentMark) && board[13][2].toString().contains(currentMark) ) {
            canvas.drawLine(cellWidth * 5 / 2, cellHeight *9 , cellWidth * 5 / 2, cellHeight *14, linePaint);
            return;
        }
        if (board[10][2].toString().contains(currentMark) && board[11][2].toString().contains(currentMark)  && board[12][2].toString().contains(currentMark)  && board[13][2].toString().contains(currentMark) && board[14][2].toString().contains(currentMark) ) {
            canvas.drawLine(cellWidth * 5 / 2, cellHeight *10 , cellWidth * 5 / 2, cellHeight *15, linePaint);
            return;
        }
        if (board[0][3].toString().contains(currentMark) && board[1][3].toString().contains(currentMark)  && board[2][3].toString().contains(currentMark)  && board[3][3].toString().contains(currentMark) && board[4][3].toString().contains(currentMark) ) {
            canvas.drawLine(( cellWidth * 7 / 2) , 0 , cellWidth * 7 / 2, cellHeight * 5, linePaint);
            return;
        }
        if (board[1][3].toString().contains(currentMark) && board[2][3].toString().contains(currentMark)  && board[3][3].toString().contains(currentMark)  && board[4][3].toString().contains(currentMark) && board[5][3].toString().contains(currentMark) ) {
            canvas.drawLine(( cellWidth * 7 / 2) , cellHeight , cellWidth * 7 / 2, cellHeight * 6, linePaint);
            return;
        }
        if (board[2][3].toString().contains(currentMark) && board[3][3].toString().contains(currentMark)  && board[4][3].toString().contains(currentMark)  && board[5][3].toString().contains(currentMark) && board[6][3].toString().contains(currentMark) ) {
            canvas.drawLine(( cellWidth * 7 / 2) , cellHeight * 2 , cellWidth * 7 / 2, cellHeight * 7, linePaint);
            return;
        }
        if (board[3][3].toString().contains(currentMark) && board[4][3].toString().contains(currentMark)  && board[5][3].toString().contains(currentMark)  && board[6][3].toString().contains(currentMark) && board[7][3].toString().contains(currentMark) ) {
            canvas.drawLine(( cellWidth * 7 / 2) , cellHeight * 3 , cellWidth * 7 / 2, cellHeight * 8, linePaint);
            return;
        }
        if (board[4][3].toString().contains(currentMark) && board[5][3].toString().contains(currentMark)  && board[6][3].toString().contains(currentMark)  && board[7][3].toString().contains(currentMark) && board[8][3].toString().contains(currentMark) ) {
            canvas.drawLine(( cellWidth * 7 / 2) , cellHeight * 4 , cellWidth * 7 / 2, cellHeight * 9, linePaint);
            return;
        }
        if (board[5][3].toString().contains(currentMark) && board[6][3].toString().contains(currentMark)  && board[7][3].toString().contains(currentMark)  && board[8][3].toString().contains(currentMark) && board[9][3].toString().contains(currentMark) ) {
            canvas.drawLine((cellWidth * 7 / 2), cellHeight * 5 , cellWidth * 7 / 2 , cellHeight * 10, linePaint);
            return;
        }
        if (board[6][3].toString().contains(currentMark) && board[7][3].toString().contains(currentMark)  && board[8][3].toString().contains(currentMark)  && board[9][3].toString().contains(currentMark) && board[10][3].toString().contains(currentMark) ) {
            canvas.drawLine((cellWidth * 7 / 2), cellHeight * 6 , cellWidth * 7 / 2, cellHeight * 11, linePaint);
            return;
        }
        if (board[7][3].toString().contains(currentMark) && board[8][3].toString().contains(currentMark)  && board[9][3].toString().contains(currentMark)  && board[10][3].toString().contains(currentMark) && board[11][3].toString().contains(currentMark) ) {
            canvas.drawLine((cellWidth * 7 / 2), cellHeight * 7 , cellWidth * 7 / 2  , cellHeight *12, linePaint);
            return;
        }
        if (board[8][3].toString().contains(currentMark) && board[9][3].toString().contains(currentMark)  && board[10][3].toString().contains(currentMark)  && board[11][3].toString().contains(currentMark) && board[12][3].toString().contains(currentMark) ) {
            canvas.drawLine((cellWidth * 7 / 2), cellHeight * 8 , cellWidth * 7 / 2, cellHeight *13, linePaint);
            return;
        }
        if (board[9][3].toString().contains(currentMark) && board[10][3].toString().contains(currentMark)  && board[11][3].toString().contains(currentMark)  && board[12][3].toString().contains(currentMark) && board[13][3].toString().contains(currentMark) ) {
            canvas.drawLine((cellWidth * 7 / 2), cellHeight * 9 , cellWidth * 7 / 2, cellHeight *14, linePaint);
            return;
        }
        if (board[10][3].toString().contains(currentMark) && board[11][3].toString().contains(currentMark)  && board[12][3].toString().contains(currentMark)  && board[13][3].toString().contains(currentMark) && board[14][3].toString().contains(currentMark) ) {
            canvas.drawLine((cellWidth * 7 / 2), cellHeight * 10 , cellWidth * 7 / 2, cellHeight *15, linePaint);
            return;
        }
        if (board[0][4].toString().contains(currentMark) && board[1][4].toString().contains(currentMark)  && board[2][4].toString().contains(currentMark)  && board[3][4].toString().contains(currentMark) && board[4][4].toString().contains(currentMark) ) {
            canvas.drawLine(cellWidth * 9 / 2, 0  , cellWidth * 9 / 2, cellHeight * 5 , linePaint);
            return;
        }
        if (board[1][4].toString().contains(currentMark) && board[2][4].toString().contains(currentMark)  && board[3][4].toString().contains(currentMark)  && board[4][4].toString().contains(currentMark) && board[5][4].toString().contains(currentMark) ) {
            canvas.drawLine(cellWidth * 9 / 2, cellHeight  , cellWidth * 9 / 2, cellHeight * 6 , linePaint);
            return;
        }
        if (board[2][4].toString().contains(currentMark) && board[3][4].toString().contains(currentMark)  && board[4][4].toString().contains(currentMark)  && board[5][4].toString().contains(currentMark) && board[6][4].toString().contains(currentMark) ) {
            canvas.drawLine(cellWidth * 9 / 2, cellHeight * 2 , cellWidth * 9 / 2, cellHeight * 7, linePaint);
            return;
        }
        if (board[3][4].toString().contains(currentMark) && board[4][4].toString().contains(currentMark)  && board[5][4].toString().contains(currentMark)  && board[6][4].toString().contains(currentMark) && board[7][4].toString().contains(currentMark) ) {
            canvas.drawLine(cellWidth * 9 / 2, cellHeight  * 3, cellWidth * 9 / 2, cellHeight  *8, linePaint);
            return;
        }
        if (board[4][4].toString().contains(currentMark) && board[5][4].toString().contains(currentMark)  && board[6][4].toString().contains(currentMark)  && board[7][4].toString().contains(currentMark) && board[8][4].toString().contains(currentMark) ) {
            canvas.drawLine(cellWidth * 9 / 2, cellHeight * 4 , cellWidth * 9 / 2, cellHeight * 9, linePaint);
            return;
        }
        if (board[5][4].toString().contains(currentMark) && board[6][4].toString().contains(currentMark)  && board[7][4].toString().contains(currentMark)  && board[8][4].toString().contains(currentMark) && board[9][4].toString().contains(currentMark) ) {
            canvas.drawLine(cellWidth * 9 / 2, cellHeight * 5 , cellWidth * 9 / 2, cellHeight * 10, linePaint);
            return;
        }
        if (board[6][4].toString().contains(currentMark) && board[7][4].toString().contains(currentMark)  && board[8][4].toString().contains(currentMark)  && board[9][4].toString().contains(currentMark) && board[10][4].toString().contains(currentMark) ) {
            canvas.drawLine(cellWidth * 9 / 2, cellHeight * 6 , cellWidth * 9 / 2, cellHeight * 11, linePaint);
            return;
        }
        if (board[7][4].toString().contains(currentMark) && board[8][4].toString().contains(currentMark)  && board[9][4].toString().contains(currentMark)  && board[10][4].toString().contains(currentMark) && board[11][4].toString().contains(currentMark) ) {
            canvas.drawLine(cellWidth * 9 / 2, cellHeight * 7 , cellWidth * 9 / 2, cellHeight *12, linePaint);
            return;
        }
        if (board[8][4].toString().contains(currentMark) && board[9][4].toString().contains(currentMark)  && board[10][4].toString().contains(currentMark)  && board[11][4].toString().contains(currentMark) && board[12][4].toString().contains(currentMark) ) {
            canvas.drawLine(cellWidth * 9 / 2, cellHeight * 8 , cellWidth * 9 / 2, cellHeight *13, linePaint);
            return;
        }
        if (board[9][4].toString().contains(currentMark) && board[10][4].toString().contains(currentMark)  && board[11][4].toString().contains(currentMark)  && board[12][4].toString().contains(currentMark) && board[13][4].toString().contains(currentMark) ) {
            canvas.drawLine(cellWidth * 9 / 2, cellHeight * 9 , cellWidth * 9 / 2, cellHeight *14, linePaint);
            return;
        }
        if (board[10][4].toString().contains(currentMark) && board[11][4].toString().contains(currentMark)  && board[12][4].toString().contains(currentMark)  && board[13][4].toString().contains(currentMark) && board[14][4].toString().contains(currentMark) ) {
            canvas.drawLine(cellWidth * 9 / 2, cellHeight * 10 , cellWidth * 9 / 2, cellHeight *15, linePaint);
            return;
        }
        if (board[0][5].toString().contains(currentMark) && board[1][5].toString().contains(currentMark)  && board[2][5].toString().contains(currentMark)  && board[3][5].toString().contains(currentMark) && board[4][5].toString().contains(currentMark) ) {
            canvas.drawLine( (cellWidth * 11 / 2) , 0 , (cellWidth * 11 / 2), cellHeight * 5, linePaint);
            return;
        }
        if (board[1][5].toString().contains(currentMark) && board[2][5].toString().contains(currentMark)  && board[3][5].toString().contains(currentMark)  && board[4][5].toString().contains(currentMark) && board[5][5].toString().contains(currentMark) ) {
            canvas.drawLine((cellWidth * 11 / 2), cellHeight , (cellWidth * 11 / 2), cellHeight * 6, linePaint);
            return;
        }
        if (board[2][5].toString().contains(currentMark) && board[3][5].toString().contains(currentMark)  && board[4][5].toString().contains(currentMark)  && board[5][5].toString().contains(currentMark) && board[6][5].toString().contains(currentMark) ) {
            canvas.drawLine((cellWidth * 11 / 2), cellHeight * 2 , (cellWidth * 11 / 2), cellHeight * 7, linePaint);
            return;
        }
        if (board[3][5].toString().contains(currentMark) && board[4][5].toString().contains(currentMark)  && board[5][5].toString().contains(currentMark)  && board[6][5].toString().contains(currentMark) && board[7][5].toString().contains(currentMark) ) {
            canvas.drawLine((cellWidth * 11 / 2), cellHeight  * 3, (cellWidth * 11 / 2), cellHeight  *8, linePaint);
            return;
        }
        if (board[4][5].toString().contains(currentMark) && board[5][5].toString().contains(currentMark)  && board[6][5].toString().contains(currentMark)  && board[7][5].toString().contains(currentMark) && board[8][5].toString().contains(currentMark) ) {
            canvas.drawLine((cellWidth * 11 / 2), cellHeight * 4 , (cellWidth * 11 / 2), cellHeight * 9, linePaint);
            return;
        }
        if (board[5][5].toString().contains(currentMark) && board[6][5].toString().contains(currentMark)  && board[7][5].toString().contains(currentMark)  && board[8][5].toString().contains(currentMark) && board[9][5].toString().contains(currentMark) ) {
            canvas.drawLine((cellWidth * 11 / 2), cellHeight * 5 , (cellWidth * 11 / 2), cellHeight * 10, linePaint);
            return;
        }
        if (board[6][5].toString().contains(currentMark) && board[7][5].toString().contains(currentMark)  && board[8][5].toString().contains(currentMark)  && board[9][5].toString().contains(currentMark) && board[10][5].toString().contains(currentMark) ) {
            canvas.drawLine((cellWidth * 11 / 2), cellHeight * 6 , (cellWidth * 11 / 2), cellHeight * 11, linePaint);
            return;
        }
        if (board[7][5].toString().contains(currentMark) && board[8][5].toString().contains(currentMark)  && board[9][5].toString().contains(currentMark)  && board[10][5].toString().contains(currentMark) && board[11][5].toString().contains(currentMark) ) {
            canvas.drawLine((cellWidth * 11 / 2), cellHeight * 7 , (cellWidth * 11 / 2), cellHeight *12, linePaint);
            return;
        }
        if (board[8][5].toString().contains(currentMark) && board[9][5].toString().contains(currentMark)  && board[10][5].toString().contains(currentMark)  && board[11][5].toString().contains(currentMark) && board[12][5].toString().contains(currentMark) ) {
            canvas.drawLine( (cellWidth * 11 / 2), cellHeight * 8 , (cellWidth * 11 / 2), cellHeight *13, linePaint);
            return;
        }
        if (board[9][5].toString().contains(currentMark) && board[10][5].toString().contains(currentMark)  && board[11][5].toString().contains(currentMark)  && board[12][5].toString().contains(currentMark) && board[13][5].toString().contains(currentMark) ) {
            canvas.drawLine( (cellWidth * 11 / 2), cellHeight * 9 , (cellWidth * 11 / 2), cellHeight *14, linePaint);
            return;
        }
        if (board[10][5].toString().contains(currentMark) && board[11][5].toString().contains(currentMark)  && board[12][5].toString().contains(currentMark)  && board[13][5].toString().contains(currentMark) && board[14][5].toString().contains(currentMark) ) {
            canvas.drawLine( (cellWidth * 11 / 2), cellHeight * 10 , (cellWidth * 11 / 2), cellHeight *15, linePaint);
            return;
        }
        if (board[0][6].toString().contains(currentMark) && board[1][6].toString().contains(currentMark)  && board[2][6].toString().contains(currentMark)  && board[3][6].toString().contains(currentMark) && board[4][6].toString().contains(currentMark) ) {
            canvas.drawLine( (cellWidth * 13 / 2), 0 , (cellWidth * 13 /2), cellHeight * 5, linePaint);
            return;
        }
        if (board[1][6].toString().contains(currentMark) && board[2][6].toString().contains(currentMark)  && board[3][6].toString().contains(currentMark)  && board[4][6].toString().contains(currentMark) && board[5][6].toString().contains(currentMark) ) {
            canvas.drawLine( (cellWidth * 13 / 2), cellHeight , (cellWidth * 13 / 2), cellHeight * 6, linePaint);
            return;
        }
        if (board[2][6].toString().contains(currentMark) && board[3][6].toString().contains(currentMark)  && board[4][6].toString().contains(currentMark)  && board[5][6].toString().contains(currentMark) && board[6][6].toString().contains(currentMark) ) {
            canvas.drawLine( (cellWidth * 13 / 2), cellHeight * 2 , (cellWidth * 13 / 2), cellHeight * 7, linePaint);
            return;
        }
        if (board[3][6].toString().contains(currentMark) && board[4][6].toString().contains(currentMark)  && board[5][6].toString().contains(currentMark)  && board[6][6].toString().contains(currentMark) && board[7][6].toString().contains(currentMark) ) {
            canvas.drawLine( (cellWidth * 13 / 2), cellHeight  * 3, (cellWidth * 13 / 2), cellHeight  *8, linePaint);
            return;
        }
        if (board[4][6].toString().contains(currentMark) && board[5][6].toString().contains(currentMark)  && board[6][6].toString().contains(currentMark)  && board[7][6].toString().contains(currentMark) && board[8][6].toString().contains(currentMark) ) {
            canvas.drawLine( (cellWidth * 13 / 2), cellHeight * 4 , (cellWidth * 13 / 2), cellHeight * 9, linePaint);
            return;
        }
        if (board[5][6].toString().contains(currentMark) && board[6][6].toString().contains(currentMark)  && board[7][6].toString().contains(currentMark)  && board[8][6].toString().contains(currentMark) && board[9][6].toString().contains(currentMark) ) {
            canvas.drawLine( (cellWidth * 13 / 2), cellHeight * 5 , (cellWidth * 13 / 2), cellHeight * 10, linePaint);
            return;
        }
        if (board[6][6].toString().contains(currentMark) && board[7][6].toString().contains(currentMark)  && board[8][6].toString().contains(currentMark)  && board[9][6].toString().contains(currentMark) && board[10][6].toString().contains(currentMark) ) {
            canvas.drawLine( (cellWidth * 13 / 2), cellHeight * 6 , (cellWidth * 13 / 2), cellHeight * 11, linePaint);
            return;
        }
        if (board[7][6].toString().contains(currentMark) && board[8][6].toString().contains(currentMark)  && board[9][6].toString().contains(currentMark)  && board[10][6].toString().contains(currentMark) && board[11][6].toString().contains(currentMark) ) {
            canvas.drawLine( (cellWidth * 13 / 2), cellHeight * 7 , (cellWidth * 13 / 2), (cellHeight *12), linePaint);
            return;
        }
        if (board[8][6].toString().contains(currentMark) && board[9][6].toString().contains(currentMark)  && board[10][6].toString().contains(currentMark)  && board[11][6].toString().contains(currentMark) && board[12][6].toString().contains(currentMark) ) {
            canvas.drawLine( (cellWidth * 13 / 2), cellHeight * 8 , (cellWidth * 13 / 2), cellHeight *13, linePaint);
            return;
        }
        if (board[9][6].toString().contains(currentMark) && board[10][6].toString().contains(currentMark)  && board[11][6].toString().contains(currentMark)  && board[12][6].toString().contains(currentMark) && board[13][6].toString().contains(currentMark) ) {
            canvas.drawLine( (cellWidth * 13 / 2), cellHeight * 9 , (cellWidth * 13 / 2), cellHeight *14, linePaint);
            return;
        }
        if (board[10][6].toString().contains(currentMark) && board[11][6].toString().contains(currentMark)  && board[12][6].toString().contains(currentMark)  && board[13][6].toString().contains(currentMark) && board[14][6].toString().contains(currentMark) ) {
            canvas.drawLine( (cellWidth * 13 / 2), cellHeight * 10 , (cellWidth * 13 / 2), cellHeight *15, linePaint);
            return;
        }
        if (board[0][7].toString().contains(currentMark) && board[1][7].toString().contains(currentMark)  && board[2][7].toString().contains(currentMark)  && board[3][7].toString().contains(currentMark) && board[4][7].toString().contains(currentMark) ) {
            canvas.drawLine( (cellWidth * 15 / 2) , 0 , (cellWidth * 15 / 2), cellHeight * 5, linePaint);
            return;
        }
        if (board[1][7].toString().contains(currentMark) && board[2][7].toString().contains(currentMark)  && board[3][7].toString().contains(currentMark)  && board[4][7].toString().contains(currentMark) && board[5][7].toString().contains(currentMark) ) {
            canvas.drawLine( (cellWidth * 15 / 2) , cellHeight , (cellWidth * 15 / 2), cellHeight * 6, linePaint);
            return;
        }
        if (board[2][7].toString().contains(currentMark) && board[3][7].toString().contains(currentMark)  && board[4][7].toString().contains(currentMark)  && board[5][7].toString().contains(currentMark) && board[6][7].toString().contains(currentMark) ) {
            canvas.drawLine( (cellWidth * 15 / 2) , cellHeight * 2 , (cellWidth * 15 / 2), cellHeight * 7, linePaint);
            return;
        }
        if (board[3][7].toString().contains(currentMark) && board[4][7].toString().contains(currentMark)  && board[5][7].toString().contains(currentMark)  && board[6][7].toString().contains(currentMark) && board[7][7].toString().contains(currentMark) ) {
            canvas.drawLine( (cellWidth * 15 / 2) , cellHeight  * 3, (cellWidth * 15 / 2), cellHeight  *8, linePaint);
            return;
        }
        if (board[4][7].toString().contains(currentMark) && board[5][7].toString().contains(currentMark)  && board[6][7].toString().contains(currentMark)  && board[7][7].toString().contains(currentMark) && board[8][7].toString().contains(currentMark) ) {
            canvas.drawLine( (cellWidth * 15 / 2) , cellHeight  * 4, (cellWidth * 15 / 2), cellHeight  *9, linePaint);
            return;
        }
        if (board[5][7].toString().contains(currentMark) && board[6][7].toString().contains(currentMark)  && board[7][7].toString().contains(currentMark)  && board[8][7].toString().contains(currentMark) && board[9][7].toString().contains(currentMark) ) {
            canvas.drawLine( (cellWidth * 15 / 2) , cellHeight * 5 , (cellWidth * 15 / 2), cellHeight * 10, linePaint);
            return;
        }
        if (board[6][7].toString().contains(currentMark) && board[7][7].toString().contains(currentMark)  && board[8][7].toString().contains(currentMark)  && board[9][7].toString().contains(currentMark) && board[10][7].toString().contains(currentMark) ) {
            canvas.drawLine( (cellWidth * 15 / 2) , cellHeight * 6 , (cellWidth * 15 / 2), cellHeight * 11, linePaint);
            return;
        }
        if (board[7][7].toString().contains(currentMark) && board[8][7].toString().contains(currentMark)  && board[9][7].toString().contains(currentMark)  && board[10][7].toString().contains(currentMark) && board[11][7].toString().contains(currentMark) ) {
            canvas.drawLine( (cellWidth * 15 / 2) , cellHeight * 7 , (cellWidth * 15 / 2), cellHeight *12, linePaint);
            return;
        }
        if (board[8][7].toString().contains(currentMark) && board[9][7].toString().contains(currentMark)  && board[10][7].toString().contains(currentMark)  && board[11][7].toString().contains(currentMark) && board[12][7].toString().contains(currentMark) ) {
            canvas.drawLine( (cellWidth * 15 / 2) , cellHeight * 8 , (cellWidth * 15 / 2), cellHeight *13, linePaint);
            return;
        }
        if (board[9][7].toString().contains(currentMark) && board[10][7].toString().contains(currentMark)  && board[11][7].toString().contains(currentMark)  && board[12][7].toString().contains(currentMark) && board[13][7].toString().contains(currentMark) ) {
            canvas.drawLine( (cellWidth * 15 / 2) , cellHeight * 9 , (cellWidth * 15 / 2), cellHeight *14, linePaint);
            return;
        }
        if (board[10][7].toString().contains(currentMark) && board[11][7].toString().contains(currentMark)  && board[12][7].toString().contains(currentMark)  && board[13][7].toString().contains(currentMark) && board[14][7].toString().contains(currentMark) ) {
            canvas.drawLine((cellWidth * 15 / 2) , cellHeight * 10 , (cellWidth * 15 / 2), cellHeight *15, linePaint);
            return;
        }
        if (board[0][8].toString().contains(currentMark) && board[1][8].toString().contains(currentMark)  && board[2][8].toString().contains(currentMark)  && board[3][8].toString().contains(currentMark) && board[4][8].toString().contains(currentMark) ) {
            canvas.drawLine((cellWidth * 17 / 2) , 0 , (cellWidth * 17 / 2), cellHeight * 5, linePaint);
            return;
        }
        if (board[1][8].toString().contains(currentMark) && board[2][8].toString().contains(currentMark)  && board[3][8].toString().contains(currentMark)  && board[4][8].toString().contains(currentMark) && board[5][8].toString().contains(currentMark) ) {
            canvas.drawLine((cellWidth * 17 / 2) , cellHeight , (cellWidth * 17 / 2), cellHeight * 6, linePaint);
            return;
        }
        if (board[2][8].toString().contains(currentMark) && board[3][8].toString().contains(currentMark)  && board[4][8].toString().contains(currentMark)  && board[5][8].toString().contains(currentMark) && board[6][8].toString().contains(currentMark) ) {
            canvas.drawLine((cellWidth * 17 / 2) , cellHeight * 2 , (cellWidth * 17 / 2), cellHeight * 7, linePaint);
            return;
        }
        if (board[3][8].toString().contains(currentMark) && board[4][8].toString().contains(currentMark)  && board[5][8].toString().contains(currentMark)  && board[6][8].toString().contains(currentMark) && board[7][8].toString().contains(currentMark) ) {
            canvas.drawLine((cellWidth * 17 / 2) , cellHeight  * 3, (cellWidth * 17 / 2), cellHeight  *8, linePaint);
            return;
        }
        if (board[4][8].toString().contains(currentMark) && board[5][8].toString().contains(currentMark)  && board[6][8].toString().contains(currentMark)  && board[7][8].toString().contains(currentMark) && board[8][8].toString().contains(currentMark) ) {
            canvas.drawLine((cellWidth * 17 / 2) , cellHeight  * 4, (cellWidth * 17 / 2), cellHeight  *9, linePaint);
            return;
        }
        if (board[5][8].toString().contains(currentMark) && board[6][8].toString().contains(currentMark)  && board[7][8].toString().contains(currentMark)  && board[8][8].toString().contains(currentMark) && board[9][8].toString().contains(currentMark) ) {
            canvas.drawLine((cellWidth * 17 / 2), cellHeight * 5, (cellWidth * 17 / 2), cellHeight * 10, linePaint);
            return;
        }
        if (board[6][8].toString().contains(currentMark) && board[7][8].toString().contains(currentMark)  && board[8][8].toString().contains(currentMark)  && board[9][8].toString().contains(currentMark) && board[10][8].toString().contains(currentMark) ) {
            canvas.drawLine((cellWidth * 17 / 2), cellHeight * 6, (cellWidth * 17 / 2), cellHeight * 11, linePaint);
            return;
        }
        if (board[7][8].toString().contains(currentMark) && board[8][8].toString().contains(currentMark)  && board[9][8].toString().contains(currentMark)  && board[10][8].toString().contains(currentMark) && board[11][8].toString().contains(currentMark) ) {
            canvas.drawLine( (cellWidth * 17 / 2) , cellHeight * 7 , (cellWidth * 17 / 2), cellHeight *12, linePaint);
            return;
        }
        if (board[8][8].toString().contains(currentMark) && board[9][8].toString().contains(currentMark)  && board[10][8].toString().contains(currentMark)  && board[11][8].toString().contains(currentMark) && board[12][8].toString().contains(currentMark) ) {
            canvas.drawLine( (cellWidth * 17 / 2) , cellHeight * 8 , (cellWidth * 17 / 2), cellHeight *13, linePaint);
            return;
        }
        if (board[9][8].toString().contains(currentMark) && board[10][8].toString().contains(currentMark)  && board[11][8].toString().contains(currentMark)  && board[12][8].toString().contains(currentMark) && board[13][8].toString().contains(currentMark) ) {
            canvas.drawLine( (cellWidth * 17 / 2) , cellHeight * 9 , (cellWidth * 17 / 2), cellHeight *14, linePaint);
            return;
        }
        if (board[10][8].toString().contains(currentMark) && board[11][8].toString().contains(currentMark)  && board[12][8].toString().contains(currentMark)  && board[13][8].toString().contains(currentMark) && board[14][8].toString().contains(currentMark) ) {
            canvas.drawLine((cellWidth * 17 / 2) , cellHeight * 10 , (cellWidth * 17 / 2), cellHeight *15, linePaint);
            return;
        }
        if (board[0][9].toString().contains(currentMark) && board[1][9].toString().contains(currentMark)  && board[2][9].toString().contains(currentMark)  && board[3][9].toString().contains(currentMark) && board[4][9].toString().contains(currentMark) ) {
            canvas.drawLine( (cellWidth * 19 / 2) , 0 , (cellWidth * 19 / 2), cellHeight * 5, linePaint);
            return;
        }
        if (board[1][9].toString().contains(currentMark) && board[2][9].toString().contains(currentMark)  && board[3][9].toString().contains(currentMark)  && board[4][9].toString().contains(currentMark) && board[5][9].toString().contains(currentMark) ) {
            canvas.drawLine( (cellWidth * 19 / 2) , cellHeight , (cellWidth * 19 / 2), cellHeight * 6, linePaint);
            return;
        }
        if (board[2][9].toString().contains(currentMark) && board[3][9].toString().contains(currentMark)  && board[4][9].toString().contains(currentMark)  && board[5][9].toString().contains(currentMark) && board[6][9].toString().contains(currentMark) ) {
            canvas.drawLine( (cellWidth * 19 / 2) , cellHeight * 2 , (cellWidth * 19 / 2), cellHeight * 7, linePaint);
            return;
        }
        if (board[3][9].toString().contains(currentMark) && board[4][9].toString().contains(currentMark)  && board[5][9].toString().contains(currentMark)  && board[6][9].toString().contains(currentMark) && board[7][9].toString().contains(currentMark) ) {
            canvas.drawLine( (cellWidth * 19 / 2) , cellHeight  * 3, (cellWidth * 19 / 2), cellHeight  *8, linePaint);
            return;
        }
        if (board[4][9].toString().contains(currentMark) && board[5][9].toString().contains(currentMark)  && board[6][9].toString().contains(currentMark)  && board[7][9].toString().contains(currentMark) && board[8][9].toString().contains(currentMark) ) {
            canvas.drawLine( (cellWidth * 19 / 2) , cellHeight  * 4, (cellWidth * 19 / 2), cellHeight  *9, linePaint);
            return;
        }
        if (board[5][9].toString().contains(currentMark) && board[6][9].toString().contains(currentMark)  && board[7][9].toString().contains(currentMark)  && board[8][9].toString().contains(currentMark) && board[9][9].toString().contains(currentMark) ) {
            canvas.drawLine( (cellWidth * 19 / 2) , cellHeight * 5 , (cellWidth * 19 / 2), cellHeight *10, linePaint);
            return;
        }
        if (board[6][9].toString().contains(currentMark) && board[7][9].toString().contains(currentMark)  && board[8][9].toString().contains(currentMark)  && board[9][9].toString().contains(currentMark) && board[10][9].toString().contains(currentMark) ) {
            canvas.drawLine( (cellWidth * 19 / 2) , cellHeight * 6 , (cellWidth * 19 / 2), cellHeight *11, linePaint);
            return;
        }
        if (board[7][9].toString().contains(currentMark) && board[8][9].toString().contains(currentMark)  && board[9][9].toString().contains(currentMark)  && board[10][9].toString().contains(currentMark) && board[11][9].toString().contains(currentMark) ) {
            canvas.drawLine( (cellWidth * 19 / 2) , cellHeight * 7 , (cellWidth * 19 / 2), cellHeight *12, linePaint);
            return;
        }
        if (board[8][9].toString().contains(currentMark) && board[9][9].toString().contains(currentMark)  && board[10][9].toString().contains(currentMark)  && board[11][9].toString().contains(currentMark) && board[12][9].toString().contains(currentMark) ) {
            canvas.drawLine( (cellWidth * 19 / 2) , cellHeight * 8 , (cellWidth * 19 / 2), cellHeight *13, linePaint);
            return;
        }
        if (board[9][9].toString().contains(currentMark) && board[10][9].toString().contains(currentMark)  && board[11][9].toString().contains(currentMark)  && board[12][9].toString().contains(currentMark) && board[13][9].toString().contains(currentMark) ) {
            canvas.drawLine( (cellWidth * 19 / 2) , cellHeight * 9 , (cellWidth * 19 / 2), cellHeight * 14, linePaint);
            return;
        }
        if (board[10][9].toString().contains(currentMark) && board[11][9].toString().contains(currentMark)  && board[12][9].toString().contains(currentMark)  && board[13][9].toString().contains(currentMark) && board[14][9].toString().contains(currentMark) ) {
            canvas.drawLine( (cellWidth * 19 / 2) , cellHeight * 10 , (cellWidth * 19 /2), cellHeight *15, linePaint);
            return;
        }
        if (board[0][10].toString().contains(currentMark) && board[1][10].toString().contains(currentMark)  && board[2][10].toString().contains(currentMark)  && board[3][10].toString().contains(currentMark) && board[4][10].toString().contains(currentMark) ) {
            canvas.drawLine( (cellWidth * 21 / 2) , 0 , (cellWidth * 21 / 2), cellHeight * 5, linePaint);
            return;
        }
        if (board[1][10].toString().contains(currentMark) && board[2][10].toString().contains(currentMark)  && board[3][10].toString().contains(currentMark)  && board[4][10].toString().contains(currentMark) && board[5][10].toString().contains(currentMark) ) {
            canvas.drawLine( (cellWidth * 21 / 2) , cellHeight , (cellWidth * 21 / 2), cellHeight * 6, linePaint);
            return;
        }
        if (board[2][10].toString().contains(currentMark) && board[3][10].toString().contains(currentMark)  && board[4][10].toString().contains(currentMark)  && board[5][10].toString().contains(currentMark) && board[6][10].toString().contains(currentMark) ) {
            canvas.drawLine( (cellWidth * 21 / 2) , cellHeight * 2 , (cellWidth * 21 / 2), cellHeight * 7, linePaint);
            return;
        }
        if (board[3][10].toString().contains(currentMark) && board[4][10].toString().contains(currentMark)  && board[5][10].toString().contains(currentMark)  && board[6][10].toString().contains(currentMark) && board[7][10].toString().contains(currentMark) ) {
            canvas.drawLine( (cellWidth * 21 / 2) , cellHeight  * 3, (cellWidth * 21 / 2), cellHeight  *8, linePaint);
            return;
        }
        if (board[4][10].toString().contains(currentMark) && board[5][10].toString().contains(currentMark)  && board[6][10].toString().contains(currentMark)  && board[7][10].toString().contains(currentMark) && board[8][10].toString().contains(currentMark) ) {
            canvas.drawLine( (cellWidth * 21 / 2) , cellHeight  * 4, (cellWidth * 21 / 2), cellHeight  *9, linePaint);
            return;
        }
        if (board[5][10].toString().contains(currentMark) && board[6][10].toString().contains(currentMark)  && board[7][10].toString().contains(currentMark)  && board[8][10].toString().contains(currentMark) && board[9][10].toString().contains(currentMark) ) {
            canvas.drawLine( (cellWidth * 21 / 2) , cellHeight * 5 , (cellWidth * 21 / 2), cellHeight *10, linePaint);
            return;
        }
        if (board[6][10].toString().contains(currentMark) && board[7][10].toString().contains(currentMark)  && board[8][10].toString().contains(currentMark)  && board[9][10].toString().contains(currentMark) && board[10][10].toString().contains(currentMark) ) {
            canvas.drawLine( (cellWidth * 21 / 2) , cellHeight * 6 , (cellWidth * 21 / 2), cellHeight *11, linePaint);
            return;
        }
        if (board[7][10].toString().contains(currentMark) && board[8][10].toString().contains(currentMark)  && board[9][10].toString().contains(currentMark)  && board[10][10].toString().contains(currentMark) && board[11][10].toString().contains(currentMark) ) {
            canvas.drawLine( (cellWidth * 21 / 2) , cellHeight * 7 , (cellWidth * 21 / 2), cellHeight *12, linePaint);
            return;
        }
        if (board[8][10].toString().contains(currentMark) && board[9][10].toString().contains(currentMark)  && board[10][10].toString().contains(currentMark)  && board[11][10].toString().contains(currentMark) && board[12][10].toString().contains(currentMark) ) {
            canvas.drawLine( (cellWidth * 21 / 2) , cellHeight * 8 , (cellWidth * 21 / 2), cellHeight *13, linePaint);
            return;
        }
        if (board[9][10].toString().contains(currentMark) && board[10][10].toString().contains(currentMark)  && board[11][10].toString().contains(currentMark)  && board[12][10].toString().contains(currentMark) && board[13][10].toString().contains(currentMark) ) {
            canvas.drawLine( (cellWidth * 21 / 2) , cellHeight * 9 , (cellWidth * 21 / 2), cellHeight * 14, linePaint);
            return;
        }
        if (board[10][10].toString().contains(currentMark) && board[11][10].toString().contains(currentMark)  && board[12][10].toString().contains(currentMark)  && board[13][10].toString().contains(currentMark) && board[14][10].toString().contains(currentMark) ) {
            canvas.drawLine( (cellWidth * 21 / 2) , cellHeight * 10 , (cellWidth * 21 /2), cellHeight *15, linePaint);
            return;
        }


        if (board[0][11].toString().contains(currentMark) && board[1][11].toString().contains(currentMark)  && board[2][11].toString().contains(currentMark)  && board[3][11].toString().contains(currentMark) && board[4][11].toString().contains(currentMark) ) {
            canvas.drawLine( (cellWidth * 23 / 2) , 0 , (cellWidth * 23 / 2), cellHeight * 5, linePaint);
            return;
        }
        if (board[1][11].toString().contains(currentMark) && board[2][11].toString().contains(currentMark)  && board[3][11].toString().contains(currentMark)  && board[4][11].toString().contains(currentMark) && board[5][11].toString().contains(currentMark) ) {
            canvas.drawLine( (cellWidth * 23 / 2) , cellHeight , (cellWidth * 23 / 2), cellHeight * 6, linePaint);
            return;
        }
        if (board[2][11].toString().contains(currentMark) && board[3][11].toString().contains(currentMark)  && board[4][11].toString().contains(currentMark)  && board[5][11].toString().contains(currentMark) && board[6][11].toString().contains(currentMark) ) {
            canvas.drawLine( (cellWidth * 23 / 2) , cellHeight * 2 , (cellWidth * 23 / 2), cellHeight * 7, linePaint);
            return;
        }
        if (board[3][11].toString().contains(currentMark) && board[4][11].toString().contains(currentMark)  && board[5][11].toString().contains(currentMark)  && board[6][11].toString().contains(currentMark) && board[7][11].toString().contains(currentMark) ) {
            canvas.drawLine( (cellWidth * 23 / 2) , cellHeight  * 3, (cellWidth * 23 / 2), cellHeight  *8, linePaint);
            return;
        }
        if (board[4][11].toString().contains(currentMark) && board[5][11].toString().contains(currentMark)  && board[6][11].toString().contains(currentMark)  && board[7][11].toString().contains(currentMark) && board[8][11].toString().contains(currentMark) ) {
            canvas.drawLine( (cellWidth * 23 / 2) , cellHeight  * 4, (cellWidth * 23 / 2), cellHeight  *9, linePaint);
            return;
        }
        if (board[5][11].toString().contains(currentMark) && board[6][11].toString().contains(currentMark)  && board[7][11].toString().contains(currentMark)  && board[8][11].toString().contains(currentMark) && board[9][11].toString().contains(currentMark) ) {
            canvas.drawLine( (cellWidth * 23 / 2) , cellHeight * 5 , (cellWidth * 23 / 2), cellHeight *10, linePaint);
            return;
        }
        if (board[6][11].toString().contains(currentMark) && board[7][11].toString().contains(currentMark)  && board[8][11].toString().contains(currentMark)  && board[9][11].toString().contains(currentMark) && board[10][11].toString().contains(currentMark) ) {
            canvas.drawLine( (cellWidth * 23 / 2) , cellHeight * 6 , (cellWidth * 23 / 2), cellHeight *11, linePaint);
            return;
        }
        if (board[7][11].toString().contains(currentMark) && board[8][11].toString().contains(currentMark)  && board[9][11].toString().contains(currentMark)  && board[10][11].toString().contains(currentMark) && board[11][11].toString().contains(currentMark) ) {
            canvas.drawLine( (cellWidth * 23 / 2) , cellHeight * 7 , (cellWidth * 23 / 2), cellHeight *12, linePaint);
            return;
        }
        if (board[8][11].toString().contains(currentMark) && board[9][11].toString().contains(currentMark)  && board[10][11].toString().contains(currentMark)  && board[11][11].toString().contains(currentMark) && board[12][11].toString().contains(currentMark) ) {
            canvas.drawLine( (cellWidth * 23 / 2) , cellHeight * 8 , (cellWidth * 23 / 2), cellHeight *13, linePaint);
            return;
        }
        if (board[9][11].toString().contains(currentMark) && board[10][11].toString().contains(currentMark)  && board[11][11].toString().contains(currentMark)  && board[12][11].toString().contains(currentMark) && board[13][11].toString().contains(currentMark) ) {
            canvas.drawLine( (cellWidth * 23 / 2) , cellHeight * 9 , (cellWidth * 23 /2), cellHeight * 14, linePaint);
            return;
        }
        if (board[10][11].toString().contains(currentMark) && board[11][11].toString().contains(currentMark)  && board[12][11].toString().contains(currentMark)  && board[13][11].toString().contains(currentMark) && board[14][11].toString().contains(currentMark) ) {
            canvas.drawLine( (cellWidth * 23 / 2) , cellHeight * 10 , (cellWidth * 23 / 2), cellHeight *15, linePaint);
            return;
        }

        if (board[0][12].toString().contains(currentMark) && board[1][12].toString().contains(currentMark)  && board[2][12].toString().contains(currentMark)  && board[3][12].toString().contains(currentMark) && board[4][12].toString().contains(currentMark) ) {
            canvas.drawLine( (cellWidth * 25 / 2) , 0 , (cellWidth * 25 / 2), cellHeight * 5, linePaint);
            return;
        }
        if (board[1][12].toString().contains(currentMark) && board[2][12].toString().contains(currentMark)  && board[3][12].toString().contains(currentMark)  && board[4][12].toString().contains(currentMark) && board[5][12].toString().contains(currentMark) ) {
            canvas.drawLine( (cellWidth * 25 / 2) , cellHeight , (cellWidth * 25 / 2), cellHeight * 6, linePaint);
            return;
        }
        if (board[2][12].toString().contains(currentMark) && board[3][12].toString().contains(currentMark)  && board[4][12].toString().contains(currentMark)  && board[5][12].toString().contains(currentMark) && board[6][12].toString().contains(currentMark) ) {
            canvas.drawLine( (cellWidth * 25 / 2) , cellHeight * 2 , (cellWidth * 25 / 2), cellHeight * 7, linePaint);
            return;
        }
        if (board[3][12].toString().contains(currentMark) && board[4][12].toString().contains(currentMark)  && board[5][12].toString().contains(currentMark)  && board[6][12].toString().contains(currentMark) && board[7][12].toString().contains(currentMark) ) {
            canvas.drawLine((cellWidth * 25 / 2) , cellHeight  * 3, (cellWidth * 25 / 2), cellHeight  *8, linePaint);
            return;
        }
        if (board[4][12].toString().contains(currentMark) && board[5][12].toString().contains(currentMark)  && board[6][12].toString().contains(currentMark)  && board[7][12].toString().contains(currentMark) && board[8][12].toString().contains(currentMark) ) {
            canvas.drawLine((cellWidth * 25 / 2) , cellHeight  * 4, (cellWidth * 25 / 2), cellHeight  *9, linePaint);
            return;
        }
        if (board[5][12].toString().contains(currentMark) && board[6][12].toString().contains(currentMark)  && board[7][12].toString().contains(currentMark)  && board[8][12].toString().contains(currentMark) && board[9][12].toString().contains(currentMark) ) {
            canvas.drawLine((cellWidth * 25 / 2) , cellHeight * 5 , (cellWidth * 25 / 2), cellHeight *10, linePaint);
            return;
        }
        if (board[6][12].toString().contains(currentMark) && board[7][12].toString().contains(currentMark)  && board[8][12].toString().contains(currentMark)  && board[9][12].toString().contains(currentMark) && board[10][12].toString().contains(currentMark) ) {
            canvas.drawLine((cellWidth * 25 / 2) , cellHeight * 6 , (cellWidth * 25 / 2), cellHeight *11, linePaint);
            return;
        }
        if (board[7][12].toString().contains(currentMark) && board[8][12].toString().contains(currentMark)  && board[9][12].toString().contains(currentMark)  && board[10][12].toString().contains(currentMark) && board[11][12].toString().contains(currentMark) ) {
            canvas.drawLine((cellWidth * 25 / 2) , cellHeight * 7 , (cellWidth * 25 / 2), cellHeight *12, linePaint);
            return;
        }
        if (board[8][12].toString().contains(currentMark) && board[9][12].toString().contains(currentMark)  && board[10][12].toString().contains(currentMark)  && board[11][12].toString().contains(currentMark) && board[12][12].toString().contains(currentMark) ) {
            canvas.drawLine((cellWidth * 25 / 2) , cellHeight * 8 , (cellWidth * 25 / 2), cellHeight *13, linePaint);
            return;
        }
        if (board[9][12].toString().contains(currentMark) && board[10][12].toString().contains(currentMark)  && board[11][12].toString().contains(currentMark)  && board[12][12].toString().contains(currentMark) && board[13][12].toString().contains(currentMark) ) {
            canvas.drawLine((cellWidth * 25 / 2) , cellHeight * 9 , (cellWidth * 25 / 2), cellHeight * 14, linePaint);
            return;
        }
        if (board[10][12].toString().contains(currentMark) && board[11][12].toString().contains(currentMark)  && board[12][12].toString().contains(currentMark)  && board[13][12].toString().contains(currentMark) && board[14][12].toString().contains(currentMark) ) {
            canvas.drawLine((cellWidth * 25 / 2) , cellHeight * 10 , (cellWidth * 25 / 2), cellHeight *15, linePaint);
            return;
        }


        if (board[0][13].toString().contains(currentMark) && board[1][13].toString().contains(currentMark)  && board[2][13].toString().contains(currentMark)  && board[3][13].toString().contains(currentMark) && board[4][13].toString().contains(currentMark) ) {
            canvas.drawLine( (cellWidth * 27 / 2) , 0 , (cellWidth * 27 / 2), cellHeight * 5, linePaint);
            return;
        }
        if (board[1][13].toString().contains(currentMark) && board[2][13].toString().contains(currentMark)  && board[3][13].toString().contains(currentMark)  && board[4][13].toString().contains(currentMark) && board[5][13].toString().contains(currentMark) ) {
            canvas.drawLine( (cellWidth * 27 / 2) , cellHeight , (cellWidth * 27 / 2), cellHeight * 6, linePaint);
            return;
        }
        if (board[2][13].toString().contains(currentMark) && board[3][13].toString().contains(currentMark)  && board[4][13].toString().contains(currentMark)  && board[5][13].toString().contains(currentMark) && board[6][13].toString().contains(currentMark) ) {
            canvas.drawLine( (cellWidth * 27 / 2) , cellHeight * 2 , (cellWidth * 27 / 2), cellHeight * 7, linePaint);
            return;
        }
        if (board[3][13].toString().contains(currentMark) && board[4][13].toString().contains(currentMark)  && board[5][13].toString().contains(currentMark)  && board[6][13].toString().contains(currentMark) && board[7][13].toString().contains(currentMark) ) {
            canvas.drawLine( (cellWidth * 27 / 2) , cellHeight  * 3, (cellWidth * 27 / 2), cellHeight  *8, linePaint);
            return;
        }
        if (board[4][13].toString().contains(currentMark) && board[5][13].toString().contains(currentMark)  && board[6][13].toString().contains(currentMark)  && board[7][13].toString().contains(currentMark) && board[8][13].toString().contains(currentMark) ) {
            canvas.drawLine( (cellWidth * 27 / 2) , cellHeight  * 4, (cellWidth * 27 / 2), cellHeight  *9, linePaint);
            return;
        }
        if (board[5][13].toString().contains(currentMark) && board[6][13].toString().contains(currentMark)  && board[7][13].toString().contains(currentMark)  && board[8][13].toString().contains(currentMark) && board[9][13].toString().contains(currentMark) ) {
            canvas.drawLine( (cellWidth * 27 / 2) , cellHeight * 5 , (cellWidth * 27 / 2), cellHeight *10, linePaint);
            return;
        }
        if (board[6][13].toString().contains(currentMark) && board[7][13].toString().contains(currentMark)  && board[8][13].toString().contains(currentMark)  && board[9][13].toString().contains(currentMark) && board[10][13].toString().contains(currentMark) ) {
            canvas.drawLine( (cellWidth * 27 / 2) , cellHeight * 6 , (cellWidth * 27 / 2), cellHeight *11, linePaint);
            return;
        }
        if (board[7][13].toString().contains(currentMark) && board[8][13].toString().contains(currentMark)  && board[9][13].toString().contains(currentMark)  && board[10][13].toString().contains(currentMark) && board[11][13].toString().contains(currentMark) ) {
            canvas.drawLine( (cellWidth * 27 / 2) , cellHeight * 7 , (cellWidth * 27 / 2), cellHeight *12, linePaint);
            return;
        }
        if (board[8][13].toString().contains(currentMark) && board[9][13].toString().contains(currentMark)  && board[10][13].toString().contains(currentMark)  && board[11][13].toString().contains(currentMark) && board[12][13].toString().contains(currentMark) ) {
            canvas.drawLine( (cellWidth * 27 / 2) , cellHeight * 8 , (cellWidth * 27 / 2), cellHeight *13, linePaint);
            return;
        }
        if (board[9][13].toString().contains(currentMark) && board[10][13].toString().contains(currentMark)  && board[11][13].toString().contains(currentMark)  && board[12][13].toString().contains(currentMark) && board[13][13].toString().contains(currentMark) ) {
            canvas.drawLine( (cellWidth * 27 / 2) , cellHeight * 9 , (cellWidth * 27 / 2), cellHeight * 14, linePaint);
            return;
        }
        if (board[10][13].toString().contains(currentMark) && board[11][13].toString().contains(currentMark)  && board[12][13].toString().contains(currentMark)  && board[13][13].toString().contains(currentMark) && board[14][13].toString().contains(currentMark) ) {
            canvas.drawLine( (cellWidth * 27 / 2) , cellHeight * 10 , (cellWidth * 27 /2), cellHeight *15, linePaint);
            return;
        }

        if (board[0][14].toString().contains(currentMark) && board[1][14].toString().contains(currentMark)  && board[2][14].toString().contains(currentMark)  && board[3][14].toString().contains(currentMark) && board[4][14].toString().contains(currentMark) ) {
            canvas.drawLine( (cellWidth * 29 / 2) , 0 , (cellWidth * 29 / 2), cellHeight * 5, linePaint);
            return;
        }
        if (board[1][14].toString().contains(currentMark) && board[2][14].toString().contains(currentMark)  && board[3][14].toString().contains(currentMark)  && board[4][14].toString().contains(currentMark) && board[5][14].toString().contains(currentMark) ) {
            canvas.drawLine( (cellWidth * 29 / 2) , cellHeight , (cellWidth * 29 / 2), cellHeight * 6, linePaint);
            return;
        }
        if (board[2][14].toString().contains(currentMark) && board[3][14].toString().contains(currentMark)  && board[4][14].toString().contains(currentMark)  && board[5][14].toString().contains(currentMark) && board[6][14].toString().contains(currentMark) ) {
            canvas.drawLine( (cellWidth * 29 / 2) , cellHeight * 2 , (cellWidth * 29 / 2), cellHeight * 7, linePaint);
            return;
        }
        if (board[3][14].toString().contains(currentMark) && board[4][14].toString().contains(currentMark)  && board[5][14].toString().contains(currentMark)  && board[6][14].toString().contains(currentMark) && board[7][14].toString().contains(currentMark) ) {
            canvas.drawLine( (cellWidth * 29 / 2) , cellHeight  * 3, (cellWidth * 29 / 2), cellHeight  *8, linePaint);
            return;
        }
        if (board[4][14].toString().contains(currentMark) && board[5][14].toString().contains(currentMark)  && board[6][14].toString().contains(currentMark)  && board[7][14].toString().contains(currentMark) && board[8][14].toString().contains(currentMark) ) {
            canvas.drawLine( (cellWidth * 29 / 2) , cellHeight  * 4, (cellWidth * 29 / 2), cellHeight  *9, linePaint);
            return;
        }
        if (board[5][14].toString().contains(currentMark) && board[6][14].toString().contains(currentMark)  && board[7][14].toString().contains(currentMark)  && board[8][14].toString().contains(currentMark) && board[9][14].toString().contains(currentMark) ) {
            canvas.drawLine( (cellWidth * 29 / 2) , cellHeight * 5 , (cellWidth * 29 / 2), cellHeight *10, linePaint);
            return;
        }
        if (board[6][14].toString().contains(currentMark) && board[7][14].toString().contains(currentMark)  && board[8][14].toString().contains(currentMark)  && board[9][14].toString().contains(currentMark) && board[10][14].toString().contains(currentMark) ) {
            canvas.drawLine( (cellWidth * 29 / 2) , cellHeight * 6 , (cellWidth * 29 / 2), cellHeight *11, linePaint);
            return;
        }
        if (board[7][14].toString().contains(currentMark) && board[8][14].toString().contains(currentMark)  && board[9][14].toString().contains(currentMark)  && board[10][14].toString().contains(currentMark) && board[11][14].toString().contains(currentMark) ) {
            canvas.drawLine( (cellWidth * 29 / 2) , cellHeight * 7 , (cellWidth * 29 / 2), cellHeight *12, linePaint);
            return;
        }
        if (board[8][14].toString().contains(currentMark) && board[9][14].toString().contains(currentMark)  && board[10][14].toString().contains(currentMark)  && board[11][14].toString().contains(currentMark) && board[12][14].toString().contains(currentMark) ) {
            canvas.drawLine( (cellWidth * 29 / 2) , cellHeight * 8 , (cellWidth * 29 / 2), cellHeight *13, linePaint);
            return;
        }
        if (board[9][14].toString().contains(currentMark) && board[10][14].toString().contains(currentMark)  && board[11][14].toString().contains(currentMark)  && board[12][14].toString().contains(currentMark) && board[13][14].toString().contains(currentMark) ) {
            canvas.drawLine( (cellWidth * 29 / 2) , cellHeight * 9 , (cellWidth * 29 / 2), cellHeight * 14, linePaint);
            return;
        }
        if (board[10][14].toString().contains(currentMark) && board[11][14].toString().contains(currentMark)  && board[12][14].toString().contains(currentMark)  && board[13][14].toString().contains(currentMark) && board[14][14].toString().contains(currentMark) ) {
            canvas.drawLine((cellWidth * 29 / 2) , cellHeight * 10 , (cellWidth * 29 / 2), cellHeight *15, linePaint);
            return;
        }
    }
}
