/*
 * Shows a list of image URLs as center-cropped thumbnails with rounded corners, with an optional
 * callback that receives the tapped URL. The adapter owns its URL list, and updateImages replaces
 * that list wholesale. Each bind starts a Glide load into the holder's ImageView and each recycle
 * clears it. Both steps are skipped once the hosting activity is destroyed.
 */
package app.fenvarex.player.ui.sports.leaguedetail.adapters

import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import app.fenvarex.player.R

import com.bumptech.glide.Glide

class GalleryAdapter(
    private val items: MutableList<String> = mutableListOf(),
    private val onItemClick: ((String) -> Unit)? = null
) : RecyclerView.Adapter<GalleryAdapter.ViewHolder>() {

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivImage: ImageView = itemView.findViewById(R.id.ivGalleryImage)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_gallery_image, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val context = holder.itemView.context
        // Only load while the hosting activity is still alive
        if (context is Activity && !context.isDestroyed) {
            // Loading through the application context ties the request to the app's lifetime
            // rather than the activity's. The 16 is the corner radius in pixels.
            Glide.with(context.applicationContext)
                .load(items[position])
                .transform(
                    CenterCrop(),
                    RoundedCorners(16)
                )
                .into(holder.ivImage)
        }

        // This runs only when a callback was supplied. The URL is read from the position captured
        // at bind time.
        onItemClick?.let { callback ->
            holder.itemView.setOnClickListener { callback(items[position]) }
        }
    }

    override fun getItemCount(): Int = items.size

    override fun onViewRecycled(holder: ViewHolder) {
        super.onViewRecycled(holder)
        val context = holder.itemView.context
        if (context is Activity && !context.isDestroyed) {
            // Clearing stops a pending load and frees the bitmap, so a reused view doesn't flash
            // the old image.
            Glide.with(context.applicationContext).clear(holder.ivImage)
        }
    }

    fun updateImages(newItems: List<String>) {
        items.clear()
        items.addAll(newItems)
        // There is no diff, so every visible row is rebound after the replacement.
        notifyDataSetChanged()
    }
}
