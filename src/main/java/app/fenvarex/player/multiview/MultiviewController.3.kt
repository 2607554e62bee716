package app.fenvarex.player.multiview

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.fenvarex.player.AppPrefs
import app.fenvarex.player.CategoryPreferencesResponse
import app.fenvarex.player.EpgChannel
import app.fenvarex.player.FenvarexToast
import app.fenvarex.player.MediaCategories
import app.fenvarex.player.MediaCategory
import app.fenvarex.player.PinManager
import app.fenvarex.player.UserCategoryPreferences
import kotlin.jvm.internal.Ref

/**
 * Controls multi-view layout management, channel selection, and UI interactions
 */
class MultiviewController(
    private val activity: FragmentActivity
) {
    // Layout configurations
    enum class LayoutMode {
        DUAL, TRIPLE, QUAD, SPECIAL }

    private var currentCategoryId: String? = null
    private lateinit var expandedCategoryRecycler: RecyclerView
    private lateinit var expandedChannelRecycler: RecyclerView
    private lateinit var expandedView: View
    private lateinit var layout2: LinearLayout
    private lateinit var layout3: LinearLayout
    private lateinit var layout4: LinearLayout
    private lateinit var layoutSpecial: LinearLayout
    private lateinit var playerView1: PlayerView
    private lateinit var playerView2: PlayerView
    private lateinit var playerView3: PlayerView
    private lateinit var playerView4: PlayerView
    private lateinit var square1: FrameLayout
    private lateinit var square2: FrameLayout
    private lateinit var square3: FrameLayout
    private lateinit var square4: FrameLayout
    private var currentLayoutMode = LayoutMode.QUAD
    private var currentChannels: MutableList<EpgChannel> = mutableListOf()
    private val categoryChannelsCache = mutableMapOf<String, List<EpgChannel>>()
    private var allCategories: List<MediaCategory> = emptyList()

    // ==================== Category Loading ====================

    /**
     * Runs once both the categories and the category preferences have been fetched
     */
    private fun checkAllComplete(
        categoriesDone: Ref.BooleanRef,
        preferencesDone: Ref.BooleanRef,
        categories: Ref.ObjectRef<List<MediaCategory>?>,
        hiddenCategoryIds: Ref.ObjectRef<Set<String>>
    ) {
        // Both the success and failure callbacks set their flag and then call this, so the list is
        // built only after both fetches have returned, whichever finishes second.
        if (categoriesDone.element && preferencesDone.element) {
            // A null or failed category fetch leaves an empty list, and the "manage" and
            // "multiview" entries are never offered here.
            allCategories = (categories.element ?: emptyList()).filter {
                it.categoryId != "manage" &&
                    it.categoryId != "multiview" &&
                    !hiddenCategoryIds.element.contains(it.categoryId)
            }
            val firstCategory = allCategories.firstOrNull()
            val firstAccessible = firstCategory != null && isCategoryAccessible(firstCategory)
            // If the first category is locked or the list is empty, nothing is selected and the
            // old channel list is cleared.
            currentCategoryId = if (firstAccessible) firstCategory?.categoryId else null
            if (!firstAccessible) {
                currentChannels.clear()
            }
            setupExpandedCategories(allCategories)

            // Prefetch up to five other accessible categories in the background
            allCategories
                .filter { isCategoryAccessible(it) }
                .filter { it.categoryId != currentCategoryId }
                .take(5)
                .forEach { fetchChannelsByCategory(it.categoryId, true) }

            // The prefetch above excludes the current category, so this is the only fetch for it
            // and is skipped when it is already cached.
            if (firstAccessible && firstCategory != null &&
                !categoryChannelsCache.containsKey(firstCategory.categoryId)
            ) {
                fetchChannelsByCategory(firstCategory.categoryId)
            }
        }
    }

    private fun isCategoryAccessible(category: MediaCategory): Boolean {
        // A category with no domain is checked for a lock under an empty domain.
        return !PinManager.isCategoryLocked(category.domain ?: "", category.categoryId)
    }

    private fun onCategoriesFetched(
        categories: Ref.ObjectRef<List<MediaCategory>?>,
        categoriesDone: Ref.BooleanRef,
        preferencesDone: Ref.BooleanRef,
        hiddenCategoryIds: Ref.ObjectRef<Set<String>>,
        resp: MediaCategories
    ) {
        categories.element = resp.data
        categoriesDone.element = true
        checkAllComplete(categoriesDone, preferencesDone, categories, hiddenCategoryIds)
    }

    private fun onCategoriesFetchFailed(
        categoriesDone: Ref.BooleanRef,
        preferencesDone: Ref.BooleanRef,
        categories: Ref.ObjectRef<List<MediaCategory>?>,
        hiddenCategoryIds: Ref.ObjectRef<Set<String>>,
        errMsg: String
    ) {
        FenvarexToast.show(activity, "Error fetching categories: $errMsg")
        // The flag is still set on failure, so the preferences callback can complete the load;
        // categories stays null and is treated as empty.
        categoriesDone.element = true
        checkAllComplete(categoriesDone, preferencesDone, categories, hiddenCategoryIds)
    }

    private fun onCategoryPreferencesFetched(
        preferencesDone: Ref.BooleanRef,
        hiddenCategoryIds: Ref.ObjectRef<Set<String>>,
        categoriesDone: Ref.BooleanRef,
        categories: Ref.ObjectRef<List<MediaCategory>?>,
        response: CategoryPreferencesResponse
    ) {
        val data = response.data
        if (data != null) {
            // Locks are stored and PinManager refreshed before preferencesDone is set, so the lock
            // checks in checkAllComplete run after this update.
            AppPrefs.setLockedCategoryRefs(data.locked.toSet())
            PinManager.refresh()
            hiddenCategoryIds.element = data.hidden.map { it.categoryId }.toSet()
            val order = data.order.map { it.categoryId }
            // The same hidden set is used for the filter and for the stored snapshot, stamped with
            // the current time.
            val preferences = UserCategoryPreferences(order, hiddenCategoryIds.element, System.currentTimeMillis())
            AppPrefs.updateCurrentUserCategoryPreferences(preferences)
        }
        preferencesDone.element = true
        checkAllComplete(categoriesDone, preferencesDone, categories, hiddenCategoryIds)
    }

    private fun onCategoryPreferencesFetchFailed(
        hiddenCategoryIds: Ref.ObjectRef<Set<String>>,
        preferencesDone: Ref.BooleanRef,
        categoriesDone: Ref.BooleanRef,
        categories: Ref.ObjectRef<List<MediaCategory>?>,
        errorMessage: String
    ) {
        // Fall back to the locally stored hidden categories
        hiddenCategoryIds.element =
            AppPrefs.getCurrentUserCategoryPreferences()?.hiddenCategoryIds ?: emptySet()
        preferencesDone.element = true
        checkAllComplete(categoriesDone, preferencesDone, categories, hiddenCategoryIds)
    }

    // ==================== Focus Management ====================

    private fun firstVisibleBottomSquare(): View? {
        return when {
            // Square 3 takes priority over square 4 when both are visible.
            isSquareVisible(square3) -> square3
            isSquareVisible(square4) -> square4
            else -> null
        }
    }

    private fun focusCurrentLayoutButton() {
        // Exhaustive over LayoutMode, so a new mode must get a button here.
        when (currentLayoutMode) {
            LayoutMode.DUAL -> layout2
            LayoutMode.TRIPLE -> layout3
            LayoutMode.QUAD -> layout4
            LayoutMode.SPECIAL -> layoutSpecial 
        }.requestFocus()
    }

    private fun focusFirstCategory() {
        // Posted so it runs after the pending layout pass; before that, the holder may not exist
        // and the focus request is skipped.
        expandedCategoryRecycler.post {
            expandedCategoryRecycler.scrollToPosition(0)
            expandedCategoryRecycler.findViewHolderForAdapterPosition(0)?.itemView?.requestFocus()
        }
    }

    /**
     * Returns the focused square as 1 to 4, or 0 if none is focused
     */
    private fun focusedSquareNumber(): Int {
        return when {
            square1.isFocused -> 1
            square2.isFocused -> 2
            square3.isFocused -> 3
            square4.isFocused -> 4
            else -> 0
        }
    }

    private fun forEachPlayerView(action: (PlayerView) -> Unit) {
        action(playerView1)
        action(playerView2)
        action(playerView3)
        action(playerView4)
    }

    // ==================== Key Event Focus Helpers ====================

    private fun focusFirstCategoryItem() {
        expandedCategoryRecycler.findViewHolderForAdapterPosition(0)?.itemView?.requestFocus()
    }

    private fun focusCategoryBefore(position: Int) {
        // At position 0 this looks up -1, finds no holder and leaves focus unchanged.
        expandedCategoryRecycler.findViewHolderForAdapterPosition(position - 1)?.itemView?.requestFocus()
    }

    /**
     * Moves focus to a channel and stops the category list from taking focus
     */
    private fun focusChannelAndBlockCategories(position: Int) {
        expandedChannelRecycler.findViewHolderForAdapterPosition(position)?.itemView?.requestFocus()
        // Category items stay unfocusable after this until something resets
        // descendantFocusability.
        expandedCategoryRecycler.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
    }

    private fun focusFirstVisibleChannelAndBlockCategories() {
        val manager = expandedChannelRecycler.layoutManager as? LinearLayoutManager
        // Falls back to position 0 without a LinearLayoutManager; on an empty list no holder is
        // found and focus does not move.
        val position = manager?.findFirstVisibleItemPosition() ?: 0
        expandedChannelRecycler.findViewHolderForAdapterPosition(position)?.itemView?.requestFocus()
        expandedCategoryRecycler.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
    }

    private fun focusCategoryAt(position: Int) {
        expandedCategoryRecycler.findViewHolderForAdapterPosition(position)?.itemView?.requestFocus()
    }

    private fun scrollToCategoryAndFocus(position: Int) {
        expandedCategoryRecycler.scrollToPosition(position)
        // The 50 ms delay gives the scroll time to bind the holder; if it is still unbound,
        // nothing is focused.
        expandedCategoryRecycler.postDelayed({
            expandedCategoryRecycler.findViewHolderForAdapterPosition(position)?.itemView?.requestFocus()
        }, 50)
    }

    // ==================== Expanded View Operations ====================

    private fun hideExpandedView() {
        // Focus returns to a square only after the 200 ms fade ends; the view is faded to zero
        // alpha, not removed.
        expandedView.animate()
            .alpha(0f)
            .setDuration(200)
            .withEndAction { focusLastActiveSquare() }
            .start()
    }
}
