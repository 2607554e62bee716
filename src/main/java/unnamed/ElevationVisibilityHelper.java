/*
 * A ConstraintLayout helper that can push its own visibility and elevation onto the views it
 * references. init turns each feature on from the styled attributes. When the helper is attached
 * under a ConstraintLayout, it copies its visibility to each referenced view and adds its
 * elevation to their translationZ. Overridden visibility and elevation setters then re-run
 * applyLayoutFeatures on the parent, and subclasses supply applyToConstraints.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;

import androidx.constraintlayout.core.widgets.VirtualLayout;
import androidx.constraintlayout.widget.ConstraintHelper;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.fenvarex.player.R;

public abstract class ElevationVisibilityHelper extends ConstraintHelper {
    /**
     * Both flags start false and are only ever set to true, in init; nothing here clears them.
     */
    public boolean applyVisibility;
    public boolean applyElevation;

    public abstract void applyToConstraints(VirtualLayout container, int widthSpec, int heightSpec);

    public ElevationVisibilityHelper(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public final void applyLayoutFeaturesInConstraintSet(ConstraintLayout constraintLayout) {
        // Applying a constraint set goes through the same applyLayoutFeatures path as the setters
        // below.
        applyLayoutFeatures(constraintLayout);
    }

    @Override
    public void init(AttributeSet attributeSet) {
        super.init(attributeSet);
        // Without attributes, both features stay off and attachment propagates nothing.
        if (attributeSet != null) {
            TypedArray obtainStyledAttributes = getContext().obtainStyledAttributes(attributeSet, R.styleable.ConstraintLayout_Layout);
            int indexCount = obtainStyledAttributes.getIndexCount();
            for (int i = 0; i < indexCount; i++) {
                int index = obtainStyledAttributes.getIndex(i);
                // Indices 6 and 22 are positions in the ConstraintLayout_Layout styleable array;
                // their presence alone enables the flag, whatever value they hold.
                if (index == 6) {
                    this.applyVisibility = true;
                } else if (index == 22) {
                    this.applyElevation = true;
                }
            }
            // The TypedArray is recycled only after the loop, since getIndex reads from it.
            obtainStyledAttributes.recycle();
        }
    }

    // Propagates this helper's visibility and elevation to the referenced views.
    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (applyVisibility || applyElevation) {
            ViewParent parent = getParent();
            // Referenced ids can only be resolved through a ConstraintLayout parent; under any
            // other parent nothing is propagated.
            if (parent instanceof ConstraintLayout) {
                ConstraintLayout layout = (ConstraintLayout) parent;
                int visibility = getVisibility();
                float elevation = getElevation();
                // mCount and mIds are ConstraintHelper's referenced-id list; only the first mCount
                // entries are used.
                for (int i = 0; i < mCount; i++) {
                    int id = mIds[i];
                    View view = layout.getViewById(id);
                    // Ids with no matching child are skipped silently.
                    if (view != null) {
                        if (applyVisibility) {
                            view.setVisibility(visibility);
                        }
                        // Elevation is added, not assigned. A translationZ of 2 with elevation 4
                        // becomes 6, and another attach raises it to 10. Zero or negative
                        // elevation adds nothing.
                        if (applyElevation && elevation > 0.0F) {
                            view.setTranslationZ(view.getTranslationZ() + elevation);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void setElevation(float f) {
        // super runs first so applyLayoutFeatures reads the new elevation.
        super.setElevation(f);
        ViewParent parent = getParent();
        if ((parent != null) && (parent instanceof ConstraintLayout)) {
            applyLayoutFeatures((ConstraintLayout) parent);
        }
    }

    @Override
    public void setVisibility(int i) {
        // super runs first so applyLayoutFeatures reads the new visibility.
        super.setVisibility(i);
        ViewParent parent = getParent();
        if ((parent != null) && (parent instanceof ConstraintLayout)) {
            applyLayoutFeatures((ConstraintLayout) parent);
        }
    }
}
