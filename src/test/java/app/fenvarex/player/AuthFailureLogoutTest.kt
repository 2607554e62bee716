package app.fenvarex.player

import android.view.View
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The three-401s logout: once the server withdraws a signed-in user's token, each account-details lookup from
 * the rail's profile section gets a 401; the first two only show the error, the third (AuthFailureGuard) signs the
 * user out to the login screen.
 */
@RunWith(RobolectricTestRunner::class)
class AuthFailureLogoutTest {
    private val standIn = StandIn()

    @After
    fun stop() = standIn.stop()

    @Test
    fun thirdRefusedReplyLogsOut() {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val settings = standIn.open(SettingsActivity::class.java).get()
        AuthFailureGuard.onSuccess() // the guard's count outlives earlier tests in this process
        standIn.backend.revoke(standIn.token)
        repeat(3) { n ->
            assertNotNull("logged out after ${n} refused replies", AppPrefs.authToken)
            app.clearNextStartedActivities()
            settings.findViewById<View>(R.id.profile_section).performClick()
            val loading = settings.currentDialog
            assertTrue(standIn.waitFor { settings.currentDialog !== loading || settings.isFinishing })
        }
        assertNull(AppPrefs.authToken)
        assertTrue(settings.isFinishing)
        assertEquals(LoginActivity::class.java.name, app.nextStartedActivity.component!!.className)
    }
}
