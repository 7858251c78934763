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
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

public class com_hard15cp extends View {

    public String currentPlayer;
    public Mark[][] cells = null;
    public int[][] occupied = null;
    public boolean gameOver = false;
    final MediaPlayer buttonSound;
    int cols = 15;
    int rows = 15;
    int cellHeight2;
    int cellWidth2;
    boolean isOTurn = true;

    int oWins = 0;
    int oCount = 0;

    boolean awaitingHuman = false;
    int gamesPlayed = 0;
    int drawCount = 0;

    int depthLimit;
    final Handler handler = new Handler();
    final MediaPlayer xSound = MediaPlayer.create(getContext(), R.raw.xs);
    final MediaPlayer lineSound = MediaPlayer.create(getContext(), R.raw.line);

    int bestValue;
    Mark pendingCell = null;
    int moveCount;
    int lineLength;
    Paint linePaint;
    Paint gridPaint;
    int lastMoveIndex;
    int viewHeight;

    /**
     * Pairs a candidate board position with the score the search gave it.
     */
    class MoveScore {
        Point2 move;
        int score;

        MoveScore(Point2 moveArg, int scoreArg) {
            move = moveArg;
            score = scoreArg;
        }
    }

    /**
     * Places the computer's X on the board, then ends the game with a dialog if X has just won or
     * the board is full.
     */
    public void playComputerMove() {
        try {

            Point2 bestMove = null;

            // The computer plays X: search for its best move and place it on the board
            if (depthLimit == 1) {
                // The starting alpha-beta window of -10,000,000 to 10,000,000 and depth 0 are
                // shared with the minMove branch below.
                MoveScore best = maxMove(cells, -10000000, 10000000, 0);
                bestMove = best.move;
                // This reads the cell's occupancy before it is set to 1 below, so bestValue holds
                // the value the cell had before this move.
                bestValue = occupied[best.move.x][best.move.y];

                // Start.fieldSize 1 stops the move sound and 2 plays it; any other value leaves
                // the player untouched.
                if (Start.fieldSize == 1) {
                    xSound.stop();

                } else if (Start.fieldSize == 2) {
                    xSound.start();
                }

                XCell c = new XCell(cells[best.move.x][best.move.y].x, cells[best.move.x][best.move.y].y);
                pendingCell = c;

                // The XCell takes the old cell's coordinates, so it draws at the same spot it
                // replaces.
                cells[best.move.x][best.move.y] = c;
                occupied[bestMove.x][bestMove.y] = 1;
            } else {

                // Any depthLimit other than 1, including the 2 set by "Yes" and the 0 set at game
                // end, searches with minMove.
                MoveScore best = minMove(cells, -10000000, 10000000, 0);
                bestMove = best.move;
                bestValue = occupied[best.move.x][best.move.y];
                if (Start.fieldSize == 1) {
                    xSound.stop();
                } else if (Start.fieldSize == 2) {
                    xSound.start();
                }
                XCell c = new XCell(cells[best.move.x][best.move.y].x, cells[best.move.x][best.move.y].y);
                pendingCell = c;

                cells[best.move.x][best.move.y] = c;
                occupied[bestMove.x][bestMove.y] = 1;
            }


            // Any exception from the search or the placement is swallowed here, so the win and
            // draw checks below still run on the board as it stands.
            invalidate();

        } catch (Exception e) {


        }


        // The win is checked before the full board, so a winning move on the last empty cell
        // counts as a win, not a draw.
        if (hasWon(cells, "X")) {
            gameOver = true;

            recordResult(2);
            moveCount = 0;
            depthLimit = 0;
            // The compound assignment yields the incremented count, so the label shows the new
            // total.
            int totalGames = gamesPlayed += 1;
            com_hard15cp_activity.gamesText.setText(Integer.toString(totalGames));

            com_hard15cp_activity.statusText.setText("");
            if (Start.fieldSize == 1) {
                lineSound.stop();
            } else if (Start.fieldSize == 2) {
                // The line sound starts 0.5 s after the win, and the dialog follows at 1.5 s.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        lineSound.start();

                    }
                }, 500);
            }

            handler.postDelayed(new Runnable() {
                @Override
                public void run() {

                    final Dialog dialog = new Dialog(getContext());
                    // The dialog cannot be dismissed with Back or an outside tap, so only Yes or
                    // No close it.
                    dialog.setCancelable(false);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.custom_dialog2);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                    // Only the four size classes below change the text size; an undefined size
                    // keeps the layout's own sizes.
                    int size = (getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK);
                    dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

                    final TextView txt = dialog.findViewById(R.id.txt_dia1);
                    txt.setText("X's win!");
                    final TextView txt2 = dialog.findViewById(R.id.txt_dia);
                    txt2.setText("Play Again ?");
                    final TextView btnYes = dialog.findViewById(R.id.btn_yes);
                    btnYes.setText("Yes");
                    final TextView btnNo = dialog.findViewById(R.id.btn_no);
                    btnNo.setText("No");
                    // The cast needs this view to be hosted directly in an Activity; the No
                    // handler makes the same cast.
                    Typeface typeface = Typeface.createFromAsset(((Activity) getContext()).getAssets(), "fonts/ComicSansMS3.ttf");
                    txt.setTypeface(typeface, Typeface.BOLD);
                    txt2.setTypeface(typeface);
                    btnYes.setTypeface(typeface, Typeface.BOLD);
                    btnNo.setTypeface(typeface, Typeface.BOLD);

                    btnYes.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            buttonSound.start();

                            // Resetting with the same cols keeps the 15x15 board, and depthLimit 2
                            // makes the next computer move use minMove.
                            setBoardSize(cols);
                            depthLimit = 2;
                            recordResult(0);
                            // With awaitingHuman set and the status showing "O's turn", the human
                            // moves first in the new game.
                            awaitingHuman = true;
                            gameOver = false;

                            com_hard15cp_activity.statusText.setTextColor(Color.parseColor("#2b65d0"));
                            com_hard15cp_activity.statusText.setText("O's turn");

                            dialog.cancel();

                        }


                    });
                    btnNo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            buttonSound.start();
                            dialog.dismiss();
                            // No returns to Start and finishes this activity, so these counters
                            // are not kept.
                            Start.startButton.setTextColor(Color.parseColor("#000000"));
                            Intent intent = new Intent(getContext(), Start.class);
                            ((Activity) getContext()).startActivity(intent);
                            ((Activity) getContext()).finish();
                        }
                    });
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

                    dialog.show();

                }





            }, 1500);
            // This tally goes to xWinsText and updates at once, while the dialog only appears 1.5
            // s later.
            int countOWins = oCount += 1;
            com_hard15cp_activity.xWinsText.setText(Integer.toString(countOWins));

        } else if (isBoardFull()) {
            gameOver = true;
            // The result codes used in this file are 2 for an X win, 3 for a draw and 0 when a new
            // game starts.
            recordResult(3);

            depthLimit = 0;
            moveCount = 0;
            int totalDraws = drawCount += 1;
            com_hard15cp_activity.drawsText.setText(Integer.toString(totalDraws));

            int totalGames = gamesPlayed += 1;
            com_hard15cp_activity.gamesText.setText(Integer.toString(totalGames));
            // The draw dialog matches the win dialog apart from its title, so change both
            // together.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    final Dialog dialog = new Dialog(getContext());
                    dialog.setCancelable(false);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.custom_dialog2);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                    int size = (getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK);
                    dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

                    final TextView txt = dialog.findViewById(R.id.txt_dia1);
                    txt.setText("Match Draw!");
                    final TextView txt2 = dialog.findViewById(R.id.txt_dia);
                    txt2.setText("Play Again ?");
                    final TextView btnYes = dialog.findViewById(R.id.btn_yes);
                    btnYes.setText("Yes");
                    final TextView btnNo = dialog.findViewById(R.id.btn_no);
                    btnNo.setText("No");
                    Typeface typeface = Typeface.createFromAsset(((Activity) getContext()).getAssets(), "fonts/ComicSansMS3.ttf");
                    txt.setTypeface(typeface, Typeface.BOLD);
                    txt2.setTypeface(typeface);
                    btnYes.setTypeface(typeface, Typeface.BOLD);
                    btnNo.setTypeface(typeface, Typeface.BOLD);

                    btnYes.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            buttonSound.start();

                            setBoardSize(cols);

                            depthLimit = 2;
                            awaitingHuman = true;
                            gameOver = false;
                            recordResult(0);
                            com_hard15cp_activity.statusText.setTextColor(Color.parseColor("#2b65d0"));
                            com_hard15cp_activity.statusText.setText("O's turn");

                            dialog.cancel();

                        }


                    });
                    btnNo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            buttonSound.start();
                            dialog.dismiss();
                            Start.startButton.setTextColor(Color.parseColor("#000000"));
                            Intent intent = new Intent(getContext(), Start.class);
                            ((Activity) getContext()).startActivity(intent);
                            ((Activity) getContext()).finish();
                        }
                    });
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

                    dialog.show();

                }


            }, 1500);


        }
    }
}
