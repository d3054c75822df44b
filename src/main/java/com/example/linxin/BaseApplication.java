/*
 * Initialises several third-party SDKs once per process start and holds the shared settings that
 * the other screens read. onCreate sets up the speech-voice SDK, b, the helper a and the XSW SDK,
 * one after another. The static fields hold the ad position IDs, the server base URL and a
 * prebuilt ad config for the splash screen's SDK initialisation.
 */
package com.example.linxin;

import android.app.Application;

import com.flashgame.xswsdk.XSWManager;
import com.flashgame.xswsdk.XswConfig;
import com.tb.mob.config.a;
import com.xlx.speech.voicereadsdk.bean.VoiceConfig;
import com.xlx.speech.voicereadsdk.entrance.SpeechVoiceSdk;

import jfq.wowan.com.myapplication.b;

public class BaseApplication extends Application {
    public static String tbAppId = "";
    public static String splashPosId = "";
    public static String interactionPosId = "";
    public static String placeholderId = "";
    public static String contentPosId = "";

    public static String serverUrl = "";
    /**
     * Built when the class loads, from whatever tbAppId holds then. Assigning tbAppId later does
     * not change this config.
     */
    public static a tbConfig = new a.a_2()
            .a(tbAppId)
            .b();

    @Override
    public void onCreate() {
        super.onCreate();

        SpeechVoiceSdk.init(this, new VoiceConfig.Builder()
                .appId("") // 应用ID
                .appSecret("") // 秘钥
                .debug(false) // 调试模式
                .build());

        b.b(this, getPackageName()+"");

        com.jhl.wall.helper.a.a(this,"","");
        com.jhl.wall.helper.a.c(false);

        XSWManager.setConfig(new XswConfig("","")); // appid、appkey
    }
}
