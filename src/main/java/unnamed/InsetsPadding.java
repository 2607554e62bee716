/*
 * Sets a view's relative padding to fixed base values plus the system-bar insets on the flagged
 * sides. It does this each time window insets are dispatched to the view.
 */
package unnamed;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Keeps a view's own padding and adds the system bars' inset on the chosen sides.
 */
public final class InsetsPadding implements OnApplyWindowInsetsListener {
    public final int start, top, end, bottom;
    public final boolean applyStart, applyTop, applyEnd, applyBottom;

    public InsetsPadding(int start, boolean applyStart, int top, boolean applyTop, int end, boolean applyEnd, int bottom, boolean applyBottom) {
        this.start = start;
        this.applyStart = applyStart;
        this.top = top;
        this.applyTop = applyTop;
        this.end = end;
        this.applyEnd = applyEnd;
        this.bottom = bottom;
        this.applyBottom = applyBottom;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        // The base values come from the fields, not from the view's current padding, so repeated
        // dispatches do not pile up: top 16 with a 24 px bar gives 40 every time.
        view.setPaddingRelative(start + (applyStart ? bars.left : 0), top + (applyTop ? bars.top : 0),
                end + (applyEnd ? bars.right : 0), bottom + (applyBottom ? bars.bottom : 0));
        // The insets are returned unchanged, so child views still receive them.
        return insets;
    }
}
