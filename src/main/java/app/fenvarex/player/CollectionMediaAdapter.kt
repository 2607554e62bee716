/*
 * Shows media items as poster cards in a RecyclerView, each with a title, year, favorite star,
 * watch-progress bar or watched check, and a poster loaded through Glide. Clicks and long presses
 * go to the callbacks passed to the constructor, and holding D-pad center or Enter also counts as
 * a long press. Each holder keeps a long-press flag so the click or key-up that follows a long
 * press does not also open the item. Focus scales a card up with an overshoot animation. Card
 * elevation is reset on every bind and raised only once a poster image is ready.
 */
package app.fenvarex.player

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class CollectionMediaAdapter(
    private val mediaList: List<MediaItem>,
    private val onMediaClick: (MediaItem) -> Unit,
    private val onLongPress: ((MediaItem) -> Unit)? = null
) : RecyclerView.Adapter<CollectionMediaAdapter.CollectionMediaViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CollectionMediaViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_collection_media, parent, false)
        return CollectionMediaViewHolder(itemView)
    }

    /**
     * The container's listeners are set again on every bind and capture this bind's position. The
     * poster's listeners are set once in init and read bindingAdapterPosition instead.
     */
    override fun onBindViewHolder(holder: CollectionMediaViewHolder, position: Int) {
        val mediaItem = mediaList[position]
        holder.bind(mediaItem)

        holder.container.setOnClickListener {
            // getOrNull means an out-of-range position sends nothing.
            mediaList.getOrNull(position)?.let { onMediaClick.invoke(it) }
        }

        // A focused card grows to 110% and returns to 100% when focus leaves, over 200 ms with a
        // slight overshoot. isSelected follows focus so state-based drawables change with it.
        holder.container.setOnFocusChangeListener { _, hasFocus ->
            val scale = if (hasFocus) 1.1f else 1.0f
            holder.container.animate()
                .scaleX(scale)
                .scaleY(scale)
                .setDuration(200)
                .setInterpolator(OvershootInterpolator())
                .start()
            holder.container.isSelected = hasFocus
        }
    }

    override fun getItemCount(): Int = mediaList.size

    inner class CollectionMediaViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mediaPoster: ImageView = itemView.findViewById(R.id.media_poster)
        val container: CardView = itemView.findViewById(R.id.poster_container)
        val watchProgress: ProgressBar = itemView.findViewById(R.id.watch_progress)
        val progressGradient: View = itemView.findViewById(R.id.progress_gradient)
        val favoriteStar: TextView = itemView.findViewById(R.id.favorite_star)
        val watchedCheck: TextView = itemView.findViewById(R.id.watched_check)
        val title: TextView = itemView.findViewById(R.id.media_title)
        val year: TextView = itemView.findViewById(R.id.media_year)
        // Set once a long press fired so the following click / key-up is swallowed (a consumed
        // touch long press is followed by neither, so it leaves the flag clear)
        private var longPressTriggered = false

        init {
            mediaPoster.setOnClickListener {
                // Swallows the one click that follows a key-driven long press and clears the flag,
                // so the next click goes through.
                if (longPressTriggered) {
                    longPressTriggered = false
                    return@setOnClickListener
                }
                onMediaClick.invoke(mediaList[bindingAdapterPosition])
            }
            mediaPoster.setOnLongClickListener {
                // If the item is no longer in the list, the long click is left unhandled.
                val item = mediaList.getOrNull(bindingAdapterPosition) ?: return@setOnLongClickListener false
                longPressTriggered = !it.isInTouchMode
                onLongPress?.invoke(item)
                // The long click counts as handled even when no onLongPress callback was given.
                true
            }
            mediaPoster.setOnKeyListener { _, keyCode, event ->
                if (keyCode != KeyEvent.KEYCODE_DPAD_CENTER && keyCode != KeyEvent.KEYCODE_ENTER) return@setOnKeyListener false
                when (event.action) {
                    KeyEvent.ACTION_DOWN -> {
                        // Fires once per hold. With repeat 0 nothing happens, repeat 1 fires the
                        // long press and consumes the event, and repeat 2 or later finds the flag
                        // set and falls through.
                        if ((event.isLongPress || event.repeatCount >= 1) && !longPressTriggered) {
                            longPressTriggered = true
                            // The flag is set before this lookup, so even a missing item keeps it
                            // set until key-up.
                            val item = mediaList.getOrNull(bindingAdapterPosition) ?: return@setOnKeyListener false
                            onLongPress?.invoke(item)
                            return@setOnKeyListener true
                        }
                    }
                    KeyEvent.ACTION_UP -> {
                        // Consuming the key-up after a long press keeps the view from turning it
                        // into a click. A short press gets here with the flag clear and is left to
                        // the view's default handling.
                        if (longPressTriggered) {
                            longPressTriggered = false
                            return@setOnKeyListener true
                        }
                    }
                }
                false
            }
        }

        fun bind(mediaItem: MediaItem) {
            // Starts flat on every bind, recycled holders included. Only onResourceReady below
            // raises it.
            container.cardElevation = 0f
            title.text = mediaItem.name
            year.text = mediaItem.year

            // Starred if mediaId or tmdbId, skipping -1, matches a mediaId in the watchlist's
            // movies, series or live TV. For mediaId 12 and tmdbId -1, only 12 is checked. A null
            // watchlist means not starred.
            val starred = AppPrefs.watchlist?.let { people ->
                val ids = listOf(mediaItem.mediaId, mediaItem.tmdbId).filter { it != -1 }
                ids.any { id ->
                    people.movies.orEmpty().any { it.mediaId == id } ||
                    people.series.orEmpty().any { it.mediaId == id } ||
                    people.liveTv.orEmpty().any { it.mediaId == id }
                }
            } ?: false
            favoriteStar.visibility = if (mediaItem.isBookmarked || starred) View.VISIBLE else View.GONE

            // A missing type counts as movie. Only movie and tv look up saved progress, and any
            // other type hides all progress views.
            val type = mediaItem.mediaType ?: "movie"
            if (type == "movie" || type == "tv") {
                val progress = WatchProgressUtils.getValidatedProgress(mediaItem.mediaId.toString(), type)
                val pct = progress.progressPercent ?: 0
                when {
                    // A null percent counts as 0. Valid progress of 96 shows the check, 40 shows a
                    // bar at 40, and 0 or invalid progress shows nothing, unless watched is true.
                    progress.watched == true || (progress.isValid == true && pct >= 95) -> {
                        watchProgress.visibility = View.GONE
                        progressGradient.visibility = View.GONE
                        watchedCheck.visibility = View.VISIBLE
                    }
                    progress.isValid == true && pct > 0 -> {
                        watchProgress.progress = pct
                        watchProgress.visibility = View.VISIBLE
                        progressGradient.visibility = View.VISIBLE
                        watchedCheck.visibility = View.GONE
                    }
                    else -> {
                        watchProgress.visibility = View.GONE
                        progressGradient.visibility = View.GONE
                        watchedCheck.visibility = View.GONE
                    }
                }
            } else {
                watchProgress.visibility = View.GONE
                progressGradient.visibility = View.GONE
                watchedCheck.visibility = View.GONE
            }

            // The same drawable serves while loading, for a null poster path, and on error. It is
            // built anew on each bind.
            val placeholder = FontAwesomeUtil.createDrawableWithExactPixels(
                itemView.context,
                "\uf03e",
                96,
                Color.GRAY,
                200,
                290
            )
            // into(mediaPoster) replaces any earlier request on this recycled view, so an old
            // poster cannot land on a new item.
            Glide.with(itemView.context)
                .load(mediaItem.posterPath)
                .placeholder(placeholder)
                .fallback(placeholder)
                .error(placeholder)
                .listener(object : RequestListener<Drawable> {
                    // Returning false lets Glide still show the error drawable.
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean = false

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Sets 4 dp of elevation, for example 12 px at density 3.0. Returning
                        // false lets Glide put the image on the poster itself.
                        container.post {
                            container.cardElevation = 4f * itemView.context.resources.displayMetrics.density
                        }
                        return false
                    }
                })
                .into(mediaPoster)
        }
    }
}
