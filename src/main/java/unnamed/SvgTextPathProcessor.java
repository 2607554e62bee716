/*
 * Text visitor for an SVG renderer that advances a horizontal cursor by each text run's width,
 * measured with the fill paint. Mode 0 is built with a destination Path; it appends each run's
 * glyph outlines to that path and rejects textPath elements. Mode 1 grows a RectF with each run's
 * text bounds and, for a textPath, with the referenced path's transformed bounds. Output is added
 * only when shouldRender passes, but the cursor always advances.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Log;

public final class SvgTextPathProcessor extends LeagueScheduleUtils {
    public final SvgRenderer renderer;
    public final byte mode;
    public float cursorX;
    public final float baselineY;
    /**
     * A Path in mode 0 and a RectF in mode 1; the casts in both methods depend on this pairing.
     */
    public final Object target;

    public SvgTextPathProcessor(SvgRenderer renderer, float cursor, float baseline) {
        super();
        this.mode = (byte) 1;
        this.renderer = renderer;
        this.target = new RectF();
        this.cursorX = cursor;
        this.baselineY = baseline;
    }

    @Override // unnamed.LeagueScheduleUtils
    public final void setLabel(String text) {
        byte mode = this.mode;
        Object target = this.target;
        SvgRenderer renderer = this.renderer;
        switch (mode) {
            case 0:
                if (renderer.shouldRender()) {
                    Path textPath = new Path();
                    ((RenderStyle) renderer.state).fillPaint.getTextPath(text, 0, text.length(), this.cursorX, this.baselineY, textPath);
                    ((Path) target).addPath(textPath);
                }
                float cursor = this.cursorX;
                // The cursor moves even when nothing is rendered, so later runs keep their
                // position; e.g. from 10 with a 42-pixel-wide run, the next run starts at 52.
                this.cursorX = ((RenderStyle) renderer.state).fillPaint.measureText(text) + cursor;
                return;
            default:
                if (renderer.shouldRender()) {
                    Rect bounds = new Rect();
                    ((RenderStyle) renderer.state).fillPaint.getTextBounds(text, 0, text.length(), bounds);
                    RectF rect = new RectF(bounds);
                    // getTextBounds is relative to an origin on the baseline, so the box is
                    // shifted to the cursor and baseline before joining the union.
                    rect.offset(this.cursorX, this.baselineY);
                    ((RectF) target).union(rect);
                }
                float lastCursor = this.cursorX;
                this.cursorX = ((RenderStyle) renderer.state).fillPaint.measureText(text) + lastCursor;
                return;
        }
    }

    @Override // unnamed.LeagueScheduleUtils
    public final boolean shouldAccept(TextContainer textContainer) {
        byte mode = this.mode;
        switch (mode) {
            case 0:
                if (!(textContainer instanceof PathText)) {
                    return true;
                }
                Log.w("SVGAndroidRenderer", "Using <textPath> elements in a clip path is not supported.");
                return false;
            default:
                if (!(textContainer instanceof PathText)) {
                    return true;
                }
                PathText textPath = (PathText) textContainer;
                // The textPath's textValue is looked up as an element id; a missing reference is
                // logged and nothing is added.
                ItemBase reference = textContainer.document.findElementById(textPath.textValue);
                if (reference == null) {
                    SvgRenderer.warn("TextPath path reference '%s' not found", textPath.textValue);
                    return false;
                }
                // The reference is cast to SvgPath, rebuilt into a Path, transformed by its own
                // matrix if present, and its exact bounds are merged; every textPath case returns
                // false.
                SvgPath pathElement = (SvgPath) reference;
                Path pathClone = (Path) new PathBuilder(pathElement.pathData).path;
                Matrix pathMatrix = pathElement.transform;
                if (pathMatrix != null) {
                    pathClone.transform(pathMatrix);
                }
                RectF pathRect = new RectF();
                pathClone.computeBounds(pathRect, true);
                ((RectF) this.target).union(pathRect);
                return false;
        }
    }

    public SvgTextPathProcessor(SvgRenderer renderer, float cursor, float baseline, Path dest) {
        super();
        this.mode = (byte) 0;
        this.renderer = renderer;
        this.cursorX = cursor;
        this.baselineY = baseline;
        this.target = dest;
    }
}
