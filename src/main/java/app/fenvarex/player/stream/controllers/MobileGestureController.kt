/*
 * Turns touch gestures on the player view into overlay actions on devices that are not Android TV.
 * Vertical flings open or close the channel history, horizontal flings open or close the category
 * overlay, and a confirmed single tap shows the controls. onCreate builds the detector and routes
 * the player view's touches to it. onTouchEvent feeds other events to the same detector. Every
 * decision reads the session's visibility flags at the moment of the gesture.
 */
package app.fenvarex.player.stream.controllers

import android.view.GestureDetector
import android.view.GestureDetector.SimpleOnGestureListener
import android.view.MotionEvent
import app.fenvarex.player.isAndroidTV
import app.fenvarex.player.stream.PlayerLifecycle
import app.fenvarex.player.stream.PlayerSession
import kotlin.math.abs

class MobileGestureController(
    private val session: PlayerSession,
    private val showCategoryOverlay: () -> Unit,
    private val hideCategoryOverlay: () -> Unit,
    private val showChannelHistory: () -> Unit,
    private val hideChannelHistory: () -> Unit,
    private val showControls: () -> Unit
) : PlayerLifecycle {
    /**
     * Stays null on Android TV, so both touch paths return false there.
     */
    private var gestureDetector: GestureDetector? = null

    override fun onCreate() {
        // On TV no detector is built and no touch listener is installed.
        if (session.activity.isAndroidTV()) return
        gestureDetector =
            GestureDetector(
                session.activity,
                object : SimpleOnGestureListener() {
                    override fun onFling(
                        e1: MotionEvent?,
                        e2: MotionEvent,
                        velocityX: Float,
                        velocityY: Float
                    ): Boolean {
                        // Without the starting down event there is no distance to measure, so the
                        // fling is not consumed.
                        if (e1 == null) return false
                        val deltaX = e2.x - e1.x
                        val deltaY = e2.y - e1.y
                        // The larger axis decides the gesture. Equal distances, such as a diagonal
                        // of 150 by 150, fall through to the final false.
                        return if (abs(deltaY) > abs(deltaX)) {
                            // A downward swipe needs more than 100 px of travel and more than 100
                            // px/s of speed. For example, deltaY 250 with deltaX 40 counts as
                            // vertical and qualifies.
                            if (deltaY > 100 && abs(velocityY) > 100) {
                                // History opens only on live TV when no controls, history or
                                // either category overlay is showing.
                                if (session.isLiveTv &&
                                    !session.controllerVisible &&
                                    !session.isChannelHistoryVisible &&
                                    !session.isCategoryOverlayVisible &&
                                    !session.isCategoriesOverlayVisible
                                ) {
                                    showChannelHistory.invoke()
                                    return true
                                }
                            } else if (deltaY < -100 && abs(velocityY) > 100) {
                                if (session.isChannelHistoryVisible) {
                                    hideChannelHistory.invoke()
                                    return true
                                }
                            }
                            false
                        } else if (abs(deltaX) > abs(deltaY)) {
                            // Rightward means positive deltaX. A leftward swipe of the same size
                            // closes the category overlay instead.
                            if (deltaX > 100 && abs(velocityX) > 100) {
                                if (session.isLiveTv &&
                                    !session.controllerVisible &&
                                    !session.isCategoryOverlayVisible &&
                                    !session.isChannelHistoryVisible
                                ) {
                                    showCategoryOverlay.invoke()
                                    return true
                                }
                            } else if (deltaX < -100 && abs(velocityX) > 100) {
                                if (session.isCategoryOverlayVisible) {
                                    hideCategoryOverlay.invoke()
                                    return true
                                }
                            }
                            false
                        } else {
                            false
                        }
                    }

                    // Fires only after the detector rules out a double tap. Controls are not shown
                    // while either panel is open.
                    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                        if (!session.isCategoryOverlayVisible && !session.isChannelHistoryVisible) {
                            showControls.invoke()
                            return true
                        }
                        return false
                    }
                })

        // Unhandled events return false, so the view's own touch handling still gets them.
        session.playerView.setOnTouchListener { _, event ->
            gestureDetector?.onTouchEvent(event) ?: false
        }
    }

    /**
     * Lets events received elsewhere drive the same detector state. It returns false when no
     * detector exists.
     */
    fun onTouchEvent(event: MotionEvent): Boolean = gestureDetector?.onTouchEvent(event) ?: false
}
