/*
 * Draws one debug line per entry in the keylines list over a carousel RecyclerView. The paint is
 * set up once in the constructor, and its stroke width is reset from a dimension resource on every
 * draw. For each keyline, the layout manager's b1() result picks a vertical line along x 0 or a
 * horizontal line along y 0. The orientation's mode then decides which padding bounds the line's
 * two ends.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.recyclerview.widget.RecyclerView;

import app.fenvarex.player.R;

import com.google.android.material.carousel.CarouselLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CarouselDebugDecoration extends ItemDecorationBase {
    public final Paint paint;
    /**
     * Built as an unmodifiable empty list, so nothing can be added through this reference.
     */
    public final List keylines;

    public CarouselDebugDecoration() {
        Paint paint = new Paint();
        this.paint = paint;
        this.keylines = Collections.unmodifiableList(new ArrayList());
        // Overwritten in onDraw by the resource dimension, so this width only holds until the
        // first draw.
        paint.setStrokeWidth(5.0f);
        paint.setColor(-65281);
    }

    @Override
    public final void onDraw(Canvas canvas, RecyclerView recyclerView) {
        // Read again on each draw, so the width is the pixel size the current resources give for
        // the dimension.
        float dimension = recyclerView.getResources().getDimension(R.dimen.m3_carousel_debug_keyline_width);
        Paint paint = this.paint;
        paint.setStrokeWidth(dimension);
        for (KeylineInfo keyline : (List<KeylineInfo>) this.keylines) {
            paint.setColor(ColorBlender.blend(-65281, 0.0f, -16776961));
            // Start defaults to 0, and only one mode in each branch replaces it with a padding.
            int start = 0;
            // When b1() is true, the line runs vertically along x 0 from the start bound to the
            // end bound.
            if (((CarouselLayoutManager) recyclerView.getLayoutManager()).b1()) {
                CarouselOrientation orientation = ((CarouselLayoutManager) recyclerView.getLayoutManager()).A;
                // Mode 0 keeps start at 0; any other mode starts below the top padding, so a
                // paddingTop of 16 draws from y 16.
                switch (orientation.mode) {
                    case 0:
                        break;
                    default:
                        start = orientation.layoutManager.getPaddingTop();
                        break;
                }
                CarouselOrientation orientation2 = ((CarouselLayoutManager) recyclerView.getLayoutManager()).A;
                int end;
                // Mode 0 ends at the layout manager's y field; other modes end at height minus
                // bottom padding, so 800 and 16 give 784.
                switch (orientation2.mode) {
                    case 0:
                        end = orientation2.layoutManager.y;
                        break;
                    default: {
                        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = orientation2.layoutManager;
                        end = layoutManager.getHeight() - layoutManager.getPaddingBottom();
                        break;
                    }
                }
                canvas.drawLine(0.0f, start, 0.0f, end, paint);
            } else {
                CarouselOrientation orientation = ((CarouselLayoutManager) recyclerView.getLayoutManager()).A;
                // Mode 0 starts after the left padding; other modes keep start at 0.
                switch (orientation.mode) {
                    case 0:
                        start = orientation.layoutManager.getPaddingLeft();
                        break;
                    default:
                        break;
                }
                CarouselOrientation orientation2 = ((CarouselLayoutManager) recyclerView.getLayoutManager()).A;
                int end;
                // Mode 0 ends at width minus right padding, so 1080 and 24 give 1056; other modes
                // end at the layout manager's x field.
                switch (orientation2.mode) {
                    case 0: {
                        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = orientation2.layoutManager;
                        end = layoutManager.getWidth() - layoutManager.getPaddingRight();
                        break;
                    }
                    default:
                        end = orientation2.layoutManager.x;
                        break;
                }
                canvas.drawLine(start, 0.0f, end, 0.0f, paint);
            }
        }
    }
}
