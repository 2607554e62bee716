/*
 * Displays gallery tiles that pair an image, loaded by Glide from its URL, with a text label. Each
 * image is center-cropped and fades in over 400 ms. Focus enlarges a tile to 1.08 through the
 * animateScale extension and restores it on blur. When a holder is recycled, unbind clears the
 * image, cancels any running animation, resets the scale and removes the focus listener, so reused
 * tiles start blank and unscaled.
 */
package app.fenvarex.player.ui.sports.playerprofile.adapters

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.fenvarex.player.databinding.ItemMediaImageBinding
import com.bumptech.glide.Glide
import extensions.animateScale

class MediaGalleryAdapter :
    ListAdapter<MediaItem, MediaGalleryAdapter.MediaViewHolder>(DIFF_CALLBACK) {

    companion object {
        /**
         * Items are matched by URL, so two entries with the same URL are treated as one item
         * across updates.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<MediaItem>() {
            override fun areItemsTheSame(old: MediaItem, new: MediaItem) = old.url == new.url
            override fun areContentsTheSame(old: MediaItem, new: MediaItem) = old == new
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MediaViewHolder {
        val binding = ItemMediaImageBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return MediaViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MediaViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onViewRecycled(holder: MediaViewHolder) {
        holder.unbind()
    }

    inner class MediaViewHolder(
        private val binding: ItemMediaImageBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: MediaItem) {
            // 400 ms transition when the image loads
            Glide.with(binding.ivMediaImage.context)
                .load(item.url)
                .centerCrop()
                .transition(DrawableTransitionOptions.withCrossFade(400))
                .into(binding.ivMediaImage)

            binding.tvMediaLabel.text = item.label

            // Assigned on every bind, which replaces the listener left by the previous item.
            binding.root.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
                val scale = if (hasFocus) 1.08f else 1f
                v.animateScale(scale, scale, 150L)
            }
        }

        fun unbind() {
            // Clearing the drawable stops a reused tile from briefly showing the previous image.
            binding.ivMediaImage.setImageDrawable(null)
            binding.root.animate().cancel()
            binding.root.scaleX = 1f
            binding.root.scaleY = 1f
            binding.root.onFocusChangeListener = null
        }
    }
}
