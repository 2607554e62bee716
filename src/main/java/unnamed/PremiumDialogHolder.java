/*
 * Holds references to the views of a premium-subscription dialog for use as a ViewBinding. Three
 * constructors fill the same fields from different view trees, and fidx records which one was
 * used. Two constructors take ready-made views: shape 0 is rooted at a GradientFocusFrame and
 * shape 1 at a MaterialCardView. The third inflates dialog_premium_subscription from a Context and
 * looks each view up by id. getRoot switches on fidx to return the matching root. Slots whose
 * concrete type differs between shapes, such as planScroll and progressBar, are declared with a
 * common supertype.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.fenvarex.player.R;
import app.fenvarex.player.ui.glass.GradientFocusFrame;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

public final class PremiumDialogHolder implements ViewBinding {
    /**
     * Holds 0, 1 or 2, depending on which constructor ran; getRoot switches on it.
     */
    public final byte fidx;
    /**
     * In shapes 0 and 1 this holds the tenth constructor argument rather than the root, and
     * getRoot returns it only for shape 2.
     */
    public final View root;
    /**
     * Holds a TextView in shapes 0 and 1 but an ImageView in shape 2.
     */
    public final View userAvatar;
    public final LottieAnimationView confettiAnimation;
    public final TextView premiumSubtitle;
    /**
     * In shape 0 this holds the GradientFocusFrame that getRoot returns.
     */
    public final View planHint;
    public final TextView planHintIcon;
    /**
     * Shape 0 also stores a MaterialCardView here, but getRoot does not use it for that shape.
     */
    public final View plansSection;
    public final ViewGroup planScroll;
    public final LinearLayout planContainer;
    public final View qrSection;
    public final ImageView qrCodeImage;
    public final TextView selectedPlanText;
    public final View statusRow;
    public final TextView statusText;
    public final TextView statusIcon;
    public final View progressBar;
    public final TextView primaryButton;

    public PremiumDialogHolder(GradientFocusFrame gradientFocusFrame, MaterialCardView materialCardView, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, FrameLayout frameLayout, ImageView acePlayersView,
            LottieAnimationView lottieAnimationView, LinearLayout linearLayout4, View fenvarexLogoText, TextView premiumSubtitle, TextView planHintIcon, TextView selectedPlanText, TextView statusText, TextView statusIcon, TextView primaryButton, TextView sportsUiUtils) {
        this.fidx = (byte) 0;
        // Shape 0 puts the GradientFocusFrame into planHint, where it serves as root, and the
        // MaterialCardView into plansSection.
        this.planHint = gradientFocusFrame;
        this.plansSection = materialCardView;
        this.planContainer = linearLayout;
        this.planScroll = linearLayout2;
        this.qrSection = linearLayout3;
        this.progressBar = frameLayout;
        this.qrCodeImage = acePlayersView;
        this.confettiAnimation = lottieAnimationView;
        this.statusRow = linearLayout4;
        this.root = fenvarexLogoText;
        this.premiumSubtitle = premiumSubtitle;
        this.planHintIcon = planHintIcon;
        this.selectedPlanText = selectedPlanText;
        this.statusText = statusText;
        this.statusIcon = statusIcon;
        this.primaryButton = primaryButton;
        this.userAvatar = sportsUiUtils;
    }

    public PremiumDialogHolder(MaterialCardView materialCardView, MaterialCardView materialCardView2, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, FrameLayout frameLayout, ImageView appLogoTop, LottieAnimationView guideStepsView, LinearLayout guideCardView, View fenvarexLogoText, TextView premiumSubtitle, TextView planHintIcon, TextView selectedPlanText, TextView statusText, TextView statusIcon, TextView primaryButton, TextView sportsUiUtils) {
        // In shape 1 the root card is stored in plansSection, which getRoot returns for fidx 1.
        this.fidx = (byte) 1;
        this.plansSection = materialCardView;
        this.planHint = materialCardView2;
        this.planContainer = linearLayout;
        this.planScroll = linearLayout2;
        this.qrSection = linearLayout3;
        this.progressBar = frameLayout;
        this.qrCodeImage = appLogoTop;
        this.confettiAnimation = guideStepsView;
        this.statusRow = guideCardView;
        this.root = fenvarexLogoText;
        this.premiumSubtitle = premiumSubtitle;
        this.planHintIcon = planHintIcon;
        this.selectedPlanText = selectedPlanText;
        this.statusText = statusText;
        this.statusIcon = statusIcon;
        this.primaryButton = primaryButton;
        this.userAvatar = sportsUiUtils;
    }

    public PremiumDialogHolder(Context context) {
        this.fidx = (byte) 2;
        // A null context fails here with a NullPointerException before any inflation.
        context.getClass();
        // Inflated without a parent, so root has no parent until some caller adds it to one.
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_premium_subscription, (ViewGroup) null, false);
        inflate.getClass();
        this.root = inflate;

        // Each lookup is null-checked with getClass, so a layout missing any of these ids throws a
        // NullPointerException during construction, and a view of the wrong class throws a
        // ClassCastException at its cast.
        View templateView = inflate.findViewById(R.id.standard_user_avatar);
        templateView.getClass();
        this.userAvatar = (ImageView) templateView;

        View packageStatusView = inflate.findViewById(R.id.standard_confetti_animation);
        packageStatusView.getClass();
        this.confettiAnimation = (LottieAnimationView) packageStatusView;

        View textView1 = inflate.findViewById(R.id.standard_premium_subtitle);
        textView1.getClass();
        this.premiumSubtitle = (TextView) textView1;

        // planHint, plansSection, qrSection and statusRow are stored as plain View, with no cast.
        View packageStatusView1 = inflate.findViewById(R.id.standard_plan_hint);
        packageStatusView1.getClass();
        this.planHint = packageStatusView1;

        View textView2 = inflate.findViewById(R.id.standard_plan_hint_icon);
        textView2.getClass();
        this.planHintIcon = (TextView) textView2;

        View packageListView = inflate.findViewById(R.id.standard_plans_section);
        packageListView.getClass();
        this.plansSection = packageListView;

        // In this shape planScroll is a HorizontalScrollView, whereas the view-taking constructors
        // pass a LinearLayout.
        View scrollViewAlt = inflate.findViewById(R.id.standard_plan_scroll);
        scrollViewAlt.getClass();
        this.planScroll = (HorizontalScrollView) scrollViewAlt;

        View linearLayout = inflate.findViewById(R.id.standard_plan_container);
        linearLayout.getClass();
        this.planContainer = (LinearLayout) linearLayout;

        View packageStatusLayout = inflate.findViewById(R.id.standard_qr_section);
        packageStatusLayout.getClass();
        this.qrSection = packageStatusLayout;

        View imageView = inflate.findViewById(R.id.standard_qr_code_image);
        imageView.getClass();
        this.qrCodeImage = (ImageView) imageView;

        View textView3 = inflate.findViewById(R.id.standard_selected_plan_text);
        textView3.getClass();
        this.selectedPlanText = (TextView) textView3;

        View packageStatusView2 = inflate.findViewById(R.id.standard_status_row);
        packageStatusView2.getClass();
        this.statusRow = packageStatusView2;

        View textView4 = inflate.findViewById(R.id.standard_status_text);
        textView4.getClass();
        this.statusText = (TextView) textView4;

        View textView5 = inflate.findViewById(R.id.standard_status_icon);
        textView5.getClass();
        this.statusIcon = (TextView) textView5;

        // In this shape progressBar is a ProgressBar, whereas the view-taking constructors pass a
        // FrameLayout.
        View acePlayersView = inflate.findViewById(R.id.standard_progress);
        acePlayersView.getClass();
        this.progressBar = (ProgressBar) acePlayersView;

        View textView6 = inflate.findViewById(R.id.standard_primary_button);
        textView6.getClass();
        this.primaryButton = (TextView) textView6;
    }

    @Override
    public final View getRoot() {
        // fidx 2 returns the inflated root, and fidx 1 returns plansSection.
        switch (this.fidx) {
            case 0:
                // The cast holds because the shape-0 constructor stores a GradientFocusFrame in
                // planHint.
                return (GradientFocusFrame) this.planHint;
            case 2:
                return this.root;
            // Any fidx other than 0 or 2 lands here, and only 1 is ever set.
            default:
                return (MaterialCardView) this.plansSection;
        }
    }
}
