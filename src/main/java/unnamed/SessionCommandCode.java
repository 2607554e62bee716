/*
 * Names a session command either by a non-zero integer code or, with code 0, by a custom action
 * string plus an extras Bundle. toBundle stores the three fields under short static keys, while
 * equals and hashCode use only the code and the action. The static block builds command lists: one
 * holding 40010 and one holding the seven codes 50000–50006.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

import java.util.Objects;

public final class SessionCommandCode {
    public static final ConfigLock defaultCommand;
    public static final ConfigLock commandRefresh;
    public static final ConfigLock commandCustomSet;
    public static final ConfigLock commandFallback;
    public static final String keyCommandCode;
    public static final String keyCustomAction;
    public static final String keyExtras;
    public final int commandCode;
    public final String customAction;
    public final Bundle extras;

    static {
        ColorInfoHolder iterator = ImmutableList2.EMPTY_ITERATOR;
        defaultCommand = ConfigLock.DEFAULT;
        commandRefresh = ImmutableList2.of(40010);
        Object[] codes = {50000, 50001, 50002, 50003, 50004, 50005, 50006};
        AppUtils.checkNoNullElements(7, codes);
        commandCustomSet = ImmutableList2.fromTrustedArray(7, codes);
        // Shares the very object held in defaultCommand.
        commandFallback = defaultCommand;
        String constantValue = androidx.media3.common.util.Util.DEVICE_DEBUG_INFO;
        // Bundle keys are the field indices written in base 36
        keyCommandCode = Integer.toString(0, 36);
        keyCustomAction = Integer.toString(1, 36);
        keyExtras = Integer.toString(2, 36);
    }

    public SessionCommandCode(int commandCode) {
        // Code 0 marks a custom command, so it is rejected here; commands made this way get an
        // empty action and Bundle.EMPTY.
        SportsUiUtils.checkArgumentMessage("commandCode shouldn't be COMMAND_CODE_CUSTOM", commandCode != 0);
        this.commandCode = commandCode;
        this.customAction = "";
        this.extras = Bundle.EMPTY;
    }

    public SessionCommandCode(String customAction, Bundle extras) {
        this.commandCode = 0;
        this.customAction = customAction;
        // Copies extras into a new Bundle so later changes to the caller's Bundle are not seen; a
        // null extras throws NullPointerException.
        this.extras = new Bundle(Objects.requireNonNull(extras));
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt(keyCommandCode, this.commandCode);
        bundle.putString(keyCustomAction, customAction);
        bundle.putBundle(keyExtras, extras);
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof SessionCommandCode) {
            SessionCommandCode sessionCommandCode = (SessionCommandCode) obj;
            // extras is ignored, so two custom commands with the same action but different extras
            // are equal.
            return this.commandCode == sessionCommandCode.commandCode && TextUtils.equals(customAction, sessionCommandCode.customAction);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(customAction, Integer.valueOf(commandCode));
    }
}
