/*
 * Builds and caches the Path of an animated shape. The constructor makes a ShapePathAnimation from
 * the shape's keyframes, adds it to the layer and listens to it. Any value change clears
 * pathCached and invalidates the drawable, so the next getPath call rebuilds. onItemsChanged sends
 * type-1 TrimPathSegment items to trimPathsHelper and PathModifier items to the animation's
 * trimPaths, listening to each. getPath copies the animation's current path, sets even-odd fill
 * and then applies the trims.
 */
package unnamed;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

public final class ShapePathContent implements PathProvider, ContentGroup2, MediaMarker {
    public final ActionTarget drawable;
    public final ShapePathAnimation shapeAnimation;
    public final String name;
    public final Path path = new Path();
    public final CacheEntry trimPathsHelper = new CacheEntry((byte) 2);
    /**
     * Set by getPath after a rebuild and cleared by onValuesChanged.
     */
    public boolean pathCached;
    public final boolean closed;

    public ShapePathContent(ActionTarget drawable, AnimationLayer layer, ShapeDefinition shape) {
        this.name = shape.name;
        this.closed = shape.closed;
        this.drawable = drawable;
        AttributeParser shapePath = shape.shapePath;
        ShapePathAnimation animation = new ShapePathAnimation((List) shapePath.keyframes);
        this.shapeAnimation = animation;
        layer.addAnimation(animation);
        animation.addUpdateListener(this);
    }

    @Override
    public final void onValuesChanged() {
        this.pathCached = false;
        this.drawable.invalidateSelf();
    }

    @Override
    public final void onItemsChanged(List contentsBefore, List contentsAfter) {
        ArrayList contents = null;
        for (int i = 0; i < contentsBefore.size(); i++) {
            ItemsListener content = (ItemsListener) contentsBefore.get(i);
            TrimPathSegment trimPath;
            // Only trim segments of type 1 are taken; other segments are neither kept nor listened
            // to.
            if (content instanceof TrimPathSegment && (trimPath = (TrimPathSegment) content).type == 1) {
                this.trimPathsHelper.items.add(trimPath);
                trimPath.addListener(this);
            } else if (content instanceof PathModifier) {
                if (contents == null) {
                    contents = new ArrayList<>();
                }
                PathModifier shapeContent = (PathModifier) content;
                shapeContent.animation.addUpdateListener(this);
                contents.add(shapeContent);
            }
        }
        // Assigned even when no modifier was found, so trimPaths becomes null rather than an empty
        // list.
        this.shapeAnimation.trimPaths = contents;
    }

    @Override
    public final void onResult(VariantHolder result, Object callback) {
        if (callback == PropertyKeys.SHAPE_PATH) {
            this.shapeAnimation.setValueCallback(result);
        }
    }

    @Override
    public final Path getPath() {
        // A value callback can change the result on any frame, so the cache is bypassed while one
        // is set.
        if (this.pathCached && this.shapeAnimation.valueCallback == null) {
            return this.path;
        }
        this.path.reset();
        // When closed is true, the just-reset path is returned empty and marked cached.
        if (this.closed) {
            this.pathCached = true;
            return this.path;
        }
        Path shapePath = (Path) this.shapeAnimation.getValue();
        // A null animation value leaves the path empty and not cached, so the next call tries
        // again.
        if (shapePath == null) {
            return this.path;
        }
        this.path.set(shapePath);
        this.path.setFillType(Path.FillType.EVEN_ODD);
        // The trims run after fill type and shape are set, so they act on the full copied path.
        this.trimPathsHelper.apply(this.path);
        this.pathCached = true;
        return this.path;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final void onUpdate(KeyPathRef partialStringKeys, int depth, ArrayList assetPath, KeyPathRef lastElementFound) {
        // Matching of a key path against this content is handed to Interpolator2 with this object
        // as the element.
        Interpolator2.resolveKeyPath(partialStringKeys, depth, assetPath, lastElementFound, this);
    }
}
