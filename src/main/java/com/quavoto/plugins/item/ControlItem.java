/*
 * Mutable holder tying a placement to the SProduct that serves it; mProduct starts null.
 */
package com.quavoto.plugins.item;

import com.quavoto.plugins.module.SProduct;

/**
 * One ad placement, served by mProduct.
 */
public class ControlItem {
    public SProduct mProduct;
}
