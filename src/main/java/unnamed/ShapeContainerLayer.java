/*
 * Drawing layer whose content is the layer model's shape list, wrapped in one content group that
 * takes over bounds, drawing and key-path lookup. When the layer model carries text properties, a
 * text animator is also created. It receives animation callbacks for several properties and
 * supplies the alpha animation handed to the group on draw. Text settings fall back from this
 * layer to the composition.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ShapeContainerLayer extends BaseLayer {
    public final Composition composition;
    public final ContentGroup contentGroup;
    public TextAnimator textAnimator;

    public ShapeContainerLayer(ActionTarget asset, LayerModel layerModel, Composition composition, LottieComposition lottieComposition) {
        super(asset, layerModel);
        this.composition = composition;

        // The group gets the fixed name "__container" and takes its shapes straight from the layer
        // model.
        ShapeGroup shapeGroup = new ShapeGroup("__container", layerModel.shapes, false);

        this.contentGroup = new ContentGroup(asset, this, shapeGroup, lottieComposition);

        List emptyList = Collections.EMPTY_LIST;
        this.contentGroup.setContents(emptyList, emptyList);

        RequestBuilder3 textProperties = this.layerModel.textProperties;
        if (textProperties != null) {
            // Left null when there are no text properties, so every later use checks it first.
            this.textAnimator = new TextAnimator(this, this, textProperties);
        }
    }

    @Override
    public final void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        super.getBounds(outBounds, parentMatrix, applyParents);
        // Base bounds are computed first, then the content group extends them using boundsMatrix.
        this.contentGroup.getBounds(outBounds, this.boundsMatrix, applyParents);
    }

    @Override
    public final void addValueCallback(ValueCallback callback, Object property) {
        // The base layer still handles every property; the text-related ones below are handled in
        // addition.
        super.addValueCallback(callback, property);

        PointF pointF = PropertyKeys.ANCHOR_POINT;

        // Properties are matched by reference, and a match is ignored when no text animator
        // exists.
        if (property == Integer.valueOf(5) && this.textAnimator != null) {
            this.textAnimator.colorAnimation.setValueCallback(callback);
        } else if (property == PropertyKeys.OPACITY && this.textAnimator != null) {
            this.textAnimator.setOpacityCallback(callback);
        } else if (property == PropertyKeys.DIRECTION && this.textAnimator != null) {
            this.textAnimator.directionAnimation.setValueCallback(callback);
        } else if (property == PropertyKeys.DISTANCE && this.textAnimator != null) {
            this.textAnimator.distanceAnimation.setValueCallback(callback);
        } else if (property == PropertyKeys.RADIUS && this.textAnimator != null) {
            this.textAnimator.radiusAnimation.setValueCallback(callback);
        }
    }

    @Override
    public final void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha, LayerAlpha parentAlphaAnimation) {
        LayerAlpha alphaAnimation;
        TextAnimator textAnimator = this.textAnimator;
        if (textAnimator != null) {
            // With a text animator, its evaluated alpha replaces the one passed down from the
            // parent.
            alphaAnimation = textAnimator.evaluate(parentMatrix, parentAlpha);
        } else {
            alphaAnimation = parentAlphaAnimation;
        }
        this.contentGroup.draw(canvas, parentMatrix, parentAlpha, alphaAnimation);
    }

    @Override
    public final TextSettings getTextSettings() {
        TextSettings textStyle = this.layerModel.textSettings;
        if (textStyle != null) {
            return textStyle;
        }
        // Uses the composition's layer model settings when this layer has none.
        return this.composition.layerModel.textSettings;
    }

    @Override
    public final void resolveKeyPath(KeyPathElement keyPath, int depth, ArrayList result, KeyPathElement partial) {
        this.contentGroup.resolveKeyPath(keyPath, depth, result, partial);
    }
}
