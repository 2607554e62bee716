package unnamed;

public abstract class GifOptions {
    /**
     * Decode format defaults to ImageBitmapFormat.DEFAULT_FORMAT.
     */
    public static final t43 DECODE_FORMAT = t43.a("com.bumptech.glide.load.resource.gif.GifOptions.DecodeFormat", ImageBitmapFormat.DEFAULT_FORMAT);
    /**
     * Defaults to FALSE, so animation stays on unless set.
     */
    public static final t43 DISABLE_ANIMATION = t43.a("com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation", Boolean.FALSE);
}
