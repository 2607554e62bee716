package unnamed;

import java.util.ArrayList;

public final class ItemsHolder {
    public final Lifecycle parent;
    public final ArrayList children;

    /**
     * children starts empty and is mutable; parent is fixed at construction.
     */
    public ItemsHolder(Lifecycle requestState) {
        this.parent = requestState;
        this.children = new ArrayList();
    }
}
