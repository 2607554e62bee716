/*
 * Base holder for a work request: a UUID id, a WorkSpec and an insertion-ordered tag set, each
 * fixed at construction.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.UUID;

public abstract class WorkRequestBase {
    public final androidx.work.impl.model.WorkSpec state;
    public final LinkedHashSet tags;
    public final UUID id;

    public WorkRequestBase(UUID id, androidx.work.impl.model.WorkSpec state, LinkedHashSet tags) {
        this.id = id;
        this.state = state;
        this.tags = tags;
    }
}
