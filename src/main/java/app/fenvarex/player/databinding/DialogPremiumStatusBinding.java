/*
 * Maps the premium status layout onto final fields: a FrameLayout root holding two Lottie
 * animation views, a Material close button, and title and message texts. inflate creates the views
 * from R.layout.dialog_premium_status and hands the root to bind. bind either finds all five
 * children and returns a binding, or throws a NullPointerException that names the first missing
 * id.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import app.fenvarex.player.R;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

public final class DialogPremiumStatusBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Both animation fields are LottieAnimationViews, so only the constructor's argument order keeps
   * confetti_lottie and premium_lottie from being swapped.
   */
  @NonNull
  public final LottieAnimationView confettiLottie;

  @NonNull
  public final MaterialButton premiumCloseButton;

  @NonNull
  public final LottieAnimationView premiumLottie;

  @NonNull
  public final TextView premiumMessage;

  @NonNull
  public final TextView premiumTitle;

  private DialogPremiumStatusBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView confettiLottie, @NonNull MaterialButton premiumCloseButton,
      @NonNull LottieAnimationView premiumLottie, @NonNull TextView premiumMessage,
      @NonNull TextView premiumTitle) {
    this.rootView = rootView;
    this.confettiLottie = confettiLottie;
    this.premiumCloseButton = premiumCloseButton;
    this.premiumLottie = premiumLottie;
    this.premiumMessage = premiumMessage;
    this.premiumTitle = premiumTitle;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPremiumStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPremiumStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false gives the root layout params from the
    // parent without adding it. The optional addView then attaches that same root, so bind sees
    // the FrameLayout in both cases.
    View root = inflater.inflate(R.layout.dialog_premium_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPremiumStatusBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      // The five ids are checked in alphabetical order, starting with confetti_lottie. A layout
      // missing both premium_lottie and premium_title fails on premium_lottie.
      id = R.id.confetti_lottie;
      LottieAnimationView confettiLottie = ViewBindings.findChildViewById(rootView, id);
      if (confettiLottie == null) {
        break missingId;
      }

      id = R.id.premium_close_button;
      MaterialButton premiumCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (premiumCloseButton == null) {
        break missingId;
      }

      id = R.id.premium_lottie;
      LottieAnimationView premiumLottie = ViewBindings.findChildViewById(rootView, id);
      if (premiumLottie == null) {
        break missingId;
      }

      id = R.id.premium_message;
      TextView premiumMessage = ViewBindings.findChildViewById(rootView, id);
      if (premiumMessage == null) {
        break missingId;
      }

      id = R.id.premium_title;
      TextView premiumTitle = ViewBindings.findChildViewById(rootView, id);
      if (premiumTitle == null) {
        break missingId;
      }

      // The cast to FrameLayout holds only for this layout's root; binding a view from another
      // layout fails at a lookup or at this cast.
      return new DialogPremiumStatusBinding((FrameLayout) rootView, confettiLottie,
          premiumCloseButton, premiumLottie, premiumMessage, premiumTitle);
    }
    // The break leaves id at the child that failed, and getResourceName turns it into the name
    // added to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
