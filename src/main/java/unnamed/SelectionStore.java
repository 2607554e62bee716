package unnamed;

import app.fenvarex.player.PinManager;

/**
 * The multiview picker's category locks (MultiviewActivity creates kind 11, the only kind the app
 * creates), answered by PinManager.
 */
public final class SelectionStore {
    public final byte kind;

    public SelectionStore(byte kind) {
        this.kind = kind;
    }

    /** The category when it is locked and not unlocked for now, else null. */
    public final DomainCategory lockedCategory(String domain, String categoryId) {
        if (domain == null || !PinManager.INSTANCE.isCategoryLocked(domain, categoryId)) {
            return null;
        }
        return new DomainCategory(domain, categoryId);
    }
}
