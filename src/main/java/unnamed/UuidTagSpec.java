package unnamed;

import java.util.LinkedHashSet;
import java.util.UUID;

/**
 * Adds nothing to WorkRequestBase; all arguments pass through to it unchanged.
 */
public final class UuidTagSpec extends WorkRequestBase {
    public UuidTagSpec(UUID uuid, RequestMode requestMode, LinkedHashSet linkedHashSet) {
        super(uuid, requestMode, linkedHashSet);
    }
}
