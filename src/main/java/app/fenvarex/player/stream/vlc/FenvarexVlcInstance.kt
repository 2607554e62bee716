/*
 * Keeps one shared LibVLC engine for the process. The engine is created lazily under a lock and
 * rebuilt when the caption-style preferences in "AppPrefs" produce a different fingerprint from
 * the one recorded at creation. get is the main entry point, warmUpAsync runs it early on a
 * background thread, and restart forces a rebuild.
 */
package app.fenvarex.player.stream.vlc

import android.content.Context
import org.videolan.libvlc.LibVLC

/** Single app-wide [LibVLC] instance. */
object FenvarexVlcInstance {
    /**
     * Serializes creation and restart, so two concurrent callers never build two engines.
     */
    private val lock = Any()

    /**
     * Volatile so isReady and needsCaptionStyleRestart can read it without taking the lock.
     */
    @Volatile
    private var libVLC: LibVLC? = null

    /**
     * Fingerprint of the caption prefs in effect when the current engine was built; it stays 0
     * until the first creation.
     */
    @Volatile
    private var captionStyleFingerprint: Int = 0

    /** Fully created and ready for playback. */
    fun isReady(): Boolean = libVLC != null

    /** True when caption style prefs changed and the engine must be recreated. */
    fun needsCaptionStyleRestart(context: Context): Boolean {
        val prefs = context.applicationContext.getSharedPreferences(
            "AppPrefs",
            Context.MODE_PRIVATE,
        )
        val fp = VlcCaptionStyleOptions.fingerprint(prefs)
        // Before the first creation this is false even if prefs differ, because there is no engine
        // to restart.
        return libVLC != null && fp != captionStyleFingerprint
    }

    /** Creates the native [LibVLC] off the main thread; failures are ignored. */
    fun warmUpAsync(context: Context) {
        Thread(
            {
                // A creation failure is swallowed and leaves libVLC null, so the next get tries
                // again.
                runCatching { get(context) }
            },
            "fenvarex-libvlc-warmup",
        ).start()
    }

    fun get(context: Context): LibVLC {
        val app = context.applicationContext
        val fp = VlcCaptionStyleOptions.fingerprint(
            app.getSharedPreferences("AppPrefs", Context.MODE_PRIVATE),
        )
        synchronized(lock) {
            val existing = libVLC
            if (existing == null) {
                return createLocked(app)
            }
            // If caption prefs changed since the engine was built, the old engine is released and
            // a new one is created before it is returned.
            if (fp != captionStyleFingerprint) {
                restartLocked(app)
            }
            return libVLC!!
        }
    }

    /** Tear down and recreate [LibVLC] with current caption-style prefs. */
    fun restart(context: Context) {
        synchronized(lock) {
            restartLocked(context.applicationContext)
        }
    }

    private fun restartLocked(app: Context) {
        // A release failure is ignored, so the reset and recreation still happen.
        runCatching { libVLC?.release() }
        libVLC = null
        createLocked(app)
    }

    private fun createLocked(app: Context): LibVLC {
        val audioSession = VlcEngineOptions.generateAudiotrackSessionId(app)
        val options = ArrayList(VlcEngineOptions.libOptions(app, audioSession))
        return LibVLC(app, options).also {
            libVLC = it
            // The prefs are read again here instead of reusing the caller's value, so the stored
            // fingerprint matches what this creation actually saw.
            captionStyleFingerprint = VlcCaptionStyleOptions.fingerprint(
                app.getSharedPreferences("AppPrefs", Context.MODE_PRIVATE),
            )
        }
    }
}
