/*
 * Downloads an HLS media playlist as a WorkManager background job and saves it as a single file on
 * the device. doWork reads the movie name, stream URL, quality and storage location from the input
 * data, puts the worker in the foreground with an indeterminate notification, and creates a folder
 * for the movie. downloadHLSStream saves the playlist, turns each segment line into a URL, and
 * writes each segment as a numbered .ts file while updating a progress notification. mergeSegments
 * then joins the segment bytes into an .mp4 beside that folder and deletes the segments. Any
 * exception on this path ends in Result.failure, and only a complete run returns the merged path
 * as "output_path".
 */
package app.fenvarex.player

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Environment
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HLSDownloadWorker(
  context: Context,
  params: WorkerParameters
) : CoroutineWorker(context, params) {
  
  companion object {
    private const val CHANNEL_ID = "hls_downloads"
    /**
     * The foreground notice and updateProgress share this ID, so each progress update replaces the
     * foreground notification instead of adding a second one.
     */
    private const val NOTIFICATION_ID = 1001
    private const val TAG = "HLSDownloadWorker"
  }
  
  /**
   * The whole body runs on Dispatchers.IO, so the blocking HTTP and file calls below stay off the
   * main thread.
   */
  override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
    try {
      val movieName = inputData.getString("movie_name") ?: "Unknown"
      // Only the stream URL is required: without it the worker fails at once, while the other keys
      // fall back to defaults.
      val streamUrl = inputData.getString("stream_url") ?: return@withContext Result.failure()
      val quality = inputData.getString("quality") ?: "HD"
      val location = inputData.getString("location") ?: "internal"
      
      // Called before any network work; createForegroundInfo also creates the channel that every
      // later notification uses.
      setForeground(createForegroundInfo(movieName, quality))
      
      val outputDir = getOutputDirectory(location, movieName, quality)
      // This also creates the Fenvarex parent folder, which mergeSegments writes the final file
      // into.
      outputDir.mkdirs()
      
      val success = downloadHLSStream(streamUrl, outputDir, movieName, quality)
      
      if (success) {
        // The merged movie lies beside the segment folder, named after it (see mergeSegments).
        val outputPath = File(outputDir.parentFile, "${outputDir.name}.mp4").absolutePath
        showCompletionNotification(movieName, outputPath)
        Result.success(workDataOf("output_path" to outputPath))
      } else {
        Result.failure()
      }
    } catch (e: Exception) {
      Log.e(TAG, "Download failed", e)
      Result.failure()
    }
  }
  
  private fun createForegroundInfo(movieName: String, quality: String): ForegroundInfo {
    createNotificationChannel()
    
    val notification = Notification.Builder(applicationContext, CHANNEL_ID)
      .setContentTitle("Downloading: $movieName")
      .setContentText("Quality: $quality \u2022 Processing HLS stream...")
      .setSmallIcon(android.R.drawable.stat_sys_download)
      .setProgress(100, 0, true)
      .setOngoing(true)
      .build()
    
    return ForegroundInfo(NOTIFICATION_ID, notification)
  }
  
  private fun createNotificationChannel() {
    val channel = NotificationChannel(
      CHANNEL_ID,
      "HLS Downloads",
      NotificationManager.IMPORTANCE_LOW
    ).apply {
      description = "Background HLS download notifications"
    }
    
    val notificationManager = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    notificationManager.createNotificationChannel(channel)
  }
  
  /**
   * Any location other than "external" uses the primary app-specific Movies directory.
   */
  private fun getOutputDirectory(location: String, movieName: String, quality: String): File {
    val baseDir = if (location == "external") {
      // Try to get SD card directory
      val externalDirs = applicationContext.getExternalFilesDirs(Environment.DIRECTORY_MOVIES)
      // getExternalFilesDirs lists the primary volume first, and later entries can be null when a
      // volume is unavailable, so index 1 is used only if it exists and is non-null.
      if (externalDirs.size > 1 && externalDirs[1] != null) {
        externalDirs[1] // SD card
      } else {
        // Fallback to app's external directory
        applicationContext.getExternalFilesDir(Environment.DIRECTORY_MOVIES)
      }
    } else {
      // Default: app's primary external files directory
      applicationContext.getExternalFilesDir(Environment.DIRECTORY_MOVIES)
    }
    
    // Keeps only letters, digits, whitespace, dots and hyphens, then trims; for example, "Alien:
    // Romulus" with quality "HD" gives the folder "Fenvarex/Alien Romulus_HD".
    val safeMovieName = movieName.replace(Regex("[^a-zA-Z0-9\\s.-]"), "").trim()
    return File(baseDir, "Fenvarex/${safeMovieName}_$quality")
  }
  
  private suspend fun downloadHLSStream(
    streamUrl: String,
    outputDir: File,
    movieName: String,
    quality: String
  ): Boolean {
    // An exception from the playlist fetch, any segment or the merge becomes false, which doWork
    // turns into Result.failure.
    return try {
      // Download the HLS playlist (.m3u8)
      val playlistContent = downloadFile(streamUrl)
      val playlistFile = File(outputDir, "playlist.m3u8")
      // This playlist copy stays in the folder, because mergeSegments deletes only .ts files.
      playlistFile.writeText(playlistContent)
      
      // Parse the playlist and download segments
      val segments = parseM3U8(playlistContent, streamUrl)
      var downloadedCount = 0
      
      // A failed segment is logged and rethrown, so the download stops and reports failure.
      segments.forEachIndexed { index, segmentUrl ->
        try {
          val segmentData = downloadFileBytes(segmentUrl)
          // The index in the file name is what mergeSegments sorts by to restore the playback
          // order.
          val segmentFile = File(outputDir, "segment_$index.ts")
          segmentFile.writeBytes(segmentData)
          
          // For example, with 8 segments the third one done gives 3 / 8 * 100 = 37.5, which is
          // truncated to 37.
          downloadedCount++
          val progress = (downloadedCount.toFloat() / segments.size * 100).toInt()
          
          // Update notification
          updateProgress(movieName, quality, progress)
          
        } catch (e: Exception) {
          Log.e(TAG, "Failed to download segment $index: ${e.message}")
          throw e
        }
      }
      
      // Merge segments into single file
      mergeSegments(outputDir, movieName, quality)
      
      // Segment and merge errors are rethrown, so reaching this line means every segment was
      // downloaded and merged.
      true
    } catch (e: Exception) {
      Log.e(TAG, "HLS download failed", e)
      false
    }
  }
  
  /**
   * Each non-empty line that does not start with "#" is taken as a segment URI, and tag lines are
   * skipped.
   */
  private fun parseM3U8(content: String, baseUrl: String): List<String> {
    val segments = mutableListOf<String>()
    val lines = content.lines()
    
    for (line in lines) {
      if (line.isNotEmpty() && !line.startsWith("#")) {
        val segmentUrl = if (line.startsWith("http")) {
          line
        } else {
          val baseUrlWithoutFile = baseUrl.substringBeforeLast("/")
          "$baseUrlWithoutFile/$line"
        }
        segments.add(segmentUrl)
      }
    }
    
    return segments
  }
  
  /**
   * Reads the whole response body as text, with 10-second connect and read timeouts; an HTTP error
   * status makes inputStream throw.
   */
  private fun downloadFile(url: String): String {
    val connection = URL(url).openConnection() as HttpURLConnection
    connection.requestMethod = "GET"
    connection.connectTimeout = 10000
    connection.readTimeout = 10000
    
    return connection.inputStream.bufferedReader().use { it.readText() }
  }
  
  /**
   * The whole segment is held in memory before downloadHLSStream writes it to disk.
   */
  private fun downloadFileBytes(url: String): ByteArray {
    val connection = URL(url).openConnection() as HttpURLConnection
    connection.requestMethod = "GET"
    connection.connectTimeout = 10000
    connection.readTimeout = 10000
    
    return connection.inputStream.use { it.readBytes() }
  }
  
  private fun mergeSegments(outputDir: File, movieName: String, quality: String) {
    try {
      // Uses the same cleaning as getOutputDirectory, so the file name equals the folder name plus
      // ".mp4", which doWork relies on when it builds outputPath.
      val safeMovieName = movieName.replace(Regex("[^a-zA-Z0-9\\s.-]"), "").trim()
      val outputFile = File(outputDir.parentFile, "${safeMovieName}_$quality.mp4")
      
      FileOutputStream(outputFile).use { output ->
        outputDir.listFiles { file -> file.extension == "ts" }?.sortedBy { 
          it.name.substringAfter("segment_").substringBefore(".").toIntOrNull() ?: 0
        }?.forEach { segmentFile ->
          FileInputStream(segmentFile).use { input ->
            input.copyTo(output)
          }
        }
      }
      
      // Clean up segments
      outputDir.listFiles { file -> file.extension == "ts" }?.forEach { it.delete() }
      
      Log.d(TAG, "Successfully merged segments into: ${outputFile.absolutePath}")
    } catch (e: Exception) {
      Log.e(TAG, "Failed to merge segments", e)
      // Rethrown so that downloadHLSStream reports failure instead of success.
      throw e
    }
  }
  
  /**
   * Reposts under NOTIFICATION_ID, replacing the current notice; errors are only logged, so a
   * notification failure never stops the download.
   */
  private fun updateProgress(movieName: String, quality: String, progress: Int) {
    try {
      val notificationManager = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
      
      val notification = Notification.Builder(applicationContext, CHANNEL_ID)
        .setContentTitle("Downloading: $movieName")
        .setContentText("Quality: $quality \u2022 $progress% complete")
        .setSmallIcon(android.R.drawable.stat_sys_download)
        .setProgress(100, progress, false)
        .setOngoing(true)
        .build()
      
      notificationManager.notify(NOTIFICATION_ID, notification)
    } catch (e: Exception) {
      Log.e(TAG, "Failed to update notification", e)
    }
  }
  
  private fun showCompletionNotification(movieName: String, outputPath: String) {
    try {
      val notificationManager = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
      
      val notification = Notification.Builder(applicationContext, CHANNEL_ID)
        .setContentTitle("Download Complete")
        .setContentText("$movieName has been downloaded")
        .setSmallIcon(android.R.drawable.stat_sys_download_done)
        .setAutoCancel(true)
        .build()
      
      // The ID comes from the movie name, so this notice does not replace the progress
      // notification, and downloading the same title again reuses its ID.
      notificationManager.notify(movieName.hashCode(), notification)
    } catch (e: Exception) {
      Log.e(TAG, "Failed to show completion notification", e)
    }
  }
}
