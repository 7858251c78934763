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

public class com_easy15 extends View {

    /**
     * The point is null when the score comes from a finished or evaluated board rather than from a
     * chosen cell.
     */
    class ScoredMove
    {
        ScoredMove(Point2 point, int score)
        {
            this.point = point;
            this.score = score;
        }

        Point2 point;
        int score;
    }

    int bestScore;
    Paint paint;
    Paint strokePaint;
    int circleRadius;
    public String compMark;
    int movesCount;
    int strokeWidth;
    int strokeGap;
    int turnCount;
    public Mark[][] cells = null;
    public int[][] pre_cells = null;
    int cols = 15;
    int rows = 15;
    int turn = 1;
    int winLength = 5;
    boolean playerTurn = true;
    int pushedX = 0;
    int pushedY = 0;
    boolean gameWon = false;
    int wins = 0;
    int draws = 0;
    public boolean hasFinished = false;
    final Handler handler = new Handler();
    String currentMark = null;
    final MediaPlayer m1 = MediaPlayer.create(getContext(), R.raw.xs);
    final MediaPlayer gameWin = MediaPlayer.create(getContext(), R.raw.line);
    Mark lastCell = null;
    final MediaPlayer m2;
    final MediaPlayer pressButton;
    int backgroundWidth;
    int backgroundHeight;
    int cellWidth;
    int cellHeight;

    public com_easy15(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        new Random();
        m2 = MediaPlayer.create(getContext(), R.raw.os);
        pressButton = MediaPlayer.create(getContext(), R.raw.click);
        initialize();

        strokePaint.setStrokeWidth(4.0F);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);

        paint.setARGB(255, 0, 0, 0);
        paint.setAntiAlias(true);
        paint.clearShadowLayer();

        backgroundWidth = getWidth();
        backgroundHeight = getHeight();

        this.cells = new Mark[cols][rows];
        this.pre_cells = new int[cols][rows];

        cellWidth = backgroundWidth / cols;
        cellHeight = backgroundHeight / rows;

        for (int row = 0; row < rows; row++)
        {
            for (int col = 0; col < cols; col++)
            {
                cells[row][col] = new EmptyCell(cellWidth * col, cellHeight * row);
            }
        }
    }

    /**
     * Expects 0 for occupied cells and -1 for empty ones. Afterwards a value above 0 marks a
     * candidate move for the search.
     */
    private void fillDistances(Mark[][] grid, int[][] distances)
    {
        int rowCount = grid.length;
        int colCount = grid[0].length;

        int[][] directions = {
                { 1, 0 },
                { 1, 1 },
                { 0, 1 },
                { -1, 1 },
                { -1, 0 },
                { -1, -1 },
                { 0, -1 },
                { 1, -1 }
        };

        Queue<Point2> queue = new LinkedList<Point2>();

        // occupied cells are the starting points of the search
        for (int x = 0; x < rowCount; x++)
            for (int y = 0; y < colCount; y++)
                if (distances[x][y] == 0)
                    queue.add(new Point2(x, y));

        // Rows and columns 5 to 9 always fall inside the 15 by 15 board.
        Random r = new Random();
        int x = r.nextInt(5) + 5;
        int y = r.nextInt(5) + 5;

        // on an empty board, offer a random cell near the centre
        if (queue.isEmpty())
            distances[x][y] = 1;

        while (!queue.isEmpty()) {
            Point2 currentPoint = queue.poll();

            // check the unexpanded neighbours
            for (int i = 0; i < 8; i++) {
                int nextX = currentPoint.x + directions[i][0];
                int nextY = currentPoint.y + directions[i][1];

                // if the coordinates are valid and the cell is empty and not yet visited
                if (inBounds(nextX, nextY) && distances[nextX][nextY] == -1) {
                    // increase the distance, no need to expand if we're already outside the search
                    // range
                    distances[nextX][nextY] = distances[currentPoint.x][currentPoint.y] + 1;
                    // Each neighbour gets its parent's value plus one, so from an occupied cell it
                    // becomes 1, and 1 is never below 1, so nothing is queued again. Only empty
                    // cells touching a mark in any of the 8 directions end up positive; the rest
                    // stay -1.
                    if (distances[nextX][nextY] < 1)
                        queue.add(new Point2(nextX, nextY));
                }
            }
        }
    }

    /**
     * Positive scores favour O. For example, one O run of 3 scoring 1.0 and one X run of 2 scoring
     * 0.4 gives 100 - 4 = 96.
     */
    private int evaluateBoard(Mark[][] grid)
    {
        return (int) ((countLines(grid, "O", 2) - countLines(grid, "X", 2)) * 10.0
                + (countLines(grid, "O", 3) - countLines(grid, "X", 3)) * 100.0
                + (countLines(grid, "O", 4) - countLines(grid, "X", 4)) * 400.0);
    }

    private ScoredMove maximizeMove(Mark[][] grid, int alpha, int beta, int ply)
    {
        // if win or loss
        if (hasWon(grid, "O"))
            return new ScoredMove(null, 100000);
        else if (hasWon(grid, "X"))
            return new ScoredMove(null, -100000);

        // Scoring starts once ply exceeds 1, so a search started at ply 0 looks two moves deep.
        if (ply > 1)
            return new ScoredMove(null, evaluateBoard(grid));

        int rowCount = grid.length;
        int colCount = grid[0].length;

        int[][] distances = new int[rowCount][colCount];

        // better than max value in case comparison
        Point2 bestMove = new Point2(-1, -1);
        // This sits below the -100000 loss score, so any candidate replaces the (-1, -1) move. If
        // there are no candidates, (-1, -1) is returned.
        int bestVal = -10000000;

        // set all empty cells to -1 to search, rest to 0
        for (int x = 0; x < rowCount; x++)
            for (int y = 0; y < colCount; y++)
                distances[x][y] = (grid[x][y] instanceof EmptyCell) ? -1 : 0;
        fillDistances(grid, distances);

        for (int x = 0; x < rowCount; x++) {
            for (int y = 0; y < colCount; y++) {
                if (distances[x][y] > 0) {
                    lastCell =  new OMark(grid[x][y].x, grid[x][y].y);
                    // The grid is changed in place and cleared again before any return, so callers
                    // get the board back as they passed it.
                    grid[x][y] = lastCell;
                    invalidate();

                    ScoredMove s = minimizeMove(grid, alpha, beta, ply + 1);

                    if (s.score > bestVal) {
                        bestMove = new Point2(x, y);
                        bestVal = s.score;
                    }

                    lastCell = new EmptyCell(grid[x][y].x, grid[x][y].y);
                    grid[x][y] = lastCell;
                    invalidate();

                    // Beta cutoff: the minimizing caller already has a reply at or below beta, so
                    // the remaining cells cannot change its choice.
                    if (bestVal >= beta)
                        return new ScoredMove(bestMove, bestVal);
                    alpha = Math.max(alpha, bestVal);
                }
            }
        }
        return new ScoredMove(bestMove, bestVal);

    }

    private ScoredMove minimizeMove(Mark[][] grid, int alpha, int beta, int ply) {
        // if win or loss
        if (hasWon(grid, "O"))
            return new ScoredMove(null, 100000);
        else if (hasWon(grid, "X"))
            return new ScoredMove(null, -100000);

        if (ply > 1)
            return new ScoredMove(null, evaluateBoard(grid));

        int rowCount = grid.length;
        int colCount = grid[0].length;

        int[][] distances = new int[rowCount][colCount];

        // better than max value in case comparison
        Point2 bestMove = new Point2(-1, -1);
        // This sits above the 100000 win score, so the first candidate always replaces it.
        int bestVal = 10000000;

        // set all empty cells to -1 to search, rest to 0
        for (int x = 0; x < rowCount; x++)
        {
            for (int y = 0; y < colCount; y++)
            {
                distances[x][y] = (grid[x][y] instanceof EmptyCell) ? -1 : 0;
            }
        }

        fillDistances(grid, distances);
        for (int x = 0; x < rowCount; x++)
        {
            for (int y = 0; y < colCount; y++)
            {
                if (distances[x][y] > 0)
                {
                    // place move
                    lastCell = new XCell(grid[x][y].x, grid[x][y].y);
                    grid[x][y] = lastCell;
                    invalidate();

                    // recurse
                    ScoredMove s = maximizeMove(grid, alpha, beta, ply + 1);

                    if (s.score < bestVal) {
                        bestMove = new Point2(x, y);
                        bestVal = s.score;
                    }

                    // reset move
                    lastCell = (EmptyCell) new EmptyCell(grid[x][y].x,grid[x][y].y);
                    grid[x][y] = lastCell;
                    invalidate();

                    // Alpha cutoff: the maximizing caller already has a move scoring at least
                    // alpha.
                    if (bestVal <= alpha)
                        return new ScoredMove(bestMove, bestVal);

                    beta = Math.min(beta, bestVal);
                }
            }
        }
        return new ScoredMove(bestMove, bestVal);
    }

    private double countLines(Mark[][] grid, String symbol, int n)
    {
        int rows = grid.length;
        int cols = grid[0].length;

        int[][] directions = { { 0, 1 }, { 1, 1 }, { 1, 0 }, { 1, -1 } };

        double score = 0;
        // Starting at 1 and stopping at size - 1 keeps the cell behind the run inside the grid for
        // every direction.
        for (int row = 1; row < rows - 1; row++)
        {
            for (int col = 1; col < cols - 1; col++)
            {
                for (int i = 0; i < 4; i++)
                {
                    int newRow = directions[i][0] * n + row;
                    int newCol = directions[i][1] * n + col;

                    // if valid square
                    if (inBounds(newRow, newCol))
                    {
                        int openEnds = 2;
                        openEnds -= (grid[row - directions[i][0]][col - directions[i][1]] instanceof EmptyCell) ? 0 : 1;
                        openEnds -= (grid[directions[i][0] * n + row][col + directions[i][1] * n] instanceof EmptyCell) ? 1 : 0;

                        if (openEnds != 2)
                        {

                            int k;
                            for (k = 0; k < n; k++)
                            {
                                // stop at the first cell not holding the symbol
                                if (!grid[row + directions[i][0] * k][col + directions[i][1] * k].toString().contains(symbol))
                                {
                                    break;
                                }
                            }
                            if (k == n)
                            {
                                if (openEnds == 0)
                                {
                                    // Runs with openEnds 0 count 1.0 and runs with openEnds 1
                                    // count 0.4. Runs with openEnds 2 are skipped.
                                    score += 1.0;
                                }
                                else
                                {
                                    score += 0.4;
                                }
                            }
                        }
                    }
                }
            }
        }
        return score;
    }

}
