/*
 * Draws a 3x3 tic-tac-toe board as a custom View in which the computer plays O and a touch places
 * X, and keeps result counts in shared preferences. Play is driven by turnState: onDraw posts a
 * delayed runnable that lets computerMove pick a cell through a one-ply minimax over the scoreLine
 * heuristic, and onTouchEvent passes a tap on a free cell to playerMove. Both moves write into
 * board, a grid of Mark objects, and into cellState, a parallel 0/1 grid, then ask hasWinner and
 * isBoardFull whether the game is over. A finished game sets turnState to 0 and updates the
 * counters in com_easy_activity3's static text views. After a delay it shows a Play Again dialog:
 * Yes resets the board and picks who starts, and No returns to the Start activity.
 */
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
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class com_easy3 extends View {
    /**
     * Cells are indexed [row][col] and each holds an EmptyCell, an XCell or an OMark. Moves
     * replace the whole cell object. minimax writes trial marks into this same array and restores
     * empty cells before it returns, so trial marks exist here only while a search runs.
     */
    public Mark[][] board = null;
    /**
     * Parallel 0/1 grid, also [row][col], that onTouchEvent reads to tell a free cell (0) from a
     * taken one (1). computerMove and onTouchEvent set entries to 1 and resetBoard clears them;
     * minimax's trial marks never touch it.
     */
    public int[][] cellState = null;
    /**
     * Scratch copy of the cellState entry looked up last; only onTouchEvent branches on it.
     */
    int cellValue;
    int columns = 3;
    int rows = 3;
    /**
     * Pixel size of one cell, recomputed from the current view size by hasWinner, drawWinLine and
     * onDraw before each use.
     */
    int cellWidth;
    int cellHeight;
    int touchCol;
    int touchRow;
    /**
     * Counts X moves in the current game. Only playerMove raises it, and initialize and each game
     * end set it to 0; computerMove treats 0 as the opening and plays at random instead of
     * searching.
     */
    int moveCount;
    int moveCol;
    int moveRow;
    /**
     * 1 means the computer (O) is to move, 2 means the player (X) is to move, and 0 means the game
     * is over until a dialog button starts the next one. Starting at 1 makes the computer open the
     * first game.
     */
    int turnState = 1;
    /**
     * Run length needed to win. hasWinner stops once a run has playerWin - 1 repeats after its
     * first cell, so 3 means three in a row.
     */
    int playerWin = 3;
    Paint linePaint;
    /**
     * Set true just before each computer move and false on each player move, so it names the side
     * that moved last; drawWinLine reads it to pick the mark and colour of the win line.
     */
    boolean oStarts = true;
    Paint gridPaint;
    /**
     * Session counters shown in com_easy_activity3's text views; they live only in this view,
     * while recordResult keeps the stored totals.
     */
    int oWins = 0;
    int xWins = 0;
    /**
     * Set after each computer move and cleared after the player's, so only one tap counts per
     * turn; onTouchEvent also requires turnState 2.
     */
    boolean awaitingTouch = false;
    int gamesPlayed = 0;
    int drawCount = 0;
    /**
     * Created without a Looper argument, so it posts to the thread that builds the view; every
     * delayed step goes through it: the computer move, the line sound and the end-of-game dialog.
     */
    final Handler handler = new Handler();
    /**
     * Mark of the side that moved last, "O" or "X". The win branches in playerMove and
     * computerMove check it to credit a found line to the mover, and drawWinLine sets it too.
     */
    String currentMark = null;
    /**
     * View size and per-cell size captured whenever the board is built; they give the x and y each
     * EmptyCell is created with.
     */
    int boardWidth;
    int boardHeight;
    int tileWidth;
    int tileHeight;

    /**
     * Field initializers run after super(context, attrs), so getContext() is already set here.
     * Each sound is one MediaPlayer owned by this view and released in onDetachedFromWindow.
     */
    final MediaPlayer xSound = MediaPlayer.create(getContext(), R.raw.xs);
    final MediaPlayer lineSound = MediaPlayer.create(getContext(), R.raw.line);
    /**
     * playerMove writes this object into the board, and it builds a fresh XCell here only when
     * turnState is 2, which onTouchEvent checks before calling it. minimax also overwrites it
     * during its search.
     */
    Mark lastPiece = null;
    Random random = new Random();
    final MediaPlayer oSound = MediaPlayer.create(getContext(), R.raw.os);
    final MediaPlayer clickSound = MediaPlayer.create(getContext(), R.raw.click);

    /**
     * initialize runs first because it creates gridPaint, which the lines below configure.
     * linePaint is then replaced with a 15 px round-capped stroke for the win line, and gridPaint
     * draws the grid in opaque black at 3 px.
     */
    public com_easy3(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
        linePaint = new Paint();
        linePaint.setStrokeWidth(15);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        gridPaint.setARGB(255, 0, 0, 0);
        gridPaint.setAntiAlias(true);
        gridPaint.clearShadowLayer();
        gridPaint.setStrokeWidth(3);
        gridPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        // The view has not been laid out while its constructor runs, so getWidth and getHeight
        // give 0 here and every EmptyCell made below starts at (0, 0). resetBoard rebuilds the
        // cells with real origins later.
        boardWidth = getWidth();
        boardHeight = getHeight();
        // columns equals rows, so the [columns][rows] allocation fits the [y][x] indexing below.
        board = new Mark[columns][rows];
        cellState = new int[columns][rows];
        int[][] board2 = new int[columns][rows];
        tileWidth = boardWidth / columns;
        tileHeight = boardHeight / rows;
        for (int y = 0; y < rows; y++) {
            for (int x = 0; x < columns; x++) {
                board[y][x] = new EmptyCell(x * tileWidth, y * tileHeight);
            }
        }
    }

    // Heuristic score of one line: positive values favour O, negative values favour X.
    private int scoreLine(int row1, int col1, int row2, int col2, int row3, int col3) {
        // Each argument pair is (row, col). The first cell seeds the score at +1 for O, -1 for X
        // or 0 when empty, and each later cell either grows the score or ends the scan early.
        int score = 0;
        // Marks are told apart by their toString text containing "O" or "X"; anything else counts
        // as empty.
        if (board[row1][col1].toString().contains("O")) {
            score = 1;
        } else if (board[row1][col1].toString().contains("X")) {
            score = -1;
        }
        // A second mark of the same side turns +/-1 into +/-10, a mark of the other side blocks
        // the line and returns 0, and after an empty first cell it starts the count at +/-1.
        // Example: O, O, empty gives 1, then 10, and the empty third cell leaves 10.
        if (board[row2][col2].toString().contains("O")) {
            if (score == 1) {
                score = 10;
            } else if (score == -1) {
                return 0;
            } else {
                score = 1;
            }
        } else if (board[row2][col2].toString().contains("X")) {
            if (score == -1) {
                score = -10;
            } else if (score == 1) {
                return 0;
            } else {
                score = -1;
            }
        }
        // The third cell multiplies a same-side score by ten, so O, O, O gives 100 and O, empty, O
        // gives 10. It returns 0 for a mixed line and +/-1 when the first two cells were empty.
        if (board[row3][col3].toString().contains("O")) {
            if (score > 0) {
                score *= 10;
            } else if (score < 0) {
                return 0;
            } else {
                return 1;
            }
        } else if (board[row3][col3].toString().contains("X")) {
            if (score < 0) {
                score *= 10;
            } else if (score > 0) {
                return 0;
            } else {
                return -1;
            }
        }
        // An all-empty line scores 0, and so does any line holding both marks.
        return score;
    }

    /**
     * Sums the eight winning lines: rows 0-2, columns 0-2, then both diagonals. Worked case with X
     * alone in the centre: an O at corner (0,0) scores +1 for row 0 and column 0, 0 for the
     * blocked main diagonal, and -1 each for row 1, column 1 and the anti-diagonal, total -1. An O
     * at edge (0,1) totals -2, so computerMove prefers the corner.
     */
    private int scoreBoard() {
        return scoreLine(0, 0, 0, 1, 0, 2) +
                scoreLine(1, 0, 1, 1, 1, 2) +
                scoreLine(2, 0, 2, 1, 2, 2) +
                scoreLine(0, 0, 1, 0, 2, 0) +
                scoreLine(0, 1, 1, 1, 2, 1) +
                scoreLine(0, 2, 1, 2, 2, 2) +
                scoreLine(0, 0, 1, 1, 2, 2) +
                scoreLine(0, 2, 1, 1, 2, 0);
    }

    /**
     * Lists free cells as {row, col} in row-major order, which is the order minimax tries them and
     * so its tie-break order. A board that already holds a line yields no moves, which makes
     * minimax score it as a leaf. The Canvas passed to hasWinner is never read by it.
     */
    private List<int[]> findEmptyCells() {
        List<int[]> emptyCells = new ArrayList<>();
        if (hasWinner(new Canvas())) {
            return emptyCells;
        }
        for (int i = 0; i < board.length; i++) {
            for (int j = 0; j < board[0].length; j++) {
                if (board[i][j] instanceof EmptyCell) {
                    emptyCells.add(new int[]{i, j});
                }
            }
        }
        return emptyCells;
    }

    /**
     * Reports whether any side has a run of playerWin equal, non-empty cells, without saying
     * whose; callers use currentMark for that. It also refreshes cellWidth and cellHeight, and it
     * never reads the canvas argument.
     */
    public boolean hasWinner(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        cellWidth = w / columns;
        cellHeight = h / rows;
        // Row scan. A cell that equals the current run's first cell under Mark.equals and is not
        // empty extends the run; any other cell starts a new run with itself as the first cell.
        // When the three cells of a row match this way, the counts go 0, 1, 2, and 2 reaches
        // playerWin - 1.
        for (int y = 0; y < board.length; y++) {
            int winCount = 0;
            Mark winner = null;
            for (int x = 0; x < board[0].length; x++) {
                if (board[y][x].equals(winner) && !(board[y][x] instanceof EmptyCell)) {
                    winCount++;
                } else {
                    winCount = 0;
                    winner = board[y][x];
                }
                if (winCount >= getPlayerwin() - 1) {
                    return true;
                }
            }
        }

        // Column scan with the same counting down each column; Log.d records the row and column of
        // each cell that starts a new run.
        for (int x = 0; x < board[0].length; x++) {
            int winCount = 0;
            Mark winner = null;
            for (int y = 0; y < board.length; y++) {
                if (board[y][x].equals(winner) && !(board[y][x] instanceof EmptyCell)) {
                    winCount++;
                } else {
                    winCount = 0;
                    winner = board[y][x];
                    Log.d("points", y + ":" + x);
                }
                if (winCount >= getPlayerwin() - 1) {
                    return true;
                }
            }
        }

        // Down-right diagonals starting in row 0 at column tX. y rises with x, so on a 3x3 board
        // only tX = 0, the main diagonal, has three cells; tX = 1 and tX = 2 end after two cells
        // and one cell.
        for (int tX = board[0].length - 1; tX >= 0; tX--) {
            int winCount = 0;
            Mark winner = null;
            int y = 0;
            for (int x = tX; x < board[0].length; x++) {
                if (board[y][x].equals(winner) && !(board[y][x] instanceof EmptyCell)) {
                    winCount++;
                } else {
                    winCount = 0;
                    winner = board[y][x];
                }
                if (winCount >= getPlayerwin() - 1) {
                    return true;
                }
                y++;
            }
        }

        // Down-left diagonals from row 0 at column tX, with x falling as y rises. tX = 2 covers
        // (0,2), (1,1), (2,0), and the shorter ones cannot reach three.
        for (int tX = 0; tX < board[0].length; tX++) {
            int winCount = 0;
            Mark winner = null;
            int y = 0;
            for (int x = tX; x >= 0; x--) {
                if (board[y][x].equals(winner) && !(board[y][x] instanceof EmptyCell)) {
                    winCount++;
                } else {
                    winCount = 0;
                    winner = board[y][x];
                }
                if (winCount >= getPlayerwin() - 1) {
                    return true;
                }
                y++;
            }
        }

        return false;
    }

    /**
     * Returns {score, row, col}. The maximizing side places O and keeps the highest score; the
     * minimizing side places X and keeps the lowest. At depth 0, or when findEmptyCells gives
     * nothing, scoreBoard scores the board and row and col stay -1. computerMove calls it with
     * depth 1, so each candidate O is scored right after it is placed, with no X reply searched.
     */
    public int[] minimax(int depth, boolean isMaximizingPlayer) {
        int bestScore;
        int bestRow = -1, bestCol = -1;
        List<int[]> emptyCells = findEmptyCells();
        // Starting from the worst value for the side to move means the first tried cell always
        // replaces it, because scoreBoard stays within plus or minus 800.
        if (isMaximizingPlayer) {
            bestScore = Integer.MIN_VALUE;
        } else {
            bestScore = Integer.MAX_VALUE;
        }
        if (emptyCells.isEmpty() || depth == 0) {
            bestScore = scoreBoard();
        } else {
            for (int[] move : emptyCells) {
                if (!isMaximizingPlayer) {
                    // The trial mark goes straight into board, taking the x and y of the empty
                    // cell it covers.
                    lastPiece = new XCell(board[move[0]][move[1]].x, board[move[0]][move[1]].y);
                    board[move[0]][move[1]] = lastPiece;
                    // invalidate only queues a redraw. The search runs in one go on this thread,
                    // so onDraw sees the board only after every trial cell is empty again.
                    invalidate();

                } else if (isMaximizingPlayer) {
                    lastPiece = new OMark(board[move[0]][move[1]].x, board[move[0]][move[1]].y);
                    board[move[0]][move[1]] = lastPiece;
                    invalidate();
                }
                int score;
                if (isMaximizingPlayer) {
                    score = minimax(depth - 1, false)[0];
                    // The strict comparison keeps the first cell, in row-major order, among equal
                    // scores.
                    if (score > bestScore) {
                        bestScore = score;
                        bestRow = move[0];
                        bestCol = move[1];
                    }
                } else {
                    score = minimax(depth - 1, true)[0];
                    if (score < bestScore) {
                        bestScore = score;
                        bestRow = move[0];
                        bestCol = move[1];
                    }
                }
                // Restores the tried cell as a new EmptyCell with the original x and y, which the
                // trial mark carried over. The board then matches its state before the trial, and
                // lastPiece is left holding this EmptyCell.
                lastPiece = new EmptyCell(board[move[0]][move[1]].x, board[move[0]][move[1]].y);
                board[move[0]][move[1]] = lastPiece;
                invalidate();
            }
        }
        return new int[]{bestScore, bestRow, bestCol};
    }

    /**
     * Places X at column x, row y; note the (col, row) order of the parameters, while the board is
     * read as board[y][x]. Only when turnState is 2 does it build a fresh XCell into lastPiece,
     * pass the turn to the computer and count the move. The cell then gets lastPiece whatever the
     * state, so callers must check turnState first, as onTouchEvent does.
     */
    public void playerMove(int x, int y) {
        if (turnState == 2) {
            oStarts = false;
            currentMark = "X";
            // The label switches at once to O's turn in O's blue. The computer moves later, from
            // the runnable that onDraw posts.
            com_easy_activity3.turnTrackView.setTextColor(Color.parseColor("#2b65d0"));
            com_easy_activity3.turnTrackView.setText("O's turn");
            lastPiece = new XCell(board[y][x].x, board[y][x].y);
            turnState = 1;
            moveCount++;
        }
        board[y][x] = lastPiece;
        invalidate();
        // A line found right after X's move belongs to X, since currentMark was set to "X" above.
        // Game over: the result is stored as WIN, turnState 0 blocks both sides, and the session
        // counters update.
        if (hasWinner(new Canvas())) {
            if (currentMark.contains("X")) {
                recordResult(1);
                turnState = 0;
                moveCount = 0;
                gamesPlayed++;
                com_easy_activity3.totalCountView.setText(Integer.toString(gamesPlayed));
                com_easy_activity3.turnTrackView.setText("");
                // Start.fieldSize acts as the sound switch here: 1 stops the line sound, 2 plays
                // it after 500 ms, and any other value does neither.
                int size = Start.fieldSize;
                switch (size) {
                    case 1:
                        lineSound.stop();
                        break;
                    case 2:
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                lineSound.start();
                            }
                        }, 500);
                        break;
                }

                // The dialog waits 1500 ms so the final mark and win line are seen first.
                // setCancelable(false) blocks back and outside taps, so one of its two buttons
                // must end it.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        final Dialog dialog = new Dialog(getContext());
                        dialog.setCancelable(false);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setContentView(R.layout.custom_dialog2);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        // Keeps only the screen-size bucket. The checks further down set 35, 33,
                        // 20 or 15 sp text for xlarge, large, normal and small screens; an
                        // undefined size keeps the layout's own size.
                        int screenSize = com_easy3.this.getResources().getConfiguration().screenLayout &
                                Configuration.SCREENLAYOUT_SIZE_MASK;
                        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                                WindowManager.LayoutParams.WRAP_CONTENT);
                        final TextView text1 = (TextView) dialog.findViewById(R.id.txt_dia1);
                        text1.setText("X's win!");
                        final TextView text0 = (TextView) dialog.findViewById(R.id.txt_dia);
                        text0.setText("Play Again ?");
                        final TextView text2 = (TextView) dialog.findViewById(R.id.btn_yes);
                        text2.setText("Yes");
                        final TextView text3 = (TextView) dialog.findViewById(R.id.btn_no);
                        text3.setText("No");
                        // The typeface is loaded from the app's assets each time a dialog is
                        // built; the cast needs getContext() to be an Activity.
                        final Typeface font = Typeface.createFromAsset(((Activity) getContext()).getAssets(), "fonts/ComicSansMS3.ttf");
                        text1.setTypeface(font, Typeface.BOLD);
                        text0.setTypeface(font);
                        text2.setTypeface(font, Typeface.BOLD);
                        text3.setTypeface(font, Typeface.BOLD);

                        // Yes clears the board and gives the opening move to the computer because
                        // X won this game. recordResult(0) adds the new game to the TOTAL key. The
                        // redraw that resetBoard queues posts the runnable that plays the random
                        // opening O.
                        text2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The click sound plays for any fieldSize except 1.
                                if (Start.fieldSize != 1) clickSound.start();
                                resetBoard(columns);
                                turnState = 1;
                                recordResult(0);
                                com_easy_activity3.turnTrackView.setTextColor(Color.parseColor("#2b65d0"));
                                com_easy_activity3.turnTrackView.setText("O's turn");

                                dialog.cancel();

                            }
                        });
                        // No closes the dialog, opens the Start activity and finishes the current
                        // one.
                        text3.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (Start.fieldSize != 1) clickSound.start();
                                dialog.dismiss();
                                Start.startButton.setTextColor(Color.parseColor("#000000"));
                                Intent intent = new Intent(getContext(), Start.class);
                                ((Activity) getContext()).startActivity(intent);
                                ((Activity) getContext()).finish();
                            }
                        });

                        if (screenSize == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
                            text1.setTextSize(35);
                            text0.setTextSize(35);
                            text2.setTextSize(35);
                            text3.setTextSize(35);
                        }
                        if (screenSize == Configuration.SCREENLAYOUT_SIZE_LARGE) {
                            text1.setTextSize(33);
                            text0.setTextSize(33);
                            text2.setTextSize(33);
                            text3.setTextSize(33);
                        }
                        if (screenSize == Configuration.SCREENLAYOUT_SIZE_NORMAL) {
                            text1.setTextSize(20);
                            text0.setTextSize(20);
                            text2.setTextSize(20);
                            text3.setTextSize(20);
                        }
                        if (screenSize == Configuration.SCREENLAYOUT_SIZE_SMALL) {
                            text1.setTextSize(15);
                            text0.setTextSize(15);
                            text2.setTextSize(15);
                            text3.setTextSize(15);
                        }

                        dialog.show();
                    }
                }, 1500);
                // The win counter rises at once, before the delayed dialog appears.
                xWins++;
                com_easy_activity3.cnt1View.setText(Integer.toString(xWins));
            }
        } else if (isBoardFull()) {
            recordResult(3);
            turnState = 0;
            moveCount = 0;
            drawCount++;
            com_easy_activity3.drawCountView.setText(Integer.toString(drawCount));
            gamesPlayed++;
            com_easy_activity3.totalCountView.setText(Integer.toString(gamesPlayed));
            com_easy_activity3.turnTrackView.setText("");
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    final Dialog dialog = new Dialog(getContext());
                    dialog.setCancelable(false);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.custom_dialog2);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    int screenSize = com_easy3.this.getResources().getConfiguration().screenLayout &
                            Configuration.SCREENLAYOUT_SIZE_MASK;
                    dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                            WindowManager.LayoutParams.WRAP_CONTENT);
                    final TextView text1 = (TextView) dialog.findViewById(R.id.txt_dia1);
                    text1.setText("Match Draw!");
                    final TextView text0 = (TextView) dialog.findViewById(R.id.txt_dia);
                    text0.setText("Play Again ?");
                    final TextView text2 = (TextView) dialog.findViewById(R.id.btn_yes);
                    text2.setText("Yes");
                    final TextView text3 = (TextView) dialog.findViewById(R.id.btn_no);
                    text3.setText("No");
                    final Typeface font = Typeface.createFromAsset(((Activity) getContext()).getAssets(), "fonts/ComicSansMS3.ttf");
                    text1.setTypeface(font, Typeface.BOLD);
                    text0.setTypeface(font);
                    text2.setTypeface(font, Typeface.BOLD);
                    text3.setTypeface(font, Typeface.BOLD);

                    text2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (Start.fieldSize != 1) clickSound.start();
                            // After a draw ended by X's move, the computer opens the next game.
                            resetBoard(columns);
                            turnState = 1;
                            recordResult(0);
                            com_easy_activity3.turnTrackView.setTextColor(Color.parseColor("#2b65d0"));
                            com_easy_activity3.turnTrackView.setText("O's turn");
                            dialog.cancel();
                        }
                    });
                    text3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (Start.fieldSize != 1) clickSound.start();
                            dialog.dismiss();
                            Start.startButton.setTextColor(Color.parseColor("#000000"));
                            Intent intent = new Intent(getContext(), Start.class);
                            ((Activity) getContext()).startActivity(intent);
                            ((Activity) getContext()).finish();
                        }
                    });

                    if (screenSize == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
                        text1.setTextSize(35);
                        text0.setTextSize(35);
                        text2.setTextSize(35);
                        text3.setTextSize(35);
                    }
                    if (screenSize == Configuration.SCREENLAYOUT_SIZE_LARGE) {
                        text1.setTextSize(33);
                        text0.setTextSize(33);
                        text2.setTextSize(33);
                        text3.setTextSize(33);
                    }
                    if (screenSize == Configuration.SCREENLAYOUT_SIZE_NORMAL) {
                        text1.setTextSize(20);
                        text0.setTextSize(20);
                        text2.setTextSize(20);
                        text3.setTextSize(20);
                    }
                    if (screenSize == Configuration.SCREENLAYOUT_SIZE_SMALL) {
                        text1.setTextSize(15);
                        text0.setTextSize(15);
                        text2.setTextSize(15);
                        text3.setTextSize(15);
                    }

                    dialog.show();
                }
            }, 1500);
        }
    }

    /**
     * Draws one stroke over the first complete line of the side that moved last. It checks both
     * diagonals, then rows 0-2, then columns 0-2, and draws nothing if none matches. Row r's line
     * runs at height (2r + 1) * cellHeight / 2: with cellHeight 300, row 1 is drawn at y = 450
     * across the full width; columns use the same formula with cellWidth, and diagonals run corner
     * to corner.
     */
    public void drawWinLine(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        cellWidth = w / columns;
        cellHeight = h / rows;

        // O's line uses the same blue as the "O's turn" label, and X's the same red as "X's turn".
        if (oStarts) {
            currentMark = "O";
            linePaint.setColor(Color.parseColor("#2b65d0"));
        } else {
            currentMark = "X";
            linePaint.setColor(Color.parseColor("#c73a4f"));
        }

        int startX = 0, startY = 0, stopX = 0, stopY = 0;
        if (board[0][0].toString().contains(currentMark) && board[1][1].toString().contains(currentMark) && board[2][2].toString().contains(currentMark)) {
            startX = 0;
            startY = 0;
            stopX = getWidth();
            stopY = getHeight();
        } else if (board[0][2].toString().contains(currentMark) && board[1][1].toString().contains(currentMark) && board[2][0].toString().contains(currentMark)) {
            startX = getWidth();
            startY = 0;
            stopX = 0;
            stopY = getHeight();
        } else if (board[0][0].toString().contains(currentMark) && board[0][1].toString().contains(currentMark) && board[0][2].toString().contains(currentMark)) {
            startX = 0;
            startY = cellHeight / 2;
            stopX = getWidth();
            stopY = cellHeight / 2;
        } else if (board[1][0].toString().contains(currentMark) && board[1][1].toString().contains(currentMark) && board[1][2].toString().contains(currentMark)) {
            startX = 0;
            startY = (cellHeight * 3) / 2;
            stopX = getWidth();
            stopY = (cellHeight * 3) / 2;
        } else if (board[2][0].toString().contains(currentMark) && board[2][1].toString().contains(currentMark) && board[2][2].toString().contains(currentMark)) {
            startX = 0;
            startY = (cellHeight * 5) / 2;
            stopX = getWidth();
            stopY = (cellHeight * 5) / 2;
        } else if (board[0][0].toString().contains(currentMark) && board[1][0].toString().contains(currentMark) && board[2][0].toString().contains(currentMark)) {
            startX = cellWidth / 2;
            startY = 0;
            stopX = cellWidth / 2;
            stopY = getHeight();
        } else if (board[0][1].toString().contains(currentMark) && board[1][1].toString().contains(currentMark) && board[2][1].toString().contains(currentMark)) {
            startX = (cellWidth * 3) / 2;
            startY = 0;
            stopX = (cellWidth * 3) / 2;
            stopY = getHeight();
        } else if (board[0][2].toString().contains(currentMark) && board[1][2].toString().contains(currentMark) && board[2][2].toString().contains(currentMark)) {
            startX = (cellWidth * 5) / 2;
            startY = 0;
            stopX = (cellWidth * 5) / 2;
            stopY = getHeight();
        } else {
            return;
        }
        canvas.drawLine(startX, startY, stopX, stopY, linePaint);
    }

    /**
     * Chooses and places the computer's O. The opening (moveCount 0) is random; after that
     * minimax(1, true) picks the placement with the best scoreBoard value. minimax returns row and
     * col -1 when no cell is free or a line is complete, so this must run only during an
     * unfinished game.
     */
    public void computerMove() {
        if (moveCount == 0) {
            // nextInt(2) yields 0 or 1, so the opening O lands in the top-left 2x2 block.
            // moveCount stays 0 only until the first X is placed, and the computer moves first
            // only on an empty board, so the cell chosen is free.
            moveRow = random.nextInt(2 - 0) + 0;
            moveCol = random.nextInt(2 - 0) + 0;
            cellValue = cellState[moveRow][moveCol];
        } else {

            int[] moves = minimax(1, true);

            moveRow = moves[1];
            moveCol = moves[2];
            cellValue = cellState[moveRow][moveCol];
        }
        // fieldSize 1 stops the O sound and 2 plays it; other values leave it alone.
        int size = Start.fieldSize;
        switch (size) {
            case 1:
                oSound.stop();
                break;
            case 2:
                oSound.start();
                break;
        }
        lastPiece = new OMark(board[moveRow][moveCol].x, board[moveRow][moveCol].y);
        board[moveRow][moveCol] = lastPiece;
        // cellState is marked too, so a later tap on this cell only plays the click.
        cellState[moveRow][moveCol] = 1;
        invalidate();
        if (hasWinner(new Canvas())) {
            // A line found after the computer's move is O's win, stored as LOSE, with the same
            // end-of-game steps as X's win.
            if (currentMark.contains("O")) {
                recordResult(2);
                turnState = 0;
                moveCount = 0;
                gamesPlayed++;
                com_easy_activity3.totalCountView.setText(Integer.toString(gamesPlayed));
                com_easy_activity3.turnTrackView.setText("");
                int size2 = Start.fieldSize;
                switch (size2) {
                    case 1:
                        lineSound.stop();
                        break;
                    case 2:
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                lineSound.start();
                            }
                        }, 500);
                        break;
                }

                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        final Dialog dialog = new Dialog(getContext());
                        dialog.setCancelable(false);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setContentView(R.layout.custom_dialog2);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        int screenSize = com_easy3.this.getResources().getConfiguration().screenLayout &
                                Configuration.SCREENLAYOUT_SIZE_MASK;
                        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                                WindowManager.LayoutParams.WRAP_CONTENT);
                        final TextView text1 = (TextView) dialog.findViewById(R.id.txt_dia1);
                        text1.setText("O's win!");
                        final TextView text0 = (TextView) dialog.findViewById(R.id.txt_dia);
                        text0.setText("Play Again ?");
                        final TextView text2 = (TextView) dialog.findViewById(R.id.btn_yes);
                        text2.setText("Yes");
                        final TextView text3 = (TextView) dialog.findViewById(R.id.btn_no);
                        text3.setText("No");
                        final Typeface font = Typeface.createFromAsset(((Activity) getContext()).getAssets(), "fonts/ComicSansMS3.ttf");
                        text1.setTypeface(font, Typeface.BOLD);
                        text0.setTypeface(font);
                        text2.setTypeface(font, Typeface.BOLD);
                        text3.setTypeface(font, Typeface.BOLD);

                        text2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (Start.fieldSize != 1) clickSound.start();
                                resetBoard(columns);
                                // After O wins, the player opens the next game: turnState 2 and
                                // the label turns to "X's turn" in red.
                                turnState = 2;
                                recordResult(0);
                                com_easy_activity3.turnTrackView.setTextColor(Color.parseColor("#c73a4f"));
                                com_easy_activity3.turnTrackView.setText("X's turn");

                                dialog.cancel();

                            }
                        });
                        text3.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (Start.fieldSize != 1) clickSound.start();
                                dialog.dismiss();
                                Start.startButton.setTextColor(Color.parseColor("#000000"));
                                Intent intent = new Intent(getContext(), Start.class);
                                ((Activity) getContext()).startActivity(intent);
                                ((Activity) getContext()).finish();
                            }
                        });

                        if (screenSize == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
                            text1.setTextSize(35);
                            text0.setTextSize(35);
                            text2.setTextSize(35);
                            text3.setTextSize(35);
                        }
                        if (screenSize == Configuration.SCREENLAYOUT_SIZE_LARGE) {
                            text1.setTextSize(33);
                            text0.setTextSize(33);
                            text2.setTextSize(33);
                            text3.setTextSize(33);
                        }
                        if (screenSize == Configuration.SCREENLAYOUT_SIZE_NORMAL) {
                            text1.setTextSize(20);
                            text0.setTextSize(20);
                            text2.setTextSize(20);
                            text3.setTextSize(20);
                        }
                        if (screenSize == Configuration.SCREENLAYOUT_SIZE_SMALL) {
                            text1.setTextSize(15);
                            text0.setTextSize(15);
                            text2.setTextSize(15);
                            text3.setTextSize(15);
                        }

                        dialog.show();

                    }
                }, 1500);
                oWins++;
                com_easy_activity3.cntView.setText(Integer.toString(oWins));
            }
        } else if (isBoardFull()) {
            // Draw ended by the computer's move, handled as in playerMove.
            recordResult(3);
            turnState = 0;
            moveCount = 0;
            drawCount++;
            com_easy_activity3.drawCountView.setText(Integer.toString(drawCount));
            gamesPlayed++;
            com_easy_activity3.totalCountView.setText(Integer.toString(gamesPlayed));
            com_easy_activity3.turnTrackView.setText("");
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    final Dialog dialog = new Dialog(getContext());
                    dialog.setCancelable(false);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.custom_dialog2);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    int screenSize = com_easy3.this.getResources().getConfiguration().screenLayout &
                            Configuration.SCREENLAYOUT_SIZE_MASK;
                    dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                            WindowManager.LayoutParams.WRAP_CONTENT);
                    final TextView text1 = (TextView) dialog.findViewById(R.id.txt_dia1);
                    text1.setText("Match Draw!");
                    final TextView text0 = (TextView) dialog.findViewById(R.id.txt_dia);
                    text0.setText("Play Again ?");
                    final TextView text2 = (TextView) dialog.findViewById(R.id.btn_yes);
                    text2.setText("Yes");
                    final TextView text3 = (TextView) dialog.findViewById(R.id.btn_no);
                    text3.setText("No");
                    final Typeface font = Typeface.createFromAsset(((Activity) getContext()).getAssets(), "fonts/ComicSansMS3.ttf");
                    text1.setTypeface(font, Typeface.BOLD);
                    text0.setTypeface(font);
                    text2.setTypeface(font, Typeface.BOLD);
                    text3.setTypeface(font, Typeface.BOLD);

                    text2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (Start.fieldSize != 1) clickSound.start();
                            resetBoard(columns);
                            // After a draw ended by O's move, the player opens the next game.
                            turnState = 2;
                            recordResult(0);
                            com_easy_activity3.turnTrackView.setTextColor(Color.parseColor("#c73a4f"));
                            com_easy_activity3.turnTrackView.setText("X's turn");

                            dialog.cancel();

                        }
                    });
                    text3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (Start.fieldSize != 1) clickSound.start();
                            dialog.dismiss();
                            Start.startButton.setTextColor(Color.parseColor("#000000"));
                            Intent intent = new Intent(getContext(), Start.class);
                            ((Activity) getContext()).startActivity(intent);
                            ((Activity) getContext()).finish();
                        }
                    });

                    if (screenSize == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
                        text1.setTextSize(35);
                        text0.setTextSize(35);
                        text2.setTextSize(35);
                        text3.setTextSize(35);
                    }
                    if (screenSize == Configuration.SCREENLAYOUT_SIZE_LARGE) {
                        text1.setTextSize(33);
                        text0.setTextSize(33);
                        text2.setTextSize(33);
                        text3.setTextSize(33);
                    }
                    if (screenSize == Configuration.SCREENLAYOUT_SIZE_NORMAL) {
                        text1.setTextSize(20);
                        text0.setTextSize(20);
                        text2.setTextSize(20);
                        text3.setTextSize(20);
                    }
                    if (screenSize == Configuration.SCREENLAYOUT_SIZE_SMALL) {
                        text1.setTextSize(15);
                        text0.setTextSize(15);
                        text2.setTextSize(15);
                        text3.setTextSize(15);
                    }

                    dialog.show();
                }
            }, 1500);
        }
    }

    public int getPlayerwin() {
        return playerWin;
    }

    /**
     * Creates both paints, sets moveCount to 0 and adds one to the stored TOTAL count, so each
     * view built counts as one game started. The recordResult call needs getContext() to be an
     * Activity.
     */
    public void initialize() {
        gridPaint = new Paint();
        linePaint = new Paint();
        moveCount = 0;
        recordResult(0);
    }

    /**
     * True when no cell is an EmptyCell. A full board that also holds a line returns true as well,
     * so callers check hasWinner first.
     */
    public boolean isBoardFull() {
        for (int i = 0; i < board.length; i++) {
            for (int j = 0; j < board[0].length; j++) {
                if (board[i][j] instanceof EmptyCell) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Replaces board and cellState with fresh boardSize x boardSize arrays of empty cells and
     * queues a redraw; counters and turnState are left to the caller. Once the view is laid out, a
     * 900 x 900 view gives 300 px tiles, so the cell at row 1, column 2 starts at (600, 300).
     */
    public void resetBoard(int boardSize) {
        columns = boardSize;
        rows = boardSize;
        boardWidth = getWidth();
        boardHeight = getHeight();
        board = new Mark[columns][rows];
        cellState = new int[columns][rows];
        tileWidth = boardWidth / columns;
        tileHeight = boardHeight / rows;
        for (int y = 0; y < rows; y++) {
            for (int x = 0; x < columns; x++) {
                board[y][x] = new EmptyCell(x * tileWidth, y * tileHeight);
                cellState[y][x] = 0;
            }
        }
        invalidate();
    }

    /**
     * Adds one to a counter in a private preferences file: 0 is TOTAL, 1 WIN, 2 LOSE and 3 DRAW,
     * and any other outcome writes nothing. A missing key reads as 0, so the first WIN stored is
     * 1. commit writes synchronously on the calling thread.
     */
    public void recordResult(int outcome) {
        SharedPreferences stats = ((Activity) getContext()).getSharedPreferences("TICTACTOEPrefFile11", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = stats.edit();
        String key = "";

        switch (outcome) {
            case 0:
                key = "TOTAL11";
                break;
            case 1:
                key = "WIN11";
                break;
            case 2:
                key = "LOSE11";
                break;
            case 3:
                key = "DRAW11";
                break;
            default:
                return;
        }

        editor.putInt(key, stats.getInt(key, 0) + 1);
        editor.commit();
    }

    /**
     * Each pass draws the marks, then the grid, sets the window's touch flag from turnState,
     * queues the computer's move check, and overlays the win line when a line exists.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        canvas.drawARGB(0, 255, 255, 255);
        for (int y = 0; y < board.length; y++) {
            for (int x = 0; x < board[0].length; x++) {
                // The cell size passed is the view width over board.length; on this square board
                // it equals cellWidth computed below.
                board[y][x].draw(canvas, getResources(), x, y, getWidth() / board.length, getHeight() / board[0].length);
            }
        }
        int w = getWidth();
        int h = getHeight();

        cellWidth = w / columns;
        cellHeight = h / rows;


        // The loops run to columns and rows inclusive, so the outer border is drawn too: four
        // lines each way on a 3x3 board. With integer cell sizes, a width of 1000 puts lines at 0,
        // 333, 666 and 999.
        for (int i = 0; i <= columns; i++) {
            canvas.drawLine(i * cellWidth, 0, i * cellWidth, getHeight(), gridPaint);
        }
        for (int m = 0; m <= rows; m++) {
            canvas.drawLine(0, m * cellHeight, getWidth(), m * cellHeight, gridPaint);
        }

        // Ignore touches while the computer is about to move.
        if (turnState == 1) {
            ((Activity) getContext()).getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        } else {
            ((Activity) getContext()).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }

        // Every draw posts a new runnable, so several may be pending at once. Only the first one
        // that finds turnState == 1 moves for the computer. It sets turnState to 2 in the same
        // run, or leaves the game-over 0, so the later runnables do nothing. Keep that assignment
        // after computerMove and inside this runnable.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (turnState == 1) {
                    // oStarts and currentMark are set before computerMove, so its win check
                    // credits O and drawWinLine draws in O's colour.
                    oStarts = true;
                    currentMark = "O";
                    com_easy_activity3.turnTrackView.setTextColor(Color.parseColor("#c73a4f"));
                    com_easy_activity3.turnTrackView.setText("X's turn");
                    // computerMove calls invalidate, but the redraw runs only after this runnable
                    // returns. By then turnState is 2, or 0 after a win or draw, so that draw
                    // clears the not-touchable flag. A finished game stays 0 until a dialog
                    // button starts the next one, which then takes taps through awaitingTouch.
                    computerMove();
                    awaitingTouch = true;
                    if (turnState != 0) turnState = 2;
                }
            }
        }, 1000);
        // Checked on every draw, so the win line stays on screen until the board is reset.
        if (hasWinner(canvas)) {
            drawWinLine(canvas);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Integer cell size times the touch position. For example, width 900 and 3 columns give
        // 300 px per cell, so x = 650 maps to column 2. A touch in the leftover strip at the right
        // or bottom edge maps past the grid and is ignored.
        touchCol = (int) (event.getX() / (getWidth() / columns));
        touchRow = (int) (event.getY() / (getHeight() / rows));
        if (touchCol < 0 || touchCol >= columns || touchRow < 0 || touchRow >= rows)
            return super.onTouchEvent(event);

        // 0 means the cell is free and 1 means either mark is there. A free cell is taken only
        // on the player's turn while awaitingTouch is set. A touch on a taken cell just plays the
        // click sound.
        cellValue = cellState[touchRow][touchCol];
        if (cellValue == 0) {
            if (!awaitingTouch || turnState != 2) {
                return super.onTouchEvent(event);
            }
            // fieldSize 1 stops the X sound and 2 plays it.
            int size = Start.fieldSize;
            switch (size) {
                case 1:
                    xSound.stop();
                    break;
                case 2:
                    xSound.start();
                    break;
            }
            // playerMove takes column then row. Marking cellState and clearing awaitingTouch after
            // it means a quick second tap, even on another free cell, is refused until the
            // computer has moved.
            playerMove(touchCol, touchRow);
            cellState[touchRow][touchCol] = 1;
            awaitingTouch = false;
        } else {
            // A tap on a taken cell only plays or stops the click sound, by the same fieldSize
            // switch.
            int size = Start.fieldSize;
            switch (size) {
                case 1:
                    clickSound.stop();
                    break;
                case 2:
                    clickSound.start();
                    break;
            }
        }
        // Each path ends in View's default touch handling, whether or not a move was made.
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Pending runnables may still start a sound, so drop them before the players go away.
        handler.removeCallbacksAndMessages(null);
        xSound.release();
        lineSound.release();
        oSound.release();
        clickSound.release();
    }

}
