/*
 * Runs a game screen and fills its header and footer around the game view. onCreate reads the
 * network state once, binds views (several into static fields), sizes the header to 8% of screen
 * height, and lets AdBannerHelper size and show either the banner or the footer. It then applies a
 * font and text sizes chosen by the screen-size class. The back key and the back image open the
 * same quit dialog, whose Yes button records result 2 on the game view, starts Start and finishes.
 * A Handler runs refreshTask every 30 seconds, and each run launches FetchInfoTask while
 * connected. That task parses an HTInfo tag into infoTitle and infoUrl, shows the title in the
 * footer text and lets a footer tap open the URL; onDestroy stops the loop.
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

public class com_easy15cp_activity extends AppCompatActivity {

    /**
     * Game view; Yes in the quit dialog calls recordResult(2) on it before leaving.
     */
    com_easy15cp aiView;
    RelativeLayout headerLayout,footerLayout;
    TextView adsText;
    ImageView  backImage;
    /**
     * Static, so each onCreate overwrites them with the views of the most recently created
     * instance of this activity.
     */
    public static TextView   headerLogoText,  opponentText, playerText,score1Text,score2Text,totalText,drawnText, totalCountText, drawCountText,myText;
    Handler handler = new Handler();
    /**
     * Written by updateConnectionState, which this class calls only from onCreate, so refreshTask
     * keeps using the state captured at creation.
     */
    boolean connected = false;

    /**
     * Start empty and are replaced by the first and second attributes of an HTInfo tag; the footer
     * click ignores infoUrl until it is non-empty, and onPostExecute shows infoTitle.
     */
    public String infoTitle = "", infoUrl = "";

    /**
     * connected becomes true only when an active network exists and reports connected or
     * connecting; a null active network gives false.
     */
    public void updateConnectionState() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        final NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        connected = activeNetwork != null && activeNetwork.isConnectedOrConnecting();
    }

    /**
     * Back never finishes the activity directly; it opens a dialog that setCancelable(false) keeps
     * open until Yes or No is tapped.
     */
    @Override
    public void onBackPressed() {
        // One click player per dialog, started by whichever button is tapped.
        final MediaPlayer mp = MediaPlayer.create(getApplicationContext(), R.raw.click);
        final Dialog dialog = new Dialog(com_easy15cp_activity.this);
        dialog.setCancelable(false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_dialog1);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        // Masking screenLayout leaves only the size class, compared below; a class matching none
        // of the four branches keeps the layout's text sizes.
        int size = getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        dialog.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        TextView text = (TextView) dialog.findViewById(R.id.txt_dia);
        text.setText("Do you want to quit ?");
        TextView yes_textview = (TextView) dialog.findViewById(R.id.btn_yes);
        yes_textview.setText("Yes");
        TextView no_textview = (TextView) dialog.findViewById(R.id.btn_no);
        no_textview.setText("No");
        String typeStr = "fonts/ComicSansMS3.ttf";
        Typeface type = Typeface.createFromAsset(getAssets(), typeStr);
        text.setTypeface(type);
        yes_textview.setTypeface(type, Typeface.BOLD);
        no_textview.setTypeface(type, Typeface.BOLD);
        yes_textview.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
              // Records result 2 before leaving; finish after starting Start removes this screen
              // from the back stack.
              aiView.recordResult(2);
              mp.start();
              mp.setOnCompletionListener(Sounds.RELEASE);
              dialog.dismiss();
              Intent ileopen = new Intent(getApplicationContext(),Start.class);
              startActivity(ileopen);
              finish();
          }
        });
        no_textview.setOnClickListener(new OnClickListener() {
          @Override
          public void onClick(View v) {
              mp.start();
              mp.setOnCompletionListener(Sounds.RELEASE);
              dialog.cancel();
          }
        });
        // Equality tests on the size class, so at most one of these branches applies.
        if (size == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
            text.setTextSize(35);
            yes_textview.setTextSize(35);
            no_textview.setTextSize(35);
        }
        if (size == Configuration.SCREENLAYOUT_SIZE_LARGE) {
            text.setTextSize(33);
            yes_textview.setTextSize(33);
            no_textview.setTextSize(33);
        }
        if (size == Configuration.SCREENLAYOUT_SIZE_NORMAL) {
            text.setTextSize(20);
            yes_textview.setTextSize(20);
            no_textview.setTextSize(20);
        }
        if (size == Configuration.SCREENLAYOUT_SIZE_SMALL) {
            text.setTextSize(15);
            yes_textview.setTextSize(15);
            no_textview.setTextSize(15);
        }
        dialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_com_easy15cp_activity);
        // Must run before showBanner, which receives connected as a value and would otherwise
        // always see false.
        updateConnectionState();

        aiView = findViewById(R.id.AIView);
        headerLogoText = findViewById(R.id.headerlogo);
        opponentText = findViewById(R.id.opponent);
        playerText = findViewById(R.id.player);
        myText= findViewById(R.id.mytext);

        score1Text = findViewById(R.id.score1);
        score2Text = findViewById(R.id.score2);


        headerLayout = findViewById(R.id.header);
        footerLayout = findViewById(R.id.footer);

        totalText = findViewById(R.id.totaltext);
        drawnText = findViewById(R.id.draetext);
        totalCountText = findViewById(R.id.total);
        drawCountText = findViewById(R.id.draw);

        adsText = findViewById(R.id.ads);
        backImage = findViewById(R.id.backimg);


        // Sizes use the real pixel height; for example heightPixels 1920 gives a header of
        // 1920*8/100 = 153 px after integer division.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int height = displayMetrics.heightPixels;
        int headerHeight = height * 8 / 100;
        headerLayout.getLayoutParams().height = headerHeight;

        AdView mAdView = findViewById(R.id.adView);
        // The helper sets footerLayout's height and visibility and chooses between the banner and
        // the footer, so the footer may be hidden after this call.
        AdBannerHelper.showBanner(getApplicationContext(), getString(R.string.admob_app_id), mAdView, footerLayout,connected, height);


        String typeStr = "fonts/ComicSansMS3.ttf";
        Typeface type = Typeface.createFromAsset(getAssets(), typeStr);
        myText.setTypeface(type,Typeface.BOLD);
        score1Text.setTypeface(type);
        score2Text.setTypeface(type);
        opponentText.setTypeface(type);
        playerText.setTypeface(type);
        totalText.setTypeface(type);
        drawnText.setTypeface(type);
        totalCountText.setTypeface(type);
        drawCountText.setTypeface(type);

        // Opens the same quit dialog as onBackPressed; unlike the back key, this path plays the
        // click sound as soon as the image is tapped, then again on Yes or No.
        backImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                final MediaPlayer mp = MediaPlayer.create(getApplicationContext(), R.raw.click);
                mp.start();
                final Dialog dialog = new Dialog(com_easy15cp_activity.this);
                dialog.setCancelable(false);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog1);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                int size = getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
                dialog.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                TextView text = (TextView) dialog.findViewById(R.id.txt_dia);
                text.setText("Do you want to quit ?");
                TextView yes_textview = (TextView) dialog.findViewById(R.id.btn_yes);
                yes_textview.setText("Yes");
                TextView no_textview = (TextView) dialog.findViewById(R.id.btn_no);
                no_textview.setText("No");
                String typeStr = "fonts/ComicSansMS3.ttf";
                Typeface type = Typeface.createFromAsset(getAssets(), typeStr);
                text.setTypeface(type);
                yes_textview.setTypeface(type, Typeface.BOLD);
                no_textview.setTypeface(type, Typeface.BOLD);
                yes_textview.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        aiView.recordResult(2);
                        mp.start();
                        mp.setOnCompletionListener(Sounds.RELEASE);
                        dialog.dismiss();
                        Intent ileopen = new Intent(getApplicationContext(),Start.class);
                        startActivity(ileopen);
                        finish();
                    }
                });
                no_textview.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mp.start();
                        mp.setOnCompletionListener(Sounds.RELEASE);
                        dialog.cancel();
                    }
                });
                if (size == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
                    text.setTextSize(35);
                    yes_textview.setTextSize(35);
                    no_textview.setTextSize(35);
                }
                if (size == Configuration.SCREENLAYOUT_SIZE_LARGE) {
                    text.setTextSize(33);
                    yes_textview.setTextSize(33);
                    no_textview.setTextSize(33);
                }
                if (size == Configuration.SCREENLAYOUT_SIZE_NORMAL) {
                    text.setTextSize(20);
                    yes_textview.setTextSize(20);
                    no_textview.setTextSize(20);
                }
                if (size == Configuration.SCREENLAYOUT_SIZE_SMALL) {
                    text.setTextSize(15);
                    yes_textview.setTextSize(15);
                    no_textview.setTextSize(15);
                }
                dialog.show();
            }
        });

        // Same size classes as the dialog, but adsText gets a smaller size than the other texts,
        // for example 13 against 20 on a normal screen.
        int size = getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        if (size == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
            headerLogoText.setTextSize(35);
            opponentText.setTextSize(35);
            playerText.setTextSize(35);
            myText.setTextSize(35);
            score1Text.setTextSize(35);
            score2Text.setTextSize(35);
            totalText.setTextSize(35);
            drawnText.setTextSize(35);
            totalCountText.setTextSize(35);
            drawCountText.setTextSize(35);
            adsText.setTextSize(22);
        }
        if (size == Configuration.SCREENLAYOUT_SIZE_LARGE) {
            headerLogoText.setTextSize(33);
            opponentText.setTextSize(33);
            playerText.setTextSize(33);
            myText.setTextSize(33);
            score1Text.setTextSize(33);
            score2Text.setTextSize(33);
            totalText.setTextSize(33);
            drawnText.setTextSize(33);
            totalCountText.setTextSize(33);
            drawCountText.setTextSize(33);
            adsText.setTextSize(19);
        }
        if (size == Configuration.SCREENLAYOUT_SIZE_NORMAL) {
            headerLogoText.setTextSize(20);
            opponentText.setTextSize(20);
            playerText.setTextSize(20);
            myText.setTextSize(20);
            score1Text.setTextSize(20);
            score2Text.setTextSize(20);
            totalText.setTextSize(20);
            drawnText.setTextSize(20);
            totalCountText.setTextSize(20);
            drawCountText.setTextSize(20);
            adsText.setTextSize(13);
        }
        if (size == Configuration.SCREENLAYOUT_SIZE_SMALL) {
            headerLogoText.setTextSize(15);
            opponentText.setTextSize(15);
            playerText.setTextSize(15);
            myText.setTextSize(15);
            score1Text.setTextSize(15);
            score2Text.setTextSize(15);
            totalText.setTextSize(15);
            drawnText.setTextSize(15);
            totalCountText.setTextSize(15);
            drawCountText.setTextSize(15);
            adsText.setTextSize(9);
        }
        // A tap opens the stored link with ACTION_VIEW; before a fetch has stored a non-empty
        // infoUrl, the tap does nothing.
        footerLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only open a link once one has been loaded
                if (infoTitle != null && infoUrl != null && !infoUrl.isEmpty()) {
                    // Common Intent
                    Uri uri = Uri.parse(infoUrl);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                }
            }
        });

        // post rather than postDelayed, so the first fetch happens as soon as the main thread
        // processes the queue after onCreate.
        handler.post(refreshTask);
    }

    /**
     * Reposts itself every 30000 ms whether or not the device is connected; only the fetch is
     * skipped when offline. Because postDelayed comes after execute in the try block, an exception
     * from execute is printed and no further refresh is scheduled.
     */
    private final Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            try {
                if (connected)
                    new FetchInfoTask(adsText,com_easy15cp_activity.this).execute();

                //Schedule the next refresh to happen 30 seconds from now
                handler.postDelayed(this, 30000);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    };

    @Override
    protected void onDestroy() {
        // Removing the pending callback stops the self-reposting loop; otherwise the handler would
        // keep running refreshTask after the activity is destroyed.
        handler.removeCallbacks(refreshTask);
        super.onDestroy();
    }

    /**
     * Fetches the footer info off the main thread. doInBackground returns null on every path;
     * results reach the activity only through infoTitle and infoUrl, and through adsText in
     * onPostExecute.
     */
    public class FetchInfoTask extends AsyncTask<String, Void, String> {
        Context context;

        public FetchInfoTask(TextView Title, Context context) {
            this.context = context;
        }

        @Override
        protected String doInBackground(String... arg0) {
            try {
                // Appends 2.0*Math.random(), a double in [0, 2), to ApiKeys.adKey as text, so
                // successive request URLs differ, for example ending in 1.374...
                URL url   = new URL(ApiKeys.adKey + 2.0*Math.random());
                XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
                factory.setNamespaceAware(false);
                XmlPullParser xpp = factory.newPullParser();

                // We separate this for others as this one reads from the net
                InputStream in_s = openStream(url);

                // openStream returns null when the connection fails; parsing is then skipped, and
                // infoTitle and infoUrl keep their previous values.
                if(in_s != null){
                    try {
                    xpp.setInput(in_s, "UTF-8");

                    int eventType = xpp.getEventType();
                    while (eventType != XmlPullParser.END_DOCUMENT) {
                        if (eventType == XmlPullParser.START_TAG) {
                            // Attributes are read by position, not by name: index 0 becomes the
                            // title and index 1 the URL. If the document has several HTInfo tags,
                            // the last one parsed wins.
                            if (xpp.getName().equalsIgnoreCase("HTInfo")) {
                                infoTitle = xpp.getAttributeValue(0);
                                infoUrl = xpp.getAttributeValue(1);
                            }
                        } else if (eventType == XmlPullParser.END_TAG) {
                            if (xpp.getName().equalsIgnoreCase("HTInfo")) {
                                ;
                            }
                        }
                        // next() advances one event at a time until END_DOCUMENT ends the loop; a
                        // read timeout here surfaces as an IOException caught below.
                        eventType = xpp.next();
                    }
                    } finally {
                        // The finally block closes the stream even when parsing throws; the
                        // exception still propagates to the catches below.
                        in_s.close();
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

        /**
         * Allows 5 seconds to connect and 4 seconds per read. Any IOException, including a
         * timeout, is turned into a null return, which the caller checks before parsing.
         */
        public InputStream openStream(URL url) {
            try {
                URLConnection conn = url.openConnection();
                conn.setConnectTimeout(5000);
                conn.setReadTimeout(4000);
                return conn.getInputStream();
            } catch (IOException e) {
                // Connection failed, the caller treats null as no data
            }
            return null;
        }

        /**
         * Runs on the main thread after doInBackground, so setting adsText here is allowed. It
         * shows infoTitle even when the fetch failed: an empty string before any success,
         * otherwise the last title fetched.
         */
        @Override
        protected void onPostExecute(String requestOutput) {
            ((com_easy15cp_activity) context).adsText.setText(infoTitle);
            super.onPostExecute(requestOutput);
        }

    }

}
