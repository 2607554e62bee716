package app.fenvarex.player.start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.SystemClock
import android.view.InputEvent
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.EditText
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import stubs.backend.Backend
import java.io.File
import java.nio.file.Path
import java.util.concurrent.TimeUnit

/**
 * The start command (README "Start"): starts the backend stand-in (stubs/), then the program as
 * Android starts it (the manifest's Application, then its launcher Activity) on a 1080p TV, and plays the user steps
 * of the file named by -Dsteps. Each screen's visible text is printed and a PNG of it is saved in target/screens.
 * Not a test: its name keeps it out of the default test run.
 */
@RunWith(org.robolectric.RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class StartDriver {
    private val stack = ArrayList<ActivityController<out Activity>>()
    private val callers = HashMap<ActivityController<*>, Pair<Activity, Intent>>()
    private val screens = File("target/screens").apply { deleteRecursively(); mkdirs() }
    private var shot = 0
    private var lastText = ""
    private var lastToast: String? = null

    @Test
    fun run() {
        startBackend()
        val app = RuntimeEnvironment.getApplication()
        // A TV on the internet: Robolectric's default network lacks NET_CAPABILITY_INTERNET, which the app's calls check.
        val cm = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance()
            .also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        println("application: ${app.javaClass.name}")
        start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        show()
        for (line in File(System.getProperty("steps") ?: error("-Dsteps=FILE names the steps file")).readLines()) {
            val step = line.trim()
            if (step.isEmpty() || step.startsWith("#")) continue
            println("> $step")
            val (cmd, arg) = (step.split(Regex("\\s+"), 2) + "").let { it[0] to it[1] }
            when (cmd) {
                "click" -> click(arg)
                "longclick" -> click(arg, long = true)
                "allow" -> allow()
                "type" -> arg.split(Regex("\\s+"), 2).let { (id, text) -> (find(id) as EditText).setText(text) }
                "key" -> key(KeyEvent.keyCodeFromString("KEYCODE_$arg"))
                "wait" -> waitFor(arg.toLong())
                "idle" -> idle()
                "show" -> lastText = ""
                else -> error("unknown step: $step")
            }
            idle()
            show()
        }
    }

    /** The backend stand-in on this machine, where api_host points: -Dbackend.port (8787), -Dbackend=off to leave it out. */
    private fun startBackend() {
        if (System.getProperty("backend") == "off") return
        val port = System.getProperty("backend.port", "8787").toInt()
        Backend.start(port, Path.of("stubs/data/backend.json"))
        println("backend: stand-in on port $port")
    }

    private fun start(intent: Intent) {
        // started for a result: the caller gets it back when the new activity finishes
        val caller = stack.lastOrNull()?.get()?.takeIf { a ->
            shadowOf(a).peekNextStartedActivityForResult()?.takeIf { it.requestCode >= 0 }?.intent?.filterEquals(intent) == true
        }
        val request = caller?.let { shadowOf(it).nextStartedActivityForResult.intent }
        // no component: Android would hand it to another app (browser, store, permission dialog); the app stays
        val component = intent.component ?: return println("outside the app: ${intent.action} ${intent.data}")
        val cls = Class.forName(component.className).asSubclass(Activity::class.java)
        println("start ${cls.simpleName}")
        stack.lastOrNull()?.let { if (!it.get().isFinishing) it.pause().stop() }
        if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) stack.toList().forEach { it.get().finish() }
        val controller = Robolectric.buildActivity(cls, intent)
        caller?.let { shadowOf(controller.get()).setCallingActivity(it.componentName); callers[controller] = it to request!! }
        stack.add(controller.setup())
    }

    /** Follows what the app did, as Android would: started activities come to the front, finished ones go. */
    private fun idle() {
        while (true) {
            ShadowLooper.idleMainLooper()
            val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            if (next != null) { start(next); continue }
            val done = stack.filter { it.get().isFinishing }
            if (done.isEmpty()) break
            done.forEach { c ->
                stack.remove(c)
                c.get().let { if (!it.isDestroyed) c.pause().stop().destroy() }
                callers.remove(c)?.let { (caller, request) ->
                    shadowOf(caller).receiveResult(request, shadowOf(c.get()).resultCode, shadowOf(c.get()).resultIntent)
                }
            }
            stack.lastOrNull()?.let { if (!it.get().isFinishing) it.restart().resume() } ?: break
        }
    }

    /** Both clocks move: the looper's by [ms], real time too, so network replies and worker threads arrive. */
    private fun waitFor(ms: Long) {
        val end = SystemClock.uptimeMillis() + ms
        while (SystemClock.uptimeMillis() < end) {
            Thread.sleep(20)
            ShadowLooper.idleMainLooper(minOf(20, end - SystemClock.uptimeMillis()), TimeUnit.MILLISECONDS)
            idle()
        }
    }

    private fun key(code: Int) = key(code, stack.last().get()) { windows().last() }

    /** click ID [N] taps the Nth shown view with that id (first by default); click "Label" the shown text. A tap lands on
     *  the clickable view holding it; a [long] press on the long-clickable one. */
    private fun click(arg: String, long: Boolean = false) {
        var v: View? = if (arg.startsWith("\"")) {
            val label = arg.trim('"')
            shown(true).filterIsInstance<TextView>().firstOrNull { it.text.toString() == label } ?: error("no shown text \"$label\"")
        } else arg.split(Regex("\\s+")).let { find(it[0], it.getOrNull(1)?.toInt() ?: 0) }
        while (v != null && !(if (long) v.isLongClickable else v.isClickable)) v = v.parent as? View
        if (long) v!!.performLongClick() else v!!.performClick()
    }

    /** The user presses Allow on the front activity's pending permission request. */
    private fun allow() {
        val activity = stack.last().get()
        val request = shadowOf(activity).lastRequestedPermission ?: error("no permission request")
        shadowOf(activity.application).grantPermissions(*request.requestedPermissions)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size))
    }

    private fun find(id: String, n: Int = 0): View {
        val app = RuntimeEnvironment.getApplication()
        val res = app.resources.getIdentifier(id, "id", app.packageName)
        require(res != 0) { "no id $id" }
        return shown(true).filter { it.id == res }.getOrNull(n) ?: error("no shown view $id")
    }

    private fun windows(): List<View> {
        val hidden = stack.dropLast(1).map { it.get().window.decorView }
        return WindowManagerGlobal.getInstance().windowViews.filter { it !in hidden && it.isShown }
    }

    /** Shown views of the front activity's window and the windows above it (dialogs), in tree order. */
    private fun shown(topFirst: Boolean = false): List<View> {
        val roots = windows()
        val out = ArrayList<View>()
        fun walk(v: View) {
            if (!v.isShown) return
            out.add(v)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        (if (topFirst) roots.reversed() else roots).forEach { walk(it) }
        return out
    }

    /** Prints the visible text (labels, buttons, fields with their ids) and saves the PNG, when the screen changed. */
    private fun show() {
        val activity = stack.lastOrNull()?.get() ?: return println("=== the app has closed")
        val text = shown().mapNotNull { v ->
            val id = if (v.id != View.NO_ID) runCatching { " #" + v.resources.getResourceEntryName(v.id) }.getOrDefault("") else ""
            when {
                v is EditText -> "[${v.text.ifEmpty { v.hint ?: "" }}]$id"
                v is TextView && v.text.isNotBlank() -> v.text.toString().replace('\n', ' ') + (if (v.isClickable) id else "")
                v.isClickable && id.isNotEmpty() -> "<$id >"
                else -> null
            }
        }.joinToString("\n")
        val toast = ShadowToast.getTextOfLatestToast()
        if (toast != lastToast) { lastToast = toast; println("toast: $toast") }
        if (text == lastText) return
        lastText = text
        val name = "%02d-%s".format(++shot, activity.javaClass.simpleName)
        println("=== $name\n$text")
        val screen = activity.window.decorView
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        for (root in windows()) {
            // a window smaller than the screen (a dialog) is drawn centred over the dimmed screen
            if (root !== screen) canvas.drawColor(0x99000000.toInt())
            canvas.save(); canvas.translate((bitmap.width - root.width) / 2f, (bitmap.height - root.height) / 2f)
            root.draw(canvas); canvas.restore()
        }
        File(screens, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}

/**
 * A D-pad key as a TV delivers it: to the focused window's ViewRootImpl (which leaves touch mode, passes the key to
 * the focused view, then the activity's onKeyDown, and moves the focus when nothing took the key); [front] is the
 * front window, asked again for the key's up (the down may have opened a dialog).
 */
fun key(code: Int, activity: Activity, front: () -> View) {
    require(code != KeyEvent.KEYCODE_UNKNOWN) { "unknown key" }
    val now = SystemClock.uptimeMillis()
    for (action in intArrayOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) {
        val root = front()
        // Robolectric's getCurrentFocus() answers what its shadow was told, not the window's focus
        if (root === activity.window.decorView) shadowOf(activity).setCurrentFocus(root.findFocus())
        val viewRoot = View::class.java.getMethod("getViewRootImpl").invoke(root)
        // the window manager gives the front window the input focus; without it ViewRootImpl drops keys
        if (!root.hasWindowFocus()) viewRoot.javaClass.getMethod("windowFocusChanged", Boolean::class.java).invoke(viewRoot, true)
        ShadowLooper.idleMainLooper()
        viewRoot.javaClass.getMethod("dispatchInputEvent", InputEvent::class.java).invoke(viewRoot, KeyEvent(now, now, action, code, 0))
        ShadowLooper.idleMainLooper()
    }
}
