package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

import kotlin.collections.EmptyList;

/**
 * What one remote key (or panel step) leads to: the player state to show next, the commands to
 * run, and whether the title should show. The int is the mask of values left to their defaults:
 * bit 2 gives no commands and bit 4 hides the title.
 */
public final class SharedConfig {
    public final PlayerEvent state;
    public final List actions;
    public final boolean showsTitle;

    public SharedConfig(PlayerEvent state, List actions, boolean showsTitle, int defaults) {
        this.state = state;
        this.actions = (defaults & 2) != 0 ? EmptyList.INSTANCE : actions;
        this.showsTitle = (defaults & 4) == 0 && showsTitle;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SharedConfig)) {
            return false;
        }
        SharedConfig other = (SharedConfig) obj;
        return Intrinsics.areEqual(this.state, other.state) && Intrinsics.areEqual(this.actions, other.actions)
                && this.showsTitle == other.showsTitle;
    }

    @Override
    public int hashCode() {
        return ((this.state.hashCode() * 31) + this.actions.hashCode()) * 31 + (this.showsTitle ? 1 : 0);
    }
}
