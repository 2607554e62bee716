package app.fenvarex.player

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.fenvarex.player.auth.LoginHelper
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.nio.file.Path
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubs.backend.Backend

/** The backend stand-in where api_host points, a [profile] of maple signed in as the app signs it in (none: a new user), and screens run on it. */
class StandIn(premium: Boolean = false, profile: String? = "prf-2") {
    val backend: Backend = Backend.start(8787, Path.of("stubs/data/backend.json"))
    lateinit var token: String

    init {
        try { signIn(premium, profile) } catch (e: Throwable) { backend.stop(); throw e }
    }

    private fun signIn(premium: Boolean, profile: String?) {
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        if (premium) backend.grantPremium("maple")
        if (profile == null) return
        val account = call("POST", "v2/login/lunakey", null, """{"code":"LUNA-7Q4K-93XD"}""")["token"].asString
        val reply = Gson().fromJson(call("POST", "v2/login/profile", account, """{"profileId":"$profile"}"""), ProfileLoginResponse::class.java)
        token = reply.token!!
        AppPrefs.init(RuntimeEnvironment.getApplication())
        LoginHelper.saveProfileLoginState(token, null, reply.playlists, reply.hasPremium)
    }

    /**
     * Calls still in flight fail once the stand-in stops; their toasts show here, not in the next test's set-up.
     * A crash that the app caught and reported to the backend fails the test.
     */
    fun stop() {
        backend.stop(); waitFor(500) { false }
        org.junit.Assert.assertEquals("error reports the app sent", emptyList<String>(), backend.errorReports.toList())
    }

    fun call(method: String, path: String, auth: String? = token, body: String? = null): JsonObject {
        // OkHttp, as the app: HttpURLConnection has no PATCH, the app's method for watch progress.
        val request = Request.Builder().url("${backend.url()}/$path").header("Authorization", "Bearer ${auth ?: "NoAuth"}")
            .method(method, body?.toRequestBody("application/json".toMediaType())).build()
        return OkHttpClient().newCall(request).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
    }

    /** Lets the main looper, its clock and real time run (network replies, retries) until [done] holds or [ms] pass. */
    fun waitFor(ms: Long = 10_000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS)
            if (done()) return true
            Thread.sleep(20)
        }
        return false
    }

    fun <T : Activity> open(cls: Class<T>, intent: Intent = Intent()): ActivityController<T> =
        Robolectric.buildActivity(cls, intent.setClass(RuntimeEnvironment.getApplication(), cls)).setup()

    /** The activity the app started next, brought up as Android would; system ones (a permission prompt) are passed over. */
    fun next(): Activity = nextController().get()

    fun nextController(): ActivityController<out Activity> {
        var intent: Intent? = null
        waitFor { nextStarted().also { intent = it } != null }
        val cls = Class.forName(intent!!.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(cls, intent).setup()
    }

    companion object {
        fun nextStarted(): Intent? =
            generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.firstOrNull { it.component != null }

        fun texts(a: Activity) = texts(a.window.decorView)

        /** The shown texts under [root], in tree order. */
        fun texts(root: View): List<String> {
            val out = ArrayList<String>()
            fun walk(v: View) {
                if (!v.isShown) return
                if (v is TextView && v.text.isNotBlank()) out.add(v.text.toString())
                if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
            }
            walk(root)
            return out
        }

        /** The first shown long-pressable card under [v] (a row or grid card). */
        fun card(v: View): View? = if (v.isShown && v.isLongClickable) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { card(g.getChildAt(it)) } }

        fun clickText(a: Activity, label: String) = clickText(a.window.decorView, label)

        fun clickText(root: View, label: String) {
            fun find(v: View): View? = if (v is TextView && v.isShown && v.text.toString().startsWith(label)) v
                else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
            var v = find(root) ?: error("no shown text $label")
            while (!v.isClickable) v = v.parent as View
            v.performClick()
        }
    }
}
