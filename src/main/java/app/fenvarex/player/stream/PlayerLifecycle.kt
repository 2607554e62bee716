/*
 * Lifecycle callbacks with empty defaults, so implementers override only what they need.
 */
package app.fenvarex.player.stream

internal interface PlayerLifecycle {
    fun onCreate() {}

    fun onResume() {}

    fun onPause() {}

    fun onDestroy() {}
}
