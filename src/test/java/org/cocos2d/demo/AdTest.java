/*
 * Robolectric tests of the ad helpers' visible results: where BannerUtil places its container and
 * how it swaps, hides and re-shows banners, how NativeUtil scales, places and clears a native ad,
 * and how SProduct and SType map names and codes. Each test builds a fresh AppActivity, so
 * AppConfig holds that activity while the helpers run.
 */
package org.cocos2d.demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.quavoto.plugin.util.LogHelper;
import com.quavoto.plugins.item.ControlItem;
import com.quavoto.plugins.item.DisplayInfo;
import com.quavoto.plugins.module.BannerUtil;
import com.quavoto.plugins.module.NativeUtil;
import com.quavoto.plugins.module.SProduct;
import com.quavoto.plugins.module.SType;
import com.quavoto.plugins.module.products.EmptyModule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdTest {
    @Test
    public void bannerShowsOverTheActivity() {
        AppActivity activity = Robolectric.setupActivity(AppActivity.class);
        BannerUtil.doInit(false);
        FrameLayout container = BannerUtil.getContainer();
        // The container's grandparent must be the decor view, so it sits in one wrapper layout
        // added straight to the window; with false it is pinned to the top.
        assertSame(activity.getWindow().getDecorView(), container.getParent().getParent());
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) container.getLayoutParams();
        assertEquals(RelativeLayout.TRUE, params.getRule(RelativeLayout.ALIGN_PARENT_TOP));

        ControlItem item = new ControlItem();
        View ad = new View(activity);
        // Two different views for the same item: the second must replace the first, leaving
        // exactly one child.
        BannerUtil.displayBanner(item, new View(activity), false);
        BannerUtil.displayBanner(item, ad, false);
        assertEquals(1, container.getChildCount());
        // hide only makes the container GONE; showing the same view again must make it visible
        // once more.
        BannerUtil.hide();
        assertEquals(View.GONE, container.getVisibility());
        BannerUtil.displayBanner(item, ad, false);
        assertSame(ad, container.getChildAt(0));
        assertEquals(View.VISIBLE, container.getVisibility());

        View ad1 = new View(activity);
        ControlItem item1 = new ControlItem();
        // displayBanner1 wraps the ad in a row layout instead of adding it directly; hiding and
        // showing again must reuse that same row.
        BannerUtil.displayBanner1(item1, ad1);
        ViewGroup row = (ViewGroup) container.getChildAt(0);
        assertSame(row, ad1.getParent());
        BannerUtil.hide();
        BannerUtil.displayBanner1(item1, ad1);
        assertSame(row, container.getChildAt(0));
        assertEquals(View.VISIBLE, container.getVisibility());
        BannerUtil.clear();
        // After clear a new row is built with ad1 as its first child, so ad1 must have left any
        // old parent, since addView throws IllegalStateException for a view that still has one.
        BannerUtil.displayBanner1(item1, ad1);
        assertSame(ad1, ((ViewGroup) container.getChildAt(0)).getChildAt(0));
        row = (ViewGroup) container.getChildAt(0);
        assertEquals(RelativeLayout.TRUE,
                ((RelativeLayout.LayoutParams) ad1.getLayoutParams()).getRule(RelativeLayout.CENTER_HORIZONTAL));

        // Resizing sets the container's exact pixel size and keeps the top rule from doInit.
        BannerUtil.resetBannerSize(320, 50);
        params = (RelativeLayout.LayoutParams) container.getLayoutParams();
        assertEquals(320, params.width);
        assertEquals(50, params.height);
        assertEquals(RelativeLayout.TRUE, params.getRule(RelativeLayout.ALIGN_PARENT_TOP));
        BannerUtil.clear();
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void nativeAdIsScaledAndPlacedThenCleared() {
        AppActivity activity = Robolectric.setupActivity(AppActivity.class);
        // Starts from an empty native container whatever ran before.
        NativeUtil.hideAdClear();
        // Always measures 600 by 200 whatever the specs, so the scale is set by DisplayInfo's 300
        // by 100.
        View ad = new View(activity) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                setMeasuredDimension(600, 200);
            }
        };
        DisplayInfo info = new DisplayInfo();
        info.width = 300;
        info.height = 100;
        info.xByLeftBottom = 40;
        info.yByLeftBottom = 60;
        List<Boolean> closed = new ArrayList<>();
        // The close callback appends each boolean it is given, so the list shows how often and
        // with what it fired.
        NativeUtil.showNative(ad, info, closed::add);
        ViewGroup root = NativeUtil.getNativeContainer();
        assertSame(root, ad.getParent());

        // Scale and offsets are asserted only after the main looper has run 100 ms of posted work.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // 300/600 and 100/200 both give 0.5.
        assertEquals(0.5f, ad.getScaleX(), 0.001f);
        assertEquals(0.5f, ad.getScaleY(), 0.001f);
        // The expected offsets match an ad laid at the container's left bottom and shrunk about
        // its centre: x = 40 - (600-300)/2 = -110, and y rises 60 less the (200-100)/2 = 50 the
        // shrink already lifts its bottom, giving -10.
        assertEquals(40 - 150, ad.getTranslationX(), 0.001f);
        assertEquals(-60 + 50, ad.getTranslationY(), 0.001f);

        // Clearing must empty and hide the container and fire the close callback exactly once,
        // with true.
        NativeUtil.hideAdClear();
        assertEquals(0, root.getChildCount());
        assertEquals(View.GONE, root.getVisibility());
        assertEquals(List.of(true), closed);
    }

    @Test
    public void productsAndTypes() {
        // EMPTY resolves to the EmptyModule singleton and logs a line starting m=; the log is
        // cleared next so get(0) is the following call's line.
        assertSame(EmptyModule.getInstance(), SProduct.EMPTY.getModule());
        assertTrue(AppActivityTest.logs(LogHelper.TAG).get(0).startsWith("m="));
        ShadowLog.clear();
        // A product whose module cannot be loaded also falls back to EmptyModule and logs a
        // getModule Exception line.
        assertSame(EmptyModule.getInstance(), SProduct.baidu.getModule());
        assertTrue(AppActivityTest.logs(LogHelper.TAG).get(0).startsWith("getModule Exception"));

        // Lookup matches constant names ignoring case, not product names: ironsource is the
        // product name of is yet gives EMPTY, and null gives EMPTY too.
        assertSame(SProduct.gdt, SProduct.getTypeByName("GDT"));
        assertSame(SProduct.is, SProduct.getTypeByName("Is"));
        assertSame(SProduct.EMPTY, SProduct.getTypeByName("ironsource"));
        assertSame(SProduct.EMPTY, SProduct.getTypeByName(null));
        assertEquals("ironsource", SProduct.is.getProductName());

        // Codes 0 to 5 round-trip through getVal; any other code, such as 6, yields Fault, whose
        // value is -1.
        for (int code = 0; code <= 5; code++) {
            assertEquals(code, SType.getType(code).getVal());
        }
        assertSame(SType.FullVideo, SType.getType(5));
        assertSame(SType.Fault, SType.getType(6));
        assertEquals(-1, SType.Fault.getVal());
    }
}
