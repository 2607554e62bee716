/*
 * Provides the changelog list. loadInstant reads synchronously, preferring the JSON cached in
 * filesDir and falling back to the bundled asset. refresh downloads the remote list with the
 * shared OkHttp client and parses it with the shared Gson, then writes the raw body to that same
 * cache file and posts the list to the main thread, so a successful refresh changes what the next
 * loadInstant returns. Read, parse and write errors are logged, not thrown.
 */
package app.fenvarex.player.ui.updates

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import app.fenvarex.player.ChangelogEntry
import app.fenvarex.player.sharedClient
import app.fenvarex.player.sharedGson
import com.google.gson.reflect.TypeToken
import java.io.File
import java.io.IOException

object AppUpdatesRepository {
	private const val TAG = "AppUpdatesRepo"
	private const val REMOTE_URL = "https://updates.example/changelog.json"
	private const val CACHE_FILE = "changelog.json"
	private const val ASSET_FILE = "changelog.json"

	/**
	 * OkHttp delivers callbacks on a background thread; this handler moves onSuccess onto the main
	 * thread.
	 */
	private val main = Handler(Looper.getMainLooper())
	/**
	 * Captures the generic List<ChangelogEntry> type that Gson needs, which a plain class literal
	 * would lose to erasure.
	 */
	private val listType = object : TypeToken<List<ChangelogEntry>>() {}.type

	fun loadInstant(context: Context): List<ChangelogEntry>? =
		readCache(context) ?: readBundled(context)

	/**
	 * onSuccess runs only after an HTTP success and a non-null parse; every failure just logs and
	 * never calls back. The returned Call lets the caller cancel.
	 */
	fun refresh(context: Context, onSuccess: (List<ChangelogEntry>) -> Unit): Call {
		val appContext = context.applicationContext
		val call = sharedClient.newCall(Request.Builder().url(REMOTE_URL).get().build())
		call.enqueue(
			object : Callback {
				override fun onFailure(c: Call, e: IOException) {
					Log.w(TAG, "Changelog refresh failed: ${e.message}")
				}

				override fun onResponse(c: Call, response: Response) {
					response.use { r ->
						if (!r.isSuccessful) {
							Log.w(TAG, "Changelog refresh HTTP ${r.code}")
							return
						}
						val body = r.body ?: return
						val raw = body.string()
						// Parsing happens before persisting, so a malformed body never replaces
						// the cache; a body that parses to null also returns here.
						val parsed =
							runCatching { sharedGson.fromJson<List<ChangelogEntry>>(raw, listType) }
								.onFailure { Log.w(TAG, "Changelog parse failed: ${it.message}") }
								.getOrNull()
								?: return
						// persistToCache logs its own errors, so onSuccess still fires if the
						// write fails.
						persistToCache(appContext, raw)
						main.post { onSuccess(parsed) }
					}
				}
			},
		)
		return call
	}

	/**
	 * Persists a freshly downloaded changelog JSON body to [android.content.Context.getFilesDir]
	 * so that [loadInstant] returns updated data immediately on the next open.
	 *
	 * [refresh] writes to the cache automatically, so callers of [refresh] do not need to call this.
	 */
	fun persistToCache(context: Context, rawJson: String) {
		runCatching {
			File(context.filesDir, CACHE_FILE).writeText(rawJson, Charsets.UTF_8)
		}.onFailure { Log.w(TAG, "Cache persist failed: ${it.message}") }
	}

	private fun readBundled(context: Context): List<ChangelogEntry>? =
		runCatching {
			context.assets.open(ASSET_FILE).reader(Charsets.UTF_8).use { reader ->
				sharedGson.fromJson<List<ChangelogEntry>>(reader, listType)
			}
		}.onFailure { Log.w(TAG, "Bundled asset read failed: ${it.message}") }.getOrNull()

	private fun readCache(context: Context): List<ChangelogEntry>? {
		val file = File(context.filesDir, CACHE_FILE)
		// A missing or zero-length file yields null, which makes loadInstant fall back to the
		// bundled asset.
		if (!file.exists() || file.length() == 0L) return null
		return runCatching {
			file.reader(Charsets.UTF_8).use { reader ->
				sharedGson.fromJson<List<ChangelogEntry>>(reader, listType)
			}
		}.onFailure { Log.w(TAG, "Cache read failed: ${it.message}") }.getOrNull()
	}
}
