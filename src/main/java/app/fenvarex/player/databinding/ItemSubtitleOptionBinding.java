/*
 * Binds one inflated row layout holding a chevron and two text views, and exposes them as final
 * fields. Callers either inflate through this class or pass an already inflated view to bind,
 * which checks every required child and fails fast, naming the first one missing.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.fenvarex.player.R;

public final class ItemSubtitleOptionBinding {
    private final LinearLayout rootView;
    public final TextView chevronIcon, subtitleDownloads, subtitleName;

    private ItemSubtitleOptionBinding(LinearLayout rootView, TextView chevronIcon, TextView subtitleDownloads, TextView subtitleName) {
        this.rootView = rootView;
        this.chevronIcon = chevronIcon;
        this.subtitleDownloads = subtitleDownloads;
        this.subtitleName = subtitleName;
    }

    public LinearLayout getRoot() { return rootView; }

    public static ItemSubtitleOptionBinding inflate(LayoutInflater i) { return inflate(i, null, false); }
    public static ItemSubtitleOptionBinding inflate(LayoutInflater i, ViewGroup parent, boolean attach) {
        // Inflates with attachToRoot false so the parent only supplies layout parameters; the
        // addView below does the attaching, and needs a non-null parent when attach is true.
        View v = i.inflate(R.layout.item_subtitle_option, parent, false);
        if (attach) parent.addView(v);
        return bind(v);
    }
    public static ItemSubtitleOptionBinding bind(View view) {
        // Looks children up in a fixed order and reassigns id before each lookup, so if
        // chevron_icon is found but subtitle_downloads is not, the error below reports
        // subtitle_downloads.
        int id = R.id.chevron_icon; TextView cI = (TextView) ViewBindings.findChildViewById(view, id); if (cI != null) { id = R.id.subtitle_downloads; TextView sDl = (TextView) ViewBindings.findChildViewById(view, id); if (sDl != null) { id = R.id.subtitle_name; TextView sN = (TextView) ViewBindings.findChildViewById(view, id); if (sN != null) return new ItemSubtitleOptionBinding((LinearLayout)view, cI, sDl, sN); } }
        String name = view.getResources().getResourceName(id); throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
