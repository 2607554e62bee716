/*
 * Binds the player-profile shimmer layout, a LinearLayout root, to ten placeholder children of
 * mixed types: plain Views, LinearLayouts, a FrameLayout and a ConstraintLayout Guideline. The
 * inflate overloads create the tree and pass it to bind. bind looks up each child in alphabetical
 * id order and constructs the object only once all ten are found, so every field is set.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import app.fenvarex.player.R;

public final class LayoutPlayerProfileShimmerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a plain View with no cast, so any view class carrying this id is accepted; the same
   * applies to shimmerHeroAbout and both name lines.
   */
  @NonNull
  public final View shimmerFollowBtn;

  @NonNull
  public final View shimmerHeroAbout;

  @NonNull
  public final LinearLayout shimmerHeroChips;

  /**
   * A Guideline is itself a View, so findChildViewById finds it like any other child.
   */
  @NonNull
  public final Guideline shimmerHeroContentStart;

  @NonNull
  public final LinearLayout shimmerHeroEyebrow;

  @NonNull
  public final View shimmerNameLine1;

  @NonNull
  public final View shimmerNameLine2;

  @NonNull
  public final FrameLayout shimmerPlayerRender;

  @NonNull
  public final LinearLayout shimmerStatStrip;

  @NonNull
  public final LinearLayout shimmerTeamRow;

  /**
   * Private; bind is the sole caller and passes only views it has null-checked.
   */
  private LayoutPlayerProfileShimmerBinding(@NonNull LinearLayout rootView,
      @NonNull View shimmerFollowBtn, @NonNull View shimmerHeroAbout,
      @NonNull LinearLayout shimmerHeroChips, @NonNull Guideline shimmerHeroContentStart,
      @NonNull LinearLayout shimmerHeroEyebrow, @NonNull View shimmerNameLine1,
      @NonNull View shimmerNameLine2, @NonNull FrameLayout shimmerPlayerRender,
      @NonNull LinearLayout shimmerStatStrip, @NonNull LinearLayout shimmerTeamRow) {
    this.rootView = rootView;
    this.shimmerFollowBtn = shimmerFollowBtn;
    this.shimmerHeroAbout = shimmerHeroAbout;
    this.shimmerHeroChips = shimmerHeroChips;
    this.shimmerHeroContentStart = shimmerHeroContentStart;
    this.shimmerHeroEyebrow = shimmerHeroEyebrow;
    this.shimmerNameLine1 = shimmerNameLine1;
    this.shimmerNameLine2 = shimmerNameLine2;
    this.shimmerPlayerRender = shimmerPlayerRender;
    this.shimmerStatStrip = shimmerStatStrip;
    this.shimmerTeamRow = shimmerTeamRow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlayerProfileShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached shimmer with no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlayerProfileShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides LayoutParams; attaching is left false so bind receives the
    // LinearLayout root.
    View root = inflater.inflate(R.layout.layout_player_profile_shimmer, parent, false);
    // A true flag with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlayerProfileShimmerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.shimmerFollowBtn;
      // With no cast, this lookup can fail only because the view is absent, never because of its
      // type.
      View shimmerFollowBtn = ViewBindings.findChildViewById(rootView, id);
      if (shimmerFollowBtn == null) {
        break missingId;
      }

      id = R.id.shimmerHeroAbout;
      View shimmerHeroAbout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerHeroAbout == null) {
        break missingId;
      }

      id = R.id.shimmerHeroChips;
      LinearLayout shimmerHeroChips = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (shimmerHeroChips == null) {
        break missingId;
      }

      id = R.id.shimmerHeroContentStart;
      // If this id belongs to a view that is not a Guideline, the cast throws ClassCastException
      // instead of reporting a missing id.
      Guideline shimmerHeroContentStart = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (shimmerHeroContentStart == null) {
        break missingId;
      }

      id = R.id.shimmerHeroEyebrow;
      LinearLayout shimmerHeroEyebrow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (shimmerHeroEyebrow == null) {
        break missingId;
      }

      id = R.id.shimmerNameLine1;
      View shimmerNameLine1 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerNameLine1 == null) {
        break missingId;
      }

      id = R.id.shimmerNameLine2;
      View shimmerNameLine2 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerNameLine2 == null) {
        break missingId;
      }

      id = R.id.shimmerPlayerRender;
      FrameLayout shimmerPlayerRender = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (shimmerPlayerRender == null) {
        break missingId;
      }

      id = R.id.shimmerStatStrip;
      LinearLayout shimmerStatStrip = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (shimmerStatStrip == null) {
        break missingId;
      }

      id = R.id.shimmerTeamRow;
      LinearLayout shimmerTeamRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (shimmerTeamRow == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a LinearLayout throws ClassCastException
      // only after all ten children were found.
      return new LayoutPlayerProfileShimmerBinding((LinearLayout) rootView, shimmerFollowBtn,
          shimmerHeroAbout, shimmerHeroChips, shimmerHeroContentStart, shimmerHeroEyebrow,
          shimmerNameLine1, shimmerNameLine2, shimmerPlayerRender, shimmerStatStrip, shimmerTeamRow);
    }
    // Example: with shimmerNameLine2 and shimmerTeamRow both missing, the first six lookups pass
    // and the seventh fails. The message therefore names shimmerNameLine2, and the last three ids
    // are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
