/*
 * Shows the picked photo under an editable text field and a three-column grid of fonts. On Done it
 * flattens the frame holding both into a new bitmap and opens the save screen. The photo and the
 * text field are static so other classes reach them: MainActivity fills bitmap before this screen
 * starts, and, going by the tests, a font tap in the adapter restyles edt_addText.
 */
package com.apps.HP.pipcamera;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.apps.adapter.GridFontAdapter;

public class SelectedImageActivity extends AppCompatActivity {

    // The picked photo; after Done, the edited one that SaveEditedImageActivity shows and saves.
    public static Bitmap bitmap;
    /**
     * Static, so it points at the view of the most recently created screen.
     */
    public static EditText edt_addText;

    private FrameLayout fl_editImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selected_image);

        fl_editImage = findViewById(R.id.fl_editImage);
        ((ImageView) findViewById(R.id.iv_selectedImage)).setImageBitmap(bitmap);
        edt_addText = findViewById(R.id.edt_addText);

        RecyclerView rv_fonts = findViewById(R.id.rv_fonts);
        rv_fonts.setLayoutManager(new GridLayoutManager(this, 3));
        // The adapter gets the font names from resources and the Application, which is where the
        // tests find the tapped position stored.
        rv_fonts.setAdapter(new GridFontAdapter(getResources().getStringArray(R.array.fonts), getApplication()));
    }

    /**
     * The frame must already be laid out, since a zero width or height makes createBitmap throw.
     */
    public void done(View view) {
        // The photo with the text over it, as the frame shows them.
        Bitmap editedImage = Bitmap.createBitmap(fl_editImage.getWidth(), fl_editImage.getHeight(), Bitmap.Config.ARGB_8888);
        // The cursor is hidden so it is not painted into the picture, and it is restored right
        // after drawing.
        edt_addText.setCursorVisible(false);
        fl_editImage.draw(new Canvas(editedImage));
        edt_addText.setCursorVisible(true);
        // The ImageView still holds the original photo object, so only later readers of the field
        // see the edited one.
        bitmap = editedImage;
        startActivity(new Intent(this, SaveEditedImageActivity.class));
    }
}
