package unnamed;

/**
 * Accessor pair for the MenuItem2 an implementer is bound to.
 */
public interface ItemDataHolder
{
    void setItemData(final androidx.appcompat.view.menu.MenuItemImpl p0);
    
    androidx.appcompat.view.menu.MenuItemImpl getItemData();
}
