/*
 * Wraps a layout whose root is a single TextView, so there are no child lookups. inflate builds
 * the view, and bind only checks and casts the root.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.fenvarex.player.R;

public final class ViewMotogpSessionTabBinding {
    private final TextView rootView;

    private ViewMotogpSessionTabBinding(TextView rootView) {
        this.rootView = rootView;
    }

    public static ViewMotogpSessionTabBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewMotogpSessionTabBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_motogp_session_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public TextView getRoot() {
        return rootView;
    }

    public static ViewMotogpSessionTabBinding bind(View rootView) {
        // With no child lookups there is no resource id to report, so a null root fails with a
        // message naming only the parameter. A root that is not a TextView fails at the cast with
        // ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ViewMotogpSessionTabBinding((TextView) rootView);
    }
}
