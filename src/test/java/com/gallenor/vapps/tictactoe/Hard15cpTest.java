/*
 * Drives the 15x15 hard game with the player as O and the computer opening as X, using Board15's
 * helpers for frames, taps, mark counts and drawn lines. Each test builds the game activity with
 * open(), forces marks straight into the view's cells array (and at times occupied), then lets
 * main-looper time pass so the computer replies. It then checks the board, the counters in the
 * shared preference file, the score views, the win line and the result or quit dialog.
 */
package com.gallenor.vapps.tictactoe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.gallenor.vapps.tictactoe.Board15.line;
import static com.gallenor.vapps.tictactoe.Board15.text;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.TextView;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The 15x15 hard game as O: the computer opens with X and searches two plies. */
@RunWith(RobolectricTestRunner.class)
public class Hard15cpTest {
    /**
     * Set by open(). Every helper below reads these fields, so open() must run before idle, tap,
     * count, prefs or lines.
     */
    com_hard15cp_activity game;
    com_hard15cp view;

    @Before
    public void setUp() {
        AppHost.setUp();
    }

    @Test
    public void playsAWonGameFromStartThenQuits() {
        Start start = Robolectric.buildActivity(Start.class).setup().get();
        // The buttons are reached through Start's static fields and clicked in order: hard,
        // board3, play as O, then start.
        Start.hardButton.performClick();
        Start.board3Button.performClick();
        Start.playerOView.performClick();
        Start.startButton.performClick();
        Intent intent = shadowOf(start).getNextStartedActivity();
        assertEquals(com_hard15cp_activity.class.getName(), intent.getComponent().getClassName());
        open(intent);

        // The first 600 ms lets the computer open with X before the player's first tap.
        idle(600);
        assertEquals(1, count("X"));
        assertEquals("O's turn", com_hard15cp_activity.myText.getText().toString());
        tap(0, 0);
        assertEquals("O", view.cells[0][0].toString());
        assertEquals("X's turn", com_hard15cp_activity.myText.getText().toString());
        idle(600);
        assertEquals(2, count("X"));

        // four O down column 13, far from the play; the player's tap makes five
        for (int r = 9; r < 13; r++) {
            view.cells[r][13] = new OMark(0, 0);
            // Rows 9 to 12 get O in both cells and occupied, so the tap at (13,13) completes a
            // vertical five.
            view.occupied[r][13] = 1;
        }
        tap(13, 13);
        assertEquals("1", com_hard15cp_activity.score2.getText().toString());
        assertEquals("1", com_hard15cp_activity.total.getText().toString());
        assertEquals(1, prefs().getInt("WIN18", 0));
        int w = view.getWidth() / 15, h = view.getHeight() / 15;
        // The line runs down the centre of column 13, x = 13.5 cells, from the top of row 9 to the
        // bottom of row 13. With 72-pixel cells, x = 972 from y = 648 to 1008.
        assertTrue(lines().contains(line(w * 27 / 2, 9 * h, w * 27 / 2, 14 * h, "#2b65d0")));

        idle(1600);
        Dialog result = ShadowDialog.getLatestDialog();
        assertEquals("O's win!", text(result, R.id.txt_dia1));
        result.findViewById(R.id.btn_yes).performClick();
        idle(600);
        // Yes restarts in the same activity: 600 ms later the board holds only the computer's new
        // opening X, and TOTAL18 has counted a second game.
        assertEquals(1, count("X"));
        assertEquals(0, count("O"));
        assertEquals(2, prefs().getInt("TOTAL18", 0));

        game.onBackPressed();
        Dialog quit = ShadowDialog.getLatestDialog();
        assertEquals("Do you want to quit ?", text(quit, R.id.txt_dia));
        quit.findViewById(R.id.btn_yes).performClick();
        // Quitting through Back and Yes records a loss even after the win, so the statistics
        // screen shows one win, one loss and two games.
        assertEquals(1, prefs().getInt("LOSE18", 0));
        assertEquals(Start.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());

        tatics1 tactics = Robolectric.buildActivity(tatics1.class).setup().get();
        tactics.findViewById(R.id.stat4).performClick();
        assertEquals("1", ((TextView) tactics.findViewById(R.id.wincount1)).getText().toString());
        assertEquals("1", ((TextView) tactics.findViewById(R.id.losecount)).getText().toString());
        assertEquals("2", ((TextView) tactics.findViewById(R.id.totalcount)).getText().toString());
    }

    @Test
    public void computerBlocksAFourThenWinsOnADiagonalAndThePlayerOpensTheNextGame() {
        open(new Intent());
        // O threatens five on row 2: the search sees O's reply and blocks
        for (int c = 3; c < 7; c++) {
            view.cells[2][c] = new OMark(0, 0);
        }
        view.cells[2][2] = new XCell(0, 0);
        // Only cells is written for row 2. After 600 ms the computer's X has taken (2,7), the open
        // end of O's four.
        idle(600);
        assertEquals("X", view.cells[2][7].toString());

        // then four X on a down-left diagonal, blocked at the top: X ends it at the other end
        for (int d = 0; d < 4; d++) {
            view.cells[8 + d][6 - d] = new XCell(0, 0);
        }
        // O at (7,7) caps the top of X's diagonal from (8,6) to (11,3), which leaves (12,2) as its
        // open end.
        view.cells[7][7] = new OMark(0, 0);
        view.occupied[7][7] = 1;
        // O's tap at (0,14) is far from both lines and passes the move back to the computer.
        tap(0, 14);
        idle(600);
        assertTrue(view.gameOver);
        assertEquals("X", view.cells[12][2].toString());
        assertEquals(1, prefs().getInt("LOSE18", 0));
        assertEquals("1", com_hard15cp_activity.score1.getText().toString());
        assertEquals("1", com_hard15cp_activity.total.getText().toString());
        int w = view.getWidth() / 15, h = view.getHeight() / 15;
        // The X line runs from the top-right corner of (8,6), at (7w, 8h), to the bottom-left
        // corner of (12,2), at (2w, 13h).
        assertTrue(lines().contains(line(7 * w, 8 * h, 2 * w, 13 * h, "#c73a4f")));

        idle(1600);
        Dialog result = ShadowDialog.getLatestDialog();
        assertEquals("X's win!", text(result, R.id.txt_dia1));
        result.findViewById(R.id.btn_yes).performClick();
        idle(600);
        // After this game the new board starts empty with O to move, so the player makes the
        // opening tap.
        assertEquals(0, count("X"));
        assertEquals("O's turn", com_hard15cp_activity.myText.getText().toString());
        tap(7, 7);
        assertEquals("O", view.cells[7][7].toString());
        idle(600);
        assertEquals(1, count("X"));
    }

    @Test
    public void computerFillingTheLastCellIsADraw() {
        Robolectric.buildActivity(Start.class).setup();
        open(new Intent());
        // a full board with no five anywhere, one cell left free (its pattern mark is X)
        for (int i = 0; i < 15; i++) {
            for (int j = 0; j < 15; j++) {
                // A cell gets X when (i + 2j) / 2, using integer division, is odd. For (0,1) that
                // is 2 / 2 = 1, so refilling the freed cell with X still leaves no five.
                view.cells[i][j] = ((i + 2 * j) / 2) % 2 == 1 ? new XCell(0, 0) : new OMark(0, 0);
            }
        }
        view.cells[0][1] = new EmptyCell(0, 0);
        idle(600);
        assertEquals("X", view.cells[0][1].toString());
        assertEquals(1, prefs().getInt("DRAW18", 0));
        assertEquals("1", com_hard15cp_activity.draw.getText().toString());
        assertEquals("1", com_hard15cp_activity.total.getText().toString());

        idle(1600);
        Dialog result = ShadowDialog.getLatestDialog();
        assertEquals("Match Draw!", text(result, R.id.txt_dia1));
        result.findViewById(R.id.btn_no).performClick();
        assertEquals(Start.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
        assertTrue(game.isFinishing());
    }

    void open(Intent intent) {
        game = Robolectric.buildActivity(com_hard15cp_activity.class, intent).setup().get();
        view = game.findViewById(R.id.AIView);
    }

    /** Robolectric draws no frames by itself: draw the screen as the display would, then let time pass. */
    void idle(long ms) {
        Board15.idle(game, ms);
    }

    void tap(int row, int col) {
        Board15.tap(view, row, col);
    }

    int count(String mark) {
        return Board15.count(view.cells, mark);
    }

    SharedPreferences prefs() {
        // This is the same preference file as the X game, but this game's counters carry the 18
        // suffix.
        return game.getSharedPreferences("TICTACTOEPrefFile11", 0);
    }

    List<String> lines() {
        return Board15.lines(view);
    }
}
