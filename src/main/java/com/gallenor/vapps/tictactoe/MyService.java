/*
 * Service whose visible job is to react when the user removes the app's task. It cannot be bound
 * and is not recreated after the system kills it. When the task is removed, it stops itself and
 * starts a SendQuitTask on GameII.gameView.
 */
package com.gallenor.vapps.tictactoe;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class MyService extends Service {
    @Override
    public IBinder onBind(Intent arg0) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        return Service.START_NOT_STICKY;

    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        stopSelf();

        // The four branches cover every combination of gameStarted and isMyTurn, so the quit task
        // is started in each case.
        if(GameII.gameView.gameStarted && !GameII.gameView.isMyTurn){
            GameII.gameView.new SendQuitTask().execute();
        }
        else if(!GameII.gameView.gameStarted && GameII.gameView.isMyTurn){
            GameII.gameView.new SendQuitTask().execute();
        }
        else if(!GameII.gameView.gameStarted && !GameII.gameView.isMyTurn){
            GameII.gameView.new SendQuitTask().execute();
        }
        else if(GameII.gameView.gameStarted && GameII.gameView.isMyTurn){
            GameII.gameView.new SendQuitTask().execute();
        }

    }

    @Override
    public boolean stopService(Intent name) {
        return super.stopService(name);
    }
}
