/*
 * Gives typed access to the views of the item_hero_carousel_page layout: a LinearLayout root
 * holding three logo images, a live dot, status and venue rows, and seven text views. Both inflate
 * overloads end in bind, which looks each child up by id and passes the results to the private
 * constructor, so bind is the only path that creates an instance. An instance is either complete
 * or never made: bind throws before construction if any of the thirteen child views is absent.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import app.fenvarex.player.R;

public final class ItemHeroCarouselPageBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCarouselAwayLogo;

  @NonNull
  public final ImageView ivCarouselHomeLogo;

  @NonNull
  public final ImageView ivCarouselLeagueLogo;

  /**
   * Typed as a plain View, so bind applies no cast to this lookup and accepts any view class under
   * this id.
   */
  @NonNull
  public final View liveDot;

  @NonNull
  public final LinearLayout statusRow;

  @NonNull
  public final TextView tvCarouselAwayName;

  @NonNull
  public final TextView tvCarouselDescription;

  @NonNull
  public final TextView tvCarouselHomeName;

  @NonNull
  public final TextView tvCarouselLeague;

  @NonNull
  public final TextView tvCarouselScore;

  @NonNull
  public final TextView tvCarouselStatus;

  @NonNull
  public final TextView tvCarouselVenue;

  @NonNull
  public final LinearLayout venueRow;

  /**
   * Private and called only from bind after every lookup has succeeded, so each final field is set
   * once and is never null.
   */
  private ItemHeroCarouselPageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCarouselAwayLogo, @NonNull ImageView ivCarouselHomeLogo,
      @NonNull ImageView ivCarouselLeagueLogo, @NonNull View liveDot,
      @NonNull LinearLayout statusRow, @NonNull TextView tvCarouselAwayName,
      @NonNull TextView tvCarouselDescription, @NonNull TextView tvCarouselHomeName,
      @NonNull TextView tvCarouselLeague, @NonNull TextView tvCarouselScore,
      @NonNull TextView tvCarouselStatus, @NonNull TextView tvCarouselVenue,
      @NonNull LinearLayout venueRow) {
    this.rootView = rootView;
    this.ivCarouselAwayLogo = ivCarouselAwayLogo;
    this.ivCarouselHomeLogo = ivCarouselHomeLogo;
    this.ivCarouselLeagueLogo = ivCarouselLeagueLogo;
    this.liveDot = liveDot;
    this.statusRow = statusRow;
    this.tvCarouselAwayName = tvCarouselAwayName;
    this.tvCarouselDescription = tvCarouselDescription;
    this.tvCarouselHomeName = tvCarouselHomeName;
    this.tvCarouselLeague = tvCarouselLeague;
    this.tvCarouselScore = tvCarouselScore;
    this.tvCarouselStatus = tvCarouselStatus;
    this.tvCarouselVenue = tvCarouselVenue;
    this.venueRow = venueRow;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeroCarouselPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container; same as calling
    // the three-argument form with null and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeroCarouselPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root instead of parent, which is what bind
    // needs; a given parent only supplies layout params here, and attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.item_hero_carousel_page, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the thirteen children in a fixed order and stops at the first one missing; the
   * labeled block lets any failed lookup jump past the constructor straight to the shared throw.
   */
  @NonNull
  public static ItemHeroCarouselPageBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ivCarouselAwayLogo;
      // findChildViewById searches below the root, not the root itself; the cast throws
      // ClassCastException if the view found under this id is not an ImageView.
      ImageView ivCarouselAwayLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCarouselAwayLogo == null) {
        break missingId;
      }

      id = R.id.ivCarouselHomeLogo;
      ImageView ivCarouselHomeLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCarouselHomeLogo == null) {
        break missingId;
      }

      id = R.id.ivCarouselLeagueLogo;
      ImageView ivCarouselLeagueLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCarouselLeagueLogo == null) {
        break missingId;
      }

      id = R.id.liveDot;
      View liveDot = ViewBindings.findChildViewById(rootView, id);
      if (liveDot == null) {
        break missingId;
      }

      id = R.id.statusRow;
      LinearLayout statusRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (statusRow == null) {
        break missingId;
      }

      id = R.id.tvCarouselAwayName;
      TextView tvCarouselAwayName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCarouselAwayName == null) {
        break missingId;
      }

      id = R.id.tvCarouselDescription;
      TextView tvCarouselDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCarouselDescription == null) {
        break missingId;
      }

      id = R.id.tvCarouselHomeName;
      TextView tvCarouselHomeName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCarouselHomeName == null) {
        break missingId;
      }

      id = R.id.tvCarouselLeague;
      TextView tvCarouselLeague = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCarouselLeague == null) {
        break missingId;
      }

      id = R.id.tvCarouselScore;
      TextView tvCarouselScore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCarouselScore == null) {
        break missingId;
      }

      id = R.id.tvCarouselStatus;
      TextView tvCarouselStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCarouselStatus == null) {
        break missingId;
      }

      id = R.id.tvCarouselVenue;
      TextView tvCarouselVenue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCarouselVenue == null) {
        break missingId;
      }

      id = R.id.venueRow;
      LinearLayout venueRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (venueRow == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, so a layout whose root is another type fails
      // with ClassCastException even when every child was found.
      return new ItemHeroCarouselPageBinding((LinearLayout) rootView, ivCarouselAwayLogo,
          ivCarouselHomeLogo, ivCarouselLeagueLogo, liveDot, statusRow, tvCarouselAwayName,
          tvCarouselDescription, tvCarouselHomeName, tvCarouselLeague, tvCarouselScore,
          tvCarouselStatus, tvCarouselVenue, venueRow);
    }
    // Reached only through a break, with id still holding the failed lookup; getResourceName turns
    // it into a package:type/name string, so if all lookups before tvCarouselScore pass and that
    // one fails, the message ends in id/tvCarouselScore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
