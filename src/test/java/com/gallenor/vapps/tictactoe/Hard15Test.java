/*
 * Drives the 15x15 hard game through Robolectric with the player as X. open() walks the Start
 * screen into the game activity. Tests then either tap real cells or write marks straight into the
 * view's board and moves arrays with put(), before asking the computer to move or drawing the
 * board. Results are read from the board arrays and gameOver flag, from the counters in the shared
 * preference file through stat(), and from the coloured lines that winLines() captures. Time
 * passes only when a helper idles the main looper, so frame() and resultDialog() decide when the
 * computer's moves and the result dialog appear.
 */
package com.gallenor.vapps.tictactoe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The 15x15 hard game as X: com_hard_activity15 with its board view com_hard15. */
@RunWith(RobolectricTestRunner.class)
public class Hard15Test {
    /**
     * These are the paint colours of O's and X's win lines. winLines() keeps only drawLine calls
     * whose paint has one of these exact colours, so grid lines in any other colour are ignored.
     */
    static final int O_COLOR = Color.parseColor("#2b65d0"), X_COLOR = Color.parseColor("#c73a4f");

    @Before
    public void setUp() {
        AppHost.setUp();
    }

    private static void idleFor(int ms) {
        // Advances the main looper's clock by ms and runs every task that falls due within that
        // span, including delayed posts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Robolectric draws no frames by itself: draw the screen as the display would, then let time pass. */
    private static void frame(com_hard15 view, int ms) {
        View screen = view.getRootView();
        screen.draw(new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888)));
        idleFor(ms);
    }

    private static int stat(String key) {
        // Mode 0 is MODE_PRIVATE, and a counter that was never written reads as 0.
        return RuntimeEnvironment.getApplication().getSharedPreferences("TICTACTOEPrefFile11", 0).getInt(key, 0);
    }

    private static String text(TextView v) {
        return v.getText().toString();
    }

    private static void tap(com_hard15 view, int row, int col) {
        // Cell sizes come from integer division, and each touch lands at a cell centre: with a
        // 1080-pixel view, cw is 72 and column 7 is touched at x = 7*72 + 36 = 540.
        int cw = view.getWidth() / 15, ch = view.getHeight() / 15;
        // Only ACTION_DOWN is sent, with no UP, so the board acts on the down event. idle() then
        // runs whatever the tap posted that is already due, without moving the clock.
        view.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN,
                col * cw + cw / 2, row * ch + ch / 2, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void put(com_hard15 view, Mark mark, int row, int... cols) {
        for (int col : cols) {
            // Writes the mark directly, so there is no touch handling and no computer reply. The
            // same Mark instance goes into every listed column of the row, with the matching moves
            // entry set to 1.
            view.board[row][col] = mark;
            view.moves[row][col] = 1;
        }
    }

    /** Records the lines drawn in the win colours as {x1, y1, x2, y2, colour}. */
    private static List<List<Integer>> winLines(com_hard15 view) {
        final List<List<Integer>> lines = new ArrayList<>();
        // onDraw is called directly on a Canvas subclass, and coordinates are cast to int. The
        // tests therefore build their expected values from the same integer cell sizes.
        view.onDraw(new Canvas() {
            @Override
            public void drawLine(float x1, float y1, float x2, float y2, Paint p) {
                if (p.getColor() == O_COLOR || p.getColor() == X_COLOR)
                    lines.add(List.of((int) x1, (int) y1, (int) x2, (int) y2, p.getColor()));
            }
        });
        return lines;
    }

    private static Dialog resultDialog(String title) {
        // Lets 1600 ms pass before looking, so the dialog that follows a finished game is already
        // showing; txt_dia1 holds its title.
        idleFor(1600);
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        assertEquals(title, text(d.findViewById(R.id.txt_dia1)));
        return d;
    }

    /** Start screen: hard, board3, X (the default), Start. */
    private static com_hard_activity15 open() {
        Start start = Robolectric.buildActivity(Start.class).setup().get();
        start.findViewById(R.id.hard).performClick();
        start.findViewById(R.id.board3).performClick();
        start.findViewById(R.id.start).performClick();
        Intent next = shadowOf(start).getNextStartedActivity();
        assertEquals(com_hard_activity15.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(com_hard_activity15.class, next).setup().get();
    }

    @Test
    public void wholeGameFromStartComputerWinsThenNewBoard() {
        com_hard15 view = open().findViewById(R.id.AIView);
        assertEquals(1, stat("TOTAL17"));

        // X plays spaced cells on the top and bottom rows, which never form a line
        int taps = 0;
        // Each round draws and waits 600 ms, which gives the computer time to reply. The loop
        // stops on gameOver or after 16 taps, which are exactly the even columns 0 to 14 of rows 0
        // and 14.
        for (frame(view, 600); !view.gameOver && taps < 16; frame(view, 600), taps++) {
            assertEquals("X's turn", text(com_hard_activity15.myText));
            assertTrue(shadowOf(view.moveSound).getState() != ShadowMediaPlayer.State.PREPARED);   // O's sound
            int row = taps < 8 ? 0 : 14, col = 2 * (taps % 8);
            tap(view, row, col);
            assertTrue(view.board[row][col] instanceof XCell);
            assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(view.xSound).getState());
            assertEquals("O's turn", text(com_hard_activity15.myText));
        }
        assertTrue(view.gameOver);
        assertTrue(view.hasFiveInRow(view.board, "O"));
        int os = 0, xs = 0;
        for (Mark[] r : view.board)
            for (Mark m : r) {
                if (m instanceof OMark) os++;
                if (m instanceof XCell) xs++;
            }
        assertEquals(taps, xs);
        // O holding one more mark than X means the computer made the opening move and also
        // answered every tap, its last answer being the five.
        assertEquals(xs + 1, os);
        assertEquals(1, stat("LOSE17"));
        assertEquals("1", text(com_hard_activity15.scoreOne));
        assertEquals("1", text(com_hard_activity15.totalValue));
        assertEquals(1, winLines(view).size());
        assertEquals(O_COLOR, (int) winLines(view).get(0).get(4));

        // Yes starts a fresh board in the same activity, and TOTAL17 counts it as a second game.
        resultDialog("O's win!").findViewById(R.id.btn_yes).performClick();
        assertFalse(view.gameOver);
        assertEquals(2, stat("TOTAL17"));
        tap(view, 7, 7);   // the player opens the new board
        assertTrue(view.board[7][7] instanceof XCell);

        tatics1 tactics = Robolectric.buildActivity(tatics1.class).setup().get();
        tactics.findViewById(R.id.stat4).performClick();
        assertEquals("2", text(tactics.totalCountView));
        assertEquals("1", text(tactics.loseCountView));
    }

    @Test
    public void xFiveWinsAndNoReturnsToStart() {
        com_hard_activity15 game = open();
        com_hard15 view = game.findViewById(R.id.AIView);
        frame(view, 600);
        put(view, new XCell(0, 0), 2, 2, 3, 4, 5);
        tap(view, 2, 6);
        assertTrue(view.gameOver);
        assertEquals(1, stat("WIN17"));
        assertEquals("1", text(com_hard_activity15.scoreTwo));
        int w = view.getWidth() / 15, h = view.getHeight() / 15;
        // The line runs along row 2's vertical centre, from the left edge of column 2 to the right
        // edge of column 6. With 72-pixel cells it goes from (144, 180) to (504, 180).
        assertEquals(List.of(List.of(2 * w, 5 * h / 2, 7 * w, 5 * h / 2, X_COLOR)), winLines(view));
        resultDialog("X's win!").findViewById(R.id.btn_no).performClick();
        assertEquals(Start.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
        assertTrue(game.isFinishing());
    }

    @Test
    public void diagonalFivesDrawTheirLineInBothDirections() {
        com_hard15 view = open().findViewById(R.id.AIView);
        put(view, new OMark(0, 0), 4, 4);
        put(view, new OMark(0, 0), 5, 5);
        put(view, new OMark(0, 0), 6, 6);
        put(view, new OMark(0, 0), 7, 7);
        put(view, new OMark(0, 0), 8, 8);
        view.humanTurn = true;
        int w = view.getWidth() / 15, h = view.getHeight() / 15;
        // A down-right diagonal runs from the top-left corner of (4,4) to the bottom-right corner
        // of (8,8); with 72-pixel cells, that is (288, 288) to (648, 648).
        assertEquals(List.of(List.of(4 * w, 4 * h, 9 * w, 9 * h, O_COLOR)), winLines(view));

        view.createBoard(15);
        for (int i = 0; i < 5; i++) put(view, new XCell(0, 0), 3 + i, 12 - i);
        view.humanTurn = false;
        // Rows 3 to 7 take columns 12 down to 8. The line goes from the top-right corner of
        // (3,12), at (13w, 3h), to the bottom-left corner of (7,8), at (8w, 8h).
        assertEquals(List.of(List.of(13 * w, 3 * h, 8 * w, 8 * h, X_COLOR)), winLines(view));
    }

    @Test
    public void computerTakesItsFiveBeforeBlockingAndBlocksAFour() {
        com_hard15 view = open().findViewById(R.id.AIView);
        put(view, new OMark(0, 0), 7, 2);
        // X's four on row 7 is capped by O at column 2, so column 7 is its one open end, and the
        // computer blocks it there.
        put(view, new XCell(0, 0), 7, 3, 4, 5, 6);
        put(view, new OMark(0, 0), 11, 11);
        view.cursorCol = 1;
        view.computerMove();
        assertTrue(view.board[7][7] instanceof OMark);
        assertFalse(view.gameOver);

        view.createBoard(15);
        put(view, new XCell(0, 0), 3, 2);
        put(view, new OMark(0, 0), 3, 3, 4, 5, 6);
        put(view, new OMark(0, 0), 9, 2);
        put(view, new XCell(0, 0), 9, 3, 4, 5, 6);
        // O's four on row 3 and X's four on row 9 both end open at column 7. The computer takes
        // (3,7) and wins rather than blocking (9,7), and that win is recorded as the player's
        // loss.
        view.computerMove();
        assertTrue(view.board[3][7] instanceof OMark);
        assertTrue(view.gameOver);
        assertEquals(1, stat("LOSE17"));
    }

    @Test
    public void fullBoardIsADraw() {
        com_hard15 view = open().findViewById(R.id.AIView);
        // pairs of X and O in every direction, so no five anywhere; the last cell is left free
        for (int r = 0; r < 15; r++)
            for (int c = 0; c < 15; c++)
                put(view, (2 * r + c) % 4 < 2 ? new XCell(0, 0) : new OMark(0, 0), r, c);
        // The pattern would put O at (14,14), since (28 + 14) % 4 = 2, so the computer's O there
        // fills the board without making a five.
        view.board[14][14] = new EmptyCell(0, 0);
        view.cursorCol = 1;
        view.computerMove();
        assertTrue(view.board[14][14] instanceof OMark);
        assertTrue(view.gameOver);
        assertEquals(1, stat("DRAW17"));
        assertEquals(0, stat("LOSE17"));
        assertEquals("1", text(com_hard_activity15.drawValue));
        resultDialog("Match Draw!");
    }

    @Test
    public void backAsksAndYesRecordsALoss() {
        com_hard_activity15 game = open();
        game.onBackPressed();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("Do you want to quit ?", text(ask.findViewById(R.id.txt_dia)));
        ask.findViewById(R.id.btn_no).performClick();
        assertFalse(game.isFinishing());
        assertEquals(0, stat("LOSE17"));

        game.onBackPressed();
        // Yes counts the abandoned game as a loss before returning to Start.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        assertEquals(1, stat("LOSE17"));
        assertEquals(Start.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
        assertTrue(game.isFinishing());
    }
}
