package com.gallenor.vapps.tictactoe;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.PrintWriter;
import java.net.Socket;
import java.util.Random;

public class Mygame extends View {

	class SendChatTask extends AsyncTask<String, Void, Boolean> {
		@Override
		protected Boolean doInBackground(String... params) {
			// PrintWriter reports I/O failures through checkError rather than exceptions, so false
			// here comes only from runtime exceptions such as a null writer.
			try {
				// Sent as one line in the form CHAT:name:text.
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
			if (result == true) {
				// Runs on the UI thread, and only after a send that threw nothing.
				setTurn(isMyTurn = true);
			}
			super.onPostExecute(result);
		}
	}

	class SendWinTask extends AsyncTask<String, Void, Boolean> {

		@Override
		protected Boolean doInBackground(String... params) {
			boolean b = true;

			try {
				writer.println("WIN");
				writer.flush();
			} catch (Exception e) {
				e.printStackTrace();
				b = false;
			}
			return b;

		}
	}

	public static boolean soundOn;
	/**
	 * Static, so it is shared by every Mygame instance and is null until setTurn is first called.
	 */
	public static Boolean isMyTurn;
	public static BufferedReader reader;
	public static PrintWriter writer;
	public static PrintWriter outWriter;
	public static BufferedReader inReader;
	public static int opponentScore;
	public static String lastMessage;
	public static String localName;
	public static boolean chatPending;
	public static int opponentWinPercent;
	public static boolean gameStarted;
	public Socket socket;
	public boolean connected;
	int turnCount;
	int moveCount;
	int winCount;
	int winCount2;
	int drawCount;
	int lossCount;
	int lossCount2;
	int endState;
	boolean connected2;
	Paint crossPaint;
	Paint paint;
	CountDownTimer turnTimer;
	CountDownTimer waitTimer;
	String message;
	String chatText;
	String hostPort;
	String hostAddress;
	String sessionId;
	String lastMove;
	CountDownTimer moveTimer;
	CountDownTimer countdownTimer;
	public String message2;
	public Mark[][] board = null;
	public int[][] boardState = null;
	int columns = 15;
	int rows = 15;
	private int winLength = 5;
	boolean oTurn = true; // to indicate: whose turn is it to play?
	SharedPreferences prefs;
	/**
	 * Field initializers run after super() and before the constructor body, so prefs is assigned
	 * here before prefs.edit() below. The cast requires the context to be an Activity, and
	 * playerName is null when no "Name" entry is stored.
	 */
	String playerName = (prefs = ((Activity) getContext()).getSharedPreferences(
			"MyPrefs", Context.MODE_PRIVATE)).getString("Name", null);
	public boolean gameOver;
	public boolean hasWinner;

	final Handler handler;
	String currentMark;
	final MediaPlayer scratching;
	final MediaPlayer endsound;

	Mark currentPiece;
	final MediaPlayer clickSound2;
	final MediaPlayer clickSound3;
	final MediaPlayer connectsound;
	final Dialog waitDialog;
	final Dialog chatDialog;
	final MediaPlayer bell;
	int moveCount2;
	int moveIndex;
	int cellWidth;
	int cellHeight;

	public Mygame(Context context, AttributeSet attrs) {
		super(context, attrs);
		prefs.edit();
		gameOver = false;
		hasWinner = false;
		handler = new Handler();
		currentMark = null;
		scratching = MediaPlayer.create(this.getContext(), R.raw.xs);
		endsound = MediaPlayer.create(this.getContext(), R.raw.line);
		currentPiece = null;
		new AlertDialog.Builder(this.getContext());
		new Random();
		clickSound2 = MediaPlayer.create(this.getContext(), R.raw.os);
		clickSound3 = MediaPlayer.create(this.getContext(), R.raw.click);
		connectsound = MediaPlayer.create(this.getContext(), R.raw.connectsound);
		MediaPlayer.create(this.getContext(), R.raw.ticksound);
		waitDialog = new Dialog(this.getContext());
		chatDialog = new Dialog(this.getContext());
		bell = MediaPlayer.create((Activity) this.getContext(), R.raw.msgsound);
		// paint and crossPaint have no initializer, so init() must set them before the style calls
		// below.
		init();
		TextView txt = (TextView) findViewById(R.id.mytext);

		paint.setStrokeWidth(8);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeCap(Paint.Cap.ROUND);
		crossPaint.setARGB(255, 0, 0, 0);
		crossPaint.setAntiAlias(true);
		crossPaint.clearShadowLayer();
		moveCount2 = this.getWidth();
		moveIndex = this.getHeight();
		board = new Mark[columns][rows];
		boardState = new int[columns][rows];
		cellWidth = moveCount2 / columns;
		cellHeight = moveIndex / rows;
		// x runs up to rows but indexes the first (columns) dimension, so this loop relies on
		// columns and rows staying equal.
		for (int x = 0; x < rows; x++)
			for (int y = 0; y < columns; y++)
				board[x][y] = new EmptyCell(y * cellWidth, x * cellHeight);

	}

	public static void setSymbol(String symb) {
	}

	public static void setTurn(Boolean turn) {
		isMyTurn = turn;

	}

}
