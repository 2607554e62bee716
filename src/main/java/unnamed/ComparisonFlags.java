/*
 * Holds two values x and y with a start and end bound, and tests them against a mask of allowed
 * comparison outcomes.
 */
package unnamed;

public final class ComparisonFlags {
    public int end;
    public int flags;
    public int start;
    public int x;
    public int y;

    // Each 3-bit group of flags accepts greater (1), equal (2) or less (4) for one comparison.
    public final boolean matchesFlags() {
        int i2 = this.flags;
        int i = 2;
        // Groups at bits 0, 4, 8 and 12 test x against start, x against end, y against start and y
        // against end; an all-zero group skips its test. E.g. flags 66 with x 5, start 5, end 9
        // passes: 5 equals 5 (2) and 5 is below 9 (4 shifted to 64).
        if ((i2 & 7) != 0) {
            int i3 = this.x;
            int i4 = this.start;
            if (((i3 > i4 ? 1 : i3 == i4 ? 2 : 4) & i2) == 0) {
                return false;
            }
        }
        if ((i2 & 112) != 0) {
            int i7 = this.x;
            int i8 = this.end;
            if (((i7 > i8 ? 1 : i7 == i8 ? 2 : 4) << 4 & i2) == 0) {
                return false;
            }
        }
        if ((i2 & 1792) != 0) {
            int i10 = this.y;
            int i11 = this.start;
            if (((i10 > i11 ? 1 : i10 == i11 ? 2 : 4) << 8 & i2) == 0) {
                return false;
            }
        }
        if ((i2 & 28672) != 0) {
            int i12 = this.y;
            int i13 = this.end;
            if (i12 > i13) {
                i = 1;
            } else if (i12 != i13) {
                i = 4;
            }
            if ((i << 12 & i2) == 0) {
                return false;
            }
        }
        return true;
    }
}
