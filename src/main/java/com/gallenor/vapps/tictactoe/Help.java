/*
 * Shows the game's help screen and keeps a text ad in its footer up to date. onCreate checks the
 * network once, sets the header to 8% of the screen height, passes the banner and footer to
 * AdBannerHelper, scales text by screen size class and posts refreshTask. While connected is true,
 * refreshTask starts an AdFetchTask every 30 seconds; it reads an XML feed on a background thread
 * into adMessage and adLink. onPostExecute then shows adMessage, and a footer click opens adLink.
 * Both back paths reset TicTacToe.helpButton to black and return to TicTacToe.
 */
package com.gallenor.vapps.tictactoe;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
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

public class Help extends AppCompatActivity {
    TextView adTextView;
    RelativeLayout footerLayout,headerLayout;
    ImageView backImageView;
    /**
     * Set only by updateConnectionState, which onCreate calls once, so a network change while this
     * screen is open neither starts nor stops ad fetching.
     */
    boolean connected = false;
    /**
     * Written by AdFetchTask on its worker thread and read on the UI thread; both start empty, so
     * the footer shows nothing until a feed is parsed.
     */
    public String adMessage = "";
    public String adLink = "";
    /**
     * Built while the activity is constructed on the main thread, so refreshTask runs on the main
     * thread.
     */
    Handler handler = new Handler();
    TextView textViewPrimary, headerLogoText,textViewSecondary;


    public void updateConnectionState(){
        ConnectivityManager cm =
                (ConnectivityManager)getSystemService(CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // No active network counts as disconnected, while a connection still being set up counts
        // as connected.
        connected = activeNetwork != null &&
                activeNetwork.isConnectedOrConnecting();
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // helpButton is a static field of TicTacToe, so its colour can be reset here before that
        // screen is started again.
        TicTacToe.helpButton.setTextColor(Color.parseColor("#000000"));
        Intent i = new Intent(getApplicationContext(),TicTacToe.class);
        startActivity(i);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);

        updateConnectionState();

        textViewPrimary = (TextView)findViewById(R.id.textview);
        textViewSecondary = (TextView)findViewById(R.id.textview1);
        headerLogoText = (TextView)findViewById(R.id.headerlogo);
        adTextView = (TextView)findViewById(R.id.ads);
        backImageView = (ImageView)findViewById(R.id.backimg);
        headerLayout = (RelativeLayout)findViewById(R.id.header);
        footerLayout = (RelativeLayout)findViewById(R.id.footer);

        //**header
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        int screenheight = displaymetrics.heightPixels;
        // Integer math truncates: a 1920 px tall screen gives 1920*8/100 = 153 px.
        int haeder_height = (screenheight * 8)/100;
        headerLayout.getLayoutParams().height = haeder_height;

        AdView bannerAdView = (AdView) findViewById(R.id.adView);

        // Runs after updateConnectionState so the helper receives the current connected value,
        // along with the raw screen height.
        AdBannerHelper.showBanner(this.getApplicationContext(),this.getString(R.string.admob_app_id),bannerAdView, this.footerLayout,connected, screenheight);

        Typeface raleWayRegular = Typeface.createFromAsset(getAssets(), "fonts/ComicSansMS3.ttf");
        textViewPrimary.setTypeface(raleWayRegular);
        textViewSecondary.setTypeface(raleWayRegular);

        // Keeps only the size class bits; a class that matches none of the four branches below
        // keeps the text sizes from the layout.
        int size = getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        if(size==Configuration.SCREENLAYOUT_SIZE_XLARGE){
            // One-argument setTextSize uses scaled pixels, so these sizes still follow the user's
            // font scale.
            textViewPrimary.setTextSize(35);
            textViewSecondary.setTextSize(35);
            headerLogoText.setTextSize(35);
            adTextView.setTextSize(22);
        }

        if(size==Configuration.SCREENLAYOUT_SIZE_LARGE){
            textViewPrimary.setTextSize(33);
            textViewSecondary.setTextSize(33);
            headerLogoText.setTextSize(33);
            adTextView.setTextSize(22);
        }
        if(size==Configuration.SCREENLAYOUT_SIZE_NORMAL){
            textViewPrimary.setTextSize(20);
            textViewSecondary.setTextSize(20);
            headerLogoText.setTextSize(20);
            adTextView.setTextSize(13);
        }
        if(size==Configuration.SCREENLAYOUT_SIZE_SMALL){
            textViewPrimary.setTextSize(15);
            textViewSecondary.setTextSize(15);
            headerLogoText.setTextSize(15);
            adTextView.setTextSize(9);
        }

        backImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new player is created on each click, and Sounds.RELEASE is set as its
                // completion listener.
                final MediaPlayer mpBak=MediaPlayer.create(getApplicationContext(),R.raw.click);
                mpBak.setOnCompletionListener(Sounds.RELEASE);
                mpBak.start();

                TicTacToe.helpButton.setTextColor(Color.parseColor("#000000"));
                Intent i = new Intent(getApplicationContext(),TicTacToe.class);
                startActivity(i);
                finish();
            }
        });
        footerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Until a feed has been parsed adLink is empty, and the click does nothing.
                if(adLink!=null && !adLink.isEmpty()){
                    Uri uri = Uri.parse(adLink);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                }
            }
        });

        // Starts the refresh loop at once; after that refreshTask reposts itself.
        handler.post(refreshTask);

    }

    @Override
    protected void onDestroy() {
        // Removing the pending post ends the 30-second loop, which would otherwise keep running
        // and holding this activity after it is destroyed.
        handler.removeCallbacks(refreshTask);
        super.onDestroy();
    }
    private final Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            try{
                if(connected){
                    new AdFetchTask(adTextView,Help.this).execute();
                }
                // Rescheduled even when offline, so the loop keeps running but fetches only while
                // connected is true.
                handler.postDelayed(this,30000L);// refresh every 30 seconds
            }
            catch(Exception e){
                e.printStackTrace();
            }
        }
    };

    public class AdFetchTask extends AsyncTask<String,Void,String> {

        Context hostContext;
        public AdFetchTask(TextView textView,Context hostContext){
            this.hostContext = hostContext;
        }
        @Override
        protected String doInBackground(String... params) {
            try{
                URL url;
                // A value in [0, 2), such as 1.2345, is appended as text to ApiKeys.adKey to form
                // the request URL.
                double randamNum = 2 * Math.random();
                url = new URL(ApiKeys.adKey + randamNum);

                XmlPullParserFactory pullPerserFactory;
                pullPerserFactory = XmlPullParserFactory.newInstance();
                pullPerserFactory.setNamespaceAware(false);
                XmlPullParser parser = pullPerserFactory.newPullParser();

                // Null means the connection failed; parsing is then skipped and the previous ad
                // values stay.
                InputStream in_s = openAdStream(url);
                if(in_s!=null){
                    try{
                        parser.setInput(in_s, "UTF-8");
                        int eventType = parser.getEventType();
                        while (eventType != XmlPullParser.END_DOCUMENT) {
                            if(eventType == XmlPullParser.START_TAG) {
                                // Each HTInfo start tag, matched ignoring case, overwrites both
                                // fields from its first and second attributes by position, so when
                                // there are several tags the last one wins.
                                if(parser.getName().equalsIgnoreCase("HTInfo")){

                                    adMessage = parser.getAttributeValue(0);
                                    adLink = parser.getAttributeValue(1);
                                }
                            }
                            else if(eventType == XmlPullParser.END_TAG) {
                                if(parser.getName().equalsIgnoreCase("HTInfo")){
                                }
                            }
                            eventType = parser.next();
                        }
                    } finally {
                        // Closed even when parsing throws; the exception is then caught below, and
                        // the method still returns null.
                        in_s.close();
                    }
                }
            }
            catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (XmlPullParserException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // The return value is not used; the parsed values reach the UI through the outer
            // fields instead.
            return null;
        }
        public InputStream openAdStream(URL url){
            try{
                URLConnection conn = url.openConnection();
                // Waits at most 5 s to connect and 4 s for data before an IOException makes this
                // return null.
                conn.setConnectTimeout(5000);
                conn.setReadTimeout(4000);
                InputStream in_s = conn.getInputStream();
                return in_s;
            }catch(IOException e){
                return null;
            }
        }

        /**
         * Runs on the UI thread and sets adMessage even after a failed fetch, so the footer keeps
         * the last parsed message; the cast needs hostContext to be a Help, which refreshTask
         * passes.
         */
        @Override
        protected void onPostExecute(String s) {
            ((Help)hostContext).adTextView.setText(adMessage);
            super.onPostExecute(s);
        }


    }
}
