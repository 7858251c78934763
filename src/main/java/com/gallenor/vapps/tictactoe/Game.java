/*
 * Draws a 3x3 tic-tac-toe board as a custom view, turns the local player's taps into moves and
 * exchanges moves with a server over a line-based socket protocol. ConnectTask opens the socket
 * and reads a symbol line, and WaitTurnTask reads OTURN or XTURN. After that, SendMoveTask and
 * ReceiveMoveTask alternate: a tap places a mark locally and sends MOVE<col>:<row> and expects ok,
 * then two lines holding the opponent's column and row are read and placed. Every move, local or
 * remote, goes through placeMove, which detects a win or draw via hasWinner and isBoardFull and
 * shows the result dialog a second later. The static myTurn flag gates taps, and the socket
 * streams sit both in static fields and in the instance fields the tasks use.
 */
package com.gallenor.vapps.tictactoe;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.SocketTimeoutException;

public class Game extends View {

	/**
	 * ConnectTask sets these to the same writer and reader it passes to setBufOut and setBufIn, so
	 * staticOut/out and staticIn/reader name one stream pair; being static they are shared by
	 * every Game instance.
	 */
	private static PrintWriter staticOut;
	private static BufferedReader staticIn;
	Paint gridPaint;
	int cellWidth;
	int cellHeight;
	/**
	 * Static, so the alternation of marks carries over between Game instances; placeMove flips it
	 * on each move, and a win or draw resets it to false.
	 */
	private static boolean oTurn;

	/**
	 * Indexed board[row][col]; columns and rows are both 3, and several methods rely on the board
	 * being square, while drawWinLine hard-codes 3x3.
	 */
	public Mark[][] board = null;

	int columns = 3;
	int rows = 3;

	/**
	 * Run length needed to win; hasWinner compares its count of repeats against winLength - 1.
	 */
	int winLength = 3;
	private PrintWriter out;
	private BufferedReader reader;

	/**
	 * Event time of the last touch that passed the three-second throttle; 0 means none has been
	 * handled yet.
	 */
	private long lastEventTime = 0;

	/**
	 * Set once a move wins; it stops further ReceiveMoveTask rounds and makes onTouchEvent start
	 * SendWinTask after a local win.
	 */
	public boolean gameOver = false;
	/**
	 * Static and boxed, and unboxed in onTouchEvent, so it must be non-null before the first
	 * touch, which the constructor ensures.
	 */
	private static Boolean myTurn;

	private String response;
	private Socket socket;

	/**
	 * Replaced in each ConnectTask and WaitTurnTask onPreExecute, so a dismiss acts on the most
	 * recently created dialog.
	 */
	public ProgressDialog progressDialog;

	String symbol = null;

	/**
	 * Bound to the looper of the thread that constructs the view; it runs the delayed sound, the
	 * result dialogs and the progress dismissals, and all of these are dropped in
	 * onDetachedFromWindow.
	 */
	final Handler handler = new Handler();

	public static void setTurn(Boolean bool) {
		myTurn = bool;
	}

	public static void setSymbol(String str) {

	}

	int viewWidth;
	int viewHeight;

	int initCellWidth;
	int initCellHeight;

	final MediaPlayer moveSound;

	public int getPlayerwin() {
		return this.winLength;
	}

	@Override
	protected void onDetachedFromWindow() {
		// Removing pending runnables before the player is released keeps a delayed moveSound.start
		// or result dialog from running after the view is gone.
		handler.removeCallbacksAndMessages(null);
		Sounds.release(moveSound);
		// The game is gone, so its connection closes too and no late move reaches this board.
		try {
			if (socket != null) socket.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		super.onDetachedFromWindow();
	}

	public Game(Context context, AttributeSet attrs) {
		super(context, attrs);

		moveSound = MediaPlayer.create(getContext(), R.raw.line);
		lastMove = null;

		new AlertDialog.Builder(getContext());
		// Off turn until the server's turn line, so a tap after a failed connection is refused.
		setTurn(false);

		initPaints();

		linePaint = new Paint();
		linePaint.setStrokeWidth(15f);
		linePaint.setStyle(Paint.Style.STROKE);
		linePaint.setStrokeCap(Paint.Cap.ROUND);

		gridPaint.setARGB(255, 0, 0, 0);

		gridPaint.setAntiAlias(true);
		gridPaint.clearShadowLayer();

		// Before layout getWidth and getHeight return 0, so initCellWidth, initCellHeight and
		// every EmptyCell origin start at 0; onDraw sizes cells from the live view size instead.
		viewWidth = getWidth();
		viewHeight = getHeight();

		board = new Mark[columns][rows];

		initCellWidth = (viewWidth / columns);
		initCellHeight = (viewHeight / rows);
		for (int i = 0; i < rows; i++) {
			for (int j = 0; j < columns; j++)
				board[i][j] = new EmptyCell(j * initCellWidth, i
						* initCellHeight);
		}
	}

	/**
	 * Scans every row, every column, and the down-right and down-left diagonals that start on row
	 * 0, looking for winLength equal non-empty cells in a run, compared with Mark.equals. winCount
	 * counts repeats after the first cell of a run, so with winLength 3 a row X,X,X goes 0,1,2 and
	 * returns true at 2; an empty cell or a different mark restarts the run.
	 */
	public boolean hasWinner() {
		Mark last = null;
		for (int i = 0; i < board.length; i++) {
			last = null;
			int winCount = 0;
			for (int j = 0; j < board[0].length; j++) {
				if ((board[i][j].equals(last))
						&& (!(board[i][j] instanceof EmptyCell))) {
					winCount++;
					invalidate();
				} else {
					last = board[i][j];
					winCount = 0;
				}

				if (winCount >= getPlayerwin() - 1) {
					return true;
				}

			}
		}

		for (int i = 0; i < board[0].length; i++) {
			last = null;
			int winCount = 0;
			for (int j = 0; j < board.length; j++) {
				System.out.print(board[j][i]);

				if ((board[j][i].equals(last))
						&& (!(board[j][i] instanceof EmptyCell))) {
					winCount++;
				} else {
					last = board[j][i];
					winCount = 0;
				}

				if (winCount >= getPlayerwin() - 1) {
					return true;
				}

			}
			System.out.println("");
		}

		// Down-right diagonals from each column of row 0; the loop stops on the column bound
		// alone, so the row index j stays in range only because the board is square, and on 3x3
		// only the start at column 0 is long enough to win.
		for (int startCol = board[0].length - 1; startCol >= 0; startCol--) {
			last = null;
			int winCount = 0;
			for (int j = 0, col = startCol; (col < board[0].length); j++, col++) {
				if ((board[j][col].equals(last))
						&& (!(board[j][col] instanceof EmptyCell))) {
					winCount++;
				} else {
					last = board[j][col];
					winCount = 0;
				}
				if (winCount >= getPlayerwin() - 1) {
					return true;
				}
			}
		}

		// Down-left diagonals from each column of row 0 down to column 0; on the 3x3 board only
		// the start at column 2 is long enough to win.
		for (int startCol = 0; startCol < board[0].length; startCol++) {
			last = null;
			int winCount = 0;
			for (int j = 0, col = startCol; col >= 0; j++, col--) {

				if ((board[j][col].equals(last))
						&& (!(board[j][col] instanceof EmptyCell))) {
					winCount++;
				} else {
					last = board[j][col];
					winCount = 0;
				}

				if (winCount >= getPlayerwin() - 1) {
					return true;
				}
			}
		}

		return false;
	}

	/**
	 * Draws one stroke through the centres of the winning cells, checking both diagonals, then
	 * rows, then columns, and drawing only the first match. Row k's line sits at
	 * (2k+1)*cellHeight/2: with a height of 900, cellHeight is 300 and the rows get y 150, 450 and
	 * 750; columns use cellWidth the same way.
	 */
	public void drawWinLine(Canvas canvas) {
		cellWidth = getWidth() / columns;
		cellHeight = getHeight() / rows;
		// Colour and symbol come from the winning (last) move's mark; oTurn is already reset then.
		// Cells match when their toString contains the symbol, and the indices below assume a 3x3
		// board.
		if (lastMove instanceof OMark) {
			symbol = "O";
			linePaint.setColor(Color.parseColor("#2b65d0"));
		} else {
			symbol = "X";
			linePaint.setColor(Color.parseColor("#c73a4f"));
		}

		// Diagonal Left-Right
		if ((board[0][0].toString().contains(symbol))
				&& (board[1][1].toString().contains(symbol))
				&& (board[2][2].toString().contains(symbol))) {
			canvas.drawLine(0, 0, getWidth(), getHeight(), linePaint);

		} // Diagonal Right-left
		else if ((board[0][2].toString().contains(symbol))
				&& (board[1][1].toString().contains(symbol))
				&& (board[2][0].toString().contains(symbol))) {

			canvas.drawLine(getWidth(), 0, 0, getHeight(), linePaint);

		} // Row One
		else if ((board[0][0].toString().contains(symbol))
				&& (board[0][1].toString().contains(symbol))
				&& (board[0][2].toString().contains(symbol))) {

			canvas.drawLine(0, cellHeight / 2, getWidth(), cellHeight / 2,
					linePaint);

		} // Row Two
		else if ((board[1][0].toString().contains(symbol))
				&& (board[1][1].toString().contains(symbol))
				&& (board[1][2].toString().contains(symbol))) {
			canvas.drawLine(0, 3 * cellHeight / 2, getWidth(),
					3 * cellHeight / 2, linePaint);

		} // Row Three
		else if ((board[2][0].toString().contains(symbol))
				&& (board[2][1].toString().contains(symbol))
				&& (board[2][2].toString().contains(symbol))) {
			canvas.drawLine(0, 5 * cellHeight / 2, getWidth(),
					5 * cellHeight / 2, linePaint);

		} // Col One
		else if ((board[0][0].toString().contains(symbol))
				&& (board[1][0].toString().contains(symbol))
				&& (board[2][0].toString().contains(symbol))) {

			canvas.drawLine(cellWidth / 2, 0, cellWidth / 2, getHeight(),
					linePaint);

		} // Col Two
		else if ((board[0][1].toString().contains(symbol))
				&& (board[1][1].toString().contains(symbol))
				&& (board[2][1].toString().contains(symbol))) {
			canvas.drawLine(3 * cellWidth / 2, 0, 3 * cellWidth / 2,
					getHeight(), linePaint);

		} // col Three
		else if ((board[0][2].toString().contains(symbol))
				&& (board[1][2].toString().contains(symbol))
				&& (board[2][2].toString().contains(symbol))) {
			canvas.drawLine(5 * cellWidth / 2, 0, 5 * cellWidth / 2,
					getHeight(), linePaint);

		}
	}

	Mark lastMove;
	Paint linePaint;

	/**
	 * Applies one move at board[row][col], whoever made it: when oTurn is set an XCell is placed
	 * and the flag clears, otherwise an OMark is placed and the flag sets, and Game1.turnTrack is
	 * updated to match. It then redraws and checks for a win before a draw, so a last move that
	 * fills the board with three in a row counts as a win.
	 */
	public void placeMove(int col, int row) {
		if (oTurn) {
			Game1.turnTrack.setTextColor(Color.RED);
			Game1.turnTrack.setText("O's Turn");
			// The new mark keeps the x and y stored in the empty cell it replaces.
			lastMove = new XCell(board[row][col].x, board[row][col].y);
			oTurn = false;

		} else {
			Game1.turnTrack.setTextColor(Color.BLUE);
			Game1.turnTrack.setText("X's Turn");
			lastMove = new OMark(board[row][col].x, board[row][col].y);
			oTurn = true;

		}
		board[row][col] = lastMove;

		invalidate();

		if (hasWinner()) {
			// oTurn was just flipped, so true here means the move just placed was an OMark,
			// matching the O colour drawWinLine picks.
			boolean playerWins = oTurn;
			gameOver = true;
			// Because oTurn is static, resetting it makes the next game's first mark an OMark
			// again.
			oTurn = false;

			if (playerWins) {

				Game1.turnTrack.setText("");

				// Start.fieldSize 1 stops the sound and 2 plays it after a delay; any other value
				// leaves the sound untouched.
				if (Start.fieldSize == 1) {
					moveSound.stop();
				} else if (Start.fieldSize == 2) {
					// Play the sound after half a second
					Runnable r = new Runnable() {
						public void run() {
							moveSound.start();
						}
					};
					handler.postDelayed(r, 500);
				}

				// The dialog waits 1000 ms so the final board and winning line are drawn first; if
				// the view is detached before then, the callback is removed and no dialog appears.
				handler.postDelayed(new Runnable() {
					@Override
					public void run() {

						final Dialog b = new Dialog(getContext());
						b.setCancelable(false);
						b.requestWindowFeature(Window.FEATURE_NO_TITLE);
						b.setContentView(R.layout.custom_dialog5);
						b.getWindow().setBackgroundDrawable(
								new ColorDrawable(Color.TRANSPARENT));

						// Masks the screen-size bucket out of screenLayout; the four checks below
						// set text sizes 35, 33, 20 and 15 for xlarge, large, normal and small,
						// and any other bucket keeps the layout's size.
						int screenSize = getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;

						b.getWindow().setLayout(
								WindowManager.LayoutParams.MATCH_PARENT,
								WindowManager.LayoutParams.WRAP_CONTENT);

						TextView txt_dia1 = (TextView) b
								.findViewById(R.id.txt_dia1);
						txt_dia1.setText("O's win!");
						TextView txt_dia = (TextView) b
								.findViewById(R.id.txt_dia);
						txt_dia.setText("back");
						// --Set customFont
						Typeface myfont = Typeface
				                .createFromAsset(((Activity) getContext())
				                        .getAssets(),
				                        "fonts/ComicSansMS3.ttf");
						txt_dia1.setTypeface(myfont, Typeface.BOLD);
						txt_dia.setTypeface(myfont, Typeface.BOLD);

						txt_dia.setOnClickListener(new OnClickListener() {
							public void onClick(View v11) {
								// After ConnectTask, out and staticOut name one writer, as do
								// reader and staticIn; an IOException is only logged, so the
								// dialog still closes and TicTacToe still starts.
								if (socket.isConnected()) {
									try {
										socket.close();
										staticOut.close();
										reader.close();
										out.close();
										staticIn.close();
									} catch (IOException e) {
										e.printStackTrace();
									}
								}
								b.dismiss();
								Intent intent = new Intent(getContext(),
										TicTacToe.class);
								((Activity) getContext())
										.startActivity(intent);
							}
						});
						if (screenSize == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
							txt_dia1.setTextSize(35);
							txt_dia.setTextSize(35);
						}
						if (screenSize == Configuration.SCREENLAYOUT_SIZE_LARGE) {
							txt_dia1.setTextSize(33);
							txt_dia.setTextSize(33);
						}

						if (screenSize == Configuration.SCREENLAYOUT_SIZE_NORMAL) {
							txt_dia1.setTextSize(20);
							txt_dia.setTextSize(20);

						}
						if (screenSize == Configuration.SCREENLAYOUT_SIZE_SMALL) {
							txt_dia1.setTextSize(15);
							txt_dia.setTextSize(15);

						}

						b.show();
					}
				}, 1000);

			} else {

				Game1.turnTrack.setText("");

				if (Start.fieldSize == 1) {
					moveSound.stop();
				} else if (Start.fieldSize == 2) {
					// Play the sound after half a second
					Runnable r = new Runnable() {
						public void run() {
							moveSound.start();
						}
					};
					handler.postDelayed(r, 500);
				}

				// Same one-second delayed dialog as the O branch, reporting X's win.
				handler.postDelayed(new Runnable() {
					@Override
					public void run() {

						final Dialog b = new Dialog(getContext());
						b.setCancelable(false);
						b.requestWindowFeature(Window.FEATURE_NO_TITLE);
						b.setContentView(R.layout.custom_dialog5);
						b.getWindow().setBackgroundDrawable(
								new ColorDrawable(Color.TRANSPARENT));

						int screenSize = getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;

						b.getWindow().setLayout(
								WindowManager.LayoutParams.MATCH_PARENT,
								WindowManager.LayoutParams.WRAP_CONTENT);

						TextView txt_dia1 = (TextView) b
								.findViewById(R.id.txt_dia1);
						txt_dia1.setText("X's win!");
						TextView txt_dia = (TextView) b
								.findViewById(R.id.txt_dia);
						txt_dia.setText("back");
						// --Set customFont
						Typeface myfont = Typeface
				                .createFromAsset(((Activity) getContext())
				                        .getAssets(),
				                        "fonts/ComicSansMS3.ttf");
						txt_dia1.setTypeface(myfont, Typeface.BOLD);
						txt_dia.setTypeface(myfont, Typeface.BOLD);

						txt_dia.setOnClickListener(new OnClickListener() {
							public void onClick(View v1) {
								if (socket.isConnected()) {
									try {
										socket.close();
										staticOut.close();
										reader.close();
										out.close();
										staticIn.close();
									} catch (IOException e) {
										e.printStackTrace();
									}
								}
								b.dismiss();
								Intent intent = new Intent(getContext(),
										TicTacToe.class);
								((Activity) getContext())
										.startActivity(intent);
							}
						});
						if (screenSize == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
							txt_dia1.setTextSize(35);
							txt_dia.setTextSize(35);
						}
						if (screenSize == Configuration.SCREENLAYOUT_SIZE_LARGE) {
							txt_dia1.setTextSize(33);
							txt_dia.setTextSize(33);
						}

						if (screenSize == Configuration.SCREENLAYOUT_SIZE_NORMAL) {
							txt_dia1.setTextSize(20);
							txt_dia.setTextSize(20);

						}
						if (screenSize == Configuration.SCREENLAYOUT_SIZE_SMALL) {
							txt_dia1.setTextSize(15);
							txt_dia.setTextSize(15);

						}

						b.show();
					}
				}, 1000);

			}

		} else if (isBoardFull()) {
			// A full board with no winner plays no sound and shows the draw dialog after the same
			// 1000 ms delay.
			oTurn = false;

			Game1.turnTrack.setText("");
			handler.postDelayed(new Runnable() {
				@Override
				public void run() {

					final Dialog b = new Dialog(getContext());
					b.setCancelable(false);
					b.requestWindowFeature(Window.FEATURE_NO_TITLE);
					b.setContentView(R.layout.custom_dialog5);
					b.getWindow().setBackgroundDrawable(
							new ColorDrawable(Color.TRANSPARENT));

					int screenSize = getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;

					b.getWindow().setLayout(
							WindowManager.LayoutParams.MATCH_PARENT,
							WindowManager.LayoutParams.WRAP_CONTENT);

					TextView txt_dia1 = (TextView) b
							.findViewById(R.id.txt_dia1);
					txt_dia1.setText("Match Draw!");
					TextView txt_dia = (TextView) b.findViewById(R.id.txt_dia);
					txt_dia.setText("back");
					// --Set customFont
					Typeface myfont = Typeface
			                .createFromAsset(((Activity) getContext())
			                        .getAssets(),
			                        "fonts/ComicSansMS3.ttf");
					txt_dia1.setTypeface(myfont, Typeface.BOLD);
					txt_dia.setTypeface(myfont, Typeface.BOLD);

					txt_dia.setOnClickListener(new OnClickListener() {
						public void onClick(View v2) {

							// Closes the socket and streams without a connection check; an
							// IOException is logged and the return to TicTacToe still happens.
							try {
								socket.close();
								out.close();
								staticIn.close();
							} catch (IOException e1) {
								e1.printStackTrace();
							}

							b.dismiss();
							Intent intent = new Intent(getContext(),
									TicTacToe.class);
							((Activity) getContext()).startActivity(intent);
						}
					});
					if (screenSize == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
						txt_dia1.setTextSize(35);
						txt_dia.setTextSize(35);
					}
					if (screenSize == Configuration.SCREENLAYOUT_SIZE_LARGE) {
						txt_dia1.setTextSize(33);
						txt_dia.setTextSize(33);
					}

					if (screenSize == Configuration.SCREENLAYOUT_SIZE_NORMAL) {
						txt_dia1.setTextSize(20);
						txt_dia.setTextSize(20);

					}
					if (screenSize == Configuration.SCREENLAYOUT_SIZE_SMALL) {
						txt_dia1.setTextSize(15);
						txt_dia.setTextSize(15);

					}

					b.show();
				}
			}, 1000);

		}

	}

	@Override
	protected void onDraw(Canvas canvas) {

		super.onDraw(canvas);

		// Fills the whole view white first, so marks and grid are redrawn from scratch on every
		// invalidate.
		canvas.drawColor(0xFFFFFFFF);

		gridPaint.setStyle(Paint.Style.FILL);

		for (int row = 0; row < board.length; row++) {
			for (int col = 0; col < board[0].length; col++) {
				// Each mark draws itself from its column, row and cell size; width is divided by
				// board.length and height by board[0].length, which match the per-axis counts only
				// because the board is square.
				board[row][col].draw(canvas, getResources(), col, row,
						getWidth() / board.length,
						getHeight() / board[0].length);
			}
		}

		cellWidth = getWidth() / columns;
		cellHeight = getHeight() / rows;

		// Draws columns + 1 vertical lines including both edges: a width of 900 gives lines at x
		// 0, 300, 600 and 900.
		for (int axis = 0; axis <= columns; axis++) {// line drawing

			canvas.drawLine(cellWidth * axis, 0, cellWidth * axis, getHeight(),
					gridPaint);// vertical lines
		}

		for (int axis = 0; axis <= rows; axis++) {// line drawing

			canvas.drawLine(0, cellHeight * axis, getWidth(), cellHeight * axis,
					gridPaint);// horizontal lines
		}

		Paint myPaint = new Paint();
		myPaint.setStrokeWidth(15f);
		myPaint.setColor(Color.GREEN);
		myPaint.setStyle(Paint.Style.FILL);

		// hasWinner runs on every draw, so the winning line reappears on each later redraw.
		if (hasWinner()) {// drawing line while getting winning
			drawWinLine(canvas);
		}

	}

	/**
	 * Turns an accepted tap on an empty cell into a local move, sends it to the server, and
	 * reports a win if that move ended the game.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {

		long eventTime = event.getEventTime();
		// Ignore touches within three seconds of the last handled one
		if (lastEventTime != 0 && eventTime - lastEventTime < 3000) {
			return super.onTouchEvent(event);
		}
		// Recorded before the turn check, so a refused tap also starts the three-second window; a
		// tap's own down and up events fall inside it, so only the first event of each tap is
		// acted on.
		lastEventTime = eventTime;
		Log.i("TICTACTOE", "The variable is myturn" + myTurn);
		// myTurn is false from SendMoveTask's onPreExecute until ReceiveMoveTask has placed the
		// opponent's move, so taps in between fall through to the toast.
		if (myTurn) {
			// Maps pixels to a cell index clamped to the last column: with a width of 900 each
			// column is 300 wide, x = 650 maps to 2 and x = 900 to 3, clamped to 2.
			int x = Math.min((int) (event.getX() / (getWidth() / columns)), columns - 1);
			int y = Math.min((int) (event.getY() / (getHeight() / rows)), rows - 1);
			// Only a cell whose class simple name is EmptyCell or l accepts a move; a tap on any
			// other cell does nothing further.
			String p = board[y][x].getClass().getSimpleName();
			if ((p.equalsIgnoreCase("EmptyCell"))
					|| (p.equalsIgnoreCase("l"))) {
				placeMove(x, y);

				// Started after placeMove, so gameOver is already set when checked below;
				// AsyncTask.execute runs tasks serially by default, so WIN is written only after
				// the move and its reply.
				SendMoveTask sendMoveTask = new SendMoveTask();
				sendMoveTask.execute(new Integer[] { Integer.valueOf(x),
						Integer.valueOf(y) });

				if (this.gameOver) {
					SendWinTask task = new SendWinTask();
					task.execute(new String[]{});
				}

			}
			return super.onTouchEvent(event);
		}

		Toast.makeText(getContext(),
				"It's not your turn. Wait for the other player's move.", Toast.LENGTH_SHORT)
				.show();

		return super.onTouchEvent(event);
	}

	public void initPaints() {

		gridPaint = new Paint();
		linePaint = new Paint();
	}

	/**
	 * Treats a cell as empty when its toString contains a space, so it depends on that text format
	 * of the cells rather than on instanceof as isValidMove does.
	 */
	public boolean isBoardFull() {
		for (int i = 0; i < board.length; i++) {
			for (int j = 0; j < board[0].length; j++) {
				if (board[i][j].toString().contains(" ")) {

					return false;
				}
			}
		}
		return true;
	}

	/**
	 * x is the column and y the row, in the order ReceiveMoveTask reads them; an invalid pair is
	 * logged and dropped, leaving the board unchanged.
	 */
	public void placeRemoteMove(String x, String y) {
		if (!isValidMove(x, y)) {
			Log.e("TICTACTOE", x + ":" + y + " is invalid move.");
			return;
		}
		placeMove(Integer.parseInt(x), Integer.parseInt(y));
	}

	/**
	 * Accepts only integer text naming a cell inside the board that is still an EmptyCell;
	 * non-numeric text, negatives and indices past either bound return false. For x "1" and y "2"
	 * the cell checked is board[2][1].
	 */
	private boolean isValidMove(String x, String y) {
		int col;
		int row;
		try {
			col = Integer.parseInt(x);
			row = Integer.parseInt(y);
		} catch (NumberFormatException e) {
			return false;
		}
		if (row < 0 || col < 0 || row >= board.length || col >= board.length
				|| col >= board[row].length || row >= board[col].length) {
			return false;
		}
		return board[row][col] instanceof EmptyCell;
	}

	/**
	 * Sets the reader and writer the move tasks use; ConnectTask calls both before it starts
	 * WaitTurnTask.
	 */
	public void setBufIn(BufferedReader bufferin) {
		this.reader = bufferin;
	}

	public void setBufOut(PrintWriter out) {
		this.out = out;
	}

	/**
	 * Sends one local move and waits for the server's acknowledgement; on success it hands over to
	 * ReceiveMoveTask, and on any failure it shows a dialog that leaves the game.
	 */
	class SendMoveTask extends AsyncTask<Integer, Void, Boolean> {

		@Override
		protected Boolean doInBackground(Integer... params) {

			Boolean result = Boolean.valueOf(false);
			String answer = null;

			try {

				// The protocol line is MOVE followed by column:row, so a tap in the top-right cell
				// sends MOVE2:0.
				out.println("MOVE" + params[0] + ":" + params[1]);
				out.flush();

				if (gameOver) {
					myTurn = false;
					setTurn(myTurn);
				}

				// Blocks on the server's reply; end of stream or anything but ok (ignoring case)
				// returns false, as does any exception, including a timeout.
				answer = reader.readLine();

				Log.i("TICTACTOE", answer);
				if ((answer == null) || (!(answer.equalsIgnoreCase("ok")))) {
					return result;
				}
			}

			catch (SocketTimeoutException e) {
				e.printStackTrace();
				return result;

			} catch (Exception e) {
				e.printStackTrace();
				return result;
			}

			result = Boolean.valueOf(true);
			return result;

		}

		@Override
		protected void onPostExecute(Boolean result) {

			if (result.booleanValue()) {
				Log.i("TICTACTOE", "My turn in OnPostExecute worth "
						+ String.valueOf(myTurn));
				// After a game-ending move no opponent move is awaited, so myTurn stays false.
				if (!gameOver) new Game.ReceiveMoveTask().execute(new Void[0]);
			}

			else {

				// The dialog's only button closes the socket, finishes this activity with result
				// code 1 and opens TicTacToe.
				AlertDialog.Builder builder = new AlertDialog.Builder(
						getContext());
				builder.setTitle(
						"closed communication123454545456")
						.setCancelable(false)
						.setMessage("Return to the home of the game")
						.setPositiveButton("EXIT",
								new DialogInterface.OnClickListener() {

									public void onClick(DialogInterface dialog,
											int id) {

										try {
											socket.close();
										} catch (IOException e) {
											e.printStackTrace();
										}
										((Activity) getContext())
												.setResult(1);
										((Activity) getContext())
												.finish();

										Intent myIntent = new Intent(
												getContext(),
												TicTacToe.class);
										((Activity) getContext())
												.startActivity(myIntent);

										dialog.cancel();

									}
								});

				AlertDialog alertMessage = builder
						.create();

				alertMessage.show();
				
			}

			super.onPostExecute(result);
		}

		@Override
		protected void onPreExecute() {
			// Clears the turn on the UI thread before sending, so taps during the exchange are
			// refused.
			Game.myTurn = false;
			Game.setTurn(Game.myTurn);
			super.onPreExecute();
		}

	}

	/**
	 * Waits for the opponent's move as two lines, column then row; a valid pair is placed on the
	 * UI thread, while a missing or invalid pair is answered with KO and leaves the turn
	 * unchanged.
	 */
	class ReceiveMoveTask extends AsyncTask<Void, Void, Boolean> {
		String firstLine;
		String secondLine;

		ReceiveMoveTask() {
		}

		@Override
		protected Boolean doInBackground(Void[] params) {
			boolean bool = false;
			try {
				this.firstLine = reader.readLine();
				this.secondLine = reader.readLine();

				Log.i("TICTACTOE", this.firstLine + ":" + this.secondLine);

				if ((this.firstLine == null) || (this.secondLine == null)
						|| !isValidMove(this.firstLine, this.secondLine)) {
					out.println("KO");
					return Boolean.valueOf(bool);

				}
				((Activity) getContext()).runOnUiThread(new Runnable() {

					public void run() {

						placeRemoteMove(
								Game.ReceiveMoveTask.this.firstLine,
								Game.ReceiveMoveTask.this.secondLine);

						if (gameOver) {
							myTurn = false;
							setTurn(Game.myTurn);

						}
					}
				});

				bool = true;

			} catch (SocketTimeoutException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}

			return Boolean.valueOf(bool);
		}

		@Override
		protected void onPostExecute(Boolean result) {
			// Only a received move in an unfinished game gives the turn back to the local player.
			if (result.booleanValue() && !gameOver) {
				myTurn = true;
				setTurn(Game.myTurn);
				Toast.makeText(getContext(),
						"Now is your turn. Run your move.", Toast.LENGTH_SHORT).show();
			}
			super.onPostExecute(result);
		}

	}

	/**
	 * Connects to the host in params[0] and reads the symbol line; it returns 0 for X, 1 for O and
	 * -1 when connecting or opening the streams fails.
	 */
	class ConnectTask extends AsyncTask<String, Void, Integer> {

		SocketAddress address;

		@Override
		protected Integer doInBackground(String[] params) {

			int i = 0;
			try {
				// Port 8080, connect timeout 20000 ms. A failed connect is caught here and ends
				// the task with -1.
				this.address = new InetSocketAddress(params[0],
						8080);
				socket = new Socket();
				socket.connect(this.address, 20000);

			}

			catch (Exception e) {
				e.printStackTrace();
				return Integer.valueOf(-1);
			}

			try {

				// The writer flushes on println; the same stream pair is stored statically and,
				// through the setters, in the instance fields the move tasks use.
				staticOut = new PrintWriter(socket.getOutputStream(), true);
				staticIn = new BufferedReader(new InputStreamReader(
						socket.getInputStream()));
				setBufIn(staticIn);
				setBufOut(staticOut);

			} catch (IOException e) {
				e.printStackTrace();
				return Integer.valueOf(-1);
			}

			try {

				// End of stream makes symbol null and equals throws, which is caught; that case,
				// any read error and any line other than X or O leave i at 0, so only connect and
				// stream failures yield -1.
				String symbol = staticIn.readLine();
				if (symbol.equals("X")) {
					i = 0;
				} else if (symbol.equals("O")) {
					i = 1;
				}

			} catch (Exception e) {
				e.printStackTrace();

			}

			return Integer.valueOf(i);
		}

		@Override
		protected void onPostExecute(Integer result) {

			Toast.makeText(getContext(), "result" + result, Toast.LENGTH_LONG)
					.show();

			// X and O are handled alike: both go on to WaitTurnTask, which decides who moves
			// first.
			switch (result.intValue()) {
			case 0:
				progressDialog.dismiss();
				new Game.WaitTurnTask().execute(new Void[0]);

				break;
			case 1:
				progressDialog.dismiss();

				new Game.WaitTurnTask().execute(new Void[0]);

				break;

			default:
				progressDialog.dismiss();
				Toast.makeText(getContext(), "Connection failed",
						Toast.LENGTH_LONG).show();
				break;

			}

		}

		@Override
		protected void onPreExecute() {
			progressDialog = new ProgressDialog(getContext());
			progressDialog.setMessage("Waiting for another player ");
			progressDialog.setIndeterminate(true);
			progressDialog.setCancelable(false);
			progressDialog.show();
			super.onPreExecute();
		}

	}

	/**
	 * Reads the server's first-turn line: OTURN gives the local player the turn and XTURN
	 * withholds it; anything else, end of stream or an IOException yields null.
	 */
	class WaitTurnTask extends AsyncTask<Void, Void, String> {

		@Override
		protected String doInBackground(Void[] params) {

			try {

				response = Game.staticIn.readLine();

				if ("OTURN".equalsIgnoreCase(response)) {
					Game.setTurn(true);
				} else if ("XTURN".equalsIgnoreCase(response)) {
					Game.setTurn(false);
				} else {
					Log.e("TICTACTOE", Game.this.response
							+ " is invalid symbol.");
					return null;
				}
			} catch (SocketTimeoutException e) {
				progressDialog.dismiss();
				e.printStackTrace();
				return null;

			} catch (IOException e) {
				e.printStackTrace();
				return null;

			}
			return response;
		}

		@Override
		protected void onPostExecute(String result) {

			// These checks are case-sensitive while doInBackground ignored case. An exact XTURN
			// dismisses the progress dialog after 3 s and starts waiting for the opponent's move;
			// an exact OTURN only dismisses it, so the local player taps first.
			if (result != null) {

				try {
					if (result.equals("XTURN")) {
						handler.postDelayed(new Runnable() {
							@Override
							public void run() {

								progressDialog.dismiss();

							}
						}, 3000);
						new Game.ReceiveMoveTask().execute(new Void[0]);

					} else if (result.equals("OTURN")) {
						handler.postDelayed(new Runnable() {
							@Override
							public void run() {

								progressDialog.dismiss();

							}
						}, 3000);

					} else {
						Toast.makeText(getContext(),
								"nothing result passed", Toast.LENGTH_SHORT)
								.show();
					}

				} catch (Exception e) {

				}

			} else {
				// A null result dismisses the dialog at once and leaves myTurn as it was.
				progressDialog.dismiss();
			}

			super.onPostExecute(result);

		}

		@Override
		protected void onPreExecute() {
			progressDialog = new ProgressDialog(getContext());
			progressDialog.setMessage("Waiting for the Turn.");
			progressDialog.setIndeterminate(true);
			progressDialog.setCancelable(false);
			progressDialog.show();
			super.onPreExecute();
		}

	}

	/**
	 * Tells the server the local move won by sending WIN, then reads one reply line and ignores
	 * its content; with no onPostExecute, the returned flag goes unused.
	 */
	class SendWinTask extends AsyncTask<String, Void, Boolean> {
		
		@Override
		protected Boolean doInBackground(String... params) {
			try {
				out.println("WIN");
				out.flush();
				
				reader.readLine();
			} catch (Exception e) {
				e.printStackTrace();
				return Boolean.valueOf(false);
			}
			
			return Boolean.valueOf(true);
		}
	}
}
