package demo;

import android.app.Activity;

/** The screen that SplashActivity forwards to once the splash ad is over. */
public class LoadSoActivity extends Activity {
}
