package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.fenvarex.player.ScrollHelper;

/**
 * Focus listeners that need no state but the view itself, by kind:
 * 1 (highlight card): a focused card is scrolled into view in its row;
 * 2, 8, 13, 14 (the rows' view-more, add and view-all cards): scale 1.08 while focused, and a
 * focused card is centred in its row;
 * 6 (UFC weight pill): dark text while focused, else white when selected (tag true) or grey;
 * 4, 7, 9, 18 (highlight tile, search pills, sign-up button): scale 1.05 while focused.
 */
public final class FocusChangeListener2 implements View.OnFocusChangeListener {
    public final byte kind;

    public FocusChangeListener2(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (this.kind) {
            case 1: {
                if (hasFocus && view.getParent() instanceof RecyclerView) {
                    ScrollHelper.scrollIntoView((RecyclerView) view.getParent(), 2, ScrollHelper.scrollOffset(view, 2, view.getLeft()), 0);
                }
                return;
            }
            case 2:
            case 8:
            case 13:
            case 14: {
                float scale = hasFocus ? 1.08f : 1.0f;
                view.animate().scaleX(scale).scaleY(scale).setDuration(150L).start();
                if (hasFocus && view.getParent() instanceof RecyclerView) {
                    RecyclerView row = (RecyclerView) view.getParent();
                    row.smoothScrollBy(view.getLeft() + view.getWidth() / 2 - row.getWidth() / 2, 0);
                }
                return;
            }
            case 6: {
                boolean selected = Boolean.TRUE.equals(view.getTag());
                ((TextView) view).setTextColor(hasFocus ? 0xFF14182A : selected ? 0xFFFFFFFF : 0xFF9AA0B4);
                return;
            }
            default: {
                float scale = hasFocus ? 1.05f : 1.0f;
                view.animate().scaleX(scale).scaleY(scale).setDuration(150L).start();
            }
        }
    }
}
