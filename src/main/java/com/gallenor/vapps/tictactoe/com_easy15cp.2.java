package com.gallenor.vapps.tictactoe;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

/**
 * A 15 by 15 grid view. onDraw2 does not override View.onDraw, so the framework never calls it; it
 * draws only when something hands it a Canvas. It reads board and humanTurn and never changes
 * them. It only writes currentMark, cellWidth, cellHeight and the stroke color.
 */
public class com_easy15cp extends View {
    /**
     * Indexed board[row][column]. The first index sets a line's y and the second its x. The field
     * starts null, so onDraw2 throws NullPointerException until a 15 by 15 array is assigned.
     * Every Mark it reaches must be non-null, and indices 0 to 14 are read in both directions.
     */
    public Mark[][] board = null;
    /**
     * strokePaint must be assigned before onDraw2 runs. The method calls setColor on it before any
     * test, so a null here throws at once.
     */
    Paint gridPaint, strokePaint;
    /**
     * These counts only set the cell size in onDraw2. The win tests name indices 0 to 14 directly.
     * Changing either count resizes the cells without changing which cells are tested.
     */
    int columns = 15, rows = 15;
    /**
     * Pixel size of one cell. onDraw2 rewrites these on every call from the view's current size,
     * so they pick up a resize on the next call.
     */
    int cellWidth, cellHeight;
    /**
     * Null until onDraw2 first runs, then "O" or "X". It keeps the last checked mark after the
     * method returns.
     */
    String currentMark = null;
    /**
     * true selects "O" and the first stroke color, false selects "X" and the second. onDraw2 only
     * reads this.
     */
    boolean humanTurn = true;

    // Draws a line through the first five marks in a row found down one column.
    public void onDraw2(Canvas canvas) {

        // Integer division truncates, so the grid can fall a few pixels short of the view. For
        // example, a 1000 px wide view gives 1000 / 15 = 66 px cells, and 15 * 66 = 990 px,
        // leaving 10 px unused at the right. A view narrower than 15 px gives 0, and every line
        // then collapses to x = 0.
        cellWidth = getWidth() / columns;
        // Height is truncated the same way and divided separately from width, so cells are square
        // only when the view is. For a 1000 px tall view the lowest line can end at 15 * 66 = 990
        // px, not at the bottom edge.
        cellHeight = getHeight() / rows;

        // Only the mark chosen by humanTurn is examined in a call. A five-run of the other mark
        // draws nothing until humanTurn flips and the method runs again.
        if (humanTurn) {
            currentMark = "O";
            // The color is set before any test, so whichever drawLine fires uses the color that
            // belongs to the checked mark. It stays on strokePaint after return, so anything drawn
            // later with strokePaint gets it too. parseColor runs on every call.
            strokePaint.setColor(Color.parseColor("#2b65d0"));
        } else{
            // Mirrors the branch above for "X", with the second color.
            currentMark = "X";
            strokePaint.setColor(Color.parseColor("#c73a4f"));
        }


        // All tests form one else-if chain of 165 windows. There are 15 columns, each with 11
        // starting rows, 0 to 10, because a five-cell window that starts at row 10 ends at row 14.
        // Columns are tried from the left and, within a column, windows from the top. The chain
        // stops at the first match, so at most one line is drawn per call, and if two columns both
        // hold five in a row only the leftmost is drawn. A run longer than five matches its
        // topmost window first: marks in rows 2 to 8 are drawn over rows 2 to 6. Each && stops at
        // the first failing cell, so a window costs one to five toString calls. contains is a
        // substring test, so a cell counts whenever its text includes the mark anywhere, not only
        // when it equals it. Only vertical runs are detected in this method.
        if (
                (board[0][0].toString().contains(currentMark)) &&
                        (board[1][0].toString().contains(currentMark)) &&
                        (board[2][0].toString().contains(currentMark)) &&
                        (board[3][0].toString().contains(currentMark)) &&
                        (board[4][0].toString().contains(currentMark))
        ) {
            // x is the center of column 0, and y runs from the top edge of row 0 to the bottom
            // edge of row 4. The arguments are computed in int arithmetic and then widened to
            // float for drawLine. With 66 px cells: x = 66 / 2 = 33, and y goes from 0 to 5 * 66 =
            // 330.
            canvas.drawLine(cellWidth / 2, 0, cellWidth / 2, 5 * cellHeight, strokePaint);
        } else if (
                (board[1][0].toString().contains(currentMark)) &&
                        (board[2][0].toString().contains(currentMark)) &&
                        (board[3][0].toString().contains(currentMark)) &&
                        (board[4][0].toString().contains(currentMark)) &&
                        (board[5][0].toString().contains(currentMark))
        ) {
            // This window shares rows 1 to 4 with the one above and is reached only when that one
            // fails. So a run covering rows 0 to 5 is still drawn from row 0. With 66 px cells, y
            // goes from 66 to 396.
            canvas.drawLine(cellWidth / 2, cellHeight, cellWidth / 2, 6 * cellHeight, strokePaint);
        } else if (
                (board[2][0].toString().contains(currentMark)) &&
                        (board[3][0].toString().contains(currentMark)) &&
                        (board[4][0].toString().contains(currentMark)) &&
                        (board[5][0].toString().contains(currentMark)) &&
                        (board[6][0].toString().contains(currentMark))
        ) {
            // For a window starting at row k, every window in a column draws from y = k *
            // cellHeight to y = (k + 5) * cellHeight. Here k = 2, so with 66 px cells y goes from
            // 132 to 462.
            canvas.drawLine(cellWidth / 2, 2 * cellHeight, cellWidth / 2, 7 * cellHeight, strokePaint);
        } else if (
                (board[3][0].toString().contains(currentMark)) &&
                        (board[4][0].toString().contains(currentMark)) &&
                        (board[5][0].toString().contains(currentMark)) &&
                        (board[6][0].toString().contains(currentMark)) &&
                        (board[7][0].toString().contains(currentMark))
        ) {
            canvas.drawLine(cellWidth / 2, 3 * cellHeight, cellWidth / 2, 8 * cellHeight, strokePaint);
        } else if (
                (board[4][0].toString().contains(currentMark)) &&
                        (board[5][0].toString().contains(currentMark)) &&
                        (board[6][0].toString().contains(currentMark)) &&
                        (board[7][0].toString().contains(currentMark)) &&
                        (board[8][0].toString().contains(currentMark))
        ) {
            canvas.drawLine(cellWidth / 2, 4 * cellHeight, cellWidth / 2, 9 * cellHeight, strokePaint);
        } else if (
                (board[5][0].toString().contains(currentMark)) &&
                        (board[6][0].toString().contains(currentMark)) &&
                        (board[7][0].toString().contains(currentMark)) &&
                        (board[8][0].toString().contains(currentMark)) &&
                        (board[9][0].toString().contains(currentMark))
        ) {
            // The middle window of the column, with k = 5, covers rows 5 to 9. With 66 px cells, y
            // goes from 330 to 660.
            canvas.drawLine(cellWidth / 2, 5 * cellHeight, cellWidth / 2, 10 * cellHeight, strokePaint);
        } else if (
                (board[6][0].toString().contains(currentMark)) &&
                        (board[7][0].toString().contains(currentMark)) &&
                        (board[8][0].toString().contains(currentMark)) &&
                        (board[9][0].toString().contains(currentMark)) &&
                        (board[10][0].toString().contains(currentMark))
        ) {
            canvas.drawLine(cellWidth / 2, 6 * cellHeight, cellWidth / 2, 11 * cellHeight, strokePaint);
        } else if (
                (board[7][0].toString().contains(currentMark)) &&
                        (board[8][0].toString().contains(currentMark)) &&
                        (board[9][0].toString().contains(currentMark)) &&
                        (board[10][0].toString().contains(currentMark)) &&
                        (board[11][0].toString().contains(currentMark))
        ) {
            canvas.drawLine(cellWidth / 2, 7 * cellHeight, cellWidth / 2, 12 * cellHeight, strokePaint);
        } else if (
                (board[8][0].toString().contains(currentMark)) &&
                        (board[9][0].toString().contains(currentMark)) &&
                        (board[10][0].toString().contains(currentMark)) &&
                        (board[11][0].toString().contains(currentMark)) &&
                        (board[12][0].toString().contains(currentMark))
        ) {
            canvas.drawLine(cellWidth / 2, 8 * cellHeight, cellWidth / 2, 13 * cellHeight, strokePaint);
        } else if (
                (board[9][0].toString().contains(currentMark)) &&
                        (board[10][0].toString().contains(currentMark)) &&
                        (board[11][0].toString().contains(currentMark)) &&
                        (board[12][0].toString().contains(currentMark)) &&
                        (board[13][0].toString().contains(currentMark))
        ) {
            canvas.drawLine(cellWidth / 2, 9 * cellHeight, cellWidth / 2, 14 * cellHeight, strokePaint);
        } else if (
                (board[10][0].toString().contains(currentMark)) &&
                        (board[11][0].toString().contains(currentMark)) &&
                        (board[12][0].toString().contains(currentMark)) &&
                        (board[13][0].toString().contains(currentMark)) &&
                        (board[14][0].toString().contains(currentMark))
        ) {
            // The last window of column 0 covers rows 10 to 14. Its end, 15 * cellHeight, is the
            // grid bottom: 990 px for 66 px cells, which can sit above the view's own bottom edge.
            canvas.drawLine(cellWidth / 2, 10 * cellHeight, cellWidth / 2, 15 * cellHeight, strokePaint);
        } else if (
                (board[0][1].toString().contains(currentMark)) &&
                        (board[1][1].toString().contains(currentMark)) &&
                        (board[2][1].toString().contains(currentMark)) &&
                        (board[3][1].toString().contains(currentMark)) &&
                        (board[4][1].toString().contains(currentMark))
        ) {
            // Column 1 is tried only after all 11 windows of column 0 fail. Multiplying before
            // dividing keeps it to one truncation: with 66 px cells, 3 * 66 / 2 = 99. With 67 px
            // cells, 3 * 67 / 2 = 100, not 100.5, so the line can sit up to half a pixel left of
            // the true center.
            canvas.drawLine(3 * cellWidth / 2, 0, 3 * cellWidth / 2, 5 * cellHeight, strokePaint);
        } else if (
                (board[1][1].toString().contains(currentMark)) &&
                        (board[2][1].toString().contains(currentMark)) &&
                        (board[3][1].toString().contains(currentMark)) &&
                        (board[4][1].toString().contains(currentMark)) &&
                        (board[5][1].toString().contains(currentMark))
        ) {
            canvas.drawLine(3 * cellWidth / 2, cellHeight, 3 * cellWidth / 2, 6 * cellHeight, strokePaint);
        } else if (
                (board[2][1].toString().contains(currentMark)) &&
                        (board[3][1].toString().contains(currentMark)) &&
                        (board[4][1].toString().contains(currentMark)) &&
                        (board[5][1].toString().contains(currentMark)) &&
                        (board[6][1].toString().contains(currentMark))
        ) {
            canvas.drawLine(3 * cellWidth / 2, 2 * cellHeight, 3 * cellWidth / 2, 7 * cellHeight, strokePaint);
        } else if (
                (board[3][1].toString().contains(currentMark)) &&
                        (board[4][1].toString().contains(currentMark)) &&
                        (board[5][1].toString().contains(currentMark)) &&
                        (board[6][1].toString().contains(currentMark)) &&
                        (board[7][1].toString().contains(currentMark))
        ) {
            canvas.drawLine(3 * cellWidth / 2, 3 * cellHeight, 3 * cellWidth / 2, 8 * cellHeight, strokePaint);
        } else if (
                (board[4][1].toString().contains(currentMark)) &&
                        (board[5][1].toString().contains(currentMark)) &&
                        (board[6][1].toString().contains(currentMark)) &&
                        (board[7][1].toString().contains(currentMark)) &&
                        (board[8][1].toString().contains(currentMark))
        ) {
            canvas.drawLine(3 * cellWidth / 2, 4 * cellHeight, 3 * cellWidth / 2, 9 * cellHeight, strokePaint);
        } else if (
                (board[5][1].toString().contains(currentMark)) &&
                        (board[6][1].toString().contains(currentMark)) &&
                        (board[7][1].toString().contains(currentMark)) &&
                        (board[8][1].toString().contains(currentMark)) &&
                        (board[9][1].toString().contains(currentMark))
        ) {
            canvas.drawLine(3 * cellWidth / 2, 5 * cellHeight, 3 * cellWidth / 2, 10 * cellHeight, strokePaint);
        } else if (
                (board[6][1].toString().contains(currentMark)) &&
                        (board[7][1].toString().contains(currentMark)) &&
                        (board[8][1].toString().contains(currentMark)) &&
                        (board[9][1].toString().contains(currentMark)) &&
                        (board[10][1].toString().contains(currentMark))
        ) {
            canvas.drawLine(3 * cellWidth / 2, 6 * cellHeight, 3 * cellWidth / 2, 11 * cellHeight, strokePaint);
        } else if (
                (board[7][1].toString().contains(currentMark)) &&
                        (board[8][1].toString().contains(currentMark)) &&
                        (board[9][1].toString().contains(currentMark)) &&
                        (board[10][1].toString().contains(currentMark)) &&
                        (board[11][1].toString().contains(currentMark))
        ) {
            canvas.drawLine(3 * cellWidth / 2, 7 * cellHeight, 3 * cellWidth / 2, 12 * cellHeight, strokePaint);
        } else if (
                (board[8][1].toString().contains(currentMark)) &&
                        (board[9][1].toString().contains(currentMark)) &&
                        (board[10][1].toString().contains(currentMark)) &&
                        (board[11][1].toString().contains(currentMark)) &&
                        (board[12][1].toString().contains(currentMark))
        ) {
            canvas.drawLine(3 * cellWidth / 2, 8 * cellHeight, 3 * cellWidth / 2, 13 * cellHeight, strokePaint);
        } else if (
                (board[9][1].toString().contains(currentMark)) &&
                        (board[10][1].toString().contains(currentMark)) &&
                        (board[11][1].toString().contains(currentMark)) &&
                        (board[12][1].toString().contains(currentMark)) &&
                        (board[13][1].toString().contains(currentMark))
        ) {
            canvas.drawLine(3 * cellWidth / 2, 9 * cellHeight, 3 * cellWidth / 2, 14 * cellHeight, strokePaint);
        } else if (
                (board[10][1].toString().contains(currentMark)) &&
                        (board[11][1].toString().contains(currentMark)) &&
                        (board[12][1].toString().contains(currentMark)) &&
                        (board[13][1].toString().contains(currentMark)) &&
                        (board[14][1].toString().contains(currentMark))
        ) {
            canvas.drawLine(3 * cellWidth / 2, 10 * cellHeight, 3 * cellWidth / 2, 15 * cellHeight, strokePaint);
        } else if (
                (board[0][2].toString().contains(currentMark)) &&
                        (board[1][2].toString().contains(currentMark)) &&
                        (board[2][2].toString().contains(currentMark)) &&
                        (board[3][2].toString().contains(currentMark)) &&
                        (board[4][2].toString().contains(currentMark))
        ) {
            // For column c the multiplier is 2c + 1, so x = c * cellWidth + cellWidth / 2. Column
            // 2 spans 132 to 198 px with 66 px cells, giving x = 5 * 66 / 2 = 165.
            canvas.drawLine(5 * cellWidth / 2, 0, 5 * cellWidth / 2, 5 * cellHeight, strokePaint);
        } else if (
                (board[1][2].toString().contains(currentMark)) &&
                        (board[2][2].toString().contains(currentMark)) &&
                        (board[3][2].toString().contains(currentMark)) &&
                        (board[4][2].toString().contains(currentMark)) &&
                        (board[5][2].toString().contains(currentMark))
        ) {
            canvas.drawLine(5 * cellWidth / 2, cellHeight, 5 * cellWidth / 2, 6 * cellHeight, strokePaint);
        } else if (
                (board[2][2].toString().contains(currentMark)) &&
                        (board[3][2].toString().contains(currentMark)) &&
                        (board[4][2].toString().contains(currentMark)) &&
                        (board[5][2].toString().contains(currentMark)) &&
                        (board[6][2].toString().contains(currentMark))
        ) {
            canvas.drawLine(5 * cellWidth / 2, 2 * cellHeight, 5 * cellWidth / 2, 7 * cellHeight, strokePaint);
        } else if (
                (board[3][2].toString().contains(currentMark)) &&
                        (board[4][2].toString().contains(currentMark)) &&
                        (board[5][2].toString().contains(currentMark)) &&
                        (board[6][2].toString().contains(currentMark)) &&
                        (board[7][2].toString().contains(currentMark))
        ) {
            canvas.drawLine(5 * cellWidth / 2, 3 * cellHeight, 5 * cellWidth / 2, 8 * cellHeight, strokePaint);
        } else if (
                (board[4][2].toString().contains(currentMark)) &&
                        (board[5][2].toString().contains(currentMark)) &&
                        (board[6][2].toString().contains(currentMark)) &&
                        (board[7][2].toString().contains(currentMark)) &&
                        (board[8][2].toString().contains(currentMark))
        ) {
            canvas.drawLine(5 * cellWidth / 2, 4 * cellHeight, 5 * cellWidth / 2, 9 * cellHeight, strokePaint);
        } else if (
                (board[5][2].toString().contains(currentMark)) &&
                        (board[6][2].toString().contains(currentMark)) &&
                        (board[7][2].toString().contains(currentMark)) &&
                        (board[8][2].toString().contains(currentMark)) &&
                        (board[9][2].toString().contains(currentMark))
        ) {
            canvas.drawLine(5 * cellWidth / 2, 5 * cellHeight, 5 * cellWidth / 2, 10 * cellHeight, strokePaint);
        } else if (
                (board[6][2].toString().contains(currentMark)) &&
                        (board[7][2].toString().contains(currentMark)) &&
                        (board[8][2].toString().contains(currentMark)) &&
                        (board[9][2].toString().contains(currentMark)) &&
                        (board[10][2].toString().contains(currentMark))
        ) {
            canvas.drawLine(5 * cellWidth / 2, 6 * cellHeight, 5 * cellWidth / 2, 11 * cellHeight, strokePaint);
        } else if (
                (board[7][2].toString().contains(currentMark)) &&
                        (board[8][2].toString().contains(currentMark)) &&
                        (board[9][2].toString().contains(currentMark)) &&
                        (board[10][2].toString().contains(currentMark)) &&
                        (board[11][2].toString().contains(currentMark))
        ) {
            canvas.drawLine(5 * cellWidth / 2, 7 * cellHeight, 5 * cellWidth / 2, 12 * cellHeight, strokePaint);
        } else if (
                (board[8][2].toString().contains(currentMark)) &&
                        (board[9][2].toString().contains(currentMark)) &&
                        (board[10][2].toString().contains(currentMark)) &&
                        (board[11][2].toString().contains(currentMark)) &&
                        (board[12][2].toString().contains(currentMark))
        ) {
            canvas.drawLine(5 * cellWidth / 2, 8 * cellHeight, 5 * cellWidth / 2, 13 * cellHeight, strokePaint);
        } else if (
                (board[9][2].toString().contains(currentMark)) &&
                        (board[10][2].toString().contains(currentMark)) &&
                        (board[11][2].toString().contains(currentMark)) &&
                        (board[12][2].toString().contains(currentMark)) &&
                        (board[13][2].toString().contains(currentMark))
        ) {
            canvas.drawLine(5 * cellWidth / 2, 9 * cellHeight, 5 * cellWidth / 2, 14 * cellHeight, strokePaint);
        } else if (
                (board[10][2].toString().contains(currentMark)) &&
                        (board[11][2].toString().contains(currentMark)) &&
                        (board[12][2].toString().contains(currentMark)) &&
                        (board[13][2].toString().contains(currentMark)) &&
                        (board[14][2].toString().contains(currentMark))
        ) {
            canvas.drawLine(5 * cellWidth / 2, 10 * cellHeight, 5 * cellWidth / 2, 15 * cellHeight, strokePaint);
        } else if (
                (board[0][3].toString().contains(currentMark)) &&
                        (board[1][3].toString().contains(currentMark)) &&
                        (board[2][3].toString().contains(currentMark)) &&
                        (board[3][3].toString().contains(currentMark)) &&
                        (board[4][3].toString().contains(currentMark))
        ) {
            // Column 3 spans 198 to 264 px with 66 px cells, giving x = 7 * 66 / 2 = 231.
            canvas.drawLine(7 * cellWidth / 2, 0, 7 * cellWidth / 2, 5 * cellHeight, strokePaint);
        } else if (
                (board[1][3].toString().contains(currentMark)) &&
                        (board[2][3].toString().contains(currentMark)) &&
                        (board[3][3].toString().contains(currentMark)) &&
                        (board[4][3].toString().contains(currentMark)) &&
                        (board[5][3].toString().contains(currentMark))
        ) {
            canvas.drawLine(7 * cellWidth / 2, cellHeight, 7 * cellWidth / 2, 6 * cellHeight, strokePaint);
        } else if (
                (board[2][3].toString().contains(currentMark)) &&
                        (board[3][3].toString().contains(currentMark)) &&
                        (board[4][3].toString().contains(currentMark)) &&
                        (board[5][3].toString().contains(currentMark)) &&
                        (board[6][3].toString().contains(currentMark))
        ) {
            canvas.drawLine(7 * cellWidth / 2, 2 * cellHeight, 7 * cellWidth / 2, 7 * cellHeight, strokePaint);
        } else if (
                (board[3][3].toString().contains(currentMark)) &&
                        (board[4][3].toString().contains(currentMark)) &&
                        (board[5][3].toString().contains(currentMark)) &&
                        (board[6][3].toString().contains(currentMark)) &&
                        (board[7][3].toString().contains(currentMark))
        ) {
            canvas.drawLine(7 * cellWidth / 2, 3 * cellHeight, 7 * cellWidth / 2, 8 * cellHeight, strokePaint);
        } else if (
                (board[4][3].toString().contains(currentMark)) &&
                        (board[5][3].toString().contains(currentMark)) &&
                        (board[6][3].toString().contains(currentMark)) &&
                        (board[7][3].toString().contains(currentMark)) &&
                        (board[8][3].toString().contains(currentMark))
        ) {
            canvas.drawLine(7 * cellWidth / 2, 4 * cellHeight, 7 * cellWidth / 2, 9 * cellHeight, strokePaint);
        } else if (
                (board[5][3].toString().contains(currentMark)) &&
                        (board[6][3].toString().contains(currentMark)) &&
                        (board[7][3].toString().contains(currentMark)) &&
                        (board[8][3].toString().contains(currentMark)) &&
                        (board[9][3].toString().contains(currentMark))
        ) {
            canvas.drawLine(7 * cellWidth / 2, 5 * cellHeight, 7 * cellWidth / 2, 10 * cellHeight, strokePaint);
        } else if (
                (board[6][3].toString().contains(currentMark)) &&
                        (board[7][3].toString().contains(currentMark)) &&
                        (board[8][3].toString().contains(currentMark)) &&
                        (board[9][3].toString().contains(currentMark)) &&
                        (board[10][3].toString().contains(currentMark))
        ) {
            canvas.drawLine(7 * cellWidth / 2, 6 * cellHeight, 7 * cellWidth / 2, 11 * cellHeight, strokePaint);
        } else if (
                (board[7][3].toString().contains(currentMark)) &&
                        (board[8][3].toString().contains(currentMark)) &&
                        (board[9][3].toString().contains(currentMark)) &&
                        (board[10][3].toString().contains(currentMark)) &&
                        (board[11][3].toString().contains(currentMark))
        ) {
            canvas.drawLine(7 * cellWidth / 2, 7 * cellHeight, 7 * cellWidth / 2, 12 * cellHeight, strokePaint);
        } else if (
                (board[8][3].toString().contains(currentMark)) &&
                        (board[9][3].toString().contains(currentMark)) &&
                        (board[10][3].toString().contains(currentMark)) &&
                        (board[11][3].toString().contains(currentMark)) &&
                        (board[12][3].toString().contains(currentMark))
        ) {
            canvas.drawLine(7 * cellWidth / 2, 8 * cellHeight, 7 * cellWidth / 2, 13 * cellHeight, strokePaint);
        } else if (
                (board[9][3].toString().contains(currentMark)) &&
                        (board[10][3].toString().contains(currentMark)) &&
                        (board[11][3].toString().contains(currentMark)) &&
                        (board[12][3].toString().contains(currentMark)) &&
                        (board[13][3].toString().contains(currentMark))
        ) {
            canvas.drawLine(7 * cellWidth / 2, 9 * cellHeight, 7 * cellWidth / 2, 14 * cellHeight, strokePaint);
        } else if (
                (board[10][3].toString().contains(currentMark)) &&
                        (board[11][3].toString().contains(currentMark)) &&
                        (board[12][3].toString().contains(currentMark)) &&
                        (board[13][3].toString().contains(currentMark)) &&
                        (board[14][3].toString().contains(currentMark))
        ) {
            canvas.drawLine(7 * cellWidth / 2, 10 * cellHeight, 7 * cellWidth / 2, 15 * cellHeight, strokePaint);
        } else if (
                (board[0][4].toString().contains(currentMark)) &&
                        (board[1][4].toString().contains(currentMark)) &&
                        (board[2][4].toString().contains(currentMark)) &&
                        (board[3][4].toString().contains(currentMark)) &&
                        (board[4][4].toString().contains(currentMark))
        ) {
            // Column 4 spans 264 to 330 px with 66 px cells, giving x = 9 * 66 / 2 = 297.
            canvas.drawLine(9 * cellWidth / 2, 0, 9 * cellWidth / 2, 5 * cellHeight, strokePaint);
        } else if (
                (board[1][4].toString().contains(currentMark)) &&
                        (board[2][4].toString().contains(currentMark)) &&
                        (board[3][4].toString().contains(currentMark)) &&
                        (board[4][4].toString().contains(currentMark)) &&
                        (board[5][4].toString().contains(currentMark))
        ) {
            canvas.drawLine(9 * cellWidth / 2, cellHeight, 9 * cellWidth / 2, 6 * cellHeight, strokePaint);
        } else if (
                (board[2][4].toString().contains(currentMark)) &&
                        (board[3][4].toString().contains(currentMark)) &&
                        (board[4][4].toString().contains(currentMark)) &&
                        (board[5][4].toString().contains(currentMark)) &&
                        (board[6][4].toString().contains(currentMark))
        ) {
            canvas.drawLine(9 * cellWidth / 2, 2 * cellHeight, 9 * cellWidth / 2, 7 * cellHeight, strokePaint);
        } else if (
                (board[3][4].toString().contains(currentMark)) &&
                        (board[4][4].toString().contains(currentMark)) &&
                        (board[5][4].toString().contains(currentMark)) &&
                        (board[6][4].toString().contains(currentMark)) &&
                        (board[7][4].toString().contains(currentMark))
        ) {
            canvas.drawLine(9 * cellWidth / 2, 3 * cellHeight, 9 * cellWidth / 2, 8 * cellHeight, strokePaint);
        } else if (
                (board[4][4].toString().contains(currentMark)) &&
                        (board[5][4].toString().contains(currentMark)) &&
                        (board[6][4].toString().contains(currentMark)) &&
                        (board[7][4].toString().contains(currentMark)) &&
                        (board[8][4].toString().contains(currentMark))
        ) {
            canvas.drawLine(9 * cellWidth / 2, 4 * cellHeight, 9 * cellWidth / 2, 9 * cellHeight, strokePaint);
        } else if (
                (board[5][4].toString().contains(currentMark)) &&
                        (board[6][4].toString().contains(currentMark)) &&
                        (board[7][4].toString().contains(currentMark)) &&
                        (board[8][4].toString().contains(currentMark)) &&
                        (board[9][4].toString().contains(currentMark))
        ) {
            canvas.drawLine(9 * cellWidth / 2, 5 * cellHeight, 9 * cellWidth / 2, 10 * cellHeight, strokePaint);
        } else if (
                (board[6][4].toString().contains(currentMark)) &&
                        (board[7][4].toString().contains(currentMark)) &&
                        (board[8][4].toString().contains(currentMark)) &&
                        (board[9][4].toString().contains(currentMark)) &&
                        (board[10][4].toString().contains(currentMark))
        ) {
            canvas.drawLine(9 * cellWidth / 2, 6 * cellHeight, 9 * cellWidth / 2, 11 * cellHeight, strokePaint);
        } else if (
                (board[7][4].toString().contains(currentMark)) &&
                        (board[8][4].toString().contains(currentMark)) &&
                        (board[9][4].toString().contains(currentMark)) &&
                        (board[10][4].toString().contains(currentMark)) &&
                        (board[11][4].toString().contains(currentMark))
        ) {
            canvas.drawLine(9 * cellWidth / 2, 7 * cellHeight, 9 * cellWidth / 2, 12 * cellHeight, strokePaint);
        } else if (
                (board[8][4].toString().contains(currentMark)) &&
                        (board[9][4].toString().contains(currentMark)) &&
                        (board[10][4].toString().contains(currentMark)) &&
                        (board[11][4].toString().contains(currentMark)) &&
                        (board[12][4].toString().contains(currentMark))
        ) {
            canvas.drawLine(9 * cellWidth / 2, 8 * cellHeight, 9 * cellWidth / 2, 13 * cellHeight, strokePaint);
        } else if (
                (board[9][4].toString().contains(currentMark)) &&
                        (board[10][4].toString().contains(currentMark)) &&
                        (board[11][4].toString().contains(currentMark)) &&
                        (board[12][4].toString().contains(currentMark)) &&
                        (board[13][4].toString().contains(currentMark))
        ) {
            canvas.drawLine(9 * cellWidth / 2, 9 * cellHeight, 9 * cellWidth / 2, 14 * cellHeight, strokePaint);
        } else if (
                (board[10][4].toString().contains(currentMark)) &&
                        (board[11][4].toString().contains(currentMark)) &&
                        (board[12][4].toString().contains(currentMark)) &&
                        (board[13][4].toString().contains(currentMark)) &&
                        (board[14][4].toString().contains(currentMark))
        ) {
            canvas.drawLine(9 * cellWidth / 2, 10 * cellHeight, 9 * cellWidth / 2, 15 * cellHeight, strokePaint);
        } else if (
                (board[0][5].toString().contains(currentMark)) &&
                        (board[1][5].toString().contains(currentMark)) &&
                        (board[2][5].toString().contains(currentMark)) &&
                        (board[3][5].toString().contains(currentMark)) &&
                        (board[4][5].toString().contains(currentMark))
        ) {
            // Column 5 spans 330 to 396 px with 66 px cells, giving x = 11 * 66 / 2 = 363.
            canvas.drawLine(11 * cellWidth / 2, 0, 11 * cellWidth / 2, 5 * cellHeight, strokePaint);
        } else if (
                (board[1][5].toString().contains(currentMark)) &&
                        (board[2][5].toString().contains(currentMark)) &&
                        (board[3][5].toString().contains(currentMark)) &&
                        (board[4][5].toString().contains(currentMark)) &&
                        (board[5][5].toString().contains(currentMark))
        ) {
            canvas.drawLine(11 * cellWidth / 2, cellHeight, 11 * cellWidth / 2, 6 * cellHeight, strokePaint);
        } else if (
                (board[2][5].toString().contains(currentMark)) &&
                        (board[3][5].toString().contains(currentMark)) &&
                        (board[4][5].toString().contains(currentMark)) &&
                        (board[5][5].toString().contains(currentMark)) &&
                        (board[6][5].toString().contains(currentMark))
        ) {
            canvas.drawLine(11 * cellWidth / 2, 2 * cellHeight, 11 * cellWidth / 2, 7 * cellHeight, strokePaint);
        } else if (
                (board[3][5].toString().contains(currentMark)) &&
                        (board[4][5].toString().contains(currentMark)) &&
                        (board[5][5].toString().contains(currentMark)) &&
                        (board[6][5].toString().contains(currentMark)) &&
                        (board[7][5].toString().contains(currentMark))
        ) {
            canvas.drawLine(11 * cellWidth / 2, 3 * cellHeight, 11 * cellWidth / 2, 8 * cellHeight, strokePaint);
        } else if (
                (board[4][5].toString().contains(currentMark)) &&
                        (board[5][5].toString().contains(currentMark)) &&
                        (board[6][5].toString().contains(currentMark)) &&
                        (board[7][5].toString().contains(currentMark)) &&
                        (board[8][5].toString().contains(currentMark))
        ) {
            canvas.drawLine(11 * cellWidth / 2, 4 * cellHeight, 11 * cellWidth / 2, 9 * cellHeight, strokePaint);
        } else if (
                (board[5][5].toString().contains(currentMark)) &&
                        (board[6][5].toString().contains(currentMark)) &&
                        (board[7][5].toString().contains(currentMark)) &&
                        (board[8][5].toString().contains(currentMark)) &&
                        (board[9][5].toString().contains(currentMark))
        ) {
            canvas.drawLine(11 * cellWidth / 2, 5 * cellHeight, 11 * cellWidth / 2, 10 * cellHeight, strokePaint);
        } else if (
                (board[6][5].toString().contains(currentMark)) &&
                        (board[7][5].toString().contains(currentMark)) &&
                        (board[8][5].toString().contains(currentMark)) &&
                        (board[9][5].toString().contains(currentMark)) &&
                        (board[10][5].toString().contains(currentMark))
        ) {
            canvas.drawLine(11 * cellWidth / 2, 6 * cellHeight, 11 * cellWidth / 2, 11 * cellHeight, strokePaint);
        } else if (
                (board[7][5].toString().contains(currentMark)) &&
                        (board[8][5].toString().contains(currentMark)) &&
                        (board[9][5].toString().contains(currentMark)) &&
                        (board[10][5].toString().contains(currentMark)) &&
                        (board[11][5].toString().contains(currentMark))
        ) {
            canvas.drawLine(11 * cellWidth / 2, 7 * cellHeight, 11 * cellWidth / 2, 12 * cellHeight, strokePaint);
        } else if (
                (board[8][5].toString().contains(currentMark)) &&
                        (board[9][5].toString().contains(currentMark)) &&
                        (board[10][5].toString().contains(currentMark)) &&
                        (board[11][5].toString().contains(currentMark)) &&
                        (board[12][5].toString().contains(currentMark))
        ) {
            canvas.drawLine(11 * cellWidth / 2, 8 * cellHeight, 11 * cellWidth / 2, 13 * cellHeight, strokePaint);
        } else if (
                (board[9][5].toString().contains(currentMark)) &&
                        (board[10][5].toString().contains(currentMark)) &&
                        (board[11][5].toString().contains(currentMark)) &&
                        (board[12][5].toString().contains(currentMark)) &&
                        (board[13][5].toString().contains(currentMark))
        ) {
            canvas.drawLine(11 * cellWidth / 2, 9 * cellHeight, 11 * cellWidth / 2, 14 * cellHeight, strokePaint);
        } else if (
                (board[10][5].toString().contains(currentMark)) &&
                        (board[11][5].toString().contains(currentMark)) &&
                        (board[12][5].toString().contains(currentMark)) &&
                        (board[13][5].toString().contains(currentMark)) &&
                        (board[14][5].toString().contains(currentMark))
        ) {
            canvas.drawLine(11 * cellWidth / 2, 10 * cellHeight, 11 * cellWidth / 2, 15 * cellHeight, strokePaint);
        } else if (
                (board[0][6].toString().contains(currentMark)) &&
                        (board[1][6].toString().contains(currentMark)) &&
                        (board[2][6].toString().contains(currentMark)) &&
                        (board[3][6].toString().contains(currentMark)) &&
                        (board[4][6].toString().contains(currentMark))
        ) {
            // Column 6 spans 396 to 462 px with 66 px cells, giving x = 13 * 66 / 2 = 429.
            canvas.drawLine(13 * cellWidth / 2, 0, 13 * cellWidth / 2, 5 * cellHeight, strokePaint);
        } else if (
                (board[1][6].toString().contains(currentMark)) &&
                        (board[2][6].toString().contains(currentMark)) &&
                        (board[3][6].toString().contains(currentMark)) &&
                        (board[4][6].toString().contains(currentMark)) &&
                        (board[5][6].toString().contains(currentMark))
        ) {
            canvas.drawLine(13 * cellWidth / 2, cellHeight, 13 * cellWidth / 2, 6 * cellHeight, strokePaint);
        } else if (
                (board[2][6].toString().contains(currentMark)) &&
                        (board[3][6].toString().contains(currentMark)) &&
                        (board[4][6].toString().contains(currentMark)) &&
                        (board[5][6].toString().contains(currentMark)) &&
                        (board[6][6].toString().contains(currentMark))
        ) {
            canvas.drawLine(13 * cellWidth / 2, 2 * cellHeight, 13 * cellWidth / 2, 7 * cellHeight, strokePaint);
        } else if (
                (board[3][6].toString().contains(currentMark)) &&
                        (board[4][6].toString().contains(currentMark)) &&
                        (board[5][6].toString().contains(currentMark)) &&
                        (board[6][6].toString().contains(currentMark)) &&
                        (board[7][6].toString().contains(currentMark))
        ) {
            canvas.drawLine(13 * cellWidth / 2, 3 * cellHeight, 13 * cellWidth / 2, 8 * cellHeight, strokePaint);
        } else if (
                (board[4][6].toString().contains(currentMark)) &&
                        (board[5][6].toString().contains(currentMark)) &&
                        (board[6][6].toString().contains(currentMark)) &&
                        (board[7][6].toString().contains(currentMark)) &&
                        (board[8][6].toString().contains(currentMark))
        ) {
            canvas.drawLine(13 * cellWidth / 2, 4 * cellHeight, 13 * cellWidth / 2, 9 * cellHeight, strokePaint);
        } else if (
                (board[5][6].toString().contains(currentMark)) &&
                        (board[6][6].toString().contains(currentMark)) &&
                        (board[7][6].toString().contains(currentMark)) &&
                        (board[8][6].toString().contains(currentMark)) &&
                        (board[9][6].toString().contains(currentMark))
        ) {
            canvas.drawLine(13 * cellWidth / 2, 5 * cellHeight, 13 * cellWidth / 2, 10 * cellHeight, strokePaint);
        } else if (
                (board[6][6].toString().contains(currentMark)) &&
                        (board[7][6].toString().contains(currentMark)) &&
                        (board[8][6].toString().contains(currentMark)) &&
                        (board[9][6].toString().contains(currentMark)) &&
                        (board[10][6].toString().contains(currentMark))
        ) {
            canvas.drawLine(13 * cellWidth / 2, 6 * cellHeight, 13 * cellWidth / 2, 11 * cellHeight, strokePaint);
        } else if (
                (board[7][6].toString().contains(currentMark)) &&
                        (board[8][6].toString().contains(currentMark)) &&
                        (board[9][6].toString().contains(currentMark)) &&
                        (board[10][6].toString().contains(currentMark)) &&
                        (board[11][6].toString().contains(currentMark))
        ) {
            canvas.drawLine(13 * cellWidth / 2, 7 * cellHeight, 13 * cellWidth / 2, 12 * cellHeight, strokePaint);
        } else if (
                (board[8][6].toString().contains(currentMark)) &&
                        (board[9][6].toString().contains(currentMark)) &&
                        (board[10][6].toString().contains(currentMark)) &&
                        (board[11][6].toString().contains(currentMark)) &&
                        (board[12][6].toString().contains(currentMark))
        ) {
            canvas.drawLine(13 * cellWidth / 2, 8 * cellHeight, 13 * cellWidth / 2, 13 * cellHeight, strokePaint);
        } else if (
                (board[9][6].toString().contains(currentMark)) &&
                        (board[10][6].toString().contains(currentMark)) &&
                        (board[11][6].toString().contains(currentMark)) &&
                        (board[12][6].toString().contains(currentMark)) &&
                        (board[13][6].toString().contains(currentMark))
        ) {
            canvas.drawLine(13 * cellWidth / 2, 9 * cellHeight, 13 * cellWidth / 2, 14 * cellHeight, strokePaint);
        } else if (
                (board[10][6].toString().contains(currentMark)) &&
                        (board[11][6].toString().contains(currentMark)) &&
                        (board[12][6].toString().contains(currentMark)) &&
                        (board[13][6].toString().contains(currentMark)) &&
                        (board[14][6].toString().contains(currentMark))
        ) {
            canvas.drawLine(13 * cellWidth / 2, 10 * cellHeight, 13 * cellWidth / 2, 15 * cellHeight, strokePaint);
        } else if (
                (board[0][7].toString().contains(currentMark)) &&
                        (board[1][7].toString().contains(currentMark)) &&
                        (board[2][7].toString().contains(currentMark)) &&
                        (board[3][7].toString().contains(currentMark)) &&
                        (board[4][7].toString().contains(currentMark))
        ) {
            // Column 7 is the middle one of 15 and spans 462 to 528 px with 66 px cells, giving x
            // = 15 * 66 / 2 = 495. It is reached only after 77 earlier windows have failed.
            canvas.drawLine(15 * cellWidth / 2, 0, 15 * cellWidth / 2, 5 * cellHeight, strokePaint);
        } else if (
                (board[1][7].toString().contains(currentMark)) &&
                        (board[2][7].toString().contains(currentMark)) &&
                        (board[3][7].toString().contains(currentMark)) &&
                        (board[4][7].toString().contains(currentMark)) &&
                        (board[5][7].toString().contains(currentMark))
        ) {
            canvas.drawLine(15 * cellWidth / 2, cellHeight, 15 * cellWidth / 2, 6 * cellHeight, strokePaint);
        } else if (
                (board[2][7].toString().contains(currentMark)) &&
                        (board[3][7].toString().contains(currentMark)) &&
                        (board[4][7].toString().contains(currentMark)) &&
                        (board[5][7].toString().contains(currentMark)) &&
                        (board[6][7].toString().contains(currentMark))
        ) {
            canvas.drawLine(15 * cellWidth / 2, 2 * cellHeight, 15 * cellWidth / 2, 7 * cellHeight, strokePaint);
        } else if (
                (board[3][7].toString().contains(currentMark)) &&
                        (board[4][7].toString().contains(currentMark)) &&
                        (board[5][7].toString().contains(currentMark)) &&
                        (board[6][7].toString().contains(currentMark)) &&
                        (board[7][7].toString().contains(currentMark))
        ) {
            canvas.drawLine(15 * cellWidth / 2, 3 * cellHeight, 15 * cellWidth / 2, 8 * cellHeight, strokePaint);
        } else if (
                (board[4][7].toString().contains(currentMark)) &&
                        (board[5][7].toString().contains(currentMark)) &&
                        (board[6][7].toString().contains(currentMark)) &&
                        (board[7][7].toString().contains(currentMark)) &&
                        (board[8][7].toString().contains(currentMark))
        ) {
            canvas.drawLine(15 * cellWidth / 2, 4 * cellHeight, 15 * cellWidth / 2, 9 * cellHeight, strokePaint);
        } else if (
                (board[5][7].toString().contains(currentMark)) &&
                        (board[6][7].toString().contains(currentMark)) &&
                        (board[7][7].toString().contains(currentMark)) &&
                        (board[8][7].toString().contains(currentMark)) &&
                        (board[9][7].toString().contains(currentMark))
        ) {
            canvas.drawLine(15 * cellWidth / 2, 5 * cellHeight, 15 * cellWidth / 2, 10 * cellHeight, strokePaint);
        } else if (
                (board[6][7].toString().contains(currentMark)) &&
                        (board[7][7].toString().contains(currentMark)) &&
                        (board[8][7].toString().contains(currentMark)) &&
                        (board[9][7].toString().contains(currentMark)) &&
                        (board[10][7].toString().contains(currentMark))
        ) {
            canvas.drawLine(15 * cellWidth / 2, 6 * cellHeight, 15 * cellWidth / 2, 11 * cellHeight, strokePaint);
        } else if (
                (board[7][7].toString().contains(currentMark)) &&
                        (board[8][7].toString().contains(currentMark)) &&
                        (board[9][7].toString().contains(currentMark)) &&
                        (board[10][7].toString().contains(currentMark)) &&
                        (board[11][7].toString().contains(currentMark))
        ) {
            canvas.drawLine(15 * cellWidth / 2, 7 * cellHeight, 15 * cellWidth / 2, 12 * cellHeight, strokePaint);
        } else if (
                (board[8][7].toString().contains(currentMark)) &&
                        (board[9][7].toString().contains(currentMark)) &&
                        (board[10][7].toString().contains(currentMark)) &&
                        (board[11][7].toString().contains(currentMark)) &&
                        (board[12][7].toString().contains(currentMark))
        ) {
            canvas.drawLine(15 * cellWidth / 2, 8 * cellHeight, 15 * cellWidth / 2, 13 * cellHeight, strokePaint);
        } else if (
                (board[9][7].toString().contains(currentMark)) &&
                        (board[10][7].toString().contains(currentMark)) &&
                        (board[11][7].toString().contains(currentMark)) &&
                        (board[12][7].toString().contains(currentMark)) &&
                        (board[13][7].toString().contains(currentMark))
        ) {
            canvas.drawLine(15 * cellWidth / 2, 9 * cellHeight, 15 * cellWidth / 2, 14 * cellHeight, strokePaint);
        } else if (
                (board[10][7].toString().contains(currentMark)) &&
                        (board[11][7].toString().contains(currentMark)) &&
                        (board[12][7].toString().contains(currentMark)) &&
                        (board[13][7].toString().contains(currentMark)) &&
                        (board[14][7].toString().contains(currentMark))
        ) {
            canvas.drawLine(15 * cellWidth / 2, 10 * cellHeight, 15 * cellWidth / 2, 15 * cellHeight, strokePaint);
        } else if (
                (board[0][8].toString().contains(currentMark)) &&
                        (board[1][8].toString().contains(currentMark)) &&
                        (board[2][8].toString().contains(currentMark)) &&
                        (board[3][8].toString().contains(currentMark)) &&
                        (board[4][8].toString().contains(currentMark))
        ) {
            // Column 8 spans 528 to 594 px with 66 px cells, giving x = 17 * 66 / 2 = 561.
            canvas.drawLine(17 * cellWidth / 2, 0, 17 * cellWidth / 2, 5 * cellHeight, strokePaint);
        } else if (
                (board[1][8].toString().contains(currentMark)) &&
                        (board[2][8].toString().contains(currentMark)) &&
                        (board[3][8].toString().contains(currentMark)) &&
                        (board[4][8].toString().contains(currentMark)) &&
                        (board[5][8].toString().contains(currentMark))
        ) {
            canvas.drawLine(17 * cellWidth / 2, cellHeight, 17 * cellWidth / 2, 6 * cellHeight, strokePaint);
        } else if (
                (board[2][8].toString().contains(currentMark)) &&
                        (board[3][8].toString().contains(currentMark)) &&
                        (board[4][8].toString().contains(currentMark)) &&
                        (board[5][8].toString().contains(currentMark)) &&
                        (board[6][8].toString().contains(currentMark))
        ) {
            canvas.drawLine(17 * cellWidth / 2, 2 * cellHeight, 17 * cellWidth / 2, 7 * cellHeight, strokePaint);
        } else if (
                (board[3][8].toString().contains(currentMark)) &&
                        (board[4][8].toString().contains(currentMark)) &&
                        (board[5][8].toString().contains(currentMark)) &&
                        (board[6][8].toString().contains(currentMark)) &&
                        (board[7][8].toString().contains(currentMark))
        ) {
            canvas.drawLine(17 * cellWidth / 2, 3 * cellHeight, 17 * cellWidth / 2, 8 * cellHeight, strokePaint);
        } else if (
                (board[4][8].toString().contains(currentMark)) &&
                        (board[5][8].toString().contains(currentMark)) &&
                        (board[6][8].toString().contains(currentMark)) &&
                        (board[7][8].toString().contains(currentMark)) &&
                        (board[8][8].toString().contains(currentMark))
        ) {
            canvas.drawLine(17 * cellWidth / 2, 4 * cellHeight, 17 * cellWidth / 2, 9 * cellHeight, strokePaint);
        } else if (
                (board[5][8].toString().contains(currentMark)) &&
                        (board[6][8].toString().contains(currentMark)) &&
                        (board[7][8].toString().contains(currentMark)) &&
                        (board[8][8].toString().contains(currentMark)) &&
                        (board[9][8].toString().contains(currentMark))
        ) {
            canvas.drawLine(17 * cellWidth / 2, 5 * cellHeight, 17 * cellWidth / 2, 10 * cellHeight, strokePaint);
        } else if (
                (board[6][8].toString().contains(currentMark)) &&
                        (board[7][8].toString().contains(currentMark)) &&
                        (board[8][8].toString().contains(currentMark)) &&
                        (board[9][8].toString().contains(currentMark)) &&
                        (board[10][8].toString().contains(currentMark))
        ) {
            canvas.drawLine(17 * cellWidth / 2, 6 * cellHeight, 17 * cellWidth / 2, 11 * cellHeight, strokePaint);
        } else if (
                (board[7][8].toString().contains(currentMark)) &&
                        (board[8][8].toString().contains(currentMark)) &&
                        (board[9][8].toString().contains(currentMark)) &&
                        (board[10][8].toString().contains(currentMark)) &&
                        (board[11][8].toString().contains(currentMark))
        ) {
            canvas.drawLine(17 * cellWidth / 2, 7 * cellHeight, 17 * cellWidth / 2, 12 * cellHeight, strokePaint);
        } else if (
                (board[8][8].toString().contains(currentMark)) &&
                        (board[9][8].toString().contains(currentMark)) &&
                        (board[10][8].toString().contains(currentMark)) &&
                        (board[11][8].toString().contains(currentMark)) &&
                        (board[12][8].toString().contains(currentMark))
        ) {
            canvas.drawLine(17 * cellWidth / 2, 8 * cellHeight, 17 * cellWidth / 2, 13 * cellHeight, strokePaint);
        } else if (
                (board[9][8].toString().contains(currentMark)) &&
                        (board[10][8].toString().contains(currentMark)) &&
                        (board[11][8].toString().contains(currentMark)) &&
                        (board[12][8].toString().contains(currentMark)) &&
                        (board[13][8].toString().contains(currentMark))
        ) {
            canvas.drawLine(17 * cellWidth / 2, 9 * cellHeight, 17 * cellWidth / 2, 14 * cellHeight, strokePaint);
        } else if (
                (board[10][8].toString().contains(currentMark)) &&
                        (board[11][8].toString().contains(currentMark)) &&
                        (board[12][8].toString().contains(currentMark)) &&
                        (board[13][8].toString().contains(currentMark)) &&
                        (board[14][8].toString().contains(currentMark))
        ) {
            canvas.drawLine(17 * cellWidth / 2, 10 * cellHeight, 17 * cellWidth / 2, 15 * cellHeight, strokePaint);
        } else if (
                (board[0][9].toString().contains(currentMark)) &&
                        (board[1][9].toString().contains(currentMark)) &&
                        (board[2][9].toString().contains(currentMark)) &&
                        (board[3][9].toString().contains(currentMark)) &&
                        (board[4][9].toString().contains(currentMark))
        ) {
            // Column 9 spans 594 to 660 px with 66 px cells, giving x = 19 * 66 / 2 = 627.
            canvas.drawLine(19 * cellWidth / 2, 0, 19 * cellWidth / 2, 5 * cellHeight, strokePaint);
        } else if (
                (board[1][9].toString().contains(currentMark)) &&
                        (board[2][9].toString().contains(currentMark)) &&
                        (board[3][9].toString().contains(currentMark)) &&
                        (board[4][9].toString().contains(currentMark)) &&
                        (board[5][9].toString().contains(currentMark))
        ) {
            canvas.drawLine(19 * cellWidth / 2, cellHeight, 19 * cellWidth / 2, 6 * cellHeight, strokePaint);
        } else if (
                (board[2][9].toString().contains(currentMark)) &&
                        (board[3][9].toString().contains(currentMark)) &&
                        (board[4][9].toString().contains(currentMark)) &&
                        (board[5][9].toString().contains(currentMark)) &&
                        (board[6][9].toString().contains(currentMark))
        ) {
            canvas.drawLine(19 * cellWidth / 2, 2 * cellHeight, 19 * cellWidth / 2, 7 * cellHeight, strokePaint);
        } else if (
                (board[3][9].toString().contains(currentMark)) &&
                        (board[4][9].toString().contains(currentMark)) &&
                        (board[5][9].toString().contains(currentMark)) &&
                        (board[6][9].toString().contains(currentMark)) &&
                        (board[7][9].toString().contains(currentMark))
        ) {
            canvas.drawLine(19 * cellWidth / 2, 3 * cellHeight, 19 * cellWidth / 2, 8 * cellHeight, strokePaint);
        } else if (
                (board[4][9].toString().contains(currentMark)) &&
                        (board[5][9].toString().contains(currentMark)) &&
                        (board[6][9].toString().contains(currentMark)) &&
                        (board[7][9].toString().contains(currentMark)) &&
                        (board[8][9].toString().contains(currentMark))
        ) {
            canvas.drawLine(19 * cellWidth / 2, 4 * cellHeight, 19 * cellWidth / 2, 9 * cellHeight, strokePaint);
        } else if (
                (board[5][9].toString().contains(currentMark)) &&
                        (board[6][9].toString().contains(currentMark)) &&
                        (board[7][9].toString().contains(currentMark)) &&
                        (board[8][9].toString().contains(currentMark)) &&
                        (board[9][9].toString().contains(currentMark))
        ) {
            canvas.drawLine(19 * cellWidth / 2, 5 * cellHeight, 19 * cellWidth / 2, 10 * cellHeight, strokePaint);
        } else if (
                (board[6][9].toString().contains(currentMark)) &&
                        (board[7][9].toString().contains(currentMark)) &&
                        (board[8][9].toString().contains(currentMark)) &&
                        (board[9][9].toString().contains(currentMark)) &&
                        (board[10][9].toString().contains(currentMark))
        ) {
            canvas.drawLine(19 * cellWidth / 2, 6 * cellHeight, 19 * cellWidth / 2, 11 * cellHeight, strokePaint);
        } else if (
                (board[7][9].toString().contains(currentMark)) &&
                        (board[8][9].toString().contains(currentMark)) &&
                        (board[9][9].toString().contains(currentMark)) &&
                        (board[10][9].toString().contains(currentMark)) &&
                        (board[11][9].toString().contains(currentMark))
        ) {
            canvas.drawLine(19 * cellWidth / 2, 7 * cellHeight, 19 * cellWidth / 2, 12 * cellHeight, strokePaint);
        } else if (
                (board[8][9].toString().contains(currentMark)) &&
                        (board[9][9].toString().contains(currentMark)) &&
                        (board[10][9].toString().contains(currentMark)) &&
                        (board[11][9].toString().contains(currentMark)) &&
                        (board[12][9].toString().contains(currentMark))
        ) {
            canvas.drawLine(19 * cellWidth / 2, 8 * cellHeight, 19 * cellWidth / 2, 13 * cellHeight, strokePaint);
        } else if (
                (board[9][9].toString().contains(currentMark)) &&
                        (board[10][9].toString().contains(currentMark)) &&
                        (board[11][9].toString().contains(currentMark)) &&
                        (board[12][9].toString().contains(currentMark)) &&
                        (board[13][9].toString().contains(currentMark))
        ) {
            canvas.drawLine(19 * cellWidth / 2, 9 * cellHeight, 19 * cellWidth / 2, 14 * cellHeight, strokePaint);
        } else if (
                (board[10][9].toString().contains(currentMark)) &&
                        (board[11][9].toString().contains(currentMark)) &&
                        (board[12][9].toString().contains(currentMark)) &&
                        (board[13][9].toString().contains(currentMark)) &&
                        (board[14][9].toString().contains(currentMark))
        ) {
            canvas.drawLine(19 * cellWidth / 2, 10 * cellHeight, 19 * cellWidth / 2, 15 * cellHeight, strokePaint);
        } else if (
                (board[0][10].toString().contains(currentMark)) &&
                        (board[1][10].toString().contains(currentMark)) &&
                        (board[2][10].toString().contains(currentMark)) &&
                        (board[3][10].toString().contains(currentMark)) &&
                        (board[4][10].toString().contains(currentMark))
        ) {
            // Column 10 spans 660 to 726 px with 66 px cells, giving x = 21 * 66 / 2 = 693.
            canvas.drawLine(21 * cellWidth / 2, 0, 21 * cellWidth / 2, 5 * cellHeight, strokePaint);
        } else if (
                (board[1][10].toString().contains(currentMark)) &&
                        (board[2][10].toString().contains(currentMark)) &&
                        (board[3][10].toString().contains(currentMark)) &&
                        (board[4][10].toString().contains(currentMark)) &&
                        (board[5][10].toString().contains(currentMark))
        ) {
            canvas.drawLine(21 * cellWidth / 2, cellHeight, 21 * cellWidth / 2, 6 * cellHeight, strokePaint);
        } else if (
                (board[2][10].toString().contains(currentMark)) &&
                        (board[3][10].toString().contains(currentMark)) &&
                        (board[4][10].toString().contains(currentMark)) &&
                        (board[5][10].toString().contains(currentMark)) &&
                        (board[6][10].toString().contains(currentMark))
        ) {
            canvas.drawLine(21 * cellWidth / 2, 2 * cellHeight, 21 * cellWidth / 2, 7 * cellHeight, strokePaint);
        } else if (
                (board[3][10].toString().contains(currentMark)) &&
                        (board[4][10].toString().contains(currentMark)) &&
                        (board[5][10].toString().contains(currentMark)) &&
                        (board[6][10].toString().contains(currentMark)) &&
                        (board[7][10].toString().contains(currentMark))
        ) {
            canvas.drawLine(21 * cellWidth / 2, 3 * cellHeight, 21 * cellWidth / 2, 8 * cellHeight, strokePaint);
        } else if (
                (board[4][10].toString().contains(currentMark)) &&
                        (board[5][10].toString().contains(currentMark)) &&
                        (board[6][10].toString().contains(currentMark)) &&
                        (board[7][10].toString().contains(currentMark)) &&
                        (board[8][10].toString().contains(currentMark))
        ) {
            canvas.drawLine(21 * cellWidth / 2, 4 * cellHeight, 21 * cellWidth / 2, 9 * cellHeight, strokePaint);
        } else if (
                (board[5][10].toString().contains(currentMark)) &&
                        (board[6][10].toString().contains(currentMark)) &&
                        (board[7][10].toString().contains(currentMark)) &&
                        (board[8][10].toString().contains(currentMark)) &&
                        (board[9][10].toString().contains(currentMark))
        ) {
            canvas.drawLine(21 * cellWidth / 2, 5 * cellHeight, 21 * cellWidth / 2, 10 * cellHeight, strokePaint);
        } else if (
                (board[6][10].toString().contains(currentMark)) &&
                        (board[7][10].toString().contains(currentMark)) &&
                        (board[8][10].toString().contains(currentMark)) &&
                        (board[9][10].toString().contains(currentMark)) &&
                        (board[10][10].toString().contains(currentMark))
        ) {
            canvas.drawLine(21 * cellWidth / 2, 6 * cellHeight, 21 * cellWidth / 2, 11 * cellHeight, strokePaint);
        } else if (
                (board[7][10].toString().contains(currentMark)) &&
                        (board[8][10].toString().contains(currentMark)) &&
                        (board[9][10].toString().contains(currentMark)) &&
                        (board[10][10].toString().contains(currentMark)) &&
                        (board[11][10].toString().contains(currentMark))
        ) {
            canvas.drawLine(21 * cellWidth / 2, 7 * cellHeight, 21 * cellWidth / 2, 12 * cellHeight, strokePaint);
        } else if (
                (board[8][10].toString().contains(currentMark)) &&
                        (board[9][10].toString().contains(currentMark)) &&
                        (board[10][10].toString().contains(currentMark)) &&
                        (board[11][10].toString().contains(currentMark)) &&
                        (board[12][10].toString().contains(currentMark))
        ) {
            canvas.drawLine(21 * cellWidth / 2, 8 * cellHeight, 21 * cellWidth / 2, 13 * cellHeight, strokePaint);
        } else if (
                (board[9][10].toString().contains(currentMark)) &&
                        (board[10][10].toString().contains(currentMark)) &&
                        (board[11][10].toString().contains(currentMark)) &&
                        (board[12][10].toString().contains(currentMark)) &&
                        (board[13][10].toString().contains(currentMark))
        ) {
            canvas.drawLine(21 * cellWidth / 2, 9 * cellHeight, 21 * cellWidth / 2, 14 * cellHeight, strokePaint);
        } else if (
                (board[10][10].toString().contains(currentMark)) &&
                        (board[11][10].toString().contains(currentMark)) &&
                        (board[12][10].toString().contains(currentMark)) &&
                        (board[13][10].toString().contains(currentMark)) &&
                        (board[14][10].toString().contains(currentMark))
        ) {
            canvas.drawLine(21 * cellWidth / 2, 10 * cellHeight, 21 * cellWidth / 2, 15 * cellHeight, strokePaint);
        } else if (
                (board[0][11].toString().contains(currentMark)) &&
                        (board[1][11].toString().contains(currentMark)) &&
                        (board[2][11].toString().contains(currentMark)) &&
                        (board[3][11].toString().contains(currentMark)) &&
                        (board[4][11].toString().contains(currentMark))
        ) {
            // Column 11 spans 726 to 792 px with 66 px cells, giving x = 23 * 66 / 2 = 759.
            canvas.drawLine(23 * cellWidth / 2, 0, 23 * cellWidth / 2, 5 * cellHeight, strokePaint);
        } else if (
                (board[1][11].toString().contains(currentMark)) &&
                        (board[2][11].toString().contains(currentMark)) &&
                        (board[3][11].toString().contains(currentMark)) &&
                        (board[4][11].toString().contains(currentMark)) &&
                        (board[5][11].toString().contains(currentMark))
        ) {
            canvas.drawLine(23 * cellWidth / 2, cellHeight, 23 * cellWidth / 2, 6 * cellHeight, strokePaint);
        } else if (
                (board[2][11].toString().contains(currentMark)) &&
                        (board[3][11].toString().contains(currentMark)) &&
                        (board[4][11].toString().contains(currentMark)) &&
                        (board[5][11].toString().contains(currentMark)) &&
                        (board[6][11].toString().contains(currentMark))
        ) {
            canvas.drawLine(23 * cellWidth / 2, 2 * cellHeight, 23 * cellWidth / 2, 7 * cellHeight, strokePaint);
        } else if (
                (board[3][11].toString().contains(currentMark)) &&
                        (board[4][11].toString().contains(currentMark)) &&
                        (board[5][11].toString().contains(currentMark)) &&
                        (board[6][11].toString().contains(currentMark)) &&
                        (board[7][11].toString().contains(currentMark))
        ) {
            canvas.drawLine(23 * cellWidth / 2, 3 * cellHeight, 23 * cellWidth / 2, 8 * cellHeight, strokePaint);
        } else if (
                (board[4][11].toString().contains(currentMark)) &&
                        (board[5][11].toString().contains(currentMark)) &&
                        (board[6][11].toString().contains(currentMark)) &&
                        (board[7][11].toString().contains(currentMark)) &&
                        (board[8][11].toString().contains(currentMark))
        ) {
            canvas.drawLine(23 * cellWidth / 2, 4 * cellHeight, 23 * cellWidth / 2, 9 * cellHeight, strokePaint);
        } else if (
                (board[5][11].toString().contains(currentMark)) &&
                        (board[6][11].toString().contains(currentMark)) &&
                        (board[7][11].toString().contains(currentMark)) &&
                        (board[8][11].toString().contains(currentMark)) &&
                        (board[9][11].toString().contains(currentMark))
        ) {
            canvas.drawLine(23 * cellWidth / 2, 5 * cellHeight, 23 * cellWidth / 2, 10 * cellHeight, strokePaint);
        } else if (
                (board[6][11].toString().contains(currentMark)) &&
                        (board[7][11].toString().contains(currentMark)) &&
                        (board[8][11].toString().contains(currentMark)) &&
                        (board[9][11].toString().contains(currentMark)) &&
                        (board[10][11].toString().contains(currentMark))
        ) {
            canvas.drawLine(23 * cellWidth / 2, 6 * cellHeight, 23 * cellWidth / 2, 11 * cellHeight, strokePaint);
        } else if (
                (board[7][11].toString().contains(currentMark)) &&
                        (board[8][11].toString().contains(currentMark)) &&
                        (board[9][11].toString().contains(currentMark)) &&
                        (board[10][11].toString().contains(currentMark)) &&
                        (board[11][11].toString().contains(currentMark))
        ) {
            canvas.drawLine(23 * cellWidth / 2, 7 * cellHeight, 23 * cellWidth / 2, 12 * cellHeight, strokePaint);
        } else if (
                (board[8][11].toString().contains(currentMark)) &&
                        (board[9][11].toString().contains(currentMark)) &&
                        (board[10][11].toString().contains(currentMark)) &&
                        (board[11][11].toString().contains(currentMark)) &&
                        (board[12][11].toString().contains(currentMark))
        ) {
            canvas.drawLine(23 * cellWidth / 2, 8 * cellHeight, 23 * cellWidth / 2, 13 * cellHeight, strokePaint);
        } else if (
                (board[9][11].toString().contains(currentMark)) &&
                        (board[10][11].toString().contains(currentMark)) &&
                        (board[11][11].toString().contains(currentMark)) &&
                        (board[12][11].toString().contains(currentMark)) &&
                        (board[13][11].toString().contains(currentMark))
        ) {
            canvas.drawLine(23 * cellWidth / 2, 9 * cellHeight, 23 * cellWidth / 2, 14 * cellHeight, strokePaint);
        } else if (
                (board[10][11].toString().contains(currentMark)) &&
                        (board[11][11].toString().contains(currentMark)) &&
                        (board[12][11].toString().contains(currentMark)) &&
                        (board[13][11].toString().contains(currentMark)) &&
                        (board[14][11].toString().contains(currentMark))
        ) {
            canvas.drawLine(23 * cellWidth / 2, 10 * cellHeight, 23 * cellWidth / 2, 15 * cellHeight, strokePaint);
        } else if (
                (board[0][12].toString().contains(currentMark)) &&
                        (board[1][12].toString().contains(currentMark)) &&
                        (board[2][12].toString().contains(currentMark)) &&
                        (board[3][12].toString().contains(currentMark)) &&
                        (board[4][12].toString().contains(currentMark))
        ) {
            // Column 12 spans 792 to 858 px with 66 px cells, giving x = 25 * 66 / 2 = 825.
            canvas.drawLine(25 * cellWidth / 2, 0, 25 * cellWidth / 2, 5 * cellHeight, strokePaint);
        } else if (
                (board[1][12].toString().contains(currentMark)) &&
                        (board[2][12].toString().contains(currentMark)) &&
                        (board[3][12].toString().contains(currentMark)) &&
                        (board[4][12].toString().contains(currentMark)) &&
                        (board[5][12].toString().contains(currentMark))
        ) {
            canvas.drawLine(25 * cellWidth / 2, cellHeight, 25 * cellWidth / 2, 6 * cellHeight, strokePaint);
        } else if (
                (board[2][12].toString().contains(currentMark)) &&
                        (board[3][12].toString().contains(currentMark)) &&
                        (board[4][12].toString().contains(currentMark)) &&
                        (board[5][12].toString().contains(currentMark)) &&
                        (board[6][12].toString().contains(currentMark))
        ) {
            canvas.drawLine(25 * cellWidth / 2, 2 * cellHeight, 25 * cellWidth / 2, 7 * cellHeight, strokePaint);
        } else if (
                (board[3][12].toString().contains(currentMark)) &&
                        (board[4][12].toString().contains(currentMark)) &&
                        (board[5][12].toString().contains(currentMark)) &&
                        (board[6][12].toString().contains(currentMark)) &&
                        (board[7][12].toString().contains(currentMark))
        ) {
            canvas.drawLine(25 * cellWidth / 2, 3 * cellHeight, 25 * cellWidth / 2, 8 * cellHeight, strokePaint);
        } else if (
                (board[4][12].toString().contains(currentMark)) &&
                        (board[5][12].toString().contains(currentMark)) &&
                        (board[6][12].toString().contains(currentMark)) &&
                        (board[7][12].toString().contains(currentMark)) &&
                        (board[8][12].toString().contains(currentMark))
        ) {
            canvas.drawLine(25 * cellWidth / 2, 4 * cellHeight, 25 * cellWidth / 2, 9 * cellHeight, strokePaint);
        } else if (
                (board[5][12].toString().contains(currentMark)) &&
                        (board[6][12].toString().contains(currentMark)) &&
                        (board[7][12].toString().contains(currentMark)) &&
                        (board[8][12].toString().contains(currentMark)) &&
                        (board[9][12].toString().contains(currentMark))
        ) {
            canvas.drawLine(25 * cellWidth / 2, 5 * cellHeight, 25 * cellWidth / 2, 10 * cellHeight, strokePaint);
        } else if (
                (board[6][12].toString().contains(currentMark)) &&
                        (board[7][12].toString().contains(currentMark)) &&
                        (board[8][12].toString().contains(currentMark)) &&
                        (board[9][12].toString().contains(currentMark)) &&
                        (board[10][12].toString().contains(currentMark))
        ) {
            canvas.drawLine(25 * cellWidth / 2, 6 * cellHeight, 25 * cellWidth / 2, 11 * cellHeight, strokePaint);
        } else if (
                (board[7][12].toString().contains(currentMark)) &&
                        (board[8][12].toString().contains(currentMark)) &&
                        (board[9][12].toString().contains(currentMark)) &&
                        (board[10][12].toString().contains(currentMark)) &&
                        (board[11][12].toString().contains(currentMark))
        ) {
            canvas.drawLine(25 * cellWidth / 2, 7 * cellHeight, 25 * cellWidth / 2, 12 * cellHeight, strokePaint);
        } else if (
                (board[8][12].toString().contains(currentMark)) &&
                        (board[9][12].toString().contains(currentMark)) &&
                        (board[10][12].toString().contains(currentMark)) &&
                        (board[11][12].toString().contains(currentMark)) &&
                        (board[12][12].toString().contains(currentMark))
        ) {
            canvas.drawLine(25 * cellWidth / 2, 8 * cellHeight, 25 * cellWidth / 2, 13 * cellHeight, strokePaint);
        } else if (
                (board[9][12].toString().contains(currentMark)) &&
                        (board[10][12].toString().contains(currentMark)) &&
                        (board[11][12].toString().contains(currentMark)) &&
                        (board[12][12].toString().contains(currentMark)) &&
                        (board[13][12].toString().contains(currentMark))
        ) {
            canvas.drawLine(25 * cellWidth / 2, 9 * cellHeight, 25 * cellWidth / 2, 14 * cellHeight, strokePaint);
        } else if (
                (board[10][12].toString().contains(currentMark)) &&
                        (board[11][12].toString().contains(currentMark)) &&
                        (board[12][12].toString().contains(currentMark)) &&
                        (board[13][12].toString().contains(currentMark)) &&
                        (board[14][12].toString().contains(currentMark))
        ) {
            canvas.drawLine(25 * cellWidth / 2, 10 * cellHeight, 25 * cellWidth / 2, 15 * cellHeight, strokePaint);
        } else if (
                (board[0][13].toString().contains(currentMark)) &&
                        (board[1][13].toString().contains(currentMark)) &&
                        (board[2][13].toString().contains(currentMark)) &&
                        (board[3][13].toString().contains(currentMark)) &&
                        (board[4][13].toString().contains(currentMark))
        ) {
            // Column 13 spans 858 to 924 px with 66 px cells, giving x = 27 * 66 / 2 = 891.
            canvas.drawLine(27 * cellWidth / 2, 0, 27 * cellWidth / 2, 5 * cellHeight, strokePaint);
        } else if (
                (board[1][13].toString().contains(currentMark)) &&
                        (board[2][13].toString().contains(currentMark)) &&
                        (board[3][13].toString().contains(currentMark)) &&
                        (board[4][13].toString().contains(currentMark)) &&
                        (board[5][13].toString().contains(currentMark))
        ) {
            canvas.drawLine(27 * cellWidth / 2, cellHeight, 27 * cellWidth / 2, 6 * cellHeight, strokePaint);
        } else if (
                (board[2][13].toString().contains(currentMark)) &&
                        (board[3][13].toString().contains(currentMark)) &&
                        (board[4][13].toString().contains(currentMark)) &&
                        (board[5][13].toString().contains(currentMark)) &&
                        (board[6][13].toString().contains(currentMark))
        ) {
            canvas.drawLine(27 * cellWidth / 2, 2 * cellHeight, 27 * cellWidth / 2, 7 * cellHeight, strokePaint);
        } else if (
                (board[3][13].toString().contains(currentMark)) &&
                        (board[4][13].toString().contains(currentMark)) &&
                        (board[5][13].toString().contains(currentMark)) &&
                        (board[6][13].toString().contains(currentMark)) &&
                        (board[7][13].toString().contains(currentMark))
        ) {
            canvas.drawLine(27 * cellWidth / 2, 3 * cellHeight, 27 * cellWidth / 2, 8 * cellHeight, strokePaint);
        } else if (
                (board[4][13].toString().contains(currentMark)) &&
                        (board[5][13].toString().contains(currentMark)) &&
                        (board[6][13].toString().contains(currentMark)) &&
                        (board[7][13].toString().contains(currentMark)) &&
                        (board[8][13].toString().contains(currentMark))
        ) {
            canvas.drawLine(27 * cellWidth / 2, 4 * cellHeight, 27 * cellWidth / 2, 9 * cellHeight, strokePaint);
        } else if (
                (board[5][13].toString().contains(currentMark)) &&
                        (board[6][13].toString().contains(currentMark)) &&
                        (board[7][13].toString().contains(currentMark)) &&
                        (board[8][13].toString().contains(currentMark)) &&
                        (board[9][13].toString().contains(currentMark))
        ) {
            canvas.drawLine(27 * cellWidth / 2, 5 * cellHeight, 27 * cellWidth / 2, 10 * cellHeight, strokePaint);
        } else if (
                (board[6][13].toString().contains(currentMark)) &&
                        (board[7][13].toString().contains(currentMark)) &&
                        (board[8][13].toString().contains(currentMark)) &&
                        (board[9][13].toString().contains(currentMark)) &&
                        (board[10][13].toString().contains(currentMark))
        ) {
            canvas.drawLine(27 * cellWidth / 2, 6 * cellHeight, 27 * cellWidth / 2, 11 * cellHeight, strokePaint);
        } else if (
                (board[7][13].toString().contains(currentMark)) &&
                        (board[8][13].toString().contains(currentMark)) &&
                        (board[9][13].toString().contains(currentMark)) &&
                        (board[10][13].toString().contains(currentMark)) &&
                        (board[11][13].toString().contains(currentMark))
        ) {
            canvas.drawLine(27 * cellWidth / 2, 7 * cellHeight, 27 * cellWidth / 2, 12 * cellHeight, strokePaint);
        } else if (
                (board[8][13].toString().contains(currentMark)) &&
                        (board[9][13].toString().contains(currentMark)) &&
                        (board[10][13].toString().contains(currentMark)) &&
                        (board[11][13].toString().contains(currentMark)) &&
                        (board[12][13].toString().contains(currentMark))
        ) {
            canvas.drawLine(27 * cellWidth / 2, 8 * cellHeight, 27 * cellWidth / 2, 13 * cellHeight, strokePaint);
        } else if (
                (board[9][13].toString().contains(currentMark)) &&
                        (board[10][13].toString().contains(currentMark)) &&
                        (board[11][13].toString().contains(currentMark)) &&
                        (board[12][13].toString().contains(currentMark)) &&
                        (board[13][13].toString().contains(currentMark))
        ) {
            canvas.drawLine(27 * cellWidth / 2, 9 * cellHeight, 27 * cellWidth / 2, 14 * cellHeight, strokePaint);
        } else if (
                (board[10][13].toString().contains(currentMark)) &&
                        (board[11][13].toString().contains(currentMark)) &&
                        (board[12][13].toString().contains(currentMark)) &&
                        (board[13][13].toString().contains(currentMark)) &&
                        (board[14][13].toString().contains(currentMark))
        ) {
            canvas.drawLine(27 * cellWidth / 2, 10 * cellHeight, 27 * cellWidth / 2, 15 * cellHeight, strokePaint);
        } else if (
                (board[0][14].toString().contains(currentMark)) &&
                        (board[1][14].toString().contains(currentMark)) &&
                        (board[2][14].toString().contains(currentMark)) &&
                        (board[3][14].toString().contains(currentMark)) &&
                        (board[4][14].toString().contains(currentMark))
        ) {
            // Column 14, the rightmost, is tried only after all 154 windows of columns 0 to 13
            // fail. It spans 924 to 990 px with 66 px cells, giving x = 29 * 66 / 2 = 957. The 10
            // px beyond 990 in a 1000 px view are never drawn on here.
            canvas.drawLine(29 * cellWidth / 2, 0, 29 * cellWidth / 2, 5 * cellHeight, strokePaint);
        } else if (
                (board[1][14].toString().contains(currentMark)) &&
                        (board[2][14].toString().contains(currentMark)) &&
                        (board[3][14].toString().contains(currentMark)) &&
                        (board[4][14].toString().contains(currentMark)) &&
                        (board[5][14].toString().contains(currentMark))
        ) {
            canvas.drawLine(29 * cellWidth / 2, cellHeight, 29 * cellWidth / 2, 6 * cellHeight, strokePaint);
        } else if (
                (board[2][14].toString().contains(currentMark)) &&
                        (board[3][14].toString().contains(currentMark)) &&
                        (board[4][14].toString().contains(currentMark)) &&
                        (board[5][14].toString().contains(currentMark)) &&
                        (board[6][14].toString().contains(currentMark))
        ) {
            canvas.drawLine(29 * cellWidth / 2, 2 * cellHeight, 29 * cellWidth / 2, 7 * cellHeight, strokePaint);
        } else if (
                (board[3][14].toString().contains(currentMark)) &&
                        (board[4][14].toString().contains(currentMark)) &&
                        (board[5][14].toString().contains(currentMark)) &&
                        (board[6][14].toString().contains(currentMark)) &&
                        (board[7][14].toString().contains(currentMark))
        ) {
            canvas.drawLine(29 * cellWidth / 2, 3 * cellHeight, 29 * cellWidth / 2, 8 * cellHeight, strokePaint);
        } else if (
                (board[4][14].toString().contains(currentMark)) &&
                        (board[5][14].toString().contains(currentMark)) &&
                        (board[6][14].toString().contains(currentMark)) &&
                        (board[7][14].toString().contains(currentMark)) &&
                        (board[8][14].toString().contains(currentMark))
        ) {
            canvas.drawLine(29 * cellWidth / 2, 4 * cellHeight, 29 * cellWidth / 2, 9 * cellHeight, strokePaint);
        } else if (
                (board[5][14].toString().contains(currentMark)) &&
                        (board[6][14].toString().contains(currentMark)) &&
                        (board[7][14].toString().contains(currentMark)) &&
                        (board[8][14].toString().contains(currentMark)) &&
                        (board[9][14].toString().contains(currentMark))
        ) {
            canvas.drawLine(29 * cellWidth / 2, 5 * cellHeight, 29 * cellWidth / 2, 10 * cellHeight, strokePaint);
        } else if (
                (board[6][14].toString().contains(currentMark)) &&
                        (board[7][14].toString().contains(currentMark)) &&
                        (board[8][14].toString().contains(currentMark)) &&
                        (board[9][14].toString().contains(currentMark)) &&
                        (board[10][14].toString().contains(currentMark))
        ) {
            canvas.drawLine(29 * cellWidth / 2, 6 * cellHeight, 29 * cellWidth / 2, 11 * cellHeight, strokePaint);
        } else if (
                (board[7][14].toString().contains(currentMark)) &&
                        (board[8][14].toString().contains(currentMark)) &&
                        (board[9][14].toString().contains(currentMark)) &&
                        (board[10][14].toString().contains(currentMark)) &&
                        (board[11][14].toString().contains(currentMark))
        ) {
            canvas.drawLine(29 * cellWidth / 2, 7 * cellHeight, 29 * cellWidth / 2, 12 * cellHeight, strokePaint);
        } else if (
                (board[8][14].toString().contains(currentMark)) &&
                        (board[9][14].toString().contains(currentMark)) &&
                        (board[10][14].toString().contains(currentMark)) &&
                        (board[11][14].toString().contains(currentMark)) &&
                        (board[12][14].toString().contains(currentMark))
        ) {
            canvas.drawLine(29 * cellWidth / 2, 8 * cellHeight, 29 * cellWidth / 2, 13 * cellHeight, strokePaint);
        } else if (
                (board[9][14].toString().contains(currentMark)) &&
                        (board[10][14].toString().contains(currentMark)) &&
                        (board[11][14].toString().contains(currentMark)) &&
                        (board[12][14].toString().contains(currentMark)) &&
                        (board[13][14].toString().contains(currentMark))
        ) {
            canvas.drawLine(29 * cellWidth / 2, 9 * cellHeight, 29 * cellWidth / 2, 14 * cellHeight, strokePaint);
        } else if (
                (board[10][14].toString().contains(currentMark)) &&
                        (board[11][14].toString().contains(currentMark)) &&
                        (board[12][14].toString().contains(currentMark)) &&
                        (board[13][14].toString().contains(currentMark)) &&
                        (board[14][14].toString().contains(currentMark))
        ) {
            // This is the final window, rows 10 to 14 of column 14, ending at the bottom-right
            // cell. If it also fails, nothing is drawn and only the stroke color set above has
            // changed.
            canvas.drawLine(29 * cellWidth / 2, 10 * cellHeight, 29 * cellWidth / 2, 15 * cellHeight, strokePaint);
        }
    }
}
