/*
 * Keeps the two TextViews of the item_player_about_fact layout, which sit under a LinearLayout
 * root. The binding is reached through inflate or directly through bind, which resolves
 * tvFactLabel and then tvFactValue.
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

public final class ItemPlayerAboutFactBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;
    @NonNull public final TextView tvFactLabel;
    @NonNull public final TextView tvFactValue;
    private ItemPlayerAboutFactBinding(@NonNull LinearLayout rootView, @NonNull TextView tvFactLabel, @NonNull TextView tvFactValue) {
        this.rootView = rootView;
        this.tvFactLabel = tvFactLabel;
        this.tvFactValue = tvFactValue;
    }
    @Override @NonNull public LinearLayout getRoot() { return rootView; }
    @NonNull public static ItemPlayerAboutFactBinding inflate(@NonNull LayoutInflater inflater) { return inflate(inflater, null, false); }
    @NonNull public static ItemPlayerAboutFactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Here parent serves only for layout params; attachment, if requested, is done by the next
        // line and needs a non-null parent.
        View view = inflater.inflate(R.layout.item_player_about_fact, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }
    @NonNull public static ItemPlayerAboutFactBinding bind(@NonNull View rootView) {
        int id;
        // The single-pass loop sends both failed lookups to one throw; id keeps the last ID tried,
        // so when tvFactLabel is present but tvFactValue is missing, the error names tvFactValue's
        // resource name.
        do {
        id = R.id.tvFactLabel;
        TextView tvFactLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvFactLabel == null) { break; }
        id = R.id.tvFactValue;
        TextView tvFactValue = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvFactValue == null) { break; }
        // The root cast comes last, after both children are found.
        return new ItemPlayerAboutFactBinding((LinearLayout) rootView, tvFactLabel, tvFactValue);
        } while (false);
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
