/*
 * Keeps one banner container for the current activity in static state. doInit builds a full-screen
 * RelativeLayout holding a FrameLayout pinned to the bottom or top edge, and adds it to the
 * window's decor view, so the banner floats over the content. displayBanner and displayBanner1
 * swap an ad view into that container, show and hide toggle its visibility, and resetBannerSize
 * gives it a fixed size. AppConfig.getContext() must be an Activity, because it is cast to one.
 * The shown flag is changed only through setShown; show and hide leave it as it is.
 */
package com.quavoto.plugins.module;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.quavoto.plugin.helper.AppConfig;
import com.quavoto.plugin.util.LogHelper;
import com.quavoto.plugins.item.ControlItem;

public class BannerUtil {
    private static FrameLayout mContainer;
    private static ControlItem mCurrentDisplayItem = null;
    /**
     * Chosen once when the container is built, and read again by resetBannerSize.
     */
    private static boolean curAlignIsBottom = true;
    private static boolean shown = false;

    public static boolean isShown() {
        return shown;
    }

    public static void setShown(boolean shown) {
        BannerUtil.shown = shown;
    }

    public static void doInit() {
        doInit(curAlignIsBottom);
    }

    public static void doInit(boolean curAlignIsBottom) {
        // Once built, the container is never rebuilt, so a later call with a different alignment
        // has no effect.
        if (mContainer != null)
            return;

        BannerUtil.curAlignIsBottom = curAlignIsBottom;

        LogHelper.printE("AppConfig.getContext()=" + AppConfig.getContext());
        RelativeLayout root = new RelativeLayout(AppConfig.getContext());

        ViewGroup.LayoutParams rootParam = new ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        root.setLayoutParams(rootParam);


        mContainer = new FrameLayout(AppConfig.getContext());

        // Full width and wrap_content height, pinned to the bottom or top edge.
        RelativeLayout.LayoutParams containerParams = new RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        containerParams.addRule(curAlignIsBottom ? RelativeLayout.ALIGN_PARENT_BOTTOM : RelativeLayout.ALIGN_PARENT_TOP);
        mContainer.setLayoutParams(containerParams);
        root.addView(mContainer);
        Activity activity = (Activity) AppConfig.getContext();
        // Adding to the decor view stacks the banner layer above the activity's content view.
        ViewGroup vg = (ViewGroup) activity.getWindow().getDecorView();
        vg.addView(root);
    }

    public static void clear() {
        if (mContainer == null)
            return;

        LogHelper.printE("clear banner");

        mContainer.removeAllViews();
    }

    public static void show() {
        if (mContainer == null)
            return;

        LogHelper.printE("show:" + mContainer.getVisibility());

        // An already-visible container is left alone, which avoids an extra invalidate.
        if (mContainer.getVisibility() == View.VISIBLE)
            return;

        mContainer.setVisibility(View.VISIBLE);

        mContainer.invalidate();
    }

    public static void hide() {
        if (mContainer == null)
            return;

        LogHelper.printE("hide:" + mContainer.getVisibility());

        if (mContainer.getVisibility() == View.GONE)
            return;

        mContainer.setVisibility(View.GONE);

        mContainer.invalidate();
    }

    /**
     * Builds the container with the stored alignment (bottom by default) if no banner call has
     * built it yet.
     */
    public static FrameLayout getContainer() {
        if (mContainer == null) {
            doInit();
        }
        return mContainer;
    }


    public static void displayBanner(ControlItem data, View adView, boolean bottom) {
        LogHelper.printE("displayBanner:" + data.mProduct + ", " + adView);

        if (mContainer == null) {
            doInit();
        }
        LogHelper.printE("displayBanner:" + mContainer + ", " + mContainer.getChildCount());
        LogHelper.printE("displayBanner: adView.getParent()=" + adView.getParent());
        LogHelper.printE("displayBanner: data=" + data);
        LogHelper.printE("mCurrentDisplayItem: data=" + mCurrentDisplayItem);

        // The same item with its view already in the container is only made visible again. A new
        // item, or the same item with a different view, goes on to the replacement below.
        if (data == mCurrentDisplayItem
            && adView.getParent() == mContainer) {
            show();
            return;
        }

        mCurrentDisplayItem = data;
        // Clearing first leaves exactly one ad view in the container. Here adView is added
        // directly, so it must not already belong to another parent.
        clear();
        mContainer.addView(adView);

        show();
    }

    public static void displayBanner1(ControlItem data, View adView) {
        LogHelper.printE("displayBanner:" + data.mProduct + ", " + adView);

        if (mContainer == null) {
            doInit();
        }
        // The ad view sits in a wrapper row, so the wrapper's parent is checked.
        if (data == mCurrentDisplayItem
            && adView.getParent() != null && adView.getParent().getParent() == mContainer) {
            show();
            return;
        }

        mCurrentDisplayItem = data;
        clear();
        // clear drops only the wrapper, so the ad view leaves its old one before it is wrapped
        // again.
        if (adView.getParent() != null)
            ((ViewGroup) adView.getParent()).removeView(adView);

        // The wrapper lets the ad keep its own size while it is centred across the full-width row.
        RelativeLayout layout = new RelativeLayout(AppConfig.getContext());
        RelativeLayout.LayoutParams layoutParam = new RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParam.addRule(RelativeLayout.CENTER_HORIZONTAL);

        layout.addView(adView, layoutParam);
        FrameLayout.LayoutParams rowParams = new FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        mContainer.addView(layout, rowParams);
        show();
    }

    /**
     * Swaps the full-width, wrap_content params for a fixed width and height centred on the same
     * edge. The container must already exist, since mContainer is used without a null check.
     */
    public static void resetBannerSize(int width, int height) {
        RelativeLayout.LayoutParams containerParams = new RelativeLayout.LayoutParams(width, height);
        containerParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        containerParams.addRule(curAlignIsBottom ? RelativeLayout.ALIGN_PARENT_BOTTOM : RelativeLayout.ALIGN_PARENT_TOP);
        mContainer.setLayoutParams(containerParams);
    }
}
