/*
 * Creates a FenvarexVlcPlayer through its four-argument constructor, found by reflection, and
 * returns it as Any or null. Both availability checks are cached lazily, and the classpath check
 * always reports true. tryCreate therefore returns null only when the lookup or construction
 * throws, and that failure is logged.
 */
package app.fenvarex.player.stream.vlc

import android.content.Context
import android.util.Log
import android.widget.FrameLayout
import org.videolan.libvlc.util.VLCVideoLayout

/**
 * Creates [FenvarexVlcPlayer] reflectively when VLC is available.
 */
object VlcPlayerFactory {
    private const val TAG = "VlcPlayerFactory"

    private val isLibVlcOnClasspathLazy = lazy { true }

    private val isAvailableLazy = lazy { isLibVlcOnClasspath() }

     fun isLibVlcOnClasspath(): Boolean = isLibVlcOnClasspathLazy.value

     fun tryCreate(
        context: Context,
        videoLayout: FrameLayout,
        listener: VlcPlaybackListener,
        forceSoftwareDecode: Boolean = true,
    ): Any? {
        if (!isAvailable()) return null
        return try {
            val ctor = FenvarexVlcPlayer::class.java.getConstructor(
                Context::class.java,
                VLCVideoLayout::class.java,
                VlcPlaybackListener::class.java,
                java.lang.Boolean.TYPE,
            )
            // The application context is passed rather than the caller's, and forceSoftwareDecode
            // matches the primitive boolean parameter.
            ctor.newInstance(context.applicationContext, videoLayout, listener, forceSoftwareDecode)
        } catch (t: Throwable) {
            Log.e(TAG, "Failed to construct FenvarexVlcPlayer reflectively", t)
            null
        }
    }

     fun isAvailable(): Boolean = isAvailableLazy.value
}
