package com.gallenor.vapps.tictactoe;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.AsyncTask;
import android.view.View;

/**
 * The game view. It holds the 15 by 15 board and paints over it, including the line through a
 * winning run of five.
 */
public class Mygame extends View
{
	/**
	 * Indexed as board[row][column], since the first index picks the y position of the drawn line.
	 * It starts as null. drawWinLine2 reads every index from 0 to 14 in both dimensions and calls
	 * toString on each cell, so it needs a full 15 by 15 array with no null cells. Anything
	 * smaller makes it throw.
	 */
	public Mark[ ][ ] board = null;
	/**
	 * The size of 15 is also written out as literal indices throughout drawWinLine2. Changing
	 * columns or rows here alters the cell size but not which cells are checked.
	 */
	int columns = 15;
	int rows = 15;
	/**
	 * Written by drawWinLine2 on each call, so they hold the sizes from the most recent call.
	 * Before any call they are 0.
	 */
	int cellWidth, cellHeight;
	/**
	 * Shared and mutated. drawWinLine2 sets its colour for the current player before scanning, so
	 * anything drawn with this paint afterwards uses that colour unless it sets its own. It must
	 * be assigned before drawWinLine2 runs, because the colour is set on it unconditionally.
	 */
	Paint paint;
	/**
	 * Starts true, so the first call checks O's runs. drawWinLine2 only reads it; it never flips
	 * the turn.
	 */
	boolean oTurn = true;
	/**
	 * Overwritten at the start of every drawWinLine2 call with "O" or "X". Its value only reflects
	 * the turn as of the most recent call.
	 */
	String currentMark;
	boolean connected2;
	
	/**
	 * Sends the win message through writer as an AsyncTask. doInBackground then runs off the main
	 * thread, where Android does not allow network I/O. As a non-static inner class, it reaches
	 * writer through its enclosing Mygame instance.
	 */
	class SendWinTask extends AsyncTask<String, Void, Boolean> 
	{
		/**
		 * The Boolean result is true when both the write and the flush returned without throwing,
		 * and false otherwise. The String arguments passed to execute are not read.
		 */
		@Override
		protected Boolean doInBackground(String... params){
			// One try block covers both the write and the flush, so a failure in either produces
			// the same false result.
			try 
			{
				// The exact text WIN, followed by a line separator, is what is sent. Whatever
				// reads this stream has to match that spelling and line ending.
				writer.println("WIN");
				// Forces the line out right away instead of leaving it in a buffer until more
				// output arrives.
				writer.flush();
			} 
			catch (Exception e) 
			{
				
				// The failure is only logged as a stack trace. The method then reports it through
				// the false return value rather than rethrowing it.
				e.printStackTrace();
				// false covers any exception type thrown by the write or the flush, not only I/O
				// errors.
				return false;
			}
			
			// true only means no exception was thrown locally. It does not show that the other end
			// received or read the message.
			return true;
			}
		}

// Draws a line through the first five marks in a row found for the current player
public void drawWinLine2(Canvas canvas){
	
    
	// Recomputed on every call so a resized view still maps cells to pixels. Integer division
	// drops the remainder: a 1000 px wide view gives 1000/15 = 66, so the grid spans 990 px and
	// the last 10 px are never reached. Before layout the size is 0, both values are 0, and every
	// line collapses to the origin.
	cellWidth = getWidth()/columns;
	cellHeight = getHeight()/rows;
	
    
    // The colour and mark are chosen before any cell is checked. When no run is found, paint still
    // keeps the new colour and currentMark still keeps the new letter.
    if (oTurn)
    {
    	// Cells are matched with contains, not equals. A cell counts for O whenever its toString
    	// text includes the letter O anywhere.
    	currentMark = "O";
    	// parseColor accepts the "#rrggbb" form used here. A malformed string would throw
    	// IllegalArgumentException here, before any line is drawn.
    	paint.setColor(Color.parseColor("#2b65d0"));
    
    }
    else
    {
    	// Same substring rule as for O: any cell whose text includes X counts toward the run.
    	currentMark = "X";
    	// Set on the shared paint, so it stays in effect after this method returns.
    	paint.setColor(Color.parseColor("#c73a4f"));
    }
    
    // horizontal row checks (row 0)
    if (board[0][0].toString().contains(currentMark) && board[0][1].toString().contains(currentMark) && board[0][2].toString().contains(currentMark) && board[0][3].toString().contains(currentMark) && board[0][4].toString().contains(currentMark))
        canvas.drawLine(0, cellHeight/2, cellWidth*5, cellHeight/2, paint);
    else if (board[0][1].toString().contains(currentMark) && board[0][2].toString().contains(currentMark) && board[0][3].toString().contains(currentMark) && board[0][4].toString().contains(currentMark) && board[0][5].toString().contains(currentMark))
        canvas.drawLine(cellWidth, cellHeight/2, cellWidth*6, cellHeight/2, paint);
    else if (board[0][2].toString().contains(currentMark) && board[0][3].toString().contains(currentMark) && board[0][4].toString().contains(currentMark) && board[0][5].toString().contains(currentMark) && board[0][6].toString().contains(currentMark))
        canvas.drawLine(cellWidth*2, cellHeight/2, cellWidth*7, cellHeight/2, paint);
    else if (board[0][3].toString().contains(currentMark) && board[0][4].toString().contains(currentMark) && board[0][5].toString().contains(currentMark) && board[0][6].toString().contains(currentMark) && board[0][7].toString().contains(currentMark))
        canvas.drawLine(cellWidth*3, cellHeight/2, cellWidth*8, cellHeight/2, paint);
    else if (board[0][4].toString().contains(currentMark) && board[0][5].toString().contains(currentMark) && board[0][6].toString().contains(currentMark) && board[0][7].toString().contains(currentMark) && board[0][8].toString().contains(currentMark))
        canvas.drawLine(cellWidth*4, cellHeight/2, cellWidth*9, cellHeight/2, paint);
    else if (board[0][5].toString().contains(currentMark) && board[0][6].toString().contains(currentMark) && board[0][7].toString().contains(currentMark) && board[0][8].toString().contains(currentMark) && board[0][9].toString().contains(currentMark))
        canvas.drawLine(cellWidth*5, cellHeight/2, cellWidth*10, cellHeight/2, paint);
    else if (board[0][6].toString().contains(currentMark) && board[0][7].toString().contains(currentMark) && board[0][8].toString().contains(currentMark) && board[0][9].toString().contains(currentMark) && board[0][10].toString().contains(currentMark))
        canvas.drawLine(cellWidth*6, cellHeight/2, cellWidth*11, cellHeight/2, paint);
    else if (board[0][7].toString().contains(currentMark) && board[0][8].toString().contains(currentMark) && board[0][9].toString().contains(currentMark) && board[0][10].toString().contains(currentMark) && board[0][11].toString().contains(currentMark))
        canvas.drawLine(cellWidth*7, cellHeight/2, cellWidth*12, cellHeight/2, paint);
    else if (board[0][8].toString().contains(currentMark) && board[0][9].toString().contains(currentMark) && board[0][10].toString().contains(currentMark) && board[0][11].toString().contains(currentMark) && board[0][12].toString().contains(currentMark))
        canvas.drawLine(cellWidth*8, cellHeight/2, cellWidth*13, cellHeight/2, paint);
    else if (board[0][9].toString().contains(currentMark) && board[0][10].toString().contains(currentMark) && board[0][11].toString().contains(currentMark) && board[0][12].toString().contains(currentMark) && board[0][13].toString().contains(currentMark))
        canvas.drawLine(cellWidth*9, cellHeight/2, cellWidth*14, cellHeight/2, paint);
    else if (board[0][10].toString().contains(currentMark) && board[0][11].toString().contains(currentMark) && board[0][12].toString().contains(currentMark) && board[0][13].toString().contains(currentMark) && board[0][14].toString().contains(currentMark))
        canvas.drawLine(cellWidth*10, cellHeight/2, cellWidth*15, cellHeight/2, paint);
    
    // horizontal row checks (row 1)
    else if (board[1][0].toString().contains(currentMark) && board[1][1].toString().contains(currentMark) && board[1][2].toString().contains(currentMark) && board[1][3].toString().contains(currentMark) && board[1][4].toString().contains(currentMark))
        canvas.drawLine(0, cellHeight*3/2, cellWidth*5, cellHeight*3/2, paint);
    else if (board[1][1].toString().contains(currentMark) && board[1][2].toString().contains(currentMark) && board[1][3].toString().contains(currentMark) && board[1][4].toString().contains(currentMark) && board[1][5].toString().contains(currentMark))
        canvas.drawLine(cellWidth, cellHeight*3/2, cellWidth*6, cellHeight*3/2, paint);
    else if (board[1][2].toString().contains(currentMark) && board[1][3].toString().contains(currentMark) && board[1][4].toString().contains(currentMark) && board[1][5].toString().contains(currentMark) && board[1][6].toString().contains(currentMark))
        canvas.drawLine(cellWidth*2, cellHeight*3/2, cellWidth*7, cellHeight*3/2, paint);
    else if (board[1][3].toString().contains(currentMark) && board[1][4].toString().contains(currentMark) && board[1][5].toString().contains(currentMark) && board[1][6].toString().contains(currentMark) && board[1][7].toString().contains(currentMark))
        canvas.drawLine(cellWidth*3, cellHeight*3/2, cellWidth*8, cellHeight*3/2, paint);
    else if (board[1][4].toString().contains(currentMark) && board[1][5].toString().contains(currentMark) && board[1][6].toString().contains(currentMark) && board[1][7].toString().contains(currentMark) && board[1][8].toString().contains(currentMark))
        canvas.drawLine(cellWidth*4, cellHeight*3/2, cellWidth*9, cellHeight*3/2, paint);
    else if (board[1][5].toString().contains(currentMark) && board[1][6].toString().contains(currentMark) && board[1][7].toString().contains(currentMark) && board[1][8].toString().contains(currentMark) && board[1][9].toString().contains(currentMark))
        canvas.drawLine(cellWidth*5, cellHeight*3/2, cellWidth*10, cellHeight*3/2, paint);
    else if (board[1][6].toString().contains(currentMark) && board[1][7].toString().contains(currentMark) && board[1][8].toString().contains(currentMark) && board[1][9].toString().contains(currentMark) && board[1][10].toString().contains(currentMark))
        canvas.drawLine(cellWidth*6, cellHeight*3/2, cellWidth*11, cellHeight*3/2, paint);
    else if (board[1][7].toString().contains(currentMark) && board[1][8].toString().contains(currentMark) && board[1][9].toString().contains(currentMark) && board[1][10].toString().contains(currentMark) && board[1][11].toString().contains(currentMark))
        canvas.drawLine(cellWidth*7, cellHeight*3/2, cellWidth*12, cellHeight*3/2, paint);
    else if (board[1][8].toString().contains(currentMark) && board[1][9].toString().contains(currentMark) && board[1][10].toString().contains(currentMark) && board[1][11].toString().contains(currentMark) && board[1][12].toString().contains(currentMark))
        canvas.drawLine(cellWidth*8, cellHeight*3/2, cellWidth*13, cellHeight*3/2, paint);
    else if (board[1][9].toString().contains(currentMark) && board[1][10].toString().contains(currentMark) && board[1][11].toString().contains(currentMark) && board[1][12].toString().contains(currentMark) && board[1][13].toString().contains(currentMark))
        canvas.drawLine(cellWidth*9, cellHeight*3/2, cellWidth*14, cellHeight*3/2, paint);
    else if (board[1][10].toString().contains(currentMark) && board[1][11].toString().contains(currentMark) && board[1][12].toString().contains(currentMark) && board[1][13].toString().contains(currentMark) && board[1][14].toString().contains(currentMark))
        canvas.drawLine(cellWidth*10, cellHeight*3/2, cellWidth*15, cellHeight*3/2, paint);
    
    // horizontal row checks (row 2)
    else if (board[2][0].toString().contains(currentMark) && board[2][1].toString().contains(currentMark) && board[2][2].toString().contains(currentMark) && board[2][3].toString().contains(currentMark) && board[2][4].toString().contains(currentMark))
        canvas.drawLine(0, cellHeight*5/2, cellWidth*5, cellHeight*5/2, paint);
    else if (board[2][1].toString().contains(currentMark) && board[2][2].toString().contains(currentMark) && board[2][3].toString().contains(currentMark) && board[2][4].toString().contains(currentMark) && board[2][5].toString().contains(currentMark))
        canvas.drawLine(cellWidth, cellHeight*5/2, cellWidth*6, cellHeight*5/2, paint);
    else if (board[2][2].toString().contains(currentMark) && board[2][3].toString().contains(currentMark) && board[2][4].toString().contains(currentMark) && board[2][5].toString().contains(currentMark) && board[2][6].toString().contains(currentMark))
        canvas.drawLine(cellWidth*2, cellHeight*5/2, cellWidth*7, cellHeight*5/2, paint);
    else if (board[2][3].toString().contains(currentMark) && board[2][4].toString().contains(currentMark) && board[2][5].toString().contains(currentMark) && board[2][6].toString().contains(currentMark) && board[2][7].toString().contains(currentMark))
        canvas.drawLine(cellWidth*3, cellHeight*5/2, cellWidth*8, cellHeight*5/2, paint);
    else if (board[2][4].toString().contains(currentMark) && board[2][5].toString().contains(currentMark) && board[2][6].toString().contains(currentMark) && board[2][7].toString().contains(currentMark) && board[2][8].toString().contains(currentMark))
        canvas.drawLine(cellWidth*4, cellHeight*5/2, cellWidth*9, cellHeight*5/2, paint);
    else if (board[2][5].toString().contains(currentMark) && board[2][6].toString().contains(currentMark) && board[2][7].toString().contains(currentMark) && board[2][8].toString().contains(currentMark) && board[2][9].toString().contains(currentMark))
        canvas.drawLine(cellWidth*5, cellHeight*5/2, cellWidth*10, cellHeight*5/2, paint);
    else if (board[2][6].toString().contains(currentMark) && board[2][7].toString().contains(currentMark) && board[2][8].toString().contains(currentMark) && board[2][9].toString().contains(currentMark) && board[2][10].toString().contains(currentMark))
        canvas.drawLine(cellWidth*6, cellHeight*5/2, cellWidth*11, cellHeight*5/2, paint);
    else if (board[2][7].toString().contains(currentMark) && board[2][8].toString().contains(currentMark) && board[2][9].toString().contains(currentMark) && board[2][10].toString().contains(currentMark) && board[2][11].toString().contains(currentMark))
        canvas.drawLine(cellWidth*7, cellHeight*5/2, cellWidth*12, cellHeight*5/2, paint);
    else if (board[2][8].toString().contains(currentMark) && board[2][9].toString().contains(currentMark) && board[2][10].toString().contains(currentMark) && board[2][11].toString().contains(currentMark) && board[2][12].toString().contains(currentMark))
        canvas.drawLine(cellWidth*8, cellHeight*5/2, cellWidth*13, cellHeight*5/2, paint);
    else if (board[2][9].toString().contains(currentMark) && board[2][10].toString().contains(currentMark) && board[2][11].toString().contains(currentMark) && board[2][12].toString().contains(currentMark) && board[2][13].toString().contains(currentMark))
        canvas.drawLine(cellWidth*9, cellHeight*5/2, cellWidth*14, cellHeight*5/2, paint);
    else if (board[2][10].toString().contains(currentMark) && board[2][11].toString().contains(currentMark) && board[2][12].toString().contains(currentMark) && board[2][13].toString().contains(currentMark) && board[2][14].toString().contains(currentMark))
        canvas.drawLine(cellWidth*10, cellHeight*5/2, cellWidth*15, cellHeight*5/2, paint);
    
    // horizontal row checks (row 3)
    else if (board[3][0].toString().contains(currentMark) && board[3][1].toString().contains(currentMark) && board[3][2].toString().contains(currentMark) && board[3][3].toString().contains(currentMark) && board[3][4].toString().contains(currentMark))
        canvas.drawLine(0, cellHeight*7/2, cellWidth*5, cellHeight*7/2, paint);
    else if (board[3][1].toString().contains(currentMark) && board[3][2].toString().contains(currentMark) && board[3][3].toString().contains(currentMark) && board[3][4].toString().contains(currentMark) && board[3][5].toString().contains(currentMark))
        canvas.drawLine(cellWidth, cellHeight*7/2, cellWidth*6, cellHeight*7/2, paint);
    else if (board[3][2].toString().contains(currentMark) && board[3][3].toString().contains(currentMark) && board[3][4].toString().contains(currentMark) && board[3][5].toString().contains(currentMark) && board[3][6].toString().contains(currentMark))
        canvas.drawLine(cellWidth*2, cellHeight*7/2, cellWidth*7, cellHeight*7/2, paint);
    else if (board[3][3].toString().contains(currentMark) && board[3][4].toString().contains(currentMark) && board[3][5].toString().contains(currentMark) && board[3][6].toString().contains(currentMark) && board[3][7].toString().contains(currentMark))
        canvas.drawLine(cellWidth*3, cellHeight*7/2, cellWidth*8, cellHeight*7/2, paint);
    else if (board[3][4].toString().contains(currentMark) && board[3][5].toString().contains(currentMark) && board[3][6].toString().contains(currentMark) && board[3][7].toString().contains(currentMark) && board[3][8].toString().contains(currentMark))
        canvas.drawLine(cellWidth*4, cellHeight*7/2, cellWidth*9, cellHeight*7/2, paint);
    else if (board[3][5].toString().contains(currentMark) && board[3][6].toString().contains(currentMark) && board[3][7].toString().contains(currentMark) && board[3][8].toString().contains(currentMark) && board[3][9].toString().contains(currentMark))
        canvas.drawLine(cellWidth*5, cellHeight*7/2, cellWidth*10, cellHeight*7/2, paint);
    else if (board[3][6].toString().contains(currentMark) && board[3][7].toString().contains(currentMark) && board[3][8].toString().contains(currentMark) && board[3][9].toString().contains(currentMark) && board[3][10].toString().contains(currentMark))
        canvas.drawLine(cellWidth*6, cellHeight*7/2, cellWidth*11, cellHeight*7/2, paint);
    else if (board[3][7].toString().contains(currentMark) && board[3][8].toString().contains(currentMark) && board[3][9].toString().contains(currentMark) && board[3][10].toString().contains(currentMark) && board[3][11].toString().contains(currentMark))
        canvas.drawLine(cellWidth*7, cellHeight*7/2, cellWidth*12, cellHeight*7/2, paint);
    else if (board[3][8].toString().contains(currentMark) && board[3][9].toString().contains(currentMark) && board[3][10].toString().contains(currentMark) && board[3][11].toString().contains(currentMark) && board[3][12].toString().contains(currentMark))
        canvas.drawLine(cellWidth*8, cellHeight*7/2, cellWidth*13, cellHeight*7/2, paint);
    else if (board[3][9].toString().contains(currentMark) && board[3][10].toString().contains(currentMark) && board[3][11].toString().contains(currentMark) && board[3][12].toString().contains(currentMark) && board[3][13].toString().contains(currentMark))
        canvas.drawLine(cellWidth*9, cellHeight*7/2, cellWidth*14, cellHeight*7/2, paint);
    else if (board[3][10].toString().contains(currentMark) && board[3][11].toString().contains(currentMark) && board[3][12].toString().contains(currentMark) && board[3][13].toString().contains(currentMark) && board[3][14].toString().contains(currentMark))
        canvas.drawLine(cellWidth*10, cellHeight*7/2, cellWidth*15, cellHeight*7/2, paint);
    
    // horizontal row checks (row 4)
    else if (board[4][0].toString().contains(currentMark) && board[4][1].toString().contains(currentMark) && board[4][2].toString().contains(currentMark) && board[4][3].toString().contains(currentMark) && board[4][4].toString().contains(currentMark))
        canvas.drawLine(0, cellHeight*9/2, cellWidth*5, cellHeight*9/2, paint);
    else if (board[4][1].toString().contains(currentMark) && board[4][2].toString().contains(currentMark) && board[4][3].toString().contains(currentMark) && board[4][4].toString().contains(currentMark) && board[4][5].toString().contains(currentMark))
        canvas.drawLine(cellWidth, cellHeight*9/2, cellWidth*6, cellHeight*9/2, paint);
    else if (board[4][2].toString().contains(currentMark) && board[4][3].toString().contains(currentMark) && board[4][4].toString().contains(currentMark) && board[4][5].toString().contains(currentMark) && board[4][6].toString().contains(currentMark))
        canvas.drawLine(cellWidth*2, cellHeight*9/2, cellWidth*7, cellHeight*9/2, paint);
    else if (board[4][3].toString().contains(currentMark) && board[4][4].toString().contains(currentMark) && board[4][5].toString().contains(currentMark) && board[4][6].toString().contains(currentMark) && board[4][7].toString().contains(currentMark))
        canvas.drawLine(cellWidth*3, cellHeight*9/2, cellWidth*8, cellHeight*9/2, paint);
    else if (board[4][4].toString().contains(currentMark) && board[4][5].toString().contains(currentMark) && board[4][6].toString().contains(currentMark) && board[4][7].toString().contains(currentMark) && board[4][8].toString().contains(currentMark))
        canvas.drawLine(cellWidth*4, cellHeight*9/2, cellWidth*9, cellHeight*9/2, paint);
    else if (board[4][5].toString().contains(currentMark) && board[4][6].toString().contains(currentMark) && board[4][7].toString().contains(currentMark) && board[4][8].toString().contains(currentMark) && board[4][9].toString().contains(currentMark))
        canvas.drawLine(cellWidth*5, cellHeight*9/2, cellWidth*10, cellHeight*9/2, paint);
    else if (board[4][6].toString().contains(currentMark) && board[4][7].toString().contains(currentMark) && board[4][8].toString().contains(currentMark) && board[4][9].toString().contains(currentMark) && board[4][10].toString().contains(currentMark))
        canvas.drawLine(cellWidth*6, cellHeight*9/2, cellWidth*11, cellHeight*9/2, paint);
    else if (board[4][7].toString().contains(currentMark) && board[4][8].toString().contains(currentMark) && board[4][9].toString().contains(currentMark) && board[4][10].toString().contains(currentMark) && board[4][11].toString().contains(currentMark))
        canvas.drawLine(cellWidth*7, cellHeight*9/2, cellWidth*12, cellHeight*9/2, paint);
    else if (board[4][8].toString().contains(currentMark) && board[4][9].toString().contains(currentMark) && board[4][10].toString().contains(currentMark) && board[4][11].toString().contains(currentMark) && board[4][12].toString().contains(currentMark))
        canvas.drawLine(cellWidth*8, cellHeight*9/2, cellWidth*13, cellHeight*9/2, paint);
    else if (board[4][9].toString().contains(currentMark) && board[4][10].toString().contains(currentMark) && board[4][11].toString().contains(currentMark) && board[4][12].toString().contains(currentMark) && board[4][13].toString().contains(currentMark))
        canvas.drawLine(cellWidth*9, cellHeight*9/2, cellWidth*14, cellHeight*9/2, paint);
    else if (board[4][10].toString().contains(currentMark) && board[4][11].toString().contains(currentMark) && board[4][12].toString().contains(currentMark) && board[4][13].toString().contains(currentMark) && board[4][14].toString().contains(currentMark))
        canvas.drawLine(cellWidth*10, cellHeight*9/2, cellWidth*15, cellHeight*9/2, paint);
    
    // horizontal row checks (row 5)
    else if (board[5][0].toString().contains(currentMark) && board[5][1].toString().contains(currentMark) && board[5][2].toString().contains(currentMark) && board[5][3].toString().contains(currentMark) && board[5][4].toString().contains(currentMark))
        canvas.drawLine(0, cellHeight*11/2, cellWidth*5, cellHeight*11/2, paint);
    else if (board[5][1].toString().contains(currentMark) && board[5][2].toString().contains(currentMark) && board[5][3].toString().contains(currentMark) && board[5][4].toString().contains(currentMark) && board[5][5].toString().contains(currentMark))
        canvas.drawLine(cellWidth, cellHeight*11/2, cellWidth*6, cellHeight*11/2, paint);
    else if (board[5][2].toString().contains(currentMark) && board[5][3].toString().contains(currentMark) && board[5][4].toString().contains(currentMark) && board[5][5].toString().contains(currentMark) && board[5][6].toString().contains(currentMark))
        canvas.drawLine(cellWidth*2, cellHeight*11/2, cellWidth*7, cellHeight*11/2, paint);
    else if (board[5][3].toString().contains(currentMark) && board[5][4].toString().contains(currentMark) && board[5][5].toString().contains(currentMark) && board[5][6].toString().contains(currentMark) && board[5][7].toString().contains(currentMark))
        canvas.drawLine(cellWidth*3, cellHeight*11/2, cellWidth*8, cellHeight*11/2, paint);
    else if (board[5][4].toString().contains(currentMark) && board[5][5].toString().contains(currentMark) && board[5][6].toString().contains(currentMark) && board[5][7].toString().contains(currentMark) && board[5][8].toString().contains(currentMark))
        canvas.drawLine(cellWidth*4, cellHeight*11/2, cellWidth*9, cellHeight*11/2, paint);
    else if (board[5][5].toString().contains(currentMark) && board[5][6].toString().contains(currentMark) && board[5][7].toString().contains(currentMark) && board[5][8].toString().contains(currentMark) && board[5][9].toString().contains(currentMark))
        canvas.drawLine(cellWidth*5, cellHeight*11/2, cellWidth*10, cellHeight*11/2, paint);
    else if (board[5][6].toString().contains(currentMark) && board[5][7].toString().contains(currentMark) && board[5][8].toString().contains(currentMark) && board[5][9].toString().contains(currentMark) && board[5][10].toString().contains(currentMark))
        canvas.drawLine(cellWidth*6, cellHeight*11/2, cellWidth*11, cellHeight*11/2, paint);
    else if (board[5][7].toString().contains(currentMark) && board[5][8].toString().contains(currentMark) && board[5][9].toString().contains(currentMark) && board[5][10].toString().contains(currentMark) && board[5][11].toString().contains(currentMark))
        canvas.drawLine(cellWidth*7, cellHeight*11/2, cellWidth*12, cellHeight*11/2, paint);
    else if (board[5][8].toString().contains(currentMark) && board[5][9].toString().contains(currentMark) && board[5][10].toString().contains(currentMark) && board[5][11].toString().contains(currentMark) && board[5][12].toString().contains(currentMark))
        canvas.drawLine(cellWidth*8, cellHeight*11/2, cellWidth*13, cellHeight*11/2, paint);
    else if (board[5][9].toString().contains(currentMark) && board[5][10].toString().contains(currentMark) && board[5][11].toString().contains(currentMark) && board[5][12].toString().contains(currentMark) && board[5][13].toString().contains(currentMark))
        canvas.drawLine(cellWidth*9, cellHeight*11/2, cellWidth*14, cellHeight*11/2, paint);
    else if (board[5][10].toString().contains(currentMark) && board[5][11].toString().contains(currentMark) && board[5][12].toString().contains(currentMark) && board[5][13].toString().contains(currentMark) && board[5][14].toString().contains(currentMark))
        canvas.drawLine(cellWidth*10, cellHeight*11/2, cellWidth*15, cellHeight*11/2, paint);
    
    // horizontal row checks (row 6)
    else if (board[6][0].toString().contains(currentMark) && board[6][1].toString().contains(currentMark) && board[6][2].toString().contains(currentMark) && board[6][3].toString().contains(currentMark) && board[6][4].toString().contains(currentMark))
        canvas.drawLine(0, cellHeight*13/2, cellWidth*5, cellHeight*13/2, paint);
    else if (board[6][1].toString().contains(currentMark) && board[6][2].toString().contains(currentMark) && board[6][3].toString().contains(currentMark) && board[6][4].toString().contains(currentMark) && board[6][5].toString().contains(currentMark))
        canvas.drawLine(cellWidth, cellHeight*13/2, cellWidth*6, cellHeight*13/2, paint);
    else if (board[6][2].toString().contains(currentMark) && board[6][3].toString().contains(currentMark) && board[6][4].toString().contains(currentMark) && board[6][5].toString().contains(currentMark) && board[6][6].toString().contains(currentMark))
        canvas.drawLine(cellWidth*2, cellHeight*13/2, cellWidth*7, cellHeight*13/2, paint);
    else if (board[6][3].toString().contains(currentMark) && board[6][4].toString().contains(currentMark) && board[6][5].toString().contains(currentMark) && board[6][6].toString().contains(currentMark) && board[6][7].toString().contains(currentMark))
        canvas.drawLine(cellWidth*3, cellHeight*13/2, cellWidth*8, cellHeight*13/2, paint);
    else if (board[6][4].toString().contains(currentMark) && board[6][5].toString().contains(currentMark) && board[6][6].toString().contains(currentMark) && board[6][7].toString().contains(currentMark) && board[6][8].toString().contains(currentMark))
        canvas.drawLine(cellWidth*4, cellHeight*13/2, cellWidth*9, cellHeight*13/2, paint);
    else if (board[6][5].toString().contains(currentMark) && board[6][6].toString().contains(currentMark) && board[6][7].toString().contains(currentMark) && board[6][8].toString().contains(currentMark) && board[6][9].toString().contains(currentMark))
        canvas.drawLine(cellWidth*5, cellHeight*13/2, cellWidth*10, cellHeight*13/2, paint);
    else if (board[6][6].toString().contains(currentMark) && board[6][7].toString().contains(currentMark) && board[6][8].toString().contains(currentMark) && board[6][9].toString().contains(currentMark) && board[6][10].toString().contains(currentMark))
        canvas.drawLine(cellWidth*6, cellHeight*13/2, cellWidth*11, cellHeight*13/2, paint);
    else if (board[6][7].toString().contains(currentMark) && board[6][8].toString().contains(currentMark) && board[6][9].toString().contains(currentMark) && board[6][10].toString().contains(currentMark) && board[6][11].toString().contains(currentMark))
        canvas.drawLine(cellWidth*7, cellHeight*13/2, cellWidth*12, cellHeight*13/2, paint);
    else if (board[6][8].toString().contains(currentMark) && board[6][9].toString().contains(currentMark) && board[6][10].toString().contains(currentMark) && board[6][11].toString().contains(currentMark) && board[6][12].toString().contains(currentMark))
        canvas.drawLine(cellWidth*8, cellHeight*13/2, cellWidth*13, cellHeight*13/2, paint);
    else if (board[6][9].toString().contains(currentMark) && board[6][10].toString().contains(currentMark) && board[6][11].toString().contains(currentMark) && board[6][12].toString().contains(currentMark) && board[6][13].toString().contains(currentMark))
        canvas.drawLine(cellWidth*9, cellHeight*13/2, cellWidth*14, cellHeight*13/2, paint);
    else if (board[6][10].toString().contains(currentMark) && board[6][11].toString().contains(currentMark) && board[6][12].toString().contains(currentMark) && board[6][13].toString().contains(currentMark) && board[6][14].toString().contains(currentMark))
        canvas.drawLine(cellWidth*10, cellHeight*13/2, cellWidth*15, cellHeight*13/2, paint);
    
    // horizontal row checks (row 7)
    else if (board[7][0].toString().contains(currentMark) && board[7][1].toString().contains(currentMark) && board[7][2].toString().contains(currentMark) && board[7][3].toString().contains(currentMark) && board[7][4].toString().contains(currentMark))
        canvas.drawLine(0, cellHeight*15/2, cellWidth*5, cellHeight*15/2, paint);
    else if (board[7][1].toString().contains(currentMark) && board[7][2].toString().contains(currentMark) && board[7][3].toString().contains(currentMark) && board[7][4].toString().contains(currentMark) && board[7][5].toString().contains(currentMark))
        canvas.drawLine(cellWidth, cellHeight*15/2, cellWidth*6, cellHeight*15/2, paint);
    else if (board[7][2].toString().contains(currentMark) && board[7][3].toString().contains(currentMark) && board[7][4].toString().contains(currentMark) && board[7][5].toString().contains(currentMark) && board[7][6].toString().contains(currentMark))
        canvas.drawLine(cellWidth*2, cellHeight*15/2, cellWidth*7, cellHeight*15/2, paint);
    else if (board[7][3].toString().contains(currentMark) && board[7][4].toString().contains(currentMark) && board[7][5].toString().contains(currentMark) && board[7][6].toString().contains(currentMark) && board[7][7].toString().contains(currentMark))
        canvas.drawLine(cellWidth*3, cellHeight*15/2, cellWidth*8, cellHeight*15/2, paint);
    else if (board[7][4].toString().contains(currentMark) && board[7][5].toString().contains(currentMark) && board[7][6].toString().contains(currentMark) && board[7][7].toString().contains(currentMark) && board[7][8].toString().contains(currentMark))
        canvas.drawLine(cellWidth*4, cellHeight*15/2, cellWidth*9, cellHeight*15/2, paint);
    else if (board[7][5].toString().contains(currentMark) && board[7][6].toString().contains(currentMark) && board[7][7].toString().contains(currentMark) && board[7][8].toString().contains(currentMark) && board[7][9].toString().contains(currentMark))
        canvas.drawLine(cellWidth*5, cellHeight*15/2, cellWidth*10, cellHeight*15/2, paint);
    else if (board[7][6].toString().contains(currentMark) && board[7][7].toString().contains(currentMark) && board[7][8].toString().contains(currentMark) && board[7][9].toString().contains(currentMark) && board[7][10].toString().contains(currentMark))
        canvas.drawLine(cellWidth*6, cellHeight*15/2, cellWidth*11, cellHeight*15/2, paint);
    else if (board[7][7].toString().contains(currentMark) && board[7][8].toString().contains(currentMark) && board[7][9].toString().contains(currentMark) && board[7][10].toString().contains(currentMark) && board[7][11].toString().contains(currentMark))
        canvas.drawLine(cellWidth*7, cellHeight*15/2, cellWidth*12, cellHeight*15/2, paint);
    else if (board[7][8].toString().contains(currentMark) && board[7][9].toString().contains(currentMark) && board[7][10].toString().contains(currentMark) && board[7][11].toString().contains(currentMark) && board[7][12].toString().contains(currentMark))
        canvas.drawLine(cellWidth*8, cellHeight*15/2, cellWidth*13, cellHeight*15/2, paint);
    else if (board[7][9].toString().contains(currentMark) && board[7][10].toString().contains(currentMark) && board[7][11].toString().contains(currentMark) && board[7][12].toString().contains(currentMark) && board[7][13].toString().contains(currentMark))
        canvas.drawLine(cellWidth*9, cellHeight*15/2, cellWidth*14, cellHeight*15/2, paint);
    else if (board[7][10].toString().contains(currentMark) && board[7][11].toString().contains(currentMark) && board[7][12].toString().contains(currentMark) && board[7][13].toString().contains(currentMark) && board[7][14].toString().contains(currentMark))
        canvas.drawLine(cellWidth*10, cellHeight*15/2, cellWidth*15, cellHeight*15/2, paint);
    
    // horizontal row checks (row 8)
    else if (board[8][0].toString().contains(currentMark) && board[8][1].toString().contains(currentMark) && board[8][2].toString().contains(currentMark) && board[8][3].toString().contains(currentMark) && board[8][4].toString().contains(currentMark))
        canvas.drawLine(0, cellHeight*17/2, cellWidth*5, cellHeight*17/2, paint);
    else if (board[8][1].toString().contains(currentMark) && board[8][2].toString().contains(currentMark) && board[8][3].toString().contains(currentMark) && board[8][4].toString().contains(currentMark) && board[8][5].toString().contains(currentMark))
        canvas.drawLine(cellWidth, cellHeight*17/2, cellWidth*6, cellHeight*17/2, paint);
    else if (board[8][2].toString().contains(currentMark) && board[8][3].toString().contains(currentMark) && board[8][4].toString().contains(currentMark) && board[8][5].toString().contains(currentMark) && board[8][6].toString().contains(currentMark))
        canvas.drawLine(cellWidth*2, cellHeight*17/2, cellWidth*7, cellHeight*17/2, paint);
    else if (board[8][3].toString().contains(currentMark) && board[8][4].toString().contains(currentMark) && board[8][5].toString().contains(currentMark) && board[8][6].toString().contains(currentMark) && board[8][7].toString().contains(currentMark))
        canvas.drawLine(cellWidth*3, cellHeight*17/2, cellWidth*8, cellHeight*17/2, paint);
    else if (board[8][4].toString().contains(currentMark) && board[8][5].toString().contains(currentMark) && board[8][6].toString().contains(currentMark) && board[8][7].toString().contains(currentMark) && board[8][8].toString().contains(currentMark))
        canvas.drawLine(cellWidth*4, cellHeight*17/2, cellWidth*9, cellHeight*17/2, paint);
    else if (board[8][5].toString().contains(currentMark) && board[8][6].toString().contains(currentMark) && board[8][7].toString().contains(currentMark) && board[8][8].toString().contains(currentMark) && board[8][9].toString().contains(currentMark))
        canvas.drawLine(cellWidth*5, cellHeight*17/2, cellWidth*10, cellHeight*17/2, paint);
    else if (board[8][6].toString().contains(currentMark) && board[8][7].toString().contains(currentMark) && board[8][8].toString().contains(currentMark) && board[8][9].toString().contains(currentMark) && board[8][10].toString().contains(currentMark))
        canvas.drawLine(cellWidth*6, cellHeight*17/2, cellWidth*11, cellHeight*17/2, paint);
    else if (board[8][7].toString().contains(currentMark) && board[8][8].toString().contains(currentMark) && board[8][9].toString().contains(currentMark) && board[8][10].toString().contains(currentMark) && board[8][11].toString().contains(currentMark))
        canvas.drawLine(cellWidth*7, cellHeight*17/2, cellWidth*12, cellHeight*17/2, paint);
    else if (board[8][8].toString().contains(currentMark) && board[8][9].toString().contains(currentMark) && board[8][10].toString().contains(currentMark) && board[8][11].toString().contains(currentMark) && board[8][12].toString().contains(currentMark))
        canvas.drawLine(cellWidth*8, cellHeight*17/2, cellWidth*13, cellHeight*17/2, paint);
    else if (board[8][9].toString().contains(currentMark) && board[8][10].toString().contains(currentMark) && board[8][11].toString().contains(currentMark) && board[8][12].toString().contains(currentMark) && board[8][13].toString().contains(currentMark))
        canvas.drawLine(cellWidth*9, cellHeight*17/2, cellWidth*14, cellHeight*17/2, paint);
    else if (board[8][10].toString().contains(currentMark) && board[8][11].toString().contains(currentMark) && board[8][12].toString().contains(currentMark) && board[8][13].toString().contains(currentMark) && board[8][14].toString().contains(currentMark))
        canvas.drawLine(cellWidth*10, cellHeight*17/2, cellWidth*15, cellHeight*17/2, paint);
    
    // horizontal row checks (row 9)
    else if (board[9][0].toString().contains(currentMark) && board[9][1].toString().contains(currentMark) && board[9][2].toString().contains(currentMark) && board[9][3].toString().contains(currentMark) && board[9][4].toString().contains(currentMark))
        canvas.drawLine(0, cellHeight*19/2, cellWidth*5, cellHeight*19/2, paint);
    else if (board[9][1].toString().contains(currentMark) && board[9][2].toString().contains(currentMark) && board[9][3].toString().contains(currentMark) && board[9][4].toString().contains(currentMark) && board[9][5].toString().contains(currentMark))
        canvas.drawLine(cellWidth, cellHeight*19/2, cellWidth*6, cellHeight*19/2, paint);
    else if (board[9][2].toString().contains(currentMark) && board[9][3].toString().contains(currentMark) && board[9][4].toString().contains(currentMark) && board[9][5].toString().contains(currentMark) && board[9][6].toString().contains(currentMark))
        canvas.drawLine(cellWidth*2, cellHeight*19/2, cellWidth*7, cellHeight*19/2, paint);
    else if (board[9][3].toString().contains(currentMark) && board[9][4].toString().contains(currentMark) && board[9][5].toString().contains(currentMark) && board[9][6].toString().contains(currentMark) && board[9][7].toString().contains(currentMark))
        canvas.drawLine(cellWidth*3, cellHeight*19/2, cellWidth*8, cellHeight*19/2, paint);
    else if (board[9][4].toString().contains(currentMark) && board[9][5].toString().contains(currentMark) && board[9][6].toString().contains(currentMark) && board[9][7].toString().contains(currentMark) && board[9][8].toString().contains(currentMark))
        canvas.drawLine(cellWidth*4, cellHeight*19/2, cellWidth*9, cellHeight*19/2, paint);
    else if (board[9][5].toString().contains(currentMark) && board[9][6].toString().contains(currentMark) && board[9][7].toString().contains(currentMark) && board[9][8].toString().contains(currentMark) && board[9][9].toString().contains(currentMark))
        canvas.drawLine(cellWidth*5, cellHeight*19/2, cellWidth*10, cellHeight*19/2, paint);
    else if (board[9][6].toString().contains(currentMark) && board[9][7].toString().contains(currentMark) && board[9][8].toString().contains(currentMark) && board[9][9].toString().contains(currentMark) && board[9][10].toString().contains(currentMark))
        canvas.drawLine(cellWidth*6, cellHeight*19/2, cellWidth*11, cellHeight*19/2, paint);
    else if (board[9][7].toString().contains(currentMark) && board[9][8].toString().contains(currentMark) && board[9][9].toString().contains(currentMark) && board[9][10].toString().contains(currentMark) && board[9][11].toString().contains(currentMark))
        canvas.drawLine(cellWidth*7, cellHeight*19/2, cellWidth*12, cellHeight*19/2, paint);
    else if (board[9][8].toString().contains(currentMark) && board[9][9].toString().contains(currentMark) && board[9][10].toString().contains(currentMark) && board[9][11].toString().contains(currentMark) && board[9][12].toString().contains(currentMark))
        canvas.drawLine(cellWidth*8, cellHeight*19/2, cellWidth*13, cellHeight*19/2, paint);
    else if (board[9][9].toString().contains(currentMark) && board[9][10].toString().contains(currentMark) && board[9][11].toString().contains(currentMark) && board[9][12].toString().contains(currentMark) && board[9][13].toString().contains(currentMark))
        canvas.drawLine(cellWidth*9, cellHeight*19/2, cellWidth*14, cellHeight*19/2, paint);
    else if (board[9][10].toString().contains(currentMark) && board[9][11].toString().contains(currentMark) && board[9][12].toString().contains(currentMark) && board[9][13].toString().contains(currentMark) && board[9][14].toString().contains(currentMark))
        canvas.drawLine(cellWidth*10, cellHeight*19/2, cellWidth*15, cellHeight*19/2, paint);
    
    // horizontal row checks (row 10)
    else if (board[10][0].toString().contains(currentMark) && board[10][1].toString().contains(currentMark) && board[10][2].toString().contains(currentMark) && board[10][3].toString().contains(currentMark) && board[10][4].toString().contains(currentMark))
        canvas.drawLine(0, cellHeight*21/2, cellWidth*5, cellHeight*21/2, paint);
    else if (board[10][1].toString().contains(currentMark) && board[10][2].toString().contains(currentMark) && board[10][3].toString().contains(currentMark) && board[10][4].toString().contains(currentMark) && board[10][5].toString().contains(currentMark))
        canvas.drawLine(cellWidth, cellHeight*21/2, cellWidth*6, cellHeight*21/2, paint);
    else if (board[10][2].toString().contains(currentMark) && board[10][3].toString().contains(currentMark) && board[10][4].toString().contains(currentMark) && board[10][5].toString().contains(currentMark) && board[10][6].toString().contains(currentMark))
        canvas.drawLine(cellWidth*2, cellHeight*21/2, cellWidth*7, cellHeight*21/2, paint);
    else if (board[10][3].toString().contains(currentMark) && board[10][4].toString().contains(currentMark) && board[10][5].toString().contains(currentMark) && board[10][6].toString().contains(currentMark) && board[10][7].toString().contains(currentMark))
        canvas.drawLine(cellWidth*3, cellHeight*21/2, cellWidth*8, cellHeight*21/2, paint);
    else if (board[10][4].toString().contains(currentMark) && board[10][5].toString().contains(currentMark) && board[10][6].toString().contains(currentMark) && board[10][7].toString().contains(currentMark) && board[10][8].toString().contains(currentMark))
        canvas.drawLine(cellWidth*4, cellHeight*21/2, cellWidth*9, cellHeight*21/2, paint);
    else if (board[10][5].toString().contains(currentMark) && board[10][6].toString().contains(currentMark) && board[10][7].toString().contains(currentMark) && board[10][8].toString().contains(currentMark) && board[10][9].toString().contains(currentMark))
        canvas.drawLine(cellWidth*5, cellHeight*21/2, cellWidth*10, cellHeight*21/2, paint);
    else if (board[10][6].toString().contains(currentMark) && board[10][7].toString().contains(currentMark) && board[10][8].toString().contains(currentMark) && board[10][9].toString().contains(currentMark) && board[10][10].toString().contains(currentMark))
        canvas.drawLine(cellWidth*6, cellHeight*21/2, cellWidth*11, cellHeight*21/2, paint);
    else if (board[10][7].toString().contains(currentMark) && board[10][8].toString().contains(currentMark) && board[10][9].toString().contains(currentMark) && board[10][10].toString().contains(currentMark) && board[10][11].toString().contains(currentMark))
        canvas.drawLine(cellWidth*7, cellHeight*21/2, cellWidth*12, cellHeight*21/2, paint);
    else if (board[10][8].toString().contains(currentMark) && board[10][9].toString().contains(currentMark) && board[10][10].toString().contains(currentMark) && board[10][11].toString().contains(currentMark) && board[10][12].toString().contains(currentMark))
        canvas.drawLine(cellWidth*8, cellHeight*21/2, cellWidth*13, cellHeight*21/2, paint);
    else if (board[10][9].toString().contains(currentMark) && board[10][10].toString().contains(currentMark) && board[10][11].toString().contains(currentMark) && board[10][12].toString().contains(currentMark) && board[10][13].toString().contains(currentMark))
        canvas.drawLine(cellWidth*9, cellHeight*21/2, cellWidth*14, cellHeight*21/2, paint);
    else if (board[10][10].toString().contains(currentMark) && board[10][11].toString().contains(currentMark) && board[10][12].toString().contains(currentMark) && board[10][13].toString().contains(currentMark) && board[10][14].toString().contains(currentMark))
        canvas.drawLine(cellWidth*10, cellHeight*21/2, cellWidth*15, cellHeight*21/2, paint);
    
    // horizontal row checks (row 11)
    else if (board[11][0].toString().contains(currentMark) && board[11][1].toString().contains(currentMark) && board[11][2].toString().contains(currentMark) && board[11][3].toString().contains(currentMark) && board[11][4].toString().contains(currentMark))
        canvas.drawLine(0, cellHeight*23/2, cellWidth*5, cellHeight*23/2, paint);
    else if (board[11][1].toString().contains(currentMark) && board[11][2].toString().contains(currentMark) && board[11][3].toString().contains(currentMark) && board[11][4].toString().contains(currentMark) && board[11][5].toString().contains(currentMark))
        canvas.drawLine(cellWidth, cellHeight*23/2, cellWidth*6, cellHeight*23/2, paint);
    else if (board[11][2].toString().contains(currentMark) && board[11][3].toString().contains(currentMark) && board[11][4].toString().contains(currentMark) && board[11][5].toString().contains(currentMark) && board[11][6].toString().contains(currentMark))
        canvas.drawLine(cellWidth*2, cellHeight*23/2, cellWidth*7, cellHeight*23/2, paint);
    else if (board[11][3].toString().contains(currentMark) && board[11][4].toString().contains(currentMark) && board[11][5].toString().contains(currentMark) && board[11][6].toString().contains(currentMark) && board[11][7].toString().contains(currentMark))
        canvas.drawLine(cellWidth*3, cellHeight*23/2, cellWidth*8, cellHeight*23/2, paint);
    else if (board[11][4].toString().contains(currentMark) && board[11][5].toString().contains(currentMark) && board[11][6].toString().contains(currentMark) && board[11][7].toString().contains(currentMark) && board[11][8].toString().contains(currentMark))
        canvas.drawLine(cellWidth*4, cellHeight*23/2, cellWidth*9, cellHeight*23/2, paint);
    else if (board[11][5].toString().contains(currentMark) && board[11][6].toString().contains(currentMark) && board[11][7].toString().contains(currentMark) && board[11][8].toString().contains(currentMark) && board[11][9].toString().contains(currentMark))
        canvas.drawLine(cellWidth*5, cellHeight*23/2, cellWidth*10, cellHeight*23/2, paint);
    else if (board[11][6].toString().contains(currentMark) && board[11][7].toString().contains(currentMark) && board[11][8].toString().contains(currentMark) && board[11][9].toString().contains(currentMark) && board[11][10].toString().contains(currentMark))
        canvas.drawLine(cellWidth*6, cellHeight*23/2, cellWidth*11, cellHeight*23/2, paint);
    else if (board[11][7].toString().contains(currentMark) && board[11][8].toString().contains(currentMark) && board[11][9].toString().contains(currentMark) && board[11][10].toString().contains(currentMark) && board[11][11].toString().contains(currentMark))
        canvas.drawLine(cellWidth*7, cellHeight*23/2, cellWidth*12, cellHeight*23/2, paint);
    else if (board[11][8].toString().contains(currentMark) && board[11][9].toString().contains(currentMark) && board[11][10].toString().contains(currentMark) && board[11][11].toString().contains(currentMark) && board[11][12].toString().contains(currentMark))
        canvas.drawLine(cellWidth*8, cellHeight*23/2, cellWidth*13, cellHeight*23/2, paint);
    else if (board[11][9].toString().contains(currentMark) && board[11][10].toString().contains(currentMark) && board[11][11].toString().contains(currentMark) && board[11][12].toString().contains(currentMark) && board[11][13].toString().contains(currentMark))
        canvas.drawLine(cellWidth*9, cellHeight*23/2, cellWidth*14, cellHeight*23/2, paint);
    else if (board[11][10].toString().contains(currentMark) && board[11][11].toString().contains(currentMark) && board[11][12].toString().contains(currentMark) && board[11][13].toString().contains(currentMark) && board[11][14].toString().contains(currentMark))
        canvas.drawLine(cellWidth*10, cellHeight*23/2, cellWidth*15, cellHeight*23/2, paint);
    
    // horizontal row checks (row 12)
    else if (board[12][0].toString().contains(currentMark) && board[12][1].toString().contains(currentMark) && board[12][2].toString().contains(currentMark) && board[12][3].toString().contains(currentMark) && board[12][4].toString().contains(currentMark))
        canvas.drawLine(0, cellHeight*25/2, cellWidth*5, cellHeight*25/2, paint);
    else if (board[12][1].toString().contains(currentMark) && board[12][2].toString().contains(currentMark) && board[12][3].toString().contains(currentMark) && board[12][4].toString().contains(currentMark) && board[12][5].toString().contains(currentMark))
        canvas.drawLine(cellWidth, cellHeight*25/2, cellWidth*6, cellHeight*25/2, paint);
    else if (board[12][2].toString().contains(currentMark) && board[12][3].toString().contains(currentMark) && board[12][4].toString().contains(currentMark) && board[12][5].toString().contains(currentMark) && board[12][6].toString().contains(currentMark))
        canvas.drawLine(cellWidth*2, cellHeight*25/2, cellWidth*7, cellHeight*25/2, paint);
    else if (board[12][3].toString().contains(currentMark) && board[12][4].toString().contains(currentMark) && board[12][5].toString().contains(currentMark) && board[12][6].toString().contains(currentMark) && board[12][7].toString().contains(currentMark))
        canvas.drawLine(cellWidth*3, cellHeight*25/2, cellWidth*8, cellHeight*25/2, paint);
    else if (board[12][4].toString().contains(currentMark) && board[12][5].toString().contains(currentMark) && board[12][6].toString().contains(currentMark) && board[12][7].toString().contains(currentMark) && board[12][8].toString().contains(currentMark))
        canvas.drawLine(cellWidth*4, cellHeight*25/2, cellWidth*9, cellHeight*25/2, paint);
    else if (board[12][5].toString().contains(currentMark) && board[12][6].toString().contains(currentMark) && board[12][7].toString().contains(currentMark) && board[12][8].toString().contains(currentMark) && board[12][9].toString().contains(currentMark))
        canvas.drawLine(cellWidth*5, cellHeight*25/2, cellWidth*10, cellHeight*25/2, paint);
    else if (board[12][6].toString().contains(currentMark) && board[12][7].toString().contains(currentMark) && board[12][8].toString().contains(currentMark) && board[12][9].toString().contains(currentMark) && board[12][10].toString().contains(currentMark))
        canvas.drawLine(cellWidth*6, cellHeight*25/2, cellWidth*11, cellHeight*25/2, paint);
    else if (board[12][7].toString().contains(currentMark) && board[12][8].toString().contains(currentMark) && board[12][9].toString().contains(currentMark) && board[12][10].toString().contains(currentMark) && board[12][11].toString().contains(currentMark))
        canvas.drawLine(cellWidth*7, cellHeight*25/2, cellWidth*12, cellHeight*25/2, paint);
    else if (board[12][8].toString().contains(currentMark) && board[12][9].toString().contains(currentMark) && board[12][10].toString().contains(currentMark) && board[12][11].toString().contains(currentMark) && board[12][12].toString().contains(currentMark))
        canvas.drawLine(cellWidth*8, cellHeight*25/2, cellWidth*13, cellHeight*25/2, paint);
    else if (board[12][9].toString().contains(currentMark) && board[12][10].toString().contains(currentMark) && board[12][11].toString().contains(currentMark) && board[12][12].toString().contains(currentMark) && board[12][13].toString().contains(currentMark))
        canvas.drawLine(cellWidth*9, cellHeight*25/2, cellWidth*14, cellHeight*25/2, paint);
    else if (board[12][10].toString().contains(currentMark) && board[12][11].toString().contains(currentMark) && board[12][12].toString().contains(currentMark) && board[12][13].toString().contains(currentMark) && board[12][14].toString().contains(currentMark))
        canvas.drawLine(cellWidth*10, cellHeight*25/2, cellWidth*15, cellHeight*25/2, paint);
    
    // horizontal row checks (row 13)
    else if (board[13][0].toString().contains(currentMark) && board[13][1].toString().contains(currentMark) && board[13][2].toString().contains(currentMark) && board[13][3].toString().contains(currentMark) && board[13][4].toString().contains(currentMark))
        canvas.drawLine(0, cellHeight*27/2, cellWidth*5, cellHeight*27/2, paint);
    else if (board[13][1].toString().contains(currentMark) && board[13][2].toString().contains(currentMark) && board[13][3].toString().contains(currentMark) && board[13][4].toString().contains(currentMark) && board[13][5].toString().contains(currentMark))
        canvas.drawLine(cellWidth, cellHeight*27/2, cellWidth*6, cellHeight*27/2, paint);
    else if (board[13][2].toString().contains(currentMark) && board[13][3].toString().contains(currentMark) && board[13][4].toString().contains(currentMark) && board[13][5].toString().contains(currentMark) && board[13][6].toString().contains(currentMark))
        canvas.drawLine(cellWidth*2, cellHeight*27/2, cellWidth*7, cellHeight*27/2, paint);
    else if (board[13][3].toString().contains(currentMark) && board[13][4].toString().contains(currentMark) && board[13][5].toString().contains(currentMark) && board[13][6].toString().contains(currentMark) && board[13][7].toString().contains(currentMark))
        canvas.drawLine(cellWidth*3, cellHeight*27/2, cellWidth*8, cellHeight*27/2, paint);
    else if (board[13][4].toString().contains(currentMark) && board[13][5].toString().contains(currentMark) && board[13][6].toString().contains(currentMark) && board[13][7].toString().contains(currentMark) && board[13][8].toString().contains(currentMark))
        canvas.drawLine(cellWidth*4, cellHeight*27/2, cellWidth*9, cellHeight*27/2, paint);
    else if (board[13][5].toString().contains(currentMark) && board[13][6].toString().contains(currentMark) && board[13][7].toString().contains(currentMark) && board[13][8].toString().contains(currentMark) && board[13][9].toString().contains(currentMark))
        canvas.drawLine(cellWidth*5, cellHeight*27/2, cellWidth*10, cellHeight*27/2, paint);
    else if (board[13][6].toString().contains(currentMark) && board[13][7].toString().contains(currentMark) && board[13][8].toString().contains(currentMark) && board[13][9].toString().contains(currentMark) && board[13][10].toString().contains(currentMark))
        canvas.drawLine(cellWidth*6, cellHeight*27/2, cellWidth*11, cellHeight*27/2, paint);
    else if (board[13][7].toString().contains(currentMark) && board[13][8].toString().contains(currentMark) && board[13][9].toString().contains(currentMark) && board[13][10].toString().contains(currentMark) && board[13][11].toString().contains(currentMark))
        canvas.drawLine(cellWidth*7, cellHeight*27/2, cellWidth*12, cellHeight*27/2, paint);
    else if (board[13][8].toString().contains(currentMark) && board[13][9].toString().contains(currentMark) && board[13][10].toString().contains(currentMark) && board[13][11].toString().contains(currentMark) && board[13][12].toString().contains(currentMark))
        canvas.drawLine(cellWidth*8, cellHeight*27/2, cellWidth*13, cellHeight*27/2, paint);
    else if (board[13][9].toString().contains(currentMark) && board[13][10].toString().contains(currentMark) && board[13][11].toString().contains(currentMark) && board[13][12].toString().contains(currentMark) && board[13][13].toString().contains(currentMark))
        canvas.drawLine(cellWidth*9, cellHeight*27/2, cellWidth*14, cellHeight*27/2, paint);
    else if (board[13][10].toString().contains(currentMark) && board[13][11].toString().contains(currentMark) && board[13][12].toString().contains(currentMark) && board[13][13].toString().contains(currentMark) && board[13][14].toString().contains(currentMark))
        canvas.drawLine(cellWidth*10, cellHeight*27/2, cellWidth*15, cellHeight*27/2, paint);
    
    // horizontal row checks (row 14)
    else if (board[14][0].toString().contains(currentMark) && board[14][1].toString().contains(currentMark) && board[14][2].toString().contains(currentMark) && board[14][3].toString().contains(currentMark) && board[14][4].toString().contains(currentMark))
        canvas.drawLine(0, cellHeight*29/2, cellWidth*5, cellHeight*29/2, paint);
    else if (board[14][1].toString().contains(currentMark) && board[14][2].toString().contains(currentMark) && board[14][3].toString().contains(currentMark) && board[14][4].toString().contains(currentMark) && board[14][5].toString().contains(currentMark))
        canvas.drawLine(cellWidth, cellHeight*29/2, cellWidth*6, cellHeight*29/2, paint);
    else if (board[14][2].toString().contains(currentMark) && board[14][3].toString().contains(currentMark) && board[14][4].toString().contains(currentMark) && board[14][5].toString().contains(currentMark) && board[14][6].toString().contains(currentMark))
        canvas.drawLine(cellWidth*2, cellHeight*29/2, cellWidth*7, cellHeight*29/2, paint);
    else if (board[14][3].toString().contains(currentMark) && board[14][4].toString().contains(currentMark) && board[14][5].toString().contains(currentMark) && board[14][6].toString().contains(currentMark) && board[14][7].toString().contains(currentMark))
        canvas.drawLine(cellWidth*3, cellHeight*29/2, cellWidth*8, cellHeight*29/2, paint);
    else if (board[14][4].toString().contains(currentMark) && board[14][5].toString().contains(currentMark) && board[14][6].toString().contains(currentMark) && board[14][7].toString().contains(currentMark) && board[14][8].toString().contains(currentMark))
        canvas.drawLine(cellWidth*4, cellHeight*29/2, cellWidth*9, cellHeight*29/2, paint);
    else if (board[14][5].toString().contains(currentMark) && board[14][6].toString().contains(currentMark) && board[14][7].toString().contains(currentMark) && board[14][8].toString().contains(currentMark) && board[14][9].toString().contains(currentMark))
        canvas.drawLine(cellWidth*5, cellHeight*29/2, cellWidth*10, cellHeight*29/2, paint);
    else if (board[14][6].toString().contains(currentMark) && board[14][7].toString().contains(currentMark) && board[14][8].toString().contains(currentMark) && board[14][9].toString().contains(currentMark) && board[14][10].toString().contains(currentMark))
        canvas.drawLine(cellWidth*6, cellHeight*29/2, cellWidth*11, cellHeight*29/2, paint);
    else if (board[14][7].toString().contains(currentMark) && board[14][8].toString().contains(currentMark) && board[14][9].toString().contains(currentMark) && board[14][10].toString().contains(currentMark) && board[14][11].toString().contains(currentMark))
        canvas.drawLine(cellWidth*7, cellHeight*29/2, cellWidth*12, cellHeight*29/2, paint);
    else if (board[14][8].toString().contains(currentMark) && board[14][9].toString().contains(currentMark) && board[14][10].toString().contains(currentMark) && board[14][11].toString().contains(currentMark) && board[14][12].toString().contains(currentMark))
        canvas.drawLine(cellWidth*8, cellHeight*29/2, cellWidth*13, cellHeight*29/2, paint);
    else if (board[14][9].toString().contains(currentMark) && board[14][10].toString().contains(currentMark) && board[14][11].toString().contains(currentMark) && board[14][12].toString().contains(currentMark) && board[14][13].toString().contains(currentMark))
        canvas.drawLine(cellWidth*9, cellHeight*29/2, cellWidth*14, cellHeight*29/2, paint);
    else if (board[14][10].toString().contains(currentMark) && board[14][11].toString().contains(currentMark) && board[14][12].toString().contains(currentMark) && board[14][13].toString().contains(currentMark) && board[14][14].toString().contains(currentMark))
        canvas.drawLine(cellWidth*10, cellHeight*29/2, cellWidth*15, cellHeight*29/2, paint);
        
    } 
}
