package unnamed;

import android.app.Activity;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.fenvarex.player.R;
import app.fenvarex.player.domain.model.SortDirection;
import app.fenvarex.player.ui.media.controllers.SelectionDropdownController;

import java.util.List;

import fonts.FontLoader;
import kotlin.jvm.functions.Function1;

/**
 * The watchlist screens' sort pill: the label shows the current sort field with an up or down
 * arrow, a click on the pill opens the options popup (ClickRouter kind 28), picking an option
 * (ActionClickListener4 kind 6) stores the new sort and reports it to callback. The same control
 * as the media browser's SortDropdownController, over the watchlist's sort fields.
 */
public final class WatchlistSortDropdown {
    public final Activity activity;
    public final LinearLayout anchorView;
    public final TextView labelView;
    public final TextView arrowView;
    public final Function1 callback;
    public final List options;
    /** The current sort (field and direction). */
    public Callback4 sort;
    /** The open options popup, null while closed. */
    public PopupWindow popupWindow;

    public WatchlistSortDropdown(Activity activity, LinearLayout anchorView, TextView labelView, TextView arrowView,
            Function1 callback, List options, Callback4 sort) {
        this.activity = activity;
        this.anchorView = anchorView;
        this.labelView = labelView;
        this.arrowView = arrowView;
        this.callback = callback;
        this.options = options;
        this.sort = sort;
        refresh();
        anchorView.setOnClickListener(new ClickRouter(this, (byte) 28));
    }

    /** Shows the current sort on the pill's label. */
    public void refresh() {
        Callback4 current = this.sort;
        if (current != null) {
            labelView.setText(buildLabel(0xFF6495ED, current.field.getDisplayName(), current.direction == SortDirection.ASCENDING));
        }
    }

    /** The label in bold, two spaces, then an up (ascending) or down arrow in the icon font and the given colour. */
    public SpannableStringBuilder buildLabel(int arrowColor, String label, boolean ascending) {
        String arrow = ascending ? "\uF062" : "\uF063";
        String text = label + "  " + arrow;
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        builder.setSpan(new StyleSpan(Typeface.BOLD), 0, label.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        Typeface iconFont = FontLoader.INSTANCE.loadFont(activity, R.font.fa_solid_900);
        if (iconFont != null) {
            builder.setSpan(new SelectionDropdownController.CustomTypefaceSpan(iconFont), label.length() + 2, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        builder.setSpan(new ForegroundColorSpan(arrowColor), label.length() + 2, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }
}
