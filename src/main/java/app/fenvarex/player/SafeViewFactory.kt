/*
 * Layout inflater factory that hands view creation to AppCompat and recovers from one kind of
 * failure. If creation throws and the cause chain holds an ArrayIndexOutOfBoundsException,
 * text-view tags get a plain TextView built from the same attributes. Other tags return null, so
 * the inflater creates the view by its own means. Every other throwable is rethrown unchanged.
 */
package app.fenvarex.player

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

class SafeViewFactory(
    private val appCompatDelegate: androidx.appcompat.app.AppCompatDelegate,
) : LayoutInflater.Factory2 {
    /**
     * Walks from the throwable itself down through each cause until one matches the type or the
     * chain ends in null.
     */
    private fun Throwable?.hasCause(type: Class<*>): Boolean {
        var cur = this
        while (cur != null) {
            if (type.isInstance(cur)) return true
            cur = cur.cause
        }
        return false
    }

    override fun onCreateView(
        parent: View?,
        name: String,
        context: Context,
        attrs: AttributeSet,
    ): View? {
        try {
            return appCompatDelegate.createView(parent, name, context, attrs)
        } catch (t: Throwable) {
            if (!t.hasCause(ArrayIndexOutOfBoundsException::class.java)) throw t
            // Text views that fail to inflate on an index error are replaced by a plain TextView
            val fallback =
                when {
                    // "TextView" and "com.google.android.material.textview.MaterialTextView"
                    // match, but "androidx.appcompat.widget.AppCompatTextView" does not, because
                    // it lacks ".TextView".
                    name.equals("TextView") ||
                        name.endsWith(".TextView") ||
                        name.endsWith(".MaterialTextView") -> TextView(context, attrs)
                    else -> null
                }
            return fallback
        }
    }

    /**
     * The overload without a parent passes null as the parent to the main method.
     */
    override fun onCreateView(
        name: String,
        context: Context,
        attrs: AttributeSet,
    ): View? = onCreateView(null, name, context, attrs)
}
