package unnamed;

import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

/**
 * Drag callback shared by bottom and side sheets. Type 0 casts the behavior to BottomSheetBehavior
 * and works on vertical positions; the other types cast it to SideSheetBehavior and work on
 * horizontal positions. It decides which touched view may be captured, clamps drag positions,
 * forwards position changes to the behavior, and on release picks a target state from velocity and
 * position, then hands it to the behavior. Every method casts behavior, so the type byte must
 * match the behavior passed in.
 */
public final class SheetCallback extends ViewDragCallback {
    public final byte type;
    public final CoordinatorBehavior behavior;

    /**
     * The superclass always receives byte 18. Most methods test for type 0 and treat any other
     * value as a side sheet, but getHorizontalDragRange tests for type 1.
     */
    public SheetCallback(CoordinatorBehavior coordinatorBehavior, byte b) {
        super((byte) 18);
        this.type = b;
        this.behavior = coordinatorBehavior;
    }

    @Override
    public int getDragEdgeSize() {
        switch (this.type) {
            case 0:
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) this.behavior;
                // The field returned depends on J; clampVerticalPosition also uses this result as
                // its upper bound for a bottom sheet.
                return bottomSheetBehavior.J ? bottomSheetBehavior.X : bottomSheetBehavior.H;
            default:
                return super.getDragEdgeSize();
        }
    }

    @Override
    public final void onStateChanged(int i) {
        switch (this.type) {
            case 0:
                // Only i equal to 1 acts, and then only when the behavior's flag (L for bottom, g
                // for side) is set; any other value does nothing.
                if (i == 1) {
                    BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) this.behavior;
                    if (bottomSheetBehavior.L) {
                        bottomSheetBehavior.G(1);
                        return;
                    }
                    return;
                }
                return;
            default:
                if (i == 1) {
                    SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) this.behavior;
                    if (sideSheetBehavior.g) {
                        sideSheetBehavior.s(1);
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public final void onViewPositionChanged(View view, int i, int i2) {
        switch (this.type) {
            case 0:
                ((BottomSheetBehavior) this.behavior).w(i2);
                return;
            default:
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) this.behavior;
                Reference reference = sideSheetBehavior.q;
                View view2 = reference != null ? (View) reference.get() : null;
                // For a side sheet, a view referenced by q gets its margins recomputed from the
                // dragged view's left and right edges and set again.
                if (view2 != null) {
                    ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view2.getLayoutParams();
                    if (marginLayoutParams != null) {
                        sideSheetBehavior.a.N(marginLayoutParams, view.getLeft(), view.getRight());
                        view2.setLayoutParams(marginLayoutParams);
                    }
                }
                Set set = sideSheetBehavior.u;
                // a.f(i) runs only when the set u is non-empty.
                if (!set.isEmpty()) {
                    sideSheetBehavior.a.f(i);
                    Iterator it = set.iterator();
                    if (it.hasNext()) {
                        throw UrlJoiner.unexpectedElement(it);
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public final void onViewReleased(View view, float f, float f2) {
        switch (this.type) {
            case 0:
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) this.behavior;
                // The targets are BottomSheetBehavior state constants: 3 expanded, 4 collapsed, 5
                // hidden, 6 half-expanded. An upward fling (f2 < 0) keeps 3 unless b is false and
                // the top lies below F, which gives 6.
                int i2 = 3;
                if (!(f2 < 0.0f)) {
                    // When J is set and H accepts the release, a fling that is more vertical than
                    // horizontal and faster than d hides the sheet. Otherwise a top beyond the
                    // midpoint of z() and X hides it; for example, with z() 0 and X 1000 the
                    // midpoint is 500, so top 600 gives 5, while top 400 stays 3 or becomes 6 when
                    // nearer F than z().
                    if (bottomSheetBehavior.J && bottomSheetBehavior.H(view, f2)) {
                        if (!(Math.abs(f) < Math.abs(f2)) || !(f2 > bottomSheetBehavior.d)) {
                            int top = view.getTop();
                            int i3 = bottomSheetBehavior.X;
                            if (top <= (bottomSheetBehavior.z() + i3) / 2) {
                                if (!bottomSheetBehavior.b && Math.abs(view.getTop() - bottomSheetBehavior.z())
                                        >= Math.abs(view.getTop() - bottomSheetBehavior.F)) {
                                    i2 = 6;
                                }
                            } else {
                                i2 = 5;
                            }
                        } else {
                            i2 = 5;
                        }
                    } else if (f2 != 0.0f && !(Math.abs(f) > Math.abs(f2))) {
                        if (!bottomSheetBehavior.b && Math.abs(view.getTop() - bottomSheetBehavior.F) < Math.abs(view.getTop() - bottomSheetBehavior.H)) {
                            i2 = 6;
                        } else {
                            i2 = 4;
                        }
                    } else {
                        // Without a usable fling the nearest resting offset wins. For example,
                        // with b false, F 500, H 900 and top 600, the distances 100 and 300 give
                        // 6.
                        int top = view.getTop();
                        if (bottomSheetBehavior.b) {
                            if (Math.abs(top - bottomSheetBehavior.E) >= Math.abs(top - bottomSheetBehavior.H)) {
                                i2 = 4;
                            }
                        } else {
                            int i3 = bottomSheetBehavior.F;
                            if (top < i3) {
                                if (top >= Math.abs(top - bottomSheetBehavior.H)) {
                                    i2 = 6;
                                }
                            } else if (Math.abs(top - i3) < Math.abs(top - bottomSheetBehavior.H)) {
                                i2 = 6;
                            } else {
                                i2 = 4;
                            }
                        }
                    }
                } else if (!bottomSheetBehavior.b) {
                    int top = view.getTop();
                    SystemClock.uptimeMillis();
                    if (top > bottomSheetBehavior.F) {
                        i2 = 6;
                    }
                }
                bottomSheetBehavior.I(view, i2, true);
                return;
            default:
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) this.behavior;
                // Side-sheet targets are 3 (expanded) and 5 (hidden). If a.u(f) holds, the target
                // stays 3. If a.G accepts the release, the sheet hides when a.w or a.v holds. A
                // non-zero fling that is mostly horizontal hides it. Otherwise the nearer of a.l()
                // and a.m() decides, with ties giving 5: for example, l() 0, m() 800 and left 500
                // give 5.
                int i4 = 3;
                if (!sideSheetBehavior.a.u(f)) {
                    if (sideSheetBehavior.a.G(view, f)) {
                        if (sideSheetBehavior.a.w(f, f2) || sideSheetBehavior.a.v(view)) {
                            i4 = 5;
                        }
                    } else if (f == 0.0f || !(Math.abs(f) > Math.abs(f2))) {
                        int left = view.getLeft();
                        if (Math.abs(left - sideSheetBehavior.a.l()) >= Math.abs(left - sideSheetBehavior.a.m())) {
                            i4 = 5;
                        }
                    } else {
                        i4 = 5;
                    }
                }
                sideSheetBehavior.u(view, i4, true);
                return;
        }
    }

    @Override
    public final boolean tryCaptureView(View view, int i) {
        switch (this.type) {
            case 0:
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) this.behavior;
                int i2 = bottomSheetBehavior.P;
                // A bottom sheet refuses capture while P is 1 or f0 is set. When P is 3 and the
                // pointer matches c0, a scrolling child that can still scroll up
                // (canScrollVertically(-1)) keeps the touch. The scrolling child comes from e0
                // when e is set, else from the first weak reference in Z.
                if (i2 != 1 && !bottomSheetBehavior.f0) {
                    if (i2 == 3 && bottomSheetBehavior.c0 == i) {
                        View scrollingChild;
                        if (bottomSheetBehavior.e) {
                            Reference reference = bottomSheetBehavior.e0;
                            scrollingChild = reference != null ? (View) reference.get() : null;
                        } else {
                            ArrayList arrayList = bottomSheetBehavior.Z;
                            scrollingChild = arrayList.isEmpty() ? null : (View) ((WeakReference) arrayList.get(0)).get();
                        }
                        if (scrollingChild != null && scrollingChild.canScrollVertically(-1)) {
                            return false;
                        }
                    }
                    SystemClock.uptimeMillis();
                    Reference viewReference = bottomSheetBehavior.Y;
                    // Only the view held in Y can be captured, so touches on other children never
                    // start a drag.
                    if (viewReference != null && viewReference.get() == view) {
                        return true;
                    }
                }
                return false;
            default:
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) this.behavior;
                int i3 = sideSheetBehavior.h;
                // A side sheet refuses capture while h is 1 and otherwise captures only the view
                // held in p.
                if (i3 != 1) {
                    Reference reference2 = sideSheetBehavior.p;
                    if (reference2 != null && reference2.get() == view) {
                        return true;
                    }
                }
                return false;
        }
    }

    @Override
    public final int clampHorizontalPosition(View view, int i) {
        switch (this.type) {
            case 0:
                // A bottom sheet never moves sideways: the current left edge is returned
                // unchanged.
                return view.getLeft();
            default:
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) this.behavior;
                // The requested left edge is passed to AppUtils.clamp with a.o() and a.n().
                return AppUtils.clamp(i, sideSheetBehavior.a.o(), sideSheetBehavior.a.n());
        }
    }

    @Override
    public final int clampVerticalPosition(View view, int i) {
        switch (this.type) {
            case 0:
                // The requested top is passed to AppUtils.clamp with z() and getDragEdgeSize(), so
                // the edge size also serves as the bottom bound.
                return AppUtils.clamp(i, ((BottomSheetBehavior) this.behavior).z(), getDragEdgeSize());
            default:
                // A side sheet never moves vertically: the current top is returned unchanged.
                return view.getTop();
        }
    }

    @Override
    public int getHorizontalDragRange(View view) {
        switch (this.type) {
            case 1:
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) this.behavior;
                // The horizontal range for a type-1 sheet is the sum of l and o; other types use
                // the superclass value.
                return sideSheetBehavior.l + sideSheetBehavior.o;
            default:
                return super.getHorizontalDragRange(view);
        }
    }
}
