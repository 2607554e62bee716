/*
 * Binds the profile selector layout, rooted in a ConstraintLayout, to typed fields for its profile
 * list, add-profile button, loading indicator, animation view and backdrop text and images. bind
 * checks the twelve child ids in declaration order and builds the binding only when every one
 * resolves. The first null stops the checks and is reported by resource name in a
 * NullPointerException. inflate passes into bind after inflating the layout, and attaches it to a
 * parent only when asked.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;

import app.fenvarex.player.R;

import com.airbnb.lottie.LottieAnimationView;

/** ViewBinding for {@code activity_user_profile_selector.xml}. */
public final class ActivityUserProfileSelectorBinding {

    private final ConstraintLayout rootView;
    public final LinearLayout btnAddProfile;
    public final TextView btnAddProfileLabel;
    public final View dimOverlay;
    public final View gradientOverlay;
    /**
     * Typed and cast as ProgressBar, so the view under loading_container must be a ProgressBar or
     * a subclass.
     */
    public final ProgressBar loadingContainer;
    /**
     * A LottieAnimationView from the Lottie library; the cast in bind requires that class for
     * poofAnimation.
     */
    public final LottieAnimationView poofAnimation;
    /**
     * bind sets nothing on this list view, so its adapter and layout manager remain for the caller
     * to configure.
     */
    public final RecyclerView recyclerView;
    public final ImageView trendingBackdrop;
    public final ImageView trendingLogo;
    public final TextView trendingTitle;
    public final TextView tvSubtitle;
    public final TextView tvTitle;

    /**
     * Private: instances come only from bind, after all twelve views have been found.
     */
    private ActivityUserProfileSelectorBinding(
            ConstraintLayout rootView,
            LinearLayout btnAddProfile,
            TextView btnAddProfileLabel,
            View dimOverlay,
            View gradientOverlay,
            ProgressBar loadingContainer,
            LottieAnimationView poofAnimation,
            RecyclerView recyclerView,
            ImageView trendingBackdrop,
            ImageView trendingLogo,
            TextView trendingTitle,
            TextView tvSubtitle,
            TextView tvTitle) {
        this.rootView = rootView;
        this.btnAddProfile = btnAddProfile;
        this.btnAddProfileLabel = btnAddProfileLabel;
        this.dimOverlay = dimOverlay;
        this.gradientOverlay = gradientOverlay;
        this.loadingContainer = loadingContainer;
        this.poofAnimation = poofAnimation;
        this.recyclerView = recyclerView;
        this.trendingBackdrop = trendingBackdrop;
        this.trendingLogo = trendingLogo;
        this.trendingTitle = trendingTitle;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }

    public View getRoot() {
        return getRootLayout();
    }

    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    public static ActivityUserProfileSelectorBinding inflate(LayoutInflater inf) {
        return inflate(inf, null, false);
    }

    public static ActivityUserProfileSelectorBinding inflate(
            LayoutInflater inf, ViewGroup parent, boolean attach) {
        // attachToRoot is false, so the call yields the layout root; attaching, when requested, is
        // done by addView on the next line, which needs a non-null parent.
        View v = inf.inflate(R.layout.activity_user_profile_selector, parent, false);
        if (attach) parent.addView(v);
        return bind(v);
    }

    /**
     * Any view tree that contains these ids can be bound, not only one produced by inflate.
     */
    public static ActivityUserProfileSelectorBinding bind(View rootView) {
        int id;
        missingId:
        {
            // Each id is stored before its lookup, so the error path below can name whichever
            // lookup failed; checks stop at the first null.
            id = R.id.btn_add_profile;
            LinearLayout btnAddProfile = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (btnAddProfile == null) break missingId;
            id = R.id.btn_add_profile_label;
            TextView btnAddProfileLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnAddProfileLabel == null) break missingId;
            id = R.id.dim_overlay;
            View dimOverlay = ViewBindings.findChildViewById(rootView, id);
            if (dimOverlay == null) break missingId;
            id = R.id.gradient_overlay;
            View gradientOverlay = ViewBindings.findChildViewById(rootView, id);
            if (gradientOverlay == null) break missingId;
            id = R.id.loading_container;
            ProgressBar loadingContainer = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (loadingContainer == null) break missingId;
            id = R.id.poofAnimation;
            LottieAnimationView poofAnimation = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (poofAnimation == null) break missingId;
            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) break missingId;
            id = R.id.trending_backdrop;
            ImageView trendingBackdrop = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (trendingBackdrop == null) break missingId;
            id = R.id.trending_logo;
            ImageView trendingLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (trendingLogo == null) break missingId;
            id = R.id.trending_title;
            TextView trendingTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (trendingTitle == null) break missingId;
            id = R.id.tvSubtitle;
            TextView tvSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSubtitle == null) break missingId;
            id = R.id.tvTitle;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) break missingId;
            // Reached only when all twelve lookups have succeeded; the cast of the root to
            // ConstraintLayout can still throw ClassCastException.
            return new ActivityUserProfileSelectorBinding(
                    (ConstraintLayout) rootView,
                    btnAddProfile,
                    btnAddProfileLabel,
                    dimOverlay,
                    gradientOverlay,
                    loadingContainer,
                    poofAnimation,
                    recyclerView,
                    trendingBackdrop,
                    trendingLogo,
                    trendingTitle,
                    tvSubtitle,
                    tvTitle);
        }
        // Example: if recyclerView is absent, the first six lookups pass, id is R.id.recyclerView,
        // and the message ends with that resource's name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
