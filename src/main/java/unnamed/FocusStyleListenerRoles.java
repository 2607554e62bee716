package unnamed;

import android.view.View;

/**
 * FocusStyleListener's kind 4 (a row of the Java category manager's list: the previous listener, then the row's icon
 * bound again), made only by the left-out GlassListAdapter, moved here unchanged; this file stays out of the build.
 */
public final class FocusStyleListenerRoles implements View.OnFocusChangeListener {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public FocusStyleListenerRoles(Object first, Object second, Object third, Object fourth, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        switch (this.kind) {
            case 4: {
                View.OnFocusChangeListener previous = (View.OnFocusChangeListener) first;
                if (previous != null) {
                    previous.onFocusChange(v, hasFocus);
                }
                GlassListAdapter.bindIcon((RowViewHolder) third, (TrackedValue) fourth);
                return;
            }
        }
    }
}
