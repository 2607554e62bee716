/*
 * Connects a presenter's shared outline and shadow state and its per-adapter recycling limits to
 * the view holders of one row. Click handlers are set on creation and cleared on detach only when
 * the row has a click action. Binding delegates to the presenter, then applies the row's
 * activation state.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import app.fenvarex.player.R;

import java.util.HashMap;

public final class ItemPresenterAdapter extends ItemAdapterListener {
   public final ShadowHost presenter;
   public final RowModel rowData;

   public ItemPresenterAdapter(ShadowHost presenter, RowModel rowData) {
      this.presenter = presenter;
      this.rowData = rowData;
   }

   /**
    * Nothing is applied when the presenter has no state or its state is failed. In other cases an
    * enabled state only gets the rounded outline at state.position. The exception is loading with
    * type 3: it uses a rounded outline for a positive position and the default provider otherwise,
    * sets Z to offsetX, and stores both offsets in a TouchTarget under the lb_shadow_impl tag.
    */
   @Override
   public final void onViewAttachedToWindow(ViewHolderBinding holder) {
      View view = holder.view;
      if(view instanceof ViewGroup) {
         ((ViewGroup)view).setTransitionGroup(true);
      }

      StateHolder2 state = this.presenter.state;
      if(state != null && !state.failed) {
         if(!state.loading) {
            if(state.enabled) {
               PromotionHelper.applyRoundedOutline(view, state.position);
            }
         } else if(state.type == 3) {
            float offsetX = state.offsetX;
            float offsetY = state.offsetY;
            int position = state.position;
            if(position > 0) {
               DefaultOutlineProvider provider = DefaultsHolder.DEFAULT;
               PromotionHelper.applyRoundedOutline(view, position);
            } else {
               view.setOutlineProvider(DefaultsHolder.DEFAULT);
            }

            TouchTarget target = new TouchTarget();
            target.view = view;
            target.downX = offsetX;
            target.downY = offsetY;
            view.setZ(offsetX);
            view.setTag(R.id.lb_shadow_impl, target);
         } else if(state.enabled) {
            PromotionHelper.applyRoundedOutline(view, state.position);
         }
      }

   }

   @Override
   public final void onViewDetachedFromWindow(ViewHolderBinding holder) {
      if(this.rowData.clickAction != null) {
         holder.callback.view.setOnClickListener(null);
      }

   }

   @Override
   public final void initializeRecycledViewPool(ViewHolderAdapter adapter, int viewType) {
      // A limit stored in the presenter's maxRecycled map for this adapter overrides the default
      // of 24 views of this type in the host's shared pool.
      RecycledViewPool pool = this.rowData.recyclerHost.getRecycledViewPool();
      HashMap maxRecycled = this.presenter.maxRecycled;
      int max;
      if(maxRecycled.containsKey(adapter)) {
         max = ((Integer) maxRecycled.get(adapter)).intValue();
      } else {
         max = 24;
      }

      pool.setMaxRecycledViews(viewType, max);
   }

   @Override
   public final void onBindViewHolder(ViewHolderBinding holder) {
      View view = holder.view;
      this.presenter.bind(this.rowData, view);
      // State 1 activates the view and state 2 deactivates it. Any other value leaves whatever
      // activation the view already had, which a recycled view may still carry.
      int state = this.rowData.state;
      if(state == 1) {
         view.setActivated(true);
      } else if(state == 2) {
         view.setActivated(false);
      }

   }

   @Override
   public final void onCreateViewHolder(ViewHolderBinding holder) {
      if(this.rowData.clickAction != null) {
         holder.callback.view.setOnClickListener(new CardClickHandler(this, holder));
      }

   }
}
