/*
 * Runs one tic-tac-toe game screen: onCreate inflates the layout, binds the board view and score
 * labels, sizes the header and text to the screen, and sets up a footer banner. Both the system
 * back action and the back image open the same quit dialog; confirming passes 2 to the board's
 * recordResult, then opens Start and closes this screen. A main-thread Handler repeatedly starts
 * InfoFetchTask, which downloads an XML document in the background. The task stores the info text
 * and link in this activity's shared fields. On the main thread the footer label then shows that
 * text, and tapping the footer opens the link.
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
import android.view.View.OnClickListener;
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

public class com_easy_activity15 extends AppCompatActivity {
	
	/**
	 * These are static, so each new onCreate overwrites them with the current instance's views,
	 * and other classes can reach them without a reference to the activity.
	 */
	public static TextView headerLogo,opponentText,playerText,myText,score1Text,score2Text,totalText,drawTotalText,totalView,drawText;
	com_easy15 aiView;RelativeLayout header;RelativeLayout footer;
	TextView adsText;ImageView backImage; boolean connected=false;
	/**
	 * Written by InfoFetchTask on its background thread and read on the main thread by
	 * onPostExecute and the footer click; volatile makes those writes visible across threads. Both
	 * start empty, so the footer shows nothing and ignores taps until a fetch succeeds.
	 */
	public volatile String infoText="";public volatile String infoUrl="";
	/**
	 * Sets connected to false when there is no active network, otherwise to whether it is
	 * connected or connecting; it is only called from onCreate, so the value is never refreshed
	 * later.
	 */
	public void checkConnection()
	{ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
     NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
     connected = networkInfo != null && networkInfo.isConnectedOrConnecting();}
    /**
     * Replaces the default back behaviour with a quit dialog; the screen stays open unless the
     * user confirms.
     */
    @Override
    public void onBackPressed() {
    	MediaPlayer click = MediaPlayer.create(getApplicationContext(),R.raw.click);
    	click.setOnCompletionListener(Sounds.RELEASE);
    	final Dialog dialog1 = new Dialog(this);
		// Not cancelable, so only the Yes or No labels can close the dialog.
		dialog1.setCancelable(false);
		dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog1.setContentView(R.layout.custom_dialog1);
		
		dialog1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		    // Keeps only the size bits of screenLayout so they can be compared with the
		    // SCREENLAYOUT_SIZE constants below.
		    int screenSize=(getResources().getConfiguration().screenLayout&Configuration.SCREENLAYOUT_SIZE_MASK);
			
			dialog1.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
		final TextView txt_dia=(TextView) dialog1.findViewById(R.id.txt_dia);
		 txt_dia.setText("Do you want to quit ?");
		final TextView txt_yes=(TextView) dialog1.findViewById(R.id.btn_yes);
		  txt_yes.setText("Yes");
		 final TextView txt_no=(TextView) dialog1.findViewById(R.id.btn_no);
		  txt_no.setText("No");
		final Typeface font = Typeface.createFromAsset(getAssets(), "fonts/ComicSansMS3.ttf");
		 txt_dia.setTypeface(font);txt_yes.setTypeface(font,Typeface.BOLD);txt_no.setTypeface(font,Typeface.BOLD);
	
		 txt_yes.setOnClickListener(new OnClickListener() {
			  @Override
		    public void onClick(View v) {
				// The result is recorded before the activity finishes, while aiView is still
				// attached.
				aiView.recordResult(2);
				
			click.start();dialog1.dismiss();
			Intent intent = new Intent(getApplicationContext(), Start.class);
			startActivity(intent);
			finish();
              }
          });
          txt_no.setOnClickListener(new OnClickListener() {
			  @Override
		    public void onClick(View v) {
				// Leaves the game running; only the dialog goes away.
				click.start();dialog1.cancel();}
                  });
        
		// Text sizes are in sp; if the size class matches none of the four cases, the layout's own
		// sizes are kept.
		if(screenSize==Configuration.SCREENLAYOUT_SIZE_XLARGE)
		{txt_dia.setTextSize(35);txt_yes.setTextSize(35);txt_no.setTextSize(35);}
		if(screenSize==Configuration.SCREENLAYOUT_SIZE_LARGE)
		{txt_dia.setTextSize(33);txt_yes.setTextSize(33);txt_no.setTextSize(33);}
        if(screenSize==Configuration.SCREENLAYOUT_SIZE_NORMAL) 
    	{txt_dia.setTextSize(20);txt_yes.setTextSize(20);txt_no.setTextSize(20);}
        if(screenSize==Configuration.SCREENLAYOUT_SIZE_SMALL) 
    	{  txt_dia.setTextSize(15); txt_yes.setTextSize(15);txt_no.setTextSize(15);}
		    	
	 dialog1.show();
      }
    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.com_med15);
		// Must run before showBanner and before the refresh loop starts, because both read
		// connected.
		checkConnection();
		
		 aiView = (com_easy15) findViewById(R.id.AIView);
		headerLogo=(TextView) findViewById(R.id.headerlogo);
		opponentText=(TextView) findViewById(R.id.opponent);
		playerText=(TextView) findViewById(R.id.player);
		myText=(TextView) findViewById(R.id.mytext);
		score1Text=(TextView) findViewById(R.id.score1);
		score2Text=(TextView) findViewById(R.id.score2);
		header=(RelativeLayout)findViewById(R.id.header);
		footer=(RelativeLayout)findViewById(R.id.footer);	
		totalText=(TextView) findViewById(R.id.totaltext);
		drawTotalText=(TextView) findViewById(R.id.draetext);
		totalView=(TextView)findViewById(R.id.total);
		drawText=(TextView)findViewById(R.id.draw);
		adsText=(TextView) findViewById(R.id.ads);
		backImage=(ImageView) findViewById(R.id.backimg);
		DisplayMetrics displaymetrics = new DisplayMetrics();
	    getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
	    int height = displaymetrics.heightPixels;
	    // Header takes 8% of the screen height with integer division; for example, a height of
	    // 1920 px gives 15360/100 = 153 px.
	    int headerheight=(8*height)/100;
	    header.getLayoutParams().height=headerheight;
	    AdView adView = (AdView) findViewById(R.id.adView);
		AdBannerHelper.showBanner(getApplicationContext(), getString(R.string.admob_app_id), adView, footer, connected, height);
         
		
		Typeface font = Typeface.createFromAsset(getAssets(), "fonts/ComicSansMS3.ttf");
		 myText.setTypeface(font, Typeface.BOLD);score1Text.setTypeface(font);
		 score2Text.setTypeface(font);opponentText.setTypeface(font);
		 playerText.setTypeface(font);totalText.setTypeface(font);
		 drawTotalText.setTypeface(font);
		 totalView.setTypeface(font);
		 drawText.setTypeface(font);
		 
		 // Opens the same quit dialog as onBackPressed, but plays the click as soon as the image
		 // is tapped and passes the dialog to Sounds.releaseAfter as the completion listener.
		 backImage.setOnClickListener(new OnClickListener()
         {@Override
        	public void onClick(View v)
        	{
        	MediaPlayer click = MediaPlayer.create(getApplicationContext(),R.raw.click);
        	 click.start();
        	final Dialog dialog1 = new Dialog(com_easy_activity15.this);
        	click.setOnCompletionListener(Sounds.releaseAfter(dialog1));
    		dialog1.setCancelable(false);
    		dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
    		dialog1.setContentView(R.layout.custom_dialog1);
    		
    		dialog1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    		    int screenSize=(getResources().getConfiguration().screenLayout&Configuration.SCREENLAYOUT_SIZE_MASK);
    			
    			dialog1.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    		final TextView txt_dia=(TextView) dialog1.findViewById(R.id.txt_dia);
    		 txt_dia.setText("Do you want to quit ?");
    		final TextView txt_yes=(TextView) dialog1.findViewById(R.id.btn_yes);
    		  txt_yes.setText("Yes");
    		 final TextView txt_no=(TextView) dialog1.findViewById(R.id.btn_no);
    		  txt_no.setText("No");
    		final Typeface font = Typeface.createFromAsset(getAssets(), "fonts/ComicSansMS3.ttf");
    		 txt_dia.setTypeface(font);txt_yes.setTypeface(font,Typeface.BOLD);txt_no.setTypeface(font,Typeface.BOLD);
    	
    		 txt_yes.setOnClickListener(new OnClickListener() {
    			  @Override
    		    public void onClick(View v) {
    				aiView.recordResult(2);
    				
    			click.start();dialog1.dismiss();
    			Intent intent = new Intent(getApplicationContext(), Start.class);
    			startActivity(intent);
    			finish();
                  }
              });
              txt_no.setOnClickListener(new OnClickListener() {
    			  @Override
    		    public void onClick(View v) {
    				click.start();dialog1.cancel();}
                      });
            
    		if(screenSize==Configuration.SCREENLAYOUT_SIZE_XLARGE)
    		{txt_dia.setTextSize(35);txt_yes.setTextSize(35);txt_no.setTextSize(35);}
    		if(screenSize==Configuration.SCREENLAYOUT_SIZE_LARGE)
    		{txt_dia.setTextSize(33);txt_yes.setTextSize(33);txt_no.setTextSize(33);}
            if(screenSize==Configuration.SCREENLAYOUT_SIZE_NORMAL) 
        	{txt_dia.setTextSize(20);txt_yes.setTextSize(20);txt_no.setTextSize(20);}
            if(screenSize==Configuration.SCREENLAYOUT_SIZE_SMALL) 
        	{  txt_dia.setTextSize(15); txt_yes.setTextSize(15);txt_no.setTextSize(15);}
    		    	
    	 dialog1.show();
        	}
         });
		// Applies one size to every label per screen class; the footer label uses a smaller size
		// than the rest, for example 13 against 20 on normal screens.
		int screenSize=(getResources().getConfiguration().screenLayout&Configuration.SCREENLAYOUT_SIZE_MASK);
		 if(screenSize==Configuration.SCREENLAYOUT_SIZE_XLARGE)
     	{ headerLogo.setTextSize(35); opponentText.setTextSize(35);
     	playerText.setTextSize(35); myText.setTextSize(35); score1Text.setTextSize(35);
     	score2Text.setTextSize(35);
     	totalText.setTextSize(35);
     	drawTotalText.setTextSize(35);
     	totalView.setTextSize(35);
    	drawText.setTextSize(35);
    	adsText.setTextSize(22);
     	}
     if(screenSize==Configuration.SCREENLAYOUT_SIZE_LARGE)
     { headerLogo.setTextSize(33); opponentText.setTextSize(33);
     	playerText.setTextSize(33); myText.setTextSize(33);score1Text.setTextSize(33);
     	score2Text.setTextSize(33);
     	
     	totalText.setTextSize(33);
     	drawTotalText.setTextSize(33);
     	totalView.setTextSize(33);
    	drawText.setTextSize(33);
    	adsText.setTextSize(19);
     }
     if(screenSize==Configuration.SCREENLAYOUT_SIZE_NORMAL) 
     { headerLogo.setTextSize(20); opponentText.setTextSize(20);
     	playerText.setTextSize(20); myText.setTextSize(20); score1Text.setTextSize(20);
     	score2Text.setTextSize(20);
     	totalText.setTextSize(20);
     	drawTotalText.setTextSize(20);
     	totalView.setTextSize(20);
    	drawText.setTextSize(20);
    	adsText.setTextSize(13);
     }
     if(screenSize==Configuration.SCREENLAYOUT_SIZE_SMALL) 
      { headerLogo.setTextSize(15); opponentText.setTextSize(15);
      	playerText.setTextSize(15); myText.setTextSize(15); score1Text.setTextSize(15);
      	score2Text.setTextSize(15);
      	
      	totalText.setTextSize(15);
      	drawTotalText.setTextSize(15);
      	totalView.setTextSize(15);
     	drawText.setTextSize(15);
     	adsText.setTextSize(9);
      }
        // Opens the last fetched link in whatever app handles ACTION_VIEW; while infoUrl is still
        // empty the tap does nothing.
        footer.setOnClickListener(new OnClickListener()
    {@Override
    	public void onClick(View view)
    	{if(infoText!=null && infoUrl!=null && infoUrl.length()>0)
    		{Uri webpage = Uri.parse(infoUrl);;
		     Intent webIntent = new Intent(Intent.ACTION_VIEW, webpage);
		     startActivity(webIntent);
		     } }});  
 
     	// The first fetch runs right away; refreshRunnable then reschedules itself.
     	handler.post(refreshRunnable);
		       	}
    @Override
    protected void onDestroy() {
        // Removes the pending repeat so the loop does not keep firing after the activity is gone.
        handler.removeCallbacks(refreshRunnable);
        super.onDestroy();
    }
    /**
     * Created when the activity is constructed on the main thread, so posted runnables and task
     * starts happen there.
     */
    Handler handler = new Handler();
	// Reloads the footer info every 30 seconds while a connection was found at start.
	private final Runnable refreshRunnable = new Runnable() {
		@Override
		public void run() {
			try {
				// When connected is false no task runs, but the runnable is still rescheduled
				// below, so it keeps waking every 30 seconds.
				if(connected)
				{InfoFetchTask adtask=new InfoFetchTask(adsText,com_easy_activity15.this);adtask.execute();
				}
				// Delay is in milliseconds, so 30000 means the next run comes 30 seconds after
				// this one.
				handler.postDelayed(this, 30000);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	};
    	/**
    	 * An inner class, so its background work writes straight into the enclosing activity's
    	 * infoText and infoUrl. It returns no value of its own.
    	 */
    	public  class InfoFetchTask extends AsyncTask<String, Void, String>
    	{Context con;
    	/**
    	 * Only the context is kept; onPostExecute later casts it back to the activity to reach
    	 * adsText.
    	 */
    	public InfoFetchTask(TextView adsTab,Context context){
        super();
        con=context;
        }
    	@Override
    	protected String doInBackground(String... strings) {
    		try {
    			// Appends a random double in [0, 2) to the key's text, for example 1.374…, so each
    			// request uses a different URL string.
    			URL randomUrl = new URL(ApiKeys.adKey+Math.random()*2);
    			 XmlPullParserFactory mFactory = XmlPullParserFactory.newInstance();
    			mFactory.setNamespaceAware(false);
    			XmlPullParser XmlPar = mFactory.newPullParser();
    			InputStream is1 = openStream(randomUrl);
    			// A null stream means the connection failed, so parsing is skipped and the earlier
    			// infoText and infoUrl stay.
    			if (is1 != null) { try {
    				XmlPar.setInput(is1, "UTF-8");
    				int event = XmlPar.getEventType();
    				// The HTInfo tag carries the info text and its link as its first two attributes.
    				for (; event != XmlPullParser.END_DOCUMENT; event = XmlPar.next()) {if (event == XmlPullParser.START_TAG) {if(XmlPar.getName().equalsIgnoreCase("HTInfo")){infoText=XmlPar.getAttributeValue(0);infoUrl=XmlPar.getAttributeValue(1);}}
    		    else if (event == XmlPullParser.END_TAG) {if(XmlPar.getName().equalsIgnoreCase("HTInfo")){ }}}
    				} finally { is1.close(); } }
    		   } catch (MalformedURLException e) {
    			e.printStackTrace();
    		} catch (XmlPullParserException e) {
    			e.printStackTrace();
    		} catch (IOException ioe) {
    			ioe.printStackTrace();
    		} 
    		// Results go through the shared fields, not through this return value, which is always
    		// null.
    		return null;
    		}
    		/**
    		 * Returns null instead of throwing on any IOException, including when the connect (5
    		 * s) or read (4 s) timeout expires.
    		 */
    		public InputStream openStream(URL urlNew)
    		{
    			URLConnection connection = null;
    			InputStream inputStream = null;
    			try {
    				connection = urlNew.openConnection();
    				connection.setConnectTimeout(5000);
    				connection.setReadTimeout(4000);
    				inputStream = connection.getInputStream();
    				return inputStream;
    			} catch (IOException e) {
    				return null;
    			}
    		}
    		/**
    		 * Runs on the main thread after every fetch, so even after a failed one the footer is
    		 * reset to the last stored infoText.
    		 */
    		@Override
    		protected void onPostExecute(String result) {
    			((com_easy_activity15) con).adsText.setText(infoText);
    			
    		    super.onPostExecute(result);
    			}
    	}
	   
}
