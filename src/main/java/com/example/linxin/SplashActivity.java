/*
 * Splash screen that gates startup on a first-launch confirmation, then initialises the OAID and
 * ad SDKs and shows a splash ad. On first launch, a dialog's click clears the flag before starting
 * the same init and load path used on later launches. The splash ad is requested one second after
 * initialisation starts. canJump and next() coordinate with onPause and onResume, so MainActivity
 * opens only once the ad has ended or failed and the activity is in the foreground.
 */
package com.example.linxin;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.ads.admob.utils.DialogUtils;
import com.app.huataolife.ttbx.R;
import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;
import com.tb.mob.TbManager;
import com.tb.mob.bean.a;
import com.tb.mob.config.d;

public class SplashActivity extends AppCompatActivity {
    private final String TAG = "Demo___";

    private FrameLayout mSplashContainer;
    private boolean canJump = false;
    private Dialog dialog = null;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        mSplashContainer = findViewById(R.id.splash_container);

        // 是否第一次启动
        if(FirstLaunchHelper.isFirstInit(getApplicationContext())){
            // The dialog reference returned here is what the click handler later dismisses. The
            // flag is cleared first, so the dialog never shows again on later launches.
            dialog = DialogUtils.show(this, "SDK", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FirstLaunchHelper.setFirstInit(SplashActivity.this, false);
                    initOaid();
                    initTb();

                    // Waits a fixed second after starting initialisation instead of waiting for
                    // initTb's onSuccess callback, which does nothing here.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            loadSplash();
                        }
                    }, 1000);

                    dialog.dismiss();
                }
            });
        }else{
            initOaid();
            initTb();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadSplash();
                }
            }, 1000);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the foreground blocks navigation, so a splash ending now only arms canJump and
        // defers the jump to onResume.
        this.canJump = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // next() runs before canJump is set. On the first resume, canJump is still false, so
        // next() only arms it and no jump happens. After a deferred splash end, canJump is already
        // true, so the jump happens.
        this.next();
        this.canJump = true;
    }

    private void initOaid() {
        MdidSdkHelper.InitSdk(SplashActivity.this, true, new IIdentifierListener() {
            @Override
            public void OnSupport(boolean isSupport, IdSupplier idSupplier) {
            }
        });
    }

    // SDK初始化
    private void initTb(){
        // Uses BaseApplication.tbConfig, whose app id was fixed when BaseApplication was loaded.
        TbManager.a(this, BaseApplication.tbConfig, new TbManager.g() {
            @Override
            public void onFail(String msg) {
            }

            @Override
            public void onSuccess() {
            }

            @Override
            public void onDpSuccess() {}
        });
    }

    /**
     * 加载开屏广告
     */
    private void loadSplash(){
        d ad = new d.a()
                //开屏广告id 必填
                .b(BaseApplication.splashPosId)
                //布局容器
                .c(mSplashContainer).a();
        TbManager.d(ad, this, new TbManager.i() {
            @Override
            public void a(a tbAd) {
            }

            @Override
            public void onFail(String msg) {
                // A failed ad still calls next() so startup can continue instead of staying on the
                // splash screen.
                Toast.makeText(SplashActivity.this, msg, Toast.LENGTH_SHORT).show();
                next();
            }

            @Override
            public void onClicked() {
            }

            @Override
            public void onDismiss() {
                next();
            }

            @Override
            public void onTick(long ms) {
            }
        });
    }

    /**
     * For example, if the ad is dismissed while the activity is resumed, canJump is true and
     * MainActivity opens at once. If it is dismissed while paused, canJump becomes true and the
     * next onResume call makes the jump.
     */
    private void next(){
        if (this.canJump) {
            this.startActivity(new Intent(this, MainActivity.class));
            this.finish();
        } else {
            this.canJump = true;
        }
    }
}
