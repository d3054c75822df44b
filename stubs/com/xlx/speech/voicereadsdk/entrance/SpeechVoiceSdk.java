// Stand-in for the voice-read SDK (not served here): logs its set-up.
package com.xlx.speech.voicereadsdk.entrance;

import android.content.Context;
import android.util.Log;

import com.xlx.speech.voicereadsdk.bean.VoiceConfig;

public class SpeechVoiceSdk {
    public static void init(Context context, VoiceConfig config) {
        Log.d("SpeechVoiceSdk", "init appId=" + config.appId + " debug=" + config.debug);
    }
}
