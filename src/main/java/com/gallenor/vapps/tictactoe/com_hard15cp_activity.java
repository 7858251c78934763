/*
 * Runs one game screen built around the com_hard15cp board view, with static score labels,
 * bucket-based text sizes and a quit dialog reached both from the back key and from a tap on the
 * background image. Confirming a quit calls aiView.recordResult(2), opens Start and finishes this
 * activity. onCreate decides once whether a network is up, sets up the banner through
 * AdBannerHelper, and posts refreshRunnable. That runnable starts an InfoFetchTask every 30
 * seconds, which parses a remote XML feed into adText and adUrl. onPostExecute then shows adText
 * in adsText, a footer tap opens adUrl, and onDestroy stops the reposting.
 */
package com.gallenor.vapps.tictactoe;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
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

public class com_hard15cp_activity extends AppCompatActivity {

	/**
	 * Static, so each field holds the views of whichever instance of this activity last ran
	 * onCreate until the next one replaces them.
	 */
	public static TextView score1, score2, headerLogo, opponent, player, total ,draw, drawText, totalText, myText;
	com_hard15cp aiView;
	RelativeLayout header;
	RelativeLayout footer;
	TextView adsText;
	ImageView backgroundImage;

	/**
	 * Set only through checkNetworkState, which is called once in onCreate, so the refresh loop
	 * keeps the starting decision for the whole life of the activity.
	 */
	boolean isNetworkConnected = false;

	public String adText = ""; // variable which will hold the final text once xml is downloaded and parsed
	public String adUrl = ""; // variable which will hold the final url once xml is downloaded and parsed

	/**
	 * Built while the activity is constructed on the main thread, so refreshRunnable and the tasks
	 * it starts are launched from the UI thread.
	 */
	Handler handler = new Handler();

	public void checkNetworkState(){
		ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(this.CONNECTIVITY_SERVICE);
		NetworkInfo info = connectivityManager.getActiveNetworkInfo();
		// A null NetworkInfo means there is no active network; a connection that is still being
		// set up already counts as connected.
		isNetworkConnected = info!=null && info.isConnectedOrConnecting();
	}

	@Override
	public void onBackPressed() {
		// A new player is created on every back press, and its release listener is attached before
		// either button can start it.
		final MediaPlayer clickSound = MediaPlayer.create(getApplicationContext(), R.raw.click);
		clickSound.setOnCompletionListener(Sounds.RELEASE);
		Dialog dialog = new Dialog(com_hard15cp_activity.this);
		// Not cancelable, so only the Yes and No buttons close the dialog.
		dialog.setCancelable(false);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.custom_dialog1);
		Drawable drawable = new ColorDrawable(Color.TRANSPARENT);
		// A transparent window background lets only the custom_dialog1 layout's own drawing show.
		dialog.getWindow().setBackgroundDrawable(drawable);
		// Masking screenLayout leaves just the size bucket, which the checks below compare
		// against.
		int screenSize = getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
		dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.WRAP_CONTENT);
		TextView txt = (TextView) dialog.findViewById(R.id.txt_dia);
		txt.setText("Do you want to quit ?");
		TextView btn_yes = (TextView) dialog.findViewById(R.id.btn_yes);
		btn_yes.setText("Yes");
		TextView btn_no = (TextView) dialog.findViewById(R.id.btn_no);
		btn_no.setText("No");

		Typeface face = Typeface.createFromAsset(getAssets(),
				"fonts/ComicSansMS3.ttf");
		txt.setTypeface(face);
		// Style 1 is Typeface.BOLD.
		btn_yes.setTypeface(face,1);
		btn_no.setTypeface(face,1);


		btn_yes.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The quit is stored as a loss before Start is opened and this activity finishes.
				aiView.recordResult(2);
				clickSound.start();
				dialog.dismiss();
				Intent intent = new Intent(getApplicationContext(),Start.class);
				startActivity(intent);
				// Finishing removes the game from the back stack, so Back from Start does not
				// return here.
				finish();
			}
		});
		btn_no.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				clickSound.start();
				dialog.cancel();
			}
		});

		// Text sizes in sp by bucket are 35 for xlarge, 33 for large, 20 for normal and 15 for
		// small; an undefined bucket keeps the layout's sizes.
		if (screenSize == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
			txt.setTextSize(35);
			btn_yes.setTextSize(35);
			btn_no.setTextSize(35);
		}
		if (screenSize == Configuration.SCREENLAYOUT_SIZE_LARGE) {

			txt.setTextSize(33);
			btn_yes.setTextSize(33);
			btn_no.setTextSize(33);
		}
		if (screenSize == Configuration.SCREENLAYOUT_SIZE_NORMAL) {
			txt.setTextSize(20);
			btn_yes.setTextSize(20);
			btn_no.setTextSize(20);
		}
		if (screenSize == Configuration.SCREENLAYOUT_SIZE_SMALL) {
			txt.setTextSize(15);
			btn_yes.setTextSize(15);
			btn_no.setTextSize(15);
		}
		dialog.show();
	}

	//adsText value is manipulated within this class
	public class InfoFetchTask extends AsyncTask<String, Void, String>
    {
		/**
		 * Must be a com_hard15cp_activity, because onPostExecute casts it to one.
		 */
		Context context;

    	/**
    	 * Only the context is kept.
    	 */
    	public InfoFetchTask(TextView adsText, Context context) {
			this.context = context;
		}

		@Override
    	protected String doInBackground(String... params) 
    	{
    		InputStream stream = null;
    		try {
    			// Appends 2*Math.random(), a double in [0, 2) such as 1.37, to ApiKeys.adKey, so
    			// consecutive requests end in a different number.
    			String url = ApiKeys.adKey+ 2*Math.random();
    			URL u = new URL(url);
    			XmlPullParserFactory pullParserFactory;
    			pullParserFactory = XmlPullParserFactory.newInstance();
    			// With namespaces off, getName returns the tag exactly as written, prefix
    			// included.
    			pullParserFactory.setNamespaceAware(false);
    			XmlPullParser parser = pullParserFactory.newPullParser();
    			// openStream returns null on any IOException or timeout, and the task then ends
    			// without touching adText or adUrl.
    			stream = openStream(u);
    			if (stream==null)
    				return null;
    			
    			parser.setInput(stream, "UTF-8");
    			int eventType = parser.getEventType();

    			// Every HTInfo start tag overwrites both fields, so if the feed holds several, the
    			// last one wins.
    			while (eventType != XmlPullParser.END_DOCUMENT) 
    			{
    				String name = null;
    				switch (eventType)
    				{

    				case XmlPullParser.START_TAG:

    					name = parser.getName();
    					if (name.equalsIgnoreCase("HTInfo")) 
    					{
    						// Attributes are read by position, not by name: the first becomes the
    						// text and the second the link, whatever they are called.
    						adText = parser.getAttributeValue(0);
							adUrl = parser.getAttributeValue(1);
    					}
    					break;

    				// The closing HTInfo tag needs no handling; all values come from the start
    				// tag.
    				case XmlPullParser.END_TAG:

    					name = parser.getName();
    					if (name.equalsIgnoreCase("HTInfo"))
    					{

    					}
    					break;
    				}

    				eventType = parser.next();
    			}
    		}

    		catch (MalformedURLException e) 
    		{
    			// After any failure, adText and adUrl keep their values from the last successful
    			// fetch, or stay empty if none has succeeded.
    			e.printStackTrace();
    		}

    		catch (XmlPullParserException e) 
    		{
    			e.printStackTrace();
    		}

    		catch (IOException e) 
    		{
    			e.printStackTrace();
    		} 
    		finally
    		{
    			// The stream is closed on every path once it has been opened, including after a
    			// parse error.
    			if (stream != null) {
    				try {
    					stream.close();
    				} catch (IOException e) {
    					e.printStackTrace();
    				}
    			}
    		}

    		// Always returns null; the results reach the UI only through the adText and adUrl
    		// fields.
    		return null;
    	}

    	

		/**
		 * Waits at most 5000 ms to connect and 4000 ms for each read before giving up with null.
		 */
		public InputStream openStream(URL url) {
			try {
				URLConnection connection = url.openConnection();
				connection.setConnectTimeout(5000);
				connection.setReadTimeout(4000);
				return connection.getInputStream();
			} catch (IOException ex) {
				return null;
			}
		}



		/**
		 * Runs on the main thread after doInBackground and writes adText even when the fetch
		 * failed, so the previous or empty text is shown again.
		 */
		@Override
    	protected void onPostExecute(String result) 
    	{
			((com_hard15cp_activity)context).adsText.setText(adText);
				
    		super.onPostExecute(result);
    		
    	}
    }

    // refreshes the ad text every 30 seconds while a network is available
    private final Runnable refreshRunnable = new Runnable() {

		@Override
		public void run() {


			try {

				// When no network was found at creation, no fetch is made, but the loop still
				// reposts itself.
				if (isNetworkConnected){
					// A fresh task is needed each time because an AsyncTask instance can execute
					// only once.
					new InfoFetchTask(adsText, com_hard15cp_activity.this).execute();
				}
				// Each run posts itself once more, so only one callback is pending at a time.
				handler.postDelayed(this, 30000);

			} catch (Exception e) {
				// If execute throws, the postDelayed call is skipped and the refresh loop ends.
				e.printStackTrace();
			}

		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_com_hard15cp_activity);
		// The quit buttons call recordResult on aiView, so it must be found here before any dialog
		// can open.
		aiView = (com_hard15cp) findViewById(R.id.AIView);

		// Must run before AdBannerHelper.showBanner and the first refreshRunnable pass, which both
		// read isNetworkConnected.
		checkNetworkState();

        headerLogo = (TextView)findViewById(R.id.headerlogo);
        opponent = (TextView)findViewById(R.id.opponent);
        player = (TextView)findViewById(R.id.player);
		myText = (TextView)findViewById(R.id.mytext);
		score1 = (TextView)findViewById(R.id.score1);
        score2 = (TextView)findViewById(R.id.score2);
        header = (RelativeLayout)findViewById(R.id.header);
		footer = (RelativeLayout)findViewById(R.id.footer);
        totalText = (TextView)findViewById(R.id.totaltext);
        drawText = (TextView)findViewById(R.id.draetext);
		total = (TextView)findViewById(R.id.total);
        draw = (TextView)findViewById(R.id.draw);
		adsText = (TextView)findViewById(R.id.ads);

		backgroundImage = (ImageView)findViewById(R.id.backimg);

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int screenHeight = metrics.heightPixels;
		// Header height is 8% of the screen height in pixels, using integer math: 1920 px gives
		// 1920*8/100 = 153.
		int adsLayHeight = (screenHeight * 8) / 100;
        header.getLayoutParams().height = (int)(adsLayHeight);

		AdView adView = findViewById(R.id.adView);
		AdBannerHelper.showBanner(getApplicationContext(), getString(R.string.admob_app_id), adView, footer, isNetworkConnected, screenHeight);

        Typeface face = Typeface.createFromAsset(getAssets(), "fonts/ComicSansMS3.ttf");
        // Only myText is bold; the other labels use the plain face.
        myText.setTypeface(face,Typeface.BOLD);
        score1.setTypeface(face);
        score2.setTypeface(face);
        opponent.setTypeface(face);
        player.setTypeface(face);
        totalText.setTypeface(face);
        drawText.setTypeface(face);
        total.setTypeface(face);
        draw.setTypeface(face);
		backgroundImage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Here the click sound plays as soon as the dialog opens and plays again from
				// whichever button is pressed.
				final MediaPlayer clickSound = MediaPlayer.create(getApplicationContext(), R.raw.click);
				clickSound.start();
				final Dialog dialog = new Dialog(com_hard15cp_activity.this);
				dialog.setCancelable(false);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog1);
				Drawable drawable1 = new ColorDrawable(Color.TRANSPARENT);
				dialog.getWindow().setBackgroundDrawable(drawable1);
				int screenSize = getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
				dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.WRAP_CONTENT);
				TextView txt = (TextView) dialog.findViewById(R.id.txt_dia);
				txt.setText("Do you want to quit ?");
				final TextView btn_yes = (TextView) dialog.findViewById(R.id.btn_yes);
				btn_yes.setText("Yes");
				TextView btn_no = (TextView) dialog.findViewById(R.id.btn_no);
				btn_no.setText("No");

				Typeface face = Typeface.createFromAsset(getAssets(),
						"fonts/ComicSansMS3.ttf");
				txt.setTypeface(face);
				btn_yes.setTypeface(face,1);
				btn_no.setTypeface(face,1);


				btn_yes.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						aiView.recordResult(2);
						// The release listener is attached only at this button press, so the
						// player is freed after this second playback ends.
						clickSound.setOnCompletionListener(Sounds.RELEASE);
						clickSound.start();
						dialog.dismiss();
						Intent intent = new Intent(getApplicationContext(),Start.class);
						startActivity(intent);
						finish();
					}
				});
				btn_no.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						clickSound.setOnCompletionListener(Sounds.RELEASE);
						clickSound.start();
						dialog.cancel();
					}
				});

				if (screenSize == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
					txt.setTextSize(35);
					btn_yes.setTextSize(35);
					btn_no.setTextSize(35);
				}
				if (screenSize == Configuration.SCREENLAYOUT_SIZE_LARGE) {

					txt.setTextSize(33);
					btn_yes.setTextSize(33);
					btn_no.setTextSize(33);
				}
				if (screenSize == Configuration.SCREENLAYOUT_SIZE_NORMAL) {
					txt.setTextSize(20);
					btn_yes.setTextSize(20);
					btn_no.setTextSize(20);
				}
				if (screenSize == Configuration.SCREENLAYOUT_SIZE_SMALL) {
					txt.setTextSize(15);
					btn_yes.setTextSize(15);
					btn_no.setTextSize(15);
				}
				dialog.show();
			}
		});


        // Same buckets as the dialog, with adsText kept smaller: 22, 19, 13 and 9 sp.
        int screenSize = getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        if (screenSize == Configuration.SCREENLAYOUT_SIZE_XLARGE)
        {
            headerLogo.setTextSize(35);
            opponent.setTextSize(35);
            player.setTextSize(35);
			myText.setTextSize(35);
			score1.setTextSize(35);
            score2.setTextSize(35);
            totalText.setTextSize(35);
            drawText.setTextSize(35);
            total.setTextSize(35);
            draw.setTextSize(35);
			adsText.setTextSize(22);
        }
        if (screenSize == Configuration.SCREENLAYOUT_SIZE_LARGE)
        {
            headerLogo.setTextSize(33);
            opponent.setTextSize(33);
            player.setTextSize(33);
			myText.setTextSize(33);
			score1.setTextSize(33);
            score2.setTextSize(33);
            totalText.setTextSize(33);
            drawText.setTextSize(33);
            total.setTextSize(33);
            draw.setTextSize(33);
			adsText.setTextSize(19);
        }
        if (screenSize == Configuration.SCREENLAYOUT_SIZE_NORMAL)
        {
            headerLogo.setTextSize(20);
            opponent.setTextSize(20);
            player.setTextSize(20);
			myText.setTextSize(20);
			score1.setTextSize(20);
            score2.setTextSize(20);
            totalText.setTextSize(20);
            drawText.setTextSize(20);
            total.setTextSize(20);
            draw.setTextSize(20);
			adsText.setTextSize(13);
        }
        if (screenSize == Configuration.SCREENLAYOUT_SIZE_SMALL)
        {
            headerLogo.setTextSize(15);
            opponent.setTextSize(15);
            player.setTextSize(15);
			myText.setTextSize(15);
			score1.setTextSize(15);
            score2.setTextSize(15);
            totalText.setTextSize(15);
            drawText.setTextSize(15);
            total.setTextSize(15);
            draw.setTextSize(15);
			adsText.setTextSize(9);
        }

		footer.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// only open a link once one has been loaded
				if(adText != null && adUrl != null && !adUrl.isEmpty())
				{
					// ACTION_VIEW with the parsed URI lets the system choose an app that can open
					// the link.
					Uri uri = Uri.parse(adUrl);
					Intent intent = new Intent(Intent.ACTION_VIEW, uri);
					startActivity(intent);

				}

			}
		});


		// post runs the first pass on the next main-loop turn, so a fetch starts right after
		// creation rather than 30 seconds later.
		handler.post(refreshRunnable);

	    }

	@Override
	protected void onDestroy() {
		// Removing the callback stops future passes, but a task already running still reaches
		// onPostExecute on this activity.
		handler.removeCallbacks(refreshRunnable);
		super.onDestroy();
	}



	}
