package app.fenvarex.player.movies

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.fenvarex.player.AppPrefs
import app.fenvarex.player.auth.LoginHelper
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

/** The backend stand-in where api_host points, a profile of maple signed in as the app signs it in, and screens run on it. */
class StandIn(premium: Boolean = false) {
    val backend: Backend = Backend.start(8787, Path.of("stubs/data/backend.json"))
    lateinit var token: String

    init {
        try { signIn(premium) } catch (e: Throwable) { backend.stop(); throw e }
    }

    private fun signIn(premium: Boolean) {
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        if (premium) backend.grantPremium("maple")
        val account = call("POST", "v2/login/lunakey", null, """{"code":"LUNA-7Q4K-93XD"}""")["token"].asString
        token = call("POST", "v2/login/profile", account, """{"profileId":"prf-2"}""")["token"].asString
        AppPrefs.init(RuntimeEnvironment.getApplication())
        LoginHelper.saveProfileLoginState(token)
    }

    fun stop() = backend.stop()

    fun call(method: String, path: String, auth: String? = token, body: String? = null): JsonObject {
        // OkHttp, as the app: HttpURLConnection has no PATCH, the app's method for watch progress.
        val request = Request.Builder().url("${backend.url()}/$path").header("Authorization", "Bearer ${auth ?: "NoAuth"}")
            .method(method, body?.toRequestBody("application/json".toMediaType())).build()
        return OkHttpClient().newCall(request).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
    }

    /** Lets the main looper, its clock and real time run (network replies, retries) until [done] holds or 10 s pass. */
    fun waitFor(done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS)
            if (done()) return true
            Thread.sleep(20)
        }
        return false
    }

    fun <T : Activity> open(cls: Class<T>, intent: Intent = Intent()): ActivityController<T> =
        Robolectric.buildActivity(cls, intent.setClass(RuntimeEnvironment.getApplication(), cls)).setup()

    /** The activity the app started next, brought up as Android would. */
    fun next(): Activity {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var intent: Intent? = null
        waitFor { app.nextStartedActivity?.also { intent = it } != null }
        val cls = Class.forName(intent!!.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    companion object {
        /** The shown texts of the activity's window, in tree order. */
        fun texts(a: Activity): List<String> {
            val out = ArrayList<String>()
            fun walk(v: View) {
                if (!v.isShown) return
                if (v is TextView && v.text.isNotBlank()) out.add(v.text.toString())
                if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
            }
            walk(a.window.decorView)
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
