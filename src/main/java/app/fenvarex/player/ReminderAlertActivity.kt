package app.fenvarex.player

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.fenvarex.player.databinding.ActivityReminderAlertBinding
import com.bumptech.glide.Glide

/**
 * The in-app alert of a programme reminder that fires while the app is in front
 * (ReminderManager.showInAppNotification): programme title, when and where it starts, the channel
 * logo; it closes on its button, a press on the card, or when the progress bar has run down.
 */
class ReminderAlertActivity : AppCompatActivity() {

    private lateinit var binding: ActivityReminderAlertBinding
    private val handler = Handler(Looper.getMainLooper())
    private val dismiss = Runnable { finish() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReminderAlertBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.btnClose.setOnClickListener { finish() }
        binding.notificationCard.setOnClickListener { finish() }
        show(intent)
    }

    // REORDER_TO_FRONT brings a shown alert forward with the newer reminder's extras.
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        show(intent)
    }

    private fun show(intent: Intent) {
        val channelName = intent.getStringExtra("channel_name") ?: ""
        val minutesBefore = intent.getIntExtra("minutes_before", 0)
        binding.alertTitle.text = intent.getStringExtra("program_title") ?: ""
        // The same wording as the system notification of ReminderManager.
        binding.alertSubtitle.text = when (minutesBefore) {
            0 -> "Starting now on $channelName"
            1 -> "Starts in 1 minute on $channelName"
            else -> "Starts in $minutesBefore minutes on $channelName"
        }
        val logo = intent.getStringExtra("channel_logo")
        if (logo.isNullOrEmpty()) {
            binding.channelLogo.visibility = View.GONE
        } else {
            binding.channelLogo.visibility = View.VISIBLE
            Glide.with(this).load(logo).into(binding.channelLogo)
        }
        binding.notificationCard.requestFocus()
        // The bar runs down from full width while the alert is shown.
        handler.removeCallbacks(dismiss)
        binding.progressBar.pivotX = 0f
        binding.progressBar.scaleX = 1f
        binding.progressBar.animate().cancel()
        binding.progressBar.animate().scaleX(0f).setDuration(SHOW_MS).start()
        handler.postDelayed(dismiss, SHOW_MS)
    }

    override fun onDestroy() {
        handler.removeCallbacks(dismiss)
        super.onDestroy()
    }

    private companion object {
        const val SHOW_MS = 10_000L
    }
}
