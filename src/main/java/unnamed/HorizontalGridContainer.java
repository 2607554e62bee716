/*
 * A LinearLayout with a public Leanback HorizontalGridView slot. The constructor never assigns it,
 * so getGridView returns null until other code sets the field.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.leanback.widget.HorizontalGridView;

public final class HorizontalGridContainer extends LinearLayout {
   public HorizontalGridView gridView;

   public HorizontalGridContainer(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
   }

   public HorizontalGridView getGridView() {
      return this.gridView;
   }
}
