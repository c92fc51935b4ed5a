/*
 * Checks the banner slot and buttons of StartActivity. The ad container's first child must be an
 * AdView, and the start image must open MainActivity. The more-apps entries must open a market
 * link, or show a toast when no app can handle it.
 */
package com.apps.HP.pipcamera;

import static com.apps.HP.pipcamera.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    @Test
    public void showsTheBannerAndStartOpensThePhotoPicker() {
        StartActivity start = Robolectric.setupActivity(StartActivity.class);
        assertTrue(((LinearLayout) start.findViewById(R.id.adContainer)).getChildAt(0) instanceof AdView);
        start.findViewById(R.id.iv_start).performClick();
        assertOpened(start, MainActivity.class);
    }

    @Test
    public void moreAppsOpensTheMarketOrSaysItIsMissing() {
        StartActivity start = Robolectric.setupActivity(StartActivity.class);
        tap(start, "Running Arrow");
        Intent market = shadowOf(start).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=com.ibl.runningarrow", market.getDataString());

        // From here on, startActivity throws ActivityNotFoundException for intents that no
        // activity resolves, as on a device without a market app.
        shadowOf(start.getApplication()).checkActivities(true);
        tap(start, "Emergency Alert");
        // The activity must catch that exception and show this toast.
        assertEquals("Unable to find market app", ShadowToast.getTextOfLatestToast());
    }
}
