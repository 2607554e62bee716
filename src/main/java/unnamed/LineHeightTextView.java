/*
 * Text view that, after applying a text appearance, also applies that appearance's line height
 * when the theme's textAppearanceLineHeightEnabled flag is true or absent. A static helper returns
 * the first usable dimension among the given attribute indices, following theme-attribute
 * references through the context's theme.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import app.fenvarex.player.R;
import androidx.appcompat.widget.AppCompatTextView;
import com.google.android.material.resources.MaterialAttributes;

public final class LineHeightTextView extends AppCompatTextView {
   /**
    * Tries indices in order and stops at the first that yields a size of 0 or more; returns -1
    * when none do, including for an empty index list.
    */
   public static int getFirstDimensionPixelSize(Context context, TypedArray attributes, int... indices) {
      int size = -1;

      for(int position = 0; position < indices.length && size < 0; ++position) {
         int index = indices[position];
         TypedValue value = new TypedValue();
         // type 2 is a reference to a theme attribute, resolved against the context's theme
         if (attributes.getValue(index, value) && value.type == 2) {
            // value.data holds the referenced attribute id, read from a one-entry styled array
            // that is recycled right after use.
            TypedArray themed = context.getTheme().obtainStyledAttributes(new int[]{value.data});
            size = themed.getDimensionPixelSize(0, -1);
            themed.recycle();
         } else {
            size = attributes.getDimensionPixelSize(index, -1);
         }
      }

      return size;
   }

   @Override
   public final void setTextAppearance(Context context, int resId) {
      super.setTextAppearance(context, resId);
      // true is the fallback when the theme does not define the flag, so line height applies by
      // default.
      if (MaterialAttributes.resolveBoolean(context, R.attr.textAppearanceLineHeightEnabled, true)) {
         TypedArray attributes = context.getTheme().obtainStyledAttributes(resId, R.styleable.MaterialTextAppearance);
         // android:lineHeight is tried first, so it wins over the library's lineHeight when both
         // are set.
         int lineHeight = getFirstDimensionPixelSize(this.getContext(), attributes, R.styleable.MaterialTextAppearance_android_lineHeight, R.styleable.MaterialTextAppearance_lineHeight);
         attributes.recycle();
         // -1 means neither attribute gave a size, so the current line height is kept.
         if (lineHeight >= 0) {
            this.setLineHeight(lineHeight);
         }
      }

   }

   public LineHeightTextView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
   }
}
