/*
 * Wraps one inflated item_your_teams layout, holding its FrameLayout root and six required child
 * views in final fields so callers reach them without repeated lookups. The static inflate methods
 * build the view tree and hand it to bind. bind resolves each child by ID, checks that it is
 * present, and only then creates the instance through the private constructor.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import app.fenvarex.player.R;

import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBindings;

public final class ItemYourTeamsBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cardRoot;

  @NonNull
  public final ProgressBar imageLoader;

  @NonNull
  public final ImageView imagePoster;

  @NonNull
  public final FrameLayout itemContent;

  @NonNull
  public final ImageView itemShadow;

  @NonNull
  public final LottieAnimationView poofAnim;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument is
   * non-null.
   */
  private ItemYourTeamsBinding(@NonNull FrameLayout rootView, @NonNull CardView cardRoot,
      @NonNull ProgressBar imageLoader, @NonNull ImageView imagePoster,
      @NonNull FrameLayout itemContent, @NonNull ImageView itemShadow,
      @NonNull LottieAnimationView poofAnim) {
    this.rootView = rootView;
    this.cardRoot = cardRoot;
    this.imageLoader = imageLoader;
    this.imagePoster = imagePoster;
    this.itemContent = itemContent;
    this.itemShadow = itemShadow;
    this.poofAnim = poofAnim;
  }

  /**
   * Returns the same object as getRootLayout, typed as a plain View.
   */
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public FrameLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static ItemYourTeamsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so the parent only supplies layout parameters.
   * Attaching is then done by addView, so parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static ItemYourTeamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_your_teams, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYourTeamsBinding bind(@NonNull View rootView) {
    // id always holds the ID being looked up. When a lookup returns null and the labeled block is
    // left, the error message names exactly that view, and with the checks in this order the first
    // absent view is the one reported.
    int id;
    missingId: {
      id = R.id.card_root;
      CardView cardRoot = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardRoot == null) {
        break missingId;
      }

      id = R.id.image_loader;
      ProgressBar imageLoader = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (imageLoader == null) {
        break missingId;
      }

      id = R.id.image_poster;
      ImageView imagePoster = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imagePoster == null) {
        break missingId;
      }

      id = R.id.item_content;
      FrameLayout itemContent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemContent == null) {
        break missingId;
      }

      id = R.id.item_shadow;
      ImageView itemShadow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemShadow == null) {
        break missingId;
      }

      id = R.id.poof_anim;
      LottieAnimationView poofAnim = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (poofAnim == null) {
        break missingId;
      }

      // The root is cast only here, after all six children are found, so a root that is not a
      // FrameLayout fails with ClassCastException rather than the missing-view error.
      return new ItemYourTeamsBinding((FrameLayout) rootView, cardRoot, imageLoader, imagePoster,
          itemContent, itemShadow, poofAnim);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
