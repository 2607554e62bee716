package unnamed;

import androidx.media3.common.DeviceInfo;

/**
 * A pair of int values.
 * A copy of media3's DeviceInfo with only its volume pair (the hash starts from 17 * 31 for the playback type,
 * the keys are the base-36 field numbers); the ignored argument is media3's DeviceInfo.Builder.
 */
public final class IntPairValue {
  public static final IntPairValue EMPTY;
  public static final String KEY_1;

  public static final String KEY_2;
  public final int firstValue;
  public final int secondValue;

  /**
   * The argument is ignored and both values are always 0, so every instance equals EMPTY.
   */
  public IntPairValue(DeviceInfo.Builder bundle) {
    this.firstValue = 0;
    this.secondValue = 0;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this != obj) {
      if (obj instanceof IntPairValue) {
        IntPairValue other = (IntPairValue) obj;
        if (this.firstValue == other.firstValue && this.secondValue == other.secondValue) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // With both values 0 this gives 16337 * 31 * 31 = 15699857.
    return ((16337 + this.firstValue) * 31 + this.secondValue) * 31;
  }

  static {
    DeviceInfo.Builder s = new DeviceInfo.Builder(DeviceInfo.PLAYBACK_TYPE_LOCAL);
    EMPTY = new IntPairValue(s);
    String keyForField = androidx.media3.common.util.Util.DEVICE;
    // The base-36 strings for 0 and 3 are discarded. KEY_1 is "1" and KEY_2 is "2".
    Integer.toString(0, 36);
    KEY_1 = Integer.toString(1, 36);
    KEY_2 = Integer.toString(2, 36);
    Integer.toString(3, 36);
  }
}
