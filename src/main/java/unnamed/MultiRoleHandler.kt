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

// One handler type whose role is chosen by [kind]; [value] holds the object that role works on.
class MultiRoleHandler : HeaderStore, ItemActionListener {
    constructor(value: Any?, kind: Byte) {
        this.kind = kind
        this.value = value
    }

    val kind: Byte
    var value: Any? = null

    override fun onItemClicked(js1: PlaybackSpec) {
        // Kind 16 works on WatchedMoviesActivity; every other kind expects WatchlistGridActivity.
        when (this.kind.toInt()) {
            16 -> {
                val activity = value as WatchedMoviesActivity
                // A movie matches when its media id equals majorVersion; with no match nothing
                // opens.
                val movie = activity.allMovies.firstOrNull { it.getMediaId() == js1.majorVersion }
                if (movie != null) activity.openMovie(movie)
            }

            else -> {
                val activity = value as WatchlistGridActivity
                val item = activity.findItem(js1)
                if (item != null) activity.openItem(item)
            }
        }
    }

    override fun onItemLongClicked(js1: PlaybackSpec) {
        when (this.kind.toInt()) {
            16 -> {
                val activity = value as WatchedMoviesActivity
                val movie = activity.allMovies.firstOrNull { it.getMediaId() == js1.majorVersion }
                if (movie != null) {
                    val dialogOptions = DialogOptions(
                        openInTmdbVisible = true,
                        showEditCast = true,
                        deleteButtonLabel = "Mark as Unwatched",
                        playVisible = true,
                        detailsVisible = true,
                        watchlistVisible = true,
                        trailerVisible = false
                    )
                    val dialogActions = DialogActions(
                        onOpenInTmdb = WatchedMovieAction(activity, 4.toByte()),
                        onEditCast = WatchedMovieAction(activity, 5.toByte()),
                        onDelete = WatchedMovieAction(activity, 6.toByte())
                    )
                    showMediaOptionsDialog(activity, movie, dialogOptions, dialogActions)
                }
            }

            else -> {
                val activity = value as WatchlistGridActivity
                val item = activity.findItem(js1)
                if (item != null) {
                    // Cast items open the cast options flow instead of the media options dialog.
                    if (item.getCategoryId() == "cast") {
                        AnalyticsClient.showCastOptions(
                            activity,
                            item.getMediaId(),
                            item.getName(),
                            item.getPosterPath(),
                            CastResultHandler(activity, item, 1.toByte())
                        )
                    } else {
                        showMediaOptionsDialog(
                            activity,
                            item,
                            DialogOptions(
                                openInTmdbVisible = true,
                                showEditCast = false,
                                playVisible = true,
                                detailsVisible = true,
                                watchlistVisible = true,
                                trailerVisible = false
                            ),
                            DialogActions(
                                onOpenInTmdb = WatchlistAction(activity, 9.toByte()),
                                onDelete = WatchlistAction(activity, 10.toByte()),
                                onEditCastCrew = WatchlistAction(activity, 11.toByte())
                            )
                        )
                    }
                }
            }
        }
    }

    override fun removeAll(collection: Collection<*>) {
        if (collection.isEmpty()) return
        val editor = (value as SharedPreferences).edit()
        for (key in collection) {
            // Each listed key is removed; an empty collection returns without creating an editor.
            editor.remove(key as String?)
        }
        editor.apply()
    }

    override fun getHeader(s: String): String? {
        return try {
            (value as SharedPreferences).getString(s, null)
        } catch (e: ClassCastException) {
            null
        }
    }

    override fun setHeader(s: String, s1: String?) {
        val editor = (value as SharedPreferences).edit()
        editor.putString(s, s1)
        editor.apply()
    }

    override fun asMap(): Map<String, String> {
        return (value as SharedPreferences).all.entries
            .mapNotNull {
                // Entries whose value is not a String are left out of the map.
                val text = it.value as? String
                if (text == null) null
                else it.key to text
            }
            .toMap()
    }
}
