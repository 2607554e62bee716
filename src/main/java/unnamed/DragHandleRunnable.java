/*
 * Hides a list adapter's drag handle and asks RecyclerView to rebind every current item with the
 * "drag_handle_visibility" payload; the mode byte is stored but each value takes the same steps.
 */
package unnamed;

public final class DragHandleRunnable implements Runnable {
    public final byte mode;
    public final GlassListAdapter sheet;

    public DragHandleRunnable(GlassListAdapter sheet, byte mode) {
        this.mode = mode;
        this.sheet = sheet;
    }

    @Override
    public final void run() {
        // Every branch, default included, clears handleVisible and notifies the full range, so
        // mode does not change the result.
        switch (this.mode) {
            case 0:
                GlassListAdapter adapter = this.sheet;
                adapter.handleVisible = false;
                // The payload makes this a partial rebind that carries it to the bind call; an
                // empty list notifies zero items.
                adapter.notifyItemRangeChanged(0, adapter.items.size(), "drag_handle_visibility");
                break;
            case 1:
                GlassListAdapter adapter2 = this.sheet;
                adapter2.handleVisible = false;
                adapter2.notifyItemRangeChanged(0, adapter2.items.size(), "drag_handle_visibility");
                break;
            default:
                GlassListAdapter adapter3 = this.sheet;
                adapter3.handleVisible = false;
                adapter3.notifyItemRangeChanged(0, adapter3.items.size(), "drag_handle_visibility");
                break;
        }
    }
}
