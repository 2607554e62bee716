/*
 * Wraps the dialog_fenvarex_list layout in typed view references, either by inflating it or by
 * binding a tree that already exists. Both inflate overloads end in bind, which looks up two
 * required children by id and throws if either is absent. The root LinearLayout doubles as the
 * dialog container.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import app.fenvarex.player.R;

/**
 * Binding for the dialog_fenvarex_list layout. Every field is set once in the private constructor,
 * so one binding always refers to views from a single inflation.
 */
public final class DialogFenvarexListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as rootView: bind passes the cast root for both, so this one is never looked up
     * by id.
     */
    @NonNull
    public final LinearLayout dialogContainer;

    @NonNull
    public final LinearLayout dialogRightContainer;

    @NonNull
    public final LinearLayout dialogTextColumn;

    private DialogFenvarexListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout dialogContainer,
                                    @NonNull LinearLayout dialogRightContainer, @NonNull LinearLayout dialogTextColumn) {
        this.rootView = rootView;
        this.dialogContainer = dialogContainer;
        this.dialogRightContainer = dialogRightContainer;
        this.dialogTextColumn = dialogTextColumn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFenvarexListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's XML layout_ attributes produce no LayoutParams, and the tree
        // is returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFenvarexListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // The parent is passed only so the inflater can build LayoutParams from it. Attaching
        // happens separately below, so attachToParent true with a null parent fails with a
        // NullPointerException.
        View root = inflater.inflate(R.layout.dialog_fenvarex_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFenvarexListBinding bind(@NonNull View rootView) {
        // Each id is recorded before its lookup so a missing view can be named in the error.
        int id;
        missingId: {
            // The cast runs before any lookup, so a root that is not a LinearLayout fails with
            // ClassCastException rather than with the missing-view error.
            LinearLayout dialogContainer = (LinearLayout) rootView;

            id = R.id.dialog_right_container;
            LinearLayout dialogRightContainer = ViewBindings.findChildViewById(rootView, id);
            if (dialogRightContainer == null) {
                break missingId;
            }

            id = R.id.dialog_text_column;
            LinearLayout dialogTextColumn = ViewBindings.findChildViewById(rootView, id);
            if (dialogTextColumn == null) {
                break missingId;
            }

            return new DialogFenvarexListBinding((LinearLayout) rootView, dialogContainer, dialogRightContainer,
                    dialogTextColumn);
        }
        // Reached only by a break, with id still holding the lookup that returned null. For
        // example, if only dialog_text_column is absent, the message ends with that id's full
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
