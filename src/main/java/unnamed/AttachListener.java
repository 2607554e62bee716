package unnamed;

import android.view.View;

// Keeps a guide row's playing-state refresh tied to its list: scheduled again when the list is
// attached to a window, cancelled when it is detached.
public final class AttachListener implements View.OnAttachStateChangeListener {
    public final EpgAdapter adapter;
    public final byte kind;

    public AttachListener(EpgAdapter adapter, byte kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        this.adapter.schedulePlayingRefresh();
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        view.removeCallbacks(this.adapter.refreshTask);
    }
}
