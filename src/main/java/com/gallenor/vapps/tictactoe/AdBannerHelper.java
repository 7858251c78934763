package com.gallenor.vapps.tictactoe;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.Random;

/**
 * Picks the banner or the footer on each call with a coin flip. A later load failure always falls
 * back to the footer.
 */
public class AdBannerHelper {

    /**
     * Randomly shows either the AdMob banner or the footer container; the footer container
     * is also shown when the banner fails to load or there is no connection.
     */
    public static void showBanner(Context context, String appId, AdView adView, RelativeLayout container, boolean connected, int screenHeight) {
        // Initialize AdMob
        MobileAds.initialize(context, appId);
        final AdRequest adRequest = new AdRequest.Builder().build();

        // Add the listener to detect if the banner ad is available
        adView.setAdListener(new AdListener() {
            @Override
            public void c() {
            }

            // Runs after loadAd, possibly after the random branch below, so it can override a
            // banner choice.
            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Banner failed, fall back to the footer container
                int mrecHeight = screenHeight * 9/100;
                container.getLayoutParams().height = mrecHeight;
                adView.setVisibility(View.GONE);
                container.setVisibility(View.VISIBLE);
            }

            @Override
            public void e() {
            }

            @Override
            public void f() {
            }

            @Override
            public void g() {
                super.g();
            }
        });

        // Load the banner ad
        adView.loadAd(adRequest);

        // Calculate adaptive height percentage
        int adaptiveBannerHeight = com.google.android.gms.ads.d.j.b(context);

        // Integer division truncates: a 150 px banner on a 1920 px screen gives 7, so the
        // container gets 134 px. screenHeight must be nonzero.
        int adaptiveBannerHeightPercent = (adaptiveBannerHeight * 100) / screenHeight ;

        // Logic to choose between the banner ad and the footer container
        Random random = new Random();
        int randomNumber = random.nextInt(2); // Generates 0 or 1

        if (randomNumber == 0) {
            // If random number is 0, show the footer container
            int mrecHeight = screenHeight * 9/100;
            container.getLayoutParams().height = mrecHeight;
            adView.setVisibility(View.GONE);
            container.setVisibility(View.VISIBLE);
        } else {
            // If connected, show the banner ad, otherwise show the footer container
            if (connected) {
                container.getLayoutParams().height = screenHeight * adaptiveBannerHeightPercent / 100;
                // INVISIBLE keeps the container's height reserved in the layout, unlike GONE.
                container.setVisibility(View.INVISIBLE);
                adView.setVisibility(View.VISIBLE); // Make sure the banner ad is visible
            } else {
                // Not connected, show the footer container
                int mrecHeight = screenHeight * 9/100;
                container.getLayoutParams().height = mrecHeight;
                container.setVisibility(View.VISIBLE);
                adView.setVisibility(View.GONE);
            }
        }
    }
}
