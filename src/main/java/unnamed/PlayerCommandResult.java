package unnamed;

import android.os.Bundle;

/**
 * A command button as PlayerCommandBuilder builds it: a session command or a player command (-1 when none), its
 * flags, extras, enabled state and the track types (slots) it goes in.
 */
public final class PlayerCommandResult {
    public final SessionCommandCode sessionCommand;
    public final int playerCommand;
    public final int flags;
    public final Bundle bundle;
    public final boolean enabled;
    public final IntArrayHolder trackTypes;
    public final Object extras;

    public PlayerCommandResult(SessionCommandCode sessionCommand, int playerCommand, int flags, Bundle bundle, boolean enabled, IntArrayHolder trackTypes, Object extras) {
        this.sessionCommand = sessionCommand;
        this.playerCommand = playerCommand;
        this.flags = flags;
        this.bundle = bundle;
        this.enabled = enabled;
        this.trackTypes = trackTypes;
        this.extras = extras;
    }
}
