package unnamed;

import java.util.Set;
import kotlin.collections.SetsKt;

/**
 * The breadcrumb attribute keys that EventReporter.buildExtras keeps in a recent event's label: the ones its rate key
 * reads (reason, category, errorClass).
 */
public final class EventKeyFilter {
    public static final Set ALLOWED_KEYS = SetsKt.setOf(new String[]{"reason", "category", "errorClass"});
}
