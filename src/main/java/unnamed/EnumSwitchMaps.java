/*
 * Builds tables that map enum ordinals to small case numbers starting at 1, filled in a fixed
 * order per enum. Ordinals given no entry stay 0. Of the three tables built, only the entry table
 * is stored in switchMap.
 */
package unnamed;

public abstract class EnumSwitchMaps {
    public static final int[] switchMap;

    static {
        int[] stateMap = new int[StateKind.values().length];
        try {
            stateMap[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            stateMap[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            stateMap[1] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            stateMap[0] = 4;
        } catch (NoSuchFieldError e) {}
        int[] optionMap = new int[OptionKind.values().length];
        try {
            optionMap[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            optionMap[5] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            optionMap[4] = 3;
        } catch (NoSuchFieldError e) {}
        // Sized from EntryKind.values(), so the writes below need at least 8 constants to stay in
        // range.
        int[] entryMap = new int[EntryKind.values().length];
        try {
            entryMap[7] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            entryMap[6] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            entryMap[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            entryMap[2] = 4;
        } catch (NoSuchFieldError e) {}
        // Example: an entry with ordinal 7 maps to 1 and ordinal 2 maps to 4, while ordinal 0 maps
        // to 0 and so matches none of the numbered cases.
        switchMap = entryMap;
    }
}
