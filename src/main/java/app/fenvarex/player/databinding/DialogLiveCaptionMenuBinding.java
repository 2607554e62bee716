/*
 * Binds the dialog_live_caption_menu layout. bind resolves two LinearLayout rows and one TextView
 * by id and fails on the first missing one, while inflate creates the tree and can attach it to a
 * parent.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.fenvarex.player.R;

public final class DialogLiveCaptionMenuBinding {
    private final LinearLayout rootView;
    /**
     * Both rows are typed as LinearLayout, so their ids must sit on LinearLayout views or bind
     * throws ClassCastException.
     */
    public final LinearLayout liveCaptionCustomizeRow;
    public final LinearLayout liveCaptionToggleRow;
    public final TextView liveCaptionToggleValue;

    private DialogLiveCaptionMenuBinding(LinearLayout rootView, LinearLayout liveCaptionCustomizeRow, LinearLayout liveCaptionToggleRow, TextView liveCaptionToggleValue) {
        this.rootView = rootView;
        this.liveCaptionCustomizeRow = liveCaptionCustomizeRow;
        this.liveCaptionToggleRow = liveCaptionToggleRow;
        this.liveCaptionToggleValue = liveCaptionToggleValue;
    }

    public static DialogLiveCaptionMenuBinding bind(View view) {
        // Lookup order is customize row, toggle row, toggle value, with i updated before each. The
        // exception therefore names the earliest missing id; for example, live_caption_toggle_row
        // when the customize row is found but the toggle row is not.
        int i = R.id.live_caption_customize_row;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
        if (linearLayout != null) {
            i = R.id.live_caption_toggle_row;
            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, i);
            if (linearLayout2 != null) {
                i = R.id.live_caption_toggle_value;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView != null) {
                    return new DialogLiveCaptionMenuBinding((LinearLayout) view, linearLayout, linearLayout2, textView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static DialogLiveCaptionMenuBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogLiveCaptionMenuBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the new root, not parent. The root is then
        // added by addView only when attachToParent is true, which needs a non-null parent.
        View view = inflater.inflate(R.layout.dialog_live_caption_menu, parent, false);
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
