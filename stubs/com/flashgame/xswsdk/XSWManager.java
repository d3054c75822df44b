// Stand-in for the XSW offer-wall SDK (not served here): logs its config.
package com.flashgame.xswsdk;

import android.util.Log;

public class XSWManager {
    public static void setConfig(XswConfig config) {
        Log.d("XSWManager", "setConfig appId=" + config.appId);
    }
}
