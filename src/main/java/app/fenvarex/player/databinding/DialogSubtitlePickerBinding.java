/*
 * Binds the dialog_subtitle_picker layout, a LinearLayout root holding a title, a caption pill and
 * a RecyclerView, to typed fields. inflate produces a detached root, optionally attaches it, and
 * then calls bind. bind finds three children and reuses the root itself as subtitleDialogRoot,
 * throwing for the first child it cannot find.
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
import androidx.recyclerview.widget.RecyclerView;

import app.fenvarex.player.R;

public final class DialogSubtitlePickerBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout customizeCaptionPill;

  /**
   * Same object as rootView: bind fills it with the cast root, not with a child lookup.
   */
  @NonNull
  public final LinearLayout subtitleDialogRoot;

  @NonNull
  public final TextView subtitleDialogTitle;

  @NonNull
  public final RecyclerView subtitleRecycler;

  private DialogSubtitlePickerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout customizeCaptionPill, @NonNull LinearLayout subtitleDialogRoot,
      @NonNull TextView subtitleDialogTitle, @NonNull RecyclerView subtitleRecycler) {
    this.rootView = rootView;
    this.customizeCaptionPill = customizeCaptionPill;
    this.subtitleDialogRoot = subtitleDialogRoot;
    this.subtitleDialogTitle = subtitleDialogTitle;
    this.subtitleRecycler = subtitleRecycler;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSubtitlePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSubtitlePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached so bind receives the layout root; a requested attach is done by the
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_subtitle_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSubtitlePickerBinding bind(@NonNull View rootView) {
    // Stores the ID being searched so that a break can report the view that was absent.
    int id;
    missingId: {
      id = R.id.customize_caption_pill;
      LinearLayout customizeCaptionPill = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (customizeCaptionPill == null) {
        break missingId;
      }

      // The root is cast instead of searched because the child search looks below the root, not at
      // it; the cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout subtitleDialogRoot = (LinearLayout) rootView;

      id = R.id.subtitle_dialog_title;
      TextView subtitleDialogTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleDialogTitle == null) {
        break missingId;
      }

      id = R.id.subtitle_recycler;
      RecyclerView subtitleRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleRecycler == null) {
        break missingId;
      }

      // Built only once customize_caption_pill, subtitle_dialog_title and subtitle_recycler have
      // all been found; the root appears twice, as rootView and as subtitleDialogRoot.
      return new DialogSubtitlePickerBinding((LinearLayout) rootView, customizeCaptionPill,
          subtitleDialogRoot, subtitleDialogTitle, subtitleRecycler);
    }
    // Only the first missing ID is reported; for example, if both the title and the recycler are
    // absent, the message names subtitle_dialog_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
