/*
 * Ad types with int codes 0 to 5; getType and getVal convert in both directions, and Fault marks
 * any unknown code. The codes are not the ordinals: ScreenAd has ordinal 1 but code 0.
 */
package com.quavoto.plugins.module;

public enum SType {
    Fault,
    ScreenAd,
    Video,
    Banner,
    Native,
    OpenScreen,
    FullVideo;

    public static SType getType(int type) {
        switch (type) {
            case 0:
                return ScreenAd;
            case 1:
                return Video;
            case 2:
                return Banner;
            case 3:
                return Native;
            case 4:
                return OpenScreen;
            case 5:
                return FullVideo;
        }
        // Any code outside 0 to 5, such as 7 or -1, gives Fault.
        return Fault;
    }

    public int getVal() {
        switch (this) {
            case ScreenAd:
                return 0;
            case Video:
                return 1;
            case Banner:
                return 2;
            case Native:
                return 3;
            case OpenScreen:
                return 4;
            case FullVideo:
                return 5;
        }
        // Only Fault reaches this line, so its -1 does not convert back through getType.
        return -1;
    }
}
