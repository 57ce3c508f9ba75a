/*
 * Lazily created singleton that owns a Handler bound to the main looper, so callbacks passed to
 * waitForSeconds run on the main thread whatever thread scheduled them.
 */
package com.quavoto.plugin.helper;

import android.os.Handler;
import android.os.Looper;

import com.quavoto.plugins.callbacks.BooleanResultCB;

/**
 * Runs delayed work on the main thread.
 */
public class GlobalHandler {
    private static GlobalHandler _instance = null;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private GlobalHandler() {
    }

    public static GlobalHandler getInstance() {
        if (_instance == null) {
            _instance = new GlobalHandler();
        }
        return _instance;
    }

    /**
     * Calls cb with true on the main thread once the given seconds have passed.
     */
    public void waitForSeconds(float seconds, final BooleanResultCB cb) {
        // Seconds are scaled and truncated toward zero: 1.5 gives 1500 ms and 0.0004 gives 0 ms;
        // the callback always gets true.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                cb.OnResult(true);
            }
        }, (long) (seconds * 1000));
    }
}
