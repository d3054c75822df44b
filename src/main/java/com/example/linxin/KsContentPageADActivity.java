/*
 * Hosts an ad SDK content page and ties a ten-minute countdown to its video playback. The page's
 * play, pause, resume, complete and leave callbacks start, stop and restart the timer, keeping the
 * remaining time in remainingTime. Each tick updates timerTextView, and every whole minute loads
 * an interstitial unless one is already showing. When the countdown ends, it posts the user id,
 * oaid and a signature to the server once, and toasts the server's msg field.
 */
package com.example.linxin;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.webkit.JavascriptInterface;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.ads.admob.bean.VideoTypeEnum;
import com.app.huataolife.ttbx.R;
import com.google.gson.JsonObject;
import com.kwad.sdk.api.KsContentPage;
import com.tb.mob.TbManager;
import com.tb.mob.bean.a;
import com.tb.mob.config.b;
import com.tb.mob.config.e;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class KsContentPageADActivity extends FragmentActivity {
    private final String TAG = "KsContentPageADActivity";

    public KsContentPage mContentPage;
    private TextView timerTextView;
    private CountDownTimer countDownTimer;

    private Handler handler = new Handler();
    private Runnable runnable;
    private long startTime = 0L;
    private long timeInMilliseconds = 0L;
    private long timeSwapBuff = 0L;
    private long updatedTime = 0L;
    private boolean isPaused = false;
    private boolean isStopped = true;
    /**
     * True from the moment an interstitial loads until it is clicked, dismissed or fails. While it
     * is true, minute ticks skip loading another interstitial.
     */
    private boolean isInterstitial = false;
    private String userid = "";
    private String oaid = "";
    public long minute = 10;
    /**
     * Lets only one report go out per success. It is reset only in onFailure, so a failed post can
     * be retried when a later countdown finishes.
     */
    private boolean sendHttp = false;
    /**
     * Milliseconds left on the countdown, starting at 600000 (ten minutes). Each tick overwrites
     * it, so a restart continues from the last tick, losing at most one second.
     */
    private long remainingTime = 600000;
    private boolean isCountdownPaused = false;

    /**
     * Runs from the timer's onFinish. The sendHttp guard stops a second finish from posting again
     * while a request is in flight or after it has succeeded.
     */
    private void onCountdownFinished() {
        if (!sendHttp) {
            sendHttp = true;
            // If an intent extra was missing, the null field is concatenated as the text "null" in
            // the signed string.
            String sign = SignUtils.sign(userid + oaid + "");
            String url = BaseApplication.serverUrl + "/mobile/CallbackNotify/KsShortVideoCallbackNotify";
            OkHttpClient client = new OkHttpClient();
            MediaType JSON = MediaType.parse("application/json;charset=utf-8");
            JsonObject jsObj = new JsonObject();
            jsObj.addProperty("users_id", userid);
            jsObj.addProperty("oaid", oaid);
            jsObj.addProperty("sign", sign);

            Request request = new Request.Builder()
                    .url(url)
                    .post(RequestBody.create(JSON, jsObj.toString()))
                    .build();
            // enqueue runs the call on an OkHttp worker thread. That is why both callbacks switch
            // to the UI thread before touching Toast or sendHttp.
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    final String errorMessage = "" + e.getMessage();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            sendHttp = false;
                            Toast.makeText(KsContentPageADActivity.this, errorMessage, Toast.LENGTH_SHORT).show();
                        }
                    });
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // 处理响应体
                    String body = response.body().string();
                    try {
                        JSONObject jsonObject = new JSONObject(body);
                        // getString throws JSONException when the body has no msg key, which falls
                        // through to the catch block's toast.
                        final String msg = jsonObject.getString("msg");
                        // 在主线程中更新 UI
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(KsContentPageADActivity.this, msg, Toast.LENGTH_SHORT).show();
                            }
                        });
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // 在主线程中更新 UI
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(KsContentPageADActivity.this, "", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                }
            });
        }
    }


    /**
     * Each call creates and starts a new timer and overwrites countDownTimer. Only the most recent
     * timer can then be cancelled by the pause, complete and leave callbacks.
     */
    private void startCountdown(long millis) {
        countDownTimer = new CountDownTimer(millis, 1000) {
            @Override
            @SuppressLint("")
            public void onTick(long millisUntilFinished) {
                remainingTime = millisUntilFinished;
                // Splits the remaining time into minutes and seconds, for example 125400 ms
                // becomes 125 s, which gives 2 minutes and 5 seconds.
                int seconds = (int) (millisUntilFinished / 1000);
                int minutes = seconds / 60;
                seconds = seconds % 60;
                String timeText = String.format("", minutes, seconds);
                timerTextView.setText(timeText + "");

                // 每满一分钟且当前没有插屏广告时加载插屏
                if (remainingTime != 600000 && remainingTime / 1000 % 60 == 0 && !isInterstitial) {
                    loadInteraction();

                }
            }

            @Override
            public void onFinish() {
                onCountdownFinished();
            }
        }.start();
    }

    @JavascriptInterface
    public void loadInteraction() {
        // Interstitial request built from BaseApplication.interactionPosId. Its result flows back
        // through the listener below, which drives isInterstitial.
        b ad = new b.a()
                .b(BaseApplication.interactionPosId)
                .c(600).a();
        TbManager.b(ad, this, new TbManager.f() {

            @Override
            public void a(a tbAd) {
                isInterstitial = true;

            }

            @Override
            public void onFail(String msg) {
                // Clearing the flag on failure lets the next whole-minute tick try again.
                isInterstitial = false;
                Toast.makeText(KsContentPageADActivity.this, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onVideoReady() {
            }

            @Override
            public void onVideoComplete() {
            }

            @Override
            public void onClicked() {
                isInterstitial = false;
            }

            @Override
            public void onDismiss() {
                isInterstitial = false;
            }

            @Override
            public void getSDKID(Integer platform, String sdkId) {
            }
        });

    }

    @Override
    public void onBackPressed() {
        // 拦截物理返回键事件
        com.tb.mob.a.a();
        // The back press goes to the content page first. Only if the page does not consume it does
        // the activity handle it.
        if (mContentPage != null && mContentPage.onBackPressed()) {
            // 消化物理返回键事件，内容页内 WebView 正常返回上一页
            return;
        }
        super.onBackPressed();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ks_hh);

        // 获取应用前台运行时长显示的TextView
        timerTextView = findViewById(R.id.timerTextView);
        Intent intent = getIntent();
        // Both extras are copied into fields here and are used later in the callback signature and
        // request body.
        userid = intent.getStringExtra("userid");
        oaid = intent.getStringExtra("oaid");
        // Content-page request for BaseApplication.contentPosId, to be shown inside
        // fragment_container.
        e ad = new e.a()
                .b(BaseApplication.contentPosId)
                .c(R.id.fragment_container) // 容器 ID
                .d(false)
                .a();
        com.tb.mob.a.b(this, ad, new com.tb.mob.a.b() {
            @Override
            public void getContentPage(KsContentPage contentPage, int resultType) {
                // Kept so onBackPressed can forward back presses to the page.
                mContentPage = contentPage;
                // commitAllowingStateLoss avoids the IllegalStateException that commit would throw
                // if the page arrives after the activity state has been saved.
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.fragment_container, contentPage.getFragment())
                        .commitAllowingStateLoss();
            }

            @Override
            public void onFail(String message) {
                // 广告加载失败
            }

            @Override
            public void onRewardVerify() {
            }

            @Override
            public void onVideoPlayStart(VideoTypeEnum videoTypeEnum) {
                // A countdown paused by onVideoPlayPaused resumes from remainingTime. Otherwise it
                // continues from remainingTime when that is positive, or starts a fresh ten
                // minutes.
                if (isCountdownPaused) {
                    // 如果倒计时已暂停，则恢复倒计时
                    startCountdown(remainingTime);
                    isCountdownPaused = false;
                } else {
                    // 如果倒计时未暂停，则开始新的倒计时
                    if (remainingTime > 0) {
                        // 如果有剩余时间，则继续倒计时
                        startCountdown(remainingTime);
                    } else {
                        // 如果没有剩余时间，则重新开始倒计时
                        startCountdown(600000);
                        isCountdownPaused = false;
                    }
                }
            }

            @Override
            public void onVideoPlayPaused(VideoTypeEnum videoTypeEnum) {
                // Cancelling keeps remainingTime at the last tick's value, and isCountdownPaused
                // marks that the next play or resume should continue from there.
                if (countDownTimer != null) {
                    // 如果倒计时正在运行，则暂停倒计时
                    countDownTimer.cancel();
                    isCountdownPaused = true;
                }
            }

            @Override
            public void onVideoPlayResume(VideoTypeEnum videoTypeEnum) {
                if (isCountdownPaused) {
                    // 如果倒计时已暂停，则恢复倒计时
                    startCountdown(remainingTime);
                    isCountdownPaused = false;
                }
            }

            @Override
            public void onVideoPlayCompleted(VideoTypeEnum videoTypeEnum) {
                // 页面播放结束时如果倒计时正在运行，则取消倒计时
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
            }

            @Override
            public void onPageLeave(VideoTypeEnum videoTypeEnum) {
                // 页面离开时如果倒计时正在运行，则取消倒计时
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
            }

        });
    }

    @Override
    public void onDestroy() {
        // Removes any callbacks posted through handler with this runnable before the activity is
        // torn down.
        handler.removeCallbacks(runnable);

        super.onDestroy();
    }

}
