/*
 * Single-method callback carrying one boolean result, such as GlobalHandler's timer firing.
 */
package com.quavoto.plugins.callbacks;

public interface BooleanResultCB {
    void OnResult(boolean ret);
}
