/*
 * Wraps the no_vawd_item layout, whose root is a NestedScrollView holding a Lottie animation and
 * two text views, so callers reach those views through fields instead of repeated id lookups.
 * Either inflate overload builds the view tree and hands it to bind, which resolves each required
 * child and fails fast if one is absent. A binding is therefore only constructed with every field
 * non-null. getRoot and getRootView return the same root object, the latter typed as the scroll
 * view.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import app.fenvarex.player.R;

import com.airbnb.lottie.LottieAnimationView;

public final class NoVawdItemBinding {
    private final NestedScrollView rootView;
    public final LottieAnimationView lottieView;
    public final TextView noticeText;
    public final TextView quipText;
    /**
     * Holds the same object as rootView, since bind passes the root view for both slots.
     */
    public final NestedScrollView scrollViewSeries;

    private NoVawdItemBinding(
            NestedScrollView rootView,
            LottieAnimationView lottieView,
            TextView noticeText,
            TextView quipText,
            NestedScrollView scrollViewSeries
    ) {
        this.rootView = rootView;
        this.lottieView = lottieView;
        this.noticeText = noticeText;
        this.quipText = quipText;
        this.scrollViewSeries = scrollViewSeries;
    }

    public static NoVawdItemBinding bind(View view) {
        // id is updated before every lookup so that, when a lookup returns null and control falls
        // through to the throw, id still names the missing view; for example, a missing quip_text
        // leaves id at R.id.quip_text.
        int id = R.id.lottie_view;
        LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(view, id);
        if (lottieAnimationView != null) {
            id = R.id.notice_text;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                id = R.id.quip_text;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView2 != null) {
                    // If the given view is not a NestedScrollView, this cast throws
                    // ClassCastException rather than NullPointerException.
                    NestedScrollView nestedScrollView = (NestedScrollView) view;
                    return new NoVawdItemBinding(nestedScrollView, lottieAnimationView, textView, textView2, nestedScrollView);
                }
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(id))
        );
    }

    public static NoVawdItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public View getRoot() {
        return this.rootView;
    }

    public static NoVawdItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Passing the parent with attachToRoot false lets the inflater use the parent's layout
        // parameters without attaching the view. Attaching is done by hand below, so a true flag
        // with a null parent fails at addView.
        View viewInflate = layoutInflater.inflate(R.layout.no_vawd_item, viewGroup, false);
        if (z) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    public NestedScrollView getRootView() {
        return this.rootView;
    }
}
