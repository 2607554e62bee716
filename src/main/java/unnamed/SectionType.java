package unnamed;

/**
 * The two columns of the channel picker panel: categories first (ordinal 0), then the channels
 * of the chosen category (ordinal 1).
 */
public enum SectionType {
    CATEGORIES,
    CHANNELS
}
