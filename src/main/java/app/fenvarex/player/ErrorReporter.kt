package app.fenvarex.player

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Small shared helpers that the callers name ErrorReporter: a prefixed message handed to a callback,
 * and the scroll that brings a focused card to the middle of its row.
 * The message is appended as is, so a null exception message reads "Parse Error: null".
 */
object ErrorReporter {
    @JvmStatic fun report(prefix: String, message: String?, onError: (String) -> Unit) = onError(prefix + message)
    @JvmStatic fun reportError(prefix: String, message: String?, onError: (String) -> Unit) = report(prefix, message, onError)
    @JvmStatic fun reportPrefixed(prefix: String, message: String?, onError: (String) -> Unit) = report(prefix, message, onError)
    @JvmStatic fun reportWithPrefix(prefix: String, message: String?, onError: (String) -> Unit) = report(prefix, message, onError)
    @JvmStatic fun invokeWithPrefix(prefix: String, message: String?, onError: (String) -> Unit) = report(prefix, message, onError)
    @JvmStatic fun values(prefix: String, message: String?, onError: (String) -> Unit) = report(prefix, message, onError)
    @JvmStatic fun concatAndInvoke(prefix: String, message: String?, action: (String) -> Unit) = report(prefix, message, action)

    /** Scrolls [rv] by [x] less its width / [divisor]: x becomes the row's centre when divisor is 2. */
    @JvmStatic fun scrollToX(rv: RecyclerView, divisor: Int, x: Int, dy: Int) = rv.smoothScrollBy(x - rv.width / divisor, dy)
    @JvmStatic fun scrollToCenter(rv: RecyclerView, divisor: Int, x: Int, dy: Int) = scrollToX(rv, divisor, x, dy)

    /** [left] plus the view's width / [divisor]: its centre when divisor is 2. */
    @JvmStatic fun horizontalCenter(view: View, divisor: Int, left: Int): Int = left + view.width / divisor
}
