/*
 * Checks which rail labels NavigationRailItems.build gives a signed-in premium phone and a guest
 * TV, and three argument sets ArcadeAccessPolicy.canOpen refuses.
 */
package app.fenvarex.player

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NavigationRailItemsTest {

    /**
     * Maps built entries to labels so whole rail orders compare as string lists.
     */
    private fun labels(loggedIn: Boolean, preview: Boolean, premium: Boolean, tv: Boolean) =
        NavigationRailItems.build(loggedIn, preview, premium, tv).map { it.label }

    @Test
    fun arcadeOnlyForALoggedInPremiumNonPreviewPhone() {
        assertEquals(
            listOf("Search", "Home", "Favorites", "Live TV", "Sports", "Movies", "Series", "Arcade", "Settings", "Exit"),
            labels(loggedIn = true, preview = false, premium = true, tv = false)
        )
        // Every one of these three argument sets must make canOpen return false.
        assertEquals(false, ArcadeAccessPolicy.canOpen(true, false, true, true))
        assertEquals(false, ArcadeAccessPolicy.canOpen(true, false, false, false))
        assertEquals(false, ArcadeAccessPolicy.canOpen(true, true, true, false))
    }

    @Test
    fun guestOnTvSeesLogInLast() {
        // The guest rail ends with Log In, not Settings and Exit.
        assertEquals(listOf("Search", "Home", "Movies", "Series", "Log In"),
            labels(loggedIn = false, preview = false, premium = false, tv = true))
    }
}
