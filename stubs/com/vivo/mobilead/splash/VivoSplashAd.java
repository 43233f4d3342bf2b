/* Stand-in for the vivo ad SDK's VivoSplashAd: shows the params' text full-screen for 5 s if online. */
package com.vivo.mobilead.splash;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;

/**
 * This stub shows the params' title and description as a full-screen tap target after a network
 * check, rather than an ad fetched from the vivo ad service.
 */
public class VivoSplashAd {
    private final Activity activity;
    private final SplashAdListener listener;
    private final SplashAdParams params;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable dismiss = this::dismiss;
    private TextView view;

    public VivoSplashAd(Activity activity, SplashAdListener listener, SplashAdParams params) {
        this.activity = activity;
        this.listener = listener;
        this.params = params;
    }

    public void loadAd() {
        handler.post(() -> {
            if (activity.getSystemService(ConnectivityManager.class).getActiveNetworkInfo() == null) {
                listener.onNoAD(new AdError(2, "no network"));
                return;
            }
            view = new TextView(activity);
            view.setText(params.appTitle + "\n" + params.appDesc);
            view.setOnClickListener(v -> listener.onADClicked());
            activity.addContentView(view, new ViewGroup.LayoutParams(-1, -1));
            listener.onADPresent();
            handler.postDelayed(dismiss, 5000);
        });
    }

    public void close() {
        handler.removeCallbacks(dismiss);
        if (view != null && view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    private void dismiss() {
        close();
        listener.onADDismissed();
    }
}
