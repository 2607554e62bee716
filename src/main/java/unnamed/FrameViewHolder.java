/*
 * Holds the adapter and binding for one RecyclerView row, whose root view is the binding's corners
 * FrameLayout.
 */
package unnamed;

import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class FrameViewHolder extends RecyclerView.ViewHolder {
   public final SportsCardAdapter adapter;
   public final ViewBindingHolder binding;

   public FrameViewHolder(SportsCardAdapter adapter, ViewBindingHolder binding) {
      super((FrameLayout) binding.corners);
      this.adapter = adapter;
      this.binding = binding;
   }
}
