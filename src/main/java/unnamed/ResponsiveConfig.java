/*
 * Bundles a command set, track selection parameters, two ImmutableList2 panes and a saved Bundle,
 * and builds shared presets once when the class loads. ALL_COMMANDS takes every code of
 * defaultCommand and commandRefresh, and BASE_COMMANDS only the first count codes of
 * defaultCommand. FULL_PARAMETERS is built from the base and extra RequestBuilder codes, and
 * BASE_PARAMETERS from the base codes alone. Instances keep the five references passed to the
 * constructor in final fields.
 */
package unnamed;

import android.os.Bundle;

import java.util.HashSet;
import java.util.List;

public final class ResponsiveConfig {
    public static final SessionCommandSet ALL_COMMANDS;
    public static final SessionCommandSet BASE_COMMANDS;
    public static final TrackSelectionParameters FULL_PARAMETERS;
    public static final TrackSelectionParameters BASE_PARAMETERS;
    public final SessionCommandSet widthClass;
    public final TrackSelectionParameters traitSet;
    public final ImmutableList2 primaryPane;
    public final ImmutableList2 secondaryPane;
    public final Bundle savedState;

    static {
        HashSet set = new HashSet<>();
        ConfigLock defaultCodes = SessionCommandCode.defaultCommand;
        int tailIndex = 0;
        int index = 0;
        int count;
        while (true) {
            int size = defaultCodes.size();
            // count comes from the ConfigLock's own count field, read beside size(), and is kept
            // after the loop as the bound for BASE_COMMANDS.
            count = defaultCodes.count;
            if (index >= size) {
                break;
            }
            // Each Integer code is unboxed and wrapped in a SessionCommandCode, so a null entry
            // would throw NullPointerException here.
            set.add(new SessionCommandCode(((Integer) defaultCodes.get(index)).intValue()));
            index++;
        }
        List refreshCodes = SessionCommandCode.commandRefresh;
        for (int i = 0; i < refreshCodes.size(); i++) {
            set.add(new SessionCommandCode(((Integer) refreshCodes.get(i)).intValue()));
        }
        ALL_COMMANDS = new SessionCommandSet(set);
        HashSet baseSet = new HashSet<>();
        // BASE_COMMANDS holds the default codes at indexes 0 to count - 1 and none of the refresh
        // codes.
        for (int i = 0; i < count; i++) {
            baseSet.add(new SessionCommandCode(((Integer) defaultCodes.get(i)).intValue()));
        }
        BASE_COMMANDS = new SessionCommandSet(baseSet);
        IdCollection collection = new IdCollection((byte) 1);
        ConfigLock customCodes = SessionCommandCode.commandCustomSet;
        collection.addCodes(customCodes);
        collection.addCodes(SessionCommandCode.commandExtraSet);
        collection.addCodes(SessionCommandCode.defaultCommand);
        collection.addCodes(SessionCommandCode.commandRefresh);
        new SessionCommandSet(collection.codes);
        HashSet customSet = new HashSet<>();
        for (int i = 0; i < customCodes.count; i++) {
            customSet.add(new SessionCommandCode(((Integer) customCodes.get(i)).intValue()));
        }
        for (; tailIndex < count; tailIndex++) {
            customSet.add(new SessionCommandCode(((Integer) defaultCodes.get(tailIndex)).intValue()));
        }
        new SessionCommandSet(customSet);
        RequestBuilder builder = new RequestBuilder();
        CodeGroup baseCodes = RequestBuilder.baseCodes;
        FlagSetBuilder flags = builder.flags;
        // Base and extra codes go into one builder's flags, so FULL_PARAMETERS covers both.
        flags.addAll(baseCodes);
        flags.addAll(RequestBuilder.extraCodes);
        FULL_PARAMETERS = builder.build();
        // A fresh builder keeps the extra codes out of BASE_PARAMETERS.
        RequestBuilder builder2 = new RequestBuilder();
        builder2.flags.addAll(baseCodes);
        BASE_PARAMETERS = builder2.build();
    }

    public ResponsiveConfig(SessionCommandSet widthClass, TrackSelectionParameters traitSet, ImmutableList2 primaryPane, ImmutableList2 secondaryPane, Bundle savedState) {
        this.widthClass = widthClass;
        this.traitSet = traitSet;
        this.primaryPane = primaryPane;
        this.secondaryPane = secondaryPane;
        this.savedState = savedState;
    }
}
