// Stand-in for the image editor (no registry serves it): a plain editor with no tools.
package com.adobe.creativesdk.aviary;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.adobe.creativesdk.aviary.internal.filters.ToolsFactory;
import com.adobe.creativesdk.aviary.internal.headless.utils.MegaPixels;

import java.io.File;

public class AdobeImageIntent {
    /** The result's extra: the Uri of the saved picture. */
    public static final String EXTRA_OUTPUT_URI = "extra-output-uri";
    static final String EXTRA_OUTPUT = "output";
    static final String EXTRA_OUTPUT_FORMAT = "output-format";
    static final String EXTRA_OUTPUT_MEGAPIXELS = "output-megapixels";
    static final String EXTRA_OUTPUT_QUALITY = "output-quality";

    /** Builds the Intent that starts EditorActivity on a picture. */
    public static class Builder {
        private final Intent intent;

        public Builder(Context context) {
            intent = new Intent(context, EditorActivity.class);
        }

        public Builder setData(Uri uri) {
            intent.setData(uri);
            return this;
        }

        public Builder withOutputFormat(Bitmap.CompressFormat format) {
            intent.putExtra(EXTRA_OUTPUT_FORMAT, format.name());
            return this;
        }

        public Builder withOutputSize(MegaPixels megaPixels) {
            intent.putExtra(EXTRA_OUTPUT_MEGAPIXELS, megaPixels.megaPixels);
            return this;
        }

        public Builder withOutput(File file) {
            intent.putExtra(EXTRA_OUTPUT, file.getAbsolutePath());
            return this;
        }

        /** The stand-in has no tools, so the list is not kept. */
        public Builder withToolList(ToolsFactory.Tools[] tools) {
            return this;
        }

        public Builder withOutputQuality(int quality) {
            intent.putExtra(EXTRA_OUTPUT_QUALITY, quality);
            return this;
        }

        public Intent build() {
            return intent;
        }
    }
}
