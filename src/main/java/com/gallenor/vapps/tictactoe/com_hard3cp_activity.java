/*
 * Runs the game screen for the view with id AIView, sizes its header and score labels by screen
 * size, and shows the same quit confirmation from both the back key and the back image. onCreate
 * checks connectivity once, sets up the views and starts refreshRunnable on the main-thread
 * handler. Every 30 seconds, if a connection was found, refreshRunnable starts an InfoFetchTask.
 * The task parses a remote XML document off the main thread into infoText and infoUrl, then copies
 * infoText into the footer text. A footer tap opens infoUrl when it is not empty, and onDestroy
 * stops the loop.
 */
package com.gallenor.vapps.tictactoe;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class com_hard3cp_activity extends AppCompatActivity {
	/**
	 * Written only by updateConnectionState. onCreate reads it for the banner and every refresh
	 * tick reads it, so it reflects the network state when the activity was created.
	 */
	boolean connected = false;
	com_hard3cp aiView;
	/**
	 * These are static and assigned in onCreate, so they hold the views of whichever instance of
	 * this activity was created last.
	 */
	public static TextView trackTurnText, totalText, drawText, countText, count1Text, opponentLabel, playerLabel, headerLogo,
			totalScore, drawScore;
	RelativeLayout headerLayout, footerLayout;
	ImageView backImage;
	TextView adsText;
	/**
	 * Filled by InfoFetchTask from a parsed HTInfo tag. While infoUrl stays empty, a footer tap
	 * does nothing.
	 */
	public String infoText = "";
	public String infoUrl = "";

	/**
	 * A null active network means no network, which also gives false. Connecting counts as
	 * connected.
	 */
	public void updateConnectionState() {

		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo netInfo = cm.getActiveNetworkInfo();

		if (netInfo != null && netInfo.isConnectedOrConnecting()) {

			connected = true;
		} else {
			connected = false;
		}

	}

	@Override
	public void onBackPressed() {

		// One click player per dialog, shared by both button handlers.
		final MediaPlayer bpsound = MediaPlayer.create(getApplicationContext(),
				R.raw.click);

		final Dialog dialog = new Dialog(com_hard3cp_activity.this);

		// Not cancelable, so touching outside the dialog or pressing back does not close it. Only
		// the two buttons do.
		dialog.setCancelable(false);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.custom_dialog1);
		// Color 0 is fully transparent, so only the content of custom_dialog1 is drawn.
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
		// The masked size is checked against four size buckets below. Any other value keeps the
		// layout's own text sizes.
		int screenSize = getResources().getConfiguration().screenLayout
				& Configuration.SCREENLAYOUT_SIZE_MASK;
		dialog.getWindow().setLayout(LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT);
		TextView text2 = (TextView) dialog.findViewById(R.id.txt_dia);
		text2.setText("Do you want to quit ?");
		TextView btn_m = (TextView) dialog.findViewById(R.id.btn_yes);
		btn_m.setText("Yes");

		TextView btn_1m = (TextView) dialog.findViewById(R.id.btn_no);
		btn_1m.setText("No");

		Typeface tf2 = Typeface.createFromAsset(getAssets(),
				"fonts/ComicSansMS3.ttf");
		text2.setTypeface(tf2);
		btn_m.setTypeface(tf2, Typeface.BOLD);
		btn_1m.setTypeface(tf2, Typeface.BOLD);

		btn_m.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// The game view records result 2 before this screen is left. Start is then
				// launched and this activity finishes, so back does not return to it.
				aiView.recordResult(2);
				bpsound.start();
				bpsound.setOnCompletionListener(Sounds.RELEASE);
				dialog.dismiss();

				Intent i = new Intent(getApplicationContext(), Start.class);
				startActivity(i);
				finish();

			}

		});

		btn_1m.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				bpsound.start();
				bpsound.setOnCompletionListener(Sounds.RELEASE);

				// Closes only the dialog, and the game keeps its state.
				dialog.cancel();

			}

		});

		if (screenSize == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
			text2.setTextSize(35);
			btn_m.setTextSize(35);
			btn_1m.setTextSize(35);

		}

		if (screenSize == Configuration.SCREENLAYOUT_SIZE_LARGE) {
			text2.setTextSize(33);
			btn_m.setTextSize(33);
			btn_1m.setTextSize(33);

		}
		if (screenSize == Configuration.SCREENLAYOUT_SIZE_NORMAL) {
			text2.setTextSize(20);
			btn_m.setTextSize(20);
			btn_1m.setTextSize(20);

		}
		if (screenSize == Configuration.SCREENLAYOUT_SIZE_SMALL) {
			text2.setTextSize(15);
			btn_m.setTextSize(15);
			btn_1m.setTextSize(15);

		}

		dialog.show();

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Must come before the findViewById calls, which return views from this layout.
		setContentView(R.layout.activity_com_hard3cp_activity);
		updateConnectionState();
		aiView = (com_hard3cp) findViewById(R.id.AIView);

		trackTurnText = (TextView) findViewById(R.id.trackturn);
		countText = (TextView) findViewById(R.id.cnt);
		count1Text = (TextView) findViewById(R.id.cnt1);
		opponentLabel = (TextView) findViewById(R.id.opponent);
		playerLabel = (TextView) findViewById(R.id.player);
		headerLogo = (TextView) findViewById(R.id.headerlogo);
		headerLayout = (RelativeLayout) findViewById(R.id.header);
		footerLayout = (RelativeLayout) findViewById(R.id.footer);
		totalText = (TextView) findViewById(R.id.totaltext);
		drawText = (TextView) findViewById(R.id.draetext);
		totalScore = (TextView) findViewById(R.id.total);
		drawScore = (TextView) findViewById(R.id.draw);
		adsText = (TextView) findViewById(R.id.ads);
		backImage = (ImageView) findViewById(R.id.backimg);
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);

		// For example, heightPixels 1920 gives 1920 * 8 / 100 = 153 px with integer division.
		int ht = dm.heightPixels;
		// header takes 8% of the screen height
		int hd = ht * 8 / 100;
		headerLayout.getLayoutParams().height = hd;

		AdView adView = (AdView) findViewById(R.id.adView);
		// Gets the connection flag taken above and the full screen height.
		AdBannerHelper.showBanner(getApplicationContext(),
				getString(R.string.admob_app_id), adView, footerLayout,
				connected, ht);
		Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/ComicSansMS3.ttf");
		trackTurnText.setTypeface(tf, Typeface.BOLD);
		countText.setTypeface(tf);
		count1Text.setTypeface(tf);
		opponentLabel.setTypeface(tf);
		playerLabel.setTypeface(tf);
		totalText.setTypeface(tf);
		drawText.setTypeface(tf);
		totalScore.setTypeface(tf);
		drawScore.setTypeface(tf);
		// Shows the same quit dialog as onBackPressed, but plays the click sound once when the
		// dialog opens as well.
		backImage.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				final MediaPlayer bpsound = MediaPlayer.create(
						getApplicationContext(), R.raw.click);

				bpsound.start();
				final Dialog dialog = new Dialog(com_hard3cp_activity.this);

				dialog.setCancelable(false);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog1);
				dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
				int screenSize = getResources().getConfiguration().screenLayout
						& Configuration.SCREENLAYOUT_SIZE_MASK;
				dialog.getWindow().setLayout(LayoutParams.MATCH_PARENT,
						LayoutParams.WRAP_CONTENT);
				TextView text2 = (TextView) dialog.findViewById(R.id.txt_dia);
				text2.setText("Do you want to quit ?");
				TextView btn_m = (TextView) dialog.findViewById(R.id.btn_yes);
				btn_m.setText("Yes");

				TextView btn_1m = (TextView) dialog.findViewById(R.id.btn_no);
				btn_1m.setText("No");

				Typeface tf2 = Typeface.createFromAsset(getAssets(),
						"fonts/ComicSansMS3.ttf");
				text2.setTypeface(tf2);
				btn_m.setTypeface(tf2, Typeface.BOLD);
				btn_1m.setTypeface(tf2, Typeface.BOLD);

				btn_m.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View arg0) {
						// Same exit path as the back key: record result 2, then go to Start and
						// finish.
						aiView.recordResult(2);
						bpsound.start();
						bpsound.setOnCompletionListener(Sounds.RELEASE);
						dialog.dismiss();

						Intent i = new Intent(getApplicationContext(),
								Start.class);
						startActivity(i);
						finish();

					}

				});

				btn_1m.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View arg0) {
						bpsound.start();
						bpsound.setOnCompletionListener(Sounds.RELEASE);

						dialog.cancel();

					}

				});

				if (screenSize == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
					text2.setTextSize(35);
					btn_m.setTextSize(35);
					btn_1m.setTextSize(35);

				}

				if (screenSize == Configuration.SCREENLAYOUT_SIZE_LARGE) {
					text2.setTextSize(33);
					btn_m.setTextSize(33);
					btn_1m.setTextSize(33);

				}
				if (screenSize == Configuration.SCREENLAYOUT_SIZE_NORMAL) {
					text2.setTextSize(20);
					btn_m.setTextSize(20);
					btn_1m.setTextSize(20);

				}
				if (screenSize == Configuration.SCREENLAYOUT_SIZE_SMALL) {
					text2.setTextSize(15);
					btn_m.setTextSize(15);
					btn_1m.setTextSize(15);

				}

				dialog.show();
			}
		});
		// Each bucket uses one size for all score and label text and a smaller size for the footer
		// text, for example 20 and 13 on normal screens.
		int screenSize = getResources().getConfiguration().screenLayout
				& Configuration.SCREENLAYOUT_SIZE_MASK;

		if (screenSize == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
			trackTurnText.setTextSize(35);
			opponentLabel.setTextSize(35);
			playerLabel.setTextSize(35);
			countText.setTextSize(35);
			count1Text.setTextSize(35);
			headerLogo.setTextSize(35);
			totalText.setTextSize(35);
			drawText.setTextSize(35);
			totalScore.setTextSize(35);
			drawScore.setTextSize(35);
			adsText.setTextSize(22);

		}
		if (screenSize == Configuration.SCREENLAYOUT_SIZE_LARGE) {
			trackTurnText.setTextSize(33);
			opponentLabel.setTextSize(33);
			playerLabel.setTextSize(33);
			countText.setTextSize(33);
			count1Text.setTextSize(33);
			headerLogo.setTextSize(33);
			totalText.setTextSize(33);
			drawText.setTextSize(33);
			totalScore.setTextSize(33);
			drawScore.setTextSize(33);
			adsText.setTextSize(19);

		}
		if (screenSize == Configuration.SCREENLAYOUT_SIZE_NORMAL) {
			trackTurnText.setTextSize(20);

			opponentLabel.setTextSize(20);
			playerLabel.setTextSize(20);
			countText.setTextSize(20);
			count1Text.setTextSize(20);
			headerLogo.setTextSize(20);
			totalText.setTextSize(20);
			drawText.setTextSize(20);
			totalScore.setTextSize(20);
			drawScore.setTextSize(20);
			adsText.setTextSize(13);

		}
		if (screenSize == Configuration.SCREENLAYOUT_SIZE_SMALL) {
			trackTurnText.setTextSize(15);
			opponentLabel.setTextSize(15);
			playerLabel.setTextSize(15);
			countText.setTextSize(15);
			count1Text.setTextSize(15);
			headerLogo.setTextSize(15);
			totalText.setTextSize(15);
			drawText.setTextSize(15);
			totalScore.setTextSize(15);
			drawScore.setTextSize(15);
			adsText.setTextSize(9);

		}
		// Before the first fetch ends, or if it fails, infoUrl is still empty and the tap is
		// ignored.
		footerLayout.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (infoUrl != null && infoUrl.length() > 0) {
					Uri uri = Uri.parse(infoUrl);
					Intent intent = new Intent(Intent.ACTION_VIEW, uri);
					startActivity(intent);
				}
			}
		});

		// Posted, not run now, so the first fetch starts after onCreate returns.
		handler.post(refreshRunnable);
	}

	/**
	 * Fetches and parses remotely. It puts its results straight into the outer activity's fields
	 * rather than returning them.
	 */
	public class InfoFetchTask extends AsyncTask<String, Void, String> {
		Context context;

		public InfoFetchTask(TextView textView, Context context) {
			this.context = context;
		}

		@Override
		protected String doInBackground(String... params) {

			InputStream in_s = null;
			try {
				// The URL is ApiKeys.adKey followed by a random double in [0, 2) as text, so the
				// address changes on each call.
				URL url = new URL(ApiKeys.adKey +Math.random()*2);
				XmlPullParserFactory pullParserFactory;
				pullParserFactory = XmlPullParserFactory.newInstance();

				pullParserFactory.setNamespaceAware(false);
				XmlPullParser parser = pullParserFactory.newPullParser();
				// A null stream means the connection failed. Parsing is skipped, and infoText and
				// infoUrl keep their earlier values.
				in_s = openStream(url);
				if (in_s != null) {
					parser.setInput(in_s, "UTF-8");
					int parserEvent = parser.getEventType();
					// Walks the parse events until the end of the document. Each HTInfo start tag
					// overwrites both fields, so the last such tag wins.
					while (parserEvent != XmlPullParser.END_DOCUMENT) {
						switch (parserEvent) {
						case XmlPullParser.START_DOCUMENT:
							break;
						case XmlPullParser.START_TAG:
							if (parser.getName().equalsIgnoreCase("HTInfo")) {

								// Attributes are taken by position, not by name: index 0 becomes
								// the footer text and index 1 becomes the link.
								infoText = parser.getAttributeValue(0);

								infoUrl = parser.getAttributeValue(1);

							}
							break;
						case XmlPullParser.END_TAG:
							if (parser.getName().equalsIgnoreCase("HTInfo")) {

							}
							break;
						default:
							break;
						}
						parserEvent = parser.next();
					}
				}
			} catch (MalformedURLException e) {
				e.printStackTrace();
			} catch (XmlPullParserException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			} finally {
				// Closes the stream on success and on every caught failure.
				if (in_s != null) {
					try {
						in_s.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}

			// Always null. Callers see the results through infoText and infoUrl instead.
			return null;
		}

		/**
		 * Waits at most 5000 ms to connect and 4000 ms per read. Any IOException, timeouts
		 * included, gives null instead of an exception.
		 */
		public InputStream openStream(URL url) {

			try {
				URLConnection conn = url.openConnection();
				conn.setConnectTimeout(5000);
				conn.setReadTimeout(4000);
				return conn.getInputStream();
			} catch (IOException e) {
				return null;
			}

		}

		@Override
		protected void onPostExecute(String result) {

			((com_hard3cp_activity) context).adsText.setText(infoText);

			super.onPostExecute(result);
		}

	}

	/**
	 * Created while the activity is being constructed, so it posts to the thread that builds the
	 * activity.
	 */
	Handler handler = new Handler();
	// reloads the footer info every 30 seconds while a connection was found
	private final Runnable refreshRunnable = new Runnable() {

		@Override
		public void run() {
			try {

				if (connected) {
					// A new task is made each tick because an AsyncTask instance can be executed
					// only once.
					new InfoFetchTask(adsText, com_hard3cp_activity.this)
							.execute();
				}

				// Rescheduled even when not connected, so the loop keeps running until onDestroy
				// removes it.
				handler.postDelayed(this, 30000);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	};

	@Override
	protected void onDestroy() {
		// Removes any pending tick, so no fetch is started after the activity is gone.
		handler.removeCallbacks(refreshRunnable);
		super.onDestroy();
	}
}
