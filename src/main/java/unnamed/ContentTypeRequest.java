/*
 * Concrete work request that hands its id, work spec and set unchanged to WorkRequestBase and adds
 * nothing of its own.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.UUID;

public final class ContentTypeRequest extends WorkRequestBase {
    public ContentTypeRequest(UUID uuid, androidx.work.impl.model.WorkSpec requestMode, LinkedHashSet set) {
        super(uuid, requestMode, set);
    }
}
