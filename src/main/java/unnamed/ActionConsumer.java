/*
 * Passes a fixed PlaybackSettings3 to a listener's cue callback, with revId choosing the form. The
 * Host2 constructor sets revId to 0, which casts to PlayerEventListener2 and calls onCues. The
 * one-argument constructor sets 1, which casts to PlayerEventListener and calls onCues2.
 */
package unnamed;

public final class ActionConsumer implements Consumer2 {
    public final byte revId;
    public final PlaybackSettings3 target;

    public ActionConsumer(PlaybackSettings3 target) {
        this.revId = 1;
        this.target = target;
    }

    public ActionConsumer(Host2 host, PlaybackSettings3 target) {
        this.revId = 0;
        this.target = target;
    }

    @Override
    public final void accept(Object p0) {
        // A listener whose type does not match revId fails with ClassCastException inside accept.
        switch (this.revId) {
            case 0: {
                PlayerEventListener2 listener = (PlayerEventListener2) p0;
                listener.onCues(this.target);
                int i = this.target.major;
                break;
            }
            default: {
                ((PlayerEventListener) p0).onCues2(this.target);
                break;
            }
        }
    }
}
