/*
 * Wraps the cancel reminder dialog layout and exposes two MaterialCardView children and four
 * TextView children through final public fields. Both inflate overloads inflate the layout and
 * pass its root to bind, which finds all six children in a fixed order. bind throws for the first
 * child that is missing, so callers either get every reference or an exception.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.fenvarex.player.R;

import com.google.android.material.card.MaterialCardView;

public final class DialogCancelReminderBinding {
    private final LinearLayout rootView;
    public final TextView dialogMessage;
    /**
     * The two cards are typed as MaterialCardView, which has no setText, so any text for them has
     * to be set on the separate noButtonText and yesButtonText fields.
     */
    public final MaterialCardView dialogNoButton;
    public final TextView dialogTitle;
    public final MaterialCardView dialogYesButton;
    public final TextView noButtonText;
    public final TextView yesButtonText;

    private DialogCancelReminderBinding(LinearLayout rootView, TextView dialogMessage,
            MaterialCardView dialogNoButton, TextView dialogTitle,
            MaterialCardView dialogYesButton, TextView noButtonText,
            TextView yesButtonText) {
        this.rootView = rootView;
        this.dialogMessage = dialogMessage;
        this.dialogNoButton = dialogNoButton;
        this.dialogTitle = dialogTitle;
        this.dialogYesButton = dialogYesButton;
        this.noButtonText = noButtonText;
        this.yesButtonText = yesButtonText;
    }

    public View getRoot() {
        return this.getRootView();
    }

    public LinearLayout getRootView() {
        return this.rootView;
    }

    public static DialogCancelReminderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against the parent without attaching, then attaches only when asked, so bind always
     * receives the inflated root rather than the parent. A null parent with attachToParent true
     * fails at addView.
     */
    public static DialogCancelReminderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        int layout = R.layout.dialog_cancel_reminder;
        View rootView = inflater.inflate(layout, parent, false);
        if (attachToParent) parent.addView(rootView);
        return bind(rootView);
    }

    public static DialogCancelReminderBinding bind(View rootView) {
        int id;
        // The lookup order is message, no card, title, yes card, no text, yes text. For example,
        // if dialog_title is missing, the yes card and both texts are never searched, and the
        // error names dialog_title.
        id = R.id.dialog_message;
        TextView dialogMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (dialogMessage != null) {
            id = R.id.dialog_no_button;
            MaterialCardView dialogNoButton = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (dialogNoButton != null) {
                id = R.id.dialog_title;
                TextView dialogTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (dialogTitle != null) {
                    id = R.id.dialog_yes_button;
                    MaterialCardView dialogYesButton = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
                    if (dialogYesButton != null) {
                        id = R.id.no_button_text;
                        TextView noButtonText = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (noButtonText != null) {
                            id = R.id.yes_button_text;
                            TextView yesButtonText = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (yesButtonText != null) {
                                // The root is cast to LinearLayout only after all six children
                                // were found, so a wrong root class shows up as
                                // ClassCastException.
                                return new DialogCancelReminderBinding((LinearLayout) rootView, dialogMessage,
                                        dialogNoButton,
                                        dialogTitle,
                                        dialogYesButton,
                                        noButtonText,
                                        yesButtonText
                                );
                            }
                        }
                    }
                }
            }
        }
        // id still holds the ID of the lookup that failed, so getResourceName reports that one
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
