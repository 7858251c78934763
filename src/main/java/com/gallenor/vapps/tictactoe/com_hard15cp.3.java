package com.gallenor.vapps.tictactoe;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

/**
 * A View over a 15 × 15 grid. drawWinLine scans the grid for five consecutive matching cells in
 * one row and draws a line across them.
 */
public class com_hard15cp extends View {
    Paint boardPaint;
    /**
     * Must be non-null before drawWinLine runs, which calls setColor on it every time and then
     * draws with it.
     */
    Paint linePaint;
    /**
     * Indexed as [row][column]. drawWinLine reads every entry from [0][0] to [14][14] through
     * toString(), so the array must hold at least 15 rows of at least 15 non-null elements before
     * that call. Otherwise it throws NullPointerException or ArrayIndexOutOfBoundsException. The
     * field stays null until something assigns it.
     */
    public Mark[][] cells = null;
    public int[][] occupied = null;
    /**
     * cols only divides the view width into cell widths. The window tests in drawWinLine use fixed
     * indices 0 to 14, so a different value changes the pixel size of a column but not which cells
     * are read.
     */
    int cols = 15;
    /**
     * rows only divides the view height into cell heights. The row indices in drawWinLine are
     * fixed at 0 to 14 whatever this holds.
     */
    int rows = 15;
    /**
     * Recomputed from getWidth() at the start of each drawWinLine call, so it reflects the view
     * width at the last draw.
     */
    int cellWidth;
    /**
     * Recomputed from getHeight() at the start of each drawWinLine call, so it reflects the view
     * height at the last draw.
     */
    int cellHeight;
    /**
     * Starts true, so a call made before the flag changes searches for "O".
     */
    boolean isOTurn = true;
    /**
     * Overwritten at the start of every drawWinLine call before any contains() test uses it. It is
     * null only until the first call.
     */
    String currentSymbol = null;

    // Draws a line across the first five-in-a-row of the current symbol found in any row.
    public void drawWinLine(Canvas canvas) {
        // Integer division drops the remainder. A 1000-pixel width gives 1000 / 15 = 66, and 15 ×
        // 66 = 990, so no line ever reaches the last 10 pixels on the right. Before layout
        // getWidth() returns 0, cellWidth becomes 0, and every x coordinate collapses to 0.
        cellWidth = getWidth() / cols;
        // A 980-pixel height gives 980 / 15 = 65, and 15 × 65 = 975, so the bottom 5 pixels lie
        // below row 14. With a height under 15 pixels cellHeight is 0 and every y coordinate is 0.
        cellHeight = getHeight() / rows;

        // These zeros are never drawn. Every matching branch assigns all four coordinates, and the
        // final else returns before drawLine.
        float startX = 0, startY = 0, stopX = 0, stopY = 0;

        // Only the symbol chosen by isOTurn is searched on this call. A completed five of the
        // other symbol is ignored, and the method returns without drawing. The flag must name the
        // side whose row should be shown at the moment this runs.
        if (isOTurn) {
            // Every window test compares toString().contains(currentSymbol), which is a substring
            // match, not equality. A cell counts whenever its text includes this letter anywhere.
            // Each && chain short-circuits, so a window stops at its first non-matching cell and
            // does not call toString() on the rest.
            currentSymbol = "O";
            // The colour is written to linePaint before any window is known to match. linePaint
            // therefore keeps this colour even when the method returns without drawing, and later
            // users of linePaint see it.
            linePaint.setColor(Color.parseColor("#2b65d0"));
        } else {
            // When isOTurn is false the search is for "X" with the second colour. As with the
            // first colour, it stays on linePaint even when nothing matches.
            currentSymbol = "X";
            linePaint.setColor(Color.parseColor("#c73a4f"));
        }

        // check for top row

        if (cells[0][0].toString().contains(currentSymbol)
                && cells[0][1].toString().contains(currentSymbol)
                && cells[0][2].toString().contains(currentSymbol)
                && cells[0][3].toString().contains(currentSymbol)
                && cells[0][4].toString().contains(currentSymbol)) {
            // The chain runs in a fixed order: rows 0 to 14 from top to bottom, and within each
            // row the windows starting at columns 0 to 10 from left to right. The first window
            // whose five cells all match wins and ends the search. So a run of six at columns 2 to
            // 7 in one row is drawn over columns 2 to 6 only. A five in a higher row is drawn in
            // preference to one further down. In a 1000 × 980 view (cellWidth 66, cellHeight 65)
            // this window runs from x 0 to x 330 at y 32.
            startX = 0;
            // cellHeight / 2 is int division, so 65 gives 32, not 32.5. Row centres are rounded
            // down by half a pixel whenever cellHeight is odd.
            startY = cellHeight / 2;
            // stopX is the right edge of the fifth cell, not its centre: 5 × 66 = 330. The line
            // therefore spans the full width of columns 0 to 4.
            stopX = cellWidth * 5;
            stopY = cellHeight / 2;
        } else if (cells[0][1].toString().contains(currentSymbol)
                && cells[0][2].toString().contains(currentSymbol)
                && cells[0][3].toString().contains(currentSymbol)
                && cells[0][4].toString().contains(currentSymbol)
                && cells[0][5].toString().contains(currentSymbol)) {
            // This window is columns 1 to 5. Each step right moves both ends by one cellWidth: 66
            // to 396 with cellWidth 66.
            startX = cellWidth;
            startY = cellHeight / 2;
            stopX = cellWidth * 6;
            stopY = cellHeight / 2;
        } else if (cells[0][2].toString().contains(currentSymbol)
                && cells[0][3].toString().contains(currentSymbol)
                && cells[0][4].toString().contains(currentSymbol)
                && cells[0][5].toString().contains(currentSymbol)
                && cells[0][6].toString().contains(currentSymbol)) {
            // Columns 2 to 6: x 132 to 462 with cellWidth 66.
            startX = cellWidth * 2;
            startY = cellHeight / 2;
            stopX = cellWidth * 7;
            stopY = cellHeight / 2;
        } else if (cells[0][3].toString().contains(currentSymbol)
                && cells[0][4].toString().contains(currentSymbol)
                && cells[0][5].toString().contains(currentSymbol)
                && cells[0][6].toString().contains(currentSymbol)
                && cells[0][7].toString().contains(currentSymbol)) {
            // Columns 3 to 7: x 198 to 528. It is reached only if the windows starting at columns
            // 0, 1 and 2 of row 0 all failed.
            startX = cellWidth * 3;
            startY = cellHeight / 2;
            stopX = cellWidth * 8;
            stopY = cellHeight / 2;
        } else if (cells[0][4].toString().contains(currentSymbol)
                && cells[0][5].toString().contains(currentSymbol)
                && cells[0][6].toString().contains(currentSymbol)
                && cells[0][7].toString().contains(currentSymbol)
                && cells[0][8].toString().contains(currentSymbol)) {
            // Columns 4 to 8: x 264 to 594 with cellWidth 66.
            startX = cellWidth * 4;
            startY = cellHeight / 2;
            stopX = cellWidth * 9;
            stopY = cellHeight / 2;
        } else if (cells[0][5].toString().contains(currentSymbol)
                && cells[0][6].toString().contains(currentSymbol)
                && cells[0][7].toString().contains(currentSymbol)
                && cells[0][8].toString().contains(currentSymbol)
                && cells[0][9].toString().contains(currentSymbol)) {
            // Columns 5 to 9: x 330 to 660, the window centred on column 7, the middle of fifteen
            // columns.
            startX = cellWidth * 5;
            startY = cellHeight / 2;
            stopX = cellWidth * 10;
            stopY = cellHeight / 2;
        } else if (cells[0][6].toString().contains(currentSymbol)
                && cells[0][7].toString().contains(currentSymbol)
                && cells[0][8].toString().contains(currentSymbol)
                && cells[0][9].toString().contains(currentSymbol)
                && cells[0][10].toString().contains(currentSymbol)) {
            // Columns 6 to 10: x 396 to 726 with cellWidth 66.
            startX = cellWidth * 6;
            startY = cellHeight / 2;
            stopX = cellWidth * 11;
            stopY = cellHeight / 2;
        } else if (cells[0][7].toString().contains(currentSymbol)
                && cells[0][8].toString().contains(currentSymbol)
                && cells[0][9].toString().contains(currentSymbol)
                && cells[0][10].toString().contains(currentSymbol)
                && cells[0][11].toString().contains(currentSymbol)) {
            // Columns 7 to 11: x 462 to 792 with cellWidth 66.
            startX = cellWidth * 7;
            startY = cellHeight / 2;
            stopX = cellWidth * 12;
            stopY = cellHeight / 2;
        } else if (cells[0][8].toString().contains(currentSymbol)
                && cells[0][9].toString().contains(currentSymbol)
                && cells[0][10].toString().contains(currentSymbol)
                && cells[0][11].toString().contains(currentSymbol)
                && cells[0][12].toString().contains(currentSymbol)) {
            // Columns 8 to 12: x 528 to 858 with cellWidth 66.
            startX = cellWidth * 8;
            startY = cellHeight / 2;
            stopX = cellWidth * 13;
            stopY = cellHeight / 2;
        } else if (cells[0][9].toString().contains(currentSymbol)
                && cells[0][10].toString().contains(currentSymbol)
                && cells[0][11].toString().contains(currentSymbol)
                && cells[0][12].toString().contains(currentSymbol)
                && cells[0][13].toString().contains(currentSymbol)) {
            // Columns 9 to 13: x 594 to 924 with cellWidth 66.
            startX = cellWidth * 9;
            startY = cellHeight / 2;
            stopX = cellWidth * 14;
            stopY = cellHeight / 2;
        } else if (cells[0][10].toString().contains(currentSymbol)
                && cells[0][11].toString().contains(currentSymbol)
                && cells[0][12].toString().contains(currentSymbol)
                && cells[0][13].toString().contains(currentSymbol)
                && cells[0][14].toString().contains(currentSymbol)) {
            // Column 10 is the last start in a row because 10 + 5 = 15 covers columns 10 to 14.
            // stopX = 15 × 66 = 990, ten pixels short of a 1000-pixel width because cellWidth was
            // truncated.
            startX = cellWidth * 10;
            startY = cellHeight / 2;
            stopX = cellWidth * 15;
            stopY = cellHeight / 2;
        } else if (cells[1][0].toString().contains(currentSymbol)
                && cells[1][1].toString().contains(currentSymbol)
                && cells[1][2].toString().contains(currentSymbol)
                && cells[1][3].toString().contains(currentSymbol)
                && cells[1][4].toString().contains(currentSymbol)) {
            // Row 1 is reached only after all eleven windows of row 0 failed. Its windows start
            // again at column 0.
            startX = 0;
            // Multiplying before dividing keeps the half-cell offset. With cellHeight 65, 65 × 3 =
            // 195 and 195 / 2 = 97, the middle of row 1. Written as cellHeight / 2 * 3 the result
            // would be 32 × 3 = 96, and that error grows by one pixel for every two rows further
            // down. Both steps are int arithmetic, and the value becomes a float only at the
            // assignment.
            startY = cellHeight * 3 / 2;
            stopX = cellWidth * 5;
            stopY = cellHeight * 3 / 2;
        } else if (cells[1][1].toString().contains(currentSymbol)
                && cells[1][2].toString().contains(currentSymbol)
                && cells[1][3].toString().contains(currentSymbol)
                && cells[1][4].toString().contains(currentSymbol)
                && cells[1][5].toString().contains(currentSymbol)) {
            startX = cellWidth;
            startY = cellHeight * 3 / 2;
            stopX = cellWidth * 6;
            stopY = cellHeight * 3 / 2;
        } else if (cells[1][2].toString().contains(currentSymbol)
                && cells[1][3].toString().contains(currentSymbol)
                && cells[1][4].toString().contains(currentSymbol)
                && cells[1][5].toString().contains(currentSymbol)
                && cells[1][6].toString().contains(currentSymbol)) {
            startX = cellWidth * 2;
            startY = cellHeight * 3 / 2;
            stopX = cellWidth * 7;
            stopY = cellHeight * 3 / 2;
        } else if (cells[1][3].toString().contains(currentSymbol)
                && cells[1][4].toString().contains(currentSymbol)
                && cells[1][5].toString().contains(currentSymbol)
                && cells[1][6].toString().contains(currentSymbol)
                && cells[1][7].toString().contains(currentSymbol)) {
            startX = cellWidth * 3;
            startY = cellHeight * 3 / 2;
            stopX = cellWidth * 8;
            stopY = cellHeight * 3 / 2;
        } else if (cells[1][4].toString().contains(currentSymbol)
                && cells[1][5].toString().contains(currentSymbol)
                && cells[1][6].toString().contains(currentSymbol)
                && cells[1][7].toString().contains(currentSymbol)
                && cells[1][8].toString().contains(currentSymbol)) {
            startX = cellWidth * 4;
            startY = cellHeight * 3 / 2;
            stopX = cellWidth * 9;
            stopY = cellHeight * 3 / 2;
        } else if (cells[1][5].toString().contains(currentSymbol)
                && cells[1][6].toString().contains(currentSymbol)
                && cells[1][7].toString().contains(currentSymbol)
                && cells[1][8].toString().contains(currentSymbol)
                && cells[1][9].toString().contains(currentSymbol)) {
            // Columns 5 to 9 of row 1: x 330 to 660, y 97 with the example sizes.
            startX = cellWidth * 5;
            startY = cellHeight * 3 / 2;
            stopX = cellWidth * 10;
            stopY = cellHeight * 3 / 2;
        } else if (cells[1][6].toString().contains(currentSymbol)
                && cells[1][7].toString().contains(currentSymbol)
                && cells[1][8].toString().contains(currentSymbol)
                && cells[1][9].toString().contains(currentSymbol)
                && cells[1][10].toString().contains(currentSymbol)) {
            startX = cellWidth * 6;
            startY = cellHeight * 3 / 2;
            stopX = cellWidth * 11;
            stopY = cellHeight * 3 / 2;
        } else if (cells[1][7].toString().contains(currentSymbol)
                && cells[1][8].toString().contains(currentSymbol)
                && cells[1][9].toString().contains(currentSymbol)
                && cells[1][10].toString().contains(currentSymbol)
                && cells[1][11].toString().contains(currentSymbol)) {
            startX = cellWidth * 7;
            startY = cellHeight * 3 / 2;
            stopX = cellWidth * 12;
            stopY = cellHeight * 3 / 2;
        } else if (cells[1][8].toString().contains(currentSymbol)
                && cells[1][9].toString().contains(currentSymbol)
                && cells[1][10].toString().contains(currentSymbol)
                && cells[1][11].toString().contains(currentSymbol)
                && cells[1][12].toString().contains(currentSymbol)) {
            startX = cellWidth * 8;
            startY = cellHeight * 3 / 2;
            stopX = cellWidth * 13;
            stopY = cellHeight * 3 / 2;
        } else if (cells[1][9].toString().contains(currentSymbol)
                && cells[1][10].toString().contains(currentSymbol)
                && cells[1][11].toString().contains(currentSymbol)
                && cells[1][12].toString().contains(currentSymbol)
                && cells[1][13].toString().contains(currentSymbol)) {
            startX = cellWidth * 9;
            startY = cellHeight * 3 / 2;
            stopX = cellWidth * 14;
            stopY = cellHeight * 3 / 2;
        } else if (cells[1][10].toString().contains(currentSymbol)
                && cells[1][11].toString().contains(currentSymbol)
                && cells[1][12].toString().contains(currentSymbol)
                && cells[1][13].toString().contains(currentSymbol)
                && cells[1][14].toString().contains(currentSymbol)) {
            // Last window of row 1, columns 10 to 14: x 660 to 990 at y 97.
            startX = cellWidth * 10;
            startY = cellHeight * 3 / 2;
            stopX = cellWidth * 15;
            stopY = cellHeight * 3 / 2;
        } else if (cells[2][0].toString().contains(currentSymbol)
                && cells[2][1].toString().contains(currentSymbol)
                && cells[2][2].toString().contains(currentSymbol)
                && cells[2][3].toString().contains(currentSymbol)
                && cells[2][4].toString().contains(currentSymbol)) {
            // Row 2. Each row centre is cellHeight × (2r + 1) / 2, and here 2 × 2 + 1 = 5. With
            // cellHeight 65 that is 325 / 2 = 162, which equals 65 × 2 + 32.
            startX = 0;
            startY = cellHeight * 5 / 2;
            stopX = cellWidth * 5;
            stopY = cellHeight * 5 / 2;
        } else if (cells[2][1].toString().contains(currentSymbol)
                && cells[2][2].toString().contains(currentSymbol)
                && cells[2][3].toString().contains(currentSymbol)
                && cells[2][4].toString().contains(currentSymbol)
                && cells[2][5].toString().contains(currentSymbol)) {
            startX = cellWidth;
            startY = cellHeight * 5 / 2;
            stopX = cellWidth * 6;
            stopY = cellHeight * 5 / 2;
        } else if (cells[2][2].toString().contains(currentSymbol)
                && cells[2][3].toString().contains(currentSymbol)
                && cells[2][4].toString().contains(currentSymbol)
                && cells[2][5].toString().contains(currentSymbol)
                && cells[2][6].toString().contains(currentSymbol)) {
            startX = cellWidth * 2;
            startY = cellHeight * 5 / 2;
            stopX = cellWidth * 7;
            stopY = cellHeight * 5 / 2;
        } else if (cells[2][3].toString().contains(currentSymbol)
                && cells[2][4].toString().contains(currentSymbol)
                && cells[2][5].toString().contains(currentSymbol)
                && cells[2][6].toString().contains(currentSymbol)
                && cells[2][7].toString().contains(currentSymbol)) {
            startX = cellWidth * 3;
            startY = cellHeight * 5 / 2;
            stopX = cellWidth * 8;
            stopY = cellHeight * 5 / 2;
        } else if (cells[2][4].toString().contains(currentSymbol)
                && cells[2][5].toString().contains(currentSymbol)
                && cells[2][6].toString().contains(currentSymbol)
                && cells[2][7].toString().contains(currentSymbol)
                && cells[2][8].toString().contains(currentSymbol)) {
            startX = cellWidth * 4;
            startY = cellHeight * 5 / 2;
            stopX = cellWidth * 9;
            stopY = cellHeight * 5 / 2;
        } else if (cells[2][5].toString().contains(currentSymbol)
                && cells[2][6].toString().contains(currentSymbol)
                && cells[2][7].toString().contains(currentSymbol)
                && cells[2][8].toString().contains(currentSymbol)
                && cells[2][9].toString().contains(currentSymbol)) {
            startX = cellWidth * 5;
            startY = cellHeight * 5 / 2;
            stopX = cellWidth * 10;
            stopY = cellHeight * 5 / 2;
        } else if (cells[2][6].toString().contains(currentSymbol)
                && cells[2][7].toString().contains(currentSymbol)
                && cells[2][8].toString().contains(currentSymbol)
                && cells[2][9].toString().contains(currentSymbol)
                && cells[2][10].toString().contains(currentSymbol)) {
            startX = cellWidth * 6;
            startY = cellHeight * 5 / 2;
            stopX = cellWidth * 11;
            stopY = cellHeight * 5 / 2;
        } else if (cells[2][7].toString().contains(currentSymbol)
                && cells[2][8].toString().contains(currentSymbol)
                && cells[2][9].toString().contains(currentSymbol)
                && cells[2][10].toString().contains(currentSymbol)
                && cells[2][11].toString().contains(currentSymbol)) {
            startX = cellWidth * 7;
            startY = cellHeight * 5 / 2;
            stopX = cellWidth * 12;
            stopY = cellHeight * 5 / 2;
        } else if (cells[2][8].toString().contains(currentSymbol)
                && cells[2][9].toString().contains(currentSymbol)
                && cells[2][10].toString().contains(currentSymbol)
                && cells[2][11].toString().contains(currentSymbol)
                && cells[2][12].toString().contains(currentSymbol)) {
            startX = cellWidth * 8;
            startY = cellHeight * 5 / 2;
            stopX = cellWidth * 13;
            stopY = cellHeight * 5 / 2;
        } else if (cells[2][9].toString().contains(currentSymbol)
                && cells[2][10].toString().contains(currentSymbol)
                && cells[2][11].toString().contains(currentSymbol)
                && cells[2][12].toString().contains(currentSymbol)
                && cells[2][13].toString().contains(currentSymbol)) {
            startX = cellWidth * 9;
            startY = cellHeight * 5 / 2;
            stopX = cellWidth * 14;
            stopY = cellHeight * 5 / 2;
        } else if (cells[2][10].toString().contains(currentSymbol)
                && cells[2][11].toString().contains(currentSymbol)
                && cells[2][12].toString().contains(currentSymbol)
                && cells[2][13].toString().contains(currentSymbol)
                && cells[2][14].toString().contains(currentSymbol)) {
            // Last window of row 2: x 660 to 990 at y 162.
            startX = cellWidth * 10;
            startY = cellHeight * 5 / 2;
            stopX = cellWidth * 15;
            stopY = cellHeight * 5 / 2;
        } else if (cells[3][0].toString().contains(currentSymbol)
                && cells[3][1].toString().contains(currentSymbol)
                && cells[3][2].toString().contains(currentSymbol)
                && cells[3][3].toString().contains(currentSymbol)
                && cells[3][4].toString().contains(currentSymbol)) {
            // Row 3: 65 × 7 = 455, 455 / 2 = 227, one cellHeight below row 2's 162.
            startX = 0;
            startY = cellHeight * 7 / 2;
            stopX = cellWidth * 5;
            stopY = cellHeight * 7 / 2;
        } else if (cells[3][1].toString().contains(currentSymbol)
                && cells[3][2].toString().contains(currentSymbol)
                && cells[3][3].toString().contains(currentSymbol)
                && cells[3][4].toString().contains(currentSymbol)
                && cells[3][5].toString().contains(currentSymbol)) {
            startX = cellWidth;
            startY = cellHeight * 7 / 2;
            stopX = cellWidth * 6;
            stopY = cellHeight * 7 / 2;
        } else if (cells[3][2].toString().contains(currentSymbol)
                && cells[3][3].toString().contains(currentSymbol)
                && cells[3][4].toString().contains(currentSymbol)
                && cells[3][5].toString().contains(currentSymbol)
                && cells[3][6].toString().contains(currentSymbol)) {
            startX = cellWidth * 2;
            startY = cellHeight * 7 / 2;
            stopX = cellWidth * 7;
            stopY = cellHeight * 7 / 2;
        } else if (cells[3][3].toString().contains(currentSymbol)
                && cells[3][4].toString().contains(currentSymbol)
                && cells[3][5].toString().contains(currentSymbol)
                && cells[3][6].toString().contains(currentSymbol)
                && cells[3][7].toString().contains(currentSymbol)) {
            startX = cellWidth * 3;
            startY = cellHeight * 7 / 2;
            stopX = cellWidth * 8;
            stopY = cellHeight * 7 / 2;
        } else if (cells[3][4].toString().contains(currentSymbol)
                && cells[3][5].toString().contains(currentSymbol)
                && cells[3][6].toString().contains(currentSymbol)
                && cells[3][7].toString().contains(currentSymbol)
                && cells[3][8].toString().contains(currentSymbol)) {
            startX = cellWidth * 4;
            startY = cellHeight * 7 / 2;
            stopX = cellWidth * 9;
            stopY = cellHeight * 7 / 2;
        } else if (cells[3][5].toString().contains(currentSymbol)
                && cells[3][6].toString().contains(currentSymbol)
                && cells[3][7].toString().contains(currentSymbol)
                && cells[3][8].toString().contains(currentSymbol)
                && cells[3][9].toString().contains(currentSymbol)) {
            startX = cellWidth * 5;
            startY = cellHeight * 7 / 2;
            stopX = cellWidth * 10;
            stopY = cellHeight * 7 / 2;
        } else if (cells[3][6].toString().contains(currentSymbol)
                && cells[3][7].toString().contains(currentSymbol)
                && cells[3][8].toString().contains(currentSymbol)
                && cells[3][9].toString().contains(currentSymbol)
                && cells[3][10].toString().contains(currentSymbol)) {
            startX = cellWidth * 6;
            startY = cellHeight * 7 / 2;
            stopX = cellWidth * 11;
            stopY = cellHeight * 7 / 2;
        } else if (cells[3][7].toString().contains(currentSymbol)
                && cells[3][8].toString().contains(currentSymbol)
                && cells[3][9].toString().contains(currentSymbol)
                && cells[3][10].toString().contains(currentSymbol)
                && cells[3][11].toString().contains(currentSymbol)) {
            startX = cellWidth * 7;
            startY = cellHeight * 7 / 2;
            stopX = cellWidth * 12;
            stopY = cellHeight * 7 / 2;
        } else if (cells[3][8].toString().contains(currentSymbol)
                && cells[3][9].toString().contains(currentSymbol)
                && cells[3][10].toString().contains(currentSymbol)
                && cells[3][11].toString().contains(currentSymbol)
                && cells[3][12].toString().contains(currentSymbol)) {
            startX = cellWidth * 8;
            startY = cellHeight * 7 / 2;
            stopX = cellWidth * 13;
            stopY = cellHeight * 7 / 2;
        } else if (cells[3][9].toString().contains(currentSymbol)
                && cells[3][10].toString().contains(currentSymbol)
                && cells[3][11].toString().contains(currentSymbol)
                && cells[3][12].toString().contains(currentSymbol)
                && cells[3][13].toString().contains(currentSymbol)) {
            startX = cellWidth * 9;
            startY = cellHeight * 7 / 2;
            stopX = cellWidth * 14;
            stopY = cellHeight * 7 / 2;
        } else if (cells[3][10].toString().contains(currentSymbol)
                && cells[3][11].toString().contains(currentSymbol)
                && cells[3][12].toString().contains(currentSymbol)
                && cells[3][13].toString().contains(currentSymbol)
                && cells[3][14].toString().contains(currentSymbol)) {
            // Last window of row 3: x 660 to 990 at y 227.
            startX = cellWidth * 10;
            startY = cellHeight * 7 / 2;
            stopX = cellWidth * 15;
            stopY = cellHeight * 7 / 2;
        } else if (cells[4][0].toString().contains(currentSymbol)
                && cells[4][1].toString().contains(currentSymbol)
                && cells[4][2].toString().contains(currentSymbol)
                && cells[4][3].toString().contains(currentSymbol)
                && cells[4][4].toString().contains(currentSymbol)) {
            // Row 4: 65 × 9 = 585, 585 / 2 = 292.
            startX = 0;
            startY = cellHeight * 9 / 2;
            stopX = cellWidth * 5;
            stopY = cellHeight * 9 / 2;
        } else if (cells[4][1].toString().contains(currentSymbol)
                && cells[4][2].toString().contains(currentSymbol)
                && cells[4][3].toString().contains(currentSymbol)
                && cells[4][4].toString().contains(currentSymbol)
                && cells[4][5].toString().contains(currentSymbol)) {
            startX = cellWidth;
            startY = cellHeight * 9 / 2;
            stopX = cellWidth * 6;
            stopY = cellHeight * 9 / 2;
        } else if (cells[4][2].toString().contains(currentSymbol)
                && cells[4][3].toString().contains(currentSymbol)
                && cells[4][4].toString().contains(currentSymbol)
                && cells[4][5].toString().contains(currentSymbol)
                && cells[4][6].toString().contains(currentSymbol)) {
            startX = cellWidth * 2;
            startY = cellHeight * 9 / 2;
            stopX = cellWidth * 7;
            stopY = cellHeight * 9 / 2;
        } else if (cells[4][3].toString().contains(currentSymbol)
                && cells[4][4].toString().contains(currentSymbol)
                && cells[4][5].toString().contains(currentSymbol)
                && cells[4][6].toString().contains(currentSymbol)
                && cells[4][7].toString().contains(currentSymbol)) {
            startX = cellWidth * 3;
            startY = cellHeight * 9 / 2;
            stopX = cellWidth * 8;
            stopY = cellHeight * 9 / 2;
        } else if (cells[4][4].toString().contains(currentSymbol)
                && cells[4][5].toString().contains(currentSymbol)
                && cells[4][6].toString().contains(currentSymbol)
                && cells[4][7].toString().contains(currentSymbol)
                && cells[4][8].toString().contains(currentSymbol)) {
            startX = cellWidth * 4;
            startY = cellHeight * 9 / 2;
            stopX = cellWidth * 9;
            stopY = cellHeight * 9 / 2;
        } else if (cells[4][5].toString().contains(currentSymbol)
                && cells[4][6].toString().contains(currentSymbol)
                && cells[4][7].toString().contains(currentSymbol)
                && cells[4][8].toString().contains(currentSymbol)
                && cells[4][9].toString().contains(currentSymbol)) {
            startX = cellWidth * 5;
            startY = cellHeight * 9 / 2;
            stopX = cellWidth * 10;
            stopY = cellHeight * 9 / 2;
        } else if (cells[4][6].toString().contains(currentSymbol)
                && cells[4][7].toString().contains(currentSymbol)
                && cells[4][8].toString().contains(currentSymbol)
                && cells[4][9].toString().contains(currentSymbol)
                && cells[4][10].toString().contains(currentSymbol)) {
            startX = cellWidth * 6;
            startY = cellHeight * 9 / 2;
            stopX = cellWidth * 11;
            stopY = cellHeight * 9 / 2;
        } else if (cells[4][7].toString().contains(currentSymbol)
                && cells[4][8].toString().contains(currentSymbol)
                && cells[4][9].toString().contains(currentSymbol)
                && cells[4][10].toString().contains(currentSymbol)
                && cells[4][11].toString().contains(currentSymbol)) {
            startX = cellWidth * 7;
            startY = cellHeight * 9 / 2;
            stopX = cellWidth * 12;
            stopY = cellHeight * 9 / 2;
        } else if (cells[4][8].toString().contains(currentSymbol)
                && cells[4][9].toString().contains(currentSymbol)
                && cells[4][10].toString().contains(currentSymbol)
                && cells[4][11].toString().contains(currentSymbol)
                && cells[4][12].toString().contains(currentSymbol)) {
            startX = cellWidth * 8;
            startY = cellHeight * 9 / 2;
            stopX = cellWidth * 13;
            stopY = cellHeight * 9 / 2;
        } else if (cells[4][9].toString().contains(currentSymbol)
                && cells[4][10].toString().contains(currentSymbol)
                && cells[4][11].toString().contains(currentSymbol)
                && cells[4][12].toString().contains(currentSymbol)
                && cells[4][13].toString().contains(currentSymbol)) {
            startX = cellWidth * 9;
            startY = cellHeight * 9 / 2;
            stopX = cellWidth * 14;
            stopY = cellHeight * 9 / 2;
        } else if (cells[4][10].toString().contains(currentSymbol)
                && cells[4][11].toString().contains(currentSymbol)
                && cells[4][12].toString().contains(currentSymbol)
                && cells[4][13].toString().contains(currentSymbol)
                && cells[4][14].toString().contains(currentSymbol)) {
            // Last window of row 4: x 660 to 990 at y 292.
            startX = cellWidth * 10;
            startY = cellHeight * 9 / 2;
            stopX = cellWidth * 15;
            stopY = cellHeight * 9 / 2;
        } else if (cells[5][0].toString().contains(currentSymbol)
                && cells[5][1].toString().contains(currentSymbol)
                && cells[5][2].toString().contains(currentSymbol)
                && cells[5][3].toString().contains(currentSymbol)
                && cells[5][4].toString().contains(currentSymbol)) {
            // Row 5: 65 × 11 = 715, 715 / 2 = 357.
            startX = 0;
            startY = cellHeight * 11 / 2;
            stopX = cellWidth * 5;
            stopY = cellHeight * 11 / 2;
        } else if (cells[5][1].toString().contains(currentSymbol)
                && cells[5][2].toString().contains(currentSymbol)
                && cells[5][3].toString().contains(currentSymbol)
                && cells[5][4].toString().contains(currentSymbol)
                && cells[5][5].toString().contains(currentSymbol)) {
            startX = cellWidth;
            startY = cellHeight * 11 / 2;
            stopX = cellWidth * 6;
            stopY = cellHeight * 11 / 2;
        } else if (cells[5][2].toString().contains(currentSymbol)
                && cells[5][3].toString().contains(currentSymbol)
                && cells[5][4].toString().contains(currentSymbol)
                && cells[5][5].toString().contains(currentSymbol)
                && cells[5][6].toString().contains(currentSymbol)) {
            startX = cellWidth * 2;
            startY = cellHeight * 11 / 2;
            stopX = cellWidth * 7;
            stopY = cellHeight * 11 / 2;
        } else if (cells[5][3].toString().contains(currentSymbol)
                && cells[5][4].toString().contains(currentSymbol)
                && cells[5][5].toString().contains(currentSymbol)
                && cells[5][6].toString().contains(currentSymbol)
                && cells[5][7].toString().contains(currentSymbol)) {
            startX = cellWidth * 3;
            startY = cellHeight * 11 / 2;
            stopX = cellWidth * 8;
            stopY = cellHeight * 11 / 2;
        } else if (cells[5][4].toString().contains(currentSymbol)
                && cells[5][5].toString().contains(currentSymbol)
                && cells[5][6].toString().contains(currentSymbol)
                && cells[5][7].toString().contains(currentSymbol)
                && cells[5][8].toString().contains(currentSymbol)) {
            startX = cellWidth * 4;
            startY = cellHeight * 11 / 2;
            stopX = cellWidth * 9;
            stopY = cellHeight * 11 / 2;
        } else if (cells[5][5].toString().contains(currentSymbol)
                && cells[5][6].toString().contains(currentSymbol)
                && cells[5][7].toString().contains(currentSymbol)
                && cells[5][8].toString().contains(currentSymbol)
                && cells[5][9].toString().contains(currentSymbol)) {
            startX = cellWidth * 5;
            startY = cellHeight * 11 / 2;
            stopX = cellWidth * 10;
            stopY = cellHeight * 11 / 2;
        } else if (cells[5][6].toString().contains(currentSymbol)
                && cells[5][7].toString().contains(currentSymbol)
                && cells[5][8].toString().contains(currentSymbol)
                && cells[5][9].toString().contains(currentSymbol)
                && cells[5][10].toString().contains(currentSymbol)) {
            startX = cellWidth * 6;
            startY = cellHeight * 11 / 2;
            stopX = cellWidth * 11;
            stopY = cellHeight * 11 / 2;
        } else if (cells[5][7].toString().contains(currentSymbol)
                && cells[5][8].toString().contains(currentSymbol)
                && cells[5][9].toString().contains(currentSymbol)
                && cells[5][10].toString().contains(currentSymbol)
                && cells[5][11].toString().contains(currentSymbol)) {
            startX = cellWidth * 7;
            startY = cellHeight * 11 / 2;
            stopX = cellWidth * 12;
            stopY = cellHeight * 11 / 2;
        } else if (cells[5][8].toString().contains(currentSymbol)
                && cells[5][9].toString().contains(currentSymbol)
                && cells[5][10].toString().contains(currentSymbol)
                && cells[5][11].toString().contains(currentSymbol)
                && cells[5][12].toString().contains(currentSymbol)) {
            startX = cellWidth * 8;
            startY = cellHeight * 11 / 2;
            stopX = cellWidth * 13;
            stopY = cellHeight * 11 / 2;
        } else if (cells[5][9].toString().contains(currentSymbol)
                && cells[5][10].toString().contains(currentSymbol)
                && cells[5][11].toString().contains(currentSymbol)
                && cells[5][12].toString().contains(currentSymbol)
                && cells[5][13].toString().contains(currentSymbol)) {
            startX = cellWidth * 9;
            startY = cellHeight * 11 / 2;
            stopX = cellWidth * 14;
            stopY = cellHeight * 11 / 2;
        } else if (cells[5][10].toString().contains(currentSymbol)
                && cells[5][11].toString().contains(currentSymbol)
                && cells[5][12].toString().contains(currentSymbol)
                && cells[5][13].toString().contains(currentSymbol)
                && cells[5][14].toString().contains(currentSymbol)) {
            // Last window of row 5: x 660 to 990 at y 357.
            startX = cellWidth * 10;
            startY = cellHeight * 11 / 2;
            stopX = cellWidth * 15;
            stopY = cellHeight * 11 / 2;
        } else if (cells[6][0].toString().contains(currentSymbol)
                && cells[6][1].toString().contains(currentSymbol)
                && cells[6][2].toString().contains(currentSymbol)
                && cells[6][3].toString().contains(currentSymbol)
                && cells[6][4].toString().contains(currentSymbol)) {
            // Row 6: 65 × 13 = 845, 845 / 2 = 422.
            startX = 0;
            startY = cellHeight * 13 / 2;
            stopX = cellWidth * 5;
            stopY = cellHeight * 13 / 2;
        } else if (cells[6][1].toString().contains(currentSymbol)
                && cells[6][2].toString().contains(currentSymbol)
                && cells[6][3].toString().contains(currentSymbol)
                && cells[6][4].toString().contains(currentSymbol)
                && cells[6][5].toString().contains(currentSymbol)) {
            startX = cellWidth;
            startY = cellHeight * 13 / 2;
            stopX = cellWidth * 6;
            stopY = cellHeight * 13 / 2;
        } else if (cells[6][2].toString().contains(currentSymbol)
                && cells[6][3].toString().contains(currentSymbol)
                && cells[6][4].toString().contains(currentSymbol)
                && cells[6][5].toString().contains(currentSymbol)
                && cells[6][6].toString().contains(currentSymbol)) {
            startX = cellWidth * 2;
            startY = cellHeight * 13 / 2;
            stopX = cellWidth * 7;
            stopY = cellHeight * 13 / 2;
        } else if (cells[6][3].toString().contains(currentSymbol)
                && cells[6][4].toString().contains(currentSymbol)
                && cells[6][5].toString().contains(currentSymbol)
                && cells[6][6].toString().contains(currentSymbol)
                && cells[6][7].toString().contains(currentSymbol)) {
            startX = cellWidth * 3;
            startY = cellHeight * 13 / 2;
            stopX = cellWidth * 8;
            stopY = cellHeight * 13 / 2;
        } else if (cells[6][4].toString().contains(currentSymbol)
                && cells[6][5].toString().contains(currentSymbol)
                && cells[6][6].toString().contains(currentSymbol)
                && cells[6][7].toString().contains(currentSymbol)
                && cells[6][8].toString().contains(currentSymbol)) {
            startX = cellWidth * 4;
            startY = cellHeight * 13 / 2;
            stopX = cellWidth * 9;
            stopY = cellHeight * 13 / 2;
        } else if (cells[6][5].toString().contains(currentSymbol)
                && cells[6][6].toString().contains(currentSymbol)
                && cells[6][7].toString().contains(currentSymbol)
                && cells[6][8].toString().contains(currentSymbol)
                && cells[6][9].toString().contains(currentSymbol)) {
            startX = cellWidth * 5;
            startY = cellHeight * 13 / 2;
            stopX = cellWidth * 10;
            stopY = cellHeight * 13 / 2;
        } else if (cells[6][6].toString().contains(currentSymbol)
                && cells[6][7].toString().contains(currentSymbol)
                && cells[6][8].toString().contains(currentSymbol)
                && cells[6][9].toString().contains(currentSymbol)
                && cells[6][10].toString().contains(currentSymbol)) {
            startX = cellWidth * 6;
            startY = cellHeight * 13 / 2;
            stopX = cellWidth * 11;
            stopY = cellHeight * 13 / 2;
        } else if (cells[6][7].toString().contains(currentSymbol)
                && cells[6][8].toString().contains(currentSymbol)
                && cells[6][9].toString().contains(currentSymbol)
                && cells[6][10].toString().contains(currentSymbol)
                && cells[6][11].toString().contains(currentSymbol)) {
            startX = cellWidth * 7;
            startY = cellHeight * 13 / 2;
            stopX = cellWidth * 12;
            stopY = cellHeight * 13 / 2;
        } else if (cells[6][8].toString().contains(currentSymbol)
                && cells[6][9].toString().contains(currentSymbol)
                && cells[6][10].toString().contains(currentSymbol)
                && cells[6][11].toString().contains(currentSymbol)
                && cells[6][12].toString().contains(currentSymbol)) {
            startX = cellWidth * 8;
            startY = cellHeight * 13 / 2;
            stopX = cellWidth * 13;
            stopY = cellHeight * 13 / 2;
        } else if (cells[6][9].toString().contains(currentSymbol)
                && cells[6][10].toString().contains(currentSymbol)
                && cells[6][11].toString().contains(currentSymbol)
                && cells[6][12].toString().contains(currentSymbol)
                && cells[6][13].toString().contains(currentSymbol)) {
            startX = cellWidth * 9;
            startY = cellHeight * 13 / 2;
            stopX = cellWidth * 14;
            stopY = cellHeight * 13 / 2;
        } else if (cells[6][10].toString().contains(currentSymbol)
                && cells[6][11].toString().contains(currentSymbol)
                && cells[6][12].toString().contains(currentSymbol)
                && cells[6][13].toString().contains(currentSymbol)
                && cells[6][14].toString().contains(currentSymbol)) {
            // Last window of row 6: x 660 to 990 at y 422.
            startX = cellWidth * 10;
            startY = cellHeight * 13 / 2;
            stopX = cellWidth * 15;
            stopY = cellHeight * 13 / 2;
        } else if (cells[7][0].toString().contains(currentSymbol)
                && cells[7][1].toString().contains(currentSymbol)
                && cells[7][2].toString().contains(currentSymbol)
                && cells[7][3].toString().contains(currentSymbol)
                && cells[7][4].toString().contains(currentSymbol)) {
            // Row 7 is the middle of fifteen rows: 65 × 15 = 975, 975 / 2 = 487.
            startX = 0;
            startY = cellHeight * 15 / 2;
            stopX = cellWidth * 5;
            stopY = cellHeight * 15 / 2;
        } else if (cells[7][1].toString().contains(currentSymbol)
                && cells[7][2].toString().contains(currentSymbol)
                && cells[7][3].toString().contains(currentSymbol)
                && cells[7][4].toString().contains(currentSymbol)
                && cells[7][5].toString().contains(currentSymbol)) {
            startX = cellWidth;
            startY = cellHeight * 15 / 2;
            stopX = cellWidth * 6;
            stopY = cellHeight * 15 / 2;
        } else if (cells[7][2].toString().contains(currentSymbol)
                && cells[7][3].toString().contains(currentSymbol)
                && cells[7][4].toString().contains(currentSymbol)
                && cells[7][5].toString().contains(currentSymbol)
                && cells[7][6].toString().contains(currentSymbol)) {
            startX = cellWidth * 2;
            startY = cellHeight * 15 / 2;
            stopX = cellWidth * 7;
            stopY = cellHeight * 15 / 2;
        } else if (cells[7][3].toString().contains(currentSymbol)
                && cells[7][4].toString().contains(currentSymbol)
                && cells[7][5].toString().contains(currentSymbol)
                && cells[7][6].toString().contains(currentSymbol)
                && cells[7][7].toString().contains(currentSymbol)) {
            startX = cellWidth * 3;
            startY = cellHeight * 15 / 2;
            stopX = cellWidth * 8;
            stopY = cellHeight * 15 / 2;
        } else if (cells[7][4].toString().contains(currentSymbol)
                && cells[7][5].toString().contains(currentSymbol)
                && cells[7][6].toString().contains(currentSymbol)
                && cells[7][7].toString().contains(currentSymbol)
                && cells[7][8].toString().contains(currentSymbol)) {
            startX = cellWidth * 4;
            startY = cellHeight * 15 / 2;
            stopX = cellWidth * 9;
            stopY = cellHeight * 15 / 2;
        } else if (cells[7][5].toString().contains(currentSymbol)
                && cells[7][6].toString().contains(currentSymbol)
                && cells[7][7].toString().contains(currentSymbol)
                && cells[7][8].toString().contains(currentSymbol)
                && cells[7][9].toString().contains(currentSymbol)) {
            // Columns 5 to 9 of row 7 lie at the centre of the grid: x 330 to 660 at y 487 with
            // the example sizes.
            startX = cellWidth * 5;
            startY = cellHeight * 15 / 2;
            stopX = cellWidth * 10;
            stopY = cellHeight * 15 / 2;
        } else if (cells[7][6].toString().contains(currentSymbol)
                && cells[7][7].toString().contains(currentSymbol)
                && cells[7][8].toString().contains(currentSymbol)
                && cells[7][9].toString().contains(currentSymbol)
                && cells[7][10].toString().contains(currentSymbol)) {
            startX = cellWidth * 6;
            startY = cellHeight * 15 / 2;
            stopX = cellWidth * 11;
            stopY = cellHeight * 15 / 2;
        } else if (cells[7][7].toString().contains(currentSymbol)
                && cells[7][8].toString().contains(currentSymbol)
                && cells[7][9].toString().contains(currentSymbol)
                && cells[7][10].toString().contains(currentSymbol)
                && cells[7][11].toString().contains(currentSymbol)) {
            startX = cellWidth * 7;
            startY = cellHeight * 15 / 2;
            stopX = cellWidth * 12;
            stopY = cellHeight * 15 / 2;
        } else if (cells[7][8].toString().contains(currentSymbol)
                && cells[7][9].toString().contains(currentSymbol)
                && cells[7][10].toString().contains(currentSymbol)
                && cells[7][11].toString().contains(currentSymbol)
                && cells[7][12].toString().contains(currentSymbol)) {
            startX = cellWidth * 8;
            startY = cellHeight * 15 / 2;
            stopX = cellWidth * 13;
            stopY = cellHeight * 15 / 2;
        } else if (cells[7][9].toString().contains(currentSymbol)
                && cells[7][10].toString().contains(currentSymbol)
                && cells[7][11].toString().contains(currentSymbol)
                && cells[7][12].toString().contains(currentSymbol)
                && cells[7][13].toString().contains(currentSymbol)) {
            startX = cellWidth * 9;
            startY = cellHeight * 15 / 2;
            stopX = cellWidth * 14;
            stopY = cellHeight * 15 / 2;
        } else if (cells[7][10].toString().contains(currentSymbol)
                && cells[7][11].toString().contains(currentSymbol)
                && cells[7][12].toString().contains(currentSymbol)
                && cells[7][13].toString().contains(currentSymbol)
                && cells[7][14].toString().contains(currentSymbol)) {
            // Last window of row 7: x 660 to 990 at y 487.
            startX = cellWidth * 10;
            startY = cellHeight * 15 / 2;
            stopX = cellWidth * 15;
            stopY = cellHeight * 15 / 2;
        } else if (cells[8][0].toString().contains(currentSymbol)
                && cells[8][1].toString().contains(currentSymbol)
                && cells[8][2].toString().contains(currentSymbol)
                && cells[8][3].toString().contains(currentSymbol)
                && cells[8][4].toString().contains(currentSymbol)) {
            // Row 8: 65 × 17 = 1105, 1105 / 2 = 552.
            startX = 0;
            startY = cellHeight * 17 / 2;
            stopX = cellWidth * 5;
            stopY = cellHeight * 17 / 2;
        } else if (cells[8][1].toString().contains(currentSymbol)
                && cells[8][2].toString().contains(currentSymbol)
                && cells[8][3].toString().contains(currentSymbol)
                && cells[8][4].toString().contains(currentSymbol)
                && cells[8][5].toString().contains(currentSymbol)) {
            startX = cellWidth;
            startY = cellHeight * 17 / 2;
            stopX = cellWidth * 6;
            stopY = cellHeight * 17 / 2;
        } else if (cells[8][2].toString().contains(currentSymbol)
                && cells[8][3].toString().contains(currentSymbol)
                && cells[8][4].toString().contains(currentSymbol)
                && cells[8][5].toString().contains(currentSymbol)
                && cells[8][6].toString().contains(currentSymbol)) {
            startX = cellWidth * 2;
            startY = cellHeight * 17 / 2;
            stopX = cellWidth * 7;
            stopY = cellHeight * 17 / 2;
        } else if (cells[8][3].toString().contains(currentSymbol)
                && cells[8][4].toString().contains(currentSymbol)
                && cells[8][5].toString().contains(currentSymbol)
                && cells[8][6].toString().contains(currentSymbol)
                && cells[8][7].toString().contains(currentSymbol)) {
            startX = cellWidth * 3;
            startY = cellHeight * 17 / 2;
            stopX = cellWidth * 8;
            stopY = cellHeight * 17 / 2;
        } else if (cells[8][4].toString().contains(currentSymbol)
                && cells[8][5].toString().contains(currentSymbol)
                && cells[8][6].toString().contains(currentSymbol)
                && cells[8][7].toString().contains(currentSymbol)
                && cells[8][8].toString().contains(currentSymbol)) {
            startX = cellWidth * 4;
            startY = cellHeight * 17 / 2;
            stopX = cellWidth * 9;
            stopY = cellHeight * 17 / 2;
        } else if (cells[8][5].toString().contains(currentSymbol)
                && cells[8][6].toString().contains(currentSymbol)
                && cells[8][7].toString().contains(currentSymbol)
                && cells[8][8].toString().contains(currentSymbol)
                && cells[8][9].toString().contains(currentSymbol)) {
            startX = cellWidth * 5;
            startY = cellHeight * 17 / 2;
            stopX = cellWidth * 10;
            stopY = cellHeight * 17 / 2;
        } else if (cells[8][6].toString().contains(currentSymbol)
                && cells[8][7].toString().contains(currentSymbol)
                && cells[8][8].toString().contains(currentSymbol)
                && cells[8][9].toString().contains(currentSymbol)
                && cells[8][10].toString().contains(currentSymbol)) {
            startX = cellWidth * 6;
            startY = cellHeight * 17 / 2;
            stopX = cellWidth * 11;
            stopY = cellHeight * 17 / 2;
        } else if (cells[8][7].toString().contains(currentSymbol)
                && cells[8][8].toString().contains(currentSymbol)
                && cells[8][9].toString().contains(currentSymbol)
                && cells[8][10].toString().contains(currentSymbol)
                && cells[8][11].toString().contains(currentSymbol)) {
            startX = cellWidth * 7;
            startY = cellHeight * 17 / 2;
            stopX = cellWidth * 12;
            stopY = cellHeight * 17 / 2;
        } else if (cells[8][8].toString().contains(currentSymbol)
                && cells[8][9].toString().contains(currentSymbol)
                && cells[8][10].toString().contains(currentSymbol)
                && cells[8][11].toString().contains(currentSymbol)
                && cells[8][12].toString().contains(currentSymbol)) {
            startX = cellWidth * 8;
            startY = cellHeight * 17 / 2;
            stopX = cellWidth * 13;
            stopY = cellHeight * 17 / 2;
        } else if (cells[8][9].toString().contains(currentSymbol)
                && cells[8][10].toString().contains(currentSymbol)
                && cells[8][11].toString().contains(currentSymbol)
                && cells[8][12].toString().contains(currentSymbol)
                && cells[8][13].toString().contains(currentSymbol)) {
            startX = cellWidth * 9;
            startY = cellHeight * 17 / 2;
            stopX = cellWidth * 14;
            stopY = cellHeight * 17 / 2;
        } else if (cells[8][10].toString().contains(currentSymbol)
                && cells[8][11].toString().contains(currentSymbol)
                && cells[8][12].toString().contains(currentSymbol)
                && cells[8][13].toString().contains(currentSymbol)
                && cells[8][14].toString().contains(currentSymbol)) {
            // Last window of row 8: x 660 to 990 at y 552.
            startX = cellWidth * 10;
            startY = cellHeight * 17 / 2;
            stopX = cellWidth * 15;
            stopY = cellHeight * 17 / 2;
        } else if (cells[9][0].toString().contains(currentSymbol)
                && cells[9][1].toString().contains(currentSymbol)
                && cells[9][2].toString().contains(currentSymbol)
                && cells[9][3].toString().contains(currentSymbol)
                && cells[9][4].toString().contains(currentSymbol)) {
            // Row 9: 65 × 19 = 1235, 1235 / 2 = 617.
            startX = 0;
            startY = cellHeight * 19 / 2;
            stopX = cellWidth * 5;
            stopY = cellHeight * 19 / 2;
        } else if (cells[9][1].toString().contains(currentSymbol)
                && cells[9][2].toString().contains(currentSymbol)
                && cells[9][3].toString().contains(currentSymbol)
                && cells[9][4].toString().contains(currentSymbol)
                && cells[9][5].toString().contains(currentSymbol)) {
            startX = cellWidth;
            startY = cellHeight * 19 / 2;
            stopX = cellWidth * 6;
            stopY = cellHeight * 19 / 2;
        } else if (cells[9][2].toString().contains(currentSymbol)
                && cells[9][3].toString().contains(currentSymbol)
                && cells[9][4].toString().contains(currentSymbol)
                && cells[9][5].toString().contains(currentSymbol)
                && cells[9][6].toString().contains(currentSymbol)) {
            startX = cellWidth * 2;
            startY = cellHeight * 19 / 2;
            stopX = cellWidth * 7;
            stopY = cellHeight * 19 / 2;
        } else if (cells[9][3].toString().contains(currentSymbol)
                && cells[9][4].toString().contains(currentSymbol)
                && cells[9][5].toString().contains(currentSymbol)
                && cells[9][6].toString().contains(currentSymbol)
                && cells[9][7].toString().contains(currentSymbol)) {
            startX = cellWidth * 3;
            startY = cellHeight * 19 / 2;
            stopX = cellWidth * 8;
            stopY = cellHeight * 19 / 2;
        } else if (cells[9][4].toString().contains(currentSymbol)
                && cells[9][5].toString().contains(currentSymbol)
                && cells[9][6].toString().contains(currentSymbol)
                && cells[9][7].toString().contains(currentSymbol)
                && cells[9][8].toString().contains(currentSymbol)) {
            startX = cellWidth * 4;
            startY = cellHeight * 19 / 2;
            stopX = cellWidth * 9;
            stopY = cellHeight * 19 / 2;
        } else if (cells[9][5].toString().contains(currentSymbol)
                && cells[9][6].toString().contains(currentSymbol)
                && cells[9][7].toString().contains(currentSymbol)
                && cells[9][8].toString().contains(currentSymbol)
                && cells[9][9].toString().contains(currentSymbol)) {
            startX = cellWidth * 5;
            startY = cellHeight * 19 / 2;
            stopX = cellWidth * 10;
            stopY = cellHeight * 19 / 2;
        } else if (cells[9][6].toString().contains(currentSymbol)
                && cells[9][7].toString().contains(currentSymbol)
                && cells[9][8].toString().contains(currentSymbol)
                && cells[9][9].toString().contains(currentSymbol)
                && cells[9][10].toString().contains(currentSymbol)) {
            startX = cellWidth * 6;
            startY = cellHeight * 19 / 2;
            stopX = cellWidth * 11;
            stopY = cellHeight * 19 / 2;
        } else if (cells[9][7].toString().contains(currentSymbol)
                && cells[9][8].toString().contains(currentSymbol)
                && cells[9][9].toString().contains(currentSymbol)
                && cells[9][10].toString().contains(currentSymbol)
                && cells[9][11].toString().contains(currentSymbol)) {
            startX = cellWidth * 7;
            startY = cellHeight * 19 / 2;
            stopX = cellWidth * 12;
            stopY = cellHeight * 19 / 2;
        } else if (cells[9][8].toString().contains(currentSymbol)
                && cells[9][9].toString().contains(currentSymbol)
                && cells[9][10].toString().contains(currentSymbol)
                && cells[9][11].toString().contains(currentSymbol)
                && cells[9][12].toString().contains(currentSymbol)) {
            startX = cellWidth * 8;
            startY = cellHeight * 19 / 2;
            stopX = cellWidth * 13;
            stopY = cellHeight * 19 / 2;
        } else if (cells[9][9].toString().contains(currentSymbol)
                && cells[9][10].toString().contains(currentSymbol)
                && cells[9][11].toString().contains(currentSymbol)
                && cells[9][12].toString().contains(currentSymbol)
                && cells[9][13].toString().contains(currentSymbol)) {
            startX = cellWidth * 9;
            startY = cellHeight * 19 / 2;
            stopX = cellWidth * 14;
            stopY = cellHeight * 19 / 2;
        } else if (cells[9][10].toString().contains(currentSymbol)
                && cells[9][11].toString().contains(currentSymbol)
                && cells[9][12].toString().contains(currentSymbol)
                && cells[9][13].toString().contains(currentSymbol)
                && cells[9][14].toString().contains(currentSymbol)) {
            // Last window of row 9: x 660 to 990 at y 617.
            startX = cellWidth * 10;
            startY = cellHeight * 19 / 2;
            stopX = cellWidth * 15;
            stopY = cellHeight * 19 / 2;
        } else if (cells[10][0].toString().contains(currentSymbol)
                && cells[10][1].toString().contains(currentSymbol)
                && cells[10][2].toString().contains(currentSymbol)
                && cells[10][3].toString().contains(currentSymbol)
                && cells[10][4].toString().contains(currentSymbol)) {
            // Row 10: 65 × 21 = 1365, 1365 / 2 = 682.
            startX = 0;
            startY = cellHeight * 21 / 2;
            stopX = cellWidth * 5;
            stopY = cellHeight * 21 / 2;
        } else if (cells[10][1].toString().contains(currentSymbol)
                && cells[10][2].toString().contains(currentSymbol)
                && cells[10][3].toString().contains(currentSymbol)
                && cells[10][4].toString().contains(currentSymbol)
                && cells[10][5].toString().contains(currentSymbol)) {
            startX = cellWidth;
            startY = cellHeight * 21 / 2;
            stopX = cellWidth * 6;
            stopY = cellHeight * 21 / 2;
        } else if (cells[10][2].toString().contains(currentSymbol)
                && cells[10][3].toString().contains(currentSymbol)
                && cells[10][4].toString().contains(currentSymbol)
                && cells[10][5].toString().contains(currentSymbol)
                && cells[10][6].toString().contains(currentSymbol)) {
            startX = cellWidth * 2;
            startY = cellHeight * 21 / 2;
            stopX = cellWidth * 7;
            stopY = cellHeight * 21 / 2;
        } else if (cells[10][3].toString().contains(currentSymbol)
                && cells[10][4].toString().contains(currentSymbol)
                && cells[10][5].toString().contains(currentSymbol)
                && cells[10][6].toString().contains(currentSymbol)
                && cells[10][7].toString().contains(currentSymbol)) {
            startX = cellWidth * 3;
            startY = cellHeight * 21 / 2;
            stopX = cellWidth * 8;
            stopY = cellHeight * 21 / 2;
        } else if (cells[10][4].toString().contains(currentSymbol)
                && cells[10][5].toString().contains(currentSymbol)
                && cells[10][6].toString().contains(currentSymbol)
                && cells[10][7].toString().contains(currentSymbol)
                && cells[10][8].toString().contains(currentSymbol)) {
            startX = cellWidth * 4;
            startY = cellHeight * 21 / 2;
            stopX = cellWidth * 9;
            stopY = cellHeight * 21 / 2;
        } else if (cells[10][5].toString().contains(currentSymbol)
                && cells[10][6].toString().contains(currentSymbol)
                && cells[10][7].toString().contains(currentSymbol)
                && cells[10][8].toString().contains(currentSymbol)
                && cells[10][9].toString().contains(currentSymbol)) {
            startX = cellWidth * 5;
            startY = cellHeight * 21 / 2;
            stopX = cellWidth * 10;
            stopY = cellHeight * 21 / 2;
        } else if (cells[10][6].toString().contains(currentSymbol)
                && cells[10][7].toString().contains(currentSymbol)
                && cells[10][8].toString().contains(currentSymbol)
                && cells[10][9].toString().contains(currentSymbol)
                && cells[10][10].toString().contains(currentSymbol)) {
            startX = cellWidth * 6;
            startY = cellHeight * 21 / 2;
            stopX = cellWidth * 11;
            stopY = cellHeight * 21 / 2;
        } else if (cells[10][7].toString().contains(currentSymbol)
                && cells[10][8].toString().contains(currentSymbol)
                && cells[10][9].toString().contains(currentSymbol)
                && cells[10][10].toString().contains(currentSymbol)
                && cells[10][11].toString().contains(currentSymbol)) {
            startX = cellWidth * 7;
            startY = cellHeight * 21 / 2;
            stopX = cellWidth * 12;
            stopY = cellHeight * 21 / 2;
        } else if (cells[10][8].toString().contains(currentSymbol)
                && cells[10][9].toString().contains(currentSymbol)
                && cells[10][10].toString().contains(currentSymbol)
                && cells[10][11].toString().contains(currentSymbol)
                && cells[10][12].toString().contains(currentSymbol)) {
            startX = cellWidth * 8;
            startY = cellHeight * 21 / 2;
            stopX = cellWidth * 13;
            stopY = cellHeight * 21 / 2;
        } else if (cells[10][9].toString().contains(currentSymbol)
                && cells[10][10].toString().contains(currentSymbol)
                && cells[10][11].toString().contains(currentSymbol)
                && cells[10][12].toString().contains(currentSymbol)
                && cells[10][13].toString().contains(currentSymbol)) {
            startX = cellWidth * 9;
            startY = cellHeight * 21 / 2;
            stopX = cellWidth * 14;
            stopY = cellHeight * 21 / 2;
        } else if (cells[10][10].toString().contains(currentSymbol)
                && cells[10][11].toString().contains(currentSymbol)
                && cells[10][12].toString().contains(currentSymbol)
                && cells[10][13].toString().contains(currentSymbol)
                && cells[10][14].toString().contains(currentSymbol)) {
            // Last window of row 10: x 660 to 990 at y 682.
            startX = cellWidth * 10;
            startY = cellHeight * 21 / 2;
            stopX = cellWidth * 15;
            stopY = cellHeight * 21 / 2;
        } else if (cells[11][0].toString().contains(currentSymbol)
                && cells[11][1].toString().contains(currentSymbol)
                && cells[11][2].toString().contains(currentSymbol)
                && cells[11][3].toString().contains(currentSymbol)
                && cells[11][4].toString().contains(currentSymbol)) {
            // Row 11: 65 × 23 = 1495, 1495 / 2 = 747.
            startX = 0;
            startY = cellHeight * 23 / 2;
            stopX = cellWidth * 5;
            stopY = cellHeight * 23 / 2;
        } else if (cells[11][1].toString().contains(currentSymbol)
                && cells[11][2].toString().contains(currentSymbol)
                && cells[11][3].toString().contains(currentSymbol)
                && cells[11][4].toString().contains(currentSymbol)
                && cells[11][5].toString().contains(currentSymbol)) {
            startX = cellWidth;
            startY = cellHeight * 23 / 2;
            stopX = cellWidth * 6;
            stopY = cellHeight * 23 / 2;
        } else if (cells[11][2].toString().contains(currentSymbol)
                && cells[11][3].toString().contains(currentSymbol)
                && cells[11][4].toString().contains(currentSymbol)
                && cells[11][5].toString().contains(currentSymbol)
                && cells[11][6].toString().contains(currentSymbol)) {
            startX = cellWidth * 2;
            startY = cellHeight * 23 / 2;
            stopX = cellWidth * 7;
            stopY = cellHeight * 23 / 2;
        } else if (cells[11][3].toString().contains(currentSymbol)
                && cells[11][4].toString().contains(currentSymbol)
                && cells[11][5].toString().contains(currentSymbol)
                && cells[11][6].toString().contains(currentSymbol)
                && cells[11][7].toString().contains(currentSymbol)) {
            startX = cellWidth * 3;
            startY = cellHeight * 23 / 2;
            stopX = cellWidth * 8;
            stopY = cellHeight * 23 / 2;
        } else if (cells[11][4].toString().contains(currentSymbol)
                && cells[11][5].toString().contains(currentSymbol)
                && cells[11][6].toString().contains(currentSymbol)
                && cells[11][7].toString().contains(currentSymbol)
                && cells[11][8].toString().contains(currentSymbol)) {
            startX = cellWidth * 4;
            startY = cellHeight * 23 / 2;
            stopX = cellWidth * 9;
            stopY = cellHeight * 23 / 2;
        } else if (cells[11][5].toString().contains(currentSymbol)
                && cells[11][6].toString().contains(currentSymbol)
                && cells[11][7].toString().contains(currentSymbol)
                && cells[11][8].toString().contains(currentSymbol)
                && cells[11][9].toString().contains(currentSymbol)) {
            startX = cellWidth * 5;
            startY = cellHeight * 23 / 2;
            stopX = cellWidth * 10;
            stopY = cellHeight * 23 / 2;
        } else if (cells[11][6].toString().contains(currentSymbol)
                && cells[11][7].toString().contains(currentSymbol)
                && cells[11][8].toString().contains(currentSymbol)
                && cells[11][9].toString().contains(currentSymbol)
                && cells[11][10].toString().contains(currentSymbol)) {
            startX = cellWidth * 6;
            startY = cellHeight * 23 / 2;
            stopX = cellWidth * 11;
            stopY = cellHeight * 23 / 2;
        } else if (cells[11][7].toString().contains(currentSymbol)
                && cells[11][8].toString().contains(currentSymbol)
                && cells[11][9].toString().contains(currentSymbol)
                && cells[11][10].toString().contains(currentSymbol)
                && cells[11][11].toString().contains(currentSymbol)) {
            startX = cellWidth * 7;
            startY = cellHeight * 23 / 2;
            stopX = cellWidth * 12;
            stopY = cellHeight * 23 / 2;
        } else if (cells[11][8].toString().contains(currentSymbol)
                && cells[11][9].toString().contains(currentSymbol)
                && cells[11][10].toString().contains(currentSymbol)
                && cells[11][11].toString().contains(currentSymbol)
                && cells[11][12].toString().contains(currentSymbol)) {
            startX = cellWidth * 8;
            startY = cellHeight * 23 / 2;
            stopX = cellWidth * 13;
            stopY = cellHeight * 23 / 2;
        } else if (cells[11][9].toString().contains(currentSymbol)
                && cells[11][10].toString().contains(currentSymbol)
                && cells[11][11].toString().contains(currentSymbol)
                && cells[11][12].toString().contains(currentSymbol)
                && cells[11][13].toString().contains(currentSymbol)) {
            startX = cellWidth * 9;
            startY = cellHeight * 23 / 2;
            stopX = cellWidth * 14;
            stopY = cellHeight * 23 / 2;
        } else if (cells[11][10].toString().contains(currentSymbol)
                && cells[11][11].toString().contains(currentSymbol)
                && cells[11][12].toString().contains(currentSymbol)
                && cells[11][13].toString().contains(currentSymbol)
                && cells[11][14].toString().contains(currentSymbol)) {
            // Last window of row 11: x 660 to 990 at y 747.
            startX = cellWidth * 10;
            startY = cellHeight * 23 / 2;
            stopX = cellWidth * 15;
            stopY = cellHeight * 23 / 2;
        } else if (cells[12][0].toString().contains(currentSymbol)
                && cells[12][1].toString().contains(currentSymbol)
                && cells[12][2].toString().contains(currentSymbol)
                && cells[12][3].toString().contains(currentSymbol)
                && cells[12][4].toString().contains(currentSymbol)) {
            // Row 12: 65 × 25 = 1625, 1625 / 2 = 812.
            startX = 0;
            startY = cellHeight * 25 / 2;
            stopX = cellWidth * 5;
            stopY = cellHeight * 25 / 2;
        } else if (cells[12][1].toString().contains(currentSymbol)
                && cells[12][2].toString().contains(currentSymbol)
                && cells[12][3].toString().contains(currentSymbol)
                && cells[12][4].toString().contains(currentSymbol)
                && cells[12][5].toString().contains(currentSymbol)) {
            startX = cellWidth;
            startY = cellHeight * 25 / 2;
            stopX = cellWidth * 6;
            stopY = cellHeight * 25 / 2;
        } else if (cells[12][2].toString().contains(currentSymbol)
                && cells[12][3].toString().contains(currentSymbol)
                && cells[12][4].toString().contains(currentSymbol)
                && cells[12][5].toString().contains(currentSymbol)
                && cells[12][6].toString().contains(currentSymbol)) {
            startX = cellWidth * 2;
            startY = cellHeight * 25 / 2;
            stopX = cellWidth * 7;
            stopY = cellHeight * 25 / 2;
        } else if (cells[12][3].toString().contains(currentSymbol)
                && cells[12][4].toString().contains(currentSymbol)
                && cells[12][5].toString().contains(currentSymbol)
                && cells[12][6].toString().contains(currentSymbol)
                && cells[12][7].toString().contains(currentSymbol)) {
            startX = cellWidth * 3;
            startY = cellHeight * 25 / 2;
            stopX = cellWidth * 8;
            stopY = cellHeight * 25 / 2;
        } else if (cells[12][4].toString().contains(currentSymbol)
                && cells[12][5].toString().contains(currentSymbol)
                && cells[12][6].toString().contains(currentSymbol)
                && cells[12][7].toString().contains(currentSymbol)
                && cells[12][8].toString().contains(currentSymbol)) {
            startX = cellWidth * 4;
            startY = cellHeight * 25 / 2;
            stopX = cellWidth * 9;
            stopY = cellHeight * 25 / 2;
        } else if (cells[12][5].toString().contains(currentSymbol)
                && cells[12][6].toString().contains(currentSymbol)
                && cells[12][7].toString().contains(currentSymbol)
                && cells[12][8].toString().contains(currentSymbol)
                && cells[12][9].toString().contains(currentSymbol)) {
            startX = cellWidth * 5;
            startY = cellHeight * 25 / 2;
            stopX = cellWidth * 10;
            stopY = cellHeight * 25 / 2;
        } else if (cells[12][6].toString().contains(currentSymbol)
                && cells[12][7].toString().contains(currentSymbol)
                && cells[12][8].toString().contains(currentSymbol)
                && cells[12][9].toString().contains(currentSymbol)
                && cells[12][10].toString().contains(currentSymbol)) {
            startX = cellWidth * 6;
            startY = cellHeight * 25 / 2;
            stopX = cellWidth * 11;
            stopY = cellHeight * 25 / 2;
        } else if (cells[12][7].toString().contains(currentSymbol)
                && cells[12][8].toString().contains(currentSymbol)
                && cells[12][9].toString().contains(currentSymbol)
                && cells[12][10].toString().contains(currentSymbol)
                && cells[12][11].toString().contains(currentSymbol)) {
            startX = cellWidth * 7;
            startY = cellHeight * 25 / 2;
            stopX = cellWidth * 12;
            stopY = cellHeight * 25 / 2;
        } else if (cells[12][8].toString().contains(currentSymbol)
                && cells[12][9].toString().contains(currentSymbol)
                && cells[12][10].toString().contains(currentSymbol)
                && cells[12][11].toString().contains(currentSymbol)
                && cells[12][12].toString().contains(currentSymbol)) {
            startX = cellWidth * 8;
            startY = cellHeight * 25 / 2;
            stopX = cellWidth * 13;
            stopY = cellHeight * 25 / 2;
        } else if (cells[12][9].toString().contains(currentSymbol)
                && cells[12][10].toString().contains(currentSymbol)
                && cells[12][11].toString().contains(currentSymbol)
                && cells[12][12].toString().contains(currentSymbol)
                && cells[12][13].toString().contains(currentSymbol)) {
            startX = cellWidth * 9;
            startY = cellHeight * 25 / 2;
            stopX = cellWidth * 14;
            stopY = cellHeight * 25 / 2;
        } else if (cells[12][10].toString().contains(currentSymbol)
                && cells[12][11].toString().contains(currentSymbol)
                && cells[12][12].toString().contains(currentSymbol)
                && cells[12][13].toString().contains(currentSymbol)
                && cells[12][14].toString().contains(currentSymbol)) {
            // Last window of row 12: x 660 to 990 at y 812.
            startX = cellWidth * 10;
            startY = cellHeight * 25 / 2;
            stopX = cellWidth * 15;
            stopY = cellHeight * 25 / 2;
        } else if (cells[13][0].toString().contains(currentSymbol)
                && cells[13][1].toString().contains(currentSymbol)
                && cells[13][2].toString().contains(currentSymbol)
                && cells[13][3].toString().contains(currentSymbol)
                && cells[13][4].toString().contains(currentSymbol)) {
            // Row 13: 65 × 27 = 1755, 1755 / 2 = 877.
            startX = 0;
            startY = cellHeight * 27 / 2;
            stopX = cellWidth * 5;
            stopY = cellHeight * 27 / 2;
        } else if (cells[13][1].toString().contains(currentSymbol)
                && cells[13][2].toString().contains(currentSymbol)
                && cells[13][3].toString().contains(currentSymbol)
                && cells[13][4].toString().contains(currentSymbol)
                && cells[13][5].toString().contains(currentSymbol)) {
            startX = cellWidth;
            startY = cellHeight * 27 / 2;
            stopX = cellWidth * 6;
            stopY = cellHeight * 27 / 2;
        } else if (cells[13][2].toString().contains(currentSymbol)
                && cells[13][3].toString().contains(currentSymbol)
                && cells[13][4].toString().contains(currentSymbol)
                && cells[13][5].toString().contains(currentSymbol)
                && cells[13][6].toString().contains(currentSymbol)) {
            startX = cellWidth * 2;
            startY = cellHeight * 27 / 2;
            stopX = cellWidth * 7;
            stopY = cellHeight * 27 / 2;
        } else if (cells[13][3].toString().contains(currentSymbol)
                && cells[13][4].toString().contains(currentSymbol)
                && cells[13][5].toString().contains(currentSymbol)
                && cells[13][6].toString().contains(currentSymbol)
                && cells[13][7].toString().contains(currentSymbol)) {
            startX = cellWidth * 3;
            startY = cellHeight * 27 / 2;
            stopX = cellWidth * 8;
            stopY = cellHeight * 27 / 2;
        } else if (cells[13][4].toString().contains(currentSymbol)
                && cells[13][5].toString().contains(currentSymbol)
                && cells[13][6].toString().contains(currentSymbol)
                && cells[13][7].toString().contains(currentSymbol)
                && cells[13][8].toString().contains(currentSymbol)) {
            startX = cellWidth * 4;
            startY = cellHeight * 27 / 2;
            stopX = cellWidth * 9;
            stopY = cellHeight * 27 / 2;
        } else if (cells[13][5].toString().contains(currentSymbol)
                && cells[13][6].toString().contains(currentSymbol)
                && cells[13][7].toString().contains(currentSymbol)
                && cells[13][8].toString().contains(currentSymbol)
                && cells[13][9].toString().contains(currentSymbol)) {
            startX = cellWidth * 5;
            startY = cellHeight * 27 / 2;
            stopX = cellWidth * 10;
            stopY = cellHeight * 27 / 2;
        } else if (cells[13][6].toString().contains(currentSymbol)
                && cells[13][7].toString().contains(currentSymbol)
                && cells[13][8].toString().contains(currentSymbol)
                && cells[13][9].toString().contains(currentSymbol)
                && cells[13][10].toString().contains(currentSymbol)) {
            startX = cellWidth * 6;
            startY = cellHeight * 27 / 2;
            stopX = cellWidth * 11;
            stopY = cellHeight * 27 / 2;
        } else if (cells[13][7].toString().contains(currentSymbol)
                && cells[13][8].toString().contains(currentSymbol)
                && cells[13][9].toString().contains(currentSymbol)
                && cells[13][10].toString().contains(currentSymbol)
                && cells[13][11].toString().contains(currentSymbol)) {
            startX = cellWidth * 7;
            startY = cellHeight * 27 / 2;
            stopX = cellWidth * 12;
            stopY = cellHeight * 27 / 2;
        } else if (cells[13][8].toString().contains(currentSymbol)
                && cells[13][9].toString().contains(currentSymbol)
                && cells[13][10].toString().contains(currentSymbol)
                && cells[13][11].toString().contains(currentSymbol)
                && cells[13][12].toString().contains(currentSymbol)) {
            startX = cellWidth * 8;
            startY = cellHeight * 27 / 2;
            stopX = cellWidth * 13;
            stopY = cellHeight * 27 / 2;
        } else if (cells[13][9].toString().contains(currentSymbol)
                && cells[13][10].toString().contains(currentSymbol)
                && cells[13][11].toString().contains(currentSymbol)
                && cells[13][12].toString().contains(currentSymbol)
                && cells[13][13].toString().contains(currentSymbol)) {
            startX = cellWidth * 9;
            startY = cellHeight * 27 / 2;
            stopX = cellWidth * 14;
            stopY = cellHeight * 27 / 2;
        } else if (cells[13][10].toString().contains(currentSymbol)
                && cells[13][11].toString().contains(currentSymbol)
                && cells[13][12].toString().contains(currentSymbol)
                && cells[13][13].toString().contains(currentSymbol)
                && cells[13][14].toString().contains(currentSymbol)) {
            // Last window of row 13: x 660 to 990 at y 877.
            startX = cellWidth * 10;
            startY = cellHeight * 27 / 2;
            stopX = cellWidth * 15;
            stopY = cellHeight * 27 / 2;
        } else if (cells[14][0].toString().contains(currentSymbol)
                && cells[14][1].toString().contains(currentSymbol)
                && cells[14][2].toString().contains(currentSymbol)
                && cells[14][3].toString().contains(currentSymbol)
                && cells[14][4].toString().contains(currentSymbol)) {
            // Row 14, the bottom row, is tested last: 65 × 29 = 1885, 1885 / 2 = 942. That is 33
            // pixels above row 14's lower edge at 975, and 38 above a 980-pixel view bottom. The
            // product overflows int only if cellHeight exceeds about 74 million.
            startX = 0;
            startY = cellHeight * 29 / 2;
            stopX = cellWidth * 5;
            stopY = cellHeight * 29 / 2;
        } else if (cells[14][1].toString().contains(currentSymbol)
                && cells[14][2].toString().contains(currentSymbol)
                && cells[14][3].toString().contains(currentSymbol)
                && cells[14][4].toString().contains(currentSymbol)
                && cells[14][5].toString().contains(currentSymbol)) {
            startX = cellWidth;
            startY = cellHeight * 29 / 2;
            stopX = cellWidth * 6;
            stopY = cellHeight * 29 / 2;
        } else if (cells[14][2].toString().contains(currentSymbol)
                && cells[14][3].toString().contains(currentSymbol)
                && cells[14][4].toString().contains(currentSymbol)
                && cells[14][5].toString().contains(currentSymbol)
                && cells[14][6].toString().contains(currentSymbol)) {
            startX = cellWidth * 2;
            startY = cellHeight * 29 / 2;
            stopX = cellWidth * 7;
            stopY = cellHeight * 29 / 2;
        } else if (cells[14][3].toString().contains(currentSymbol)
                && cells[14][4].toString().contains(currentSymbol)
                && cells[14][5].toString().contains(currentSymbol)
                && cells[14][6].toString().contains(currentSymbol)
                && cells[14][7].toString().contains(currentSymbol)) {
            startX = cellWidth * 3;
            startY = cellHeight * 29 / 2;
            stopX = cellWidth * 8;
            stopY = cellHeight * 29 / 2;
        } else if (cells[14][4].toString().contains(currentSymbol)
                && cells[14][5].toString().contains(currentSymbol)
                && cells[14][6].toString().contains(currentSymbol)
                && cells[14][7].toString().contains(currentSymbol)
                && cells[14][8].toString().contains(currentSymbol)) {
            startX = cellWidth * 4;
            startY = cellHeight * 29 / 2;
            stopX = cellWidth * 9;
            stopY = cellHeight * 29 / 2;
        } else if (cells[14][5].toString().contains(currentSymbol)
                && cells[14][6].toString().contains(currentSymbol)
                && cells[14][7].toString().contains(currentSymbol)
                && cells[14][8].toString().contains(currentSymbol)
                && cells[14][9].toString().contains(currentSymbol)) {
            // Columns 5 to 9 of row 14: x 330 to 660 at y 942.
            startX = cellWidth * 5;
            startY = cellHeight * 29 / 2;
            stopX = cellWidth * 10;
            stopY = cellHeight * 29 / 2;
        } else if (cells[14][6].toString().contains(currentSymbol)
                && cells[14][7].toString().contains(currentSymbol)
                && cells[14][8].toString().contains(currentSymbol)
                && cells[14][9].toString().contains(currentSymbol)
                && cells[14][10].toString().contains(currentSymbol)) {
            startX = cellWidth * 6;
            startY = cellHeight * 29 / 2;
            stopX = cellWidth * 11;
            stopY = cellHeight * 29 / 2;
        } else if (cells[14][7].toString().contains(currentSymbol)
                && cells[14][8].toString().contains(currentSymbol)
                && cells[14][9].toString().contains(currentSymbol)
                && cells[14][10].toString().contains(currentSymbol)
                && cells[14][11].toString().contains(currentSymbol)) {
            startX = cellWidth * 7;
            startY = cellHeight * 29 / 2;
            stopX = cellWidth * 12;
            stopY = cellHeight * 29 / 2;
        } else if (cells[14][8].toString().contains(currentSymbol)
                && cells[14][9].toString().contains(currentSymbol)
                && cells[14][10].toString().contains(currentSymbol)
                && cells[14][11].toString().contains(currentSymbol)
                && cells[14][12].toString().contains(currentSymbol)) {
            startX = cellWidth * 8;
            startY = cellHeight * 29 / 2;
            stopX = cellWidth * 13;
            stopY = cellHeight * 29 / 2;
        } else if (cells[14][9].toString().contains(currentSymbol)
                && cells[14][10].toString().contains(currentSymbol)
                && cells[14][11].toString().contains(currentSymbol)
                && cells[14][12].toString().contains(currentSymbol)
                && cells[14][13].toString().contains(currentSymbol)) {
            startX = cellWidth * 9;
            startY = cellHeight * 29 / 2;
            stopX = cellWidth * 14;
            stopY = cellHeight * 29 / 2;
        } else if (cells[14][10].toString().contains(currentSymbol)
                && cells[14][11].toString().contains(currentSymbol)
                && cells[14][12].toString().contains(currentSymbol)
                && cells[14][13].toString().contains(currentSymbol)
                && cells[14][14].toString().contains(currentSymbol)) {
            // The final window in the whole chain, row 14 columns 10 to 14: x 660 to 990 at y 942.
            // If this fails too, the else below returns without drawing.
            startX = cellWidth * 10;
            startY = cellHeight * 29 / 2;
            stopX = cellWidth * 15;
            stopY = cellHeight * 29 / 2;
        } else {
            // No horizontal window of currentSymbol exists in any row, so the canvas is left
            // untouched. currentSymbol, cellWidth, cellHeight and linePaint's colour have still
            // been updated by this call. Only horizontal runs are tested, so a vertical or
            // diagonal five also ends here.
            return;
        }
        // startY equals stopY in every branch, so the result is always one horizontal segment
        // through the row centre. Stroke width, cap and anti-aliasing come from linePaint as it
        // already stands; only its colour is set in this method.
        canvas.drawLine(startX, startY, stopX, stopY, linePaint);
    }
}
