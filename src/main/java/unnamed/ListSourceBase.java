/*
 * Abstract subclass of ListSource that only passes its item list to the ListSource constructor.
 */
package unnamed;

import java.util.List;

public abstract class ListSourceBase extends ListSource {
    public ListSourceBase(final List items) {
        super(items);
    }
}
