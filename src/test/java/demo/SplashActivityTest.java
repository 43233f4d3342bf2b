/*
 * Robolectric tests drive SplashActivity through its lifecycle and check its behaviour from
 * captured log lines, the content view and started intents. They cover SDK start-up, the splash
 * ad, and the hand-off to LoadSoActivity. Each test builds a fresh activity with launch(). The
 * ad's dismissal is a delayed main-looper task, so endCountdown() advances the clock to fire it.
 * loadSoStartedBy() is the shared check that the next started activity targets LoadSoActivity and
 * that the splash is finishing.
 */
package demo;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private static ActivityController<SplashActivity> launch() {
        // This only echoes log lines to the console; logged() reads the entries that ShadowLog
        // records.
        ShadowLog.stream = System.out;
        return Robolectric.buildActivity(SplashActivity.class).setup();
    }

    private static boolean logged(String tag, String msg) {
        // The message must match exactly for its tag, so any change to the logged text fails the
        // assertion.
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(l -> l.msg.equals(msg));
    }

    private static ViewGroup content(Activity activity) {
        return activity.findViewById(android.R.id.content);
    }

    private static void endCountdown() {
        // Five seconds covers the 5000 ms delay before the splash ad dismisses itself; idleFor
        // runs every main-looper task that falls due within it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    }

    private static Intent loadSoStartedBy(SplashActivity splash) {
        // getNextStartedActivity removes the intent it returns, so a second call in the same test
        // would see nothing.
        Intent intent = shadowOf(splash).getNextStartedActivity();
        assertEquals(LoadSoActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        return intent;
    }

    @Test
    public void launchInitsSdksAndShowsAd() {
        SplashActivity splash = launch().get();
        assertTrue(logged("VivoUnionSDK", "initSdk: YOUR_VIVO_APP_ID"));
        // The expected text keeps the callback's spelling, suceess.
        assertTrue(logged("SDKInit", "suceess"));
        assertTrue(logged("zzz", "onADPresent"));
        TextView ad = (TextView) content(splash).getChildAt(0);
        // The title is empty, so the text joined as title + newline + description begins with the
        // newline.
        assertEquals("\n娱乐休闲首选游戏", ad.getText().toString());
    }

    @Test
    public void clickOnAdIsLogged() {
        content(launch().get()).getChildAt(0).performClick();
        assertTrue(logged("zzz", "onADClicked"));
    }

    @Test
    public void adRunsItsCourseToLoadSoActivity() {
        SplashActivity splash = launch().get();
        // Nothing has been started before the countdown ends, which shows the forward waits for
        // the dismissal.
        assertNull(shadowOf(splash).getNextStartedActivity());
        endCountdown();
        // Dismissal removes the ad view, leaving the content frame with no children.
        assertEquals(0, content(splash).getChildCount());
        Intent intent = loadSoStartedBy(splash);
        assertFalse(Robolectric.buildActivity(LoadSoActivity.class, intent).setup().get().isFinishing());
    }

    @Test
    public void dismissWhilePausedWaitsForResume() {
        // With the activity paused, onADDismissed fires while paused, and the forward must be held
        // until resume.
        ActivityController<SplashActivity> controller = launch().pause();
        endCountdown();
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
        loadSoStartedBy(controller.resume().get());
    }

    @Test
    public void noNetworkSkipsAd() {
        // With no active network, the ad reports onNoAD at once, so the forward happens without
        // any countdown.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class))
                .setActiveNetworkInfo(null);
        loadSoStartedBy(launch().get());
        assertTrue(logged("zzz", "onNoAD:no network"));
    }

    @Test
    public void backAndHomeAreSwallowed() {
        SplashActivity splash = launch().get();
        for (int key : new int[] {KeyEvent.KEYCODE_BACK, KeyEvent.KEYCODE_HOME}) {
            // Returning true means the key is consumed, so back and home cannot leave the splash
            // early; other keys are not consumed.
            assertTrue(splash.onKeyDown(key, new KeyEvent(KeyEvent.ACTION_DOWN, key)));
        }
        assertFalse(splash.onKeyDown(KeyEvent.KEYCODE_A, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));
    }
}
