/*
 * Gives typed, direct access to the views of the item_see_all layout so callers read fields
 * instead of searching the tree again. Both inflate overloads build the view tree and pass its
 * root to bind, which finds each required child by ID, casts it to its declared type and hands
 * everything to the private constructor. A binding exists only after every child has been found,
 * so each public field is non-null once construction returns. The root must be a FrameLayout, or
 * the cast in bind fails.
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
import androidx.viewbinding.ViewBinding;

import app.fenvarex.player.R;

public final class ItemSeeAllBinding
    implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout seeAllCard;

  @NonNull
  public final TextView seeAllIcon;

  @NonNull
  public final TextView seeAllLabel;

  private ItemSeeAllBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout seeAllCard,
      @NonNull TextView seeAllIcon, @NonNull TextView seeAllLabel) {
    this.rootView = rootView;
    this.seeAllCard = seeAllCard;
    this.seeAllIcon = seeAllIcon;
    this.seeAllLabel = seeAllLabel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeeAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeeAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from that container, while
    // false keeps it detached so attaching happens only through the explicit addView below.
    View root = inflater.inflate(R.layout.item_see_all, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true fails here, so callers asking for attachment
      // must supply a container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeeAllBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.see_all_card;
      FrameLayout seeAllCard = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (seeAllCard == null) {
        break missingId;
      }

      id = R.id.see_all_icon;
      TextView seeAllIcon = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (seeAllIcon == null) {
        break missingId;
      }

      id = R.id.see_all_label;
      TextView seeAllLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (seeAllLabel == null) {
        break missingId;
      }

      return new ItemSeeAllBinding((FrameLayout) rootView, seeAllCard, seeAllIcon, seeAllLabel);
    }
    // id still holds the lookup that failed; for example, if the card is found but the icon is
    // not, this resolves the name of R.id.see_all_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
