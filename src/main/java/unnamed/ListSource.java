package unnamed;

import java.util.List;

// ListSource: the base of ListSourceBase, a source over an item list; its callers use the constructor only.
public abstract class ListSource {
    public final List items;

    public ListSource(List items) {
        this.items = items;
    }
}
