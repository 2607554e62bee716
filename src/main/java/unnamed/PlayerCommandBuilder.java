/*
 * Builds a PlayerCommandResult carrying either a session command or a numeric player command,
 * filling in a one-element track-type array from the player command when none was supplied.
 */
package unnamed;

import android.os.Bundle;

public final class PlayerCommandBuilder {
    public SessionCommandCode sessionCommand;
    public IntArrayHolder trackTypes;
    public int playerCommand;
    public Object extras;
    public final int flags;

    public final PlayerCommandResult build() {
        // Exactly one must be set: sessionCommand non-null with playerCommand left at -1, or
        // sessionCommand null with playerCommand assigned; the XOR is false when both or neither
        // are set.
        SportsUiUtils.checkArgumentStringMessage("Exactly one of sessionCommand and playerCommand should be set", (this.sessionCommand == null) ^ (this.playerCommand == -1));
        if (this.trackTypes == null) {
            // Maps player commands 6, 7 and 11 to 2, command 1 to 1, commands 8, 9 and 12 to 3,
            // and every other value, including -1 for session commands, to 6.
            int i = 6;
            switch (this.playerCommand) {
                case 7:
                case 11:
                    i = 2;
                    break;
                default:
                    switch (this.playerCommand) {
                        case 1:
                            i = 1;
                            break;
                        case 6:
                            i = 2;
                            break;
                        default:
                            switch (this.playerCommand) {
                                case 8:
                                case 9:
                                case 12:
                                    i = 3;
                                    break;
                                default:
                                    i = 6;
                                    break;
                            }
                    }
            }
            int[] iArr = {i};
            this.trackTypes = new IntArrayHolder(iArr, 1);
        }
        SessionCommandCode sessionCommandCode = this.sessionCommand;
        int commandCode = this.playerCommand;
        Bundle bundle = Bundle.EMPTY;
        return new PlayerCommandResult(sessionCommandCode, commandCode, this.flags, bundle, true, this.trackTypes, this.extras);
    }

    public PlayerCommandBuilder() {
        int flags = 0;
        Bundle extras = Bundle.EMPTY;
        this.flags = flags;
        // -1 marks the player command as unset, which build checks.
        this.playerCommand = -1;
    }
}
