package app.fenvarex.player.multiview

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.fragment.app.FragmentActivity
import androidx.media3.exoplayer.mediacodec.MediaCodecSelector
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.RecyclerView

import app.fenvarex.player.ActiveMediaResponse
import app.fenvarex.player.AppPrefs
import app.fenvarex.player.CategoryPreferencesResponse
import app.fenvarex.player.ChannelListAdapter
import app.fenvarex.player.EpgChannel
import app.fenvarex.player.LiveTvCategoriesResponse
import app.fenvarex.player.FenvarexToast
import app.fenvarex.player.fetchFromApi

import kotlin.jvm.internal.Ref

class MultiviewController(
    private val activity: FragmentActivity,
    private val categoryChannelsCache: MutableMap<String, List<EpgChannel>>
) {

    private lateinit var square1: android.widget.FrameLayout
    private lateinit var square2: android.widget.FrameLayout
    private lateinit var square3: android.widget.FrameLayout
    private lateinit var square4: android.widget.FrameLayout
    private lateinit var playerView1: PlayerView
    private lateinit var playerView2: PlayerView
    private lateinit var playerView3: PlayerView
    private lateinit var playerView4: PlayerView
    private lateinit var expandedView: View
    private lateinit var expandedChannelRecycler: RecyclerView
    private lateinit var expandedCategoryRecycler: RecyclerView

    private var currentChannels = mutableListOf<EpgChannel>()
    private var currentCategoryId: String? = null
    private var currentPage = 0
    private var hasMoreChannels = false
    private var isLoadingMore = false
    private var liveTvPlaylistId: String? = null

    private fun detachAllPlayerViews() {
        playerView1.player = null
        playerView2.player = null
        playerView3.player = null
        playerView4.player = null
    }

    private fun detachSquarePlayerView(square: Int) {
        val pv = playerViewForSquare(square) ?: return
        pv.player = null
    }

    // Keeps focus where it is if a visible square already has it, otherwise moves it to the first visible square.
    private fun ensureFocusOnVisibleSquare() {
        val isVisible = { square: View -> square.visibility == View.VISIBLE }
        if ((isVisible(square1) && square1.hasFocus()) ||
            (isVisible(square2) && square2.hasFocus()) ||
            (isVisible(square3) && square3.hasFocus()) ||
            (isVisible(square4) && square4.hasFocus())
        ) {
            return
        }
        when {
            isVisible(square1) -> square1.requestFocus()
            isVisible(square2) -> square2.requestFocus()
            isVisible(square3) -> square3.requestFocus()
            isVisible(square4) -> square4.requestFocus()
        }
    }

    private fun fetchChannelsByCategory(categoryId: String, isPreload: Boolean = false, page: Int = 1) {
        // Page 1 starts a fresh listing, so paging state is reset before the request; later pages
        // keep the running counters.
        if (page == 1) {
            currentPage = 1
            hasMoreChannels = true
            isLoadingMore = false
        }

        // The query already has parameters here, so the playlist is joined with "&"; the
        // categories request below has none and uses "?".
        val liveTvPlaylistParam = liveTvPlaylistId?.let { "&playlistId=$it" } ?: ""
        // The limit of 50 must stay equal to the full-page test that sets hasMoreChannels.
        val url = "v2/live-tv?page=$page&limit=50&categories=$categoryId$liveTvPlaylistParam"

        val onPage: (ActiveMediaResponse) -> Unit = { resp ->
            if (page == 1) {
                // Page 1 replaces the cached list even for a preload, so stale pages from an
                // earlier load never linger.
                categoryChannelsCache[categoryId] = resp.data
                // A reply for a category that is no longer selected only fills the cache and
                // leaves the visible list alone.
                if (!isPreload && categoryId == currentCategoryId) {
                    currentChannels.clear()
                    currentChannels.addAll(resp.data)
                    setupChannelsList()
                    if (expandedView.visibility == View.VISIBLE && !isPreload) {
                        expandedChannelRecycler.post {
                            expandedChannelRecycler.scrollToPosition(0)
                            // The 50 ms delay gives the recycler time to lay out row 0 before
                            // focusing it, and visibility is checked again because the panel may
                            // have closed meanwhile.
                            expandedChannelRecycler.postDelayed({
                                if (expandedView.visibility == View.VISIBLE) {
                                    expandedChannelRecycler.findViewHolderForAdapterPosition(0)?.itemView?.requestFocus()
                                    // Blocking the category list keeps focus from jumping back to
                                    // it once the first channel has focus.
                                    expandedCategoryRecycler.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
                                }
                            }, 50)
                        }
                    }
                }
            } else {
                // The cached list is copied before appending, and a page with nothing cached
                // starts from an empty list.
                val cached = categoryChannelsCache[categoryId]?.toMutableList() ?: mutableListOf()
                cached.addAll(resp.data)
                categoryChannelsCache[categoryId] = cached
                if (categoryId == currentCategoryId) {
                    // currentChannels grows only when the adapter is present, so the list and the
                    // adapter's notifications stay in step.
                    val adapter = expandedChannelRecycler.adapter as? ChannelListAdapter
                    if (adapter != null) {
                        val oldSize = currentChannels.size
                        currentChannels.addAll(resp.data)
                        // Only the new rows are announced, e.g. 50 shown plus 50 fetched inserts
                        // 50 items starting at position 50.
                        adapter.notifyItemRangeInserted(oldSize, resp.data.size)
                    }
                }
            }
            // A full page means more channels may follow.
            hasMoreChannels = resp.data.size >= 50
            isLoadingMore = false
        }

        // Clearing isLoadingMore lets the same page be requested again; preloads fail silently.
        val onError: (String) -> Unit = { errMsg ->
            isLoadingMore = false
            if (!isPreload) {
                FenvarexToast.show(activity, "Error fetching channels: $errMsg")
            }
        }

        activity.fetchFromApi(url, onSuccess = onPage, onError = onError)
    }

    // Loads the categories and the user's hidden categories in parallel; each result reports to checkAllComplete.
    private fun fetchLiveTVCategories() {
        // Ref holders let the callbacks share and update these values.
        val categories = Ref.ObjectRef<Any?>()
        val userHiddenCategoryIds = Ref.ObjectRef<Any?>()
        // Hidden categories default to none, so a failed preferences request hides nothing.
        userHiddenCategoryIds.element = emptySet<String>()
        // Each flag is set on both success and error, so checkAllComplete sees both requests
        // finished even when one fails.
        val loadedChannels = Ref.BooleanRef()
        val loadedUserPrefs = Ref.BooleanRef()

        val liveTvPlaylistParam = liveTvPlaylistId?.let { "?playlistId=$it" } ?: ""
        activity.fetchFromApi<LiveTvCategoriesResponse>(
            "v2/live-tv/categories$liveTvPlaylistParam",
            onSuccess = { response ->
                categories.element = response
                loadedChannels.element = true
                checkAllComplete(loadedChannels, loadedUserPrefs, this, categories, userHiddenCategoryIds)
            },
            onError = {
                loadedChannels.element = true
                checkAllComplete(loadedChannels, loadedUserPrefs, this, categories, userHiddenCategoryIds)
            }
        )

        if (AppPrefs.loggedIn) {
            activity.fetchFromApi<CategoryPreferencesResponse>(
                "v2/user/profiles/category-preferences/live",
                onSuccess = { response ->
                    userHiddenCategoryIds.element = response.hiddenCategoryIds
                    loadedUserPrefs.element = true
                    checkAllComplete(loadedChannels, loadedUserPrefs, this, categories, userHiddenCategoryIds)
                },
                onError = {
                    loadedUserPrefs.element = true
                    checkAllComplete(loadedChannels, loadedUserPrefs, this, categories, userHiddenCategoryIds)
                }
            )
        } else {
            // Logged-out users use the locally stored preferences, which count as loaded at once.
            userHiddenCategoryIds.element = AppPrefs.currentUserCategoryPreferences?.hiddenCategoryIds ?: emptySet<String>()
            loadedUserPrefs.element = true
            checkAllComplete(loadedChannels, loadedUserPrefs, this, categories, userHiddenCategoryIds)
        }
    }

    // Prefers software decoders and falls back to all decoders when none match.
    private fun createSoftwareDecoderSelector(): MediaCodecSelector {
        return MediaCodecSelector { mimeType, requiresSecureDecoder, requiresTunnelingDecoder ->
            val decoders = MediaCodecUtil.getDecoderInfos(mimeType, requiresSecureDecoder, requiresTunnelingDecoder)

            decoders.filter { decoder ->
                val name = decoder.name.lowercase()
                name.startsWith("omx.google.") ||
                name.startsWith("c2.android.") ||
                name.startsWith("software") ||
                name.startsWith("sw.")
            }.ifEmpty { decoders }
        }
    }
}
