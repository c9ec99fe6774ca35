/*
 * Background service that records when it was last started. When it is destroyed, it restarts the
 * application through GameUtils if more time than a reset interval has passed.
 */
package com.telvato.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.telvato.utils.GameUtils;

public class TimerService extends Service {

    private final static String TAG = "TimerService";
    /**
     * Intent extra key for the interval in milliseconds. A missing extra defaults to two hours,
     * which is 7,200,000 ms.
     */
    public static final String RESET_TIME = "main.reset.time";

    private long stopTime;
    private long resetTime;

    @Override
    public void onCreate() {
        super.onCreate();
        Log.i(TAG, "TelvaToSDK TimerService onCreate");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Each start overwrites the recorded time, so the interval counts from the latest start.
        stopTime = System.currentTimeMillis();
        // 重新启动的服务可能收到空的Intent
        resetTime = intent != null ? intent.getLongExtra(RESET_TIME, 2 * 60 * 60 * 1000) : 2 * 60 * 60 * 1000;
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Example: with the default interval, a start at t and a destroy at t + 3h gives
        // 10,800,000 > 7,200,000, so the app restarts. A stopTime of 0 means no start was
        // recorded.
        if (stopTime != 0 && System.currentTimeMillis() - stopTime > resetTime) {
            Log.i(TAG, "时间超过:" + resetTime + " 应用重启!");
            GameUtils.restartApplication(TelvaToSDK.getContext());
        }
        // Reset so the check cannot fire again without a fresh onStartCommand.
        stopTime = 0;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returns null, so the service can only be started, not bound.
        return null;
    }
}
