/*
 * Passes the user's seek-bar moves to a VolumeOverlayController's callback, then sets the bar back
 * to the controller's volume.
 */
package unnamed;

import android.widget.SeekBar;

public final class ProgressListener implements SeekBar.OnSeekBarChangeListener {
   public final VolumeOverlayController state;

   public ProgressListener(VolumeOverlayController volumeOverlayController) {
      this.state = volumeOverlayController;
   }

   @Override
   public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
      // getClass acts as a null check on the SeekBar.
      seekBar.getClass();
      // Only user touches are forwarded. The setProgress call below fires this again with fromUser
      // false, so it cannot loop.
      if (fromUser) {
         VolumeOverlayController controller = this.state;
         // The callback is read from the controller's lock field and may be null, in which case
         // only the reset happens.
         ValueTransform callback = (ValueTransform)controller.lock;
         if (callback != null) {
            callback.invoke(progress);
         }
         // the bar always shows the controller's value, not the raw touch position
         seekBar.setProgress(controller.volume);
      }
   }

   @Override
   public void onStartTrackingTouch(SeekBar seekBar) {
      seekBar.getClass();
   }

   @Override
   public void onStopTrackingTouch(SeekBar seekBar) {
      seekBar.getClass();
   }
}
