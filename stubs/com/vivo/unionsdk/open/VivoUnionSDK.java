/* Stand-in for the vivo game union SDK's VivoUnionSDK: logs its start, no account or payment work. */
package com.vivo.unionsdk.open;

import android.content.Context;
import android.util.Log;

public class VivoUnionSDK {
    public static void initSdk(Context context, String appId, boolean debug) {
        Log.i("VivoUnionSDK", "initSdk: " + appId + (debug ? " (debug)" : ""));
    }
}
