/*
 * Supplies a CueQuery's items plus size and state; tabs default to visible and selectable.
 */
package unnamed;

import java.util.List;

public interface ItemSource2 {
	boolean isEmpty();

	int size();

	MediaMetadata2 getState();

	List getItems(CueQuery query);

	default boolean isVisible(ContentItem tab) {
		return true;
	}

	default boolean isSelectable(ContentItem tab) {
		return true;
	}
}
