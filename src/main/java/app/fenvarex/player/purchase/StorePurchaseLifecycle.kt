/*
 * Purchase lifecycle hooks that accept a context or activity and do nothing.
 */
package app.fenvarex.player.purchase

import android.app.Activity
import android.content.Context

object StorePurchaseLifecycle {
    fun initialize(context: Context) = Unit

    fun onActivityResumed(activity: Activity) = Unit
}
