/*
 * Turns Android audio-focus changes into focus-state updates on the shared controller. Where the
 * controller has a listener holder, each change also posts a dispatcher message with code 33 and
 * an argument of 1 (gain), 0 (transient loss) or -1 (permanent loss). The ducking case first
 * checks the controller's audioAttributes usage.
 */
package unnamed;

import android.media.AudioManager;

public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {

    /**
     * Controller whose audioAttributes, listener and focus state every callback reads or updates.
     */
    public final AudioFocusController manager;

    public AudioFocusListener(AudioFocusController manager) {
        this.manager = manager;
    }

    @Override
    public final void onAudioFocusChange(int focusChange) {
        AudioFocusController manager = this.manager;
        manager.getClass();
        switch (focusChange) {
            // -3 (loss with ducking allowed) and -2 (transient loss) share this branch.
            case -3:
            case -2:
                // For -3, a null audioAttributes or a usage other than 1 only sets state 4 and
                // posts nothing. Usage 1 falls through to the transient-loss path below.
                if (focusChange != -2) {
                    PlaybackException exception = manager.audioAttributes;
                    if (exception == null || exception.usage != 1) {
                        manager.setFocusState(4);
                        break;
                    }
                }
                Holder listener = manager.listener;
                if (listener != null) {
                    CallbackDispatcher dispatcher = listener.dispatcher;
                    CallbackDispatcherMessage message;
                    message = dispatcher.send(33, 0, 0);
                    message.send();
                }
                // Set only after the 0-argument message is posted.
                manager.setFocusState(3);
                break;
            // Permanent loss posts -1, then abandons focus before recording state 1.
            case -1:
                Holder listener2 = manager.listener;
                if (listener2 != null) {
                    CallbackDispatcher dispatcher = listener2.dispatcher;
                    CallbackDispatcherMessage message;
                    message = dispatcher.send(33, -1, 0);
                    message.send();
                }
                manager.abandonFocus();
                manager.setFocusState(1);
                break;
            case 1:
                // State 2 is set before the gain message is posted, the reverse of the loss paths.
                manager.setFocusState(2);
                Holder listener3 = manager.listener;
                if (listener3 != null) {
                    CallbackDispatcher dispatcher = listener3.dispatcher;
                    CallbackDispatcherMessage message;
                    message = dispatcher.send(33, 1, 0);
                    message.send();
                }
                break;
            default:
                // Unknown values are only logged; the focus state stays unchanged.
                RequestFactory.logUnknownFocus(focusChange, "Unknown focus change type: ", "AudioFocusManager");
                break;
        }
    }
}
