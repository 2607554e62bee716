package unnamed;

import androidx.media3.exoplayer.ExoPlayer;

/**
 * BookmarkTask's constructor over a push function, source and target, which nothing creates and no method of
 * BookmarkTask reads, with the fields it sets; this file stays out of the build. Also the
 * playback position role (the constructor over a StreamSession and its timeline, and extend, which nothing calls),
 * made only by the left-out PlaybackSession2, and the Task role (the constructor with no arguments, invoke,
 * checkNotCompleted, getResult, isSuccessful), made only by the left-out TaskCompletionSource.
 */
public final class BookmarkTaskRoles {
    public final Object callback;
    public boolean completed;
    public final Object lock;
    public Object result;
    public Object pending;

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

    public BookmarkTaskRoles() {
        this.lock = new Object();
        this.callback = new PlaybackHelper((byte) 11);
    }

    public void checkNotCompleted() {
        if (this.completed) {
            boolean closed;
            // The first read was unlocked; this recheck under the lock decides which exception is
            // built.
            synchronized (lock) {
                closed = this.completed;
            }
            IllegalStateException error;
            if (closed) {
                Exception failure;
                synchronized (lock) {
                    failure = (Exception) this.pending;
                }
                // Reports "failure" when pending holds an exception, otherwise the stored result.
                String str = failure != null ? "failure" : isSuccessful() ? "result " + getResult() : "unknown issue";
                error = new DuplicateCompletionException("Complete with: ".concat(str), failure);
            } else {
                error = new IllegalStateException("DuplicateTaskCompletionException can only be created from completed Task.");
            }
            throw error;
        }
    }

    public void invoke() {
        synchronized (lock) {
            // Monitors are reentrant, so the nested synchronized blocks reached from
            // checkNotCompleted cannot deadlock here.
            checkNotCompleted();
            completed = true;
            result = null;
        }
        ((PlaybackHelper) callback).drainQueue(this);
    }

    public Object getResult() {
        synchronized (lock) {
            if (completed) {
                // A stored exception is rethrown wrapped; otherwise result is returned, which is
                // null after invoke.
                if (pending != null) {
                    throw new com.google.android.gms.tasks.RuntimeExecutionException((Exception) pending);
                }
                return result;
            }
            throw new IllegalStateException("Task is not yet complete");
        }
    }

    public boolean isSuccessful() {
        synchronized (lock) {
            return completed && pending == null;
        }
    }
}
