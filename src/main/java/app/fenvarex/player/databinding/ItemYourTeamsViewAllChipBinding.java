/*
 * Binds the view-all chip layout, whose FrameLayout root is also exposed as cardRoot. There are no
 * children to look up, so bind needs nothing but the root.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.fenvarex.player.R;

public final class ItemYourTeamsViewAllChipBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout cardRoot;

  private ItemYourTeamsViewAllChipBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout cardRoot) {
    this.rootView = rootView;
    this.cardRoot = cardRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYourTeamsViewAllChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYourTeamsViewAllChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams; a true flag with a null parent throws
    // NullPointerException on addView below.
    View root = inflater.inflate(R.layout.item_your_teams_view_all_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYourTeamsViewAllChipBinding bind(@NonNull View rootView) {
    // No lookup touches rootView before the cast, and casting null succeeds, so without this check
    // a null would produce a binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // cardRoot is the root itself, so a root that is not a FrameLayout throws ClassCastException
    // here.
    FrameLayout cardRoot = (FrameLayout) rootView;

    return new ItemYourTeamsViewAllChipBinding((FrameLayout) rootView, cardRoot);
  }
}
