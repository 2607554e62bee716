/*
 * Asks the current BaseActivity, if one exists, to refresh its premium-related menu.
 */
package app.fenvarex.player

private fun refreshPremiumMenu() {
    val activity = BaseActivity.currentActivity
    activity?.refreshMenuForPremiumChange()
}
