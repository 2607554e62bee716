/*
 * Runs the two category overlays of the live stream screen: a slide-in side panel of the current
 * category's channels, and a full-screen overlay with a category list on one side and its channels
 * on the other. Channel lists are fetched into the shared PlayerSession, turned into adapters, and
 * clicks are passed to LiveTvChannelController, which does the actual switch and reports whether
 * it started. onCreate must run first so the inline RecyclerView has a layout manager and an
 * adapter. Both overlays keep their visibility in separate session flags, and each opening of one
 * hides or blocks the other.
 */
package app.fenvarex.player.stream.controllers

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.fenvarex.player.ActiveMediaResponse
import app.fenvarex.player.AppPrefs
import app.fenvarex.player.CategoryPreferencesResponse
import app.fenvarex.player.EpgChannel
import app.fenvarex.player.FenvarexToast
import app.fenvarex.player.MediaCategories
import app.fenvarex.player.MediaCategory
import app.fenvarex.player.OverlayCategoryAdapter
import app.fenvarex.player.OverlayChannelAdapter
import app.fenvarex.player.PinManager
import app.fenvarex.player.R
import app.fenvarex.player.StreamUtils
import app.fenvarex.player.TvCategory
import app.fenvarex.player.UserCategoryPreferences
import app.fenvarex.player.WatchlistResponse
import app.fenvarex.player.adapters.ChannelCategoryAdapter
import app.fenvarex.player.databinding.ActivityStreamBinding
import app.fenvarex.player.fetchFromApi
import app.fenvarex.player.stream.ChannelSwitchResult
import app.fenvarex.player.stream.LiveTvNowPlaying
import app.fenvarex.player.stream.PlayerLifecycle
import app.fenvarex.player.stream.PlayerSession

internal class CategoryOverlayController(
    val session: PlayerSession,
    private val liveTv: LiveTvChannelController,
) : PlayerLifecycle {

    /**
     * Read through the session on every access, so it always reflects whatever binding the session
     * holds now.
     */
    internal val binding: ActivityStreamBinding get() = session.binding

    /**
     * Incremented for each channel request from the full overlay; a response whose captured number
     * no longer matches it is dropped, so only the last clicked category fills the channel list.
     */
    private var overlayChannelRequest = 0

    override fun onCreate() {
        setupCategoryOverlay()
    }

    fun showInline() {
        // The full-screen overlay flag is the one checked here; the inline flag is set just below.
        if (session.isCatchup || session.isCategoriesOverlayVisible) return
        binding.categoryPanel.translationX = -300f
        session.isCategoryOverlayVisible = true
        binding.categoryOverlayContainer.visibility = View.VISIBLE
        binding.categoryOverlayContainer.bringToFront()
        binding.categoryOverlayContainer.translationZ = 100f
        binding.categoryOverlayContainer.alpha = 1f
        binding.categoryPanel.alpha = 1f

        // Detaching the container and adding it to the window content again puts it above
        // everything already in the window, not only above its siblings in the layout.
        if (binding.categoryOverlayContainer.parent != null) {
            (binding.categoryOverlayContainer.parent as android.view.ViewGroup)
                .removeView(binding.categoryOverlayContainer)
        }
        session.activity.window.addContentView(
            binding.categoryOverlayContainer,
            android.view.ViewGroup.LayoutParams(
                android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                android.view.ViewGroup.LayoutParams.MATCH_PARENT,
            ),
        )
        binding.categoryOverlayContainer.requestLayout()
        binding.root.invalidate()

        // Cached channels are reused; only an empty list triggers a network fetch, which builds
        // the adapter later in its callback.
        if (session.currentChannels.isNotEmpty()) updateCategoryAdapter() else fetchChannelsForCategory()

        ObjectAnimator.ofFloat(binding.categoryPanel, "translationX", -300f, 0f).apply {
            duration = 300
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // Focus waits until the panel has finished sliding in.
                    binding.categoryRecyclerView.requestFocus()
                }
            })
            start()
        }
    }

    fun hideInline() {
        // Cleared before the delay so the delayed block below can tell whether showInline ran
        // again in the meantime.
        session.isCategoryOverlayVisible = false
        ObjectAnimator.ofFloat(binding.categoryPanel, "translationX", 0f, -300f).apply {
            duration = 300
            start()
        }
        binding.categoryPanel.postDelayed({
            // If the panel was reopened within the 300 ms, the container stays visible.
            if (session.isCategoryOverlayVisible) return@postDelayed
            binding.categoryOverlayContainer.visibility = View.GONE
            // Sets the RecyclerView back to the session's current inline adapter, because the
            // session's categoryAdapter is replaced on each load.
            binding.categoryRecyclerView.adapter = session.categoryAdapter
        }, 300)
    }

    fun hideFull() {
        // Cancelling a fade that is still running stops it from setting alpha after the view is
        // hidden.
        session.categoriesChannelsOverlay?.animate()?.cancel()
        session.categoriesChannelsOverlay?.visibility = View.GONE
        // Reset to 1 so the overlay holds a full alpha while hidden; showCategoriesOverlayNew sets
        // it to 0 before it fades in again.
        session.categoriesChannelsOverlay?.alpha = 1f
        session.isCategoriesOverlayVisible = false
    }

    /**
     * Loads the session's category into session.currentChannels, then rebuilds the inline adapter,
     * syncs the now-playing info and asks the live TV controller to prefetch neighbouring
     * channels.
     */
    fun fetchChannelsForCategory() {
        if (session.isCategoryOverlayVisible) {
            binding.categoryHeader.text = "Loading Channels..."
        }

        // "watchlist" is a reserved category id served by the bookmarks endpoint. Its items are
        // mapped into EpgChannel with isBookmarked set to true and a playlistId of "fav-<mediaId>".
        // Null stream URLs and programmes become empty values.
        if (session.categoryId == "watchlist") {
            // Cancels any earlier request so a slower old response cannot overwrite the channels
            // of the category chosen later.
            session.fetchChannelsCall?.cancel()
            session.fetchChannelsCall = session.activity.fetchFromApi<WatchlistResponse>(
                "v2/bookmarks",
                onSuccess = { response: WatchlistResponse ->
                    session.currentChannels = response.data.liveTv.map { item ->
                        EpgChannel(
                            mediaId = item.mediaId,
                            tmdbId = item.tmdbId,
                            name = item.name,
                            year = item.year,
                            mediaType = item.mediaType,
                            genres = item.genres,
                            rating = item.rating,
                            logoPath = item.logoPath,
                            posterPath = item.posterPath,
                            backdropPath = item.backdropPath,
                            isBookmarked = true,
                            hlsStreamUrl = item.hlsStreamUrl.orEmpty(),
                            tsStreamUrl = item.tsStreamUrl.orEmpty(),
                            streamUrl = item.streamUrl.orEmpty(),
                            categoryId = "watchlist",
                            epgChannelId = "",
                            playlistId = "fav-${item.mediaId}",
                            programmes = item.programmes.orEmpty(),
                        )
                    }
                    updateCategoryAdapter()
                    updateCurrentChannelProgramInfo()
                    liveTv.prefetchAdjacentChannels("category_loaded_watchlist")
                },
                onError = { errMsg: String ->
                    if (session.isCategoryOverlayVisible) {
                        // Errors surface only while the inline panel is open; otherwise the
                        // failure is silent and the old channel list stays in place.
                        FenvarexToast.show(session.activity, "Error Loading Favorites Channels: $errMsg")
                        binding.categoryHeader.text = session.categoryName?.uppercase() ?: "WATCHLIST"
                    }
                },
            )
        } else {
            // For example, categoryId "news" with playlistId "p1" gives
            // "v2/live-tv?page=1&limit=100&categories=news&playlistId=p1"; with no category id the
            // categories filter is left out and all live channels are asked for, still capped at
            // 100.
            val categoryPath = if (!session.categoryId.isNullOrEmpty()) {
                "v2/live-tv?page=1&limit=100&categories=${session.categoryId}${
                    session.playlistId?.let { pid -> "&playlistId=$pid" }.orEmpty()
                }"
            } else {
                "v2/live-tv?page=1&limit=100${
                    session.playlistId?.let { pid -> "&playlistId=$pid" }.orEmpty()
                }"
            }
            session.fetchChannelsCall?.cancel()
            session.fetchChannelsCall = session.activity.fetchFromApi<ActiveMediaResponse>(
                categoryPath,
                onSuccess = { response: ActiveMediaResponse ->
                    session.currentChannels = response.data
                    updateCategoryAdapter()
                    updateCurrentChannelProgramInfo()
                    liveTv.prefetchAdjacentChannels("category_loaded")
                },
                onError = { errMsg: String ->
                    if (session.isCategoryOverlayVisible) {
                        FenvarexToast.show(session.activity, "Error Loading Channels: $errMsg")
                        // Puts back the header that was replaced by the loading text.
                        binding.categoryHeader.text = session.categoryName?.uppercase() ?: "LIVE CHANNELS"
                    }
                },
            )
        }
    }

    fun showFull() {
        // Categories are fetched once and cached in the session; later calls open the overlay
        // straight away.
        if (session.allCategories.isEmpty()) fetchLiveTVCategories() else showCategoriesOverlayNew()
    }

    /**
     * Runs two requests side by side, one for the category list and one for the user's category
     * preferences, and opens the overlay once both have reported back, whether they succeeded or
     * not.
     */
    private fun fetchLiveTVCategories() {
        var tempHiddenIds: Set<String> = emptySet()
        var categoriesLoaded = false
        var fetchedCategories: List<MediaCategory>? = null
        var preferencesLoaded = false

        // Shows the overlay once both the categories and the user's preferences have arrived.
        fun checkAllComplete() {
            if (categoriesLoaded && preferencesLoaded) {
                // Drops the "manage" and "multiview" entries and every hidden id. For example,
                // [news, manage, sports] with hidden {sports} leaves [news].
                session.allCategories = (fetchedCategories ?: emptyList()).filter {
                    it.categoryId != "manage" && it.categoryId != "multiview" && it.categoryId !in tempHiddenIds
                }
                showCategoriesOverlayNew()
            }
        }

        // Without a playlist id the unfiltered categories endpoint is used.
        val endpoint = session.playlistId?.let { "v2/live-tv/categories?playlistId=$it" } ?: "v2/live-tv/categories"
        session.activity.fetchFromApi<MediaCategories>(
            endpoint,
            onSuccess = { resp: MediaCategories ->
                fetchedCategories = resp.data
                categoriesLoaded = true
                checkAllComplete()
            },
            onError = { errMsg: String ->
                FenvarexToast.show(session.activity, "Error fetching categories: $errMsg")
                fetchedCategories = emptyList()
                categoriesLoaded = true
                checkAllComplete()
            },
        )

        if (AppPrefs.loggedIn) {
            session.activity.fetchFromApi<CategoryPreferencesResponse>(
                "v2/user/profiles/category-preferences/live",
                onSuccess = { response: CategoryPreferencesResponse ->
                    response.data?.let { data ->
                        AppPrefs.lockedCategoryRefs = data.locked.toSet()
                        // Called after the locked refs are stored in AppPrefs, so PinManager
                        // refreshes from the new set.
                        PinManager.refresh()
                        // Only the ids of the hidden entries are kept; they filter the list in
                        // checkAllComplete and are saved with the order and a timestamp.
                        tempHiddenIds = data.hidden.map { it.categoryId }.toSet()
                        AppPrefs.updateCurrentUserCategoryPreferences(
                            UserCategoryPreferences(
                                data.order.map { it.categoryId },
                                tempHiddenIds,
                                System.currentTimeMillis(),
                            ),
                        )
                    }
                    preferencesLoaded = true
                    checkAllComplete()
                },
                onError = { _: String ->
                    tempHiddenIds = AppPrefs.currentUserCategoryPreferences?.hiddenCategoryIds ?: emptySet()
                    preferencesLoaded = true
                    checkAllComplete()
                },
            )
        } else {
            // A signed-out user falls back to the locally stored hidden ids. If the categories
            // response has not arrived yet, checkAllComplete does nothing here and the categories
            // callback finishes the job.
            tempHiddenIds = AppPrefs.currentUserCategoryPreferences?.hiddenCategoryIds ?: emptySet()
            preferencesLoaded = true
            checkAllComplete()
        }
    }

    private fun showCategoriesOverlayNew() {
        // Closes the inline panel first so both overlays are not open at once.
        hideInline()

        if (session.categoriesChannelsOverlay == null) {
            // Inflated and added to the window only on the first call; later calls reuse the same
            // view and only rebind its adapters.
            session.categoriesChannelsOverlay = session.activity.layoutInflater
                .inflate(R.layout.overlay_categories_channels, null)
            session.activity.window.addContentView(
                session.categoriesChannelsOverlay,
                android.view.ViewGroup.LayoutParams(
                    android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                    android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                ),
            )
        }

        val categoriesList =
            session.categoriesChannelsOverlay?.findViewById<RecyclerView>(R.id.categories_list)
        val channelsList =
            session.categoriesChannelsOverlay?.findViewById<RecyclerView>(R.id.channels_list)

        // Starts as the position of the playing channel in the cached list, or 0 if it is not
        // there. It holds the channel row position that the category adapter's focus callback
        // moves to, and it is updated after each load and each move back to the categories.
        var selectedCategoryIndex = session.currentChannels.indexOfFirst {
            it.mediaId == session.mediaId || it.streamUrl == session.streamUrl
        }.takeIf { it >= 0 } ?: 0

        // Focuses the row's first child and, when allowed, opens it.
        fun focusInitialCategory(selectDirectly: Boolean, itemView: View) {
            // Focus goes to the first child of the row, not the row itself.
            val firstChild = (itemView as? ViewGroup)?.getChildAt(0)
            firstChild?.requestFocus()
            if (selectDirectly && firstChild != null) {
                // Clicking the category runs the adapter's selection callback, which loads that
                // category's channels.
                firstChild.performClick()
            }
        }

        categoriesList?.apply {
            layoutManager = LinearLayoutManager(session.activity)
            isVerticalScrollBarEnabled = true
            setHasFixedSize(true)
            // With no item animator, rows are not animated as they change.
            itemAnimator = null
            descendantFocusability = ViewGroup.FOCUS_AFTER_DESCENDANTS
            // The lists themselves never take focus, so focus always lands on a row.
            isFocusable = false
            isFocusableInTouchMode = false
        }

        session.overlayCategoryAdapter = OverlayCategoryAdapter(
            session.allCategories,
            { selected: MediaCategory ->
                val activity = session.activity
                val playlistPart = session.playlistId?.let { "&playlistId=$it" } ?: ""
                val channelPath = "v2/live-tv?page=1&limit=100&categories=${selected.categoryId}$playlistPart"
                // Captured before the request so the callback can compare it with the latest
                // number.
                val request = ++overlayChannelRequest
                activity.fetchFromApi<ActiveMediaResponse>(
                    channelPath,
                    onSuccess = { data: ActiveMediaResponse ->
                        if (request != overlayChannelRequest) return@fetchFromApi
                        session.overlayChannelAdapter?.updateChannels(data.data)
                        val selectIndex = data.data.indexOfFirst {
                            // A match on either media id or stream URL marks the playing channel;
                            // with no match the first row is focused.
                            it.mediaId == session.mediaId || it.streamUrl == session.streamUrl
                        }.takeIf { it >= 0 } ?: 0
                        selectedCategoryIndex = selectIndex
                        focusChannelRow(channelsList, selectIndex)
                    },
                    onError = { errorMsg: String ->
                        FenvarexToast.show(session.activity, "Error fetching channels: $errorMsg")
                    },
                )
            },
            { focusChannelRow(channelsList, selectedCategoryIndex) },
            session.activity,
        )
        categoriesList?.adapter = session.overlayCategoryAdapter

        channelsList?.apply {
            layoutManager = LinearLayoutManager(session.activity)
            isVerticalScrollBarEnabled = true
            setHasFixedSize(true)
            itemAnimator = null
            descendantFocusability = ViewGroup.FOCUS_AFTER_DESCENDANTS
            isFocusable = false
            isFocusableInTouchMode = false
        }

        session.overlayChannelAdapter = OverlayChannelAdapter(
            session.currentChannels,
            { epgChannel: EpgChannel ->
                val channels = session.overlayChannelAdapter?.channels ?: emptyList()
                // The overlay closes only when the switch reports Started; any other result leaves
                // it open.
                if (liveTv.switchEpgToChannel(epgChannel, channels) == ChannelSwitchResult.Started) hideFull()
            },
            {
                // Remember the focused channel row, then move focus back to the selected category.
                channelsList?.let { list ->
                    list.findFocus()?.let { focused ->
                        list.findContainingViewHolder(focused)?.bindingAdapterPosition
                            ?.takeIf { it != RecyclerView.NO_POSITION }
                            ?.let { selectedCategoryIndex = it }
                    }
                }
                // Falls back to the first category when the adapter reports no selection.
                val categoryPosition = session.overlayCategoryAdapter?.selectedPosition ?: 0
                categoriesList?.let { list ->
                    list.post {
                        // Posted so the category rows are laid out before focus is requested; when
                        // the row is not bound, focus goes to the list instead.
                        val itemView = list.findViewHolderForAdapterPosition(categoryPosition)?.itemView
                        val firstChild = (itemView as? ViewGroup)?.getChildAt(0)
                        if (firstChild != null) firstChild.requestFocus() else list.requestFocus()
                    }
                }
            },
        )
        channelsList?.adapter = session.overlayChannelAdapter

        // Shown at alpha 0 and faded to 1 over 200 ms.
        session.categoriesChannelsOverlay?.visibility = View.VISIBLE
        session.categoriesChannelsOverlay?.alpha = 0f
        session.categoriesChannelsOverlay?.animate()?.alpha(1f)?.setDuration(200)?.start()
        session.isCategoriesOverlayVisible = true

        // The session's category decides the starting row; an unknown or missing id selects the
        // first category.
        val selectedIndex = session.allCategories.indexOfFirst { it.categoryId == session.categoryId }
            .takeIf { it >= 0 } ?: 0
        val selectedCategory = session.allCategories.getOrNull(selectedIndex)
        // True only when the chosen category is not locked according to PinManager; a locked
        // category is focused but not opened, and an empty category list gives false.
        val shouldAutoSelectLockedCategory = selectedCategory?.let {
            !PinManager.isCategoryLocked(it.domain.orEmpty(), it.categoryId)
        } ?: false

        categoriesList?.let { list ->
            list.post {
                // Each nested post waits one more layout pass: the first lets the adapter bind,
                // the second lets the scroll settle, and the last is a single retry if the row
                // still has no view holder.
                if (selectedIndex > 0) list.scrollToPosition(selectedIndex)
                list.post {
                    val itemView = list.findViewHolderForAdapterPosition(selectedIndex)?.itemView
                    if (itemView != null) {
                        focusInitialCategory(shouldAutoSelectLockedCategory, itemView)
                    } else {
                        list.post {
                            list.findViewHolderForAdapterPosition(selectedIndex)?.itemView?.let {
                                focusInitialCategory(shouldAutoSelectLockedCategory, it)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Focuses a channel row in the full overlay, such as the playing channel after a category
     * loads or the row recorded in selectedCategoryIndex when focus returns from the categories.
     */
    private fun focusChannelRow(channelsRecycler: RecyclerView?, preferredPosition: Int) {
        val recycler = channelsRecycler ?: return
        val adapter = recycler.adapter ?: return
        if (adapter.itemCount == 0) return
        // Keeps the position inside the list, so with 5 items a preferred position of 9 becomes 4
        // and -1 becomes 0.
        val targetPosition = preferredPosition.coerceIn(0, adapter.itemCount - 1)
        recycler.scrollToPosition(targetPosition)
        // The row may not exist until after the scroll's layout pass, so the lookup is posted and
        // retried once more if it still finds nothing.
        recycler.post {
            val channelHolder = recycler.findViewHolderForAdapterPosition(targetPosition)
            channelHolder?.itemView?.requestFocus() ?: run {
                recycler.post { recycler.findViewHolderForAdapterPosition(targetPosition)?.itemView?.requestFocus() }
            }
        }
    }

    /**
     * Rebuilds the inline panel from session.currentChannels, one TvCategory per channel in the
     * same order, so list positions line up between the two lists.
     */
    private fun updateCategoryAdapter() {
        binding.categoryHeader.text = session.categoryName?.uppercase() ?: "LIVE CHANNELS"
        val now = System.currentTimeMillis()
        val categoryList = session.currentChannels.map { channel ->
            val current = LiveTvNowPlaying.currentProgram(channel, now)
            TvCategory(
                channel.name,
                "\uf26c",
                channel.logoPath ?: "",
                channel.hlsStreamUrl ?: "",
                channel.tsStreamUrl ?: "",
                channel.streamUrl ?: "",
                current?.title ?: "",
                channel.categoryId,
            )
        }

        // The playing channel is found by media id first.
        session.currentChannelIndex = session.currentChannels.indexOfFirst {
            it.mediaId == session.mediaId
        }
        if (session.currentChannelIndex == -1) {
            // Falls back to comparing stream URLs; if neither matches, the index stays -1.
            session.currentChannelIndex = categoryList.indexOfFirst {
                StreamUtils.getStreamUrl(it) == session.streamUrl
            }
        }

        session.categoryAdapter = ChannelCategoryAdapter(
            categoryList,
            { channel: TvCategory ->
                if (StreamUtils.getStreamUrl(channel) == session.streamUrl) {
                    hideInline()
                } else if (!StreamUtils.getStreamUrl(channel).isNullOrEmpty()) {
                    val result = liveTv.switchToChannel(channel)
                    if (result == ChannelSwitchResult.Started) hideInline()
                } else {
                    // Rows without a stream URL cannot be played and only show this message.
                    FenvarexToast.show(session.activity, "${channel.name} Not Available")
                }
            },
            session.currentChannelIndex,
        )
        binding.categoryRecyclerView.adapter = session.categoryAdapter
    }

    /**
     * Matches the playing stream URL to a channel in the freshly loaded list and, when one
     * matches, syncs the session's media id and EPG channel, the live label and the now-playing
     * metadata; with no match nothing changes.
     */
    private fun updateCurrentChannelProgramInfo() {
        val currentChannel = session.currentChannels.find {
            StreamUtils.getStreamUrl(it) == session.streamUrl
        }
        if (currentChannel != null) {
            // The media id is overwritten only when it differs, so the stream URL wins when the
            // two disagree.
            if (session.mediaId != currentChannel.mediaId) session.mediaId = currentChannel.mediaId
            session.currentPlayingEpgChannel = currentChannel
            val current = LiveTvNowPlaying.currentProgram(currentChannel, System.currentTimeMillis())
            binding.liveLabel.text = current?.title ?: "Live TV"
            liveTv.refreshNowPlayingMetadata(false)
        }
    }

    /**
     * Gives the inline RecyclerView its layout manager and an empty adapter, so it is ready before
     * the first channel list arrives.
     */
    private fun setupCategoryOverlay() {
        binding.categoryRecyclerView.layoutManager = LinearLayoutManager(session.activity)
        binding.categoryRecyclerView.isFocusable = true
        binding.categoryRecyclerView.isFocusableInTouchMode = false
        binding.categoryRecyclerView.descendantFocusability = ViewGroup.FOCUS_AFTER_DESCENDANTS
        binding.categoryHeader.text = session.categoryName?.uppercase() ?: "LIVE CHANNELS"
        session.categoryAdapter = ChannelCategoryAdapter(
            emptyList(),
            { channel: TvCategory ->
                if (!StreamUtils.getStreamUrl(channel).isNullOrEmpty()) {
                    // This first adapter has no check for the already-playing channel; that check
                    // exists only in the adapter built in updateCategoryAdapter.
                    if (liveTv.switchToChannel(channel) == ChannelSwitchResult.Started) hideInline()
                } else {
                    FenvarexToast.show(session.activity, "${channel.name} Not Available")
                }
            },
            -1,
        )
        binding.categoryRecyclerView.adapter = session.categoryAdapter
    }
}
