/*
 * Fills GameInfo.channelId from the channel_id key, empty when absent; AppConfig.setContext must
 * have run first, or readConfig gets a null Context.
 */
package com.quavoto.plugin.helper;

/**
 * The game's info, read from the app's settings.
 */
public class Tools {
    public static class GameInfo {
        public String channelId;
    }

    public static GameInfo readGameInfo() {
        GameInfo info = new GameInfo();
        info.channelId = PropertyHelper.readConfig(AppConfig.getContext(), "channel_id", "");
        return info;
    }
}
