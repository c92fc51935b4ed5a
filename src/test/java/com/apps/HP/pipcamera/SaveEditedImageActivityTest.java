/*
 * Checks Save and Share on SaveEditedImageActivity with a blank 50 by 20 image: the PNG written
 * under PipCamera on external storage, the toast, and the share chooser. Setup always taps Save
 * once before each test. savedFile asserts that exactly one file exists, which also shows that
 * Share leaves a single file behind.
 */
package com.apps.HP.pipcamera;

import static com.apps.HP.pipcamera.Screens.tap;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.support.v7.widget.Toolbar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class SaveEditedImageActivityTest {

    private SaveEditedImageActivity screen;

    @Before
    public void openWithAnEditedImage() {
        // Set before launch so the screen has an image to show and save.
        SelectedImageActivity.bitmap = Bitmap.createBitmap(50, 20, Bitmap.Config.ARGB_8888);
        screen = Robolectric.setupActivity(SaveEditedImageActivity.class);
        tap(screen, "Save");
    }

    private File savedFile() {
        // listFiles gives null if the folder is missing, and then the length check throws
        // NullPointerException instead of failing the assertion.
        File[] saved = new File(Environment.getExternalStorageDirectory(), "PipCamera").listFiles();
        assertEquals(1, saved.length);
        return saved[0];
    }

    @Test
    public void saveWritesThePngUnderTheAppFolder() {
        assertEquals("PipCamera", ((Toolbar) screen.findViewById(R.id.tool_bar)).getTitle());
        // The name is PipCamera_ followed by digits, for example PipCamera_1234.png.
        assertTrue(savedFile().getName().matches("PipCamera_\\d+\\.png"));
        assertEquals(50, BitmapFactory.decodeFile(savedFile().getPath()).getWidth());
        assertEquals("Image Saved to SD Card", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareWritesTheSameFileAndOffersItToOtherApps() {
        tap(screen, "Share");
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals("Share image using", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        // The stream extra must be a file URI pointing at the very file Save wrote.
        assertEquals(Uri.fromFile(savedFile()), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void aFailedWriteIsNeitherReportedNorShared() {
        // With no bitmap the write fails. The count of 1 is setup's Save toast alone, so neither
        // tap below may add a toast or start a share.
        SelectedImageActivity.bitmap = null;
        tap(screen, "Save");
        tap(screen, "Share");
        assertEquals(1, ShadowToast.shownToastCount());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
