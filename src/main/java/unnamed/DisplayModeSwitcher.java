/*
 * Matches the display refresh rate to a content frame rate for the activity's window.
 * requestFrameRate first cancels any earlier attempt. On API 31+ it follows the user's
 * match-content preference: with value 2 it picks a display mode itself, with 0 it does nothing,
 * and otherwise it hands the rate to the platform through Surface.setFrameRate. Below API 31 it
 * picks a mode only when frameRateEnabled is set. A mode switch flags the callback's controller as
 * seeking, arms a display listener and a 4-second task on the main handler, and sets the window's
 * preferred mode. stopListening undoes all three, and lastStatus keeps a timestamped text of the
 * last request.
 */
package unnamed;

import android.hardware.display.DisplayManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Display;
import android.view.Surface;
import android.view.Window;
import android.view.WindowManager;

import app.fenvarex.player.StreamActivityExo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

public final class DisplayModeSwitcher
{
    public final StreamActivityExo activity;
    public final boolean frameRateEnabled;
    public final Handler handler;
    public final DisplayManager displayManager;
    /**
     * Holds the mode id in effect before the first switch. It is written only while switched is
     * false, so later switches keep the first value.
     */
    public Integer originalModeId;
    public boolean switched;
    public DisplayModeListener displayListener;
    public DisplayModeTask timeoutTask;
    public DisplayModeTask fallbackTask;
    /**
     * Holds the callback whose controller was flagged as seeking by a switch; stopListening resets
     * that controller and drops the callback.
     */
    public TextSettings modeCallback;
    /**
     * Timestamped text describing the last platform request, clear or mode change, built with
     * SystemClock.elapsedRealtime.
     */
    public RequestRecord lastStatus;
    /**
     * Surface that last received a platform frame rate, kept so that clearSurfaceFrameRate can
     * reset it.
     */
    public Surface surface;

    public DisplayModeSwitcher(final StreamActivityExo activity, final boolean frameRateEnabled) {
        this.activity = activity;
        this.frameRateEnabled = frameRateEnabled;
        // Uses a main-looper handler, so the display listener and the delayed tasks all run on the
        // main thread.
        this.handler = new Handler(Looper.getMainLooper());
        // getSystemService may return null here; every use of displayManager below checks for null
        // first.
        this.displayManager = activity.getSystemService(DisplayManager.class);
    }

    public final DisplayModeResult requestFrameRate(final float frameRate, final Surface surface, final TextSettings textSettings) {
        // Clears the previous listener, tasks and seeking flag before deciding anything, so two
        // requests never overlap.
        this.stopListening();
        // The user preference exists only from API 31. A missing DisplayManager yields -1, which
        // falls to the default branch.
        if (Build.VERSION.SDK_INT >= 31) {
            int matchContentFrameRateUserPreference;
            if (this.displayManager != null) {
                matchContentFrameRateUserPreference = this.displayManager.getMatchContentFrameRateUserPreference();
            }
            else {
                matchContentFrameRateUserPreference = -1;
            }
            switch (matchContentFrameRateUserPreference) {
                // With preference 2, any platform hint on the stored surface is removed first, so
                // it cannot compete with the mode chosen here.
                case 2: {
                    this.clearSurfaceFrameRate();
                    return this.switchToMatchingMode(frameRate, textSettings);
                }
                default: {
                    // Any other preference value, including -1, goes to the platform, which needs
                    // a valid surface; without one the result is NOT_APPLICABLE and nothing
                    // changes.
                    if (surface != null && surface.isValid()) {
                        surface.setFrameRate(frameRate, 1, 1);
                        final String status = String.format(Locale.US, "platform %.2f Hz", Arrays.copyOf(new Object[] { frameRate }, 1));
                        this.lastStatus = new RequestRecord(SystemClock.elapsedRealtime(), status);
                        this.surface = surface;
                        return DisplayModeResult.REQUESTED_PLATFORM;
                    }
                    return DisplayModeResult.NOT_APPLICABLE;
                }
                case 0: {
                    // Preference 0 disables matching even when frameRateEnabled is true.
                    return DisplayModeResult.DISABLED;
                }
            }
        }
        // Only devices below API 31 reach this point, since every branch of the switch above
        // returns.
        if (this.frameRateEnabled) {
            return this.switchToMatchingMode(frameRate, textSettings);
        }
        return DisplayModeResult.DISABLED;
    }
    /**
     * The two-argument Surface.setFrameRate exists from API 30. On older versions the stored
     * surface is only forgotten.
     */
    public final void clearSurfaceFrameRate() {
        if (Build.VERSION.SDK_INT >= 30) {
            final Surface surface = this.surface;
            if (surface != null) {
                Surface validSurface;
                if (surface.isValid()) {
                    validSurface = surface;
                }
                else {
                    validSurface = null;
                }
                if (validSurface != null) {
                    // A rate of 0 withdraws the surface's frame-rate request. An invalid surface
                    // is skipped, and lastStatus then stays unchanged.
                    validSurface.setFrameRate(0.0f, 0);
                    this.lastStatus = new RequestRecord(SystemClock.elapsedRealtime(), "platform cleared");
                }
            }
        }
        // The surface is forgotten in every case, even when it was invalid and got no reset.
        this.surface = null;
    }
    /**
     * Registers a listener built from valueTransform and posts a DisplayModeTask 4000 ms later,
     * both on the main handler. Their fields are stored so that stopListening can cancel both.
     */
    public final void startListening(final ValueTransform valueTransform) {
        final DisplayModeListener displayListener = new DisplayModeListener(this, valueTransform);
        final DisplayModeTask timeoutTask = new DisplayModeTask(this, (byte) 0);
        this.displayListener = displayListener;
        this.timeoutTask = timeoutTask;
        final Handler handler = this.handler;
        final DisplayManager displayManager = this.displayManager;
        if (displayManager != null) {
            displayManager.registerDisplayListener(displayListener, handler);
        }
        handler.postDelayed(timeoutTask, 4000L);
    }

    /**
     * Safe to call with nothing armed: every field is checked for null, then all three listener
     * and task fields are nulled.
     */
    public final void stopListening() {
        final DisplayModeListener displayListener = this.displayListener;
        if (displayListener != null) {
            final DisplayManager displayManager = this.displayManager;
            if (displayManager != null) {
                displayManager.unregisterDisplayListener(displayListener);
            }
        }
        final DisplayModeTask timeoutTask = this.timeoutTask;
        final Handler handler = this.handler;
        if (timeoutTask != null) {
            handler.removeCallbacks(timeoutTask);
        }
        final DisplayModeTask fallbackTask = this.fallbackTask;
        if (fallbackTask != null) {
            handler.removeCallbacks(fallbackTask);
        }
        this.displayListener = null;
        this.timeoutTask = null;
        this.fallbackTask = null;
        final TextSettings modeCallback = this.modeCallback;
        // The field is cleared before the controller is touched, so the seeking flag is reset at
        // most once per switch.
        this.modeCallback = null;
        if (modeCallback != null) {
            // Reverses switchToMatchingMode: seeking returns to false and play-when-ready is
            // recomputed from the controller's state.
            final PlaybackController3 wrapped = (PlaybackController3)((Headers2)modeCallback.owner).wrapped;
            wrapped.seeking = false;
            wrapped.updatePlayWhenReady();
        }
    }

    /**
     * Writes modeId to the window's preferredDisplayModeId, where 0 returns the choice to the
     * system. The refresh rate of that mode is then looked up on display 0, and it is used only
     * for the status text.
     */
    public final void applyPreferredMode(final int modeId) {
        final Window window = this.activity.getWindow();
        final WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.preferredDisplayModeId = modeId;
        window.setAttributes(attributes);
        float refreshRate;
        if (modeId != 0) {
            final DisplayManager displayManager = this.displayManager;
            final Display display = (displayManager != null) ? displayManager.getDisplay(0) : null;
            Display.Mode mode;
            if (display != null) {
                final Display.Mode[] supportedModes = display.getSupportedModes();
                if (supportedModes != null) {
                    final int length = supportedModes.length;
                    int index = 0;
                    while (true) {
                        if (index >= length) {
                            mode = null;
                            break;
                        }
                        final Display.Mode candidate = supportedModes[index];
                        if (candidate.getModeId() == modeId) {
                            mode = candidate;
                            break;
                        }
                        ++index;
                    }
                }
                else {
                    mode = null;
                }
            }
            else {
                mode = null;
            }
            if (mode != null) {
                refreshRate = mode.getRefreshRate();
            }
            else {
                // An unknown mode id, a missing display or a missing mode list gives 0 Hz in the
                // status, for example "mode 7 0.00 Hz".
                refreshRate = 0.0f;
            }
        }
        else {
            refreshRate = 0.0f;
        }
        String status;
        if (modeId == 0) {
            status = "system mode";
        }
        else {
            // Locale.US keeps a dot as the decimal mark, for example "mode 5 59.94 Hz".
            status = String.format(Locale.US, "mode %d %.2f Hz", Arrays.copyOf(new Object[] { modeId, refreshRate }, 2));
        }
        this.lastStatus = new RequestRecord(SystemClock.elapsedRealtime(), status);
    }

    /**
     * Reads the current mode of display 0 and wraps each supported mode in a Dimensions record.
     * Only modes with the current physical width and height are kept as candidates. It then
     * decides among three outcomes: the current rate already fits frameRate, a candidate mode
     * fits, or nothing fits.
     */
    public final DisplayModeResult switchToMatchingMode(final float frameRate, final TextSettings modeCallback) {
        final DisplayManager displayManager = this.displayManager;
        Display display;
        if (displayManager != null) {
            display = displayManager.getDisplay(0);
        }
        else {
            display = null;
        }
        // Without a display the method returns before touching any state or the controller.
        if (display == null) {
            return DisplayModeResult.NOT_APPLICABLE;
        }
        final Display.Mode mode = display.getMode();
        final int modeId = mode.getModeId();
        final int physicalWidth = mode.getPhysicalWidth();
        final int physicalHeight = mode.getPhysicalHeight();
        final float refreshRate = mode.getRefreshRate();
        final Display.Mode[] supportedModes = display.getSupportedModes();
        final int length = supportedModes.length;
        final ArrayList list = new ArrayList(length);
        for (int i = 0; i < length; ++i) {
            final Display.Mode supportedMode = supportedModes[i];
            list.add(new Dimensions(supportedMode.getRefreshRate(), supportedMode.getModeId(), supportedMode.getPhysicalWidth(), supportedMode.getPhysicalHeight()));
        }
        // Only modes with the current resolution are candidates
        final ArrayList sameResolution = new ArrayList();
        for (final Object next : list) {
            final Dimensions candidate = (Dimensions)next;
            if (candidate.physicalWidth == physicalWidth && candidate.physicalHeight == physicalHeight) {
                sameResolution.add(next);
            }
        }
        // First check: the current refresh rate is tested against frameRate with a strict
        // tolerance of 0.0005, and a non-null result means no switch is needed.
        final Integer integerMultiple = PlayerUtils.findIntegerMultiple(refreshRate, frameRate, 5.0E-4f);
        Object match;
        if (integerMultiple == null) {
            final Dimensions harmonicCandidate = PlayerUtils.findHarmonicCandidate(sameResolution, frameRate, 5.0E-4f);
            if (harmonicCandidate != null) {
                match = new SwitchTarget(harmonicCandidate);
            }
            else if (PlayerUtils.findIntegerMultiple(refreshRate, frameRate, 0.005f) == null) {
                final Dimensions looseCandidate = PlayerUtils.findHarmonicCandidate(sameResolution, frameRate, 0.005f);
                if (looseCandidate != null) {
                    match = new SwitchTarget(looseCandidate);
                }
                else {
                    match = NoCompatibleMode.INSTANCE;
                }
            }
            else {
                match = AlreadyMatched.INSTANCE;
            }
        }
        else {
            match = AlreadyMatched.INSTANCE;
        }
        if (match.equals(AlreadyMatched.INSTANCE)) {
            return DisplayModeResult.ALREADY_MATCHED;
        }
        if (match.equals(NoCompatibleMode.INSTANCE)) {
            return DisplayModeResult.NO_COMPATIBLE_MODE;
        }
        // Each of the three outcome kinds is handled above; any other value reaches
        // Logger2.unreachable.
        if (!(match instanceof SwitchTarget)) {
            Logger2.unreachable();
            return null;
        }
        // Only the first switch records the starting mode, so originalModeId keeps the mode from
        // before any switching.
        if (!this.switched) {
            this.originalModeId = modeId;
        }
        final PlaybackController3 wrapped = (PlaybackController3)((Headers2)modeCallback.owner).wrapped;
        // Flags the controller as seeking before the mode changes; stopListening later resets the
        // flag through the stored modeCallback.
        wrapped.seeking = true;
        wrapped.updatePlayWhenReady();
        final SwitchTarget target = (SwitchTarget)match;
        // The listener wraps the chosen target in a CallbackAdapter. modeCallback is stored after
        // startListening so that stopListening can undo the seeking flag.
        this.startListening(new CallbackAdapter(target, (byte) 22));
        this.modeCallback = modeCallback;
        this.applyPreferredMode(target.mode.modeId);
        this.switched = true;
        return DisplayModeResult.SWITCHED;
    }
}
