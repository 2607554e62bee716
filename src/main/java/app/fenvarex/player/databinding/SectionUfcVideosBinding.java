/*
 * Binds the section_ufc_videos layout, a LinearLayout root holding one RecyclerView rail, to typed
 * references. inflate creates it detached, adds it to parent if attachToParent is true, and then
 * calls bind. bind either returns the binding or throws a NullPointerException naming the rail's
 * ID.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;

import app.fenvarex.player.R;

public final class SectionUfcVideosBinding {
  private final LinearLayout rootView;

  public final RecyclerView ufcVideosRail;

  private SectionUfcVideosBinding(LinearLayout rootView,
      RecyclerView ufcVideosRail) {
    this.rootView = rootView;
    this.ufcVideosRail = ufcVideosRail;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static SectionUfcVideosBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SectionUfcVideosBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view separately means parent, when given, shapes the
    // root's layout params either way, while attachment depends only on the flag.
    View root = inflater.inflate(R.layout.section_ufc_videos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SectionUfcVideosBinding bind(View rootView) {
    // The required view is looked up; if it is missing it is reported below.
    int id;
    missingId: {
      id = R.id.ufcVideosRail;
      RecyclerView ufcVideosRail = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (ufcVideosRail == null) {
        break missingId;
      }

      return new SectionUfcVideosBinding((LinearLayout) rootView, ufcVideosRail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
