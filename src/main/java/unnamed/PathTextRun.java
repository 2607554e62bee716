/*
 * Draws strings along a Path using the fill and stroke paints of the layout's RenderStyle. After
 * each string it advances x by the string's measured width, so successive calls lay text end to
 * end along the path.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

/**
 * Represents a {@link TextRunBase} that follows the provided {@link Path}.
 */
public final class PathTextRun extends TextRunBase {

    public final Path path;
    public final Headers2 layout;

    public PathTextRun(Headers2 layout, Path path, float x) {
        super(layout, x, 0);
        this.layout = layout;
        this.path = path;
    }

    @Override
    public final void drawText(String command) {
        if (layout.hasRenderStyle()) {
            RenderStyle style = (RenderStyle) layout.style;
            // Fill is drawn before stroke, so the outline lies over the filled glyphs.
            if (style.hasFill) {
                ((Canvas) layout.canvas).drawTextOnPath(command, path, x, y, style.fillPaint);
            }
            style = (RenderStyle) layout.style;
            if (style.hasStroke) {
                ((Canvas) layout.canvas).drawTextOnPath(command, path, x, y, style.strokePaint);
            }
        }

        // x advances even when nothing was drawn. For example, a 30-pixel string starting at x =
        // 10 leaves x at 40 for the next call.
        x += ((RenderStyle) layout.style).fillPaint.measureText(command);
    }
}
