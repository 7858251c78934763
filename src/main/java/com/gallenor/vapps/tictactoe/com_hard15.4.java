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

public class com_hard15 extends View {
	public Mark[][] board = null;
	public int[][] moves = null;
	int columns = 15, rows = 15, cursorCol, moveCount;;
	int maxDepth, bestScore;
	boolean humanTurn = true;
	int cellHeight2, cellWidth2, viewHeight, cellSize, lastMove = 0;
	public String currentPlayer;
	boolean canTouch = false;
	int games = 0, drawCount = 0;
	public boolean gameOver = false;
	Paint linePaint, gridPaint;
	final Handler handler = new Handler();
	final MediaPlayer lineSound = MediaPlayer.create(getContext(), R.raw.line);
	Mark lastPiece = null;
	final MediaPlayer bgMusic;final MediaPlayer clickSound;
	/**
	 * Pairs a board cell with the score the search gave it.
	 */
	class MoveScore {
		Point2 cell;
		int score;

		MoveScore(Point2 cell,int score) {
			this.cell = cell;
			this.score = score;
		}
	}

	/**
	 * Places the computer's O, then ends the game if hasFiveInRow finds an O line or the board is
	 * full, and shows the play-again dialog 1.5 s later.
	 */
	public void computerMove() {
		// If the search or the placement throws, no O is placed and the exception is discarded.
		// The win and draw checks below still run on the unchanged board.
		try {
			// Both branches place an O. cursorCol only picks whether searchMax or searchMin
			// chooses the cell, both starting at depth 0 with bounds of -10,000,000 and
			// 10,000,000.
			if (cursorCol == 1) {
				MoveScore moveScore = searchMax(board, -10000000, 10000000, 0);
				// This is read before the cell is set to 1 below, so bestScore keeps the value
				// that cell held before this move.
				bestScore = moves[moveScore.cell.x][moveScore.cell.y];
				// A fieldSize of 1 stops the music and 2 starts it. Any other value leaves it as
				// it is.
				if(Start.fieldSize == 1) {
					bgMusic.stop();
				}
				else if(Start.fieldSize == 2) {
					bgMusic.start();
				}
				// The new OMark takes its coordinates from the Mark already in the chosen cell, so
				// that cell must hold a non-null Mark. A null there ends the move inside the
				// catch.
				lastPiece = new OMark(board[moveScore.cell.x][moveScore.cell.y].x,board[moveScore.cell.x][moveScore.cell.y].y);
				board[moveScore.cell.x][moveScore.cell.y] = lastPiece;
				moves[moveScore.cell.x][moveScore.cell.y] = 1;

			} else {
				MoveScore moveScore = searchMin(board, -10000000, 10000000, 0);
				bestScore = moves[moveScore.cell.x][moveScore.cell.y];
				if(Start.fieldSize == 1) {
					bgMusic.stop();
				}
				else if(Start.fieldSize == 2) {
					bgMusic.start();
				}
				lastPiece = new OMark(board[moveScore.cell.x][moveScore.cell.y].x,board[moveScore.cell.x][moveScore.cell.y].y);
				board[moveScore.cell.x][moveScore.cell.y] = lastPiece;
				moves[moveScore.cell.x][moveScore.cell.y] = 1;
			}
			invalidate();
		} catch (Exception ex) {
		}

		// The win check comes before the full-board check, so a last move that both fills the
		// board and completes a line counts as an O win.
		if (hasFiveInRow(board, "O")) {
			recordResult(2);
			gameOver = true;
			moveCount = 0;
			cursorCol = 0;
			games++;
			com_hard_activity15.totalValue.setText(Integer.toString(games));
			com_hard_activity15.myText.setText("");
			if(Start.fieldSize == 1) {
				lineSound.stop();
			}
			else if(Start.fieldSize == 2) {
				// The line sound starts 500 ms after the win, ahead of the dialog at 1500 ms.
				handler.postDelayed(new Runnable() {
					@Override
					public void run() {
						lineSound.start();
					}
				}, 500);
			}

			handler.postDelayed(new Runnable() {
				@Override
				public void run() {
					final Dialog dialog = new Dialog(getContext());
					dialog.setCancelable(false);
					dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
					dialog.setContentView(R.layout.custom_dialog2);
					dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
					int screenSize = getResources().getConfiguration().screenLayout
							& Configuration.SCREENLAYOUT_SIZE_MASK;
					dialog.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
					// Views of custom dialog
					TextView ct1 = (TextView) dialog.findViewById(R.id.txt_dia1);
					ct1.setText("O's win!");
					TextView ct = (TextView) dialog.findViewById(R.id.txt_dia);
					ct.setText("Play Again ?");
					TextView btn_yes = (TextView) dialog.findViewById(R.id.btn_yes);
					btn_yes.setText("Yes");
					TextView btn_no = (TextView) dialog.findViewById(R.id.btn_no);
					btn_no.setText("No");
					Typeface tf = Typeface.createFromAsset(((Activity) getContext()).getAssets(),
							"fonts/ComicSansMS3.ttf");
					ct1.setTypeface(tf, Typeface.BOLD);
					ct.setTypeface(tf);
					btn_yes.setTypeface(tf, Typeface.BOLD);
					btn_no.setTypeface(tf, Typeface.BOLD);
					btn_yes.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View view) {
							clickSound.start();
								// Restart rebuilds the board and gives the turn back to X with
								// touch enabled. recordResult(0) follows the 2 or 3 recorded when
								// the game ended.
								createBoard(columns);
								cursorCol = 2;
								canTouch = true;
								gameOver = false;
								recordResult(0);
								com_hard_activity15.myText.setTextColor(Color.parseColor("#c73a4f"));
								com_hard_activity15.myText.setText("X's turn");
							dialog.cancel();

						}
					});
					btn_no.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							clickSound.start();
							dialog.dismiss();
							Start.startButton.setTextColor(Color.parseColor("#000000"));
							Intent main;
							main = new Intent(getContext(), Start.class);
							((Activity) getContext()).startActivity(main);
							((Activity) getContext()).finish();

						}
					});
					// Only these four size classes set a text size. Any other keeps the sizes from
					// the layout.
					if (screenSize == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
						ct1.setTextSize(35);
						ct.setTextSize(35);
						btn_yes.setTextSize(35);
						btn_no.setTextSize(35);
					}
					if (screenSize == Configuration.SCREENLAYOUT_SIZE_LARGE) {
						ct1.setTextSize(33);
						ct.setTextSize(33);
						btn_yes.setTextSize(33);
						btn_no.setTextSize(33);
					}
					if (screenSize == Configuration.SCREENLAYOUT_SIZE_NORMAL) {
						ct1.setTextSize(20);
						ct.setTextSize(20);
						btn_yes.setTextSize(20);
						btn_no.setTextSize(20);
					}
					if (screenSize == Configuration.SCREENLAYOUT_SIZE_SMALL) {
						ct1.setTextSize(15);
						ct.setTextSize(15);
						btn_yes.setTextSize(15);
						btn_no.setTextSize(15);
					}
					dialog.show();
				}
			}, 1500);
			// lastMove counts O wins only and is shown in scoreOne. The draw branch leaves it
			// unchanged.
			lastMove++;
			com_hard_activity15.scoreOne.setText(Integer.toString(lastMove));

		} else if (isBoardFull()) {
				recordResult(3);
				gameOver = true;
				cursorCol = 0;
				moveCount = 0;
				// A draw counts in both drawCount and games.
				drawCount++;
				com_hard_activity15.drawValue.setText(Integer.toString(drawCount));
				games++;
				com_hard_activity15.totalValue.setText(Integer.toString(games));
				handler.postDelayed(new Runnable() {
					@Override
					public void run() {
						final Dialog dialog = new Dialog(getContext());
						dialog.setCancelable(false);
						dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
						dialog.setContentView(R.layout.custom_dialog2);
						dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
						int screenSize = getResources().getConfiguration().screenLayout
								& Configuration.SCREENLAYOUT_SIZE_MASK;
						dialog.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
						// Views of custom dialog
						TextView ct1 = (TextView) dialog.findViewById(R.id.txt_dia1);
						ct1.setText("Match Draw!");
						TextView ct = (TextView) dialog.findViewById(R.id.txt_dia);
						ct.setText("Play Again ?");
						TextView btn_yes = (TextView) dialog.findViewById(R.id.btn_yes);
						btn_yes.setText("Yes");
						TextView btn_no = (TextView) dialog.findViewById(R.id.btn_no);
						btn_no.setText("No");
						Typeface tf = Typeface.createFromAsset(((Activity) getContext()).getAssets(),
								"fonts/ComicSansMS3.ttf");
						ct1.setTypeface(tf, Typeface.BOLD);
						ct.setTypeface(tf);
						btn_yes.setTypeface(tf, Typeface.BOLD);
						btn_no.setTypeface(tf, Typeface.BOLD);
						btn_yes.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View view) {
								clickSound.start();
									createBoard(columns);
									cursorCol = 2;
									canTouch = true;
									gameOver = false;
									recordResult(0);
									com_hard_activity15.myText.setTextColor(Color.parseColor("#c73a4f"));
									com_hard_activity15.myText.setText("X's turn");
								dialog.cancel();

							}
						});
						btn_no.setOnClickListener(new View.OnClickListener() {

							@Override
							public void onClick(View v) {
								clickSound.start();
								dialog.dismiss();
								Start.startButton.setTextColor(Color.parseColor("#000000"));
								Intent main;
								main = new Intent(getContext(), Start.class);
								((Activity) getContext()).startActivity(main);
								((Activity) getContext()).finish();

							}
						});
						if (screenSize == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
							ct1.setTextSize(35);
							ct.setTextSize(35);
							btn_yes.setTextSize(35);
							btn_no.setTextSize(35);
						}
						if (screenSize == Configuration.SCREENLAYOUT_SIZE_LARGE) {
							ct1.setTextSize(33);
							ct.setTextSize(33);
							btn_yes.setTextSize(33);
							btn_no.setTextSize(33);
						}
						if (screenSize == Configuration.SCREENLAYOUT_SIZE_NORMAL) {
							ct1.setTextSize(20);
							ct.setTextSize(20);
							btn_yes.setTextSize(20);
							btn_no.setTextSize(20);
						}
						if (screenSize == Configuration.SCREENLAYOUT_SIZE_SMALL) {
							ct1.setTextSize(15);
							ct.setTextSize(15);
							btn_yes.setTextSize(15);
							btn_no.setTextSize(15);
						}
						dialog.show();
					}
				}, 1500);

		}
	}


}
