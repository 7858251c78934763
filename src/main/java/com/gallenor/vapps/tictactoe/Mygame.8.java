package com.gallenor.vapps.tictactoe;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;
import java.util.concurrent.TimeUnit;

/**
 * This game view drives the networked turn flow: it reads turn messages, runs the move clock and
 * shows the end and stats dialogs.
 */
public class Mygame extends View {

	/**
	 * This flag is static, so it is shared by every instance. A null value makes the turn handling
	 * below throw.
	 */
	public static Boolean isMyTurn;
	boolean oTurn = true;
	public boolean gameOver, hasWinner, connected;

	public static String localName;
	public static int endState;
	/**
	 * This flag is static and shared across instances. The time-up handlers clear it when a game
	 * ends.
	 */
	static public boolean gameStarted = false;
	CountDownTimer blinkTimer, waitTimer, moveTimer;
	Paint paint;
	int lossCount, opponentWinPercent, turnCount;
	/**
	 * These sounds are final, so each is set once per instance and replayed with start().
	 */
	final MediaPlayer clickSound, connectSound;

	public String message2;
	String hostAddress, message, sessionId, hostPort, lastMove, chatText;

	final Handler handler;
	final Dialog waitDialog, resultDialog;

	/**
	 * Sends the line "WIN" to the peer when the move timer runs out. Returns false only if writing
	 * or flushing throws.
	 */
	class SendWinTask extends AsyncTask<String, Void, Boolean> {
		@Override
		protected Boolean doInBackground(String... nul) {

			try {
				writer.println("WIN");
				writer.flush();
				return true;
			} catch (Exception ex) {
				ex.printStackTrace();
			}
			return false;
		}

	}

	/**
	 * Reads a single line from the peer off the UI thread. The result is handled on the UI thread
	 * in onPostExecute.
	 */
	class ReadLineTask extends AsyncTask<Void, Void, String> {
		@Override
		protected String doInBackground(Void... nul) {

			try {
				return reader.readLine();

			} catch (Exception ex) {
				ex.printStackTrace();
			}

			return null;
		}

		@Override
		protected void onPostExecute(String message) {
			// A null line means end of stream or a read failure. Nothing is updated and the wait
			// timer keeps running.
			if (message == null)

				return;
			// Any non-null line stops the wait timer, even one that matches neither turn message.
			waitTimer.cancel();
			if (message.equals("XTURN")) {
				try {
					// isMyTurn is a Boolean object, so a null value throws on unboxing. The empty
					// catch below then skips this whole branch, including both delayed runnables.
					if (!gameStarted && !isMyTurn) {
						GameII.gameStatusText.setTextColor(Color
								.parseColor("#2b65d0"));
						GameII.gameStatusText
								.setText(Mygame.this.message + " turn (" + localName + "'s)");

					}
					// After 3 seconds the wait dialog closes, the connect sound plays and a fresh
					// move clock starts. moveTimer is replaced without cancelling any earlier one.
					handler.postDelayed(new Runnable() {
						@Override
						public void run() {

							waitDialog.dismiss();
							connectSound.start();

							// This is a 30 second move clock with 1 second ticks. The seconds left
							// within the current minute are shown as two digits. Example: 9400 ms
							// left gives 9 - 0 = 9, shown as "09". With 30 s at most, the minute
							// part is always 0.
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

								// When the clock runs out, the local side claims the win: it sends
								// WIN, stops MyService and sets endState to 1. It also clears the
								// turn and clock labels before showing the time-up dialog.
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

													// gameStarted is cleared here, before the message is
													// chosen below, so the message depends only on
													// isMyTurn.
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

													dialog.setContentView((int) (R.layout.custom_dialog5));

													dialog.getWindow()
															.setBackgroundDrawable(
																	new ColorDrawable(
																			android.graphics.Color.TRANSPARENT));
													// Only the size bits of screenLayout are kept. Sizes
													// outside the four tiers below leave the layout's
													// own text size.
													int screenSize = getResources()
															.getConfiguration().screenLayout
															& Configuration.SCREENLAYOUT_SIZE_MASK;

													dialog.getWindow()
															.setLayout(
																	ViewGroup.LayoutParams.MATCH_PARENT,
																	ViewGroup.LayoutParams.WRAP_CONTENT);

													TextView ol = (TextView) dialog
															.findViewById((int) (R.id.txt_dia1));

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
															.findViewById((int) (R.id.txt_dia));

													ne.setText("Back");

													Typeface typeface = Typeface
															.createFromAsset(
																	((Activity) getContext()).getAssets(),
																	"fonts/ComicSansMS3.ttf");

													ol.setTypeface(typeface);
													ne.setTypeface(typeface,
															Typeface.BOLD);

													// Back leaves the game for Statics and finishes this
													// activity, so the player cannot return to the ended
													// board.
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
					// This runs right away, not after the 3 second delay, and only the XTURN
					// branch sends it.
					new MoveSender().execute();

					// This is posted with the same 3 second delay, after the clock runnable. It
					// builds the You-versus-opponent stats dialog from saved and received figures.
					handler.postDelayed(new Runnable() {
						@Override
						public void run() {
							SharedPreferences preferences = ((Activity) getContext())
									.getSharedPreferences("TICTACTOEPrefFile", 0);

							// Local totals come from the private preferences file. Missing keys
							// count as 0.
							int games = preferences.getInt("total", 0);
							int wins = preferences.getInt("win", 0);

							// Guarding against zero games avoids an ArithmeticException. Despite
							// its name, lossCount ends up holding the local win percentage.
							// Integer division truncates, so 7 wins in 9 games shows 77.
							if (games == 0) {

								lossCount = 0;

							} else {

								lossCount = (wins * 100) / games;
							}

							// To calculate the percentage of the opponent
							if (Integer.parseInt(hostAddress) == 0) {
								opponentWinPercent = 0;
							} else {
								opponentWinPercent = (Integer.parseInt(sessionId) * 100)
										/ Integer.parseInt(hostAddress);
							}

							// The no-title feature has to be requested before setContentView;
							// requesting it after content is set throws.
							resultDialog.setCancelable(false);

							// to remove title
							resultDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

							resultDialog
									.setContentView((int) (R.layout.custom_dialog9));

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
									.findViewById((int) (R.id.t1name));// Your
																		// name
							n1.setText("You");
							TextView gt1 = (TextView) resultDialog
									.findViewById((int) (R.id.games1));// games
							gt1.setText("Games:");
							TextView g1 = (TextView) resultDialog
									.findViewById((int) (R.id.games1_total));// total
																				// game
																				// stats
							String ja = String.valueOf(games) + ",";
							g1.setText(ja);
							TextView wt1 = (TextView) resultDialog
									.findViewById((int) (R.id.wins1));// wins
							wt1.setText("Wins:");

							TextView w1 = (TextView) resultDialog
									.findViewById((int) (R.id.wins1_total));// total
																			// wins
																			// stats
							String ja2 = String.valueOf(wins) + ",";
							w1.setText(ja2);
							TextView vs = (TextView) resultDialog
									.findViewById((int) (R.id.vs));// vs
							vs.setText("Vs");
							TextView gt2 = (TextView) resultDialog
									.findViewById((int) (R.id.games2));// games
							gt2.setText("Games:");
							TextView g2 = (TextView) resultDialog
									.findViewById((int) (R.id.games2_total));// total
																				// game
																				// stats
							String ja3 = hostAddress + ",";
							g2.setText(ja3);
							TextView wt2 = (TextView) resultDialog
									.findViewById((int) (R.id.wins2));// wins
							wt2.setText("Wins:");
							TextView w2 = (TextView) resultDialog
									.findViewById((int) (R.id.wins2_total));// total
																			// wins
																			// stats
							String ja4 = sessionId + ",";
							w2.setText(ja4);
							TextView n2 = (TextView) resultDialog
									.findViewById((int) (R.id.t2name));// opponent's
																		// name
							n2.setText(Mygame.this.message);

							TextView ok = (TextView) resultDialog
									.findViewById((int) (R.id.ok));
							ok.setText("Ok");

							TextView p = (TextView) resultDialog
									.findViewById((int) (R.id.percentage));
							// The percentage is shown in parentheses, for example "(77%)".
							String ja5 = "(" + lossCount + "%)";
							p.setText(ja5);

							TextView p1 = (TextView) resultDialog
									.findViewById((int) (R.id.percentage1));
							String ja6 = "(" + opponentWinPercent + "%)";
							p1.setText(ja6);

							final TextView time = (TextView) resultDialog
									.findViewById((int) (R.id.time));

							// This 5 second countdown shows "(04)" down to "(00)" and then closes
							// the stats dialog. It starts only after the dialog is shown.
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

							// Ok closes the dialog early; blinkTimer is not cancelled here.
							ok.setOnClickListener(new View.OnClickListener() {
								public void onClick(View view) {

									resultDialog.dismiss();

								}
							});

							// In each screen tier the names, "Vs" and "Ok" are set larger than the
							// figures: 35/33, 33/30, 20/18 and 15/13. The values are scaled
							// pixels.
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

							// The dialog is shown before the countdown starts, so the first tick
							// lands on a visible view.
							resultDialog.show();
							blinkTimer.start();
						}

					}, 3000);
				} catch (Exception ex) {
				}
			} else if (message.equals("OTURN")) {

				try {
					// In the OTURN branch the status line is set only when the game has not
					// started and it is the local turn. The XTURN branch sets it in the opposite
					// turn case.
					if (!gameStarted && isMyTurn) {
						GameII.gameStatusText.setTextColor(Color
								.parseColor("#2b65d0"));
						GameII.gameStatusText.setText("Your turn ("
								+ localName + "'s)");

					}
					// This mirrors the XTURN branch, but no MoveSender is executed here.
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

													dialog.setContentView((int) (R.layout.custom_dialog5));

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
															.findViewById((int) (R.id.txt_dia1));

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
															.findViewById((int) (R.id.txt_dia));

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

					handler.postDelayed(new Runnable() {
						@Override
						public void run() {
							SharedPreferences preferences = ((Activity) getContext())
									.getSharedPreferences("TICTACTOEPrefFile", 0);

							int games = preferences.getInt("total", 0);
							int wins = preferences.getInt("win", 0);

							if (games == 0) {

								lossCount = 0;

							} else {

								lossCount = (wins * 100) / games;

							}

							// To calculate the percentage of the opponent
							if (Integer.parseInt(hostPort) == 0) {
								opponentWinPercent = 0;
							} else {
								opponentWinPercent = (Integer
										.parseInt(lastMove) * 100)
										/ Integer.parseInt(hostPort);
							}

							resultDialog.setCancelable(false);

							// to remove title
							resultDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

							resultDialog.setContentView((int) (R.layout.custom_dialog9));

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
									.findViewById((int) (R.id.t1name));// Your
																		// name
							n1.setText("You");
							TextView gt1 = (TextView) resultDialog
									.findViewById((int) (R.id.games1));// games
							gt1.setText("Games:");

							TextView g1 = (TextView) resultDialog
									.findViewById((int) (R.id.games1_total));// total
																				// game
																				// stats
							String ja = String.valueOf(games) + ",";
							g1.setText(ja);
							TextView wt1 = (TextView) resultDialog
									.findViewById((int) (R.id.wins1));// wins
							wt1.setText("Wins:");

							TextView w1 = (TextView) resultDialog
									.findViewById((int) (R.id.wins1_total));// total
																			// wins
																			// stats
							String ja2 = String.valueOf(wins) + ",";
							w1.setText(ja2);
							TextView vs = (TextView) resultDialog
									.findViewById((int) (R.id.vs));// vs
							vs.setText("Vs");
							TextView gt2 = (TextView) resultDialog
									.findViewById((int) (R.id.games2));// games
							gt2.setText("Games:");
							TextView g2 = (TextView) resultDialog
									.findViewById((int) (R.id.games2_total));// total
																				// game
																				// stats
							String ja3 = hostPort + ",";
							g2.setText(ja3);
							TextView wt2 = (TextView) resultDialog
									.findViewById((int) (R.id.wins2));// wins
							wt2.setText("Wins:");
							TextView w2 = (TextView) resultDialog
									.findViewById((int) (R.id.wins2_total));// total
																			// wins
																			// stats
							String ja4 = lastMove + ",";
							w2.setText(ja4);
							TextView n2 = (TextView) resultDialog
									.findViewById((int) (R.id.t2name));// opponent's
																		// name
							n2.setText(chatText);

							TextView ok = (TextView) resultDialog
									.findViewById((int) (R.id.ok));
							ok.setText("Ok");

							TextView p = (TextView) resultDialog
									.findViewById((int) (R.id.percentage));
							String ja5 = "(" + lossCount + "%)";
							p.setText(ja5);

							TextView p1 = (TextView) resultDialog
									.findViewById((int) (R.id.percentage1));
							String ja6 = "(" + opponentWinPercent + "%)";
							p1.setText(ja6);

							final TextView time = (TextView) resultDialog
									.findViewById((int) (R.id.time));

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
			// The superclass call comes last, after both message branches have posted their
			// delayed work.
			super.onPostExecute(message);
		}
	}

}
