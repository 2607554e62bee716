/*
 * Gives typed access to the views of the item_provider layout: an image and a name label under a
 * LinearLayout root. Both inflate overloads create the root and then call bind. bind finds each
 * child by id once, so reading the public fields afterwards does no further lookup.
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

public final class ItemProviderBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView providerImage;

  @NonNull
  public final TextView providerName;

  /**
   * Private, so every instance comes from bind after both children have been found.
   */
  private ItemProviderBinding(@NonNull final LinearLayout rootView,
      @NonNull final ImageView providerImage, @NonNull final TextView providerName) {
    this.rootView = rootView;
    this.providerImage = providerImage;
    this.providerName = providerName;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProviderBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProviderBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The parent is passed so the inflater can build the root's layout parameters from it, but
    // attaching is left to the explicit addView below. When attachToParent is true, parent must be
    // non-null.
    final View root = inflater.inflate(R.layout.item_provider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProviderBinding bind(@NonNull final View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.provider_image;
      final ImageView providerImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (providerImage == null) {
        break missingId;
      }

      id = R.id.provider_name;
      final TextView providerName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (providerName == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null. The root is cast to LinearLayout only at
      // this point, so a root of another type fails here with a ClassCastException rather than
      // with the missing-view message.
      return new ItemProviderBinding((LinearLayout) rootView, providerImage, providerName);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
