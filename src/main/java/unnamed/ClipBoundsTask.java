/*
 * Kotlin Function0 that, when invoked, widens a RecyclerView's clip rectangle vertically so that
 * content may draw up to one view height above and below the view. The mode byte picks which
 * activity class's static field is read first. Both branches then build the same rectangle, and
 * invoke returns the UnitObject singleton.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function0;

import app.fenvarex.player.MovieItemActivity;
import app.fenvarex.player.SeriesItemActivity;

public final class ClipBoundsTask implements Function0<Object> {
    public final byte mode;
    public final RecyclerView view;

    public ClipBoundsTask(RecyclerView recyclerView, byte b) {
        this.mode = b;
        this.view = recyclerView;
    }

    @Override
    public final Object invoke() {
        int i;
        byte b = this.mode;
        UnitObject unitObject = UnitObject.INSTANCE;
        Integer num = null;
        RecyclerView recyclerView = this.view;
        if (b == 0) {
            int emptyState = MovieItemActivity.EMPTY_STATE;
            int height = recyclerView.getHeight();
            // A height of zero, as before layout, leaves num null, so the fallback below uses
            // Integer.MAX_VALUE.
            if (height > 0) {
                num = Integer.valueOf(height);
            }
            if (num != null) {
                i = num.intValue();
            } else {
                i = Integer.MAX_VALUE;
            }
            // Horizontally the rectangle runs from the start padding to the full width, and
            // vertically from -h to 2h. For example, a height of 500 gives top -500 and bottom
            // 1000.
            recyclerView.setClipBounds(new Rect(recyclerView.getPaddingStart(), -i, recyclerView.getWidth(), i * 2));
        } else {
            int none = SeriesItemActivity.NONE;
            int height2 = recyclerView.getHeight();
            if (height2 > 0) {
                num = Integer.valueOf(height2);
            }
            if (num != null) {
                i = num.intValue();
            } else {
                i = Integer.MAX_VALUE;
            }
            recyclerView.setClipBounds(new Rect(recyclerView.getPaddingStart(), -i, recyclerView.getWidth(), i * 2));
        }
        return unitObject;
    }
}
