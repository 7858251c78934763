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
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

public class com_hard15 extends View {
    public Mark[][] board = null;
    public int[][] moves = null;
    public String currentPlayer;
    int cellWidth2;
    int cellHeight2;
    int bestScore;
    int columns = 15; //columns
    int rows = 15; //rows
    int cellWidth;
    int cellHeight;
    Paint gridPaint;
    Paint linePaint;
    int winLength = 5; //playerwin
    // 1: computer's turn, 2: player's turn, 0: game over
    int cursorCol;
    int viewWidth;
    int viewHeight;
    boolean humanTurn = true;
    int cellSize;
    int maxDepth;
    int lastMove = 0;
    int winCount = 0;
    boolean canTouch = false;
    int games = 0;
    int drawCount = 0;
    int moveCount;
    public boolean gameOver = false;
    /**
     * Runnables posted here run on the looper of the thread that built this view; every delayed
     * turn, sound and dialog goes through it.
     */
    final Handler handler = new Handler();
    /**
     * Field initializers run after the View constructor, so getContext() already returns the
     * context here.
     */
    final MediaPlayer moveSound = MediaPlayer.create(getContext(), R.raw.xs);
    final MediaPlayer lineSound = MediaPlayer.create(getContext(), R.raw.line);
    Mark lastPiece = null;
    final MediaPlayer clickSound;
    public void placeMark(int x, int y) {
        if (cursorCol == 2) {
            humanTurn = false;
            com_hard_activity15.myText.setTextColor(Color.parseColor("#2b65d0"));
            com_hard_activity15.myText.setText("O's turn");
            lastPiece = new XCell(board[x][y].x, board[x][y].y);
            cursorCol = 1;
            moveCount++;
        }

        board[y][x] = lastPiece;

        invalidate();

        // The win is checked before fullness, so five in a row made on the last empty cell counts
        // as a win, not a draw.
        if (hasFiveInRow(board, "X")) {
            recordResult(1);
            gameOver = true;
            moveCount = 0;
            cursorCol = 0;
            games++;
            com_hard_activity15.totalValue.setText(Integer.toString(games));
            com_hard_activity15.myText.setText("");
            if (Start.fieldSize == 1) {
                lineSound.stop();
            } else if (Start.fieldSize == 2) {
                handler.postDelayed(new Runnable() {
                    public void run() {
                        lineSound.start();
                    }
                }, 500);
            }
            // The result dialog appears 1500 ms after the move; setCancelable(false) leaves Yes or
            // No as the only way to close it.
            handler.postDelayed(new Runnable() {
                public void run() {
                    final Dialog dialog1 = new Dialog(getContext());
                    dialog1.setCancelable(false);
                    dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog1.setContentView(R.layout.custom_dialog2);
                    dialog1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    int size1 = (getResources().getConfiguration().screenLayout &
                            Configuration.SCREENLAYOUT_SIZE_MASK);

                    dialog1.getWindow().setLayout(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);

                    final TextView txt1 = (TextView) dialog1.findViewById(R.id.txt_dia1);
                    txt1.setText("X's win!");

                    final TextView txt = (TextView) dialog1.findViewById(R.id.txt_dia);
                    txt.setText("Play Again ?");

                    final TextView yes = (TextView) dialog1.findViewById(R.id.btn_yes);
                    yes.setText("Yes");

                    final TextView no = (TextView) dialog1.findViewById(R.id.btn_no);
                    no.setText("No");

                    Typeface typeFace1 = Typeface.createFromAsset(((Activity) getContext()).getAssets(), "fonts/ComicSansMS3.ttf");

                    txt1.setTypeface(typeFace1, Typeface.BOLD);
                    txt.setTypeface(typeFace1);
                    yes.setTypeface(typeFace1, Typeface.BOLD);
                    no.setTypeface(typeFace1, Typeface.BOLD);

                    yes.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            clickSound.start();
                            // Yes clears the board and sets cursorCol to 1, so the next onDraw
                            // runnable makes the computer open the new game; recordResult(0) adds
                            // it to the total.
                            createBoard(columns);
                            cursorCol = 1;
                            canTouch = false;
                            gameOver = false;
                            recordResult(0);
                            com_hard_activity15.myText.setTextColor(Color.parseColor("#2b65d0"));
                            com_hard_activity15.myText.setText("O's turn");
                            dialog1.cancel();
                        }
                    });
                    no.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            clickSound.start();
                            // No returns to Start and finishes this activity.
                            dialog1.dismiss();
                            Start.startButton.setTextColor(Color.parseColor("#000000"));
                            Intent intent = new Intent(getContext(), Start.class);
                            ((Activity) getContext()).startActivity(intent);
                            ((Activity) getContext()).finish();
                        }
                    });
                    // Text size per screen size class; any other class keeps the layout's own
                    // size.
                    if (size1 == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
                        txt1.setTextSize(35);
                        txt.setTextSize(35);
                        yes.setTextSize(35);
                        no.setTextSize(35);
                    }
                    if (size1 == Configuration.SCREENLAYOUT_SIZE_LARGE) {
                        txt1.setTextSize(33);
                        txt.setTextSize(33);
                        yes.setTextSize(33);
                        no.setTextSize(33);

                    }
                    if (size1 == Configuration.SCREENLAYOUT_SIZE_NORMAL) {
                        txt1.setTextSize(20);
                        txt.setTextSize(20);
                        yes.setTextSize(20);
                        no.setTextSize(20);
                    }
                    if (size1 == Configuration.SCREENLAYOUT_SIZE_SMALL) {
                        txt1.setTextSize(15);
                        txt.setTextSize(15);
                        yes.setTextSize(15);
                        no.setTextSize(15);
                    }
                    dialog1.show();
                }
            }, 1500);
            winCount++;
            com_hard_activity15.scoreTwo.setText(Integer.toString(winCount));
        } else if (isBoardFull()) {
            // A draw is counted under result 3.
            recordResult(3);
            gameOver = true;
            cursorCol = 0;
            moveCount = 0;
            drawCount++;
            com_hard_activity15.drawValue.setText(Integer.toString(drawCount));
            games++;
            com_hard_activity15.totalValue.setText(Integer.toString(games));
            handler.postDelayed(new Runnable() {
                public void run() {
                    final Dialog dialog1 = new Dialog(getContext());
                    dialog1.setCancelable(false);
                    dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog1.setContentView(R.layout.custom_dialog2);
                    dialog1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    int size1 = (getResources().getConfiguration().screenLayout &
                            Configuration.SCREENLAYOUT_SIZE_MASK);
                    dialog1.getWindow().setLayout(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);

                    final TextView txt1 = (TextView) dialog1.findViewById(R.id.txt_dia1);
                    txt1.setText("Match Draw!");

                    final TextView txt = (TextView) dialog1.findViewById(R.id.txt_dia);
                    txt.setText("Play Again ?");

                    final TextView yes = (TextView) dialog1.findViewById(R.id.btn_yes);
                    yes.setText("Yes");

                    final TextView no = (TextView) dialog1.findViewById(R.id.btn_no);
                    no.setText("No");

                    Typeface typeFace1 = Typeface.createFromAsset(((Activity) getContext()).getAssets(), "fonts/ComicSansMS3.ttf");

                    txt1.setTypeface(typeFace1, Typeface.BOLD);
                    txt.setTypeface(typeFace1);
                    yes.setTypeface(typeFace1, Typeface.BOLD);
                    no.setTypeface(typeFace1, Typeface.BOLD);

                    yes.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            clickSound.start();
                            createBoard(columns);
                            cursorCol = 1;
                            canTouch = true;
                            gameOver = false;
                            recordResult(0);
                            com_hard_activity15.myText.setTextColor(Color.parseColor("#2b65d0"));
                            com_hard_activity15.myText.setText("O's turn");
                            dialog1.cancel();
                        }
                    });
                    no.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            clickSound.start();
                            dialog1.dismiss();
                            Start.startButton.setTextColor(Color.parseColor("#000000"));
                            Intent intent = new Intent(getContext(), Start.class);
                            ((Activity) getContext()).startActivity(intent);
                            ((Activity) getContext()).finish();
                        }
                    });
                    if (size1 == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
                        txt1.setTextSize(35);
                        txt.setTextSize(35);
                        yes.setTextSize(35);
                        no.setTextSize(35);
                    }
                    if (size1 == Configuration.SCREENLAYOUT_SIZE_LARGE) {
                        txt1.setTextSize(33);
                        txt.setTextSize(33);
                        yes.setTextSize(33);
                        no.setTextSize(33);

                    }
                    if (size1 == Configuration.SCREENLAYOUT_SIZE_NORMAL) {
                        txt1.setTextSize(20);
                        txt.setTextSize(20);
                        yes.setTextSize(20);
                        no.setTextSize(20);
                    }
                    if (size1 == Configuration.SCREENLAYOUT_SIZE_SMALL) {
                        txt1.setTextSize(15);
                        txt.setTextSize(15);
                        yes.setTextSize(15);
                        no.setTextSize(15);
                    }
                    dialog1.show();
                }
            }, 1500);
        }
    }


    public int getPlayerwin() {
        return winLength;
    }

    public void startGame() {
        gridPaint = new Paint();
        linePaint = new Paint();
        moveCount = 0;
        cursorCol = 1;
        recordResult(0);
    }

    /**
     * Full means no EmptyCell remains; any other Mark counts as taken.
     */
    public boolean isBoardFull() {
        for (int row = 0; row < board.length; row++) {
            for (int col = 0; col < board[0].length; col++) {
                if (board[row][col] instanceof EmptyCell) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Looks right, down-right, down and down-left from every cell; each line is found from its
     * first cell, so the opposite directions are not needed.
     */
    public boolean hasFiveInRow(Mark[][] board, String symbol) {
        int rows = board.length;
        // Both sizes come from board.length, so the board must be square, as createBoard makes it.
        int columns = board.length;
        int[][] checks = {
                {0, 1},
                {1, 1},
                {1, 0},
                {1, -1}
        };

        for (int row = 0; row < rows; row++) {
            for (int col = 0; col < columns; col++) {
                for (int direction = 0; direction < 4; direction++) {
                    // Skip when the fifth cell would fall off the board, so the loop below never
                    // indexes out of range. Example on 15x15: going down from row 11, 11 + 4 = 15
                    // is out.
                    if (!inBounds(row + checks[direction][0] * 4, col + checks[direction][1] * 4)) {
                        continue;
                    }
                    int i;
                    // The run length of five is fixed here; winLength is not read.
                    for (i = 0; i < 5; i++) {
                        // A cell matches when its toString() contains the symbol.
                        if (!(board[row + checks[direction][0] * i][col + checks[direction][1] * i].toString().contains(symbol))) {
                            break;
                        }
                    }
                    // i reaches 5 only when no cell broke the run.
                    if (i == 5) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    /**
     * Rebuilds a num x num board indexed [row][col]. The view must be laid out: before layout
     * getWidth() is 0 and every cell origin is (0,0). Example: 600 px wide and 15 columns gives
     * cellWidth2 40, so column 3 starts at x 120.
     */
    public void createBoard(int num) {
        this.columns = num;
        this.rows = num;
        viewWidth = getWidth();
        viewHeight = getHeight();
        board = new Mark[columns][rows];
        moves = new int[columns][rows];
        cellWidth2 = viewWidth / columns;
        cellHeight2 = viewHeight / rows;
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < columns; j++) {
                board[i][j] = new EmptyCell(j * cellWidth2, i * cellHeight2);
                // 0 in moves marks a free cell; onTouchEvent sets 1 when the player takes it.
                moves[i][j] = 0;
            }
        }
        invalidate();
    }

    // 0: total, 1: win, 2: lose, 3: draw
    public void recordResult(final int result) {
        // Each call adds one to the counter for that result in the preferences file; an unknown
        // result returns before writing anything.
        SharedPreferences gamePreferences = ((Activity) getContext()).getSharedPreferences("TICTACTOEPrefFile11", Context.MODE_PRIVATE);
        SharedPreferences.Editor prefsEdit = gamePreferences.edit();
        String key = "";
        switch (result) {
            case 0:
                key = "TOTAL17";
                break;
            case 1:
                key = "WIN17";
                break;
            case 2:
                key = "LOSE17";
                break;
            case 3:
                key = "DRAW17";
                break;
            default:
                return;
        }
        int totalValue = gamePreferences.getInt(key, 0);
        prefsEdit.putInt(key, ++totalValue);
        // commit() writes synchronously before returning.
        prefsEdit.commit();

    }

    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int row = 0; row < board.length; row++) {
            for (int col = 0; col < board[0].length; col++) {
                board[row][col].draw(canvas, getResources(), col, row, (getWidth() + 1) / board.length, getHeight() / board[0].length);
            }
        }
        // Integer cell sizes leave a strip at the right and bottom. Example: 610 px / 15 gives 40,
        // the last line sits at 600, leaving 10 px.
        cellWidth = getWidth() / columns;
        cellHeight = getHeight() / rows;
        for (int i = 0; i <= columns; i++) {
            canvas.drawLine(i * cellWidth, 0, i * cellWidth, getHeight(), gridPaint);
        }
        for (int i = 0; i <= rows; i++) {
            canvas.drawLine(0, i * cellHeight, getWidth(), i * cellHeight, gridPaint);
        }
        // Every redraw posts this check; while cursorCol is 1 the computer moves 500 ms later,
        // then cursorCol becomes 2 and input is allowed.
        handler.postDelayed(new Runnable() {
            public void run() {
                if (cursorCol == 1) {
                    canTouch = true;
                    com_hard_activity15.myText.setTextColor(Color.parseColor("#c73a4f"));
                    // currentPlayer is set before computerMove is called.
                    currentPlayer = "O";
                    humanTurn = true;
                    com_hard_activity15.myText.setText("X's turn");
                    computerMove();
                    if (gameOver) {
                        cursorCol = 0;
                        moveCount = 0;
                        canTouch = false;
                    }
                    cursorCol = 2;
                }
            }
        }, 500);

        // The win highlight is drawn on every redraw while either side has five in a row.
        if (hasFiveInRow(board, "O") || hasFiveInRow(board, "X")) {
            drawWinLine(canvas);
            drawWinningLine(canvas);
            drawWinHighlight(canvas);
        }
    }

    public boolean onTouchEvent(MotionEvent event) {
        // maxDepth holds the touched column and cellSize the row, each from integer division by
        // the cell size.
        maxDepth = (int) (event.getX() / (getWidth() / columns));
        cellSize = (int) (event.getY() / (getHeight() / rows));
        // the strip left over below or right of the grid lies outside the board
        if (!inBounds(cellSize, maxDepth)) {
            return super.onTouchEvent(event);
        }
        // bestScore holds the moves entry: 0 is free, anything else is taken.
        bestScore = moves[cellSize][maxDepth];
        if (bestScore == 0) {
            // Taps while canTouch is false, as during the computer's turn, are passed on without
            // placing.
            if (!canTouch) {
                return super.onTouchEvent(event);
            }
            // Start.fieldSize 1 stops the sound, 2 plays it; any other value does neither.
            if (Start.fieldSize == 1) {
                moveSound.stop();
            } else if (Start.fieldSize == 2) {
                moveSound.start();
            }
            // placeMark takes column first, then row.
            placeMark(maxDepth, cellSize);
            moves[cellSize][maxDepth] = 1;
            // Input stays blocked until the onDraw runnable hands the turn back.
            canTouch = false;
        } else {
            if (Start.fieldSize == 1) {
                clickSound.stop();
            } else if (Start.fieldSize == 2) {
                clickSound.start();
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * Row first, like board; the column range comes from board[0].length.
     */
    public boolean inBounds(int row, int col) {
        return row >= 0 && row < board.length && col >= 0 && col < board[0].length;
    }

    /**
     * Pairs a board cell with its score.
     */
    class MoveScore {
        Point2 cell;
        int score;

        MoveScore(Point2 cell, int score) {
            this.cell = cell;
            this.score = score;
        }
    }
}
