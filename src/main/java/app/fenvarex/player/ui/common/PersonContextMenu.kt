/*
 * Shows a dialog for one person with a round avatar and name, offering a jump to the cast detail
 * screen and, when an ID is known, a favorite toggle. show builds and fills the view, reads the
 * current bookmark state to label the toggle, then opens the dialog and wires the click listeners
 * afterwards, since each listener dismisses that dialog. The toggle runs on the activity's
 * lifecycle scope and reports its result through onFavoriteChanged.
 */
package app.fenvarex.player.ui.common

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.fenvarex.player.AppPrefs
import app.fenvarex.player.CastDetailActivity
import app.fenvarex.player.FenvarexApplication
import app.fenvarex.player.FenvarexToast
import app.fenvarex.player.R
import app.fenvarex.player.apiUrl
import app.fenvarex.player.data.repository.BookmarkRepositoryImpl
import app.fenvarex.player.domain.model.BookmarkRef
import app.fenvarex.player.ui.glass.GlassDialog
import app.fenvarex.player.ui.glass.GlassFocus
import com.bumptech.glide.Glide
import kotlinx.coroutines.launch

/**
 * Context menu dialog for a person.
 * Provides "More Info" (navigate to [CastDetailActivity]) and "Favorite"/"Unfavorite".
 *
 * The favorite toggle for persons uses tag `"Favorites"` in the playlist.
 */
object PersonContextMenu {
    private fun resolveImage(profilePath: String?): String? {
        if (profilePath == null) return null
        // Paths starting with "/" count as relative and get the "images/w500" prefix through
        // apiUrl, so "/abc.jpg" becomes apiUrl(instance, "images/w500/abc.jpg"); any other value,
        // such as a full URL, passes through unchanged.
        return if (profilePath.startsWith("/")) apiUrl(FenvarexApplication.instance, "images/w500" + profilePath) else profilePath
    }

    /**
     * Shows the person context menu dialog.
     *
     * @param activity Activity context.
     * @param personId Person ID used for navigation and bookmark key.
     * @param name Display name of the person.
     * @param profilePath Profile image path (partial or full URL).
     * @param onFavoriteChanged Optional callback fired after favorite status changes.
     */
    fun show(activity: Activity, personId: Int?, name: String, profilePath: String?, onFavoriteChanged: ((Boolean) -> Unit)? = null) {
        // When not logged in, no dialog is shown and the call returns without any feedback.
        if (!AppPrefs.loggedIn) return
        val dialogView = activity.layoutInflater.inflate(R.layout.dialog_person_context_menu, null)
        val avatar = dialogView.findViewById<ImageView>(R.id.person_dialog_avatar)
        val title = dialogView.findViewById<TextView>(R.id.person_dialog_title)
        val optionMoreInfo = dialogView.findViewById<LinearLayout>(R.id.option_person_more_info)
        val optionFavorite = dialogView.findViewById<LinearLayout>(R.id.option_person_favorite)
        val favoriteText = dialogView.findViewById<TextView>(R.id.option_person_favorite_text)
        val favoriteDivider = dialogView.findViewById<View>(R.id.option_person_favorite_divider)
        title.text = name
        Glide.with(activity.applicationContext)
            .load(resolveImage(profilePath))
            .circleCrop()
            .into(avatar)
        // The bookmark key is "person" plus the ID as text, so ID 42 gives BookmarkRef("person",
        // "42"); a null ID gives no key.
        val bookmarkRef: BookmarkRef? =
            personId?.let { BookmarkRef("person", it.toString()) }
        if (bookmarkRef != null) {
            val isCastFavorite = BookmarkRepositoryImpl.isBookmarked(bookmarkRef)
            // The label shows the state at the moment the dialog opens and is not refreshed while
            // it stays open.
            favoriteText.text = if (isCastFavorite) "Remove from Favorites" else "Add to Favorites"
        } else {
            // Without an ID there is nothing to bookmark, so the favorite row and its divider are
            // hidden.
            optionFavorite.visibility = View.GONE
            favoriteDivider.visibility = View.GONE
        }
        val dialog = GlassDialog.showCustomDialog(activity, dialogView, 0.42, null, false) {
            // Rows get focus handling inside the dialog's setup block, and More Info takes the
            // initial focus; the favorite row only gets focus handling when it is visible.
            setupDialogOptionFocus(optionMoreInfo)
            if (bookmarkRef != null) {
                setupDialogOptionFocus(optionFavorite)
            }
            optionMoreInfo.requestFocus()
        }
        // Dismisses the dialog and navigates to CastDetailActivity for the given person.
        optionMoreInfo.setOnClickListener {
            dialog.dismiss()
            val intent = Intent(activity, CastDetailActivity::class.java)
            // A null personId is sent as castId -1.
            intent.putExtra("castId", personId ?: -1)
            intent.putExtra("castName", name)
            activity.startActivity(intent)
        }
        if (bookmarkRef != null) {
            // Toggles the person's favorite status and fires onFavoriteChanged.
            optionFavorite.setOnClickListener {
                // In no-auth mode a toast is shown and the dialog closes without toggling.
                if (AppPrefs.noAuth) {
                    FenvarexToast.show(activity, "Sign in to save favorites")
                    dialog.dismiss()
                    return@setOnClickListener
                }
                // Uses the userId of the first saved playlist, or an empty string when there are
                // none.
                val playlistId = AppPrefs.playlists?.firstOrNull()?.userId.orEmpty()
                dialog.dismiss()
                // If the activity is not a LifecycleOwner, the dialog still closes but nothing is
                // toggled and the callback never fires.
                if (activity is LifecycleOwner) {
                    activity.lifecycleScope.launch {
                        val addedToFavorites = BookmarkRepositoryImpl.toggle(
                            bookmarkRef,
                            name,
                            personId,
                            playlistId,
                            activity,
                            "Favorites"
                        )
                        // Runs only after toggle has finished, and receives its result.
                        onFavoriteChanged?.invoke(addedToFavorites)
                    }
                }
            }
        }
    }

    private fun setupDialogOptionFocus(view: View) {
        GlassFocus.attachContextMenuRow(view)
    }
}
