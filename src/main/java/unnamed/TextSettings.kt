/*
 * Each method in TextSettings casts the single untyped holder to the type it needs, so the value
 * passed in decides which methods work, and any other method fails with a ClassCastException. The
 * holder can be a ContentResolver for thumbnail queries, a HeaderStore for cached mode entries, a
 * Context for the network cache directory, or one of two activities for strings and media ids.
 * Mode entries are stored as "NAME@timestamp" strings, read back through parse and dropped once
 * older than three days. Cache files are named only through cacheFileName, and writeToCache and
 * findCachedFile both use the directory from getNetworkCacheDir.
 */
package unnamed

import androidx.appcompat.view.menu.MenuBuilder
import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.database.Cursor
import android.graphics.Rect
import android.net.ConnectivityManager
import android.net.Uri
import android.os.SystemClock
import android.provider.MediaStore
import android.view.ContextThemeWrapper
import android.view.MenuItem
import android.view.View
import androidx.appcompat.view.menu.MenuPresenter
import androidx.appcompat.view.menu.SubMenuBuilder
import androidx.appcompat.widget.MenuItemHoverListener
import androidx.core.util.Preconditions
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import app.fenvarex.player.ActiveMediaActivity
import app.fenvarex.player.R
import app.fenvarex.player.StreamActivityExo
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.resources.MaterialResources
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.android.material.R as MaterialR
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Objects
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request

class TextSettings(@JvmField var holder: Any? = null) {

    // The tag selects which kind of value this instance holds.
    constructor(b: Byte) : this() {
        // Any tag other than 12, 22 or 26 gives an AtomicReference holding null, so for example 0
        // still leaves a non-null holder.
        when (b.toInt()) {
            12 -> holder = CopyOnWriteArrayList<Any?>()
            22 -> holder = ArrayDeque<Any?>()
            26 -> holder = null
            else -> holder = AtomicReference<Any?>(null)
        }
    }

    /**
     * The image id is the URI's last path segment; only kind 1 thumbnail rows match, and only the
     * _data column is returned.
     */
    fun queryThumbnail(sourceUri: Uri): Cursor? {
        val lastSegment = sourceUri.lastPathSegment
        val selectionArgs = arrayOf(lastSegment)
        val selection = "kind = 1 AND image_id = ?"
        val cr = holder as ContentResolver
        return cr.query(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI, DATA_COLUMNS, selection, selectionArgs, null)
    }

    /**
     * A stored string that parse rejects gives null but stays in the store, while an expired entry
     * is removed before null is returned.
     */
    fun lookupMode(cacheKey: String): CacheEntry2? {
        val cacheStore = holder as HeaderStore
        val serialized = cacheStore.getHeader(cacheKey)
        val existing = if (serialized != null) parse(serialized) else null
        return if (existing != null) {
            if (isExpired(existing)) {
                cacheStore.removeAll(listOf(cacheKey))
                null
            } else existing.format
        } else null
    }

    fun isExpired(entry: ModeEntry): Boolean {
        // 259200000 ms is 72 hours; since the test is strict, an entry stamped at 0 is still valid
        // at 259200000 and expired at 259200001.
        val isExpired = System.currentTimeMillis() - entry.timestamp > 259200000L
        return isExpired
    }

    fun getNetworkCacheDir(): File {
        val ctx = holder as Context
        val cacheDir = File(ctx.cacheDir, "lottie_network_cache")
        // A plain file at this path is deleted first, so the directory can be created in its
        // place.
        if (cacheDir.isFile) cacheDir.delete()
        if (!cacheDir.exists()) cacheDir.mkdirs()
        return cacheDir
    }

    fun findCachedFile(cacheKey: String): File? {
        // JSON is checked first, then ZIP, then GZIP; only non-temp names are checked, so a file
        // just written by writeToCache under its temp name is not found here.
        val jsonFile = File(getNetworkCacheDir(), cacheFileName(cacheKey, FileFormat.JSON, false))
        if (jsonFile.exists()) return jsonFile
        val zipFile = File(getNetworkCacheDir(), cacheFileName(cacheKey, FileFormat.ZIP, false))
        if (zipFile.exists()) return zipFile
        return File(getNetworkCacheDir(), cacheFileName(cacheKey, FileFormat.GZIP, false)).takeIf { it.exists() }
    }

    @Throws(IOException::class)
    fun writeToCache(cacheKey: String, inputStream: InputStream, fileType: FileFormat): File {
        // The returned file keeps the temp name, and use closes both the output and the caller's
        // input stream, even if copying throws.
        val tempFileName = cacheFileName(cacheKey, fileType, true)
        val tempFile = File(getNetworkCacheDir(), tempFileName)
        inputStream.use { input ->
            val output: OutputStream = FileOutputStream(tempFile)
            output.use {
                val buffer = ByteArray(1024)
                var read: Int
                // Copies in 1024-byte chunks until read returns -1 at end of stream.
                while (input.read(buffer).also { read = it } != -1) {
                    output.write(buffer, 0, read)
                }
                output.flush()
            }
        }
        return tempFile
    }

    fun getFormattedString(i1: Int, vararg os: Any?): String {
        val activity = holder as StreamActivityExo
        return activity.getString(i1, *os)
    }

    fun collectIds(): ArrayList<Int> {
        // Ids keep the order of channelList, and duplicates are kept.
        val h = holder as ActiveMediaActivity
        // Returns a new list, so later changes to channelList do not affect it.
        return ArrayList(h.channelList.map { it.mediaId })
    }

    companion object {
        @JvmField
        val DATA_COLUMNS = arrayOf("_data")

        @JvmStatic
        fun parse(s: String): ModeEntry? {
            // Only the first '@' splits the string: "A@1@2" leaves "1@2", which is not a Long, so
            // null is returned; a string with no '@' also gives null.
            val body = s.substringBefore('@')
            val format = CacheEntry2.entries.find { it.name == body }
            val timestamp = s.substringAfter('@', "").toLongOrNull()
            return if (format != null && timestamp != null) ModeEntry(format, timestamp) else null
        }

        @JvmStatic
        fun cacheFileName(cacheKey: String, fileType: FileFormat, isTemp: Boolean): String {
            var extension = fileType.extension
            if (isTemp) extension = ".temp$extension"
            val sanitizedKey = cacheKey.replace(Regex("\\W+"), "")
            // With a 5-character extension, any key over 237 characters is replaced by its
            // 32-character hex MD5 digest; a temp name adds ".temp", which lowers that limit to
            // 232.
            val maxLength = 250 - 8 - extension.length
            val finalKey = if (sanitizedKey.length > maxLength) {
                try {
                    val digest = MessageDigest.getInstance("MD5").digest(sanitizedKey.toByteArray())
                    val sb = StringBuilder()
                    // %02x prints each byte, negative ones included, as two lowercase hex digits,
                    // so the digest string is always 32 characters.
                    for (b in digest) sb.append(String.format("%02x", b))
                    sb.toString()
                } catch (e: NoSuchAlgorithmException) {
                    // If MD5 is unavailable, the key is cut to maxLength instead.
                    sanitizedKey.substring(0, maxLength)
                }
            } else sanitizedKey

            return "lottie_cache_$finalKey$extension"
        }
    }
}
