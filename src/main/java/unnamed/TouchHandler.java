/*
 * Touch listener whose behavior is picked by kind; only kind 0 acts, and any other kind returns
 * false without consuming the event.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;

public final class TouchHandler implements View.OnTouchListener {
    public final byte kind;
    public final Object target;
    public final Object extra;

    public TouchHandler(Object target, Object extra, byte b) {
        this.kind = b;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (this.kind) {
            case 0: {
                GlassListAdapter adapter = (GlassListAdapter) this.target;
                RowViewHolder holder = (RowViewHolder) this.extra;
                // Action 0 is MotionEvent.ACTION_DOWN, so dragging starts as soon as the finger
                // touches the view, with no long press needed.
                if (event.getAction() == 0) {
                    adapter.showDragHandles();
                    ItemTouchHelper touchHelper = adapter.touchHelper;
                    if (touchHelper != null) {
                        touchHelper.startDrag(holder);
                    }
                    // performClick keeps the click reported to accessibility services even though
                    // this listener consumes the down event.
                    view.performClick();
                    return true;
                }
                return false;
            }
            default:
                return false;
        }
    }
}
