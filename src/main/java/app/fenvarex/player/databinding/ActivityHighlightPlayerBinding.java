/*
 * Binds the activity_highlight_player layout, whose only required view is a Media3 PlayerView
 * below a FrameLayout root. inflate inflates the layout, attaching it to parent only when asked,
 * and passes the root to bind. bind throws a NullPointerException naming highlightPlayerView if
 * that id is absent.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBindings;
import androidx.media3.ui.PlayerView;

import app.fenvarex.player.R;

public final class ActivityHighlightPlayerBinding {
  private final FrameLayout rootView;

  public final PlayerView highlightPlayerView;

  private ActivityHighlightPlayerBinding(FrameLayout rootView,
      PlayerView highlightPlayerView) {
    this.rootView = rootView;
    this.highlightPlayerView = highlightPlayerView;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivityHighlightPlayerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityHighlightPlayerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_highlight_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With a single lookup there is no labelled block: the null check throws at once, and the cast
   * to FrameLayout follows only after the player view was found.
   */
  public static ActivityHighlightPlayerBinding bind(View rootView) {
    int id = R.id.highlightPlayerView;
    PlayerView highlightPlayerView = ViewBindings.findChildViewById(rootView, id);
    if (highlightPlayerView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ActivityHighlightPlayerBinding((FrameLayout) rootView, highlightPlayerView);
  }
}
