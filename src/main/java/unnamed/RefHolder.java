/*
 * Wraps one ValueTransform; getClass() rejects null at construction.
 */
package unnamed;

public final class RefHolder {
   public final ValueTransform value;

   public RefHolder(ValueTransform value) {
      value.getClass();
      this.value = value;
   }
}
