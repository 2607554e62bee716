package unnamed;

import android.view.KeyEvent;
import android.view.View;

import androidx.leanback.widget.VerticalGridView;

import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * D-pad on a row, by kind. 0, the guide's category list (target an EpgCategoryAdapter, holder its
 * CategoryViewHolder): RIGHT moves focus into the programme guide (the row that had focus there,
 * else the guide itself). 1, the search screen's filter pills (target the visible pills in order,
 * holder the SearchActivity): LEFT and RIGHT move to the neighbouring pill, found by position.
 * Other keys keep their default handling.
 */
public final class CategoryKeyListener implements View.OnKeyListener {
    public final int position;
    public final Object adapter;
    public final Object holder;
    public final byte kind;

    public CategoryKeyListener(int position, Object adapter, Object holder, byte kind) {
        this.position = position;
        this.adapter = adapter;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        if (kind == 1) {
            if (event.getAction() != KeyEvent.ACTION_DOWN) {
                return false;
            }
            int next = keyCode == KeyEvent.KEYCODE_DPAD_LEFT ? position - 1 : keyCode == KeyEvent.KEYCODE_DPAD_RIGHT ? position + 1 : -1;
            View pill = (View) CollectionsKt.getOrNull((List) adapter, next);
            return pill != null && pill.requestFocus();
        }
        if (keyCode != KeyEvent.KEYCODE_DPAD_RIGHT || event.getAction() != KeyEvent.ACTION_DOWN) {
            return false;
        }
        VerticalGridView guide = ((EpgCategoryAdapter) adapter).getActivity().epgRecycler;
        if (guide == null || guide.getVisibility() != View.VISIBLE || guide.getChildCount() == 0) {
            return false;
        }
        View focused = guide.getFocusedChild();
        return focused != null ? focused.requestFocus() : guide.requestFocus();
    }
}
