package app.fenvarex.player.ui.common

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

import app.fenvarex.player.AppPrefs
import app.fenvarex.player.R
import app.fenvarex.player.FenvarexToast
import app.fenvarex.player.data.repository.BookmarkRepositoryImpl
import app.fenvarex.player.domain.model.BookmarkRef
import app.fenvarex.player.domain.model.BrowsableCollection
import app.fenvarex.player.ui.collections.CollectionDetailActivity
import app.fenvarex.player.ui.glass.GlassDialog
import app.fenvarex.player.ui.glass.GlassFocus

import com.bumptech.glide.Glide

import kotlinx.coroutines.launch

/**
 * Context menu dialog for collection cards in grids.
 *
 * Shows options when selecting a collection:
 * - Add/Remove from Favorites (watchlist)
 * - View Details (navigate to CollectionDetailActivity)
 */
object CollectionContextMenu {
    /**
     * Show a context menu dialog for the selected collection.
     * Does nothing when the user is not logged in.
     *
     * @param activity The activity context
     * @param collection The collection that was selected
     */
    fun show(
        activity: Activity,
        collection: BrowsableCollection,
    ) {
        // Returns before inflating anything, so logged-out users get no menu at all.
        if (!app.fenvarex.player.AppPrefs.loggedIn) return
        // Inflate dialog layout
        val dialogView = activity.layoutInflater.inflate(R.layout.dialog_collection_context_menu, null)

        // Bind collection info
        val posterImage = dialogView.findViewById<ImageView>(R.id.collection_dialog_poster)
        val titleText = dialogView.findViewById<TextView>(R.id.collection_dialog_title)
        val subtitleText = dialogView.findViewById<TextView>(R.id.collection_dialog_subtitle)

        titleText.text = collection.name
        // One item reads "(1 Movie)", three read "(3 Movies)", zero reads "(0 Movies)".
        subtitleText.text = "(${collection.itemCount} ${if (collection.itemCount == 1) "Movie" else "Movies"})"

        // Loaded against the application context, so the request follows the app's lifecycle
        // rather than the activity's.
        Glide
            .with(activity.applicationContext)
            .load(collection.posterPath)
            .into(posterImage)

        // Set up clickable rows
        val watchlistOption = dialogView.findViewById<LinearLayout>(R.id.option_collection_watchlist)
        val watchlistText = dialogView.findViewById<TextView>(R.id.option_collection_watchlist_text)
        val viewDetailsOption = dialogView.findViewById<LinearLayout>(R.id.option_collection_view_details)

        // Update watchlist text to reflect current state
        val collectionRef = BookmarkRef("collection", collection.id.toString())
        // Read once when the menu opens; the label is not refreshed while the dialog stays open.
        val isWatchlisted = BookmarkRepositoryImpl.isBookmarked(collectionRef)
        watchlistText.text = if (isWatchlisted) "Remove from Favorites" else "Add to Favorites"

        // Create dialog with glass styling
        val dialog =
            GlassDialog.showCustomDialog(
                activity = activity,
                view = dialogView,
                widthPercent = 0.5,
            ) {
                // Set up focus feedback on the rows and focus the first one
                setupDialogOptionFocus(watchlistOption)
                // Runs as the dialog's setup block, so the first row gets D-pad focus once the
                // content is shown.
                setupDialogOptionFocus(viewDetailsOption)
                watchlistOption.requestFocus()
            }

        watchlistOption.setOnClickListener {
            // Toggle the collection in the user's favorites
            if (!app.fenvarex.player.AppPrefs.loggedIn || app.fenvarex.player.AppPrefs.noAuth) {
                app.fenvarex.player.FenvarexToast.show(activity, "Sign in to save collections to your favorites")
                dialog.dismiss()
                return@setOnClickListener
            }
            // Taken from the first playlist; no playlists gives an empty value.
            val playlistId =
                app.fenvarex.player.AppPrefs.playlists
                    ?.firstOrNull()
                    ?.userId
                    .orEmpty()
            // Dismissed before the lifecycle check, so the dialog closes even when the toggle is
            // skipped.
            dialog.dismiss()
            // An activity that is not a LifecycleOwner skips the toggle with no message.
            val lifecycleOwner = activity as? LifecycleOwner ?: return@setOnClickListener
            // Runs in the activity's lifecycle scope, so it is cancelled if the activity is
            // destroyed.
            lifecycleOwner.lifecycleScope.launch {
                BookmarkRepositoryImpl.toggle(
                    collectionRef,
                    collection.name,
                    collection.id,
                    playlistId,
                    activity,
                    "Favorites",
                )
            }
        }

        viewDetailsOption.setOnClickListener {
            // Open the collection detail page and dismiss the dialog
            dialog.dismiss()
            val intent =
                CollectionDetailActivity.createIntent(
                    activity,
                    collection.id,
                    collection.name,
                    collection.backdropPath,
                )
            activity.startActivity(intent)
        }
    }

    /**
     * Set up focus feedback for dialog options using the glass focus library.
     */
    private fun setupDialogOptionFocus(option: View) {
        GlassFocus.attachContextMenuRow(option)
    }
}
