package com.valrera.transformers;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.IBinder;
import android.util.Log;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Started service that runs CustomTimerTask at a fixed rate and cancels the timer in onDestroy.
 */
public class MyService extends Service {
    Timer timer = new Timer();
    TimerTask wallpaperTask = new CustomTimerTask(MyService.this);


    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        SharedPreferences prefs = getApplicationContext().getSharedPreferences(Global_Constants.Splash_PREF, Context.MODE_PRIVATE);
        // The interval is stored in minutes, for example 5 -> 300000 ms. A missing value gives 0,
        // which Timer rejects. A TimerTask can be scheduled only once, so a second start command
        // cancels the running task and schedules a new one with the stored interval.
        int minutes = prefs.getInt("time",0);
        wallpaperTask.cancel();
        wallpaperTask = new CustomTimerTask(MyService.this);
        timer.scheduleAtFixedRate(wallpaperTask, 0, minutes * 60 * 1000);
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        Log.i(Global_Constants.TAG, "Service onBind");
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        timer.cancel();
    }
}
