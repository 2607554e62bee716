/*
 * Holds typed references to the views of the dialog_luna_ai layout, whose FrameLayout root
 * contains buttons, two text views, a progress bar and the custom ring and wave views. Both
 * inflate overloads build the view tree and hand its root to bind. bind resolves each required
 * child by id and throws if any is absent, so every public field is non-null once an instance
 * exists. Callers reach the views through the fields and use getRoot to show or attach the whole
 * tree.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import app.fenvarex.player.LunaRingView;
import app.fenvarex.player.LunaWaveView;
import app.fenvarex.player.R;

import androidx.viewbinding.ViewBindings;

public final class DialogLunaAiBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout lunaButtonContainer;

  @NonNull
  public final AppCompatButton lunaCancelButton;

  @NonNull
  public final TextView lunaCloseHint;

  @NonNull
  public final AppCompatButton lunaConfirmButton;

  @NonNull
  public final ProgressBar lunaLoading;

  @NonNull
  public final FrameLayout lunaOverlayRoot;

  @NonNull
  public final TextView lunaResponseText;

  @NonNull
  public final LunaRingView lunaRingView;

  @NonNull
  public final LunaWaveView lunaWaveView;

  /**
   * The constructor is private, so bind is the only way to create an instance, and it calls this
   * only after every lookup has succeeded.
   */
  private DialogLunaAiBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout lunaButtonContainer, @NonNull AppCompatButton lunaCancelButton,
      @NonNull TextView lunaCloseHint, @NonNull AppCompatButton lunaConfirmButton,
      @NonNull ProgressBar lunaLoading, @NonNull FrameLayout lunaOverlayRoot,
      @NonNull TextView lunaResponseText, @NonNull LunaRingView lunaRingView,
      @NonNull LunaWaveView lunaWaveView) {
    this.rootView = rootView;
    this.lunaButtonContainer = lunaButtonContainer;
    this.lunaCancelButton = lunaCancelButton;
    this.lunaCloseHint = lunaCloseHint;
    this.lunaConfirmButton = lunaConfirmButton;
    this.lunaLoading = lunaLoading;
    this.lunaOverlayRoot = lunaOverlayRoot;
    this.lunaResponseText = lunaResponseText;
    this.lunaRingView = lunaRingView;
    this.lunaWaveView = lunaWaveView;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLunaAiBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching means the root gets no layout params from a parent and stays
    // detached until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLunaAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout root itself rather
    // than the parent, while the parent still supplies layout params. Attaching is done by hand in
    // the next step, so passing true for attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_luna_ai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLunaAiBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to one shared error path. Because id is
    // assigned before each search, it always holds the id that failed, so the exception names the
    // first missing view in lookup order.
    missingId: {
      id = R.id.luna_button_container;
      LinearLayout lunaButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (lunaButtonContainer == null) {
        break missingId;
      }

      id = R.id.luna_cancel_button;
      AppCompatButton lunaCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (lunaCancelButton == null) {
        break missingId;
      }

      id = R.id.luna_close_hint;
      TextView lunaCloseHint = ViewBindings.findChildViewById(rootView, id);
      if (lunaCloseHint == null) {
        break missingId;
      }

      id = R.id.luna_confirm_button;
      AppCompatButton lunaConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (lunaConfirmButton == null) {
        break missingId;
      }

      id = R.id.luna_loading;
      ProgressBar lunaLoading = ViewBindings.findChildViewById(rootView, id);
      if (lunaLoading == null) {
        break missingId;
      }

      // The overlay root is the root view itself, taken by a cast instead of a lookup, so it can
      // never be reported missing. lunaOverlayRoot and getRoot() therefore return the same object.
      // If the root is not a FrameLayout, this cast throws ClassCastException.
      FrameLayout lunaOverlayRoot = (FrameLayout) rootView;

      id = R.id.luna_response_text;
      TextView lunaResponseText = ViewBindings.findChildViewById(rootView, id);
      if (lunaResponseText == null) {
        break missingId;
      }

      id = R.id.luna_ring_view;
      LunaRingView lunaRingView = ViewBindings.findChildViewById(rootView, id);
      if (lunaRingView == null) {
        break missingId;
      }

      id = R.id.luna_wave_view;
      LunaWaveView lunaWaveView = ViewBindings.findChildViewById(rootView, id);
      if (lunaWaveView == null) {
        break missingId;
      }

      return new DialogLunaAiBinding((FrameLayout) rootView, lunaButtonContainer,
          lunaCancelButton, lunaCloseHint, lunaConfirmButton, lunaLoading, lunaOverlayRoot,
          lunaResponseText, lunaRingView, lunaWaveView);
    }
    // This is reached only after a break. It turns the numeric id into its full resource name, in
    // the form package:id/name, for example app.fenvarex.player:id/luna_loading when the progress
    // bar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
