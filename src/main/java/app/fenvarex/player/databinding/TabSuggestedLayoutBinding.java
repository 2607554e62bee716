/*
 * Binds the tab_suggested_layout resource, whose only required child is the suggested recycler,
 * into a small holder whose fields never change. bind finds that child and casts the root to
 * LinearLayout, and it throws if either step fails. The inflate overloads pass the tree they have
 * just built into bind.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;

import app.fenvarex.player.R;

public final class TabSuggestedLayoutBinding {

    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView suggestedRecycler;

    private TabSuggestedLayoutBinding(
            LinearLayout rootView,
            RecyclerView suggestedRecycler
    ) {
        this.rootView = rootView;
        this.suggestedRecycler = suggestedRecycler;
    }

    @NonNull
    public static TabSuggestedLayoutBinding bind(@NonNull View rootView) {
        int id = R.id.suggested_recycler;
        RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        // A null result means the layout has no view with this id; the message carries the full
        // resource name so the failure can be traced to the layout.
        if (recycler == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The root cast happens only after the recycler is found, so a root of the wrong type is
        // reported only in that case.
        return new TabSuggestedLayoutBinding((LinearLayout) rootView, recycler);
    }

    @NonNull
    public static TabSuggestedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public static TabSuggestedLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.tab_suggested_layout, parent, false);
        // addView is called here because the inflater was told not to attach; a null parent with
        // attachToParent true throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public LinearLayout getRootLayout() {
        return rootView;
    }
}
