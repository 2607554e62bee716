/*
 * Item kind that reports the type name "view" and inherits the rest from ViewItemBase.
 */
package unnamed;

public final class ViewItem extends ViewItemBase implements ViewSpec {
    @Override
    public final String getTypeName() {
        return "view";
    }
}
