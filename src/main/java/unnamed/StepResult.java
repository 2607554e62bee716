package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** One step of the seek handler: the player state it leads to and the effects to run after it. */
public final class StepResult {
    public final PlayerEvent state;
    public final List effects;

    public StepResult(PlayerEvent state, List effects) {
        this.state = state;
        this.effects = effects;
    }

    /** A step with no effects. */
    public StepResult(PlayerEvent state) {
        this(state, CollectionsKt.emptyList());
    }
}
