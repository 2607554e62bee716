/*
 * Mutable holder for the settings of an alert dialog: icon, title, custom view, button texts with
 * their click listeners, a list adapter with its item listener, a key listener and a cancelable
 * flag. Only the themed context and the inflater are fixed at construction; every other field can
 * be set later by any caller.
 */
package unnamed;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListAdapter;

public final class AlertBuilderParams {
    public final ContextThemeWrapper context;
    public final LayoutInflater inflater;
    public Drawable icon;
    public CharSequence title;
    public View customView;
    public CharSequence positiveText;
    public DialogInterface.OnClickListener positiveListener;
    public CharSequence negativeText;
    public DialogInterface.OnClickListener negativeListener;
    public DialogInterface.OnKeyListener menuListener;
    public ListAdapter adapter;
    public DialogInterface.OnClickListener itemClickListener;
    public View view;
    public boolean cancelable;
    /**
     * Starts at -1, so no list item counts as checked until a caller stores an index.
     */
    public int checkedItem = -1;

    public AlertBuilderParams(ContextThemeWrapper contextThemeWrapper) {
        this.context = contextThemeWrapper;
        // The inflater is requested from the themed context, so views it inflates use that theme.
        this.inflater = (LayoutInflater) contextThemeWrapper.getSystemService("layout_inflater");
    }
}
