/*
 * Hosts a multiview screen by inflating its layout and handing nearly every lifecycle, key,
 * navigation and result event to a MultiviewController. The controller is created in onCreate, so
 * every override that touches it depends on onCreate having run first. The controller hook runs
 * before super for pause, stop, destroy, finish and startActivity. It runs after super for resume
 * and activity results.
 */
package app.fenvarex.player

import unnamed.BaseDrawerActivity
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.media3.exoplayer.ExoPlayer
import app.fenvarex.player.multiview.MultiviewController
import app.fenvarex.player.multiview.MultiviewHost

/**
 * Multi View Activity - Hosts The MultiviewController
 */
class MultiViewActivity : BaseDrawerActivity(), MultiviewHost {

    private lateinit var controller: MultiviewController

    override fun expandTileToFullscreen(square: Int, player: ExoPlayer, channel: EpgChannel) {
    }

    override fun onCollapseFromFullscreen(square: Int) {
        controller.onReturnFromFullscreen(square)
    }

    override fun onMultiviewBackPressed(): Boolean {
        // Always consumes the Back press.
        controller.handleMultiviewBackKey()
        // Back is consumed even when the controller's handler returns false.
        return true
    }

    /**
     * Lets the controller react to outgoing navigation before the new activity is started.
     */
    override fun startActivity(intent: android.content.Intent?) {
        controller.notifyNavigateAway(intent)
        super.startActivity(intent)
    }

    override fun finish() {
        controller.beginFastTeardown()
        super.finish()
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // A Back key-down goes to the multiview handling first; if that returns false, the event
        // falls through to the general key dispatch below.
        if (event.keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            if (controller.handleMultiviewBackKey()) return true
        }
        if (controller.handleDispatchKeyEvent(event)) return true
        return super.dispatchKeyEvent(event)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // de viewgroup root multi view aur controller attach aur launch incoming bundle
        val rootView = layoutInflater.inflate(R.layout.activity_multi_view, null)
        addContentView(rootView)

        // The activity is passed twice, once next to the inflated root view, and initialization
        // then reads the launching intent.
        controller = MultiviewController(this, rootView, this)
        controller.initialize(intent)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: android.content.Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forward activity results to the controller.
        controller.handleActivityResult(requestCode, resultCode, data)
    }

    override fun onResume() {
        super.onResume()
        controller.onResume()
    }

    override fun onPause() {
        controller.onPause()
        super.onPause()
    }

    override fun onStop() {
        controller.onStop()
        super.onStop()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (controller.handleKeyDown(keyCode, event)) return true
        return super.onKeyDown(keyCode, event)
    }

    override fun onDestroy() {
        controller.onDestroy()
        super.onDestroy()
    }
}
