/*
 * Binds a period cell: a LinearLayout root with three required TextViews, a label and two scores.
 * bind looks them up in the order away score, home score, label. The first one not found is named
 * in a NullPointerException, and views after it are never checked.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.fenvarex.player.R;

public final class CellEventPeriodBinding {
  private final LinearLayout rootView;

  public final TextView tvPeriodAwayScore;

  public final TextView tvPeriodHomeScore;

  public final TextView tvPeriodLabel;

  private CellEventPeriodBinding(LinearLayout rootView,
      TextView tvPeriodAwayScore, TextView tvPeriodHomeScore,
      TextView tvPeriodLabel) {
    this.rootView = rootView;
    this.tvPeriodAwayScore = tvPeriodAwayScore;
    this.tvPeriodHomeScore = tvPeriodHomeScore;
    this.tvPeriodLabel = tvPeriodLabel;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static CellEventPeriodBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, the cell is added to parent after inflation, so parent must not
   * be null.
   */
  public static CellEventPeriodBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_event_period, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CellEventPeriodBinding bind(View rootView) {
    int id;
    missingId: {
      // Away is checked before home and label, so when several IDs are absent the error names
      // tvPeriodAwayScore first.
      id = R.id.tvPeriodAwayScore;
      TextView tvPeriodAwayScore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPeriodAwayScore == null) {
        break missingId;
      }

      id = R.id.tvPeriodHomeScore;
      TextView tvPeriodHomeScore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPeriodHomeScore == null) {
        break missingId;
      }

      id = R.id.tvPeriodLabel;
      TextView tvPeriodLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPeriodLabel == null) {
        break missingId;
      }

      // Reached only when all three TextViews were found; the root must be a LinearLayout for this
      // cast.
      return new CellEventPeriodBinding((LinearLayout) rootView, tvPeriodAwayScore,
          tvPeriodHomeScore, tvPeriodLabel);
    }
    // For example, a layout without tvPeriodLabel leaves id at R.id.tvPeriodLabel, and its
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
