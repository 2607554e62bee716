/*
 * Builds and shows a D-pad driven options dialog for one media item, with a poster, title,
 * subtitle and a column of action rows. `show` inflates the layout and fills the header from the
 * item. It then sets each row and divider visible or gone from `Config` and the item's type, and
 * can move "View details" to the top. It opens the dialog through `GlassDialog` and links the
 * visible rows into an explicit up/down focus chain. Every click handler dismisses the dialog
 * first, then runs its action and the matching `Callbacks` lambda. The view that had focus before
 * the menu opened is handed to `FireStickOverlay` and refocused shortly after any dismissal.
 */
package app.fenvarex.player.ui.common

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide

import app.fenvarex.player.AppPrefs
import app.fenvarex.player.BookmarkRemovedResponse
import app.fenvarex.player.FireStickOverlay
import app.fenvarex.player.FontAwesomeUtil
import app.fenvarex.player.FenvarexToast
import app.fenvarex.player.MediaCollection
import app.fenvarex.player.MediaItem
import app.fenvarex.player.MovieItemActivity
import app.fenvarex.player.PinnedTop
import app.fenvarex.player.R
import app.fenvarex.player.SeriesItemActivity
import app.fenvarex.player.WatchProgressUtils
import app.fenvarex.player.WatchlistHelper
import app.fenvarex.player.domain.model.BrowsableMedia
import app.fenvarex.player.postToApi
import app.fenvarex.player.putMediaPreviewExtras
import app.fenvarex.player.ui.collections.CollectionDetailActivity
import app.fenvarex.player.ui.glass.GlassDialog
import app.fenvarex.player.ui.glass.GlassFocus

import java.lang.ref.WeakReference

/**
 * Holds no state between calls; each `show` builds fresh views and closures, so two menus never
 * share option rows or listeners.
 */
object MediaContextMenu {

    /**
     * Flags choose which rows may appear, but two are further gated by the item: View details also
     * needs a movie or tv item, and Go to collection also needs a movie whose collection has an
     * id. Label strings replace the layout text only when non-null. `markAsUnwatched` turns the
     * mark-watched row into a progress-clearing action.
     */
    data class Config(
        val showPlayNow: Boolean = true,
        val showResume: Boolean = false,
        val showPlayFromBeginning: Boolean = false,
        val resumeLabel: String? = null,
        val showMarkWatched: Boolean = false,
        val markWatchedLabel: String? = null,
        val markAsUnwatched: Boolean = false,
        val subtitleOverride: String? = null,
        val showWatchlist: Boolean = true,
        val showViewDetails: Boolean = true,
        val showGoToCollection: Boolean = true,
        val showRemove: Boolean = false,
        val viewDetailsFirst: Boolean = false,
        val showMoveToTop: Boolean = false
    )

    /**
     * Every lambda is optional and receives the same item the menu was opened with, after the
     * dialog is dismissed. `onViewDetails`, when set, replaces the built-in navigation.
     * `onRemoved` fires only after the API call succeeds, and `onWatchlistChanged` only inside
     * `WatchlistHelper`'s completion block.
     */
    data class Callbacks(
        val onPlayNow: ((MediaItem) -> Unit)? = null,
        val onResume: ((MediaItem) -> Unit)? = null,
        val onPlayFromBeginning: ((MediaItem) -> Unit)? = null,
        val onMarkedWatched: ((MediaItem) -> Unit)? = null,
        val onWatchlistChanged: ((MediaItem) -> Unit)? = null,
        val onRemoved: ((MediaItem) -> Unit)? = null,
        val onViewDetails: ((MediaItem) -> Unit)? = null,
        val onMoveToTopToggled: ((MediaItem) -> Unit)? = null
    )

    /**
     * Builds the whole menu in one pass: header, row visibility, optional reorder, dialog, focus
     * chain, then click listeners. Listeners are attached after the dialog exists because each
     * handler needs it to dismiss.
     */
    fun show(
        activity: Activity,
        item: MediaItem,
        config: Config = Config(),
        callbacks: Callbacks = Callbacks()
    ) {
        /**
         * When logged out, returns before any view is inflated, so no dialog appears and no
         * callback runs.
         */
        if (!AppPrefs.loggedIn) {
            return
        }

        /**
         * Captured before the dialog opens and takes focus, so this is the view in the underlying
         * screen that the user was on.
         */
        val previousFocus = activity.currentFocus
        val dialogView = inflateContextMenu(activity)
        val dialogPoster = dialogView.findViewById<ImageView>(R.id.media_dialog_poster)
        val dialogTitle = dialogView.findViewById<TextView>(R.id.media_dialog_title)
        val dialogSubtitle = dialogView.findViewById<TextView>(R.id.media_dialog_subtitle)
        val isLiveTv = item.mediaType == "live-tv"
        /**
         * For tv items the episode description is preferred as the title, falling back to the name
         * when metadata or `episodeInfo` is null.
         */
        dialogTitle.text = if (item.mediaType == "tv") {
            item.metadata?.episodeInfo ?: item.name
        } else {
            item.name
        }
        /**
         * `subtitleOverride` wins outright; otherwise the three known types get fixed labels and
         * any other type shows its raw `mediaType` string, so "live-tv" gives "Live TV" but an
         * unknown "clip" shows "clip".
         */
        dialogSubtitle.text = config.subtitleOverride ?: when (item.mediaType) {
            "tv" -> "Series"
            "movie" -> "Movie"
            "live-tv" -> "Live TV"
            else -> item.mediaType
        }
        /**
         * The safe call lets this step do nothing if the inflated layout has no such view; the
         * divider shows only for live TV.
         */
        dialogView.findViewById<View>(R.id.poster_right_divider)?.visibility =
            if (isLiveTv) View.VISIBLE else View.GONE

        /**
         * One glyph drawable per branch, reused below as Glide's placeholder, error and fallback
         * image.
         */
        val placeholderIcon = if (isLiveTv) {
            FontAwesomeUtil.createDrawableWithExactPixels(activity, "\uf519", 48, Color.GRAY, 60, 90)
        } else {
            FontAwesomeUtil.createDrawableWithExactPixels(activity, "\uf03e", 48, Color.GRAY, 60, 90)
        }
        /**
         * Live TV logos are fitted inside an 8 dp inset, while posters fill the frame with center
         * crop. The dp value is scaled by screen density, so density 2.0 gives 16 px on each side.
         */
        if (isLiveTv) {
            dialogPoster.scaleType = ImageView.ScaleType.FIT_CENTER
            val padPx = (8 * activity.resources.displayMetrics.density).toInt()
            dialogPoster.setPadding(padPx, padPx, padPx, padPx)
            dialogPoster.cropToPadding = true
        } else {
            dialogPoster.scaleType = ImageView.ScaleType.CENTER_CROP
            dialogPoster.setPadding(0, 0, 0, 0)
            dialogPoster.cropToPadding = false
        }

        /**
         * Live TV prefers the channel logo and falls back to `posterPath` when no logo is set.
         */
        val posterUrl = if (isLiveTv) {
            item.logoPath ?: item.posterPath
        } else {
            item.posterPath
        }
        /**
         * Loaded through the application context, so the request is not bound to this activity's
         * lifecycle. Glide shows the fallback for a null URL and the error drawable for a failed
         * load. The transform chosen on the next line matches the scale type set above.
         */
        val posterRequest = Glide.with(activity.applicationContext)
            .load(posterUrl)
            .placeholder(placeholderIcon)
            .error(placeholderIcon)
            .fallback(placeholderIcon)
        (if (isLiveTv) posterRequest.fitCenter() else posterRequest.centerCrop())
            .into(dialogPoster)

        /**
         * The four label `TextView` lookups are null-checked before use below; the option rows and
         * dividers are used directly.
         */
        val playNowOption = dialogView.findViewById<View>(R.id.option_play_now)
        val dividerAfterPlay = dialogView.findViewById<View>(R.id.divider_after_play)
        val resumeOption = dialogView.findViewById<View>(R.id.option_resume)
        val resumeLabel = dialogView.findViewById<TextView>(R.id.option_resume_text)
        val dividerAfterResume = dialogView.findViewById<View>(R.id.divider_after_resume)
        val playFromBeginningOption =
            dialogView.findViewById<View>(R.id.option_play_from_beginning)
        val dividerAfterPlayFromBeginning =
            dialogView.findViewById<View>(R.id.divider_after_play_from_beginning)
        val markWatchedOption = dialogView.findViewById<View>(R.id.option_mark_watched)
        val markWatchedLabel = dialogView.findViewById<TextView>(R.id.option_mark_watched_text)
        val dividerAfterMarkWatched =
            dialogView.findViewById<View>(R.id.divider_after_mark_watched)
        val watchlistOption = dialogView.findViewById<View>(R.id.option_watchlist)
        val watchlistLabel = dialogView.findViewById<TextView>(R.id.option_watchlist_text)
        val dividerAfterWatchlist = dialogView.findViewById<View>(R.id.divider_after_watchlist)
        val viewDetailsOption = dialogView.findViewById<View>(R.id.option_view_details)
        val dividerAfterViewDetails = dialogView.findViewById<View>(R.id.divider_after_view_details)
        val goToCollectionOption = dialogView.findViewById<View>(R.id.option_go_to_collection)
        val dividerAfterCollection = dialogView.findViewById<View>(R.id.divider_after_collection)
        val removeOption = dialogView.findViewById<View>(R.id.option_remove)
        val moveToTopOption = dialogView.findViewById<View>(R.id.option_move_to_top)
        val moveToTopLabel = dialogView.findViewById<TextView>(R.id.option_move_to_top_text)
        val dividerAfterMoveToTop =
            dialogView.findViewById<View>(R.id.divider_after_move_to_top)

        /**
         * Item-type gates: View details is offered only for movies and series, and Go to
         * collection only for movies that carry a collection id.
         */
        val movieOrTv = item.mediaType == "movie" || item.mediaType == "tv"
        val movieInCollection = item.mediaType == "movie" && item.collection?.id != null

        /**
         * Each of the first four dividers simply follows its own row, whatever comes below it.
         */
        playNowOption.visibility = if (config.showPlayNow) View.VISIBLE else View.GONE
        dividerAfterPlay.visibility = playNowOption.visibility
        resumeOption.visibility = if (config.showResume) View.VISIBLE else View.GONE
        dividerAfterResume.visibility = resumeOption.visibility
        /**
         * The custom resume text is applied only when the resume row is shown.
         */
        if (config.showResume && config.resumeLabel != null && resumeLabel != null) {
            resumeLabel.text = config.resumeLabel
        }
        playFromBeginningOption.visibility = if (config.showPlayFromBeginning) View.VISIBLE else View.GONE
        dividerAfterPlayFromBeginning.visibility = playFromBeginningOption.visibility
        markWatchedOption.visibility = if (config.showMarkWatched) View.VISIBLE else View.GONE
        dividerAfterMarkWatched.visibility = markWatchedOption.visibility
        if (config.markWatchedLabel != null && markWatchedLabel != null) {
            markWatchedLabel.text = config.markWatchedLabel
        }

        /**
         * For the lower rows, a divider shows only when its row and at least one row below it are
         * visible, so the list never ends on a divider. For example, with only Favorites and
         * Remove shown, the divider after Favorites shows, while the View details and collection
         * dividers stay gone with their rows.
         */
        val showViewDetails = config.showViewDetails && movieOrTv
        val showGoToCollection = config.showGoToCollection && movieInCollection
        val showMoveToTop = config.showMoveToTop
        val showRemove = config.showRemove
        val showWatchlistDivider = showViewDetails || showGoToCollection || showMoveToTop || showRemove
        val showCollectionDivider = showGoToCollection || showMoveToTop || showRemove

        watchlistOption.visibility = if (config.showWatchlist) View.VISIBLE else View.GONE
        dividerAfterWatchlist.visibility =
            if (config.showWatchlist && showWatchlistDivider) View.VISIBLE else View.GONE
        viewDetailsOption.visibility = if (showViewDetails) View.VISIBLE else View.GONE
        dividerAfterViewDetails.visibility =
            if (viewDetailsOption.visibility == View.VISIBLE && showCollectionDivider) View.VISIBLE
            else View.GONE
        goToCollectionOption.visibility = if (showGoToCollection) View.VISIBLE else View.GONE
        dividerAfterCollection.visibility =
            if (goToCollectionOption.visibility == View.VISIBLE && (showMoveToTop || showRemove)) View.VISIBLE
            else View.GONE
        moveToTopOption.visibility = if (showMoveToTop) View.VISIBLE else View.GONE
        dividerAfterMoveToTop.visibility =
            if (moveToTopOption.visibility == View.VISIBLE && showRemove) View.VISIBLE else View.GONE
        removeOption.visibility = if (showRemove) View.VISIBLE else View.GONE

        /**
         * The label reflects the current `PinnedTop` state, so the same row pins or unpins;
         * `onMoveToTopClick` performs the toggle.
         */
        if (showMoveToTop && moveToTopLabel != null) {
            moveToTopLabel.text =
                if (PinnedTop.isPinned(item.mediaType, item.mediaId)) "Remove from top" else "Move to top"
        }

        // Move "View details" above the first visible option row.
        if (config.viewDetailsFirst && viewDetailsOption.visibility == View.VISIBLE) {
            // Assumes all option rows and dividers are siblings in one parent, so moving views
            // within it reorders the menu.
            val optionRow = viewDetailsOption.parent as ViewGroup
            val menuOptionIds = setOf(
                R.id.option_play_now,
                R.id.option_resume,
                R.id.option_play_from_beginning,
                R.id.option_mark_watched,
                R.id.option_watchlist,
                R.id.option_view_details,
                R.id.option_go_to_collection,
                R.id.option_move_to_top,
                R.id.option_remove
            )

            // Walks the children in layout order and matches only option ids, so dividers and
            // hidden rows are skipped when finding the top row.
            val firstVisibleChild = (0 until optionRow.childCount)
                .map { optionRow.getChildAt(it) }
                .firstOrNull { it.visibility == View.VISIBLE && it.id in menuOptionIds }
            // If View details is already the first visible row, the layout is left unchanged.
            if (firstVisibleChild != null && firstVisibleChild != viewDetailsOption) {
                // Both views are removed before the index lookup, because removal shifts child
                // positions. The index is then the first visible row's final slot, and inserting
                // there places View details directly above it.
                optionRow.removeView(viewDetailsOption)
                optionRow.removeView(dividerAfterViewDetails)
                val insertIndex = optionRow.indexOfChild(firstVisibleChild)
                optionRow.addView(viewDetailsOption, insertIndex)
                // If no other row is visible, the divider stays detached from the parent, so a
                // lone View details has no trailing line.
                val hasLaterActions = listOf(
                    playNowOption, resumeOption, playFromBeginningOption, markWatchedOption,
                    watchlistOption, goToCollectionOption, moveToTopOption, removeOption
                ).any { it.visibility == View.VISIBLE }
                if (hasLaterActions) {
                    optionRow.addView(dividerAfterViewDetails, insertIndex + 1)
                    dividerAfterViewDetails.visibility = View.VISIBLE
                }
                // View details no longer sits under Favorites, so the Favorites divider is
                // recomputed from only the rows that still follow it.
                dividerAfterWatchlist.visibility = if (
                    watchlistOption.visibility == View.VISIBLE &&
                    (goToCollectionOption.visibility == View.VISIBLE ||
                        moveToTopOption.visibility == View.VISIBLE ||
                        removeOption.visibility == View.VISIBLE)
                ) View.VISIBLE else View.GONE
            }
        }

        /**
         * Membership is read from the locally stored watchlist in `AppPrefs`, not fetched, so the
         * label shows what was last cached.
         */
        watchlistLabel?.text = if (isItemInWatchlist(item)) {
            "Clear from Favorites"
        } else {
            "Add to Favorites"
        }

        /**
         * Passed as a fraction of width: live TV menus use 0.4, all others 0.5.
         */
        val widthPercent = if (isLiveTv) 0.4 else 0.5
        val dialog = GlassDialog.showCustomDialog(
            activity,
            dialogView,
            widthPercent,
        ) {
            // The focus list must match the on-screen order, so `viewDetailsFirst` puts View
            // details first, mirroring the reorder above. `visibleOrNull` drops hidden rows, so
            // the list holds exactly the rows the user sees.
            val focusOrder = if (config.viewDetailsFirst) {
                listOfNotNull(
                    viewDetailsOption.visibleOrNull(),
                    playNowOption.visibleOrNull(),
                    resumeOption.visibleOrNull(),
                    playFromBeginningOption.visibleOrNull(),
                    markWatchedOption.visibleOrNull(),
                    watchlistOption.visibleOrNull(),
                    goToCollectionOption.visibleOrNull(),
                    moveToTopOption.visibleOrNull(),
                    removeOption.visibleOrNull()
                )
            } else {
                listOfNotNull(
                    playNowOption.visibleOrNull(),
                    resumeOption.visibleOrNull(),
                    playFromBeginningOption.visibleOrNull(),
                    markWatchedOption.visibleOrNull(),
                    watchlistOption.visibleOrNull(),
                    viewDetailsOption.visibleOrNull(),
                    goToCollectionOption.visibleOrNull(),
                    moveToTopOption.visibleOrNull(),
                    removeOption.visibleOrNull()
                )
            }
            // The top visible row receives initial focus; with no visible rows nothing is focused.
            focusOrder.firstOrNull()?.requestFocus()

            focusOrder.forEach { option ->
                setupDialogOptionFocus(option)
            }
            // Each row gets explicit neighbours. With rows A, B and C, B goes up to A and down to
            // C, while A's up is `getOrNull(-1)`, which is null. Because the key is still consumed
            // at the ends, focus cannot leave the menu.
            focusOrder.forEachIndexed { index, option ->
                option.setOnKeyListener(
                    onDpadKey(
                        upView = focusOrder.getOrNull(index - 1),
                        downView = focusOrder.getOrNull(index + 1)
                    )
                )
            }
        }

        /**
         * Held weakly so the overlay does not keep the underlying screen's view alive after it is
         * gone.
         */
        if (previousFocus != null) {
            FireStickOverlay.pendingFocusView = WeakReference(previousFocus)
        }
        /**
         * Runs for every dismissal, including those made by the click handlers below, so focus
         * returns to the prior view in all cases.
         */
        dialog.setOnDismissListener { restoreFocusOnDismiss(previousFocus) }

        /**
         * Every handler dismisses before acting, so any activity started or toast shown appears
         * with the menu already closing.
         */
        playNowOption.setOnClickListener { onPlayNowClick(dialog, item, callbacks) }
        resumeOption.setOnClickListener { onResumeClick(dialog, item, callbacks) }
        playFromBeginningOption.setOnClickListener {
            onPlayFromBeginningClick(dialog, item, callbacks)
        }
        markWatchedOption.setOnClickListener {
            onMarkWatchedClick(dialog, item, config, activity, callbacks)
        }
        watchlistOption.setOnClickListener { onWatchlistClick(dialog, activity, item, callbacks) }
        viewDetailsOption.setOnClickListener { onViewDetailsClick(dialog, activity, item, callbacks) }
        goToCollectionOption.setOnClickListener { onCollectionClick(dialog, item, activity) }
        moveToTopOption.setOnClickListener { onMoveToTopClick(dialog, item, callbacks) }
        removeOption.setOnClickListener { onRemoveClick(dialog, activity, item, callbacks) }
    }

    /**
     * Entry point for list data that is not a full `MediaItem`. The default config repeats
     * `Config`'s own defaults.
     */
    fun show(
        activity: Activity,
        media: BrowsableMedia,
        config: Config = Config(
            showPlayNow = true,
            showMarkWatched = false,
            showWatchlist = true,
            showViewDetails = true,
            showRemove = false
        ),
        callbacks: Callbacks = Callbacks()
    ) {
        // The skeleton item has no metadata, so a tv title falls back to the name and mark-watched
        // uses the plain media id.
        show(activity, media.toSkeletonMediaItem(), config, callbacks)
    }

    /**
     * Inflated with a null root, so the root's XML layout params are not applied. Full-width,
     * wrap-height `FrameLayout` params are set explicitly instead.
     */
    private fun inflateContextMenu(activity: Activity): View {
        val width = FrameLayout.LayoutParams.MATCH_PARENT
        return activity.layoutInflater
            .inflate(R.layout.dialog_media_options, null)
            .apply {
                layoutParams = FrameLayout.LayoutParams(width, FrameLayout.LayoutParams.WRAP_CONTENT)
            }
    }

    /**
     * Copies only the fields `BrowsableMedia` carries; the positional nulls and the named nulls
     * leave metadata, cast, seasons and similar detail empty. The collection is copied with its
     * last field null.
     */
    private fun BrowsableMedia.toSkeletonMediaItem(): MediaItem = MediaItem(
        id,
        tmdbId,
        name,
        year,
        mediaType,
        genres,
        rating,
        null,
        posterPath,
        backdropPath,
        null,
        isOnWatchlist,
        null,
        duration,
        null,
        null,
        null,
        description,
        cast = null, seasons = null, episodes = null, programmes = null, rottenTomatoes = null,
        recommendations = null, metadata = null, streamingProviders = null,
        collection = collection?.let {
            MediaCollection(
                it.id,
                it.name,
                it.posterPath,
                it.backdropPath,
                null
            )
        }
    )

    /**
     * Returns false when no watchlist is cached. Otherwise it checks both `mediaId` and `tmdbId`,
     * skipping -1, against the `mediaId` of every movie, series and live-TV entry. For example,
     * `mediaId` -1 with `tmdbId` 550 looks only for 550.
     */
    private fun isItemInWatchlist(item: MediaItem): Boolean {
        val watchlist = AppPrefs.watchlist ?: return false
        val candidateIds = listOfNotNull(item.mediaId, item.tmdbId).filter { it != -1 }
        return candidateIds.any { id ->
            watchlist.movies?.any { it.mediaId == id } == true ||
                watchlist.series?.any { it.mediaId == id } == true ||
                watchlist.liveTv?.any { it.mediaId == id } == true
        }
    }

    /**
     * Row focus visuals are delegated wholly to `GlassFocus`.
     */
    private fun setupDialogOptionFocus(view: View) {
        GlassFocus.attachContextMenuRow(view)
    }

    /**
     * Yields null for a missing or non-visible view, so `listOfNotNull` builds the focus chain
     * from shown rows only.
     */
    private fun View?.visibleOrNull(): View? {
        return this?.takeIf { it.visibility == View.VISIBLE }
    }

    /**
     * The three playback handlers only dismiss and forward the item; playback itself is left to
     * the caller's callback, and a null callback makes the row just close the menu.
     */
    private fun onPlayNowClick(
        dialog: AlertDialog,
        item: MediaItem,
        callbacks: Callbacks
    ) {
        dialog.dismiss()
        callbacks.onPlayNow?.invoke(item)
    }

    private fun onResumeClick(
        dialog: AlertDialog,
        item: MediaItem,
        callbacks: Callbacks
    ) {
        dialog.dismiss()
        callbacks.onResume?.invoke(item)
    }

    private fun onPlayFromBeginningClick(
        dialog: AlertDialog,
        item: MediaItem,
        callbacks: Callbacks
    ) {
        dialog.dismiss()
        callbacks.onPlayFromBeginning?.invoke(item)
    }

    /**
     * Public so other screens can reuse it. The toast text is chosen from `item.isBookmarked` as
     * read when `WatchlistHelper`'s completion block runs, and the callback fires from that same
     * block.
     */
    fun onWatchlistClick(
        dialog: AlertDialog,
        activity: Activity,
        item: MediaItem,
        callbacks: Callbacks
    ) {
        dialog.dismiss()
        WatchlistHelper.updateWatchlist(activity, item) {
            FenvarexToast.show(
                activity,
                if (item.isBookmarked) "Added to Favorites" else "Removed from Favorites"
            )
            callbacks.onWatchlistChanged?.invoke(item)
        }
    }

    /**
     * Does nothing past dismissal when the item has no collection or the collection has no id. A
     * null name becomes an empty title, and the backdrop is preferred over the poster image.
     */
    private fun onCollectionClick(
        dialog: AlertDialog,
        item: MediaItem,
        activity: Activity
    ) {
        dialog.dismiss()
        val collection = item.collection ?: return
        val collectionId = collection.id ?: return
        activity.startActivity(
            CollectionDetailActivity.createIntent(
                activity,
                collectionId,
                collection.name.orEmpty(),
                collection.backdropPath ?: collection.posterPath
            )
        )
    }

    /**
     * A supplied `onViewDetails` fully replaces the default navigation. Without one, only tv and
     * movie items open a detail screen; any other type just closes the menu.
     */
    fun onViewDetailsClick(
        dialog: AlertDialog,
        activity: Activity,
        item: MediaItem,
        callbacks: Callbacks
    ) {
        dialog.dismiss()
        callbacks.onViewDetails?.let {
            it(item)
            return
        }
        val intent = when (item.mediaType) {
            "tv" -> Intent(activity, SeriesItemActivity::class.java)
            "movie" -> Intent(activity, MovieItemActivity::class.java)
            else -> return
        }
        // Both ids plus preview extras are passed so the detail screen can open by either id and
        // show preview content from the item.
        intent.putExtra("tmdbId", item.tmdbId)
        intent.putExtra("mediaId", item.mediaId)
        intent.putMediaPreviewExtras(item)
        activity.startActivity(intent)
    }

    /**
     * Episodes are keyed as "mediaId-episodeId", so `mediaId` 12 with `episodeId` 345 becomes
     * "12-345". A tv item without an episode id, or any other type, uses the plain id. Both
     * branches pass the same arguments, and `onMarkedWatched` fires for unwatching too.
     */
    private fun onMarkWatchedClick(
        dialog: AlertDialog,
        item: MediaItem,
        config: Config,
        activity: Activity,
        callbacks: Callbacks
    ) {
        dialog.dismiss()
        val mediaId = if (item.mediaType == "tv") {
            item.metadata?.episodeId?.let { "${item.mediaId}-$it" } ?: item.mediaId.toString()
        } else {
            item.mediaId.toString()
        }
        if (config.markAsUnwatched) {
            WatchProgressUtils.clearProgress(
                activity,
                mediaId,
                item.mediaType,
                item.playlistId,
                item.tmdbId,
                item.metadata?.season,
                item.metadata?.episodeNum
            )
            FenvarexToast.show(activity, "Marked as Unwatched")
        } else {
            WatchProgressUtils.markAsWatched(
                activity,
                mediaId,
                item.mediaType,
                item.playlistId,
                item.tmdbId,
                item.metadata?.season,
                item.metadata?.episodeNum
            )
            FenvarexToast.show(activity, "Marked as Watched")
        }
        callbacks.onMarkedWatched?.invoke(item)
    }

    /**
     * Flips the pinned state; the next time the menu opens, its label reads the new state.
     */
    private fun onMoveToTopClick(
        dialog: AlertDialog,
        item: MediaItem,
        callbacks: Callbacks
    ) {
        dialog.dismiss()
        PinnedTop.toggle(item.mediaType, item.mediaId)
        callbacks.onMoveToTopToggled?.invoke(item)
    }

    /**
     * The id sent is "mediaId-episodeId" for an episode. Otherwise it is `mediaId`, or `tmdbId`
     * when `mediaId` is -1, so `mediaId` -1 with `tmdbId` 550 sends "550". `playlistId` is added
     * only when present. The dialog closes before the request, so the result is reported by toast.
     */
    fun onRemoveClick(
        dialog: AlertDialog,
        activity: Activity,
        item: MediaItem,
        callbacks: Callbacks
    ) {
        dialog.dismiss()
        val episodeId = item.metadata?.episodeId
        val mediaId = if (item.mediaType == "tv" && episodeId != null) {
            "${item.mediaId}-$episodeId"
        } else {
            if (item.mediaId == -1) item.tmdbId else item.mediaId
        }.toString()

        val payload = mutableMapOf(
            "mediaId" to mediaId,
            "mediaType" to item.mediaType
        )
        item.playlistId?.let { payload["playlistId"] = it }
        activity.postToApi<BookmarkRemovedResponse>(
            "v2/recently-watched/delete",
            payload,
            onSuccess = { result ->
                onRemoveSuccess(activity, callbacks, item, result)
            },
            onError = { error ->
                onRemoveError(activity, error)
            }
        )
    }

    /**
     * Confirms with a toast, then lets the caller drop the item from its list.
     */
    private fun onRemoveSuccess(
        activity: Activity,
        callbacks: Callbacks,
        item: MediaItem,
        response: BookmarkRemovedResponse
    ) {
        FenvarexToast.show(activity, "Removed")
        callbacks.onRemoved?.invoke(item)
    }

    /**
     * Shows one fixed retry message whatever error text arrives.
     */
    private fun onRemoveError(activity: Activity, error: String) {
        FenvarexToast.show(activity, "Could not remove. Try again.")
    }

    /**
     * Acts only on `ACTION_DOWN`, returning false for key-up so that event passes on. Up and down
     * return true even with no neighbour, which stops default focus search from leaving the menu;
     * other keys fall through.
     */
    private fun onDpadKey(
        upView: View?,
        downView: View?
    ): View.OnKeyListener {
        return View.OnKeyListener { _, keyCode, event ->
            if (event.action != KeyEvent.ACTION_DOWN) {
                false
            } else {
                when (keyCode) {
                    KeyEvent.KEYCODE_DPAD_UP -> {
                        upView?.requestFocus()
                        true
                    }
                    KeyEvent.KEYCODE_DPAD_DOWN -> {
                        downView?.requestFocus()
                        true
                    }
                    else -> false
                }
            }
        }
    }

    private fun focusView(view: View) {
        view.requestFocus()
    }

    /**
     * Does nothing for a null view. Otherwise it refocuses the view 150 ms later, posted through
     * the view, so the refocus runs after the dialog closes rather than immediately.
     */
    private fun restoreFocusOnDismiss(view: View?) {
        val target = view ?: return
        target.postDelayed({
            focusView(target)
        }, 150)
    }
}
