/*
 * Gson-mapped record of nine nullable integers stored under the JSON keys "1" through "9", plus
 * one further nullable integer, with value equality over all ten fields. The nine numbered values
 * are read back by their JSON number through getValue.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class NumberedValues {

    @SerializedName("1")
    private final Integer value1;

    @SerializedName("2")
    private final Integer value2;

    @SerializedName("3")
    private final Integer value3;

    @SerializedName("4")
    private final Integer value4;

    @SerializedName("5")
    private final Integer value5;

    @SerializedName("6")
    private final Integer value6;

    @SerializedName("7")
    private final Integer value7;

    @SerializedName("8")
    private final Integer value8;

    @SerializedName("9")
    private final Integer value9;
    /**
     * Has no SerializedName, so Gson names it by its own default rules. getValue never returns it.
     */
    private final Integer extra;

    public NumberedValues(Integer value1, Integer value2, Integer value3, Integer value4, Integer value5, Integer value6, Integer value7, Integer value8, Integer value9, Integer extra) {
        this.value1 = value1;
        this.value2 = value2;
        this.value3 = value3;
        this.value4 = value4;
        this.value5 = value5;
        this.value6 = value6;
        this.value7 = value7;
        this.value8 = value8;
        this.value9 = value9;
        this.extra = extra;
    }

    /**
     * Maps the numbers 1 to 9 to the matching field. Any other number, such as 0 or 10, gives
     * null, so a null result does not tell an out-of-range number apart from a null field.
     */
    public final Integer getValue(int i) {
        switch (i) {
            case 1: return this.value1;
            case 2: return this.value2;
            case 3: return this.value3;
            case 4: return this.value4;
            case 5: return this.value5;
            case 6: return this.value6;
            case 7: return this.value7;
            case 8: return this.value8;
            case 9: return this.value9;
            default: return null;
        }
    }

    /**
     * Two instances are equal only when all ten fields match, and a null matches only a null.
     * extra counts here even though getValue never exposes it.
     */
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof NumberedValues)) return false;
        NumberedValues other = (NumberedValues) obj;
        if (!Intrinsics.areEqual(this.value1, other.value1)) return false;
        if (!Intrinsics.areEqual(this.value2, other.value2)) return false;
        if (!Intrinsics.areEqual(this.value3, other.value3)) return false;
        if (!Intrinsics.areEqual(this.value4, other.value4)) return false;
        if (!Intrinsics.areEqual(this.value5, other.value5)) return false;
        if (!Intrinsics.areEqual(this.value6, other.value6)) return false;
        if (!Intrinsics.areEqual(this.value7, other.value7)) return false;
        if (!Intrinsics.areEqual(this.value8, other.value8)) return false;
        if (!Intrinsics.areEqual(this.value9, other.value9)) return false;
        return Intrinsics.areEqual(this.extra, other.extra);
    }

    /**
     * Folds the ten fields in declaration order as hash * 31 + fieldHash, with null adding 0. If
     * only value9 is 1 and the rest are null, the result is 1 * 31 + 0 = 31. If only extra is 5,
     * the result is 5.
     */
    public final int hashCode() {
        int result = ((((((((((this.value1 == null ? 0 : this.value1.hashCode()) * 31) + (this.value2 == null ? 0 : this.value2.hashCode())) * 31) + (this.value3 == null ? 0 : this.value3.hashCode())) * 31) + (this.value4 == null ? 0 : this.value4.hashCode())) * 31) + (this.value5 == null ? 0 : this.value5.hashCode())) * 31) + (this.value6 == null ? 0 : this.value6.hashCode());
        return (((((((result * 31) + (this.value7 == null ? 0 : this.value7.hashCode())) * 31) + (this.value8 == null ? 0 : this.value8.hashCode())) * 31) + (this.value9 == null ? 0 : this.value9.hashCode())) * 31) + (this.extra == null ? 0 : this.extra.hashCode());
    }

    /**
     * Prints the class name and identity hash rather than the values, so two equal instances
     * usually print differently.
     */
    public final String toString() {
        return getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(this));
    }
}
