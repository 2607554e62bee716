/*
 * Debounces the search box: every edit cancels the dialog's pending search, toggles the clear
 * button, and either restores the default sections right away for short input or schedules
 * dialog.performSearch 400 ms later.
 */
package app.fenvarex.player.ui.sports.components.hero

import android.text.Editable
import android.text.TextWatcher
import android.view.View

/**
 * Debounced [android.text.TextWatcher] for the search box.
 */
internal class SearchTextWatcher(private val dialog: TeamPickerDialog) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        val runnable = dialog.debounceRunnable
        if (runnable != null) {
            // Removing the previous runnable means only the last edit within 400 ms searches;
            // typing "ab" then "abc" quickly searches "abc" once.
            dialog.debounceHandler.removeCallbacks(runnable)
        }
        val query = s?.toString()?.trim() ?: ""
        
        // Show/hide clear button
        dialog.binding.btnClearSearch.visibility = if (!s.isNullOrEmpty()) View.VISIBLE else View.GONE
        
        // Trimmed length counts, so " a " shows the clear button yet still resets to the defaults.
        if (query.length < 2) {
            // Reset to default if query is too short
            dialog.showDefaultSections()
            return
        }
        
        dialog.debounceRunnable = Runnable {
            dialog.performSearch(query)
        }
        dialog.debounceHandler.postDelayed(dialog.debounceRunnable!!, 400L)
    }
}
