/*
 * A RecyclerView that, when not on Android TV, widens its drawing clip so its children can paint
 * outside its own horizontal bounds.
 */
package app.fenvarex.player;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public final class FloatingNavRecyclerView extends RecyclerView {
    public FloatingNavRecyclerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        Context context = getContext();
        // TV draws within bounds; the mobile rail's overshoot draws beyond them.
        if (CommonUtilsKt.isAndroidTV(context)) {
            super.dispatchDraw(canvas);
            return;
        }

        int saveCount = canvas.save();
        // Example: width 300 gives a clip from x -300 to 600, while the height range stays 0 to
        // getHeight(); save and restoreToCount keep this clip from affecting later drawing on the
        // canvas.
        canvas.clipRect(-(float) getWidth(), 0.0f, getWidth() * 2.0f, getHeight());
        super.dispatchDraw(canvas);
        canvas.restoreToCount(saveCount);
    }
}
