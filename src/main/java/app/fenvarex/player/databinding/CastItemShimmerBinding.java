/*
 * Binds a layout with a LinearLayout root and no child views of its own. The binding therefore
 * carries only the root, returned by getRoot. inflate builds R.layout.cast_item_shimmer, and bind
 * only checks and casts that root.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.fenvarex.player.R;

public final class CastItemShimmerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private CastItemShimmerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CastItemShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CastItemShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cast_item_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CastItemShimmerBinding bind(@NonNull View rootView) {
    // No child lookup dereferences rootView, so without this check a null root would be cast
    // successfully and stored as a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails here with ClassCastException.
    return new CastItemShimmerBinding((LinearLayout) rootView);
  }
}
