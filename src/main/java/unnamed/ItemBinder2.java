/*
 * Binds an Event2 to the item at a given list position.
 */
package unnamed;

public interface ItemBinder2 {
    void bind(Event2 event, int position);
}
