/*
 * Wraps the item_highlight_card_shimmer layout, whose FrameLayout root has no children bound, so
 * bind only checks and casts the root.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.fenvarex.player.R;

public final class ItemHighlightCardShimmerBinding {
  @NonNull
  private final FrameLayout rootView;

  private ItemHighlightCardShimmerBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHighlightCardShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHighlightCardShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the FrameLayout root itself; addView attaches it afterwards when
    // requested.
    View root = inflater.inflate(R.layout.item_highlight_card_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHighlightCardShimmerBinding bind(@NonNull View rootView) {
    // The only check, since no child ids are looked up; a null root fails with the message
    // rootView, and a non-FrameLayout root fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemHighlightCardShimmerBinding((FrameLayout) rootView);
  }
}
