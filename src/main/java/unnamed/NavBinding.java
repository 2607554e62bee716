package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import app.fenvarex.player.databinding.ItemTeamPickerChipBinding;

/**
 * The views of a following chip (layout item_team_picker_chip) as SportsCardAdapter's team and roster chips read
 * them: the name (titleText) and the remove button; the chip is the root.
 */
public final class NavBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView titleText;
    public final TextView button;

    public NavBinding(LinearLayout root, TextView titleText, TextView button) {
        this.root = root;
        this.titleText = titleText;
        this.button = button;
    }

    /** Inflates a chip into parent's layout params, not attached. */
    public static NavBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        ItemTeamPickerChipBinding views = ItemTeamPickerChipBinding.inflate(inflater, parent, false);
        return new NavBinding(views.getRoot(), views.tvChipName, views.btnChipRemove);
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
