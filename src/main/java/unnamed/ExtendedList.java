package unnamed;

import java.util.List;
import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * A List that also implements KMappedMarker. It declares no members of its own.
 */
public interface ExtendedList extends List, KMappedMarker {
}
