package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * A three-argument callback (item spacing of a media row, flow emitters, cast row actions):
 * kotlin's Function3 under the name its implementers use.
 */
public interface Dispatcher3 extends Function3 {
}
