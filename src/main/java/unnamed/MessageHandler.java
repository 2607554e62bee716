/*
 * Sends each message on its looper to one of six behaviours selected by $opcode, and $owner holds
 * the object that behaviour works on. The behaviours are dialog button clicks, media codec input
 * queuing, DRM provisioning and key responses, DRM session events, media session callbacks, and
 * release of cached buffers. Codec failures are not thrown; they are stored in the codec wrapper's
 * error reference, and the first one stored is kept. DRM responses carry their request in
 * Pair.first and are dropped when it no longer matches the session's pending request.
 */
package unnamed;

import android.content.DialogInterface;
import android.media.MediaCodec;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Pair;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

public final class MessageHandler extends Handler {
    /**
     * The values are 0 for dialogs, 1 for the codec, 2 for DRM responses, 3 for the session group,
     * 4 for media session callbacks, and any other value for cached-buffer release.
     */
    public final byte $opcode;
    /**
     * Its runtime type must match $opcode; for example, case 0 expects a WeakReference to the
     * dialog.
     */
    public Object $owner;

    /**
     * Sets $opcode to 5, so every message goes to the cached-buffer release branch.
     */
    public MessageHandler(Looper looper, ActiveMediaCache activeMediaCache) {
        super(looper);
        this.$opcode = 5;
        this.$owner = activeMediaCache;
    }

    // Delivers a callback message only while the owning callback is still the controller's current one.
    private final void handleCallbackMessage(Message message) {
        // Only what 1 is handled; every other code is ignored.
        if (message.what == 1) {
            MediaSessionCallbackBase mediaSessionCallbackBase;
            MediaSessionCallback mediaSessionCallback;
            MessageHandler handler;
            // Reads the controller and session handler under this callback's lock, then the
            // controller's current callback under the controller's lock. The two locks are never
            // held at the same time, and neither is held while performPendingTap runs.
            synchronized (((MediaSessionCallback) this.$owner).lock) {
                mediaSessionCallbackBase = (MediaSessionCallbackBase) ((MediaSessionCallback) this.$owner).controllerRef.get();
                mediaSessionCallback = (MediaSessionCallback) this.$owner;
                handler = mediaSessionCallback.mediaSession;
            }
            if (mediaSessionCallbackBase != null) {
                MediaSessionCallback controller;
                synchronized (mediaSessionCallbackBase.lock) {
                    controller = mediaSessionCallbackBase.controller;
                }
                if (mediaSessionCallback == controller && handler != null) {
                    // The request is set only for the duration of performPendingTap and is cleared
                    // afterwards.
                    mediaSessionCallbackBase.setRequest((PackageName) message.obj);
                    ((MediaSessionCallback) this.$owner).performPendingTap(mediaSessionCallbackBase, handler);
                    mediaSessionCallbackBase.setRequest(null);
                    return;
                }
            }
        }
    }

    public MessageHandler(Object obj, Looper looper, byte b) {
        super(looper);
        this.$opcode = b;
        this.$owner = obj;
    }

    public final void handleMessage(Message message) {
        byte b = this.$opcode;
        Object obj = this.$owner;
        switch (b) {
            case 0:
                int i = message.what;
                // -1, -2 and -3 are BUTTON_POSITIVE, BUTTON_NEGATIVE and BUTTON_NEUTRAL; they go
                // to the listener in message.obj, together with the dialog from the weak
                // reference, which can be null. what 1 dismisses the dialog in message.obj.
                if (i != -3 && i != -2 && i != -1) {
                    if (i == 1) {
                        ((DialogInterface) message.obj).dismiss();
                        return;
                    }
                    return;
                }
                ((DialogInterface.OnClickListener) message.obj)
                        .onClick((DialogInterface) ((WeakReference) obj).get(), message.what);
                return;
            case 1:
                InputBufferHolder inputBufferHolder = null;
                CodecWrapper codecWrapper = (CodecWrapper) obj;
                int i2 = message.what;
                if (i2 == 1) {
                    inputBufferHolder = (InputBufferHolder) message.obj;
                    int index = inputBufferHolder.index;
                    int bufferSize = inputBufferHolder.size;
                    long presentationTimeUs = inputBufferHolder.presentationTimeUs;
                    int flags = inputBufferHolder.flags;
                    // what 1 queues a plain input buffer at offset 0, using the fields of the
                    // pooled holder.
                    try {
                        codecWrapper.codec.queueInputBuffer(index, 0, bufferSize, presentationTimeUs, flags);
                    } catch (RuntimeException e2) {
                        AtomicReference<Exception> atomicReference2 = codecWrapper.error;
                        // Stores the error only if none is stored yet. The loop retries while
                        // compareAndSet fails and the reference is still null, so the first
                        // failure wins.
                        while (!atomicReference2.compareAndSet(null, e2) && atomicReference2.get() == null) {
                        }
                    }
                } else if (i2 != 2) {
                    // what 3 flushes the renderer and what 4 applies a parameter Bundle. Any other
                    // code is stored as an IllegalStateException whose message is that code.
                    if (i2 == 3) {
                        codecWrapper.renderer.flush();
                    } else if (i2 != 4) {
                        AtomicReference<Exception> atomicReference = codecWrapper.error;
                        IllegalStateException illegalStateException = new IllegalStateException(String.valueOf(i2));
                        while (!atomicReference.compareAndSet(null, illegalStateException) && atomicReference.get() == null) {
                        }
                    } else {
                        try {
                            codecWrapper.codec.setParameters((Bundle) message.obj);
                        } catch (RuntimeException e) {
                            AtomicReference<Exception> atomicReference = codecWrapper.error;
                            while (!atomicReference.compareAndSet(null, e) && atomicReference.get() == null) {
                            }
                        }
                    }
                } else {
                    inputBufferHolder = (InputBufferHolder) message.obj;
                    int index = inputBufferHolder.index;
                    MediaCodec.CryptoInfo cryptoInfo = inputBufferHolder.cryptoInfo;
                    long presentationTimeUs = inputBufferHolder.presentationTimeUs;
                    int flags = inputBufferHolder.flags;
                    try {
                        // From API 31 up, secure buffers are queued directly; below that, each
                        // call is serialized through CodecWrapper.LOCK, which is shared by all
                        // wrappers.
                        if (Build.VERSION.SDK_INT >= 31) {
                            codecWrapper.codec.queueSecureInputBuffer(index, 0, cryptoInfo, presentationTimeUs, flags);
                        } else {
                            synchronized (CodecWrapper.LOCK) {
                                codecWrapper.codec.queueSecureInputBuffer(index, 0, cryptoInfo, presentationTimeUs, flags);
                            }
                        }
                    } catch (RuntimeException e2) {
                        AtomicReference<Exception> atomicReference2 = codecWrapper.error;
                        while (!atomicReference2.compareAndSet(null, e2) && atomicReference2.get() == null) {
                        }
                    }
                }
                // Holders from what 1 and 2 are returned to the shared POOL under its monitor,
                // even when queuing failed; flush and parameter messages carry no holder.
                if (inputBufferHolder != null) {
                    ArrayDeque<InputBufferHolder> arrayDeque = CodecWrapper.POOL;
                    synchronized (arrayDeque) {
                        arrayDeque.add(inputBufferHolder);
                    }
                    return;
                }
                return;
            case 2:
                Pair pair = (Pair) message.obj;
                Object first = pair.first;
                Object second = pair.second;
                int i3 = message.what;
                if (i3 == 1) {
                    DrmSession drmSession = (DrmSession) obj;
                    TaggedHolder taggedHolder = drmSession.holder;
                    // A response for a request that is no longer pending is dropped, and so is one
                    // for a session that is neither in state 2 nor valid.
                    if (first != drmSession.pendingKeys) {
                        return;
                    }
                    if (drmSession.state != 2 && !drmSession.isValid()) {
                        return;
                    }
                    drmSession.pendingKeys = null;
                    if (second instanceof Exception) {
                        // A failure delivered in the pair is reported with false, while an
                        // exception thrown by provideProvisionResponse is reported with true.
                        taggedHolder.onProvisionError((Exception) second, false);
                        return;
                    }
                    try {
                        drmSession.drm.provideProvisionResponse(((Payload4) second).bytes);
                    } catch (Exception e3) {
                        taggedHolder.onProvisionError(e3, true);
                        return;
                    }
                    // On success, secondary is cleared and the waiting sessions are copied. The
                    // set is emptied before the loop, which calls updateState(true) on each copied
                    // session that needsRetry.
                    taggedHolder.secondary = null;
                    HashSet sessions = (HashSet) taggedHolder.primary;
                    ImmutableList2 copyOf = ImmutableList2.copyOf(sessions);
                    sessions.clear();
                    UnexpectedException listIterator = copyOf.listIterator(0);
                    while (listIterator.hasNext()) {
                        DrmSession next = (DrmSession) listIterator.next();
                        if (next.needsRetry()) {
                            next.updateState(true);
                        }
                    }
                    return;
                } else if (i3 == 2) {
                    DrmSession drmSession2 = (DrmSession) obj;
                    // Handles a key response only when its request is the session's pending open
                    // request and the session is valid.
                    if (first == drmSession2.pendingOpen && drmSession2.isValid()) {
                        drmSession2.pendingOpen = null;
                        DispatchEvent dispatchEvent;
                        // Under requestLock, the active request's task is cancelled and the slot
                        // is cleared before the response is examined, so the request ends on both
                        // success and failure. activeRequest must be set when this message
                        // arrives.
                        synchronized (drmSession2.requestLock) {
                            RequestHolder activeRequest = drmSession2.activeRequest;
                            dispatchEvent = new DispatchEvent((byte) 12);
                            ((CancellableTask) activeRequest.task).cancel();
                            drmSession2.activeRequest = null;
                        }
                        // NoSuchMethodError is treated like an exception: a delivered one is
                        // reported with false, and one thrown by provideKeyResponse is reported
                        // with true.
                        if ((second instanceof Exception) || (second instanceof NoSuchMethodError)) {
                            drmSession2.fail((Throwable) second, false);
                            return;
                        }
                        try {
                            byte[] response = ((Payload4) second).bytes;
                            ExoMediaDrm exoMediaDrm = drmSession2.drm;
                            byte[] provideKeyResponse = exoMediaDrm.provideKeyResponse(drmSession2.sessionId, response);
                            // The offline key is replaced only when one is already held and the
                            // returned bytes are non-empty; a null or zero-length result keeps the
                            // old key.
                            if (drmSession2.offlineKey != null && provideKeyResponse != null && provideKeyResponse.length != 0) {
                                drmSession2.offlineKey = provideKeyResponse;
                            }
                            // State 4 is set before the listeners are told. The listener set is
                            // read under the dispatcher's lock but iterated after the lock is
                            // released.
                            drmSession2.state = 4;
                            EventDispatcher eventDispatcher = drmSession2.manager;
                            Set set;
                            synchronized (eventDispatcher.lock) {
                                set = eventDispatcher.listeners;
                            }
                            for (EventNotifier observerNotifier : (Set<EventNotifier>) set) {
                                observerNotifier.notifyTrackChanged(dispatchEvent);
                            }
                            return;
                        } catch (Exception e4) {
                            drmSession2.fail(e4, true);
                            return;
                        } catch (NoSuchMethodError e5) {
                            drmSession2.fail(e5, true);
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            case 3:
                // message.obj holds a session id; a null id is ignored.
                byte[] sessionIdBytes = (byte[]) message.obj;
                if (sessionIdBytes == null) {
                    return;
                }
                ArrayList arrayList = ((SessionGroup) obj).sessions;
                int size = arrayList.size();
                for (int i4 = 0; i4 < size; i4++) {
                    DrmSession drmSession3 = (DrmSession) arrayList.get(i4);
                    // Sessions are refreshed in list order up to and including the first one whose
                    // id matches; sessions after it are not touched.
                    drmSession3.refresh();
                    if (Arrays.equals(drmSession3.sessionId, sessionIdBytes)) {
                        // The matching session gets updateState(false) only for what 2 while it is
                        // in state 4; otherwise nothing more happens.
                        if (message.what != 2 || drmSession3.state != 4) {
                            return;
                        }
                        String str2 = androidx.media3.common.util.Util.DEVICE_DEBUG_INFO;
                        drmSession3.updateState(false);
                        return;
                    }
                }
                return;
            case 4:
                handleCallbackMessage(message);
                return;
            default:
                Buffer2 buffer2 = (Buffer2) message.obj;
                ActiveMediaCache activeMediaCache = (ActiveMediaCache) obj;
                // Releases the buffer's controller and removes the buffer only if the cache still
                // holds it, so a repeat message for the same buffer does nothing.
                if (activeMediaCache.contains(buffer2)) {
                    buffer2.controller.release();
                    activeMediaCache.remove(buffer2);
                    return;
                }
                return;
        }
    }

    /**
     * Leaves $owner null, with $opcode 0.
     */
    public MessageHandler() {
        super();
        this.$opcode = (byte) 0;
    }
}
