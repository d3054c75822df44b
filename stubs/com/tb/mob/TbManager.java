// Stand-in for the TB ad SDK's manager (not served here): logs each call and reports a shown, dismissed ad.
package com.tb.mob;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.tb.mob.bean.a;
import com.tb.mob.config.b;
import com.tb.mob.config.d;

public class TbManager {
    private static final String TAG = "TbManager";

    public interface g {
        void onFail(String msg);
        void onSuccess();
        void onDpSuccess();
    }

    public interface i {
        void a(a tbAd);
        void onFail(String msg);
        void onClicked();
        void onDismiss();
        void onTick(long ms);
    }

    public interface f {
        void a(a tbAd);
        void onFail(String msg);
        void onVideoReady();
        void onVideoComplete();
        void onClicked();
        void onDismiss();
        void getSDKID(Integer platform, String sdkId);
    }

    public static void a(Context context, com.tb.mob.config.a config, g listener) {
        Log.d(TAG, "init appId=" + config.appId);
        listener.onSuccess();
    }

    public static void d(d config, Activity activity, i listener) {
        Log.d(TAG, "splash posId=" + config.posId);
        listener.a(new a());
        listener.onDismiss();
    }

    public static void b(b config, Activity activity, f listener) {
        Log.d(TAG, "interstitial posId=" + config.posId);
        listener.a(new a());
        listener.onDismiss();
    }
}
