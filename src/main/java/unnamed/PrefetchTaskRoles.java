package unnamed;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * PrefetchTask's kinds that nothing creates, moved here unchanged: media3-session's session internals (5, posting a
 * load to the session handler; 20, the release latch; 21, a media key from a controller) and androidx.fragment's view
 * creation (11, with its constructor); this file stays out of the build.
 */
public final class PrefetchTaskRoles implements Runnable {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public PrefetchTaskRoles(BaseFragment baseFragment, LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.kind = 11;
        this.first = baseFragment;
        this.second = layoutInflater;
        this.third = viewGroup;
    }

    public PrefetchTaskRoles(Object obj, Object obj2, Object obj3, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    public final void run() {
        switch (this.kind) {
            case 5:
                ActiveMediaCache activeMediaCache = (ActiveMediaCache) this.first;
                PlaybackSession3 playbackSession3 = (PlaybackSession3) this.second;
                LoadTask loadTask = (LoadTask) this.third;
                androidx.media3.common.util.Util.postOrRun(playbackSession3.handler, new DispatchRunnable3(activeMediaCache, loadTask, (byte) 18));
                return;
            case 11:
                BaseFragment baseFragment = (BaseFragment) this.first;
                baseFragment.view = baseFragment.createView((LayoutInflater) this.second, (ViewGroup) this.third);
                return;
            case 20:
                PlaybackSession3 playbackSession32 = (PlaybackSession3) this.first;
                AtomicBoolean atomicBoolean2 = (AtomicBoolean) this.second;
                CountDownLatch countDownLatch = (CountDownLatch) this.third;
                // A pending listener is cancelled on every run.
                ListenerState listenerState = playbackSession32.pending;
                if (listenerState != null) {
                    playbackSession32.controller.cancel(listenerState);
                }
                // compareAndSet lets only the first run that sees false release the owner and stop
                // the loader, even when several runs share the flag.
                if (atomicBoolean2.compareAndSet(false, true)) {
                    playbackSession32.owner.release();
                    playbackSession32.loader.stop();
                }
                // A thread waiting on the latch is released only after the release and stop above
                // have finished.
                countDownLatch.countDown();
                return;
            case 21:
                KeyDispatcher keyDispatcher = (KeyDispatcher) this.first;
                ControllerCallback controllerCallback = (ControllerCallback) this.second;
                KeyEvent keyEvent = (KeyEvent) this.third;
                PlaybackSession3 playbackSession33 = keyDispatcher.session;
                // A key from the current controller is dispatched. From any other controller,
                // command 1 is sent to the owner for that controller's package instead. pending is
                // cleared in both cases.
                if (playbackSession33.isCurrent(controllerCallback)) {
                    playbackSession33.dispatch(keyEvent, false, false);
                } else {
                    Owner owner = playbackSession33.owner;
                    PackageName packageName = controllerCallback.packageName;
                    packageName.getClass();
                    owner.getClass();
                    owner.send(1, new PlayerCommand2(owner, (byte) 9), packageName, true);
                }
                keyDispatcher.pending = null;
                return;
            default:
                return;
        }
    }
}
