/*
 * Describes the shape of a box with four corners, giving each corner a corner treatment, a size
 * and an edge treatment. Models come from Android style attributes or from another model.
 * fromAttributes resolves the style and its optional overlay into a themed context. readAttributes
 * then reads a shared family and size, plus overrides for each corner, into a ProfileBinding
 * builder. The ColorSchemeFactory methods either return this instance or build a changed copy
 * through newBuilder. isRoundRect reports whether all four corners are the plain rounded case with
 * one size once resolved.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;

public final class CornerShapeModel implements ColorSchemeFactory {
    /**
     * Corner treatments for the four corners. The no-argument constructor fills each with a
     * RoundCorner, and isRoundRect accepts only RoundCorner instances here.
     */
    public PlayerUtils firstCorner;
    public PlayerUtils secondCorner;
    public PlayerUtils thirdCorner;
    public PlayerUtils fourthCorner;
    /**
     * Corner sizes, which isRoundRect resolves against a bounding rect. The no-argument
     * constructor starts each as a fixed 0.
     */
    public CornerExtent firstSize;
    public CornerExtent secondSize;
    public CornerExtent thirdSize;
    public CornerExtent fourthSize;
    /**
     * Edge treatments. isRoundRect accepts only objects whose exact class is SportsActions, so any
     * subclass counts as a non-default edge.
     */
    public SportsActions firstEdge;
    public SportsActions secondEdge;
    public SportsActions thirdEdge;
    public SportsActions fourthEdge;

    public CornerShapeModel() {
        this.firstCorner = new RoundCorner();
        this.secondCorner = new RoundCorner();
        this.thirdCorner = new RoundCorner();
        this.fourthCorner = new RoundCorner();
        this.firstSize = new FixedCornerExtent(0.0f);
        this.secondSize = new FixedCornerExtent(0.0f);
        this.thirdSize = new FixedCornerExtent(0.0f);
        this.fourthSize = new FixedCornerExtent(0.0f);
        this.firstEdge = new SportsActions((byte) 0);
        this.secondEdge = new SportsActions((byte) 0);
        this.thirdEdge = new SportsActions((byte) 0);
        this.fourthEdge = new SportsActions((byte) 0);
    }

    /**
     * Reads the style id from index 0 and the overlay id from index 1, then recycles the array
     * before building the themed context. A zero overlay id means no overlay is applied. Any size
     * attribute that is neither a dimension nor a fraction falls back to a fixed 0.
     */
    public static ProfileBinding fromAttributes(Context context, AttributeSet set, int defStyleAttr, int defStyleRes) {
        FixedCornerExtent defaultCornerSize = new FixedCornerExtent(0.0f);
        TypedArray typedArray = context.obtainStyledAttributes(set, com.google.android.material.R.styleable.MaterialShape, defStyleAttr, defStyleRes);
        int styleId = typedArray.getResourceId(0, 0);
        int overlayId = typedArray.getResourceId(1, 0);
        typedArray.recycle();
        Context context2 = new ContextThemeWrapper(context, styleId);
        if (overlayId != 0) {
            context2.getTheme().applyStyle(overlayId, true);
        }
        return readAttributes(context2.obtainStyledAttributes(StateAttributes.SHAPE_ATTRS), defaultCornerSize);
    }

    /**
     * Copies this model through a builder and passes value to setCornerRadius on that copy.
     */
    @Override
    public final CornerShapeModel createFromLuminance(float value) {
        ProfileBinding builder = newBuilder();
        builder.setCornerRadius(value);
        return builder.buildModel();
    }

    /**
     * Ignores pixels and returns this same instance.
     */
    @Override
    public final CornerShapeModel createFromPixels(int[] pixels) {
        return this;
    }

    @Override
    public final CornerShapeModel createFromSource(RelativeCornerExtent source) {
        ProfileBinding builder = newBuilder();
        builder.firstSize = source;
        builder.secondSize = source;
        builder.thirdSize = source;
        builder.fourthSize = source;
        return builder.buildModel();
    }

    @Override
    public final CornerShapeModel getDefault() {
        return this;
    }

    @Override
    public final CornerShapeModel[] getAll() {
        return new CornerShapeModel[]{this};
    }

    @Override
    public final boolean isDark() {
        return false;
    }

    /**
     * All three checks must hold: exact SportsActions edges, every size equal to the first once
     * resolved against rectF, and RoundCorner on every corner. Sizes are compared with float ==,
     * so resolved sizes of 8.0 and 8.000001 fail the test.
     */
    public final boolean isRoundRect(RectF rectF) {
        boolean defaultEdges = this.fourthEdge.getClass().equals(SportsActions.class) && this.secondEdge.getClass().equals(SportsActions.class) && this.firstEdge.getClass().equals(SportsActions.class) && this.thirdEdge.getClass().equals(SportsActions.class);
        float size = this.firstSize.resolve(rectF);
        boolean sameSizes = this.secondSize.resolve(rectF) == size && this.fourthSize.resolve(rectF) == size && this.thirdSize.resolve(rectF) == size;
        return defaultEdges && sameSizes && (this.secondCorner instanceof RoundCorner) && (this.firstCorner instanceof RoundCorner) && (this.thirdCorner instanceof RoundCorner) && (this.fourthCorner instanceof RoundCorner);
    }

    /**
     * Copies references, not objects, so the builder and this model share the same corner, size
     * and edge instances until the builder replaces one.
     */
    public final ProfileBinding newBuilder() {
        ProfileBinding builder = new ProfileBinding(false);
        builder.firstCorner = this.firstCorner;
        builder.secondCorner = this.secondCorner;
        builder.thirdCorner = this.thirdCorner;
        builder.fourthCorner = this.fourthCorner;
        builder.firstSize = this.firstSize;
        builder.secondSize = this.secondSize;
        builder.thirdSize = this.thirdSize;
        builder.fourthSize = this.fourthSize;
        builder.firstEdge = this.firstEdge;
        builder.secondEdge = this.secondEdge;
        builder.thirdEdge = this.thirdEdge;
        builder.fourthEdge = this.fourthEdge;
        return builder;
    }

    @Override
    public final String toString() {
        // Prints only the four sizes, first to fourth; the corner and edge treatments do not
        // appear.
        return "[" + this.firstSize + ", " + this.secondSize + ", " + this.thirdSize + ", " + this.fourthSize + "]";
    }

    /**
     * Index 0 is the family for all corners and index 5 the size for all corners. Indices 3, 4, 2,
     * 1 and 8, 9, 7, 6 override the family and size for the first to fourth corner. Edge fields
     * are not set here. The finally block recycles the array even if a read throws, so callers
     * must not touch it afterwards.
     */
    public static ProfileBinding readAttributes(TypedArray typedArray, FixedCornerExtent defaultSize) {
        try {
            int family = typedArray.getInt(0, 0);
            int firstFamily = typedArray.getInt(3, family);
            int secondFamily = typedArray.getInt(4, family);
            int thirdFamily = typedArray.getInt(2, family);
            int fourthFamily = typedArray.getInt(1, family);
            CornerExtent size = readSize(typedArray, 5, defaultSize);
            CornerExtent firstSize = readSize(typedArray, 8, size);
            CornerExtent secondSize = readSize(typedArray, 9, size);
            CornerExtent thirdSize = readSize(typedArray, 7, size);
            CornerExtent fourthSize = readSize(typedArray, 6, size);
            ProfileBinding builder = new ProfileBinding();
            builder.firstCorner = NalUnitUtil.createByType(firstFamily);
            builder.firstSize = firstSize;
            builder.secondCorner = NalUnitUtil.createByType(secondFamily);
            builder.secondSize = secondSize;
            builder.thirdCorner = NalUnitUtil.createByType(thirdFamily);
            builder.thirdSize = thirdSize;
            builder.fourthCorner = NalUnitUtil.createByType(fourthFamily);
            builder.fourthSize = fourthSize;
            return builder;
        } finally {
            typedArray.recycle();
        }
    }

    /**
     * TypedValue type 5 is a dimension, converted to whole pixels with the display metrics of the
     * resources. Type 6 is a fraction, read with a base of 1, so 50% becomes 0.5. Any other type,
     * or no value, returns defaultValue.
     */
    public static CornerExtent readSize(TypedArray array, int index, CornerExtent defaultValue) {
        TypedValue typedValue = array.peekValue(index);
        if (typedValue != null) {
            if (typedValue.type == 5) {
                return new FixedCornerExtent(TypedValue.complexToDimensionPixelSize(typedValue.data, array.getResources().getDisplayMetrics()));
            }
            if (typedValue.type == 6) {
                return new RelativeCornerExtent(typedValue.getFraction(1.0f, 1.0f));
            }
        }
        return defaultValue;
    }

    /**
     * Leaves all twelve fields null, unlike the no-argument constructor.
     */
    public CornerShapeModel(int ignored) {
    }
}
