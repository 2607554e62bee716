/*
 * Abstract PlaybackClock base with no members of its own; concrete subclasses provide everything
 * the interface requires.
 */
package unnamed;

public abstract class BaseSpec implements PlaybackClock {

}
