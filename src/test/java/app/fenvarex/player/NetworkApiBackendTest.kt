package app.fenvarex.player

import android.app.Activity
import android.content.res.Resources
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubs.backend.Backend
import java.nio.file.Path
import java.util.concurrent.TimeUnit

/**
 * Issue 5's HTTP client against the backend stand-in: api_host points at the stand-in on a free port, the app's
 * login stores maple's JWT, fetchFromApi sends it as "Bearer <jwt>" and unwraps the {status, data, meta} envelope;
 * without a token the call carries "Bearer NoAuth" and the stand-in answers 401.
 */
@RunWith(RobolectricTestRunner::class)
class NetworkApiBackendTest {
    private lateinit var backend: Backend

    /** An activity whose api_host names the stand-in's address (the setting the app reads its host from). */
    class HostActivity : Activity() {
        override fun getResources(): Resources = object : Resources(super.getResources().assets,
            super.getResources().displayMetrics, super.getResources().configuration) {
            override fun getString(id: Int): String = if (id == R.string.api_host) host else super.getString(id)
        }
        companion object { lateinit var host: String }
    }

    @Before
    fun start() {
        backend = Backend.start(0, Path.of("stubs/data/backend.json"))
        HostActivity.host = backend.url()
        // Robolectric's default network has no NET_CAPABILITY_INTERNET; fetchFromApi checks it.
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
    }

    @After
    fun stop() = backend.stop()

    private fun <T> await(result: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (result() == null && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return assertNotNull(result()).let { result()!! }
    }

    @Test
    fun userInfoCarriesTheJwtAndUnwrapsTheEnvelope() {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        // The app's login: POST v2/login with username, password and provider URL; LoginCallback stores the token.
        val body = """{"username":"maple","password":"harbour-42","uriHost":"http://provider.example:8080"}"""
        app.fenvarex.player.auth.LoginHelper.executeLoginApiCall(activity, activity.getString(R.string.api_host) + "/v2/login", body, false)
        val token = await { AppPrefs.authToken }
        assertEquals("maple", JwtUtils.decodeJwtPayloadTyped(token)!!.handle)

        // The login moved on to the profile picker and finished this screen; a screen that is still up asks.
        var info: List<UserInfo>? = null
        Robolectric.buildActivity(HostActivity::class.java).setup().get().fetchFromApi<UserInfoResponse>("v2/user/info", onSuccess = { info = it.data }, onError = { error(it) })
        val rows = await { info }
        assertEquals(listOf("maple", "maple.sports"), rows.map { it.username })
    }

    @Test
    fun withoutATokenTheCallIsRefused() {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        AppPrefs.authToken = null
        var code: Int? = null
        activity.fetchFromApi<UserInfoResponse>("v2/user/info", onSuccess = { error("no token, yet data") }, onError = { error(it) },
            onHttpError = { c, _ -> code = c })
        assertEquals(401, await { code })
    }
}
