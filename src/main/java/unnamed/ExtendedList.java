package unnamed;

import java.util.List;

/**
 * A List that also implements gz1. It declares no members of its own.
 */
public interface ExtendedList extends List, gz1 {
}
