/*
 * A FrameLayout that sends each touch through a TouchGate before normal dispatch; the gate's
 * acceptsTouches flag is read and written through the TouchGateable accessors.
 */
package app.fenvarex.player.playback.ui.overlay.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import unnamed.TouchGate;
import unnamed.TouchGateable;

public final class GatedFrameLayout extends FrameLayout implements TouchGateable {
    public final TouchGate touchGate = new TouchGate();

    public GatedFrameLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public boolean getAcceptsTouches() {
        return this.touchGate.acceptsTouches;
    }

    @Override
    public void setAcceptsTouches(boolean acceptsTouches) {
        this.touchGate.acceptsTouches = acceptsTouches;
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // A null result drops the event entirely. When the gate returns a different event, that
        // copy is dispatched, recycled straight afterwards and reported as unhandled.
        MotionEvent filtered = this.touchGate.filter(motionEvent);
        if (filtered == null) {
            return false;
        }

        boolean handled = super.dispatchTouchEvent(filtered);

        if (filtered != motionEvent) {
            filtered.recycle();
            return false;
        }

        return handled;
    }
}
