/*
 * Renders a fixed category list as tabs and keeps one selected position. Binding marks that row
 * activated. A click on another row moves the selection, rebinds the old and new rows, then passes
 * the chosen category to the callback.
 */
package app.fenvarex.player

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class GenreAdapter(
    private val genres: List<MediaCategory>,
    private val onGenreSelected: (MediaCategory) -> Unit
) : RecyclerView.Adapter<GenreAdapter.GenreViewHolder>() {

    /**
     * Starts at 0, so the first tab shows as selected before any click.
     */
    private var selectedIndex = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GenreViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_genre_tab, parent, false)
        return GenreViewHolder(view)
    }

    override fun onBindViewHolder(holder: GenreViewHolder, position: Int) {
        holder.textView.text = genres[position].categoryName
        holder.itemView.isActivated = position == selectedIndex
    }

    override fun getItemCount(): Int = genres.size

    inner class GenreViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val textView: TextView = view.findViewById(R.id.genre_text)
        init {
            view.setOnClickListener {
                val pos = bindingAdapterPosition
                // Skips clicks while the holder has no adapter position, and repeat clicks on the
                // selected tab, so the callback runs only on a change.
                if (pos == RecyclerView.NO_POSITION || pos == selectedIndex) return@setOnClickListener

                val previousIndex = selectedIndex
                selectedIndex = pos
                // Rebinding both rows clears the old activated state and sets the new one; moving
                // from 2 to 5 refreshes items 2 and 5.
                notifyItemChanged(previousIndex)
                notifyItemChanged(selectedIndex)

                onGenreSelected(genres[pos])
            }
            // Scales the tab to 1.1 on focus and back to 1.0 over 150 ms.
            view.setOnFocusChangeListener { _, hasFocus ->
                view.animate()
                    .scaleX(if (hasFocus) 1.1f else 1.0f)
                    .scaleY(if (hasFocus) 1.1f else 1.0f)
                    .setDuration(150)
                    .start()
            }
        }
    }
}
