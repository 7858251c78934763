package com.gallenor.vapps.tictactoe;

import android.app.Activity;
import android.app.Dialog;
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
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

/**
 * A 15 by 15 board where five in a row wins. hoverIndex drives the turn: 1 lets the next redraw
 * start the computer's move, 2 lets a touch place a piece, and 0 stops both after a game ends.
 */
public class com_easy15cp extends View {

    public Mark[][] board = null;
    public int[][] cellValues = null;

    public String currentPlayer;
    int columns = 15;
    int rows = 15;
    int winLength = 5;
    boolean humanTurn = true;
    int moveNumber = 0;
    int xWins = 0;
    boolean canMove = false;
    int gameCount = 0;
    int drawCount = 0;

    public boolean gameOver = false;

    final Handler handler = new Handler();
    /**
     * Field initializers run after the View constructor, so getContext() already returns the host
     * here.
     */
    final MediaPlayer lineSound = MediaPlayer.create(getContext(), R.raw.line);
    Paint gridPaint;
    Paint strokePaint;

    Mark lastCell = null;

    int cellPadding;
    int cellWidth;
    int cellHeight;

    final MediaPlayer moveSound;
    final MediaPlayer clickSound;

    int bestScore;
    int moveIndex;
    int emptyCount;
    int hoverIndex;
    int viewWidth;
    int viewHeight;
    int cellWidth2;
    int cellHeight2;

    public int getPlayerwin() {
        return winLength;
    }

    /**
     * hoverIndex 1 means the computer opens once the first redraw's delayed task runs. Each call
     * also counts one started game under TOTAL16.
     */
    public void initialize() {
        gridPaint = new Paint();
        strokePaint = new Paint();
        cellPadding = 0;
        hoverIndex = 1;
        recordResult(0);
    }

    /**
     * Only EmptyCell counts as free; cellValues is not consulted.
     */
    public boolean isBoardFull() { // checks if every cell in the board is not a blank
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
     * col and row are the touched column and row; the piece goes into board[row][col].
     */
    public void placeMove(int col, int row) {
        if (hoverIndex == 2) {
            humanTurn = true;
            com_easy15cp_activity.turnLabel.setTextColor(Color.parseColor("#c73a4f"));
            com_easy15cp_activity.turnLabel.setText("X's turn");
            lastCell = new OMark(board[col][row].cellX, board[col][row].cellY);
            hoverIndex = 1;
            cellPadding++;
        }
        board[row][col] = lastCell;

        invalidate(); // force the component to update so the new piece gets drawn

        // The win is checked before the tie, so a last move that completes a line counts as a win,
        // not a draw.
        if (hasWinningLine(board, "O")) {
            gameOver = true;
            recordResult(1);
            cellPadding = 0;
            // hoverIndex 0 keeps the delayed tasks posted by onDraw from starting another computer
            // move.
            hoverIndex = 0;
            com_easy15cp_activity.gamesLabel.setText(Integer.toString(++gameCount));
            com_easy15cp_activity.turnLabel.setText("");
            // fieldSize 1 stops the sound and 2 plays it; any other value leaves it alone.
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
            // The dialog opens 1.5 s after the win, after the line sound has started at 0.5 s.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    final Dialog dialog = new Dialog(getContext());
                    // Not cancelable, so only Yes or No can close it.
                    dialog.setCancelable(false);
                    // The window feature must be requested before setContentView, or Android
                    // throws.
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.custom_dialog2);
                    // Transparent so only the layout's own background shows.
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                    int size = getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
                    dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    final TextView txt1 = (TextView) dialog.findViewById(R.id.txt_dia1);
                    txt1.setText("O's win!");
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
                            clickSound.start();
                            // hoverIndex 1 after the reset lets the next redraw give the computer
                            // the opening move.
                            resetBoard(columns);
                            hoverIndex = 1;
                            canMove = false;
                            gameOver = false;
                            recordResult(0);
                            com_easy15cp_activity.turnLabel.setTextColor(Color.parseColor("#c73a4f"));
                            com_easy15cp_activity.turnLabel.setText("X's turn");
                            dialog.cancel();
                        }
                    });
                    did_close.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            clickSound.start();
                            dialog.dismiss();
                            Start.startButton.setTextColor(Color.parseColor("#000000"));
                            // Start is launched and this activity finished, so Back does not
                            // return to the ended game.
                            Intent in = new Intent(getContext(), Start.class);
                            ((Activity) getContext()).startActivity(in);
                            ((Activity) getContext()).finish();
                        }
                    });
                    // Text sizes are in sp per screen bucket; an undefined size keeps the layout's
                    // sizes.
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
                    dialog.show();
                }
            }, 1500);
            // winsLabel shows moveNumber, which is bumped only on an O win.
            com_easy15cp_activity.winsLabel.setText(Integer.toString(++moveNumber));

        } else if (isBoardFull()) // if the board is full only then would it be a tie
        {
            gameOver = true;
            recordResult(3);
            hoverIndex = 0;
            cellPadding = 0;
            com_easy15cp_activity.drawsLabel.setText(Integer.toString(++drawCount));
            com_easy15cp_activity.gamesLabel.setText(Integer.toString(++gameCount));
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
                            clickSound.start();
                            resetBoard(columns);
                            hoverIndex = 1;
                            canMove = true;
                            gameOver = false;
                            recordResult(0);
                            com_easy15cp_activity.turnLabel.setTextColor(Color.parseColor("#c73a4f"));
                            com_easy15cp_activity.turnLabel.setText("X's turn");
                            dialog.cancel();
                        }
                    });
                    did_close.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            clickSound.start();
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
                    dialog.show();
                }
            }, 1500);
        }
    }

    /**
     * Needs at least one row, since the column count is read from board[0].
     */
    public boolean inBounds(int row, int col) {
        return (row >= 0 && row < board.length && col >= 0 && col < board[0].length);
    }

    public boolean hasWinningLine(Mark[][] pBoard, String value) // checks all possible positions for five in a row
    {
        int height = pBoard.length; // rows (for i)
        // Valid only because resetBoard always builds a square board.
        int width = pBoard.length; // columns (for j)

        // Right, down-right, down and down-left. The other four directions are the same lines read
        // from their far end, so scanning from every start cell covers them.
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
                    // Only the far end is tested: steps are 0 or ±1, so if the start and the fifth
                    // cell are on the board, the three between are too. From (10, 3) going
                    // down-left the fifth cell is (14, -1), so that run is skipped; from (10, 4)
                    // it ends at (14, 0) and is checked.
                    if (inBounds(i + directions[a][0] * 4, j + directions[a][1] * 4)) // checks if all positions required for a winning situation are in bounds
                    {
                        // The run length is fixed at 5 here and does not read winLength.
                        for (d = 0; d < 5; d++) // checks if all five cells hold the value
                        {
                            // Matching uses toString().contains, so any cell whose text contains
                            // value counts.
                            if (!pBoard[i + directions[a][0] * d][j + directions[a][1] * d].toString().contains(value)) // if the cell does not hold the value
                            {
                                break;
                            }
                        }
                        // d reaches 5 only when no cell broke the loop.
                        if (d == 5) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Pixel positions come from the current view size, so a call before layout, with width and
     * height 0, puts every cell at 0,0.
     */
    public void resetBoard(int size) {
        columns = size;
        rows = size;

        viewWidth = getWidth();
        viewHeight = getHeight();

        // Allocated [columns][rows] but filled as [row][column]; both equal size, so the board
        // stays square.
        board = new Mark[columns][rows];
        cellValues = new int[columns][rows];

        cellWidth2 = viewWidth / columns;
        cellHeight2 = viewHeight / rows;
        for (int i = 0; i < rows; i++) // creates the initial board filled with blanks
        {
            for (int j = 0; j < columns; j++) {
                board[i][j] = new EmptyCell(cellWidth2 * j, cellHeight2 * i);
                cellValues[i][j] = 0;
            }
        }

        invalidate();
    }

    /**
     * type 0 counts a started game, 1 a win, 2 a loss and 3 a draw; any other value returns
     * without writing. A missing key reads as 0, so the first call stores 1.
     */
    public void recordResult(int type) {
        SharedPreferences settings = ((Activity) this.getContext()).getSharedPreferences("TICTACTOEPrefFile11", 0);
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
            default:
                return;
        }
        int total = settings.getInt(key, 0);
        editor.putInt(key, ++total);
        // commit writes synchronously, so the count is stored before the next game starts.
        editor.commit();
    }

    class ScoredMove {
        Point2 move;
        int score;

        ScoredMove(Point2 move, int score) {
            this.move = move;
            this.score = score;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Pieces are drawn first so the grid lines land on top of them.
        for (int i = 0; i < board.length; i++) {
            for (int j = 0; j < board[0].length; j++) {
                board[i][j].draw(canvas, this.getResources(), j, i, (this.getWidth() + 1) / board.length, this.getHeight() / board[0].length);
            }
        }

        cellWidth = this.getWidth() / columns;
        cellHeight = this.getHeight() / rows;

        // <= draws the closing edge too: 16 lines for 15 cells.
        for (int i = 0; i <= columns; i++) {
            canvas.drawLine(i * cellWidth, 0, i * cellWidth, this.getHeight(), gridPaint);
        }
        for (int i = 0; i <= rows; i++) {
            canvas.drawLine(0, i * cellHeight, this.getWidth(), i * cellHeight, gridPaint);
        }

        // A task is posted on every redraw. Only the first one to run with hoverIndex 1 makes the
        // computer move; setting hoverIndex to 2 turns the later ones into no-ops.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (hoverIndex == 1) {
                    canMove = true;
                    com_easy15cp_activity.turnLabel.setTextColor(Color.parseColor("#2b65d0"));
                    currentPlayer = "O";
                    humanTurn = false;
                    com_easy15cp_activity.turnLabel.setText("O's turn");
                    makeComputerMove();
                    if (gameOver) {
                        hoverIndex = 0;
                        cellPadding = 0;
                        canMove = false;
                    }
                    hoverIndex = 2;
                }
            }
        }, 500);

        // Checked on every frame, so the win line and overlays stay drawn until the board is
        // reset.
        if (hasWinningLine(board, "O") || hasWinningLine(board, "X")) {
            drawWinLine(canvas);
            onDraw2(canvas);
            drawResultOverlay(canvas);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Mark size uses integer division: on a 1080 px wide view each column is 72 px, so x =
        // 1079 gives column 14. A view narrower than 15 px gives a 0 divisor; the float result is
        // Infinity, which casts to Integer.MAX_VALUE and is caught by the bounds check.
        moveIndex = (int) (event.getX() / (this.getWidth() / columns));
        emptyCount = (int) (event.getY() / (this.getHeight() / rows));
        // touches in the leftover strip past the last full cell fall outside the board
        if (emptyCount >= cellValues.length || moveIndex >= cellValues[0].length) {
            return super.onTouchEvent(event);
        }

        // 0 marks a cell not yet taken by a touch; any other value only plays the click sound.
        bestScore = cellValues[emptyCount][moveIndex];
        if (bestScore == 0) {
            // Taps are ignored while canMove is false, as it is right after a placed move until
            // the computer's turn task sets it again.
            if (!canMove) {
                return super.onTouchEvent(event);
            }
            if (Start.fieldSize == 1) {
                moveSound.stop();
            } else if (Start.fieldSize == 2) {
                moveSound.start();
            }
            placeMove(moveIndex, emptyCount);
            // The cell is marked and canMove cleared after placing, so one touch places at most
            // one piece per turn.
            cellValues[emptyCount][moveIndex] = 1;
            canMove = false;
        } else {
            if (Start.fieldSize == 1) {
                clickSound.stop();
            } else if (Start.fieldSize == 2) {
                clickSound.start();
            }
        }
        return super.onTouchEvent(event);
    }
}
