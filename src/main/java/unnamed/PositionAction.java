/*
 * Action that, when applied, pushes its stored long to the player of the owner's playback session.
 * Kind 0 sets the repeat mode, and every other kind seeks to the value. The session's ensureActive
 * is called before each player call.
 */
package unnamed;

public final class PositionAction implements Action {
    public final byte kind;
    public final Owner owner;
    public final long value;

    public PositionAction(Owner owner, long value, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final void apply(Buffer2 area) {
        byte kind = this.kind;
        long value = this.value;
        Owner owner = this.owner;
        switch (kind) {
            case 0: {
                PlaybackSession3 playbackSession = owner.session;
                playbackSession.ensureActive();
                // The long is narrowed with an int cast, so only its low 32 bits reach
                // setRepeatMode. Example: 2 becomes repeat mode 2.
                playbackSession.player.setRepeatMode((int) value);
                return;
            }
            // Any nonzero kind, such as 1 or 7, takes the seek path with the value as the
            // position.
            default: {
                PlaybackSession3 playbackSession2 = owner.session;
                playbackSession2.ensureActive();
                playbackSession2.player.seekTo(value);
                return;
            }
        }
    }
}
