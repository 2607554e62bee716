/*
 * Groups a result listener with a queue that starts empty and an active flag that starts false.
 * Only the flag field can be reassigned.
 */
package unnamed;

public final class PlaybackHolder {
    public final ResultListener actionSchedule;
    public boolean active;
    public final java.util.ArrayDeque queue;

    public PlaybackHolder(ResultListener resultListener) {
        this.active = false;
        this.queue = new java.util.ArrayDeque();
        this.actionSchedule = resultListener;
    }
}
