/*
 * Holds typed references to the views of the activity_app_updates layout, so callers reach each
 * view through a field instead of repeated lookups. Either inflate overload inflates the layout
 * and hands the new tree to bind, and bind can also be called on a tree the caller already
 * inflated. bind looks up every required view in a fixed order and builds the object only once all
 * of them are found. The first absent view aborts the bind with an exception naming its resource.
 * heroCard and statsStrip are stored as their own binding objects rather than as raw views.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;

import app.fenvarex.player.R;

public final class ActivityAppUpdatesBinding {
  /**
   * Private and exposed only through getRoot, which returns it typed as ConstraintLayout because
   * bind casts the passed view to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnHome;

  /**
   * The binding of the included card rather than a view, built by CardHeroVersionBinding.bind from
   * the view found under R.id.heroCard.
   */
  @NonNull
  public final CardHeroVersionBinding heroCard;

  @NonNull
  public final ImageView ivQrIos;

  @NonNull
  public final ImageView ivQrPlay;

  @NonNull
  public final ScrollView landingContainer;

  @NonNull
  public final LinearLayout leftPanel;

  @NonNull
  public final LinearLayout mobileAppPromoContainer;

  @NonNull
  public final ScrollView monthDetailContainer;

  @NonNull
  public final ProgressBar monthDetailLoader;

  @NonNull
  public final FrameLayout rightPanel;

  @NonNull
  public final RecyclerView rvMonths;

  @NonNull
  public final ViewStatsStripBinding statsStrip;

  @NonNull
  public final TextView tvMonthHeader;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout versionsContainer;

  /**
   * Private, so instances come only from bind, which calls this after checking that every argument
   * is non-null.
   */
  private ActivityAppUpdatesBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnHome, @NonNull CardHeroVersionBinding heroCard,
      @NonNull ImageView ivQrIos, @NonNull ImageView ivQrPlay, @NonNull ScrollView landingContainer,
      @NonNull LinearLayout leftPanel, @NonNull LinearLayout mobileAppPromoContainer,
      @NonNull ScrollView monthDetailContainer, @NonNull ProgressBar monthDetailLoader,
      @NonNull FrameLayout rightPanel, @NonNull RecyclerView rvMonths,
      @NonNull ViewStatsStripBinding statsStrip, @NonNull TextView tvMonthHeader,
      @NonNull TextView tvTitle, @NonNull LinearLayout versionsContainer) {
    this.rootView = rootView;
    this.btnHome = btnHome;
    this.heroCard = heroCard;
    this.ivQrIos = ivQrIos;
    this.ivQrPlay = ivQrPlay;
    this.landingContainer = landingContainer;
    this.leftPanel = leftPanel;
    this.mobileAppPromoContainer = mobileAppPromoContainer;
    this.monthDetailContainer = monthDetailContainer;
    this.monthDetailLoader = monthDetailLoader;
    this.rightPanel = rightPanel;
    this.rvMonths = rvMonths;
    this.statsStrip = statsStrip;
    this.tvMonthHeader = tvMonthHeader;
    this.tvTitle = tvTitle;
    this.versionsContainer = versionsContainer;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppUpdatesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the returned root is detached and has no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppUpdatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, because it would then return the parent instead of the
    // layout root that bind needs; parent is passed only so the root's layout params are resolved
    // against it.
    View root = inflater.inflate(R.layout.activity_app_updates, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws NullPointerException here, so callers must
      // pass a parent whenever they ask for attachment.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppUpdatesBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: id is set before each search, so a break leaves it holding the missing view's
    // id for the code after the block. Lookups run in this order, so if btnHome and heroCard are
    // both absent, only btnHome is reported.
    missingId: {
      id = R.id.btnHome;
      // If a view with this id exists but is not a LinearLayout, the cast throws
      // ClassCastException instead of the missing-view error.
      LinearLayout btnHome = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.heroCard;
      View heroCard = ViewBindings.findChildViewById(rootView, id);
      if (heroCard == null) {
        break missingId;
      }
      // Delegates to the nested binding for the card's own children, and any exception it throws
      // propagates out of this bind.
      CardHeroVersionBinding binding_heroCard = CardHeroVersionBinding.bind(heroCard);

      id = R.id.ivQrIos;
      ImageView ivQrIos = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivQrIos == null) {
        break missingId;
      }

      id = R.id.ivQrPlay;
      ImageView ivQrPlay = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivQrPlay == null) {
        break missingId;
      }

      id = R.id.landingContainer;
      ScrollView landingContainer = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (landingContainer == null) {
        break missingId;
      }

      id = R.id.leftPanel;
      LinearLayout leftPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (leftPanel == null) {
        break missingId;
      }

      id = R.id.mobileAppPromoContainer;
      LinearLayout mobileAppPromoContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mobileAppPromoContainer == null) {
        break missingId;
      }

      id = R.id.monthDetailContainer;
      ScrollView monthDetailContainer = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (monthDetailContainer == null) {
        break missingId;
      }

      id = R.id.monthDetailLoader;
      ProgressBar monthDetailLoader = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (monthDetailLoader == null) {
        break missingId;
      }

      id = R.id.rightPanel;
      FrameLayout rightPanel = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (rightPanel == null) {
        break missingId;
      }

      id = R.id.rvMonths;
      RecyclerView rvMonths = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvMonths == null) {
        break missingId;
      }

      id = R.id.statsStrip;
      View statsStrip = ViewBindings.findChildViewById(rootView, id);
      if (statsStrip == null) {
        break missingId;
      }
      // Wrapped like heroCard, so the strip's children are resolved by ViewStatsStripBinding.bind.
      ViewStatsStripBinding binding_statsStrip = ViewStatsStripBinding.bind(statsStrip);

      id = R.id.tvMonthHeader;
      TextView tvMonthHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMonthHeader == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.versionsContainer;
      LinearLayout versionsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (versionsContainer == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast to ConstraintLayout, so a tree
      // whose root is another type throws ClassCastException here.
      return new ActivityAppUpdatesBinding((ConstraintLayout) rootView, btnHome, binding_heroCard,
          ivQrIos, ivQrPlay, landingContainer, leftPanel, mobileAppPromoContainer,
          monthDetailContainer, monthDetailLoader, rightPanel, rvMonths, binding_statsStrip,
          tvMonthHeader, tvTitle, versionsContainer);
    }
    // getResourceName turns the numeric id into a readable name for the message, for example one
    // ending in id/btnHome.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
