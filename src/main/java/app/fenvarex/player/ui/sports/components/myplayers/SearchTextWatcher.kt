/*
 * Drives the player picker's search field on each edit: it cancels any pending search, shows or
 * hides the clear button, and either restores the default sections or schedules
 * dialog.performSearch 400 ms later.
 */
package app.fenvarex.player.ui.sports.components.myplayers

import android.text.Editable
import android.text.TextWatcher
import android.view.View

class SearchTextWatcher(private val dialog: PlayerPickerDialog) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        dialog.debounceRunnable?.let { dialog.debounceHandler.removeCallbacks(it) }
        val query = s?.toString()?.trim() ?: ""
        dialog.binding.btnClearSearch.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE

        // Trimmed queries under two characters, such as " a ", never search, although the clear
        // button still shows for any non-empty text.
        if (query.length < 2) {
            dialog.showDefaultSections()
            return
        }

        // Debounce: search only once typing has paused
        dialog.debounceRunnable = Runnable { dialog.performSearch(query) }
        dialog.debounceHandler.postDelayed(dialog.debounceRunnable!!, 400)
    }
}
