package unnamed;

/**
 * The pending font load of CollapsingTextHelper (Material's CancelableFontCallback): setting a
 * typeface marks it cancelled, so a font that arrives later is not applied.
 */
public class BaseParams {
    public boolean cancelled;
}
