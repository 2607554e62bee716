package unnamed;

import android.view.KeyEvent;
import android.view.View;

import androidx.leanback.widget.VerticalGridView;

/**
 * D-pad on a row of the guide's category list: RIGHT moves focus into the programme guide (the row
 * that had focus there, else the guide itself); other keys keep their default handling.
 */
public final class CategoryKeyListener implements View.OnKeyListener {
    public final int position;
    public final EpgCategoryAdapter adapter;
    public final CategoryViewHolder holder;
    public final byte kind;

    public CategoryKeyListener(int position, EpgCategoryAdapter adapter, CategoryViewHolder holder, byte kind) {
        this.position = position;
        this.adapter = adapter;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_DPAD_RIGHT || event.getAction() != KeyEvent.ACTION_DOWN) {
            return false;
        }
        VerticalGridView guide = adapter.getActivity().epgRecycler;
        if (guide == null || guide.getVisibility() != View.VISIBLE || guide.getChildCount() == 0) {
            return false;
        }
        View focused = guide.getFocusedChild();
        return focused != null ? focused.requestFocus() : guide.requestFocus();
    }
}
