/*
 * Binds the dialog_list_item layout. Its root LinearLayout holds three required TextViews, which
 * bind resolves in the order item_icon, item_text, item_value.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.fenvarex.player.R;

public final class DialogListItemBinding {
    private final LinearLayout rootView;
    /**
     * Typed as TextView rather than ImageView, so bind casts the item_icon view to TextView and
     * any other class there throws ClassCastException.
     */
    public final TextView itemIcon;
    public final TextView itemText;
    public final TextView itemValue;

    private DialogListItemBinding(LinearLayout rootView, TextView itemIcon, TextView itemText, TextView itemValue) {
        this.rootView = rootView;
        this.itemIcon = itemIcon;
        this.itemText = itemText;
        this.itemValue = itemValue;
    }

    public static DialogListItemBinding bind(View view) {
        // i tracks the id under lookup, so the thrown message names the first one that returned
        // null; for example, item_text when the icon exists but the text does not.
        int i = R.id.item_icon;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = R.id.item_text;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView2 != null) {
                i = R.id.item_value;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView3 != null) {
                    // Argument order must match the constructor: icon, text, value. All three are
                    // TextView, so the compiler would not catch a swap.
                    return new DialogListItemBinding((LinearLayout) view, textView, textView2, textView3);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static DialogListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogListItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.dialog_list_item, parent, false);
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
