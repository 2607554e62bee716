/*
 * Binds the item_team_picker_chip layout, a LinearLayout root with two TextView children, to an
 * object that exposes each view as a field. inflate builds the layout and forwards its root to
 * bind. bind looks up btnChipRemove and then tvChipName, and throws on the first one that is
 * absent.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import app.fenvarex.player.R;

public final class ItemTeamPickerChipBinding {
    @NonNull private final LinearLayout rootView;
    @NonNull public final TextView btnChipRemove;
    @NonNull public final TextView tvChipName;

    private ItemTeamPickerChipBinding(@NonNull LinearLayout rootView,
            @NonNull TextView btnChipRemove, @NonNull TextView tvChipName) {
        this.rootView = rootView;
        this.btnChipRemove = btnChipRemove;
        this.tvChipName = tvChipName;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTeamPickerChipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTeamPickerChipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached makes the returned view the layout root rather than parent; addView
        // then attaches it only when asked.
        View root = inflater.inflate(R.layout.item_team_picker_chip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTeamPickerChipBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btnChipRemove;
            TextView btnChipRemove = (TextView) ViewBindings.findChildViewById(rootView, id);
            // Breaking out skips construction and falls through to the throw, with id still naming
            // btnChipRemove.
            if (btnChipRemove == null) {
                break missingId;
            }

            id = R.id.tvChipName;
            TextView tvChipName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvChipName == null) {
                break missingId;
            }

            // The root is cast only after both children are found, so a root of another type fails
            // with ClassCastException instead of the missing-view message.
            return new ItemTeamPickerChipBinding((LinearLayout) rootView, btnChipRemove,
                    tvChipName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
