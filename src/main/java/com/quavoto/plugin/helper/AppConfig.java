/*
 * Keeps one Context in a static field so code without its own Context, such as Tools.readGameInfo,
 * can reach what AppActivity.onCreate stored.
 */
package com.quavoto.plugin.helper;

import android.content.Context;

/**
 * Holds the game's Activity, set when the game starts.
 */
public class AppConfig {
    private static Context mContext;

    public static Context getContext() {
        return mContext;
    }

    public static void setContext(Context context) {
        mContext = context;
    }
}
