package com.gallenor.vapps.tictactoe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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
import java.net.Socket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.OnlineServer;

/** The online game: GameII against a plain client ("Bob") speaking the protocol on the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class OnlineGameTest {
    private OnlineServer server;
    private Socket bob;
    private BufferedReader in;
    private PrintWriter out;
    private GameII game;
    private Mygame board;

    @Before
    public void setUp() throws Exception {
        AppHost.setUp();
        server = new OnlineServer(6289);
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("MyPrefs", 0).edit().putString("Name", "Ann").commit();
        app.getSharedPreferences("TICTACTOEPrefFile", 0).edit().putInt("total", 4).putInt("win", 1).putInt("lose", 3).commit();
    }

    @After
    public void tearDown() throws Exception {
        if (bob != null) bob.close();
        server.stop();
        if (game != null && !game.isFinishing()) game.finish();
    }

    /** Opens GameII (as Statics does), waits for its wait dialog, then pairs Bob with it; Ann moves first. */
    private void pair() throws Exception {
        game = Robolectric.buildActivity(GameII.class).setup().get();
        board = GameII.gameView;
        until(() -> board.waitDialog.isShowing());
        assertEquals("Waiting for opponent.......", text(board.waitDialog, R.id.txt_dia));
        bob = new Socket("127.0.0.1", 6289);
        bob.setSoTimeout(10000);
        in = new BufferedReader(new InputStreamReader(bob.getInputStream()));
        out = new PrintWriter(bob.getOutputStream(), true);
        out.println("Bob:10:4");
        assertEquals("X", in.readLine());
        assertEquals("XTURN:Ann:4:1", in.readLine());
        until(() -> board.chatText != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
        assertFalse(board.waitDialog.isShowing());
    }

    @Test
    public void pairedGameShowsOpponentTradesMovesAndFiveInAColumnWinsAndCounts() throws Exception {
        pair();
        assertTrue(board.resultDialog.isShowing());
        assertEquals("Bob", text(board.resultDialog, R.id.t2name));
        assertEquals("10,", text(board.resultDialog, R.id.games2_total));
        assertEquals("(40%)", text(board.resultDialog, R.id.percentage1));
        assertEquals("4,", text(board.resultDialog, R.id.games1_total));
        assertEquals("Your turn (O's)", GameII.gameStatusText.getText().toString());
        for (int row = 0; row < 4; row++) {
            annMoves(0, row);
            bobMoves(5, row);
        }
        annMoves(0, 4);
        out.println("WIN");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        Dialog result = ShadowDialog.getLatestDialog();
        assertEquals("You Win!", text(result, R.id.txt_dia1));
        List<float[]> blue = new ArrayList<>();
        board.draw(new Canvas(Bitmap.createBitmap(board.getWidth(), board.getHeight(), Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawLine(float x1, float y1, float x2, float y2, Paint paint) {
                if (paint.getColor() == Color.parseColor("#2b65d0")) blue.add(new float[] {x1, y1, x2, y2});
            }
        });
        assertEquals(1, blue.size());
        float w = board.getWidth() / 15, h = board.getHeight() / 15;
        assertEquals("[" + (int) (w / 2) + ", 0, " + (int) (w / 2) + ", " + (int) (5 * h) + "]",
                java.util.Arrays.toString(new int[] {(int) blue.get(0)[0], (int) blue.get(0)[1], (int) blue.get(0)[2], (int) blue.get(0)[3]}));
        SharedPreferences counts = game.getSharedPreferences("TICTACTOEPrefFile", 0);
        assertEquals(5, counts.getInt("total", 0));
        assertEquals(2, counts.getInt("win", 0));
        result.findViewById(R.id.txt_dia).performClick();
        assertEquals(Statics.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
        Statics statics = Robolectric.buildActivity(Statics.class).setup().get();
        assertEquals("5", ((TextView) statics.findViewById(R.id.totalcount)).getText().toString());
        assertEquals("2", ((TextView) statics.findViewById(R.id.wincount)).getText().toString());
    }

    private void annMoves(int col, int row) throws Exception {
        float w = board.getWidth() / 15f, h = board.getHeight() / 15f;
        board.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, (col + 0.5f) * w, (row + 0.5f) * h, 0));
        assertTrue(board.board[row][col] instanceof OMark);
        assertEquals(String.valueOf(col), in.readLine());
        assertEquals(String.valueOf(row), in.readLine());
    }

    private void bobMoves(int col, int row) throws Exception {
        out.println("MOVE" + col + ":" + row);
        assertEquals("ok", in.readLine());
        until(() -> board.board[row][col] instanceof XCell && Mygame.isMyTurn);
    }

    private static String text(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    private static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }
}
