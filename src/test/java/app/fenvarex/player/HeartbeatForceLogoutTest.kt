package app.fenvarex.player

import android.os.Looper
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// The heartbeat applies the server's session state: once the signed-in profile is gone on the
// server (removed from another device), the next beat says forceLogout, and the app drops the
// session and opens the login screen.
@RunWith(RobolectricTestRunner::class)
class HeartbeatForceLogoutTest {
    private val s = StandIn(profile = "prf-1")

    @After
    fun stopBackend() = s.stop()

    @Test
    fun heartbeatWithForceLogoutSignsTheUserOut() {
        val app = RuntimeEnvironment.getApplication()
        GlobalHeartbeatService.initialize(app)
        // Another device removes this profile.
        s.call("DELETE", "v2/user/profile/prf-1")

        runBlocking { GlobalHeartbeatService.forceHeartbeat() }
        shadowOf(Looper.getMainLooper()).idle()

        assertNull(AppPrefs.authToken)
        assertEquals(LoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
