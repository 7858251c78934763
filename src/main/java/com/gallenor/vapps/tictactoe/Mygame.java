/*
 * Runs one networked game of five-in-a-row on a 15 by 15 board that is drawn as a custom view.
 * ConnectTask opens the socket and sends the player's name and stored totals. ReadLineTask then
 * waits for the server's OTURN or XTURN line, which sets the side and starts the first clock and
 * the stats dialog. After that, SendMoveTask and MoveSender take turns: the first sends a local
 * move and waits for "ok", the second reads the opponent's chat, quit or move lines. Touched moves
 * and received moves both go through placeMove, which swaps the piece type and the two 30-second
 * clocks, writes the cell, and checks for five in a row or a full board. The static fields
 * isMyTurn, gameStarted, endState, reader and writer are shared by every instance and every
 * background task; onDraw paints the cells and the grid and, once a run exists, up to three win
 * lines.
 */
package com.gallenor.vapps.tictactoe;

import android.app.Activity;
import android.app.AlertDialog;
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
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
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
import java.util.Random;
import java.util.concurrent.TimeUnit;

// Game board view. This part holds the background tasks that send chat, moves and wins,
// read lines from the opponent, and show the end-of-game dialogs.
/**
 * A view for a 15 by 15 grid. drawWinLine reads board, paint and oTurn, and overwrites cellWidth,
 * cellHeight and currentMark each time it runs.
 * The game view. It holds the 15 by 15 board and paints over it, including the line through a
 * winning run of five.
 * Board view that places pieces, runs a 30-second countdown per turn and shows the end-of-game
 * dialog. The static gameStarted flag doubles as the turn toggle: true means the next placement is
 * an X, false means an O.
 * Cells are indexed as board[row][column], so touch and network code pass y first.
 * This game view drives the networked turn flow: it reads turn messages, runs the move clock and
 * shows the end and stats dialogs.
 */
public class Mygame extends View {

	/**
	 * Sends one chat line in the form CHAT:<name>:<text> through the shared static writer. Only
	 * params[0] is sent, and any further arguments are ignored. The writer must already have been
	 * set by setBufOut, because every send in this view goes through it.
	 */
	class SendChatTask extends AsyncTask<String, Void, Boolean> {
		@Override
		protected Boolean doInBackground(String... params) {
			try {
				// PrintWriter.println never throws IOException; it records write errors for
				// checkError instead. So this catch only fires on runtime failures such as a null
				// writer, and a broken socket still reports true.
				writer.println("CHAT:" + playerName + ":" + params[0]);
				writer.flush();
			} catch (Exception e) {
				e.printStackTrace();
				return false;
			}
			return true;
		}

		@Override
		protected void onPostExecute(Boolean result) {
			// A successful write hands the turn back to this player. The assignment inside the
			// argument sets isMyTurn first, and setTurn then stores the same value again.
			// MoveSender.onPostExecute starts one of these tasks per queued message, so each one
			// sets the turn again when it completes.
			if (result == true) {
				setTurn(isMyTurn = true);
			}
			super.onPostExecute(result);
		}
	}

	/**
	 * Writes the single word WIN so the server sees the game as over. It has no onPostExecute, so
	 * callers never learn the result. The clock expiry handlers fire it, and so do the Back
	 * buttons of the result, draw and opponent-left dialogs.
	 */
	class SendWinTask extends AsyncTask<String, Void, Boolean> 
	{
		@Override
		protected Boolean doInBackground(String... params){
			try 
			{
				// As in SendChatTask, println does not throw on a broken stream, so false is
				// returned only for a runtime failure such as a null writer.
				writer.println("WIN");
				writer.flush();
			} 
			catch (Exception e) 
			{
				
				e.printStackTrace();
				return false;
			}
			
			return true;
			}
		}

    //global variable declaration
	public static boolean soundOn;
	/**
	 * Static, so it is shared by every Mygame instance. Each new view sets it to false, so the
	 * player's turn starts only once the server pairs the players.
	 * Boxed Boolean that is unboxed in every status and result check.
	 */
    public static Boolean isMyTurn;//variable to determine turn either opponent or not
	/**
	 * Line source for SendMoveTask's "ok" reply and for MoveSender's two-line opponent messages.
	 * It is static, so every Mygame and every task read one shared stream. ConnectTask sets it
	 * through setBufIn to the same BufferedReader as inReader.
	 */
	public static BufferedReader reader;
	/**
	 * Destination for every outgoing line: the name handshake, MOVE, CHAT, WIN and QUIT.
	 * ConnectTask sets it through setBufOut to the object held in outWriter, so both fields name
	 * one PrintWriter that was created with auto-flush.
	 */
	public static PrintWriter writer;
	/**
	 * Created by ConnectTask with autoFlush true over the socket's output stream. All sending code
	 * writes through writer, which holds this same object.
	 */
	public static PrintWriter outWriter;
	/**
	 * ReadLineTask reads the server's first turn line from this reader. Later lines are read
	 * through reader, which refers to the same BufferedReader, so bytes already buffered are never
	 * split between two readers.
	 */
	public static BufferedReader inReader;
	/**
	 * Count of chat lines received while the chat panel was closed. MoveSender adds one for each
	 * CHAT message and shows the count in GameII.chatCounter, and it resets the count to 0 when
	 * GameII.chatOpen is true.
	 */
	public static int opponentScore;
	/**
	 * Set to "X" by ReadLineTask for both turn lines. placeMove shows it in the status text when
	 * gameStarted is false, that is before an O is placed.
	 */
	public static String lastMessage;
	/**
	 * Set to "O" by ReadLineTask for both turn lines. It appears in the status text placeMove
	 * writes while gameStarted is true, and in the first status line after a turn line arrives.
	 */
	public static String localName;
	/**
	 * Set on the background thread by MoveSender when the pair of lines it read was a chat
	 * message. MoveSender.onPostExecute then starts another read and clears the flag instead of
	 * returning the turn, so a chat line never counts as the opponent's move.
	 */
	public static boolean chatPending;
	/**
	 * Opponent's win percentage for the stats dialog, computed with integer division as
	 * wins*100/total, or 0 when total is 0. For example, 3 wins in 8 games gives 300/8 = 37.
	 */
	public static int opponentWinPercent;
	/**
	 * Static like isMyTurn, and every end-of-game path sets it to false. The dialog texts choose
	 * their wording from the pair (gameStarted, isMyTurn) when they run, so a change between
	 * posting a dialog and showing it alters the message.
	 */
	public static boolean gameStarted;
	/**
	 * Assigned by ConnectTask. ReadLineTask sets its read timeout to 30 s while waiting for the
	 * first turn line, and then to 0, meaning no timeout, for the rest of the game.
	 */
	public Socket socket;
	public boolean connected;
	int turnCount;
	int moveCount;
	int winCount;
	int winCount2;
	int drawCount;
	int lossCount;
	int lossCount2;
	int size = 15;
	CountDownTimer blinkTimer;
	/**
	 * Holds boardState[y][x] for the most recently touched cell. onTouchEvent places a piece only
	 * when this value is 0.
	 */
	int cellState;
	/**
	 * Static exit marker shared by all instances. initPaints sets it to 0, and every path that
	 * ends the game, times out or leaves for Statics sets it to 1.
	 */
	public static int endState;
	/**
	 * Result of the most recent updateConnectivity call; it is false until the first check. Each
	 * placement, each touch and each failed read refresh it before deciding whether to build a
	 * piece or which message to show.
	 */
	boolean connected2;
	/**
	 * Paint for the grid lines drawn in onDraw. The constructor makes it opaque black with
	 * anti-aliasing and no shadow layer.
	 */
	Paint crossPaint;
	/**
     * drawWinLine sets this Paint's colour and never restores it. Anything drawn afterwards with
     * it keeps the colour of the last mark searched for, even when no line was found. It must be
     * non-null before drawWinLine runs.
	 * Shared and mutated. drawWinLine2 sets its colour for the current player before scanning, so
	 * anything drawn with this paint afterwards uses that colour unless it sets its own. It must
	 * be assigned before drawWinLine2 runs, because the colour is set on it unconditionally.
	 */
	Paint paint;
	/**
	 * Clock started when an O is placed; starting it cancels moveTimer. It shows the remaining
	 * seconds in GameII.resultText in #c73a4f, and on expiry it ends the game through the
	 * time's-up dialog.
	 */
	CountDownTimer turnTimer;
	/**
	 * Counts 30 s in the wait dialog while ReadLineTask waits for the turn line. It only updates
	 * the counter text; the socket's own 30 s read timeout is what ends an unanswered wait.
	 */
	CountDownTimer waitTimer;
	/**
	 * Opponent name, total games and wins taken from fields 1 to 3 of an XTURN line. The total and
	 * wins stay strings until the stats dialog parses them.
	 */
	String xTurnOpponent;
	/**
	 * The same three values taken from an OTURN line. placeMove also shows oTurnOpponent in the
	 * status text when gameStarted is false and isMyTurn is true.
	 */
	String oTurnOpponent;
	String oTurnOpponentTotal;
	String xTurnOpponentTotal;
	String xTurnOpponentWins;
	String oTurnOpponentWins;
	/**
	 * Clock started when an X is placed, and also the first clock, which the turn-line handler
	 * starts 3 s after pairing. An O placement cancels it.
	 */
	CountDownTimer moveTimer;
	CountDownTimer countdownTimer;
    public String message2;// message state
	/**
     * Indexed as board[row][column]. drawWinLine reads fixed indices 0 to 14 on both axes and
     * calls toString() on every cell it reaches. The array must therefore be at least 15 by 15
     * with no null cells before that method runs. It stays null until something assigns it.
	 * Indexed as board[row][column], since the first index picks the y position of the drawn line.
	 * It starts as null. drawWinLine2 reads every index from 0 to 14 in both dimensions and calls
	 * toString on each cell, so it needs a full 15 by 15 array with no null cells. Anything
	 * smaller makes it throw.
	 */
	public Mark[][] board = null;
	/**
	 * Occupancy flags that run parallel to board, indexed [row][column]: 0 means free and 1 means
	 * taken. onTouchEvent refuses a touch on a taken cell. onTouchEvent and playMove set a cell to
	 * 1 after placing, while placeMove itself never changes these flags.
	 */
	public int[][] boardState = null;
	/**
     * Used only as the divisor for cellWidth. The run checks in drawWinLine use fixed indices 0 to
     * 14, so changing this value alters the cell size but not which cells are examined.
	 * The size of 15 is also written out as literal indices throughout drawWinLine2. Changing
	 * columns or rows here alters the cell size but not which cells are checked.
	 */
	int columns = 15;
	int rows = 15;
	/**
	 * Run length needed to win, read through getPlayerwin. hasWinningLine counts matches after a
	 * run's first cell, so it succeeds at winLength - 1 = 4 matches, which is five cells in all.
	 * The drawWinLine methods test five cells as literal indices and do not read this value.
	 */
	private int winLength = 5;
	/**
     * Chooses the mark drawWinLine searches for: true looks for "O", false for "X". Starts as
     * true, so the first search is for "O".
	 * Starts true, so the first call checks O's runs. drawWinLine2 only reads it; it never flips
	 * the turn.
	 */
	boolean oTurn = true; // to indicate: whose turn is it to play?
	SharedPreferences prefs;
	/**
	 * Field initializers run after super() and before the constructor body, so prefs is assigned
	 * here before prefs.edit() below. The cast requires the context to be an Activity, and
	 * playerName is null when no "Name" entry is stored.
	 * Read once when the view is built; a missing "Name" leaves it null, and chat lines then carry
	 * the text "null".
     * Runs during construction, so the view's context must already be an Activity; the name is
     * null if "Name" was never saved.
	 */
	String playerName = (prefs = ((Activity) getContext()).getSharedPreferences(
			"MyPrefs", Context.MODE_PRIVATE)).getString("Name", null);
	/**
	 * Set true by placeMove when a line or a full board ends the game, and by the clock expiry
	 * handlers. SendMoveTask copies it into hasWinner, and MoveSender's move runnable hands the
	 * turn back when a received move has set it.
	 */
	public boolean gameOver;
	/**
	 * Once true, MoveSender.onPostExecute does nothing. No further read is started and no
	 * opponent-left dialog appears after the game has ended.
	 */
	public boolean hasWinner;

	/**
	 * Created in the constructor, so it posts to the looper of the thread that built the view. The
	 * delayed end sound, the result dialogs and the first clock all run through it.
	 */
	final Handler handler;
	/**
     * Holds the mark from the most recent drawWinLine call. It is null before the first call.
	 * Overwritten at the start of every drawWinLine2 call with "O" or "X". Its value only reflects
	 * the turn as of the most recent call.
	 */
	String currentMark;
	/**
	 * Played for a placement when gameStarted is true, the case in which placeMove builds an
	 * XCell.
	 */
	final MediaPlayer alternateSound;
	/**
	 * Played 500 ms after placeMove finds a winning line, one second before the result dialog
	 * appears.
	 */
	final MediaPlayer endSound;

	/**
	 * Piece that placeMove writes into the board: a new XCell or OMark placed at the target cell's
	 * pixel position. It is replaced only when updateConnectivity reports an active network.
	 */
	Mark currentPiece;
	/**
	 * Played for a placement when gameStarted is false, the case in which placeMove builds an
	 * OMark.
	 */
	final MediaPlayer buttonSound;
	/**
	 * Click sound for every Back button, and for a touch on a cell that is already taken.
	 */
	final MediaPlayer clickSound;
	/**
	 * Played when the wait dialog closes, 3 s after a valid turn line arrives.
	 */
	final MediaPlayer connectSound;
	/**
	 * Wait dialog, created once. ReadLineTask.onPreExecute configures and shows it, and the
	 * delayed success runnables or the failure paths dismiss it.
	 */
	final Dialog waitDialog;
	/**
	 * Stats dialog that compares the local stored totals with the opponent's. It is shown 3 s
	 * after the turn line and closed by Ok or by blinkTimer after 5 s.
	 */
	final Dialog resultDialog;
	/**
	 * Alert played when a chat line arrives while GameII.chatOpen is false.
	 */
	final MediaPlayer chatAlert;
	/**
	 * These two fields hold the view's width and height as read in the constructor. The
	 * constructor divides them by the column and row counts to place each EmptyCell.
	 */
	int moveCount2;
	int moveIndex;
	/**
     * Pixel width of one column. It is reassigned from getWidth() on every drawWinLine call, so a
     * value set elsewhere does not survive a call.
	 * Written by drawWinLine2 on each call, so they hold the sizes from the most recent call.
	 * Before any call they are 0.
	 */
	int cellWidth;
	int cellHeight;

	/**
	 * Builds the view from XML attributes. It loads the sound clips, creates the two reusable
	 * dialogs, styles both paints and fills every cell with an EmptyCell.
	 */
	public Mygame(Context context, AttributeSet attrs) {
		super(context, attrs);
		setTurn(false);
		prefs.edit();
		gameOver = false;
		hasWinner = false;
		handler = new Handler();
		currentMark = null;
		alternateSound = MediaPlayer.create(this.getContext(), R.raw.xs);
		endSound = MediaPlayer.create(this.getContext(), R.raw.line);
		currentPiece = null;
		new AlertDialog.Builder(this.getContext());
		new Random();
		buttonSound = MediaPlayer.create(this.getContext(), R.raw.os);
		clickSound = MediaPlayer.create(this.getContext(), R.raw.click);
		connectSound = MediaPlayer.create(this.getContext(), R.raw.connectsound);
		MediaPlayer.create(this.getContext(), R.raw.ticksound);
		waitDialog = new Dialog(this.getContext());
		resultDialog = new Dialog(this.getContext());
		chatAlert = MediaPlayer.create((Activity) this.getContext(), R.raw.msgsound);
		// paint and crossPaint have no initializer, so initPaints() must set them before the style calls
		// below.
		initPaints();
		TextView txt = (TextView) findViewById(R.id.mytext);

		// Stroke settings for the win lines. The three drawWinLine methods draw with this paint
		// and change only its colour, so width 8, stroke style and round caps apply to every win
		// line.
		paint.setStrokeWidth(8);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeCap(Paint.Cap.ROUND);
		crossPaint.setARGB(255, 0, 0, 0);
		crossPaint.setAntiAlias(true);
		crossPaint.clearShadowLayer();
		// getWidth and getHeight give the size known when the constructor runs. onDraw and the
		// three drawWinLine methods recompute the cell size from the current size on every call.
		moveCount2 = this.getWidth();
		moveIndex = this.getHeight();
		// Allocated as [columns][rows] but indexed as [row][column] everywhere else. Both counts
		// are 15, so the two shapes agree.
		board = new Mark[columns][rows];
		boardState = new int[columns][rows];
		cellWidth = moveCount2 / columns;
		cellHeight = moveIndex / rows;
		// x walks the rows and y the columns, so each EmptyCell gets its top-left pixel as
		// (column*cellWidth, row*cellHeight). With 50 by 60 pixel cells, board[2][3] starts at
		// (150, 120).
		for (int x = 0; x < rows; x++)
			for (int y = 0; y < columns; y++)
				board[x][y] = new EmptyCell(y * cellWidth, x * cellHeight);

	}


	public static void setSymbol(String symb) {
	}

	/**
	 * Stores the turn flag in the shared static isMyTurn. Callers often write setTurn(isMyTurn =
	 * true), which assigns the field and then passes the same value in again.
	 */
	public static void setTurn(Boolean turn) {
		isMyTurn = turn;

	}

    // Draws a vertical line over the first run of five cells in one column that all hold the current mark.
    public void drawWinLine(Canvas canvas) {

        // Recomputed from the current size with integer division on every call. A 730 px wide view
        // gives 730/15 = 48, so the columns cover 15*48 = 720 px and the centres below are based
        // on 48.
        cellWidth = getWidth() / columns;
        cellHeight = getHeight() / rows;
        // Only one mark is tested per call. A run of the other mark draws nothing here, even when
        // hasWinningLine found it.
        if (oTurn) {

            currentMark = "O";
            paint.setColor(Color.parseColor("#2b65d0"));
        } else {
            currentMark = "X";
            paint.setColor(Color.parseColor("#c73a4f"));
        }


         // Windows are tried column by column, and within a column from rows 0-4 down to rows
         // 10-14: 11 windows per column, 165 in all. The first full window draws and ends the
         // chain, so a run of six in column 0 covering rows 2 to 7 draws only the rows 2-6 window.
         if (board[0][0].toString().contains(currentMark) && board[1][0].toString().contains(currentMark)
                &&  board[2][0].toString().contains(currentMark) && board[3][0].toString().contains(currentMark)
        && board[4][0].toString().contains(currentMark)){

             // x = cellWidth/2 is the centre of column 0, and the line runs from the top edge of
             // row 0 to the bottom edge of row 4. With 48 by 60 px cells it goes from (24, 0) to
             // (24, 300).
             canvas.drawLine(cellWidth/2, 0, cellWidth/2, cellHeight*5, paint);

         } else if (board[1][0].toString().contains(currentMark) && board[2][0].toString().contains(currentMark)
                &&  board[3][0].toString().contains(currentMark) && board[4][0].toString().contains(currentMark)
        && board[5][0].toString().contains(currentMark)){

            // Each later window in a column starts cellHeight lower and still spans five cells.
            // Rows 1-5 with 60 px cells run from y 60 to y 360.
            canvas.drawLine(cellWidth/2,cellHeight, cellWidth/2, cellHeight*6, paint);

        }else if (board[2][0].toString().contains(currentMark) && board[3][0].toString().contains(currentMark)
                &&  board[4][0].toString().contains(currentMark) && board[5][0].toString().contains(currentMark)
                && board[6][0].toString().contains(currentMark)){

            canvas.drawLine(cellWidth/2,cellHeight*2, cellWidth/2, cellHeight*7, paint);

        }else if (board[3][0].toString().contains(currentMark) && board[4][0].toString().contains(currentMark)
                &&  board[5][0].toString().contains(currentMark) && board[6][0].toString().contains(currentMark)
                && board[7][0].toString().contains(currentMark)){

            canvas.drawLine(cellWidth/2,cellHeight*3, cellWidth/2, cellHeight*8, paint);

        }else if (board[4][0].toString().contains(currentMark) && board[5][0].toString().contains(currentMark)
                &&  board[6][0].toString().contains(currentMark) && board[7][0].toString().contains(currentMark)
                && board[8][0].toString().contains(currentMark)){

            canvas.drawLine(cellWidth/2,cellHeight*4, cellWidth/2, cellHeight*9, paint);

        } else if (board[5][0].toString().contains(currentMark) && board[6][0].toString().contains(currentMark)
                &&  board[7][0].toString().contains(currentMark) && board[8][0].toString().contains(currentMark)
                && board[9][0].toString().contains(currentMark)){

            canvas.drawLine(cellWidth/2,cellHeight*5, cellWidth/2, cellHeight*10, paint);

        }else if (board[6][0].toString().contains(currentMark) && board[7][0].toString().contains(currentMark)
                &&  board[8][0].toString().contains(currentMark) && board[9][0].toString().contains(currentMark)
                && board[10][0].toString().contains(currentMark)){

            canvas.drawLine(cellWidth/2,cellHeight*6, cellWidth/2, cellHeight*11, paint);

        }else if (board[7][0].toString().contains(currentMark) && board[8][0].toString().contains(currentMark)
                &&  board[9][0].toString().contains(currentMark) && board[10][0].toString().contains(currentMark)
                && board[11][0].toString().contains(currentMark)){

            canvas.drawLine(cellWidth/2,cellHeight*7, cellWidth/2, cellHeight*12, paint);

        }else if (board[8][0].toString().contains(currentMark) && board[9][0].toString().contains(currentMark)
                &&  board[10][0].toString().contains(currentMark) && board[11][0].toString().contains(currentMark)
                && board[12][0].toString().contains(currentMark)){

            canvas.drawLine(cellWidth/2,cellHeight*8, cellWidth/2, cellHeight*13, paint);

        }else if (board[9][0].toString().contains(currentMark) && board[10][0].toString().contains(currentMark)
                &&  board[11][0].toString().contains(currentMark) && board[12][0].toString().contains(currentMark)
                && board[13][0].toString().contains(currentMark)){

            canvas.drawLine(cellWidth/2,cellHeight*9, cellWidth/2, cellHeight*14, paint);

        } else if (board[10][0].toString().contains(currentMark) && board[11][0].toString().contains(currentMark)
                &&  board[12][0].toString().contains(currentMark) && board[13][0].toString().contains(currentMark)
                && board[14][0].toString().contains(currentMark)){

            // The last window of a column ends at cellHeight*15, the bottom edge of row 14. With
            // 60 px cells that is y = 900.
            canvas.drawLine(cellWidth/2,cellHeight*10, cellWidth/2, cellHeight*15, paint);

        }else if (board[0][1].toString().contains(currentMark) && board[1][1].toString().contains(currentMark)
                &&  board[2][1].toString().contains(currentMark) && board[3][1].toString().contains(currentMark)
        && board[4][1].toString().contains(currentMark)){

            // Column c is centred at cellWidth*(2c+1)/2, and the multiplication happens before the
            // division. With 51 px cells, column 1 sits at 153/2 = 76, not at 51/2*3 = 75.
            canvas.drawLine(cellWidth*3/2, 0, cellWidth*3/2, cellHeight*5, paint);

        }  else if (board[1][1].toString().contains(currentMark) && board[2][1].toString().contains(currentMark)
                &&  board[3][1].toString().contains(currentMark) && board[4][1].toString().contains(currentMark)
                && board[5][1].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*3/2,cellHeight, cellWidth*3/2, cellHeight*6, paint);

        }else if (board[2][1].toString().contains(currentMark) && board[3][1].toString().contains(currentMark)
                &&  board[4][1].toString().contains(currentMark) && board[5][1].toString().contains(currentMark)
                && board[6][1].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*3/2,cellHeight*2, cellWidth*3/2, cellHeight*7, paint);

        }else if (board[3][1].toString().contains(currentMark) && board[4][1].toString().contains(currentMark)
                &&  board[5][1].toString().contains(currentMark) && board[6][1].toString().contains(currentMark)
                && board[7][1].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*3/2,cellHeight*3, cellWidth*3/2, cellHeight*8, paint);

        }else if (board[4][1].toString().contains(currentMark) && board[5][1].toString().contains(currentMark)
                &&  board[6][1].toString().contains(currentMark) && board[7][1].toString().contains(currentMark)
                && board[8][1].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*3/2,cellHeight*4, cellWidth*3/2, cellHeight*9, paint);

        } else if (board[5][1].toString().contains(currentMark) && board[6][1].toString().contains(currentMark)
                &&  board[7][1].toString().contains(currentMark) && board[8][1].toString().contains(currentMark)
                && board[9][1].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*3/2,cellHeight*5, cellWidth*3/2, cellHeight*10, paint);

        }else if (board[6][1].toString().contains(currentMark) && board[7][1].toString().contains(currentMark)
                &&  board[8][1].toString().contains(currentMark) && board[9][1].toString().contains(currentMark)
                && board[10][1].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*3/2,cellHeight*6, cellWidth*3/2, cellHeight*11, paint);

        }else if (board[7][1].toString().contains(currentMark) && board[8][1].toString().contains(currentMark)
                &&  board[9][1].toString().contains(currentMark) && board[10][1].toString().contains(currentMark)
                && board[11][1].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*3/2,cellHeight*7, cellWidth*3/2, cellHeight*12, paint);

        }else if (board[8][1].toString().contains(currentMark) && board[9][1].toString().contains(currentMark)
                &&  board[10][1].toString().contains(currentMark) && board[11][1].toString().contains(currentMark)
                && board[12][1].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*3/2,cellHeight*8, cellWidth*3/2, cellHeight*13, paint);

        }else if (board[9][1].toString().contains(currentMark) && board[10][1].toString().contains(currentMark)
                &&  board[11][1].toString().contains(currentMark) && board[12][1].toString().contains(currentMark)
                && board[13][1].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*3/2,cellHeight*9, cellWidth*3/2, cellHeight*14, paint);

        } else if (board[10][1].toString().contains(currentMark) && board[11][1].toString().contains(currentMark)
                &&  board[12][1].toString().contains(currentMark) && board[13][1].toString().contains(currentMark)
                && board[14][1].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*3/2,cellHeight*10, cellWidth*3/2, cellHeight*15, paint);

        }else if (board[0][2].toString().contains(currentMark) && board[1][2].toString().contains(currentMark)
                &&  board[2][2].toString().contains(currentMark) && board[3][2].toString().contains(currentMark)
        && board[4][2].toString().contains(currentMark)){

            // Column 2 centre: with 48 px cells, 5*48/2 = 120, midway between the grid lines at 96
            // and 144.
            canvas.drawLine(cellWidth*5/2, 0, cellWidth*5/2, cellHeight*5, paint);

        }  else if (board[1][2].toString().contains(currentMark) && board[2][2].toString().contains(currentMark)
                &&  board[3][2].toString().contains(currentMark) && board[4][2].toString().contains(currentMark)
                && board[5][2].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*5/2, cellHeight, cellWidth*5/2, cellHeight*6, paint);

        }else if (board[2][2].toString().contains(currentMark) && board[3][2].toString().contains(currentMark)
                &&  board[4][2].toString().contains(currentMark) && board[5][2].toString().contains(currentMark)
                && board[6][2].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*5/2, cellHeight*2, cellWidth*5/2, cellHeight*7, paint);

        }else if (board[3][2].toString().contains(currentMark) && board[4][2].toString().contains(currentMark)
                &&  board[5][2].toString().contains(currentMark) && board[6][2].toString().contains(currentMark)
                && board[7][2].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*5/2, cellHeight*3, cellWidth*5/2, cellHeight*8, paint);

        }else if (board[4][2].toString().contains(currentMark) && board[5][2].toString().contains(currentMark)
                &&  board[6][2].toString().contains(currentMark) && board[7][2].toString().contains(currentMark)
                && board[8][2].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*5/2, cellHeight*4, cellWidth*5/2, cellHeight*9, paint);

        } else if (board[5][2].toString().contains(currentMark) && board[6][2].toString().contains(currentMark)
                &&  board[7][2].toString().contains(currentMark) && board[8][2].toString().contains(currentMark)
                && board[9][2].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*5/2, cellHeight*5, cellWidth*5/2, cellHeight*10, paint);

        }else if (board[6][2].toString().contains(currentMark) && board[7][2].toString().contains(currentMark)
                &&  board[8][2].toString().contains(currentMark) && board[9][2].toString().contains(currentMark)
                && board[10][2].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*5/2, cellHeight*6, cellWidth*5/2, cellHeight*11, paint);

        }else if (board[7][2].toString().contains(currentMark) && board[8][2].toString().contains(currentMark)
                &&  board[9][2].toString().contains(currentMark) && board[10][2].toString().contains(currentMark)
                && board[11][2].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*5/2, cellHeight*7, cellWidth*5/2, cellHeight*12, paint);

        }else if (board[8][2].toString().contains(currentMark) && board[9][2].toString().contains(currentMark)
                &&  board[10][2].toString().contains(currentMark) && board[11][2].toString().contains(currentMark)
                && board[12][2].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*5/2, cellHeight*8, cellWidth*5/2, cellHeight*13, paint);

        }else if (board[9][2].toString().contains(currentMark) && board[10][2].toString().contains(currentMark)
                &&  board[11][2].toString().contains(currentMark) && board[12][2].toString().contains(currentMark)
                && board[13][2].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*5/2, cellHeight*9, cellWidth*5/2, cellHeight*14, paint);

        } else if (board[10][2].toString().contains(currentMark) && board[11][2].toString().contains(currentMark)
                &&  board[12][2].toString().contains(currentMark) && board[13][2].toString().contains(currentMark)
                && board[14][2].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*5/2, cellHeight*10, cellWidth*5/2, cellHeight*15, paint);

        }else if (board[0][3].toString().contains(currentMark) && board[1][3].toString().contains(currentMark)
                &&  board[2][3].toString().contains(currentMark) && board[3][3].toString().contains(currentMark)
        && board[4][3].toString().contains(currentMark)){

            // Column 3 centre is 7*cellWidth/2; its windows follow the same row pattern as column
            // 0, from rows 0-4 to rows 10-14.
            canvas.drawLine(cellWidth*7/2, 0, cellWidth*7/2, cellHeight*5, paint);

        }  else if (board[1][3].toString().contains(currentMark) && board[2][3].toString().contains(currentMark)
                &&  board[3][3].toString().contains(currentMark) && board[4][3].toString().contains(currentMark)
                && board[5][3].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*7/2, cellHeight, cellWidth*7/2, cellHeight*6, paint);

        }else if (board[2][3].toString().contains(currentMark) && board[3][3].toString().contains(currentMark)
                &&  board[4][3].toString().contains(currentMark) && board[5][3].toString().contains(currentMark)
                && board[6][3].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*7/2, cellHeight*2, cellWidth*7/2, cellHeight*7, paint);

        }else if (board[3][3].toString().contains(currentMark) && board[4][3].toString().contains(currentMark)
                &&  board[5][3].toString().contains(currentMark) && board[6][3].toString().contains(currentMark)
                && board[7][3].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*7/2, cellHeight*3, cellWidth*7/2, cellHeight*8, paint);

        }else if (board[4][3].toString().contains(currentMark) && board[5][3].toString().contains(currentMark)
                &&  board[6][3].toString().contains(currentMark) && board[7][3].toString().contains(currentMark)
                && board[8][3].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*7/2, cellHeight*4, cellWidth*7/2, cellHeight*9, paint);

        } else if (board[5][3].toString().contains(currentMark) && board[6][3].toString().contains(currentMark)
                &&  board[7][3].toString().contains(currentMark) && board[8][3].toString().contains(currentMark)
                && board[9][3].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*7/2, cellHeight*5, cellWidth*7/2, cellHeight*10, paint);

        }else if (board[6][3].toString().contains(currentMark) && board[7][3].toString().contains(currentMark)
                &&  board[8][3].toString().contains(currentMark) && board[9][3].toString().contains(currentMark)
                && board[10][3].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*7/2, cellHeight*6, cellWidth*7/2, cellHeight*11, paint);

        }else if (board[7][3].toString().contains(currentMark) && board[8][3].toString().contains(currentMark)
                &&  board[9][3].toString().contains(currentMark) && board[10][3].toString().contains(currentMark)
                && board[11][3].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*7/2, cellHeight*7, cellWidth*7/2, cellHeight*12, paint);

        }else if (board[8][3].toString().contains(currentMark) && board[9][3].toString().contains(currentMark)
                &&  board[10][3].toString().contains(currentMark) && board[11][3].toString().contains(currentMark)
                && board[12][3].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*7/2, cellHeight*8, cellWidth*7/2, cellHeight*13, paint);

        }else if (board[9][3].toString().contains(currentMark) && board[10][3].toString().contains(currentMark)
                &&  board[11][3].toString().contains(currentMark) && board[12][3].toString().contains(currentMark)
                && board[13][3].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*7/2, cellHeight*9, cellWidth*7/2, cellHeight*14, paint);

        } else if (board[10][3].toString().contains(currentMark) && board[11][3].toString().contains(currentMark)
                &&  board[12][3].toString().contains(currentMark) && board[13][3].toString().contains(currentMark)
                && board[14][3].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*7/2, cellHeight*10, cellWidth*7/2, cellHeight*15, paint);

        }else if (board[0][4].toString().contains(currentMark) && board[1][4].toString().contains(currentMark)
                &&  board[2][4].toString().contains(currentMark) && board[3][4].toString().contains(currentMark)
        && board[4][4].toString().contains(currentMark)){

            // Column 4 centre is 9*cellWidth/2. With 60 px cells that is 270, between the grid
            // lines at 240 and 300.
            canvas.drawLine(cellWidth*9/2, 0, cellWidth*9/2, cellHeight*5, paint);

        }  else if (board[1][4].toString().contains(currentMark) && board[2][4].toString().contains(currentMark)
                &&  board[3][4].toString().contains(currentMark) && board[4][4].toString().contains(currentMark)
                && board[5][4].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*9/2, cellHeight, cellWidth*9/2, cellHeight*6, paint);

        }else if (board[2][4].toString().contains(currentMark) && board[3][4].toString().contains(currentMark)
                &&  board[4][4].toString().contains(currentMark) && board[5][4].toString().contains(currentMark)
                && board[6][4].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*9/2, cellHeight*2, cellWidth*9/2, cellHeight*7, paint);

        }else if (board[3][4].toString().contains(currentMark) && board[4][4].toString().contains(currentMark)
                &&  board[5][4].toString().contains(currentMark) && board[6][4].toString().contains(currentMark)
                && board[7][4].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*9/2, cellHeight*3, cellWidth*9/2, cellHeight*8, paint);

        }else if (board[4][4].toString().contains(currentMark) && board[5][4].toString().contains(currentMark)
                &&  board[6][4].toString().contains(currentMark) && board[7][4].toString().contains(currentMark)
                && board[8][4].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*9/2, cellHeight*4, cellWidth*9/2, cellHeight*9, paint);

        } else if (board[5][4].toString().contains(currentMark) && board[6][4].toString().contains(currentMark)
                &&  board[7][4].toString().contains(currentMark) && board[8][4].toString().contains(currentMark)
                && board[9][4].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*9/2, cellHeight*5, cellWidth*9/2, cellHeight*10, paint);

        }else if (board[6][4].toString().contains(currentMark) && board[7][4].toString().contains(currentMark)
                &&  board[8][4].toString().contains(currentMark) && board[9][4].toString().contains(currentMark)
                && board[10][4].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*9/2, cellHeight*6, cellWidth*9/2, cellHeight*11, paint);

        }else if (board[7][4].toString().contains(currentMark) && board[8][4].toString().contains(currentMark)
                &&  board[9][4].toString().contains(currentMark) && board[10][4].toString().contains(currentMark)
                && board[11][4].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*9/2, cellHeight*7, cellWidth*9/2, cellHeight*12, paint);

        }else if (board[8][4].toString().contains(currentMark) && board[9][4].toString().contains(currentMark)
                &&  board[10][4].toString().contains(currentMark) && board[11][4].toString().contains(currentMark)
                && board[12][4].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*9/2, cellHeight*8, cellWidth*9/2, cellHeight*13, paint);

        }else if (board[9][4].toString().contains(currentMark) && board[10][4].toString().contains(currentMark)
                &&  board[11][4].toString().contains(currentMark) && board[12][4].toString().contains(currentMark)
                && board[13][4].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*9/2, cellHeight*9, cellWidth*9/2, cellHeight*14, paint);

        } else if (board[10][4].toString().contains(currentMark) && board[11][4].toString().contains(currentMark)
                &&  board[12][4].toString().contains(currentMark) && board[13][4].toString().contains(currentMark)
                && board[14][4].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*9/2, cellHeight*10, cellWidth*9/2, cellHeight*15, paint);

        }else if (board[0][5].toString().contains(currentMark) && board[1][5].toString().contains(currentMark)
                &&  board[2][5].toString().contains(currentMark) && board[3][5].toString().contains(currentMark)
        && board[4][5].toString().contains(currentMark)){

            // Column 5 centre is 11*cellWidth/2. With 50 px cells that is 275.
            canvas.drawLine(cellWidth*11/2, 0, cellWidth*11/2, cellHeight*5, paint);

        }  else if (board[1][5].toString().contains(currentMark) && board[2][5].toString().contains(currentMark)
                &&  board[3][5].toString().contains(currentMark) && board[4][5].toString().contains(currentMark)
                && board[5][5].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*11/2, cellHeight, cellWidth*11/2, cellHeight*6, paint);

        }else if (board[2][5].toString().contains(currentMark) && board[3][5].toString().contains(currentMark)
                &&  board[4][5].toString().contains(currentMark) && board[5][5].toString().contains(currentMark)
                && board[6][5].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*11/2, cellHeight*2, cellWidth*11/2, cellHeight*7, paint);

        }else if (board[3][5].toString().contains(currentMark) && board[4][5].toString().contains(currentMark)
                &&  board[5][5].toString().contains(currentMark) && board[6][5].toString().contains(currentMark)
                && board[7][5].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*11/2, cellHeight*3, cellWidth*11/2, cellHeight*8, paint);

        }else if (board[4][5].toString().contains(currentMark) && board[5][5].toString().contains(currentMark)
                &&  board[6][5].toString().contains(currentMark) && board[7][5].toString().contains(currentMark)
                && board[8][5].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*11/2, cellHeight*4, cellWidth*11/2, cellHeight*9, paint);

        } else if (board[5][5].toString().contains(currentMark) && board[6][5].toString().contains(currentMark)
                &&  board[7][5].toString().contains(currentMark) && board[8][5].toString().contains(currentMark)
                && board[9][5].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*11/2, cellHeight*5, cellWidth*11/2, cellHeight*10, paint);

        }else if (board[6][5].toString().contains(currentMark) && board[7][5].toString().contains(currentMark)
                &&  board[8][5].toString().contains(currentMark) && board[9][5].toString().contains(currentMark)
                && board[10][5].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*11/2, cellHeight*6, cellWidth*11/2, cellHeight*11, paint);

        }else if (board[7][5].toString().contains(currentMark) && board[8][5].toString().contains(currentMark)
                &&  board[9][5].toString().contains(currentMark) && board[10][5].toString().contains(currentMark)
                && board[11][5].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*11/2, cellHeight*7, cellWidth*11/2, cellHeight*12, paint);

        }else if (board[8][5].toString().contains(currentMark) && board[9][5].toString().contains(currentMark)
                &&  board[10][5].toString().contains(currentMark) && board[11][5].toString().contains(currentMark)
                && board[12][5].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*11/2, cellHeight*8, cellWidth*11/2, cellHeight*13, paint);

        }else if (board[9][5].toString().contains(currentMark) && board[10][5].toString().contains(currentMark)
                &&  board[11][5].toString().contains(currentMark) && board[12][5].toString().contains(currentMark)
                && board[13][5].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*11/2, cellHeight*9, cellWidth*11/2, cellHeight*14, paint);

        } else if (board[10][5].toString().contains(currentMark) && board[11][5].toString().contains(currentMark)
                &&  board[12][5].toString().contains(currentMark) && board[13][5].toString().contains(currentMark)
                && board[14][5].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*11/2, cellHeight*10, cellWidth*11/2, cellHeight*15, paint);

        }else if (board[0][6].toString().contains(currentMark) && board[1][6].toString().contains(currentMark)
                &&  board[2][6].toString().contains(currentMark) && board[3][6].toString().contains(currentMark)
        && board[4][6].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*13/2, 0, cellWidth*13/2, cellHeight*5, paint);

        }  else if (board[1][6].toString().contains(currentMark) && board[2][6].toString().contains(currentMark)
                &&  board[3][6].toString().contains(currentMark) && board[4][6].toString().contains(currentMark)
                && board[5][6].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*13/2, cellHeight, cellWidth*13/2, cellHeight*6, paint);

        }else if (board[2][6].toString().contains(currentMark) && board[3][6].toString().contains(currentMark)
                &&  board[4][6].toString().contains(currentMark) && board[5][6].toString().contains(currentMark)
                && board[6][6].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*13/2, cellHeight*2, cellWidth*13/2, cellHeight*7, paint);

        }else if (board[3][6].toString().contains(currentMark) && board[4][6].toString().contains(currentMark)
                &&  board[5][6].toString().contains(currentMark) && board[6][6].toString().contains(currentMark)
                && board[7][6].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*13/2, cellHeight*3, cellWidth*13/2, cellHeight*8, paint);

        }else if (board[4][6].toString().contains(currentMark) && board[5][6].toString().contains(currentMark)
                &&  board[6][6].toString().contains(currentMark) && board[7][6].toString().contains(currentMark)
                && board[8][6].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*13/2, cellHeight*4, cellWidth*13/2, cellHeight*9, paint);

        } else if (board[5][6].toString().contains(currentMark) && board[6][6].toString().contains(currentMark)
                &&  board[7][6].toString().contains(currentMark) && board[8][6].toString().contains(currentMark)
                && board[9][6].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*13/2, cellHeight*5, cellWidth*13/2, cellHeight*10, paint);

        }else if (board[6][6].toString().contains(currentMark) && board[7][6].toString().contains(currentMark)
                &&  board[8][6].toString().contains(currentMark) && board[9][6].toString().contains(currentMark)
                && board[10][6].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*13/2, cellHeight*6, cellWidth*13/2, cellHeight*11, paint);

        }else if (board[7][6].toString().contains(currentMark) && board[8][6].toString().contains(currentMark)
                &&  board[9][6].toString().contains(currentMark) && board[10][6].toString().contains(currentMark)
                && board[11][6].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*13/2, cellHeight*7, cellWidth*13/2, cellHeight*12, paint);

        }else if (board[8][6].toString().contains(currentMark) && board[9][6].toString().contains(currentMark)
                &&  board[10][6].toString().contains(currentMark) && board[11][6].toString().contains(currentMark)
                && board[12][6].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*13/2, cellHeight*8, cellWidth*13/2, cellHeight*13, paint);

        }else if (board[9][6].toString().contains(currentMark) && board[10][6].toString().contains(currentMark)
                &&  board[11][6].toString().contains(currentMark) && board[12][6].toString().contains(currentMark)
                && board[13][6].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*13/2, cellHeight*9, cellWidth*13/2, cellHeight*14, paint);

        } else if (board[10][6].toString().contains(currentMark) && board[11][6].toString().contains(currentMark)
                &&  board[12][6].toString().contains(currentMark) && board[13][6].toString().contains(currentMark)
                && board[14][6].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*13/2, cellHeight*10, cellWidth*13/2, cellHeight*15, paint);

        }else if (board[0][7].toString().contains(currentMark) && board[1][7].toString().contains(currentMark)
                &&  board[2][7].toString().contains(currentMark) && board[3][7].toString().contains(currentMark)
        && board[4][7].toString().contains(currentMark)){

            // Column 7 is the middle column. With 50 px cells its centre is 15*50/2 = 375, the
            // midpoint of a 750 px board.
            canvas.drawLine(cellWidth*15/2, 0, cellWidth*15/2, cellHeight*5, paint);

        }  else if (board[1][7].toString().contains(currentMark) && board[2][7].toString().contains(currentMark)
                &&  board[3][7].toString().contains(currentMark) && board[4][7].toString().contains(currentMark)
                && board[5][7].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*15/2, cellHeight, cellWidth*15/2, cellHeight*6, paint);

        }else if (board[2][7].toString().contains(currentMark) && board[3][7].toString().contains(currentMark)
                &&  board[4][7].toString().contains(currentMark) && board[5][7].toString().contains(currentMark)
                && board[6][7].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*15/2, cellHeight*2, cellWidth*15/2, cellHeight*7, paint);

        }else if (board[3][7].toString().contains(currentMark) && board[4][7].toString().contains(currentMark)
                &&  board[5][7].toString().contains(currentMark) && board[6][7].toString().contains(currentMark)
                && board[7][7].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*15/2, cellHeight*3, cellWidth*15/2, cellHeight*8, paint);

        }else if (board[4][7].toString().contains(currentMark) && board[5][7].toString().contains(currentMark)
                &&  board[6][7].toString().contains(currentMark) && board[7][7].toString().contains(currentMark)
                && board[8][7].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*15/2, cellHeight*4, cellWidth*15/2, cellHeight*9, paint);

        } else if (board[5][7].toString().contains(currentMark) && board[6][7].toString().contains(currentMark)
                &&  board[7][7].toString().contains(currentMark) && board[8][7].toString().contains(currentMark)
                && board[9][7].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*15/2, cellHeight*5, cellWidth*15/2, cellHeight*10, paint);

        }else if (board[6][7].toString().contains(currentMark) && board[7][7].toString().contains(currentMark)
                &&  board[8][7].toString().contains(currentMark) && board[9][7].toString().contains(currentMark)
                && board[10][7].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*15/2, cellHeight*6, cellWidth*15/2, cellHeight*11, paint);

        }else if (board[7][7].toString().contains(currentMark) && board[8][7].toString().contains(currentMark)
                &&  board[9][7].toString().contains(currentMark) && board[10][7].toString().contains(currentMark)
                && board[11][7].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*15/2, cellHeight*7, cellWidth*15/2, cellHeight*12, paint);

        }else if (board[8][7].toString().contains(currentMark) && board[9][7].toString().contains(currentMark)
                &&  board[10][7].toString().contains(currentMark) && board[11][7].toString().contains(currentMark)
                && board[12][7].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*15/2, cellHeight*8, cellWidth*15/2, cellHeight*13, paint);

        }else if (board[9][7].toString().contains(currentMark) && board[10][7].toString().contains(currentMark)
                &&  board[11][7].toString().contains(currentMark) && board[12][7].toString().contains(currentMark)
                && board[13][7].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*15/2, cellHeight*9, cellWidth*15/2, cellHeight*14, paint);

        } else if (board[10][7].toString().contains(currentMark) && board[11][7].toString().contains(currentMark)
                &&  board[12][7].toString().contains(currentMark) && board[13][7].toString().contains(currentMark)
                && board[14][7].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*15/2, cellHeight*10, cellWidth*15/2, cellHeight*15, paint);

        }else if (board[0][8].toString().contains(currentMark) && board[1][8].toString().contains(currentMark)
                &&  board[2][8].toString().contains(currentMark) && board[3][8].toString().contains(currentMark)
        && board[4][8].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*17/2, 0, cellWidth*17/2, cellHeight*5, paint);

        }  else if (board[1][8].toString().contains(currentMark) && board[2][8].toString().contains(currentMark)
                &&  board[3][8].toString().contains(currentMark) && board[4][8].toString().contains(currentMark)
                && board[5][8].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*17/2, cellHeight, cellWidth*17/2, cellHeight*6, paint);

        }else if (board[2][8].toString().contains(currentMark) && board[3][8].toString().contains(currentMark)
                &&  board[4][8].toString().contains(currentMark) && board[5][8].toString().contains(currentMark)
                && board[6][8].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*17/2, cellHeight*2, cellWidth*17/2, cellHeight*7, paint);

        }else if (board[3][8].toString().contains(currentMark) && board[4][8].toString().contains(currentMark)
                &&  board[5][8].toString().contains(currentMark) && board[6][8].toString().contains(currentMark)
                && board[7][8].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*17/2, cellHeight*3, cellWidth*17/2, cellHeight*8, paint);

        }else if (board[4][8].toString().contains(currentMark) && board[5][8].toString().contains(currentMark)
                &&  board[6][8].toString().contains(currentMark) && board[7][8].toString().contains(currentMark)
                && board[8][8].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*17/2, cellHeight*4, cellWidth*17/2, cellHeight*9, paint);

        } else if (board[5][8].toString().contains(currentMark) && board[6][8].toString().contains(currentMark)
                &&  board[7][8].toString().contains(currentMark) && board[8][8].toString().contains(currentMark)
                && board[9][8].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*17/2, cellHeight*5, cellWidth*17/2, cellHeight*10, paint);

        }else if (board[6][8].toString().contains(currentMark) && board[7][8].toString().contains(currentMark)
                &&  board[8][8].toString().contains(currentMark) && board[9][8].toString().contains(currentMark)
                && board[10][8].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*17/2, cellHeight*6, cellWidth*17/2, cellHeight*11, paint);

        }else if (board[7][8].toString().contains(currentMark) && board[8][8].toString().contains(currentMark)
                &&  board[9][8].toString().contains(currentMark) && board[10][8].toString().contains(currentMark)
                && board[11][8].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*17/2, cellHeight*7, cellWidth*17/2, cellHeight*12, paint);

        }else if (board[8][8].toString().contains(currentMark) && board[9][8].toString().contains(currentMark)
                &&  board[10][8].toString().contains(currentMark) && board[11][8].toString().contains(currentMark)
                && board[12][8].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*17/2, cellHeight*8, cellWidth*17/2, cellHeight*13, paint);

        }else if (board[9][8].toString().contains(currentMark) && board[10][8].toString().contains(currentMark)
                &&  board[11][8].toString().contains(currentMark) && board[12][8].toString().contains(currentMark)
                && board[13][8].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*17/2, cellHeight*9, cellWidth*17/2, cellHeight*14, paint);

        } else if (board[10][8].toString().contains(currentMark) && board[11][8].toString().contains(currentMark)
                &&  board[12][8].toString().contains(currentMark) && board[13][8].toString().contains(currentMark)
                && board[14][8].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*17/2, cellHeight*10, cellWidth*17/2, cellHeight*15, paint);

        }else if (board[0][9].toString().contains(currentMark) && board[1][9].toString().contains(currentMark)
                &&  board[2][9].toString().contains(currentMark) && board[3][9].toString().contains(currentMark)
        && board[4][9].toString().contains(currentMark)){

            // Column 9 centre is 19*cellWidth/2, which is 475 for 50 px cells.
            canvas.drawLine(cellWidth*19/2, 0, cellWidth*19/2, cellHeight*5, paint);

        }  else if (board[1][9].toString().contains(currentMark) && board[2][9].toString().contains(currentMark)
                &&  board[3][9].toString().contains(currentMark) && board[4][9].toString().contains(currentMark)
                && board[5][9].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*19/2, cellHeight, cellWidth*19/2, cellHeight*6, paint);

        }else if (board[2][9].toString().contains(currentMark) && board[3][9].toString().contains(currentMark)
                &&  board[4][9].toString().contains(currentMark) && board[5][9].toString().contains(currentMark)
                && board[6][9].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*19/2, cellHeight*2, cellWidth*19/2, cellHeight*7, paint);

        }else if (board[3][9].toString().contains(currentMark) && board[4][9].toString().contains(currentMark)
                &&  board[5][9].toString().contains(currentMark) && board[6][9].toString().contains(currentMark)
                && board[7][9].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*19/2, cellHeight*3, cellWidth*19/2, cellHeight*8, paint);

        }else if (board[4][9].toString().contains(currentMark) && board[5][9].toString().contains(currentMark)
                &&  board[6][9].toString().contains(currentMark) && board[7][9].toString().contains(currentMark)
                && board[8][9].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*19/2, cellHeight*4, cellWidth*19/2, cellHeight*9, paint);

        } else if (board[5][9].toString().contains(currentMark) && board[6][9].toString().contains(currentMark)
                &&  board[7][9].toString().contains(currentMark) && board[8][9].toString().contains(currentMark)
                && board[9][9].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*19/2, cellHeight*5, cellWidth*19/2, cellHeight*10, paint);

        }else if (board[6][9].toString().contains(currentMark) && board[7][9].toString().contains(currentMark)
                &&  board[8][9].toString().contains(currentMark) && board[9][9].toString().contains(currentMark)
                && board[10][9].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*19/2, cellHeight*6, cellWidth*19/2, cellHeight*11, paint);

        }else if (board[7][9].toString().contains(currentMark) && board[8][9].toString().contains(currentMark)
                &&  board[9][9].toString().contains(currentMark) && board[10][9].toString().contains(currentMark)
                && board[11][9].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*19/2, cellHeight*7, cellWidth*19/2, cellHeight*12, paint);

        }else if (board[8][9].toString().contains(currentMark) && board[9][9].toString().contains(currentMark)
                &&  board[10][9].toString().contains(currentMark) && board[11][9].toString().contains(currentMark)
                && board[12][9].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*19/2, cellHeight*8, cellWidth*19/2, cellHeight*13, paint);

        }else if (board[9][9].toString().contains(currentMark) && board[10][9].toString().contains(currentMark)
                &&  board[11][9].toString().contains(currentMark) && board[12][9].toString().contains(currentMark)
                && board[13][9].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*19/2, cellHeight*9, cellWidth*19/2, cellHeight*14, paint);

        } else if (board[10][9].toString().contains(currentMark) && board[11][9].toString().contains(currentMark)
                &&  board[12][9].toString().contains(currentMark) && board[13][9].toString().contains(currentMark)
                && board[14][9].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*19/2, cellHeight*10, cellWidth*19/2, cellHeight*15, paint);

        }else if (board[0][10].toString().contains(currentMark) && board[1][10].toString().contains(currentMark)
                &&  board[2][10].toString().contains(currentMark) && board[3][10].toString().contains(currentMark)
        && board[4][10].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*21/2, 0, cellWidth*21/2, cellHeight*5, paint);

        }  else if (board[1][10].toString().contains(currentMark) && board[2][10].toString().contains(currentMark)
                &&  board[3][10].toString().contains(currentMark) && board[4][10].toString().contains(currentMark)
                && board[5][10].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*21/2, cellHeight, cellWidth*21/2, cellHeight*6, paint);

        }else if (board[2][10].toString().contains(currentMark) && board[3][10].toString().contains(currentMark)
                &&  board[4][10].toString().contains(currentMark) && board[5][10].toString().contains(currentMark)
                && board[6][10].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*21/2, cellHeight*2, cellWidth*21/2, cellHeight*7, paint);

        }else if (board[3][10].toString().contains(currentMark) && board[4][10].toString().contains(currentMark)
                &&  board[5][10].toString().contains(currentMark) && board[6][10].toString().contains(currentMark)
                && board[7][10].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*21/2, cellHeight*3, cellWidth*21/2, cellHeight*8, paint);

        }else if (board[4][10].toString().contains(currentMark) && board[5][10].toString().contains(currentMark)
                &&  board[6][10].toString().contains(currentMark) && board[7][10].toString().contains(currentMark)
                && board[8][10].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*21/2, cellHeight*4, cellWidth*21/2, cellHeight*9, paint);

        } else if (board[5][10].toString().contains(currentMark) && board[6][10].toString().contains(currentMark)
                &&  board[7][10].toString().contains(currentMark) && board[8][10].toString().contains(currentMark)
                && board[9][10].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*21/2, cellHeight*5, cellWidth*21/2, cellHeight*10, paint);

        }else if (board[6][10].toString().contains(currentMark) && board[7][10].toString().contains(currentMark)
                &&  board[8][10].toString().contains(currentMark) && board[9][10].toString().contains(currentMark)
                && board[10][10].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*21/2, cellHeight*6, cellWidth*21/2, cellHeight*11, paint);

        }else if (board[7][10].toString().contains(currentMark) && board[8][10].toString().contains(currentMark)
                &&  board[9][10].toString().contains(currentMark) && board[10][10].toString().contains(currentMark)
                && board[11][10].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*21/2, cellHeight*7, cellWidth*21/2, cellHeight*12, paint);

        }else if (board[8][10].toString().contains(currentMark) && board[9][10].toString().contains(currentMark)
                &&  board[10][10].toString().contains(currentMark) && board[11][10].toString().contains(currentMark)
                && board[12][10].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*21/2, cellHeight*8, cellWidth*21/2, cellHeight*13, paint);

        }else if (board[9][10].toString().contains(currentMark) && board[10][10].toString().contains(currentMark)
                &&  board[11][10].toString().contains(currentMark) && board[12][10].toString().contains(currentMark)
                && board[13][10].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*21/2, cellHeight*9, cellWidth*21/2, cellHeight*14, paint);

        } else if (board[10][10].toString().contains(currentMark) && board[11][10].toString().contains(currentMark)
                &&  board[12][10].toString().contains(currentMark) && board[13][10].toString().contains(currentMark)
                && board[14][10].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*21/2, cellHeight*10, cellWidth*21/2, cellHeight*15, paint);

        }else if (board[0][11].toString().contains(currentMark) && board[1][11].toString().contains(currentMark)
                &&  board[2][11].toString().contains(currentMark) && board[3][11].toString().contains(currentMark)
        && board[4][11].toString().contains(currentMark)){
             // Column 11 centre is 23*cellWidth/2, which is 575 for 50 px cells.
             canvas.drawLine(cellWidth*23/2, 0, cellWidth*23/2, cellHeight*5, paint);

        }  else if (board[1][11].toString().contains(currentMark) && board[2][11].toString().contains(currentMark)
                &&  board[3][11].toString().contains(currentMark) && board[4][11].toString().contains(currentMark)
                && board[5][11].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*23/2, cellHeight, cellWidth*23/2, cellHeight*6, paint);

        }else if (board[2][11].toString().contains(currentMark) && board[3][11].toString().contains(currentMark)
                &&  board[4][11].toString().contains(currentMark) && board[5][11].toString().contains(currentMark)
                && board[6][11].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*23/2, cellHeight*2, cellWidth*23/2, cellHeight*7, paint);

        }else if (board[3][11].toString().contains(currentMark) && board[4][11].toString().contains(currentMark)
                &&  board[5][11].toString().contains(currentMark) && board[6][11].toString().contains(currentMark)
                && board[7][11].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*23/2, cellHeight*3, cellWidth*23/2, cellHeight*8, paint);

        }else if (board[4][11].toString().contains(currentMark) && board[5][11].toString().contains(currentMark)
                &&  board[6][11].toString().contains(currentMark) && board[7][11].toString().contains(currentMark)
                && board[8][11].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*23/2, cellHeight*4, cellWidth*23/2, cellHeight*9, paint);

        } else if (board[5][11].toString().contains(currentMark) && board[6][11].toString().contains(currentMark)
                &&  board[7][11].toString().contains(currentMark) && board[8][11].toString().contains(currentMark)
                && board[9][11].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*23/2, cellHeight*5, cellWidth*23/2, cellHeight*10, paint);

        }else if (board[6][11].toString().contains(currentMark) && board[7][11].toString().contains(currentMark)
                &&  board[8][11].toString().contains(currentMark) && board[9][11].toString().contains(currentMark)
                && board[10][11].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*23/2, cellHeight*6, cellWidth*23/2, cellHeight*11, paint);

        }else if (board[7][11].toString().contains(currentMark) && board[8][11].toString().contains(currentMark)
                &&  board[9][11].toString().contains(currentMark) && board[10][11].toString().contains(currentMark)
                && board[11][11].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*23/2, cellHeight*7, cellWidth*23/2, cellHeight*12, paint);

        }else if (board[8][11].toString().contains(currentMark) && board[9][11].toString().contains(currentMark)
                &&  board[10][11].toString().contains(currentMark) && board[11][11].toString().contains(currentMark)
                && board[12][11].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*23/2, cellHeight*8, cellWidth*23/2, cellHeight*13, paint);

        }else if (board[9][11].toString().contains(currentMark) && board[10][11].toString().contains(currentMark)
                &&  board[11][11].toString().contains(currentMark) && board[12][11].toString().contains(currentMark)
                && board[13][11].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*23/2, cellHeight*9, cellWidth*23/2, cellHeight*14, paint);

        } else if (board[10][11].toString().contains(currentMark) && board[11][11].toString().contains(currentMark)
                &&  board[12][11].toString().contains(currentMark) && board[13][11].toString().contains(currentMark)
                && board[14][11].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*23/2, cellHeight*10, cellWidth*23/2, cellHeight*15, paint);

        }else if (board[0][12].toString().contains(currentMark) && board[1][12].toString().contains(currentMark)
                &&  board[2][12].toString().contains(currentMark) && board[3][12].toString().contains(currentMark)
        && board[4][12].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*25/2, 0, cellWidth*25/2, cellHeight*5, paint);

        }  else if (board[1][12].toString().contains(currentMark) && board[2][12].toString().contains(currentMark)
                &&  board[3][12].toString().contains(currentMark) && board[4][12].toString().contains(currentMark)
                && board[5][12].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*25/2, cellHeight, cellWidth*25/2, cellHeight*6, paint);

        }else if (board[2][12].toString().contains(currentMark) && board[3][12].toString().contains(currentMark)
                &&  board[4][12].toString().contains(currentMark) && board[5][12].toString().contains(currentMark)
                && board[6][12].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*25/2, cellHeight*2, cellWidth*25/2, cellHeight*7, paint);

        }else if (board[3][12].toString().contains(currentMark) && board[4][12].toString().contains(currentMark)
                &&  board[5][12].toString().contains(currentMark) && board[6][12].toString().contains(currentMark)
                && board[7][12].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*25/2, cellHeight*3, cellWidth*25/2, cellHeight*8, paint);

        }else if (board[4][12].toString().contains(currentMark) && board[5][12].toString().contains(currentMark)
                &&  board[6][12].toString().contains(currentMark) && board[7][12].toString().contains(currentMark)
                && board[8][12].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*25/2, cellHeight*4, cellWidth*25/2, cellHeight*9, paint);

        } else if (board[5][12].toString().contains(currentMark) && board[6][12].toString().contains(currentMark)
                &&  board[7][12].toString().contains(currentMark) && board[8][12].toString().contains(currentMark)
                && board[9][12].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*25/2, cellHeight*5, cellWidth*25/2, cellHeight*10, paint);

        }else if (board[6][12].toString().contains(currentMark) && board[7][12].toString().contains(currentMark)
                &&  board[8][12].toString().contains(currentMark) && board[9][12].toString().contains(currentMark)
                && board[10][12].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*25/2, cellHeight*6, cellWidth*25/2, cellHeight*11, paint);

        }else if (board[7][12].toString().contains(currentMark) && board[8][12].toString().contains(currentMark)
                &&  board[9][12].toString().contains(currentMark) && board[10][12].toString().contains(currentMark)
                && board[11][12].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*25/2, cellHeight*7, cellWidth*25/2, cellHeight*12, paint);

        }else if (board[8][12].toString().contains(currentMark) && board[9][12].toString().contains(currentMark)
                &&  board[10][12].toString().contains(currentMark) && board[11][12].toString().contains(currentMark)
                && board[12][12].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*25/2, cellHeight*8, cellWidth*25/2, cellHeight*13, paint);

        }else if (board[9][12].toString().contains(currentMark) && board[10][12].toString().contains(currentMark)
                &&  board[11][12].toString().contains(currentMark) && board[12][12].toString().contains(currentMark)
                && board[13][12].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*25/2, cellHeight*9, cellWidth*25/2, cellHeight*14, paint);

        } else if (board[10][12].toString().contains(currentMark) && board[11][12].toString().contains(currentMark)
                &&  board[12][12].toString().contains(currentMark) && board[13][12].toString().contains(currentMark)
                && board[14][12].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*25/2, cellHeight*10, cellWidth*25/2, cellHeight*15, paint);

        }else if (board[0][13].toString().contains(currentMark) && board[1][13].toString().contains(currentMark)
                &&  board[2][13].toString().contains(currentMark) && board[3][13].toString().contains(currentMark)
        && board[4][13].toString().contains(currentMark)){

            // Column 13 centre is 27*cellWidth/2; with 48 px cells that is 648, between the grid
            // lines at 624 and 672.
            canvas.drawLine(cellWidth*27/2, 0, cellWidth*27/2, cellHeight*5, paint);

        }  else if (board[1][13].toString().contains(currentMark) && board[2][13].toString().contains(currentMark)
                &&  board[3][13].toString().contains(currentMark) && board[4][13].toString().contains(currentMark)
                && board[5][13].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*27/2, cellHeight, cellWidth*27/2, cellHeight*6, paint);

        }else if (board[2][13].toString().contains(currentMark) && board[3][13].toString().contains(currentMark)
                &&  board[4][13].toString().contains(currentMark) && board[5][13].toString().contains(currentMark)
                && board[6][13].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*27/2, cellHeight*2, cellWidth*27/2, cellHeight*7, paint);

        }else if (board[3][13].toString().contains(currentMark) && board[4][13].toString().contains(currentMark)
                &&  board[5][13].toString().contains(currentMark) && board[6][13].toString().contains(currentMark)
                && board[7][13].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*27/2, cellHeight*3, cellWidth*27/2, cellHeight*8, paint);

        }else if (board[4][13].toString().contains(currentMark) && board[5][13].toString().contains(currentMark)
                &&  board[6][13].toString().contains(currentMark) && board[7][13].toString().contains(currentMark)
                && board[8][13].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*27/2, cellHeight*4, cellWidth*27/2, cellHeight*9, paint);

        } else if (board[5][13].toString().contains(currentMark) && board[6][13].toString().contains(currentMark)
                &&  board[7][13].toString().contains(currentMark) && board[8][13].toString().contains(currentMark)
                && board[9][13].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*27/2, cellHeight*5, cellWidth*27/2, cellHeight*10, paint);

        }else if (board[6][13].toString().contains(currentMark) && board[7][13].toString().contains(currentMark)
                &&  board[8][13].toString().contains(currentMark) && board[9][13].toString().contains(currentMark)
                && board[10][13].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*27/2, cellHeight*6, cellWidth*27/2, cellHeight*11, paint);

        }else if (board[7][13].toString().contains(currentMark) && board[8][13].toString().contains(currentMark)
                &&  board[9][13].toString().contains(currentMark) && board[10][13].toString().contains(currentMark)
                && board[11][13].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*27/2, cellHeight*7, cellWidth*27/2, cellHeight*12, paint);

        }else if (board[8][13].toString().contains(currentMark) && board[9][13].toString().contains(currentMark)
                &&  board[10][13].toString().contains(currentMark) && board[11][13].toString().contains(currentMark)
                && board[12][13].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*27/2, cellHeight*8, cellWidth*27/2, cellHeight*13, paint);

        }else if (board[9][13].toString().contains(currentMark) && board[10][13].toString().contains(currentMark)
                &&  board[11][13].toString().contains(currentMark) && board[12][13].toString().contains(currentMark)
                && board[13][13].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*27/2, cellHeight*9, cellWidth*27/2, cellHeight*14, paint);

        } else if (board[10][13].toString().contains(currentMark) && board[11][13].toString().contains(currentMark)
                &&  board[12][13].toString().contains(currentMark) && board[13][13].toString().contains(currentMark)
                && board[14][13].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*27/2, cellHeight*10, cellWidth*27/2, cellHeight*15, paint);

        }else if (board[0][14].toString().contains(currentMark) && board[1][14].toString().contains(currentMark)
                &&  board[2][14].toString().contains(currentMark) && board[3][14].toString().contains(currentMark)
        && board[4][14].toString().contains(currentMark)){

            // Column 14, the last column, is centred at 29*cellWidth/2, which is 725 for 50 px
            // cells.
            canvas.drawLine(cellWidth*29/2, 0, cellWidth*29/2, cellHeight*5, paint);

        }  else if (board[1][14].toString().contains(currentMark) && board[2][14].toString().contains(currentMark)
                &&  board[3][14].toString().contains(currentMark) && board[4][14].toString().contains(currentMark)
                && board[5][14].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*29/2, cellHeight, cellWidth*29/2, cellHeight*6, paint);

        }else if (board[2][14].toString().contains(currentMark) && board[3][14].toString().contains(currentMark)
                &&  board[4][14].toString().contains(currentMark) && board[5][14].toString().contains(currentMark)
                && board[6][14].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*29/2, cellHeight*2, cellWidth*29/2, cellHeight*7, paint);

        }else if (board[3][14].toString().contains(currentMark) && board[4][14].toString().contains(currentMark)
                &&  board[5][14].toString().contains(currentMark) && board[6][14].toString().contains(currentMark)
                && board[7][14].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*29/2, cellHeight*3, cellWidth*29/2, cellHeight*8, paint);

        }else if (board[4][14].toString().contains(currentMark) && board[5][14].toString().contains(currentMark)
                &&  board[6][14].toString().contains(currentMark) && board[7][14].toString().contains(currentMark)
                && board[8][14].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*29/2, cellHeight*4, cellWidth*29/2, cellHeight*9, paint);

        } else if (board[5][14].toString().contains(currentMark) && board[6][14].toString().contains(currentMark)
                &&  board[7][14].toString().contains(currentMark) && board[8][14].toString().contains(currentMark)
                && board[9][14].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*29/2, cellHeight*5, cellWidth*29/2, cellHeight*10, paint);

        }else if (board[6][14].toString().contains(currentMark) && board[7][14].toString().contains(currentMark)
                &&  board[8][14].toString().contains(currentMark) && board[9][14].toString().contains(currentMark)
                && board[10][14].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*29/2, cellHeight*6, cellWidth*29/2, cellHeight*11, paint);

        }else if (board[7][14].toString().contains(currentMark) && board[8][14].toString().contains(currentMark)
                &&  board[9][14].toString().contains(currentMark) && board[10][14].toString().contains(currentMark)
                && board[11][14].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*29/2, cellHeight*7, cellWidth*29/2, cellHeight*12, paint);

        }else if (board[8][14].toString().contains(currentMark) && board[9][14].toString().contains(currentMark)
                &&  board[10][14].toString().contains(currentMark) && board[11][14].toString().contains(currentMark)
                && board[12][14].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*29/2, cellHeight*8, cellWidth*29/2, cellHeight*13, paint);

        }else if (board[9][14].toString().contains(currentMark) && board[10][14].toString().contains(currentMark)
                &&  board[11][14].toString().contains(currentMark) && board[12][14].toString().contains(currentMark)
                && board[13][14].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*29/2, cellHeight*9, cellWidth*29/2, cellHeight*14, paint);

        } else if (board[10][14].toString().contains(currentMark) && board[11][14].toString().contains(currentMark)
                &&  board[12][14].toString().contains(currentMark) && board[13][14].toString().contains(currentMark)
                && board[14][14].toString().contains(currentMark)){

            // Final branch: rows 10 to 14 of column 14. If this window also fails, the method
            // returns without drawing anything for this mark.
            canvas.drawLine(cellWidth*29/2, cellHeight*10, cellWidth*29/2, cellHeight*15, paint);

        }

    }

// Draws a line through the first five marks in a row found for the current player
public void drawWinLine2(Canvas canvas){
	
    
	// The checks below go row by row from row 0 to row 14, and in each row from columns 0-4 to
	// columns 10-14, stopping at the first full window. Each line runs along the row's centre, y =
	// (2r+1)*cellHeight/2, from the left edge of the first cell to the right edge of the fifth.
	// For row 3, columns 4-8, with 50 by 60 px cells, it runs from (200, 210) to (450, 210).
	cellWidth = getWidth()/columns;
	// The sizes are recomputed here as well. All three drawing methods derive the same numbers
	// from the same view size, so the order in which onDraw calls them does not change cellWidth
	// or cellHeight.
	cellHeight = getHeight()/rows;
	
    
    // Uses the same oTurn test and colours as drawWinLine. Within one onDraw, all three methods
    // look for the same mark and draw in the same colour.
    if (oTurn)
    {
    	currentMark = "O";
    	paint.setColor(Color.parseColor("#2b65d0"));
    
    }
    else
    {
    	currentMark = "X";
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

    // Draws a diagonal line over the first run of five cells, going down-right or down-left, that all hold the current mark.
    public void drawWinLine3(Canvas canvas) {

        // Same size and mark setup as the other two drawing methods; only the diagonal search
        // below differs.
        cellWidth = getWidth() / columns;
        cellHeight = getHeight() / rows;
        // Mark and colour are chosen from oTurn as in drawWinLine and drawWinLine2.
        if (oTurn) {

            currentMark = "O";
            paint.setColor(Color.parseColor("#2b65d0"));
        } else {
            currentMark = "X";
            paint.setColor(Color.parseColor("#c73a4f"));
        }

        // Start rows and columns 0 to 10, row by row. The first match wins, so each call draws at
        // most one line, from the corner of the first cell to the far corner of the fifth.
        for (int r = 0; r <= 10; r++) {
            for (int c = 0; c <= 10; c++) {

                // For each start cell the down-right diagonal is tried before the down-left one.
                // If both are complete from the same (r, c), only the down-right line is drawn.
                // Starts stop at 10, which keeps r+4 and c+4 at index 14 or lower.
                if (board[r][c].toString().contains(currentMark) && board[r+1][c+1].toString().contains(currentMark)
                        && board[r+2][c+2].toString().contains(currentMark) && board[r+3][c+3].toString().contains(currentMark)
                        && board[r+4][c+4].toString().contains(currentMark)){

                    // Down-right: from the top left corner of (r, c) to the bottom right corner of
                    // (r+4, c+4).
                    canvas.drawLine(cellWidth*c, cellHeight*r, cellWidth*(c+5), cellHeight*(r+5), paint);
                    // Returning right after drawing is what limits each call to one diagonal; a
                    // break would only leave the inner loop and the scan would continue.
                    return;

                } else if (board[r][c+4].toString().contains(currentMark) && board[r+1][c+3].toString().contains(currentMark)
                        && board[r+2][c+2].toString().contains(currentMark) && board[r+3][c+1].toString().contains(currentMark)
                        && board[r+4][c].toString().contains(currentMark)){

                    // Down-left: from the top right corner of (r, c+4) to the bottom left corner
                    // of (r+4, c).
                    canvas.drawLine(cellWidth*(c+5), cellHeight*r, cellWidth*c, cellHeight*(r+5), paint);
                    // Example for the down-left case: r = 2 and c = 5 test (2,9), (3,8), (4,7),
                    // (5,6) and (6,5). With 50 by 60 px cells the line runs from (500, 120) to
                    // (250, 420).
                    return;
                }
            }
        }

    }

	/**
	 * Refreshes connected2 from the system connectivity service. It is true when an active network
	 * exists and is connected or connecting. It reflects only the device's own network, not
	 * whether the server or the opponent is reachable.
	 */
	public void updateConnectivity() {

		ConnectivityManager connMgr = (ConnectivityManager) ((Activity) this.getContext())
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// getActiveNetworkInfo returns null when no network is active, and the null check turns
		// that into false.
		NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
		connected2 = (networkInfo != null && networkInfo.isConnectedOrConnecting());
	}
	/**
	 * Scans rows, columns and both diagonal directions for winLength equal, non-empty cells in a
	 * row, and returns at the first run it finds. Unlike the drawWinLine methods it ignores oTurn,
	 * so a run of either mark counts. It walks the board's actual dimensions, except for the
	 * literal row 14 in the last loop.
	 */
	public boolean hasWinningLine() {

		boolean fiveInALine = false;

		// Horizontal track
		for (int i = 0; i < board.length; i++) {
			// The counter and the run's first cell are reset for each line, so a run never carries
			// over from the end of one row into the next.
			int consecutiveColor = 0;
			Mark firstCell = null;

			for (int j = 0; j < board[0].length; j++) {
				// A cell extends the run when it equals the run's first cell by Mark.equals and is
				// not an EmptyCell; otherwise it becomes the new first cell with a count of 0.
				// firstCell does not move on a match, so every cell is compared with the first
				// one. If columns 3 to 7 hold equal cells, the count reads 1, 2, 3, 4 at columns 4
				// to 7.
				if (board[i][j].equals(firstCell) && !((board[i][j] instanceof EmptyCell))) {
					consecutiveColor++;
				} else {
					firstCell = board[i][j];
					consecutiveColor = 0;
				}

				// The test runs after every cell, so the scan stops at the fifth equal cell. With
				// winLength 5, the threshold is 4 matches after the first cell.
				if (consecutiveColor >= (getPlayerwin() - 1)) {
					fiveInALine = true;
					// break only leaves the inner loop; the flag test after it turns that into a
					// return.
					break;
				}

			}

			if (fiveInALine) {
				return true;
			}
		}

		// Verticle track
		for (int i = 0; i < board[0].length; i++) {
			// Columns: i picks the column and j walks down its rows. The counting is the same as
			// for the rows.
			int consecutiveColor = 0;
			Mark firstCell = null;

			for (int j = 0; j < board.length; j++) {
				if (board[j][i].equals(firstCell) && !((board[j][i] instanceof EmptyCell))) {
					consecutiveColor++;
				} else {
					firstCell = board[j][i];
					consecutiveColor = 0;
				}
				if (consecutiveColor >= (getPlayerwin() - 1)) {
					fiveInALine = true;
					break;
				}
			}
			if (fiveInALine) {
				return true;
			}
		}

		// Slash forward track: down-right diagonals starting on the top row
		for (int il = board[0].length - 1; il >= 0; il--) {
			int consecutiveColor = 0;
			Mark firstCell = null;
			// Down-right diagonals start at (0, il), with il going from column 14 back to 0. The
			// diagonal from column 14 has a single cell, and the one from column 0 is the main
			// diagonal with 15 cells. Only starts at columns 0 to 10 have room for five.
			for (int i = 0, j = il; j < board[0].length; i++, j++) {
				if (board[i][j].equals(firstCell) && !((board[i][j] instanceof EmptyCell))) {
					consecutiveColor++;
				} else {
					firstCell = board[i][j];
					consecutiveColor = 0;
				}
				if (consecutiveColor >= (getPlayerwin() - 1)) {

					fiveInALine = true;
					break;
				}
			}

			if (fiveInALine) {
				return true;
			}
		}

		// Slash Backward track: down-right diagonals starting on the left column
		for (int il = board[0].length - 1; il >= 0; il--) {
			int consecutiveColor = 0;
			Mark firstCell = null;
			// The indices are swapped here: board[j][i] with j = il + i, so each diagonal starts
			// at (il, 0) on the left column and runs down-right. il = 0 scans the main diagonal a
			// second time.
			for (int i = 0, j = il; j < board[0].length; i++, j++) {
				if (board[j][i].equals(firstCell) && !((board[j][i] instanceof EmptyCell))) {
					consecutiveColor++;
				} else {
					firstCell = board[j][i];
					consecutiveColor = 0;
				}

				if (consecutiveColor >= (getPlayerwin() - 1)) {
					fiveInALine = true;
					break;
				}
			}
			if (fiveInALine) {
				return true;
			}
		}

		// Anti-diagonals starting on the top row, going down-left
		for (int il = 0; il < board[0].length; il++) {
			int consecutiveColor = 0;
			Mark firstCell = null;
			// Down-left diagonals from the top row run (0, il), (1, il-1) and onward until the
			// column drops below 0. The start (0, 4) gives exactly five cells, ending at (4, 0).
			for (int i = 0, j = il; j >= 0; i++, j--) {
				if (board[i][j].equals(firstCell) && !((board[i][j] instanceof EmptyCell))) {
					consecutiveColor++;
				} else {
					firstCell = board[i][j];
					consecutiveColor = 0;
				}

				if (consecutiveColor >= (getPlayerwin() - 1)) {
					fiveInALine = true;
					break;
				}
			}
			if (fiveInALine) {
				return true;
			}
		}

		// Anti-diagonals starting on the bottom row (row 14), going up-right
		for (int il = board.length - 1; il >= 0; il--) {
			int consecutiveColor = 0;
			Mark firstCell = null;
			// Up-right diagonals start on row 14, a literal, and climb as the column grows. From
			// (14, 3) the cells run (13, 4) up to (3, 14). Together with the previous loop this
			// covers every down-left diagonal.
			for (int i = 14, j = il; j < board[0].length; i--, j++) {
				if (board[i][j].equals(firstCell) && !((board[i][j] instanceof EmptyCell))) {
					consecutiveColor++;
				} else {
					firstCell = board[i][j];
					consecutiveColor = 0;
				}

				if (consecutiveColor >= (getPlayerwin() - 1)) {
					fiveInALine = true;
					break;
				}
			}
			if (fiveInALine) {
				return true;
			}
		}

		return false;
	}

	/**
	 * Places the next piece at column x, row y. It swaps the piece type and the running 30-second
	 * clock, then checks for a win or a full board and schedules the end dialogs. The piece type
	 * comes from gameStarted, not from who made the move: true builds an XCell and clears the
	 * flag, false builds an OMark and sets it.
	 */
	public void placeMove(final int x, final int y) {
		// The status text is written from the flags as they stand before this move changes them.
		// With gameStarted false and isMyTurn true, and oTurnOpponent set to "opp", it reads "opp
		// turn (X's)"; with isMyTurn false it reads "Your turn (X's)". gameStarted true uses
		// xTurnOpponent and localName in the same way.
		if (!gameStarted) {
			if (isMyTurn) {
				GameII.gameStatusText.setTextColor(Color.parseColor("#c73a4f"));
				GameII.gameStatusText.setText(oTurnOpponent + " turn (" + lastMessage + "'s)");

			} else {
				GameII.gameStatusText.setTextColor(Color.parseColor("#c73a4f"));
				GameII.gameStatusText.setText("Your turn (" + lastMessage + "'s)");

			}
		} else {
			if (isMyTurn) {
				GameII.gameStatusText.setTextColor(Color.parseColor("#2b65d0"));
				GameII.gameStatusText.setText(xTurnOpponent + " turn (" + localName + "'s)");

			} else {
				GameII.gameStatusText.setTextColor(Color.parseColor("#2b65d0"));
				GameII.gameStatusText.setText("Your turn (" + localName + "'s)");

			}
		}
		// Timer and piece setup run inside this try, which swallows any exception. The board write
		// below runs afterwards either way, with whatever currentPiece holds.
		try {
			if (gameStarted) {
				// oTurn becomes false, so on the next draw the drawWinLine methods look for X and
				// use the X colour; the O branch below sets it back to true.
				oTurn = false;

				try {
					// turnTimer stays null until an O has been placed, and the empty catch absorbs
					// the NullPointerException that cancel would then throw.
					turnTimer.cancel();
				} catch (Exception e2) {
				}

				// 30-second countdown for this turn
				moveTimer = new CountDownTimer(30000, 1000) {

					// onTick fires about once a second. The formatting removes whole minutes and
					// pads to two digits, so 29,400 ms left shows "29" and 4,000 ms shows "04".
					public void onTick(long millisUntilFinished) {

						String hms = String.format(
								"%02d",
								TimeUnit.MILLISECONDS
										.toSeconds(millisUntilFinished)
										- TimeUnit.MINUTES
												.toSeconds(TimeUnit.MILLISECONDS
														.toMinutes(millisUntilFinished)));
						// This clock shows its seconds in #2b65d0, the colour drawWinLine uses for
						// O; turnTimer's ticks use the X colour, #c73a4f.
						GameII.resultText.setTextColor(Color
								.parseColor("#2b65d0"));

						GameII.resultText.setText(hms);
					}

					// Setting hasWinner on expiry stops any pending MoveSender.onPostExecute from
					// starting another read or showing the opponent-left dialog.
					public void onFinish() {
						hasWinner = true;
						GameII.quitting = false;
						((Activity) getContext()).runOnUiThread(new Runnable() {
							public void run() {
								// WIN is sent and the service is stopped first. Then gameOver,
								// gameStarted false and endState 1 mark the session as finished
								// before the time's-up dialog is built.
								new SendWinTask().execute();
								((Activity) getContext())
										.stopService(new Intent(
												(Activity) getContext(),
												MyService.class));
								gameOver = true;
								gameStarted = false;
								connected = true;
								endState = 1;
								GameII.resultText.setText("");
								GameII.gameStatusText.setText("");

								// The dialog cannot be cancelled with the back key, so Back is the
								// only way out. requestWindowFeature must run before
								// setContentView, which is why the title is removed first.
								final Dialog b = new Dialog(getContext());
								b.setCancelable(false);
								b.requestWindowFeature(Window.FEATURE_NO_TITLE);
								b.setContentView(R.layout.custom_dialog5);
								b.getWindow().setBackgroundDrawable(
										new ColorDrawable(Color.TRANSPARENT));
								// Masking screenLayout with SCREENLAYOUT_SIZE_MASK keeps only the
								// size class: small, normal, large, xlarge or undefined. The
								// checks further down pick the text size from it.
								int screenSize1 = getResources()
										.getConfiguration().screenLayout
										& Configuration.SCREENLAYOUT_SIZE_MASK;
								b.getWindow().setLayout(
										LayoutParams.MATCH_PARENT,
										LayoutParams.WRAP_CONTENT);
								TextView diatxt = (TextView) b
										.findViewById(R.id.txt_dia1);
								// gameStarted was set to false a few lines above, so only the
								// second and third branches can match here. isMyTurn true shows
								// "Time's up!" and false shows "Opponent's times up!".
								if (gameStarted && !isMyTurn) {
									diatxt.setText("Opponent's times up");

								} else if (!gameStarted && isMyTurn) {
									diatxt.setText("Time's up!");

								} else if (!gameStarted && !isMyTurn) {
									diatxt.setText("Opponent's times up!");
								} else if (gameStarted && isMyTurn) {
									diatxt.setText("Time's up!");
								}
								TextView diatext = (TextView) b
										.findViewById(R.id.txt_dia);
								diatext.setText("Back");

								// The typeface is loaded from the app's assets each time one of
								// these dialogs is built, for both the message and the bold Back
								// label.
								Typeface custom_font = Typeface
										.createFromAsset(((Activity) getContext())
												.getAssets(),
												"fonts/ComicSansMS3.ttf");
								diatxt.setTypeface(custom_font);
								diatext.setTypeface(custom_font, Typeface.BOLD);
								// Back stops the service again, plays the click, and opens
								// Statics; finish() then removes the game activity from the back
								// stack.
								diatext.setOnClickListener(new View.OnClickListener() {
									@Override
									public void onClick(View v) {
										((Activity) getContext())
												.stopService(new Intent(
														(Activity) getContext(),
														MyService.class));
										GameII.quitting = false;
										clickSound.start();
										b.dismiss();
										Intent i = new Intent(
												(Activity) getContext(),
												Statics.class);
										((Activity) getContext())
												.startActivity(i);
										((Activity) getContext()).finish();
									}
								});

								// Sizes are in scaled pixels, one per size class. An undefined
								// size class matches no branch and keeps the layout's own text
								// size.
								if (screenSize1 == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
									diatxt.setTextSize(35);
									diatext.setTextSize(35);
								}
								if (screenSize1 == Configuration.SCREENLAYOUT_SIZE_LARGE) {
									diatxt.setTextSize(33);
									diatext.setTextSize(33);

								}
								if (screenSize1 == Configuration.SCREENLAYOUT_SIZE_NORMAL) {
									diatxt.setTextSize(20);
									diatext.setTextSize(20);

								}
								if (screenSize1 == Configuration.SCREENLAYOUT_SIZE_SMALL) {
									diatxt.setTextSize(15);
									diatext.setTextSize(15);
								}

								b.show();
							}
						});

					}
				}.start();
				ConnectivityManager connMgr = (ConnectivityManager) ((Activity) getContext())
						.getSystemService(Context.CONNECTIVITY_SERVICE);
				updateConnectivity();
				if (connected2) {
					// board[y][x] still holds the cell being replaced here, so its x and y fields
					// supply the drawing position for the new XCell.
					currentPiece = new XCell(board[y][x].x, board[y][x].y);
					// Clearing gameStarted hands the next placement to O. It happens only together
					// with building the piece, so without a network the toggle does not advance.
					gameStarted = false;
				}

			} else {
				// O placement mirrors the branch above: it cancels moveTimer, runs turnTimer with
				// the X colour for its countdown, and sets gameStarted to true afterwards.
				oTurn = true;

				try {
					// moveTimer can still be null if this branch runs before any clock exists; the
					// empty catch covers that case.
					moveTimer.cancel();
				} catch (Exception e2) {
				}

				// 30-second countdown for this turn
				turnTimer = new CountDownTimer(30000, 1000) {

					public void onTick(long millisUntilFinished) {

						String hms = String.format(
								"%02d",
								TimeUnit.MILLISECONDS
										.toSeconds(millisUntilFinished)
										- TimeUnit.MINUTES
												.toSeconds(TimeUnit.MILLISECONDS
														.toMinutes(millisUntilFinished)));

						GameII.resultText.setTextColor(Color
								.parseColor("#c73a4f"));
						GameII.resultText.setText(hms);
					}

					// Expiry of either clock ends the game the same way: WIN is sent, the flags
					// are cleared, and the dialog wording comes from isMyTurn.
					public void onFinish() {
						hasWinner = true;
						GameII.quitting = false;
						((Activity) getContext()).runOnUiThread(new Runnable() {
							public void run() {
								new SendWinTask().execute();
								((Activity) getContext())
										.stopService(new Intent(
												(Activity) getContext(),
												MyService.class));
								gameOver = true;
								gameStarted = false;
								connected = true;
								endState = 1;

								GameII.resultText.setText("");
								GameII.gameStatusText.setText("");
								final Dialog b = new Dialog(getContext());
								b.setCancelable(false);
								b.requestWindowFeature(Window.FEATURE_NO_TITLE);
								b.setContentView(R.layout.custom_dialog5);
								b.getWindow().setBackgroundDrawable(
										new ColorDrawable(Color.TRANSPARENT));
								int screenSize1 = getResources()
										.getConfiguration().screenLayout
										& Configuration.SCREENLAYOUT_SIZE_MASK;
								b.getWindow().setLayout(
										LayoutParams.MATCH_PARENT,
										LayoutParams.WRAP_CONTENT);
								TextView diatxt = (TextView) b
										.findViewById(R.id.txt_dia1);
								if (gameStarted && !isMyTurn) {
									diatxt.setText("Opponent's times up");

								} else if (!gameStarted && isMyTurn) {
									diatxt.setText("Time's up!");

								} else if (!gameStarted && !isMyTurn) {
									diatxt.setText("Opponent's times up!");
								} else if (gameStarted && isMyTurn) {
									diatxt.setText("Time's up!");
								}
								TextView diatext = (TextView) b
										.findViewById(R.id.txt_dia);
								diatext.setText("Back");

								Typeface custom_font = Typeface
										.createFromAsset(((Activity) getContext())
												.getAssets(),
												"fonts/ComicSansMS3.ttf");
								diatxt.setTypeface(custom_font);
								diatext.setTypeface(custom_font, Typeface.BOLD);
								diatext.setOnClickListener(new View.OnClickListener() {
									@Override
									public void onClick(View v) {
										((Activity) getContext())
												.stopService(new Intent(
														(Activity) getContext(),
														MyService.class));
										GameII.quitting = false;
										clickSound.start();
										b.dismiss();
										Intent i = new Intent(
												(Activity) getContext(),
												Statics.class);
										((Activity) getContext())
												.startActivity(i);
										((Activity) getContext()).finish();
									}
								});

								if (screenSize1 == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
									diatxt.setTextSize(35);
									diatext.setTextSize(35);
								}
								if (screenSize1 == Configuration.SCREENLAYOUT_SIZE_LARGE) {
									diatxt.setTextSize(33);
									diatext.setTextSize(33);

								}
								if (screenSize1 == Configuration.SCREENLAYOUT_SIZE_NORMAL) {
									diatxt.setTextSize(20);
									diatext.setTextSize(20);

								}
								if (screenSize1 == Configuration.SCREENLAYOUT_SIZE_SMALL) {
									diatxt.setTextSize(15);
									diatext.setTextSize(15);
								}

								b.show();
							}
						});

					}
				}.start();
				ConnectivityManager connMgr = (ConnectivityManager) ((Activity) getContext())
						.getSystemService(Context.CONNECTIVITY_SERVICE);
				updateConnectivity();

				if (connected2) {
					currentPiece = new OMark(board[y][x].x, board[y][x].y);
					// Setting gameStarted to true means the next placement, local or received,
					// will be an X.
					gameStarted = true;
				}

			}
		} catch (Exception e1) {
		}

		board[y][x] = currentPiece;
		// invalidate only schedules a redraw. onDraw runs later on the UI thread and repaints
		// every cell, the grid and any win line.
		invalidate();

		// A win is checked before a full board, so a last move that completes five on a full board
		// counts as a win, not a draw.
		if (hasWinningLine()) {
			try {

				// Both branches below do the same work. gameStarted already reflects the toggle
				// made above, so the branch only decides which clock is cancelled first.
				if (gameStarted) {
					GameII.quitting = false;
					((Activity) getContext()).stopService(new Intent(
							(Activity) getContext(), MyService.class));
					// The session is closed before the sound and dialog are posted: the service is
					// stopped, endState becomes 1, gameOver true and gameStarted false.
					endState = 1;
					gameOver = true;
					gameStarted = false;
					try {

						// Both clocks are stopped so that no time's-up dialog follows the result.
						moveTimer.cancel();

						turnTimer.cancel();

					} catch (Exception e2) {
					}

					GameII.resultText.setText("");
					GameII.gameStatusText.setText("");
					// The end sound plays after 500 ms and the result dialog appears after 1500
					// ms, both on the handler's thread.
					handler.postDelayed(new Runnable() {
						public void run() {
							endSound.start();
						}
					}, 500);
					handler.postDelayed(new Runnable() {
						public void run() {
							final Dialog b = new Dialog(getContext());
							b.setCancelable(false);
							b.requestWindowFeature(Window.FEATURE_NO_TITLE);
							b.setContentView(R.layout.custom_dialog5);
							b.getWindow().setBackgroundDrawable(
									new ColorDrawable(Color.TRANSPARENT));
							int screenSize1 = getResources()
									.getConfiguration().screenLayout
									& Configuration.SCREENLAYOUT_SIZE_MASK;
							b.getWindow().setLayout(
									LayoutParams.MATCH_PARENT,
									LayoutParams.WRAP_CONTENT);
							TextView diatxt = (TextView) b
									.findViewById(R.id.txt_dia1);

							// The flags are read 1.5 s later, and gameStarted is false by then, so
							// isMyTurn decides. After a local move, SendMoveTask.onPreExecute has
							// set it false, and the dialog says "You Win!". After a received move,
							// MoveSender's runnable sets it true because gameOver is true, and the
							// dialog says "You Lose!".
							if (gameStarted && !isMyTurn) {
								diatxt.setText("You Win!");
								// updateStats(0) followed by updateStats(1) adds one to the stored
								// total and one to the wins. A loss adds one to the total and one
								// to lose instead.
								updateStats(0);
								updateStats(1);

							} else if (!gameStarted && isMyTurn) {
								diatxt.setText("You Lose!");
								updateStats(0);
								updateStats(2);

							} else if (!gameStarted && !isMyTurn) {
								diatxt.setText("You Win!");
								updateStats(0);
								updateStats(1);
							} else if (gameStarted && isMyTurn) {
								diatxt.setText("You Lose!");
								updateStats(0);
								updateStats(2);
							}
							TextView diatext = (TextView) b
									.findViewById(R.id.txt_dia);
							diatext.setText("Back");

							Typeface custom_font = Typeface
									.createFromAsset(((Activity) getContext())
											.getAssets(),
											"fonts/ComicSansMS3.ttf");
							diatxt.setTypeface(custom_font);
							diatext.setTypeface(custom_font, Typeface.BOLD);
							diatext.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									
									// The four tests cover every combination of gameStarted and
									// isMyTurn, so WIN is sent on each click of Back.
									SendWinTask task = new SendWinTask();
									if (gameStarted && !isMyTurn) {
										task.execute();
									} else if (!gameStarted && isMyTurn) {
										task.execute();
									} else if (!gameStarted && !isMyTurn) {
										task.execute();
									} else if (gameStarted && isMyTurn) {
										task.execute();
									}

									((Activity) getContext())
											.stopService(new Intent(
													(Activity) getContext(),
													MyService.class));
									GameII.quitting = false;
									clickSound.start();
									b.dismiss();
									Intent i = new Intent(getContext(),
											Statics.class);
									((Activity) getContext()).startActivity(i);
									((Activity) getContext()).finish();
								}
							});

							if (screenSize1 == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
								diatxt.setTextSize(35);
								diatext.setTextSize(35);
							}
							if (screenSize1 == Configuration.SCREENLAYOUT_SIZE_LARGE) {
								diatxt.setTextSize(33);
								diatext.setTextSize(33);

							}
							if (screenSize1 == Configuration.SCREENLAYOUT_SIZE_NORMAL) {
								diatxt.setTextSize(20);
								diatext.setTextSize(20);

							}
							if (screenSize1 == Configuration.SCREENLAYOUT_SIZE_SMALL) {
								diatxt.setTextSize(15);
								diatext.setTextSize(15);
							}

							b.show();
						}
					}, 1500);

				} else {
					// Same close-out as the branch above, except that turnTimer is cancelled
					// before moveTimer.
					GameII.quitting = false;
					((Activity) getContext()).stopService(new Intent(
							(Activity) getContext(), MyService.class));
					endState = 1;
					gameOver = true;
					gameStarted = false;
					try {

						turnTimer.cancel();

						moveTimer.cancel();

					} catch (Exception e2) {
					}

					GameII.resultText.setText("");
					GameII.gameStatusText.setText("");
					handler.postDelayed(new Runnable() {
						public void run() {
							endSound.start();
						}
					}, 500);
					handler.postDelayed(new Runnable() {
						public void run() {
							final Dialog b = new Dialog(getContext());
							b.setCancelable(false);
							b.requestWindowFeature(Window.FEATURE_NO_TITLE);
							b.setContentView(R.layout.custom_dialog5);
							b.getWindow().setBackgroundDrawable(
									new ColorDrawable(Color.TRANSPARENT));
							int screenSize1 = getResources()
									.getConfiguration().screenLayout
									& Configuration.SCREENLAYOUT_SIZE_MASK;
							b.getWindow().setLayout(
									LayoutParams.MATCH_PARENT,
									LayoutParams.WRAP_CONTENT);
							TextView diatxt = (TextView) b
									.findViewById(R.id.txt_dia1);

							if (gameStarted && !isMyTurn) {
								diatxt.setText("You Win!");
								updateStats(0);
								updateStats(1);

							} else if (!gameStarted && isMyTurn) {
								diatxt.setText("You Lose!");
								updateStats(0);
								updateStats(2);

							} else if (!gameStarted && !isMyTurn) {
								diatxt.setText("You Win!");
								updateStats(0);
								updateStats(1);
							} else if (gameStarted && isMyTurn) {
								diatxt.setText("You Lose!");
								updateStats(0);
								updateStats(2);
							}
							TextView diatext = (TextView) b
									.findViewById(R.id.txt_dia);
							diatext.setText("Back");

							Typeface custom_font = Typeface
									.createFromAsset(((Activity) getContext())
											.getAssets(),
											"fonts/ComicSansMS3.ttf");
							diatxt.setTypeface(custom_font);
							diatext.setTypeface(custom_font, Typeface.BOLD);
							diatext.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									
									SendWinTask task = new SendWinTask();
									if (gameStarted && !isMyTurn) {
										task.execute();
									} else if (!gameStarted && isMyTurn) {
										task.execute();
									} else if (!gameStarted && !isMyTurn) {
										task.execute();
									} else if (gameStarted && isMyTurn) {
										task.execute();
									}
									((Activity) getContext())
											.stopService(new Intent(
													(Activity) getContext(),
													MyService.class));
									GameII.quitting = false;
									clickSound.start();
									b.dismiss();
									Intent i = new Intent(getContext(),
											Statics.class);
									((Activity) getContext()).startActivity(i);
									((Activity) getContext()).finish();
								}
							});

							if (screenSize1 == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
								diatxt.setTextSize(35);
								diatext.setTextSize(35);
							}
							if (screenSize1 == Configuration.SCREENLAYOUT_SIZE_LARGE) {
								diatxt.setTextSize(33);
								diatext.setTextSize(33);

							}
							if (screenSize1 == Configuration.SCREENLAYOUT_SIZE_NORMAL) {
								diatxt.setTextSize(20);
								diatext.setTextSize(20);

							}
							if (screenSize1 == Configuration.SCREENLAYOUT_SIZE_SMALL) {
								diatxt.setTextSize(15);
								diatext.setTextSize(15);
							}
							b.show();
						}
					}, 1500);

				}

			} catch (Exception e1) {
			}

		} else if (isBoardFull()) {
			// A full board with no line ends the game as a draw. No end sound plays and
			// updateStats is not called, so draws leave the stored totals unchanged.
			try{
			GameII.quitting = false;
			((Activity) getContext()).stopService(new Intent(
					(Activity) getContext(), MyService.class));
			endState = 1;
			gameOver = true;
			gameStarted = false;

			GameII.resultText.setText("");
			GameII.gameStatusText.setText("");
			// The draw dialog appears after the same 1.5 s delay as the win and loss dialogs.
			handler.postDelayed(new Runnable() {
				public void run() {
					final Dialog b = new Dialog(getContext());
					b.setCancelable(false);
					b.requestWindowFeature(Window.FEATURE_NO_TITLE);
					b.setContentView(R.layout.custom_dialog5);
					b.getWindow().setBackgroundDrawable(
							new ColorDrawable(Color.TRANSPARENT));
					int screenSize1 = getResources().getConfiguration().screenLayout
							& Configuration.SCREENLAYOUT_SIZE_MASK;
					b.getWindow().setLayout(LayoutParams.MATCH_PARENT,
							LayoutParams.WRAP_CONTENT);
					TextView diatxt = (TextView) b.findViewById(R.id.txt_dia1);

					diatxt.setText("Match Draw!");

					TextView diatext = (TextView) b.findViewById(R.id.txt_dia);
					diatext.setText("Back");

					Typeface custom_font = Typeface
							.createFromAsset(((Activity) getContext())
									.getAssets(), "fonts/ComicSansMS3.ttf");
					diatxt.setTypeface(custom_font);
					diatext.setTypeface(custom_font, Typeface.BOLD);
					diatext.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {

							// As in the win dialog, WIN goes out on every click of Back, draws
							// included.
							SendWinTask task = new SendWinTask();
							if (gameStarted && !isMyTurn) {
								task.execute();
							} else if (!gameStarted && isMyTurn) {
								task.execute();
							} else if (!gameStarted && !isMyTurn) {
								task.execute();
							} else if (gameStarted && isMyTurn) {
								task.execute();
							}
							((Activity) getContext())
									.stopService(new Intent(
											(Activity) getContext(),
											MyService.class));
							GameII.quitting = false;
							clickSound.start();
							b.dismiss();
							Intent i = new Intent(getContext(), Statics.class);
							((Activity) getContext()).startActivity(i);
							((Activity) getContext()).finish();
						}
					});

					if (screenSize1 == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
						diatxt.setTextSize(35);
						diatext.setTextSize(35);
					}
					if (screenSize1 == Configuration.SCREENLAYOUT_SIZE_LARGE) {
						diatxt.setTextSize(33);
						diatext.setTextSize(33);

					}
					if (screenSize1 == Configuration.SCREENLAYOUT_SIZE_NORMAL) {
						diatxt.setTextSize(20);
						diatext.setTextSize(20);

					}
					if (screenSize1 == Configuration.SCREENLAYOUT_SIZE_SMALL) {
						diatxt.setTextSize(15);
						diatext.setTextSize(15);
					}
					b.show();
				}
			}, 1500);
			}catch (Exception e1) {
			}
		}

	}

	/**
	 * Creates both paints with default settings and resets the static endState to 0. The
	 * constructor calls it before styling the paints, so a later call would replace them and drop
	 * the stroke and colour settings.
	 */
	public void initPaints()
	{
		crossPaint = new Paint();
		paint = new Paint();
		endState=0;
	}
	/**
	 * Returns winLength, the run length hasWinningLine needs. The drawWinLine methods test five
	 * cells no matter what this returns.
	 */
	public int getPlayerwin() {
		return winLength;
	}
	/**
	 * Stores the stream in the static writer, so the change is seen by every instance and every
	 * task.
	 */
	public void setBufOut(PrintWriter out) {
		writer = out;
	}

	/**
	 * The parameter shadows the static field, hence the Mygame.reader qualifier.
	 */
	public void setBufIn(BufferedReader reader) {
		Mygame.reader = reader;
	}

	/**
	 * Any EmptyCell means the board is not full. A null cell is not an instance of EmptyCell, so
	 * it counts as filled.
	 */
	public boolean isBoardFull() {
		for (int x = 0; x < board.length; x++) {
			for (int y = 0; y < board[0].length; y++) {
				if (board[x][y] instanceof EmptyCell) return false;
			}
		}

		return true;
	}
	// Applies a move received as column and row strings.
	public void playMove(String x,String y)
	{
		// Coordinates arrive from MoveSender as decimal strings, column first. A non-numeric
		// string throws NumberFormatException, which this method does not catch.
		int col = Integer.parseInt(x);
		int row = Integer.parseInt(y);
		// Out-of-range coordinates are dropped silently and checked against both boardState and
		// board; "15" or "-1" returns with no sound and no move.
		if (row < 0 || row >= boardState.length || col < 0 || col >= boardState[row].length
				|| row >= board.length || col >= board[row].length) {
			return;
		}
		// The sound depends only on gameStarted: false plays buttonSound, because an O is about to
		// be placed, and true plays alternateSound for an X. isMyTurn only decides which branch
		// reaches that result.
		if (!gameStarted || isMyTurn) {
			if ((!gameStarted && isMyTurn) || (!gameStarted && !isMyTurn)) {
				buttonSound.start();
			} else if (gameStarted && isMyTurn) {
				alternateSound.start();
			}
		} else {
			alternateSound.start();
		}
		// Unlike onTouchEvent, this applies the move without consulting boardState; a received
		// move onto a taken cell replaces the piece there.
		placeMove(col,row);
		// The cell is marked as taken after placeMove, so a later touch on it only plays the
		// click.
		boardState[row][col] = 1;
	}
	// opt: 0 = total games, 1 = wins, 2 = losses
	public void updateStats(int opt)
	{
		// Opens the stats file, not the MyPrefs file that holds the player name. ConnectTask and
		// the stats dialog read the same total and win keys.
		SharedPreferences prefs=((Activity)(this.getContext())).getSharedPreferences("TICTACTOEPrefFile", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor=prefs.edit();
		switch (opt){
			case 0:
				// Each call is a read, an increment and a write: with total stored as 9, case 0
				// writes 10.
				moveCount=prefs.getInt("total",0);
				moveCount++;
				editor.putInt("total",moveCount);
				break;
			case 1:
				winCount=prefs.getInt("win",0);
				winCount++;
				editor.putInt("win",winCount);
				break;
			case 2:
				// Losses are stored under the key lose.
				drawCount=prefs.getInt("lose", 0);
				drawCount++;
				editor.putInt("lose",drawCount);
				break;
			// An unknown option returns before commit, so nothing is written.
			default:
				return;
		}
		// commit writes synchronously on the calling thread.
		editor.commit();
	}

	/**
	 * Paints every cell, then the grid, then, if hasWinningLine finds a run, up to three win lines
	 * on top.
	 */
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// The loop indices are row x and column y, and the draw call passes y before x, so each
		// cell receives its column index first. The cell size divides the width by the row count
		// and the height by the column count; these agree while both are 15.
		for (int x=0; x < board.length; x++) {
			for (int y=0; y < board[0].length; y++) {
				// Cell size uses width/rows: a 750 px wide view with 15 rows gives 50 px.
				board[x][y].draw(canvas, getResources(), y, x, (getWidth() / board.length), (this.getHeight() / board[0].length));
			}
		}
		cellWidth = getWidth() / columns;
		cellHeight = getHeight() / rows;
		// i runs up to columns inclusive, giving 16 vertical lines at 0, cellWidth, up to
		// 15*cellWidth; the horizontal loop does the same with rows.
		for (int i = 0; i <= columns; i++) {
			canvas.drawLine(i * cellWidth, 0, i * cellWidth, getHeight(),crossPaint);
		}
		for (int i = 0; i <= rows; i++) {
			canvas.drawLine(0, i * cellHeight,  getWidth(), i * cellHeight, crossPaint);
		}
		// hasWinningLine runs on every redraw. Each drawWinLine method then draws at most one line
		// for the mark chosen by oTurn: horizontal first, then vertical, then diagonal.
		if(hasWinningLine()) {
			drawWinLine2(canvas);
			drawWinLine(canvas);
			drawWinLine3(canvas);
		}

	}

	/**
	 * Turns a touch into a local move when it is this player's turn. It maps the point to a cell,
	 * refuses a taken cell, and either places and sends the move or, with no network, shows a
	 * connection-lost dialog.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		 // When isMyTurn is false, a touch falls through to the base handler and the board is not
		 // touched.
		 if(isMyTurn) {
			// The cell size is computed as an integer and the result is then clamped. With a width
			// of 740 the cell is 49 px, and a touch at x = 739 gives 15, which Math.min brings
			// back to column 14.
			int x = Math.min((int) (event.getX() / (getWidth() / columns)), columns - 1);
			int y = Math.min((int) (event.getY() / (getHeight() / rows)), rows - 1);

			String selectedCellType = board[y][x].getClass().getSimpleName();

			// Assignment and test in one step: cellState keeps the touched cell's flag, and only a
			// free cell (0) leads to a move.
			if ((cellState = boardState[y][x]) == 0) {
				// Same sound choice as playMove: buttonSound while gameStarted is false,
				// alternateSound while it is true.
				if (!gameStarted || isMyTurn) {
					if ((!gameStarted && isMyTurn) || (!gameStarted && !isMyTurn)) {
						buttonSound.start();
					} else if (gameStarted && isMyTurn) {
						alternateSound.start();
					}
				}
				else{
					alternateSound.start();
				}
				// The network is checked on every touch. Without an active network no move is
				// placed or sent.
				updateConnectivity();
				if (connected2) {
					// The move is applied locally and then sent. SendMoveTask.onPreExecute runs
					// inside execute() and clears isMyTurn, so a second touch before the reply
					// does nothing.
					placeMove(x, y);
					boardState[y][x] = 1;
					// x and y are autoboxed to Integer for the task's parameters and go out as
					// MOVE<x>:<y>.
					new SendMoveTask().execute(x, y);
				} else {
					try {
						// Both clocks are stopped so that neither one's expiry dialog can appear
						// over this one.
						if (turnTimer != null) turnTimer.cancel();
						if (moveTimer != null) moveTimer.cancel();
						final Dialog dialog = new Dialog(getContext());
						dialog.setCancelable(false);
						dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
						dialog.setContentView(R.layout.custom_dialog5);
						dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
						int size = getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
						dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

						TextView diatext = (TextView) dialog.findViewById(R.id.txt_dia1);
						// Both branches set the same text, and together they cover all four flag
						// combinations.
						if ((gameStarted && !isMyTurn) || (!gameStarted && isMyTurn)) {
							diatext.setText("Communication lost please check internet connection!");
						}
						else if ((!gameStarted && !isMyTurn) || (gameStarted && isMyTurn)) {
							diatext.setText("Communication lost please check internet connection!");
						}
						final TextView diatext2 = (TextView) dialog.findViewById(R.id.txt_dia);
						diatext2.setText("Back");


						Typeface myfont = Typeface.createFromAsset(((Activity)getContext()).getAssets(),"fonts/ComicSansMS3.ttf");
						diatext.setTypeface(myfont);
						diatext2.setTypeface(myfont, Typeface.BOLD);

						// Back marks the session as ended, stops the service and replaces the game
						// with Statics. This dialog sends no WIN line.
						diatext2.setOnClickListener(new View.OnClickListener() {

							@Override
							public void onClick(View v) {
								endState=1;
								((Activity)getContext()).stopService(new Intent((Activity)getContext(), MyService.class));
								clickSound.start();
								dialog.dismiss();
								Intent i3 = new Intent(getContext(), Statics.class);
								((Activity)getContext()).startActivity(i3);
								((Activity)getContext()).finish();

							}
						});

						// Any other size keeps the layout's text size.
						if(size==Configuration.SCREENLAYOUT_SIZE_XLARGE){
							diatext.setTextSize(35);
							diatext2.setTextSize(35);
						}
						if(size==Configuration.SCREENLAYOUT_SIZE_LARGE){
							diatext.setTextSize(33);
							diatext2.setTextSize(33);
						}
						if(size==Configuration.SCREENLAYOUT_SIZE_NORMAL){
							diatext.setTextSize(20);
							diatext2.setTextSize(20);
						}
						if(size==Configuration.SCREENLAYOUT_SIZE_SMALL){
							diatext.setTextSize(15);
							diatext2.setTextSize(15);
						}
						dialog.show();
					}catch (Exception e){}
				}
			} else {
				// A touch on a taken cell only plays the click.
				clickSound.start();
			}

		}
		return super.onTouchEvent(event);
	}

	/**
	 * Writes QUIT:QUIT:QUIT through the shared writer. It returns false only on a runtime
	 * exception, since println does not throw IOException.
	 */
	class SendQuitTask extends AsyncTask<String, Void, Boolean> {
		@Override
		protected Boolean doInBackground(String... params) {
			try {
				writer.println("QUIT:QUIT:QUIT");
				writer.flush();
			} catch (Exception e) {
				e.printStackTrace();
				return false;
			}
			return true;
		}


	}

    //move task class definition
    class SendMoveTask extends AsyncTask<Integer, Void, Boolean> {


        @Override
        protected Boolean doInBackground(Integer... arg0) {
            // Sends the move and waits for the server's reply. The result is true only when the
            // next line is "ok" in any letter case; any other line, including null at end of
            // stream, gives false.
            Boolean response = false;
            try {
                // No separator follows MOVE, so column 3, row 7 is sent as MOVE3:7.
                writer.println("MOVE" + arg0[0].toString() + ":" + arg0[1].toString());
                writer.flush();

                // A move that ended the game sets hasWinner before the blocking read, so the
                // onPostExecute of the MoveSender started afterwards does nothing.
                if (gameOver)
                    hasWinner = true;
                // The read blocks on the shared reader. ReadLineTask sets the socket timeout to 0
                // once the turn line arrives, so this read can wait without limit.
                String response2 = reader.readLine();
                Log.i("TICTACTOE", "=======mymymy" + response2);
                if (response2 != null) {
                    if (response2.equalsIgnoreCase("ok")) {
                        Log.i("TICTACTOE", "ok to sending " + response2);
                        return true;
                    }
                }
            } catch (SocketTimeoutException e) {
                // A timeout is treated like any other failure: onPostExecute shows the
                // opponent-left dialog.
                e.printStackTrace();
                return false;
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
            return response;
        }

        @Override
        protected void onPreExecute() {
            // Runs on the UI thread before the send, so the player cannot make a second move while
            // waiting for "ok".
            setTurn(isMyTurn = false);
            super.onPreExecute();
        }

        @Override
        protected void onPostExecute(Boolean result) {
            // Once the move is acknowledged, MoveSender reads the opponent's reply.
            if (result) {
                // soundOn is cleared while waiting for the opponent; MoveSender sets it again just
                // before handing the turn back.
                soundOn = false;


                //call the next async task
                new MoveSender().execute();
            } else {
                // Any failure to get "ok" is reported as the opponent leaving, in all four flag
                // combinations.
                try {
                    moveTimer.cancel();
                    turnTimer.cancel();
                    final Dialog diaException = new Dialog(getContext());
                    diaException.setCancelable(false);
                    diaException.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    diaException.setContentView(R.layout.custom_dialog5);
                    diaException.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    //for tablet resolution
                    int size = getResources().getConfiguration().screenLayout &
                            Configuration.SCREENLAYOUT_SIZE_MASK;
                    diaException.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    TextView txtQ = (TextView) diaException.findViewById(R.id.txt_dia1);
                    if (gameStarted && !isMyTurn) {
                        txtQ.setText("Opponent left!");

                    } else if (!gameStarted && isMyTurn) {
                        txtQ.setText("Opponent left!");

                    } else if (!gameStarted && !isMyTurn) {
                        txtQ.setText("Opponent left!");

                    } else if (gameStarted && isMyTurn) {
                        txtQ.setText("Opponent left!");

                    }

                    TextView continue1 = (TextView) diaException.findViewById(R.id.txt_dia);
                    final Typeface tfLevelHeading = Typeface.createFromAsset(((Activity) getContext()).getAssets(), "fonts/ComicSansMS3.ttf");
                    continue1.setText("Back");
                    txtQ.setTypeface(tfLevelHeading);
                    continue1.setTypeface(tfLevelHeading, Typeface.BOLD);
                    continue1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            // A WIN line goes out before this player leaves for Statics.
                            new SendWinTask().execute();
                            endState = 1;
                            ((Activity) getContext()).stopService(new Intent((Activity) getContext(), MyService.class));
                            clickSound.start();

                            diaException.dismiss();
                            Intent intent = new Intent(getContext(), Statics.class);
                            ((Activity) getContext()).startActivity(intent);
                            ((Activity) getContext()).finish();

                        }
                    });

                    if (size == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
                        txtQ.setTextSize(35.0f);
                        continue1.setTextSize(35.0f);
                    }
                    if (size == Configuration.SCREENLAYOUT_SIZE_LARGE) {
                        txtQ.setTextSize(33.0f);
                        continue1.setTextSize(33.0f);
                    }
                    if (size == Configuration.SCREENLAYOUT_SIZE_NORMAL) {
                        txtQ.setTextSize(20.0f);
                        continue1.setTextSize(20.0f);
                    }
                    if (size == Configuration.SCREENLAYOUT_SIZE_SMALL) {
                        txtQ.setTextSize(15.0f);
                        continue1.setTextSize(15.0f);
                    }

                    diaException.show();
                } catch (Exception ee) {
                }

            }

            super.onPostExecute(result);
        }
    }


    //opponent read task class definition: reads the opponent's chat, move or quit lines
    class MoveSender extends AsyncTask<Void, Void, Boolean> {
        /**
         * Filled from the two lines of one message. The CHAT branch declares final locals with the
         * same names for use in its runnable.
         */
        String from, message;

        @Override
        protected Boolean doInBackground(Void... arg0) {
            try {
                // Each message is two lines. A chat arrives as CHAT then name:text, a quit as QUIT
                // then QUIT, and a move as the column followed by the row.
                from = reader.readLine();
                message = reader.readLine();

                // "CHAT".equals(from) is null-safe, so a null first line skips this branch and the
                // final check returns false.
                if ("CHAT".equals(from) && message != null) {
                    Log.i("TICTACTOE", "CHAT===");

                    // Only the first two parts are kept: "opp:see you: soon" gives from "opp" and
                    // message "see you", and the text after the second colon is dropped. A payload
                    // with no colon gives an empty message.
                    String[] split = message.split(":");
                    final String from = split.length > 0 ? split[0] : "";
                    final String message = split.length > 1 ? split[1] : "";
                    // Set here on the background thread and read in onPostExecute, which then
                    // starts another read instead of returning the turn.
                    chatPending = true;

                    ((Activity) (getContext())).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // The unread counter rises before the flag tests, so it also grows
                                // when the line itself is not shown.
                                opponentScore += 1;
                                // Lines are added only while isMyTurn is false. When it is true
                                // the runnable returns early and the line is dropped.
                                if (gameStarted && !isMyTurn) {
                                    if (GameII.chatOpen) {
                                        opponentScore = 0;
                                        GameII.chatCounter.setText(null);
                                    } else {
                                        chatAlert.start();
                                        GameII.chatCounter.setText(Integer.toString(opponentScore));
                                    }

                                    GameII.chatLines.add(from + ": " + message);
                                    GameII.chatIcons.add(" ");


                                    // A new HistoryAdapter is built over the shared chat lists and
                                    // icons and set on the list for each received line.
                                    GameII.chatAdapter = new HistoryAdapter((Activity) (getContext()), GameII.chatLines, GameII.chatIcons);
                                    GameII.chatList.setAdapter(GameII.chatAdapter);

                                } else if (!gameStarted && isMyTurn) {
                                    return;

                                } else if (!gameStarted && !isMyTurn) {

                                    if (GameII.chatOpen) {
                                        opponentScore = 0;
                                        GameII.chatCounter.setText(null);
                                    } else {
                                        chatAlert.start();
                                        GameII.chatCounter.setText(Integer.toString(opponentScore));
                                    }

                                    GameII.chatLines.add(from + ": " + message);
                                    GameII.chatIcons.add(" ");

                                    GameII.chatAdapter = new HistoryAdapter((Activity) (getContext()), GameII.chatLines, GameII.chatIcons);
                                    GameII.chatList.setAdapter(GameII.chatAdapter);

                                } else if (gameStarted && isMyTurn) {
                                    return;
                                }
                                // Only the two branches that add a line reach this call; the
                                // others return first.
                                GameII.chatAdapter.notifyDataSetChanged();
                            } catch (Exception e) {

                            }

                        }
                    });
                    // A chat is not a move. Returning true with chatPending set makes
                    // onPostExecute start another MoveSender.
                    return true;
                }

                // QUIT from the opponent stops both clocks and returns false, which onPostExecute
                // turns into the opponent-left or connection-lost dialog.
                if ("QUIT".equals(from) && "QUIT".equals(message)) {
                    Log.i("TICTACTOE", "QUIT" + from + ":" + message);
                    try {

                        if (moveTimer != null) {
                            Log.i("TICTACTOE", "timer");

                            moveTimer.cancel();
                            // The clocks are set to null after cancel, so the null checks in
                            // onPostExecute skip them.
                            moveTimer = null;
                        }
                        if (turnTimer != null) {
                            turnTimer.cancel();
                            turnTimer = null;
                        }
                    } catch (Exception ee) {
                    }

                    return false;
                }
                // Any other pair with both lines present is treated as a move and applied on the
                // UI thread. A null line, which means end of stream, returns false.
                if (from != null && message != null) {


                    ((Activity) (getContext())).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            // playMove runs placeMove, which may end the game and set gameOver
                            // before the check below.
                            playMove(from, message);
                            if (gameOver) {
                                hasWinner = true;
                                // After a winning opponent move the turn is set to this player,
                                // and the delayed result dialog reads that as a loss.
                                setTurn(isMyTurn = true);
                            }

                        }
                    });

                    return true;
                } else {
                    return false;
                }
            } catch (SocketTimeoutException e) {
                e.printStackTrace();
                return false;
            } catch (IOException e) {
                e.printStackTrace();
                return false;
            }

        }

        @Override
        protected void onPostExecute(Boolean result) {
            // hasWinner, set by either side's final move or by a clock expiry, makes this method
            // do nothing.
            if (!hasWinner) {

                if (result) {
                    // After a real opponent move, queued outgoing chat is flushed before the turn
                    // comes back. Only one list is sent per turn: sentMessages if it has
                    // entries, otherwise pendingMessages.
                    if (!chatPending) {
                        // Before the turn returns, sounds are switched back on and any chat queued
                        // during the wait is sent.
                        soundOn = true;

                        if (!GameII.sentMessages.isEmpty()) {
                            for (String message : GameII.sentMessages) {
                                new SendChatTask().execute(message);
                                // This icon loop runs once per queued message, but it changes
                                // every icon starting with ❗ to ✔ on the first pass, so later
                                // passes find nothing to change.
                                for (int i = 0; i < GameII.chatIcons.size(); i++) {
                                    if (GameII.chatIcons.get(i).startsWith("❗")) {
                                        GameII.chatIcons.set(i, "✔");
                                        GameII.chatAdapter.notifyDataSetChanged();
                                    }
                                }

                            }
                            GameII.sentMessages.clear();
                        } else if (!GameII.pendingMessages.isEmpty()) {
                            for (String message : GameII.pendingMessages) {
                                new SendChatTask().execute(message);
                                for (int i = 0; i < GameII.chatIcons.size(); i++) {
                                    if (GameII.chatIcons.get(i).startsWith("❗")) {
                                        GameII.chatIcons.set(i, "✔");
                                        GameII.chatAdapter.notifyDataSetChanged();
                                    }
                                }

                            }
                            GameII.pendingMessages.clear();
                        }
                        // The turn returns at once here, and each SendChatTask started above sets
                        // it again when its write completes.
                        setTurn(isMyTurn = true);
                    } else {
                        // Another read is started for the opponent's actual move, and chatPending
                        // is cleared right after it starts.
                        new MoveSender().execute();

                        chatPending = false;
                    }

                } else {

                    // A read failure, end of stream or QUIT lands here: both clocks stop and a
                    // dialog that cannot be cancelled explains why.
                    if (moveTimer != null) moveTimer.cancel();
                    if (turnTimer != null) turnTimer.cancel();
                    final Dialog diaException = new Dialog(getContext());
                    diaException.setCancelable(false);
                    diaException.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    diaException.setContentView(R.layout.custom_dialog5);
                    diaException.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    //for tablet resolution
                    int size = getResources().getConfiguration().screenLayout &
                            Configuration.SCREENLAYOUT_SIZE_MASK;
                    diaException.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    TextView txtQ = (TextView) diaException.findViewById(R.id.txt_dia1);
                    if (gameStarted && !isMyTurn) {
                        ConnectivityManager cm =
                                (ConnectivityManager) ((Activity) (getContext())).getSystemService(Context.CONNECTIVITY_SERVICE);

                        // updateConnectivity sets connected2, which separates an opponent leaving
                        // from a loss of the local network.
                        updateConnectivity();
                        if (connected2) {
                            txtQ.setText("Opponent left!");

                        } else {
                            try {
                                turnTimer.cancel();
                                moveTimer.cancel();
                            } catch (Exception ftrc) {

                            }

                            txtQ.setText("Communication lost please check internet!");

                        }
                    } else if (!gameStarted && isMyTurn) {
                        // With isMyTurn true, the text is "Opponent left!" without a network
                        // check.
                        txtQ.setText("Opponent left!");

                    } else if (!gameStarted && !isMyTurn) {
                        ConnectivityManager cm =
                                (ConnectivityManager) ((Activity) (getContext())).getSystemService(Context.CONNECTIVITY_SERVICE);

                        updateConnectivity();
                        if (connected2) {
                            txtQ.setText("Opponent left!");

                        } else {

                            try {
                                turnTimer.cancel();
                                moveTimer.cancel();
                            } catch (Exception ftrc) {

                            }

                            txtQ.setText("Communication lost please check internet!");

                        }
                    } else if (gameStarted && isMyTurn) {
                        txtQ.setText("Opponent left!");

                    }

                    TextView continue1 = (TextView) diaException.findViewById(R.id.txt_dia);
                    final Typeface tfLevelHeading = Typeface.createFromAsset(((Activity) getContext()).getAssets(), "fonts/ComicSansMS3.ttf");
                    continue1.setText("Back");
                    txtQ.setTypeface(tfLevelHeading);
                    continue1.setTypeface(tfLevelHeading, Typeface.BOLD);
                    continue1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            // As in the other failure dialog, WIN goes out before the game closes.
                            new SendWinTask().execute();
                            endState = 1;
                            ((Activity) getContext()).stopService(new Intent((Activity) getContext(), MyService.class));
                            clickSound.start();

                            diaException.dismiss();
                            Intent intent = new Intent(getContext(), Statics.class);
                            ((Activity) getContext()).startActivity(intent);
                            ((Activity) getContext()).finish();

                        }
                    });

                    if (size == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
                        txtQ.setTextSize(35.0f);
                        continue1.setTextSize(35.0f);
                    }
                    if (size == Configuration.SCREENLAYOUT_SIZE_LARGE) {
                        txtQ.setTextSize(33.0f);
                        continue1.setTextSize(33.0f);
                    }
                    if (size == Configuration.SCREENLAYOUT_SIZE_NORMAL) {
                        txtQ.setTextSize(20.0f);
                        continue1.setTextSize(20.0f);
                    }
                    if (size == Configuration.SCREENLAYOUT_SIZE_SMALL) {
                        txtQ.setTextSize(15.0f);
                        continue1.setTextSize(15.0f);
                    }

                    diaException.show();

                }

            }


            super.onPostExecute(result);
        }
    }

    /**
     * Waits for the server's first turn line after the handshake, showing a wait dialog with a
     * 30-second counter. A line starting with OTURN or XTURN sets the opponent details and the
     * turn, starts MyService and returns the prefix. onPostExecute then starts the first clock and
     * the stats dialog, or leaves for Statics when the result is null.
     */
    class ReadLineTask extends AsyncTask<Void, Void, String> {

        @Override
        protected void onPreExecute() {
            waitDialog.setCancelable(false);
            // The wait dialog cannot be cancelled by the user. The title is removed before
            // setContentView, the order a dialog window requires.
            waitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            waitDialog.setContentView(R.layout.custom_dialog3);
            waitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            int screenSize = getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
            int dialogWidth = WindowManager.LayoutParams.MATCH_PARENT;
            int dialogHeight = WindowManager.LayoutParams.WRAP_CONTENT;
            waitDialog.getWindow().setLayout(dialogWidth, dialogHeight);
            TextView text = (TextView) waitDialog.findViewById(R.id.txt_dia);
            text.setText("Waiting for opponent.......");
            final TextView text1 = (TextView) waitDialog.findViewById(R.id.txt_dia1);
            // waitTimer only updates the counter text, and its onFinish just clears
            // GameII.quitting. The 30 s socket timeout set in doInBackground is what ends an
            // unanswered wait.
            waitTimer = new CountDownTimer(30000, 1000) {
                public void onTick(long millisUntilFinished) {
                    // Seconds within the minute, padded to two digits: 30,000 ms shows "30" and
                    // 9,500 ms shows "09".
                    String sf = String.format("%02d",
                            new Object[] { TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)
                                    - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)) });
                    text1.setText("(" + sf + ")");
                }

                public void onFinish() {
                    ((Activity) getContext()).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            GameII.quitting = false;
                        }
                    });
                }
            };
            final Typeface fontStyle = Typeface.createFromAsset(((Activity) getContext()).getAssets(),
                    "fonts/ComicSansMS3.ttf");
            text.setTypeface(fontStyle);
            if (screenSize == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
                text.setTextSize(35);
                text1.setTextSize(35);
            }
            if (screenSize == Configuration.SCREENLAYOUT_SIZE_LARGE) {
                text.setTextSize(33);
                text1.setTextSize(33);
            }
            if (screenSize == Configuration.SCREENLAYOUT_SIZE_NORMAL) {
                text.setTextSize(20);
                text1.setTextSize(20);
            }
            if (screenSize == Configuration.SCREENLAYOUT_SIZE_SMALL) {
                text.setTextSize(15);
                text1.setTextSize(15);
            }
            // The dialog and counter start here, before doInBackground begins the blocking read.
            waitDialog.show();
            waitTimer.start();
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(Void... arg0) {
            String fullMessage = null;
            try {
                // If no data arrives within 30 s, the read throws SocketTimeoutException, which
                // the handler below turns into leaving the game.
                socket.setSoTimeout(30000);

                String line = inReader.readLine();
                message2 = line;
                // null means the server closed the connection before sending a turn line.
                if (message2 == null) {
                    return fullMessage;
                }


                if (message2.startsWith("OTURN")) {
                    // Example: "OTURN:opp:20:7" splits into OTURN, opp, 20 and 7, which become the
                    // return value, the opponent name, the total games and the wins.
                    String[] fields = message2.split(":");
                    // Needs at least four colon-separated fields, otherwise null is returned.
                    if (fields.length < 4) {
                        return fullMessage;
                    }
                    // Once paired, the timeout is removed, so later reads by SendMoveTask and
                    // MoveSender wait as long as the opponent takes.
                    socket.setSoTimeout(0);

                    ((Activity) getContext()).startService(new Intent((Activity) getContext(), MyService.class));

                    // Both turn lines set localName to "O" and lastMessage to "X"; only the
                    // opponent fields and the turn differ between them.
                    localName = "O";
                    lastMessage = "X";
                    // fields[0] is the text before the first colon, so a line of the form
                    // "OTURN:..." returns exactly "OTURN", which onPostExecute compares with
                    // equals.
                    fullMessage = fields[0];
                    oTurnOpponent = fields[1];
                    oTurnOpponentTotal = fields[2];
                    oTurnOpponentWins = fields[3];
                    // OTURN gives this player the first move, while XTURN below waits for the
                    // opponent's.
                    setTurn(true);


                } else if (message2.startsWith("XTURN")) {
                    String[] fields = message2.split(":");
                    if (fields.length < 4) {
                        return fullMessage;
                    }
                    socket.setSoTimeout(0);

                    ((Activity) getContext()).startService(new Intent((Activity) getContext(), MyService.class));


                    lastMessage = "X";
                    localName = "O";
                    fullMessage = fields[0];
                    xTurnOpponent = fields[1];
                    xTurnOpponentTotal = fields[2];
                    xTurnOpponentWins = fields[3];

                    // With isMyTurn false, touches are ignored, and onPostExecute starts
                    // MoveSender at once to read the opponent's first move.
                    setTurn(false);

                }

                // A line that starts with neither prefix returns null, which onPostExecute treats
                // as a failure.
                return fullMessage;
            } catch (SocketTimeoutException e) {
                // On timeout this background thread closes the session itself: it dismisses the
                // dialog, stops the service, starts Statics and finishes the activity. Only the
                // toast is posted to the UI thread.
                waitDialog.dismiss();
                waitTimer.cancel();
                endState = 1;
                ((Activity) getContext()).stopService(new Intent((Activity) getContext(), MyService.class));
                Intent intent = new Intent(getContext(), Statics.class);
                ((Activity) getContext()).startActivity(intent);
                ((Activity) getContext()).finish();
                ((Activity) getContext()).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        Toast.makeText(getContext(), "No one is online please try after some time", Toast.LENGTH_LONG).show();
                    }
                });
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // After a timeout or an IOException, fullMessage is still null, so onPostExecute takes
            // its null path. For a timeout the activity is already finishing, and the isFinishing
            // check there skips a second navigation.
            return fullMessage;
        }

		@Override
		protected void onPostExecute(String message) {
			// A null line means end of stream, a read failure or an unusable turn line. The wait
			// dialog closes and, unless the session already ended, the game leaves for Statics.
			if (message == null) {
				waitDialog.dismiss();
				waitTimer.cancel();
				if (!((Activity) getContext()).isFinishing()) {
					endState = 1;
					GameII.quitting = false;
					((Activity) getContext()).stopService(new Intent((Activity) getContext(), MyService.class));
					Intent intent = new Intent(getContext(), Statics.class);
					((Activity) getContext()).startActivity(intent);
					((Activity) getContext()).finish();
				}
				return;
			}
			// On success the counter stops at once, and the dialog stays open until the runnable
			// posted 3 s later dismisses it.
			waitTimer.cancel();
			if (message.equals("XTURN")) {
				try {
					// The status is set only when the flags still hold this side's starting
					// values, gameStarted false and isMyTurn false for XTURN.
					if (!gameStarted && !isMyTurn) {
						GameII.gameStatusText.setTextColor(Color
								.parseColor("#2b65d0"));
						GameII.gameStatusText
								.setText(xTurnOpponent + " turn (" + localName + "'s)");

					}
					// After 3 s the wait dialog closes, the connect sound plays and moveTimer
					// starts the first 30-second clock.
					handler.postDelayed(new Runnable() {
						@Override
						public void run() {

							waitDialog.dismiss();
							connectSound.start();

							// This first clock is replaced at the first placement. gameStarted
							// starts out false, so the first piece is an O, and placing it cancels
							// moveTimer and starts turnTimer.
							moveTimer = new CountDownTimer(30000, 1000) {

								public void onTick(long millisUntilFinished) {
									String text = String
											.format("%02d",
													TimeUnit.MILLISECONDS
															.toSeconds(millisUntilFinished)
															- TimeUnit.MINUTES
																	.toSeconds(TimeUnit.MILLISECONDS
																			.toMinutes(millisUntilFinished)));
									GameII.resultText.setTextColor(Color
											.parseColor("#2b65d0"));
									GameII.resultText.setText(text);

								}

								public void onFinish() {
									hasWinner = true;

									GameII.quitting = false;

									((Activity) getContext())
											.runOnUiThread(new Runnable() {
												@Override
												public void run() {
													new SendWinTask()
															.execute();

													((Activity) getContext())
															.stopService(new Intent(
																	(Activity) getContext(),
																	MyService.class));

													// Expiry of this first clock closes the session in
													// the same steps as the clocks in placeMove.
													connected = true;
													Mygame.endState = 1;
													gameOver = true;
													gameStarted = false;
													GameII.resultText
															.setText("");

													GameII.gameStatusText
															.setText("");

													final Dialog dialog = new Dialog(
															getContext());
													dialog.setCancelable(false);

													// to remove title
													dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

													dialog.setContentView(R.layout.custom_dialog5);

													dialog.getWindow()
															.setBackgroundDrawable(
																	new ColorDrawable(
																			android.graphics.Color.TRANSPARENT));
													int screenSize = getResources()
															.getConfiguration().screenLayout
															& Configuration.SCREENLAYOUT_SIZE_MASK;

													dialog.getWindow()
															.setLayout(
																	ViewGroup.LayoutParams.MATCH_PARENT,
																	ViewGroup.LayoutParams.WRAP_CONTENT);

													TextView ol = (TextView) dialog
															.findViewById(R.id.txt_dia1);

													// gameStarted is false after the line above, so this
													// nested test reduces to isMyTurn: false shows
													// "Opponent's times up!" and true shows "Time's
													// up!", the same wording as placeMove's clocks.
													if (gameStarted
															|| !isMyTurn) {
														if (gameStarted
																|| !isMyTurn) {
															if (!gameStarted
																	&& !isMyTurn
																	|| gameStarted
																	&& isMyTurn) {
																ol.setText("Opponent's times up!");
															}
														} else {
															ol.setText("Time's up!");
														}
													} else {
														ol.setText("Time's up!");
													}

													TextView ne = (TextView) dialog
															.findViewById(R.id.txt_dia);

													ne.setText("Back");

													Typeface typeface = Typeface
															.createFromAsset(
																	((Activity) getContext()).getAssets(),
																	"fonts/ComicSansMS3.ttf");

													ol.setTypeface(typeface);
													ne.setTypeface(typeface,
															Typeface.BOLD);

													ne.setOnClickListener(new View.OnClickListener() {
														public void onClick(
																View view) {

															((Activity) getContext())
																	.stopService(new Intent(
																			(Activity) getContext(),
																			MyService.class));

															GameII.quitting = false;
															clickSound.start();

															dialog.dismiss();
															Intent i = new Intent(
																	(Activity) getContext(),
																	Statics.class);
															((Activity) getContext())
																	.startActivity(i);
															((Activity) getContext())
																	.finish();

														}
													});

													if (screenSize == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
														ol.setTextSize(35);
														ne.setTextSize(35);

													}

													if (screenSize == Configuration.SCREENLAYOUT_SIZE_LARGE) {
														ol.setTextSize(33);
														ne.setTextSize(33);
													}
													if (screenSize == Configuration.SCREENLAYOUT_SIZE_NORMAL) {
														ol.setTextSize(20);
														ne.setTextSize(20);
													}
													if (screenSize == Configuration.SCREENLAYOUT_SIZE_SMALL) {
														ol.setTextSize(15);
														ne.setTextSize(15);
													}

													dialog.show();

												}

											});

								}

							}.start();

						}

					}, 3000);
					// On the XTURN side the opponent moves first, so reading starts at once,
					// before the delayed dialogs.
					new MoveSender().execute();

					// 3 s later, the stats dialog compares this player's stored totals with the
					// opponent's figures from the turn line.
					handler.postDelayed(new Runnable() {
						@Override
						public void run() {
							// The local figures come from the same stats file that updateStats
							// writes, so they include every game finished before this one.
							SharedPreferences preferences = ((Activity) getContext())
									.getSharedPreferences("TICTACTOEPrefFile", Context.MODE_PRIVATE);

							int games = preferences.getInt("total", 0);
							int wins = preferences.getInt("win", 0);

							if (games == 0) {

								lossCount = 0;

							} else {

								// Integer percentage: 7 wins in 20 games gives 700/20 = 35. The
								// games == 0 test avoids dividing by zero. The value is kept in
								// lossCount and shown in the percentage field.
								lossCount = (wins * 100) / games;
							}

							// To calculate the percentage of the opponent
							if (Integer.parseInt(xTurnOpponentTotal) == 0) {
								opponentWinPercent = 0;
							} else {
								opponentWinPercent = (Integer.parseInt(xTurnOpponentWins) * 100)
										/ Integer.parseInt(xTurnOpponentTotal);
							}

							// resultDialog is a single object; its title is removed before
							// setContentView, as a dialog window requires.
							resultDialog.setCancelable(false);

							// to remove title
							resultDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

							resultDialog
									.setContentView(R.layout.custom_dialog9);

							resultDialog
									.getWindow()
									.setBackgroundDrawable(
											new ColorDrawable(
													android.graphics.Color.TRANSPARENT));
							int screenSize = getResources().getConfiguration().screenLayout
									& Configuration.SCREENLAYOUT_SIZE_MASK;

							resultDialog
									.getWindow()
									.setLayout(
											ViewGroup.LayoutParams.MATCH_PARENT,
											ViewGroup.LayoutParams.WRAP_CONTENT);

							TextView n1 = (TextView) resultDialog
									.findViewById(R.id.t1name);// Your
																		// name
							n1.setText("You");
							TextView gt1 = (TextView) resultDialog
									.findViewById(R.id.games1);// games
							gt1.setText("Games:");
							TextView g1 = (TextView) resultDialog
									.findViewById(R.id.games1_total);// total
																				// game
																				// stats
							String ja = String.valueOf(games) + ",";
							g1.setText(ja);
							TextView wt1 = (TextView) resultDialog
									.findViewById(R.id.wins1);// wins
							wt1.setText("Wins:");

							TextView w1 = (TextView) resultDialog
									.findViewById(R.id.wins1_total);// total
																			// wins
																			// stats
							w1.setText(String.valueOf(wins) + ",");
							TextView vs = (TextView) resultDialog
									.findViewById(R.id.vs);// vs
							vs.setText("Vs");
							TextView gt2 = (TextView) resultDialog
									.findViewById(R.id.games2);// games
							gt2.setText("Games:");
							TextView g2 = (TextView) resultDialog
									.findViewById(R.id.games2_total);// total
																				// game
																				// stats
							g2.setText(xTurnOpponentTotal + ",");
							TextView wt2 = (TextView) resultDialog
									.findViewById(R.id.wins2);// wins
							wt2.setText("Wins:");
							TextView w2 = (TextView) resultDialog
									.findViewById(R.id.wins2_total);// total
																			// wins
																			// stats
							w2.setText(xTurnOpponentWins + ",");
							TextView n2 = (TextView) resultDialog
									.findViewById(R.id.t2name);// opponent's
																		// name
							n2.setText(xTurnOpponent);

							TextView ok = (TextView) resultDialog
									.findViewById(R.id.ok);
							ok.setText("Ok");

							TextView p = (TextView) resultDialog
									.findViewById(R.id.percentage);
							// p shows the local win percentage computed above, and p1 the
							// opponent's.
							p.setText("(" + lossCount + "%)");

							TextView p1 = (TextView) resultDialog
									.findViewById(R.id.percentage1);
							p1.setText("(" + opponentWinPercent + "%)");

							final TextView time = (TextView) resultDialog
									.findViewById(R.id.time);

							// blinkTimer counts 5 s in the time field and then dismisses the
							// dialog by itself; Ok closes it sooner.
							blinkTimer = new CountDownTimer(5000, 1000) {

								public void onTick(long millisUntilFinished) {
									String text = String
											.format("%02d",
													TimeUnit.MILLISECONDS
															.toSeconds(millisUntilFinished)
															- TimeUnit.MINUTES
																	.toSeconds(TimeUnit.MILLISECONDS
																			.toMinutes(millisUntilFinished)));
									text = "(" + text + ")";
									time.setText(text);
								}

								public void onFinish() {

									((Activity) getContext())
											.runOnUiThread(new Runnable() {
												@Override
												public void run() {

													resultDialog.dismiss();

												}
											});

								}
							};

							Typeface typeface = Typeface
									.createFromAsset(
											((Activity) getContext())
													.getAssets(),
											"fonts/ComicSansMS3.ttf");

							n1.setTypeface(typeface, Typeface.BOLD);
							gt1.setTypeface(typeface);

							g1.setTypeface(typeface);
							wt1.setTypeface(typeface);

							w1.setTypeface(typeface);
							vs.setTypeface(typeface, Typeface.BOLD);

							gt2.setTypeface(typeface);
							g2.setTypeface(typeface);
							wt2.setTypeface(typeface);
							w2.setTypeface(typeface);
							ok.setTypeface(typeface, Typeface.BOLD);
							n2.setTypeface(typeface, Typeface.BOLD);
							time.setTypeface(typeface);
							p.setTypeface(typeface);
							p1.setTypeface(typeface);

							ok.setOnClickListener(new View.OnClickListener() {
								public void onClick(View view) {

									resultDialog.dismiss();

								}
							});

							// In each size class the names, Vs and Ok get the larger size, and the
							// labels and figures a slightly smaller one.
							if (screenSize == Configuration.SCREENLAYOUT_SIZE_XLARGE) {

								n1.setTextSize(35);
								vs.setTextSize(35);
								ok.setTextSize(35);
								n2.setTextSize(35);
								gt1.setTextSize(33);
								g1.setTextSize(33);
								wt1.setTextSize(33);
								w1.setTextSize(33);

								gt2.setTextSize(33);
								g2.setTextSize(33);
								wt2.setTextSize(33);
								w2.setTextSize(33);
								time.setTextSize(33);
								p.setTextSize(33);
								p1.setTextSize(33);

							}

							if (screenSize == Configuration.SCREENLAYOUT_SIZE_LARGE) {

								n1.setTextSize(33);
								vs.setTextSize(33);
								ok.setTextSize(33);
								n2.setTextSize(33);
								gt1.setTextSize(30);
								g1.setTextSize(30);
								wt1.setTextSize(30);
								w1.setTextSize(30);

								gt2.setTextSize(30);
								g2.setTextSize(30);
								wt2.setTextSize(30);
								w2.setTextSize(30);
								time.setTextSize(30);

								p.setTextSize(30);
								p1.setTextSize(30);

							}

							if (screenSize == Configuration.SCREENLAYOUT_SIZE_NORMAL) {

								n1.setTextSize(20);
								vs.setTextSize(20);
								ok.setTextSize(20);
								n2.setTextSize(20);
								gt1.setTextSize(18);
								g1.setTextSize(18);
								wt1.setTextSize(18);
								w1.setTextSize(18);

								gt2.setTextSize(18);
								g2.setTextSize(18);
								wt2.setTextSize(18);
								w2.setTextSize(18);
								time.setTextSize(18);

								p.setTextSize(18);
								p1.setTextSize(18);

							}
							if (screenSize == Configuration.SCREENLAYOUT_SIZE_SMALL) {

								n1.setTextSize(15);
								vs.setTextSize(15);
								ok.setTextSize(15);
								n2.setTextSize(15);
								gt1.setTextSize(13);
								g1.setTextSize(13);
								wt1.setTextSize(13);
								w1.setTextSize(13);

								gt2.setTextSize(13);
								g2.setTextSize(13);
								wt2.setTextSize(13);
								w2.setTextSize(13);
								time.setTextSize(13);

								p.setTextSize(13);
								p1.setTextSize(13);

							}

							// The dialog is shown before its 5-second timer starts, so the first
							// tick lands on a visible field.
							resultDialog.show();
							blinkTimer.start();
						}

					}, 3000);
				} catch (Exception ex) {
				}
			} else if (message.equals("OTURN")) {

				try {
					// OTURN side: the status shows "Your turn" only while the flags still mark the
					// first move, gameStarted false and isMyTurn true.
					if (!gameStarted && isMyTurn) {
						GameII.gameStatusText.setTextColor(Color
								.parseColor("#2b65d0"));
						GameII.gameStatusText.setText("Your turn ("
								+ localName + "'s)");

					}
					// Same 3 s close-and-clock step as for XTURN, but no MoveSender starts here.
					// This player moves first, and reading begins after SendMoveTask receives
					// "ok".
					handler.postDelayed(new Runnable() {
						@Override
						public void run() {
							waitDialog.dismiss();
							connectSound.start();
							moveTimer = new CountDownTimer(30000, 1000) {

								public void onTick(long millisUntilFinished) {
									String text = String
											.format("%02d",
													TimeUnit.MILLISECONDS
															.toSeconds(millisUntilFinished)
															- TimeUnit.MINUTES
																	.toSeconds(TimeUnit.MILLISECONDS
																			.toMinutes(millisUntilFinished)));
									GameII.resultText.setTextColor(Color
											.parseColor("#2b65d0"));
									GameII.resultText.setText(text);

								}

								public void onFinish() {
									hasWinner = true;

									GameII.quitting = false;

									((Activity) getContext())
											.runOnUiThread(new Runnable() {
												@Override
												public void run() {
													new SendWinTask()
															.execute();
													((Activity) getContext())
															.stopService(new Intent(
																	(Activity) getContext(),
																	MyService.class));

													connected = true;
													Mygame.endState = 1;
													gameOver = true;
													gameStarted = false;
													GameII.resultText
															.setText("");

													GameII.gameStatusText
															.setText("");

													final Dialog dialog = new Dialog(
															getContext());
													dialog.setCancelable(false);

													// to remove title
													dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

													dialog.setContentView(R.layout.custom_dialog5);

													dialog.getWindow()
															.setBackgroundDrawable(
																	new ColorDrawable(
																			android.graphics.Color.TRANSPARENT));
													int screenSize = getResources()
															.getConfiguration().screenLayout
															& Configuration.SCREENLAYOUT_SIZE_MASK;

													dialog.getWindow()
															.setLayout(
																	ViewGroup.LayoutParams.MATCH_PARENT,
																	ViewGroup.LayoutParams.WRAP_CONTENT);

													TextView ol = (TextView) dialog
															.findViewById(R.id.txt_dia1);

													if (gameStarted
															|| !isMyTurn) {
														if (gameStarted
																|| !isMyTurn) {
															if (!gameStarted
																	&& !isMyTurn
																	|| gameStarted
																	&& isMyTurn) {
																ol.setText("Opponent's times up!");
															}
														} else {
															ol.setText("Time's up!");
														}
													} else {
														ol.setText("Time's up!");
													}

													TextView ne = (TextView) dialog
															.findViewById(R.id.txt_dia);

													ne.setText("Back");

													Typeface typeface = Typeface
															.createFromAsset(
																	((Activity) getContext()).getAssets(),
																	"fonts/ComicSansMS3.ttf");

													ol.setTypeface(typeface);
													ne.setTypeface(typeface,
															Typeface.BOLD);

													ne.setOnClickListener(new View.OnClickListener() {
														public void onClick(
																View view) {

															((Activity) getContext())
																	.stopService(new Intent(
																			(Activity) getContext(),
																			MyService.class));

															GameII.quitting = false;

															clickSound.start();

															dialog.dismiss();
															Intent i2 = new Intent(
																	(Activity) getContext(),
																	Statics.class);
															((Activity) getContext())
																	.startActivity(i2);

															((Activity) getContext())
																	.finish();

														}
													});

													if (screenSize == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
														ol.setTextSize(35);
														ne.setTextSize(35);

													}

													if (screenSize == Configuration.SCREENLAYOUT_SIZE_LARGE) {
														ol.setTextSize(33);
														ne.setTextSize(33);
													}
													if (screenSize == Configuration.SCREENLAYOUT_SIZE_NORMAL) {
														ol.setTextSize(20);
														ne.setTextSize(20);
													}
													if (screenSize == Configuration.SCREENLAYOUT_SIZE_SMALL) {
														ol.setTextSize(15);
														ne.setTextSize(15);
													}

													dialog.show();

												}

											});

								}

							}.start();
						}

					}, 3000);

					// Stats dialog as for XTURN, filled from the oTurn opponent fields.
					handler.postDelayed(new Runnable() {
						@Override
						public void run() {
							SharedPreferences preferences = ((Activity) getContext())
									.getSharedPreferences("TICTACTOEPrefFile", Context.MODE_PRIVATE);

							int games = preferences.getInt("total", 0);
							int wins = preferences.getInt("win", 0);

							if (games == 0) {

								lossCount = 0;

							} else {

								lossCount = (wins * 100) / games;

							}

							// To calculate the percentage of the opponent
							if (Integer.parseInt(oTurnOpponentTotal) == 0) {
								opponentWinPercent = 0;
							} else {
								opponentWinPercent = (Integer
										.parseInt(oTurnOpponentWins) * 100)
										/ Integer.parseInt(oTurnOpponentTotal);
							}

							resultDialog.setCancelable(false);

							// to remove title
							resultDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

							resultDialog.setContentView(R.layout.custom_dialog9);

							resultDialog.getWindow()
									.setBackgroundDrawable(
											new ColorDrawable(
													android.graphics.Color.TRANSPARENT));
							int screenSize = getResources().getConfiguration().screenLayout
									& Configuration.SCREENLAYOUT_SIZE_MASK;

							resultDialog.getWindow()
									.setLayout(
											ViewGroup.LayoutParams.MATCH_PARENT,
											ViewGroup.LayoutParams.WRAP_CONTENT);

							TextView n1 = (TextView) resultDialog
									.findViewById(R.id.t1name);// Your
																		// name
							n1.setText("You");
							TextView gt1 = (TextView) resultDialog
									.findViewById(R.id.games1);// games
							gt1.setText("Games:");

							TextView g1 = (TextView) resultDialog
									.findViewById(R.id.games1_total);// total
																				// game
																				// stats
							String ja = String.valueOf(games) + ",";
							g1.setText(ja);
							TextView wt1 = (TextView) resultDialog
									.findViewById(R.id.wins1);// wins
							wt1.setText("Wins:");

							TextView w1 = (TextView) resultDialog
									.findViewById(R.id.wins1_total);// total
																			// wins
																			// stats
							w1.setText(String.valueOf(wins) + ",");
							TextView vs = (TextView) resultDialog
									.findViewById(R.id.vs);// vs
							vs.setText("Vs");
							TextView gt2 = (TextView) resultDialog
									.findViewById(R.id.games2);// games
							gt2.setText("Games:");
							TextView g2 = (TextView) resultDialog
									.findViewById(R.id.games2_total);// total
																				// game
																				// stats
							g2.setText(oTurnOpponentTotal + ",");
							TextView wt2 = (TextView) resultDialog
									.findViewById(R.id.wins2);// wins
							wt2.setText("Wins:");
							TextView w2 = (TextView) resultDialog
									.findViewById(R.id.wins2_total);// total
																			// wins
																			// stats
							w2.setText(oTurnOpponentWins + ",");
							TextView n2 = (TextView) resultDialog
									.findViewById(R.id.t2name);// opponent's
																		// name
							n2.setText(oTurnOpponent);

							TextView ok = (TextView) resultDialog
									.findViewById(R.id.ok);
							ok.setText("Ok");

							TextView p = (TextView) resultDialog
									.findViewById(R.id.percentage);
							p.setText("(" + lossCount + "%)");

							TextView p1 = (TextView) resultDialog
									.findViewById(R.id.percentage1);
							p1.setText("(" + opponentWinPercent + "%)");

							final TextView time = (TextView) resultDialog
									.findViewById(R.id.time);

							blinkTimer = new CountDownTimer(5000, 1000) {

								public void onTick(long millisUntilFinished) {
									String text = String
											.format("%02d",
													TimeUnit.MILLISECONDS
															.toSeconds(millisUntilFinished)
															- TimeUnit.MINUTES
																	.toSeconds(TimeUnit.MILLISECONDS
																			.toMinutes(millisUntilFinished)));
									text = "(" + text + ")";
									time.setText(text);

								}

								public void onFinish() {

									((Activity) getContext())
											.runOnUiThread(new Runnable() {
												@Override
												public void run() {

													resultDialog.dismiss();

												}
											});

								}
							};

							Typeface typeface = Typeface
									.createFromAsset(
											((Activity) getContext())
													.getAssets(),
											"fonts/ComicSansMS3.ttf");
							n1.setTypeface(typeface, Typeface.BOLD);
							gt1.setTypeface(typeface);
							g1.setTypeface(typeface);
							wt1.setTypeface(typeface);
							w1.setTypeface(typeface);
							vs.setTypeface(typeface, Typeface.BOLD);
							gt2.setTypeface(typeface);
							g2.setTypeface(typeface);
							wt2.setTypeface(typeface);
							w2.setTypeface(typeface);
							ok.setTypeface(typeface, Typeface.BOLD);
							n2.setTypeface(typeface, Typeface.BOLD);
							time.setTypeface(typeface);
							p.setTypeface(typeface);
							p1.setTypeface(typeface);

							ok.setOnClickListener(new View.OnClickListener() {
								public void onClick(View view) {

									resultDialog.dismiss();

								}
							});

							if (screenSize == Configuration.SCREENLAYOUT_SIZE_XLARGE) {

								n1.setTextSize(35);
								vs.setTextSize(35);
								ok.setTextSize(35);
								n2.setTextSize(35);
								gt1.setTextSize(33);
								g1.setTextSize(33);
								wt1.setTextSize(33);
								w1.setTextSize(33);

								gt2.setTextSize(33);
								g2.setTextSize(33);
								wt2.setTextSize(33);
								w2.setTextSize(33);
								time.setTextSize(33);
								p.setTextSize(33);
								p1.setTextSize(33);

							}

							if (screenSize == Configuration.SCREENLAYOUT_SIZE_LARGE) {

								n1.setTextSize(33);
								vs.setTextSize(33);
								ok.setTextSize(33);
								n2.setTextSize(33);
								gt1.setTextSize(30);
								g1.setTextSize(30);
								wt1.setTextSize(30);
								w1.setTextSize(30);

								gt2.setTextSize(30);
								g2.setTextSize(30);
								wt2.setTextSize(30);
								w2.setTextSize(30);
								time.setTextSize(30);

								p.setTextSize(30);
								p1.setTextSize(30);

							}

							if (screenSize == Configuration.SCREENLAYOUT_SIZE_NORMAL) {

								n1.setTextSize(20);
								vs.setTextSize(20);
								ok.setTextSize(20);
								n2.setTextSize(20);
								gt1.setTextSize(18);
								g1.setTextSize(18);
								wt1.setTextSize(18);
								w1.setTextSize(18);

								gt2.setTextSize(18);
								g2.setTextSize(18);
								wt2.setTextSize(18);
								w2.setTextSize(18);
								time.setTextSize(18);

								p.setTextSize(18);
								p1.setTextSize(18);

							}
							if (screenSize == Configuration.SCREENLAYOUT_SIZE_SMALL) {

								n1.setTextSize(15);
								vs.setTextSize(15);
								ok.setTextSize(15);
								n2.setTextSize(15);
								gt1.setTextSize(13);
								g1.setTextSize(13);
								wt1.setTextSize(13);
								w1.setTextSize(13);

								gt2.setTextSize(13);
								g2.setTextSize(13);
								wt2.setTextSize(13);
								w2.setTextSize(13);
								time.setTextSize(13);

								p.setTextSize(13);
								p1.setTextSize(13);

							}

							resultDialog.show();
							blinkTimer.start();
						}

					}, 3000);

				} catch (Exception ex) {
				}
			}
			super.onPostExecute(message);
		}
	}

    /**
     * Opens the game connection to the host in urls[0] on port 6289, sends the handshake, and maps
     * the server's reply to 0 for X, 1 for O or 2 for failure.
     */
    class ConnectTask extends AsyncTask<String, Void, Integer> {

        SocketAddress sockadd;

        @Override
        protected Integer doInBackground(String... urls) {
            try {
                try {
                    // connect waits up to 20 s. A failure is swallowed here, and the stream calls
                    // below then throw IOException on the unconnected socket, which leads to the
                    // failure code 2.
                    sockadd = new InetSocketAddress(urls[0], 6289);
                    socket = new Socket();
                    socket.connect(sockadd, 20000);
                } catch (Exception e) {

                }
                // autoFlush true makes each println send at once.
                outWriter = new PrintWriter(socket.getOutputStream(), true);
                inReader = new BufferedReader(new InputStreamReader(socket.getInputStream()));
                // The same reader and writer become the static reader and writer used by every
                // later task.
                setBufIn(inReader);
                setBufOut(outWriter);
                SharedPreferences mpref = ((Activity) getContext()).getSharedPreferences("TICTACTOEPrefFile",Context.MODE_PRIVATE);
                int wins = mpref.getInt("win", 0);
                int total = mpref.getInt("total", 0);
                // Handshake: name, total games and wins joined by colons, for example
                // "alpha:20:7". The totals come from the stats file.
                writer.println(playerName + ":" + total + ":" + wins);
                writer.flush();
                try {
                    // The reply must be exactly X or O. A null reply throws NullPointerException
                    // on equals, which the inner catch absorbs, so end of stream also gives 2.
                    String msgFromServer = inReader.readLine();
                    if (msgFromServer.equals("X")){
                        return 0;
                    }else if (msgFromServer.equals("O")){
                        return 1;
                    }
                } catch (Exception e){
                    e.printStackTrace();
                }

            } catch (IOException e) {
                e.printStackTrace();
            }
            return 2;
        }

        @Override
        protected void onPostExecute(Integer value) {
            // Both replies lead to ReadLineTask. The X or O itself is not stored, because the turn
            // line sets the turn and the opponent fields.
            switch (value) {
                case 0:
                    ReadLineTask readLine = new ReadLineTask();
                    readLine.execute();
                    break;

                case 1:
                    readLine = new ReadLineTask();
                    readLine.execute();
                    break;

                case 2:
                    // A failure closes the session the way the other error paths do, and shows a
                    // short toast before opening Statics.
                    endState = 1;
                    GameII.quitting = false;
                    ((Activity) getContext()).stopService(new Intent(((Activity) getContext()), MyService.class));
                    Toast.makeText(getContext(), "server error Please check after some time", Toast.LENGTH_SHORT).show();
                    Intent intent1 = new Intent(getContext(), Statics.class);
                    ((Activity) getContext()).startActivity(intent1);
                    ((Activity) getContext()).finish();
                    break;
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }
    }

}
