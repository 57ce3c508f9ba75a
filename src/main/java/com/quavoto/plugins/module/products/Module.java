package com.quavoto.plugins.module.products;

/**
 * An ad network's module, loaded by SProduct.getModule.
 */
public interface Module {
}
