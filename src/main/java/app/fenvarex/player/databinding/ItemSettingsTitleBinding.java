/*
 * Wraps the item_settings_title layout, whose root is a single TextView with no children to look
 * up. Both inflate overloads create that view and pass it to bind, which checks it and wraps it,
 * so getRoot is the only way to reach the text.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.fenvarex.player.R;

public final class ItemSettingsTitleBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    private ItemSettingsTitleBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSettingsTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSettingsTitleBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        View root = inflater.inflate(R.layout.item_settings_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSettingsTitleBinding bind(@NonNull View rootView) {
        // Guards the root explicitly, because no child lookup runs here that would otherwise fail
        // on a null view.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The binding is the root itself; a root of another view type throws ClassCastException.
        return new ItemSettingsTitleBinding((TextView) rootView);
    }
}
