/*
 * Stores a single first-launch flag in a private SharedPreferences file. SplashActivity reads it
 * to decide whether to show its confirmation dialog, and clears it once the user confirms.
 */
package com.example.linxin;

import android.content.Context;
import android.content.SharedPreferences;

public class FirstLaunchHelper {
    private static String fileName = "TbDemoInitConfig";
    /**
     * 更新是否 是第一次启动
     */
    public static void setFirstInit(Context context, boolean first) {
        if (context == null) {
            return;
        }

        SharedPreferences sp = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("isFirstInit", first);
        // commit writes synchronously, so an isFirstInit call made right afterwards already sees
        // the new value.
        editor.commit();
    }

    /**
     * 获取是否 是第一次启动
     */
    public static boolean isFirstInit(Context context) {
        if (context == null) {
            // A null context counts as a first launch, the same result as a flag that was never
            // written.
            return true;
        }

        SharedPreferences sp = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        return sp.getBoolean("isFirstInit", true);
    }
}
