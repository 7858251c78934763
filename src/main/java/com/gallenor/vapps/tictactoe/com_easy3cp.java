/*
 * Runs a 3 by 3 tic-tac-toe game in a custom View, where the computer places X and a touching
 * player places O. A tap goes from onTouchEvent to playerMove, which places O, sets turnState to 1
 * and redraws. Every onDraw posts a delayed runnable; if it finds turnState still 1, it calls
 * computerMove, which picks a cell at random on the opening move and otherwise runs a one-ply
 * minimax over the scoreLine heuristic. After each move, hasWinningLine and isBoardFull decide
 * whether the game ends: counters and activity labels update, recordResult counts the result in
 * SharedPreferences, and a delayed dialog offers a new game or a return to Start. The fields
 * board, state, turnState, aiPending and currentMark carry the turn between these methods.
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
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * While turnState is 1, touch input is blocked through the window's FLAG_NOT_TOUCHABLE, so only
 * the computer acts then. At turnState 0 input is open, but onTouchEvent ignores taps until a
 * dialog button starts the next game.
 */
public class com_easy3cp extends View {

    /**
     * Cells are indexed [row][col]. The Mark subclass in a cell (EmptyCell, XCell or OMark) is the
     * game state read by hasWinningLine, emptyCells and isBoardFull. Its x and y give the pixel
     * origin reused when the cell is replaced.
     */
    public Mark[][] board = null;
    /**
     * Parallel occupancy grid: 0 for free and 1 for taken by either side. onTouchEvent checks it
     * to reject taps on filled cells; minimax tries moves on board only and never updates it.
     */
    public int[][] state = null;
    Paint linePaint, gridPaint;

    /**
     * touchRow and touchCol hold the cell of the latest touch; viewWidth and viewHeight hold the
     * size read when the board was last built.
     */
    int touchRow, touchCol, viewWidth, viewHeight;
    /**
     * scoreBoard and drawWinLine index cells 0 to 2 directly, so the game relies on both sizes
     * staying 3.
     */
    int boardCols = 3, boardRows = 3;
    /**
     * Pixel size of one cell at board build time, used only to place new EmptyCells.
     */
    int tileWidth, tileHeight;
    /**
     * Holds the state value of the cell a move is about to use.
     */
    int cellValue;
    int turnState = 1; // 1 for X, 2 for O, 0 for game over
    /**
     * Run length hasWinningLine needs, read through getPlayerwin. A run of 3 equal marks means its
     * counter reaches 2.
     */
    int winLength = 3;
    /**
     * True after the player's move and false after the computer's, so drawWinLine checks and
     * colours the line of whoever moved last.
     */
    boolean playerIsO = true;
    /**
     * Win tallies for O and X, shown in the activity's count labels; they last only as long as
     * this view.
     */
    int oWins = 0, xWins = 0;
    /**
     * Set true once the computer has moved and cleared when the player moves, so onTouchEvent
     * takes one tap per human turn.
     */
    boolean aiPending = false;
    int totalGames = 0, draws = 0;
    /**
     * Created on the thread that builds the view, so posted runnables run there too: the computer
     * move after 1000 ms and end-of-game dialogs after 1500 ms.
     */
    final Handler handler = new Handler();
    /**
     * Mark of the side now moving, "X" or "O". The win branches in computerMove and playerMove act
     * only when it matches the mover.
     */
    String currentMark = null;
    /**
     * Field initializers run after the View super constructor, so getContext() is already set
     * here. All four players are released in onDetachedFromWindow.
     */
    final MediaPlayer xSound = MediaPlayer.create(getContext(), R.raw.xs);
    final MediaPlayer lineSound = MediaPlayer.create(getContext(), R.raw.line);
    /**
     * Most recently created Mark. playerMove writes it into the board, and minimax overwrites it
     * while trying cells.
     */
    Mark lastCell = null;
    /**
     * Count of player moves in the current game. While it is 0, computerMove picks its cell at
     * random instead of searching.
     */
    int moveCount, moveRow, moveCol;
    Random random = new Random();
    final MediaPlayer oSound = MediaPlayer.create(getContext(), R.raw.os);
    final MediaPlayer clickSound = MediaPlayer.create(getContext(), R.raw.click);
    /**
     * Cell size from the current view size, recomputed in every onDraw and drawWinLine call.
     */
    int gridCellWidth, gridCellHeight;

    /**
     * The (Context, AttributeSet) signature lets a layout inflate this view. initialize must run
     * first: it creates gridPaint, which the lines below configure, and counts a game through
     * recordResult, which needs an Activity context.
     */
    public com_easy3cp(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
        linePaint = new Paint();
        // Win line: a 15 px stroke with round ends; drawWinLine sets its colour per winner.
        linePaint.setStrokeWidth(15);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        // Grid lines are opaque black; onDraw sets their width.
        gridPaint.setARGB(255, 0, 0, 0);
        gridPaint.setAntiAlias(true);
        gridPaint.clearShadowLayer();
        viewWidth = getWidth();
        viewHeight = getHeight();
        // Each cell starts as an EmptyCell at its pixel origin: column times tile width, row times
        // tile height.
        board = new Mark[boardCols][boardRows];
        state = new int[boardCols][boardRows];
        tileWidth = viewWidth / boardCols;
        tileHeight = viewHeight / boardRows;
        for (int r = 0; r < boardRows; r++) {
            for (int c = 0; c < boardCols; c++) {
                board[r][c] = new EmptyCell(tileWidth * c, tileHeight * r);
            }
        }
    }

    /**
     * Scores one line of three cells, positive for X and negative for O. One mark gives ±1, two of
     * one side ±10 and three ±100, while a line holding both marks returns 0 early. Cells are
     * classified by whether their toString contains X or O. Example: X, empty, X goes 1, stays 1,
     * then is multiplied by 10 for 10; X, O returns 0 at the second cell.
     */
    private int scoreLine(int r1, int c1, int r2, int c2, int r3, int c3) {
        int heuristic = 0;
        if (this.board[r1][c1].toString().contains("X"))
            heuristic = 1;
        else if (this.board[r1][c1].toString().contains("O"))
            heuristic = -1;

        // Second cell: continues a run of the same mark, cancels the line if the first cell holds
        // the other mark, or starts a run of one.
        if (this.board[r2][c2].toString().contains("X")) {
            if (heuristic == 1) // cell1 is X
                heuristic = 10;
            else if (heuristic == -1) // cell1 is O
                return 0;
            else // cell1 is empty
                heuristic = 1;

        } else if (this.board[r2][c2].toString().contains("O")) {
            if (heuristic == -1) // cell1 is O
                heuristic = -10;
            else if (heuristic == 1) // cell1 is X
                return 0;
            else // cell1 is empty
                heuristic = -1;
        }

        // Whenever a mark came before, heuristic is ±1 or ±10 here, so multiplying by 10 turns a
        // run of one into 10 and a run of two into 100.
        if (this.board[r3][c3].toString().contains("X")) {
            if (heuristic > 0) // cell1 and/or cell2 is X
                heuristic *= 10;
            else if (heuristic < 0) // cell1 and/or cell2 is O
                return 0;
            else // cell1 and cell2 are empty
                heuristic = 1;
        } else if (this.board[r3][c3].toString().contains("O")) {
            if (heuristic < 0) // cell1 and/or cell2 is O
                heuristic *= 10;
            else if (heuristic > 0) // cell1 and/or cell2 is X
                return 0;
            else // cell1 and cell2 are empty
                heuristic = -1;
        }
        return heuristic;
    }

    /**
     * Sums scoreLine over the three rows, three columns and two diagonals, so a higher total
     * favours X. Example: X alone at the centre gives 4 (its row, column and both diagonals),
     * while X alone in the top-left corner gives 3.
     */
    private int scoreBoard() {
        int score = 0;

        // Rows
        score += scoreLine(0, 0, 0, 1, 0, 2);
        score += scoreLine(1, 0, 1, 1, 1, 2);
        score += scoreLine(2, 0, 2, 1, 2, 2);

        // Cols
        score += scoreLine(0, 0, 1, 0, 2, 0);
        score += scoreLine(0, 1, 1, 1, 2, 1);
        score += scoreLine(0, 2, 1, 2, 2, 2);

        // Diagonal
        score += scoreLine(0, 0, 1, 1, 2, 2);
        score += scoreLine(0, 2, 1, 1, 2, 0);

        return score;
    }

    /**
     * Lists {row, col} of every EmptyCell in row-major order. Once any winning line exists it
     * returns an empty list instead, so minimax treats a won position as terminal and scores it
     * without trying more cells.
     */
    private List<int[]> emptyCells() {
        List<int[]> emptyCells = new ArrayList<int[]>();

        if (hasWinningLine()) {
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
     * Reports whether any row, column or diagonal holds winLength equal marks in a row, for either
     * side. Each scan keeps the first cell of the current run in player and counts in diag the
     * following cells equal to it under Mark.equals; an EmptyCell never extends a run. Example,
     * row X X X: the first cell starts the run with diag 0, the next two raise it to 1 and 2, and
     * 2 reaches getPlayerwin() - 1, so it returns true.
     */
    public boolean hasWinningLine() {
        int diag = 0;
        Mark player = null;

        // Check rows
        for (int i = 0; i < board.length; i++) {
            // Each line starts a new run; with player null, the first cell always starts it.
            diag = 0;
            player = null;
            for (int j = 0; j < board[0].length; j++) {
                if (board[i][j].equals(player) && !(board[i][j] instanceof EmptyCell)) {
                    diag++;
                } else {
                    diag = 0;
                    player = board[i][j];
                }
                if (diag >= getPlayerwin() - 1) {
                    return true;
                }
            }
        }

        // Check columns
        for (int i = 0; i < board[0].length; i++) {
            diag = 0;
            player = null;
            for (int j = 0; j < board.length; j++) {
                if (board[j][i].equals(player) && !(board[j][i] instanceof EmptyCell)) {
                    diag++;
                } else {
                    diag = 0;
                    player = board[j][i];
                }
                if (diag >= getPlayerwin() - 1) {
                    return true;
                }
            }
        }

        // Check diagonals from top-left to bottom-right
        for (int startCol = board[0].length - 1; startCol >= 0; startCol--) {
            int col = startCol;
            diag = 0;
            player = null;
            // On a square board col reaches the width no later than row, which keeps row in range.
            for (int row = 0; col < board[0].length; row++, col++) {
                if (board[row][col].equals(player) && !(board[row][col] instanceof EmptyCell)) {
                    diag++;
                } else {
                    diag = 0;
                    player = board[row][col];
                }
                if (diag >= getPlayerwin() - 1) {
                    return true;
                }
            }
        }

        // Check diagonals from top-right to bottom-left
        for (int startCol = 0; startCol < board[0].length; startCol++) {
            diag = 0;
            player = null;
            // The walk ends when col drops below 0; row never exceeds startCol, so it stays in
            // range.
            for (int row = 0, col = startCol; col >= 0; row++, col--) {
                if (board[row][col].equals(player) && !(board[row][col] instanceof EmptyCell)) {
                    diag++;
                } else {
                    diag = 0;
                    player = board[row][col];
                }
                if (diag >= getPlayerwin() - 1) {
                    return true;
                }
            }
        }
        return false;
    }
    /**
     * Places the computer's X, updates state and the display, then ends the game if that move won
     * or filled the board. It is called from the runnable that onDraw posts, after that runnable
     * sets currentMark to X, which the win branch below checks.
     */
    public void computerMove() {
        if (moveCount == 0) {
            // nextInt(2) yields 0 or 1, so the opening X lands on one of (0,0), (0,1), (1,0) or
            // (1,1).
            moveRow = random.nextInt(3 - 1) + 0;
            moveCol = random.nextInt(3 - 1) + 0;
            cellValue = state[moveRow][moveCol];
        } else {
            // Depth 1 search: every empty cell is tried with X and scored by scoreBoard; the
            // result is {score, row, col}. Example: with only an O in the top-left corner, X in
            // the centre scores 1, X in the bottom-right corner 0 and X at (0,1) -1, so the centre
            // is chosen. Ties keep the first cell in row-major order.
            int[] emptyCellCoordinates = minimax(1, true);
            moveRow = emptyCellCoordinates[1];
            moveCol = emptyCellCoordinates[2];
            cellValue = state[moveRow][moveCol];
        }

        // Start.fieldSize works as the sound setting here and below: 1 stops the clip, 2 plays it,
        // other values do neither.
        if (Start.fieldSize == 1) {
            xSound.stop();
        } else if (Start.fieldSize == 2) {
            xSound.start();
        }
        // The new XCell reuses the pixel origin of the cell it replaces.
        lastCell = new XCell(board[moveRow][moveCol].x, board[moveRow][moveCol].y);
        board[moveRow][moveCol] = lastCell;
        // Marking the cell taken makes onTouchEvent reject taps on it.
        state[moveRow][moveCol] = 1;
        // invalidate only schedules a redraw, so onDraw sees whatever turnState this method
        // leaves.
        invalidate();

        // The check runs after the board update, so the X just placed counts.
        if (hasWinningLine()) {
            if (currentMark.contains("X")) {
                // Records a loss for the player in LOSE12. turnState 0 is kept by the runnable in
                // onDraw, so the computer makes no further move.
                recordResult(2);
                turnState = 0;
                totalGames++;
                com_easy3cp_activity.totalScore.setText(Integer.toString(totalGames));
                com_easy3cp_activity.trackTurn.setText("");

                // The line sound plays right away; the dialog waits.
                if (Start.fieldSize == 1) {
                    lineSound.stop();
                } else if (Start.fieldSize == 2) {
                    lineSound.start();
                }
                // The 1500 ms delay lets the win line drawn by onDraw and the sound come before
                // the dialog.
                handler.postDelayed(new Runnable() {
                    public void run() {

                        // custom dialog
                        final Dialog dialog = new Dialog(getContext());
                        // Not cancelable, so play continues only through one of the two buttons.
                        dialog.setCancelable(false);
                        // Android requires window features to be requested before setContentView
                        // adds content.
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setContentView(R.layout.custom_dialog2);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        // Masks out the screen size class (small, normal, large or xlarge), which
                        // picks the text size further down.
                        int screenSize = getResources().getConfiguration().screenLayout &
                                Configuration.SCREENLAYOUT_SIZE_MASK;
                        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT);

                        TextView yesButton = (TextView) dialog.findViewById(R.id.btn_yes);
                        TextView noButton = (TextView) dialog.findViewById(R.id.btn_no);
                        TextView dialogTitle = (TextView) dialog.findViewById(R.id.txt_dia1);
                        dialogTitle.setText("X's win!");
                        TextView dialogMessage = (TextView) dialog.findViewById(R.id.txt_dia);
                        dialogMessage.setText("Play Again ?");
                        yesButton.setText("Yes");
                        noButton.setText("No");

                        // The font is loaded from the app's assets for each dialog; the cast
                        // requires the view's context to be an Activity.
                        Typeface tf = Typeface.createFromAsset(((Activity) getContext()).getAssets(), "fonts/ComicSansMS3.ttf");
                        dialogTitle.setTypeface(tf, Typeface.BOLD);
                        dialogMessage.setTypeface(tf);
                        yesButton.setTypeface(tf, Typeface.BOLD);
                        noButton.setTypeface(tf, Typeface.BOLD);

                        // click YES button
                        yesButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (Start.fieldSize != 1) clickSound.start();
                                // Restarts with an empty board. turnState 2 gives the player the
                                // opening move, and aiPending is still true from the computer's
                                // winning move, so the first tap is accepted.
                                resetBoard(boardCols);
                                turnState = 2;
                                // Counts the new game in TOTAL12.
                                recordResult(0);
                                com_easy3cp_activity.trackTurn.setTextColor(Color.parseColor("#2b65d0"));
                                com_easy3cp_activity.trackTurn.setText("O's turn");
                                dialog.cancel();
                            }
                        });

                        // click NO button
                        noButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (Start.fieldSize != 1) clickSound.start();
                                dialog.dismiss();
                                // Resets the Start screen's button colour, opens Start and
                                // finishes the hosting activity.
                                Start.startButton.setTextColor(Color.parseColor("#000000"));
                                Intent intent = new Intent(getContext(), Start.class);
                                ((Activity) getContext()).startActivity(intent);
                                ((Activity) getContext()).finish();
                            }
                        });

                        // Text size follows the screen size class; an undefined class keeps the
                        // layout's sizes.
                        if (screenSize == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
                            dialogTitle.setTextSize(35);
                            dialogMessage.setTextSize(35);
                            yesButton.setTextSize(35);
                            noButton.setTextSize(35);
                        }
                        if (screenSize == Configuration.SCREENLAYOUT_SIZE_LARGE) {
                            dialogTitle.setTextSize(33);
                            dialogMessage.setTextSize(33);
                            yesButton.setTextSize(33);
                            noButton.setTextSize(33);
                        }
                        if (screenSize == Configuration.SCREENLAYOUT_SIZE_NORMAL) {
                            dialogTitle.setTextSize(20);
                            dialogMessage.setTextSize(20);
                            yesButton.setTextSize(20);
                            noButton.setTextSize(20);
                        }
                        if (screenSize == Configuration.SCREENLAYOUT_SIZE_SMALL) {
                            dialogTitle.setTextSize(15);
                            dialogMessage.setTextSize(15);
                            yesButton.setTextSize(15);
                            noButton.setTextSize(15);
                        }
                        dialog.show();
                    }
                }, 1500);

                // The tally updates right away, while the dialog is still pending.
                xWins++;
                com_easy3cp_activity.countLabel.setText(Integer.toString(xWins));
            }
        } else if (isBoardFull()) {
            // Board full with no line: counted in DRAW12, and turnState 0 stops play.
            recordResult(3);
            turnState = 0;
            moveCount = 0;
            draws++;
            com_easy3cp_activity.drawScore.setText(Integer.toString(draws));
            totalGames++;
            com_easy3cp_activity.totalScore.setText(Integer.toString(totalGames));
            com_easy3cp_activity.trackTurn.setText("");
            // Same dialog as after a win, titled as a draw.
            handler.postDelayed(new Runnable() {
                public void run() {

                    // custom dialog
                    final Dialog dialog = new Dialog(getContext());
                    dialog.setCancelable(false);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.custom_dialog2);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    int screenSize = getResources().getConfiguration().screenLayout &
                            Configuration.SCREENLAYOUT_SIZE_MASK;
                    dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);

                    TextView yesButton = (TextView) dialog.findViewById(R.id.btn_yes);
                    TextView noButton = (TextView) dialog.findViewById(R.id.btn_no);
                    TextView dialogTitle = (TextView) dialog.findViewById(R.id.txt_dia1);
                    dialogTitle.setText("Match Draw!");
                    TextView dialogMessage = (TextView) dialog.findViewById(R.id.txt_dia);
                    dialogMessage.setText("Play Again ?");
                    yesButton.setText("Yes");
                    noButton.setText("No");

                    Typeface tf = Typeface.createFromAsset(((Activity) getContext()).getAssets(), "fonts/ComicSansMS3.ttf");
                    dialogTitle.setTypeface(tf, Typeface.BOLD);
                    dialogMessage.setTypeface(tf);
                    yesButton.setTypeface(tf, Typeface.BOLD);
                    noButton.setTypeface(tf, Typeface.BOLD);

                    // click YES button
                    yesButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (Start.fieldSize != 1) clickSound.start();
                            resetBoard(boardCols);
                            // After a draw completed by the computer's move, the player opens the
                            // next game.
                            turnState = 2;
                            recordResult(0);
                            com_easy3cp_activity.trackTurn.setTextColor(Color.parseColor("#2b65d0"));
                            com_easy3cp_activity.trackTurn.setText("O's turn");
                            dialog.cancel();
                        }
                    });

                    // click NO button
                    noButton.setOnClickListener(new View.OnClickListener() {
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
                        dialogTitle.setTextSize(35);
                        dialogMessage.setTextSize(35);
                        yesButton.setTextSize(35);
                        noButton.setTextSize(35);
                    }
                    if (screenSize == Configuration.SCREENLAYOUT_SIZE_LARGE) {
                        dialogTitle.setTextSize(33);
                        dialogMessage.setTextSize(33);
                        yesButton.setTextSize(33);
                        noButton.setTextSize(33);
                    }
                    if (screenSize == Configuration.SCREENLAYOUT_SIZE_NORMAL) {
                        dialogTitle.setTextSize(20);
                        dialogMessage.setTextSize(20);
                        yesButton.setTextSize(20);
                        noButton.setTextSize(20);
                    }
                    if (screenSize == Configuration.SCREENLAYOUT_SIZE_SMALL) {
                        dialogTitle.setTextSize(15);
                        dialogMessage.setTextSize(15);
                        yesButton.setTextSize(15);
                        noButton.setTextSize(15);
                    }
                    dialog.show();
                }
            }, 1500);
        }
    }

    /**
     * Draws the winning line for the side named by playerIsO: blue for O, red for X. It tests the
     * two diagonals, then the rows, then the columns, and strokes through the cell centres of the
     * first full line. If none of the eight lines holds that mark, nothing is drawn. It also sets
     * currentMark to that side's mark.
     */
    public void drawWinLine(Canvas canvas) {

        float sx = 0, sy = 0, ex = 0, ey = 0;
        gridCellWidth = (getWidth() / boardCols);
        gridCellHeight = (getHeight() / boardRows);

        if (playerIsO) {
            currentMark = "O";
            linePaint.setColor(Color.parseColor("#2b65d0"));
        } else {
            currentMark = "X";
            linePaint.setColor(Color.parseColor("#c73a4f"));
        }
        // Check diagonals of the board
        if (board[0][0].toString().contains(currentMark) &&
                board[1][1].toString().contains(currentMark) &&
                board[2][2].toString().contains(currentMark)) {
            sx = 0;
            sy = 0;
            ex = getWidth();
            ey = getHeight();
        } else if (board[0][2].toString().contains(currentMark) &&
                board[1][1].toString().contains(currentMark) &&
                board[2][0].toString().contains(currentMark)) {
            // The anti-diagonal is drawn here, top right to bottom left, and the method returns
            // without reaching the shared drawLine below.
            canvas.drawLine(getWidth(), 0, 0, getHeight(), linePaint);
            return;
        }
        // Check rows
        else if (board[0][0].toString().contains(currentMark) &&
                board[0][1].toString().contains(currentMark) &&
                board[0][2].toString().contains(currentMark)) {
            sx = 0;
            // Row lines run through cell centres. In a 300 px tall view cells are 100 px, so rows
            // 0, 1 and 2 sit at y 50, 150 and 250; integer division rounds odd sizes down.
            sy = gridCellHeight / 2;
            ex = getWidth();
            ey = gridCellHeight / 2;
        } else if (board[1][0].toString().contains(currentMark) &&
                board[1][1].toString().contains(currentMark) &&
                board[1][2].toString().contains(currentMark)) {
            sx = 0;
            sy = gridCellHeight * 3 / 2;
            ex = getWidth();
            ey = gridCellHeight * 3 / 2;
        } else if (board[2][0].toString().contains(currentMark) &&
                board[2][1].toString().contains(currentMark) &&
                board[2][2].toString().contains(currentMark)) {
            sx = 0;
            sy = gridCellHeight * 5 / 2;
            ex = getWidth();
            ey = gridCellHeight * 5 / 2;
        }
        // Check columns
        else if (board[0][0].toString().contains(currentMark) &&
                board[1][0].toString().contains(currentMark) &&
                board[2][0].toString().contains(currentMark)) {
            // Columns use the same centre formula along x.
            sx = gridCellWidth / 2;
            sy = 0;
            ex = gridCellWidth / 2;
            ey = getHeight();
        } else if (board[0][1].toString().contains(currentMark) &&
                board[1][1].toString().contains(currentMark) &&
                board[2][1].toString().contains(currentMark)) {
            sx = gridCellWidth * 3 / 2;
            sy = 0;
            ex = gridCellWidth * 3 / 2;
            ey = getHeight();
        } else if (board[0][2].toString().contains(currentMark) &&
                board[1][2].toString().contains(currentMark) &&
                board[2][2].toString().contains(currentMark)) {
            sx = gridCellWidth * 5 / 2;
            sy = 0;
            ex = gridCellWidth * 5 / 2;
            ey = getHeight();
        } else {
            // No full line for this side, so nothing is drawn.
            return;
        }
        canvas.drawLine(sx, sy, ex, ey, linePaint);
    }

    /**
     * Places the player's O at column x, row y, hands the turn to the computer, then ends the game
     * on a win or a full board. The board write below sits outside the turnState check, so callers
     * must call this only on the player's turn; onTouchEvent calls it only when turnState is 2.
     */
    public void playerMove(int x, int y) {
        if (turnState == 2) {
            playerIsO = true;
            currentMark = "O";
            com_easy3cp_activity.trackTurn.setTextColor(Color.parseColor("#c73a4f"));
            com_easy3cp_activity.trackTurn.setText("X's turn");
            // The new OMark takes the replaced cell's pixel origin.
            lastCell = new OMark(board[y][x].x, board[y][x].y);
            // turnState 1 makes the next onDraw block touches and post the runnable that plays X.
            turnState = 1;
            // With moveCount above 0, computerMove searches instead of picking at random.
            moveCount++;
        }
        board[y][x] = lastCell;
        invalidate();

        // invalidate has only scheduled the redraw, so a win found here sets turnState 0 before
        // onDraw runs.
        if (hasWinningLine()) {
            if (currentMark.contains("O")) {
                // Records a win in WIN12. turnState 0 stops the computer's pending runnable from
                // moving, and moveCount 0 gives the computer a random opening in the next game.
                recordResult(1);
                turnState = 0;
                moveCount = 0;
                totalGames++;
                com_easy3cp_activity.totalScore.setText(Integer.toString(totalGames));
                com_easy3cp_activity.trackTurn.setText("");

                if (Start.fieldSize == 1) {
                    lineSound.stop();
                } else if (Start.fieldSize == 2) {
                    lineSound.start();
                }
                // Same dialog flow as after X's win, titled for O.
                handler.postDelayed(new Runnable() {
                    public void run() {

                        // custom dialog
                        final Dialog dialog = new Dialog(getContext());
                        dialog.setCancelable(false);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setContentView(R.layout.custom_dialog2);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        int screenSize = getResources().getConfiguration().screenLayout &
                                Configuration.SCREENLAYOUT_SIZE_MASK;
                        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT);

                        TextView yesButton = (TextView) dialog.findViewById(R.id.btn_yes);
                        TextView noButton = (TextView) dialog.findViewById(R.id.btn_no);
                        TextView dialogTitle = (TextView) dialog.findViewById(R.id.txt_dia1);
                        dialogTitle.setText("O's win!");
                        TextView dialogMessage = (TextView) dialog.findViewById(R.id.txt_dia);
                        dialogMessage.setText("Play Again ?");
                        yesButton.setText("Yes");
                        noButton.setText("No");

                        Typeface tf = Typeface.createFromAsset(((Activity) getContext()).getAssets(), "fonts/ComicSansMS3.ttf");
                        dialogTitle.setTypeface(tf, Typeface.BOLD);
                        dialogMessage.setTypeface(tf);
                        yesButton.setTypeface(tf, Typeface.BOLD);
                        noButton.setTypeface(tf, Typeface.BOLD);

                        // click YES button
                        yesButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (Start.fieldSize != 1) clickSound.start();
                                // After the player's win, turnState 1 lets the computer open the
                                // next game; that computer move sets aiPending for the player's
                                // reply.
                                resetBoard(boardCols);
                                turnState = 1;
                                recordResult(0);
                                com_easy3cp_activity.trackTurn.setTextColor(Color.parseColor("#c73a4f"));
                                com_easy3cp_activity.trackTurn.setText("X's turn");
                                dialog.cancel();
                            }
                        });

                        // click NO button
                        noButton.setOnClickListener(new View.OnClickListener() {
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
                            dialogTitle.setTextSize(35);
                            dialogMessage.setTextSize(35);
                            yesButton.setTextSize(35);
                            noButton.setTextSize(35);
                        }
                        if (screenSize == Configuration.SCREENLAYOUT_SIZE_LARGE) {
                            dialogTitle.setTextSize(33);
                            dialogMessage.setTextSize(33);
                            yesButton.setTextSize(33);
                            noButton.setTextSize(33);
                        }
                        if (screenSize == Configuration.SCREENLAYOUT_SIZE_NORMAL) {
                            dialogTitle.setTextSize(20);
                            dialogMessage.setTextSize(20);
                            yesButton.setTextSize(20);
                            noButton.setTextSize(20);
                        }
                        if (screenSize == Configuration.SCREENLAYOUT_SIZE_SMALL) {
                            dialogTitle.setTextSize(15);
                            dialogMessage.setTextSize(15);
                            yesButton.setTextSize(15);
                            noButton.setTextSize(15);
                        }
                        dialog.show();
                    }
                }, 1500);

                // The O tally updates right away, while the dialog is still pending.
                oWins++;
                com_easy3cp_activity.countLabel1.setText(Integer.toString(oWins));
            }
        } else if (isBoardFull()) {
            // Full board after the player's move: counted as a draw, with moveCount reset so the
            // computer's opening in the next game is random.
            recordResult(3);
            turnState = 0;
            moveCount = 0;
            draws++;
            com_easy3cp_activity.drawScore.setText(Integer.toString(draws));
            totalGames++;
            com_easy3cp_activity.totalScore.setText(Integer.toString(totalGames));
            com_easy3cp_activity.trackTurn.setText("");
            handler.postDelayed(new Runnable() {
                public void run() {

                    // custom dialog
                    final Dialog dialog = new Dialog(getContext());
                    dialog.setCancelable(false);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.custom_dialog2);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    int screenSize = getResources().getConfiguration().screenLayout &
                            Configuration.SCREENLAYOUT_SIZE_MASK;
                    dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);

                    TextView yesButton = (TextView) dialog.findViewById(R.id.btn_yes);
                    TextView noButton = (TextView) dialog.findViewById(R.id.btn_no);
                    TextView dialogTitle = (TextView) dialog.findViewById(R.id.txt_dia1);
                    dialogTitle.setText("Match Draw!");
                    TextView dialogMessage = (TextView) dialog.findViewById(R.id.txt_dia);
                    dialogMessage.setText("Play Again ?");
                    yesButton.setText("Yes");
                    noButton.setText("No");

                    Typeface tf = Typeface.createFromAsset(((Activity) getContext()).getAssets(), "fonts/ComicSansMS3.ttf");
                    dialogTitle.setTypeface(tf, Typeface.BOLD);
                    dialogMessage.setTypeface(tf);
                    yesButton.setTypeface(tf, Typeface.BOLD);
                    noButton.setTypeface(tf, Typeface.BOLD);

                    // click YES button
                    yesButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (Start.fieldSize != 1) clickSound.start();
                            resetBoard(boardCols);
                            // After a draw completed by the player's move, the computer opens the
                            // next game.
                            turnState = 1;
                            recordResult(0);
                            com_easy3cp_activity.trackTurn.setTextColor(Color.parseColor("#c73a4f"));
                            com_easy3cp_activity.trackTurn.setText("X's turn");
                            dialog.cancel();
                        }
                    });

                    // click NO button
                    noButton.setOnClickListener(new View.OnClickListener() {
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
                        dialogTitle.setTextSize(35);
                        dialogMessage.setTextSize(35);
                        yesButton.setTextSize(35);
                        noButton.setTextSize(35);
                    }
                    if (screenSize == Configuration.SCREENLAYOUT_SIZE_LARGE) {
                        dialogTitle.setTextSize(33);
                        dialogMessage.setTextSize(33);
                        yesButton.setTextSize(33);
                        noButton.setTextSize(33);
                    }
                    if (screenSize == Configuration.SCREENLAYOUT_SIZE_NORMAL) {
                        dialogTitle.setTextSize(20);
                        dialogMessage.setTextSize(20);
                        yesButton.setTextSize(20);
                        noButton.setTextSize(20);
                    }
                    if (screenSize == Configuration.SCREENLAYOUT_SIZE_SMALL) {
                        dialogTitle.setTextSize(15);
                        dialogMessage.setTextSize(15);
                        yesButton.setTextSize(15);
                        noButton.setTextSize(15);
                    }
                    dialog.show();
                }
            }, 1500);
        }
    }

    /**
     * Run length hasWinningLine compares against.
     */
    public int getPlayerwin() {
        return winLength;
    }

    /**
     * Creates both paints, clears moveCount and counts one game in TOTAL12. The constructor calls
     * it before configuring gridPaint.
     */
    public void initialize() {
        gridPaint = new Paint();
        linePaint = new Paint();
        moveCount = 0;
        recordResult(0);
    }

    /**
     * True when no EmptyCell remains. Both move methods test it only after hasWinningLine, so a
     * winning move that fills the board counts as a win.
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
     * Searches depth plies, X maximizing and O minimizing, and returns {score, row, col}. A
     * terminal position (emptyCells returns nothing once a line is won) or depth 0 returns
     * scoreBoard with row and col -1. Each tried cell is put back as a new EmptyCell at the same
     * pixel origin, so board returns to its earlier content, while lastCell is left holding that
     * EmptyCell. state is never touched.
     */
    public int[] minimax(int depth, boolean max) {
        int row = -1, col = -1;
        // scoreBoard stays within ±800, so the first cell tried always beats this start value, and
        // row and col are set whenever a cell is tried.
        int bestScore = max ? Integer.MIN_VALUE : Integer.MAX_VALUE;
        List<int[]> emptyPosition = emptyCells();

        if (emptyPosition.isEmpty() || depth == 0) {
            bestScore = scoreBoard();
        } else {
            for (int[] position : emptyPosition) {
                // Loop through all empty cells
                Mark mark = null;
                if (!max) {
                    // If Minimizing player, set Os
                    lastCell = new OMark(board[position[0]][position[1]].x, board[position[0]][position[1]].y);
                    mark = lastCell;
                    board[position[0]][position[1]] = mark;
                    // invalidate only schedules redraws; they run after the search returns and the
                    // board has been restored.
                    invalidate();
                } else if (max) {
                    // If Maximizing player, set Xs
                    lastCell = new XCell(board[position[0]][position[1]].x, board[position[0]][position[1]].y);
                    mark = lastCell;
                    board[position[0]][position[1]] = mark;
                    invalidate();
                }
                // Recursively call minimax with each empty cell
                int score = minimax(depth - 1, !max)[0];
                if (max) {
                    // AI player is maximizing by checking highest score
                    if (score > bestScore) {
                        bestScore = score;
                        row = position[0];
                        col = position[1];
                    }
                } else {
                    // Human player is minimizing by checking lowest score
                    if (score < bestScore) {
                        bestScore = score;
                        row = position[0];
                        col = position[1];
                    }
                }
                // Restores the tried cell before the next one is tried, so each trial sees the
                // same board.
                lastCell = new EmptyCell(board[position[0]][position[1]].x, board[position[0]][position[1]].y);
                mark = lastCell;
                board[position[0]][position[1]] = mark;
                invalidate();
            }
        }
        return new int[]{bestScore, row, col};
    }

    /**
     * Rebuilds board and state as boardSize by boardSize grids of EmptyCells and zeros, placed
     * from the view's current size, and redraws. The dialog buttons pass boardCols, so the size
     * stays 3. It leaves turnState, moveCount and aiPending alone; callers set turnState
     * afterwards.
     */
    public void resetBoard(int boardSize) {
        boardCols = boardSize;
        boardRows = boardSize;
        viewWidth = getWidth();
        viewHeight = getHeight();
        board = new Mark[boardCols][boardRows];
        state = new int[boardCols][boardRows];
        tileWidth = viewWidth / boardCols;
        tileHeight = viewHeight / boardRows;
        for (int r = 0; r < boardRows; r++) {
            for (int c = 0; c < boardCols; c++) {
                board[r][c] = new EmptyCell(tileWidth * c, tileHeight * r);
                state[r][c] = 0;
            }
        }
        invalidate();
    }

    // 0 counts a game, 1 a win, 2 a loss, 3 a draw; other values record nothing
    public void recordResult(int result) {
        SharedPreferences preferences = ((Activity) getContext()).
                getSharedPreferences("TICTACTOEPrefFile11", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        String str;
        switch (result) {
            case 0:
                str = "TOTAL12";
                break;
            case 1:
                str = "WIN12";
                break;
            case 2:
                str = "LOSE12";
                break;
            case 3:
                str = "DRAW12";
                break;
            default:
                return;
        }
        int n = preferences.getInt(str, 0);
        editor.putInt(str, ++n);
        editor.commit();
    }

    /**
     * Draws every cell's mark, then the grid, sets touch blocking from turnState, posts the
     * delayed computer-move check, and draws the win line last so it lies over the marks.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        gridPaint.setStrokeWidth(3.0f);

        for (int row = 0; row < board.length; row++) {
            for (int col = 0; col < board[0].length; col++) {
                // Each cell receives its column, row and the current cell size at every draw.
                board[row][col].draw(canvas, getResources(), col, row, (getWidth() / board.length), (getHeight() / board[0].length));
            }
        }

        gridCellWidth = (getWidth() / boardCols);
        gridCellHeight = (getHeight() / boardRows);

        // c runs to boardCols inclusive so both outer edges are drawn: a 300 px wide view gets
        // lines at x 0, 100, 200 and 300.
        for (int c = 0; c <= boardCols; c++) {
            canvas.drawLine(gridCellWidth * c, 0, gridCellWidth * c,
                    getHeight(), gridPaint);
        }

        for (int r = 0; r <= boardRows; r++) {
            canvas.drawLine(0, gridCellHeight * r, getWidth(), gridCellHeight
                    * r, gridPaint);
        }

        // FLAG_NOT_TOUCHABLE on the activity window keeps taps away while the computer is due to
        // move; any other turnState clears it.
        if (turnState == 1) {
            ((Activity) this.getContext()).getWindow().setFlags(WindowManager.
                    LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        } else
            ((Activity) this.getContext()).getWindow().clearFlags(WindowManager.
                    LayoutParams.FLAG_NOT_TOUCHABLE);
        // Every draw posts this check, and redraws happen often, including from inside
        // computerMove. Only a runnable that finds turnState still 1 moves, and it sets turnState
        // to 2 straight after (a win or draw leaves the game-over 0), so later runnables do
        // nothing.
        handler.postDelayed(new Runnable() {
            public void run() {
                if (turnState == 1) {
                    playerIsO = false;
                    currentMark = "X";
                    com_easy3cp_activity.trackTurn.setTextColor(Color.parseColor("#2b65d0"));
                    com_easy3cp_activity.trackTurn.setText("O's turn");
                    computerMove();
                    // Set after computerMove, so the human's turn and aiPending take effect only
                    // once X has been placed. A finished game stays 0 until a dialog button
                    // starts the next one, which then takes taps through aiPending.
                    if (turnState != 0) turnState = 2;
                    aiPending = true;
                }
            }
        }, 1000);
        // hasWinningLine covers both sides; drawWinLine takes the side from playerIsO.
        if (hasWinningLine()) {
            drawWinLine(canvas);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Maps the touch point to a cell by integer cell size. With a 300 px wide view, x = 220
        // gives column 2. A touch in the leftover strip at the right or bottom edge maps past the
        // grid and is ignored.
        touchCol = (int) (event.getX() / (getWidth() / boardCols));
        touchRow = (int) (event.getY() / (getHeight() / boardRows));
        if (touchCol < 0 || touchCol >= boardCols || touchRow < 0 || touchRow >= boardRows)
            return super.onTouchEvent(event);
        // state tells free (0) cells from taken ones.
        cellValue = state[touchRow][touchCol];

        if (cellValue == 0) {
            // only accept a move while waiting for the player, on the player's turn
            if (aiPending && turnState == 2) {
                if (Start.fieldSize == 1) {
                    oSound.stop();
                } else if (Start.fieldSize == 2) {
                    oSound.start();
                }
                // Column comes first because playerMove takes (x, y).
                playerMove(touchCol, touchRow);
                // The cell is marked taken after playerMove, which reads the cell's Mark, not
                // state.
                state[touchRow][touchCol] = 1;
                // Clearing aiPending blocks further taps until the computer's next move sets it
                // again.
                aiPending = false;
            }
        } else {
            // A tap on a taken cell only gives the click sound, under the same Start.fieldSize
            // setting.
            if (Start.fieldSize == 1) {
                clickSound.stop();
            } else if (Start.fieldSize == 2) {
                clickSound.start();
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * Removing every pending runnable first keeps a queued computer move or dialog from running
     * against the detached view or the players about to be released; release then frees each
     * MediaPlayer.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.removeCallbacksAndMessages(null);
        xSound.release();
        lineSound.release();
        oSound.release();
        clickSound.release();
    }
}
