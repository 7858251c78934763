package com.gallenor.vapps.tictactoe;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

/**
 * Square grid view where a human and a computer take turns. cells holds what is drawn;
 * occupied[row][col] is 1 once the human has marked that square. depthLimit drives turn flow: 1
 * lets the next draw start the computer's move, 2 lets placeMark create an O cell, and 0 ends the
 * game.
 */
public class com_hard15cp extends View {

    int moveCount, oCount = 0, gamesPlayed = 0, drawCount = 0, oWins = 0, bestValue;
    int cols = 15, rows = 15; // Grid dimensions
    public Mark[][] cells = null; // A 2D array that holds the Cells
    public int[][] occupied = null;

    boolean awaitingHuman = false;
    public String currentPlayer;
    Paint gridPaint, linePaint;
    int vWidth, vHeight, cellWidth, cellHeight, columnStep, rowStep, lineLength, lastMoveIndex;
    boolean oturn = true;
    public boolean gameOver = false;
    int winLength = 5;
    int depthLimit;
    String symbol = null;
    final Handler handler = new Handler();
    /**
     * Field initialisers run after the View constructor, so getContext() is already set here.
     */
    final MediaPlayer mp1 = MediaPlayer.create(getContext(), R.raw.line);
    final MediaPlayer oSound;
    Mark mark = null;
    final MediaPlayer mp2;

    public int getPlayerwin() {
        return winLength;
    }

    public void initGame() {

        gridPaint = new Paint();
        linePaint = new Paint();
        moveCount = 0;

        // Starting at 1 makes the first onDraw schedule the computer's move.
        depthLimit = 1;

        // Counts a game as started under the total key.
        recordResult(0);
    }

    // Check if the board is full
    public boolean isBoardFull() {
        for (int i = 0; i < cells.length; i++) {
            for (int j = 0; j < cells[0].length; j++) {
                if (cells[i][j] instanceof EmptyCell) {
                    return false; // There is at least one empty cell
                }
            }
        }
        return true; // No empty cell left
    }

    public void setBoardSize(int size) {
        cols = size;
        rows = size;

        vWidth = getWidth();
        vHeight = getHeight();

        // The board is rebuilt from scratch, so any previous marks are discarded. It must run
        // after layout, because getWidth()/getHeight() return 0 before that.
        cells = new Mark[cols][rows];
        occupied = new int[cols][rows];

        // Integer division leaves a leftover strip: width 1000 over 15 columns gives cellWidth 66
        // and 10 unused pixels.
        cellWidth = vWidth / cols;
        cellHeight = vHeight / rows;

        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < cols; j++) {

                // Indexed [row][column], so the cell's x comes from j and its y from i.
                cells[i][j] = new EmptyCell(cellWidth * j, cellHeight * i);
                occupied[i][j] = 0;

            }
        }

        invalidate(); // Call back our onDraw() method
    }

    public void recordResult(int point) {
        // Increment the stored counter for the given result: 0 total, 1 win, 2 lose, 3 draw
        SharedPreferences mysp = ((Activity) getContext()).getSharedPreferences(
                "TICTACTOEPrefFile11", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mysp.edit();
        String key;

        switch (point) {
            case 0:
                key = "TOTAL18";
                break;
            case 1:
                key = "WIN18";
                break;
            case 2:
                key = "LOSE18";
                break;
            case 3:
                key = "DRAW18";
                break;
            default:
                // Unknown codes return before anything is written.
                return;
        }
        // Read, increment and write back; commit() writes synchronously.
        int tot1 = mysp.getInt(key, 0);
        editor.putInt(key, ++tot1);
        editor.commit();
    }

    /**
     * Scans every square as a possible start of a run of five, in four directions: right,
     * down-right, down, down-left. Reverse directions are covered by starting from the other end.
     */
    public boolean hasWon(Mark[][] cells, String player) {
        int row = cells.length;
        // Both bounds come from cells.length, so this relies on a square board, which setBoardSize
        // always builds.
        int col = cells.length;
        // This local 5 is used here, not the winLength field.
        int winLength = 5;
        int[][] DIRS = {
                {0, 1},
                {1, 1},
                {1, 0},
                {1, -1}
        };

        for (int i = 0; i < row; i++) {
            for (int j = 0; j < col; j++) {
                for (int k = 0; k < 4; k++) {
                    // Only the far end is checked, because the start is inside the grid and the
                    // steps are straight. On 15x15, a run going right from column 11 would end at
                    // column 15 and is skipped.
                    if (inBounds(i+(winLength-1)*DIRS[k][0],
                            j+(winLength-1)*DIRS[k][1])) {
                        int l;
                        for (l=0; l<winLength;l++) {
                            if (cells[i + l * DIRS[k][0]]
                                    [j + l * DIRS[k][1]].toString().contains(player) != true) {
                                break;
                            }
                        }
                        // l reaches winLength only if no square broke the run.
                        if (l == winLength) return true;
                    }
                }
            }
        }
        return false;
    }

    public boolean inBounds(int row1, int column1) {
        // Rows are checked against cells.length and columns against cells[0].length.
        boolean result = (row1 >= 0 && row1 < cells.length) &&
                (column1 >= 0 && column1 < cells[0].length);
        return result;
    }

    /**
     * Pairs a candidate move with its score.
     */
    class MoveScore {
        Point2 move;
        int score;

        MoveScore(Point2 m, int s) {
            move = m;
            score = s;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < cells.length; i++) {

            for (int j = 0; j < cells[0].length; j++) {

                cells[i][j].draw(canvas, getResources(), j, i, (getWidth() + 1) / cells.length, getHeight() / cells[0].length);

            }
        }
        columnStep = getWidth() / cols;
        rowStep = getHeight() / rows;

        // Draw columns
        for (int i = 0; i <= cols; ++i) {
            canvas.drawLine(columnStep * i, 0, columnStep * i,
                    getHeight(), gridPaint);
        }

        // Draw rows
        for (int i = 0; i <= rows; ++i) {
            canvas.drawLine(0, rowStep * i, getWidth(), rowStep * i,
                    gridPaint);
        }

        // Posted on every draw. Only the draw seen while depthLimit is 1 acts, and it leaves
        // depthLimit at 2, so later redraws don't start another computer move.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                if (depthLimit == 1) {
                    awaitingHuman = true;
                    // Turn text turns blue while O is on turn.
                    com_hard15cp_activity.turnText.setTextColor(Color.parseColor("#2b65d0"));
                    currentPlayer = "O";
                    oturn = false;
                    com_hard15cp_activity.turnText.setText("O's turn");

                    playComputerMove();
                    if (gameOver) {
                        depthLimit = 0;
                        moveCount = 0;
                        awaitingHuman = false;
                    }
                    depthLimit = 2;
                }
            }
        }, 500);

        // Drawn after the cells and grid so the win line and overlay sit on top.
        if (hasWon(cells, "O") || hasWon(cells, "X")) {
            drawWinLine(canvas);

            drawWinOverlay(canvas);
            drawBoardMarks(canvas);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Column from x, row from y, using the same integer cell size as the grid: with width 1000
        // and 15 columns the step is 66, so x = 700 maps to column 10.
        lastMoveIndex = (int) (event.getX() / (getWidth() / cols));
        lineLength = (int) (event.getY() / (getHeight() / rows));
        // Touches in the leftover strip past the last full cell fall outside the grid
        if (!inBounds(lineLength, lastMoveIndex)) {
            return super.onTouchEvent(event);
        }
        // 0 means the square is free.
        bestValue = occupied[lineLength][lastMoveIndex];

        if (bestValue == 0) {
            if (awaitingHuman) {
                // Start.fieldSize 1 silences the sound and 2 plays it; any other value does
                // neither.
                if (Start.fieldSize == 1) {
                    oSound.stop();
                } else {
                    if (Start.fieldSize == 2) {
                        oSound.start();
                    }
                }
                placeMark(lastMoveIndex, lineLength);
                occupied[lineLength][lastMoveIndex] = 1;
                // Cleared so a second tap can't place another mark before the next turn.
                awaitingHuman = false;

            }
        } else {
            // A tap on a taken square only plays or stops mp2 and changes nothing else.
            if (Start.fieldSize == 1) {
                mp2.stop();
            } else {
                if (Start.fieldSize == 2) {
                    mp2.start();
                }
            }
        }
        return super.onTouchEvent(event);
    }

    // Place a mark at the (x, y) coordinate

    public void placeMark(int x, int y) {
        // Only depthLimit 2 creates a new O cell here. Otherwise whatever mark currently holds is
        // placed.
        if (depthLimit == 2) {
            oturn = true;
            com_hard15cp_activity.turnText.setTextColor(Color.parseColor("#c73a4f"));
            com_hard15cp_activity.turnText.setText("X's turn");
            mark = new OMark(cells[x][y].x, cells[x][y].y);
            // Back to 1 so the redraw from invalidate() schedules the computer's reply.
            depthLimit = 1;
            moveCount++;
        }
        cells[y][x] = mark;
        invalidate();

        // Only an O win and a full board are checked here.
        if (hasWon(cells, "O")) {

            gameOver = true;
            recordResult(1);
            moveCount = 0;
            // 0 stops the onDraw runnable from starting any more computer moves.
            depthLimit = 0;

            gamesPlayed++;
            com_hard15cp_activity.gamesText.setText(Integer.toString(gamesPlayed));
            com_hard15cp_activity.turnText.setText("");
            if (Start.fieldSize == 1) {
                mp1.stop();
            } else {
                if (Start.fieldSize == 2) {
                    // Sound after 500 ms and dialog after 1500 ms, so the finished board stays
                    // visible first.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            mp1.start();
                        }
                    }, 500);
                }
            }
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    final Dialog dialog = new Dialog(getContext());
                    // Not cancelable, so the player must choose Yes or No.
                    dialog.setCancelable(false);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.custom_dialog2);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                            Color.TRANSPARENT));

                    final int screenSize = getResources().getConfiguration().screenLayout &
                            Configuration.SCREENLAYOUT_SIZE_MASK;
                    int width = WindowManager.LayoutParams.MATCH_PARENT;
                    int height = WindowManager.LayoutParams.WRAP_CONTENT;
                    dialog.getWindow().setLayout(width, height);

                    TextView text = (TextView) dialog.findViewById(R.id.txt_dia1);
                    text.setText("O's win!");
                    TextView text2 = (TextView) dialog.findViewById(R.id.txt_dia);
                    text2.setText("Play Again ?");
                    TextView dialogButton = (TextView) dialog.findViewById(R.id.btn_yes);
                    dialogButton.setText("Yes");
                    TextView dialogButton2 = (TextView) dialog.findViewById(R.id.btn_no);
                    dialogButton2.setText("No");

                    Typeface face = Typeface.createFromAsset(
                            ((Activity) getContext()).getAssets(),
                            "fonts/ComicSansMS3.ttf");
                    text.setTypeface(face, Typeface.BOLD);
                    text2.setTypeface(face);
                    dialogButton.setTypeface(face, Typeface.BOLD);
                    dialogButton2.setTypeface(face, Typeface.BOLD);

                    // if button is clicked, close the custom dialog

                    dialogButton.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mp2.start();
                            // Rebuilds an empty board of the same size.
                            setBoardSize(cols);

                            // The next draw will start the computer's move.
                            depthLimit = 1;
                            // Counts the new game in the stored total.
                            recordResult(0);
                            awaitingHuman = false;
                            gameOver = false;
                            com_hard15cp_activity.turnText.setTextColor(Color.parseColor("#c73a4f"));
                            com_hard15cp_activity.turnText.setText("X's turn");

                            dialog.cancel();

                        }
                    });
                    dialogButton2.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mp2.start();
                            dialog.dismiss();
                            Start.startButton.setTextColor(Color.parseColor("#000000"));

                            // Goes back to the start screen and finishes this activity, so Back
                            // doesn't return to the finished board.
                            Intent menu = new Intent(getContext(), Start.class);
                            ((Activity) getContext()).startActivity(menu);
                            ((Activity) getContext()).finish();
                        }
                    });

                    // Screen size buckets outside these four keep the layout's own text size.
                    if (screenSize == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
                        text.setTextSize(35);
                        text2.setTextSize(35);
                        dialogButton.setTextSize(35);
                        dialogButton2.setTextSize(35);
                    }

                    if (screenSize == Configuration.SCREENLAYOUT_SIZE_LARGE) {
                        text.setTextSize(33);
                        text2.setTextSize(33);
                        dialogButton.setTextSize(33);
                        dialogButton2.setTextSize(33);
                    }
                    if (screenSize == Configuration.SCREENLAYOUT_SIZE_NORMAL) {
                        text.setTextSize(20);
                        text2.setTextSize(20);
                        dialogButton.setTextSize(20);
                        dialogButton2.setTextSize(20);
                    }
                    if (screenSize == Configuration.SCREENLAYOUT_SIZE_SMALL) {
                        text.setTextSize(15);
                        text2.setTextSize(15);
                        dialogButton.setTextSize(15);
                        dialogButton2.setTextSize(15);

                    }
                    dialog.show();
                }
            }, 1500);

            oWins++;
            com_hard15cp_activity.oWinsText.setText(Integer.toString(oWins));

        } else if (isBoardFull()) {
            gameOver = true;
            recordResult(3);
            depthLimit = 0;
            moveCount = 0;

            drawCount++;
            com_hard15cp_activity.drawsText.setText(Integer.toString(drawCount));

            gamesPlayed++;
            com_hard15cp_activity.gamesText.setText(Integer.toString(gamesPlayed));
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {

                    final Dialog dialog = new Dialog(getContext());
                    dialog.setCancelable(false);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.custom_dialog2);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                            Color.TRANSPARENT));

                    final int screenSize = getResources().getConfiguration().screenLayout &
                            Configuration.SCREENLAYOUT_SIZE_MASK;
                    int width = WindowManager.LayoutParams.MATCH_PARENT;
                    int height = WindowManager.LayoutParams.WRAP_CONTENT;
                    dialog.getWindow().setLayout(width, height);

                    TextView text = (TextView) dialog.findViewById(R.id.txt_dia1);
                    text.setText("Match Draw!");
                    TextView text2 = (TextView) dialog.findViewById(R.id.txt_dia);
                    text2.setText("Play Again ?");
                    TextView dialogButton = (TextView) dialog.findViewById(R.id.btn_yes);
                    dialogButton.setText("Yes");
                    TextView dialogButton2 = (TextView) dialog.findViewById(R.id.btn_no);
                    dialogButton2.setText("No");

                    Typeface face = Typeface.createFromAsset(
                            ((Activity) getContext()).getAssets(),
                            "fonts/ComicSansMS3.ttf");

                    text.setTypeface(face, Typeface.BOLD);
                    text2.setTypeface(face);
                    dialogButton.setTypeface(face, Typeface.BOLD);
                    dialogButton2.setTypeface(face, Typeface.BOLD);

                    // if button is clicked, close the custom dialog

                    dialogButton.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mp2.start();
                            setBoardSize(cols);

                            depthLimit = 1;
                            // Unlike Yes after a win, this sets awaitingHuman to true, so the
                            // human can tap before the computer moves.
                            awaitingHuman = true;
                            gameOver = false;
                            recordResult(0);
                            com_hard15cp_activity.turnText.setTextColor(Color.parseColor("#c73a4f"));
                            com_hard15cp_activity.turnText.setText("X's turn");
                            dialog.cancel();

                        }
                    });
                    dialogButton2.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mp2.start();
                            dialog.dismiss();
                            Start.startButton.setTextColor(Color.parseColor("#000000"));
                            Intent menu = new Intent(getContext(), Start.class);
                            ((Activity) getContext()).startActivity(menu);
                            ((Activity) getContext()).finish();
                        }
                    });

                    if (screenSize == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
                        text.setTextSize(35);
                        text2.setTextSize(35);
                        dialogButton.setTextSize(35);
                        dialogButton2.setTextSize(35);
                    }

                    if (screenSize == Configuration.SCREENLAYOUT_SIZE_LARGE) {
                        text.setTextSize(33);
                        text2.setTextSize(33);
                        dialogButton.setTextSize(33);
                        dialogButton2.setTextSize(33);
                    }
                    if (screenSize == Configuration.SCREENLAYOUT_SIZE_NORMAL) {
                        text.setTextSize(20);
                        text2.setTextSize(20);
                        dialogButton.setTextSize(20);
                        dialogButton2.setTextSize(20);
                    }
                    if (screenSize == Configuration.SCREENLAYOUT_SIZE_SMALL) {
                        text.setTextSize(15);
                        text2.setTextSize(15);
                        dialogButton.setTextSize(15);
                        dialogButton2.setTextSize(15);

                    }
                    dialog.show();
                }
            }, 1500);

        }

    }
}
