// Stand-in for the image editor (no registry serves it): a plain editor with no tools.
package com.adobe.creativesdk.aviary.internal.headless.utils;

/** The largest output size, in millions of pixels. */
public enum MegaPixels {
    Mp5(5);

    public final int megaPixels;

    MegaPixels(int megaPixels) {
        this.megaPixels = megaPixels;
    }
}
