package com.gallenor.vapps.tictactoe;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

/**
 * A 15 by 15 board view that draws a strike line across a horizontal run of five equal marks. The
 * literal indices and multipliers in drawWinLine assume exactly 15 rows and 15 columns,
 * independent of the columns and rows fields.
 */
public class com_easy15 extends View {

    /**
     * Indexed as board[row][column]. The first index sets the y of the strike line and the second
     * sets its x. The field stays null until something outside this class assigns it, and
     * drawWinLine throws NullPointerException if it runs while board is null.
     */
    public Mark board[][] = null;

    public int occupied[][] = null;

    /**
     * Only used to divide the view width into cells. Changing it alters the cell size but not the
     * hard-coded column indices 0 to 14 or the x multipliers up to 15 in drawWinLine, so the two
     * would no longer agree.
     */
    int columns = 15;
    /**
     * Only used to divide the view height into cells. The row indices 0 to 14 and the half-row
     * multipliers 1/2 to 29/2 in drawWinLine are literals and do not follow this value.
     */
    int rows = 15;

    Paint gridPaint;
    Paint linePaint;

    /**
     * Pixel size of one cell. drawWinLine recomputes it from the current view size on every call,
     * so the value kept here is whatever was in effect at the last call.
     */
    int cellWidth;
    /**
     * Pixel height of one cell, recomputed by drawWinLine on every call just like cellWidth.
     */
    int cellHeight;

    /**
     * Selects which mark drawWinLine looks for and which colour it draws with: true means "O" in
     * blue, false means "X" in red. Only runs of the selected mark can ever get a line, so a five
     * of the other mark draws nothing.
     */
    boolean active = true;

    /**
     * Holds the mark string set by the last drawWinLine call. It is rewritten before any cell is
     * read, so it is never null during the checks.
     */
    String currentMark = null;

    /**
     * Looks for the first horizontal five of currentMark and draws one line across it. The checks
     * run row 0 to row 14 and, within each row, from the window starting at column 0 to the one
     * starting at column 10. That makes 165 windows, and the else-if chain stops at the first
     * match, so at most one line is drawn per call. Only rows are examined here; columns and
     * diagonals are not. Nothing is returned, so the caller gets no signal whether a line was
     * drawn. Preconditions: board is non-null, linePaint is non-null, and every cell the checks
     * reach is non-null. The && operators short-circuit, so a window stops at its first
     * non-matching cell. The first cell of every window (columns 0 to 10 of every row) is always
     * read when no earlier window matched.
     */
    public void drawWinLine(Canvas canvas) {

        // Integer division drops the remainder, so the grid can fall short of the view's right
        // edge. For a width of 1000, cellWidth is 66 and the last line ends at 990, leaving 10
        // pixels uncovered. getWidth() is the full view width with padding not subtracted. Before
        // layout it is 0, which makes cellWidth 0 and collapses every line to x = 0.
        cellWidth = getWidth() / columns;
        // Same truncation as the width: a height of 1100 gives cellHeight 73, and the centre of
        // row 14 lands at 1058, not 1063. Any height under 15 pixels yields 0 and puts every line
        // at y = 0.
        cellHeight = getHeight() / rows;

        // The mark and the colour are chosen together, so the line's colour always matches the
        // mark whose run was found. Swapping only one of the two assignments would colour a five
        // of one player with the other's colour.
        if (active) {
            // Cells are matched with String.contains, so a cell counts when its toString() text
            // contains "O" anywhere, not only when it equals "O".
            currentMark = "O";
            // parseColor takes a "#RRGGBB" string and throws IllegalArgumentException for a
            // malformed one. The colour is set on the shared linePaint, so it stays on that Paint
            // after this call returns.
            linePaint.setColor(Color.parseColor("#2b65d0"));
        } else {
            // Same substring rule as for "O": any cell whose toString() text contains "X" counts
            // toward a run.
            currentMark = "X";
            // Overwrites the colour left on linePaint by the previous call, so the line colour
            // depends only on active at the time of this call.
            linePaint.setColor(Color.parseColor("#c73a4f"));
        }

        // Horizontal five in a row: the line runs through the middle of the winning row
        if (board[0][0].toString().contains(currentMark) &&
                board[0][1].toString().contains(currentMark) &&
                board[0][2].toString().contains(currentMark) &&
                board[0][3].toString().contains(currentMark) &&
                board[0][4].toString().contains(currentMark)) {
            // Row 0, columns 0 to 4. The line runs edge to edge from the left side of the first
            // cell to the right side of the fifth, not centre to centre. With cellWidth 72 it
            // spans x 0 to 360. For y, cellHeight 73 gives 73 / 2 = 36. A run of six or more in
            // this row also lands here, because the leftmost window is tested first, and the line
            // then covers only the first five cells of the run.
            canvas.drawLine(0,
                    cellHeight / 2,
                    cellWidth * 5,
                    cellHeight / 2,
                    linePaint);
        } else  if (board[0][1].toString().contains(currentMark) &&
                board[0][2].toString().contains(currentMark) &&
                board[0][3].toString().contains(currentMark) &&
                board[0][4].toString().contains(currentMark) &&
                board[0][5].toString().contains(currentMark)) {
            // Row 0, columns 1 to 5: x from cellWidth to 6 * cellWidth, which is 72 to 432 for
            // cellWidth 72. This window is reached only if columns 0 to 4 did not all match.
            // Because of the chain order, a five in row 0 is drawn and a second five anywhere
            // lower on the board is never drawn in the same call.
            canvas.drawLine(cellWidth,
                    cellHeight / 2,
                    cellWidth * 6,
                    cellHeight / 2,
                    linePaint);
        } else  if (board[0][2].toString().contains(currentMark) &&
                board[0][3].toString().contains(currentMark) &&
                board[0][4].toString().contains(currentMark) &&
                board[0][5].toString().contains(currentMark) &&
                board[0][6].toString().contains(currentMark)) {
            // Row 0, columns 2 to 6: x 144 to 504 for cellWidth 72. Each step to the right shifts
            // both ends by exactly one cellWidth, so the line length is always 5 * cellWidth.
            canvas.drawLine(cellWidth * 2,
                    cellHeight / 2,
                    cellWidth * 7,
                    cellHeight / 2,
                    linePaint);
        } else  if (board[0][3].toString().contains(currentMark) &&
                board[0][4].toString().contains(currentMark) &&
                board[0][5].toString().contains(currentMark) &&
                board[0][6].toString().contains(currentMark) &&
                board[0][7].toString().contains(currentMark)) {
            // Row 0, columns 3 to 7: x 216 to 576 for cellWidth 72.
            canvas.drawLine(cellWidth * 3,
                    cellHeight / 2,
                    cellWidth * 8,
                    cellHeight / 2,
                    linePaint);
        } else  if (board[0][4].toString().contains(currentMark) &&
                board[0][5].toString().contains(currentMark) &&
                board[0][6].toString().contains(currentMark) &&
                board[0][7].toString().contains(currentMark) &&
                board[0][8].toString().contains(currentMark)) {
            // Row 0, columns 4 to 8: x 288 to 648 for cellWidth 72.
            canvas.drawLine(cellWidth * 4,
                    cellHeight / 2,
                    cellWidth * 9,
                    cellHeight / 2,
                    linePaint);
        } else  if (board[0][5].toString().contains(currentMark) &&
                board[0][6].toString().contains(currentMark) &&
                board[0][7].toString().contains(currentMark) &&
                board[0][8].toString().contains(currentMark) &&
                board[0][9].toString().contains(currentMark)) {
            // Row 0, columns 5 to 9: x 360 to 720 for cellWidth 72.
            canvas.drawLine(cellWidth * 5,
                    cellHeight / 2,
                    cellWidth * 10,
                    cellHeight / 2,
                    linePaint);
        } else  if (board[0][6].toString().contains(currentMark) &&
                board[0][7].toString().contains(currentMark) &&
                board[0][8].toString().contains(currentMark) &&
                board[0][9].toString().contains(currentMark) &&
                board[0][10].toString().contains(currentMark)) {
            // Row 0, columns 6 to 10: x 432 to 792 for cellWidth 72.
            canvas.drawLine(cellWidth * 6,
                    cellHeight / 2,
                    cellWidth * 11,
                    cellHeight / 2,
                    linePaint);
        } else  if (board[0][7].toString().contains(currentMark) &&
                board[0][8].toString().contains(currentMark) &&
                board[0][9].toString().contains(currentMark) &&
                board[0][10].toString().contains(currentMark) &&
                board[0][11].toString().contains(currentMark)) {
            // Row 0, columns 7 to 11: x 504 to 864 for cellWidth 72. Column 11 is read only if
            // columns 7 to 10 all matched, because && stops at the first false operand.
            canvas.drawLine(cellWidth * 7,
                    cellHeight / 2,
                    cellWidth * 12,
                    cellHeight / 2,
                    linePaint);
        } else  if (board[0][8].toString().contains(currentMark) &&
                board[0][9].toString().contains(currentMark) &&
                board[0][10].toString().contains(currentMark) &&
                board[0][11].toString().contains(currentMark) &&
                board[0][12].toString().contains(currentMark)) {
            // Row 0, columns 8 to 12: x 576 to 936 for cellWidth 72.
            canvas.drawLine(cellWidth * 8,
                    cellHeight / 2,
                    cellWidth * 13,
                    cellHeight / 2,
                    linePaint);
        } else  if (board[0][9].toString().contains(currentMark) &&
                board[0][10].toString().contains(currentMark) &&
                board[0][11].toString().contains(currentMark) &&
                board[0][12].toString().contains(currentMark) &&
                board[0][13].toString().contains(currentMark)) {
            // Row 0, columns 9 to 13: x 648 to 1008 for cellWidth 72.
            canvas.drawLine(cellWidth * 9,
                    cellHeight / 2,
                    cellWidth * 14,
                    cellHeight / 2,
                    linePaint);
        } else  if (board[0][10].toString().contains(currentMark) &&
                board[0][11].toString().contains(currentMark) &&
                board[0][12].toString().contains(currentMark) &&
                board[0][13].toString().contains(currentMark) &&
                board[0][14].toString().contains(currentMark)) {
            // Row 0, columns 10 to 14, the last window in the row. It ends at 15 * cellWidth,
            // which is 1080 for cellWidth 72. That equals the view width only when the width
            // divides evenly by 15. No window starts past column 10, since five cells from column
            // 11 would need a column 15.
            canvas.drawLine(cellWidth * 10,
                    cellHeight / 2,
                    cellWidth * 15,
                    cellHeight / 2,
                    linePaint);
        } else  if (board[1][0].toString().contains(currentMark) &&
                board[1][1].toString().contains(currentMark) &&
                board[1][2].toString().contains(currentMark) &&
                board[1][3].toString().contains(currentMark) &&
                board[1][4].toString().contains(currentMark)) {
            // Row 1 centre. The product is taken before the division: cellHeight 73 gives 219 / 2
            // = 109. Writing cellHeight * (3 / 2) instead would evaluate 3 / 2 to 1 in integer
            // arithmetic and put the line at 73, the top edge of row 1. The same
            // multiply-then-divide order holds for every later row.
            canvas.drawLine(0,
                    cellHeight * 3 / 2,
                    cellWidth * 5,
                    cellHeight * 3 / 2,
                    linePaint);
        } else  if (board[1][1].toString().contains(currentMark) &&
                board[1][2].toString().contains(currentMark) &&
                board[1][3].toString().contains(currentMark) &&
                board[1][4].toString().contains(currentMark) &&
                board[1][5].toString().contains(currentMark)) {
            // Row 1, columns 1 to 5: same x span as the matching row 0 window (72 to 432 for
            // cellWidth 72), only y changes.
            canvas.drawLine(cellWidth,
                    cellHeight * 3 / 2,
                    cellWidth * 6,
                    cellHeight * 3 / 2,
                    linePaint);
        } else  if (board[1][2].toString().contains(currentMark) &&
                board[1][3].toString().contains(currentMark) &&
                board[1][4].toString().contains(currentMark) &&
                board[1][5].toString().contains(currentMark) &&
                board[1][6].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 2,
                    cellHeight * 3 / 2,
                    cellWidth * 7,
                    cellHeight * 3 / 2,
                    linePaint);
        } else  if (board[1][3].toString().contains(currentMark) &&
                board[1][4].toString().contains(currentMark) &&
                board[1][5].toString().contains(currentMark) &&
                board[1][6].toString().contains(currentMark) &&
                board[1][7].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 3,
                    cellHeight * 3 / 2,
                    cellWidth * 8,
                    cellHeight * 3 / 2,
                    linePaint);
        } else  if (board[1][4].toString().contains(currentMark) &&
                board[1][5].toString().contains(currentMark) &&
                board[1][6].toString().contains(currentMark) &&
                board[1][7].toString().contains(currentMark) &&
                board[1][8].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 4,
                    cellHeight * 3 / 2,
                    cellWidth * 9,
                    cellHeight * 3 / 2,
                    linePaint);
        } else  if (board[1][5].toString().contains(currentMark) &&
                board[1][6].toString().contains(currentMark) &&
                board[1][7].toString().contains(currentMark) &&
                board[1][8].toString().contains(currentMark) &&
                board[1][9].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 5,
                    cellHeight * 3 / 2,
                    cellWidth * 10,
                    cellHeight * 3 / 2,
                    linePaint);
        } else  if (board[1][6].toString().contains(currentMark) &&
                board[1][7].toString().contains(currentMark) &&
                board[1][8].toString().contains(currentMark) &&
                board[1][9].toString().contains(currentMark) &&
                board[1][10].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 6,
                    cellHeight * 3 / 2,
                    cellWidth * 11,
                    cellHeight * 3 / 2,
                    linePaint);
        } else  if (board[1][7].toString().contains(currentMark) &&
                board[1][8].toString().contains(currentMark) &&
                board[1][9].toString().contains(currentMark) &&
                board[1][10].toString().contains(currentMark) &&
                board[1][11].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 7,
                    cellHeight * 3 / 2,
                    cellWidth * 12,
                    cellHeight * 3 / 2,
                    linePaint);
        } else  if (board[1][8].toString().contains(currentMark) &&
                board[1][9].toString().contains(currentMark) &&
                board[1][10].toString().contains(currentMark) &&
                board[1][11].toString().contains(currentMark) &&
                board[1][12].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 8,
                    cellHeight * 3 / 2,
                    cellWidth * 13,
                    cellHeight * 3 / 2,
                    linePaint);
        } else  if (board[1][9].toString().contains(currentMark) &&
                board[1][10].toString().contains(currentMark) &&
                board[1][11].toString().contains(currentMark) &&
                board[1][12].toString().contains(currentMark) &&
                board[1][13].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 9,
                    cellHeight * 3 / 2,
                    cellWidth * 14,
                    cellHeight * 3 / 2,
                    linePaint);
        } else  if (board[1][10].toString().contains(currentMark) &&
                board[1][11].toString().contains(currentMark) &&
                board[1][12].toString().contains(currentMark) &&
                board[1][13].toString().contains(currentMark) &&
                board[1][14].toString().contains(currentMark)) {
            // Row 1, columns 10 to 14: x 720 to 1080 for cellWidth 72 at y 109 for cellHeight 73.
            canvas.drawLine(cellWidth * 10,
                    cellHeight * 3 / 2,
                    cellWidth * 15,
                    cellHeight * 3 / 2,
                    linePaint);
        } else  if (board[2][0].toString().contains(currentMark) &&
                board[2][1].toString().contains(currentMark) &&
                board[2][2].toString().contains(currentMark) &&
                board[2][3].toString().contains(currentMark) &&
                board[2][4].toString().contains(currentMark)) {
            // Row 2 centre: cellHeight * 5 / 2, which is 365 / 2 = 182 for cellHeight 73. Rows
            // step by about one cellHeight, with the half pixel dropped on odd products.
            canvas.drawLine(0,
                    cellHeight * 5 / 2,
                    cellWidth * 5,
                    cellHeight * 5 / 2,
                    linePaint);
        } else  if (board[2][1].toString().contains(currentMark) &&
                board[2][2].toString().contains(currentMark) &&
                board[2][3].toString().contains(currentMark) &&
                board[2][4].toString().contains(currentMark) &&
                board[2][5].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth,
                    cellHeight * 5 / 2,
                    cellWidth * 6,
                    cellHeight * 5 / 2,
                    linePaint);
        } else  if (board[2][2].toString().contains(currentMark) &&
                board[2][3].toString().contains(currentMark) &&
                board[2][4].toString().contains(currentMark) &&
                board[2][5].toString().contains(currentMark) &&
                board[2][6].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 2,
                    cellHeight * 5 / 2,
                    cellWidth * 7,
                    cellHeight * 5 / 2,
                    linePaint);
        } else  if (board[2][3].toString().contains(currentMark) &&
                board[2][4].toString().contains(currentMark) &&
                board[2][5].toString().contains(currentMark) &&
                board[2][6].toString().contains(currentMark) &&
                board[2][7].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 3,
                    cellHeight * 5 / 2,
                    cellWidth * 8,
                    cellHeight * 5 / 2,
                    linePaint);
        } else  if (board[2][4].toString().contains(currentMark) &&
                board[2][5].toString().contains(currentMark) &&
                board[2][6].toString().contains(currentMark) &&
                board[2][7].toString().contains(currentMark) &&
                board[2][8].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 4,
                    cellHeight * 5 / 2,
                    cellWidth * 9,
                    cellHeight * 5 / 2,
                    linePaint);
        } else  if (board[2][5].toString().contains(currentMark) &&
                board[2][6].toString().contains(currentMark) &&
                board[2][7].toString().contains(currentMark) &&
                board[2][8].toString().contains(currentMark) &&
                board[2][9].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 5,
                    cellHeight * 5 / 2,
                    cellWidth * 10,
                    cellHeight * 5 / 2,
                    linePaint);
        } else  if (board[2][6].toString().contains(currentMark) &&
                board[2][7].toString().contains(currentMark) &&
                board[2][8].toString().contains(currentMark) &&
                board[2][9].toString().contains(currentMark) &&
                board[2][10].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 6,
                    cellHeight * 5 / 2,
                    cellWidth * 11,
                    cellHeight * 5 / 2,
                    linePaint);
        } else  if (board[2][7].toString().contains(currentMark) &&
                board[2][8].toString().contains(currentMark) &&
                board[2][9].toString().contains(currentMark) &&
                board[2][10].toString().contains(currentMark) &&
                board[2][11].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 7,
                    cellHeight * 5 / 2,
                    cellWidth * 12,
                    cellHeight * 5 / 2,
                    linePaint);
        } else  if (board[2][8].toString().contains(currentMark) &&
                board[2][9].toString().contains(currentMark) &&
                board[2][10].toString().contains(currentMark) &&
                board[2][11].toString().contains(currentMark) &&
                board[2][12].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 8,
                    cellHeight * 5 / 2,
                    cellWidth * 13,
                    cellHeight * 5 / 2,
                    linePaint);
        } else  if (board[2][9].toString().contains(currentMark) &&
                board[2][10].toString().contains(currentMark) &&
                board[2][11].toString().contains(currentMark) &&
                board[2][12].toString().contains(currentMark) &&
                board[2][13].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 9,
                    cellHeight * 5 / 2,
                    cellWidth * 14,
                    cellHeight * 5 / 2,
                    linePaint);
        } else  if (board[2][10].toString().contains(currentMark) &&
                board[2][11].toString().contains(currentMark) &&
                board[2][12].toString().contains(currentMark) &&
                board[2][13].toString().contains(currentMark) &&
                board[2][14].toString().contains(currentMark)) {
            // Row 2, columns 10 to 14: the last window of row 2. If it fails, the chain moves to
            // row 3 starting again at column 0.
            canvas.drawLine(cellWidth * 10,
                    cellHeight * 5 / 2,
                    cellWidth * 15,
                    cellHeight * 5 / 2,
                    linePaint);
        } else  if (board[3][0].toString().contains(currentMark) &&
                board[3][1].toString().contains(currentMark) &&
                board[3][2].toString().contains(currentMark) &&
                board[3][3].toString().contains(currentMark) &&
                board[3][4].toString().contains(currentMark)) {
            // Row 3 centre: cellHeight * 7 / 2, which is 511 / 2 = 255 for cellHeight 73.
            canvas.drawLine(0,
                    cellHeight * 7 / 2,
                    cellWidth * 5,
                    cellHeight * 7 / 2,
                    linePaint);
        } else  if (board[3][1].toString().contains(currentMark) &&
                board[3][2].toString().contains(currentMark) &&
                board[3][3].toString().contains(currentMark) &&
                board[3][4].toString().contains(currentMark) &&
                board[3][5].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth,
                    cellHeight * 7 / 2,
                    cellWidth * 6,
                    cellHeight * 7 / 2,
                    linePaint);
        } else  if (board[3][2].toString().contains(currentMark) &&
                board[3][3].toString().contains(currentMark) &&
                board[3][4].toString().contains(currentMark) &&
                board[3][5].toString().contains(currentMark) &&
                board[3][6].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 2,
                    cellHeight * 7 / 2,
                    cellWidth * 7,
                    cellHeight * 7 / 2,
                    linePaint);
        } else  if (board[3][3].toString().contains(currentMark) &&
                board[3][4].toString().contains(currentMark) &&
                board[3][5].toString().contains(currentMark) &&
                board[3][6].toString().contains(currentMark) &&
                board[3][7].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 3,
                    cellHeight * 7 / 2,
                    cellWidth * 8,
                    cellHeight * 7 / 2,
                    linePaint);
        } else  if (board[3][4].toString().contains(currentMark) &&
                board[3][5].toString().contains(currentMark) &&
                board[3][6].toString().contains(currentMark) &&
                board[3][7].toString().contains(currentMark) &&
                board[3][8].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 4,
                    cellHeight * 7 / 2,
                    cellWidth * 9,
                    cellHeight * 7 / 2,
                    linePaint);
        } else  if (board[3][5].toString().contains(currentMark) &&
                board[3][6].toString().contains(currentMark) &&
                board[3][7].toString().contains(currentMark) &&
                board[3][8].toString().contains(currentMark) &&
                board[3][9].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 5,
                    cellHeight * 7 / 2,
                    cellWidth * 10,
                    cellHeight * 7 / 2,
                    linePaint);
        } else  if (board[3][6].toString().contains(currentMark) &&
                board[3][7].toString().contains(currentMark) &&
                board[3][8].toString().contains(currentMark) &&
                board[3][9].toString().contains(currentMark) &&
                board[3][10].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 6,
                    cellHeight * 7 / 2,
                    cellWidth * 11,
                    cellHeight * 7 / 2,
                    linePaint);
        } else  if (board[3][7].toString().contains(currentMark) &&
                board[3][8].toString().contains(currentMark) &&
                board[3][9].toString().contains(currentMark) &&
                board[3][10].toString().contains(currentMark) &&
                board[3][11].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 7,
                    cellHeight * 7 / 2,
                    cellWidth * 12,
                    cellHeight * 7 / 2,
                    linePaint);
        } else  if (board[3][8].toString().contains(currentMark) &&
                board[3][9].toString().contains(currentMark) &&
                board[3][10].toString().contains(currentMark) &&
                board[3][11].toString().contains(currentMark) &&
                board[3][12].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 8,
                    cellHeight * 7 / 2,
                    cellWidth * 13,
                    cellHeight * 7 / 2,
                    linePaint);
        } else  if (board[3][9].toString().contains(currentMark) &&
                board[3][10].toString().contains(currentMark) &&
                board[3][11].toString().contains(currentMark) &&
                board[3][12].toString().contains(currentMark) &&
                board[3][13].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 9,
                    cellHeight * 7 / 2,
                    cellWidth * 14,
                    cellHeight * 7 / 2,
                    linePaint);
        } else  if (board[3][10].toString().contains(currentMark) &&
                board[3][11].toString().contains(currentMark) &&
                board[3][12].toString().contains(currentMark) &&
                board[3][13].toString().contains(currentMark) &&
                board[3][14].toString().contains(currentMark)) {
            // Row 3, columns 10 to 14: right end at 15 * cellWidth, the same as every row's last
            // window.
            canvas.drawLine(cellWidth * 10,
                    cellHeight * 7 / 2,
                    cellWidth * 15,
                    cellHeight * 7 / 2,
                    linePaint);
        } else  if (board[4][0].toString().contains(currentMark) &&
                board[4][1].toString().contains(currentMark) &&
                board[4][2].toString().contains(currentMark) &&
                board[4][3].toString().contains(currentMark) &&
                board[4][4].toString().contains(currentMark)) {
            // Row 4 centre: cellHeight * 9 / 2, which is 657 / 2 = 328 for cellHeight 73.
            canvas.drawLine(0,
                    cellHeight * 9 / 2,
                    cellWidth * 5,
                    cellHeight * 9 / 2,
                    linePaint);
        } else  if (board[4][1].toString().contains(currentMark) &&
                board[4][2].toString().contains(currentMark) &&
                board[4][3].toString().contains(currentMark) &&
                board[4][4].toString().contains(currentMark) &&
                board[4][5].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth,
                    cellHeight * 9 / 2,
                    cellWidth * 6,
                    cellHeight * 9 / 2,
                    linePaint);
        } else  if (board[4][2].toString().contains(currentMark) &&
                board[4][3].toString().contains(currentMark) &&
                board[4][4].toString().contains(currentMark) &&
                board[4][5].toString().contains(currentMark) &&
                board[4][6].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 2,
                    cellHeight * 9 / 2,
                    cellWidth * 7,
                    cellHeight * 9 / 2,
                    linePaint);
        } else  if (board[4][3].toString().contains(currentMark) &&
                board[4][4].toString().contains(currentMark) &&
                board[4][5].toString().contains(currentMark) &&
                board[4][6].toString().contains(currentMark) &&
                board[4][7].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 3,
                    cellHeight * 9 / 2,
                    cellWidth * 8,
                    cellHeight * 9 / 2,
                    linePaint);
        } else  if (board[4][4].toString().contains(currentMark) &&
                board[4][5].toString().contains(currentMark) &&
                board[4][6].toString().contains(currentMark) &&
                board[4][7].toString().contains(currentMark) &&
                board[4][8].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 4,
                    cellHeight * 9 / 2,
                    cellWidth * 9,
                    cellHeight * 9 / 2,
                    linePaint);
        } else  if (board[4][5].toString().contains(currentMark) &&
                board[4][6].toString().contains(currentMark) &&
                board[4][7].toString().contains(currentMark) &&
                board[4][8].toString().contains(currentMark) &&
                board[4][9].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 5,
                    cellHeight * 9 / 2,
                    cellWidth * 10,
                    cellHeight * 9 / 2,
                    linePaint);
        } else  if (board[4][6].toString().contains(currentMark) &&
                board[4][7].toString().contains(currentMark) &&
                board[4][8].toString().contains(currentMark) &&
                board[4][9].toString().contains(currentMark) &&
                board[4][10].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 6,
                    cellHeight * 9 / 2,
                    cellWidth * 11,
                    cellHeight * 9 / 2,
                    linePaint);
        } else  if (board[4][7].toString().contains(currentMark) &&
                board[4][8].toString().contains(currentMark) &&
                board[4][9].toString().contains(currentMark) &&
                board[4][10].toString().contains(currentMark) &&
                board[4][11].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 7,
                    cellHeight * 9 / 2,
                    cellWidth * 12,
                    cellHeight * 9 / 2,
                    linePaint);
        } else  if (board[4][8].toString().contains(currentMark) &&
                board[4][9].toString().contains(currentMark) &&
                board[4][10].toString().contains(currentMark) &&
                board[4][11].toString().contains(currentMark) &&
                board[4][12].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 8,
                    cellHeight * 9 / 2,
                    cellWidth * 13,
                    cellHeight * 9 / 2,
                    linePaint);
        } else  if (board[4][9].toString().contains(currentMark) &&
                board[4][10].toString().contains(currentMark) &&
                board[4][11].toString().contains(currentMark) &&
                board[4][12].toString().contains(currentMark) &&
                board[4][13].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 9,
                    cellHeight * 9 / 2,
                    cellWidth * 14,
                    cellHeight * 9 / 2,
                    linePaint);
        } else  if (board[4][10].toString().contains(currentMark) &&
                board[4][11].toString().contains(currentMark) &&
                board[4][12].toString().contains(currentMark) &&
                board[4][13].toString().contains(currentMark) &&
                board[4][14].toString().contains(currentMark)) {
            // Row 4, columns 10 to 14: x 720 to 1080 for cellWidth 72.
            canvas.drawLine(cellWidth * 10,
                    cellHeight * 9 / 2,
                    cellWidth * 15,
                    cellHeight * 9 / 2,
                    linePaint);
        } else if (board[5][0].toString().contains(currentMark) &&
                board[5][1].toString().contains(currentMark) &&
                board[5][2].toString().contains(currentMark) &&
                board[5][3].toString().contains(currentMark) &&
                board[5][4].toString().contains(currentMark)) {
            // Row 5 centre: cellHeight * 11 / 2, which is 803 / 2 = 401 for cellHeight 73.
            canvas.drawLine(0,
                    cellHeight * 11 / 2,
                    cellWidth * 5,
                    cellHeight * 11 / 2,
                    linePaint);
        } else if (board[5][1].toString().contains(currentMark) &&
                board[5][2].toString().contains(currentMark) &&
                board[5][3].toString().contains(currentMark) &&
                board[5][4].toString().contains(currentMark) &&
                board[5][5].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth,
                    cellHeight * 11 / 2,
                    cellWidth * 6,
                    cellHeight * 11 / 2,
                    linePaint);
        } else if (board[5][2].toString().contains(currentMark) &&
                board[5][3].toString().contains(currentMark) &&
                board[5][4].toString().contains(currentMark) &&
                board[5][5].toString().contains(currentMark) &&
                board[5][6].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 2,
                    cellHeight * 11 / 2,
                    cellWidth * 7,
                    cellHeight * 11 / 2,
                    linePaint);
        } else if (board[5][3].toString().contains(currentMark) &&
                board[5][4].toString().contains(currentMark) &&
                board[5][5].toString().contains(currentMark) &&
                board[5][6].toString().contains(currentMark) &&
                board[5][7].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 3,
                    cellHeight * 11 / 2,
                    cellWidth * 8,
                    cellHeight * 11 / 2,
                    linePaint);
        } else if (board[5][4].toString().contains(currentMark) &&
                board[5][5].toString().contains(currentMark) &&
                board[5][6].toString().contains(currentMark) &&
                board[5][7].toString().contains(currentMark) &&
                board[5][8].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 4,
                    cellHeight * 11 / 2,
                    cellWidth * 9,
                    cellHeight * 11 / 2,
                    linePaint);
        } else if (board[5][5].toString().contains(currentMark) &&
                board[5][6].toString().contains(currentMark) &&
                board[5][7].toString().contains(currentMark) &&
                board[5][8].toString().contains(currentMark) &&
                board[5][9].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 5,
                    cellHeight * 11 / 2,
                    cellWidth * 10,
                    cellHeight * 11 / 2,
                    linePaint);
        } else if (board[5][6].toString().contains(currentMark) &&
                board[5][7].toString().contains(currentMark) &&
                board[5][8].toString().contains(currentMark) &&
                board[5][9].toString().contains(currentMark) &&
                board[5][10].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 6,
                    cellHeight * 11 / 2,
                    cellWidth * 11,
                    cellHeight * 11 / 2,
                    linePaint);
        } else if (board[5][7].toString().contains(currentMark) &&
                board[5][8].toString().contains(currentMark) &&
                board[5][9].toString().contains(currentMark) &&
                board[5][10].toString().contains(currentMark) &&
                board[5][11].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 7,
                    cellHeight * 11 / 2,
                    cellWidth * 12,
                    cellHeight * 11 / 2,
                    linePaint);
        } else if (board[5][8].toString().contains(currentMark) &&
                board[5][9].toString().contains(currentMark) &&
                board[5][10].toString().contains(currentMark) &&
                board[5][11].toString().contains(currentMark) &&
                board[5][12].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 8,
                    cellHeight * 11 / 2,
                    cellWidth * 13,
                    cellHeight * 11 / 2,
                    linePaint);
        } else if (board[5][9].toString().contains(currentMark) &&
                board[5][10].toString().contains(currentMark) &&
                board[5][11].toString().contains(currentMark) &&
                board[5][12].toString().contains(currentMark) &&
                board[5][13].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 9,
                    cellHeight * 11 / 2,
                    cellWidth * 14,
                    cellHeight * 11 / 2,
                    linePaint);
        } else if (board[5][10].toString().contains(currentMark) &&
                board[5][11].toString().contains(currentMark) &&
                board[5][12].toString().contains(currentMark) &&
                board[5][13].toString().contains(currentMark) &&
                board[5][14].toString().contains(currentMark)) {
            // Row 5, columns 10 to 14: last window of row 5.
            canvas.drawLine(cellWidth * 10,
                    cellHeight * 11 / 2,
                    cellWidth * 15,
                    cellHeight * 11 / 2,
                    linePaint);
        } else  if (board[6][0].toString().contains(currentMark) &&
                board[6][1].toString().contains(currentMark) &&
                board[6][2].toString().contains(currentMark) &&
                board[6][3].toString().contains(currentMark) &&
                board[6][4].toString().contains(currentMark)) {
            // Row 6 centre: cellHeight * 13 / 2, which is 949 / 2 = 474 for cellHeight 73.
            canvas.drawLine(0,
                    cellHeight * 13 / 2,
                    cellWidth * 5,
                    cellHeight * 13 / 2,
                    linePaint);
        } else  if (board[6][1].toString().contains(currentMark) &&
                board[6][2].toString().contains(currentMark) &&
                board[6][3].toString().contains(currentMark) &&
                board[6][4].toString().contains(currentMark) &&
                board[6][5].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth,
                    cellHeight * 13 / 2,
                    cellWidth * 6,
                    cellHeight * 13 / 2,
                    linePaint);
        } else  if (board[6][2].toString().contains(currentMark) &&
                board[6][3].toString().contains(currentMark) &&
                board[6][4].toString().contains(currentMark) &&
                board[6][5].toString().contains(currentMark) &&
                board[6][6].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 2,
                    cellHeight * 13 / 2,
                    cellWidth * 7,
                    cellHeight * 13 / 2,
                    linePaint);
        } else  if (board[6][3].toString().contains(currentMark) &&
                board[6][4].toString().contains(currentMark) &&
                board[6][5].toString().contains(currentMark) &&
                board[6][6].toString().contains(currentMark) &&
                board[6][7].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 3,
                    cellHeight * 13 / 2,
                    cellWidth * 8,
                    cellHeight * 13 / 2,
                    linePaint);
        } else  if (board[6][4].toString().contains(currentMark) &&
                board[6][5].toString().contains(currentMark) &&
                board[6][6].toString().contains(currentMark) &&
                board[6][7].toString().contains(currentMark) &&
                board[6][8].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 4,
                    cellHeight * 13 / 2,
                    cellWidth * 9,
                    cellHeight * 13 / 2,
                    linePaint);
        } else  if (board[6][5].toString().contains(currentMark) &&
                board[6][6].toString().contains(currentMark) &&
                board[6][7].toString().contains(currentMark) &&
                board[6][8].toString().contains(currentMark) &&
                board[6][9].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 5,
                    cellHeight * 13 / 2,
                    cellWidth * 10,
                    cellHeight * 13 / 2,
                    linePaint);
        } else  if (board[6][6].toString().contains(currentMark) &&
                board[6][7].toString().contains(currentMark) &&
                board[6][8].toString().contains(currentMark) &&
                board[6][9].toString().contains(currentMark) &&
                board[6][10].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 6,
                    cellHeight * 13 / 2,
                    cellWidth * 11,
                    cellHeight * 13 / 2,
                    linePaint);
        } else  if (board[6][7].toString().contains(currentMark) &&
                board[6][8].toString().contains(currentMark) &&
                board[6][9].toString().contains(currentMark) &&
                board[6][10].toString().contains(currentMark) &&
                board[6][11].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 7,
                    cellHeight * 13 / 2,
                    cellWidth * 12,
                    cellHeight * 13 / 2,
                    linePaint);
        } else  if (board[6][8].toString().contains(currentMark) &&
                board[6][9].toString().contains(currentMark) &&
                board[6][10].toString().contains(currentMark) &&
                board[6][11].toString().contains(currentMark) &&
                board[6][12].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 8,
                    cellHeight * 13 / 2,
                    cellWidth * 13,
                    cellHeight * 13 / 2,
                    linePaint);
        } else  if (board[6][9].toString().contains(currentMark) &&
                board[6][10].toString().contains(currentMark) &&
                board[6][11].toString().contains(currentMark) &&
                board[6][12].toString().contains(currentMark) &&
                board[6][13].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 9,
                    cellHeight * 13 / 2,
                    cellWidth * 14,
                    cellHeight * 13 / 2,
                    linePaint);
        } else  if (board[6][10].toString().contains(currentMark) &&
                board[6][11].toString().contains(currentMark) &&
                board[6][12].toString().contains(currentMark) &&
                board[6][13].toString().contains(currentMark) &&
                board[6][14].toString().contains(currentMark)) {
            // Row 6, columns 10 to 14: last window of row 6.
            canvas.drawLine(cellWidth * 10,
                    cellHeight * 13 / 2,
                    cellWidth * 15,
                    cellHeight * 13 / 2,
                    linePaint);
        } else  if (board[7][0].toString().contains(currentMark) &&
                board[7][1].toString().contains(currentMark) &&
                board[7][2].toString().contains(currentMark) &&
                board[7][3].toString().contains(currentMark) &&
                board[7][4].toString().contains(currentMark)) {
            // Row 7 centre, the middle row of the board: cellHeight * 15 / 2, which is 1095 / 2 =
            // 547 for cellHeight 73.
            canvas.drawLine(0,
                    cellHeight * 15 / 2,
                    cellWidth * 5,
                    cellHeight * 15 / 2,
                    linePaint);
        } else  if (board[7][1].toString().contains(currentMark) &&
                board[7][2].toString().contains(currentMark) &&
                board[7][3].toString().contains(currentMark) &&
                board[7][4].toString().contains(currentMark) &&
                board[7][5].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth,
                    cellHeight * 15 / 2,
                    cellWidth * 6,
                    cellHeight * 15 / 2,
                    linePaint);
        } else  if (board[7][2].toString().contains(currentMark) &&
                board[7][3].toString().contains(currentMark) &&
                board[7][4].toString().contains(currentMark) &&
                board[7][5].toString().contains(currentMark) &&
                board[7][6].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 2,
                    cellHeight * 15 / 2,
                    cellWidth * 7,
                    cellHeight * 15 / 2,
                    linePaint);
        } else  if (board[7][3].toString().contains(currentMark) &&
                board[7][4].toString().contains(currentMark) &&
                board[7][5].toString().contains(currentMark) &&
                board[7][6].toString().contains(currentMark) &&
                board[7][7].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 3,
                    cellHeight * 15 / 2,
                    cellWidth * 8,
                    cellHeight * 15 / 2,
                    linePaint);
        } else  if (board[7][4].toString().contains(currentMark) &&
                board[7][5].toString().contains(currentMark) &&
                board[7][6].toString().contains(currentMark) &&
                board[7][7].toString().contains(currentMark) &&
                board[7][8].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 4,
                    cellHeight * 15 / 2,
                    cellWidth * 9,
                    cellHeight * 15 / 2,
                    linePaint);
        } else  if (board[7][5].toString().contains(currentMark) &&
                board[7][6].toString().contains(currentMark) &&
                board[7][7].toString().contains(currentMark) &&
                board[7][8].toString().contains(currentMark) &&
                board[7][9].toString().contains(currentMark)) {
            // Row 7, columns 5 to 9, the window centred on the middle cell board[7][7]: x 360 to
            // 720 for cellWidth 72, y 547 for cellHeight 73. A five around the centre of a row is
            // found here only if no window further up, or further left in this row, matched first.
            canvas.drawLine(cellWidth * 5,
                    cellHeight * 15 / 2,
                    cellWidth * 10,
                    cellHeight * 15 / 2,
                    linePaint);
        } else  if (board[7][6].toString().contains(currentMark) &&
                board[7][7].toString().contains(currentMark) &&
                board[7][8].toString().contains(currentMark) &&
                board[7][9].toString().contains(currentMark) &&
                board[7][10].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 6,
                    cellHeight * 15 / 2,
                    cellWidth * 11,
                    cellHeight * 15 / 2,
                    linePaint);
        } else  if (board[7][7].toString().contains(currentMark) &&
                board[7][8].toString().contains(currentMark) &&
                board[7][9].toString().contains(currentMark) &&
                board[7][10].toString().contains(currentMark) &&
                board[7][11].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 7,
                    cellHeight * 15 / 2,
                    cellWidth * 12,
                    cellHeight * 15 / 2,
                    linePaint);
        } else  if (board[7][8].toString().contains(currentMark) &&
                board[7][9].toString().contains(currentMark) &&
                board[7][10].toString().contains(currentMark) &&
                board[7][11].toString().contains(currentMark) &&
                board[7][12].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 8,
                    cellHeight * 15 / 2,
                    cellWidth * 13,
                    cellHeight * 15 / 2,
                    linePaint);
        } else  if (board[7][9].toString().contains(currentMark) &&
                board[7][10].toString().contains(currentMark) &&
                board[7][11].toString().contains(currentMark) &&
                board[7][12].toString().contains(currentMark) &&
                board[7][13].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 9,
                    cellHeight * 15 / 2,
                    cellWidth * 14,
                    cellHeight * 15 / 2,
                    linePaint);
        } else  if (board[7][10].toString().contains(currentMark) &&
                board[7][11].toString().contains(currentMark) &&
                board[7][12].toString().contains(currentMark) &&
                board[7][13].toString().contains(currentMark) &&
                board[7][14].toString().contains(currentMark)) {
            // Row 7, columns 10 to 14: last window of row 7.
            canvas.drawLine(cellWidth * 10,
                    cellHeight * 15 / 2,
                    cellWidth * 15,
                    cellHeight * 15 / 2,
                    linePaint);
        } else  if (board[8][0].toString().contains(currentMark) &&
                board[8][1].toString().contains(currentMark) &&
                board[8][2].toString().contains(currentMark) &&
                board[8][3].toString().contains(currentMark) &&
                board[8][4].toString().contains(currentMark)) {
            // Row 8 centre: cellHeight * 17 / 2, which is 1241 / 2 = 620 for cellHeight 73.
            canvas.drawLine(0,
                    cellHeight * 17 / 2,
                    cellWidth * 5,
                    cellHeight * 17 / 2,
                    linePaint);
        } else  if (board[8][1].toString().contains(currentMark) &&
                board[8][2].toString().contains(currentMark) &&
                board[8][3].toString().contains(currentMark) &&
                board[8][4].toString().contains(currentMark) &&
                board[8][5].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth,
                    cellHeight * 17 / 2,
                    cellWidth * 6,
                    cellHeight * 17 / 2,
                    linePaint);
        } else  if (board[8][2].toString().contains(currentMark) &&
                board[8][3].toString().contains(currentMark) &&
                board[8][4].toString().contains(currentMark) &&
                board[8][5].toString().contains(currentMark) &&
                board[8][6].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 2,
                    cellHeight * 17 / 2,
                    cellWidth * 7,
                    cellHeight * 17 / 2,
                    linePaint);
        } else  if (board[8][3].toString().contains(currentMark) &&
                board[8][4].toString().contains(currentMark) &&
                board[8][5].toString().contains(currentMark) &&
                board[8][6].toString().contains(currentMark) &&
                board[8][7].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 3,
                    cellHeight * 17 / 2,
                    cellWidth * 8,
                    cellHeight * 17 / 2,
                    linePaint);
        } else  if (board[8][4].toString().contains(currentMark) &&
                board[8][5].toString().contains(currentMark) &&
                board[8][6].toString().contains(currentMark) &&
                board[8][7].toString().contains(currentMark) &&
                board[8][8].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 4,
                    cellHeight * 17 / 2,
                    cellWidth * 9,
                    cellHeight * 17 / 2,
                    linePaint);
        } else  if (board[8][5].toString().contains(currentMark) &&
                board[8][6].toString().contains(currentMark) &&
                board[8][7].toString().contains(currentMark) &&
                board[8][8].toString().contains(currentMark) &&
                board[8][9].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 5,
                    cellHeight * 17 / 2,
                    cellWidth * 10,
                    cellHeight * 17 / 2,
                    linePaint);
        } else  if (board[8][6].toString().contains(currentMark) &&
                board[8][7].toString().contains(currentMark) &&
                board[8][8].toString().contains(currentMark) &&
                board[8][9].toString().contains(currentMark) &&
                board[8][10].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 6,
                    cellHeight * 17 / 2,
                    cellWidth * 11,
                    cellHeight * 17 / 2,
                    linePaint);
        } else  if (board[8][7].toString().contains(currentMark) &&
                board[8][8].toString().contains(currentMark) &&
                board[8][9].toString().contains(currentMark) &&
                board[8][10].toString().contains(currentMark) &&
                board[8][11].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 7,
                    cellHeight * 17 / 2,
                    cellWidth * 12,
                    cellHeight * 17 / 2,
                    linePaint);
        } else  if (board[8][8].toString().contains(currentMark) &&
                board[8][9].toString().contains(currentMark) &&
                board[8][10].toString().contains(currentMark) &&
                board[8][11].toString().contains(currentMark) &&
                board[8][12].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 8,
                    cellHeight * 17 / 2,
                    cellWidth * 13,
                    cellHeight * 17 / 2,
                    linePaint);
        } else  if (board[8][9].toString().contains(currentMark) &&
                board[8][10].toString().contains(currentMark) &&
                board[8][11].toString().contains(currentMark) &&
                board[8][12].toString().contains(currentMark) &&
                board[8][13].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 9,
                    cellHeight * 17 / 2,
                    cellWidth * 14,
                    cellHeight * 17 / 2,
                    linePaint);
        } else  if (board[8][10].toString().contains(currentMark) &&
                board[8][11].toString().contains(currentMark) &&
                board[8][12].toString().contains(currentMark) &&
                board[8][13].toString().contains(currentMark) &&
                board[8][14].toString().contains(currentMark)) {
            // Row 8, columns 10 to 14: last window of row 8.
            canvas.drawLine(cellWidth * 10,
                    cellHeight * 17 / 2,
                    cellWidth * 15,
                    cellHeight * 17 / 2,
                    linePaint);
        } else  if (board[9][0].toString().contains(currentMark) &&
                board[9][1].toString().contains(currentMark) &&
                board[9][2].toString().contains(currentMark) &&
                board[9][3].toString().contains(currentMark) &&
                board[9][4].toString().contains(currentMark)) {
            // Row 9 centre: cellHeight * 19 / 2, which is 1387 / 2 = 693 for cellHeight 73.
            canvas.drawLine(0,
                    cellHeight * 19 / 2,
                    cellWidth * 5,
                    cellHeight * 19 / 2,
                    linePaint);
        } else  if (board[9][1].toString().contains(currentMark) &&
                board[9][2].toString().contains(currentMark) &&
                board[9][3].toString().contains(currentMark) &&
                board[9][4].toString().contains(currentMark) &&
                board[9][5].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth,
                    cellHeight * 19 / 2,
                    cellWidth * 6,
                    cellHeight * 19 / 2,
                    linePaint);
        } else  if (board[9][2].toString().contains(currentMark) &&
                board[9][3].toString().contains(currentMark) &&
                board[9][4].toString().contains(currentMark) &&
                board[9][5].toString().contains(currentMark) &&
                board[9][6].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 2,
                    cellHeight * 19 / 2,
                    cellWidth * 7,
                    cellHeight * 19 / 2,
                    linePaint);
        } else  if (board[9][3].toString().contains(currentMark) &&
                board[9][4].toString().contains(currentMark) &&
                board[9][5].toString().contains(currentMark) &&
                board[9][6].toString().contains(currentMark) &&
                board[9][7].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 3,
                    cellHeight * 19 / 2,
                    cellWidth * 8,
                    cellHeight * 19 / 2,
                    linePaint);
        } else  if (board[9][4].toString().contains(currentMark) &&
                board[9][5].toString().contains(currentMark) &&
                board[9][6].toString().contains(currentMark) &&
                board[9][7].toString().contains(currentMark) &&
                board[9][8].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 4,
                    cellHeight * 19 / 2,
                    cellWidth * 9,
                    cellHeight * 19 / 2,
                    linePaint);
        } else  if (board[9][5].toString().contains(currentMark) &&
                board[9][6].toString().contains(currentMark) &&
                board[9][7].toString().contains(currentMark) &&
                board[9][8].toString().contains(currentMark) &&
                board[9][9].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 5,
                    cellHeight * 19 / 2,
                    cellWidth * 10,
                    cellHeight * 19 / 2,
                    linePaint);
        } else  if (board[9][6].toString().contains(currentMark) &&
                board[9][7].toString().contains(currentMark) &&
                board[9][8].toString().contains(currentMark) &&
                board[9][9].toString().contains(currentMark) &&
                board[9][10].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 6,
                    cellHeight * 19 / 2,
                    cellWidth * 11,
                    cellHeight * 19 / 2,
                    linePaint);
        } else  if (board[9][7].toString().contains(currentMark) &&
                board[9][8].toString().contains(currentMark) &&
                board[9][9].toString().contains(currentMark) &&
                board[9][10].toString().contains(currentMark) &&
                board[9][11].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 7,
                    cellHeight * 19 / 2,
                    cellWidth * 12,
                    cellHeight * 19 / 2,
                    linePaint);
        } else  if (board[9][8].toString().contains(currentMark) &&
                board[9][9].toString().contains(currentMark) &&
                board[9][10].toString().contains(currentMark) &&
                board[9][11].toString().contains(currentMark) &&
                board[9][12].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 8,
                    cellHeight * 19 / 2,
                    cellWidth * 13,
                    cellHeight * 19 / 2,
                    linePaint);
        } else  if (board[9][9].toString().contains(currentMark) &&
                board[9][10].toString().contains(currentMark) &&
                board[9][11].toString().contains(currentMark) &&
                board[9][12].toString().contains(currentMark) &&
                board[9][13].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 9,
                    cellHeight * 19 / 2,
                    cellWidth * 14,
                    cellHeight * 19 / 2,
                    linePaint);
        } else  if (board[9][10].toString().contains(currentMark) &&
                board[9][11].toString().contains(currentMark) &&
                board[9][12].toString().contains(currentMark) &&
                board[9][13].toString().contains(currentMark) &&
                board[9][14].toString().contains(currentMark)) {
            // Row 9, columns 10 to 14: last window of row 9.
            canvas.drawLine(cellWidth * 10,
                    cellHeight * 19 / 2,
                    cellWidth * 15,
                    cellHeight * 19 / 2,
                    linePaint);
        } else if (board[10][0].toString().contains(currentMark) &&
                board[10][1].toString().contains(currentMark) &&
                board[10][2].toString().contains(currentMark) &&
                board[10][3].toString().contains(currentMark) &&
                board[10][4].toString().contains(currentMark)) {
            // Row 10 centre: cellHeight * 21 / 2, which is 1533 / 2 = 766 for cellHeight 73.
            canvas.drawLine(0,
                    cellHeight * 21 / 2,
                    cellWidth * 5,
                    cellHeight * 21 / 2,
                    linePaint);
        } else if (board[10][1].toString().contains(currentMark) &&
                board[10][2].toString().contains(currentMark) &&
                board[10][3].toString().contains(currentMark) &&
                board[10][4].toString().contains(currentMark) &&
                board[10][5].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth,
                    cellHeight * 21 / 2,
                    cellWidth * 6,
                    cellHeight * 21 / 2,
                    linePaint);
        } else if (board[10][2].toString().contains(currentMark) &&
                board[10][3].toString().contains(currentMark) &&
                board[10][4].toString().contains(currentMark) &&
                board[10][5].toString().contains(currentMark) &&
                board[10][6].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 2,
                    cellHeight * 21 / 2,
                    cellWidth * 7,
                    cellHeight * 21 / 2,
                    linePaint);
        } else if (board[10][3].toString().contains(currentMark) &&
                board[10][4].toString().contains(currentMark) &&
                board[10][5].toString().contains(currentMark) &&
                board[10][6].toString().contains(currentMark) &&
                board[10][7].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 3,
                    cellHeight * 21 / 2,
                    cellWidth * 8,
                    cellHeight * 21 / 2,
                    linePaint);
        } else if (board[10][4].toString().contains(currentMark) &&
                board[10][5].toString().contains(currentMark) &&
                board[10][6].toString().contains(currentMark) &&
                board[10][7].toString().contains(currentMark) &&
                board[10][8].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 4,
                    cellHeight * 21 / 2,
                    cellWidth * 9,
                    cellHeight * 21 / 2,
                    linePaint);
        } else if (board[10][5].toString().contains(currentMark) &&
                board[10][6].toString().contains(currentMark) &&
                board[10][7].toString().contains(currentMark) &&
                board[10][8].toString().contains(currentMark) &&
                board[10][9].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 5,
                    cellHeight * 21 / 2,
                    cellWidth * 10,
                    cellHeight * 21 / 2,
                    linePaint);
        } else if (board[10][6].toString().contains(currentMark) &&
                board[10][7].toString().contains(currentMark) &&
                board[10][8].toString().contains(currentMark) &&
                board[10][9].toString().contains(currentMark) &&
                board[10][10].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 6,
                    cellHeight * 21 / 2,
                    cellWidth * 11,
                    cellHeight * 21 / 2,
                    linePaint);
        } else if (board[10][7].toString().contains(currentMark) &&
                board[10][8].toString().contains(currentMark) &&
                board[10][9].toString().contains(currentMark) &&
                board[10][10].toString().contains(currentMark) &&
                board[10][11].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 7,
                    cellHeight * 21 / 2,
                    cellWidth * 12,
                    cellHeight * 21 / 2,
                    linePaint);
        } else if (board[10][8].toString().contains(currentMark) &&
                board[10][9].toString().contains(currentMark) &&
                board[10][10].toString().contains(currentMark) &&
                board[10][11].toString().contains(currentMark) &&
                board[10][12].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 8,
                    cellHeight * 21 / 2,
                    cellWidth * 13,
                    cellHeight * 21 / 2,
                    linePaint);
        } else if (board[10][9].toString().contains(currentMark) &&
                board[10][10].toString().contains(currentMark) &&
                board[10][11].toString().contains(currentMark) &&
                board[10][12].toString().contains(currentMark) &&
                board[10][13].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 9,
                    cellHeight * 21 / 2,
                    cellWidth * 14,
                    cellHeight * 21 / 2,
                    linePaint);
        } else if (board[10][10].toString().contains(currentMark) &&
                board[10][11].toString().contains(currentMark) &&
                board[10][12].toString().contains(currentMark) &&
                board[10][13].toString().contains(currentMark) &&
                board[10][14].toString().contains(currentMark)) {
            // Row 10, columns 10 to 14: last window of row 10.
            canvas.drawLine(cellWidth * 10,
                    cellHeight * 21 / 2,
                    cellWidth * 15,
                    cellHeight * 21 / 2,
                    linePaint);
        } else  if (board[11][0].toString().contains(currentMark) &&
                board[11][1].toString().contains(currentMark) &&
                board[11][2].toString().contains(currentMark) &&
                board[11][3].toString().contains(currentMark) &&
                board[11][4].toString().contains(currentMark)) {
            // Row 11 centre: cellHeight * 23 / 2, which is 1679 / 2 = 839 for cellHeight 73.
            canvas.drawLine(0,
                    cellHeight * 23 / 2,
                    cellWidth * 5,
                    cellHeight * 23 / 2,
                    linePaint);
        } else  if (board[11][1].toString().contains(currentMark) &&
                board[11][2].toString().contains(currentMark) &&
                board[11][3].toString().contains(currentMark) &&
                board[11][4].toString().contains(currentMark) &&
                board[11][5].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth,
                    cellHeight * 23 / 2,
                    cellWidth * 6,
                    cellHeight * 23 / 2,
                    linePaint);
        } else  if (board[11][2].toString().contains(currentMark) &&
                board[11][3].toString().contains(currentMark) &&
                board[11][4].toString().contains(currentMark) &&
                board[11][5].toString().contains(currentMark) &&
                board[11][6].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 2,
                    cellHeight * 23 / 2,
                    cellWidth * 7,
                    cellHeight * 23 / 2,
                    linePaint);
        } else  if (board[11][3].toString().contains(currentMark) &&
                board[11][4].toString().contains(currentMark) &&
                board[11][5].toString().contains(currentMark) &&
                board[11][6].toString().contains(currentMark) &&
                board[11][7].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 3,
                    cellHeight * 23 / 2,
                    cellWidth * 8,
                    cellHeight * 23 / 2,
                    linePaint);
        } else  if (board[11][4].toString().contains(currentMark) &&
                board[11][5].toString().contains(currentMark) &&
                board[11][6].toString().contains(currentMark) &&
                board[11][7].toString().contains(currentMark) &&
                board[11][8].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 4,
                    cellHeight * 23 / 2,
                    cellWidth * 9,
                    cellHeight * 23 / 2,
                    linePaint);
        } else  if (board[11][5].toString().contains(currentMark) &&
                board[11][6].toString().contains(currentMark) &&
                board[11][7].toString().contains(currentMark) &&
                board[11][8].toString().contains(currentMark) &&
                board[11][9].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 5,
                    cellHeight * 23 / 2,
                    cellWidth * 10,
                    cellHeight * 23 / 2,
                    linePaint);
        } else  if (board[11][6].toString().contains(currentMark) &&
                board[11][7].toString().contains(currentMark) &&
                board[11][8].toString().contains(currentMark) &&
                board[11][9].toString().contains(currentMark) &&
                board[11][10].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 6,
                    cellHeight * 23 / 2,
                    cellWidth * 11,
                    cellHeight * 23 / 2,
                    linePaint);
        } else  if (board[11][7].toString().contains(currentMark) &&
                board[11][8].toString().contains(currentMark) &&
                board[11][9].toString().contains(currentMark) &&
                board[11][10].toString().contains(currentMark) &&
                board[11][11].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 7,
                    cellHeight * 23 / 2,
                    cellWidth * 12,
                    cellHeight * 23 / 2,
                    linePaint);
        } else  if (board[11][8].toString().contains(currentMark) &&
                board[11][9].toString().contains(currentMark) &&
                board[11][10].toString().contains(currentMark) &&
                board[11][11].toString().contains(currentMark) &&
                board[11][12].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 8,
                    cellHeight * 23 / 2,
                    cellWidth * 13,
                    cellHeight * 23 / 2,
                    linePaint);
        } else  if (board[11][9].toString().contains(currentMark) &&
                board[11][10].toString().contains(currentMark) &&
                board[11][11].toString().contains(currentMark) &&
                board[11][12].toString().contains(currentMark) &&
                board[11][13].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 9,
                    cellHeight * 23 / 2,
                    cellWidth * 14,
                    cellHeight * 23 / 2,
                    linePaint);
        } else  if (board[11][10].toString().contains(currentMark) &&
                board[11][11].toString().contains(currentMark) &&
                board[11][12].toString().contains(currentMark) &&
                board[11][13].toString().contains(currentMark) &&
                board[11][14].toString().contains(currentMark)) {
            // Row 11, columns 10 to 14: last window of row 11.
            canvas.drawLine(cellWidth * 10,
                    cellHeight * 23 / 2,
                    cellWidth * 15,
                    cellHeight * 23 / 2,
                    linePaint);
        } else  if (board[12][0].toString().contains(currentMark) &&
                board[12][1].toString().contains(currentMark) &&
                board[12][2].toString().contains(currentMark) &&
                board[12][3].toString().contains(currentMark) &&
                board[12][4].toString().contains(currentMark)) {
            // Row 12 centre: cellHeight * 25 / 2, which is 1825 / 2 = 912 for cellHeight 73.
            canvas.drawLine(0,
                    cellHeight * 25 / 2,
                    cellWidth * 5,
                    cellHeight * 25 / 2,
                    linePaint);
        } else  if (board[12][1].toString().contains(currentMark) &&
                board[12][2].toString().contains(currentMark) &&
                board[12][3].toString().contains(currentMark) &&
                board[12][4].toString().contains(currentMark) &&
                board[12][5].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth,
                    cellHeight * 25 / 2,
                    cellWidth * 6,
                    cellHeight * 25 / 2,
                    linePaint);
        } else  if (board[12][2].toString().contains(currentMark) &&
                board[12][3].toString().contains(currentMark) &&
                board[12][4].toString().contains(currentMark) &&
                board[12][5].toString().contains(currentMark) &&
                board[12][6].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 2,
                    cellHeight * 25 / 2,
                    cellWidth * 7,
                    cellHeight * 25 / 2,
                    linePaint);
        } else  if (board[12][3].toString().contains(currentMark) &&
                board[12][4].toString().contains(currentMark) &&
                board[12][5].toString().contains(currentMark) &&
                board[12][6].toString().contains(currentMark) &&
                board[12][7].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 3,
                    cellHeight * 25 / 2,
                    cellWidth * 8,
                    cellHeight * 25 / 2,
                    linePaint);
        } else  if (board[12][4].toString().contains(currentMark) &&
                board[12][5].toString().contains(currentMark) &&
                board[12][6].toString().contains(currentMark) &&
                board[12][7].toString().contains(currentMark) &&
                board[12][8].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 4,
                    cellHeight * 25 / 2,
                    cellWidth * 9,
                    cellHeight * 25 / 2,
                    linePaint);
        } else  if (board[12][5].toString().contains(currentMark) &&
                board[12][6].toString().contains(currentMark) &&
                board[12][7].toString().contains(currentMark) &&
                board[12][8].toString().contains(currentMark) &&
                board[12][9].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 5,
                    cellHeight * 25 / 2,
                    cellWidth * 10,
                    cellHeight * 25 / 2,
                    linePaint);
        } else  if (board[12][6].toString().contains(currentMark) &&
                board[12][7].toString().contains(currentMark) &&
                board[12][8].toString().contains(currentMark) &&
                board[12][9].toString().contains(currentMark) &&
                board[12][10].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 6,
                    cellHeight * 25 / 2,
                    cellWidth * 11,
                    cellHeight * 25 / 2,
                    linePaint);
        } else  if (board[12][7].toString().contains(currentMark) &&
                board[12][8].toString().contains(currentMark) &&
                board[12][9].toString().contains(currentMark) &&
                board[12][10].toString().contains(currentMark) &&
                board[12][11].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 7,
                    cellHeight * 25 / 2,
                    cellWidth * 12,
                    cellHeight * 25 / 2,
                    linePaint);
        } else  if (board[12][8].toString().contains(currentMark) &&
                board[12][9].toString().contains(currentMark) &&
                board[12][10].toString().contains(currentMark) &&
                board[12][11].toString().contains(currentMark) &&
                board[12][12].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 8,
                    cellHeight * 25 / 2,
                    cellWidth * 13,
                    cellHeight * 25 / 2,
                    linePaint);
        } else  if (board[12][9].toString().contains(currentMark) &&
                board[12][10].toString().contains(currentMark) &&
                board[12][11].toString().contains(currentMark) &&
                board[12][12].toString().contains(currentMark) &&
                board[12][13].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 9,
                    cellHeight * 25 / 2,
                    cellWidth * 14,
                    cellHeight * 25 / 2,
                    linePaint);
        } else  if (board[12][10].toString().contains(currentMark) &&
                board[12][11].toString().contains(currentMark) &&
                board[12][12].toString().contains(currentMark) &&
                board[12][13].toString().contains(currentMark) &&
                board[12][14].toString().contains(currentMark)) {
            // Row 12, columns 10 to 14: last window of row 12.
            canvas.drawLine(cellWidth * 10,
                    cellHeight * 25 / 2,
                    cellWidth * 15,
                    cellHeight * 25 / 2,
                    linePaint);
        } else  if (board[13][0].toString().contains(currentMark) &&
                board[13][1].toString().contains(currentMark) &&
                board[13][2].toString().contains(currentMark) &&
                board[13][3].toString().contains(currentMark) &&
                board[13][4].toString().contains(currentMark)) {
            // Row 13 centre: cellHeight * 27 / 2, which is 1971 / 2 = 985 for cellHeight 73.
            canvas.drawLine(0,
                    cellHeight * 27 / 2,
                    cellWidth * 5,
                    cellHeight * 27 / 2,
                    linePaint);
        } else  if (board[13][1].toString().contains(currentMark) &&
                board[13][2].toString().contains(currentMark) &&
                board[13][3].toString().contains(currentMark) &&
                board[13][4].toString().contains(currentMark) &&
                board[13][5].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth,
                    cellHeight * 27 / 2,
                    cellWidth * 6,
                    cellHeight * 27 / 2,
                    linePaint);
        } else  if (board[13][2].toString().contains(currentMark) &&
                board[13][3].toString().contains(currentMark) &&
                board[13][4].toString().contains(currentMark) &&
                board[13][5].toString().contains(currentMark) &&
                board[13][6].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 2,
                    cellHeight * 27 / 2,
                    cellWidth * 7,
                    cellHeight * 27 / 2,
                    linePaint);
        } else  if (board[13][3].toString().contains(currentMark) &&
                board[13][4].toString().contains(currentMark) &&
                board[13][5].toString().contains(currentMark) &&
                board[13][6].toString().contains(currentMark) &&
                board[13][7].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 3,
                    cellHeight * 27 / 2,
                    cellWidth * 8,
                    cellHeight * 27 / 2,
                    linePaint);
        } else  if (board[13][4].toString().contains(currentMark) &&
                board[13][5].toString().contains(currentMark) &&
                board[13][6].toString().contains(currentMark) &&
                board[13][7].toString().contains(currentMark) &&
                board[13][8].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 4,
                    cellHeight * 27 / 2,
                    cellWidth * 9,
                    cellHeight * 27 / 2,
                    linePaint);
        } else  if (board[13][5].toString().contains(currentMark) &&
                board[13][6].toString().contains(currentMark) &&
                board[13][7].toString().contains(currentMark) &&
                board[13][8].toString().contains(currentMark) &&
                board[13][9].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 5,
                    cellHeight * 27 / 2,
                    cellWidth * 10,
                    cellHeight * 27 / 2,
                    linePaint);
        } else  if (board[13][6].toString().contains(currentMark) &&
                board[13][7].toString().contains(currentMark) &&
                board[13][8].toString().contains(currentMark) &&
                board[13][9].toString().contains(currentMark) &&
                board[13][10].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 6,
                    cellHeight * 27 / 2,
                    cellWidth * 11,
                    cellHeight * 27 / 2,
                    linePaint);
        } else  if (board[13][7].toString().contains(currentMark) &&
                board[13][8].toString().contains(currentMark) &&
                board[13][9].toString().contains(currentMark) &&
                board[13][10].toString().contains(currentMark) &&
                board[13][11].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 7,
                    cellHeight * 27 / 2,
                    cellWidth * 12,
                    cellHeight * 27 / 2,
                    linePaint);
        } else  if (board[13][8].toString().contains(currentMark) &&
                board[13][9].toString().contains(currentMark) &&
                board[13][10].toString().contains(currentMark) &&
                board[13][11].toString().contains(currentMark) &&
                board[13][12].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 8,
                    cellHeight * 27 / 2,
                    cellWidth * 13,
                    cellHeight * 27 / 2,
                    linePaint);
        } else  if (board[13][9].toString().contains(currentMark) &&
                board[13][10].toString().contains(currentMark) &&
                board[13][11].toString().contains(currentMark) &&
                board[13][12].toString().contains(currentMark) &&
                board[13][13].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 9,
                    cellHeight * 27 / 2,
                    cellWidth * 14,
                    cellHeight * 27 / 2,
                    linePaint);
        } else  if (board[13][10].toString().contains(currentMark) &&
                board[13][11].toString().contains(currentMark) &&
                board[13][12].toString().contains(currentMark) &&
                board[13][13].toString().contains(currentMark) &&
                board[13][14].toString().contains(currentMark)) {
            // Row 13, columns 10 to 14: last window of row 13.
            canvas.drawLine(cellWidth * 10,
                    cellHeight * 27 / 2,
                    cellWidth * 15,
                    cellHeight * 27 / 2,
                    linePaint);
        } else  if (board[14][0].toString().contains(currentMark) &&
                board[14][1].toString().contains(currentMark) &&
                board[14][2].toString().contains(currentMark) &&
                board[14][3].toString().contains(currentMark) &&
                board[14][4].toString().contains(currentMark)) {
            // Row 14, the bottom row: cellHeight * 29 / 2, which is 2117 / 2 = 1058 for cellHeight
            // 73. The largest product here is 29 * cellHeight, far inside int range for any real
            // view height. This row is reached only after all 154 earlier windows have failed, so
            // a five here is drawn only when no other row holds one.
            canvas.drawLine(0,
                    cellHeight * 29 / 2,
                    cellWidth * 5,
                    cellHeight * 29 / 2,
                    linePaint);
        } else  if (board[14][1].toString().contains(currentMark) &&
                board[14][2].toString().contains(currentMark) &&
                board[14][3].toString().contains(currentMark) &&
                board[14][4].toString().contains(currentMark) &&
                board[14][5].toString().contains(currentMark)) {
            // Row 14, columns 1 to 5: x 72 to 432 for cellWidth 72, y 1058 for cellHeight 73.
            canvas.drawLine(cellWidth,
                    cellHeight * 29 / 2,
                    cellWidth * 6,
                    cellHeight * 29 / 2,
                    linePaint);
        } else  if (board[14][2].toString().contains(currentMark) &&
                board[14][3].toString().contains(currentMark) &&
                board[14][4].toString().contains(currentMark) &&
                board[14][5].toString().contains(currentMark) &&
                board[14][6].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 2,
                    cellHeight * 29 / 2,
                    cellWidth * 7,
                    cellHeight * 29 / 2,
                    linePaint);
        } else  if (board[14][3].toString().contains(currentMark) &&
                board[14][4].toString().contains(currentMark) &&
                board[14][5].toString().contains(currentMark) &&
                board[14][6].toString().contains(currentMark) &&
                board[14][7].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 3,
                    cellHeight * 29 / 2,
                    cellWidth * 8,
                    cellHeight * 29 / 2,
                    linePaint);
        } else  if (board[14][4].toString().contains(currentMark) &&
                board[14][5].toString().contains(currentMark) &&
                board[14][6].toString().contains(currentMark) &&
                board[14][7].toString().contains(currentMark) &&
                board[14][8].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 4,
                    cellHeight * 29 / 2,
                    cellWidth * 9,
                    cellHeight * 29 / 2,
                    linePaint);
        } else  if (board[14][5].toString().contains(currentMark) &&
                board[14][6].toString().contains(currentMark) &&
                board[14][7].toString().contains(currentMark) &&
                board[14][8].toString().contains(currentMark) &&
                board[14][9].toString().contains(currentMark)) {
            // Row 14, columns 5 to 9: x 360 to 720 for cellWidth 72.
            canvas.drawLine(cellWidth * 5,
                    cellHeight * 29 / 2,
                    cellWidth * 10,
                    cellHeight * 29 / 2,
                    linePaint);
        } else  if (board[14][6].toString().contains(currentMark) &&
                board[14][7].toString().contains(currentMark) &&
                board[14][8].toString().contains(currentMark) &&
                board[14][9].toString().contains(currentMark) &&
                board[14][10].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 6,
                    cellHeight * 29 / 2,
                    cellWidth * 11,
                    cellHeight * 29 / 2,
                    linePaint);
        } else  if (board[14][7].toString().contains(currentMark) &&
                board[14][8].toString().contains(currentMark) &&
                board[14][9].toString().contains(currentMark) &&
                board[14][10].toString().contains(currentMark) &&
                board[14][11].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 7,
                    cellHeight * 29 / 2,
                    cellWidth * 12,
                    cellHeight * 29 / 2,
                    linePaint);
        } else  if (board[14][8].toString().contains(currentMark) &&
                board[14][9].toString().contains(currentMark) &&
                board[14][10].toString().contains(currentMark) &&
                board[14][11].toString().contains(currentMark) &&
                board[14][12].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 8,
                    cellHeight * 29 / 2,
                    cellWidth * 13,
                    cellHeight * 29 / 2,
                    linePaint);
        } else  if (board[14][9].toString().contains(currentMark) &&
                board[14][10].toString().contains(currentMark) &&
                board[14][11].toString().contains(currentMark) &&
                board[14][12].toString().contains(currentMark) &&
                board[14][13].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 9,
                    cellHeight * 29 / 2,
                    cellWidth * 14,
                    cellHeight * 29 / 2,
                    linePaint);
        } else  if (board[14][10].toString().contains(currentMark) &&
                board[14][11].toString().contains(currentMark) &&
                board[14][12].toString().contains(currentMark) &&
                board[14][13].toString().contains(currentMark) &&
                board[14][14].toString().contains(currentMark)) {
            // Row 14, columns 10 to 14, the final window. If it also fails, the method returns
            // without drawing, and linePaint keeps the colour set above.
            canvas.drawLine(cellWidth * 10,
                    cellHeight * 29 / 2,
                    cellWidth * 15,
                    cellHeight * 29 / 2,
                    linePaint);
        }
    }
}
