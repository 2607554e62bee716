/*
 * Binds item_sport_category_button, whose whole layout is one MaterialButton, so bind has no
 * children to find. The rootView and sportButton fields hold the same button, so callers can use
 * either getRootView or the field.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.fenvarex.player.R;

import com.google.android.material.button.MaterialButton;

public final class ItemSportCategoryButtonBinding {
    public final MaterialButton sportButton;
    private final MaterialButton rootView;

    private ItemSportCategoryButtonBinding(MaterialButton rootView, MaterialButton sportButton) {
        this.rootView = rootView;
        this.sportButton = sportButton;
    }

    public View getRoot() {
        return getRootView();
    }

    public MaterialButton getRootView() {
        return this.rootView;
    }

    public static ItemSportCategoryButtonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemSportCategoryButtonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_sport_category_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemSportCategoryButtonBinding bind(View rootView) {
        // This is the only check bind makes; a root that is not a button fails later at the cast
        // with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        MaterialButton sportButton = (MaterialButton) rootView;
        // Passing the same reference twice makes rootView and sportButton identical, so changes
        // made through one show in the other.
        return new ItemSportCategoryButtonBinding(sportButton, sportButton);
    }
}
