/*
 * Binds the section_ufc_events_rail layout, whose root must be a LinearLayout, to typed references
 * for its more label and its RecyclerView rail. Both inflate overloads create the layout without
 * attaching it, optionally add it to parent, then pass the new root to bind. bind finds each child
 * by ID or throws a NullPointerException naming the first missing one.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;

import app.fenvarex.player.R;

public final class SectionUfcEventsRailBinding {
  private final LinearLayout rootView;

  public final TextView ufcEventsMore;

  public final RecyclerView ufcEventsRail;

  private SectionUfcEventsRailBinding(LinearLayout rootView, TextView ufcEventsMore,
      RecyclerView ufcEventsRail) {
    this.rootView = rootView;
    this.ufcEventsMore = ufcEventsMore;
    this.ufcEventsRail = ufcEventsRail;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static SectionUfcEventsRailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SectionUfcEventsRailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params while leaving attachment
    // to the next step. When attachToParent is true, parent must not be null, since addView is
    // called on it.
    View root = inflater.inflate(R.layout.section_ufc_events_rail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SectionUfcEventsRailBinding bind(View rootView) {
    // Required views are looked up in order; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.ufcEventsMore;
      TextView ufcEventsMore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ufcEventsMore == null) {
        break missingId;
      }

      id = R.id.ufcEventsRail;
      RecyclerView ufcEventsRail = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (ufcEventsRail == null) {
        break missingId;
      }

      return new SectionUfcEventsRailBinding((LinearLayout) rootView, ufcEventsMore, ufcEventsRail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
