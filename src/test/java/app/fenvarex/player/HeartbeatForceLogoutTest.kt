package app.fenvarex.player

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL
import java.nio.file.Path
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubs.backend.Backend

// The heartbeat applies the server's session state: once the signed-in profile is gone on the
// server (removed from another device), the next beat says forceLogout, and the app drops the
// session and opens the login screen.
@RunWith(RobolectricTestRunner::class)
class HeartbeatForceLogoutTest {
    private lateinit var backend: Backend

    @Before
    fun startBackend() {
        backend = Backend.start(8787, Path.of("stubs/data/backend.json"))
    }

    @After
    fun stopBackend() = backend.stop()

    private fun call(method: String, path: String, token: String?, body: String? = null): JsonObject {
        val c = URL("${backend.url()}/$path").openConnection() as HttpURLConnection
        c.requestMethod = method
        c.setRequestProperty("Authorization", "Bearer ${token ?: "NoAuth"}")
        if (body != null) {
            c.doOutput = true
            c.setRequestProperty("Content-Type", "application/json")
            c.outputStream.use { it.write(body.toByteArray()) }
        }
        return c.inputStream.use { JsonParser.parseString(it.reader().readText()).asJsonObject }
    }

    @Test
    fun heartbeatWithForceLogoutSignsTheUserOut() {
        val app = RuntimeEnvironment.getApplication()
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        })
        // The test's own calls on the stand-in: sign in with a LunaKey and pick the first profile.
        val login = call("POST", "v2/login/lunakey", null, """{"code":"LUNA-7Q4K-93XD"}""")
        val accountToken = login.get("token").asString
        val profileId = login.getAsJsonArray("profiles")[0].asJsonObject.get("profileId").asString
        val profileToken = call("POST", "v2/login/profile", accountToken, """{"profileId":"$profileId"}""").get("token").asString
        AppPrefs.init(app)
        AppPrefs.authToken = profileToken
        GlobalHeartbeatService.initialize(app)
        // Another device removes this profile.
        call("DELETE", "v2/user/profile/$profileId", profileToken)

        runBlocking { GlobalHeartbeatService.forceHeartbeat() }
        shadowOf(Looper.getMainLooper()).idle()

        assertNull(AppPrefs.authToken)
        assertEquals(LoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
