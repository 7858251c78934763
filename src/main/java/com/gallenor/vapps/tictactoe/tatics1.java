/*
 * Shows a tic-tac-toe statistics screen whose four tabs each add up two groups of stored results
 * from a private SharedPreferences file. The groups are keys ending in 11/12, 13/14, 15/16 and
 * 17/18, and their sums go into the win, lose, total and draw counters. onCreate binds the views,
 * sizes the header and text to the screen, fills in the first tab's totals and starts a Handler
 * loop. Every 30 seconds, if the single connectivity check found a network, that loop runs
 * InfoFetchTask. The task parses an XML reply into promoText and promoUrl, then shows promoText in
 * adsText; tapping the footer opens promoUrl. Both back paths recolour TicTacToe.tacticsButton,
 * start TicTacToe and finish this activity.
 */
package com.gallenor.vapps.tictactoe;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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
import android.view.View.OnClickListener;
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

@SuppressLint("NewApi")
public class tatics1 extends AppCompatActivity {

    /**
     * tabOne to tabFour act as a tab strip: the selected one gets the bg drawable and focus, and
     * the four count views show the sums for that selection.
     */
    TextView tabOne, tabTwo, tabThree, tabFour, adsText, headerLogo, totalGameLabel,winLabel, loseLabel,drawLabel;
    TextView totalCountView, winCountView, loseCountView, drawCountView, statisticsTitle;
    RelativeLayout headerLayout, footerLayout;
    ImageView backImage;
    MediaPlayer clickSound;
    /**
     * Set only by checkConnection, which runs once in onCreate, so this value stays fixed for the
     * life of this activity instance. It decides both what the banner helper is told and whether
     * refreshTask starts a fetch.
     */
    boolean isOnline = false;

    /**
     * Written from InfoFetchTask.doInBackground and read on the main thread by onPostExecute and
     * the footer listener; stays empty until a fetch meets an HTInfo element.
     */
    public String promoText = "";//fetching the name form server
    public String promoUrl = "";//link opened when the footer is tapped, fetched from server

    public void checkConnection() {
        ConnectivityManager conn = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo gives null when there is no default network, which counts as
        // offline; a connection still being set up counts as online.
        NetworkInfo networkInfo = conn.getActiveNetworkInfo();
        isOnline = (networkInfo != null && networkInfo.isConnectedOrConnecting());

    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        // TicTacToe.tacticsButton is a static view reached across activities; it is set back to
        // black on both exit paths, here and in the back image listener.
        TicTacToe.tacticsButton.setTextColor(Color.parseColor("#000000"));
        Intent i = new Intent(getApplicationContext(), TicTacToe.class);
        startActivity(i);
        finish();
    }

    @SuppressLint({ "NewApi", "ClickableViewAccessibility" })
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tatics1);

        // One player is shared by all four tab listeners and is handed to Sounds.release in
        // onDestroy.
        clickSound = MediaPlayer.create(getApplicationContext(), R.raw.click);
        // Must run before AdBannerHelper.showBanner below, which receives isOnline.
        checkConnection();

        tabOne = (TextView) findViewById(R.id.stat1);
        tabTwo = (TextView) findViewById(R.id.stat2);
        tabThree = (TextView) findViewById(R.id.stat3);
        tabFour = (TextView) findViewById(R.id.stat4);

        totalGameLabel = (TextView) findViewById(R.id.totalgame);
        winLabel = (TextView) findViewById(R.id.win);
        loseLabel = (TextView) findViewById(R.id.Lose);
        drawLabel = (TextView) findViewById(R.id.drawgame);

        headerLogo = (TextView) findViewById(R.id.headerlogo);
        totalCountView = (TextView) findViewById(R.id.totalcount);
        winCountView = (TextView) findViewById(R.id.wincount1);
        loseCountView = (TextView) findViewById(R.id.losecount);
        drawCountView = (TextView) findViewById(R.id.drawcount);
        statisticsTitle = (TextView) findViewById(R.id.statics);

        adsText = (TextView) findViewById(R.id.ads);
        backImage = (ImageView) findViewById(R.id.backimg);

        headerLayout = (RelativeLayout) findViewById(R.id.header);
        footerLayout = (RelativeLayout) findViewById(R.id.footer);
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        int h1 = displaymetrics.heightPixels;
        // he keeps the full screen height for the banner helper, while h1 is reduced to 8% for the
        // header. Multiplying before dividing keeps integer precision, e.g. 1920 px becomes
        // 1920*8/100 = 153 px.
        int he = h1;
        h1 = h1 * 8 / 100;
        headerLayout.getLayoutParams().height = h1;
        AdView adView =  findViewById(R.id.adView);
        AdBannerHelper.showBanner(getApplicationContext(), getString(R.string.admob_app_id), adView, footerLayout, isOnline, he);
        Typeface type = Typeface.createFromAsset(getAssets(),"fonts/ComicSansMS3.ttf");

        tabOne.setTypeface(type);
        tabTwo.setTypeface(type);
        tabThree.setTypeface(type);
        tabFour.setTypeface(type);

        totalGameLabel.setTypeface(type);
        winLabel.setTypeface(type);
        loseLabel.setTypeface(type);
        drawLabel.setTypeface(type);

        totalCountView.setTypeface(type);
        winCountView.setTypeface(type);
        loseCountView.setTypeface(type);
        drawCountView.setTypeface(type);

        statisticsTitle.setTypeface(type);


        // Masking screenLayout leaves only the size bucket. An undefined bucket matches none of
        // the four branches below, so the sizes from the layout XML remain. setTextSize(float)
        // takes scaled-pixel units.
        int size = getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;

        if(size == Configuration.SCREENLAYOUT_SIZE_XLARGE)
        {
            tabOne.setTextSize(35);
            tabTwo.setTextSize(35);
            tabThree.setTextSize(35);
            tabFour.setTextSize(35);

            winLabel.setTextSize(35);
            loseLabel.setTextSize(35);
            totalGameLabel.setTextSize(35);
            drawLabel.setTextSize(35);


            winCountView.setTextSize(35);
            loseCountView.setTextSize(35);
            totalCountView.setTextSize(35);
            drawCountView.setTextSize(35);
            statisticsTitle.setTextSize(35);

            headerLogo.setTextSize(35);
            adsText.setTextSize(22);
        }

        if(size == Configuration.SCREENLAYOUT_SIZE_LARGE)
        {
            tabOne.setTextSize(33);
            tabTwo.setTextSize(33);
            tabThree.setTextSize(33);
            tabFour.setTextSize(33);

            winLabel.setTextSize(33);
            loseLabel.setTextSize(33);
            totalGameLabel.setTextSize(33);
            drawLabel.setTextSize(33);

            winCountView.setTextSize(33);
            loseCountView.setTextSize(33);
            totalCountView.setTextSize(33);
            drawCountView.setTextSize(33);
            statisticsTitle.setTextSize(33);

            headerLogo.setTextSize(33);
            adsText.setTextSize(22);
        }

        if(size == Configuration.SCREENLAYOUT_SIZE_NORMAL)
        {
            tabOne.setTextSize(20);
            tabTwo.setTextSize(20);
            tabThree.setTextSize(20);
            tabFour.setTextSize(20);

            winLabel.setTextSize(20);
            loseLabel.setTextSize(20);
            totalGameLabel.setTextSize(20);
            drawLabel.setTextSize(20);

            winCountView.setTextSize(20);
            loseCountView.setTextSize(20);
            totalCountView.setTextSize(20);
            drawCountView.setTextSize(20);
            statisticsTitle.setTextSize(20);

            headerLogo.setTextSize(20);
            adsText.setTextSize(13);
        }

        if(size == Configuration.SCREENLAYOUT_SIZE_SMALL)
        {
            tabOne.setTextSize(15);
            tabTwo.setTextSize(15);
            tabThree.setTextSize(15);
            tabFour.setTextSize(15);

            winLabel.setTextSize(15);
            loseLabel.setTextSize(15);
            totalGameLabel.setTextSize(15);
            drawLabel.setTextSize(15);

            winCountView.setTextSize(15);
            loseCountView.setTextSize(15);
            totalCountView.setTextSize(15);
            drawCountView.setTextSize(15);
            statisticsTitle.setTextSize(15);

            headerLogo.setTextSize(15);
            adsText.setTextSize(9);
        }

        // tabOne starts as the focused tab, matching the 11/12 totals loaded below.
        tabOne.setFocusable(true);

        // getInt defaults to 0, so a result group never written counts as zero. For example,
        // WIN11=3 with WIN12 absent shows 3 wins, and WIN11=3 with WIN12=2 shows 5.
        SharedPreferences pref = getSharedPreferences("TICTACTOEPrefFile11", MODE_PRIVATE);

        int winc_11 = pref.getInt("WIN11", 0);
        int losec_11 = pref.getInt("LOSE11", 0);
        int totalgame_11 = pref.getInt("TOTAL11", 0);
        int drawcount_11 = pref.getInt("DRAW11", 0);

        int winc_12 = pref.getInt("WIN12", 0);
        int losec_12 = pref.getInt("LOSE12", 0);
        int totalgame_12 = pref.getInt("TOTAL12", 0);
        int drawcount_12 = pref.getInt("DRAW12", 0);

        winCountView.setText(String.valueOf(winc_11 + winc_12));
        loseCountView.setText(String.valueOf(losec_11 + losec_12));
        totalCountView.setText(String.valueOf(totalgame_11 + totalgame_12));
        drawCountView.setText(String.valueOf(drawcount_11 + drawcount_12));


        // Each tab listener does the same steps. It clears the other three tabs' backgrounds
        // (resource 0 removes them) and makes those tabs non-focusable, then highlights itself
        // with R.drawable.bg. Finally it re-reads the preferences, so the counts reflect any
        // writes made since onCreate. This tab sums groups 11 and 12, the same as the initial
        // display.
        tabOne.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {

                clickSound.start();
                tabTwo.setBackgroundResource(0);
                tabTwo.setFocusable(false);
                tabThree.setBackgroundResource(0);
                tabThree.setFocusable(false);
                tabFour.setBackgroundResource(0);
                tabFour.setFocusable(false);

                tabOne.setFocusable(true);
                tabOne.setFocusableInTouchMode(true);
                tabOne.setBackgroundResource(R.drawable.bg);
                SharedPreferences pref = getSharedPreferences("TICTACTOEPrefFile11", MODE_PRIVATE);

                int winc_11 = pref.getInt("WIN11", 0);
                int losec_11 = pref.getInt("LOSE11", 0);
                int totalgame_11 = pref.getInt("TOTAL11", 0);
                int drawcount_11 = pref.getInt("DRAW11", 0);

                int winc_12 = pref.getInt("WIN12", 0);
                int losec_12 = pref.getInt("LOSE12", 0);
                int totalgame_12 = pref.getInt("TOTAL12", 0);
                int drawcount_12 = pref.getInt("DRAW12", 0);

                winCountView.setText(String.valueOf(winc_11 + winc_12));
                loseCountView.setText(String.valueOf(losec_11 + losec_12));
                totalCountView.setText(String.valueOf(totalgame_11 + totalgame_12));
                drawCountView.setText(String.valueOf(drawcount_11 + drawcount_12));
            }
        });

        // Same pattern as tabOne, but sums groups 13 and 14.
        tabTwo.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                clickSound.start();
                tabOne.setBackgroundResource(0);
                tabOne.setFocusable(false);
                tabThree.setBackgroundResource(0);
                tabThree.setFocusable(false);
                tabFour.setBackgroundResource(0);
                tabFour.setFocusable(false);


                tabTwo.setFocusable(true);
                tabTwo.setFocusableInTouchMode(true);

                tabTwo.setBackgroundResource(R.drawable.bg);
                SharedPreferences pref = getSharedPreferences("TICTACTOEPrefFile11", MODE_PRIVATE);

                int winc_13 = pref.getInt("WIN13", 0);
                int losec_13 = pref.getInt("LOSE13", 0);
                int totalgame_13 = pref.getInt("TOTAL13", 0);
                int drawcount_13 = pref.getInt("DRAW13", 0);

                int winc_14 = pref.getInt("WIN14", 0);
                int losec_14 = pref.getInt("LOSE14", 0);
                int totalgame_14 = pref.getInt("TOTAL14", 0);
                int drawcount_14 = pref.getInt("DRAW14", 0);

                winCountView.setText(String.valueOf(winc_13 + winc_14));
                loseCountView.setText(String.valueOf(losec_13 + losec_14));
                totalCountView.setText(String.valueOf(totalgame_13 + totalgame_14));
                drawCountView.setText(String.valueOf(drawcount_13 + drawcount_14));
            }
        });

        // Same pattern, summing groups 15 and 16.
        tabThree.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                clickSound.start();
                tabOne.setBackgroundResource(0);
                tabOne.setFocusable(false);
                tabTwo.setBackgroundResource(0);
                tabTwo.setFocusable(false);
                tabFour.setBackgroundResource(0);
                tabFour.setFocusable(false);


                tabThree.setFocusable(true);
                tabThree.setFocusableInTouchMode(true);

                tabThree.setBackgroundResource(R.drawable.bg);
                SharedPreferences pref = getSharedPreferences("TICTACTOEPrefFile11", MODE_PRIVATE);

                int winc_15 = pref.getInt("WIN15", 0);
                int losec_15 = pref.getInt("LOSE15", 0);
                int totalgame_15 = pref.getInt("TOTAL15", 0);
                int drawcount_15 = pref.getInt("DRAW15", 0);

                int winc_16 = pref.getInt("WIN16", 0);
                int losec_16 = pref.getInt("LOSE16", 0);
                int totalgame_16 = pref.getInt("TOTAL16", 0);
                int drawcount_16 = pref.getInt("DRAW16", 0);

                winCountView.setText(String.valueOf(winc_15 + winc_16));
                loseCountView.setText(String.valueOf(losec_15 + losec_16));
                totalCountView.setText(String.valueOf(totalgame_15 + totalgame_16));
                drawCountView.setText(String.valueOf(drawcount_15 + drawcount_16));
            }
        });

        // Same pattern, summing groups 17 and 18.
        tabFour.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                clickSound.start();
                tabOne.setBackgroundResource(0);
                tabOne.setFocusable(false);
                tabTwo.setBackgroundResource(0);
                tabTwo.setFocusable(false);
                tabThree.setBackgroundResource(0);
                tabThree.setFocusable(false);

                tabFour.setFocusable(true);
                tabFour.setFocusableInTouchMode(true);

                tabFour.setBackgroundResource(R.drawable.bg);
                SharedPreferences pref = getSharedPreferences("TICTACTOEPrefFile11", MODE_PRIVATE);

                int winc_17 = pref.getInt("WIN17", 0);
                int losec_17 = pref.getInt("LOSE17", 0);
                int totalgame_17 = pref.getInt("TOTAL17", 0);
                int drawcount_17 = pref.getInt("DRAW17", 0);

                int winc_18 = pref.getInt("WIN18", 0);
                int losec_18 = pref.getInt("LOSE18", 0);
                int totalgame_18 = pref.getInt("TOTAL18", 0);
                int drawcount_18 = pref.getInt("DRAW18", 0);

                winCountView.setText(String.valueOf(winc_17 + winc_18));
                loseCountView.setText(String.valueOf(losec_17 + losec_18));
                totalCountView.setText(String.valueOf(totalgame_17 + totalgame_18));
                drawCountView.setText(String.valueOf(drawcount_17 + drawcount_18));
            }
        });
        // Each tap creates its own player and gives it Sounds.RELEASE as the completion listener,
        // rather than using clickSound. clickSound is handed to Sounds.release in onDestroy once
        // finish() runs.
        backImage.setOnClickListener(new OnClickListener() {

            public void onClick(View v) {
                MediaPlayer backSound = MediaPlayer.create(getApplicationContext(), R.raw.click);
                backSound.setOnCompletionListener(Sounds.RELEASE);
                backSound.start();
                TicTacToe.tacticsButton.setTextColor(Color.parseColor("#000000"));
                Intent i = new Intent(getApplicationContext(), TicTacToe.class);
                startActivity(i);
                finish();
            }
        });

        footerLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // promoUrl starts empty, so taps do nothing until a fetch has read an HTInfo
                // element with a second attribute.
                if (promoText != null && promoUrl != null && !promoUrl.isEmpty()) {
                    Uri promo = Uri.parse(promoUrl);
                    Intent appstoreIntent = new Intent(Intent.ACTION_VIEW, promo);
                    startActivity(appstoreIntent);
                }
            }
        });

        // post queues refreshTask for the main looper after onCreate returns, so the first check
        // runs almost at once and later ones follow every 30 seconds.
        handler.post(refreshTask);

    }
    // refresh by handler to do the downloading stuff with the help of AsyncTask in every 30 seconds.

    Handler handler = new Handler();
    /**
     * The task always reschedules itself, even when offline, until onDestroy removes it. If
     * creating or executing the task throws, the catch skips postDelayed and the loop stops.
     */
    private final Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            try {
                if(isOnline){
                    // An AsyncTask instance can be executed only once, so each tick builds a new
                    // one. tatics1.this becomes the task's context, which onPostExecute casts back
                    // to reach adsText.
                    InfoFetchTask task = new InfoFetchTask(adsText, tatics1.this);
                    task.execute();
                }
                handler.postDelayed(this, 30000);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    };


    //    close the activity when it leaves the foreground.
    @Override
    protected void onPause() {
        super.onPause();
        // finish() here leads to onDestroy, which cancels the refresh loop, so fetching happens
        // only while this screen is in front.
        finish();
    }

    @Override
    protected void onDestroy() {
        // Removing the callbacks first stops the main-looper Handler from running refreshTask
        // again after this activity is gone.
        handler.removeCallbacks(refreshTask);
        Sounds.release(clickSound);
        super.onDestroy();
    }

    //    AsyncTask for downloading the data with InfoFetchTask class.

    public class InfoFetchTask extends AsyncTask<String, Void, String> {
        /**
         * Must be a tatics1 instance, because onPostExecute casts it to that type.
         */
        Context context;


        public InfoFetchTask(TextView adsText, Context context) {
            this.context = context;
        }

        /**
         * The URL parameters are not read and null is always returned; results reach the UI
         * through the outer promoText and promoUrl fields instead.
         */
        @Override
        protected String doInBackground(String... f_url) {
            URL url;
            try {
                //Fetching the Value from server.
                url = new URL(ApiKeys.adKey + Math.random() * 2);
                XmlPullParser parser;
                XmlPullParserFactory factory;
                factory = XmlPullParserFactory.newInstance();
                factory.setNamespaceAware(false);
                parser = factory.newPullParser();

                // A null stream means the connection failed. In that case parsing is skipped, both
                // fields keep their previous values, and onPostExecute still runs.
                InputStream is = openStream(url);
                if (is != null) {
                    try {
                    parser.setInput(is, "UTF-8");
                    int event;
                    event = parser.getEventType();
                    // Walks every event until END_DOCUMENT. Each HTInfo start tag
                    // (case-insensitive) supplies the text from its first attribute and the link
                    // from its second, by position, not by name. A later HTInfo overwrites an
                    // earlier one.
                    while (event != XmlPullParser.END_DOCUMENT) {
                        switch (event) {
                            case XmlPullParser.START_TAG:
                                if (parser.getName().equalsIgnoreCase("HTInfo")) {
                                    promoText = parser.getAttributeValue(0);
                                    promoUrl = parser.getAttributeValue(1);
                                }
                                break;
                            case XmlPullParser.END_TAG:
                                if (parser.getName().equalsIgnoreCase("HTInfo")) {
                                }
                                break;
                            default:
                                break;
                        }
                        event = parser.next();
                    }
                    } finally {
                        // The finally block closes the stream even when parsing throws; that
                        // exception then reaches the matching catch below.
                        is.close();
                    }
                }
            } catch (MalformedURLException MalformedURL) {
                // All three failure kinds only print a stack trace and fall through to return
                // null, so onPostExecute runs either way.
                MalformedURL.printStackTrace();
            } catch (XmlPullParserException e1) {
                e1.printStackTrace();
            } catch (IOException io) {
                io.printStackTrace();
            }
            return null;
        }

        /**
         * Returns null instead of throwing on any IOException. The limits are 5 seconds to connect
         * and 4 seconds between reads.
         */
        public InputStream openStream(URL url) {
            try {
                URLConnection con = url.openConnection();
                con.setConnectTimeout(5 * 1000);
                con.setReadTimeout(4 * 1000);
                return con.getInputStream();
            } catch (IOException e) {
                return null;
            }
        }

        @Override
        protected void onPostExecute(String file_url) {
            ((tatics1) context).adsText.setText(promoText);
            super.onPostExecute(file_url);
        }
    }
}
