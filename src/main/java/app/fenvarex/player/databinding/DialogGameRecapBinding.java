/*
 * Binds the dialog_game_recap layout. inflate builds the view tree, and bind resolves twenty
 * required children by id, in a fixed order, into public final fields before any binding object
 * exists. A missing child stops binding with a NullPointerException naming the first absent id,
 * and a child of the wrong class stops it with ClassCastException. The root LinearLayout is
 * reachable three ways: through getRoot, through getRootLayout and through the recapRoot field,
 * all of which refer to the same object.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.fenvarex.player.R;

public final class DialogGameRecapBinding {
    /**
     * Root of the tree passed to bind; recapRoot holds the same object.
     */
    private final LinearLayout rootView;
    public final ImageView ivRecapOppCrest;
    public final ImageView ivRecapTeamCrest;
    public final LinearLayout llRecapHighlights;
    public final ScrollView recapBodyScroll;
    public final View recapDivider;
    public final HorizontalScrollView recapHighlightsScroll;
    public final LinearLayout recapLeft;
    public final ProgressBar recapLoading;
    public final LinearLayout recapRight;
    /**
     * Same object as rootView, because bind passes the root for both parameters. It is not a
     * separate child looked up by id.
     */
    public final LinearLayout recapRoot;
    public final TextView tvRecapBody;
    public final TextView tvRecapDate;
    public final TextView tvRecapHighlightsLabel;
    public final TextView tvRecapOppAbbr;
    public final TextView tvRecapResult;
    public final TextView tvRecapScore;
    public final TextView tvRecapStatLabel;
    public final TextView tvRecapStatSub;
    public final TextView tvRecapStatValue;
    public final TextView tvRecapTitle;
    public final TextView tvRecapVs;

    /**
     * Takes every view already resolved. Being private, it is only called from bind, which reaches
     * it only after every lookup returned non-null, so no field is ever null.
     */
    private DialogGameRecapBinding(LinearLayout rootView, ImageView ivRecapOppCrest, ImageView ivRecapTeamCrest,
            LinearLayout llRecapHighlights, ScrollView recapBodyScroll, View recapDivider,
            HorizontalScrollView recapHighlightsScroll, LinearLayout recapLeft, ProgressBar recapLoading,
            LinearLayout recapRight, LinearLayout recapRoot, TextView tvRecapBody, TextView tvRecapDate,
            TextView tvRecapHighlightsLabel, TextView tvRecapOppAbbr, TextView tvRecapResult, TextView tvRecapScore,
            TextView tvRecapStatLabel, TextView tvRecapStatSub, TextView tvRecapStatValue, TextView tvRecapTitle,
            TextView tvRecapVs) {
        this.rootView = rootView;
        this.ivRecapOppCrest = ivRecapOppCrest;
        this.ivRecapTeamCrest = ivRecapTeamCrest;
        this.llRecapHighlights = llRecapHighlights;
        this.recapBodyScroll = recapBodyScroll;
        this.recapDivider = recapDivider;
        this.recapHighlightsScroll = recapHighlightsScroll;
        this.recapLeft = recapLeft;
        this.recapLoading = recapLoading;
        this.recapRight = recapRight;
        this.recapRoot = recapRoot;
        this.tvRecapBody = tvRecapBody;
        this.tvRecapDate = tvRecapDate;
        this.tvRecapHighlightsLabel = tvRecapHighlightsLabel;
        this.tvRecapOppAbbr = tvRecapOppAbbr;
        this.tvRecapResult = tvRecapResult;
        this.tvRecapScore = tvRecapScore;
        this.tvRecapStatLabel = tvRecapStatLabel;
        this.tvRecapStatSub = tvRecapStatSub;
        this.tvRecapStatValue = tvRecapStatValue;
        this.tvRecapTitle = tvRecapTitle;
        this.tvRecapVs = tvRecapVs;
    }

    public static DialogGameRecapBinding bind(View view) {
        // The lookups run in the order of the nested checks below, and i is reassigned before each
        // one. When a lookup returns null, control drops out of every enclosing if to the throw,
        // with i still holding the id that failed.
        int i = R.id.ivRecapOppCrest;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.ivRecapTeamCrest;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView2 != null) {
                i = R.id.llRecapHighlights;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                if (linearLayout != null) {
                    i = R.id.recapBodyScroll;
                    ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(view, i);
                    if (scrollView != null) {
                        i = R.id.recapDivider;
                        // No cast here, so whatever view class carries the recapDivider id is
                        // accepted.
                        View dividerView = ViewBindings.findChildViewById(view, i);
                        if (dividerView != null) {
                            i = R.id.recapHighlightsScroll;
                            // HorizontalScrollView and ScrollView are separate classes. Swapping
                            // the recapBodyScroll and recapHighlightsScroll ids in the layout
                            // would therefore raise ClassCastException at one of these casts.
                            HorizontalScrollView horizontalScrollView = (HorizontalScrollView) ViewBindings.findChildViewById(view, i);
                            if (horizontalScrollView != null) {
                                i = R.id.recapLeft;
                                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                if (linearLayout2 != null) {
                                    i = R.id.recapLoading;
                                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, i);
                                    if (progressBar != null) {
                                        i = R.id.recapRight;
                                        LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                        if (linearLayout3 != null) {
                                            // The root is cast after the first nine children are
                                            // found but before the eleven text views. A root that
                                            // is not a LinearLayout therefore raises
                                            // ClassCastException only when those nine are present,
                                            // even if a later text view is missing.
                                            LinearLayout dialogRoot = (LinearLayout) view;
                                            i = R.id.tvRecapBody;
                                            TextView tvBody = (TextView) ViewBindings.findChildViewById(view, i);
                                            if (tvBody != null) {
                                                i = R.id.tvRecapDate;
                                                TextView tvDate = (TextView) ViewBindings.findChildViewById(view, i);
                                                if (tvDate != null) {
                                                    i = R.id.tvRecapHighlightsLabel;
                                                    TextView tvHighlightsLabel = (TextView) ViewBindings.findChildViewById(view, i);
                                                    if (tvHighlightsLabel != null) {
                                                        i = R.id.tvRecapOppAbbr;
                                                        TextView tvOppAbbr = (TextView) ViewBindings.findChildViewById(view, i);
                                                        if (tvOppAbbr != null) {
                                                            i = R.id.tvRecapResult;
                                                            TextView tvResult = (TextView) ViewBindings.findChildViewById(view, i);
                                                            if (tvResult != null) {
                                                                i = R.id.tvRecapScore;
                                                                // Worked case: with tvRecapScore missing, the checks
                                                                // pass the two crests, the highlights row, both
                                                                // scroll views, the divider, both columns, the
                                                                // progress bar and the first five text views. This
                                                                // lookup then returns null, and the throw reports a
                                                                // name of the form package:id/tvRecapScore.
                                                                TextView tvScore = (TextView) ViewBindings.findChildViewById(view, i);
                                                                if (tvScore != null) {
                                                                    i = R.id.tvRecapStatLabel;
                                                                    TextView tvStatLabel = (TextView) ViewBindings.findChildViewById(view, i);
                                                                    if (tvStatLabel != null) {
                                                                        i = R.id.tvRecapStatSub;
                                                                        TextView tvRecapSub = (TextView) ViewBindings.findChildViewById(view, i);
                                                                        if (tvRecapSub != null) {
                                                                            i = R.id.tvRecapStatValue;
                                                                            TextView tvRecapValue = (TextView) ViewBindings.findChildViewById(view, i);
                                                                            if (tvRecapValue != null) {
                                                                                i = R.id.tvRecapTitle;
                                                                                TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                if (tvTitle != null) {
                                                                                    i = R.id.tvRecapVs;
                                                                                    TextView tvVs = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                    if (tvVs != null) {
                                                                                        // Arguments follow the lookup order, with the root
                                                                                        // first as rootView and again between recapRight and
                                                                                        // tvRecapBody as recapRoot. Swapping two views of
                                                                                        // the same type here would still compile but bind
                                                                                        // the wrong widgets.
                                                                                        return new DialogGameRecapBinding(dialogRoot, imageView, imageView2, linearLayout, scrollView,
                                                                                                dividerView, horizontalScrollView, linearLayout2, progressBar, linearLayout3,
                                                                                                dialogRoot, tvBody, tvDate, tvHighlightsLabel, tvOppAbbr, tvResult, tvScore,
                                                                                                tvStatLabel, tvRecapSub, tvRecapValue, tvTitle, tvVs);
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
        // Reached only when some lookup returned null, so i is the first missing id in lookup
        // order. getResourceName turns it into a package:type/entry name for the message.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * With no parent and no attaching, the caller gets a detached tree and must add getRoot to a
     * container itself. Without a parent, the root's layout_ attributes produce no LayoutParams.
     */
    public static DialogGameRecapBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating with attachToRoot true would return parent instead of the new root, and bind would
     * then search and cast the wrong view. Attaching afterwards with addView avoids that.
     */
    public static DialogGameRecapBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.dialog_game_recap, parent, false);
        // attachToParent true with a null parent fails with NullPointerException at addView.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Returns the same LinearLayout as getRootLayout, typed as View.
     */
    public View getRoot() {
        return getRootLayout();
    }

    public LinearLayout getRootLayout() {
        return this.rootView;
    }
}
