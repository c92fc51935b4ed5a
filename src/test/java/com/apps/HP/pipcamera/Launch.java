/*
 * Launches SplashScreen against the local ad-config server that answers with two ids. It then
 * polls the main looper every 100 ms, up to 30 times (about three seconds), until the splash
 * starts another activity. Finally it prints the stored interstitial id and the name of the
 * activity that opened.
 */
package com.apps.HP.pipcamera;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import adconfig.AdConfigServer;
import android.content.Intent;

import com.apps.utils.GlobalClass;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start command (mvn test -Dtest=Launch): SplashScreen launched as the launcher does it. */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void start() throws Exception {
        AdConfigServer.start("banner-unit", "interstitial-unit");
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        Intent next = null;
        for (int i = 0; i < 30 && next == null; i++) {
            Thread.sleep(100);
            shadowOf(getMainLooper()).idle();
            next = shadowOf(splash).getNextStartedActivity();
        }
        // If nothing started within the 30 tries, next is null and this line throws
        // NullPointerException.
        System.out.println("Splash stored android_inst=" + GlobalClass.getPreferenceString(splash, "android_inst", null)
                + " and opened " + next.getComponent().getShortClassName());
    }
}
