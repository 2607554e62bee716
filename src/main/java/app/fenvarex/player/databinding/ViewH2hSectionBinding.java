/*
 * Binds view_h2h_section into a holder with one RecyclerView and nine TextViews as final fields
 * beside the LinearLayout root. bind runs ten lookups in field declaration order and nests each
 * inside the success of the previous one, so it returns a holder only when all ten succeed. If any
 * lookup fails, the id left in the local variable is turned into a resource name for the
 * exception. The inflate overloads differ only in whether a parent is supplied and whether the
 * root is added to it.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;

import app.fenvarex.player.R;

public final class ViewH2hSectionBinding {

    /**
     * Private; callers reach it through getRootLayout or getRoot.
     */
    private final LinearLayout rootView;

    /**
     * The only child that is not a TextView; the cast in bind requires the view with this id to be
     * a RecyclerView.
     */
    @NonNull
    public final RecyclerView rvMeetings;

    @NonNull
    public final TextView tvAwayLabel;

    @NonNull
    public final TextView tvAwaySummary;

    @NonNull
    public final TextView tvDraws;

    @NonNull
    public final TextView tvFullH2H;

    @NonNull
    public final TextView tvHomeLabel;

    @NonNull
    public final TextView tvHomeSummary;

    @NonNull
    public final TextView tvSectionIcon;

    @NonNull
    public final TextView tvSectionLabel;

    @NonNull
    public final TextView tvTotalMeetings;

    /**
     * Private, so instances come only from bind, which passes each child after its lookup returned
     * non-null.
     */
    private ViewH2hSectionBinding(
            LinearLayout rootView,
            RecyclerView rvMeetings,
            TextView tvAwayLabel,
            TextView tvAwaySummary,
            TextView tvDraws,
            TextView tvFullH2H,
            TextView tvHomeLabel,
            TextView tvHomeSummary,
            TextView tvSectionIcon,
            TextView tvSectionLabel,
            TextView tvTotalMeetings
    ) {
        // Each field is assigned once here and cannot be changed, so a holder stays tied to the
        // tree it was bound from.
        this.rootView = rootView;
        this.rvMeetings = rvMeetings;
        this.tvAwayLabel = tvAwayLabel;
        this.tvAwaySummary = tvAwaySummary;
        this.tvDraws = tvDraws;
        this.tvFullH2H = tvFullH2H;
        this.tvHomeLabel = tvHomeLabel;
        this.tvHomeSummary = tvHomeSummary;
        this.tvSectionIcon = tvSectionIcon;
        this.tvSectionLabel = tvSectionLabel;
        this.tvTotalMeetings = tvTotalMeetings;
    }

    @NonNull
    public static ViewH2hSectionBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so at a failure it names the view that was not
        // found. If tvDraws is present but tvFullH2H is absent, the message names tvFullH2H and
        // the five later views are never searched.
        int id = R.id.rvMeetings;
        RecyclerView rvMeetings = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (rvMeetings != null) {
            id = R.id.tvAwayLabel;
            TextView tvAwayLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAwayLabel != null) {
                id = R.id.tvAwaySummary;
                TextView tvAwaySummary = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (tvAwaySummary != null) {
                    id = R.id.tvDraws;
                    TextView tvDraws = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (tvDraws != null) {
                        id = R.id.tvFullH2H;
                        TextView tvFullH2H = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (tvFullH2H != null) {
                            id = R.id.tvHomeLabel;
                            TextView tvHomeLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (tvHomeLabel != null) {
                                id = R.id.tvHomeSummary;
                                TextView tvHomeSummary = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (tvHomeSummary != null) {
                                    id = R.id.tvSectionIcon;
                                    // Requested as a TextView; a view of another type with this id
                                    // throws ClassCastException here and is not reported as
                                    // missing.
                                    TextView tvSectionIcon = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (tvSectionIcon != null) {
                                        id = R.id.tvSectionLabel;
                                        TextView tvSectionLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (tvSectionLabel != null) {
                                            id = R.id.tvTotalMeetings;
                                            TextView tvTotalMeetings = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (tvTotalMeetings != null) {
                                                // Reached only when all ten lookups succeed. The
                                                // root cast is done here, so a root that is not a
                                                // LinearLayout fails only after its children are
                                                // found.
                                                return new ViewH2hSectionBinding(
                                                        (LinearLayout) rootView,
                                                        rvMeetings,
                                                        tvAwayLabel,
                                                        tvAwaySummary,
                                                        tvDraws,
                                                        tvFullH2H,
                                                        tvHomeLabel,
                                                        tvHomeSummary,
                                                        tvSectionIcon,
                                                        tvSectionLabel,
                                                        tvTotalMeetings);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only the first missing id is reported, because the nested checks stop at the first null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ViewH2hSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public static ViewH2hSectionBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params for the root while attachToRoot is false; adding the
        // root is left to the check below.
        View root = inflater.inflate(R.layout.view_h2h_section, parent, false);
        if (attachToParent) {
            // A null parent here throws, so callers who pass attachToParent true must also pass a
            // parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns LinearLayout for callers who need its methods; getRoot returns the same object as a
     * View.
     */
    public LinearLayout getRootLayout() {
        return rootView;
    }
}
