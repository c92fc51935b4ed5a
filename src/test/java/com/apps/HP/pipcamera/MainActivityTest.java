/*
 * Drives MainActivity through three picker replies in order: a gallery PNG, a camera thumbnail,
 * and a cancelled camera. Each step checks the bitmap handed to SelectedImageActivity and the next
 * started activity. The last step depends on the second, because it checks that the camera photo
 * is still in place.
 */
package com.apps.HP.pipcamera;

import static com.apps.HP.pipcamera.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void aPhotoFromTheGalleryOrTheCameraOpensTheTextScreenAndCancellingNothing() throws Exception {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        Uri picked = Uri.parse("content://media/external/images/media/7");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // This is a 40 by 30 black PNG, and its height of 30 is what the gallery branch must
        // decode.
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", png);
        // The shadow resolver serves these bytes, so openInputStream on the picked URI returns the
        // PNG.
        shadowOf(main.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(png.toByteArray()));

        tap(main, "Gallery");
        // Replies to the intent the tap started, as the picker app would.
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(picked));
        assertEquals(30, SelectedImageActivity.bitmap.getHeight());
        assertOpened(main, SelectedImageActivity.class);

        tap(main, "Camera");
        Bitmap photo = Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888);
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("data", photo));
        // assertSame checks that the camera branch uses the extra's object as is, not a decoded
        // copy.
        assertSame(photo, SelectedImageActivity.bitmap);
        assertOpened(main, SelectedImageActivity.class);

        tap(main, "Camera");
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        assertSame(photo, SelectedImageActivity.bitmap);
        // Earlier started intents were already consumed, so null here means the cancel opened
        // nothing new.
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
