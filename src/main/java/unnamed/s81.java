/*
 * Keeps anchor data for a FlexboxLayoutManager. toString names the fields as position (a), flex
 * line position (b), coordinate (c), perpendicular coordinate (d), layout from end (e), valid (f)
 * and assigned from saved state (g). b() resets the anchor and derives e from the manager, and a()
 * then sets c from the manager's L helper according to e.
 */
package unnamed;

import com.google.android.flexbox.FlexboxLayoutManager;

public final class s81 {
    public boolean g;
    public int c;
    public int b;
    public final FlexboxLayoutManager h;
    public boolean e;
    public int d;
    public int a;
    public boolean f;

    public s81(FlexboxLayoutManager layoutManager) {
        this.h = layoutManager;
        this.d = 0;
    }

    /**
     * With j() false and D set, c is i() when e is true and x minus m() otherwise. In every other
     * case it is i() or m() directly.
     */
    public final void a() {
        FlexboxLayoutManager layoutManager = this.h;
        if (!layoutManager.j() && layoutManager.D) {
            this.c = this.e ? layoutManager.L.i() : layoutManager.x - layoutManager.L.m();
        } else {
            boolean fromEnd = this.e;
            z43 orientationHelper = layoutManager.L;
            this.c = fromEnd ? orientationHelper.i() : orientationHelper.m();
        }
    }

    /**
     * Resets position and line to -1 and c to Integer.MIN_VALUE, but leaves d as it is. When A is
     * false, e becomes true only if z is 1 with j() true, or 3 with j() false.
     */
    public final void b() {
        this.a = -1;
        this.b = -1;
        boolean fromEnd = false;
        this.c = Integer.MIN_VALUE;
        this.f = false;
        this.g = false;
        FlexboxLayoutManager layoutManager = this.h;
        boolean horizontal = layoutManager.j();
        int wrap = layoutManager.A ? 1 : 0;
        if (horizontal) {
            if (wrap != 0) {
                if (wrap == 2) {
                    fromEnd = true;
                }
                this.e = fromEnd;
                return;
            }
            int direction = layoutManager.z;
            if (direction == 1) {
                fromEnd = true;
            }
            this.e = fromEnd;
            return;
        }
        if (wrap != 0) {
            if (wrap == 2) {
                fromEnd = true;
            }
            this.e = fromEnd;
            return;
        }
        int direction = layoutManager.z;
        if (direction == 3) {
            fromEnd = true;
        }
        this.e = fromEnd;
    }

    public final String toString() {
        return "AnchorInfo{mPosition=" + this.a + ", mFlexLinePosition=" + this.b + ", mCoordinate=" + this.c + ", mPerpendicularCoordinate=" + this.d + ", mLayoutFromEnd=" + this.e + ", mValid=" + this.f + ", mAssignedFromSavedState=" + this.g + '}';
    }
}
