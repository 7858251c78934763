/*
 * Drives the launch flow and the main menu in Robolectric, checking which screen or system intent
 * each menu item starts. openMenu moves the main looper past the splash delay and builds the menu
 * from the intent the splash started. click taps a view, drains the looper and returns the next
 * started intent, so most tests chain the two. Later tests build Help and tatics1 from those
 * intents and check their text, their back navigation, and the footer feed text and link. Each
 * check uses a fresh activity, because getNextStartedActivity removes the intent it returns.
 */
package com.gallenor.vapps.tictactoe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Launch, main menu, Help, Tactics and the footer feed. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    @Before
    public void setUp() {
        AppHost.setUp();
    }

    private static void idle() {
        // Runs only the tasks already due on the main looper; the clock does not move, so delayed
        // posts stay queued.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the menu the way the app does: the splash hands over after its delay. */
    private static TicTacToe openMenu() {
        splash s = Robolectric.buildActivity(splash.class).setup().get();
        assertNotNull(s.findViewById(R.id.headerlogo));
        // Before the clock moves, the splash must not have started anything, so the handover is
        // tied to the 2000 ms advance below.
        assertEquals(null, shadowOf(s).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        Intent next = shadowOf(s).getNextStartedActivity();
        assertEquals(TicTacToe.class.getName(), next.getComponent().getClassName());
        assertEquals("showad", next.getStringExtra("showad"));
        assertTrue(s.isFinishing());
        // Building the menu from the splash's own intent keeps its "showad" extra visible to the
        // menu, as on a real launch.
        return Robolectric.buildActivity(TicTacToe.class, next).setup().get();
    }

    private static Intent click(Activity a, int id) {
        a.findViewById(id).performClick();
        idle();
        // Returns null when the tap started nothing; reading the intent also removes it from the
        // shadow's queue, so a later call sees only later starts.
        return shadowOf(a).getNextStartedActivity();
    }

    private static String target(Intent i) {
        return i.getComponent().getClassName();
    }

    @Test
    public void menuOpensEachScreen() {
        // Each item is tapped on a new menu, so the intent read back belongs to that tap alone.
        assertEquals(Start.class.getName(), target(click(openMenu(), R.id.textview1)));
        assertEquals(Statics.class.getName(), target(click(openMenu(), R.id.textview2)));
        assertEquals(Help.class.getName(), target(click(openMenu(), R.id.textview4)));
        assertEquals(tatics1.class.getName(), target(click(openMenu(), R.id.textview5)));
        // The exit item starts the launcher home screen rather than a screen of this app.
        Intent home = click(openMenu(), R.id.textview3);
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        Intent share = click(openMenu(), R.id.share_game);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
    }

    @Test
    public void statisticsNeedsTheNetwork() {
        TicTacToe menu = openMenu();
        ConnectivityManager cm = (ConnectivityManager) menu.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the menu treats the device as offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        // The tap must start nothing and leave the menu open, showing only a toast.
        assertEquals(null, click(menu, R.id.textview2));
        assertEquals("you are not connected to the internet", ShadowToast.getTextOfLatestToast());
        assertFalse(menu.isFinishing());
    }

    @Test
    public void supportDialogAndBackAsk() {
        TicTacToe menu = openMenu();
        click(menu, R.id.support);
        Dialog support = ShadowDialog.getLatestDialog();
        assertEquals("Close", ((TextView) support.findViewById(R.id.txt_dia4)).getText().toString());
        // Tapping the dialog's close label dismisses it without leaving the menu.
        support.findViewById(R.id.txt_dia4).performClick();
        assertFalse(support.isShowing());

        menu.onBackPressed();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("Do you want to exit ?", ((TextView) ask.findViewById(R.id.txt_dia)).getText().toString());
        // Answering no hides the exit question and keeps the menu alive; only the yes branch below
        // goes home and finishes.
        ask.findViewById(R.id.btn_no).performClick();
        assertFalse(ask.isShowing());
        assertFalse(menu.isFinishing());

        menu.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        assertTrue(shadowOf(menu).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
        assertTrue(menu.isFinishing());
    }

    @Test
    public void helpShowsItsTextAndReturns() {
        Intent toHelp = click(openMenu(), R.id.textview4);
        Help help = Robolectric.buildActivity(Help.class, toHelp).setup().get();
        assertTrue(((TextView) help.findViewById(R.id.textview1)).getText().length() > 0);
        assertEquals(TicTacToe.class.getName(), target(click(help, R.id.backimg)));

        // A second Help instance is used because the first has already started the menu, and that
        // intent has been taken from its queue.
        help = Robolectric.buildActivity(Help.class, toHelp).setup().get();
        help.onBackPressed();
        assertEquals(TicTacToe.class.getName(), target(shadowOf(help).getNextStartedActivity()));
    }

    @Test
    public void tacticsTabsSumTheirModes() {
        // Seeds modes 11 to 18, where mode m has total m, wins 10m, losses 100m and one draw, so
        // each tab's sums are easy to predict.
        SharedPreferences.Editor e = RuntimeEnvironment.getApplication().getSharedPreferences("TICTACTOEPrefFile11", 0).edit();
        for (int mode = 11; mode <= 18; mode++) {
            e.putInt("TOTAL" + mode, mode).putInt("WIN" + mode, mode * 10).putInt("LOSE" + mode, mode * 100).putInt("DRAW" + mode, 1);
        }
        e.commit();
        tatics1 t = Robolectric.buildActivity(tatics1.class, click(openMenu(), R.id.textview5)).setup().get();
        int[] tabs = {R.id.stat1, R.id.stat2, R.id.stat3, R.id.stat4};
        // Tab 0 is already shown on open, so only tabs 1 to 3 are clicked.
        for (int tab = 0; tab < 4; tab++) {
            if (tab > 0) click(t, tabs[tab]);
            // Each tab sums two consecutive modes. Tab 0 covers 11 and 12, giving total 23, wins
            // 230, losses 2300 and draws 2; tab 3 covers 17 and 18, giving total 35.
            int a = 11 + 2 * tab, b = a + 1;
            assertEquals(String.valueOf(a + b), t.totalCountView.getText().toString());
            assertEquals(String.valueOf(10 * (a + b)), t.winCountView.getText().toString());
            assertEquals(String.valueOf(100 * (a + b)), t.loseCountView.getText().toString());
            assertEquals("2", t.drawCountView.getText().toString());
        }
        t.onBackPressed();
        assertEquals(TicTacToe.class.getName(), target(shadowOf(t).getNextStartedActivity()));
    }

    @Test
    public void footerShowsTheFeedAndOpensItsLink() throws InterruptedException {
        tatics1 t = Robolectric.buildActivity(tatics1.class, click(openMenu(), R.id.textview5)).setup().get();
        // The feed text is not there at once, so the loop sleeps in real time and drains the
        // looper, up to 100 rounds of 50 ms (about 5 s); the assert after it fails if the text
        // never arrives.
        for (int i = 0; i < 100 && !AppHost.FEED_TEXT.equals(t.adsText.getText().toString()); i++) {
            Thread.sleep(50);
            idle();
        }
        assertEquals(AppHost.FEED_TEXT, t.adsText.getText().toString());
        // A footer tap opens the feed's link with a view intent.
        Intent open = click(t, R.id.footer);
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(AppHost.FEED_LINK, open.getDataString());
    }
}
