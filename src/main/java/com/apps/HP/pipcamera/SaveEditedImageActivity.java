/*
 * Shows the image held in SelectedImageActivity.bitmap above a banner ad, and lets the user save
 * that image as a PNG or save it and then share it. Both actions go through captureImage, which
 * writes into a folder named after the app under external storage and returns the written file, or
 * null on failure. The file name is fixed once per activity instance by randomNoOfImage, so
 * repeated saves or shares overwrite the same file. The banner ad unit id is read from the
 * "android_banner" preference that SplashScreen stores.
 */
package com.apps.HP.pipcamera;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.apps.utils.GlobalClass;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Random;

public class SaveEditedImageActivity extends AppCompatActivity {

    private int randomNoOfImage;
    private boolean isSaveImageCliced = false, isShareClicked = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_save_edited_image);

        Random random = new Random(System.currentTimeMillis());
        // nextInt(2) yields 0 or 1, so the multiplier is 1 or 2, and nextInt(99999) adds 0 to
        // 99998. The result lies between 99999 and 299996; for example, 1 and 5 give 2*99999+5 =
        // 200003.
        randomNoOfImage = (random.nextInt(2) + 1 ) * 99999 + random.nextInt(99999);

        //Toolbar
        Toolbar toolbar = findViewById(R.id.tool_bar);
        setSupportActionBar(toolbar);
        toolbar.setTitle(R.string.app_name);

        //Ad Mob
        setAdMob();

        Log.e("Image bitmap - ", "" + SelectedImageActivity.bitmap);

        ImageView iv_editedImage = findViewById(R.id.iv_editedImage);
        // The image comes from a static field, so SelectedImageActivity must have set it before
        // this screen opens.
        iv_editedImage.setImageBitmap(SelectedImageActivity.bitmap);

    }

    /**
     * A null result from captureImage means the write failed, so no toast is shown.
     */
    public void saveImage(View view){
        isSaveImageCliced = true;
        if (captureImage() != null)
            Toast.makeText(this, "Image Saved to SD Card", Toast.LENGTH_SHORT).show();
    }

    public void shareImage(View view){
        isShareClicked = true;
        File fileWithinMyDir = captureImage();
        // With no file written there is nothing to attach, so no share chooser opens.
        if (fileWithinMyDir == null) return;
        //To Share Image
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        Uri screenshotUri = Uri.fromFile(fileWithinMyDir);
        sharingIntent.setType("image/*");
        sharingIntent.putExtra(Intent.EXTRA_STREAM, screenshotUri);
        startActivity(Intent.createChooser(sharingIntent, "Share image using"));
    }

    private void setAdMob() {
        //Ad Mob
        LinearLayout adContainer = findViewById(R.id.adContainer);
        final AdView adView = new AdView(this);
        adView.setAdSize(AdSize.SMART_BANNER);

        // The default is null when SplashScreen has not yet stored a banner id.
        adView.setAdUnitId(GlobalClass.getPreferenceString(this, "android_banner", null));

        adContainer.addView(adView);

        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .addTestDevice("F1B6ED070E7F8499617C9475A5CF8F25")
                .build();
        adView.loadAd(adRequest);
    }

    /**
     * The mkdirs result is ignored; if the folder cannot be made, the stream constructor throws
     * and the catch returns null. Any earlier file with the same name is deleted first, and any
     * exception during writing, including a null bitmap, also gives null. The try-with-resources
     * closes the stream on both paths.
     */
    private File captureImage() {
        File filepath = Environment.getExternalStorageDirectory();
        File photoDir = new File(filepath.getAbsolutePath() + "/" + getString(R.string.app_name) + "/");
        if (!photoDir.exists()) {
            photoDir.mkdirs();
        }

        //Save Image
        String imageName = getString(R.string.app_name)+ "_" + randomNoOfImage + ".png";
        File imageFile = new File(photoDir, imageName);
        if(imageFile.exists())
            imageFile.delete();

        try (FileOutputStream output = new FileOutputStream(imageFile)) {
            // PNG is lossless, so the quality value 100 has no effect on the output.
            SelectedImageActivity.bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);
            output.flush();
        } catch (Exception e) {
            Log.e("Saving image ", "error -- " + e.getMessage());
            return null;
        }
        return imageFile;
    }

}
