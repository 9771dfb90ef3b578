/*
 * Declares two GIF load options, each keyed by a string: a pixel format preferring ARGB_8888, and
 * an animation-disable flag defaulting to false.
 */
package unnamed;

public final class GifOptions {
    public static final LoadOption<PixelDecodeFormat> DECODE_FORMAT = LoadOption.create(PixelDecodeFormat.PREFER_ARGB_8888, "com.bumptech.glide.load.resource.gif.GifOptions.DecodeFormat");
    public static final LoadOption<Boolean> DISABLE_ANIMATION = LoadOption.create(Boolean.FALSE, "com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation");
}
