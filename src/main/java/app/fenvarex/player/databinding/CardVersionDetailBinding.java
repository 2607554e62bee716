/*
 * Binds the version detail card. It is a LinearLayout root with four required children: an items
 * container, two text views and a FrameLayout slot. The control path is inflate, then bind, then
 * the private constructor, and the first absent ID raises a NullPointerException naming that
 * resource.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.fenvarex.player.R;

public final class CardVersionDetailBinding {
  private final LinearLayout rootView;

  public final LinearLayout itemsContainer;

  public final TextView tvDate;

  public final TextView tvVersion;

  public final FrameLayout versionPillSlot;

  private CardVersionDetailBinding(LinearLayout rootView,
      LinearLayout itemsContainer, TextView tvDate, TextView tvVersion,
      FrameLayout versionPillSlot) {
    this.rootView = rootView;
    this.itemsContainer = itemsContainer;
    this.tvDate = tvDate;
    this.tvVersion = tvVersion;
    this.versionPillSlot = versionPillSlot;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static CardVersionDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Adds the view to parent only after inflation, so parent must be non-null when attachToParent
   * is true.
   */
  public static CardVersionDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_version_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CardVersionDetailBinding bind(View rootView) {
    int id;
    missingId: {
      // Lookups run in field order, and a break at any step skips every later one.
      id = R.id.itemsContainer;
      LinearLayout itemsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemsContainer == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.versionPillSlot;
      FrameLayout versionPillSlot = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (versionPillSlot == null) {
        break missingId;
      }

      // Constructed only after all four children are found; the root must be a LinearLayout for
      // this cast.
      return new CardVersionDetailBinding((LinearLayout) rootView, itemsContainer, tvDate, tvVersion,
          versionPillSlot);
    }
    // id holds the last ID tried, so, for example, a missing versionPillSlot yields its resource
    // name here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
