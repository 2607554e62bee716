/*
 * Binds the views of the dialog_premium_subscription layout to typed fields so callers need no
 * findViewById calls of their own. Callers either inflate the layout through one of the inflate
 * overloads, which always end in bind, or pass an existing root view straight to bind. bind looks
 * up seventeen child views in a fixed order and reuses the root itself as the scroll container. It
 * returns a binding only when every lookup succeeds; otherwise it throws, naming the first view it
 * could not find.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import app.fenvarex.player.R;

import com.airbnb.lottie.LottieAnimationView;

public final class DialogPremiumSubscriptionBinding {
  /**
   * Declared as a ScrollView because bind casts the root to that type; getRoot hands this same
   * object back so callers can place the whole hierarchy.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LottieAnimationView standardConfettiAnimation;

  @NonNull
  public final LinearLayout standardPlanContainer;

  @NonNull
  public final LinearLayout standardPlanHint;

  @NonNull
  public final TextView standardPlanHintIcon;

  @NonNull
  public final HorizontalScrollView standardPlanScroll;

  @NonNull
  public final LinearLayout standardPlansSection;

  @NonNull
  public final TextView standardPremiumSubtitle;

  @NonNull
  public final TextView standardPrimaryButton;

  @NonNull
  public final ProgressBar standardProgress;

  @NonNull
  public final ImageView standardQrCodeImage;

  @NonNull
  public final LinearLayout standardQrSection;

  /**
   * Holds the same object as rootView, since bind assigns the cast root here instead of looking up
   * a child, so both references point at one ScrollView.
   */
  @NonNull
  public final ScrollView standardScrollContainer;

  @NonNull
  public final TextView standardSelectedPlanText;

  @NonNull
  public final TextView standardStatusIcon;

  @NonNull
  public final LinearLayout standardStatusRow;

  @NonNull
  public final TextView standardStatusText;

  @NonNull
  public final LinearLayout standardSubscriptionContainer;

  @NonNull
  public final ImageView standardUserAvatar;

  /**
   * Private, so bind is the only way in, and bind calls this only after every lookup has returned
   * a non-null view; no field of a built binding is null.
   */
  private DialogPremiumSubscriptionBinding(@NonNull ScrollView rootView,
      @NonNull LottieAnimationView standardConfettiAnimation,
      @NonNull LinearLayout standardPlanContainer, @NonNull LinearLayout standardPlanHint,
      @NonNull TextView standardPlanHintIcon, @NonNull HorizontalScrollView standardPlanScroll,
      @NonNull LinearLayout standardPlansSection, @NonNull TextView standardPremiumSubtitle,
      @NonNull TextView standardPrimaryButton, @NonNull ProgressBar standardProgress,
      @NonNull ImageView standardQrCodeImage, @NonNull LinearLayout standardQrSection,
      @NonNull ScrollView standardScrollContainer, @NonNull TextView standardSelectedPlanText,
      @NonNull TextView standardStatusIcon, @NonNull LinearLayout standardStatusRow,
      @NonNull TextView standardStatusText, @NonNull LinearLayout standardSubscriptionContainer,
      @NonNull ImageView standardUserAvatar) {
    this.rootView = rootView;
    this.standardConfettiAnimation = standardConfettiAnimation;
    this.standardPlanContainer = standardPlanContainer;
    this.standardPlanHint = standardPlanHint;
    this.standardPlanHintIcon = standardPlanHintIcon;
    this.standardPlanScroll = standardPlanScroll;
    this.standardPlansSection = standardPlansSection;
    this.standardPremiumSubtitle = standardPremiumSubtitle;
    this.standardPrimaryButton = standardPrimaryButton;
    this.standardProgress = standardProgress;
    this.standardQrCodeImage = standardQrCodeImage;
    this.standardQrSection = standardQrSection;
    this.standardScrollContainer = standardScrollContainer;
    this.standardSelectedPlanText = standardSelectedPlanText;
    this.standardStatusIcon = standardStatusIcon;
    this.standardStatusRow = standardStatusRow;
    this.standardStatusText = standardStatusText;
    this.standardSubscriptionContainer = standardSubscriptionContainer;
    this.standardUserAvatar = standardUserAvatar;
  }

  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPremiumSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup to resolve the root's layout_ attributes
    // against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPremiumSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // the parent, which is what bind needs; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_premium_subscription, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is then called on
    // it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPremiumSubscriptionBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. A failed lookup breaks out of the labelled block
    // with id still naming that view, and the code after the block reports it.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first missing view; if both standard_plan_hint
      // and standard_progress were absent, only standard_plan_hint would be reported.
      id = R.id.standard_confetti_animation;
      LottieAnimationView standardConfettiAnimation = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (standardConfettiAnimation == null) {
        break missingId;
      }

      id = R.id.standard_plan_container;
      LinearLayout standardPlanContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (standardPlanContainer == null) {
        break missingId;
      }

      id = R.id.standard_plan_hint;
      LinearLayout standardPlanHint = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (standardPlanHint == null) {
        break missingId;
      }

      id = R.id.standard_plan_hint_icon;
      TextView standardPlanHintIcon = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (standardPlanHintIcon == null) {
        break missingId;
      }

      id = R.id.standard_plan_scroll;
      HorizontalScrollView standardPlanScroll = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
      if (standardPlanScroll == null) {
        break missingId;
      }

      id = R.id.standard_plans_section;
      LinearLayout standardPlansSection = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (standardPlansSection == null) {
        break missingId;
      }

      id = R.id.standard_premium_subtitle;
      TextView standardPremiumSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (standardPremiumSubtitle == null) {
        break missingId;
      }

      id = R.id.standard_primary_button;
      TextView standardPrimaryButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (standardPrimaryButton == null) {
        break missingId;
      }

      id = R.id.standard_progress;
      ProgressBar standardProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (standardProgress == null) {
        break missingId;
      }

      id = R.id.standard_qr_code_image;
      ImageView standardQrCodeImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (standardQrCodeImage == null) {
        break missingId;
      }

      id = R.id.standard_qr_section;
      LinearLayout standardQrSection = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (standardQrSection == null) {
        break missingId;
      }

      // Taken by casting the root, not by searching, because the child search covers the root's
      // descendants and not the root itself. A root that is not a ScrollView fails here with a
      // ClassCastException, and id is left unchanged.
      ScrollView standardScrollContainer = (ScrollView) rootView;

      id = R.id.standard_selected_plan_text;
      TextView standardSelectedPlanText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (standardSelectedPlanText == null) {
        break missingId;
      }

      id = R.id.standard_status_icon;
      TextView standardStatusIcon = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (standardStatusIcon == null) {
        break missingId;
      }

      id = R.id.standard_status_row;
      LinearLayout standardStatusRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (standardStatusRow == null) {
        break missingId;
      }

      id = R.id.standard_status_text;
      TextView standardStatusText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (standardStatusText == null) {
        break missingId;
      }

      id = R.id.standard_subscription_container;
      LinearLayout standardSubscriptionContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (standardSubscriptionContainer == null) {
        break missingId;
      }

      id = R.id.standard_user_avatar;
      ImageView standardUserAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (standardUserAvatar == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed; rootView is passed twice, once as the
      // root and once as the scroll container.
      return new DialogPremiumSubscriptionBinding((ScrollView) rootView,
          standardConfettiAnimation, standardPlanContainer, standardPlanHint,
          standardPlanHintIcon, standardPlanScroll, standardPlansSection,
          standardPremiumSubtitle, standardPrimaryButton, standardProgress, standardQrCodeImage,
          standardQrSection, standardScrollContainer, standardSelectedPlanText, standardStatusIcon,
          standardStatusRow, standardStatusText, standardSubscriptionContainer, standardUserAvatar
      );
    }
    // getResourceName yields the package:type/entry form, for example ending in
    // id/standard_plan_hint, which makes the exception message readable. A view found with the
    // wrong class fails at its cast instead and never gets here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
