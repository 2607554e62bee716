package unnamed;

/**
 * Accessor pair for the MenuItem2 an implementer is bound to.
 */
public interface ItemDataHolder
{
    void setItemData(final MenuItem2 p0);
    
    MenuItem2 getItemData();
}
