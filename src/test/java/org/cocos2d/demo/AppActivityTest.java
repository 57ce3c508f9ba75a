/*
 * Robolectric tests of AppActivity's wiring to the analytics channel, checked through the messages
 * the stub SDK classes log: startup, event routing, pause and the back key's exit path. The logs
 * helper collects message text per tag in logging order, and AdTest reuses it.
 */
package org.cocos2d.demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;

import com.quavoto.plugin.helper.PropertyHelper;
import com.quavoto.plugin.inf.StatsBase;
import com.quavoto.plugin.plat.ChannelUMENG;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.security.Permission;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    /**
     * Keeps only message text, dropping level and throwable; empty when nothing was logged under
     * tag.
     */
    static List<String> logs(String tag) {
        List<String> msgs = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            msgs.add(item.msg);
        }
        return msgs;
    }

    @Test
    public void start() throws Exception {
        AppActivity activity = Robolectric.setupActivity(AppActivity.class);
        // Starting the channel must call UMConfigure.init once, with the logged key, channel,
        // device type 1 and a null push secret.
        assertEquals("init 5f3c2a1b8e4d7c0012ab34cd C12 1 null", logs("UMConfigure").get(0));
        // setupActivity runs create and resume, so init and then onResume must be logged for this
        // very activity.
        assertEquals(List.of("init " + activity, "onResume " + activity), logs("UMGameAgent"));
        // A missing key, like a missing asset, falls back to the default.
        assertEquals("", PropertyHelper.readConfig(activity, "no_such_key", ""));
        // getPermissionInfo throws NameNotFoundException unless the app's manifest declares this
        // permission, so the call alone is the check.
        activity.getPackageManager().getPermissionInfo(Manifest.permission.KW_SDK_BROADCAST, 0);
    }

    @Test
    public void eventsReachTheAgents() {
        ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class).setup();
        AppActivity activity = controller.get();
        // The cast succeeds only if the channel instance also implements StatsBase.
        StatsBase stats = (StatsBase) ChannelUMENG.getInstance();
        HashMap<String, Object> level = new HashMap<>();
        level.put("level", "3");
        // Names prefixed sp_ must reach UMGameAgent's level calls without the prefix, carrying the
        // map's level value; shop goes to MobclickAgent.onEventObject with the map, and share with
        // a null event to onEvent.
        stats.sendEvent(activity, "sp_startLevel", level);
        stats.sendEvent(activity, "sp_finishLevel", level);
        stats.sendEvent(activity, "sp_failLevel", level);
        stats.sendEvent(activity, "shop", level);
        stats.sendEvent(activity, "share", null);
        // Pausing must log onPause after the level calls, keeping the agent's call order.
        controller.pause();
        assertEquals(List.of("init " + activity, "onResume " + activity, "startLevel 3", "finishLevel 3",
                "failLevel 3", "onPause " + activity), logs("UMGameAgent"));
        assertEquals(List.of("onEventObject shop {level=3}", "onEvent share"), logs("MobclickAgent"));

        // A null name must throw NullPointerException, and an sp_ event whose payload is not a map
        // must throw ClassCastException, not be ignored.
        assertThrows(NullPointerException.class, () -> stats.sendEvent(activity, null, level));
        assertThrows(ClassCastException.class, () -> stats.sendEvent(activity, "sp_failLevel", "3"));
    }

    /**
     * Thrown by the test's security manager in place of exiting; being a SecurityException it is
     * unchecked and can leave checkExit, carrying the requested status.
     */
    static class ExitRefused extends SecurityException {
        final int status;

        ExitRefused(int status) {
            this.status = status;
        }
    }

    @Test
    @SuppressWarnings("removal")
    public void backKeyEndsTheProcess() {
        AppActivity activity = Robolectric.setupActivity(AppActivity.class);
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        // onKillProcess must already be logged when the back key is handled, before the looper
        // idles.
        assertTrue(logs("UMGameAgent").contains("onKillProcess " + activity));

        // Permission checks are waived so installing and later removing this manager is allowed,
        // and only exit is refused, turning it into an exception the test can catch; runtimes that
        // forbid setting a security manager throw UnsupportedOperationException here.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new ExitRefused(status);
            }
        });
        try {
            // The exit happens only when the main looper idles, so it runs as posted work, and
            // with status 0.
            ExitRefused refused = assertThrows(ExitRefused.class, () -> shadowOf(Looper.getMainLooper()).idle());
            assertEquals(0, refused.status);
        } finally {
            // Removed in finally so later tests run without it even when an assertion fails.
            System.setSecurityManager(null);
        }
    }
}
