package app.fenvarex.player

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Centres a focused card in its row, under the names its callers use (see [ErrorReporter.scrollToX]). */
object ViewScrollUtils {
    @JvmStatic fun scrollRecyclerViewHorizontally(rv: RecyclerView, divisor: Int, x: Int, dy: Int) = ErrorReporter.scrollToX(rv, divisor, x, dy)
    @JvmStatic fun childScrollOffset(view: View, divisor: Int, left: Int): Int = ErrorReporter.horizontalCenter(view, divisor, left)
}
