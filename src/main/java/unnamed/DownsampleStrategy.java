/*
 * Four scaling strategies, told apart by strategyId, decide how far a source image is scaled
 * toward a requested size. getScaleFactor yields the factor and getSampleSizeRounding picks a
 * rounding mode. CENTER_INSIDE defers to FIT_CENTER but never scales up. OPTION publishes DEFAULT
 * to Glide as a memory option.
 */
package unnamed;

public final class DownsampleStrategy {
  public static final DownsampleStrategy FIT_CENTER = new DownsampleStrategy((byte) 2);
  public static final DownsampleStrategy CENTER_INSIDE = new DownsampleStrategy((byte) 0);
  public static final DownsampleStrategy CENTER_OUTSIDE = new DownsampleStrategy((byte) 1);
  public static final DownsampleStrategy NONE = new DownsampleStrategy((byte) 3);
  /**
   * DEFAULT is the same instance as CENTER_OUTSIDE.
   */
  public static final DownsampleStrategy DEFAULT = CENTER_OUTSIDE;
  public static final com.bumptech.glide.load.Option OPTION =
      com.bumptech.glide.load.Option.memory("com.bumptech.glide.load.resource.bitmap.Downsampler.DownsampleStrategy", DEFAULT);
  public static final boolean IS_BITMAP_FACTORY_SCALING_SUPPORTED;
  public final byte strategyId;

  static {
    IS_BITMAP_FACTORY_SCALING_SUPPORTED = true;
  }

  public DownsampleStrategy(byte strategyId) {
    this.strategyId = strategyId;
  }

  /**
   * Returns 2 in every case while scaling is supported. The only 1 comes from FIT_CENTER without
   * that support, and CENTER_INSIDE reaches it only when its scale differs from 1.
   */
  public final int getSampleSizeRounding(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
    byte strategy = this.strategyId;

    boolean z = false;
    if (strategy != 0) {
      if (strategy != 1) {
        if (strategy != 2) {
          return 2;
        }
        if (IS_BITMAP_FACTORY_SCALING_SUPPORTED) {
          return 2;
        }
        return 1;
      }
      return 2;
    }
    if (getScaleFactor(sourceWidth, sourceHeight, requestedWidth, requestedHeight) != 1.0f) {
      z = true;
    }
    if (z) {
      return FIT_CENTER.getSampleSizeRounding(sourceWidth, sourceHeight, requestedWidth, requestedHeight);
    }
    return 2;
  }

  /**
   * For a 400x200 source and a 100x100 request: FIT_CENTER gives min(0.25, 0.5) = 0.25,
   * CENTER_OUTSIDE gives max = 0.5, and CENTER_INSIDE gives 0.25. For 50x50 to 100x100, FIT_CENTER
   * gives 2.0 and CENTER_INSIDE caps it at 1.0.
   */
  public final float getScaleFactor(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
    byte strategy = this.strategyId;
    float f = 1.0f;
    if (strategy != 0) {
      if (strategy != 1) {
        if (strategy != 2) {
          return 1.0f;
        }
        if (IS_BITMAP_FACTORY_SCALING_SUPPORTED) {
          return Math.min((float) requestedWidth / sourceWidth, (float) requestedHeight / sourceHeight);
        }
        // Integer ratios round down to a power of two: 400/100 = 4 and 200/100 = 2, the larger is
        // 4, so the factor is 1/4. A ratio of 0 leaves 1.0, and a requested dimension of 0 throws
        // ArithmeticException.
        int heightRatio = sourceHeight / requestedHeight;
        int widthRatio = sourceWidth / requestedWidth;
        if (heightRatio < widthRatio) {
          heightRatio = widthRatio;
        }
        if (heightRatio != 0) {
          f = 1.0f / Integer.highestOneBit(heightRatio);
        }
        return f;
      }
      return Math.max((float) requestedWidth / sourceWidth, (float) requestedHeight / sourceHeight);
    }
    return Math.min(1.0f, FIT_CENTER.getScaleFactor(sourceWidth, sourceHeight, requestedWidth, requestedHeight));
  }
}
