/*
 * Manages a search icon that opens and closes a text field and forwards what the user types.
 * Clicking the icon toggles isSearchMode. expand fades the field in and, after a short delay,
 * focuses it and opens the soft keyboard. collapseUI hides the keyboard, fades the field out, and
 * when the fade ends hides and empties it without reporting the emptied text. Every other edit
 * reaches onSearchTextChanged as trimmed text. collapse also calls onSearchCleared, while
 * collapseWithoutCallback closes only an open field and reports nothing.
 */
package app.fenvarex.player.ui.media.controllers

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView

class SearchBarController(
    private val searchIcon: TextView,
    private val searchField: EditText,
    private val onSearchTextChanged: (String) -> Unit,
    private val onSearchCleared: () -> Unit
) {
    companion object {
        private const val ANIMATION_FADE_IN_MS = 300L
        private const val ANIMATION_FADE_OUT_MS = 200L
        /**
         * The same delay is applied after both expand and collapse; at 250 ms, focus reaches the
         * field before its 300 ms fade-in finishes.
         */
        private const val FOCUS_DELAY_MS = 250L
        private const val ICON_SEARCH = "\uF002"
        private const val ICON_CLOSE = "\uF00D"
    }

    /**
     * Set at the start of expand and collapseUI, before their animations run, so it reflects the
     * requested state rather than what is visible.
     */
    var isSearchMode = false
        private set

    private var suppressTextWatcher = false

    init {
        setupClickListeners()
        setupTextWatcher()
        setupEditorAction()
        setupFocusListener()
    }

    private fun setupClickListeners() {
        searchIcon.setOnClickListener {
            if (isSearchMode) {
                collapse()
            } else {
                expand()
            }
        }
    }

    private fun setupTextWatcher() {
        searchField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                if (suppressTextWatcher) return

                // Trimmed, so "  jazz " is reported as "jazz" and input made only of whitespace as
                // an empty string.
                val query = s.toString().trim()
                onSearchTextChanged(query)
            }
        })
    }

    private fun setupEditorAction() {
        // Only the search action is consumed, and all it does is close the keyboard; returning
        // false lets other actions get their default handling.
        searchField.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideKeyboard()
                true
            } else {
                false
            }
        }
    }

    private fun setupFocusListener() {
        searchField.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                hideKeyboard()
            }
        }
    }

    private fun expand() {
        isSearchMode = true
        searchIcon.text = ICON_CLOSE

        searchField.visibility = View.VISIBLE
        // Alpha is set to 0 here so the fade starts from invisible, even after collapseUI's end
        // action has reset it to 1.
        searchField.alpha = 0f
        searchField.animate()
            .alpha(1f)
            .setDuration(ANIMATION_FADE_IN_MS)
            .setInterpolator(AccelerateDecelerateInterpolator())
            .start()

        searchField.postDelayed({
            searchField.requestFocus()
            showKeyboard()
        }, FOCUS_DELAY_MS)
    }

    private fun collapseUI() {
        isSearchMode = false

        hideKeyboard()
        searchIcon.text = ICON_SEARCH

        searchField.animate()
            .alpha(0f)
            .setDuration(ANIMATION_FADE_OUT_MS)
            .setInterpolator(AccelerateDecelerateInterpolator())
            .withEndAction {
                // These resets run only when the fade-out ends normally; cancelling the animation
                // skips them.
                searchField.visibility = View.GONE
                searchField.alpha = 1f
                // Clearing the field must not be reported as a new search query
                suppressTextWatcher = true
                searchField.setText("")
                suppressTextWatcher = false
            }
            .start()

        // Moves focus back to the icon so it does not stay on the field that is being hidden.
        searchIcon.postDelayed({
            searchIcon.requestFocus()
        }, FOCUS_DELAY_MS)
    }

    /**
     * Calls onSearchCleared even when the field was already closed, unlike
     * collapseWithoutCallback.
     */
    fun collapse() {
        collapseUI()
        onSearchCleared()
    }

    fun collapseWithoutCallback() {
        if (isSearchMode) {
            collapseUI()
        }
    }

    private fun showKeyboard() {
        (searchField.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.showSoftInput(searchField, InputMethodManager.SHOW_IMPLICIT)
    }

    private fun hideKeyboard() {
        (searchField.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(searchField.windowToken, 0)
    }

    /**
     * Stops any fade in progress and leaves the field at its current alpha and visibility.
     */
    fun cleanup() {
        searchField.animate().cancel()
    }
}
