package unnamed;

import java.util.Collection;
import java.util.Map;

/**
 * Interface for reading, setting and bulk-removing header name/value pairs.
 */
public interface HeaderStore {
    Map asMap();

    String getHeader(String str);

    void setHeader(String str, String str2);

    void removeAll(Collection collection);
}
