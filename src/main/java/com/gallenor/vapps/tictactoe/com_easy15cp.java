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

public class com_easy15cp extends View {

    Paint strokePaint;
    Paint gridPaint;

    int emptyCount;

    int moveIndex;

    int hoverIndex;

    public Mark[][] board = null;
    public int[][] cellValues = null;
    int columns = 15;
    int rows = 15;
    int winLength = 5;

    boolean humanTurn = true;

    int moveNumber = 0;
    /**
     * The move is null for scores taken straight from a won or evaluated board.
     */
    class ScoredMove {
        Point2 move;
        int score;
        ScoredMove(Point2 move, int score) {
            this.move = move;
            this.score = score;
        }
    }
    public String currentPlayer;

    int cellWidth;
    int cellHeight;

    int bestScore;
    int xWins=0;
    boolean canMove=false;
    int gameCount = 0;
    int drawCount = 0;
    public boolean gameOver =false;
    final Handler handler = new Handler();
    String resultText = null;
    private void computeDistances(Mark[][] board, int[][] d) {
        final int rows = board.length;
        final int cols = board[0].length;
        final int[][] dirs = {
                {1,0},{1,1},{0,1},{-1,1},{-1,0},{-1,-1},{0,-1},{1,-1}
        };
        Queue<Point2> q = new LinkedList<>();
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < cols; j++) {
                // Occupied cells (0) seed the search; empty cells arrive as -1.
                if (d[i][j] == 0) {
                    q.add(new Point2(i,j));
                }
            }
        }
        // mark empty cells next to an occupied cell with 1 as candidate moves
        Random random = new Random();
        // nextInt(5) + 5 gives 5..9, so the board needs at least 10 rows and columns for the seed
        // to be in range.
        int seedI = random.nextInt(5) + 5;
        int seedJ = random.nextInt(5) + 5;
        if (q.isEmpty()) {
            // empty board: a random cell near the center is the only candidate
            d[seedI][seedJ] = 1;
        }
        while (!q.isEmpty()) {
            Point2 point  = q.poll();
            for (int[] dir: dirs) {
                int neighX = point.x + dir[0];
                int neighY = point.y + dir[1];
                if (inBounds(neighX, neighY) && d[neighX][neighY] == -1) {
                    d[neighX][neighY] = d[point.x][point.y] + 1;
                    // Every neighbour here gets d of at least 1, so nothing is enqueued again and
                    // only the one ring of empty cells touching an occupied cell becomes
                    // candidates.
                    if (d[neighX][neighY] < 1) {
                        q.add(new Point2(neighX, neighY));
                    }
                }
            }
        }

    }

    int cellPadding;
    // positive values favour X, negative values favour O
    private int evaluate(Mark[][] bde) {
        double eval = 0.0;
        // Worked example: X at 1.4 and O at 0.4 for n = 3 add (1.4 - 0.4) * 100 = 100.
        eval += (countLines(bde, "X", 2) - countLines(bde, "O", 2)) * 10;
        eval += (countLines(bde, "X", 3) - countLines(bde, "O", 3)) * 100;
        eval += (countLines(bde, "X", 4) - countLines(bde, "O", 4)) * 400;
        // The cast truncates toward zero, so 9.6 becomes 9 and -9.6 becomes -9.
        return (int) eval;
    }

    // weighted count of runs of n cells holding the given mark, rated by the cells at both ends
    private double countLines(Mark[][] board, String mark, final int n){
        final int rows = board.length;
        final int cols = board[0].length;
        final int[][] dirs = {
                {0,1},{1,1},{1,0},{1,-1}
        };
        double evaluation = 0.0;
        // Starting at 1 keeps the cell before each run inside the board for all four directions.
        for (int i = 1; i < rows - 1; i++) {
            for (int j = 1; j < cols - 1; j++) {
                for (int k = 0; k < dirs.length; k++) {
                    // Only the cell after the run (offset n) needs the bounds check.
                    if (inBounds(i + n*dirs[k][0], j + n*dirs[k][1])) {
                        int capScore = 2;
                        // Occupied before and empty after gives 1.0; both ends empty or both
                        // occupied gives 0.4; empty before and occupied after is skipped.
                        if (!(board[i-dirs[k][0]][j-dirs[k][1]] instanceof EmptyCell)) {
                            capScore -= 1;
                        }
                        if (board[i+n*dirs[k][0]][j+n*dirs[k][1]] instanceof EmptyCell) {
                            capScore -= 1;
                        }
                        if (capScore == 2) {
                            continue;
                        }
                        int c = 0;
                        for (c = 0; c < n; c++) {
                            // A cell counts toward the run when its text contains the mark.
                            if (!board[i+c*dirs[k][0]][j+c*dirs[k][1]].toString().contains(mark)) {
                                break;
                            }
                        }
                        // c reaches n only if no cell broke the run.
                        if (c == n) {
                            double addScore;
                            if (capScore == 0) {
                                addScore = 1.0;
                            } else {
                                addScore = 0.4;
                            }
                            evaluation += addScore;
                        }
                    }
                }
            }
        }
        return evaluation;
    }
    private ScoredMove searchMax(Mark[][] board, int alpha, int beta, final int depth){
        final int rows = board.length;
        final int cols = board[0].length;
        if (hasWinningLine(board, "X")) {
            return new ScoredMove(null, 100000);
        }
        if (hasWinningLine(board, "O")) {
            return new ScoredMove(null, -100000);
        }
        // From depth 0 the search covers one X move and one O reply, then evaluates.
        if (depth > 1) {
            return new ScoredMove(null, evaluate(board));
        }
        int[][] distances = new int[rows][cols];
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < cols; j++) {
                distances[i][j] = board[i][j] instanceof EmptyCell ? -1 : 0;
            }
        }
        computeDistances(board, distances);
        Point2 maxMove = new Point2(-1, -1);
        ScoredMove scMove = null;
        // Starts below every score a child can return; with no candidate cells the result is (-1,
        // -1) with this value.
        int max = -10000000;
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < cols; j++) {
                if (distances[i][j] > 0) {
                    XCell xCell = new XCell(board[i][j].x, board[i][j].y);
                    lastCell = xCell;
                    // The board is changed in place, so every trial must be undone before
                    // returning.
                    board[i][j] = xCell;
                    // Requests a redraw for each trial move.
                    invalidate();
                    scMove = searchMin(board, alpha, beta, depth + 1);
                    if (scMove.score > max) {
                        maxMove = new Point2(i, j);
                        max = scMove.score;
                    }
                    // Restored before the cutoff check so the caller gets the board back
                    // unchanged.
                    lastCell = board[i][j] = new EmptyCell(board[i][j].x, board[i][j].y);
                    invalidate();
                    // Beta cutoff: the minimizing caller already has a reply at or below beta.
                    if (max >= beta) {
                        return new ScoredMove(maxMove, max);
                    }
                    alpha = Math.max(alpha, max);
                }
            }

        }
        return new ScoredMove(maxMove, max);
    }

    private ScoredMove searchMin(Mark[][] board, int alpha, int beta, final int depth) {
        final int rows = board.length;
        final int cols = board[0].length;
        if (hasWinningLine(board, "X")) {
            return new ScoredMove(null, 100000);
        }
        if (hasWinningLine(board, "O")) {
            return new ScoredMove(null, -100000);
        }
        if (depth > 1) {
            return new ScoredMove(null, evaluate(board));
        }
        int[][] d = new int[rows][cols];
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < cols; j++) {
                d[i][j] = board[i][j] instanceof EmptyCell ? -1 : 0;
            }
        }
        computeDistances(board, d);
        Point2 minMove = new Point2(-1, -1);
        ScoredMove scMove;
        // Starts above every score a child can return; with no candidate cells the result is (-1,
        // -1) with this value.
        int min = 10000000;
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < cols; j++) {
                if (d[i][j] > 0) {
                    OMark oCell = new OMark(board[i][j].x, board[i][j].y);
                    lastCell = oCell;
                    board[i][j] = oCell;
                    invalidate();
                    scMove = searchMax(board, alpha, beta, depth + 1);
                    if (scMove.score < min) {
                        minMove = new Point2(i, j);
                        min = scMove.score;
                    }
                    lastCell = board[i][j] = new EmptyCell(board[i][j].x, board[i][j].y);
                    invalidate();
                    // Alpha cutoff: the maximizing caller already has a move at or above alpha.
                    if (min <= alpha) {
                        return new ScoredMove(minMove, min);
                    }
                    beta = Math.min(beta, min);
                }
            }
        }
        return new ScoredMove(minMove, min);
    }


    /**
     * Field initializers run after super(context, attrs), so getContext() already returns the
     * constructor's context.
     */
    final  MediaPlayer xSound = MediaPlayer.create(getContext(), R.raw.xs);
    final MediaPlayer lineSound = MediaPlayer.create(getContext(), R.raw.line);
    Mark lastCell = null;
    final MediaPlayer moveSound = MediaPlayer.create(getContext(), R.raw.os);
    final MediaPlayer clickSound = MediaPlayer.create(getContext(), R.raw.click);
    int viewWidth;
    int viewHeight;

    int cellWidth2,cellHeight2;
    public com_easy15cp(Context context, AttributeSet attrs) { // Constructor of the class

        super(context, attrs);
        new Random();
        initialize();
        // strokePaint and gridPaint must be set by initialize(), since they are used right after
        // it.
        strokePaint.setStrokeWidth(4);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        gridPaint.setARGB(255,0,0,0);
        gridPaint.setAntiAlias(true);
        gridPaint.clearShadowLayer();

        viewWidth = this.getWidth();
        viewHeight = this.getHeight();
        board = new Mark[columns][rows];
        cellValues = new int[columns][rows];

        cellWidth2 = viewWidth/columns;
        cellHeight2 = viewHeight/rows;
        for (int c = 0; c < rows; c++) {
            for (int i = 0; i < columns; i++) {
                Mark cell = new EmptyCell(cellWidth2 * i, cellHeight2 * c);
                board[c][i] = cell;
            }
        }

    }


}
