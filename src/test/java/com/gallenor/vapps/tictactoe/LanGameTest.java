/*
 * Plays the networked 3x3 game end to end. A LanServer on port 8080 pairs a raw socket client,
 * which connects first and plays O, with the app launched as X. The O side speaks the line
 * protocol directly: it sends MOVEcol:row or WIN, reads ok, and receives the column and row of
 * each X move. X plays by touching the board view. Socket traffic runs on other threads, so
 * until() alternates main-looper time with real sleeps until the expected toast, mark or dialog
 * shows up.
 */
package com.gallenor.vapps.tictactoe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.Socket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.LanServer;

/** The LAN game from its launcher entry (host 127.0.0.1) as X against a plain client as O on the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class LanGameTest {
    private LanServer server;
    private BufferedReader oIn;
    private PrintWriter oOut;
    private Game board;
    private ActivityController<? extends Activity> screen;
    /**
     * Event time of the last tap. It only grows, so consecutive taps stay 5 s apart.
     */
    private long tapTime;

    @Before
    public void setUp() throws Exception {
        AppHost.setUp();
        server = new LanServer(8080);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void pairedPlayersTakeTurnsUntilOsLineWinsThenBackAndQuitReturnToMenu() throws Exception {
        Game1 game1 = startGame();

        tap(1, 1);
        assertEquals("It's not your turn. Wait for the other player's move.", ShadowToast.getTextOfLatestToast());
        assertTrue(board.board[1][1] instanceof EmptyCell);

        // O's moves at (0,0), (0,1) and then (0,2) fill column 0, with X's taps at (1,0) and (1,1)
        // in between.
        oMoves(0, 0);
        assertEquals("X's Turn", Game1.turnTrack.getText().toString());
        xMoves(1, 0);
        assertEquals("O's Turn", Game1.turnTrack.getText().toString());
        oMoves(0, 1);
        xMoves(1, 1);
        oOut.println("MOVE0:2"); // O's winning move does not hand the turn back
        assertEquals("ok", oIn.readLine());
        until(() -> board.board[2][0] instanceof OMark);
        // The real sleep and idle give any message after O's last move time to arrive, so the
        // refused tap below shows the turn stayed with O.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        tap(2, 2);
        assertEquals("It's not your turn. Wait for the other player's move.", ShadowToast.getTextOfLatestToast());
        assertTrue(board.board[2][2] instanceof EmptyCell);
        oOut.println("WIN");
        assertEquals("ok", oIn.readLine());

        until(() -> ShadowDialog.getLatestDialog() != board.progressDialog);
        Dialog result = ShadowDialog.getLatestDialog();
        assertEquals("O's win!", ((TextView) result.findViewById(R.id.txt_dia1)).getText().toString());
        List<Float> oLines = new ArrayList<>();
        board.draw(new Canvas(Bitmap.createBitmap(board.getWidth(), board.getHeight(), Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawLine(float x1, float y1, float x2, float y2, Paint paint) {
                // Vertical O-coloured lines record their x and any other O-coloured line records
                // -1, so the expected list allows exactly one vertical line.
                if (paint.getColor() == Color.parseColor("#2b65d0")) oLines.add(x1 == x2 ? x1 : -1f);
            }
        });
        // Column 0's centre is width / 3 / 2 in integer division; a 900-pixel board gives x = 150.
        assertEquals(Arrays.asList((float) (board.getWidth() / 3 / 2)), oLines); // down column 0

        result.findViewById(R.id.txt_dia).performClick();
        assertEquals(TicTacToe.class.getName(), shadowOf(game1).getNextStartedActivity().getComponent().getClassName());

        game1.onBackPressed();
        Dialog quit = ShadowDialog.getLatestDialog();
        assertEquals("Do you want to quit ?", ((TextView) quit.findViewById(R.id.txt_dia)).getText().toString());
        quit.findViewById(R.id.btn_yes).performClick();
        assertEquals(TicTacToe.class.getName(), shadowOf(game1).getNextStartedActivity().getComponent().getClassName());
        assertTrue(game1.isFinishing());
    }

    @Test
    public void aDrawnGameLeavesTheNextGameWithOsMarkForOsMoveAndQuittingThatGameClosesItsConnection() throws Exception {
        startGame();
        // The (col, row) pairs alternate O then X. With O's last move at (1,2), the rows read O X
        // O, X X O, O O X, which is no line for either side.
        int[][] moves = {{0, 0}, {1, 0}, {2, 0}, {1, 1}, {2, 1}, {0, 1}, {0, 2}, {2, 2}};
        for (int i = 0; i < moves.length; i += 2) {
            oMoves(moves[i][0], moves[i][1]);
            xMoves(moves[i + 1][0], moves[i + 1][1]);
        }
        oMoves(1, 2);
        until(() -> ShadowDialog.getLatestDialog() != board.progressDialog);
        Dialog result = ShadowDialog.getLatestDialog();
        assertEquals("Match Draw!", ((TextView) result.findViewById(R.id.txt_dia1)).getText().toString());
        result.findViewById(R.id.txt_dia).performClick();

        // A new O socket connects before the second launch, so it again plays O, and oIn and oOut
        // now refer to it.
        Game1 next = startGame();
        oMoves(1, 1);
        xMoves(0, 0);
        next.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        // The controller from the last launch takes the activity through pause, stop and destroy
        // before O's stream is read.
        screen.pause().stop().destroy();
        assertNull(oIn.readLine()); // X's connection closed, so the server ends O's too
    }

    @Test
    public void aFailedConnectionClosesTheWaitAndLeavesTheBoardOffTurn() throws Exception {
        server.stop();
        launch();
        until(() -> !board.progressDialog.isShowing());
        assertEquals("Connection failed", ShadowToast.getTextOfLatestToast());
        tap(1, 1);
        assertEquals("It's not your turn. Wait for the other player's move.", ShadowToast.getTextOfLatestToast());
    }

    private Game1 startGame() throws Exception {
        Socket o = new Socket("127.0.0.1", 8080); // first in: O, moves first
        // The 10 s read timeout makes a missing reply fail the test instead of hanging it.
        // Autoflush on the writer sends each println at once.
        o.setSoTimeout(10000);
        oIn = new BufferedReader(new InputStreamReader(o.getInputStream()));
        oOut = new PrintWriter(o.getOutputStream(), true);
        Game1 game1 = launch();
        assertEquals("O", oIn.readLine());
        assertEquals("OTURN", oIn.readLine());
        until(() -> !board.progressDialog.isShowing());
        return game1;
    }

    private Game1 launch() throws Exception {
        Intent intent = AppHost.launcher("Tic Tac Toe LAN").putExtra("host", "127.0.0.1");
        screen = Robolectric.buildActivity(AppHost.activityOf(intent), intent).setup();
        Game1 game1 = (Game1) screen.get();
        board = game1.findViewById(R.id.AIView);
        return game1;
    }

    private void oMoves(int col, int row) throws Exception {
        // The toast count is taken before sending, so the wait ends on a toast raised by this move
        // and not an earlier one.
        int toasts = ShadowToast.shownToastCount();
        oOut.println("MOVE" + col + ":" + row);
        assertEquals("ok", oIn.readLine());
        until(() -> ShadowToast.shownToastCount() > toasts);
        assertEquals("Now is your turn. Run your move.", ShadowToast.getTextOfLatestToast());
        assertTrue(board.board[row][col] instanceof OMark);
    }

    private void xMoves(int col, int row) throws Exception {
        // Each X tap reaches O as two separate lines: the column, then the row.
        tap(col, row);
        assertTrue(board.board[row][col] instanceof XCell);
        assertEquals(String.valueOf(col), oIn.readLine());
        assertEquals(String.valueOf(row), oIn.readLine());
    }

    private void tap(int col, int row) {
        tapTime += 5000; // the board ignores touches within 3 s of the last one
        // Down time equals event time, and the touch lands at a cell centre: on a 900-pixel board,
        // column 1 is x = 1.5 * 300 = 450.
        board.dispatchTouchEvent(MotionEvent.obtain(tapTime, tapTime, MotionEvent.ACTION_DOWN,
                (col + 0.5f) * board.getWidth() / 3, (row + 0.5f) * board.getHeight() / 3, 0));
    }

    private static void until(BooleanSupplier done) throws InterruptedException {
        // Runs at most 200 rounds of 50 ms looper time plus 10 ms real sleep; the sleep lets
        // socket threads run. The final assert fails the test if the condition never held.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }
}
