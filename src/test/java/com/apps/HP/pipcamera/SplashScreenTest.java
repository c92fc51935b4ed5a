/*
 * Launches SplashScreen against the local ad-config server. It checks that the banner and
 * interstitial ids are stored in preferences, or that older ones are kept when the server is gone.
 * In both cases StartActivity must open exactly once and the splash must finish.
 */
package com.apps.HP.pipcamera;

import static android.os.Looper.getMainLooper;
import static com.apps.HP.pipcamera.Screens.assertOpened;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import adconfig.AdConfigServer;
import com.apps.utils.GlobalClass;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

    @Before
    public void runTheFetchInline() {
        // AsyncTasks now run on the calling thread, so the fetch completes before the looper is
        // idled.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    private SplashScreen launchAndMoveOn() throws Exception {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        shadowOf(getMainLooper()).idle();
        assertOpened(splash, StartActivity.class);
        assertTrue(splash.isFinishing());
        // Waits 2.5 s of real time and idles again, so any later delayed start would surface here.
        Thread.sleep(2500);
        shadowOf(getMainLooper()).idle();
        // Null means the only start was the one seen after the first idle.
        assertNull(shadowOf(splash).getNextStartedActivity());
        return splash;
    }

    @Test
    public void storesTheFetchedAdIdsAndMovesOn() throws Exception {
        AdConfigServer.start("banner-1", "inst-1");
        SplashScreen splash = launchAndMoveOn();
        assertEquals("banner-1", GlobalClass.getPreferenceString(splash, "android_banner", null));
        assertEquals("inst-1", GlobalClass.getPreferenceString(splash, "android_inst", null));
    }

    @Test
    public void keepsTheStoredIdsAndMovesOnWhenTheApiIsUnreachable() throws Exception {
        // stop(0) closes the server at once, but the proxy properties still point at its port, so
        // the post fails to connect.
        AdConfigServer.start("banner-1", "inst-1").stop(0);
        // This earlier stored value must survive the failed fetch.
        GlobalClass.setPreferenceString(RuntimeEnvironment.getApplication(), "android_banner", "banner-0");
        assertEquals("banner-0", GlobalClass.getPreferenceString(launchAndMoveOn(), "android_banner", null));
    }
}
