package unnamed;

// ViewItemBase: the base ViewItem extends; written from its callers, which use no member of it.
public abstract class ViewItemBase {
}
