/*
 * Gives typed access to the four views of the dialog_catchup_navigation layout: a title, a message
 * and two buttons. The inflate methods build the view tree and pass its root to bind. bind looks
 * up each view by ID and either returns a binding that holds all four or throws, naming the first
 * ID it could not find.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.fenvarex.player.R;

public final class DialogCatchupNavigationBinding {

    /**
     * Root of the layout. bind casts the view it is given to LinearLayout, so a root of any other
     * type fails with ClassCastException.
     */
    private final LinearLayout rootView;

    public final TextView btnNo;

    public final TextView btnYes;

    public final TextView dialogMessage;

    public final TextView dialogTitle;

    private DialogCatchupNavigationBinding(
            LinearLayout rootView,
            TextView btnNo,
            TextView btnYes,
            TextView dialogMessage,
            TextView dialogTitle
    ) {
        this.rootView = rootView;
        this.btnNo = btnNo;
        this.btnYes = btnYes;
        this.dialogMessage = dialogMessage;
        this.dialogTitle = dialogTitle;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogCatchupNavigationBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is
        // attached to nothing.
        return inflate(inflater, null, false);
    }

    public static DialogCatchupNavigationBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // The attach flag is passed to the inflater as false and applied by hand below, so the
        // inflated root itself, not the parent, is what reaches bind. When attachToParent is true,
        // parent must not be null.
        View root = inflater.inflate(R.layout.dialog_catchup_navigation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogCatchupNavigationBinding bind(View v) {
        // id always holds the ID of the last lookup, so the exception below names the view that
        // was missing. For example, if btnNo and btnYes are found but dialogMessage is not, the
        // message ends in id/dialogMessage.
        int id = R.id.btnNo;
        TextView btnNo = (TextView) ViewBindings.findChildViewById(v, id);
        if (btnNo != null) {
            id = R.id.btnYes;
            TextView btnYes = (TextView) ViewBindings.findChildViewById(v, id);
            if (btnYes != null) {
                id = R.id.dialogMessage;
                TextView dialogMessage = (TextView) ViewBindings.findChildViewById(v, id);
                if (dialogMessage != null) {
                    id = R.id.dialogTitle;
                    TextView dialogTitle = (TextView) ViewBindings.findChildViewById(v, id);
                    if (dialogTitle != null) {
                        return new DialogCatchupNavigationBinding((LinearLayout) v, btnNo, btnYes, dialogMessage, dialogTitle);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(v.getResources().getResourceName(id)));
    }
}
