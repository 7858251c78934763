package com.gallenor.vapps.tictactoe;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

/**
 * View for a 15 by 15 board. Mark size comes from the view size divided by columns and rows, and
 * drawWinLine paints onto whatever Canvas it is given.
 */
public class com_hard15 extends View {
    /**
     * Pixel width of one cell. It is 0 until drawWinLine first runs and is reset from getWidth()
     * on every call.
     */
    int cellWidth;
    /**
     * Pixel height of one cell. It is 0 until drawWinLine first runs and is reset from getHeight()
     * on every call.
     */
    int cellHeight;
    /**
     * No initializer. Nothing in drawWinLine reads this field.
     */
    public int[][] moves = null;
    /**
     * board must be assigned before drawWinLine is called, and it must be at least 15 by 15,
     * because indices up to [14][14] are read; otherwise a NullPointerException or
     * ArrayIndexOutOfBoundsException is thrown. It is indexed as board[row][column]. The first
     * index selects the y position of the drawn line and the second selects the x range.
     */
    public Mark[][] board= null;

    /**
     * columns and rows only feed the cell-size division. The checks use fixed indices 0 to 14, so
     * changing these two values alters the pixel size of every line but not which cells are
     * tested. With columns at 19, for instance, the lines would shrink to 19ths of the width while
     * still scanning only the first 15 columns.
     */
    int columns = 15;
    int rows = 15;
    /**
     * Starts true, so a call made before anything changes this flag checks "O".
     */
    boolean humanTurn = true;
    /**
     * null until the first drawWinLine call. Each call overwrites it with "O" or "X", and it keeps
     * that value after the method returns.
     */
    String currentMark = null;

    /**
     * No initializer here. A Paint has to be assigned before drawWinLine runs, since that method
     * calls setColor and drawLine with it.
     */
    Paint linePaint;
    Paint gridPaint;


    // Draws a line through the first horizontal five-in-a-row of the current mark, scanning row by row.
    public void drawWinLine(Canvas canvas) {
        // Integer division, so any remainder of the width is dropped and the grid can be narrower
        // than the view. For example, 1080 / 15 gives 72 with no remainder, while 1000 / 15 gives
        // 66, leaving 10 pixels unused. The value is recomputed on every call from the current
        // size, so a resize between calls is picked up. Before layout getWidth() returns 0, which
        // makes cellWidth 0 and collapses every line to a single point at the left edge.
        cellWidth = getWidth() / columns;
        // Cells need not be square. A 1080 by 1200 view gives cellWidth 72 and cellHeight 80, and
        // all x values use the first while all y values use the second. A height below 15 pixels
        // makes cellHeight 0, which puts every line at y = 0.
        cellHeight = getHeight() / rows;

        // The turn flag picks the mark and the line colour together. When it is true the method
        // checks "O"; when it is false it checks "X". The method only reads humanTurn and never
        // changes it, so the caller has to set it to the side whose line should be drawn before
        // calling.
        if (humanTurn) {
            currentMark = "O";
            // linePaint has to be non-null before this runs, because setColor is called on it
            // unconditionally. The colour is set on the shared field, so it stays on linePaint
            // after the method returns, and any later drawing with linePaint uses whichever of the
            // two colours was chosen last.
            linePaint.setColor(Color.parseColor("#2b65d0"));
        } else {
            currentMark = "X";
            linePaint.setColor(Color.parseColor("#c73a4f"));
        }

        // The checks form one else-if chain, so a call draws at most one line. Rows are tried from
        // top to bottom and, within a row, start columns from left to right, and the first window
        // of five matching cells wins. If two rows both hold five in a row, only the upper one
        // gets a line. A cell matches when its toString() contains currentMark anywhere, not only
        // when it equals it, so a cell string holding both letters would count for either side.
        // Each && stops at the first cell that fails, so a window is abandoned as soon as one of
        // its cells lacks the mark. Every cell the chain actually reaches must be non-null, or
        // toString() throws a NullPointerException. The chain covers 15 rows with 11 start columns
        // each, 165 windows in all, so one call can make up to 825 toString() calls when nothing
        // matches.
        if (board[0][0].toString().contains(currentMark) && board[0][1].toString().contains(currentMark) &&
                board[0][2].toString().contains(currentMark) && board[0][3].toString().contains(currentMark)
                && board[0][4].toString().contains(currentMark)) {
            // A run longer than five is drawn only over its leftmost five cells, because the
            // earlier window matches first. For example, with row 0 columns 0 to 5 all marked,
            // this branch wins and the line stops at 5 * cellWidth. That is the left edge of
            // column 5, so the sixth cell is not crossed. The y value cellHeight / 2 is the
            // vertical centre of row 0. With a 1080 by 1200 view, cellWidth is 72 and cellHeight
            // is 80, so the line runs from (0, 40) to (360, 40).
            canvas.drawLine(0, cellHeight / 2, cellWidth * 5, cellHeight / 2, linePaint);
        }
        else if (board[0][1].toString().contains(currentMark) && board[0][2].toString().contains(currentMark) &&
                board[0][3].toString().contains(currentMark) && board[0][4].toString().contains(currentMark)
                && board[0][5].toString().contains(currentMark)) {
            // Every branch draws a span of exactly five cells, from startColumn * cellWidth to
            // (startColumn + 5) * cellWidth. For start column 1 with cellWidth 72, the line runs
            // from 72 to 432.
            canvas.drawLine(cellWidth, cellHeight / 2, cellWidth * 6, cellHeight / 2, linePaint);
        }
        else if (board[0][2].toString().contains(currentMark) && board[0][3].toString().contains(currentMark) &&
                board[0][4].toString().contains(currentMark) && board[0][5].toString().contains(currentMark)
                && board[0][6].toString().contains(currentMark)) {
            // Start column 2 with cellWidth 72 runs from 144 to 504. The first two columns of row
            // 0 are left uncrossed even when they also hold the mark, because an earlier window
            // would have matched had they continued the run.
            canvas.drawLine(cellWidth * 2, cellHeight / 2, cellWidth * 7, cellHeight / 2, linePaint);
        }
        else if (board[0][3].toString().contains(currentMark) && board[0][4].toString().contains(currentMark) &&
                board[0][5].toString().contains(currentMark) && board[0][6].toString().contains(currentMark)
                && board[0][7].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 3, cellHeight / 2, cellWidth * 8, cellHeight / 2, linePaint);
        }
        else if (board[0][4].toString().contains(currentMark) && board[0][5].toString().contains(currentMark) &&
                board[0][6].toString().contains(currentMark) && board[0][7].toString().contains(currentMark)
                && board[0][8].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 4, cellHeight / 2, cellWidth * 9, cellHeight / 2, linePaint);
        }
        else if (board[0][5].toString().contains(currentMark) && board[0][6].toString().contains(currentMark) &&
                board[0][7].toString().contains(currentMark) && board[0][8].toString().contains(currentMark)
                && board[0][9].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 5, cellHeight / 2, cellWidth * 10, cellHeight / 2, linePaint);
        }
        else if (board[0][6].toString().contains(currentMark) && board[0][7].toString().contains(currentMark) &&
                board[0][8].toString().contains(currentMark) && board[0][9].toString().contains(currentMark)
                && board[0][10].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 6, cellHeight / 2, cellWidth * 11, cellHeight / 2, linePaint);
        }
        else if (board[0][7].toString().contains(currentMark) && board[0][8].toString().contains(currentMark) &&
                board[0][9].toString().contains(currentMark) && board[0][10].toString().contains(currentMark)
                && board[0][11].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 7, cellHeight / 2, cellWidth * 12, cellHeight / 2, linePaint);
        }
        else if (board[0][8].toString().contains(currentMark) && board[0][9].toString().contains(currentMark) &&
                board[0][10].toString().contains(currentMark) && board[0][11].toString().contains(currentMark)
                && board[0][12].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 8, cellHeight / 2, cellWidth * 13, cellHeight / 2, linePaint);
        }
        else if (board[0][9].toString().contains(currentMark) && board[0][10].toString().contains(currentMark) &&
                board[0][11].toString().contains(currentMark) && board[0][12].toString().contains(currentMark)
                && board[0][13].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 9, cellHeight / 2, cellWidth * 14, cellHeight / 2, linePaint);
        }
        else if (board[0][10].toString().contains(currentMark) && board[0][11].toString().contains(currentMark) &&
                board[0][12].toString().contains(currentMark) && board[0][13].toString().contains(currentMark)
                && board[0][14].toString().contains(currentMark)) {
            // Column 10 is the last possible start in a row, since 10 + 5 = 15 reaches the final
            // column index 14. The end x, 15 * cellWidth, is the right edge of the grid, not of
            // the view. When the width is not a multiple of 15 the integer division leaves a strip
            // on the right. With a width of 1000, cellWidth is 66 and the line ends at 990, 10
            // pixels short of the view's right edge.
            canvas.drawLine(cellWidth * 10, cellHeight / 2, cellWidth * 15, cellHeight / 2, linePaint);
        }

        else if (board[1][0].toString().contains(currentMark) && board[1][1].toString().contains(currentMark) &&
                board[1][2].toString().contains(currentMark) && board[1][3].toString().contains(currentMark)
                && board[1][4].toString().contains(currentMark)) {
            // Row 1's centre is 3 * cellHeight / 2. Multiplying before dividing keeps the
            // half-cell exact for as long as possible. With cellHeight 73 this gives 219 / 2 =
            // 109. Dividing first, 3 * (73 / 2), would give 108, one pixel above the true centre
            // at 109.5. The same multiply-then-divide order is used for every row below, and a
            // reorder would shift lines upward on odd cell heights.
            canvas.drawLine(0, 3 * cellHeight / 2, cellWidth * 5, 3 * cellHeight / 2, linePaint);
        }
        else if (board[1][1].toString().contains(currentMark) && board[1][2].toString().contains(currentMark) &&
                board[1][3].toString().contains(currentMark) && board[1][4].toString().contains(currentMark)
                && board[1][5].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth, 3 * cellHeight / 2, cellWidth * 6, 3 * cellHeight / 2, linePaint);
        }
        else if (board[1][2].toString().contains(currentMark) && board[1][3].toString().contains(currentMark) &&
                board[1][4].toString().contains(currentMark) && board[1][5].toString().contains(currentMark)
                && board[1][6].toString().contains(currentMark)) {
            // From row 1 on, the start-column factor comes first, as in 2 * cellWidth, while row 0
            // writes cellWidth * 2. Both give the same integer product.
            canvas.drawLine(2 * cellWidth, 3 * cellHeight / 2, cellWidth * 7, 3 * cellHeight / 2, linePaint);
        }
        else if (board[1][3].toString().contains(currentMark) && board[1][4].toString().contains(currentMark) &&
                board[1][5].toString().contains(currentMark) && board[1][6].toString().contains(currentMark)
                && board[1][7].toString().contains(currentMark)) {
            canvas.drawLine(3 * cellWidth, 3 * cellHeight / 2, cellWidth * 8, 3 * cellHeight / 2, linePaint);
        }
        else if (board[1][4].toString().contains(currentMark) && board[1][5].toString().contains(currentMark) &&
                board[1][6].toString().contains(currentMark) && board[1][7].toString().contains(currentMark)
                && board[1][8].toString().contains(currentMark)) {
            canvas.drawLine(4 * cellWidth, 3 * cellHeight / 2, cellWidth * 9, 3 * cellHeight / 2, linePaint);
        }
        else if (board[1][5].toString().contains(currentMark) && board[1][6].toString().contains(currentMark) &&
                board[1][7].toString().contains(currentMark) && board[1][8].toString().contains(currentMark)
                && board[1][9].toString().contains(currentMark)) {
            canvas.drawLine(5 * cellWidth, 3 * cellHeight / 2, cellWidth * 10, 3 * cellHeight / 2, linePaint);
        }
        else if (board[1][6].toString().contains(currentMark) && board[1][7].toString().contains(currentMark) &&
                board[1][8].toString().contains(currentMark) && board[1][9].toString().contains(currentMark)
                && board[1][10].toString().contains(currentMark)) {
            canvas.drawLine(6 * cellWidth, 3 * cellHeight / 2, cellWidth * 11, 3 * cellHeight / 2, linePaint);
        }
        else if (board[1][7].toString().contains(currentMark) && board[1][8].toString().contains(currentMark) &&
                board[1][9].toString().contains(currentMark) && board[1][10].toString().contains(currentMark)
                && board[1][11].toString().contains(currentMark)) {
            canvas.drawLine(7 * cellWidth, 3 * cellHeight / 2, cellWidth * 12, 3 * cellHeight / 2, linePaint);
        }
        else if (board[1][8].toString().contains(currentMark) && board[1][9].toString().contains(currentMark) &&
                board[1][10].toString().contains(currentMark) && board[1][11].toString().contains(currentMark)
                && board[1][12].toString().contains(currentMark)) {
            canvas.drawLine(8 * cellWidth, 3 * cellHeight / 2, cellWidth * 13, 3 * cellHeight / 2, linePaint);
        }
        else if (board[1][9].toString().contains(currentMark) && board[1][10].toString().contains(currentMark) &&
                board[1][11].toString().contains(currentMark) && board[1][12].toString().contains(currentMark)
                && board[1][13].toString().contains(currentMark)) {
            canvas.drawLine(9 * cellWidth, 3 * cellHeight / 2, cellWidth * 14, 3 * cellHeight / 2, linePaint);
        }
        else if (board[1][10].toString().contains(currentMark) && board[1][11].toString().contains(currentMark) &&
                board[1][12].toString().contains(currentMark) && board[1][13].toString().contains(currentMark)
                && board[1][14].toString().contains(currentMark)) {
            // The last window of row 1 runs from 10 * cellWidth to the grid's right edge, which is
            // 720 to 1080 with cellWidth 72, at y = 120 with cellHeight 80.
            canvas.drawLine(10 * cellWidth, 3 * cellHeight / 2, cellWidth * 15, 3 * cellHeight / 2, linePaint);
        }

        else if (board[2][0].toString().contains(currentMark) && board[2][1].toString().contains(currentMark) &&
                board[2][2].toString().contains(currentMark) && board[2][3].toString().contains(currentMark)
                && board[2][4].toString().contains(currentMark)) {
            // Every row's y follows (2 * row + 1) * cellHeight / 2: the numerator is the row index
            // doubled plus one, here 5 for row 2. With cellHeight 80 this is 200, halfway between
            // the row's top at 160 and its bottom at 240. Any new row added to the chain has to
            // follow the same pattern, or its line will sit off-centre or in another row.
            canvas.drawLine(0, 5 * cellHeight / 2, cellWidth * 5, 5 * cellHeight / 2, linePaint);
        }
        else if (board[2][1].toString().contains(currentMark) && board[2][2].toString().contains(currentMark) &&
                board[2][3].toString().contains(currentMark) && board[2][4].toString().contains(currentMark)
                && board[2][5].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth, 5 * cellHeight / 2, cellWidth * 6, 5 * cellHeight / 2, linePaint);
        }
        else if (board[2][2].toString().contains(currentMark) && board[2][3].toString().contains(currentMark) &&
                board[2][4].toString().contains(currentMark) && board[2][5].toString().contains(currentMark)
                && board[2][6].toString().contains(currentMark)) {
            canvas.drawLine(2 * cellWidth, 5 * cellHeight / 2, cellWidth * 7, 5 * cellHeight / 2, linePaint);
        }
        else if (board[2][3].toString().contains(currentMark) && board[2][4].toString().contains(currentMark) &&
                board[2][5].toString().contains(currentMark) && board[2][6].toString().contains(currentMark)
                && board[2][7].toString().contains(currentMark)) {
            canvas.drawLine(3 * cellWidth, 5 * cellHeight / 2, cellWidth * 8, 5 * cellHeight / 2, linePaint);
        }
        else if (board[2][4].toString().contains(currentMark) && board[2][5].toString().contains(currentMark) &&
                board[2][6].toString().contains(currentMark) && board[2][7].toString().contains(currentMark)
                && board[2][8].toString().contains(currentMark)) {
            canvas.drawLine(4 * cellWidth, 5 * cellHeight / 2, cellWidth * 9, 5 * cellHeight / 2, linePaint);
        }
        else if (board[2][5].toString().contains(currentMark) && board[2][6].toString().contains(currentMark) &&
                board[2][7].toString().contains(currentMark) && board[2][8].toString().contains(currentMark)
                && board[2][9].toString().contains(currentMark)) {
            canvas.drawLine(5 * cellWidth, 5 * cellHeight / 2, cellWidth * 10, 5 * cellHeight / 2, linePaint);
        }
        else if (board[2][6].toString().contains(currentMark) && board[2][7].toString().contains(currentMark) &&
                board[2][8].toString().contains(currentMark) && board[2][9].toString().contains(currentMark)
                && board[2][10].toString().contains(currentMark)) {
            canvas.drawLine(6 * cellWidth, 5 * cellHeight / 2, cellWidth * 11, 5 * cellHeight / 2, linePaint);
        }
        else if (board[2][7].toString().contains(currentMark) && board[2][8].toString().contains(currentMark) &&
                board[2][9].toString().contains(currentMark) && board[2][10].toString().contains(currentMark)
                && board[2][11].toString().contains(currentMark)) {
            canvas.drawLine(7 * cellWidth, 5 * cellHeight / 2, cellWidth * 12, 5 * cellHeight / 2, linePaint);
        }
        else if (board[2][8].toString().contains(currentMark) && board[2][9].toString().contains(currentMark) &&
                board[2][10].toString().contains(currentMark) && board[2][11].toString().contains(currentMark)
                && board[2][12].toString().contains(currentMark)) {
            canvas.drawLine(8 * cellWidth, 5 * cellHeight / 2, cellWidth * 13, 5 * cellHeight / 2, linePaint);
        }
        else if (board[2][9].toString().contains(currentMark) && board[2][10].toString().contains(currentMark) &&
                board[2][11].toString().contains(currentMark) && board[2][12].toString().contains(currentMark)
                && board[2][13].toString().contains(currentMark)) {
            canvas.drawLine(9 * cellWidth, 5 * cellHeight / 2, cellWidth * 14, 5 * cellHeight / 2, linePaint);
        }
        else if (board[2][10].toString().contains(currentMark) && board[2][11].toString().contains(currentMark) &&
                board[2][12].toString().contains(currentMark) && board[2][13].toString().contains(currentMark)
                && board[2][14].toString().contains(currentMark)) {
            canvas.drawLine(10 * cellWidth, 5 * cellHeight / 2, cellWidth * 15, 5 * cellHeight / 2, linePaint);
        }

        else if (board[3][0].toString().contains(currentMark) && board[3][1].toString().contains(currentMark) &&
                board[3][2].toString().contains(currentMark) && board[3][3].toString().contains(currentMark)
                && board[3][4].toString().contains(currentMark)) {
            // Row 3 uses 7 * cellHeight / 2. With cellHeight 80 this is 280, midway between the
            // row's top at 240 and its bottom at 320.
            canvas.drawLine(0, 7 * cellHeight / 2, cellWidth * 5, 7 * cellHeight / 2, linePaint);
        }
        else if (board[3][1].toString().contains(currentMark) && board[3][2].toString().contains(currentMark) &&
                board[3][3].toString().contains(currentMark) && board[3][4].toString().contains(currentMark)
                && board[3][5].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth, 7 * cellHeight / 2, cellWidth * 6, 7 * cellHeight / 2, linePaint);
        }
        else if (board[3][2].toString().contains(currentMark) && board[3][3].toString().contains(currentMark) &&
                board[3][4].toString().contains(currentMark) && board[3][5].toString().contains(currentMark)
                && board[3][6].toString().contains(currentMark)) {
            canvas.drawLine(2 * cellWidth, 7 * cellHeight / 2, cellWidth * 7, 7 * cellHeight / 2, linePaint);
        }
        else if (board[3][3].toString().contains(currentMark) && board[3][4].toString().contains(currentMark) &&
                board[3][5].toString().contains(currentMark) && board[3][6].toString().contains(currentMark)
                && board[3][7].toString().contains(currentMark)) {
            canvas.drawLine(3 * cellWidth, 7 * cellHeight / 2, cellWidth * 8, 7 * cellHeight / 2, linePaint);
        }
        else if (board[3][4].toString().contains(currentMark) && board[3][5].toString().contains(currentMark) &&
                board[3][6].toString().contains(currentMark) && board[3][7].toString().contains(currentMark)
                && board[3][8].toString().contains(currentMark)) {
            canvas.drawLine(4 * cellWidth, 7 * cellHeight / 2, cellWidth * 9, 7 * cellHeight / 2, linePaint);
        }
        else if (board[3][5].toString().contains(currentMark) && board[3][6].toString().contains(currentMark) &&
                board[3][7].toString().contains(currentMark) && board[3][8].toString().contains(currentMark)
                && board[3][9].toString().contains(currentMark)) {
            canvas.drawLine(5 * cellWidth, 7 * cellHeight / 2, cellWidth * 10, 7 * cellHeight / 2, linePaint);
        }
        else if (board[3][6].toString().contains(currentMark) && board[3][7].toString().contains(currentMark) &&
                board[3][8].toString().contains(currentMark) && board[3][9].toString().contains(currentMark)
                && board[3][10].toString().contains(currentMark)) {
            canvas.drawLine(6 * cellWidth, 7 * cellHeight / 2, cellWidth * 11, 7 * cellHeight / 2, linePaint);
        }
        else if (board[3][7].toString().contains(currentMark) && board[3][8].toString().contains(currentMark) &&
                board[3][9].toString().contains(currentMark) && board[3][10].toString().contains(currentMark)
                && board[3][11].toString().contains(currentMark)) {
            canvas.drawLine(7 * cellWidth, 7 * cellHeight / 2, cellWidth * 12, 7 * cellHeight / 2, linePaint);
        }
        else if (board[3][8].toString().contains(currentMark) && board[3][9].toString().contains(currentMark) &&
                board[3][10].toString().contains(currentMark) && board[3][11].toString().contains(currentMark)
                && board[3][12].toString().contains(currentMark)) {
            canvas.drawLine(8 * cellWidth, 7 * cellHeight / 2, cellWidth * 13, 7 * cellHeight / 2, linePaint);
        }
        else if (board[3][9].toString().contains(currentMark) && board[3][10].toString().contains(currentMark) &&
                board[3][11].toString().contains(currentMark) && board[3][12].toString().contains(currentMark)
                && board[3][13].toString().contains(currentMark)) {
            canvas.drawLine(9 * cellWidth, 7 * cellHeight / 2, cellWidth * 14, 7 * cellHeight / 2, linePaint);
        }
        else if (board[3][10].toString().contains(currentMark) && board[3][11].toString().contains(currentMark) &&
                board[3][12].toString().contains(currentMark) && board[3][13].toString().contains(currentMark)
                && board[3][14].toString().contains(currentMark)) {
            canvas.drawLine(10 * cellWidth, 7 * cellHeight / 2, cellWidth * 15, 7 * cellHeight / 2, linePaint);
        }

        else if (board[4][0].toString().contains(currentMark) && board[4][1].toString().contains(currentMark) &&
                board[4][2].toString().contains(currentMark) && board[4][3].toString().contains(currentMark)
                && board[4][4].toString().contains(currentMark)) {
            // Row 4 uses 9 * cellHeight / 2, which is 360 with cellHeight 80.
            canvas.drawLine(0, 9 * cellHeight / 2, cellWidth * 5, 9 * cellHeight / 2, linePaint);
        }
        else if (board[4][1].toString().contains(currentMark) && board[4][2].toString().contains(currentMark) &&
                board[4][3].toString().contains(currentMark) && board[4][4].toString().contains(currentMark)
                && board[4][5].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth, 9 * cellHeight / 2, cellWidth * 6, 9 * cellHeight / 2, linePaint);
        }
        else if (board[4][2].toString().contains(currentMark) && board[4][3].toString().contains(currentMark) &&
                board[4][4].toString().contains(currentMark) && board[4][5].toString().contains(currentMark)
                && board[4][6].toString().contains(currentMark)) {
            canvas.drawLine(2 * cellWidth, 9 * cellHeight / 2, cellWidth * 7, 9 * cellHeight / 2, linePaint);
        }
        else if (board[4][3].toString().contains(currentMark) && board[4][4].toString().contains(currentMark) &&
                board[4][5].toString().contains(currentMark) && board[4][6].toString().contains(currentMark)
                && board[4][7].toString().contains(currentMark)) {
            canvas.drawLine(3 * cellWidth, 9 * cellHeight / 2, cellWidth * 8, 9 * cellHeight / 2, linePaint);
        }
        else if (board[4][4].toString().contains(currentMark) && board[4][5].toString().contains(currentMark) &&
                board[4][6].toString().contains(currentMark) && board[4][7].toString().contains(currentMark)
                && board[4][8].toString().contains(currentMark)) {
            canvas.drawLine(4 * cellWidth, 9 * cellHeight / 2, cellWidth * 9, 9 * cellHeight / 2, linePaint);
        }
        else if (board[4][5].toString().contains(currentMark) && board[4][6].toString().contains(currentMark) &&
                board[4][7].toString().contains(currentMark) && board[4][8].toString().contains(currentMark)
                && board[4][9].toString().contains(currentMark)) {
            canvas.drawLine(5 * cellWidth, 9 * cellHeight / 2, cellWidth * 10, 9 * cellHeight / 2, linePaint);
        }
        else if (board[4][6].toString().contains(currentMark) && board[4][7].toString().contains(currentMark) &&
                board[4][8].toString().contains(currentMark) && board[4][9].toString().contains(currentMark)
                && board[4][10].toString().contains(currentMark)) {
            canvas.drawLine(6 * cellWidth, 9 * cellHeight / 2, cellWidth * 11, 9 * cellHeight / 2, linePaint);
        }
        else if (board[4][7].toString().contains(currentMark) && board[4][8].toString().contains(currentMark) &&
                board[4][9].toString().contains(currentMark) && board[4][10].toString().contains(currentMark)
                && board[4][11].toString().contains(currentMark)) {
            canvas.drawLine(7 * cellWidth, 9 * cellHeight / 2, cellWidth * 12, 9 * cellHeight / 2, linePaint);
        }
        else if (board[4][8].toString().contains(currentMark) && board[4][9].toString().contains(currentMark) &&
                board[4][10].toString().contains(currentMark) && board[4][11].toString().contains(currentMark)
                && board[4][12].toString().contains(currentMark)) {
            canvas.drawLine(8 * cellWidth, 9 * cellHeight / 2, cellWidth * 13, 9 * cellHeight / 2, linePaint);
        }
        else if (board[4][9].toString().contains(currentMark) && board[4][10].toString().contains(currentMark) &&
                board[4][11].toString().contains(currentMark) && board[4][12].toString().contains(currentMark)
                && board[4][13].toString().contains(currentMark)) {
            canvas.drawLine(9 * cellWidth, 9 * cellHeight / 2, cellWidth * 14, 9 * cellHeight / 2, linePaint);
        }
        else if (board[4][10].toString().contains(currentMark) && board[4][11].toString().contains(currentMark) &&
                board[4][12].toString().contains(currentMark) && board[4][13].toString().contains(currentMark)
                && board[4][14].toString().contains(currentMark)) {
            canvas.drawLine(10 * cellWidth, 9 * cellHeight / 2, cellWidth * 15, 9 * cellHeight / 2, linePaint);
        }

        else if (board[5][0].toString().contains(currentMark) && board[5][1].toString().contains(currentMark) &&
                board[5][2].toString().contains(currentMark) && board[5][3].toString().contains(currentMark)
                && board[5][4].toString().contains(currentMark)) {
            // Row 5 uses 11 * cellHeight / 2, which is 440 with cellHeight 80.
            canvas.drawLine(0, 11 * cellHeight / 2, cellWidth * 5, 11 * cellHeight / 2, linePaint);
        }
        else if (board[5][1].toString().contains(currentMark) && board[5][2].toString().contains(currentMark) &&
                board[5][3].toString().contains(currentMark) && board[5][4].toString().contains(currentMark)
                && board[5][5].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth, 11 * cellHeight / 2, cellWidth * 6, 11 * cellHeight / 2, linePaint);
        }
        else if (board[5][2].toString().contains(currentMark) && board[5][3].toString().contains(currentMark) &&
                board[5][4].toString().contains(currentMark) && board[5][5].toString().contains(currentMark)
                && board[5][6].toString().contains(currentMark)) {
            canvas.drawLine(2 * cellWidth, 11 * cellHeight / 2, cellWidth * 7, 11 * cellHeight / 2, linePaint);
        }
        else if (board[5][3].toString().contains(currentMark) && board[5][4].toString().contains(currentMark) &&
                board[5][5].toString().contains(currentMark) && board[5][6].toString().contains(currentMark)
                && board[5][7].toString().contains(currentMark)) {
            canvas.drawLine(3 * cellWidth, 11 * cellHeight / 2, cellWidth * 8, 11 * cellHeight / 2, linePaint);
        }
        else if (board[5][4].toString().contains(currentMark) && board[5][5].toString().contains(currentMark) &&
                board[5][6].toString().contains(currentMark) && board[5][7].toString().contains(currentMark)
                && board[5][8].toString().contains(currentMark)) {
            canvas.drawLine(4 * cellWidth, 11 * cellHeight / 2, cellWidth * 9, 11 * cellHeight / 2, linePaint);
        }
        else if (board[5][5].toString().contains(currentMark) && board[5][6].toString().contains(currentMark) &&
                board[5][7].toString().contains(currentMark) && board[5][8].toString().contains(currentMark)
                && board[5][9].toString().contains(currentMark)) {
            canvas.drawLine(5 * cellWidth, 11 * cellHeight / 2, cellWidth * 10, 11 * cellHeight / 2, linePaint);
        }
        else if (board[5][6].toString().contains(currentMark) && board[5][7].toString().contains(currentMark) &&
                board[5][8].toString().contains(currentMark) && board[5][9].toString().contains(currentMark)
                && board[5][10].toString().contains(currentMark)) {
            canvas.drawLine(6 * cellWidth, 11 * cellHeight / 2, cellWidth * 11, 11 * cellHeight / 2, linePaint);
        }
        else if (board[5][7].toString().contains(currentMark) && board[5][8].toString().contains(currentMark) &&
                board[5][9].toString().contains(currentMark) && board[5][10].toString().contains(currentMark)
                && board[5][11].toString().contains(currentMark)) {
            canvas.drawLine(7 * cellWidth, 11 * cellHeight / 2, cellWidth * 12, 11 * cellHeight / 2, linePaint);
        }
        else if (board[5][8].toString().contains(currentMark) && board[5][9].toString().contains(currentMark) &&
                board[5][10].toString().contains(currentMark) && board[5][11].toString().contains(currentMark)
                && board[5][12].toString().contains(currentMark)) {
            canvas.drawLine(8 * cellWidth, 11 * cellHeight / 2, cellWidth * 13, 11 * cellHeight / 2, linePaint);
        }
        else if (board[5][9].toString().contains(currentMark) && board[5][10].toString().contains(currentMark) &&
                board[5][11].toString().contains(currentMark) && board[5][12].toString().contains(currentMark)
                && board[5][13].toString().contains(currentMark)) {
            canvas.drawLine(9 * cellWidth, 11 * cellHeight / 2, cellWidth * 14, 11 * cellHeight / 2, linePaint);
        }
        else if (board[5][10].toString().contains(currentMark) && board[5][11].toString().contains(currentMark) &&
                board[5][12].toString().contains(currentMark) && board[5][13].toString().contains(currentMark)
                && board[5][14].toString().contains(currentMark)) {
            canvas.drawLine(10 * cellWidth, 11 * cellHeight / 2, cellWidth * 15, 11 * cellHeight / 2, linePaint);
        }

        else if (board[6][0].toString().contains(currentMark) && board[6][1].toString().contains(currentMark) &&
                board[6][2].toString().contains(currentMark) && board[6][3].toString().contains(currentMark)
                && board[6][4].toString().contains(currentMark)) {
            // Row 6 uses 13 * cellHeight / 2, which is 520 with cellHeight 80.
            canvas.drawLine(0, 13 * cellHeight / 2, cellWidth * 5, 13 * cellHeight / 2, linePaint);
        }
        else if (board[6][1].toString().contains(currentMark) && board[6][2].toString().contains(currentMark) &&
                board[6][3].toString().contains(currentMark) && board[6][4].toString().contains(currentMark)
                && board[6][5].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth, 13 * cellHeight / 2, cellWidth * 6, 13 * cellHeight / 2, linePaint);
        }
        else if (board[6][2].toString().contains(currentMark) && board[6][3].toString().contains(currentMark) &&
                board[6][4].toString().contains(currentMark) && board[6][5].toString().contains(currentMark)
                && board[6][6].toString().contains(currentMark)) {
            canvas.drawLine(2 * cellWidth, 13 * cellHeight / 2, cellWidth * 7, 13 * cellHeight / 2, linePaint);
        }
        else if (board[6][3].toString().contains(currentMark) && board[6][4].toString().contains(currentMark) &&
                board[6][5].toString().contains(currentMark) && board[6][6].toString().contains(currentMark)
                && board[6][7].toString().contains(currentMark)) {
            canvas.drawLine(3 * cellWidth, 13 * cellHeight / 2, cellWidth * 8, 13 * cellHeight / 2, linePaint);
        }
        else if (board[6][4].toString().contains(currentMark) && board[6][5].toString().contains(currentMark) &&
                board[6][6].toString().contains(currentMark) && board[6][7].toString().contains(currentMark)
                && board[6][8].toString().contains(currentMark)) {
            canvas.drawLine(4 * cellWidth, 13 * cellHeight / 2, cellWidth * 9, 13 * cellHeight / 2, linePaint);
        }
        else if (board[6][5].toString().contains(currentMark) && board[6][6].toString().contains(currentMark) &&
                board[6][7].toString().contains(currentMark) && board[6][8].toString().contains(currentMark)
                && board[6][9].toString().contains(currentMark)) {
            canvas.drawLine(5 * cellWidth, 13 * cellHeight / 2, cellWidth * 10, 13 * cellHeight / 2, linePaint);
        }
        else if (board[6][6].toString().contains(currentMark) && board[6][7].toString().contains(currentMark) &&
                board[6][8].toString().contains(currentMark) && board[6][9].toString().contains(currentMark)
                && board[6][10].toString().contains(currentMark)) {
            canvas.drawLine(6 * cellWidth, 13 * cellHeight / 2, cellWidth * 11, 13 * cellHeight / 2, linePaint);
        }
        else if (board[6][7].toString().contains(currentMark) && board[6][8].toString().contains(currentMark) &&
                board[6][9].toString().contains(currentMark) && board[6][10].toString().contains(currentMark)
                && board[6][11].toString().contains(currentMark)) {
            canvas.drawLine(7 * cellWidth, 13 * cellHeight / 2, cellWidth * 12, 13 * cellHeight / 2, linePaint);
        }
        else if (board[6][8].toString().contains(currentMark) && board[6][9].toString().contains(currentMark) &&
                board[6][10].toString().contains(currentMark) && board[6][11].toString().contains(currentMark)
                && board[6][12].toString().contains(currentMark)) {
            canvas.drawLine(8 * cellWidth, 13 * cellHeight / 2, cellWidth * 13, 13 * cellHeight / 2, linePaint);
        }
        else if (board[6][9].toString().contains(currentMark) && board[6][10].toString().contains(currentMark) &&
                board[6][11].toString().contains(currentMark) && board[6][12].toString().contains(currentMark)
                && board[6][13].toString().contains(currentMark)) {
            canvas.drawLine(9 * cellWidth, 13 * cellHeight / 2, cellWidth * 14, 13 * cellHeight / 2, linePaint);
        }
        else if (board[6][10].toString().contains(currentMark) && board[6][11].toString().contains(currentMark) &&
                board[6][12].toString().contains(currentMark) && board[6][13].toString().contains(currentMark)
                && board[6][14].toString().contains(currentMark)) {
            canvas.drawLine(10 * cellWidth, 13 * cellHeight / 2, cellWidth * 15, 13 * cellHeight / 2, linePaint);
        }

        else if (board[7][0].toString().contains(currentMark) && board[7][1].toString().contains(currentMark) &&
                board[7][2].toString().contains(currentMark) && board[7][3].toString().contains(currentMark)
                && board[7][4].toString().contains(currentMark)) {
            // Row 7 is the middle row. 15 * cellHeight / 2 is half the grid height, 600 of 1200
            // with cellHeight 80.
            canvas.drawLine(0, 15 * cellHeight / 2, cellWidth * 5, 15 * cellHeight / 2, linePaint);
        }
        else if (board[7][1].toString().contains(currentMark) && board[7][2].toString().contains(currentMark) &&
                board[7][3].toString().contains(currentMark) && board[7][4].toString().contains(currentMark)
                && board[7][5].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth, 15 * cellHeight / 2, cellWidth * 6, 15 * cellHeight / 2, linePaint);
        }
        else if (board[7][2].toString().contains(currentMark) && board[7][3].toString().contains(currentMark) &&
                board[7][4].toString().contains(currentMark) && board[7][5].toString().contains(currentMark)
                && board[7][6].toString().contains(currentMark)) {
            canvas.drawLine(2 * cellWidth, 15 * cellHeight / 2, cellWidth * 7, 15 * cellHeight / 2, linePaint);
        }
        else if (board[7][3].toString().contains(currentMark) && board[7][4].toString().contains(currentMark) &&
                board[7][5].toString().contains(currentMark) && board[7][6].toString().contains(currentMark)
                && board[7][7].toString().contains(currentMark)) {
            canvas.drawLine(3 * cellWidth, 15 * cellHeight / 2, cellWidth * 8, 15 * cellHeight / 2, linePaint);
        }
        else if (board[7][4].toString().contains(currentMark) && board[7][5].toString().contains(currentMark) &&
                board[7][6].toString().contains(currentMark) && board[7][7].toString().contains(currentMark)
                && board[7][8].toString().contains(currentMark)) {
            canvas.drawLine(4 * cellWidth, 15 * cellHeight / 2, cellWidth * 9, 15 * cellHeight / 2, linePaint);
        }
        else if (board[7][5].toString().contains(currentMark) && board[7][6].toString().contains(currentMark) &&
                board[7][7].toString().contains(currentMark) && board[7][8].toString().contains(currentMark)
                && board[7][9].toString().contains(currentMark)) {
            // Start column 5 in the middle row gives a line centred on the grid. With cellWidth 72
            // it runs from 360 to 720, and its midpoint of 540 lies inside cell [7][7].
            canvas.drawLine(5 * cellWidth, 15 * cellHeight / 2, cellWidth * 10, 15 * cellHeight / 2, linePaint);
        }
        else if (board[7][6].toString().contains(currentMark) && board[7][7].toString().contains(currentMark) &&
                board[7][8].toString().contains(currentMark) && board[7][9].toString().contains(currentMark)
                && board[7][10].toString().contains(currentMark)) {
            canvas.drawLine(6 * cellWidth, 15 * cellHeight / 2, cellWidth * 11, 15 * cellHeight / 2, linePaint);
        }
        else if (board[7][7].toString().contains(currentMark) && board[7][8].toString().contains(currentMark) &&
                board[7][9].toString().contains(currentMark) && board[7][10].toString().contains(currentMark)
                && board[7][11].toString().contains(currentMark)) {
            canvas.drawLine(7 * cellWidth, 15 * cellHeight / 2, cellWidth * 12, 15 * cellHeight / 2, linePaint);
        }
        else if (board[7][8].toString().contains(currentMark) && board[7][9].toString().contains(currentMark) &&
                board[7][10].toString().contains(currentMark) && board[7][11].toString().contains(currentMark)
                && board[7][12].toString().contains(currentMark)) {
            canvas.drawLine(8 * cellWidth, 15 * cellHeight / 2, cellWidth * 13, 15 * cellHeight / 2, linePaint);
        }
        else if (board[7][9].toString().contains(currentMark) && board[7][10].toString().contains(currentMark) &&
                board[7][11].toString().contains(currentMark) && board[7][12].toString().contains(currentMark)
                && board[7][13].toString().contains(currentMark)) {
            canvas.drawLine(9 * cellWidth, 15 * cellHeight / 2, cellWidth * 14, 15 * cellHeight / 2, linePaint);
        }
        else if (board[7][10].toString().contains(currentMark) && board[7][11].toString().contains(currentMark) &&
                board[7][12].toString().contains(currentMark) && board[7][13].toString().contains(currentMark)
                && board[7][14].toString().contains(currentMark)) {
            canvas.drawLine(10 * cellWidth, 15 * cellHeight / 2, cellWidth * 15, 15 * cellHeight / 2, linePaint);
        }

        else if (board[8][0].toString().contains(currentMark) && board[8][1].toString().contains(currentMark) &&
                board[8][2].toString().contains(currentMark) && board[8][3].toString().contains(currentMark)
                && board[8][4].toString().contains(currentMark)) {
            // Row 8 uses 17 * cellHeight / 2, which is 680 with cellHeight 80.
            canvas.drawLine(0, 17 * cellHeight / 2, cellWidth * 5, 17 * cellHeight / 2, linePaint);
        }
        else if (board[8][1].toString().contains(currentMark) && board[8][2].toString().contains(currentMark) &&
                board[8][3].toString().contains(currentMark) && board[8][4].toString().contains(currentMark)
                && board[8][5].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth, 17 * cellHeight / 2, cellWidth * 6, 17 * cellHeight / 2, linePaint);
        }
        else if (board[8][2].toString().contains(currentMark) && board[8][3].toString().contains(currentMark) &&
                board[8][4].toString().contains(currentMark) && board[8][5].toString().contains(currentMark)
                && board[8][6].toString().contains(currentMark)) {
            canvas.drawLine(2 * cellWidth, 17 * cellHeight / 2, cellWidth * 7, 17 * cellHeight / 2, linePaint);
        }
        else if (board[8][3].toString().contains(currentMark) && board[8][4].toString().contains(currentMark) &&
                board[8][5].toString().contains(currentMark) && board[8][6].toString().contains(currentMark)
                && board[8][7].toString().contains(currentMark)) {
            canvas.drawLine(3 * cellWidth, 17 * cellHeight / 2, cellWidth * 8, 17 * cellHeight / 2, linePaint);
        }
        else if (board[8][4].toString().contains(currentMark) && board[8][5].toString().contains(currentMark) &&
                board[8][6].toString().contains(currentMark) && board[8][7].toString().contains(currentMark)
                && board[8][8].toString().contains(currentMark)) {
            canvas.drawLine(4 * cellWidth, 17 * cellHeight / 2, cellWidth * 9, 17 * cellHeight / 2, linePaint);
        }
        else if (board[8][5].toString().contains(currentMark) && board[8][6].toString().contains(currentMark) &&
                board[8][7].toString().contains(currentMark) && board[8][8].toString().contains(currentMark)
                && board[8][9].toString().contains(currentMark)) {
            canvas.drawLine(5 * cellWidth, 17 * cellHeight / 2, cellWidth * 10, 17 * cellHeight / 2, linePaint);
        }
        else if (board[8][6].toString().contains(currentMark) && board[8][7].toString().contains(currentMark) &&
                board[8][8].toString().contains(currentMark) && board[8][9].toString().contains(currentMark)
                && board[8][10].toString().contains(currentMark)) {
            canvas.drawLine(6 * cellWidth, 17 * cellHeight / 2, cellWidth * 11, 17 * cellHeight / 2, linePaint);
        }
        else if (board[8][7].toString().contains(currentMark) && board[8][8].toString().contains(currentMark) &&
                board[8][9].toString().contains(currentMark) && board[8][10].toString().contains(currentMark)
                && board[8][11].toString().contains(currentMark)) {
            canvas.drawLine(7 * cellWidth, 17 * cellHeight / 2, cellWidth * 12, 17 * cellHeight / 2, linePaint);
        }
        else if (board[8][8].toString().contains(currentMark) && board[8][9].toString().contains(currentMark) &&
                board[8][10].toString().contains(currentMark) && board[8][11].toString().contains(currentMark)
                && board[8][12].toString().contains(currentMark)) {
            canvas.drawLine(8 * cellWidth, 17 * cellHeight / 2, cellWidth * 13, 17 * cellHeight / 2, linePaint);
        }
        else if (board[8][9].toString().contains(currentMark) && board[8][10].toString().contains(currentMark) &&
                board[8][11].toString().contains(currentMark) && board[8][12].toString().contains(currentMark)
                && board[8][13].toString().contains(currentMark)) {
            canvas.drawLine(9 * cellWidth, 17 * cellHeight / 2, cellWidth * 14, 17 * cellHeight / 2, linePaint);
        }
        else if (board[8][10].toString().contains(currentMark) && board[8][11].toString().contains(currentMark) &&
                board[8][12].toString().contains(currentMark) && board[8][13].toString().contains(currentMark)
                && board[8][14].toString().contains(currentMark)) {
            canvas.drawLine(10 * cellWidth, 17 * cellHeight / 2, cellWidth * 15, 17 * cellHeight / 2, linePaint);
        }

        else if (board[9][0].toString().contains(currentMark) && board[9][1].toString().contains(currentMark) &&
                board[9][2].toString().contains(currentMark) && board[9][3].toString().contains(currentMark)
                && board[9][4].toString().contains(currentMark)) {
            // Row 9 uses 19 * cellHeight / 2, which is 760 with cellHeight 80.
            canvas.drawLine(0, 19 * cellHeight / 2, cellWidth * 5, 19 * cellHeight / 2, linePaint);
        }
        else if (board[9][1].toString().contains(currentMark) && board[9][2].toString().contains(currentMark) &&
                board[9][3].toString().contains(currentMark) && board[9][4].toString().contains(currentMark)
                && board[9][5].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth, 19 * cellHeight / 2, cellWidth * 6, 19 * cellHeight / 2, linePaint);
        }
        else if (board[9][2].toString().contains(currentMark) && board[9][3].toString().contains(currentMark) &&
                board[9][4].toString().contains(currentMark) && board[9][5].toString().contains(currentMark)
                && board[9][6].toString().contains(currentMark)) {
            canvas.drawLine(2 * cellWidth, 19 * cellHeight / 2, cellWidth * 7, 19 * cellHeight / 2, linePaint);
        }
        else if (board[9][3].toString().contains(currentMark) && board[9][4].toString().contains(currentMark) &&
                board[9][5].toString().contains(currentMark) && board[9][6].toString().contains(currentMark)
                && board[9][7].toString().contains(currentMark)) {
            canvas.drawLine(3 * cellWidth, 19 * cellHeight / 2, cellWidth * 8, 19 * cellHeight / 2, linePaint);
        }
        else if (board[9][4].toString().contains(currentMark) && board[9][5].toString().contains(currentMark) &&
                board[9][6].toString().contains(currentMark) && board[9][7].toString().contains(currentMark)
                && board[9][8].toString().contains(currentMark)) {
            canvas.drawLine(4 * cellWidth, 19 * cellHeight / 2, cellWidth * 9, 19 * cellHeight / 2, linePaint);
        }
        else if (board[9][5].toString().contains(currentMark) && board[9][6].toString().contains(currentMark) &&
                board[9][7].toString().contains(currentMark) && board[9][8].toString().contains(currentMark)
                && board[9][9].toString().contains(currentMark)) {
            canvas.drawLine(5 * cellWidth, 19 * cellHeight / 2, cellWidth * 10, 19 * cellHeight / 2, linePaint);
        }
        else if (board[9][6].toString().contains(currentMark) && board[9][7].toString().contains(currentMark) &&
                board[9][8].toString().contains(currentMark) && board[9][9].toString().contains(currentMark)
                && board[9][10].toString().contains(currentMark)) {
            canvas.drawLine(6 * cellWidth, 19 * cellHeight / 2, cellWidth * 11, 19 * cellHeight / 2, linePaint);
        }
        else if (board[9][7].toString().contains(currentMark) && board[9][8].toString().contains(currentMark) &&
                board[9][9].toString().contains(currentMark) && board[9][10].toString().contains(currentMark)
                && board[9][11].toString().contains(currentMark)) {
            canvas.drawLine(7 * cellWidth, 19 * cellHeight / 2, cellWidth * 12, 19 * cellHeight / 2, linePaint);
        }
        else if (board[9][8].toString().contains(currentMark) && board[9][9].toString().contains(currentMark) &&
                board[9][10].toString().contains(currentMark) && board[9][11].toString().contains(currentMark)
                && board[9][12].toString().contains(currentMark)) {
            canvas.drawLine(8 * cellWidth, 19 * cellHeight / 2, cellWidth * 13, 19 * cellHeight / 2, linePaint);
        }
        else if (board[9][9].toString().contains(currentMark) && board[9][10].toString().contains(currentMark) &&
                board[9][11].toString().contains(currentMark) && board[9][12].toString().contains(currentMark)
                && board[9][13].toString().contains(currentMark)) {
            canvas.drawLine(9 * cellWidth, 19 * cellHeight / 2, cellWidth * 14, 19 * cellHeight / 2, linePaint);
        }
        else if (board[9][10].toString().contains(currentMark) && board[9][11].toString().contains(currentMark) &&
                board[9][12].toString().contains(currentMark) && board[9][13].toString().contains(currentMark)
                && board[9][14].toString().contains(currentMark)) {
            canvas.drawLine(10 * cellWidth, 19 * cellHeight / 2, cellWidth * 15, 19 * cellHeight / 2, linePaint);
        }

        else if (board[10][0].toString().contains(currentMark) && board[10][1].toString().contains(currentMark) &&
                board[10][2].toString().contains(currentMark) && board[10][3].toString().contains(currentMark)
                && board[10][4].toString().contains(currentMark)) {
            // Row 10 uses 21 * cellHeight / 2, which is 840 with cellHeight 80.
            canvas.drawLine(0, 21 * cellHeight / 2, cellWidth * 5, 21 * cellHeight / 2, linePaint);
        }
        else if (board[10][1].toString().contains(currentMark) && board[10][2].toString().contains(currentMark) &&
                board[10][3].toString().contains(currentMark) && board[10][4].toString().contains(currentMark)
                && board[10][5].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth, 21 * cellHeight / 2, cellWidth * 6, 21 * cellHeight / 2, linePaint);
        }
        else if (board[10][2].toString().contains(currentMark) && board[10][3].toString().contains(currentMark) &&
                board[10][4].toString().contains(currentMark) && board[10][5].toString().contains(currentMark)
                && board[10][6].toString().contains(currentMark)) {
            canvas.drawLine(2 * cellWidth, 21 * cellHeight / 2, cellWidth * 7, 21 * cellHeight / 2, linePaint);
        }
        else if (board[10][3].toString().contains(currentMark) && board[10][4].toString().contains(currentMark) &&
                board[10][5].toString().contains(currentMark) && board[10][6].toString().contains(currentMark)
                && board[10][7].toString().contains(currentMark)) {
            canvas.drawLine(3 * cellWidth, 21 * cellHeight / 2, cellWidth * 8, 21 * cellHeight / 2, linePaint);
        }
        else if (board[10][4].toString().contains(currentMark) && board[10][5].toString().contains(currentMark) &&
                board[10][6].toString().contains(currentMark) && board[10][7].toString().contains(currentMark)
                && board[10][8].toString().contains(currentMark)) {
            canvas.drawLine(4 * cellWidth, 21 * cellHeight / 2, cellWidth * 9, 21 * cellHeight / 2, linePaint);
        }
        else if (board[10][5].toString().contains(currentMark) && board[10][6].toString().contains(currentMark) &&
                board[10][7].toString().contains(currentMark) && board[10][8].toString().contains(currentMark)
                && board[10][9].toString().contains(currentMark)) {
            canvas.drawLine(5 * cellWidth, 21 * cellHeight / 2, cellWidth * 10, 21 * cellHeight / 2, linePaint);
        }
        else if (board[10][6].toString().contains(currentMark) && board[10][7].toString().contains(currentMark) &&
                board[10][8].toString().contains(currentMark) && board[10][9].toString().contains(currentMark)
                && board[10][10].toString().contains(currentMark)) {
            canvas.drawLine(6 * cellWidth, 21 * cellHeight / 2, cellWidth * 11, 21 * cellHeight / 2, linePaint);
        }
        else if (board[10][7].toString().contains(currentMark) && board[10][8].toString().contains(currentMark) &&
                board[10][9].toString().contains(currentMark) && board[10][10].toString().contains(currentMark)
                && board[10][11].toString().contains(currentMark)) {
            canvas.drawLine(7 * cellWidth, 21 * cellHeight / 2, cellWidth * 12, 21 * cellHeight / 2, linePaint);
        }
        else if (board[10][8].toString().contains(currentMark) && board[10][9].toString().contains(currentMark) &&
                board[10][10].toString().contains(currentMark) && board[10][11].toString().contains(currentMark)
                && board[10][12].toString().contains(currentMark)) {
            canvas.drawLine(8 * cellWidth, 21 * cellHeight / 2, cellWidth * 13, 21 * cellHeight / 2, linePaint);
        }
        else if (board[10][9].toString().contains(currentMark) && board[10][10].toString().contains(currentMark) &&
                board[10][11].toString().contains(currentMark) && board[10][12].toString().contains(currentMark)
                && board[10][13].toString().contains(currentMark)) {
            canvas.drawLine(9 * cellWidth, 21 * cellHeight / 2, cellWidth * 14, 21 * cellHeight / 2, linePaint);
        }
        else if (board[10][10].toString().contains(currentMark) && board[10][11].toString().contains(currentMark) &&
                board[10][12].toString().contains(currentMark) && board[10][13].toString().contains(currentMark)
                && board[10][14].toString().contains(currentMark)) {
            canvas.drawLine(10 * cellWidth, 21 * cellHeight / 2, cellWidth * 15, 21 * cellHeight / 2, linePaint);
        }

        else if (board[11][0].toString().contains(currentMark) && board[11][1].toString().contains(currentMark) &&
                board[11][2].toString().contains(currentMark) && board[11][3].toString().contains(currentMark)
                && board[11][4].toString().contains(currentMark)) {
            // Row 11 uses 23 * cellHeight / 2, which is 920 with cellHeight 80.
            canvas.drawLine(0, 23 * cellHeight / 2, cellWidth * 5, 23 * cellHeight / 2, linePaint);
        }
        else if (board[11][1].toString().contains(currentMark) && board[11][2].toString().contains(currentMark) &&
                board[11][3].toString().contains(currentMark) && board[11][4].toString().contains(currentMark)
                && board[11][5].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth, 23 * cellHeight / 2, cellWidth * 6, 23 * cellHeight / 2, linePaint);
        }
        else if (board[11][2].toString().contains(currentMark) && board[11][3].toString().contains(currentMark) &&
                board[11][4].toString().contains(currentMark) && board[11][5].toString().contains(currentMark)
                && board[11][6].toString().contains(currentMark)) {
            canvas.drawLine(2 * cellWidth, 23 * cellHeight / 2, cellWidth * 7, 23 * cellHeight / 2, linePaint);
        }
        else if (board[11][3].toString().contains(currentMark) && board[11][4].toString().contains(currentMark) &&
                board[11][5].toString().contains(currentMark) && board[11][6].toString().contains(currentMark)
                && board[11][7].toString().contains(currentMark)) {
            canvas.drawLine(3 * cellWidth, 23 * cellHeight / 2, cellWidth * 8, 23 * cellHeight / 2, linePaint);
        }
        else if (board[11][4].toString().contains(currentMark) && board[11][5].toString().contains(currentMark) &&
                board[11][6].toString().contains(currentMark) && board[11][7].toString().contains(currentMark)
                && board[11][8].toString().contains(currentMark)) {
            canvas.drawLine(4 * cellWidth, 23 * cellHeight / 2, cellWidth * 9, 23 * cellHeight / 2, linePaint);
        }
        else if (board[11][5].toString().contains(currentMark) && board[11][6].toString().contains(currentMark) &&
                board[11][7].toString().contains(currentMark) && board[11][8].toString().contains(currentMark)
                && board[11][9].toString().contains(currentMark)) {
            canvas.drawLine(5 * cellWidth, 23 * cellHeight / 2, cellWidth * 10, 23 * cellHeight / 2, linePaint);
        }
        else if (board[11][6].toString().contains(currentMark) && board[11][7].toString().contains(currentMark) &&
                board[11][8].toString().contains(currentMark) && board[11][9].toString().contains(currentMark)
                && board[11][10].toString().contains(currentMark)) {
            canvas.drawLine(6 * cellWidth, 23 * cellHeight / 2, cellWidth * 11, 23 * cellHeight / 2, linePaint);
        }
        else if (board[11][7].toString().contains(currentMark) && board[11][8].toString().contains(currentMark) &&
                board[11][9].toString().contains(currentMark) && board[11][10].toString().contains(currentMark)
                && board[11][11].toString().contains(currentMark)) {
            canvas.drawLine(7 * cellWidth, 23 * cellHeight / 2, cellWidth * 12, 23 * cellHeight / 2, linePaint);
        }
        else if (board[11][8].toString().contains(currentMark) && board[11][9].toString().contains(currentMark) &&
                board[11][10].toString().contains(currentMark) && board[11][11].toString().contains(currentMark)
                && board[11][12].toString().contains(currentMark)) {
            canvas.drawLine(8 * cellWidth, 23 * cellHeight / 2, cellWidth * 13, 23 * cellHeight / 2, linePaint);
        }
        else if (board[11][9].toString().contains(currentMark) && board[11][10].toString().contains(currentMark) &&
                board[11][11].toString().contains(currentMark) && board[11][12].toString().contains(currentMark)
                && board[11][13].toString().contains(currentMark)) {
            canvas.drawLine(9 * cellWidth, 23 * cellHeight / 2, cellWidth * 14, 23 * cellHeight / 2, linePaint);
        }
        else if (board[11][10].toString().contains(currentMark) && board[11][11].toString().contains(currentMark) &&
                board[11][12].toString().contains(currentMark) && board[11][13].toString().contains(currentMark)
                && board[11][14].toString().contains(currentMark)) {
            canvas.drawLine(10 * cellWidth, 23 * cellHeight / 2, cellWidth * 15, 23 * cellHeight / 2, linePaint);
        }

        else if (board[12][0].toString().contains(currentMark) && board[12][1].toString().contains(currentMark) &&
                board[12][2].toString().contains(currentMark) && board[12][3].toString().contains(currentMark)
                && board[12][4].toString().contains(currentMark)) {
            // Row 12 uses 25 * cellHeight / 2, which is 1000 with cellHeight 80.
            canvas.drawLine(0, 25 * cellHeight / 2, cellWidth * 5, 25 * cellHeight / 2, linePaint);
        }
        else if (board[12][1].toString().contains(currentMark) && board[12][2].toString().contains(currentMark) &&
                board[12][3].toString().contains(currentMark) && board[12][4].toString().contains(currentMark)
                && board[12][5].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth, 25 * cellHeight / 2, cellWidth * 6, 25 * cellHeight / 2, linePaint);
        }
        else if (board[12][2].toString().contains(currentMark) && board[12][3].toString().contains(currentMark) &&
                board[12][4].toString().contains(currentMark) && board[12][5].toString().contains(currentMark)
                && board[12][6].toString().contains(currentMark)) {
            canvas.drawLine(2 * cellWidth, 25 * cellHeight / 2, cellWidth * 7, 25 * cellHeight / 2, linePaint);
        }
        else if (board[12][3].toString().contains(currentMark) && board[12][4].toString().contains(currentMark) &&
                board[12][5].toString().contains(currentMark) && board[12][6].toString().contains(currentMark)
                && board[12][7].toString().contains(currentMark)) {
            canvas.drawLine(3 * cellWidth, 25 * cellHeight / 2, cellWidth * 8, 25 * cellHeight / 2, linePaint);
        }
        else if (board[12][4].toString().contains(currentMark) && board[12][5].toString().contains(currentMark) &&
                board[12][6].toString().contains(currentMark) && board[12][7].toString().contains(currentMark)
                && board[12][8].toString().contains(currentMark)) {
            canvas.drawLine(4 * cellWidth, 25 * cellHeight / 2, cellWidth * 9, 25 * cellHeight / 2, linePaint);
        }
        else if (board[12][5].toString().contains(currentMark) && board[12][6].toString().contains(currentMark) &&
                board[12][7].toString().contains(currentMark) && board[12][8].toString().contains(currentMark)
                && board[12][9].toString().contains(currentMark)) {
            canvas.drawLine(5 * cellWidth, 25 * cellHeight / 2, cellWidth * 10, 25 * cellHeight / 2, linePaint);
        }
        else if (board[12][6].toString().contains(currentMark) && board[12][7].toString().contains(currentMark) &&
                board[12][8].toString().contains(currentMark) && board[12][9].toString().contains(currentMark)
                && board[12][10].toString().contains(currentMark)) {
            canvas.drawLine(6 * cellWidth, 25 * cellHeight / 2, cellWidth * 11, 25 * cellHeight / 2, linePaint);
        }
        else if (board[12][7].toString().contains(currentMark) && board[12][8].toString().contains(currentMark) &&
                board[12][9].toString().contains(currentMark) && board[12][10].toString().contains(currentMark)
                && board[12][11].toString().contains(currentMark)) {
            canvas.drawLine(7 * cellWidth, 25 * cellHeight / 2, cellWidth * 12, 25 * cellHeight / 2, linePaint);
        }
        else if (board[12][8].toString().contains(currentMark) && board[12][9].toString().contains(currentMark) &&
                board[12][10].toString().contains(currentMark) && board[12][11].toString().contains(currentMark)
                && board[12][12].toString().contains(currentMark)) {
            canvas.drawLine(8 * cellWidth, 25 * cellHeight / 2, cellWidth * 13, 25 * cellHeight / 2, linePaint);
        }
        else if (board[12][9].toString().contains(currentMark) && board[12][10].toString().contains(currentMark) &&
                board[12][11].toString().contains(currentMark) && board[12][12].toString().contains(currentMark)
                && board[12][13].toString().contains(currentMark)) {
            canvas.drawLine(9 * cellWidth, 25 * cellHeight / 2, cellWidth * 14, 25 * cellHeight / 2, linePaint);
        }
        else if (board[12][10].toString().contains(currentMark) && board[12][11].toString().contains(currentMark) &&
                board[12][12].toString().contains(currentMark) && board[12][13].toString().contains(currentMark)
                && board[12][14].toString().contains(currentMark)) {
            canvas.drawLine(10 * cellWidth, 25 * cellHeight / 2, cellWidth * 15, 25 * cellHeight / 2, linePaint);
        }

        else if (board[13][0].toString().contains(currentMark) && board[13][1].toString().contains(currentMark) &&
                board[13][2].toString().contains(currentMark) && board[13][3].toString().contains(currentMark)
                && board[13][4].toString().contains(currentMark)) {
            // Row 13 uses 27 * cellHeight / 2, which is 1080 with cellHeight 80.
            canvas.drawLine(0, 27 * cellHeight / 2, cellWidth * 5, 27 * cellHeight / 2, linePaint);
        }
        else if (board[13][1].toString().contains(currentMark) && board[13][2].toString().contains(currentMark) &&
                board[13][3].toString().contains(currentMark) && board[13][4].toString().contains(currentMark)
                && board[13][5].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth, 27 * cellHeight / 2, cellWidth * 6, 27 * cellHeight / 2, linePaint);
        }
        else if (board[13][2].toString().contains(currentMark) && board[13][3].toString().contains(currentMark) &&
                board[13][4].toString().contains(currentMark) && board[13][5].toString().contains(currentMark)
                && board[13][6].toString().contains(currentMark)) {
            canvas.drawLine(2 * cellWidth, 27 * cellHeight / 2, cellWidth * 7, 27 * cellHeight / 2, linePaint);
        }
        else if (board[13][3].toString().contains(currentMark) && board[13][4].toString().contains(currentMark) &&
                board[13][5].toString().contains(currentMark) && board[13][6].toString().contains(currentMark)
                && board[13][7].toString().contains(currentMark)) {
            canvas.drawLine(3 * cellWidth, 27 * cellHeight / 2, cellWidth * 8, 27 * cellHeight / 2, linePaint);
        }
        else if (board[13][4].toString().contains(currentMark) && board[13][5].toString().contains(currentMark) &&
                board[13][6].toString().contains(currentMark) && board[13][7].toString().contains(currentMark)
                && board[13][8].toString().contains(currentMark)) {
            canvas.drawLine(4 * cellWidth, 27 * cellHeight / 2, cellWidth * 9, 27 * cellHeight / 2, linePaint);
        }
        else if (board[13][5].toString().contains(currentMark) && board[13][6].toString().contains(currentMark) &&
                board[13][7].toString().contains(currentMark) && board[13][8].toString().contains(currentMark)
                && board[13][9].toString().contains(currentMark)) {
            canvas.drawLine(5 * cellWidth, 27 * cellHeight / 2, cellWidth * 10, 27 * cellHeight / 2, linePaint);
        }
        else if (board[13][6].toString().contains(currentMark) && board[13][7].toString().contains(currentMark) &&
                board[13][8].toString().contains(currentMark) && board[13][9].toString().contains(currentMark)
                && board[13][10].toString().contains(currentMark)) {
            canvas.drawLine(6 * cellWidth, 27 * cellHeight / 2, cellWidth * 11, 27 * cellHeight / 2, linePaint);
        }
        else if (board[13][7].toString().contains(currentMark) && board[13][8].toString().contains(currentMark) &&
                board[13][9].toString().contains(currentMark) && board[13][10].toString().contains(currentMark)
                && board[13][11].toString().contains(currentMark)) {
            canvas.drawLine(7 * cellWidth, 27 * cellHeight / 2, cellWidth * 12, 27 * cellHeight / 2, linePaint);
        }
        else if (board[13][8].toString().contains(currentMark) && board[13][9].toString().contains(currentMark) &&
                board[13][10].toString().contains(currentMark) && board[13][11].toString().contains(currentMark)
                && board[13][12].toString().contains(currentMark)) {
            canvas.drawLine(8 * cellWidth, 27 * cellHeight / 2, cellWidth * 13, 27 * cellHeight / 2, linePaint);
        }
        else if (board[13][9].toString().contains(currentMark) && board[13][10].toString().contains(currentMark) &&
                board[13][11].toString().contains(currentMark) && board[13][12].toString().contains(currentMark)
                && board[13][13].toString().contains(currentMark)) {
            canvas.drawLine(9 * cellWidth, 27 * cellHeight / 2, cellWidth * 14, 27 * cellHeight / 2, linePaint);
        }
        else if (board[13][10].toString().contains(currentMark) && board[13][11].toString().contains(currentMark) &&
                board[13][12].toString().contains(currentMark) && board[13][13].toString().contains(currentMark)
                && board[13][14].toString().contains(currentMark)) {
            canvas.drawLine(10 * cellWidth, 27 * cellHeight / 2, cellWidth * 15, 27 * cellHeight / 2, linePaint);
        }

        else if (board[14][0].toString().contains(currentMark) && board[14][1].toString().contains(currentMark) &&
                board[14][2].toString().contains(currentMark) && board[14][3].toString().contains(currentMark)
                && board[14][4].toString().contains(currentMark)) {
            // Row 14 is the last row and uses 29 * cellHeight / 2. With cellHeight 80 this is
            // 1160, 40 pixels above the grid's bottom at 1200. With cellHeight 73 it is 2117 / 2 =
            // 1058, the truncated form of the true centre 1058.5. If the view height is not a
            // multiple of 15, the grid bottom sits above the view bottom: a height of 1210 still
            // gives cellHeight 80 and leaves 10 pixels unused.
            canvas.drawLine(0, 29 * cellHeight / 2, cellWidth * 5, 29 * cellHeight / 2, linePaint);
        }
        else if (board[14][1].toString().contains(currentMark) && board[14][2].toString().contains(currentMark) &&
                board[14][3].toString().contains(currentMark) && board[14][4].toString().contains(currentMark)
                && board[14][5].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth, 29 * cellHeight / 2, cellWidth * 6, 29 * cellHeight / 2, linePaint);
        }
        else if (board[14][2].toString().contains(currentMark) && board[14][3].toString().contains(currentMark) &&
                board[14][4].toString().contains(currentMark) && board[14][5].toString().contains(currentMark)
                && board[14][6].toString().contains(currentMark)) {
            canvas.drawLine(2 * cellWidth, 29 * cellHeight / 2, cellWidth * 7, 29 * cellHeight / 2, linePaint);
        }
        else if (board[14][3].toString().contains(currentMark) && board[14][4].toString().contains(currentMark) &&
                board[14][5].toString().contains(currentMark) && board[14][6].toString().contains(currentMark)
                && board[14][7].toString().contains(currentMark)) {
            canvas.drawLine(3 * cellWidth, 29 * cellHeight / 2, cellWidth * 8, 29 * cellHeight / 2, linePaint);
        }
        else if (board[14][4].toString().contains(currentMark) && board[14][5].toString().contains(currentMark) &&
                board[14][6].toString().contains(currentMark) && board[14][7].toString().contains(currentMark)
                && board[14][8].toString().contains(currentMark)) {
            canvas.drawLine(4 * cellWidth, 29 * cellHeight / 2, cellWidth * 9, 29 * cellHeight / 2, linePaint);
        }
        else if (board[14][5].toString().contains(currentMark) && board[14][6].toString().contains(currentMark) &&
                board[14][7].toString().contains(currentMark) && board[14][8].toString().contains(currentMark)
                && board[14][9].toString().contains(currentMark)) {
            canvas.drawLine(5 * cellWidth, 29 * cellHeight / 2, cellWidth * 10, 29 * cellHeight / 2, linePaint);
        }
        else if (board[14][6].toString().contains(currentMark) && board[14][7].toString().contains(currentMark) &&
                board[14][8].toString().contains(currentMark) && board[14][9].toString().contains(currentMark)
                && board[14][10].toString().contains(currentMark)) {
            canvas.drawLine(6 * cellWidth, 29 * cellHeight / 2, cellWidth * 11, 29 * cellHeight / 2, linePaint);
        }
        else if (board[14][7].toString().contains(currentMark) && board[14][8].toString().contains(currentMark) &&
                board[14][9].toString().contains(currentMark) && board[14][10].toString().contains(currentMark)
                && board[14][11].toString().contains(currentMark)) {
            canvas.drawLine(7 * cellWidth, 29 * cellHeight / 2, cellWidth * 12, 29 * cellHeight / 2, linePaint);
        }
        else if (board[14][8].toString().contains(currentMark) && board[14][9].toString().contains(currentMark) &&
                board[14][10].toString().contains(currentMark) && board[14][11].toString().contains(currentMark)
                && board[14][12].toString().contains(currentMark)) {
            canvas.drawLine(8 * cellWidth, 29 * cellHeight / 2, cellWidth * 13, 29 * cellHeight / 2, linePaint);
        }
        else if (board[14][9].toString().contains(currentMark) && board[14][10].toString().contains(currentMark) &&
                board[14][11].toString().contains(currentMark) && board[14][12].toString().contains(currentMark)
                && board[14][13].toString().contains(currentMark)) {
            canvas.drawLine(9 * cellWidth, 29 * cellHeight / 2, cellWidth * 14, 29 * cellHeight / 2, linePaint);
        }
        else if (board[14][10].toString().contains(currentMark) && board[14][11].toString().contains(currentMark) &&
                board[14][12].toString().contains(currentMark) && board[14][13].toString().contains(currentMark)
                && board[14][14].toString().contains(currentMark)) {
            // This is the final branch. When no window matches, nothing is drawn. The method
            // returns void, so the caller cannot tell from the call whether a line was drawn. With
            // cellWidth 72 and cellHeight 80, this branch draws from (720, 1160) to (1080, 1160).
            canvas.drawLine(10 * cellWidth, 29 * cellHeight / 2, cellWidth * 15, 29 * cellHeight / 2, linePaint);
        }
    }
}
