/*
 * A mutable holder for a RecyclerView's scroll anchor, its offset and the item count at save time.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerViewAnchorState {
  public RecyclerView recyclerView;
  public boolean hasAnchor;
  public int anchorPosition;
  public int anchorOffset;
  public int savedItemCount;
}
