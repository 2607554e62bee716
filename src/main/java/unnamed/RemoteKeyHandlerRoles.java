/*
 * Turns one remote key input into a SharedConfig for the player state machine. It tries in turn
 * the current screen on key release, the fixed transport commands, per-key button overrides, and
 * then the screen's own result: a ready state, a remapped key, or a pass-through. Screen configs
 * are looked up by the Kotlin class of the current event. With no current event the default config
 * is used, and a class with no entry falls back to ConfigSource.EMPTY. The last SharedConfig
 * argument differs by branch (6, 4 or 2), and each branch sets its own.
 */
package unnamed;

import static unnamed.RemoteKeyHandler.TRANSPORT_KEYS;
import static unnamed.RemoteKeyHandler.VOLUME_KEYS;

import java.util.Map;
import java.util.Set;
import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * RemoteKeyHandler's key dispatch of the second player (the fixed transport commands and handleKey), which only the
 * left-out PlaybackController2 calls; this file stays out of the build.
 */
public abstract class RemoteKeyHandlerRoles {
    /**
     * Play/pause, play, pause and stop each map to one fixed command; stop reuses the pause
     * command.
     */
    public static final Map KEY_HANDLERS = MapsKt.mapOf(
            new Pair(RemoteKey.PLAY_PAUSE, TogglePlayCommand.INSTANCE),
            new Pair(RemoteKey.PLAY, PlayCommand.INSTANCE),
            new Pair(RemoteKey.PAUSE, PauseCommand.INSTANCE),
            new Pair(RemoteKey.STOP, PauseCommand.INSTANCE));

    public static SharedConfig handleKey(PlayerEvent stateMachine, KeyInput keyEvent, ApiResponseHandler pass, ScreenSettingsProvider playSettings) {
        boolean held = keyEvent.held;
        RemoteKey remoteKey = keyEvent.key;
        PlaybackControls btnConfig = (PlaybackControls) pass.state;

        // Key releases are only offered to the current screen.
        if (keyEvent.phase == Direction.UP) {
            VariantHolder pair = playSettings.forScreen(stateMachine.currentEvent());
            ActionResult screenSettings = ((FrameSelector) pair.secondary).createStream((PlayerEventResult) pair.primary, stateMachine, keyEvent, pass);
            ContentState keyCommand = screenSettings instanceof ContentState ? (ContentState) screenSettings : null;
            if (keyCommand != null) {
                return ViewDragCallback.toSharedConfig(keyCommand);
            }
            // A release that the screen does not turn into a ContentState gives a config with no
            // commands.
            return new SharedConfig(stateMachine, null, false, 6);
        }
        // While held, a transport key yields a config with no commands instead of repeating its
        // command.
        if (held && TRANSPORT_KEYS.contains(remoteKey)) {
            return new SharedConfig(stateMachine, null, false, 6);
        }

        // A key found here becomes a one-command list, e.g. STOP gives a list holding only
        // PauseCommand.
        PlayerCommand command = (PlayerCommand) KEY_HANDLERS.get(remoteKey);
        if (command != null) {
            return new SharedConfig(stateMachine, LeagueScheduleUtils.singletonListOf(command), false, 4);
        }

        Set set = VOLUME_KEYS;
        // Button overrides apply only to non-volume keys, and only when the screen's selector
        // reports it is not paused.
        if (!set.contains(remoteKey) && !((FrameSelector) playSettings.forScreen(stateMachine.currentEvent()).secondary).isPaused()) {
            ChannelFactory handler = (ChannelFactory) btnConfig.buttonOverrides.get(remoteKey);
            if (handler != null) {
                return ViewDragCallback.toSharedConfig(handler.create(stateMachine, pass));
            }
        }

        VariantHolder pair2 = playSettings.forScreen(stateMachine.currentEvent());
        ActionResult host = ((FrameSelector) pair2.secondary).createStream((PlayerEventResult) pair2.primary, stateMachine, keyEvent, pass);
        if (host instanceof ContentState) {
            return ViewDragCallback.toSharedConfig((ContentState) host);
        }
        // A remapped key is resolved through the screen config's sourceBindings; a held key, or
        // one with no binding, gives no command.
        if (host instanceof SourceKey) {
            RemoteKey word = ((SourceKey) host).source;
            if (held) {
                return new SharedConfig(stateMachine, null, false, 6);
            }
            PlayerEventResult screen = stateMachine.currentEvent();
            ConfigSource source;
            if (screen == null) {
                source = btnConfig.defaultConfig;
            } else {
                source = (ConfigSource) btnConfig.screenConfigs.get(ReflectionHelper.createKotlinClass(screen.getClass()));
                if (source == null) {
                    source = ConfigSource.EMPTY;
                }
            }
            ChannelFactory factory = (ChannelFactory) source.sourceBindings.get(word);
            if (factory != null) {
                return ViewDragCallback.toSharedConfig(factory.create(stateMachine, pass));
            }
            return new SharedConfig(stateMachine, null, false, 6);
        }

        // On pass-through, volume keys get no command with 2 as the last argument; other keys try
        // the screen's keyBindings, and failing those the config carries btnConfig.showsTitle.
        if (host.equals(PassThroughResult.INSTANCE)) {
            if (set.contains(remoteKey)) {
                return new SharedConfig(stateMachine, null, false, 2);
            }
            PlayerEventResult screen2 = stateMachine.currentEvent();
            ConfigSource source2;
            if (screen2 == null) {
                source2 = btnConfig.defaultConfig;
            } else {
                source2 = (ConfigSource) btnConfig.screenConfigs.get(ReflectionHelper.createKotlinClass(screen2.getClass()));
                if (source2 == null) {
                    source2 = ConfigSource.EMPTY;
                }
            }
            ChannelFactory channelFactory = (ChannelFactory) source2.keyBindings.get(remoteKey);
            if (channelFactory != null) {
                return ViewDragCallback.toSharedConfig(channelFactory.create(stateMachine, pass));
            }
            return new SharedConfig(stateMachine, null, btnConfig.showsTitle, 2);
        }

        // Reached only if the screen returns something other than ContentState, SourceKey or
        // PassThroughResult.
        Logger2.unreachable();
        return null;
    }

}
