/*
 * Plays the 15x15 game in which the player is X and the computer moves O. The game activity is
 * built, the board view is tapped at cell centres, and the main looper is let run past the
 * computer's delay. Each test reads the view's board, its gameOver flag and the activity's static
 * counters, and checks the counts stored under the "15" keys of the preference file. Drawing the
 * board posts the check that makes the computer's move, so frame() must follow any change the
 * computer is meant to answer.
 */
package com.gallenor.vapps.tictactoe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.gallenor.vapps.tictactoe.Board15.line;
import static com.gallenor.vapps.tictactoe.Board15.text;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.MotionEvent;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The 15x15 medium game as X: the computer opens with O, five in a row in any direction ends it. */
@RunWith(RobolectricTestRunner.class)
public class Easy15Test {
    /**
     * Set by open(), which each test calls before using them.
     */
    com_easy_activity15 game;
    com_easy15 view;

    @Before
    public void setUp() {
        AppHost.setUp();
    }

    @Test
    public void playsAWonGameFromStartThenQuits() {
        Start start = Robolectric.buildActivity(Start.class).setup().get();
        // These taps pick medium, the board3 option and X, and then Start launches the game.
        Start.mediumButton.performClick();
        Start.board3Button.performClick();
        Start.playerXView.performClick();
        Start.startButton.performClick();
        Intent intent = shadowOf(start).getNextStartedActivity();
        assertEquals(com_easy_activity15.class.getName(), intent.getComponent().getClassName());
        open(intent);
        // Opening a game counts it in TOTAL15 before any move is made.
        assertEquals(1, prefs().getInt("TOTAL15", 0));

        frame();
        assertEquals(1, count("O"));
        assertEquals("X's turn", com_easy_activity15.myText.getText().toString());
        tap(0, 14);
        assertEquals("X", view.board[0][14].toString());
        assertEquals("O's turn", com_easy_activity15.myText.getText().toString());
        frame();
        assertEquals(2, count("O"));

        // the strips right of the last column and below the last row are off the board
        for (float[] p : new float[][] { { view.getWidth() - 1, 100 }, { 100, view.getHeight() - 1 } }) {
            // Width-1 lies past the 15 columns of width/15 pixels only when the width is not a
            // multiple of 15, and the assertion after the loop checks that. For example, a width
            // of 1000 gives 66-pixel cells that end at 990, so x 999 falls in no column.
            view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, p[0], p[1], 0));
        }
        assertEquals(1, count("X"));
        assertTrue(view.getWidth() % 15 > 0 && view.getHeight() % 15 > 0);

        // four X down column 0, away from the play; the player's tap makes five
        for (int r = 10; r < 14; r++) {
            // These are written straight into the board. The player's tap on (14,0) then finds
            // five down column 0, rows 10 to 14.
            view.board[r][0] = new XCell(0, 0);
        }
        tap(14, 0);
        assertTrue(view.gameOver);
        assertEquals("1", com_easy_activity15.score2Text.getText().toString());
        assertEquals("1", com_easy_activity15.totalView.getText().toString());
        assertEquals(1, prefs().getInt("WIN15", 0));
        int w = view.getWidth() / 15, h = view.getHeight() / 15;
        // The stroke runs down the centre of column 0, from the top of row 10 to the bottom of row
        // 14. For example, w=66 and h=66 give line(33, 660, 33, 990).
        assertTrue(lines().contains(line(w / 2, 10 * h, w / 2, 15 * h, "#c73a4f")));

        // 1600 ms lets the delayed result dialog appear.
        idle(1600);
        Dialog result = ShadowDialog.getLatestDialog();
        assertEquals("X's win!", text(result, R.id.txt_dia1));
        assertEquals("Play Again ?", text(result, R.id.txt_dia));
        result.findViewById(R.id.btn_yes).performClick();
        // Yes clears the board and counts a new game. The computer's opening O comes only with the
        // next frame.
        assertEquals(0, count("X"));
        assertEquals(2, prefs().getInt("TOTAL15", 0));
        frame();
        assertEquals(1, count("O"));

        game.onBackPressed();
        Dialog quit = ShadowDialog.getLatestDialog();
        assertEquals("Do you want to quit ?", text(quit, R.id.txt_dia));
        quit.findViewById(R.id.btn_yes).performClick();
        // Quitting through the dialog counts as a loss.
        assertEquals(1, prefs().getInt("LOSE15", 0));
        assertEquals(Start.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void fiveInEachDirectionWinsWithItsLineAndFourDoesNot() {
        // An empty intent opens the game directly, without going through the Start screen.
        open(new Intent());
        int w = view.getWidth() / 15, h = view.getHeight() / 15;
        // start cell and step of a row, a column, a down-right and a down-left diagonal five
        int[][] fives = { { 3, 10, 0, 1 }, { 10, 14, 1, 0 }, { 0, 0, 1, 1 }, { 10, 14, 1, -1 } };
        // Straight strokes run through cell centres: row 3 at y=7h/2 and column 14 at x=29w/2.
        // Diagonal strokes run from cell corner to cell corner. Integer division keeps each value
        // on the same whole-pixel cell size that w and h use.
        String[] strokes = {
                line(10 * w, 7 * h / 2, 15 * w, 7 * h / 2, "#c73a4f"),
                line(29 * w / 2, 10 * h, 29 * w / 2, 15 * h, "#c73a4f"),
                line(0, 0, 5 * w, 5 * h, "#c73a4f"),
                line(15 * w, 10 * h, 10 * w, 15 * h, "#c73a4f") };
        for (int i = 0; i < 4; i++) {
            int r = fives[i][0], c = fives[i][1], dr = fives[i][2], dc = fives[i][3];
            // This runs again for each direction, with gameOver cleared, so the previous
            // direction's five cannot end the game before the taps.
            view.setBoardSize(15);
            view.gameOver = false;
            // k from 1 to 3 fills the three middle cells. The tap at k=4 makes four in a row, and
            // the tap on the start cell makes the fifth.
            for (int k = 1; k < 4; k++) {
                view.board[r + k * dr][c + k * dc] = new XCell(0, 0);
            }
            playerTaps(r + 4 * dr, c + 4 * dc);
            assertFalse("four is not enough", view.gameOver);
            assertFalse(view.hasWinningLine(view.board, "X"));
            playerTaps(r, c);
            assertTrue(view.gameOver);
            // The 33rd line the frame draws, at index 32, must be the winning stroke.
            assertEquals(strokes[i], lines().get(32));
        }
        // Each of the four wins is counted once.
        assertEquals(4, prefs().getInt("WIN15", 0));
        assertEquals("4", com_easy_activity15.score2Text.getText().toString());
    }

    @Test
    public void computerCompletesFiveAndThePlayerOpensTheNextGame() {
        open(new Intent());
        for (int d = 0; d < 4; d++) {
            // Four O sit on the down-left diagonal from (3,9) to (6,6). The computer's move after
            // the frame completes a five.
            view.board[3 + d][9 - d] = new OMark(0, 0);
        }
        frame();
        assertTrue(view.gameOver);
        assertEquals(5, count("O"));
        assertTrue(view.hasWinningLine(view.board, "O"));
        assertEquals(1, prefs().getInt("LOSE15", 0));
        assertEquals("1", com_easy_activity15.score1Text.getText().toString());
        assertEquals("1", com_easy_activity15.totalView.getText().toString());
        // Only the stroke's colour is checked: O's colour, where the player's win used X's.
        assertTrue(lines().get(32).endsWith("#2b65d0"));

        idle(1600);
        Dialog result = ShadowDialog.getLatestDialog();
        assertEquals("O's win!", text(result, R.id.txt_dia1));
        result.findViewById(R.id.btn_yes).performClick();
        // After the computer's win the player opens the next game. The computer answers only once
        // a frame is drawn.
        assertEquals("X's turn", com_easy_activity15.myText.getText().toString());
        assertEquals(2, prefs().getInt("TOTAL15", 0));
        tap(7, 7);
        assertEquals("X", view.board[7][7].toString());
        frame();
        assertEquals(1, count("O"));
    }

    @Test
    public void computerFillingTheLastCellIsADraw() {
        Robolectric.buildActivity(Start.class).setup();
        open(new Intent());
        // a full board with no five anywhere, one cell left free (its pattern mark is O)
        for (int i = 0; i < 15; i++) {
            for (int j = 0; j < 15; j++) {
                // Pairs of columns alternate between X and O, shifted by one pair on each row.
                // Cell (1,0) gives (0/2+1)%2=1, so O, and that is the mark the computer then
                // places.
                view.board[i][j] = ((j / 2) + i) % 2 == 0 ? new XCell(0, 0) : new OMark(0, 0);
            }
        }
        // This is the single free cell, so the computer's move fills the board.
        view.board[1][0] = new EmptyCell(0, 0);
        frame();
        assertEquals("O", view.board[1][0].toString());
        assertTrue(view.gameOver);
        assertEquals(1, prefs().getInt("DRAW15", 0));
        // A draw is not also stored as a loss.
        assertEquals(0, prefs().getInt("LOSE15", 0));
        assertEquals("1", com_easy_activity15.drawText.getText().toString());
        assertEquals("1", com_easy_activity15.totalView.getText().toString());

        idle(1600);
        Dialog result = ShadowDialog.getLatestDialog();
        assertEquals("Match Draw!", text(result, R.id.txt_dia1));
        // No leaves for the Start screen and finishes the game activity.
        result.findViewById(R.id.btn_no).performClick();
        assertEquals(Start.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
        assertTrue(game.isFinishing());
    }

    void open(Intent intent) {
        game = Robolectric.buildActivity(com_easy_activity15.class, intent).setup().get();
        view = game.findViewById(R.id.AIView);
    }

    /**
     * One frame of the board, then the 500 ms in which onDraw's posted check runs the computer's
     * move. (Robolectric does not draw the window by itself here, so the test draws the frame.)
     */
    void frame() {
        lines();
        idle(600);
    }

    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** A tap on the player's turn, without letting the computer answer. */
    void playerTaps(int row, int col) {
        // turn 2 and canTouch true mark the player's turn, so the tap places X. The computer does
        // not answer, since no frame is drawn.
        view.turn = 2;
        view.canTouch = true;
        tap(row, col);
    }

    void tap(int row, int col) {
        // Board15 maps a row and column to the cell centre, using cells of width/15 by height/15.
        Board15.tap(view, row, col);
    }

    int count(String mark) {
        return Board15.count(view.board, mark);
    }

    SharedPreferences prefs() {
        // The file name and mode must match the ones the game writes to.
        return game.getSharedPreferences("TICTACTOEPrefFile11", 0);
    }

    List<String> lines() {
        return Board15.lines(view);
    }
}
