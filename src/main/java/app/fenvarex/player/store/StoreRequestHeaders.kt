package app.fenvarex.player.store

import X4.F_2

import android.content.Context

/**
 * Request-header policy for this distribution surface.
 */
object StoreRequestHeaders {
    /**
     * The builder and context are unused, so calling this changes nothing.
     */
    fun apply(
        builder: F_2,
        context: Context?,
    ) {
        // No store-specific request headers required by this distribution.
    }
}
