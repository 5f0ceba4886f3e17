// Stand-in for the image editor (no registry serves it): a plain editor with no tools.
package com.adobe.creativesdk.aviary.internal.filters;

public class ToolsFactory {
    public enum Tools {
        SPLASH, ENHANCE, EFFECTS, CROP, ADJUST, SHARPNESS, FOCUS, VIGNETTE, ORIENTATION, DRAW, TEXT, MEME, BLEMISH, BLUR,
        REDEYE, WHITEN, LIGHTING, COLOR, PERSPECTIVE
    }
}
