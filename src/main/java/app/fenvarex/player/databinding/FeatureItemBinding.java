/*
 * Gives typed access to a small layout whose root LinearLayout holds two TextViews. Callers either
 * inflate the layout or pass in an existing view tree, and both routes end in bind. bind looks up
 * each child by ID and builds the holder only if every child is found.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import app.fenvarex.player.R;

public final class FeatureItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView featureIcon;

  @NonNull
  public final TextView featureText;

  private FeatureItemBinding(@NonNull LinearLayout rootView, @NonNull TextView featureIcon,
      @NonNull TextView featureText) {
    this.rootView = rootView;
    this.featureIcon = featureIcon;
    this.featureText = featureText;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and the view is added explicitly below. With
    // attachToParent true, the parent must therefore be non-null or addView throws.
    View root = inflater.inflate(R.layout.feature_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureItemBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so on break it still holds the child that was not found.
    // For example, a missing feature_text leaves id at R.id.feature_text, and the message names
    // that resource.
    missingId: {
      id = R.id.feature_icon;
      TextView featureIcon = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (featureIcon == null) {
        break missingId;
      }

      id = R.id.feature_text;
      TextView featureText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (featureText == null) {
        break missingId;
      }

      // Reached only after both lookups succeed. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new FeatureItemBinding((LinearLayout) rootView, featureIcon, featureText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
