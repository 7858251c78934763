package com.gallenor.vapps.tictactoe;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.IOException;

import standin.FeedServer;

/**
 * Host set-up for the tests and the start: Robolectric's media info, so that the app's sounds
 * load, and the info feed stand-in on this machine (TICTACTOE_AD_URL points there); the
 * manifest's launcher entries, as a launcher finds them.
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

    /** The launcher entry with this label, as the package manager lists the app's launcher activities. */
    public static Intent launcher(String label) {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        for (ResolveInfo entry : pm.queryIntentActivities(main, 0)) {
            ActivityInfo a = entry.activityInfo;
            if (label.contentEquals(entry.loadLabel(pm))) return new Intent(main).setClassName(a.packageName, a.name);
        }
        throw new AssertionError("no launcher entry " + label);
    }

    public static Class<? extends Activity> activityOf(Intent intent) throws ClassNotFoundException {
        return Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    }
}
