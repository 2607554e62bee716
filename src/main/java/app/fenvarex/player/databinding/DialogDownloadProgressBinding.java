/*
 * Binds the download progress dialog layout: a LinearLayout root holding card-based controls, a
 * progress bar and several text views. inflate builds R.layout.dialog_download_progress and passes
 * its root to bind. bind finds ten children by id, failing on the first one absent, and takes the
 * remaining container straight from the root. Because of that, rootView and dialogContainer are
 * one object.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.fenvarex.player.R;

import com.google.android.material.card.MaterialCardView;

public final class DialogDownloadProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * backgroundButton, cancelButton and pauseResumeButton are typed as MaterialCardView, so their
   * layout views must be that class or a subclass for the casts in bind to succeed.
   */
  @NonNull
  public final MaterialCardView backgroundButton;

  @NonNull
  public final MaterialCardView cancelButton;

  /**
   * Set from the root itself in bind, so it is always the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout dialogContainer;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final TextView movieName;

  @NonNull
  public final MaterialCardView pauseResumeButton;

  @NonNull
  public final TextView pauseResumeText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressPercent;

  @NonNull
  public final TextView progressSize;

  @NonNull
  public final TextView statusText;

  /**
   * The argument order at the single call in bind must match this list. Several neighbours share
   * the TextView type, so a swap would compile but bind the wrong views.
   */
  private DialogDownloadProgressBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView backgroundButton, @NonNull MaterialCardView cancelButton,
      @NonNull LinearLayout dialogContainer, @NonNull TextView dialogTitle,
      @NonNull TextView movieName, @NonNull MaterialCardView pauseResumeButton,
      @NonNull TextView pauseResumeText, @NonNull ProgressBar progressBar,
      @NonNull TextView progressPercent, @NonNull TextView progressSize,
      @NonNull TextView statusText) {
    this.rootView = rootView;
    this.backgroundButton = backgroundButton;
    this.cancelButton = cancelButton;
    this.dialogContainer = dialogContainer;
    this.dialogTitle = dialogTitle;
    this.movieName = movieName;
    this.pauseResumeButton = pauseResumeButton;
    this.pauseResumeText = pauseResumeText;
    this.progressBar = progressBar;
    this.progressPercent = progressPercent;
    this.progressSize = progressSize;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDownloadProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDownloadProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the layout root, which bind casts to LinearLayout
    // twice.
    View root = inflater.inflate(R.layout.dialog_download_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDownloadProgressBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and stop at the first null, leaving id on that view. For
    // example, if both cancel_button and progress_bar were absent, the message would name
    // cancel_button.
    missingId: {
      id = R.id.background_button;
      MaterialCardView backgroundButton =
          (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (backgroundButton == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      // The lookup searches only below the root. A view with this id that is not a
      // MaterialCardView throws ClassCastException instead of the missing-view error.
      MaterialCardView cancelButton = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      // Not looked up by id, because findChildViewById never matches the root itself. It can never
      // trigger the missing-view path and leaves id unchanged, though a non-LinearLayout root
      // fails here with ClassCastException.
      LinearLayout dialogContainer = (LinearLayout) rootView;

      id = R.id.dialog_title;
      TextView dialogTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.movie_name;
      TextView movieName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (movieName == null) {
        break missingId;
      }

      id = R.id.pause_resume_button;
      MaterialCardView pauseResumeButton =
          (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (pauseResumeButton == null) {
        break missingId;
      }

      id = R.id.pause_resume_text;
      TextView pauseResumeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pauseResumeText == null) {
        break missingId;
      }

      // The progress bar must be a ProgressBar or a subclass of it; progressPercent and
      // progressSize are separate TextViews found next.
      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_percent;
      TextView progressPercent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (progressPercent == null) {
        break missingId;
      }

      id = R.id.progress_size;
      TextView progressSize = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (progressSize == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // Reached only when all ten id lookups succeeded; rootView is passed both as the root and,
      // through dialogContainer, as a child field.
      return new DialogDownloadProgressBinding((LinearLayout) rootView, backgroundButton,
          cancelButton, dialogContainer, dialogTitle, movieName, pauseResumeButton, pauseResumeText,
          progressBar, progressPercent, progressSize, statusText);
    }
    // Example message when status_text is the first absent: Missing required view with ID:
    // app.fenvarex.player:id/status_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
