/*
 * Holds a custom permission name as a constant, nested under a permission class.
 */
package org.cocos2d.demo;

public final class Manifest {
    public static final class permission {
        public static final String KW_SDK_BROADCAST="com.quavoto.sysk.permission.KW_SDK_BROADCAST";
    }
}
