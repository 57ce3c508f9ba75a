/*
 * Empty abstract base for channels; it implements ChannelBase in name only and leaves every method
 * to subclasses.
 */
package com.quavoto.plugin.inf;

public abstract class AbstractChannel implements ChannelBase {
}
