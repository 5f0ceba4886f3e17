// Stand-in for the image editor (no registry serves it): a plain editor with no tools.
package com.adobe.creativesdk.aviary;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Reads the picture at the intent's data, scales it down to the asked megapixels and saves it to
 * the asked file, format and quality; RESULT_OK carries the file's Uri, RESULT_CANCELED tells that
 * the picture could not be read or saved.
 */
public class EditorActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        File output = new File(intent.getStringExtra(AdobeImageIntent.EXTRA_OUTPUT));
        try {
            Bitmap picture;
            try (InputStream in = getContentResolver().openInputStream(intent.getData())) {
                picture = BitmapFactory.decodeStream(in);
            }
            if (picture == null) {
                throw new IOException("Not a picture: " + intent.getData());
            }
            double scale = Math.sqrt(intent.getIntExtra(AdobeImageIntent.EXTRA_OUTPUT_MEGAPIXELS, 5) * 1e6
                    / ((double) picture.getWidth() * picture.getHeight()));
            if (scale < 1) {
                picture = Bitmap.createScaledBitmap(picture, (int) (picture.getWidth() * scale),
                        (int) (picture.getHeight() * scale), true);
            }
            try (OutputStream out = new FileOutputStream(output)) {
                picture.compress(Bitmap.CompressFormat.valueOf(intent.getStringExtra(AdobeImageIntent.EXTRA_OUTPUT_FORMAT)),
                        intent.getIntExtra(AdobeImageIntent.EXTRA_OUTPUT_QUALITY, 90), out);
            }
            setResult(RESULT_OK, new Intent().putExtra(AdobeImageIntent.EXTRA_OUTPUT_URI, Uri.fromFile(output)));
        } catch (IOException | SecurityException e) {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
