/*
 * Holds the three TextViews of the item_nfl_week_chip layout, which sit under a LinearLayout root.
 * Inflation always ends in bind, which resolves nflWeekDot, nflWeekRange and nflWeekTitle in that
 * order and builds the holder only when all three exist.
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
import androidx.viewbinding.ViewBinding;

import app.fenvarex.player.R;

public final class ItemNflWeekChipBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;
    @NonNull public final TextView nflWeekDot;
    @NonNull public final TextView nflWeekRange;
    @NonNull public final TextView nflWeekTitle;
    private ItemNflWeekChipBinding(@NonNull LinearLayout rootView, @NonNull TextView nflWeekDot, @NonNull TextView nflWeekRange, @NonNull TextView nflWeekTitle) {
        this.rootView = rootView;
        this.nflWeekDot = nflWeekDot;
        this.nflWeekRange = nflWeekRange;
        this.nflWeekTitle = nflWeekTitle;
    }
    @Override @NonNull public LinearLayout getRoot() { return rootView; }
    @NonNull public static ItemNflWeekChipBinding inflate(@NonNull LayoutInflater inflater) { return inflate(inflater, null, false); }
    @NonNull public static ItemNflWeekChipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not forwarded; the inflater gets false, so parent only shapes the
        // layout params, and the line below adds the view when asked.
        View view = inflater.inflate(R.layout.item_nfl_week_chip, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }
    @NonNull public static ItemNflWeekChipBinding bind(@NonNull View rootView) {
        int id;
        do {
        // If nflWeekDot and nflWeekRange are found but nflWeekTitle is not, the loop exits with id
        // equal to R.id.nflWeekTitle, and the message names that ID; only the first missing view
        // is ever reported.
        id = R.id.nflWeekDot;
        TextView nflWeekDot = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (nflWeekDot == null) { break; }
        id = R.id.nflWeekRange;
        TextView nflWeekRange = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (nflWeekRange == null) { break; }
        id = R.id.nflWeekTitle;
        TextView nflWeekTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (nflWeekTitle == null) { break; }
        return new ItemNflWeekChipBinding((LinearLayout) rootView, nflWeekDot, nflWeekRange, nflWeekTitle);
        } while (false);
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
