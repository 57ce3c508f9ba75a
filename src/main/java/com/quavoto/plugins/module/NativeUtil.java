/*
 * Shows native ad views in a full-screen RelativeLayout layer added over the activity content;
 * getNativeContainer creates this layer lazily, and setNativeContainer replaces it. showNative
 * stores a close callback, adds the view off-screen, then 0.1 seconds later scales and moves it
 * into the rectangle given by DisplayInfo, measured from the bottom-left corner. hideAdClear
 * empties and hides the layer and reports true to the stored callback.
 */
package com.quavoto.plugins.module;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.quavoto.plugin.helper.AppConfig;
import com.quavoto.plugin.helper.GlobalHandler;
import com.quavoto.plugin.util.LogHelper;
import com.quavoto.plugins.callbacks.BooleanResultCB;
import com.quavoto.plugins.item.DisplayInfo;

public class NativeUtil {
    private static ViewGroup mNativeRoot;

    /**
     * Holds the callback from the latest showNative call. It is not reset after it fires, so every
     * later hideAdClear calls it again.
     */
    private static BooleanResultCB mCloseCB = null;

    public static ViewGroup getNativeContainer() {

        if (mNativeRoot == null) {
            Activity activity = (Activity) AppConfig.getContext();
            mNativeRoot = new RelativeLayout(activity);
            ViewGroup.LayoutParams mainLayoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            activity.addContentView(mNativeRoot, mainLayoutParams);
        }
        return mNativeRoot;
    }

    public static void hideAdClear() {
        if (mNativeRoot == null) {
            return;
        }
        mNativeRoot.removeAllViews();
        // The layer stays GONE until the next showNative makes it visible again.
        mNativeRoot.setVisibility(View.GONE);

        if (mCloseCB != null) {
            mCloseCB.OnResult(true);
        }
    }

    /**
     * Each call adds a new root layer to the activity and replaces the stored reference; the
     * earlier layer is removed first.
     */
    public static void setNativeContainer(ViewGroup view) {
        Activity activity = (Activity) AppConfig.getContext();
        ViewGroup.LayoutParams mainLayoutParams = new ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        if (mNativeRoot != null)
            ((ViewGroup) mNativeRoot.getParent()).removeView(mNativeRoot);
        mNativeRoot = new RelativeLayout(activity);
        activity.addContentView(mNativeRoot, mainLayoutParams);

        mNativeRoot.addView(view, mainLayoutParams);
    }

    public static void showNative(final View view, final DisplayInfo displayInfo, BooleanResultCB closeCB) {
        mCloseCB = closeCB;

        ViewGroup root = getNativeContainer();

        root.removeAllViews();

        LogHelper.printI("width=" + view.getWidth());
        LogHelper.printI("height=" + view.getHeight());

        // A large X offset keeps the view off screen while it is first laid out, so it is not seen
        // at its unscaled size.
        view.setTranslationX(10000);

        RelativeLayout.LayoutParams contentParams = new RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        );
        // With the view anchored to the bottom-left corner, all later translations are offsets
        // from that corner.
        contentParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        contentParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        view.setLayoutParams(contentParams);

        root.addView(view);

        root.setVisibility(View.VISIBLE);

        // The delay gives layout time to set a width and height. If either is still 0, the scale
        // below becomes infinite or NaN.
        GlobalHandler.getInstance().waitForSeconds(0.1f, new BooleanResultCB() {
            @Override
            public void OnResult(boolean ret) {
                LogHelper.printI("width=" + view.getWidth());
                LogHelper.printI("height=" + view.getHeight());

                float realWidth = view.getWidth();
                float realHeight = view.getHeight();
                // The scale is the target size over the measured size; a 600-pixel-wide view with
                // displayInfo.width 300 gets scaleX 0.5.
                float scaleY = displayInfo.height * 1.0f / view.getHeight();
                float scaleX = displayInfo.width * 1.0f / view.getWidth();

                //到左下角基准
                view.setTranslationX(displayInfo.xByLeftBottom);

                // 缩放以视图中心为轴，平移补偿使其仍以左下角对齐
                view.setScaleX(scaleX);
                // Scaling about the centre moves the left edge inward by (1 - scaleX) * width / 2.
                // In the 600-pixel, 0.5 example that is 150, so subtracting 150 puts the visible
                // left edge back at xByLeftBottom.
                view.setTranslationX(view.getTranslationX() - (1 - scaleX) * realWidth / 2);
                // View Y grows downward, so a distance up from the bottom is applied as a negative
                // translation.
                view.setTranslationY(-displayInfo.yByLeftBottom);
                view.setScaleY(scaleY);
                // Scaling about the centre lifts the bottom edge by (1 - scaleY) * height / 2, and
                // adding that back keeps the bottom edge at the requested offset.
                view.setTranslationY(view.getTranslationY() + (1 - scaleY) * realHeight / 2);
                view.invalidate();
            }
        });
    }
}
