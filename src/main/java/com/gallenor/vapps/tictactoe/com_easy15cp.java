/*
 * Runs a five-in-a-row game on a 15 by 15 grid between a touch player placing O pieces and a
 * computer placing X pieces, which it chooses with a two-ply alpha-beta search. Each onDraw paints
 * the cells and grid, then posts a 500 ms runnable; when hoverIndex is 1, that runnable calls
 * makeComputerMove. A touch on a free square while canMove is true goes through placeMove, which
 * passes the turn back by setting hoverIndex to 1. board holds the Mark objects that the search,
 * the win test and the drawing read, while cellValues mirrors committed moves as 0 or 1 for
 * onTouchEvent. A win or a full board updates the activity's labels, bumps a SharedPreferences
 * counter, schedules a Play Again dialog 1500 ms later, and makes onDraw strike the winning line
 * through rows, columns or diagonals.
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
import android.widget.TextView;

import java.util.LinkedList;
import java.util.Queue;
import java.util.Random;

/**
 * A 15 by 15 board where five in a row wins. hoverIndex drives the turn: 1 lets the next redraw
 * start the computer's move, 2 lets a touch place a piece, and 0 stops both after a game ends.
 * onDraw2 does not override View.onDraw, so the framework never calls it; it
 * draws only when something hands it a Canvas. It reads board and humanTurn and never changes
 * them. It only writes currentMark, cellWidth, cellHeight and the stroke color.
 * drawWinLine strikes through a horizontal run of five matching
 * cells.
 */
public class com_easy15cp extends View {

    /**
     * Paint for the strike-through line: a 4-pixel, round-capped stroke set up in the constructor.
     * Each strike method switches its color between the O color and the X color just before
     * drawing.
     */
    Paint strokePaint;
    /**
     * Paint for the grid: opaque black (ARGB 255, 0, 0, 0), antialiased, set in the constructor
     * and used by onDraw for every grid line.
     */
    Paint gridPaint;

    /**
     * Row of the latest touch: y divided by the integer cell height. It is written on every touch
     * event, including events past the grid that are then passed on unused.
     */
    int touchRow;

    /**
     * Column of the latest touch, derived from x the same way as touchRow.
     */
    int touchCol;

    /**
     * Set to 1 by initialize, by placeMove and by the Yes buttons of placeMove's dialogs. Set to 2
     * by the onDraw runnable after the computer moves and by the Yes buttons of makeComputerMove's
     * dialogs. Set to 0 whenever a game ends.
     */
    int hoverIndex;

    /**
     * Indexed board[row][col] despite the [columns][rows] shape given at creation; both sizes are
     * 15. Cells start as EmptyCell and are replaced by OMark or XCell pieces. Every test reads a
     * cell either with instanceof EmptyCell or by checking whether its toString contains "X" or
     * "O". The search writes trial pieces into this same array and puts EmptyCells back before
     * returning.
     */
    public Mark[][] board = null;
    /**
     * Parallel 0/1 grid, where 1 means taken by either side. onTouchEvent sets it after placeMove
     * and makeComputerMove sets it for the computer's square; onTouchEvent reads it to choose
     * between placing a piece and playing the click sound. The search never touches it, so it
     * reflects only committed moves.
     */
    public int[][] cellValues = null;
    /**
     * Grid size in cells. resetBoard overwrites both values with its argument, and onDraw,
     * onTouchEvent and the strike methods divide the view size by them.
     */
    int columns = 15;
    int rows = 15;
    /**
     * Only getPlayerwin returns this value; hasWinningLine and the three strike methods each use a
     * literal five of their own.
     */
    int winLength = 5;

    /**
     * Set to true by placeMove when an O lands and to false when the delayed computer turn starts
     * in onDraw. The strike methods read it to pick which mark and color to trace, so on a
     * finished game it names the side that moved last.
     */
    boolean humanTurn = true;

    /**
     * Starts at 0; neither resetBoard nor any dialog button clears it, so it keeps growing across
     * games for the life of the view.
     */
    int moveNumber = 0;
    /**
     * One level's search result: the chosen square and its score. Terminal and depth-limit results
     * carry a null move, so only the move from the top call is ever used as a board index.
     */
    class ScoredMove {
        /**
         * x is the row index and y the column, as built by new Point2(i, j) in the search loops.
         * It stays (-1, -1) when no candidate square existed.
         */
        Point2 move;
        /**
         * Score from X's side: 100000 for an X line, -100000 for an O line, otherwise the value
         * from evaluate.
         */
        int score;
        ScoredMove(Point2 move, int score) {
            this.move = move;
            this.score = score;
        }
    }
    public String currentPlayer;

    /**
     * Pixel size of one cell, recomputed by onDraw and each strike method with integer division. A
     * 1080-pixel view gives 72; a 1000-pixel view gives 66 and leaves a 10-pixel strip.
     */
    int cellWidth;
    int cellHeight;

    /**
     * Occupancy copied from cellValues for the square about to be played. onTouchEvent branches on
     * it; makeComputerMove only records it.
     */
    int cellState;
    /**
     * X wins in this session, shown in score1Text. It is kept in memory only; recordResult holds
     * the stored totals.
     */
    int xWins=0;
    /**
     * Gate for touch placement. The onDraw runnable sets it true just before the computer moves,
     * and so do the Yes buttons after an X win or a draw from makeComputerMove. It is cleared
     * after a touch places a piece, when the runnable sees a finished game, and by placeMove's Yes
     * buttons. A touch on a free square does nothing while it is false.
     */
    boolean canMove=false;
    /**
     * Finished games in this session, counting wins for either side and draws, shown in
     * totalCountText.
     */
    int gameCount = 0;
    /**
     * Draws in this session, shown in drawCountText; the draw branches of both move methods
     * increment it.
     */
    int drawCount = 0;
    /**
     * Set when a line or a full board ends a game. The onDraw runnable checks it right after
     * makeComputerMove to clear canMove, and every Yes button clears it.
     */
    public boolean gameOver =false;
    /**
     * Carries every delayed action: the computer turn, the line sound and the result dialogs. A
     * no-argument Handler binds to the Looper of the thread running the constructor, since field
     * initializers run there. onDetachedFromWindow drops every runnable still pending on it.
     */
    final Handler handler = new Handler();
    /**
     * Mark text, "O" or "X", that the strike methods look for with toString().contains. Each of
     * them rewrites it from humanTurn before testing any cell.
     */
    String currentMark = null;
    int canvasWidth;
    int canvasHeight;
    int moveCount = 0;
    int cellSize;
    int x;
    int y;

    /**
     * Turns d, which the caller prefills with 0 for occupied and -1 for empty cells, into a
     * candidate map. On return, d is 1 on every empty cell touching a stone in any of the eight
     * directions and -1 elsewhere. inBounds checks against the field board, so the array passed in
     * must have the field's size; both search methods pass the field itself.
     */
    private void computeDistances(Mark[][] board, int[][] d) {
        final int rows = board.length;
        final int cols = board[0].length;
        // All eight neighbour offsets, so diagonal contact counts as adjacent. The scoring loops
        // use only four directions because they walk each line one way.
        final int[][] dirs = {
                {1,0},{1,1},{0,1},{-1,1},{-1,0},{-1,-1},{0,-1},{1,-1}
        };
        // Seeded with every occupied cell. The loop below adds nothing more: a stone's neighbour
        // gets 0 + 1 = 1, which fails the < 1 test, so each stone is polled exactly once.
        Queue<Point2> q = new LinkedList<>();
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < cols; j++) {
                // Row-major scan; the order in which stones are expanded does not change the final
                // map.
                if (d[i][j] == 0) {
                    q.add(new Point2(i,j));
                }
            }
        }
        // mark empty cells next to an occupied cell with 1 as candidate moves
        Random random = new Random();
        // nextInt(5) gives 0 to 4, so seedI and seedJ fall in 5 to 9; for example, draws of 2 and
        // 4 give square (7, 9). Both seeds are drawn on every call but used only when the board
        // holds no stone.
        int seedI = random.nextInt(5) + 5;
        int seedJ = random.nextInt(5) + 5;
        if (q.isEmpty()) {
            // empty board: a random cell near the center is the only candidate
            d[seedI][seedJ] = 1;
        }
        // Breadth-first pass over the stones. A square already at 1 fails the == -1 test, so a
        // neighbour shared by two stones is labelled once. Example: stones at (7,7) and (7,8)
        // leave 10 squares at 1, the block from (6,6) to (8,9) minus the two stones.
        while (!q.isEmpty()) {
            Point2 point  = q.poll();
            for (int[] dir: dirs) {
                int neighX = point.x + dir[0];
                int neighY = point.y + dir[1];
                // inBounds guards the array access at the board's edge. The == -1 test limits
                // labelling to free, unlabelled squares, so occupied 0 cells keep their value.
                if (inBounds(neighX, neighY) && d[neighX][neighY] == -1) {
                    // The polled cell is always a stone at 0, so this always writes 1.
                    d[neighX][neighY] = d[point.x][point.y] + 1;
                    // With only stones in the queue this test always fails, so candidates stay one
                    // ring around the stones. Loosening the bound would widen the ring and
                    // multiply the number of squares each search level tries.
                    if (d[neighX][neighY] < 1) {
                        q.add(new Point2(neighX, neighY));
                    }
                }
            }
        }

    }

    /**
     * Count of O pieces placed in the current game. placeMove adds one per touch placement, and
     * initialize and every game end set it back to 0.
     */
    int cellPadding;
    // positive values favour X, negative values favour O
    private int evaluate(Mark[][] bde) {
        // Combines three balances from countLines: pairs weighted 10, threes 100, fours 400. A
        // lone open _XXX_ scores 100 for the three plus 10 x 0.8 for its two half-open pairs, 108
        // in all. OXXX_ scores 40 + 4 = 44, because its blocked pair is skipped.
        double eval = 0.0;
        eval += (countLines(bde, "X", 2) - countLines(bde, "O", 2)) * 10;
        eval += (countLines(bde, "X", 3) - countLines(bde, "O", 3)) * 100;
        // Five in a row carries no weight here. The search returns ±100000 for a finished line
        // before it ever calls evaluate.
        eval += (countLines(bde, "X", 4) - countLines(bde, "O", 4)) * 400;
        // The cast drops any fraction toward zero. For example, a raw 44.0 stays 44 and a raw -8.0
        // stays -8.
        return (int) eval;
    }

    // weighted count of runs of n cells holding the given mark, rated by the cells at both ends
    private double countLines(Mark[][] board, String mark, final int n){
        // rows and cols come from the argument, while inBounds below measures the field board.
        // They agree because the only caller passes the field.
        final int rows = board.length;
        final int cols = board[0].length;
        // Right, down-right, down and down-left. Starting from every cell, these four reach each
        // window once; adding the opposite four would count every window a second time from its
        // other end.
        final int[][] dirs = {
                {0,1},{1,1},{1,0},{1,-1}
        };
        // Adds 1.0 or 0.4 per qualifying window, so the total is a weighted count, not a number of
        // runs.
        double evaluation = 0.0;
        // Every cell is a possible start; an end cell outside the board counts as blocked.
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < cols; j++) {
                for (int k = 0; k < dirs.length; k++) {
                    // The window's far cell, n-1 steps along dirs[k], must lie on the board.
                    // Example: n = 4 going right from column 12 would end at column 15 and is
                    // skipped; from column 11 it ends at column 14 and is tested.
                    if (inBounds(i + (n-1)*dirs[k][0], j + (n-1)*dirs[k][1])) {
                        // One point per end. Each empty flank subtracts 1, leaving 0 when both
                        // ends are open, 1 when one is, and 2 when neither is.
                        int capScore = 2;
                        // Both ends empty gives 1.0, one empty end 0.4; both ends blocked is
                        // skipped.
                        if (inBounds(i-dirs[k][0], j-dirs[k][1]) && board[i-dirs[k][0]][j-dirs[k][1]] instanceof EmptyCell) {
                            // The cell one step against dirs[k], just before the window. If it is
                            // off the board or holds a piece, capScore is unchanged.
                            capScore -= 1;
                        }
                        // The cell n steps along dirs[k], just after the window; for n = 3 going
                        // down from row 9, it is row 12.
                        if (inBounds(i+n*dirs[k][0], j+n*dirs[k][1]) && board[i+n*dirs[k][0]][j+n*dirs[k][1]] instanceof EmptyCell) {
                            capScore -= 1;
                        }
                        if (capScore == 2) {
                            // Moves on to the next direction for the same start cell without
                            // reading the window's own cells.
                            continue;
                        }
                        // Declared outside the loop so its final value survives the break; it
                        // equals n only when every cell matched.
                        int c = 0;
                        for (c = 0; c < n; c++) {
                            // A cell matches when its toString contains the mark text, so an
                            // EmptyCell's text must contain neither "X" nor "O". Longer runs still
                            // score at smaller n: XXXX with both outer ends open yields two
                            // 3-windows, each with one flank on an X and so each worth 0.4.
                            if (!board[i+c*dirs[k][0]][j+c*dirs[k][1]].toString().contains(mark)) {
                                break;
                            }
                        }
                        if (c == n) {
                            double addScore;
                            // capScore 0 means both flanks are empty squares; capScore 1 means
                            // exactly one is.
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
    /**
     * X's ply of a depth-limited alpha-beta search. At depth 0, called from makeComputerMove, it
     * tries X on each candidate square and asks searchMin at depth 1 for O's best reply; that
     * call's searchMax at depth 2 only scores the board. alpha is the score X is already assured
     * of and beta the score O is assured of.
     */
    private ScoredMove searchMax(Mark[][] board, int alpha, int beta, final int depth){
        final int rows = board.length;
        final int cols = board[0].length;
        // Terminal tests come first, X before O, so a board holding both lines scores for X. A
        // line scores a fixed ±100000 whatever the depth.
        if (hasWinningLine(board, "X")) {
            return new ScoredMove(null, 100000);
        }
        if (hasWinningLine(board, "O")) {
            return new ScoredMove(null, -100000);
        }
        // Levels 0 and 1 expand moves and level 2 stops here, so the search looks exactly two
        // plies ahead before applying evaluate.
        if (depth > 1) {
            return new ScoredMove(null, evaluate(board));
        }
        // Fresh candidate grid for this level: -1 for empty and 0 for occupied, the input
        // computeDistances expects.
        int[][] distances = new int[rows][cols];
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < cols; j++) {
                distances[i][j] = board[i][j] instanceof EmptyCell ? -1 : 0;
            }
        }
        computeDistances(board, distances);
        // Stays (-1, -1) when no square is a candidate, for example on a full board; the returned
        // score is then -10000000.
        Point2 maxMove = new Point2(-1, -1);
        ScoredMove scMove = null;
        // Below any reachable score, so the first candidate always replaces it. Strict > later
        // keeps the earlier square on ties: if (7,8) and (8,7) both score 44, row-major order
        // keeps (7,8).
        int max = -10000000;
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < cols; j++) {
                // Only squares marked 1, the free neighbours of existing pieces, are tried.
                if (distances[i][j] > 0) {
                    // The trial piece copies the pixel position stored in the empty cell, which
                    // the restore step below copies back.
                    XCell xCell = new XCell(board[i][j].x, board[i][j].y);
                    // lastCell follows each trial piece, so after the search it holds the
                    // EmptyCell restored at the last square tried, not the chosen move.
                    // makeComputerMove assigns it again afterwards.
                    lastCell = xCell;
                    // Mutates the shared board in place. The restore below must run before any
                    // return so the caller gets the board back unchanged.
                    board[i][j] = xCell;
                    // invalidate only schedules a redraw. The search runs on the UI thread, so
                    // onDraw cannot run until it finishes and the trial positions are never
                    // painted.
                    invalidate();
                    // Asks for O's best reply to this square, passing the current window down one
                    // level.
                    scMove = searchMin(board, alpha, beta, depth + 1);
                    if (scMove.score > max) {
                        maxMove = new Point2(i, j);
                        max = scMove.score;
                    }
                    // Writes back an EmptyCell at the same pixel position, undoing the trial.
                    // cellValues was never changed, so board is the only thing to restore.
                    lastCell = board[i][j] = new EmptyCell(board[i][j].x, board[i][j].y);
                    invalidate();
                    // Beta cutoff: O can already hold X to beta through another move one level up,
                    // so it will never allow this branch, and the remaining squares are skipped.
                    // The board was already restored above.
                    if (max >= beta) {
                        return new ScoredMove(maxMove, max);
                    }
                    // A higher alpha lets the next searchMin call stop as soon as one O reply
                    // drops to alpha or below.
                    alpha = Math.max(alpha, max);
                }
            }

        }
        // Reached after every candidate was tried; at depth 0 the caller places X at maxMove.
        return new ScoredMove(maxMove, max);
    }

    /**
     * Mirror of searchMax for O. It tries an O on each candidate, asks searchMax one level deeper,
     * and keeps the lowest score, since scores are from X's side. It stops early once a reply
     * reaches alpha or below, because X can already secure alpha elsewhere.
     */
    private ScoredMove searchMin(Mark[][] board, int alpha, int beta, final int depth) {
        final int rows = board.length;
        final int cols = board[0].length;
        // Same terminal order as searchMax, X line first, so both levels score a board holding
        // both lines the same way.
        if (hasWinningLine(board, "X")) {
            return new ScoredMove(null, 100000);
        }
        if (hasWinningLine(board, "O")) {
            return new ScoredMove(null, -100000);
        }
        // Depth 2 scores the board as it stands. When makeComputerMove starts the search here at
        // depth 0, the two-ply limit still holds, with O moving first.
        if (depth > 1) {
            return new ScoredMove(null, evaluate(board));
        }
        // Same candidate grid as distances in searchMax.
        int[][] d = new int[rows][cols];
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < cols; j++) {
                d[i][j] = board[i][j] instanceof EmptyCell ? -1 : 0;
            }
        }
        computeDistances(board, d);
        // Stays (-1, -1), with score 10000000, when nothing is a candidate.
        Point2 minMove = new Point2(-1, -1);
        ScoredMove scMove;
        // Above any reachable score, so the first candidate always lowers it.
        int min = 10000000;
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < cols; j++) {
                if (d[i][j] > 0) {
                    // Trial O piece placed at the empty cell's pixel position.
                    OMark oCell = new OMark(board[i][j].x, board[i][j].y);
                    lastCell = oCell;
                    board[i][j] = oCell;
                    invalidate();
                    // Asks for X's best answer to this O placement, one level deeper.
                    scMove = searchMax(board, alpha, beta, depth + 1);
                    // Strict <, so among equal scores the first square in row-major order is kept.
                    if (scMove.score < min) {
                        minMove = new Point2(i, j);
                        min = scMove.score;
                    }
                    // Puts the EmptyCell back before any return, leaving the board as it was
                    // found.
                    lastCell = board[i][j] = new EmptyCell(board[i][j].x, board[i][j].y);
                    invalidate();
                    // Alpha cutoff: X already secures alpha through another move one level up, so
                    // it will never allow this branch, and the remaining squares are skipped.
                    if (min <= alpha) {
                        return new ScoredMove(minMove, min);
                    }
                    // A lower beta narrows what the next searchMax call will explore.
                    beta = Math.min(beta, min);
                }
            }
        }
        // The lowest reply found, with its square.
        return new ScoredMove(minMove, min);
    }


    /**
     * Field initializers run right after super(context, attrs) returns and before the rest of the
     * constructor, so getContext() already returns the view's context here. The four players are
     * made once per view and released in onDetachedFromWindow.
     */
    final  MediaPlayer xSound = MediaPlayer.create(getContext(), R.raw.xs);
    final MediaPlayer lineSound = MediaPlayer.create(getContext(), R.raw.line);
    /**
     * Last Mark written by the search, placeMove or makeComputerMove. placeMove stores it into the
     * touched square, so its value at that moment decides which piece lands there.
     */
    Mark lastCell = null;
    final MediaPlayer moveSound = MediaPlayer.create(getContext(), R.raw.os);
    final MediaPlayer clickSound = MediaPlayer.create(getContext(), R.raw.click);
    /**
     * View size read in the constructor and in resetBoard to set the EmptyCell pixel positions; a
     * resize alone does not update it.
     */
    int viewWidth;
    int viewHeight;

    /**
     * Per-cell pixel size for those positions: the view size divided by the grid size.
     */
    int cellWidth2,cellHeight2;
    /**
     * Builds the paints, the empty board and cellValues. Through initialize it sets hoverIndex to
     * 1, so the first onDraw starts the computer's opening move, and it counts one TOTAL16 game,
     * which needs the context to be an Activity.
     */
    public com_easy15cp(Context context, AttributeSet attrs) { // Constructor of the class

        // The MediaPlayer field initializers run right after this call returns.
        super(context, attrs);
        new Random();
        // initialize creates strokePaint and gridPaint, so it has to run before the two Paint
        // setups below.
        initialize();
        // Stroke width is in pixels, not density-independent units.
        strokePaint.setStrokeWidth(4);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        // Alpha 255 makes the grid fully opaque.
        gridPaint.setARGB(255,0,0,0);
        gridPaint.setAntiAlias(true);
        gridPaint.clearShadowLayer();

        // A view is not laid out while its constructor runs, so both sizes read 0 here. cellWidth2
        // and cellHeight2 are then 0 and every EmptyCell gets position (0, 0); resetBoard
        // recomputes these from the real size.
        viewWidth = this.getWidth();
        viewHeight = this.getHeight();
        // The loop below stores board[c][i] with c over rows, so the first index is the row; the
        // shape agrees only because columns and rows are both 15.
        board = new Mark[columns][rows];
        // A new int array starts at 0, which onTouchEvent reads as a free square.
        cellValues = new int[columns][rows];

        cellWidth2 = viewWidth/columns;
        cellHeight2 = viewHeight/rows;
        for (int c = 0; c < rows; c++) {
            for (int i = 0; i < columns; i++) {
                // Pixel position is column times cell width and row times cell height; for
                // example, cell (2, 3) with 72-pixel cells would sit at (216, 144).
                Mark cell = new EmptyCell(cellWidth2 * i, cellHeight2 * c);
                board[c][i] = cell;
            }
        }

    }

    /**
     * Plays one computer move, then settles the game. With hoverIndex 1 it plays searchMax's best
     * square; otherwise it plays the square searchMin scores lowest. An exception from the search
     * or the placement is swallowed, and the line and full-board tests below still run.
     */
    public void makeComputerMove() {
        // Search for the computer's move and place an X there
        try {
            // The onDraw runnable, its only caller here, calls this only when hoverIndex is 1, so
            // this branch is the one taken.
            if (hoverIndex == 1) {
                // Full window of -10000000 to 10000000 at depth 0. If a line already exists,
                // searchMax returns a null move and best.move.x throws NullPointerException; with
                // no candidates the move is (-1, -1) and the index throws. Either way the catch
                // below absorbs it and no piece is placed.
                ScoredMove best = searchMax(board, -10000000, 10000000, 0);
                // Read before the cell is overwritten, so cellState keeps the cell's previous
                // value.
                cellState = cellValues[best.move.x][best.move.y];
                // Start.fieldSize picks the sound behaviour: 1 stops xSound, 2 starts it, and any
                // other value leaves it alone.
                if (Start.fieldSize == 1) {
                    xSound.stop();
                } else if (Start.fieldSize == 2) {
                    xSound.start();
                }
                // The new XCell takes the pixel position of the cell it replaces.
                lastCell = new XCell(board[best.move.x][best.move.y].x, board[best.move.x][best.move.y].y);
                // lastCell and the board square now share the same XCell object.
                board[best.move.x][best.move.y] = lastCell;
                // Marks the square taken, so a later touch on it only plays the click sound.
                cellValues[best.move.x][best.move.y] = 1;
            } else {
                // Reached when hoverIndex is not 1. searchMin returns the square with the lowest
                // two-ply score, and the lines below put an XCell there, as in the first branch.
                ScoredMove best = searchMin(board, -10000000, 10000000, 0);
                // Copies the occupancy before cellValues is overwritten, as in the first branch.
                cellState = cellValues[best.move.x][best.move.y];
                if (Start.fieldSize == 1) {
                    xSound.stop();
                } else if (Start.fieldSize == 2) {
                    xSound.start();
                }
                lastCell = new XCell(board[best.move.x][best.move.y].x, board[best.move.x][best.move.y].y);
                board[best.move.x][best.move.y] = lastCell;
                cellValues[best.move.x][best.move.y] = 1;
            }
            // Schedules a redraw. The resulting onDraw posts another runnable, which does nothing
            // unless hoverIndex is back at 1.
            invalidate();
        } catch (Exception ignored) {
        }
        // Runs even when the try failed, so an X line already on the board still ends the game.
        boolean computerWins = hasWinningLine(board, "X");
        if (computerWins) {
            // Checked by the onDraw runnable right after this method returns.
            gameOver = true;
            // Type 2 adds one to the LOSE16 counter.
            recordResult(2);
            // Clears the O-piece count for the finished game.
            cellPadding = 0;
            // When called from the onDraw runnable, that runnable sets hoverIndex to 2 as soon as
            // this returns. canMove being false is what keeps touches out until a dialog button is
            // pressed.
            hoverIndex = 0;
            gameCount++;
            // Writes straight to static labels on com_easy15cp_activity; they must be set up
            // before any game can end.
            com_easy15cp_activity.totalCountText.setText(Integer.toString(gameCount));
            // Empties the turn label while the result dialog is pending.
            com_easy15cp_activity.myText.setText("");
            // Same fieldSize rule as the move sounds: 1 stops the line sound, 2 plays it.
            if (Start.fieldSize == 1) {
                lineSound.stop();
            } else if (Start.fieldSize == 2) {
                // The line sound waits 500 ms and the dialog 1500 ms, so the sound starts well
                // before the dialog opens.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        lineSound.start();
                    }
                }, 500);
            }
            // Posted on the same handler, so onDetachedFromWindow can drop it if the view leaves
            // its window first.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Built with the view's context. The casts to Activity in this runnable
                    // require that context to be an Activity.
                    final Dialog dialog = new Dialog(com_easy15cp.this.getContext());
                    // Not cancelable: neither the back key nor a tap outside closes it, so the
                    // player must choose Yes or No.
                    dialog.setCancelable(false);
                    // 1 is the value of Window.FEATURE_NO_TITLE. It must be requested before
                    // setContentView, or the framework throws.
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.custom_dialog2);
                    // A ColorDrawable of 0 is fully transparent, so only the layout's own
                    // background shows.
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    // Masking screenLayout leaves just the size class, which is compared below
                    // against the four SCREENLAYOUT_SIZE constants.
                    int sizeCategory = (com_easy15cp.this.getResources().getConfiguration().screenLayout
                            & Configuration.SCREENLAYOUT_SIZE_MASK);
                    // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, with the height
                    // fitted to the content.
                    dialog.getWindow().setLayout(-1, -2);
                    // These ids must exist in custom_dialog2; otherwise findViewById returns null
                    // and setText throws.
                    TextView dialogTitle = (TextView) dialog.findViewById(R.id.txt_dia1);
                    // Title for a computer win; the three other labels get the same text in every
                    // result dialog.
                    dialogTitle.setText("X's win!");
                    TextView dialogMessage = (TextView) dialog.findViewById(R.id.txt_dia);
                    dialogMessage.setText("Play Again ?");
                    TextView yesBtn = (TextView) dialog.findViewById(R.id.btn_yes);
                    yesBtn.setText("Yes");
                    TextView noBtn = (TextView) dialog.findViewById(R.id.btn_no);
                    noBtn.setText("No");
                    // Loads the font from the app's assets each time a dialog is built. The cast
                    // again requires an Activity context.
                    Typeface typeFace = Typeface.createFromAsset(((Activity) com_easy15cp.this.getContext()).getAssets(),
                            "fonts/ComicSansMS3.ttf");
                    // Style 1 is Typeface.BOLD; the message line keeps the font's regular style.
                    dialogTitle.setTypeface(typeFace, 1);
                    dialogMessage.setTypeface(typeFace);
                    yesBtn.setTypeface(typeFace, 1);
                    noBtn.setTypeface(typeFace, 1);
                    // Yes after an X win: clears the board and gives the touch player the first
                    // move of the next game.
                    yesBtn.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Plays the click unless Start.fieldSize is 1.
                            if (Start.fieldSize != 1) clickSound.start();
                            // resetBoard replaces both grids and schedules a redraw. That redraw
                            // runs after this handler returns, so its runnable already sees
                            // hoverIndex 2 and does nothing.
                            resetBoard(columns);
                            // hoverIndex 2 together with canMove true lets the next touch on a
                            // free square run placeMove's O branch.
                            hoverIndex = 2;
                            canMove = true;
                            gameOver = false;
                            // Type 0 counts the new game under TOTAL16.
                            recordResult(0);
                            // Shows the O's turn label in the O color, matching the turn just
                            // handed over.
                            com_easy15cp_activity.myText.setTextColor(Color.parseColor("#2b65d0"));
                            com_easy15cp_activity.myText.setText("O's turn");
                            // cancel closes the dialog.
                            dialog.cancel();
                        }
                    });
                    // No: leaves the game by opening the Start activity and finishing this one.
                    noBtn.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Same click rule as the Yes button.
                            if (Start.fieldSize != 1) clickSound.start();
                            dialog.dismiss();
                            // Start.startButton is a static view on Start; its text color is reset
                            // before that activity is launched.
                            Start.startButton.setTextColor(Color.parseColor("#000000"));
                            // startActivity and finish both need the view's context to be an
                            // Activity. finish closes this screen once Start is on its way.
                            Intent intent = new Intent(com_easy15cp.this.getContext(), Start.class);
                            ((Activity) com_easy15cp.this.getContext()).startActivity(intent);
                            ((Activity) com_easy15cp.this.getContext()).finish();
                        }
                    });
                    // Fixed sp sizes per size class: 35 for extra large, 33 large, 20 normal, 15
                    // small. SCREENLAYOUT_SIZE_UNDEFINED matches none of them and keeps the
                    // layout's sizes.
                    if (sizeCategory == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
                        dialogTitle.setTextSize(35.0f);
                        dialogMessage.setTextSize(35.0f);
                        yesBtn.setTextSize(35.0f);
                        noBtn.setTextSize(35.0f);
                    }
                    if (sizeCategory == Configuration.SCREENLAYOUT_SIZE_LARGE) {
                        dialogTitle.setTextSize(33.0f);
                        dialogMessage.setTextSize(33.0f);
                        yesBtn.setTextSize(33.0f);
                        noBtn.setTextSize(33.0f);
                    }
                    if (sizeCategory == Configuration.SCREENLAYOUT_SIZE_NORMAL) {
                        dialogTitle.setTextSize(20.0f);
                        dialogMessage.setTextSize(20.0f);
                        yesBtn.setTextSize(20.0f);
                        noBtn.setTextSize(20.0f);
                    }
                    // The smallest class gets 15 sp on all four labels.
                    if (sizeCategory == Configuration.SCREENLAYOUT_SIZE_SMALL) {
                        dialogTitle.setTextSize(15.0f);
                        dialogMessage.setTextSize(15.0f);
                        yesBtn.setTextSize(15.0f);
                        noBtn.setTextSize(15.0f);
                    }
                    // Shown only after the text, fonts, listeners and sizes are set.
                    dialog.show();
                }
            }, 1500);
            // xWins and score1Text update immediately, not when the dialog appears.
            xWins++;
            com_easy15cp_activity.score1Text.setText(Integer.toString(xWins));
        } else if (isBoardFull()) {
            // Board full with no X line: the game is a draw. It is tested only after the
            // computer's move.
            gameOver = true;
            // Type 3 adds one to DRAW16.
            recordResult(3);
            // The runnable that called this method raises hoverIndex to 2 afterwards, as in the
            // win branch.
            hoverIndex = 0;
            cellPadding = 0;
            // Updates drawCount and its label, then gameCount and its label.
            drawCount++;
            com_easy15cp_activity.drawCountText.setText(Integer.toString(drawCount));
            gameCount++;
            com_easy15cp_activity.totalCountText.setText(Integer.toString(gameCount));
            // Draw dialog: same layout, delay and buttons as the win dialog, but no line sound.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    final Dialog dialog = new Dialog(com_easy15cp.this.getContext());
                    dialog.setCancelable(false);
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.custom_dialog2);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    int sizeCategory = (com_easy15cp.this.getResources().getConfiguration().screenLayout
                            & Configuration.SCREENLAYOUT_SIZE_MASK);
                    dialog.getWindow().setLayout(-1, -2);
                    TextView dialogTitle = (TextView) dialog.findViewById(R.id.txt_dia1);
                    // Title for a draw.
                    dialogTitle.setText("Match Draw!");
                    TextView dialogMessage = (TextView) dialog.findViewById(R.id.txt_dia);
                    dialogMessage.setText("Play Again ?");
                    TextView yesBtn = (TextView) dialog.findViewById(R.id.btn_yes);
                    yesBtn.setText("Yes");
                    TextView noBtn = (TextView) dialog.findViewById(R.id.btn_no);
                    noBtn.setText("No");
                    Typeface typeFace = Typeface.createFromAsset(((Activity) com_easy15cp.this.getContext()).getAssets(),
                            "fonts/ComicSansMS3.ttf");
                    dialogTitle.setTypeface(typeFace, 1);
                    dialogMessage.setTypeface(typeFace);
                    yesBtn.setTypeface(typeFace, 1);
                    noBtn.setTypeface(typeFace, 1);
                    // Yes after this draw gives the next game's first move to the touch player, as
                    // after an X win.
                    yesBtn.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (Start.fieldSize != 1) clickSound.start();
                            // Fresh board first; the redraw it schedules runs after hoverIndex is
                            // 2 below.
                            resetBoard(columns);
                            hoverIndex = 2;
                            canMove = true;
                            gameOver = false;
                            recordResult(0);
                            com_easy15cp_activity.myText.setTextColor(Color.parseColor("#2b65d0"));
                            com_easy15cp_activity.myText.setText("O's turn");
                            dialog.cancel();
                        }
                    });
                    // No after a draw: same exit to Start as after a win.
                    noBtn.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (Start.fieldSize != 1) clickSound.start();
                            dialog.dismiss();
                            Start.startButton.setTextColor(Color.parseColor("#000000"));
                            Intent intent = new Intent(com_easy15cp.this.getContext(), Start.class);
                            ((Activity) com_easy15cp.this.getContext()).startActivity(intent);
                            ((Activity) com_easy15cp.this.getContext()).finish();
                        }
                    });
                    // Same size table as the win dialog.
                    if (sizeCategory == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
                        dialogTitle.setTextSize(35.0f);
                        dialogMessage.setTextSize(35.0f);
                        yesBtn.setTextSize(35.0f);
                        noBtn.setTextSize(35.0f);
                    }
                    if (sizeCategory == Configuration.SCREENLAYOUT_SIZE_LARGE) {
                        dialogTitle.setTextSize(33.0f);
                        dialogMessage.setTextSize(33.0f);
                        yesBtn.setTextSize(33.0f);
                        noBtn.setTextSize(33.0f);
                    }
                    if (sizeCategory == Configuration.SCREENLAYOUT_SIZE_NORMAL) {
                        dialogTitle.setTextSize(20.0f);
                        dialogMessage.setTextSize(20.0f);
                        yesBtn.setTextSize(20.0f);
                        noBtn.setTextSize(20.0f);
                    }
                    if (sizeCategory == Configuration.SCREENLAYOUT_SIZE_SMALL) {
                        dialogTitle.setTextSize(15.0f);
                        dialogMessage.setTextSize(15.0f);
                        yesBtn.setTextSize(15.0f);
                        noBtn.setTextSize(15.0f);
                    }
                    // Shown once fully configured.
                    dialog.show();
                }
            }, 1500);
        }
    }

    /**
     * Returns winLength, which is 5.
     */
    public int getPlayerwin() {
        return winLength;
    }

    /**
     * Creates both paints and sets the opening state. hoverIndex 1 makes the first onDraw start
     * the computer's move, and recordResult(0) counts the game under TOTAL16.
     */
    public void initialize() {
        gridPaint = new Paint();
        strokePaint = new Paint();
        cellPadding = 0;
        // Opening turn belongs to the computer.
        hoverIndex = 1;
        // Needs the view's context to be an Activity, because recordResult casts it to one.
        recordResult(0);
    }

    /**
     * Scans row by row and stops at the first EmptyCell; any other Mark counts as filled.
     */
    public boolean isBoardFull() { // checks if every cell in the board is not a blank
        for (int i = 0; i < board.length; i++) {
            for (int j = 0; j < board[0].length; j++) {
                if (board[i][j] instanceof EmptyCell) {
                    return false;
                }
            }
        }
        // Reached only after all cells were checked, 225 on the 15 by 15 board.
        return true;
    }

    /**
     * Places the touch player's piece and then checks the result. The arguments come column first,
     * but the board is indexed [row][col], so placeMove(3, 7) fills board[7][3].
     */
    public void placeMove(int col, int row) {
        // Only on the touch player's turn is a new OMark made and the turn handed back.
        if (hoverIndex == 2) {
            // humanTurn true makes the strike methods trace O if this move wins.
            humanTurn = true;
            // Label flips to X's turn in the X color.
            com_easy15cp_activity.myText.setTextColor(Color.parseColor("#c73a4f"));
            com_easy15cp_activity.myText.setText("X's turn");
            // The OMark copies the pixel position of the empty cell it replaces.
            lastCell = new OMark(board[row][col].x, board[row][col].y);
            // hoverIndex 1 makes the runnable posted by the next onDraw call makeComputerMove 500
            // ms later.
            hoverIndex = 1;
            // One more O piece in the current game.
            cellPadding++;
        }
        // Runs even when hoverIndex is not 2, in which case the square receives whatever lastCell
        // holds at that point.
        board[row][col] = lastCell;

        invalidate(); // force the component to update so the new piece gets drawn

        // Only O is tested, since this move can only complete an O line.
        if (hasWinningLine(board, "O")) {
            // Checked by no later step in this path; only the dialog's Yes button clears it.
            gameOver = true;
            // Type 1 adds one to WIN16.
            recordResult(1);
            cellPadding = 0;
            // Set before the redraw scheduled above actually runs, so that onDraw's runnable finds
            // hoverIndex 0 and starts no computer move.
            hoverIndex = 0;
            // Pre-increment changes gameCount and shows the new value in one step; 3 becomes 4 and
            // "4" is displayed.
            com_easy15cp_activity.totalCountText.setText(Integer.toString(++gameCount));
            com_easy15cp_activity.myText.setText("");
            if (Start.fieldSize == 1) {
                lineSound.stop();
            } else if (Start.fieldSize == 2) {
                // Same 500 ms delayed line sound as for an X win.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        lineSound.start();
                    }
                }, 500);
            }
            // Result dialog 1500 ms after the move, on the shared handler.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Inside the runnable, getContext() resolves to the enclosing view's method,
                    // since Runnable has none.
                    final Dialog dialog = new Dialog(getContext());
                    dialog.setCancelable(false);
                    // The named constant behind the literal 1 used in makeComputerMove's dialogs.
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.custom_dialog2);
                    // Named form of the transparent background used there.
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                    int size = getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
                    // Named form of -1 and -2: full width, height wrapped to content.
                    dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    final TextView txt1 = (TextView) dialog.findViewById(R.id.txt_dia1);
                    txt1.setText("O's win!");
                    final TextView txt = (TextView) dialog.findViewById(R.id.txt_dia);
                    txt.setText("Play Again ?");
                    final TextView did_button = (TextView) dialog.findViewById(R.id.btn_yes);
                    did_button.setText("Yes");
                    final TextView did_close = (TextView) dialog.findViewById(R.id.btn_no);
                    did_close.setText("No");
                    // Same asset font as the other dialogs; the cast needs an Activity context.
                    Typeface font = Typeface.createFromAsset(((Activity) getContext()).getAssets(), "fonts/ComicSansMS3.ttf");
                    txt1.setTypeface(font, Typeface.BOLD);
                    txt.setTypeface(font);
                    did_button.setTypeface(font, Typeface.BOLD);
                    did_close.setTypeface(font, Typeface.BOLD);
                    // Yes after an O win: the computer opens the next game.
                    did_button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View arg0) {
                            if (Start.fieldSize != 1) clickSound.start();
                            // resetBoard schedules a redraw. Its onDraw posts the runnable that,
                            // seeing hoverIndex 1, starts makeComputerMove 500 ms later.
                            resetBoard(columns);
                            hoverIndex = 1;
                            // canMove stays false until that runnable raises it just before the
                            // computer moves.
                            canMove = false;
                            gameOver = false;
                            // Counts the new game under TOTAL16.
                            recordResult(0);
                            // Label shows X's turn, since the computer moves first.
                            com_easy15cp_activity.myText.setTextColor(Color.parseColor("#c73a4f"));
                            com_easy15cp_activity.myText.setText("X's turn");
                            dialog.cancel();
                        }
                    });
                    // No: same exit to the Start activity as the other dialogs.
                    did_close.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            if (Start.fieldSize != 1) clickSound.start();
                            dialog.dismiss();
                            Start.startButton.setTextColor(Color.parseColor("#000000"));
                            Intent in = new Intent(getContext(), Start.class);
                            ((Activity) getContext()).startActivity(in);
                            ((Activity) getContext()).finish();
                        }
                    });
                    // Same four-size text table as the other dialogs.
                    if (size == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
                        txt1.setTextSize(35);
                        txt.setTextSize(35);
                        did_button.setTextSize(35);
                        did_close.setTextSize(35);
                    }
                    if (size == Configuration.SCREENLAYOUT_SIZE_LARGE) {
                        txt1.setTextSize(33);
                        txt.setTextSize(33);
                        did_button.setTextSize(33);
                        did_close.setTextSize(33);
                    }
                    if (size == Configuration.SCREENLAYOUT_SIZE_NORMAL) {
                        txt1.setTextSize(20);
                        txt.setTextSize(20);
                        did_button.setTextSize(20);
                        did_close.setTextSize(20);
                    }
                    if (size == Configuration.SCREENLAYOUT_SIZE_SMALL) {
                        txt1.setTextSize(15);
                        txt.setTextSize(15);
                        did_button.setTextSize(15);
                        did_close.setTextSize(15);
                    }
                    // Shown once fully configured.
                    dialog.show();
                }
            }, 1500);
            // score2Text shows moveNumber, which is bumped only on an O win.
            com_easy15cp_activity.score2Text.setText(Integer.toString(++moveNumber));

        } else if (isBoardFull()) // if the board is full only then would it be a tie
        {
            // Board full with no O line after the touch player's move: a draw.
            gameOver = true;
            // Adds one to DRAW16.
            recordResult(3);
            // Ends the turn cycle; the next onDraw runnable does nothing while hoverIndex is 0.
            hoverIndex = 0;
            cellPadding = 0;
            // Pre-increments drawCount and shows the new value in the same step.
            com_easy15cp_activity.drawCountText.setText(Integer.toString(++drawCount));
            // gameCount is shown after it is incremented, as in the O-win branch.
            com_easy15cp_activity.totalCountText.setText(Integer.toString(++gameCount));
            // Draw dialog for a game ended by the touch player's move; there is no line sound.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    final Dialog dialog = new Dialog(getContext());
                    dialog.setCancelable(false);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.custom_dialog2);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                    int size = getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
                    dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    final TextView txt1 = (TextView) dialog.findViewById(R.id.txt_dia1);
                    // Title for a draw.
                    txt1.setText("Match Draw!");
                    final TextView txt = (TextView) dialog.findViewById(R.id.txt_dia);
                    txt.setText("Play Again ?");
                    final TextView did_button = (TextView) dialog.findViewById(R.id.btn_yes);
                    did_button.setText("Yes");
                    final TextView did_close = (TextView) dialog.findViewById(R.id.btn_no);
                    did_close.setText("No");
                    Typeface font = Typeface.createFromAsset(((Activity) getContext()).getAssets(), "fonts/ComicSansMS3.ttf");
                    txt1.setTypeface(font, Typeface.BOLD);
                    txt.setTypeface(font);
                    did_button.setTypeface(font, Typeface.BOLD);
                    did_close.setTypeface(font, Typeface.BOLD);
                    did_button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View arg0) {
                            if (Start.fieldSize != 1) clickSound.start();
                            // Fresh board; its redraw starts the computer's opening move.
                            resetBoard(columns);
                            // The computer opens the next game, as after an O win.
                            hoverIndex = 1;
                            // Touches stay blocked until the computer's turn begins.
                            canMove = false;
                            gameOver = false;
                            recordResult(0);
                            com_easy15cp_activity.myText.setTextColor(Color.parseColor("#c73a4f"));
                            com_easy15cp_activity.myText.setText("X's turn");
                            dialog.cancel();
                        }
                    });
                    // No: same exit to Start.
                    did_close.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            if (Start.fieldSize != 1) clickSound.start();
                            dialog.dismiss();
                            Start.startButton.setTextColor(Color.parseColor("#000000"));
                            Intent in = new Intent(getContext(), Start.class);
                            ((Activity) getContext()).startActivity(in);
                            ((Activity) getContext()).finish();
                        }
                    });
                    if (size == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
                        txt1.setTextSize(35);
                        txt.setTextSize(35);
                        did_button.setTextSize(35);
                        did_close.setTextSize(35);
                    }
                    if (size == Configuration.SCREENLAYOUT_SIZE_LARGE) {
                        txt1.setTextSize(33);
                        txt.setTextSize(33);
                        did_button.setTextSize(33);
                        did_close.setTextSize(33);
                    }
                    if (size == Configuration.SCREENLAYOUT_SIZE_NORMAL) {
                        txt1.setTextSize(20);
                        txt.setTextSize(20);
                        did_button.setTextSize(20);
                        did_close.setTextSize(20);
                    }
                    if (size == Configuration.SCREENLAYOUT_SIZE_SMALL) {
                        txt1.setTextSize(15);
                        txt.setTextSize(15);
                        did_button.setTextSize(15);
                        did_close.setTextSize(15);
                    }
                    // Shown once configured.
                    dialog.show();
                }
            }, 1500);
        }
    }

    /**
     * Runs when the view leaves its window. It drops pending runnables before releasing the
     * players, so no queued line sound or dialog runs against a released player or a closed
     * screen.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // A null token matches every callback and message on this handler.
        handler.removeCallbacksAndMessages(null);
        // Frees each player's resources; a released MediaPlayer cannot be started again.
        xSound.release();
        lineSound.release();
        moveSound.release();
        clickSound.release();
    }

    /**
     * Checks the field board's dimensions, whatever array the caller is scanning: rows from
     * board.length, columns from board[0].length. Negative indices fail, so (-1, 3) returns false.
     */
    public boolean inBounds(int row, int col) {
        return (row >= 0 && row < board.length && col >= 0 && col < board[0].length);
    }

    /**
     * Returns true as soon as one window of five consecutive cells in any of four directions has
     * value in every cell's toString. Runs longer than five also qualify, since every five-cell
     * window inside them matches.
     */
    public boolean hasWinningLine(Mark[][] pBoard, String value) // checks all possible positions for five in a row
    {
        int height = pBoard.length; // rows (for i)
        // Both bounds come from pBoard.length, the row count, which covers every column only
        // because the board is square.
        int width = pBoard.length; // columns (for j)

        // Right, down-right, down and down-left. Starting at every cell, these reach each line of
        // five exactly once.
        int[][] directions =
                {
                        {0, 1},
                        {1, 1},
                        {1, 0},
                        {1, -1}
                };
        int i, j, a, d;
        for (i = 0; i < height; i++) // for each row
        {
            for (j = 0; j < width; j++) // for each column
            {
                for (a = 0; a < 4; a++) // iterates for each direction
                {
                    // Example: down-left {1, -1} from (2, 3) would end at (6, -1) and is skipped;
                    // from (2, 4) it ends at (6, 0) and is tested.
                    if (inBounds(i + directions[a][0] * 4, j + directions[a][1] * 4)) // checks if all positions required for a winning situation are in bounds
                    {
                        for (d = 0; d < 5; d++) // checks if all five cells hold the value
                        {
                            if (!pBoard[i + directions[a][0] * d][j + directions[a][1] * d].toString().contains(value)) // if the cell does not hold the value
                            {
                                break;
                            }
                        }
                        // d reaches 5 only when no cell broke the inner loop.
                        if (d == 5) {
                            return true;
                        }
                    }
                }
            }
        }
        // No window matched; an empty board always ends here.
        return false;
    }

    /**
     * Replaces board and cellValues with fresh size-by-size grids of EmptyCell and 0, then
     * schedules a redraw. It leaves hoverIndex, canMove, gameOver and every counter alone; the
     * dialog buttons set those after calling it.
     */
    public void resetBoard(int size) {
        // The strike methods index rows and columns up to 14 on their own, so size has to stay at
        // least 15 for any redraw that finds a line.
        columns = size;
        rows = size;

        // Read here rather than in the constructor, so cells created after layout get real pixel
        // positions.
        viewWidth = getWidth();
        viewHeight = getHeight();

        // New arrays, not cleared ones, so any reference still held to the old board keeps the old
        // pieces.
        board = new Mark[columns][rows];
        cellValues = new int[columns][rows];

        // Integer division; a 1080-pixel width gives 1080 / 15 = 72.
        cellWidth2 = viewWidth / columns;
        cellHeight2 = viewHeight / rows;
        for (int i = 0; i < rows; i++) // creates the initial board filled with blanks
        {
            for (int j = 0; j < columns; j++) {
                board[i][j] = new EmptyCell(cellWidth2 * j, cellHeight2 * i);
                // Explicit, although a new int array already starts at 0.
                cellValues[i][j] = 0;
            }
        }

        // The resulting onDraw paints the empty grid and posts the next turn runnable.
        invalidate();
    }

    /**
     * Adds one to a persisted counter chosen by type: 0 is TOTAL16, 1 WIN16, 2 LOSE16, 3 DRAW16.
     * Any other type returns without writing. Example: with WIN16 at 4, recordResult(1) stores 5.
     */
    public void recordResult(int type) {
        // The cast requires the view's context to be an Activity; MODE_PRIVATE keeps the file
        // readable by this app only.
        SharedPreferences settings = ((Activity) this.getContext()).getSharedPreferences("TICTACTOEPrefFile11", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        String key = "";
        switch (type) {
            case 0:
                key = "TOTAL16";
                break;
            case 1:
                key = "WIN16";
                break;
            case 2:
                key = "LOSE16";
                break;
            case 3:
                key = "DRAW16";
                break;
            // Unknown type: returns before any write, and the editor opened above is simply
            // dropped.
            default:
                return;
        }
        // A missing key reads as 0, so the first call for a key stores 1.
        int total = settings.getInt(key, 0);
        editor.putInt(key, ++total);
        // commit writes synchronously on the calling thread; its boolean result is not checked.
        editor.commit();
    }


    /**
     * Paints every cell, then the grid, posts the turn runnable, and finally strikes through any
     * winning line. Every redraw posts a runnable, so several can be queued; only the first that
     * finds hoverIndex 1 acts, because it leaves hoverIndex at 2.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Row-major walk; each Mark gets the canvas, resources, column j, row i and the cell size,
        // and draws itself.
        for (int i = 0; i < board.length; i++) {
            for (int j = 0; j < board[0].length; j++) {
                // Cell width divides by board.length, the row count, and height by
                // board[0].length; on the square 15 by 15 board this matches the grid lines drawn
                // below.
                board[i][j].draw(canvas, this.getResources(), j, i, this.getWidth() / board.length, this.getHeight() / board[0].length);
            }
        }

        // Recomputed on every draw, so a resized view gets new sizes; 1000 / 15 = 66.
        cellWidth = this.getWidth() / columns;
        cellHeight = this.getHeight() / rows;

        // columns + 1 lines close the right edge of the grid. With cellWidth 66 the last line sits
        // at 990, 10 pixels short of a 1000-pixel view.
        for (int i = 0; i <= columns; i++) {
            canvas.drawLine(i * cellWidth, 0, i * cellWidth, this.getHeight(), gridPaint);
        }
        // rows + 1 horizontal lines, from y = 0 to rows * cellHeight.
        for (int i = 0; i <= rows; i++) {
            canvas.drawLine(0, i * cellHeight, this.getWidth(), i * cellHeight, gridPaint);
        }

        // Posted on every draw with a 500 ms delay. It runs on the handler's thread, and the whole
        // search runs inside it.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Acts only on the computer's turn; with hoverIndex 0 or 2 the runnable does
                // nothing.
                if (hoverIndex == 1) {
                    // Raised before the search, but the search blocks this thread, so no touch can
                    // be handled until the runnable ends.
                    canMove = true;
                    com_easy15cp_activity.myText.setTextColor(Color.parseColor("#2b65d0"));
                    // Set but not read by any shown code path.
                    currentPlayer = "O";
                    // humanTurn false makes the strike methods trace X if the computer's move
                    // wins.
                    humanTurn = false;
                    com_easy15cp_activity.myText.setText("O's turn");
                    // Places X and, on a line or a full board, ends the game and queues the result
                    // dialog.
                    makeComputerMove();
                    // makeComputerMove ended the game: clearing canMove keeps touches from placing
                    // on the finished board.
                    if (gameOver) {
                        hoverIndex = 0;
                        cellPadding = 0;
                        canMove = false;
                    }
                    // Runs whether or not the game ended, so hoverIndex always finishes at 2. On a
                    // finished game canMove stays false, and the next runnable, seeing 2, does
                    // nothing.
                    hoverIndex = 2;
                }
            }
        }, 500);

        // Both marks are tested. Each strike method picks its mark from humanTurn and draws at
        // most one line, so a finished game shows at most one row, one column and one diagonal
        // stroke.
        if (hasWinningLine(board, "O") || hasWinningLine(board, "X")) {
            // Row strokes.
            drawWinLine(canvas);
            // Column strokes, drawn onto the same canvas onDraw received.
            onDraw2(canvas);
            // Diagonal strokes.
            drawResultOverlay(canvas);
        }
    }

    /**
     * Maps the touch point to a cell and, on a free cell while canMove is true, places the touch
     * player's piece. Every event of a gesture comes through here, but after the first placement
     * canMove is false, so later move and up events on free squares do nothing.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Integer cell width first, then float division: x = 200 in a 1080-pixel view gives 200 /
        // 72 = 2.78, which the cast turns into column 2.
        touchCol = (int) (event.getX() / (this.getWidth() / columns));
        // Row from y the same way; the test below compares against cellValues, whose first index
        // is the row.
        touchRow = (int) (event.getY() / (this.getHeight() / rows));
        // touches in the leftover strip past the last full cell fall outside the board
        if (touchRow >= cellValues.length || touchCol >= cellValues[0].length) {
            return super.onTouchEvent(event);
        }

        // 0 means free and 1 means taken by either side.
        cellState = cellValues[touchRow][touchCol];
        if (cellState == 0) {
            // Not the touch player's turn: the event goes on to the default handling with no
            // effect.
            if (!canMove) {
                return super.onTouchEvent(event);
            }
            // Placement sound, following the same fieldSize rule as the other sounds.
            if (Start.fieldSize == 1) {
                moveSound.stop();
            } else if (Start.fieldSize == 2) {
                moveSound.start();
            }
            // Column first, matching placeMove's parameter order.
            placeMove(touchCol, touchRow);
            // Marked taken after placeMove returns; placeMove's own tests read board, not
            // cellValues.
            cellValues[touchRow][touchCol] = 1;
            // Blocks further placements until the next computer turn raises it.
            canMove = false;
        } else {
            // Touch on a taken square: only the click sound plays.
            if (Start.fieldSize == 1) {
                clickSound.stop();
            } else if (Start.fieldSize == 2) {
                clickSound.start();
            }
        }
        // Every event ends with View's default handling.
        return super.onTouchEvent(event);
    }

    // Draws a line through the first five marks in a row found down one column.
    public void onDraw2(Canvas canvas) {

        // Integer cell sizes, the same values onDraw has just computed.
        cellWidth = getWidth() / columns;
        cellHeight = getHeight() / rows;

        // humanTurn true means O moved last, so an O column is traced in the O color; otherwise X
        // in the X color.
        if (humanTurn) {
            currentMark = "O";
            strokePaint.setColor(Color.parseColor("#2b65d0"));
        } else{
            currentMark = "X";
            strokePaint.setColor(Color.parseColor("#c73a4f"));
        }


        // Columns are tried from 0 to 14, and within each column the start rows from 0 to 10 from
        // the top. The first window of five cells that all contain currentMark takes the else-if
        // chain, and no later branch draws.
        if (
                (board[0][0].toString().contains(currentMark)) &&
                        (board[1][0].toString().contains(currentMark)) &&
                        (board[2][0].toString().contains(currentMark)) &&
                        (board[3][0].toString().contains(currentMark)) &&
                        (board[4][0].toString().contains(currentMark))
        ) {
            // Column 0, rows 0 to 4: x is cellWidth / 2, the centre of the first column, and the
            // stroke runs from the top edge to 5 * cellHeight; with 72-pixel cells, from (36, 0)
            // to (36, 360).
            canvas.drawLine(cellWidth / 2, 0, cellWidth / 2, 5 * cellHeight, strokePaint);
        } else if (
                (board[1][0].toString().contains(currentMark)) &&
                        (board[2][0].toString().contains(currentMark)) &&
                        (board[3][0].toString().contains(currentMark)) &&
                        (board[4][0].toString().contains(currentMark)) &&
                        (board[5][0].toString().contains(currentMark))
        ) {
            // Reached only if rows 0 to 4 did not all match. Rows 1 to 5 of column 0 run from y =
            // 72 to 432 with 72-pixel cells.
            canvas.drawLine(cellWidth / 2, cellHeight, cellWidth / 2, 6 * cellHeight, strokePaint);
        } else if (
                (board[2][0].toString().contains(currentMark)) &&
                        (board[3][0].toString().contains(currentMark)) &&
                        (board[4][0].toString().contains(currentMark)) &&
                        (board[5][0].toString().contains(currentMark)) &&
                        (board[6][0].toString().contains(currentMark))
        ) {
            canvas.drawLine(cellWidth / 2, 2 * cellHeight, cellWidth / 2, 7 * cellHeight, strokePaint);
        } else if (
                (board[3][0].toString().contains(currentMark)) &&
                        (board[4][0].toString().contains(currentMark)) &&
                        (board[5][0].toString().contains(currentMark)) &&
                        (board[6][0].toString().contains(currentMark)) &&
                        (board[7][0].toString().contains(currentMark))
        ) {
            canvas.drawLine(cellWidth / 2, 3 * cellHeight, cellWidth / 2, 8 * cellHeight, strokePaint);
        } else if (
                (board[4][0].toString().contains(currentMark)) &&
                        (board[5][0].toString().contains(currentMark)) &&
                        (board[6][0].toString().contains(currentMark)) &&
                        (board[7][0].toString().contains(currentMark)) &&
                        (board[8][0].toString().contains(currentMark))
        ) {
            canvas.drawLine(cellWidth / 2, 4 * cellHeight, cellWidth / 2, 9 * cellHeight, strokePaint);
        } else if (
                (board[5][0].toString().contains(currentMark)) &&
                        (board[6][0].toString().contains(currentMark)) &&
                        (board[7][0].toString().contains(currentMark)) &&
                        (board[8][0].toString().contains(currentMark)) &&
                        (board[9][0].toString().contains(currentMark))
        ) {
            // Column 0, rows 5 to 9: from y = 360 to 720 with 72-pixel cells, the middle third of
            // the edge column.
            canvas.drawLine(cellWidth / 2, 5 * cellHeight, cellWidth / 2, 10 * cellHeight, strokePaint);
        } else if (
                (board[6][0].toString().contains(currentMark)) &&
                        (board[7][0].toString().contains(currentMark)) &&
                        (board[8][0].toString().contains(currentMark)) &&
                        (board[9][0].toString().contains(currentMark)) &&
                        (board[10][0].toString().contains(currentMark))
        ) {
            canvas.drawLine(cellWidth / 2, 6 * cellHeight, cellWidth / 2, 11 * cellHeight, strokePaint);
        } else if (
                (board[7][0].toString().contains(currentMark)) &&
                        (board[8][0].toString().contains(currentMark)) &&
                        (board[9][0].toString().contains(currentMark)) &&
                        (board[10][0].toString().contains(currentMark)) &&
                        (board[11][0].toString().contains(currentMark))
        ) {
            canvas.drawLine(cellWidth / 2, 7 * cellHeight, cellWidth / 2, 12 * cellHeight, strokePaint);
        } else if (
                (board[8][0].toString().contains(currentMark)) &&
                        (board[9][0].toString().contains(currentMark)) &&
                        (board[10][0].toString().contains(currentMark)) &&
                        (board[11][0].toString().contains(currentMark)) &&
                        (board[12][0].toString().contains(currentMark))
        ) {
            canvas.drawLine(cellWidth / 2, 8 * cellHeight, cellWidth / 2, 13 * cellHeight, strokePaint);
        } else if (
                (board[9][0].toString().contains(currentMark)) &&
                        (board[10][0].toString().contains(currentMark)) &&
                        (board[11][0].toString().contains(currentMark)) &&
                        (board[12][0].toString().contains(currentMark)) &&
                        (board[13][0].toString().contains(currentMark))
        ) {
            canvas.drawLine(cellWidth / 2, 9 * cellHeight, cellWidth / 2, 14 * cellHeight, strokePaint);
        } else if (
                (board[10][0].toString().contains(currentMark)) &&
                        (board[11][0].toString().contains(currentMark)) &&
                        (board[12][0].toString().contains(currentMark)) &&
                        (board[13][0].toString().contains(currentMark)) &&
                        (board[14][0].toString().contains(currentMark))
        ) {
            // Last window of column 0, rows 10 to 14, ending on the bottom grid line: y from 720
            // to 1080 with 72-pixel cells. A miss here moves on to column 1.
            canvas.drawLine(cellWidth / 2, 10 * cellHeight, cellWidth / 2, 15 * cellHeight, strokePaint);
        } else if (
                (board[0][1].toString().contains(currentMark)) &&
                        (board[1][1].toString().contains(currentMark)) &&
                        (board[2][1].toString().contains(currentMark)) &&
                        (board[3][1].toString().contains(currentMark)) &&
                        (board[4][1].toString().contains(currentMark))
        ) {
            // Column 1: x = 3 * cellWidth / 2, evaluated as (3 * cellWidth) / 2. That is 108 with
            // 72-pixel cells, and 106 with 71-pixel cells because 213 / 2 truncates.
            canvas.drawLine(3 * cellWidth / 2, 0, 3 * cellWidth / 2, 5 * cellHeight, strokePaint);
        } else if (
                (board[1][1].toString().contains(currentMark)) &&
                        (board[2][1].toString().contains(currentMark)) &&
                        (board[3][1].toString().contains(currentMark)) &&
                        (board[4][1].toString().contains(currentMark)) &&
                        (board[5][1].toString().contains(currentMark))
        ) {
            canvas.drawLine(3 * cellWidth / 2, cellHeight, 3 * cellWidth / 2, 6 * cellHeight, strokePaint);
        } else if (
                (board[2][1].toString().contains(currentMark)) &&
                        (board[3][1].toString().contains(currentMark)) &&
                        (board[4][1].toString().contains(currentMark)) &&
                        (board[5][1].toString().contains(currentMark)) &&
                        (board[6][1].toString().contains(currentMark))
        ) {
            canvas.drawLine(3 * cellWidth / 2, 2 * cellHeight, 3 * cellWidth / 2, 7 * cellHeight, strokePaint);
        } else if (
                (board[3][1].toString().contains(currentMark)) &&
                        (board[4][1].toString().contains(currentMark)) &&
                        (board[5][1].toString().contains(currentMark)) &&
                        (board[6][1].toString().contains(currentMark)) &&
                        (board[7][1].toString().contains(currentMark))
        ) {
            canvas.drawLine(3 * cellWidth / 2, 3 * cellHeight, 3 * cellWidth / 2, 8 * cellHeight, strokePaint);
        } else if (
                (board[4][1].toString().contains(currentMark)) &&
                        (board[5][1].toString().contains(currentMark)) &&
                        (board[6][1].toString().contains(currentMark)) &&
                        (board[7][1].toString().contains(currentMark)) &&
                        (board[8][1].toString().contains(currentMark))
        ) {
            canvas.drawLine(3 * cellWidth / 2, 4 * cellHeight, 3 * cellWidth / 2, 9 * cellHeight, strokePaint);
        } else if (
                (board[5][1].toString().contains(currentMark)) &&
                        (board[6][1].toString().contains(currentMark)) &&
                        (board[7][1].toString().contains(currentMark)) &&
                        (board[8][1].toString().contains(currentMark)) &&
                        (board[9][1].toString().contains(currentMark))
        ) {
            // Column 1, rows 5 to 9: from (108, 360) to (108, 720) with 72-pixel cells.
            canvas.drawLine(3 * cellWidth / 2, 5 * cellHeight, 3 * cellWidth / 2, 10 * cellHeight, strokePaint);
        } else if (
                (board[6][1].toString().contains(currentMark)) &&
                        (board[7][1].toString().contains(currentMark)) &&
                        (board[8][1].toString().contains(currentMark)) &&
                        (board[9][1].toString().contains(currentMark)) &&
                        (board[10][1].toString().contains(currentMark))
        ) {
            canvas.drawLine(3 * cellWidth / 2, 6 * cellHeight, 3 * cellWidth / 2, 11 * cellHeight, strokePaint);
        } else if (
                (board[7][1].toString().contains(currentMark)) &&
                        (board[8][1].toString().contains(currentMark)) &&
                        (board[9][1].toString().contains(currentMark)) &&
                        (board[10][1].toString().contains(currentMark)) &&
                        (board[11][1].toString().contains(currentMark))
        ) {
            canvas.drawLine(3 * cellWidth / 2, 7 * cellHeight, 3 * cellWidth / 2, 12 * cellHeight, strokePaint);
        } else if (
                (board[8][1].toString().contains(currentMark)) &&
                        (board[9][1].toString().contains(currentMark)) &&
                        (board[10][1].toString().contains(currentMark)) &&
                        (board[11][1].toString().contains(currentMark)) &&
                        (board[12][1].toString().contains(currentMark))
        ) {
            canvas.drawLine(3 * cellWidth / 2, 8 * cellHeight, 3 * cellWidth / 2, 13 * cellHeight, strokePaint);
        } else if (
                (board[9][1].toString().contains(currentMark)) &&
                        (board[10][1].toString().contains(currentMark)) &&
                        (board[11][1].toString().contains(currentMark)) &&
                        (board[12][1].toString().contains(currentMark)) &&
                        (board[13][1].toString().contains(currentMark))
        ) {
            canvas.drawLine(3 * cellWidth / 2, 9 * cellHeight, 3 * cellWidth / 2, 14 * cellHeight, strokePaint);
        } else if (
                (board[10][1].toString().contains(currentMark)) &&
                        (board[11][1].toString().contains(currentMark)) &&
                        (board[12][1].toString().contains(currentMark)) &&
                        (board[13][1].toString().contains(currentMark)) &&
                        (board[14][1].toString().contains(currentMark))
        ) {
            // Last window of column 1, rows 10 to 14: (108, 720) to (108, 1080) with 72-pixel
            // cells.
            canvas.drawLine(3 * cellWidth / 2, 10 * cellHeight, 3 * cellWidth / 2, 15 * cellHeight, strokePaint);
        } else if (
                (board[0][2].toString().contains(currentMark)) &&
                        (board[1][2].toString().contains(currentMark)) &&
                        (board[2][2].toString().contains(currentMark)) &&
                        (board[3][2].toString().contains(currentMark)) &&
                        (board[4][2].toString().contains(currentMark))
        ) {
            // Column 2: x = 5 * cellWidth / 2, which is 180 with 72-pixel cells; rows 0 to 4 run
            // from y = 0 to 360.
            canvas.drawLine(5 * cellWidth / 2, 0, 5 * cellWidth / 2, 5 * cellHeight, strokePaint);
        } else if (
                (board[1][2].toString().contains(currentMark)) &&
                        (board[2][2].toString().contains(currentMark)) &&
                        (board[3][2].toString().contains(currentMark)) &&
                        (board[4][2].toString().contains(currentMark)) &&
                        (board[5][2].toString().contains(currentMark))
        ) {
            canvas.drawLine(5 * cellWidth / 2, cellHeight, 5 * cellWidth / 2, 6 * cellHeight, strokePaint);
        } else if (
                (board[2][2].toString().contains(currentMark)) &&
                        (board[3][2].toString().contains(currentMark)) &&
                        (board[4][2].toString().contains(currentMark)) &&
                        (board[5][2].toString().contains(currentMark)) &&
                        (board[6][2].toString().contains(currentMark))
        ) {
            canvas.drawLine(5 * cellWidth / 2, 2 * cellHeight, 5 * cellWidth / 2, 7 * cellHeight, strokePaint);
        } else if (
                (board[3][2].toString().contains(currentMark)) &&
                        (board[4][2].toString().contains(currentMark)) &&
                        (board[5][2].toString().contains(currentMark)) &&
                        (board[6][2].toString().contains(currentMark)) &&
                        (board[7][2].toString().contains(currentMark))
        ) {
            canvas.drawLine(5 * cellWidth / 2, 3 * cellHeight, 5 * cellWidth / 2, 8 * cellHeight, strokePaint);
        } else if (
                (board[4][2].toString().contains(currentMark)) &&
                        (board[5][2].toString().contains(currentMark)) &&
                        (board[6][2].toString().contains(currentMark)) &&
                        (board[7][2].toString().contains(currentMark)) &&
                        (board[8][2].toString().contains(currentMark))
        ) {
            canvas.drawLine(5 * cellWidth / 2, 4 * cellHeight, 5 * cellWidth / 2, 9 * cellHeight, strokePaint);
        } else if (
                (board[5][2].toString().contains(currentMark)) &&
                        (board[6][2].toString().contains(currentMark)) &&
                        (board[7][2].toString().contains(currentMark)) &&
                        (board[8][2].toString().contains(currentMark)) &&
                        (board[9][2].toString().contains(currentMark))
        ) {
            canvas.drawLine(5 * cellWidth / 2, 5 * cellHeight, 5 * cellWidth / 2, 10 * cellHeight, strokePaint);
        } else if (
                (board[6][2].toString().contains(currentMark)) &&
                        (board[7][2].toString().contains(currentMark)) &&
                        (board[8][2].toString().contains(currentMark)) &&
                        (board[9][2].toString().contains(currentMark)) &&
                        (board[10][2].toString().contains(currentMark))
        ) {
            canvas.drawLine(5 * cellWidth / 2, 6 * cellHeight, 5 * cellWidth / 2, 11 * cellHeight, strokePaint);
        } else if (
                (board[7][2].toString().contains(currentMark)) &&
                        (board[8][2].toString().contains(currentMark)) &&
                        (board[9][2].toString().contains(currentMark)) &&
                        (board[10][2].toString().contains(currentMark)) &&
                        (board[11][2].toString().contains(currentMark))
        ) {
            canvas.drawLine(5 * cellWidth / 2, 7 * cellHeight, 5 * cellWidth / 2, 12 * cellHeight, strokePaint);
        } else if (
                (board[8][2].toString().contains(currentMark)) &&
                        (board[9][2].toString().contains(currentMark)) &&
                        (board[10][2].toString().contains(currentMark)) &&
                        (board[11][2].toString().contains(currentMark)) &&
                        (board[12][2].toString().contains(currentMark))
        ) {
            canvas.drawLine(5 * cellWidth / 2, 8 * cellHeight, 5 * cellWidth / 2, 13 * cellHeight, strokePaint);
        } else if (
                (board[9][2].toString().contains(currentMark)) &&
                        (board[10][2].toString().contains(currentMark)) &&
                        (board[11][2].toString().contains(currentMark)) &&
                        (board[12][2].toString().contains(currentMark)) &&
                        (board[13][2].toString().contains(currentMark))
        ) {
            canvas.drawLine(5 * cellWidth / 2, 9 * cellHeight, 5 * cellWidth / 2, 14 * cellHeight, strokePaint);
        } else if (
                (board[10][2].toString().contains(currentMark)) &&
                        (board[11][2].toString().contains(currentMark)) &&
                        (board[12][2].toString().contains(currentMark)) &&
                        (board[13][2].toString().contains(currentMark)) &&
                        (board[14][2].toString().contains(currentMark))
        ) {
            // Last window of column 2: y from 10 * cellHeight to 15 * cellHeight, 720 to 1080 with
            // 72-pixel cells.
            canvas.drawLine(5 * cellWidth / 2, 10 * cellHeight, 5 * cellWidth / 2, 15 * cellHeight, strokePaint);
        } else if (
                (board[0][3].toString().contains(currentMark)) &&
                        (board[1][3].toString().contains(currentMark)) &&
                        (board[2][3].toString().contains(currentMark)) &&
                        (board[3][3].toString().contains(currentMark)) &&
                        (board[4][3].toString().contains(currentMark))
        ) {
            // Column 3: x = 7 * cellWidth / 2, which is 252 with 72-pixel cells and 248 with
            // 71-pixel cells, since 497 / 2 truncates.
            canvas.drawLine(7 * cellWidth / 2, 0, 7 * cellWidth / 2, 5 * cellHeight, strokePaint);
        } else if (
                (board[1][3].toString().contains(currentMark)) &&
                        (board[2][3].toString().contains(currentMark)) &&
                        (board[3][3].toString().contains(currentMark)) &&
                        (board[4][3].toString().contains(currentMark)) &&
                        (board[5][3].toString().contains(currentMark))
        ) {
            canvas.drawLine(7 * cellWidth / 2, cellHeight, 7 * cellWidth / 2, 6 * cellHeight, strokePaint);
        } else if (
                (board[2][3].toString().contains(currentMark)) &&
                        (board[3][3].toString().contains(currentMark)) &&
                        (board[4][3].toString().contains(currentMark)) &&
                        (board[5][3].toString().contains(currentMark)) &&
                        (board[6][3].toString().contains(currentMark))
        ) {
            canvas.drawLine(7 * cellWidth / 2, 2 * cellHeight, 7 * cellWidth / 2, 7 * cellHeight, strokePaint);
        } else if (
                (board[3][3].toString().contains(currentMark)) &&
                        (board[4][3].toString().contains(currentMark)) &&
                        (board[5][3].toString().contains(currentMark)) &&
                        (board[6][3].toString().contains(currentMark)) &&
                        (board[7][3].toString().contains(currentMark))
        ) {
            canvas.drawLine(7 * cellWidth / 2, 3 * cellHeight, 7 * cellWidth / 2, 8 * cellHeight, strokePaint);
        } else if (
                (board[4][3].toString().contains(currentMark)) &&
                        (board[5][3].toString().contains(currentMark)) &&
                        (board[6][3].toString().contains(currentMark)) &&
                        (board[7][3].toString().contains(currentMark)) &&
                        (board[8][3].toString().contains(currentMark))
        ) {
            canvas.drawLine(7 * cellWidth / 2, 4 * cellHeight, 7 * cellWidth / 2, 9 * cellHeight, strokePaint);
        } else if (
                (board[5][3].toString().contains(currentMark)) &&
                        (board[6][3].toString().contains(currentMark)) &&
                        (board[7][3].toString().contains(currentMark)) &&
                        (board[8][3].toString().contains(currentMark)) &&
                        (board[9][3].toString().contains(currentMark))
        ) {
            // Column 3, rows 5 to 9: a run such as O at (5,3) to (9,3) is struck from (252, 360)
            // to (252, 720) with 72-pixel cells.
            canvas.drawLine(7 * cellWidth / 2, 5 * cellHeight, 7 * cellWidth / 2, 10 * cellHeight, strokePaint);
        } else if (
                (board[6][3].toString().contains(currentMark)) &&
                        (board[7][3].toString().contains(currentMark)) &&
                        (board[8][3].toString().contains(currentMark)) &&
                        (board[9][3].toString().contains(currentMark)) &&
                        (board[10][3].toString().contains(currentMark))
        ) {
            canvas.drawLine(7 * cellWidth / 2, 6 * cellHeight, 7 * cellWidth / 2, 11 * cellHeight, strokePaint);
        } else if (
                (board[7][3].toString().contains(currentMark)) &&
                        (board[8][3].toString().contains(currentMark)) &&
                        (board[9][3].toString().contains(currentMark)) &&
                        (board[10][3].toString().contains(currentMark)) &&
                        (board[11][3].toString().contains(currentMark))
        ) {
            canvas.drawLine(7 * cellWidth / 2, 7 * cellHeight, 7 * cellWidth / 2, 12 * cellHeight, strokePaint);
        } else if (
                (board[8][3].toString().contains(currentMark)) &&
                        (board[9][3].toString().contains(currentMark)) &&
                        (board[10][3].toString().contains(currentMark)) &&
                        (board[11][3].toString().contains(currentMark)) &&
                        (board[12][3].toString().contains(currentMark))
        ) {
            canvas.drawLine(7 * cellWidth / 2, 8 * cellHeight, 7 * cellWidth / 2, 13 * cellHeight, strokePaint);
        } else if (
                (board[9][3].toString().contains(currentMark)) &&
                        (board[10][3].toString().contains(currentMark)) &&
                        (board[11][3].toString().contains(currentMark)) &&
                        (board[12][3].toString().contains(currentMark)) &&
                        (board[13][3].toString().contains(currentMark))
        ) {
            canvas.drawLine(7 * cellWidth / 2, 9 * cellHeight, 7 * cellWidth / 2, 14 * cellHeight, strokePaint);
        } else if (
                (board[10][3].toString().contains(currentMark)) &&
                        (board[11][3].toString().contains(currentMark)) &&
                        (board[12][3].toString().contains(currentMark)) &&
                        (board[13][3].toString().contains(currentMark)) &&
                        (board[14][3].toString().contains(currentMark))
        ) {
            // Last window of column 3, rows 10 to 14, ending at the bottom edge.
            canvas.drawLine(7 * cellWidth / 2, 10 * cellHeight, 7 * cellWidth / 2, 15 * cellHeight, strokePaint);
        } else if (
                (board[0][4].toString().contains(currentMark)) &&
                        (board[1][4].toString().contains(currentMark)) &&
                        (board[2][4].toString().contains(currentMark)) &&
                        (board[3][4].toString().contains(currentMark)) &&
                        (board[4][4].toString().contains(currentMark))
        ) {
            // Column 4: x = 9 * cellWidth / 2, which is 324 with 72-pixel cells and 288 with
            // 64-pixel cells.
            canvas.drawLine(9 * cellWidth / 2, 0, 9 * cellWidth / 2, 5 * cellHeight, strokePaint);
        } else if (
                (board[1][4].toString().contains(currentMark)) &&
                        (board[2][4].toString().contains(currentMark)) &&
                        (board[3][4].toString().contains(currentMark)) &&
                        (board[4][4].toString().contains(currentMark)) &&
                        (board[5][4].toString().contains(currentMark))
        ) {
            canvas.drawLine(9 * cellWidth / 2, cellHeight, 9 * cellWidth / 2, 6 * cellHeight, strokePaint);
        } else if (
                (board[2][4].toString().contains(currentMark)) &&
                        (board[3][4].toString().contains(currentMark)) &&
                        (board[4][4].toString().contains(currentMark)) &&
                        (board[5][4].toString().contains(currentMark)) &&
                        (board[6][4].toString().contains(currentMark))
        ) {
            canvas.drawLine(9 * cellWidth / 2, 2 * cellHeight, 9 * cellWidth / 2, 7 * cellHeight, strokePaint);
        } else if (
                (board[3][4].toString().contains(currentMark)) &&
                        (board[4][4].toString().contains(currentMark)) &&
                        (board[5][4].toString().contains(currentMark)) &&
                        (board[6][4].toString().contains(currentMark)) &&
                        (board[7][4].toString().contains(currentMark))
        ) {
            canvas.drawLine(9 * cellWidth / 2, 3 * cellHeight, 9 * cellWidth / 2, 8 * cellHeight, strokePaint);
        } else if (
                (board[4][4].toString().contains(currentMark)) &&
                        (board[5][4].toString().contains(currentMark)) &&
                        (board[6][4].toString().contains(currentMark)) &&
                        (board[7][4].toString().contains(currentMark)) &&
                        (board[8][4].toString().contains(currentMark))
        ) {
            canvas.drawLine(9 * cellWidth / 2, 4 * cellHeight, 9 * cellWidth / 2, 9 * cellHeight, strokePaint);
        } else if (
                (board[5][4].toString().contains(currentMark)) &&
                        (board[6][4].toString().contains(currentMark)) &&
                        (board[7][4].toString().contains(currentMark)) &&
                        (board[8][4].toString().contains(currentMark)) &&
                        (board[9][4].toString().contains(currentMark))
        ) {
            canvas.drawLine(9 * cellWidth / 2, 5 * cellHeight, 9 * cellWidth / 2, 10 * cellHeight, strokePaint);
        } else if (
                (board[6][4].toString().contains(currentMark)) &&
                        (board[7][4].toString().contains(currentMark)) &&
                        (board[8][4].toString().contains(currentMark)) &&
                        (board[9][4].toString().contains(currentMark)) &&
                        (board[10][4].toString().contains(currentMark))
        ) {
            canvas.drawLine(9 * cellWidth / 2, 6 * cellHeight, 9 * cellWidth / 2, 11 * cellHeight, strokePaint);
        } else if (
                (board[7][4].toString().contains(currentMark)) &&
                        (board[8][4].toString().contains(currentMark)) &&
                        (board[9][4].toString().contains(currentMark)) &&
                        (board[10][4].toString().contains(currentMark)) &&
                        (board[11][4].toString().contains(currentMark))
        ) {
            canvas.drawLine(9 * cellWidth / 2, 7 * cellHeight, 9 * cellWidth / 2, 12 * cellHeight, strokePaint);
        } else if (
                (board[8][4].toString().contains(currentMark)) &&
                        (board[9][4].toString().contains(currentMark)) &&
                        (board[10][4].toString().contains(currentMark)) &&
                        (board[11][4].toString().contains(currentMark)) &&
                        (board[12][4].toString().contains(currentMark))
        ) {
            canvas.drawLine(9 * cellWidth / 2, 8 * cellHeight, 9 * cellWidth / 2, 13 * cellHeight, strokePaint);
        } else if (
                (board[9][4].toString().contains(currentMark)) &&
                        (board[10][4].toString().contains(currentMark)) &&
                        (board[11][4].toString().contains(currentMark)) &&
                        (board[12][4].toString().contains(currentMark)) &&
                        (board[13][4].toString().contains(currentMark))
        ) {
            canvas.drawLine(9 * cellWidth / 2, 9 * cellHeight, 9 * cellWidth / 2, 14 * cellHeight, strokePaint);
        } else if (
                (board[10][4].toString().contains(currentMark)) &&
                        (board[11][4].toString().contains(currentMark)) &&
                        (board[12][4].toString().contains(currentMark)) &&
                        (board[13][4].toString().contains(currentMark)) &&
                        (board[14][4].toString().contains(currentMark))
        ) {
            // Last window of column 4: (324, 720) to (324, 1080) with 72-pixel cells.
            canvas.drawLine(9 * cellWidth / 2, 10 * cellHeight, 9 * cellWidth / 2, 15 * cellHeight, strokePaint);
        } else if (
                (board[0][5].toString().contains(currentMark)) &&
                        (board[1][5].toString().contains(currentMark)) &&
                        (board[2][5].toString().contains(currentMark)) &&
                        (board[3][5].toString().contains(currentMark)) &&
                        (board[4][5].toString().contains(currentMark))
        ) {
            // Column 5: x = 11 * cellWidth / 2, which is 396 with 72-pixel cells; rows 0 to 4 end
            // at y = 360.
            canvas.drawLine(11 * cellWidth / 2, 0, 11 * cellWidth / 2, 5 * cellHeight, strokePaint);
        } else if (
                (board[1][5].toString().contains(currentMark)) &&
                        (board[2][5].toString().contains(currentMark)) &&
                        (board[3][5].toString().contains(currentMark)) &&
                        (board[4][5].toString().contains(currentMark)) &&
                        (board[5][5].toString().contains(currentMark))
        ) {
            canvas.drawLine(11 * cellWidth / 2, cellHeight, 11 * cellWidth / 2, 6 * cellHeight, strokePaint);
        } else if (
                (board[2][5].toString().contains(currentMark)) &&
                        (board[3][5].toString().contains(currentMark)) &&
                        (board[4][5].toString().contains(currentMark)) &&
                        (board[5][5].toString().contains(currentMark)) &&
                        (board[6][5].toString().contains(currentMark))
        ) {
            canvas.drawLine(11 * cellWidth / 2, 2 * cellHeight, 11 * cellWidth / 2, 7 * cellHeight, strokePaint);
        } else if (
                (board[3][5].toString().contains(currentMark)) &&
                        (board[4][5].toString().contains(currentMark)) &&
                        (board[5][5].toString().contains(currentMark)) &&
                        (board[6][5].toString().contains(currentMark)) &&
                        (board[7][5].toString().contains(currentMark))
        ) {
            canvas.drawLine(11 * cellWidth / 2, 3 * cellHeight, 11 * cellWidth / 2, 8 * cellHeight, strokePaint);
        } else if (
                (board[4][5].toString().contains(currentMark)) &&
                        (board[5][5].toString().contains(currentMark)) &&
                        (board[6][5].toString().contains(currentMark)) &&
                        (board[7][5].toString().contains(currentMark)) &&
                        (board[8][5].toString().contains(currentMark))
        ) {
            canvas.drawLine(11 * cellWidth / 2, 4 * cellHeight, 11 * cellWidth / 2, 9 * cellHeight, strokePaint);
        } else if (
                (board[5][5].toString().contains(currentMark)) &&
                        (board[6][5].toString().contains(currentMark)) &&
                        (board[7][5].toString().contains(currentMark)) &&
                        (board[8][5].toString().contains(currentMark)) &&
                        (board[9][5].toString().contains(currentMark))
        ) {
            canvas.drawLine(11 * cellWidth / 2, 5 * cellHeight, 11 * cellWidth / 2, 10 * cellHeight, strokePaint);
        } else if (
                (board[6][5].toString().contains(currentMark)) &&
                        (board[7][5].toString().contains(currentMark)) &&
                        (board[8][5].toString().contains(currentMark)) &&
                        (board[9][5].toString().contains(currentMark)) &&
                        (board[10][5].toString().contains(currentMark))
        ) {
            canvas.drawLine(11 * cellWidth / 2, 6 * cellHeight, 11 * cellWidth / 2, 11 * cellHeight, strokePaint);
        } else if (
                (board[7][5].toString().contains(currentMark)) &&
                        (board[8][5].toString().contains(currentMark)) &&
                        (board[9][5].toString().contains(currentMark)) &&
                        (board[10][5].toString().contains(currentMark)) &&
                        (board[11][5].toString().contains(currentMark))
        ) {
            canvas.drawLine(11 * cellWidth / 2, 7 * cellHeight, 11 * cellWidth / 2, 12 * cellHeight, strokePaint);
        } else if (
                (board[8][5].toString().contains(currentMark)) &&
                        (board[9][5].toString().contains(currentMark)) &&
                        (board[10][5].toString().contains(currentMark)) &&
                        (board[11][5].toString().contains(currentMark)) &&
                        (board[12][5].toString().contains(currentMark))
        ) {
            canvas.drawLine(11 * cellWidth / 2, 8 * cellHeight, 11 * cellWidth / 2, 13 * cellHeight, strokePaint);
        } else if (
                (board[9][5].toString().contains(currentMark)) &&
                        (board[10][5].toString().contains(currentMark)) &&
                        (board[11][5].toString().contains(currentMark)) &&
                        (board[12][5].toString().contains(currentMark)) &&
                        (board[13][5].toString().contains(currentMark))
        ) {
            canvas.drawLine(11 * cellWidth / 2, 9 * cellHeight, 11 * cellWidth / 2, 14 * cellHeight, strokePaint);
        } else if (
                (board[10][5].toString().contains(currentMark)) &&
                        (board[11][5].toString().contains(currentMark)) &&
                        (board[12][5].toString().contains(currentMark)) &&
                        (board[13][5].toString().contains(currentMark)) &&
                        (board[14][5].toString().contains(currentMark))
        ) {
            // Last window of column 5, rows 10 to 14.
            canvas.drawLine(11 * cellWidth / 2, 10 * cellHeight, 11 * cellWidth / 2, 15 * cellHeight, strokePaint);
        } else if (
                (board[0][6].toString().contains(currentMark)) &&
                        (board[1][6].toString().contains(currentMark)) &&
                        (board[2][6].toString().contains(currentMark)) &&
                        (board[3][6].toString().contains(currentMark)) &&
                        (board[4][6].toString().contains(currentMark))
        ) {
            // Column 6: x = 13 * cellWidth / 2, which is 468 with 72-pixel cells and 461 with
            // 71-pixel cells (923 / 2).
            canvas.drawLine(13 * cellWidth / 2, 0, 13 * cellWidth / 2, 5 * cellHeight, strokePaint);
        } else if (
                (board[1][6].toString().contains(currentMark)) &&
                        (board[2][6].toString().contains(currentMark)) &&
                        (board[3][6].toString().contains(currentMark)) &&
                        (board[4][6].toString().contains(currentMark)) &&
                        (board[5][6].toString().contains(currentMark))
        ) {
            canvas.drawLine(13 * cellWidth / 2, cellHeight, 13 * cellWidth / 2, 6 * cellHeight, strokePaint);
        } else if (
                (board[2][6].toString().contains(currentMark)) &&
                        (board[3][6].toString().contains(currentMark)) &&
                        (board[4][6].toString().contains(currentMark)) &&
                        (board[5][6].toString().contains(currentMark)) &&
                        (board[6][6].toString().contains(currentMark))
        ) {
            canvas.drawLine(13 * cellWidth / 2, 2 * cellHeight, 13 * cellWidth / 2, 7 * cellHeight, strokePaint);
        } else if (
                (board[3][6].toString().contains(currentMark)) &&
                        (board[4][6].toString().contains(currentMark)) &&
                        (board[5][6].toString().contains(currentMark)) &&
                        (board[6][6].toString().contains(currentMark)) &&
                        (board[7][6].toString().contains(currentMark))
        ) {
            canvas.drawLine(13 * cellWidth / 2, 3 * cellHeight, 13 * cellWidth / 2, 8 * cellHeight, strokePaint);
        } else if (
                (board[4][6].toString().contains(currentMark)) &&
                        (board[5][6].toString().contains(currentMark)) &&
                        (board[6][6].toString().contains(currentMark)) &&
                        (board[7][6].toString().contains(currentMark)) &&
                        (board[8][6].toString().contains(currentMark))
        ) {
            canvas.drawLine(13 * cellWidth / 2, 4 * cellHeight, 13 * cellWidth / 2, 9 * cellHeight, strokePaint);
        } else if (
                (board[5][6].toString().contains(currentMark)) &&
                        (board[6][6].toString().contains(currentMark)) &&
                        (board[7][6].toString().contains(currentMark)) &&
                        (board[8][6].toString().contains(currentMark)) &&
                        (board[9][6].toString().contains(currentMark))
        ) {
            canvas.drawLine(13 * cellWidth / 2, 5 * cellHeight, 13 * cellWidth / 2, 10 * cellHeight, strokePaint);
        } else if (
                (board[6][6].toString().contains(currentMark)) &&
                        (board[7][6].toString().contains(currentMark)) &&
                        (board[8][6].toString().contains(currentMark)) &&
                        (board[9][6].toString().contains(currentMark)) &&
                        (board[10][6].toString().contains(currentMark))
        ) {
            canvas.drawLine(13 * cellWidth / 2, 6 * cellHeight, 13 * cellWidth / 2, 11 * cellHeight, strokePaint);
        } else if (
                (board[7][6].toString().contains(currentMark)) &&
                        (board[8][6].toString().contains(currentMark)) &&
                        (board[9][6].toString().contains(currentMark)) &&
                        (board[10][6].toString().contains(currentMark)) &&
                        (board[11][6].toString().contains(currentMark))
        ) {
            canvas.drawLine(13 * cellWidth / 2, 7 * cellHeight, 13 * cellWidth / 2, 12 * cellHeight, strokePaint);
        } else if (
                (board[8][6].toString().contains(currentMark)) &&
                        (board[9][6].toString().contains(currentMark)) &&
                        (board[10][6].toString().contains(currentMark)) &&
                        (board[11][6].toString().contains(currentMark)) &&
                        (board[12][6].toString().contains(currentMark))
        ) {
            canvas.drawLine(13 * cellWidth / 2, 8 * cellHeight, 13 * cellWidth / 2, 13 * cellHeight, strokePaint);
        } else if (
                (board[9][6].toString().contains(currentMark)) &&
                        (board[10][6].toString().contains(currentMark)) &&
                        (board[11][6].toString().contains(currentMark)) &&
                        (board[12][6].toString().contains(currentMark)) &&
                        (board[13][6].toString().contains(currentMark))
        ) {
            canvas.drawLine(13 * cellWidth / 2, 9 * cellHeight, 13 * cellWidth / 2, 14 * cellHeight, strokePaint);
        } else if (
                (board[10][6].toString().contains(currentMark)) &&
                        (board[11][6].toString().contains(currentMark)) &&
                        (board[12][6].toString().contains(currentMark)) &&
                        (board[13][6].toString().contains(currentMark)) &&
                        (board[14][6].toString().contains(currentMark))
        ) {
            // Last window of column 6: (468, 720) to (468, 1080) with 72-pixel cells.
            canvas.drawLine(13 * cellWidth / 2, 10 * cellHeight, 13 * cellWidth / 2, 15 * cellHeight, strokePaint);
        } else if (
                (board[0][7].toString().contains(currentMark)) &&
                        (board[1][7].toString().contains(currentMark)) &&
                        (board[2][7].toString().contains(currentMark)) &&
                        (board[3][7].toString().contains(currentMark)) &&
                        (board[4][7].toString().contains(currentMark))
        ) {
            // Column 7, the middle column: x = 15 * cellWidth / 2, which is 540 with 72-pixel
            // cells, the horizontal centre of a 1080-pixel view.
            canvas.drawLine(15 * cellWidth / 2, 0, 15 * cellWidth / 2, 5 * cellHeight, strokePaint);
        } else if (
                (board[1][7].toString().contains(currentMark)) &&
                        (board[2][7].toString().contains(currentMark)) &&
                        (board[3][7].toString().contains(currentMark)) &&
                        (board[4][7].toString().contains(currentMark)) &&
                        (board[5][7].toString().contains(currentMark))
        ) {
            canvas.drawLine(15 * cellWidth / 2, cellHeight, 15 * cellWidth / 2, 6 * cellHeight, strokePaint);
        } else if (
                (board[2][7].toString().contains(currentMark)) &&
                        (board[3][7].toString().contains(currentMark)) &&
                        (board[4][7].toString().contains(currentMark)) &&
                        (board[5][7].toString().contains(currentMark)) &&
                        (board[6][7].toString().contains(currentMark))
        ) {
            canvas.drawLine(15 * cellWidth / 2, 2 * cellHeight, 15 * cellWidth / 2, 7 * cellHeight, strokePaint);
        } else if (
                (board[3][7].toString().contains(currentMark)) &&
                        (board[4][7].toString().contains(currentMark)) &&
                        (board[5][7].toString().contains(currentMark)) &&
                        (board[6][7].toString().contains(currentMark)) &&
                        (board[7][7].toString().contains(currentMark))
        ) {
            canvas.drawLine(15 * cellWidth / 2, 3 * cellHeight, 15 * cellWidth / 2, 8 * cellHeight, strokePaint);
        } else if (
                (board[4][7].toString().contains(currentMark)) &&
                        (board[5][7].toString().contains(currentMark)) &&
                        (board[6][7].toString().contains(currentMark)) &&
                        (board[7][7].toString().contains(currentMark)) &&
                        (board[8][7].toString().contains(currentMark))
        ) {
            canvas.drawLine(15 * cellWidth / 2, 4 * cellHeight, 15 * cellWidth / 2, 9 * cellHeight, strokePaint);
        } else if (
                (board[5][7].toString().contains(currentMark)) &&
                        (board[6][7].toString().contains(currentMark)) &&
                        (board[7][7].toString().contains(currentMark)) &&
                        (board[8][7].toString().contains(currentMark)) &&
                        (board[9][7].toString().contains(currentMark))
        ) {
            // Column 7, rows 5 to 9, the board's centre: from (540, 360) to (540, 720) with
            // 72-pixel cells.
            canvas.drawLine(15 * cellWidth / 2, 5 * cellHeight, 15 * cellWidth / 2, 10 * cellHeight, strokePaint);
        } else if (
                (board[6][7].toString().contains(currentMark)) &&
                        (board[7][7].toString().contains(currentMark)) &&
                        (board[8][7].toString().contains(currentMark)) &&
                        (board[9][7].toString().contains(currentMark)) &&
                        (board[10][7].toString().contains(currentMark))
        ) {
            canvas.drawLine(15 * cellWidth / 2, 6 * cellHeight, 15 * cellWidth / 2, 11 * cellHeight, strokePaint);
        } else if (
                (board[7][7].toString().contains(currentMark)) &&
                        (board[8][7].toString().contains(currentMark)) &&
                        (board[9][7].toString().contains(currentMark)) &&
                        (board[10][7].toString().contains(currentMark)) &&
                        (board[11][7].toString().contains(currentMark))
        ) {
            canvas.drawLine(15 * cellWidth / 2, 7 * cellHeight, 15 * cellWidth / 2, 12 * cellHeight, strokePaint);
        } else if (
                (board[8][7].toString().contains(currentMark)) &&
                        (board[9][7].toString().contains(currentMark)) &&
                        (board[10][7].toString().contains(currentMark)) &&
                        (board[11][7].toString().contains(currentMark)) &&
                        (board[12][7].toString().contains(currentMark))
        ) {
            canvas.drawLine(15 * cellWidth / 2, 8 * cellHeight, 15 * cellWidth / 2, 13 * cellHeight, strokePaint);
        } else if (
                (board[9][7].toString().contains(currentMark)) &&
                        (board[10][7].toString().contains(currentMark)) &&
                        (board[11][7].toString().contains(currentMark)) &&
                        (board[12][7].toString().contains(currentMark)) &&
                        (board[13][7].toString().contains(currentMark))
        ) {
            canvas.drawLine(15 * cellWidth / 2, 9 * cellHeight, 15 * cellWidth / 2, 14 * cellHeight, strokePaint);
        } else if (
                (board[10][7].toString().contains(currentMark)) &&
                        (board[11][7].toString().contains(currentMark)) &&
                        (board[12][7].toString().contains(currentMark)) &&
                        (board[13][7].toString().contains(currentMark)) &&
                        (board[14][7].toString().contains(currentMark))
        ) {
            // Last window of the middle column, rows 10 to 14.
            canvas.drawLine(15 * cellWidth / 2, 10 * cellHeight, 15 * cellWidth / 2, 15 * cellHeight, strokePaint);
        } else if (
                (board[0][8].toString().contains(currentMark)) &&
                        (board[1][8].toString().contains(currentMark)) &&
                        (board[2][8].toString().contains(currentMark)) &&
                        (board[3][8].toString().contains(currentMark)) &&
                        (board[4][8].toString().contains(currentMark))
        ) {
            // Column 8: x = 17 * cellWidth / 2, which is 612 with 72-pixel cells.
            canvas.drawLine(17 * cellWidth / 2, 0, 17 * cellWidth / 2, 5 * cellHeight, strokePaint);
        } else if (
                (board[1][8].toString().contains(currentMark)) &&
                        (board[2][8].toString().contains(currentMark)) &&
                        (board[3][8].toString().contains(currentMark)) &&
                        (board[4][8].toString().contains(currentMark)) &&
                        (board[5][8].toString().contains(currentMark))
        ) {
            canvas.drawLine(17 * cellWidth / 2, cellHeight, 17 * cellWidth / 2, 6 * cellHeight, strokePaint);
        } else if (
                (board[2][8].toString().contains(currentMark)) &&
                        (board[3][8].toString().contains(currentMark)) &&
                        (board[4][8].toString().contains(currentMark)) &&
                        (board[5][8].toString().contains(currentMark)) &&
                        (board[6][8].toString().contains(currentMark))
        ) {
            canvas.drawLine(17 * cellWidth / 2, 2 * cellHeight, 17 * cellWidth / 2, 7 * cellHeight, strokePaint);
        } else if (
                (board[3][8].toString().contains(currentMark)) &&
                        (board[4][8].toString().contains(currentMark)) &&
                        (board[5][8].toString().contains(currentMark)) &&
                        (board[6][8].toString().contains(currentMark)) &&
                        (board[7][8].toString().contains(currentMark))
        ) {
            canvas.drawLine(17 * cellWidth / 2, 3 * cellHeight, 17 * cellWidth / 2, 8 * cellHeight, strokePaint);
        } else if (
                (board[4][8].toString().contains(currentMark)) &&
                        (board[5][8].toString().contains(currentMark)) &&
                        (board[6][8].toString().contains(currentMark)) &&
                        (board[7][8].toString().contains(currentMark)) &&
                        (board[8][8].toString().contains(currentMark))
        ) {
            canvas.drawLine(17 * cellWidth / 2, 4 * cellHeight, 17 * cellWidth / 2, 9 * cellHeight, strokePaint);
        } else if (
                (board[5][8].toString().contains(currentMark)) &&
                        (board[6][8].toString().contains(currentMark)) &&
                        (board[7][8].toString().contains(currentMark)) &&
                        (board[8][8].toString().contains(currentMark)) &&
                        (board[9][8].toString().contains(currentMark))
        ) {
            canvas.drawLine(17 * cellWidth / 2, 5 * cellHeight, 17 * cellWidth / 2, 10 * cellHeight, strokePaint);
        } else if (
                (board[6][8].toString().contains(currentMark)) &&
                        (board[7][8].toString().contains(currentMark)) &&
                        (board[8][8].toString().contains(currentMark)) &&
                        (board[9][8].toString().contains(currentMark)) &&
                        (board[10][8].toString().contains(currentMark))
        ) {
            canvas.drawLine(17 * cellWidth / 2, 6 * cellHeight, 17 * cellWidth / 2, 11 * cellHeight, strokePaint);
        } else if (
                (board[7][8].toString().contains(currentMark)) &&
                        (board[8][8].toString().contains(currentMark)) &&
                        (board[9][8].toString().contains(currentMark)) &&
                        (board[10][8].toString().contains(currentMark)) &&
                        (board[11][8].toString().contains(currentMark))
        ) {
            canvas.drawLine(17 * cellWidth / 2, 7 * cellHeight, 17 * cellWidth / 2, 12 * cellHeight, strokePaint);
        } else if (
                (board[8][8].toString().contains(currentMark)) &&
                        (board[9][8].toString().contains(currentMark)) &&
                        (board[10][8].toString().contains(currentMark)) &&
                        (board[11][8].toString().contains(currentMark)) &&
                        (board[12][8].toString().contains(currentMark))
        ) {
            canvas.drawLine(17 * cellWidth / 2, 8 * cellHeight, 17 * cellWidth / 2, 13 * cellHeight, strokePaint);
        } else if (
                (board[9][8].toString().contains(currentMark)) &&
                        (board[10][8].toString().contains(currentMark)) &&
                        (board[11][8].toString().contains(currentMark)) &&
                        (board[12][8].toString().contains(currentMark)) &&
                        (board[13][8].toString().contains(currentMark))
        ) {
            canvas.drawLine(17 * cellWidth / 2, 9 * cellHeight, 17 * cellWidth / 2, 14 * cellHeight, strokePaint);
        } else if (
                (board[10][8].toString().contains(currentMark)) &&
                        (board[11][8].toString().contains(currentMark)) &&
                        (board[12][8].toString().contains(currentMark)) &&
                        (board[13][8].toString().contains(currentMark)) &&
                        (board[14][8].toString().contains(currentMark))
        ) {
            // Last window of column 8: (612, 720) to (612, 1080) with 72-pixel cells.
            canvas.drawLine(17 * cellWidth / 2, 10 * cellHeight, 17 * cellWidth / 2, 15 * cellHeight, strokePaint);
        } else if (
                (board[0][9].toString().contains(currentMark)) &&
                        (board[1][9].toString().contains(currentMark)) &&
                        (board[2][9].toString().contains(currentMark)) &&
                        (board[3][9].toString().contains(currentMark)) &&
                        (board[4][9].toString().contains(currentMark))
        ) {
            // Column 9: x = 19 * cellWidth / 2, which is 684 with 72-pixel cells and 608 with
            // 64-pixel cells.
            canvas.drawLine(19 * cellWidth / 2, 0, 19 * cellWidth / 2, 5 * cellHeight, strokePaint);
        } else if (
                (board[1][9].toString().contains(currentMark)) &&
                        (board[2][9].toString().contains(currentMark)) &&
                        (board[3][9].toString().contains(currentMark)) &&
                        (board[4][9].toString().contains(currentMark)) &&
                        (board[5][9].toString().contains(currentMark))
        ) {
            canvas.drawLine(19 * cellWidth / 2, cellHeight, 19 * cellWidth / 2, 6 * cellHeight, strokePaint);
        } else if (
                (board[2][9].toString().contains(currentMark)) &&
                        (board[3][9].toString().contains(currentMark)) &&
                        (board[4][9].toString().contains(currentMark)) &&
                        (board[5][9].toString().contains(currentMark)) &&
                        (board[6][9].toString().contains(currentMark))
        ) {
            canvas.drawLine(19 * cellWidth / 2, 2 * cellHeight, 19 * cellWidth / 2, 7 * cellHeight, strokePaint);
        } else if (
                (board[3][9].toString().contains(currentMark)) &&
                        (board[4][9].toString().contains(currentMark)) &&
                        (board[5][9].toString().contains(currentMark)) &&
                        (board[6][9].toString().contains(currentMark)) &&
                        (board[7][9].toString().contains(currentMark))
        ) {
            canvas.drawLine(19 * cellWidth / 2, 3 * cellHeight, 19 * cellWidth / 2, 8 * cellHeight, strokePaint);
        } else if (
                (board[4][9].toString().contains(currentMark)) &&
                        (board[5][9].toString().contains(currentMark)) &&
                        (board[6][9].toString().contains(currentMark)) &&
                        (board[7][9].toString().contains(currentMark)) &&
                        (board[8][9].toString().contains(currentMark))
        ) {
            canvas.drawLine(19 * cellWidth / 2, 4 * cellHeight, 19 * cellWidth / 2, 9 * cellHeight, strokePaint);
        } else if (
                (board[5][9].toString().contains(currentMark)) &&
                        (board[6][9].toString().contains(currentMark)) &&
                        (board[7][9].toString().contains(currentMark)) &&
                        (board[8][9].toString().contains(currentMark)) &&
                        (board[9][9].toString().contains(currentMark))
        ) {
            canvas.drawLine(19 * cellWidth / 2, 5 * cellHeight, 19 * cellWidth / 2, 10 * cellHeight, strokePaint);
        } else if (
                (board[6][9].toString().contains(currentMark)) &&
                        (board[7][9].toString().contains(currentMark)) &&
                        (board[8][9].toString().contains(currentMark)) &&
                        (board[9][9].toString().contains(currentMark)) &&
                        (board[10][9].toString().contains(currentMark))
        ) {
            canvas.drawLine(19 * cellWidth / 2, 6 * cellHeight, 19 * cellWidth / 2, 11 * cellHeight, strokePaint);
        } else if (
                (board[7][9].toString().contains(currentMark)) &&
                        (board[8][9].toString().contains(currentMark)) &&
                        (board[9][9].toString().contains(currentMark)) &&
                        (board[10][9].toString().contains(currentMark)) &&
                        (board[11][9].toString().contains(currentMark))
        ) {
            canvas.drawLine(19 * cellWidth / 2, 7 * cellHeight, 19 * cellWidth / 2, 12 * cellHeight, strokePaint);
        } else if (
                (board[8][9].toString().contains(currentMark)) &&
                        (board[9][9].toString().contains(currentMark)) &&
                        (board[10][9].toString().contains(currentMark)) &&
                        (board[11][9].toString().contains(currentMark)) &&
                        (board[12][9].toString().contains(currentMark))
        ) {
            canvas.drawLine(19 * cellWidth / 2, 8 * cellHeight, 19 * cellWidth / 2, 13 * cellHeight, strokePaint);
        } else if (
                (board[9][9].toString().contains(currentMark)) &&
                        (board[10][9].toString().contains(currentMark)) &&
                        (board[11][9].toString().contains(currentMark)) &&
                        (board[12][9].toString().contains(currentMark)) &&
                        (board[13][9].toString().contains(currentMark))
        ) {
            canvas.drawLine(19 * cellWidth / 2, 9 * cellHeight, 19 * cellWidth / 2, 14 * cellHeight, strokePaint);
        } else if (
                (board[10][9].toString().contains(currentMark)) &&
                        (board[11][9].toString().contains(currentMark)) &&
                        (board[12][9].toString().contains(currentMark)) &&
                        (board[13][9].toString().contains(currentMark)) &&
                        (board[14][9].toString().contains(currentMark))
        ) {
            // Last window of column 9, rows 10 to 14.
            canvas.drawLine(19 * cellWidth / 2, 10 * cellHeight, 19 * cellWidth / 2, 15 * cellHeight, strokePaint);
        } else if (
                (board[0][10].toString().contains(currentMark)) &&
                        (board[1][10].toString().contains(currentMark)) &&
                        (board[2][10].toString().contains(currentMark)) &&
                        (board[3][10].toString().contains(currentMark)) &&
                        (board[4][10].toString().contains(currentMark))
        ) {
            // Column 10: x = 21 * cellWidth / 2, which is 756 with 72-pixel cells.
            canvas.drawLine(21 * cellWidth / 2, 0, 21 * cellWidth / 2, 5 * cellHeight, strokePaint);
        } else if (
                (board[1][10].toString().contains(currentMark)) &&
                        (board[2][10].toString().contains(currentMark)) &&
                        (board[3][10].toString().contains(currentMark)) &&
                        (board[4][10].toString().contains(currentMark)) &&
                        (board[5][10].toString().contains(currentMark))
        ) {
            canvas.drawLine(21 * cellWidth / 2, cellHeight, 21 * cellWidth / 2, 6 * cellHeight, strokePaint);
        } else if (
                (board[2][10].toString().contains(currentMark)) &&
                        (board[3][10].toString().contains(currentMark)) &&
                        (board[4][10].toString().contains(currentMark)) &&
                        (board[5][10].toString().contains(currentMark)) &&
                        (board[6][10].toString().contains(currentMark))
        ) {
            canvas.drawLine(21 * cellWidth / 2, 2 * cellHeight, 21 * cellWidth / 2, 7 * cellHeight, strokePaint);
        } else if (
                (board[3][10].toString().contains(currentMark)) &&
                        (board[4][10].toString().contains(currentMark)) &&
                        (board[5][10].toString().contains(currentMark)) &&
                        (board[6][10].toString().contains(currentMark)) &&
                        (board[7][10].toString().contains(currentMark))
        ) {
            canvas.drawLine(21 * cellWidth / 2, 3 * cellHeight, 21 * cellWidth / 2, 8 * cellHeight, strokePaint);
        } else if (
                (board[4][10].toString().contains(currentMark)) &&
                        (board[5][10].toString().contains(currentMark)) &&
                        (board[6][10].toString().contains(currentMark)) &&
                        (board[7][10].toString().contains(currentMark)) &&
                        (board[8][10].toString().contains(currentMark))
        ) {
            canvas.drawLine(21 * cellWidth / 2, 4 * cellHeight, 21 * cellWidth / 2, 9 * cellHeight, strokePaint);
        } else if (
                (board[5][10].toString().contains(currentMark)) &&
                        (board[6][10].toString().contains(currentMark)) &&
                        (board[7][10].toString().contains(currentMark)) &&
                        (board[8][10].toString().contains(currentMark)) &&
                        (board[9][10].toString().contains(currentMark))
        ) {
            canvas.drawLine(21 * cellWidth / 2, 5 * cellHeight, 21 * cellWidth / 2, 10 * cellHeight, strokePaint);
        } else if (
                (board[6][10].toString().contains(currentMark)) &&
                        (board[7][10].toString().contains(currentMark)) &&
                        (board[8][10].toString().contains(currentMark)) &&
                        (board[9][10].toString().contains(currentMark)) &&
                        (board[10][10].toString().contains(currentMark))
        ) {
            canvas.drawLine(21 * cellWidth / 2, 6 * cellHeight, 21 * cellWidth / 2, 11 * cellHeight, strokePaint);
        } else if (
                (board[7][10].toString().contains(currentMark)) &&
                        (board[8][10].toString().contains(currentMark)) &&
                        (board[9][10].toString().contains(currentMark)) &&
                        (board[10][10].toString().contains(currentMark)) &&
                        (board[11][10].toString().contains(currentMark))
        ) {
            canvas.drawLine(21 * cellWidth / 2, 7 * cellHeight, 21 * cellWidth / 2, 12 * cellHeight, strokePaint);
        } else if (
                (board[8][10].toString().contains(currentMark)) &&
                        (board[9][10].toString().contains(currentMark)) &&
                        (board[10][10].toString().contains(currentMark)) &&
                        (board[11][10].toString().contains(currentMark)) &&
                        (board[12][10].toString().contains(currentMark))
        ) {
            canvas.drawLine(21 * cellWidth / 2, 8 * cellHeight, 21 * cellWidth / 2, 13 * cellHeight, strokePaint);
        } else if (
                (board[9][10].toString().contains(currentMark)) &&
                        (board[10][10].toString().contains(currentMark)) &&
                        (board[11][10].toString().contains(currentMark)) &&
                        (board[12][10].toString().contains(currentMark)) &&
                        (board[13][10].toString().contains(currentMark))
        ) {
            canvas.drawLine(21 * cellWidth / 2, 9 * cellHeight, 21 * cellWidth / 2, 14 * cellHeight, strokePaint);
        } else if (
                (board[10][10].toString().contains(currentMark)) &&
                        (board[11][10].toString().contains(currentMark)) &&
                        (board[12][10].toString().contains(currentMark)) &&
                        (board[13][10].toString().contains(currentMark)) &&
                        (board[14][10].toString().contains(currentMark))
        ) {
            // Last window of column 10: (756, 720) to (756, 1080) with 72-pixel cells.
            canvas.drawLine(21 * cellWidth / 2, 10 * cellHeight, 21 * cellWidth / 2, 15 * cellHeight, strokePaint);
        } else if (
                (board[0][11].toString().contains(currentMark)) &&
                        (board[1][11].toString().contains(currentMark)) &&
                        (board[2][11].toString().contains(currentMark)) &&
                        (board[3][11].toString().contains(currentMark)) &&
                        (board[4][11].toString().contains(currentMark))
        ) {
            // Column 11: x = 23 * cellWidth / 2, which is 828 with 72-pixel cells and 816 with
            // 71-pixel cells (1633 / 2).
            canvas.drawLine(23 * cellWidth / 2, 0, 23 * cellWidth / 2, 5 * cellHeight, strokePaint);
        } else if (
                (board[1][11].toString().contains(currentMark)) &&
                        (board[2][11].toString().contains(currentMark)) &&
                        (board[3][11].toString().contains(currentMark)) &&
                        (board[4][11].toString().contains(currentMark)) &&
                        (board[5][11].toString().contains(currentMark))
        ) {
            canvas.drawLine(23 * cellWidth / 2, cellHeight, 23 * cellWidth / 2, 6 * cellHeight, strokePaint);
        } else if (
                (board[2][11].toString().contains(currentMark)) &&
                        (board[3][11].toString().contains(currentMark)) &&
                        (board[4][11].toString().contains(currentMark)) &&
                        (board[5][11].toString().contains(currentMark)) &&
                        (board[6][11].toString().contains(currentMark))
        ) {
            canvas.drawLine(23 * cellWidth / 2, 2 * cellHeight, 23 * cellWidth / 2, 7 * cellHeight, strokePaint);
        } else if (
                (board[3][11].toString().contains(currentMark)) &&
                        (board[4][11].toString().contains(currentMark)) &&
                        (board[5][11].toString().contains(currentMark)) &&
                        (board[6][11].toString().contains(currentMark)) &&
                        (board[7][11].toString().contains(currentMark))
        ) {
            canvas.drawLine(23 * cellWidth / 2, 3 * cellHeight, 23 * cellWidth / 2, 8 * cellHeight, strokePaint);
        } else if (
                (board[4][11].toString().contains(currentMark)) &&
                        (board[5][11].toString().contains(currentMark)) &&
                        (board[6][11].toString().contains(currentMark)) &&
                        (board[7][11].toString().contains(currentMark)) &&
                        (board[8][11].toString().contains(currentMark))
        ) {
            canvas.drawLine(23 * cellWidth / 2, 4 * cellHeight, 23 * cellWidth / 2, 9 * cellHeight, strokePaint);
        } else if (
                (board[5][11].toString().contains(currentMark)) &&
                        (board[6][11].toString().contains(currentMark)) &&
                        (board[7][11].toString().contains(currentMark)) &&
                        (board[8][11].toString().contains(currentMark)) &&
                        (board[9][11].toString().contains(currentMark))
        ) {
            canvas.drawLine(23 * cellWidth / 2, 5 * cellHeight, 23 * cellWidth / 2, 10 * cellHeight, strokePaint);
        } else if (
                (board[6][11].toString().contains(currentMark)) &&
                        (board[7][11].toString().contains(currentMark)) &&
                        (board[8][11].toString().contains(currentMark)) &&
                        (board[9][11].toString().contains(currentMark)) &&
                        (board[10][11].toString().contains(currentMark))
        ) {
            canvas.drawLine(23 * cellWidth / 2, 6 * cellHeight, 23 * cellWidth / 2, 11 * cellHeight, strokePaint);
        } else if (
                (board[7][11].toString().contains(currentMark)) &&
                        (board[8][11].toString().contains(currentMark)) &&
                        (board[9][11].toString().contains(currentMark)) &&
                        (board[10][11].toString().contains(currentMark)) &&
                        (board[11][11].toString().contains(currentMark))
        ) {
            canvas.drawLine(23 * cellWidth / 2, 7 * cellHeight, 23 * cellWidth / 2, 12 * cellHeight, strokePaint);
        } else if (
                (board[8][11].toString().contains(currentMark)) &&
                        (board[9][11].toString().contains(currentMark)) &&
                        (board[10][11].toString().contains(currentMark)) &&
                        (board[11][11].toString().contains(currentMark)) &&
                        (board[12][11].toString().contains(currentMark))
        ) {
            canvas.drawLine(23 * cellWidth / 2, 8 * cellHeight, 23 * cellWidth / 2, 13 * cellHeight, strokePaint);
        } else if (
                (board[9][11].toString().contains(currentMark)) &&
                        (board[10][11].toString().contains(currentMark)) &&
                        (board[11][11].toString().contains(currentMark)) &&
                        (board[12][11].toString().contains(currentMark)) &&
                        (board[13][11].toString().contains(currentMark))
        ) {
            canvas.drawLine(23 * cellWidth / 2, 9 * cellHeight, 23 * cellWidth / 2, 14 * cellHeight, strokePaint);
        } else if (
                (board[10][11].toString().contains(currentMark)) &&
                        (board[11][11].toString().contains(currentMark)) &&
                        (board[12][11].toString().contains(currentMark)) &&
                        (board[13][11].toString().contains(currentMark)) &&
                        (board[14][11].toString().contains(currentMark))
        ) {
            // Last window of column 11, rows 10 to 14.
            canvas.drawLine(23 * cellWidth / 2, 10 * cellHeight, 23 * cellWidth / 2, 15 * cellHeight, strokePaint);
        } else if (
                (board[0][12].toString().contains(currentMark)) &&
                        (board[1][12].toString().contains(currentMark)) &&
                        (board[2][12].toString().contains(currentMark)) &&
                        (board[3][12].toString().contains(currentMark)) &&
                        (board[4][12].toString().contains(currentMark))
        ) {
            // Column 12: x = 25 * cellWidth / 2, which is 900 with 72-pixel cells.
            canvas.drawLine(25 * cellWidth / 2, 0, 25 * cellWidth / 2, 5 * cellHeight, strokePaint);
        } else if (
                (board[1][12].toString().contains(currentMark)) &&
                        (board[2][12].toString().contains(currentMark)) &&
                        (board[3][12].toString().contains(currentMark)) &&
                        (board[4][12].toString().contains(currentMark)) &&
                        (board[5][12].toString().contains(currentMark))
        ) {
            canvas.drawLine(25 * cellWidth / 2, cellHeight, 25 * cellWidth / 2, 6 * cellHeight, strokePaint);
        } else if (
                (board[2][12].toString().contains(currentMark)) &&
                        (board[3][12].toString().contains(currentMark)) &&
                        (board[4][12].toString().contains(currentMark)) &&
                        (board[5][12].toString().contains(currentMark)) &&
                        (board[6][12].toString().contains(currentMark))
        ) {
            canvas.drawLine(25 * cellWidth / 2, 2 * cellHeight, 25 * cellWidth / 2, 7 * cellHeight, strokePaint);
        } else if (
                (board[3][12].toString().contains(currentMark)) &&
                        (board[4][12].toString().contains(currentMark)) &&
                        (board[5][12].toString().contains(currentMark)) &&
                        (board[6][12].toString().contains(currentMark)) &&
                        (board[7][12].toString().contains(currentMark))
        ) {
            canvas.drawLine(25 * cellWidth / 2, 3 * cellHeight, 25 * cellWidth / 2, 8 * cellHeight, strokePaint);
        } else if (
                (board[4][12].toString().contains(currentMark)) &&
                        (board[5][12].toString().contains(currentMark)) &&
                        (board[6][12].toString().contains(currentMark)) &&
                        (board[7][12].toString().contains(currentMark)) &&
                        (board[8][12].toString().contains(currentMark))
        ) {
            canvas.drawLine(25 * cellWidth / 2, 4 * cellHeight, 25 * cellWidth / 2, 9 * cellHeight, strokePaint);
        } else if (
                (board[5][12].toString().contains(currentMark)) &&
                        (board[6][12].toString().contains(currentMark)) &&
                        (board[7][12].toString().contains(currentMark)) &&
                        (board[8][12].toString().contains(currentMark)) &&
                        (board[9][12].toString().contains(currentMark))
        ) {
            canvas.drawLine(25 * cellWidth / 2, 5 * cellHeight, 25 * cellWidth / 2, 10 * cellHeight, strokePaint);
        } else if (
                (board[6][12].toString().contains(currentMark)) &&
                        (board[7][12].toString().contains(currentMark)) &&
                        (board[8][12].toString().contains(currentMark)) &&
                        (board[9][12].toString().contains(currentMark)) &&
                        (board[10][12].toString().contains(currentMark))
        ) {
            canvas.drawLine(25 * cellWidth / 2, 6 * cellHeight, 25 * cellWidth / 2, 11 * cellHeight, strokePaint);
        } else if (
                (board[7][12].toString().contains(currentMark)) &&
                        (board[8][12].toString().contains(currentMark)) &&
                        (board[9][12].toString().contains(currentMark)) &&
                        (board[10][12].toString().contains(currentMark)) &&
                        (board[11][12].toString().contains(currentMark))
        ) {
            canvas.drawLine(25 * cellWidth / 2, 7 * cellHeight, 25 * cellWidth / 2, 12 * cellHeight, strokePaint);
        } else if (
                (board[8][12].toString().contains(currentMark)) &&
                        (board[9][12].toString().contains(currentMark)) &&
                        (board[10][12].toString().contains(currentMark)) &&
                        (board[11][12].toString().contains(currentMark)) &&
                        (board[12][12].toString().contains(currentMark))
        ) {
            canvas.drawLine(25 * cellWidth / 2, 8 * cellHeight, 25 * cellWidth / 2, 13 * cellHeight, strokePaint);
        } else if (
                (board[9][12].toString().contains(currentMark)) &&
                        (board[10][12].toString().contains(currentMark)) &&
                        (board[11][12].toString().contains(currentMark)) &&
                        (board[12][12].toString().contains(currentMark)) &&
                        (board[13][12].toString().contains(currentMark))
        ) {
            canvas.drawLine(25 * cellWidth / 2, 9 * cellHeight, 25 * cellWidth / 2, 14 * cellHeight, strokePaint);
        } else if (
                (board[10][12].toString().contains(currentMark)) &&
                        (board[11][12].toString().contains(currentMark)) &&
                        (board[12][12].toString().contains(currentMark)) &&
                        (board[13][12].toString().contains(currentMark)) &&
                        (board[14][12].toString().contains(currentMark))
        ) {
            // Last window of column 12: (900, 720) to (900, 1080) with 72-pixel cells.
            canvas.drawLine(25 * cellWidth / 2, 10 * cellHeight, 25 * cellWidth / 2, 15 * cellHeight, strokePaint);
        } else if (
                (board[0][13].toString().contains(currentMark)) &&
                        (board[1][13].toString().contains(currentMark)) &&
                        (board[2][13].toString().contains(currentMark)) &&
                        (board[3][13].toString().contains(currentMark)) &&
                        (board[4][13].toString().contains(currentMark))
        ) {
            // Column 13: x = 27 * cellWidth / 2, which is 972 with 72-pixel cells.
            canvas.drawLine(27 * cellWidth / 2, 0, 27 * cellWidth / 2, 5 * cellHeight, strokePaint);
        } else if (
                (board[1][13].toString().contains(currentMark)) &&
                        (board[2][13].toString().contains(currentMark)) &&
                        (board[3][13].toString().contains(currentMark)) &&
                        (board[4][13].toString().contains(currentMark)) &&
                        (board[5][13].toString().contains(currentMark))
        ) {
            canvas.drawLine(27 * cellWidth / 2, cellHeight, 27 * cellWidth / 2, 6 * cellHeight, strokePaint);
        } else if (
                (board[2][13].toString().contains(currentMark)) &&
                        (board[3][13].toString().contains(currentMark)) &&
                        (board[4][13].toString().contains(currentMark)) &&
                        (board[5][13].toString().contains(currentMark)) &&
                        (board[6][13].toString().contains(currentMark))
        ) {
            canvas.drawLine(27 * cellWidth / 2, 2 * cellHeight, 27 * cellWidth / 2, 7 * cellHeight, strokePaint);
        } else if (
                (board[3][13].toString().contains(currentMark)) &&
                        (board[4][13].toString().contains(currentMark)) &&
                        (board[5][13].toString().contains(currentMark)) &&
                        (board[6][13].toString().contains(currentMark)) &&
                        (board[7][13].toString().contains(currentMark))
        ) {
            canvas.drawLine(27 * cellWidth / 2, 3 * cellHeight, 27 * cellWidth / 2, 8 * cellHeight, strokePaint);
        } else if (
                (board[4][13].toString().contains(currentMark)) &&
                        (board[5][13].toString().contains(currentMark)) &&
                        (board[6][13].toString().contains(currentMark)) &&
                        (board[7][13].toString().contains(currentMark)) &&
                        (board[8][13].toString().contains(currentMark))
        ) {
            canvas.drawLine(27 * cellWidth / 2, 4 * cellHeight, 27 * cellWidth / 2, 9 * cellHeight, strokePaint);
        } else if (
                (board[5][13].toString().contains(currentMark)) &&
                        (board[6][13].toString().contains(currentMark)) &&
                        (board[7][13].toString().contains(currentMark)) &&
                        (board[8][13].toString().contains(currentMark)) &&
                        (board[9][13].toString().contains(currentMark))
        ) {
            canvas.drawLine(27 * cellWidth / 2, 5 * cellHeight, 27 * cellWidth / 2, 10 * cellHeight, strokePaint);
        } else if (
                (board[6][13].toString().contains(currentMark)) &&
                        (board[7][13].toString().contains(currentMark)) &&
                        (board[8][13].toString().contains(currentMark)) &&
                        (board[9][13].toString().contains(currentMark)) &&
                        (board[10][13].toString().contains(currentMark))
        ) {
            canvas.drawLine(27 * cellWidth / 2, 6 * cellHeight, 27 * cellWidth / 2, 11 * cellHeight, strokePaint);
        } else if (
                (board[7][13].toString().contains(currentMark)) &&
                        (board[8][13].toString().contains(currentMark)) &&
                        (board[9][13].toString().contains(currentMark)) &&
                        (board[10][13].toString().contains(currentMark)) &&
                        (board[11][13].toString().contains(currentMark))
        ) {
            canvas.drawLine(27 * cellWidth / 2, 7 * cellHeight, 27 * cellWidth / 2, 12 * cellHeight, strokePaint);
        } else if (
                (board[8][13].toString().contains(currentMark)) &&
                        (board[9][13].toString().contains(currentMark)) &&
                        (board[10][13].toString().contains(currentMark)) &&
                        (board[11][13].toString().contains(currentMark)) &&
                        (board[12][13].toString().contains(currentMark))
        ) {
            canvas.drawLine(27 * cellWidth / 2, 8 * cellHeight, 27 * cellWidth / 2, 13 * cellHeight, strokePaint);
        } else if (
                (board[9][13].toString().contains(currentMark)) &&
                        (board[10][13].toString().contains(currentMark)) &&
                        (board[11][13].toString().contains(currentMark)) &&
                        (board[12][13].toString().contains(currentMark)) &&
                        (board[13][13].toString().contains(currentMark))
        ) {
            canvas.drawLine(27 * cellWidth / 2, 9 * cellHeight, 27 * cellWidth / 2, 14 * cellHeight, strokePaint);
        } else if (
                (board[10][13].toString().contains(currentMark)) &&
                        (board[11][13].toString().contains(currentMark)) &&
                        (board[12][13].toString().contains(currentMark)) &&
                        (board[13][13].toString().contains(currentMark)) &&
                        (board[14][13].toString().contains(currentMark))
        ) {
            // Last window of column 13, rows 10 to 14.
            canvas.drawLine(27 * cellWidth / 2, 10 * cellHeight, 27 * cellWidth / 2, 15 * cellHeight, strokePaint);
        } else if (
                (board[0][14].toString().contains(currentMark)) &&
                        (board[1][14].toString().contains(currentMark)) &&
                        (board[2][14].toString().contains(currentMark)) &&
                        (board[3][14].toString().contains(currentMark)) &&
                        (board[4][14].toString().contains(currentMark))
        ) {
            // Column 14, the right edge column: x = 29 * cellWidth / 2, which is 1044 with
            // 72-pixel cells, half a cell in from the right edge.
            canvas.drawLine(29 * cellWidth / 2, 0, 29 * cellWidth / 2, 5 * cellHeight, strokePaint);
        } else if (
                (board[1][14].toString().contains(currentMark)) &&
                        (board[2][14].toString().contains(currentMark)) &&
                        (board[3][14].toString().contains(currentMark)) &&
                        (board[4][14].toString().contains(currentMark)) &&
                        (board[5][14].toString().contains(currentMark))
        ) {
            canvas.drawLine(29 * cellWidth / 2, cellHeight, 29 * cellWidth / 2, 6 * cellHeight, strokePaint);
        } else if (
                (board[2][14].toString().contains(currentMark)) &&
                        (board[3][14].toString().contains(currentMark)) &&
                        (board[4][14].toString().contains(currentMark)) &&
                        (board[5][14].toString().contains(currentMark)) &&
                        (board[6][14].toString().contains(currentMark))
        ) {
            canvas.drawLine(29 * cellWidth / 2, 2 * cellHeight, 29 * cellWidth / 2, 7 * cellHeight, strokePaint);
        } else if (
                (board[3][14].toString().contains(currentMark)) &&
                        (board[4][14].toString().contains(currentMark)) &&
                        (board[5][14].toString().contains(currentMark)) &&
                        (board[6][14].toString().contains(currentMark)) &&
                        (board[7][14].toString().contains(currentMark))
        ) {
            canvas.drawLine(29 * cellWidth / 2, 3 * cellHeight, 29 * cellWidth / 2, 8 * cellHeight, strokePaint);
        } else if (
                (board[4][14].toString().contains(currentMark)) &&
                        (board[5][14].toString().contains(currentMark)) &&
                        (board[6][14].toString().contains(currentMark)) &&
                        (board[7][14].toString().contains(currentMark)) &&
                        (board[8][14].toString().contains(currentMark))
        ) {
            canvas.drawLine(29 * cellWidth / 2, 4 * cellHeight, 29 * cellWidth / 2, 9 * cellHeight, strokePaint);
        } else if (
                (board[5][14].toString().contains(currentMark)) &&
                        (board[6][14].toString().contains(currentMark)) &&
                        (board[7][14].toString().contains(currentMark)) &&
                        (board[8][14].toString().contains(currentMark)) &&
                        (board[9][14].toString().contains(currentMark))
        ) {
            canvas.drawLine(29 * cellWidth / 2, 5 * cellHeight, 29 * cellWidth / 2, 10 * cellHeight, strokePaint);
        } else if (
                (board[6][14].toString().contains(currentMark)) &&
                        (board[7][14].toString().contains(currentMark)) &&
                        (board[8][14].toString().contains(currentMark)) &&
                        (board[9][14].toString().contains(currentMark)) &&
                        (board[10][14].toString().contains(currentMark))
        ) {
            canvas.drawLine(29 * cellWidth / 2, 6 * cellHeight, 29 * cellWidth / 2, 11 * cellHeight, strokePaint);
        } else if (
                (board[7][14].toString().contains(currentMark)) &&
                        (board[8][14].toString().contains(currentMark)) &&
                        (board[9][14].toString().contains(currentMark)) &&
                        (board[10][14].toString().contains(currentMark)) &&
                        (board[11][14].toString().contains(currentMark))
        ) {
            canvas.drawLine(29 * cellWidth / 2, 7 * cellHeight, 29 * cellWidth / 2, 12 * cellHeight, strokePaint);
        } else if (
                (board[8][14].toString().contains(currentMark)) &&
                        (board[9][14].toString().contains(currentMark)) &&
                        (board[10][14].toString().contains(currentMark)) &&
                        (board[11][14].toString().contains(currentMark)) &&
                        (board[12][14].toString().contains(currentMark))
        ) {
            canvas.drawLine(29 * cellWidth / 2, 8 * cellHeight, 29 * cellWidth / 2, 13 * cellHeight, strokePaint);
        } else if (
                (board[9][14].toString().contains(currentMark)) &&
                        (board[10][14].toString().contains(currentMark)) &&
                        (board[11][14].toString().contains(currentMark)) &&
                        (board[12][14].toString().contains(currentMark)) &&
                        (board[13][14].toString().contains(currentMark))
        ) {
            canvas.drawLine(29 * cellWidth / 2, 9 * cellHeight, 29 * cellWidth / 2, 14 * cellHeight, strokePaint);
        } else if (
                (board[10][14].toString().contains(currentMark)) &&
                        (board[11][14].toString().contains(currentMark)) &&
                        (board[12][14].toString().contains(currentMark)) &&
                        (board[13][14].toString().contains(currentMark)) &&
                        (board[14][14].toString().contains(currentMark))
        ) {
            // Final test of the chain, column 14, rows 10 to 14, from (1044, 720) to (1044, 1080)
            // with 72-pixel cells. If it fails, the method ends without drawing.
            canvas.drawLine(29 * cellWidth / 2, 10 * cellHeight, 29 * cellWidth / 2, 15 * cellHeight, strokePaint);
        }
    }

	// Draws a line through the first run of five marks of the current player found in a row.
	public void drawWinLine(Canvas canvas) {
		
		// Integer cell sizes, the same values onDraw uses for the grid.
		cellWidth = getWidth() / columns;
		cellHeight = getHeight() / rows;

		// humanTurn true means O moved last; it picks both the mark searched for and the stroke
		// color.
		if (humanTurn) {
			currentMark = "O";
			strokePaint.setColor(Color.parseColor("#2b65d0"));
		} else {
			currentMark = "X";
			strokePaint.setColor(Color.parseColor("#c73a4f"));
		}

				

	// Rows are tried from 0 to 14, and within each row the start columns from 0 to 10. The first
	// window of five matching cells is struck.
	if (board[0][0].toString().contains(currentMark)
		&& board[0][1].toString().contains(currentMark)
		&& board[0][2].toString().contains(currentMark)
		&& board[0][3].toString().contains(currentMark)
		&& board[0][4].toString().contains(currentMark)) {
		
		// Row 0, columns 0 to 4: y = cellHeight / 2 is the row's centre; with 72-pixel cells the
		// stroke runs from (0, 36) to (360, 36).
		canvas.drawLine(0, cellHeight / 2,
			cellWidth * 5, cellHeight / 2, strokePaint);
		// Returning right after the draw leaves one stroke per call; the else-if chain already
		// prevents any later branch from running.
		return;
		}
		
	else if (board[0][1].toString().contains(currentMark)
		&& board[0][2].toString().contains(currentMark)
		&& board[0][3].toString().contains(currentMark)
		&& board[0][4].toString().contains(currentMark)
		&& board[0][5].toString().contains(currentMark)) {
		
		// Row 0, columns 1 to 5: x from cellWidth to 6 * cellWidth, 72 to 432 with 72-pixel cells.
		canvas.drawLine(cellWidth,cellHeight / 2, cellWidth * 6,
			cellHeight / 2, strokePaint);
		return;
		}
		
		else if (board[0][2].toString().contains(currentMark)
		&& board[0][3].toString().contains(currentMark)
		&& board[0][4].toString().contains(currentMark)
		&& board[0][5].toString().contains(currentMark)
		&& board[0][6].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 2,cellHeight / 2, cellWidth * 7,
			cellHeight / 2, strokePaint);
		return;
		}
		
		else if (board[0][3].toString().contains(currentMark)
		&& board[0][4].toString().contains(currentMark)
		&& board[0][5].toString().contains(currentMark)
		&& board[0][6].toString().contains(currentMark)
		&& board[0][7].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 3,cellHeight / 2, cellWidth * 8,
			cellHeight / 2, strokePaint);
		return;
		}
		
		else if (board[0][4].toString().contains(currentMark)
		&& board[0][5].toString().contains(currentMark)
		&& board[0][6].toString().contains(currentMark)
		&& board[0][7].toString().contains(currentMark)
		&& board[0][8].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 4,cellHeight / 2, cellWidth * 9,
			cellHeight / 2, strokePaint);
		return;
		}
		
		else if (board[0][5].toString().contains(currentMark)
		&& board[0][6].toString().contains(currentMark)
		&& board[0][7].toString().contains(currentMark)
		&& board[0][8].toString().contains(currentMark)
		&& board[0][9].toString().contains(currentMark)) {
		
		// Row 0, columns 5 to 9: from (360, 36) to (720, 36) with 72-pixel cells.
		canvas.drawLine(cellWidth * 5,cellHeight / 2, cellWidth * 10,
			cellHeight / 2, strokePaint);
		return;
		}
		
		else if (board[0][6].toString().contains(currentMark)
		&& board[0][7].toString().contains(currentMark)
		&& board[0][8].toString().contains(currentMark)
		&& board[0][9].toString().contains(currentMark)
		&& board[0][10].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 6,cellHeight / 2, cellWidth * 11,
			cellHeight / 2, strokePaint);
		return;
		}
		
		else if (board[0][7].toString().contains(currentMark)
		&& board[0][8].toString().contains(currentMark)
		&& board[0][9].toString().contains(currentMark)
		&& board[0][10].toString().contains(currentMark)
		&& board[0][11].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 7,cellHeight / 2, cellWidth * 12,
			cellHeight / 2, strokePaint);
		return;
		}
		
		else if (board[0][8].toString().contains(currentMark)
		&& board[0][9].toString().contains(currentMark)
		&& board[0][10].toString().contains(currentMark)
		&& board[0][11].toString().contains(currentMark)
		&& board[0][12].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 8,cellHeight / 2, cellWidth * 13,
			cellHeight / 2, strokePaint);
		return;
		}
		
		else if (board[0][9].toString().contains(currentMark)
		&& board[0][10].toString().contains(currentMark)
		&& board[0][11].toString().contains(currentMark)
		&& board[0][12].toString().contains(currentMark)
		&& board[0][13].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 9,cellHeight / 2, cellWidth * 14,
			cellHeight / 2, strokePaint);
		return;
		}
		
		else if (board[0][10].toString().contains(currentMark)
		&& board[0][11].toString().contains(currentMark)
		&& board[0][12].toString().contains(currentMark)
		&& board[0][13].toString().contains(currentMark)
		&& board[0][14].toString().contains(currentMark)) {
		
		// Last window of row 0, columns 10 to 14: x from 720 to 1080, ending on the right grid
		// line, with 72-pixel cells.
		canvas.drawLine(cellWidth * 10,cellHeight / 2, cellWidth * 15,
			cellHeight / 2, strokePaint);
		return;
		}
		
		//horizontal 2 ----------------------------------------------------- \\
		
		else if (board[1][0].toString().contains(currentMark)
		&& board[1][1].toString().contains(currentMark)
		&& board[1][2].toString().contains(currentMark)
		&& board[1][3].toString().contains(currentMark)
		&& board[1][4].toString().contains(currentMark)) {
		
		// Row 1: y = cellHeight * 3 / 2, evaluated as (cellHeight * 3) / 2. That is 108 with
		// 72-pixel cells, and 106 with 71-pixel cells since 213 / 2 truncates.
		canvas.drawLine(0, cellHeight * 3 / 2,
			cellWidth * 5, cellHeight * 3 / 2, strokePaint);
		return;
		}
		
		else if (board[1][1].toString().contains(currentMark)
		&& board[1][2].toString().contains(currentMark)
		&& board[1][3].toString().contains(currentMark)
		&& board[1][4].toString().contains(currentMark)
		&& board[1][5].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth,cellHeight * 3 / 2, cellWidth * 6,
			cellHeight * 3 / 2, strokePaint);
		return;
		}
		
		else if (board[1][2].toString().contains(currentMark)
		&& board[1][3].toString().contains(currentMark)
		&& board[1][4].toString().contains(currentMark)
		&& board[1][5].toString().contains(currentMark)
		&& board[1][6].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 2,cellHeight * 3 / 2, cellWidth * 7,
			cellHeight * 3 / 2, strokePaint);
		return;
		}
		
		else if (board[1][3].toString().contains(currentMark)
		&& board[1][4].toString().contains(currentMark)
		&& board[1][5].toString().contains(currentMark)
		&& board[1][6].toString().contains(currentMark)
		&& board[1][7].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 3,cellHeight * 3 / 2, cellWidth * 8,
			cellHeight * 3 / 2, strokePaint);
		return;
		}
		
		else if (board[1][4].toString().contains(currentMark)
		&& board[1][5].toString().contains(currentMark)
		&& board[1][6].toString().contains(currentMark)
		&& board[1][7].toString().contains(currentMark)
		&& board[1][8].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 4,cellHeight * 3 / 2, cellWidth * 9,
			cellHeight * 3 / 2, strokePaint);
		return;
		}
		
		else if (board[1][5].toString().contains(currentMark)
		&& board[1][6].toString().contains(currentMark)
		&& board[1][7].toString().contains(currentMark)
		&& board[1][8].toString().contains(currentMark)
		&& board[1][9].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 5,cellHeight * 3 / 2, cellWidth * 10,
			cellHeight * 3 / 2, strokePaint);
		return;
		}
		
		else if (board[1][6].toString().contains(currentMark)
		&& board[1][7].toString().contains(currentMark)
		&& board[1][8].toString().contains(currentMark)
		&& board[1][9].toString().contains(currentMark)
		&& board[1][10].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 6,cellHeight * 3 / 2, cellWidth * 11,
			cellHeight * 3 / 2, strokePaint);
		return;
		}
		
		else if (board[1][7].toString().contains(currentMark)
		&& board[1][8].toString().contains(currentMark)
		&& board[1][9].toString().contains(currentMark)
		&& board[1][10].toString().contains(currentMark)
		&& board[1][11].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 7,cellHeight * 3 / 2, cellWidth * 12,
			cellHeight * 3 / 2, strokePaint);
		return;
		}
		
		else if (board[1][8].toString().contains(currentMark)
		&& board[1][9].toString().contains(currentMark)
		&& board[1][10].toString().contains(currentMark)
		&& board[1][11].toString().contains(currentMark)
		&& board[1][12].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 8,cellHeight * 3 / 2, cellWidth * 13,
			cellHeight * 3 / 2, strokePaint);
		return;
		}
		
		else if (board[1][9].toString().contains(currentMark)
		&& board[1][10].toString().contains(currentMark)
		&& board[1][11].toString().contains(currentMark)
		&& board[1][12].toString().contains(currentMark)
		&& board[1][13].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 9,cellHeight * 3 / 2, cellWidth * 14,
			cellHeight * 3 / 2, strokePaint);
		return;
		}
		
		else if (board[1][10].toString().contains(currentMark)
		&& board[1][11].toString().contains(currentMark)
		&& board[1][12].toString().contains(currentMark)
		&& board[1][13].toString().contains(currentMark)
		&& board[1][14].toString().contains(currentMark)) {
		
		// Last window of row 1: (720, 108) to (1080, 108) with 72-pixel cells.
		canvas.drawLine(cellWidth * 10,cellHeight * 3 / 2, cellWidth * 15,
			cellHeight * 3 / 2, strokePaint);
		return;
		}
		
		//horizontal 3 ----------------------------------------------------- \\
		
		else if (board[2][0].toString().contains(currentMark)
		&& board[2][1].toString().contains(currentMark)
		&& board[2][2].toString().contains(currentMark)
		&& board[2][3].toString().contains(currentMark)
		&& board[2][4].toString().contains(currentMark)) {
		
		// Row 2: y = cellHeight * 5 / 2, which is 180 with 72-pixel cells; columns 0 to 4 span x
		// from 0 to 360.
		canvas.drawLine(0, cellHeight * 5 / 2,
			cellWidth * 5, cellHeight * 5 / 2, strokePaint);
		return;
		}
		
		else if (board[2][1].toString().contains(currentMark)
		&& board[2][2].toString().contains(currentMark)
		&& board[2][3].toString().contains(currentMark)
		&& board[2][4].toString().contains(currentMark)
		&& board[2][5].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth,cellHeight * 5 / 2, cellWidth * 6,
			cellHeight * 5 / 2, strokePaint);
		return;
		}
		
		else if (board[2][2].toString().contains(currentMark)
		&& board[2][3].toString().contains(currentMark)
		&& board[2][4].toString().contains(currentMark)
		&& board[2][5].toString().contains(currentMark)
		&& board[2][6].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 2,cellHeight * 5 / 2, cellWidth * 7,
			cellHeight * 5 / 2, strokePaint);
		return;
		}
		
		else if (board[2][3].toString().contains(currentMark)
		&& board[2][4].toString().contains(currentMark)
		&& board[2][5].toString().contains(currentMark)
		&& board[2][6].toString().contains(currentMark)
		&& board[2][7].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 3,cellHeight * 5 / 2, cellWidth * 8,
			cellHeight * 5 / 2, strokePaint);
		return;
		}
		
		else if (board[2][4].toString().contains(currentMark)
		&& board[2][5].toString().contains(currentMark)
		&& board[2][6].toString().contains(currentMark)
		&& board[2][7].toString().contains(currentMark)
		&& board[2][8].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 4,cellHeight * 5 / 2, cellWidth * 9,
			cellHeight * 5 / 2, strokePaint);
		return;
		}
		
		else if (board[2][5].toString().contains(currentMark)
		&& board[2][6].toString().contains(currentMark)
		&& board[2][7].toString().contains(currentMark)
		&& board[2][8].toString().contains(currentMark)
		&& board[2][9].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 5,cellHeight * 5 / 2, cellWidth * 10,
			cellHeight * 5 / 2, strokePaint);
		return;
		}
		
		else if (board[2][6].toString().contains(currentMark)
		&& board[2][7].toString().contains(currentMark)
		&& board[2][8].toString().contains(currentMark)
		&& board[2][9].toString().contains(currentMark)
		&& board[2][10].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 6,cellHeight * 5 / 2, cellWidth * 11,
			cellHeight * 5 / 2, strokePaint);
		return;
		}
		
		else if (board[2][7].toString().contains(currentMark)
		&& board[2][8].toString().contains(currentMark)
		&& board[2][9].toString().contains(currentMark)
		&& board[2][10].toString().contains(currentMark)
		&& board[2][11].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 7,cellHeight * 5 / 2, cellWidth * 12,
			cellHeight * 5 / 2, strokePaint);
		return;
		}
		
		else if (board[2][8].toString().contains(currentMark)
		&& board[2][9].toString().contains(currentMark)
		&& board[2][10].toString().contains(currentMark)
		&& board[2][11].toString().contains(currentMark)
		&& board[2][12].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 8,cellHeight * 5 / 2, cellWidth * 13,
			cellHeight * 5 / 2, strokePaint);
		return;
		}
		
		else if (board[2][9].toString().contains(currentMark)
		&& board[2][10].toString().contains(currentMark)
		&& board[2][11].toString().contains(currentMark)
		&& board[2][12].toString().contains(currentMark)
		&& board[2][13].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 9,cellHeight * 5 / 2, cellWidth * 14,
			cellHeight * 5 / 2, strokePaint);
		return;
		}
		
		else if (board[2][10].toString().contains(currentMark)
		&& board[2][11].toString().contains(currentMark)
		&& board[2][12].toString().contains(currentMark)
		&& board[2][13].toString().contains(currentMark)
		&& board[2][14].toString().contains(currentMark)) {
		
		// Last window of row 2, columns 10 to 14.
		canvas.drawLine(cellWidth * 10,cellHeight * 5 / 2, cellWidth * 15,
			cellHeight * 5 / 2, strokePaint);
		return;
		}
		
		//horizontal 4 ----------------------------------------------------- \\
		
		else if (board[3][0].toString().contains(currentMark)
		&& board[3][1].toString().contains(currentMark)
		&& board[3][2].toString().contains(currentMark)
		&& board[3][3].toString().contains(currentMark)
		&& board[3][4].toString().contains(currentMark)) {
		
		// Row 3: y = cellHeight * 7 / 2, which is 252 with 72-pixel cells and 224 with 64-pixel
		// cells.
		canvas.drawLine(0, cellHeight * 7 / 2,
			cellWidth * 5, cellHeight * 7 / 2, strokePaint);
		return;
		}
		
		else if (board[3][1].toString().contains(currentMark)
		&& board[3][2].toString().contains(currentMark)
		&& board[3][3].toString().contains(currentMark)
		&& board[3][4].toString().contains(currentMark)
		&& board[3][5].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth,cellHeight * 7 / 2, cellWidth * 6,
			cellHeight * 7 / 2, strokePaint);
		return;
		}
		
		else if (board[3][2].toString().contains(currentMark)
		&& board[3][3].toString().contains(currentMark)
		&& board[3][4].toString().contains(currentMark)
		&& board[3][5].toString().contains(currentMark)
		&& board[3][6].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 2,cellHeight * 7 / 2, cellWidth * 7,
			cellHeight * 7 / 2, strokePaint);
		return;
		}
		
		else if (board[3][3].toString().contains(currentMark)
		&& board[3][4].toString().contains(currentMark)
		&& board[3][5].toString().contains(currentMark)
		&& board[3][6].toString().contains(currentMark)
		&& board[3][7].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 3,cellHeight * 7 / 2, cellWidth * 8,
			cellHeight * 7 / 2, strokePaint);
		return;
		}
		
		else if (board[3][4].toString().contains(currentMark)
		&& board[3][5].toString().contains(currentMark)
		&& board[3][6].toString().contains(currentMark)
		&& board[3][7].toString().contains(currentMark)
		&& board[3][8].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 4,cellHeight * 7 / 2, cellWidth * 9,
			cellHeight * 7 / 2, strokePaint);
		return;
		}
		
		else if (board[3][5].toString().contains(currentMark)
		&& board[3][6].toString().contains(currentMark)
		&& board[3][7].toString().contains(currentMark)
		&& board[3][8].toString().contains(currentMark)
		&& board[3][9].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 5,cellHeight * 7 / 2, cellWidth * 10,
			cellHeight * 7 / 2, strokePaint);
		return;
		}
		
		else if (board[3][6].toString().contains(currentMark)
		&& board[3][7].toString().contains(currentMark)
		&& board[3][8].toString().contains(currentMark)
		&& board[3][9].toString().contains(currentMark)
		&& board[3][10].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 6,cellHeight * 7 / 2, cellWidth * 11,
			cellHeight * 7 / 2, strokePaint);
		return;
		}
		
		else if (board[3][7].toString().contains(currentMark)
		&& board[3][8].toString().contains(currentMark)
		&& board[3][9].toString().contains(currentMark)
		&& board[3][10].toString().contains(currentMark)
		&& board[3][11].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 7,cellHeight * 7 / 2, cellWidth * 12,
			cellHeight * 7 / 2, strokePaint);
		return;
		}
		
		else if (board[3][8].toString().contains(currentMark)
		&& board[3][9].toString().contains(currentMark)
		&& board[3][10].toString().contains(currentMark)
		&& board[3][11].toString().contains(currentMark)
		&& board[3][12].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 8,cellHeight * 7 / 2, cellWidth * 13,
			cellHeight * 7 / 2, strokePaint);
		return;
		}
		
		else if (board[3][9].toString().contains(currentMark)
		&& board[3][10].toString().contains(currentMark)
		&& board[3][11].toString().contains(currentMark)
		&& board[3][12].toString().contains(currentMark)
		&& board[3][13].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 9,cellHeight * 7 / 2, cellWidth * 14,
			cellHeight * 7 / 2, strokePaint);
		return;
		}
		
		else if (board[3][10].toString().contains(currentMark)
		&& board[3][11].toString().contains(currentMark)
		&& board[3][12].toString().contains(currentMark)
		&& board[3][13].toString().contains(currentMark)
		&& board[3][14].toString().contains(currentMark)) {
		
		// Last window of row 3: (720, 252) to (1080, 252) with 72-pixel cells.
		canvas.drawLine(cellWidth * 10,cellHeight * 7 / 2, cellWidth * 15,
			cellHeight * 7 / 2, strokePaint);
		return;
		}
		
		//horizontal 5 ------------------------------------------------------\\
		
		else if (board[4][0].toString().contains(currentMark)
		&& board[4][1].toString().contains(currentMark)
		&& board[4][2].toString().contains(currentMark)
		&& board[4][3].toString().contains(currentMark)
		&& board[4][4].toString().contains(currentMark)) {
		
		// Row 4: y = cellHeight * 9 / 2, which is 324 with 72-pixel cells.
		canvas.drawLine(0, cellHeight * 9 / 2,
			cellWidth * 5, cellHeight * 9 / 2, strokePaint);
		return;
		}
		
		else if (board[4][1].toString().contains(currentMark)
		&& board[4][2].toString().contains(currentMark)
		&& board[4][3].toString().contains(currentMark)
		&& board[4][4].toString().contains(currentMark)
		&& board[4][5].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth,cellHeight * 9 / 2, cellWidth * 6,
			cellHeight * 9 / 2, strokePaint);
		return;
		}
		
		else if (board[4][2].toString().contains(currentMark)
		&& board[4][3].toString().contains(currentMark)
		&& board[4][4].toString().contains(currentMark)
		&& board[4][5].toString().contains(currentMark)
		&& board[4][6].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 2,cellHeight * 9 / 2, cellWidth * 7,
			cellHeight * 9 / 2, strokePaint);
		return;
		}
		
		else if (board[4][3].toString().contains(currentMark)
		&& board[4][4].toString().contains(currentMark)
		&& board[4][5].toString().contains(currentMark)
		&& board[4][6].toString().contains(currentMark)
		&& board[4][7].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 3,cellHeight * 9 / 2, cellWidth * 8,
			cellHeight * 9 / 2, strokePaint);
		return;
		}
		
		else if (board[4][4].toString().contains(currentMark)
		&& board[4][5].toString().contains(currentMark)
		&& board[4][6].toString().contains(currentMark)
		&& board[4][7].toString().contains(currentMark)
		&& board[4][8].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 4,cellHeight * 9 / 2, cellWidth * 9,
			cellHeight * 9 / 2, strokePaint);
		return;
		}
		
		else if (board[4][5].toString().contains(currentMark)
		&& board[4][6].toString().contains(currentMark)
		&& board[4][7].toString().contains(currentMark)
		&& board[4][8].toString().contains(currentMark)
		&& board[4][9].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 5,cellHeight * 9 / 2, cellWidth * 10,
			cellHeight * 9 / 2, strokePaint);
		return;
		}
		
		else if (board[4][6].toString().contains(currentMark)
		&& board[4][7].toString().contains(currentMark)
		&& board[4][8].toString().contains(currentMark)
		&& board[4][9].toString().contains(currentMark)
		&& board[4][10].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 6,cellHeight * 9 / 2, cellWidth * 11,
			cellHeight * 9 / 2, strokePaint);
		return;
		}
		
		else if (board[4][7].toString().contains(currentMark)
		&& board[4][8].toString().contains(currentMark)
		&& board[4][9].toString().contains(currentMark)
		&& board[4][10].toString().contains(currentMark)
		&& board[4][11].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 7,cellHeight * 9 / 2, cellWidth * 12,
			cellHeight * 9 / 2, strokePaint);
		return;
		}
		
		else if (board[4][8].toString().contains(currentMark)
		&& board[4][9].toString().contains(currentMark)
		&& board[4][10].toString().contains(currentMark)
		&& board[4][11].toString().contains(currentMark)
		&& board[4][12].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 8,cellHeight * 9 / 2, cellWidth * 13,
			cellHeight * 9 / 2, strokePaint);
		return;
		}
		
		else if (board[4][9].toString().contains(currentMark)
		&& board[4][10].toString().contains(currentMark)
		&& board[4][11].toString().contains(currentMark)
		&& board[4][12].toString().contains(currentMark)
		&& board[4][13].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 9,cellHeight * 9 / 2, cellWidth * 14,
			cellHeight * 9 / 2, strokePaint);
		return;
		}
		
		else if (board[4][10].toString().contains(currentMark)
		&& board[4][11].toString().contains(currentMark)
		&& board[4][12].toString().contains(currentMark)
		&& board[4][13].toString().contains(currentMark)
		&& board[4][14].toString().contains(currentMark)) {
		
		// Last window of row 4, columns 10 to 14.
		canvas.drawLine(cellWidth * 10,cellHeight * 9 / 2, cellWidth * 15,
			cellHeight * 9 / 2, strokePaint);
		return;
		}
		
		//horizontal 6 ------------------------------------------------------\\
		
		else if (board[5][0].toString().contains(currentMark)
		&& board[5][1].toString().contains(currentMark)
		&& board[5][2].toString().contains(currentMark)
		&& board[5][3].toString().contains(currentMark)
		&& board[5][4].toString().contains(currentMark)) {
		
		// Row 5: y = cellHeight * 11 / 2, which is 396 with 72-pixel cells and 390 with 71-pixel
		// cells (781 / 2).
		canvas.drawLine(0, cellHeight * 11 / 2,
			cellWidth * 5, cellHeight * 11 / 2, strokePaint);
		return;
		}
		
		else if (board[5][1].toString().contains(currentMark)
		&& board[5][2].toString().contains(currentMark)
		&& board[5][3].toString().contains(currentMark)
		&& board[5][4].toString().contains(currentMark)
		&& board[5][5].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth,cellHeight * 11 / 2, cellWidth * 6,
			cellHeight * 11 / 2, strokePaint);
		return;
		}
		
		else if (board[5][2].toString().contains(currentMark)
		&& board[5][3].toString().contains(currentMark)
		&& board[5][4].toString().contains(currentMark)
		&& board[5][5].toString().contains(currentMark)
		&& board[5][6].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 2,cellHeight * 11 / 2, cellWidth * 7,
			cellHeight * 11 / 2, strokePaint);
		return;
		}
		
		else if (board[5][3].toString().contains(currentMark)
		&& board[5][4].toString().contains(currentMark)
		&& board[5][5].toString().contains(currentMark)
		&& board[5][6].toString().contains(currentMark)
		&& board[5][7].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 3,cellHeight * 11 / 2, cellWidth * 8,
			cellHeight * 11 / 2, strokePaint);
		return;
		}
		
		else if (board[5][4].toString().contains(currentMark)
		&& board[5][5].toString().contains(currentMark)
		&& board[5][6].toString().contains(currentMark)
		&& board[5][7].toString().contains(currentMark)
		&& board[5][8].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 4,cellHeight * 11 / 2, cellWidth * 9,
			cellHeight * 11 / 2, strokePaint);
		return;
		}
		
		else if (board[5][5].toString().contains(currentMark)
		&& board[5][6].toString().contains(currentMark)
		&& board[5][7].toString().contains(currentMark)
		&& board[5][8].toString().contains(currentMark)
		&& board[5][9].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 5,cellHeight * 11 / 2, cellWidth * 10,
			cellHeight * 11 / 2, strokePaint);
		return;
		}
		
		else if (board[5][6].toString().contains(currentMark)
		&& board[5][7].toString().contains(currentMark)
		&& board[5][8].toString().contains(currentMark)
		&& board[5][9].toString().contains(currentMark)
		&& board[5][10].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 6,cellHeight * 11 / 2, cellWidth * 11,
			cellHeight * 11 / 2, strokePaint);
		return;
		}
		
		else if (board[5][7].toString().contains(currentMark)
		&& board[5][8].toString().contains(currentMark)
		&& board[5][9].toString().contains(currentMark)
		&& board[5][10].toString().contains(currentMark)
		&& board[5][11].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 7,cellHeight * 11 / 2, cellWidth * 12,
			cellHeight * 11 / 2, strokePaint);
		return;
		}
		
		else if (board[5][8].toString().contains(currentMark)
		&& board[5][9].toString().contains(currentMark)
		&& board[5][10].toString().contains(currentMark)
		&& board[5][11].toString().contains(currentMark)
		&& board[5][12].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 8,cellHeight * 11 / 2, cellWidth * 13,
			cellHeight * 11 / 2, strokePaint);
		return;
		}
		
		else if (board[5][9].toString().contains(currentMark)
		&& board[5][10].toString().contains(currentMark)
		&& board[5][11].toString().contains(currentMark)
		&& board[5][12].toString().contains(currentMark)
		&& board[5][13].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 9,cellHeight * 11 / 2, cellWidth * 14,
			cellHeight * 11 / 2, strokePaint);
		return;
		}
		
		else if (board[5][10].toString().contains(currentMark)
		&& board[5][11].toString().contains(currentMark)
		&& board[5][12].toString().contains(currentMark)
		&& board[5][13].toString().contains(currentMark)
		&& board[5][14].toString().contains(currentMark)) {
		
		// Last window of row 5: (720, 396) to (1080, 396) with 72-pixel cells.
		canvas.drawLine(cellWidth * 10,cellHeight * 11 / 2, cellWidth * 15,
			cellHeight * 11 / 2, strokePaint);
		return;
		}
		
		//horizontal 7 ------------------------------------------------------ \\
		
		else if (board[6][0].toString().contains(currentMark)
		&& board[6][1].toString().contains(currentMark)
		&& board[6][2].toString().contains(currentMark)
		&& board[6][3].toString().contains(currentMark)
		&& board[6][4].toString().contains(currentMark)) {
		
		// Row 6: y = cellHeight * 13 / 2, which is 468 with 72-pixel cells.
		canvas.drawLine(0, cellHeight * 13 / 2,
			cellWidth * 5, cellHeight * 13 / 2, strokePaint);
		return;
		}
		
		else if (board[6][1].toString().contains(currentMark)
		&& board[6][2].toString().contains(currentMark)
		&& board[6][3].toString().contains(currentMark)
		&& board[6][4].toString().contains(currentMark)
		&& board[6][5].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth,cellHeight * 13 / 2, cellWidth * 6,
			cellHeight * 13 / 2, strokePaint);
		return;
		}
		
		else if (board[6][2].toString().contains(currentMark)
		&& board[6][3].toString().contains(currentMark)
		&& board[6][4].toString().contains(currentMark)
		&& board[6][5].toString().contains(currentMark)
		&& board[6][6].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 2,cellHeight * 13 / 2, cellWidth * 7,
			cellHeight * 13 / 2, strokePaint);
		return;
		}
		
		else if (board[6][3].toString().contains(currentMark)
		&& board[6][4].toString().contains(currentMark)
		&& board[6][5].toString().contains(currentMark)
		&& board[6][6].toString().contains(currentMark)
		&& board[6][7].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 3,cellHeight * 13 / 2, cellWidth * 8,
			cellHeight * 13 / 2, strokePaint);
		return;
		}
		
		else if (board[6][4].toString().contains(currentMark)
		&& board[6][5].toString().contains(currentMark)
		&& board[6][6].toString().contains(currentMark)
		&& board[6][7].toString().contains(currentMark)
		&& board[6][8].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 4,cellHeight * 13 / 2, cellWidth * 9,
			cellHeight * 13 / 2, strokePaint);
		return;
		}
		
		else if (board[6][5].toString().contains(currentMark)
		&& board[6][6].toString().contains(currentMark)
		&& board[6][7].toString().contains(currentMark)
		&& board[6][8].toString().contains(currentMark)
		&& board[6][9].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 5,cellHeight * 13 / 2, cellWidth * 10,
			cellHeight * 13 / 2, strokePaint);
		return;
		}
		
		else if (board[6][6].toString().contains(currentMark)
		&& board[6][7].toString().contains(currentMark)
		&& board[6][8].toString().contains(currentMark)
		&& board[6][9].toString().contains(currentMark)
		&& board[6][10].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 6,cellHeight * 13 / 2, cellWidth * 11,
			cellHeight * 13 / 2, strokePaint);
		return;
		}
		
		else if (board[6][7].toString().contains(currentMark)
		&& board[6][8].toString().contains(currentMark)
		&& board[6][9].toString().contains(currentMark)
		&& board[6][10].toString().contains(currentMark)
		&& board[6][11].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 7,cellHeight * 13 / 2, cellWidth * 12,
			cellHeight * 13 / 2, strokePaint);
		return;
		}
		
		else if (board[6][8].toString().contains(currentMark)
		&& board[6][9].toString().contains(currentMark)
		&& board[6][10].toString().contains(currentMark)
		&& board[6][11].toString().contains(currentMark)
		&& board[6][12].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 8,cellHeight * 13 / 2, cellWidth * 13,
			cellHeight * 13 / 2, strokePaint);
		return;
		}
		
		else if (board[6][9].toString().contains(currentMark)
		&& board[6][10].toString().contains(currentMark)
		&& board[6][11].toString().contains(currentMark)
		&& board[6][12].toString().contains(currentMark)
		&& board[6][13].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 9,cellHeight * 13 / 2, cellWidth * 14,
			cellHeight * 13 / 2, strokePaint);
		return;
		}
		
		else if (board[6][10].toString().contains(currentMark)
		&& board[6][11].toString().contains(currentMark)
		&& board[6][12].toString().contains(currentMark)
		&& board[6][13].toString().contains(currentMark)
		&& board[6][14].toString().contains(currentMark)) {
		
		// Last window of row 6, columns 10 to 14.
		canvas.drawLine(cellWidth * 10,cellHeight * 13 / 2, cellWidth * 15,
			cellHeight * 13 / 2, strokePaint);
		return;
		}
		
		//horizontal 8 ------------------------------------------------------ \\
		
		else if (board[7][0].toString().contains(currentMark)
		&& board[7][1].toString().contains(currentMark)
		&& board[7][2].toString().contains(currentMark)
		&& board[7][3].toString().contains(currentMark)
		&& board[7][4].toString().contains(currentMark)) {
		
		// Row 7, the middle row: y = cellHeight * 15 / 2, which is 540 with 72-pixel cells, the
		// vertical centre of a 1080-pixel view.
		canvas.drawLine(0, cellHeight * 15 / 2,
			cellWidth * 5, cellHeight * 15 / 2, strokePaint);
		return;
		}
		
		else if (board[7][1].toString().contains(currentMark)
		&& board[7][2].toString().contains(currentMark)
		&& board[7][3].toString().contains(currentMark)
		&& board[7][4].toString().contains(currentMark)
		&& board[7][5].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth,cellHeight * 15 / 2, cellWidth * 6,
			cellHeight * 15 / 2, strokePaint);
		return;
		}
		
		else if (board[7][2].toString().contains(currentMark)
		&& board[7][3].toString().contains(currentMark)
		&& board[7][4].toString().contains(currentMark)
		&& board[7][5].toString().contains(currentMark)
		&& board[7][6].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 2,cellHeight * 15 / 2, cellWidth * 7,
			cellHeight * 15 / 2, strokePaint);
		return;
		}
		
		else if (board[7][3].toString().contains(currentMark)
		&& board[7][4].toString().contains(currentMark)
		&& board[7][5].toString().contains(currentMark)
		&& board[7][6].toString().contains(currentMark)
		&& board[7][7].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 3,cellHeight * 15 / 2, cellWidth * 8,
			cellHeight * 15 / 2, strokePaint);
		return;
		}
		
		else if (board[7][4].toString().contains(currentMark)
		&& board[7][5].toString().contains(currentMark)
		&& board[7][6].toString().contains(currentMark)
		&& board[7][7].toString().contains(currentMark)
		&& board[7][8].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 4,cellHeight * 15 / 2, cellWidth * 9,
			cellHeight * 15 / 2, strokePaint);
		return;
		}
		
		else if (board[7][5].toString().contains(currentMark)
		&& board[7][6].toString().contains(currentMark)
		&& board[7][7].toString().contains(currentMark)
		&& board[7][8].toString().contains(currentMark)
		&& board[7][9].toString().contains(currentMark)) {
		
		// Row 7, columns 5 to 9, the board's centre: from (360, 540) to (720, 540) with 72-pixel
		// cells.
		canvas.drawLine(cellWidth * 5,cellHeight * 15 / 2, cellWidth * 10,
			cellHeight * 15 / 2, strokePaint);
		return;
		}
		
		else if (board[7][6].toString().contains(currentMark)
		&& board[7][7].toString().contains(currentMark)
		&& board[7][8].toString().contains(currentMark)
		&& board[7][9].toString().contains(currentMark)
		&& board[7][10].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 6,cellHeight * 15 / 2, cellWidth * 11,
			cellHeight * 15 / 2, strokePaint);
		return;
		}
		
		else if (board[7][7].toString().contains(currentMark)
		&& board[7][8].toString().contains(currentMark)
		&& board[7][9].toString().contains(currentMark)
		&& board[7][10].toString().contains(currentMark)
		&& board[7][11].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 7,cellHeight * 15 / 2, cellWidth * 12,
			cellHeight * 15 / 2, strokePaint);
		return;
		}
		
		else if (board[7][8].toString().contains(currentMark)
		&& board[7][9].toString().contains(currentMark)
		&& board[7][10].toString().contains(currentMark)
		&& board[7][11].toString().contains(currentMark)
		&& board[7][12].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 8,cellHeight * 15 / 2, cellWidth * 13,
			cellHeight * 15 / 2, strokePaint);
		return;
		}
		
		else if (board[7][9].toString().contains(currentMark)
		&& board[7][10].toString().contains(currentMark)
		&& board[7][11].toString().contains(currentMark)
		&& board[7][12].toString().contains(currentMark)
		&& board[7][13].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 9,cellHeight * 15 / 2, cellWidth * 14,
			cellHeight * 15 / 2, strokePaint);
		return;
		}
		
		else if (board[7][10].toString().contains(currentMark)
		&& board[7][11].toString().contains(currentMark)
		&& board[7][12].toString().contains(currentMark)
		&& board[7][13].toString().contains(currentMark)
		&& board[7][14].toString().contains(currentMark)) {
		
		// Last window of the middle row, columns 10 to 14.
		canvas.drawLine(cellWidth * 10,cellHeight * 15 / 2, cellWidth * 15,
			cellHeight * 15 / 2, strokePaint);
		return;
		}
		
		//horizontal 9 ------------------------------------------------------ \\
		
		else if (board[8][0].toString().contains(currentMark)
		&& board[8][1].toString().contains(currentMark)
		&& board[8][2].toString().contains(currentMark)
		&& board[8][3].toString().contains(currentMark)
		&& board[8][4].toString().contains(currentMark)) {
		
		// Row 8: y = cellHeight * 17 / 2, which is 612 with 72-pixel cells and 544 with 64-pixel
		// cells.
		canvas.drawLine(0, cellHeight * 17 / 2,
			cellWidth * 5, cellHeight * 17 / 2, strokePaint);
		return;
		}
		
		else if (board[8][1].toString().contains(currentMark)
		&& board[8][2].toString().contains(currentMark)
		&& board[8][3].toString().contains(currentMark)
		&& board[8][4].toString().contains(currentMark)
		&& board[8][5].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth,cellHeight * 17 / 2, cellWidth * 6,
			cellHeight * 17 / 2, strokePaint);
		return;
		}
		
		else if (board[8][2].toString().contains(currentMark)
		&& board[8][3].toString().contains(currentMark)
		&& board[8][4].toString().contains(currentMark)
		&& board[8][5].toString().contains(currentMark)
		&& board[8][6].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 2,cellHeight * 17 / 2, cellWidth * 7,
			cellHeight * 17 / 2, strokePaint);
		return;
		}
		
		else if (board[8][3].toString().contains(currentMark)
		&& board[8][4].toString().contains(currentMark)
		&& board[8][5].toString().contains(currentMark)
		&& board[8][6].toString().contains(currentMark)
		&& board[8][7].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 3,cellHeight * 17 / 2, cellWidth * 8,
			cellHeight * 17 / 2, strokePaint);
		return;
		}
		
		else if (board[8][4].toString().contains(currentMark)
		&& board[8][5].toString().contains(currentMark)
		&& board[8][6].toString().contains(currentMark)
		&& board[8][7].toString().contains(currentMark)
		&& board[8][8].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 4,cellHeight * 17 / 2, cellWidth * 9,
			cellHeight * 17 / 2, strokePaint);
		return;
		}
		
		else if (board[8][5].toString().contains(currentMark)
		&& board[8][6].toString().contains(currentMark)
		&& board[8][7].toString().contains(currentMark)
		&& board[8][8].toString().contains(currentMark)
		&& board[8][9].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 5,cellHeight * 17 / 2, cellWidth * 10,
			cellHeight * 17 / 2, strokePaint);
		return;
		}
		
		else if (board[8][6].toString().contains(currentMark)
		&& board[8][7].toString().contains(currentMark)
		&& board[8][8].toString().contains(currentMark)
		&& board[8][9].toString().contains(currentMark)
		&& board[8][10].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 6,cellHeight * 17 / 2, cellWidth * 11,
			cellHeight * 17 / 2, strokePaint);
		return;
		}
		
		else if (board[8][7].toString().contains(currentMark)
		&& board[8][8].toString().contains(currentMark)
		&& board[8][9].toString().contains(currentMark)
		&& board[8][10].toString().contains(currentMark)
		&& board[8][11].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 7,cellHeight * 17 / 2, cellWidth * 12,
			cellHeight * 17 / 2, strokePaint);
		return;
		}
		
		else if (board[8][8].toString().contains(currentMark)
		&& board[8][9].toString().contains(currentMark)
		&& board[8][10].toString().contains(currentMark)
		&& board[8][11].toString().contains(currentMark)
		&& board[8][12].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 8,cellHeight * 17 / 2, cellWidth * 13,
			cellHeight * 17 / 2, strokePaint);
		return;
		}
		
		else if (board[8][9].toString().contains(currentMark)
		&& board[8][10].toString().contains(currentMark)
		&& board[8][11].toString().contains(currentMark)
		&& board[8][12].toString().contains(currentMark)
		&& board[8][13].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 9,cellHeight * 17 / 2, cellWidth * 14,
			cellHeight * 17 / 2, strokePaint);
		return;
		}
		
		else if (board[8][10].toString().contains(currentMark)
		&& board[8][11].toString().contains(currentMark)
		&& board[8][12].toString().contains(currentMark)
		&& board[8][13].toString().contains(currentMark)
		&& board[8][14].toString().contains(currentMark)) {
		
		// Last window of row 8: (720, 612) to (1080, 612) with 72-pixel cells.
		canvas.drawLine(cellWidth * 10,cellHeight * 17 / 2, cellWidth * 15,
			cellHeight * 17 / 2, strokePaint);
		return;
		}
		
		//horizontal 10 ------------------------------------------------------ \\
		
		else if (board[9][0].toString().contains(currentMark)
		&& board[9][1].toString().contains(currentMark)
		&& board[9][2].toString().contains(currentMark)
		&& board[9][3].toString().contains(currentMark)
		&& board[9][4].toString().contains(currentMark)) {
		
		// Row 9: y = cellHeight * 19 / 2, which is 684 with 72-pixel cells.
		canvas.drawLine(0, cellHeight * 19 / 2,
			cellWidth * 5, cellHeight * 19 / 2, strokePaint);
		return;
		}
		
		else if (board[9][1].toString().contains(currentMark)
		&& board[9][2].toString().contains(currentMark)
		&& board[9][3].toString().contains(currentMark)
		&& board[9][4].toString().contains(currentMark)
		&& board[9][5].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth,cellHeight * 19 / 2, cellWidth * 6,
			cellHeight * 19 / 2, strokePaint);
		return;
		}
		
		else if (board[9][2].toString().contains(currentMark)
		&& board[9][3].toString().contains(currentMark)
		&& board[9][4].toString().contains(currentMark)
		&& board[9][5].toString().contains(currentMark)
		&& board[9][6].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 2,cellHeight * 19 / 2, cellWidth * 7,
			cellHeight * 19 / 2, strokePaint);
		return;
		}
		
		else if (board[9][3].toString().contains(currentMark)
		&& board[9][4].toString().contains(currentMark)
		&& board[9][5].toString().contains(currentMark)
		&& board[9][6].toString().contains(currentMark)
		&& board[9][7].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 3,cellHeight * 19 / 2, cellWidth * 8,
			cellHeight * 19 / 2, strokePaint);
		return;
		}
		
		else if (board[9][4].toString().contains(currentMark)
		&& board[9][5].toString().contains(currentMark)
		&& board[9][6].toString().contains(currentMark)
		&& board[9][7].toString().contains(currentMark)
		&& board[9][8].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 4,cellHeight * 19 / 2, cellWidth * 9,
			cellHeight * 19 / 2, strokePaint);
		return;
		}
		
		else if (board[9][5].toString().contains(currentMark)
		&& board[9][6].toString().contains(currentMark)
		&& board[9][7].toString().contains(currentMark)
		&& board[9][8].toString().contains(currentMark)
		&& board[9][9].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 5,cellHeight * 19 / 2, cellWidth * 10,
			cellHeight * 19 / 2, strokePaint);
		return;
		}
		
		else if (board[9][6].toString().contains(currentMark)
		&& board[9][7].toString().contains(currentMark)
		&& board[9][8].toString().contains(currentMark)
		&& board[9][9].toString().contains(currentMark)
		&& board[9][10].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 6,cellHeight * 19 / 2, cellWidth * 11,
			cellHeight * 19 / 2, strokePaint);
		return;
		}
		
		else if (board[9][7].toString().contains(currentMark)
		&& board[9][8].toString().contains(currentMark)
		&& board[9][9].toString().contains(currentMark)
		&& board[9][10].toString().contains(currentMark)
		&& board[9][11].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 7,cellHeight * 19 / 2, cellWidth * 12,
			cellHeight * 19 / 2, strokePaint);
		return;
		}
		
		else if (board[9][8].toString().contains(currentMark)
		&& board[9][9].toString().contains(currentMark)
		&& board[9][10].toString().contains(currentMark)
		&& board[9][11].toString().contains(currentMark)
		&& board[9][12].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 8,cellHeight * 19 / 2, cellWidth * 13,
			cellHeight * 19 / 2, strokePaint);
		return;
		}
		
		else if (board[9][9].toString().contains(currentMark)
		&& board[9][10].toString().contains(currentMark)
		&& board[9][11].toString().contains(currentMark)
		&& board[9][12].toString().contains(currentMark)
		&& board[9][13].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 9,cellHeight * 19 / 2, cellWidth * 14,
			cellHeight * 19 / 2, strokePaint);
		return;
		}
		
		else if (board[9][10].toString().contains(currentMark)
		&& board[9][11].toString().contains(currentMark)
		&& board[9][12].toString().contains(currentMark)
		&& board[9][13].toString().contains(currentMark)
		&& board[9][14].toString().contains(currentMark)) {
		
		// Last window of row 9, columns 10 to 14.
		canvas.drawLine(cellWidth * 10,cellHeight * 19 / 2, cellWidth * 15,
			cellHeight * 19 / 2, strokePaint);
		return;
		}
		
		//horizontal 11 ------------------------------------------------------ \\
		
		else if (board[10][0].toString().contains(currentMark)
		&& board[10][1].toString().contains(currentMark)
		&& board[10][2].toString().contains(currentMark)
		&& board[10][3].toString().contains(currentMark)
		&& board[10][4].toString().contains(currentMark)) {
		
		// Row 10: y = cellHeight * 21 / 2, which is 756 with 72-pixel cells and 745 with 71-pixel
		// cells (1491 / 2).
		canvas.drawLine(0, cellHeight * 21 / 2,
			cellWidth * 5, cellHeight * 21 / 2, strokePaint);
		return;
		}
		
		else if (board[10][1].toString().contains(currentMark)
		&& board[10][2].toString().contains(currentMark)
		&& board[10][3].toString().contains(currentMark)
		&& board[10][4].toString().contains(currentMark)
		&& board[10][5].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth,cellHeight * 21 / 2, cellWidth * 6,
			cellHeight * 21 / 2, strokePaint);
		return;
		}
		
		else if (board[10][2].toString().contains(currentMark)
		&& board[10][3].toString().contains(currentMark)
		&& board[10][4].toString().contains(currentMark)
		&& board[10][5].toString().contains(currentMark)
		&& board[10][6].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 2,cellHeight * 21 / 2, cellWidth * 7,
			cellHeight * 21 / 2, strokePaint);
		return;
		}
		
		else if (board[10][3].toString().contains(currentMark)
		&& board[10][4].toString().contains(currentMark)
		&& board[10][5].toString().contains(currentMark)
		&& board[10][6].toString().contains(currentMark)
		&& board[10][7].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 3,cellHeight * 21 / 2, cellWidth * 8,
			cellHeight * 21 / 2, strokePaint);
		return;
		}
		
		else if (board[10][4].toString().contains(currentMark)
		&& board[10][5].toString().contains(currentMark)
		&& board[10][6].toString().contains(currentMark)
		&& board[10][7].toString().contains(currentMark)
		&& board[10][8].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 4,cellHeight * 21 / 2, cellWidth * 9,
			cellHeight * 21 / 2, strokePaint);
		return;
		}
		
		else if (board[10][5].toString().contains(currentMark)
		&& board[10][6].toString().contains(currentMark)
		&& board[10][7].toString().contains(currentMark)
		&& board[10][8].toString().contains(currentMark)
		&& board[10][9].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 5,cellHeight * 21 / 2, cellWidth * 10,
			cellHeight * 21 / 2, strokePaint);
		return;
		}
		
		else if (board[10][6].toString().contains(currentMark)
		&& board[10][7].toString().contains(currentMark)
		&& board[10][8].toString().contains(currentMark)
		&& board[10][9].toString().contains(currentMark)
		&& board[10][10].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 6,cellHeight * 21 / 2, cellWidth * 11,
			cellHeight * 21 / 2, strokePaint);
		return;
		}
		
		else if (board[10][7].toString().contains(currentMark)
		&& board[10][8].toString().contains(currentMark)
		&& board[10][9].toString().contains(currentMark)
		&& board[10][10].toString().contains(currentMark)
		&& board[10][11].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 7,cellHeight * 21 / 2, cellWidth * 12,
			cellHeight * 21 / 2, strokePaint);
		return;
		}
		
		else if (board[10][8].toString().contains(currentMark)
		&& board[10][9].toString().contains(currentMark)
		&& board[10][10].toString().contains(currentMark)
		&& board[10][11].toString().contains(currentMark)
		&& board[10][12].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 8,cellHeight * 21 / 2, cellWidth * 13,
			cellHeight * 21 / 2, strokePaint);
		return;
		}
		
		else if (board[10][9].toString().contains(currentMark)
		&& board[10][10].toString().contains(currentMark)
		&& board[10][11].toString().contains(currentMark)
		&& board[10][12].toString().contains(currentMark)
		&& board[10][13].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 9,cellHeight * 21 / 2, cellWidth * 14,
			cellHeight * 21 / 2, strokePaint);
		return;
		}
		
		else if (board[10][10].toString().contains(currentMark)
		&& board[10][11].toString().contains(currentMark)
		&& board[10][12].toString().contains(currentMark)
		&& board[10][13].toString().contains(currentMark)
		&& board[10][14].toString().contains(currentMark)) {
		
		// Last window of row 10: (720, 756) to (1080, 756) with 72-pixel cells.
		canvas.drawLine(cellWidth * 10,cellHeight * 21 / 2, cellWidth * 15,
			cellHeight * 21 / 2, strokePaint);
		return;
		}
		
		//horizontal 12 ------------------------------------------------------ \\
		
		else if (board[11][0].toString().contains(currentMark)
		&& board[11][1].toString().contains(currentMark)
		&& board[11][2].toString().contains(currentMark)
		&& board[11][3].toString().contains(currentMark)
		&& board[11][4].toString().contains(currentMark)) {
		
		// Row 11: y = cellHeight * 23 / 2, which is 828 with 72-pixel cells.
		canvas.drawLine(0, cellHeight * 23 / 2,
			cellWidth * 5, cellHeight * 23 / 2, strokePaint);
		return;
		}
		
		else if (board[11][1].toString().contains(currentMark)
		&& board[11][2].toString().contains(currentMark)
		&& board[11][3].toString().contains(currentMark)
		&& board[11][4].toString().contains(currentMark)
		&& board[11][5].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth,cellHeight * 23 / 2, cellWidth * 6,
			cellHeight * 23 / 2, strokePaint);
		return;
		}
		
		else if (board[11][2].toString().contains(currentMark)
		&& board[11][3].toString().contains(currentMark)
		&& board[11][4].toString().contains(currentMark)
		&& board[11][5].toString().contains(currentMark)
		&& board[11][6].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 2,cellHeight * 23 / 2, cellWidth * 7,
			cellHeight * 23 / 2, strokePaint);
		return;
		}
		
		else if (board[11][3].toString().contains(currentMark)
		&& board[11][4].toString().contains(currentMark)
		&& board[11][5].toString().contains(currentMark)
		&& board[11][6].toString().contains(currentMark)
		&& board[11][7].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 3,cellHeight * 23 / 2, cellWidth * 8,
			cellHeight * 23 / 2, strokePaint);
		return;
		}
		
		else if (board[11][4].toString().contains(currentMark)
		&& board[11][5].toString().contains(currentMark)
		&& board[11][6].toString().contains(currentMark)
		&& board[11][7].toString().contains(currentMark)
		&& board[11][8].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 4,cellHeight * 23 / 2, cellWidth * 9,
			cellHeight * 23 / 2, strokePaint);
		return;
		}
		
		else if (board[11][5].toString().contains(currentMark)
		&& board[11][6].toString().contains(currentMark)
		&& board[11][7].toString().contains(currentMark)
		&& board[11][8].toString().contains(currentMark)
		&& board[11][9].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 5,cellHeight * 23 / 2, cellWidth * 10,
			cellHeight * 23 / 2, strokePaint);
		return;
		}
		
		else if (board[11][6].toString().contains(currentMark)
		&& board[11][7].toString().contains(currentMark)
		&& board[11][8].toString().contains(currentMark)
		&& board[11][9].toString().contains(currentMark)
		&& board[11][10].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 6,cellHeight * 23 / 2, cellWidth * 11,
			cellHeight * 23 / 2, strokePaint);
		return;
		}
		
		else if (board[11][7].toString().contains(currentMark)
		&& board[11][8].toString().contains(currentMark)
		&& board[11][9].toString().contains(currentMark)
		&& board[11][10].toString().contains(currentMark)
		&& board[11][11].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 7,cellHeight * 23 / 2, cellWidth * 12,
			cellHeight * 23 / 2, strokePaint);
		return;
		}
		
		else if (board[11][8].toString().contains(currentMark)
		&& board[11][9].toString().contains(currentMark)
		&& board[11][10].toString().contains(currentMark)
		&& board[11][11].toString().contains(currentMark)
		&& board[11][12].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 8,cellHeight * 23 / 2, cellWidth * 13,
			cellHeight * 23 / 2, strokePaint);
		return;
		}
		
		else if (board[11][9].toString().contains(currentMark)
		&& board[11][10].toString().contains(currentMark)
		&& board[11][11].toString().contains(currentMark)
		&& board[11][12].toString().contains(currentMark)
		&& board[11][13].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 9,cellHeight * 23 / 2, cellWidth * 14,
			cellHeight * 23 / 2, strokePaint);
		return;
		}
		
		else if (board[11][10].toString().contains(currentMark)
		&& board[11][11].toString().contains(currentMark)
		&& board[11][12].toString().contains(currentMark)
		&& board[11][13].toString().contains(currentMark)
		&& board[11][14].toString().contains(currentMark)) {
		
		// Last window of row 11, columns 10 to 14.
		canvas.drawLine(cellWidth * 10,cellHeight * 23 / 2, cellWidth * 15,
			cellHeight * 23 / 2, strokePaint);
		return;
		}
		
		//horizontal 13 ------------------------------------------------------ \\
		
		else if (board[12][0].toString().contains(currentMark)
		&& board[12][1].toString().contains(currentMark)
		&& board[12][2].toString().contains(currentMark)
		&& board[12][3].toString().contains(currentMark)
		&& board[12][4].toString().contains(currentMark)) {
		
		// Row 12: y = cellHeight * 25 / 2, which is 900 with 72-pixel cells and 800 with 64-pixel
		// cells.
		canvas.drawLine(0, cellHeight * 25 / 2,
			cellWidth * 5, cellHeight * 25 / 2, strokePaint);
		return;
		}
		
		else if (board[12][1].toString().contains(currentMark)
		&& board[12][2].toString().contains(currentMark)
		&& board[12][3].toString().contains(currentMark)
		&& board[12][4].toString().contains(currentMark)
		&& board[12][5].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth,cellHeight * 25 / 2, cellWidth * 6,
			cellHeight * 25 / 2, strokePaint);
		return;
		}
		
		else if (board[12][2].toString().contains(currentMark)
		&& board[12][3].toString().contains(currentMark)
		&& board[12][4].toString().contains(currentMark)
		&& board[12][5].toString().contains(currentMark)
		&& board[12][6].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 2,cellHeight * 25 / 2, cellWidth * 7,
			cellHeight * 25 / 2, strokePaint);
		return;
		}
		
		else if (board[12][3].toString().contains(currentMark)
		&& board[12][4].toString().contains(currentMark)
		&& board[12][5].toString().contains(currentMark)
		&& board[12][6].toString().contains(currentMark)
		&& board[12][7].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 3,cellHeight * 25 / 2, cellWidth * 8,
			cellHeight * 25 / 2, strokePaint);
		return;
		}
		
		else if (board[12][4].toString().contains(currentMark)
		&& board[12][5].toString().contains(currentMark)
		&& board[12][6].toString().contains(currentMark)
		&& board[12][7].toString().contains(currentMark)
		&& board[12][8].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 4,cellHeight * 25 / 2, cellWidth * 9,
			cellHeight * 25 / 2, strokePaint);
		return;
		}
		
		else if (board[12][5].toString().contains(currentMark)
		&& board[12][6].toString().contains(currentMark)
		&& board[12][7].toString().contains(currentMark)
		&& board[12][8].toString().contains(currentMark)
		&& board[12][9].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 5,cellHeight * 25 / 2, cellWidth * 10,
			cellHeight * 25 / 2, strokePaint);
		return;
		}
		
		else if (board[12][6].toString().contains(currentMark)
		&& board[12][7].toString().contains(currentMark)
		&& board[12][8].toString().contains(currentMark)
		&& board[12][9].toString().contains(currentMark)
		&& board[12][10].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 6,cellHeight * 25 / 2, cellWidth * 11,
			cellHeight * 25 / 2, strokePaint);
		return;
		}
		
		else if (board[12][7].toString().contains(currentMark)
		&& board[12][8].toString().contains(currentMark)
		&& board[12][9].toString().contains(currentMark)
		&& board[12][10].toString().contains(currentMark)
		&& board[12][11].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 7,cellHeight * 25 / 2, cellWidth * 12,
			cellHeight * 25 / 2, strokePaint);
		return;
		}
		
		else if (board[12][8].toString().contains(currentMark)
		&& board[12][9].toString().contains(currentMark)
		&& board[12][10].toString().contains(currentMark)
		&& board[12][11].toString().contains(currentMark)
		&& board[12][12].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 8,cellHeight * 25 / 2, cellWidth * 13,
			cellHeight * 25 / 2, strokePaint);
		return;
		}
		
		else if (board[12][9].toString().contains(currentMark)
		&& board[12][10].toString().contains(currentMark)
		&& board[12][11].toString().contains(currentMark)
		&& board[12][12].toString().contains(currentMark)
		&& board[12][13].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 9,cellHeight * 25 / 2, cellWidth * 14,
			cellHeight * 25 / 2, strokePaint);
		return;
		}
		
		else if (board[12][10].toString().contains(currentMark)
		&& board[12][11].toString().contains(currentMark)
		&& board[12][12].toString().contains(currentMark)
		&& board[12][13].toString().contains(currentMark)
		&& board[12][14].toString().contains(currentMark)) {
		
		// Last window of row 12: (720, 900) to (1080, 900) with 72-pixel cells.
		canvas.drawLine(cellWidth * 10,cellHeight * 25 / 2, cellWidth * 15,
			cellHeight * 25 / 2, strokePaint);
		return;
		}
		
		//horizontal 14 ------------------------------------------------------ \\
		
		else if (board[13][0].toString().contains(currentMark)
		&& board[13][1].toString().contains(currentMark)
		&& board[13][2].toString().contains(currentMark)
		&& board[13][3].toString().contains(currentMark)
		&& board[13][4].toString().contains(currentMark)) {
		
		// Row 13: y = cellHeight * 27 / 2, which is 972 with 72-pixel cells.
		canvas.drawLine(0, cellHeight * 27 / 2,
			cellWidth * 5, cellHeight * 27 / 2, strokePaint);
		return;
		}
		
		else if (board[13][1].toString().contains(currentMark)
		&& board[13][2].toString().contains(currentMark)
		&& board[13][3].toString().contains(currentMark)
		&& board[13][4].toString().contains(currentMark)
		&& board[13][5].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth,cellHeight * 27 / 2, cellWidth * 6,
			cellHeight * 27 / 2, strokePaint);
		return;
		}
		
		else if (board[13][2].toString().contains(currentMark)
		&& board[13][3].toString().contains(currentMark)
		&& board[13][4].toString().contains(currentMark)
		&& board[13][5].toString().contains(currentMark)
		&& board[13][6].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 2,cellHeight * 27 / 2, cellWidth * 7,
			cellHeight * 27 / 2, strokePaint);
		return;
		}
		
		else if (board[13][3].toString().contains(currentMark)
		&& board[13][4].toString().contains(currentMark)
		&& board[13][5].toString().contains(currentMark)
		&& board[13][6].toString().contains(currentMark)
		&& board[13][7].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 3,cellHeight * 27 / 2, cellWidth * 8,
			cellHeight * 27 / 2, strokePaint);
		return;
		}
		
		else if (board[13][4].toString().contains(currentMark)
		&& board[13][5].toString().contains(currentMark)
		&& board[13][6].toString().contains(currentMark)
		&& board[13][7].toString().contains(currentMark)
		&& board[13][8].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 4,cellHeight * 27 / 2, cellWidth * 9,
			cellHeight * 27 / 2, strokePaint);
		return;
		}
		
		else if (board[13][5].toString().contains(currentMark)
		&& board[13][6].toString().contains(currentMark)
		&& board[13][7].toString().contains(currentMark)
		&& board[13][8].toString().contains(currentMark)
		&& board[13][9].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 5,cellHeight * 27 / 2, cellWidth * 10,
			cellHeight * 27 / 2, strokePaint);
		return;
		}
		
		else if (board[13][6].toString().contains(currentMark)
		&& board[13][7].toString().contains(currentMark)
		&& board[13][8].toString().contains(currentMark)
		&& board[13][9].toString().contains(currentMark)
		&& board[13][10].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 6,cellHeight * 27 / 2, cellWidth * 11,
			cellHeight * 27 / 2, strokePaint);
		return;
		}
		
		else if (board[13][7].toString().contains(currentMark)
		&& board[13][8].toString().contains(currentMark)
		&& board[13][9].toString().contains(currentMark)
		&& board[13][10].toString().contains(currentMark)
		&& board[13][11].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 7,cellHeight * 27 / 2, cellWidth * 12,
			cellHeight * 27 / 2, strokePaint);
		return;
		}
		
		else if (board[13][8].toString().contains(currentMark)
		&& board[13][9].toString().contains(currentMark)
		&& board[13][10].toString().contains(currentMark)
		&& board[13][11].toString().contains(currentMark)
		&& board[13][12].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 8,cellHeight * 27 / 2, cellWidth * 13,
			cellHeight * 27 / 2, strokePaint);
		return;
		}
		
		else if (board[13][9].toString().contains(currentMark)
		&& board[13][10].toString().contains(currentMark)
		&& board[13][11].toString().contains(currentMark)
		&& board[13][12].toString().contains(currentMark)
		&& board[13][13].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 9,cellHeight * 27 / 2, cellWidth * 14,
			cellHeight * 27 / 2, strokePaint);
		return;
		}
		
		else if (board[13][10].toString().contains(currentMark)
		&& board[13][11].toString().contains(currentMark)
		&& board[13][12].toString().contains(currentMark)
		&& board[13][13].toString().contains(currentMark)
		&& board[13][14].toString().contains(currentMark)) {
		
		// Last window of row 13, columns 10 to 14.
		canvas.drawLine(cellWidth * 10,cellHeight * 27 / 2, cellWidth * 15,
			cellHeight * 27 / 2, strokePaint);
		return;
		}
		
		//horizontal 15 ------------------------------------------------------ \\
		
		else if (board[14][0].toString().contains(currentMark)
		&& board[14][1].toString().contains(currentMark)
		&& board[14][2].toString().contains(currentMark)
		&& board[14][3].toString().contains(currentMark)
		&& board[14][4].toString().contains(currentMark)) {
		
		// Row 14, the bottom row: y = cellHeight * 29 / 2, which is 1044 with 72-pixel cells, half
		// a cell above the bottom edge.
		canvas.drawLine(0, cellHeight * 29 / 2,
			cellWidth * 5, cellHeight * 29 / 2, strokePaint);
		return;
		}
		
		else if (board[14][1].toString().contains(currentMark)
		&& board[14][2].toString().contains(currentMark)
		&& board[14][3].toString().contains(currentMark)
		&& board[14][4].toString().contains(currentMark)
		&& board[14][5].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth,cellHeight * 29 / 2, cellWidth * 6,
			cellHeight * 29 / 2, strokePaint);
		return;
		}
		
		else if (board[14][2].toString().contains(currentMark)
		&& board[14][3].toString().contains(currentMark)
		&& board[14][4].toString().contains(currentMark)
		&& board[14][5].toString().contains(currentMark)
		&& board[14][6].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 2,cellHeight * 29 / 2, cellWidth * 7,
			cellHeight * 29 / 2, strokePaint);
		return;
		}
		
		else if (board[14][3].toString().contains(currentMark)
		&& board[14][4].toString().contains(currentMark)
		&& board[14][5].toString().contains(currentMark)
		&& board[14][6].toString().contains(currentMark)
		&& board[14][7].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 3,cellHeight * 29 / 2, cellWidth * 8,
			cellHeight * 29 / 2, strokePaint);
		return;
		}
		
		else if (board[14][4].toString().contains(currentMark)
		&& board[14][5].toString().contains(currentMark)
		&& board[14][6].toString().contains(currentMark)
		&& board[14][7].toString().contains(currentMark)
		&& board[14][8].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 4,cellHeight * 29 / 2, cellWidth * 9,
			cellHeight * 29 / 2, strokePaint);
		return;
		}
		
		else if (board[14][5].toString().contains(currentMark)
		&& board[14][6].toString().contains(currentMark)
		&& board[14][7].toString().contains(currentMark)
		&& board[14][8].toString().contains(currentMark)
		&& board[14][9].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 5,cellHeight * 29 / 2, cellWidth * 10,
			cellHeight * 29 / 2, strokePaint);
		return;
		}
		
		else if (board[14][6].toString().contains(currentMark)
		&& board[14][7].toString().contains(currentMark)
		&& board[14][8].toString().contains(currentMark)
		&& board[14][9].toString().contains(currentMark)
		&& board[14][10].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 6,cellHeight * 29 / 2, cellWidth * 11,
			cellHeight * 29 / 2, strokePaint);
		return;
		}
		
		else if (board[14][7].toString().contains(currentMark)
		&& board[14][8].toString().contains(currentMark)
		&& board[14][9].toString().contains(currentMark)
		&& board[14][10].toString().contains(currentMark)
		&& board[14][11].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 7,cellHeight * 29 / 2, cellWidth * 12,
			cellHeight * 29 / 2, strokePaint);
		return;
		}
		
		else if (board[14][8].toString().contains(currentMark)
		&& board[14][9].toString().contains(currentMark)
		&& board[14][10].toString().contains(currentMark)
		&& board[14][11].toString().contains(currentMark)
		&& board[14][12].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 8,cellHeight * 29 / 2, cellWidth * 13,
			cellHeight * 29 / 2, strokePaint);
		return;
		}
		
		else if (board[14][9].toString().contains(currentMark)
		&& board[14][10].toString().contains(currentMark)
		&& board[14][11].toString().contains(currentMark)
		&& board[14][12].toString().contains(currentMark)
		&& board[14][13].toString().contains(currentMark)) {
		
		canvas.drawLine(cellWidth * 9,cellHeight * 29 / 2, cellWidth * 14,
			cellHeight * 29 / 2, strokePaint);
		return;
		}
		
		else if (board[14][10].toString().contains(currentMark)
		&& board[14][11].toString().contains(currentMark)
		&& board[14][12].toString().contains(currentMark)
		&& board[14][13].toString().contains(currentMark)
		&& board[14][14].toString().contains(currentMark)) {
		
		// Final window of the chain, row 14, columns 10 to 14: from (720, 1044) to (1080, 1044)
		// with 72-pixel cells.
		canvas.drawLine(cellWidth * 10,cellHeight * 29 / 2, cellWidth * 15,
			cellHeight * 29 / 2, strokePaint);
		// If no branch above matched, the method ends here without drawing anything.
		return;
		}

	}

    // Draws a line through the first five marks in a row found along either diagonal.
    public void drawResultOverlay(Canvas canvas) {

        // Integer cell sizes, the same values the other strike methods use.
        cellWidth = getWidth() / columns;
        cellHeight = getHeight() / rows;

        // As in the other strike methods, humanTurn picks both the mark searched for and the
        // stroke color.
        if (humanTurn) {
            currentMark = "O";
            strokePaint.setColor(Color.parseColor("#2b65d0"));
        } else {
            currentMark = "X";
            strokePaint.setColor(Color.parseColor("#c73a4f"));
        }

        // Windows start at rows and columns 0 to 10. A down-right run is struck from the top-left
        // corner of its first cell to the bottom-right corner of its fifth; a down-left run from
        // the top-right corner of its first cell to the bottom-left corner of its fifth.
        int i, j, d;
        // At each start cell the down-right run is tried before the down-left one, and the first
        // success returns.
        for (i = 0; i + 4 < rows; i++) {
            for (j = 0; j + 4 < columns; j++) {
                // Down-right run: cells (i, j) through (i+4, j+4).
                for (d = 0; d < 5; d++) {
                    if (!board[i + d][j + d].toString().contains(currentMark)) {
                        break;
                    }
                }
                // d is 5 only when all five cells matched.
                if (d == 5) {
                    // Example: O from (2,3) to (6,7) with 72-pixel cells is struck from (216, 144)
                    // to (576, 504).
                    canvas.drawLine(j * cellWidth, i * cellHeight, (j + 5) * cellWidth, (i + 5) * cellHeight, strokePaint);
                    // Only one diagonal stroke is drawn, even when several exist.
                    return;
                }
                // Down-left run inside the same 5 by 5 block: (i, j+4) through (i+4, j), so j is
                // the run's leftmost column.
                for (d = 0; d < 5; d++) {
                    if (!board[i + d][j + 4 - d].toString().contains(currentMark)) {
                        break;
                    }
                }
                // d reaches 5 only when the whole anti-diagonal matched.
                if (d == 5) {
                    // Example: X at (0,14), (1,13), (2,12), (3,11) and (4,10) is found at i = 0, j
                    // = 10 and struck from (1080, 0) to (720, 360) with 72-pixel cells.
                    canvas.drawLine((j + 5) * cellWidth, i * cellHeight, j * cellWidth, (i + 5) * cellHeight, strokePaint);
                    // Ends the scan after the first stroke.
                    return;
                }
            }
        }
    }
}
