/*
 * Binds the game-detail shimmer layout, which has a ScrollView root and no named children, so the
 * binding carries only the root. inflate builds the tree and passes it to bind.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.fenvarex.player.R;

public final class LayoutGameDetailShimmerBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  private LayoutGameDetailShimmerBinding(@NonNull ScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGameDetailShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGameDetailShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams; attaching below with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_game_detail_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGameDetailShimmerBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so without this check bind could return a binding whose getRoot
    // is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ScrollView throws ClassCastException here.
    return new LayoutGameDetailShimmerBinding((ScrollView) rootView);
  }
}
