package unnamed

import android.app.Activity
import app.fenvarex.player.fetchFromApi
import java.io.IOException
import java.net.URLEncoder
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The multiview screen's live TV loader (the repository provider's pair, SwitchFunction kind 6):
 * a playlist's categories, asked as the Live TV screen asks them (v2/live-tv/categories), and a
 * category's channels (v2/live-tv by category, as the Live TV screen pages them), each channel a
 * PlaylistEntry of its ItemKey and its programmes. A failed request resumes with an IOException.
 */
class LiveTvStore(private val activity: Activity) : FavoritesStore {
    override suspend fun load(playlistId: String?): Any? = categories(playlistId)

    override suspend fun loadChannels(request: StringPair6): Any? = channels(request.title, request.subtitle)

    private fun encode(value: String): String = URLEncoder.encode(value, "UTF-8")

    private suspend fun categories(playlistId: String?): List<*> = suspendCancellableCoroutine { cont ->
        val path = "v2/live-tv/categories" + (playlistId?.let { "?playlistId=" + encode(it) } ?: "")
        val call = activity.fetchFromApi<ScorecardResponse>(path,
            { cont.resume(it.data.orEmpty()) },
            { cont.resumeWithException(IOException(it)) })
        cont.invokeOnCancellation { call?.cancel() }
    }

    private suspend fun channels(categoryId: String, playlistId: String?): List<*> = suspendCancellableCoroutine { cont ->
        val path = "v2/live-tv?page=1&limit=$PAGE_SIZE&categories=" + encode(categoryId) +
            (playlistId?.let { "&playlistId=" + encode(it) } ?: "")
        val call = activity.fetchFromApi<LiveTvResponse>(path,
            { response -> cont.resume(response.items.orEmpty().map { toEntry(it, categoryId, playlistId) }) },
            { cont.resumeWithException(IOException(it)) })
        cont.invokeOnCancellation { call?.cancel() }
    }

    private fun url(value: String?): EncodedUrl? = value?.takeUnless { it.isBlank() }?.let { EncodedUrl(it) }

    private fun toEntry(channel: ChannelProgramme, categoryId: String, playlistId: String?): PlaylistEntry {
        val key = ItemKey(null, channel.mediaId.toString(), channel.name, url(channel.hlsStreamUrl),
            url(channel.tsStreamUrl), url(channel.streamUrl), channel.logoPath,
            channel.categoryId ?: categoryId, channel.playlistId ?: playlistId)
        return PlaylistEntry(key, channel.programmes.orEmpty())
    }

    companion object {
        /** As many channels as the Live TV screen's page holds. */
        const val PAGE_SIZE = 50
    }
}
