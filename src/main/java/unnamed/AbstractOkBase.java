package unnamed;

/**
 * Adds nothing to BaseTimeline. It is an abstract type for subclasses to extend.
 */
public abstract class AbstractOkBase extends BaseTimeline {}
