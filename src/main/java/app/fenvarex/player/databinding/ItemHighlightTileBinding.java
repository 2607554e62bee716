/*
 * Binds the item_highlight_tile layout, a LinearLayout root with a thumbnail image and a title
 * text, to typed fields; inflate passes the inflated root to bind, which finds the two children by
 * id and throws naming the first one absent.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import app.fenvarex.player.R;

public final class ItemHighlightTileBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivThumb;

  /**
   * The root itself, not a child; bind casts it rather than looking it up, so it always equals
   * getRoot.
   */
  @NonNull
  public final LinearLayout tileRoot;

  @NonNull
  public final TextView tvHighlightTitle;

  private ItemHighlightTileBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivThumb,
      @NonNull LinearLayout tileRoot, @NonNull TextView tvHighlightTitle) {
    this.rootView = rootView;
    this.ivThumb = ivThumb;
    this.tileRoot = tileRoot;
    this.tvHighlightTitle = tvHighlightTitle;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHighlightTileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHighlightTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_highlight_tile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHighlightTileBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ivThumb;
      ImageView ivThumb = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      // Sits between the two lookups without touching id; a root that is not a LinearLayout throws
      // ClassCastException here, after ivThumb was found.
      LinearLayout tileRoot = (LinearLayout) rootView;

      id = R.id.tvHighlightTitle;
      TextView tvHighlightTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHighlightTitle == null) {
        break missingId;
      }

      return new ItemHighlightTileBinding((LinearLayout) rootView, ivThumb, tileRoot,
          tvHighlightTitle);
    }
    // Reached only by a break; id names ivThumb or tvHighlightTitle, whichever lookup failed
    // first, and getResourceName expands it for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
