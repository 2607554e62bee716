package app.fenvarex.player

import android.content.Context
import android.os.Environment
import android.os.StatFs
import java.io.File
import java.util.Locale

object StorageUtils {

    private fun isFileEntry(f: File): Boolean = f.isFile

    private fun isPlainFile(f: File): Boolean = f.isFile

    /** Skips directories that [NetworkHelper] uses as an open HTTP cache. */
    private fun isNotHttpCacheDir(dir: File): Boolean = !NetworkHelper.isOpenHttpCacheDir(dir)

    /** Recursive byte total under the app cache directory (files only). */
    fun cacheBytes(context: Context): Long =
        context.cacheDir.walkTopDown().filter(::isFileEntry).sumOf { it.length() }

    /** Deletes all files under cache, leaving open HTTP cache directories untouched. */
    fun clearCache(context: Context) {
        // onEnter returning false prunes that whole subtree, so files inside an open HTTP cache
        // directory are never visited or deleted.
        context.cacheDir.walkTopDown()
            .onEnter(::isNotHttpCacheDir)
            .filter(::isPlainFile)
            .forEach { it.delete() }
    }

    fun humanReadable(bytes: Long): String = when {
        // Example: 1610612736 bytes (1.5 × 1024³) gives "1.5 GB"; Locale.US keeps the decimal
        // separator a dot regardless of device locale.
        bytes >= 1024L * 1024 * 1024 -> String.format(Locale.US, "%.1f GB", bytes / (1024.0 * 1024 * 1024))
        bytes >= 1024L * 1024 -> String.format(Locale.US, "%.1f MB", bytes / (1024.0 * 1024))
        bytes >= 1024L -> String.format(Locale.US, "%.1f KB", bytes.toDouble() / 1024L)
        else -> "$bytes B"
    }

    /** Free and total space on the data partition. */
    fun storageLine(@Suppress("UNUSED_PARAMETER") context: Context): String {
        val stat = StatFs(Environment.getDataDirectory().path)
        val block = stat.blockSizeLong
        // Both values are in bytes: block counts times block size, computed in Long.
        val total = stat.blockCountLong * block
        val avail = stat.availableBlocksLong * block
        return "${humanReadable(avail)} free of ${humanReadable(total)}"
    }
}
