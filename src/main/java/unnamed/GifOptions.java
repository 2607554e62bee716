/*
 * Defines two Glide in-memory options for GIF decoding: the decode format, defaulting to
 * ImageBitmapFormat.DEFAULT_FORMAT, and a disable-animation flag, defaulting to false.
 */
package unnamed;

import com.bumptech.glide.load.Option;

public abstract class GifOptions {
    public static final Option DECODE_FORMAT = Option.memory("com.bumptech.glide.load.resource.gif.GifOptions.DecodeFormat", ImageBitmapFormat.DEFAULT_FORMAT);
    public static final Option DISABLE_ANIMATION = Option.memory("com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation", Boolean.FALSE);
}
