package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.dynamicanimation.animation.FloatPropertyCompat;

import java.util.List;

/** The rail's spring property: its value is the first view's width, and it sets every view's width. */
public final class ListWidthUpdater extends FloatPropertyCompat<View> {
    public final List views;

    public ListWidthUpdater(List views) {
        super("width");
        this.views = views;
    }

    @Override
    public final float getValue(View view) {
        return view.getLayoutParams().width;
    }

    @Override
    public final void setValue(View view, float value) {
        for (Object item : views) {
            View target = (View) item;
            ViewGroup.LayoutParams lp = target.getLayoutParams();
            lp.width = (int) value;
            target.setLayoutParams(lp);
        }
    }
}
