/*
 * Callback bound to an EpgRowAdapter whose type byte picks one of two actions. Type 0 runs the
 * adapter's scrollHelper if set and returns false. Any other type scrolls the adapter's list to
 * the selected row of its current adapter, posts a focus task for that row, and returns true.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import app.fenvarex.player.adapters.EpgAccordionAdapter;

public final class ViewTaskCallable implements PlayerDataSource {
    public final byte type;
    public final EpgRowAdapter owner;

    public ViewTaskCallable(EpgRowAdapter epgRowAdapter, byte b) {
        this.type = b;
        this.owner = epgRowAdapter;
    }

    @Override
    public final Object invoke() {
        byte type = this.type;
        EpgRowAdapter owner = this.owner;
        switch (type) {
            case 0:
                ActiveMediaSupplier activeMediaSupplier = owner.scrollHelper;
                if (activeMediaSupplier != null) {
                    activeMediaSupplier.invoke();
                }
                // Returns FALSE whether or not the helper existed and ran.
                return Boolean.FALSE;
            default:
                RecyclerView myRecyclerView = owner.recyclerView;
                if (myRecyclerView != null) {
                    RecyclerView.Adapter adapter = myRecyclerView.getAdapter();
                    // Stays 0 when the list's adapter is neither EpgCategoryAdapter nor
                    // EpgAccordionAdapter.
                    int selectedPosition = 0;
                    if (adapter instanceof EpgCategoryAdapter) {
                        selectedPosition = ((EpgCategoryAdapter) adapter).getSelectedIndex();
                    } else if (adapter instanceof EpgAccordionAdapter) {
                        Integer position = Integer.valueOf(((EpgAccordionAdapter) adapter).getSelectedIndex());
                        // A negative selection from EpgAccordionAdapter, such as -1, falls back to
                        // row 0.
                        if (position.intValue() < 0) {
                            position = null;
                        }
                        selectedPosition = position != null ? position.intValue() : 0;
                    }
                    myRecyclerView.scrollToPosition(selectedPosition);
                    // The focus task is posted, so it runs on a later pass of the list's queue,
                    // after this scroll request.
                    myRecyclerView.post(new FocusRunnable2(myRecyclerView, selectedPosition, (byte) 7));
                }
                // Returns TRUE even when the list is null and nothing was done.
                return Boolean.TRUE;
        }
    }
}
