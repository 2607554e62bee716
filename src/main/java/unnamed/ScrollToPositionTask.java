package unnamed;

/**
 * Kind 1: DPAD_DOWN on a programme of guide row position (EpgAdapter's timeProvider). Near the end
 * of the loaded rows it asks the row adapter's layoutHelper for the next channel page, as the touch
 * scroll listener does; focus then moves down as usual.
 */
public final class ScrollToPositionTask {
    public final byte kind;
    public final EpgRowAdapter owner;
    public final int position;

    public ScrollToPositionTask(EpgRowAdapter owner, int position, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.position = position;
    }

    public final Object call() {
        EpgRowAdapter owner = this.owner;
        if (this.position >= owner.getItemCount() - 11) {
            owner.layoutHelper.invoke();
        }
        return UnitObject.INSTANCE;
    }
}
