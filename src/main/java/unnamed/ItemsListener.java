/*
 * Receives a positions list along with an items list, and reports a name.
 */
package unnamed;

import java.util.List;

public interface ItemsListener {
   void onItemsChanged(List positions, List items);

   String getName();
}
