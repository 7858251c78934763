/*
 * Runs the screen of an online tic-tac-toe match around the Mygame view. onCreate finds the views
 * and publishes them through static fields, sizes the header and text to the screen, and starts
 * the view's ConnectTask. The back key and the back image both open the same quit dialog; Yes
 * sends a quit request, stops MyService, sets the shared Mygame flags and opens Statics. A chat
 * dialog keeps parallel static lists of lines and status icons, and sends or queues each message
 * by the values of Mygame.gameStarted and Mygame.isMyTurn. A Handler loop refetches an XML record
 * every 30 seconds for the footer text and link, and finish() closes the game socket and its
 * streams.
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
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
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
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * Activity whose views and chat state live in static fields, so they outlive any one instance
 * until finish() clears the chat lists.
 */
public class GameII extends AppCompatActivity {

    /**
     * Set in onCreate; finish() and every dialog handler dereference it, so they rely on onCreate
     * having found R.id.myview as a Mygame.
     */
    public static Mygame gameView;

    public static TextView gameStatusText;

    public static TextView opponentText;

    public static TextView resultText;

    /**
     * Starts true; the quit dialog's Yes sets it false and a footer click sets it back to true.
     */
    public static boolean quitting = true;

    public static TextView headerLogo;

    public static TextView chatButton;

    /**
     * Text of the most recent message sent from the chat box; send overwrites it each time.
     */
    public static String chatMessage;

    /**
     * Parallel to chatIcons: each send appends one entry to both, so index n of one list matches
     * index n of the other in HistoryAdapter.
     */
    public static ArrayList<String> chatLines = new ArrayList<>();

    public static ArrayList<String> chatIcons = new ArrayList<>();

    /**
     * Gets a message only when the game has started and it is not this player's turn; nothing in
     * this class sends it.
     */
    public static ArrayList<String> sentMessages = new ArrayList<>();

    /**
     * Gets a message only when the game has not started and it is not this player's turn.
     */
    public static ArrayList<String>  pendingMessages = new ArrayList<>();

    static ListView chatList;

    static TextView chatCounter;

    /**
     * True from the chat button's click until the dialog's X closes it.
     */
    public static boolean chatOpen = false;

    /**
     * Replaced by a new adapter on every send; opening the dialog attaches whatever adapter is
     * current, which is null if nothing has been sent yet.
     */
    static HistoryAdapter chatAdapter;


    RelativeLayout headerLayout;

    RelativeLayout footerLayout;

    ImageView backImage;

    TextView adsText;

    /**
     * Filled on the background thread by InfoFetchTask from the first attribute of an HTInfo tag.
     */
    public String adTitle = "";

    /**
     * Filled from the second attribute of an HTInfo tag; empty until a fetch succeeds, which keeps
     * the footer link inactive.
     */
    public String adUrl = "";

    /**
     * Written only by checkConnection, which onCreate calls before the banner and the refresh loop
     * read it.
     */
    boolean online = false;

    Handler timerHandler;

    private final Runnable refreshTask;

    /**
     * Builds the timer handler and the refresh runnable as soon as the activity object exists, so
     * onCreate can post the runnable right away.
     */
    public GameII() {
        new Handler();
        timerHandler = new Handler();
        // Refreshes the footer text every 30 seconds while a network is available
        refreshTask = new Runnable() {
            @Override
            public void run() {
                try {
                    if (online) {
                        new InfoFetchTask(adsText, GameII.this).execute();
                    }
                    // The task reschedules itself even when offline. If execute throws, the catch
                    // skips this line and the loop stops.
                    timerHandler.postDelayed(this, 30000);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        };
        new Handler() {


            @Override
            public void handleMessage(Message msg) {

                Toast.makeText(getApplicationContext(), "The Client is timed out.", Toast.LENGTH_LONG).show();

                finish();

                super.handleMessage(msg);
            }
        };
    }

    /**
     * getActiveNetworkInfo returns null when there is no default network; a network that is still
     * connecting counts as online.
     */
    public void checkConnection(){
        ConnectivityManager cm =
                (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        boolean networkAvailable = activeNetwork != null &&
                activeNetwork.isConnectedOrConnecting();

        if(networkAvailable){

            online = true;
        }else {

            online = false;
        }
    }



    @Override
    public void finish() {

        gameView.gameOver = true;

        Mygame.gameStarted = false;

        chatLines.clear();

        sentMessages.clear();

        pendingMessages.clear();

        chatIcons.clear();

        try {

            // A null socket or stream throws NullPointerException, which the outer catch swallows.
            // An IOException from any close skips the remaining closes and the timer cancels.
            if (gameView.socket.isConnected()){

                try {

                    gameView.socket.close();

                    Mygame.outWriter.close();

                    Mygame.reader.close();

                    Mygame.writer.close();

                    Mygame.inReader.close();

                    if (gameView.moveTimer != null) {
                        gameView.moveTimer.cancel();
                        gameView.moveTimer= null;
                    }

                    if (gameView.turnTimer != null) {
                        gameView.turnTimer.cancel();
                        gameView.turnTimer= null;
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

        // The activity closes even when the teardown above failed.
        super.finish();
    }


    @Override
    public void onBackPressed() {

        final MediaPlayer m = MediaPlayer.create(getApplicationContext(),R.raw.click);
        // custom dialog
        final Dialog p= new Dialog(GameII.this);

        m.setOnCompletionListener(Sounds.releaseAfter(p));

        // Not cancelable, so only Yes or No can close the dialog.
        p.setCancelable(false);

        p.requestWindowFeature(Window.FEATURE_NO_TITLE);

        p.setContentView
                (R.layout.custom_dialog1);

        p.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Keeps only the size bits of screenLayout. A value other than the four sizes tested below
        // leaves the layout's own text size.
        int screenSize= getResources().getConfiguration().screenLayout &
                Configuration.SCREENLAYOUT_SIZE_MASK;

        p.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        TextView text = (TextView) p.findViewById(R.id.txt_dia);

        text.setText("Do you want to quit ?");

        TextView text1 = (TextView) p.findViewById(R.id.btn_yes);

        text1.setText("Yes");

        TextView text2 = (TextView) p.findViewById(R.id.btn_no);

        text2.setText("No");


        Typeface face=Typeface.createFromAsset(getAssets(),"fonts/ComicSansMS3.ttf");

        text.setTypeface(face);

        text1.setTypeface(face, Typeface.BOLD);

        text2.setTypeface(face, Typeface.BOLD);


        text1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Every branch sends the same quit request (SendQuitTask), whichever turn it is.
                if( Mygame.gameStarted && !Mygame.isMyTurn) {

                    gameView.new SendQuitTask().execute();

                }else if( !Mygame.gameStarted && Mygame.isMyTurn){

                    gameView.new SendQuitTask().execute();

                }else if( !Mygame.gameStarted && !Mygame.isMyTurn){

                    gameView.new SendQuitTask().execute();

                }else if (Mygame.gameStarted && Mygame.isMyTurn){

                    gameView.new SendQuitTask().execute();
                }

                // After the quit request is queued, the background service is stopped and the
                // shared flags are set to a finished game.
                stopService(new Intent(getApplicationContext(), MyService.class));

                gameView.connected = true;

                Mygame.endState =1;

                quitting = false;

                gameView.gameOver = true;

                Mygame.gameStarted = false;

                resultText.setText("");

                gameStatusText.setText("");

                m.start();

                p.dismiss();

                // Opens the Statics screen, then finish() closes the socket and streams.
                Intent intent = new Intent(getApplicationContext(), Statics.class);
                                                        startActivity(intent);
                finish();

            }

        });

        // No only closes the dialog; the game state is left as it was.
        text2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                m.start();

                p.cancel();

            }


        });

        // setTextSize(float) uses sp units, so these sizes follow the user's font scale.
        if (screenSize== Configuration.SCREENLAYOUT_SIZE_XLARGE){

            text.setTextSize(35);

            text1.setTextSize(35);

            text2.setTextSize(35);
        }
        if (screenSize== Configuration.SCREENLAYOUT_SIZE_LARGE){

            text.setTextSize(33);

            text1.setTextSize(33);

            text2.setTextSize(33);
        }
        if (screenSize== Configuration.SCREENLAYOUT_SIZE_NORMAL){

            text.setTextSize(20);

            text1.setTextSize(20);

            text2.setTextSize(20);
        }
        if (screenSize== Configuration.SCREENLAYOUT_SIZE_SMALL){

            text.setTextSize(15);

            text1.setTextSize(15);

            text2.setTextSize(15);
        }

        p.show();


    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_game_ii);

        checkConnection();


        gameView = (Mygame)findViewById(R.id.myview);

        gameStatusText = (TextView)findViewById(R.id.mytext);

        opponentText = (TextView)findViewById(R.id.mytext1);

        resultText = (TextView)findViewById(R.id.mytext2);

        headerLogo = (TextView)findViewById(R.id.headerlogo);

        backImage = (ImageView)findViewById(R.id.backimg);

        adsText = (TextView)findViewById(R.id.ads);

        chatButton = (TextView)findViewById(R.id.chat);
    chatCounter = (TextView) findViewById(R.id.chatcounter);

        headerLayout = (RelativeLayout)findViewById(R.id.header);

        footerLayout = (RelativeLayout)findViewById(R.id.footer);

        DisplayMetrics dm = new DisplayMetrics();

        getWindowManager().getDefaultDisplay().getMetrics(dm);

        int height = dm.heightPixels;

        // Multiplying before dividing keeps the integer result from dropping to zero: a
        // 1920-pixel-high screen gives 8*1920/100 = 153 pixels for the header.
        int i = 8*height/100;

        headerLayout.getLayoutParams().height = i;

        AdView adView = (AdView) findViewById(R.id.adView);
        // The banner gets the online flag and the screen height in pixels.
        AdBannerHelper.showBanner(getApplicationContext(), getString(R.string.admob_app_id), adView, footerLayout, online, height);

        // Starts the connection in the background; the fonts and sizes below are set while it
        // runs.
        gameView.new ConnectTask().execute(ApiKeys.onlineKey);


        Typeface face=Typeface.createFromAsset(getAssets(),"fonts/ComicSansMS3.ttf");

        gameStatusText.setTypeface(face, Typeface.BOLD);

        opponentText.setTypeface(face);

        resultText.setTypeface(face);

        chatButton.setTypeface(face);

        chatCounter.setTypeface(face);

        int screenSize= getResources().getConfiguration().screenLayout &
                Configuration.SCREENLAYOUT_SIZE_MASK;
        if (screenSize== Configuration.SCREENLAYOUT_SIZE_XLARGE){

            gameStatusText.setTextSize(35);

            opponentText.setTextSize(35);

            resultText.setTextSize(35);

            headerLogo.setTextSize(35);

            adsText.setTextSize(22);

            chatButton.setTextSize(35);

            chatCounter.setTextSize(35);
        }
        if (screenSize== Configuration.SCREENLAYOUT_SIZE_LARGE){

            gameStatusText.setTextSize(33);

            opponentText.setTextSize(33);

            resultText.setTextSize(33);

            headerLogo.setTextSize(33);

            adsText.setTextSize(22);

            chatButton.setTextSize(33);

            chatCounter.setTextSize(33);
        }
        if (screenSize== Configuration.SCREENLAYOUT_SIZE_NORMAL){

            gameStatusText.setTextSize(20);

            opponentText.setTextSize(20);

            resultText.setTextSize(20);

            headerLogo.setTextSize(20);

            adsText.setTextSize(13);

            chatButton.setTextSize(20);

            chatCounter.setTextSize(20);
        }
        if (screenSize== Configuration.SCREENLAYOUT_SIZE_SMALL){

            gameStatusText.setTextSize(15);

            opponentText.setTextSize(15);

            resultText.setTextSize(15);

            headerLogo.setTextSize(15);

            adsText.setTextSize(9);

            chatButton.setTextSize(15);

            chatCounter.setTextSize(15);
        }

        // Opens the same quit dialog as the back key, except that the click sound plays as soon as
        // the dialog opens.
        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final MediaPlayer m = MediaPlayer.create(getApplicationContext(), R.raw.click);

                m.start();

                // custom dialog
                final Dialog p = new Dialog(GameII.this );

                m.setOnCompletionListener(Sounds.releaseAfter(p));

                p.setCancelable(false);

                p.requestWindowFeature(Window.FEATURE_NO_TITLE);

                p.setContentView
                       (R.layout.custom_dialog1);

                p.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                int screenSize= getResources().getConfiguration().screenLayout &
                        Configuration.SCREENLAYOUT_SIZE_MASK;

                p.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

                TextView text = (TextView) p.findViewById(R.id.txt_dia);

                text.setText("Do you want to quit ?");

                TextView text1 = (TextView) p.findViewById(R.id.btn_yes);

                text1.setText("Yes");

                TextView text2 = (TextView) p.findViewById(R.id.btn_no);

                text2.setText("No");


                Typeface face=Typeface.createFromAsset(getAssets(),"fonts/ComicSansMS3.ttf");

                text.setTypeface(face);

                text1.setTypeface(face, Typeface.BOLD);

                text2.setTypeface(face, Typeface.BOLD);


                text1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if( Mygame.gameStarted && !Mygame.isMyTurn) {

                            gameView.new SendQuitTask().execute();

                        }else if( !Mygame.gameStarted && Mygame.isMyTurn){

                            gameView.new SendQuitTask().execute();

                        }else if( !Mygame.gameStarted && !Mygame.isMyTurn){

                            gameView.new SendQuitTask().execute();

                        }else if (Mygame.gameStarted && Mygame.isMyTurn){

                            gameView.new SendQuitTask().execute();
                        }

                        stopService(new Intent(getApplicationContext(), MyService.class));

                        // Same finished-game state as the back-key dialog; endState 1 makes
                        // onPause finish the activity.
                        gameView.connected = true;

                        Mygame.endState =1;

                        gameView.gameOver = true;

                        Mygame.gameStarted = false;

                        quitting = false;

                        resultText.setText("");

                        gameStatusText.setText("");

                        m.start();

                        p.dismiss();

                        // Opening Statics first and then finishing leaves Statics as the visible
                        // screen.
                        Intent intent = new Intent(getApplicationContext(), Statics.class);
                        startActivity(intent);
                        finish();

                    }

                });

                text2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        m.start();

                        p.cancel();

                    }


                });

                if (screenSize== Configuration.SCREENLAYOUT_SIZE_XLARGE){

                    text.setTextSize(35);

                    text1.setTextSize(35);

                    text2.setTextSize(35);
                }
                if (screenSize== Configuration.SCREENLAYOUT_SIZE_LARGE){

                    text.setTextSize(33);

                    text1.setTextSize(33);

                    text2.setTextSize(33);
                }
                if (screenSize== Configuration.SCREENLAYOUT_SIZE_NORMAL){

                    text.setTextSize(20);

                    text1.setTextSize(20);

                    text2.setTextSize(20);
                }
                if (screenSize== Configuration.SCREENLAYOUT_SIZE_SMALL){

                    text.setTextSize(15);

                    text1.setTextSize(15);

                    text2.setTextSize(15);
                }

                p.show();


            }
        });

        // Opens the fetched link in another app.
        footerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // adUrl starts out as an empty string, so the link opens only once a fetch has
                // supplied one.
                if (adUrl != null && adUrl.length() > 0) {

                    // endState 0 keeps onPause from finishing the game when the browser takes the
                    // foreground.
                    quitting = true;

                    Mygame.endState = 0;

                    Uri u= Uri.parse(adUrl);
                    Intent i= new Intent(Intent.ACTION_VIEW,u);
                    startActivity(i);
                }
            }
        });

        // The first refresh runs on the next pass of the main loop, then every 30 seconds until
        // onDestroy removes it.
        timerHandler.post(refreshTask);

// Opens the chat dialog over the game and marks it open in chatOpen.
chatButton.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View v) {
        chatOpen = true;
        final MediaPlayer m = MediaPlayer.create(getApplicationContext(), R.raw.click);
        m.start();

        final Dialog p = new Dialog(GameII.this);

        m.setOnCompletionListener(Sounds.releaseAfter(p));

        p.requestWindowFeature(Window.FEATURE_NO_TITLE);

        p.setCancelable(false);

        p.setContentView(R.layout.ustom_dialog15);

        p.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        int screenSize = getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;

        // The dialog is 45% of the screen height: 1920 pixels gives 1920*45/100 = 864.
        p.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, height * 45 / 100);

        Typeface face = Typeface.createFromAsset(getAssets(), "fonts/ComicSansMS3.ttf");

        final TextView l = (TextView)p.findViewById(R.id.chattext);

        l.setText("Game Message");

       final TextView dia = (TextView)p.findViewById(R.id.close);

        dia.setText("X");

        final EditText tx = (EditText)p.findViewById(R.id.mseeage);

        tx.setInputType(16385);

        // Kept in a static field so later sends in this dialog can set a new adapter on it.
        chatList = (ListView)p.findViewById(R.id.olist);

        final TextView send = (TextView)p.findViewById(R.id.send);

        tx.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Shows the am1 background while the box is empty and am2 once it holds text.
            @Override
            public void afterTextChanged(Editable s) {

                if (tx.getText().toString().equals("")) {

                    send.setBackgroundResource(R.drawable.am1);

                } else {

                    tx.setInputType(16385);

                    send.setBackgroundResource(R.drawable.am2);

                }
            }
        });


        // The four branches cover every combination of the two flags and each does the same thing:
        // attach the current history, set Mygame.opponentScore to 0 and clear the counter text.
        if( Mygame.gameStarted && !Mygame.isMyTurn) {

            if (chatList != null) {

                chatList.setAdapter(chatAdapter);

                Mygame.opponentScore = 0;

               chatCounter.setText(null);

            }

        }else if( !Mygame.gameStarted && Mygame.isMyTurn){

            if (chatList != null) {

                chatList.setAdapter(chatAdapter);

                Mygame.opponentScore = 0;

                chatCounter.setText(null);

            }

        }else if( !Mygame.gameStarted && !Mygame.isMyTurn){
            if (chatList != null) {

                chatList.setAdapter(chatAdapter);

                Mygame.opponentScore = 0;

                chatCounter.setText(null);

            }

        }else if (Mygame.gameStarted && Mygame.isMyTurn){

            if (chatList != null) {

                chatList.setAdapter(chatAdapter);

                Mygame.opponentScore = 0;

                chatCounter.setText(null);

            }
        }

        // Closing the dialog clears chatOpen; the history stays in the static lists for the next
        // opening.
        dia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                m.start();

                p.dismiss();

                chatOpen = false;

            }
        });


        // Empty text is ignored, but whitespace-only text is not empty and is sent. Any exception
        // inside is swallowed, so a failed send leaves the box as it was.
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {

                    if (!tx.getText().toString().equals("")) {

                        chatMessage = tx.getText().toString();

                        // When it is this player's turn, the message goes out through SendChatTask
                        // and gets ✔. Otherwise it gets ❗ and is kept in sentMessages if the game
                        // has started, or in pendingMessages if it has not. For example, "hi"
                        // typed before the start while waiting is stored as "me: hi" with ❗ and
                        // added to pendingMessages.
                        if (Mygame.gameStarted && !Mygame.isMyTurn){

                            m.start();

                            sentMessages.add(chatMessage);

                        chatLines.add("me: "+chatMessage);

                        chatIcons.add("❗");

                        // A new adapter is built over the same shared lists on each send, and
                        // chatAdapter keeps the newest one for the next time the dialog opens.
                        chatAdapter = new HistoryAdapter(GameII.this, chatLines, chatIcons);

                        chatList.setAdapter(chatAdapter);

                            chatAdapter.notifyDataSetChanged();

                        }else if (!Mygame.gameStarted && Mygame.isMyTurn){

                            m.start();

                            chatLines.add("me: "+chatMessage);

                            chatIcons.add("✔");

                            gameView.new SendChatTask().execute(chatMessage);

                            chatAdapter = new HistoryAdapter(GameII.this, chatLines, chatIcons);

                            chatList.setAdapter(chatAdapter);

                            chatAdapter.notifyDataSetChanged();

                        }else if (!Mygame.gameStarted && !Mygame.isMyTurn){

                            m.start();

                            pendingMessages.add(chatMessage);

                            chatLines.add("me: "+chatMessage);

                            chatIcons.add("❗");

                            chatAdapter = new HistoryAdapter(GameII.this, chatLines, chatIcons);

                            chatList.setAdapter(chatAdapter);

                            chatAdapter.notifyDataSetChanged();

                        }else if (Mygame.gameStarted && Mygame.isMyTurn){

                            m.start();

                            chatLines.add("me: "+chatMessage);

                            chatIcons.add("✔");

                            gameView.new SendChatTask().execute(chatMessage);

                            chatAdapter = new HistoryAdapter(GameII.this, chatLines, chatIcons);

                            chatList.setAdapter(chatAdapter);

                            chatAdapter.notifyDataSetChanged();

                        }

                        // Clearing the box also triggers afterTextChanged, which sets the same am1
                        // background.
                        tx.setText("");

                        send.setBackgroundResource(R.drawable.am1);

                    }
                } catch (Exception e) {

                }


            }

        });

        l.setTypeface(face, Typeface.BOLD);

        dia.setTypeface(face, Typeface.BOLD);

        send.setTypeface(face, Typeface.BOLD);

        if (screenSize == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
            l.setTextSize(35);
            dia.setTextSize(35);
            send.setTextSize(35);
        }
        if (screenSize == Configuration.SCREENLAYOUT_SIZE_LARGE) {
            l.setTextSize(33);
            dia.setTextSize(33);
            send.setTextSize(33);
        }
        if (screenSize == Configuration.SCREENLAYOUT_SIZE_NORMAL) {
            l.setTextSize(20);
            dia.setTextSize(20);
            send.setTextSize(20);
        }
        if (screenSize == Configuration.SCREENLAYOUT_SIZE_SMALL) {
            l.setTextSize(15);
            dia.setTextSize(15);
            send.setTextSize(15);
        }

        p.show();

    }});

    }


    @Override
    protected void onPause() {
        super.onPause();

        if (Mygame.endState ==1){

            finish();

        }


    }

    @Override
    protected void onDestroy() {
        // Removes the pending refresh, so the loop stops and no longer posts work for a destroyed
        // activity.
        timerHandler.removeCallbacks(refreshTask);
        super.onDestroy();
    }

    /**
     * Fetches one XML record off the main thread, stores its title and link in the outer fields,
     * and shows the title in the footer when it finishes.
     */
    public class InfoFetchTask extends AsyncTask<String, Void, String> {

        Context context;


        /**
         * The TextView argument is not kept; onPostExecute reaches adsText by casting the context,
         * so the context must be a GameII.
         */
        public InfoFetchTask(TextView textView, Context context){

            this.context = context;

        }

        @Override
        protected String doInBackground(String... strings) {
            try {

                // Appends the decimal form of a random number in [0, 2), such as 1.4173, to
                // ApiKeys.adKey, so each request URL differs.
                URL url = new URL(ApiKeys.adKey + Math.random() * 2);

                XmlPullParserFactory parserFactory = XmlPullParserFactory.newInstance();

                parserFactory.setNamespaceAware(false);

                XmlPullParser parser = parserFactory.newPullParser();

                // A null stream means the connection failed; parsing is skipped and the previous
                // title and link stay.
                InputStream inputStream = openStream(url);

                if(inputStream != null) {
                    try {

                    parser.setInput(inputStream, "UTF-8");

                    int event = parser.getEventType();

                    // Walks every event to the end of the document. Each HTInfo start tag
                    // overwrites both fields, so the last one wins.
                    while (event != XmlPullParser.END_DOCUMENT){

                        switch (event){

                            case XmlPullParser.START_TAG:

                                if (parser.getName().equalsIgnoreCase("HTInfo")){
                                    // Attributes are read by position, not by name, so their order
                                    // in the response decides which value becomes the title and
                                    // which the link.
                                    adTitle= parser.getAttributeValue(0);
                                    adUrl= parser.getAttributeValue(1);
                                }

                                break;
                            case XmlPullParser.END_TAG:

                                if (parser.getName().equalsIgnoreCase("HTInfo")){

                                }


                                break;
                        }

                        event = parser.next();

                    }
                    } finally {
                        // The stream is closed whether parsing ends normally or throws.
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
            // The result is always null; onPostExecute reads adTitle from the outer field instead.
            return null;
        }

        /**
         * Gives up after 5 seconds connecting or 4 seconds waiting for data and returns null on
         * any IOException.
         */
        public InputStream openStream(URL adresse) {

            try {
                URLConnection urlConnection = adresse.openConnection();

                urlConnection.setConnectTimeout(5000);

                urlConnection.setReadTimeout(4000);

                return urlConnection.getInputStream();

            } catch (IOException e) {
                return null;
            }
        }

        /**
         * Runs on the main thread after doInBackground, so updating the TextView is allowed here.
         * After a failed fetch it shows the previous title, or nothing if none was ever fetched.
         */
        @Override
        protected void onPostExecute(String s) {

            ((GameII)context).adsText.setText(adTitle);

            super.onPostExecute(s);
        }
    }

}
