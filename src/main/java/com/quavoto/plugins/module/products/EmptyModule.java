/*
 * Stateless Module with no behaviour, handed out as a lazily created singleton so callers can
 * compare against getInstance() by identity, as the tests do.
 */
package com.quavoto.plugins.module.products;

/**
 * The module of a product that is not bundled.
 */
public class EmptyModule implements Module {
    private static EmptyModule _instance = null;

    private EmptyModule() {
    }

    public static EmptyModule getInstance() {
        if (_instance == null) {
            _instance = new EmptyModule();
        }
        return _instance;
    }
}
