package com.gallenor.vapps.tictactoe;

import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.IOException;

import standin.FeedServer;

/**
 * Host set-up for the tests and the start: Robolectric's media info, so that the app's sounds
 * load, and the info feed stand-in on this machine (TICTACTOE_AD_URL points there).
 */
public final class AppHost {
    public static final String FEED_TEXT = "Play five in a row online";
    public static final String FEED_LINK = "http://127.0.0.1:8089/app";
    private static FeedServer feed;

    private AppHost() {}

    public static synchronized void setUp() {
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(100, 0));
        if (feed == null) {
            try {
                feed = new FeedServer(8089, FEED_TEXT, FEED_LINK);
            } catch (IOException alreadyServed) {
                // another test sandbox of this run started it
            }
        }
    }
}
