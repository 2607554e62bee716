/*
 * Shows UserProfile entries as pickable items with avatar and name, where a tap opens the profile
 * and a long press opens the profile editor. Listeners are installed once per holder in init and
 * act on whichever profile the last bind stored in currentProfile. A longPressTriggered flag lets
 * the click that ends a long press be skipped, and lastLongPressTime holds edit requests from
 * touch and from the center key to one per 2000 ms. When isAndroidTV returns true at bind time,
 * the item also gets a circular focus ring, a heavier name font while focused, a focus callback
 * and remote-key handling.
 */
package app.fenvarex.player.adapters

import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.fenvarex.player.R
import app.fenvarex.player.UserProfile
import app.fenvarex.player.databinding.ItemProfilePickBinding
import app.fenvarex.player.util.CardClickFeedback

import com.bumptech.glide.Glide

/**
 * isAndroidTV is called on every bind, not once at construction.
 */
class ProfileSelectorAdapter(
    private var profiles: List<UserProfile>,
    private val onItemClick: (UserProfile) -> Unit,
    private val onModifyProfile: (UserProfile) -> Unit,
    private val isAndroidTV: () -> Boolean,
    private val onItemFocused: (Int) -> Unit = {}
) : RecyclerView.Adapter<ProfileSelectorAdapter.ProfileViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileViewHolder {
        val binding = ItemProfilePickBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ProfileViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ProfileViewHolder, position: Int) {
        holder.bind(profiles[position])
    }

    override fun getItemCount(): Int = profiles.size

    fun updateProfiles(newProfiles: List<UserProfile>) {
        // Rebinds every item, since no finer change information is available.
        profiles = newProfiles
        notifyDataSetChanged()
    }

    inner class ProfileViewHolder(private val binding: ItemProfilePickBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Set in bind and read by the listeners from init, so they always act on the profile
         * currently shown.
         */
        private var currentProfile: UserProfile? = null
        /**
         * Epoch milliseconds of the last accepted edit request.
         */
        private var lastLongPressTime = 0L
        private var longPressTriggered = false

        init {
            itemView.isLongClickable = true
            itemView.isClickable = true

            // A new touch gesture starts with no hold flag left over from an earlier long press.
            itemView.setOnTouchListener { _, event ->
                if (event.actionMasked == MotionEvent.ACTION_DOWN) longPressTriggered = false
                // Returning false leaves the event to normal click and long-click detection.
                false
            }

            itemView.setOnClickListener {
                // Consumes the flag and skips exactly one click.
                if (longPressTriggered) {
                    longPressTriggered = false
                    return@setOnClickListener
                }
                CardClickFeedback.pressSpring(itemView)
                currentProfile?.let { onItemClick(it) }
            }
            itemView.setOnLongClickListener {
                val now = System.currentTimeMillis()
                // Within 2000 ms the long press is not consumed, so the click on release still
                // opens the profile; e.g. an edit at t=0 and a second hold at t=1500 ms leads to a
                // normal open.
                if (now - lastLongPressTime < 2000) return@setOnLongClickListener false
                lastLongPressTime = now
                longPressTriggered = true
                currentProfile?.let { onModifyProfile(it) }
                true
            }
        }

        fun bind(profile: UserProfile) {
            // Restores full opacity on a view that may be reused.
            itemView.alpha = 1f
            currentProfile = profile

            binding.tvProfileName.text = profile.name
            binding.tvProfileName.typeface = Typeface.create("sans-serif-light", Typeface.NORMAL)
            binding.ivAddIcon.visibility = View.GONE

            // A null or empty avatar URL shows the logo directly without a Glide request.
            if (!profile.avatarUrl.isNullOrEmpty()) {
                Glide.with(binding.ivAvatar)
                    .load(profile.avatarUrl)
                    .placeholder(R.drawable.fenvarex_logo)
                    .circleCrop()
                    .into(binding.ivAvatar)
            } else {
                binding.ivAvatar.setImageResource(R.drawable.fenvarex_logo)
            }

            if (isAndroidTV()) {
                itemView.isFocusable = true
                itemView.isFocusableInTouchMode = true

                val density = itemView.resources.displayMetrics.density
                val circleFocusBackground = GradientDrawable().apply {
                    shape = GradientDrawable.OVAL
                    // Stroke width is 2 dp in pixels, e.g. 4 px at density 2.0; opaque white ring
                    // with a transparent fill.
                    setStroke((2 * density).toInt(), 0xFFFFFFFF.toInt())
                    setColor(0x00000000)
                }

                itemView.onFocusChangeListener =
                    View.OnFocusChangeListener { _, hasFocus ->
                        binding.profileContainer.background =
                            if (hasFocus) circleFocusBackground else null
                        binding.tvProfileName.typeface = Typeface.create(
                            if (hasFocus) "sans-serif-medium" else "sans-serif-light",
                            Typeface.NORMAL
                        )
                        // bindingAdapterPosition can be -1 if the holder is no longer bound to an
                        // item.
                        if (hasFocus) onItemFocused(bindingAdapterPosition)
                    }

                itemView.setOnKeyListener { _, keyCode, event ->
                    when (keyCode) {
                        KeyEvent.KEYCODE_DPAD_CENTER -> {
                            when (event.action) {
                                KeyEvent.ACTION_DOWN -> {
                                    // Holding the center key opens the profile editor
                                    if (event.repeatCount >= 2 && !longPressTriggered) {
                                        val now = System.currentTimeMillis()
                                        if (now - lastLongPressTime >= 2000) {
                                            lastLongPressTime = now
                                            longPressTriggered = true
                                            // Returning true consumes the repeat once the editor
                                            // is opened.
                                            currentProfile?.let { onModifyProfile(it) }
                                            true
                                        } else false
                                    } else false
                                }
                                KeyEvent.ACTION_UP -> {
                                    // Clears the flag on release so the next hold can open the
                                    // editor again; false leaves the release to default handling.
                                    longPressTriggered = false
                                    false
                                }
                                else -> false
                            }
                        }
                        KeyEvent.KEYCODE_MENU -> {
                            if (event.action == KeyEvent.ACTION_DOWN) {
                                // The menu key opens the editor on key down without the 2000 ms
                                // limit.
                                currentProfile?.let { onModifyProfile(it) }
                                true
                            } else false
                        }
                        KeyEvent.KEYCODE_ENTER -> {
                            if (event.action == KeyEvent.ACTION_DOWN) {
                                // Goes through the click listener, so the long-press skip and
                                // press feedback apply to Enter too.
                                itemView.performClick()
                                true
                            } else false
                        }
                        else -> false
                    }
                }
            }
        }
    }
}
