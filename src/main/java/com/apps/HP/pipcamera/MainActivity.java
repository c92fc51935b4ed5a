/*
 * Lets the user take a photo or pick one from the gallery, then opens SelectedImageActivity. The
 * bitmap is handed over through that class's static field rather than the intent. openCamera and
 * openGallery start the picker with distinct request codes, and onActivityResult uses the code to
 * decide how to read the reply.
 */
package com.apps.HP.pipcamera;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import java.io.FileNotFoundException;

public class MainActivity extends AppCompatActivity {

    private static final int REQUEST_CAMERA = 1, REQUEST_GALLERY = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }

    public void openCamera(View view) {
        startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
    }

    public void openGallery(View view) {
        startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_GALLERY);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or an empty reply leaves the previous bitmap in place and opens
        // nothing.
        if (resultCode != RESULT_OK || data == null)
            return;

        try {
            // With no output URI given, the camera returns a small thumbnail in the "data" extra,
            // while a gallery reply carries a content URI to decode. Any code other than
            // REQUEST_CAMERA takes the gallery branch.
            SelectedImageActivity.bitmap = requestCode == REQUEST_CAMERA ? (Bitmap) data.getExtras().get("data")
                    : BitmapFactory.decodeStream(getContentResolver().openInputStream(data.getData()));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            // The stream failed to open before any assignment, so the old bitmap stays and no
            // screen opens.
            return;
        }
        startActivity(new Intent(this, SelectedImageActivity.class));
    }
}
