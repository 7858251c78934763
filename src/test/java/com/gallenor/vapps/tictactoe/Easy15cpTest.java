/*
 * Plays the 15x15 game in which the player is O and the computer moves X, with counts kept under
 * the "16" keys. idle() draws the whole window before letting time pass, so each call both gives
 * the view a frame and lets the computer's delayed move run. The flow from the Start screen, win,
 * draw and quit mirrors the X game.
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
import android.graphics.Color;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The 15x15 medium game as O: the computer opens with X, five in a row in any direction ends it. */
@RunWith(RobolectricTestRunner.class)
public class Easy15cpTest {
    /**
     * Set by open(), which each test calls before using them.
     */
    com_easy15cp_activity game;
    com_easy15cp view;

    @Before
    public void setUp() {
        AppHost.setUp();
    }

    @Test
    public void playsAWonGameFromStartThenQuits() {
        Start start = Robolectric.buildActivity(Start.class).setup().get();
        Start.mediumButton.performClick();
        Start.board3Button.performClick();
        // Choosing O on the Start screen leads to com_easy15cp_activity.
        Start.playerOView.performClick();
        Start.startButton.performClick();
        Intent intent = shadowOf(start).getNextStartedActivity();
        assertEquals(com_easy15cp_activity.class.getName(), intent.getComponent().getClassName());
        open(intent);

        // After the first drawn frame and its delay, the computer opens with one X.
        idle(600);
        assertEquals(1, count("X"));
        assertEquals("O's turn", com_easy15cp_activity.myText.getText().toString());
        tap(0, 0);
        assertEquals("O", view.board[0][0].toString());
        assertEquals("X's turn", com_easy15cp_activity.myText.getText().toString());
        idle(600);
        assertEquals(2, count("X"));

        // four O on a down-left diagonal far from the play; the player's tap makes five
        for (int d = 0; d < 4; d++) {
            view.board[10 + d][14 - d] = new OMark(0, 0);
            // The view keeps cellValues beside its marks, so both are written for each placed O,
            // with 1 marking the cell as taken.
            view.cellValues[10 + d][14 - d] = 1;
        }
        // (14,10) completes the down-left diagonal that starts at (10,14).
        tap(14, 10);
        assertEquals("1", com_easy15cp_activity.score2Text.getText().toString());
        assertEquals("1", com_easy15cp_activity.totalCountText.getText().toString());
        assertEquals(1, prefs().getInt("WIN16", 0));
        int w = view.getWidth() / 15, h = view.getHeight() / 15;
        // The stroke runs in O's colour from the top-right corner of (10,14) to the bottom-left
        // corner of (14,10). For example, w=h=66 gives line(990, 660, 660, 990).
        assertTrue(lines().contains(line(15 * w, 10 * h, 10 * w, 15 * h, "#2b65d0")));

        idle(1600);
        Dialog result = ShadowDialog.getLatestDialog();
        assertEquals("O's win!", text(result, R.id.txt_dia1));
        result.findViewById(R.id.btn_yes).performClick();
        // Yes clears the board and the computer opens again, which gives one X and no O.
        idle(600);
        assertEquals(1, count("X"));
        assertEquals(0, count("O"));
        assertEquals(2, prefs().getInt("TOTAL16", 0));

        game.onBackPressed();
        Dialog quit = ShadowDialog.getLatestDialog();
        assertEquals("Do you want to quit ?", text(quit, R.id.txt_dia));
        quit.findViewById(R.id.btn_yes).performClick();
        // Quitting through the dialog counts as a loss under LOSE16.
        assertEquals(1, prefs().getInt("LOSE16", 0));
        assertEquals(Start.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void computerWinsOnADiagonalAndThePlayerOpensTheNextGame() {
        open(new Intent());
        for (int d = 0; d < 4; d++) {
            // Four X run from (3,3) to (6,6), so the computer's five may take either end.
            view.board[3 + d][3 + d] = new XCell(0, 0);
        }
        idle(600);
        assertTrue(view.gameOver);
        assertEquals(5, count("X"));
        assertEquals(1, prefs().getInt("LOSE16", 0));
        assertEquals("1", com_easy15cp_activity.score1Text.getText().toString());
        assertEquals("1", com_easy15cp_activity.totalCountText.getText().toString());
        int w = view.getWidth() / 15, h = view.getHeight() / 15;
        boolean struck = false;
        for (String l : lines()) {
            String[] p = l.split(" ");
            // Since either end may complete the five, this accepts any stroke in X's colour that
            // spans five cells right and five down, rather than fixed points.
            struck |= p[4].equals("#c73a4f") && Integer.parseInt(p[2]) - Integer.parseInt(p[0]) == 5 * w
                    && Integer.parseInt(p[3]) - Integer.parseInt(p[1]) == 5 * h;
        }
        assertTrue(struck);

        idle(1600);
        Dialog result = ShadowDialog.getLatestDialog();
        assertEquals("X's win!", text(result, R.id.txt_dia1));
        result.findViewById(R.id.btn_yes).performClick();
        // After the computer's win the player moves first.
        assertEquals("O's turn", com_easy15cp_activity.myText.getText().toString());
        tap(7, 7);
        assertEquals("O", view.board[7][7].toString());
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
                // Cell (0,1) gives (0+2)/2=1, which is odd, so X, and that is the mark the
                // computer places in the only free cell.
                view.board[i][j] = ((i + 2 * j) / 2) % 2 == 1 ? new XCell(0, 0) : new OMark(0, 0);
            }
        }
        view.board[0][1] = new EmptyCell(0, 0);
        idle(600);
        assertEquals("X", view.board[0][1].toString());
        // The draw is counted under DRAW16.
        assertEquals(1, prefs().getInt("DRAW16", 0));
        assertEquals("1", com_easy15cp_activity.drawCountText.getText().toString());
        assertEquals("1", com_easy15cp_activity.totalCountText.getText().toString());

        idle(1600);
        Dialog result = ShadowDialog.getLatestDialog();
        assertEquals("Match Draw!", text(result, R.id.txt_dia1));
        result.findViewById(R.id.btn_no).performClick();
        assertEquals(Start.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
        assertTrue(game.isFinishing());
    }

    void open(Intent intent) {
        game = Robolectric.buildActivity(com_easy15cp_activity.class, intent).setup().get();
        view = game.findViewById(R.id.AIView);
    }

    /** Robolectric draws no frames by itself: draw the screen as the display would, then let time pass. */
    void idle(long ms) {
        // Board15.idle draws the window and then lets the main looper run for ms.
        Board15.idle(game, ms);
    }

    void tap(int row, int col) {
        Board15.tap(view, row, col);
    }

    int count(String mark) {
        return Board15.count(view.board, mark);
    }

    SharedPreferences prefs() {
        // This must be the same preference file the game writes.
        return game.getSharedPreferences("TICTACTOEPrefFile11", 0);
    }

    List<String> lines() {
        return Board15.lines(view);
    }
}
