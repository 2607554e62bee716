/*
 * Function object that passes each chosen navigation item to the activity's onNavItemSelected.
 */
package app.fenvarex.player

internal class NavItemSelectionCallback(
    private val activity: BaseActivity,
) : (NavItem) -> Unit {
    override fun invoke(item: NavItem) {
        activity.onNavItemSelected(
            item,
        )
    }
}
