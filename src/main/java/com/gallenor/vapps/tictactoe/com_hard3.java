/*
 * Runs a three-by-three noughts-and-crosses game on a custom view, where the computer places O and
 * the touching player places X, and keeps win, loss, draw and game counters in shared preferences.
 * Control cycles through the turn field: onDraw posts a one-second check that, on turn 1, calls
 * playComputerMove, which picks a cell with a two-ply minimax over evaluateBoard and scoreLine.
 * onTouchEvent then accepts one X through placeMark on turn 2, and that method's redraw posts the
 * next check. After placing, each move method tests hasWinningLine and isBoardFull, sets turn to 0
 * on a result, updates the labels on com_hard_activity3 and posts a play-again dialog whose Yes
 * button calls resetBoard and sets who opens next. board holds the Mark objects that are drawn and
 * scored, indexed row first, while occupied records which cells a touch may no longer claim.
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
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class com_hard3 extends View {
	/**
	 * Paint for the black grid lines; initGame creates it, so initGame must run before the
	 * constructor sets its colour.
	 */
	Paint gridPaint;
	int gridCellWidth;
	int gridCellHeight;
	/**
	 * Indexed board[row][col]; each entry is an EmptyCell, XCell or OMark whose x and y give its
	 * pixel origin, and the checks in this class tell them apart by instanceof or by the O or X in
	 * toString.
	 */
	public Mark[][] board = null;
	/**
	 * 1 marks a taken cell and 0 a free one; onTouchEvent consults only this array, and minimax
	 * never writes it, so trial moves during the search do not block touches.
	 */
	public int[][] occupied = null;
	int columns = 3;
	int rows = 3;
	/**
	 * Game phase: 1 means the computer is to move, 2 the player, and 0 game over; the posted check
	 * in onDraw acts only on 1, and onTouchEvent places only on 2.
	 */
	int turn = 1;
	/**
	 * Chooses the mark and colour that drawWinningLine looks for; it is set true before each
	 * computer move and false on each player move, so it names the side that moved last.
	 */
	boolean oTurn = true;
	int oWins = 0;
	int xWins = 0;
	/**
	 * Set true after each computer move and cleared after each X placement, so the player gets at
	 * most one placement per computer move.
	 */
	boolean canPlay = false;
	int totalGames = 0;
	int drawCount = 0;
	final Handler handler = new Handler();
	/**
	 * Mark text of the side that moved last; the win branches of both move methods test it before
	 * scoring.
	 */
	String currentMark = null;
	Paint strokePaint;
	int moveRow, moveCol;
	/**
	 * Counts X placements in the current game; only the value 0 is tested, and it sends the
	 * computer's first move to the top-left corner instead of the search. It is reset to 0 at
	 * every game end.
	 */
	int moveCount;
	int viewWidth, viewHeight;
	int tileWidth, tileHeight;
	final MediaPlayer placeSound = MediaPlayer.create(getContext(), R.raw.xs);
	final MediaPlayer winSound = MediaPlayer.create(getContext(), R.raw.line);
	/**
	 * Holds the Mark just built; both move methods write it into board right after creating it,
	 * and minimax overwrites it on every trial and undo.
	 */
	Mark pendingCell = null;
	final MediaPlayer computerSound;
	final MediaPlayer clickSound;
	int touchRow;
	int touchCol;
	int touchedState;
	/**
	 * Run length hasWinningLine requires; with 3, a run counter of 2 (two matches after the first
	 * cell) is a win.
	 */
	int winLength = 3;

	/**
	 * Sets up sounds and paints, then fills board with EmptyCells. initGame must come first
	 * because it creates gridPaint, and it also counts a game start in preferences. strokePaint is
	 * then rebuilt as a round-capped 15-pixel stroke for the winning line. Cell origins come from
	 * getWidth and getHeight at construction; onDraw passes fresh cell sizes on every frame, and
	 * resetBoard recomputes origins for later games.
	 */
	public com_hard3(Context context, AttributeSet attrs) {
		super(context, attrs);
		new Random();
		computerSound = MediaPlayer.create(getContext(), R.raw.os);
		clickSound = MediaPlayer.create(getContext(), R.raw.click);
		initGame();
		strokePaint = new Paint();
		strokePaint.setStrokeWidth(15f);
		strokePaint.setStyle(Paint.Style.STROKE);
		strokePaint.setStrokeCap(Paint.Cap.ROUND);
		gridPaint.setARGB(255, 0, 0, 0);
		gridPaint.setAntiAlias(true);
		gridPaint.clearShadowLayer();
		viewWidth = getWidth();
		viewHeight = getHeight();

		board = new Mark[columns][rows];
		occupied = new int[3][3];
		tileWidth = viewWidth / columns;
		tileHeight = viewHeight / rows;

		// The outer index is the row despite its name: x comes from the inner index and y from the
		// outer one, matching board[row][col].
		for (int col = 0; col < rows; col++) {
			for (int row = 0; row < columns; row++) {
				board[col][row] = new EmptyCell(tileWidth * row, tileHeight * col);
			}
		}
	}

	/**
	 * Scores one line for the search: O counts positive, X negative, and a line holding both
	 * returns 0. Each further mark of the same side multiplies by ten, so one O gives 1, two give
	 * 10 and three give 100 wherever the blanks fall. Example: O, empty, O keeps 1 through the
	 * blank and returns 1 × 10 = 10; O, X, empty returns 0 at the second cell.
	 */
	private int scoreLine(int r1, int c1, int r2, int c2, int r3, int c3) {
		int score = 0;

		// Evaluate the first cell in the line
		if (board[r1][c1].toString().contains("O")) {
			score = 1;
		} else if (board[r1][c1].toString().contains("X")) {
			score = -1;
		}

		// Evaluate the second cell in the line
		if (board[r2][c2].toString().contains("O")) {
			if (score == 1) {
				score = 10;
			} else if (score == -1) {
				return 0;
			} else {
				score = 1;
			}
		} else if (board[r2][c2].toString().contains("X")) {
			if (score == -1) {
				score = -10;
			} else if (score == 1) {
				return 0;
			} else {
				score = -1;
			}
		}

		// Evaluate the third cell in the line
		if (board[r3][c3].toString().contains("O")) {
			if (score > 0) return score * 10;
			else if (score < 0) return 0;
			else return 1;
		} else if (board[r3][c3].toString().contains("X")) {
			if (score < 0) return score * 10;
			else if (score > 0) return 0;
			else return -1;
		}

		return score;
	}

	/**
	 * Sums scoreLine over the three rows, three columns and two diagonals, so a positive total
	 * favours O. Each line lies between -100 and 100, which keeps the total within ±800.
	 */
	private int evaluateBoard() {
		int score = 0;

		// Evaluate rows
		score += scoreLine(0, 0, 0, 1, 0, 2);
		score += scoreLine(1, 0, 1, 1, 1, 2);
		score += scoreLine(2, 0, 2, 1, 2, 2);

		// Evaluate columns
		score += scoreLine(0, 0, 1, 0, 2, 0);
		score += scoreLine(0, 1, 1, 1, 2, 1);
		score += scoreLine(0, 2, 1, 2, 2, 2);

		// Evaluate diagonals
		score += scoreLine(0, 0, 1, 1, 2, 2);
		score += scoreLine(0, 2, 1, 1, 2, 0);

		return score;
	}

	/**
	 * Lists free cells as {row, col} in row-major order for minimax. It returns an empty list once
	 * any line is complete, so the search treats a won position as terminal, just like a full
	 * board.
	 */
	private List<int[]> emptyCells() {
		List<int[]> cells = new ArrayList<>();

		if (hasWinningLine() == true) return cells;

		for (int i = 0; i < board.length; ++i) {
			for (int j = 0; j < board[0].length; ++j) {
				if (board[i][j] instanceof EmptyCell) {
					int[] cell = new int[]{i, j};
					cells.add(cell);
				}
			}
		}

		return cells;
	}

	/**
	 * Detects a completed line for either side by scanning runs. The count rises when a non-empty
	 * cell equals the one before it under Mark.equals, and resets to 0 otherwise; a count of
	 * winLength - 1 therefore means winLength equal cells. Example: X, X, X along a row gives
	 * counts 0, 1 and 2, and 2 reaches 3 - 1.
	 */
	public boolean hasWinningLine() {
		// Rows
		for (int row = 0; row < board.length; row++) {
			Mark previous = null;
			int count = 0;
			for (int col = 0; col < board[0].length; col++) {
				if (board[row][col].equals(previous) && !(board[row][col] instanceof EmptyCell)) {
					count++;
				} else {
					previous = board[row][col];
					count = 0;
				}
				if (count >= getPlayerwin() - 1) {
					return true;
				}
			}
		}

		// Columns
		for (int col = 0; col < board[0].length; col++) {
			Mark previous = null;
			int count = 0;
			for (int row = 0; row < board.length; row++) {
				if (board[row][col].equals(previous) && !(board[row][col] instanceof EmptyCell)) {
					count++;
				} else {
					previous = board[row][col];
					count = 0;
				}
				if (count >= getPlayerwin() - 1) {
					return true;
				}
			}
		}

		// Diagonals running down to the right
		for (int start = board[0].length - 1; start >= 0; start--) {
			// Each start column begins on the top row and steps down and right, covering (0,2),
			// then (0,1)-(1,2), then the main diagonal (0,0)-(2,2); on a square board the row
			// never passes the last index.
			Mark previous = null;
			int count = 0;
			int row = 0;
			for (int col = start; col < board[0].length; col++) {
				if (board[row][col].equals(previous) && !(board[row][col] instanceof EmptyCell)) {
					count++;
				} else {
					previous = board[row][col];
					count = 0;
				}
				if (count >= getPlayerwin() - 1) {
					return true;
				}
				row++;
			}
		}

		// Diagonals running down to the left
		for (int start = 0; start < board[0].length; start++) {
			// Mirror scan down and left from each top-row column; start 2 walks (0,2), (1,1),
			// (2,0), the anti-diagonal.
			Mark previous = null;
			int count = 0;
			int row = 0;
			for (int col = start; col >= 0; col--) {
				if (board[row][col].equals(previous) && !(board[row][col] instanceof EmptyCell)) {
					count++;
				} else {
					previous = board[row][col];
					count = 0;
				}
				if (count >= getPlayerwin() - 1) {
					return true;
				}
				row++;
			}
		}

		return false;
	}

	// Minimax based computer move
	public void playComputerMove() {
		// Places O for the computer. The first move of a game with no X yet takes the top-left
		// corner, and later moves take minimax's pick two plies deep, with O maximising. It then
		// checks for an O win or a full board; on neither, it simply returns, and the caller in
		// onDraw hands the turn to the player.
		if (moveCount == 0) {
			// Opening move goes to the top-left corner
			moveRow = 0;
			moveCol = 0;
			touchedState = occupied[moveRow][moveCol];
		} else {
			// The result is {score, row, col}; at the root with at least one free cell, row and
			// column are real, because scores stay inside ±800 and so always beat the initial
			// extreme.
			int[] bestMove = minimax(2, true);
			moveRow = bestMove[1];
			moveCol = bestMove[2];
			touchedState = occupied[moveRow][moveCol];
		}

		// The effect plays when Start.fieldSize is 2, is stopped when it is 1, and is left alone
		// for any other value.
		if (Start.fieldSize == 1) {
			computerSound.stop();
		} else if (Start.fieldSize == 2) {
			computerSound.start();
		}

		pendingCell = new OMark(board[moveRow][moveCol].x, board[moveRow][moveCol].y);
		board[moveRow][moveCol] = pendingCell;
		// Marks the cell taken, so a later touch there only plays the click.
		occupied[moveRow][moveCol] = 1;
		invalidate();

		if (hasWinningLine()) {
			// currentMark is "O" here because the posted check in onDraw sets it just before
			// calling this method.
			if (currentMark.contains("O")) {
				// recordResult(2) adds to LOSE13. Setting turn to 0 ends the game: the posted
				// check ignores it, and touches need turn 2.
				recordResult(2);
				turn = 0;
				moveCount = 0;

				totalGames++;
				com_hard_activity3.totalCount.setText(Integer.toString(totalGames));
				com_hard_activity3.trackTurn.setText("");

				if (Start.fieldSize == 1) {
					winSound.stop();
				} else if (Start.fieldSize == 2) {
					winSound.start();
				}

				// The dialog is posted 1.5 seconds after the win, leaving the redrawn board and
				// its winning stroke on screen until then; it cannot be cancelled, so play resumes
				// only through Yes or No.
				handler.postDelayed(new Runnable() {
					@Override
					public void run() {
						final Dialog dialog = new Dialog(getContext());
						dialog.setCancelable(false);
						dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
						dialog.setContentView(R.layout.custom_dialog2);
						dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

						// Masking screenLayout leaves only the size class, which picks one of four
						// text sizes below; any other class keeps the layout's own sizes.
						int screenSize = getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;

						int width = LayoutParams.FILL_PARENT;
						int height = LayoutParams.WRAP_CONTENT;
						dialog.getWindow().setLayout(width, height);

						TextView txt_dia = (TextView) dialog.findViewById(R.id.txt_dia1);
						txt_dia.setText("O's win!");

						TextView txt_dia1 = (TextView) dialog.findViewById(R.id.txt_dia);
						txt_dia1.setText("Play Again ?");

						TextView btn_ok = (TextView) dialog.findViewById(R.id.btn_yes);
						btn_ok.setText("Yes");

						TextView btn_ok1 = (TextView) dialog.findViewById(R.id.btn_no);
						btn_ok1.setText("No");

						Typeface face = Typeface.createFromAsset(((Activity) getContext()).getAssets(), "fonts/ComicSansMS3.ttf");
						txt_dia.setTypeface(face, Typeface.BOLD);
						txt_dia1.setTypeface(face);
						btn_ok.setTypeface(face, Typeface.BOLD);
						btn_ok1.setTypeface(face, Typeface.BOLD);

						btn_ok.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								if (Start.fieldSize != 1) clickSound.start();
								// After an O win, Yes starts a fresh board with the player opening
								// on turn 2, and TOTAL13 counts the new game.
								resetBoard(columns);
								turn = 2;
								recordResult(0);
								com_hard_activity3.trackTurn.setTextColor(Color.parseColor("#c73a4f"));
								com_hard_activity3.trackTurn.setText("X's turn");
								dialog.cancel();
							}
						});
						// No returns to Start and finishes this activity.
						btn_ok1.setOnClickListener(new View.OnClickListener() {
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

						if (screenSize == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
							txt_dia.setTextSize(35);
							txt_dia1.setTextSize(35);
							btn_ok.setTextSize(35);
							btn_ok1.setTextSize(35);
						}
						if (screenSize == Configuration.SCREENLAYOUT_SIZE_LARGE) {
							txt_dia.setTextSize(33);
							txt_dia1.setTextSize(33);
							btn_ok.setTextSize(33);
							btn_ok1.setTextSize(33);
						}
						if (screenSize == Configuration.SCREENLAYOUT_SIZE_NORMAL) {
							txt_dia.setTextSize(20);
							txt_dia1.setTextSize(20);
							btn_ok.setTextSize(20);
							btn_ok1.setTextSize(20);
						}
						if (screenSize == Configuration.SCREENLAYOUT_SIZE_SMALL) {
							txt_dia.setTextSize(15);
							txt_dia1.setTextSize(15);
							btn_ok.setTextSize(15);
							btn_ok1.setTextSize(15);
						}
						dialog.show();
					}
				}, 1500);
				// The win tally and its label update at once, before the delayed dialog appears.
				oWins++;
				com_hard_activity3.count1.setText(Integer.toString(oWins));
			}
		} else if (isBoardFull()) {
			// Check for draw condition and show the dialog
			recordResult(3);
			// Draw after O's move: DRAW13 was recorded just above, turn 0 stops play, and the
			// dialog's Yes again lets the player open with turn 2.
			turn = 0;
			moveCount = 0;

			drawCount++;
			com_hard_activity3.drawCount.setText(Integer.toString(drawCount));
			totalGames++;
			com_hard_activity3.totalCount.setText(Integer.toString(totalGames));
			com_hard_activity3.trackTurn.setText("");

			handler.postDelayed(new Runnable() {
				@Override
				public void run() {
					final Dialog dialog = new Dialog(getContext());
					dialog.setCancelable(false);
					dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
					dialog.setContentView(R.layout.custom_dialog2);
					dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

					int screenSize = getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;

					int width = LayoutParams.FILL_PARENT;
					int height = LayoutParams.WRAP_CONTENT;
					dialog.getWindow().setLayout(width, height);

					TextView txt_dia = (TextView) dialog.findViewById(R.id.txt_dia1);
					txt_dia.setText("Match Draw!");

					TextView txt_dia1 = (TextView) dialog.findViewById(R.id.txt_dia);
					txt_dia1.setText("Play Again ?");

					TextView btn_ok = (TextView) dialog.findViewById(R.id.btn_yes);
					btn_ok.setText("Yes");

					TextView btn_ok1 = (TextView) dialog.findViewById(R.id.btn_no);
					btn_ok1.setText("No");

					Typeface face = Typeface.createFromAsset(((Activity) getContext()).getAssets(), "fonts/ComicSansMS3.ttf");
					txt_dia.setTypeface(face, Typeface.BOLD);
					txt_dia1.setTypeface(face);
					btn_ok.setTypeface(face, Typeface.BOLD);
					btn_ok1.setTypeface(face, Typeface.BOLD);

					btn_ok.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							if (Start.fieldSize != 1) clickSound.start();
							resetBoard(columns);
							turn = 2;
							recordResult(0);
							com_hard_activity3.trackTurn.setTextColor(Color.parseColor("#c73a4f"));
							com_hard_activity3.trackTurn.setText("X's turn");
							dialog.cancel();
						}
					});
					btn_ok1.setOnClickListener(new View.OnClickListener() {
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

					if (screenSize == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
						txt_dia.setTextSize(35);
						txt_dia1.setTextSize(35);
						btn_ok.setTextSize(35);
						btn_ok1.setTextSize(35);
					}
					if (screenSize == Configuration.SCREENLAYOUT_SIZE_LARGE) {
						txt_dia.setTextSize(33);
						txt_dia1.setTextSize(33);
						btn_ok.setTextSize(33);
						btn_ok1.setTextSize(33);
					}
					if (screenSize == Configuration.SCREENLAYOUT_SIZE_NORMAL) {
						txt_dia.setTextSize(20);
						txt_dia1.setTextSize(20);
						btn_ok.setTextSize(20);
						btn_ok1.setTextSize(20);
					}
					if (screenSize == Configuration.SCREENLAYOUT_SIZE_SMALL) {
						txt_dia.setTextSize(15);
						txt_dia1.setTextSize(15);
						btn_ok.setTextSize(15);
						btn_ok1.setTextSize(15);
					}
					dialog.show();
				}
			}, 1500);
		}
	}

	/**
	 * Draws one stroke across the completed line of the side oTurn names, blue for O and red for
	 * X. It tests the diagonals, then the rows, then the columns, and stops at the first match.
	 * onDraw calls it only when hasWinningLine is true, and it also overwrites currentMark with
	 * that side.
	 */
	public void drawWinningLine(Canvas canvas) {
		gridCellWidth = getWidth() / columns;
		gridCellHeight = getHeight() / rows;

		if (oTurn) {
			currentMark = "O";
			strokePaint.setColor(Color.parseColor("#2b65d0"));
		} else {
			currentMark = "X";
			strokePaint.setColor(Color.parseColor("#c73a4f"));
		}

		if (board[0][0].toString().contains(currentMark) &&
			board[1][1].toString().contains(currentMark) &&
			board[2][2].toString().contains(currentMark))
		{
			canvas.drawLine(0f, 0f, getWidth(), getHeight(), strokePaint);
		}
		else if (board[0][2].toString().contains(currentMark) &&
				 board[1][1].toString().contains(currentMark) &&
				 board[2][0].toString().contains(currentMark))
		{
			canvas.drawLine(getWidth(), 0f, 0f, getHeight(), strokePaint);
		}
		else if (board[0][0].toString().contains(currentMark) &&
			board[0][1].toString().contains(currentMark) &&
			board[0][2].toString().contains(currentMark))
		{
			// Row k's stroke runs through the cell centre at cellHeight × (2k + 1) / 2 in integer
			// pixels; for a 900-pixel-high view the cells are 300 high, and row 1 sits at 300 × 3
			// / 2 = 450.
			canvas.drawLine(0f, (gridCellHeight * 1) / 2,
							getWidth(), (gridCellHeight * 1) / 2, strokePaint);
		}
		else if (board[1][0].toString().contains(currentMark) &&
			board[1][1].toString().contains(currentMark) &&
			board[1][2].toString().contains(currentMark))
		{
			canvas.drawLine(0f, (gridCellHeight * 3) / 2,
							getWidth(), (gridCellHeight * 3) / 2, strokePaint);
		}
		else if (board[2][0].toString().contains(currentMark) &&
			board[2][1].toString().contains(currentMark) &&
			board[2][2].toString().contains(currentMark))
		{
			canvas.drawLine(0f, (gridCellHeight * 5) / 2,
							getWidth(), (gridCellHeight * 5) / 2, strokePaint);
		}
		else if (board[0][0].toString().contains(currentMark) &&
			board[1][0].toString().contains(currentMark) &&
			board[2][0].toString().contains(currentMark))
		{
			// Columns use the same centre formula on the cell width.
			canvas.drawLine((gridCellWidth * 1) / 2, 0f,
							(gridCellWidth * 1) / 2, getHeight(), strokePaint);
		}
		else if (board[0][1].toString().contains(currentMark) &&
			board[1][1].toString().contains(currentMark) &&
			board[2][1].toString().contains(currentMark))
		{
			canvas.drawLine((gridCellWidth * 3) / 2, 0f,
							(gridCellWidth * 3) / 2, getHeight(), strokePaint);
		}
		else if (board[0][2].toString().contains(currentMark) &&
			board[1][2].toString().contains(currentMark) &&
			board[2][2].toString().contains(currentMark))
		{
			canvas.drawLine((gridCellWidth * 5) / 2, 0, (gridCellWidth * 5) / 2, getHeight(), strokePaint);
		}
	}

	/**
	 * Places the player's X at (col, row) and passes the turn by setting turn to 1; the invalidate
	 * makes onDraw post the check that plays O a second later. onTouchEvent calls it only on turn
	 * 2 and sets occupied afterwards, and moveCount counts these X moves.
	 */
	public void placeMark(int col, int row) {
		if (turn == 2) {
			oTurn = false;
			currentMark = "X";
			com_hard_activity3.trackTurn.setTextColor(Color.parseColor("#2b65d0"));
			com_hard_activity3.trackTurn.setText("O's turn");
			pendingCell = new XCell(board[row][col].x, board[row][col].y);
			turn = 1;
			moveCount++;
		}

		board[row][col] = pendingCell;
		invalidate();

		// A win or draw sets turn to 0 within this same call, before the requested redraw runs, so
		// the check that onDraw posts finds 0 and the computer does not move.
		if (hasWinningLine()) {
			if (currentMark.contains("X")) {
				// WIN13 counts the player's win.
				recordResult(1);
				turn = 0;
				moveCount = 0;
				totalGames++;
				com_hard_activity3.totalCount.setText(Integer.toString(totalGames));

				com_hard_activity3.trackTurn.setText("");
				if (Start.fieldSize == 1) {
					winSound.stop();
				} else if (Start.fieldSize == 2) {
					winSound.start();
				}

				handler.postDelayed(new Runnable() {
					@Override
					public void run() {
						final Dialog dialog = new Dialog(getContext());
						dialog.setCancelable(false);
						dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
						dialog.setContentView(R.layout.custom_dialog2);
						dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

						int screenSize = getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;

						int width = LayoutParams.FILL_PARENT;
						int height = LayoutParams.WRAP_CONTENT;
						dialog.getWindow().setLayout(width, height);

						TextView txt_dia = (TextView) dialog.findViewById(R.id.txt_dia1);
						txt_dia.setText("X's win!");

						TextView txt_dia1 = (TextView) dialog.findViewById(R.id.txt_dia);
						txt_dia1.setText("Play Again ?");

						TextView btn_ok = (TextView) dialog.findViewById(R.id.btn_yes);
						btn_ok.setText("Yes");

						TextView btn_ok1 = (TextView) dialog.findViewById(R.id.btn_no);
						btn_ok1.setText("No");

						Typeface face = Typeface.createFromAsset(((Activity) getContext()).getAssets(), "fonts/ComicSansMS3.ttf");
						txt_dia.setTypeface(face, Typeface.BOLD);
						txt_dia1.setTypeface(face);
						btn_ok.setTypeface(face, Typeface.BOLD);
						btn_ok1.setTypeface(face, Typeface.BOLD);

						btn_ok.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								if (Start.fieldSize != 1) clickSound.start();
								resetBoard(columns);
								// After an X win, Yes gives the opening move to the computer with
								// turn 1; moveCount is already 0, so the computer takes the
								// top-left corner.
								turn = 1;
								recordResult(0);
								com_hard_activity3.trackTurn.setTextColor(Color.parseColor("#2b65d0"));
								com_hard_activity3.trackTurn.setText("O's turn");
								dialog.cancel();
							}
						});
						btn_ok1.setOnClickListener(new View.OnClickListener() {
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

						if (screenSize == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
							txt_dia.setTextSize(35);
							txt_dia1.setTextSize(35);
							btn_ok.setTextSize(35);
							btn_ok1.setTextSize(35);
						}
						if (screenSize == Configuration.SCREENLAYOUT_SIZE_LARGE) {
							txt_dia.setTextSize(33);
							txt_dia1.setTextSize(33);
							btn_ok.setTextSize(33);
							btn_ok1.setTextSize(33);
						}
						if (screenSize == Configuration.SCREENLAYOUT_SIZE_NORMAL) {
							txt_dia.setTextSize(20);
							txt_dia1.setTextSize(20);
							btn_ok.setTextSize(20);
							btn_ok1.setTextSize(20);
						}
						if (screenSize == Configuration.SCREENLAYOUT_SIZE_SMALL) {
							txt_dia.setTextSize(15);
							txt_dia1.setTextSize(15);
							btn_ok.setTextSize(15);
							btn_ok1.setTextSize(15);
						}
						dialog.show();
					}
				}, 1500);

				xWins++;
				com_hard_activity3.count2.setText(Integer.toString(xWins));
			}
		} else if (isBoardFull()) {
			// Check for draw condition and show the dialog
			recordResult(3);
			// Draw after X's move; the dialog's Yes sets turn 1, so the computer opens the next
			// game.
			turn = 0;
			moveCount = 0;
			totalGames++;
			com_hard_activity3.totalCount.setText(Integer.toString(totalGames));

			drawCount++;
			com_hard_activity3.drawCount.setText(Integer.toString(drawCount));

			com_hard_activity3.trackTurn.setText("");

			handler.postDelayed(new Runnable() {
				@Override
				public void run() {
					final Dialog dialog = new Dialog(getContext());
					dialog.setCancelable(false);
					dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
					dialog.setContentView(R.layout.custom_dialog2);
					dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

					int screenSize = getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;

					int width = LayoutParams.FILL_PARENT;
					int height = LayoutParams.WRAP_CONTENT;
					dialog.getWindow().setLayout(width, height);

					TextView txt_dia = (TextView) dialog.findViewById(R.id.txt_dia1);
					txt_dia.setText("Match Draw!");

					TextView txt_dia1 = (TextView) dialog.findViewById(R.id.txt_dia);
					txt_dia1.setText("Play Again ?");

					TextView btn_ok = (TextView) dialog.findViewById(R.id.btn_yes);
					btn_ok.setText("Yes");

					TextView btn_ok1 = (TextView) dialog.findViewById(R.id.btn_no);
					btn_ok1.setText("No");

					Typeface face = Typeface.createFromAsset(((Activity) getContext()).getAssets(), "fonts/ComicSansMS3.ttf");
					txt_dia.setTypeface(face, Typeface.BOLD);
					txt_dia1.setTypeface(face);
					btn_ok.setTypeface(face, Typeface.BOLD);
					btn_ok1.setTypeface(face, Typeface.BOLD);

					btn_ok.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							if (Start.fieldSize != 1) clickSound.start();
							resetBoard(columns);
							turn = 1;
							recordResult(0);
							com_hard_activity3.trackTurn.setTextColor(Color.parseColor("#2b65d0"));
							com_hard_activity3.trackTurn.setText("O's turn");
							dialog.cancel();
						}
					});
					btn_ok1.setOnClickListener(new View.OnClickListener() {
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

					if (screenSize == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
						txt_dia.setTextSize(35);
						txt_dia1.setTextSize(35);
						btn_ok.setTextSize(35);
						btn_ok1.setTextSize(35);
					}
					if (screenSize == Configuration.SCREENLAYOUT_SIZE_LARGE) {
						txt_dia.setTextSize(33);
						txt_dia1.setTextSize(33);
						btn_ok.setTextSize(33);
						btn_ok1.setTextSize(33);
					}
					if (screenSize == Configuration.SCREENLAYOUT_SIZE_NORMAL) {
						txt_dia.setTextSize(20);
						txt_dia1.setTextSize(20);
						btn_ok.setTextSize(20);
						btn_ok1.setTextSize(20);
					}
					if (screenSize == Configuration.SCREENLAYOUT_SIZE_SMALL) {
						txt_dia.setTextSize(15);
						txt_dia1.setTextSize(15);
						btn_ok.setTextSize(15);
						btn_ok1.setTextSize(15);
					}
					dialog.show();
				}
			}, 1500);
		}
	}

	public int getPlayerwin() {
		return winLength;
	}

	/**
	 * Creates both paints, clears moveCount, then counts a game start under TOTAL13; the
	 * constructor relies on gridPaint existing after this call.
	 */
	public void initGame() {
		gridPaint = new Paint();
		strokePaint = new Paint();
		moveCount = 0;
		recordResult(0);
	}

	/**
	 * True only when no EmptyCell remains; both move methods test it after hasWinningLine, so a
	 * full board with a line counts as a win, not a draw.
	 */
	public boolean isBoardFull() {
		for (int row = 0; row < board.length; ++row) {
			for (int col = 0; col < board[0].length; ++col) {
				if (board[row][col] instanceof EmptyCell) {
					return false;
				}
			}
		}

		return true;
	}

	/**
	 * Depth-limited minimax on the live board. For each free cell it places a trial O when
	 * maximising or X when minimising, recurses for the other side with one less depth, then puts
	 * a new EmptyCell back at the same origin. A position with no free cells, including a won one,
	 * or at depth 0 is scored by evaluateBoard, and such leaves return row and column -1.
	 */
	public int[] minimax(int depth, boolean isMaximizingPlayer) {
		List<int[]> availableCells = emptyCells();
		int bestScore = isMaximizingPlayer ? Integer.MIN_VALUE : Integer.MAX_VALUE;
		int bestRow = -1;
		int bestCol = -1;

		if (availableCells.isEmpty() || depth == 0) {
			bestScore = evaluateBoard();
		} else {
			for (int[] cell : availableCells) {
				// Make a move
				if (!isMaximizingPlayer) {
					pendingCell = new XCell(board[cell[0]][cell[1]].x, board[cell[0]][cell[1]].y);
					board[cell[0]][cell[1]] = pendingCell;
					invalidate();
				} else if (isMaximizingPlayer) {
					pendingCell = new OMark(board[cell[0]][cell[1]].x, board[cell[0]][cell[1]].y);
					board[cell[0]][cell[1]] = pendingCell;
					invalidate();
				}

				// With depth 2 from playComputerMove, every X reply follows each O trial and the
				// board is scored after both, so O picks the cell whose worst reply scores
				// highest.
				int[] result = minimax(depth - 1, !isMaximizingPlayer);
				int score = result[0];

				// Choose the best score based on the player
				if (isMaximizingPlayer) {
					// Strict comparisons keep the first best cell in row-major order when scores
					// tie.
					if (score > bestScore) {
						bestScore = score;
						bestRow = cell[0];
						bestCol = cell[1];
					}
				} else {
					if (score < bestScore) {
						bestScore = score;
						bestRow = cell[0];
						bestCol = cell[1];
					}
				}

				// Undo the move
				pendingCell = new EmptyCell(board[cell[0]][cell[1]].x, board[cell[0]][cell[1]].y);
				// Restoring each cell before the next iteration leaves the board as it was when
				// the search returns.
				board[cell[0]][cell[1]] = pendingCell;
				invalidate();
			}
		}

		return new int[]{bestScore, bestRow, bestCol};
	}

	/**
	 * Rebuilds board and occupied as a numColumns-square grid from the current view size, so the
	 * origins match the laid-out view. The dialogs pass columns, which keeps the board 3 by 3, as
	 * the fixed cell indices in scoring and line drawing assume.
	 */
	public void resetBoard(int numColumns) {
		columns = numColumns;
		rows = columns;
		viewWidth = getWidth();
		viewHeight = getHeight();

		board = new Mark[columns][rows];
		occupied = new int[columns][rows];
		tileWidth = viewWidth / columns;
		tileHeight = viewHeight / rows;

		for (int col = 0; col < rows; col++) {
			for (int row = 0; row < columns; row++) {
				board[col][row] = new EmptyCell(tileWidth * row, tileHeight * col);
				occupied[col][row] = 0;
			}
		}

		invalidate();
	}

	/**
	 * Adds one to a counter in the private preferences file: 1 to WIN13, 2 to LOSE13, 3 to DRAW13
	 * and 0 to TOTAL13; any other value writes nothing. commit writes synchronously, so the count
	 * is stored before the method returns.
	 */
	public void recordResult(int result) {
		SharedPreferences wonGames = ((Activity) getContext()).getSharedPreferences("TICTACTOEPrefFile11", Context.MODE_PRIVATE);
		SharedPreferences.Editor editorWin = wonGames.edit();

		String PLAYER = "";
		switch (result) {
			case 1:
				PLAYER = "WIN13";
				int winScore = wonGames.getInt(PLAYER, 0);
				editorWin.putInt(PLAYER, winScore + 1);
				editorWin.commit();
				break;
			case 2:
				PLAYER = "LOSE13";
				int loseScore = wonGames.getInt(PLAYER, 0);
				editorWin.putInt(PLAYER, loseScore + 1);
				editorWin.commit();
				break;
			case 3:
				PLAYER = "DRAW13";
				int drawScore = wonGames.getInt(PLAYER, 0);
				editorWin.putInt(PLAYER, drawScore + 1);
				editorWin.commit();
				break;
			case 0:
				PLAYER = "TOTAL13";
				int totalScore = wonGames.getInt(PLAYER, 0);
				editorWin.putInt(PLAYER, totalScore + 1);
				editorWin.commit();
				break;
		}
	}

	/**
	 * Draws every cell at its column and row with the current cell size, then columns + 1 vertical
	 * and rows + 1 horizontal grid lines, then the winning stroke when a line is complete. It also
	 * drives the game by toggling the window's touch flag and posting the computer's move check.
	 */
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		// Draw Tileboard
		gridPaint.setStrokeWidth(3);

		for (int i = 0; i < board.length; ++i) {
			for (int j = 0; j < board[0].length; ++j) {
				// Draw each cell
				board[i][j].draw(canvas, getResources(), j, i, getWidth() / board.length, getHeight() / board[0].length);
			}
		}

		gridCellWidth = getWidth() / columns;
		gridCellHeight = getHeight() / rows;

		// Draw columns & rows (vertical & horizontal lines)
		for (int c = 0; c <= columns; c++) {
			// For a 900-pixel-wide view, the vertical lines fall at 0, 300, 600 and 900.
			canvas.drawLine(c * gridCellWidth, 0, c * gridCellWidth, getHeight(), gridPaint);
		}

		for (int r = 0; r <= rows; r++) {
			canvas.drawLine(0, r * gridCellHeight, getWidth(), r * gridCellHeight, gridPaint);
		}

		// Block touches while the computer is to move
		if (turn == 1) {
			((Activity) getContext()).getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
					WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
		} else {
			((Activity) getContext()).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
		}

		// Every redraw posts this one-second check, but only a post that finds turn 1 moves. It
		// then sets turn to 2, or leaves the game-over 0 until a dialog button starts the next
		// game, so the posts queued by later redraws do nothing. canPlay lets the next touch on
		// the player's turn place X.
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				if (turn == 1) {
					oTurn = true;
					currentMark = "O";
					com_hard_activity3.trackTurn.setTextColor(Color
							.parseColor("#c73a4f"));
					com_hard_activity3.trackTurn.setText("X's turn");

					// playComputerMove may end the game by setting turn to 0; otherwise turn
					// becomes 2 here, and the redraw that playComputerMove requested runs
					// afterwards and lifts the touch block.
					playComputerMove();
					if (turn != 0) turn = 2;

					// canPlay is set even after a game-ending move; the turn test in onTouchEvent
					// still blocks placement until a new game gives turn 2.
					canPlay = true;
				}
			}
		}, 1000);

		if (hasWinningLine()) {
			drawWinningLine(canvas);
		}
	}

	/**
	 * Drops every pending check and dialog post so that none runs against a detached view, then
	 * passes each of the four players to Sounds.release.
	 */
	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		handler.removeCallbacksAndMessages(null);
		Sounds.release(placeSound);
		Sounds.release(winSound);
		Sounds.release(computerSound);
		Sounds.release(clickSound);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Maps the touch to a cell and clamps it to the board; for a 900-pixel-wide view, x = 650
		// gives 650 / 300 = 2, and x = 905 past the edge would give 3 and is clamped to 2.
		touchCol = Math.max(0, Math.min((int) (event.getX() / (getWidth() / columns)), columns - 1));
		touchRow = Math.max(0, Math.min((int) (event.getY() / (getHeight() / rows)), rows - 1));
		touchedState = occupied[touchRow][touchCol];

		// Every down, move and up event arrives here. canPlay is cleared right after a placement,
		// so only one X is placed per computer move, and only on the player's turn (turn 2).
		if (touchedState == 0) {
			if (!canPlay || turn != 2)
				return super.onTouchEvent(event);

			// Start the sound process of playing X mark
			if (Start.fieldSize == 1) {
				placeSound.stop();
			} else if (Start.fieldSize == 2) {
				placeSound.start();
			}

			// occupied is set only after placeMark returns, and from then on touches on this cell
			// play the click instead.
			placeMark(touchCol, touchRow);
			occupied[touchRow][touchCol] = 1;
			canPlay = false;
		} else {
			// A touch on a taken cell only plays the click sound, whatever the turn.
			if (Start.fieldSize == 1) {
				clickSound.stop();
			} else if (Start.fieldSize == 2) {
				clickSound.start();
			}
		}

		return super.onTouchEvent(event);
	}
}
