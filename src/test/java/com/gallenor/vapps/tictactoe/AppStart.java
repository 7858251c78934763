package com.gallenor.vapps.tictactoe;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

import standin.LanServer;

/**
 * The app's starts on its host here (README). start: launches the app's launcher entry in
 * Robolectric with the feed stand-in, lets the splash hand over to the menu and saves a PNG of the
 * screen reached as target/screen.png. lan: the same for the LAN launcher entry against the LAN
 * stand-in server, saved as target/lan.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        AppHost.setUp();
        Intent launch = AppHost.launcher(RuntimeEnvironment.getApplication().getString(R.string.app_name));
        Activity launcher = Robolectric.buildActivity(AppHost.activityOf(launch), launch).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        Intent next = shadowOf(launcher).getNextStartedActivity();
        Activity menu = Robolectric.buildActivity(AppHost.activityOf(next), next).setup().get();
        save(menu, "target/screen.png");
    }

    /** The LAN launcher entry, with host 127.0.0.1, against the LAN stand-in server. */
    @Test
    public void lan() throws Exception {
        AppHost.setUp();
        LanServer lan = new LanServer(8080);
        try {
            Intent launch = AppHost.launcher(RuntimeEnvironment.getApplication().getString(R.string.lan_name))
                    .putExtra("host", "127.0.0.1");
            Activity game = Robolectric.buildActivity(AppHost.activityOf(launch), launch).setup().get();
            Thread.sleep(500);
            save(game, "target/lan.png");
        } finally {
            lan.stop();
        }
    }

    private static void save(Activity activity, String file) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Reached " + activity.getClass().getName() + "; screen saved to " + file);
    }
}
