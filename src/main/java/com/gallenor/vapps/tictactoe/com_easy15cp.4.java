package com.gallenor.vapps.tictactoe;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

public class com_easy15cp extends View {
    int canvasWidth;
    int turn;
    Paint boardPaint;
    Paint markPaint;
    int winningPlayerId;
    public String currentPlayer;
    int lastCellValue;
    int canvasHeight;
    public Mark[][] board = null;
    public int[][] cellValues = null;

    // Game dimensions
    int gridColumns = 15, gridRows = 15;

    boolean humanTurn = true;
    int moveCount = 0;
    int xWins = 0;
    boolean turnEnabled = false;
    int gamesPlayed = 0;
    int draws = 0;
    public boolean gameOver = false;

    /**
     * Bound to the looper of the thread that creates the view, so the delayed runnables run on
     * that thread.
     */
    final Handler handler = new Handler();
    /**
     * Field initializers run after the View constructor, so getContext() is already set here.
     */
    final MediaPlayer moveSound = MediaPlayer.create(getContext(), R.raw.xs);
    final MediaPlayer endSound = MediaPlayer.create(getContext(), R.raw.line);

    Mark lastMoveCell = null;
    /**
     * This field is final without an initializer, so every constructor has to assign it.
     */
    final MediaPlayer clickSound;

    int cellSize;
    int x;
    int y;

    /**
     * Pairs a board position with the score the search gave it.
     */
    class ScoredMove {
        Point2 move;
        int score;

        ScoredMove(Point2 move, int score) {
            this.move = move;
            this.score = score;
        }
    }

    public void makeComputerMove() {
        // Search for the computer's move and place an X there
        try {
            // Both branches place an X and store 1. A turn of 1 picks searchMax; any other value
            // picks searchMin, including 0 after a finished game.
            if (turn == 1) {
                ScoredMove best = searchMax(board, -10000000, 10000000, 0);
                // Read before the cell is overwritten, so lastCellValue keeps the cell's previous
                // value.
                lastCellValue = cellValues[best.move.x][best.move.y];
                // A fieldSize of 1 stops the move sound and 2 plays it. Any other value leaves it
                // untouched.
                if (Start.fieldSize == 1) {
                    moveSound.stop();
                } else if (Start.fieldSize == 2) {
                    moveSound.start();
                }
                // The new mark reuses the replaced cell's x and y, so it draws at the same screen
                // position.
                lastMoveCell = new XCell(board[best.move.x][best.move.y].x, board[best.move.x][best.move.y].y);
                board[best.move.x][best.move.y] = lastMoveCell;
                cellValues[best.move.x][best.move.y] = 1;
            } else {
                ScoredMove best = searchMin(board, -10000000, 10000000, 0);
                lastCellValue = cellValues[best.move.x][best.move.y];
                if (Start.fieldSize == 1) {
                    moveSound.stop();
                } else if (Start.fieldSize == 2) {
                    moveSound.start();
                }
                lastMoveCell = new XCell(board[best.move.x][best.move.y].x, board[best.move.x][best.move.y].y);
                board[best.move.x][best.move.y] = lastMoveCell;
                cellValues[best.move.x][best.move.y] = 1;
            }
            invalidate();
        } catch (Exception ignored) {
        }
        // These checks run even when the try block above threw, because its exception is discarded
        // and the board is judged as it stands.
        boolean computerWins = hasWinningLine(board, "X");
        if (computerWins) {
            gameOver = true;
            recordResult(2);
            winningPlayerId = 0;
            turn = 0;
            gamesPlayed++;
            com_easy15cp_activity.totalCountText.setText(Integer.toString(gamesPlayed));
            com_easy15cp_activity.myText.setText("");
            if (Start.fieldSize == 1) {
                endSound.stop();
            } else if (Start.fieldSize == 2) {
                // The end sound starts at 500 ms, ahead of the result dialog posted at 1500 ms.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        endSound.start();
                    }
                }, 500);
            }
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    final Dialog dialog = new Dialog(com_easy15cp.this.getContext());
                    // The dialog is not cancelable, so the back key cannot close it and the player
                    // has to choose Yes or No.
                    dialog.setCancelable(false);
                    // Feature 1 is Window.FEATURE_NO_TITLE. It must be requested before
                    // setContentView, or the call throws.
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.custom_dialog2);
                    // Color 0 is fully transparent, leaving only the layout's own background
                    // visible.
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    int sizeCategory = (com_easy15cp.this.getResources().getConfiguration().screenLayout
                            & Configuration.SCREENLAYOUT_SIZE_MASK);
                    // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
                    dialog.getWindow().setLayout(-1, -2);
                    TextView dialogTitle = (TextView) dialog.findViewById(R.id.txt_dia1);
                    dialogTitle.setText("X's win!");
                    TextView dialogMessage = (TextView) dialog.findViewById(R.id.txt_dia);
                    dialogMessage.setText("Play Again ?");
                    TextView yesBtn = (TextView) dialog.findViewById(R.id.btn_yes);
                    yesBtn.setText("Yes");
                    TextView noBtn = (TextView) dialog.findViewById(R.id.btn_no);
                    noBtn.setText("No");
                    // The view's context must be an Activity here and in the No handler, or these
                    // casts throw ClassCastException.
                    Typeface typeFace = Typeface.createFromAsset(((Activity) com_easy15cp.this.getContext()).getAssets(),
                            "fonts/ComicSansMS3.ttf");
                    dialogTitle.setTypeface(typeFace, 1);
                    dialogMessage.setTypeface(typeFace);
                    yesBtn.setTypeface(typeFace, 1);
                    noBtn.setTypeface(typeFace, 1);
                    yesBtn.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            clickSound.start();
                            resetBoard(gridColumns);
                            // After a reset the human starts: turn 2 and the status text both
                            // announce O.
                            turn = 2;
                            turnEnabled = true;
                            gameOver = false;
                            recordResult(0);
                            com_easy15cp_activity.myText.setTextColor(Color.parseColor("#2b65d0"));
                            com_easy15cp_activity.myText.setText("O's turn");
                            dialog.cancel();
                        }
                    });
                    noBtn.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            clickSound.start();
                            dialog.dismiss();
                            Start.startButton.setTextColor(Color.parseColor("#000000"));
                            Intent intent = new Intent(com_easy15cp.this.getContext(), Start.class);
                            ((Activity) com_easy15cp.this.getContext()).startActivity(intent);
                            ((Activity) com_easy15cp.this.getContext()).finish();
                        }
                    });
                    // Screen sizes outside these four keep the text size set by the layout.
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
                    dialog.show();
                }
            }, 1500);
            // The win is counted at once, even though the dialog only appears 1500 ms later.
            xWins++;
            com_easy15cp_activity.score1Text.setText(Integer.toString(xWins));
        } else if (isBoardFull()) {
            gameOver = true;
            recordResult(3);
            turn = 0;
            winningPlayerId = 0;
            draws++;
            com_easy15cp_activity.drawCountText.setText(Integer.toString(draws));
            gamesPlayed++;
            com_easy15cp_activity.totalCountText.setText(Integer.toString(gamesPlayed));
            // Unlike the win branch, no end sound plays and the status text keeps its current
            // value.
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
                    yesBtn.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            clickSound.start();
                            resetBoard(gridColumns);
                            turn = 2;
                            turnEnabled = true;
                            gameOver = false;
                            recordResult(0);
                            com_easy15cp_activity.myText.setTextColor(Color.parseColor("#2b65d0"));
                            com_easy15cp_activity.myText.setText("O's turn");
                            dialog.cancel();
                        }
                    });
                    noBtn.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            clickSound.start();
                            dialog.dismiss();
                            Start.startButton.setTextColor(Color.parseColor("#000000"));
                            Intent intent = new Intent(com_easy15cp.this.getContext(), Start.class);
                            ((Activity) com_easy15cp.this.getContext()).startActivity(intent);
                            ((Activity) com_easy15cp.this.getContext()).finish();
                        }
                    });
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
                    dialog.show();
                }
            }, 1500);
        }
    }
}
