// Stand-in for an offer-wall SDK (not served here): logs its set-up.
package jfq.wowan.com.myapplication;

import android.content.Context;
import android.util.Log;

public class b {
    public static void b(Context context, String packageName) {
        Log.d("OfferWall", "init " + packageName);
    }
}
