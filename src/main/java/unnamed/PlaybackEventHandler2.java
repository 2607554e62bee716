/*
 * Forwards one kind of playback event, chosen by the type byte, from a PlaybackScreen to the
 * object that handles it. The events are: mapping an int, catch-up success, time ranges and errors
 * sent to the stream sink, host locking of the overlay controls, header text for clipped requests,
 * submitting a request to the session clock, and opening an item at a position. Each case casts
 * both the argument and a screen field to the types it expects. Case 0 returns the mapped value;
 * every other case returns Unit.
 */
package unnamed;

import android.text.format.DateFormat;

import app.fenvarex.player.R;
import app.fenvarex.player.StreamActivityExo;

import java.util.Date;
import kotlin.Unit;

public final class PlaybackEventHandler2
implements ActivityHandler {
    // Selects which playback event this handler forwards.
    public final byte type;
    public final PlaybackScreen screen;

    public PlaybackEventHandler2(PlaybackScreen screen, byte type) {
        this.type = type;
        this.screen = screen;
    }

    @Override
    public final Object invoke(Object object) {
        PlaybackScreen screen = this.screen;
        Unit unit = Unit.INSTANCE;
        switch (this.type) {
            case 0: {
                int n = (Integer) object;
                return ((StreamConfig) screen.root).mapper.getMappedValue(n);
            }
            case 1: {
                SuccessEvent successEvent = (SuccessEvent) object;
                ((CatchupController) screen.catchupController).handleSuccess(successEvent);
                return unit;
            }
            case 2: {
                TimeRange2 timeRange2 = (TimeRange2) object;
                ((StreamConfig) screen.root).sink.submitRange(timeRange2);
                return unit;
            }
            case 3: {
                NowPlayingDetails errorEvent = (NowPlayingDetails) object;
                ((StreamConfig) screen.root).sink.submitError(errorEvent);
                return unit;
            }
            case 4: {
                // The host lock is stored, and the controls button is active while either the user
                // lock or the host lock is set.
                boolean bl = (Boolean) object;
                PlaybackOverlayController playbackOverlayController = (PlaybackOverlayController) ((PlayerActivityProvider) ((StepRunner) screen.playerView).provider).invoke();
                playbackOverlayController.lockedByHost = bl;
                playbackOverlayController.controlsButton.setActive(playbackOverlayController.lockedByUser || bl);
                return unit;
            }
            case 5: {
                PlaybackRequest2 playbackRequest2 = (PlaybackRequest2) object;
                ClippedRequest clippedRequest;
                // Requests that are not ClippedRequest are ignored and leave the header unchanged.
                if (playbackRequest2 instanceof ClippedRequest) {
                    clippedRequest = (ClippedRequest) playbackRequest2;
                } else {
                    clippedRequest = null;
                }
                if (clippedRequest != null) {
                    AuthHeader authHeader = (AuthHeader) screen.overlay;
                    LiveTvService settings = (LiveTvService) authHeader.settings;
                    StreamActivityExo context = (StreamActivityExo) settings.wrapped;
                    StringPair6 item = clippedRequest.item;
                    String string = item.title;
                    long end = clippedRequest.end;
                    long start = clippedRequest.start;
                    // With end after start, the header becomes the title plus both times,
                    // formatted by the device's time format. When end is not after start, only the
                    // plain title is used.
                    if (end > start) {
                        Object[] headerArgs = new Object[2];
                        headerArgs[0] = string;
                        Object[] timeArgs = new Object[2];
                        timeArgs[0] = DateFormat.getTimeFormat(context).format(new Date(start));
                        timeArgs[1] = DateFormat.getTimeFormat(context).format(new Date(end));
                        headerArgs[1] = settings.formatString(R.string.playback_programme_times, timeArgs);
                        string = settings.formatString(R.string.playback_header_info, headerArgs);
                    }
                    // The header is replaced, then update() is called so the change takes effect.
                    authHeader.header = new HeaderInfo(TeamNameResolver.getStreamKey(clippedRequest), string, item.subtitle, null);
                    authHeader.update();
                }
                return unit;
            }
            case 6: {
                PlaybackRequest2 playbackRequest2 = (PlaybackRequest2) object;
                ((PlaybackClock) screen.session).submit(playbackRequest2);
                return unit;
            }
            // Every type above 6, or below 0, treats the argument as a ClippedRequest and opens
            // its item at its position.
            default: {
                ClippedRequest clippedRequest = (ClippedRequest) object;
                ((PlaybackNavigator) screen.navigator).open(clippedRequest.item, clippedRequest.position);
                return unit;
            }
        }
    }
}
