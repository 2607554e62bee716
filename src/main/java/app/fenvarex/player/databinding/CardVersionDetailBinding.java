package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.leanback.widget.E_2;

import app.fenvarex.player.AppResources;

/**
 * Binding for card_version_detail: four child views looked up under the root, which itself must be
 * a LinearLayout.
 */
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

  public static CardVersionDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.card_version_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is reassigned before each lookup. A break then leaves the failing ID in it for the message
   * below.
   */
  public static CardVersionDetailBinding bind(View rootView) {
    int id;
    missingId: {
      id = AppResources.id.itemsContainer;
      LinearLayout itemsContainer = (LinearLayout) E_2.j(rootView, id);
      if (itemsContainer == null) {
        break missingId;
      }

      id = AppResources.id.tvDate;
      TextView tvDate = (TextView) E_2.j(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = AppResources.id.tvVersion;
      TextView tvVersion = (TextView) E_2.j(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = AppResources.id.versionPillSlot;
      FrameLayout versionPillSlot = (FrameLayout) E_2.j(rootView, id);
      if (versionPillSlot == null) {
        break missingId;
      }

      return new CardVersionDetailBinding((LinearLayout) rootView, itemsContainer, tvDate, tvVersion,
          versionPillSlot);
    }
    // Runs only when a lookup returned null. It turns the numeric ID into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
