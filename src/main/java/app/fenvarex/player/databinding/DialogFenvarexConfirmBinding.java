/*
 * Holds typed references to the views of the dialog_fenvarex_confirm layout. inflate creates the
 * tree, and bind checks that the title, message and both buttons are present before any binding
 * object exists.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.fenvarex.player.R;

import com.google.android.material.button.MaterialButton;

/**
 * Typed references to the dialog_fenvarex_confirm views. Both buttons are bound as MaterialButton,
 * so another button class under those ids fails with ClassCastException.
 */
public final class DialogFenvarexConfirmBinding {
    /**
     * Root of the bound tree. getRoot and getRootLayout both return this same object.
     */
    private final LinearLayout rootView;
    public final MaterialButton dialogCancelButton;
    public final MaterialButton dialogConfirmButton;
    public final TextView dialogMessage;
    public final TextView dialogTitle;

    private DialogFenvarexConfirmBinding(LinearLayout rootView, MaterialButton dialogCancelButton, MaterialButton dialogConfirmButton, TextView dialogMessage, TextView dialogTitle) {
        this.rootView = rootView;
        this.dialogCancelButton = dialogCancelButton;
        this.dialogConfirmButton = dialogConfirmButton;
        this.dialogMessage = dialogMessage;
        this.dialogTitle = dialogTitle;
    }

    public static DialogFenvarexConfirmBinding bind(View view) {
        // i is set to each id just before its lookup, so a null result falls through every
        // enclosing check to the throw with that id. For example, a layout without dialog_message
        // gets past both buttons and fails with a message ending in a name of the form
        // package:id/dialog_message.
        int i = R.id.dialog_cancel_button;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, i);
        if (materialButton != null) {
            i = R.id.dialog_confirm_button;
            MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(view, i);
            if (materialButton2 != null) {
                i = R.id.dialog_message;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView != null) {
                    i = R.id.dialog_title;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView2 != null) {
                        // The root is cast only after all four children are found, so a root that
                        // is not a LinearLayout fails here with ClassCastException rather than
                        // NullPointerException.
                        return new DialogFenvarexConfirmBinding((LinearLayout) view, materialButton, materialButton2, textView, textView2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static DialogFenvarexConfirmBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * inflate runs with attachToRoot false, so parent only supplies layout parameters and the new
     * root is what reaches bind. parent must be non-null when attachToParent is true.
     */
    public static DialogFenvarexConfirmBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.dialog_fenvarex_confirm, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public View getRoot() {
        return getRootLayout();
    }

    public LinearLayout getRootLayout() {
        return this.rootView;
    }
}
