/*
 * Turns the picker's choice into a square background picture for the editor. onCreate builds the
 * bitmap once and keeps it in a field. The crop click reads that field, so it relies on onCreate
 * having run first; it saves the centred square and hands that file's Uri to PostCreaterActivity.
 */
package com.ixlarel.postermaker.free;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.ixlarel.postermaker.free.utility.AppConstant;
import com.ixlarel.postermaker.free.utility.FileUtils;

import java.io.File;

/**
 * Shows the chosen background: extra "position" 0 takes AppConstant.bgdata["pos"], 1 the solid
 * colour AppConstant.bgColor["pos"]. The crop button writes its centred square with FileUtils
 * and opens the editor on it.
 */
public class CropNewActivity extends Activity implements View.OnClickListener {
    /**
     * The name is the same for every crop, so each save replaces the file the previous crop left
     * in the app folder.
     */
    private static final String CROP_FILE = "crop.jpg";
    /** Side of the picture made for a colour background. */
    private static final int COLOR_SIZE = 512;
    /**
     * Set once in onCreate, either decoded from a drawable or filled with a colour, and read again
     * on each crop click.
     */
    private Bitmap background;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop);

        // pos indexes whichever list the branch below reads; both extras fall back to 0 when the
        // intent lacks them.
        int pos = getIntent().getIntExtra("pos", 0);
        if (getIntent().getIntExtra("position", 0) == 0) {
            background = BitmapFactory.decodeResource(getResources(), AppConstant.bgdata.get(pos).getImage());
        } else {
            // A colour has no image, so a square bitmap is filled with it; being square already,
            // the crop keeps all of it.
            background = Bitmap.createBitmap(COLOR_SIZE, COLOR_SIZE, Bitmap.Config.ARGB_8888);
            background.eraseColor(Color.parseColor(AppConstant.bgColor.get(pos).getText()));
        }
        ((ImageView) findViewById(R.id.cropimage)).setImageBitmap(background);
        findViewById(R.id.crop).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int width = background.getWidth();
        int height = background.getHeight();
        // The shorter side sets the square and the offsets centre it: a 600x900 picture gives side
        // 600, left offset 0 and top offset (900 - 600) / 2 = 150.
        int side = Math.min(width, height);
        Bitmap square = Bitmap.createBitmap(background, (width - side) / 2, (height - side) / 2, side, side);
        FileUtils.saveBitmap(CROP_FILE, square);
        File file = new File(FileUtils.getFolderPath(), CROP_FILE);
        startActivity(PostCreaterActivity.createIntent(this, Uri.fromFile(file)));
        // Finishing keeps the crop screen off the back stack under the editor.
        finish();
    }
}
