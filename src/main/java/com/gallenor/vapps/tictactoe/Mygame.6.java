package com.gallenor.vapps.tictactoe;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.CountDownTimer;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.PrintWriter;

/**
 * Cells are indexed as board[row][column], so touch and network code pass y first.
 */
public class Mygame extends View {

	int cellWidth, cellHeight;
	int moveCount,winCount,drawCount;
	int cellState;
	int moveIndex;
	int turnCount;
	int rows=15;
	int columns=15;
	private int winLength=5;
	Paint paint, crossPaint;
	CountDownTimer turnTimer,moveTimer;
	boolean connected;
	/**
	 * Read once when the view is built; a missing "Name" leaves it null, and chat lines then carry
	 * the text "null".
	 */
	String playerName = (prefs = ((Activity) getContext()).getSharedPreferences("MyPrefs", 0)).getString("Name", null);

	public static boolean gameStarted;
	public static Boolean isMyTurn;

	/**
	 * Static, so every instance of this view shares one connection writer and reader.
	 */
	public static PrintWriter writer;
	public static BufferedReader reader;



	public Mark[][] board = null;
	public int[][] boardState = null;

	public static int endState;
	
	public void initPaints()
	{
		crossPaint = new Paint();
		paint = new Paint();
		endState=0;
	}
	public int getPlayerwin() {
		return winLength;
	}
	public void setBufOut(PrintWriter out) {
		writer = out;
	}

	public void setBufIn(BufferedReader reader) {
		Mygame.reader = reader;
	}


	/**
	 * Any EmptyCell means free space remains. Column count comes from row 0, so all rows must be
	 * equally long.
	 */
	public boolean isBoardFull() {
		for (int x = 0; x < board.length; x++) {
			for (int y = 0; y < board[0].length; y++) {
				if (board[x][y] instanceof EmptyCell) return false;
			}
		}

		return true;
	}
	final MediaPlayer buttonSound;
	final MediaPlayer alternateSound;
	final MediaPlayer clickSound;
	// Applies a move received as column and row strings.
	public void playMove(String x,String y)
	{
		// Non-numeric strings throw NumberFormatException. Coordinates outside either array return
		// before any sound or state change.
		int col = Integer.parseInt(x);
		int row = Integer.parseInt(y);
		if (row < 0 || row >= boardState.length || col < 0 || col >= boardState[row].length
				|| row >= board.length || col >= board[row].length) {
			return;
		}
		// Before the game starts, buttonSound plays whatever the turn. After it starts,
		// alternateSound plays.
		if (!gameStarted || isMyTurn) {
			if ((!gameStarted && isMyTurn) || (!gameStarted && !isMyTurn)) {
				buttonSound.start();
			} else if (gameStarted && isMyTurn) {
				alternateSound.start();
			}
		} else {
			alternateSound.start();
		}
		placeMove(col,row);
		// A received move is marked 1, the same value used for a local move.
		boardState[row][col] = 1;
	}
	final Dialog dialog;
	// opt: 0 = total games, 1 = wins, 2 = losses
	public void updateStats(int opt)
	{
		// Each case reads the stored count, adds one and writes it back. An unknown opt returns
		// without committing.
		SharedPreferences prefs=((Activity)(this.getContext())).getSharedPreferences("TICTACTOEPrefFile", this.getContext().MODE_PRIVATE);
		SharedPreferences.Editor editor=prefs.edit();
		switch (opt){
			case 0:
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
				drawCount=prefs.getInt("lose", 0);
				drawCount++;
				editor.putInt("lose",drawCount);
				break;
			default:
				return;
		}
		editor.commit();
	}


	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		for (int x=0; x < board.length; x++) {
			for (int y=0; y < board[0].length; y++) {
				// Mark size uses (width+3)/rows: a 750 px wide view with 15 rows gives 50 px.
				board[x][y].draw(canvas, getResources(), y, x, ((getWidth()+3) / board.length), (this.getHeight() / board[0].length));
			}
		}
		cellWidth = getWidth() / columns;
		cellHeight = getHeight() / rows;
		// Using <= draws 16 lines for 15 cells, which includes both outer borders. The grid is
		// drawn after the cells, so it stays on top.
		for (int i = 0; i <= columns; i++) {
			canvas.drawLine(i * cellWidth, 0, i * cellWidth, getHeight(),crossPaint);
		}
		for (int i = 0; i <= rows; i++) {
			canvas.drawLine(0, i * cellHeight,  getWidth(), i * cellHeight, crossPaint);
		}
		if(hasWinningLine()) {
			drawWinLine2(canvas);
			drawWinLine(canvas);
			drawWinLine3(canvas);
		}

	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		 if(isMyTurn) {
			// Integer cell width. At 750 px with 15 columns that is 50, so x = 120 maps to column
			// 2.
			int x = (int) (event.getX() / (getWidth() / columns));
			int y = (int) (event.getY() / (getHeight() / rows));

			String selectedCellType = board[y][x].getClass().getSimpleName();

			// 0 marks a free cell. Tapping an occupied cell only plays clickSound.
			if ((cellState = boardState[y][x]) == 0) {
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
				updateConnectivity();
				if (connected) {
					// The move is shown and marked before sending, so it stays on the board even
					// if the send fails.
					placeMove(x, y);
					boardState[y][x] = 1;
					new SendMoveTask().execute(x, y);
				} else {
					try {
						// Both timers are cancelled so neither fires behind the blocking dialog.
						turnTimer.cancel();
						moveTimer.cancel();
						final Dialog dialog = new Dialog(getContext());
						dialog.setCancelable(false);
						dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
						dialog.setContentView(R.layout.custom_dialog5);
						dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
						int size = getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
						dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

						TextView diatext = (TextView) dialog.findViewById(R.id.txt_dia1);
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

						// These are the SCREENLAYOUT_SIZE values small (1) to xlarge (4). Any
						// other value keeps the layout's text size.
						if(size==4){
							diatext.setTextSize(35);
							diatext2.setTextSize(35);
						}
						if(size==3){
							diatext.setTextSize(33);
							diatext2.setTextSize(33);
						}
						if(size==2){
							diatext.setTextSize(20);
							diatext2.setTextSize(20);
						}
						if(size==1){
							diatext.setTextSize(15);
							diatext2.setTextSize(15);
						}
						dialog.show();
					}catch (Exception e){}
				}
			} else {
				clickSound.start();
			}

		}
		return super.onTouchEvent(event);
	}


	class SendChatTask extends AsyncTask<String, Void, Boolean> {
		@Override
		protected Boolean doInBackground(String... params) {
			try {
				writer.println("CHAT:"+playerName+":" + params[0]);
				writer.flush();
			} catch (Exception e) {
				e.printStackTrace();
				return false;
			}
			return true;
		}

		@Override
		protected void onPostExecute(Boolean aBoolean) {
			if (aBoolean) {
				// A successful chat send sets isMyTurn to true before passing it to setTurn.
				setTurn(isMyTurn = true);
			}
			super.onPostExecute(aBoolean);
		}



	}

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

	class SendWinTask extends AsyncTask<String, Void, Boolean> {
		@Override
		protected Boolean doInBackground(String... params) {
			try {
				writer.println("WIN");
				writer.flush();
			} catch (Exception e) {
				e.printStackTrace();
				return false;
			}
			return true;
		}


	}
	
}
