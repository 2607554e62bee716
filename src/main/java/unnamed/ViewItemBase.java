package unnamed;

// ViewItemBase: the base ViewItem extends; its callers use no member of it.
public abstract class ViewItemBase {
}
