package com.ixlarel.postermaker.free;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

/**
 * Shows the saved poster of the data Uri, as wide and high as the extra "picresolution", and
 * shares it with other apps.
 */
public class PhotoShareActivity extends Activity implements View.OnClickListener {
    private Uri uri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photoshare);
        uri = getIntent().getData();
        // Only the height is set. The editor passes the screen width, so the preview is as high as
        // the screen is wide. A missing extra gives 0.
        int resolution = getIntent().getIntExtra("picresolution", 0);
        ImageView image = (ImageView) findViewById(R.id.shareimage);
        image.getLayoutParams().height = resolution;
        image.setImageURI(uri);
        findViewById(R.id.share).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Intent share = new Intent(Intent.ACTION_SEND);
        // This matches the JPEG files written into FileUtils' folder.
        share.setType("image/jpeg");
        share.putExtra(Intent.EXTRA_STREAM, uri);
        startActivity(Intent.createChooser(share, "Share Image"));
    }
}
