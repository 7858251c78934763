package com.gallenor.vapps.tictactoe;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Drives a 15x15 board view in the game tests: taps, counts and the lines one frame draws. */
final class Board15 {
    private Board15() {}

    /** Robolectric draws no frames by itself: draw the screen as the display would, then let time pass. */
    static void idle(Activity game, long ms) {
        View screen = game.getWindow().getDecorView();
        screen.draw(new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    static void tap(View view, int row, int col) {
        float x = (col + 0.5f) * (view.getWidth() / 15), y = (row + 0.5f) * (view.getHeight() / 15);
        long t = SystemClock.uptimeMillis();
        view.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
    }

    static int count(Mark[][] board, String mark) {
        int n = 0;
        for (Mark[] row : board) {
            for (Mark m : row) {
                n += m.toString().equals(mark) ? 1 : 0;
            }
        }
        return n;
    }

    static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    static String line(int x1, int y1, int x2, int y2, String color) {
        return x1 + " " + y1 + " " + x2 + " " + y2 + " " + color;
    }

    /** The lines one frame of the board view draws, with their colours. */
    static List<String> lines(View view) {
        final List<String> drawn = new ArrayList<>();
        Canvas canvas = new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawLine(float x1, float y1, float x2, float y2, Paint paint) {
                drawn.add(line((int) x1, (int) y1, (int) x2, (int) y2,
                        String.format("#%06x", paint.getColor() & 0xffffff)));
            }
        };
        view.draw(canvas);
        return drawn;
    }
}
