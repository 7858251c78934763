/*
 * Checks the Start screen reached from the menu: its four option pairs, which of eight game
 * activities Start opens, the footer feed, and back navigation. openFromMenu taps the menu's Start
 * item and builds Start from the intent that tap produced, so every test opens the screen the way
 * the menu does. The footer test also destroys the screen and confirms that its refresh leaves
 * nothing scheduled on the main looper.
 */
package com.gallenor.vapps.tictactoe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The setup screen, opened from the menu's Start item. */
@RunWith(RobolectricTestRunner.class)
public class SetupTest {

    @Before
    public void setUp() {
        AppHost.setUp();
    }

    private static ActivityController<Start> openFromMenu() {
        TicTacToe menu = Robolectric.buildActivity(TicTacToe.class).setup().get();
        menu.findViewById(R.id.textview1).performClick();
        // Returns the controller rather than the activity, so a test can drive the screen's
        // lifecycle to destroy.
        return Robolectric.buildActivity(Start.class, shadowOf(menu).getNextStartedActivity()).setup();
    }

    /** Each pair highlights the chosen option, and Start opens the screen for level, board and side. */
    @Test
    public void choicesHighlightAndOpenTheMatchingMode() {
        // Ordered so that index i encodes the choices in binary: bit 2 picks the level, bit 1 the
        // board and bit 0 the side.
        Class<?>[] screens = {com_easy_activity3.class, com_easy3cp_activity.class, com_easy_activity15.class,
                com_easy15cp_activity.class, com_hard_activity3.class, com_hard3cp_activity.class,
                com_hard_activity15.class, com_hard15cp_activity.class};
        for (int i = 0; i < 8; i++) {
            Start start = openFromMenu().get();
            int[][] pairs = {{R.id.medium, R.id.hard}, {R.id.board1, R.id.board3}, {R.id.playerX, R.id.playerO}, {R.id.on, R.id.off}};
            for (int p = 0; p < 4; p++) {
                // The first three pairs take bits 2, 1 and 0 of i, and the fourth, sound on or
                // off, follows i % 2. For i = 5 (binary 101) that gives hard, board1, playerO and
                // off, and Start opens com_hard3cp_activity.
                int pick = p == 3 ? i % 2 : (i >> (2 - p)) & 1;
                start.findViewById(pairs[p][pick]).performClick();
                // The chosen option gets a background, and its partner has none.
                assertNotNull(start.findViewById(pairs[p][pick]).getBackground());
                assertNull(start.findViewById(pairs[p][1 - pick]).getBackground());
            }
            // fieldSize is 2 when playerX and on were chosen (even i) and 1 for playerO and off
            // (odd i).
            assertEquals(i % 2 == 0 ? 2 : 1, Start.fieldSize);
            start.findViewById(R.id.start).performClick();
            assertEquals(screens[i].getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
        }
    }

    /** The footer shows the feed's text; the back image and the back key return to the menu. */
    @Test
    public void footerShowsFeedAndBackReturnsToMenu() throws InterruptedException {
        ActivityController<Start> screen = openFromMenu();
        Start start = screen.get();
        TextView ads = start.findViewById(R.id.ads);
        // Polls in real time, up to 200 rounds of 50 ms, until the footer shows the feed's text.
        for (int i = 0; i < 200 && !AppHost.FEED_TEXT.contentEquals(ads.getText()); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        assertEquals(AppHost.FEED_TEXT, ads.getText().toString());
        start.findViewById(R.id.backimg).performClick();
        assertEquals(TicTacToe.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
        assertTrue(start.isFinishing());
        // The screen goes through pause, stop and destroy, and then 31 s of looper time pass
        // before the schedule is checked.
        screen.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime()); // its refresh ends
        // A second screen checks the back key on its own, since the first has already finished.
        Start again = openFromMenu().get();
        again.onBackPressed();
        assertEquals(TicTacToe.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        assertTrue(again.isFinishing());
    }

    /** Offline no feed has brought a link, so a footer tap opens nothing, here and on a game screen. */
    @Test
    public void offlineFooterTapOpensNothing() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the footer is never given a link.
        shadowOf(cm).setActiveNetworkInfo(null);
        // With checkActivities on, starting an intent that no activity resolves throws, so a
        // footer tap that tried to open something would fail the test.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Start start = openFromMenu().get();
        start.findViewById(R.id.footer).performClick();
        assertNull(shadowOf(start).getNextStartedActivity());
        // Picks hard, board1 and playerO, then taps Start, which opens com_hard3cp_activity, whose
        // footer is tapped the same way.
        for (int id : new int[] {R.id.hard, R.id.board1, R.id.playerO, R.id.start}) start.findViewById(id).performClick();
        Intent game = shadowOf(start).getNextStartedActivity();
        com_hard3cp_activity screen = Robolectric.buildActivity(com_hard3cp_activity.class, game).setup().get();
        screen.findViewById(R.id.footer).performClick();
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
