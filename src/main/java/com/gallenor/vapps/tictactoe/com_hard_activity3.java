/*
 * Runs a game screen built around the com_hard3 view. onCreate binds the header, score and footer
 * views, sizes the header to 7% of screen height, shows a banner through AdBannerHelper and scales
 * text by screen-size bucket. Back press and the back image both open a non-cancelable quit dialog
 * whose Yes calls aiView.recordResult(2) and returns to Start. A handler loop, posted in onCreate
 * and removed in onDestroy, starts InfoTask every 30 seconds while connected is true. The task
 * reads an HTInfo element from an XML feed into adLabel and adUrl and shows the label in the
 * footer, and a footer tap opens the URL.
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

public class com_hard_activity3 extends AppCompatActivity {
    ImageView backImage;
    RelativeLayout footerLayout, headerLayout;
    com_hard3 aiView;
    /**
     * These are static, so the views from the latest onCreate can be reached through the class
     * itself; each creation overwrites them.
     */
    public static TextView trackTurn, count1, count2, opponentLabel,
            playerLabel, headerLogo, totalText, drawText, totalCount, drawCount;
    TextView adText;
    /**
     * updateConnectionState fills this in onCreate, before the banner and the refresh loop read
     * it; it stays false until then.
     */
    boolean connected = false;

    public void updateConnectionState() {
        ConnectivityManager connMgr = (ConnectivityManager)
                this.getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when no network is active, which counts as not
        // connected, as does a network that is neither connected nor connecting.
        connected = networkInfo != null && networkInfo.isConnectedOrConnecting();
    }

    @Override
    public void onBackPressed() {

        // A new player is created for each dialog and shared by both buttons.
        final MediaPlayer mp = MediaPlayer.create(getApplicationContext(),
                R.raw.click);
        // The completion listener is set before any start, so when playback finishes the player
        // goes to Sounds.RELEASE whichever button was pressed.
        mp.setOnCompletionListener(Sounds.RELEASE);
        final Dialog dialog = new Dialog(com_hard_activity3.this);
        // The dialog is not cancelable, so the back key and outside touches leave it open; only
        // Yes or No closes it.
        dialog.setCancelable(false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_dialog1);
        // Color value 0 is fully transparent ARGB, so only the custom_dialog1 content shows over
        // the activity.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // The size bucket is read here and applied below, after the text and listeners are set;
        // any bucket other than the four listed keeps the layout's sizes.
        int screenSize = getResources().getConfiguration().screenLayout &
                Configuration.SCREENLAYOUT_SIZE_MASK;

        dialog.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        TextView txt_dia = (TextView) dialog.findViewById(R.id.txt_dia);
        txt_dia.setText("Do you want to quit ?");

        TextView btn_yes = (TextView) dialog.findViewById(R.id.btn_yes);
        btn_yes.setText("Yes");

        TextView btn_no = (TextView) dialog.findViewById(R.id.btn_no);
        btn_no.setText("No");

        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/ComicSansMS3.ttf");
        txt_dia.setTypeface(tf);
        btn_yes.setTypeface(tf, Typeface.BOLD);
        btn_no.setTypeface(tf, Typeface.BOLD);

        btn_yes.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The result is recorded before leaving; Start is then launched, and finish
                // removes this game screen so it is not left underneath.
                aiView.recordResult(2);

                mp.start();
                dialog.dismiss();
                Intent intent = new Intent(getApplicationContext(), Start.class);
                startActivity(intent);
                finish();

            }
        });
        btn_no.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mp.start();
                // cancel only closes the dialog; the game view is untouched and play continues.
                dialog.cancel();

            }
        });
        if (screenSize == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
            txt_dia.setTextSize(35);
            btn_yes.setTextSize(35);
            btn_no.setTextSize(35);
        }
        if (screenSize == Configuration.SCREENLAYOUT_SIZE_LARGE) {
            txt_dia.setTextSize(33);
            btn_yes.setTextSize(33);
            btn_no.setTextSize(33);
        }
        if (screenSize == Configuration.SCREENLAYOUT_SIZE_NORMAL) {
            txt_dia.setTextSize(20);
            btn_yes.setTextSize(20);
            btn_no.setTextSize(20);
        }
        if (screenSize == Configuration.SCREENLAYOUT_SIZE_SMALL) {
            txt_dia.setTextSize(15);
            btn_yes.setTextSize(15);
            btn_no.setTextSize(15);
        }
        dialog.show();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.com_hard3);
        updateConnectionState();
        aiView = (com_hard3) this.findViewById(R.id.AIView);
        backImage = (ImageView) findViewById(R.id.backimg);
        trackTurn = (TextView) findViewById(R.id.trackturn);
        count1 = (TextView) findViewById(R.id.cnt);
        count2 = (TextView) findViewById(R.id.cnt1);

        opponentLabel = (TextView) findViewById(R.id.opponent);
        playerLabel = (TextView) findViewById(R.id.player);
        headerLogo = (TextView) findViewById(R.id.headerlogo);

        headerLayout = (RelativeLayout) findViewById(R.id.header);
        footerLayout = (RelativeLayout) findViewById(R.id.footer);

        totalText = (TextView) findViewById(R.id.totaltext);
        drawText = (TextView) findViewById(R.id.draetext);

        totalCount = (TextView) findViewById(R.id.total);
        drawCount = (TextView) findViewById(R.id.draw);
        adText = (TextView) findViewById(R.id.ads);
        DisplayMetrics metrics = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int height = metrics.heightPixels;
        // This is integer math: a 1920-pixel-tall display gives 7 * 1920 / 100 = 134 pixels.
        int x = 7 * height / 100;

        headerLayout.getLayoutParams().height = x;

        AdView mAdView = (AdView) findViewById(R.id.adView);
        // connected must already be set at this call, which is why updateConnectionState runs
        // first in onCreate.
        AdBannerHelper.showBanner(getApplicationContext(), getString(R.string.admob_app_id), mAdView, footerLayout, connected, height);


        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/ComicSansMS3.ttf");
        trackTurn.setTypeface(tf, Typeface.BOLD);
        count1.setTypeface(tf);
        count2.setTypeface(tf);
        opponentLabel.setTypeface(tf);
        playerLabel.setTypeface(tf);
        totalText.setTypeface(tf);
        drawText.setTypeface(tf);
        totalCount.setTypeface(tf);
        drawCount.setTypeface(tf);

        // This repeats the back-press dialog with one timing difference: the click plays as the
        // dialog opens, and Sounds.RELEASE is attached only when Yes or No is pressed, just before
        // the same player starts again.
        backImage.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {


                final MediaPlayer mp = MediaPlayer.create(getApplicationContext(),
                        R.raw.click);

                mp.start();
                final Dialog dialog = new Dialog(com_hard_activity3.this);
                dialog.setCancelable(false);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog1);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                int screenSize = getResources().getConfiguration().screenLayout &
                        Configuration.SCREENLAYOUT_SIZE_MASK;

                dialog.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                TextView txt_dia = (TextView) dialog.findViewById(R.id.txt_dia);
                txt_dia.setText("Do you want to quit ?");

                TextView btn_yes = (TextView) dialog.findViewById(R.id.btn_yes);
                btn_yes.setText("Yes");

                TextView btn_no = (TextView) dialog.findViewById(R.id.btn_no);
                btn_no.setText("No");

                Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/ComicSansMS3.ttf");
                txt_dia.setTypeface(tf);
                btn_yes.setTypeface(tf, Typeface.BOLD);
                btn_no.setTypeface(tf, Typeface.BOLD);

                btn_yes.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        aiView.recordResult(2);
                        mp.setOnCompletionListener(Sounds.RELEASE);
                        mp.start();
                        dialog.dismiss();
                        Intent intent = new Intent(getApplicationContext(), Start.class);
                        startActivity(intent);
                        finish();

                    }
                });
                btn_no.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mp.setOnCompletionListener(Sounds.RELEASE);
                        mp.start();
                        dialog.cancel();
                    }
                });
                if (screenSize == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
                    txt_dia.setTextSize(35);
                    btn_yes.setTextSize(35);
                    btn_no.setTextSize(35);
                }
                if (screenSize == Configuration.SCREENLAYOUT_SIZE_LARGE) {
                    txt_dia.setTextSize(33);
                    btn_yes.setTextSize(33);
                    btn_no.setTextSize(33);
                }
                if (screenSize == Configuration.SCREENLAYOUT_SIZE_NORMAL) {
                    txt_dia.setTextSize(20);
                    btn_yes.setTextSize(20);
                    btn_no.setTextSize(20);
                }
                if (screenSize == Configuration.SCREENLAYOUT_SIZE_SMALL) {
                    txt_dia.setTextSize(15);
                    btn_yes.setTextSize(15);
                    btn_no.setTextSize(15);
                }
                dialog.show();


            }


        });

        // These are the same buckets as the dialogs. In each one the footer ad text is set smaller
        // than the rest, and an unlisted bucket keeps the XML sizes.
        int screenSize = getResources().getConfiguration().screenLayout &
                Configuration.SCREENLAYOUT_SIZE_MASK;
        switch (screenSize) {
            case Configuration.SCREENLAYOUT_SIZE_XLARGE:
                trackTurn.setTextSize(35);

                opponentLabel.setTextSize(35);
                playerLabel.setTextSize(35);
                count1.setTextSize(35);
                count2.setTextSize(35);
                headerLogo.setTextSize(35);

                totalText.setTextSize(35);
                drawText.setTextSize(35);
                totalCount.setTextSize(35);
                drawCount.setTextSize(35);

                adText.setTextSize(22);
                break;
            case Configuration.SCREENLAYOUT_SIZE_LARGE:
                trackTurn.setTextSize(33);

                opponentLabel.setTextSize(33);
                playerLabel.setTextSize(33);
                count1.setTextSize(33);
                count2.setTextSize(33);
                headerLogo.setTextSize(33);

                totalText.setTextSize(33);
                drawText.setTextSize(33);
                totalCount.setTextSize(33);
                drawCount.setTextSize(33);

                adText.setTextSize(19);
                break;
            case Configuration.SCREENLAYOUT_SIZE_NORMAL:
                trackTurn.setTextSize(20);

                opponentLabel.setTextSize(20);
                playerLabel.setTextSize(20);
                count1.setTextSize(20);
                count2.setTextSize(20);
                headerLogo.setTextSize(20);

                totalText.setTextSize(20);
                drawText.setTextSize(20);
                totalCount.setTextSize(20);
                drawCount.setTextSize(20);


                adText.setTextSize(13);
                break;
            case Configuration.SCREENLAYOUT_SIZE_SMALL:
                trackTurn.setTextSize(15);

                opponentLabel.setTextSize(15);
                playerLabel.setTextSize(15);
                count1.setTextSize(15);
                count2.setTextSize(15);
                headerLogo.setTextSize(15);

                totalText.setTextSize(15);
                drawText.setTextSize(15);
                totalCount.setTextSize(15);
                drawCount.setTextSize(15);


                adText.setTextSize(9);
                break;
        }

        footerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // adUrl stays empty until InfoTask parses an HTInfo element, so taps before then
                // do nothing; after that the URL goes to whatever app can view it.
                if (adLabel != null && adUrl != null && !adUrl.isEmpty()) {

                    Uri uri = Uri.parse(adUrl);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                }
            }
        });
        // Posting with no delay runs the first refresh on the next main-loop turn; each run then
        // reschedules itself.
        handler.post(refreshTask);
    }

    @Override
    protected void onDestroy() {
        // Removing the pending run stops the self-rescheduling loop; without it the handler would
        // keep starting InfoTask against a destroyed activity.
        handler.removeCallbacks(refreshTask);
        super.onDestroy();
    }


    /**
     * The handler is created during activity construction on the main thread, so its runs, and
     * each InfoTask.execute call, happen on the main looper.
     */
    Handler handler = new Handler();
    // Reloads the footer ad info every 30 seconds while a connection was found.
    private final Runnable refreshTask = new Runnable() {

        @Override
        public void run() {
            try {
                // connected is not refreshed inside the loop, so each run follows whatever
                // updateConnectionState last found.
                if (connected) {


                    // A new task is built on each run because an AsyncTask instance can execute
                    // only once.
                    InfoTask infoTask = new
                            InfoTask(adText, com_hard_activity3.this);
                    infoTask.execute();
                }

                // The loop is rescheduled even when offline, which keeps it alive; if anything
                // above throws, the catch skips this line and the loop stops.
                handler.postDelayed(this, 30000);

            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

    };


    /**
     * InfoTask writes these on its background thread, and onPostExecute and the footer click read
     * them on the main thread; both start empty.
     */
    public String adLabel = "";
    public String adUrl = "";

    public class InfoTask extends AsyncTask<String, Void, String> {
        Context context;

        /**
         * context must be a com_hard_activity3, because onPostExecute casts it to reach adText.
         */
        public InfoTask(TextView infoLabel, Context context) {
            this.context = context;
        }


        @Override
        protected String doInBackground(String... params) {

            try {

                // A random double in [0, 2), for example 1.3721, is appended to the key string, so
                // each request URL differs.
                URL url = new URL(ApiKeys.adKey + (Math.random() * 2));
                XmlPullParserFactory pullParserFactory;
                pullParserFactory = XmlPullParserFactory.newInstance();
                pullParserFactory.setNamespaceAware(false);
                XmlPullParser parser = pullParserFactory.newPullParser();

                // openStream gives null on any connection failure; in that case nothing is parsed,
                // and adLabel and adUrl keep their previous values.
                InputStream in_s = openStream(url);
                if (in_s != null) {

                    try {
                    parser.setInput(in_s, "UTF-8");

                    int eventType = parser.getEventType();

                    while (eventType != XmlPullParser.END_DOCUMENT) {
                        if (eventType == XmlPullParser.START_TAG) {

                            // Attributes are read by position, not by name: the first becomes the
                            // label and the second the URL. A later HTInfo element overwrites an
                            // earlier one, so the last one in the document wins.
                            if (parser.getName().equalsIgnoreCase("HTInfo")) {

                                adLabel = parser.getAttributeValue(0);
                                adUrl = parser.getAttributeValue(1);

                            }
                        } else if (eventType == XmlPullParser.END_TAG) {
                            if (parser.getName().equalsIgnoreCase("HTInfo")) {

                            }
                        }
                        eventType = parser.next();
                    }
                    } finally {
                        // The stream is closed whether parsing ends normally or throws.
                        in_s.close();
                    }

                }

            } catch (MalformedURLException e1) {
                // Each failure is only logged, and the method still returns normally.
                e1.printStackTrace();
            } catch (XmlPullParserException e) {

                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }

            // The return value carries nothing; the results travel through adLabel and adUrl.
            return null;


        }

        public InputStream openStream(URL url) {
            try {
                URLConnection connection = url.openConnection();
                // Timeouts are in milliseconds. One hit while connecting or fetching the response
                // surfaces as an IOException and becomes a null return.
                connection.setConnectTimeout(5000);
                connection.setReadTimeout(4000);
                return (connection.getInputStream());
            } catch (IOException e) {

                return (null);
            }
        }

        /**
         * Runs on the main thread after doInBackground and shows adLabel, which may still be empty
         * or hold an earlier value if the fetch failed.
         */
        @Override
        protected void onPostExecute(String result) {

            ((com_hard_activity3) context).adText.setText(adLabel);
            super.onPostExecute(result);
        }

    }

}
