/*
 * Runs a five-in-a-row game on a 15-by-15 grid where a tap places the human's O and a two-ply
 * alpha-beta search places the computer's X. A tap goes from onTouchEvent to placeMark, whose
 * invalidate makes onDraw post a delayed runnable that calls playComputerMove, which picks a
 * square next to the marks already on the board using maxMove, minMove, computeDistances and
 * evaluate. The depthLimit field hands the turn between these steps, and cells and occupied are
 * shared by the drawing, search and touch code. After each move hasWon and isBoardFull decide the
 * outcome, which updates counters and labels and shows a play-again dialog.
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
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import java.util.LinkedList;
import java.util.Queue;
import java.util.Random;

/**
 * Square grid view where a human and a computer take turns. cells holds what is drawn;
 * occupied[row][col] is 1 once the human has marked that square. depthLimit drives turn flow: 1
 * lets the next draw start the computer's move, 2 lets placeMark create an O cell, and 0 ends the
 * game.
 *
 * A View whose cells field holds a 15-by-15 board. The shown method reads each Cell only through
 * its toString() text and draws in view coordinates from (0, 0), so the grid is taken to start at
 * the view's top-left corner.
 *
 * A View over a 15 × 15 grid. drawWinLine scans the grid for five consecutive matching cells in
 * one row and draws a line across them.
 */
public class com_hard15cp extends View {
    /**
     * Both paints are created in initGame rather than here, so they stay null until the
     * constructor calls it. gridPaint draws the grid lines. linePaint draws the winning line, and
     * each win-line method sets its color from isOTurn just before drawing.
     */
    Paint gridPaint, linePaint;

    /**
     * Indexed [row][column] everywhere. Each element is an EmptyCell, OMark or XCell, and its
     * toString() text is what hasWon, countLines and the win-line methods test with contains. The
     * search in maxMove and minMove writes trial marks into this same array and replaces each one
     * with an empty cell before it moves on.
     */
    public Mark[][] cells = null;
    /**
     * Runs parallel to cells: 0 for a free square, 1 once a tap or playComputerMove has put a mark
     * there. onTouchEvent reads it to refuse a second mark on a square, and setBoardSize rebuilds
     * it filled with zeros for each new game.
     */
    public int[][] occupied = null;

    /**
     * cols and rows are both 15 and only setBoardSize changes them, always to the same value.
     * hasWon and onDraw use cells.length for both dimensions, so the board has to stay square.
     */
    int cols = 15;

    int rows = 15;
    /**
     * Number of finished games in this view, shown in com_hard15cp_activity.total. Each of the
     * four end branches adds one: an O win and a draw after O's move in placeMark, an X win and a
     * draw after X's move in playComputerMove.
     */
    int gamesPlayed = 0;
    /**
     * Counts O placements made through the depthLimit 2 branch of placeMark and is set back to 0
     * whenever a game ends.
     */
    int moveCount;
    /**
     * Wins by O, the side placed by taps. placeMark increments it and shows it in
     * com_hard15cp_activity.score2 at the moment the win is found, before the dialog appears.
     */
    int oWins = 0;
    /**
     * Incremented only in the X-win branch of playComputerMove, where its new value is written to
     * com_hard15cp_activity.score1.
     */
    int oCount = 0;

    /**
     * Gate for taps on free squares. The onDraw runnable sets it true before the computer moves,
     * and the Yes button after an X win or after a draw that followed X's move also sets it true;
     * an accepted tap clears it. While it is false a tap on a free square changes nothing.
     */
    boolean awaitingHuman = false;
    /**
     * Number of drawn games in this view, shown in com_hard15cp_activity.draw; both draw branches,
     * after O's move and after X's move, add one.
     */
    int drawCount = 0;

    /**
     * Chooses which symbol the three win-line methods look for. placeMark sets it true when a tap
     * places O, and the onDraw runnable sets it false just before the computer places X, so right
     * after a winning move it names the side that just moved.
     */
    boolean isOTurn = true;
    public String message;
    /**
     * touchCol and touchRow hold the square under the latest touch. onTouchEvent computes them by
     * dividing the touch position by the whole-pixel cell size, so they can be past the last index
     * when the touch lands in the leftover strip.
     */
    int touchCol;
    int viewWidth;
    int viewHeight;
    /**
     * Cell size in whole pixels. The constructor, setBoardSize and each win-line method recompute
     * it as view size divided by the cell count, so integer division drops the remainder: a width
     * of 610 with 15 columns gives 40, leaving a 10-pixel strip outside the grid.
     */
    int cellWidth;
    int cellHeight;
    /**
     * Spacing of the grid lines, recomputed on every draw from the view's current width and height
     * so the grid follows size changes.
     */
    int columnStep, rowStep;
    /**
     * Set to "O" by the onDraw runnable at the same time as the label switches to O's turn.
     */
    public String currentPlayer;
    /**
     * Run length used by drawDiagonalWinLine and returned by getPlayerwin. hasWon declares its own
     * local 5 and the row and column line methods test five fixed squares, so changing this field
     * alone changes only the diagonal line and the value getPlayerwin reports.
     */
    int winLength = 5;
    /**
     * Used when the view is inflated from a layout. Field initializers such as xSound, lineSound
     * and handler run after super(context, attrs) and before the rest of this body, which is why
     * getContext() already returns the context inside them.
     */
    public com_hard15cp(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        new Random();
        // oSound and buttonSound are final fields assigned here; xSound and lineSound come from
        // their field initializers instead.
        oSound = MediaPlayer.create(getContext(), R.raw.os);
        buttonSound = MediaPlayer.create(getContext(), R.raw.click);
        // initGame has to run before the paint setup below because it is where gridPaint and
        // linePaint are created; calling setStrokeWidth first would throw a NullPointerException.
        // It also sets depthLimit to 1, so the first draw lets the computer open the game, and
        // counts a started game through recordResult(0).
        initGame();

        // The win line gets a 4-pixel stroke with round caps; its color is chosen later, when a
        // win line is drawn.
        linePaint.setStrokeWidth(4);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        // Grid lines are drawn opaque (alpha 255), black and anti-aliased.
        gridPaint.setARGB(255, 0, 0, 0);
        gridPaint.setAntiAlias(true);
        gridPaint.clearShadowLayer();

        viewWidth = getWidth();
        viewHeight = getHeight();

        // Allocated with cols as the first dimension but filled and read as [row][column]; this
        // works because cols and rows are equal.
        cells = new Mark[cols][rows];
        occupied = new int[cols][rows];

        cellWidth = viewWidth / cols;
        cellHeight = viewHeight / rows;

        // Each EmptyCell receives the pixel origin of its square: column times cell width for x
        // and row times cell height for y. For example row 2, column 3 with 40-pixel cells gives
        // (120, 80).
        for (int r = 0; r < rows; r++) {
            for (int c = 0; c < cols; c++) {
                cells[r][c] = new EmptyCell(c*cellWidth, r*cellHeight);
            }
        }


    }
    /**
     * Written by each win-line method from isOTurn before it scans; holds "O" or "X" afterwards.
     */
    String currentSymbol = null;

    /**
     * Set true by every win or draw branch and false by the dialogs' Yes buttons; the onDraw
     * runnable checks it right after the computer has moved.
     */
    public boolean gameOver = false;
    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * builds the view. Every delayed action here, the computer's move, the line sound and the
     * result dialogs, goes through this one handler so onDetachedFromWindow can drop them all
     * together.
     */
    final Handler handler = new Handler();

    /**
     * Started when a tap places O while Start.fieldSize is 2 and stopped when fieldSize is 1; any
     * other value leaves it untouched.
     */
    final MediaPlayer oSound;

    /**
     * Started when the computer places X while Start.fieldSize is 2 and stopped when fieldSize is
     * 1.
     */
    final MediaPlayer xSound = MediaPlayer.create(getContext(), R.raw.xs);

    /**
     * Started 500 ms after a win is detected when Start.fieldSize is 2, and stopped at once when
     * it is 1.
     */
    final MediaPlayer lineSound = MediaPlayer.create(getContext(), R.raw.line);

    int touchRow;

    /**
     * Turn state rather than a search depth: 1 means the next runnable posted by onDraw should run
     * playComputerMove, 2 means the computer has moved and placeMark should build an O, and every
     * end-of-game branch sets 0. maxMove and minMove limit themselves with their own depth
     * argument instead.
     */
    int depthLimit;

    /**
     * Started by a tap on a taken square when Start.fieldSize is 2, and by either dialog button
     * whenever fieldSize is anything but 1.
     */
    final MediaPlayer buttonSound;


    int cellWidth2;

    int cellHeight2;

    // Marks every empty cell next to an occupied one with 1 (candidate move);
    // on an empty board a random cell near the centre becomes the only candidate.
    private void computeDistances(Mark[][] board, int[][] distances) {
        // rows and cols here shadow the fields. Neighbour checks go through inBounds, which
        // measures against the cells field; the search only ever receives cells as board, so both
        // give the same limits.
        int rows = board.length;
        int cols = board[0].length;
        // All eight king-move offsets, so diagonal neighbours count as adjacent just like the
        // orthogonal ones.
        int[][] directions = {
                {-1, 0}, {1, 0}, {0, -1}, {0, 1},
                {-1, -1}, {-1, 1}, {1, 1}, {1, -1}
        };

        Queue<Point2> queue = new LinkedList<>();


        // Seed the queue with every occupied square. The caller marks occupied squares 0 and empty
        // squares -1 before this call.
        for (int r = 0; r < rows; r++) {
            for (int c = 0; c < cols; c++) {
                if (distances[r][c] == 0) {
                    queue.add(new Point2(r, c));
                }
            }
        }


        // Picks rows 6 to 8 and columns 6 to 8 (nextInt(3) yields 0, 1 or 2). On the 15-by-15
        // board that is the 3-by-3 block around the middle square (7, 7). The numbers are drawn on
        // every call but used only when the board is empty.
        Random random = new Random();
        int centralRow = random.nextInt(3) + 6;
        int centralCol = random.nextInt(3) + 6;


        // No occupied square leaves the queue empty, and this single 1 becomes the only candidate.
        // The computer's opening move on a fresh board therefore lands on one of those nine
        // central squares, chosen at random.
        if (queue.isEmpty()) {
            distances[centralRow][centralCol] = 1;
        }

        // Each neighbour of a seed that is still -1 becomes 0 + 1 = 1. Because 1 is not below 1,
        // no new square is queued, so the loop ends after one pass over the seeds. Result: 1 on
        // every empty square touching a mark, -1 on all other empty squares. A lone mark at (7, 7)
        // gives 1 to its eight neighbours and nothing further away.
        while (!queue.isEmpty()) {
            Point2 current = queue.poll();

            for (int i = 0; i < 8; i++) {
                int nextRow = current.x + directions[i][0];
                int nextCol = current.y + directions[i][1];

                // The -1 test skips occupied squares and squares already set by an earlier seed,
                // so a square bordering two marks is written only once.
                if (inBounds(nextRow, nextCol) && distances[nextRow][nextCol] == -1) {
                    distances[nextRow][nextCol] = distances[current.x][current.y] + 1;

                    if (distances[nextRow][nextCol] < 1) {
                        queue.add(new Point2(nextRow, nextCol));
                    }
                }
            }
        }
    }

    /**
     * Copy of occupied at the last touched or chosen square, written by onTouchEvent and
     * playComputerMove before those methods change the square.
     */
    int cellState;
    /**
     * Static score of a position from X's side: the X-minus-O difference of countLines results is
     * weighted 10 for runs of 2, 100 for runs of 3 and 400 for runs of 4, then truncated to int.
     * Example: X has one _XXX_ and O has nothing, so length 2 gives 0.8 and length 3 gives 1.0,
     * for 8 + 100 = 108. Fives are not scored here because both search methods test hasWon before
     * calling this.
     */
    private int evaluate(Mark[][] board) {
        double xRows = countLines(board, "X", 2) - countLines(board, "O", 2);
        double x3Rows = countLines(board, "X", 3) - countLines(board, "O", 3);
        double x4Rows = countLines(board, "X", 4) - countLines(board, "O", 4);
        return (int) (xRows * 10 + x3Rows * 100 + x4Rows * 400 );
    }

    /**
     * Result of one search node: move holds the row in x and the column in y, or null when the
     * node was a finished position or a leaf; score is always from X's point of view.
     */
    class MoveScore {


        Point2 move;
        int score;
        MoveScore(Point2 move, int score) {
            this.move = move;
            this.score = score;
        }
    }

    /**
     * Shared by search and placement. maxMove and minMove set it to each trial mark and then to
     * the EmptyCell that undoes it, playComputerMove leaves it holding the X it just placed, and
     * placeMark writes it into the tapped square unless depthLimit is 2.
     */
    Mark pendingCell = null;
    /**
     * X's turn in the alpha-beta search that playComputerMove starts at depth 0: it tries X on
     * each candidate square, lets minMove answer with O at depth 1, and the maxMove call at depth
     * 2 returns evaluate. alpha is the score X is already sure of and beta the most O will allow
     * on this path; returning once best reaches beta skips moves O would never let X play.
     */
    private MoveScore maxMove(Mark[][] board, int alpha, int beta, int depth) {

        // Wins are tested before the depth cut-off and score 100000 or -100000 with a null move.
        // Because X is tested first, a board holding fives for both sides counts as an X win.
        if (hasWon(board, "X")) return new MoveScore(null, 100000);
        if (hasWon(board, "O")) return new  MoveScore(null, -100000);

        // Depth 2 is the leaf: from the root call at depth 0 exactly one X move and one O reply
        // are placed before the board is scored.
        if (depth > 1) return new  MoveScore(null, evaluate(board));

        int rows = board.length;
        int cols = board[0].length;
        // Candidate map for computeDistances: -1 for an empty square, 0 for an occupied one. After
        // the call only squares holding 1 are tried, so the search never plays far from existing
        // marks.
        int[][] distances = new int[rows][cols];
        for (int r = 0; r < rows; r++) {
            for (int c = 0; c < cols; c++) {
                distances[r][c] = (board[r][c] instanceof EmptyCell) ? -1 : 0;
            }
        }


        computeDistances(board, distances);

        // bestMove is updated in place and returned. If no square qualifies it stays (-1, -1) with
        // best still at its starting value.
        Point2 bestMove = new Point2(-1,-1);
        // Below any score a node can return: each countLines result is at most 4 directions × 225
        // start squares = 900, so evaluate stays within ±900 × 510 = ±459000, and wins are
        // ±100000. The first candidate therefore always replaces this value.
        int best = -10000000;

        // Squares are tried in row-major order and only a strictly higher score replaces the best,
        // so among equal scores the first square scanned, smallest row and then smallest column,
        // is kept.
        for (int r = 0; r < rows; r++) {
            for (int c = 0; c < cols; c++) {
                if (distances[r][c] > 0) {

                    // A new XCell built from the empty cell's pixel origin goes into the shared
                    // board for the recursive call, so minMove sees the position after this X.
                    Mark move = new XCell(board[r][c].x, board[r][c].y);
                    pendingCell = move;
                     board[r][c] = move;
                    // invalidate only asks for a redraw later; the trial mark is taken off again a
                    // few lines below before the loop continues.
                    invalidate();


                    // The child works on the same array with the trial X in place; depth + 1 moves
                    // it one ply toward the leaf.
                    MoveScore newScore = minMove(board, alpha, beta, depth + 1);
                    if (newScore.score > best) {
                        bestMove.x = r;
                        bestMove.y = c;
                        best = newScore.score;
                    }

                    // Undo happens before any return: the square gets a fresh EmptyCell at the
                    // same pixel origin, so a cutoff below still leaves the board as it was before
                    // the trial.
                    pendingCell = new EmptyCell(board[r][c].x, board[r][c].y);
                    board[r][c] = pendingCell;
                    invalidate();
                    // When maxMove is the root at depth 0, this loop runs only there, with beta at
                    // 10000000, so the cutoff never fires; it takes effect when minMove is the
                    // root and calls this method at depth 1 with a narrowed beta.
                    if (best >= beta)
                        return new MoveScore(bestMove, best);
                    // Raising alpha lets the following minMove calls stop as soon as O finds a
                    // reply that keeps X at or below the best X already has.
                    alpha = Math.max(alpha, best);
                }
            }
        }
        return new MoveScore(bestMove, best);
    }

    /**
     * Mirror of maxMove for O: it tries O on each candidate, lets maxMove score the result, keeps
     * the lowest score, and stops early once best is at or below alpha because X already has a
     * line at least that good. In the search playComputerMove starts with maxMove, it runs at
     * depth 1, so its maxMove calls land on depth 2 and return evaluate directly.
     */
    private MoveScore minMove(Mark[][] board, int alpha, int beta, int depth) {

        if (hasWon(board, "X")) return new MoveScore(null,100000);
        if (hasWon(board, "O")) return new MoveScore(null,-100000);

        if (depth > 1) return new  MoveScore(null, evaluate(board));

        // Same candidate map as in maxMove, rebuilt here because the trial X placed by the caller
        // is now on the board and adds its own neighbours.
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
        // Above any score a node can return (at most 459000 from evaluate and 100000 for a win),
        // so the first candidate always replaces it; with no candidate it comes back unchanged
        // with move (-1, -1).
        int best = 10000000;

        for (int r = 0; r < rows; r++) {
            for (int c = 0; c < cols; c++) {
                if (distances[r][c] > 0) {

                    // Trial O at the candidate's pixel origin, taken off again below exactly as
                    // X's trial is in maxMove.
                    Mark move = new OMark(board[r][c].x, board[r][c].y);
                    pendingCell = move;
                    board[r][c] = move;

                    invalidate();
                    MoveScore newScore = maxMove(board, alpha, beta, depth + 1);

                    // Only a strictly lower score replaces the best, so ties keep the earlier
                    // square in row-major order.
                    if (newScore.score < best) {
                        bestMove.x = r;
                        bestMove.y = c;
                        best = newScore.score;
                    }

                    // Restores the square with a fresh EmptyCell before either return path,
                    // keeping the shared board intact.
                    pendingCell = new EmptyCell(board[r][c].x, board[r][c].y);
                    board[r][c] = pendingCell;

                    invalidate();
                    // Alpha cutoff. Example: the root maxMove's first X got 120, so alpha is 120;
                    // for the next X, the first O reply scoring 120 or less ends this loop, since
                    // X will not prefer this move over the first one anyway.
                    if (best <= alpha) {
                        return new MoveScore(bestMove, best);
                    }
                    // Narrowing beta lets deeper maxMove calls stop once X exceeds what O can
                    // already hold it to here.
                    beta = Math.min(beta, best);
                }
            }
        }
        return new MoveScore(bestMove, best);
    }

    // Counts runs of the given length for symbol s; runs with both ends empty
    // count 1.0, runs with one end blocked count 0.4, fully blocked runs are skipped.
    private double countLines(Mark[][] board, String s, int length) {
        // rows and cols come from the board passed in, while inBounds checks against the cells
        // field; the two agree because the search always passes cells.
        int rows = board.length;
        int cols = board[0].length;

        double total = 0;
        // Right, down-right, down and down-left, so each line through the board is scanned once;
        // the four opposite directions would count the same windows again from the other end.
        int[][] dirs = {{0, 1}, {1, 1}, {1, 0}, {1, -1}};

        // Every cell is a possible start; an end cell outside the board counts as blocked.
        for (int r = 0; r < rows; r++) {
            for (int c = 0; c < cols; c++) {
                for (int[] dir : dirs) {
                    // The window's last square must lie on the board. For length 4 going right
                    // from column 12, the last square would be column 15, so that start is
                    // skipped.
                    if (inBounds(r + dir[0] * (length - 1), c + dir[1] * (length - 1))) {
                        // Both ends start as blocked; each end square that is on the board and
                        // empty unblocks one. An end outside the board or holding any mark stays
                        // blocked.
                        int blockedEnds = 2;

                        // The square one step before the window's start, against the direction.
                        if (inBounds(r - dir[0], c - dir[1]) && board[r - dir[0]][c - dir[1]] instanceof EmptyCell) blockedEnds--;
                        // The square one step past the window's last square, length steps from the
                        // start.
                        if (inBounds(r + dir[0] * length, c + dir[1] * length) && board[r + dir[0] * length][c + dir[1] * length] instanceof EmptyCell) blockedEnds--;
                        if (blockedEnds == 2) continue;

                        int count = 0;
                        // Counts window squares whose text contains s. Example on _XXX_ for X:
                        // each pair of X's has one empty end and an X at the other, so the two
                        // pairs give 0.4 each, 0.8 for length 2, while the three X's have both
                        // ends empty and give 1.0 for length 3.
                        for (int s2 = 0; s2 < length; s2++) {
                            if (board[r + dir[0] * s2][c + dir[1] * s2].toString().contains(s)) count++;
                        }

                        // Only a window made entirely of s counts; a mixed window adds nothing
                        // even with open ends.
                        if (count == length) total += (blockedEnds == 0) ? 1.0 : .4;
                    }
                }
            }
        }
        return total;
    }


    /**
     * Returns the winLength field, 5 unless it is changed; hasWon does not read this field.
     */
    public int getPlayerwin() {
        return winLength;
    }

    /**
     * Prepares paints and turn state when the view is built: creates both Paint objects, zeroes
     * moveCount, sets depthLimit to 1 so the computer takes the first move once onDraw's runnable
     * fires, and adds one to the stored total. It does not touch cells or occupied, which the
     * constructor builds afterwards.
     */
    public void initGame() {

        gridPaint = new Paint();
        linePaint = new Paint();
        moveCount = 0;

        depthLimit = 1;

        // Counts this start under TOTAL18. recordResult casts getContext() to Activity, so the
        // view has to be created with an Activity context.
        recordResult(0);
    }

    // Check if the board is full
    public boolean isBoardFull() {
        // Stops at the first EmptyCell with false; only a board with no EmptyCell anywhere gives
        // true. Both callers reach it only after hasWon found no five for the side that just
        // moved, so a full board with a winning last move counts as a win.
        for (int i = 0; i < cells.length; i++) {
            for (int j = 0; j < cells[0].length; j++) {
                if (cells[i][j] instanceof EmptyCell) {
                    return false; // There is at least one empty cell
                }
            }
        }
        return true; // No empty cell left
    }

    /**
     * Starts a fresh board of size by size: sets cols and rows, reads the current view size,
     * allocates new cells and occupied arrays, fills them with EmptyCell and 0, and asks for a
     * redraw. The dialogs' Yes buttons call it with the current cols to clear the board; turn
     * fields such as depthLimit and awaitingHuman are left to the caller.
     */
    public void setBoardSize(int size) {
        cols = size;
        rows = size;

        // Cell size comes from the view's current size, for example a width of 600 with size 15
        // gives 40-pixel columns.
        viewWidth = getWidth();
        viewHeight = getHeight();

        cells = new Mark[cols][rows];
        occupied = new int[cols][rows];

        cellWidth = viewWidth / cols;
        cellHeight = viewHeight / rows;

        // Fills row by row; every cell is replaced, so no mark from the previous game remains.
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < cols; j++) {

                cells[i][j] = new EmptyCell(cellWidth * j, cellHeight * i);
                occupied[i][j] = 0;

            }
        }

        invalidate(); // Call back our onDraw() method
    }

    /**
     * Keeps one counter per outcome in the private preferences file TICTACTOEPrefFile11 and adds
     * one to the counter chosen by point; any point outside 0 to 3 returns before anything is
     * written. The very first recordResult(1) reads WIN18 as the default 0 and stores 1.
     */
    public void recordResult(int point) {
        // Increment the stored counter for the given result: 0 total, 1 win, 2 lose, 3 draw
        SharedPreferences mysp = ((Activity) getContext()).getSharedPreferences(
                "TICTACTOEPrefFile11", Context.MODE_PRIVATE);
        // The editor is created before the key is chosen, so an unknown point leaves an editor
        // that is never committed.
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
                return;
        }
        // Read, pre-increment and write: each call adds exactly one to the stored value.
        int tot1 = mysp.getInt(key, 0);
        editor.putInt(key, ++tot1);
        // commit() writes synchronously, so the new count is stored before this method returns.
        editor.commit();
    }

    /**
     * True when five consecutive squares in a row, column or either diagonal all contain player in
     * their toString() text. Every square is tried as a start in four directions. Example: X on
     * (3,2), (4,3), (5,4), (6,5), (7,6) is found from start (3,2) in direction {1,1}.
     */
    public boolean hasWon(Mark[][] cells, String player) {
        int row = cells.length;
        // The column count is taken from cells.length as well, so a square board is assumed.
        int col = cells.length;
        // A local 5 that hides the winLength field; changing the field does not change what counts
        // as a win here.
        int winLength = 5;
        // Right, down-right, down and down-left; with every square tried as a start, these four
        // reach every line of five on the board.
        int[][] DIRS = {
                {0, 1},
                {1, 1},
                {1, 0},
                {1, -1}
        };

        for (int i = 0; i < row; i++) {
            for (int j = 0; j < col; j++) {
                for (int k = 0; k < 4; k++) {
                    // The fifth square must be inside the board, checked through inBounds against
                    // the cells field, before any square is read.
                    if (inBounds(i+(winLength-1)*DIRS[k][0],
                            j+(winLength-1)*DIRS[k][1])) {
                        int l;
                        // l stops at the first square lacking player; it reaches winLength only
                        // when all five squares matched.
                        for (l=0; l<winLength;l++) {
                            if (cells[i + l * DIRS[k][0]]
                                    [j + l * DIRS[k][1]].toString().contains(player) != true) {
                                break;
                            }
                        }
                        if (l == winLength) return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Checks against the cells field whatever array the caller is scanning; the column limit comes
     * from cells[0].length, so cells must hold at least one row.
     */
    public boolean inBounds(int row1, int column1) {
        boolean result = (row1 >= 0 && row1 < cells.length) &&
                (column1 >= 0 && column1 < cells[0].length);
        return result;
    }

    /**
     * Runs when the view leaves its window, for example when the Activity finishes after a No
     * button. Removing everything with a null token drops any delayed computer move, line sound or
     * dialog still queued on this handler, and only then are the four players passed to
     * Sounds.release, so nothing queued can reach them afterwards.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.removeCallbacksAndMessages(null);
        Sounds.release(oSound);
        Sounds.release(xSound);
        Sounds.release(lineSound);
        Sounds.release(buttonSound);
    }

    /**
     * Draws every cell, then the grid, then any winning line, and on every call posts a runnable
     * that makes the computer's move 500 ms later if depthLimit is still 1. Since placeMark ends
     * with invalidate, an accepted tap leads here and then to the computer's reply.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Draw size per cell is view width divided by cells.length (the row count) and height by
        // cells[0].length; with both at 15 each cell covers the same square the grid lines
        // outline.
        for (int i = 0; i < cells.length; i++) {

            for (int j = 0; j < cells[0].length; j++) {

                // Each cell gets its column and row index together with the cell size.
                cells[i][j].draw(canvas, getResources(), j, i, getWidth() / cells.length, getHeight() / cells[0].length);

            }
        }
        // With a width of 600 and 15 columns, columnStep is 40 and the loop below draws 16 lines
        // at x = 0, 40, …, 600, one more than the column count so both outer edges are closed.
        columnStep = getWidth() / cols;
        rowStep = getHeight() / rows;

        // Draw columns
        for (int i = 0; i <= cols; ++i) {
            canvas.drawLine(columnStep * i, 0, columnStep * i,
                    getHeight(), gridPaint);
        }

        // Draw rows
        for (int i = 0; i <= rows; ++i) {
            // Same for rows: rows + 1 horizontal lines at multiples of rowStep, from the top edge
            // to the bottom of the last full row.
            canvas.drawLine(0, rowStep * i, getWidth(), rowStep * i,
                    gridPaint);
        }

        // A new runnable is posted on every draw, including the redraws requested during the
        // search. Only one that finds depthLimit at 1 acts, and it leaves depthLimit at 2, so the
        // later ones do nothing until placeMark sets it back to 1.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                if (depthLimit == 1) {
                    // Taps are enabled and the label switches to O before the search, so the human
                    // can answer as soon as the X is on the board.
                    awaitingHuman = true;
                    com_hard15cp_activity.myText.setTextColor(Color.parseColor("#2b65d0"));
                    currentPlayer = "O";
                    // false makes the win-line methods look for X if the coming move wins.
                    isOTurn = false;
                    com_hard15cp_activity.myText.setText("O's turn");

                    // Runs the search on the live cells array, places X and handles an X win or a
                    // full board, all before this runnable returns.
                    playComputerMove();
                    // After a finished game awaitingHuman is cleared, so taps on free squares are
                    // ignored until a dialog button sets the flags for the next game.
                    if (gameOver) {
                        depthLimit = 0;
                        moveCount = 0;
                        awaitingHuman = false;
                    }
                    // From here on placeMark treats the next accepted tap as O's move and builds
                    // an OMark for it.
                    depthLimit = 2;
                }
            }
        }, 500);

        // Drawn after the cells and grid so the win lines sit on top.
        if (hasWon(cells, "O") || hasWon(cells, "X")) {
            // Each of the three methods chooses its symbol from isOTurn and draws at most one
            // line, so a single five is marked by whichever method matches its direction.
            drawWinLine(canvas);

            drawVerticalWinLine(canvas);
            drawDiagonalWinLine(canvas);
        }
    }

    /**
     * Maps a touch to a square and, when the square is free and a human move is expected, places O
     * there. The event's action is not checked, so down, move and up events all run this code;
     * clearing awaitingHuman after the first placement keeps one gesture from placing a second
     * mark. Every path passes the event on to View.onTouchEvent.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // The cell size is an integer first, then the float position is divided by it and
        // truncated: x = 125 with 40-pixel cells gives column 3 (3.125).
        touchCol = (int) (event.getX() / (getWidth() / cols));
        touchRow = (int) (event.getY() / (getHeight() / rows));
        // Touches in the leftover strip past the last full cell fall outside the grid
        if (!inBounds(touchRow, touchCol)) {
            return super.onTouchEvent(event);
        }
        // Read once so the two branches below test the same value.
        cellState = occupied[touchRow][touchCol];

        // A free square takes a mark only while awaitingHuman is true, that is after the computer
        // has moved; a tap during the 500 ms wait before the computer's move does nothing.
        if (cellState == 0) {
            if (awaitingHuman) {
                // Start.fieldSize 1 stops the O sound and 2 starts it; other values leave it
                // alone.
                if (Start.fieldSize == 1) {
                    oSound.stop();
                } else {
                    if (Start.fieldSize == 2) {
                        oSound.start();
                    }
                }
                // placeMark takes column then row, the reverse of the [row][column] order used for
                // occupied on the next line.
                placeMark(touchCol, touchRow);
                // Marked taken after placeMark returns, so the checks inside placeMark work from
                // cells alone.
                occupied[touchRow][touchCol] = 1;
                // Cleared last; the onDraw runnable sets it true again once the computer has
                // replied.
                awaitingHuman = false;

            }
        } else {
            // A tap on a taken square only plays or stops buttonSound and changes nothing else.
            if (Start.fieldSize == 1) {
                // Same sound rule as for a free square, using buttonSound instead of oSound.
                buttonSound.stop();
            } else {
                if (Start.fieldSize == 2) {
                    buttonSound.start();
                }
            }
        }
        return super.onTouchEvent(event);
    }

    // Place a mark at the (x, y) coordinate

    public void placeMark(int x, int y) {
        // Only depthLimit 2 creates a new O cell here. Otherwise whatever pendingCell currently holds is
        // placed.
        if (depthLimit == 2) {
            // Runs for a tap made after the computer's move. isOTurn true makes any win line drawn
            // next look for O, and the label switches to X's turn in X's color.
            isOTurn = true;
            com_hard15cp_activity.myText.setTextColor(Color.parseColor("#c73a4f"));
            com_hard15cp_activity.myText.setText("X's turn");
            // The new O takes the pixel origin of the cell it replaces, so it is drawn in the same
            // square.
            pendingCell = new OMark(cells[y][x].x, cells[y][x].y);
            // Setting 1 lets the runnable posted by the coming draw make the computer's next move;
            // moveCount counts this O.
            depthLimit = 1;
            moveCount++;
        }
        // invalidate only schedules the draw, so the O win and draw checks below run first. If
        // they end the game, depthLimit becomes 0 and the runnable posted by that draw does not
        // start a computer move.
        cells[y][x] = pendingCell;
        invalidate();

        // Only O is tested here, since the mark placed in the normal flow is O; an X five is
        // checked in playComputerMove.
        if (hasWon(cells, "O")) {

            gameOver = true;
            // An O result is stored under WIN18.
            recordResult(1);
            moveCount = 0;
            // 0 keeps the onDraw runnable from starting a computer move while the dialog is
            // pending.
            depthLimit = 0;

            gamesPlayed++;
            // gamesPlayed is shown right away, before the dialog appears.
            com_hard15cp_activity.total.setText(Integer.toString(gamesPlayed));
            // The turn label is cleared while the winning line and then the dialog are shown.
            com_hard15cp_activity.myText.setText("");
            if (Start.fieldSize == 1) {
                lineSound.stop();
            } else {
                if (Start.fieldSize == 2) {
                    // The line sound waits 500 ms and the dialog 1500 ms, so the sound always
                    // starts before the dialog appears.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            lineSound.start();
                        }
                    }, 500);
                }
            }
            // Built and shown 1500 ms after the win on the same handler, so onDetachedFromWindow
            // drops it if the view goes away before then.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // A new Dialog is built for each result, using this view's context, which has
                    // to be an Activity for the casts further down.
                    final Dialog dialog = new Dialog(getContext());
                    // Not cancelable, so the back key cannot close it; the only ways out are the
                    // Yes and No buttons.
                    dialog.setCancelable(false);
                    // requestWindowFeature must come before setContentView; Android rejects
                    // feature requests once content has been set.
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.custom_dialog2);
                    // A transparent window background, so only the shapes in the layout itself
                    // show.
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                            Color.TRANSPARENT));

                    // Masking screenLayout keeps only the size class (small, normal, large or
                    // xlarge), which selects the text size applied further down.
                    final int screenSize = getResources().getConfiguration().screenLayout &
                            Configuration.SCREENLAYOUT_SIZE_MASK;
                    int width = WindowManager.LayoutParams.MATCH_PARENT;
                    int height = WindowManager.LayoutParams.WRAP_CONTENT;
                    // Full screen width, height fitted to the content.
                    dialog.getWindow().setLayout(width, height);

                    // txt_dia1, txt_dia, btn_yes and btn_no must exist in custom_dialog2,
                    // otherwise findViewById returns null and the setText calls throw.
                    TextView text = (TextView) dialog.findViewById(R.id.txt_dia1);
                    text.setText("O's win!");
                    TextView text2 = (TextView) dialog.findViewById(R.id.txt_dia);
                    text2.setText("Play Again ?");
                    TextView dialogButton = (TextView) dialog.findViewById(R.id.btn_yes);
                    dialogButton.setText("Yes");
                    TextView dialogButton2 = (TextView) dialog.findViewById(R.id.btn_no);
                    dialogButton2.setText("No");

                    // The font is loaded from the APK's assets every time a dialog is built; if
                    // the file is missing, createFromAsset throws.
                    Typeface face = Typeface.createFromAsset(
                            ((Activity) getContext()).getAssets(),
                            "fonts/ComicSansMS3.ttf");
                    // The title and both buttons are bold; the question line uses the plain face.
                    text.setTypeface(face, Typeface.BOLD);
                    text2.setTypeface(face);
                    dialogButton.setTypeface(face, Typeface.BOLD);
                    dialogButton2.setTypeface(face, Typeface.BOLD);

                    // if button is clicked, close the custom dialog

                    dialogButton.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A dialog button plays its sound for any fieldSize except 1, while
                            // taps on the board play only when fieldSize is 2.
                            if (Start.fieldSize != 1) buttonSound.start();
                            // Yes after an O win clears the board at its current size and gives
                            // the first move to the computer: depthLimit 1 lets the runnable
                            // posted by setBoardSize's redraw run playComputerMove.
                            setBoardSize(cols);

                            depthLimit = 1;
                            // The new game is counted under TOTAL18.
                            recordResult(0);
                            // Taps stay disabled until the computer has made the opening move and
                            // the runnable enables them.
                            awaitingHuman = false;
                            gameOver = false;
                            // The label shows X's turn in X's color, matching the computer's
                            // opening move.
                            com_hard15cp_activity.myText.setTextColor(Color.parseColor("#c73a4f"));
                            com_hard15cp_activity.myText.setText("X's turn");

                            // cancel() closes the dialog just like dismiss(); no cancel listener
                            // is set, so it has no other effect.
                            dialog.cancel();

                        }
                    });
                    dialogButton2.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (Start.fieldSize != 1) buttonSound.start();
                            // No closes the dialog, resets Start.startButton's text color, opens
                            // Start and finishes this Activity, which detaches this view and so
                            // runs onDetachedFromWindow.
                            dialog.dismiss();
                            Start.startButton.setTextColor(Color.parseColor("#000000"));

                            // Start is launched before finish(), so the menu is requested before
                            // this screen closes.
                            Intent menu = new Intent(getContext(), Start.class);
                            ((Activity) getContext()).startActivity(menu);
                            ((Activity) getContext()).finish();
                        }
                    });

                    // Text sizes follow the size class, and TextView.setTextSize(float) takes
                    // scaled pixels; for an undefined size class none of the four branches matches
                    // and the layout's own sizes stay.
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
                    // Shown after the texts, listeners and sizes are all set, so the dialog
                    // appears complete.
                    dialog.show();
                }
            }, 1500);

            // oWins and score2 update at once, about 1.5 s before the dialog appears.
            oWins++;
            com_hard15cp_activity.score2.setText(Integer.toString(oWins));

        } else if (isBoardFull()) {
            // Full board without an O five: stored under DRAW18 and shown in the draw label.
            gameOver = true;
            recordResult(3);
            depthLimit = 0;
            moveCount = 0;

            // drawCount and gamesPlayed both grow by one for a draw.
            drawCount++;
            com_hard15cp_activity.draw.setText(Integer.toString(drawCount));

            gamesPlayed++;
            com_hard15cp_activity.total.setText(Integer.toString(gamesPlayed));
            // Same dialog as for a win, titled "Match Draw!" and also delayed by 1500 ms; there is
            // no line sound for a draw.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {

                    // A new, non-cancelable dialog with no title bar, exactly as in the win case.
                    final Dialog dialog = new Dialog(getContext());
                    dialog.setCancelable(false);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.custom_dialog2);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                            Color.TRANSPARENT));

                    // Size class for the text-size table below.
                    final int screenSize = getResources().getConfiguration().screenLayout &
                            Configuration.SCREENLAYOUT_SIZE_MASK;
                    int width = WindowManager.LayoutParams.MATCH_PARENT;
                    int height = WindowManager.LayoutParams.WRAP_CONTENT;
                    dialog.getWindow().setLayout(width, height);

                    // txt_dia1 carries the result title and txt_dia the play-again question.
                    TextView text = (TextView) dialog.findViewById(R.id.txt_dia1);
                    text.setText("Match Draw!");
                    TextView text2 = (TextView) dialog.findViewById(R.id.txt_dia);
                    text2.setText("Play Again ?");
                    TextView dialogButton = (TextView) dialog.findViewById(R.id.btn_yes);
                    dialogButton.setText("Yes");
                    TextView dialogButton2 = (TextView) dialog.findViewById(R.id.btn_no);
                    dialogButton2.setText("No");

                    // Same font file from the assets as in the win dialog.
                    Typeface face = Typeface.createFromAsset(
                            ((Activity) getContext()).getAssets(),
                            "fonts/ComicSansMS3.ttf");

                    // Bold title and buttons, plain question.
                    text.setTypeface(face, Typeface.BOLD);
                    text2.setTypeface(face);
                    dialogButton.setTypeface(face, Typeface.BOLD);
                    dialogButton2.setTypeface(face, Typeface.BOLD);

                    // if button is clicked, close the custom dialog

                    dialogButton.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (Start.fieldSize != 1) buttonSound.start();
                            // Yes after a draw that followed O's move: as after an O win,
                            // depthLimit 1 makes the computer open the next game.
                            setBoardSize(cols);

                            depthLimit = 1;
                            awaitingHuman = false;
                            gameOver = false;
                            // The new game is added to TOTAL18 after the flags are reset.
                            recordResult(0);
                            com_hard15cp_activity.myText.setTextColor(Color.parseColor("#c73a4f"));
                            com_hard15cp_activity.myText.setText("X's turn");
                            // Closing the dialog uncovers the cleared board, which setBoardSize
                            // already asked to redraw.
                            dialog.cancel();

                        }
                    });
                    dialogButton2.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (Start.fieldSize != 1) buttonSound.start();
                            // No takes the same exit path as after an O win: close, reset
                            // Start.startButton's color, open Start, finish this Activity.
                            dialog.dismiss();
                            Start.startButton.setTextColor(Color.parseColor("#000000"));
                            Intent menu = new Intent(getContext(), Start.class);
                            ((Activity) getContext()).startActivity(menu);
                            ((Activity) getContext()).finish();
                        }
                    });

                    // Same size-class table as the win dialog: 35, 33, 20 and 15 scaled pixels.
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
                    // Shown only after every view in it is configured.
                    dialog.show();
                }
            }, 1500);

        }

    }

    /**
     * Chooses and places the computer's X, then checks for an X win or a full board. With
     * depthLimit 1 it runs maxMove from depth 0; any other value runs minMove, and both paths
     * place an XCell. Everything up to invalidate sits inside a try whose catch ignores every
     * exception, for example from a null or (-1, -1) move, and the result checks below run either
     * way.
     */
    public void playComputerMove() {
        try {

            // Filled from the search result and used for the occupied update.
            Point2 bestMove = null;

            // The computer plays X: search for its best move and place it on the board
            if (depthLimit == 1) {
                // The full window: no score the search can return reaches either bound, so nothing
                // is cut off at the root.
                MoveScore best = maxMove(cells, -10000000, 10000000, 0);
                bestMove = best.move;
                // This reads the cell's occupancy before it is set to 1 below, so cellState holds
                // the value the cell had before this move.
                cellState = occupied[best.move.x][best.move.y];

                // fieldSize 1 stops xSound and 2 starts it; other values leave it alone.
                if (Start.fieldSize == 1) {
                    xSound.stop();

                } else if (Start.fieldSize == 2) {
                    xSound.start();
                }

                // The placed XCell takes the pixel origin of the empty cell it replaces;
                // pendingCell keeps a reference to it.
                XCell c = new XCell(cells[best.move.x][best.move.y].x, cells[best.move.x][best.move.y].y);
                pendingCell = c;

                cells[best.move.x][best.move.y] = c;
                // Marking the square taken makes onTouchEvent refuse later taps on the computer's
                // X.
                occupied[bestMove.x][bestMove.y] = 1;
            } else {

                // Reached when depthLimit is not 1: the search starts with minMove at depth 0, and
                // the square it returns still receives an XCell.
                MoveScore best = minMove(cells, -10000000, 10000000, 0);
                bestMove = best.move;
                // As in the branch above, the square's occupancy is read before it is set to 1.
                cellState = occupied[best.move.x][best.move.y];
                if (Start.fieldSize == 1) {
                    xSound.stop();
                } else if (Start.fieldSize == 2) {
                    xSound.start();
                }
                XCell c = new XCell(cells[best.move.x][best.move.y].x, cells[best.move.x][best.move.y].y);
                pendingCell = c;

                // The XCell goes into cells and the same square is marked taken in occupied.
                cells[best.move.x][best.move.y] = c;
                occupied[bestMove.x][bestMove.y] = 1;
            }


            // Requests the redraw that shows the new X and, if it completed a five, the winning
            // line.
            invalidate();

        } catch (Exception e) {


        }


        // Runs whether or not the move block threw; only X is tested, since X is the mark this
        // method places.
        if (hasWon(cells, "X")) {
            gameOver = true;

            // An X result is stored under LOSE18.
            recordResult(2);
            moveCount = 0;
            depthLimit = 0;
            // The compound assignment updates gamesPlayed and yields the new value for the label
            // in one step.
            int totalGames = gamesPlayed += 1;
            com_hard15cp_activity.total.setText(Integer.toString(totalGames));

            // The turn label is cleared while the winning line and then the dialog are shown.
            com_hard15cp_activity.myText.setText("");
            if (Start.fieldSize == 1) {
                lineSound.stop();
            } else if (Start.fieldSize == 2) {
                // Same timing as for an O win: the line sound after 500 ms and the dialog after
                // 1500 ms.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        lineSound.start();

                    }
                }, 500);
            }

            // X-win dialog, built 1500 ms later with the same layout, font and size table as the
            // O-win dialog.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {

                    final Dialog dialog = new Dialog(getContext());
                    // Not cancelable, so the user has to choose Yes or No.
                    dialog.setCancelable(false);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.custom_dialog2);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                    // Size class from the configuration, as in the other dialogs.
                    int size = (getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK);
                    dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

                    // The same four views as in the other dialogs; the title reads "X's win!".
                    final TextView txt = dialog.findViewById(R.id.txt_dia1);
                    txt.setText("X's win!");
                    final TextView txt2 = dialog.findViewById(R.id.txt_dia);
                    txt2.setText("Play Again ?");
                    final TextView btnYes = dialog.findViewById(R.id.btn_yes);
                    btnYes.setText("Yes");
                    final TextView btnNo = dialog.findViewById(R.id.btn_no);
                    btnNo.setText("No");
                    // Loaded from the assets again for this dialog.
                    Typeface typeface = Typeface.createFromAsset(((Activity) getContext()).getAssets(), "fonts/ComicSansMS3.ttf");
                    txt.setTypeface(typeface, Typeface.BOLD);
                    txt2.setTypeface(typeface);
                    btnYes.setTypeface(typeface, Typeface.BOLD);
                    btnNo.setTypeface(typeface, Typeface.BOLD);

                    btnYes.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (Start.fieldSize != 1) buttonSound.start();

                            // Yes after an X win: the human starts the next game, because
                            // depthLimit 2 and awaitingHuman true make the first tap place O, and
                            // the runnable from the redraw does nothing until that tap sets
                            // depthLimit to 1. Across the four end branches the side that did not
                            // make the last move opens the next game.
                            setBoardSize(cols);
                            depthLimit = 2;
                            // The new game is counted under TOTAL18.
                            recordResult(0);
                            awaitingHuman = true;
                            gameOver = false;

                            // The label switches to O's turn in O's color, the same text and color
                            // the onDraw runnable sets.
                            com_hard15cp_activity.myText.setTextColor(Color.parseColor("#2b65d0"));
                            com_hard15cp_activity.myText.setText("O's turn");

                            // cancel() has no extra effect here, since no cancel listener is set.
                            dialog.cancel();

                        }


                    });
                    btnNo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // No takes the same exit as the other dialogs; finishing the Activity
                            // detaches the view and drops queued handler work.
                            if (Start.fieldSize != 1) buttonSound.start();
                            dialog.dismiss();
                            Start.startButton.setTextColor(Color.parseColor("#000000"));
                            Intent intent = new Intent(getContext(), Start.class);
                            ((Activity) getContext()).startActivity(intent);
                            ((Activity) getContext()).finish();
                        }
                    });
                    // Same size-class table as the other dialogs.
                    if (size == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
                        txt.setTextSize(35);
                        txt2.setTextSize(35);
                        btnYes.setTextSize(35);
                        btnNo.setTextSize(35);
                    }
                    if (size == Configuration.SCREENLAYOUT_SIZE_LARGE) {
                        txt.setTextSize(33);
                        txt2.setTextSize(33);
                        btnYes.setTextSize(33);
                        btnNo.setTextSize(33);
                    }
                    if (size == Configuration.SCREENLAYOUT_SIZE_NORMAL) {
                        txt.setTextSize(20);
                        txt2.setTextSize(20);
                        btnYes.setTextSize(20);
                        btnNo.setTextSize(20);
                    }
                    if (size == Configuration.SCREENLAYOUT_SIZE_SMALL) {
                        txt.setTextSize(15);
                        txt2.setTextSize(15);
                        btnYes.setTextSize(15);
                        btnNo.setTextSize(15);
                    }

                    // Shown once all texts, listeners and sizes are set.
                    dialog.show();

                }





            }, 1500);
            // This tally goes to score1 and updates at once, while the dialog only appears 1.5
            // s later.
            int countOWins = oCount += 1;
            com_hard15cp_activity.score1.setText(Integer.toString(countOWins));

        } else if (isBoardFull()) {
            // Full board after the computer's move: stored under DRAW18, then the same counters as
            // a draw after O's move.
            gameOver = true;
            recordResult(3);

            depthLimit = 0;
            moveCount = 0;
            // drawCount and gamesPlayed each grow by one, and the compound assignments give the
            // new values for the labels.
            int totalDraws = drawCount += 1;
            com_hard15cp_activity.draw.setText(Integer.toString(totalDraws));

            int totalGames = gamesPlayed += 1;
            com_hard15cp_activity.total.setText(Integer.toString(totalGames));
            // Draw dialog, also delayed by 1500 ms, with no line sound.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // A fresh dialog each time, configured like the others.
                    final Dialog dialog = new Dialog(getContext());
                    dialog.setCancelable(false);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.custom_dialog2);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                    // Size class for the text sizes set below.
                    int size = (getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK);
                    dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

                    // Title "Match Draw!", question, and Yes and No buttons from custom_dialog2.
                    final TextView txt = dialog.findViewById(R.id.txt_dia1);
                    txt.setText("Match Draw!");
                    final TextView txt2 = dialog.findViewById(R.id.txt_dia);
                    txt2.setText("Play Again ?");
                    final TextView btnYes = dialog.findViewById(R.id.btn_yes);
                    btnYes.setText("Yes");
                    final TextView btnNo = dialog.findViewById(R.id.btn_no);
                    btnNo.setText("No");
                    // Same font file from the assets.
                    Typeface typeface = Typeface.createFromAsset(((Activity) getContext()).getAssets(), "fonts/ComicSansMS3.ttf");
                    txt.setTypeface(typeface, Typeface.BOLD);
                    txt2.setTypeface(typeface);
                    btnYes.setTypeface(typeface, Typeface.BOLD);
                    btnNo.setTypeface(typeface, Typeface.BOLD);

                    btnYes.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (Start.fieldSize != 1) buttonSound.start();

                            // Yes after this draw: depthLimit 2 with awaitingHuman true gives the
                            // first move to the human, matching the rule that the side that did
                            // not move last opens.
                            setBoardSize(cols);

                            depthLimit = 2;
                            awaitingHuman = true;
                            gameOver = false;
                            // The new game is counted under TOTAL18.
                            recordResult(0);
                            // The label shows O's turn in O's color.
                            com_hard15cp_activity.myText.setTextColor(Color.parseColor("#2b65d0"));
                            com_hard15cp_activity.myText.setText("O's turn");

                            dialog.cancel();

                        }


                    });
                    btnNo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (Start.fieldSize != 1) buttonSound.start();
                            // No leaves for Start and finishes this Activity, like the other
                            // dialogs.
                            dialog.dismiss();
                            Start.startButton.setTextColor(Color.parseColor("#000000"));
                            Intent intent = new Intent(getContext(), Start.class);
                            ((Activity) getContext()).startActivity(intent);
                            ((Activity) getContext()).finish();
                        }
                    });
                    // Same four-step size table: 35, 33, 20 and 15 scaled pixels.
                    if (size == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
                        txt.setTextSize(35);
                        txt2.setTextSize(35);
                        btnYes.setTextSize(35);
                        btnNo.setTextSize(35);
                    }


                    if (size == Configuration.SCREENLAYOUT_SIZE_LARGE) {
                        txt.setTextSize(33);
                        txt2.setTextSize(33);
                        btnYes.setTextSize(33);
                        btnNo.setTextSize(33);
                    }
                    if (size == Configuration.SCREENLAYOUT_SIZE_NORMAL) {
                        txt.setTextSize(20);
                        txt2.setTextSize(20);
                        btnYes.setTextSize(20);
                        btnNo.setTextSize(20);
                    }
                    if (size == Configuration.SCREENLAYOUT_SIZE_SMALL) {
                        txt.setTextSize(15);
                        txt2.setTextSize(15);
                        btnYes.setTextSize(15);
                        btnNo.setTextSize(15);
                    }

                    // Shown after full configuration.
                    dialog.show();

                }


            }, 1500);


        }
    }


    /**
     * Draws the vertical line through the first run of five of the current player's marks
     * found in one column; draws nothing when there is none.
     */
    public void drawVerticalWinLine(Canvas canvas) {
        // Each branch tests five squares going down one column. Branches run column by column from
        // 0 to 14 and, within a column, by top row from 0 to 10; the first match draws. The fixed
        // indices reach row and column 14, so cells must be at least 15 by 15.
        cellWidth = getWidth() / cols;
        cellHeight = getHeight() / rows;

        // isOTurn true means O has just moved through placeMark; false means the onDraw runnable
        // has handed the move to X. The line takes the same color as that side's turn label.
        if (isOTurn) {
            currentSymbol = "O";
            linePaint.setColor(Color.parseColor("#2b65d0"));
        } else {
            currentSymbol = "X";
            linePaint.setColor(Color.parseColor("#c73a4f"));
        }

        // Column 0, rows 0 to 4: x = cellWidth / 2 is the middle of column 0, and y runs from the
        // top edge to the bottom of row 4, cellHeight * 5; with 40-pixel cells the line goes from
        // (20, 0) to (20, 200).
        if (
                cells[0][0].toString().contains(currentSymbol) &&
                        cells[1][0].toString().contains(currentSymbol) &&
                        cells[2][0].toString().contains(currentSymbol) &&
                        cells[3][0].toString().contains(currentSymbol) &&
                        cells[4][0].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth / 2, 0, cellWidth / 2, cellHeight * 5, linePaint);
        } else if (
                cells[1][0].toString().contains(currentSymbol) &&
                        cells[2][0].toString().contains(currentSymbol) &&
                        cells[3][0].toString().contains(currentSymbol) &&
                        cells[4][0].toString().contains(currentSymbol) &&
                        cells[5][0].toString().contains(currentSymbol)) {
            // Rows 1 to 5: the line starts at the top of row 1, cellHeight, and ends at the bottom
            // of row 5, cellHeight * 6.
            canvas.drawLine(cellWidth / 2, cellHeight, cellWidth / 2, cellHeight * 6, linePaint);
        } else if (
                cells[2][0].toString().contains(currentSymbol) &&
                        cells[3][0].toString().contains(currentSymbol) &&
                        cells[4][0].toString().contains(currentSymbol) &&
                        cells[5][0].toString().contains(currentSymbol) &&
                        cells[6][0].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth / 2, cellHeight * 2, cellWidth / 2, cellHeight * 7, linePaint);
        } else if (
                cells[3][0].toString().contains(currentSymbol) &&
                        cells[4][0].toString().contains(currentSymbol) &&
                        cells[5][0].toString().contains(currentSymbol) &&
                        cells[6][0].toString().contains(currentSymbol) &&
                        cells[7][0].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth / 2, cellHeight * 3, cellWidth / 2, cellHeight * 8, linePaint);
        } else if (
                cells[4][0].toString().contains(currentSymbol) &&
                        cells[5][0].toString().contains(currentSymbol) &&
                        cells[6][0].toString().contains(currentSymbol) &&
                        cells[7][0].toString().contains(currentSymbol) &&
                        cells[8][0].toString().contains(currentSymbol)) {
            // Rows 4 to 8: from y = cellHeight * 4 to cellHeight * 9, which with 40-pixel cells is
            // 160 to 360.
            canvas.drawLine(cellWidth / 2, cellHeight * 4, cellWidth / 2, cellHeight * 9, linePaint);
        } else if (
                cells[5][0].toString().contains(currentSymbol) &&
                        cells[6][0].toString().contains(currentSymbol) &&
                        cells[7][0].toString().contains(currentSymbol) &&
                        cells[8][0].toString().contains(currentSymbol) &&
                        cells[9][0].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth / 2, cellHeight * 5, cellWidth / 2, cellHeight * 10, linePaint);
        } else if (
                cells[6][0].toString().contains(currentSymbol) &&
                        cells[7][0].toString().contains(currentSymbol) &&
                        cells[8][0].toString().contains(currentSymbol) &&
                        cells[9][0].toString().contains(currentSymbol) &&
                        cells[10][0].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth / 2, cellHeight * 6, cellWidth / 2, cellHeight * 11, linePaint);
        } else if (
                cells[7][0].toString().contains(currentSymbol) &&
                        cells[8][0].toString().contains(currentSymbol) &&
                        cells[9][0].toString().contains(currentSymbol) &&
                        cells[10][0].toString().contains(currentSymbol) &&
                        cells[11][0].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth / 2, cellHeight * 7, cellWidth / 2, cellHeight * 12, linePaint);
        } else if (
                cells[8][0].toString().contains(currentSymbol) &&
                        cells[9][0].toString().contains(currentSymbol) &&
                        cells[10][0].toString().contains(currentSymbol) &&
                        cells[11][0].toString().contains(currentSymbol) &&
                        cells[12][0].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth / 2, cellHeight * 8, cellWidth / 2, cellHeight * 13, linePaint);
        } else if (
                cells[9][0].toString().contains(currentSymbol) &&
                        cells[10][0].toString().contains(currentSymbol) &&
                        cells[11][0].toString().contains(currentSymbol) &&
                        cells[12][0].toString().contains(currentSymbol) &&
                        cells[13][0].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth / 2, cellHeight * 9, cellWidth / 2, cellHeight * 14, linePaint);
        } else if (
                cells[10][0].toString().contains(currentSymbol) &&
                        cells[11][0].toString().contains(currentSymbol) &&
                        cells[12][0].toString().contains(currentSymbol) &&
                        cells[13][0].toString().contains(currentSymbol) &&
                        cells[14][0].toString().contains(currentSymbol)) {
            // Rows 10 to 14, the last possible start in column 0: the line ends at cellHeight *
            // 15, the bottom edge of the grid (600 with 40-pixel cells).
            canvas.drawLine(cellWidth / 2, cellHeight * 10, cellWidth / 2, cellHeight * 15, linePaint);
        } else if (
                cells[0][1].toString().contains(currentSymbol) &&
                        cells[1][1].toString().contains(currentSymbol) &&
                        cells[2][1].toString().contains(currentSymbol) &&
                        cells[3][1].toString().contains(currentSymbol) &&
                        cells[4][1].toString().contains(currentSymbol)) {
            // Column 1: x = cellWidth * 3 / 2. Java multiplies before dividing here, so the half
            // cell is kept: 40-pixel cells give 60, and 41-pixel cells give 123 / 2 = 61, rounded
            // down.
            canvas.drawLine(cellWidth * 3 / 2, 0, cellWidth * 3 / 2, cellHeight * 5, linePaint);
        } else if (
                cells[1][1].toString().contains(currentSymbol) &&
                        cells[2][1].toString().contains(currentSymbol) &&
                        cells[3][1].toString().contains(currentSymbol) &&
                        cells[4][1].toString().contains(currentSymbol) &&
                        cells[5][1].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 3 / 2, cellHeight, cellWidth * 3 / 2, cellHeight * 6, linePaint);
        } else if (
                cells[2][1].toString().contains(currentSymbol) &&
                        cells[3][1].toString().contains(currentSymbol) &&
                        cells[4][1].toString().contains(currentSymbol) &&
                        cells[5][1].toString().contains(currentSymbol) &&
                        cells[6][1].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 3 / 2, cellHeight * 2, cellWidth * 3 / 2, cellHeight * 7, linePaint);
        } else if (
                cells[3][1].toString().contains(currentSymbol) &&
                        cells[4][1].toString().contains(currentSymbol) &&
                        cells[5][1].toString().contains(currentSymbol) &&
                        cells[6][1].toString().contains(currentSymbol) &&
                        cells[7][1].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 3 / 2, cellHeight * 3, cellWidth * 3 / 2, cellHeight * 8, linePaint);
        } else if (
                cells[4][1].toString().contains(currentSymbol) &&
                        cells[5][1].toString().contains(currentSymbol) &&
                        cells[6][1].toString().contains(currentSymbol) &&
                        cells[7][1].toString().contains(currentSymbol) &&
                        cells[8][1].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 3 / 2, cellHeight * 4, cellWidth * 3 / 2, cellHeight * 9, linePaint);
        } else if (
                cells[5][1].toString().contains(currentSymbol) &&
                        cells[6][1].toString().contains(currentSymbol) &&
                        cells[7][1].toString().contains(currentSymbol) &&
                        cells[8][1].toString().contains(currentSymbol) &&
                        cells[9][1].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 3 / 2, cellHeight * 5, cellWidth * 3 / 2, cellHeight * 10, linePaint);
        } else if (
                cells[6][1].toString().contains(currentSymbol) &&
                        cells[7][1].toString().contains(currentSymbol) &&
                        cells[8][1].toString().contains(currentSymbol) &&
                        cells[9][1].toString().contains(currentSymbol) &&
                        cells[10][1].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 3 / 2, cellHeight * 6, cellWidth * 3 / 2, cellHeight * 11, linePaint);
        } else if (
                cells[7][1].toString().contains(currentSymbol) &&
                        cells[8][1].toString().contains(currentSymbol) &&
                        cells[9][1].toString().contains(currentSymbol) &&
                        cells[10][1].toString().contains(currentSymbol) &&
                        cells[11][1].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 3 / 2, cellHeight * 7, cellWidth * 3 / 2, cellHeight * 12, linePaint);
        } else if (
                cells[8][1].toString().contains(currentSymbol) &&
                        cells[9][1].toString().contains(currentSymbol) &&
                        cells[10][1].toString().contains(currentSymbol) &&
                        cells[11][1].toString().contains(currentSymbol) &&
                        cells[12][1].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 3 / 2, cellHeight * 8, cellWidth * 3 / 2, cellHeight * 13, linePaint);
        } else if (
                cells[9][1].toString().contains(currentSymbol) &&
                        cells[10][1].toString().contains(currentSymbol) &&
                        cells[11][1].toString().contains(currentSymbol) &&
                        cells[12][1].toString().contains(currentSymbol) &&
                        cells[13][1].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 3 / 2, cellHeight * 9, cellWidth * 3 / 2, cellHeight * 14, linePaint);
        } else if (
                cells[10][1].toString().contains(currentSymbol) &&
                        cells[11][1].toString().contains(currentSymbol) &&
                        cells[12][1].toString().contains(currentSymbol) &&
                        cells[13][1].toString().contains(currentSymbol) &&
                        cells[14][1].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 3 / 2, cellHeight * 10, cellWidth * 3 / 2, cellHeight * 15, linePaint);
        } else if (
                cells[0][2].toString().contains(currentSymbol) &&
                        cells[1][2].toString().contains(currentSymbol) &&
                        cells[2][2].toString().contains(currentSymbol) &&
                        cells[3][2].toString().contains(currentSymbol) &&
                        cells[4][2].toString().contains(currentSymbol)) {
            // Column 2: x = cellWidth * 5 / 2, 100 with 40-pixel cells; rows are checked from the
            // top down exactly as in column 0.
            canvas.drawLine(cellWidth * 5 / 2, 0, cellWidth * 5 / 2, cellHeight * 5, linePaint);
        } else if (
                cells[1][2].toString().contains(currentSymbol) &&
                        cells[2][2].toString().contains(currentSymbol) &&
                        cells[3][2].toString().contains(currentSymbol) &&
                        cells[4][2].toString().contains(currentSymbol) &&
                        cells[5][2].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 5 / 2, cellHeight, cellWidth * 5 / 2, cellHeight * 6, linePaint);
        } else if (
                cells[2][2].toString().contains(currentSymbol) &&
                        cells[3][2].toString().contains(currentSymbol) &&
                        cells[4][2].toString().contains(currentSymbol) &&
                        cells[5][2].toString().contains(currentSymbol) &&
                        cells[6][2].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 5 / 2, cellHeight * 2, cellWidth * 5 / 2, cellHeight * 7, linePaint);
        } else if (
                cells[3][2].toString().contains(currentSymbol) &&
                        cells[4][2].toString().contains(currentSymbol) &&
                        cells[5][2].toString().contains(currentSymbol) &&
                        cells[6][2].toString().contains(currentSymbol) &&
                        cells[7][2].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 5 / 2, cellHeight * 3, cellWidth * 5 / 2, cellHeight * 8, linePaint);
        } else if (
                cells[4][2].toString().contains(currentSymbol) &&
                        cells[5][2].toString().contains(currentSymbol) &&
                        cells[6][2].toString().contains(currentSymbol) &&
                        cells[7][2].toString().contains(currentSymbol) &&
                        cells[8][2].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 5 / 2, cellHeight * 4, cellWidth * 5 / 2, cellHeight * 9, linePaint);
        } else if (
                cells[5][2].toString().contains(currentSymbol) &&
                        cells[6][2].toString().contains(currentSymbol) &&
                        cells[7][2].toString().contains(currentSymbol) &&
                        cells[8][2].toString().contains(currentSymbol) &&
                        cells[9][2].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 5 / 2, cellHeight * 5, cellWidth * 5 / 2, cellHeight * 10, linePaint);
        } else if (
                cells[6][2].toString().contains(currentSymbol) &&
                        cells[7][2].toString().contains(currentSymbol) &&
                        cells[8][2].toString().contains(currentSymbol) &&
                        cells[9][2].toString().contains(currentSymbol) &&
                        cells[10][2].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 5 / 2, cellHeight * 6, cellWidth * 5 / 2, cellHeight * 11, linePaint);
        } else if (
                cells[7][2].toString().contains(currentSymbol) &&
                        cells[8][2].toString().contains(currentSymbol) &&
                        cells[9][2].toString().contains(currentSymbol) &&
                        cells[10][2].toString().contains(currentSymbol) &&
                        cells[11][2].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 5 / 2, cellHeight * 7, cellWidth * 5 / 2, cellHeight * 12, linePaint);
        } else if (
                cells[8][2].toString().contains(currentSymbol) &&
                        cells[9][2].toString().contains(currentSymbol) &&
                        cells[10][2].toString().contains(currentSymbol) &&
                        cells[11][2].toString().contains(currentSymbol) &&
                        cells[12][2].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 5 / 2, cellHeight * 8, cellWidth * 5 / 2, cellHeight * 13, linePaint);
        } else if (
                cells[9][2].toString().contains(currentSymbol) &&
                        cells[10][2].toString().contains(currentSymbol) &&
                        cells[11][2].toString().contains(currentSymbol) &&
                        cells[12][2].toString().contains(currentSymbol) &&
                        cells[13][2].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 5 / 2, cellHeight * 9, cellWidth * 5 / 2, cellHeight * 14, linePaint);
        } else if (
                cells[10][2].toString().contains(currentSymbol) &&
                        cells[11][2].toString().contains(currentSymbol) &&
                        cells[12][2].toString().contains(currentSymbol) &&
                        cells[13][2].toString().contains(currentSymbol) &&
                        cells[14][2].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 5 / 2, cellHeight * 10, cellWidth * 5 / 2, cellHeight * 15, linePaint);
        } else if (
                        cells[0][3].toString().contains(currentSymbol) &&
                        cells[1][3].toString().contains(currentSymbol) &&
                        cells[2][3].toString().contains(currentSymbol) &&
                        cells[3][3].toString().contains(currentSymbol) &&
                        cells[4][3].toString().contains(currentSymbol)) {
            // Column 3: x = cellWidth * 7 / 2; with 45-pixel cells this is 315 / 2 = 157, half a
            // pixel left of the true center.
            canvas.drawLine(cellWidth * 7 / 2, 0, cellWidth * 7 / 2, cellHeight * 5, linePaint);
        } else if (
                cells[1][3].toString().contains(currentSymbol) &&
                        cells[2][3].toString().contains(currentSymbol) &&
                        cells[3][3].toString().contains(currentSymbol) &&
                        cells[4][3].toString().contains(currentSymbol) &&
                        cells[5][3].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 7 / 2, cellHeight, cellWidth * 7 / 2, cellHeight * 6, linePaint);
        } else if (
                cells[2][3].toString().contains(currentSymbol) &&
                        cells[3][3].toString().contains(currentSymbol) &&
                        cells[4][3].toString().contains(currentSymbol) &&
                        cells[5][3].toString().contains(currentSymbol) &&
                        cells[6][3].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 7 / 2, cellHeight * 2, cellWidth * 7 / 2, cellHeight * 7, linePaint);
        } else if (
                cells[3][3].toString().contains(currentSymbol) &&
                        cells[4][3].toString().contains(currentSymbol) &&
                        cells[5][3].toString().contains(currentSymbol) &&
                        cells[6][3].toString().contains(currentSymbol) &&
                        cells[7][3].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 7 / 2, cellHeight * 3, cellWidth * 7 / 2, cellHeight * 8, linePaint);
        } else if (
                cells[4][3].toString().contains(currentSymbol) &&
                        cells[5][3].toString().contains(currentSymbol) &&
                        cells[6][3].toString().contains(currentSymbol) &&
                        cells[7][3].toString().contains(currentSymbol) &&
                        cells[8][3].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 7 / 2, cellHeight * 4, cellWidth * 7 / 2, cellHeight * 9, linePaint);
        } else if (
                cells[5][3].toString().contains(currentSymbol) &&
                        cells[6][3].toString().contains(currentSymbol) &&
                        cells[7][3].toString().contains(currentSymbol) &&
                        cells[8][3].toString().contains(currentSymbol) &&
                        cells[9][3].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 7 / 2, cellHeight * 5, cellWidth * 7 / 2, cellHeight * 10, linePaint);
        } else if (
                cells[6][3].toString().contains(currentSymbol) &&
                        cells[7][3].toString().contains(currentSymbol) &&
                        cells[8][3].toString().contains(currentSymbol) &&
                        cells[9][3].toString().contains(currentSymbol) &&
                        cells[10][3].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 7 / 2, cellHeight * 6, cellWidth * 7 / 2, cellHeight * 11, linePaint);
        } else if (
                cells[7][3].toString().contains(currentSymbol) &&
                        cells[8][3].toString().contains(currentSymbol) &&
                        cells[9][3].toString().contains(currentSymbol) &&
                        cells[10][3].toString().contains(currentSymbol) &&
                        cells[11][3].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 7 / 2, cellHeight * 7, cellWidth * 7 / 2, cellHeight * 12, linePaint);
        } else if (
                cells[8][3].toString().contains(currentSymbol) &&
                        cells[9][3].toString().contains(currentSymbol) &&
                        cells[10][3].toString().contains(currentSymbol) &&
                        cells[11][3].toString().contains(currentSymbol) &&
                        cells[12][3].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 7 / 2, cellHeight * 8, cellWidth * 7 / 2, cellHeight * 13, linePaint);
        } else if (
                cells[9][3].toString().contains(currentSymbol) &&
                        cells[10][3].toString().contains(currentSymbol) &&
                        cells[11][3].toString().contains(currentSymbol) &&
                        cells[12][3].toString().contains(currentSymbol) &&
                        cells[13][3].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 7 / 2, cellHeight * 9, cellWidth * 7 / 2, cellHeight * 14, linePaint);
        } else if (
                cells[10][3].toString().contains(currentSymbol) &&
                        cells[11][3].toString().contains(currentSymbol) &&
                        cells[12][3].toString().contains(currentSymbol) &&
                        cells[13][3].toString().contains(currentSymbol) &&
                        cells[14][3].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 7 / 2, cellHeight * 10, cellWidth * 7 / 2, cellHeight * 15, linePaint);
        } else if (
                        cells[0][4].toString().contains(currentSymbol) &&
                        cells[1][4].toString().contains(currentSymbol) &&
                        cells[2][4].toString().contains(currentSymbol) &&
                        cells[3][4].toString().contains(currentSymbol) &&
                        cells[4][4].toString().contains(currentSymbol)) {
            // Column 4: x = cellWidth * 9 / 2, 180 with 40-pixel cells.
            canvas.drawLine(cellWidth * 9 / 2, 0, cellWidth * 9 / 2, cellHeight * 5, linePaint);
        } else if (
                cells[1][4].toString().contains(currentSymbol) &&
                        cells[2][4].toString().contains(currentSymbol) &&
                        cells[3][4].toString().contains(currentSymbol) &&
                        cells[4][4].toString().contains(currentSymbol) &&
                        cells[5][4].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 9 / 2, cellHeight, cellWidth * 9 / 2, cellHeight * 6, linePaint);
        } else if (
                cells[2][4].toString().contains(currentSymbol) &&
                        cells[3][4].toString().contains(currentSymbol) &&
                        cells[4][4].toString().contains(currentSymbol) &&
                        cells[5][4].toString().contains(currentSymbol) &&
                        cells[6][4].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 9 / 2, cellHeight * 2, cellWidth * 9 / 2, cellHeight * 7, linePaint);
        } else if (
                cells[3][4].toString().contains(currentSymbol) &&
                        cells[4][4].toString().contains(currentSymbol) &&
                        cells[5][4].toString().contains(currentSymbol) &&
                        cells[6][4].toString().contains(currentSymbol) &&
                        cells[7][4].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 9 / 2, cellHeight * 3, cellWidth * 9 / 2, cellHeight * 8, linePaint);
        } else if (
                cells[4][4].toString().contains(currentSymbol) &&
                        cells[5][4].toString().contains(currentSymbol) &&
                        cells[6][4].toString().contains(currentSymbol) &&
                        cells[7][4].toString().contains(currentSymbol) &&
                        cells[8][4].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 9 / 2, cellHeight * 4, cellWidth * 9 / 2, cellHeight * 9, linePaint);
        } else if (
                cells[5][4].toString().contains(currentSymbol) &&
                        cells[6][4].toString().contains(currentSymbol) &&
                        cells[7][4].toString().contains(currentSymbol) &&
                        cells[8][4].toString().contains(currentSymbol) &&
                        cells[9][4].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 9 / 2, cellHeight * 5, cellWidth * 9 / 2, cellHeight * 10, linePaint);
        } else if (
                cells[6][4].toString().contains(currentSymbol) &&
                        cells[7][4].toString().contains(currentSymbol) &&
                        cells[8][4].toString().contains(currentSymbol) &&
                        cells[9][4].toString().contains(currentSymbol) &&
                        cells[10][4].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 9 / 2, cellHeight * 6, cellWidth * 9 / 2, cellHeight * 11, linePaint);
        } else if (
                cells[7][4].toString().contains(currentSymbol) &&
                        cells[8][4].toString().contains(currentSymbol) &&
                        cells[9][4].toString().contains(currentSymbol) &&
                        cells[10][4].toString().contains(currentSymbol) &&
                        cells[11][4].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 9 / 2, cellHeight * 7, cellWidth * 9 / 2, cellHeight * 12, linePaint);
        } else if (
                cells[8][4].toString().contains(currentSymbol) &&
                        cells[9][4].toString().contains(currentSymbol) &&
                        cells[10][4].toString().contains(currentSymbol) &&
                        cells[11][4].toString().contains(currentSymbol) &&
                        cells[12][4].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 9 / 2, cellHeight * 8, cellWidth * 9 / 2, cellHeight * 13, linePaint);
        } else if (
                cells[9][4].toString().contains(currentSymbol) &&
                        cells[10][4].toString().contains(currentSymbol) &&
                        cells[11][4].toString().contains(currentSymbol) &&
                        cells[12][4].toString().contains(currentSymbol) &&
                        cells[13][4].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 9 / 2, cellHeight * 9, cellWidth * 9 / 2, cellHeight * 14, linePaint);
        } else if (
                cells[10][4].toString().contains(currentSymbol) &&
                        cells[11][4].toString().contains(currentSymbol) &&
                        cells[12][4].toString().contains(currentSymbol) &&
                        cells[13][4].toString().contains(currentSymbol) &&
                        cells[14][4].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 9 / 2, cellHeight * 10, cellWidth * 9 / 2, cellHeight * 15, linePaint);
        } else if (
                cells[0][5].toString().contains(currentSymbol) &&
                        cells[1][5].toString().contains(currentSymbol) &&
                        cells[2][5].toString().contains(currentSymbol) &&
                        cells[3][5].toString().contains(currentSymbol) &&
                        cells[4][5].toString().contains(currentSymbol)) {
            // Column 5: x = cellWidth * 11 / 2, 220 with 40-pixel cells.
            canvas.drawLine(cellWidth * 11 / 2, 0, cellWidth * 11 / 2, cellHeight * 5, linePaint);
        } else if (
                cells[1][5].toString().contains(currentSymbol) &&
                        cells[2][5].toString().contains(currentSymbol) &&
                        cells[3][5].toString().contains(currentSymbol) &&
                        cells[4][5].toString().contains(currentSymbol) &&
                        cells[5][5].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 11 / 2, cellHeight, cellWidth * 11 / 2, cellHeight * 6, linePaint);
        } else if (
                cells[2][5].toString().contains(currentSymbol) &&
                        cells[3][5].toString().contains(currentSymbol) &&
                        cells[4][5].toString().contains(currentSymbol) &&
                        cells[5][5].toString().contains(currentSymbol) &&
                        cells[6][5].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 11 / 2, cellHeight * 2, cellWidth * 11 / 2, cellHeight * 7, linePaint);
        } else if (
                cells[3][5].toString().contains(currentSymbol) &&
                        cells[4][5].toString().contains(currentSymbol) &&
                        cells[5][5].toString().contains(currentSymbol) &&
                        cells[6][5].toString().contains(currentSymbol) &&
                        cells[7][5].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 11 / 2, cellHeight * 3, cellWidth * 11 / 2, cellHeight * 8, linePaint);
        } else if (
                cells[4][5].toString().contains(currentSymbol) &&
                        cells[5][5].toString().contains(currentSymbol) &&
                        cells[6][5].toString().contains(currentSymbol) &&
                        cells[7][5].toString().contains(currentSymbol) &&
                        cells[8][5].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 11 / 2, cellHeight * 4, cellWidth * 11 / 2, cellHeight * 9, linePaint);
        } else if (
                cells[5][5].toString().contains(currentSymbol) &&
                        cells[6][5].toString().contains(currentSymbol) &&
                        cells[7][5].toString().contains(currentSymbol) &&
                        cells[8][5].toString().contains(currentSymbol) &&
                        cells[9][5].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 11 / 2, cellHeight * 5, cellWidth * 11 / 2, cellHeight * 10, linePaint);
        } else if (
                cells[6][5].toString().contains(currentSymbol) &&
                        cells[7][5].toString().contains(currentSymbol) &&
                        cells[8][5].toString().contains(currentSymbol) &&
                        cells[9][5].toString().contains(currentSymbol) &&
                        cells[10][5].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 11 / 2, cellHeight * 6, cellWidth * 11 / 2, cellHeight * 11, linePaint);
        } else if (
                cells[7][5].toString().contains(currentSymbol) &&
                        cells[8][5].toString().contains(currentSymbol) &&
                        cells[9][5].toString().contains(currentSymbol) &&
                        cells[10][5].toString().contains(currentSymbol) &&
                        cells[11][5].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 11 / 2, cellHeight * 7, cellWidth * 11 / 2, cellHeight * 12, linePaint);
        } else if (
                cells[8][5].toString().contains(currentSymbol) &&
                        cells[9][5].toString().contains(currentSymbol) &&
                        cells[10][5].toString().contains(currentSymbol) &&
                        cells[11][5].toString().contains(currentSymbol) &&
                        cells[12][5].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 11 / 2, cellHeight * 8, cellWidth * 11 / 2, cellHeight * 13, linePaint);
        } else if (
                cells[9][5].toString().contains(currentSymbol) &&
                        cells[10][5].toString().contains(currentSymbol) &&
                        cells[11][5].toString().contains(currentSymbol) &&
                        cells[12][5].toString().contains(currentSymbol) &&
                        cells[13][5].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 11 / 2, cellHeight * 9, cellWidth * 11 / 2, cellHeight * 14, linePaint);
        } else if (
                cells[10][5].toString().contains(currentSymbol) &&
                        cells[11][5].toString().contains(currentSymbol) &&
                        cells[12][5].toString().contains(currentSymbol) &&
                        cells[13][5].toString().contains(currentSymbol) &&
                        cells[14][5].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 11 / 2, cellHeight * 10, cellWidth * 11 / 2, cellHeight * 15, linePaint);
        } else if (
                cells[0][6].toString().contains(currentSymbol) &&
                        cells[1][6].toString().contains(currentSymbol) &&
                        cells[2][6].toString().contains(currentSymbol) &&
                        cells[3][6].toString().contains(currentSymbol) &&
                        cells[4][6].toString().contains(currentSymbol)) {
            // Column 6: x = cellWidth * 13 / 2, 260 with 40-pixel cells.
            canvas.drawLine(cellWidth * 13 / 2, 0, cellWidth * 13 / 2, cellHeight * 5, linePaint);
        } else if (
                cells[1][6].toString().contains(currentSymbol) &&
                        cells[2][6].toString().contains(currentSymbol) &&
                        cells[3][6].toString().contains(currentSymbol) &&
                        cells[4][6].toString().contains(currentSymbol) &&
                        cells[5][6].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 13 / 2, cellHeight, cellWidth * 13 / 2, cellHeight * 6, linePaint);
        } else if (
                cells[2][6].toString().contains(currentSymbol) &&
                        cells[3][6].toString().contains(currentSymbol) &&
                        cells[4][6].toString().contains(currentSymbol) &&
                        cells[5][6].toString().contains(currentSymbol) &&
                        cells[6][6].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 13 / 2, cellHeight * 2, cellWidth * 13 / 2, cellHeight * 7, linePaint);
        } else if (
                cells[3][6].toString().contains(currentSymbol) &&
                        cells[4][6].toString().contains(currentSymbol) &&
                        cells[5][6].toString().contains(currentSymbol) &&
                        cells[6][6].toString().contains(currentSymbol) &&
                        cells[7][6].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 13 / 2, cellHeight * 3, cellWidth * 13 / 2, cellHeight * 8, linePaint);
        } else if (
                cells[4][6].toString().contains(currentSymbol) &&
                        cells[5][6].toString().contains(currentSymbol) &&
                        cells[6][6].toString().contains(currentSymbol) &&
                        cells[7][6].toString().contains(currentSymbol) &&
                        cells[8][6].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 13 / 2, cellHeight * 4, cellWidth * 13 / 2, cellHeight * 9, linePaint);
        } else if (
                cells[5][6].toString().contains(currentSymbol) &&
                        cells[6][6].toString().contains(currentSymbol) &&
                        cells[7][6].toString().contains(currentSymbol) &&
                        cells[8][6].toString().contains(currentSymbol) &&
                        cells[9][6].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 13 / 2, cellHeight * 5, cellWidth * 13 / 2, cellHeight * 10, linePaint);
        } else if (
                cells[6][6].toString().contains(currentSymbol) &&
                        cells[7][6].toString().contains(currentSymbol) &&
                        cells[8][6].toString().contains(currentSymbol) &&
                        cells[9][6].toString().contains(currentSymbol) &&
                        cells[10][6].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 13 / 2, cellHeight * 6, cellWidth * 13 / 2, cellHeight * 11, linePaint);
        } else if (
                cells[7][6].toString().contains(currentSymbol) &&
                        cells[8][6].toString().contains(currentSymbol) &&
                        cells[9][6].toString().contains(currentSymbol) &&
                        cells[10][6].toString().contains(currentSymbol) &&
                        cells[11][6].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 13 / 2, cellHeight * 7, cellWidth * 13 / 2, cellHeight * 12, linePaint);
        } else if (
                cells[8][6].toString().contains(currentSymbol) &&
                        cells[9][6].toString().contains(currentSymbol) &&
                        cells[10][6].toString().contains(currentSymbol) &&
                        cells[11][6].toString().contains(currentSymbol) &&
                        cells[12][6].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 13 / 2, cellHeight * 8, cellWidth * 13 / 2, cellHeight * 13, linePaint);
        } else if (
                cells[9][6].toString().contains(currentSymbol) &&
                        cells[10][6].toString().contains(currentSymbol) &&
                        cells[11][6].toString().contains(currentSymbol) &&
                        cells[12][6].toString().contains(currentSymbol) &&
                        cells[13][6].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 13 / 2, cellHeight * 9, cellWidth * 13 / 2, cellHeight * 14, linePaint);
        } else if (
                cells[10][6].toString().contains(currentSymbol) &&
                        cells[11][6].toString().contains(currentSymbol) &&
                        cells[12][6].toString().contains(currentSymbol) &&
                        cells[13][6].toString().contains(currentSymbol) &&
                        cells[14][6].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 13 / 2, cellHeight * 10, cellWidth * 13 / 2, cellHeight * 15, linePaint);
        } else if (
                cells[0][7].toString().contains(currentSymbol) &&
                        cells[1][7].toString().contains(currentSymbol) &&
                        cells[2][7].toString().contains(currentSymbol) &&
                        cells[3][7].toString().contains(currentSymbol) &&
                        cells[4][7].toString().contains(currentSymbol)) {
            // Column 7, the middle column: x = cellWidth * 15 / 2, which is 300, half of a
            // 600-pixel grid.
            canvas.drawLine(cellWidth * 15 / 2, 0, cellWidth * 15 / 2, cellHeight * 5, linePaint);
        } else if (
                cells[1][7].toString().contains(currentSymbol) &&
                        cells[2][7].toString().contains(currentSymbol) &&
                        cells[3][7].toString().contains(currentSymbol) &&
                        cells[4][7].toString().contains(currentSymbol) &&
                        cells[5][7].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 15 / 2, cellHeight, cellWidth * 15 / 2, cellHeight * 6, linePaint);
        } else if (
                cells[2][7].toString().contains(currentSymbol) &&
                        cells[3][7].toString().contains(currentSymbol) &&
                        cells[4][7].toString().contains(currentSymbol) &&
                        cells[5][7].toString().contains(currentSymbol) &&
                        cells[6][7].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 15 / 2, cellHeight * 2, cellWidth * 15 / 2, cellHeight * 7, linePaint);
        } else if (
                cells[3][7].toString().contains(currentSymbol) &&
                        cells[4][7].toString().contains(currentSymbol) &&
                        cells[5][7].toString().contains(currentSymbol) &&
                        cells[6][7].toString().contains(currentSymbol) &&
                        cells[7][7].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 15 / 2, cellHeight * 3, cellWidth * 15 / 2, cellHeight * 8, linePaint);
        } else if (
                cells[4][7].toString().contains(currentSymbol) &&
                        cells[5][7].toString().contains(currentSymbol) &&
                        cells[6][7].toString().contains(currentSymbol) &&
                        cells[7][7].toString().contains(currentSymbol) &&
                        cells[8][7].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 15 / 2, cellHeight * 4, cellWidth * 15 / 2, cellHeight * 9, linePaint);
        } else if (
                cells[5][7].toString().contains(currentSymbol) &&
                        cells[6][7].toString().contains(currentSymbol) &&
                        cells[7][7].toString().contains(currentSymbol) &&
                        cells[8][7].toString().contains(currentSymbol) &&
                        cells[9][7].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 15 / 2, cellHeight * 5, cellWidth * 15 / 2, cellHeight * 10, linePaint);
        } else if (
                cells[6][7].toString().contains(currentSymbol) &&
                        cells[7][7].toString().contains(currentSymbol) &&
                        cells[8][7].toString().contains(currentSymbol) &&
                        cells[9][7].toString().contains(currentSymbol) &&
                        cells[10][7].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 15 / 2, cellHeight * 6, cellWidth * 15 / 2, cellHeight * 11, linePaint);
        } else if (
                cells[7][7].toString().contains(currentSymbol) &&
                        cells[8][7].toString().contains(currentSymbol) &&
                        cells[9][7].toString().contains(currentSymbol) &&
                        cells[10][7].toString().contains(currentSymbol) &&
                        cells[11][7].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 15 / 2, cellHeight * 7, cellWidth * 15 / 2, cellHeight * 12, linePaint);
        } else if (
                cells[8][7].toString().contains(currentSymbol) &&
                        cells[9][7].toString().contains(currentSymbol) &&
                        cells[10][7].toString().contains(currentSymbol) &&
                        cells[11][7].toString().contains(currentSymbol) &&
                        cells[12][7].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 15 / 2, cellHeight * 8, cellWidth * 15 / 2, cellHeight * 13, linePaint);
        } else if (
                cells[9][7].toString().contains(currentSymbol) &&
                        cells[10][7].toString().contains(currentSymbol) &&
                        cells[11][7].toString().contains(currentSymbol) &&
                        cells[12][7].toString().contains(currentSymbol) &&
                        cells[13][7].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 15 / 2, cellHeight * 9, cellWidth * 15 / 2, cellHeight * 14, linePaint);
        } else if (
                cells[10][7].toString().contains(currentSymbol) &&
                        cells[11][7].toString().contains(currentSymbol) &&
                        cells[12][7].toString().contains(currentSymbol) &&
                        cells[13][7].toString().contains(currentSymbol) &&
                        cells[14][7].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 15 / 2, cellHeight * 10, cellWidth * 15 / 2, cellHeight * 15, linePaint);
        } else if (
                cells[0][8].toString().contains(currentSymbol) &&
                        cells[1][8].toString().contains(currentSymbol) &&
                        cells[2][8].toString().contains(currentSymbol) &&
                        cells[3][8].toString().contains(currentSymbol) &&
                        cells[4][8].toString().contains(currentSymbol)) {
            // Column 8: x = cellWidth * 17 / 2, 340 with 40-pixel cells.
            canvas.drawLine(cellWidth * 17 / 2, 0, cellWidth * 17 / 2, cellHeight * 5, linePaint);
        } else if (
                cells[1][8].toString().contains(currentSymbol) &&
                        cells[2][8].toString().contains(currentSymbol) &&
                        cells[3][8].toString().contains(currentSymbol) &&
                        cells[4][8].toString().contains(currentSymbol) &&
                        cells[5][8].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 17 / 2, cellHeight, cellWidth * 17 / 2, cellHeight * 6, linePaint);
        } else if (
                cells[2][8].toString().contains(currentSymbol) &&
                        cells[3][8].toString().contains(currentSymbol) &&
                        cells[4][8].toString().contains(currentSymbol) &&
                        cells[5][8].toString().contains(currentSymbol) &&
                        cells[6][8].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 17 / 2, cellHeight * 2, cellWidth * 17 / 2, cellHeight * 7, linePaint);
        } else if (
                cells[3][8].toString().contains(currentSymbol) &&
                        cells[4][8].toString().contains(currentSymbol) &&
                        cells[5][8].toString().contains(currentSymbol) &&
                        cells[6][8].toString().contains(currentSymbol) &&
                        cells[7][8].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 17 / 2, cellHeight * 3, cellWidth * 17 / 2, cellHeight * 8, linePaint);
        } else if (
                cells[4][8].toString().contains(currentSymbol) &&
                        cells[5][8].toString().contains(currentSymbol) &&
                        cells[6][8].toString().contains(currentSymbol) &&
                        cells[7][8].toString().contains(currentSymbol) &&
                        cells[8][8].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 17 / 2, cellHeight * 4, cellWidth * 17 / 2, cellHeight * 9, linePaint);
        } else if (
                cells[5][8].toString().contains(currentSymbol) &&
                        cells[6][8].toString().contains(currentSymbol) &&
                        cells[7][8].toString().contains(currentSymbol) &&
                        cells[8][8].toString().contains(currentSymbol) &&
                        cells[9][8].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 17 / 2, cellHeight * 5, cellWidth * 17 / 2, cellHeight * 10, linePaint);
        } else if (
                cells[6][8].toString().contains(currentSymbol) &&
                        cells[7][8].toString().contains(currentSymbol) &&
                        cells[8][8].toString().contains(currentSymbol) &&
                        cells[9][8].toString().contains(currentSymbol) &&
                        cells[10][8].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 17 / 2, cellHeight * 6, cellWidth * 17 / 2, cellHeight * 11, linePaint);
        } else if (
                cells[7][8].toString().contains(currentSymbol) &&
                        cells[8][8].toString().contains(currentSymbol) &&
                        cells[9][8].toString().contains(currentSymbol) &&
                        cells[10][8].toString().contains(currentSymbol) &&
                        cells[11][8].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 17 / 2, cellHeight * 7, cellWidth * 17 / 2, cellHeight * 12, linePaint);
        } else if (
                cells[8][8].toString().contains(currentSymbol) &&
                        cells[9][8].toString().contains(currentSymbol) &&
                        cells[10][8].toString().contains(currentSymbol) &&
                        cells[11][8].toString().contains(currentSymbol) &&
                        cells[12][8].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 17 / 2, cellHeight * 8, cellWidth * 17 / 2, cellHeight * 13, linePaint);
        } else if (
                cells[9][8].toString().contains(currentSymbol) &&
                        cells[10][8].toString().contains(currentSymbol) &&
                        cells[11][8].toString().contains(currentSymbol) &&
                        cells[12][8].toString().contains(currentSymbol) &&
                        cells[13][8].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 17 / 2, cellHeight * 9, cellWidth * 17 / 2, cellHeight * 14, linePaint);
        } else if (
                cells[10][8].toString().contains(currentSymbol) &&
                        cells[11][8].toString().contains(currentSymbol) &&
                        cells[12][8].toString().contains(currentSymbol) &&
                        cells[13][8].toString().contains(currentSymbol) &&
                        cells[14][8].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 17 / 2, cellHeight * 10, cellWidth * 17 / 2, cellHeight * 15, linePaint);
        } else if (
                cells[0][9].toString().contains(currentSymbol) &&
                        cells[1][9].toString().contains(currentSymbol) &&
                        cells[2][9].toString().contains(currentSymbol) &&
                        cells[3][9].toString().contains(currentSymbol) &&
                        cells[4][9].toString().contains(currentSymbol)) {
            // Column 9: x = cellWidth * 19 / 2, 380 with 40-pixel cells.
            canvas.drawLine(cellWidth * 19 / 2, 0, cellWidth * 19 / 2, cellHeight * 5, linePaint);
        } else if (
                cells[1][9].toString().contains(currentSymbol) &&
                        cells[2][9].toString().contains(currentSymbol) &&
                        cells[3][9].toString().contains(currentSymbol) &&
                        cells[4][9].toString().contains(currentSymbol) &&
                        cells[5][9].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 19 / 2, cellHeight, cellWidth * 19 / 2, cellHeight * 6, linePaint);
        } else if (
                cells[2][9].toString().contains(currentSymbol) &&
                        cells[3][9].toString().contains(currentSymbol) &&
                        cells[4][9].toString().contains(currentSymbol) &&
                        cells[5][9].toString().contains(currentSymbol) &&
                        cells[6][9].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 19 / 2, cellHeight * 2, cellWidth * 19 / 2, cellHeight * 7, linePaint);
        } else if (
                cells[3][9].toString().contains(currentSymbol) &&
                        cells[4][9].toString().contains(currentSymbol) &&
                        cells[5][9].toString().contains(currentSymbol) &&
                        cells[6][9].toString().contains(currentSymbol) &&
                        cells[7][9].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 19 / 2, cellHeight * 3, cellWidth * 19 / 2, cellHeight * 8, linePaint);
        } else if (
                cells[4][9].toString().contains(currentSymbol) &&
                        cells[5][9].toString().contains(currentSymbol) &&
                        cells[6][9].toString().contains(currentSymbol) &&
                        cells[7][9].toString().contains(currentSymbol) &&
                        cells[8][9].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 19 / 2, cellHeight * 4, cellWidth * 19 / 2, cellHeight * 9, linePaint);
        } else if (
                cells[5][9].toString().contains(currentSymbol) &&
                        cells[6][9].toString().contains(currentSymbol) &&
                        cells[7][9].toString().contains(currentSymbol) &&
                        cells[8][9].toString().contains(currentSymbol) &&
                        cells[9][9].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 19 / 2, cellHeight * 5, cellWidth * 19 / 2, cellHeight * 10, linePaint);
        } else if (
                cells[6][9].toString().contains(currentSymbol) &&
                        cells[7][9].toString().contains(currentSymbol) &&
                        cells[8][9].toString().contains(currentSymbol) &&
                        cells[9][9].toString().contains(currentSymbol) &&
                        cells[10][9].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 19 / 2, cellHeight * 6, cellWidth * 19 / 2, cellHeight * 11, linePaint);
        } else if (
                cells[7][9].toString().contains(currentSymbol) &&
                        cells[8][9].toString().contains(currentSymbol) &&
                        cells[9][9].toString().contains(currentSymbol) &&
                        cells[10][9].toString().contains(currentSymbol) &&
                        cells[11][9].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 19 / 2, cellHeight * 7, cellWidth * 19 / 2, cellHeight * 12, linePaint);
        } else if (
                cells[8][9].toString().contains(currentSymbol) &&
                        cells[9][9].toString().contains(currentSymbol) &&
                        cells[10][9].toString().contains(currentSymbol) &&
                        cells[11][9].toString().contains(currentSymbol) &&
                        cells[12][9].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 19 / 2, cellHeight * 8, cellWidth * 19 / 2, cellHeight * 13, linePaint);
        } else if (
                cells[9][9].toString().contains(currentSymbol) &&
                        cells[10][9].toString().contains(currentSymbol) &&
                        cells[11][9].toString().contains(currentSymbol) &&
                        cells[12][9].toString().contains(currentSymbol) &&
                        cells[13][9].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 19 / 2, cellHeight * 9, cellWidth * 19 / 2, cellHeight * 14, linePaint);
        } else if (
                cells[10][9].toString().contains(currentSymbol) &&
                        cells[11][9].toString().contains(currentSymbol) &&
                        cells[12][9].toString().contains(currentSymbol) &&
                        cells[13][9].toString().contains(currentSymbol) &&
                        cells[14][9].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 19 / 2, cellHeight * 10, cellWidth * 19 / 2, cellHeight * 15, linePaint);
        } else if (
                cells[0][10].toString().contains(currentSymbol) &&
                        cells[1][10].toString().contains(currentSymbol) &&
                        cells[2][10].toString().contains(currentSymbol) &&
                        cells[3][10].toString().contains(currentSymbol) &&
                        cells[4][10].toString().contains(currentSymbol)) {
            // Column 10: x = cellWidth * 21 / 2, 420 with 40-pixel cells.
            canvas.drawLine(cellWidth * 21 / 2, 0, cellWidth * 21 / 2, cellHeight * 5, linePaint);
        } else if (
                cells[1][10].toString().contains(currentSymbol) &&
                        cells[2][10].toString().contains(currentSymbol) &&
                        cells[3][10].toString().contains(currentSymbol) &&
                        cells[4][10].toString().contains(currentSymbol) &&
                        cells[5][10].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 21 / 2, cellHeight, cellWidth * 21 / 2, cellHeight * 6, linePaint);
        } else if (
                cells[2][10].toString().contains(currentSymbol) &&
                        cells[3][10].toString().contains(currentSymbol) &&
                        cells[4][10].toString().contains(currentSymbol) &&
                        cells[5][10].toString().contains(currentSymbol) &&
                        cells[6][10].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 21 / 2, cellHeight * 2, cellWidth * 21 / 2, cellHeight * 7, linePaint);
        } else if (
                cells[3][10].toString().contains(currentSymbol) &&
                        cells[4][10].toString().contains(currentSymbol) &&
                        cells[5][10].toString().contains(currentSymbol) &&
                        cells[6][10].toString().contains(currentSymbol) &&
                        cells[7][10].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 21 / 2, cellHeight * 3, cellWidth * 21 / 2, cellHeight * 8, linePaint);
        } else if (
                cells[4][10].toString().contains(currentSymbol) &&
                        cells[5][10].toString().contains(currentSymbol) &&
                        cells[6][10].toString().contains(currentSymbol) &&
                        cells[7][10].toString().contains(currentSymbol) &&
                        cells[8][10].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 21 / 2, cellHeight * 4, cellWidth * 21 / 2, cellHeight * 9, linePaint);
        } else if (
                cells[5][10].toString().contains(currentSymbol) &&
                        cells[6][10].toString().contains(currentSymbol) &&
                        cells[7][10].toString().contains(currentSymbol) &&
                        cells[8][10].toString().contains(currentSymbol) &&
                        cells[9][10].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 21 / 2, cellHeight * 5, cellWidth * 21 / 2, cellHeight * 10, linePaint);
        } else if (
                cells[6][10].toString().contains(currentSymbol) &&
                        cells[7][10].toString().contains(currentSymbol) &&
                        cells[8][10].toString().contains(currentSymbol) &&
                        cells[9][10].toString().contains(currentSymbol) &&
                        cells[10][10].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 21 / 2, cellHeight * 6, cellWidth * 21 / 2, cellHeight * 11, linePaint);
        } else if (
                cells[7][10].toString().contains(currentSymbol) &&
                        cells[8][10].toString().contains(currentSymbol) &&
                        cells[9][10].toString().contains(currentSymbol) &&
                        cells[10][10].toString().contains(currentSymbol) &&
                        cells[11][10].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 21 / 2, cellHeight * 7, cellWidth * 21 / 2, cellHeight * 12, linePaint);
        } else if (
                cells[8][10].toString().contains(currentSymbol) &&
                        cells[9][10].toString().contains(currentSymbol) &&
                        cells[10][10].toString().contains(currentSymbol) &&
                        cells[11][10].toString().contains(currentSymbol) &&
                        cells[12][10].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 21 / 2, cellHeight * 8, cellWidth * 21 / 2, cellHeight * 13, linePaint);
        } else if (
                cells[9][10].toString().contains(currentSymbol) &&
                        cells[10][10].toString().contains(currentSymbol) &&
                        cells[11][10].toString().contains(currentSymbol) &&
                        cells[12][10].toString().contains(currentSymbol) &&
                        cells[13][10].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 21 / 2, cellHeight * 9, cellWidth * 21 / 2, cellHeight * 14, linePaint);
        } else if (
                cells[10][10].toString().contains(currentSymbol) &&
                        cells[11][10].toString().contains(currentSymbol) &&
                        cells[12][10].toString().contains(currentSymbol) &&
                        cells[13][10].toString().contains(currentSymbol) &&
                        cells[14][10].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 21 / 2, cellHeight * 10, cellWidth * 21 / 2, cellHeight * 15, linePaint);
        } else if (
                cells[0][11].toString().contains(currentSymbol) &&
                        cells[1][11].toString().contains(currentSymbol) &&
                        cells[2][11].toString().contains(currentSymbol) &&
                        cells[3][11].toString().contains(currentSymbol) &&
                        cells[4][11].toString().contains(currentSymbol)) {
            // Column 11: x = cellWidth * 23 / 2, 460 with 40-pixel cells.
            canvas.drawLine(cellWidth * 23 / 2, 0, cellWidth * 23 / 2, cellHeight * 5, linePaint);
        } else if (
                cells[1][11].toString().contains(currentSymbol) &&
                        cells[2][11].toString().contains(currentSymbol) &&
                        cells[3][11].toString().contains(currentSymbol) &&
                        cells[4][11].toString().contains(currentSymbol) &&
                        cells[5][11].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 23 / 2, cellHeight, cellWidth * 23 / 2, cellHeight * 6, linePaint);
        } else if (
                cells[2][11].toString().contains(currentSymbol) &&
                        cells[3][11].toString().contains(currentSymbol) &&
                        cells[4][11].toString().contains(currentSymbol) &&
                        cells[5][11].toString().contains(currentSymbol) &&
                        cells[6][11].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 23 / 2, cellHeight * 2, cellWidth * 23 / 2, cellHeight * 7, linePaint);
        } else if (
                cells[3][11].toString().contains(currentSymbol) &&
                        cells[4][11].toString().contains(currentSymbol) &&
                        cells[5][11].toString().contains(currentSymbol) &&
                        cells[6][11].toString().contains(currentSymbol) &&
                        cells[7][11].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 23 / 2, cellHeight * 3, cellWidth * 23 / 2, cellHeight * 8, linePaint);
        } else if (
                cells[4][11].toString().contains(currentSymbol) &&
                        cells[5][11].toString().contains(currentSymbol) &&
                        cells[6][11].toString().contains(currentSymbol) &&
                        cells[7][11].toString().contains(currentSymbol) &&
                        cells[8][11].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 23 / 2, cellHeight * 4, cellWidth * 23 / 2, cellHeight * 9, linePaint);
        } else if (
                cells[5][11].toString().contains(currentSymbol) &&
                        cells[6][11].toString().contains(currentSymbol) &&
                        cells[7][11].toString().contains(currentSymbol) &&
                        cells[8][11].toString().contains(currentSymbol) &&
                        cells[9][11].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 23 / 2, cellHeight * 5, cellWidth * 23 / 2, cellHeight * 10, linePaint);
        } else if (
                cells[6][11].toString().contains(currentSymbol) &&
                        cells[7][11].toString().contains(currentSymbol) &&
                        cells[8][11].toString().contains(currentSymbol) &&
                        cells[9][11].toString().contains(currentSymbol) &&
                        cells[10][11].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 23 / 2, cellHeight * 6, cellWidth * 23 / 2, cellHeight * 11, linePaint);
        } else if (
                cells[7][11].toString().contains(currentSymbol) &&
                        cells[8][11].toString().contains(currentSymbol) &&
                        cells[9][11].toString().contains(currentSymbol) &&
                        cells[10][11].toString().contains(currentSymbol) &&
                        cells[11][11].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 23 / 2, cellHeight * 7, cellWidth * 23 / 2, cellHeight * 12, linePaint);
        } else if (
                cells[8][11].toString().contains(currentSymbol) &&
                        cells[9][11].toString().contains(currentSymbol) &&
                        cells[10][11].toString().contains(currentSymbol) &&
                        cells[11][11].toString().contains(currentSymbol) &&
                        cells[12][11].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 23 / 2, cellHeight * 8, cellWidth * 23 / 2, cellHeight * 13, linePaint);
        } else if (
                cells[9][11].toString().contains(currentSymbol) &&
                        cells[10][11].toString().contains(currentSymbol) &&
                        cells[11][11].toString().contains(currentSymbol) &&
                        cells[12][11].toString().contains(currentSymbol) &&
                        cells[13][11].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 23 / 2, cellHeight * 9, cellWidth * 23 / 2, cellHeight * 14, linePaint);
        } else if (
                cells[10][11].toString().contains(currentSymbol) &&
                        cells[11][11].toString().contains(currentSymbol) &&
                        cells[12][11].toString().contains(currentSymbol) &&
                        cells[13][11].toString().contains(currentSymbol) &&
                        cells[14][11].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 23 / 2, cellHeight * 10, cellWidth * 23 / 2, cellHeight * 15, linePaint);
        } else if (
                cells[0][12].toString().contains(currentSymbol) &&
                        cells[1][12].toString().contains(currentSymbol) &&
                        cells[2][12].toString().contains(currentSymbol) &&
                        cells[3][12].toString().contains(currentSymbol) &&
                        cells[4][12].toString().contains(currentSymbol)) {
            // Column 12: x = cellWidth * 25 / 2, 500 with 40-pixel cells.
            canvas.drawLine(cellWidth * 25 / 2, 0, cellWidth * 25 / 2, cellHeight * 5, linePaint);
        } else if (
                cells[1][12].toString().contains(currentSymbol) &&
                        cells[2][12].toString().contains(currentSymbol) &&
                        cells[3][12].toString().contains(currentSymbol) &&
                        cells[4][12].toString().contains(currentSymbol) &&
                        cells[5][12].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 25 / 2, cellHeight, cellWidth * 25 / 2, cellHeight * 6, linePaint);
        } else if (
                cells[2][12].toString().contains(currentSymbol) &&
                        cells[3][12].toString().contains(currentSymbol) &&
                        cells[4][12].toString().contains(currentSymbol) &&
                        cells[5][12].toString().contains(currentSymbol) &&
                        cells[6][12].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 25 / 2, cellHeight * 2, cellWidth * 25 / 2, cellHeight * 7, linePaint);
        } else if (
                cells[3][12].toString().contains(currentSymbol) &&
                        cells[4][12].toString().contains(currentSymbol) &&
                        cells[5][12].toString().contains(currentSymbol) &&
                        cells[6][12].toString().contains(currentSymbol) &&
                        cells[7][12].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 25 / 2, cellHeight * 3, cellWidth * 25 / 2, cellHeight * 8, linePaint);
        } else if (
                cells[4][12].toString().contains(currentSymbol) &&
                        cells[5][12].toString().contains(currentSymbol) &&
                        cells[6][12].toString().contains(currentSymbol) &&
                        cells[7][12].toString().contains(currentSymbol) &&
                        cells[8][12].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 25 / 2, cellHeight * 4, cellWidth * 25 / 2, cellHeight * 9, linePaint);
        } else if (
                cells[5][12].toString().contains(currentSymbol) &&
                        cells[6][12].toString().contains(currentSymbol) &&
                        cells[7][12].toString().contains(currentSymbol) &&
                        cells[8][12].toString().contains(currentSymbol) &&
                        cells[9][12].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 25 / 2, cellHeight * 5, cellWidth * 25 / 2, cellHeight * 10, linePaint);
        } else if (
                cells[6][12].toString().contains(currentSymbol) &&
                        cells[7][12].toString().contains(currentSymbol) &&
                        cells[8][12].toString().contains(currentSymbol) &&
                        cells[9][12].toString().contains(currentSymbol) &&
                        cells[10][12].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 25 / 2, cellHeight * 6, cellWidth * 25 / 2, cellHeight * 11, linePaint);
        } else if (
                cells[7][12].toString().contains(currentSymbol) &&
                        cells[8][12].toString().contains(currentSymbol) &&
                        cells[9][12].toString().contains(currentSymbol) &&
                        cells[10][12].toString().contains(currentSymbol) &&
                        cells[11][12].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 25 / 2, cellHeight * 7, cellWidth * 25 / 2, cellHeight * 12, linePaint);
        } else if (
                cells[8][12].toString().contains(currentSymbol) &&
                        cells[9][12].toString().contains(currentSymbol) &&
                        cells[10][12].toString().contains(currentSymbol) &&
                        cells[11][12].toString().contains(currentSymbol) &&
                        cells[12][12].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 25 / 2, cellHeight * 8, cellWidth * 25 / 2, cellHeight * 13, linePaint);
        } else if (
                cells[9][12].toString().contains(currentSymbol) &&
                        cells[10][12].toString().contains(currentSymbol) &&
                        cells[11][12].toString().contains(currentSymbol) &&
                        cells[12][12].toString().contains(currentSymbol) &&
                        cells[13][12].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 25 / 2, cellHeight * 9, cellWidth * 25 / 2, cellHeight * 14, linePaint);
        } else if (
                cells[10][12].toString().contains(currentSymbol) &&
                        cells[11][12].toString().contains(currentSymbol) &&
                        cells[12][12].toString().contains(currentSymbol) &&
                        cells[13][12].toString().contains(currentSymbol) &&
                        cells[14][12].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 25 / 2, cellHeight * 10, cellWidth * 25 / 2, cellHeight * 15, linePaint);
        } else if (
                cells[0][13].toString().contains(currentSymbol) &&
                        cells[1][13].toString().contains(currentSymbol) &&
                        cells[2][13].toString().contains(currentSymbol) &&
                        cells[3][13].toString().contains(currentSymbol) &&
                        cells[4][13].toString().contains(currentSymbol)) {
            // Column 13: x = cellWidth * 27 / 2, 540 with 40-pixel cells.
            canvas.drawLine(cellWidth * 27 / 2, 0, cellWidth * 27 / 2, cellHeight * 5, linePaint);
        } else if (
                cells[1][13].toString().contains(currentSymbol) &&
                        cells[2][13].toString().contains(currentSymbol) &&
                        cells[3][13].toString().contains(currentSymbol) &&
                        cells[4][13].toString().contains(currentSymbol) &&
                        cells[5][13].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 27 / 2, cellHeight, cellWidth * 27 / 2, cellHeight * 6, linePaint);
        } else if (
                cells[2][13].toString().contains(currentSymbol) &&
                        cells[3][13].toString().contains(currentSymbol) &&
                        cells[4][13].toString().contains(currentSymbol) &&
                        cells[5][13].toString().contains(currentSymbol) &&
                        cells[6][13].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 27 / 2, cellHeight * 2, cellWidth * 27 / 2, cellHeight * 7, linePaint);
        } else if (
                cells[3][13].toString().contains(currentSymbol) &&
                        cells[4][13].toString().contains(currentSymbol) &&
                        cells[5][13].toString().contains(currentSymbol) &&
                        cells[6][13].toString().contains(currentSymbol) &&
                        cells[7][13].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 27 / 2, cellHeight * 3, cellWidth * 27 / 2, cellHeight * 8, linePaint);
        } else if (
                cells[4][13].toString().contains(currentSymbol) &&
                        cells[5][13].toString().contains(currentSymbol) &&
                        cells[6][13].toString().contains(currentSymbol) &&
                        cells[7][13].toString().contains(currentSymbol) &&
                        cells[8][13].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 27 / 2, cellHeight * 4, cellWidth * 27 / 2, cellHeight * 9, linePaint);
        } else if (
                cells[5][13].toString().contains(currentSymbol) &&
                        cells[6][13].toString().contains(currentSymbol) &&
                        cells[7][13].toString().contains(currentSymbol) &&
                        cells[8][13].toString().contains(currentSymbol) &&
                        cells[9][13].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 27 / 2, cellHeight * 5, cellWidth * 27 / 2, cellHeight * 10, linePaint);
        } else if (
                cells[6][13].toString().contains(currentSymbol) &&
                        cells[7][13].toString().contains(currentSymbol) &&
                        cells[8][13].toString().contains(currentSymbol) &&
                        cells[9][13].toString().contains(currentSymbol) &&
                        cells[10][13].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 27 / 2, cellHeight * 6, cellWidth * 27 / 2, cellHeight * 11, linePaint);
        } else if (
                cells[7][13].toString().contains(currentSymbol) &&
                        cells[8][13].toString().contains(currentSymbol) &&
                        cells[9][13].toString().contains(currentSymbol) &&
                        cells[10][13].toString().contains(currentSymbol) &&
                        cells[11][13].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 27 / 2, cellHeight * 7, cellWidth * 27 / 2, cellHeight * 12, linePaint);
        } else if (
                cells[8][13].toString().contains(currentSymbol) &&
                        cells[9][13].toString().contains(currentSymbol) &&
                        cells[10][13].toString().contains(currentSymbol) &&
                        cells[11][13].toString().contains(currentSymbol) &&
                        cells[12][13].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 27 / 2, cellHeight * 8, cellWidth * 27 / 2, cellHeight * 13, linePaint);
        } else if (
                cells[9][13].toString().contains(currentSymbol) &&
                        cells[10][13].toString().contains(currentSymbol) &&
                        cells[11][13].toString().contains(currentSymbol) &&
                        cells[12][13].toString().contains(currentSymbol) &&
                        cells[13][13].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 27 / 2, cellHeight * 9, cellWidth * 27 / 2, cellHeight * 14, linePaint);
        } else if (
                cells[10][13].toString().contains(currentSymbol) &&
                        cells[11][13].toString().contains(currentSymbol) &&
                        cells[12][13].toString().contains(currentSymbol) &&
                        cells[13][13].toString().contains(currentSymbol) &&
                        cells[14][13].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 27 / 2, cellHeight * 10, cellWidth * 27 / 2, cellHeight * 15, linePaint);
        } else if (
                cells[0][14].toString().contains(currentSymbol) &&
                        cells[1][14].toString().contains(currentSymbol) &&
                        cells[2][14].toString().contains(currentSymbol) &&
                        cells[3][14].toString().contains(currentSymbol) &&
                        cells[4][14].toString().contains(currentSymbol)) {
            // Column 14, the last: x = cellWidth * 29 / 2, 580 with 40-pixel cells, half a cell
            // inside the right edge.
            canvas.drawLine(cellWidth * 29 / 2, 0, cellWidth * 29 / 2, cellHeight * 5, linePaint);
        } else if (
                cells[1][14].toString().contains(currentSymbol) &&
                        cells[2][14].toString().contains(currentSymbol) &&
                        cells[3][14].toString().contains(currentSymbol) &&
                        cells[4][14].toString().contains(currentSymbol) &&
                        cells[5][14].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 29 / 2, cellHeight, cellWidth * 29 / 2, cellHeight * 6, linePaint);
        } else if (
                cells[2][14].toString().contains(currentSymbol) &&
                        cells[3][14].toString().contains(currentSymbol) &&
                        cells[4][14].toString().contains(currentSymbol) &&
                        cells[5][14].toString().contains(currentSymbol) &&
                        cells[6][14].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 29 / 2, cellHeight * 2, cellWidth * 29 / 2, cellHeight * 7, linePaint);
        } else if (
                cells[3][14].toString().contains(currentSymbol) &&
                        cells[4][14].toString().contains(currentSymbol) &&
                        cells[5][14].toString().contains(currentSymbol) &&
                        cells[6][14].toString().contains(currentSymbol) &&
                        cells[7][14].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 29 / 2, cellHeight * 3, cellWidth * 29 / 2, cellHeight * 8, linePaint);
        } else if (
                cells[4][14].toString().contains(currentSymbol) &&
                        cells[5][14].toString().contains(currentSymbol) &&
                        cells[6][14].toString().contains(currentSymbol) &&
                        cells[7][14].toString().contains(currentSymbol) &&
                        cells[8][14].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 29 / 2, cellHeight * 4, cellWidth * 29 / 2, cellHeight * 9, linePaint);
        } else if (
                cells[5][14].toString().contains(currentSymbol) &&
                        cells[6][14].toString().contains(currentSymbol) &&
                        cells[7][14].toString().contains(currentSymbol) &&
                        cells[8][14].toString().contains(currentSymbol) &&
                        cells[9][14].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 29 / 2, cellHeight * 5, cellWidth * 29 / 2, cellHeight * 10, linePaint);
        } else if (
                cells[6][14].toString().contains(currentSymbol) &&
                        cells[7][14].toString().contains(currentSymbol) &&
                        cells[8][14].toString().contains(currentSymbol) &&
                        cells[9][14].toString().contains(currentSymbol) &&
                        cells[10][14].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 29 / 2, cellHeight * 6, cellWidth * 29 / 2, cellHeight * 11, linePaint);
        } else if (
                cells[7][14].toString().contains(currentSymbol) &&
                        cells[8][14].toString().contains(currentSymbol) &&
                        cells[9][14].toString().contains(currentSymbol) &&
                        cells[10][14].toString().contains(currentSymbol) &&
                        cells[11][14].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 29 / 2, cellHeight * 7, cellWidth * 29 / 2, cellHeight * 12, linePaint);
        } else if (
                cells[8][14].toString().contains(currentSymbol) &&
                        cells[9][14].toString().contains(currentSymbol) &&
                        cells[10][14].toString().contains(currentSymbol) &&
                        cells[11][14].toString().contains(currentSymbol) &&
                        cells[12][14].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 29 / 2, cellHeight * 8, cellWidth * 29 / 2, cellHeight * 13, linePaint);
        } else if (
                cells[9][14].toString().contains(currentSymbol) &&
                        cells[10][14].toString().contains(currentSymbol) &&
                        cells[11][14].toString().contains(currentSymbol) &&
                        cells[12][14].toString().contains(currentSymbol) &&
                        cells[13][14].toString().contains(currentSymbol)) {
            canvas.drawLine(cellWidth * 29 / 2, cellHeight * 9, cellWidth * 29 / 2, cellHeight * 14, linePaint);
        } else if (
                cells[10][14].toString().contains(currentSymbol) &&
                        cells[11][14].toString().contains(currentSymbol) &&
                        cells[12][14].toString().contains(currentSymbol) &&
                        cells[13][14].toString().contains(currentSymbol) &&
                        cells[14][14].toString().contains(currentSymbol)) {
            // The last branch, rows 10 to 14 of column 14; when no branch matched, the method ends
            // without drawing.
            canvas.drawLine(cellWidth * 29 / 2, cellHeight * 10, cellWidth * 29 / 2, cellHeight * 15, linePaint);
        }
    }


    // Draws a line across the first five-in-a-row of the current symbol found in any row.
    public void drawWinLine(Canvas canvas) {
        // Mirrors drawVerticalWinLine for rows: branches go row by row from 0 to 14 and, within a
        // row, by first column from 0 to 10. startX and stopX are the left edge of the first
        // square and the right edge of the fifth, and startY equals stopY at the middle of the
        // row. The fixed indices need a board at least 15 by 15.
        cellWidth = getWidth() / cols;
        cellHeight = getHeight() / rows;

        // Floats because drawLine takes floats, but every value comes from int cell sizes, so each
        // is already rounded down before conversion.
        float startX = 0, startY = 0, stopX = 0, stopY = 0;

        // Symbol and color follow isOTurn exactly as in the vertical method.
        if (isOTurn) {
            currentSymbol = "O";
            linePaint.setColor(Color.parseColor("#2b65d0"));
        } else {
            currentSymbol = "X";
            linePaint.setColor(Color.parseColor("#c73a4f"));
        }

        // check for top row

        if (cells[0][0].toString().contains(currentSymbol)
                && cells[0][1].toString().contains(currentSymbol)
                && cells[0][2].toString().contains(currentSymbol)
                && cells[0][3].toString().contains(currentSymbol)
                && cells[0][4].toString().contains(currentSymbol)) {
            // Row 0, columns 0 to 4: from x 0 to cellWidth * 5 at y = cellHeight / 2; with
            // 40-pixel cells, (0, 20) to (200, 20).
            startX = 0;
            startY = cellHeight / 2;
            stopX = cellWidth * 5;
            stopY = cellHeight / 2;
        } else if (cells[0][1].toString().contains(currentSymbol)
                && cells[0][2].toString().contains(currentSymbol)
                && cells[0][3].toString().contains(currentSymbol)
                && cells[0][4].toString().contains(currentSymbol)
                && cells[0][5].toString().contains(currentSymbol)) {
            // Columns 1 to 5: the line starts one cell in, at x = cellWidth, and stops at
            // cellWidth * 6.
            startX = cellWidth;
            startY = cellHeight / 2;
            stopX = cellWidth * 6;
            stopY = cellHeight / 2;
        } else if (cells[0][2].toString().contains(currentSymbol)
                && cells[0][3].toString().contains(currentSymbol)
                && cells[0][4].toString().contains(currentSymbol)
                && cells[0][5].toString().contains(currentSymbol)
                && cells[0][6].toString().contains(currentSymbol)) {
            startX = cellWidth * 2;
            startY = cellHeight / 2;
            stopX = cellWidth * 7;
            stopY = cellHeight / 2;
        } else if (cells[0][3].toString().contains(currentSymbol)
                && cells[0][4].toString().contains(currentSymbol)
                && cells[0][5].toString().contains(currentSymbol)
                && cells[0][6].toString().contains(currentSymbol)
                && cells[0][7].toString().contains(currentSymbol)) {
            startX = cellWidth * 3;
            startY = cellHeight / 2;
            stopX = cellWidth * 8;
            stopY = cellHeight / 2;
        } else if (cells[0][4].toString().contains(currentSymbol)
                && cells[0][5].toString().contains(currentSymbol)
                && cells[0][6].toString().contains(currentSymbol)
                && cells[0][7].toString().contains(currentSymbol)
                && cells[0][8].toString().contains(currentSymbol)) {
            startX = cellWidth * 4;
            startY = cellHeight / 2;
            stopX = cellWidth * 9;
            stopY = cellHeight / 2;
        } else if (cells[0][5].toString().contains(currentSymbol)
                && cells[0][6].toString().contains(currentSymbol)
                && cells[0][7].toString().contains(currentSymbol)
                && cells[0][8].toString().contains(currentSymbol)
                && cells[0][9].toString().contains(currentSymbol)) {
            startX = cellWidth * 5;
            startY = cellHeight / 2;
            stopX = cellWidth * 10;
            stopY = cellHeight / 2;
        } else if (cells[0][6].toString().contains(currentSymbol)
                && cells[0][7].toString().contains(currentSymbol)
                && cells[0][8].toString().contains(currentSymbol)
                && cells[0][9].toString().contains(currentSymbol)
                && cells[0][10].toString().contains(currentSymbol)) {
            startX = cellWidth * 6;
            startY = cellHeight / 2;
            stopX = cellWidth * 11;
            stopY = cellHeight / 2;
        } else if (cells[0][7].toString().contains(currentSymbol)
                && cells[0][8].toString().contains(currentSymbol)
                && cells[0][9].toString().contains(currentSymbol)
                && cells[0][10].toString().contains(currentSymbol)
                && cells[0][11].toString().contains(currentSymbol)) {
            startX = cellWidth * 7;
            startY = cellHeight / 2;
            stopX = cellWidth * 12;
            stopY = cellHeight / 2;
        } else if (cells[0][8].toString().contains(currentSymbol)
                && cells[0][9].toString().contains(currentSymbol)
                && cells[0][10].toString().contains(currentSymbol)
                && cells[0][11].toString().contains(currentSymbol)
                && cells[0][12].toString().contains(currentSymbol)) {
            startX = cellWidth * 8;
            startY = cellHeight / 2;
            stopX = cellWidth * 13;
            stopY = cellHeight / 2;
        } else if (cells[0][9].toString().contains(currentSymbol)
                && cells[0][10].toString().contains(currentSymbol)
                && cells[0][11].toString().contains(currentSymbol)
                && cells[0][12].toString().contains(currentSymbol)
                && cells[0][13].toString().contains(currentSymbol)) {
            startX = cellWidth * 9;
            startY = cellHeight / 2;
            stopX = cellWidth * 14;
            stopY = cellHeight / 2;
        } else if (cells[0][10].toString().contains(currentSymbol)
                && cells[0][11].toString().contains(currentSymbol)
                && cells[0][12].toString().contains(currentSymbol)
                && cells[0][13].toString().contains(currentSymbol)
                && cells[0][14].toString().contains(currentSymbol)) {
            // Columns 10 to 14, the last start in row 0: stopX = cellWidth * 15, the grid's right
            // edge (600 with 40-pixel cells).
            startX = cellWidth * 10;
            startY = cellHeight / 2;
            stopX = cellWidth * 15;
            stopY = cellHeight / 2;
        } else if (cells[1][0].toString().contains(currentSymbol)
                && cells[1][1].toString().contains(currentSymbol)
                && cells[1][2].toString().contains(currentSymbol)
                && cells[1][3].toString().contains(currentSymbol)
                && cells[1][4].toString().contains(currentSymbol)) {
            // Row 1: y = cellHeight * 3 / 2, 60 with 40-pixel cells, or 135 / 2 = 67 with 45-pixel
            // cells.
            startX = 0;
            startY = cellHeight * 3 / 2;
            stopX = cellWidth * 5;
            stopY = cellHeight * 3 / 2;
        } else if (cells[1][1].toString().contains(currentSymbol)
                && cells[1][2].toString().contains(currentSymbol)
                && cells[1][3].toString().contains(currentSymbol)
                && cells[1][4].toString().contains(currentSymbol)
                && cells[1][5].toString().contains(currentSymbol)) {
            startX = cellWidth;
            startY = cellHeight * 3 / 2;
            stopX = cellWidth * 6;
            stopY = cellHeight * 3 / 2;
        } else if (cells[1][2].toString().contains(currentSymbol)
                && cells[1][3].toString().contains(currentSymbol)
                && cells[1][4].toString().contains(currentSymbol)
                && cells[1][5].toString().contains(currentSymbol)
                && cells[1][6].toString().contains(currentSymbol)) {
            startX = cellWidth * 2;
            startY = cellHeight * 3 / 2;
            stopX = cellWidth * 7;
            stopY = cellHeight * 3 / 2;
        } else if (cells[1][3].toString().contains(currentSymbol)
                && cells[1][4].toString().contains(currentSymbol)
                && cells[1][5].toString().contains(currentSymbol)
                && cells[1][6].toString().contains(currentSymbol)
                && cells[1][7].toString().contains(currentSymbol)) {
            startX = cellWidth * 3;
            startY = cellHeight * 3 / 2;
            stopX = cellWidth * 8;
            stopY = cellHeight * 3 / 2;
        } else if (cells[1][4].toString().contains(currentSymbol)
                && cells[1][5].toString().contains(currentSymbol)
                && cells[1][6].toString().contains(currentSymbol)
                && cells[1][7].toString().contains(currentSymbol)
                && cells[1][8].toString().contains(currentSymbol)) {
            startX = cellWidth * 4;
            startY = cellHeight * 3 / 2;
            stopX = cellWidth * 9;
            stopY = cellHeight * 3 / 2;
        } else if (cells[1][5].toString().contains(currentSymbol)
                && cells[1][6].toString().contains(currentSymbol)
                && cells[1][7].toString().contains(currentSymbol)
                && cells[1][8].toString().contains(currentSymbol)
                && cells[1][9].toString().contains(currentSymbol)) {
            startX = cellWidth * 5;
            startY = cellHeight * 3 / 2;
            stopX = cellWidth * 10;
            stopY = cellHeight * 3 / 2;
        } else if (cells[1][6].toString().contains(currentSymbol)
                && cells[1][7].toString().contains(currentSymbol)
                && cells[1][8].toString().contains(currentSymbol)
                && cells[1][9].toString().contains(currentSymbol)
                && cells[1][10].toString().contains(currentSymbol)) {
            startX = cellWidth * 6;
            startY = cellHeight * 3 / 2;
            stopX = cellWidth * 11;
            stopY = cellHeight * 3 / 2;
        } else if (cells[1][7].toString().contains(currentSymbol)
                && cells[1][8].toString().contains(currentSymbol)
                && cells[1][9].toString().contains(currentSymbol)
                && cells[1][10].toString().contains(currentSymbol)
                && cells[1][11].toString().contains(currentSymbol)) {
            startX = cellWidth * 7;
            startY = cellHeight * 3 / 2;
            stopX = cellWidth * 12;
            stopY = cellHeight * 3 / 2;
        } else if (cells[1][8].toString().contains(currentSymbol)
                && cells[1][9].toString().contains(currentSymbol)
                && cells[1][10].toString().contains(currentSymbol)
                && cells[1][11].toString().contains(currentSymbol)
                && cells[1][12].toString().contains(currentSymbol)) {
            startX = cellWidth * 8;
            startY = cellHeight * 3 / 2;
            stopX = cellWidth * 13;
            stopY = cellHeight * 3 / 2;
        } else if (cells[1][9].toString().contains(currentSymbol)
                && cells[1][10].toString().contains(currentSymbol)
                && cells[1][11].toString().contains(currentSymbol)
                && cells[1][12].toString().contains(currentSymbol)
                && cells[1][13].toString().contains(currentSymbol)) {
            startX = cellWidth * 9;
            startY = cellHeight * 3 / 2;
            stopX = cellWidth * 14;
            stopY = cellHeight * 3 / 2;
        } else if (cells[1][10].toString().contains(currentSymbol)
                && cells[1][11].toString().contains(currentSymbol)
                && cells[1][12].toString().contains(currentSymbol)
                && cells[1][13].toString().contains(currentSymbol)
                && cells[1][14].toString().contains(currentSymbol)) {
            startX = cellWidth * 10;
            startY = cellHeight * 3 / 2;
            stopX = cellWidth * 15;
            stopY = cellHeight * 3 / 2;
        } else if (cells[2][0].toString().contains(currentSymbol)
                && cells[2][1].toString().contains(currentSymbol)
                && cells[2][2].toString().contains(currentSymbol)
                && cells[2][3].toString().contains(currentSymbol)
                && cells[2][4].toString().contains(currentSymbol)) {
            // Row 2: y = cellHeight * 5 / 2, 100 with 40-pixel cells; columns are tried from the
            // left as in row 0.
            startX = 0;
            startY = cellHeight * 5 / 2;
            stopX = cellWidth * 5;
            stopY = cellHeight * 5 / 2;
        } else if (cells[2][1].toString().contains(currentSymbol)
                && cells[2][2].toString().contains(currentSymbol)
                && cells[2][3].toString().contains(currentSymbol)
                && cells[2][4].toString().contains(currentSymbol)
                && cells[2][5].toString().contains(currentSymbol)) {
            startX = cellWidth;
            startY = cellHeight * 5 / 2;
            stopX = cellWidth * 6;
            stopY = cellHeight * 5 / 2;
        } else if (cells[2][2].toString().contains(currentSymbol)
                && cells[2][3].toString().contains(currentSymbol)
                && cells[2][4].toString().contains(currentSymbol)
                && cells[2][5].toString().contains(currentSymbol)
                && cells[2][6].toString().contains(currentSymbol)) {
            startX = cellWidth * 2;
            startY = cellHeight * 5 / 2;
            stopX = cellWidth * 7;
            stopY = cellHeight * 5 / 2;
        } else if (cells[2][3].toString().contains(currentSymbol)
                && cells[2][4].toString().contains(currentSymbol)
                && cells[2][5].toString().contains(currentSymbol)
                && cells[2][6].toString().contains(currentSymbol)
                && cells[2][7].toString().contains(currentSymbol)) {
            startX = cellWidth * 3;
            startY = cellHeight * 5 / 2;
            stopX = cellWidth * 8;
            stopY = cellHeight * 5 / 2;
        } else if (cells[2][4].toString().contains(currentSymbol)
                && cells[2][5].toString().contains(currentSymbol)
                && cells[2][6].toString().contains(currentSymbol)
                && cells[2][7].toString().contains(currentSymbol)
                && cells[2][8].toString().contains(currentSymbol)) {
            startX = cellWidth * 4;
            startY = cellHeight * 5 / 2;
            stopX = cellWidth * 9;
            stopY = cellHeight * 5 / 2;
        } else if (cells[2][5].toString().contains(currentSymbol)
                && cells[2][6].toString().contains(currentSymbol)
                && cells[2][7].toString().contains(currentSymbol)
                && cells[2][8].toString().contains(currentSymbol)
                && cells[2][9].toString().contains(currentSymbol)) {
            startX = cellWidth * 5;
            startY = cellHeight * 5 / 2;
            stopX = cellWidth * 10;
            stopY = cellHeight * 5 / 2;
        } else if (cells[2][6].toString().contains(currentSymbol)
                && cells[2][7].toString().contains(currentSymbol)
                && cells[2][8].toString().contains(currentSymbol)
                && cells[2][9].toString().contains(currentSymbol)
                && cells[2][10].toString().contains(currentSymbol)) {
            startX = cellWidth * 6;
            startY = cellHeight * 5 / 2;
            stopX = cellWidth * 11;
            stopY = cellHeight * 5 / 2;
        } else if (cells[2][7].toString().contains(currentSymbol)
                && cells[2][8].toString().contains(currentSymbol)
                && cells[2][9].toString().contains(currentSymbol)
                && cells[2][10].toString().contains(currentSymbol)
                && cells[2][11].toString().contains(currentSymbol)) {
            startX = cellWidth * 7;
            startY = cellHeight * 5 / 2;
            stopX = cellWidth * 12;
            stopY = cellHeight * 5 / 2;
        } else if (cells[2][8].toString().contains(currentSymbol)
                && cells[2][9].toString().contains(currentSymbol)
                && cells[2][10].toString().contains(currentSymbol)
                && cells[2][11].toString().contains(currentSymbol)
                && cells[2][12].toString().contains(currentSymbol)) {
            startX = cellWidth * 8;
            startY = cellHeight * 5 / 2;
            stopX = cellWidth * 13;
            stopY = cellHeight * 5 / 2;
        } else if (cells[2][9].toString().contains(currentSymbol)
                && cells[2][10].toString().contains(currentSymbol)
                && cells[2][11].toString().contains(currentSymbol)
                && cells[2][12].toString().contains(currentSymbol)
                && cells[2][13].toString().contains(currentSymbol)) {
            startX = cellWidth * 9;
            startY = cellHeight * 5 / 2;
            stopX = cellWidth * 14;
            stopY = cellHeight * 5 / 2;
        } else if (cells[2][10].toString().contains(currentSymbol)
                && cells[2][11].toString().contains(currentSymbol)
                && cells[2][12].toString().contains(currentSymbol)
                && cells[2][13].toString().contains(currentSymbol)
                && cells[2][14].toString().contains(currentSymbol)) {
            startX = cellWidth * 10;
            startY = cellHeight * 5 / 2;
            stopX = cellWidth * 15;
            stopY = cellHeight * 5 / 2;
        } else if (cells[3][0].toString().contains(currentSymbol)
                && cells[3][1].toString().contains(currentSymbol)
                && cells[3][2].toString().contains(currentSymbol)
                && cells[3][3].toString().contains(currentSymbol)
                && cells[3][4].toString().contains(currentSymbol)) {
            // Row 3: y = cellHeight * 7 / 2, 140 with 40-pixel cells.
            startX = 0;
            startY = cellHeight * 7 / 2;
            stopX = cellWidth * 5;
            stopY = cellHeight * 7 / 2;
        } else if (cells[3][1].toString().contains(currentSymbol)
                && cells[3][2].toString().contains(currentSymbol)
                && cells[3][3].toString().contains(currentSymbol)
                && cells[3][4].toString().contains(currentSymbol)
                && cells[3][5].toString().contains(currentSymbol)) {
            startX = cellWidth;
            startY = cellHeight * 7 / 2;
            stopX = cellWidth * 6;
            stopY = cellHeight * 7 / 2;
        } else if (cells[3][2].toString().contains(currentSymbol)
                && cells[3][3].toString().contains(currentSymbol)
                && cells[3][4].toString().contains(currentSymbol)
                && cells[3][5].toString().contains(currentSymbol)
                && cells[3][6].toString().contains(currentSymbol)) {
            startX = cellWidth * 2;
            startY = cellHeight * 7 / 2;
            stopX = cellWidth * 7;
            stopY = cellHeight * 7 / 2;
        } else if (cells[3][3].toString().contains(currentSymbol)
                && cells[3][4].toString().contains(currentSymbol)
                && cells[3][5].toString().contains(currentSymbol)
                && cells[3][6].toString().contains(currentSymbol)
                && cells[3][7].toString().contains(currentSymbol)) {
            startX = cellWidth * 3;
            startY = cellHeight * 7 / 2;
            stopX = cellWidth * 8;
            stopY = cellHeight * 7 / 2;
        } else if (cells[3][4].toString().contains(currentSymbol)
                && cells[3][5].toString().contains(currentSymbol)
                && cells[3][6].toString().contains(currentSymbol)
                && cells[3][7].toString().contains(currentSymbol)
                && cells[3][8].toString().contains(currentSymbol)) {
            startX = cellWidth * 4;
            startY = cellHeight * 7 / 2;
            stopX = cellWidth * 9;
            stopY = cellHeight * 7 / 2;
        } else if (cells[3][5].toString().contains(currentSymbol)
                && cells[3][6].toString().contains(currentSymbol)
                && cells[3][7].toString().contains(currentSymbol)
                && cells[3][8].toString().contains(currentSymbol)
                && cells[3][9].toString().contains(currentSymbol)) {
            startX = cellWidth * 5;
            startY = cellHeight * 7 / 2;
            stopX = cellWidth * 10;
            stopY = cellHeight * 7 / 2;
        } else if (cells[3][6].toString().contains(currentSymbol)
                && cells[3][7].toString().contains(currentSymbol)
                && cells[3][8].toString().contains(currentSymbol)
                && cells[3][9].toString().contains(currentSymbol)
                && cells[3][10].toString().contains(currentSymbol)) {
            startX = cellWidth * 6;
            startY = cellHeight * 7 / 2;
            stopX = cellWidth * 11;
            stopY = cellHeight * 7 / 2;
        } else if (cells[3][7].toString().contains(currentSymbol)
                && cells[3][8].toString().contains(currentSymbol)
                && cells[3][9].toString().contains(currentSymbol)
                && cells[3][10].toString().contains(currentSymbol)
                && cells[3][11].toString().contains(currentSymbol)) {
            startX = cellWidth * 7;
            startY = cellHeight * 7 / 2;
            stopX = cellWidth * 12;
            stopY = cellHeight * 7 / 2;
        } else if (cells[3][8].toString().contains(currentSymbol)
                && cells[3][9].toString().contains(currentSymbol)
                && cells[3][10].toString().contains(currentSymbol)
                && cells[3][11].toString().contains(currentSymbol)
                && cells[3][12].toString().contains(currentSymbol)) {
            startX = cellWidth * 8;
            startY = cellHeight * 7 / 2;
            stopX = cellWidth * 13;
            stopY = cellHeight * 7 / 2;
        } else if (cells[3][9].toString().contains(currentSymbol)
                && cells[3][10].toString().contains(currentSymbol)
                && cells[3][11].toString().contains(currentSymbol)
                && cells[3][12].toString().contains(currentSymbol)
                && cells[3][13].toString().contains(currentSymbol)) {
            startX = cellWidth * 9;
            startY = cellHeight * 7 / 2;
            stopX = cellWidth * 14;
            stopY = cellHeight * 7 / 2;
        } else if (cells[3][10].toString().contains(currentSymbol)
                && cells[3][11].toString().contains(currentSymbol)
                && cells[3][12].toString().contains(currentSymbol)
                && cells[3][13].toString().contains(currentSymbol)
                && cells[3][14].toString().contains(currentSymbol)) {
            startX = cellWidth * 10;
            startY = cellHeight * 7 / 2;
            stopX = cellWidth * 15;
            stopY = cellHeight * 7 / 2;
        } else if (cells[4][0].toString().contains(currentSymbol)
                && cells[4][1].toString().contains(currentSymbol)
                && cells[4][2].toString().contains(currentSymbol)
                && cells[4][3].toString().contains(currentSymbol)
                && cells[4][4].toString().contains(currentSymbol)) {
            // Row 4: y = cellHeight * 9 / 2, 180 with 40-pixel cells.
            startX = 0;
            startY = cellHeight * 9 / 2;
            stopX = cellWidth * 5;
            stopY = cellHeight * 9 / 2;
        } else if (cells[4][1].toString().contains(currentSymbol)
                && cells[4][2].toString().contains(currentSymbol)
                && cells[4][3].toString().contains(currentSymbol)
                && cells[4][4].toString().contains(currentSymbol)
                && cells[4][5].toString().contains(currentSymbol)) {
            startX = cellWidth;
            startY = cellHeight * 9 / 2;
            stopX = cellWidth * 6;
            stopY = cellHeight * 9 / 2;
        } else if (cells[4][2].toString().contains(currentSymbol)
                && cells[4][3].toString().contains(currentSymbol)
                && cells[4][4].toString().contains(currentSymbol)
                && cells[4][5].toString().contains(currentSymbol)
                && cells[4][6].toString().contains(currentSymbol)) {
            startX = cellWidth * 2;
            startY = cellHeight * 9 / 2;
            stopX = cellWidth * 7;
            stopY = cellHeight * 9 / 2;
        } else if (cells[4][3].toString().contains(currentSymbol)
                && cells[4][4].toString().contains(currentSymbol)
                && cells[4][5].toString().contains(currentSymbol)
                && cells[4][6].toString().contains(currentSymbol)
                && cells[4][7].toString().contains(currentSymbol)) {
            startX = cellWidth * 3;
            startY = cellHeight * 9 / 2;
            stopX = cellWidth * 8;
            stopY = cellHeight * 9 / 2;
        } else if (cells[4][4].toString().contains(currentSymbol)
                && cells[4][5].toString().contains(currentSymbol)
                && cells[4][6].toString().contains(currentSymbol)
                && cells[4][7].toString().contains(currentSymbol)
                && cells[4][8].toString().contains(currentSymbol)) {
            startX = cellWidth * 4;
            startY = cellHeight * 9 / 2;
            stopX = cellWidth * 9;
            stopY = cellHeight * 9 / 2;
        } else if (cells[4][5].toString().contains(currentSymbol)
                && cells[4][6].toString().contains(currentSymbol)
                && cells[4][7].toString().contains(currentSymbol)
                && cells[4][8].toString().contains(currentSymbol)
                && cells[4][9].toString().contains(currentSymbol)) {
            startX = cellWidth * 5;
            startY = cellHeight * 9 / 2;
            stopX = cellWidth * 10;
            stopY = cellHeight * 9 / 2;
        } else if (cells[4][6].toString().contains(currentSymbol)
                && cells[4][7].toString().contains(currentSymbol)
                && cells[4][8].toString().contains(currentSymbol)
                && cells[4][9].toString().contains(currentSymbol)
                && cells[4][10].toString().contains(currentSymbol)) {
            startX = cellWidth * 6;
            startY = cellHeight * 9 / 2;
            stopX = cellWidth * 11;
            stopY = cellHeight * 9 / 2;
        } else if (cells[4][7].toString().contains(currentSymbol)
                && cells[4][8].toString().contains(currentSymbol)
                && cells[4][9].toString().contains(currentSymbol)
                && cells[4][10].toString().contains(currentSymbol)
                && cells[4][11].toString().contains(currentSymbol)) {
            startX = cellWidth * 7;
            startY = cellHeight * 9 / 2;
            stopX = cellWidth * 12;
            stopY = cellHeight * 9 / 2;
        } else if (cells[4][8].toString().contains(currentSymbol)
                && cells[4][9].toString().contains(currentSymbol)
                && cells[4][10].toString().contains(currentSymbol)
                && cells[4][11].toString().contains(currentSymbol)
                && cells[4][12].toString().contains(currentSymbol)) {
            startX = cellWidth * 8;
            startY = cellHeight * 9 / 2;
            stopX = cellWidth * 13;
            stopY = cellHeight * 9 / 2;
        } else if (cells[4][9].toString().contains(currentSymbol)
                && cells[4][10].toString().contains(currentSymbol)
                && cells[4][11].toString().contains(currentSymbol)
                && cells[4][12].toString().contains(currentSymbol)
                && cells[4][13].toString().contains(currentSymbol)) {
            startX = cellWidth * 9;
            startY = cellHeight * 9 / 2;
            stopX = cellWidth * 14;
            stopY = cellHeight * 9 / 2;
        } else if (cells[4][10].toString().contains(currentSymbol)
                && cells[4][11].toString().contains(currentSymbol)
                && cells[4][12].toString().contains(currentSymbol)
                && cells[4][13].toString().contains(currentSymbol)
                && cells[4][14].toString().contains(currentSymbol)) {
            startX = cellWidth * 10;
            startY = cellHeight * 9 / 2;
            stopX = cellWidth * 15;
            stopY = cellHeight * 9 / 2;
        } else if (cells[5][0].toString().contains(currentSymbol)
                && cells[5][1].toString().contains(currentSymbol)
                && cells[5][2].toString().contains(currentSymbol)
                && cells[5][3].toString().contains(currentSymbol)
                && cells[5][4].toString().contains(currentSymbol)) {
            // Row 5: y = cellHeight * 11 / 2, 220 with 40-pixel cells.
            startX = 0;
            startY = cellHeight * 11 / 2;
            stopX = cellWidth * 5;
            stopY = cellHeight * 11 / 2;
        } else if (cells[5][1].toString().contains(currentSymbol)
                && cells[5][2].toString().contains(currentSymbol)
                && cells[5][3].toString().contains(currentSymbol)
                && cells[5][4].toString().contains(currentSymbol)
                && cells[5][5].toString().contains(currentSymbol)) {
            startX = cellWidth;
            startY = cellHeight * 11 / 2;
            stopX = cellWidth * 6;
            stopY = cellHeight * 11 / 2;
        } else if (cells[5][2].toString().contains(currentSymbol)
                && cells[5][3].toString().contains(currentSymbol)
                && cells[5][4].toString().contains(currentSymbol)
                && cells[5][5].toString().contains(currentSymbol)
                && cells[5][6].toString().contains(currentSymbol)) {
            startX = cellWidth * 2;
            startY = cellHeight * 11 / 2;
            stopX = cellWidth * 7;
            stopY = cellHeight * 11 / 2;
        } else if (cells[5][3].toString().contains(currentSymbol)
                && cells[5][4].toString().contains(currentSymbol)
                && cells[5][5].toString().contains(currentSymbol)
                && cells[5][6].toString().contains(currentSymbol)
                && cells[5][7].toString().contains(currentSymbol)) {
            startX = cellWidth * 3;
            startY = cellHeight * 11 / 2;
            stopX = cellWidth * 8;
            stopY = cellHeight * 11 / 2;
        } else if (cells[5][4].toString().contains(currentSymbol)
                && cells[5][5].toString().contains(currentSymbol)
                && cells[5][6].toString().contains(currentSymbol)
                && cells[5][7].toString().contains(currentSymbol)
                && cells[5][8].toString().contains(currentSymbol)) {
            startX = cellWidth * 4;
            startY = cellHeight * 11 / 2;
            stopX = cellWidth * 9;
            stopY = cellHeight * 11 / 2;
        } else if (cells[5][5].toString().contains(currentSymbol)
                && cells[5][6].toString().contains(currentSymbol)
                && cells[5][7].toString().contains(currentSymbol)
                && cells[5][8].toString().contains(currentSymbol)
                && cells[5][9].toString().contains(currentSymbol)) {
            startX = cellWidth * 5;
            startY = cellHeight * 11 / 2;
            stopX = cellWidth * 10;
            stopY = cellHeight * 11 / 2;
        } else if (cells[5][6].toString().contains(currentSymbol)
                && cells[5][7].toString().contains(currentSymbol)
                && cells[5][8].toString().contains(currentSymbol)
                && cells[5][9].toString().contains(currentSymbol)
                && cells[5][10].toString().contains(currentSymbol)) {
            startX = cellWidth * 6;
            startY = cellHeight * 11 / 2;
            stopX = cellWidth * 11;
            stopY = cellHeight * 11 / 2;
        } else if (cells[5][7].toString().contains(currentSymbol)
                && cells[5][8].toString().contains(currentSymbol)
                && cells[5][9].toString().contains(currentSymbol)
                && cells[5][10].toString().contains(currentSymbol)
                && cells[5][11].toString().contains(currentSymbol)) {
            startX = cellWidth * 7;
            startY = cellHeight * 11 / 2;
            stopX = cellWidth * 12;
            stopY = cellHeight * 11 / 2;
        } else if (cells[5][8].toString().contains(currentSymbol)
                && cells[5][9].toString().contains(currentSymbol)
                && cells[5][10].toString().contains(currentSymbol)
                && cells[5][11].toString().contains(currentSymbol)
                && cells[5][12].toString().contains(currentSymbol)) {
            startX = cellWidth * 8;
            startY = cellHeight * 11 / 2;
            stopX = cellWidth * 13;
            stopY = cellHeight * 11 / 2;
        } else if (cells[5][9].toString().contains(currentSymbol)
                && cells[5][10].toString().contains(currentSymbol)
                && cells[5][11].toString().contains(currentSymbol)
                && cells[5][12].toString().contains(currentSymbol)
                && cells[5][13].toString().contains(currentSymbol)) {
            startX = cellWidth * 9;
            startY = cellHeight * 11 / 2;
            stopX = cellWidth * 14;
            stopY = cellHeight * 11 / 2;
        } else if (cells[5][10].toString().contains(currentSymbol)
                && cells[5][11].toString().contains(currentSymbol)
                && cells[5][12].toString().contains(currentSymbol)
                && cells[5][13].toString().contains(currentSymbol)
                && cells[5][14].toString().contains(currentSymbol)) {
            startX = cellWidth * 10;
            startY = cellHeight * 11 / 2;
            stopX = cellWidth * 15;
            stopY = cellHeight * 11 / 2;
        } else if (cells[6][0].toString().contains(currentSymbol)
                && cells[6][1].toString().contains(currentSymbol)
                && cells[6][2].toString().contains(currentSymbol)
                && cells[6][3].toString().contains(currentSymbol)
                && cells[6][4].toString().contains(currentSymbol)) {
            // Row 6: y = cellHeight * 13 / 2, 260 with 40-pixel cells.
            startX = 0;
            startY = cellHeight * 13 / 2;
            stopX = cellWidth * 5;
            stopY = cellHeight * 13 / 2;
        } else if (cells[6][1].toString().contains(currentSymbol)
                && cells[6][2].toString().contains(currentSymbol)
                && cells[6][3].toString().contains(currentSymbol)
                && cells[6][4].toString().contains(currentSymbol)
                && cells[6][5].toString().contains(currentSymbol)) {
            startX = cellWidth;
            startY = cellHeight * 13 / 2;
            stopX = cellWidth * 6;
            stopY = cellHeight * 13 / 2;
        } else if (cells[6][2].toString().contains(currentSymbol)
                && cells[6][3].toString().contains(currentSymbol)
                && cells[6][4].toString().contains(currentSymbol)
                && cells[6][5].toString().contains(currentSymbol)
                && cells[6][6].toString().contains(currentSymbol)) {
            startX = cellWidth * 2;
            startY = cellHeight * 13 / 2;
            stopX = cellWidth * 7;
            stopY = cellHeight * 13 / 2;
        } else if (cells[6][3].toString().contains(currentSymbol)
                && cells[6][4].toString().contains(currentSymbol)
                && cells[6][5].toString().contains(currentSymbol)
                && cells[6][6].toString().contains(currentSymbol)
                && cells[6][7].toString().contains(currentSymbol)) {
            startX = cellWidth * 3;
            startY = cellHeight * 13 / 2;
            stopX = cellWidth * 8;
            stopY = cellHeight * 13 / 2;
        } else if (cells[6][4].toString().contains(currentSymbol)
                && cells[6][5].toString().contains(currentSymbol)
                && cells[6][6].toString().contains(currentSymbol)
                && cells[6][7].toString().contains(currentSymbol)
                && cells[6][8].toString().contains(currentSymbol)) {
            startX = cellWidth * 4;
            startY = cellHeight * 13 / 2;
            stopX = cellWidth * 9;
            stopY = cellHeight * 13 / 2;
        } else if (cells[6][5].toString().contains(currentSymbol)
                && cells[6][6].toString().contains(currentSymbol)
                && cells[6][7].toString().contains(currentSymbol)
                && cells[6][8].toString().contains(currentSymbol)
                && cells[6][9].toString().contains(currentSymbol)) {
            startX = cellWidth * 5;
            startY = cellHeight * 13 / 2;
            stopX = cellWidth * 10;
            stopY = cellHeight * 13 / 2;
        } else if (cells[6][6].toString().contains(currentSymbol)
                && cells[6][7].toString().contains(currentSymbol)
                && cells[6][8].toString().contains(currentSymbol)
                && cells[6][9].toString().contains(currentSymbol)
                && cells[6][10].toString().contains(currentSymbol)) {
            startX = cellWidth * 6;
            startY = cellHeight * 13 / 2;
            stopX = cellWidth * 11;
            stopY = cellHeight * 13 / 2;
        } else if (cells[6][7].toString().contains(currentSymbol)
                && cells[6][8].toString().contains(currentSymbol)
                && cells[6][9].toString().contains(currentSymbol)
                && cells[6][10].toString().contains(currentSymbol)
                && cells[6][11].toString().contains(currentSymbol)) {
            startX = cellWidth * 7;
            startY = cellHeight * 13 / 2;
            stopX = cellWidth * 12;
            stopY = cellHeight * 13 / 2;
        } else if (cells[6][8].toString().contains(currentSymbol)
                && cells[6][9].toString().contains(currentSymbol)
                && cells[6][10].toString().contains(currentSymbol)
                && cells[6][11].toString().contains(currentSymbol)
                && cells[6][12].toString().contains(currentSymbol)) {
            startX = cellWidth * 8;
            startY = cellHeight * 13 / 2;
            stopX = cellWidth * 13;
            stopY = cellHeight * 13 / 2;
        } else if (cells[6][9].toString().contains(currentSymbol)
                && cells[6][10].toString().contains(currentSymbol)
                && cells[6][11].toString().contains(currentSymbol)
                && cells[6][12].toString().contains(currentSymbol)
                && cells[6][13].toString().contains(currentSymbol)) {
            startX = cellWidth * 9;
            startY = cellHeight * 13 / 2;
            stopX = cellWidth * 14;
            stopY = cellHeight * 13 / 2;
        } else if (cells[6][10].toString().contains(currentSymbol)
                && cells[6][11].toString().contains(currentSymbol)
                && cells[6][12].toString().contains(currentSymbol)
                && cells[6][13].toString().contains(currentSymbol)
                && cells[6][14].toString().contains(currentSymbol)) {
            startX = cellWidth * 10;
            startY = cellHeight * 13 / 2;
            stopX = cellWidth * 15;
            stopY = cellHeight * 13 / 2;
        } else if (cells[7][0].toString().contains(currentSymbol)
                && cells[7][1].toString().contains(currentSymbol)
                && cells[7][2].toString().contains(currentSymbol)
                && cells[7][3].toString().contains(currentSymbol)
                && cells[7][4].toString().contains(currentSymbol)) {
            // Row 7, the middle row: y = cellHeight * 15 / 2, 300 on a 600-pixel grid.
            startX = 0;
            startY = cellHeight * 15 / 2;
            stopX = cellWidth * 5;
            stopY = cellHeight * 15 / 2;
        } else if (cells[7][1].toString().contains(currentSymbol)
                && cells[7][2].toString().contains(currentSymbol)
                && cells[7][3].toString().contains(currentSymbol)
                && cells[7][4].toString().contains(currentSymbol)
                && cells[7][5].toString().contains(currentSymbol)) {
            startX = cellWidth;
            startY = cellHeight * 15 / 2;
            stopX = cellWidth * 6;
            stopY = cellHeight * 15 / 2;
        } else if (cells[7][2].toString().contains(currentSymbol)
                && cells[7][3].toString().contains(currentSymbol)
                && cells[7][4].toString().contains(currentSymbol)
                && cells[7][5].toString().contains(currentSymbol)
                && cells[7][6].toString().contains(currentSymbol)) {
            startX = cellWidth * 2;
            startY = cellHeight * 15 / 2;
            stopX = cellWidth * 7;
            stopY = cellHeight * 15 / 2;
        } else if (cells[7][3].toString().contains(currentSymbol)
                && cells[7][4].toString().contains(currentSymbol)
                && cells[7][5].toString().contains(currentSymbol)
                && cells[7][6].toString().contains(currentSymbol)
                && cells[7][7].toString().contains(currentSymbol)) {
            startX = cellWidth * 3;
            startY = cellHeight * 15 / 2;
            stopX = cellWidth * 8;
            stopY = cellHeight * 15 / 2;
        } else if (cells[7][4].toString().contains(currentSymbol)
                && cells[7][5].toString().contains(currentSymbol)
                && cells[7][6].toString().contains(currentSymbol)
                && cells[7][7].toString().contains(currentSymbol)
                && cells[7][8].toString().contains(currentSymbol)) {
            startX = cellWidth * 4;
            startY = cellHeight * 15 / 2;
            stopX = cellWidth * 9;
            stopY = cellHeight * 15 / 2;
        } else if (cells[7][5].toString().contains(currentSymbol)
                && cells[7][6].toString().contains(currentSymbol)
                && cells[7][7].toString().contains(currentSymbol)
                && cells[7][8].toString().contains(currentSymbol)
                && cells[7][9].toString().contains(currentSymbol)) {
            startX = cellWidth * 5;
            startY = cellHeight * 15 / 2;
            stopX = cellWidth * 10;
            stopY = cellHeight * 15 / 2;
        } else if (cells[7][6].toString().contains(currentSymbol)
                && cells[7][7].toString().contains(currentSymbol)
                && cells[7][8].toString().contains(currentSymbol)
                && cells[7][9].toString().contains(currentSymbol)
                && cells[7][10].toString().contains(currentSymbol)) {
            startX = cellWidth * 6;
            startY = cellHeight * 15 / 2;
            stopX = cellWidth * 11;
            stopY = cellHeight * 15 / 2;
        } else if (cells[7][7].toString().contains(currentSymbol)
                && cells[7][8].toString().contains(currentSymbol)
                && cells[7][9].toString().contains(currentSymbol)
                && cells[7][10].toString().contains(currentSymbol)
                && cells[7][11].toString().contains(currentSymbol)) {
            startX = cellWidth * 7;
            startY = cellHeight * 15 / 2;
            stopX = cellWidth * 12;
            stopY = cellHeight * 15 / 2;
        } else if (cells[7][8].toString().contains(currentSymbol)
                && cells[7][9].toString().contains(currentSymbol)
                && cells[7][10].toString().contains(currentSymbol)
                && cells[7][11].toString().contains(currentSymbol)
                && cells[7][12].toString().contains(currentSymbol)) {
            startX = cellWidth * 8;
            startY = cellHeight * 15 / 2;
            stopX = cellWidth * 13;
            stopY = cellHeight * 15 / 2;
        } else if (cells[7][9].toString().contains(currentSymbol)
                && cells[7][10].toString().contains(currentSymbol)
                && cells[7][11].toString().contains(currentSymbol)
                && cells[7][12].toString().contains(currentSymbol)
                && cells[7][13].toString().contains(currentSymbol)) {
            startX = cellWidth * 9;
            startY = cellHeight * 15 / 2;
            stopX = cellWidth * 14;
            stopY = cellHeight * 15 / 2;
        } else if (cells[7][10].toString().contains(currentSymbol)
                && cells[7][11].toString().contains(currentSymbol)
                && cells[7][12].toString().contains(currentSymbol)
                && cells[7][13].toString().contains(currentSymbol)
                && cells[7][14].toString().contains(currentSymbol)) {
            startX = cellWidth * 10;
            startY = cellHeight * 15 / 2;
            stopX = cellWidth * 15;
            stopY = cellHeight * 15 / 2;
        } else if (cells[8][0].toString().contains(currentSymbol)
                && cells[8][1].toString().contains(currentSymbol)
                && cells[8][2].toString().contains(currentSymbol)
                && cells[8][3].toString().contains(currentSymbol)
                && cells[8][4].toString().contains(currentSymbol)) {
            // Row 8: y = cellHeight * 17 / 2, 340 with 40-pixel cells.
            startX = 0;
            startY = cellHeight * 17 / 2;
            stopX = cellWidth * 5;
            stopY = cellHeight * 17 / 2;
        } else if (cells[8][1].toString().contains(currentSymbol)
                && cells[8][2].toString().contains(currentSymbol)
                && cells[8][3].toString().contains(currentSymbol)
                && cells[8][4].toString().contains(currentSymbol)
                && cells[8][5].toString().contains(currentSymbol)) {
            startX = cellWidth;
            startY = cellHeight * 17 / 2;
            stopX = cellWidth * 6;
            stopY = cellHeight * 17 / 2;
        } else if (cells[8][2].toString().contains(currentSymbol)
                && cells[8][3].toString().contains(currentSymbol)
                && cells[8][4].toString().contains(currentSymbol)
                && cells[8][5].toString().contains(currentSymbol)
                && cells[8][6].toString().contains(currentSymbol)) {
            startX = cellWidth * 2;
            startY = cellHeight * 17 / 2;
            stopX = cellWidth * 7;
            stopY = cellHeight * 17 / 2;
        } else if (cells[8][3].toString().contains(currentSymbol)
                && cells[8][4].toString().contains(currentSymbol)
                && cells[8][5].toString().contains(currentSymbol)
                && cells[8][6].toString().contains(currentSymbol)
                && cells[8][7].toString().contains(currentSymbol)) {
            startX = cellWidth * 3;
            startY = cellHeight * 17 / 2;
            stopX = cellWidth * 8;
            stopY = cellHeight * 17 / 2;
        } else if (cells[8][4].toString().contains(currentSymbol)
                && cells[8][5].toString().contains(currentSymbol)
                && cells[8][6].toString().contains(currentSymbol)
                && cells[8][7].toString().contains(currentSymbol)
                && cells[8][8].toString().contains(currentSymbol)) {
            startX = cellWidth * 4;
            startY = cellHeight * 17 / 2;
            stopX = cellWidth * 9;
            stopY = cellHeight * 17 / 2;
        } else if (cells[8][5].toString().contains(currentSymbol)
                && cells[8][6].toString().contains(currentSymbol)
                && cells[8][7].toString().contains(currentSymbol)
                && cells[8][8].toString().contains(currentSymbol)
                && cells[8][9].toString().contains(currentSymbol)) {
            startX = cellWidth * 5;
            startY = cellHeight * 17 / 2;
            stopX = cellWidth * 10;
            stopY = cellHeight * 17 / 2;
        } else if (cells[8][6].toString().contains(currentSymbol)
                && cells[8][7].toString().contains(currentSymbol)
                && cells[8][8].toString().contains(currentSymbol)
                && cells[8][9].toString().contains(currentSymbol)
                && cells[8][10].toString().contains(currentSymbol)) {
            startX = cellWidth * 6;
            startY = cellHeight * 17 / 2;
            stopX = cellWidth * 11;
            stopY = cellHeight * 17 / 2;
        } else if (cells[8][7].toString().contains(currentSymbol)
                && cells[8][8].toString().contains(currentSymbol)
                && cells[8][9].toString().contains(currentSymbol)
                && cells[8][10].toString().contains(currentSymbol)
                && cells[8][11].toString().contains(currentSymbol)) {
            startX = cellWidth * 7;
            startY = cellHeight * 17 / 2;
            stopX = cellWidth * 12;
            stopY = cellHeight * 17 / 2;
        } else if (cells[8][8].toString().contains(currentSymbol)
                && cells[8][9].toString().contains(currentSymbol)
                && cells[8][10].toString().contains(currentSymbol)
                && cells[8][11].toString().contains(currentSymbol)
                && cells[8][12].toString().contains(currentSymbol)) {
            startX = cellWidth * 8;
            startY = cellHeight * 17 / 2;
            stopX = cellWidth * 13;
            stopY = cellHeight * 17 / 2;
        } else if (cells[8][9].toString().contains(currentSymbol)
                && cells[8][10].toString().contains(currentSymbol)
                && cells[8][11].toString().contains(currentSymbol)
                && cells[8][12].toString().contains(currentSymbol)
                && cells[8][13].toString().contains(currentSymbol)) {
            startX = cellWidth * 9;
            startY = cellHeight * 17 / 2;
            stopX = cellWidth * 14;
            stopY = cellHeight * 17 / 2;
        } else if (cells[8][10].toString().contains(currentSymbol)
                && cells[8][11].toString().contains(currentSymbol)
                && cells[8][12].toString().contains(currentSymbol)
                && cells[8][13].toString().contains(currentSymbol)
                && cells[8][14].toString().contains(currentSymbol)) {
            startX = cellWidth * 10;
            startY = cellHeight * 17 / 2;
            stopX = cellWidth * 15;
            stopY = cellHeight * 17 / 2;
        } else if (cells[9][0].toString().contains(currentSymbol)
                && cells[9][1].toString().contains(currentSymbol)
                && cells[9][2].toString().contains(currentSymbol)
                && cells[9][3].toString().contains(currentSymbol)
                && cells[9][4].toString().contains(currentSymbol)) {
            // Row 9: y = cellHeight * 19 / 2, 380 with 40-pixel cells.
            startX = 0;
            startY = cellHeight * 19 / 2;
            stopX = cellWidth * 5;
            stopY = cellHeight * 19 / 2;
        } else if (cells[9][1].toString().contains(currentSymbol)
                && cells[9][2].toString().contains(currentSymbol)
                && cells[9][3].toString().contains(currentSymbol)
                && cells[9][4].toString().contains(currentSymbol)
                && cells[9][5].toString().contains(currentSymbol)) {
            startX = cellWidth;
            startY = cellHeight * 19 / 2;
            stopX = cellWidth * 6;
            stopY = cellHeight * 19 / 2;
        } else if (cells[9][2].toString().contains(currentSymbol)
                && cells[9][3].toString().contains(currentSymbol)
                && cells[9][4].toString().contains(currentSymbol)
                && cells[9][5].toString().contains(currentSymbol)
                && cells[9][6].toString().contains(currentSymbol)) {
            startX = cellWidth * 2;
            startY = cellHeight * 19 / 2;
            stopX = cellWidth * 7;
            stopY = cellHeight * 19 / 2;
        } else if (cells[9][3].toString().contains(currentSymbol)
                && cells[9][4].toString().contains(currentSymbol)
                && cells[9][5].toString().contains(currentSymbol)
                && cells[9][6].toString().contains(currentSymbol)
                && cells[9][7].toString().contains(currentSymbol)) {
            startX = cellWidth * 3;
            startY = cellHeight * 19 / 2;
            stopX = cellWidth * 8;
            stopY = cellHeight * 19 / 2;
        } else if (cells[9][4].toString().contains(currentSymbol)
                && cells[9][5].toString().contains(currentSymbol)
                && cells[9][6].toString().contains(currentSymbol)
                && cells[9][7].toString().contains(currentSymbol)
                && cells[9][8].toString().contains(currentSymbol)) {
            startX = cellWidth * 4;
            startY = cellHeight * 19 / 2;
            stopX = cellWidth * 9;
            stopY = cellHeight * 19 / 2;
        } else if (cells[9][5].toString().contains(currentSymbol)
                && cells[9][6].toString().contains(currentSymbol)
                && cells[9][7].toString().contains(currentSymbol)
                && cells[9][8].toString().contains(currentSymbol)
                && cells[9][9].toString().contains(currentSymbol)) {
            startX = cellWidth * 5;
            startY = cellHeight * 19 / 2;
            stopX = cellWidth * 10;
            stopY = cellHeight * 19 / 2;
        } else if (cells[9][6].toString().contains(currentSymbol)
                && cells[9][7].toString().contains(currentSymbol)
                && cells[9][8].toString().contains(currentSymbol)
                && cells[9][9].toString().contains(currentSymbol)
                && cells[9][10].toString().contains(currentSymbol)) {
            startX = cellWidth * 6;
            startY = cellHeight * 19 / 2;
            stopX = cellWidth * 11;
            stopY = cellHeight * 19 / 2;
        } else if (cells[9][7].toString().contains(currentSymbol)
                && cells[9][8].toString().contains(currentSymbol)
                && cells[9][9].toString().contains(currentSymbol)
                && cells[9][10].toString().contains(currentSymbol)
                && cells[9][11].toString().contains(currentSymbol)) {
            startX = cellWidth * 7;
            startY = cellHeight * 19 / 2;
            stopX = cellWidth * 12;
            stopY = cellHeight * 19 / 2;
        } else if (cells[9][8].toString().contains(currentSymbol)
                && cells[9][9].toString().contains(currentSymbol)
                && cells[9][10].toString().contains(currentSymbol)
                && cells[9][11].toString().contains(currentSymbol)
                && cells[9][12].toString().contains(currentSymbol)) {
            startX = cellWidth * 8;
            startY = cellHeight * 19 / 2;
            stopX = cellWidth * 13;
            stopY = cellHeight * 19 / 2;
        } else if (cells[9][9].toString().contains(currentSymbol)
                && cells[9][10].toString().contains(currentSymbol)
                && cells[9][11].toString().contains(currentSymbol)
                && cells[9][12].toString().contains(currentSymbol)
                && cells[9][13].toString().contains(currentSymbol)) {
            startX = cellWidth * 9;
            startY = cellHeight * 19 / 2;
            stopX = cellWidth * 14;
            stopY = cellHeight * 19 / 2;
        } else if (cells[9][10].toString().contains(currentSymbol)
                && cells[9][11].toString().contains(currentSymbol)
                && cells[9][12].toString().contains(currentSymbol)
                && cells[9][13].toString().contains(currentSymbol)
                && cells[9][14].toString().contains(currentSymbol)) {
            startX = cellWidth * 10;
            startY = cellHeight * 19 / 2;
            stopX = cellWidth * 15;
            stopY = cellHeight * 19 / 2;
        } else if (cells[10][0].toString().contains(currentSymbol)
                && cells[10][1].toString().contains(currentSymbol)
                && cells[10][2].toString().contains(currentSymbol)
                && cells[10][3].toString().contains(currentSymbol)
                && cells[10][4].toString().contains(currentSymbol)) {
            // Row 10: y = cellHeight * 21 / 2, 420 with 40-pixel cells.
            startX = 0;
            startY = cellHeight * 21 / 2;
            stopX = cellWidth * 5;
            stopY = cellHeight * 21 / 2;
        } else if (cells[10][1].toString().contains(currentSymbol)
                && cells[10][2].toString().contains(currentSymbol)
                && cells[10][3].toString().contains(currentSymbol)
                && cells[10][4].toString().contains(currentSymbol)
                && cells[10][5].toString().contains(currentSymbol)) {
            startX = cellWidth;
            startY = cellHeight * 21 / 2;
            stopX = cellWidth * 6;
            stopY = cellHeight * 21 / 2;
        } else if (cells[10][2].toString().contains(currentSymbol)
                && cells[10][3].toString().contains(currentSymbol)
                && cells[10][4].toString().contains(currentSymbol)
                && cells[10][5].toString().contains(currentSymbol)
                && cells[10][6].toString().contains(currentSymbol)) {
            startX = cellWidth * 2;
            startY = cellHeight * 21 / 2;
            stopX = cellWidth * 7;
            stopY = cellHeight * 21 / 2;
        } else if (cells[10][3].toString().contains(currentSymbol)
                && cells[10][4].toString().contains(currentSymbol)
                && cells[10][5].toString().contains(currentSymbol)
                && cells[10][6].toString().contains(currentSymbol)
                && cells[10][7].toString().contains(currentSymbol)) {
            startX = cellWidth * 3;
            startY = cellHeight * 21 / 2;
            stopX = cellWidth * 8;
            stopY = cellHeight * 21 / 2;
        } else if (cells[10][4].toString().contains(currentSymbol)
                && cells[10][5].toString().contains(currentSymbol)
                && cells[10][6].toString().contains(currentSymbol)
                && cells[10][7].toString().contains(currentSymbol)
                && cells[10][8].toString().contains(currentSymbol)) {
            startX = cellWidth * 4;
            startY = cellHeight * 21 / 2;
            stopX = cellWidth * 9;
            stopY = cellHeight * 21 / 2;
        } else if (cells[10][5].toString().contains(currentSymbol)
                && cells[10][6].toString().contains(currentSymbol)
                && cells[10][7].toString().contains(currentSymbol)
                && cells[10][8].toString().contains(currentSymbol)
                && cells[10][9].toString().contains(currentSymbol)) {
            startX = cellWidth * 5;
            startY = cellHeight * 21 / 2;
            stopX = cellWidth * 10;
            stopY = cellHeight * 21 / 2;
        } else if (cells[10][6].toString().contains(currentSymbol)
                && cells[10][7].toString().contains(currentSymbol)
                && cells[10][8].toString().contains(currentSymbol)
                && cells[10][9].toString().contains(currentSymbol)
                && cells[10][10].toString().contains(currentSymbol)) {
            startX = cellWidth * 6;
            startY = cellHeight * 21 / 2;
            stopX = cellWidth * 11;
            stopY = cellHeight * 21 / 2;
        } else if (cells[10][7].toString().contains(currentSymbol)
                && cells[10][8].toString().contains(currentSymbol)
                && cells[10][9].toString().contains(currentSymbol)
                && cells[10][10].toString().contains(currentSymbol)
                && cells[10][11].toString().contains(currentSymbol)) {
            startX = cellWidth * 7;
            startY = cellHeight * 21 / 2;
            stopX = cellWidth * 12;
            stopY = cellHeight * 21 / 2;
        } else if (cells[10][8].toString().contains(currentSymbol)
                && cells[10][9].toString().contains(currentSymbol)
                && cells[10][10].toString().contains(currentSymbol)
                && cells[10][11].toString().contains(currentSymbol)
                && cells[10][12].toString().contains(currentSymbol)) {
            startX = cellWidth * 8;
            startY = cellHeight * 21 / 2;
            stopX = cellWidth * 13;
            stopY = cellHeight * 21 / 2;
        } else if (cells[10][9].toString().contains(currentSymbol)
                && cells[10][10].toString().contains(currentSymbol)
                && cells[10][11].toString().contains(currentSymbol)
                && cells[10][12].toString().contains(currentSymbol)
                && cells[10][13].toString().contains(currentSymbol)) {
            startX = cellWidth * 9;
            startY = cellHeight * 21 / 2;
            stopX = cellWidth * 14;
            stopY = cellHeight * 21 / 2;
        } else if (cells[10][10].toString().contains(currentSymbol)
                && cells[10][11].toString().contains(currentSymbol)
                && cells[10][12].toString().contains(currentSymbol)
                && cells[10][13].toString().contains(currentSymbol)
                && cells[10][14].toString().contains(currentSymbol)) {
            startX = cellWidth * 10;
            startY = cellHeight * 21 / 2;
            stopX = cellWidth * 15;
            stopY = cellHeight * 21 / 2;
        } else if (cells[11][0].toString().contains(currentSymbol)
                && cells[11][1].toString().contains(currentSymbol)
                && cells[11][2].toString().contains(currentSymbol)
                && cells[11][3].toString().contains(currentSymbol)
                && cells[11][4].toString().contains(currentSymbol)) {
            // Row 11: y = cellHeight * 23 / 2, 460 with 40-pixel cells.
            startX = 0;
            startY = cellHeight * 23 / 2;
            stopX = cellWidth * 5;
            stopY = cellHeight * 23 / 2;
        } else if (cells[11][1].toString().contains(currentSymbol)
                && cells[11][2].toString().contains(currentSymbol)
                && cells[11][3].toString().contains(currentSymbol)
                && cells[11][4].toString().contains(currentSymbol)
                && cells[11][5].toString().contains(currentSymbol)) {
            startX = cellWidth;
            startY = cellHeight * 23 / 2;
            stopX = cellWidth * 6;
            stopY = cellHeight * 23 / 2;
        } else if (cells[11][2].toString().contains(currentSymbol)
                && cells[11][3].toString().contains(currentSymbol)
                && cells[11][4].toString().contains(currentSymbol)
                && cells[11][5].toString().contains(currentSymbol)
                && cells[11][6].toString().contains(currentSymbol)) {
            startX = cellWidth * 2;
            startY = cellHeight * 23 / 2;
            stopX = cellWidth * 7;
            stopY = cellHeight * 23 / 2;
        } else if (cells[11][3].toString().contains(currentSymbol)
                && cells[11][4].toString().contains(currentSymbol)
                && cells[11][5].toString().contains(currentSymbol)
                && cells[11][6].toString().contains(currentSymbol)
                && cells[11][7].toString().contains(currentSymbol)) {
            startX = cellWidth * 3;
            startY = cellHeight * 23 / 2;
            stopX = cellWidth * 8;
            stopY = cellHeight * 23 / 2;
        } else if (cells[11][4].toString().contains(currentSymbol)
                && cells[11][5].toString().contains(currentSymbol)
                && cells[11][6].toString().contains(currentSymbol)
                && cells[11][7].toString().contains(currentSymbol)
                && cells[11][8].toString().contains(currentSymbol)) {
            startX = cellWidth * 4;
            startY = cellHeight * 23 / 2;
            stopX = cellWidth * 9;
            stopY = cellHeight * 23 / 2;
        } else if (cells[11][5].toString().contains(currentSymbol)
                && cells[11][6].toString().contains(currentSymbol)
                && cells[11][7].toString().contains(currentSymbol)
                && cells[11][8].toString().contains(currentSymbol)
                && cells[11][9].toString().contains(currentSymbol)) {
            startX = cellWidth * 5;
            startY = cellHeight * 23 / 2;
            stopX = cellWidth * 10;
            stopY = cellHeight * 23 / 2;
        } else if (cells[11][6].toString().contains(currentSymbol)
                && cells[11][7].toString().contains(currentSymbol)
                && cells[11][8].toString().contains(currentSymbol)
                && cells[11][9].toString().contains(currentSymbol)
                && cells[11][10].toString().contains(currentSymbol)) {
            startX = cellWidth * 6;
            startY = cellHeight * 23 / 2;
            stopX = cellWidth * 11;
            stopY = cellHeight * 23 / 2;
        } else if (cells[11][7].toString().contains(currentSymbol)
                && cells[11][8].toString().contains(currentSymbol)
                && cells[11][9].toString().contains(currentSymbol)
                && cells[11][10].toString().contains(currentSymbol)
                && cells[11][11].toString().contains(currentSymbol)) {
            startX = cellWidth * 7;
            startY = cellHeight * 23 / 2;
            stopX = cellWidth * 12;
            stopY = cellHeight * 23 / 2;
        } else if (cells[11][8].toString().contains(currentSymbol)
                && cells[11][9].toString().contains(currentSymbol)
                && cells[11][10].toString().contains(currentSymbol)
                && cells[11][11].toString().contains(currentSymbol)
                && cells[11][12].toString().contains(currentSymbol)) {
            startX = cellWidth * 8;
            startY = cellHeight * 23 / 2;
            stopX = cellWidth * 13;
            stopY = cellHeight * 23 / 2;
        } else if (cells[11][9].toString().contains(currentSymbol)
                && cells[11][10].toString().contains(currentSymbol)
                && cells[11][11].toString().contains(currentSymbol)
                && cells[11][12].toString().contains(currentSymbol)
                && cells[11][13].toString().contains(currentSymbol)) {
            startX = cellWidth * 9;
            startY = cellHeight * 23 / 2;
            stopX = cellWidth * 14;
            stopY = cellHeight * 23 / 2;
        } else if (cells[11][10].toString().contains(currentSymbol)
                && cells[11][11].toString().contains(currentSymbol)
                && cells[11][12].toString().contains(currentSymbol)
                && cells[11][13].toString().contains(currentSymbol)
                && cells[11][14].toString().contains(currentSymbol)) {
            startX = cellWidth * 10;
            startY = cellHeight * 23 / 2;
            stopX = cellWidth * 15;
            stopY = cellHeight * 23 / 2;
        } else if (cells[12][0].toString().contains(currentSymbol)
                && cells[12][1].toString().contains(currentSymbol)
                && cells[12][2].toString().contains(currentSymbol)
                && cells[12][3].toString().contains(currentSymbol)
                && cells[12][4].toString().contains(currentSymbol)) {
            // Row 12: y = cellHeight * 25 / 2, 500 with 40-pixel cells.
            startX = 0;
            startY = cellHeight * 25 / 2;
            stopX = cellWidth * 5;
            stopY = cellHeight * 25 / 2;
        } else if (cells[12][1].toString().contains(currentSymbol)
                && cells[12][2].toString().contains(currentSymbol)
                && cells[12][3].toString().contains(currentSymbol)
                && cells[12][4].toString().contains(currentSymbol)
                && cells[12][5].toString().contains(currentSymbol)) {
            startX = cellWidth;
            startY = cellHeight * 25 / 2;
            stopX = cellWidth * 6;
            stopY = cellHeight * 25 / 2;
        } else if (cells[12][2].toString().contains(currentSymbol)
                && cells[12][3].toString().contains(currentSymbol)
                && cells[12][4].toString().contains(currentSymbol)
                && cells[12][5].toString().contains(currentSymbol)
                && cells[12][6].toString().contains(currentSymbol)) {
            startX = cellWidth * 2;
            startY = cellHeight * 25 / 2;
            stopX = cellWidth * 7;
            stopY = cellHeight * 25 / 2;
        } else if (cells[12][3].toString().contains(currentSymbol)
                && cells[12][4].toString().contains(currentSymbol)
                && cells[12][5].toString().contains(currentSymbol)
                && cells[12][6].toString().contains(currentSymbol)
                && cells[12][7].toString().contains(currentSymbol)) {
            startX = cellWidth * 3;
            startY = cellHeight * 25 / 2;
            stopX = cellWidth * 8;
            stopY = cellHeight * 25 / 2;
        } else if (cells[12][4].toString().contains(currentSymbol)
                && cells[12][5].toString().contains(currentSymbol)
                && cells[12][6].toString().contains(currentSymbol)
                && cells[12][7].toString().contains(currentSymbol)
                && cells[12][8].toString().contains(currentSymbol)) {
            startX = cellWidth * 4;
            startY = cellHeight * 25 / 2;
            stopX = cellWidth * 9;
            stopY = cellHeight * 25 / 2;
        } else if (cells[12][5].toString().contains(currentSymbol)
                && cells[12][6].toString().contains(currentSymbol)
                && cells[12][7].toString().contains(currentSymbol)
                && cells[12][8].toString().contains(currentSymbol)
                && cells[12][9].toString().contains(currentSymbol)) {
            startX = cellWidth * 5;
            startY = cellHeight * 25 / 2;
            stopX = cellWidth * 10;
            stopY = cellHeight * 25 / 2;
        } else if (cells[12][6].toString().contains(currentSymbol)
                && cells[12][7].toString().contains(currentSymbol)
                && cells[12][8].toString().contains(currentSymbol)
                && cells[12][9].toString().contains(currentSymbol)
                && cells[12][10].toString().contains(currentSymbol)) {
            startX = cellWidth * 6;
            startY = cellHeight * 25 / 2;
            stopX = cellWidth * 11;
            stopY = cellHeight * 25 / 2;
        } else if (cells[12][7].toString().contains(currentSymbol)
                && cells[12][8].toString().contains(currentSymbol)
                && cells[12][9].toString().contains(currentSymbol)
                && cells[12][10].toString().contains(currentSymbol)
                && cells[12][11].toString().contains(currentSymbol)) {
            startX = cellWidth * 7;
            startY = cellHeight * 25 / 2;
            stopX = cellWidth * 12;
            stopY = cellHeight * 25 / 2;
        } else if (cells[12][8].toString().contains(currentSymbol)
                && cells[12][9].toString().contains(currentSymbol)
                && cells[12][10].toString().contains(currentSymbol)
                && cells[12][11].toString().contains(currentSymbol)
                && cells[12][12].toString().contains(currentSymbol)) {
            startX = cellWidth * 8;
            startY = cellHeight * 25 / 2;
            stopX = cellWidth * 13;
            stopY = cellHeight * 25 / 2;
        } else if (cells[12][9].toString().contains(currentSymbol)
                && cells[12][10].toString().contains(currentSymbol)
                && cells[12][11].toString().contains(currentSymbol)
                && cells[12][12].toString().contains(currentSymbol)
                && cells[12][13].toString().contains(currentSymbol)) {
            startX = cellWidth * 9;
            startY = cellHeight * 25 / 2;
            stopX = cellWidth * 14;
            stopY = cellHeight * 25 / 2;
        } else if (cells[12][10].toString().contains(currentSymbol)
                && cells[12][11].toString().contains(currentSymbol)
                && cells[12][12].toString().contains(currentSymbol)
                && cells[12][13].toString().contains(currentSymbol)
                && cells[12][14].toString().contains(currentSymbol)) {
            startX = cellWidth * 10;
            startY = cellHeight * 25 / 2;
            stopX = cellWidth * 15;
            stopY = cellHeight * 25 / 2;
        } else if (cells[13][0].toString().contains(currentSymbol)
                && cells[13][1].toString().contains(currentSymbol)
                && cells[13][2].toString().contains(currentSymbol)
                && cells[13][3].toString().contains(currentSymbol)
                && cells[13][4].toString().contains(currentSymbol)) {
            // Row 13: y = cellHeight * 27 / 2, 540 with 40-pixel cells.
            startX = 0;
            startY = cellHeight * 27 / 2;
            stopX = cellWidth * 5;
            stopY = cellHeight * 27 / 2;
        } else if (cells[13][1].toString().contains(currentSymbol)
                && cells[13][2].toString().contains(currentSymbol)
                && cells[13][3].toString().contains(currentSymbol)
                && cells[13][4].toString().contains(currentSymbol)
                && cells[13][5].toString().contains(currentSymbol)) {
            startX = cellWidth;
            startY = cellHeight * 27 / 2;
            stopX = cellWidth * 6;
            stopY = cellHeight * 27 / 2;
        } else if (cells[13][2].toString().contains(currentSymbol)
                && cells[13][3].toString().contains(currentSymbol)
                && cells[13][4].toString().contains(currentSymbol)
                && cells[13][5].toString().contains(currentSymbol)
                && cells[13][6].toString().contains(currentSymbol)) {
            startX = cellWidth * 2;
            startY = cellHeight * 27 / 2;
            stopX = cellWidth * 7;
            stopY = cellHeight * 27 / 2;
        } else if (cells[13][3].toString().contains(currentSymbol)
                && cells[13][4].toString().contains(currentSymbol)
                && cells[13][5].toString().contains(currentSymbol)
                && cells[13][6].toString().contains(currentSymbol)
                && cells[13][7].toString().contains(currentSymbol)) {
            startX = cellWidth * 3;
            startY = cellHeight * 27 / 2;
            stopX = cellWidth * 8;
            stopY = cellHeight * 27 / 2;
        } else if (cells[13][4].toString().contains(currentSymbol)
                && cells[13][5].toString().contains(currentSymbol)
                && cells[13][6].toString().contains(currentSymbol)
                && cells[13][7].toString().contains(currentSymbol)
                && cells[13][8].toString().contains(currentSymbol)) {
            startX = cellWidth * 4;
            startY = cellHeight * 27 / 2;
            stopX = cellWidth * 9;
            stopY = cellHeight * 27 / 2;
        } else if (cells[13][5].toString().contains(currentSymbol)
                && cells[13][6].toString().contains(currentSymbol)
                && cells[13][7].toString().contains(currentSymbol)
                && cells[13][8].toString().contains(currentSymbol)
                && cells[13][9].toString().contains(currentSymbol)) {
            startX = cellWidth * 5;
            startY = cellHeight * 27 / 2;
            stopX = cellWidth * 10;
            stopY = cellHeight * 27 / 2;
        } else if (cells[13][6].toString().contains(currentSymbol)
                && cells[13][7].toString().contains(currentSymbol)
                && cells[13][8].toString().contains(currentSymbol)
                && cells[13][9].toString().contains(currentSymbol)
                && cells[13][10].toString().contains(currentSymbol)) {
            startX = cellWidth * 6;
            startY = cellHeight * 27 / 2;
            stopX = cellWidth * 11;
            stopY = cellHeight * 27 / 2;
        } else if (cells[13][7].toString().contains(currentSymbol)
                && cells[13][8].toString().contains(currentSymbol)
                && cells[13][9].toString().contains(currentSymbol)
                && cells[13][10].toString().contains(currentSymbol)
                && cells[13][11].toString().contains(currentSymbol)) {
            startX = cellWidth * 7;
            startY = cellHeight * 27 / 2;
            stopX = cellWidth * 12;
            stopY = cellHeight * 27 / 2;
        } else if (cells[13][8].toString().contains(currentSymbol)
                && cells[13][9].toString().contains(currentSymbol)
                && cells[13][10].toString().contains(currentSymbol)
                && cells[13][11].toString().contains(currentSymbol)
                && cells[13][12].toString().contains(currentSymbol)) {
            startX = cellWidth * 8;
            startY = cellHeight * 27 / 2;
            stopX = cellWidth * 13;
            stopY = cellHeight * 27 / 2;
        } else if (cells[13][9].toString().contains(currentSymbol)
                && cells[13][10].toString().contains(currentSymbol)
                && cells[13][11].toString().contains(currentSymbol)
                && cells[13][12].toString().contains(currentSymbol)
                && cells[13][13].toString().contains(currentSymbol)) {
            startX = cellWidth * 9;
            startY = cellHeight * 27 / 2;
            stopX = cellWidth * 14;
            stopY = cellHeight * 27 / 2;
        } else if (cells[13][10].toString().contains(currentSymbol)
                && cells[13][11].toString().contains(currentSymbol)
                && cells[13][12].toString().contains(currentSymbol)
                && cells[13][13].toString().contains(currentSymbol)
                && cells[13][14].toString().contains(currentSymbol)) {
            startX = cellWidth * 10;
            startY = cellHeight * 27 / 2;
            stopX = cellWidth * 15;
            stopY = cellHeight * 27 / 2;
        } else if (cells[14][0].toString().contains(currentSymbol)
                && cells[14][1].toString().contains(currentSymbol)
                && cells[14][2].toString().contains(currentSymbol)
                && cells[14][3].toString().contains(currentSymbol)
                && cells[14][4].toString().contains(currentSymbol)) {
            // Row 14, the last: y = cellHeight * 29 / 2, 580 with 40-pixel cells.
            startX = 0;
            startY = cellHeight * 29 / 2;
            stopX = cellWidth * 5;
            stopY = cellHeight * 29 / 2;
        } else if (cells[14][1].toString().contains(currentSymbol)
                && cells[14][2].toString().contains(currentSymbol)
                && cells[14][3].toString().contains(currentSymbol)
                && cells[14][4].toString().contains(currentSymbol)
                && cells[14][5].toString().contains(currentSymbol)) {
            startX = cellWidth;
            startY = cellHeight * 29 / 2;
            stopX = cellWidth * 6;
            stopY = cellHeight * 29 / 2;
        } else if (cells[14][2].toString().contains(currentSymbol)
                && cells[14][3].toString().contains(currentSymbol)
                && cells[14][4].toString().contains(currentSymbol)
                && cells[14][5].toString().contains(currentSymbol)
                && cells[14][6].toString().contains(currentSymbol)) {
            startX = cellWidth * 2;
            startY = cellHeight * 29 / 2;
            stopX = cellWidth * 7;
            stopY = cellHeight * 29 / 2;
        } else if (cells[14][3].toString().contains(currentSymbol)
                && cells[14][4].toString().contains(currentSymbol)
                && cells[14][5].toString().contains(currentSymbol)
                && cells[14][6].toString().contains(currentSymbol)
                && cells[14][7].toString().contains(currentSymbol)) {
            startX = cellWidth * 3;
            startY = cellHeight * 29 / 2;
            stopX = cellWidth * 8;
            stopY = cellHeight * 29 / 2;
        } else if (cells[14][4].toString().contains(currentSymbol)
                && cells[14][5].toString().contains(currentSymbol)
                && cells[14][6].toString().contains(currentSymbol)
                && cells[14][7].toString().contains(currentSymbol)
                && cells[14][8].toString().contains(currentSymbol)) {
            startX = cellWidth * 4;
            startY = cellHeight * 29 / 2;
            stopX = cellWidth * 9;
            stopY = cellHeight * 29 / 2;
        } else if (cells[14][5].toString().contains(currentSymbol)
                && cells[14][6].toString().contains(currentSymbol)
                && cells[14][7].toString().contains(currentSymbol)
                && cells[14][8].toString().contains(currentSymbol)
                && cells[14][9].toString().contains(currentSymbol)) {
            startX = cellWidth * 5;
            startY = cellHeight * 29 / 2;
            stopX = cellWidth * 10;
            stopY = cellHeight * 29 / 2;
        } else if (cells[14][6].toString().contains(currentSymbol)
                && cells[14][7].toString().contains(currentSymbol)
                && cells[14][8].toString().contains(currentSymbol)
                && cells[14][9].toString().contains(currentSymbol)
                && cells[14][10].toString().contains(currentSymbol)) {
            startX = cellWidth * 6;
            startY = cellHeight * 29 / 2;
            stopX = cellWidth * 11;
            stopY = cellHeight * 29 / 2;
        } else if (cells[14][7].toString().contains(currentSymbol)
                && cells[14][8].toString().contains(currentSymbol)
                && cells[14][9].toString().contains(currentSymbol)
                && cells[14][10].toString().contains(currentSymbol)
                && cells[14][11].toString().contains(currentSymbol)) {
            startX = cellWidth * 7;
            startY = cellHeight * 29 / 2;
            stopX = cellWidth * 12;
            stopY = cellHeight * 29 / 2;
        } else if (cells[14][8].toString().contains(currentSymbol)
                && cells[14][9].toString().contains(currentSymbol)
                && cells[14][10].toString().contains(currentSymbol)
                && cells[14][11].toString().contains(currentSymbol)
                && cells[14][12].toString().contains(currentSymbol)) {
            startX = cellWidth * 8;
            startY = cellHeight * 29 / 2;
            stopX = cellWidth * 13;
            stopY = cellHeight * 29 / 2;
        } else if (cells[14][9].toString().contains(currentSymbol)
                && cells[14][10].toString().contains(currentSymbol)
                && cells[14][11].toString().contains(currentSymbol)
                && cells[14][12].toString().contains(currentSymbol)
                && cells[14][13].toString().contains(currentSymbol)) {
            startX = cellWidth * 9;
            startY = cellHeight * 29 / 2;
            stopX = cellWidth * 14;
            stopY = cellHeight * 29 / 2;
        } else if (cells[14][10].toString().contains(currentSymbol)
                && cells[14][11].toString().contains(currentSymbol)
                && cells[14][12].toString().contains(currentSymbol)
                && cells[14][13].toString().contains(currentSymbol)
                && cells[14][14].toString().contains(currentSymbol)) {
            startX = cellWidth * 10;
            startY = cellHeight * 29 / 2;
            stopX = cellWidth * 15;
            stopY = cellHeight * 29 / 2;
        } else {
            // No row holds five of the symbol, so nothing is drawn.
            return;
        }
        // Reached only from a matching branch, so exactly one horizontal line is drawn.
        canvas.drawLine(startX, startY, stopX, stopY, linePaint);
    }

    // Draws a line across the first diagonal five-in-a-row of the current symbol, going down-right
    // or down-left, from the outer corner of the first cell to the outer corner of the fifth.
    public void drawDiagonalWinLine(Canvas canvas) {
        // Unlike the row and column methods, this one scans with loops, takes the board size from
        // rows, cols and inBounds, and uses the winLength field for the run length.
        cellWidth = getWidth() / cols;
        cellHeight = getHeight() / rows;

        if (isOTurn) {
            currentSymbol = "O";
            linePaint.setColor(Color.parseColor("#2b65d0"));
        } else {
            currentSymbol = "X";
            linePaint.setColor(Color.parseColor("#c73a4f"));
        }
        // {1, 1} runs down-right and {1, -1} down-left; the up-going diagonals are the same lines
        // read from the other end.
        int[][] DIRS = {
                {1, 1},
                {1, -1}
        };

        // Start squares are tried row by row, and for each square down-right before down-left.
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < cols; j++) {
                for (int k = 0; k < 2; k++) {
                    // Starts whose fifth square would leave the board are skipped; down-left from
                    // column 3, for instance, would end at column -1.
                    if (inBounds(i+(winLength-1)*DIRS[k][0],
                            j+(winLength-1)*DIRS[k][1])) {
                        int l;
                        // l counts matching squares and stops at the first miss.
                        for (l=0; l<winLength;l++) {
                            if (cells[i + l * DIRS[k][0]]
                                    [j + l * DIRS[k][1]].toString().contains(currentSymbol) != true) {
                                break;
                            }
                        }
                        if (l == winLength) {
                            // Down-right starts at the first cell's left edge, down-left at its right edge.
                            int startX = (k == 0) ? cellWidth * j : cellWidth * (j + 1);
                            // The end point moves winLength cell widths right for down-right or
                            // left for down-left, and winLength cell heights down. Example,
                            // down-left from row 2, column 8 with 40-pixel cells: startX = 360,
                            // end x = 360 - 200 = 160, y from 80 to 280, covering columns 4 to 8.
                            canvas.drawLine(startX, cellHeight * i,
                                    startX + DIRS[k][1] * winLength * cellWidth, cellHeight * (i + winLength), linePaint);
                            // Only the first diagonal found in row-major start order is drawn.
                            return;
                        }
                    }
                }
            }
        }
    }
}
