package com.gallenor.vapps.tictactoe;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

/**
 * A 15 by 15 board view that marks a five-in-a-row with one stroke. Cells are read as
 * board[row][column]. In every test below the first index moves the stroke along y through
 * cellHeight, and the second moves it along x through cellWidth.
 */
public class com_easy15 extends View {

    /**
     * linePaint must be set before drawWinningLine runs, because that method calls setColor on it
     * every time without a null check. The paint keeps the colour of the last mark tested after
     * the call returns.
     */
    Paint linePaint, gridPaint;
    
    /**
     * Changing columns or rows only changes the cell size worked out in drawWinningLine. The tests
     * there name indices 0 to 14 and multipliers up to 29 / 2 and 15 directly. So board must still
     * be at least 15 by 15, and the stroke positions still assume fifteen cells each way.
     */
    int        columns     = 15;
    /**
     * This is the divisor for cellHeight. A 1200 px tall view gives 80 px rows, and the stroke for
     * rows 10 to 14 then ends at 80 * 15 = 1200, the bottom edge of the view.
     */
    int        rows        = 15;
    /**
     * Both are recomputed on every drawWinningLine call by integer division, so they are whole
     * pixels and any remainder is left without a cell at the right or bottom. For example, width
     * 1000 gives 1000 / 15 = 66, the fifteen columns span 990 px, and the last 10 px hold no cell.
     * Before layout getWidth() and getHeight() return 0, so both are 0 and every stroke has zero
     * length at the origin.
     */
    int cellWidth, cellHeight;
    /**
     * This is null until assigned from outside. drawWinningLine dereferences it with no check, so
     * calling it earlier throws NullPointerException. When no run is found, the first cell of
     * every window, board[0..10][c] for every c, has toString() called on it. Those cells must
     * therefore be non-null, and so must any later cell in a window whose earlier cells matched.
     */
    public Mark[][] board = null;

    /**
     * This picks the mark that drawWinningLine looks for: true means "O" and false means "X". That
     * method reads it but never changes it.
     */
    boolean    active      = true;
    /**
     * Each drawWinningLine call overwrites this with the mark it tested, so after a call it holds
     * "O" or "X", never null. Before the first call it is null.
     */
    String     currentMark = null;
    
    /**
     * Draws at most one vertical stroke, through the first five consecutive cells of one column
     * whose text contains the current mark. Windows are tried column 0 to 14 and, inside a column,
     * by start row 0 to 10. The first match ends the else-if chain, so a second run elsewhere, or
     * the sixth and later cells of a longer run, get no stroke of their own. Only column runs are
     * examined, and a run along a row or a diagonal leaves the canvas unchanged. Even when nothing
     * is drawn, the call has already replaced cellWidth, cellHeight, currentMark and the colour of
     * linePaint.
     */
    public void drawWinningLine(Canvas canvas) {
        // cell size from the view size
        cellWidth = getWidth() / columns;
        // This uses the same integer division as cellWidth. In a non-square view the two sizes
        // differ, and each stroke takes x from cellWidth and y from cellHeight, so the stroke
        // still sits inside its cells.
        cellHeight = getHeight() / rows;

        // The mark and its stroke colour are set in the same branch, so a stroke's colour always
        // belongs to the mark that was matched. Flipping active between frames changes both at
        // once.
        if (active) {
            // Cells are matched with String.contains on their toString() text, so a cell counts
            // when its text includes this letter anywhere, not only when it equals it.
            currentMark = "O";
            // Color.parseColor takes the #RRGGBB form here. With no alpha byte given the result is
            // fully opaque, and it stays on linePaint after this method returns.
            linePaint.setColor(Color.parseColor("#2b65d0"));
        } else {
            // Reached when active is false, so "X" is the mark tested and the second colour is
            // used.
            currentMark = "X";
            // As with the other branch, this colour replaces whatever linePaint held before the
            // call.
            linePaint.setColor(Color.parseColor("#c73a4f"));

        }
        // the first run of five marks found, column by column, gets a vertical line through it
        if (board[0][0].toString().contains(currentMark)
                && board[1][0].toString().contains(currentMark)
                && board[2][0].toString().contains(currentMark)
                && board[3][0].toString().contains(currentMark)
                && board[4][0].toString().contains(currentMark)) {
            // Column 0, rows 0 to 4. x is the column centre, cellWidth / 2: 72 px cells give 36,
            // while 71 px cells give 35 because integer division drops the half pixel. y runs from
            // the top edge of row 0 to the bottom edge of row 4, 0 to cellHeight * 5, so the
            // stroke covers all five cells. This is the first test, so a run here is drawn in
            // preference to any other on the board.
            canvas.drawLine(cellWidth / 2, 0, cellWidth / 2, cellHeight * 5, linePaint);

        } else if (board[1][0].toString().contains(currentMark)
                && board[2][0].toString().contains(currentMark)
                && board[3][0].toString().contains(currentMark)
                && board[4][0].toString().contains(currentMark)
                && board[5][0].toString().contains(currentMark)) {
            // This window is shifted down one row, to rows 1 to 5. Each step down adds cellHeight
            // to both ends, so the stroke is always exactly five cells long. With 72 px rows it
            // runs from 72 to 432. It is reached only when rows 0 to 4 did not all match, so a run
            // over rows 0 to 5 is drawn by the previous branch as rows 0 to 4.
            canvas.drawLine(cellWidth / 2, cellHeight, cellWidth / 2, cellHeight * 6, linePaint);

        } else if (board[2][0].toString().contains(currentMark)
                && board[3][0].toString().contains(currentMark)
                && board[4][0].toString().contains(currentMark)
                && board[5][0].toString().contains(currentMark)
                && board[6][0].toString().contains(currentMark)) {
            // Rows 2 to 6 of column 0. With 72 px rows the stroke spans 144 to 504.
            canvas.drawLine(cellWidth / 2, cellHeight * 2, cellWidth / 2, cellHeight * 7, linePaint);

        } else if (board[3][0].toString().contains(currentMark)
                && board[4][0].toString().contains(currentMark)
                && board[5][0].toString().contains(currentMark)
                && board[6][0].toString().contains(currentMark)
                && board[7][0].toString().contains(currentMark)) {
            // Rows 3 to 7. A run of six over rows 3 to 8 stops here, so the stroke covers 3 to 7
            // and row 8 stays unmarked.
            canvas.drawLine(cellWidth / 2, cellHeight * 3, cellWidth / 2, cellHeight * 8, linePaint);

        } else if (board[4][0].toString().contains(currentMark)
                && board[5][0].toString().contains(currentMark)
                && board[6][0].toString().contains(currentMark)
                && board[7][0].toString().contains(currentMark)
                && board[8][0].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth / 2, cellHeight * 4, cellWidth / 2, cellHeight * 9, linePaint);

        } else if (board[5][0].toString().contains(currentMark)
                && board[6][0].toString().contains(currentMark)
                && board[7][0].toString().contains(currentMark)
                && board[8][0].toString().contains(currentMark)
                && board[9][0].toString().contains(currentMark)) {
            // Rows 5 to 9, the middle window of a column. With 72 px rows the stroke spans 360 to
            // 720.
            canvas.drawLine(cellWidth / 2, cellHeight * 5, cellWidth / 2, cellHeight * 10, linePaint);

        } else if (board[6][0].toString().contains(currentMark)
                && board[7][0].toString().contains(currentMark)
                && board[8][0].toString().contains(currentMark)
                && board[9][0].toString().contains(currentMark)
                && board[10][0].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth / 2, cellHeight * 6, cellWidth / 2, cellHeight * 11, linePaint);

        } else if (board[7][0].toString().contains(currentMark)
                && board[8][0].toString().contains(currentMark)
                && board[9][0].toString().contains(currentMark)
                && board[10][0].toString().contains(currentMark)
                && board[11][0].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth / 2, cellHeight * 7, cellWidth / 2, cellHeight * 12, linePaint);

        } else if (board[8][0].toString().contains(currentMark)
                && board[9][0].toString().contains(currentMark)
                && board[10][0].toString().contains(currentMark)
                && board[11][0].toString().contains(currentMark)
                && board[12][0].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth / 2, cellHeight * 8, cellWidth / 2, cellHeight * 13, linePaint);

        } else if (board[9][0].toString().contains(currentMark)
                && board[10][0].toString().contains(currentMark)
                && board[11][0].toString().contains(currentMark)
                && board[12][0].toString().contains(currentMark)
                && board[13][0].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth / 2, cellHeight * 9, cellWidth / 2, cellHeight * 14, linePaint);

        } else if (board[10][0].toString().contains(currentMark)
                && board[11][0].toString().contains(currentMark)
                && board[12][0].toString().contains(currentMark)
                && board[13][0].toString().contains(currentMark)
                && board[14][0].toString().contains(currentMark)) {
            // This is the last window in column 0, rows 10 to 14. It ends at cellHeight * 15, the
            // bottom of the grid, which is 1080 for 72 px rows. Start rows 0 to 10 give eleven
            // windows per column and 165 windows in all. This window is also the first place
            // board[14][0] is read.
            canvas.drawLine(cellWidth / 2, cellHeight * 10, cellWidth / 2, cellHeight * 15, linePaint);

        } else if (board[0][1].toString().contains(currentMark)
                && board[1][1].toString().contains(currentMark)
                && board[2][1].toString().contains(currentMark)
                && board[3][1].toString().contains(currentMark)
                && board[4][1].toString().contains(currentMark)) {
            // Column 1. The centre x is cellWidth * 3 / 2, multiplied before dividing so
            // truncation happens only once at the end. For example, 71 * 3 / 2 = 106, while 71 / 2
            // * 3 would give 105. Column c always uses cellWidth * (2c + 1) / 2. This test runs
            // only after all eleven windows of column 0 have failed.
            canvas.drawLine(cellWidth * 3 / 2, 0, cellWidth * 3 / 2, cellHeight * 5, linePaint);

        } else if (board[1][1].toString().contains(currentMark)
                && board[2][1].toString().contains(currentMark)
                && board[3][1].toString().contains(currentMark)
                && board[4][1].toString().contains(currentMark)
                && board[5][1].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 3 / 2, cellHeight, cellWidth * 3 / 2, cellHeight * 6, linePaint);

        } else if (board[2][1].toString().contains(currentMark)
                && board[3][1].toString().contains(currentMark)
                && board[4][1].toString().contains(currentMark)
                && board[5][1].toString().contains(currentMark)
                && board[6][1].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 3 / 2, cellHeight * 2, cellWidth * 3 / 2, cellHeight * 7, linePaint);

        } else if (board[3][1].toString().contains(currentMark)
                && board[4][1].toString().contains(currentMark)
                && board[5][1].toString().contains(currentMark)
                && board[6][1].toString().contains(currentMark)
                && board[7][1].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 3 / 2, cellHeight * 3, cellWidth * 3 / 2, cellHeight * 8, linePaint);

        } else if (board[4][1].toString().contains(currentMark)
                && board[5][1].toString().contains(currentMark)
                && board[6][1].toString().contains(currentMark)
                && board[7][1].toString().contains(currentMark)
                && board[8][1].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 3 / 2, cellHeight * 4, cellWidth * 3 / 2, cellHeight * 9, linePaint);

        } else if (board[5][1].toString().contains(currentMark)
                && board[6][1].toString().contains(currentMark)
                && board[7][1].toString().contains(currentMark)
                && board[8][1].toString().contains(currentMark)
                && board[9][1].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 3 / 2, cellHeight * 5, cellWidth * 3 / 2, cellHeight * 10, linePaint);

        } else if (board[6][1].toString().contains(currentMark)
                && board[7][1].toString().contains(currentMark)
                && board[8][1].toString().contains(currentMark)
                && board[9][1].toString().contains(currentMark)
                && board[10][1].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 3 / 2, cellHeight * 6, cellWidth * 3 / 2, cellHeight * 11, linePaint);

        } else if (board[7][1].toString().contains(currentMark)
                && board[8][1].toString().contains(currentMark)
                && board[9][1].toString().contains(currentMark)
                && board[10][1].toString().contains(currentMark)
                && board[11][1].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 3 / 2, cellHeight * 7, cellWidth * 3 / 2, cellHeight * 12, linePaint);

        } else if (board[8][1].toString().contains(currentMark)
                && board[9][1].toString().contains(currentMark)
                && board[10][1].toString().contains(currentMark)
                && board[11][1].toString().contains(currentMark)
                && board[12][1].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 3 / 2, cellHeight * 8, cellWidth * 3 / 2, cellHeight * 13, linePaint);

        } else if (board[9][1].toString().contains(currentMark)
                && board[10][1].toString().contains(currentMark)
                && board[11][1].toString().contains(currentMark)
                && board[12][1].toString().contains(currentMark)
                && board[13][1].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 3 / 2, cellHeight * 9, cellWidth * 3 / 2, cellHeight * 14, linePaint);

        } else if (board[10][1].toString().contains(currentMark)
                && board[11][1].toString().contains(currentMark)
                && board[12][1].toString().contains(currentMark)
                && board[13][1].toString().contains(currentMark)
                && board[14][1].toString().contains(currentMark)) {
            // Last window of column 1: rows 10 to 14, ending at the bottom edge.
            canvas.drawLine(cellWidth * 3 / 2, cellHeight * 10, cellWidth * 3 / 2, cellHeight * 15, linePaint);

        } else if (board[0][2].toString().contains(currentMark)
                && board[1][2].toString().contains(currentMark)
                && board[2][2].toString().contains(currentMark)
                && board[3][2].toString().contains(currentMark)
                && board[4][2].toString().contains(currentMark)) {
            // Column 2, centre cellWidth * 5 / 2. With 72 px cells that is 180, half a cell past
            // the 144 px boundary between columns 1 and 2.
            canvas.drawLine(cellWidth * 5 / 2, 0, cellWidth * 5 / 2, cellHeight * 5, linePaint);

        } else if (board[1][2].toString().contains(currentMark)
                && board[2][2].toString().contains(currentMark)
                && board[3][2].toString().contains(currentMark)
                && board[4][2].toString().contains(currentMark)
                && board[5][2].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 5 / 2, cellHeight, cellWidth * 5 / 2, cellHeight * 6, linePaint);

        } else if (board[2][2].toString().contains(currentMark)
                && board[3][2].toString().contains(currentMark)
                && board[4][2].toString().contains(currentMark)
                && board[5][2].toString().contains(currentMark)
                && board[6][2].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 5 / 2, cellHeight * 2, cellWidth * 5 / 2, cellHeight * 7, linePaint);

        } else if (board[3][2].toString().contains(currentMark)
                && board[4][2].toString().contains(currentMark)
                && board[5][2].toString().contains(currentMark)
                && board[6][2].toString().contains(currentMark)
                && board[7][2].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 5 / 2, cellHeight * 3, cellWidth * 5 / 2, cellHeight * 8, linePaint);

        } else if (board[4][2].toString().contains(currentMark)
                && board[5][2].toString().contains(currentMark)
                && board[6][2].toString().contains(currentMark)
                && board[7][2].toString().contains(currentMark)
                && board[8][2].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 5 / 2, cellHeight * 4, cellWidth * 5 / 2, cellHeight * 9, linePaint);

        } else if (board[5][2].toString().contains(currentMark)
                && board[6][2].toString().contains(currentMark)
                && board[7][2].toString().contains(currentMark)
                && board[8][2].toString().contains(currentMark)
                && board[9][2].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 5 / 2, cellHeight * 5, cellWidth * 5 / 2, cellHeight * 10, linePaint);

        } else if (board[6][2].toString().contains(currentMark)
                && board[7][2].toString().contains(currentMark)
                && board[8][2].toString().contains(currentMark)
                && board[9][2].toString().contains(currentMark)
                && board[10][2].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 5 / 2, cellHeight * 6, cellWidth * 5 / 2, cellHeight * 11, linePaint);

        } else if (board[7][2].toString().contains(currentMark)
                && board[8][2].toString().contains(currentMark)
                && board[9][2].toString().contains(currentMark)
                && board[10][2].toString().contains(currentMark)
                && board[11][2].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 5 / 2, cellHeight * 7, cellWidth * 5 / 2, cellHeight * 12, linePaint);

        } else if (board[8][2].toString().contains(currentMark)
                && board[9][2].toString().contains(currentMark)
                && board[10][2].toString().contains(currentMark)
                && board[11][2].toString().contains(currentMark)
                && board[12][2].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 5 / 2, cellHeight * 8, cellWidth * 5 / 2, cellHeight * 13, linePaint);

        } else if (board[9][2].toString().contains(currentMark)
                && board[10][2].toString().contains(currentMark)
                && board[11][2].toString().contains(currentMark)
                && board[12][2].toString().contains(currentMark)
                && board[13][2].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 5 / 2, cellHeight * 9, cellWidth * 5 / 2, cellHeight * 14, linePaint);

        } else if (board[10][2].toString().contains(currentMark)
                && board[11][2].toString().contains(currentMark)
                && board[12][2].toString().contains(currentMark)
                && board[13][2].toString().contains(currentMark)
                && board[14][2].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 5 / 2, cellHeight * 10, cellWidth * 5 / 2, cellHeight * 15, linePaint);

        } else if (board[0][3].toString().contains(currentMark)
                && board[1][3].toString().contains(currentMark)
                && board[2][3].toString().contains(currentMark)
                && board[3][3].toString().contains(currentMark)
                && board[4][3].toString().contains(currentMark)) {
            // Column 3, centre cellWidth * 7 / 2, which is 252 with 72 px cells.
            canvas.drawLine(cellWidth * 7 / 2, 0, cellWidth * 7 / 2, cellHeight * 5, linePaint);

        } else if (board[1][3].toString().contains(currentMark)
                && board[2][3].toString().contains(currentMark)
                && board[3][3].toString().contains(currentMark)
                && board[4][3].toString().contains(currentMark)
                && board[5][3].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 7 / 2, cellHeight, cellWidth * 7 / 2, cellHeight * 6, linePaint);

        } else if (board[2][3].toString().contains(currentMark)
                && board[3][3].toString().contains(currentMark)
                && board[4][3].toString().contains(currentMark)
                && board[5][3].toString().contains(currentMark)
                && board[6][3].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 7 / 2, cellHeight * 2, cellWidth * 7 / 2, cellHeight * 7, linePaint);

        } else if (board[3][3].toString().contains(currentMark)
                && board[4][3].toString().contains(currentMark)
                && board[5][3].toString().contains(currentMark)
                && board[6][3].toString().contains(currentMark)
                && board[7][3].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 7 / 2, cellHeight * 3, cellWidth * 7 / 2, cellHeight * 8, linePaint);

        } else if (board[4][3].toString().contains(currentMark)
                && board[5][3].toString().contains(currentMark)
                && board[6][3].toString().contains(currentMark)
                && board[7][3].toString().contains(currentMark)
                && board[8][3].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 7 / 2, cellHeight * 4, cellWidth * 7 / 2, cellHeight * 9, linePaint);

        } else if (board[5][3].toString().contains(currentMark)
                && board[6][3].toString().contains(currentMark)
                && board[7][3].toString().contains(currentMark)
                && board[8][3].toString().contains(currentMark)
                && board[9][3].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 7 / 2, cellHeight * 5, cellWidth * 7 / 2, cellHeight * 10, linePaint);

        } else if (board[6][3].toString().contains(currentMark)
                && board[7][3].toString().contains(currentMark)
                && board[8][3].toString().contains(currentMark)
                && board[9][3].toString().contains(currentMark)
                && board[10][3].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 7 / 2, cellHeight * 6, cellWidth * 7 / 2, cellHeight * 11, linePaint);

        } else if (board[7][3].toString().contains(currentMark)
                && board[8][3].toString().contains(currentMark)
                && board[9][3].toString().contains(currentMark)
                && board[10][3].toString().contains(currentMark)
                && board[11][3].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 7 / 2, cellHeight * 7, cellWidth * 7 / 2, cellHeight * 12, linePaint);

        } else if (board[8][3].toString().contains(currentMark)
                && board[9][3].toString().contains(currentMark)
                && board[10][3].toString().contains(currentMark)
                && board[11][3].toString().contains(currentMark)
                && board[12][3].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 7 / 2, cellHeight * 8, cellWidth * 7 / 2, cellHeight * 13, linePaint);

        } else if (board[9][3].toString().contains(currentMark)
                && board[10][3].toString().contains(currentMark)
                && board[11][3].toString().contains(currentMark)
                && board[12][3].toString().contains(currentMark)
                && board[13][3].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 7 / 2, cellHeight * 9, cellWidth * 7 / 2, cellHeight * 14, linePaint);

        } else if (board[10][3].toString().contains(currentMark)
                && board[11][3].toString().contains(currentMark)
                && board[12][3].toString().contains(currentMark)
                && board[13][3].toString().contains(currentMark)
                && board[14][3].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 7 / 2, cellHeight * 10, cellWidth * 7 / 2, cellHeight * 15, linePaint);

        } else if (board[0][4].toString().contains(currentMark)
                && board[1][4].toString().contains(currentMark)
                && board[2][4].toString().contains(currentMark)
                && board[3][4].toString().contains(currentMark)
                && board[4][4].toString().contains(currentMark)) {
            // Column 4, centre cellWidth * 9 / 2, which is 324 with 72 px cells.
            canvas.drawLine(cellWidth * 9 / 2, 0, cellWidth * 9 / 2, cellHeight * 5, linePaint);

        } else if (board[1][4].toString().contains(currentMark)
                && board[2][4].toString().contains(currentMark)
                && board[3][4].toString().contains(currentMark)
                && board[4][4].toString().contains(currentMark)
                && board[5][4].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 9 / 2, cellHeight, cellWidth * 9 / 2, cellHeight * 6, linePaint);

        } else if (board[2][4].toString().contains(currentMark)
                && board[3][4].toString().contains(currentMark)
                && board[4][4].toString().contains(currentMark)
                && board[5][4].toString().contains(currentMark)
                && board[6][4].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 9 / 2, cellHeight * 2, cellWidth * 9 / 2, cellHeight * 7, linePaint);

        } else if (board[3][4].toString().contains(currentMark)
                && board[4][4].toString().contains(currentMark)
                && board[5][4].toString().contains(currentMark)
                && board[6][4].toString().contains(currentMark)
                && board[7][4].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 9 / 2, cellHeight * 3, cellWidth * 9 / 2, cellHeight * 8, linePaint);

        } else if (board[4][4].toString().contains(currentMark)
                && board[5][4].toString().contains(currentMark)
                && board[6][4].toString().contains(currentMark)
                && board[7][4].toString().contains(currentMark)
                && board[8][4].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 9 / 2, cellHeight * 4, cellWidth * 9 / 2, cellHeight * 9, linePaint);

        } else if (board[5][4].toString().contains(currentMark)
                && board[6][4].toString().contains(currentMark)
                && board[7][4].toString().contains(currentMark)
                && board[8][4].toString().contains(currentMark)
                && board[9][4].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 9 / 2, cellHeight * 5, cellWidth * 9 / 2, cellHeight * 10, linePaint);

        } else if (board[6][4].toString().contains(currentMark)
                && board[7][4].toString().contains(currentMark)
                && board[8][4].toString().contains(currentMark)
                && board[9][4].toString().contains(currentMark)
                && board[10][4].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 9 / 2, cellHeight * 6, cellWidth * 9 / 2, cellHeight * 11, linePaint);

        } else if (board[7][4].toString().contains(currentMark)
                && board[8][4].toString().contains(currentMark)
                && board[9][4].toString().contains(currentMark)
                && board[10][4].toString().contains(currentMark)
                && board[11][4].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 9 / 2, cellHeight * 7, cellWidth * 9 / 2, cellHeight * 12, linePaint);

        } else if (board[8][4].toString().contains(currentMark)
                && board[9][4].toString().contains(currentMark)
                && board[10][4].toString().contains(currentMark)
                && board[11][4].toString().contains(currentMark)
                && board[12][4].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 9 / 2, cellHeight * 8, cellWidth * 9 / 2, cellHeight * 13, linePaint);

        } else if (board[9][4].toString().contains(currentMark)
                && board[10][4].toString().contains(currentMark)
                && board[11][4].toString().contains(currentMark)
                && board[12][4].toString().contains(currentMark)
                && board[13][4].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 9 / 2, cellHeight * 9, cellWidth * 9 / 2, cellHeight * 14, linePaint);

        } else if (board[10][4].toString().contains(currentMark)
                && board[11][4].toString().contains(currentMark)
                && board[12][4].toString().contains(currentMark)
                && board[13][4].toString().contains(currentMark)
                && board[14][4].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 9 / 2, cellHeight * 10, cellWidth * 9 / 2, cellHeight * 15, linePaint);

        } else if (board[0][5].toString().contains(currentMark)
                && board[1][5].toString().contains(currentMark)
                && board[2][5].toString().contains(currentMark)
                && board[3][5].toString().contains(currentMark)
                && board[4][5].toString().contains(currentMark)) {
            // Column 5, centre cellWidth * 11 / 2, which is 396 with 72 px cells. With 71 px cells
            // it is 781 / 2 = 390.
            canvas.drawLine(cellWidth * 11 / 2, 0, cellWidth * 11 / 2, cellHeight * 5, linePaint);

        } else if (board[1][5].toString().contains(currentMark)
                && board[2][5].toString().contains(currentMark)
                && board[3][5].toString().contains(currentMark)
                && board[4][5].toString().contains(currentMark)
                && board[5][5].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 11 / 2, cellHeight, cellWidth * 11 / 2, cellHeight * 6, linePaint);

        } else if (board[2][5].toString().contains(currentMark)
                && board[3][5].toString().contains(currentMark)
                && board[4][5].toString().contains(currentMark)
                && board[5][5].toString().contains(currentMark)
                && board[6][5].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 11 / 2, cellHeight * 2, cellWidth * 11 / 2, cellHeight * 7, linePaint);

        } else if (board[3][5].toString().contains(currentMark)
                && board[4][5].toString().contains(currentMark)
                && board[5][5].toString().contains(currentMark)
                && board[6][5].toString().contains(currentMark)
                && board[7][5].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 11 / 2, cellHeight * 3, cellWidth * 11 / 2, cellHeight * 8, linePaint);

        } else if (board[4][5].toString().contains(currentMark)
                && board[5][5].toString().contains(currentMark)
                && board[6][5].toString().contains(currentMark)
                && board[7][5].toString().contains(currentMark)
                && board[8][5].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 11 / 2, cellHeight * 4, cellWidth * 11 / 2, cellHeight * 9, linePaint);

        } else if (board[5][5].toString().contains(currentMark)
                && board[6][5].toString().contains(currentMark)
                && board[7][5].toString().contains(currentMark)
                && board[8][5].toString().contains(currentMark)
                && board[9][5].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 11 / 2, cellHeight * 5, cellWidth * 11 / 2, cellHeight * 10, linePaint);

        } else if (board[6][5].toString().contains(currentMark)
                && board[7][5].toString().contains(currentMark)
                && board[8][5].toString().contains(currentMark)
                && board[9][5].toString().contains(currentMark)
                && board[10][5].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 11 / 2, cellHeight * 6, cellWidth * 11 / 2, cellHeight * 11, linePaint);

        } else if (board[7][5].toString().contains(currentMark)
                && board[8][5].toString().contains(currentMark)
                && board[9][5].toString().contains(currentMark)
                && board[10][5].toString().contains(currentMark)
                && board[11][5].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 11 / 2, cellHeight * 7, cellWidth * 11 / 2, cellHeight * 12, linePaint);

        } else if (board[8][5].toString().contains(currentMark)
                && board[9][5].toString().contains(currentMark)
                && board[10][5].toString().contains(currentMark)
                && board[11][5].toString().contains(currentMark)
                && board[12][5].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 11 / 2, cellHeight * 8, cellWidth * 11 / 2, cellHeight * 13, linePaint);

        } else if (board[9][5].toString().contains(currentMark)
                && board[10][5].toString().contains(currentMark)
                && board[11][5].toString().contains(currentMark)
                && board[12][5].toString().contains(currentMark)
                && board[13][5].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 11 / 2, cellHeight * 9, cellWidth * 11 / 2, cellHeight * 14, linePaint);

        } else if (board[10][5].toString().contains(currentMark)
                && board[11][5].toString().contains(currentMark)
                && board[12][5].toString().contains(currentMark)
                && board[13][5].toString().contains(currentMark)
                && board[14][5].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 11 / 2, cellHeight * 10, cellWidth * 11 / 2, cellHeight * 15, linePaint);

        } else if (board[0][6].toString().contains(currentMark)
                && board[1][6].toString().contains(currentMark)
                && board[2][6].toString().contains(currentMark)
                && board[3][6].toString().contains(currentMark)
                && board[4][6].toString().contains(currentMark)) {
            // Column 6, centre cellWidth * 13 / 2, which is 468 with 72 px cells.
            canvas.drawLine(cellWidth * 13 / 2, 0, cellWidth * 13 / 2, cellHeight * 5, linePaint);

        } else if (board[1][6].toString().contains(currentMark)
                && board[2][6].toString().contains(currentMark)
                && board[3][6].toString().contains(currentMark)
                && board[4][6].toString().contains(currentMark)
                && board[5][6].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 13 / 2, cellHeight, cellWidth * 13 / 2, cellHeight * 6, linePaint);

        } else if (board[2][6].toString().contains(currentMark)
                && board[3][6].toString().contains(currentMark)
                && board[4][6].toString().contains(currentMark)
                && board[5][6].toString().contains(currentMark)
                && board[6][6].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 13 / 2, cellHeight * 2, cellWidth * 13 / 2, cellHeight * 7, linePaint);

        } else if (board[3][6].toString().contains(currentMark)
                && board[4][6].toString().contains(currentMark)
                && board[5][6].toString().contains(currentMark)
                && board[6][6].toString().contains(currentMark)
                && board[7][6].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 13 / 2, cellHeight * 3, cellWidth * 13 / 2, cellHeight * 8, linePaint);

        } else if (board[4][6].toString().contains(currentMark)
                && board[5][6].toString().contains(currentMark)
                && board[6][6].toString().contains(currentMark)
                && board[7][6].toString().contains(currentMark)
                && board[8][6].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 13 / 2, cellHeight * 4, cellWidth * 13 / 2, cellHeight * 9, linePaint);

        } else if (board[5][6].toString().contains(currentMark)
                && board[6][6].toString().contains(currentMark)
                && board[7][6].toString().contains(currentMark)
                && board[8][6].toString().contains(currentMark)
                && board[9][6].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 13 / 2, cellHeight * 5, cellWidth * 13 / 2, cellHeight * 10, linePaint);

        } else if (board[6][6].toString().contains(currentMark)
                && board[7][6].toString().contains(currentMark)
                && board[8][6].toString().contains(currentMark)
                && board[9][6].toString().contains(currentMark)
                && board[10][6].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 13 / 2, cellHeight * 6, cellWidth * 13 / 2, cellHeight * 11, linePaint);

        } else if (board[7][6].toString().contains(currentMark)
                && board[8][6].toString().contains(currentMark)
                && board[9][6].toString().contains(currentMark)
                && board[10][6].toString().contains(currentMark)
                && board[11][6].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 13 / 2, cellHeight * 7, cellWidth * 13 / 2, cellHeight * 12, linePaint);

        } else if (board[8][6].toString().contains(currentMark)
                && board[9][6].toString().contains(currentMark)
                && board[10][6].toString().contains(currentMark)
                && board[11][6].toString().contains(currentMark)
                && board[12][6].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 13 / 2, cellHeight * 8, cellWidth * 13 / 2, cellHeight * 13, linePaint);

        } else if (board[9][6].toString().contains(currentMark)
                && board[10][6].toString().contains(currentMark)
                && board[11][6].toString().contains(currentMark)
                && board[12][6].toString().contains(currentMark)
                && board[13][6].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 13 / 2, cellHeight * 9, cellWidth * 13 / 2, cellHeight * 14, linePaint);

        } else if (board[10][6].toString().contains(currentMark)
                && board[11][6].toString().contains(currentMark)
                && board[12][6].toString().contains(currentMark)
                && board[13][6].toString().contains(currentMark)
                && board[14][6].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 13 / 2, cellHeight * 10, cellWidth * 13 / 2, cellHeight * 15, linePaint);

        } else if (board[0][7].toString().contains(currentMark)
                && board[1][7].toString().contains(currentMark)
                && board[2][7].toString().contains(currentMark)
                && board[3][7].toString().contains(currentMark)
                && board[4][7].toString().contains(currentMark)) {
            // Column 7, the middle of fifteen. The centre is cellWidth * 15 / 2, which is 540 with
            // 72 px cells, exactly half of a 1080 px width.
            canvas.drawLine(cellWidth * 15 / 2, 0, cellWidth * 15 / 2, cellHeight * 5, linePaint);

        } else if (board[1][7].toString().contains(currentMark)
                && board[2][7].toString().contains(currentMark)
                && board[3][7].toString().contains(currentMark)
                && board[4][7].toString().contains(currentMark)
                && board[5][7].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 15 / 2, cellHeight, cellWidth * 15 / 2, cellHeight * 6, linePaint);

        } else if (board[2][7].toString().contains(currentMark)
                && board[3][7].toString().contains(currentMark)
                && board[4][7].toString().contains(currentMark)
                && board[5][7].toString().contains(currentMark)
                && board[6][7].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 15 / 2, cellHeight * 2, cellWidth * 15 / 2, cellHeight * 7, linePaint);

        } else if (board[3][7].toString().contains(currentMark)
                && board[4][7].toString().contains(currentMark)
                && board[5][7].toString().contains(currentMark)
                && board[6][7].toString().contains(currentMark)
                && board[7][7].toString().contains(currentMark)) {
            // Rows 3 to 7 of the middle column include board[7][7], the middle cell of the board.
            // With 72 px cells the stroke spans y 216 to 576 at x 540.
            canvas.drawLine(cellWidth * 15 / 2, cellHeight * 3, cellWidth * 15 / 2, cellHeight * 8, linePaint);

        } else if (board[4][7].toString().contains(currentMark)
                && board[5][7].toString().contains(currentMark)
                && board[6][7].toString().contains(currentMark)
                && board[7][7].toString().contains(currentMark)
                && board[8][7].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 15 / 2, cellHeight * 4, cellWidth * 15 / 2, cellHeight * 9, linePaint);

        } else if (board[5][7].toString().contains(currentMark)
                && board[6][7].toString().contains(currentMark)
                && board[7][7].toString().contains(currentMark)
                && board[8][7].toString().contains(currentMark)
                && board[9][7].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 15 / 2, cellHeight * 5, cellWidth * 15 / 2, cellHeight * 10, linePaint);

        } else if (board[6][7].toString().contains(currentMark)
                && board[7][7].toString().contains(currentMark)
                && board[8][7].toString().contains(currentMark)
                && board[9][7].toString().contains(currentMark)
                && board[10][7].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 15 / 2, cellHeight * 6, cellWidth * 15 / 2, cellHeight * 11, linePaint);

        } else if (board[7][7].toString().contains(currentMark)
                && board[8][7].toString().contains(currentMark)
                && board[9][7].toString().contains(currentMark)
                && board[10][7].toString().contains(currentMark)
                && board[11][7].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 15 / 2, cellHeight * 7, cellWidth * 15 / 2, cellHeight * 12, linePaint);

        } else if (board[8][7].toString().contains(currentMark)
                && board[9][7].toString().contains(currentMark)
                && board[10][7].toString().contains(currentMark)
                && board[11][7].toString().contains(currentMark)
                && board[12][7].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 15 / 2, cellHeight * 8, cellWidth * 15 / 2, cellHeight * 13, linePaint);

        } else if (board[9][7].toString().contains(currentMark)
                && board[10][7].toString().contains(currentMark)
                && board[11][7].toString().contains(currentMark)
                && board[12][7].toString().contains(currentMark)
                && board[13][7].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 15 / 2, cellHeight * 9, cellWidth * 15 / 2, cellHeight * 14, linePaint);

        } else if (board[10][7].toString().contains(currentMark)
                && board[11][7].toString().contains(currentMark)
                && board[12][7].toString().contains(currentMark)
                && board[13][7].toString().contains(currentMark)
                && board[14][7].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 15 / 2, cellHeight * 10, cellWidth * 15 / 2, cellHeight * 15, linePaint);

        } else if (board[0][8].toString().contains(currentMark)
                && board[1][8].toString().contains(currentMark)
                && board[2][8].toString().contains(currentMark)
                && board[3][8].toString().contains(currentMark)
                && board[4][8].toString().contains(currentMark)) {
            // Column 8, centre cellWidth * 17 / 2, which is 612 with 72 px cells.
            canvas.drawLine(cellWidth * 17 / 2, 0, cellWidth * 17 / 2, cellHeight * 5, linePaint);

        } else if (board[1][8].toString().contains(currentMark)
                && board[2][8].toString().contains(currentMark)
                && board[3][8].toString().contains(currentMark)
                && board[4][8].toString().contains(currentMark)
                && board[5][8].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 17 / 2, cellHeight, cellWidth * 17 / 2, cellHeight * 6, linePaint);

        } else if (board[2][8].toString().contains(currentMark)
                && board[3][8].toString().contains(currentMark)
                && board[4][8].toString().contains(currentMark)
                && board[5][8].toString().contains(currentMark)
                && board[6][8].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 17 / 2, cellHeight * 2, cellWidth * 17 / 2, cellHeight * 7, linePaint);

        } else if (board[3][8].toString().contains(currentMark)
                && board[4][8].toString().contains(currentMark)
                && board[5][8].toString().contains(currentMark)
                && board[6][8].toString().contains(currentMark)
                && board[7][8].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 17 / 2, cellHeight * 3, cellWidth * 17 / 2, cellHeight * 8, linePaint);

        } else if (board[4][8].toString().contains(currentMark)
                && board[5][8].toString().contains(currentMark)
                && board[6][8].toString().contains(currentMark)
                && board[7][8].toString().contains(currentMark)
                && board[8][8].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 17 / 2, cellHeight * 4, cellWidth * 17 / 2, cellHeight * 9, linePaint);

        } else if (board[5][8].toString().contains(currentMark)
                && board[6][8].toString().contains(currentMark)
                && board[7][8].toString().contains(currentMark)
                && board[8][8].toString().contains(currentMark)
                && board[9][8].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 17 / 2, cellHeight * 5, cellWidth * 17 / 2, cellHeight * 10, linePaint);

        } else if (board[6][8].toString().contains(currentMark)
                && board[7][8].toString().contains(currentMark)
                && board[8][8].toString().contains(currentMark)
                && board[9][8].toString().contains(currentMark)
                && board[10][8].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 17 / 2, cellHeight * 6, cellWidth * 17 / 2, cellHeight * 11, linePaint);

        } else if (board[7][8].toString().contains(currentMark)
                && board[8][8].toString().contains(currentMark)
                && board[9][8].toString().contains(currentMark)
                && board[10][8].toString().contains(currentMark)
                && board[11][8].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 17 / 2, cellHeight * 7, cellWidth * 17 / 2, cellHeight * 12, linePaint);

        } else if (board[8][8].toString().contains(currentMark)
                && board[9][8].toString().contains(currentMark)
                && board[10][8].toString().contains(currentMark)
                && board[11][8].toString().contains(currentMark)
                && board[12][8].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 17 / 2, cellHeight * 8, cellWidth * 17 / 2, cellHeight * 13, linePaint);

        } else if (board[9][8].toString().contains(currentMark)
                && board[10][8].toString().contains(currentMark)
                && board[11][8].toString().contains(currentMark)
                && board[12][8].toString().contains(currentMark)
                && board[13][8].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 17 / 2, cellHeight * 9, cellWidth * 17 / 2, cellHeight * 14, linePaint);

        } else if (board[10][8].toString().contains(currentMark)
                && board[11][8].toString().contains(currentMark)
                && board[12][8].toString().contains(currentMark)
                && board[13][8].toString().contains(currentMark)
                && board[14][8].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 17 / 2, cellHeight * 10, cellWidth * 17 / 2, cellHeight * 15, linePaint);

        } else if (board[0][9].toString().contains(currentMark)
                && board[1][9].toString().contains(currentMark)
                && board[2][9].toString().contains(currentMark)
                && board[3][9].toString().contains(currentMark)
                && board[4][9].toString().contains(currentMark)) {
            // Column 9, centre cellWidth * 19 / 2, which is 684 with 72 px cells.
            canvas.drawLine(cellWidth * 19 / 2, 0, cellWidth * 19 / 2, cellHeight * 5, linePaint);

        } else if (board[1][9].toString().contains(currentMark)
                && board[2][9].toString().contains(currentMark)
                && board[3][9].toString().contains(currentMark)
                && board[4][9].toString().contains(currentMark)
                && board[5][9].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 19 / 2, cellHeight, cellWidth * 19 / 2, cellHeight * 6, linePaint);

        } else if (board[2][9].toString().contains(currentMark)
                && board[3][9].toString().contains(currentMark)
                && board[4][9].toString().contains(currentMark)
                && board[5][9].toString().contains(currentMark)
                && board[6][9].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 19 / 2, cellHeight * 2, cellWidth * 19 / 2, cellHeight * 7, linePaint);

        } else if (board[3][9].toString().contains(currentMark)
                && board[4][9].toString().contains(currentMark)
                && board[5][9].toString().contains(currentMark)
                && board[6][9].toString().contains(currentMark)
                && board[7][9].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 19 / 2, cellHeight * 3, cellWidth * 19 / 2, cellHeight * 8, linePaint);

        } else if (board[4][9].toString().contains(currentMark)
                && board[5][9].toString().contains(currentMark)
                && board[6][9].toString().contains(currentMark)
                && board[7][9].toString().contains(currentMark)
                && board[8][9].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 19 / 2, cellHeight * 4, cellWidth * 19 / 2, cellHeight * 9, linePaint);

        } else if (board[5][9].toString().contains(currentMark)
                && board[6][9].toString().contains(currentMark)
                && board[7][9].toString().contains(currentMark)
                && board[8][9].toString().contains(currentMark)
                && board[9][9].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 19 / 2, cellHeight * 5, cellWidth * 19 / 2, cellHeight * 10, linePaint);

        } else if (board[6][9].toString().contains(currentMark)
                && board[7][9].toString().contains(currentMark)
                && board[8][9].toString().contains(currentMark)
                && board[9][9].toString().contains(currentMark)
                && board[10][9].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 19 / 2, cellHeight * 6, cellWidth * 19 / 2, cellHeight * 11, linePaint);

        } else if (board[7][9].toString().contains(currentMark)
                && board[8][9].toString().contains(currentMark)
                && board[9][9].toString().contains(currentMark)
                && board[10][9].toString().contains(currentMark)
                && board[11][9].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 19 / 2, cellHeight * 7, cellWidth * 19 / 2, cellHeight * 12, linePaint);

        } else if (board[8][9].toString().contains(currentMark)
                && board[9][9].toString().contains(currentMark)
                && board[10][9].toString().contains(currentMark)
                && board[11][9].toString().contains(currentMark)
                && board[12][9].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 19 / 2, cellHeight * 8, cellWidth * 19 / 2, cellHeight * 13, linePaint);

        } else if (board[9][9].toString().contains(currentMark)
                && board[10][9].toString().contains(currentMark)
                && board[11][9].toString().contains(currentMark)
                && board[12][9].toString().contains(currentMark)
                && board[13][9].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 19 / 2, cellHeight * 9, cellWidth * 19 / 2, cellHeight * 14, linePaint);

        } else if (board[10][9].toString().contains(currentMark)
                && board[11][9].toString().contains(currentMark)
                && board[12][9].toString().contains(currentMark)
                && board[13][9].toString().contains(currentMark)
                && board[14][9].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 19 / 2, cellHeight * 10, cellWidth * 19 / 2, cellHeight * 15, linePaint);

        } else if (board[0][10].toString().contains(currentMark)
                && board[1][10].toString().contains(currentMark)
                && board[2][10].toString().contains(currentMark)
                && board[3][10].toString().contains(currentMark)
                && board[4][10].toString().contains(currentMark)) {
            // Column 10, centre cellWidth * 21 / 2, which is 756 with 72 px cells.
            canvas.drawLine(cellWidth * 21 / 2, 0, cellWidth * 21 / 2, cellHeight * 5, linePaint);

        } else if (board[1][10].toString().contains(currentMark)
                && board[2][10].toString().contains(currentMark)
                && board[3][10].toString().contains(currentMark)
                && board[4][10].toString().contains(currentMark)
                && board[5][10].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 21 / 2, cellHeight, cellWidth * 21 / 2, cellHeight * 6, linePaint);

        } else if (board[2][10].toString().contains(currentMark)
                && board[3][10].toString().contains(currentMark)
                && board[4][10].toString().contains(currentMark)
                && board[5][10].toString().contains(currentMark)
                && board[6][10].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 21 / 2, cellHeight * 2, cellWidth * 21 / 2, cellHeight * 7, linePaint);

        } else if (board[3][10].toString().contains(currentMark)
                && board[4][10].toString().contains(currentMark)
                && board[5][10].toString().contains(currentMark)
                && board[6][10].toString().contains(currentMark)
                && board[7][10].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 21 / 2, cellHeight * 3, cellWidth * 21 / 2, cellHeight * 8, linePaint);

        } else if (board[4][10].toString().contains(currentMark)
                && board[5][10].toString().contains(currentMark)
                && board[6][10].toString().contains(currentMark)
                && board[7][10].toString().contains(currentMark)
                && board[8][10].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 21 / 2, cellHeight * 4, cellWidth * 21 / 2, cellHeight * 9, linePaint);

        } else if (board[5][10].toString().contains(currentMark)
                && board[6][10].toString().contains(currentMark)
                && board[7][10].toString().contains(currentMark)
                && board[8][10].toString().contains(currentMark)
                && board[9][10].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 21 / 2, cellHeight * 5, cellWidth * 21 / 2, cellHeight * 10, linePaint);

        } else if (board[6][10].toString().contains(currentMark)
                && board[7][10].toString().contains(currentMark)
                && board[8][10].toString().contains(currentMark)
                && board[9][10].toString().contains(currentMark)
                && board[10][10].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 21 / 2, cellHeight * 6, cellWidth * 21 / 2, cellHeight * 11, linePaint);

        } else if (board[7][10].toString().contains(currentMark)
                && board[8][10].toString().contains(currentMark)
                && board[9][10].toString().contains(currentMark)
                && board[10][10].toString().contains(currentMark)
                && board[11][10].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 21 / 2, cellHeight * 7, cellWidth * 21 / 2, cellHeight * 12, linePaint);

        } else if (board[8][10].toString().contains(currentMark)
                && board[9][10].toString().contains(currentMark)
                && board[10][10].toString().contains(currentMark)
                && board[11][10].toString().contains(currentMark)
                && board[12][10].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 21 / 2, cellHeight * 8, cellWidth * 21 / 2, cellHeight * 13, linePaint);

        } else if (board[9][10].toString().contains(currentMark)
                && board[10][10].toString().contains(currentMark)
                && board[11][10].toString().contains(currentMark)
                && board[12][10].toString().contains(currentMark)
                && board[13][10].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 21 / 2, cellHeight * 9, cellWidth * 21 / 2, cellHeight * 14, linePaint);

        } else if (board[10][10].toString().contains(currentMark)
                && board[11][10].toString().contains(currentMark)
                && board[12][10].toString().contains(currentMark)
                && board[13][10].toString().contains(currentMark)
                && board[14][10].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 21 / 2, cellHeight * 10, cellWidth * 21 / 2, cellHeight * 15, linePaint);

        } else if (board[0][11].toString().contains(currentMark)
                && board[1][11].toString().contains(currentMark)
                && board[2][11].toString().contains(currentMark)
                && board[3][11].toString().contains(currentMark)
                && board[4][11].toString().contains(currentMark)) {
            // Column 11, centre cellWidth * 23 / 2, which is 828 with 72 px cells.
            canvas.drawLine(cellWidth * 23 / 2, 0, cellWidth * 23 / 2, cellHeight * 5, linePaint);

        } else if (board[1][11].toString().contains(currentMark)
                && board[2][11].toString().contains(currentMark)
                && board[3][11].toString().contains(currentMark)
                && board[4][11].toString().contains(currentMark)
                && board[5][11].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 23 / 2, cellHeight, cellWidth * 23 / 2, cellHeight * 6, linePaint);

        } else if (board[2][11].toString().contains(currentMark)
                && board[3][11].toString().contains(currentMark)
                && board[4][11].toString().contains(currentMark)
                && board[5][11].toString().contains(currentMark)
                && board[6][11].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 23 / 2, cellHeight * 2, cellWidth * 23 / 2, cellHeight * 7, linePaint);

        } else if (board[3][11].toString().contains(currentMark)
                && board[4][11].toString().contains(currentMark)
                && board[5][11].toString().contains(currentMark)
                && board[6][11].toString().contains(currentMark)
                && board[7][11].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 23 / 2, cellHeight * 3, cellWidth * 23 / 2, cellHeight * 8, linePaint);

        } else if (board[4][11].toString().contains(currentMark)
                && board[5][11].toString().contains(currentMark)
                && board[6][11].toString().contains(currentMark)
                && board[7][11].toString().contains(currentMark)
                && board[8][11].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 23 / 2, cellHeight * 4, cellWidth * 23 / 2, cellHeight * 9, linePaint);

        } else if (board[5][11].toString().contains(currentMark)
                && board[6][11].toString().contains(currentMark)
                && board[7][11].toString().contains(currentMark)
                && board[8][11].toString().contains(currentMark)
                && board[9][11].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 23 / 2, cellHeight * 5, cellWidth * 23 / 2, cellHeight * 10, linePaint);

        } else if (board[6][11].toString().contains(currentMark)
                && board[7][11].toString().contains(currentMark)
                && board[8][11].toString().contains(currentMark)
                && board[9][11].toString().contains(currentMark)
                && board[10][11].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 23 / 2, cellHeight * 6, cellWidth * 23 / 2, cellHeight * 11, linePaint);

        } else if (board[7][11].toString().contains(currentMark)
                && board[8][11].toString().contains(currentMark)
                && board[9][11].toString().contains(currentMark)
                && board[10][11].toString().contains(currentMark)
                && board[11][11].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 23 / 2, cellHeight * 7, cellWidth * 23 / 2, cellHeight * 12, linePaint);

        } else if (board[8][11].toString().contains(currentMark)
                && board[9][11].toString().contains(currentMark)
                && board[10][11].toString().contains(currentMark)
                && board[11][11].toString().contains(currentMark)
                && board[12][11].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 23 / 2, cellHeight * 8, cellWidth * 23 / 2, cellHeight * 13, linePaint);

        } else if (board[9][11].toString().contains(currentMark)
                && board[10][11].toString().contains(currentMark)
                && board[11][11].toString().contains(currentMark)
                && board[12][11].toString().contains(currentMark)
                && board[13][11].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 23 / 2, cellHeight * 9, cellWidth * 23 / 2, cellHeight * 14, linePaint);

        } else if (board[10][11].toString().contains(currentMark)
                && board[11][11].toString().contains(currentMark)
                && board[12][11].toString().contains(currentMark)
                && board[13][11].toString().contains(currentMark)
                && board[14][11].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 23 / 2, cellHeight * 10, cellWidth * 23 / 2, cellHeight * 15, linePaint);

        } else if (board[0][12].toString().contains(currentMark)
                && board[1][12].toString().contains(currentMark)
                && board[2][12].toString().contains(currentMark)
                && board[3][12].toString().contains(currentMark)
                && board[4][12].toString().contains(currentMark)) {
            // Column 12, centre cellWidth * 25 / 2, which is 900 with 72 px cells.
            canvas.drawLine(cellWidth * 25 / 2, 0, cellWidth * 25 / 2, cellHeight * 5, linePaint);

        } else if (board[1][12].toString().contains(currentMark)
                && board[2][12].toString().contains(currentMark)
                && board[3][12].toString().contains(currentMark)
                && board[4][12].toString().contains(currentMark)
                && board[5][12].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 25 / 2, cellHeight, cellWidth * 25 / 2, cellHeight * 6, linePaint);

        } else if (board[2][12].toString().contains(currentMark)
                && board[3][12].toString().contains(currentMark)
                && board[4][12].toString().contains(currentMark)
                && board[5][12].toString().contains(currentMark)
                && board[6][12].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 25 / 2, cellHeight * 2, cellWidth * 25 / 2, cellHeight * 7, linePaint);

        } else if (board[3][12].toString().contains(currentMark)
                && board[4][12].toString().contains(currentMark)
                && board[5][12].toString().contains(currentMark)
                && board[6][12].toString().contains(currentMark)
                && board[7][12].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 25 / 2, cellHeight * 3, cellWidth * 25 / 2, cellHeight * 8, linePaint);

        } else if (board[4][12].toString().contains(currentMark)
                && board[5][12].toString().contains(currentMark)
                && board[6][12].toString().contains(currentMark)
                && board[7][12].toString().contains(currentMark)
                && board[8][12].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 25 / 2, cellHeight * 4, cellWidth * 25 / 2, cellHeight * 9, linePaint);

        } else if (board[5][12].toString().contains(currentMark)
                && board[6][12].toString().contains(currentMark)
                && board[7][12].toString().contains(currentMark)
                && board[8][12].toString().contains(currentMark)
                && board[9][12].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 25 / 2, cellHeight * 5, cellWidth * 25 / 2, cellHeight * 10, linePaint);

        } else if (board[6][12].toString().contains(currentMark)
                && board[7][12].toString().contains(currentMark)
                && board[8][12].toString().contains(currentMark)
                && board[9][12].toString().contains(currentMark)
                && board[10][12].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 25 / 2, cellHeight * 6, cellWidth * 25 / 2, cellHeight * 11, linePaint);

        } else if (board[7][12].toString().contains(currentMark)
                && board[8][12].toString().contains(currentMark)
                && board[9][12].toString().contains(currentMark)
                && board[10][12].toString().contains(currentMark)
                && board[11][12].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 25 / 2, cellHeight * 7, cellWidth * 25 / 2, cellHeight * 12, linePaint);

        } else if (board[8][12].toString().contains(currentMark)
                && board[9][12].toString().contains(currentMark)
                && board[10][12].toString().contains(currentMark)
                && board[11][12].toString().contains(currentMark)
                && board[12][12].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 25 / 2, cellHeight * 8, cellWidth * 25 / 2, cellHeight * 13, linePaint);

        } else if (board[9][12].toString().contains(currentMark)
                && board[10][12].toString().contains(currentMark)
                && board[11][12].toString().contains(currentMark)
                && board[12][12].toString().contains(currentMark)
                && board[13][12].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 25 / 2, cellHeight * 9, cellWidth * 25 / 2, cellHeight * 14, linePaint);

        } else if (board[10][12].toString().contains(currentMark)
                && board[11][12].toString().contains(currentMark)
                && board[12][12].toString().contains(currentMark)
                && board[13][12].toString().contains(currentMark)
                && board[14][12].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 25 / 2, cellHeight * 10, cellWidth * 25 / 2, cellHeight * 15, linePaint);

        } else if (board[0][13].toString().contains(currentMark)
                && board[1][13].toString().contains(currentMark)
                && board[2][13].toString().contains(currentMark)
                && board[3][13].toString().contains(currentMark)
                && board[4][13].toString().contains(currentMark)) {
            // Column 13, centre cellWidth * 27 / 2, which is 972 with 72 px cells.
            canvas.drawLine(cellWidth * 27 / 2, 0, cellWidth * 27 / 2, cellHeight * 5, linePaint);

        } else if (board[1][13].toString().contains(currentMark)
                && board[2][13].toString().contains(currentMark)
                && board[3][13].toString().contains(currentMark)
                && board[4][13].toString().contains(currentMark)
                && board[5][13].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 27 / 2, cellHeight, cellWidth * 27 / 2, cellHeight * 6, linePaint);

        } else if (board[2][13].toString().contains(currentMark)
                && board[3][13].toString().contains(currentMark)
                && board[4][13].toString().contains(currentMark)
                && board[5][13].toString().contains(currentMark)
                && board[6][13].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 27 / 2, cellHeight * 2, cellWidth * 27 / 2, cellHeight * 7, linePaint);

        } else if (board[3][13].toString().contains(currentMark)
                && board[4][13].toString().contains(currentMark)
                && board[5][13].toString().contains(currentMark)
                && board[6][13].toString().contains(currentMark)
                && board[7][13].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 27 / 2, cellHeight * 3, cellWidth * 27 / 2, cellHeight * 8, linePaint);

        } else if (board[4][13].toString().contains(currentMark)
                && board[5][13].toString().contains(currentMark)
                && board[6][13].toString().contains(currentMark)
                && board[7][13].toString().contains(currentMark)
                && board[8][13].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 27 / 2, cellHeight * 4, cellWidth * 27 / 2, cellHeight * 9, linePaint);

        } else if (board[5][13].toString().contains(currentMark)
                && board[6][13].toString().contains(currentMark)
                && board[7][13].toString().contains(currentMark)
                && board[8][13].toString().contains(currentMark)
                && board[9][13].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 27 / 2, cellHeight * 5, cellWidth * 27 / 2, cellHeight * 10, linePaint);

        } else if (board[6][13].toString().contains(currentMark)
                && board[7][13].toString().contains(currentMark)
                && board[8][13].toString().contains(currentMark)
                && board[9][13].toString().contains(currentMark)
                && board[10][13].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 27 / 2, cellHeight * 6, cellWidth * 27 / 2, cellHeight * 11, linePaint);

        } else if (board[7][13].toString().contains(currentMark)
                && board[8][13].toString().contains(currentMark)
                && board[9][13].toString().contains(currentMark)
                && board[10][13].toString().contains(currentMark)
                && board[11][13].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 27 / 2, cellHeight * 7, cellWidth * 27 / 2, cellHeight * 12, linePaint);

        } else if (board[8][13].toString().contains(currentMark)
                && board[9][13].toString().contains(currentMark)
                && board[10][13].toString().contains(currentMark)
                && board[11][13].toString().contains(currentMark)
                && board[12][13].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 27 / 2, cellHeight * 8, cellWidth * 27 / 2, cellHeight * 13, linePaint);

        } else if (board[9][13].toString().contains(currentMark)
                && board[10][13].toString().contains(currentMark)
                && board[11][13].toString().contains(currentMark)
                && board[12][13].toString().contains(currentMark)
                && board[13][13].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 27 / 2, cellHeight * 9, cellWidth * 27 / 2, cellHeight * 14, linePaint);

        } else if (board[10][13].toString().contains(currentMark)
                && board[11][13].toString().contains(currentMark)
                && board[12][13].toString().contains(currentMark)
                && board[13][13].toString().contains(currentMark)
                && board[14][13].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 27 / 2, cellHeight * 10, cellWidth * 27 / 2, cellHeight * 15, linePaint);

        } else if (board[0][14].toString().contains(currentMark)
                && board[1][14].toString().contains(currentMark)
                && board[2][14].toString().contains(currentMark)
                && board[3][14].toString().contains(currentMark)
                && board[4][14].toString().contains(currentMark)) {
            // Column 14, the last one, is reached only when no window in columns 0 to 13 matched.
            // The centre is cellWidth * 29 / 2, which is 1044 with 72 px cells, half a cell in
            // from the 1080 px right edge. With 66 px cells it is 957, inside the 990 px grid and
            // before the unused strip.
            canvas.drawLine(cellWidth * 29 / 2, 0, cellWidth * 29 / 2, cellHeight * 5, linePaint);

        } else if (board[1][14].toString().contains(currentMark)
                && board[2][14].toString().contains(currentMark)
                && board[3][14].toString().contains(currentMark)
                && board[4][14].toString().contains(currentMark)
                && board[5][14].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 29 / 2, cellHeight, cellWidth * 29 / 2, cellHeight * 6, linePaint);

        } else if (board[2][14].toString().contains(currentMark)
                && board[3][14].toString().contains(currentMark)
                && board[4][14].toString().contains(currentMark)
                && board[5][14].toString().contains(currentMark)
                && board[6][14].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 29 / 2, cellHeight * 2, cellWidth * 29 / 2, cellHeight * 7, linePaint);

        } else if (board[3][14].toString().contains(currentMark)
                && board[4][14].toString().contains(currentMark)
                && board[5][14].toString().contains(currentMark)
                && board[6][14].toString().contains(currentMark)
                && board[7][14].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 29 / 2, cellHeight * 3, cellWidth * 29 / 2, cellHeight * 8, linePaint);

        } else if (board[4][14].toString().contains(currentMark)
                && board[5][14].toString().contains(currentMark)
                && board[6][14].toString().contains(currentMark)
                && board[7][14].toString().contains(currentMark)
                && board[8][14].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 29 / 2, cellHeight * 4, cellWidth * 29 / 2, cellHeight * 9, linePaint);

        } else if (board[5][14].toString().contains(currentMark)
                && board[6][14].toString().contains(currentMark)
                && board[7][14].toString().contains(currentMark)
                && board[8][14].toString().contains(currentMark)
                && board[9][14].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 29 / 2, cellHeight * 5, cellWidth * 29 / 2, cellHeight * 10, linePaint);

        } else if (board[6][14].toString().contains(currentMark)
                && board[7][14].toString().contains(currentMark)
                && board[8][14].toString().contains(currentMark)
                && board[9][14].toString().contains(currentMark)
                && board[10][14].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 29 / 2, cellHeight * 6, cellWidth * 29 / 2, cellHeight * 11, linePaint);

        } else if (board[7][14].toString().contains(currentMark)
                && board[8][14].toString().contains(currentMark)
                && board[9][14].toString().contains(currentMark)
                && board[10][14].toString().contains(currentMark)
                && board[11][14].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 29 / 2, cellHeight * 7, cellWidth * 29 / 2, cellHeight * 12, linePaint);

        } else if (board[8][14].toString().contains(currentMark)
                && board[9][14].toString().contains(currentMark)
                && board[10][14].toString().contains(currentMark)
                && board[11][14].toString().contains(currentMark)
                && board[12][14].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 29 / 2, cellHeight * 8, cellWidth * 29 / 2, cellHeight * 13, linePaint);

        } else if (board[9][14].toString().contains(currentMark)
                && board[10][14].toString().contains(currentMark)
                && board[11][14].toString().contains(currentMark)
                && board[12][14].toString().contains(currentMark)
                && board[13][14].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 29 / 2, cellHeight * 9, cellWidth * 29 / 2, cellHeight * 14, linePaint);

        } else if (board[10][14].toString().contains(currentMark)
                && board[11][14].toString().contains(currentMark)
                && board[12][14].toString().contains(currentMark)
                && board[13][14].toString().contains(currentMark)
                && board[14][14].toString().contains(currentMark)) {
            // This is the final window, rows 10 to 14 of column 14, and the only one that reads
            // the bottom-right cell board[14][14]. If it fails, the method returns with nothing
            // drawn, but the cell sizes, currentMark and the colour of linePaint have still been
            // updated.
            canvas.drawLine(cellWidth * 29 / 2, cellHeight * 10, cellWidth * 29 / 2, cellHeight * 15, linePaint);

        }
    }

}
