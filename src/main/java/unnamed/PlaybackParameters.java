/*
 * Immutable pair of positive playback speed and pitch factors, with DEFAULT set to 1.0 for both
 * and base-36 field keys "0" and "1".
 */
package unnamed;

import java.util.Locale;

public final class PlaybackParameters {
   public static final PlaybackParameters DEFAULT;
   public static final String FIELD_PITCH;
   public static final String FIELD_SPEED;
   public final float pitch;
   public final float speed;
   public final int scaledSpeedPercent;

   static {
      DEFAULT = new PlaybackParameters(1.0F, 1.0F);
      String tag = androidx.media3.common.util.Util.DEVICE_DEBUG_INFO;
      FIELD_SPEED = Integer.toString(0, 36);
      FIELD_PITCH = Integer.toString(1, 36);
   }

   public PlaybackParameters(float speed, float pitch) {
      // A NaN speed or pitch also fails these conditions, because NaN > 0 is false.
      SportsUiUtils.checkArgumentOrFail(speed > 0.0F);
      SportsUiUtils.checkArgumentOrFail(pitch > 0.0F);
      this.speed = speed;
      this.pitch = pitch;
      // Speed is multiplied by 1000 and rounded; for example, a speed of 1.25 gives 1250.
      this.scaledSpeedPercent = Math.round(speed * 1000.0F);
   }

   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (o != null && PlaybackParameters.class == o.getClass()) {
         PlaybackParameters other = (PlaybackParameters) o;
         if (this.speed == other.speed) {
            Float boxedPitch = this.pitch;
            if (boxedPitch == other.pitch) {
               return true;
            }
         }

         return false;
      } else {
         return false;
      }
   }

   public int hashCode() {
      // 527 is 17 * 31, so this is the 17/31 hash recipe applied to the raw float bits of speed
      // and then pitch.
      return Float.floatToRawIntBits(this.pitch) + (Float.floatToRawIntBits(this.speed) + 527) * 31;
   }

   public String toString() {
      Object speed = this.speed;
      Object pitch = this.pitch;
      Locale locale = Locale.US;
      String tag = androidx.media3.common.util.Util.DEVICE_DEBUG_INFO;
      return String.format(locale, "PlaybackParameters(speed=%.2f, pitch=%.2f)", new Object[]{speed, pitch});
   }
}
