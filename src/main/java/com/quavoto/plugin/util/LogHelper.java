/*
 * Sends the plug-in's info and error lines through android.util.Log under one fixed tag, so tests
 * can filter on LogHelper.TAG.
 */
package com.quavoto.plugin.util;

import android.util.Log;

/**
 * The plug-in's log lines, all under one tag.
 */
public class LogHelper {
    public static final String TAG = "QuavotoPlugin";

    public static void printI(String msg) {
        Log.i(TAG, msg);
    }

    public static void printE(String msg) {
        Log.e(TAG, msg);
    }
}
