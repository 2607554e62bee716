/*
 * Registers or unregisters the audio-becoming-noisy broadcast receiver held by a ChannelHandle, on
 * that handle's context, packaged as a Runnable.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;

public final class AudioNoisyRegistration extends Object implements Runnable {
  private final byte method;

  private final ChannelHandle sensitiveIcon;

  public AudioNoisyRegistration(final ChannelHandle sensitiveIcon, final byte method) {
    this.method = method;
    this.sensitiveIcon = sensitiveIcon;
  }

  @Override
  public final void run() {
    // A method byte of 0 registers and every other value unregisters. Android throws
    // IllegalArgumentException when a receiver that is not registered gets unregistered, so an
    // unregistering run needs an earlier run with 0.
    switch (this.method) {
      case 0: {
        ChannelHandle handle = this.sensitiveIcon;
        ((Context) handle.context).registerReceiver((AudioBecomingNoisyReceiver) handle.receiver,
                                    new IntentFilter("android.media.AUDIO_BECOMING_NOISY"));
        break;
      }

      default: {
        ChannelHandle handle = this.sensitiveIcon;
        ((Context) handle.context).unregisterReceiver((AudioBecomingNoisyReceiver) handle.receiver);
        break;
      }
    }
  }
}
