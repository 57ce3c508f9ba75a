/*
 * Sends the game's analytics to the Umeng SDK. onApplicationStart sets up the SDK with a key read
 * from config and a channel id built from the game info. Pause, resume and exit are passed on to
 * the game agent. sendEvent turns three level event names into level calls and passes every other
 * name on as a plain or parameterised event. The one instance is made lazily by getInstance, and
 * the SDK init calls happen only in onApplicationStart.
 */
package com.quavoto.plugin.plat;

import android.app.Activity;
import android.content.Context;

import com.quavoto.plugin.helper.AppConfig;
import com.quavoto.plugin.helper.PropertyHelper;
import com.quavoto.plugin.helper.Tools;
import com.quavoto.plugin.inf.AbstractChannel;
import com.quavoto.plugin.inf.ChannelBase;
import com.quavoto.plugin.inf.StatsBase;
import com.quavoto.plugin.util.LogHelper;
import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.game.UMGameAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.HashMap;

public class ChannelUMENG extends AbstractChannel implements StatsBase {
    /**
     * Set on the first getInstance call and returned unchanged after that.
     */
    private static ChannelUMENG _instance = null;

    private ChannelUMENG() {
    }

    public static ChannelBase getInstance() {
        if (_instance == null) {
            _instance = new ChannelUMENG();
        }
        return _instance;
    }

    @Override
    public void onApplicationStart(Context context) {
        String umengKey = PropertyHelper.readConfig(context, "umeng_key", "");
        // The numeric channel id gets a "C" prefix, so a channelId of 12 is reported as "C12".
        String channelId = "C" + Tools.readGameInfo().channelId;
        LogHelper.printI(umengKey + " ==> " + channelId);
        UMConfigure.init(context, umengKey, channelId, UMConfigure.DEVICE_TYPE_PHONE, null);
        UMGameAgent.init(context);
    }

    @Override
    public boolean exitGame() {
        UMGameAgent.onKillProcess(AppConfig.getContext());
        return false;
    }

    @Override
    public void onGamePause(Activity activity) {
        UMGameAgent.onPause(activity);
    }

    @Override
    public void onGameResume(Activity activity) {
        UMGameAgent.onResume(activity);
    }

    @Override
    public void sendEvent(Context context, String eventName, Object event) {
        LogHelper.printE("sendEvent," + eventName + "," + event);
        // For the three level names, event must be a HashMap whose "level" value is a String. A
        // null event makes the get call throw NullPointerException, and any other type makes the
        // cast throw.
        switch (eventName) {
            case "sp_startLevel": {
                String level = (String) ((HashMap) event).get("level");
                startLevel(level);
                break;
            }
            case "sp_finishLevel": {
                String level = (String) ((HashMap) event).get("level");
                finishLevel(level);
                break;
            }
            case "sp_failLevel": {
                String level = (String) ((HashMap) event).get("level");
                failLevel(level);
                break;
            }
            default: {
                // A non-null event must be a HashMap and is sent as the event's parameters; a null
                // event sends the name alone.
                if (event != null) {
                    MobclickAgent.onEventObject(context, eventName, (HashMap) event);
                } else {
                    MobclickAgent.onEvent(context, eventName);
                }
            }
                break;
        }
    }

    private void startLevel(String level) {
        UMGameAgent.startLevel(level);
    }

    private void finishLevel(String level) {
        UMGameAgent.finishLevel(level);
    }

    private void failLevel(String level) {
        UMGameAgent.failLevel(level);
    }
}
