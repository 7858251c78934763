/*
 * Runs the options screen shown before a game: the player picks one of two levels, one of two
 * boards, X or O, and sound on or off, then the start button opens one of eight game activities
 * chosen from those picks. For level, board and side, the current pick is whichever view of the
 * pair is left focusable, and the start handler reads only that focusability, not the boolean
 * fields. The sound pick is published through the static fieldSize. The screen also sizes its text
 * for the device's screen class and hands the footer to AdBannerHelper. While connected, it polls
 * an XML feed every 30 seconds from a background task that fills the ads text and the link opened
 * by a footer tap.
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
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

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

public class Start extends AppCompatActivity {

    /**
     * These views are static and are rebound each time onCreate runs. playerXLabel and
     * playerOLabel are found by the same ids as playerXView and playerOView, so each pair names
     * one view.
     */
    public static TextView mediumButton, hardButton, board1Button, board3Button, offButton, onButton, startButton, logoText1, logoText2, logoText3, logoText4, playerXView, playerOView, playerXLabel, playerOLabel, headerLogo;

    RelativeLayout headerLayout, footerLayout;

    /**
     * Holds the sound pick for other classes: 2 for on, which onCreate sets as the start value,
     * and 1 for off.
     */
    public static int fieldSize;

    /**
     * isMediumLevel, isPlayerX and isSoundOff are written by the option handlers, but the start
     * button decides from focusability. isNetworkConnected is set once, in onCreate, and gates
     * every ad fetch.
     */
    boolean isMediumLevel, isSoundOff, isPlayerX, isNetworkConnected = false;

    /**
     * Written by AdInfoTask from its background thread. adLink becomes the ads text and adUrl is
     * what the footer tap opens; both stay empty until a fetch finds an HTInfo tag.
     */
    public String adLink = "", adUrl = "";
    TextView adsText;
    /**
     * Becomes 1 after a board1 tap and 3 after a board3 tap; it is 0 until either is tapped.
     */
    int fieldIndex;
    /**
     * Built while the activity is constructed on the main thread, so refreshRunnable runs there,
     * which is the thread AsyncTask.execute expects.
     */
    Handler handler = new Handler();
    ImageView backgroundImage;
    MediaPlayer clickSound;

    /**
     * Samples connectivity once. A null active network counts as offline, and a network that is
     * still connecting counts as online. Only onCreate calls this, so the flag does not follow
     * later changes while the screen is open.
     */
    public void checkNetworkState() {
        /** Check Network connection */
        ConnectivityManager conMgr = (ConnectivityManager) Start.this.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
        isNetworkConnected = netInfo != null && netInfo.isConnectedOrConnecting();
    }

    /**
     * Instead of the default back behaviour, this resets TicTacToe's start button to black, starts
     * TicTacToe again and finishes this screen.
     */
    @Override
    public void onBackPressed() {
        TicTacToe.startButton.setTextColor(Color.parseColor("#000000"));
        startActivity(new Intent(getApplicationContext(), TicTacToe.class));
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        // Must run before showBanner and before refreshRunnable is posted, since both read
        // isNetworkConnected.
        checkNetworkState();

        mediumButton = (TextView) findViewById(R.id.medium);
        hardButton = (TextView) findViewById(R.id.hard);
        board1Button = (TextView) findViewById(R.id.board1);
        board3Button = (TextView) findViewById(R.id.board3);
        offButton = (TextView) findViewById(R.id.off);
        onButton = (TextView) findViewById(R.id.on);
        startButton = (TextView) findViewById(R.id.start);
        playerXView = (TextView) findViewById(R.id.playerX);
        playerOView = (TextView) findViewById(R.id.playerO);
        logoText1 = (TextView) findViewById(R.id.logo1);
        logoText2 = (TextView) findViewById(R.id.logo2);
        logoText3 = (TextView) findViewById(R.id.logo3);
        logoText4 = (TextView) findViewById(R.id.logo4);
        headerLayout = (RelativeLayout) findViewById(R.id.header);
        footerLayout = (RelativeLayout) findViewById(R.id.footer);
        playerXLabel = (TextView) findViewById(R.id.playerX);
        playerOLabel = (TextView) findViewById(R.id.playerO);
        headerLogo = (TextView) findViewById(R.id.headerlogo);
        adsText = (TextView) findViewById(R.id.ads);
        backgroundImage = (ImageView) findViewById(R.id.backimg);
        LinearLayout dialogLayout = (LinearLayout) findViewById(R.id.dilogbox);

        // One shared player for the option taps, released in onDestroy. The background-image tap
        // makes its own player instead.
        clickSound = MediaPlayer.create(getApplicationContext(), R.raw.click);
        Typeface face = Typeface.createFromAsset(getAssets(), "fonts/ComicSansMS3.ttf");
        mediumButton.setTypeface(face, Typeface.BOLD);
        hardButton.setTypeface(face, Typeface.BOLD);
        board1Button.setTypeface(face, Typeface.BOLD);
        board3Button.setTypeface(face, Typeface.BOLD);
        offButton.setTypeface(face, Typeface.BOLD);
        onButton.setTypeface(face, Typeface.BOLD);
        startButton.setTypeface(face, Typeface.BOLD);
        playerXView.setTypeface(face, Typeface.BOLD);
        playerOView.setTypeface(face, Typeface.BOLD);
        logoText1.setTypeface(face, Typeface.BOLD);
        logoText2.setTypeface(face, Typeface.BOLD);
        logoText3.setTypeface(face, Typeface.BOLD);
        logoText4.setTypeface(face, Typeface.BOLD);

        // These four calls set the default picks: medium, board1, X and sound on. Because the
        // start handler treats a focusable view as the selected one, start can launch a game with
        // no option tapped.
        mediumButton.setFocusable(true);
        board1Button.setFocusable(true);
        playerXView.setFocusable(true);
        onButton.setFocusable(true);
        // onButton was just made focusable, so fieldSize starts at 2, meaning sound on.
        if (onButton.hasFocusable()) {
            fieldSize = 2;
        }

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int height = metrics.heightPixels;
        // The header takes 8% of the screen height with integer division. For example, a 1920 px
        // tall screen gives 15360 / 100 = 153 px.
        int headerHeightForBanner = (8 * height) / 100;
        headerLayout.getLayoutParams().height = headerHeightForBanner;
        AdView adView = (AdView) findViewById(R.id.adView);
        // AdBannerHelper receives the connectivity flag and the full screen height along with the
        // footer and ad view.
        AdBannerHelper.showBanner(getApplicationContext(), getString(R.string.admob_app_id), adView, footerLayout, isNetworkConnected, height);

        // Masks the size class out of screenLayout. setTextSize(float) takes scaled pixels, and
        // any class not listed, such as undefined, keeps the sizes from the layout.
        int screenSize = (getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK);
        switch (screenSize) {
            case Configuration.SCREENLAYOUT_SIZE_XLARGE:
                mediumButton.setTextSize(35);
                hardButton.setTextSize(35);
                board1Button.setTextSize(35);
                board3Button.setTextSize(35);
                offButton.setTextSize(35);
                onButton.setTextSize(35);
                startButton.setTextSize(40);
                playerXView.setTextSize(35);
                playerOView.setTextSize(35);
                logoText1.setTextSize(40);
                logoText2.setTextSize(40);
                logoText3.setTextSize(40);
                logoText4.setTextSize(40);
                playerXLabel.setTextSize(35);
                playerOLabel.setTextSize(35);
                headerLogo.setTextSize(35);
                adsText.setTextSize(22);
                break;
            case Configuration.SCREENLAYOUT_SIZE_LARGE:
                mediumButton.setTextSize(33);
                hardButton.setTextSize(33);
                board1Button.setTextSize(33);
                board3Button.setTextSize(33);
                offButton.setTextSize(33);
                onButton.setTextSize(33);
                startButton.setTextSize(38);
                playerXView.setTextSize(33);
                playerOView.setTextSize(33);
                logoText1.setTextSize(38);
                logoText2.setTextSize(38);
                logoText3.setTextSize(38);
                logoText4.setTextSize(38);
                playerXLabel.setTextSize(33);
                playerOLabel.setTextSize(33);
                headerLogo.setTextSize(33);
                adsText.setTextSize(22);
                break;
            case Configuration.SCREENLAYOUT_SIZE_NORMAL:
                mediumButton.setTextSize(20);
                hardButton.setTextSize(20);
                board1Button.setTextSize(20);
                board3Button.setTextSize(20);
                offButton.setTextSize(20);
                onButton.setTextSize(20);
                startButton.setTextSize(25);
                playerXView.setTextSize(20);
                playerOView.setTextSize(20);
                logoText1.setTextSize(25);
                logoText2.setTextSize(25);
                logoText3.setTextSize(25);
                logoText4.setTextSize(25);
                playerXLabel.setTextSize(20);
                playerOLabel.setTextSize(20);
                headerLogo.setTextSize(20);
                adsText.setTextSize(13);
                break;
            case Configuration.SCREENLAYOUT_SIZE_SMALL:
                mediumButton.setTextSize(15);
                hardButton.setTextSize(15);
                board1Button.setTextSize(15);
                board3Button.setTextSize(15);
                offButton.setTextSize(15);
                onButton.setTextSize(15);
                startButton.setTextSize(20);
                playerXView.setTextSize(15);
                playerOView.setTextSize(15);
                logoText1.setTextSize(20);
                logoText2.setTextSize(20);
                logoText3.setTextSize(20);
                logoText4.setTextSize(20);
                playerXLabel.setTextSize(15);
                playerOLabel.setTextSize(15);
                headerLogo.setTextSize(15);
                adsText.setTextSize(9);
                break;

            default:
                break;
        }

        // Tapping the background goes back to TicTacToe, as back does. It uses a one-off player
        // with Sounds.RELEASE as its completion listener, because finish() follows at once.
        backgroundImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MediaPlayer clickSound = MediaPlayer.create(getApplicationContext(), R.raw.click);
                clickSound.setOnCompletionListener(Sounds.RELEASE);
                clickSound.start();
                TicTacToe.startButton.setTextColor(Color.parseColor("#000000"));
                Intent start = new Intent(getApplicationContext(), TicTacToe.class);
                startActivity(start);
                finish();
            }
        });


        // Selecting X clears O's highlight and focusability, so the start checks see only X. O's
        // handler below mirrors this.
        playerXView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickSound.start();
                playerOView.setBackgroundResource(0);
                playerOView.setFocusable(false);
                playerXView.setFocusable(true);
                playerXView.setFocusableInTouchMode(true);
                isPlayerX = true;
                playerXView.setBackgroundResource(R.drawable.bg);
            }
        });


        playerOView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickSound.start();
                playerXView.setBackgroundResource(0);
                playerXView.setFocusable(false);
                playerOView.setFocusable(true);
                playerOView.setFocusableInTouchMode(true);
                isPlayerX = false;
                playerOView.setBackgroundResource(R.drawable.bg);
            }
        });


        // Medium and hard toggle the same way as the X and O pair. The start button reads which of
        // the two stays focusable, not isMediumLevel.
        mediumButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickSound.start();
                hardButton.setBackgroundResource(0);
                hardButton.setFocusable(false);
                mediumButton.setFocusable(true);
                mediumButton.setFocusableInTouchMode(true);
                isMediumLevel = true;
                mediumButton.setBackgroundResource(R.drawable.bg);
            }
        });


        hardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickSound.start();
                mediumButton.setBackgroundResource(0);
                mediumButton.setFocusable(false);
                hardButton.setFocusable(true);
                hardButton.setFocusableInTouchMode(true);
                isMediumLevel = false;
                hardButton.setBackgroundResource(R.drawable.bg);
            }
        });


        // Board1 and board3 toggle like the other pairs. The focusable one picks between the
        // activities named with 3 and those named with 15.
        board1Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickSound.start();
                board3Button.setBackgroundResource(0);
                board3Button.setFocusable(false);
                board1Button.setFocusable(true);
                board1Button.setFocusableInTouchMode(true);
                board1Button.setBackgroundResource(R.drawable.bg);
                fieldIndex = 1;
            }
        });


        board3Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickSound.start();
                fieldIndex = 0;
                board1Button.setBackgroundResource(0);
                board1Button.setFocusable(false);
                board3Button.setFocusable(true);
                board3Button.setFocusableInTouchMode(true);
                board3Button.setBackgroundResource(R.drawable.bg);
                fieldIndex = 3;
            }
        });

        // Off removes on's focusability and highlight and publishes fieldSize 1.
        offButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickSound.start();
                onButton.setBackgroundResource(0);
                onButton.setFocusable(false);
                offButton.setFocusable(true);
                offButton.setBackgroundResource(R.drawable.bg);
                isSoundOff = true;
                fieldSize = 1;
            }
        });


        // On restores its own highlight and sets fieldSize back to 2, but it does not call
        // setFocusable.
        onButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickSound.start();
                offButton.setBackgroundResource(0);
                onButton.setBackgroundResource(R.drawable.bg);
                isSoundOff = false;
                fieldSize = 2;
            }
        });


        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Red text marks the press. The back and background paths reset TicTacToe's own
                // start button to black, not this one.
                startButton.setTextColor(Color.parseColor("#ff0000"));
                clickSound.start();

                Intent myActivity;

                // The checks run in order and the first match wins. Medium leads to the easy
                // classes and hard to the hard ones, board1 to the names with 3 and board3 to
                // those with 15, and O to the cp variants.
                if (mediumButton.hasFocusable() && board1Button.hasFocusable() && playerXView.hasFocusable()) {
                    myActivity = new Intent(getApplicationContext(), com_easy_activity3.class);
                } else if (mediumButton.hasFocusable() && board3Button.hasFocusable() && playerXView.hasFocusable()) {
                    myActivity = new Intent(getApplicationContext(), com_easy_activity15.class);
                } else if (hardButton.hasFocusable() && board1Button.hasFocusable() && playerXView.hasFocusable()) {
                    myActivity = new Intent(getApplicationContext(), com_hard_activity3.class);
                } else if (hardButton.hasFocusable() && board3Button.hasFocusable() && playerXView.hasFocusable()) {
                    myActivity = new Intent(getApplicationContext(), com_hard_activity15.class);
                } else if (mediumButton.hasFocusable() && board1Button.hasFocusable() && playerOView.hasFocusable()) {
                    myActivity = new Intent(getApplicationContext(), com_easy3cp_activity.class);
                } else if (mediumButton.hasFocusable() && board3Button.hasFocusable() && playerOView.hasFocusable()) {
                    myActivity = new Intent(getApplicationContext(), com_easy15cp_activity.class);
                } else if (hardButton.hasFocusable() && board1Button.hasFocusable() && playerOView.hasFocusable()) {

                    myActivity = new Intent(getApplicationContext(), com_hard3cp_activity.class);
                } else if (hardButton.hasFocusable() && board3Button.hasFocusable() && playerOView.hasFocusable()) {

                    myActivity = new Intent(getApplicationContext(), com_hard15cp_activity.class);
                } else {
                    // If no combination is fully focusable, a toast shows and nothing starts, so
                    // this screen stays open.
                    Toast.makeText(getApplicationContext(), "you are not selected any field", Toast.LENGTH_SHORT).show();
                    return;
                }
                startActivity(myActivity);
            }
        });

        footerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap opens adUrl in a viewer chosen by the system, once a fetch has supplied
                // one.
                if (adUrl != null && !adUrl.isEmpty()) {
                    Uri webpage = Uri.parse(adUrl);
                    Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
                    startActivity(intent);
                }
            }
        });


        // The first run happens right away. After that, refreshRunnable reschedules itself.
        handler.post(refreshRunnable);    //Running handler to get Online Ads periodically

    }

    /**
     * Reposts itself every 30 seconds even when offline, but starts a fetch only if
     * isNetworkConnected was true at onCreate. If execute throws, the catch logs it and skips
     * postDelayed, so the polling stops.
     */
    private final Runnable refreshRunnable = new Runnable() {
        public void run() {
            try {
                //Calling AdInfoTask to get Online Ads
                if (isNetworkConnected)
                    new AdInfoTask(adsText, Start.this).execute();
                handler.postDelayed(this, 30000);  //time in milliseconds for refresh each 30 seconds
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Leaving the screen for any reason finishes it, including when the start button opens a game.
     * onDestroy then stops the polling and frees the click sound.
     */
    @Override
    protected void onPause() {
        super.onPause();
        finish();
    }

    @Override
    protected void onDestroy() {
        // Removing the callbacks keeps the runnable from starting more fetches after the activity
        // is gone. A task that is already executing is not cancelled here.
        handler.removeCallbacks(refreshRunnable);
        clickSound.release();
        super.onDestroy();
    }

    /**
     * Fetches and parses the feed off the main thread and writes the results into the outer
     * activity's adLink and adUrl, then shows adLink on the main thread. The TextView argument is
     * not kept; onPostExecute reaches adsText through the context, which must be a Start.
     */
    public class AdInfoTask extends AsyncTask<String, Void, String> {
        Context context;

        public AdInfoTask(TextView tv, Context ctx) {
            context = ctx;
        }

        @Override
        protected String doInBackground(String... arr) {
            try {
                // Appends a random double in [0, 2) to ApiKeys.adKey, so successive requests use
                // different URLs.
                URL url = new URL(ApiKeys.adKey + Math.random() * 2);

                XmlPullParserFactory pullParserFactory = XmlPullParserFactory.newInstance();
                pullParserFactory.setNamespaceAware(false);
                XmlPullParser parser = pullParserFactory.newPullParser();
                // openStream returns null when connecting or opening the stream fails. Parsing is
                // then skipped and adLink and adUrl keep their previous values.
                InputStream in_s = openStream(url);
                if (in_s != null) {
                    try {
                    parser.setInput(in_s, "UTF-8");
                    int eventType = parser.getEventType();
                    while (eventType != XmlPullParser.END_DOCUMENT) {
                        switch (eventType) {
                            case XmlPullParser.START_TAG:
                                String name = parser.getName();
                                // Attributes are taken by position, the first as adLink and the
                                // second as adUrl, not by name. If the feed holds several HTInfo
                                // tags, the last one wins.
                                if (name.equalsIgnoreCase("HTInfo")) {
                                    adLink = parser.getAttributeValue(0);
                                    adUrl = parser.getAttributeValue(1);
                                }
                                break;
                            // Closing HTInfo tags carry nothing to read, so only start tags update
                            // the fields.
                            case XmlPullParser.END_TAG:
                                String name1 = parser.getName();
                                if (name1.equalsIgnoreCase("HTInfo")) {
                                }
                                break;
                            default:
                                break;
                        }
                        eventType = parser.next();
                    }
                    } finally {
                        // Closing in finally releases the stream even when parsing throws an XML
                        // or IO exception.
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
            // Always returns null, since the fetched values travel through the outer fields
            // instead of the task result.
            return null;
        }

        public InputStream openStream(URL url) {
            try {
                URLConnection conn = url.openConnection();
                // Waits up to 5 seconds to connect and 4 seconds for data. A timeout surfaces as
                // an IOException, which yields null.
                conn.setConnectTimeout(5 * 1000);
                conn.setReadTimeout(4 * 1000);

                InputStream inStream = conn.getInputStream();
                return inStream;
            } catch (IOException e1) {
                return null;
            }
        }

        @Override
        protected void onPostExecute(String result) {
            Start mainActivity = (Start) context;
            // Runs on the main thread. If the latest fetch failed, this shows the previous adLink,
            // or empty text before any fetch has succeeded.
            mainActivity.adsText.setText(adLink);
            super.onPostExecute(result);
        }

    }


}
