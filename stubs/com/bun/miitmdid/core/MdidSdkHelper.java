// Stand-in for the OAID SDK (not served here): answers a stand-in device id.
package com.bun.miitmdid.core;

import android.content.Context;
import android.util.Log;

import com.bun.miitmdid.interfaces.IIdentifierListener;

public class MdidSdkHelper {
    public static int InitSdk(Context context, boolean logOn, IIdentifierListener listener) {
        Log.d("MdidSdkHelper", "InitSdk");
        listener.OnSupport(true, () -> "stand-in-oaid");
        return 0;
    }
}
