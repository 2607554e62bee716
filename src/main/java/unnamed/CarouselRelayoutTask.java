package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.fenvarex.player.CommonUtilsKt;
import app.fenvarex.player.SettingsActivity;
import app.fenvarex.player.adapters.NavRailAdapter;

/**
 * Kind 9, posted on the menu list after the drawer opens: focus goes back into the rail, to the
 * profile section when it had focus at the last close, to the settings button on the TV settings
 * screen, else to the selected item (or the last focused position when none is selected).
 */
public final class CarouselRelayoutTask implements Runnable {
    public final Object target;
    public final byte kind;

    public CarouselRelayoutTask(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        BaseDrawerActivity activity = (BaseDrawerActivity) target;
        boolean tv = CommonUtilsKt.isAndroidTVOf(activity);
        if (activity.profileFocused) {
            activity.binding.profileSection.requestFocus();
        } else if (tv && activity instanceof SettingsActivity) {
            activity.binding.settingsButton.requestFocus();
        } else {
            RecyclerView list = activity.binding.sideMenuRecyclerView;
            RecyclerView.Adapter adapter = list.getAdapter();
            int selected = adapter instanceof NavRailAdapter ? ((NavRailAdapter) adapter).getSelectedPosition() : -1;
            int position = selected != -1 ? selected : activity.savedFocusPosition;
            if (tv) {
                RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
                if (holder == null) {
                    holder = list.findViewHolderForAdapterPosition(0);
                }
                if (holder != null) {
                    holder.itemView.requestFocus();
                }
            } else {
                activity.focusNavItem(position);
            }
        }
    }
}
