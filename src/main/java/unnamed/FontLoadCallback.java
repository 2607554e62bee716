/*
 * Receives a loaded Typeface, reweights it when asked, and installs it on a weakly held TextView,
 * but only while the shared FontHolder is still waiting for a font.
 */
package unnamed;

import android.graphics.Typeface;
import android.os.Build;
import android.widget.TextView;

import java.lang.ref.WeakReference;

public final class FontLoadCallback extends AppUtil {
    public final FontHolder holder;
    public final int weight;
    public final int style;
    public final WeakReference viewRef;

    public FontLoadCallback(FontHolder holder, int weight, int style, WeakReference viewRef) {
        this.holder = holder;
        this.weight = weight;
        this.style = style;
        this.viewRef = viewRef;
    }

    @Override
    public final void applyTypeface(Typeface typeface) {
        // A weight of -1 means no explicit weight. Otherwise, on API 28 and later, a weighted face
        // is built that is italic when style has the 2 flag set, for example style 3.
        if (Build.VERSION.SDK_INT >= 28 && this.weight != -1) {
            typeface = DisplayCutoutHelper.createTypeface(typeface, this.weight, (this.style & 2) != 0);
        }
        FontHolder holder = this.holder;
        // A holder that is no longer pending drops the result and keeps its current typeface.
        if (!holder.fontPending) {
            return;
        }
        holder.typeface = typeface;
        TextView view = (TextView) this.viewRef.get();
        if (view != null) {
            boolean attachedToWindow = view.isAttachedToWindow();
            int textStyle = holder.style;
            // Attached views get the typeface through a runnable posted to the view, and detached
            // views are updated at once. Both take their text style from the holder, not from this
            // callback's style.
            if (attachedToWindow) {
                view.post(new ResultRunnable(view, typeface, textStyle));
            } else {
                FontHolder.setTypeface(view, typeface, textStyle);
            }
        }
    }
}
