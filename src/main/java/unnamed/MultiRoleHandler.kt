/*
 * Implements three interfaces in one class and picks behaviour by kind, casting value to the
 * object that behaviour needs. Item click and long-click go to one of three activities. Kinds 13
 * and 16 find the item by matching mediaId against majorVersion, and other kinds ask
 * WatchlistGridActivity.findItem. createPlayer delegates to DefaultPlayerFactory. The HeaderStore
 * methods treat value as SharedPreferences holding string entries and write through an editor with
 * apply.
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
import app.fenvarex.player.WatchedTvActivity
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

// One handler type whose role is chosen by [kind]; [value] holds the object that role works on.
class MultiRoleHandler : HeaderStore, ItemActionListener, PlayerFactory {
    constructor(value: Any?, kind: Byte) {
        this.kind = kind
        this.value = value
    }

    /**
     * kind is fixed at construction, but value is a var, so the object a role works on can be
     * replaced later.
     */
    val kind: Byte
    var value: Any? = null

    override fun onItemClicked(js1: PlaybackSpec) {
        // Kind 16 works on WatchedMoviesActivity, kind 13 on WatchedTvActivity; every other kind
        // expects WatchlistGridActivity.
        when (this.kind.toInt()) {
            13 -> {
                // Each branch casts value only when it runs, so a value of the wrong type for its
                // kind is not caught at construction but throws ClassCastException on the first
                // click.
                val activity = value as WatchedTvActivity
                // A channel matches when its media id equals majorVersion; with no match nothing
                // plays.
                val channel = activity.allItems.firstOrNull { it.mediaId == js1.majorVersion }
                // When several items share the id, firstOrNull takes the first in list order.
                if (channel != null) activity.playItem(channel)
            }

            16 -> {
                val activity = value as WatchedMoviesActivity
                val movie = activity.allMovies.firstOrNull { it.mediaId == js1.majorVersion }
                if (movie != null) activity.openMovie(movie)
            }

            else -> {
                val activity = value as WatchlistGridActivity
                // This kind looks the item up with the whole spec through findItem instead of
                // matching majorVersion.
                val item = activity.findItem(js1)
                if (item != null) activity.openItem(item)
            }
        }
    }

    override fun onItemLongClicked(js1: PlaybackSpec) {
        when (this.kind.toInt()) {
            13 -> {
                val activity = value as WatchedTvActivity
                val channel = activity.allItems.firstOrNull { it.mediaId == js1.majorVersion }
                if (channel != null) activity.showChannelOptions(channel)
            }

            16 -> {
                val activity = value as WatchedMoviesActivity
                val movie = activity.allMovies.firstOrNull { it.mediaId == js1.majorVersion }
                if (movie != null) {
                    // Play now, "Mark as Unwatched" (the unwatched path), watchlist and details;
                    // 8192 leaves out move to top.
                    val dialogOptions = DisplayOptions(
                        true, false, false, null, true, "Mark as Unwatched", true, null,
                        true, true, false, false, 8192
                    )
                    // Play now opens the movie, marking it unwatched drops it from the list, the
                    // watchlist option updates its card.
                    val dialogActions = DialogActions(
                        WatchedMoviesHandler(activity, 4.toByte()), null, null,
                        WatchedMoviesHandler(activity, 5.toByte()), WatchedMoviesHandler(activity, 6.toByte()),
                        null, null, null, 230
                    )
                    // The options dialog opens only when the spec matches a movie; an unmatched
                    // long click does nothing.
                    AppUtil.showMediaOptionsDialog(activity, movie, dialogOptions, dialogActions)
                }
            }

            else -> {
                val activity = value as WatchlistGridActivity
                val item = activity.findItem(js1)
                if (item != null) {
                    // Items whose categoryId is exactly "cast" get the person context menu, with a
                    // WatchlistRefreshFunction as its callback. All other categories get the media
                    // options dialog.
                    if (item.categoryId == "cast") {
                        AnalyticsClient.showPersonContextMenu(
                            activity,
                            item.mediaId,
                            item.name,
                            item.posterPath,
                            WatchlistRefreshFunction(activity, item, 1.toByte())
                        )
                    } else {
                        // Play now, watchlist, details and move to top.
                        AppUtil.showMediaOptionsDialog(
                            activity,
                            item,
                            DisplayOptions(true, false, false, null, false, null, false, null, true, true, false, false, 0),
                            DialogActions(
                                WatchlistActions(activity, 9.toByte()), null, null, null,
                                WatchlistActions(activity, 10.toByte()), null, null,
                                WatchlistActions(activity, 11.toByte()), 110
                            )
                        )
                    }
                }
            }
        }
    }

    // Kind 22: the playback graph's default player factory (value is a DefaultPlayerFactory).
    override fun createPlayer(playbackItem: PlaybackKey, playbackInfo: ApiResponseHandler): ExoPlayer = DefaultPlayerFactory.createPlayer(value as DefaultPlayerFactory, playbackItem, playbackInfo)

    /**
     * A key that is not a String makes the cast throw before apply runs, so none of the removals
     * queued on that editor is written.
     */
    override fun removeAll(collection: Collection<*>) {
        if (collection.isEmpty()) return
        val editor = (value as SharedPreferences).edit()
        for (key in collection) {
            // Each listed key is removed; an empty collection returns without creating an editor.
            editor.remove(key as String?)
        }
        editor.apply()
    }

    /**
     * ClassCastException is caught both when value is not SharedPreferences and when the stored
     * value for s is not a String. Either case returns null, the same as a missing key.
     */
    override fun getHeader(s: String): String? {
        return try {
            (value as SharedPreferences).getString(s, null)
        } catch (e: ClassCastException) {
            null
        }
    }

    /**
     * A null s1 removes the key, as putString with null does. apply updates the in-memory values
     * at once and writes to disk in the background.
     */
    override fun setHeader(s: String, s1: String?) {
        val editor = (value as SharedPreferences).edit()
        editor.putString(s, s1)
        editor.apply()
    }

    /**
     * Entries whose stored value is not a String are dropped. For example, with a = "x" and b = 5
     * the result is {a=x}.
     */
    override fun asMap(): Map<String, String> {
        return (value as SharedPreferences).all.entries
            .mapNotNull {
                val text = it.value as? String
                if (text == null) null
                else it.key to text
            }
            .toMap()
    }
}
