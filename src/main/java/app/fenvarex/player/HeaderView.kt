/*
 * Custom LinearLayout that fills itself with the header_view layout when it is constructed, with
 * JvmOverloads generating the constructor overloads for both XML inflation and code.
 */
package app.fenvarex.player

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

class HeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    private val handler = Handler(Looper.getMainLooper())
    private val updateInterval = 1000L // 1 second

    init {
        // Passing this with attachToRoot true adds the inflated views as children of this layout.
        LayoutInflater.from(context).inflate(R.layout.header_view, this, true)
    }

    fun startUpdates() {
    }

    fun stopUpdates() {
    }

}
