package com.ixlarel.postermaker.free.utility;

import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The app's folder in the shared Pictures storage, where posters and cropped backgrounds are
 * written.
 */
public class FileUtils {
    private static final String FOLDER = "Poster Maker";

    /** Made on first use. */
    public static File getFolderPath() {
        // The path is worked out again on every call, and the folder is made only when missing.
        File folder = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES), FOLDER);
        if (!folder.exists()) {
            // mkdirs also makes any missing parent folders.
            folder.mkdirs();
        }
        return folder;
    }

    /** Writes the bitmap as a JPEG named filename in the app's folder. */
    public static void saveBitmap(String filename, Bitmap bitmap) {
        // Try-with-resources closes the stream even when compress throws.
        try (FileOutputStream out = new FileOutputStream(new File(getFolderPath(), filename))) {
            // 100 is the highest JPEG quality.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
