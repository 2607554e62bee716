package unnamed;

import android.content.Context;

import app.fenvarex.player.R;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

/**
 * Each constructor gives host, listeners and lock different types, and every method casts to one
 * of them. setVolume and positionPopup need the binding constructor. getVolume and dispatchVolume
 * need the Context constructor, the only one that sets lock.
 */
public final class VolumeOverlayController {
    public static VolumeOverlayController instance;

    public final Object host;
    public Object listeners;
    public Object lock;
    public boolean volumeKnown;
    public int volume;

    public VolumeOverlayController(PlayerOverlayBinding binding) {
        this.host = binding;
        this.listeners = new FocusHelper(binding.gatedOverlay, Interpolation.DEFAULT);

        binding.rootView.addOnLayoutChangeListener(new LayoutChangeDispatcher(this, (byte) 8));

        binding.volumeSeek.setOnSeekBarChangeListener(new ProgressListener(this));
    }

    /**
     * Synchronized, so concurrent first calls build only one process-wide instance.
     */
    public synchronized static VolumeOverlayController getInstance(Context context) {
        if (VolumeOverlayController.instance == null) {
            VolumeOverlayController.instance = new VolumeOverlayController(context);
        }
        return VolumeOverlayController.instance;
    }

    public int getVolume() {
        synchronized (this.lock) {
            return this.volume;
        }
    }

    public void positionPopup() {
        PlayerOverlayBinding binding = (PlayerOverlayBinding) this.host;
        EmptyArrays.anchorPopup(
                binding.gatedOverlay,
                binding.closeButton,
                binding.rootView,
                PopupAlignment.CENTER,
                binding.rootView.getResources().getDimensionPixelSize(R.dimen.playback_popup_gap),
                0);
    }

    public void setVolume(Integer vol) {
        PlayerOverlayBinding binding = (PlayerOverlayBinding) this.host;
        // Null hides the popup and marks the volume unknown but leaves the old volume value.
        this.volumeKnown = vol != null;
        FocusHelper helper = (FocusHelper) this.listeners;
        if (vol == null) {
            helper.hide();
            return;
        }
        FocusHelper.show(helper);
        this.volume = vol;
        binding.volumeSeek.setProgress(vol);
        binding.volumeSeek
                .setContentDescription(binding.rootView.getResources().getString(R.string.playback_volume_level, vol));
        positionPopup();
    }

    public void dispatchVolume(int volume) {
        CopyOnWriteArrayList listenerList = (CopyOnWriteArrayList) this.listeners;
        // Drop holders whose listener has been garbage collected
        for (WeakListenerHolder holder : (CopyOnWriteArrayList<WeakListenerHolder>) listenerList) {
            if (holder.listenerRef.get() == null) {
                listenerList.remove(holder);
            }
        }
        Iterator iterator;
        synchronized (this.lock) {
            // An equal value is skipped only once a volume is known, so the first dispatch always
            // notifies, even for 0.
            if (this.volumeKnown && this.volume == volume) {
                return;
            }
            this.volumeKnown = true;
            this.volume = volume;
            // The snapshot is taken under the lock, but listeners are run outside it on each
            // holder's executor.
            iterator = ((CopyOnWriteArrayList) this.listeners).iterator();
        }
        while (iterator.hasNext()) {
            WeakListenerHolder holder = (WeakListenerHolder) iterator.next();
            holder.executor.execute(new TaskRunner(holder, (byte) 18));
        }
    }

    public VolumeOverlayController(Context context) {
        Executor executor = AdapterHost.r();
        this.host = executor;
        this.listeners = new CopyOnWriteArrayList();
        this.lock = new Object();
        this.volume = 0;
        // Setup runs later on the executor. The constructor returns before it.
        executor.execute(new TaskRunnable3(this, context, (byte) 23));
    }

    public VolumeOverlayController() {
        TimedValue timed = new TimedValue();
        timed.value = new long[24];
        timed.timestamp = Long.MIN_VALUE;
        this.host = timed;
    }
}
