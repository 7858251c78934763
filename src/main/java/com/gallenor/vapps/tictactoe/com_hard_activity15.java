/*
 * Runs one tic-tac-toe game screen: onCreate binds the header, score and footer views, sizes the
 * text by the screen-size bucket, shows a banner through AdBannerHelper and starts a repeating
 * refresh on the main-thread handler. Every 30 seconds, if a connection was seen at startup, an
 * HtInfoLoader task fetches an XML document, stores the HTInfo text and link in infoText and
 * infoUrl, and puts the text in the footer TextView. Tapping the footer opens the stored link. The
 * back key and the back image both open the same quit dialog, whose Yes path calls
 * aiView.recordResult(2) and returns to Start.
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
import android.view.ViewGroup;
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

/**
 * The score and label TextViews are static, so code outside this activity can reach them; each
 * onCreate overwrites them with the views of the newest instance.
 */
public class com_hard_activity15 extends AppCompatActivity {
	public static TextView scoreOne;
	public static TextView scoreTwo;
	com_hard15 aiView;
	public static TextView headerLogo;
	public static TextView opponentLabel;
	public static TextView playerLabel;
	RelativeLayout headerLayout;
	RelativeLayout footerLayout;
	public static TextView totalText;
	public static TextView drawText;
	public static TextView totalValue;
	public static TextView drawValue;
	public static TextView myText;
	TextView adsText;
	ImageView backImage;
	/**
	 * Set once in onCreate by updateConnectionState and never refreshed, so the periodic task
	 * keeps the startup answer for the life of the activity.
	 */
	boolean connected = false;
	/**
	 * Written by HtInfoLoader on a background thread and read on the UI thread in onPostExecute
	 * and in the footer click listener.
	 */
	public String infoText = "";
	public String infoUrl = "";
	/**
	 * Created during field initialisation, which runs on the thread that builds the activity, so
	 * posted runnables run on the UI thread.
	 */
	Handler handler = new Handler();

	/**
	 * Reloads the info text every 30 seconds when a connection was detected.
	 */
	private final Runnable periodicRefresh = new Runnable() {
		// Reschedules itself after every run, whether or not it loaded anything. The chain is only
		// stopped by removeCallbacks in onDestroy.
		public void run() {
			try {
				if(connected){
					new HtInfoLoader(adsText, com_hard_activity15.this).execute();
				}
				handler.postDelayed(this, 30000);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	};

	// Check for Internet connectivity
	public void updateConnectionState(){
		// A null NetworkInfo (no active network) yields false, as does a network that is neither
		// connected nor connecting.
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo netInfo = cm.getActiveNetworkInfo();
		connected = netInfo != null && netInfo.isConnectedOrConnecting();
	}

	@Override
	public void onBackPressed() {
		// Created now but only played when a dialog button is pressed. Sounds.RELEASE is set as
		// its completion listener just before start.
		final MediaPlayer mp1 = MediaPlayer.create(getApplicationContext(), R.raw.click);
		final Dialog d = new Dialog(com_hard_activity15.this);
		// Not cancelable, so only the Yes and No buttons close the dialog.
		d.setCancelable(false);
		d.requestWindowFeature(Window.FEATURE_NO_TITLE);
		d.setContentView(R.layout.custom_dialog1);
		d.getWindow().setBackgroundDrawable(new ColorDrawable(0));
		// Masking screenLayout leaves only the size bucket (small, normal, large or xlarge). Any
		// other value matches none of the four checks below, and the layout's own text sizes stay.
		int screenSize = this.getResources().getConfiguration().screenLayout &
				Configuration.SCREENLAYOUT_SIZE_MASK;
		d.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		TextView txt_dialog = d.findViewById(R.id.txt_dia);
		txt_dialog.setText("Do you want to quit ?");
		final  TextView Yes = d.findViewById(R.id.btn_yes);
		Yes.setText("Yes");
		TextView no = d.findViewById(R.id.btn_no);
		no.setText("No");
		Typeface font1 = Typeface.createFromAsset(getAssets(), "fonts/ComicSansMS3.ttf");
		txt_dialog.setTypeface(font1);
		Yes.setTypeface(font1, Typeface.BOLD);
		no.setTypeface(font1, Typeface.BOLD);
		Yes.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Yes calls recordResult(2) on the game view before leaving, then opens Start and
				// finishes this activity, so pressing back from Start does not return here.
				aiView.recordResult(2);
				mp1.setOnCompletionListener(Sounds.RELEASE);
				mp1.start();
				d.dismiss();
				Intent intent = new Intent(getApplicationContext(),Start.class);
				startActivity(intent);
				finish();
			}
		});
		no.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				mp1.setOnCompletionListener(Sounds.RELEASE);
				mp1.start();
				// No only closes the dialog. The game stays as it was.
				d.cancel();
			}
		});
		if (screenSize == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
			txt_dialog.setTextSize(35);
			Yes.setTextSize(35);
			no.setTextSize(35);
		}
		if (screenSize == Configuration.SCREENLAYOUT_SIZE_LARGE) {
			txt_dialog.setTextSize(33);
			Yes.setTextSize(33);
			no.setTextSize(33);
		}
		if (screenSize == Configuration.SCREENLAYOUT_SIZE_NORMAL) {
			txt_dialog.setTextSize(20);
			Yes.setTextSize(20);
			no.setTextSize(20);
		}
		if (screenSize == Configuration.SCREENLAYOUT_SIZE_SMALL) {
			txt_dialog.setTextSize(15);
			Yes.setTextSize(15);
			no.setTextSize(15);
		}
		d.show();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.com_hard15);
		// aiView must be bound before any quit dialog can be shown, because both Yes handlers call
		// it.
		aiView = findViewById(R.id.AIView);
		updateConnectionState();
		headerLogo = findViewById(R.id.headerlogo);
		opponentLabel = findViewById( R.id.opponent);
		playerLabel = findViewById(R.id.player);
		myText = findViewById(R.id.mytext);
		scoreOne = findViewById(R.id.score1);
		scoreTwo = findViewById( R.id.score2);
		headerLayout = findViewById( R.id.header);
		footerLayout = findViewById(R.id.footer);
		totalText = findViewById(R.id.totaltext);
		drawText = findViewById(R.id.draetext);
		totalValue = findViewById(R.id.total);
		drawValue = findViewById(R.id.draw);
		adsText = findViewById(R.id.ads);
		backImage=findViewById(R.id.backimg);
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		int height = metrics.heightPixels;
		// Multiplying before dividing keeps the integer precision: a 1920-pixel-high display gives
		// 1920 * 8 = 15360, and 15360 / 100 = 153 pixels for the header.
		int headerHeight = height * 8 / 100;
		ViewGroup.LayoutParams headerLayoutParams = headerLayout.getLayoutParams();
		// Assigning to the existing params object changes the header height without a
		// setLayoutParams call, because the view has not been laid out yet.
		headerLayoutParams.height = headerHeight;

		AdView mAdView = findViewById(R.id.adView);
		// The connected flag and the screen height from above are passed so the helper can decide
		// how to fill the footer.
		AdBannerHelper.showBanner(getApplicationContext(),getString(R.string.admob_app_id), mAdView, footerLayout, connected, height);

		Typeface adsFont1 = Typeface.createFromAsset(getAssets(), "fonts/ComicSansMS3.ttf");
		myText.setTypeface(adsFont1, Typeface.BOLD);
		scoreOne.setTypeface(adsFont1);
		scoreTwo.setTypeface(adsFont1);
		opponentLabel.setTypeface(adsFont1);
		playerLabel.setTypeface(adsFont1);
		totalText.setTypeface(adsFont1);
		drawText.setTypeface(adsFont1);
		totalValue.setTypeface(adsFont1);
		drawValue.setTypeface(adsFont1);

		backImage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// Unlike onBackPressed, the click sound plays as soon as the image is tapped, and
				// the same player is started again by Yes or No.
				final MediaPlayer mp1 = MediaPlayer.create(getApplicationContext(), R.raw.click);
				mp1.start();

				final Dialog d = new Dialog(com_hard_activity15.this);
				d.setCancelable(false);
				d.requestWindowFeature(Window.FEATURE_NO_TITLE);
				d.setContentView(R.layout.custom_dialog1);
				d.getWindow().setBackgroundDrawable(new ColorDrawable(0));
				// Same bucket logic as in onBackPressed. The dialog code is a copy of it, so a
				// change to one should be made in the other.
				int screenSize = getResources().getConfiguration().screenLayout &
						Configuration.SCREENLAYOUT_SIZE_MASK;
				d.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
				TextView txt_dialog = d.findViewById(R.id.txt_dia);
				txt_dialog.setText("Do you want to quit ?");
				final TextView Yes = d.findViewById(R.id.btn_yes);
				Yes.setText("Yes");
				TextView no = d.findViewById(R.id.btn_no);
				no.setText("No");
				Typeface font1 = Typeface.createFromAsset(getAssets(), "fonts/ComicSansMS3.ttf");
				txt_dialog.setTypeface(font1);
				Yes.setTypeface(font1, Typeface.BOLD);
				no.setTypeface(font1, Typeface.BOLD);
				Yes.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						aiView.recordResult(2);
						mp1.setOnCompletionListener(Sounds.RELEASE);
						mp1.start();
						d.dismiss();
						Intent intent = new Intent(getApplicationContext(), Start.class);
						startActivity(intent);
						finish();
					}
				});
				no.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						mp1.setOnCompletionListener(Sounds.RELEASE);
						mp1.start();
						d.cancel();
					}
				});
				if (screenSize == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
					txt_dialog.setTextSize(35);
					Yes.setTextSize(35);
					no.setTextSize(35);
				}
				if (screenSize == Configuration.SCREENLAYOUT_SIZE_LARGE) {
					txt_dialog.setTextSize(33);
					Yes.setTextSize(33);
					no.setTextSize(33);
				}
				if (screenSize == Configuration.SCREENLAYOUT_SIZE_NORMAL) {
					txt_dialog.setTextSize(20);
					Yes.setTextSize(20);
					no.setTextSize(20);
				}
				if (screenSize == Configuration.SCREENLAYOUT_SIZE_SMALL) {
					txt_dialog.setTextSize(15);
					Yes.setTextSize(15);
					no.setTextSize(15);
				}

				d.show();

			}
		});
		// The footer info text uses smaller sizes than the other labels in every bucket, for
		// example 13 against 20 on a normal screen.
		int screenSize = this.getResources().getConfiguration().screenLayout &
				Configuration.SCREENLAYOUT_SIZE_MASK;
		if (screenSize == Configuration.SCREENLAYOUT_SIZE_XLARGE) {

			headerLogo.setTextSize(35);
			opponentLabel.setTextSize(35);
			playerLabel.setTextSize(35);
			myText.setTextSize(35);
			scoreOne.setTextSize(35);
			scoreTwo.setTextSize(35);
			totalText.setTextSize(35);
			drawText.setTextSize(35);
			totalValue.setTextSize(35);
			drawValue.setTextSize(35);
			adsText.setTextSize(22);
		}
		if (screenSize == Configuration.SCREENLAYOUT_SIZE_LARGE) {

			headerLogo.setTextSize(33);
			opponentLabel.setTextSize(33);
			playerLabel.setTextSize(33);
			myText.setTextSize(33);
			scoreOne.setTextSize(33);
			scoreTwo.setTextSize(33);
			totalText.setTextSize(33);
			drawText.setTextSize(33);
			totalValue.setTextSize(33);
			drawValue.setTextSize(33);
			adsText.setTextSize(19);
		}
		if (screenSize == Configuration.SCREENLAYOUT_SIZE_NORMAL) {

			headerLogo.setTextSize(20);
			opponentLabel.setTextSize(20);
			playerLabel.setTextSize(20);
			myText.setTextSize(20);
			scoreOne.setTextSize(20);
			scoreTwo.setTextSize(20);
			totalText.setTextSize(20);
			drawText.setTextSize(20);
			totalValue.setTextSize(20);
			drawValue.setTextSize(20);
			adsText.setTextSize(13);
		}
		if (screenSize == Configuration.SCREENLAYOUT_SIZE_SMALL) {

			headerLogo.setTextSize(15);
			opponentLabel.setTextSize(15);
			playerLabel.setTextSize(15);
			myText.setTextSize(15);
			scoreOne.setTextSize(15);
			scoreTwo.setTextSize(15);
			totalText.setTextSize(15);
			drawText.setTextSize(15);
			totalValue.setTextSize(15);
			drawValue.setTextSize(15);
			adsText.setTextSize(9);
		}
		footerLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Before the first successful load infoUrl is empty, so tapping the footer does
				// nothing until a link has arrived.
				if (infoUrl != null && !infoUrl.isEmpty()) {
					Uri webLink = Uri.parse(infoUrl);
					Intent intent = new Intent(Intent.ACTION_VIEW, webLink);
					startActivity(intent);
				}
			}
		});
		/* Informations Loading... */
		handler.post(periodicRefresh);
	}

	@Override
	protected void onDestroy() {
		// Without this the runnable would keep rescheduling itself and starting network tasks
		// after the activity is gone.
		handler.removeCallbacks(periodicRefresh);
		super.onDestroy();
	}

    /*
     * Used for loading the info Text from the server
	 * Context is used to reach the ads TextView of the activity.
     */
	public class HtInfoLoader extends AsyncTask<String, Void, String> {
		/**
		 * Expected to be the enclosing com_hard_activity15, because onPostExecute casts it to that
		 * type.
		 */
		Context context;

		public HtInfoLoader(TextView adsText, Context con) {
			this.context = con;
			// the TextView argument is not used
		}

		@Override
		protected String doInBackground(String... params) {

			try {
				// Math.random() * 2 appends a random double in the range 0 to 2 to the configured
				// base string, so consecutive requests use different URLs.
				URL xmlUrl = new URL(ApiKeys.adKey + Math.random() * 2);
				XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
				factory.setNamespaceAware(false);
				XmlPullParser xpp = factory.newPullParser();
				// openStream returns null on any connection error, and parsing is skipped.
				// infoText and infoUrl then keep their earlier values.
				InputStream inputStream = openStream(xmlUrl);
				if (inputStream != null) {
					try {
					xpp.setInput(inputStream, "UTF-8");
					int eventType = xpp.getEventType();
					while (eventType != XmlPullParser.END_DOCUMENT) {
						if (eventType == XmlPullParser.START_TAG) {
							// Attribute 0 is taken as the text and attribute 1 as the link, by
							// position rather than by name. When several HTInfo tags appear, the
							// last one wins.
							if (xpp.getName().equalsIgnoreCase("HTInfo")) {
								infoText = xpp.getAttributeValue(0);// info text
								infoUrl = xpp.getAttributeValue(1);// info link
							}
						} else if (eventType == XmlPullParser.END_TAG) {
							if (xpp.getName().equalsIgnoreCase("HTInfo")) {

							}
						}
						eventType = xpp.next();
					}
					} finally {
						// The stream is closed even if the parser throws partway through the
						// document.
						inputStream.close();
					}
				}
			} catch (MalformedURLException e) {
				e.printStackTrace();
			} catch (XmlPullParserException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
			// The task always returns null. The result reaches the UI only through the shared
			// infoText field.
			return null;
		}

		public InputStream openStream(URL x) {
			InputStream urlStream;

			try {
				URLConnection connection = x.openConnection();
				// The connect timeout is 5 seconds and the read timeout 4 seconds, so a slow
				// server ends this task well within the 30-second refresh period.
				connection.setConnectTimeout(5000);
				connection.setReadTimeout(4000);

				urlStream = connection.getInputStream();
			} catch (IOException e) {
				return null;
			}

			return urlStream;
		}

		@Override
		protected void onPostExecute(String s) {
			((com_hard_activity15) context).adsText.setText(infoText);
			super.onPostExecute(s);
		}
	}
}
