/*
 * Runs a one-player tic-tac-toe board view: the player places O by touch and the computer answers
 * with an X chosen by a two-ply minimax search. The board lives in two parallel grids. cells holds
 * the Mark objects that draw themselves and that the win checks and scorer scan, while occupied
 * holds 0 or 1 per square for touch handling. The turnState field drives play: while it is 1,
 * onDraw blocks touches and posts a delayed computer move; while it is 2, a touch can place an O;
 * a win or full board sets it to 0 until a dialog button resets the board. Results update static
 * score labels on com_hard3cp_activity and increment counters in SharedPreferences.
 */
package com.gallenor.vapps.tictactoe;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * The view must be hosted by an Activity: recordResult, the dialogs and onDraw all cast
 * getContext() to Activity, and recordResult already runs from the constructor through initialize.
 */
public class com_hard3cp extends View {
	/**
	 * Result codes for recordResult; each selects one SharedPreferences counter, and any other
	 * value writes nothing.
	 */
	static final int RESULT_NO_ONE = 0;
	static final int RESULT_O_WIN = 1;
	static final int RESULT_X_WIN = 2;
	static final int RESULT_DRAW = 3;

	/**
	 * Indexed [row][col]. The entries set in this file are EmptyCell, XCell or OMark objects, and
	 * minimax writes into this live grid while searching.
	 */
	public Mark[][] cells = null;
	/**
	 * Parallel to cells: 1 marks a square taken by either side and 0 a free one. onTouchEvent
	 * reads it to accept or refuse a touch; minimax never reads or writes it.
	 */
	public int[][] occupied = null;
	/**
	 * Last occupied value read for a touched or chosen square; onTouchEvent branches on it.
	 */
	int cellValue;
	Paint linePaint;
	/**
	 * With moveCol, the square the computer chose, copied from minimax's result or fixed at 0,0.
	 */
	int moveRow;
	/**
	 * moveCount counts O moves placed in the current game, and zero makes playComputerMove take
	 * the corner without searching; touchCol and touchRow hold the last touched square.
	 */
	int moveCount, touchCol, moveCol, touchRow;
	/**
	 * Recomputed from the current view size in onDraw and drawWinLine by integer division, so a
	 * 1000 px wide view gives 333 px columns.
	 */
	int cellWidth, cellHeight;
	Paint symbolPaint;
	/**
	 * turnState 1 means the computer (X) is to move, 2 the player (O), and 0 that the game is
	 * over; winLength is the run length hasWinner looks for.
	 */
	int columns = 3, rows = 3, turnState = 1, winLength = 3;
	/**
	 * stepX and stepY space the drawing origins of new EmptyCell objects and are taken from the
	 * view size at construction or reset.
	 */
	int viewWidth, viewHeight, stepX, stepY;

	/**
	 * Chooses which side's colour and lines drawWinLine tests: placeMove sets it true, and the
	 * computer's turn in onDraw sets it false.
	 */
	boolean isOTurn = true;
	/**
	 * Session tallies shown on the activity's labels; they live only in this view, apart from the
	 * SharedPreferences counters written by recordResult.
	 */
	int oWins = 0, xWins = 0;
	boolean awaitingMove = false;
	int totalGames = 0;
	int drawCount = 0;
	/**
	 * A no-argument Handler binds to the constructing thread's looper, so posted moves and dialogs
	 * run there; onDetachedFromWindow clears everything still queued on it.
	 */
	final Handler handler = new Handler();

	/**
	 * Symbol of the side that last moved, written by placeMove, by the computer's turn in onDraw
	 * and by drawWinLine; the win branches read it to decide who won.
	 */
	String currentSymbol= null;

	/**
	 * Each player is created from the constructor's context during construction; throughout the
	 * class, Start.fieldSize 2 starts a sound and 1 stops it.
	 */
	final MediaPlayer xSound = MediaPlayer.create(getContext(), R.raw.xs);
	final MediaPlayer winSound = MediaPlayer.create(getContext(), R.raw.line);

	final MediaPlayer oSound = MediaPlayer.create(getContext(), R.raw.os);
	final MediaPlayer clickSound = MediaPlayer.create(getContext(), R.raw.click);
	/**
	 * Holds the Mark last built by placeMove, playComputerMove or minimax, and placeMove writes it
	 * into the touched cell. A search leaves an EmptyCell here, so it is rebuilt as an OMark
	 * before use on the turnState 2 path.
	 */
	Mark preVal = null;
	
	/**
	 * Builds the paints, records one RESULT_NO_ONE through initialize, and fills the grid with
	 * EmptyCell objects whose origins use the view size reported at this moment.
	 */
	public com_hard3cp(Context context, AttributeSet attrs) {
		super(context, attrs);
		new Random();
		
		// Must run before the lines below, because it creates linePaint, which they configure;
		// without it linePaint would still be null here.
		initialize();
		
		// Set symbol paint 
		symbolPaint = new Paint();
		// Stroke settings for the win line; drawWinLine sets its colour for each side.
		symbolPaint.setStrokeWidth(15);
		symbolPaint.setStyle(Paint.Style.STROKE);
		symbolPaint.setStrokeCap(Paint.Cap.ROUND);

		// Set line paint
		linePaint.setARGB(255,0,0,0);
		linePaint.setAntiAlias(true);
		linePaint.clearShadowLayer();

		viewWidth = this.getWidth();
		viewHeight = this.getHeight();

		// Allocated [columns][rows] but indexed [row][col] below, which lines up because the board
		// is square.
		cells = new Mark[columns][rows];
		occupied = new int[columns][rows];
		stepX = viewWidth / columns;
		stepY = viewHeight / rows;

		for (int row = 0; row < rows; row++)
			for (int col = 0; col < columns; col++)
				cells[row][col] = new EmptyCell(stepX * col, stepY * row);


	}

	/**
	 * Scores one three-cell line from X's side. One X gives 1, two give 10 and three give 100,
	 * with the same values negated for O, and any line holding both symbols gives 0. A cell counts
	 * as X or O when its toString contains that letter; otherwise it is empty. Example X, empty,
	 * X: the first cell gives 1, the empty middle leaves it at 1, and the third multiplies by 10
	 * for a score of 10.
	 */
	private int lineScore(int row1, int col1, int row2, int col2, int row3, int col3) {

		int score = 0;

		// First cell
		if (cells[row1][col1].toString().contains("X"))
			score = 1;
		else if (cells[row1][col1].toString().contains("O"))
			score = -1;
		


		// Second cell
		if (cells[row2][col2].toString().contains("X")) {
			if (score == 1) {   // cell1 is mySeed
				score = 10;
			} else if (score == -1) {  // cell1 is oppSeed
				// A line holding both symbols can't be completed by either side, so it contributes
				// 0 and the third cell is not examined.
				return 0;
			} else {  // cell1 is empty
				score = 1;
			}
		} else if (cells[row2][col2].toString().contains("O")) {
			if (score == -1) { // cell1 is oppSeed
				score = -10;
			} else if (score == 1) { // cell1 is mySeed
				return 0;
			} else {  // cell1 is empty
				score = -1;
			}
		}

		// Third cell
		if (cells[row3][col3].toString().contains("X")) {
			// score is ±1 or ±10 here, so multiplying by 10 keeps its sign and moves it up one
			// step; X, X, X goes 1, 10, 100.
			if (score > 0) {  // cell1 and/or cell2 is mySeed
				score *= 10;
			} else if (score < 0) {  // cell1 and/or cell2 is oppSeed
				return 0;
			} else {  // cell1 and cell2 are empty
				score = 1;
			}
		} else if (cells[row3][col3].toString().contains("O")) {
			if (score < 0) {  // cell1 and/or cell2 is oppSeed
				score *= 10;
			} else if (score > 0) {  // cell1 and/or cell2 is mySeed
				return 0;
			} else {  // cell1 and cell2 are empty
				score = -1;
			}
		}
		return score;
	}

	/**
	 * Adds the eight lineScore values; positive totals favour X and negative ones favour O.
	 * Example: a lone X in the centre scores 1 on row 1, column 1 and both diagonals, for 4. The
	 * fixed indices 0 to 2 require at least a 3x3 grid.
	 */
	private int boardScore() {
		// X lines add positive scores, O lines negative ones
		int score = 0;

		// Evaluate score for each of the 8 lines (3 rows, 3 columns, 2 diagonals)
		score += lineScore(0, 0, 0, 1, 0, 2);  // row 0
		score += lineScore(1, 0, 1, 1, 1, 2);  // row 1
		score += lineScore(2, 0, 2, 1, 2, 2);  // row 2
		score += lineScore(0, 0, 1, 0, 2, 0);  // col 0
		score += lineScore(0, 1, 1, 1, 2, 1);  // col 1
		score += lineScore(0, 2, 1, 2, 2, 2);  // col 2
		score += lineScore(0, 0, 1, 1, 2, 2);  // diagonal
		score += lineScore(0, 2, 1, 1, 2, 0);  // alternate diagonal
		return score;
	}

	/**
	 * Returns the free squares as {row, col} pairs in row-major order, or an empty list once
	 * hasWinner sees a completed line. That is how minimax treats won boards as leaves.
	 */
	private List<int[]> emptyCells() {
		List<int[]> allCells = new ArrayList<int[]>();
		if (hasWinner())
			return allCells;
		else
			for (int row = 0; row < cells.length; row++)
				for (int col = 0; col < cells[0].length; col++)
					if (cells[row][col] instanceof EmptyCell)
						allCells.add(new int[] { row, col });
		return allCells;
	}


	/**
	 * Reports whether any row, column or diagonal starting in row 0 holds winLength equal
	 * non-empty Marks in a run, with equality decided by Mark.equals. It does not say which side
	 * won, so callers check currentSymbol afterwards.
	 */
	public boolean hasWinner() {
		/* -----------------------------------
		 * Check winner for horizontal combo
		 -------------------------------------- */
		for (int row=0; row<cells.length;row++)
		{

			Mark last = null;
			// count is the number of cells after the run's start that equal their predecessor, so
			// a run of winLength equal cells brings it to winLength - 1 at its last cell; for
			// winLength 3 that is 2.
			int count = 0;
			for (int col=0; col<cells[0].length;col++)
			{

				// Empty cells never extend a run, so a row of EmptyCell objects can't count as a
				// win even if they compare equal.
				if (cells[row][col].equals(last) && !(cells[row][col] instanceof EmptyCell))
				{
					count++;
				}
				else
				{
					// A mismatch or an empty cell starts a new run at this cell.
					last = cells[row][col];
					count = 0;
				}

				if (count >= getPlayerwin()-1)
				{

					return true;
				}
			}
		}
		/* -----------------------------------
		 * Check winner for vertical combo
		 -------------------------------------- */
		for (int col=0; col<cells[0].length;col++)
		{

			Mark last = null;
			// Same run counting, down each column.
			int count = 0;
			for (int row=0; row<cells.length;row++)
			{

				if (cells[row][col].equals(last) && !(cells[row][col] instanceof EmptyCell))
				{
					count++;
				}
				else
				{
					last = cells[row][col];
					count = 0;
				}

				if (count >= getPlayerwin()-1)
					return true;
			}
		}

		/* -----------------------------------
		 * Check winner for alternate diagonal combo
		 -------------------------------------- */
		for (int kC=cells[0].length-1; kC>=0;kC--)
		{

			// Each pass walks down and to the right from row 0, column kC. On the 3x3 board, kC 0
			// covers the main diagonal, and kC 1 and 2 give runs of two and one cells, too short
			// to win. The row index stays in range only because k never exceeds c on a square
			// grid.
			Mark last = null;
			int count = 0;
			for (int k=0, c=kC; c<cells[0].length;k++, c++)
			{

				if (cells[k][c].equals(last) && !(cells[k][c] instanceof EmptyCell))
				{
					count++;
				}
				else
				{
					last = cells[k][c];
					count = 0;
				}

				if (count >= getPlayerwin()-1)
				{

					return true;

				}



			}
		}


		/* -----------------------------------
		 * Check winner for diagonal combo
		 -------------------------------------- */

		for (int kC=0; kC<cells[0].length;kC++)
		{

			// Each pass walks down and to the left from row 0, column kC. kC 2 covers (0,2),
			// (1,1), (2,0); the other starts give runs of one or two cells.
			Mark last = null;
			int count = 0;
			for (int k=0, c=kC; c>=0;k++, c--)
			{

				if (cells[k][c].equals(last) && !(cells[k][c] instanceof EmptyCell))
				{
					count++;
				}
				else
				{
					last = cells[k][c];
					count = 0;
				}

				if (count >= getPlayerwin()-1)
				{

					return true;

				}


			}
		}

		return false;
	}


    /**
     * Places the computer's X, chosen by minimax two plies deep (an X move and then each O reply)
     * unless moveCount is 0. It then marks occupied, redraws, and handles an X win or a full
     * board. It expects currentSymbol to be X already, which the runnable posted from onDraw sets
     * before calling it.
     */
    public void playComputerMove() {
        // The first computer move always takes the top-left corner
        if (moveCount == 0) {
            moveRow = 0;
            moveCol = 0;
            cellValue = occupied[moveRow][moveCol];
        } else {
            // result is {score, row, col}. minimax searches on the live cells grid and puts every
            // tried square back to an EmptyCell before returning, so the board here is as it was.
            int[] result = minimax(2, true);
            moveRow = result[1];
            moveCol = result[2];
            cellValue = occupied[moveRow][moveCol];
        }

        // Start.fieldSize 1 stops this sound and 2 starts it; other values leave it alone.
        if (Start.fieldSize == 1) xSound.stop();
        else if (Start.fieldSize == 2) xSound.start();

        // The new XCell keeps the drawing origin of the cell it replaces.
        preVal = new XCell(cells[moveRow][moveCol].x, cells[moveRow][moveCol].y);
        cells[moveRow][moveCol] = preVal;

        occupied[moveRow][moveCol] = 1; // Mark X
        invalidate();
        // The draw check runs only when no line is complete.
        if (hasWinner()) {
            if (currentSymbol.contains("X")) {
            	// 2 is RESULT_X_WIN, which increments the LOSE14 counter.
            	recordResult(2);
                // Game over: onDraw stops playing computer moves and onTouchEvent refuses O moves
                // until a dialog button sets turnState again.
                turnState = 0;
				totalGames++;
			  com_hard3cp_activity.totalScore.setText(Integer.toString(totalGames));
			  com_hard3cp_activity.trackTurnText.setText("");
                if (Start.fieldSize == 1) winSound.stop();
                else if (Start.fieldSize == 2) winSound.start();
                // The result dialog appears 1500 ms later. It is not cancelable, so only its two
                // buttons close it.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        final Dialog dialog = new Dialog(getContext());
                        dialog.setCancelable(false);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setContentView(R.layout.custom_dialog2);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


                        // The screen size class picks the text size below; sizes other than the
                        // four handled keep the layout's own.
                        int screenSize = getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;

                        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                        TextView res=(TextView)dialog.findViewById(R.id.txt_dia1);
                        res.setText("X's win!");
                        TextView res1=(TextView)dialog.findViewById(R.id.txt_dia);
                        res1.setText("Play Again ?");
                        TextView yes=(TextView)dialog.findViewById(R.id.btn_yes);
                        yes.setText("Yes");
                        TextView no=(TextView)dialog.findViewById(R.id.btn_no);
                        no.setText("No");
                        Typeface typeface =Typeface.createFromAsset(((Activity) getContext()).getAssets(), "fonts/ComicSansMS3.ttf");
                        res.setTypeface(typeface, Typeface.BOLD);
                        res1.setTypeface(typeface);
                        yes.setTypeface(typeface, Typeface.BOLD);
                        no.setTypeface(typeface, Typeface.BOLD);

                        yes.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (Start.fieldSize != 1) clickSound.start();
                                // Yes after an X win resets the board with turnState 2, so the
                                // player moves first in the next game.
                                resetBoard(columns);
                                turnState = 2;
                                recordResult(RESULT_NO_ONE);
                                com_hard3cp_activity.trackTurnText.setTextColor(Color.parseColor("#2b65d0"));
                                com_hard3cp_activity.trackTurnText.setText("O's turn");
                                dialog.cancel();

                            }


                        });
                        // No brings back the Start activity and finishes this one.
                        no.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (Start.fieldSize != 1) clickSound.start();
                                dialog.dismiss();
                                Start.startButton.setTextColor(Color.parseColor("#000000"));
                                Intent i = new Intent(getContext(), Start.class);
                                ((Activity) getContext()).startActivity(i);
                                ((Activity) getContext()).finish();
                            }
                        });

                        if (screenSize == Configuration.SCREENLAYOUT_SIZE_XLARGE){

                            res.setTextSize(35f);
                            res1.setTextSize(35f);
                            yes.setTextSize(35f);
                            no.setTextSize(35f);

                        }
                        if (screenSize == Configuration.SCREENLAYOUT_SIZE_LARGE){

                            res.setTextSize(33f);
                            res1.setTextSize(33f);
                            yes.setTextSize(33f);
                            no.setTextSize(33f);

                        }
                        if (screenSize == Configuration.SCREENLAYOUT_SIZE_NORMAL){

                            res.setTextSize(20f);
                            res1.setTextSize(20f);
                            yes.setTextSize(20f);
                            no.setTextSize(20f);
                        }
                        if (screenSize == Configuration.SCREENLAYOUT_SIZE_SMALL){

                            res.setTextSize(15f);
                            res1.setTextSize(15f);
                            yes.setTextSize(15f);
                            no.setTextSize(15f);
                        }

                        dialog.show();

                    }
                }, 1500);
                // The X tally and its label update at once, before the delayed dialog shows.
                xWins++;
                com_hard3cp_activity.countText.setText(Integer.toString(xWins));
            }
        } else if (isBoardFull()) {
            // A full board with no line counts as a draw and clears moveCount.
            recordResult(RESULT_DRAW);
            turnState = 0;
            moveCount = 0;
            drawCount++;
            com_hard3cp_activity.drawScore.setText(Integer.toString(drawCount));
            totalGames++;
            com_hard3cp_activity.totalScore.setText(Integer.toString(totalGames));
            com_hard3cp_activity.trackTurnText.setText("");
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    final Dialog dialog = new Dialog(getContext());
                    dialog.setCancelable(false);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.custom_dialog2);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


                    int screenSize = getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;

                    dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                    TextView res=(TextView)dialog.findViewById(R.id.txt_dia1);
                    res.setText("Match Draw!");
                    TextView res1=(TextView)dialog.findViewById(R.id.txt_dia);
                    res1.setText("Play Again ?");
                    TextView yes=(TextView)dialog.findViewById(R.id.btn_yes);
                    yes.setText("Yes");
                    TextView no=(TextView)dialog.findViewById(R.id.btn_no);
                    no.setText("No");
                    Typeface typeface =Typeface.createFromAsset(((Activity) getContext()).getAssets(), "fonts/ComicSansMS3.ttf");
                    res.setTypeface(typeface, Typeface.BOLD);
                    res1.setTypeface(typeface);
                    yes.setTypeface(typeface, Typeface.BOLD);
                    no.setTypeface(typeface, Typeface.BOLD);
                    yes.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (Start.fieldSize != 1) clickSound.start();
                            // Yes here also gives the player the first move of the next game.
                            resetBoard(columns);
                            turnState = 2;
                            recordResult(RESULT_NO_ONE);
                            com_hard3cp_activity.trackTurnText.setTextColor(Color.parseColor("#2b65d0"));
                            com_hard3cp_activity.trackTurnText.setText("O's turn");
                            dialog.cancel();

                        }


                    });
                    no.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (Start.fieldSize != 1) clickSound.start();
                            dialog.dismiss();
                            Start.startButton.setTextColor(Color.parseColor("#000000"));
                            Intent i = new Intent(getContext(), Start.class);
                            ((Activity) getContext()).startActivity(i);
                            ((Activity) getContext()).finish();

                        }
                    });

                    if (screenSize == Configuration.SCREENLAYOUT_SIZE_XLARGE){

                        res.setTextSize(35f);
                        res1.setTextSize(35f);
                        yes.setTextSize(35f);
                        no.setTextSize(35f);

                    }
                    if (screenSize == Configuration.SCREENLAYOUT_SIZE_LARGE){

                        res.setTextSize(33f);
                        res1.setTextSize(33f);
                        yes.setTextSize(33f);
                        no.setTextSize(33f);

                    }
                    if (screenSize == Configuration.SCREENLAYOUT_SIZE_NORMAL){

                        res.setTextSize(20f);
                        res1.setTextSize(20f);
                        yes.setTextSize(20f);
                        no.setTextSize(20f);
                    }
                    if (screenSize == Configuration.SCREENLAYOUT_SIZE_SMALL){

                        res.setTextSize(15f);
                        res1.setTextSize(15f);
                        yes.setTextSize(15f);
                        no.setTextSize(15f);
                    }

                    dialog.show();
                }
            }, 1500);
        }

    }


	/**
	 * Draws a stroke across the first completed line of the side chosen by isOTurn, testing the
	 * diagonals first, then rows, then columns, at fixed 3x3 indices. It returns without drawing
	 * if that side has no line. Row lines run through cell centres: in a 900 px tall view
	 * cellHeight is 300, so row 1's line sits at 300 * 3 / 2 = 450.
	 */
	public void drawWinLine(Canvas canvas) {
		cellWidth = getWidth()/columns;
		cellHeight = getHeight()/rows;

		int startX = 0;
		int startY = 0;
		int endX = 0;
		int endY = 0;

		// The side comes from isOTurn, not from the board, and currentSymbol is overwritten with
		// it, which later win checks read.
		if(isOTurn)
		{	
			currentSymbol = "O";
			symbolPaint.setColor(Color.parseColor("#2b65d0"));
		}
		else
		{
			currentSymbol = "X";
			symbolPaint.setColor(Color.parseColor("#c73a4f"));
		}

		if (cells[0][0].toString().contains(currentSymbol) && cells[1][1].toString().contains(currentSymbol) && cells[2][2].toString().contains(currentSymbol))
		{
			// Diagonal from the top-left corner to the bottom-right corner.
			startX = 0;
			startY = 0;
			endX = getWidth();
			endY = getHeight();
		}
		else if(cells[0][2].toString().contains(currentSymbol) && cells[1][1].toString().contains(currentSymbol) && cells[2][0].toString().contains(currentSymbol))
		{
			// Anti-diagonal from the top-right corner to the bottom-left corner.
			startX = getWidth();
			startY = 0;
			endX = 0;
			endY = getHeight();
		}
		else if(cells[0][0].toString().contains(currentSymbol) && cells[0][1].toString().contains(currentSymbol) && cells[0][2].toString().contains(currentSymbol))
		{
			startX = 0;
			startY = cellHeight/2;
			endX = getWidth();
			endY = cellHeight/2;
		}
		else if(cells[1][0].toString().contains(currentSymbol) && cells[1][1].toString().contains(currentSymbol) && cells[1][2].toString().contains(currentSymbol))
		{
			startX = 0;
			startY = cellHeight*3/2;
			endX = getWidth();
			endY = cellHeight*3/2;
		}
		else if(cells[2][0].toString().contains(currentSymbol) && cells[2][1].toString().contains(currentSymbol) && cells[2][2].toString().contains(currentSymbol))
		{
			startX = 0;
			startY = cellHeight*5/2;
			endX = getWidth();
			endY = cellHeight*5/2;
		}
		else if(cells[0][0].toString().contains(currentSymbol)&& cells[1][0].toString().contains(currentSymbol) && cells[2][0].toString().contains(currentSymbol))
		{
			// Column lines run through column centres, at cellWidth / 2, 3 / 2 and 5 / 2.
			startX = cellWidth/2;
			startY = 0;
			endX = cellWidth/2;
			endY = getHeight();
		}
		else if(cells[0][1].toString().contains(currentSymbol) && cells[1][1].toString().contains(currentSymbol) && cells[2][1].toString().contains(currentSymbol))
		{
			startX = cellWidth*3/2;
			startY = 0;
			endX = cellWidth*3/2;
			endY = getHeight();
		}
		else if(cells[0][2].toString().contains(currentSymbol) && cells[1][2].toString().contains(currentSymbol) && cells[2][2].toString().contains(currentSymbol))
		{
			startX = cellWidth*5/2;
			startY = 0;
			endX = cellWidth*5/2;
			endY = getHeight();
		}
		else
			return;
		canvas.drawLine(startX, startY, endX, endY, symbolPaint);

	}


	/**
	 * Writes an O at the touched square, switches the turn label to X, and sets turnState to 1 so
	 * the next onDraw queues the computer's reply. It then handles an O win or a full board.
	 * onTouchEvent calls it only while turnState is 2, so the OMark is always freshly built. The
	 * parameters hide the fields of the same names.
	 */
	public void placeMove(int moveCol, int moveRow) {
		if(turnState == 2) {
			isOTurn = true;
			currentSymbol = "O";
			com_hard3cp_activity.trackTurnText.setTextColor(Color.parseColor("#c73a4f"));
			com_hard3cp_activity.trackTurnText.setText("X's turn");
			// Position is read with the indices swapped
			preVal = new OMark(cells[moveRow][moveCol].x, cells[moveRow][moveCol].y);
			// turnState 1 also makes onDraw block touches on the window until the computer has
			// moved.
			turnState = 1;
			moveCount++;
		}
		// invalidate schedules onDraw, which posts the computer-move check. The win and draw
		// handling below sets turnState to 0 first, so that check later does nothing.
		cells[moveRow][moveCol] = preVal;
		invalidate();

		if (hasWinner()) {
			if (currentSymbol.contains("O")) {
				// RESULT_O_WIN increments the WIN14 counter.
				recordResult(RESULT_O_WIN);
				turnState = 0;
				// Cleared so that, if the next game opens with the computer, it takes the corner
				// without searching.
				moveCount = 0;
				totalGames++;
				com_hard3cp_activity.totalScore.setText(Integer.toString(totalGames));
				com_hard3cp_activity.trackTurnText.setText("");
				if (Start.fieldSize == 1) winSound.stop();
				else if (Start.fieldSize == 2)winSound.start();
			    handler.postDelayed(new Runnable() {
				   @Override
				   public void run() {
					final Dialog dialog = new Dialog(getContext());

					dialog.setCancelable(false);
					dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
					dialog.setContentView(R.layout.custom_dialog2);
						dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


					int screenSize = getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;

					dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

					TextView res=(TextView)dialog.findViewById(R.id.txt_dia1);
					res.setText("O's win!");
					TextView res1=(TextView)dialog.findViewById(R.id.txt_dia);
					res1.setText("Play Again ?");
					TextView yes=(TextView)dialog.findViewById(R.id.btn_yes);
					yes.setText("Yes");
					TextView no=(TextView)dialog.findViewById(R.id.btn_no);
					no.setText("No");
					Typeface typeface =Typeface.createFromAsset(((Activity) getContext()).getAssets(), "fonts/ComicSansMS3.ttf");
					res.setTypeface(typeface, Typeface.BOLD);
					res1.setTypeface(typeface);
					yes.setTypeface(typeface, Typeface.BOLD);
					no.setTypeface(typeface, Typeface.BOLD);
					   yes.setOnClickListener(new View.OnClickListener() {
						   @Override
						   public void onClick(View v) {
							   if (Start.fieldSize != 1) clickSound.start();
							   // Yes after an O win sets turnState 1 with moveCount already 0.
							   // resetBoard's invalidate triggers the onDraw that queues the
							   // computer's opening move in the top-left corner.
							   resetBoard(columns);
							   turnState = 1;
							   recordResult(RESULT_NO_ONE);
							   com_hard3cp_activity.trackTurnText.setTextColor(Color.parseColor("#c73a4f"));
							   com_hard3cp_activity.trackTurnText.setText("X's turn");
							   dialog.cancel();

						   }


					   });
					   no.setOnClickListener(new View.OnClickListener() {
						   @Override
						   public void onClick(View v) {
							   if (Start.fieldSize != 1) clickSound.start();
							   dialog.dismiss();
							   Start.startButton.setTextColor(Color.parseColor("#000000"));
							   Intent i = new Intent(getContext(), Start.class);
							   ((Activity) getContext()).startActivity(i);
							   ((Activity) getContext()).finish();

						   }
					   });

					if (screenSize == Configuration.SCREENLAYOUT_SIZE_XLARGE){

						res.setTextSize(35f);
						res1.setTextSize(35f);
						yes.setTextSize(35f);
						no.setTextSize(35f);

					}
					if (screenSize == Configuration.SCREENLAYOUT_SIZE_LARGE){

						res.setTextSize(33f);
						res1.setTextSize(33f);
						yes.setTextSize(33f);
						no.setTextSize(33f);

					}
					if (screenSize == Configuration.SCREENLAYOUT_SIZE_NORMAL){

						res.setTextSize(20f);
						res1.setTextSize(20f);
						yes.setTextSize(20f);
						no.setTextSize(20f);
					}
					if (screenSize == Configuration.SCREENLAYOUT_SIZE_SMALL){

						res.setTextSize(15f);
						res1.setTextSize(15f);
						yes.setTextSize(15f);
						no.setTextSize(15f);
					}

					dialog.show();

				}
			}, 1500);
				// The O tally and its label update at once, before the delayed dialog shows.
				oWins ++;
			com_hard3cp_activity.count1Text.setText(Integer.toString(oWins));
			}
		} else if (isBoardFull()) {
			// A full board with no line after an O move counts as a draw; the dialog's Yes again
			// lets the computer open.
			recordResult(RESULT_DRAW);
			turnState = 0;
			moveCount = 0;
			drawCount++;
			com_hard3cp_activity.drawScore.setText(Integer.toString(drawCount));
			totalGames++;
			com_hard3cp_activity.totalScore.setText(Integer.toString(totalGames));
			com_hard3cp_activity.trackTurnText.setText("");
			
			handler.postDelayed(new Runnable() {
				   @Override
				   public void run() {
						final Dialog dialog = new Dialog(getContext());
						dialog.setCancelable(false);
						dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
						dialog.setContentView(R.layout.custom_dialog2);
						dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

						int screenSize = getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;

						dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

					TextView res=(TextView)dialog.findViewById(R.id.txt_dia1);
					res.setText("Match Draw!");
					TextView res1=(TextView)dialog.findViewById(R.id.txt_dia);
					res1.setText("Play Again ?");
					TextView yes=(TextView)dialog.findViewById(R.id.btn_yes);
					yes.setText("Yes");
					TextView no=(TextView)dialog.findViewById(R.id.btn_no);
					no.setText("No");
					Typeface typeface =Typeface.createFromAsset(((Activity) getContext()).getAssets(), "fonts/ComicSansMS3.ttf");
					res.setTypeface(typeface, Typeface.BOLD);
					res1.setTypeface(typeface);
					yes.setTypeface(typeface, Typeface.BOLD);
					no.setTypeface(typeface, Typeface.BOLD);
					   yes.setOnClickListener(new View.OnClickListener() {
						   @Override
						   public void onClick(View v) {
							   if (Start.fieldSize != 1) clickSound.start();
							   resetBoard(columns);
							   turnState = 1;
							   recordResult(RESULT_NO_ONE);
							   com_hard3cp_activity.trackTurnText.setTextColor(Color.parseColor("#c73a4f"));
							   com_hard3cp_activity.trackTurnText.setText("X's turn");
							   dialog.cancel();

						   }


					   });
					
					   no.setOnClickListener(new View.OnClickListener() {
						   @Override
						   public void onClick(View v) {
							   if (Start.fieldSize != 1) clickSound.start();
							   dialog.dismiss();
							   Start.startButton.setTextColor(Color.parseColor("#000000"));
							   Intent i = new Intent(getContext(), Start.class);
							   ((Activity) getContext()).startActivity(i);
							   ((Activity) getContext()).finish();

						   }
					   });

					if (screenSize == Configuration.SCREENLAYOUT_SIZE_XLARGE){

						res.setTextSize(35f);
						res1.setTextSize(35f);
						yes.setTextSize(35f);
						no.setTextSize(35f);

					}
					if (screenSize == Configuration.SCREENLAYOUT_SIZE_LARGE){

						res.setTextSize(33f);
						res1.setTextSize(33f);
						yes.setTextSize(33f);
						no.setTextSize(33f);

					}
					if (screenSize == Configuration.SCREENLAYOUT_SIZE_NORMAL){

						res.setTextSize(20f);
						res1.setTextSize(20f);
						yes.setTextSize(20f);
						no.setTextSize(20f);
					}
					if (screenSize == Configuration.SCREENLAYOUT_SIZE_SMALL){

						res.setTextSize(15f);
						res1.setTextSize(15f);
						yes.setTextSize(15f);
						no.setTextSize(15f);
					}

						dialog.show();
				 
				   }
			}, 1500);
		}

	}

	/**
	 * Run length hasWinner requires, fixed at 3.
	 */
	public int getPlayerwin() {
		return winLength;
	}

	/**
	 * Creates both paints, clears moveCount, and increments the TOTAL14 counter through
	 * RESULT_NO_ONE. The constructor relies on linePaint existing after this returns.
	 */
	public void initialize(){
		linePaint = new Paint();
		symbolPaint = new Paint();
		moveCount = 0;
		recordResult(RESULT_NO_ONE);
	}

	/**
	 * True when no cell is an EmptyCell. Callers check this only after hasWinner is false, so true
	 * means a draw.
	 */
	public boolean isBoardFull() 
	{
		for (int row=0; row<cells.length;row++)
			for (int col=0; col<cells[0].length;col++)
				if(cells[row][col] instanceof EmptyCell)
					return false;

		return true;
	}

	/**
	 * Returns {score, row, col}. At depth 0, or when emptyCells is empty because the board is full
	 * or already won, it returns boardScore with row and col set to -1. Otherwise it tries each
	 * empty square for the side to move, recurses one ply lower for the other side, and keeps the
	 * square whose result is strictly larger for X or strictly smaller for O. Ties therefore keep
	 * the earliest square in row-major order.
	 */
	public int[] minimax(int depth, boolean isMax) {
		int best[] = new int[3];
		int score ;
		List<int[]> emptySquares = emptyCells();
		if (emptySquares.isEmpty() || depth == 0) {
			score = boardScore();
			best[0] = score;
			best[1] = -1;  // no row selected
			best[2] = -1;  // no col selected
		} else {
			// Sentinels that the first tried square always replaces, since boardScore stays within
			// eight lines of ±100, that is ±800.
			if (isMax) score = Integer.MIN_VALUE; // X is max player
			else score = Integer.MAX_VALUE;  // O is min player
			best[0] = score;
			best[1] = -1;
			best[2] = -1;

			for (int[] sqr : emptySquares) {
				int[] result;
				// X is max player and O is min player
				if (!isMax) {
					// The trial mark goes straight into the live grid, and each write also updates
					// preVal and calls invalidate. The redraw runs later, after every square has
					// been restored.
					OMark OCellVal = new OMark(cells[sqr[0]][sqr[1]].x, cells[sqr[0]][sqr[1]].y);
					cells[sqr[0]][sqr[1]] = OCellVal;
					preVal = OCellVal;
					invalidate();
				} else if (isMax) {
					XCell XCellVal = new XCell(cells[sqr[0]][sqr[1]].x, cells[sqr[0]][sqr[1]].y);
					cells[sqr[0]][sqr[1]] = XCellVal;
					preVal = XCellVal;
					invalidate();
				}

				if (isMax) { // recursively fetch score evaluation for next level
					// Only the root call's row and column are used; a nested result contributes
					// just its score.
					result = minimax(depth - 1, false);
					if (result[0] > score) {
						score = result[0];
						best[0] = score;
						best[1] = sqr[0];
						best[2] = sqr[1];
					}
				} else {
					result = minimax(depth - 1, true);
					if (result[0] < score) {
						score = result[0];
						best[0] = score;
						best[1] = sqr[0];
						best[2] = sqr[1];
					}
				}	
				// Undoes the trial so sibling squares and the caller see the board unchanged; this
				// also leaves preVal holding an EmptyCell.
				EmptyCell EmptyCellVal = new EmptyCell(cells[sqr[0]][sqr[1]].x, cells[sqr[0]][sqr[1]].y);
				cells[sqr[0]][sqr[1]] = EmptyCellVal;
				preVal = EmptyCellVal;
				invalidate();
			}
		}
		return best;
	}

	/**
	 * Rebuilds both grids at flagSize by flagSize with free squares and redraws. Callers pass
	 * columns, keeping the 3x3 grid that boardScore and drawWinLine index directly. turnState,
	 * moveCount and the tallies are left for the caller to set.
	 */
	public void resetBoard(int flagSize) {
		this.columns = flagSize; // Update number of columns
		this.rows = flagSize; // Update number of rows
		viewWidth = this.getWidth();
		viewHeight = this.getHeight();
		cells = new Mark[columns][rows];
		occupied = new int[columns][rows];
		stepX = viewWidth / columns;
		stepY = viewHeight / rows;
		for (int row = 0; row < rows; row++)
			for (int col = 0; col < columns; col++) {
				cells[row][col] = new EmptyCell(stepX * col, stepY * row);
				occupied[row][col]= 0;
			}
		
		invalidate();
	}
	/**
	 * Increments one counter in the TICTACTOEPrefFile11 preferences: TOTAL14 for each new game,
	 * DRAW14, WIN14 for an O win and LOSE14 for an X win. A missing key reads as 0 and becomes 1;
	 * DRAW14 holding 4 becomes 5. commit writes synchronously on the calling thread.
	 */
	public void recordResult(final int result) {
		SharedPreferences pref = ((Activity) this.getContext()).getSharedPreferences("TICTACTOEPrefFile11", Context.MODE_PRIVATE);
		SharedPreferences.Editor edit = pref.edit();
		String key;
		switch (result) {
        case RESULT_NO_ONE:  
            key = "TOTAL14";
            break;
        case RESULT_DRAW: 
            key = "DRAW14";
            break;
        case RESULT_O_WIN:
            key = "WIN14";
            break;
        case RESULT_X_WIN:
            key = "LOSE14";
            break;
        default:
            return;
		}
        int count = pref.getInt(key, 0);
        edit.putInt(key, count + 1);
        edit.commit();
	}	

	@Override
	protected void onDraw(Canvas canvas) 
	{
		// Draws each cell, then the grid, sets or clears the window's not-touchable flag from
		// turnState, posts the delayed computer-move check, and finally draws the win line. Each
		// cell draws at width / cells.length by height / cells[0].length, which matches the grid
		// lines because the board is square.
		super.onDraw(canvas);

		// Draw grid
		linePaint.setStrokeWidth(3);
		for (int row=0; row<cells.length;row++)
			for (int col=0; col<cells[0].length;col++)
				cells[row][col].draw(canvas, getResources(), col, row,this.getWidth()/cells.length, this.getHeight()/cells[0].length);

		cellWidth = getWidth()/columns;
		cellHeight = getHeight()/rows;

		// Draws columns + 1 vertical lines, including both edges; in a 900 px wide view they fall
		// at 0, 300, 600 and 900.
		for(int c=0;c<=columns;c++)
		{       
			canvas.drawLine((int)(cellWidth*c), 0, (int)(cellWidth*c), getHeight(), linePaint);      
		}
		for(int r=0;r<=rows;r++)
		{       
			canvas.drawLine(0, (int)(cellHeight*r), getWidth(), (int)(cellHeight*r), linePaint); 
		}
		// Block touches while the computer is to move
		if (turnState == 1)
			((Activity) this.getContext()).getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
		else
			((Activity) this.getContext()).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
		// Every redraw posts this check, so several can be queued. The first to run while
		// turnState is 1 plays the computer's move and sets turnState to 2, or leaves the
		// game-over 0 until a dialog button starts the next game, so any later ones do nothing.
		// The awaitingMove flag set here is what lets the next touch on the player's turn place
		// an O.
		handler.postDelayed(new Runnable() {
			   @Override
			   public void run() {
				  if (turnState == 1) {
				     // isOTurn false makes drawWinLine test X lines on the redraws that follow the
				     // computer's move.
				     isOTurn = false;
					 currentSymbol = "X";
					 com_hard3cp_activity.trackTurnText.setTextColor(Color.parseColor("#2b65d0"));
					 com_hard3cp_activity.trackTurnText.setText("O's turn");

                      playComputerMove();
					 if (turnState != 0) turnState = 2;
					 awaitingMove = true;
				  	  }
			   }
		}, 1000);
		
		// Drawn last so the line sits over the marks and the grid.
		if (hasWinner())
			drawWinLine(canvas);

	}

	@Override
	protected void onDetachedFromWindow() {
		// Pending moves and dialogs would otherwise run after the players are released.
		handler.removeCallbacksAndMessages(null);
		Sounds.release(xSound);
		Sounds.release(winSound);
		Sounds.release(oSound);
		Sounds.release(clickSound);
		super.onDetachedFromWindow();
	}


	/**
	 * Maps a touch to a square by dividing by the integer cell size: in a 900 px wide view, x =
	 * 650 gives column 650 / 300 = 2. Touches outside the grid fall through. A free square becomes
	 * an O through placeMove, and a taken one only plays the click sound. Every path returns the
	 * result of super.onTouchEvent.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) 
	{
		touchCol = (int)(event.getX()/(this.getWidth()/columns));
		touchRow = (int)(event.getY()/(this.getHeight()/rows));
		if (touchCol < 0 || touchCol >= columns || touchRow < 0 || touchRow >= rows)
			return super.onTouchEvent(event);

		cellValue = occupied[touchRow][touchCol];
		if(cellValue ==0) {
			// A free cell is accepted only once per computer move and only on the player's turn,
			// since awaitingMove is set after the computer plays and cleared just below.
			if (!awaitingMove || turnState != 2) return super.onTouchEvent(event);
			if (Start.fieldSize == 1) oSound.stop();
			else if (Start.fieldSize == 2) oSound.start();
			placeMove(touchCol, touchRow);
			// Marks the O square as taken for later touches; X squares are marked in
			// playComputerMove.
			occupied[touchRow][touchCol] = 1; // Marks the cell as occupied
			awaitingMove = false;
		} else {
			if (Start.fieldSize == 1) clickSound.stop();
			else if (Start.fieldSize == 2) clickSound.start();
		}
		return super.onTouchEvent(event);
	}

}
