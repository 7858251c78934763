package com.gallenor.vapps.tictactoe;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.TextView;

public class com_easy15 extends View {

	int cellHeight;
	Paint drawPaint;
	Paint linePaint;
	int moveCount;
	public String aiSymbol;
	int bestScore;
	int cellWidth;
	public Mark[][] board = null;
	public int[][] occupied = null;
	int columns = 15;
	int rows = 15;
	int turn = 1;
	boolean firstMove = true;
	int moveCounter = 0;
	boolean canTouch = false;
	int gameCount = 0;
	int drawCount = 0;
	public boolean gameOver = false;
	final Handler handler = new Handler();
	final MediaPlayer lineSound = MediaPlayer.create(getContext(), R.raw.line);
	Mark lastMove = null;
	final MediaPlayer moveSound2;
	final MediaPlayer clickSound;
	int moveWidth;
	int viewWidth;
	int viewHeight;
	
	class ScoredMove {
		Point2 move;
		int score;
		ScoredMove(Point2 m, int s) {
			move = m;
			score = s;
		}
	}
	
	/**
	 * Places the computer's mark, redraws, then checks for a win or a draw. Whichever search runs,
	 * the chosen cell always receives an OMark. Only an "O" win is tested here.
	 */
	public void makeComputerMove() {
		if(turn == 1) {
			ScoredMove move = maximizeMove(board, -10000000, 10000000 ,0);
			// This reads the cell's occupied value before it is set to 1 below, so bestScore holds
			// the value the cell had before this move.
			bestScore = occupied[move.move.x][move.move.y];
			
			// fieldSize 1 stops the move sound and 2 plays it. Any other value does neither.
			if (Start.fieldSize == 1) {
				moveSound2.stop();
			}
			
			else if (Start.fieldSize == 2) {
				moveSound2.start();
			}
			
		// The new mark reuses the x and y stored in the cell it replaces.
		lastMove = new OMark(board[move.move.x][move.move.y].x, board[move.move.x][move.move.y].y);
		board[move.move.x][move.move.y] = lastMove;
		occupied[move.move.x][move.move.y] = 1;
		}
		else
		{
			ScoredMove move = minimizeMove(board, -10000000, 10000000 ,0);
			bestScore = occupied[move.move.x][move.move.y];
			
			if (Start.fieldSize == 1) {
				moveSound2.stop();
			}
			
			else if (Start.fieldSize == 2) {
				moveSound2.start();
			}
			
		lastMove = new OMark(board[move.move.x][move.move.y].x, board[move.move.x][move.move.y].y);
		board[move.move.x][move.move.y] = lastMove;
		occupied[move.move.x][move.move.y] = 1;
		}
		
		board[2][2].toString() ;
		invalidate();

		// The win check comes before the full-board check, so a winning move that also fills the
		// board counts as a win, not a draw.
		if (checkWinner(board, "O")) {
			
			gameOver = true;
			recordResult(2);
			moveCount = 0;
			// Turn 0 means no side is to move until Yes sets it back to 2.
			turn = 0;

			gameCount++;

			com_easy_activity15.totalView.setText(Integer.toString(gameCount));
			com_easy_activity15.myText.setText("");

			if (Start.fieldSize == 1) {
				lineSound.stop();
			}

			else if (Start.fieldSize == 2) {
				// play the line sound shortly after the winning move
				handler.postDelayed(new Runnable() {

					@Override
					public void run() {
						lineSound.start();
					}
				}, 500);
			}

			int delay = 1500;

			handler.postDelayed(new Runnable() {

				@Override
				public void run() {

					final Dialog dialog = new Dialog(getContext());
					// Because the dialog cannot be cancelled, it closes only through Yes or No.
					dialog.setCancelable(false);
					dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
					dialog.setContentView(R.layout.custom_dialog2);

					dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

					// The masked size is 1 for small, 2 for normal, 3 for large and 4 for xlarge.
					// An undefined size (0) keeps the layout's own text size.
					int screenSize = getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;

					dialog.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

					TextView txt = (TextView) dialog.findViewById(R.id.txt_dia1);
					txt.setText("O's win!");

					TextView txt2 = (TextView) dialog.findViewById(R.id.txt_dia);
					txt2.setText("Play Again ?");

					TextView txt3 = (TextView) dialog.findViewById(R.id.btn_yes);
					txt3.setText("Yes");

					TextView txt4 = (TextView) dialog.findViewById(R.id.btn_no);
					txt4.setText("No");

					// The cast requires the view's context to be an Activity, which the No handler
					// also relies on.
					Typeface tف= Typeface.createFromAsset(((Activity) getContext()).getAssets(),
							"fonts/ComicSansMS3.ttf");
					
					txt.setTypeface(tف, Typeface.BOLD);
					txt2.setTypeface(tف);
					txt3.setTypeface(tف, Typeface.BOLD);
					txt4.setTypeface(tف, Typeface.BOLD);
					
					txt3.setOnClickListener(new View.OnClickListener() {
						
						@Override
						public void onClick(View v) {

							clickSound.start();
							// Yes rebuilds the board at its current size and hands the first move
							// to X. The game and score counters are kept.
							setBoardSize(columns);
							turn = 2;
							canTouch = true;
							gameOver = false;
							com_easy_activity15.myText.setTextColor(Color.parseColor("#c73a4f"));
							com_easy_activity15.myText.setText("X's turn");
							dialog.cancel();

							recordResult(0);
						}
					});
					

					txt4.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {

							clickSound.start();
							
							// No returns to the Start screen and finishes this activity, so it
							// does not remain on the back stack.
							dialog.dismiss();
							Start.startButton.setTextColor(Color.parseColor("#000000"));
							Intent intent = new Intent(getContext(), Start.class);
							((Activity) getContext()).startActivity(intent);
							((Activity) getContext()).finish();

						}
					});
					
					if (screenSize == 4) {

						txt.setTextSize(35);
						txt2.setTextSize(35);
						txt3.setTextSize(35);
						txt4.setTextSize(35);

					}
					
					if (screenSize == 3) {

						txt.setTextSize(33);
						txt2.setTextSize(33);
						txt3.setTextSize(33);
						txt4.setTextSize(33);

					}

					if (screenSize == 2) {

						txt.setTextSize(20);
						txt2.setTextSize(20);
						txt3.setTextSize(20);
						txt4.setTextSize(20);

					}
					
					if (screenSize == 1) {

						txt.setTextSize(15);
						txt2.setTextSize(15);
						txt3.setTextSize(15);
						txt4.setTextSize(15);

					}

					dialog.show();

				}
			}, delay);

			// moveCounter only goes up on an O win and is shown as that side's score.
			moveCounter++;

			com_easy_activity15.score1Text.setText(Integer.toString(moveCounter));
		} else if (isBoardFull()) {

			// The draw branch is reached only when O has not won and no cell is left. It updates
			// the draw total and the game total.
			gameOver = true;
			recordResult(3);
			
			turn = 0;
			moveCount =0;

			drawCount++;

			com_easy_activity15.drawText.setText(Integer.toString(drawCount));

			gameCount++;

			com_easy_activity15.totalView.setText(Integer.toString(gameCount));

			int delay = 1500;

			handler.postDelayed(new Runnable() {

				@Override
				public void run() {

					final Dialog dialog = new Dialog(getContext());
					dialog.setCancelable(false);
					dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
					dialog.setContentView(R.layout.custom_dialog2);

					dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

					int screenSize = getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;

					dialog.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

					TextView txt = (TextView) dialog.findViewById(R.id.txt_dia1);
					txt.setText("Match Draw!");

					TextView txt2 = (TextView) dialog.findViewById(R.id.txt_dia);
					txt2.setText("Play Again ?");

					TextView txt3 = (TextView) dialog.findViewById(R.id.btn_yes);
					txt3.setText("Yes");

					TextView txt4 = (TextView) dialog.findViewById(R.id.btn_no);
					txt4.setText("No");

					Typeface tف= Typeface.createFromAsset(((Activity) getContext()).getAssets(),
							"fonts/ComicSansMS3.ttf");
					
					txt.setTypeface(tف, Typeface.BOLD);
					txt2.setTypeface(tف);
					txt3.setTypeface(tف, Typeface.BOLD);
					txt4.setTypeface(tف, Typeface.BOLD);
					
					txt3.setOnClickListener(new View.OnClickListener() {
						
						@Override
						public void onClick(View v) {

							clickSound.start();
							
							setBoardSize(columns);
							turn = 2;
							canTouch = true;
					gameOver = false;
							recordResult(0);
						
					com_easy_activity15.myText.setTextColor(Color.parseColor("#c73a4f"));
					com_easy_activity15.myText.setText ("X's turn");
					dialog.cancel();	
						}
					});

					txt4.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {

							clickSound.start();
							
							dialog.dismiss();
							Start.startButton.setTextColor(Color.parseColor("#000000"));
							Intent intent = new Intent(getContext(), Start.class);
							((Activity) getContext()).startActivity(intent);
							((Activity) getContext()).finish();

						}
					});
					
					if (screenSize == 4) {

						txt.setTextSize(35);
						txt2.setTextSize(35);
						txt3.setTextSize(35);
						txt4.setTextSize(35);

					}
					
					if (screenSize == 3) {

						txt.setTextSize(33);
						txt2.setTextSize(33);
						txt3.setTextSize(33);
						txt4.setTextSize(33);

					}

					if (screenSize == 2) {

						txt.setTextSize(20);
						txt2.setTextSize(20);
						txt3.setTextSize(20);
						txt4.setTextSize(20);

					}
					
					if (screenSize == 1) {

						txt.setTextSize(15);
						txt2.setTextSize(15);
						txt3.setTextSize(15);
						txt4.setTextSize(15);

					}

					dialog.show();

				}
			}, delay);

		}
	}
	
}
