/*
 * Writes the bitmap as a JPEG at quality 90 into a shared_images folder under the app cache. It
 * turns that file into a content Uri through FileProvider, using the authority packageName +
 * ".provider". It then runs a ShareSheetLauncher on the main dispatcher with the Uri, title,
 * subject and message. Any exception in the file steps leaves the Uri null, but the launcher still
 * runs.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.core.content.FileProvider
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream

class ShareImageTask(
    val context: Context,
    val bitmap: Bitmap,
    val imageId: Int,
    val title: String,
    val subject: String,
    val message: String,
    completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    var started = false

    override suspend fun invoke(scope: CoroutineScope) = run(scope)

    suspend fun run(scope: CoroutineScope) {
        if (started) return
        var shareUri: Uri? = null
        // The name depends only on imageId, so id 42 always writes share_42.jpg and overwrites any
        // earlier share of that id.
        val filename = "share_${imageId}.jpg"

        try {
            val cacheDir = context.cacheDir
            val imageDir = File(cacheDir, "shared_images")
            if (!imageDir.exists()) {
                imageDir.mkdirs()
            }
            val file = File(imageDir, filename)

            val fos = FileOutputStream(file)
            // use closes the stream even if compress throws, before FileProvider reads the file.
            fos.use { stream ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream)
            }

            shareUri = FileProvider.getUriForFile(context, "${context.packageName}.provider", file)
        } catch (e: Exception) {
            // shareUri stays null
        }

        started = true

        // Only the launcher moves to the main dispatcher; the file work above runs on the caller's
        // dispatcher.
        withContext(Dispatchers.Main, ShareSheetLauncher(shareUri, context, title, subject, message, null) as suspend CoroutineScope.() -> Any?)
    }

}
