/*
 * Implements many small interfaces on one class. The single value field holds whatever object the
 * chosen role needs: a ByteBuffer, a SparseIntArray cache, a view helper, a PlaybackApi, a buffer
 * pool, a toolbar or a response callback. The constructor and kind decide what value holds.
 * Overrides that use value cast it to their own type, so calling one whose role does not match
 * fails with a ClassCastException. It also builds subtitle URLs and turns the response into
 * LoaderKey entries, and answers single-segment index queries with fixed numbers.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.os.Parcel
import android.util.Log
import android.util.SparseIntArray
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.media3.exoplayer.ExoPlayer
import androidx.viewpager2.widget.ViewPager2
import app.fenvarex.player.WatchedMoviesActivity
import app.fenvarex.player.WatchlistGridActivity
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.URLEncoder
import java.nio.Buffer
import java.nio.ByteBuffer
import java.security.MessageDigest
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONObject
import androidx.recyclerview.widget.RecyclerView

// MultiRoleHandler's roles that nothing in the app creates; this file stays out of the build.
// Library copies: Glide's stream encoder and cache-key digest updater, an OkHttp JSON callback, media3's single
// segment index and unit arithmetic, ViewPager2's page-left accessibility command, Play services' availability
// cache, a binder one-way call, Guava's splitter strategy and the toolbar menu's popup
// dismissal; plus its uncalled subtitle fetch and focus post.
class MultiRoleHandlerRoles : ArithmeticField, TimeProvider, FileEncoder, Clock, DigestUpdater, ViewCommandArgument, Callback, PairConsumer {
    val kind: Byte
    var value: Any? = null

    /**
     * Kind 14 gets a 4-byte ByteBuffer for updateDigest, kind 20 a SparseIntArray for
     * resolveAvailability, and any other kind a ValueHolder.
     */
    constructor(kind: Byte) {
        this.kind = kind
        when (kind.toInt()) {
            14 -> value = ByteBuffer.allocate(4)
            20 -> value = SparseIntArray()
            else -> value = ValueHolder(2.toByte())
        }
    }

    /**
     * Leaves value null. The Boolean only tells this constructor apart from the first.
     */
    constructor(kind: Byte, unused: Boolean) {
        this.kind = kind
    }

    /**
     * Kind 3 wraps the view in a helper chosen by SDK level: one for API 30 and newer, another for
     * older versions.
     */
    constructor(view: View) {
        kind = 3
        if (Build.VERSION.SDK_INT >= 30) {
            val helper = ViewHelperApi30(view)
            helper.view = view
            value = helper
        } else {
            value = ViewHelperLegacy(view)
        }
    }

    /**
     * A live (series) request needs an episode id and builds
     * v2/series/{pageIndex}/subtitles/{episodeId}. Otherwise the URL is
     * v2/movies/{pageIndex}/subtitles. A non-blank subtitle field is URL-encoded and added as
     * playlistId; for example, "my list" becomes ?playlistId=my+list.
     */
    suspend fun fetchSubtitles(request: SearchRequest): List<LoaderKey> {
        val series = request.subtitle
        val seasonId = request.pageIndex
        var url: String? = null
        if (request.isLive) {
            val episodeId = request.description
            if (episodeId != null) {
                url = "v2/series/$seasonId/subtitles/$episodeId"
                if (series != null && !series.isBlank()) {
                    val plistXml = URLEncoder.encode(series, "UTF-8")
                    url += "?playlistId=$plistXml"
                }
            }
        } else {
            url = "v2/movies/$seasonId/subtitles"
            if (series != null && !series.isBlank()) {
                val plistXml = URLEncoder.encode(series, "UTF-8")
                url += "?playlistId=$plistXml"
            }
        }

        // A live request without an episode id returns an empty list without making a request.
        if (url == null) return emptyList()
        val api = (this.value as PlaybackApi)
        val response = api.requestEndpoint(url)
        // A null response gives an empty list.
        val oldWidgets = response?.getData() ?: emptyList()

        val result = ArrayList<LoaderKey>()
        for (metadata in oldWidgets) {
            val subtitleName = metadata?.getName()
            val subtitleLanguage = metadata?.getLanguage()
            val subtitleUrl = metadata?.getDownloads()
            // Skips entries that are null or have a missing or blank name. A missing language or
            // download value becomes an empty string.
            if (metadata == null || subtitleName == null || subtitleName.isBlank()) continue
            result.add(
                LoaderKey(
                    subtitleLanguage ?: "",
                    subtitleUrl ?: "",
                    subtitleName,
                    metadata.getUrl()
                )
            )
        }
        return result
    }

    fun postFocus(holder: RecyclerView.ViewHolder) {
        // Runs the focus runnable from the item view's message queue rather than at once.
        holder.itemView.post(FocusRunnable3(this, holder, 14.toByte(), false))
    }

    fun resolveAvailability(context: Context, client: BaseClient2): Int {
        checkNotNull(context)
        checkNotNull(client)
        val version = client.getRequiredVersion()
        // Reads the cached result for this exact version under the cache lock. -1 means nothing is
        // cached.
        val cached = synchronized(value as SparseIntArray) {
            (value as SparseIntArray).get(version, -1)
        }
        if (cached != -1) {
            return cached
        }
        val cache = value as SparseIntArray
        synchronized(cache) {
            // A success already cached for a newer required version also covers this one.
            var availability = -1
            for (i in 0 until cache.size()) {
                val keyAt: Int = cache.keyAt(i)
                if (keyAt > version && cache.get(keyAt) == 0) {
                    availability = 0
                    break
                }
            }
            // With no usable entry, the availability checker is asked, and its answer is cached
            // for this version, so the next call returns it from the first lookup.
            if (availability == -1) {
                availability = ServiceAvailability.defaultInstance.checkAvailability(context, version)
            }
            cache.put(version, availability)
            return availability
        }
    }

    companion object {
        private const val DEFAULT_BUFFER_SIZE = 65536
        private const val TAG = "StreamEncoder"
    }

    /**
     * Describes a single segment: start 0, first index 0, count and available count 1, and a
     * length equal to the full duration passed in.
     */
    override fun startAt(l: Long): Long = 0

    override fun indexAt(l: Long, l1: Long): Long = 0

    override fun lengthAt(l: Long, l1: Long): Long = l1

    override fun count(l: Long): Long = 1

    override fun availableCount(l: Long, l1: Long): Long = 1

    /**
     * multiply and divide return fixed values whatever their inputs.
     */
    override fun multiply(l: Long, l1: Long): Long = 0

    override fun divide(l: Long, l1: Long): Long = Long.MIN_VALUE + 1

    override fun toDuration(l: Long): PlaybackEngine = value as PlaybackEngine

    override fun firstIndex(): Long = 0

    /**
     * Moves the helper's host pager one page back with smooth scrolling, based on the passed
     * pager's current item, but only when user input is enabled. It returns true either way.
     */
    override fun selectPreviousPage(view: View): Boolean {
        val pager = view as ViewPager2
        val helper = value as PagerAccessibilityHelper
        val prev = pager.getCurrentItem() - 1
        val target = helper.host as ViewPager2
        if (target.isUserInputEnabled) target.setCurrentItem(prev, true)
        return true
    }

    override fun onResponse(call: Call, response: Response) {
        val callback = value as ResponseCallback
        // use closes the response. The callback gets a JSONObject only for a successful response
        // whose non-empty body parses; every other case gives null.
        response.use {
            val text = it.body?.string()
            var result: JSONObject? = null
            if (it.isSuccessful && text != null && text.length != 0) {
                result = runCatching { JSONObject(text) }.getOrNull()
            }
            callback.onResult(result)
        }
    }

    /**
     * A network failure gives the callback null, the same as a failed parse.
     */
    override fun onFailure(call: Call, e: IOException) {
        val callback = value as ResponseCallback
        callback.onResult(null)
    }

    /**
     * Copies the stream into the file through a pooled 64 KB buffer. It returns true only if every
     * chunk was written and the stream closed without an IOException. The finally block returns
     * the buffer to the pool and closes the stream again, ignoring any error from that second
     * close.
     */
    override fun writeTo(o: Any, file: File, v: EncodeOptions): Boolean {
        val inputStream = o as InputStream
        val arrayPool = value as BufferPool
        val buffer = arrayPool.get(DEFAULT_BUFFER_SIZE, ByteArray::class.java)
        var success = false
        var os: OutputStream? = null
        try {
            os = FileOutputStream(file)
            var len: Int
            while ((inputStream.read(buffer).also { len = it }) != -1) {
                os.write(buffer, 0, len)
            }
            os.close()
            success = true
        } catch (e: IOException) {
            Log.isLoggable(TAG, Log.DEBUG)
        } finally {
            if (os != null) {
                try {
                    os.close()
                } catch (e: IOException) {
                }
            }
            arrayPool.put(buffer)
        }
        return success
    }

    override fun isSupported(dataType: TrackFormat): Boolean = false

    /**
     * Writes the interface token, then a presence flag: 0 for no request, or 1 followed by the
     * request's parcel data. It sends transaction code 1 with flag 1, which is
     * IBinder.FLAG_ONEWAY, so no reply parcel is passed. The parcel is recycled even if transact
     * throws, and the task completes only after the send succeeds.
     */
    override fun accept(o: Any?, o1: Any?) {
        val source = o1 as CompletionSource
        val proxy: BaseBinderProxy = (o as PushTransport).getService() as ServiceBinderProxy
        val request = value as IntListParcelable?
        val parcel = Parcel.obtain()
        parcel.writeInterfaceToken(proxy.descriptor)
        if (request == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            request.writeToParcel(parcel, 0)
        }
        try {
            proxy.remote.transact(1, parcel, null, 1)
        } finally {
            parcel.recycle()
        }
        source.task.complete()
    }

    override fun updateDigest(bs: ByteArray, o: Any?, digest: MessageDigest) {
        // A null number leaves the digest untouched, bs included. Otherwise bs is added, followed
        // by the number's 4 big-endian bytes.
        val number = o as Int? ?: return
        digest.update(bs)

        // The key buffer is shared, so writing and reading it must not interleave.
        val buffer = value as ByteBuffer
        synchronized(buffer) {
            (buffer as Buffer).position(0)
            digest.update(buffer.putInt(number).array())
        }
    }

    override fun isPrecise(): Boolean = true

    override fun onItemSelected(or: MenuModel, item: MenuItem): Boolean = false


    /**
     * Does nothing while the overflow menu is showing. Otherwise it dismisses the host of each
     * menu-host listener.
     */
    override fun dismissPopups(or: MenuModel) {
        val toolbar = (value as Toolbar)
        val presenter = toolbar.mMenuView.getActionMenuPresenter()
        if (presenter != null && presenter.isOverflowMenuShowing()) {
            return
        }
        for (listener in toolbar.getMenuHostHelper().getListeners()) {
            (listener as DialogContentLayout).host.dismiss()
        }
    }

    /**
     * Hands this object, the options and the sequence to a SplittingIterator of kind 0.
     */
    override fun splitIterator(k: CacheOptions, sequence: CharSequence): Iterator<String> = SplittingIterator(this, k, sequence, 0.toByte())
}
