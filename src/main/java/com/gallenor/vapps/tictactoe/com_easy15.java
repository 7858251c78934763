/*
 * Runs a fifteen by fifteen five-in-a-row game inside an Android View: a touch places X, and a
 * two-ply alpha-beta search places O. A touch goes through onTouchEvent to placeMove, which hands
 * the turn over. Every onDraw posts a delayed runnable that, while turn is 1, calls
 * makeComputerMove; its search tries only empty cells next to a mark (or one random central cell
 * on an empty board) and scores the leaves with evaluateBoard over countLines. The board, the
 * parallel occupied flags, turn, canTouch, active and gameOver are shared by these paths and are
 * kept in step by hand. After each move hasWinningLine and isBoardFull decide whether the game
 * ends; an ending updates the on-screen counters and a SharedPreferences tally through
 * recordResult, then shows a delayed play-again dialog whose Yes rebuilds the board with
 * setBoardSize. onDraw paints cells and grid and, once either mark has five, strokes the run
 * through drawWinLine, drawWinningLine and drawCells.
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
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.TextView;

import java.util.LinkedList;
import java.util.Queue;
import java.util.Random;

/**
 * A 15 by 15 board view that marks a five-in-a-row with one stroke. Cells are read as
 * board[row][column]. In every test below the first index moves the stroke along y through
 * cellHeight, and the second moves it along x through cellWidth.
 * A 15 by 15 board view that draws a strike line across a horizontal run of five equal marks. The
 * literal indices and multipliers in drawWinLine assume exactly 15 rows and 15 columns,
 * independent of the columns and rows fields.
 */
public class com_easy15 extends View {

	/**
	 * gridPaint strokes the cell borders in onDraw and linePaint strokes the winning run. Both
	 * stay null until initialize creates them, so the constructor has to call initialize before it
	 * sets their widths and colours. Each of the three line methods sets linePaint's colour again
	 * on every call.
	 */
	Paint gridPaint, linePaint;
    /**
     * Changing columns or rows only changes the cell size worked out in drawWinningLine. The tests
     * there name indices 0 to 14 and multipliers up to 29 / 2 and 15 directly. So board must still
     * be at least 15 by 15, and the stroke positions still assume fifteen cells each way.
     * Only used to divide the view width into cells. Changing it alters the cell size but not the
     * hard-coded column indices 0 to 14 or the x multipliers up to 15 in drawWinLine, so the two
     * would no longer agree.
     */
    int        columns     = 15;
    /**
     * This is the divisor for cellHeight. A 1200 px tall view gives 80 px rows, and the stroke for
     * rows 10 to 14 then ends at 80 * 15 = 1200, the bottom edge of the view.
     * Only used to divide the view height into cells. The row indices 0 to 14 and the half-row
     * multipliers 1/2 to 29/2 in drawWinLine are literals and do not follow this value.
     */
    int        rows        = 15;
    /**
     * Both are recomputed on every drawWinningLine call by integer division, so they are whole
     * pixels and any remainder is left without a cell at the right or bottom. For example, width
     * 1000 gives 1000 / 15 = 66, the fifteen columns span 990 px, and the last 10 px hold no cell.
     * Before layout getWidth() and getHeight() return 0, so both are 0 and every stroke has zero
     * length at the origin.
     * Pixel size of one cell. drawWinLine recomputes it from the current view size on every call,
     * so the value kept here is whatever was in effect at the last call.
     * Pixel height of one cell, recomputed by drawWinLine on every call just like cellWidth.
     */
	int cellWidth, cellHeight, cellWidth2, cellHeight2, bestScore;
	/**
	 * cellGap and moveLimit hold the row and the column of the last touch, as worked out in
	 * onTouchEvent. viewWidth and viewHeight hold the view size read by the constructor and by
	 * setBoardSize; in the constructor that size is 0 because no layout has happened yet.
	 */
	int cellGap, moveLimit, viewWidth, viewHeight;
/**
 * Goes up by one for each X placed in placeMove, and is set back to 0 by initialize and at every
 * win or draw.
 */
int moveCount;
    /**
     * This is null until the constructor builds it. drawWinningLine dereferences it with no check, so
     * calling it earlier throws NullPointerException. When no run is found, the first cell of
     * every window, board[0..10][c] for every c, has toString() called on it. Those cells must
     * therefore be non-null, and so must any later cell in a window whose earlier cells matched.
     * Indexed as board[row][column]. The first index sets the y of the strike line and the second
     * sets its x. The field stays null until the constructor builds it, and
     * drawWinLine throws NullPointerException if it runs while board is null.
     */
    public Mark[][] board = null;
    /**
     * occupied mirrors board only where the code writes it by hand. onTouchEvent and
     * makeComputerMove write 1 where they place a mark, setBoardSize writes 0 everywhere, and the
     * search never touches it. onTouchEvent decides whether a cell is free from this array, not
     * from board, so a write to board without a matching write here leaves that cell open to a
     * touch.
     */
    public int[][] occupied = null; // for easy checking if blank/occupied

    /**
     * This picks the mark that drawWinningLine looks for: true means "O" and false means "X". That
     * method reads it but never changes it.
     * Selects which mark drawWinLine looks for and which colour it draws with: true means "O" in
     * blue, false means "X" in red. Only runs of the selected mark can ever get a line, so a five
     * of the other mark draws nothing.
     */
    boolean    active      = true;
    /**
     * Each drawWinningLine call overwrites this with the mark it tested, so after a call it holds
     * "O" or "X", never null. Before the first call it is null.
     * Holds the mark string set by the last drawWinLine call. It is rewritten before any cell is
     * read, so it is never null during the checks.
     */
    String     currentMark = null;

    /**
     * Says whose move it is: 1 lets the runnable posted by onDraw make the computer's O move, 2 is
     * the value placeMove needs before it builds an X, and 0 is written when a game ends. It
     * starts at 1, so the first game opens with the computer's move about half a second after the
     * first frame is drawn.
     */
    int turn = 1;
    /**
     * Only getPlayerwin returns this value. hasWinningLine checks five cells through its own
     * literal offsets, so changing this field does not change what counts as a win.
     */
    int winLength = 5;
    /**
     * Set to "O" by the runnable in onDraw each time it hands the move to the computer, just
     * before makeComputerMove runs.
     */
    public String aiSymbol;

    /**
     * Counts the games O has won while this view exists: makeComputerMove raises it after a five
     * of O and shows it in score1Text. It is not the stored LOSE15 count, which lives in the
     * preferences file and outlasts the view.
     */
    int moveCounter = 0;
    /**
     * Counts X wins: placeMove raises it after a five of X and shows it in score2Text. Like
     * moveCounter, it lasts only as long as the view.
     */
    int playerIndex = 0;

    /**
     * True only while a touch may place an X. It starts false, so no touch counts before the
     * computer's opening move. The runnable in onDraw sets it true around the computer's move,
     * onTouchEvent sets it false right after a placement, and each Yes button sets it true or
     * false depending on which side opens the next game.
     */
    boolean canTouch = false;
    /**
     * Finished games in this view, wins and draws alike; each end branch in makeComputerMove and
     * placeMove raises it once and shows it in totalView.
     */
    int gameCount = 0;
    /**
     * Draws in this view, raised and shown in drawText by the full-board branches of
     * makeComputerMove and placeMove.
     */
    int drawCount = 0;
   /**
    * Set at each win or draw and cleared by the Yes buttons. The runnable in onDraw reads it right
    * after makeComputerMove to reset moveCount and canTouch.
    */
   public boolean gameOver = false;
    /**
     * Built with the no-argument Handler constructor during construction, so it posts to the
     * looper of the thread that ran the constructor. The computer's move, the line sound and every
     * end-of-game dialog run through it, and onDetachedFromWindow empties it.
     */
    final Handler handler = new Handler();

	/**
	 * Field initializers run right after super(context, attrs), so getContext() already returns
	 * the constructor's context here. moveSound plays for a human placement in onTouchEvent;
	 * moveSound2, built in the constructor, plays for the computer's placement.
	 */
	final MediaPlayer moveSound = MediaPlayer.create(getContext(), R.raw.xs);
	/**
	 * Plays for a touch on an occupied cell and for each dialog button press. Being final, it has
	 * to be assigned exactly once, which the constructor does.
	 */
	final MediaPlayer clickSound;
	final MediaPlayer moveSound2;
	/**
	 * Played half a second after a winning move so it comes after the move itself; the dialog
	 * follows a further second later.
	 */
	final MediaPlayer lineSound = MediaPlayer.create(getContext(), R.raw.line);
	/**
	 * Scratch slot for the most recent Mark built. The search writes every trial O or X into it
	 * and every EmptyCell used to undo a trial. makeComputerMove then writes the chosen OMark, and
	 * placeMove stores whatever it holds into the touched cell.
	 */
	Mark lastMove = null;

    /**
     * Builds the sounds and paints, counts one TOTAL15 in the shared preferences through
     * initialize, and fills a fresh board with EmptyCell objects. The view's context has to be an
     * Activity, because recordResult casts getContext() to one.
     */
    public com_easy15(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        new Random();
        // MediaPlayer.create returns a player that is already prepared, so later code can call
        // start on it directly. All four players are released together in onDetachedFromWindow.
        moveSound2 = MediaPlayer.create(getContext(), R.raw.os);
        clickSound = MediaPlayer.create(getContext(), R.raw.click);
        // initialize must run before the paint setup below because it is what creates gridPaint
        // and linePaint; calling those setters first would throw NullPointerException.
        initialize();

        // The stroke is 4 canvas pixels wide and does not grow with the cell size; the round cap
        // gives the winning line rounded ends.
        linePaint.setStrokeWidth(4.0F);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeCap(Paint.Cap.ROUND);

        // Opaque black for the grid lines, with anti-aliasing on and any shadow layer cleared from
        // the paint.
        gridPaint.setARGB(255, 0, 0, 0);
        gridPaint.setAntiAlias(true);
        gridPaint.clearShadowLayer();

        // In the constructor the view has not been measured, so getWidth() and getHeight() return
        // 0. The cell sizes worked out below are therefore 0, and every EmptyCell built here gets
        // the coordinates (0, 0). setBoardSize, called later from a dialog after layout, builds
        // cells with real positions.
        viewWidth = getWidth();
        viewHeight = getHeight();

        // The first dimension is sized by columns and the second by rows, while the loops below
        // index board[row][col]. Both are 15, so the two shapes agree.
        this.board = new Mark[columns][rows];
        this.occupied = new int[columns][rows];

        cellWidth = viewWidth / columns;
        cellHeight = viewHeight / rows;

        for (int row = 0; row < rows; row++)
        {
            for (int col = 0; col < columns; col++)
            {
                // No cell may be left null: hasWinningLine, countLines and the three line methods
                // call toString on the cells they read without checking for null.
                board[row][col] = new EmptyCell(cellWidth * col, cellHeight * row);
            }
        }
    }

    /**
     * Marks the empty cells the search may try by writing 1 into distances. On entry distances
     * must hold 0 for occupied cells and -1 for empty ones, which is how both search methods
     * prepare it. Afterwards exactly the empty cells touching a mark in any of eight directions
     * hold 1, and the other empty cells stay -1. On a board with no mark, a single random cell
     * near the middle holds 1 instead.
     */
    private void fillDistances(Mark[][] grid, int[][] distances)
    {
        // Only the row and column counts come from grid. The bounds test below goes through
        // inBounds, which measures the board field, so grid must have the same shape as board.
        int rowCount = grid.length;
        int colCount = grid[0].length;

        // The eight compass steps, so diagonal neighbours count as adjacent. A lone mark at (7, 7)
        // makes the eight cells from (6, 6) to (8, 8) the candidates.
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

        // The queue starts with every occupied cell, each at distance 0.
        Queue<Point2> queue = new LinkedList<Point2>();

        // occupied cells are the starting points of the search
        for (int x = 0; x < rowCount; x++)
            for (int y = 0; y < colCount; y++)
                if (distances[x][y] == 0)
                    queue.add(new Point2(x, y));

        // r.nextInt(5) returns 0 to 4, so x and y each fall in 5 to 9: a random cell in the five
        // by five block at the middle of a 15 by 15 board. For example, draws of 2 and 4 give cell
        // (7, 9). These indices need grid to have at least ten rows and columns.
        Random r = new Random();
        int x = r.nextInt(5) + 5;
        int y = r.nextInt(5) + 5;

        // on an empty board, offer a random cell near the centre
        if (queue.isEmpty())
            distances[x][y] = 1;

        // With marks on the board, this loop takes each seed once and then stops. With no marks,
        // it does not run at all, and the random cell is the only candidate.
        while (!queue.isEmpty()) {
            // poll removes the head of the queue; the loop ends once the seeds are used up,
            // because, as the test below shows, no reached cell is ever added.
            Point2 currentPoint = queue.poll();

            // check the unexpanded neighbours
            for (int i = 0; i < 8; i++) {
                // directions[i][0] steps the first index and directions[i][1] the second, so nextX
                // is a row and nextY a column.
                int nextX = currentPoint.x + directions[i][0];
                int nextY = currentPoint.y + directions[i][1];

                // if the coordinates are valid and the cell is empty and not yet visited
                if (inBounds(nextX, nextY) && distances[nextX][nextY] == -1) {
                    // increase the distance, no need to expand if we're already outside the search
                    // range
                    distances[nextX][nextY] = distances[currentPoint.x][currentPoint.y] + 1;
                    // Seeds have distance 0, so each cell reached here gets 1, and 1 < 1 is false.
                    // Nothing joins the queue after the seeds, so the candidates never spread past
                    // one step. Two marks at (7, 7) and (7, 8) give ten candidates: rows 6 to 8
                    // and columns 6 to 9, minus the two marked cells.
                    if (distances[nextX][nextY] < 1)
                        queue.add(new Point2(nextX, nextY));
                }
            }
        }
    }

    /**
     * Scores a board for the side playing O. Each two, three and four of O found by countLines
     * adds 10, 100 and 400 times its open-end weight, and each of X subtracts the same. An O three
     * open at both ends on an otherwise empty board gives 0.8 from countLines at length 2 and 1.0
     * at length 3, so 0.8 * 10 + 1.0 * 100 = 108.
     */
    private int evaluateBoard(Mark[][] grid)
    {
        // The weighted sum is cast to int, which drops any fraction toward zero. A lone X two
        // blocked at one end subtracts 0.4 * 10 = 4, so the result is -4. On a 15 by 15 board each
        // length has at most 900 windows, so the total stays within 900 * 510 = 459000 either way.
        return (int) ((countLines(grid, "O", 2) - countLines(grid, "X", 2)) * 10.0
                + (countLines(grid, "O", 3) - countLines(grid, "X", 3)) * 100.0
                + (countLines(grid, "O", 4) - countLines(grid, "X", 4)) * 400.0);
    }

    /**
     * One ply of an alpha-beta search: O tries each candidate cell and keeps the highest score
     * that minimizeMove reports. grid is changed in place, and each trial cell gets an EmptyCell
     * with the same x and y back before the next trial. The returned move is a (row, column)
     * Point2. It is null when the board already holds a five or the depth limit is reached, and it
     * is (-1, -1) with score -10000000 when there is no candidate.
     */
    private ScoredMove maximizeMove(Mark[][] grid, int alpha, int beta, int ply)
    {
        // if win or loss
        if (hasWinningLine(grid, "O"))
            return new ScoredMove(null, 100000);
        else if (hasWinningLine(grid, "X"))
            return new ScoredMove(null, -100000);

        // The win checks run before this depth test, so a five made by the last trial move scores
        // 100000 or -100000 even at the limit. O is checked first, so a board with fives of both
        // marks scores as O's. makeComputerMove calls this method at ply 0, minimizeMove follows
        // at ply 1, and the maximizeMove at ply 2 stops here, so one O move and one X reply are
        // looked at before evaluateBoard.
        if (ply > 1)
            return new ScoredMove(null, evaluateBoard(grid));

        // The loops below use x as the row index and y as the column index, which is the order the
        // returned Point2 keeps.
        int rowCount = grid.length;
        int colCount = grid[0].length;

        // Each ply builds its own distances array, so its candidates come from the board as it
        // stands after the trial moves made above it.
        int[][] distances = new int[rowCount][colCount];

        // better than max value in case comparison
        Point2 bestMove = new Point2(-1, -1);
        // evaluateBoard stays within 459000 either way on a 15 by 15 board, so any candidate's
        // score beats this starting value and the first cell tried always replaces bestMove.
        int bestVal = -10000000;

        // set all empty cells to -1 to search, rest to 0
        for (int x = 0; x < rowCount; x++)
            for (int y = 0; y < colCount; y++)
                distances[x][y] = (grid[x][y] instanceof EmptyCell) ? -1 : 0;
        // After this call candidates hold 1, occupied cells 0 and the other empty cells -1.
        fillDistances(grid, distances);

        // Candidates are tried in row-major order. Because a later score must be strictly greater
        // to replace the best, the first of several equally good cells is the one returned.
        for (int x = 0; x < rowCount; x++) {
            for (int y = 0; y < colCount; y++) {
                if (distances[x][y] > 0) {
                    // The trial O takes the x and y stored in the empty cell it replaces. lastMove
                    // is overwritten on every trial, so after the search it holds the EmptyCell
                    // used for the last undo.
                    lastMove =  new OMark(grid[x][y].x, grid[x][y].y);
                    grid[x][y] = lastMove;
                    // invalidate only asks for a later redraw; it does not draw anything during
                    // the search.
                    invalidate();

                    // alpha and beta are passed down as they stand now, so the X replies to this
                    // cell can stop early as soon as one of them scores no better for O than the
                    // best cell found so far.
                    ScoredMove s = minimizeMove(grid, alpha, beta, ply + 1);

                    // Example: the first O candidate comes back at 120, so bestVal and then alpha
                    // become 120. For the second candidate, minimizeMove stops at the first X
                    // reply scoring 80 and returns 80; that cell is not taken, because 80 is not
                    // greater than 120.
                    if (s.score > bestVal) {
                        bestMove = new Point2(x, y);
                        bestVal = s.score;
                    }

                    // The undo comes before the cutoff test below, so an early return never leaves
                    // a trial O on the board. The cell gets a new EmptyCell with the same x and y,
                    // not the object that was there before the trial.
                    lastMove = new EmptyCell(grid[x][y].x, grid[x][y].y);
                    grid[x][y] = lastMove;
                    invalidate();

                    // Fail-high cut: once O has a cell at least as good as beta, the minimizing
                    // caller will not choose this line. On the turn-1 path the root gets beta
                    // 10000000 and the maximizeMove at ply 2 returns before this loop, so there
                    // this return is never taken.
                    if (bestVal >= beta)
                        return new ScoredMove(bestMove, bestVal);
                    // alpha is this call's own copy; raising it narrows the window for the next
                    // minimizeMove call without changing the caller's value.
                    alpha = Math.max(alpha, bestVal);
                }
            }
        }
        // With no candidate, as on a full board, the result is (-1, -1) with -10000000.
        return new ScoredMove(bestMove, bestVal);

    }

    /**
     * Mirror of maximizeMove for X: it tries an XCell on each candidate, keeps the lowest score
     * that maximizeMove reports one ply deeper, and returns early once that score falls to alpha
     * or below. It shares the same depth limit, win scores, candidate rule and in-place undo.
     */
    private ScoredMove minimizeMove(Mark[][] grid, int alpha, int beta, int ply) {
        // if win or loss
        if (hasWinningLine(grid, "O"))
            return new ScoredMove(null, 100000);
        else if (hasWinningLine(grid, "X"))
            return new ScoredMove(null, -100000);

        // Called at ply 1 from maximizeMove, this test does not fire; only a call at ply 2 or
        // deeper returns the evaluation here.
        if (ply > 1)
            return new ScoredMove(null, evaluateBoard(grid));

        int rowCount = grid.length;
        int colCount = grid[0].length;

        int[][] distances = new int[rowCount][colCount];

        // better than max value in case comparison
        Point2 bestMove = new Point2(-1, -1);
        // 10000000 is above any evaluation, which stays within 459000 on a 15 by 15 board, so the
        // first reply tried always replaces it.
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
                // Same row-major order as maximizeMove. A later reply must score strictly lower to
                // replace the best, so ties keep the earliest cell.
                if (distances[x][y] > 0)
                {
                    // place move
                    lastMove = new XCell(grid[x][y].x, grid[x][y].y);
                    // Trial moves here are XCell objects, while maximizeMove uses OMark.
                    // hasWinningLine and countLines tell them apart only by whether the cell's
                    // text contains X or O.
                    grid[x][y] = lastMove;
                    invalidate();

                    // recurse
                    ScoredMove s = maximizeMove(grid, alpha, beta, ply + 1);

                    // At ply 2, s.score is either ±100000 from a five or evaluateBoard's figure.
                    // If an X reply completes a five of X, maximizeMove returns -100000, and that
                    // reply becomes the best X move unless an earlier reply already scored
                    // -100000.
                    if (s.score < bestVal) {
                        bestMove = new Point2(x, y);
                        bestVal = s.score;
                    }

                    // reset move
                    lastMove = new EmptyCell(grid[x][y].x,grid[x][y].y);
                    // As in maximizeMove, the undo happens before the cutoff test, so the early
                    // return below leaves no trial X behind.
                    grid[x][y] = lastMove;
                    invalidate();

                    // Fail-low cut: O already has a cell worth alpha, so once X can hold this line
                    // to alpha or less, O will not pick it and the other X replies need not be
                    // tried.
                    if (bestVal <= alpha)
                        return new ScoredMove(bestMove, bestVal);

                    // beta narrows only inside this call and the deeper calls it makes.
                    beta = Math.min(beta, bestVal);
                }
            }
        }
        return new ScoredMove(bestMove, bestVal);
    }

    /**
     * Adds up, for one symbol, every straight window of n cells that all hold that symbol and have
     * at least one open end. Windows are read in four directions (right, down-right, down,
     * down-left) from every start cell. An end counts as open only when the cell just beyond it is
     * on the board and is an EmptyCell. Windows open at both ends add 1.0 and windows open at one
     * end add 0.4.
     */
    private double countLines(Mark[][] grid, String symbol, int n)
    {
        // These locals hide the rows field. The bounds tests still go through inBounds, which
        // reads the board field, so grid must match board's shape.
        int rows = grid.length;
        int cols = grid[0].length;

        // Only one direction from each opposite pair is used, so a window is counted once, from
        // its first cell, and not again from its last.
        int[][] directions = { { 0, 1 }, { 1, 1 }, { 1, 0 }, { 1, -1 } };

        // A double so that the 0.4 weights add up exactly as written; evaluateBoard casts the
        // weighted total to int only at the end.
        double score = 0;
        // Every cell is a possible start; an end cell outside the board counts as blocked.
        for (int row = 0; row < rows; row++)
        {
            for (int col = 0; col < cols; col++)
            {
                for (int i = 0; i < 4; i++)
                {
                    // newRow and newCol name the cell just past the window. For n = 3 going right
                    // from (4, 2), that cell is (4, 5), and the window covers (4, 2), (4, 3) and
                    // (4, 4).
                    int newRow = directions[i][0] * n + row;
                    int newCol = directions[i][1] * n + col;

                    // if valid square
                    if (inBounds(newRow - directions[i][0], newCol - directions[i][1]))
                    {
                        // The window's last cell, (4, 4) in that example, passed the bounds test,
                        // so all n cells can be read. blockedEnds starts at 2 and loses one for
                        // each end whose neighbour is an empty cell on the board.
                        int blockedEnds = 2;
                        // The cell before the window, (4, 1) in the example. If it is off the
                        // board or holds any mark, that end stays blocked.
                        blockedEnds -= (inBounds(row - directions[i][0], col - directions[i][1]) && grid[row - directions[i][0]][col - directions[i][1]] instanceof EmptyCell) ? 1 : 0;
                        // The cell after the window: the same cell as newRow and newCol, with the
                        // index written out again. In an open four of O at (4, 1) to (4, 4), the
                        // length-2 window (4, 1)-(4, 2) has an empty (4, 0) before it and an O at
                        // (4, 3) after it, so blockedEnds is 1 and it adds 0.4. The window (4,
                        // 2)-(4, 3) has O on both sides and is skipped.
                        blockedEnds -= (inBounds(newRow, newCol) && grid[directions[i][0] * n + row][col + directions[i][1] * n] instanceof EmptyCell) ? 1 : 0;

                        // Windows shut at both ends are skipped before their cells are read, so
                        // they score nothing however full they are: X O O X adds nothing for O at
                        // length 2.
                        if (blockedEnds != 2)
                        {

                            // k is declared outside the loop so the test after it can see whether
                            // all n cells matched.
                            int k;
                            for (k = 0; k < n; k++)
                            {
                                // stop at the first cell not holding the symbol
                                if (!grid[row + directions[i][0] * k][col + directions[i][1] * k].toString().contains(symbol))
                                {
                                    break;
                                }
                            }
                            // k reaches n only when no break happened, which means every cell in
                            // the window holds the symbol.
                            if (k == n)
                            {
                                if (blockedEnds == 0)
                                {
                                    // Runs with blockedEnds 0 count 1.0 and runs with blockedEnds 1
                                    // count 0.4. Runs with blockedEnds 2 are skipped.
                                    score += 1.0;
                                }
                                else
                                {
                                    // Worked through: a lone open four of O scores 1.0 at length
                                    // 4. Its two end windows of length 3 add 0.4 each, and its two
                                    // end windows of length 2 add 0.4 each, so evaluateBoard gives
                                    // 400 + 80 + 8 = 488.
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

    /**
     * Strokes at most one vertical five of the mark chosen by active. The stroke's x is the middle
     * of column c, cellWidth times (2c + 1) halved. Its y runs from cellHeight times the start row
     * to cellHeight times the start row plus five. The caller is not told whether a stroke was
     * drawn.
     */
    public void drawWinningLine(Canvas canvas) {
        // cell size from the view size
        cellWidth = getWidth() / columns;
        cellHeight = getHeight() / rows;

        // placeMove sets active to false before it stores an X, and the runnable in onDraw sets it
        // to true before the computer's O, so in a winning frame it names the side that moved
        // last.
        if (active) {
            currentMark = "O";
            linePaint.setColor(Color.parseColor("#2b65d0"));
        } else {
            currentMark = "X";
            // The colour stays on the shared linePaint after this method returns; drawWinLine and
            // drawCells set it again in the same frame.
            linePaint.setColor(Color.parseColor("#c73a4f"));

        }
        // the first run of five marks found, column by column, gets a vertical line through it
        if (board[0][0].toString().contains(currentMark)
                && board[1][0].toString().contains(currentMark)
                && board[2][0].toString().contains(currentMark)
                && board[3][0].toString().contains(currentMark)
                && board[4][0].toString().contains(currentMark)) {
            // Column 0. cellWidth / 2 is integer division, so in a 1005 px wide view (cellWidth
            // 67) the stroke sits at x = 33, half a pixel left of the true middle 33.5. Its y runs
            // from 0 to cellHeight * 5, the bottom edge of row 4.
            canvas.drawLine(cellWidth / 2, 0, cellWidth / 2, cellHeight * 5, linePaint);

        } else if (board[1][0].toString().contains(currentMark)
                && board[2][0].toString().contains(currentMark)
                && board[3][0].toString().contains(currentMark)
                && board[4][0].toString().contains(currentMark)
                && board[5][0].toString().contains(currentMark)) {
            // Start row 1: from the top of row 1 (y = cellHeight) to the bottom of row 5. A six of
            // the mark in rows 0 to 5 already matched the test above, so this branch draws only
            // when row 0 of the column lacks the mark.
            canvas.drawLine(cellWidth / 2, cellHeight, cellWidth / 2, cellHeight * 6, linePaint);

        } else if (board[2][0].toString().contains(currentMark)
                && board[3][0].toString().contains(currentMark)
                && board[4][0].toString().contains(currentMark)
                && board[5][0].toString().contains(currentMark)
                && board[6][0].toString().contains(currentMark)) {
            // Rows 2 to 6; with cellHeight 96 the stroke runs from y = 192 to 672.
            canvas.drawLine(cellWidth / 2, cellHeight * 2, cellWidth / 2, cellHeight * 7, linePaint);

        } else if (board[3][0].toString().contains(currentMark)
                && board[4][0].toString().contains(currentMark)
                && board[5][0].toString().contains(currentMark)
                && board[6][0].toString().contains(currentMark)
                && board[7][0].toString().contains(currentMark)) {
            // Rows 3 to 7; with cellHeight 96, from y = 288 to 768.
            canvas.drawLine(cellWidth / 2, cellHeight * 3, cellWidth / 2, cellHeight * 8, linePaint);

        } else if (board[4][0].toString().contains(currentMark)
                && board[5][0].toString().contains(currentMark)
                && board[6][0].toString().contains(currentMark)
                && board[7][0].toString().contains(currentMark)
                && board[8][0].toString().contains(currentMark)) {
            // Rows 4 to 8; with cellHeight 96, from y = 384 to 864.
            canvas.drawLine(cellWidth / 2, cellHeight * 4, cellWidth / 2, cellHeight * 9, linePaint);

        } else if (board[5][0].toString().contains(currentMark)
                && board[6][0].toString().contains(currentMark)
                && board[7][0].toString().contains(currentMark)
                && board[8][0].toString().contains(currentMark)
                && board[9][0].toString().contains(currentMark)) {
            // Rows 5 to 9, the middle window of the column; with cellHeight 96, from y = 480 to
            // 960.
            canvas.drawLine(cellWidth / 2, cellHeight * 5, cellWidth / 2, cellHeight * 10, linePaint);

        } else if (board[6][0].toString().contains(currentMark)
                && board[7][0].toString().contains(currentMark)
                && board[8][0].toString().contains(currentMark)
                && board[9][0].toString().contains(currentMark)
                && board[10][0].toString().contains(currentMark)) {
            // Rows 6 to 10; with cellHeight 96, from y = 576 to 1056.
            canvas.drawLine(cellWidth / 2, cellHeight * 6, cellWidth / 2, cellHeight * 11, linePaint);

        } else if (board[7][0].toString().contains(currentMark)
                && board[8][0].toString().contains(currentMark)
                && board[9][0].toString().contains(currentMark)
                && board[10][0].toString().contains(currentMark)
                && board[11][0].toString().contains(currentMark)) {
            // Rows 7 to 11; the stroke ends at cellHeight * 12, which is 1152 with cellHeight 96.
            canvas.drawLine(cellWidth / 2, cellHeight * 7, cellWidth / 2, cellHeight * 12, linePaint);

        } else if (board[8][0].toString().contains(currentMark)
                && board[9][0].toString().contains(currentMark)
                && board[10][0].toString().contains(currentMark)
                && board[11][0].toString().contains(currentMark)
                && board[12][0].toString().contains(currentMark)) {
            // Rows 8 to 12; with cellHeight 96, from y = 768 to 1248.
            canvas.drawLine(cellWidth / 2, cellHeight * 8, cellWidth / 2, cellHeight * 13, linePaint);

        } else if (board[9][0].toString().contains(currentMark)
                && board[10][0].toString().contains(currentMark)
                && board[11][0].toString().contains(currentMark)
                && board[12][0].toString().contains(currentMark)
                && board[13][0].toString().contains(currentMark)) {
            // Rows 9 to 13; with cellHeight 96, from y = 864 to 1344.
            canvas.drawLine(cellWidth / 2, cellHeight * 9, cellWidth / 2, cellHeight * 14, linePaint);

        } else if (board[10][0].toString().contains(currentMark)
                && board[11][0].toString().contains(currentMark)
                && board[12][0].toString().contains(currentMark)
                && board[13][0].toString().contains(currentMark)
                && board[14][0].toString().contains(currentMark)) {
            // Last window of column 0, rows 10 to 14. In a 1440 px tall view (cellHeight 96) the
            // stroke runs from y = 960 to 1440.
            canvas.drawLine(cellWidth / 2, cellHeight * 10, cellWidth / 2, cellHeight * 15, linePaint);

        } else if (board[0][1].toString().contains(currentMark)
                && board[1][1].toString().contains(currentMark)
                && board[2][1].toString().contains(currentMark)
                && board[3][1].toString().contains(currentMark)
                && board[4][1].toString().contains(currentMark)) {
            // Column 1. cellWidth * 3 / 2 is worked left to right, multiplying before halving, so
            // cellWidth 67 gives 201 / 2 = 100; halving 3 first would give 67 * 1 = 67, a whole
            // half cell off.
            canvas.drawLine(cellWidth * 3 / 2, 0, cellWidth * 3 / 2, cellHeight * 5, linePaint);

        } else if (board[1][1].toString().contains(currentMark)
                && board[2][1].toString().contains(currentMark)
                && board[3][1].toString().contains(currentMark)
                && board[4][1].toString().contains(currentMark)
                && board[5][1].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 3 / 2, cellHeight, cellWidth * 3 / 2, cellHeight * 6, linePaint);

        } else if (board[2][1].toString().contains(currentMark)
                && board[3][1].toString().contains(currentMark)
                && board[4][1].toString().contains(currentMark)
                && board[5][1].toString().contains(currentMark)
                && board[6][1].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 3 / 2, cellHeight * 2, cellWidth * 3 / 2, cellHeight * 7, linePaint);

        } else if (board[3][1].toString().contains(currentMark)
                && board[4][1].toString().contains(currentMark)
                && board[5][1].toString().contains(currentMark)
                && board[6][1].toString().contains(currentMark)
                && board[7][1].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 3 / 2, cellHeight * 3, cellWidth * 3 / 2, cellHeight * 8, linePaint);

        } else if (board[4][1].toString().contains(currentMark)
                && board[5][1].toString().contains(currentMark)
                && board[6][1].toString().contains(currentMark)
                && board[7][1].toString().contains(currentMark)
                && board[8][1].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 3 / 2, cellHeight * 4, cellWidth * 3 / 2, cellHeight * 9, linePaint);

        } else if (board[5][1].toString().contains(currentMark)
                && board[6][1].toString().contains(currentMark)
                && board[7][1].toString().contains(currentMark)
                && board[8][1].toString().contains(currentMark)
                && board[9][1].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 3 / 2, cellHeight * 5, cellWidth * 3 / 2, cellHeight * 10, linePaint);

        } else if (board[6][1].toString().contains(currentMark)
                && board[7][1].toString().contains(currentMark)
                && board[8][1].toString().contains(currentMark)
                && board[9][1].toString().contains(currentMark)
                && board[10][1].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 3 / 2, cellHeight * 6, cellWidth * 3 / 2, cellHeight * 11, linePaint);

        } else if (board[7][1].toString().contains(currentMark)
                && board[8][1].toString().contains(currentMark)
                && board[9][1].toString().contains(currentMark)
                && board[10][1].toString().contains(currentMark)
                && board[11][1].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 3 / 2, cellHeight * 7, cellWidth * 3 / 2, cellHeight * 12, linePaint);

        } else if (board[8][1].toString().contains(currentMark)
                && board[9][1].toString().contains(currentMark)
                && board[10][1].toString().contains(currentMark)
                && board[11][1].toString().contains(currentMark)
                && board[12][1].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 3 / 2, cellHeight * 8, cellWidth * 3 / 2, cellHeight * 13, linePaint);

        } else if (board[9][1].toString().contains(currentMark)
                && board[10][1].toString().contains(currentMark)
                && board[11][1].toString().contains(currentMark)
                && board[12][1].toString().contains(currentMark)
                && board[13][1].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 3 / 2, cellHeight * 9, cellWidth * 3 / 2, cellHeight * 14, linePaint);

        } else if (board[10][1].toString().contains(currentMark)
                && board[11][1].toString().contains(currentMark)
                && board[12][1].toString().contains(currentMark)
                && board[13][1].toString().contains(currentMark)
                && board[14][1].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 3 / 2, cellHeight * 10, cellWidth * 3 / 2, cellHeight * 15, linePaint);

        } else if (board[0][2].toString().contains(currentMark)
                && board[1][2].toString().contains(currentMark)
                && board[2][2].toString().contains(currentMark)
                && board[3][2].toString().contains(currentMark)
                && board[4][2].toString().contains(currentMark)) {
            // Column 2: x = cellWidth * 5 / 2, which is 180 for cellWidth 72, the middle of the
            // span 144 to 216.
            canvas.drawLine(cellWidth * 5 / 2, 0, cellWidth * 5 / 2, cellHeight * 5, linePaint);

        } else if (board[1][2].toString().contains(currentMark)
                && board[2][2].toString().contains(currentMark)
                && board[3][2].toString().contains(currentMark)
                && board[4][2].toString().contains(currentMark)
                && board[5][2].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 5 / 2, cellHeight, cellWidth * 5 / 2, cellHeight * 6, linePaint);

        } else if (board[2][2].toString().contains(currentMark)
                && board[3][2].toString().contains(currentMark)
                && board[4][2].toString().contains(currentMark)
                && board[5][2].toString().contains(currentMark)
                && board[6][2].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 5 / 2, cellHeight * 2, cellWidth * 5 / 2, cellHeight * 7, linePaint);

        } else if (board[3][2].toString().contains(currentMark)
                && board[4][2].toString().contains(currentMark)
                && board[5][2].toString().contains(currentMark)
                && board[6][2].toString().contains(currentMark)
                && board[7][2].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 5 / 2, cellHeight * 3, cellWidth * 5 / 2, cellHeight * 8, linePaint);

        } else if (board[4][2].toString().contains(currentMark)
                && board[5][2].toString().contains(currentMark)
                && board[6][2].toString().contains(currentMark)
                && board[7][2].toString().contains(currentMark)
                && board[8][2].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 5 / 2, cellHeight * 4, cellWidth * 5 / 2, cellHeight * 9, linePaint);

        } else if (board[5][2].toString().contains(currentMark)
                && board[6][2].toString().contains(currentMark)
                && board[7][2].toString().contains(currentMark)
                && board[8][2].toString().contains(currentMark)
                && board[9][2].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 5 / 2, cellHeight * 5, cellWidth * 5 / 2, cellHeight * 10, linePaint);

        } else if (board[6][2].toString().contains(currentMark)
                && board[7][2].toString().contains(currentMark)
                && board[8][2].toString().contains(currentMark)
                && board[9][2].toString().contains(currentMark)
                && board[10][2].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 5 / 2, cellHeight * 6, cellWidth * 5 / 2, cellHeight * 11, linePaint);

        } else if (board[7][2].toString().contains(currentMark)
                && board[8][2].toString().contains(currentMark)
                && board[9][2].toString().contains(currentMark)
                && board[10][2].toString().contains(currentMark)
                && board[11][2].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 5 / 2, cellHeight * 7, cellWidth * 5 / 2, cellHeight * 12, linePaint);

        } else if (board[8][2].toString().contains(currentMark)
                && board[9][2].toString().contains(currentMark)
                && board[10][2].toString().contains(currentMark)
                && board[11][2].toString().contains(currentMark)
                && board[12][2].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 5 / 2, cellHeight * 8, cellWidth * 5 / 2, cellHeight * 13, linePaint);

        } else if (board[9][2].toString().contains(currentMark)
                && board[10][2].toString().contains(currentMark)
                && board[11][2].toString().contains(currentMark)
                && board[12][2].toString().contains(currentMark)
                && board[13][2].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 5 / 2, cellHeight * 9, cellWidth * 5 / 2, cellHeight * 14, linePaint);

        } else if (board[10][2].toString().contains(currentMark)
                && board[11][2].toString().contains(currentMark)
                && board[12][2].toString().contains(currentMark)
                && board[13][2].toString().contains(currentMark)
                && board[14][2].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 5 / 2, cellHeight * 10, cellWidth * 5 / 2, cellHeight * 15, linePaint);

        } else if (board[0][3].toString().contains(currentMark)
                && board[1][3].toString().contains(currentMark)
                && board[2][3].toString().contains(currentMark)
                && board[3][3].toString().contains(currentMark)
                && board[4][3].toString().contains(currentMark)) {
            // Column 3 is reached only after all windows of columns 0 to 2 have failed; x = 72 * 7
            // / 2 = 252 in a 1080 px wide view.
            canvas.drawLine(cellWidth * 7 / 2, 0, cellWidth * 7 / 2, cellHeight * 5, linePaint);

        } else if (board[1][3].toString().contains(currentMark)
                && board[2][3].toString().contains(currentMark)
                && board[3][3].toString().contains(currentMark)
                && board[4][3].toString().contains(currentMark)
                && board[5][3].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 7 / 2, cellHeight, cellWidth * 7 / 2, cellHeight * 6, linePaint);

        } else if (board[2][3].toString().contains(currentMark)
                && board[3][3].toString().contains(currentMark)
                && board[4][3].toString().contains(currentMark)
                && board[5][3].toString().contains(currentMark)
                && board[6][3].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 7 / 2, cellHeight * 2, cellWidth * 7 / 2, cellHeight * 7, linePaint);

        } else if (board[3][3].toString().contains(currentMark)
                && board[4][3].toString().contains(currentMark)
                && board[5][3].toString().contains(currentMark)
                && board[6][3].toString().contains(currentMark)
                && board[7][3].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 7 / 2, cellHeight * 3, cellWidth * 7 / 2, cellHeight * 8, linePaint);

        } else if (board[4][3].toString().contains(currentMark)
                && board[5][3].toString().contains(currentMark)
                && board[6][3].toString().contains(currentMark)
                && board[7][3].toString().contains(currentMark)
                && board[8][3].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 7 / 2, cellHeight * 4, cellWidth * 7 / 2, cellHeight * 9, linePaint);

        } else if (board[5][3].toString().contains(currentMark)
                && board[6][3].toString().contains(currentMark)
                && board[7][3].toString().contains(currentMark)
                && board[8][3].toString().contains(currentMark)
                && board[9][3].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 7 / 2, cellHeight * 5, cellWidth * 7 / 2, cellHeight * 10, linePaint);

        } else if (board[6][3].toString().contains(currentMark)
                && board[7][3].toString().contains(currentMark)
                && board[8][3].toString().contains(currentMark)
                && board[9][3].toString().contains(currentMark)
                && board[10][3].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 7 / 2, cellHeight * 6, cellWidth * 7 / 2, cellHeight * 11, linePaint);

        } else if (board[7][3].toString().contains(currentMark)
                && board[8][3].toString().contains(currentMark)
                && board[9][3].toString().contains(currentMark)
                && board[10][3].toString().contains(currentMark)
                && board[11][3].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 7 / 2, cellHeight * 7, cellWidth * 7 / 2, cellHeight * 12, linePaint);

        } else if (board[8][3].toString().contains(currentMark)
                && board[9][3].toString().contains(currentMark)
                && board[10][3].toString().contains(currentMark)
                && board[11][3].toString().contains(currentMark)
                && board[12][3].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 7 / 2, cellHeight * 8, cellWidth * 7 / 2, cellHeight * 13, linePaint);

        } else if (board[9][3].toString().contains(currentMark)
                && board[10][3].toString().contains(currentMark)
                && board[11][3].toString().contains(currentMark)
                && board[12][3].toString().contains(currentMark)
                && board[13][3].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 7 / 2, cellHeight * 9, cellWidth * 7 / 2, cellHeight * 14, linePaint);

        } else if (board[10][3].toString().contains(currentMark)
                && board[11][3].toString().contains(currentMark)
                && board[12][3].toString().contains(currentMark)
                && board[13][3].toString().contains(currentMark)
                && board[14][3].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 7 / 2, cellHeight * 10, cellWidth * 7 / 2, cellHeight * 15, linePaint);

        } else if (board[0][4].toString().contains(currentMark)
                && board[1][4].toString().contains(currentMark)
                && board[2][4].toString().contains(currentMark)
                && board[3][4].toString().contains(currentMark)
                && board[4][4].toString().contains(currentMark)) {
            // Column 4: x = cellWidth * 9 / 2; with cellWidth 66 (a view 990 to 1004 px wide) that
            // is 297.
            canvas.drawLine(cellWidth * 9 / 2, 0, cellWidth * 9 / 2, cellHeight * 5, linePaint);

        } else if (board[1][4].toString().contains(currentMark)
                && board[2][4].toString().contains(currentMark)
                && board[3][4].toString().contains(currentMark)
                && board[4][4].toString().contains(currentMark)
                && board[5][4].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 9 / 2, cellHeight, cellWidth * 9 / 2, cellHeight * 6, linePaint);

        } else if (board[2][4].toString().contains(currentMark)
                && board[3][4].toString().contains(currentMark)
                && board[4][4].toString().contains(currentMark)
                && board[5][4].toString().contains(currentMark)
                && board[6][4].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 9 / 2, cellHeight * 2, cellWidth * 9 / 2, cellHeight * 7, linePaint);

        } else if (board[3][4].toString().contains(currentMark)
                && board[4][4].toString().contains(currentMark)
                && board[5][4].toString().contains(currentMark)
                && board[6][4].toString().contains(currentMark)
                && board[7][4].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 9 / 2, cellHeight * 3, cellWidth * 9 / 2, cellHeight * 8, linePaint);

        } else if (board[4][4].toString().contains(currentMark)
                && board[5][4].toString().contains(currentMark)
                && board[6][4].toString().contains(currentMark)
                && board[7][4].toString().contains(currentMark)
                && board[8][4].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 9 / 2, cellHeight * 4, cellWidth * 9 / 2, cellHeight * 9, linePaint);

        } else if (board[5][4].toString().contains(currentMark)
                && board[6][4].toString().contains(currentMark)
                && board[7][4].toString().contains(currentMark)
                && board[8][4].toString().contains(currentMark)
                && board[9][4].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 9 / 2, cellHeight * 5, cellWidth * 9 / 2, cellHeight * 10, linePaint);

        } else if (board[6][4].toString().contains(currentMark)
                && board[7][4].toString().contains(currentMark)
                && board[8][4].toString().contains(currentMark)
                && board[9][4].toString().contains(currentMark)
                && board[10][4].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 9 / 2, cellHeight * 6, cellWidth * 9 / 2, cellHeight * 11, linePaint);

        } else if (board[7][4].toString().contains(currentMark)
                && board[8][4].toString().contains(currentMark)
                && board[9][4].toString().contains(currentMark)
                && board[10][4].toString().contains(currentMark)
                && board[11][4].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 9 / 2, cellHeight * 7, cellWidth * 9 / 2, cellHeight * 12, linePaint);

        } else if (board[8][4].toString().contains(currentMark)
                && board[9][4].toString().contains(currentMark)
                && board[10][4].toString().contains(currentMark)
                && board[11][4].toString().contains(currentMark)
                && board[12][4].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 9 / 2, cellHeight * 8, cellWidth * 9 / 2, cellHeight * 13, linePaint);

        } else if (board[9][4].toString().contains(currentMark)
                && board[10][4].toString().contains(currentMark)
                && board[11][4].toString().contains(currentMark)
                && board[12][4].toString().contains(currentMark)
                && board[13][4].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 9 / 2, cellHeight * 9, cellWidth * 9 / 2, cellHeight * 14, linePaint);

        } else if (board[10][4].toString().contains(currentMark)
                && board[11][4].toString().contains(currentMark)
                && board[12][4].toString().contains(currentMark)
                && board[13][4].toString().contains(currentMark)
                && board[14][4].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 9 / 2, cellHeight * 10, cellWidth * 9 / 2, cellHeight * 15, linePaint);

        } else if (board[0][5].toString().contains(currentMark)
                && board[1][5].toString().contains(currentMark)
                && board[2][5].toString().contains(currentMark)
                && board[3][5].toString().contains(currentMark)
                && board[4][5].toString().contains(currentMark)) {
            // Column 5. With cellWidth 67, 67 * 11 / 2 = 737 / 2 = 368, half a pixel left of
            // 368.5; an odd cell width loses this half pixel to truncation in every column.
            canvas.drawLine(cellWidth * 11 / 2, 0, cellWidth * 11 / 2, cellHeight * 5, linePaint);

        } else if (board[1][5].toString().contains(currentMark)
                && board[2][5].toString().contains(currentMark)
                && board[3][5].toString().contains(currentMark)
                && board[4][5].toString().contains(currentMark)
                && board[5][5].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 11 / 2, cellHeight, cellWidth * 11 / 2, cellHeight * 6, linePaint);

        } else if (board[2][5].toString().contains(currentMark)
                && board[3][5].toString().contains(currentMark)
                && board[4][5].toString().contains(currentMark)
                && board[5][5].toString().contains(currentMark)
                && board[6][5].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 11 / 2, cellHeight * 2, cellWidth * 11 / 2, cellHeight * 7, linePaint);

        } else if (board[3][5].toString().contains(currentMark)
                && board[4][5].toString().contains(currentMark)
                && board[5][5].toString().contains(currentMark)
                && board[6][5].toString().contains(currentMark)
                && board[7][5].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 11 / 2, cellHeight * 3, cellWidth * 11 / 2, cellHeight * 8, linePaint);

        } else if (board[4][5].toString().contains(currentMark)
                && board[5][5].toString().contains(currentMark)
                && board[6][5].toString().contains(currentMark)
                && board[7][5].toString().contains(currentMark)
                && board[8][5].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 11 / 2, cellHeight * 4, cellWidth * 11 / 2, cellHeight * 9, linePaint);

        } else if (board[5][5].toString().contains(currentMark)
                && board[6][5].toString().contains(currentMark)
                && board[7][5].toString().contains(currentMark)
                && board[8][5].toString().contains(currentMark)
                && board[9][5].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 11 / 2, cellHeight * 5, cellWidth * 11 / 2, cellHeight * 10, linePaint);

        } else if (board[6][5].toString().contains(currentMark)
                && board[7][5].toString().contains(currentMark)
                && board[8][5].toString().contains(currentMark)
                && board[9][5].toString().contains(currentMark)
                && board[10][5].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 11 / 2, cellHeight * 6, cellWidth * 11 / 2, cellHeight * 11, linePaint);

        } else if (board[7][5].toString().contains(currentMark)
                && board[8][5].toString().contains(currentMark)
                && board[9][5].toString().contains(currentMark)
                && board[10][5].toString().contains(currentMark)
                && board[11][5].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 11 / 2, cellHeight * 7, cellWidth * 11 / 2, cellHeight * 12, linePaint);

        } else if (board[8][5].toString().contains(currentMark)
                && board[9][5].toString().contains(currentMark)
                && board[10][5].toString().contains(currentMark)
                && board[11][5].toString().contains(currentMark)
                && board[12][5].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 11 / 2, cellHeight * 8, cellWidth * 11 / 2, cellHeight * 13, linePaint);

        } else if (board[9][5].toString().contains(currentMark)
                && board[10][5].toString().contains(currentMark)
                && board[11][5].toString().contains(currentMark)
                && board[12][5].toString().contains(currentMark)
                && board[13][5].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 11 / 2, cellHeight * 9, cellWidth * 11 / 2, cellHeight * 14, linePaint);

        } else if (board[10][5].toString().contains(currentMark)
                && board[11][5].toString().contains(currentMark)
                && board[12][5].toString().contains(currentMark)
                && board[13][5].toString().contains(currentMark)
                && board[14][5].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 11 / 2, cellHeight * 10, cellWidth * 11 / 2, cellHeight * 15, linePaint);

        } else if (board[0][6].toString().contains(currentMark)
                && board[1][6].toString().contains(currentMark)
                && board[2][6].toString().contains(currentMark)
                && board[3][6].toString().contains(currentMark)
                && board[4][6].toString().contains(currentMark)) {
            // Column 6: x = cellWidth * 13 / 2; cellWidth 72 gives 468, inside the cell from 432
            // to 504.
            canvas.drawLine(cellWidth * 13 / 2, 0, cellWidth * 13 / 2, cellHeight * 5, linePaint);

        } else if (board[1][6].toString().contains(currentMark)
                && board[2][6].toString().contains(currentMark)
                && board[3][6].toString().contains(currentMark)
                && board[4][6].toString().contains(currentMark)
                && board[5][6].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 13 / 2, cellHeight, cellWidth * 13 / 2, cellHeight * 6, linePaint);

        } else if (board[2][6].toString().contains(currentMark)
                && board[3][6].toString().contains(currentMark)
                && board[4][6].toString().contains(currentMark)
                && board[5][6].toString().contains(currentMark)
                && board[6][6].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 13 / 2, cellHeight * 2, cellWidth * 13 / 2, cellHeight * 7, linePaint);

        } else if (board[3][6].toString().contains(currentMark)
                && board[4][6].toString().contains(currentMark)
                && board[5][6].toString().contains(currentMark)
                && board[6][6].toString().contains(currentMark)
                && board[7][6].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 13 / 2, cellHeight * 3, cellWidth * 13 / 2, cellHeight * 8, linePaint);

        } else if (board[4][6].toString().contains(currentMark)
                && board[5][6].toString().contains(currentMark)
                && board[6][6].toString().contains(currentMark)
                && board[7][6].toString().contains(currentMark)
                && board[8][6].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 13 / 2, cellHeight * 4, cellWidth * 13 / 2, cellHeight * 9, linePaint);

        } else if (board[5][6].toString().contains(currentMark)
                && board[6][6].toString().contains(currentMark)
                && board[7][6].toString().contains(currentMark)
                && board[8][6].toString().contains(currentMark)
                && board[9][6].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 13 / 2, cellHeight * 5, cellWidth * 13 / 2, cellHeight * 10, linePaint);

        } else if (board[6][6].toString().contains(currentMark)
                && board[7][6].toString().contains(currentMark)
                && board[8][6].toString().contains(currentMark)
                && board[9][6].toString().contains(currentMark)
                && board[10][6].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 13 / 2, cellHeight * 6, cellWidth * 13 / 2, cellHeight * 11, linePaint);

        } else if (board[7][6].toString().contains(currentMark)
                && board[8][6].toString().contains(currentMark)
                && board[9][6].toString().contains(currentMark)
                && board[10][6].toString().contains(currentMark)
                && board[11][6].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 13 / 2, cellHeight * 7, cellWidth * 13 / 2, cellHeight * 12, linePaint);

        } else if (board[8][6].toString().contains(currentMark)
                && board[9][6].toString().contains(currentMark)
                && board[10][6].toString().contains(currentMark)
                && board[11][6].toString().contains(currentMark)
                && board[12][6].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 13 / 2, cellHeight * 8, cellWidth * 13 / 2, cellHeight * 13, linePaint);

        } else if (board[9][6].toString().contains(currentMark)
                && board[10][6].toString().contains(currentMark)
                && board[11][6].toString().contains(currentMark)
                && board[12][6].toString().contains(currentMark)
                && board[13][6].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 13 / 2, cellHeight * 9, cellWidth * 13 / 2, cellHeight * 14, linePaint);

        } else if (board[10][6].toString().contains(currentMark)
                && board[11][6].toString().contains(currentMark)
                && board[12][6].toString().contains(currentMark)
                && board[13][6].toString().contains(currentMark)
                && board[14][6].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 13 / 2, cellHeight * 10, cellWidth * 13 / 2, cellHeight * 15, linePaint);

        } else if (board[0][7].toString().contains(currentMark)
                && board[1][7].toString().contains(currentMark)
                && board[2][7].toString().contains(currentMark)
                && board[3][7].toString().contains(currentMark)
                && board[4][7].toString().contains(currentMark)) {
            // Column 7, the middle column of fifteen: x = cellWidth * 15 / 2, which is 540 in a
            // 1080 px wide view, the horizontal centre when the width divides by fifteen.
            canvas.drawLine(cellWidth * 15 / 2, 0, cellWidth * 15 / 2, cellHeight * 5, linePaint);

        } else if (board[1][7].toString().contains(currentMark)
                && board[2][7].toString().contains(currentMark)
                && board[3][7].toString().contains(currentMark)
                && board[4][7].toString().contains(currentMark)
                && board[5][7].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 15 / 2, cellHeight, cellWidth * 15 / 2, cellHeight * 6, linePaint);

        } else if (board[2][7].toString().contains(currentMark)
                && board[3][7].toString().contains(currentMark)
                && board[4][7].toString().contains(currentMark)
                && board[5][7].toString().contains(currentMark)
                && board[6][7].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 15 / 2, cellHeight * 2, cellWidth * 15 / 2, cellHeight * 7, linePaint);

        } else if (board[3][7].toString().contains(currentMark)
                && board[4][7].toString().contains(currentMark)
                && board[5][7].toString().contains(currentMark)
                && board[6][7].toString().contains(currentMark)
                && board[7][7].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 15 / 2, cellHeight * 3, cellWidth * 15 / 2, cellHeight * 8, linePaint);

        } else if (board[4][7].toString().contains(currentMark)
                && board[5][7].toString().contains(currentMark)
                && board[6][7].toString().contains(currentMark)
                && board[7][7].toString().contains(currentMark)
                && board[8][7].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 15 / 2, cellHeight * 4, cellWidth * 15 / 2, cellHeight * 9, linePaint);

        } else if (board[5][7].toString().contains(currentMark)
                && board[6][7].toString().contains(currentMark)
                && board[7][7].toString().contains(currentMark)
                && board[8][7].toString().contains(currentMark)
                && board[9][7].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 15 / 2, cellHeight * 5, cellWidth * 15 / 2, cellHeight * 10, linePaint);

        } else if (board[6][7].toString().contains(currentMark)
                && board[7][7].toString().contains(currentMark)
                && board[8][7].toString().contains(currentMark)
                && board[9][7].toString().contains(currentMark)
                && board[10][7].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 15 / 2, cellHeight * 6, cellWidth * 15 / 2, cellHeight * 11, linePaint);

        } else if (board[7][7].toString().contains(currentMark)
                && board[8][7].toString().contains(currentMark)
                && board[9][7].toString().contains(currentMark)
                && board[10][7].toString().contains(currentMark)
                && board[11][7].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 15 / 2, cellHeight * 7, cellWidth * 15 / 2, cellHeight * 12, linePaint);

        } else if (board[8][7].toString().contains(currentMark)
                && board[9][7].toString().contains(currentMark)
                && board[10][7].toString().contains(currentMark)
                && board[11][7].toString().contains(currentMark)
                && board[12][7].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 15 / 2, cellHeight * 8, cellWidth * 15 / 2, cellHeight * 13, linePaint);

        } else if (board[9][7].toString().contains(currentMark)
                && board[10][7].toString().contains(currentMark)
                && board[11][7].toString().contains(currentMark)
                && board[12][7].toString().contains(currentMark)
                && board[13][7].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 15 / 2, cellHeight * 9, cellWidth * 15 / 2, cellHeight * 14, linePaint);

        } else if (board[10][7].toString().contains(currentMark)
                && board[11][7].toString().contains(currentMark)
                && board[12][7].toString().contains(currentMark)
                && board[13][7].toString().contains(currentMark)
                && board[14][7].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 15 / 2, cellHeight * 10, cellWidth * 15 / 2, cellHeight * 15, linePaint);

        } else if (board[0][8].toString().contains(currentMark)
                && board[1][8].toString().contains(currentMark)
                && board[2][8].toString().contains(currentMark)
                && board[3][8].toString().contains(currentMark)
                && board[4][8].toString().contains(currentMark)) {
            // Column 8: x = cellWidth * 17 / 2. The products stay far inside the int range;
            // cellWidth 200 gives 3400 / 2 = 1700.
            canvas.drawLine(cellWidth * 17 / 2, 0, cellWidth * 17 / 2, cellHeight * 5, linePaint);

        } else if (board[1][8].toString().contains(currentMark)
                && board[2][8].toString().contains(currentMark)
                && board[3][8].toString().contains(currentMark)
                && board[4][8].toString().contains(currentMark)
                && board[5][8].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 17 / 2, cellHeight, cellWidth * 17 / 2, cellHeight * 6, linePaint);

        } else if (board[2][8].toString().contains(currentMark)
                && board[3][8].toString().contains(currentMark)
                && board[4][8].toString().contains(currentMark)
                && board[5][8].toString().contains(currentMark)
                && board[6][8].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 17 / 2, cellHeight * 2, cellWidth * 17 / 2, cellHeight * 7, linePaint);

        } else if (board[3][8].toString().contains(currentMark)
                && board[4][8].toString().contains(currentMark)
                && board[5][8].toString().contains(currentMark)
                && board[6][8].toString().contains(currentMark)
                && board[7][8].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 17 / 2, cellHeight * 3, cellWidth * 17 / 2, cellHeight * 8, linePaint);

        } else if (board[4][8].toString().contains(currentMark)
                && board[5][8].toString().contains(currentMark)
                && board[6][8].toString().contains(currentMark)
                && board[7][8].toString().contains(currentMark)
                && board[8][8].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 17 / 2, cellHeight * 4, cellWidth * 17 / 2, cellHeight * 9, linePaint);

        } else if (board[5][8].toString().contains(currentMark)
                && board[6][8].toString().contains(currentMark)
                && board[7][8].toString().contains(currentMark)
                && board[8][8].toString().contains(currentMark)
                && board[9][8].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 17 / 2, cellHeight * 5, cellWidth * 17 / 2, cellHeight * 10, linePaint);

        } else if (board[6][8].toString().contains(currentMark)
                && board[7][8].toString().contains(currentMark)
                && board[8][8].toString().contains(currentMark)
                && board[9][8].toString().contains(currentMark)
                && board[10][8].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 17 / 2, cellHeight * 6, cellWidth * 17 / 2, cellHeight * 11, linePaint);

        } else if (board[7][8].toString().contains(currentMark)
                && board[8][8].toString().contains(currentMark)
                && board[9][8].toString().contains(currentMark)
                && board[10][8].toString().contains(currentMark)
                && board[11][8].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 17 / 2, cellHeight * 7, cellWidth * 17 / 2, cellHeight * 12, linePaint);

        } else if (board[8][8].toString().contains(currentMark)
                && board[9][8].toString().contains(currentMark)
                && board[10][8].toString().contains(currentMark)
                && board[11][8].toString().contains(currentMark)
                && board[12][8].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 17 / 2, cellHeight * 8, cellWidth * 17 / 2, cellHeight * 13, linePaint);

        } else if (board[9][8].toString().contains(currentMark)
                && board[10][8].toString().contains(currentMark)
                && board[11][8].toString().contains(currentMark)
                && board[12][8].toString().contains(currentMark)
                && board[13][8].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 17 / 2, cellHeight * 9, cellWidth * 17 / 2, cellHeight * 14, linePaint);

        } else if (board[10][8].toString().contains(currentMark)
                && board[11][8].toString().contains(currentMark)
                && board[12][8].toString().contains(currentMark)
                && board[13][8].toString().contains(currentMark)
                && board[14][8].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 17 / 2, cellHeight * 10, cellWidth * 17 / 2, cellHeight * 15, linePaint);

        } else if (board[0][9].toString().contains(currentMark)
                && board[1][9].toString().contains(currentMark)
                && board[2][9].toString().contains(currentMark)
                && board[3][9].toString().contains(currentMark)
                && board[4][9].toString().contains(currentMark)) {
            // Column 9: x = cellWidth * 19 / 2, which is 684 for cellWidth 72.
            canvas.drawLine(cellWidth * 19 / 2, 0, cellWidth * 19 / 2, cellHeight * 5, linePaint);

        } else if (board[1][9].toString().contains(currentMark)
                && board[2][9].toString().contains(currentMark)
                && board[3][9].toString().contains(currentMark)
                && board[4][9].toString().contains(currentMark)
                && board[5][9].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 19 / 2, cellHeight, cellWidth * 19 / 2, cellHeight * 6, linePaint);

        } else if (board[2][9].toString().contains(currentMark)
                && board[3][9].toString().contains(currentMark)
                && board[4][9].toString().contains(currentMark)
                && board[5][9].toString().contains(currentMark)
                && board[6][9].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 19 / 2, cellHeight * 2, cellWidth * 19 / 2, cellHeight * 7, linePaint);

        } else if (board[3][9].toString().contains(currentMark)
                && board[4][9].toString().contains(currentMark)
                && board[5][9].toString().contains(currentMark)
                && board[6][9].toString().contains(currentMark)
                && board[7][9].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 19 / 2, cellHeight * 3, cellWidth * 19 / 2, cellHeight * 8, linePaint);

        } else if (board[4][9].toString().contains(currentMark)
                && board[5][9].toString().contains(currentMark)
                && board[6][9].toString().contains(currentMark)
                && board[7][9].toString().contains(currentMark)
                && board[8][9].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 19 / 2, cellHeight * 4, cellWidth * 19 / 2, cellHeight * 9, linePaint);

        } else if (board[5][9].toString().contains(currentMark)
                && board[6][9].toString().contains(currentMark)
                && board[7][9].toString().contains(currentMark)
                && board[8][9].toString().contains(currentMark)
                && board[9][9].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 19 / 2, cellHeight * 5, cellWidth * 19 / 2, cellHeight * 10, linePaint);

        } else if (board[6][9].toString().contains(currentMark)
                && board[7][9].toString().contains(currentMark)
                && board[8][9].toString().contains(currentMark)
                && board[9][9].toString().contains(currentMark)
                && board[10][9].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 19 / 2, cellHeight * 6, cellWidth * 19 / 2, cellHeight * 11, linePaint);

        } else if (board[7][9].toString().contains(currentMark)
                && board[8][9].toString().contains(currentMark)
                && board[9][9].toString().contains(currentMark)
                && board[10][9].toString().contains(currentMark)
                && board[11][9].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 19 / 2, cellHeight * 7, cellWidth * 19 / 2, cellHeight * 12, linePaint);

        } else if (board[8][9].toString().contains(currentMark)
                && board[9][9].toString().contains(currentMark)
                && board[10][9].toString().contains(currentMark)
                && board[11][9].toString().contains(currentMark)
                && board[12][9].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 19 / 2, cellHeight * 8, cellWidth * 19 / 2, cellHeight * 13, linePaint);

        } else if (board[9][9].toString().contains(currentMark)
                && board[10][9].toString().contains(currentMark)
                && board[11][9].toString().contains(currentMark)
                && board[12][9].toString().contains(currentMark)
                && board[13][9].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 19 / 2, cellHeight * 9, cellWidth * 19 / 2, cellHeight * 14, linePaint);

        } else if (board[10][9].toString().contains(currentMark)
                && board[11][9].toString().contains(currentMark)
                && board[12][9].toString().contains(currentMark)
                && board[13][9].toString().contains(currentMark)
                && board[14][9].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 19 / 2, cellHeight * 10, cellWidth * 19 / 2, cellHeight * 15, linePaint);

        } else if (board[0][10].toString().contains(currentMark)
                && board[1][10].toString().contains(currentMark)
                && board[2][10].toString().contains(currentMark)
                && board[3][10].toString().contains(currentMark)
                && board[4][10].toString().contains(currentMark)) {
            // Column 10: x = cellWidth * 21 / 2, which is 756 for cellWidth 72.
            canvas.drawLine(cellWidth * 21 / 2, 0, cellWidth * 21 / 2, cellHeight * 5, linePaint);

        } else if (board[1][10].toString().contains(currentMark)
                && board[2][10].toString().contains(currentMark)
                && board[3][10].toString().contains(currentMark)
                && board[4][10].toString().contains(currentMark)
                && board[5][10].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 21 / 2, cellHeight, cellWidth * 21 / 2, cellHeight * 6, linePaint);

        } else if (board[2][10].toString().contains(currentMark)
                && board[3][10].toString().contains(currentMark)
                && board[4][10].toString().contains(currentMark)
                && board[5][10].toString().contains(currentMark)
                && board[6][10].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 21 / 2, cellHeight * 2, cellWidth * 21 / 2, cellHeight * 7, linePaint);

        } else if (board[3][10].toString().contains(currentMark)
                && board[4][10].toString().contains(currentMark)
                && board[5][10].toString().contains(currentMark)
                && board[6][10].toString().contains(currentMark)
                && board[7][10].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 21 / 2, cellHeight * 3, cellWidth * 21 / 2, cellHeight * 8, linePaint);

        } else if (board[4][10].toString().contains(currentMark)
                && board[5][10].toString().contains(currentMark)
                && board[6][10].toString().contains(currentMark)
                && board[7][10].toString().contains(currentMark)
                && board[8][10].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 21 / 2, cellHeight * 4, cellWidth * 21 / 2, cellHeight * 9, linePaint);

        } else if (board[5][10].toString().contains(currentMark)
                && board[6][10].toString().contains(currentMark)
                && board[7][10].toString().contains(currentMark)
                && board[8][10].toString().contains(currentMark)
                && board[9][10].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 21 / 2, cellHeight * 5, cellWidth * 21 / 2, cellHeight * 10, linePaint);

        } else if (board[6][10].toString().contains(currentMark)
                && board[7][10].toString().contains(currentMark)
                && board[8][10].toString().contains(currentMark)
                && board[9][10].toString().contains(currentMark)
                && board[10][10].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 21 / 2, cellHeight * 6, cellWidth * 21 / 2, cellHeight * 11, linePaint);

        } else if (board[7][10].toString().contains(currentMark)
                && board[8][10].toString().contains(currentMark)
                && board[9][10].toString().contains(currentMark)
                && board[10][10].toString().contains(currentMark)
                && board[11][10].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 21 / 2, cellHeight * 7, cellWidth * 21 / 2, cellHeight * 12, linePaint);

        } else if (board[8][10].toString().contains(currentMark)
                && board[9][10].toString().contains(currentMark)
                && board[10][10].toString().contains(currentMark)
                && board[11][10].toString().contains(currentMark)
                && board[12][10].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 21 / 2, cellHeight * 8, cellWidth * 21 / 2, cellHeight * 13, linePaint);

        } else if (board[9][10].toString().contains(currentMark)
                && board[10][10].toString().contains(currentMark)
                && board[11][10].toString().contains(currentMark)
                && board[12][10].toString().contains(currentMark)
                && board[13][10].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 21 / 2, cellHeight * 9, cellWidth * 21 / 2, cellHeight * 14, linePaint);

        } else if (board[10][10].toString().contains(currentMark)
                && board[11][10].toString().contains(currentMark)
                && board[12][10].toString().contains(currentMark)
                && board[13][10].toString().contains(currentMark)
                && board[14][10].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 21 / 2, cellHeight * 10, cellWidth * 21 / 2, cellHeight * 15, linePaint);

        } else if (board[0][11].toString().contains(currentMark)
                && board[1][11].toString().contains(currentMark)
                && board[2][11].toString().contains(currentMark)
                && board[3][11].toString().contains(currentMark)
                && board[4][11].toString().contains(currentMark)) {
            // Column 11: x = cellWidth * 23 / 2, which is 828 for cellWidth 72.
            canvas.drawLine(cellWidth * 23 / 2, 0, cellWidth * 23 / 2, cellHeight * 5, linePaint);

        } else if (board[1][11].toString().contains(currentMark)
                && board[2][11].toString().contains(currentMark)
                && board[3][11].toString().contains(currentMark)
                && board[4][11].toString().contains(currentMark)
                && board[5][11].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 23 / 2, cellHeight, cellWidth * 23 / 2, cellHeight * 6, linePaint);

        } else if (board[2][11].toString().contains(currentMark)
                && board[3][11].toString().contains(currentMark)
                && board[4][11].toString().contains(currentMark)
                && board[5][11].toString().contains(currentMark)
                && board[6][11].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 23 / 2, cellHeight * 2, cellWidth * 23 / 2, cellHeight * 7, linePaint);

        } else if (board[3][11].toString().contains(currentMark)
                && board[4][11].toString().contains(currentMark)
                && board[5][11].toString().contains(currentMark)
                && board[6][11].toString().contains(currentMark)
                && board[7][11].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 23 / 2, cellHeight * 3, cellWidth * 23 / 2, cellHeight * 8, linePaint);

        } else if (board[4][11].toString().contains(currentMark)
                && board[5][11].toString().contains(currentMark)
                && board[6][11].toString().contains(currentMark)
                && board[7][11].toString().contains(currentMark)
                && board[8][11].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 23 / 2, cellHeight * 4, cellWidth * 23 / 2, cellHeight * 9, linePaint);

        } else if (board[5][11].toString().contains(currentMark)
                && board[6][11].toString().contains(currentMark)
                && board[7][11].toString().contains(currentMark)
                && board[8][11].toString().contains(currentMark)
                && board[9][11].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 23 / 2, cellHeight * 5, cellWidth * 23 / 2, cellHeight * 10, linePaint);

        } else if (board[6][11].toString().contains(currentMark)
                && board[7][11].toString().contains(currentMark)
                && board[8][11].toString().contains(currentMark)
                && board[9][11].toString().contains(currentMark)
                && board[10][11].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 23 / 2, cellHeight * 6, cellWidth * 23 / 2, cellHeight * 11, linePaint);

        } else if (board[7][11].toString().contains(currentMark)
                && board[8][11].toString().contains(currentMark)
                && board[9][11].toString().contains(currentMark)
                && board[10][11].toString().contains(currentMark)
                && board[11][11].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 23 / 2, cellHeight * 7, cellWidth * 23 / 2, cellHeight * 12, linePaint);

        } else if (board[8][11].toString().contains(currentMark)
                && board[9][11].toString().contains(currentMark)
                && board[10][11].toString().contains(currentMark)
                && board[11][11].toString().contains(currentMark)
                && board[12][11].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 23 / 2, cellHeight * 8, cellWidth * 23 / 2, cellHeight * 13, linePaint);

        } else if (board[9][11].toString().contains(currentMark)
                && board[10][11].toString().contains(currentMark)
                && board[11][11].toString().contains(currentMark)
                && board[12][11].toString().contains(currentMark)
                && board[13][11].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 23 / 2, cellHeight * 9, cellWidth * 23 / 2, cellHeight * 14, linePaint);

        } else if (board[10][11].toString().contains(currentMark)
                && board[11][11].toString().contains(currentMark)
                && board[12][11].toString().contains(currentMark)
                && board[13][11].toString().contains(currentMark)
                && board[14][11].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 23 / 2, cellHeight * 10, cellWidth * 23 / 2, cellHeight * 15, linePaint);

        } else if (board[0][12].toString().contains(currentMark)
                && board[1][12].toString().contains(currentMark)
                && board[2][12].toString().contains(currentMark)
                && board[3][12].toString().contains(currentMark)
                && board[4][12].toString().contains(currentMark)) {
            // Column 12: x = cellWidth * 25 / 2, which is 900 for cellWidth 72.
            canvas.drawLine(cellWidth * 25 / 2, 0, cellWidth * 25 / 2, cellHeight * 5, linePaint);

        } else if (board[1][12].toString().contains(currentMark)
                && board[2][12].toString().contains(currentMark)
                && board[3][12].toString().contains(currentMark)
                && board[4][12].toString().contains(currentMark)
                && board[5][12].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 25 / 2, cellHeight, cellWidth * 25 / 2, cellHeight * 6, linePaint);

        } else if (board[2][12].toString().contains(currentMark)
                && board[3][12].toString().contains(currentMark)
                && board[4][12].toString().contains(currentMark)
                && board[5][12].toString().contains(currentMark)
                && board[6][12].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 25 / 2, cellHeight * 2, cellWidth * 25 / 2, cellHeight * 7, linePaint);

        } else if (board[3][12].toString().contains(currentMark)
                && board[4][12].toString().contains(currentMark)
                && board[5][12].toString().contains(currentMark)
                && board[6][12].toString().contains(currentMark)
                && board[7][12].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 25 / 2, cellHeight * 3, cellWidth * 25 / 2, cellHeight * 8, linePaint);

        } else if (board[4][12].toString().contains(currentMark)
                && board[5][12].toString().contains(currentMark)
                && board[6][12].toString().contains(currentMark)
                && board[7][12].toString().contains(currentMark)
                && board[8][12].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 25 / 2, cellHeight * 4, cellWidth * 25 / 2, cellHeight * 9, linePaint);

        } else if (board[5][12].toString().contains(currentMark)
                && board[6][12].toString().contains(currentMark)
                && board[7][12].toString().contains(currentMark)
                && board[8][12].toString().contains(currentMark)
                && board[9][12].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 25 / 2, cellHeight * 5, cellWidth * 25 / 2, cellHeight * 10, linePaint);

        } else if (board[6][12].toString().contains(currentMark)
                && board[7][12].toString().contains(currentMark)
                && board[8][12].toString().contains(currentMark)
                && board[9][12].toString().contains(currentMark)
                && board[10][12].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 25 / 2, cellHeight * 6, cellWidth * 25 / 2, cellHeight * 11, linePaint);

        } else if (board[7][12].toString().contains(currentMark)
                && board[8][12].toString().contains(currentMark)
                && board[9][12].toString().contains(currentMark)
                && board[10][12].toString().contains(currentMark)
                && board[11][12].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 25 / 2, cellHeight * 7, cellWidth * 25 / 2, cellHeight * 12, linePaint);

        } else if (board[8][12].toString().contains(currentMark)
                && board[9][12].toString().contains(currentMark)
                && board[10][12].toString().contains(currentMark)
                && board[11][12].toString().contains(currentMark)
                && board[12][12].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 25 / 2, cellHeight * 8, cellWidth * 25 / 2, cellHeight * 13, linePaint);

        } else if (board[9][12].toString().contains(currentMark)
                && board[10][12].toString().contains(currentMark)
                && board[11][12].toString().contains(currentMark)
                && board[12][12].toString().contains(currentMark)
                && board[13][12].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 25 / 2, cellHeight * 9, cellWidth * 25 / 2, cellHeight * 14, linePaint);

        } else if (board[10][12].toString().contains(currentMark)
                && board[11][12].toString().contains(currentMark)
                && board[12][12].toString().contains(currentMark)
                && board[13][12].toString().contains(currentMark)
                && board[14][12].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 25 / 2, cellHeight * 10, cellWidth * 25 / 2, cellHeight * 15, linePaint);

        } else if (board[0][13].toString().contains(currentMark)
                && board[1][13].toString().contains(currentMark)
                && board[2][13].toString().contains(currentMark)
                && board[3][13].toString().contains(currentMark)
                && board[4][13].toString().contains(currentMark)) {
            // Column 13: x = cellWidth * 27 / 2, which is 972 for cellWidth 72.
            canvas.drawLine(cellWidth * 27 / 2, 0, cellWidth * 27 / 2, cellHeight * 5, linePaint);

        } else if (board[1][13].toString().contains(currentMark)
                && board[2][13].toString().contains(currentMark)
                && board[3][13].toString().contains(currentMark)
                && board[4][13].toString().contains(currentMark)
                && board[5][13].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 27 / 2, cellHeight, cellWidth * 27 / 2, cellHeight * 6, linePaint);

        } else if (board[2][13].toString().contains(currentMark)
                && board[3][13].toString().contains(currentMark)
                && board[4][13].toString().contains(currentMark)
                && board[5][13].toString().contains(currentMark)
                && board[6][13].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 27 / 2, cellHeight * 2, cellWidth * 27 / 2, cellHeight * 7, linePaint);

        } else if (board[3][13].toString().contains(currentMark)
                && board[4][13].toString().contains(currentMark)
                && board[5][13].toString().contains(currentMark)
                && board[6][13].toString().contains(currentMark)
                && board[7][13].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 27 / 2, cellHeight * 3, cellWidth * 27 / 2, cellHeight * 8, linePaint);

        } else if (board[4][13].toString().contains(currentMark)
                && board[5][13].toString().contains(currentMark)
                && board[6][13].toString().contains(currentMark)
                && board[7][13].toString().contains(currentMark)
                && board[8][13].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 27 / 2, cellHeight * 4, cellWidth * 27 / 2, cellHeight * 9, linePaint);

        } else if (board[5][13].toString().contains(currentMark)
                && board[6][13].toString().contains(currentMark)
                && board[7][13].toString().contains(currentMark)
                && board[8][13].toString().contains(currentMark)
                && board[9][13].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 27 / 2, cellHeight * 5, cellWidth * 27 / 2, cellHeight * 10, linePaint);

        } else if (board[6][13].toString().contains(currentMark)
                && board[7][13].toString().contains(currentMark)
                && board[8][13].toString().contains(currentMark)
                && board[9][13].toString().contains(currentMark)
                && board[10][13].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 27 / 2, cellHeight * 6, cellWidth * 27 / 2, cellHeight * 11, linePaint);

        } else if (board[7][13].toString().contains(currentMark)
                && board[8][13].toString().contains(currentMark)
                && board[9][13].toString().contains(currentMark)
                && board[10][13].toString().contains(currentMark)
                && board[11][13].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 27 / 2, cellHeight * 7, cellWidth * 27 / 2, cellHeight * 12, linePaint);

        } else if (board[8][13].toString().contains(currentMark)
                && board[9][13].toString().contains(currentMark)
                && board[10][13].toString().contains(currentMark)
                && board[11][13].toString().contains(currentMark)
                && board[12][13].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 27 / 2, cellHeight * 8, cellWidth * 27 / 2, cellHeight * 13, linePaint);

        } else if (board[9][13].toString().contains(currentMark)
                && board[10][13].toString().contains(currentMark)
                && board[11][13].toString().contains(currentMark)
                && board[12][13].toString().contains(currentMark)
                && board[13][13].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 27 / 2, cellHeight * 9, cellWidth * 27 / 2, cellHeight * 14, linePaint);

        } else if (board[10][13].toString().contains(currentMark)
                && board[11][13].toString().contains(currentMark)
                && board[12][13].toString().contains(currentMark)
                && board[13][13].toString().contains(currentMark)
                && board[14][13].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 27 / 2, cellHeight * 10, cellWidth * 27 / 2, cellHeight * 15, linePaint);

        } else if (board[0][14].toString().contains(currentMark)
                && board[1][14].toString().contains(currentMark)
                && board[2][14].toString().contains(currentMark)
                && board[3][14].toString().contains(currentMark)
                && board[4][14].toString().contains(currentMark)) {
            // Column 14, the last: x = cellWidth * 29 / 2, which is 1044 for cellWidth 72, the
            // middle of the span 1008 to 1080.
            canvas.drawLine(cellWidth * 29 / 2, 0, cellWidth * 29 / 2, cellHeight * 5, linePaint);

        } else if (board[1][14].toString().contains(currentMark)
                && board[2][14].toString().contains(currentMark)
                && board[3][14].toString().contains(currentMark)
                && board[4][14].toString().contains(currentMark)
                && board[5][14].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 29 / 2, cellHeight, cellWidth * 29 / 2, cellHeight * 6, linePaint);

        } else if (board[2][14].toString().contains(currentMark)
                && board[3][14].toString().contains(currentMark)
                && board[4][14].toString().contains(currentMark)
                && board[5][14].toString().contains(currentMark)
                && board[6][14].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 29 / 2, cellHeight * 2, cellWidth * 29 / 2, cellHeight * 7, linePaint);

        } else if (board[3][14].toString().contains(currentMark)
                && board[4][14].toString().contains(currentMark)
                && board[5][14].toString().contains(currentMark)
                && board[6][14].toString().contains(currentMark)
                && board[7][14].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 29 / 2, cellHeight * 3, cellWidth * 29 / 2, cellHeight * 8, linePaint);

        } else if (board[4][14].toString().contains(currentMark)
                && board[5][14].toString().contains(currentMark)
                && board[6][14].toString().contains(currentMark)
                && board[7][14].toString().contains(currentMark)
                && board[8][14].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 29 / 2, cellHeight * 4, cellWidth * 29 / 2, cellHeight * 9, linePaint);

        } else if (board[5][14].toString().contains(currentMark)
                && board[6][14].toString().contains(currentMark)
                && board[7][14].toString().contains(currentMark)
                && board[8][14].toString().contains(currentMark)
                && board[9][14].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 29 / 2, cellHeight * 5, cellWidth * 29 / 2, cellHeight * 10, linePaint);

        } else if (board[6][14].toString().contains(currentMark)
                && board[7][14].toString().contains(currentMark)
                && board[8][14].toString().contains(currentMark)
                && board[9][14].toString().contains(currentMark)
                && board[10][14].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 29 / 2, cellHeight * 6, cellWidth * 29 / 2, cellHeight * 11, linePaint);

        } else if (board[7][14].toString().contains(currentMark)
                && board[8][14].toString().contains(currentMark)
                && board[9][14].toString().contains(currentMark)
                && board[10][14].toString().contains(currentMark)
                && board[11][14].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 29 / 2, cellHeight * 7, cellWidth * 29 / 2, cellHeight * 12, linePaint);

        } else if (board[8][14].toString().contains(currentMark)
                && board[9][14].toString().contains(currentMark)
                && board[10][14].toString().contains(currentMark)
                && board[11][14].toString().contains(currentMark)
                && board[12][14].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 29 / 2, cellHeight * 8, cellWidth * 29 / 2, cellHeight * 13, linePaint);

        } else if (board[9][14].toString().contains(currentMark)
                && board[10][14].toString().contains(currentMark)
                && board[11][14].toString().contains(currentMark)
                && board[12][14].toString().contains(currentMark)
                && board[13][14].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 29 / 2, cellHeight * 9, cellWidth * 29 / 2, cellHeight * 14, linePaint);

        } else if (board[10][14].toString().contains(currentMark)
                && board[11][14].toString().contains(currentMark)
                && board[12][14].toString().contains(currentMark)
                && board[13][14].toString().contains(currentMark)
                && board[14][14].toString().contains(currentMark)) {
            // Final window: column 14, rows 10 to 14. When no test matches, the method returns
            // without drawing, but currentMark, cellWidth, cellHeight and linePaint's colour have
            // already been changed.
            canvas.drawLine(cellWidth * 29 / 2, cellHeight * 10, cellWidth * 29 / 2, cellHeight * 15, linePaint);

        }
    }

    /**
     * Strokes at most one horizontal five of the active mark, testing row 0 first and, within a
     * row, start columns 0 to 10. The stroke's y is the middle of row r, cellHeight times (2r + 1)
     * halved. Its x runs from the left edge of the first cell, cellWidth times the start column,
     * to the right edge of the fifth.
     */
    public void drawWinLine(Canvas canvas) {

        cellWidth = getWidth() / columns;
        cellHeight = getHeight() / rows;

        // Same mark and colour choice as drawWinningLine and drawCells make. onDraw calls all
        // three in one frame, so every stroke drawn in that frame has the same colour.
        if (active) {
            currentMark = "O";
            linePaint.setColor(Color.parseColor("#2b65d0"));
        } else {
            currentMark = "X";
            linePaint.setColor(Color.parseColor("#c73a4f"));
        }

        // Horizontal five in a row: the line runs through the middle of the winning row
        if (board[0][0].toString().contains(currentMark) &&
                board[0][1].toString().contains(currentMark) &&
                board[0][2].toString().contains(currentMark) &&
                board[0][3].toString().contains(currentMark) &&
                board[0][4].toString().contains(currentMark)) {
            // Row 0, columns 0 to 4. cellHeight / 2 is integer division, so cellHeight 95 puts the
            // stroke at y = 47; x runs from the left edge 0 to cellWidth * 5.
            canvas.drawLine(0,
                    cellHeight / 2,
                    cellWidth * 5,
                    cellHeight / 2,
                    linePaint);
        } else  if (board[0][1].toString().contains(currentMark) &&
                board[0][2].toString().contains(currentMark) &&
                board[0][3].toString().contains(currentMark) &&
                board[0][4].toString().contains(currentMark) &&
                board[0][5].toString().contains(currentMark)) {
            // Start column 1. A six in columns 0 to 5 already matched the column-0 test above, so
            // it is struck across columns 0 to 4 there and never here.
            canvas.drawLine(cellWidth,
                    cellHeight / 2,
                    cellWidth * 6,
                    cellHeight / 2,
                    linePaint);
        } else  if (board[0][2].toString().contains(currentMark) &&
                board[0][3].toString().contains(currentMark) &&
                board[0][4].toString().contains(currentMark) &&
                board[0][5].toString().contains(currentMark) &&
                board[0][6].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 2,
                    cellHeight / 2,
                    cellWidth * 7,
                    cellHeight / 2,
                    linePaint);
        } else  if (board[0][3].toString().contains(currentMark) &&
                board[0][4].toString().contains(currentMark) &&
                board[0][5].toString().contains(currentMark) &&
                board[0][6].toString().contains(currentMark) &&
                board[0][7].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 3,
                    cellHeight / 2,
                    cellWidth * 8,
                    cellHeight / 2,
                    linePaint);
        } else  if (board[0][4].toString().contains(currentMark) &&
                board[0][5].toString().contains(currentMark) &&
                board[0][6].toString().contains(currentMark) &&
                board[0][7].toString().contains(currentMark) &&
                board[0][8].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 4,
                    cellHeight / 2,
                    cellWidth * 9,
                    cellHeight / 2,
                    linePaint);
        } else  if (board[0][5].toString().contains(currentMark) &&
                board[0][6].toString().contains(currentMark) &&
                board[0][7].toString().contains(currentMark) &&
                board[0][8].toString().contains(currentMark) &&
                board[0][9].toString().contains(currentMark)) {
            // Columns 5 to 9 span the middle of the row; with cellWidth 72 the stroke runs from x
            // = 360 to 720.
            canvas.drawLine(cellWidth * 5,
                    cellHeight / 2,
                    cellWidth * 10,
                    cellHeight / 2,
                    linePaint);
        } else  if (board[0][6].toString().contains(currentMark) &&
                board[0][7].toString().contains(currentMark) &&
                board[0][8].toString().contains(currentMark) &&
                board[0][9].toString().contains(currentMark) &&
                board[0][10].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 6,
                    cellHeight / 2,
                    cellWidth * 11,
                    cellHeight / 2,
                    linePaint);
        } else  if (board[0][7].toString().contains(currentMark) &&
                board[0][8].toString().contains(currentMark) &&
                board[0][9].toString().contains(currentMark) &&
                board[0][10].toString().contains(currentMark) &&
                board[0][11].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 7,
                    cellHeight / 2,
                    cellWidth * 12,
                    cellHeight / 2,
                    linePaint);
        } else  if (board[0][8].toString().contains(currentMark) &&
                board[0][9].toString().contains(currentMark) &&
                board[0][10].toString().contains(currentMark) &&
                board[0][11].toString().contains(currentMark) &&
                board[0][12].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 8,
                    cellHeight / 2,
                    cellWidth * 13,
                    cellHeight / 2,
                    linePaint);
        } else  if (board[0][9].toString().contains(currentMark) &&
                board[0][10].toString().contains(currentMark) &&
                board[0][11].toString().contains(currentMark) &&
                board[0][12].toString().contains(currentMark) &&
                board[0][13].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 9,
                    cellHeight / 2,
                    cellWidth * 14,
                    cellHeight / 2,
                    linePaint);
        } else  if (board[0][10].toString().contains(currentMark) &&
                board[0][11].toString().contains(currentMark) &&
                board[0][12].toString().contains(currentMark) &&
                board[0][13].toString().contains(currentMark) &&
                board[0][14].toString().contains(currentMark)) {
            // Last window of row 0, columns 10 to 14: with cellWidth 72 the stroke runs from x =
            // 720 to 1080, the right edge of a 1080 px wide view.
            canvas.drawLine(cellWidth * 10,
                    cellHeight / 2,
                    cellWidth * 15,
                    cellHeight / 2,
                    linePaint);
        } else  if (board[1][0].toString().contains(currentMark) &&
                board[1][1].toString().contains(currentMark) &&
                board[1][2].toString().contains(currentMark) &&
                board[1][3].toString().contains(currentMark) &&
                board[1][4].toString().contains(currentMark)) {
            // Row 1: y = cellHeight * 3 / 2 is worked as (cellHeight * 3) / 2, so 96 gives 144 and
            // 95 gives 285 / 2 = 142.
            canvas.drawLine(0,
                    cellHeight * 3 / 2,
                    cellWidth * 5,
                    cellHeight * 3 / 2,
                    linePaint);
        } else  if (board[1][1].toString().contains(currentMark) &&
                board[1][2].toString().contains(currentMark) &&
                board[1][3].toString().contains(currentMark) &&
                board[1][4].toString().contains(currentMark) &&
                board[1][5].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth,
                    cellHeight * 3 / 2,
                    cellWidth * 6,
                    cellHeight * 3 / 2,
                    linePaint);
        } else  if (board[1][2].toString().contains(currentMark) &&
                board[1][3].toString().contains(currentMark) &&
                board[1][4].toString().contains(currentMark) &&
                board[1][5].toString().contains(currentMark) &&
                board[1][6].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 2,
                    cellHeight * 3 / 2,
                    cellWidth * 7,
                    cellHeight * 3 / 2,
                    linePaint);
        } else  if (board[1][3].toString().contains(currentMark) &&
                board[1][4].toString().contains(currentMark) &&
                board[1][5].toString().contains(currentMark) &&
                board[1][6].toString().contains(currentMark) &&
                board[1][7].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 3,
                    cellHeight * 3 / 2,
                    cellWidth * 8,
                    cellHeight * 3 / 2,
                    linePaint);
        } else  if (board[1][4].toString().contains(currentMark) &&
                board[1][5].toString().contains(currentMark) &&
                board[1][6].toString().contains(currentMark) &&
                board[1][7].toString().contains(currentMark) &&
                board[1][8].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 4,
                    cellHeight * 3 / 2,
                    cellWidth * 9,
                    cellHeight * 3 / 2,
                    linePaint);
        } else  if (board[1][5].toString().contains(currentMark) &&
                board[1][6].toString().contains(currentMark) &&
                board[1][7].toString().contains(currentMark) &&
                board[1][8].toString().contains(currentMark) &&
                board[1][9].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 5,
                    cellHeight * 3 / 2,
                    cellWidth * 10,
                    cellHeight * 3 / 2,
                    linePaint);
        } else  if (board[1][6].toString().contains(currentMark) &&
                board[1][7].toString().contains(currentMark) &&
                board[1][8].toString().contains(currentMark) &&
                board[1][9].toString().contains(currentMark) &&
                board[1][10].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 6,
                    cellHeight * 3 / 2,
                    cellWidth * 11,
                    cellHeight * 3 / 2,
                    linePaint);
        } else  if (board[1][7].toString().contains(currentMark) &&
                board[1][8].toString().contains(currentMark) &&
                board[1][9].toString().contains(currentMark) &&
                board[1][10].toString().contains(currentMark) &&
                board[1][11].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 7,
                    cellHeight * 3 / 2,
                    cellWidth * 12,
                    cellHeight * 3 / 2,
                    linePaint);
        } else  if (board[1][8].toString().contains(currentMark) &&
                board[1][9].toString().contains(currentMark) &&
                board[1][10].toString().contains(currentMark) &&
                board[1][11].toString().contains(currentMark) &&
                board[1][12].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 8,
                    cellHeight * 3 / 2,
                    cellWidth * 13,
                    cellHeight * 3 / 2,
                    linePaint);
        } else  if (board[1][9].toString().contains(currentMark) &&
                board[1][10].toString().contains(currentMark) &&
                board[1][11].toString().contains(currentMark) &&
                board[1][12].toString().contains(currentMark) &&
                board[1][13].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 9,
                    cellHeight * 3 / 2,
                    cellWidth * 14,
                    cellHeight * 3 / 2,
                    linePaint);
        } else  if (board[1][10].toString().contains(currentMark) &&
                board[1][11].toString().contains(currentMark) &&
                board[1][12].toString().contains(currentMark) &&
                board[1][13].toString().contains(currentMark) &&
                board[1][14].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 10,
                    cellHeight * 3 / 2,
                    cellWidth * 15,
                    cellHeight * 3 / 2,
                    linePaint);
        } else  if (board[2][0].toString().contains(currentMark) &&
                board[2][1].toString().contains(currentMark) &&
                board[2][2].toString().contains(currentMark) &&
                board[2][3].toString().contains(currentMark) &&
                board[2][4].toString().contains(currentMark)) {
            // Row 2: y = cellHeight * 5 / 2, which is 240 for cellHeight 96, midway between 192
            // and 288.
            canvas.drawLine(0,
                    cellHeight * 5 / 2,
                    cellWidth * 5,
                    cellHeight * 5 / 2,
                    linePaint);
        } else  if (board[2][1].toString().contains(currentMark) &&
                board[2][2].toString().contains(currentMark) &&
                board[2][3].toString().contains(currentMark) &&
                board[2][4].toString().contains(currentMark) &&
                board[2][5].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth,
                    cellHeight * 5 / 2,
                    cellWidth * 6,
                    cellHeight * 5 / 2,
                    linePaint);
        } else  if (board[2][2].toString().contains(currentMark) &&
                board[2][3].toString().contains(currentMark) &&
                board[2][4].toString().contains(currentMark) &&
                board[2][5].toString().contains(currentMark) &&
                board[2][6].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 2,
                    cellHeight * 5 / 2,
                    cellWidth * 7,
                    cellHeight * 5 / 2,
                    linePaint);
        } else  if (board[2][3].toString().contains(currentMark) &&
                board[2][4].toString().contains(currentMark) &&
                board[2][5].toString().contains(currentMark) &&
                board[2][6].toString().contains(currentMark) &&
                board[2][7].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 3,
                    cellHeight * 5 / 2,
                    cellWidth * 8,
                    cellHeight * 5 / 2,
                    linePaint);
        } else  if (board[2][4].toString().contains(currentMark) &&
                board[2][5].toString().contains(currentMark) &&
                board[2][6].toString().contains(currentMark) &&
                board[2][7].toString().contains(currentMark) &&
                board[2][8].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 4,
                    cellHeight * 5 / 2,
                    cellWidth * 9,
                    cellHeight * 5 / 2,
                    linePaint);
        } else  if (board[2][5].toString().contains(currentMark) &&
                board[2][6].toString().contains(currentMark) &&
                board[2][7].toString().contains(currentMark) &&
                board[2][8].toString().contains(currentMark) &&
                board[2][9].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 5,
                    cellHeight * 5 / 2,
                    cellWidth * 10,
                    cellHeight * 5 / 2,
                    linePaint);
        } else  if (board[2][6].toString().contains(currentMark) &&
                board[2][7].toString().contains(currentMark) &&
                board[2][8].toString().contains(currentMark) &&
                board[2][9].toString().contains(currentMark) &&
                board[2][10].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 6,
                    cellHeight * 5 / 2,
                    cellWidth * 11,
                    cellHeight * 5 / 2,
                    linePaint);
        } else  if (board[2][7].toString().contains(currentMark) &&
                board[2][8].toString().contains(currentMark) &&
                board[2][9].toString().contains(currentMark) &&
                board[2][10].toString().contains(currentMark) &&
                board[2][11].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 7,
                    cellHeight * 5 / 2,
                    cellWidth * 12,
                    cellHeight * 5 / 2,
                    linePaint);
        } else  if (board[2][8].toString().contains(currentMark) &&
                board[2][9].toString().contains(currentMark) &&
                board[2][10].toString().contains(currentMark) &&
                board[2][11].toString().contains(currentMark) &&
                board[2][12].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 8,
                    cellHeight * 5 / 2,
                    cellWidth * 13,
                    cellHeight * 5 / 2,
                    linePaint);
        } else  if (board[2][9].toString().contains(currentMark) &&
                board[2][10].toString().contains(currentMark) &&
                board[2][11].toString().contains(currentMark) &&
                board[2][12].toString().contains(currentMark) &&
                board[2][13].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 9,
                    cellHeight * 5 / 2,
                    cellWidth * 14,
                    cellHeight * 5 / 2,
                    linePaint);
        } else  if (board[2][10].toString().contains(currentMark) &&
                board[2][11].toString().contains(currentMark) &&
                board[2][12].toString().contains(currentMark) &&
                board[2][13].toString().contains(currentMark) &&
                board[2][14].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 10,
                    cellHeight * 5 / 2,
                    cellWidth * 15,
                    cellHeight * 5 / 2,
                    linePaint);
        } else  if (board[3][0].toString().contains(currentMark) &&
                board[3][1].toString().contains(currentMark) &&
                board[3][2].toString().contains(currentMark) &&
                board[3][3].toString().contains(currentMark) &&
                board[3][4].toString().contains(currentMark)) {
            // Row 3: y = cellHeight * 7 / 2, which is 336 for cellHeight 96.
            canvas.drawLine(0,
                    cellHeight * 7 / 2,
                    cellWidth * 5,
                    cellHeight * 7 / 2,
                    linePaint);
        } else  if (board[3][1].toString().contains(currentMark) &&
                board[3][2].toString().contains(currentMark) &&
                board[3][3].toString().contains(currentMark) &&
                board[3][4].toString().contains(currentMark) &&
                board[3][5].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth,
                    cellHeight * 7 / 2,
                    cellWidth * 6,
                    cellHeight * 7 / 2,
                    linePaint);
        } else  if (board[3][2].toString().contains(currentMark) &&
                board[3][3].toString().contains(currentMark) &&
                board[3][4].toString().contains(currentMark) &&
                board[3][5].toString().contains(currentMark) &&
                board[3][6].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 2,
                    cellHeight * 7 / 2,
                    cellWidth * 7,
                    cellHeight * 7 / 2,
                    linePaint);
        } else  if (board[3][3].toString().contains(currentMark) &&
                board[3][4].toString().contains(currentMark) &&
                board[3][5].toString().contains(currentMark) &&
                board[3][6].toString().contains(currentMark) &&
                board[3][7].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 3,
                    cellHeight * 7 / 2,
                    cellWidth * 8,
                    cellHeight * 7 / 2,
                    linePaint);
        } else  if (board[3][4].toString().contains(currentMark) &&
                board[3][5].toString().contains(currentMark) &&
                board[3][6].toString().contains(currentMark) &&
                board[3][7].toString().contains(currentMark) &&
                board[3][8].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 4,
                    cellHeight * 7 / 2,
                    cellWidth * 9,
                    cellHeight * 7 / 2,
                    linePaint);
        } else  if (board[3][5].toString().contains(currentMark) &&
                board[3][6].toString().contains(currentMark) &&
                board[3][7].toString().contains(currentMark) &&
                board[3][8].toString().contains(currentMark) &&
                board[3][9].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 5,
                    cellHeight * 7 / 2,
                    cellWidth * 10,
                    cellHeight * 7 / 2,
                    linePaint);
        } else  if (board[3][6].toString().contains(currentMark) &&
                board[3][7].toString().contains(currentMark) &&
                board[3][8].toString().contains(currentMark) &&
                board[3][9].toString().contains(currentMark) &&
                board[3][10].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 6,
                    cellHeight * 7 / 2,
                    cellWidth * 11,
                    cellHeight * 7 / 2,
                    linePaint);
        } else  if (board[3][7].toString().contains(currentMark) &&
                board[3][8].toString().contains(currentMark) &&
                board[3][9].toString().contains(currentMark) &&
                board[3][10].toString().contains(currentMark) &&
                board[3][11].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 7,
                    cellHeight * 7 / 2,
                    cellWidth * 12,
                    cellHeight * 7 / 2,
                    linePaint);
        } else  if (board[3][8].toString().contains(currentMark) &&
                board[3][9].toString().contains(currentMark) &&
                board[3][10].toString().contains(currentMark) &&
                board[3][11].toString().contains(currentMark) &&
                board[3][12].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 8,
                    cellHeight * 7 / 2,
                    cellWidth * 13,
                    cellHeight * 7 / 2,
                    linePaint);
        } else  if (board[3][9].toString().contains(currentMark) &&
                board[3][10].toString().contains(currentMark) &&
                board[3][11].toString().contains(currentMark) &&
                board[3][12].toString().contains(currentMark) &&
                board[3][13].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 9,
                    cellHeight * 7 / 2,
                    cellWidth * 14,
                    cellHeight * 7 / 2,
                    linePaint);
        } else  if (board[3][10].toString().contains(currentMark) &&
                board[3][11].toString().contains(currentMark) &&
                board[3][12].toString().contains(currentMark) &&
                board[3][13].toString().contains(currentMark) &&
                board[3][14].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 10,
                    cellHeight * 7 / 2,
                    cellWidth * 15,
                    cellHeight * 7 / 2,
                    linePaint);
        } else  if (board[4][0].toString().contains(currentMark) &&
                board[4][1].toString().contains(currentMark) &&
                board[4][2].toString().contains(currentMark) &&
                board[4][3].toString().contains(currentMark) &&
                board[4][4].toString().contains(currentMark)) {
            // Row 4: y = cellHeight * 9 / 2, which is 432 for cellHeight 96, between the row's
            // edges at 384 and 480.
            canvas.drawLine(0,
                    cellHeight * 9 / 2,
                    cellWidth * 5,
                    cellHeight * 9 / 2,
                    linePaint);
        } else  if (board[4][1].toString().contains(currentMark) &&
                board[4][2].toString().contains(currentMark) &&
                board[4][3].toString().contains(currentMark) &&
                board[4][4].toString().contains(currentMark) &&
                board[4][5].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth,
                    cellHeight * 9 / 2,
                    cellWidth * 6,
                    cellHeight * 9 / 2,
                    linePaint);
        } else  if (board[4][2].toString().contains(currentMark) &&
                board[4][3].toString().contains(currentMark) &&
                board[4][4].toString().contains(currentMark) &&
                board[4][5].toString().contains(currentMark) &&
                board[4][6].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 2,
                    cellHeight * 9 / 2,
                    cellWidth * 7,
                    cellHeight * 9 / 2,
                    linePaint);
        } else  if (board[4][3].toString().contains(currentMark) &&
                board[4][4].toString().contains(currentMark) &&
                board[4][5].toString().contains(currentMark) &&
                board[4][6].toString().contains(currentMark) &&
                board[4][7].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 3,
                    cellHeight * 9 / 2,
                    cellWidth * 8,
                    cellHeight * 9 / 2,
                    linePaint);
        } else  if (board[4][4].toString().contains(currentMark) &&
                board[4][5].toString().contains(currentMark) &&
                board[4][6].toString().contains(currentMark) &&
                board[4][7].toString().contains(currentMark) &&
                board[4][8].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 4,
                    cellHeight * 9 / 2,
                    cellWidth * 9,
                    cellHeight * 9 / 2,
                    linePaint);
        } else  if (board[4][5].toString().contains(currentMark) &&
                board[4][6].toString().contains(currentMark) &&
                board[4][7].toString().contains(currentMark) &&
                board[4][8].toString().contains(currentMark) &&
                board[4][9].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 5,
                    cellHeight * 9 / 2,
                    cellWidth * 10,
                    cellHeight * 9 / 2,
                    linePaint);
        } else  if (board[4][6].toString().contains(currentMark) &&
                board[4][7].toString().contains(currentMark) &&
                board[4][8].toString().contains(currentMark) &&
                board[4][9].toString().contains(currentMark) &&
                board[4][10].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 6,
                    cellHeight * 9 / 2,
                    cellWidth * 11,
                    cellHeight * 9 / 2,
                    linePaint);
        } else  if (board[4][7].toString().contains(currentMark) &&
                board[4][8].toString().contains(currentMark) &&
                board[4][9].toString().contains(currentMark) &&
                board[4][10].toString().contains(currentMark) &&
                board[4][11].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 7,
                    cellHeight * 9 / 2,
                    cellWidth * 12,
                    cellHeight * 9 / 2,
                    linePaint);
        } else  if (board[4][8].toString().contains(currentMark) &&
                board[4][9].toString().contains(currentMark) &&
                board[4][10].toString().contains(currentMark) &&
                board[4][11].toString().contains(currentMark) &&
                board[4][12].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 8,
                    cellHeight * 9 / 2,
                    cellWidth * 13,
                    cellHeight * 9 / 2,
                    linePaint);
        } else  if (board[4][9].toString().contains(currentMark) &&
                board[4][10].toString().contains(currentMark) &&
                board[4][11].toString().contains(currentMark) &&
                board[4][12].toString().contains(currentMark) &&
                board[4][13].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 9,
                    cellHeight * 9 / 2,
                    cellWidth * 14,
                    cellHeight * 9 / 2,
                    linePaint);
        } else  if (board[4][10].toString().contains(currentMark) &&
                board[4][11].toString().contains(currentMark) &&
                board[4][12].toString().contains(currentMark) &&
                board[4][13].toString().contains(currentMark) &&
                board[4][14].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 10,
                    cellHeight * 9 / 2,
                    cellWidth * 15,
                    cellHeight * 9 / 2,
                    linePaint);
        } else if (board[5][0].toString().contains(currentMark) &&
                board[5][1].toString().contains(currentMark) &&
                board[5][2].toString().contains(currentMark) &&
                board[5][3].toString().contains(currentMark) &&
                board[5][4].toString().contains(currentMark)) {
            // Row 5: cellHeight * 11 / 2 with cellHeight 95 is 1045 / 2 = 522, half a pixel above
            // the true middle 522.5.
            canvas.drawLine(0,
                    cellHeight * 11 / 2,
                    cellWidth * 5,
                    cellHeight * 11 / 2,
                    linePaint);
        } else if (board[5][1].toString().contains(currentMark) &&
                board[5][2].toString().contains(currentMark) &&
                board[5][3].toString().contains(currentMark) &&
                board[5][4].toString().contains(currentMark) &&
                board[5][5].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth,
                    cellHeight * 11 / 2,
                    cellWidth * 6,
                    cellHeight * 11 / 2,
                    linePaint);
        } else if (board[5][2].toString().contains(currentMark) &&
                board[5][3].toString().contains(currentMark) &&
                board[5][4].toString().contains(currentMark) &&
                board[5][5].toString().contains(currentMark) &&
                board[5][6].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 2,
                    cellHeight * 11 / 2,
                    cellWidth * 7,
                    cellHeight * 11 / 2,
                    linePaint);
        } else if (board[5][3].toString().contains(currentMark) &&
                board[5][4].toString().contains(currentMark) &&
                board[5][5].toString().contains(currentMark) &&
                board[5][6].toString().contains(currentMark) &&
                board[5][7].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 3,
                    cellHeight * 11 / 2,
                    cellWidth * 8,
                    cellHeight * 11 / 2,
                    linePaint);
        } else if (board[5][4].toString().contains(currentMark) &&
                board[5][5].toString().contains(currentMark) &&
                board[5][6].toString().contains(currentMark) &&
                board[5][7].toString().contains(currentMark) &&
                board[5][8].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 4,
                    cellHeight * 11 / 2,
                    cellWidth * 9,
                    cellHeight * 11 / 2,
                    linePaint);
        } else if (board[5][5].toString().contains(currentMark) &&
                board[5][6].toString().contains(currentMark) &&
                board[5][7].toString().contains(currentMark) &&
                board[5][8].toString().contains(currentMark) &&
                board[5][9].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 5,
                    cellHeight * 11 / 2,
                    cellWidth * 10,
                    cellHeight * 11 / 2,
                    linePaint);
        } else if (board[5][6].toString().contains(currentMark) &&
                board[5][7].toString().contains(currentMark) &&
                board[5][8].toString().contains(currentMark) &&
                board[5][9].toString().contains(currentMark) &&
                board[5][10].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 6,
                    cellHeight * 11 / 2,
                    cellWidth * 11,
                    cellHeight * 11 / 2,
                    linePaint);
        } else if (board[5][7].toString().contains(currentMark) &&
                board[5][8].toString().contains(currentMark) &&
                board[5][9].toString().contains(currentMark) &&
                board[5][10].toString().contains(currentMark) &&
                board[5][11].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 7,
                    cellHeight * 11 / 2,
                    cellWidth * 12,
                    cellHeight * 11 / 2,
                    linePaint);
        } else if (board[5][8].toString().contains(currentMark) &&
                board[5][9].toString().contains(currentMark) &&
                board[5][10].toString().contains(currentMark) &&
                board[5][11].toString().contains(currentMark) &&
                board[5][12].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 8,
                    cellHeight * 11 / 2,
                    cellWidth * 13,
                    cellHeight * 11 / 2,
                    linePaint);
        } else if (board[5][9].toString().contains(currentMark) &&
                board[5][10].toString().contains(currentMark) &&
                board[5][11].toString().contains(currentMark) &&
                board[5][12].toString().contains(currentMark) &&
                board[5][13].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 9,
                    cellHeight * 11 / 2,
                    cellWidth * 14,
                    cellHeight * 11 / 2,
                    linePaint);
        } else if (board[5][10].toString().contains(currentMark) &&
                board[5][11].toString().contains(currentMark) &&
                board[5][12].toString().contains(currentMark) &&
                board[5][13].toString().contains(currentMark) &&
                board[5][14].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 10,
                    cellHeight * 11 / 2,
                    cellWidth * 15,
                    cellHeight * 11 / 2,
                    linePaint);
        } else  if (board[6][0].toString().contains(currentMark) &&
                board[6][1].toString().contains(currentMark) &&
                board[6][2].toString().contains(currentMark) &&
                board[6][3].toString().contains(currentMark) &&
                board[6][4].toString().contains(currentMark)) {
            // Row 6: y = cellHeight * 13 / 2, which is 624 for cellHeight 96.
            canvas.drawLine(0,
                    cellHeight * 13 / 2,
                    cellWidth * 5,
                    cellHeight * 13 / 2,
                    linePaint);
        } else  if (board[6][1].toString().contains(currentMark) &&
                board[6][2].toString().contains(currentMark) &&
                board[6][3].toString().contains(currentMark) &&
                board[6][4].toString().contains(currentMark) &&
                board[6][5].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth,
                    cellHeight * 13 / 2,
                    cellWidth * 6,
                    cellHeight * 13 / 2,
                    linePaint);
        } else  if (board[6][2].toString().contains(currentMark) &&
                board[6][3].toString().contains(currentMark) &&
                board[6][4].toString().contains(currentMark) &&
                board[6][5].toString().contains(currentMark) &&
                board[6][6].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 2,
                    cellHeight * 13 / 2,
                    cellWidth * 7,
                    cellHeight * 13 / 2,
                    linePaint);
        } else  if (board[6][3].toString().contains(currentMark) &&
                board[6][4].toString().contains(currentMark) &&
                board[6][5].toString().contains(currentMark) &&
                board[6][6].toString().contains(currentMark) &&
                board[6][7].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 3,
                    cellHeight * 13 / 2,
                    cellWidth * 8,
                    cellHeight * 13 / 2,
                    linePaint);
        } else  if (board[6][4].toString().contains(currentMark) &&
                board[6][5].toString().contains(currentMark) &&
                board[6][6].toString().contains(currentMark) &&
                board[6][7].toString().contains(currentMark) &&
                board[6][8].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 4,
                    cellHeight * 13 / 2,
                    cellWidth * 9,
                    cellHeight * 13 / 2,
                    linePaint);
        } else  if (board[6][5].toString().contains(currentMark) &&
                board[6][6].toString().contains(currentMark) &&
                board[6][7].toString().contains(currentMark) &&
                board[6][8].toString().contains(currentMark) &&
                board[6][9].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 5,
                    cellHeight * 13 / 2,
                    cellWidth * 10,
                    cellHeight * 13 / 2,
                    linePaint);
        } else  if (board[6][6].toString().contains(currentMark) &&
                board[6][7].toString().contains(currentMark) &&
                board[6][8].toString().contains(currentMark) &&
                board[6][9].toString().contains(currentMark) &&
                board[6][10].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 6,
                    cellHeight * 13 / 2,
                    cellWidth * 11,
                    cellHeight * 13 / 2,
                    linePaint);
        } else  if (board[6][7].toString().contains(currentMark) &&
                board[6][8].toString().contains(currentMark) &&
                board[6][9].toString().contains(currentMark) &&
                board[6][10].toString().contains(currentMark) &&
                board[6][11].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 7,
                    cellHeight * 13 / 2,
                    cellWidth * 12,
                    cellHeight * 13 / 2,
                    linePaint);
        } else  if (board[6][8].toString().contains(currentMark) &&
                board[6][9].toString().contains(currentMark) &&
                board[6][10].toString().contains(currentMark) &&
                board[6][11].toString().contains(currentMark) &&
                board[6][12].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 8,
                    cellHeight * 13 / 2,
                    cellWidth * 13,
                    cellHeight * 13 / 2,
                    linePaint);
        } else  if (board[6][9].toString().contains(currentMark) &&
                board[6][10].toString().contains(currentMark) &&
                board[6][11].toString().contains(currentMark) &&
                board[6][12].toString().contains(currentMark) &&
                board[6][13].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 9,
                    cellHeight * 13 / 2,
                    cellWidth * 14,
                    cellHeight * 13 / 2,
                    linePaint);
        } else  if (board[6][10].toString().contains(currentMark) &&
                board[6][11].toString().contains(currentMark) &&
                board[6][12].toString().contains(currentMark) &&
                board[6][13].toString().contains(currentMark) &&
                board[6][14].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 10,
                    cellHeight * 13 / 2,
                    cellWidth * 15,
                    cellHeight * 13 / 2,
                    linePaint);
        } else  if (board[7][0].toString().contains(currentMark) &&
                board[7][1].toString().contains(currentMark) &&
                board[7][2].toString().contains(currentMark) &&
                board[7][3].toString().contains(currentMark) &&
                board[7][4].toString().contains(currentMark)) {
            // Row 7, the middle row. Java evaluates cellHeight * 15 / 2 left to right, so the
            // product is what gets halved: cellHeight 95 gives 1425 / 2 = 712. Halving first would
            // give 95 * 7 = 665, nearly half a row too high.
            canvas.drawLine(0,
                    cellHeight * 15 / 2,
                    cellWidth * 5,
                    cellHeight * 15 / 2,
                    linePaint);
        } else  if (board[7][1].toString().contains(currentMark) &&
                board[7][2].toString().contains(currentMark) &&
                board[7][3].toString().contains(currentMark) &&
                board[7][4].toString().contains(currentMark) &&
                board[7][5].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth,
                    cellHeight * 15 / 2,
                    cellWidth * 6,
                    cellHeight * 15 / 2,
                    linePaint);
        } else  if (board[7][2].toString().contains(currentMark) &&
                board[7][3].toString().contains(currentMark) &&
                board[7][4].toString().contains(currentMark) &&
                board[7][5].toString().contains(currentMark) &&
                board[7][6].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 2,
                    cellHeight * 15 / 2,
                    cellWidth * 7,
                    cellHeight * 15 / 2,
                    linePaint);
        } else  if (board[7][3].toString().contains(currentMark) &&
                board[7][4].toString().contains(currentMark) &&
                board[7][5].toString().contains(currentMark) &&
                board[7][6].toString().contains(currentMark) &&
                board[7][7].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 3,
                    cellHeight * 15 / 2,
                    cellWidth * 8,
                    cellHeight * 15 / 2,
                    linePaint);
        } else  if (board[7][4].toString().contains(currentMark) &&
                board[7][5].toString().contains(currentMark) &&
                board[7][6].toString().contains(currentMark) &&
                board[7][7].toString().contains(currentMark) &&
                board[7][8].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 4,
                    cellHeight * 15 / 2,
                    cellWidth * 9,
                    cellHeight * 15 / 2,
                    linePaint);
        } else  if (board[7][5].toString().contains(currentMark) &&
                board[7][6].toString().contains(currentMark) &&
                board[7][7].toString().contains(currentMark) &&
                board[7][8].toString().contains(currentMark) &&
                board[7][9].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 5,
                    cellHeight * 15 / 2,
                    cellWidth * 10,
                    cellHeight * 15 / 2,
                    linePaint);
        } else  if (board[7][6].toString().contains(currentMark) &&
                board[7][7].toString().contains(currentMark) &&
                board[7][8].toString().contains(currentMark) &&
                board[7][9].toString().contains(currentMark) &&
                board[7][10].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 6,
                    cellHeight * 15 / 2,
                    cellWidth * 11,
                    cellHeight * 15 / 2,
                    linePaint);
        } else  if (board[7][7].toString().contains(currentMark) &&
                board[7][8].toString().contains(currentMark) &&
                board[7][9].toString().contains(currentMark) &&
                board[7][10].toString().contains(currentMark) &&
                board[7][11].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 7,
                    cellHeight * 15 / 2,
                    cellWidth * 12,
                    cellHeight * 15 / 2,
                    linePaint);
        } else  if (board[7][8].toString().contains(currentMark) &&
                board[7][9].toString().contains(currentMark) &&
                board[7][10].toString().contains(currentMark) &&
                board[7][11].toString().contains(currentMark) &&
                board[7][12].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 8,
                    cellHeight * 15 / 2,
                    cellWidth * 13,
                    cellHeight * 15 / 2,
                    linePaint);
        } else  if (board[7][9].toString().contains(currentMark) &&
                board[7][10].toString().contains(currentMark) &&
                board[7][11].toString().contains(currentMark) &&
                board[7][12].toString().contains(currentMark) &&
                board[7][13].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 9,
                    cellHeight * 15 / 2,
                    cellWidth * 14,
                    cellHeight * 15 / 2,
                    linePaint);
        } else  if (board[7][10].toString().contains(currentMark) &&
                board[7][11].toString().contains(currentMark) &&
                board[7][12].toString().contains(currentMark) &&
                board[7][13].toString().contains(currentMark) &&
                board[7][14].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 10,
                    cellHeight * 15 / 2,
                    cellWidth * 15,
                    cellHeight * 15 / 2,
                    linePaint);
        } else  if (board[8][0].toString().contains(currentMark) &&
                board[8][1].toString().contains(currentMark) &&
                board[8][2].toString().contains(currentMark) &&
                board[8][3].toString().contains(currentMark) &&
                board[8][4].toString().contains(currentMark)) {
            // Row 8: y = cellHeight * 17 / 2, which is 816 for cellHeight 96.
            canvas.drawLine(0,
                    cellHeight * 17 / 2,
                    cellWidth * 5,
                    cellHeight * 17 / 2,
                    linePaint);
        } else  if (board[8][1].toString().contains(currentMark) &&
                board[8][2].toString().contains(currentMark) &&
                board[8][3].toString().contains(currentMark) &&
                board[8][4].toString().contains(currentMark) &&
                board[8][5].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth,
                    cellHeight * 17 / 2,
                    cellWidth * 6,
                    cellHeight * 17 / 2,
                    linePaint);
        } else  if (board[8][2].toString().contains(currentMark) &&
                board[8][3].toString().contains(currentMark) &&
                board[8][4].toString().contains(currentMark) &&
                board[8][5].toString().contains(currentMark) &&
                board[8][6].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 2,
                    cellHeight * 17 / 2,
                    cellWidth * 7,
                    cellHeight * 17 / 2,
                    linePaint);
        } else  if (board[8][3].toString().contains(currentMark) &&
                board[8][4].toString().contains(currentMark) &&
                board[8][5].toString().contains(currentMark) &&
                board[8][6].toString().contains(currentMark) &&
                board[8][7].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 3,
                    cellHeight * 17 / 2,
                    cellWidth * 8,
                    cellHeight * 17 / 2,
                    linePaint);
        } else  if (board[8][4].toString().contains(currentMark) &&
                board[8][5].toString().contains(currentMark) &&
                board[8][6].toString().contains(currentMark) &&
                board[8][7].toString().contains(currentMark) &&
                board[8][8].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 4,
                    cellHeight * 17 / 2,
                    cellWidth * 9,
                    cellHeight * 17 / 2,
                    linePaint);
        } else  if (board[8][5].toString().contains(currentMark) &&
                board[8][6].toString().contains(currentMark) &&
                board[8][7].toString().contains(currentMark) &&
                board[8][8].toString().contains(currentMark) &&
                board[8][9].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 5,
                    cellHeight * 17 / 2,
                    cellWidth * 10,
                    cellHeight * 17 / 2,
                    linePaint);
        } else  if (board[8][6].toString().contains(currentMark) &&
                board[8][7].toString().contains(currentMark) &&
                board[8][8].toString().contains(currentMark) &&
                board[8][9].toString().contains(currentMark) &&
                board[8][10].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 6,
                    cellHeight * 17 / 2,
                    cellWidth * 11,
                    cellHeight * 17 / 2,
                    linePaint);
        } else  if (board[8][7].toString().contains(currentMark) &&
                board[8][8].toString().contains(currentMark) &&
                board[8][9].toString().contains(currentMark) &&
                board[8][10].toString().contains(currentMark) &&
                board[8][11].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 7,
                    cellHeight * 17 / 2,
                    cellWidth * 12,
                    cellHeight * 17 / 2,
                    linePaint);
        } else  if (board[8][8].toString().contains(currentMark) &&
                board[8][9].toString().contains(currentMark) &&
                board[8][10].toString().contains(currentMark) &&
                board[8][11].toString().contains(currentMark) &&
                board[8][12].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 8,
                    cellHeight * 17 / 2,
                    cellWidth * 13,
                    cellHeight * 17 / 2,
                    linePaint);
        } else  if (board[8][9].toString().contains(currentMark) &&
                board[8][10].toString().contains(currentMark) &&
                board[8][11].toString().contains(currentMark) &&
                board[8][12].toString().contains(currentMark) &&
                board[8][13].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 9,
                    cellHeight * 17 / 2,
                    cellWidth * 14,
                    cellHeight * 17 / 2,
                    linePaint);
        } else  if (board[8][10].toString().contains(currentMark) &&
                board[8][11].toString().contains(currentMark) &&
                board[8][12].toString().contains(currentMark) &&
                board[8][13].toString().contains(currentMark) &&
                board[8][14].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 10,
                    cellHeight * 17 / 2,
                    cellWidth * 15,
                    cellHeight * 17 / 2,
                    linePaint);
        } else  if (board[9][0].toString().contains(currentMark) &&
                board[9][1].toString().contains(currentMark) &&
                board[9][2].toString().contains(currentMark) &&
                board[9][3].toString().contains(currentMark) &&
                board[9][4].toString().contains(currentMark)) {
            // Row 9: y = cellHeight * 19 / 2, which is 912 for cellHeight 96.
            canvas.drawLine(0,
                    cellHeight * 19 / 2,
                    cellWidth * 5,
                    cellHeight * 19 / 2,
                    linePaint);
        } else  if (board[9][1].toString().contains(currentMark) &&
                board[9][2].toString().contains(currentMark) &&
                board[9][3].toString().contains(currentMark) &&
                board[9][4].toString().contains(currentMark) &&
                board[9][5].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth,
                    cellHeight * 19 / 2,
                    cellWidth * 6,
                    cellHeight * 19 / 2,
                    linePaint);
        } else  if (board[9][2].toString().contains(currentMark) &&
                board[9][3].toString().contains(currentMark) &&
                board[9][4].toString().contains(currentMark) &&
                board[9][5].toString().contains(currentMark) &&
                board[9][6].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 2,
                    cellHeight * 19 / 2,
                    cellWidth * 7,
                    cellHeight * 19 / 2,
                    linePaint);
        } else  if (board[9][3].toString().contains(currentMark) &&
                board[9][4].toString().contains(currentMark) &&
                board[9][5].toString().contains(currentMark) &&
                board[9][6].toString().contains(currentMark) &&
                board[9][7].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 3,
                    cellHeight * 19 / 2,
                    cellWidth * 8,
                    cellHeight * 19 / 2,
                    linePaint);
        } else  if (board[9][4].toString().contains(currentMark) &&
                board[9][5].toString().contains(currentMark) &&
                board[9][6].toString().contains(currentMark) &&
                board[9][7].toString().contains(currentMark) &&
                board[9][8].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 4,
                    cellHeight * 19 / 2,
                    cellWidth * 9,
                    cellHeight * 19 / 2,
                    linePaint);
        } else  if (board[9][5].toString().contains(currentMark) &&
                board[9][6].toString().contains(currentMark) &&
                board[9][7].toString().contains(currentMark) &&
                board[9][8].toString().contains(currentMark) &&
                board[9][9].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 5,
                    cellHeight * 19 / 2,
                    cellWidth * 10,
                    cellHeight * 19 / 2,
                    linePaint);
        } else  if (board[9][6].toString().contains(currentMark) &&
                board[9][7].toString().contains(currentMark) &&
                board[9][8].toString().contains(currentMark) &&
                board[9][9].toString().contains(currentMark) &&
                board[9][10].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 6,
                    cellHeight * 19 / 2,
                    cellWidth * 11,
                    cellHeight * 19 / 2,
                    linePaint);
        } else  if (board[9][7].toString().contains(currentMark) &&
                board[9][8].toString().contains(currentMark) &&
                board[9][9].toString().contains(currentMark) &&
                board[9][10].toString().contains(currentMark) &&
                board[9][11].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 7,
                    cellHeight * 19 / 2,
                    cellWidth * 12,
                    cellHeight * 19 / 2,
                    linePaint);
        } else  if (board[9][8].toString().contains(currentMark) &&
                board[9][9].toString().contains(currentMark) &&
                board[9][10].toString().contains(currentMark) &&
                board[9][11].toString().contains(currentMark) &&
                board[9][12].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 8,
                    cellHeight * 19 / 2,
                    cellWidth * 13,
                    cellHeight * 19 / 2,
                    linePaint);
        } else  if (board[9][9].toString().contains(currentMark) &&
                board[9][10].toString().contains(currentMark) &&
                board[9][11].toString().contains(currentMark) &&
                board[9][12].toString().contains(currentMark) &&
                board[9][13].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 9,
                    cellHeight * 19 / 2,
                    cellWidth * 14,
                    cellHeight * 19 / 2,
                    linePaint);
        } else  if (board[9][10].toString().contains(currentMark) &&
                board[9][11].toString().contains(currentMark) &&
                board[9][12].toString().contains(currentMark) &&
                board[9][13].toString().contains(currentMark) &&
                board[9][14].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 10,
                    cellHeight * 19 / 2,
                    cellWidth * 15,
                    cellHeight * 19 / 2,
                    linePaint);
        } else if (board[10][0].toString().contains(currentMark) &&
                board[10][1].toString().contains(currentMark) &&
                board[10][2].toString().contains(currentMark) &&
                board[10][3].toString().contains(currentMark) &&
                board[10][4].toString().contains(currentMark)) {
            // Row 10: y = cellHeight * 21 / 2, which is 1008 for cellHeight 96.
            canvas.drawLine(0,
                    cellHeight * 21 / 2,
                    cellWidth * 5,
                    cellHeight * 21 / 2,
                    linePaint);
        } else if (board[10][1].toString().contains(currentMark) &&
                board[10][2].toString().contains(currentMark) &&
                board[10][3].toString().contains(currentMark) &&
                board[10][4].toString().contains(currentMark) &&
                board[10][5].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth,
                    cellHeight * 21 / 2,
                    cellWidth * 6,
                    cellHeight * 21 / 2,
                    linePaint);
        } else if (board[10][2].toString().contains(currentMark) &&
                board[10][3].toString().contains(currentMark) &&
                board[10][4].toString().contains(currentMark) &&
                board[10][5].toString().contains(currentMark) &&
                board[10][6].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 2,
                    cellHeight * 21 / 2,
                    cellWidth * 7,
                    cellHeight * 21 / 2,
                    linePaint);
        } else if (board[10][3].toString().contains(currentMark) &&
                board[10][4].toString().contains(currentMark) &&
                board[10][5].toString().contains(currentMark) &&
                board[10][6].toString().contains(currentMark) &&
                board[10][7].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 3,
                    cellHeight * 21 / 2,
                    cellWidth * 8,
                    cellHeight * 21 / 2,
                    linePaint);
        } else if (board[10][4].toString().contains(currentMark) &&
                board[10][5].toString().contains(currentMark) &&
                board[10][6].toString().contains(currentMark) &&
                board[10][7].toString().contains(currentMark) &&
                board[10][8].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 4,
                    cellHeight * 21 / 2,
                    cellWidth * 9,
                    cellHeight * 21 / 2,
                    linePaint);
        } else if (board[10][5].toString().contains(currentMark) &&
                board[10][6].toString().contains(currentMark) &&
                board[10][7].toString().contains(currentMark) &&
                board[10][8].toString().contains(currentMark) &&
                board[10][9].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 5,
                    cellHeight * 21 / 2,
                    cellWidth * 10,
                    cellHeight * 21 / 2,
                    linePaint);
        } else if (board[10][6].toString().contains(currentMark) &&
                board[10][7].toString().contains(currentMark) &&
                board[10][8].toString().contains(currentMark) &&
                board[10][9].toString().contains(currentMark) &&
                board[10][10].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 6,
                    cellHeight * 21 / 2,
                    cellWidth * 11,
                    cellHeight * 21 / 2,
                    linePaint);
        } else if (board[10][7].toString().contains(currentMark) &&
                board[10][8].toString().contains(currentMark) &&
                board[10][9].toString().contains(currentMark) &&
                board[10][10].toString().contains(currentMark) &&
                board[10][11].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 7,
                    cellHeight * 21 / 2,
                    cellWidth * 12,
                    cellHeight * 21 / 2,
                    linePaint);
        } else if (board[10][8].toString().contains(currentMark) &&
                board[10][9].toString().contains(currentMark) &&
                board[10][10].toString().contains(currentMark) &&
                board[10][11].toString().contains(currentMark) &&
                board[10][12].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 8,
                    cellHeight * 21 / 2,
                    cellWidth * 13,
                    cellHeight * 21 / 2,
                    linePaint);
        } else if (board[10][9].toString().contains(currentMark) &&
                board[10][10].toString().contains(currentMark) &&
                board[10][11].toString().contains(currentMark) &&
                board[10][12].toString().contains(currentMark) &&
                board[10][13].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 9,
                    cellHeight * 21 / 2,
                    cellWidth * 14,
                    cellHeight * 21 / 2,
                    linePaint);
        } else if (board[10][10].toString().contains(currentMark) &&
                board[10][11].toString().contains(currentMark) &&
                board[10][12].toString().contains(currentMark) &&
                board[10][13].toString().contains(currentMark) &&
                board[10][14].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 10,
                    cellHeight * 21 / 2,
                    cellWidth * 15,
                    cellHeight * 21 / 2,
                    linePaint);
        } else  if (board[11][0].toString().contains(currentMark) &&
                board[11][1].toString().contains(currentMark) &&
                board[11][2].toString().contains(currentMark) &&
                board[11][3].toString().contains(currentMark) &&
                board[11][4].toString().contains(currentMark)) {
            // Row 11: y = cellHeight * 23 / 2, which is 1104 for cellHeight 96.
            canvas.drawLine(0,
                    cellHeight * 23 / 2,
                    cellWidth * 5,
                    cellHeight * 23 / 2,
                    linePaint);
        } else  if (board[11][1].toString().contains(currentMark) &&
                board[11][2].toString().contains(currentMark) &&
                board[11][3].toString().contains(currentMark) &&
                board[11][4].toString().contains(currentMark) &&
                board[11][5].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth,
                    cellHeight * 23 / 2,
                    cellWidth * 6,
                    cellHeight * 23 / 2,
                    linePaint);
        } else  if (board[11][2].toString().contains(currentMark) &&
                board[11][3].toString().contains(currentMark) &&
                board[11][4].toString().contains(currentMark) &&
                board[11][5].toString().contains(currentMark) &&
                board[11][6].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 2,
                    cellHeight * 23 / 2,
                    cellWidth * 7,
                    cellHeight * 23 / 2,
                    linePaint);
        } else  if (board[11][3].toString().contains(currentMark) &&
                board[11][4].toString().contains(currentMark) &&
                board[11][5].toString().contains(currentMark) &&
                board[11][6].toString().contains(currentMark) &&
                board[11][7].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 3,
                    cellHeight * 23 / 2,
                    cellWidth * 8,
                    cellHeight * 23 / 2,
                    linePaint);
        } else  if (board[11][4].toString().contains(currentMark) &&
                board[11][5].toString().contains(currentMark) &&
                board[11][6].toString().contains(currentMark) &&
                board[11][7].toString().contains(currentMark) &&
                board[11][8].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 4,
                    cellHeight * 23 / 2,
                    cellWidth * 9,
                    cellHeight * 23 / 2,
                    linePaint);
        } else  if (board[11][5].toString().contains(currentMark) &&
                board[11][6].toString().contains(currentMark) &&
                board[11][7].toString().contains(currentMark) &&
                board[11][8].toString().contains(currentMark) &&
                board[11][9].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 5,
                    cellHeight * 23 / 2,
                    cellWidth * 10,
                    cellHeight * 23 / 2,
                    linePaint);
        } else  if (board[11][6].toString().contains(currentMark) &&
                board[11][7].toString().contains(currentMark) &&
                board[11][8].toString().contains(currentMark) &&
                board[11][9].toString().contains(currentMark) &&
                board[11][10].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 6,
                    cellHeight * 23 / 2,
                    cellWidth * 11,
                    cellHeight * 23 / 2,
                    linePaint);
        } else  if (board[11][7].toString().contains(currentMark) &&
                board[11][8].toString().contains(currentMark) &&
                board[11][9].toString().contains(currentMark) &&
                board[11][10].toString().contains(currentMark) &&
                board[11][11].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 7,
                    cellHeight * 23 / 2,
                    cellWidth * 12,
                    cellHeight * 23 / 2,
                    linePaint);
        } else  if (board[11][8].toString().contains(currentMark) &&
                board[11][9].toString().contains(currentMark) &&
                board[11][10].toString().contains(currentMark) &&
                board[11][11].toString().contains(currentMark) &&
                board[11][12].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 8,
                    cellHeight * 23 / 2,
                    cellWidth * 13,
                    cellHeight * 23 / 2,
                    linePaint);
        } else  if (board[11][9].toString().contains(currentMark) &&
                board[11][10].toString().contains(currentMark) &&
                board[11][11].toString().contains(currentMark) &&
                board[11][12].toString().contains(currentMark) &&
                board[11][13].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 9,
                    cellHeight * 23 / 2,
                    cellWidth * 14,
                    cellHeight * 23 / 2,
                    linePaint);
        } else  if (board[11][10].toString().contains(currentMark) &&
                board[11][11].toString().contains(currentMark) &&
                board[11][12].toString().contains(currentMark) &&
                board[11][13].toString().contains(currentMark) &&
                board[11][14].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 10,
                    cellHeight * 23 / 2,
                    cellWidth * 15,
                    cellHeight * 23 / 2,
                    linePaint);
        } else  if (board[12][0].toString().contains(currentMark) &&
                board[12][1].toString().contains(currentMark) &&
                board[12][2].toString().contains(currentMark) &&
                board[12][3].toString().contains(currentMark) &&
                board[12][4].toString().contains(currentMark)) {
            // Row 12: y = cellHeight * 25 / 2, which is 1200 for cellHeight 96.
            canvas.drawLine(0,
                    cellHeight * 25 / 2,
                    cellWidth * 5,
                    cellHeight * 25 / 2,
                    linePaint);
        } else  if (board[12][1].toString().contains(currentMark) &&
                board[12][2].toString().contains(currentMark) &&
                board[12][3].toString().contains(currentMark) &&
                board[12][4].toString().contains(currentMark) &&
                board[12][5].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth,
                    cellHeight * 25 / 2,
                    cellWidth * 6,
                    cellHeight * 25 / 2,
                    linePaint);
        } else  if (board[12][2].toString().contains(currentMark) &&
                board[12][3].toString().contains(currentMark) &&
                board[12][4].toString().contains(currentMark) &&
                board[12][5].toString().contains(currentMark) &&
                board[12][6].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 2,
                    cellHeight * 25 / 2,
                    cellWidth * 7,
                    cellHeight * 25 / 2,
                    linePaint);
        } else  if (board[12][3].toString().contains(currentMark) &&
                board[12][4].toString().contains(currentMark) &&
                board[12][5].toString().contains(currentMark) &&
                board[12][6].toString().contains(currentMark) &&
                board[12][7].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 3,
                    cellHeight * 25 / 2,
                    cellWidth * 8,
                    cellHeight * 25 / 2,
                    linePaint);
        } else  if (board[12][4].toString().contains(currentMark) &&
                board[12][5].toString().contains(currentMark) &&
                board[12][6].toString().contains(currentMark) &&
                board[12][7].toString().contains(currentMark) &&
                board[12][8].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 4,
                    cellHeight * 25 / 2,
                    cellWidth * 9,
                    cellHeight * 25 / 2,
                    linePaint);
        } else  if (board[12][5].toString().contains(currentMark) &&
                board[12][6].toString().contains(currentMark) &&
                board[12][7].toString().contains(currentMark) &&
                board[12][8].toString().contains(currentMark) &&
                board[12][9].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 5,
                    cellHeight * 25 / 2,
                    cellWidth * 10,
                    cellHeight * 25 / 2,
                    linePaint);
        } else  if (board[12][6].toString().contains(currentMark) &&
                board[12][7].toString().contains(currentMark) &&
                board[12][8].toString().contains(currentMark) &&
                board[12][9].toString().contains(currentMark) &&
                board[12][10].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 6,
                    cellHeight * 25 / 2,
                    cellWidth * 11,
                    cellHeight * 25 / 2,
                    linePaint);
        } else  if (board[12][7].toString().contains(currentMark) &&
                board[12][8].toString().contains(currentMark) &&
                board[12][9].toString().contains(currentMark) &&
                board[12][10].toString().contains(currentMark) &&
                board[12][11].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 7,
                    cellHeight * 25 / 2,
                    cellWidth * 12,
                    cellHeight * 25 / 2,
                    linePaint);
        } else  if (board[12][8].toString().contains(currentMark) &&
                board[12][9].toString().contains(currentMark) &&
                board[12][10].toString().contains(currentMark) &&
                board[12][11].toString().contains(currentMark) &&
                board[12][12].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 8,
                    cellHeight * 25 / 2,
                    cellWidth * 13,
                    cellHeight * 25 / 2,
                    linePaint);
        } else  if (board[12][9].toString().contains(currentMark) &&
                board[12][10].toString().contains(currentMark) &&
                board[12][11].toString().contains(currentMark) &&
                board[12][12].toString().contains(currentMark) &&
                board[12][13].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 9,
                    cellHeight * 25 / 2,
                    cellWidth * 14,
                    cellHeight * 25 / 2,
                    linePaint);
        } else  if (board[12][10].toString().contains(currentMark) &&
                board[12][11].toString().contains(currentMark) &&
                board[12][12].toString().contains(currentMark) &&
                board[12][13].toString().contains(currentMark) &&
                board[12][14].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 10,
                    cellHeight * 25 / 2,
                    cellWidth * 15,
                    cellHeight * 25 / 2,
                    linePaint);
        } else  if (board[13][0].toString().contains(currentMark) &&
                board[13][1].toString().contains(currentMark) &&
                board[13][2].toString().contains(currentMark) &&
                board[13][3].toString().contains(currentMark) &&
                board[13][4].toString().contains(currentMark)) {
            // Row 13: y = cellHeight * 27 / 2, which is 1296 for cellHeight 96.
            canvas.drawLine(0,
                    cellHeight * 27 / 2,
                    cellWidth * 5,
                    cellHeight * 27 / 2,
                    linePaint);
        } else  if (board[13][1].toString().contains(currentMark) &&
                board[13][2].toString().contains(currentMark) &&
                board[13][3].toString().contains(currentMark) &&
                board[13][4].toString().contains(currentMark) &&
                board[13][5].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth,
                    cellHeight * 27 / 2,
                    cellWidth * 6,
                    cellHeight * 27 / 2,
                    linePaint);
        } else  if (board[13][2].toString().contains(currentMark) &&
                board[13][3].toString().contains(currentMark) &&
                board[13][4].toString().contains(currentMark) &&
                board[13][5].toString().contains(currentMark) &&
                board[13][6].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 2,
                    cellHeight * 27 / 2,
                    cellWidth * 7,
                    cellHeight * 27 / 2,
                    linePaint);
        } else  if (board[13][3].toString().contains(currentMark) &&
                board[13][4].toString().contains(currentMark) &&
                board[13][5].toString().contains(currentMark) &&
                board[13][6].toString().contains(currentMark) &&
                board[13][7].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 3,
                    cellHeight * 27 / 2,
                    cellWidth * 8,
                    cellHeight * 27 / 2,
                    linePaint);
        } else  if (board[13][4].toString().contains(currentMark) &&
                board[13][5].toString().contains(currentMark) &&
                board[13][6].toString().contains(currentMark) &&
                board[13][7].toString().contains(currentMark) &&
                board[13][8].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 4,
                    cellHeight * 27 / 2,
                    cellWidth * 9,
                    cellHeight * 27 / 2,
                    linePaint);
        } else  if (board[13][5].toString().contains(currentMark) &&
                board[13][6].toString().contains(currentMark) &&
                board[13][7].toString().contains(currentMark) &&
                board[13][8].toString().contains(currentMark) &&
                board[13][9].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 5,
                    cellHeight * 27 / 2,
                    cellWidth * 10,
                    cellHeight * 27 / 2,
                    linePaint);
        } else  if (board[13][6].toString().contains(currentMark) &&
                board[13][7].toString().contains(currentMark) &&
                board[13][8].toString().contains(currentMark) &&
                board[13][9].toString().contains(currentMark) &&
                board[13][10].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 6,
                    cellHeight * 27 / 2,
                    cellWidth * 11,
                    cellHeight * 27 / 2,
                    linePaint);
        } else  if (board[13][7].toString().contains(currentMark) &&
                board[13][8].toString().contains(currentMark) &&
                board[13][9].toString().contains(currentMark) &&
                board[13][10].toString().contains(currentMark) &&
                board[13][11].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 7,
                    cellHeight * 27 / 2,
                    cellWidth * 12,
                    cellHeight * 27 / 2,
                    linePaint);
        } else  if (board[13][8].toString().contains(currentMark) &&
                board[13][9].toString().contains(currentMark) &&
                board[13][10].toString().contains(currentMark) &&
                board[13][11].toString().contains(currentMark) &&
                board[13][12].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 8,
                    cellHeight * 27 / 2,
                    cellWidth * 13,
                    cellHeight * 27 / 2,
                    linePaint);
        } else  if (board[13][9].toString().contains(currentMark) &&
                board[13][10].toString().contains(currentMark) &&
                board[13][11].toString().contains(currentMark) &&
                board[13][12].toString().contains(currentMark) &&
                board[13][13].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 9,
                    cellHeight * 27 / 2,
                    cellWidth * 14,
                    cellHeight * 27 / 2,
                    linePaint);
        } else  if (board[13][10].toString().contains(currentMark) &&
                board[13][11].toString().contains(currentMark) &&
                board[13][12].toString().contains(currentMark) &&
                board[13][13].toString().contains(currentMark) &&
                board[13][14].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 10,
                    cellHeight * 27 / 2,
                    cellWidth * 15,
                    cellHeight * 27 / 2,
                    linePaint);
        } else  if (board[14][0].toString().contains(currentMark) &&
                board[14][1].toString().contains(currentMark) &&
                board[14][2].toString().contains(currentMark) &&
                board[14][3].toString().contains(currentMark) &&
                board[14][4].toString().contains(currentMark)) {
            // Row 14, the last: y = cellHeight * 29 / 2, which is 1392 for cellHeight 96, inside
            // the row from 1344 to 1440.
            canvas.drawLine(0,
                    cellHeight * 29 / 2,
                    cellWidth * 5,
                    cellHeight * 29 / 2,
                    linePaint);
        } else  if (board[14][1].toString().contains(currentMark) &&
                board[14][2].toString().contains(currentMark) &&
                board[14][3].toString().contains(currentMark) &&
                board[14][4].toString().contains(currentMark) &&
                board[14][5].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth,
                    cellHeight * 29 / 2,
                    cellWidth * 6,
                    cellHeight * 29 / 2,
                    linePaint);
        } else  if (board[14][2].toString().contains(currentMark) &&
                board[14][3].toString().contains(currentMark) &&
                board[14][4].toString().contains(currentMark) &&
                board[14][5].toString().contains(currentMark) &&
                board[14][6].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 2,
                    cellHeight * 29 / 2,
                    cellWidth * 7,
                    cellHeight * 29 / 2,
                    linePaint);
        } else  if (board[14][3].toString().contains(currentMark) &&
                board[14][4].toString().contains(currentMark) &&
                board[14][5].toString().contains(currentMark) &&
                board[14][6].toString().contains(currentMark) &&
                board[14][7].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 3,
                    cellHeight * 29 / 2,
                    cellWidth * 8,
                    cellHeight * 29 / 2,
                    linePaint);
        } else  if (board[14][4].toString().contains(currentMark) &&
                board[14][5].toString().contains(currentMark) &&
                board[14][6].toString().contains(currentMark) &&
                board[14][7].toString().contains(currentMark) &&
                board[14][8].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 4,
                    cellHeight * 29 / 2,
                    cellWidth * 9,
                    cellHeight * 29 / 2,
                    linePaint);
        } else  if (board[14][5].toString().contains(currentMark) &&
                board[14][6].toString().contains(currentMark) &&
                board[14][7].toString().contains(currentMark) &&
                board[14][8].toString().contains(currentMark) &&
                board[14][9].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 5,
                    cellHeight * 29 / 2,
                    cellWidth * 10,
                    cellHeight * 29 / 2,
                    linePaint);
        } else  if (board[14][6].toString().contains(currentMark) &&
                board[14][7].toString().contains(currentMark) &&
                board[14][8].toString().contains(currentMark) &&
                board[14][9].toString().contains(currentMark) &&
                board[14][10].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 6,
                    cellHeight * 29 / 2,
                    cellWidth * 11,
                    cellHeight * 29 / 2,
                    linePaint);
        } else  if (board[14][7].toString().contains(currentMark) &&
                board[14][8].toString().contains(currentMark) &&
                board[14][9].toString().contains(currentMark) &&
                board[14][10].toString().contains(currentMark) &&
                board[14][11].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 7,
                    cellHeight * 29 / 2,
                    cellWidth * 12,
                    cellHeight * 29 / 2,
                    linePaint);
        } else  if (board[14][8].toString().contains(currentMark) &&
                board[14][9].toString().contains(currentMark) &&
                board[14][10].toString().contains(currentMark) &&
                board[14][11].toString().contains(currentMark) &&
                board[14][12].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 8,
                    cellHeight * 29 / 2,
                    cellWidth * 13,
                    cellHeight * 29 / 2,
                    linePaint);
        } else  if (board[14][9].toString().contains(currentMark) &&
                board[14][10].toString().contains(currentMark) &&
                board[14][11].toString().contains(currentMark) &&
                board[14][12].toString().contains(currentMark) &&
                board[14][13].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 9,
                    cellHeight * 29 / 2,
                    cellWidth * 14,
                    cellHeight * 29 / 2,
                    linePaint);
        } else  if (board[14][10].toString().contains(currentMark) &&
                board[14][11].toString().contains(currentMark) &&
                board[14][12].toString().contains(currentMark) &&
                board[14][13].toString().contains(currentMark) &&
                board[14][14].toString().contains(currentMark)) {
            // Last window, row 14, columns 10 to 14. The stroke ends at cellWidth * 15, the right
            // edge of the last column, which falls short of the view's edge when the width does
            // not divide by fifteen.
            canvas.drawLine(cellWidth * 10,
                    cellHeight * 29 / 2,
                    cellWidth * 15,
                    cellHeight * 29 / 2,
                    linePaint);
        }
    }

    /**
     * Draws at most one diagonal stroke, through the first five consecutive cells whose text
     * contains the current mark. Windows running down to the right are tried first, then windows
     * running down to the left, each row by row from start row 0 to 10. As in drawWinningLine and
     * drawWinLine, the first match ends the search, so a second run gets no stroke of its own, and
     * even when nothing is drawn the call has already replaced cellWidth, cellHeight, currentMark
     * and the colour of linePaint.
     */
    public void drawCells(Canvas canvas) {
        // cell size from the view size
        cellWidth = getWidth() / columns;
        cellHeight = getHeight() / rows;

        // The mark and its stroke colour are chosen together, as in the other two line methods.
        if (active) {
            currentMark = "O";
            linePaint.setColor(Color.parseColor("#2b65d0"));
        } else {
            currentMark = "X";
            linePaint.setColor(Color.parseColor("#c73a4f"));
        }

        // Down to the right: the stroke runs from the top-left corner of the first cell to the
        // bottom-right corner of the fifth.
        for (int row = 0; row + 4 < rows; row++) {
            // row + 4 < rows and col + 4 < columns keep the fifth cell on the board. With 15 of
            // each, start rows and columns both run 0 to 10, which gives 121 windows. Unlike the
            // other two line methods, these bounds come from the rows and columns fields.
            for (int col = 0; col + 4 < columns; col++) {
                // Row and column both advance by one per step, so this is the down-right window
                // starting at board[row][col]. The && chain stops at the first cell whose text
                // lacks the mark.
                if (board[row][col].toString().contains(currentMark)
                        && board[row + 1][col + 1].toString().contains(currentMark)
                        && board[row + 2][col + 2].toString().contains(currentMark)
                        && board[row + 3][col + 3].toString().contains(currentMark)
                        && board[row + 4][col + 4].toString().contains(currentMark)) {
                    // With 72 by 96 px cells, a five from (2, 3) to (6, 7) is stroked from (216,
                    // 192) to (576, 672), corner to corner across the five cells.
                    canvas.drawLine(cellWidth * col, cellHeight * row,
                            cellWidth * (col + 5), cellHeight * (row + 5), linePaint);
                    // This return is what keeps a second diagonal, in either direction, from being
                    // drawn in the same call.
                    return;
                }
            }
        }

        // Down to the left: the stroke runs from the top-right corner of the first cell to the
        // bottom-left corner of the fifth.
        for (int row = 0; row + 4 < rows; row++) {
            // col starts at 4 so that col - 4 stays on the board; start columns run 4 to 14, again
            // 121 windows.
            for (int col = 4; col < columns; col++) {
                // The column drops by one for each row, so this window runs down to the left from
                // board[row][col].
                if (board[row][col].toString().contains(currentMark)
                        && board[row + 1][col - 1].toString().contains(currentMark)
                        && board[row + 2][col - 2].toString().contains(currentMark)
                        && board[row + 3][col - 3].toString().contains(currentMark)
                        && board[row + 4][col - 4].toString().contains(currentMark)) {
                    // With 72 by 96 px cells, a five from (0, 14) down to (4, 10) is stroked from
                    // x = 72 * 15 = 1080, y = 0 to x = 72 * 10 = 720, y = 96 * 5 = 480.
                    canvas.drawLine(cellWidth * (col + 1), cellHeight * row,
                            cellWidth * (col - 4), cellHeight * (row + 5), linePaint);
                    return;
                }
            }
        }
    }

	/**
	 * Plays the computer's O: it searches for a cell, stores an OMark there and marks the cell
	 * occupied, then ends the game with a dialog if O now has five or the board is full. The
	 * runnable posted by onDraw calls it, and Start.fieldSize decides whether its sounds play.
	 */
	public void makeComputerMove() {
		// The runnable in onDraw checks turn == 1 before calling this method, so from that call
		// the maximizing branch is the one taken.
		if(turn == 1) {
			// Root call with the widest window, -10000000 to 10000000, at ply 0. The search
			// changes board in place and undoes each trial cell before it returns. move.move.x is
			// the row and move.move.y the column.
			ScoredMove move = maximizeMove(board, -10000000, 10000000 ,0);
			bestScore = occupied[move.move.x][move.move.y];
			
			// Start.fieldSize 1 stops the player and 2 starts it; any other value leaves the sound
			// alone.
			if (Start.fieldSize == 1) {
				moveSound2.stop();
			}
			
			else if (Start.fieldSize == 2) {
				moveSound2.start();
			}
			
		// The new OMark copies the x and y stored in the cell it replaces, and lastMove keeps it
		// until the next move.
		lastMove = new OMark(board[move.move.x][move.move.y].x, board[move.move.x][move.move.y].y);
		board[move.move.x][move.move.y] = lastMove;
		// occupied is updated by hand so that onTouchEvent, which checks occupied and not board,
		// refuses a later touch on this cell.
		occupied[move.move.x][move.move.y] = 1;
		}
		else
		{
			ScoredMove move = minimizeMove(board, -10000000, 10000000 ,0);
			bestScore = occupied[move.move.x][move.move.y];
			
			if (Start.fieldSize == 1) {
				moveSound2.stop();
			}
			
			else if (Start.fieldSize == 2) {
				moveSound2.start();
			}
			
		lastMove = new OMark(board[move.move.x][move.move.y].x, board[move.move.x][move.move.y].y);
		board[move.move.x][move.move.y] = lastMove;
		occupied[move.move.x][move.move.y] = 1;
		}
		
		board[2][2].toString() ;
		// Requests a frame showing the new O. That frame's onDraw posts another runnable, which
		// finds turn no longer 1, because the runnable that called this method sets it to 2 as
		// soon as this method returns.
		invalidate();

		// The O win test comes first, so a move that both fills the board and makes five is
		// recorded as an O win, not a draw.
		if (hasWinningLine(board, "O")) {
			
			gameOver = true;
			// Outcome 2 raises the LOSE15 count in the shared preferences.
			recordResult(2);
			moveCount = 0;
			// The 0 written here lasts only until this method returns, when the runnable in onDraw
			// sets turn to 2; it is canTouch staying false that keeps touches out until a button
			// is pressed.
			turn = 0;

			gameCount++;

			// The counters update at once, while the dialog below waits 1.5 seconds.
			com_easy_activity15.totalView.setText(Integer.toString(gameCount));
			com_easy_activity15.myText.setText("");

			// With fieldSize 2 the line sound is posted half a second later, so the winning mark
			// is seen before it plays; the dialog follows at 1.5 seconds.
			if (Start.fieldSize == 1) {
				lineSound.stop();
			}

			else if (Start.fieldSize == 2) {
				// play the line sound shortly after the winning move
				handler.postDelayed(new Runnable() {

					@Override
					public void run() {
						lineSound.start();
					}
				}, 500);
			}

			int delay = 1500;

			// The dialog is built only when this runnable fires, 1500 ms later.
			// onDetachedFromWindow clears the handler, so a view detached within that time never
			// shows it.
			handler.postDelayed(new Runnable() {

				@Override
				public void run() {

					// getContext() must be an Activity here, because the font load and the No
					// button cast it to one.
					final Dialog dialog = new Dialog(getContext());
					// Not cancelable, so the back key or a touch outside cannot close it; only Yes
					// or No lead on.
					dialog.setCancelable(false);
					// requestWindowFeature has to come before setContentView, or the platform
					// throws when the feature is requested after content has been added.
					dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
					dialog.setContentView(R.layout.custom_dialog2);

					// A transparent drawable replaces the window's default background behind the
					// layout.
					dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

					// Masks screenLayout down to its size bits, which are compared below with the
					// four size constants.
					int screenSize = getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;

					// Makes the dialog window full width, with its height fitted to the content.
					dialog.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

					TextView txt = (TextView) dialog.findViewById(R.id.txt_dia1);
					// The title and both button labels are written from code here, replacing
					// whatever the layout holds.
					txt.setText("O's win!");

					TextView txt2 = (TextView) dialog.findViewById(R.id.txt_dia);
					txt2.setText("Play Again ?");

					TextView txt3 = (TextView) dialog.findViewById(R.id.btn_yes);
					txt3.setText("Yes");

					TextView txt4 = (TextView) dialog.findViewById(R.id.btn_no);
					txt4.setText("No");

					// The typeface is loaded from the assets each time a dialog is built; the same
					// one is applied to all four texts, with the title and buttons in bold.
					Typeface tف= Typeface.createFromAsset(((Activity) getContext()).getAssets(),
							"fonts/ComicSansMS3.ttf");
					
					txt.setTypeface(tف, Typeface.BOLD);
					txt2.setTypeface(tف);
					txt3.setTypeface(tف, Typeface.BOLD);
					txt4.setTypeface(tف, Typeface.BOLD);
					
					// Yes starts a new game with X to move.
					txt3.setOnClickListener(new View.OnClickListener() {
						
						@Override
						public void onClick(View v) {

							// Any fieldSize other than 1 plays the click, so unlike the move
							// sounds, a value outside 1 and 2 still plays it.
							if (Start.fieldSize != 1) clickSound.start();
							// setBoardSize(columns) rebuilds both arrays at the current size, with
							// real cell positions now that the view has been laid out, and
							// requests a redraw.
							setBoardSize(columns);
							// After an O win the human opens the next game: turn 2 with canTouch
							// true lets the next touch place an X, and onDraw's runnable leaves
							// the board alone while turn is 2.
							turn = 2;
							canTouch = true;
							gameOver = false;
							com_easy_activity15.myText.setTextColor(Color.parseColor("#c73a4f"));
							com_easy_activity15.myText.setText("X's turn");
							dialog.cancel();

							// Outcome 0 raises TOTAL15, so that counter grows with each Yes as
							// well as with each construction of the view.
							recordResult(0);
						}
					});
					

					// No leaves the game and goes back to the Start screen.
					txt4.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {

							if (Start.fieldSize != 1) clickSound.start();
							
							dialog.dismiss();
							// Start.startButton is a static field of Start; its text colour is set
							// to black before that screen is shown again.
							Start.startButton.setTextColor(Color.parseColor("#000000"));
							// Starts Start and then finishes the host Activity; the finish in time
							// detaches this view, which releases its players through
							// onDetachedFromWindow.
							Intent intent = new Intent(getContext(), Start.class);
							((Activity) getContext()).startActivity(intent);
							((Activity) getContext()).finish();

						}
					});
					
					// Text sizes by screen size class: 35 for xlarge, 33 for large, 20 for normal
					// and 15 for small, in scaled pixels, the unit that setTextSize(float) uses.
					// An undefined size class keeps the layout's own sizes.
					if (screenSize == Configuration.SCREENLAYOUT_SIZE_XLARGE) {

						txt.setTextSize(35);
						txt2.setTextSize(35);
						txt3.setTextSize(35);
						txt4.setTextSize(35);

					}
					
					if (screenSize == Configuration.SCREENLAYOUT_SIZE_LARGE) {

						txt.setTextSize(33);
						txt2.setTextSize(33);
						txt3.setTextSize(33);
						txt4.setTextSize(33);

					}

					if (screenSize == Configuration.SCREENLAYOUT_SIZE_NORMAL) {

						txt.setTextSize(20);
						txt2.setTextSize(20);
						txt3.setTextSize(20);
						txt4.setTextSize(20);

					}
					
					if (screenSize == Configuration.SCREENLAYOUT_SIZE_SMALL) {

						txt.setTextSize(15);
						txt2.setTextSize(15);
						txt3.setTextSize(15);
						txt4.setTextSize(15);

					}

					dialog.show();

				}
			}, delay);

			// moveCounter counts O wins and is shown in score1Text at once, before the dialog
			// appears.
			moveCounter++;

			com_easy_activity15.score1Text.setText(Integer.toString(moveCounter));
		} else if (isBoardFull()) {

			// Reached only when O has no five, so a full board at this point is a draw; outcome 3
			// raises DRAW15.
			gameOver = true;
			recordResult(3);
			
			turn = 0;
			moveCount =0;

			drawCount++;

			com_easy_activity15.drawText.setText(Integer.toString(drawCount));

			gameCount++;

			com_easy_activity15.totalView.setText(Integer.toString(gameCount));

			int delay = 1500;

			// Same dialog as for an O win but with the draw title. Its Yes also gives the next
			// first move to X.
			handler.postDelayed(new Runnable() {

				@Override
				public void run() {

					final Dialog dialog = new Dialog(getContext());
					dialog.setCancelable(false);
					dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
					dialog.setContentView(R.layout.custom_dialog2);

					dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

					int screenSize = getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;

					dialog.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

					TextView txt = (TextView) dialog.findViewById(R.id.txt_dia1);
					txt.setText("Match Draw!");

					TextView txt2 = (TextView) dialog.findViewById(R.id.txt_dia);
					txt2.setText("Play Again ?");

					TextView txt3 = (TextView) dialog.findViewById(R.id.btn_yes);
					txt3.setText("Yes");

					TextView txt4 = (TextView) dialog.findViewById(R.id.btn_no);
					txt4.setText("No");

					Typeface tف= Typeface.createFromAsset(((Activity) getContext()).getAssets(),
							"fonts/ComicSansMS3.ttf");
					
					txt.setTypeface(tف, Typeface.BOLD);
					txt2.setTypeface(tف);
					txt3.setTypeface(tف, Typeface.BOLD);
					txt4.setTypeface(tف, Typeface.BOLD);
					
					txt3.setOnClickListener(new View.OnClickListener() {
						
						@Override
						public void onClick(View v) {

							if (Start.fieldSize != 1) clickSound.start();
							
							// Same reset as the Yes after an O win: the board is rebuilt, X moves
							// first, and recordResult(0) raises TOTAL15.
							setBoardSize(columns);
							turn = 2;
							canTouch = true;
					gameOver = false;
							recordResult(0);
						
					com_easy_activity15.myText.setTextColor(Color.parseColor("#c73a4f"));
					com_easy_activity15.myText.setText ("X's turn");
					dialog.cancel();	
						}
					});

					txt4.setOnClickListener(new View.OnClickListener() {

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

						txt.setTextSize(35);
						txt2.setTextSize(35);
						txt3.setTextSize(35);
						txt4.setTextSize(35);

					}
					
					if (screenSize == Configuration.SCREENLAYOUT_SIZE_LARGE) {

						txt.setTextSize(33);
						txt2.setTextSize(33);
						txt3.setTextSize(33);
						txt4.setTextSize(33);

					}

					if (screenSize == Configuration.SCREENLAYOUT_SIZE_NORMAL) {

						txt.setTextSize(20);
						txt2.setTextSize(20);
						txt3.setTextSize(20);
						txt4.setTextSize(20);

					}
					
					if (screenSize == Configuration.SCREENLAYOUT_SIZE_SMALL) {

						txt.setTextSize(15);
						txt2.setTextSize(15);
						txt3.setTextSize(15);
						txt4.setTextSize(15);

					}

					dialog.show();

				}
			}, delay);

		}
	}

	/**
	 * Puts the human's X at column x, row y, so the board is indexed board[y][x], the reverse of
	 * the search's (row, column) Point2. It sets turn to 1 so that the runnable onDraw posts
	 * answers with O, then ends the game with a dialog if X has five or the board is full.
	 */
	public void placeMove(int x, int y) {

		// A fresh XCell is built only when turn is 2; with any other turn, the cell receives
		// whatever Mark lastMove already holds.
		if (turn == 2) {
			// active false makes the line methods look for X and draw in X's colour if this move
			// wins.
			active = false;
			com_easy_activity15.myText.setTextColor(Color.parseColor("#2b65d0"));
			com_easy_activity15.myText.setText("O's turn");
			// The XCell copies the x and y stored in the cell it replaces.
			lastMove = new XCell(board[y][x].x, board[y][x].y);
			// turn 1 hands the move over: the runnable posted by the onDraw that invalidate
			// triggers makes the O move half a second later.
			turn = 1;
			moveCount = moveCount + 1;
			
		}
		
		// occupied is not set here; onTouchEvent sets it to 1 right after this method returns.
		board[y][x] = lastMove;
		invalidate();

		// Win is tested before draw, as in makeComputerMove, so an X that fills the board and
		// makes five is recorded as an X win.
		if (hasWinningLine(board, "X")) {
			gameOver = true;
			// Outcome 1 raises WIN15.
			recordResult(1);

			moveCount = 0;
			// turn 0 stops the runnable posted by the next onDraw from moving for O while the
			// dialog is pending; canTouch is already false, so the board stays frozen until a
			// button is pressed.
			turn = 0;
			++gameCount;
			com_easy_activity15.totalView.setText(Integer.toString(gameCount));

			com_easy_activity15.myText.setText("");
			// Same sound rule as in makeComputerMove: fieldSize 1 stops the line sound, and 2
			// plays it after 500 ms.
			if (Start.fieldSize == 1) {
				lineSound.stop();
			} else if (Start.fieldSize == 2) {
				handler.postDelayed(new Runnable() {
					@Override
					public void run() {
						lineSound.start();
					}
				}, 500);
			}
			// The dialog appears 1500 ms after the win, one second after the line sound.
			handler.postDelayed(new Runnable() {
				@Override
				public void run() {

					final Dialog dialog = new Dialog(getContext());
					dialog.setCancelable(false);	
					dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
					dialog.setContentView(R.layout.custom_dialog2);
					dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
					
					int size = getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
					dialog.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

					TextView textViewDia1 = (TextView) dialog.findViewById(R.id.txt_dia1);
					textViewDia1.setText("X's win!");

					TextView textViewDia = (TextView) dialog.findViewById(R.id.txt_dia);
					textViewDia.setText("Play Again ?");

					TextView buttonTextView1 = (TextView) dialog.findViewById(R.id.btn_yes);
					buttonTextView1.setText("Yes");

					TextView buttonTextView2 = (TextView) dialog.findViewById(R.id.btn_no);
					buttonTextView2.setText("No");

					String font_path = "fonts/ComicSansMS3.ttf";
					Typeface tf = Typeface.createFromAsset(((Activity) getContext()).getAssets(), font_path);

					textViewDia1.setTypeface(tf, Typeface.BOLD);
					textViewDia.setTypeface(tf);
					buttonTextView1.setTypeface(tf, Typeface.BOLD);
					buttonTextView2.setTypeface(tf, Typeface.BOLD);
					// if button is clicked, close the custom dialog
					buttonTextView1.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							if (Start.fieldSize != 1) clickSound.start();
							// Rebuilds an empty board at the same size.
							setBoardSize(columns);
							// After an X win the computer opens: turn 1 with canTouch false, so
							// touches are ignored until the runnable onDraw posts has made the O
							// move and set turn to 2.
							turn = 1;

							canTouch = false;
							gameOver = false;
							// Raises TOTAL15, as the other Yes buttons do.
							recordResult(0);

							com_easy_activity15.myText.setTextColor(Color.parseColor("#2b65d0"));
							com_easy_activity15.myText.setText("O's turn");
							dialog.cancel();
						}
					});
					// No returns to the Start screen, the same as in the other dialogs.
					buttonTextView2.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							if (Start.fieldSize != 1) clickSound.start();
							dialog.dismiss();
							Start.startButton.setTextColor(Color.parseColor("#000000"));
							Intent startIntent = new Intent(getContext(), Start.class);
							((Activity) getContext()).startActivity(startIntent);
							((Activity) getContext()).finish();
						}
					});

					if (size == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
						textViewDia1.setTextSize(35);
						textViewDia.setTextSize(35);
						buttonTextView1.setTextSize(35);
						buttonTextView2.setTextSize(35);
					}

					if (size == Configuration.SCREENLAYOUT_SIZE_LARGE) {
						textViewDia1.setTextSize(33);
						textViewDia.setTextSize(33);
						buttonTextView1.setTextSize(33);
						buttonTextView2.setTextSize(33);
					}

					if (size == Configuration.SCREENLAYOUT_SIZE_NORMAL) {
						textViewDia1.setTextSize(20);
						textViewDia.setTextSize(20);
						buttonTextView1.setTextSize(20);
						buttonTextView2.setTextSize(20);
					}

					if (size == Configuration.SCREENLAYOUT_SIZE_SMALL) {
						textViewDia1.setTextSize(15);
						textViewDia.setTextSize(15);
						buttonTextView1.setTextSize(15);
						buttonTextView2.setTextSize(15);
					}
					dialog.show();
				}
			}, 1500);

			// playerIndex counts X wins and is shown in score2Text right away, before the dialog.
			++playerIndex;
			com_easy_activity15.score2Text.setText(Integer.toString(playerIndex));
		} else if (isBoardFull()) {

			// Board full with no five of X after this move: a draw, recorded as outcome 3, DRAW15.
			gameOver = true;
			recordResult(3);

			// turn 0 again keeps the computer from moving until the dialog's Yes sets turn to 1.
			turn = 0;

			moveCount = 0;
			++drawCount;
			com_easy_activity15.drawText.setText(Integer.toString(drawCount));

			++gameCount;
			com_easy_activity15.totalView.setText(Integer.toString(gameCount));

			handler.postDelayed(new Runnable() {
				@Override
				public void run() {

					final Dialog dialog = new Dialog(getContext());
					dialog.setCancelable(false);
					dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
					dialog.setContentView(R.layout.custom_dialog2);
					dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
					int size  = getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
					dialog.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

					TextView textViewDia1 = (TextView) dialog.findViewById(R.id.txt_dia1);
					textViewDia1.setText("Match Draw!");
					TextView textViewDia = (TextView) dialog.findViewById(R.id.txt_dia);
					textViewDia.setText("Play Again ?");

					// set Yes/ No
					TextView buttonTextView1 = (TextView) dialog.findViewById(R.id.btn_yes);
					buttonTextView1.setText("Yes");
					TextView buttonTextView2 = (TextView) dialog.findViewById(R.id.btn_no);
					buttonTextView2.setText("No");
					// set custom font
					String font_path = "fonts/ComicSansMS3.ttf";
					Typeface tf = Typeface.createFromAsset(((Activity) getContext()).getAssets(), font_path);
					// apply font
					textViewDia1.setTypeface(tf,Typeface.BOLD);
					textViewDia.setTypeface(tf);
					buttonTextView1.setTypeface(tf,Typeface.BOLD);
					buttonTextView2.setTypeface(tf,Typeface.BOLD);
					
					// if button is clicked, close the custom dialog
					buttonTextView1.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							if (Start.fieldSize != 1) clickSound.start();
							setBoardSize(columns);

							// After a draw that followed X's move, O opens the next game, just as
							// X opens after a draw that followed O's move: in every case the side
							// that did not make the last move starts.
							turn = 1;
					
							canTouch = false;
							gameOver = false;
							recordResult(0);

							com_easy_activity15.myText.setTextColor(Color.parseColor("#2b65d0"));
							com_easy_activity15.myText.setText("O's turn");

							dialog.cancel();
						}
					});
					buttonTextView2.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							if (Start.fieldSize != 1) clickSound.start();
							dialog.dismiss();
							Start.startButton.setTextColor(Color.parseColor("#000000"));

							Intent startIntent = new Intent(getContext(), Start.class);
							((Activity) getContext()).startActivity(startIntent);
							((Activity) getContext()).finish();
						}
					});
					if (size == Configuration.SCREENLAYOUT_SIZE_XLARGE) {//4=xlarge>Tablet
						textViewDia1.setTextSize(35);
						textViewDia.setTextSize(35);
						buttonTextView1.setTextSize(35);
						buttonTextView2.setTextSize(35);
					}

					if (size == Configuration.SCREENLAYOUT_SIZE_LARGE) {//3=large
						textViewDia1.setTextSize(33);
						textViewDia.setTextSize(33);
						buttonTextView1.setTextSize(33);
						buttonTextView2.setTextSize(33);
					}

					if (size == Configuration.SCREENLAYOUT_SIZE_NORMAL) {//2=normal
						textViewDia1.setTextSize(20);
						textViewDia.setTextSize(20);
						buttonTextView1.setTextSize(20);
						buttonTextView2.setTextSize(20);
					}

					if (size == Configuration.SCREENLAYOUT_SIZE_SMALL) {//1 small
						textViewDia1.setTextSize(15);
						textViewDia.setTextSize(15);
						buttonTextView1.setTextSize(15);
						buttonTextView2.setTextSize(15);
					}
					dialog.show();
				}
			}, 1500);

		}
	}
	/**
	 * Returns winLength; nothing in this class changes that field after construction.
	 */
	public int getPlayerwin(){
		return winLength;
	}


	/**
	 * Creates both paints, resets moveCount and raises TOTAL15 through recordResult(0). The
	 * constructor relies on it for the paints; calling it again would swap in plain new Paint
	 * objects without the constructor's width, style and colour.
	 */
	public void initialize() {
		gridPaint = new Paint();
		linePaint = new Paint();
		moveCount = 0;
		// recordResult commits to SharedPreferences synchronously, so every construction does a
		// small disk write on the calling thread.
		recordResult(0);
	}
  /**
   * True only when no cell of the board field is an EmptyCell. It returns at the first empty cell
   * it meets, scanning row by row.
   */
  public boolean isBoardFull() {
		for (int i = 0; i < board.length; ++i) {
			// board[0].length is used as the length of every row, so all rows must be as long as
			// the first, which the constructor and setBoardSize both give.
			for (int j = 0; j < board[0].length; ++j) {
				if (board[i][j] instanceof EmptyCell)
					return false;
			}
		}
		return true;
	}
    /**
     * Reports whether board holds five cells in a straight line whose text contains symbol, trying
     * each start cell in the four directions right, down-right, down and down-left. A run longer
     * than five counts as well, because only five consecutive cells are tested. It returns at the
     * first match.
     */
    public boolean hasWinningLine(Mark[][] board, String symbol) {
        int rows = board.length;
        // columns is read from board.length as well, so the scan assumes a square board; on 15 by
        // 15 both are 15. These locals and the parameter hide the fields with the same names.
        int columns = board.length;
        // note: four directions as only considering half the neighbours
        // (obviously)
        final int[][] directions = { 
            { 0, 1 },   {1, 1 },
             { 1, 0}, {1, -1 }
        		};
        // for every cell
        for (int cellX = 0; cellX < rows; ++cellX) {
            for (int cellY = 0; cellY < columns; ++cellY) {
                for (int d = 0; d < directions.length; ++d) {
			    // a line of five cells starting here must stay on the board
			    if (inBounds(cellX+4*directions[d][0], cellY+4*directions[d][1]))  {
			    	// Five O at row 3, columns 6 to 10 are found at cellX 3, cellY 6 in direction
			    	// { 0, 1 }: the end cell (3, 10) is on the board and all five cells hold O.
			    	boolean allSymbols = true;
			    	// Offsets 0 to 4 walk the line. The start is on the board and the bounds test
			    	// above covered offset 4, so every step in between is on the board too.
			    	for (int offset = 0; offset < 5; ++offset) {
			    		if (!board[cellX+offset*directions[d][0]][cellY+offset*directions[d][1]].toString().contains(symbol)) {
			    			allSymbols = false;
			    			break;
			    		}
			    	}
			    	if (allSymbols)
			    		return true;	
				} 
			}
			}
			}
			// Reached only after every start cell and direction has been tried without a five.
			return false;
		}

	/**
	 * Replaces board and occupied with new size by size arrays, filled with EmptyCell objects
	 * placed from the current view size, and requests a redraw. The dialogs call it with columns,
	 * so the size stays 15.
	 */
	public void setBoardSize(int size) {

		// columns and rows are set together, so the board stays square, as hasWinningLine expects.
		columns = size;
		rows = size;
		// When a dialog button calls this, the view has been laid out, so these are the real size,
		// and the cell coordinates below are no longer the 0 they were in the constructor.
		viewWidth = getWidth();
		viewHeight = getHeight();
        board = new Mark[columns][rows];
        occupied = new int[columns][rows];
        // cellWidth2 and cellHeight2 feed only the cell coordinates here; the drawing code keeps
        // its own cellWidth and cellHeight.
        cellWidth2 = viewWidth  / columns;
        cellHeight2 = viewHeight  / rows;

		for (int y = 0; y < rows; ++y) {
			for (int x = 0; x < columns; ++x) {
				board[y][x] = new EmptyCell(x * cellWidth2, y * cellHeight2);
				// A new int array already holds 0; this write keeps occupied matching the empty
				// board explicitly.
				occupied[y][x] = 0;
			}
		}
		// The redraw runs onDraw, which posts the runnable that makes the opening O move when turn
		// is 1.
		invalidate();
	}

	/**
	 * Adds one to a counter in a private preferences file: outcome 0 to TOTAL15, 1 to WIN15, 2 to
	 * LOSE15 and 3 to DRAW15. Any other value returns before anything is written. For example, the
	 * first X win ever recorded reads WIN15 as 0 and stores 1.
	 */
	public void recordResult(int outcome) {
		// total, wins, losses, draws
		String key = "TOTAL15";
		// The cast means the view's context must be an Activity; any other Context throws
		// ClassCastException here.
		SharedPreferences sharedPreferences = ((Activity) getContext()).getSharedPreferences("TICTACTOEPrefFile11",
				Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sharedPreferences.edit();
		switch (outcome) {
		case 0:
			key = "TOTAL15";
			break;
		case 1:
			key = "WIN15";
			break;
		case 2:
			key = "LOSE15";
			break;
		case 3:
			key = "DRAW15";
			break;
		default:
			return;
		}
		// getInt's default of 0 covers a key never written, so the first count stored is 1.
		int keyValue = sharedPreferences.getInt(key, 0);
		++keyValue;

		editor.putInt(key, keyValue);
		// commit writes synchronously; its boolean result is not checked.
		editor.commit();
	}

	/**
	 * Paints every cell, then the grid, then, if either mark has five, the strokes for the active
	 * mark. Each call also posts a runnable that, half a second later, makes the computer's move
	 * when turn is 1; this is how O opens a game and how it answers after placeMove's invalidate.
	 */
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		for (int i = 0; i < board.length; ++i) {
			for (int j = 0; j < board[0].length; ++j) {
				// Cells get their column j, their row i and a cell size of width / board.length by
				// height / board[0].length. The grid below divides by columns and rows instead,
				// which gives the same size while the board is 15 by 15.
				board[i][j].draw(canvas, getResources(), j, i, getWidth() / board.length,
						getHeight() / board[0].length);
			}
		}
		cellWidth = getWidth() / columns;
		cellHeight = getHeight() / rows;

		// c runs up to and including columns, so fifteen columns get sixteen lines. In a 1100 px
		// wide view cellWidth is 73 and the last line is at 1095, leaving a 5 px strip on the
		// right outside the grid.
		for (int c = 0; c <= columns; c++)
			canvas.drawLine(cellWidth * c, 0, cellWidth * c, getHeight(), gridPaint);
		// Sixteen horizontal lines at multiples of cellHeight, from 0 to 15 * cellHeight.
		for (int r = 0; r <= rows; r++)
			canvas.drawLine(0, cellHeight * r, getWidth(), cellHeight * r, gridPaint);

		// One runnable is posted per frame drawn. Several can be waiting at once, but they run one
		// after another on the handler's thread, and the first that finds turn 1 leaves it at 2,
		// so the later ones do nothing.
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				// Any Exception raised inside, whether from the search or from the UI updates, is
				// caught and ignored; turn then keeps the value it had at that moment.
				try {
					if (turn == 1) {
						// canTouch is set true before the computer moves, and set back to false
						// below if that move ends the game.
						canTouch = true;
						com_easy_activity15.myText.setTextColor(Color.parseColor("#c73a4f"));
						aiSymbol = "O";

						// active true means that, if this O move makes five, the line methods look
						// for O and draw in O's colour.
						active = true;
						com_easy_activity15.myText.setText("X's turn");
						// Runs the whole search on this thread; the board is drawn again only
						// after it returns.
						makeComputerMove();
						// Game over after O's move: moveCount resets and touches stay blocked
						// until a dialog button is pressed.
						if (gameOver) {
							turn = 0;
							moveCount = 0;
							canTouch = false;
						}
						// Set whether or not the game ended, so the turn 0 written just above and
						// in makeComputerMove does not survive. After a win or draw, canTouch
						// false keeps touches out, and the Yes button sets turn again.
						turn = 2;
					}

				} catch (Exception e) {
				}
			}
		}, 500);

		// winning line
		if ((hasWinningLine(board, "O")) || (hasWinningLine(board, "X"))) {
			// All three line methods run, so a board with fives in different directions gets one
			// horizontal, one vertical and one diagonal stroke at most, all for the active mark.
			drawWinLine(canvas);
			drawWinningLine(canvas);
			drawCells(canvas);
		}

	}

	/**
	 * Turns a touch into a board cell. When the cell is free in occupied and canTouch is set, it
	 * places the human's X through placeMove. The event's action is never checked, so down, move
	 * and up events all come through here; canTouch dropping to false after the first placement
	 * keeps one gesture from placing more than one X.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {

		// moveLimit is the column. In a 1080 px wide view cells are 72 px, so a touch at x = 500
		// gives 500 / 72 = 6.94, cast down to column 6.
		moveLimit = (int) (event.getX() / (getWidth() / columns));
		// cellGap is the row, worked out the same way from y and the cell height: y = 1000 in a
		// 1440 px tall view gives 1000 / 96 = 10.4, so row 10.
		cellGap = (int) (event.getY() / (getHeight() / rows));
		// the strip left over below or right of the grid lies outside the board
		if (!inBounds(cellGap, moveLimit)) {
			return super.onTouchEvent(event);
		}
		// bestScore serves here as scratch space for the occupied flag of the touched cell.
		bestScore = occupied[cellGap][moveLimit];
		if (bestScore == 0) {
			// A touch on a free cell while the computer has the move, or after the game has ended,
			// does nothing.
			if (canTouch) {
			// Same sound rule as elsewhere: fieldSize 1 stops the player, 2 plays it, and any
			// other value leaves it alone.
			if (Start.fieldSize == 1) {
				moveSound.stop();
			} else if (Start.fieldSize == 2) {
				moveSound.start();
			}
			// placeMove takes column then row, while occupied below is indexed row then column.
			placeMove(moveLimit, cellGap);
			// Set after placeMove returns, so a winning X has already been recorded by the time
			// its cell is marked occupied. Either way, a later touch on this cell plays the click
			// sound instead.
			occupied[cellGap][moveLimit] = 1;
			// Closes the gate right after the placement. It opens again when onDraw's runnable
			// starts the computer's move, or when a Yes button starts a new game with X to move.
			canTouch = false;
			} else {
				return super.onTouchEvent(event);
			}
		} else {
			// A touch on an occupied cell gives audible feedback. Because every event of a gesture
			// reaches this point, a single tap can trigger it more than once.
			if (Start.fieldSize == 1) {
				clickSound.stop();
			} else if (Start.fieldSize == 2) {
				clickSound.start();
			}
		}
		// Every path passes on the result of View.onTouchEvent.
		return super.onTouchEvent(event);
	}

	/**
	 * Cancels pending moves, sounds and dialogs, then releases the four players. Released players
	 * cannot be started again, so sounds would fail if the view were attached once more.
	 */
	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// A null token removes every pending runnable and message on this handler: queued computer
		// moves, delayed line sounds and end-of-game dialogs.
		handler.removeCallbacksAndMessages(null);
		moveSound.release();
		clickSound.release();
		moveSound2.release();
		lineSound.release();
	}

	/**
	 * Tells whether (row, column) lies on the board field. The search methods, countLines and
	 * hasWinningLine use it even for grids passed in as parameters, so those grids must have
	 * board's shape. board must be non-null, since its length and first row are read.
	 */
	public boolean inBounds(int row, int column) {
        return !(row < 0 || row >= board.length || column < 0 || column >= board[0].length);
    }

/**
 * Pairs a Point2 with its score.

 * The point is null when the score comes from a finished or evaluated board rather than from a
 * chosen cell.
 */
class ScoredMove {
        /**
         * move.x is the first board index, the row, and move.y the second, the column, as the
         * search builds it; placeMove takes its arguments the other way round.
         */
        Point2 move;
        int score;
        
        ScoredMove(Point2 move, int score) {
                this.move = move;
                this.score = score;
        }

	}
}
