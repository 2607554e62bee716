/*
 * Keeps a set of listener holders and delivers queued events to them. queueEvent pairs each event
 * with a snapshot of the current listeners, and flushEvents moves the queue into a flushing deque
 * and runs it in order, so events queued during a flush run after the current batch rather than
 * nested. When a sink exists, a flush also posts handler message 1 at the front of the queue. The
 * PlaybackHost constructor instead stores a snapshot state, a view of it and a PlaybackState in
 * the same untyped fields, and the seek and position methods cast them back; a cast fails if the
 * other constructor filled the fields.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.io.Serializable;
import java.util.ArrayDeque;
import java.util.concurrent.CopyOnWriteArraySet;

public final class EventListenerSet {

    /**
     * ArrayDeque of Runnable events queued since the last flush, in listener mode.
     */
    public Serializable queuedEvents;
    public boolean isReleased;
    /**
     * Runnable deque drained by flushEvents in listener mode, or the current PlaybackState in
     * playback mode, replaced on seeks.
     */
    public Object flushingEvents;
    public final Object eventSink;
    public final Object applicationThread;
    /**
     * The CopyOnWriteArraySet of holders, or, after seekInternal, the boxed position in
     * milliseconds that sendPosition reads back.
     */
    public Serializable listeners;
    public final Object handler;
    public Object lock;
    /**
     * When true, release, flushEvents, remove and queueEvent each check that they run on
     * applicationThread.
     */
    public boolean checkThread;

    public EventListenerSet(
            CopyOnWriteArraySet listeners,
            Looper looper,
            Thread applicationThread,
            Clock clock,
            ListenerIterationCallback eventSink,
            boolean checkThread) {
        this.applicationThread = applicationThread;
        this.listeners = listeners;
        this.eventSink = eventSink;
        this.lock = new Object();
        flushingEvents = new ArrayDeque<>();
        this.queuedEvents = new ArrayDeque<>();
        // A handler is created only when looper, clock and sink are all non-null; otherwise it
        // stays null.
        if (looper != null && clock != null && eventSink != null) {
            handler =
                    clock.createHandler(
                            looper,
                            new ListenerHandlerCallback(this, (byte) 0));
        } else {
            handler = null;
        }
        this.checkThread = checkThread;
    }

    /**
     * Publishes the session's current snapshot into the state held in handler; nothing is
     * published when there is no session.
     */
    public void sendPlaybackInfo() {
        PlaybackSession2 playbackSession = ((PlaybackHost) applicationThread).playback.session;
        if (playbackSession != null) {
            PlaybackSnapshot info = playbackSession.getPlaybackSnapshot();
            ((MutableState) handler).updateState(null, info);
        }
    }

    public void release() {
        if (checkThread) {
            SportsUiUtils.checkArgumentFlag(Thread.currentThread() == applicationThread);
        }
        // Setting the flag under the lock means any later add sees it and drops its listener.
        synchronized(lock) {
            isReleased = true;
        }

        // Each holder is marked released. A holder still owing an iteration-finished event gets it
        // once, with its built flags, before the set is cleared.
        for (ListenerHolder holder : (CopyOnWriteArraySet<ListenerHolder>) this.listeners) {
            ListenerIterationCallback eventSink = (ListenerIterationCallback) this.eventSink;
            holder.released = true;
            if (eventSink != null && holder.needsIterationFinishedEvent) {
                holder.needsIterationFinishedEvent = false;
                eventSink.onIterationFinished(holder.listener, holder.flags.build());
            }
        }
        ((CopyOnWriteArraySet) this.listeners).clear();
    }

    public void flushEvents() {
        MessagePoolHandler handler = (MessagePoolHandler) this.handler;
        ArrayDeque<Runnable> flushingEvents = (ArrayDeque<Runnable>) this.flushingEvents;
        if (this.checkThread) {
            SportsUiUtils.checkArgumentFlag(Thread.currentThread() == applicationThread);
        }
        ArrayDeque<Runnable> queuedEvents = (ArrayDeque<Runnable>) this.queuedEvents;
        // An empty queue does nothing, not even post the handler message.
        if (!queuedEvents.isEmpty()) {
            if (((ListenerIterationCallback) this.eventSink) != null) {
                Handler systemHandler = handler.handler;
                // Message 1 is posted only when none is pending, so repeated flushes leave at most
                // one in the queue.
                if (!systemHandler.hasMessages(1)) {
                    PooledMessage pooledMessage = handler.obtainMessage(1);
                    Message message = pooledMessage.message;
                    systemHandler.sendMessageAtFrontOfQueue(message);
                    pooledMessage.recycle();
                }
            }
            // A non-empty flushing deque means an event is calling back into flushEvents. The new
            // events are appended for the outer loop to run, which keeps order and avoids nested
            // delivery.
            boolean wasFlushing = !flushingEvents.isEmpty();
            flushingEvents.addAll(queuedEvents);
            queuedEvents.clear();
            if (!wasFlushing) {
                while (!flushingEvents.isEmpty()) {
                    // Peeking before run and removing after keeps the deque non-empty while an
                    // event runs, so a reentrant flush sees wasFlushing as true.
                    Runnable action = flushingEvents.peekFirst();
                    action.run();
                    flushingEvents.removeFirst();
                }
            }
        }
    }

    public void remove(Object object) {
        if (this.checkThread) {
            SportsUiUtils.checkArgumentFlag(Thread.currentThread() == this.applicationThread);
        }
        CopyOnWriteArraySet listeners = (CopyOnWriteArraySet) this.listeners;
        // Removing while iterating is allowed for a CopyOnWriteArraySet, which iterates a
        // snapshot. Every holder whose listener equals the object is removed, not just the first.
        for (ListenerHolder listener : (CopyOnWriteArraySet<ListenerHolder>) listeners) {
            if (listener.listener.equals(object)) {
                ListenerIterationCallback eventSink = (ListenerIterationCallback) this.eventSink;
                listener.released = true;
                if (eventSink != null && listener.needsIterationFinishedEvent) {
                    listener.needsIterationFinishedEvent = false;
                    eventSink.onIterationFinished(listener.listener, listener.flags.build());
                }
                listeners.remove(listener);
            }
        }
    }

    public void queueEvent(int what, Consumer2 event) {
        if (this.checkThread) {
            SportsUiUtils.checkArgumentFlag(Thread.currentThread() == (Thread)applicationThread);
        }
        // The copy makes the event reach exactly the listeners present at queue time, even if
        // listeners are added or removed before the flush.
        CopyOnWriteArraySet copyOfListeners = new CopyOnWriteArraySet((CopyOnWriteArraySet)this.listeners);
        ((ArrayDeque) this.queuedEvents).
                add(new ViewUpdateTaskRoles(copyOfListeners, what, event, (byte) 1));
    }

    public void seekTo(long positionMs, SeekMode2 seekMode) {
        if (!isReleased) {
            return;
        }

        PlaybackSession2 playbackSession = ((PlaybackHost) applicationThread).playback.session;
        // Without a session the clamped position is stored locally instead.
        if (playbackSession == null) {
            seekInternal(positionMs);
            return;
        }

        // A released session is not asked to seek, but the snapshot is still published.
        if (!playbackSession.released) {
            playbackSession.playbackController.seekTo(positionMs, seekMode);
        }
        sendPlaybackInfo();
    }

    public void sendPosition(long positionMs) {
        // The mode is UNKNOWN and the stored position is included only while isReleased is true.
        // Otherwise the snapshot carries NONE and a null content position.
        SeekSupport mode = isReleased ? SeekSupport.UNKNOWN : SeekSupport.NONE;
        Long contentPositionMs = isReleased ? (Long)this.listeners : null;
        ((MutableState)handler).updateState(
                null,
                new PlaybackSnapshot(
                        positionMs,
                        contentPositionMs,
                        mode,
                        false,
                        108));
    }

    public void seekInternal(long positionMs) {
        // Negative positions clamp to 0, so -500 becomes 0.
        if (positionMs < 0) {
            positionMs = 0;
        }
        // An UNSEEKABLE config accepts only position 0; any other position leaves both position
        // and state unchanged.
        if (((PlaybackState)flushingEvents).config != SeekSupport.UNSEEKABLE || positionMs == 0) {
            this.listeners = positionMs;
            PlaybackState p = (PlaybackState)flushingEvents;
            PlaybackState playbackState;
            // In CONTINUE mode the state is replaced by a copy from PlaybackState.copy; other
            // modes keep the same object.
            if (p.mode == LoadMode.CONTINUE) {
                playbackState = PlaybackState.copy(p,null,null,0xedf);
            } else {
                playbackState = p;
            }
            flushingEvents = playbackState;
        }
    }

    /**
     * The event runs at once unless a flush is already in progress. In that case it runs at the
     * end of that flush.
     */
    public void queueAndFlush(int what, Consumer2 event) {
        queueEvent(what, event);
        flushEvents();
    }

    /**
     * A listener-only set with no looper, clock or sink, so flushes post no message; thread checks
     * are on.
     */
    public EventListenerSet(Thread applicationThread) {
        this(new CopyOnWriteArraySet<ListenerHolder>(), null,
             applicationThread, null,
             null, true);}

    /**
     * Playback mode: listeners, queuedEvents and lock are left unset here.
     */
    public EventListenerSet(PlaybackHost host) {
        applicationThread = host;
        handler = SentinelStates.wrap(new PlaybackSnapshot(0L, null, null, false, 127));
        eventSink = new StateFlowView((MutableState)handler);
        flushingEvents = new PlaybackState();
    }

    public void add(Object object) {
        // A null listener fails here with NullPointerException.
        object.getClass();
        synchronized(lock) {
            // Once released, a new listener is dropped without error.
            if(!isReleased) ((CopyOnWriteArraySet<ListenerHolder>)listeners).add(
                    new ListenerHolder(object));
        }
    }

}
