/*
 * Shows a full-screen splash ad on launch, then forwards to LoadSoActivity and finishes itself.
 * onCreate initialises both SDKs, then builds the ad parameters and starts the ad request. The ad
 * listener and the lifecycle callbacks share the canJump flag, so navigation after the ad closes
 * only happens while the activity is in the foreground.
 */
package demo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.manager.VInitCallback;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.splash.SplashAdParams;
import com.vivo.mobilead.splash.VivoSplashAd;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.util.VOpenLog;
import com.vivo.unionsdk.open.VivoUnionSDK;

public class SplashActivity extends Activity {
    private static final String TAG = "zzz";
    /**
     * Acts as a two-step gate: it is set true in onResume and cleared in onPause, so next()
     * navigates only if both the dismissal and a resume have happened.
     */
    public boolean canJump = false;
    private int mStartedCount = 0;
//==========原生开屏广告start================================================================================
    /**
     * The AD.
     */
    protected VivoSplashAd vivoSplashAd;
    /**
     * Filled in by fetchSplashAd and read by loadAd, so loadAd must not run before fetchSplashAd
     * has created it.
     */
    protected SplashAdParams.Builder builder;
    /**
     * Set only after loadAd() returns, so the logged delay starts once the request has been
     * issued.
     */
    long start;//开始加载广告的时间
    /**
     * 广告请求监听器
     */
    private SplashAdListener mSplashAdListener = new SplashAdListener() {
        @Override
        public void onADDismissed() {
            VOpenLog.d(TAG, "onADDismissed");
            // Goes through the canJump gate rather than navigating directly, so a dismissal that
            // arrives while the activity is paused waits for onResume.
            next();
        }

        @Override
        public void onNoAD(AdError adError) {
            VOpenLog.d(TAG, "onNoAD:" + adError.getErrorMsg());
            Log.e(TAG, "onNoAD: 没有广告："+adError.getErrorMsg() );
            // A failed load skips the gate and moves on at once, so the user is never left on an
            // empty splash screen.
            if (vivoSplashAd != null) {
                vivoSplashAd.close();
            }
            toNextActivity();
        }

        @Override
        public void onADPresent() {
            VOpenLog.d(TAG, "onADPresent");
            Log.e(TAG, "onADPresent: 广告展示成功");
            // Logs the milliseconds between the load request and the ad appearing, for example
            // 1200 if the ad shows 1.2 s later.
            Log.e("adkakdkad", (System.currentTimeMillis() - start) + "");
        }

        @Override
        public void onADClicked() {
            VOpenLog.d(TAG, "onADClicked");
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The ad manager is initialised before the request is made, but the code does not wait for
        // its asynchronous callback before fetching.
        initSdks();//初始化
        doInit();
    }

    protected void doInit() {//加载广告
        fetchSplashAd(this);
    }
//==========原生开屏广告end================================================================================
    @Override
    protected void onStart() {
        super.onStart();
        mStartedCount++;
    }

    public void initSdks(){
        VivoUnionSDK.initSdk(this,"YOUR_VIVO_APP_ID", false);
        Log.e("TAG","初始化成功: ");
//===========原生开屏广告start================================================================================
        VivoAdManager.getInstance().init(this.getApplication(), "YOUR_VIVO_MEDIA_ID",
                new VInitCallback() {
                    @Override
                    public void suceess() {
                        VOpenLog.d("SDKInit", "suceess");
                    }
                    @Override
                    public void failed(@NonNull VivoAdError vivoAdError) {
                        VOpenLog.e("SDKInit", "failed: " + vivoAdError.toString());
                    }
                });
        VOpenLog.setEnableLog(true); //设置日志输出
    }
    protected void fetchSplashAd(Activity context) {
        //开屏广告基本用法
        builder = new SplashAdParams.Builder("YOUR_SPLASH_POSITION_ID");

        //设置期望拉去广告的超时时间
        builder.setFetchTimeout(4000);
        //设置App的名称
        builder.setAppTitle("");
        //设置App的介绍
        builder.setAppDesc("娱乐休闲首选游戏");
        //设置回退url
        builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com?i=12", "test"));
        //设置开屏的方向
        builder.setSplashOrientation(2);
        // fetch ad
        loadAd(this, mSplashAdListener);
    }
    protected void loadAd( Activity context, SplashAdListener listener) {
        // Builds a new parameter object from the builder's current settings, so any builder
        // changes must be made before this call.
        vivoSplashAd = new VivoSplashAd(context, listener, builder.build());
        //加载并且展示广告
        vivoSplashAd.loadAd();
        start = System.currentTimeMillis();
    }

    private void next() {
        if (canJump) {
            // Example: the ad is dismissed while the activity is paused, so canJump is false and
            // the method only sets it to true. The next onResume then sees true, calls next(), and
            // navigates.
            toNextActivity();
        } else {
            canJump = true;
        }
    }
    private void toNextActivity() {
        startActivity(new Intent(this,LoadSoActivity.class));
        // Finishing the activity removes the splash screen from the back stack, so Back cannot
        // return to it.
        this.finish();
    }
    @Override
    protected void onPause() {
        super.onPause();
        canJump = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On the first resume canJump is still false, so nothing happens except arming the flag.
        if (canJump) {
            next();
        }
        canJump = true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {//屏蔽返回键和主页键
            // Returning true consumes these keys, so the ad cannot be skipped with them.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
//==========原生开屏广告end================================================================================
}
