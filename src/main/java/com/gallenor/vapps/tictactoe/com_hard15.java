/*
 * Plays five-in-a-row on a 15x15 grid drawn by an Android view: the human places X by touch and
 * the computer answers with O. A tap runs onTouchEvent and then placeMark, which writes the X and
 * sets cursorCol to 1. The next onDraw posts a delayed runnable that calls computerMove, whose
 * two-ply alpha-beta search tries the cells computeDistances marks and scores leaves with
 * evaluateBoard and countLines. After each move, hasFiveInRow and isBoardFull decide whether the
 * game ends, which updates preference counters and static labels and schedules a play-again dialog
 * on the shared handler. The fields board, moves, cursorCol, canTouch, humanTurn and lastPiece
 * carry turn state between these steps.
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
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.TextView;

import java.util.LinkedList;
import java.util.Queue;
import java.util.Random;

/**
 * Tic-tac-toe board view on a 15x15 grid, with a computer opponent that picks its moves
 * by an alpha-beta search.
 */
public class com_hard15 extends View {

    /**
     * linePaint draws the winning stroke and gets its colour from the three win-line methods each
     * time a win is shown; gridPaint draws the cell borders. Both objects are created in
     * startGame, so they are null until the constructor has called it.
     */
    Paint linePaint, gridPaint;   // what we use to draw our board
    /**
     * Captured from getWidth and getHeight in the constructor and in createBoard, only to divide
     * into cell sizes there. onDraw, onTouchEvent and the win-line methods ask the view for its
     * size again instead of reading these.
     */
    int viewWidth, viewHeight;    // the width and height of our view on the screen
    /**
     * Grid size, 15 by 15 at start; createBoard overwrites both with its argument. onDraw,
     * onTouchEvent, the win-line methods and drawWinHighlight's loops divide by these, while
     * inBounds, hasFiveInRow and the searches use board's own dimensions, so the two must agree.
     */
    int rows = 15, columns = 15, cellWidth, cellHeight;
    /**
     * Cell grid indexed board[row][column]; each entry is a Mark, and every win or line test asks
     * whether its toString text contains "X" or "O". An EmptyCell marks a free square. The search
     * writes trial marks straight into this array and puts a fresh EmptyCell back after each
     * trial, so the array only holds the real position between search steps.
     */
    public Mark[][] board = null;
    /**
     * Occupancy record parallel to board, also indexed [row][column]: 0 for a free square and 1
     * once a human touch or computerMove fills it. onTouchEvent reads it to reject taps on filled
     * squares; the search ignores it and builds its own candidate map from board.
     */
    public int[][] moves=null;
    public String currentPlayer;
    int touchCol;
    /**
     * Result of one search node: the cell that gave the best score, and that score. Win and
     * depth-limit results carry a null cell; a node that found no candidate returns its untouched
     * (-1, -1) cell together with its starting sentinel score.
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
    int cellWidth2;
    int cellHeight2;
    /**
     * Records who moved last: placeMark sets it false after an X, and onDraw's runnable sets it
     * true just before the computer moves. The three win-line methods read it to choose which mark
     * to trace: O when true, X when false.
     */
    boolean humanTurn = true;
    int touchRow = 0;
    int clickCount = 0;
    boolean computerThinking = false;
    int scoreX = 0;
    int scoreO = 0;
    /**
     * Set by every win and draw branch and cleared by each Yes button. onDraw's runnable checks it
     * straight after computerMove returns, to turn touch off when the computer's move ended the
     * game.
     */
    public boolean gameOver=false;
    /**
     * Counts games the computer (O) has won; computerMove adds one after a five of O and shows the
     * total in com_hard_activity15.scoreOne.
     */
    int lastMove = 0;
    /**
     * Counts games the human (X) has won; placeMark adds one after a five of X and shows the total
     * in com_hard_activity15.scoreTwo.
     */
    int winCount = 0;
    /**
     * Gate for touch input: onTouchEvent places an X only while this is true. It is cleared right
     * after each X is placed, set again by onDraw's runnable before the computer moves, and set by
     * the Yes buttons that give the human the first move.
     */
    boolean canTouch = false;
    /**
     * Games finished in this view, wins and draws together, shown in
     * com_hard_activity15.totalValue.
     */
    int games = 0;
    /**
     * Drawn games, raised only by the two isBoardFull branches and shown in
     * com_hard_activity15.drawValue.
     */
    int drawCount = 0;
    // 1: computer's turn, 2: player's turn, 0: game over
    int cursorCol;
    int viewWidth2, viewHeight2;
    /**
     * Symbol the three win-line methods scan for, written by each of them from humanTurn just
     * before it scans; it is always "O" or "X" when read.
     */
    public String currentMark = null;
    /**
     * Field initialisers run after the View superclass constructor, so getContext already returns
     * the view's context here. MediaPlayer.create returns null when the clip cannot be prepared.
     * This player sounds when a touch places an X.
     */
    final MediaPlayer xSound = MediaPlayer.create(getContext(), R.raw.xs);
    /**
     * Played 500 ms after a five-in-a-row is found by either side, when Start.fieldSize is 2; with
     * fieldSize 1 it is stopped instead.
     */
    final MediaPlayer lineSound = MediaPlayer.create(getContext(), R.raw.line);
    /**
     * Scratch slot shared by placeMark, computerMove and both search methods: each writes the mark
     * it is about to put on board here first. After a search it holds the last EmptyCell restored,
     * and placeMark stores it into the touched square whatever it holds at that moment.
     */
    Mark lastPiece=null;
    /**
     * Assigned in the constructor. moveSound plays after each computer move; clickSound plays on
     * taps on filled squares and on every dialog button, under the same Start.fieldSize rule as
     * the other clips.
     */
    final MediaPlayer moveSound;
    final MediaPlayer clickSound;
    /**
     * Builds the view from layout attributes: creates two sound players, calls startGame for the
     * paints and opening turn, configures both paints, then fills a fresh 15x15 board with
     * EmptyCell objects and zeroed moves.
     */
    public com_hard15(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        new Random();
        moveSound = MediaPlayer.create(getContext(), R.raw.os);
        clickSound = MediaPlayer.create(getContext(), R.raw.click);

        // Must run before the paint set-up below, since it is what creates linePaint and
        // gridPaint. It also sets cursorCol to 1, so the first onDraw's runnable lets the computer
        // open the game, and adds one to the total-games counter in shared preferences.
        startGame();

        // Winning lines are stroked 4 pixels wide with rounded ends; the colour is chosen later,
        // per winner, by the win-line methods.
        linePaint.setStrokeWidth(4);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        // Grid lines are opaque, anti-aliased, with any shadow layer removed.
        gridPaint.setARGB(255, 0, 0, 0);
        gridPaint.setAntiAlias(true);
        gridPaint.clearShadowLayer();
        // A view has no size until it is laid out, so these are normally 0 here, cellWidth and
        // cellHeight become 0, and every EmptyCell below gets origin (0, 0). onDraw hands each
        // mark the live cell size, and createBoard recomputes origins from the real size for each
        // new game.
        viewWidth = getWidth();
        viewHeight = getHeight();
        // Allocated [columns][rows] but indexed [row][column] below; the grid is square, so both
        // orders give a 15 by 15 array.
        board = new Mark[columns][rows];
        // Java zero-fills a new int array, so every square starts as free (0).
        moves=new int[columns][rows];
        cellWidth = viewWidth / columns;
        cellHeight = viewHeight / rows;
        // Row-major fill; x * cellWidth and y * cellHeight are the pixel origins stored in each
        // EmptyCell, which the search and computerMove copy into the marks that replace them.
        for (int y = 0; y < rows; ++y) {
            for (int x = 0; x < columns; ++x) {
                board[y][x] = new EmptyCell(x * cellWidth, y * cellHeight);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Passing null removes every pending runnable and message on this handler: delayed
        // computer moves, line sounds and result dialogs. Doing it first means none of them can
        // start a player after it has been handed to Sounds.release below.
        handler.removeCallbacksAndMessages(null);
        // Each player is passed to Sounds.release in turn; the fields are final, so this view
        // cannot be given new players afterwards.
        Sounds.release(xSound);
        Sounds.release(lineSound);
        Sounds.release(moveSound);
        Sounds.release(clickSound);
    }

    // Marks every empty cell next to an occupied one with 1; on an empty board picks a random cell near the centre.
    private void computeDistances(Mark[][] board2,int[][] moves2) {
        // board2 is taken to be rectangular and non-empty: rows come from its length and columns
        // from its first row. moves2 arrives from the search with -1 on free squares and 0 on
        // filled ones.
        int rows2 = board2.length;
        int cols2 = board2[0].length;

        // The eight compass steps as (row delta, column delta), so diagonal neighbours count the
        // same as orthogonal ones.
        int[][] dir=new int[][]{{1,0},
                {1,1},
                {0,1},
                {-1,1},
                {-1,0},
                {-1,-1},
                {0,-1},
                {1,-1}
        };
        // Seeds the queue with every filled square, found by its 0 entry; LinkedList gives
        // first-in, first-out order.
        Queue<Point2> queue = new LinkedList<Point2>();
        for (int x = 0; x < rows2; ++x) {
            for (int y = 0; y < cols2; ++y) {
                if (moves2[x][y] == 0) {
                    queue.add(new Point2(x, y));
                }
            }
        }
        // A new Random on every call; nextInt(3) + 6 gives 6, 7 or 8, so the fallback square lies
        // in the 3x3 block around (7, 7), the centre of a 15x15 board.
        Random r=new Random();
        int rand1=r.nextInt(3)+6,rand2=r.nextInt(3)+6;
        // Reached only when no square is filled: the one random square becomes the only candidate,
        // and the loop below is skipped because the queue is empty.
        if(queue.isEmpty())          moves2[rand1][rand2] = 1;
        while (!queue.isEmpty()) {
            Point2 cell = queue.poll();
            // Visits all eight neighbours of the filled square just taken from the queue.
            for (int k = 0; k < 8; k++) {
                int newX = cell.x + dir[k][0], newY = cell.y + dir[k][1];
                // inBounds measures against the field board, not board2; both are the same array
                // when the search calls this. Only -1 squares change, so filled squares and ones
                // already marked keep their values.
                if (inBounds(newX, newY)&& moves2[newX][newY] == -1) {
                    // Every queued square holds 0, so each free neighbour gets 1, the value the
                    // search treats as a candidate.
                    moves2[newX][newY] = moves2[cell.x][cell.y] + 1;
                    // The new value is always 1, so this test never enqueues it and marking stops
                    // after one ring. Example: with a lone mark at (7, 7), the eight squares from
                    // (6, 6) to (8, 8) around it become 1 and every other free square stays -1.
                    if(moves2[newX][newY]<1) queue.add(new Point2(newX, newY));
                }
            }
        }
    }

    /**
     * Created with the view; every delayed action in the class (the computer's move, the line
     * sound and the result dialogs) goes through it, so onDetachedFromWindow can cancel them all
     * in one call.
     */
    final Handler handler = new Handler();
    int maxTimeout;
    int moveCount;
    /**
     * Static score of a position from O's side: 10, 100 and 400 points per weighted line of two,
     * three and four O marks, minus the same for X. Example: one open O four (1.0) and one
     * half-open X three (0.4) give 400 * 1.0 - 100 * 0.4 = 360. An open O three alone scores 100 *
     * 1.0 plus 10 * 0.8 from its two-cell windows, 108.
     */
    private int evaluateBoard(Mark[][] board2) {
        int sum=0;
        // countLines returns a double (1.0 per open window, 0.4 per half-open one), so each
        // weighted difference stays a double until the three are added and cast below.
        double sum1= 10.0* (countLines(board2, "O",2) - countLines(board2, "X",2));
        double sum3= 400.0*(countLines(board2, "O", 4) - countLines(board2,"X", 4));
        double sum2= 100.0*(countLines(board2,"O", 3) - countLines(board2, "X", 3));
        // The int cast truncates toward zero, so a sum that floating-point arithmetic leaves just
        // under a whole number loses one point.
        sum= (int) (sum1+sum2+sum3);
        return sum;
    }

    int cellState;
    /**
     * Maximising half of the search, played for O: returns the candidate cell that leaves O the
     * highest score after X's best reply, pruning with the alpha-beta window passed in. It works
     * on the live board in place and restores every trial square before it returns.
     */
    private MoveScore searchMax(Mark[][] _board, int alpha, int beta, int depth) {
        // A finished five is checked before the depth limit, so a win at any depth scores a fixed
        // +100000 for O or -100000 for X. O's five is tested first, so it decides the score if
        // both are present.
        if (hasFiveInRow(_board,"O"))
            return new MoveScore(null, 100000);

        if (hasFiveInRow(_board,"X"))
            return new MoveScore(null, -100000);


        // From the root at depth 0, one move and one reply are tried, and the node reached at
        // depth 2 is scored here: two plies in all.
        if (depth > 1) {

            return new MoveScore(null, evaluateBoard(_board));
        }

        int rows2 = _board.length;
        int cols2 = _board[0].length;
        // A fresh candidate map for each node, since trial marks placed above this node change
        // which squares are filled.
        int[][] moves2 = new int[rows2][cols2];
        for (int x = 0; x < rows2; ++x) {
            for (int y = 0; y < cols2; ++y) {

                // -1 for free and 0 for filled, the encoding computeDistances expects.
                moves2[x][y] = ((_board[x][y] instanceof EmptyCell)) ? -1 : 0;
            }
        }
        // Turns free squares next to any mark, or one random square near the centre on an empty
        // board, into candidates holding 1.
        computeDistances(_board, moves2);

        // Stays (-1, -1) if no candidate exists; otherwise it is updated in place to the best cell
        // found so far.
        Point2 maxCell = new Point2(-1, -1);
        // Sentinel far below both win scores, so in practice the first candidate's score replaces
        // it.
        int maxScore = -10000000;
        for (int x = 0; x < rows2; ++x) {
            for (int y = 0; y < cols2; ++y) {
                // Only squares marked 1 are tried, which limits the branching to the ring around
                // existing marks.
                if (moves2[x][y] > 0) {
                    // The trial O keeps the pixel origin of the EmptyCell it replaces, and goes
                    // into the same array the view draws, not a copy.
                    lastPiece = new OMark(_board[x][y].x, _board[x][y].y);
                    _board[x][y] = lastPiece;
                    // invalidate only requests a redraw; it does not draw the trial position on
                    // the spot.
                    invalidate();
                    // The reply search gets the current window, so an alpha raised by earlier
                    // siblings lets it stop early.
                    int minScore = searchMin(_board,alpha,beta, depth + 1).score;
                    // Strict greater-than keeps the first of equal scores, and squares are visited
                    // row by row, so ties go to the candidate nearest the top-left.
                    if (minScore > maxScore) {

                            maxCell.x = x;
                            maxCell.y = y;
                        maxScore = minScore;
                    }
                    // The square is restored before the cutoff test, so the board is back in its
                    // entry state even when the loop exits early.
                    lastPiece = new EmptyCell(_board[x][y].x, _board[x][y].y);
                    _board[x][y] = lastPiece;
                    invalidate();
                    // Beta cutoff: the minimising caller already holds a reply worth no more than
                    // beta, so it will not pick this branch, and the remaining candidates are
                    // skipped.
                    if(maxScore>=beta)return new MoveScore(maxCell, maxScore);
                    // Raises the floor handed to later siblings' reply searches.
                    alpha=Math.max(alpha,maxScore);
                }
            }
        }
        // With an empty candidate set this returns (-1, -1) with -10000000.
        return new MoveScore(maxCell, maxScore);
    }

    /**
     * Minimising half of the search, played for X: returns the reply that leaves O the lowest
     * score, with the same terminal tests, depth limit and candidate rule as searchMax, mirrored.
     */
    private MoveScore searchMin(Mark[][] _board, int alpha, int beta, int depth) {
        if (hasFiveInRow(_board,"O"))
            return new MoveScore(null, 100000);

        if (hasFiveInRow(_board,"X"))
            return new MoveScore(null, -100000);


        // Same two-ply cut-off as searchMax; a searchMin called at depth 1 recurses to depth 2,
        // where its child scores the board.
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
        // Despite the name this tracks the lowest score so far; it starts far above both win
        // scores, so in practice the first candidate replaces it.
        int maxScore = 10000000;
        for (int x = 0; x < rows2; ++x) {
            for (int y = 0; y < cols2; ++y) {
                if (moves2[x][y] > 0) {
                    // The trial X is an XCell at the replaced square's pixel origin.
                    lastPiece = new XCell(_board[x][y].x, _board[x][y].y);
                    _board[x][y] = lastPiece;
                    invalidate();
                    // O's best answer to this X, searched one level deeper.
                    int maxScore2 = searchMax(_board,alpha,beta, depth + 1).score;
                    // Strict less-than: the first of equal lowest scores wins, again in row-by-row
                    // order.
                    if (maxScore2 < maxScore) {

                        maxCell.x = x;
                        maxCell.y = y;
                        maxScore = maxScore2;
                    }
                    // Restore the square before any early return, so the caller sees the board it
                    // passed in.
                    lastPiece = new EmptyCell(_board[x][y].x, _board[x][y].y);
                    _board[x][y] = lastPiece;
                    invalidate();
                    // Alpha cutoff: the caller already has a move worth at least alpha, so once
                    // one X reply drives this branch to alpha or below it cannot be chosen.
                    // Example: if the root already holds a move worth 300, a sibling whose first
                    // reply scores 250 is abandoned after that reply.
                    if(maxScore<=alpha)return new MoveScore(maxCell, maxScore);
                    // Lowers the ceiling handed to later siblings.
                    beta=Math.min(beta,maxScore);
                }
            }
        }
        // Returns (-1, -1) with 10000000 when there was nothing to try.
        return new MoveScore(maxCell, maxScore);
    }


    /**
     * Sums weighted windows of length consecutive squares that all hold player's mark and are not
     * blocked at both ends: 1.0 when both ends are free, 0.4 when one is. Longer runs are also
     * counted through their shorter windows. Example: an open O three scanned with length 2 yields
     * two windows, each blocked at one end by the third O, so 0.8.
     */
    private double countLines(Mark[][] _board, String player, int length)
    {
        int rows2 = _board.length;
        int cols2 = _board[0].length;
        // Direction vectors as (row step, column step): right, down-right, down and down-left.
        // Their opposites are covered, because every window is scanned from its first square.
        int[][] phase = { { 0, 1 }, { 1, 1 }, { 1, 0 }, { 1, -1 } };
        double lines = 0.0;

        // Every cell is a possible start; an end cell outside the board counts as blocked.
        for(int y = 0; y < rows2; y++)
            for(int x = 0; x < cols2; x++)
                for(int k = 0; k < 4; k++)
                    if(inBounds(y + (length - 1) * phase[k][0], x + (length - 1) * phase[k][1]))
                    {
                        // wallsUsed counts blocked ends: it starts at 1 if the square just before
                        // the window is on the board and free, and at 2 if that square is off the
                        // board or filled by either player.
                        int wallsUsed = (inBounds(y - phase[k][0], x - phase[k][1]) && _board[(y - phase[k][0])][(x - phase[k][1])] instanceof EmptyCell) ? 1 : 2;
                        // One end is removed if the square just past the window is on the board
                        // and free. Example: before free and after filled gives 1 - 0 = 1; both
                        // free gives 0; before filled and after free gives 2 - 1 = 1; both blocked
                        // stays 2.
                        wallsUsed -= (inBounds(y + length * phase[k][0], x + length * phase[k][1]) && (_board[(y + length * phase[k][0])][(x + length * phase[k][1])] instanceof EmptyCell)) ? 1 : 0;
                        // A window closed at both ends adds nothing, whatever it holds.
                        if (wallsUsed != 2)
                        {
                            boolean four = true;
                            // Walks the window and stops at the first square whose mark text lacks
                            // player; four stays true only when every square matched, whatever
                            // length is.
                            for(int z = 0; four && z < length; z++)
                                four = _board[y + phase[k][0] * z][x + phase[k][1] * z].toString().contains(player);
                            // A full match adds 1.0 for wallsUsed 0 and 0.4 for wallsUsed 1.
                            if(four)
                            {
                                // open lines count fully, lines blocked at one end count less
                                lines += (wallsUsed == 0) ? 1.0 : 0.4;
                            }
                        }
                    }
        // Zero when player has no qualifying window, including on an empty board.
        return lines;
    }


	/**
	 * Plays one computer turn: searches for O's best cell, places an OMark there, then tests for a
	 * five of O or a full board and, on either, ends the game, updates counters and labels, and
	 * schedules the result dialog.
	 */
	public void computerMove() {
		// Any exception from the search or the placement is swallowed by the empty catch below:
		// for example indexing with the null cell returned when the board already holds a five, or
		// with the (-1, -1) cell of a search that found no candidate. The board is then left
		// unchanged, and the end-of-game tests still run.
		try {
			// onDraw's runnable calls this only while cursorCol is 1, so calls from there take
			// this branch.
			if (cursorCol == 1) {
				// Root call with the widest window, -10000000 to 10000000, so no cut-off applies
				// until the first candidate has been scored.
				MoveScore moveScore = searchMax(board, -10000000, 10000000, 0);
				// This is read before the cell is set to 1 below, so cellState keeps the value
				// that cell held before this move.
				cellState = moves[moveScore.cell.x][moveScore.cell.y];
				// Start.fieldSize selects sound handling: 1 stops the move clip, 2 plays it, and
				// any other value does neither.
				if(Start.fieldSize == 1) {
					moveSound.stop();
				}
				else if(Start.fieldSize == 2) {
					moveSound.start();
				}
				// Like the search, this keeps the EmptyCell's pixel origin; lastPiece now holds
				// the O just placed.
				lastPiece = new OMark(board[moveScore.cell.x][moveScore.cell.y].x,board[moveScore.cell.x][moveScore.cell.y].y);
				board[moveScore.cell.x][moveScore.cell.y] = lastPiece;
				// Marks the square taken, so a later tap on it plays the click sound instead of
				// placing an X.
				moves[moveScore.cell.x][moveScore.cell.y] = 1;

			} else {
				// Minimising search from the root; this branch also places an OMark, the same as
				// the branch above.
				MoveScore moveScore = searchMin(board, -10000000, 10000000, 0);
				cellState = moves[moveScore.cell.x][moveScore.cell.y];
				if(Start.fieldSize == 1) {
					moveSound.stop();
				}
				else if(Start.fieldSize == 2) {
					moveSound.start();
				}
				lastPiece = new OMark(board[moveScore.cell.x][moveScore.cell.y].x,board[moveScore.cell.x][moveScore.cell.y].y);
				board[moveScore.cell.x][moveScore.cell.y] = lastPiece;
				moves[moveScore.cell.x][moveScore.cell.y] = 1;
			}
			// Requests the redraw that shows the new O; that onDraw also posts another runnable.
			invalidate();
		} catch (Exception ex) {
		}

		// Outside the try, so this runs even when no move could be made.
		if (hasFiveInRow(board, "O")) {
			// Result code 2 adds one to the LOSE17 counter in shared preferences.
			recordResult(2);
			gameOver = true;
			moveCount = 0;
			// cursorCol 0 marks the game over; when this was called from onDraw's runnable, that
			// runnable sets it to 2 once this method returns.
			cursorCol = 0;
			games++;
			// totalValue and the other labels are static fields of com_hard_activity15, so that
			// activity must have set them before a game can end.
			com_hard_activity15.totalValue.setText(Integer.toString(games));
			// The turn label is cleared, since no side has a turn now.
			com_hard_activity15.myText.setText("");
			if(Start.fieldSize == 1) {
				lineSound.stop();
			}
			else if(Start.fieldSize == 2) {
				// Plays the line sound half a second later, only when fieldSize is 2.
				handler.postDelayed(new Runnable() {
					@Override
					public void run() {
						lineSound.start();
					}
				}, 500);
			}

			// The dialog appears 1.5 s after the winning move, a second after the line sound,
			// leaving time for onDraw to show the winning line.
			handler.postDelayed(new Runnable() {
				@Override
				public void run() {
					// Built fresh from getContext() for each result; that context must be an
					// Activity, since it is cast to one for the font assets and in the No handler.
					final Dialog dialog = new Dialog(getContext());
					// Back presses and outside taps do not close it; only the Yes and No handlers
					// do.
					dialog.setCancelable(false);
					// requestWindowFeature has to come before setContentView, or Android throws.
					dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
					dialog.setContentView(R.layout.custom_dialog2);
					// A transparent window background leaves only the custom_dialog2 layout's own
					// drawing visible.
					dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
					// Masking screenLayout leaves only the screen size bucket (small, normal,
					// large or xlarge), compared below to pick text sizes.
					int screenSize = getResources().getConfiguration().screenLayout
							& Configuration.SCREENLAYOUT_SIZE_MASK;
					// Full screen width, height fitted to the layout's content.
					dialog.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
					// Views of custom dialog
					TextView ct1 = (TextView) dialog.findViewById(R.id.txt_dia1);
					ct1.setText("O's win!");
					TextView ct = (TextView) dialog.findViewById(R.id.txt_dia);
					ct.setText("Play Again ?");
					TextView btn_yes = (TextView) dialog.findViewById(R.id.btn_yes);
					btn_yes.setText("Yes");
					TextView btn_no = (TextView) dialog.findViewById(R.id.btn_no);
					btn_no.setText("No");
					// The font is loaded from assets each time a dialog opens; createFromAsset
					// throws if the file is missing from the assets.
					Typeface tf = Typeface.createFromAsset(((Activity) getContext()).getAssets(),
							"fonts/ComicSansMS3.ttf");
					// Title and buttons in the bold face, the question in the regular face.
					ct1.setTypeface(tf, Typeface.BOLD);
					ct.setTypeface(tf);
					btn_yes.setTypeface(tf, Typeface.BOLD);
					btn_no.setTypeface(tf, Typeface.BOLD);
					// Yes after a computer win: a new empty board, the human (X) moves first with
					// touch enabled, and the total-games counter in preferences goes up by one.
					btn_yes.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View view) {
							if (Start.fieldSize != 1) clickSound.start();
								// createBoard gets the current columns, so the new board keeps its
								// size; its invalidate redraws the empty grid.
								createBoard(columns);
								// cursorCol 2 means the runnable posted by the next onDraw will
								// not move for the computer.
								cursorCol = 2;
								canTouch = true;
								gameOver = false;
								recordResult(0);
								// The label takes the same colour the win-line methods use for X.
								com_hard_activity15.myText.setTextColor(Color.parseColor("#c73a4f"));
								com_hard_activity15.myText.setText("X's turn");
							// cancel closes the dialog; since the user cannot cancel it, this and
							// the No handler are the only ways out.
							dialog.cancel();

						}
					});
					// No leaves the game: it reopens the Start activity and finishes this one.
					btn_no.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							if (Start.fieldSize != 1) clickSound.start();
							dialog.dismiss();
							// Resets the text colour of Start.startButton, a static field of
							// Start, before returning there.
							Start.startButton.setTextColor(Color.parseColor("#000000"));
							Intent main;
							// The intent targets Start.class; finishing the current activity
							// removes it from the back stack, so Back does not return to this
							// board.
							main = new Intent(getContext(), Start.class);
							((Activity) getContext()).startActivity(main);
							((Activity) getContext()).finish();

						}
					});
					// The four size buckets set all four texts to 35, 33, 20 or 15 sp; an
					// undefined bucket keeps the sizes from the layout.
					if (screenSize == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
						ct1.setTextSize(35);
						ct.setTextSize(35);
						btn_yes.setTextSize(35);
						btn_no.setTextSize(35);
					}
					if (screenSize == Configuration.SCREENLAYOUT_SIZE_LARGE) {
						ct1.setTextSize(33);
						ct.setTextSize(33);
						btn_yes.setTextSize(33);
						btn_no.setTextSize(33);
					}
					if (screenSize == Configuration.SCREENLAYOUT_SIZE_NORMAL) {
						ct1.setTextSize(20);
						ct.setTextSize(20);
						btn_yes.setTextSize(20);
						btn_no.setTextSize(20);
					}
					if (screenSize == Configuration.SCREENLAYOUT_SIZE_SMALL) {
						ct1.setTextSize(15);
						ct.setTextSize(15);
						btn_yes.setTextSize(15);
						btn_no.setTextSize(15);
					}
					// Shown only after texts, fonts, listeners and sizes are all in place.
					dialog.show();
				}
			}, 1500);
			// Counted as soon as the dialog is scheduled, so the score label changes before the
			// dialog appears.
			lastMove++;
			com_hard_activity15.scoreOne.setText(Integer.toString(lastMove));

		} else if (isBoardFull()) {
				// Result code 3 adds one to the DRAW17 counter.
				recordResult(3);
				gameOver = true;
				// cursorCol 0 until onDraw's runnable sets it to 2; gameOver makes that runnable
				// turn canTouch off first.
				cursorCol = 0;
				moveCount = 0;
				// Draw and total counters both update at once in com_hard_activity15.
				drawCount++;
				com_hard_activity15.drawValue.setText(Integer.toString(drawCount));
				games++;
				com_hard_activity15.totalValue.setText(Integer.toString(games));
				// Same 1.5 s delay as the win dialog, but with no line sound, since there is no
				// line to show.
				handler.postDelayed(new Runnable() {
					@Override
					public void run() {
						// Same dialog construction as the win case; only the title text differs.
						final Dialog dialog = new Dialog(getContext());
						dialog.setCancelable(false);
						dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
						dialog.setContentView(R.layout.custom_dialog2);
						dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
						int screenSize = getResources().getConfiguration().screenLayout
								& Configuration.SCREENLAYOUT_SIZE_MASK;
						dialog.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
						// Views of custom dialog
						TextView ct1 = (TextView) dialog.findViewById(R.id.txt_dia1);
						// Title for a drawn game; the question and button texts match the win
						// dialog.
						ct1.setText("Match Draw!");
						TextView ct = (TextView) dialog.findViewById(R.id.txt_dia);
						ct.setText("Play Again ?");
						TextView btn_yes = (TextView) dialog.findViewById(R.id.btn_yes);
						btn_yes.setText("Yes");
						TextView btn_no = (TextView) dialog.findViewById(R.id.btn_no);
						btn_no.setText("No");
						Typeface tf = Typeface.createFromAsset(((Activity) getContext()).getAssets(),
								"fonts/ComicSansMS3.ttf");
						ct1.setTypeface(tf, Typeface.BOLD);
						ct.setTypeface(tf);
						btn_yes.setTypeface(tf, Typeface.BOLD);
						btn_no.setTypeface(tf, Typeface.BOLD);
						// Yes after a draw completed by the computer's move: the human opens the
						// next game, as after a computer win.
						btn_yes.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View view) {
								if (Start.fieldSize != 1) clickSound.start();
									// A new board of the same size, redrawn at once.
									createBoard(columns);
									cursorCol = 2;
									canTouch = true;
									gameOver = false;
									// One more total game in preferences, the same as at the start
									// of every game.
									recordResult(0);
									com_hard_activity15.myText.setTextColor(Color.parseColor("#c73a4f"));
									com_hard_activity15.myText.setText("X's turn");
								dialog.cancel();

							}
						});
						// No after a draw: the same exit to Start as in the win dialog.
						btn_no.setOnClickListener(new View.OnClickListener() {

							@Override
							public void onClick(View v) {
								if (Start.fieldSize != 1) clickSound.start();
								dialog.dismiss();
								Start.startButton.setTextColor(Color.parseColor("#000000"));
								Intent main;
								main = new Intent(getContext(), Start.class);
								((Activity) getContext()).startActivity(main);
								((Activity) getContext()).finish();

							}
						});
						// Text sizes follow the same bucket table as the win dialog.
						if (screenSize == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
							ct1.setTextSize(35);
							ct.setTextSize(35);
							btn_yes.setTextSize(35);
							btn_no.setTextSize(35);
						}
						if (screenSize == Configuration.SCREENLAYOUT_SIZE_LARGE) {
							ct1.setTextSize(33);
							ct.setTextSize(33);
							btn_yes.setTextSize(33);
							btn_no.setTextSize(33);
						}
						if (screenSize == Configuration.SCREENLAYOUT_SIZE_NORMAL) {
							ct1.setTextSize(20);
							ct.setTextSize(20);
							btn_yes.setTextSize(20);
							btn_no.setTextSize(20);
						}
						if (screenSize == Configuration.SCREENLAYOUT_SIZE_SMALL) {
							ct1.setTextSize(15);
							ct.setTextSize(15);
							btn_yes.setTextSize(15);
							btn_no.setTextSize(15);
						}
						// The draw dialog is shown once fully set up.
						dialog.show();
					}
				}, 1500);

		}
	}

    /**
     * Places the human's X at column x, row y, hands the turn to the computer, then tests for a
     * five of X or a full board and, on either, ends the game and schedules the result dialog.
     * onTouchEvent calls it after checking that the square is free and touch is allowed.
     */
    public void placeMark(int x, int y) {
        // Only on the player's turn does this build the X, flip cursorCol to 1 and show O's turn.
        if (cursorCol == 2) {
            humanTurn = false;
            // The label takes the same colour the win-line methods use for O.
            com_hard_activity15.myText.setTextColor(Color.parseColor("#2b65d0"));
            com_hard_activity15.myText.setText("O's turn");
            // New XCell at the touched square's pixel origin; note the board[y][x] order, row
            // first.
            lastPiece = new XCell(board[y][x].x, board[y][x].y);
            cursorCol = 1;
            moveCount++;
        }

        // Runs whatever cursorCol was: when it was not 2, lastPiece is not rebuilt and the square
        // receives the object it already held.
        board[y][x] = lastPiece;

        // Redraw request; the runnable posted by onDraw sees cursorCol 1 and moves for the
        // computer 500 ms later.
        invalidate();

        // Win test for X straight after the placement.
        if (hasFiveInRow(board, "X")) {
            // Result code 1 adds one to the WIN17 counter.
            recordResult(1);
            gameOver = true;
            moveCount = 0;
            // cursorCol 0 stops onDraw's runnable from moving for the computer after the game has
            // ended.
            cursorCol = 0;
            games++;
            com_hard_activity15.totalValue.setText(Integer.toString(games));
            com_hard_activity15.myText.setText("");
            // Line sound on the same 500 ms delay used for an O win.
            if (Start.fieldSize == 1) {
                lineSound.stop();
            } else if (Start.fieldSize == 2) {
                handler.postDelayed(new Runnable() {
                    public void run() {
                        lineSound.start();
                    }
                }, 500);
            }
            // Result dialog 1.5 s after the winning X, once the winning line has been drawn.
            handler.postDelayed(new Runnable() {
                public void run() {
                    // dialog1 is final so that the anonymous button listeners can close it.
                    final Dialog dialog1 = new Dialog(getContext());
                    dialog1.setCancelable(false);
                    dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog1.setContentView(R.layout.custom_dialog2);
                    dialog1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    // Size bucket read the same way as in computerMove's dialogs.
                    int size1 = (getResources().getConfiguration().screenLayout &
                            Configuration.SCREENLAYOUT_SIZE_MASK);

                    dialog1.getWindow().setLayout(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);

                    final TextView txt1 = (TextView) dialog1.findViewById(R.id.txt_dia1);
                    // Title for a human win.
                    txt1.setText("X's win!");

                    final TextView txt = (TextView) dialog1.findViewById(R.id.txt_dia);
                    txt.setText("Play Again ?");

                    final TextView yes = (TextView) dialog1.findViewById(R.id.btn_yes);
                    yes.setText("Yes");

                    final TextView no = (TextView) dialog1.findViewById(R.id.btn_no);
                    no.setText("No");

                    // Font loaded from assets for this dialog, as in the others.
                    Typeface typeFace1 = Typeface.createFromAsset(((Activity) getContext()).getAssets(), "fonts/ComicSansMS3.ttf");

                    txt1.setTypeface(typeFace1, Typeface.BOLD);
                    txt.setTypeface(typeFace1);
                    yes.setTypeface(typeFace1, Typeface.BOLD);
                    no.setTypeface(typeFace1, Typeface.BOLD);

                    // Yes after a human win: the computer (O) opens the next game. cursorCol 1 and
                    // canTouch false mean the redraw from createBoard posts a runnable that makes
                    // O's first move, on an empty board the random square near the centre.
                    yes.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            if (Start.fieldSize != 1) clickSound.start();
                            createBoard(columns);
                            cursorCol = 1;
                            canTouch = false;
                            gameOver = false;
                            recordResult(0);
                            // The label shows O's turn until that runnable switches it to X's
                            // turn.
                            com_hard_activity15.myText.setTextColor(Color.parseColor("#2b65d0"));
                            com_hard_activity15.myText.setText("O's turn");
                            dialog1.cancel();
                        }
                    });
                    // No after a human win returns to Start and finishes this activity.
                    no.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            if (Start.fieldSize != 1) clickSound.start();
                            dialog1.dismiss();
                            Start.startButton.setTextColor(Color.parseColor("#000000"));
                            Intent intent = new Intent(getContext(), Start.class);
                            ((Activity) getContext()).startActivity(intent);
                            ((Activity) getContext()).finish();
                        }
                    });
                    // Same text-size table as the other dialogs.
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
            // Raised as soon as the dialog is scheduled, like lastMove for O.
            winCount++;
            com_hard_activity15.scoreTwo.setText(Integer.toString(winCount));
        } else if (isBoardFull()) {
            // Result code 3 adds one to DRAW17.
            recordResult(3);
            gameOver = true;
            // cursorCol 0 keeps onDraw's runnable from moving for the computer on the full board.
            cursorCol = 0;
            moveCount = 0;
            drawCount++;
            com_hard_activity15.drawValue.setText(Integer.toString(drawCount));
            games++;
            com_hard_activity15.totalValue.setText(Integer.toString(games));
            // Draw dialog after the human's last move, on the same 1.5 s delay.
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

                    // Yes after a draw completed by the human: the computer opens the next game,
                    // unlike a draw completed by the computer, after which the human opens.
                    yes.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            if (Start.fieldSize != 1) clickSound.start();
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
                    // No after this draw: the same exit to Start.
                    no.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            if (Start.fieldSize != 1) clickSound.start();
                            dialog1.dismiss();
                            Start.startButton.setTextColor(Color.parseColor("#000000"));
                            Intent intent = new Intent(getContext(), Start.class);
                            ((Activity) getContext()).startActivity(intent);
                            ((Activity) getContext()).finish();
                        }
                    });
                    // Same text-size table.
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
                    // Shown once fully set up.
                    dialog1.show();
                }
            }, 1500);
        }
    }


    /**
     * Returns winLength, which starts at 5.
     */
    public int getPlayerwin() {
        return winLength;
    }

    /**
     * Prepares the first game: new Paint objects, moveCount 0, cursorCol 1 so the computer moves
     * first, and one more total game in preferences. It does not touch board or moves.
     */
    public void startGame() {
        gridPaint = new Paint();
        linePaint = new Paint();
        moveCount = 0;
        cursorCol = 1;
        recordResult(0);
    }

    /**
     * True only when no square holds an EmptyCell; returns at the first free square found,
     * scanning row by row.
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
     * Reports whether symbol fills five squares in a row anywhere on board: across, down or along
     * either diagonal. Each square is tried as the first of five in each direction, and the scan
     * stops at the first complete five.
     */
    public boolean hasFiveInRow(Mark[][] board, String symbol) {
        int rows = board.length;
        // columns comes from board.length too, so the scan assumes a square board; these locals
        // shadow the rows and columns fields.
        int columns = board.length;
        // (row step, column step): right, down-right, down and down-left.
        int[][] checks = {
                {0, 1},
                {1, 1},
                {1, 0},
                {1, -1}
        };

        for (int row = 0; row < rows; row++) {
            for (int col = 0; col < columns; col++) {
                for (int direction = 0; direction < 4; direction++) {
                    // Skips a start whose fifth square would be off the board. Example: down-left
                    // from (0, 4) ends at (4, 0), in bounds; from (0, 3) it would end at (4, -1),
                    // so that start is skipped.
                    if (!inBounds(row + checks[direction][0] * 4, col + checks[direction][1] * 4)) {
                        continue;
                    }
                    int i;
                    // i counts matching squares and stops at the first miss; reaching 5 means all
                    // five matched. A run longer than five also passes, through its first five.
                    for (i = 0; i < 5; i++) {
                        if (!(board[row + checks[direction][0] * i][col + checks[direction][1] * i].toString().contains(symbol))) {
                            break;
                        }
                    }
                    if (i == 5) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    /**
     * Starts a fresh num-by-num board at the view's current size: new board and moves arrays,
     * every square an EmptyCell at its pixel origin, every moves entry 0, then a redraw. Turn
     * flags are left for the caller to set.
     */
    public void createBoard(int num) {
        this.columns = num;
        this.rows = num;
        // Called from dialog buttons after layout, so the size here is real and the origins come
        // out right.
        viewWidth = getWidth();
        viewHeight = getHeight();
        board = new Mark[columns][rows];
        moves = new int[columns][rows];
        // Integer division: a 1080-pixel width gives 72 per cell; any remainder is a strip past
        // the last column.
        cellWidth2 = viewWidth / columns;
        cellHeight2 = viewHeight / rows;
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < columns; j++) {
                board[i][j] = new EmptyCell(j * cellWidth2, i * cellHeight2);
                // Already 0 in a new array; written again explicitly.
                moves[i][j] = 0;
            }
        }
        // The redraw also posts onDraw's runnable, which acts if the caller has set cursorCol to
        // 1.
        invalidate();
    }

    // 0: total, 1: win, 2: lose, 3: draw
    public void recordResult(final int result) {
        // Adds one to a counter in the private preferences file TICTACTOEPrefFile11; the editor is
        // opened here, before the switch, even when an unknown code then returns without using it.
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
        // A missing key reads as 0, so the first result stored is 1.
        int totalValue = gamePreferences.getInt(key, 0);
        prefsEdit.putInt(key, ++totalValue);
        // commit writes to storage synchronously on the calling thread before returning.
        prefsEdit.commit();

    }

    /**
     * Draws the marks, then the grid, then any winning line, and posts a runnable that plays the
     * computer's move when cursorCol is 1. Every redraw posts one such runnable.
     */
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int row = 0; row < board.length; row++) {
            for (int col = 0; col < board[0].length; col++) {
                // Each mark draws itself from its column, row and the cell size, the live view
                // size divided by the board's dimensions.
                board[row][col].draw(canvas, getResources(), col, row, getWidth() / board.length, getHeight() / board[0].length);
            }
        }
        // cellWidth and cellHeight are refreshed on every draw; onTouchEvent does the same
        // division itself.
        cellWidth = getWidth() / columns;
        cellHeight = getHeight() / rows;
        // <= gives 16 lines for 15 columns, including both outer edges.
        for (int i = 0; i <= columns; i++) {
            canvas.drawLine(i * cellWidth, 0, i * cellWidth, getHeight(), gridPaint);
        }
        for (int i = 0; i <= rows; i++) {
            canvas.drawLine(0, i * cellHeight, getWidth(), i * cellHeight, gridPaint);
        }
        // Runs 500 ms after each draw; the first one to run while cursorCol is 1 sets it to 2, so
        // later ones from the same wait do nothing.
        handler.postDelayed(new Runnable() {
            public void run() {
                if (cursorCol == 1) {
                    // Touch is enabled before the computer moves; the label already says X's turn.
                    canTouch = true;
                    com_hard_activity15.myText.setTextColor(Color.parseColor("#c73a4f"));
                    currentPlayer = "O";
                    // humanTurn true makes the win-line methods trace O, the side about to move.
                    humanTurn = true;
                    com_hard_activity15.myText.setText("X's turn");
                    // Runs on the handler's thread, which the search occupies until a move is
                    // chosen.
                    computerMove();
                    // A game ended by this move turns touch off again.
                    if (gameOver) {
                        cursorCol = 0;
                        moveCount = 0;
                        canTouch = false;
                    }
                    // Runs after the gameOver block too, so cursorCol is 2 even after a computer
                    // win or draw.
                    cursorCol = 2;
                }
            }
        }, 500);

        // Both marks are tested, then all three line methods run; each looks for the side chosen
        // by humanTurn and draws only if it finds that side's five in its own direction.
        if (hasFiveInRow(board, "O") || hasFiveInRow(board, "X")) {
            drawWinLine(canvas);
            drawWinningLine(canvas);
            drawWinHighlight(canvas);
        }
    }

    /**
     * Maps a touch to a square and, when the square is free and touch is enabled, plays the place
     * sound and calls placeMark. The action type is not read, so every event delivered here goes
     * through the same test.
     */
    public boolean onTouchEvent(MotionEvent event) {
        // touchCol holds the touched column and touchRow the row, each from integer division by
        // the cell size.
        touchCol = (int) (event.getX() / (getWidth() / columns));
        // Example: a 1080-pixel width gives 72 per cell, and a touch at x = 150.5 gives 2.09,
        // truncated to column 2. With a 1000-pixel width the cell is 66, so x from 990 up maps to
        // column 15 and fails the bounds test below.
        touchRow = (int) (event.getY() / (getHeight() / rows));
        // the strip left over below or right of the grid lies outside the board
        if (!inBounds(touchRow, touchCol)) {
            return super.onTouchEvent(event);
        }
        // cellState holds the moves entry: 0 is free, anything else is taken.
        cellState = moves[touchRow][touchCol];
        // A free square goes on to the placement; a taken one plays the click sound.
        if (cellState == 0) {
            // A free square tapped during the computer's turn or after the game ended is ignored.
            if (!canTouch) {
                return super.onTouchEvent(event);
            }
            // fieldSize 1 stops the place clip, 2 plays it, any other value does neither.
            if (Start.fieldSize == 1) {
                xSound.stop();
            } else if (Start.fieldSize == 2) {
                xSound.start();
            }
            // placeMark takes (column, row), the reverse of the arrays' [row][column] order.
            placeMark(touchCol, touchRow);
            // Marked after placeMark returns, so a winning X has already ended the game by then.
            moves[touchRow][touchCol] = 1;
            // Blocks further taps until onDraw's runnable hands the turn back.
            canTouch = false;
        } else {
            // Tapping a taken square gives the click sound under the same fieldSize rule.
            if (Start.fieldSize == 1) {
                clickSound.stop();
            } else if (Start.fieldSize == 2) {
                clickSound.start();
            }
        }
        // Every path returns View's own handling of the event.
        return super.onTouchEvent(event);
    }

    /**
     * Bounds against the board field's dimensions: rows by board.length, columns by its first row.
     */
    public boolean inBounds(int row, int col) {
        return row >= 0 && row < board.length && col >= 0 && col < board[0].length;
    }

    // Draws the first vertical run of five marks found for the current player and stops there.
    public void drawWinningLine(Canvas canvas) {
        // Cell size from the live view size, so the line matches the grid drawn in onDraw.
        cellWidth = getWidth() / columns;
        cellHeight = getHeight() / rows;
        // humanTurn true means the computer has just moved, so O's five is sought; otherwise X's.
        // The paint colour follows the mark.
        if (humanTurn) {
            currentMark = "O";
            linePaint.setColor(Color.parseColor("#2b65d0"));
        } else {
            currentMark = "X";
            linePaint.setColor(Color.parseColor("#c73a4f"));
        }

        // Column 0 is tried first, with windows from rows 0-4 down to rows 10-14; the first window
        // that matches is drawn and the method returns, so a run here is drawn even if another
        // column also holds one. The line runs down the column centre, x = cellWidth / 2, 36 for a
        // 72-pixel cell.
        if (board[0][0].toString().contains(currentMark) && board[1][0].toString().contains(currentMark)  && board[2][0].toString().contains(currentMark)  && board[3][0].toString().contains(currentMark) && board[4][0].toString().contains(currentMark) ) {
            // Rows 0-4: y from the grid's top edge, 0, to the bottom of the fifth square, 5 *
            // cellHeight.
            canvas.drawLine(cellWidth / 2, 0 , cellWidth / 2, cellHeight * 5 , linePaint);
            return;
        }
        if (board[1][0].toString().contains(currentMark) && board[2][0].toString().contains(currentMark)  && board[3][0].toString().contains(currentMark)  && board[4][0].toString().contains(currentMark) && board[5][0].toString().contains(currentMark) ) {
            canvas.drawLine(cellWidth / 2, cellHeight , cellWidth / 2, cellHeight * 6 , linePaint);
            return;
        }
        if (board[2][0].toString().contains(currentMark) && board[3][0].toString().contains(currentMark)  && board[4][0].toString().contains(currentMark)  && board[5][0].toString().contains(currentMark) && board[6][0].toString().contains(currentMark) ) {
            canvas.drawLine(cellWidth / 2, cellHeight * 2 , cellWidth / 2, cellHeight * 7 , linePaint);
            return;
        }
        if (board[3][0].toString().contains(currentMark) && board[4][0].toString().contains(currentMark)  && board[5][0].toString().contains(currentMark)  && board[6][0].toString().contains(currentMark) && board[7][0].toString().contains(currentMark) ) {
            canvas.drawLine(cellWidth / 2, cellHeight * 3 , cellWidth / 2, cellHeight * 8 , linePaint);
            return;
        }
        if (board[4][0].toString().contains(currentMark) && board[5][0].toString().contains(currentMark)  && board[6][0].toString().contains(currentMark)  && board[7][0].toString().contains(currentMark) && board[8][0].toString().contains(currentMark) ) {
            canvas.drawLine(cellWidth / 2, cellHeight * 4 , cellWidth / 2, cellHeight * 9 , linePaint);
            return;
        }
        if (board[5][0].toString().contains(currentMark) && board[6][0].toString().contains(currentMark)  && board[7][0].toString().contains(currentMark)  && board[8][0].toString().contains(currentMark) && board[9][0].toString().contains(currentMark) ) {
            canvas.drawLine(cellWidth / 2, cellHeight * 5 , cellWidth / 2, cellHeight * 10 , linePaint);
            return;
        }
        if (board[6][0].toString().contains(currentMark) && board[7][0].toString().contains(currentMark)  && board[8][0].toString().contains(currentMark)  && board[9][0].toString().contains(currentMark) && board[10][0].toString().contains(currentMark) ) {
            canvas.drawLine(cellWidth / 2, cellHeight * 6 , cellWidth / 2, cellHeight * 11 , linePaint);
            return;
        }
        if (board[7][0].toString().contains(currentMark) && board[8][0].toString().contains(currentMark)  && board[9][0].toString().contains(currentMark)  && board[10][0].toString().contains(currentMark) && board[11][0].toString().contains(currentMark) ) {
            canvas.drawLine(cellWidth / 2, cellHeight * 7 , cellWidth / 2, cellHeight * 12 , linePaint);
            return;
        }
        if (board[8][0].toString().contains(currentMark) && board[9][0].toString().contains(currentMark)  && board[10][0].toString().contains(currentMark)  && board[11][0].toString().contains(currentMark) && board[12][0].toString().contains(currentMark) ) {
            canvas.drawLine(cellWidth / 2, cellHeight * 8 , cellWidth / 2, cellHeight * 13 , linePaint);
            return;
        }
        if (board[9][0].toString().contains(currentMark) && board[10][0].toString().contains(currentMark)  && board[11][0].toString().contains(currentMark)  && board[12][0].toString().contains(currentMark) && board[13][0].toString().contains(currentMark) ) {
            canvas.drawLine(cellWidth / 2, cellHeight * 9 , cellWidth / 2, cellHeight * 14, linePaint);
            return;
        }
        if (board[10][0].toString().contains(currentMark) && board[11][0].toString().contains(currentMark)  && board[12][0].toString().contains(currentMark)  && board[13][0].toString().contains(currentMark) && board[14][0].toString().contains(currentMark) ) {
            // Last window of column 0, rows 10-14; its end, cellHeight * 15, is the grid's bottom
            // edge.
            canvas.drawLine(cellWidth / 2, cellHeight * 10 , cellWidth / 2, cellHeight * 15, linePaint);
            return;
        }
        // Column 1: x = cellWidth * 3 / 2, 108 for a 72-pixel cell. Multiplying before dividing
        // keeps the half cell for odd widths: a 71-pixel cell gives 213 / 2 = 106.
        if (board[0][1].toString().contains(currentMark) && board[1][1].toString().contains(currentMark)  && board[2][1].toString().contains(currentMark)  && board[3][1].toString().contains(currentMark) && board[4][1].toString().contains(currentMark) ) {
            canvas.drawLine(cellWidth * 3 / 2, 0  , cellWidth * 3 / 2, cellHeight * 5 , linePaint);
            return;
        }
        // The rows 1-5 window is reached only when rows 0-4 failed, so a run of six at rows 0-5 is
        // drawn over its upper five squares.
        if (board[1][1].toString().contains(currentMark) && board[2][1].toString().contains(currentMark)  && board[3][1].toString().contains(currentMark)  && board[4][1].toString().contains(currentMark) && board[5][1].toString().contains(currentMark) ) {
            canvas.drawLine(cellWidth * 3 / 2, cellHeight  , cellWidth * 3 / 2, cellHeight * 6 , linePaint);
            return;
        }
        if (board[2][1].toString().contains(currentMark) && board[3][1].toString().contains(currentMark)  && board[4][1].toString().contains(currentMark)  && board[5][1].toString().contains(currentMark) && board[6][1].toString().contains(currentMark) ) {
            canvas.drawLine(cellWidth * 3 / 2, cellHeight * 2 , cellWidth * 3 / 2, cellHeight * 7, linePaint);
            return;
        }
        if (board[3][1].toString().contains(currentMark) && board[4][1].toString().contains(currentMark)  && board[5][1].toString().contains(currentMark)  && board[6][1].toString().contains(currentMark) && board[7][1].toString().contains(currentMark) ) {
            canvas.drawLine(cellWidth * 3 / 2, cellHeight  * 3, cellWidth * 3 / 2, cellHeight  *8, linePaint);
            return;
        }
        if (board[4][1].toString().contains(currentMark) && board[5][1].toString().contains(currentMark)  && board[6][1].toString().contains(currentMark)  && board[7][1].toString().contains(currentMark) && board[8][1].toString().contains(currentMark) ) {
            canvas.drawLine(cellWidth * 3 / 2, cellHeight * 4 , cellWidth * 3 / 2 , cellHeight * 9, linePaint);
            return;
        }
        if (board[5][1].toString().contains(currentMark) && board[6][1].toString().contains(currentMark)  && board[7][1].toString().contains(currentMark)  && board[8][1].toString().contains(currentMark) && board[9][1].toString().contains(currentMark) ) {
            canvas.drawLine(cellWidth * 3 / 2, cellHeight * 5 , cellWidth * 3 / 2 , cellHeight * 10, linePaint);
            return;
        }
        if (board[6][1].toString().contains(currentMark) && board[7][1].toString().contains(currentMark)  && board[8][1].toString().contains(currentMark)  && board[9][1].toString().contains(currentMark) && board[10][1].toString().contains(currentMark) ) {
            canvas.drawLine(cellWidth * 3 / 2, cellHeight * 6 , cellWidth * 3 / 2, cellHeight * 11, linePaint);
            return;
        }
        if (board[7][1].toString().contains(currentMark) && board[8][1].toString().contains(currentMark)  && board[9][1].toString().contains(currentMark)  && board[10][1].toString().contains(currentMark) && board[11][1].toString().contains(currentMark) ) {
            canvas.drawLine(cellWidth * 3 / 2, cellHeight *7 , cellWidth * 3 / 2, cellHeight *12, linePaint);
            return;
        }
        if (board[8][1].toString().contains(currentMark) && board[9][1].toString().contains(currentMark)  && board[10][1].toString().contains(currentMark)  && board[11][1].toString().contains(currentMark) && board[12][1].toString().contains(currentMark) ) {
            canvas.drawLine(cellWidth * 3 / 2, cellHeight *8 , cellWidth * 3 / 2, cellHeight *13, linePaint);
            return;
        }
        if (board[9][1].toString().contains(currentMark) && board[10][1].toString().contains(currentMark)  && board[11][1].toString().contains(currentMark)  && board[12][1].toString().contains(currentMark) && board[13][1].toString().contains(currentMark) ) {
            canvas.drawLine(cellWidth * 3 / 2, cellHeight *9 , cellWidth * 3 / 2, cellHeight *14, linePaint);
            return;
        }
        if (board[10][1].toString().contains(currentMark) && board[11][1].toString().contains(currentMark)  && board[12][1].toString().contains(currentMark)  && board[13][1].toString().contains(currentMark) && board[14][1].toString().contains(currentMark) ) {
            canvas.drawLine(cellWidth * 3 / 2, cellHeight *10 , cellWidth * 3 / 2, cellHeight *15, linePaint);
            return;
        }
        // Column 2: x = cellWidth * 5 / 2, 180 for a 72-pixel cell. Each column has eleven
        // windows, one per start row 0 to 10, since no fifth square exists below row 14.
        if (board[0][2].toString().contains(currentMark) && board[1][2].toString().contains(currentMark)  && board[2][2].toString().contains(currentMark)  && board[3][2].toString().contains(currentMark) && board[4][2].toString().contains(currentMark) ) {
            canvas.drawLine(cellWidth * 5 / 2, 0  , cellWidth * 5 / 2, cellHeight * 5 , linePaint);
            return;
        }
        if (board[1][2].toString().contains(currentMark) && board[2][2].toString().contains(currentMark)  && board[3][2].toString().contains(currentMark)  && board[4][2].toString().contains(currentMark) && board[5][2].toString().contains(currentMark) ) {
            canvas.drawLine(cellWidth * 5 / 2, cellHeight  , cellWidth * 5 / 2, cellHeight * 6 , linePaint);
            return;
        }
        if (board[2][2].toString().contains(currentMark) && board[3][2].toString().contains(currentMark)  && board[4][2].toString().contains(currentMark)  && board[5][2].toString().contains(currentMark) && board[6][2].toString().contains(currentMark) ) {
            canvas.drawLine(cellWidth * 5 / 2, cellHeight * 2 , cellWidth * 5 / 2, cellHeight * 7, linePaint);
            return;
        }
        if (board[3][2].toString().contains(currentMark) && board[4][2].toString().contains(currentMark)  && board[5][2].toString().contains(currentMark)  && board[6][2].toString().contains(currentMark) && board[7][2].toString().contains(currentMark) ) {
            canvas.drawLine(cellWidth * 5 / 2, cellHeight  * 3, cellWidth * 5 / 2, cellHeight  *8, linePaint);
            return;
        }
        if (board[4][2].toString().contains(currentMark) && board[5][2].toString().contains(currentMark)  && board[6][2].toString().contains(currentMark)  && board[7][2].toString().contains(currentMark) && board[8][2].toString().contains(currentMark) ) {
            canvas.drawLine(cellWidth * 5 / 2, cellHeight * 4 , cellWidth * 5 / 2 , cellHeight * 9, linePaint);
            return;
        }
        if (board[5][2].toString().contains(currentMark) && board[6][2].toString().contains(currentMark)  && board[7][2].toString().contains(currentMark)  && board[8][2].toString().contains(currentMark) && board[9][2].toString().contains(currentMark) ) {
            canvas.drawLine(cellWidth * 5 / 2, cellHeight * 5 , cellWidth * 5 / 2 , cellHeight * 10, linePaint);
            return;
        }
        if (board[6][2].toString().contains(currentMark) && board[7][2].toString().contains(currentMark)  && board[8][2].toString().contains(currentMark)  && board[9][2].toString().contains(currentMark) && board[10][2].toString().contains(currentMark) ) {
            canvas.drawLine(cellWidth * 5 / 2, cellHeight * 6 , cellWidth * 5 / 2, cellHeight * 11, linePaint);
            return;
        }
        if (board[7][2].toString().contains(currentMark) && board[8][2].toString().contains(currentMark)  && board[9][2].toString().contains(currentMark)  && board[10][2].toString().contains(currentMark) && board[11][2].toString().contains(currentMark) ) {
            canvas.drawLine(cellWidth * 5 / 2, cellHeight *7 , cellWidth * 5 / 2, cellHeight *12, linePaint);
            return;
        }
        if (board[8][2].toString().contains(currentMark) && board[9][2].toString().contains(currentMark)  && board[10][2].toString().contains(currentMark)  && board[11][2].toString().contains(currentMark) && board[12][2].toString().contains(currentMark) ) {
            canvas.drawLine(cellWidth * 5 / 2, cellHeight *8 , cellWidth * 5 / 2, cellHeight *13, linePaint);
            return;
        }
        if (board[9][2].toString().contains(currentMark) && board[10][2].toString().contains(currentMark)  && board[11][2].toString().contains(currentMark)  && board[12][2].toString().contains(currentMark) && board[13][2].toString().contains(currentMark) ) {
            canvas.drawLine(cellWidth * 5 / 2, cellHeight *9 , cellWidth * 5 / 2, cellHeight *14, linePaint);
            return;
        }
        if (board[10][2].toString().contains(currentMark) && board[11][2].toString().contains(currentMark)  && board[12][2].toString().contains(currentMark)  && board[13][2].toString().contains(currentMark) && board[14][2].toString().contains(currentMark) ) {
            canvas.drawLine(cellWidth * 5 / 2, cellHeight *10 , cellWidth * 5 / 2, cellHeight *15, linePaint);
            return;
        }
        // Column 3: x = cellWidth * 7 / 2, 252 for a 72-pixel cell; the extra parentheses around
        // it do not change the value.
        if (board[0][3].toString().contains(currentMark) && board[1][3].toString().contains(currentMark)  && board[2][3].toString().contains(currentMark)  && board[3][3].toString().contains(currentMark) && board[4][3].toString().contains(currentMark) ) {
            canvas.drawLine(( cellWidth * 7 / 2) , 0 , cellWidth * 7 / 2, cellHeight * 5, linePaint);
            return;
        }
        if (board[1][3].toString().contains(currentMark) && board[2][3].toString().contains(currentMark)  && board[3][3].toString().contains(currentMark)  && board[4][3].toString().contains(currentMark) && board[5][3].toString().contains(currentMark) ) {
            canvas.drawLine(( cellWidth * 7 / 2) , cellHeight , cellWidth * 7 / 2, cellHeight * 6, linePaint);
            return;
        }
        if (board[2][3].toString().contains(currentMark) && board[3][3].toString().contains(currentMark)  && board[4][3].toString().contains(currentMark)  && board[5][3].toString().contains(currentMark) && board[6][3].toString().contains(currentMark) ) {
            canvas.drawLine(( cellWidth * 7 / 2) , cellHeight * 2 , cellWidth * 7 / 2, cellHeight * 7, linePaint);
            return;
        }
        if (board[3][3].toString().contains(currentMark) && board[4][3].toString().contains(currentMark)  && board[5][3].toString().contains(currentMark)  && board[6][3].toString().contains(currentMark) && board[7][3].toString().contains(currentMark) ) {
            canvas.drawLine(( cellWidth * 7 / 2) , cellHeight * 3 , cellWidth * 7 / 2, cellHeight * 8, linePaint);
            return;
        }
        if (board[4][3].toString().contains(currentMark) && board[5][3].toString().contains(currentMark)  && board[6][3].toString().contains(currentMark)  && board[7][3].toString().contains(currentMark) && board[8][3].toString().contains(currentMark) ) {
            canvas.drawLine(( cellWidth * 7 / 2) , cellHeight * 4 , cellWidth * 7 / 2, cellHeight * 9, linePaint);
            return;
        }
        if (board[5][3].toString().contains(currentMark) && board[6][3].toString().contains(currentMark)  && board[7][3].toString().contains(currentMark)  && board[8][3].toString().contains(currentMark) && board[9][3].toString().contains(currentMark) ) {
            canvas.drawLine((cellWidth * 7 / 2), cellHeight * 5 , cellWidth * 7 / 2 , cellHeight * 10, linePaint);
            return;
        }
        if (board[6][3].toString().contains(currentMark) && board[7][3].toString().contains(currentMark)  && board[8][3].toString().contains(currentMark)  && board[9][3].toString().contains(currentMark) && board[10][3].toString().contains(currentMark) ) {
            canvas.drawLine((cellWidth * 7 / 2), cellHeight * 6 , cellWidth * 7 / 2, cellHeight * 11, linePaint);
            return;
        }
        if (board[7][3].toString().contains(currentMark) && board[8][3].toString().contains(currentMark)  && board[9][3].toString().contains(currentMark)  && board[10][3].toString().contains(currentMark) && board[11][3].toString().contains(currentMark) ) {
            canvas.drawLine((cellWidth * 7 / 2), cellHeight * 7 , cellWidth * 7 / 2  , cellHeight *12, linePaint);
            return;
        }
        if (board[8][3].toString().contains(currentMark) && board[9][3].toString().contains(currentMark)  && board[10][3].toString().contains(currentMark)  && board[11][3].toString().contains(currentMark) && board[12][3].toString().contains(currentMark) ) {
            canvas.drawLine((cellWidth * 7 / 2), cellHeight * 8 , cellWidth * 7 / 2, cellHeight *13, linePaint);
            return;
        }
        if (board[9][3].toString().contains(currentMark) && board[10][3].toString().contains(currentMark)  && board[11][3].toString().contains(currentMark)  && board[12][3].toString().contains(currentMark) && board[13][3].toString().contains(currentMark) ) {
            canvas.drawLine((cellWidth * 7 / 2), cellHeight * 9 , cellWidth * 7 / 2, cellHeight *14, linePaint);
            return;
        }
        if (board[10][3].toString().contains(currentMark) && board[11][3].toString().contains(currentMark)  && board[12][3].toString().contains(currentMark)  && board[13][3].toString().contains(currentMark) && board[14][3].toString().contains(currentMark) ) {
            canvas.drawLine((cellWidth * 7 / 2), cellHeight * 10 , cellWidth * 7 / 2, cellHeight *15, linePaint);
            return;
        }
        // Column 4: x = cellWidth * 9 / 2, 324 for a 72-pixel cell. Example: a run at rows 4-8 is
        // drawn from y = 4 * cellHeight to 9 * cellHeight, 288 to 648 for 72-pixel cells.
        if (board[0][4].toString().contains(currentMark) && board[1][4].toString().contains(currentMark)  && board[2][4].toString().contains(currentMark)  && board[3][4].toString().contains(currentMark) && board[4][4].toString().contains(currentMark) ) {
            canvas.drawLine(cellWidth * 9 / 2, 0  , cellWidth * 9 / 2, cellHeight * 5 , linePaint);
            return;
        }
        if (board[1][4].toString().contains(currentMark) && board[2][4].toString().contains(currentMark)  && board[3][4].toString().contains(currentMark)  && board[4][4].toString().contains(currentMark) && board[5][4].toString().contains(currentMark) ) {
            canvas.drawLine(cellWidth * 9 / 2, cellHeight  , cellWidth * 9 / 2, cellHeight * 6 , linePaint);
            return;
        }
        if (board[2][4].toString().contains(currentMark) && board[3][4].toString().contains(currentMark)  && board[4][4].toString().contains(currentMark)  && board[5][4].toString().contains(currentMark) && board[6][4].toString().contains(currentMark) ) {
            canvas.drawLine(cellWidth * 9 / 2, cellHeight * 2 , cellWidth * 9 / 2, cellHeight * 7, linePaint);
            return;
        }
        if (board[3][4].toString().contains(currentMark) && board[4][4].toString().contains(currentMark)  && board[5][4].toString().contains(currentMark)  && board[6][4].toString().contains(currentMark) && board[7][4].toString().contains(currentMark) ) {
            canvas.drawLine(cellWidth * 9 / 2, cellHeight  * 3, cellWidth * 9 / 2, cellHeight  *8, linePaint);
            return;
        }
        if (board[4][4].toString().contains(currentMark) && board[5][4].toString().contains(currentMark)  && board[6][4].toString().contains(currentMark)  && board[7][4].toString().contains(currentMark) && board[8][4].toString().contains(currentMark) ) {
            canvas.drawLine(cellWidth * 9 / 2, cellHeight * 4 , cellWidth * 9 / 2, cellHeight * 9, linePaint);
            return;
        }
        if (board[5][4].toString().contains(currentMark) && board[6][4].toString().contains(currentMark)  && board[7][4].toString().contains(currentMark)  && board[8][4].toString().contains(currentMark) && board[9][4].toString().contains(currentMark) ) {
            canvas.drawLine(cellWidth * 9 / 2, cellHeight * 5 , cellWidth * 9 / 2, cellHeight * 10, linePaint);
            return;
        }
        if (board[6][4].toString().contains(currentMark) && board[7][4].toString().contains(currentMark)  && board[8][4].toString().contains(currentMark)  && board[9][4].toString().contains(currentMark) && board[10][4].toString().contains(currentMark) ) {
            canvas.drawLine(cellWidth * 9 / 2, cellHeight * 6 , cellWidth * 9 / 2, cellHeight * 11, linePaint);
            return;
        }
        if (board[7][4].toString().contains(currentMark) && board[8][4].toString().contains(currentMark)  && board[9][4].toString().contains(currentMark)  && board[10][4].toString().contains(currentMark) && board[11][4].toString().contains(currentMark) ) {
            canvas.drawLine(cellWidth * 9 / 2, cellHeight * 7 , cellWidth * 9 / 2, cellHeight *12, linePaint);
            return;
        }
        if (board[8][4].toString().contains(currentMark) && board[9][4].toString().contains(currentMark)  && board[10][4].toString().contains(currentMark)  && board[11][4].toString().contains(currentMark) && board[12][4].toString().contains(currentMark) ) {
            canvas.drawLine(cellWidth * 9 / 2, cellHeight * 8 , cellWidth * 9 / 2, cellHeight *13, linePaint);
            return;
        }
        if (board[9][4].toString().contains(currentMark) && board[10][4].toString().contains(currentMark)  && board[11][4].toString().contains(currentMark)  && board[12][4].toString().contains(currentMark) && board[13][4].toString().contains(currentMark) ) {
            canvas.drawLine(cellWidth * 9 / 2, cellHeight * 9 , cellWidth * 9 / 2, cellHeight *14, linePaint);
            return;
        }
        if (board[10][4].toString().contains(currentMark) && board[11][4].toString().contains(currentMark)  && board[12][4].toString().contains(currentMark)  && board[13][4].toString().contains(currentMark) && board[14][4].toString().contains(currentMark) ) {
            canvas.drawLine(cellWidth * 9 / 2, cellHeight * 10 , cellWidth * 9 / 2, cellHeight *15, linePaint);
            return;
        }
        // Column 5: x = cellWidth * 11 / 2, 396 for a 72-pixel cell; with a 71-pixel cell, 781 / 2
        // truncates to 390.
        if (board[0][5].toString().contains(currentMark) && board[1][5].toString().contains(currentMark)  && board[2][5].toString().contains(currentMark)  && board[3][5].toString().contains(currentMark) && board[4][5].toString().contains(currentMark) ) {
            canvas.drawLine( (cellWidth * 11 / 2) , 0 , (cellWidth * 11 / 2), cellHeight * 5, linePaint);
            return;
        }
        if (board[1][5].toString().contains(currentMark) && board[2][5].toString().contains(currentMark)  && board[3][5].toString().contains(currentMark)  && board[4][5].toString().contains(currentMark) && board[5][5].toString().contains(currentMark) ) {
            canvas.drawLine((cellWidth * 11 / 2), cellHeight , (cellWidth * 11 / 2), cellHeight * 6, linePaint);
            return;
        }
        if (board[2][5].toString().contains(currentMark) && board[3][5].toString().contains(currentMark)  && board[4][5].toString().contains(currentMark)  && board[5][5].toString().contains(currentMark) && board[6][5].toString().contains(currentMark) ) {
            canvas.drawLine((cellWidth * 11 / 2), cellHeight * 2 , (cellWidth * 11 / 2), cellHeight * 7, linePaint);
            return;
        }
        if (board[3][5].toString().contains(currentMark) && board[4][5].toString().contains(currentMark)  && board[5][5].toString().contains(currentMark)  && board[6][5].toString().contains(currentMark) && board[7][5].toString().contains(currentMark) ) {
            canvas.drawLine((cellWidth * 11 / 2), cellHeight  * 3, (cellWidth * 11 / 2), cellHeight  *8, linePaint);
            return;
        }
        if (board[4][5].toString().contains(currentMark) && board[5][5].toString().contains(currentMark)  && board[6][5].toString().contains(currentMark)  && board[7][5].toString().contains(currentMark) && board[8][5].toString().contains(currentMark) ) {
            canvas.drawLine((cellWidth * 11 / 2), cellHeight * 4 , (cellWidth * 11 / 2), cellHeight * 9, linePaint);
            return;
        }
        if (board[5][5].toString().contains(currentMark) && board[6][5].toString().contains(currentMark)  && board[7][5].toString().contains(currentMark)  && board[8][5].toString().contains(currentMark) && board[9][5].toString().contains(currentMark) ) {
            canvas.drawLine((cellWidth * 11 / 2), cellHeight * 5 , (cellWidth * 11 / 2), cellHeight * 10, linePaint);
            return;
        }
        if (board[6][5].toString().contains(currentMark) && board[7][5].toString().contains(currentMark)  && board[8][5].toString().contains(currentMark)  && board[9][5].toString().contains(currentMark) && board[10][5].toString().contains(currentMark) ) {
            canvas.drawLine((cellWidth * 11 / 2), cellHeight * 6 , (cellWidth * 11 / 2), cellHeight * 11, linePaint);
            return;
        }
        if (board[7][5].toString().contains(currentMark) && board[8][5].toString().contains(currentMark)  && board[9][5].toString().contains(currentMark)  && board[10][5].toString().contains(currentMark) && board[11][5].toString().contains(currentMark) ) {
            canvas.drawLine((cellWidth * 11 / 2), cellHeight * 7 , (cellWidth * 11 / 2), cellHeight *12, linePaint);
            return;
        }
        if (board[8][5].toString().contains(currentMark) && board[9][5].toString().contains(currentMark)  && board[10][5].toString().contains(currentMark)  && board[11][5].toString().contains(currentMark) && board[12][5].toString().contains(currentMark) ) {
            canvas.drawLine( (cellWidth * 11 / 2), cellHeight * 8 , (cellWidth * 11 / 2), cellHeight *13, linePaint);
            return;
        }
        if (board[9][5].toString().contains(currentMark) && board[10][5].toString().contains(currentMark)  && board[11][5].toString().contains(currentMark)  && board[12][5].toString().contains(currentMark) && board[13][5].toString().contains(currentMark) ) {
            canvas.drawLine( (cellWidth * 11 / 2), cellHeight * 9 , (cellWidth * 11 / 2), cellHeight *14, linePaint);
            return;
        }
        if (board[10][5].toString().contains(currentMark) && board[11][5].toString().contains(currentMark)  && board[12][5].toString().contains(currentMark)  && board[13][5].toString().contains(currentMark) && board[14][5].toString().contains(currentMark) ) {
            canvas.drawLine( (cellWidth * 11 / 2), cellHeight * 10 , (cellWidth * 11 / 2), cellHeight *15, linePaint);
            return;
        }
        // Column 6: x = cellWidth * 13 / 2, 468 for a 72-pixel cell. Each test stops at its first
        // missing mark, so a column with no match costs at most 55 toString searches.
        if (board[0][6].toString().contains(currentMark) && board[1][6].toString().contains(currentMark)  && board[2][6].toString().contains(currentMark)  && board[3][6].toString().contains(currentMark) && board[4][6].toString().contains(currentMark) ) {
            canvas.drawLine( (cellWidth * 13 / 2), 0 , (cellWidth * 13 /2), cellHeight * 5, linePaint);
            return;
        }
        if (board[1][6].toString().contains(currentMark) && board[2][6].toString().contains(currentMark)  && board[3][6].toString().contains(currentMark)  && board[4][6].toString().contains(currentMark) && board[5][6].toString().contains(currentMark) ) {
            canvas.drawLine( (cellWidth * 13 / 2), cellHeight , (cellWidth * 13 / 2), cellHeight * 6, linePaint);
            return;
        }
        if (board[2][6].toString().contains(currentMark) && board[3][6].toString().contains(currentMark)  && board[4][6].toString().contains(currentMark)  && board[5][6].toString().contains(currentMark) && board[6][6].toString().contains(currentMark) ) {
            canvas.drawLine( (cellWidth * 13 / 2), cellHeight * 2 , (cellWidth * 13 / 2), cellHeight * 7, linePaint);
            return;
        }
        if (board[3][6].toString().contains(currentMark) && board[4][6].toString().contains(currentMark)  && board[5][6].toString().contains(currentMark)  && board[6][6].toString().contains(currentMark) && board[7][6].toString().contains(currentMark) ) {
            canvas.drawLine( (cellWidth * 13 / 2), cellHeight  * 3, (cellWidth * 13 / 2), cellHeight  *8, linePaint);
            return;
        }
        if (board[4][6].toString().contains(currentMark) && board[5][6].toString().contains(currentMark)  && board[6][6].toString().contains(currentMark)  && board[7][6].toString().contains(currentMark) && board[8][6].toString().contains(currentMark) ) {
            canvas.drawLine( (cellWidth * 13 / 2), cellHeight * 4 , (cellWidth * 13 / 2), cellHeight * 9, linePaint);
            return;
        }
        if (board[5][6].toString().contains(currentMark) && board[6][6].toString().contains(currentMark)  && board[7][6].toString().contains(currentMark)  && board[8][6].toString().contains(currentMark) && board[9][6].toString().contains(currentMark) ) {
            canvas.drawLine( (cellWidth * 13 / 2), cellHeight * 5 , (cellWidth * 13 / 2), cellHeight * 10, linePaint);
            return;
        }
        if (board[6][6].toString().contains(currentMark) && board[7][6].toString().contains(currentMark)  && board[8][6].toString().contains(currentMark)  && board[9][6].toString().contains(currentMark) && board[10][6].toString().contains(currentMark) ) {
            canvas.drawLine( (cellWidth * 13 / 2), cellHeight * 6 , (cellWidth * 13 / 2), cellHeight * 11, linePaint);
            return;
        }
        if (board[7][6].toString().contains(currentMark) && board[8][6].toString().contains(currentMark)  && board[9][6].toString().contains(currentMark)  && board[10][6].toString().contains(currentMark) && board[11][6].toString().contains(currentMark) ) {
            canvas.drawLine( (cellWidth * 13 / 2), cellHeight * 7 , (cellWidth * 13 / 2), (cellHeight *12), linePaint);
            return;
        }
        if (board[8][6].toString().contains(currentMark) && board[9][6].toString().contains(currentMark)  && board[10][6].toString().contains(currentMark)  && board[11][6].toString().contains(currentMark) && board[12][6].toString().contains(currentMark) ) {
            canvas.drawLine( (cellWidth * 13 / 2), cellHeight * 8 , (cellWidth * 13 / 2), cellHeight *13, linePaint);
            return;
        }
        if (board[9][6].toString().contains(currentMark) && board[10][6].toString().contains(currentMark)  && board[11][6].toString().contains(currentMark)  && board[12][6].toString().contains(currentMark) && board[13][6].toString().contains(currentMark) ) {
            canvas.drawLine( (cellWidth * 13 / 2), cellHeight * 9 , (cellWidth * 13 / 2), cellHeight *14, linePaint);
            return;
        }
        if (board[10][6].toString().contains(currentMark) && board[11][6].toString().contains(currentMark)  && board[12][6].toString().contains(currentMark)  && board[13][6].toString().contains(currentMark) && board[14][6].toString().contains(currentMark) ) {
            canvas.drawLine( (cellWidth * 13 / 2), cellHeight * 10 , (cellWidth * 13 / 2), cellHeight *15, linePaint);
            return;
        }
        // Column 7, the centre column of 15: x = cellWidth * 15 / 2, 540 for a 72-pixel cell, half
        // the width of a 1080-pixel view.
        if (board[0][7].toString().contains(currentMark) && board[1][7].toString().contains(currentMark)  && board[2][7].toString().contains(currentMark)  && board[3][7].toString().contains(currentMark) && board[4][7].toString().contains(currentMark) ) {
            canvas.drawLine( (cellWidth * 15 / 2) , 0 , (cellWidth * 15 / 2), cellHeight * 5, linePaint);
            return;
        }
        if (board[1][7].toString().contains(currentMark) && board[2][7].toString().contains(currentMark)  && board[3][7].toString().contains(currentMark)  && board[4][7].toString().contains(currentMark) && board[5][7].toString().contains(currentMark) ) {
            canvas.drawLine( (cellWidth * 15 / 2) , cellHeight , (cellWidth * 15 / 2), cellHeight * 6, linePaint);
            return;
        }
        if (board[2][7].toString().contains(currentMark) && board[3][7].toString().contains(currentMark)  && board[4][7].toString().contains(currentMark)  && board[5][7].toString().contains(currentMark) && board[6][7].toString().contains(currentMark) ) {
            canvas.drawLine( (cellWidth * 15 / 2) , cellHeight * 2 , (cellWidth * 15 / 2), cellHeight * 7, linePaint);
            return;
        }
        if (board[3][7].toString().contains(currentMark) && board[4][7].toString().contains(currentMark)  && board[5][7].toString().contains(currentMark)  && board[6][7].toString().contains(currentMark) && board[7][7].toString().contains(currentMark) ) {
            canvas.drawLine( (cellWidth * 15 / 2) , cellHeight  * 3, (cellWidth * 15 / 2), cellHeight  *8, linePaint);
            return;
        }
        if (board[4][7].toString().contains(currentMark) && board[5][7].toString().contains(currentMark)  && board[6][7].toString().contains(currentMark)  && board[7][7].toString().contains(currentMark) && board[8][7].toString().contains(currentMark) ) {
            canvas.drawLine( (cellWidth * 15 / 2) , cellHeight  * 4, (cellWidth * 15 / 2), cellHeight  *9, linePaint);
            return;
        }
        if (board[5][7].toString().contains(currentMark) && board[6][7].toString().contains(currentMark)  && board[7][7].toString().contains(currentMark)  && board[8][7].toString().contains(currentMark) && board[9][7].toString().contains(currentMark) ) {
            canvas.drawLine( (cellWidth * 15 / 2) , cellHeight * 5 , (cellWidth * 15 / 2), cellHeight * 10, linePaint);
            return;
        }
        if (board[6][7].toString().contains(currentMark) && board[7][7].toString().contains(currentMark)  && board[8][7].toString().contains(currentMark)  && board[9][7].toString().contains(currentMark) && board[10][7].toString().contains(currentMark) ) {
            canvas.drawLine( (cellWidth * 15 / 2) , cellHeight * 6 , (cellWidth * 15 / 2), cellHeight * 11, linePaint);
            return;
        }
        if (board[7][7].toString().contains(currentMark) && board[8][7].toString().contains(currentMark)  && board[9][7].toString().contains(currentMark)  && board[10][7].toString().contains(currentMark) && board[11][7].toString().contains(currentMark) ) {
            canvas.drawLine( (cellWidth * 15 / 2) , cellHeight * 7 , (cellWidth * 15 / 2), cellHeight *12, linePaint);
            return;
        }
        if (board[8][7].toString().contains(currentMark) && board[9][7].toString().contains(currentMark)  && board[10][7].toString().contains(currentMark)  && board[11][7].toString().contains(currentMark) && board[12][7].toString().contains(currentMark) ) {
            canvas.drawLine( (cellWidth * 15 / 2) , cellHeight * 8 , (cellWidth * 15 / 2), cellHeight *13, linePaint);
            return;
        }
        if (board[9][7].toString().contains(currentMark) && board[10][7].toString().contains(currentMark)  && board[11][7].toString().contains(currentMark)  && board[12][7].toString().contains(currentMark) && board[13][7].toString().contains(currentMark) ) {
            canvas.drawLine( (cellWidth * 15 / 2) , cellHeight * 9 , (cellWidth * 15 / 2), cellHeight *14, linePaint);
            return;
        }
        if (board[10][7].toString().contains(currentMark) && board[11][7].toString().contains(currentMark)  && board[12][7].toString().contains(currentMark)  && board[13][7].toString().contains(currentMark) && board[14][7].toString().contains(currentMark) ) {
            canvas.drawLine((cellWidth * 15 / 2) , cellHeight * 10 , (cellWidth * 15 / 2), cellHeight *15, linePaint);
            return;
        }
        // Column 8: x = cellWidth * 17 / 2, 612 for a 72-pixel cell. The test is contains, so any
        // mark whose text includes the letter counts as that side's.
        if (board[0][8].toString().contains(currentMark) && board[1][8].toString().contains(currentMark)  && board[2][8].toString().contains(currentMark)  && board[3][8].toString().contains(currentMark) && board[4][8].toString().contains(currentMark) ) {
            canvas.drawLine((cellWidth * 17 / 2) , 0 , (cellWidth * 17 / 2), cellHeight * 5, linePaint);
            return;
        }
        if (board[1][8].toString().contains(currentMark) && board[2][8].toString().contains(currentMark)  && board[3][8].toString().contains(currentMark)  && board[4][8].toString().contains(currentMark) && board[5][8].toString().contains(currentMark) ) {
            canvas.drawLine((cellWidth * 17 / 2) , cellHeight , (cellWidth * 17 / 2), cellHeight * 6, linePaint);
            return;
        }
        if (board[2][8].toString().contains(currentMark) && board[3][8].toString().contains(currentMark)  && board[4][8].toString().contains(currentMark)  && board[5][8].toString().contains(currentMark) && board[6][8].toString().contains(currentMark) ) {
            canvas.drawLine((cellWidth * 17 / 2) , cellHeight * 2 , (cellWidth * 17 / 2), cellHeight * 7, linePaint);
            return;
        }
        if (board[3][8].toString().contains(currentMark) && board[4][8].toString().contains(currentMark)  && board[5][8].toString().contains(currentMark)  && board[6][8].toString().contains(currentMark) && board[7][8].toString().contains(currentMark) ) {
            canvas.drawLine((cellWidth * 17 / 2) , cellHeight  * 3, (cellWidth * 17 / 2), cellHeight  *8, linePaint);
            return;
        }
        if (board[4][8].toString().contains(currentMark) && board[5][8].toString().contains(currentMark)  && board[6][8].toString().contains(currentMark)  && board[7][8].toString().contains(currentMark) && board[8][8].toString().contains(currentMark) ) {
            canvas.drawLine((cellWidth * 17 / 2) , cellHeight  * 4, (cellWidth * 17 / 2), cellHeight  *9, linePaint);
            return;
        }
        if (board[5][8].toString().contains(currentMark) && board[6][8].toString().contains(currentMark)  && board[7][8].toString().contains(currentMark)  && board[8][8].toString().contains(currentMark) && board[9][8].toString().contains(currentMark) ) {
            canvas.drawLine((cellWidth * 17 / 2), cellHeight * 5, (cellWidth * 17 / 2), cellHeight * 10, linePaint);
            return;
        }
        if (board[6][8].toString().contains(currentMark) && board[7][8].toString().contains(currentMark)  && board[8][8].toString().contains(currentMark)  && board[9][8].toString().contains(currentMark) && board[10][8].toString().contains(currentMark) ) {
            canvas.drawLine((cellWidth * 17 / 2), cellHeight * 6, (cellWidth * 17 / 2), cellHeight * 11, linePaint);
            return;
        }
        if (board[7][8].toString().contains(currentMark) && board[8][8].toString().contains(currentMark)  && board[9][8].toString().contains(currentMark)  && board[10][8].toString().contains(currentMark) && board[11][8].toString().contains(currentMark) ) {
            canvas.drawLine( (cellWidth * 17 / 2) , cellHeight * 7 , (cellWidth * 17 / 2), cellHeight *12, linePaint);
            return;
        }
        if (board[8][8].toString().contains(currentMark) && board[9][8].toString().contains(currentMark)  && board[10][8].toString().contains(currentMark)  && board[11][8].toString().contains(currentMark) && board[12][8].toString().contains(currentMark) ) {
            canvas.drawLine( (cellWidth * 17 / 2) , cellHeight * 8 , (cellWidth * 17 / 2), cellHeight *13, linePaint);
            return;
        }
        if (board[9][8].toString().contains(currentMark) && board[10][8].toString().contains(currentMark)  && board[11][8].toString().contains(currentMark)  && board[12][8].toString().contains(currentMark) && board[13][8].toString().contains(currentMark) ) {
            canvas.drawLine( (cellWidth * 17 / 2) , cellHeight * 9 , (cellWidth * 17 / 2), cellHeight *14, linePaint);
            return;
        }
        if (board[10][8].toString().contains(currentMark) && board[11][8].toString().contains(currentMark)  && board[12][8].toString().contains(currentMark)  && board[13][8].toString().contains(currentMark) && board[14][8].toString().contains(currentMark) ) {
            canvas.drawLine((cellWidth * 17 / 2) , cellHeight * 10 , (cellWidth * 17 / 2), cellHeight *15, linePaint);
            return;
        }
        // Column 9: x = cellWidth * 19 / 2, 684 for a 72-pixel cell. The y ends are whole
        // multiples of cellHeight and need no rounding.
        if (board[0][9].toString().contains(currentMark) && board[1][9].toString().contains(currentMark)  && board[2][9].toString().contains(currentMark)  && board[3][9].toString().contains(currentMark) && board[4][9].toString().contains(currentMark) ) {
            canvas.drawLine( (cellWidth * 19 / 2) , 0 , (cellWidth * 19 / 2), cellHeight * 5, linePaint);
            return;
        }
        if (board[1][9].toString().contains(currentMark) && board[2][9].toString().contains(currentMark)  && board[3][9].toString().contains(currentMark)  && board[4][9].toString().contains(currentMark) && board[5][9].toString().contains(currentMark) ) {
            canvas.drawLine( (cellWidth * 19 / 2) , cellHeight , (cellWidth * 19 / 2), cellHeight * 6, linePaint);
            return;
        }
        if (board[2][9].toString().contains(currentMark) && board[3][9].toString().contains(currentMark)  && board[4][9].toString().contains(currentMark)  && board[5][9].toString().contains(currentMark) && board[6][9].toString().contains(currentMark) ) {
            canvas.drawLine( (cellWidth * 19 / 2) , cellHeight * 2 , (cellWidth * 19 / 2), cellHeight * 7, linePaint);
            return;
        }
        if (board[3][9].toString().contains(currentMark) && board[4][9].toString().contains(currentMark)  && board[5][9].toString().contains(currentMark)  && board[6][9].toString().contains(currentMark) && board[7][9].toString().contains(currentMark) ) {
            canvas.drawLine( (cellWidth * 19 / 2) , cellHeight  * 3, (cellWidth * 19 / 2), cellHeight  *8, linePaint);
            return;
        }
        if (board[4][9].toString().contains(currentMark) && board[5][9].toString().contains(currentMark)  && board[6][9].toString().contains(currentMark)  && board[7][9].toString().contains(currentMark) && board[8][9].toString().contains(currentMark) ) {
            canvas.drawLine( (cellWidth * 19 / 2) , cellHeight  * 4, (cellWidth * 19 / 2), cellHeight  *9, linePaint);
            return;
        }
        if (board[5][9].toString().contains(currentMark) && board[6][9].toString().contains(currentMark)  && board[7][9].toString().contains(currentMark)  && board[8][9].toString().contains(currentMark) && board[9][9].toString().contains(currentMark) ) {
            canvas.drawLine( (cellWidth * 19 / 2) , cellHeight * 5 , (cellWidth * 19 / 2), cellHeight *10, linePaint);
            return;
        }
        if (board[6][9].toString().contains(currentMark) && board[7][9].toString().contains(currentMark)  && board[8][9].toString().contains(currentMark)  && board[9][9].toString().contains(currentMark) && board[10][9].toString().contains(currentMark) ) {
            canvas.drawLine( (cellWidth * 19 / 2) , cellHeight * 6 , (cellWidth * 19 / 2), cellHeight *11, linePaint);
            return;
        }
        if (board[7][9].toString().contains(currentMark) && board[8][9].toString().contains(currentMark)  && board[9][9].toString().contains(currentMark)  && board[10][9].toString().contains(currentMark) && board[11][9].toString().contains(currentMark) ) {
            canvas.drawLine( (cellWidth * 19 / 2) , cellHeight * 7 , (cellWidth * 19 / 2), cellHeight *12, linePaint);
            return;
        }
        if (board[8][9].toString().contains(currentMark) && board[9][9].toString().contains(currentMark)  && board[10][9].toString().contains(currentMark)  && board[11][9].toString().contains(currentMark) && board[12][9].toString().contains(currentMark) ) {
            canvas.drawLine( (cellWidth * 19 / 2) , cellHeight * 8 , (cellWidth * 19 / 2), cellHeight *13, linePaint);
            return;
        }
        if (board[9][9].toString().contains(currentMark) && board[10][9].toString().contains(currentMark)  && board[11][9].toString().contains(currentMark)  && board[12][9].toString().contains(currentMark) && board[13][9].toString().contains(currentMark) ) {
            canvas.drawLine( (cellWidth * 19 / 2) , cellHeight * 9 , (cellWidth * 19 / 2), cellHeight * 14, linePaint);
            return;
        }
        if (board[10][9].toString().contains(currentMark) && board[11][9].toString().contains(currentMark)  && board[12][9].toString().contains(currentMark)  && board[13][9].toString().contains(currentMark) && board[14][9].toString().contains(currentMark) ) {
            canvas.drawLine( (cellWidth * 19 / 2) , cellHeight * 10 , (cellWidth * 19 /2), cellHeight *15, linePaint);
            return;
        }
        // Column 10: x = cellWidth * 21 / 2, 756 for a 72-pixel cell. Windows are tested top to
        // bottom, so the upper of two separate runs in this column is the one drawn.
        if (board[0][10].toString().contains(currentMark) && board[1][10].toString().contains(currentMark)  && board[2][10].toString().contains(currentMark)  && board[3][10].toString().contains(currentMark) && board[4][10].toString().contains(currentMark) ) {
            canvas.drawLine( (cellWidth * 21 / 2) , 0 , (cellWidth * 21 / 2), cellHeight * 5, linePaint);
            return;
        }
        if (board[1][10].toString().contains(currentMark) && board[2][10].toString().contains(currentMark)  && board[3][10].toString().contains(currentMark)  && board[4][10].toString().contains(currentMark) && board[5][10].toString().contains(currentMark) ) {
            canvas.drawLine( (cellWidth * 21 / 2) , cellHeight , (cellWidth * 21 / 2), cellHeight * 6, linePaint);
            return;
        }
        if (board[2][10].toString().contains(currentMark) && board[3][10].toString().contains(currentMark)  && board[4][10].toString().contains(currentMark)  && board[5][10].toString().contains(currentMark) && board[6][10].toString().contains(currentMark) ) {
            canvas.drawLine( (cellWidth * 21 / 2) , cellHeight * 2 , (cellWidth * 21 / 2), cellHeight * 7, linePaint);
            return;
        }
        if (board[3][10].toString().contains(currentMark) && board[4][10].toString().contains(currentMark)  && board[5][10].toString().contains(currentMark)  && board[6][10].toString().contains(currentMark) && board[7][10].toString().contains(currentMark) ) {
            canvas.drawLine( (cellWidth * 21 / 2) , cellHeight  * 3, (cellWidth * 21 / 2), cellHeight  *8, linePaint);
            return;
        }
        if (board[4][10].toString().contains(currentMark) && board[5][10].toString().contains(currentMark)  && board[6][10].toString().contains(currentMark)  && board[7][10].toString().contains(currentMark) && board[8][10].toString().contains(currentMark) ) {
            canvas.drawLine( (cellWidth * 21 / 2) , cellHeight  * 4, (cellWidth * 21 / 2), cellHeight  *9, linePaint);
            return;
        }
        if (board[5][10].toString().contains(currentMark) && board[6][10].toString().contains(currentMark)  && board[7][10].toString().contains(currentMark)  && board[8][10].toString().contains(currentMark) && board[9][10].toString().contains(currentMark) ) {
            canvas.drawLine( (cellWidth * 21 / 2) , cellHeight * 5 , (cellWidth * 21 / 2), cellHeight *10, linePaint);
            return;
        }
        if (board[6][10].toString().contains(currentMark) && board[7][10].toString().contains(currentMark)  && board[8][10].toString().contains(currentMark)  && board[9][10].toString().contains(currentMark) && board[10][10].toString().contains(currentMark) ) {
            canvas.drawLine( (cellWidth * 21 / 2) , cellHeight * 6 , (cellWidth * 21 / 2), cellHeight *11, linePaint);
            return;
        }
        if (board[7][10].toString().contains(currentMark) && board[8][10].toString().contains(currentMark)  && board[9][10].toString().contains(currentMark)  && board[10][10].toString().contains(currentMark) && board[11][10].toString().contains(currentMark) ) {
            canvas.drawLine( (cellWidth * 21 / 2) , cellHeight * 7 , (cellWidth * 21 / 2), cellHeight *12, linePaint);
            return;
        }
        if (board[8][10].toString().contains(currentMark) && board[9][10].toString().contains(currentMark)  && board[10][10].toString().contains(currentMark)  && board[11][10].toString().contains(currentMark) && board[12][10].toString().contains(currentMark) ) {
            canvas.drawLine( (cellWidth * 21 / 2) , cellHeight * 8 , (cellWidth * 21 / 2), cellHeight *13, linePaint);
            return;
        }
        if (board[9][10].toString().contains(currentMark) && board[10][10].toString().contains(currentMark)  && board[11][10].toString().contains(currentMark)  && board[12][10].toString().contains(currentMark) && board[13][10].toString().contains(currentMark) ) {
            canvas.drawLine( (cellWidth * 21 / 2) , cellHeight * 9 , (cellWidth * 21 / 2), cellHeight * 14, linePaint);
            return;
        }
        if (board[10][10].toString().contains(currentMark) && board[11][10].toString().contains(currentMark)  && board[12][10].toString().contains(currentMark)  && board[13][10].toString().contains(currentMark) && board[14][10].toString().contains(currentMark) ) {
            canvas.drawLine( (cellWidth * 21 / 2) , cellHeight * 10 , (cellWidth * 21 /2), cellHeight *15, linePaint);
            return;
        }


        // Column 11: x = cellWidth * 23 / 2, 828 for a 72-pixel cell, stroked with linePaint's
        // 4-pixel round-capped line.
        if (board[0][11].toString().contains(currentMark) && board[1][11].toString().contains(currentMark)  && board[2][11].toString().contains(currentMark)  && board[3][11].toString().contains(currentMark) && board[4][11].toString().contains(currentMark) ) {
            canvas.drawLine( (cellWidth * 23 / 2) , 0 , (cellWidth * 23 / 2), cellHeight * 5, linePaint);
            return;
        }
        if (board[1][11].toString().contains(currentMark) && board[2][11].toString().contains(currentMark)  && board[3][11].toString().contains(currentMark)  && board[4][11].toString().contains(currentMark) && board[5][11].toString().contains(currentMark) ) {
            canvas.drawLine( (cellWidth * 23 / 2) , cellHeight , (cellWidth * 23 / 2), cellHeight * 6, linePaint);
            return;
        }
        if (board[2][11].toString().contains(currentMark) && board[3][11].toString().contains(currentMark)  && board[4][11].toString().contains(currentMark)  && board[5][11].toString().contains(currentMark) && board[6][11].toString().contains(currentMark) ) {
            canvas.drawLine( (cellWidth * 23 / 2) , cellHeight * 2 , (cellWidth * 23 / 2), cellHeight * 7, linePaint);
            return;
        }
        if (board[3][11].toString().contains(currentMark) && board[4][11].toString().contains(currentMark)  && board[5][11].toString().contains(currentMark)  && board[6][11].toString().contains(currentMark) && board[7][11].toString().contains(currentMark) ) {
            canvas.drawLine( (cellWidth * 23 / 2) , cellHeight  * 3, (cellWidth * 23 / 2), cellHeight  *8, linePaint);
            return;
        }
        if (board[4][11].toString().contains(currentMark) && board[5][11].toString().contains(currentMark)  && board[6][11].toString().contains(currentMark)  && board[7][11].toString().contains(currentMark) && board[8][11].toString().contains(currentMark) ) {
            canvas.drawLine( (cellWidth * 23 / 2) , cellHeight  * 4, (cellWidth * 23 / 2), cellHeight  *9, linePaint);
            return;
        }
        if (board[5][11].toString().contains(currentMark) && board[6][11].toString().contains(currentMark)  && board[7][11].toString().contains(currentMark)  && board[8][11].toString().contains(currentMark) && board[9][11].toString().contains(currentMark) ) {
            canvas.drawLine( (cellWidth * 23 / 2) , cellHeight * 5 , (cellWidth * 23 / 2), cellHeight *10, linePaint);
            return;
        }
        if (board[6][11].toString().contains(currentMark) && board[7][11].toString().contains(currentMark)  && board[8][11].toString().contains(currentMark)  && board[9][11].toString().contains(currentMark) && board[10][11].toString().contains(currentMark) ) {
            canvas.drawLine( (cellWidth * 23 / 2) , cellHeight * 6 , (cellWidth * 23 / 2), cellHeight *11, linePaint);
            return;
        }
        if (board[7][11].toString().contains(currentMark) && board[8][11].toString().contains(currentMark)  && board[9][11].toString().contains(currentMark)  && board[10][11].toString().contains(currentMark) && board[11][11].toString().contains(currentMark) ) {
            canvas.drawLine( (cellWidth * 23 / 2) , cellHeight * 7 , (cellWidth * 23 / 2), cellHeight *12, linePaint);
            return;
        }
        if (board[8][11].toString().contains(currentMark) && board[9][11].toString().contains(currentMark)  && board[10][11].toString().contains(currentMark)  && board[11][11].toString().contains(currentMark) && board[12][11].toString().contains(currentMark) ) {
            canvas.drawLine( (cellWidth * 23 / 2) , cellHeight * 8 , (cellWidth * 23 / 2), cellHeight *13, linePaint);
            return;
        }
        if (board[9][11].toString().contains(currentMark) && board[10][11].toString().contains(currentMark)  && board[11][11].toString().contains(currentMark)  && board[12][11].toString().contains(currentMark) && board[13][11].toString().contains(currentMark) ) {
            canvas.drawLine( (cellWidth * 23 / 2) , cellHeight * 9 , (cellWidth * 23 /2), cellHeight * 14, linePaint);
            return;
        }
        if (board[10][11].toString().contains(currentMark) && board[11][11].toString().contains(currentMark)  && board[12][11].toString().contains(currentMark)  && board[13][11].toString().contains(currentMark) && board[14][11].toString().contains(currentMark) ) {
            canvas.drawLine( (cellWidth * 23 / 2) , cellHeight * 10 , (cellWidth * 23 / 2), cellHeight *15, linePaint);
            return;
        }

        // Column 12: x = cellWidth * 25 / 2, 900 for a 72-pixel cell; a 300-pixel view gives
        // 20-pixel cells and x = 250.
        if (board[0][12].toString().contains(currentMark) && board[1][12].toString().contains(currentMark)  && board[2][12].toString().contains(currentMark)  && board[3][12].toString().contains(currentMark) && board[4][12].toString().contains(currentMark) ) {
            canvas.drawLine( (cellWidth * 25 / 2) , 0 , (cellWidth * 25 / 2), cellHeight * 5, linePaint);
            return;
        }
        if (board[1][12].toString().contains(currentMark) && board[2][12].toString().contains(currentMark)  && board[3][12].toString().contains(currentMark)  && board[4][12].toString().contains(currentMark) && board[5][12].toString().contains(currentMark) ) {
            canvas.drawLine( (cellWidth * 25 / 2) , cellHeight , (cellWidth * 25 / 2), cellHeight * 6, linePaint);
            return;
        }
        if (board[2][12].toString().contains(currentMark) && board[3][12].toString().contains(currentMark)  && board[4][12].toString().contains(currentMark)  && board[5][12].toString().contains(currentMark) && board[6][12].toString().contains(currentMark) ) {
            canvas.drawLine( (cellWidth * 25 / 2) , cellHeight * 2 , (cellWidth * 25 / 2), cellHeight * 7, linePaint);
            return;
        }
        if (board[3][12].toString().contains(currentMark) && board[4][12].toString().contains(currentMark)  && board[5][12].toString().contains(currentMark)  && board[6][12].toString().contains(currentMark) && board[7][12].toString().contains(currentMark) ) {
            canvas.drawLine((cellWidth * 25 / 2) , cellHeight  * 3, (cellWidth * 25 / 2), cellHeight  *8, linePaint);
            return;
        }
        if (board[4][12].toString().contains(currentMark) && board[5][12].toString().contains(currentMark)  && board[6][12].toString().contains(currentMark)  && board[7][12].toString().contains(currentMark) && board[8][12].toString().contains(currentMark) ) {
            canvas.drawLine((cellWidth * 25 / 2) , cellHeight  * 4, (cellWidth * 25 / 2), cellHeight  *9, linePaint);
            return;
        }
        if (board[5][12].toString().contains(currentMark) && board[6][12].toString().contains(currentMark)  && board[7][12].toString().contains(currentMark)  && board[8][12].toString().contains(currentMark) && board[9][12].toString().contains(currentMark) ) {
            canvas.drawLine((cellWidth * 25 / 2) , cellHeight * 5 , (cellWidth * 25 / 2), cellHeight *10, linePaint);
            return;
        }
        if (board[6][12].toString().contains(currentMark) && board[7][12].toString().contains(currentMark)  && board[8][12].toString().contains(currentMark)  && board[9][12].toString().contains(currentMark) && board[10][12].toString().contains(currentMark) ) {
            canvas.drawLine((cellWidth * 25 / 2) , cellHeight * 6 , (cellWidth * 25 / 2), cellHeight *11, linePaint);
            return;
        }
        if (board[7][12].toString().contains(currentMark) && board[8][12].toString().contains(currentMark)  && board[9][12].toString().contains(currentMark)  && board[10][12].toString().contains(currentMark) && board[11][12].toString().contains(currentMark) ) {
            canvas.drawLine((cellWidth * 25 / 2) , cellHeight * 7 , (cellWidth * 25 / 2), cellHeight *12, linePaint);
            return;
        }
        if (board[8][12].toString().contains(currentMark) && board[9][12].toString().contains(currentMark)  && board[10][12].toString().contains(currentMark)  && board[11][12].toString().contains(currentMark) && board[12][12].toString().contains(currentMark) ) {
            canvas.drawLine((cellWidth * 25 / 2) , cellHeight * 8 , (cellWidth * 25 / 2), cellHeight *13, linePaint);
            return;
        }
        if (board[9][12].toString().contains(currentMark) && board[10][12].toString().contains(currentMark)  && board[11][12].toString().contains(currentMark)  && board[12][12].toString().contains(currentMark) && board[13][12].toString().contains(currentMark) ) {
            canvas.drawLine((cellWidth * 25 / 2) , cellHeight * 9 , (cellWidth * 25 / 2), cellHeight * 14, linePaint);
            return;
        }
        if (board[10][12].toString().contains(currentMark) && board[11][12].toString().contains(currentMark)  && board[12][12].toString().contains(currentMark)  && board[13][12].toString().contains(currentMark) && board[14][12].toString().contains(currentMark) ) {
            canvas.drawLine((cellWidth * 25 / 2) , cellHeight * 10 , (cellWidth * 25 / 2), cellHeight *15, linePaint);
            return;
        }


        // Column 13: x = cellWidth * 27 / 2, 972 for a 72-pixel cell.
        if (board[0][13].toString().contains(currentMark) && board[1][13].toString().contains(currentMark)  && board[2][13].toString().contains(currentMark)  && board[3][13].toString().contains(currentMark) && board[4][13].toString().contains(currentMark) ) {
            canvas.drawLine( (cellWidth * 27 / 2) , 0 , (cellWidth * 27 / 2), cellHeight * 5, linePaint);
            return;
        }
        if (board[1][13].toString().contains(currentMark) && board[2][13].toString().contains(currentMark)  && board[3][13].toString().contains(currentMark)  && board[4][13].toString().contains(currentMark) && board[5][13].toString().contains(currentMark) ) {
            canvas.drawLine( (cellWidth * 27 / 2) , cellHeight , (cellWidth * 27 / 2), cellHeight * 6, linePaint);
            return;
        }
        if (board[2][13].toString().contains(currentMark) && board[3][13].toString().contains(currentMark)  && board[4][13].toString().contains(currentMark)  && board[5][13].toString().contains(currentMark) && board[6][13].toString().contains(currentMark) ) {
            canvas.drawLine( (cellWidth * 27 / 2) , cellHeight * 2 , (cellWidth * 27 / 2), cellHeight * 7, linePaint);
            return;
        }
        if (board[3][13].toString().contains(currentMark) && board[4][13].toString().contains(currentMark)  && board[5][13].toString().contains(currentMark)  && board[6][13].toString().contains(currentMark) && board[7][13].toString().contains(currentMark) ) {
            canvas.drawLine( (cellWidth * 27 / 2) , cellHeight  * 3, (cellWidth * 27 / 2), cellHeight  *8, linePaint);
            return;
        }
        if (board[4][13].toString().contains(currentMark) && board[5][13].toString().contains(currentMark)  && board[6][13].toString().contains(currentMark)  && board[7][13].toString().contains(currentMark) && board[8][13].toString().contains(currentMark) ) {
            canvas.drawLine( (cellWidth * 27 / 2) , cellHeight  * 4, (cellWidth * 27 / 2), cellHeight  *9, linePaint);
            return;
        }
        if (board[5][13].toString().contains(currentMark) && board[6][13].toString().contains(currentMark)  && board[7][13].toString().contains(currentMark)  && board[8][13].toString().contains(currentMark) && board[9][13].toString().contains(currentMark) ) {
            canvas.drawLine( (cellWidth * 27 / 2) , cellHeight * 5 , (cellWidth * 27 / 2), cellHeight *10, linePaint);
            return;
        }
        if (board[6][13].toString().contains(currentMark) && board[7][13].toString().contains(currentMark)  && board[8][13].toString().contains(currentMark)  && board[9][13].toString().contains(currentMark) && board[10][13].toString().contains(currentMark) ) {
            canvas.drawLine( (cellWidth * 27 / 2) , cellHeight * 6 , (cellWidth * 27 / 2), cellHeight *11, linePaint);
            return;
        }
        if (board[7][13].toString().contains(currentMark) && board[8][13].toString().contains(currentMark)  && board[9][13].toString().contains(currentMark)  && board[10][13].toString().contains(currentMark) && board[11][13].toString().contains(currentMark) ) {
            canvas.drawLine( (cellWidth * 27 / 2) , cellHeight * 7 , (cellWidth * 27 / 2), cellHeight *12, linePaint);
            return;
        }
        if (board[8][13].toString().contains(currentMark) && board[9][13].toString().contains(currentMark)  && board[10][13].toString().contains(currentMark)  && board[11][13].toString().contains(currentMark) && board[12][13].toString().contains(currentMark) ) {
            canvas.drawLine( (cellWidth * 27 / 2) , cellHeight * 8 , (cellWidth * 27 / 2), cellHeight *13, linePaint);
            return;
        }
        if (board[9][13].toString().contains(currentMark) && board[10][13].toString().contains(currentMark)  && board[11][13].toString().contains(currentMark)  && board[12][13].toString().contains(currentMark) && board[13][13].toString().contains(currentMark) ) {
            canvas.drawLine( (cellWidth * 27 / 2) , cellHeight * 9 , (cellWidth * 27 / 2), cellHeight * 14, linePaint);
            return;
        }
        if (board[10][13].toString().contains(currentMark) && board[11][13].toString().contains(currentMark)  && board[12][13].toString().contains(currentMark)  && board[13][13].toString().contains(currentMark) && board[14][13].toString().contains(currentMark) ) {
            canvas.drawLine( (cellWidth * 27 / 2) , cellHeight * 10 , (cellWidth * 27 /2), cellHeight *15, linePaint);
            return;
        }

        // Column 14, the last: x = cellWidth * 29 / 2, 1044 for a 72-pixel cell, the centre of the
        // rightmost column.
        if (board[0][14].toString().contains(currentMark) && board[1][14].toString().contains(currentMark)  && board[2][14].toString().contains(currentMark)  && board[3][14].toString().contains(currentMark) && board[4][14].toString().contains(currentMark) ) {
            canvas.drawLine( (cellWidth * 29 / 2) , 0 , (cellWidth * 29 / 2), cellHeight * 5, linePaint);
            return;
        }
        if (board[1][14].toString().contains(currentMark) && board[2][14].toString().contains(currentMark)  && board[3][14].toString().contains(currentMark)  && board[4][14].toString().contains(currentMark) && board[5][14].toString().contains(currentMark) ) {
            canvas.drawLine( (cellWidth * 29 / 2) , cellHeight , (cellWidth * 29 / 2), cellHeight * 6, linePaint);
            return;
        }
        if (board[2][14].toString().contains(currentMark) && board[3][14].toString().contains(currentMark)  && board[4][14].toString().contains(currentMark)  && board[5][14].toString().contains(currentMark) && board[6][14].toString().contains(currentMark) ) {
            canvas.drawLine( (cellWidth * 29 / 2) , cellHeight * 2 , (cellWidth * 29 / 2), cellHeight * 7, linePaint);
            return;
        }
        if (board[3][14].toString().contains(currentMark) && board[4][14].toString().contains(currentMark)  && board[5][14].toString().contains(currentMark)  && board[6][14].toString().contains(currentMark) && board[7][14].toString().contains(currentMark) ) {
            canvas.drawLine( (cellWidth * 29 / 2) , cellHeight  * 3, (cellWidth * 29 / 2), cellHeight  *8, linePaint);
            return;
        }
        if (board[4][14].toString().contains(currentMark) && board[5][14].toString().contains(currentMark)  && board[6][14].toString().contains(currentMark)  && board[7][14].toString().contains(currentMark) && board[8][14].toString().contains(currentMark) ) {
            canvas.drawLine( (cellWidth * 29 / 2) , cellHeight  * 4, (cellWidth * 29 / 2), cellHeight  *9, linePaint);
            return;
        }
        if (board[5][14].toString().contains(currentMark) && board[6][14].toString().contains(currentMark)  && board[7][14].toString().contains(currentMark)  && board[8][14].toString().contains(currentMark) && board[9][14].toString().contains(currentMark) ) {
            canvas.drawLine( (cellWidth * 29 / 2) , cellHeight * 5 , (cellWidth * 29 / 2), cellHeight *10, linePaint);
            return;
        }
        if (board[6][14].toString().contains(currentMark) && board[7][14].toString().contains(currentMark)  && board[8][14].toString().contains(currentMark)  && board[9][14].toString().contains(currentMark) && board[10][14].toString().contains(currentMark) ) {
            canvas.drawLine( (cellWidth * 29 / 2) , cellHeight * 6 , (cellWidth * 29 / 2), cellHeight *11, linePaint);
            return;
        }
        if (board[7][14].toString().contains(currentMark) && board[8][14].toString().contains(currentMark)  && board[9][14].toString().contains(currentMark)  && board[10][14].toString().contains(currentMark) && board[11][14].toString().contains(currentMark) ) {
            canvas.drawLine( (cellWidth * 29 / 2) , cellHeight * 7 , (cellWidth * 29 / 2), cellHeight *12, linePaint);
            return;
        }
        if (board[8][14].toString().contains(currentMark) && board[9][14].toString().contains(currentMark)  && board[10][14].toString().contains(currentMark)  && board[11][14].toString().contains(currentMark) && board[12][14].toString().contains(currentMark) ) {
            canvas.drawLine( (cellWidth * 29 / 2) , cellHeight * 8 , (cellWidth * 29 / 2), cellHeight *13, linePaint);
            return;
        }
        if (board[9][14].toString().contains(currentMark) && board[10][14].toString().contains(currentMark)  && board[11][14].toString().contains(currentMark)  && board[12][14].toString().contains(currentMark) && board[13][14].toString().contains(currentMark) ) {
            canvas.drawLine( (cellWidth * 29 / 2) , cellHeight * 9 , (cellWidth * 29 / 2), cellHeight * 14, linePaint);
            return;
        }
        // Final window; when it also fails the method ends without drawing, which is the case
        // whenever the winning five is horizontal or diagonal.
        if (board[10][14].toString().contains(currentMark) && board[11][14].toString().contains(currentMark)  && board[12][14].toString().contains(currentMark)  && board[13][14].toString().contains(currentMark) && board[14][14].toString().contains(currentMark) ) {
            canvas.drawLine((cellWidth * 29 / 2) , cellHeight * 10 , (cellWidth * 29 / 2), cellHeight *15, linePaint);
            return;
        }
    }

    // Draws a line through the first horizontal five-in-a-row of the current mark, scanning row by row.
    public void drawWinLine(Canvas canvas) {
        // Same live cell size as onDraw and drawWinningLine.
        cellWidth = getWidth() / columns;
        cellHeight = getHeight() / rows;

        // Same mark and colour choice from humanTurn as in drawWinningLine.
        if (humanTurn) {
            currentMark = "O";
            linePaint.setColor(Color.parseColor("#2b65d0"));
        } else {
            currentMark = "X";
            linePaint.setColor(Color.parseColor("#c73a4f"));
        }

        // One if-else chain over rows 0 to 14 and start columns 0 to 10, so at most one horizontal
        // line is drawn: the topmost run and, within its row, the leftmost.
        if (board[0][0].toString().contains(currentMark) && board[0][1].toString().contains(currentMark) &&
                board[0][2].toString().contains(currentMark) && board[0][3].toString().contains(currentMark)
                && board[0][4].toString().contains(currentMark)) {
            // Row 0: y = cellHeight / 2, 36 for a 72-pixel cell; the line spans from the left edge
            // of the first square to the right edge of the fifth, here x from 0 to 360.
            canvas.drawLine(0, cellHeight / 2, cellWidth * 5, cellHeight / 2, linePaint);
        }
        else if (board[0][1].toString().contains(currentMark) && board[0][2].toString().contains(currentMark) &&
                board[0][3].toString().contains(currentMark) && board[0][4].toString().contains(currentMark)
                && board[0][5].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth, cellHeight / 2, cellWidth * 6, cellHeight / 2, linePaint);
        }
        else if (board[0][2].toString().contains(currentMark) && board[0][3].toString().contains(currentMark) &&
                board[0][4].toString().contains(currentMark) && board[0][5].toString().contains(currentMark)
                && board[0][6].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 2, cellHeight / 2, cellWidth * 7, cellHeight / 2, linePaint);
        }
        else if (board[0][3].toString().contains(currentMark) && board[0][4].toString().contains(currentMark) &&
                board[0][5].toString().contains(currentMark) && board[0][6].toString().contains(currentMark)
                && board[0][7].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 3, cellHeight / 2, cellWidth * 8, cellHeight / 2, linePaint);
        }
        else if (board[0][4].toString().contains(currentMark) && board[0][5].toString().contains(currentMark) &&
                board[0][6].toString().contains(currentMark) && board[0][7].toString().contains(currentMark)
                && board[0][8].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 4, cellHeight / 2, cellWidth * 9, cellHeight / 2, linePaint);
        }
        else if (board[0][5].toString().contains(currentMark) && board[0][6].toString().contains(currentMark) &&
                board[0][7].toString().contains(currentMark) && board[0][8].toString().contains(currentMark)
                && board[0][9].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 5, cellHeight / 2, cellWidth * 10, cellHeight / 2, linePaint);
        }
        else if (board[0][6].toString().contains(currentMark) && board[0][7].toString().contains(currentMark) &&
                board[0][8].toString().contains(currentMark) && board[0][9].toString().contains(currentMark)
                && board[0][10].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 6, cellHeight / 2, cellWidth * 11, cellHeight / 2, linePaint);
        }
        else if (board[0][7].toString().contains(currentMark) && board[0][8].toString().contains(currentMark) &&
                board[0][9].toString().contains(currentMark) && board[0][10].toString().contains(currentMark)
                && board[0][11].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 7, cellHeight / 2, cellWidth * 12, cellHeight / 2, linePaint);
        }
        else if (board[0][8].toString().contains(currentMark) && board[0][9].toString().contains(currentMark) &&
                board[0][10].toString().contains(currentMark) && board[0][11].toString().contains(currentMark)
                && board[0][12].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 8, cellHeight / 2, cellWidth * 13, cellHeight / 2, linePaint);
        }
        else if (board[0][9].toString().contains(currentMark) && board[0][10].toString().contains(currentMark) &&
                board[0][11].toString().contains(currentMark) && board[0][12].toString().contains(currentMark)
                && board[0][13].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth * 9, cellHeight / 2, cellWidth * 14, cellHeight / 2, linePaint);
        }
        else if (board[0][10].toString().contains(currentMark) && board[0][11].toString().contains(currentMark) &&
                board[0][12].toString().contains(currentMark) && board[0][13].toString().contains(currentMark)
                && board[0][14].toString().contains(currentMark)) {
            // Last window of row 0, columns 10-14, ending at cellWidth * 15, the grid's right
            // edge.
            canvas.drawLine(cellWidth * 10, cellHeight / 2, cellWidth * 15, cellHeight / 2, linePaint);
        }

        else if (board[1][0].toString().contains(currentMark) && board[1][1].toString().contains(currentMark) &&
                board[1][2].toString().contains(currentMark) && board[1][3].toString().contains(currentMark)
                && board[1][4].toString().contains(currentMark)) {
            // Row 1: y = 3 * cellHeight / 2, 108 for a 72-pixel cell. The multiplication comes
            // first, so an odd height loses at most half a pixel: 71 gives 106.
            canvas.drawLine(0, 3 * cellHeight / 2, cellWidth * 5, 3 * cellHeight / 2, linePaint);
        }
        else if (board[1][1].toString().contains(currentMark) && board[1][2].toString().contains(currentMark) &&
                board[1][3].toString().contains(currentMark) && board[1][4].toString().contains(currentMark)
                && board[1][5].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth, 3 * cellHeight / 2, cellWidth * 6, 3 * cellHeight / 2, linePaint);
        }
        else if (board[1][2].toString().contains(currentMark) && board[1][3].toString().contains(currentMark) &&
                board[1][4].toString().contains(currentMark) && board[1][5].toString().contains(currentMark)
                && board[1][6].toString().contains(currentMark)) {
            canvas.drawLine(2 * cellWidth, 3 * cellHeight / 2, cellWidth * 7, 3 * cellHeight / 2, linePaint);
        }
        else if (board[1][3].toString().contains(currentMark) && board[1][4].toString().contains(currentMark) &&
                board[1][5].toString().contains(currentMark) && board[1][6].toString().contains(currentMark)
                && board[1][7].toString().contains(currentMark)) {
            canvas.drawLine(3 * cellWidth, 3 * cellHeight / 2, cellWidth * 8, 3 * cellHeight / 2, linePaint);
        }
        else if (board[1][4].toString().contains(currentMark) && board[1][5].toString().contains(currentMark) &&
                board[1][6].toString().contains(currentMark) && board[1][7].toString().contains(currentMark)
                && board[1][8].toString().contains(currentMark)) {
            canvas.drawLine(4 * cellWidth, 3 * cellHeight / 2, cellWidth * 9, 3 * cellHeight / 2, linePaint);
        }
        else if (board[1][5].toString().contains(currentMark) && board[1][6].toString().contains(currentMark) &&
                board[1][7].toString().contains(currentMark) && board[1][8].toString().contains(currentMark)
                && board[1][9].toString().contains(currentMark)) {
            canvas.drawLine(5 * cellWidth, 3 * cellHeight / 2, cellWidth * 10, 3 * cellHeight / 2, linePaint);
        }
        else if (board[1][6].toString().contains(currentMark) && board[1][7].toString().contains(currentMark) &&
                board[1][8].toString().contains(currentMark) && board[1][9].toString().contains(currentMark)
                && board[1][10].toString().contains(currentMark)) {
            canvas.drawLine(6 * cellWidth, 3 * cellHeight / 2, cellWidth * 11, 3 * cellHeight / 2, linePaint);
        }
        else if (board[1][7].toString().contains(currentMark) && board[1][8].toString().contains(currentMark) &&
                board[1][9].toString().contains(currentMark) && board[1][10].toString().contains(currentMark)
                && board[1][11].toString().contains(currentMark)) {
            canvas.drawLine(7 * cellWidth, 3 * cellHeight / 2, cellWidth * 12, 3 * cellHeight / 2, linePaint);
        }
        else if (board[1][8].toString().contains(currentMark) && board[1][9].toString().contains(currentMark) &&
                board[1][10].toString().contains(currentMark) && board[1][11].toString().contains(currentMark)
                && board[1][12].toString().contains(currentMark)) {
            canvas.drawLine(8 * cellWidth, 3 * cellHeight / 2, cellWidth * 13, 3 * cellHeight / 2, linePaint);
        }
        else if (board[1][9].toString().contains(currentMark) && board[1][10].toString().contains(currentMark) &&
                board[1][11].toString().contains(currentMark) && board[1][12].toString().contains(currentMark)
                && board[1][13].toString().contains(currentMark)) {
            canvas.drawLine(9 * cellWidth, 3 * cellHeight / 2, cellWidth * 14, 3 * cellHeight / 2, linePaint);
        }
        else if (board[1][10].toString().contains(currentMark) && board[1][11].toString().contains(currentMark) &&
                board[1][12].toString().contains(currentMark) && board[1][13].toString().contains(currentMark)
                && board[1][14].toString().contains(currentMark)) {
            canvas.drawLine(10 * cellWidth, 3 * cellHeight / 2, cellWidth * 15, 3 * cellHeight / 2, linePaint);
        }

        else if (board[2][0].toString().contains(currentMark) && board[2][1].toString().contains(currentMark) &&
                board[2][2].toString().contains(currentMark) && board[2][3].toString().contains(currentMark)
                && board[2][4].toString().contains(currentMark)) {
            // Row 2: y = 5 * cellHeight / 2, 180 for a 72-pixel cell; the columns 0-4 window spans
            // x from 0 to 5 * cellWidth.
            canvas.drawLine(0, 5 * cellHeight / 2, cellWidth * 5, 5 * cellHeight / 2, linePaint);
        }
        else if (board[2][1].toString().contains(currentMark) && board[2][2].toString().contains(currentMark) &&
                board[2][3].toString().contains(currentMark) && board[2][4].toString().contains(currentMark)
                && board[2][5].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth, 5 * cellHeight / 2, cellWidth * 6, 5 * cellHeight / 2, linePaint);
        }
        else if (board[2][2].toString().contains(currentMark) && board[2][3].toString().contains(currentMark) &&
                board[2][4].toString().contains(currentMark) && board[2][5].toString().contains(currentMark)
                && board[2][6].toString().contains(currentMark)) {
            canvas.drawLine(2 * cellWidth, 5 * cellHeight / 2, cellWidth * 7, 5 * cellHeight / 2, linePaint);
        }
        else if (board[2][3].toString().contains(currentMark) && board[2][4].toString().contains(currentMark) &&
                board[2][5].toString().contains(currentMark) && board[2][6].toString().contains(currentMark)
                && board[2][7].toString().contains(currentMark)) {
            canvas.drawLine(3 * cellWidth, 5 * cellHeight / 2, cellWidth * 8, 5 * cellHeight / 2, linePaint);
        }
        else if (board[2][4].toString().contains(currentMark) && board[2][5].toString().contains(currentMark) &&
                board[2][6].toString().contains(currentMark) && board[2][7].toString().contains(currentMark)
                && board[2][8].toString().contains(currentMark)) {
            canvas.drawLine(4 * cellWidth, 5 * cellHeight / 2, cellWidth * 9, 5 * cellHeight / 2, linePaint);
        }
        else if (board[2][5].toString().contains(currentMark) && board[2][6].toString().contains(currentMark) &&
                board[2][7].toString().contains(currentMark) && board[2][8].toString().contains(currentMark)
                && board[2][9].toString().contains(currentMark)) {
            canvas.drawLine(5 * cellWidth, 5 * cellHeight / 2, cellWidth * 10, 5 * cellHeight / 2, linePaint);
        }
        else if (board[2][6].toString().contains(currentMark) && board[2][7].toString().contains(currentMark) &&
                board[2][8].toString().contains(currentMark) && board[2][9].toString().contains(currentMark)
                && board[2][10].toString().contains(currentMark)) {
            canvas.drawLine(6 * cellWidth, 5 * cellHeight / 2, cellWidth * 11, 5 * cellHeight / 2, linePaint);
        }
        else if (board[2][7].toString().contains(currentMark) && board[2][8].toString().contains(currentMark) &&
                board[2][9].toString().contains(currentMark) && board[2][10].toString().contains(currentMark)
                && board[2][11].toString().contains(currentMark)) {
            canvas.drawLine(7 * cellWidth, 5 * cellHeight / 2, cellWidth * 12, 5 * cellHeight / 2, linePaint);
        }
        else if (board[2][8].toString().contains(currentMark) && board[2][9].toString().contains(currentMark) &&
                board[2][10].toString().contains(currentMark) && board[2][11].toString().contains(currentMark)
                && board[2][12].toString().contains(currentMark)) {
            canvas.drawLine(8 * cellWidth, 5 * cellHeight / 2, cellWidth * 13, 5 * cellHeight / 2, linePaint);
        }
        else if (board[2][9].toString().contains(currentMark) && board[2][10].toString().contains(currentMark) &&
                board[2][11].toString().contains(currentMark) && board[2][12].toString().contains(currentMark)
                && board[2][13].toString().contains(currentMark)) {
            canvas.drawLine(9 * cellWidth, 5 * cellHeight / 2, cellWidth * 14, 5 * cellHeight / 2, linePaint);
        }
        else if (board[2][10].toString().contains(currentMark) && board[2][11].toString().contains(currentMark) &&
                board[2][12].toString().contains(currentMark) && board[2][13].toString().contains(currentMark)
                && board[2][14].toString().contains(currentMark)) {
            canvas.drawLine(10 * cellWidth, 5 * cellHeight / 2, cellWidth * 15, 5 * cellHeight / 2, linePaint);
        }

        else if (board[3][0].toString().contains(currentMark) && board[3][1].toString().contains(currentMark) &&
                board[3][2].toString().contains(currentMark) && board[3][3].toString().contains(currentMark)
                && board[3][4].toString().contains(currentMark)) {
            // Row 3: y = 7 * cellHeight / 2, 252 for a 72-pixel cell. Example: a run at columns
            // 3-7 spans x from 216 to 576.
            canvas.drawLine(0, 7 * cellHeight / 2, cellWidth * 5, 7 * cellHeight / 2, linePaint);
        }
        else if (board[3][1].toString().contains(currentMark) && board[3][2].toString().contains(currentMark) &&
                board[3][3].toString().contains(currentMark) && board[3][4].toString().contains(currentMark)
                && board[3][5].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth, 7 * cellHeight / 2, cellWidth * 6, 7 * cellHeight / 2, linePaint);
        }
        else if (board[3][2].toString().contains(currentMark) && board[3][3].toString().contains(currentMark) &&
                board[3][4].toString().contains(currentMark) && board[3][5].toString().contains(currentMark)
                && board[3][6].toString().contains(currentMark)) {
            canvas.drawLine(2 * cellWidth, 7 * cellHeight / 2, cellWidth * 7, 7 * cellHeight / 2, linePaint);
        }
        else if (board[3][3].toString().contains(currentMark) && board[3][4].toString().contains(currentMark) &&
                board[3][5].toString().contains(currentMark) && board[3][6].toString().contains(currentMark)
                && board[3][7].toString().contains(currentMark)) {
            canvas.drawLine(3 * cellWidth, 7 * cellHeight / 2, cellWidth * 8, 7 * cellHeight / 2, linePaint);
        }
        else if (board[3][4].toString().contains(currentMark) && board[3][5].toString().contains(currentMark) &&
                board[3][6].toString().contains(currentMark) && board[3][7].toString().contains(currentMark)
                && board[3][8].toString().contains(currentMark)) {
            canvas.drawLine(4 * cellWidth, 7 * cellHeight / 2, cellWidth * 9, 7 * cellHeight / 2, linePaint);
        }
        else if (board[3][5].toString().contains(currentMark) && board[3][6].toString().contains(currentMark) &&
                board[3][7].toString().contains(currentMark) && board[3][8].toString().contains(currentMark)
                && board[3][9].toString().contains(currentMark)) {
            canvas.drawLine(5 * cellWidth, 7 * cellHeight / 2, cellWidth * 10, 7 * cellHeight / 2, linePaint);
        }
        else if (board[3][6].toString().contains(currentMark) && board[3][7].toString().contains(currentMark) &&
                board[3][8].toString().contains(currentMark) && board[3][9].toString().contains(currentMark)
                && board[3][10].toString().contains(currentMark)) {
            canvas.drawLine(6 * cellWidth, 7 * cellHeight / 2, cellWidth * 11, 7 * cellHeight / 2, linePaint);
        }
        else if (board[3][7].toString().contains(currentMark) && board[3][8].toString().contains(currentMark) &&
                board[3][9].toString().contains(currentMark) && board[3][10].toString().contains(currentMark)
                && board[3][11].toString().contains(currentMark)) {
            canvas.drawLine(7 * cellWidth, 7 * cellHeight / 2, cellWidth * 12, 7 * cellHeight / 2, linePaint);
        }
        else if (board[3][8].toString().contains(currentMark) && board[3][9].toString().contains(currentMark) &&
                board[3][10].toString().contains(currentMark) && board[3][11].toString().contains(currentMark)
                && board[3][12].toString().contains(currentMark)) {
            canvas.drawLine(8 * cellWidth, 7 * cellHeight / 2, cellWidth * 13, 7 * cellHeight / 2, linePaint);
        }
        else if (board[3][9].toString().contains(currentMark) && board[3][10].toString().contains(currentMark) &&
                board[3][11].toString().contains(currentMark) && board[3][12].toString().contains(currentMark)
                && board[3][13].toString().contains(currentMark)) {
            canvas.drawLine(9 * cellWidth, 7 * cellHeight / 2, cellWidth * 14, 7 * cellHeight / 2, linePaint);
        }
        else if (board[3][10].toString().contains(currentMark) && board[3][11].toString().contains(currentMark) &&
                board[3][12].toString().contains(currentMark) && board[3][13].toString().contains(currentMark)
                && board[3][14].toString().contains(currentMark)) {
            canvas.drawLine(10 * cellWidth, 7 * cellHeight / 2, cellWidth * 15, 7 * cellHeight / 2, linePaint);
        }

        else if (board[4][0].toString().contains(currentMark) && board[4][1].toString().contains(currentMark) &&
                board[4][2].toString().contains(currentMark) && board[4][3].toString().contains(currentMark)
                && board[4][4].toString().contains(currentMark)) {
            // Row 4: y = 9 * cellHeight / 2, 324 for a 72-pixel cell.
            canvas.drawLine(0, 9 * cellHeight / 2, cellWidth * 5, 9 * cellHeight / 2, linePaint);
        }
        else if (board[4][1].toString().contains(currentMark) && board[4][2].toString().contains(currentMark) &&
                board[4][3].toString().contains(currentMark) && board[4][4].toString().contains(currentMark)
                && board[4][5].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth, 9 * cellHeight / 2, cellWidth * 6, 9 * cellHeight / 2, linePaint);
        }
        else if (board[4][2].toString().contains(currentMark) && board[4][3].toString().contains(currentMark) &&
                board[4][4].toString().contains(currentMark) && board[4][5].toString().contains(currentMark)
                && board[4][6].toString().contains(currentMark)) {
            canvas.drawLine(2 * cellWidth, 9 * cellHeight / 2, cellWidth * 7, 9 * cellHeight / 2, linePaint);
        }
        else if (board[4][3].toString().contains(currentMark) && board[4][4].toString().contains(currentMark) &&
                board[4][5].toString().contains(currentMark) && board[4][6].toString().contains(currentMark)
                && board[4][7].toString().contains(currentMark)) {
            canvas.drawLine(3 * cellWidth, 9 * cellHeight / 2, cellWidth * 8, 9 * cellHeight / 2, linePaint);
        }
        else if (board[4][4].toString().contains(currentMark) && board[4][5].toString().contains(currentMark) &&
                board[4][6].toString().contains(currentMark) && board[4][7].toString().contains(currentMark)
                && board[4][8].toString().contains(currentMark)) {
            canvas.drawLine(4 * cellWidth, 9 * cellHeight / 2, cellWidth * 9, 9 * cellHeight / 2, linePaint);
        }
        else if (board[4][5].toString().contains(currentMark) && board[4][6].toString().contains(currentMark) &&
                board[4][7].toString().contains(currentMark) && board[4][8].toString().contains(currentMark)
                && board[4][9].toString().contains(currentMark)) {
            canvas.drawLine(5 * cellWidth, 9 * cellHeight / 2, cellWidth * 10, 9 * cellHeight / 2, linePaint);
        }
        else if (board[4][6].toString().contains(currentMark) && board[4][7].toString().contains(currentMark) &&
                board[4][8].toString().contains(currentMark) && board[4][9].toString().contains(currentMark)
                && board[4][10].toString().contains(currentMark)) {
            canvas.drawLine(6 * cellWidth, 9 * cellHeight / 2, cellWidth * 11, 9 * cellHeight / 2, linePaint);
        }
        else if (board[4][7].toString().contains(currentMark) && board[4][8].toString().contains(currentMark) &&
                board[4][9].toString().contains(currentMark) && board[4][10].toString().contains(currentMark)
                && board[4][11].toString().contains(currentMark)) {
            canvas.drawLine(7 * cellWidth, 9 * cellHeight / 2, cellWidth * 12, 9 * cellHeight / 2, linePaint);
        }
        else if (board[4][8].toString().contains(currentMark) && board[4][9].toString().contains(currentMark) &&
                board[4][10].toString().contains(currentMark) && board[4][11].toString().contains(currentMark)
                && board[4][12].toString().contains(currentMark)) {
            canvas.drawLine(8 * cellWidth, 9 * cellHeight / 2, cellWidth * 13, 9 * cellHeight / 2, linePaint);
        }
        else if (board[4][9].toString().contains(currentMark) && board[4][10].toString().contains(currentMark) &&
                board[4][11].toString().contains(currentMark) && board[4][12].toString().contains(currentMark)
                && board[4][13].toString().contains(currentMark)) {
            canvas.drawLine(9 * cellWidth, 9 * cellHeight / 2, cellWidth * 14, 9 * cellHeight / 2, linePaint);
        }
        else if (board[4][10].toString().contains(currentMark) && board[4][11].toString().contains(currentMark) &&
                board[4][12].toString().contains(currentMark) && board[4][13].toString().contains(currentMark)
                && board[4][14].toString().contains(currentMark)) {
            canvas.drawLine(10 * cellWidth, 9 * cellHeight / 2, cellWidth * 15, 9 * cellHeight / 2, linePaint);
        }

        else if (board[5][0].toString().contains(currentMark) && board[5][1].toString().contains(currentMark) &&
                board[5][2].toString().contains(currentMark) && board[5][3].toString().contains(currentMark)
                && board[5][4].toString().contains(currentMark)) {
            // Row 5: y = 11 * cellHeight / 2, 396 for a 72-pixel cell. A run of six in this row
            // matches its left five first.
            canvas.drawLine(0, 11 * cellHeight / 2, cellWidth * 5, 11 * cellHeight / 2, linePaint);
        }
        else if (board[5][1].toString().contains(currentMark) && board[5][2].toString().contains(currentMark) &&
                board[5][3].toString().contains(currentMark) && board[5][4].toString().contains(currentMark)
                && board[5][5].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth, 11 * cellHeight / 2, cellWidth * 6, 11 * cellHeight / 2, linePaint);
        }
        else if (board[5][2].toString().contains(currentMark) && board[5][3].toString().contains(currentMark) &&
                board[5][4].toString().contains(currentMark) && board[5][5].toString().contains(currentMark)
                && board[5][6].toString().contains(currentMark)) {
            canvas.drawLine(2 * cellWidth, 11 * cellHeight / 2, cellWidth * 7, 11 * cellHeight / 2, linePaint);
        }
        else if (board[5][3].toString().contains(currentMark) && board[5][4].toString().contains(currentMark) &&
                board[5][5].toString().contains(currentMark) && board[5][6].toString().contains(currentMark)
                && board[5][7].toString().contains(currentMark)) {
            canvas.drawLine(3 * cellWidth, 11 * cellHeight / 2, cellWidth * 8, 11 * cellHeight / 2, linePaint);
        }
        else if (board[5][4].toString().contains(currentMark) && board[5][5].toString().contains(currentMark) &&
                board[5][6].toString().contains(currentMark) && board[5][7].toString().contains(currentMark)
                && board[5][8].toString().contains(currentMark)) {
            canvas.drawLine(4 * cellWidth, 11 * cellHeight / 2, cellWidth * 9, 11 * cellHeight / 2, linePaint);
        }
        else if (board[5][5].toString().contains(currentMark) && board[5][6].toString().contains(currentMark) &&
                board[5][7].toString().contains(currentMark) && board[5][8].toString().contains(currentMark)
                && board[5][9].toString().contains(currentMark)) {
            canvas.drawLine(5 * cellWidth, 11 * cellHeight / 2, cellWidth * 10, 11 * cellHeight / 2, linePaint);
        }
        else if (board[5][6].toString().contains(currentMark) && board[5][7].toString().contains(currentMark) &&
                board[5][8].toString().contains(currentMark) && board[5][9].toString().contains(currentMark)
                && board[5][10].toString().contains(currentMark)) {
            canvas.drawLine(6 * cellWidth, 11 * cellHeight / 2, cellWidth * 11, 11 * cellHeight / 2, linePaint);
        }
        else if (board[5][7].toString().contains(currentMark) && board[5][8].toString().contains(currentMark) &&
                board[5][9].toString().contains(currentMark) && board[5][10].toString().contains(currentMark)
                && board[5][11].toString().contains(currentMark)) {
            canvas.drawLine(7 * cellWidth, 11 * cellHeight / 2, cellWidth * 12, 11 * cellHeight / 2, linePaint);
        }
        else if (board[5][8].toString().contains(currentMark) && board[5][9].toString().contains(currentMark) &&
                board[5][10].toString().contains(currentMark) && board[5][11].toString().contains(currentMark)
                && board[5][12].toString().contains(currentMark)) {
            canvas.drawLine(8 * cellWidth, 11 * cellHeight / 2, cellWidth * 13, 11 * cellHeight / 2, linePaint);
        }
        else if (board[5][9].toString().contains(currentMark) && board[5][10].toString().contains(currentMark) &&
                board[5][11].toString().contains(currentMark) && board[5][12].toString().contains(currentMark)
                && board[5][13].toString().contains(currentMark)) {
            canvas.drawLine(9 * cellWidth, 11 * cellHeight / 2, cellWidth * 14, 11 * cellHeight / 2, linePaint);
        }
        else if (board[5][10].toString().contains(currentMark) && board[5][11].toString().contains(currentMark) &&
                board[5][12].toString().contains(currentMark) && board[5][13].toString().contains(currentMark)
                && board[5][14].toString().contains(currentMark)) {
            canvas.drawLine(10 * cellWidth, 11 * cellHeight / 2, cellWidth * 15, 11 * cellHeight / 2, linePaint);
        }

        else if (board[6][0].toString().contains(currentMark) && board[6][1].toString().contains(currentMark) &&
                board[6][2].toString().contains(currentMark) && board[6][3].toString().contains(currentMark)
                && board[6][4].toString().contains(currentMark)) {
            // Row 6: y = 13 * cellHeight / 2, 468 for a 72-pixel cell.
            canvas.drawLine(0, 13 * cellHeight / 2, cellWidth * 5, 13 * cellHeight / 2, linePaint);
        }
        else if (board[6][1].toString().contains(currentMark) && board[6][2].toString().contains(currentMark) &&
                board[6][3].toString().contains(currentMark) && board[6][4].toString().contains(currentMark)
                && board[6][5].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth, 13 * cellHeight / 2, cellWidth * 6, 13 * cellHeight / 2, linePaint);
        }
        else if (board[6][2].toString().contains(currentMark) && board[6][3].toString().contains(currentMark) &&
                board[6][4].toString().contains(currentMark) && board[6][5].toString().contains(currentMark)
                && board[6][6].toString().contains(currentMark)) {
            canvas.drawLine(2 * cellWidth, 13 * cellHeight / 2, cellWidth * 7, 13 * cellHeight / 2, linePaint);
        }
        else if (board[6][3].toString().contains(currentMark) && board[6][4].toString().contains(currentMark) &&
                board[6][5].toString().contains(currentMark) && board[6][6].toString().contains(currentMark)
                && board[6][7].toString().contains(currentMark)) {
            canvas.drawLine(3 * cellWidth, 13 * cellHeight / 2, cellWidth * 8, 13 * cellHeight / 2, linePaint);
        }
        else if (board[6][4].toString().contains(currentMark) && board[6][5].toString().contains(currentMark) &&
                board[6][6].toString().contains(currentMark) && board[6][7].toString().contains(currentMark)
                && board[6][8].toString().contains(currentMark)) {
            canvas.drawLine(4 * cellWidth, 13 * cellHeight / 2, cellWidth * 9, 13 * cellHeight / 2, linePaint);
        }
        else if (board[6][5].toString().contains(currentMark) && board[6][6].toString().contains(currentMark) &&
                board[6][7].toString().contains(currentMark) && board[6][8].toString().contains(currentMark)
                && board[6][9].toString().contains(currentMark)) {
            canvas.drawLine(5 * cellWidth, 13 * cellHeight / 2, cellWidth * 10, 13 * cellHeight / 2, linePaint);
        }
        else if (board[6][6].toString().contains(currentMark) && board[6][7].toString().contains(currentMark) &&
                board[6][8].toString().contains(currentMark) && board[6][9].toString().contains(currentMark)
                && board[6][10].toString().contains(currentMark)) {
            canvas.drawLine(6 * cellWidth, 13 * cellHeight / 2, cellWidth * 11, 13 * cellHeight / 2, linePaint);
        }
        else if (board[6][7].toString().contains(currentMark) && board[6][8].toString().contains(currentMark) &&
                board[6][9].toString().contains(currentMark) && board[6][10].toString().contains(currentMark)
                && board[6][11].toString().contains(currentMark)) {
            canvas.drawLine(7 * cellWidth, 13 * cellHeight / 2, cellWidth * 12, 13 * cellHeight / 2, linePaint);
        }
        else if (board[6][8].toString().contains(currentMark) && board[6][9].toString().contains(currentMark) &&
                board[6][10].toString().contains(currentMark) && board[6][11].toString().contains(currentMark)
                && board[6][12].toString().contains(currentMark)) {
            canvas.drawLine(8 * cellWidth, 13 * cellHeight / 2, cellWidth * 13, 13 * cellHeight / 2, linePaint);
        }
        else if (board[6][9].toString().contains(currentMark) && board[6][10].toString().contains(currentMark) &&
                board[6][11].toString().contains(currentMark) && board[6][12].toString().contains(currentMark)
                && board[6][13].toString().contains(currentMark)) {
            canvas.drawLine(9 * cellWidth, 13 * cellHeight / 2, cellWidth * 14, 13 * cellHeight / 2, linePaint);
        }
        else if (board[6][10].toString().contains(currentMark) && board[6][11].toString().contains(currentMark) &&
                board[6][12].toString().contains(currentMark) && board[6][13].toString().contains(currentMark)
                && board[6][14].toString().contains(currentMark)) {
            canvas.drawLine(10 * cellWidth, 13 * cellHeight / 2, cellWidth * 15, 13 * cellHeight / 2, linePaint);
        }

        else if (board[7][0].toString().contains(currentMark) && board[7][1].toString().contains(currentMark) &&
                board[7][2].toString().contains(currentMark) && board[7][3].toString().contains(currentMark)
                && board[7][4].toString().contains(currentMark)) {
            // Row 7, the middle row: y = 15 * cellHeight / 2, 540 for a 72-pixel cell, half of a
            // 1080-pixel height.
            canvas.drawLine(0, 15 * cellHeight / 2, cellWidth * 5, 15 * cellHeight / 2, linePaint);
        }
        else if (board[7][1].toString().contains(currentMark) && board[7][2].toString().contains(currentMark) &&
                board[7][3].toString().contains(currentMark) && board[7][4].toString().contains(currentMark)
                && board[7][5].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth, 15 * cellHeight / 2, cellWidth * 6, 15 * cellHeight / 2, linePaint);
        }
        else if (board[7][2].toString().contains(currentMark) && board[7][3].toString().contains(currentMark) &&
                board[7][4].toString().contains(currentMark) && board[7][5].toString().contains(currentMark)
                && board[7][6].toString().contains(currentMark)) {
            canvas.drawLine(2 * cellWidth, 15 * cellHeight / 2, cellWidth * 7, 15 * cellHeight / 2, linePaint);
        }
        else if (board[7][3].toString().contains(currentMark) && board[7][4].toString().contains(currentMark) &&
                board[7][5].toString().contains(currentMark) && board[7][6].toString().contains(currentMark)
                && board[7][7].toString().contains(currentMark)) {
            canvas.drawLine(3 * cellWidth, 15 * cellHeight / 2, cellWidth * 8, 15 * cellHeight / 2, linePaint);
        }
        else if (board[7][4].toString().contains(currentMark) && board[7][5].toString().contains(currentMark) &&
                board[7][6].toString().contains(currentMark) && board[7][7].toString().contains(currentMark)
                && board[7][8].toString().contains(currentMark)) {
            canvas.drawLine(4 * cellWidth, 15 * cellHeight / 2, cellWidth * 9, 15 * cellHeight / 2, linePaint);
        }
        else if (board[7][5].toString().contains(currentMark) && board[7][6].toString().contains(currentMark) &&
                board[7][7].toString().contains(currentMark) && board[7][8].toString().contains(currentMark)
                && board[7][9].toString().contains(currentMark)) {
            canvas.drawLine(5 * cellWidth, 15 * cellHeight / 2, cellWidth * 10, 15 * cellHeight / 2, linePaint);
        }
        else if (board[7][6].toString().contains(currentMark) && board[7][7].toString().contains(currentMark) &&
                board[7][8].toString().contains(currentMark) && board[7][9].toString().contains(currentMark)
                && board[7][10].toString().contains(currentMark)) {
            canvas.drawLine(6 * cellWidth, 15 * cellHeight / 2, cellWidth * 11, 15 * cellHeight / 2, linePaint);
        }
        else if (board[7][7].toString().contains(currentMark) && board[7][8].toString().contains(currentMark) &&
                board[7][9].toString().contains(currentMark) && board[7][10].toString().contains(currentMark)
                && board[7][11].toString().contains(currentMark)) {
            canvas.drawLine(7 * cellWidth, 15 * cellHeight / 2, cellWidth * 12, 15 * cellHeight / 2, linePaint);
        }
        else if (board[7][8].toString().contains(currentMark) && board[7][9].toString().contains(currentMark) &&
                board[7][10].toString().contains(currentMark) && board[7][11].toString().contains(currentMark)
                && board[7][12].toString().contains(currentMark)) {
            canvas.drawLine(8 * cellWidth, 15 * cellHeight / 2, cellWidth * 13, 15 * cellHeight / 2, linePaint);
        }
        else if (board[7][9].toString().contains(currentMark) && board[7][10].toString().contains(currentMark) &&
                board[7][11].toString().contains(currentMark) && board[7][12].toString().contains(currentMark)
                && board[7][13].toString().contains(currentMark)) {
            canvas.drawLine(9 * cellWidth, 15 * cellHeight / 2, cellWidth * 14, 15 * cellHeight / 2, linePaint);
        }
        else if (board[7][10].toString().contains(currentMark) && board[7][11].toString().contains(currentMark) &&
                board[7][12].toString().contains(currentMark) && board[7][13].toString().contains(currentMark)
                && board[7][14].toString().contains(currentMark)) {
            canvas.drawLine(10 * cellWidth, 15 * cellHeight / 2, cellWidth * 15, 15 * cellHeight / 2, linePaint);
        }

        else if (board[8][0].toString().contains(currentMark) && board[8][1].toString().contains(currentMark) &&
                board[8][2].toString().contains(currentMark) && board[8][3].toString().contains(currentMark)
                && board[8][4].toString().contains(currentMark)) {
            // Row 8: y = 17 * cellHeight / 2, 612 for a 72-pixel cell.
            canvas.drawLine(0, 17 * cellHeight / 2, cellWidth * 5, 17 * cellHeight / 2, linePaint);
        }
        else if (board[8][1].toString().contains(currentMark) && board[8][2].toString().contains(currentMark) &&
                board[8][3].toString().contains(currentMark) && board[8][4].toString().contains(currentMark)
                && board[8][5].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth, 17 * cellHeight / 2, cellWidth * 6, 17 * cellHeight / 2, linePaint);
        }
        else if (board[8][2].toString().contains(currentMark) && board[8][3].toString().contains(currentMark) &&
                board[8][4].toString().contains(currentMark) && board[8][5].toString().contains(currentMark)
                && board[8][6].toString().contains(currentMark)) {
            canvas.drawLine(2 * cellWidth, 17 * cellHeight / 2, cellWidth * 7, 17 * cellHeight / 2, linePaint);
        }
        else if (board[8][3].toString().contains(currentMark) && board[8][4].toString().contains(currentMark) &&
                board[8][5].toString().contains(currentMark) && board[8][6].toString().contains(currentMark)
                && board[8][7].toString().contains(currentMark)) {
            canvas.drawLine(3 * cellWidth, 17 * cellHeight / 2, cellWidth * 8, 17 * cellHeight / 2, linePaint);
        }
        else if (board[8][4].toString().contains(currentMark) && board[8][5].toString().contains(currentMark) &&
                board[8][6].toString().contains(currentMark) && board[8][7].toString().contains(currentMark)
                && board[8][8].toString().contains(currentMark)) {
            canvas.drawLine(4 * cellWidth, 17 * cellHeight / 2, cellWidth * 9, 17 * cellHeight / 2, linePaint);
        }
        else if (board[8][5].toString().contains(currentMark) && board[8][6].toString().contains(currentMark) &&
                board[8][7].toString().contains(currentMark) && board[8][8].toString().contains(currentMark)
                && board[8][9].toString().contains(currentMark)) {
            canvas.drawLine(5 * cellWidth, 17 * cellHeight / 2, cellWidth * 10, 17 * cellHeight / 2, linePaint);
        }
        else if (board[8][6].toString().contains(currentMark) && board[8][7].toString().contains(currentMark) &&
                board[8][8].toString().contains(currentMark) && board[8][9].toString().contains(currentMark)
                && board[8][10].toString().contains(currentMark)) {
            canvas.drawLine(6 * cellWidth, 17 * cellHeight / 2, cellWidth * 11, 17 * cellHeight / 2, linePaint);
        }
        else if (board[8][7].toString().contains(currentMark) && board[8][8].toString().contains(currentMark) &&
                board[8][9].toString().contains(currentMark) && board[8][10].toString().contains(currentMark)
                && board[8][11].toString().contains(currentMark)) {
            canvas.drawLine(7 * cellWidth, 17 * cellHeight / 2, cellWidth * 12, 17 * cellHeight / 2, linePaint);
        }
        else if (board[8][8].toString().contains(currentMark) && board[8][9].toString().contains(currentMark) &&
                board[8][10].toString().contains(currentMark) && board[8][11].toString().contains(currentMark)
                && board[8][12].toString().contains(currentMark)) {
            canvas.drawLine(8 * cellWidth, 17 * cellHeight / 2, cellWidth * 13, 17 * cellHeight / 2, linePaint);
        }
        else if (board[8][9].toString().contains(currentMark) && board[8][10].toString().contains(currentMark) &&
                board[8][11].toString().contains(currentMark) && board[8][12].toString().contains(currentMark)
                && board[8][13].toString().contains(currentMark)) {
            canvas.drawLine(9 * cellWidth, 17 * cellHeight / 2, cellWidth * 14, 17 * cellHeight / 2, linePaint);
        }
        else if (board[8][10].toString().contains(currentMark) && board[8][11].toString().contains(currentMark) &&
                board[8][12].toString().contains(currentMark) && board[8][13].toString().contains(currentMark)
                && board[8][14].toString().contains(currentMark)) {
            canvas.drawLine(10 * cellWidth, 17 * cellHeight / 2, cellWidth * 15, 17 * cellHeight / 2, linePaint);
        }

        else if (board[9][0].toString().contains(currentMark) && board[9][1].toString().contains(currentMark) &&
                board[9][2].toString().contains(currentMark) && board[9][3].toString().contains(currentMark)
                && board[9][4].toString().contains(currentMark)) {
            // Row 9: y = 19 * cellHeight / 2, 684 for a 72-pixel cell.
            canvas.drawLine(0, 19 * cellHeight / 2, cellWidth * 5, 19 * cellHeight / 2, linePaint);
        }
        else if (board[9][1].toString().contains(currentMark) && board[9][2].toString().contains(currentMark) &&
                board[9][3].toString().contains(currentMark) && board[9][4].toString().contains(currentMark)
                && board[9][5].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth, 19 * cellHeight / 2, cellWidth * 6, 19 * cellHeight / 2, linePaint);
        }
        else if (board[9][2].toString().contains(currentMark) && board[9][3].toString().contains(currentMark) &&
                board[9][4].toString().contains(currentMark) && board[9][5].toString().contains(currentMark)
                && board[9][6].toString().contains(currentMark)) {
            canvas.drawLine(2 * cellWidth, 19 * cellHeight / 2, cellWidth * 7, 19 * cellHeight / 2, linePaint);
        }
        else if (board[9][3].toString().contains(currentMark) && board[9][4].toString().contains(currentMark) &&
                board[9][5].toString().contains(currentMark) && board[9][6].toString().contains(currentMark)
                && board[9][7].toString().contains(currentMark)) {
            canvas.drawLine(3 * cellWidth, 19 * cellHeight / 2, cellWidth * 8, 19 * cellHeight / 2, linePaint);
        }
        else if (board[9][4].toString().contains(currentMark) && board[9][5].toString().contains(currentMark) &&
                board[9][6].toString().contains(currentMark) && board[9][7].toString().contains(currentMark)
                && board[9][8].toString().contains(currentMark)) {
            canvas.drawLine(4 * cellWidth, 19 * cellHeight / 2, cellWidth * 9, 19 * cellHeight / 2, linePaint);
        }
        else if (board[9][5].toString().contains(currentMark) && board[9][6].toString().contains(currentMark) &&
                board[9][7].toString().contains(currentMark) && board[9][8].toString().contains(currentMark)
                && board[9][9].toString().contains(currentMark)) {
            canvas.drawLine(5 * cellWidth, 19 * cellHeight / 2, cellWidth * 10, 19 * cellHeight / 2, linePaint);
        }
        else if (board[9][6].toString().contains(currentMark) && board[9][7].toString().contains(currentMark) &&
                board[9][8].toString().contains(currentMark) && board[9][9].toString().contains(currentMark)
                && board[9][10].toString().contains(currentMark)) {
            canvas.drawLine(6 * cellWidth, 19 * cellHeight / 2, cellWidth * 11, 19 * cellHeight / 2, linePaint);
        }
        else if (board[9][7].toString().contains(currentMark) && board[9][8].toString().contains(currentMark) &&
                board[9][9].toString().contains(currentMark) && board[9][10].toString().contains(currentMark)
                && board[9][11].toString().contains(currentMark)) {
            canvas.drawLine(7 * cellWidth, 19 * cellHeight / 2, cellWidth * 12, 19 * cellHeight / 2, linePaint);
        }
        else if (board[9][8].toString().contains(currentMark) && board[9][9].toString().contains(currentMark) &&
                board[9][10].toString().contains(currentMark) && board[9][11].toString().contains(currentMark)
                && board[9][12].toString().contains(currentMark)) {
            canvas.drawLine(8 * cellWidth, 19 * cellHeight / 2, cellWidth * 13, 19 * cellHeight / 2, linePaint);
        }
        else if (board[9][9].toString().contains(currentMark) && board[9][10].toString().contains(currentMark) &&
                board[9][11].toString().contains(currentMark) && board[9][12].toString().contains(currentMark)
                && board[9][13].toString().contains(currentMark)) {
            canvas.drawLine(9 * cellWidth, 19 * cellHeight / 2, cellWidth * 14, 19 * cellHeight / 2, linePaint);
        }
        else if (board[9][10].toString().contains(currentMark) && board[9][11].toString().contains(currentMark) &&
                board[9][12].toString().contains(currentMark) && board[9][13].toString().contains(currentMark)
                && board[9][14].toString().contains(currentMark)) {
            canvas.drawLine(10 * cellWidth, 19 * cellHeight / 2, cellWidth * 15, 19 * cellHeight / 2, linePaint);
        }

        else if (board[10][0].toString().contains(currentMark) && board[10][1].toString().contains(currentMark) &&
                board[10][2].toString().contains(currentMark) && board[10][3].toString().contains(currentMark)
                && board[10][4].toString().contains(currentMark)) {
            // Row 10: y = 21 * cellHeight / 2, 756 for a 72-pixel cell.
            canvas.drawLine(0, 21 * cellHeight / 2, cellWidth * 5, 21 * cellHeight / 2, linePaint);
        }
        else if (board[10][1].toString().contains(currentMark) && board[10][2].toString().contains(currentMark) &&
                board[10][3].toString().contains(currentMark) && board[10][4].toString().contains(currentMark)
                && board[10][5].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth, 21 * cellHeight / 2, cellWidth * 6, 21 * cellHeight / 2, linePaint);
        }
        else if (board[10][2].toString().contains(currentMark) && board[10][3].toString().contains(currentMark) &&
                board[10][4].toString().contains(currentMark) && board[10][5].toString().contains(currentMark)
                && board[10][6].toString().contains(currentMark)) {
            canvas.drawLine(2 * cellWidth, 21 * cellHeight / 2, cellWidth * 7, 21 * cellHeight / 2, linePaint);
        }
        else if (board[10][3].toString().contains(currentMark) && board[10][4].toString().contains(currentMark) &&
                board[10][5].toString().contains(currentMark) && board[10][6].toString().contains(currentMark)
                && board[10][7].toString().contains(currentMark)) {
            canvas.drawLine(3 * cellWidth, 21 * cellHeight / 2, cellWidth * 8, 21 * cellHeight / 2, linePaint);
        }
        else if (board[10][4].toString().contains(currentMark) && board[10][5].toString().contains(currentMark) &&
                board[10][6].toString().contains(currentMark) && board[10][7].toString().contains(currentMark)
                && board[10][8].toString().contains(currentMark)) {
            canvas.drawLine(4 * cellWidth, 21 * cellHeight / 2, cellWidth * 9, 21 * cellHeight / 2, linePaint);
        }
        else if (board[10][5].toString().contains(currentMark) && board[10][6].toString().contains(currentMark) &&
                board[10][7].toString().contains(currentMark) && board[10][8].toString().contains(currentMark)
                && board[10][9].toString().contains(currentMark)) {
            canvas.drawLine(5 * cellWidth, 21 * cellHeight / 2, cellWidth * 10, 21 * cellHeight / 2, linePaint);
        }
        else if (board[10][6].toString().contains(currentMark) && board[10][7].toString().contains(currentMark) &&
                board[10][8].toString().contains(currentMark) && board[10][9].toString().contains(currentMark)
                && board[10][10].toString().contains(currentMark)) {
            canvas.drawLine(6 * cellWidth, 21 * cellHeight / 2, cellWidth * 11, 21 * cellHeight / 2, linePaint);
        }
        else if (board[10][7].toString().contains(currentMark) && board[10][8].toString().contains(currentMark) &&
                board[10][9].toString().contains(currentMark) && board[10][10].toString().contains(currentMark)
                && board[10][11].toString().contains(currentMark)) {
            canvas.drawLine(7 * cellWidth, 21 * cellHeight / 2, cellWidth * 12, 21 * cellHeight / 2, linePaint);
        }
        else if (board[10][8].toString().contains(currentMark) && board[10][9].toString().contains(currentMark) &&
                board[10][10].toString().contains(currentMark) && board[10][11].toString().contains(currentMark)
                && board[10][12].toString().contains(currentMark)) {
            canvas.drawLine(8 * cellWidth, 21 * cellHeight / 2, cellWidth * 13, 21 * cellHeight / 2, linePaint);
        }
        else if (board[10][9].toString().contains(currentMark) && board[10][10].toString().contains(currentMark) &&
                board[10][11].toString().contains(currentMark) && board[10][12].toString().contains(currentMark)
                && board[10][13].toString().contains(currentMark)) {
            canvas.drawLine(9 * cellWidth, 21 * cellHeight / 2, cellWidth * 14, 21 * cellHeight / 2, linePaint);
        }
        else if (board[10][10].toString().contains(currentMark) && board[10][11].toString().contains(currentMark) &&
                board[10][12].toString().contains(currentMark) && board[10][13].toString().contains(currentMark)
                && board[10][14].toString().contains(currentMark)) {
            canvas.drawLine(10 * cellWidth, 21 * cellHeight / 2, cellWidth * 15, 21 * cellHeight / 2, linePaint);
        }

        else if (board[11][0].toString().contains(currentMark) && board[11][1].toString().contains(currentMark) &&
                board[11][2].toString().contains(currentMark) && board[11][3].toString().contains(currentMark)
                && board[11][4].toString().contains(currentMark)) {
            // Row 11: y = 23 * cellHeight / 2, 828 for a 72-pixel cell.
            canvas.drawLine(0, 23 * cellHeight / 2, cellWidth * 5, 23 * cellHeight / 2, linePaint);
        }
        else if (board[11][1].toString().contains(currentMark) && board[11][2].toString().contains(currentMark) &&
                board[11][3].toString().contains(currentMark) && board[11][4].toString().contains(currentMark)
                && board[11][5].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth, 23 * cellHeight / 2, cellWidth * 6, 23 * cellHeight / 2, linePaint);
        }
        else if (board[11][2].toString().contains(currentMark) && board[11][3].toString().contains(currentMark) &&
                board[11][4].toString().contains(currentMark) && board[11][5].toString().contains(currentMark)
                && board[11][6].toString().contains(currentMark)) {
            canvas.drawLine(2 * cellWidth, 23 * cellHeight / 2, cellWidth * 7, 23 * cellHeight / 2, linePaint);
        }
        else if (board[11][3].toString().contains(currentMark) && board[11][4].toString().contains(currentMark) &&
                board[11][5].toString().contains(currentMark) && board[11][6].toString().contains(currentMark)
                && board[11][7].toString().contains(currentMark)) {
            canvas.drawLine(3 * cellWidth, 23 * cellHeight / 2, cellWidth * 8, 23 * cellHeight / 2, linePaint);
        }
        else if (board[11][4].toString().contains(currentMark) && board[11][5].toString().contains(currentMark) &&
                board[11][6].toString().contains(currentMark) && board[11][7].toString().contains(currentMark)
                && board[11][8].toString().contains(currentMark)) {
            canvas.drawLine(4 * cellWidth, 23 * cellHeight / 2, cellWidth * 9, 23 * cellHeight / 2, linePaint);
        }
        else if (board[11][5].toString().contains(currentMark) && board[11][6].toString().contains(currentMark) &&
                board[11][7].toString().contains(currentMark) && board[11][8].toString().contains(currentMark)
                && board[11][9].toString().contains(currentMark)) {
            canvas.drawLine(5 * cellWidth, 23 * cellHeight / 2, cellWidth * 10, 23 * cellHeight / 2, linePaint);
        }
        else if (board[11][6].toString().contains(currentMark) && board[11][7].toString().contains(currentMark) &&
                board[11][8].toString().contains(currentMark) && board[11][9].toString().contains(currentMark)
                && board[11][10].toString().contains(currentMark)) {
            canvas.drawLine(6 * cellWidth, 23 * cellHeight / 2, cellWidth * 11, 23 * cellHeight / 2, linePaint);
        }
        else if (board[11][7].toString().contains(currentMark) && board[11][8].toString().contains(currentMark) &&
                board[11][9].toString().contains(currentMark) && board[11][10].toString().contains(currentMark)
                && board[11][11].toString().contains(currentMark)) {
            canvas.drawLine(7 * cellWidth, 23 * cellHeight / 2, cellWidth * 12, 23 * cellHeight / 2, linePaint);
        }
        else if (board[11][8].toString().contains(currentMark) && board[11][9].toString().contains(currentMark) &&
                board[11][10].toString().contains(currentMark) && board[11][11].toString().contains(currentMark)
                && board[11][12].toString().contains(currentMark)) {
            canvas.drawLine(8 * cellWidth, 23 * cellHeight / 2, cellWidth * 13, 23 * cellHeight / 2, linePaint);
        }
        else if (board[11][9].toString().contains(currentMark) && board[11][10].toString().contains(currentMark) &&
                board[11][11].toString().contains(currentMark) && board[11][12].toString().contains(currentMark)
                && board[11][13].toString().contains(currentMark)) {
            canvas.drawLine(9 * cellWidth, 23 * cellHeight / 2, cellWidth * 14, 23 * cellHeight / 2, linePaint);
        }
        else if (board[11][10].toString().contains(currentMark) && board[11][11].toString().contains(currentMark) &&
                board[11][12].toString().contains(currentMark) && board[11][13].toString().contains(currentMark)
                && board[11][14].toString().contains(currentMark)) {
            canvas.drawLine(10 * cellWidth, 23 * cellHeight / 2, cellWidth * 15, 23 * cellHeight / 2, linePaint);
        }

        else if (board[12][0].toString().contains(currentMark) && board[12][1].toString().contains(currentMark) &&
                board[12][2].toString().contains(currentMark) && board[12][3].toString().contains(currentMark)
                && board[12][4].toString().contains(currentMark)) {
            // Row 12: y = 25 * cellHeight / 2, 900 for a 72-pixel cell.
            canvas.drawLine(0, 25 * cellHeight / 2, cellWidth * 5, 25 * cellHeight / 2, linePaint);
        }
        else if (board[12][1].toString().contains(currentMark) && board[12][2].toString().contains(currentMark) &&
                board[12][3].toString().contains(currentMark) && board[12][4].toString().contains(currentMark)
                && board[12][5].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth, 25 * cellHeight / 2, cellWidth * 6, 25 * cellHeight / 2, linePaint);
        }
        else if (board[12][2].toString().contains(currentMark) && board[12][3].toString().contains(currentMark) &&
                board[12][4].toString().contains(currentMark) && board[12][5].toString().contains(currentMark)
                && board[12][6].toString().contains(currentMark)) {
            canvas.drawLine(2 * cellWidth, 25 * cellHeight / 2, cellWidth * 7, 25 * cellHeight / 2, linePaint);
        }
        else if (board[12][3].toString().contains(currentMark) && board[12][4].toString().contains(currentMark) &&
                board[12][5].toString().contains(currentMark) && board[12][6].toString().contains(currentMark)
                && board[12][7].toString().contains(currentMark)) {
            canvas.drawLine(3 * cellWidth, 25 * cellHeight / 2, cellWidth * 8, 25 * cellHeight / 2, linePaint);
        }
        else if (board[12][4].toString().contains(currentMark) && board[12][5].toString().contains(currentMark) &&
                board[12][6].toString().contains(currentMark) && board[12][7].toString().contains(currentMark)
                && board[12][8].toString().contains(currentMark)) {
            canvas.drawLine(4 * cellWidth, 25 * cellHeight / 2, cellWidth * 9, 25 * cellHeight / 2, linePaint);
        }
        else if (board[12][5].toString().contains(currentMark) && board[12][6].toString().contains(currentMark) &&
                board[12][7].toString().contains(currentMark) && board[12][8].toString().contains(currentMark)
                && board[12][9].toString().contains(currentMark)) {
            canvas.drawLine(5 * cellWidth, 25 * cellHeight / 2, cellWidth * 10, 25 * cellHeight / 2, linePaint);
        }
        else if (board[12][6].toString().contains(currentMark) && board[12][7].toString().contains(currentMark) &&
                board[12][8].toString().contains(currentMark) && board[12][9].toString().contains(currentMark)
                && board[12][10].toString().contains(currentMark)) {
            canvas.drawLine(6 * cellWidth, 25 * cellHeight / 2, cellWidth * 11, 25 * cellHeight / 2, linePaint);
        }
        else if (board[12][7].toString().contains(currentMark) && board[12][8].toString().contains(currentMark) &&
                board[12][9].toString().contains(currentMark) && board[12][10].toString().contains(currentMark)
                && board[12][11].toString().contains(currentMark)) {
            canvas.drawLine(7 * cellWidth, 25 * cellHeight / 2, cellWidth * 12, 25 * cellHeight / 2, linePaint);
        }
        else if (board[12][8].toString().contains(currentMark) && board[12][9].toString().contains(currentMark) &&
                board[12][10].toString().contains(currentMark) && board[12][11].toString().contains(currentMark)
                && board[12][12].toString().contains(currentMark)) {
            canvas.drawLine(8 * cellWidth, 25 * cellHeight / 2, cellWidth * 13, 25 * cellHeight / 2, linePaint);
        }
        else if (board[12][9].toString().contains(currentMark) && board[12][10].toString().contains(currentMark) &&
                board[12][11].toString().contains(currentMark) && board[12][12].toString().contains(currentMark)
                && board[12][13].toString().contains(currentMark)) {
            canvas.drawLine(9 * cellWidth, 25 * cellHeight / 2, cellWidth * 14, 25 * cellHeight / 2, linePaint);
        }
        else if (board[12][10].toString().contains(currentMark) && board[12][11].toString().contains(currentMark) &&
                board[12][12].toString().contains(currentMark) && board[12][13].toString().contains(currentMark)
                && board[12][14].toString().contains(currentMark)) {
            canvas.drawLine(10 * cellWidth, 25 * cellHeight / 2, cellWidth * 15, 25 * cellHeight / 2, linePaint);
        }

        else if (board[13][0].toString().contains(currentMark) && board[13][1].toString().contains(currentMark) &&
                board[13][2].toString().contains(currentMark) && board[13][3].toString().contains(currentMark)
                && board[13][4].toString().contains(currentMark)) {
            // Row 13: y = 27 * cellHeight / 2, 972 for a 72-pixel cell.
            canvas.drawLine(0, 27 * cellHeight / 2, cellWidth * 5, 27 * cellHeight / 2, linePaint);
        }
        else if (board[13][1].toString().contains(currentMark) && board[13][2].toString().contains(currentMark) &&
                board[13][3].toString().contains(currentMark) && board[13][4].toString().contains(currentMark)
                && board[13][5].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth, 27 * cellHeight / 2, cellWidth * 6, 27 * cellHeight / 2, linePaint);
        }
        else if (board[13][2].toString().contains(currentMark) && board[13][3].toString().contains(currentMark) &&
                board[13][4].toString().contains(currentMark) && board[13][5].toString().contains(currentMark)
                && board[13][6].toString().contains(currentMark)) {
            canvas.drawLine(2 * cellWidth, 27 * cellHeight / 2, cellWidth * 7, 27 * cellHeight / 2, linePaint);
        }
        else if (board[13][3].toString().contains(currentMark) && board[13][4].toString().contains(currentMark) &&
                board[13][5].toString().contains(currentMark) && board[13][6].toString().contains(currentMark)
                && board[13][7].toString().contains(currentMark)) {
            canvas.drawLine(3 * cellWidth, 27 * cellHeight / 2, cellWidth * 8, 27 * cellHeight / 2, linePaint);
        }
        else if (board[13][4].toString().contains(currentMark) && board[13][5].toString().contains(currentMark) &&
                board[13][6].toString().contains(currentMark) && board[13][7].toString().contains(currentMark)
                && board[13][8].toString().contains(currentMark)) {
            canvas.drawLine(4 * cellWidth, 27 * cellHeight / 2, cellWidth * 9, 27 * cellHeight / 2, linePaint);
        }
        else if (board[13][5].toString().contains(currentMark) && board[13][6].toString().contains(currentMark) &&
                board[13][7].toString().contains(currentMark) && board[13][8].toString().contains(currentMark)
                && board[13][9].toString().contains(currentMark)) {
            canvas.drawLine(5 * cellWidth, 27 * cellHeight / 2, cellWidth * 10, 27 * cellHeight / 2, linePaint);
        }
        else if (board[13][6].toString().contains(currentMark) && board[13][7].toString().contains(currentMark) &&
                board[13][8].toString().contains(currentMark) && board[13][9].toString().contains(currentMark)
                && board[13][10].toString().contains(currentMark)) {
            canvas.drawLine(6 * cellWidth, 27 * cellHeight / 2, cellWidth * 11, 27 * cellHeight / 2, linePaint);
        }
        else if (board[13][7].toString().contains(currentMark) && board[13][8].toString().contains(currentMark) &&
                board[13][9].toString().contains(currentMark) && board[13][10].toString().contains(currentMark)
                && board[13][11].toString().contains(currentMark)) {
            canvas.drawLine(7 * cellWidth, 27 * cellHeight / 2, cellWidth * 12, 27 * cellHeight / 2, linePaint);
        }
        else if (board[13][8].toString().contains(currentMark) && board[13][9].toString().contains(currentMark) &&
                board[13][10].toString().contains(currentMark) && board[13][11].toString().contains(currentMark)
                && board[13][12].toString().contains(currentMark)) {
            canvas.drawLine(8 * cellWidth, 27 * cellHeight / 2, cellWidth * 13, 27 * cellHeight / 2, linePaint);
        }
        else if (board[13][9].toString().contains(currentMark) && board[13][10].toString().contains(currentMark) &&
                board[13][11].toString().contains(currentMark) && board[13][12].toString().contains(currentMark)
                && board[13][13].toString().contains(currentMark)) {
            canvas.drawLine(9 * cellWidth, 27 * cellHeight / 2, cellWidth * 14, 27 * cellHeight / 2, linePaint);
        }
        else if (board[13][10].toString().contains(currentMark) && board[13][11].toString().contains(currentMark) &&
                board[13][12].toString().contains(currentMark) && board[13][13].toString().contains(currentMark)
                && board[13][14].toString().contains(currentMark)) {
            canvas.drawLine(10 * cellWidth, 27 * cellHeight / 2, cellWidth * 15, 27 * cellHeight / 2, linePaint);
        }

        else if (board[14][0].toString().contains(currentMark) && board[14][1].toString().contains(currentMark) &&
                board[14][2].toString().contains(currentMark) && board[14][3].toString().contains(currentMark)
                && board[14][4].toString().contains(currentMark)) {
            // Row 14, the last: y = 29 * cellHeight / 2, 1044 for a 72-pixel cell, the centre of
            // the bottom row.
            canvas.drawLine(0, 29 * cellHeight / 2, cellWidth * 5, 29 * cellHeight / 2, linePaint);
        }
        else if (board[14][1].toString().contains(currentMark) && board[14][2].toString().contains(currentMark) &&
                board[14][3].toString().contains(currentMark) && board[14][4].toString().contains(currentMark)
                && board[14][5].toString().contains(currentMark)) {
            canvas.drawLine(cellWidth, 29 * cellHeight / 2, cellWidth * 6, 29 * cellHeight / 2, linePaint);
        }
        else if (board[14][2].toString().contains(currentMark) && board[14][3].toString().contains(currentMark) &&
                board[14][4].toString().contains(currentMark) && board[14][5].toString().contains(currentMark)
                && board[14][6].toString().contains(currentMark)) {
            canvas.drawLine(2 * cellWidth, 29 * cellHeight / 2, cellWidth * 7, 29 * cellHeight / 2, linePaint);
        }
        else if (board[14][3].toString().contains(currentMark) && board[14][4].toString().contains(currentMark) &&
                board[14][5].toString().contains(currentMark) && board[14][6].toString().contains(currentMark)
                && board[14][7].toString().contains(currentMark)) {
            canvas.drawLine(3 * cellWidth, 29 * cellHeight / 2, cellWidth * 8, 29 * cellHeight / 2, linePaint);
        }
        else if (board[14][4].toString().contains(currentMark) && board[14][5].toString().contains(currentMark) &&
                board[14][6].toString().contains(currentMark) && board[14][7].toString().contains(currentMark)
                && board[14][8].toString().contains(currentMark)) {
            canvas.drawLine(4 * cellWidth, 29 * cellHeight / 2, cellWidth * 9, 29 * cellHeight / 2, linePaint);
        }
        else if (board[14][5].toString().contains(currentMark) && board[14][6].toString().contains(currentMark) &&
                board[14][7].toString().contains(currentMark) && board[14][8].toString().contains(currentMark)
                && board[14][9].toString().contains(currentMark)) {
            canvas.drawLine(5 * cellWidth, 29 * cellHeight / 2, cellWidth * 10, 29 * cellHeight / 2, linePaint);
        }
        else if (board[14][6].toString().contains(currentMark) && board[14][7].toString().contains(currentMark) &&
                board[14][8].toString().contains(currentMark) && board[14][9].toString().contains(currentMark)
                && board[14][10].toString().contains(currentMark)) {
            canvas.drawLine(6 * cellWidth, 29 * cellHeight / 2, cellWidth * 11, 29 * cellHeight / 2, linePaint);
        }
        else if (board[14][7].toString().contains(currentMark) && board[14][8].toString().contains(currentMark) &&
                board[14][9].toString().contains(currentMark) && board[14][10].toString().contains(currentMark)
                && board[14][11].toString().contains(currentMark)) {
            canvas.drawLine(7 * cellWidth, 29 * cellHeight / 2, cellWidth * 12, 29 * cellHeight / 2, linePaint);
        }
        else if (board[14][8].toString().contains(currentMark) && board[14][9].toString().contains(currentMark) &&
                board[14][10].toString().contains(currentMark) && board[14][11].toString().contains(currentMark)
                && board[14][12].toString().contains(currentMark)) {
            canvas.drawLine(8 * cellWidth, 29 * cellHeight / 2, cellWidth * 13, 29 * cellHeight / 2, linePaint);
        }
        else if (board[14][9].toString().contains(currentMark) && board[14][10].toString().contains(currentMark) &&
                board[14][11].toString().contains(currentMark) && board[14][12].toString().contains(currentMark)
                && board[14][13].toString().contains(currentMark)) {
            canvas.drawLine(9 * cellWidth, 29 * cellHeight / 2, cellWidth * 14, 29 * cellHeight / 2, linePaint);
        }
        else if (board[14][10].toString().contains(currentMark) && board[14][11].toString().contains(currentMark) &&
                board[14][12].toString().contains(currentMark) && board[14][13].toString().contains(currentMark)
                && board[14][14].toString().contains(currentMark)) {
            // Final window; when no horizontal run matched, the canvas is left as it was.
            canvas.drawLine(10 * cellWidth, 29 * cellHeight / 2, cellWidth * 15, 29 * cellHeight / 2, linePaint);
        }
    }

    // Draws a line through the first diagonal five-in-a-row of the current mark, going down to the
    // right or down to the left, corner to corner across the five cells.
    public void drawWinHighlight(Canvas canvas) {
        // Live cell size again, so the diagonal meets the grid's corners.
        cellWidth = getWidth() / columns;
        cellHeight = getHeight() / rows;
        // Mark and colour chosen from humanTurn as in the other two line methods.
        if (humanTurn) {
            currentMark = "O";
            linePaint.setColor(Color.parseColor("#2b65d0"));
        } else {
            currentMark = "X";
            linePaint.setColor(Color.parseColor("#c73a4f"));
        }
        // Only the two diagonals, both stepping one row down: down-right and down-left.
        int[][] checks = {
                {1, 1},
                {1, -1}
        };

        // The loops are bounded by the rows and columns fields; inBounds below bounds the fifth
        // square by board's size.
        for (int row = 0; row < rows; row++) {
            for (int col = 0; col < columns; col++) {
                for (int direction = 0; direction < 2; direction++) {
                    // The fifth square must exist. Example: down-right from (11, 3) would need
                    // (15, 7) and is skipped; from (10, 3) it reaches (14, 7).
                    if (!inBounds(row + checks[direction][0] * 4, col + checks[direction][1] * 4)) {
                        continue;
                    }
                    int i;
                    for (i = 0; i < 5; i++) {
                        // board[row + i] stands for row + checks[direction][0] * i, since both row
                        // steps are 1.
                        if (!(board[row + i][col + checks[direction][1] * i].toString().contains(currentMark))) {
                            break;
                        }
                    }
                    if (i == 5) {
                        // Down-right starts at the first cell's left edge, down-left at its right edge.
                        int startX = (direction == 0) ? col * cellWidth : (col + 1) * cellWidth;
                        // Example: down-left from (2, 9) with 72-pixel cells: startX = 10 * 72 =
                        // 720, the end x is 720 - 5 * 72 = 360, and y runs from 144 to 504, corner
                        // to corner across squares (2, 9) to (6, 5).
                        canvas.drawLine(startX, row * cellHeight, startX + checks[direction][1] * 5 * cellWidth, (row + 5) * cellHeight, linePaint);
                        // Only the first diagonal found, ordered by its top square row by row, is
                        // drawn.
                        return;
                    }
                }
            }
        }
    }
}
