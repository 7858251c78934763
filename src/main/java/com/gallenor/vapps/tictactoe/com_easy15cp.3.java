package com.gallenor.vapps.tictactoe;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

/**
 * Custom View for a 15 by 15 board. drawWinLine strikes through a horizontal run of five matching
 * cells.
 */
public class com_easy15cp extends View {
	
	/**
	 * Divisor for the cell width. drawWinLine hard-codes column indices 0 to 14 and the end x of
	 * 15 * cellWidth, so the line geometry only lines up with the cells while this stays 15.
	 */
	int columns = 15;
	/**
	 * Divisor for the cell height. drawWinLine hard-codes row indices 0 to 14 and row centres up
	 * to cellHeight * 29 / 2, so this must stay 15 for the lines to sit on the rows.
	 */
	int rows = 15;

    Paint gridPaint;
    Paint strokePaint;
	
	/**
	 * Set by drawWinLine on every call from the current view width, using integer division. Any
	 * remainder pixels are left past the last column.
	 */
	int cellWidth;
	/**
	 * Set by drawWinLine on every call from the current view height, using integer division. Any
	 * remainder pixels are left below the last row.
	 */
	int cellHeight;

	/**
	 * Indexed as board[row][column]. Before drawWinLine runs, it must hold at least 15 rows of at
	 * least 15 non-null cells. A null board, row or cell makes the toString calls throw
	 * NullPointerException, and a shorter row throws ArrayIndexOutOfBoundsException.
	 */
	public Mark[][] board = null;
	public int[][] cellValues = null;
	/**
	 * Selects which mark drawWinLine searches for and which stroke colour it uses. true picks "O",
	 * false picks "X".
	 */
	boolean humanTurn = true;
	/**
	 * Overwritten on every drawWinLine call. It keeps the last searched mark after the method
	 * returns, so anything else reading it sees the value from the most recent draw.
	 */
	String currentMark = null;
		
	// Draws a line through the first run of five marks of the current player found in a row.
	public void drawWinLine(Canvas canvas) {
		
		// Integer division. For example, a 1000 px wide view gives 1000 / 15 = 66, so the grid
		// spans 66 * 15 = 990 px and the last 10 px get no cell. A view narrower than 15 px gives
		// 0, and every line collapses to a point.
		cellWidth = getWidth() / columns;
		// Same rounding as the width. A 1000 px tall view gives 66 px rows. Row centres below are
		// computed from this value, so they follow the truncated cell height, not the full view
		// height.
		cellHeight = getHeight() / rows;

		// The mark and the colour are chosen together, so the drawn line always uses the colour
		// paired with the mark being searched. The colour is set on the shared strokePaint object
		// and stays on it after this method returns.
		if (humanTurn) {
			currentMark = "O";
			// Color.parseColor accepts the #RRGGBB form used here. This colour goes with the "O"
			// search.
			strokePaint.setColor(Color.parseColor("#2b65d0"));
		} else {
			// When it is not the human's turn, the search looks for "X" instead of "O".
			currentMark = "X";
			// This colour goes with the "X" search, in the same #RRGGBB form.
			strokePaint.setColor(Color.parseColor("#c73a4f"));
		}

				

	// Scan order is rows 0 to 14 from top to bottom, and within each row the window start from 0
	// to 10 from left to right. That gives 15 rows times 11 windows, or 165 checks. The first
	// window whose five cells all match draws its line and returns, so one call draws at most one
	// line. If nothing matches, the method ends without drawing. Only horizontal runs are tested
	// here, so a vertical or diagonal run draws nothing in this method. Matching uses contains,
	// not equality, so any cell whose string contains the mark anywhere counts, and a cell string
	// containing both letters would count for either mark. The && chain stops at the first cell
	// that does not match.
	if (board[0][0].toString().contains(currentMark)
		&& board[0][1].toString().contains(currentMark)
		&& board[0][2].toString().contains(currentMark)
		&& board[0][3].toString().contains(currentMark)
		&& board[0][4].toString().contains(currentMark)) {
		
		// The line goes from x = 0 to x = 5 * cellWidth, the outer edges of cells 0 and 4, not
		// their centres. With 66 px cells it runs from 0 to 330 at y = 66 / 2 = 33, the centre of
		// row 0.
		canvas.drawLine(0, cellHeight / 2,
			cellWidth * 5, cellHeight / 2, strokePaint);
		// Returning here keeps later windows from drawing a second, overlapping line. For a run of
		// six in cells 0 to 5, only cells 0 to 4 get struck.
		return;
		}
		
	else if (board[0][1].toString().contains(currentMark)
		&& board[0][2].toString().contains(currentMark)
		&& board[0][3].toString().contains(currentMark)
		&& board[0][4].toString().contains(currentMark)
		&& board[0][5].toString().contains(currentMark)) {
		
		// Window 1 to 5. The line spans x = cellWidth to 6 * cellWidth, which with 66 px cells is
		// 66 to 396. It is only reached when window 0 to 4 did not fully match.
		canvas.drawLine(cellWidth,cellHeight / 2, cellWidth * 6,
			cellHeight / 2, strokePaint);
		return;
		}
		
		else if (board[0][2].toString().contains(currentMark)
		&& board[0][3].toString().contains(currentMark)
		&& board[0][4].toString().contains(currentMark)
		&& board[0][5].toString().contains(currentMark)
		&& board[0][6].toString().contains(currentMark)) {
		
		// Window 2 to 6 spans from 2 * cellWidth to 7 * cellWidth. In general, the window starting
		// at column s spans s * cellWidth to (s + 5) * cellWidth. With s = 2 and 66 px cells, that
		// is 132 to 462.
		canvas.drawLine(cellWidth * 2,cellHeight / 2, cellWidth * 7,
			cellHeight / 2, strokePaint);
		return;
		}
		
		else if (board[0][3].toString().contains(currentMark)
		&& board[0][4].toString().contains(currentMark)
		&& board[0][5].toString().contains(currentMark)
		&& board[0][6].toString().contains(currentMark)
		&& board[0][7].toString().contains(currentMark)) {
		
		// s = 3 gives 198 to 528 with 66 px cells. A run covering columns 3 to 9 stops here and
		// strikes only columns 3 to 7.
		canvas.drawLine(cellWidth * 3,cellHeight / 2, cellWidth * 8,
			cellHeight / 2, strokePaint);
		return;
		}
		
		else if (board[0][4].toString().contains(currentMark)
		&& board[0][5].toString().contains(currentMark)
		&& board[0][6].toString().contains(currentMark)
		&& board[0][7].toString().contains(currentMark)
		&& board[0][8].toString().contains(currentMark)) {
		
		// s = 4 gives 264 to 594 with 66 px cells.
		canvas.drawLine(cellWidth * 4,cellHeight / 2, cellWidth * 9,
			cellHeight / 2, strokePaint);
		return;
		}
		
		else if (board[0][5].toString().contains(currentMark)
		&& board[0][6].toString().contains(currentMark)
		&& board[0][7].toString().contains(currentMark)
		&& board[0][8].toString().contains(currentMark)
		&& board[0][9].toString().contains(currentMark)) {
		
		// s = 5 gives 330 to 660 with 66 px cells. This is the first window that does not include
		// column 4.
		canvas.drawLine(cellWidth * 5,cellHeight / 2, cellWidth * 10,
			cellHeight / 2, strokePaint);
		return;
		}
		
		else if (board[0][6].toString().contains(currentMark)
		&& board[0][7].toString().contains(currentMark)
		&& board[0][8].toString().contains(currentMark)
		&& board[0][9].toString().contains(currentMark)
		&& board[0][10].toString().contains(currentMark)) {
		
		// s = 6 gives 396 to 726 with 66 px cells.
		canvas.drawLine(cellWidth * 6,cellHeight / 2, cellWidth * 11,
			cellHeight / 2, strokePaint);
		return;
		}
		
		else if (board[0][7].toString().contains(currentMark)
		&& board[0][8].toString().contains(currentMark)
		&& board[0][9].toString().contains(currentMark)
		&& board[0][10].toString().contains(currentMark)
		&& board[0][11].toString().contains(currentMark)) {
		
		// s = 7 gives 462 to 792 with 66 px cells.
		canvas.drawLine(cellWidth * 7,cellHeight / 2, cellWidth * 12,
			cellHeight / 2, strokePaint);
		return;
		}
		
		else if (board[0][8].toString().contains(currentMark)
		&& board[0][9].toString().contains(currentMark)
		&& board[0][10].toString().contains(currentMark)
		&& board[0][11].toString().contains(currentMark)
		&& board[0][12].toString().contains(currentMark)) {
		
		// s = 8 gives 528 to 858 with 66 px cells.
		canvas.drawLine(cellWidth * 8,cellHeight / 2, cellWidth * 13,
			cellHeight / 2, strokePaint);
		return;
		}
		
		else if (board[0][9].toString().contains(currentMark)
		&& board[0][10].toString().contains(currentMark)
		&& board[0][11].toString().contains(currentMark)
		&& board[0][12].toString().contains(currentMark)
		&& board[0][13].toString().contains(currentMark)) {
		
		// s = 9 gives 594 to 924 with 66 px cells.
		canvas.drawLine(cellWidth * 9,cellHeight / 2, cellWidth * 14,
			cellHeight / 2, strokePaint);
		return;
		}
		
		else if (board[0][10].toString().contains(currentMark)
		&& board[0][11].toString().contains(currentMark)
		&& board[0][12].toString().contains(currentMark)
		&& board[0][13].toString().contains(currentMark)
		&& board[0][14].toString().contains(currentMark)) {
		
		// The last window in the row, columns 10 to 14. It ends at 15 * cellWidth, the right edge
		// of the grid. With a 1000 px view that is 990, not 1000, because of the truncated cell
		// width.
		canvas.drawLine(cellWidth * 10,cellHeight / 2, cellWidth * 15,
			cellHeight / 2, strokePaint);
		return;
		}
		
		//horizontal 2 ----------------------------------------------------- \\
		
		else if (board[1][0].toString().contains(currentMark)
		&& board[1][1].toString().contains(currentMark)
		&& board[1][2].toString().contains(currentMark)
		&& board[1][3].toString().contains(currentMark)
		&& board[1][4].toString().contains(currentMark)) {
		
		// Row 1 centre: y = cellHeight * 3 / 2. Multiplying before dividing keeps the half pixel.
		// With 67 px rows this gives 201 / 2 = 100, while cellHeight / 2 * 3 would give 33 * 3 =
		// 99. With 66 px rows it gives exactly 99.
		canvas.drawLine(0, cellHeight * 3 / 2,
			cellWidth * 5, cellHeight * 3 / 2, strokePaint);
		return;
		}
		
		else if (board[1][1].toString().contains(currentMark)
		&& board[1][2].toString().contains(currentMark)
		&& board[1][3].toString().contains(currentMark)
		&& board[1][4].toString().contains(currentMark)
		&& board[1][5].toString().contains(currentMark)) {
		
		// Same window layout as row 0, moved down one row. With 66 px cells, this line runs from
		// 66 to 396 at y = 99.
		canvas.drawLine(cellWidth,cellHeight * 3 / 2, cellWidth * 6,
			cellHeight * 3 / 2, strokePaint);
		return;
		}
		
		else if (board[1][2].toString().contains(currentMark)
		&& board[1][3].toString().contains(currentMark)
		&& board[1][4].toString().contains(currentMark)
		&& board[1][5].toString().contains(currentMark)
		&& board[1][6].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 2,cellHeight * 3 / 2, cellWidth * 7,
			cellHeight * 3 / 2, strokePaint);
		return;
		}
		
		else if (board[1][3].toString().contains(currentMark)
		&& board[1][4].toString().contains(currentMark)
		&& board[1][5].toString().contains(currentMark)
		&& board[1][6].toString().contains(currentMark)
		&& board[1][7].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 3,cellHeight * 3 / 2, cellWidth * 8,
			cellHeight * 3 / 2, strokePaint);
		return;
		}
		
		else if (board[1][4].toString().contains(currentMark)
		&& board[1][5].toString().contains(currentMark)
		&& board[1][6].toString().contains(currentMark)
		&& board[1][7].toString().contains(currentMark)
		&& board[1][8].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 4,cellHeight * 3 / 2, cellWidth * 9,
			cellHeight * 3 / 2, strokePaint);
		return;
		}
		
		else if (board[1][5].toString().contains(currentMark)
		&& board[1][6].toString().contains(currentMark)
		&& board[1][7].toString().contains(currentMark)
		&& board[1][8].toString().contains(currentMark)
		&& board[1][9].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 5,cellHeight * 3 / 2, cellWidth * 10,
			cellHeight * 3 / 2, strokePaint);
		return;
		}
		
		else if (board[1][6].toString().contains(currentMark)
		&& board[1][7].toString().contains(currentMark)
		&& board[1][8].toString().contains(currentMark)
		&& board[1][9].toString().contains(currentMark)
		&& board[1][10].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 6,cellHeight * 3 / 2, cellWidth * 11,
			cellHeight * 3 / 2, strokePaint);
		return;
		}
		
		else if (board[1][7].toString().contains(currentMark)
		&& board[1][8].toString().contains(currentMark)
		&& board[1][9].toString().contains(currentMark)
		&& board[1][10].toString().contains(currentMark)
		&& board[1][11].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 7,cellHeight * 3 / 2, cellWidth * 12,
			cellHeight * 3 / 2, strokePaint);
		return;
		}
		
		else if (board[1][8].toString().contains(currentMark)
		&& board[1][9].toString().contains(currentMark)
		&& board[1][10].toString().contains(currentMark)
		&& board[1][11].toString().contains(currentMark)
		&& board[1][12].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 8,cellHeight * 3 / 2, cellWidth * 13,
			cellHeight * 3 / 2, strokePaint);
		return;
		}
		
		else if (board[1][9].toString().contains(currentMark)
		&& board[1][10].toString().contains(currentMark)
		&& board[1][11].toString().contains(currentMark)
		&& board[1][12].toString().contains(currentMark)
		&& board[1][13].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 9,cellHeight * 3 / 2, cellWidth * 14,
			cellHeight * 3 / 2, strokePaint);
		return;
		}
		
		else if (board[1][10].toString().contains(currentMark)
		&& board[1][11].toString().contains(currentMark)
		&& board[1][12].toString().contains(currentMark)
		&& board[1][13].toString().contains(currentMark)
		&& board[1][14].toString().contains(currentMark)) {
		
		// Last window of row 1, ending at the grid's right edge 15 * cellWidth.
		canvas.drawLine(cellWidth * 10,cellHeight * 3 / 2, cellWidth * 15,
			cellHeight * 3 / 2, strokePaint);
		return;
		}
		
		//horizontal 3 ----------------------------------------------------- \\
		
		else if (board[2][0].toString().contains(currentMark)
		&& board[2][1].toString().contains(currentMark)
		&& board[2][2].toString().contains(currentMark)
		&& board[2][3].toString().contains(currentMark)
		&& board[2][4].toString().contains(currentMark)) {
		
		// Row 2 centre: cellHeight * 5 / 2. The row r centre is always cellHeight * (2r + 1) / 2,
		// here r = 2. With 66 px rows that is 165.
		canvas.drawLine(0, cellHeight * 5 / 2,
			cellWidth * 5, cellHeight * 5 / 2, strokePaint);
		return;
		}
		
		else if (board[2][1].toString().contains(currentMark)
		&& board[2][2].toString().contains(currentMark)
		&& board[2][3].toString().contains(currentMark)
		&& board[2][4].toString().contains(currentMark)
		&& board[2][5].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth,cellHeight * 5 / 2, cellWidth * 6,
			cellHeight * 5 / 2, strokePaint);
		return;
		}
		
		else if (board[2][2].toString().contains(currentMark)
		&& board[2][3].toString().contains(currentMark)
		&& board[2][4].toString().contains(currentMark)
		&& board[2][5].toString().contains(currentMark)
		&& board[2][6].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 2,cellHeight * 5 / 2, cellWidth * 7,
			cellHeight * 5 / 2, strokePaint);
		return;
		}
		
		else if (board[2][3].toString().contains(currentMark)
		&& board[2][4].toString().contains(currentMark)
		&& board[2][5].toString().contains(currentMark)
		&& board[2][6].toString().contains(currentMark)
		&& board[2][7].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 3,cellHeight * 5 / 2, cellWidth * 8,
			cellHeight * 5 / 2, strokePaint);
		return;
		}
		
		else if (board[2][4].toString().contains(currentMark)
		&& board[2][5].toString().contains(currentMark)
		&& board[2][6].toString().contains(currentMark)
		&& board[2][7].toString().contains(currentMark)
		&& board[2][8].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 4,cellHeight * 5 / 2, cellWidth * 9,
			cellHeight * 5 / 2, strokePaint);
		return;
		}
		
		else if (board[2][5].toString().contains(currentMark)
		&& board[2][6].toString().contains(currentMark)
		&& board[2][7].toString().contains(currentMark)
		&& board[2][8].toString().contains(currentMark)
		&& board[2][9].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 5,cellHeight * 5 / 2, cellWidth * 10,
			cellHeight * 5 / 2, strokePaint);
		return;
		}
		
		else if (board[2][6].toString().contains(currentMark)
		&& board[2][7].toString().contains(currentMark)
		&& board[2][8].toString().contains(currentMark)
		&& board[2][9].toString().contains(currentMark)
		&& board[2][10].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 6,cellHeight * 5 / 2, cellWidth * 11,
			cellHeight * 5 / 2, strokePaint);
		return;
		}
		
		else if (board[2][7].toString().contains(currentMark)
		&& board[2][8].toString().contains(currentMark)
		&& board[2][9].toString().contains(currentMark)
		&& board[2][10].toString().contains(currentMark)
		&& board[2][11].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 7,cellHeight * 5 / 2, cellWidth * 12,
			cellHeight * 5 / 2, strokePaint);
		return;
		}
		
		else if (board[2][8].toString().contains(currentMark)
		&& board[2][9].toString().contains(currentMark)
		&& board[2][10].toString().contains(currentMark)
		&& board[2][11].toString().contains(currentMark)
		&& board[2][12].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 8,cellHeight * 5 / 2, cellWidth * 13,
			cellHeight * 5 / 2, strokePaint);
		return;
		}
		
		else if (board[2][9].toString().contains(currentMark)
		&& board[2][10].toString().contains(currentMark)
		&& board[2][11].toString().contains(currentMark)
		&& board[2][12].toString().contains(currentMark)
		&& board[2][13].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 9,cellHeight * 5 / 2, cellWidth * 14,
			cellHeight * 5 / 2, strokePaint);
		return;
		}
		
		else if (board[2][10].toString().contains(currentMark)
		&& board[2][11].toString().contains(currentMark)
		&& board[2][12].toString().contains(currentMark)
		&& board[2][13].toString().contains(currentMark)
		&& board[2][14].toString().contains(currentMark)) {
		
		// Last window of row 2. It is only reached after rows 0 and 1 and the ten earlier windows
		// of row 2 all failed.
		canvas.drawLine(cellWidth * 10,cellHeight * 5 / 2, cellWidth * 15,
			cellHeight * 5 / 2, strokePaint);
		return;
		}
		
		//horizontal 4 ----------------------------------------------------- \\
		
		else if (board[3][0].toString().contains(currentMark)
		&& board[3][1].toString().contains(currentMark)
		&& board[3][2].toString().contains(currentMark)
		&& board[3][3].toString().contains(currentMark)
		&& board[3][4].toString().contains(currentMark)) {
		
		// Row 3 centre: cellHeight * 7 / 2, which is 231 with 66 px rows and 469 / 2 = 234 with 67
		// px rows.
		canvas.drawLine(0, cellHeight * 7 / 2,
			cellWidth * 5, cellHeight * 7 / 2, strokePaint);
		return;
		}
		
		else if (board[3][1].toString().contains(currentMark)
		&& board[3][2].toString().contains(currentMark)
		&& board[3][3].toString().contains(currentMark)
		&& board[3][4].toString().contains(currentMark)
		&& board[3][5].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth,cellHeight * 7 / 2, cellWidth * 6,
			cellHeight * 7 / 2, strokePaint);
		return;
		}
		
		else if (board[3][2].toString().contains(currentMark)
		&& board[3][3].toString().contains(currentMark)
		&& board[3][4].toString().contains(currentMark)
		&& board[3][5].toString().contains(currentMark)
		&& board[3][6].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 2,cellHeight * 7 / 2, cellWidth * 7,
			cellHeight * 7 / 2, strokePaint);
		return;
		}
		
		else if (board[3][3].toString().contains(currentMark)
		&& board[3][4].toString().contains(currentMark)
		&& board[3][5].toString().contains(currentMark)
		&& board[3][6].toString().contains(currentMark)
		&& board[3][7].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 3,cellHeight * 7 / 2, cellWidth * 8,
			cellHeight * 7 / 2, strokePaint);
		return;
		}
		
		else if (board[3][4].toString().contains(currentMark)
		&& board[3][5].toString().contains(currentMark)
		&& board[3][6].toString().contains(currentMark)
		&& board[3][7].toString().contains(currentMark)
		&& board[3][8].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 4,cellHeight * 7 / 2, cellWidth * 9,
			cellHeight * 7 / 2, strokePaint);
		return;
		}
		
		else if (board[3][5].toString().contains(currentMark)
		&& board[3][6].toString().contains(currentMark)
		&& board[3][7].toString().contains(currentMark)
		&& board[3][8].toString().contains(currentMark)
		&& board[3][9].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 5,cellHeight * 7 / 2, cellWidth * 10,
			cellHeight * 7 / 2, strokePaint);
		return;
		}
		
		else if (board[3][6].toString().contains(currentMark)
		&& board[3][7].toString().contains(currentMark)
		&& board[3][8].toString().contains(currentMark)
		&& board[3][9].toString().contains(currentMark)
		&& board[3][10].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 6,cellHeight * 7 / 2, cellWidth * 11,
			cellHeight * 7 / 2, strokePaint);
		return;
		}
		
		else if (board[3][7].toString().contains(currentMark)
		&& board[3][8].toString().contains(currentMark)
		&& board[3][9].toString().contains(currentMark)
		&& board[3][10].toString().contains(currentMark)
		&& board[3][11].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 7,cellHeight * 7 / 2, cellWidth * 12,
			cellHeight * 7 / 2, strokePaint);
		return;
		}
		
		else if (board[3][8].toString().contains(currentMark)
		&& board[3][9].toString().contains(currentMark)
		&& board[3][10].toString().contains(currentMark)
		&& board[3][11].toString().contains(currentMark)
		&& board[3][12].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 8,cellHeight * 7 / 2, cellWidth * 13,
			cellHeight * 7 / 2, strokePaint);
		return;
		}
		
		else if (board[3][9].toString().contains(currentMark)
		&& board[3][10].toString().contains(currentMark)
		&& board[3][11].toString().contains(currentMark)
		&& board[3][12].toString().contains(currentMark)
		&& board[3][13].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 9,cellHeight * 7 / 2, cellWidth * 14,
			cellHeight * 7 / 2, strokePaint);
		return;
		}
		
		else if (board[3][10].toString().contains(currentMark)
		&& board[3][11].toString().contains(currentMark)
		&& board[3][12].toString().contains(currentMark)
		&& board[3][13].toString().contains(currentMark)
		&& board[3][14].toString().contains(currentMark)) {
		
		// Last window of row 3, columns 10 to 14.
		canvas.drawLine(cellWidth * 10,cellHeight * 7 / 2, cellWidth * 15,
			cellHeight * 7 / 2, strokePaint);
		return;
		}
		
		//horizontal 5 ------------------------------------------------------\\
		
		else if (board[4][0].toString().contains(currentMark)
		&& board[4][1].toString().contains(currentMark)
		&& board[4][2].toString().contains(currentMark)
		&& board[4][3].toString().contains(currentMark)
		&& board[4][4].toString().contains(currentMark)) {
		
		// Row 4 centre: cellHeight * 9 / 2, which is 297 with 66 px rows.
		canvas.drawLine(0, cellHeight * 9 / 2,
			cellWidth * 5, cellHeight * 9 / 2, strokePaint);
		return;
		}
		
		else if (board[4][1].toString().contains(currentMark)
		&& board[4][2].toString().contains(currentMark)
		&& board[4][3].toString().contains(currentMark)
		&& board[4][4].toString().contains(currentMark)
		&& board[4][5].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth,cellHeight * 9 / 2, cellWidth * 6,
			cellHeight * 9 / 2, strokePaint);
		return;
		}
		
		else if (board[4][2].toString().contains(currentMark)
		&& board[4][3].toString().contains(currentMark)
		&& board[4][4].toString().contains(currentMark)
		&& board[4][5].toString().contains(currentMark)
		&& board[4][6].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 2,cellHeight * 9 / 2, cellWidth * 7,
			cellHeight * 9 / 2, strokePaint);
		return;
		}
		
		else if (board[4][3].toString().contains(currentMark)
		&& board[4][4].toString().contains(currentMark)
		&& board[4][5].toString().contains(currentMark)
		&& board[4][6].toString().contains(currentMark)
		&& board[4][7].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 3,cellHeight * 9 / 2, cellWidth * 8,
			cellHeight * 9 / 2, strokePaint);
		return;
		}
		
		else if (board[4][4].toString().contains(currentMark)
		&& board[4][5].toString().contains(currentMark)
		&& board[4][6].toString().contains(currentMark)
		&& board[4][7].toString().contains(currentMark)
		&& board[4][8].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 4,cellHeight * 9 / 2, cellWidth * 9,
			cellHeight * 9 / 2, strokePaint);
		return;
		}
		
		else if (board[4][5].toString().contains(currentMark)
		&& board[4][6].toString().contains(currentMark)
		&& board[4][7].toString().contains(currentMark)
		&& board[4][8].toString().contains(currentMark)
		&& board[4][9].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 5,cellHeight * 9 / 2, cellWidth * 10,
			cellHeight * 9 / 2, strokePaint);
		return;
		}
		
		else if (board[4][6].toString().contains(currentMark)
		&& board[4][7].toString().contains(currentMark)
		&& board[4][8].toString().contains(currentMark)
		&& board[4][9].toString().contains(currentMark)
		&& board[4][10].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 6,cellHeight * 9 / 2, cellWidth * 11,
			cellHeight * 9 / 2, strokePaint);
		return;
		}
		
		else if (board[4][7].toString().contains(currentMark)
		&& board[4][8].toString().contains(currentMark)
		&& board[4][9].toString().contains(currentMark)
		&& board[4][10].toString().contains(currentMark)
		&& board[4][11].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 7,cellHeight * 9 / 2, cellWidth * 12,
			cellHeight * 9 / 2, strokePaint);
		return;
		}
		
		else if (board[4][8].toString().contains(currentMark)
		&& board[4][9].toString().contains(currentMark)
		&& board[4][10].toString().contains(currentMark)
		&& board[4][11].toString().contains(currentMark)
		&& board[4][12].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 8,cellHeight * 9 / 2, cellWidth * 13,
			cellHeight * 9 / 2, strokePaint);
		return;
		}
		
		else if (board[4][9].toString().contains(currentMark)
		&& board[4][10].toString().contains(currentMark)
		&& board[4][11].toString().contains(currentMark)
		&& board[4][12].toString().contains(currentMark)
		&& board[4][13].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 9,cellHeight * 9 / 2, cellWidth * 14,
			cellHeight * 9 / 2, strokePaint);
		return;
		}
		
		else if (board[4][10].toString().contains(currentMark)
		&& board[4][11].toString().contains(currentMark)
		&& board[4][12].toString().contains(currentMark)
		&& board[4][13].toString().contains(currentMark)
		&& board[4][14].toString().contains(currentMark)) {
		
		// Last window of row 4, columns 10 to 14.
		canvas.drawLine(cellWidth * 10,cellHeight * 9 / 2, cellWidth * 15,
			cellHeight * 9 / 2, strokePaint);
		return;
		}
		
		//horizontal 6 ------------------------------------------------------\\
		
		else if (board[5][0].toString().contains(currentMark)
		&& board[5][1].toString().contains(currentMark)
		&& board[5][2].toString().contains(currentMark)
		&& board[5][3].toString().contains(currentMark)
		&& board[5][4].toString().contains(currentMark)) {
		
		// Row 5 centre: cellHeight * 11 / 2, which is 363 with 66 px rows.
		canvas.drawLine(0, cellHeight * 11 / 2,
			cellWidth * 5, cellHeight * 11 / 2, strokePaint);
		return;
		}
		
		else if (board[5][1].toString().contains(currentMark)
		&& board[5][2].toString().contains(currentMark)
		&& board[5][3].toString().contains(currentMark)
		&& board[5][4].toString().contains(currentMark)
		&& board[5][5].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth,cellHeight * 11 / 2, cellWidth * 6,
			cellHeight * 11 / 2, strokePaint);
		return;
		}
		
		else if (board[5][2].toString().contains(currentMark)
		&& board[5][3].toString().contains(currentMark)
		&& board[5][4].toString().contains(currentMark)
		&& board[5][5].toString().contains(currentMark)
		&& board[5][6].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 2,cellHeight * 11 / 2, cellWidth * 7,
			cellHeight * 11 / 2, strokePaint);
		return;
		}
		
		else if (board[5][3].toString().contains(currentMark)
		&& board[5][4].toString().contains(currentMark)
		&& board[5][5].toString().contains(currentMark)
		&& board[5][6].toString().contains(currentMark)
		&& board[5][7].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 3,cellHeight * 11 / 2, cellWidth * 8,
			cellHeight * 11 / 2, strokePaint);
		return;
		}
		
		else if (board[5][4].toString().contains(currentMark)
		&& board[5][5].toString().contains(currentMark)
		&& board[5][6].toString().contains(currentMark)
		&& board[5][7].toString().contains(currentMark)
		&& board[5][8].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 4,cellHeight * 11 / 2, cellWidth * 9,
			cellHeight * 11 / 2, strokePaint);
		return;
		}
		
		else if (board[5][5].toString().contains(currentMark)
		&& board[5][6].toString().contains(currentMark)
		&& board[5][7].toString().contains(currentMark)
		&& board[5][8].toString().contains(currentMark)
		&& board[5][9].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 5,cellHeight * 11 / 2, cellWidth * 10,
			cellHeight * 11 / 2, strokePaint);
		return;
		}
		
		else if (board[5][6].toString().contains(currentMark)
		&& board[5][7].toString().contains(currentMark)
		&& board[5][8].toString().contains(currentMark)
		&& board[5][9].toString().contains(currentMark)
		&& board[5][10].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 6,cellHeight * 11 / 2, cellWidth * 11,
			cellHeight * 11 / 2, strokePaint);
		return;
		}
		
		else if (board[5][7].toString().contains(currentMark)
		&& board[5][8].toString().contains(currentMark)
		&& board[5][9].toString().contains(currentMark)
		&& board[5][10].toString().contains(currentMark)
		&& board[5][11].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 7,cellHeight * 11 / 2, cellWidth * 12,
			cellHeight * 11 / 2, strokePaint);
		return;
		}
		
		else if (board[5][8].toString().contains(currentMark)
		&& board[5][9].toString().contains(currentMark)
		&& board[5][10].toString().contains(currentMark)
		&& board[5][11].toString().contains(currentMark)
		&& board[5][12].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 8,cellHeight * 11 / 2, cellWidth * 13,
			cellHeight * 11 / 2, strokePaint);
		return;
		}
		
		else if (board[5][9].toString().contains(currentMark)
		&& board[5][10].toString().contains(currentMark)
		&& board[5][11].toString().contains(currentMark)
		&& board[5][12].toString().contains(currentMark)
		&& board[5][13].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 9,cellHeight * 11 / 2, cellWidth * 14,
			cellHeight * 11 / 2, strokePaint);
		return;
		}
		
		else if (board[5][10].toString().contains(currentMark)
		&& board[5][11].toString().contains(currentMark)
		&& board[5][12].toString().contains(currentMark)
		&& board[5][13].toString().contains(currentMark)
		&& board[5][14].toString().contains(currentMark)) {
		
		// Last window of row 5, columns 10 to 14.
		canvas.drawLine(cellWidth * 10,cellHeight * 11 / 2, cellWidth * 15,
			cellHeight * 11 / 2, strokePaint);
		return;
		}
		
		//horizontal 7 ------------------------------------------------------ \\
		
		else if (board[6][0].toString().contains(currentMark)
		&& board[6][1].toString().contains(currentMark)
		&& board[6][2].toString().contains(currentMark)
		&& board[6][3].toString().contains(currentMark)
		&& board[6][4].toString().contains(currentMark)) {
		
		// Row 6 centre: cellHeight * 13 / 2, which is 429 with 66 px rows.
		canvas.drawLine(0, cellHeight * 13 / 2,
			cellWidth * 5, cellHeight * 13 / 2, strokePaint);
		return;
		}
		
		else if (board[6][1].toString().contains(currentMark)
		&& board[6][2].toString().contains(currentMark)
		&& board[6][3].toString().contains(currentMark)
		&& board[6][4].toString().contains(currentMark)
		&& board[6][5].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth,cellHeight * 13 / 2, cellWidth * 6,
			cellHeight * 13 / 2, strokePaint);
		return;
		}
		
		else if (board[6][2].toString().contains(currentMark)
		&& board[6][3].toString().contains(currentMark)
		&& board[6][4].toString().contains(currentMark)
		&& board[6][5].toString().contains(currentMark)
		&& board[6][6].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 2,cellHeight * 13 / 2, cellWidth * 7,
			cellHeight * 13 / 2, strokePaint);
		return;
		}
		
		else if (board[6][3].toString().contains(currentMark)
		&& board[6][4].toString().contains(currentMark)
		&& board[6][5].toString().contains(currentMark)
		&& board[6][6].toString().contains(currentMark)
		&& board[6][7].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 3,cellHeight * 13 / 2, cellWidth * 8,
			cellHeight * 13 / 2, strokePaint);
		return;
		}
		
		else if (board[6][4].toString().contains(currentMark)
		&& board[6][5].toString().contains(currentMark)
		&& board[6][6].toString().contains(currentMark)
		&& board[6][7].toString().contains(currentMark)
		&& board[6][8].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 4,cellHeight * 13 / 2, cellWidth * 9,
			cellHeight * 13 / 2, strokePaint);
		return;
		}
		
		else if (board[6][5].toString().contains(currentMark)
		&& board[6][6].toString().contains(currentMark)
		&& board[6][7].toString().contains(currentMark)
		&& board[6][8].toString().contains(currentMark)
		&& board[6][9].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 5,cellHeight * 13 / 2, cellWidth * 10,
			cellHeight * 13 / 2, strokePaint);
		return;
		}
		
		else if (board[6][6].toString().contains(currentMark)
		&& board[6][7].toString().contains(currentMark)
		&& board[6][8].toString().contains(currentMark)
		&& board[6][9].toString().contains(currentMark)
		&& board[6][10].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 6,cellHeight * 13 / 2, cellWidth * 11,
			cellHeight * 13 / 2, strokePaint);
		return;
		}
		
		else if (board[6][7].toString().contains(currentMark)
		&& board[6][8].toString().contains(currentMark)
		&& board[6][9].toString().contains(currentMark)
		&& board[6][10].toString().contains(currentMark)
		&& board[6][11].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 7,cellHeight * 13 / 2, cellWidth * 12,
			cellHeight * 13 / 2, strokePaint);
		return;
		}
		
		else if (board[6][8].toString().contains(currentMark)
		&& board[6][9].toString().contains(currentMark)
		&& board[6][10].toString().contains(currentMark)
		&& board[6][11].toString().contains(currentMark)
		&& board[6][12].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 8,cellHeight * 13 / 2, cellWidth * 13,
			cellHeight * 13 / 2, strokePaint);
		return;
		}
		
		else if (board[6][9].toString().contains(currentMark)
		&& board[6][10].toString().contains(currentMark)
		&& board[6][11].toString().contains(currentMark)
		&& board[6][12].toString().contains(currentMark)
		&& board[6][13].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 9,cellHeight * 13 / 2, cellWidth * 14,
			cellHeight * 13 / 2, strokePaint);
		return;
		}
		
		else if (board[6][10].toString().contains(currentMark)
		&& board[6][11].toString().contains(currentMark)
		&& board[6][12].toString().contains(currentMark)
		&& board[6][13].toString().contains(currentMark)
		&& board[6][14].toString().contains(currentMark)) {
		
		// Last window of row 6, columns 10 to 14.
		canvas.drawLine(cellWidth * 10,cellHeight * 13 / 2, cellWidth * 15,
			cellHeight * 13 / 2, strokePaint);
		return;
		}
		
		//horizontal 8 ------------------------------------------------------ \\
		
		else if (board[7][0].toString().contains(currentMark)
		&& board[7][1].toString().contains(currentMark)
		&& board[7][2].toString().contains(currentMark)
		&& board[7][3].toString().contains(currentMark)
		&& board[7][4].toString().contains(currentMark)) {
		
		// Row 7 centre: cellHeight * 15 / 2, which is 495 with 66 px rows. This is the middle row
		// of the 15.
		canvas.drawLine(0, cellHeight * 15 / 2,
			cellWidth * 5, cellHeight * 15 / 2, strokePaint);
		return;
		}
		
		else if (board[7][1].toString().contains(currentMark)
		&& board[7][2].toString().contains(currentMark)
		&& board[7][3].toString().contains(currentMark)
		&& board[7][4].toString().contains(currentMark)
		&& board[7][5].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth,cellHeight * 15 / 2, cellWidth * 6,
			cellHeight * 15 / 2, strokePaint);
		return;
		}
		
		else if (board[7][2].toString().contains(currentMark)
		&& board[7][3].toString().contains(currentMark)
		&& board[7][4].toString().contains(currentMark)
		&& board[7][5].toString().contains(currentMark)
		&& board[7][6].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 2,cellHeight * 15 / 2, cellWidth * 7,
			cellHeight * 15 / 2, strokePaint);
		return;
		}
		
		else if (board[7][3].toString().contains(currentMark)
		&& board[7][4].toString().contains(currentMark)
		&& board[7][5].toString().contains(currentMark)
		&& board[7][6].toString().contains(currentMark)
		&& board[7][7].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 3,cellHeight * 15 / 2, cellWidth * 8,
			cellHeight * 15 / 2, strokePaint);
		return;
		}
		
		else if (board[7][4].toString().contains(currentMark)
		&& board[7][5].toString().contains(currentMark)
		&& board[7][6].toString().contains(currentMark)
		&& board[7][7].toString().contains(currentMark)
		&& board[7][8].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 4,cellHeight * 15 / 2, cellWidth * 9,
			cellHeight * 15 / 2, strokePaint);
		return;
		}
		
		else if (board[7][5].toString().contains(currentMark)
		&& board[7][6].toString().contains(currentMark)
		&& board[7][7].toString().contains(currentMark)
		&& board[7][8].toString().contains(currentMark)
		&& board[7][9].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 5,cellHeight * 15 / 2, cellWidth * 10,
			cellHeight * 15 / 2, strokePaint);
		return;
		}
		
		else if (board[7][6].toString().contains(currentMark)
		&& board[7][7].toString().contains(currentMark)
		&& board[7][8].toString().contains(currentMark)
		&& board[7][9].toString().contains(currentMark)
		&& board[7][10].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 6,cellHeight * 15 / 2, cellWidth * 11,
			cellHeight * 15 / 2, strokePaint);
		return;
		}
		
		else if (board[7][7].toString().contains(currentMark)
		&& board[7][8].toString().contains(currentMark)
		&& board[7][9].toString().contains(currentMark)
		&& board[7][10].toString().contains(currentMark)
		&& board[7][11].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 7,cellHeight * 15 / 2, cellWidth * 12,
			cellHeight * 15 / 2, strokePaint);
		return;
		}
		
		else if (board[7][8].toString().contains(currentMark)
		&& board[7][9].toString().contains(currentMark)
		&& board[7][10].toString().contains(currentMark)
		&& board[7][11].toString().contains(currentMark)
		&& board[7][12].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 8,cellHeight * 15 / 2, cellWidth * 13,
			cellHeight * 15 / 2, strokePaint);
		return;
		}
		
		else if (board[7][9].toString().contains(currentMark)
		&& board[7][10].toString().contains(currentMark)
		&& board[7][11].toString().contains(currentMark)
		&& board[7][12].toString().contains(currentMark)
		&& board[7][13].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 9,cellHeight * 15 / 2, cellWidth * 14,
			cellHeight * 15 / 2, strokePaint);
		return;
		}
		
		else if (board[7][10].toString().contains(currentMark)
		&& board[7][11].toString().contains(currentMark)
		&& board[7][12].toString().contains(currentMark)
		&& board[7][13].toString().contains(currentMark)
		&& board[7][14].toString().contains(currentMark)) {
		
		// Last window of row 7, columns 10 to 14.
		canvas.drawLine(cellWidth * 10,cellHeight * 15 / 2, cellWidth * 15,
			cellHeight * 15 / 2, strokePaint);
		return;
		}
		
		//horizontal 9 ------------------------------------------------------ \\
		
		else if (board[8][0].toString().contains(currentMark)
		&& board[8][1].toString().contains(currentMark)
		&& board[8][2].toString().contains(currentMark)
		&& board[8][3].toString().contains(currentMark)
		&& board[8][4].toString().contains(currentMark)) {
		
		// Row 8 centre: cellHeight * 17 / 2, which is 561 with 66 px rows.
		canvas.drawLine(0, cellHeight * 17 / 2,
			cellWidth * 5, cellHeight * 17 / 2, strokePaint);
		return;
		}
		
		else if (board[8][1].toString().contains(currentMark)
		&& board[8][2].toString().contains(currentMark)
		&& board[8][3].toString().contains(currentMark)
		&& board[8][4].toString().contains(currentMark)
		&& board[8][5].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth,cellHeight * 17 / 2, cellWidth * 6,
			cellHeight * 17 / 2, strokePaint);
		return;
		}
		
		else if (board[8][2].toString().contains(currentMark)
		&& board[8][3].toString().contains(currentMark)
		&& board[8][4].toString().contains(currentMark)
		&& board[8][5].toString().contains(currentMark)
		&& board[8][6].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 2,cellHeight * 17 / 2, cellWidth * 7,
			cellHeight * 17 / 2, strokePaint);
		return;
		}
		
		else if (board[8][3].toString().contains(currentMark)
		&& board[8][4].toString().contains(currentMark)
		&& board[8][5].toString().contains(currentMark)
		&& board[8][6].toString().contains(currentMark)
		&& board[8][7].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 3,cellHeight * 17 / 2, cellWidth * 8,
			cellHeight * 17 / 2, strokePaint);
		return;
		}
		
		else if (board[8][4].toString().contains(currentMark)
		&& board[8][5].toString().contains(currentMark)
		&& board[8][6].toString().contains(currentMark)
		&& board[8][7].toString().contains(currentMark)
		&& board[8][8].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 4,cellHeight * 17 / 2, cellWidth * 9,
			cellHeight * 17 / 2, strokePaint);
		return;
		}
		
		else if (board[8][5].toString().contains(currentMark)
		&& board[8][6].toString().contains(currentMark)
		&& board[8][7].toString().contains(currentMark)
		&& board[8][8].toString().contains(currentMark)
		&& board[8][9].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 5,cellHeight * 17 / 2, cellWidth * 10,
			cellHeight * 17 / 2, strokePaint);
		return;
		}
		
		else if (board[8][6].toString().contains(currentMark)
		&& board[8][7].toString().contains(currentMark)
		&& board[8][8].toString().contains(currentMark)
		&& board[8][9].toString().contains(currentMark)
		&& board[8][10].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 6,cellHeight * 17 / 2, cellWidth * 11,
			cellHeight * 17 / 2, strokePaint);
		return;
		}
		
		else if (board[8][7].toString().contains(currentMark)
		&& board[8][8].toString().contains(currentMark)
		&& board[8][9].toString().contains(currentMark)
		&& board[8][10].toString().contains(currentMark)
		&& board[8][11].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 7,cellHeight * 17 / 2, cellWidth * 12,
			cellHeight * 17 / 2, strokePaint);
		return;
		}
		
		else if (board[8][8].toString().contains(currentMark)
		&& board[8][9].toString().contains(currentMark)
		&& board[8][10].toString().contains(currentMark)
		&& board[8][11].toString().contains(currentMark)
		&& board[8][12].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 8,cellHeight * 17 / 2, cellWidth * 13,
			cellHeight * 17 / 2, strokePaint);
		return;
		}
		
		else if (board[8][9].toString().contains(currentMark)
		&& board[8][10].toString().contains(currentMark)
		&& board[8][11].toString().contains(currentMark)
		&& board[8][12].toString().contains(currentMark)
		&& board[8][13].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 9,cellHeight * 17 / 2, cellWidth * 14,
			cellHeight * 17 / 2, strokePaint);
		return;
		}
		
		else if (board[8][10].toString().contains(currentMark)
		&& board[8][11].toString().contains(currentMark)
		&& board[8][12].toString().contains(currentMark)
		&& board[8][13].toString().contains(currentMark)
		&& board[8][14].toString().contains(currentMark)) {
		
		// Last window of row 8, columns 10 to 14.
		canvas.drawLine(cellWidth * 10,cellHeight * 17 / 2, cellWidth * 15,
			cellHeight * 17 / 2, strokePaint);
		return;
		}
		
		//horizontal 10 ------------------------------------------------------ \\
		
		else if (board[9][0].toString().contains(currentMark)
		&& board[9][1].toString().contains(currentMark)
		&& board[9][2].toString().contains(currentMark)
		&& board[9][3].toString().contains(currentMark)
		&& board[9][4].toString().contains(currentMark)) {
		
		// Row 9 centre: cellHeight * 19 / 2, which is 627 with 66 px rows.
		canvas.drawLine(0, cellHeight * 19 / 2,
			cellWidth * 5, cellHeight * 19 / 2, strokePaint);
		return;
		}
		
		else if (board[9][1].toString().contains(currentMark)
		&& board[9][2].toString().contains(currentMark)
		&& board[9][3].toString().contains(currentMark)
		&& board[9][4].toString().contains(currentMark)
		&& board[9][5].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth,cellHeight * 19 / 2, cellWidth * 6,
			cellHeight * 19 / 2, strokePaint);
		return;
		}
		
		else if (board[9][2].toString().contains(currentMark)
		&& board[9][3].toString().contains(currentMark)
		&& board[9][4].toString().contains(currentMark)
		&& board[9][5].toString().contains(currentMark)
		&& board[9][6].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 2,cellHeight * 19 / 2, cellWidth * 7,
			cellHeight * 19 / 2, strokePaint);
		return;
		}
		
		else if (board[9][3].toString().contains(currentMark)
		&& board[9][4].toString().contains(currentMark)
		&& board[9][5].toString().contains(currentMark)
		&& board[9][6].toString().contains(currentMark)
		&& board[9][7].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 3,cellHeight * 19 / 2, cellWidth * 8,
			cellHeight * 19 / 2, strokePaint);
		return;
		}
		
		else if (board[9][4].toString().contains(currentMark)
		&& board[9][5].toString().contains(currentMark)
		&& board[9][6].toString().contains(currentMark)
		&& board[9][7].toString().contains(currentMark)
		&& board[9][8].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 4,cellHeight * 19 / 2, cellWidth * 9,
			cellHeight * 19 / 2, strokePaint);
		return;
		}
		
		else if (board[9][5].toString().contains(currentMark)
		&& board[9][6].toString().contains(currentMark)
		&& board[9][7].toString().contains(currentMark)
		&& board[9][8].toString().contains(currentMark)
		&& board[9][9].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 5,cellHeight * 19 / 2, cellWidth * 10,
			cellHeight * 19 / 2, strokePaint);
		return;
		}
		
		else if (board[9][6].toString().contains(currentMark)
		&& board[9][7].toString().contains(currentMark)
		&& board[9][8].toString().contains(currentMark)
		&& board[9][9].toString().contains(currentMark)
		&& board[9][10].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 6,cellHeight * 19 / 2, cellWidth * 11,
			cellHeight * 19 / 2, strokePaint);
		return;
		}
		
		else if (board[9][7].toString().contains(currentMark)
		&& board[9][8].toString().contains(currentMark)
		&& board[9][9].toString().contains(currentMark)
		&& board[9][10].toString().contains(currentMark)
		&& board[9][11].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 7,cellHeight * 19 / 2, cellWidth * 12,
			cellHeight * 19 / 2, strokePaint);
		return;
		}
		
		else if (board[9][8].toString().contains(currentMark)
		&& board[9][9].toString().contains(currentMark)
		&& board[9][10].toString().contains(currentMark)
		&& board[9][11].toString().contains(currentMark)
		&& board[9][12].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 8,cellHeight * 19 / 2, cellWidth * 13,
			cellHeight * 19 / 2, strokePaint);
		return;
		}
		
		else if (board[9][9].toString().contains(currentMark)
		&& board[9][10].toString().contains(currentMark)
		&& board[9][11].toString().contains(currentMark)
		&& board[9][12].toString().contains(currentMark)
		&& board[9][13].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 9,cellHeight * 19 / 2, cellWidth * 14,
			cellHeight * 19 / 2, strokePaint);
		return;
		}
		
		else if (board[9][10].toString().contains(currentMark)
		&& board[9][11].toString().contains(currentMark)
		&& board[9][12].toString().contains(currentMark)
		&& board[9][13].toString().contains(currentMark)
		&& board[9][14].toString().contains(currentMark)) {
		
		// Last window of row 9, columns 10 to 14.
		canvas.drawLine(cellWidth * 10,cellHeight * 19 / 2, cellWidth * 15,
			cellHeight * 19 / 2, strokePaint);
		return;
		}
		
		//horizontal 11 ------------------------------------------------------ \\
		
		else if (board[10][0].toString().contains(currentMark)
		&& board[10][1].toString().contains(currentMark)
		&& board[10][2].toString().contains(currentMark)
		&& board[10][3].toString().contains(currentMark)
		&& board[10][4].toString().contains(currentMark)) {
		
		// Row 10 centre: cellHeight * 21 / 2, which is 693 with 66 px rows.
		canvas.drawLine(0, cellHeight * 21 / 2,
			cellWidth * 5, cellHeight * 21 / 2, strokePaint);
		return;
		}
		
		else if (board[10][1].toString().contains(currentMark)
		&& board[10][2].toString().contains(currentMark)
		&& board[10][3].toString().contains(currentMark)
		&& board[10][4].toString().contains(currentMark)
		&& board[10][5].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth,cellHeight * 21 / 2, cellWidth * 6,
			cellHeight * 21 / 2, strokePaint);
		return;
		}
		
		else if (board[10][2].toString().contains(currentMark)
		&& board[10][3].toString().contains(currentMark)
		&& board[10][4].toString().contains(currentMark)
		&& board[10][5].toString().contains(currentMark)
		&& board[10][6].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 2,cellHeight * 21 / 2, cellWidth * 7,
			cellHeight * 21 / 2, strokePaint);
		return;
		}
		
		else if (board[10][3].toString().contains(currentMark)
		&& board[10][4].toString().contains(currentMark)
		&& board[10][5].toString().contains(currentMark)
		&& board[10][6].toString().contains(currentMark)
		&& board[10][7].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 3,cellHeight * 21 / 2, cellWidth * 8,
			cellHeight * 21 / 2, strokePaint);
		return;
		}
		
		else if (board[10][4].toString().contains(currentMark)
		&& board[10][5].toString().contains(currentMark)
		&& board[10][6].toString().contains(currentMark)
		&& board[10][7].toString().contains(currentMark)
		&& board[10][8].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 4,cellHeight * 21 / 2, cellWidth * 9,
			cellHeight * 21 / 2, strokePaint);
		return;
		}
		
		else if (board[10][5].toString().contains(currentMark)
		&& board[10][6].toString().contains(currentMark)
		&& board[10][7].toString().contains(currentMark)
		&& board[10][8].toString().contains(currentMark)
		&& board[10][9].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 5,cellHeight * 21 / 2, cellWidth * 10,
			cellHeight * 21 / 2, strokePaint);
		return;
		}
		
		else if (board[10][6].toString().contains(currentMark)
		&& board[10][7].toString().contains(currentMark)
		&& board[10][8].toString().contains(currentMark)
		&& board[10][9].toString().contains(currentMark)
		&& board[10][10].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 6,cellHeight * 21 / 2, cellWidth * 11,
			cellHeight * 21 / 2, strokePaint);
		return;
		}
		
		else if (board[10][7].toString().contains(currentMark)
		&& board[10][8].toString().contains(currentMark)
		&& board[10][9].toString().contains(currentMark)
		&& board[10][10].toString().contains(currentMark)
		&& board[10][11].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 7,cellHeight * 21 / 2, cellWidth * 12,
			cellHeight * 21 / 2, strokePaint);
		return;
		}
		
		else if (board[10][8].toString().contains(currentMark)
		&& board[10][9].toString().contains(currentMark)
		&& board[10][10].toString().contains(currentMark)
		&& board[10][11].toString().contains(currentMark)
		&& board[10][12].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 8,cellHeight * 21 / 2, cellWidth * 13,
			cellHeight * 21 / 2, strokePaint);
		return;
		}
		
		else if (board[10][9].toString().contains(currentMark)
		&& board[10][10].toString().contains(currentMark)
		&& board[10][11].toString().contains(currentMark)
		&& board[10][12].toString().contains(currentMark)
		&& board[10][13].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 9,cellHeight * 21 / 2, cellWidth * 14,
			cellHeight * 21 / 2, strokePaint);
		return;
		}
		
		else if (board[10][10].toString().contains(currentMark)
		&& board[10][11].toString().contains(currentMark)
		&& board[10][12].toString().contains(currentMark)
		&& board[10][13].toString().contains(currentMark)
		&& board[10][14].toString().contains(currentMark)) {
		
		// Last window of row 10, columns 10 to 14.
		canvas.drawLine(cellWidth * 10,cellHeight * 21 / 2, cellWidth * 15,
			cellHeight * 21 / 2, strokePaint);
		return;
		}
		
		//horizontal 12 ------------------------------------------------------ \\
		
		else if (board[11][0].toString().contains(currentMark)
		&& board[11][1].toString().contains(currentMark)
		&& board[11][2].toString().contains(currentMark)
		&& board[11][3].toString().contains(currentMark)
		&& board[11][4].toString().contains(currentMark)) {
		
		// Row 11 centre: cellHeight * 23 / 2, which is 759 with 66 px rows.
		canvas.drawLine(0, cellHeight * 23 / 2,
			cellWidth * 5, cellHeight * 23 / 2, strokePaint);
		return;
		}
		
		else if (board[11][1].toString().contains(currentMark)
		&& board[11][2].toString().contains(currentMark)
		&& board[11][3].toString().contains(currentMark)
		&& board[11][4].toString().contains(currentMark)
		&& board[11][5].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth,cellHeight * 23 / 2, cellWidth * 6,
			cellHeight * 23 / 2, strokePaint);
		return;
		}
		
		else if (board[11][2].toString().contains(currentMark)
		&& board[11][3].toString().contains(currentMark)
		&& board[11][4].toString().contains(currentMark)
		&& board[11][5].toString().contains(currentMark)
		&& board[11][6].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 2,cellHeight * 23 / 2, cellWidth * 7,
			cellHeight * 23 / 2, strokePaint);
		return;
		}
		
		else if (board[11][3].toString().contains(currentMark)
		&& board[11][4].toString().contains(currentMark)
		&& board[11][5].toString().contains(currentMark)
		&& board[11][6].toString().contains(currentMark)
		&& board[11][7].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 3,cellHeight * 23 / 2, cellWidth * 8,
			cellHeight * 23 / 2, strokePaint);
		return;
		}
		
		else if (board[11][4].toString().contains(currentMark)
		&& board[11][5].toString().contains(currentMark)
		&& board[11][6].toString().contains(currentMark)
		&& board[11][7].toString().contains(currentMark)
		&& board[11][8].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 4,cellHeight * 23 / 2, cellWidth * 9,
			cellHeight * 23 / 2, strokePaint);
		return;
		}
		
		else if (board[11][5].toString().contains(currentMark)
		&& board[11][6].toString().contains(currentMark)
		&& board[11][7].toString().contains(currentMark)
		&& board[11][8].toString().contains(currentMark)
		&& board[11][9].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 5,cellHeight * 23 / 2, cellWidth * 10,
			cellHeight * 23 / 2, strokePaint);
		return;
		}
		
		else if (board[11][6].toString().contains(currentMark)
		&& board[11][7].toString().contains(currentMark)
		&& board[11][8].toString().contains(currentMark)
		&& board[11][9].toString().contains(currentMark)
		&& board[11][10].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 6,cellHeight * 23 / 2, cellWidth * 11,
			cellHeight * 23 / 2, strokePaint);
		return;
		}
		
		else if (board[11][7].toString().contains(currentMark)
		&& board[11][8].toString().contains(currentMark)
		&& board[11][9].toString().contains(currentMark)
		&& board[11][10].toString().contains(currentMark)
		&& board[11][11].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 7,cellHeight * 23 / 2, cellWidth * 12,
			cellHeight * 23 / 2, strokePaint);
		return;
		}
		
		else if (board[11][8].toString().contains(currentMark)
		&& board[11][9].toString().contains(currentMark)
		&& board[11][10].toString().contains(currentMark)
		&& board[11][11].toString().contains(currentMark)
		&& board[11][12].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 8,cellHeight * 23 / 2, cellWidth * 13,
			cellHeight * 23 / 2, strokePaint);
		return;
		}
		
		else if (board[11][9].toString().contains(currentMark)
		&& board[11][10].toString().contains(currentMark)
		&& board[11][11].toString().contains(currentMark)
		&& board[11][12].toString().contains(currentMark)
		&& board[11][13].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 9,cellHeight * 23 / 2, cellWidth * 14,
			cellHeight * 23 / 2, strokePaint);
		return;
		}
		
		else if (board[11][10].toString().contains(currentMark)
		&& board[11][11].toString().contains(currentMark)
		&& board[11][12].toString().contains(currentMark)
		&& board[11][13].toString().contains(currentMark)
		&& board[11][14].toString().contains(currentMark)) {
		
		// Last window of row 11, columns 10 to 14.
		canvas.drawLine(cellWidth * 10,cellHeight * 23 / 2, cellWidth * 15,
			cellHeight * 23 / 2, strokePaint);
		return;
		}
		
		//horizontal 13 ------------------------------------------------------ \\
		
		else if (board[12][0].toString().contains(currentMark)
		&& board[12][1].toString().contains(currentMark)
		&& board[12][2].toString().contains(currentMark)
		&& board[12][3].toString().contains(currentMark)
		&& board[12][4].toString().contains(currentMark)) {
		
		// Row 12 centre: cellHeight * 25 / 2, which is 825 with 66 px rows.
		canvas.drawLine(0, cellHeight * 25 / 2,
			cellWidth * 5, cellHeight * 25 / 2, strokePaint);
		return;
		}
		
		else if (board[12][1].toString().contains(currentMark)
		&& board[12][2].toString().contains(currentMark)
		&& board[12][3].toString().contains(currentMark)
		&& board[12][4].toString().contains(currentMark)
		&& board[12][5].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth,cellHeight * 25 / 2, cellWidth * 6,
			cellHeight * 25 / 2, strokePaint);
		return;
		}
		
		else if (board[12][2].toString().contains(currentMark)
		&& board[12][3].toString().contains(currentMark)
		&& board[12][4].toString().contains(currentMark)
		&& board[12][5].toString().contains(currentMark)
		&& board[12][6].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 2,cellHeight * 25 / 2, cellWidth * 7,
			cellHeight * 25 / 2, strokePaint);
		return;
		}
		
		else if (board[12][3].toString().contains(currentMark)
		&& board[12][4].toString().contains(currentMark)
		&& board[12][5].toString().contains(currentMark)
		&& board[12][6].toString().contains(currentMark)
		&& board[12][7].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 3,cellHeight * 25 / 2, cellWidth * 8,
			cellHeight * 25 / 2, strokePaint);
		return;
		}
		
		else if (board[12][4].toString().contains(currentMark)
		&& board[12][5].toString().contains(currentMark)
		&& board[12][6].toString().contains(currentMark)
		&& board[12][7].toString().contains(currentMark)
		&& board[12][8].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 4,cellHeight * 25 / 2, cellWidth * 9,
			cellHeight * 25 / 2, strokePaint);
		return;
		}
		
		else if (board[12][5].toString().contains(currentMark)
		&& board[12][6].toString().contains(currentMark)
		&& board[12][7].toString().contains(currentMark)
		&& board[12][8].toString().contains(currentMark)
		&& board[12][9].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 5,cellHeight * 25 / 2, cellWidth * 10,
			cellHeight * 25 / 2, strokePaint);
		return;
		}
		
		else if (board[12][6].toString().contains(currentMark)
		&& board[12][7].toString().contains(currentMark)
		&& board[12][8].toString().contains(currentMark)
		&& board[12][9].toString().contains(currentMark)
		&& board[12][10].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 6,cellHeight * 25 / 2, cellWidth * 11,
			cellHeight * 25 / 2, strokePaint);
		return;
		}
		
		else if (board[12][7].toString().contains(currentMark)
		&& board[12][8].toString().contains(currentMark)
		&& board[12][9].toString().contains(currentMark)
		&& board[12][10].toString().contains(currentMark)
		&& board[12][11].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 7,cellHeight * 25 / 2, cellWidth * 12,
			cellHeight * 25 / 2, strokePaint);
		return;
		}
		
		else if (board[12][8].toString().contains(currentMark)
		&& board[12][9].toString().contains(currentMark)
		&& board[12][10].toString().contains(currentMark)
		&& board[12][11].toString().contains(currentMark)
		&& board[12][12].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 8,cellHeight * 25 / 2, cellWidth * 13,
			cellHeight * 25 / 2, strokePaint);
		return;
		}
		
		else if (board[12][9].toString().contains(currentMark)
		&& board[12][10].toString().contains(currentMark)
		&& board[12][11].toString().contains(currentMark)
		&& board[12][12].toString().contains(currentMark)
		&& board[12][13].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 9,cellHeight * 25 / 2, cellWidth * 14,
			cellHeight * 25 / 2, strokePaint);
		return;
		}
		
		else if (board[12][10].toString().contains(currentMark)
		&& board[12][11].toString().contains(currentMark)
		&& board[12][12].toString().contains(currentMark)
		&& board[12][13].toString().contains(currentMark)
		&& board[12][14].toString().contains(currentMark)) {
		
		// Last window of row 12, columns 10 to 14.
		canvas.drawLine(cellWidth * 10,cellHeight * 25 / 2, cellWidth * 15,
			cellHeight * 25 / 2, strokePaint);
		return;
		}
		
		//horizontal 14 ------------------------------------------------------ \\
		
		else if (board[13][0].toString().contains(currentMark)
		&& board[13][1].toString().contains(currentMark)
		&& board[13][2].toString().contains(currentMark)
		&& board[13][3].toString().contains(currentMark)
		&& board[13][4].toString().contains(currentMark)) {
		
		// Row 13 centre: cellHeight * 27 / 2, which is 891 with 66 px rows.
		canvas.drawLine(0, cellHeight * 27 / 2,
			cellWidth * 5, cellHeight * 27 / 2, strokePaint);
		return;
		}
		
		else if (board[13][1].toString().contains(currentMark)
		&& board[13][2].toString().contains(currentMark)
		&& board[13][3].toString().contains(currentMark)
		&& board[13][4].toString().contains(currentMark)
		&& board[13][5].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth,cellHeight * 27 / 2, cellWidth * 6,
			cellHeight * 27 / 2, strokePaint);
		return;
		}
		
		else if (board[13][2].toString().contains(currentMark)
		&& board[13][3].toString().contains(currentMark)
		&& board[13][4].toString().contains(currentMark)
		&& board[13][5].toString().contains(currentMark)
		&& board[13][6].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 2,cellHeight * 27 / 2, cellWidth * 7,
			cellHeight * 27 / 2, strokePaint);
		return;
		}
		
		else if (board[13][3].toString().contains(currentMark)
		&& board[13][4].toString().contains(currentMark)
		&& board[13][5].toString().contains(currentMark)
		&& board[13][6].toString().contains(currentMark)
		&& board[13][7].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 3,cellHeight * 27 / 2, cellWidth * 8,
			cellHeight * 27 / 2, strokePaint);
		return;
		}
		
		else if (board[13][4].toString().contains(currentMark)
		&& board[13][5].toString().contains(currentMark)
		&& board[13][6].toString().contains(currentMark)
		&& board[13][7].toString().contains(currentMark)
		&& board[13][8].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 4,cellHeight * 27 / 2, cellWidth * 9,
			cellHeight * 27 / 2, strokePaint);
		return;
		}
		
		else if (board[13][5].toString().contains(currentMark)
		&& board[13][6].toString().contains(currentMark)
		&& board[13][7].toString().contains(currentMark)
		&& board[13][8].toString().contains(currentMark)
		&& board[13][9].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 5,cellHeight * 27 / 2, cellWidth * 10,
			cellHeight * 27 / 2, strokePaint);
		return;
		}
		
		else if (board[13][6].toString().contains(currentMark)
		&& board[13][7].toString().contains(currentMark)
		&& board[13][8].toString().contains(currentMark)
		&& board[13][9].toString().contains(currentMark)
		&& board[13][10].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 6,cellHeight * 27 / 2, cellWidth * 11,
			cellHeight * 27 / 2, strokePaint);
		return;
		}
		
		else if (board[13][7].toString().contains(currentMark)
		&& board[13][8].toString().contains(currentMark)
		&& board[13][9].toString().contains(currentMark)
		&& board[13][10].toString().contains(currentMark)
		&& board[13][11].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 7,cellHeight * 27 / 2, cellWidth * 12,
			cellHeight * 27 / 2, strokePaint);
		return;
		}
		
		else if (board[13][8].toString().contains(currentMark)
		&& board[13][9].toString().contains(currentMark)
		&& board[13][10].toString().contains(currentMark)
		&& board[13][11].toString().contains(currentMark)
		&& board[13][12].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 8,cellHeight * 27 / 2, cellWidth * 13,
			cellHeight * 27 / 2, strokePaint);
		return;
		}
		
		else if (board[13][9].toString().contains(currentMark)
		&& board[13][10].toString().contains(currentMark)
		&& board[13][11].toString().contains(currentMark)
		&& board[13][12].toString().contains(currentMark)
		&& board[13][13].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 9,cellHeight * 27 / 2, cellWidth * 14,
			cellHeight * 27 / 2, strokePaint);
		return;
		}
		
		else if (board[13][10].toString().contains(currentMark)
		&& board[13][11].toString().contains(currentMark)
		&& board[13][12].toString().contains(currentMark)
		&& board[13][13].toString().contains(currentMark)
		&& board[13][14].toString().contains(currentMark)) {
		
		// Last window of row 13, columns 10 to 14.
		canvas.drawLine(cellWidth * 10,cellHeight * 27 / 2, cellWidth * 15,
			cellHeight * 27 / 2, strokePaint);
		return;
		}
		
		//horizontal 15 ------------------------------------------------------ \\
		
		else if (board[14][0].toString().contains(currentMark)
		&& board[14][1].toString().contains(currentMark)
		&& board[14][2].toString().contains(currentMark)
		&& board[14][3].toString().contains(currentMark)
		&& board[14][4].toString().contains(currentMark)) {
		
		// Row 14 centre: cellHeight * 29 / 2, which is 957 with 66 px rows. That is 33 px above
		// the grid's bottom edge at 990.
		canvas.drawLine(0, cellHeight * 29 / 2,
			cellWidth * 5, cellHeight * 29 / 2, strokePaint);
		return;
		}
		
		else if (board[14][1].toString().contains(currentMark)
		&& board[14][2].toString().contains(currentMark)
		&& board[14][3].toString().contains(currentMark)
		&& board[14][4].toString().contains(currentMark)
		&& board[14][5].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth,cellHeight * 29 / 2, cellWidth * 6,
			cellHeight * 29 / 2, strokePaint);
		return;
		}
		
		else if (board[14][2].toString().contains(currentMark)
		&& board[14][3].toString().contains(currentMark)
		&& board[14][4].toString().contains(currentMark)
		&& board[14][5].toString().contains(currentMark)
		&& board[14][6].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 2,cellHeight * 29 / 2, cellWidth * 7,
			cellHeight * 29 / 2, strokePaint);
		return;
		}
		
		else if (board[14][3].toString().contains(currentMark)
		&& board[14][4].toString().contains(currentMark)
		&& board[14][5].toString().contains(currentMark)
		&& board[14][6].toString().contains(currentMark)
		&& board[14][7].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 3,cellHeight * 29 / 2, cellWidth * 8,
			cellHeight * 29 / 2, strokePaint);
		return;
		}
		
		else if (board[14][4].toString().contains(currentMark)
		&& board[14][5].toString().contains(currentMark)
		&& board[14][6].toString().contains(currentMark)
		&& board[14][7].toString().contains(currentMark)
		&& board[14][8].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 4,cellHeight * 29 / 2, cellWidth * 9,
			cellHeight * 29 / 2, strokePaint);
		return;
		}
		
		else if (board[14][5].toString().contains(currentMark)
		&& board[14][6].toString().contains(currentMark)
		&& board[14][7].toString().contains(currentMark)
		&& board[14][8].toString().contains(currentMark)
		&& board[14][9].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 5,cellHeight * 29 / 2, cellWidth * 10,
			cellHeight * 29 / 2, strokePaint);
		return;
		}
		
		else if (board[14][6].toString().contains(currentMark)
		&& board[14][7].toString().contains(currentMark)
		&& board[14][8].toString().contains(currentMark)
		&& board[14][9].toString().contains(currentMark)
		&& board[14][10].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 6,cellHeight * 29 / 2, cellWidth * 11,
			cellHeight * 29 / 2, strokePaint);
		return;
		}
		
		else if (board[14][7].toString().contains(currentMark)
		&& board[14][8].toString().contains(currentMark)
		&& board[14][9].toString().contains(currentMark)
		&& board[14][10].toString().contains(currentMark)
		&& board[14][11].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 7,cellHeight * 29 / 2, cellWidth * 12,
			cellHeight * 29 / 2, strokePaint);
		return;
		}
		
		else if (board[14][8].toString().contains(currentMark)
		&& board[14][9].toString().contains(currentMark)
		&& board[14][10].toString().contains(currentMark)
		&& board[14][11].toString().contains(currentMark)
		&& board[14][12].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 8,cellHeight * 29 / 2, cellWidth * 13,
			cellHeight * 29 / 2, strokePaint);
		return;
		}
		
		else if (board[14][9].toString().contains(currentMark)
		&& board[14][10].toString().contains(currentMark)
		&& board[14][11].toString().contains(currentMark)
		&& board[14][12].toString().contains(currentMark)
		&& board[14][13].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 9,cellHeight * 29 / 2, cellWidth * 14,
			cellHeight * 29 / 2, strokePaint);
		return;
		}
		
		else if (board[14][10].toString().contains(currentMark)
		&& board[14][11].toString().contains(currentMark)
		&& board[14][12].toString().contains(currentMark)
		&& board[14][13].toString().contains(currentMark)
		&& board[14][14].toString().contains(currentMark)) {
		
		// The final check of all 165. With 66 px cells, it strikes x = 660 to 990 at y = 957. If
		// this fails too, the method draws nothing and leaves only currentMark, cellWidth,
		// cellHeight and the strokePaint colour changed.
		canvas.drawLine(cellWidth * 10,cellHeight * 29 / 2, cellWidth * 15,
			cellHeight * 29 / 2, strokePaint);
		return;
		}

	}
}
