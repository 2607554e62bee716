package unnamed;

import java.util.List;

/**
 * Animates x and y from two separate dimensions. It is static only when both are static.
 */
public final class SplitDimensionPathValue implements AnimatableSource {

    public final AnimatableDimension xDimension;
    public final AnimatableDimension yDimension;

    public SplitDimensionPathValue(AnimatableDimension xDimension, AnimatableDimension yDimension) {
        this.xDimension = xDimension;
        this.yDimension = yDimension;
    }

    @Override
    public final boolean isStatic() {
        return this.xDimension.isStatic() && this.yDimension.isStatic();
    }

    @Override
    public final ValueAnimation createAnimatable() {
        return new SplitDimensionAnimation(this.xDimension.createAnimatable(), this.yDimension.createAnimatable());
    }

    @Override
    public final List getKeyframes() {
        // There is no combined keyframe list; callers must use createAnimatable.
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }
}
