/*
 * Runs one game screen: it binds the board view and score labels from the layout, scales their
 * text to the device's screen-size class, sizes the header to a share of the screen height, and
 * hands the footer and connectivity state to the banner helper. The back key and the back image
 * both open the same quit dialog, which on "Yes" passes 2 to the board view's recordResult and
 * returns to Start. A Handler-driven task reloads an XML info record every 30 seconds while
 * connected. The loader writes infoText and infoLink on the activity, which feed the footer label
 * and the footer's tap. onCreate must set connected before the first post of refreshTask, and
 * onDestroy removes the task so the loop ends with the activity.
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

public class com_easy_activity3 extends AppCompatActivity {

    RelativeLayout header, footer;
    ImageView backImage;
    /**
     * Static, so each new instance of this activity overwrites the references stored here by the
     * previous one when its onCreate runs.
     */
    public static TextView turnTrackView,opponentView,playerView,drawTextView,totalView,cntView,cnt1View;
    public static TextView totalCountView,drawCountView,headerLogo;
    TextView  adsView;
    com_easy3 aiView;
    /**
     * In the shown code this is set only by updateConnectionState from onCreate, so the polling
     * loop keeps using that snapshot for the activity's whole life.
     */
    boolean connected = false;
    /**
     * Both start empty and are replaced by the attributes of the last HTInfo tag the loader
     * parses; an empty infoLink makes the footer tap do nothing.
     */
    public String infoText = "";
    public String infoLink = "";
    /**
     * Created on the main thread, so refreshTask and its reposts run on the UI thread.
     */
    Handler handler = new Handler();


    public void updateConnectionState()
    {
        ConnectivityManager con = (ConnectivityManager) this.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = con.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when there is no default network, which counts as not
        // connected.
        connected = ni!=null && ni.isConnectedOrConnecting();
    }
    @Override
    public void onBackPressed() {

        // The click sound is not started here; only the Yes and No buttons play it.
        final MediaPlayer clickSound = MediaPlayer.create(getApplicationContext(), R.raw.click);
        final Dialog done = new Dialog(this);
        // The listener returned by Sounds.releaseAfter is given the dialog and runs when the click
        // sound finishes playing.
        clickSound.setOnCompletionListener(Sounds.releaseAfter(done));
        done.setCancelable(false);
        done.requestWindowFeature(Window.FEATURE_NO_TITLE);

        done.setContentView(R.layout.custom_dialog1);
        done.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Masking screenLayout leaves only the size class (small, normal, large, xlarge), which
        // picks the text sizes below.
        int screensize = getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        done.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        TextView nextDialogTE = (TextView) done.findViewById(R.id.txt_dia);
        nextDialogTE.setText("Do you want to quit ?");
        TextView okBtn = (TextView) done.findViewById(R.id.btn_yes);
        okBtn.setText("Yes");
        TextView cancelBtn = (TextView) done.findViewById(R.id.btn_no);
        cancelBtn.setText("No");
        Typeface type = Typeface.createFromAsset(getAssets(), "fonts/ComicSansMS3.ttf");
        nextDialogTE.setTypeface(type);
        okBtn.setTypeface(type, Typeface.BOLD);
        cancelBtn.setTypeface(type, Typeface.BOLD);
        okBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The result is recorded before leaving, and finish() removes this screen so Back
                // from Start does not return to the finished game.
                aiView.recordResult(2);
                clickSound.start();
                done.dismiss();
                Intent in = new Intent(getApplicationContext(), Start.class);
                startActivity(in);
                finish();
            }
        });

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickSound.start();
                done.cancel();
            }
        });

        // The four checks are independent; an undefined size class matches none of them and the
        // layout's own text sizes stay. For example, LARGE gives all three labels 33sp, since
        // setTextSize(float) takes scaled-pixel units.
        if (screensize == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
            nextDialogTE.setTextSize(35);
            okBtn.setTextSize(35);
            cancelBtn.setTextSize(35);

        }
        if (screensize == Configuration.SCREENLAYOUT_SIZE_LARGE) {
            nextDialogTE.setTextSize(33);
            okBtn.setTextSize(33);
            cancelBtn.setTextSize(33);


        }
        if (screensize == Configuration.SCREENLAYOUT_SIZE_NORMAL) {
            nextDialogTE.setTextSize(20);
            okBtn.setTextSize(20);
            cancelBtn.setTextSize(20);


        }
        if (screensize == Configuration.SCREENLAYOUT_SIZE_SMALL) {
            nextDialogTE.setTextSize(15);
            okBtn.setTextSize(15);
            cancelBtn.setTextSize(15);


        }
        done.show();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The board view and all labels below are looked up in this layout, so it must contain
        // every id used.
        setContentView(R.layout.com_med3);

        updateConnectionState();
        aiView = (com_easy3) findViewById(R.id.AIView);

        turnTrackView = (TextView) findViewById(R.id.trackturn);
        TextView timer =(TextView) findViewById(R.id.timer);
        cntView = (TextView) findViewById(R.id.cnt);
        cnt1View = (TextView) findViewById(R.id.cnt1);
        timer= (TextView) findViewById(R.id.timer);
        opponentView = (TextView) findViewById(R.id.opponent);
        playerView = (TextView) findViewById(R.id.player);
        headerLogo = (TextView) findViewById(R.id.headerlogo);
        header = (RelativeLayout) findViewById(R.id.header);
        footer = (RelativeLayout) findViewById(R.id.footer);
        totalView =  (TextView) findViewById(R.id.totaltext);
        drawTextView = (TextView) findViewById(R.id.draetext);
        totalCountView = (TextView) findViewById(R.id.total);
        drawCountView = (TextView) findViewById(R.id.draw);
        adsView = (TextView)findViewById(R.id.ads);
        backImage = (ImageView) findViewById(R.id.backimg);

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Full display height in pixels, used both for the header and passed to the banner helper.
        int height = metrics.heightPixels;

        // Header takes 8% of the screen height
        int headerHeight= height*8/100;

        // Multiplying before dividing keeps precision with integer math: a 1920 px screen gives
        // 1920*8/100 = 153 (153.6 truncated), whereas dividing first would give 19*8 = 152.
        header.getLayoutParams().height= headerHeight;
        AdView mAdview = (AdView) findViewById(R.id.adView);

        // Receives the connectivity snapshot and screen height along with the footer and ad view;
        // how it lays out the banner is decided inside the helper.
        AdBannerHelper.showBanner(getApplicationContext(),  getString(R.string.admob_app_id), mAdview, footer, connected, height);

        Typeface type = Typeface.createFromAsset(getAssets(), "fonts/ComicSansMS3.ttf");
        turnTrackView.setTypeface(type,Typeface.BOLD);
        cntView.setTypeface(type);
        cnt1View.setTypeface(type);
        opponentView.setTypeface(type);

        playerView.setTypeface(type);

        totalView.setTypeface(type);
        drawTextView.setTypeface(type);
        totalCountView.setTypeface(type);
        drawCountView.setTypeface(type);

        // Builds the same quit dialog as onBackPressed, except that the click sound plays right on
        // the tap as well as on each button.
        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final MediaPlayer clickSound = MediaPlayer.create(getApplicationContext(), R.raw.click);
                clickSound.start();


                final Dialog done = new Dialog(com_easy_activity3.this);
                clickSound.setOnCompletionListener(Sounds.releaseAfter(done));
                done.setCancelable(false);
                done.requestWindowFeature(Window.FEATURE_NO_TITLE);

                done.setContentView(R.layout.custom_dialog1);
                done.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                int screensize = getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
                done.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

                TextView nextDialogTE = (TextView) done.findViewById(R.id.txt_dia);
                nextDialogTE.setText("Do you want to quit ?");
                TextView okBtn = (TextView) done.findViewById(R.id.btn_yes);
                okBtn.setText("Yes");
                TextView cancelBtn = (TextView) done.findViewById(R.id.btn_no);
                cancelBtn.setText("No");
                Typeface type = Typeface.createFromAsset(getAssets(), "fonts/ComicSansMS3.ttf");
                nextDialogTE.setTypeface(type);
                okBtn.setTypeface(type, Typeface.BOLD);
                cancelBtn.setTypeface(type, Typeface.BOLD);
                okBtn.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Same result code and navigation as the back-key path, so both exits
                        // record the game the same way.
                        aiView.recordResult(2);
                        clickSound.start();
                        done.dismiss();

                        Intent in = new Intent(getApplicationContext(), Start.class);
                        startActivity(in);
                        finish();
                    }
                });

                cancelBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        clickSound.start();
                        done.cancel();
                    }
                });

                if (screensize == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
                    nextDialogTE.setTextSize(35);
                    okBtn.setTextSize(35);
                    cancelBtn.setTextSize(35);

                }
                if (screensize == Configuration.SCREENLAYOUT_SIZE_LARGE) {
                    nextDialogTE.setTextSize(33);
                    okBtn.setTextSize(33);
                    cancelBtn.setTextSize(33);


                }
                if (screensize == Configuration.SCREENLAYOUT_SIZE_NORMAL) {
                    nextDialogTE.setTextSize(20);
                    okBtn.setTextSize(20);
                    cancelBtn.setTextSize(20);


                }
                if (screensize == Configuration.SCREENLAYOUT_SIZE_SMALL) {
                    nextDialogTE.setTextSize(15);
                    okBtn.setTextSize(15);
                    cancelBtn.setTextSize(15);


                }
                done.show();


            }
        });

        // Same size-class mapping as the dialogs, applied to the board labels; the footer text
        // gets smaller sizes (22, 22, 13, 9) than the rest.
        int screensize = getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        if (screensize == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
            turnTrackView.setTextSize(35);
            opponentView.setTextSize(35);
            playerView.setTextSize(35);

            cntView.setTextSize(35);
            cnt1View.setTextSize(35);
            headerLogo.setTextSize(35);
            totalView.setTextSize(35);
            drawTextView.setTextSize(35);
            totalCountView.setTextSize(35);
            drawCountView.setTextSize(35);
            adsView.setTextSize(22);

        }
        if (screensize == Configuration.SCREENLAYOUT_SIZE_LARGE) {
            turnTrackView.setTextSize(33);
            opponentView.setTextSize(33);
            playerView.setTextSize(33);

            cntView.setTextSize(33);
            cnt1View.setTextSize(33);
            headerLogo.setTextSize(33);
            headerLogo.setTextSize(33);
            totalView.setTextSize(33);
            drawTextView.setTextSize(33);
            totalCountView.setTextSize(33);
            drawCountView.setTextSize(33);
            adsView.setTextSize(22);


        }
        if (screensize == Configuration.SCREENLAYOUT_SIZE_NORMAL) {
            turnTrackView.setTextSize(20);
            opponentView.setTextSize(20);
            playerView.setTextSize(20);

            cntView.setTextSize(20);
            cnt1View.setTextSize(20);
            headerLogo.setTextSize(20);
            headerLogo.setTextSize(20);
            totalView.setTextSize(20);
            drawTextView.setTextSize(20);
            totalCountView.setTextSize(20);
            drawCountView.setTextSize(20);
            adsView.setTextSize(13);


        }
        if (screensize == Configuration.SCREENLAYOUT_SIZE_SMALL) {

            turnTrackView.setTextSize(15);
            opponentView.setTextSize(15);
            playerView.setTextSize(15);

            cntView.setTextSize(15);
            cnt1View.setTextSize(15);
            headerLogo.setTextSize(15);
            headerLogo.setTextSize(15);
            totalView.setTextSize(15);
            drawTextView.setTextSize(15);
            totalCountView.setTextSize(15);
            drawCountView.setTextSize(15);
            adsView.setTextSize(9);




        }


        // Taps on the footer open infoLink with ACTION_VIEW, so the link comes only from the last
        // record the loader parsed.
        footer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Guards against the empty starting value and a null written by the loader;
                // without it Uri.parse and startActivity would get no usable target.
                if (infoLink != null && !infoLink.isEmpty()) {
                    Uri uri = Uri.parse(infoLink);
                    Intent i = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(i);
                }
            }
        });


        // The first run happens as soon as the main thread handles this message; each run then
        // schedules the next.
        handler.post(refreshTask);
    }


    // Reloads the footer info every 30 seconds while a network is available
    private final Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            try {
                // A loader starts only when connected was true in onCreate; otherwise the task
                // just reschedules itself.
                if (connected) {
                    new HtInfoLoader(adsView, com_easy_activity3.this).execute();
                }
                // Reposting happens whether or not a load started, giving one tick every 30000 ms;
                // if execute() throws first, the catch skips this line and the loop stops.
                handler.postDelayed(this, 30*1000l);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    @Override
    protected void onDestroy() {
        // Removing pending posts ends the loop; a loader already running is not cancelled and may
        // still update adsView.
        handler.removeCallbacks(refreshTask);
        super.onDestroy();
    }



    /**
     * An inner class, so doInBackground writes infoText and infoLink of the enclosing activity
     * directly instead of returning them.
     */
    public class HtInfoLoader extends AsyncTask<String, Void, String> {
        Context context;

        public HtInfoLoader(TextView textView, Context context) {
            // Kept so onPostExecute can cast back to the activity and reach adsView.
            this.context = context;
        }

        @Override
        protected String doInBackground(String... args) {
            try {
                // Appends Math.random()*2, a double from 0 up to but not including 2, to the base
                // string from ApiKeys, so successive requests use differing URLs.
                URL url = new URL(ApiKeys.adKey  + Math.random() * 2);
                XmlPullParserFactory xmlFactoryObject = XmlPullParserFactory.newInstance();
                xmlFactoryObject.setNamespaceAware(false);
                XmlPullParser myParser = xmlFactoryObject.newPullParser();

                // openStream returns null on any connection failure; parsing is then skipped and
                // infoText and infoLink keep their earlier values.
                InputStream in = openStream(url);
                if (in != null) {
                    try {
                    myParser.setInput(in, "UTF-8");
                    int event = myParser.getEventType();

                    // Walks every parser event until the document ends; if several HTInfo tags
                    // appear, the last one's attributes win.
                    while (event != XmlPullParser.END_DOCUMENT) {
                        switch (event) {
                            case XmlPullParser.START_TAG: // When start tag found.
                                if (myParser.getName().equalsIgnoreCase("HTInfo")) {
                                    // Attributes are read by position, not by name: the first
                                    // becomes the display text, the second the link.
                                    infoText = myParser.getAttributeValue(0);
                                    infoLink = myParser.getAttributeValue(1);

                                }
                                break;
                            case XmlPullParser.END_TAG: // When end tag found.
                                if (myParser.getName().equalsIgnoreCase("HTInfo")) {
                                }
                                break;
                        }
                        event = myParser.next();
                    }
                    } finally {
                        // Closes the stream even when parsing throws, before the outer catch
                        // blocks run.
                        in.close();
                    }
                }

            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (XmlPullParserException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Always null; results reach the UI only through the activity's fields.
            return null;
        }

        public InputStream openStream(URL url) {
            try {
                URLConnection con = url.openConnection();
                // Connection attempts give up after 5 s, and each read that stalls for 4 s throws.
                con.setConnectTimeout(5000);
                con.setReadTimeout(4000);
                return con.getInputStream();
            } catch (IOException e) {
                // Failure is signalled by null rather than an exception, which doInBackground
                // checks before parsing.
                return null;
            }
        }

        @Override
        protected void onPostExecute(String s) {

            ((com_easy_activity3) context).adsView.setText(infoText);

            // Runs on the UI thread after every load, including failed ones, so adsView shows
            // whatever infoText holds at that point, empty until a record has been parsed.
            super.onPostExecute(s);
        }
    }
}
