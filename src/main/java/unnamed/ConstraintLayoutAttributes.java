package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.Xml;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import app.fenvarex.player.R;

/**
 * Margins and an optional layout reference read from one XML element. NaN means the margin was not
 * given, and -1 means no resource was given. A referenced layout's constraints are kept in
 * constraintSet, which stays null otherwise.
 */
public final class ConstraintLayoutAttributes {

    public float marginEnd = Float.NaN;
    public float marginBottom = Float.NaN;
    public float marginStart = Float.NaN;
    public float marginTop = Float.NaN;
    public int layoutResourceId = -1;
    public ConstraintSet constraintSet;

    public ConstraintLayoutAttributes(Context context, XmlResourceParser parser) {

        // The attributes come from the parser's current element. The typed array must be recycled
        // once reading ends.
        final TypedArray a = context.obtainStyledAttributes(Xml.asAttributeSet(parser),
                R.styleable.Variant);

        final int count = a.getIndexCount();
        for (int i = 0; i < count; ++i) {
            final int index = a.getIndex(i);
            if (index == 0) {
                layoutResourceId = a.getResourceId(index, this.layoutResourceId);
                String resourceType = context.getResources().getResourceTypeName(layoutResourceId);
                String resourceName = context.getResources().getResourceName(layoutResourceId);
                // a referenced layout is inflated so its constraints can be read
                if ("layout".equals(resourceType)) {

                    this.constraintSet = new ConstraintSet();
                    // The referenced layout's root must be a ConstraintLayout, or this cast throws
                    // ClassCastException.
                    ConstraintLayout constraintLayout = (ConstraintLayout) LayoutInflater.from(context).inflate(layoutResourceId, null);
                    this.constraintSet.clone(constraintLayout);

                }
            } else if (index == 1) {
                this.marginBottom = a.getDimension(index, this.marginBottom);
            } else if (index == 2) {
                this.marginStart = a.getDimension(index, this.marginStart);
            } else if (index == 3) {
                this.marginTop = a.getDimension(index, this.marginTop);
            } else if (index == 4) {
                this.marginEnd = a.getDimension(index, this.marginEnd);
            }
        }
        // Recycling returns the array to a shared pool, so it must not be read after this.
        a.recycle();
    }
}
