// Stand-in for an offer-wall SDK (not served here): logs its set-up.
package com.jhl.wall.helper;

import android.content.Context;
import android.util.Log;

public class a {
    private static final String TAG = "JhlWall";

    public static void a(Context context, String appId, String appKey) {
        Log.d(TAG, "init appId=" + appId);
    }

    public static void c(boolean debug) {
        Log.d(TAG, "debug=" + debug);
    }
}
