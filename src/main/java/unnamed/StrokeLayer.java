/*
 * A stroke layer that takes its cap, join and other stroke settings from a StrokeModel and draws
 * in an animated colour. The constructor registers itself on the colour animation and adds that
 * animation to the base layer. updateValue can redirect the colour source or install a
 * colour-filter animation. drawLayer applies both to the inherited drawing state before the shared
 * stroke drawing.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;

public final class StrokeLayer extends AbstractStrokeLayer {
    public ColorFilterAnimation colorFilterAnimation;
    public final BaseLayer layer;
    public final String name;
    public final boolean hidden;
    public final ColorAnimation colorAnimation;

    public StrokeLayer(ActionTarget lottieDrawable, BaseLayer baseLayer, StrokeModel strokeModel) {
        // For the cap, a result of 0 gives BUTT, 1 ROUND and anything else SQUARE. For the join, 0
        // gives MITER, 1 ROUND, 2 BEVEL and anything else null.
        super(lottieDrawable, baseLayer, RequestFactory.y(strokeModel.g) != 0 ? (RequestFactory.y(strokeModel.g) != 1 ? Paint.Cap.SQUARE : Paint.Cap.ROUND) : Paint.Cap.BUTT, RequestFactory.y(strokeModel.h) != 0 ? (RequestFactory.y(strokeModel.h) != 1 ? RequestFactory.y(strokeModel.h) != 2 ? null : Paint.Join.BEVEL : Paint.Join.ROUND) : Paint.Join.MITER, strokeModel.i, strokeModel.e, strokeModel.f, strokeModel.c, strokeModel.b);
        this.layer = baseLayer;
        this.name = strokeModel.a;
        this.hidden = strokeModel.j;
        ValueAnimation animation = strokeModel.d.a();
        this.colorAnimation = (ColorAnimation) animation;
        animation.a(this);
        baseLayer.d(animation);
    }

    @Override
    public final void updateValue(VariantHolder lottieValueCallback, Object obj) {
        super.updateValue(lottieValueCallback, obj);
        PointF pointF = PropertyKeys.a;
        Integer num = 2;
        ColorAnimation colorAnimation = this.colorAnimation;
        // Compared by identity against the boxed 2; a matching key hands the callback to the
        // colour animation.
        if (obj == num) {
            colorAnimation.j(lottieValueCallback);
        } else if (obj == PropertyKeys.I) {
            ColorFilterAnimation colorFilterAnimation = this.colorFilterAnimation;
            BaseLayer baseLayer = this.layer;
            // Any earlier colour-filter animation is removed from the layer before its replacement
            // is created.
            if (colorFilterAnimation != null) {
                baseLayer.o(colorFilterAnimation);
            }
            this.colorFilterAnimation = new ColorFilterAnimation(lottieValueCallback, null);
            this.colorFilterAnimation.a(this);
            baseLayer.d(colorAnimation);
        }
    }

    @Override
    public final void drawLayer(Canvas canvas, Matrix matrix, int i, LayerAlpha layerAlpha) {
        // Hidden strokes draw nothing at all.
        if (!this.hidden) {
            ColorAnimation colorAnimation = this.colorAnimation;
            this.i.setColor(colorAnimation.l(colorAnimation.c.x(), colorAnimation.c()));
            ColorFilterAnimation colorFilterAnimation = this.colorFilterAnimation;
            // A colour filter is applied only once one has been installed through updateValue.
            if (colorFilterAnimation != null) {
                this.i.setColorFilter((ColorFilter) colorFilterAnimation.e());
            }
            super.drawLayer(canvas, matrix, i, layerAlpha);
        }
    }

    @Override
    public final String getName() {
        return this.name;
    }
}
