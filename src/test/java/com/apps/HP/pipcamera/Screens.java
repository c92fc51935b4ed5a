/*
 * Test helpers that tap a view by its shown text and check the next activity a screen started.
 */
package com.apps.HP.pipcamera;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import java.util.ArrayList;

class Screens {

    // Taps the view that shows this text, as a user would.
    static void tap(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // Matching is case-insensitive and also accepts text that contains the string. The first
        // match is clicked, and no match throws IndexOutOfBoundsException.
        found.get(0).performClick();
    }

    static void assertOpened(Activity activity, Class<? extends Activity> next) {
        // This consumes that started intent, so a later call sees the one after it.
        assertEquals(next.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
