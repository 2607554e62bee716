/*
 * Binds item_sport_category_chip, a layout made of a single Chip. bind checks the root for null,
 * casts it and stores it as both rootView and sportChip, so the two fields always point to the
 * same Chip.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.fenvarex.player.R;

import com.google.android.material.chip.Chip;

public final class ItemSportCategoryChipBinding {
    public final Chip sportChip;
    private final Chip rootView;

    private ItemSportCategoryChipBinding(Chip rootView, Chip sportChip) {
        this.rootView = rootView;
        this.sportChip = sportChip;
    }

    public View getRoot() {
        return getRootView();
    }

    public Chip getRootView() {
        return this.rootView;
    }

    public static ItemSportCategoryChipBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemSportCategoryChipBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here. addView attaches on request and needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_sport_category_chip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemSportCategoryChipBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root that is not a Chip throws ClassCastException at this cast.
        Chip sportChip = (Chip) rootView;
        return new ItemSportCategoryChipBinding(sportChip, sportChip);
    }
}
