/*
 * Turns a deferred list update into one notification on a ListUpdater. The mode picks the kind of
 * notification, and the ArgumentResolver turns the stored position into a live one on each
 * dispatch. The three-argument dispatch sends changes that carry payloads; the two-argument one
 * sends inserts and removals.
 */
package unnamed;

import java.util.List;

public final class DispatchListener implements TaskCallback, ListCallback {
    public final byte mode;
    public final ArgumentResolver source;
    public final int position;

    public DispatchListener(ArgumentResolver argumentResolver, int i, byte b) {
        this.mode = b;
        this.source = argumentResolver;
        this.position = i;
    }

    @Override
    public void dispatch(ListUpdater listUpdater, Buffer2 updateOp, List payloads) {
        switch (this.mode) {
            case 1:
                listUpdater.notifyItemChanged(this.source.resolve(updateOp, listUpdater, this.position), payloads);
                return;
            case 2:
                // In mode 2, exactly one payload is read as a MediaItemInfo for an update. Any
                // other count, zero included, becomes a move from the resolved position to the
                // resolved position + 1.
                if (payloads.size() == 1) {
                    listUpdater.notifyItemUpdated(this.source.resolve(updateOp, listUpdater, this.position), (MediaItemInfo) payloads.get(0));
                    return;
                } else {
                    listUpdater.notifyItemMoved(this.source.resolve(updateOp, listUpdater, this.position), this.source.resolve(updateOp, listUpdater, this.position + 1), payloads);
                    return;
                }
            // Modes other than 1 and 2 send the same change notification as mode 1.
            default:
                listUpdater.notifyItemChanged(this.source.resolve(updateOp, listUpdater, this.position), payloads);
                return;
        }
    }

    @Override
    public void dispatch(ListUpdater listUpdater, Buffer2 updateOp) {
        switch (this.mode) {
            // Only mode 0 removes; every other mode inserts.
            case 0:
                listUpdater.notifyItemRemoved(this.source.resolve(updateOp, listUpdater, this.position));
                return;
            default:
                listUpdater.notifyItemInserted(this.source.resolve(updateOp, listUpdater, this.position));
                return;
        }
    }
}
