package com.gallenor.vapps.tictactoe;

import android.content.Context;
import android.graphics.Paint;
import android.media.MediaPlayer;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

import java.util.LinkedList;
import java.util.Queue;
import java.util.Random;

public class com_hard15cp extends View {
    Paint gridPaint, linePaint;

    public Mark[][] cells = null;
    public int[][] occupied = null;

    int cols = 15;

    int rows = 15;
    int gamesPlayed = 0;
    int moveCount;
    int oWins = 0;
    int oCount = 0;

    boolean awaitingHuman = false;
    int drawCount = 0;

    boolean isOTurn = true;
    public String message;
    int lastMoveIndex;
    int viewWidth;
    int viewHeight;
    int cellWidth;
    int cellHeight;
    int winLength = 5;
    public com_hard15cp(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        new Random();
        oSound = MediaPlayer.create(getContext(), R.raw.os);
        buttonSound = MediaPlayer.create(getContext(), R.raw.click);
        initGame();

        linePaint.setStrokeWidth(4);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        gridPaint.setARGB(255, 0, 0, 0);
        gridPaint.setAntiAlias(true);
        gridPaint.clearShadowLayer();

        viewWidth = getWidth();
        viewHeight = getHeight();

        cells = new Mark[cols][rows];
        occupied = new int[cols][rows];

        cellWidth = viewWidth / cols;
        cellHeight = viewHeight / rows;

        // Keep rows equal to cols: the arrays are allocated as [cols][rows] but filled as [r][c].
        for (int r = 0; r < rows; r++) {
            for (int c = 0; c < cols; c++) {
                cells[r][c] = new EmptyCell(c*cellWidth, r*cellHeight);
            }
        }


    }
    String currentSymbol = null;

    public boolean gameOver = false;
    final Handler handler = new Handler();

    final MediaPlayer oSound;

    /**
     * Field initializers run after super(context, attrs), so getContext() is already usable here.
     */
    final MediaPlayer xSound = MediaPlayer.create(getContext(), R.raw.xs);

    final MediaPlayer lineSound = MediaPlayer.create(getContext(), R.raw.line);

    int lineLength;

    int depthLimit;

    final MediaPlayer buttonSound;


    int cellWidth2;

    int cellHeight2;

    // Marks every empty cell next to an occupied one with 1 (candidate move);
    // on an empty board a random cell near the centre becomes the only candidate.
    private void computeDistances(Mark[][] board, int[][] distances) {
        int rows = board.length;
        int cols = board[0].length;
        int[][] directions = {
                {-1, 0}, {1, 0}, {0, -1}, {0, 1},
                {-1, -1}, {-1, 1}, {1, 1}, {1, -1}
        };

        Queue<Point2> queue = new LinkedList<>();


        for (int r = 0; r < rows; r++) {
            for (int c = 0; c < cols; c++) {
                if (distances[r][c] == 0) {
                    queue.add(new Point2(r, c));
                }
            }
        }


        Random random = new Random();
        // Picks rows and columns 6 to 8, the middle three of a 15-cell side.
        int centralRow = random.nextInt(3) + 6;
        int centralCol = random.nextInt(3) + 6;


        if (queue.isEmpty()) {
            distances[centralRow][centralCol] = 1;
        }

        while (!queue.isEmpty()) {
            Point2 current = queue.poll();

            for (int i = 0; i < 8; i++) {
                int nextRow = current.x + directions[i][0];
                int nextCol = current.y + directions[i][1];

                if (inBounds(nextRow, nextCol) && distances[nextRow][nextCol] == -1) {
                    distances[nextRow][nextCol] = distances[current.x][current.y] + 1;

                    // Neighbours of a piece get 0 + 1 = 1, which is never below 1, so nothing is
                    // queued again and only cells touching a piece become candidates.
                    if (distances[nextRow][nextCol] < 1) {
                        queue.add(new Point2(nextRow, nextCol));
                    }
                }
            }
        }
    }

    int bestValue;
    private int evaluate(Mark[][] board) {
        double xRows = countLines(board, "X", 2) - countLines(board, "O", 2);
        double x3Rows = countLines(board, "X", 3) - countLines(board, "O", 3);
        double x4Rows = countLines(board, "X", 4) - countLines(board, "O", 4);
        // Positive favours X. One open X four and nothing else gives 1 * 400 = 400; a half-open
        // four gives 0.4 * 400 = 160.
        return (int) (xRows * 10 + x3Rows * 100 + x4Rows * 400 );
    }

    /**
     * move is null when the score comes from a win check or from evaluate() instead of a search.
     */
    class MoveScore {


        Point2 move;
        int score;
        MoveScore(Point2 move, int score) {
            this.move = move;
            this.score = score;
        }
    }

    Mark pendingCell = null;
    private MoveScore maxMove(Mark[][] board, int alpha, int beta, int depth) {

        // Win checks come before the depth cutoff, so a won position always scores plus or minus
        // 100000 rather than a heuristic value.
        if (hasWon(board, "X")) return new MoveScore(null, 100000);
        if (hasWon(board, "O")) return new  MoveScore(null, -100000);

        // Starting at depth 0, this searches one X move and one O reply before scoring with
        // evaluate().
        if (depth > 1) return new  MoveScore(null, evaluate(board));

        int rows = board.length;
        int cols = board[0].length;
        int[][] distances = new int[rows][cols];
        for (int r = 0; r < rows; r++) {
            for (int c = 0; c < cols; c++) {
                distances[r][c] = (board[r][c] instanceof EmptyCell) ? -1 : 0;
            }
        }


        computeDistances(board, distances);

        Point2 bestMove = new Point2(-1,-1);
        // Starts below the -100000 loss score so any candidate replaces it; with no candidate, as
        // on a full board, the result is (-1, -1) with this score.
        int best = -10000000;

        for (int r = 0; r < rows; r++) {
            for (int c = 0; c < cols; c++) {
                if (distances[r][c] > 0) {

                    Mark move = new XCell(board[r][c].x, board[r][c].y);
                    pendingCell = move;
                     board[r][c] = move;
                    invalidate();


                    MoveScore newScore = minMove(board, alpha, beta, depth + 1);
                    if (newScore.score > best) {
                        bestMove.x = r;
                        bestMove.y = c;
                        best = newScore.score;
                    }

                    // Restore the cell before the beta check, so an early return never leaves a
                    // trial X on the shared board.
                    pendingCell = new EmptyCell(board[r][c].x, board[r][c].y);
                    board[r][c] = pendingCell;
                    invalidate();
                    if (best >= beta)
                        return new MoveScore(bestMove, best);
                    alpha = Math.max(alpha, best);
                }
            }
        }
        return new MoveScore(bestMove, best);
    }

    private MoveScore minMove(Mark[][] board, int alpha, int beta, int depth) {

        if (hasWon(board, "X")) return new MoveScore(null,100000);
        if (hasWon(board, "O")) return new MoveScore(null,-100000);

        if (depth > 1) return new  MoveScore(null, evaluate(board));

        int rows = board.length;
        int cols = board[0].length;
        int[][] distances = new int[rows][cols];
        for (int r = 0; r < rows; r++) {
            for (int c = 0; c < cols; c++) {
                distances[r][c] = (board[r][c] instanceof EmptyCell) ? -1 : 0;
            }
        }


        computeDistances(board, distances);

        Point2 bestMove = new Point2(-1,-1);
        // Mirror of the start value in maxMove; a full board yields (-1, -1) and 10000000.
        int best = 10000000;

        for (int r = 0; r < rows; r++) {
            for (int c = 0; c < cols; c++) {
                if (distances[r][c] > 0) {

                    Mark move = new OMark(board[r][c].x, board[r][c].y);
                    pendingCell = move;
                    board[r][c] = move;

                    invalidate();
                    MoveScore newScore = maxMove(board, alpha, beta, depth + 1);

                    if (newScore.score < best) {
                        bestMove.x = r;
                        bestMove.y = c;
                        best = newScore.score;
                    }

                    // Restored before the alpha check, so a cutoff never leaves a trial O on the
                    // board.
                    pendingCell = new EmptyCell(board[r][c].x, board[r][c].y);
                    board[r][c] = pendingCell;

                    invalidate();
                    if (best <= alpha) {
                        return new MoveScore(bestMove, best);
                    }
                    beta = Math.min(beta, best);
                }
            }
        }
        return new MoveScore(bestMove, best);
    }

    // Counts runs of the given length for symbol s; runs with both ends empty
    // count 1.0, runs with one end blocked count 0.4, fully blocked runs are skipped.
    private double countLines(Mark[][] board, String s, int length) {
        int rows = board.length;
        int cols = board[0].length;

        double total = 0;
        int[][] dirs = {{0, 1}, {1, 1}, {1, 0}, {1, -1}};

        // Starting at 1 and stopping at rows - 2 keeps the cell before each run in range for every
        // direction, including {1, -1}; runs that start on the board edge are never counted.
        for (int r = 1; r < rows-1; r++) {
            for (int c = 1; c < cols-1; c++) {
                for (int[] dir : dirs) {
                    if (inBounds(r + dir[0] * length, c + dir[1] * length)) {
                        // Holds the number of blocked ends: each empty end lowers it, so 0 means
                        // the run is open at both ends.
                        int opensAvailable = 2;

                        if (board[r - dir[0]][c - dir[1]] instanceof EmptyCell) opensAvailable--;
                        if (board[r + dir[0] * length][c + dir[1] * length] instanceof EmptyCell) opensAvailable--;
                        if (opensAvailable == 2) continue;

                        int count = 0;
                        for (int s2 = 0; s2 < length; s2++) {
                            if (board[r + dir[0] * s2][c + dir[1] * s2].toString().contains(s)) count++;
                        }

                        // Example: _XXX_ adds 1.0 for length 3, and each of its two length-2
                        // windows has one end on an X, adding 0.4 twice for length 2.
                        if (count == length) total += (opensAvailable == 0) ? 1.0 : .4;
                    }
                }
            }
        }
        return total;
    }

}
