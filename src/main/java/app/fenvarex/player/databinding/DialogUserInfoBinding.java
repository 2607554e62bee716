/*
 * Binds the dialog_user_info layout to a holder with one final field per required view. inflate
 * creates the tree from the resource, attaches it to a parent only on request, and passes the root
 * to bind. bind checks six ids in turn, from btnSwitchPlaylist to user_info_logo. It then either
 * builds the holder around the LinearLayout root or throws, naming the first id it could not find.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import app.fenvarex.player.R;

import com.airbnb.lottie.LottieAnimationView;

public final class DialogUserInfoBinding {
    /**
     * Root of the inflated tree, held apart from the child fields because bind takes it by casting
     * the given view, not by id.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout btnSwitchPlaylist;

    @NonNull
    public final FrameLayout btnSwitchUser;

    @NonNull
    public final LottieAnimationView confettiAnimation;

    @NonNull
    public final TextView premiumCrown;

    @NonNull
    public final ImageView userInfoAvatar;

    @NonNull
    public final ImageView userInfoLogo;

    private DialogUserInfoBinding(@NonNull final LinearLayout rootView,
            @NonNull final FrameLayout btnSwitchPlaylist, @NonNull final FrameLayout btnSwitchUser,
            @NonNull final LottieAnimationView confettiAnimation, @NonNull final TextView premiumCrown,
            @NonNull final ImageView userInfoAvatar, @NonNull final ImageView userInfoLogo) {
        this.rootView = rootView;
        this.btnSwitchPlaylist = btnSwitchPlaylist;
        this.btnSwitchUser = btnSwitchUser;
        this.confettiAnimation = confettiAnimation;
        this.premiumCrown = premiumCrown;
        this.userInfoAvatar = userInfoAvatar;
        this.userInfoLogo = userInfoLogo;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogUserInfoBinding inflate(@NonNull final LayoutInflater inflater) {
        // No parent means no parent-derived layout params, and the returned root is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogUserInfoBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        final View root = inflater.inflate(R.layout.dialog_user_info, parent, false);
        // attachToParent true requires a non-null parent, since addView is called on it directly
        // after inflation.
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static DialogUserInfoBinding bind(@NonNull final View rootView) {
        // Holds the id of the lookup in progress. The lookups run in alphabetical order of their
        // id names, so if several views are absent the message names the earliest, e.g.
        // R.id.confetti_animation when it and R.id.premium_crown are both missing.
        int id;
        missingId:
        {
            id = R.id.btnSwitchPlaylist;
            final FrameLayout btnSwitchPlaylist = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (btnSwitchPlaylist == null)
                break missingId;
            id = R.id.btnSwitchUser;
            final FrameLayout btnSwitchUser = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (btnSwitchUser == null)
                break missingId;
            id = R.id.confetti_animation;
            // The found view must be a LottieAnimationView or the cast throws ClassCastException
            // instead of the missing-view exception.
            final LottieAnimationView confettiAnimation = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (confettiAnimation == null)
                break missingId;
            id = R.id.premium_crown;
            final TextView premiumCrown = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (premiumCrown == null)
                break missingId;
            id = R.id.user_info_avatar;
            final ImageView userInfoAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (userInfoAvatar == null)
                break missingId;
            id = R.id.user_info_logo;
            final ImageView userInfoLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (userInfoLogo == null)
                break missingId;
            // Reached only when all six lookups succeeded; the root must be a LinearLayout for
            // this cast to pass.
            return new DialogUserInfoBinding((LinearLayout) rootView, btnSwitchPlaylist, btnSwitchUser,
                    confettiAnimation, premiumCrown, userInfoAvatar, userInfoLogo);
        }
        // getResourceName turns the numeric id into its full package:type/entry name for the
        // message; the missing view is reported as a NullPointerException.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
