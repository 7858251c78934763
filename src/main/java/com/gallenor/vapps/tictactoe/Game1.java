/*
 * Runs the networked game screen. onCreate sizes the header and footer bars from the screen
 * height, then starts the Game view's ConnectTask with a host taken from the intent. Each exit
 * here (the quit dialog, the handler's timeout message and onPause) goes through the overridden
 * finish, which tries to close the socket and its writer and reader before the activity ends. The
 * back key opens a confirmation dialog instead of leaving at once.
 */
package com.gallenor.vapps.tictactoe;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.net.Socket;

public class Game1 extends AppCompatActivity {


    private Socket socket;
    /**
     * Any message posted to this handler is treated as a client timeout: it shows a toast and ends
     * the activity through finish.
     */
    private Handler sockethandler=new Handler(){
        @Override
        public void handleMessage(Message msg) {

            Toast.makeText(getApplicationContext(),"The Client is timed out.",Toast.LENGTH_LONG).show();
            finish();

            super.handleMessage(msg);
        }
    };
    @Override
    public void finish() {
        // If socket, writer or reader is null, a NullPointerException is thrown. It is caught and
        // printed, so super.finish still runs.
        try {

            if(socket.isConnected()){
                socket.close();
                writer.close();
                reader.close();
            }

        }
        catch(NullPointerException e){

            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        super.finish();

    }
    private Game aiView;
    /**
     * Static, so the turn label stays reachable through the class rather than through an instance.
     */
    public  static  TextView turnTrack;
    private static PrintWriter writer;
    private static BufferedReader reader;
    @Override
    public void onBackPressed()
    {
        // One player is created per dialog and is shared by both buttons' click handlers.
        final MediaPlayer mp = MediaPlayer.create(getApplicationContext(), R.raw.click);
        if (mp != null) mp.setOnCompletionListener(Sounds.RELEASE);
        // Not cancelable, so the dialog can only be closed with Yes or No.
        final Dialog dialog = new Dialog(this);
        dialog.setCancelable(false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_dialog1);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // A size other than the four below keeps the layout's default text size.
        int screenSize = getResources().getConfiguration().screenLayout &
                Configuration.SCREENLAYOUT_SIZE_MASK;
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        final TextView t_dia = (TextView) dialog.findViewById(R.id.txt_dia);
        t_dia.setText("Do you want to quit ?");
        final TextView yes=(TextView)dialog.findViewById(R.id.btn_yes);
        yes.setText("Yes");
        final TextView no=(TextView)dialog.findViewById(R.id.btn_no);
        no.setText("No");

        Typeface tf= Typeface.createFromAsset(getAssets(), "fonts/ComicSansMS3.ttf");

        t_dia.setTypeface(tf);
        yes.setTypeface(tf, Typeface.BOLD);
        no.setTypeface(tf, Typeface.BOLD);

        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Yes starts TicTacToe and then calls the overridden finish, so the connection is
                // closed as this screen ends.
                mp.start();
                dialog.dismiss();
                Intent intent = new Intent(getApplicationContext(),TicTacToe.class);
                startActivity(intent);
                finish();

            }
        });
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mp.start();
                // No only closes the dialog, and the game keeps running.
                dialog.cancel();
            }});

        if(screenSize==Configuration.SCREENLAYOUT_SIZE_XLARGE) { t_dia.setTextSize(35);yes.setTextSize(35);no.setTextSize(35);}
        if(screenSize==Configuration.SCREENLAYOUT_SIZE_LARGE) { t_dia.setTextSize(33);yes.setTextSize(33);no.setTextSize(33);}

        if(screenSize==Configuration.SCREENLAYOUT_SIZE_NORMAL)  {t_dia.setTextSize(20);yes.setTextSize(20);no.setTextSize(20);}
        if(screenSize==Configuration.SCREENLAYOUT_SIZE_SMALL) {t_dia.setTextSize(15); yes.setTextSize(15);no.setTextSize(15);}

        dialog.show();
    }

    RelativeLayout header,footer;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game1);
        aiView=(Game)findViewById(R.id.AIView);
        turnTrack=(TextView)findViewById(R.id.trackturn);
        TextView timer_time=(TextView)findViewById(R.id.timer);
        header=(RelativeLayout)findViewById(R.id.header);
        footer=(RelativeLayout)findViewById(R.id.footer);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int height = metrics.heightPixels;
        // Each bar is 7% of the screen height, using integer division. For a height of 1920 px:
        // 7*1920 = 13440, and 13440/100 = 134 px.
        int cellSize=7*height/100;
        // These edit the existing layout params without calling setLayoutParams. This runs before
        // the first layout pass, so the heights take effect when the views are first measured.
        header.getLayoutParams().height=cellSize;
        footer.getLayoutParams().height=cellSize;

       String host = getIntent().getStringExtra("host");
       // When the intent has no "host" extra, a fixed default host is used.
       aiView.new ConnectTask().execute(host != null ? host : "192.168.1.2");

    }


    @Override
    protected void onPause() {

        super.onPause();
        // Ending the activity whenever it pauses means that leaving the screen by any route also
        // runs the socket cleanup in finish.
        finish();
    }
}
