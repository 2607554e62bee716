/*
 * Deferred UI action chosen by mode. Mode 0 passes the stored byte to AppUtil.onStateChanged. Any
 * other mode settles a SideSheetBehavior to that state, but only while its view can still be
 * reached.
 */
package unnamed;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;

public final class SideSheetTask implements Runnable {
    public final byte mode;

    public final Object target;
    public final byte value;

    public SideSheetTask(Object target, int value, byte mode) {
        this.mode = mode;
        this.target = target;
        // Narrowed to a byte, so ints outside -128..127 wrap; for example, 200 becomes -56.
        this.value = (byte) value;
    }

    @Override
    public void run() {
        byte mode = this.mode;
        byte slot = this.value;
        Object target = this.target;
        switch (mode) {
            case 0:
                ((AppUtil)target).onStateChanged(slot);
               break;
            default:
                SideSheetBehavior behavior = (SideSheetBehavior)target;
                Reference viewRef = behavior.viewRef;
                View view = null;
                // viewRef can be null, or its referent cleared; in either case nothing settles.
                if (viewRef != null) {
                    view = (View)viewRef.get();
                }

                if (view != null) {
                    behavior.startSettling(view, slot, false);
                }

                return;
        }
    }
}
