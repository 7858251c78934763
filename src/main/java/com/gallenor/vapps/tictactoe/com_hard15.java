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

/**
 * Tic-tac-toe board view on a 15x15 grid, with a computer opponent that picks its moves
 * by an alpha-beta search.
 */
public class com_hard15 extends View {

    Paint linePaint, gridPaint;   // what we use to draw our board
    int viewWidth, viewHeight;    // the width and height of our view on the screen
    int rows = 15, columns = 15, cellWidth, cellHeight;
    public Mark[][] board = null;
    public int[][] moves=null;
    public String currentPlayer;
    int maxDepth;
    /**
     * Result of one search step. The cell is null when the score comes from a win check or the
     * depth cutoff, and it is (-1,-1) when no candidate cell was found.
     */
    class MoveScore{
        Point2 cell;
        int score;
        MoveScore(Point2 cell,int score){
            this.cell=cell;
            this.score=score;
        }

    }
    int winLength = 5;
    boolean playerTurn = true;
    int cellSize = 0;
    int clickCount = 0;
    boolean computerThinking = false;
    int scoreX = 0;
    int scoreO = 0;
    public boolean gameOver=false;
    int cursorCol;
    int viewWidth2, viewHeight2;
    public String currentMark = null;
    /**
     * Field initializers run after the super constructor, so getContext() already returns the
     * context passed in.
     */
    final MediaPlayer xSound = MediaPlayer.create(getContext(), R.raw.xs);
    final MediaPlayer lineSound = MediaPlayer.create(getContext(), R.raw.line);
    Mark lastPiece=null;
    final MediaPlayer moveSound;
    final MediaPlayer clickSound;
    public com_hard15(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        new Random();
        moveSound = MediaPlayer.create(getContext(), R.raw.os);
        clickSound = MediaPlayer.create(getContext(), R.raw.click);

        // linePaint and gridPaint are used right after this call, so they must be assigned by
        // then.
        startGame();

        linePaint.setStrokeWidth(4);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        gridPaint.setARGB(255, 0, 0, 0);
        gridPaint.setAntiAlias(true);
        gridPaint.clearShadowLayer();
        viewWidth = getWidth();
        viewHeight = getHeight();
        board = new Mark[columns][rows];
        moves=new int[columns][rows];
        cellWidth = viewWidth / columns;
        cellHeight = viewHeight / rows;
        for (int y = 0; y < rows; ++y) {
            for (int x = 0; x < columns; ++x) {
                board[y][x] = new EmptyCell(x * cellWidth, y * cellHeight);
            }
        }
    }

    // Marks every empty cell next to an occupied one with 1; on an empty board picks a random cell near the centre.
    private void computeDistances(Mark[][] board2,int[][] moves2) {
        int rows2 = board2.length;
        int cols2 = board2[0].length;

        int[][] dir=new int[][]{{1,0},
                {1,1},
                {0,1},
                {-1,1},
                {-1,0},
                {-1,-1},
                {0,-1},
                {1,-1}
        };
        Queue<Point2> queue = new LinkedList<Point2>();
        for (int x = 0; x < rows2; ++x) {
            for (int y = 0; y < cols2; ++y) {
                // Occupied cells (0) seed the queue. Empty cells are -1 on entry.
                if (moves2[x][y] == 0) {
                    queue.add(new Point2(x, y));
                }
            }
        }
        Random r=new Random();
        // Each coordinate is in 6..8, which is the middle three of 0..14.
        int rand1=r.nextInt(3)+6,rand2=r.nextInt(3)+6;
        if(queue.isEmpty())          moves2[rand1][rand2] = 1;
        while (!queue.isEmpty()) {
            Point2 cell = queue.poll();
            for (int k = 0; k < 8; k++) {
                int newX = cell.x + dir[k][0], newY = cell.y + dir[k][1];
                if (inBounds(newX, newY)&& moves2[newX][newY] == -1) {
                    moves2[newX][newY] = moves2[cell.x][cell.y] + 1;
                    // A newly marked neighbour always gets 0+1=1, so nothing is re-queued. Only
                    // the ring directly around existing marks becomes a candidate.
                    if(moves2[newX][newY]<1) queue.add(new Point2(newX, newY));
                }
            }
        }
    }

    final Handler handler = new Handler();
    int maxTimeout;
    int moveCount;
    /**
     * Positive scores favour O. Lines of 2, 3 and 4 weigh 10, 100 and 400. For example, one open O
     * four (1.0*400) against one half-blocked X three (0.4*100) scores 360.
     */
    private int evaluateBoard(Mark[][] board2) {
        int sum=0;
        double sum1= 10.0* (countLines(board2, "O",2) - countLines(board2, "X",2));
        double sum3= 400.0*(countLines(board2, "O", 4) - countLines(board2,"X", 4));
        double sum2= 100.0*(countLines(board2,"O", 3) - countLines(board2, "X", 3));
        sum= (int) (sum1+sum2+sum3);
        return sum;
    }

    int bestScore;
    private MoveScore searchMax(Mark[][] _board, int alpha, int beta, int depth) {
        // Wins are checked before the depth cutoff so that a five-in-row scores ±100000 rather
        // than a heuristic value.
        if (hasFiveInRow(_board,"O"))
            return new MoveScore(null, 100000);

        if (hasFiveInRow(_board,"X"))
            return new MoveScore(null, -100000);


        // Depth starts at the caller. This cutoff allows one O ply and one X ply before
        // evaluating.
        if (depth > 1) {

            return new MoveScore(null, evaluateBoard(_board));
        }

        int rows2 = _board.length;
        int cols2 = _board[0].length;
        int[][] moves2 = new int[rows2][cols2];
        for (int x = 0; x < rows2; ++x) {
            for (int y = 0; y < cols2; ++y) {

                moves2[x][y] = ((_board[x][y] instanceof EmptyCell)) ? -1 : 0;
            }
        }
        computeDistances(_board, moves2);

        Point2 maxCell = new Point2(-1, -1);
        // Starts below the ±100000 win scores, so the first candidate always replaces it.
        int maxScore = -10000000;
        for (int x = 0; x < rows2; ++x) {
            for (int y = 0; y < cols2; ++y) {
                if (moves2[x][y] > 0) {
                    // The board is changed in place and restored below before any return, so
                    // callers see it unchanged.
                    lastPiece = new OMark(_board[x][y].x, _board[x][y].y);
                    _board[x][y] = lastPiece;
                    invalidate();
                    int minScore = searchMin(_board,alpha,beta, depth + 1).score;
                    if (minScore > maxScore) {

                            maxCell.x = x;
                            maxCell.y = y;
                        maxScore = minScore;
                    }
                    lastPiece = new EmptyCell(_board[x][y].x, _board[x][y].y);
                    _board[x][y] = lastPiece;
                    invalidate();
                    // Beta cut: the minimizing caller will not pick a branch this high.
                    if(maxScore>=beta)return new MoveScore(maxCell, maxScore);
                    alpha=Math.max(alpha,maxScore);
                }
            }
        }
        return new MoveScore(maxCell, maxScore);
    }

    private MoveScore searchMin(Mark[][] _board, int alpha, int beta, int depth) {
        if (hasFiveInRow(_board,"O"))
            return new MoveScore(null, 100000);

        if (hasFiveInRow(_board,"X"))
            return new MoveScore(null, -100000);


        if (depth > 1) {

            return new MoveScore(null, evaluateBoard(_board));
        }
        int rows2 = _board.length;
        int cols2 = _board[0].length;
        int[][] moves2 = new int[rows2][cols2];
        for (int x = 0; x < rows2; ++x) {
            for (int y = 0; y < cols2; ++y) {

                moves2[x][y] = ((_board[x][y] instanceof EmptyCell)
                       ) ? -1 : 0;
            }
        }
        computeDistances(_board, moves2);


        Point2 maxCell = new Point2(-1, -1);
        // Starts above any reachable score, so the first X reply always replaces it.
        int maxScore = 10000000;
        for (int x = 0; x < rows2; ++x) {
            for (int y = 0; y < cols2; ++y) {
                if (moves2[x][y] > 0) {
                    lastPiece = new XCell(_board[x][y].x, _board[x][y].y);
                    _board[x][y] = lastPiece;
                    invalidate();
                    int maxScore2 = searchMax(_board,alpha,beta, depth + 1).score;
                    if (maxScore2 < maxScore) {

                        maxCell.x = x;
                        maxCell.y = y;
                        maxScore = maxScore2;
                    }
                    lastPiece = new EmptyCell(_board[x][y].x, _board[x][y].y);
                    _board[x][y] = lastPiece;
                    invalidate();
                    // Alpha cut: the maximizing caller already has a result at least this good.
                    if(maxScore<=alpha)return new MoveScore(maxCell, maxScore);
                    beta=Math.min(beta,maxScore);
                }
            }
        }
        return new MoveScore(maxCell, maxScore);
    }


    private double countLines(Mark[][] _board, String player, int length)
    {
        int rows2 = _board.length;
        int cols2 = _board[0].length;
        int[][] phase = { { 0, 1 }, { 1, 1 }, { 1, 0 }, { 1, -1 } };
        double lines = 0.0;

        // Starting at 1 and stopping one short of the edge keeps the cell before each run in
        // bounds for all four directions.
        for(int y = 1; y < rows2 - 1; y++)
            for(int x = 1; x < cols2 - 1; x++)
                for(int k = 0; k < 4; k++)
                    if(inBounds(y + length * phase[k][0], x + length * phase[k][1]))
                    {
                        // This gives 0 when both ends are empty, 1 when one end is empty and 2
                        // when both ends are blocked. Blocked runs are skipped.
                        int wallsUsed = (_board[(y - phase[k][0])][(x - phase[k][1])] instanceof EmptyCell) ? 1 : 2;
                        wallsUsed -= ((_board[(y + length * phase[k][0])][(x + length * phase[k][1])] instanceof EmptyCell)) ? 1 : 0;
                        if (wallsUsed != 2)
                        {
                            boolean four = true;
                            for(int z = 0; four && z < length; z++)
                                four = _board[y + phase[k][0] * z][x + phase[k][1] * z].toString().contains(player);
                            if(four)
                            {
                                // open lines count fully, lines blocked at one end count less
                                lines += (wallsUsed == 0) ? 1.0 : 0.4;
                            }
                        }
                    }
        return lines;
    }


}
