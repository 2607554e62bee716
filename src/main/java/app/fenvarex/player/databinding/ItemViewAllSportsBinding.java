package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.fenvarex.player.R;

import androidx.viewbinding.ViewBindings;

/**
 * Holds item_view_all_sports: the root FrameLayout and one TextView.
 */
public final class ItemViewAllSportsBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView viewAllIcon;

  private ItemViewAllSportsBinding(@NonNull FrameLayout rootView, @NonNull TextView viewAllIcon) {
    this.rootView = rootView;
    this.viewAllIcon = viewAllIcon;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewAllSportsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, or addView throws. With attach false the
   * parent only supplies layout params.
   */
  @NonNull
  public static ItemViewAllSportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_view_all_sports, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewAllSportsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.view_all_icon;
      TextView viewAllIcon = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (viewAllIcon == null) {
        break missingId;
      }

      // The root is cast after the icon is found. A root that is not a FrameLayout throws
      // ClassCastException.
      return new ItemViewAllSportsBinding((FrameLayout) rootView, viewAllIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
