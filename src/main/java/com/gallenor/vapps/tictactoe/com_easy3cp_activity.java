/*
 * Runs a single-player board screen that hosts the com_easy3cp view, sizes header text by
 * screen-size bucket and shows a banner through AdBannerHelper. onCreate binds the views, stores
 * many of them in static fields, wires a quit dialog to the back image (the back key builds the
 * same dialog), and posts refreshTask. refreshTask runs every 30 seconds; while connected it
 * starts an InfoFetchTask, which reads an XML feed and fills infoText and infoUrl. onPostExecute
 * shows infoText in the footer, and a footer tap opens infoUrl. onDestroy removes refreshTask from
 * the handler, which ends the repeating cycle.
 */
package com.gallenor.vapps.tictactoe;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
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

import com.google.android.gms.ads.AdView;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class com_easy3cp_activity extends androidx.appcompat.app.AppCompatActivity {
	/**
	 * The game view found by id AIView; both quit paths call recordResult(2) on it before leaving
	 * the screen.
	 */
	com_easy3cp aiView;
	ImageView backImage;
	RelativeLayout headerLayout;
	RelativeLayout footerLayout;
	TextView adsText;
	/**
	 * Set only by updateNetworkState, which onCreate calls once, so refreshTask and the banner
	 * both see the state from launch.
	 */
	boolean connected = false;
	/**
	 * Filled by InfoFetchTask from the first attribute of an HTInfo tag; shown in adsText after
	 * each fetch.
	 */
	public String infoText="";
	/**
	 * Second attribute of the same HTInfo tag; while it stays empty, footer taps do nothing.
	 */
	public String infoUrl="";
	/**
	 * Created during field initialisation, so it posts to the thread that builds the activity, and
	 * refreshTask runs there.
	 */
	Handler handler = new Handler();


	/**
	 * These static fields are reassigned in every onCreate and keep pointing at the most recently
	 * created screen's views.
	 */
	public static TextView opponentLabel;
	public static TextView playerLabel;
	public static TextView countLabel;
	public static TextView countLabel1;
	public static TextView headerLogo;
	public static TextView totalLabel;
	public static TextView drawLabel;
	public static TextView trackTurn;
	public static TextView totalScore;
	public static TextView drawScore;


	public void updateNetworkState(){

		ConnectivityManager connectivityManager = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null result means no active network, which counts as disconnected.
		NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
		connected = networkInfo != null && networkInfo.isConnectedOrConnecting();
	}

	@Override
	public void onBackPressed() {
		final Dialog dialog = new Dialog(com_easy3cp_activity.this);
		dialog.setCancelable(false);
		// Created before the dialog is shown; the Sounds.RELEASE completion listener frees the
		// player once a click sound finishes.
		final MediaPlayer click = MediaPlayer.create(getApplicationContext(), R.raw.click);
		click.setOnCompletionListener(Sounds.RELEASE);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.custom_dialog1);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		// Masking keeps only the size bucket; the four checks below set sp sizes, and any other
		// bucket keeps the layout's own sizes.
		int screenSize = getResources().getConfiguration().screenLayout &
				Configuration.SCREENLAYOUT_SIZE_MASK ;
		dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		final TextView display = (TextView) dialog.findViewById(R.id.txt_dia);
		display.setText("Do you want to quit ?");
		final TextView yes = (TextView) dialog.findViewById(R.id.btn_yes);
		yes.setText("Yes");
		final TextView no = (TextView) dialog.findViewById(R.id.btn_no);
		no.setText("No");
		Typeface font = Typeface.createFromAsset(getAssets(), "fonts/ComicSansMS3.ttf");
		display.setTypeface(font);
		yes.setTypeface(font, Typeface.BOLD);
		no.setTypeface(font, Typeface.BOLD);
		yes.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The game view receives result 2 before Start is opened and this activity
				// finishes, so Start replaces this screen.
				aiView.recordResult(2);
				click.start();
				dialog.dismiss();
				Intent intent = new Intent(getApplicationContext(), Start.class);
				startActivity(intent);
				finish();
			}
		});
		no.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				click.start();
				// Cancelling only closes the dialog; the game stays as it was.
				dialog.cancel();
			}
		});
		if (screenSize == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
			display.setTextSize(35);
			yes.setTextSize(35);
			no.setTextSize(35);

		}
		if (screenSize == Configuration.SCREENLAYOUT_SIZE_LARGE) {
			display.setTextSize(33);
			yes.setTextSize(33);
			no.setTextSize(33);
		}
		if (screenSize == Configuration.SCREENLAYOUT_SIZE_NORMAL) {
			display.setTextSize(20);
			yes.setTextSize(20);
			no.setTextSize(20);
		}
		if (screenSize == Configuration.SCREENLAYOUT_SIZE_SMALL) {
			display.setTextSize(15);
			yes.setTextSize(15);
			no.setTextSize(15);
		}
		dialog.show();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_com_easy3cp_activity);
		// Must run before AdBannerHelper and refreshTask, which both read connected.
		updateNetworkState();

		aiView = (com_easy3cp) findViewById(R.id.AIView);
		trackTurn = (TextView) findViewById(R.id.trackturn);
		countLabel = (TextView) findViewById(R.id.cnt);
		countLabel1 = (TextView) findViewById(R.id.cnt1);
		opponentLabel = (TextView) findViewById(R.id.opponent);
		playerLabel = (TextView) findViewById(R.id.player);
		headerLogo = (TextView) findViewById(R.id.headerlogo);
		headerLayout = (RelativeLayout) findViewById(R.id.header);
		footerLayout = (RelativeLayout)findViewById(R.id.footer);
		totalLabel = (TextView) findViewById(R.id.totaltext);
		drawLabel = (TextView) findViewById(R.id.draetext);
		totalScore = (TextView) findViewById(R.id.total);
		drawScore = (TextView) findViewById(R.id.draw);
		adsText = (TextView) findViewById(R.id.ads);
		backImage = (ImageView) findViewById(R.id.backimg);

		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		final int height = dm.heightPixels;
		// Header height is 8% of the screen height with integer division, e.g. 1920 px gives
		// 15360/100 = 153 px.
		int headerHeight = (height*8)/100;
		headerLayout.getLayoutParams().height= headerHeight;

		//**********************************admob
		AdView adView = (AdView)findViewById(R.id.adView);
		// The helper gets the connection flag and the full screen height computed above, along
		// with the footer it may resize.
		AdBannerHelper.showBanner(getApplicationContext(), getString(R.string.admob_app_id), adView, footerLayout, connected, height);

		Typeface font = Typeface.createFromAsset(getAssets(), "fonts/ComicSansMS3.ttf");
		trackTurn.setTypeface(font, Typeface.BOLD);
		countLabel.setTypeface(font);
		countLabel1.setTypeface(font);
		opponentLabel.setTypeface(font);
		playerLabel.setTypeface(font);
		totalLabel.setTypeface(font);
		drawLabel.setTypeface(font);
		totalScore.setTypeface(font);
		drawScore.setTypeface(font);

		backImage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Unlike the back key path, the click sound starts at the tap itself; Yes or No
				// attach Sounds.RELEASE and start the same player again.
				final MediaPlayer click = MediaPlayer.create(getApplicationContext(), R.raw.click);
				click.start();
				final Dialog dialog = new Dialog(com_easy3cp_activity.this);
				dialog.setCancelable(false);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog1);
				dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
				int screenSize = getResources().getConfiguration().screenLayout &
						Configuration.SCREENLAYOUT_SIZE_MASK ;
				dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
						ViewGroup.LayoutParams.WRAP_CONTENT);
				final TextView display = (TextView) dialog.findViewById(R.id.txt_dia);
				display.setText("Do you want to quit ?");
				final TextView yes = (TextView) dialog.findViewById(R.id.btn_yes);
				yes.setText("Yes");
				final TextView no = (TextView) dialog.findViewById(R.id.btn_no);
				no.setText("No");
				Typeface font = Typeface.createFromAsset(getAssets(), "fonts/ComicSansMS3.ttf");
				display.setTypeface(font);
				yes.setTypeface(font, Typeface.BOLD);
				no.setTypeface(font, Typeface.BOLD);

				yes.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Same exit sequence as the back key dialog: result 2, then Start, then
						// finish.
						aiView.recordResult(2);
						click.setOnCompletionListener(Sounds.RELEASE);
						click.start();
						yes.setTextColor(Color.BLACK);
						dialog.dismiss();
						Intent intent = new Intent(getApplicationContext(), Start.class);
						startActivity(intent);
						finish();
					}
				});
				no.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						click.setOnCompletionListener(Sounds.RELEASE);
						click.start();
						no.setTextColor(Color.BLACK);
						// Cancel closes the dialog and leaves the game running.
						dialog.cancel();
					}
				});
				if (screenSize == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
				display.setTextSize(35);
				yes.setTextSize(35);
				no.setTextSize(35);

			}
				if (screenSize == Configuration.SCREENLAYOUT_SIZE_LARGE) {
					display.setTextSize(33);
					yes.setTextSize(33);
					no.setTextSize(33);
				}
				if (screenSize == Configuration.SCREENLAYOUT_SIZE_NORMAL) {
					display.setTextSize(20);
					yes.setTextSize(20);
					no.setTextSize(20);
				}
				if (screenSize == Configuration.SCREENLAYOUT_SIZE_SMALL) {
					display.setTextSize(15);
					yes.setTextSize(15);
					no.setTextSize(15);
				}
				dialog.show();
		}
	});
		// Same bucket mapping as the dialogs, with the footer text smaller; on a normal screen,
		// labels get 20 sp and adsText 13 sp.
		int screenSize = getResources().getConfiguration().screenLayout &
				Configuration.SCREENLAYOUT_SIZE_MASK ;
		if (screenSize == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
			trackTurn.setTextSize(35);
			opponentLabel.setTextSize(35);
			playerLabel.setTextSize(35);
			countLabel.setTextSize(35);
			countLabel1.setTextSize(35);
			headerLogo.setTextSize(35);
			totalLabel.setTextSize(35);
			drawLabel.setTextSize(35);
			totalScore.setTextSize(35);
			drawScore.setTextSize(35);
			adsText.setTextSize(22);
		}
		if (screenSize == Configuration.SCREENLAYOUT_SIZE_LARGE) {
			trackTurn.setTextSize(33);
			opponentLabel.setTextSize(33);
			playerLabel.setTextSize(33);
			countLabel.setTextSize(33);
			countLabel1.setTextSize(33);
			headerLogo.setTextSize(33);
			totalLabel.setTextSize(33);
			drawLabel.setTextSize(33);
			totalScore.setTextSize(33);
			drawScore.setTextSize(33);
			adsText.setTextSize(19);
		}
		if (screenSize == Configuration.SCREENLAYOUT_SIZE_NORMAL) {
			trackTurn.setTextSize(20);
			opponentLabel.setTextSize(20);
			playerLabel.setTextSize(20);
			countLabel.setTextSize(20);
			countLabel1.setTextSize(20);
			headerLogo.setTextSize(20);
			totalLabel.setTextSize(20);
			drawLabel.setTextSize(20);
			totalScore.setTextSize(20);
			drawScore.setTextSize(20);
			adsText.setTextSize(13);
		}
		if (screenSize == Configuration.SCREENLAYOUT_SIZE_SMALL) {
			trackTurn.setTextSize(15);
			opponentLabel.setTextSize(15);
			playerLabel.setTextSize(15);
			countLabel.setTextSize(15);
			countLabel1.setTextSize(15);
			headerLogo.setTextSize(15);
			totalLabel.setTextSize(15);
			drawLabel.setTextSize(15);
			totalScore.setTextSize(15);
			drawScore.setTextSize(15);
			adsText.setTextSize(9);
		}

		footerLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// only open the link once one has been loaded
				if(infoUrl!=null && !infoUrl.isEmpty()) {
					Uri uri =  Uri.parse(infoUrl);
					Intent intent = new Intent(Intent.ACTION_VIEW, uri);
					startActivity(intent);

				}
			}
		});


		// The first run happens right away; every later run is scheduled by refreshTask itself.
		handler.post(refreshTask);
	}

	/**
	 * Only the context is stored; the TextView argument is ignored, and onPostExecute casts the
	 * context back to this activity to reach adsText.
	 */
	public class InfoFetchTask extends AsyncTask<String, Void, String> {

		Context context;
		public InfoFetchTask(TextView tv, Context context){
			this.context = context;
		}

		@Override
		protected String doInBackground(String... params) {
			try{
				// A value in [0, 2) is appended as text to ApiKeys.adKey, giving a different URL
				// on each request.
				double d =2*Math.random();
				URL url = new URL(ApiKeys.adKey+d);
				XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
				factory.setNamespaceAware(false);
				XmlPullParser parser = factory.newPullParser();
				InputStream inputStream = openStream(url);
				// openStream returns null on any IOException, and then parsing is skipped and
				// infoText and infoUrl keep their previous values.
				if(inputStream != null){
					try {
					parser.setInput(inputStream, "UTF-8");
					int eventType = parser.getEventType();
					while(eventType != XmlPullParser.END_DOCUMENT){
						if(eventType == XmlPullParser.START_TAG){
							// Matching ignores case; if several HTInfo tags appear, the last one's
							// attributes win.
							if(parser.getName().equalsIgnoreCase("HTInfo")) {
								infoText = parser.getAttributeValue(0);
								infoUrl = parser.getAttributeValue(1);
							}
						}
						else if(eventType == XmlPullParser.END_TAG){
							// End tags are matched but trigger no action.
							if(parser.getName().equalsIgnoreCase("HTInfo")) {

							}
						}
						eventType = parser.next();
					}
					} finally {
						// The stream is closed in finally even when parsing throws part way
						// through.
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
			return null;
		}

		public InputStream openStream(URL url){

			try {
				URLConnection conn = url.openConnection();
				// Connect waits at most 5000 ms and each read at most 4000 ms, so a stalled server
				// fails with an IOException and returns null here.
				conn.setConnectTimeout(5000);
				conn.setReadTimeout(4000);
				InputStream in = conn.getInputStream();
				return in;
			} catch (IOException e) {
				return null;
			}
		}
		@Override
		protected void onPostExecute(String s) {
			((com_easy3cp_activity)context).adsText.setText(infoText);
			super.onPostExecute(s);
		}
	}
	private final Runnable refreshTask = new Runnable() {
		@Override
		public void run() {
			try{
				// refresh the footer info text every 30 seconds
				if(connected) {
					InfoFetchTask infoFetchTask = new InfoFetchTask(adsText, com_easy3cp_activity.this);
					infoFetchTask.execute();
				}
				// Rescheduling comes after the fetch has started, and rescheduling is what keeps
				// the 30000 ms cycle alive.
				handler.postDelayed(this, 30000);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	};

	@Override
	protected void onDestroy() {
		// This stops future runs only; an InfoFetchTask already started is not cancelled here.
		handler.removeCallbacks(refreshTask);
		super.onDestroy();
	}

}
