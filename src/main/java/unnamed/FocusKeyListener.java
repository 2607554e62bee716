/*
 * Handles key presses on one row of a list, with the adapter and the row holder fixed at
 * construction; every key it handles is an ACTION_DOWN. Kind 0 clicks the drag handle on Enter or
 * D-pad center, swaps the row with a neighbour on up or down while the adapter's focused flag is
 * set and its pendingHolder is this row, and moves focus on left or right. The other kind passes
 * up and down to adapter.handleArrowKey and reveals the drag handle on left. Returning true
 * consumes the key; false leaves it to the view system.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

// kind 0: reorder and navigation keys of a row; otherwise: up/down move focus between rows
public final class FocusKeyListener implements View.OnKeyListener {
   /**
    * Set only by the choice of constructor, so it is always 0 or 1.
    */
   public final byte kind;

   public final RowViewHolder holder;

   public final GlassListAdapter adapter;

   /**
    * Argument order picks the mode: holder first gives kind 1 and adapter first gives kind 0, so
    * swapping the arguments compiles and silently changes behaviour.
    */
   public FocusKeyListener(RowViewHolder holder, GlassListAdapter adapter) {
      this.kind = 1;
      this.holder = holder;
      this.adapter = adapter;
   }

   public FocusKeyListener(GlassListAdapter adapter, RowViewHolder holder) {
      this.kind = 0;
      this.adapter = adapter;
      this.holder = holder;
   }

   @Override
   public final boolean onKey(View view, int keyCode, KeyEvent event) {
      byte kind = this.kind;
      GlassListAdapter adapter = this.adapter;
      RowViewHolder holder = this.holder;
      boolean handled = true;
      switch (kind) {
         case 0: {
            View recyclerView = adapter.recyclerView;
            Set selectedItems = adapter.selectedItems;
            ArrayList items = adapter.items;
            // Key-up events return false, leaving them to the view system.
            if (event.getAction() == 0) {
               // Enter (66) skips the switch and, like D-pad center (23), ends at the drag-handle
               // click below.
               if (keyCode != 66) {
                  switch (keyCode) {
                     case 19:
                        if (adapter.focused && Intrinsics.areEqual(adapter.pendingHolder, holder)) {
                           int position = holder.getBindingAdapterPosition();
                           // The top row cannot move up, but the key is still consumed; for
                           // example, a row at position 3 swaps with position 2 and
                           // notifyItemMoved(3, 2) is reported.
                           if (position > 0) {
                              selectedItems.add(((TrackedValue)items.get(position)).value.getId());
                              int target = position - 1;
                              Collections.swap(items, position, target);
                              adapter.notifyItemMoved(position, target);
                              RemoteActionTask animator = adapter.animator;
                              if (animator != null) {
                                 animator.invoke();
                              }

                              if (recyclerView != null) {
                                 // Posted to the view's message queue, so it runs after this
                                 // handler returns; it receives the old position and flag 0, where
                                 // the down case passes 1.
                                 recyclerView.post(new MoveFocusRunnable(adapter, position, (byte)0));
                                 return handled;
                              }
                           }

                           return handled;
                        }
                        return false;
                     case 20:
                        if (adapter.focused && Intrinsics.areEqual(adapter.pendingHolder, holder)) {
                           int position = holder.getBindingAdapterPosition();
                           // The last row, at index size - 1, cannot move down; with 5 items a row
                           // at 4 stays put, yet the key is still consumed.
                           if (position < items.size() - 1) {
                              selectedItems.add(((TrackedValue)items.get(position)).value.getId());
                              int target = position + 1;
                              Collections.swap(items, position, target);
                              adapter.notifyItemMoved(position, target);
                              RemoteActionTask animator = adapter.animator;
                              if (animator != null) {
                                 animator.invoke();
                              }

                              if (recyclerView != null) {
                                 recyclerView.post(new MoveFocusRunnable(adapter, position, (byte)1));
                                 return handled;
                              }
                           }

                           return handled;
                        }
                        return false;
                     case 21:
                        // Left and right move focus only when the adapter's focused flag is clear,
                        // but both keys are consumed either way.
                        if (!adapter.focused) {
                           View upButton = adapter.upButton;
                           if (upButton != null) {
                              upButton.requestFocus();
                              return handled;
                           }
                        }

                        return handled;
                     case 22:
                        if (!adapter.focused) {
                           holder.itemView.requestFocus();
                        }

                        return handled;
                     case 23:
                        break;
                     default:
                        return false;
                  }
               }

               // Reached only for Enter and D-pad center on key down.
               holder.dragHandle.performClick();
               return handled;
            }
            return false;
         }
         default: {
            View actionButton = holder.dragHandle;
            if (event.getAction() == 0) {
               switch (keyCode) {
                  case 19:
                     // 33 and 130 are View.FOCUS_UP and View.FOCUS_DOWN, and the adapter's return
                     // value decides whether the key is consumed.
                     return adapter.handleArrowKey(holder, 33, event);
                  case 20:
                     return adapter.handleArrowKey(holder, 130, event);
                  case 21: {
                     // 0 is View.VISIBLE; the handle is shown before requestFocus because a hidden
                     // view cannot take focus.
                     actionButton.setVisibility(0);
                     actionButton.requestFocus();
                     return handled;
                  }
                  default:
                     break;
               }
            }

            return false;
         }
      }
   }
}
