package unnamed

import android.graphics.Bitmap
import app.fenvarex.player.ui.updates.AppUpdatesActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The updates screen's store QR codes (kind 2): the App Store link (first) and the Google Play
 * link (second) are encoded off the main thread, kept in AppUpdatesActivity's static cache and
 * shown. A cached image is not made again; a link that cannot be encoded leaves its image empty.
 */
class LogoLoadCoroutine(
    val activity: AppUpdatesActivity,
    val links: Pair<String, String>,
    completion: Continuation<*>?,
    val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val ios = AppUpdatesActivity.qrIosBitmap ?: encode(links.first)
        val play = AppUpdatesActivity.qrPlayBitmap ?: encode(links.second)
        AppUpdatesActivity.qrIosBitmap = ios
        AppUpdatesActivity.qrPlayBitmap = play
        val binding = activity.binding ?: return
        if (activity.isFinishing || activity.isDestroyed) {
            return
        }
        ios?.let { binding.ivQrIos.setImageBitmap(it) }
        play?.let { binding.ivQrPlay.setImageBitmap(it) }
    }

    private suspend fun encode(link: String): Bitmap? = withContext(Dispatchers.Default) {
        runCatching { AppUpdatesActivity.createQrBitmap(activity, link) }.getOrNull()
    }
}
