/*
 * Value holder pairing a PlayerEvent with a list. equals compares both fields through
 * Intrinsics.areEqual, which tolerates nulls, while hashCode mixes session.events with the list
 * hash. The one-argument constructor supplies Kotlin's EmptyList.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import kotlin.collections.EmptyList;

public final class ContentState implements ActionResult {
    public final PlayerEvent session;

    public final List snapshot;

    public ContentState(PlayerEvent state) {
        this(state, EmptyList.INSTANCE);
    }

    public ContentState(PlayerEvent data, List items) {
        this.session = data;
        this.snapshot = items;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ContentState)) return false;
        ContentState that = (ContentState) obj;
        if (!Intrinsics.areEqual(this.session, that.session)) return false;
        if (!Intrinsics.areEqual(this.snapshot, that.snapshot)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // hashCode needs a non-null session, since it dereferences session.events.
        int hash = session.events.hashCode();
        hash = hash * 31 + snapshot.hashCode();
        return hash;
    }

    @Override
    public String toString() {
        // Prints only class name and identity hash, so two equal instances print differently.
        final StringBuilder sb = new StringBuilder(ContentState.class.getName()).append('@');
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        return sb.toString();
    }
}
