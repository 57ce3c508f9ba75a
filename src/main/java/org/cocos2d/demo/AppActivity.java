/*
 * Bridges the activity lifecycle to ChannelUMENG: creation stores the activity in AppConfig and
 * starts the channel, resume and pause are forwarded, and back press lets the channel take the
 * exit before the app shuts down itself.
 */
package org.cocos2d.demo;

import android.app.Activity;
import android.os.Bundle;

import com.quavoto.plugin.helper.AppConfig;
import com.quavoto.plugin.plat.ChannelUMENG;
import com.zenbevio.ai.AppExitHelper;

/**
 * The game's activity: it hands itself to the plug-in and drives the stats channel.
 */
public class AppActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppConfig.setContext(this);
        ChannelUMENG.getInstance().onApplicationStart(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        ChannelUMENG.getInstance().onGameResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        ChannelUMENG.getInstance().onGamePause(this);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so the default finish never runs; the activity ends
        // only through the channel or AppExitHelper.
        if (!ChannelUMENG.getInstance().exitGame()) {
            AppExitHelper.shutdown(this);
        }
    }
}
