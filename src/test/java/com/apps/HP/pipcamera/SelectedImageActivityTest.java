/*
 * Opens the text screen on a 60 by 40 image and taps the second font in the grid. It checks that
 * the position reaches Global and that the text field's typeface changes. It then taps Done,
 * checks that the new bitmap has the frame's size, and checks that the save screen opens.
 */
package com.apps.HP.pipcamera;

import static android.os.Looper.getMainLooper;
import static com.apps.HP.pipcamera.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SelectedImageActivityTest {

    @Test
    public void aTappedFontStylesTheTextAndDoneRendersThePhotoWithIt() {
        SelectedImageActivity.bitmap = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        SelectedImageActivity screen = Robolectric.setupActivity(SelectedImageActivity.class);
        // Lets the RecyclerView lay out its children, so getChildAt(1) exists.
        shadowOf(getMainLooper()).idle();

        ((RecyclerView) screen.findViewById(R.id.rv_fonts)).getChildAt(1).performClick();
        assertEquals(1, ((Global) screen.getApplication()).getPosition());
        // Index 1 must be DejaVuSansMono in the fonts array, so reordering that array breaks this
        // check.
        assertEquals(Typeface.createFromAsset(screen.getAssets(), "fonts/DejaVuSansMono.ttf"),
                SelectedImageActivity.edt_addText.getTypeface());

        // Done's bitmap takes the frame's laid-out size, not the photo's 60 by 40.
        View frame = screen.findViewById(R.id.fl_editImage);
        tap(screen, "Done");
        assertEquals(frame.getWidth(), SelectedImageActivity.bitmap.getWidth());
        assertEquals(frame.getHeight(), SelectedImageActivity.bitmap.getHeight());
        assertOpened(screen, SaveEditedImageActivity.class);
    }
}
