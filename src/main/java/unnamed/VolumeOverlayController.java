package unnamed;

import app.fenvarex.player.R;

/**
 * The playback overlay's volume popup: host is the overlay binding and listeners the popup's
 * show/hide helper. The media3 NetworkTypeObserver copy under its other constructors
 * (getInstance, getVolume, dispatchVolume) stands in VolumeOverlayControllerRoles, out of the build.
 */
public final class VolumeOverlayController {
    public final Object host;
    public Object listeners;
    // The volume seek bar's callback, which ProgressListener reads; its user sets it.
    public Object lock;
    public boolean volumeKnown;
    public int volume;

    public VolumeOverlayController(PlayerOverlayBinding binding) {
        this.host = binding;
        this.listeners = new FocusHelper(binding.gatedOverlay, Interpolation.decelerate);

        binding.rootView.addOnLayoutChangeListener(new LayoutChangeDispatcher(this, (byte) 8));

        binding.volumeSeek.setOnSeekBarChangeListener(new ProgressListener(this));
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
        helper.show();
        this.volume = vol;
        binding.volumeSeek.setProgress(vol);
        binding.volumeSeek
                .setContentDescription(binding.rootView.getResources().getString(R.string.playback_volume_level, vol));
        positionPopup();
    }
}
