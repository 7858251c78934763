package com.gallenor.vapps.tictactoe;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

/**
 * A View whose cells field holds a 15-by-15 board. The shown method reads each Mark only through
 * its toString() text and draws in view coordinates from (0, 0), so the grid is taken to start at
 * the view's top-left corner.
 */
public class com_hard15cp extends View {

    /**
     * Stays null until assigned, and any call to drawVerticalWinLine before that throws
     * NullPointerException at the first check. The array must be at least 15 by 15, because the
     * checks hard-code indices 0 to 14. Every Mark the chain reaches must be non-null, and
     * cells[0][0] is always reached.
     */
    public Mark[][] cells = null;
    /**
     * These only size the cells in pixels, while the checks below always use fixed indices 0 to
     * 14. With rows set to 10 on a 1080-pixel-tall view, cellHeight becomes 108. The last window
     * of a column would then draw from 1080 to 1620, below the view.
     */
    int cols = 15, rows = 15;
    Paint gridPaint;
    /**
     * Must be non-null before drawVerticalWinLine runs. The method recolors it on every call, and
     * the new color stays on the Paint afterward for any other drawing that uses it.
     */
    Paint linePaint;
    /**
     * Written by each draw call from the view's current size. Between calls they keep the values
     * from the last call.
     */
    int cellWidth, cellHeight;
    /**
     * Starts true, so the first check before any change looks for "O". Only the player picked here
     * is tested, and runs of the other symbol are ignored for the whole call.
     */
    boolean isOTurn = true;
    /**
     * Null until the first draw call. It is set from isOTurn before any contains() runs, which
     * matters because String.contains(null) throws NullPointerException.
     */
    String currentSymbol = null;

    /**
     * Draws the vertical line through the first run of five of the current player's marks
     * found in one column; draws nothing when there is none.
     */
    public void drawVerticalWinLine(Canvas canvas) {
        // Integer division drops the remainder. A 1000-pixel-wide view gives 66, so the lines fit
        // a 990-pixel grid and the rightmost 10 pixels get none. A view narrower than 15 pixels
        // gives 0, and every line then collapses onto x = 0.
        cellWidth = getWidth() / cols;
        // Same truncation as the width. A 1000-pixel-tall view gives 66, so the bottom of the last
        // window is 990 and the lowest 10 pixels stay empty. Both sizes are recomputed on every
        // call, so the lines follow a resized view.
        cellHeight = getHeight() / rows;

        // O and X each get their own symbol and color. The symbol decides which marks count, and
        // the color decides how the line looks.
        if (isOTurn) {
            currentSymbol = "O";
            // The color is re-parsed on each call and written into linePaint. Only the stroke
            // color is touched, so width and style come from wherever linePaint was set up.
            linePaint.setColor(Color.parseColor("#2b65d0"));
        } else {
            // Any false isOTurn selects "X". There is no third state, so the method always checks
            // exactly one of the two symbols.
            currentSymbol = "X";
            linePaint.setColor(Color.parseColor("#c73a4f"));
        }

        // Columns are scanned left to right, from column 0 to column 14. Within a column, the
        // start row goes from 0 to 10. Because this is one else-if chain, the first window that
        // matches draws the only line of the call, and every later window is skipped. The && chain
        // stops at the first cell that does not hold the symbol. In the worst case that is 15
        // columns times 11 windows, or 165 windows, at up to 5 toString() calls each, so 825
        // calls.
        if (
                cells[0][0].toString().contains(currentSymbol) &&
                        cells[1][0].toString().contains(currentSymbol) &&
                        cells[2][0].toString().contains(currentSymbol) &&
                        cells[3][0].toString().contains(currentSymbol) &&
                        cells[4][0].toString().contains(currentSymbol)) {
            // Column 0 starts here. Every x in this column is cellWidth / 2, computed in int
            // before drawLine widens it to float. With cellWidth 72 that is 36. With 71 it is 35,
            // half a pixel left of the true center 35.5.
            canvas.drawLine(cellWidth / 2, 0, cellWidth / 2, cellHeight * 5, linePaint);
        } else if (
                cells[1][0].toString().contains(currentSymbol) &&
                        cells[2][0].toString().contains(currentSymbol) &&
                        cells[3][0].toString().contains(currentSymbol) &&
                        cells[4][0].toString().contains(currentSymbol) &&
                        cells[5][0].toString().contains(currentSymbol)) {
            // Window rows 1 to 4, plus row 5. It is reached only when row 0 of column 0 lacks the
            // symbol or the row-0 window failed. With cellHeight 72 it spans y 72 to 432. The bare
            // cellHeight stands for cellHeight * 1.
            canvas.drawLine(cellWidth / 2, cellHeight, cellWidth / 2, cellHeight * 6, linePaint);
        } else if (
                cells[2][0].toString().contains(currentSymbol) &&
                        cells[3][0].toString().contains(currentSymbol) &&
                        cells[4][0].toString().contains(currentSymbol) &&
                        cells[5][0].toString().contains(currentSymbol) &&
                        cells[6][0].toString().contains(currentSymbol)) {
            // Rows 2 to 6. A run of six in rows 2 to 7 matches here before the rows 3 to 7 window
            // is tried, so the line covers only the first five marks of the run.
            canvas.drawLine(cellWidth / 2, cellHeight * 2, cellWidth / 2, cellHeight * 7, linePaint);
        } else if (
                cells[3][0].toString().contains(currentSymbol) &&
                        cells[4][0].toString().contains(currentSymbol) &&
                        cells[5][0].toString().contains(currentSymbol) &&
                        cells[6][0].toString().contains(currentSymbol) &&
                        cells[7][0].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth / 2, cellHeight * 3, cellWidth / 2, cellHeight * 8, linePaint);
        } else if (
                cells[4][0].toString().contains(currentSymbol) &&
                        cells[5][0].toString().contains(currentSymbol) &&
                        cells[6][0].toString().contains(currentSymbol) &&
                        cells[7][0].toString().contains(currentSymbol) &&
                        cells[8][0].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth / 2, cellHeight * 4, cellWidth / 2, cellHeight * 9, linePaint);
        } else if (
                cells[5][0].toString().contains(currentSymbol) &&
                        cells[6][0].toString().contains(currentSymbol) &&
                        cells[7][0].toString().contains(currentSymbol) &&
                        cells[8][0].toString().contains(currentSymbol) &&
                        cells[9][0].toString().contains(currentSymbol)) {
            // The middle window of column 0, rows 5 to 9. With cellHeight 72 it runs from y 360 to
            // 720, which is half the 1080-pixel grid height on each side of the midpoint.
            canvas.drawLine(cellWidth / 2, cellHeight * 5, cellWidth / 2, cellHeight * 10, linePaint);
        } else if (
                cells[6][0].toString().contains(currentSymbol) &&
                        cells[7][0].toString().contains(currentSymbol) &&
                        cells[8][0].toString().contains(currentSymbol) &&
                        cells[9][0].toString().contains(currentSymbol) &&
                        cells[10][0].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth / 2, cellHeight * 6, cellWidth / 2, cellHeight * 11, linePaint);
        } else if (
                cells[7][0].toString().contains(currentSymbol) &&
                        cells[8][0].toString().contains(currentSymbol) &&
                        cells[9][0].toString().contains(currentSymbol) &&
                        cells[10][0].toString().contains(currentSymbol) &&
                        cells[11][0].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth / 2, cellHeight * 7, cellWidth / 2, cellHeight * 12, linePaint);
        } else if (
                cells[8][0].toString().contains(currentSymbol) &&
                        cells[9][0].toString().contains(currentSymbol) &&
                        cells[10][0].toString().contains(currentSymbol) &&
                        cells[11][0].toString().contains(currentSymbol) &&
                        cells[12][0].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth / 2, cellHeight * 8, cellWidth / 2, cellHeight * 13, linePaint);
        } else if (
                cells[9][0].toString().contains(currentSymbol) &&
                        cells[10][0].toString().contains(currentSymbol) &&
                        cells[11][0].toString().contains(currentSymbol) &&
                        cells[12][0].toString().contains(currentSymbol) &&
                        cells[13][0].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth / 2, cellHeight * 9, cellWidth / 2, cellHeight * 14, linePaint);
        } else if (
                cells[10][0].toString().contains(currentSymbol) &&
                        cells[11][0].toString().contains(currentSymbol) &&
                        cells[12][0].toString().contains(currentSymbol) &&
                        cells[13][0].toString().contains(currentSymbol) &&
                        cells[14][0].toString().contains(currentSymbol)) {
            // The last window of column 0, rows 10 to 14, ending at cellHeight * 15, the bottom of
            // the grid (1080 with cellHeight 72). No window starts below row 10, since it would
            // need a row 15.
            canvas.drawLine(cellWidth / 2, cellHeight * 10, cellWidth / 2, cellHeight * 15, linePaint);
        } else if (
                cells[0][1].toString().contains(currentSymbol) &&
                        cells[1][1].toString().contains(currentSymbol) &&
                        cells[2][1].toString().contains(currentSymbol) &&
                        cells[3][1].toString().contains(currentSymbol) &&
                        cells[4][1].toString().contains(currentSymbol)) {
            // Multiplying before dividing keeps the truncation below one pixel. With cellWidth 71,
            // (71 * 3) / 2 gives 106. Writing cellWidth / 2 * 3 would give 35 * 3 = 105, a further
            // pixel left of the 106.5 center.
            canvas.drawLine(cellWidth * 3 / 2, 0, cellWidth * 3 / 2, cellHeight * 5, linePaint);
        } else if (
                cells[1][1].toString().contains(currentSymbol) &&
                        cells[2][1].toString().contains(currentSymbol) &&
                        cells[3][1].toString().contains(currentSymbol) &&
                        cells[4][1].toString().contains(currentSymbol) &&
                        cells[5][1].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 3 / 2, cellHeight, cellWidth * 3 / 2, cellHeight * 6, linePaint);
        } else if (
                cells[2][1].toString().contains(currentSymbol) &&
                        cells[3][1].toString().contains(currentSymbol) &&
                        cells[4][1].toString().contains(currentSymbol) &&
                        cells[5][1].toString().contains(currentSymbol) &&
                        cells[6][1].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 3 / 2, cellHeight * 2, cellWidth * 3 / 2, cellHeight * 7, linePaint);
        } else if (
                cells[3][1].toString().contains(currentSymbol) &&
                        cells[4][1].toString().contains(currentSymbol) &&
                        cells[5][1].toString().contains(currentSymbol) &&
                        cells[6][1].toString().contains(currentSymbol) &&
                        cells[7][1].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 3 / 2, cellHeight * 3, cellWidth * 3 / 2, cellHeight * 8, linePaint);
        } else if (
                cells[4][1].toString().contains(currentSymbol) &&
                        cells[5][1].toString().contains(currentSymbol) &&
                        cells[6][1].toString().contains(currentSymbol) &&
                        cells[7][1].toString().contains(currentSymbol) &&
                        cells[8][1].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 3 / 2, cellHeight * 4, cellWidth * 3 / 2, cellHeight * 9, linePaint);
        } else if (
                cells[5][1].toString().contains(currentSymbol) &&
                        cells[6][1].toString().contains(currentSymbol) &&
                        cells[7][1].toString().contains(currentSymbol) &&
                        cells[8][1].toString().contains(currentSymbol) &&
                        cells[9][1].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 3 / 2, cellHeight * 5, cellWidth * 3 / 2, cellHeight * 10, linePaint);
        } else if (
                cells[6][1].toString().contains(currentSymbol) &&
                        cells[7][1].toString().contains(currentSymbol) &&
                        cells[8][1].toString().contains(currentSymbol) &&
                        cells[9][1].toString().contains(currentSymbol) &&
                        cells[10][1].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 3 / 2, cellHeight * 6, cellWidth * 3 / 2, cellHeight * 11, linePaint);
        } else if (
                cells[7][1].toString().contains(currentSymbol) &&
                        cells[8][1].toString().contains(currentSymbol) &&
                        cells[9][1].toString().contains(currentSymbol) &&
                        cells[10][1].toString().contains(currentSymbol) &&
                        cells[11][1].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 3 / 2, cellHeight * 7, cellWidth * 3 / 2, cellHeight * 12, linePaint);
        } else if (
                cells[8][1].toString().contains(currentSymbol) &&
                        cells[9][1].toString().contains(currentSymbol) &&
                        cells[10][1].toString().contains(currentSymbol) &&
                        cells[11][1].toString().contains(currentSymbol) &&
                        cells[12][1].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 3 / 2, cellHeight * 8, cellWidth * 3 / 2, cellHeight * 13, linePaint);
        } else if (
                cells[9][1].toString().contains(currentSymbol) &&
                        cells[10][1].toString().contains(currentSymbol) &&
                        cells[11][1].toString().contains(currentSymbol) &&
                        cells[12][1].toString().contains(currentSymbol) &&
                        cells[13][1].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 3 / 2, cellHeight * 9, cellWidth * 3 / 2, cellHeight * 14, linePaint);
        } else if (
                cells[10][1].toString().contains(currentSymbol) &&
                        cells[11][1].toString().contains(currentSymbol) &&
                        cells[12][1].toString().contains(currentSymbol) &&
                        cells[13][1].toString().contains(currentSymbol) &&
                        cells[14][1].toString().contains(currentSymbol)) {
            // The last window of column 1, rows 10 to 14. Its lower end, cellHeight * 15, is the
            // same bottom edge every column's last window uses.
            canvas.drawLine(cellWidth * 3 / 2, cellHeight * 10, cellWidth * 3 / 2, cellHeight * 15, linePaint);
        } else if (
                cells[0][2].toString().contains(currentSymbol) &&
                        cells[1][2].toString().contains(currentSymbol) &&
                        cells[2][2].toString().contains(currentSymbol) &&
                        cells[3][2].toString().contains(currentSymbol) &&
                        cells[4][2].toString().contains(currentSymbol)) {
            // Column 2 starts here, at x = cellWidth * 5 / 2. With cellWidth 72 that is 180. With
            // 71 the product 355 halves to 177 against a true center of 177.5. A run here draws
            // only when columns 0 and 1 had none.
            canvas.drawLine(cellWidth * 5 / 2, 0, cellWidth * 5 / 2, cellHeight * 5, linePaint);
        } else if (
                cells[1][2].toString().contains(currentSymbol) &&
                        cells[2][2].toString().contains(currentSymbol) &&
                        cells[3][2].toString().contains(currentSymbol) &&
                        cells[4][2].toString().contains(currentSymbol) &&
                        cells[5][2].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 5 / 2, cellHeight, cellWidth * 5 / 2, cellHeight * 6, linePaint);
        } else if (
                cells[2][2].toString().contains(currentSymbol) &&
                        cells[3][2].toString().contains(currentSymbol) &&
                        cells[4][2].toString().contains(currentSymbol) &&
                        cells[5][2].toString().contains(currentSymbol) &&
                        cells[6][2].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 5 / 2, cellHeight * 2, cellWidth * 5 / 2, cellHeight * 7, linePaint);
        } else if (
                cells[3][2].toString().contains(currentSymbol) &&
                        cells[4][2].toString().contains(currentSymbol) &&
                        cells[5][2].toString().contains(currentSymbol) &&
                        cells[6][2].toString().contains(currentSymbol) &&
                        cells[7][2].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 5 / 2, cellHeight * 3, cellWidth * 5 / 2, cellHeight * 8, linePaint);
        } else if (
                cells[4][2].toString().contains(currentSymbol) &&
                        cells[5][2].toString().contains(currentSymbol) &&
                        cells[6][2].toString().contains(currentSymbol) &&
                        cells[7][2].toString().contains(currentSymbol) &&
                        cells[8][2].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 5 / 2, cellHeight * 4, cellWidth * 5 / 2, cellHeight * 9, linePaint);
        } else if (
                cells[5][2].toString().contains(currentSymbol) &&
                        cells[6][2].toString().contains(currentSymbol) &&
                        cells[7][2].toString().contains(currentSymbol) &&
                        cells[8][2].toString().contains(currentSymbol) &&
                        cells[9][2].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 5 / 2, cellHeight * 5, cellWidth * 5 / 2, cellHeight * 10, linePaint);
        } else if (
                cells[6][2].toString().contains(currentSymbol) &&
                        cells[7][2].toString().contains(currentSymbol) &&
                        cells[8][2].toString().contains(currentSymbol) &&
                        cells[9][2].toString().contains(currentSymbol) &&
                        cells[10][2].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 5 / 2, cellHeight * 6, cellWidth * 5 / 2, cellHeight * 11, linePaint);
        } else if (
                cells[7][2].toString().contains(currentSymbol) &&
                        cells[8][2].toString().contains(currentSymbol) &&
                        cells[9][2].toString().contains(currentSymbol) &&
                        cells[10][2].toString().contains(currentSymbol) &&
                        cells[11][2].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 5 / 2, cellHeight * 7, cellWidth * 5 / 2, cellHeight * 12, linePaint);
        } else if (
                cells[8][2].toString().contains(currentSymbol) &&
                        cells[9][2].toString().contains(currentSymbol) &&
                        cells[10][2].toString().contains(currentSymbol) &&
                        cells[11][2].toString().contains(currentSymbol) &&
                        cells[12][2].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 5 / 2, cellHeight * 8, cellWidth * 5 / 2, cellHeight * 13, linePaint);
        } else if (
                cells[9][2].toString().contains(currentSymbol) &&
                        cells[10][2].toString().contains(currentSymbol) &&
                        cells[11][2].toString().contains(currentSymbol) &&
                        cells[12][2].toString().contains(currentSymbol) &&
                        cells[13][2].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 5 / 2, cellHeight * 9, cellWidth * 5 / 2, cellHeight * 14, linePaint);
        } else if (
                cells[10][2].toString().contains(currentSymbol) &&
                        cells[11][2].toString().contains(currentSymbol) &&
                        cells[12][2].toString().contains(currentSymbol) &&
                        cells[13][2].toString().contains(currentSymbol) &&
                        cells[14][2].toString().contains(currentSymbol)) {
            // The last window of column 2, rows 10 to 14. With cellHeight 72 the line spans y 720
            // to 1080.
            canvas.drawLine(cellWidth * 5 / 2, cellHeight * 10, cellWidth * 5 / 2, cellHeight * 15, linePaint);
        } else if (
                        cells[0][3].toString().contains(currentSymbol) &&
                        cells[1][3].toString().contains(currentSymbol) &&
                        cells[2][3].toString().contains(currentSymbol) &&
                        cells[3][3].toString().contains(currentSymbol) &&
                        cells[4][3].toString().contains(currentSymbol)) {
            // Column 3 starts here, at x = cellWidth * 7 / 2. With cellWidth 72 that is 252, and
            // with 71 it is 497 / 2 = 248. These are windows 34 to 44 of the 165 in scan order.
            canvas.drawLine(cellWidth * 7 / 2, 0, cellWidth * 7 / 2, cellHeight * 5, linePaint);
        } else if (
                cells[1][3].toString().contains(currentSymbol) &&
                        cells[2][3].toString().contains(currentSymbol) &&
                        cells[3][3].toString().contains(currentSymbol) &&
                        cells[4][3].toString().contains(currentSymbol) &&
                        cells[5][3].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 7 / 2, cellHeight, cellWidth * 7 / 2, cellHeight * 6, linePaint);
        } else if (
                cells[2][3].toString().contains(currentSymbol) &&
                        cells[3][3].toString().contains(currentSymbol) &&
                        cells[4][3].toString().contains(currentSymbol) &&
                        cells[5][3].toString().contains(currentSymbol) &&
                        cells[6][3].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 7 / 2, cellHeight * 2, cellWidth * 7 / 2, cellHeight * 7, linePaint);
        } else if (
                cells[3][3].toString().contains(currentSymbol) &&
                        cells[4][3].toString().contains(currentSymbol) &&
                        cells[5][3].toString().contains(currentSymbol) &&
                        cells[6][3].toString().contains(currentSymbol) &&
                        cells[7][3].toString().contains(currentSymbol)) {
            // Rows 3 to 7. With cellHeight 72 the line runs from 216 to 576, which is the top edge
            // of row 3 to the bottom edge of row 7.
            canvas.drawLine(cellWidth * 7 / 2, cellHeight * 3, cellWidth * 7 / 2, cellHeight * 8, linePaint);
        } else if (
                cells[4][3].toString().contains(currentSymbol) &&
                        cells[5][3].toString().contains(currentSymbol) &&
                        cells[6][3].toString().contains(currentSymbol) &&
                        cells[7][3].toString().contains(currentSymbol) &&
                        cells[8][3].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 7 / 2, cellHeight * 4, cellWidth * 7 / 2, cellHeight * 9, linePaint);
        } else if (
                cells[5][3].toString().contains(currentSymbol) &&
                        cells[6][3].toString().contains(currentSymbol) &&
                        cells[7][3].toString().contains(currentSymbol) &&
                        cells[8][3].toString().contains(currentSymbol) &&
                        cells[9][3].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 7 / 2, cellHeight * 5, cellWidth * 7 / 2, cellHeight * 10, linePaint);
        } else if (
                cells[6][3].toString().contains(currentSymbol) &&
                        cells[7][3].toString().contains(currentSymbol) &&
                        cells[8][3].toString().contains(currentSymbol) &&
                        cells[9][3].toString().contains(currentSymbol) &&
                        cells[10][3].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 7 / 2, cellHeight * 6, cellWidth * 7 / 2, cellHeight * 11, linePaint);
        } else if (
                cells[7][3].toString().contains(currentSymbol) &&
                        cells[8][3].toString().contains(currentSymbol) &&
                        cells[9][3].toString().contains(currentSymbol) &&
                        cells[10][3].toString().contains(currentSymbol) &&
                        cells[11][3].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 7 / 2, cellHeight * 7, cellWidth * 7 / 2, cellHeight * 12, linePaint);
        } else if (
                cells[8][3].toString().contains(currentSymbol) &&
                        cells[9][3].toString().contains(currentSymbol) &&
                        cells[10][3].toString().contains(currentSymbol) &&
                        cells[11][3].toString().contains(currentSymbol) &&
                        cells[12][3].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 7 / 2, cellHeight * 8, cellWidth * 7 / 2, cellHeight * 13, linePaint);
        } else if (
                cells[9][3].toString().contains(currentSymbol) &&
                        cells[10][3].toString().contains(currentSymbol) &&
                        cells[11][3].toString().contains(currentSymbol) &&
                        cells[12][3].toString().contains(currentSymbol) &&
                        cells[13][3].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 7 / 2, cellHeight * 9, cellWidth * 7 / 2, cellHeight * 14, linePaint);
        } else if (
                cells[10][3].toString().contains(currentSymbol) &&
                        cells[11][3].toString().contains(currentSymbol) &&
                        cells[12][3].toString().contains(currentSymbol) &&
                        cells[13][3].toString().contains(currentSymbol) &&
                        cells[14][3].toString().contains(currentSymbol)) {
            // The last window of column 3. The end y of cellHeight * 15 is exact for any height,
            // because it multiplies the already truncated cellHeight.
            canvas.drawLine(cellWidth * 7 / 2, cellHeight * 10, cellWidth * 7 / 2, cellHeight * 15, linePaint);
        } else if (
                        cells[0][4].toString().contains(currentSymbol) &&
                        cells[1][4].toString().contains(currentSymbol) &&
                        cells[2][4].toString().contains(currentSymbol) &&
                        cells[3][4].toString().contains(currentSymbol) &&
                        cells[4][4].toString().contains(currentSymbol)) {
            // Column 4 starts here, at x = cellWidth * 9 / 2. With cellWidth 72 that is 324, and
            // with 71 it is 639 / 2 = 319. A run of five in both column 4 and a later column draws
            // only the column-4 line.
            canvas.drawLine(cellWidth * 9 / 2, 0, cellWidth * 9 / 2, cellHeight * 5, linePaint);
        } else if (
                cells[1][4].toString().contains(currentSymbol) &&
                        cells[2][4].toString().contains(currentSymbol) &&
                        cells[3][4].toString().contains(currentSymbol) &&
                        cells[4][4].toString().contains(currentSymbol) &&
                        cells[5][4].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 9 / 2, cellHeight, cellWidth * 9 / 2, cellHeight * 6, linePaint);
        } else if (
                cells[2][4].toString().contains(currentSymbol) &&
                        cells[3][4].toString().contains(currentSymbol) &&
                        cells[4][4].toString().contains(currentSymbol) &&
                        cells[5][4].toString().contains(currentSymbol) &&
                        cells[6][4].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 9 / 2, cellHeight * 2, cellWidth * 9 / 2, cellHeight * 7, linePaint);
        } else if (
                cells[3][4].toString().contains(currentSymbol) &&
                        cells[4][4].toString().contains(currentSymbol) &&
                        cells[5][4].toString().contains(currentSymbol) &&
                        cells[6][4].toString().contains(currentSymbol) &&
                        cells[7][4].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 9 / 2, cellHeight * 3, cellWidth * 9 / 2, cellHeight * 8, linePaint);
        } else if (
                cells[4][4].toString().contains(currentSymbol) &&
                        cells[5][4].toString().contains(currentSymbol) &&
                        cells[6][4].toString().contains(currentSymbol) &&
                        cells[7][4].toString().contains(currentSymbol) &&
                        cells[8][4].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 9 / 2, cellHeight * 4, cellWidth * 9 / 2, cellHeight * 9, linePaint);
        } else if (
                cells[5][4].toString().contains(currentSymbol) &&
                        cells[6][4].toString().contains(currentSymbol) &&
                        cells[7][4].toString().contains(currentSymbol) &&
                        cells[8][4].toString().contains(currentSymbol) &&
                        cells[9][4].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 9 / 2, cellHeight * 5, cellWidth * 9 / 2, cellHeight * 10, linePaint);
        } else if (
                cells[6][4].toString().contains(currentSymbol) &&
                        cells[7][4].toString().contains(currentSymbol) &&
                        cells[8][4].toString().contains(currentSymbol) &&
                        cells[9][4].toString().contains(currentSymbol) &&
                        cells[10][4].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 9 / 2, cellHeight * 6, cellWidth * 9 / 2, cellHeight * 11, linePaint);
        } else if (
                cells[7][4].toString().contains(currentSymbol) &&
                        cells[8][4].toString().contains(currentSymbol) &&
                        cells[9][4].toString().contains(currentSymbol) &&
                        cells[10][4].toString().contains(currentSymbol) &&
                        cells[11][4].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 9 / 2, cellHeight * 7, cellWidth * 9 / 2, cellHeight * 12, linePaint);
        } else if (
                cells[8][4].toString().contains(currentSymbol) &&
                        cells[9][4].toString().contains(currentSymbol) &&
                        cells[10][4].toString().contains(currentSymbol) &&
                        cells[11][4].toString().contains(currentSymbol) &&
                        cells[12][4].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 9 / 2, cellHeight * 8, cellWidth * 9 / 2, cellHeight * 13, linePaint);
        } else if (
                cells[9][4].toString().contains(currentSymbol) &&
                        cells[10][4].toString().contains(currentSymbol) &&
                        cells[11][4].toString().contains(currentSymbol) &&
                        cells[12][4].toString().contains(currentSymbol) &&
                        cells[13][4].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 9 / 2, cellHeight * 9, cellWidth * 9 / 2, cellHeight * 14, linePaint);
        } else if (
                cells[10][4].toString().contains(currentSymbol) &&
                        cells[11][4].toString().contains(currentSymbol) &&
                        cells[12][4].toString().contains(currentSymbol) &&
                        cells[13][4].toString().contains(currentSymbol) &&
                        cells[14][4].toString().contains(currentSymbol)) {
            // The last window of column 4, rows 10 to 14. A run ending in row 14 can only be
            // matched here, because every earlier window of this column stops at row 13 or above.
            canvas.drawLine(cellWidth * 9 / 2, cellHeight * 10, cellWidth * 9 / 2, cellHeight * 15, linePaint);
        } else if (
                cells[0][5].toString().contains(currentSymbol) &&
                        cells[1][5].toString().contains(currentSymbol) &&
                        cells[2][5].toString().contains(currentSymbol) &&
                        cells[3][5].toString().contains(currentSymbol) &&
                        cells[4][5].toString().contains(currentSymbol)) {
            // Column 5 starts here, at x = cellWidth * 11 / 2. With cellWidth 72 that is 396, and
            // with 71 it is 781 / 2 = 390. Fifty-five windows in columns 0 to 4 are tried before
            // this one.
            canvas.drawLine(cellWidth * 11 / 2, 0, cellWidth * 11 / 2, cellHeight * 5, linePaint);
        } else if (
                cells[1][5].toString().contains(currentSymbol) &&
                        cells[2][5].toString().contains(currentSymbol) &&
                        cells[3][5].toString().contains(currentSymbol) &&
                        cells[4][5].toString().contains(currentSymbol) &&
                        cells[5][5].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 11 / 2, cellHeight, cellWidth * 11 / 2, cellHeight * 6, linePaint);
        } else if (
                cells[2][5].toString().contains(currentSymbol) &&
                        cells[3][5].toString().contains(currentSymbol) &&
                        cells[4][5].toString().contains(currentSymbol) &&
                        cells[5][5].toString().contains(currentSymbol) &&
                        cells[6][5].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 11 / 2, cellHeight * 2, cellWidth * 11 / 2, cellHeight * 7, linePaint);
        } else if (
                cells[3][5].toString().contains(currentSymbol) &&
                        cells[4][5].toString().contains(currentSymbol) &&
                        cells[5][5].toString().contains(currentSymbol) &&
                        cells[6][5].toString().contains(currentSymbol) &&
                        cells[7][5].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 11 / 2, cellHeight * 3, cellWidth * 11 / 2, cellHeight * 8, linePaint);
        } else if (
                cells[4][5].toString().contains(currentSymbol) &&
                        cells[5][5].toString().contains(currentSymbol) &&
                        cells[6][5].toString().contains(currentSymbol) &&
                        cells[7][5].toString().contains(currentSymbol) &&
                        cells[8][5].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 11 / 2, cellHeight * 4, cellWidth * 11 / 2, cellHeight * 9, linePaint);
        } else if (
                cells[5][5].toString().contains(currentSymbol) &&
                        cells[6][5].toString().contains(currentSymbol) &&
                        cells[7][5].toString().contains(currentSymbol) &&
                        cells[8][5].toString().contains(currentSymbol) &&
                        cells[9][5].toString().contains(currentSymbol)) {
            // Rows 5 to 9. With cellHeight 66, from a 1000-pixel-tall view, the line spans y 330
            // to 660.
            canvas.drawLine(cellWidth * 11 / 2, cellHeight * 5, cellWidth * 11 / 2, cellHeight * 10, linePaint);
        } else if (
                cells[6][5].toString().contains(currentSymbol) &&
                        cells[7][5].toString().contains(currentSymbol) &&
                        cells[8][5].toString().contains(currentSymbol) &&
                        cells[9][5].toString().contains(currentSymbol) &&
                        cells[10][5].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 11 / 2, cellHeight * 6, cellWidth * 11 / 2, cellHeight * 11, linePaint);
        } else if (
                cells[7][5].toString().contains(currentSymbol) &&
                        cells[8][5].toString().contains(currentSymbol) &&
                        cells[9][5].toString().contains(currentSymbol) &&
                        cells[10][5].toString().contains(currentSymbol) &&
                        cells[11][5].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 11 / 2, cellHeight * 7, cellWidth * 11 / 2, cellHeight * 12, linePaint);
        } else if (
                cells[8][5].toString().contains(currentSymbol) &&
                        cells[9][5].toString().contains(currentSymbol) &&
                        cells[10][5].toString().contains(currentSymbol) &&
                        cells[11][5].toString().contains(currentSymbol) &&
                        cells[12][5].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 11 / 2, cellHeight * 8, cellWidth * 11 / 2, cellHeight * 13, linePaint);
        } else if (
                cells[9][5].toString().contains(currentSymbol) &&
                        cells[10][5].toString().contains(currentSymbol) &&
                        cells[11][5].toString().contains(currentSymbol) &&
                        cells[12][5].toString().contains(currentSymbol) &&
                        cells[13][5].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 11 / 2, cellHeight * 9, cellWidth * 11 / 2, cellHeight * 14, linePaint);
        } else if (
                cells[10][5].toString().contains(currentSymbol) &&
                        cells[11][5].toString().contains(currentSymbol) &&
                        cells[12][5].toString().contains(currentSymbol) &&
                        cells[13][5].toString().contains(currentSymbol) &&
                        cells[14][5].toString().contains(currentSymbol)) {
            // The last window of column 5, rows 10 to 14. Row 14 is the last index the checks
            // touch, so cells needs at least 15 rows for this check to be reachable without an
            // index error.
            canvas.drawLine(cellWidth * 11 / 2, cellHeight * 10, cellWidth * 11 / 2, cellHeight * 15, linePaint);
        } else if (
                cells[0][6].toString().contains(currentSymbol) &&
                        cells[1][6].toString().contains(currentSymbol) &&
                        cells[2][6].toString().contains(currentSymbol) &&
                        cells[3][6].toString().contains(currentSymbol) &&
                        cells[4][6].toString().contains(currentSymbol)) {
            // Column 6 starts here, at x = cellWidth * 13 / 2. With cellWidth 72 that is 468, and
            // with 71 it is 923 / 2 = 461.
            canvas.drawLine(cellWidth * 13 / 2, 0, cellWidth * 13 / 2, cellHeight * 5, linePaint);
        } else if (
                cells[1][6].toString().contains(currentSymbol) &&
                        cells[2][6].toString().contains(currentSymbol) &&
                        cells[3][6].toString().contains(currentSymbol) &&
                        cells[4][6].toString().contains(currentSymbol) &&
                        cells[5][6].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 13 / 2, cellHeight, cellWidth * 13 / 2, cellHeight * 6, linePaint);
        } else if (
                cells[2][6].toString().contains(currentSymbol) &&
                        cells[3][6].toString().contains(currentSymbol) &&
                        cells[4][6].toString().contains(currentSymbol) &&
                        cells[5][6].toString().contains(currentSymbol) &&
                        cells[6][6].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 13 / 2, cellHeight * 2, cellWidth * 13 / 2, cellHeight * 7, linePaint);
        } else if (
                cells[3][6].toString().contains(currentSymbol) &&
                        cells[4][6].toString().contains(currentSymbol) &&
                        cells[5][6].toString().contains(currentSymbol) &&
                        cells[6][6].toString().contains(currentSymbol) &&
                        cells[7][6].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 13 / 2, cellHeight * 3, cellWidth * 13 / 2, cellHeight * 8, linePaint);
        } else if (
                cells[4][6].toString().contains(currentSymbol) &&
                        cells[5][6].toString().contains(currentSymbol) &&
                        cells[6][6].toString().contains(currentSymbol) &&
                        cells[7][6].toString().contains(currentSymbol) &&
                        cells[8][6].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 13 / 2, cellHeight * 4, cellWidth * 13 / 2, cellHeight * 9, linePaint);
        } else if (
                cells[5][6].toString().contains(currentSymbol) &&
                        cells[6][6].toString().contains(currentSymbol) &&
                        cells[7][6].toString().contains(currentSymbol) &&
                        cells[8][6].toString().contains(currentSymbol) &&
                        cells[9][6].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 13 / 2, cellHeight * 5, cellWidth * 13 / 2, cellHeight * 10, linePaint);
        } else if (
                cells[6][6].toString().contains(currentSymbol) &&
                        cells[7][6].toString().contains(currentSymbol) &&
                        cells[8][6].toString().contains(currentSymbol) &&
                        cells[9][6].toString().contains(currentSymbol) &&
                        cells[10][6].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 13 / 2, cellHeight * 6, cellWidth * 13 / 2, cellHeight * 11, linePaint);
        } else if (
                cells[7][6].toString().contains(currentSymbol) &&
                        cells[8][6].toString().contains(currentSymbol) &&
                        cells[9][6].toString().contains(currentSymbol) &&
                        cells[10][6].toString().contains(currentSymbol) &&
                        cells[11][6].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 13 / 2, cellHeight * 7, cellWidth * 13 / 2, cellHeight * 12, linePaint);
        } else if (
                cells[8][6].toString().contains(currentSymbol) &&
                        cells[9][6].toString().contains(currentSymbol) &&
                        cells[10][6].toString().contains(currentSymbol) &&
                        cells[11][6].toString().contains(currentSymbol) &&
                        cells[12][6].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 13 / 2, cellHeight * 8, cellWidth * 13 / 2, cellHeight * 13, linePaint);
        } else if (
                cells[9][6].toString().contains(currentSymbol) &&
                        cells[10][6].toString().contains(currentSymbol) &&
                        cells[11][6].toString().contains(currentSymbol) &&
                        cells[12][6].toString().contains(currentSymbol) &&
                        cells[13][6].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 13 / 2, cellHeight * 9, cellWidth * 13 / 2, cellHeight * 14, linePaint);
        } else if (
                cells[10][6].toString().contains(currentSymbol) &&
                        cells[11][6].toString().contains(currentSymbol) &&
                        cells[12][6].toString().contains(currentSymbol) &&
                        cells[13][6].toString().contains(currentSymbol) &&
                        cells[14][6].toString().contains(currentSymbol)) {
            // The last window of column 6. With cellHeight 71 it spans 710 to 1065, so a
            // 1070-pixel-tall view keeps 5 pixels below the grid.
            canvas.drawLine(cellWidth * 13 / 2, cellHeight * 10, cellWidth * 13 / 2, cellHeight * 15, linePaint);
        } else if (
                cells[0][7].toString().contains(currentSymbol) &&
                        cells[1][7].toString().contains(currentSymbol) &&
                        cells[2][7].toString().contains(currentSymbol) &&
                        cells[3][7].toString().contains(currentSymbol) &&
                        cells[4][7].toString().contains(currentSymbol)) {
            // Column 7, the middle of the fifteen, starts here at x = cellWidth * 15 / 2. With
            // cellWidth 72 that is 540, exactly half of 1080. With 71 it is 1065 / 2 = 532, half
            // of the 1065-pixel grid width, rounded down.
            canvas.drawLine(cellWidth * 15 / 2, 0, cellWidth * 15 / 2, cellHeight * 5, linePaint);
        } else if (
                cells[1][7].toString().contains(currentSymbol) &&
                        cells[2][7].toString().contains(currentSymbol) &&
                        cells[3][7].toString().contains(currentSymbol) &&
                        cells[4][7].toString().contains(currentSymbol) &&
                        cells[5][7].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 15 / 2, cellHeight, cellWidth * 15 / 2, cellHeight * 6, linePaint);
        } else if (
                cells[2][7].toString().contains(currentSymbol) &&
                        cells[3][7].toString().contains(currentSymbol) &&
                        cells[4][7].toString().contains(currentSymbol) &&
                        cells[5][7].toString().contains(currentSymbol) &&
                        cells[6][7].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 15 / 2, cellHeight * 2, cellWidth * 15 / 2, cellHeight * 7, linePaint);
        } else if (
                cells[3][7].toString().contains(currentSymbol) &&
                        cells[4][7].toString().contains(currentSymbol) &&
                        cells[5][7].toString().contains(currentSymbol) &&
                        cells[6][7].toString().contains(currentSymbol) &&
                        cells[7][7].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 15 / 2, cellHeight * 3, cellWidth * 15 / 2, cellHeight * 8, linePaint);
        } else if (
                cells[4][7].toString().contains(currentSymbol) &&
                        cells[5][7].toString().contains(currentSymbol) &&
                        cells[6][7].toString().contains(currentSymbol) &&
                        cells[7][7].toString().contains(currentSymbol) &&
                        cells[8][7].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 15 / 2, cellHeight * 4, cellWidth * 15 / 2, cellHeight * 9, linePaint);
        } else if (
                cells[5][7].toString().contains(currentSymbol) &&
                        cells[6][7].toString().contains(currentSymbol) &&
                        cells[7][7].toString().contains(currentSymbol) &&
                        cells[8][7].toString().contains(currentSymbol) &&
                        cells[9][7].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 15 / 2, cellHeight * 5, cellWidth * 15 / 2, cellHeight * 10, linePaint);
        } else if (
                cells[6][7].toString().contains(currentSymbol) &&
                        cells[7][7].toString().contains(currentSymbol) &&
                        cells[8][7].toString().contains(currentSymbol) &&
                        cells[9][7].toString().contains(currentSymbol) &&
                        cells[10][7].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 15 / 2, cellHeight * 6, cellWidth * 15 / 2, cellHeight * 11, linePaint);
        } else if (
                cells[7][7].toString().contains(currentSymbol) &&
                        cells[8][7].toString().contains(currentSymbol) &&
                        cells[9][7].toString().contains(currentSymbol) &&
                        cells[10][7].toString().contains(currentSymbol) &&
                        cells[11][7].toString().contains(currentSymbol)) {
            // Rows 7 to 11 of column 7, a window that includes cell [7][7], the center of the
            // board. With cellHeight 72 it runs from y 504 to 864.
            canvas.drawLine(cellWidth * 15 / 2, cellHeight * 7, cellWidth * 15 / 2, cellHeight * 12, linePaint);
        } else if (
                cells[8][7].toString().contains(currentSymbol) &&
                        cells[9][7].toString().contains(currentSymbol) &&
                        cells[10][7].toString().contains(currentSymbol) &&
                        cells[11][7].toString().contains(currentSymbol) &&
                        cells[12][7].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 15 / 2, cellHeight * 8, cellWidth * 15 / 2, cellHeight * 13, linePaint);
        } else if (
                cells[9][7].toString().contains(currentSymbol) &&
                        cells[10][7].toString().contains(currentSymbol) &&
                        cells[11][7].toString().contains(currentSymbol) &&
                        cells[12][7].toString().contains(currentSymbol) &&
                        cells[13][7].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 15 / 2, cellHeight * 9, cellWidth * 15 / 2, cellHeight * 14, linePaint);
        } else if (
                cells[10][7].toString().contains(currentSymbol) &&
                        cells[11][7].toString().contains(currentSymbol) &&
                        cells[12][7].toString().contains(currentSymbol) &&
                        cells[13][7].toString().contains(currentSymbol) &&
                        cells[14][7].toString().contains(currentSymbol)) {
            // The last window of column 7, rows 10 to 14, ending at cellHeight * 15.
            canvas.drawLine(cellWidth * 15 / 2, cellHeight * 10, cellWidth * 15 / 2, cellHeight * 15, linePaint);
        } else if (
                cells[0][8].toString().contains(currentSymbol) &&
                        cells[1][8].toString().contains(currentSymbol) &&
                        cells[2][8].toString().contains(currentSymbol) &&
                        cells[3][8].toString().contains(currentSymbol) &&
                        cells[4][8].toString().contains(currentSymbol)) {
            // Column 8 starts here, at x = cellWidth * 17 / 2. With cellWidth 72 that is 612, and
            // with 71 it is 1207 / 2 = 603. These windows run only when columns 0 to 7 have no run
            // of five.
            canvas.drawLine(cellWidth * 17 / 2, 0, cellWidth * 17 / 2, cellHeight * 5, linePaint);
        } else if (
                cells[1][8].toString().contains(currentSymbol) &&
                        cells[2][8].toString().contains(currentSymbol) &&
                        cells[3][8].toString().contains(currentSymbol) &&
                        cells[4][8].toString().contains(currentSymbol) &&
                        cells[5][8].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 17 / 2, cellHeight, cellWidth * 17 / 2, cellHeight * 6, linePaint);
        } else if (
                cells[2][8].toString().contains(currentSymbol) &&
                        cells[3][8].toString().contains(currentSymbol) &&
                        cells[4][8].toString().contains(currentSymbol) &&
                        cells[5][8].toString().contains(currentSymbol) &&
                        cells[6][8].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 17 / 2, cellHeight * 2, cellWidth * 17 / 2, cellHeight * 7, linePaint);
        } else if (
                cells[3][8].toString().contains(currentSymbol) &&
                        cells[4][8].toString().contains(currentSymbol) &&
                        cells[5][8].toString().contains(currentSymbol) &&
                        cells[6][8].toString().contains(currentSymbol) &&
                        cells[7][8].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 17 / 2, cellHeight * 3, cellWidth * 17 / 2, cellHeight * 8, linePaint);
        } else if (
                cells[4][8].toString().contains(currentSymbol) &&
                        cells[5][8].toString().contains(currentSymbol) &&
                        cells[6][8].toString().contains(currentSymbol) &&
                        cells[7][8].toString().contains(currentSymbol) &&
                        cells[8][8].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 17 / 2, cellHeight * 4, cellWidth * 17 / 2, cellHeight * 9, linePaint);
        } else if (
                cells[5][8].toString().contains(currentSymbol) &&
                        cells[6][8].toString().contains(currentSymbol) &&
                        cells[7][8].toString().contains(currentSymbol) &&
                        cells[8][8].toString().contains(currentSymbol) &&
                        cells[9][8].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 17 / 2, cellHeight * 5, cellWidth * 17 / 2, cellHeight * 10, linePaint);
        } else if (
                cells[6][8].toString().contains(currentSymbol) &&
                        cells[7][8].toString().contains(currentSymbol) &&
                        cells[8][8].toString().contains(currentSymbol) &&
                        cells[9][8].toString().contains(currentSymbol) &&
                        cells[10][8].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 17 / 2, cellHeight * 6, cellWidth * 17 / 2, cellHeight * 11, linePaint);
        } else if (
                cells[7][8].toString().contains(currentSymbol) &&
                        cells[8][8].toString().contains(currentSymbol) &&
                        cells[9][8].toString().contains(currentSymbol) &&
                        cells[10][8].toString().contains(currentSymbol) &&
                        cells[11][8].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 17 / 2, cellHeight * 7, cellWidth * 17 / 2, cellHeight * 12, linePaint);
        } else if (
                cells[8][8].toString().contains(currentSymbol) &&
                        cells[9][8].toString().contains(currentSymbol) &&
                        cells[10][8].toString().contains(currentSymbol) &&
                        cells[11][8].toString().contains(currentSymbol) &&
                        cells[12][8].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 17 / 2, cellHeight * 8, cellWidth * 17 / 2, cellHeight * 13, linePaint);
        } else if (
                cells[9][8].toString().contains(currentSymbol) &&
                        cells[10][8].toString().contains(currentSymbol) &&
                        cells[11][8].toString().contains(currentSymbol) &&
                        cells[12][8].toString().contains(currentSymbol) &&
                        cells[13][8].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 17 / 2, cellHeight * 9, cellWidth * 17 / 2, cellHeight * 14, linePaint);
        } else if (
                cells[10][8].toString().contains(currentSymbol) &&
                        cells[11][8].toString().contains(currentSymbol) &&
                        cells[12][8].toString().contains(currentSymbol) &&
                        cells[13][8].toString().contains(currentSymbol) &&
                        cells[14][8].toString().contains(currentSymbol)) {
            // The last window of column 8, rows 10 to 14. With cellHeight 66 it spans y 660 to
            // 990.
            canvas.drawLine(cellWidth * 17 / 2, cellHeight * 10, cellWidth * 17 / 2, cellHeight * 15, linePaint);
        } else if (
                cells[0][9].toString().contains(currentSymbol) &&
                        cells[1][9].toString().contains(currentSymbol) &&
                        cells[2][9].toString().contains(currentSymbol) &&
                        cells[3][9].toString().contains(currentSymbol) &&
                        cells[4][9].toString().contains(currentSymbol)) {
            // Column 9 starts here, at x = cellWidth * 19 / 2. With cellWidth 72 that is 684, and
            // with 71 it is 1349 / 2 = 674.
            canvas.drawLine(cellWidth * 19 / 2, 0, cellWidth * 19 / 2, cellHeight * 5, linePaint);
        } else if (
                cells[1][9].toString().contains(currentSymbol) &&
                        cells[2][9].toString().contains(currentSymbol) &&
                        cells[3][9].toString().contains(currentSymbol) &&
                        cells[4][9].toString().contains(currentSymbol) &&
                        cells[5][9].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 19 / 2, cellHeight, cellWidth * 19 / 2, cellHeight * 6, linePaint);
        } else if (
                cells[2][9].toString().contains(currentSymbol) &&
                        cells[3][9].toString().contains(currentSymbol) &&
                        cells[4][9].toString().contains(currentSymbol) &&
                        cells[5][9].toString().contains(currentSymbol) &&
                        cells[6][9].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 19 / 2, cellHeight * 2, cellWidth * 19 / 2, cellHeight * 7, linePaint);
        } else if (
                cells[3][9].toString().contains(currentSymbol) &&
                        cells[4][9].toString().contains(currentSymbol) &&
                        cells[5][9].toString().contains(currentSymbol) &&
                        cells[6][9].toString().contains(currentSymbol) &&
                        cells[7][9].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 19 / 2, cellHeight * 3, cellWidth * 19 / 2, cellHeight * 8, linePaint);
        } else if (
                cells[4][9].toString().contains(currentSymbol) &&
                        cells[5][9].toString().contains(currentSymbol) &&
                        cells[6][9].toString().contains(currentSymbol) &&
                        cells[7][9].toString().contains(currentSymbol) &&
                        cells[8][9].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 19 / 2, cellHeight * 4, cellWidth * 19 / 2, cellHeight * 9, linePaint);
        } else if (
                cells[5][9].toString().contains(currentSymbol) &&
                        cells[6][9].toString().contains(currentSymbol) &&
                        cells[7][9].toString().contains(currentSymbol) &&
                        cells[8][9].toString().contains(currentSymbol) &&
                        cells[9][9].toString().contains(currentSymbol)) {
            // Rows 5 to 9 of column 9. With cellHeight 72 the line runs from 360 to 720, the same
            // vertical span as the rows 5 to 9 window of every column.
            canvas.drawLine(cellWidth * 19 / 2, cellHeight * 5, cellWidth * 19 / 2, cellHeight * 10, linePaint);
        } else if (
                cells[6][9].toString().contains(currentSymbol) &&
                        cells[7][9].toString().contains(currentSymbol) &&
                        cells[8][9].toString().contains(currentSymbol) &&
                        cells[9][9].toString().contains(currentSymbol) &&
                        cells[10][9].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 19 / 2, cellHeight * 6, cellWidth * 19 / 2, cellHeight * 11, linePaint);
        } else if (
                cells[7][9].toString().contains(currentSymbol) &&
                        cells[8][9].toString().contains(currentSymbol) &&
                        cells[9][9].toString().contains(currentSymbol) &&
                        cells[10][9].toString().contains(currentSymbol) &&
                        cells[11][9].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 19 / 2, cellHeight * 7, cellWidth * 19 / 2, cellHeight * 12, linePaint);
        } else if (
                cells[8][9].toString().contains(currentSymbol) &&
                        cells[9][9].toString().contains(currentSymbol) &&
                        cells[10][9].toString().contains(currentSymbol) &&
                        cells[11][9].toString().contains(currentSymbol) &&
                        cells[12][9].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 19 / 2, cellHeight * 8, cellWidth * 19 / 2, cellHeight * 13, linePaint);
        } else if (
                cells[9][9].toString().contains(currentSymbol) &&
                        cells[10][9].toString().contains(currentSymbol) &&
                        cells[11][9].toString().contains(currentSymbol) &&
                        cells[12][9].toString().contains(currentSymbol) &&
                        cells[13][9].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 19 / 2, cellHeight * 9, cellWidth * 19 / 2, cellHeight * 14, linePaint);
        } else if (
                cells[10][9].toString().contains(currentSymbol) &&
                        cells[11][9].toString().contains(currentSymbol) &&
                        cells[12][9].toString().contains(currentSymbol) &&
                        cells[13][9].toString().contains(currentSymbol) &&
                        cells[14][9].toString().contains(currentSymbol)) {
            // The last window of column 9. No window starts below row 10, since a start row of 11
            // would need row 15.
            canvas.drawLine(cellWidth * 19 / 2, cellHeight * 10, cellWidth * 19 / 2, cellHeight * 15, linePaint);
        } else if (
                cells[0][10].toString().contains(currentSymbol) &&
                        cells[1][10].toString().contains(currentSymbol) &&
                        cells[2][10].toString().contains(currentSymbol) &&
                        cells[3][10].toString().contains(currentSymbol) &&
                        cells[4][10].toString().contains(currentSymbol)) {
            // Column 10 starts here, at x = cellWidth * 21 / 2. With cellWidth 72 that is 756, and
            // with 71 it is 1491 / 2 = 745. One hundred and ten windows are tried before this one.
            canvas.drawLine(cellWidth * 21 / 2, 0, cellWidth * 21 / 2, cellHeight * 5, linePaint);
        } else if (
                cells[1][10].toString().contains(currentSymbol) &&
                        cells[2][10].toString().contains(currentSymbol) &&
                        cells[3][10].toString().contains(currentSymbol) &&
                        cells[4][10].toString().contains(currentSymbol) &&
                        cells[5][10].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 21 / 2, cellHeight, cellWidth * 21 / 2, cellHeight * 6, linePaint);
        } else if (
                cells[2][10].toString().contains(currentSymbol) &&
                        cells[3][10].toString().contains(currentSymbol) &&
                        cells[4][10].toString().contains(currentSymbol) &&
                        cells[5][10].toString().contains(currentSymbol) &&
                        cells[6][10].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 21 / 2, cellHeight * 2, cellWidth * 21 / 2, cellHeight * 7, linePaint);
        } else if (
                cells[3][10].toString().contains(currentSymbol) &&
                        cells[4][10].toString().contains(currentSymbol) &&
                        cells[5][10].toString().contains(currentSymbol) &&
                        cells[6][10].toString().contains(currentSymbol) &&
                        cells[7][10].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 21 / 2, cellHeight * 3, cellWidth * 21 / 2, cellHeight * 8, linePaint);
        } else if (
                cells[4][10].toString().contains(currentSymbol) &&
                        cells[5][10].toString().contains(currentSymbol) &&
                        cells[6][10].toString().contains(currentSymbol) &&
                        cells[7][10].toString().contains(currentSymbol) &&
                        cells[8][10].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 21 / 2, cellHeight * 4, cellWidth * 21 / 2, cellHeight * 9, linePaint);
        } else if (
                cells[5][10].toString().contains(currentSymbol) &&
                        cells[6][10].toString().contains(currentSymbol) &&
                        cells[7][10].toString().contains(currentSymbol) &&
                        cells[8][10].toString().contains(currentSymbol) &&
                        cells[9][10].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 21 / 2, cellHeight * 5, cellWidth * 21 / 2, cellHeight * 10, linePaint);
        } else if (
                cells[6][10].toString().contains(currentSymbol) &&
                        cells[7][10].toString().contains(currentSymbol) &&
                        cells[8][10].toString().contains(currentSymbol) &&
                        cells[9][10].toString().contains(currentSymbol) &&
                        cells[10][10].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 21 / 2, cellHeight * 6, cellWidth * 21 / 2, cellHeight * 11, linePaint);
        } else if (
                cells[7][10].toString().contains(currentSymbol) &&
                        cells[8][10].toString().contains(currentSymbol) &&
                        cells[9][10].toString().contains(currentSymbol) &&
                        cells[10][10].toString().contains(currentSymbol) &&
                        cells[11][10].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 21 / 2, cellHeight * 7, cellWidth * 21 / 2, cellHeight * 12, linePaint);
        } else if (
                cells[8][10].toString().contains(currentSymbol) &&
                        cells[9][10].toString().contains(currentSymbol) &&
                        cells[10][10].toString().contains(currentSymbol) &&
                        cells[11][10].toString().contains(currentSymbol) &&
                        cells[12][10].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 21 / 2, cellHeight * 8, cellWidth * 21 / 2, cellHeight * 13, linePaint);
        } else if (
                cells[9][10].toString().contains(currentSymbol) &&
                        cells[10][10].toString().contains(currentSymbol) &&
                        cells[11][10].toString().contains(currentSymbol) &&
                        cells[12][10].toString().contains(currentSymbol) &&
                        cells[13][10].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 21 / 2, cellHeight * 9, cellWidth * 21 / 2, cellHeight * 14, linePaint);
        } else if (
                cells[10][10].toString().contains(currentSymbol) &&
                        cells[11][10].toString().contains(currentSymbol) &&
                        cells[12][10].toString().contains(currentSymbol) &&
                        cells[13][10].toString().contains(currentSymbol) &&
                        cells[14][10].toString().contains(currentSymbol)) {
            // The last window of column 10, rows 10 to 14. With cellHeight 72 it spans y 720 to
            // 1080.
            canvas.drawLine(cellWidth * 21 / 2, cellHeight * 10, cellWidth * 21 / 2, cellHeight * 15, linePaint);
        } else if (
                cells[0][11].toString().contains(currentSymbol) &&
                        cells[1][11].toString().contains(currentSymbol) &&
                        cells[2][11].toString().contains(currentSymbol) &&
                        cells[3][11].toString().contains(currentSymbol) &&
                        cells[4][11].toString().contains(currentSymbol)) {
            // Column 11 starts here, at x = cellWidth * 23 / 2. With cellWidth 72 that is 828, and
            // with 71 it is 1633 / 2 = 816.
            canvas.drawLine(cellWidth * 23 / 2, 0, cellWidth * 23 / 2, cellHeight * 5, linePaint);
        } else if (
                cells[1][11].toString().contains(currentSymbol) &&
                        cells[2][11].toString().contains(currentSymbol) &&
                        cells[3][11].toString().contains(currentSymbol) &&
                        cells[4][11].toString().contains(currentSymbol) &&
                        cells[5][11].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 23 / 2, cellHeight, cellWidth * 23 / 2, cellHeight * 6, linePaint);
        } else if (
                cells[2][11].toString().contains(currentSymbol) &&
                        cells[3][11].toString().contains(currentSymbol) &&
                        cells[4][11].toString().contains(currentSymbol) &&
                        cells[5][11].toString().contains(currentSymbol) &&
                        cells[6][11].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 23 / 2, cellHeight * 2, cellWidth * 23 / 2, cellHeight * 7, linePaint);
        } else if (
                cells[3][11].toString().contains(currentSymbol) &&
                        cells[4][11].toString().contains(currentSymbol) &&
                        cells[5][11].toString().contains(currentSymbol) &&
                        cells[6][11].toString().contains(currentSymbol) &&
                        cells[7][11].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 23 / 2, cellHeight * 3, cellWidth * 23 / 2, cellHeight * 8, linePaint);
        } else if (
                cells[4][11].toString().contains(currentSymbol) &&
                        cells[5][11].toString().contains(currentSymbol) &&
                        cells[6][11].toString().contains(currentSymbol) &&
                        cells[7][11].toString().contains(currentSymbol) &&
                        cells[8][11].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 23 / 2, cellHeight * 4, cellWidth * 23 / 2, cellHeight * 9, linePaint);
        } else if (
                cells[5][11].toString().contains(currentSymbol) &&
                        cells[6][11].toString().contains(currentSymbol) &&
                        cells[7][11].toString().contains(currentSymbol) &&
                        cells[8][11].toString().contains(currentSymbol) &&
                        cells[9][11].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 23 / 2, cellHeight * 5, cellWidth * 23 / 2, cellHeight * 10, linePaint);
        } else if (
                cells[6][11].toString().contains(currentSymbol) &&
                        cells[7][11].toString().contains(currentSymbol) &&
                        cells[8][11].toString().contains(currentSymbol) &&
                        cells[9][11].toString().contains(currentSymbol) &&
                        cells[10][11].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 23 / 2, cellHeight * 6, cellWidth * 23 / 2, cellHeight * 11, linePaint);
        } else if (
                cells[7][11].toString().contains(currentSymbol) &&
                        cells[8][11].toString().contains(currentSymbol) &&
                        cells[9][11].toString().contains(currentSymbol) &&
                        cells[10][11].toString().contains(currentSymbol) &&
                        cells[11][11].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 23 / 2, cellHeight * 7, cellWidth * 23 / 2, cellHeight * 12, linePaint);
        } else if (
                cells[8][11].toString().contains(currentSymbol) &&
                        cells[9][11].toString().contains(currentSymbol) &&
                        cells[10][11].toString().contains(currentSymbol) &&
                        cells[11][11].toString().contains(currentSymbol) &&
                        cells[12][11].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 23 / 2, cellHeight * 8, cellWidth * 23 / 2, cellHeight * 13, linePaint);
        } else if (
                cells[9][11].toString().contains(currentSymbol) &&
                        cells[10][11].toString().contains(currentSymbol) &&
                        cells[11][11].toString().contains(currentSymbol) &&
                        cells[12][11].toString().contains(currentSymbol) &&
                        cells[13][11].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 23 / 2, cellHeight * 9, cellWidth * 23 / 2, cellHeight * 14, linePaint);
        } else if (
                cells[10][11].toString().contains(currentSymbol) &&
                        cells[11][11].toString().contains(currentSymbol) &&
                        cells[12][11].toString().contains(currentSymbol) &&
                        cells[13][11].toString().contains(currentSymbol) &&
                        cells[14][11].toString().contains(currentSymbol)) {
            // The last window of column 11. The lower end is cellHeight * 15 whatever the view
            // height, so leftover pixels from the integer division always fall below the line.
            canvas.drawLine(cellWidth * 23 / 2, cellHeight * 10, cellWidth * 23 / 2, cellHeight * 15, linePaint);
        } else if (
                cells[0][12].toString().contains(currentSymbol) &&
                        cells[1][12].toString().contains(currentSymbol) &&
                        cells[2][12].toString().contains(currentSymbol) &&
                        cells[3][12].toString().contains(currentSymbol) &&
                        cells[4][12].toString().contains(currentSymbol)) {
            // Column 12 starts here, at x = cellWidth * 25 / 2. With cellWidth 72 that is 900, and
            // with 71 it is 1775 / 2 = 887. The product stays far from int overflow for any
            // realistic view width.
            canvas.drawLine(cellWidth * 25 / 2, 0, cellWidth * 25 / 2, cellHeight * 5, linePaint);
        } else if (
                cells[1][12].toString().contains(currentSymbol) &&
                        cells[2][12].toString().contains(currentSymbol) &&
                        cells[3][12].toString().contains(currentSymbol) &&
                        cells[4][12].toString().contains(currentSymbol) &&
                        cells[5][12].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 25 / 2, cellHeight, cellWidth * 25 / 2, cellHeight * 6, linePaint);
        } else if (
                cells[2][12].toString().contains(currentSymbol) &&
                        cells[3][12].toString().contains(currentSymbol) &&
                        cells[4][12].toString().contains(currentSymbol) &&
                        cells[5][12].toString().contains(currentSymbol) &&
                        cells[6][12].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 25 / 2, cellHeight * 2, cellWidth * 25 / 2, cellHeight * 7, linePaint);
        } else if (
                cells[3][12].toString().contains(currentSymbol) &&
                        cells[4][12].toString().contains(currentSymbol) &&
                        cells[5][12].toString().contains(currentSymbol) &&
                        cells[6][12].toString().contains(currentSymbol) &&
                        cells[7][12].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 25 / 2, cellHeight * 3, cellWidth * 25 / 2, cellHeight * 8, linePaint);
        } else if (
                cells[4][12].toString().contains(currentSymbol) &&
                        cells[5][12].toString().contains(currentSymbol) &&
                        cells[6][12].toString().contains(currentSymbol) &&
                        cells[7][12].toString().contains(currentSymbol) &&
                        cells[8][12].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 25 / 2, cellHeight * 4, cellWidth * 25 / 2, cellHeight * 9, linePaint);
        } else if (
                cells[5][12].toString().contains(currentSymbol) &&
                        cells[6][12].toString().contains(currentSymbol) &&
                        cells[7][12].toString().contains(currentSymbol) &&
                        cells[8][12].toString().contains(currentSymbol) &&
                        cells[9][12].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 25 / 2, cellHeight * 5, cellWidth * 25 / 2, cellHeight * 10, linePaint);
        } else if (
                cells[6][12].toString().contains(currentSymbol) &&
                        cells[7][12].toString().contains(currentSymbol) &&
                        cells[8][12].toString().contains(currentSymbol) &&
                        cells[9][12].toString().contains(currentSymbol) &&
                        cells[10][12].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 25 / 2, cellHeight * 6, cellWidth * 25 / 2, cellHeight * 11, linePaint);
        } else if (
                cells[7][12].toString().contains(currentSymbol) &&
                        cells[8][12].toString().contains(currentSymbol) &&
                        cells[9][12].toString().contains(currentSymbol) &&
                        cells[10][12].toString().contains(currentSymbol) &&
                        cells[11][12].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 25 / 2, cellHeight * 7, cellWidth * 25 / 2, cellHeight * 12, linePaint);
        } else if (
                cells[8][12].toString().contains(currentSymbol) &&
                        cells[9][12].toString().contains(currentSymbol) &&
                        cells[10][12].toString().contains(currentSymbol) &&
                        cells[11][12].toString().contains(currentSymbol) &&
                        cells[12][12].toString().contains(currentSymbol)) {
            // Rows 8 to 12 of column 12. With cellHeight 72 the line spans y 576 to 936.
            canvas.drawLine(cellWidth * 25 / 2, cellHeight * 8, cellWidth * 25 / 2, cellHeight * 13, linePaint);
        } else if (
                cells[9][12].toString().contains(currentSymbol) &&
                        cells[10][12].toString().contains(currentSymbol) &&
                        cells[11][12].toString().contains(currentSymbol) &&
                        cells[12][12].toString().contains(currentSymbol) &&
                        cells[13][12].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 25 / 2, cellHeight * 9, cellWidth * 25 / 2, cellHeight * 14, linePaint);
        } else if (
                cells[10][12].toString().contains(currentSymbol) &&
                        cells[11][12].toString().contains(currentSymbol) &&
                        cells[12][12].toString().contains(currentSymbol) &&
                        cells[13][12].toString().contains(currentSymbol) &&
                        cells[14][12].toString().contains(currentSymbol)) {
            // The last window of column 12, rows 10 to 14, ending at the bottom of the grid.
            canvas.drawLine(cellWidth * 25 / 2, cellHeight * 10, cellWidth * 25 / 2, cellHeight * 15, linePaint);
        } else if (
                cells[0][13].toString().contains(currentSymbol) &&
                        cells[1][13].toString().contains(currentSymbol) &&
                        cells[2][13].toString().contains(currentSymbol) &&
                        cells[3][13].toString().contains(currentSymbol) &&
                        cells[4][13].toString().contains(currentSymbol)) {
            // Column 13 starts here, at x = cellWidth * 27 / 2. With cellWidth 72 that is 972, and
            // with 71 it is 1917 / 2 = 958.
            canvas.drawLine(cellWidth * 27 / 2, 0, cellWidth * 27 / 2, cellHeight * 5, linePaint);
        } else if (
                cells[1][13].toString().contains(currentSymbol) &&
                        cells[2][13].toString().contains(currentSymbol) &&
                        cells[3][13].toString().contains(currentSymbol) &&
                        cells[4][13].toString().contains(currentSymbol) &&
                        cells[5][13].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 27 / 2, cellHeight, cellWidth * 27 / 2, cellHeight * 6, linePaint);
        } else if (
                cells[2][13].toString().contains(currentSymbol) &&
                        cells[3][13].toString().contains(currentSymbol) &&
                        cells[4][13].toString().contains(currentSymbol) &&
                        cells[5][13].toString().contains(currentSymbol) &&
                        cells[6][13].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 27 / 2, cellHeight * 2, cellWidth * 27 / 2, cellHeight * 7, linePaint);
        } else if (
                cells[3][13].toString().contains(currentSymbol) &&
                        cells[4][13].toString().contains(currentSymbol) &&
                        cells[5][13].toString().contains(currentSymbol) &&
                        cells[6][13].toString().contains(currentSymbol) &&
                        cells[7][13].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 27 / 2, cellHeight * 3, cellWidth * 27 / 2, cellHeight * 8, linePaint);
        } else if (
                cells[4][13].toString().contains(currentSymbol) &&
                        cells[5][13].toString().contains(currentSymbol) &&
                        cells[6][13].toString().contains(currentSymbol) &&
                        cells[7][13].toString().contains(currentSymbol) &&
                        cells[8][13].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 27 / 2, cellHeight * 4, cellWidth * 27 / 2, cellHeight * 9, linePaint);
        } else if (
                cells[5][13].toString().contains(currentSymbol) &&
                        cells[6][13].toString().contains(currentSymbol) &&
                        cells[7][13].toString().contains(currentSymbol) &&
                        cells[8][13].toString().contains(currentSymbol) &&
                        cells[9][13].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 27 / 2, cellHeight * 5, cellWidth * 27 / 2, cellHeight * 10, linePaint);
        } else if (
                cells[6][13].toString().contains(currentSymbol) &&
                        cells[7][13].toString().contains(currentSymbol) &&
                        cells[8][13].toString().contains(currentSymbol) &&
                        cells[9][13].toString().contains(currentSymbol) &&
                        cells[10][13].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 27 / 2, cellHeight * 6, cellWidth * 27 / 2, cellHeight * 11, linePaint);
        } else if (
                cells[7][13].toString().contains(currentSymbol) &&
                        cells[8][13].toString().contains(currentSymbol) &&
                        cells[9][13].toString().contains(currentSymbol) &&
                        cells[10][13].toString().contains(currentSymbol) &&
                        cells[11][13].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 27 / 2, cellHeight * 7, cellWidth * 27 / 2, cellHeight * 12, linePaint);
        } else if (
                cells[8][13].toString().contains(currentSymbol) &&
                        cells[9][13].toString().contains(currentSymbol) &&
                        cells[10][13].toString().contains(currentSymbol) &&
                        cells[11][13].toString().contains(currentSymbol) &&
                        cells[12][13].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 27 / 2, cellHeight * 8, cellWidth * 27 / 2, cellHeight * 13, linePaint);
        } else if (
                cells[9][13].toString().contains(currentSymbol) &&
                        cells[10][13].toString().contains(currentSymbol) &&
                        cells[11][13].toString().contains(currentSymbol) &&
                        cells[12][13].toString().contains(currentSymbol) &&
                        cells[13][13].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 27 / 2, cellHeight * 9, cellWidth * 27 / 2, cellHeight * 14, linePaint);
        } else if (
                cells[10][13].toString().contains(currentSymbol) &&
                        cells[11][13].toString().contains(currentSymbol) &&
                        cells[12][13].toString().contains(currentSymbol) &&
                        cells[13][13].toString().contains(currentSymbol) &&
                        cells[14][13].toString().contains(currentSymbol)) {
            // The last window of column 13. With cellHeight 66 the line ends at 990, the bottom of
            // the grid on a 1000-pixel-tall view.
            canvas.drawLine(cellWidth * 27 / 2, cellHeight * 10, cellWidth * 27 / 2, cellHeight * 15, linePaint);
        } else if (
                cells[0][14].toString().contains(currentSymbol) &&
                        cells[1][14].toString().contains(currentSymbol) &&
                        cells[2][14].toString().contains(currentSymbol) &&
                        cells[3][14].toString().contains(currentSymbol) &&
                        cells[4][14].toString().contains(currentSymbol)) {
            // Column 14, the rightmost, starts here at x = cellWidth * 29 / 2. With cellWidth 72
            // that is 1044, which is 36 pixels left of 1080. With 71 it is 2059 / 2 = 1029. These
            // are windows 155 to 165, reached only when all earlier columns have failed.
            canvas.drawLine(cellWidth * 29 / 2, 0, cellWidth * 29 / 2, cellHeight * 5, linePaint);
        } else if (
                cells[1][14].toString().contains(currentSymbol) &&
                        cells[2][14].toString().contains(currentSymbol) &&
                        cells[3][14].toString().contains(currentSymbol) &&
                        cells[4][14].toString().contains(currentSymbol) &&
                        cells[5][14].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 29 / 2, cellHeight, cellWidth * 29 / 2, cellHeight * 6, linePaint);
        } else if (
                cells[2][14].toString().contains(currentSymbol) &&
                        cells[3][14].toString().contains(currentSymbol) &&
                        cells[4][14].toString().contains(currentSymbol) &&
                        cells[5][14].toString().contains(currentSymbol) &&
                        cells[6][14].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 29 / 2, cellHeight * 2, cellWidth * 29 / 2, cellHeight * 7, linePaint);
        } else if (
                cells[3][14].toString().contains(currentSymbol) &&
                        cells[4][14].toString().contains(currentSymbol) &&
                        cells[5][14].toString().contains(currentSymbol) &&
                        cells[6][14].toString().contains(currentSymbol) &&
                        cells[7][14].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 29 / 2, cellHeight * 3, cellWidth * 29 / 2, cellHeight * 8, linePaint);
        } else if (
                cells[4][14].toString().contains(currentSymbol) &&
                        cells[5][14].toString().contains(currentSymbol) &&
                        cells[6][14].toString().contains(currentSymbol) &&
                        cells[7][14].toString().contains(currentSymbol) &&
                        cells[8][14].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 29 / 2, cellHeight * 4, cellWidth * 29 / 2, cellHeight * 9, linePaint);
        } else if (
                cells[5][14].toString().contains(currentSymbol) &&
                        cells[6][14].toString().contains(currentSymbol) &&
                        cells[7][14].toString().contains(currentSymbol) &&
                        cells[8][14].toString().contains(currentSymbol) &&
                        cells[9][14].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 29 / 2, cellHeight * 5, cellWidth * 29 / 2, cellHeight * 10, linePaint);
        } else if (
                cells[6][14].toString().contains(currentSymbol) &&
                        cells[7][14].toString().contains(currentSymbol) &&
                        cells[8][14].toString().contains(currentSymbol) &&
                        cells[9][14].toString().contains(currentSymbol) &&
                        cells[10][14].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 29 / 2, cellHeight * 6, cellWidth * 29 / 2, cellHeight * 11, linePaint);
        } else if (
                cells[7][14].toString().contains(currentSymbol) &&
                        cells[8][14].toString().contains(currentSymbol) &&
                        cells[9][14].toString().contains(currentSymbol) &&
                        cells[10][14].toString().contains(currentSymbol) &&
                        cells[11][14].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 29 / 2, cellHeight * 7, cellWidth * 29 / 2, cellHeight * 12, linePaint);
        } else if (
                cells[8][14].toString().contains(currentSymbol) &&
                        cells[9][14].toString().contains(currentSymbol) &&
                        cells[10][14].toString().contains(currentSymbol) &&
                        cells[11][14].toString().contains(currentSymbol) &&
                        cells[12][14].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 29 / 2, cellHeight * 8, cellWidth * 29 / 2, cellHeight * 13, linePaint);
        } else if (
                cells[9][14].toString().contains(currentSymbol) &&
                        cells[10][14].toString().contains(currentSymbol) &&
                        cells[11][14].toString().contains(currentSymbol) &&
                        cells[12][14].toString().contains(currentSymbol) &&
                        cells[13][14].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 29 / 2, cellHeight * 9, cellWidth * 29 / 2, cellHeight * 14, linePaint);
        } else if (
                cells[10][14].toString().contains(currentSymbol) &&
                        cells[11][14].toString().contains(currentSymbol) &&
                        cells[12][14].toString().contains(currentSymbol) &&
                        cells[13][14].toString().contains(currentSymbol) &&
                        cells[14][14].toString().contains(currentSymbol)) {
            // The final window of the whole chain, rows 10 to 14 of column 14. If it fails too,
            // nothing is drawn, but the fields and linePaint's color have still been updated.
            canvas.drawLine(cellWidth * 29 / 2, cellHeight * 10, cellWidth * 29 / 2, cellHeight * 15, linePaint);
        }
    }
}
