/*
 * Wraps the firestick_overlay layout: a FrameLayout root holding a dim view and a content frame.
 * bind finds the content and dim children by id. It takes the overlay root from the root view
 * itself, so firestickOverlayRoot and getRoot() return the same object. If either child is absent,
 * bind throws NullPointerException naming that id.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.fenvarex.player.R;

import androidx.viewbinding.ViewBindings;

public final class FirestickOverlayBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout firestickOverlayContent;

  /**
   * The dim view is typed as plain View, so any widget class with this id satisfies the lookup.
   */
  @NonNull
  public final View firestickOverlayDim;

  @NonNull
  public final FrameLayout firestickOverlayRoot;

  private FirestickOverlayBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout firestickOverlayContent, @NonNull View firestickOverlayDim,
      @NonNull FrameLayout firestickOverlayRoot) {
    this.rootView = rootView;
    this.firestickOverlayContent = firestickOverlayContent;
    this.firestickOverlayDim = firestickOverlayDim;
    this.firestickOverlayRoot = firestickOverlayRoot;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FirestickOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FirestickOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by hand, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.firestick_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FirestickOverlayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.firestick_overlay_content;
      FrameLayout firestickOverlayContent = ViewBindings.findChildViewById(rootView, id);
      if (firestickOverlayContent == null) {
        break missingId;
      }

      id = R.id.firestick_overlay_dim;
      View firestickOverlayDim = ViewBindings.findChildViewById(rootView, id);
      if (firestickOverlayDim == null) {
        break missingId;
      }

      // The overlay root needs no lookup and cannot be reported missing. A root that is not a
      // FrameLayout throws ClassCastException here.
      FrameLayout firestickOverlayRoot = (FrameLayout) rootView;

      return new FirestickOverlayBinding((FrameLayout) rootView, firestickOverlayContent,
          firestickOverlayDim, firestickOverlayRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
