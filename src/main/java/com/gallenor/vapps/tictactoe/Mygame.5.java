package com.gallenor.vapps.tictactoe;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.os.AsyncTask;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.TextView;
import java.util.concurrent.TimeUnit;

/**
 * Board view that places pieces, runs a 30-second countdown per turn and shows the end-of-game
 * dialog. The static gameStarted flag doubles as the turn toggle: true means the next placement is
 * an X, false means an O.
 */
public class Mygame extends View {
	public static String localName;
	CountDownTimer waitTimer;
	int turnCount;
	int size = 15;
	public String message2;
	CountDownTimer blinkTimer,moveTimer,turnTimer;
	public Mark[][] board = null;
	public int[][] boardState = null;
	int moveCount;
	boolean connected2;
	boolean oTurn = true;
	/**
	 * Boxed Boolean that is unboxed in every status and result check, so it must be set before
	 * placeMove runs or a NullPointerException follows.
	 */
	public static Boolean isMyTurn;
	String message, chatText;
	/**
	 * Set to 1 on every end path shown here: win, draw and timeout.
	 */
	public static int endState;
	public boolean gameOver;
	public static boolean gameStarted;
	public boolean hasWinner;
	public boolean connected;
	Paint paint;
	Paint crossPaint;
	Mark currentPiece;

	public static String lastMessage;
	/**
	 * Posts the delayed end sound and result dialog so they run after the final piece is drawn.
	 */
	final Handler handler;
	final Dialog dialog;
	final MediaPlayer endSound, clickSound;


	/**
	 * Sends the "WIN" line off the UI thread, because Android rejects socket writes on the main
	 * thread. Returns false if writing throws and true otherwise.
	 */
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


	/**
	 * Places the current player's piece at (x, y), restarts the turn countdown, then checks for a
	 * win or a full board. Must run on the UI thread because it updates views and builds Dialogs.
	 */
	public void placeMove(final int x, final int y) {
		// The status label is set before the turn flips below. Its colour matches the countdown
		// started in the same branch: red for the O side and blue for the X side.
		if (!gameStarted) {
			if (isMyTurn) {
				GameII.gameStatusText.setTextColor(Color.parseColor("#c73a4f"));
				GameII.gameStatusText.setText(chatText + " turn (" + lastMessage + "'s)");

			} else {
				GameII.gameStatusText.setTextColor(Color.parseColor("#c73a4f"));
				GameII.gameStatusText.setText("Your turn (" + lastMessage + "'s)");

			}
		} else {
			if (isMyTurn) {
				GameII.gameStatusText.setTextColor(Color.parseColor("#2b65d0"));
				GameII.gameStatusText.setText(message + " turn (" + localName + "'s)");

			} else {
				GameII.gameStatusText.setTextColor(Color.parseColor("#2b65d0"));
				GameII.gameStatusText.setText("Your turn (" + localName + "'s)");

			}
		}
		try {
			// While gameStarted is true this move is an X. The flag is cleared once the piece is
			// made, so the next call takes the O branch.
			if (gameStarted) {
				oTurn = false;

				// Only one countdown may run, so the other side's timer is stopped first. Until
				// the other side has moved, that field is still null, and the empty catch absorbs
				// the resulting exception.
				try {
					turnTimer.cancel();
				} catch (Exception e2) {
				}

				// 30-second countdown for this turn
				moveTimer = new CountDownTimer(30000, 1000) {

					public void onTick(long millisUntilFinished) {

						// Seconds within the current minute, as two digits. For example, 29400 ms
						// gives 29 - 0 = "29". With a 30-second timer the minute part is always 0.
						String hms = String.format(
								"%02d",
								TimeUnit.MILLISECONDS
										.toSeconds(millisUntilFinished)
										- TimeUnit.MINUTES
												.toSeconds(TimeUnit.MILLISECONDS
														.toMinutes(millisUntilFinished)));
						GameII.resultText.setTextColor(Color
								.parseColor("#2b65d0"));

						GameII.resultText.setText(hms);
					}

					// Time ran out for this turn. The game ends here: "WIN" is sent and the
					// service is stopped before the non-cancelable dialog is shown.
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
								// gameStarted is cleared here, before the dialog text is chosen
								// below, so that choice reads the cleared value.
								gameOver = true;
								gameStarted = false;
								connected = true;
								endState = 1;
								GameII.resultText.setText("");
								GameII.gameStatusText.setText("");

								final Dialog b = new Dialog(getContext());
								b.setCancelable(false);
								// Android requires requestWindowFeature before setContentView.
								// Calling it later throws.
								b.requestWindowFeature(Window.FEATURE_NO_TITLE);
								b.setContentView(R.layout.custom_dialog5);
								b.getWindow().setBackgroundDrawable(
										new ColorDrawable(Color.TRANSPARENT));
								// Screen size bucket, used below to pick the text size: xlarge 35,
								// large 33, normal 20, small 15. An undefined bucket keeps the
								// layout's own size.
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
								// The dialog can't be cancelled, so Back is the only way out. It
								// stops the service, opens Statics and finishes this activity.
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
				// Refreshes connected2. The piece is created and the turn flag flipped only when
				// it is true.
				updateConnectivity();
				if (connected2) {
					currentPiece = new XCell(board[x][y].x, board[x][y].y);
					gameStarted = false;
				}

			} else {
				// O branch, the mirror of the X branch: it stops moveTimer, starts turnTimer in
				// red and sets gameStarted so the next call places an X.
				oTurn = true;

				try {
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
					currentPiece = new OMark(board[x][y].x, board[x][y].y);
					gameStarted = true;
				}

			}
		} catch (Exception e1) {
		}

		board[y][x] = currentPiece;
		// Schedules a redraw so the new piece appears. The end sound and dialog below are delayed
		// so this redraw lands first.
		invalidate();

		// A win is checked before a full board, so a last move that fills the board and completes
		// a line counts as a win, not a draw.
		if (hasWinningLine()) {
			try {

				if (gameStarted) {
					GameII.quitting = false;
					((Activity) getContext()).stopService(new Intent(
							(Activity) getContext(), MyService.class));
					endState = 1;
					gameOver = true;
					gameStarted = false;
					// Both timers are cancelled so neither onFinish can fire a timeout after the
					// game has ended. The catch absorbs a timer that was never created.
					try {

						moveTimer.cancel();

						turnTimer.cancel();

					} catch (Exception e2) {
					}

					GameII.resultText.setText("");
					GameII.gameStatusText.setText("");
					// The end sound plays at 0.5 s and the dialog opens at 1.5 s, after the board
					// has shown the final piece.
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

							// updateStats(0) is called for every result, followed by 1 on a win or
							// 2 on a loss. These conditions read gameStarted and isMyTurn when the
							// dialog runs, 1.5 s after the move.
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
									
									// The four conditions cover every combination of the two
									// flags, so "WIN" is sent on every Back press while isMyTurn
									// is non-null.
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
					// Same end sequence for a winning line on an O move. Only the order of the two
					// timer cancellations differs.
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
			// Draw path: same shutdown as a win, but with no end sound and no stats update.
			try{
			GameII.quitting = false;
			((Activity) getContext()).stopService(new Intent(
					(Activity) getContext(), MyService.class));
			endState = 1;
			gameOver = true;
			gameStarted = false;

			GameII.resultText.setText("");
			GameII.gameStatusText.setText("");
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

}
