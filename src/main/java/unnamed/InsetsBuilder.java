/*
 * Base for WindowInsetsCompat builders. Per-type insets are kept in ten-slot arrays indexed
 * through TypeMasks.indexOf for the single-bit types 1 through 512. The constructor copies the
 * source's bounding rects for each type, and setInsets records insets under each bit of a mask.
 * applyInsetTypes then pushes the recorded insets into the subclass setters, filling the
 * system-window pair from the source when a slot is empty, before build.
 */
package unnamed;

import android.graphics.Rect;

import java.util.List;

public abstract class InsetsBuilder {

    public final WindowInsetsCompat windowInsets;
    /**
     * One slot per type bit from 1 to 512, that is ten bits.
     */
    public final Rect[][] boundingRects = new Rect[10][];
    public final Rect[][] boundingRectsIgnoringVisibility = new Rect[10][];
    public InsetValues[] typeInsets;

    public InsetsBuilder(WindowInsetsCompat windowInsetsCompat) {
        windowInsets = windowInsetsCompat;
        initBoundingRects(windowInsetsCompat);
    }

    public abstract void setStableInsets(InsetValues insets);

    public abstract void setSystemWindowInsets(InsetValues insets);

    /**
     * Every set bit of the mask stores the same insets. For example, mask 3 stores them under
     * types 1 and 2; bits above 512 are ignored.
     */
    public void setInsets(int typeMask, InsetValues insets) {
        if (typeInsets == null) {
            typeInsets = new InsetValues[10];
        }
        for (int type = 1; type <= 512; type <<= 1) {
            if ((typeMask & type) != 0) {
                typeInsets[TypeMasks.indexOf(type)] = insets;
            }
        }
    }

    public abstract WindowInsetsCompat build();

    public final void applyInsetTypes() {
        InsetValues[] typeInsets = this.typeInsets;
        if (typeInsets != null) {

            // Slots 0 and 1 are combined into the system window insets, falling back to the
            // source's type 1 and type 2 insets when a slot is empty.
            var primary = typeInsets[0];
            var secondary = typeInsets[1];
            var source = windowInsets;
            if (secondary == null) {
                secondary = source.impl.getInsets(2);
            }
            if (primary == null) {
                primary = source.impl.getInsets(1);
            }
            setSystemWindowInsets(InsetValues.combine(primary, secondary));

            // Gesture, mandatory-gesture and tappable insets are forwarded only when recorded.
            // Their base setters do nothing, so only subclasses that override them use the values.
            var systemGestures = this.typeInsets[TypeMasks.indexOf(16)];
            if (systemGestures != null) {
                setSystemGestureInsets(systemGestures);
            }

            var mandatorySystemGestures = typeInsets[TypeMasks.indexOf(32)];
            if (mandatorySystemGestures != null) {
                setMandatorySystemGesturesInsets(mandatorySystemGestures);
            }
            var tappableElement = typeInsets[TypeMasks.indexOf(64)];
            if (tappableElement != null) { setTappableElementInsets(tappableElement);}
        }
    }

    public void setMandatorySystemGesturesInsets(InsetValues insets) {
    }

    public void setSystemGestureInsets(InsetValues insets) {
    }

    public void initBoundingRects(WindowInsetsCompat windowInsetsCompat) {

        var i = 1;
        while (i <= 512) {
            var j = TypeMasks.indexOf(i);

            List list = windowInsetsCompat.impl.getBoundingRects(i);
            // Each list is copied into an array of exactly its size, so a type with no rects gets
            // an empty array rather than null.
            boundingRects[j] = ((Rect[])list.toArray(new Rect[list.size()]));

            // Type 8 has no rects ignoring visibility
            if (i != 8) {
                List list2 = windowInsetsCompat.impl.getBoundingRectsIgnoringVisibility(i);
                boundingRectsIgnoringVisibility[j] = ((Rect[])list2.toArray(new Rect[list2.size()]));
            }
            i <<= 1;
        }
    }

    public void setTappableElementInsets(InsetValues insets) {
    }

    public InsetsBuilder() {
        this(new WindowInsetsCompat());
    }
}
