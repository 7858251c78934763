package com.gallenor.vapps.tictactoe;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.CountDownTimer;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;
import java.util.concurrent.TimeUnit;

public class Mygame extends View {
    CountDownTimer moveTimer;
    public static int endState;
    final Dialog waitDialog;
    final Dialog resultDialog;
    CountDownTimer waitTimer;

    public static PrintWriter writer = null;
    public static PrintWriter outWriter = null;
    public static BufferedReader inReader = null;
    public Socket socket;
    public boolean connected = false;
    Paint paint;
    String message;
    /**
     * Runs during construction, so the view's context must already be an Activity; the name is
     * null if "Name" was never saved.
     */
    String playerName = (prefs = ((Activity) getContext()).getSharedPreferences("MyPrefs", 0)).getString("Name", null);

    class ReadLineTask extends AsyncTask<Void, Void, String> {

        @Override
        protected void onPreExecute() {
            waitDialog.setCancelable(false);
            // The title feature must be requested before setContentView, or Android throws.
            waitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            waitDialog.setContentView(R.layout.custom_dialog3);
            waitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Keeps only the screen size bits; sizes other than the four below keep the layout's
            // text size.
            int screenSize = getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
            int dialogWidth = WindowManager.LayoutParams.MATCH_PARENT;
            int dialogHeight = WindowManager.LayoutParams.WRAP_CONTENT;
            waitDialog.getWindow().setLayout(dialogWidth, dialogHeight);
            TextView text = (TextView) waitDialog.findViewById(R.id.txt_dia);
            text.setText("Waiting for opponent.......");
            final TextView text1 = (TextView) waitDialog.findViewById(R.id.txt_dia1);
            // Counts down 30 seconds, ticking once per second.
            waitTimer = new CountDownTimer(30000, 1000) {
                public void onTick(long millisUntilFinished) {
                    // Shows the seconds within the current minute as two digits, e.g. 29400 ms
                    // gives 29 - 0 = 29, shown as "(29)".
                    String sf = String.format("%02d",
                            new Object[] { TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)
                                    - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)) });
                    text1.setText("(" + sf + ")");
                }

                public void onFinish() {
                    ((Activity) getContext()).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            GameII.quitting = false;
                        }
                    });
                }
            };
            final Typeface fontStyle = Typeface.createFromAsset(((Activity) getContext()).getAssets(),
                    "fonts/ComicSansMS3.ttf");
            text.setTypeface(fontStyle);
            if (screenSize == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
                text.setTextSize(35);
                text1.setTextSize(35);
            }
            if (screenSize == Configuration.SCREENLAYOUT_SIZE_LARGE) {
                text.setTextSize(33);
                text1.setTextSize(33);
            }
            if (screenSize == Configuration.SCREENLAYOUT_SIZE_NORMAL) {
                text.setTextSize(20);
                text1.setTextSize(20);
            }
            if (screenSize == Configuration.SCREENLAYOUT_SIZE_SMALL) {
                text.setTextSize(15);
                text1.setTextSize(15);
            }
            waitDialog.show();
            waitTimer.start();
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(Void... params) {
            return null;
        }

    }

    class ConnectTask extends AsyncTask<String, Void, Integer> {

        SocketAddress sockadd;

        @Override
        protected Integer doInBackground(String... urls) {
            try {
                try {
                    // Connects to port 6289 on the host given as the first argument, waiting at
                    // most 20 seconds.
                    sockadd = new InetSocketAddress(urls[0], 6289);
                    socket = new Socket();
                    socket.connect(sockadd, 20000);
                } catch (Exception e) {

                }
                outWriter = new PrintWriter(socket.getOutputStream(), true);
                inReader = new BufferedReader(new InputStreamReader(socket.getInputStream()));
                setBufIn(inReader);
                setBufOut(outWriter);
                SharedPreferences mpref = ((Activity) getContext()).getSharedPreferences("TICTACTOEPrefFile",Context.MODE_PRIVATE);
                int wins = mpref.getInt("win", 0);
                int total = mpref.getInt("total", 0);
                // Handshake line is "name:total:wins", with counts from TICTACTOEPrefFile
                // defaulting to 0, e.g. "Ann:12:5".
                writer.println(playerName + ":" + total + ":" + wins);
                writer.flush();
                try {
                    // A reply of "X" gives 0 and "O" gives 1; any other reply or an exception
                    // falls through to 2.
                    String msgFromServer = inReader.readLine();
                    if (msgFromServer.equals("X")){
                        return 0;
                    }else if (msgFromServer.equals("O")){
                        return 1;
                    }
                } catch (Exception e){
                    e.printStackTrace();
                }

            } catch (IOException e) {
                e.printStackTrace();
            }
            // Result 2 means the connection or handshake did not produce a side.
            return 2;
        }

        @Override
        protected void onPostExecute(Integer value) {
            // Both sides (0 and 1) start the same waiting dialog; only 2 leaves the game.
            switch (value) {
                case 0:
                    ReadLineTask readLine = new ReadLineTask();
                    readLine.execute();
                    break;

                case 1:
                    readLine = new ReadLineTask();
                    readLine.execute();
                    break;

                case 2:
                    // On failure, stop the service, show a toast, open Statics and close this
                    // activity.
                    endState = 1;
                    GameII.quitting = false;
                    ((Activity) getContext()).stopService(new Intent(((Activity) getContext()), MyService.class));
                    Toast.makeText(getContext(), "server error Please check after some time", Toast.LENGTH_SHORT).show();
                    Intent intent1 = new Intent(getContext(), Statics.class);
                    ((Activity) getContext()).startActivity(intent1);
                    ((Activity) getContext()).finish();
                    break;
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }
    }


}
