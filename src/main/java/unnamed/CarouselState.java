/*
 * Mutable holder of drawing, gesture and playback settings with no behavior of its own; callers
 * read and write the public fields directly, and the constructor only sets starting values.
 */
package unnamed;

import android.graphics.RectF;

public final class CarouselState {
    public long timestamp;
    /**
     * Both arrays have a fixed length of four; the references are final, but their elements can
     * still be changed.
     */
    public final float[] cornerRadii = new float[4];
    public final int[] gradientColors = new int[4];
    public byte flags;
    public int activePointerId;
    public int shadowColor;
    public boolean pressed;
    public int scrollX;
    public int scrollY;
    public float scaleX;
    public float scaleY;
    public float rotation;
    public float pivot;
    public float radius;
    public boolean visible;
    public boolean enabled;
    public boolean clickable;
    public int selectedIndex;
    public int repeatCount;
    public long durationMillis;

    public CarouselState() {
        new RectF();
        flags = 0;
        activePointerId = -1;
        shadowColor = 0x4CFFFFFF;
        pressed = false;
        scrollX = 0;
        scrollY = 0;
        // Scales start at 1, so nothing is resized until a caller changes them.
        scaleX = 1f;
        scaleY = 1f;
        rotation = 0f;
        pivot = 0.5f;
        radius = 20f;
        visible = true;
        enabled = true;
        clickable = true;
        selectedIndex = -1;
        repeatCount = 1;
        durationMillis = 1000L;
    }
}
