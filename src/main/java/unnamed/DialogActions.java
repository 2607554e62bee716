package unnamed;

/**
 * The callbacks of the media options dialog (AppUtil.showMediaOptionsDialog), one per option; each
 * gets the item once its option has run, and any may be null (skipped). In dialog order: play now,
 * resume, play from the beginning, mark watched, watchlist changed, removed, view details, move to
 * top.
 */
public final class DialogActions {
    public final ValueTransform openAction;
    public final ValueTransform playAction;
    public final ValueTransform removeAction;
    public final ValueTransform callback;
    public final ValueTransform watchlistAction;
    public final ValueTransform onRemoved;
    public final ValueTransform detailsAction;
    public final ValueTransform favoriteAction;

    /** Bit i of mask leaves the i-th callback out (null), as an omitted argument. */
    public DialogActions(ValueTransform openAction, ValueTransform playAction, ValueTransform removeAction, ValueTransform callback,
            ValueTransform watchlistAction, ValueTransform onRemoved, ValueTransform detailsAction, ValueTransform favoriteAction, int mask) {
        this.openAction = (mask & 1) != 0 ? null : openAction;
        this.playAction = (mask & 2) != 0 ? null : playAction;
        this.removeAction = (mask & 4) != 0 ? null : removeAction;
        this.callback = (mask & 8) != 0 ? null : callback;
        this.watchlistAction = (mask & 16) != 0 ? null : watchlistAction;
        this.onRemoved = (mask & 32) != 0 ? null : onRemoved;
        this.detailsAction = (mask & 64) != 0 ? null : detailsAction;
        this.favoriteAction = (mask & 128) != 0 ? null : favoriteAction;
    }
}
