/*
 * Wraps the activity_arcade layout, a FrameLayout root holding a WebView and eight other views, in
 * an object with one typed field per view. Either inflate overload inflates the layout and passes
 * its root to bind, and bind can also wrap an existing tree. All nine child views are required.
 * bind resolves them in order and throws, naming the first one it cannot find.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import app.fenvarex.player.R;

public final class ActivityArcadeBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView arcadeBack;

  @NonNull
  public final LinearLayout arcadeBrowserActions;

  @NonNull
  public final TextView arcadeClose;

  @NonNull
  public final LinearLayout arcadeError;

  @NonNull
  public final TextView arcadeErrorMessage;

  @NonNull
  public final LinearLayout arcadeLoading;

  @NonNull
  public final TextView arcadeReload;

  @NonNull
  public final TextView arcadeRetry;

  @NonNull
  public final WebView arcadeWebView;

  /**
   * Only bind calls this, after every argument has passed its null check.
   */
  private ActivityArcadeBinding(@NonNull FrameLayout rootView, @NonNull TextView arcadeBack,
      @NonNull LinearLayout arcadeBrowserActions, @NonNull TextView arcadeClose,
      @NonNull LinearLayout arcadeError, @NonNull TextView arcadeErrorMessage,
      @NonNull LinearLayout arcadeLoading, @NonNull TextView arcadeReload,
      @NonNull TextView arcadeRetry, @NonNull WebView arcadeWebView) {
    this.rootView = rootView;
    this.arcadeBack = arcadeBack;
    this.arcadeBrowserActions = arcadeBrowserActions;
    this.arcadeClose = arcadeClose;
    this.arcadeError = arcadeError;
    this.arcadeErrorMessage = arcadeErrorMessage;
    this.arcadeLoading = arcadeLoading;
    this.arcadeReload = arcadeReload;
    this.arcadeRetry = arcadeRetry;
    this.arcadeWebView = arcadeWebView;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArcadeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent without attaching, so the root carries no container layout params and the
    // caller must add it to the screen.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArcadeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, because the inflater would then return the parent rather
    // than the layout root. Attaching happens through addView below, which throws
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_arcade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArcadeBinding bind(@NonNull View rootView) {
    int id;
    // Field names are the camelCase form of the snake_case ids; for example, R.id.arcade_web_view
    // is stored as arcadeWebView. Setting id before each search is what lets the code after this
    // block name the view that was missing.
    missingId: {
      id = R.id.arcade_back;
      TextView arcadeBack = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (arcadeBack == null) {
        break missingId;
      }

      id = R.id.arcade_browser_actions;
      LinearLayout arcadeBrowserActions = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (arcadeBrowserActions == null) {
        break missingId;
      }

      id = R.id.arcade_close;
      TextView arcadeClose = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (arcadeClose == null) {
        break missingId;
      }

      id = R.id.arcade_error;
      LinearLayout arcadeError = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (arcadeError == null) {
        break missingId;
      }

      id = R.id.arcade_error_message;
      TextView arcadeErrorMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (arcadeErrorMessage == null) {
        break missingId;
      }

      id = R.id.arcade_loading;
      LinearLayout arcadeLoading = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (arcadeLoading == null) {
        break missingId;
      }

      id = R.id.arcade_reload;
      TextView arcadeReload = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (arcadeReload == null) {
        break missingId;
      }

      id = R.id.arcade_retry;
      TextView arcadeRetry = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (arcadeRetry == null) {
        break missingId;
      }

      id = R.id.arcade_web_view;
      // A view with this id that is not a WebView makes the cast throw ClassCastException before
      // the null check runs.
      WebView arcadeWebView = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (arcadeWebView == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException after all the
      // children were found.
      return new ActivityArcadeBinding((FrameLayout) rootView, arcadeBack, arcadeBrowserActions,
          arcadeClose, arcadeError, arcadeErrorMessage, arcadeLoading, arcadeReload, arcadeRetry,
          arcadeWebView);
    }
    // Reports absence as a NullPointerException carrying the resource name, for example a message
    // ending in id/arcade_back when that view is not under rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
