/*
 * Two bitmap format preferences; DEFAULT_FORMAT selects PREFER_ARGB_8888.
 */
package unnamed;

public enum ImageBitmapFormat {
   PREFER_ARGB_8888,
   PREFER_RGB_565;

   public static final ImageBitmapFormat DEFAULT_FORMAT = PREFER_ARGB_8888;
}
