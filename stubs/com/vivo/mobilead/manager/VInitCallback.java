/* Stand-in for the vivo ad SDK's VInitCallback. */
package com.vivo.mobilead.manager;

import androidx.annotation.NonNull;

import com.vivo.mobilead.unified.base.VivoAdError;

public interface VInitCallback {
    void suceess();

    void failed(@NonNull VivoAdError vivoAdError);
}
