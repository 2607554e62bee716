/*
 * Holds typed references to the grid version of the team card: its MaterialCardView root and
 * fifteen child views for the idle, live and upcoming content blocks, status pill, logo, animation
 * and text. Inflation goes through bind, which casts the root first and then resolves every child
 * in order. It builds the binding only when all children are present and otherwise throws with the
 * name of the first absent ID.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.fenvarex.player.R;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

public final class ItemMyTeamGridCardBinding {

  private final MaterialCardView rootView;

  /**
   * Refers to the same object as rootView, since bind takes it from the root cast rather than from
   * a child lookup.
   */
  public final MaterialCardView cardRoot;

  public final LinearLayout contentIdle;

  public final LinearLayout contentLive;

  public final LinearLayout contentUpcoming;

  public final FrameLayout innerContent;

  public final ImageView ivTeamLogo;

  public final LottieAnimationView poofAnim;

  public final LinearLayout statusPill;

  public final View statusPillDot;

  public final TextView tvIdleText;

  public final TextView tvLeagueName;

  public final TextView tvLiveMyScore;

  public final TextView tvLiveOpponentScore;

  public final TextView tvStatusPillText;

  public final TextView tvTeamName;

  public final TextView tvUpcomingTime;

  private ItemMyTeamGridCardBinding(MaterialCardView rootView, MaterialCardView cardRoot,
      LinearLayout contentIdle, LinearLayout contentLive, LinearLayout contentUpcoming,
      FrameLayout innerContent, ImageView ivTeamLogo, LottieAnimationView poofAnim,
      LinearLayout statusPill, View statusPillDot, TextView tvIdleText, TextView tvLeagueName,
      TextView tvLiveMyScore, TextView tvLiveOpponentScore, TextView tvStatusPillText,
      TextView tvTeamName, TextView tvUpcomingTime) {
    this.rootView = rootView;
    this.cardRoot = cardRoot;
    this.contentIdle = contentIdle;
    this.contentLive = contentLive;
    this.contentUpcoming = contentUpcoming;
    this.innerContent = innerContent;
    this.ivTeamLogo = ivTeamLogo;
    this.poofAnim = poofAnim;
    this.statusPill = statusPill;
    this.statusPillDot = statusPillDot;
    this.tvIdleText = tvIdleText;
    this.tvLeagueName = tvLeagueName;
    this.tvLiveMyScore = tvLiveMyScore;
    this.tvLiveOpponentScore = tvLiveOpponentScore;
    this.tvStatusPillText = tvStatusPillText;
    this.tvTeamName = tvTeamName;
    this.tvUpcomingTime = tvUpcomingTime;
  }

  public static ItemMyTeamGridCardBinding bind(View rootView) {
    int id;
    missingId: {
      // The card is the root itself, so no lookup or null check is done for it; a root that is not
      // a MaterialCardView throws ClassCastException here, before any child lookup runs.
      MaterialCardView cardRoot = (MaterialCardView) rootView;

      // From here each lookup stores its ID in id before searching, so an early break leaves id
      // naming the first missing view; with contentUpcoming and tvTeamName both absent, the error
      // names contentUpcoming.
      id = R.id.contentIdle;
      LinearLayout contentIdle = ViewBindings.findChildViewById(rootView, id);
      if (contentIdle == null) {
        break missingId;
      }

      id = R.id.contentLive;
      LinearLayout contentLive = ViewBindings.findChildViewById(rootView, id);
      if (contentLive == null) {
        break missingId;
      }

      id = R.id.contentUpcoming;
      LinearLayout contentUpcoming = ViewBindings.findChildViewById(rootView, id);
      if (contentUpcoming == null) {
        break missingId;
      }

      id = R.id.innerContent;
      FrameLayout innerContent = ViewBindings.findChildViewById(rootView, id);
      if (innerContent == null) {
        break missingId;
      }

      id = R.id.ivTeamLogo;
      ImageView ivTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivTeamLogo == null) {
        break missingId;
      }

      // The resource entry is poof_anim, so that underscore form, not poofAnim, appears in the
      // error text if this view is absent.
      id = R.id.poof_anim;
      LottieAnimationView poofAnim = ViewBindings.findChildViewById(rootView, id);
      if (poofAnim == null) {
        break missingId;
      }

      id = R.id.statusPill;
      LinearLayout statusPill = ViewBindings.findChildViewById(rootView, id);
      if (statusPill == null) {
        break missingId;
      }

      id = R.id.statusPillDot;
      View statusPillDot = ViewBindings.findChildViewById(rootView, id);
      if (statusPillDot == null) {
        break missingId;
      }

      id = R.id.tvIdleText;
      TextView tvIdleText = ViewBindings.findChildViewById(rootView, id);
      if (tvIdleText == null) {
        break missingId;
      }

      id = R.id.tvLeagueName;
      TextView tvLeagueName = ViewBindings.findChildViewById(rootView, id);
      if (tvLeagueName == null) {
        break missingId;
      }

      id = R.id.tvLiveMyScore;
      TextView tvLiveMyScore = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveMyScore == null) {
        break missingId;
      }

      id = R.id.tvLiveOpponentScore;
      TextView tvLiveOpponentScore = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveOpponentScore == null) {
        break missingId;
      }

      id = R.id.tvStatusPillText;
      TextView tvStatusPillText = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusPillText == null) {
        break missingId;
      }

      id = R.id.tvTeamName;
      TextView tvTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamName == null) {
        break missingId;
      }

      id = R.id.tvUpcomingTime;
      TextView tvUpcomingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUpcomingTime == null) {
        break missingId;
      }

      // The second cast repeats the earlier one and cannot fail at this point.
      return new ItemMyTeamGridCardBinding((MaterialCardView) rootView, cardRoot, contentIdle,
          contentLive, contentUpcoming, innerContent, ivTeamLogo, poofAnim, statusPill, statusPillDot,
          tvIdleText, tvLeagueName, tvLiveMyScore, tvLiveOpponentScore, tvStatusPillText, tvTeamName,
          tvUpcomingTime);
    }
    // Reached only by a break; turns the numeric ID into its resource name, in the
    // package:type/entry form that Resources returns, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Uses a null parent, so the root gets no layout params from the inflater and is not attached
   * anywhere.
   */
  public static ItemMyTeamGridCardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public View getRoot() {
    return getRootView();
  }

  /**
   * Inflation never attaches directly; the root is added to parent by hand when asked, which keeps
   * the return value the card itself. Passing true with a null parent fails in addView.
   */
  public static ItemMyTeamGridCardBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_team_grid_card, parent,
        false);
    if (attachToParent) parent.addView(root); return bind(root);
  }

  /**
   * Returns the same instance as cardRoot.
   */
  public MaterialCardView getRootView() {
    return rootView;
  }
}
