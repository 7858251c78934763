package com.gallenor.vapps.tictactoe;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.os.AsyncTask;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.net.Socket;
import java.net.SocketTimeoutException;

// Game board view. This part holds the background tasks that send chat, moves and wins,
// read lines from the opponent, and show the end-of-game dialogs.
public class Mygame extends View {
    //global variable declaration
    public static boolean gameStarted;
    /**
     * Boxed; unboxing while null throws NullPointerException.
     */
    public static Boolean isMyTurn;//variable to determine turn either opponent or not
    public static BufferedReader reader;
    public static PrintWriter writer;
    public static BufferedReader hosti;
    public static int endState;
    public static String localName;
    public static String lastMessage;
    public static boolean chatPending;
    /**
     * Static, so the unread count is shared by every board instance.
     */
    public static int opponentScore = 0;//chat notification variable
    public static boolean soundOn;
    public Socket socket;
    int turnCount;
    boolean connected2;
    Paint paint;
    CountDownTimer turnTimer;
    CountDownTimer moveTimer;
    String chatMessage;
    String message;
    String hostAddress;
    String hostPort;
    String sessionId;
    String lastMove;
    CountDownTimer waitTimer;
    public String message2;// message state
    public Mark[][] board = null;
    public int[][] boardState = null;
    boolean oTurn = true;
    public boolean gameOver = false;
    public boolean hasWinner = false;
    final Handler handler;
    String currentMark;
    final MediaPlayer alternateSound;
    final MediaPlayer buttonSound;
    Mark currentPiece;
    final MediaPlayer endSound;
    final MediaPlayer clickSound;
    final Dialog waitDialog;
    final Dialog statusDialog;
    final MediaPlayer chatAlert;
    int moveIndex;
    int cellWidth2;
    int cellHeight2;

    //chat task class definition
    class SendChatTask extends AsyncTask<String, Void, Boolean> {

        @Override
        protected Boolean doInBackground(String... arg0) {
            try {
                // Single line "CHAT:<name>:<text>"; the receiver splits on colons.
                writer.println("CHAT" + ":" + playerName + ":" + arg0[0]);
                writer.flush();
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
            return true;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            // A successful chat send hands the turn back to this player.
            if (result)
                setTurn(isMyTurn = true);
            super.onPostExecute(result);
        }
    }

    //win task class definition
    class SendWinTask extends AsyncTask<String, Void, Boolean> {

        @Override
        protected Boolean doInBackground(String... arg0) {
            try {
                // Result is ignored; there is no onPostExecute.
                writer.println("WIN");
                writer.flush();
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
            return true;
        }

    }

    //move task class definition
    class SendMoveTask extends AsyncTask<Integer, Void, Boolean> {


        @Override
        protected Boolean doInBackground(Integer... arg0) {
            Boolean response = false;
            try {
                // Wire format is "MOVE<a>:<b>", with no colon after MOVE. Two arguments are
                // required; fewer throw, are caught below, and the move is reported as failed.
                writer.println("MOVE" + arg0[0].toString() + ":" + arg0[1].toString());
                writer.flush();

                // Checked right after sending, so a move that ended the game marks hasWinner
                // before the ack arrives; the MoveSender started next then does nothing in
                // onPostExecute.
                if (gameOver)
                    hasWinner = true;
                // Blocks until the server answers. Only "ok", in any case, counts as accepted.
                // Null or any other reply returns false and opens the "Opponent left!" dialog.
                String response2 = reader.readLine();
                Log.i("TICTACTOE", "=======mymymy" + response2);
                if (response2 != null) {
                    if (response2.equalsIgnoreCase("ok")) {
                        Log.i("TICTACTOE", "ok to sending " + response2);
                        return true;
                    }
                }
            } catch (SocketTimeoutException e) {
                e.printStackTrace();
                return false;
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
            return response;
        }

        @Override
        protected void onPreExecute() {
            // Runs on the UI thread before the send, so the player cannot place a second move
            // while this one is in flight.
            setTurn(isMyTurn = false);
            super.onPreExecute();
        }

        @Override
        protected void onPostExecute(Boolean result) {
            if (result) {
                soundOn = false;


                //call the next async task
                new MoveSender().execute();
            } else {
                try {
                    // If either timer is null, the exception is swallowed by the empty catch below
                    // and no dialog is shown.
                    moveTimer.cancel();
                    turnTimer.cancel();
                    final Dialog diaException = new Dialog(getContext());
                    diaException.setCancelable(false);
                    diaException.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    diaException.setContentView(R.layout.custom_dialog5);
                    diaException.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    //for tablet resolution
                    int size = getResources().getConfiguration().screenLayout &
                            Configuration.SCREENLAYOUT_SIZE_MASK;
                    diaException.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    TextView txtQ = (TextView) diaException.findViewById(R.id.txt_dia1);
                    if (gameStarted && !isMyTurn) {
                        txtQ.setText("Opponent left!");

                    } else if (!gameStarted && isMyTurn) {
                        txtQ.setText("Opponent left!");

                    } else if (!gameStarted && !isMyTurn) {
                        txtQ.setText("Opponent left!");

                    } else if (gameStarted && isMyTurn) {
                        txtQ.setText("Opponent left!");

                    }

                    TextView continue1 = (TextView) diaException.findViewById(R.id.txt_dia);
                    final Typeface tfLevelHeading = Typeface.createFromAsset(((Activity) getContext()).getAssets(), "fonts/ComicSansMS3.ttf");
                    continue1.setText("Back");
                    txtQ.setTypeface(tfLevelHeading);
                    continue1.setTypeface(tfLevelHeading, Typeface.BOLD);
                    continue1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            // Back reports a win for this side, stops the service and replaces
                            // this screen with Statics.
                            new SendWinTask().execute();
                            endState = 1;
                            ((Activity) getContext()).stopService(new Intent((Activity) getContext(), MyService.class));
                            clickSound.start();

                            diaException.dismiss();
                            Intent intent = new Intent(getContext(), Statics.class);
                            ((Activity) getContext()).startActivity(intent);
                            ((Activity) getContext()).finish();

                        }
                    });

                    if (size == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
                        txtQ.setTextSize(35.0f);
                        continue1.setTextSize(35.0f);
                    }
                    if (size == Configuration.SCREENLAYOUT_SIZE_LARGE) {
                        txtQ.setTextSize(33.0f);
                        continue1.setTextSize(33.0f);
                    }
                    if (size == Configuration.SCREENLAYOUT_SIZE_NORMAL) {
                        txtQ.setTextSize(20.0f);
                        continue1.setTextSize(20.0f);
                    }
                    if (size == Configuration.SCREENLAYOUT_SIZE_SMALL) {
                        txtQ.setTextSize(15.0f);
                        continue1.setTextSize(15.0f);
                    }

                    diaException.show();
                } catch (Exception ee) {
                }

            }

            super.onPostExecute(result);
        }
    }


    //opponent read task class definition: reads the opponent's chat, move or quit lines
    class MoveSender extends AsyncTask<Void, Void, Boolean> {
        String from, message;

        @Override
        protected Boolean doInBackground(Void... arg0) {
            try {
                // The opponent's data always comes as two lines: a tag ("CHAT", "QUIT" or the
                // move's first part) and then its payload. A null from either line means the
                // stream closed.
                from = reader.readLine();
                message = reader.readLine();

                if ("CHAT".equals(from) && message != null) {
                    Log.i("TICTACTOE", "CHAT===");

                    // Payload is "name:text". Missing parts become empty strings, and any text
                    // after a second colon is dropped.
                    String[] split = message.split(":");
                    final String from = split.length > 0 ? split[0] : "";
                    final String message = split.length > 1 ? split[1] : "";
                    // Set on the reader thread before returning, so onPostExecute sees it and
                    // starts another read for the move instead of handing over the turn.
                    chatPending = true;

                    ((Activity) (getContext())).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // Counts unread chats. It is raised even in the branches that
                                // return early, and reset to 0 only when the chat panel is open.
                                opponentScore += 1;
                                // Chat is shown only while it is not this player's turn. On this
                                // player's turn the line is dropped and notifyDataSetChanged is
                                // skipped.
                                if (gameStarted && !isMyTurn) {
                                    if (GameII.isChatOpen) {
                                        opponentScore = 0;
                                        GameII.chatCount.setText(null);
                                    } else {
                                        chatAlert.start();
                                        GameII.chatCount.setText(Integer.toString(opponentScore));
                                    }

                                    GameII.values3.add(from + ": " + message);
                                    GameII.sts.add(" ");


                                    GameII.chatAdapter = new HistoryAdapter((Activity) (getContext()), GameII.values3, GameII.sts);
                                    GameII.chatList.setAdapter(GameII.chatAdapter);

                                } else if (!gameStarted && isMyTurn) {
                                    return;

                                } else if (!gameStarted && !isMyTurn) {

                                    if (GameII.isChatOpen) {
                                        opponentScore = 0;
                                        GameII.chatCount.setText(null);
                                    } else {
                                        chatAlert.start();
                                        GameII.chatCount.setText(Integer.toString(opponentScore));
                                    }

                                    GameII.values3.add(from + ": " + message);
                                    GameII.sts.add(" ");

                                    GameII.chatAdapter = new HistoryAdapter((Activity) (getContext()), GameII.values3, GameII.sts);
                                    GameII.chatList.setAdapter(GameII.chatAdapter);

                                } else if (gameStarted && isMyTurn) {
                                    return;
                                }
                                GameII.chatAdapter.notifyDataSetChanged();
                            } catch (Exception e) {

                            }

                        }
                    });
                    return true;
                }

                // Only a QUIT on both lines counts as quitting. The timers are cancelled and
                // nulled, and returning false leads to the "left" dialog.
                if ("QUIT".equals(from) && "QUIT".equals(message)) {
                    Log.i("TICTACTOE", "QUIT" + from + ":" + message);
                    try {

                        if (moveTimer != null) {
                            Log.i("TICTACTOE", "timer");

                            moveTimer.cancel();
                            moveTimer = null;
                        }
                        if (turnTimer != null) {
                            turnTimer.cancel();
                            turnTimer = null;
                        }
                    } catch (Exception ee) {
                    }

                    return false;
                }
                // Any other non-null pair is replayed as the opponent's move on the UI thread.
                if (from != null && message != null) {


                    ((Activity) (getContext())).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            playMove(from, message);
                            // This runnable is queued on the main thread before onPostExecute, so
                            // hasWinner is already set when onPostExecute checks it and no further
                            // read or dialog follows a finished game.
                            if (gameOver) {
                                hasWinner = true;
                                setTurn(isMyTurn = true);
                            }

                        }
                    });

                    return true;
                } else {
                    return false;
                }
            } catch (SocketTimeoutException e) {
                e.printStackTrace();
                return false;
            } catch (IOException e) {
                e.printStackTrace();
                return false;
            }

        }

        @Override
        protected void onPostExecute(Boolean result) {
            if (!hasWinner) {

                if (result) {
                    // After a real opponent move, queued outgoing chat is flushed before the turn
                    // comes back. Only one list is sent per turn: mySentMessages if it has
                    // entries, otherwise myMessages.
                    if (!chatPending) {
                        soundOn = true;

                        if (!GameII.mySentMessages.isEmpty()) {
                            for (String message : GameII.mySentMessages) {
                                new SendChatTask().execute(message);
                                for (int i = 0; i < GameII.sts.size(); i++) {
                                    // Marks every pending entry as sent as soon as a task is
                                    // queued, without waiting for its result.
                                    if (GameII.sts.get(i).startsWith("❗")) {
                                        GameII.sts.set(i, "✔");
                                        GameII.chatAdapter.notifyDataSetChanged();
                                    }
                                }

                            }
                            GameII.mySentMessages.clear();
                        } else if (!GameII.myMessages.isEmpty()) {
                            for (String message : GameII.myMessages) {
                                new SendChatTask().execute(message);
                                for (int i = 0; i < GameII.sts.size(); i++) {
                                    if (GameII.sts.get(i).startsWith("❗")) {
                                        GameII.sts.set(i, "✔");
                                        GameII.chatAdapter.notifyDataSetChanged();
                                    }
                                }

                            }
                            GameII.myMessages.clear();
                        }
                        setTurn(isMyTurn = true);
                    } else {
                        // A chat line came in place of a move, so read again for the move.
                        new MoveSender().execute();

                        chatPending = false;
                    }

                } else {

                    // Reached on QUIT, a closed stream or an I/O error, unless the game already
                    // has a winner.
                    final Dialog diaException = new Dialog(getContext());
                    diaException.setCancelable(false);
                    diaException.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    diaException.setContentView(R.layout.custom_dialog5);
                    diaException.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    //for tablet resolution
                    int size = getResources().getConfiguration().screenLayout &
                            Configuration.SCREENLAYOUT_SIZE_MASK;
                    diaException.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    TextView txtQ = (TextView) diaException.findViewById(R.id.txt_dia1);
                    if (gameStarted && !isMyTurn) {
                        ConnectivityManager cm =
                                (ConnectivityManager) ((Activity) (getContext())).getSystemService(Context.CONNECTIVITY_SERVICE);

                        // checkConnection sets connected2, which separates an opponent leaving
                        // from a loss of the local network.
                        checkConnection();
                        if (connected2) {
                            txtQ.setText("Opponent left!");

                        } else {
                            try {
                                // The timers may already be null after a QUIT, so the exception is
                                // absorbed.
                                turnTimer.cancel();
                                moveTimer.cancel();
                            } catch (Exception ftrc) {

                            }

                            txtQ.setText("Communication lost please check internet!");

                        }
                    } else if (!gameStarted && isMyTurn) {
                        txtQ.setText("Opponent left!");

                    } else if (!gameStarted && !isMyTurn) {
                        ConnectivityManager cm =
                                (ConnectivityManager) ((Activity) (getContext())).getSystemService(Context.CONNECTIVITY_SERVICE);

                        checkConnection();
                        if (connected2) {
                            txtQ.setText("Opponent left!");

                        } else {

                            try {
                                turnTimer.cancel();
                                moveTimer.cancel();
                            } catch (Exception ftrc) {

                            }

                            txtQ.setText("Communication lost please check internet!");

                        }
                    } else if (gameStarted && isMyTurn) {
                        txtQ.setText("Opponent left!");

                    }

                    TextView continue1 = (TextView) diaException.findViewById(R.id.txt_dia);
                    final Typeface tfLevelHeading = Typeface.createFromAsset(((Activity) getContext()).getAssets(), "fonts/ComicSansMS3.ttf");
                    continue1.setText("Back");
                    txtQ.setTypeface(tfLevelHeading);
                    continue1.setTypeface(tfLevelHeading, Typeface.BOLD);
                    continue1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            new SendWinTask().execute();
                            endState = 1;
                            ((Activity) getContext()).stopService(new Intent((Activity) getContext(), MyService.class));
                            clickSound.start();

                            diaException.dismiss();
                            Intent intent = new Intent(getContext(), Statics.class);
                            ((Activity) getContext()).startActivity(intent);
                            ((Activity) getContext()).finish();

                        }
                    });

                    if (size == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
                        txtQ.setTextSize(35.0f);
                        continue1.setTextSize(35.0f);
                    }
                    if (size == Configuration.SCREENLAYOUT_SIZE_LARGE) {
                        txtQ.setTextSize(33.0f);
                        continue1.setTextSize(33.0f);
                    }
                    if (size == Configuration.SCREENLAYOUT_SIZE_NORMAL) {
                        txtQ.setTextSize(20.0f);
                        continue1.setTextSize(20.0f);
                    }
                    if (size == Configuration.SCREENLAYOUT_SIZE_SMALL) {
                        txtQ.setTextSize(15.0f);
                        continue1.setTextSize(15.0f);
                    }

                    diaException.show();

                }

            }


            super.onPostExecute(result);
        }
    }


    class ReadLineTask extends AsyncTask<Void, Void, String> {



        @Override
        protected String doInBackground(Void... arg0) {
            String fullMessage = null;
            try {
                // Wait at most 30 s (30000 ms) for the pairing line; the timeout handler below
                // ends the session.
                socket.setSoTimeout(30000);

                String line = hosti.readLine();
                message2 = line;
                // The server closed the connection before pairing; returns null.
                if (message2 == null) {
                    return fullMessage;
                }


                if (message2.startsWith("OTURN")) {
                    String[] aa = message2.split(":");
                    // Needs at least four colon-separated fields, otherwise null is returned and
                    // the 30 s timeout stays in force.
                    if (aa.length < 4) {
                        return fullMessage;
                    }
                    // Once paired, reads block without limit so long turns are not cut off.
                    socket.setSoTimeout(0);

                    ((Activity) getContext()).startService(new Intent((Activity) getContext(), MyService.class));

                    localName = "O";
                    lastMessage = "X";
                    fullMessage = aa[0];
                    chatMessage = aa[1];
                    hostPort = aa[2];
                    lastMove = aa[3];
                    // OTURN gives this player the first move; XTURN below gives it to the
                    // opponent.
                    setTurn(true);


                } else if (message2.startsWith("XTURN")) {
                    String[] aaa = message2.split(":");
                    if (aaa.length < 4) {
                        return fullMessage;
                    }
                    socket.setSoTimeout(0);

                    ((Activity) getContext()).startService(new Intent((Activity) getContext(), MyService.class));


                    lastMessage = "X";
                    localName = "O";
                    fullMessage = aaa[0];
                    message = aaa[1];
                    hostAddress = aaa[2];
                    sessionId = aaa[3];

                    setTurn(false);

                }

                // Any unrecognised line also returns null.
                return fullMessage;
            } catch (SocketTimeoutException e) {
                waitDialog.dismiss();
                waitTimer.cancel();
                endState = 1;
                ((Activity) getContext()).stopService(new Intent((Activity) getContext(), MyService.class));
                Intent intent = new Intent(getContext(), Statics.class);
                ((Activity) getContext()).startActivity(intent);
                ((Activity) getContext()).finish();
                ((Activity) getContext()).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        Toast.makeText(getContext(), "No one is online please try after some time", Toast.LENGTH_LONG).show();
                    }
                });
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return fullMessage;
        }

    }

}
