package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.fenvarex.player.UserProfileSelectorActivity;

/**
 * LayoutChangeCallback's kind 0 that nothing in the app creates (an item offset controller's
 * position restore after layout); this file stays out of the build. The
 * profile selector's centring (kind 1) stays in LayoutChangeCallback.
 */
public final class LayoutChangeCallbackRoles implements View.OnLayoutChangeListener {
    public final Object first;
    public final Object second;
    public final byte kind;

    public LayoutChangeCallbackRoles(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // One-shot listener; it is removed before the work so nothing here runs it again.
        view.removeOnLayoutChangeListener(this);
        switch (kind) {
            case 0:
                ItemOffsetController controller = (ItemOffsetController) first;
                // The selection is cleared before the stored position is reapplied.
                controller.selectedIndex = null;
                ListItem2 item = (ListItem2) second;
                Float previous = controller.getStoredPosition(item);
                // An item with no stored position goes to 0.
                controller.applyPosition(item, previous != null ? previous.floatValue() : 0.0f);
                controller.finishLayout(item);
                return;
                
        }
    }
}
