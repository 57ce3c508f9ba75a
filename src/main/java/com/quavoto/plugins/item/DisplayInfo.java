/*
 * Plain mutable holder whose fields default to zero; NativeUtil.showNative takes it to size and
 * place an ad.
 */
package com.quavoto.plugins.item;

/**
 * Where a native ad shows: its size, and its left bottom corner measured from the screen's left
 * bottom.
 */
public class DisplayInfo {
    public int width;
    public int height;
    public int xByLeftBottom;
    public int yByLeftBottom;
}
