/*
 * Mutable builder that collects a Timeline, a version and a value, then passes itself to the
 * SettingsSnapshot constructor.
 */
package unnamed;

public final class Builder2 {
   public long version = 0L;
   public androidx.media3.common.Timeline snapshot;
   public Object value;

   public Builder2() {
      this.snapshot = androidx.media3.common.Timeline.EMPTY;
      this.value = null;
   }

   /**
    * The check runs only for a non-empty timeline with a value set: the value must be the uid of
    * one of its periods, or checkArgument throws IllegalArgumentException.
    */
   public final SettingsSnapshot build() {
      if (!this.snapshot.isEmpty()) {
         Object value = this.value;
         if (value != null) {
            androidx.media3.common.util.Assertions.checkArgument(this.snapshot.getIndexOfPeriod(value) != -1);
         }
      }

      return new SettingsSnapshot(this);
   }

   public Builder2(int ignored) {
   }
}
