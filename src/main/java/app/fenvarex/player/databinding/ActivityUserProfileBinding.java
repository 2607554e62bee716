/*
 * Binds the user profile layout, whose root is a ConstraintLayout, to typed fields for its avatar,
 * name entry, continue button, backdrop images and text. inflate creates the tree and passes its
 * root to bind. bind looks up each of the thirteen child ids in field order and casts them. It
 * builds the instance only if none is null; otherwise it throws NullPointerException naming the
 * first missing id.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.fenvarex.player.R;

import com.google.android.material.imageview.ShapeableImageView;

/** ViewBinding for {@code activity_user_profile.xml}. */
public final class ActivityUserProfileBinding {

    private final ConstraintLayout rootView;
    public final FrameLayout avatarContainer;
    public final LinearLayout btnContinue;
    public final TextView btnContinueLabel;
    /**
     * dimOverlay and gradientOverlay are typed as plain View, so bind accepts any widget class
     * under their ids without a cast.
     */
    public final View dimOverlay;
    public final EditText etProfileName;
    public final View gradientOverlay;
    /**
     * ShapeableImageView from the Material library; the layout must declare that class or a
     * subclass for ivAvatar, or the cast in bind fails.
     */
    public final ShapeableImageView ivAvatar;
    public final ImageView ivEditIcon;
    public final LinearLayout profileContentLayout;
    public final ImageView trendingBackdrop;
    public final ImageView trendingLogo;
    public final TextView tvSubtitle;
    public final TextView tvTitle;

    /**
     * Reachable only through bind, so every view stored here is non-null.
     */
    private ActivityUserProfileBinding(
            ConstraintLayout rootView,
            FrameLayout avatarContainer,
            LinearLayout btnContinue,
            TextView btnContinueLabel,
            View dimOverlay,
            EditText etProfileName,
            View gradientOverlay,
            ShapeableImageView ivAvatar,
            ImageView ivEditIcon,
            LinearLayout profileContentLayout,
            ImageView trendingBackdrop,
            ImageView trendingLogo,
            TextView tvSubtitle,
            TextView tvTitle) {
        this.rootView = rootView;
        this.avatarContainer = avatarContainer;
        this.btnContinue = btnContinue;
        this.btnContinueLabel = btnContinueLabel;
        this.dimOverlay = dimOverlay;
        this.etProfileName = etProfileName;
        this.gradientOverlay = gradientOverlay;
        this.ivAvatar = ivAvatar;
        this.ivEditIcon = ivEditIcon;
        this.profileContentLayout = profileContentLayout;
        this.trendingBackdrop = trendingBackdrop;
        this.trendingLogo = trendingLogo;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }

    /**
     * getRoot and getRootLayout return the same ConstraintLayout; getRootLayout keeps the concrete
     * type.
     */
    public View getRoot() {
        return getRootLayout();
    }

    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    public static ActivityUserProfileBinding inflate(LayoutInflater inf) {
        return inflate(inf, null, false);
    }

    public static ActivityUserProfileBinding inflate(
            LayoutInflater inf, ViewGroup parent, boolean attach) {
        // Inflated with attachToRoot false, so the returned view is the layout root that bind
        // expects; parent, if given, only supplies layout params.
        View v = inf.inflate(R.layout.activity_user_profile, parent, false);
        // Requires a non-null parent whenever attach is true.
        if (attach) parent.addView(v);
        return bind(v);
    }

    /**
     * Throws NullPointerException on the first absent id, and ClassCastException if a found view
     * or the root itself has a different widget type.
     */
    public static ActivityUserProfileBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.avatarContainer;
            FrameLayout avatarContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (avatarContainer == null) break missingId;
            id = R.id.btnContinue;
            LinearLayout btnContinue = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (btnContinue == null) break missingId;
            id = R.id.btnContinueLabel;
            TextView btnContinueLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnContinueLabel == null) break missingId;
            // Ids written with underscores, such as dim_overlay, map to camelCase locals and
            // fields; the R.id names must match the layout's ids exactly.
            id = R.id.dim_overlay;
            View dimOverlay = ViewBindings.findChildViewById(rootView, id);
            if (dimOverlay == null) break missingId;
            id = R.id.etProfileName;
            EditText etProfileName = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (etProfileName == null) break missingId;
            id = R.id.gradient_overlay;
            View gradientOverlay = ViewBindings.findChildViewById(rootView, id);
            if (gradientOverlay == null) break missingId;
            id = R.id.ivAvatar;
            ShapeableImageView ivAvatar = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) break missingId;
            id = R.id.ivEditIcon;
            ImageView ivEditIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivEditIcon == null) break missingId;
            id = R.id.profileContentLayout;
            LinearLayout profileContentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (profileContentLayout == null) break missingId;
            id = R.id.trending_backdrop;
            ImageView trendingBackdrop = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (trendingBackdrop == null) break missingId;
            id = R.id.trending_logo;
            ImageView trendingLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (trendingLogo == null) break missingId;
            id = R.id.tvSubtitle;
            TextView tvSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSubtitle == null) break missingId;
            id = R.id.tvTitle;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) break missingId;
            // All thirteen lookups have passed at this point; the root is cast to ConstraintLayout
            // before the instance is built.
            return new ActivityUserProfileBinding(
                    (ConstraintLayout) rootView,
                    avatarContainer,
                    btnContinue,
                    btnContinueLabel,
                    dimOverlay,
                    etProfileName,
                    gradientOverlay,
                    ivAvatar,
                    ivEditIcon,
                    profileContentLayout,
                    trendingBackdrop,
                    trendingLogo,
                    tvSubtitle,
                    tvTitle);
        }
        // id still holds the value from the failed lookup, so the reported name is that view's
        // resource name; if only tvTitle were missing, the name would end in id/tvTitle.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
