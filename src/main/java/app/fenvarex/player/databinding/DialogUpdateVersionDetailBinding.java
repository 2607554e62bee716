/*
 * Turns the dialog_update_version_detail layout into a typed holder of its views. inflate builds
 * the view tree, optionally adds it to a parent, and hands the root to bind. bind looks up four
 * required children by id and keeps them, with the FrameLayout root, in final fields. A missing
 * child stops binding with an exception that names it, so a holder never exists with a null view.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import app.fenvarex.player.R;

public final class DialogUpdateVersionDetailBinding {
    /**
     * The view passed to bind, taken by a cast rather than by an id lookup; getRoot returns it.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout detailCard;

    @NonNull
    public final LinearLayout detailChangesContainer;

    @NonNull
    public final TextView tvDetailSubtitle;

    @NonNull
    public final TextView tvDetailTitle;

    private DialogUpdateVersionDetailBinding(@NonNull final FrameLayout rootView,
            @NonNull final LinearLayout detailCard, @NonNull final LinearLayout detailChangesContainer,
            @NonNull final TextView tvDetailSubtitle, @NonNull final TextView tvDetailTitle) {
        this.rootView = rootView;
        this.detailCard = detailCard;
        this.detailChangesContainer = detailChangesContainer;
        this.tvDetailSubtitle = tvDetailSubtitle;
        this.tvDetailTitle = tvDetailTitle;
    }

    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogUpdateVersionDetailBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogUpdateVersionDetailBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // False here keeps the inflater from attaching, while a non-null parent still supplies
        // layout params; attaching happens on the next line instead, so attachToParent true needs
        // a non-null parent.
        final View root = inflater.inflate(R.layout.dialog_update_version_detail, parent, false);
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static DialogUpdateVersionDetailBinding bind(@NonNull final View rootView) {
        // Tracks the id being looked up, so a break leaves it on the first missing view: if
        // detailCard is found but detailChangesContainer is not, the message names
        // R.id.detailChangesContainer.
        int id;
        missingId:
        {
            id = R.id.detailCard;
            final LinearLayout detailCard = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (detailCard == null)
                break missingId;
            id = R.id.detailChangesContainer;
            final LinearLayout detailChangesContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (detailChangesContainer == null)
                break missingId;
            id = R.id.tvDetailSubtitle;
            final TextView tvDetailSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDetailSubtitle == null)
                break missingId;
            id = R.id.tvDetailTitle;
            final TextView tvDetailTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDetailTitle == null)
                break missingId;
            // Reached only when all four lookups returned a view; each cast, this root one
            // included, throws ClassCastException on a view of another class.
            return new DialogUpdateVersionDetailBinding((FrameLayout) rootView, detailCard, detailChangesContainer,
                    tvDetailSubtitle, tvDetailTitle);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
