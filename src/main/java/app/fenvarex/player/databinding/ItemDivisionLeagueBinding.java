/*
 * Binds a division or league card: a MaterialCardView root that is also the card, with a logo
 * image and a name text below it. inflate builds the tree from the item_division_league layout,
 * and bind looks up the two children. It returns an instance only when both are found, so both
 * fields are always non-null.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.fenvarex.player.R;

import com.google.android.material.card.MaterialCardView;

public final class ItemDivisionLeagueBinding {
  private final MaterialCardView rootView;

  /**
   * Always the same object as rootView, taken by cast instead of by ID.
   */
  public final MaterialCardView divisionCard;

  public final ImageView divisionLogo;

  public final TextView divisionName;

  private ItemDivisionLeagueBinding(MaterialCardView rootView,
      MaterialCardView divisionCard, ImageView divisionLogo,
      TextView divisionName) {
    this.rootView = rootView;
    this.divisionCard = divisionCard;
    this.divisionLogo = divisionLogo;
    this.divisionName = divisionName;
  }

  public View getRoot() {
    return getRootView();
  }

  public MaterialCardView getRootView() {
    return rootView;
  }

  public static ItemDivisionLeagueBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemDivisionLeagueBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; the root is added to it only when attachToParent
    // is true, and a null parent then fails at addView.
    View root = inflater.inflate(R.layout.item_division_league, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemDivisionLeagueBinding bind(View rootView) {
    int id;
    missingId: {
      // findChildViewById skips the root, so the card must come from a cast; a root of another
      // class throws ClassCastException before any lookup.
      MaterialCardView divisionCard = (MaterialCardView) rootView;

      id = R.id.divisionLogo;
      ImageView divisionLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (divisionLogo == null) {
        break missingId;
      }

      id = R.id.divisionName;
      TextView divisionName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (divisionName == null) {
        break missingId;
      }

      return new ItemDivisionLeagueBinding((MaterialCardView) rootView, divisionCard, divisionLogo,
          divisionName);
    }
    // Names divisionLogo if the logo is missing, otherwise divisionName, because the logo is
    // looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
