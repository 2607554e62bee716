/*
 * Decoder input buffer using replacement mode 1 and zero padding, plus an updatedAt timestamp.
 */
package unnamed;

public class FixedSizeBuffer extends androidx.media3.decoder.DecoderInputBuffer {
   public long updatedAt = 0L;

   public FixedSizeBuffer() {
      super(1, 0);
   }
}
