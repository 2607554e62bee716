package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.fenvarex.player.UserProfileSelectorActivity;

/**
 * One-shot layout listener of the profile selector (kind 1): centres the profile list's items. (Its
 * kind 0 is the left-out LayoutChangeCallbackRoles.)
 */
public final class LayoutChangeCallback implements View.OnLayoutChangeListener {


    public final Object first;

    public final Object second;
    public final byte kind;

    public LayoutChangeCallback(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // One-shot listener; it is removed before the work so nothing here runs it again.
        view.removeOnLayoutChangeListener(this);
        switch (kind) {
            default:
                UserProfileSelectorActivity activity = (UserProfileSelectorActivity) first;
                RecyclerView rv = (RecyclerView) second;
                int viewWidth = activity.getItemWidth(rv);
                // Pad both sides so the items sit in the middle of the list
                int padding = (rv.getWidth() - viewWidth) / 2;
                // An item wider than the list would give negative padding, so it is clamped to 0.
                // A list of 1000 with items of 300 gets 350 on each side.
                if (padding < 0) padding = 0;
                rv.setPadding(padding, rv.getPaddingTop(), padding, rv.getPaddingBottom());
                // A follow-up listener is added for the layout pass caused by the padding change.
                rv.addOnLayoutChangeListener(new LayoutReadyListener(activity, (byte) 1));
                return;
        }
    }
}
