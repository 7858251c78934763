/*
 * Shows a launch screen for two seconds, then opens TicTacToe and finishes. onCreate sizes the
 * header and footer bars to 7% of screen height and scales the logo text by screen-size bucket. It
 * then switches the window to full screen and posts the delayed hand-off on a main-thread handler.
 */
package com.gallenor.vapps.tictactoe;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class splash extends AppCompatActivity {

    RelativeLayout headerLayout, footerLayout;
    TextView headerLogo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash);
        headerLayout = (RelativeLayout) findViewById(R.id.header);
        footerLayout = (RelativeLayout) findViewById(R.id.footer);

        headerLogo = (TextView) findViewById(R.id.headerlogo);

        DisplayMetrics metrics = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int height = metrics.heightPixels;
        // This is integer math: a 2400-pixel-tall display gives 7 * 2400 / 100 = 168 pixels, and
        // both bars get that height.
        int x = 7 * height / 100;

        headerLayout.getLayoutParams().height = x;
        footerLayout.getLayoutParams().height = x;

        int screenSize = getResources().getConfiguration().screenLayout &
                Configuration.SCREENLAYOUT_SIZE_MASK;
        // Only the four standard buckets are handled; an undefined bucket leaves the layout's text
        // size.
        switch (screenSize) {
            case Configuration.SCREENLAYOUT_SIZE_XLARGE:
                headerLogo.setTextSize(35);
                break;
            case Configuration.SCREENLAYOUT_SIZE_LARGE:
                headerLogo.setTextSize(33);


                break;
            case Configuration.SCREENLAYOUT_SIZE_NORMAL:
                headerLogo.setTextSize(20);


                break;
            case Configuration.SCREENLAYOUT_SIZE_SMALL:
                headerLogo.setTextSize(15);


                break;
        }


        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Fires once after 2000 ms; finish then removes the splash, so going back from the game
        // does not return to it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // This method will be executed once the timer is over
                Intent i = new Intent(getApplicationContext(), TicTacToe.class);

                // TicTacToe receives a "showad" extra whose value is the same string.
                i.putExtra("showad", "showad");
                startActivity(i);
                finish();
            }
        }, 2000);
    }

}
