/*
 * Lifecycle hooks for a channel; AppActivity calls these same four methods on ChannelUMENG from
 * onCreate, onResume, onPause and onBackPressed.
 */
package com.quavoto.plugin.inf;

import android.app.Activity;
import android.content.Context;

/**
 * A channel's part in the game's lifecycle.
 */
public interface ChannelBase {
    void onApplicationStart(Context context);

    void onGameResume(Activity activity);

    void onGamePause(Activity activity);

    /**
     * @return true when the channel handled the exit, false when the app ends itself
     */
    boolean exitGame();
}
