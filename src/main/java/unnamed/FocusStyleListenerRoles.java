package unnamed;

import android.view.View;

/**
 * FocusStyleListener's kind 4: the focus listener of a row of the left-out Java category
 * manager's GlassListAdapter (previous listener, adapter, row holder, value), which only that adapter creates. This
 * file stays out of the build (build/left-out.txt).
 */
final class FocusStyleListenerRoles implements View.OnFocusChangeListener {
    public final byte kind = 4;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public FocusStyleListenerRoles(Object first, Object second, Object third, Object fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        switch (kind) {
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
