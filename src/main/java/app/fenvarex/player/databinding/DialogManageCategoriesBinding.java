/*
 * Binds the dialog_manage_categories layout: a RecyclerView, four MaterialButtons and two
 * TextViews under a LinearLayout root. inflate creates the view tree and hands it to bind. bind
 * resolves the seven children one after another, leaving the id being tried in a local variable.
 * It then either builds the binding or jumps out of a labeled block to throw with that id's name.
 * Every field is final and set only in the private constructor, so all references in one binding
 * come from the same tree.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.fenvarex.player.R;

import com.google.android.material.button.MaterialButton;

public final class DialogManageCategoriesBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Found by id anywhere under the root, so it need not be a direct child of the LinearLayout.
     */
    @NonNull
    public final RecyclerView categoriesRecycler;

    @NonNull
    public final MaterialButton checkButton;

    @NonNull
    public final MaterialButton doneButton;

    /**
     * Its id is camelCase in the layout, unlike the snake_case ids of the other views, and the
     * field name follows that spelling. The same holds for rightText.
     */
    @NonNull
    public final TextView leftText;

    @NonNull
    public final MaterialButton resetButton;

    @NonNull
    public final TextView rightText;

    @NonNull
    public final MaterialButton uncheckButton;

    private DialogManageCategoriesBinding(@NonNull LinearLayout rootView,
                                          @NonNull RecyclerView categoriesRecycler, @NonNull MaterialButton checkButton,
                                          @NonNull MaterialButton doneButton, @NonNull TextView leftText,
                                          @NonNull MaterialButton resetButton, @NonNull TextView rightText,
                                          @NonNull MaterialButton uncheckButton) {
        this.rootView = rootView;
        this.categoriesRecycler = categoriesRecycler;
        this.checkButton = checkButton;
        this.doneButton = doneButton;
        this.leftText = leftText;
        this.resetButton = resetButton;
        this.rightText = rightText;
        this.uncheckButton = uncheckButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogManageCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns an unattached tree whose root has no parent to build LayoutParams from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogManageCategoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // attachToParent is never handed to the inflater. The manual addView below needs a
        // non-null parent whenever the flag is true.
        View root = inflater.inflate(R.layout.dialog_manage_categories, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogManageCategoriesBinding bind(@NonNull View rootView) {
        // Each id is recorded before its lookup so a missing view can be named in the error.
        int id;
        // break missingId skips the return and resumes right after this block, where id names the
        // child that was not found. For example, with only reset_button absent, the first four
        // lookups succeed and the fifth breaks with id set to R.id.reset_button.
        missingId: {
            id = R.id.categories_recycler;
            // A view with this id whose class is not RecyclerView makes the typed assignment throw
            // ClassCastException, not the missing-view error.
            RecyclerView categoriesRecycler = ViewBindings.findChildViewById(rootView, id);
            if (categoriesRecycler == null) {
                break missingId;
            }

            id = R.id.check_button;
            MaterialButton checkButton = ViewBindings.findChildViewById(rootView, id);
            if (checkButton == null) {
                break missingId;
            }

            id = R.id.done_button;
            MaterialButton doneButton = ViewBindings.findChildViewById(rootView, id);
            if (doneButton == null) {
                break missingId;
            }

            id = R.id.leftText;
            TextView leftText = ViewBindings.findChildViewById(rootView, id);
            if (leftText == null) {
                break missingId;
            }

            id = R.id.reset_button;
            MaterialButton resetButton = ViewBindings.findChildViewById(rootView, id);
            if (resetButton == null) {
                break missingId;
            }

            id = R.id.rightText;
            TextView rightText = ViewBindings.findChildViewById(rootView, id);
            if (rightText == null) {
                break missingId;
            }

            id = R.id.uncheck_button;
            MaterialButton uncheckButton = ViewBindings.findChildViewById(rootView, id);
            if (uncheckButton == null) {
                break missingId;
            }

            // The cast to LinearLayout runs only once all seven children exist, so a wrong root
            // type surfaces as ClassCastException after the lookups, never as the missing-view
            // error.
            return new DialogManageCategoriesBinding((LinearLayout) rootView, categoriesRecycler, checkButton,
                    doneButton, leftText, resetButton, rightText, uncheckButton);
        }
        // Reached only through a break. The NullPointerException message carries the resource
        // name, not the numeric id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
