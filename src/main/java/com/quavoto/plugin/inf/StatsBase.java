/*
 * Single event entry point; the event is untyped, so each implementation decides what it accepts.
 */
package com.quavoto.plugin.inf;

import android.content.Context;

/**
 * A channel that reports the game's events.
 */
public interface StatsBase {
    void sendEvent(Context context, String eventName, Object event);
}
