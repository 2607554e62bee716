/*
 * Concrete WorkRequestBase that forwards its UUID, WorkSpec and LinkedHashSet to the superclass
 * unchanged.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.UUID;

public final class UuidTagSpec extends WorkRequestBase {
    public UuidTagSpec(UUID uuid, androidx.work.impl.model.WorkSpec requestMode, LinkedHashSet linkedHashSet) {
        super(uuid, requestMode, linkedHashSet);
    }
}
