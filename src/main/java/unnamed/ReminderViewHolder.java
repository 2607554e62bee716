/*
 * Holds the views of one reminder row in a RecyclerView, resolving every child view once when the
 * holder is created so binding code can reuse the references instead of searching the row again.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

public final class ReminderViewHolder extends RecyclerView.ViewHolder {
   /**
    * The cast in the constructor requires the reminder_card view to be a MaterialCardView from the
    * Material components library.
    */
   public final MaterialCardView cardView;
   public final CheckBox checkBox;
   public final ImageView backdropView;
   public final ImageView logoFallbackView;
   public final TextView titleView;
   public final TextView channelInfoView;
   public final TextView dateView;
   public final TextView timeView;
   public final TextView countdownView;

   /**
    * Each child is looked up by id in the row view. getClass() throws NullPointerException if the
    * id is missing from the layout, and each cast throws ClassCastException if the view has
    * another type. A layout mismatch therefore fails when the holder is created rather than later,
    * at bind time.
    */
   public ReminderViewHolder(View view) {
      super(view);
      View child = view.findViewById(app.fenvarex.player.R.id.reminder_card);
      child.getClass();
      this.cardView = (MaterialCardView)child;
      child = view.findViewById(app.fenvarex.player.R.id.reminder_checkbox);
      child.getClass();
      this.checkBox = (CheckBox)child;
      child = view.findViewById(app.fenvarex.player.R.id.reminder_backdrop);
      child.getClass();
      this.backdropView = (ImageView)child;
      child = view.findViewById(app.fenvarex.player.R.id.reminder_logo_fallback);
      child.getClass();
      this.logoFallbackView = (ImageView)child;
      child = view.findViewById(app.fenvarex.player.R.id.reminder_title);
      child.getClass();
      this.titleView = (TextView)child;
      child = view.findViewById(app.fenvarex.player.R.id.reminder_channel_info);
      child.getClass();
      this.channelInfoView = (TextView)child;
      child = view.findViewById(app.fenvarex.player.R.id.reminder_date);
      child.getClass();
      this.dateView = (TextView)child;
      child = view.findViewById(app.fenvarex.player.R.id.reminder_time);
      child.getClass();
      this.timeView = (TextView)child;
      child = view.findViewById(app.fenvarex.player.R.id.reminder_countdown);
      child.getClass();
      this.countdownView = (TextView)child;
   }
}
