/*
 * Runs a predefined custom session command once the caller's entry is found in the session's
 * cache. The command is converted into a PlayerCommandResult. A conversion exception or a failed
 * result is answered with an error result. A result carrying a nested custom command is forwarded
 * through sendCustom. Any other result either gets a plain success reply or is dispatched as a
 * player command through the session stub. The cached buffer is removed only on paths that reach
 * the end of run; every early return leaves it in the cache.
 */
package unnamed;

import android.os.IBinder;

import java.util.Objects;

public final class CustomCommandTask implements Runnable {
    public final SessionStub session;
    public final IBinder binder;
    public final SessionCommandCode command;
    public final PlaybackSession3 callback;
    public final int sequence;
    public final ControllerHandle listener;

    public CustomCommandTask(SessionStub session, IBinder binder, SessionCommandCode command, PlaybackSession3 callback, int sequence, ControllerHandle listener) {
        this.session = session;
        this.binder = binder;
        this.command = command;
        this.callback = callback;
        this.sequence = sequence;
        this.listener = listener;
    }

    @Override
    public final void run() {
        SessionCommandCode sessionCommandCode = this.command;
        String customAction = sessionCommandCode.customAction;
        PlaybackSession3 session3 = this.callback;
        int sequence = this.sequence;
        SessionStub sessionStub = this.session;
        ActiveMediaCache cache = sessionStub.cache;
        Buffer2 buffer2 = cache.getBuffer(this.binder);
        // Stops silently when no buffer is cached for this binder or the cache rejects it; no
        // result of any kind is sent back in that case.
        if (buffer2 == null || !cache.isValid(buffer2)) {
            return;
        }
        PlayerCommandResult result;
        try {
            // Conversion is guarded so that a bad command still produces an error reply to the
            // caller instead of an exception escaping run.
            result = PlayerCommandResult.fromCommand(sessionCommandCode);
        } catch (RuntimeException e) {
            Logger4.logWarningWithThrowable("MediaSessionStub", "Failed to convert predefined custom command: ".concat(customAction), e);
            SessionStub.sendResult(session3, buffer2, sequence, new PlaybackError(-3));
            return;
        }
        Object argument = result.argument;
        int playerCommand = result.playerCommand;
        if (!result.isSuccess()) {
            Logger4.logWarning("MediaSessionStub", "Can't execute predefined custom command: ".concat(customAction));
            SessionStub.sendResult(session3, buffer2, sequence, new PlaybackError(-6));
            return;
        }
        SessionCommandCode customCommand = result.customCommand;
        boolean play = false;
        if (customCommand != null) {
            // The nested command's code must be 40010; any other code is passed to
            // checkArgumentFlag as false.
            SportsUiUtils.checkArgumentFlag(customCommand.commandCode == 40010);
            sessionStub.sendCustom(this.listener, sequence, null, 40010, new CommandCallback(new ResultWrapper(result), (byte) 1));
            return;
        }
        session3.refresh();
        Player player = session3.player;
        if (playerCommand == 1) {
            // Without an explicit argument the command toggles playback
            if (argument == null) {
                if (!player.isPlaying()) {
                    play = true;
                }
            } else {
                // An explicit argument is read as the wanted Boolean state; for example,
                // Boolean.TRUE gives play = true whatever the player is doing now.
                play = (Boolean) argument;
            }
        }
        // Only a true play leads to a bare success reply; command 1 with play false falls through
        // to the final dispatch with playerCommand 1.
        if (play) {
            sessionStub.sendSuccess(buffer2, sequence);
        } else if (playerCommand == 31) {
            // Command 31 requires a CommandPayload argument; a null argument fails here with
            // NullPointerException before anything is dispatched.
            Objects.requireNonNull(argument);
            CommandPayload payload = (CommandPayload) argument;
            ReportListener reportListener = new ReportListener(new RefreshListener(payload, (byte) 4), new DispatchingHandler((byte) 2), (byte) 17);
            sessionStub.dispatch(buffer2, sequence, 31, new CommandCallback(reportListener, (byte) 1));
        } else {
            sessionStub.dispatch(buffer2, sequence, playerCommand, SessionStub.wrapResult(new ResultWrapper(result)));
        }
        cache.removeBuffer(buffer2);
    }
}
