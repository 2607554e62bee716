package unnamed;

public class FixedSizeBuffer extends DecoderBuffer {
   public long updatedAt = 0L;

   public FixedSizeBuffer() {
      super(1, 0);
   }
}
