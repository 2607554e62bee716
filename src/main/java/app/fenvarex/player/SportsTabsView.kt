/*
 * Shows a horizontally scrolling row of sports tabs that starts with a built-in list and, once
 * initializeTabs is called, swaps in categories fetched from the API. Clicks go from the adapter
 * to a listener supplied later through setOnTabClickListener. hasLoadedFromApi limits the fetch to
 * one successful load, and an error restores the defaults only while nothing has loaded. The
 * pending request is kept so it can be cancelled on demand or when the view is detached.
 */
package app.fenvarex.player

import unnamed.BaseDrawerActivity
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import okhttp3.Call

class SportsTabsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val recyclerView: RecyclerView
    private var adapter: SportsTabAdapter? = null
    private var onTabClickListener: ((SportsTab) -> Unit)? = null

    /**
     * Stays null when the context is not a BaseDrawerActivity, so cancelApiCall then does nothing.
     */
    private var fetchCategoriesCall: Call? = null
    private var currentTabs: List<SportsTab> = emptyList()
    /**
     * Set only in the success callback; both initializeTabs and fetchSportsCategories check it, so
     * a successful load is never repeated.
     */
    private var hasLoadedFromApi = false

    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.view_sports_tabs, this, true)

        recyclerView = findViewById(R.id.sports_tabs_recycler)
        setupRecyclerView()

        // The defaults fill the row before any network reply arrives.
        currentTabs = getDefaultTabs()

        // The lambda reads onTabClickListener at click time, so a listener set after construction
        // still receives clicks.
        adapter = SportsTabAdapter(currentTabs) { tab ->
            onTabClickListener?.invoke(tab)
        }
        recyclerView.adapter = adapter

        // The list cannot take focus for the first 500 ms after construction and becomes focusable
        // once that delay has passed.
        recyclerView.isFocusable = false
        recyclerView.postDelayed({
            recyclerView.isFocusable = true
        }, 500)
    }

    private fun getDefaultTabs(): List<SportsTab> {
        return listOf(
            SportsTab("\uf1e3", "Soccer", "soccer"),
            SportsTab("\uf434", "Basketball", "basketball"),
            SportsTab("\uf44e", "Racing", "racing"),
            SportsTab("\uf450", "Rugby", "rugby"),
            SportsTab("\uf44e", "Football", "football"),
            SportsTab("\uf433", "Baseball", "baseball"),
            SportsTab("\uf77d", "Volleyball", "volleyball"),
            SportsTab("\uf45f", "Tennis", "tennis"),
            SportsTab("\uf466", "Boxing", "boxing"),
            SportsTab("\uf450", "Golf", "golf")
        )
    }

    private fun setupRecyclerView() {
        recyclerView.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            setNestedScrollingEnabled(false)
            isFocusableInTouchMode = false
            clipChildren = false
            clipToPadding = false
            overScrollMode = View.OVER_SCROLL_NEVER
            // Lets the tab items take focus before the RecyclerView itself does.
            descendantFocusability = FOCUS_AFTER_DESCENDANTS
        }
    }

    private fun fetchSportsCategories() {
        if (hasLoadedFromApi) return

        // If the context is not this activity type, no request is made and the default tabs stay.
        val activity = context as? BaseDrawerActivity

        fetchCategoriesCall = activity?.fetchFromApi<SportsCategories>(
            "v1/sports/categories",
            onSuccess = { categories ->
                Log.d("SportsTabsView", "=== SPORTS CATEGORIES FROM API ===")
                categories.data.forEach { category ->
                    Log.d(
                        "SportsTabsView",
                        "Category: name='${category.categoryName}', id='${category.categoryId}'"
                    )
                }
                Log.d("SportsTabsView", "==================================")

                val newTabs = categories.data.map { category ->
                    SportsTab(
                        icon = parseFontAwesomeCode(category.categoryIcon),
                        label = category.categoryName,
                        categoryId = category.categoryId
                    )
                }

                hasLoadedFromApi = true
                updateTabs(newTabs)
            },
            onError = { errMsg ->
                // Fall back to the default tabs if nothing was loaded
                if (!hasLoadedFromApi) {
                    // updateTabs compares the lists, so this does nothing while the defaults are
                    // still shown.
                    updateTabs(getDefaultTabs())
                }
            }
        )
    }

    private fun isChildOfView(view: View?, parent: View): Boolean {
        var current = view
        while (current != null) {
            if (current == parent) return true
            current = current.parent as? View
        }
        return false
    }

    private fun parseFontAwesomeCode(code: String?): String {
        return if (code != null) {
            // Strips a leading "u" and parses the rest as hex, so "uf059" becomes 0xF059 and then
            // a one-character string.
            val hex = code.removePrefix("u")
            hex.toInt(16).toChar().toString()
        } else {
            "\uf059" // Default icon
        }
    }

    private fun updateTabs(newTabs: List<SportsTab>) {
        // Only update if the tabs are actually different
        if (currentTabs != newTabs) {
            currentTabs = newTabs
            adapter?.updateTabs(newTabs)
        }
    }

    fun initializeTabs() {
        // Only fetch if not already loaded
        if (!hasLoadedFromApi) {
            fetchSportsCategories()
        }
    }

    fun cancelApiCall() {
        fetchCategoriesCall?.cancel()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancels any pending category request once the view leaves the window.
        cancelApiCall()
    }

    fun setOnTabClickListener(listener: (SportsTab) -> Unit) {
        this.onTabClickListener = listener
    }
}
