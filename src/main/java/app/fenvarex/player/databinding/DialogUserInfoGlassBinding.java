/*
 * Binds the dialog_user_info_glass layout, whose root is a ScrollView, to a holder of thirty
 * public view fields. inflate creates the tree, adds it to a parent only when asked, and passes
 * the root to bind. bind looks up twenty-nine children by id in one fixed order, casting each to
 * its declared class, and only when every lookup succeeds calls the private constructor with them
 * plus the root. If any id is absent, binding stops at that id and throws an exception carrying
 * its resource name, so a holder exists only with every field set. The holder keeps no other
 * state; callers read the views through the public final fields and getRoot.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import app.fenvarex.player.R;

import com.airbnb.lottie.LottieAnimationView;

public final class DialogUserInfoGlassBinding {
    /**
     * Same object as userInfoScroll: bind casts the given view once for each, so both fields point
     * at the root that getRoot returns.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final LinearLayout btnLogout;

    @NonNull
    public final LinearLayout btnSwitchPlaylist;

    @NonNull
    public final LinearLayout btnSwitchUser;

    @NonNull
    public final LottieAnimationView confettiAnimation;

    @NonNull
    public final LinearLayout dialogRightContainer;

    @NonNull
    public final LinearLayout dialogTextColumn;

    @NonNull
    public final TextView glassName;

    @NonNull
    public final TextView glassRole;

    @NonNull
    public final TextView glassTierCrown;

    @NonNull
    public final TextView glassTierDuration;

    @NonNull
    public final LinearLayout glassTierRibbon;

    @NonNull
    public final TextView premiumCrown;

    @NonNull
    public final TextView switchPlaylistChevron;

    @NonNull
    public final TextView switchPlaylistIcon;

    @NonNull
    public final TextView switchUserChevron;

    @NonNull
    public final TextView switchUserIcon;

    /**
     * Typed as plain View, as are userInfoAvatarRing and userInfoDivider, so bind takes whatever
     * class the layout uses for these ids without a cast.
     */
    @NonNull
    public final View userInfoActionsDivider;

    @NonNull
    public final ImageView userInfoAvatar;

    /**
     * Needs the androidx CardView class; a view of any other class under this id makes bind throw
     * ClassCastException.
     */
    @NonNull
    public final CardView userInfoAvatarCard;

    @NonNull
    public final View userInfoAvatarRing;

    @NonNull
    public final FrameLayout userInfoAvatarStage;

    @NonNull
    public final LinearLayout userInfoContent;

    @NonNull
    public final LinearLayout userInfoDetails;

    @NonNull
    public final TextView userInfoDetailsTitle;

    @NonNull
    public final View userInfoDivider;

    @NonNull
    public final LinearLayout userInfoHero;

    @NonNull
    public final ImageView userInfoLogo;

    @NonNull
    public final TextView userInfoLogoutIcon;

    @NonNull
    public final TextView userInfoLogoutLabel;

    /**
     * Not found by id: bind fills it from the root itself, which is why the lookup chain has no
     * R.id step for it.
     */
    @NonNull
    public final ScrollView userInfoScroll;

    /**
     * Parameters follow the field order and bind passes them positionally, so an added or moved
     * view has to be changed in the field list, here, and in the call in bind together; many share
     * a type, so a swap among them still compiles.
     */
    private DialogUserInfoGlassBinding(@NonNull final ScrollView rootView,
            @NonNull final LinearLayout btnLogout, @NonNull final LinearLayout btnSwitchPlaylist,
            @NonNull final LinearLayout btnSwitchUser, @NonNull final LottieAnimationView confettiAnimation,
            @NonNull final LinearLayout dialogRightContainer, @NonNull final LinearLayout dialogTextColumn,
            @NonNull final TextView glassName, @NonNull final TextView glassRole,
            @NonNull final TextView glassTierCrown, @NonNull final TextView glassTierDuration,
            @NonNull final LinearLayout glassTierRibbon, @NonNull final TextView premiumCrown,
            @NonNull final TextView switchPlaylistChevron, @NonNull final TextView switchPlaylistIcon,
            @NonNull final TextView switchUserChevron, @NonNull final TextView switchUserIcon,
            @NonNull final View userInfoActionsDivider, @NonNull final ImageView userInfoAvatar,
            @NonNull final CardView userInfoAvatarCard, @NonNull final View userInfoAvatarRing,
            @NonNull final FrameLayout userInfoAvatarStage, @NonNull final LinearLayout userInfoContent,
            @NonNull final LinearLayout userInfoDetails, @NonNull final TextView userInfoDetailsTitle,
            @NonNull final View userInfoDivider, @NonNull final LinearLayout userInfoHero,
            @NonNull final ImageView userInfoLogo, @NonNull final TextView userInfoLogoutIcon,
            @NonNull final TextView userInfoLogoutLabel, @NonNull final ScrollView userInfoScroll) {
        // Plain reference assignment of each parameter to its field; nothing is checked here, bind
        // having already rejected missing views.
        this.rootView = rootView;
        this.btnLogout = btnLogout;
        this.btnSwitchPlaylist = btnSwitchPlaylist;
        this.btnSwitchUser = btnSwitchUser;
        this.confettiAnimation = confettiAnimation;
        this.dialogRightContainer = dialogRightContainer;
        this.dialogTextColumn = dialogTextColumn;
        this.glassName = glassName;
        this.glassRole = glassRole;
        this.glassTierCrown = glassTierCrown;
        this.glassTierDuration = glassTierDuration;
        this.glassTierRibbon = glassTierRibbon;
        this.premiumCrown = premiumCrown;
        this.switchPlaylistChevron = switchPlaylistChevron;
        this.switchPlaylistIcon = switchPlaylistIcon;
        this.switchUserChevron = switchUserChevron;
        this.switchUserIcon = switchUserIcon;
        this.userInfoActionsDivider = userInfoActionsDivider;
        this.userInfoAvatar = userInfoAvatar;
        this.userInfoAvatarCard = userInfoAvatarCard;
        this.userInfoAvatarRing = userInfoAvatarRing;
        this.userInfoAvatarStage = userInfoAvatarStage;
        this.userInfoContent = userInfoContent;
        this.userInfoDetails = userInfoDetails;
        this.userInfoDetailsTitle = userInfoDetailsTitle;
        this.userInfoDivider = userInfoDivider;
        this.userInfoHero = userInfoHero;
        this.userInfoLogo = userInfoLogo;
        this.userInfoLogoutIcon = userInfoLogoutIcon;
        this.userInfoLogoutLabel = userInfoLogoutLabel;
        this.userInfoScroll = userInfoScroll;
    }

    /**
     * Returns the ScrollView root, the same instance as userInfoScroll.
     */
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogUserInfoGlassBinding inflate(@NonNull final LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent-derived layout params and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogUserInfoGlassBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Passing false stops the inflater from attaching while a non-null parent still shapes the
        // root's layout params; the attach happens next, only on request, and then requires a
        // non-null parent.
        final View root = inflater.inflate(R.layout.dialog_user_info_glass, parent, false);
        if (attachToParent)
            parent.addView(root);
        // bind runs after any attach, but its lookups search only the tree under root, so the
        // result does not depend on the parent.
        return bind(root);
    }

    /**
     * Can be used on a view inflated elsewhere, as long as it is a ScrollView with all twenty-nine
     * ids in the tree beneath it.
     */
    @NonNull
    public static DialogUserInfoGlassBinding bind(@NonNull final View rootView) {
        // Holds the id of the lookup in progress, so a break out of the labeled block leaves it on
        // the view that was missing.
        int id;
        missingId:
        {
            // Lookups run in alphabetical order of their id names, from btnLogout to
            // user_info_logout_label, and stop at the first miss; e.g. with glass_role and
            // user_info_logo both absent, id ends on R.id.glass_role and only that name is
            // reported.
            id = R.id.btnLogout;
            final LinearLayout btnLogout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (btnLogout == null)
                break missingId;
            id = R.id.btnSwitchPlaylist;
            final LinearLayout btnSwitchPlaylist = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (btnSwitchPlaylist == null)
                break missingId;
            id = R.id.btnSwitchUser;
            final LinearLayout btnSwitchUser = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (btnSwitchUser == null)
                break missingId;
            id = R.id.confetti_animation;
            // A view under confetti_animation must be a LottieAnimationView from the Lottie
            // library, or this cast throws ClassCastException rather than the missing-view
            // exception.
            final LottieAnimationView confettiAnimation = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (confettiAnimation == null)
                break missingId;
            id = R.id.dialog_right_container;
            final LinearLayout dialogRightContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (dialogRightContainer == null)
                break missingId;
            id = R.id.dialog_text_column;
            final LinearLayout dialogTextColumn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (dialogTextColumn == null)
                break missingId;
            id = R.id.glass_name;
            final TextView glassName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (glassName == null)
                break missingId;
            id = R.id.glass_role;
            final TextView glassRole = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (glassRole == null)
                break missingId;
            id = R.id.glass_tier_crown;
            final TextView glassTierCrown = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (glassTierCrown == null)
                break missingId;
            id = R.id.glass_tier_duration;
            final TextView glassTierDuration = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (glassTierDuration == null)
                break missingId;
            id = R.id.glass_tier_ribbon;
            // glass_tier_ribbon is cast to LinearLayout while the other glass_ ids are cast to
            // TextView; a class change in the layout needs the matching field, parameter and cast
            // changed too.
            final LinearLayout glassTierRibbon = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (glassTierRibbon == null)
                break missingId;
            id = R.id.premium_crown;
            final TextView premiumCrown = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (premiumCrown == null)
                break missingId;
            id = R.id.switch_playlist_chevron;
            final TextView switchPlaylistChevron = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (switchPlaylistChevron == null)
                break missingId;
            id = R.id.switch_playlist_icon;
            final TextView switchPlaylistIcon = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (switchPlaylistIcon == null)
                break missingId;
            id = R.id.switch_user_chevron;
            final TextView switchUserChevron = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (switchUserChevron == null)
                break missingId;
            id = R.id.switch_user_icon;
            final TextView switchUserIcon = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (switchUserIcon == null)
                break missingId;
            id = R.id.user_info_actions_divider;
            // No cast here: the field is typed View, so only absence stops binding at this id; the
            // same holds for the avatar ring and the divider below.
            final View userInfoActionsDivider = ViewBindings.findChildViewById(rootView, id);
            if (userInfoActionsDivider == null)
                break missingId;
            id = R.id.user_info_avatar;
            final ImageView userInfoAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (userInfoAvatar == null)
                break missingId;
            id = R.id.user_info_avatar_card;
            final CardView userInfoAvatarCard = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (userInfoAvatarCard == null)
                break missingId;
            id = R.id.user_info_avatar_ring;
            final View userInfoAvatarRing = ViewBindings.findChildViewById(rootView, id);
            if (userInfoAvatarRing == null)
                break missingId;
            id = R.id.user_info_avatar_stage;
            final FrameLayout userInfoAvatarStage = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (userInfoAvatarStage == null)
                break missingId;
            id = R.id.user_info_content;
            final LinearLayout userInfoContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (userInfoContent == null)
                break missingId;
            id = R.id.user_info_details;
            final LinearLayout userInfoDetails = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (userInfoDetails == null)
                break missingId;
            id = R.id.user_info_details_title;
            final TextView userInfoDetailsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (userInfoDetailsTitle == null)
                break missingId;
            id = R.id.user_info_divider;
            final View userInfoDivider = ViewBindings.findChildViewById(rootView, id);
            if (userInfoDivider == null)
                break missingId;
            id = R.id.user_info_hero;
            final LinearLayout userInfoHero = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (userInfoHero == null)
                break missingId;
            id = R.id.user_info_logo;
            final ImageView userInfoLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (userInfoLogo == null)
                break missingId;
            id = R.id.user_info_logout_icon;
            final TextView userInfoLogoutIcon = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (userInfoLogoutIcon == null)
                break missingId;
            id = R.id.user_info_logout_label;
            final TextView userInfoLogoutLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (userInfoLogoutLabel == null)
                break missingId;
            // The root is not searched for by id, since the lookup helper walks only the root's
            // children; it is cast directly and throws ClassCastException if it is not a
            // ScrollView.
            final ScrollView userInfoScroll = (ScrollView) rootView;
            // Every lookup has succeeded by this point; the root is passed twice, first as
            // rootView and last as userInfoScroll, and the other twenty-nine arguments follow the
            // constructor's parameter order.
            return new DialogUserInfoGlassBinding((ScrollView) rootView, btnLogout, btnSwitchPlaylist, btnSwitchUser,
                    confettiAnimation, dialogRightContainer, dialogTextColumn, glassName, glassRole, glassTierCrown,
                    glassTierDuration, glassTierRibbon, premiumCrown, switchPlaylistChevron, switchPlaylistIcon,
                    switchUserChevron, switchUserIcon, userInfoActionsDivider, userInfoAvatar, userInfoAvatarCard,
                    userInfoAvatarRing, userInfoAvatarStage, userInfoContent, userInfoDetails, userInfoDetailsTitle,
                    userInfoDivider, userInfoHero, userInfoLogo, userInfoLogoutIcon, userInfoLogoutLabel,
                    userInfoScroll);
        }
        // Reached only by a break; getResourceName turns the numeric id into its full
        // package:type/entry name.
        final String missingId = rootView.getResources().getResourceName(id);
        // The miss is reported as a NullPointerException whose message is a fixed prefix followed
        // by that name, e.g. a name ending in id/glass_role for the case traced above.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
