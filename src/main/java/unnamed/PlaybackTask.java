/*
 * Runnable whose type byte picks one of two posted actions. Type 0 casts the target to
 * ActiveMediaActivity and opens its catch-up browser for the programme payload at the stored
 * position, unless the activity is finishing or destroyed. Any other type reaches the player
 * through the CacheFactory's owner. It dispatches event 26 to the controller's host with a
 * ReportListener carrying the payload and position. It also sends event 26 to the player's
 * listeners when the player's pending payload is the same object.
 */
package unnamed;

import app.fenvarex.player.ActiveMediaActivity;

public final class PlaybackTask implements Runnable {
    public final byte type;
    public final Object target;
    public final Object payload;
    public final long position;

    public PlaybackTask(Object target, Object payload, long position, byte type) {
        this.type = type;
        this.target = target;
        this.payload = payload;
        this.position = position;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte type = this.type;
        long position = this.position;
        Object payload = this.payload;
        Object target = this.target;
        switch (type) {
            case 0:
                ActiveMediaActivity activity = (ActiveMediaActivity) target;
                ChannelProgramme programme = (ChannelProgramme) payload;
                int flags = ActiveMediaActivity.DEFAULT_FLAGS;
                // The task runs some time after it was posted. By then the activity may be going
                // away, and showing the browser on it would touch views of an activity that is
                // finishing or destroyed.
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
                activity.showCatchupBrowser(programme, position);
                return;
            default:
                // The target must be a CacheFactory whose owner is a Dispatcher2; any other type
                // throws ClassCastException here.
                ServiceHolder holder = (ServiceHolder) ((CacheFactory) target).owner;
                String tag = androidx.media3.common.util.Util.DEVICE_DEBUG_INFO;
                ExoPlayerImpl exoPlayerImpl = ((Dispatcher2) holder).player;
                ControllerBase service = exoPlayerImpl.controller;
                Host2 host = service.getHost();
                service.dispatch(host, 26, new ReportListener(host, payload, position));
                // This is an identity comparison, not equals: the extra listener event fires only
                // when pendingPayload is the very object this task carries.
                if (exoPlayerImpl.pendingPayload == payload) {
                    exoPlayerImpl.listeners.sendEvent(26, new ExceptionThrower((byte) 2));
                    return;
                }
                return;
        }
    }
}
