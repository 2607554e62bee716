/*
 * Lets the user review, reorder and hide the categories of one media type, then saves the result
 * with a PUT to the profile's category-preferences endpoint. show starts two fetches at the same
 * time, one for every category including hidden ones and one for the saved preferences. showDialog
 * opens only after both succeed; the first error shows a toast and stops the dialog from opening.
 * Inside the dialog, Done, Reset and a plain dismiss each end the session. The local
 * dismissHandled flag makes sure only one of these paths sends a request.
 */
package app.fenvarex.player.helpers

import android.app.Activity
import android.app.AlertDialog
import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.fenvarex.player.CategoryPreferencesData
import app.fenvarex.player.CategoryPreferencesRequest
import app.fenvarex.player.CategoryPreferencesResponse
import app.fenvarex.player.CategoryRef
import app.fenvarex.player.FenvarexToast
import app.fenvarex.player.MediaCategories
import app.fenvarex.player.MediaCategory
import app.fenvarex.player.PinManager
import app.fenvarex.player.R
import app.fenvarex.player.adapters.CategoryVisibility
import app.fenvarex.player.adapters.ManageCategoriesAdapter
import app.fenvarex.player.fetchFromApi
import app.fenvarex.player.putToApi
import app.fenvarex.player.ui.glass.GlassDialog
import app.fenvarex.player.ui.glass.GlassRowDivider

object ManageCategoriesDialogHelper {

    fun show(
        activity: Activity,
        mediaType: String,
        categoriesEndpoint: String,
        onUpdated: (CategoryPreferencesData) -> Unit
    ) {
        // Any other value throws IllegalArgumentException before a request is made, because
        // mediaType becomes part of the preferences URL.
        require(mediaType in setOf("live", "movies", "series")) { "Invalid mediaType: $mediaType" }

        // Chooses the separator from the endpoint's form: "cats" becomes
        // "cats?includeHidden=true", while "cats?x=1" becomes "cats?x=1&includeHidden=true".
        // Hidden categories must be fetched so the user can make them visible again.
        val categoriesUrl = categoriesEndpoint + (if (categoriesEndpoint.contains("?")) "&" else "?") + "includeHidden=true"
            
        // These locals are captured by both callbacks, so the dialog opens correctly whichever
        // response arrives first.
        var allCategoriesData: List<MediaCategory>? = null
        var savedPreferencesData: CategoryPreferencesData? = null
        var errorShown = false

        // The dialog opens only once both requests have delivered their data
        val showIfReady = {
            if (!errorShown) {
                val categories = allCategoriesData
                val saved = savedPreferencesData
                if (categories != null && saved != null) {
                    showDialog(activity, mediaType, categories, saved, onUpdated)
                }
            }
        }

        // The second request is issued right away without waiting for this one, so both run in
        // parallel.
        activity.fetchFromApi<MediaCategories>(
            endpoint = categoriesUrl,
            onSuccess = { response ->
                allCategoriesData = response.data
                showIfReady()
            },
            onError = { errMsg ->
                if (!errorShown) {
                    // Only the first failure shows a toast. From then on showIfReady does nothing,
                    // even if the other request succeeds later.
                    errorShown = true
                    FenvarexToast.show(activity, "Error Loading Categories: $errMsg")
                }
            }
        )

        val prefsUrl = "v2/user/profiles/category-preferences/$mediaType"
        activity.fetchFromApi<CategoryPreferencesResponse>(
            endpoint = prefsUrl,
            onSuccess = { prefsResponse ->
                savedPreferencesData = prefsResponse.data ?: CategoryPreferencesData()
                showIfReady()
            },
            onError = { errMsg ->
                if (!errorShown) {
                    errorShown = true
                    FenvarexToast.show(activity, "Error Loading Preferences: $errMsg")
                }
            }
        )
    }

    private fun showDialog(
        activity: Activity,
        mediaType: String,
        allCategories: List<MediaCategory>,
        savedPreferences: CategoryPreferencesData,
        onCategoriesUpdated: (CategoryPreferencesData) -> Unit
    ) {
        // The callbacks can arrive after the activity has closed, and a dialog must not be
        // attached to a finishing or destroyed window.
        if (activity.isFinishing || activity.isDestroyed) return

        val dialogView = activity.layoutInflater.inflate(R.layout.dialog_manage_categories, null)
        val recyclerView = dialogView.findViewById<RecyclerView>(R.id.categories_recycler)
        val btnDone = dialogView.findViewById<Button>(R.id.done_button)
        val btnCheck = dialogView.findViewById<Button>(R.id.check_button)
        val btnUncheck = dialogView.findViewById<Button>(R.id.uncheck_button)
        val btnReset = dialogView.findViewById<Button>(R.id.reset_button)

        // These ids never appear as rows, so commit never writes them into the hidden or order
        // lists.
        val filteredCategories = allCategories.filter { 
            it.categoryId != "watchlist" && it.categoryId != "manage" && it.categoryId != "multiview" 
        }
        
        val sortedCategories = if (savedPreferences.order.isNotEmpty()) {
            // Keys join domain and categoryId with a NUL character, so ("ab","c") and ("a","bc")
            // stay distinct. Sorting is stable. With a saved order of [B, A], the server list [A,
            // C, B] becomes [B, A, C]: C is not in the saved order, gets Int.MAX_VALUE and keeps
            // its place at the end.
            val savedOrderMap = savedPreferences.order.withIndex().associate { (i, ref) -> "${ref.domain}\u0000${ref.categoryId}" to i }
            // A null domain is treated as "", which matches the domain commit writes into each
            // CategoryRef.
            filteredCategories.sortedBy { savedOrderMap["${it.domain ?: ""}\u0000${it.categoryId}"] ?: Int.MAX_VALUE }
        } else {
            filteredCategories
        }

        val savedHiddenMap = savedPreferences.hidden.map { "${it.domain}\u0000${it.categoryId}" }.toSet()
        val visibilityList = sortedCategories.map { CategoryVisibility(it, isVisible = !savedHiddenMap.contains("${it.domain ?: ""}\u0000${it.categoryId}")) }.toMutableList()
        
        // dialog is declared before it is assigned because the adapter's Done callback refers to
        // it before GlassDialog creates it.
        var dismissHandled = false
        var orderChangedInSession = false
        var changedInSession = false
        var dialog: AlertDialog? = null

        // Snapshot of the locked refs taken when the dialog opens. The dismiss listener compares
        // against it, so a change that only affects pins still counts as a change.
        val initialLockedRefs = PinManager.lockedRefs().toSet()

        val adapter = ManageCategoriesAdapter(
            visibilityList,
            { changedInSession = true },
            recyclerView,
            btnCheck,
            btnUncheck,
            btnDone,
            { _ ->
                dismissHandled = true
                dialog?.dismiss()
                commit(activity, mediaType, visibilityList, orderChangedInSession, onCategoriesUpdated)
            },
            btnReset,
            activity,
            mediaType
        )

        val originalDefaultOrder = filteredCategories.map { "${it.domain ?: ""}\u0000${it.categoryId}" }
        val currentDisplayedOrder = sortedCategories.map { "${it.domain ?: ""}\u0000${it.categoryId}" }
        // Reset appears right away only when a saved order actually moves rows away from the
        // server's order.
        if (currentDisplayedOrder != originalDefaultOrder && savedPreferences.order.isNotEmpty()) {
            btnReset.visibility = View.VISIBLE
        }

        adapter.setOnOrderChangedListener {
            orderChangedInSession = true
            changedInSession = true
            btnReset.visibility = View.VISIBLE
        }

        btnReset.setOnClickListener {
            // Reset discards this session's visibility and order edits, because the dismiss
            // listener will now skip commit.
            dismissHandled = true
            resetOrder(activity, mediaType, dialog, onCategoriesUpdated)
        }

        recyclerView.layoutManager = LinearLayoutManager(activity)
        recyclerView.itemAnimator = null
        recyclerView.adapter = adapter
        recyclerView.addItemDecoration(GlassRowDivider(activity))

        adapter.enableSmoothRendering(recyclerView)

        dialog = GlassDialog.showCustomDialog(activity, dialogView, 0.5, 0.6) {
            // The post waits until the RecyclerView has laid out its rows, so row 0 has a view
            // holder that can take focus.
            recyclerView.post { focusFirstItem(recyclerView) }
        }

        dialog.setOnDismissListener {
            // A plain dismiss, such as back or a tap outside, saves only if a row changed or the
            // locked refs differ from the snapshot.
            if (dismissHandled) return@setOnDismissListener
            
            val currentLocked = PinManager.lockedRefs().toSet()
            val pinChanged = currentLocked != initialLockedRefs
            
            if (changedInSession || pinChanged) {
                commit(activity, mediaType, visibilityList, orderChangedInSession, onCategoriesUpdated)
            }
        }
    }

    private fun commit(
        activity: Activity,
        mediaType: String,
        visibilityList: List<CategoryVisibility>,
        orderChanged: Boolean,
        onCategoriesUpdated: (CategoryPreferencesData) -> Unit
    ) {
        // A null domain is written as "", the same form used for the sort and hidden keys.
        val hiddenRefs = visibilityList.filter { !it.isVisible }.map { CategoryRef(domain = it.category.domain ?: "", categoryId = it.category.categoryId) }
        val lockedRefs = PinManager.lockedRefs().toList()
        
        // Order is sent as null unless rows were moved in this session. In that case the local
        // fallback reports an empty order list.
        val orderRefs = if (orderChanged) visibilityList.map { CategoryRef(domain = it.category.domain ?: "", categoryId = it.category.categoryId) } else null

        val payload = CategoryPreferencesRequest(
            hidden = hiddenRefs,
            locked = lockedRefs,
            order = orderRefs
        )

        val endpoint = "v2/user/profiles/category-preferences/$mediaType"
        
        activity.putToApi<CategoryPreferencesResponse>(
            endpoint,
            payload,
            onSuccess = { responseData ->
                onCategoriesUpdated(responseData.data ?: CategoryPreferencesData(hiddenRefs, lockedRefs, orderRefs ?: emptyList()))
            },
            onError = { errorMessage ->
                FenvarexToast.show(activity, "Error Saving Categories: $errorMessage")
            }
        )
    }

    private fun resetOrder(
        activity: Activity,
        mediaType: String,
        dialog: AlertDialog?,
        onCategoriesUpdated: (CategoryPreferencesData) -> Unit
    ) {
        // hidden and locked are left at the request type's defaults.
        val payload = CategoryPreferencesRequest(
            order = emptyList() // Pass empty list to clear order
        )

        val endpoint = "v2/user/profiles/category-preferences/$mediaType"
        
        activity.putToApi<CategoryPreferencesResponse>(
            endpoint,
            payload,
            onSuccess = { responseData ->
                onCategoriesUpdated(responseData.data ?: CategoryPreferencesData())
            },
            onError = { errorMessage ->
                FenvarexToast.show(activity, "Error Resetting Order: $errorMessage")
            }
        )
        
        // The dialog closes immediately, without waiting for the PUT. dismissHandled is already
        // true, so no commit follows.
        dialog?.dismiss()
    }

    private fun focusFirstItem(recyclerView: RecyclerView) {
        // Does nothing when the list is empty or row 0 has not been laid out yet.
        recyclerView.findViewHolderForAdapterPosition(0)?.itemView?.requestFocus()
    }
}
