/*
 * Holds typed references to the views of the activity_login layout, so callers reach them without
 * doing their own id lookups. The inflate overloads turn the layout resource into a view tree,
 * optionally add it to a parent, and hand that tree to bind; bind can also be called directly on a
 * tree that already exists. bind resolves each required id under the given root in a fixed order
 * and casts each result to its declared widget type. Only when every lookup succeeds does it pass
 * the views to the private constructor, which stores them in final fields. The first absent id
 * stops the chain and is reported by resource name in a NullPointerException, and the qr_overlay
 * subtree is wrapped in its own ViewAccountHelpOverlayBinding instead of being kept as a plain
 * view.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import app.fenvarex.player.R;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Instances are immutable holders. All fields are final and set once by the private constructor,
 * so an instance can only come from inflate or bind, and both of those check each looked-up view
 * for null before construction. One instance belongs to one inflated tree, and the references stay
 * valid only as long as that tree is in use.
 */
public final class ActivityLoginBinding {

    /**
     * This is the same object as rootLayout, because bind passes the root, cast to
     * ConstraintLayout, as both the first and the rootLayout constructor argument. It is kept
     * private and exposed through getRootView and getRoot.
     */
    private final ConstraintLayout rootView;

    /**
     * Resolved first in bind from R.id.body_text. A tree without this id therefore fails before
     * any other view is checked, and the exception names body_text.
     */
    public final TextView bodyText;

    /**
     * Resolved from R.id.btn_back and cast to TextView. If the layout puts that id on a widget
     * that is not a TextView, bind fails with ClassCastException instead of the
     * NullPointerException it uses for absent ids.
     */
    public final TextView btnBack;

    /**
     * Resolved from R.id.btn_back_login_here. Like every looked-up view field, it is non-null once
     * a binding exists, so callers need no null checks before using it.
     */
    public final TextView btnBackLoginHere;

    /**
     * Resolved from R.id.btn_back_playlist and typed as TextView, so only TextView members are
     * reachable without a further cast.
     */
    public final TextView btnBackPlaylist;

    /**
     * Resolved from R.id.btn_back_smartphone. It is the fifth lookup in bind and is reached only
     * after body_text and the three back ids before it were found.
     */
    public final TextView btnBackSmartphone;

    /**
     * Resolved from R.id.btn_selector_login_here and typed as LinearLayout, so this selector is a
     * container view and Button-specific API is not available on it.
     */
    public final LinearLayout btnSelectorLoginHere;

    /**
     * Resolved from R.id.btn_selector_lunakey, again as a LinearLayout container rather than a
     * button widget.
     */
    public final LinearLayout btnSelectorLunakey;

    /**
     * Resolved from R.id.btn_selector_playlist. All five btn_selector_ fields share the
     * LinearLayout type, so code can handle them through one common type.
     */
    public final LinearLayout btnSelectorPlaylist;

    /**
     * Resolved from R.id.btn_selector_signup_mobile. Any tree passed to bind must contain this id,
     * or bind throws even if the view would never be shown.
     */
    public final LinearLayout btnSelectorSignupMobile;

    /**
     * Resolved from R.id.btn_selector_smartphone, the tenth required lookup in bind.
     */
    public final LinearLayout btnSelectorSmartphone;

    /**
     * Resolved from R.id.footer_text and cast to TextView.
     */
    public final TextView footerText;

    /**
     * Resolved from R.id.form_container and typed as LinearLayout.
     */
    public final LinearLayout formContainer;

    /**
     * Resolved from R.id.get_lunakey_container as a LinearLayout.
     */
    public final LinearLayout getLunakeyContainer;

    /**
     * Resolved from R.id.get_lunakey_text as a TextView. It is looked up right after its
     * container, get_lunakey_container.
     */
    public final TextView getLunakeyText;

    /**
     * Kept as a plain View because bind assigns the lookup result under R.id.gradient_overlay
     * without a cast, so any widget class declared there is accepted.
     */
    public final View gradientOverlay;

    /**
     * A ConstraintLayout Guideline resolved from R.id.guideline_center. The guideline is itself a
     * view in the tree, so it must carry this id like any other required view or bind throws.
     */
    public final Guideline guidelineCenter;

    /**
     * Resolved from R.id.headline_text.
     */
    public final TextView headlineText;

    /**
     * Resolved from R.id.left_column and cast to ConstraintLayout, which differs from the
     * ScrollView type used for rightColumn.
     */
    public final ConstraintLayout leftColumn;

    /**
     * Resolved from R.id.legal_text as a TextView.
     */
    public final TextView legalText;

    /**
     * Resolved from R.id.loader and typed as FrameLayout.
     */
    public final FrameLayout loader;

    /**
     * The only field typed as Button, resolved from R.id.login_button. A view under that id that
     * is not a Button makes bind fail with ClassCastException.
     */
    public final Button loginButton;

    /**
     * Resolved from R.id.login_button_container, the LinearLayout looked up right after
     * loginButton.
     */
    public final LinearLayout loginButtonContainer;

    /**
     * Resolved from R.id.login_here_container as a LinearLayout.
     */
    public final LinearLayout loginHereContainer;

    /**
     * An EditText resolved from R.id.login_here_email_input. Holding this reference gives direct
     * access to its text and input settings.
     */
    public final EditText loginHereEmailInput;

    /**
     * Resolved from R.id.login_here_header as a TextView.
     */
    public final TextView loginHereHeader;

    /**
     * Resolved from R.id.login_here_header_container as a LinearLayout.
     */
    public final LinearLayout loginHereHeaderContainer;

    /**
     * An EditText resolved from R.id.login_here_password_input.
     */
    public final EditText loginHerePasswordInput;

    /**
     * Resolved from R.id.login_here_password_visibility_toggle and typed as TextView, not as
     * ImageView or Button.
     */
    public final TextView loginHerePasswordVisibilityToggle;

    /**
     * An ImageView resolved from R.id.logo_image.
     */
    public final ImageView logoImage;

    /**
     * Resolved from R.id.lunakey_header as a TextView.
     */
    public final TextView lunakeyHeader;

    /**
     * Resolved from R.id.lunakey_header_container as a LinearLayout.
     */
    public final LinearLayout lunakeyHeaderContainer;

    /**
     * An EditText resolved from R.id.lunakey_input.
     */
    public final EditText lunakeyInput;

    /**
     * Resolved from R.id.lunakey_login_container as a LinearLayout.
     */
    public final LinearLayout lunakeyLoginContainer;

    /**
     * Resolved from R.id.lunakey_visibility_toggle and typed as TextView, the same type as the
     * other two visibility toggles.
     */
    public final TextView lunakeyVisibilityToggle;

    /**
     * Resolved from R.id.marketing_block as a LinearLayout.
     */
    public final LinearLayout marketingBlock;

    /**
     * Resolved from R.id.mobile_logo_container as a LinearLayout.
     */
    public final LinearLayout mobileLogoContainer;

    /**
     * An ImageView resolved from R.id.mobile_logo_image, kept separately from logoImage and
     * smartphoneLogo.
     */
    public final ImageView mobileLogoImage;

    /**
     * Resolved from R.id.mobile_welcome_text as a TextView.
     */
    public final TextView mobileWelcomeText;

    /**
     * An EditText resolved from R.id.password_input. It is distinct from loginHerePasswordInput,
     * because each field comes from its own id.
     */
    public final EditText passwordInput;

    /**
     * Resolved from R.id.password_visibility_toggle as a TextView.
     */
    public final TextView passwordVisibilityToggle;

    /**
     * Resolved from R.id.playlist_domain_container as a LinearLayout.
     */
    public final LinearLayout playlistDomainContainer;

    /**
     * An EditText resolved from R.id.playlist_domain_input.
     */
    public final EditText playlistDomainInput;

    /**
     * Resolved from R.id.playlist_header as a TextView.
     */
    public final TextView playlistHeader;

    /**
     * Resolved from R.id.playlist_header_container as a LinearLayout.
     */
    public final LinearLayout playlistHeaderContainer;

    /**
     * Resolved from R.id.playlist_login_container as a LinearLayout.
     */
    public final LinearLayout playlistLoginContainer;

    /**
     * An EditText resolved from R.id.playlist_name_input, the last lookup before qr_overlay.
     */
    public final EditText playlistNameInput;

    /**
     * This is not a raw view but the nested binding that ViewAccountHelpOverlayBinding.bind builds
     * from the view found under R.id.qr_overlay. The overlay's own children are reached through
     * this object, not through fields of this class.
     */
    public final ViewAccountHelpOverlayBinding qrOverlay;

    /**
     * A ScrollView resolved from R.id.right_column. Its lookup is the one just before the root is
     * cast to ConstraintLayout.
     */
    public final ScrollView rightColumn;

    /**
     * The root passed to bind, obtained by a cast instead of a lookup. It is the same instance as
     * rootView and the one returned by getRoot and getRootView.
     */
    public final ConstraintLayout rootLayout;

    /**
     * Resolved from R.id.selector_container as a LinearLayout.
     */
    public final LinearLayout selectorContainer;

    /**
     * Resolved from R.id.sign_up_button but typed as LinearLayout, so despite the id it exposes
     * container API, not Button API.
     */
    public final LinearLayout signUpButton;

    /**
     * Resolved from R.id.smartphone_code_text as a TextView.
     */
    public final TextView smartphoneCodeText;

    /**
     * Resolved from R.id.smartphone_content_container as a LinearLayout.
     */
    public final LinearLayout smartphoneContentContainer;

    /**
     * Kept as a plain View, like gradientOverlay; bind stores the result under
     * R.id.smartphone_gradient_overlay without any cast.
     */
    public final View smartphoneGradientOverlay;

    /**
     * Resolved from R.id.smartphone_link_overlay and typed as FrameLayout.
     */
    public final FrameLayout smartphoneLinkOverlay;

    /**
     * An ImageView resolved from R.id.smartphone_logo.
     */
    public final ImageView smartphoneLogo;

    /**
     * Resolved from R.id.smartphone_qr_camera_icon and typed as TextView, not ImageView.
     */
    public final TextView smartphoneQrCameraIcon;

    /**
     * An ImageView resolved from R.id.smartphone_qr_image.
     */
    public final ImageView smartphoneQrImage;

    /**
     * An ImageView resolved from R.id.smartphone_trending_backdrop.
     */
    public final ImageView smartphoneTrendingBackdrop;

    /**
     * An ImageView resolved from R.id.smartphone_trending_logo.
     */
    public final ImageView smartphoneTrendingLogo;

    /**
     * Resolved from R.id.smartphone_welcome_check as a TextView.
     */
    public final TextView smartphoneWelcomeCheck;

    /**
     * Resolved from R.id.smartphone_welcome_container as a LinearLayout.
     */
    public final LinearLayout smartphoneWelcomeContainer;

    /**
     * Resolved from R.id.smartphone_welcome_subtext as a TextView.
     */
    public final TextView smartphoneWelcomeSubtext;

    /**
     * Resolved from R.id.smartphone_welcome_text as a TextView.
     */
    public final TextView smartphoneWelcomeText;

    /**
     * An ImageView resolved from R.id.trending_backdrop.
     */
    public final ImageView trendingBackdrop;

    /**
     * An ImageView resolved from R.id.trending_logo.
     */
    public final ImageView trendingLogo;

    /**
     * An EditText resolved from R.id.uri_host_input.
     */
    public final EditText uriHostInput;

    /**
     * An EditText resolved from R.id.username_input.
     */
    public final EditText usernameInput;

    /**
     * Resolved from R.id.weather_container as a LinearLayout.
     */
    public final LinearLayout weatherContainer;

    /**
     * Typed as LottieAnimationView from the Lottie library and resolved from R.id.weather_icon.
     * The layout must declare that class or a subclass under this id, or the cast in bind fails.
     */
    public final LottieAnimationView weatherIcon;

    /**
     * Resolved from R.id.weather_text as a TextView.
     */
    public final TextView weatherText;

    /**
     * Resolved from R.id.welcome_text, the last lookup in bind. The binding is constructed only
     * after this lookup succeeds.
     */
    public final TextView welcomeText;

    /**
     * Private, so every instance comes from bind. It only copies its arguments into the fields and
     * checks nothing itself, relying on bind having tested each looked-up view first. The
     * parameter order must match the argument order in bind exactly. Several adjacent parameters
     * share a type, so a swapped pair would still compile but would wire the wrong views.
     */
    private ActivityLoginBinding(ConstraintLayout rootView, TextView bodyText, TextView btnBack, TextView btnBackLoginHere, TextView btnBackPlaylist, TextView btnBackSmartphone, LinearLayout btnSelectorLoginHere, LinearLayout btnSelectorLunakey, LinearLayout btnSelectorPlaylist, LinearLayout btnSelectorSignupMobile, LinearLayout btnSelectorSmartphone, TextView footerText, LinearLayout formContainer, LinearLayout getLunakeyContainer, TextView getLunakeyText, View gradientOverlay, Guideline guidelineCenter, TextView headlineText, ConstraintLayout leftColumn, TextView legalText, FrameLayout loader, Button loginButton, LinearLayout loginButtonContainer, LinearLayout loginHereContainer, EditText loginHereEmailInput, TextView loginHereHeader, LinearLayout loginHereHeaderContainer, EditText loginHerePasswordInput, TextView loginHerePasswordVisibilityToggle, ImageView logoImage, TextView lunakeyHeader, LinearLayout lunakeyHeaderContainer, EditText lunakeyInput, LinearLayout lunakeyLoginContainer, TextView lunakeyVisibilityToggle, LinearLayout marketingBlock, LinearLayout mobileLogoContainer, ImageView mobileLogoImage, TextView mobileWelcomeText, EditText passwordInput, TextView passwordVisibilityToggle, LinearLayout playlistDomainContainer, EditText playlistDomainInput, TextView playlistHeader, LinearLayout playlistHeaderContainer, LinearLayout playlistLoginContainer, EditText playlistNameInput, ViewAccountHelpOverlayBinding qrOverlay, ScrollView rightColumn, ConstraintLayout rootLayout, LinearLayout selectorContainer, LinearLayout signUpButton, TextView smartphoneCodeText, LinearLayout smartphoneContentContainer, View smartphoneGradientOverlay, FrameLayout smartphoneLinkOverlay, ImageView smartphoneLogo, TextView smartphoneQrCameraIcon, ImageView smartphoneQrImage, ImageView smartphoneTrendingBackdrop, ImageView smartphoneTrendingLogo, TextView smartphoneWelcomeCheck, LinearLayout smartphoneWelcomeContainer, TextView smartphoneWelcomeSubtext, TextView smartphoneWelcomeText, ImageView trendingBackdrop, ImageView trendingLogo, EditText uriHostInput, EditText usernameInput, LinearLayout weatherContainer, LottieAnimationView weatherIcon, TextView weatherText, TextView welcomeText) {
        // This receives the same root that bind also passes in as the rootLayout argument.
        this.rootView = rootView;
        this.bodyText = bodyText;
        this.btnBack = btnBack;
        this.btnBackLoginHere = btnBackLoginHere;
        this.btnBackPlaylist = btnBackPlaylist;
        this.btnBackSmartphone = btnBackSmartphone;
        this.btnSelectorLoginHere = btnSelectorLoginHere;
        this.btnSelectorLunakey = btnSelectorLunakey;
        this.btnSelectorPlaylist = btnSelectorPlaylist;
        this.btnSelectorSignupMobile = btnSelectorSignupMobile;
        this.btnSelectorSmartphone = btnSelectorSmartphone;
        this.footerText = footerText;
        this.formContainer = formContainer;
        this.getLunakeyContainer = getLunakeyContainer;
        this.getLunakeyText = getLunakeyText;
        this.gradientOverlay = gradientOverlay;
        this.guidelineCenter = guidelineCenter;
        this.headlineText = headlineText;
        this.leftColumn = leftColumn;
        this.legalText = legalText;
        this.loader = loader;
        this.loginButton = loginButton;
        this.loginButtonContainer = loginButtonContainer;
        this.loginHereContainer = loginHereContainer;
        this.loginHereEmailInput = loginHereEmailInput;
        this.loginHereHeader = loginHereHeader;
        this.loginHereHeaderContainer = loginHereHeaderContainer;
        this.loginHerePasswordInput = loginHerePasswordInput;
        this.loginHerePasswordVisibilityToggle = loginHerePasswordVisibilityToggle;
        this.logoImage = logoImage;
        this.lunakeyHeader = lunakeyHeader;
        this.lunakeyHeaderContainer = lunakeyHeaderContainer;
        this.lunakeyInput = lunakeyInput;
        this.lunakeyLoginContainer = lunakeyLoginContainer;
        this.lunakeyVisibilityToggle = lunakeyVisibilityToggle;
        this.marketingBlock = marketingBlock;
        this.mobileLogoContainer = mobileLogoContainer;
        this.mobileLogoImage = mobileLogoImage;
        this.mobileWelcomeText = mobileWelcomeText;
        this.passwordInput = passwordInput;
        this.passwordVisibilityToggle = passwordVisibilityToggle;
        this.playlistDomainContainer = playlistDomainContainer;
        this.playlistDomainInput = playlistDomainInput;
        this.playlistHeader = playlistHeader;
        this.playlistHeaderContainer = playlistHeaderContainer;
        this.playlistLoginContainer = playlistLoginContainer;
        this.playlistNameInput = playlistNameInput;
        // The stored value is the nested overlay binding, not the overlay view that bind found
        // under qr_overlay.
        this.qrOverlay = qrOverlay;
        this.rightColumn = rightColumn;
        // This receives the cast root again, so rootLayout and rootView refer to one object.
        this.rootLayout = rootLayout;
        this.selectorContainer = selectorContainer;
        this.signUpButton = signUpButton;
        this.smartphoneCodeText = smartphoneCodeText;
        this.smartphoneContentContainer = smartphoneContentContainer;
        this.smartphoneGradientOverlay = smartphoneGradientOverlay;
        this.smartphoneLinkOverlay = smartphoneLinkOverlay;
        this.smartphoneLogo = smartphoneLogo;
        this.smartphoneQrCameraIcon = smartphoneQrCameraIcon;
        this.smartphoneQrImage = smartphoneQrImage;
        this.smartphoneTrendingBackdrop = smartphoneTrendingBackdrop;
        this.smartphoneTrendingLogo = smartphoneTrendingLogo;
        this.smartphoneWelcomeCheck = smartphoneWelcomeCheck;
        this.smartphoneWelcomeContainer = smartphoneWelcomeContainer;
        this.smartphoneWelcomeSubtext = smartphoneWelcomeSubtext;
        this.smartphoneWelcomeText = smartphoneWelcomeText;
        this.trendingBackdrop = trendingBackdrop;
        this.trendingLogo = trendingLogo;
        this.uriHostInput = uriHostInput;
        this.usernameInput = usernameInput;
        this.weatherContainer = weatherContainer;
        this.weatherIcon = weatherIcon;
        this.weatherText = weatherText;
        this.welcomeText = welcomeText;
    }

    /**
     * Returns the root with its concrete ConstraintLayout type, so constraint-specific calls need
     * no cast; getRoot returns the same object as a plain View.
     */
    public ConstraintLayout getRootView() {
        return rootView;
    }

    /**
     * Inflates without a parent and without attaching the result. The returned root therefore has
     * no parent-derived layout params, and the caller must place it itself, for example as an
     * activity's content view.
     */
    public static ActivityLoginBinding inflate(LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent set to false. That choice skips the
        // parent.addView call in the three-argument overload, which could not run on a null
        // parent.
        return inflate(inflater, null, false);
    }

    /**
     * Returns the same object as getRootView, widened to View for callers that only need the base
     * type.
     */
    public View getRoot() {
        return getRootView();
    }

    /**
     * When attachToParent is true, parent must be non-null, because parent.addView is then called
     * on it. When it is false, parent may be null and is used only for layout params during
     * inflation.
     */
    public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, even when the caller asks for attachment. With
        // a non-null parent, LayoutInflater still builds layout params suited to that parent. With
        // attachToRoot false, inflate returns the layout's own root rather than the parent, and
        // bind needs that root so it can cast it to ConstraintLayout and search beneath it.
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        // Attachment is done by hand after inflation so that the inflated root, not the parent, is
        // the view handed to bind.
        if (attachToParent) {
            // addView runs before bind. If bind then throws for a missing id, the inflated tree is
            // already in the parent.
            parent.addView(root);
        }

        // bind performs all the id lookups, so a missing view surfaces from this call as a
        // NullPointerException naming the absent id.
        return bind(root);
    }

    /**
     * Builds a binding from an existing tree whose root is a ConstraintLayout and which contains
     * every required id beneath it. The lookups run one after another, each nested inside the
     * non-null check of the one before, and the constructor call sits at the innermost level. For
     * example, if body_text and btn_back are found but btn_back_login_here is not, the third check
     * fails, every later lookup is skipped, and control falls past all the closing braces to the
     * throw at the end with id still set to R.id.btn_back_login_here.
     */
    public static ActivityLoginBinding bind(View view) {
        // id is reassigned before each lookup. When a lookup returns null, id still holds that
        // lookup's id after the nested ifs are left, so the error message can name it.
        int id = R.id.body_text;
        // ViewBindings.findChildViewById searches beneath view for the id. The cast to TextView is
        // checked only at runtime, so a mismatched widget class throws ClassCastException here
        // rather than yielding null.
        TextView bodyText = (TextView) ViewBindings.findChildViewById(view, id);
        // A null at this step skips all 70 remaining lookups and goes straight to the throw, which
        // reports body_text.
        if (bodyText != null) {
            id = R.id.btn_back;
            TextView btnBack = (TextView) ViewBindings.findChildViewById(view, id);
            if (btnBack != null) {
                id = R.id.btn_back_login_here;
                TextView btnBackLoginHere = (TextView) ViewBindings.findChildViewById(view, id);
                if (btnBackLoginHere != null) {
                    id = R.id.btn_back_playlist;
                    TextView btnBackPlaylist = (TextView) ViewBindings.findChildViewById(view, id);
                    if (btnBackPlaylist != null) {
                        id = R.id.btn_back_smartphone;
                        TextView btnBackSmartphone = (TextView) ViewBindings.findChildViewById(view, id);
                        if (btnBackSmartphone != null) {
                            // The selector lookups start here. Each result is cast to
                            // LinearLayout, so the layout must declare these ids on LinearLayout
                            // or a subclass.
                            id = R.id.btn_selector_login_here;
                            LinearLayout btnSelectorLoginHere = (LinearLayout) ViewBindings.findChildViewById(view, id);
                            if (btnSelectorLoginHere != null) {
                                id = R.id.btn_selector_lunakey;
                                LinearLayout btnSelectorLunakey = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                if (btnSelectorLunakey != null) {
                                    id = R.id.btn_selector_playlist;
                                    LinearLayout btnSelectorPlaylist = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                    if (btnSelectorPlaylist != null) {
                                        id = R.id.btn_selector_signup_mobile;
                                        LinearLayout btnSelectorSignupMobile = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                        if (btnSelectorSignupMobile != null) {
                                            id = R.id.btn_selector_smartphone;
                                            LinearLayout btnSelectorSmartphone = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                            if (btnSelectorSmartphone != null) {
                                                id = R.id.footer_text;
                                                TextView footerText = (TextView) ViewBindings.findChildViewById(view, id);
                                                if (footerText != null) {
                                                    id = R.id.form_container;
                                                    LinearLayout formContainer = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                    if (formContainer != null) {
                                                        id = R.id.get_lunakey_container;
                                                        LinearLayout getLunakeyContainer = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                        if (getLunakeyContainer != null) {
                                                            id = R.id.get_lunakey_text;
                                                            TextView getLunakeyText = (TextView) ViewBindings.findChildViewById(view, id);
                                                            if (getLunakeyText != null) {
                                                                // The gradient overlay is fetched without a cast, so
                                                                // its declared widget class does not matter, only
                                                                // its presence.
                                                                id = R.id.gradient_overlay;
                                                                View gradientOverlay = ViewBindings.findChildViewById(view, id);
                                                                if (gradientOverlay != null) {
                                                                    // A Guideline is looked up like any other view, so
                                                                    // it must carry this id in the tree.
                                                                    id = R.id.guideline_center;
                                                                    Guideline guidelineCenter = (Guideline) ViewBindings.findChildViewById(view, id);
                                                                    if (guidelineCenter != null) {
                                                                        id = R.id.headline_text;
                                                                        TextView headlineText = (TextView) ViewBindings.findChildViewById(view, id);
                                                                        if (headlineText != null) {
                                                                            id = R.id.left_column;
                                                                            ConstraintLayout leftColumn = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                                            if (leftColumn != null) {
                                                                                id = R.id.legal_text;
                                                                                TextView legalText = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                if (legalText != null) {
                                                                                    id = R.id.loader;
                                                                                    FrameLayout loader = (FrameLayout) ViewBindings.findChildViewById(view, id);
                                                                                    if (loader != null) {
                                                                                        // This is the single Button cast in bind. A view of
                                                                                        // another class under login_button fails at this
                                                                                        // cast.
                                                                                        id = R.id.login_button;
                                                                                        Button loginButton = (Button) ViewBindings.findChildViewById(view, id);
                                                                                        if (loginButton != null) {
                                                                                            id = R.id.login_button_container;
                                                                                            LinearLayout loginButtonContainer = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                                                            if (loginButtonContainer != null) {
                                                                                                id = R.id.login_here_container;
                                                                                                LinearLayout loginHereContainer = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                                                                if (loginHereContainer != null) {
                                                                                                    id = R.id.login_here_email_input;
                                                                                                    EditText loginHereEmailInput = (EditText) ViewBindings.findChildViewById(view, id);
                                                                                                    if (loginHereEmailInput != null) {
                                                                                                        id = R.id.login_here_header;
                                                                                                        TextView loginHereHeader = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                        if (loginHereHeader != null) {
                                                                                                            id = R.id.login_here_header_container;
                                                                                                            LinearLayout loginHereHeaderContainer = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                                                                            if (loginHereHeaderContainer != null) {
                                                                                                                id = R.id.login_here_password_input;
                                                                                                                EditText loginHerePasswordInput = (EditText) ViewBindings.findChildViewById(view, id);
                                                                                                                if (loginHerePasswordInput != null) {
                                                                                                                    id = R.id.login_here_password_visibility_toggle;
                                                                                                                    TextView loginHerePasswordVisibilityToggle = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                    if (loginHerePasswordVisibilityToggle != null) {
                                                                                                                        id = R.id.logo_image;
                                                                                                                        ImageView logoImage = (ImageView) ViewBindings.findChildViewById(view, id);
                                                                                                                        if (logoImage != null) {
                                                                                                                            id = R.id.lunakey_header;
                                                                                                                            TextView lunakeyHeader = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                            if (lunakeyHeader != null) {
                                                                                                                                id = R.id.lunakey_header_container;
                                                                                                                                LinearLayout lunakeyHeaderContainer = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                                                                                                if (lunakeyHeaderContainer != null) {
                                                                                                                                    id = R.id.lunakey_input;
                                                                                                                                    EditText lunakeyInput = (EditText) ViewBindings.findChildViewById(view, id);
                                                                                                                                    if (lunakeyInput != null) {
                                                                                                                                        id = R.id.lunakey_login_container;
                                                                                                                                        LinearLayout lunakeyLoginContainer = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                                                                                                        if (lunakeyLoginContainer != null) {
                                                                                                                                            id = R.id.lunakey_visibility_toggle;
                                                                                                                                            TextView lunakeyVisibilityToggle = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                            if (lunakeyVisibilityToggle != null) {
                                                                                                                                                id = R.id.marketing_block;
                                                                                                                                                LinearLayout marketingBlock = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                                                                                                                if (marketingBlock != null) {
                                                                                                                                                    id = R.id.mobile_logo_container;
                                                                                                                                                    LinearLayout mobileLogoContainer = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                                                                                                                    if (mobileLogoContainer != null) {
                                                                                                                                                        id = R.id.mobile_logo_image;
                                                                                                                                                        ImageView mobileLogoImage = (ImageView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                        if (mobileLogoImage != null) {
                                                                                                                                                            id = R.id.mobile_welcome_text;
                                                                                                                                                            TextView mobileWelcomeText = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                            if (mobileWelcomeText != null) {
                                                                                                                                                                id = R.id.password_input;
                                                                                                                                                                EditText passwordInput = (EditText) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                if (passwordInput != null) {
                                                                                                                                                                    id = R.id.password_visibility_toggle;
                                                                                                                                                                    TextView passwordVisibilityToggle = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                    if (passwordVisibilityToggle != null) {
                                                                                                                                                                        id = R.id.playlist_domain_container;
                                                                                                                                                                        LinearLayout playlistDomainContainer = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                        if (playlistDomainContainer != null) {
                                                                                                                                                                            id = R.id.playlist_domain_input;
                                                                                                                                                                            EditText playlistDomainInput = (EditText) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                            if (playlistDomainInput != null) {
                                                                                                                                                                                id = R.id.playlist_header;
                                                                                                                                                                                TextView playlistHeader = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                if (playlistHeader != null) {
                                                                                                                                                                                    id = R.id.playlist_header_container;
                                                                                                                                                                                    LinearLayout playlistHeaderContainer = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                    if (playlistHeaderContainer != null) {
                                                                                                                                                                                        id = R.id.playlist_login_container;
                                                                                                                                                                                        LinearLayout playlistLoginContainer = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                        if (playlistLoginContainer != null) {
                                                                                                                                                                                            id = R.id.playlist_name_input;
                                                                                                                                                                                            EditText playlistNameInput = (EditText) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                            if (playlistNameInput != null) {
                                                                                                                                                                                                // qr_overlay is fetched as a plain View because it
                                                                                                                                                                                                // is handed to another binding's bind instead of
                                                                                                                                                                                                // being stored directly.
                                                                                                                                                                                                id = R.id.qr_overlay;
                                                                                                                                                                                                View qrOverlay = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                if (qrOverlay != null) {
                                                                                                                                                                                                    // Binds the overlay subtree before the remaining
                                                                                                                                                                                                    // lookups continue. The result takes the place of
                                                                                                                                                                                                    // the raw view in the constructor call, and it is
                                                                                                                                                                                                    // not null-checked here.
                                                                                                                                                                                                    ViewAccountHelpOverlayBinding qrOverlayBinding = ViewAccountHelpOverlayBinding.bind(qrOverlay);
                                                                                                                                                                                                    id = R.id.right_column;
                                                                                                                                                                                                    ScrollView rightColumn = (ScrollView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                    if (rightColumn != null) {
                                                                                                                                                                                                        // The root itself is cast rather than searched for.
                                                                                                                                                                                                        // This step never changes id, so a root that is not
                                                                                                                                                                                                        // a ConstraintLayout ends bind with
                                                                                                                                                                                                        // ClassCastException, not with the missing-view
                                                                                                                                                                                                        // message.
                                                                                                                                                                                                        ConstraintLayout rootLayout = (ConstraintLayout) view;
                                                                                                                                                                                                        id = R.id.selector_container;
                                                                                                                                                                                                        LinearLayout selectorContainer = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                        if (selectorContainer != null) {
                                                                                                                                                                                                            id = R.id.sign_up_button;
                                                                                                                                                                                                            LinearLayout signUpButton = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                            if (signUpButton != null) {
                                                                                                                                                                                                                id = R.id.smartphone_code_text;
                                                                                                                                                                                                                TextView smartphoneCodeText = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                if (smartphoneCodeText != null) {
                                                                                                                                                                                                                    id = R.id.smartphone_content_container;
                                                                                                                                                                                                                    LinearLayout smartphoneContentContainer = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                    if (smartphoneContentContainer != null) {
                                                                                                                                                                                                                        // This second overlay is also fetched without a
                                                                                                                                                                                                                        // cast, matching the handling of gradient_overlay.
                                                                                                                                                                                                                        id = R.id.smartphone_gradient_overlay;
                                                                                                                                                                                                                        View smartphoneGradientOverlay = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                        if (smartphoneGradientOverlay != null) {
                                                                                                                                                                                                                            id = R.id.smartphone_link_overlay;
                                                                                                                                                                                                                            FrameLayout smartphoneLinkOverlay = (FrameLayout) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                            if (smartphoneLinkOverlay != null) {
                                                                                                                                                                                                                                id = R.id.smartphone_logo;
                                                                                                                                                                                                                                ImageView smartphoneLogo = (ImageView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                if (smartphoneLogo != null) {
                                                                                                                                                                                                                                    id = R.id.smartphone_qr_camera_icon;
                                                                                                                                                                                                                                    TextView smartphoneQrCameraIcon = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                    if (smartphoneQrCameraIcon != null) {
                                                                                                                                                                                                                                        id = R.id.smartphone_qr_image;
                                                                                                                                                                                                                                        ImageView smartphoneQrImage = (ImageView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                        if (smartphoneQrImage != null) {
                                                                                                                                                                                                                                            id = R.id.smartphone_trending_backdrop;
                                                                                                                                                                                                                                            ImageView smartphoneTrendingBackdrop = (ImageView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                            if (smartphoneTrendingBackdrop != null) {
                                                                                                                                                                                                                                                id = R.id.smartphone_trending_logo;
                                                                                                                                                                                                                                                ImageView smartphoneTrendingLogo = (ImageView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                if (smartphoneTrendingLogo != null) {
                                                                                                                                                                                                                                                    id = R.id.smartphone_welcome_check;
                                                                                                                                                                                                                                                    TextView smartphoneWelcomeCheck = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                    if (smartphoneWelcomeCheck != null) {
                                                                                                                                                                                                                                                        id = R.id.smartphone_welcome_container;
                                                                                                                                                                                                                                                        LinearLayout smartphoneWelcomeContainer = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                        if (smartphoneWelcomeContainer != null) {
                                                                                                                                                                                                                                                            id = R.id.smartphone_welcome_subtext;
                                                                                                                                                                                                                                                            TextView smartphoneWelcomeSubtext = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                            if (smartphoneWelcomeSubtext != null) {
                                                                                                                                                                                                                                                                id = R.id.smartphone_welcome_text;
                                                                                                                                                                                                                                                                TextView smartphoneWelcomeText = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                if (smartphoneWelcomeText != null) {
                                                                                                                                                                                                                                                                    id = R.id.trending_backdrop;
                                                                                                                                                                                                                                                                    ImageView trendingBackdrop = (ImageView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                    if (trendingBackdrop != null) {
                                                                                                                                                                                                                                                                        id = R.id.trending_logo;
                                                                                                                                                                                                                                                                        ImageView trendingLogo = (ImageView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                        if (trendingLogo != null) {
                                                                                                                                                                                                                                                                            id = R.id.uri_host_input;
                                                                                                                                                                                                                                                                            EditText uriHostInput = (EditText) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                            if (uriHostInput != null) {
                                                                                                                                                                                                                                                                                id = R.id.username_input;
                                                                                                                                                                                                                                                                                EditText usernameInput = (EditText) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                if (usernameInput != null) {
                                                                                                                                                                                                                                                                                    id = R.id.weather_container;
                                                                                                                                                                                                                                                                                    LinearLayout weatherContainer = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                    if (weatherContainer != null) {
                                                                                                                                                                                                                                                                                        // The Lottie view cast depends on the Lottie library
                                                                                                                                                                                                                                                                                        // class being the one declared in the layout under
                                                                                                                                                                                                                                                                                        // weather_icon.
                                                                                                                                                                                                                                                                                        id = R.id.weather_icon;
                                                                                                                                                                                                                                                                                        LottieAnimationView weatherIcon = (LottieAnimationView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                        if (weatherIcon != null) {
                                                                                                                                                                                                                                                                                            id = R.id.weather_text;
                                                                                                                                                                                                                                                                                            TextView weatherText = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                            if (weatherText != null) {
                                                                                                                                                                                                                                                                                                // welcome_text is the 71st and last lookup; its
                                                                                                                                                                                                                                                                                                // success is the only path to construction.
                                                                                                                                                                                                                                                                                                id = R.id.welcome_text;
                                                                                                                                                                                                                                                                                                TextView welcomeText = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                if (welcomeText != null) {
                                                                                                                                                                                                                                                                                                    // Reached only when all 71 lookups returned
                                                                                                                                                                                                                                                                                                    // non-null. rootLayout fills both the rootView and
                                                                                                                                                                                                                                                                                                    // the rootLayout parameters, and qrOverlayBinding
                                                                                                                                                                                                                                                                                                    // fills the qrOverlay slot in place of the raw
                                                                                                                                                                                                                                                                                                    // overlay view.
                                                                                                                                                                                                                                                                                                    return new ActivityLoginBinding(rootLayout, bodyText, btnBack, btnBackLoginHere, btnBackPlaylist, btnBackSmartphone, btnSelectorLoginHere, btnSelectorLunakey, btnSelectorPlaylist, btnSelectorSignupMobile, btnSelectorSmartphone, footerText, formContainer, getLunakeyContainer, getLunakeyText, gradientOverlay, guidelineCenter, headlineText, leftColumn, legalText, loader, loginButton, loginButtonContainer, loginHereContainer, loginHereEmailInput, loginHereHeader, loginHereHeaderContainer, loginHerePasswordInput, loginHerePasswordVisibilityToggle, logoImage, lunakeyHeader, lunakeyHeaderContainer, lunakeyInput, lunakeyLoginContainer, lunakeyVisibilityToggle, marketingBlock, mobileLogoContainer, mobileLogoImage, mobileWelcomeText, passwordInput, passwordVisibilityToggle, playlistDomainContainer, playlistDomainInput, playlistHeader, playlistHeaderContainer, playlistLoginContainer, playlistNameInput, qrOverlayBinding, rightColumn, rootLayout, selectorContainer, signUpButton, smartphoneCodeText, smartphoneContentContainer, smartphoneGradientOverlay, smartphoneLinkOverlay, smartphoneLogo, smartphoneQrCameraIcon, smartphoneQrImage, smartphoneTrendingBackdrop, smartphoneTrendingLogo, smartphoneWelcomeCheck, smartphoneWelcomeContainer, smartphoneWelcomeSubtext, smartphoneWelcomeText, trendingBackdrop, trendingLogo, uriHostInput, usernameInput, weatherContainer, weatherIcon, weatherText, welcomeText);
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

        // Reached after any null lookup, with id holding the id of the first absent view.
        // getResourceName turns it into the full resource name in the standard package:type/entry
        // form. For example, if every view before password_input is found but password_input is
        // not, id here is R.id.password_input and the name ends in id/password_input.
        String resourceName = view.getResources().getResourceName(id);
        // The resource name is appended to a fixed prefix with concat. No binding object exists at
        // this point, so callers never receive a partly filled instance and must handle or let
        // through this NullPointerException.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
