/*
 * Shows a popup list of the stored playlists under a button and reports which one the user picks.
 * refresh reads AppPrefs.playlists, takes the first entry as the current playlist, and shows the
 * button only when there are at least two. Clicking the button toggles the popup. show builds one
 * TextView row per playlist, marks the current row with the checkmark and focuses it. Clicking a
 * row dismisses the popup, then calls onPlaylistSelected for any playlist other than the current
 * one, while updateChevron keeps the chevron label in step with the open or closed state.
 */
package app.fenvarex.player.ui.media.controllers

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import app.fenvarex.player.AppPrefs
import app.fenvarex.player.Playlist
import app.fenvarex.player.R

class PlaylistDropdownController(
    private val context: Context,
    private val dropdownButton: LinearLayout,
    private val playlistNameLabel: TextView,
    private val playlistChevron: TextView,
    private val onPlaylistSelected: (Playlist) -> Unit
) {
    companion object {
        /**
         * Size in sp, because the TextView textSize setter takes scaled pixels; the padding and
         * offset values below are raw pixels.
         */
        private const val TEXT_SIZE_SP = 12f
        private const val PADDING_HORIZONTAL = 24
        private const val PADDING_VERTICAL = 16
        private const val FOCUS_SCALE = 1.1f
        /**
         * Converted to pixels in show by the display density, so at density 2.0 the popup is 480
         * px wide.
         */
        private const val POPUP_WIDTH_DP = 240
        private const val POPUP_ELEVATION = 12f
        private const val POPUP_OFFSET_Y = 8
        private const val CHECKMARK = "✓"
        private const val CHEVRON_UP = "\uF077"
        private const val CHEVRON_DOWN = "\uF078"
    }

    /**
     * Both of these are replaced on every refresh; currentPlaylist is the first stored playlist,
     * or null when none are stored.
     */
    private var playlists: List<Playlist> = emptyList()
    private var currentPlaylist: Playlist? = null
    /**
     * Set by show and cleared by dismiss; if the popup closes any other way, the reference stays
     * here, so toggle checks isShowing rather than null.
     */
    private var popupWindow: PopupWindow? = null

    /**
     * Runs refresh once so the button's visibility and label match the stored playlists before the
     * first click.
     */
    init {
        refresh()
    }

    /**
     * The current playlist is passed in so each row can be compared with it by id, which decides
     * the checkmark suffix and whether a click reports a selection.
     */
    private fun createPlaylistView(playlist: Playlist, currentPlaylist: Playlist): TextView {
        return TextView(context).apply {
            textSize = TEXT_SIZE_SP
            setPadding(PADDING_HORIZONTAL, PADDING_VERTICAL, PADDING_HORIZONTAL, PADDING_VERTICAL)
            setTextColor(Color.WHITE)
            typeface = Typeface.create("sans-serif", Typeface.NORMAL)
            isFocusable = true
            isFocusableInTouchMode = true
            text = if (playlist.id == currentPlaylist.id) "${playlist.name}  $CHECKMARK" else playlist.name

            // A focused row grows by FOCUS_SCALE and turns bold; losing focus restores normal
            // weight and scale 1.
            setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    typeface = Typeface.create("sans-serif-medium", Typeface.BOLD)
                    scaleX = FOCUS_SCALE
                    scaleY = FOCUS_SCALE
                } else {
                    setBackgroundColor(Color.TRANSPARENT)
                    typeface = Typeface.create("sans-serif", Typeface.NORMAL)
                    scaleX = 1f
                    scaleY = 1f
                }
            }

            setOnClickListener {
                // dismiss runs first, so the popup and chevron are already closed when the
                // callback reacts to the new selection.
                dismiss()
                // Picking the current playlist only closes the popup.
                if (playlist.id != currentPlaylist.id) {
                    onPlaylistSelected(playlist)
                }
            }
        }
    }

    private fun show() {
        // Nothing opens when refresh found no playlists.
        val currentPl = currentPlaylist ?: return

        updateChevron(true)

        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.filter_dropdown_menu, null)
        val dropdownContainer = view.findViewById<LinearLayout>(R.id.dropdown_container)

        // Remembers the current playlist's row so it can take focus once the popup is on screen.
        var currentPlaylistView: View? = null
        playlists.forEach { playlist ->
            val playlistView = createPlaylistView(playlist, currentPl)
            if (playlist.id == currentPl.id) {
                currentPlaylistView = playlistView
            }
            dropdownContainer.addView(playlistView)
        }

        // The last argument makes the popup focusable, so its rows can take key focus.
        popupWindow = PopupWindow(
            view,
            (POPUP_WIDTH_DP * context.resources.displayMetrics.density).toInt(),
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        ).apply {
            isClippingEnabled = false
            elevation = POPUP_ELEVATION

            // Placed below dropdownButton and shifted down by POPUP_OFFSET_Y pixels.
            showAsDropDown(dropdownButton, 0, POPUP_OFFSET_Y)
            // Resets the chevron whenever the popup closes, including closes that bypass dismiss.
            setOnDismissListener { updateChevron(false) }
        }

        // Requested after showAsDropDown because the rows must be attached to a window before they
        // can take focus.
        currentPlaylistView?.requestFocus()
    }

    fun dismiss() {
        popupWindow?.dismiss()
        popupWindow = null
        updateChevron(false)
    }

    private fun updateChevron(isOpen: Boolean) {
        playlistChevron.text = if (isOpen) CHEVRON_UP else CHEVRON_DOWN
    }

    private fun toggle() {
        if (popupWindow?.isShowing == true) {
            dismiss()
        } else {
            show()
        }
    }

    /**
     * True only after refresh found at least two playlists and a current one.
     */
    fun isVisible(): Boolean = dropdownButton.visibility == View.VISIBLE

    fun refresh() {
        // A null stored list is treated as empty; with a single stored playlist the button is
        // hidden, since there is nothing to switch to.
        playlists = AppPrefs.playlists ?: emptyList()
        currentPlaylist = AppPrefs.playlists?.firstOrNull()

        if (playlists.size > 1 && currentPlaylist != null) {
            dropdownButton.visibility = View.VISIBLE
            playlistNameLabel.text = currentPlaylist?.name
            dropdownButton.setOnClickListener {
                toggle()
            }
        } else {
            dropdownButton.visibility = View.GONE
        }
    }
}
