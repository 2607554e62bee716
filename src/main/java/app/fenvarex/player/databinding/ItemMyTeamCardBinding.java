/*
 * Holds typed references to the team card's sixteen child views and its GradientFocusFrame root,
 * so callers can switch between the idle, live and upcoming content blocks and fill team, league,
 * score and status text without repeated lookups. Either inflate overload inflates the card layout
 * detached, optionally adds it to the parent, and then passes it to bind. bind resolves every
 * child before it constructs the binding, so a binding exists only when all views were found; a
 * missing one aborts with an exception naming that ID.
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
import app.fenvarex.player.ui.glass.GradientFocusFrame;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

public final class ItemMyTeamCardBinding {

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

  /**
   * Root of the layout, exposed through getRootView as its concrete type and through getRoot as a
   * plain View.
   */
  private final GradientFocusFrame rootView;

  /**
   * Private, so instances come only from bind, which passes every child only after a non-null
   * check.
   */
  private ItemMyTeamCardBinding(GradientFocusFrame rootView, MaterialCardView cardRoot,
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

  /**
   * Looks up each required child by ID in a fixed order, and id always holds the ID of the latest
   * lookup, so breaking out of the labeled block leaves it pointing at the first view that was not
   * found. Example: if both contentLive and tvTeamName are absent, the search stops at contentLive
   * and the message names that resource. The root is cast to GradientFocusFrame only after all
   * lookups succeed, so a wrong root type yields ClassCastException rather than the missing-ID
   * error.
   */
  public static ItemMyTeamCardBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.cardRoot;
      MaterialCardView cardRoot = ViewBindings.findChildViewById(rootView, id);
      if (cardRoot == null) {
        break missingId;
      }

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

      // The resource entry is poof_anim, unlike the field name poofAnim, so the underscore form is
      // what appears in the error text if this view is absent.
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

      return new ItemMyTeamCardBinding((GradientFocusFrame) rootView, cardRoot, contentIdle,
          contentLive, contentUpcoming, innerContent, ivTeamLogo, poofAnim, statusPill, statusPillDot,
          tvIdleText, tvLeagueName, tvLiveMyScore, tvLiveOpponentScore, tvStatusPillText, tvTeamName,
          tvUpcomingTime);
    }
    // Reached only through a break; converts the numeric ID to its full resource name so the
    // exception text identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Passes a null parent, so the inflater turns none of the root's layout attributes into layout
   * params and the view is left unattached.
   */
  public static ItemMyTeamCardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public View getRoot() {
    return getRootView();
  }

  /**
   * Inflates with attachToParent false and adds the view by hand afterwards, so the inflater still
   * uses parent to build the root's layout params while the return value is always the inflated
   * root rather than the parent. A true flag with a null parent fails at addView.
   */
  public static ItemMyTeamCardBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_team_card, parent,
        false);
    if (attachToParent) parent.addView(root); return bind(root);
  }

  public GradientFocusFrame getRootView() {
    return rootView;
  }
}
