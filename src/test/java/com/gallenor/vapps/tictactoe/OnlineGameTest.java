/*
 * Plays GameII over a real TCP socket. setUp starts an OnlineServer on port 6289, and pair opens
 * the game, then connects a plain socket client that sends a name and counts and reads the relayed
 * lines one by one. Tests alternate taps on the Mygame board, which send column and row lines,
 * with moves written by the socket client, then check the board, dialogs, stored counts and chat.
 * The server and the game work on their own threads, so until and the polling loops advance the
 * main looper and sleep in real time between checks. Mygame and GameII keep their state in static
 * fields, so pair resets Mygame.isMyTurn, and tests read GameII.gameView rather than the activity.
 */
package com.gallenor.vapps.tictactoe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.BindException;
import java.net.Socket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.OnlineServer;

/** The online game: GameII against a plain client ("Bob") speaking the protocol on the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class OnlineGameTest {
    private OnlineServer server;
    /**
     * Socket client acting as the opponent; in and out read and write its lines.
     */
    private Socket bob;
    private BufferedReader in;
    private PrintWriter out;
    /**
     * Latest GameII built; tearDown finishes it if it is still running.
     */
    private GameII game;
    private Mygame board;

    @Before
    public void setUp() throws Exception {
        AppHost.setUp();
        // Retries the bind every 100 ms and rethrows the BindException after 600 retries, roughly
        // a minute.
        for (int i = 0; server == null; i++) { // another run on this machine may hold the port a while
            try {
                server = new OnlineServer(6289);
            } catch (BindException busy) {
                if (i == 600) throw busy;
                Thread.sleep(100);
            }
        }
        Context app = RuntimeEnvironment.getApplication();
        // The stored name and counts (4 games, 1 win, 3 losses) are what the game sends on pairing
        // and what Statics shows.
        app.getSharedPreferences("MyPrefs", 0).edit().putString("Name", "Ann").commit();
        app.getSharedPreferences("TICTACTOEPrefFile", 0).edit().putInt("total", 4).putInt("win", 1).putInt("lose", 3).commit();
    }

    @After
    public void tearDown() throws Exception {
        // The socket is null when a test never paired.
        if (bob != null) bob.close();
        server.stop();
        // Some tests finish the game themselves, so it is finished here only while it is still
        // running.
        if (game != null && !game.isFinishing()) game.finish();
    }

    /** Opens GameII (as Statics does), taps before the pairing, waits for its wait dialog, then pairs Bob with it; Ann moves first. */
    private void pair() throws Exception {
        // The static turn flag outlives each test in the same JVM, and null is its value before
        // any pairing.
        Mygame.isMyTurn = null; // as a new process has it
        game = Robolectric.buildActivity(GameII.class).setup().get();
        board = GameII.gameView;
        tap(7, 7); // no one to play yet: nothing is placed, and Bob reads nothing of it below
        assertTrue(board.board[7][7] instanceof EmptyCell);
        until(() -> board.waitDialog.isShowing());
        assertEquals("Waiting for opponent.......", text(board.waitDialog, R.id.txt_dia));
        bob = new Socket("127.0.0.1", 6289);
        // The 10 s read timeout makes readLine fail instead of hanging when nothing arrives.
        bob.setSoTimeout(10000);
        in = new BufferedReader(new InputStreamReader(bob.getInputStream()));
        out = new PrintWriter(bob.getOutputStream(), true);
        // The client sends its name, total and wins separated by colons. It then reads "X",
        // followed by an XTURN line carrying the stored name, 4 games and 1 win.
        out.println("Bob:10:4");
        assertEquals("X", in.readLine());
        assertEquals("XTURN:Ann:4:1", in.readLine());
        // oTurnOpponent is set once the pairing reply has been handled; the looper then moves 3100
        // ms, after which the wait dialog must be gone.
        until(() -> board.oTurnOpponent != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
        assertFalse(board.waitDialog.isShowing());
    }

    @Test
    public void pairedGameShowsOpponentTradesMovesAndFiveInAColumnWinsAndCounts() throws Exception {
        pair();
        // The result dialog compares both players. The client sent 10 games and 4 wins, shown as
        // "10," and 40%, since 4 of 10 is 40%.
        assertTrue(board.resultDialog.isShowing());
        assertEquals("Bob", text(board.resultDialog, R.id.t2name));
        assertEquals("10,", text(board.resultDialog, R.id.games2_total));
        assertEquals("(40%)", text(board.resultDialog, R.id.percentage1));
        assertEquals("4,", text(board.resultDialog, R.id.games1_total));
        assertEquals("Your turn (O's)", GameII.gameStatusText.getText().toString());
        // In four rounds the local player takes column 0, rows 0 to 3, and the client takes column
        // 5, rows 0 to 3, leaving the local player one move short of five in column 0.
        for (int row = 0; row < 4; row++) {
            annMoves(0, row);
            tap(1, 1); // not Ann's turn: nothing happens
            bobMoves(5, row);
            tap(5, row); // a taken cell stays Bob's, and nothing is sent (annMoves reads the next lines)
        }
        // Cell (1,1) stayed empty despite the off-turn taps, and the client's row 3 move sits at
        // board[3][5], since board is indexed by row first.
        assertTrue(board.board[1][1] instanceof EmptyCell && board.board[3][5] instanceof XCell);
        annMoves(0, 4);
        // The client reports the win, and the 1600 ms advance lets the result dialog appear.
        out.println("WIN");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        Dialog result = ShadowDialog.getLatestDialog();
        assertEquals("You Win!", text(result, R.id.txt_dia1));
        // With cell width w and height h, the winning line runs down the middle of column 0, from
        // the top of row 0 to the bottom of row 4: from (w/2, 0) to (w/2, 5h).
        int w = board.getWidth() / 15, h = board.getHeight() / 15; // down column 0, rows 0 to 4
        assertEquals("[[" + w / 2 + ".0, 0.0, " + w / 2 + ".0, " + 5 * h + ".0]]", lines(board, "#2b65d0"));
        SharedPreferences counts = game.getSharedPreferences("TICTACTOEPrefFile", 0);
        // The win raises the stored counts from 4 games and 1 win to 5 and 2.
        assertEquals(5, counts.getInt("total", 0));
        assertEquals(2, counts.getInt("win", 0));
        result.findViewById(R.id.txt_dia).performClick();
        assertEquals(Statics.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
        // A fresh Statics reads the same preference file, so it shows the new counts.
        Statics statics = Robolectric.buildActivity(Statics.class).setup().get();
        assertEquals("5", ((TextView) statics.findViewById(R.id.totalcount)).getText().toString());
        assertEquals("2", ((TextView) statics.findViewById(R.id.wincount)).getText().toString());
    }

    @Test
    public void statisticsShowsCountsRejectsEmptyNameStoresNameAndJoinsAndGoesBackToMenu() throws Exception {
        // The menu is built directly here, without the splash.
        TicTacToe menu = Robolectric.buildActivity(TicTacToe.class).setup().get();
        menu.findViewById(R.id.textview2).performClick();
        Intent next = shadowOf(menu).getNextStartedActivity();
        assertEquals(Statics.class.getName(), next.getComponent().getClassName());
        Statics statics = Robolectric.buildActivity(Statics.class, next).setup().get();
        assertEquals("4", ((TextView) statics.findViewById(R.id.totalcount)).getText().toString());
        assertEquals("1", ((TextView) statics.findViewById(R.id.wincount)).getText().toString());
        assertEquals("3", ((TextView) statics.findViewById(R.id.losecount)).getText().toString());
        EditText name = statics.findViewById(R.id.txt_dia1);
        assertEquals("Ann", name.getText().toString());
        assertTrue(name.getHeight() - name.getPaddingTop() - name.getPaddingBottom() >= name.getTextSize()); // the name shows
        // An empty name is rejected with a toast, and even after 3100 ms of looper time nothing is
        // started.
        name.setText("");
        statics.findViewById(R.id.buttonjoin).performClick();
        assertEquals("Name must less than 10 and greater than 3", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
        assertNull(shadowOf(statics).getNextStartedActivity());
        // A valid name is stored under "Name" in MyPrefs when Join is tapped, and once the
        // connecting dialog's 3100 ms have passed, GameII is started.
        name.setText("Carol");
        statics.findViewById(R.id.buttonjoin).performClick();
        assertEquals("Carol", statics.getSharedPreferences("MyPrefs", 0).getString("Name", null));
        assertTrue(text(ShadowDialog.getLatestDialog(), R.id.txt_dia1).startsWith("Connecting..."));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
        assertEquals(GameII.class.getName(), shadowOf(statics).getNextStartedActivity().getComponent().getClassName());
        // Both the back image and the back key return to the menu.
        statics.findViewById(R.id.backimg).performClick();
        assertEquals(TicTacToe.class.getName(), shadowOf(statics).getNextStartedActivity().getComponent().getClassName());
        statics.onBackPressed();
        assertEquals(TicTacToe.class.getName(), shadowOf(statics).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withNoOneOnlineTheWaitEndsBackAtStatistics() throws Exception {
        // No client connects here, so the game ends the wait on its own.
        game = Robolectric.buildActivity(GameII.class).setup().get();
        until(() -> GameII.gameView.waitDialog.isShowing());
        // Polls in real time, up to 400 rounds of 100 ms (40 s), for the game to start another
        // screen; peek leaves the intent queued for the assert below.
        for (int i = 0; i < 400 && shadowOf(game).peekNextStartedActivity() == null; i++) Thread.sleep(100);
        // Draining the looper lets the toast posted on the way back be shown before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Statics.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
        assertEquals("No one is online please try after some time", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theServerLeavingBeforeThePairingEndsTheWaitBackAtStatistics() throws Exception {
        game = Robolectric.buildActivity(GameII.class).setup().get();
        until(() -> GameII.gameView.waitDialog.isShowing());
        // Stopping the server while the game still waits must end the wait the same way and close
        // the wait dialog.
        server.stop();
        until(() -> shadowOf(game).peekNextStartedActivity() != null);
        assertEquals(Statics.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
        assertFalse(GameII.gameView.waitDialog.isShowing());
    }

    @Test
    public void chatGoesBothWaysAndOffTurnLinesGoAfterTheOpponentsMove() throws Exception {
        pair();
        EditText field = chat().findViewById(R.id.mseeage);
        field.setText("hello");
        // It is the local player's turn, so the message is sent at once, as a CHAT line followed
        // by a name:text line.
        ShadowDialog.getLatestDialog().findViewById(R.id.send).performClick();
        assertEquals("CHAT", in.readLine());
        assertEquals("Ann:hello", in.readLine());
        for (int i = 0; i < 10; i++) { // the send's onPostExecute
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        ShadowDialog.getLatestDialog().findViewById(R.id.close).performClick();
        // After this move it is the client's turn, so a chat line written now must wait.
        annMoves(0, 0);
        // An incoming chat raises the unread counter on the chat button to 1.
        out.println("CHAT:Bob:hi there");
        until(() -> "1".equals(GameII.chatCounter.getText().toString()));
        Dialog dialog = chat();
        ((EditText) dialog.findViewById(R.id.mseeage)).setText("later");
        // Sending while off turn clears the counter and adds the line to chatLines with the mark
        // U+2757. Nothing goes out yet, since bobMoves expects "ok" as the next line.
        dialog.findViewById(R.id.send).performClick();
        assertEquals("", GameII.chatCounter.getText().toString());
        assertEquals(Arrays.asList("me: hello", "Bob: hi there", "me: later"), GameII.chatLines);
        assertEquals("\u2757", GameII.chatIcons.get(2));
        ListView list = dialog.findViewById(R.id.olist);
        assertEquals(3, list.getAdapter().getCount());
        // Once the client's move is in, the held line goes out and its mark turns to U+2714.
        bobMoves(5, 5);
        assertEquals("CHAT", in.readLine());
        assertEquals("Ann:later", in.readLine());
        assertEquals("\u2714", GameII.chatIcons.get(2));
    }

    @Test
    public void quitTellsTheOtherPlayerAndReturnsToStatisticsAndOpponentsQuitShowsOpponentLeft() throws Exception {
        pair();
        // Back asks whether to quit, and yes sends QUIT twice, returns to Statics and finishes the
        // game.
        game.onBackPressed();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("Do you want to quit ?", text(ask, R.id.txt_dia));
        ask.findViewById(R.id.btn_yes).performClick();
        assertEquals(Statics.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
        assertTrue(game.isFinishing());
        assertEquals("QUIT", in.readLine());
        assertEquals("QUIT", in.readLine());
        // The first client is closed before a second pairing starts with a new game and a new
        // client on the same server.
        bob.close();

        pair();
        annMoves(0, 0);
        // A QUIT line from the client, received after the local move, brings up "Opponent left!",
        // and that dialog's button returns to Statics.
        out.println("QUIT:QUIT:QUIT");
        until(() -> ShadowDialog.getLatestDialog().findViewById(R.id.txt_dia1) != null
                && "Opponent left!".equals(text(ShadowDialog.getLatestDialog(), R.id.txt_dia1)));
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_dia).performClick();
        assertEquals(Statics.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void removingTheTaskWhileTheServiceRunsSendsTheQuit() throws Exception {
        pair();
        // Removing the task through the service, with a null intent, sends the same two QUIT lines
        // as quitting from the game.
        Robolectric.buildService(MyService.class).create().get().onTaskRemoved(null);
        assertEquals("QUIT", in.readLine());
        assertEquals("QUIT", in.readLine());
    }

    @Test
    public void fiveOnEitherDiagonalWinsAndDrawsItsLineInTheMoversColour() {
        // A bare Mygame laid out at 300 by 300 px has 20 px cells on its 15 by 15 grid, so the
        // line ends can be worked out by hand.
        Mygame view = new Mygame(Robolectric.buildActivity(Activity.class).setup().get(), null);
        view.layout(0, 0, 300, 300);
        // Four O marks at rows 2 to 5, columns 3 to 6, are one short; the fifth, at row 6, column
        // 7, completes the diagonal.
        for (int i = 0; i < 4; i++) view.board[2 + i][3 + i] = new OMark(0, 0);
        assertFalse(view.hasWinningLine());
        view.board[6][7] = new OMark(0, 0);
        assertTrue(view.hasWinningLine());
        // The O line runs from the top-left corner of cell (row 2, col 3) to the bottom-right
        // corner of (row 6, col 7): from (3*20, 2*20) to (8*20, 7*20).
        assertEquals("[[60.0, 40.0, 160.0, 140.0]]", lines(view, "#2b65d0"));
        // Clearing row 4, column 5 breaks the O diagonal, so only the X line below can win.
        view.board[4][5] = new EmptyCell(0, 0);
        // X marks at rows 10 to 14 run from column 14 down to column 10, on the other diagonal;
        // oTurn is set false so that the X line is the one found and drawn in the mover's colour.
        for (int i = 0; i < 5; i++) view.board[10 + i][14 - i] = new XCell(0, 0);
        view.oTurn = false;
        assertTrue(view.hasWinningLine());
        // That line runs from (15*20, 10*20) to (10*20, 15*20), the outer corners of its first and
        // last cells.
        assertEquals("[[300.0, 200.0, 200.0, 300.0]]", lines(view, "#c73a4f"));
    }

    private static String lines(Mygame view, String colour) {
        // Draws the view on a Canvas whose drawLine only records calls painted in the given
        // colour, returning their end points as one list string.
        List<String> found = new ArrayList<>();
        view.draw(new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawLine(float x1, float y1, float x2, float y2, Paint paint) {
                if (paint.getColor() == Color.parseColor(colour)) found.add(Arrays.toString(new float[] {x1, y1, x2, y2}));
            }
        });
        return found.toString();
    }

    private Dialog chat() {
        GameII.chatButton.performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals("Game Message", text(d, R.id.chattext));
        return d;
    }

    private void annMoves(int col, int row) throws Exception {
        // The flag is set true first, so the wait below passes only once the app has cleared it
        // for this move.
        Mygame.soundOn = true;
        tap(col, row);
        assertTrue(board.board[row][col] instanceof OMark);
        // The tap sends the column and then the row as separate lines.
        assertEquals(String.valueOf(col), in.readLine());
        assertEquals(String.valueOf(row), in.readLine());
        until(() -> !Mygame.soundOn); // the move was acknowledged; the board now reads Bob's lines
    }

    private void tap(int col, int row) {
        // Taps the centre of cell (col, row) on the 15 by 15 grid; only a down event is sent.
        float w = board.getWidth() / 15f, h = board.getHeight() / 15f;
        board.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, (col + 0.5f) * w, (row + 0.5f) * h, 0));
    }

    private void bobMoves(int col, int row) throws Exception {
        // The client writes MOVE followed by column:row, for example "MOVE5:2", and must read "ok"
        // back.
        out.println("MOVE" + col + ":" + row);
        assertEquals("ok", in.readLine());
        // Waits until the X is placed and the turn has passed back to the local player.
        until(() -> board.board[row][col] instanceof XCell && Mygame.isMyTurn);
    }

    private static String text(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    private static void until(BooleanSupplier done) throws InterruptedException {
        // Runs up to 500 rounds, each moving the looper 20 ms and sleeping 10 ms so other threads
        // can run, about 5 s of real time; the final assert fails the test if the condition never
        // held.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }
}
