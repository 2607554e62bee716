/*
 * Wraps the inflated class-pill layout: a HorizontalScrollView root holding one LinearLayout row
 * and three TextViews, exposed as final fields. Both inflate overloads end in bind. bind looks up
 * each child by id in a fixed order and either builds the holder or throws an error naming the id
 * it could not find, so every public field is non-null once an instance exists.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.fenvarex.player.R;

public final class ViewMotogpClassPillsBinding {
    private final HorizontalScrollView rootView;

    public final LinearLayout motogpClassPillRow;

    public final TextView pillMoto2;

    public final TextView pillMoto3;

    public final TextView pillMotogp;

    private ViewMotogpClassPillsBinding(HorizontalScrollView rootView, LinearLayout motogpClassPillRow,
            TextView pillMoto2, TextView pillMoto3, TextView pillMotogp) {
        this.rootView = rootView;
        this.motogpClassPillRow = motogpClassPillRow;
        this.pillMoto2 = pillMoto2;
        this.pillMoto3 = pillMoto3;
        this.pillMotogp = pillMotogp;
    }

    public HorizontalScrollView getRoot() {
        return rootView;
    }

    public static ViewMotogpClassPillsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed to the inflater only so the root gets layout params suited to it.
     * Attaching is done afterwards by addView, so attachToParent true with a null parent ends in a
     * NullPointerException.
     */
    public static ViewMotogpClassPillsBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_motogp_class_pills, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewMotogpClassPillsBinding bind(View rootView) {
        int id;
        // The labeled block lets each failed lookup jump to the shared error path. Because id
        // always holds the id tried last, the message names the view that was missing: a layout
        // without pillMoto3 reports that id, even though the row and pillMoto2 were found.
        missingId: {
            id = R.id.motogpClassPillRow;
            LinearLayout motogpClassPillRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (motogpClassPillRow == null) {
                break missingId;
            }

            id = R.id.pillMoto2;
            TextView pillMoto2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (pillMoto2 == null) {
                break missingId;
            }

            id = R.id.pillMoto3;
            TextView pillMoto3 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (pillMoto3 == null) {
                break missingId;
            }

            id = R.id.pillMotogp;
            TextView pillMotogp = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (pillMotogp == null) {
                break missingId;
            }

            // The cast throws ClassCastException if bind is given a root that is not a
            // HorizontalScrollView, rather than the missing-view error.
            return new ViewMotogpClassPillsBinding((HorizontalScrollView) rootView, motogpClassPillRow,
                    pillMoto2, pillMoto3, pillMotogp);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
