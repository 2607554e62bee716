package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A one-argument callback (row clicks, search and playback events, palette colours). ValueTransform is one, so a
 * ValueTransform is taken wherever an ActivityHandler is.
 */
public interface ActivityHandler extends Function1 {
}
