package unnamed;

import androidx.media3.exoplayer.ExoPlayer;

/**
 * BookmarkTask's constructor over a push function, source and target, which nothing creates and no method of
 * BookmarkTask reads, moved here unchanged with the fields it sets; this file stays out of the build. Session 8: the
 * playback position role (the constructor over a StreamSession and its timeline, and extend, which nothing calls),
 * made only by the left-out PlaybackSession2.
 */
public final class BookmarkTaskRoles {
    public final Object callback;
    public boolean completed;
    public final Object lock;
    public Object result;

    public BookmarkTaskRoles(PushFunction pushFunction, PushSource source, PushTarget target) {
        pushFunction.getClass();
        target.getClass();
        this.lock = pushFunction;
        this.callback = source;
        this.result = target;
    }

    /**
     * A null timeline throws at once.
     */
    public BookmarkTaskRoles(boolean completed, Long position, StreamSession session, TimelineSource timeline) {
        timeline.getClass();
        this.completed = completed;
        this.lock = session;
        this.callback = timeline;
        this.result = position;
    }

    public Long extend() {
        ExoPlayer availablePlayer = ((StreamSession) this.lock).getPlayer2();
        if (availablePlayer != null) {
            Long realPos = Long.valueOf(availablePlayer.getCurrentPosition());
            Number idxFrom = realPos;
            if (((Long) realPos).longValue() <= 0) {
                // A position of zero or less counts as none and yields null.
                idxFrom = null;
            }
            if (idxFrom != null) {
                return ((TimelineSource) this.callback).positionAfter(idxFrom.longValue());
            }
        }
        return null;
    }
}
