/*
 * Binds the section_ufc_news layout to typed references for its grid container and source label,
 * and keeps the layout's LinearLayout root for getRoot. The one-argument inflate delegates with no
 * parent. The three-argument form inflates detached, adds the root to parent when asked, and then
 * calls bind.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.fenvarex.player.R;

public final class SectionUfcNewsBinding {
  private final LinearLayout rootView;

  public final LinearLayout ufcNewsGrid;

  public final TextView ufcNewsSourceLabel;

  private SectionUfcNewsBinding(LinearLayout rootView, LinearLayout ufcNewsGrid,
      TextView ufcNewsSourceLabel) {
    this.rootView = rootView;
    this.ufcNewsGrid = ufcNewsGrid;
    this.ufcNewsSourceLabel = ufcNewsSourceLabel;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static SectionUfcNewsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SectionUfcNewsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.section_ufc_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SectionUfcNewsBinding bind(View rootView) {
    // Required views are looked up in order; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.ufcNewsGrid;
      LinearLayout ufcNewsGrid = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (ufcNewsGrid == null) {
        break missingId;
      }

      id = R.id.ufcNewsSourceLabel;
      TextView ufcNewsSourceLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ufcNewsSourceLabel == null) {
        break missingId;
      }

      // The cast requires the bound view itself to be a LinearLayout; any other root type throws
      // ClassCastException after both children were found.
      return new SectionUfcNewsBinding((LinearLayout) rootView, ufcNewsGrid, ufcNewsSourceLabel);
    }
    // Builds the error from the ID left by the failed check, for example ufcNewsGrid when the grid
    // is the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
