package unnamed;

import android.view.View;

/**
 * Menu rows draw their highlight from the selected state (bg_glass_data_row); clearing it leaves only the focus
 * highlight.
 */
public final class ViewHighlighter {
    private ViewHighlighter() {
    }

    public static void clearHighlight(View view) {
        view.setSelected(false);
    }
}
