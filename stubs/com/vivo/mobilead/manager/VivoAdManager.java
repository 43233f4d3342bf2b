/* Stand-in for the vivo ad SDK's VivoAdManager: answers init on the main looper, by the media id. */
package com.vivo.mobilead.manager;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.vivo.mobilead.unified.base.VivoAdError;

public class VivoAdManager {
    private static final VivoAdManager INSTANCE = new VivoAdManager();

    public static VivoAdManager getInstance() {
        return INSTANCE;
    }

    public void init(Application application, String mediaId, VInitCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(mediaId)) {
                callback.failed(new VivoAdError(1, "empty media id"));
            } else {
                callback.suceess();
            }
        });
    }
}
