/*
 * Builds the navigation rail entries from login, preview, premium and TV flags, returning them in
 * insertion order; no entry sets a target or selection.
 */
package app.fenvarex.player

object NavigationRailItems {

    fun build(
        isLoggedIn: Boolean,
        isPreview: Boolean,
        hasPremium: Boolean,
        isTv: Boolean
    ): List<NavItem> {

        val navItems = mutableListOf<NavItem>()

        navItems.add(NavItem("\uf002", "Search"))
        navItems.add(NavItem("\ue487", "Home"))

        if (isLoggedIn) {
            navItems.add(NavItem("\uf005", "Favorites"))
        }

        // Live TV and Sports need a logged-in, non-preview user; premium only changes the Sports
        // icon.
        if (isLoggedIn && !isPreview) {
            val sportsIcon = if (hasPremium) "\ue5d2" else "\uf023"
            navItems.add(NavItem("\uf0e7", "Live TV"))
            navItems.add(NavItem(sportsIcon, "Sports"))
        }

        navItems.add(NavItem("\uf008", "Movies"))
        navItems.add(NavItem("\uf26c", "Series"))

        // Arcade visibility is decided entirely by ArcadeAccessPolicy from all four flags.
        if (ArcadeAccessPolicy.canOpen(isLoggedIn, isPreview, hasPremium, isTv)) {
            navItems.add(NavItem("\uf8f6", "Arcade"))
        }

        if (!isLoggedIn) {
            navItems.add(NavItem("\uf090", "Log In"))
        }

        // TV lists omit Settings and Exit, so a logged-out TV list ends with Log In.
        if (!isTv) {
            navItems.add(NavItem("\uf013", "Settings"))
            navItems.add(NavItem("\uf08b", "Exit"))
        }

        return navItems
    }
}
