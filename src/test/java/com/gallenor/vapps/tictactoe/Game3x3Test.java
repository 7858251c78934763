/*
 * Drives the four 3x3 games, medium and hard with the player as X or as O, both through the app's
 * own screens and directly through their board views. A Mode bundles, for each game, how Start
 * picks it, the activity it opens and the key suffix of its stored counts. It also holds lambdas
 * that reach the view's differently named board, occupancy grid, win check and turn fields, so one
 * set of steps serves all four views. job() opens a game from the menu, plays two games by tapping
 * the first free cell, quits a third and checks the statistics screen. The other tests write
 * boards with set() and hand the turn to the computer or the player; the computer moves only after
 * frame().
 */
package com.gallenor.vapps.tictactoe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Predicate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The four 3x3 games against the computer, each played from the menu and the setup screen. */
@RunWith(RobolectricTestRunner.class)
public class Game3x3Test {
    /**
     * The eight winning lines as cell indices 0..8 in row order (row*3 + column): three rows,
     * three columns, then both diagonals. lineOf checks them in this order.
     */
    static final int[][] LINES = {{0, 1, 2}, {3, 4, 5}, {6, 7, 8}, {0, 3, 6}, {1, 4, 7}, {2, 5, 8}, {0, 4, 8}, {2, 4, 6}};

    /** One mode: how Start picks it, its screen, its stored key number and its view's board. */
    static final class Mode {
        /**
         * key is the suffix after TOTAL, WIN, LOSE and DRAW in the preference file. taken is the
         * view's int grid, where 1 marks an occupied cell.
         */
        final boolean hard, playerO; final Class<?> screen; final String key;
        final Function<View, Mark[][]> board; final Function<View, int[][]> taken;
        final Predicate<View> won; final BiConsumer<View, Integer> turn; // turn 1: computer's, 2: player's
        Mode(boolean hard, boolean playerO, Class<?> screen, String key, Function<View, Mark[][]> board,
             Function<View, int[][]> taken, Predicate<View> won, BiConsumer<View, Integer> turn) {
            this.hard = hard; this.playerO = playerO; this.screen = screen; this.key = key; this.board = board;
            this.taken = taken; this.won = won; this.turn = turn;
        }
        /**
         * me is the player's mark and cpu the computer's.
         */
        String me() { return playerO ? "O" : "X"; }
        String cpu() { return playerO ? "X" : "O"; }
    }

    /**
     * This view's win check takes a Canvas, so a fresh one is passed. Each turn lambda sets the
     * view's turn field, its boolean flag and moveCount=1 together, so a board written by set()
     * can resume mid-game.
     */
    static final Mode MEDIUM_X = new Mode(false, false, com_easy_activity3.class, "11",
            v -> ((com_easy3) v).board, v -> ((com_easy3) v).cellState, v -> ((com_easy3) v).hasWinner(new Canvas()),
            (v, t) -> { ((com_easy3) v).turnState = t; ((com_easy3) v).awaitingTouch = true; ((com_easy3) v).moveCount = 1; });
    static final Mode MEDIUM_O = new Mode(false, true, com_easy3cp_activity.class, "12",
            v -> ((com_easy3cp) v).board, v -> ((com_easy3cp) v).state, v -> ((com_easy3cp) v).hasWinningLine(),
            (v, t) -> { ((com_easy3cp) v).turnState = t; ((com_easy3cp) v).aiPending = true; ((com_easy3cp) v).moveCount = 1; });
    static final Mode HARD_X = new Mode(true, false, com_hard_activity3.class, "13",
            v -> ((com_hard3) v).board, v -> ((com_hard3) v).occupied, v -> ((com_hard3) v).hasWinningLine(),
            (v, t) -> { ((com_hard3) v).turn = t; ((com_hard3) v).canPlay = true; ((com_hard3) v).moveCount = 1; });
    static final Mode HARD_O = new Mode(true, true, com_hard3cp_activity.class, "14",
            v -> ((com_hard3cp) v).cells, v -> ((com_hard3cp) v).occupied, v -> ((com_hard3cp) v).hasWinner(),
            (v, t) -> { ((com_hard3cp) v).turnState = t; ((com_hard3cp) v).awaitingMove = true; ((com_hard3cp) v).moveCount = 1; });
    static final Mode[] MODES = {MEDIUM_X, MEDIUM_O, HARD_X, HARD_O};

    @Before
    public void setUp() {
        AppHost.setUp();
    }

    @Test public void mediumAsX() { job(MEDIUM_X); }
    @Test public void mediumAsO() { job(MEDIUM_O); }
    @Test public void hardAsX() { job(HARD_X); }
    @Test public void hardAsO() { job(HARD_O); }

    /** Opens the mode as a user does: menu, Start, the option taps, the Start button. */
    static Activity open(Mode m) {
        // textview1 on the menu leads to Start, and the intent it starts is handed to the built
        // Start activity.
        TicTacToe menu = Robolectric.buildActivity(TicTacToe.class).setup().get();
        menu.findViewById(R.id.textview1).performClick();
        Start start = Robolectric.buildActivity(Start.class, shadowOf(menu).getNextStartedActivity()).setup().get();
        // Without these taps, Start picks medium with the player as X, as the screen assertion
        // below confirms for MEDIUM_X.
        if (m.hard) start.findViewById(R.id.hard).performClick();
        if (m.playerO) start.findViewById(R.id.playerO).performClick();
        start.findViewById(R.id.start).performClick();
        Intent game = shadowOf(start).getNextStartedActivity();
        assertEquals(m.screen.getName(), game.getComponent().getClassName());
        return (Activity) Robolectric.buildActivity(m.screen.asSubclass(Activity.class), game).setup().get();
    }

    private void job(Mode m) {
        Activity a = open(m);
        View v = a.findViewById(R.id.AIView);
        SharedPreferences prefs = a.getSharedPreferences("TICTACTOEPrefFile11", 0);
        // Opening the game counts it.
        assertEquals(1, prefs.getInt("TOTAL" + m.key, 0));
        frame(a);
        Mark[][] b = m.board.apply(v);
        assertEquals(1, count(b, m.cpu()));
        assertEquals(8, count(b, " "));
        // Tapping the computer's cell must change nothing, so 8 cells stay free.
        int taken = find(b, m.cpu());
        tap(v, taken);
        assertEquals(8, count(m.board.apply(v), " "));

        int[] tally = new int[4]; // games, computer wins, player wins, draws
        // The first game is played to its end, and result() checks it and adds it to tally.
        String end = play(a, v, m);
        result(a, v, m, end, tally);
        click(ShadowDialog.getLatestDialog(), R.id.btn_yes);
        // Yes clears all nine cells and counts game 2. The computer has not moved yet, since no
        // frame has been drawn.
        assertEquals(9, count(m.board.apply(v), " "));
        assertEquals(2, prefs.getInt("TOTAL" + m.key, 0));

        a.onBackPressed();
        Dialog quit = ShadowDialog.getLatestDialog();
        assertEquals("Do you want to quit ?", text(quit, R.id.txt_dia));
        // No closes the quit dialog and leaves the game running.
        click(quit, R.id.btn_no);
        assertFalse(quit.isShowing());
        assertFalse(a.isFinishing());

        end = play(a, v, m);
        result(a, v, m, end, tally);
        // After the second game, No leaves for Start.
        click(ShadowDialog.getLatestDialog(), R.id.btn_no);
        assertEquals(Start.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());

        // This counts game 3, and the quit Yes from the back image then adds one loss.
        Activity again = open(m);
        int lost = prefs.getInt("LOSE" + m.key, 0);
        again.findViewById(R.id.backimg).performClick();
        quit = ShadowDialog.getLatestDialog();
        assertEquals("Do you want to quit ?", text(quit, R.id.txt_dia));
        click(quit, R.id.btn_yes);
        assertEquals(lost + 1, prefs.getInt("LOSE" + m.key, 0));
        assertEquals(Start.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        assertTrue(again.isFinishing());

        TicTacToe menu = Robolectric.buildActivity(TicTacToe.class).setup().get();
        // textview5 leads to the statistics screen, and stat2 switches it to hard.
        menu.findViewById(R.id.textview5).performClick();
        tatics1 tactics = Robolectric.buildActivity(tatics1.class, shadowOf(menu).getNextStartedActivity()).setup().get();
        if (m.hard) tactics.findViewById(R.id.stat2).performClick();
        // The screen sums the X and O games of one level, so each field must equal "11" plus "12",
        // or "13" plus "14". The field ids are looked up by name.
        String pair = m.hard ? "13" : "11", other = m.hard ? "14" : "12";
        for (String[] k : new String[][]{{"TOTAL", "totalcount"}, {"WIN", "wincount1"}, {"LOSE", "losecount"}, {"DRAW", "drawcount"}}) {
            int shown = prefs.getInt(k[0] + pair, 0) + prefs.getInt(k[0] + other, 0);
            assertEquals(k[0], String.valueOf(shown), text(tactics, tactics.getResources().getIdentifier(k[1], "id", tactics.getPackageName())));
        }
        // Three games were opened, and the losses are the computer's wins plus the quit.
        assertEquals(3, prefs.getInt("TOTAL" + m.key, 0));
        assertEquals(tally[1] + 1, prefs.getInt("LOSE" + m.key, 0));
        assertEquals(tally[2], prefs.getInt("WIN" + m.key, 0));
        assertEquals(tally[3], prefs.getInt("DRAW" + m.key, 0));
    }

    /** Plays the first free cell each turn until a line or a full board, then waits out the pause. */
    private static String play(Activity a, View v, Mode m) {
        // answer is true when the player's last tap left the game open, so the next frame must
        // bring exactly one new computer mark.
        boolean answer = false;
        // 12 rounds exceed the 9 cells, so reaching fail means the game never ended.
        for (int turn = 0; turn < 12; turn++) {
            int cpu = count(m.board.apply(v), m.cpu());
            // The computer's move comes only from this drawn frame and the time that follows.
            frame(a);
            Mark[][] b = m.board.apply(v);
            if (answer) assertEquals(cpu + 1, count(b, m.cpu()));
            String w = winner(b);
            if (w != null || count(b, " ") == 0) {
                // Waits for the result dialog, which appears after a pause.
                idle(1600);
                return w == null ? "draw" : w;
            }
            // The player always takes the lowest-numbered free cell.
            int free = find(b, " "), mine = count(b, m.me());
            tap(v, free);
            assertEquals(m.me(), m.board.apply(v)[free / 3][free % 3].toString());
            assertEquals(mine + 1, count(m.board.apply(v), m.me()));
            // After a winning or filling tap the computer has nothing to answer.
            answer = winner(m.board.apply(v)) == null && count(m.board.apply(v), " ") > 0;
        }
        fail("game did not end");
        return null;
    }

    /** The result: dialog text, counters on screen, stored counts and, for a win, the line drawn. */
    private static void result(Activity a, View v, Mode m, String end, int[] tally) {
        // tally[0] counts games. A draw adds to index 3, a computer win to index 1 and a player
        // win to index 2.
        tally[0]++;
        tally[end.equals("draw") ? 3 : end.equals(m.cpu()) ? 1 : 2]++;
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        assertEquals(end.equals("draw") ? "Match Draw!" : end + "'s win!", text(d, R.id.txt_dia1));
        assertEquals("Play Again ?", text(d, R.id.txt_dia));
        assertEquals("" + tally[0], text(a, R.id.total));
        // Each counter view is checked only once its count is nonzero.
        if (tally[1] > 0) assertEquals("" + tally[1], text(a, R.id.cnt));
        if (tally[2] > 0) assertEquals("" + tally[2], text(a, R.id.cnt1));
        if (tally[3] > 0) assertEquals("" + tally[3], text(a, R.id.draw));
        SharedPreferences prefs = a.getSharedPreferences("TICTACTOEPrefFile11", 0);
        // LOSE stores the computer's wins and WIN the player's.
        assertEquals(tally[1], prefs.getInt("LOSE" + m.key, 0));
        assertEquals(tally[2], prefs.getInt("WIN" + m.key, 0));
        assertEquals(tally[3], prefs.getInt("DRAW" + m.key, 0));
        if (!end.equals("draw")) assertLineDrawn(v, lineOf(m.board.apply(v)), end);
    }

    /** The winning line is drawn in the winner's colour through the centres of its three cells. */
    static void assertLineDrawn(View v, int[] line, String end) {
        // X's stroke colour or O's, as the winner requires.
        int colour = Color.parseColor(end.equals("X") ? "#c73a4f" : "#2b65d0");
        float w = v.getWidth() / 3, h = v.getHeight() / 3;
        // A one-element holder lets the anonymous Canvas write to it. Each matching drawLine
        // overwrites it, so the last line drawn in that colour is kept.
        float[][] drawn = new float[1][];
        v.draw(new Canvas(Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888)) {
            @Override public void drawLine(float x1, float y1, float x2, float y2, Paint p) {
                if (p.getColor() == colour) drawn[0] = new float[]{x1, y1, x2, y2};
            }
        });
        assertNotNull("winning line drawn", drawn[0]);
        float[] l = drawn[0];
        for (int cell : line) {
            // cx,cy is the cell centre measured from the stroke's start, and |cx*dy - cy*dx| /
            // length is that centre's distance from the stroke's line. For example, with w=h=100
            // and stroke (50,50)-(250,50), cell 1's centre (150,50) gives cx=100, cy=0 and dy=0,
            // so a distance of 0.
            float cx = (cell % 3 + 0.5f) * w - l[0], cy = (cell / 3 + 0.5f) * h - l[1], dx = l[2] - l[0], dy = l[3] - l[1];
            assertTrue("line through cell " + cell, Math.abs(cx * dy - cy * dx) / Math.hypot(dx, dy) < 3);
        }
    }

    /** Rules every 3x3 view rests on: a row, a column and both diagonals win; a mixed or full board does not. */
    @Test
    public void linesWinAndFullBoardIsNoWin() {
        for (Mode m : MODES) {
            // Each mode's activity is built directly, without the menu, and its view is judged by
            // its own win method.
            View v = Robolectric.buildActivity(m.screen.asSubclass(Activity.class)).setup().get().findViewById(R.id.AIView);
            // The middle row, the right column, the main diagonal and the other diagonal, with '.'
            // marking a free cell.
            for (String s : new String[]{"...XXX...", "..O..O..O", "X...X...X", "..O.O.O.."}) {
                set(v, m, s);
                assertTrue(m.key + " " + s, m.won.test(v));
            }
            // A row of mixed marks, and a full board XOX/XOO/OXX that holds no line.
            for (String s : new String[]{"XXO......", "XOXXOOOXX"}) {
                set(v, m, s);
                assertFalse(m.key + " " + s, m.won.test(v));
            }
        }
    }

    /** The player's line and the player's filling move end the game and are stored. */
    @Test
    public void playersWinAndDrawAreStored() {
        for (Mode m : MODES) {
            Activity a = Robolectric.buildActivity(m.screen.asSubclass(Activity.class)).setup().get();
            View v = a.findViewById(R.id.AIView);
            SharedPreferences prefs = a.getSharedPreferences("TICTACTOEPrefFile11", 0);
            String me = m.me(), cpu = m.cpu();
            set(v, m, me + me + "." + cpu + cpu + "....");
            // The board is me me . / cpu cpu . / . . ., so the player's tap on cell 2 completes
            // the top row, LINES[0].
            m.turn.accept(v, 2);
            tap(v, 2);
            idle(1600);
            assertEquals(me + "'s win!", text(ShadowDialog.getLatestDialog(), R.id.txt_dia1));
            assertLineDrawn(v, LINES[0], me);
            assertEquals(1, prefs.getInt("WIN" + m.key, 0));
            assertEquals("1", text(a, R.id.cnt1));
            // Yes clears the board before the draw case.
            click(ShadowDialog.getLatestDialog(), R.id.btn_yes);

            set(v, m, me + cpu + me + me + cpu + cpu + cpu + me + ".");
            // The board is me cpu me / me cpu cpu / cpu me ., and filling cell 8 with the player's
            // mark leaves every row, column and diagonal mixed.
            m.turn.accept(v, 2);
            tap(v, 8);
            idle(1600);
            assertEquals("Match Draw!", text(ShadowDialog.getLatestDialog(), R.id.txt_dia1));
            assertEquals(1, prefs.getInt("DRAW" + m.key, 0));
            // Two games: the win and the draw.
            assertEquals("2", text(a, R.id.total));
            assertEquals(2, prefs.getInt("TOTAL" + m.key, 0));
        }
    }

    /**
     * The computer's line and its filling move end the game until a dialog button: a tap before
     * the dialog places and stores nothing, one dialog opens, and its Yes takes the player's taps.
     */
    @Test
    public void computersWinAndDrawEndTheGameUntilYes() {
        for (Mode m : MODES) {
            Activity a = Robolectric.buildActivity(m.screen.asSubclass(Activity.class)).setup().get();
            View v = a.findViewById(R.id.AIView);
            SharedPreferences prefs = a.getSharedPreferences("TICTACTOEPrefFile11", 0);
            String me = m.me(), cpu = m.cpu();
            // On the first board the computer completes the top row at cell 2. The second board
            // leaves only cell 8, which the computer fills for a draw.
            for (String cells : new String[]{cpu + cpu + "." + me + me + "....", me + cpu + me + me + cpu + cpu + cpu + me + "."}) {
                // The draw board's only free cell is 8, while the win board's first free cell is
                // 2.
                boolean draw = cells.indexOf('.') == 8;
                // Counted beforehand, so exactly one new dialog can be checked.
                int dialogs = ShadowDialog.getShownDialogs().size();
                set(v, m, cells);
                // turn 1 hands the move to the computer.
                m.turn.accept(v, 1);
                frame(a);
                assertEquals(cpu, m.board.apply(v)[draw ? 2 : 0][2].toString());
                // This tap comes after the game has ended, so in the win case cell 8 must stay
                // blank.
                tap(v, 8);
                assertEquals(draw ? cpu : " ", m.board.apply(v)[2][2].toString());
                idle(1600);
                assertEquals(dialogs + 1, ShadowDialog.getShownDialogs().size());
                assertEquals(draw ? "Match Draw!" : cpu + "'s win!", text(ShadowDialog.getLatestDialog(), R.id.txt_dia1));
                // LOSE stays at 1 over both boards: the preferences persist through the loop and a
                // draw adds no loss.
                assertEquals(1, prefs.getInt("LOSE" + m.key, 0));
                assertEquals(draw ? 1 : 0, prefs.getInt("DRAW" + m.key, 0));
                assertEquals(0, prefs.getInt("WIN" + m.key, 0));
                if (!draw) assertLineDrawn(v, LINES[0], cpu);
                click(ShadowDialog.getLatestDialog(), R.id.btn_yes);
                tap(v, 4);
                // After Yes the player moves first, so the tap on the centre places the player's
                // mark.
                assertEquals(me, m.board.apply(v)[1][1].toString());
            }
        }
    }

    /** Medium as X scores a line that the other mark blocks as nothing: after O top left and X middle right, O takes the centre. */
    @Test
    public void mediumScoresABlockedLineAsNothing() {
        Activity a = Robolectric.buildActivity(MEDIUM_X.screen.asSubclass(Activity.class)).setup().get();
        View v = a.findViewById(R.id.AIView);
        set(v, MEDIUM_X, "O....X...");
        // turn 1 makes the frame's delayed move the computer's, as O.
        MEDIUM_X.turn.accept(v, 1);
        frame(a);
        assertEquals("O", MEDIUM_X.board.apply(v)[1][1].toString());
    }

    /** Medium games opened from the menu ignore a tap in the strip past the last column or row, and play on. */
    @Test
    public void mediumIgnoresTapsPastTheGrid() {
        for (Mode m : new Mode[]{MEDIUM_X, MEDIUM_O}) {
            Activity a = open(m);
            View v = a.findViewById(R.id.AIView);
            frame(a);
            // width/3*3 is the first pixel past three whole columns. For example, a width of 1000
            // gives x=999, and 999/333 is column 3, off the board. The next tap does the same for
            // rows.
            tapAt(v, v.getWidth() / 3 * 3, v.getHeight() / 2f);
            tapAt(v, v.getWidth() / 2f, v.getHeight() / 3 * 3);
            // Only the computer's opening mark is on the board, so both taps placed nothing.
            assertEquals(8, count(m.board.apply(v), " "));
            int free = find(m.board.apply(v), " ");
            tap(v, free);
            assertEquals(m.me(), m.board.apply(v)[free / 3][free % 3].toString());
        }
    }

    // --- helpers

    static void set(View v, Mode m, String cells) {
        // Both the marks and the occupancy grid are written, as each view keeps both, and '.'
        // clears a cell.
        Mark[][] b = m.board.apply(v);
        int[][] t = m.taken.apply(v);
        for (int i = 0; i < 9; i++) {
            char c = cells.charAt(i);
            b[i / 3][i % 3] = c == 'X' ? new XCell(0, 0) : c == 'O' ? new OMark(0, 0) : new EmptyCell(0, 0);
            t[i / 3][i % 3] = c == '.' ? 0 : 1;
        }
    }

    static int[] lineOf(Mark[][] b) {
        for (int[] l : LINES) {
            String s = b[l[0] / 3][l[0] % 3].toString();
            // Empty cells print as " ", so a line of blanks never counts.
            if (!s.equals(" ") && s.equals(b[l[1] / 3][l[1] % 3].toString()) && s.equals(b[l[2] / 3][l[2] % 3].toString())) return l;
        }
        // null when no line is complete.
        return null;
    }

    static String winner(Mark[][] b) {
        int[] l = lineOf(b);
        return l == null ? null : b[l[0] / 3][l[0] % 3].toString();
    }

    static int count(Mark[][] b, String s) {
        int n = 0;
        for (Mark[] row : b) for (Mark c : row) if (c.toString().equals(s)) n++;
        return n;
    }

    static int find(Mark[][] b, String s) {
        // Returns the row-order index of the first match, or -1 when no cell matches.
        for (int i = 0; i < 9; i++) if (b[i / 3][i % 3].toString().equals(s)) return i;
        return -1;
    }

    /** What the screen does each frame: draw the window, then let the main looper run past the computer's 1 s delay. */
    static void frame(Activity a) {
        View d = a.getWindow().getDecorView();
        d.draw(new Canvas(Bitmap.createBitmap(d.getWidth(), d.getHeight(), Bitmap.Config.ARGB_8888)));
        idle(1100);
    }

    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    static void tap(View v, int cell) {
        // Taps the cell centre: cell 5 is row 1, column 2, so x=2.5*width/3 and y=1.5*height/3.
        tapAt(v, (cell % 3 + 0.5f) * v.getWidth() / 3, (cell / 3 + 0.5f) * v.getHeight() / 3);
    }

    static void tapAt(View v, float x, float y) {
        long t = SystemClock.uptimeMillis();
        // A down event and an up event 50 ms later, sent through dispatchTouchEvent.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    static void click(Dialog d, int id) {
        // Fails with a clear assertion when no dialog has been shown.
        assertNotNull(d);
        d.findViewById(id).performClick();
    }

    static String text(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
