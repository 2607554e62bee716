/*
 * Binds R.layout.view_motogp_championship_table, whose LinearLayout root holds one required
 * LinearLayout with id championshipTableBody, and exposes that child as a field alongside the
 * root.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import app.fenvarex.player.R;

public final class ViewMotogpChampionshipTableBinding {
    private final LinearLayout rootView;

    /**
     * The single child this binding exposes; bind throws if it is absent, so a returned binding
     * always has it set.
     */
    public final LinearLayout championshipTableBody;

    private ViewMotogpChampionshipTableBinding(LinearLayout rootView,
            LinearLayout championshipTableBody) {
        this.rootView = rootView;
        this.championshipTableBody = championshipTableBody;
    }

    public LinearLayout getRootLayout() {
        return rootView;
    }

    public View getRoot() {
        return getRootLayout();
    }

    public static ViewMotogpChampionshipTableBinding inflate(LayoutInflater inflater) {
        return inflate( inflater, null, false);
    }

    public static ViewMotogpChampionshipTableBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the layout's own root is returned for bind; parent, when
        // given, still supplies layout params, and the addView below attaches the root if asked.
        View root = inflater.inflate(R.layout.view_motogp_championship_table, parent, false);
        if(attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewMotogpChampionshipTableBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.championshipTableBody;
            LinearLayout championshipTableBody = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (championshipTableBody == null) {
                break missingId;
            }

            return new ViewMotogpChampionshipTableBinding((LinearLayout) rootView,
                    championshipTableBody);
        }
        // With only one lookup, a failure can only name championshipTableBody, giving a message
        // that ends in id/championshipTableBody.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
