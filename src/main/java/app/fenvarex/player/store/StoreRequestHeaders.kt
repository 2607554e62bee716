package app.fenvarex.player.store

import okhttp3.Request

import android.content.Context

/**
 * Request-header policy for this distribution surface.
 */
object StoreRequestHeaders {
    /**
     * The builder and context are unused, so calling this changes nothing.
     */
    fun apply(
        builder: Request.Builder,
        context: Context?,
    ) {
        // No store-specific request headers required by this distribution.
    }
}
