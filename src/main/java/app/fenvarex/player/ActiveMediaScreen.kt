package app.fenvarex.player

import android.Manifest
import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.cardview.widget.CardView
import androidx.leanback.widget.VerticalGridView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.fenvarex.player.databinding.ActivityActiveMediaBinding
import app.fenvarex.player.databinding.DialogCatchupOptionsBinding
import app.fenvarex.player.databinding.DialogReminderTimeBinding
import com.bumptech.glide.Glide
import com.google.android.material.card.MaterialCardView
import kotlin.jvm.internal.Ref
import okhttp3.Call
import unnamed.ActionDispatcher2
import unnamed.ActiveMediaCallback2
import unnamed.ActiveMediaRefreshTask
import unnamed.ActiveMediaRepository
import unnamed.ActiveMediaSupplier
import unnamed.ActiveMediaTask
import unnamed.AppPreferences
import unnamed.BaseDrawerActivity
import unnamed.BookmarkLoadAction
import unnamed.BookmarkLoader
import unnamed.BookmarkSortSync
import unnamed.BookmarkTask
import unnamed.BooleanFlag
import unnamed.CategoryInfo
import unnamed.CategoryLoadCallback
import unnamed.ChannelListCallback
import unnamed.ChannelProgramme
import unnamed.ClickDispatcher2
import unnamed.DeferredTask2
import unnamed.DialogClickHandler
import unnamed.EpgCategoryAdapter
import unnamed.EpgRowAdapter
import unnamed.FocusColorListener3
import unnamed.FocusItemTask
import unnamed.KeyDispatcher
import unnamed.LiveTvResponse
import unnamed.MediaCategoryAction
import unnamed.ApiResponse
import unnamed.CategoryRepository
import unnamed.DomainCategory
import app.fenvarex.player.adapters.EpgAccordionAdapter
import app.fenvarex.player.helpers.ManageCategoriesDialogHelper
import unnamed.MultiCallback
import unnamed.ProgramEntry2
import unnamed.ProviderOption
import unnamed.ReminderActionHandler
import unnamed.ReminderAdapter
import unnamed.ReminderClickListener
import unnamed.ReminderHolder
import unnamed.ReminderScheduler
import unnamed.ScorecardResponse
import unnamed.ScrollListener2
import unnamed.SeekClickListener
import unnamed.SharedResourceHolder
import unnamed.SortChannelsTask
import unnamed.UiHelper
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The Live TV screen: categories down the left (Favorites, Reminders, the playlist's categories,
 * Multiview, Manage), a 12-hour programme guide of the selected category with its time bar, the
 * focused programme's info card and backdrop, a mini player, catch-up and reminders. Most of its
 * work runs in the unnamed callbacks it hands to its adapters and requests (ActiveMediaCallback2,
 * CategoryLoadCallback, BookmarkLoadAction, ReminderActionHandler, ...); those read and write the
 * fields below.
 */
class ActiveMediaActivity : BaseDrawerActivity() {

    /** The rows of the accordion category list (one header per playlist, its categories under it). */
    sealed class AccordionItem {
        data class PlaylistHeader(val playlist: Playlist, val isExpanded: Boolean) : AccordionItem()
        data class CategoryItem(val category: MediaCategory, val playlistId: String) : AccordionItem()
        object Divider : AccordionItem()
    }

    private lateinit var binding: ActivityActiveMediaBinding

    lateinit var categoryRecycler: RecyclerView
    lateinit var epgRecycler: VerticalGridView
    lateinit var timeBarRecycler: RecyclerView
    lateinit var remindersRecycler: RecyclerView
    lateinit var programInfoCard: CardView
    lateinit var programInfoShimmer: View
    lateinit var programTitleView: TextView
    lateinit var programChannelView: TextView
    lateinit var programMetaView: TextView
    lateinit var programDescView: TextView
    lateinit var backdropView: ImageView
    lateinit var backdropLoadingHint: TextView
    lateinit var remindersSelectButton: MaterialCardView
    lateinit var remindersClearAllButton: MaterialCardView
    lateinit var remindersSelectText: TextView
    lateinit var epgAdapter: EpgRowAdapter
    lateinit var favoritesSortCoordinator: BookmarkSortSync
    lateinit var favoritesSyncHelper: BookmarkTask

    @JvmField var selectedCategoryId: String? = null
    @JvmField var selectedCategoryName: String? = null
    /** Channels of the selected category loaded so far, page by page. */
    @JvmField val channelList = ArrayList<ChannelProgramme>()
    @JvmField var currentPage = 1
    /** Channel count of the selected category: more pages load while channelList is shorter. */
    @JvmField var totalChannels = 0
    /** Set while a page request runs, so scrolling does not ask for the same page twice. */
    @JvmField var suppressEpgRefresh = false
    @JvmField var favoritesCount = 0
    /** The playlist's categories in the profile's order, hidden ones left out. */
    @JvmField var categoryList: List<CategoryInfo>? = null
    @JvmField val categoryRows = ArrayList<Any>()
    @JvmField val hiddenCategoryIds: MutableSet<String> = LinkedHashSet()
    @JvmField var expandedPlaylistId: String? = null
    @JvmField var lastPlayerReturnTime = 0L
    @JvmField var returningFromPlayer = false
    @JvmField var miniPlayerController: MiniPlayerController? = null
    @JvmField val mainHandler = Handler(Looper.getMainLooper())
    @JvmField var activePlayback: Runnable? = null
    @JvmField var pendingReminderItem: ProviderOption? = null
    @JvmField val pendingPulseNames = LinkedHashSet<String>()
    @JvmField val pendingHighlightNames = LinkedHashSet<String>()
    @JvmField val selectedReminderIds = LinkedHashSet<String>()
    @JvmField var remindersSelectMode = false
    /** Bumped by each favourites load; a reply for an older number is dropped. */
    @JvmField var sortRequestCounter = 0L
    @JvmField var pendingRequest: Call? = null
    @JvmField var dayColumnWidth = 0
    @JvmField var retryAttempts = 0
    @JvmField var retryScheduled = false
    /** The mini player's retry after a failed start, while it waits. */
    private var miniPlayerRetry: Runnable? = null
    /** A channel search opened the guide for (its media id); the guide moves to it once loaded. */
    @JvmField var searchMediaId = -1
    /** Backdrop URL last shown on the info card. */
    @JvmField var lastCategoryId: String? = null

    /** Paging state of the guide (ActiveMediaSupplier kind 3 builds it over epgRecycler). */
    val stateHolder: ActiveMediaRepository by lazy { ActiveMediaSupplier(this, 3).invoke() as ActiveMediaRepository }

    /** The expanded playlist of a multi-playlist account; null asks for the account's default. */
    val activePlaylistId: String?
        get() = expandedPlaylistId

    private lateinit var notificationPermission: ActivityResultLauncher<String>
    private var gridStartMs = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityActiveMediaBinding.inflate(layoutInflater)
        addContentView(binding.root)
        categoryRecycler = binding.categoryRecycler
        epgRecycler = binding.epgRecycler
        timeBarRecycler = binding.timeBarRecycler
        remindersRecycler = binding.remindersRecycler
        programInfoCard = binding.programInfoCard
        programInfoShimmer = binding.programInfoShimmerView.root
        programTitleView = binding.programTitle
        programChannelView = binding.programChannelName
        programMetaView = binding.programMeta
        programDescView = binding.programDesc
        backdropView = binding.backdrop
        backdropLoadingHint = binding.backdropLoadingHint
        remindersSelectButton = binding.remindersSelectButton
        remindersClearAllButton = binding.remindersClearAllButton
        remindersSelectText = binding.remindersSelectText
        expandedPlaylistId = intent.getStringExtra("playlistId")
        searchMediaId = intent.getIntExtra("mediaId", -1)
        // A guide tap previews the channel in the mini player (not on weak devices) or opens the player.
        miniPlayerController = MiniPlayerController(SharedResourceHolder(this), this,
            ReminderHolder(this, { !DeviceCapabilities.isWeak }, true))

        // Granted, the reminder dialog opens for the programme that asked; refused, a toast says why. The pending
        // programme is cleared either way, so a later result never reopens it. (TaggedAction's kind 0 did this; that
        // class stays out with the ffmpeg extension it mostly is.)
        notificationPermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            val pending = pendingReminderItem
            if (granted) {
                if (pending != null) showReminderDialog(pending)
            } else {
                Toast.makeText(this, "Notification permission required for reminders", Toast.LENGTH_SHORT).show()
            }
            pendingReminderItem = null
        }
        // A sort that the server or the sort menu announces orders the shown favourites again; a refresh would ask
        // for the sort once more and so announce it again.
        favoritesSortCoordinator = BookmarkSortSync(this, { sort: Any? ->
            if (selectedCategoryId == "watchlist") BookmarkLoader(++sortRequestCounter, this, null, false).invoke(sort)
            Unit
        }, { error: Any? -> ActiveMediaCallback2(this, 11).invoke(error) })
        favoritesSyncHelper = BookmarkTask(this, { revision: Any? -> ActiveMediaCallback2(this, 12).invoke(revision) },
            { error: Any? -> ActiveMediaCallback2(this, 13).invoke(error) })

        categoryRecycler.layoutManager = LinearLayoutManager(this)
        timeBarRecycler.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        remindersRecycler.layoutManager = LinearLayoutManager(this)
        gridStartMs = windowStart(System.currentTimeMillis())
        timeBarRecycler.adapter = EpgTimeBarAdapter(timeLabels(gridStartMs))
        timeBarRecycler.post(ActiveMediaTask(this, 2))

        programDescView.setOnKeyListener(KeyDispatcher(BooleanFlag(), this, 0))
        binding.miniPlayerContainer.setOnClickListener(ReminderClickListener(this, 0))
        binding.miniPlayerClose.setOnClickListener { closeMiniPlayer() }
        remindersSelectButton.setOnClickListener(ReminderClickListener(this, 1))
        remindersClearAllButton.setOnClickListener(ReminderClickListener(this, 2))
        binding.emptyWatchlistButton.setOnClickListener(ReminderClickListener(this, 3))
        val focused = Color.parseColor("#6495ED")
        val idle = Color.parseColor("#2A2A3A")
        remindersSelectButton.onFocusChangeListener = FocusColorListener3(this, focused, idle, 0)
        remindersClearAllButton.onFocusChangeListener = FocusColorListener3(this, focused, idle, 1)

        showProgramInfoShimmer()
        showEpgShimmer()
        loadCategoriesAndSync(activePlaylistId, false)
        // Reminders kept on the server join the stored ones; a change refreshes the list.
        ReminderScheduler.fetchReminders(this, ActiveMediaCallback2(this, 5))
    }

    override fun onResume() {
        super.onResume()
        if (returningFromPlayer) {
            returningFromPlayer = false
            lastPlayerReturnTime = System.currentTimeMillis()
        }
        // The guide moves on with the clock: rows are re-anchored when the half hour has changed.
        val start = windowStart(System.currentTimeMillis())
        if (start != gridStartMs) {
            gridStartMs = start
            (timeBarRecycler.adapter as? EpgTimeBarAdapter)?.updateTimes(timeLabels(start))
            val id = selectedCategoryId
            if (id != null && channelList.isNotEmpty()) setupEpgGrid(id, totalChannels)
        }
    }

    override fun onDestroy() {
        pendingRequest?.cancel()
        activePlayback?.let { mainHandler.removeCallbacks(it) }
        miniPlayerRetry?.let { mainHandler.removeCallbacks(it) }
        super.onDestroy()
    }

    // ----- categories -----

    /**
     * Loads the categories, the profile's category preferences and the favourites count side by
     * side; applyEpgResult builds the list once all three have answered.
     */
    fun loadCategoriesAndSync(playlistId: String?, refresh: Boolean) {
        expandedPlaylistId = playlistId
        val categoriesDone = BooleanFlag()
        val prefsDone = BooleanFlag()
        val favoritesDone = BooleanFlag()
        val categories = Ref.ObjectRef<Any?>()
        val prefs = Ref.ObjectRef<Any?>()
        val select = selectedCategoryId ?: AppPreferences.preferences?.getString("lastExpandedCategoryId", null)
        fetchFromApi<ScorecardResponse>(categoriesPath(playlistId), {
            CategoryLoadCallback(categories, categoriesDone, prefsDone, favoritesDone, this, select, prefs, refresh, 0).invoke(it)
        }, {
            CategoryLoadCallback(categoriesDone, prefsDone, favoritesDone, categories, prefs, this, select, refresh).invoke(it)
        })
        fetchFromApi<ApiResponse>("v2/user/profiles/category-preferences/live", {
            CategoryLoadCallback(prefs, prefsDone, categoriesDone, favoritesDone, this, select, categories, refresh, 2).invoke(it)
        }, {
            CategoryLoadCallback(prefs, prefsDone, categoriesDone, favoritesDone, this, select, categories, refresh, 3).invoke(it)
        })
        fetchFromApi<WatchlistResponse>("v2/bookmarks", {
            CategoryLoadCallback(categories, favoritesDone, categoriesDone, prefsDone, this, select, prefs, refresh, 4).invoke(it)
        }, {
            CategoryLoadCallback(categories, favoritesDone, categoriesDone, prefsDone, this, select, prefs, refresh, 5).invoke(it)
        })
    }

    /**
     * Reloads the categories alone (after a reminder or favourite changed their counts), keeping the category that is
     * selected when they arrive.
     */
    fun reloadCategories() {
        fetchFromApi<ScorecardResponse>(categoriesPath(activePlaylistId), {
            MultiCallback(this, selectedCategoryId, 2).invoke(it)
        }, { ActiveMediaCallback2(this, 10).invoke(it) })
    }

    /** Shows the stored categories again with a fresh favourites count. */
    fun rebuildCategoryList(refresh: Boolean) {
        loadCategoryChannels(categoryList, refresh, null)
    }

    /**
     * Builds the list rows of the given categories (Reminders first, Multiview and Manage last) and
     * shows them once the favourites count is known; ChannelListCallback puts Favorites on top.
     */
    fun loadCategoryChannels(categories: List<CategoryInfo>?, refresh: Boolean, onDone: (() -> Any?)?) {
        val rows = categoryRows(categories.orEmpty().filter { it.categoryId !in hiddenCategoryIds })
        fetchFromApi<WatchlistResponse>("v2/bookmarks", {
            ChannelListCallback(this, rows, onDone, 0).invoke(it)
        }, { ChannelListCallback(this, rows, onDone, 1).invoke(it) })
        if (refresh) selectedCategoryId?.let { id -> if (id != "watchlist" && id != "reminders") reloadChannels(id) }
    }

    fun showCategoryList(items: ArrayList<CategoryInfo>) {
        val playlists = AppPreferences.getPlaylists().orEmpty().filterIsInstance<Playlist>()
        if (playlists.size > 1) return showAccordion(playlists, items)
        val current = categoryRecycler.adapter as? EpgCategoryAdapter
        if (current != null) {
            current.replaceItems(items)
        } else {
            categoryRecycler.adapter = EpgCategoryAdapter(items, ActiveMediaCallback2(this, 14), categoryRecycler, this, ActiveMediaCallback2(this, 8))
        }
        val adapter = categoryRecycler.adapter as EpgCategoryAdapter
        categoryRecycler.post(ActiveMediaRefreshTask(this, adapter, 2))
    }

    /**
     * A multi-playlist account: the special rows, then a header per playlist with the expanded
     * playlist's categories below it (ActiveMediaCallback2 kind 7 opens or closes one).
     */
    private fun showAccordion(playlists: List<Playlist>, items: List<CategoryInfo>) {
        val special = setOf("watchlist", "reminders", "multiview", "manage")
        val rows = ArrayList<AccordionItem>()
        fun row(info: CategoryInfo, playlistId: String) =
            AccordionItem.CategoryItem(MediaCategory(info.categoryName, info.categoryId, info.itemCount, info.domain), playlistId)
        items.filter { it.categoryId in special }.mapTo(rows) { row(it, "") }
        for (playlist in playlists) {
            rows.add(AccordionItem.Divider)
            rows.add(AccordionItem.PlaylistHeader(playlist, playlist.id == expandedPlaylistId))
            if (playlist.id == expandedPlaylistId) items.filter { it.categoryId !in special }.mapTo(rows) { row(it, playlist.id) }
        }
        fun info(category: MediaCategory) = CategoryInfo(category.categoryName, category.categoryId, category.itemCount, category.domain)
        val current = categoryRecycler.adapter as? EpgAccordionAdapter
        if (current != null) return current.updateItems(rows)
        categoryRecycler.adapter = EpgAccordionAdapter(rows, { category, _ -> selectCategoryItem(info(category)) },
            { ActiveMediaCallback2(this, 7).invoke(it) }, epgRecycler, this, { ActiveMediaCallback2(this, 8).invoke(info(it)) })
    }

    /** Row label of a category id: the special rows by name, the others from categoryList. */
    fun getCategoryLabel(id: String): String = when (id) {
        "watchlist" -> "Favorites"
        "reminders" -> "Reminders"
        "multiview" -> "Multiview"
        "manage" -> "Manage"
        else -> categoryList?.firstOrNull { it.categoryId == id }?.categoryName ?: id
    }

    /** Selects a category as a click on its row does. */
    fun selectCategoryItem(category: CategoryInfo) {
        ActiveMediaCallback2(this, 14).invoke(category)
    }

    fun selectFirstCategory() {
        val adapter = categoryRecycler.adapter as? EpgCategoryAdapter ?: return
        val first = adapter.findFirstPlayable() ?: return
        adapter.selectCategory(first.categoryId)
        selectCategoryItem(first)
        focusCategoryAt(adapter.selectedIndex)
    }

    fun focusCategoryAt(index: Int) {
        if (index < 0) return
        categoryRecycler.scrollToPosition(index)
        categoryRecycler.post(FocusItemTask(this, index, 0))
    }

    /** Flashes the rows named in pendingPulseNames (categories that gained a reminder). */
    fun pulseCategoryMatches() = pulseRows(pendingPulseNames)

    /** Flashes the rows named in pendingHighlightNames (Favorites after a change). */
    fun pulseFavoriteCategories() = pulseRows(pendingHighlightNames)

    private fun pulseRows(names: Set<String>) {
        val adapter = categoryRecycler.adapter as? EpgCategoryAdapter ?: return
        adapter.items.forEachIndexed { index, item ->
            if (item.categoryId in names || item.categoryName in names) {
                categoryRecycler.findViewHolderForAdapterPosition(index)?.itemView?.animate()
                    ?.scaleX(1.06f)?.scaleY(1.06f)?.setDuration(180)
                    ?.withEndAction { categoryRecycler.findViewHolderForAdapterPosition(index)?.itemView?.animate()?.scaleX(1f)?.scaleY(1f)?.setDuration(180) }
            }
        }
    }

    // ----- channels and the guide -----

    /** Loads page currentPage of a category's channels; the reply goes through BookmarkLoadAction. */
    fun loadLiveChannels(categoryId: String, count: Int) {
        totalChannels = count
        if (currentPage == 1) pendingRequest?.cancel()
        val playlist = activePlaylistId?.let { "&playlistId=" + URLEncoder.encode(it, "UTF-8") } ?: ""
        val path = "v2/live-tv?page=$currentPage&limit=$PAGE_SIZE&categories=" + URLEncoder.encode(categoryId, "UTF-8") + playlist
        pendingRequest = fetchFromApi<LiveTvResponse>(path, {
            // A reply for a category left meanwhile is dropped.
            if (selectedCategoryId == categoryId) BookmarkLoadAction(null, this, categoryId, count, 0).invoke(it)
        }, {
            if (selectedCategoryId == categoryId) MultiCallback(this, null, 1).invoke(it)
        })
    }

    private fun reloadChannels(categoryId: String) {
        currentPage = 1
        channelList.clear()
        loadLiveChannels(categoryId, totalChannels)
    }

    /** Shows channelList in the guide (a new adapter for the first page of a category). */
    fun setupEpgGrid(label: String, count: Int) {
        totalChannels = count
        binding.epgFrame.visibility = View.VISIBLE
        epgRecycler.visibility = View.VISIBLE
        val cellWidth = if (dayColumnWidth > 0) dayColumnWidth else resources.getDimensionPixelSize(R.dimen.epg_program_height) * 3
        val adapter = EpgRowAdapter(count, cellWidth * 2, gridStartMs, ReminderActionHandler(this, 0),
            ActiveMediaCallback2(this, 0), ActiveMediaCallback2(this, 1), MediaCategoryAction(this, label, 0),
            RecyclerView.RecycledViewPool(), ActiveMediaCallback2(this, 2), categoryRecycler, ActiveMediaSupplier(this, 0))
        epgAdapter = adapter
        epgRecycler.adapter = adapter
        adapter.submitList(ArrayList(channelList))
        // On touch screens the next page loads when the list is scrolled near its end.
        epgRecycler.clearOnScrollListeners()
        epgRecycler.addOnScrollListener(ScrollListener2(this, label))
        epgRecycler.post(ActiveMediaTask(this, 1))
        // A channel search named is shown once its row is among the loaded channels.
        if (searchMediaId >= 0 && ActiveMediaCallback2(this, 9).invoke(searchMediaId) == true) {
            val index = channelList.indexOfFirst { it.mediaId == searchMediaId }
            searchMediaId = -1
            epgRecycler.post { epgRecycler.scrollToPosition(index) }
        }
    }

    fun showEpgShimmer() {
        binding.emptyWatchlistContainer.visibility = View.GONE
        binding.epgFrame.visibility = View.VISIBLE
        epgRecycler.adapter = null
    }

    fun showProgramInfoShimmer() {
        programInfoShimmer.visibility = View.VISIBLE
        programInfoCard.visibility = View.GONE
    }

    /** Marks a channel's favourite badge in the guide. */
    fun setChannelBadgeVisible(channel: ChannelProgramme, visible: Boolean) {
        channel.setBookmarked(visible)
        if (!this::epgAdapter.isInitialized) return
        for (position in 0 until epgAdapter.itemCount) {
            if (epgAdapter.currentList[position] === channel) epgAdapter.notifyItemChanged(position)
        }
    }

    /** The sort choices of the selected category (SortChannelsTask applies one). */
    fun showSortingMenu() {
        val categoryId = selectedCategoryId ?: return
        val count = if (categoryId == "watchlist") favoritesCount else totalChannels
        val holder = Ref.ObjectRef<AlertDialog>()
        val choices = arrayOf("Default order", "A-Z", "Z-A", "Most watched")
        holder.element = AlertDialog.Builder(this)
            .setTitle("Sort ${selectedCategoryName ?: getCategoryLabel(categoryId)}")
            .setItems(choices) { _, which -> SortChannelsTask(holder, this, categoryId, count, which.toByte()).invoke() }
            .show()
    }

    // ----- favourites -----

    /**
     * Loads the favourite channels (BookmarkLoader, after the sort preference is known). A sort
     * order sorts them by it and, with updateFavorites, saves that order.
     */
    fun refreshFavoritesView(sortOrder: String?, updateFavorites: Boolean) {
        sortRequestCounter++
        suppressEpgRefresh = true
        BookmarkSortSync.refresh(favoritesSortCoordinator, BookmarkLoader(sortRequestCounter, this, sortOrder, updateFavorites), 1)
    }

    /** Refreshes the favourites count of the category list after a favourite changed. */
    fun syncBookmarks() {
        fetchFromApi<WatchlistResponse>("v2/bookmarks", { ActiveMediaCallback2(this, 3).invoke(it) },
            { ActiveMediaCallback2(this, 4).invoke(it) })
    }

    fun showEmptyWatchlist() {
        channelList.clear()
        binding.epgFrame.visibility = View.GONE
        timeBarRecycler.visibility = View.GONE
        programInfoCard.visibility = View.GONE
        programInfoShimmer.visibility = View.GONE
        binding.emptyWatchlistContainer.visibility = View.VISIBLE
    }

    fun hideEmptyWatchlist() {
        binding.emptyWatchlistContainer.visibility = View.GONE
        binding.epgFrame.visibility = View.VISIBLE
    }

    // ----- reminders -----

    /** Shows the stored reminders that have not started yet, soonest first. */
    fun showReminders() {
        hideEmptyWatchlist()
        binding.epgFrame.visibility = View.GONE
        timeBarRecycler.visibility = View.GONE
        programInfoCard.visibility = View.GONE
        programInfoShimmer.visibility = View.GONE
        binding.remindersContainer.visibility = View.VISIBLE
        val reminders = AppPreferences.removeExpiredReminders().sortedBy { (it as ProgramEntry2).programStartTime }
        val adapter = ReminderAdapter(this, reminders, ReminderActionHandler(this, 1))
        adapter.selectionMode = remindersSelectMode
        adapter.selectedIds.addAll(selectedReminderIds)
        remindersRecycler.adapter = adapter
        remindersSelectButton.visibility = if (reminders.isEmpty()) View.GONE else View.VISIBLE
        remindersClearAllButton.visibility = if (reminders.isEmpty()) View.GONE else View.VISIBLE
        remindersRecycler.post(ActiveMediaTask(this, 3))
    }

    fun hideRemindersPanel() {
        binding.remindersContainer.visibility = View.GONE
        binding.epgFrame.visibility = View.VISIBLE
    }

    /** Shows or hides the reminders' check boxes. */
    fun setRemindersSelectMode(enabled: Boolean) {
        remindersSelectMode = enabled
        val adapter = remindersRecycler.adapter as? ReminderAdapter ?: return
        adapter.selectionMode = enabled
        if (!enabled) adapter.selectedIds.clear()
        adapter.notifyItemRangeChanged(0, adapter.itemCount)
    }

    fun clearReminderSelection() {
        selectedReminderIds.clear()
        remindersSelectText.text = "Select"
        setRemindersSelectMode(false)
    }

    /** Asks for the notification permission when needed, then offers the reminder times. */
    fun requestReminderPermission(option: ProviderOption) {
        if (ReminderScheduler.canPostNotifications(this)) {
            showReminderDialog(option)
        } else if (Build.VERSION.SDK_INT >= 33) {
            pendingReminderItem = option
            notificationPermission.launch(Manifest.permission.POST_NOTIFICATIONS)
        } else {
            Toast.makeText(this, "Notifications are turned off for this app", Toast.LENGTH_SHORT).show()
        }
    }

    /** The reminder times: 30 seconds (ClickDispatcher2), 1, 5 or 15 minutes (ActionDispatcher2). */
    fun showReminderDialog(option: ProviderOption) {
        val dialog = Dialog(this, R.style.DarkAlertDialog_Transparent)
        val view = DialogReminderTimeBinding.inflate(layoutInflater)
        dialog.setContentView(view.root)
        dialog.window?.setLayout((resources.displayMetrics.widthPixels * 0.4).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        view.dialogTitle.text = option.programme.title
        view.dialogSubtitle.text = "${option.channel.name} · ${timeRange(option.programme)}"
        val minutes = ActionDispatcher2(dialog, this, option)
        view.option30Seconds.setOnClickListener(ClickDispatcher2(dialog, this, option, 1))
        view.option1Minute.setOnClickListener(SeekClickListener(minutes, 0))
        view.option5Minutes.setOnClickListener(SeekClickListener(minutes, 1))
        view.option15Minutes.setOnClickListener(SeekClickListener(minutes, 2))
        view.optionCancel.setOnClickListener { dialog.dismiss() }
        view.option30Seconds.requestFocus()
        dialog.show()
    }

    // ----- playback -----

    /** The player extras of a live channel (PlayerSession reads them). */
    fun buildPlayerExtras(channel: ChannelProgramme, title: String, key: String): Bundle = Bundle().apply {
        putString("streamTitle", title)
        putString("channelName", channel.name)
        putString("hlsStreamUrl", channel.hlsStreamUrl)
        putString("tsStreamUrl", channel.tsStreamUrl)
        putString("streamUrl", channel.streamUrl)
        putString("channelLogo", channel.logoPath)
        putInt("mediaId", channel.mediaId)
        putString("mediaType", "live-tv")
        putBoolean("activeMedia", true)
        putString("categoryId", selectedCategoryId)
        putString("categoryName", selectedCategoryName)
        putString("playlistId", channel.playlistId ?: activePlaylistId)
        putString("channelKey", key)
        putBoolean("enableMiniPlayer", AppPreferences.getPreviewModeMiniPlayerEPG())
    }

    /**
     * Opens the player on a programme: live, or with catchup its catch-up stream from the start;
     * fromBrowser brings the catch-up browser back when the player closes.
     */
    fun playProgram(option: ProviderOption, catchup: Boolean, fromBrowser: Boolean) {
        val channel = option.channel
        val programme = option.programme
        val extras = buildPlayerExtras(channel, programme.title.ifBlank { channel.name }, channel.mediaId.toString())
        if (catchup) {
            extras.putBoolean("isCatchup", true)
            extras.putString("catchupProgramTitle", programme.title)
            extras.putLong("catchupStartTime", programme.start)
            extras.putLong("catchupStopTime", programme.stop)
            extras.putString("liveStreamUrl", channel.streamUrl)
            programme.catchupUrl?.let { extras.putString("streamUrl", it); extras.putString("hlsStreamUrl", it) }
            if (fromBrowser) extras.putBoolean("returnToCatchupBrowser", true)
        }
        returningFromPlayer = true
        startActivity(UiHelper.createPlayerIntent(this, extras, true))
    }

    /** Live, start over, the catch-up browser or favourite for one programme. */
    fun showCatchupOptions(option: ProviderOption) {
        val channel = option.channel
        val programme = option.programme
        val view = DialogCatchupOptionsBinding.inflate(layoutInflater)
        val dialog = AlertDialog.Builder(this, R.style.DarkAlertDialog_Transparent).setView(view.root).create()
        view.programTitle.text = programme.title
        view.programChannelInfo.text = channel.name
        view.programTimeInfo.text = timeRange(programme)
        view.programDescription.text = programme.description
        val now = System.currentTimeMillis()
        val airing = programme.stateAt(now) == ProgramState.AIRING
        view.liveDot.visibility = if (airing) View.VISIBLE else View.GONE
        view.statusBadgeText.text = if (airing) "LIVE" else "CATCH-UP"
        view.programProgress.visibility = if (airing) View.VISIBLE else View.GONE
        if (airing && programme.stop > programme.start) {
            view.programProgress.progress = ((now - programme.start) * 100 / (programme.stop - programme.start)).toInt()
        }
        Glide.with(this).load(programme.backdropPath ?: channel.backdropPath).into(view.programBackdrop)
        Glide.with(this).load(channel.logoPath).into(view.channelLogoOverlay)
        view.watchLiveButton.setOnClickListener(DialogClickHandler(dialog, this, option, 0))
        view.startOverButton.visibility = if (programme.isCatchup || programme.isRestartable) View.VISIBLE else View.GONE
        view.startOverButton.setOnClickListener(DialogClickHandler(dialog, this, option, 1))
        view.browseCatchupButton.setOnClickListener { dialog.dismiss(); showCatchupBrowser(channel, programme.start) }
        view.watchlistText.text = if (channel.isBookmarked) "Remove from Favorites" else "Add to Favorites"
        view.watchlistButton.setOnClickListener { dialog.dismiss(); toggleFavorite(channel) }
        dialog.show()
        view.watchLiveButton.requestFocus()
    }

    /** The channel's past catch-up programmes, newest first; a choice plays it from its start. */
    fun showCatchupBrowser(channel: ChannelProgramme, position: Long) {
        val now = System.currentTimeMillis()
        val past = channel.programmes.filter { it.isCatchup && it.stop <= now }.sortedByDescending { it.start }
        if (past.isEmpty()) {
            Toast.makeText(this, "No catch-up programmes on ${channel.name}", Toast.LENGTH_SHORT).show()
            return
        }
        val dialog = Dialog(this, R.style.DarkAlertDialog_Transparent)
        val view = app.fenvarex.player.databinding.DialogCatchupBrowserBinding.inflate(layoutInflater)
        dialog.setContentView(view.root)
        view.channelName.text = channel.name
        view.programCount.text = "${past.size} programmes"
        Glide.with(this).load(channel.logoPath).into(view.channelLogo)
        val play = ActionDispatcher2(dialog, channel, this)
        var hero = past[0]
        val adapter = CatchupBrowserAdapter(channel.logoPath, { program ->
            hero = program
            view.heroTitle.text = program.title
            view.heroDescription.text = program.description
            view.heroTime.text = timeRange(program)
            Glide.with(this).load(program.backdropPath).into(view.heroBackdrop)
        }, { program -> play.invoke(program) })
        view.programsRecycler.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        view.programsRecycler.adapter = adapter
        adapter.submitList(past)
        val start = past.indexOfFirst { it.start <= position }.coerceAtLeast(0)
        hero = past[start]
        view.programsRecycler.scrollToPosition(start)
        view.heroPlayButton.setOnClickListener { play.invoke(hero) }
        dialog.show()
    }

    private fun toggleFavorite(channel: ChannelProgramme) {
        val wasFavorite = channel.isBookmarked
        channel.setBookmarked(!wasFavorite)
        setChannelBadgeVisible(channel, !wasFavorite)
        val body = mapOf("mediaType" to "live-tv", "mediaId" to channel.mediaId.toString(), "playlistId" to channel.playlistId)
        postToApi<Any>(if (wasFavorite) "v2/bookmarks/delete" else "v2/bookmarks", body, { _: Any? -> syncBookmarks() }, { error: String ->
            setChannelBadgeVisible(channel, wasFavorite)
            Toast.makeText(this, error, Toast.LENGTH_SHORT).show()
        })
    }

    // ----- mini player -----

    /** Plays a channel in the mini player (DeferredTask2 retries this after a failed start). */
    fun setupPlayer(streamUrl: String, index: Int) {
        retryScheduled = false
        val url = decodeStream(streamUrl) ?: return
        val player = MiniPlayerManager.initPlayer(this).player
        MiniPlayerManager.enableMiniPlayer = true
        MiniPlayerManager.currentStreamUrl = streamUrl
        MiniPlayerManager.attachPlayerView(binding.miniPlayerView)
        binding.miniPlayerContainer.visibility = View.VISIBLE
        binding.miniPlayerHint.visibility = View.VISIBLE
        player.addListener(object : androidx.media3.common.Player.Listener {
            override fun onPlayerError(error: androidx.media3.common.PlaybackException) {
                player.removeListener(this)
                if (retryAttempts < MAX_RETRIES) {
                    miniPlayerRetry?.let { mainHandler.removeCallbacks(it) }
                    val retry = Runnable { DeferredTask2(this@ActiveMediaActivity, streamUrl, index, 0.toByte()).invoke() }
                    miniPlayerRetry = retry
                    mainHandler.postDelayed(retry, 1000L)
                }
            }
        })
        player.setMediaItem(StreamUtils.buildLiveMediaItem(url))
        player.prepare()
        player.playWhenReady = true
    }

    /** Opens the full player on the channel the mini player shows. */
    fun openPlayerFromMiniPlayer() {
        val channel = channelList.firstOrNull { it.streamUrl == MiniPlayerManager.currentStreamUrl || it.hlsStreamUrl == MiniPlayerManager.currentStreamUrl } ?: return
        val extras = buildPlayerExtras(channel, channel.name, channel.mediaId.toString())
        MiniPlayerManager.detachPlayerView(binding.miniPlayerView)
        returningFromPlayer = true
        startActivity(UiHelper.createPlayerIntent(this, extras, true))
    }

    private fun closeMiniPlayer() {
        miniPlayerRetry?.let { mainHandler.removeCallbacks(it) }
        miniPlayerRetry = null
        MiniPlayerManager.detachPlayerView(binding.miniPlayerView)
        MiniPlayerManager.releasePlayer()
        binding.miniPlayerContainer.visibility = View.GONE
        retryAttempts = 0
    }

    /**
     * The Manage row (premium; the category click checks it): the Live TV category manager, whose
     * saved preferences ActiveMediaCallback2 kind 6 applies before the categories reload.
     */
    fun openPlaylistManager() {
        fun refs(list: List<CategoryRef>) = list.map { DomainCategory(it.domain, it.categoryId) }
        ManageCategoriesDialogHelper.show(this, "live", categoriesPath(activePlaylistId)) { data ->
            ActiveMediaCallback2(this, 6).invoke(CategoryRepository(refs(data.hidden), refs(data.locked), refs(data.order), data.hasPinCode))
        }
    }

    // ----- helpers -----

    private fun categoriesPath(playlistId: String?): String =
        "v2/live-tv/categories" + (playlistId?.let { "?playlistId=" + URLEncoder.encode(it, "UTF-8") } ?: "")

    /** The list rows around the playlist's categories (Favorites joins on top later). */
    private fun categoryRows(categories: List<CategoryInfo>): ArrayList<CategoryInfo> {
        val rows = ArrayList<CategoryInfo>()
        rows.add(CategoryInfo("Reminders", "reminders", AppPreferences.removeExpiredReminders().size, null))
        rows.addAll(categories)
        rows.add(CategoryInfo("Multiview", "multiview", 0, null))
        rows.add(CategoryInfo("Manage", "manage", 0, null))
        return rows
    }

    private fun timeRange(programme: EpgProgram): String {
        val format = SimpleDateFormat("EEE h:mm a", Locale.getDefault())
        val end = SimpleDateFormat("h:mm a", Locale.getDefault())
        return format.format(Date(programme.start)) + " - " + end.format(Date(programme.stop))
    }

    private fun decodeStream(url: String): String? = try {
        String(Base64.decode(url, Base64.DEFAULT), Charsets.UTF_8).takeIf { it.isNotBlank() }
    } catch (e: IllegalArgumentException) {
        null
    }

    companion object {
        @JvmField val DEFAULT_FLAGS = 0
        const val PAGE_SIZE = 50
        const val MAX_RETRIES = 3
        private const val HALF_HOUR = 30 * 60_000L

        /** The guide starts on the half hour before now and spans 12 hours. */
        fun windowStart(now: Long): Long = now - now % HALF_HOUR

        fun timeLabels(start: Long): List<String> {
            val format = SimpleDateFormat("h:mm a", Locale.getDefault())
            return (0 until 24).map { format.format(Date(start + it * HALF_HOUR)) }
        }

        /**
         * Once the categories, the category preferences and the favourites count have all
         * answered: keeps the profile's order and hidden set, shows the list and selects selectId
         * (else Favorites, else the first category with channels).
         */
        @JvmStatic
        fun applyEpgResult(categoriesDone: BooleanFlag, prefsDone: BooleanFlag, favoritesDone: BooleanFlag,
                           categories: Ref.ObjectRef<*>, prefs: Ref.ObjectRef<*>, activity: ActiveMediaActivity,
                           selectId: String?, refresh: Boolean) {
            if (!categoriesDone.enabled || !prefsDone.enabled || !favoritesDone.enabled) return
            @Suppress("UNCHECKED_CAST")
            val loaded = (categories.element as? List<CategoryInfo>).orEmpty()
            val preferences = prefs.element as? UserCategoryPreferences
            if (preferences != null) {
                activity.hiddenCategoryIds.clear()
                activity.hiddenCategoryIds.addAll(preferences.hiddenCategoryIds)
            }
            val order = preferences?.categoryOrder.orEmpty()
            val ordered = loaded.sortedBy { order.indexOf(it.categoryId).let { i -> if (i < 0) Int.MAX_VALUE else i } }
            activity.categoryList = ordered
            val rows = activity.categoryRows(ordered.filter { it.categoryId !in activity.hiddenCategoryIds })
            rows.add(0, CategoryInfo("Favorites", "watchlist", activity.favoritesCount, null))
            activity.showCategoryList(rows)
            MediaCategoryAction(activity, selectId, 1).invoke()
            if (refresh) activity.selectedCategoryId?.let { activity.reloadChannels(it) }
        }

        /** Marks the favourites that were loaded once both of its requests have answered. */
        @JvmStatic
        fun applyFavoritesResult(first: BooleanFlag, second: BooleanFlag, result: Ref.ObjectRef<*>, activity: ActiveMediaActivity) {
            if (!first.enabled || !second.enabled) return
            val ids = (result.element as? Collection<*>).orEmpty().map { it.toString() }.toSet()
            for (channel in activity.channelList) {
                val favorite = channel.mediaId.toString() in ids
                if (channel.isBookmarked != favorite) activity.setChannelBadgeVisible(channel, favorite)
            }
        }

        /**
         * Applies a channel sort to a category: Favorites reloads sorted and saves the order, other
         * categories store the sort mode and load again from the first page.
         */
        @JvmStatic
        fun selectCategory(count: Int, activity: ActiveMediaActivity, categoryId: String, sortMode: String) {
            if (categoryId == "watchlist") {
                activity.refreshFavoritesView(sortMode, true)
                return
            }
            AppPreferences.setChannelSortMode(categoryId, sortMode)
            activity.totalChannels = count
            activity.reloadChannels(categoryId)
        }

        /** Opens a playlist's categories in a multi-playlist account, or closes the open one. */
        @JvmStatic
        fun toggleExpandedPlaylist(activity: ActiveMediaActivity, playlistId: String) {
            val next = if (activity.expandedPlaylistId == playlistId) null else playlistId
            activity.loadCategoriesAndSync(next, false)
        }

        @JvmStatic
        fun findCategoryById(adapter: EpgCategoryAdapter, id: String): CategoryInfo? =
            adapter.items.firstOrNull { it.categoryId == id }

        /** Most-watched score of a channel in a category (AppPreferences.recordChannelUsage keys). */
        @JvmStatic
        fun computeChannelScore(categoryId: String, usage: Map<*, *>, lastWatched: Map<*, *>, now: Long, channel: ChannelProgramme): Double =
            AppPreferences.computeUsageScore(categoryId + "|" + channel.mediaId, usage, lastWatched, now)

        /** A catch-up day tab: the selected one filled, the focused one outlined. */
        @JvmStatic
        fun styleDayTab(tab: MaterialCardView, selected: Boolean, focused: Boolean) {
            tab.setCardBackgroundColor(Color.parseColor(if (selected) "#6495ED" else "#1A1A2E"))
            tab.strokeWidth = if (focused) (2 * tab.resources.displayMetrics.density).toInt() else 0
            tab.strokeColor = Color.WHITE
            val text = tab.findViewById<TextView>(R.id.day_name)
            text?.typeface = Typeface.create(if (selected) "sans-serif-medium" else "sans-serif", Typeface.NORMAL)
        }
    }
}
