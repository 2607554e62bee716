/*
 * Hands a stream URL to an installed VLC build through an explicit ACTION_VIEW intent, after
 * turning a possibly Base64-wrapped address into a plain http(s) URL. playInVlc drives the flow.
 * It decodes and validates the URL, derives a MIME type from the extension and a User-Agent from
 * the device, and finds a VLC package. It then tries a chain of ever simpler intents, ending at a
 * system chooser and the store page. The package lookups share VLC_PACKAGES and the probe intent,
 * every launch is wrapped in a try so the next fallback runs, and toasts report each outcome.
 */
package app.fenvarex.player

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.util.Base64
import android.widget.Toast
import androidx.core.net.toUri

object VlcPlayerHelper {
    
    /**
     * Target used when no package is detected, and the package handed to the store launcher.
     */
    private const val VLC_PACKAGE = "org.videolan.vlc"
    
    /**
     * Exact names checked with getPackageInfo; in getInstalledVlcPackage the list order decides
     * which build wins when several are installed.
     */
    private val VLC_PACKAGES = listOf(
        "org.videolan.vlc",
        "org.videolan.vlc.debug",
        "org.videolan.vlc.beta"
    )

    // Helper to build probe intent
    private fun buildVideoProbeIntent(): Intent {
        return Intent(Intent.ACTION_VIEW).apply {
            setDataAndType("https://example.com/video.mp4".toUri(), "video/*")
        }
    }

    /**
     * Decode URL if needed - checks if it's base64 encoded
     */
    private fun decodeBase64(encodedString: String?): String? {
        // Returns null only for null or empty input; every other path returns either a decoded
        // http(s) URL or the input unchanged, so a caller cannot tell a failed decode from a plain
        // non-URL string.
        return try {
            if (encodedString.isNullOrEmpty()) return null
            
            // If it already looks like an http URL, return as-is
            if (encodedString.startsWith("http://") || encodedString.startsWith("https://")) {
                return encodedString
            }
            
            // Try to decode as base64
            val decodedBytes = Base64.decode(encodedString.trim(), Base64.DEFAULT)
            val decoded = String(decodedBytes, Charsets.UTF_8)
            
            // Verify the decoded string looks like a valid URL
            if (decoded.startsWith("http://") || decoded.startsWith("https://")) {
                return decoded
            }
            // Decoded text that is not an http(s) URL is discarded, so ordinary text that happens
            // to be valid Base64 passes through unchanged.
            encodedString 
        } catch (e: IllegalArgumentException) {
            // Not valid standard base64, try the URL-safe alphabet
            try {
                val cleaned = encodedString?.trim()
                if (!cleaned.isNullOrEmpty()) {
                    // URL_SAFE accepts '-' and '_' in place of '+' and '/', which the standard
                    // alphabet rejected.
                    val decodedBytes = Base64.decode(cleaned, Base64.URL_SAFE)
                    val decoded = String(decodedBytes, Charsets.UTF_8)
                    if (decoded.startsWith("http://") || decoded.startsWith("https://")) {
                        decoded
                    } else {
                        encodedString
                    }
                } else encodedString
            } catch (e2: Exception) {
                encodedString
            }
        } catch (e: Exception) {
            // Any other exception also yields the original input rather than null.
            encodedString
        }
    }

    /**
     * Get installed VLC package name
     */
    @SuppressLint("QueryPermissionsNeeded")
    private fun getInstalledVlcPackage(ctx: Context): String? {
        // Three lookups run from narrowest to broadest: exact known names, then any installed
        // package whose name contains "vlc" ignoring case, then any default-category activity for
        // the probe intent from such a package. Returns null when none match.
        val packageManager = ctx.packageManager
        
        // Try specific packages first
        for (pkg in VLC_PACKAGES) {
            try {
                // API 33 added the PackageInfoFlags overload; the int-flag form is used below that
                // level.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                     packageManager.getPackageInfo(pkg, PackageManager.PackageInfoFlags.of(0))
                } else {
                     packageManager.getPackageInfo(pkg, 0)
                }
                return pkg
            } catch (e: PackageManager.NameNotFoundException) {
                // Continue to next ensuring we try all
            }
        }
        
        // Check all packages for VLC
        val packages = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            packageManager.getInstalledPackages(PackageManager.PackageInfoFlags.of(0))
        } else {
             packageManager.getInstalledPackages(0)
        }
        // Takes the first match in the order the platform returns, so this code does not choose
        // among several VLC-like packages.
        val vlcPackage = packages.find { pkg -> pkg.packageName.contains("vlc", true) }
        
        if (vlcPackage != null) return vlcPackage.packageName

        // Try intent query
        val intent = buildVideoProbeIntent()
        // MATCH_DEFAULT_ONLY keeps only activities declaring the DEFAULT category, which implicit
        // startActivity calls require.
        val activities = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            packageManager.queryIntentActivities(
                intent,
                PackageManager.ResolveInfoFlags.of(PackageManager.MATCH_DEFAULT_ONLY.toLong())
            )
        } else {
            packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
        }
        
        return activities.find { activity -> activity.activityInfo.packageName.contains("vlc", true) }
            ?.activityInfo?.packageName
    }



    /**
     * Determine MIME type from URL
     */
    private fun getMimeType(url: String): String {
        return when {
            url.contains(".m3u8", true) -> "application/x-mpegURL"
            url.contains(".mpd", true) -> "application/dash+xml"
            url.contains(".mp4", true) -> "video/mp4"
            url.contains(".mkv", true) -> "video/x-matroska"
            url.contains(".avi", true) -> "video/x-msvideo"
            url.contains(".mov", true) -> "video/quicktime"
            url.contains(".webm", true) -> "video/webm"
            url.contains(".ts", true) -> "video/mp2t"
            url.contains(".flv", true) -> "video/x-flv"
            else -> "video/*"
        }
    }

    /**
     * Build User-Agent string
     */
    private fun getUserAgent(ctx: Context): String {
        val androidVersion = Build.VERSION.RELEASE
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        // A leanback feature labels the device AndroidTV in the agent, e.g. "FenvarexPlayer/2.1.24
        // (AndroidTV 11; maker model)".
        val isAndroidTV = ctx.packageManager.hasSystemFeature("android.software.leanback")
        
        val deviceType = if (isAndroidTV) "AndroidTV" else "Android"
        
        return buildString {
            append("FenvarexPlayer/2.1.24 (")
            append(deviceType)
            append(" ")
            append(androidVersion)
            append("; ")
            append(manufacturer)
            append(" ")
            append(model)
            append(")")
        }
    }

    /**
     * Check if device is TiVo
     */
    private fun isTivoDevice(): Boolean {
        // Passes manufacturer and model to DeviceCapabilities; a true result makes playInVlc omit
        // the headers extra.
        return DeviceCapabilities.isKnownSmallStorageTvDevice(Build.MANUFACTURER, Build.MODEL)
    }

    /**
     * Create VLC intent with proper configuration
     */
    private fun createVlcIntent(
        url: String,
        mimeType: String,
        includeHeaders: Boolean,
        userAgent: String,
        title: String?,
        startPositionMs: Long?,
        packageName: String
    ): Intent {
        // setPackage makes the intent explicit to one app, so startActivity throws
        // ActivityNotFoundException when that package is absent, which each caller catches to try
        // its next fallback.
        return Intent(Intent.ACTION_VIEW).apply {
            setPackage(packageName)
            setDataAndType(url.toUri(), mimeType)
            
            if (includeHeaders) {
                val headers = arrayOf(
                    "User-Agent: $userAgent",
                    "Accept: */*",
                    "Connection: keep-alive"
                )
                // Headers travel as a String array of "Name: value" lines under the "headers" key.
                putExtra("headers", headers)
            }
            
            if (title != null) {
                putExtra("title", title)
                putExtra("itemTitle", title)
            }
            
            // Only a positive start selects resume: 90000 sends position and extra_position of
            // 90000 with from_start false, while null, 0 or a negative value sends only from_start
            // true. toInt keeps the low 32 bits, so values past Int.MAX_VALUE milliseconds wrap.
            if (startPositionMs != null && startPositionMs > 0) {
                putExtra("position", startPositionMs.toInt())
                putExtra("extra_position", startPositionMs.toInt())
                putExtra("from_start", false)
            } else {
                putExtra("from_start", true)
            }
            
            // NEW_TASK is required when ctx is not an Activity, such as an Application context.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
    }

    /**
     * Returns true if any one of the same three checks used by getInstalledVlcPackage succeeds,
     * but here the broad substring scan runs first and the exact names second.
     */
    @SuppressLint("QueryPermissionsNeeded")
    fun isVlcInstalled(ctx: Context): Boolean {
        val packageManager = ctx.packageManager
        
        // Try to get all installed packages
        val installedPackages = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            packageManager.getInstalledPackages(PackageManager.PackageInfoFlags.of(0))
        } else {
            packageManager.getInstalledPackages(0)
        }
        
        // Look for any package containing "vlc"
        val vlcPackages = installedPackages.filter { pkg ->
            pkg.packageName.contains("vlc", true)
        }
        
        if (vlcPackages.isNotEmpty()) {
            return true
        }
        
        // Fallback to specific packages
        VLC_PACKAGES.forEach { pkg ->
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    packageManager.getPackageInfo(pkg, PackageManager.PackageInfoFlags.of(0))
                } else {
                    packageManager.getPackageInfo(pkg, 0)
                }
                // A return inside forEach's inline lambda exits isVlcInstalled itself, not just
                // the current iteration.
                return true
            } catch (e: PackageManager.NameNotFoundException) {
                // Continue
            }
        }
        
        // Try intent query as last resort
        val intent = buildVideoProbeIntent()
        
        val activities = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            packageManager.queryIntentActivities(
                intent,
                PackageManager.ResolveInfoFlags.of(PackageManager.MATCH_DEFAULT_ONLY.toLong())
            )
        } else {
            packageManager.queryIntentActivities(
                intent,
                PackageManager.MATCH_DEFAULT_ONLY
            )
        }
        
        return activities.any { activity ->
            activity.activityInfo.packageName.contains("vlc", true)
        }
    }

    /**
     * Open VLC installation page
     */
    fun openVlcInstall(ctx: Context): Boolean {
        // StoreLauncher's result decides both the toast and the return value; success shows no
        // toast here.
        val opened = StoreLauncher.launchForPackage(ctx, VLC_PACKAGE)
        if (!opened) {
            Toast.makeText(ctx, "Unable to open app store", Toast.LENGTH_SHORT).show()
        }
        return opened
    }

    /**
     * Play video in VLC player
     */
    fun playInVlc(
        ctx: Context, 
        url: String, 
        title: String? = null, 
        startMs: Long? = null
    ): Boolean {
        // Returns true as soon as any startActivity call succeeds, with no check that playback
        // itself works; returns false only after every route, including the chooser, has thrown.
        val isTivo = isTivoDevice()
        
        // Decode the URL if it's base64 encoded
        val decodedUrl = decodeBase64(url)
        // decodeBase64 yields null only for an empty url, since url itself is non-null.
        if (decodedUrl == null) {
            Toast.makeText(ctx, "Invalid Stream URL", Toast.LENGTH_SHORT).show()
            return false
        }
        
        // Validate URL
        if (!(decodedUrl.startsWith("http://") ||
                    decodedUrl.startsWith("https://"))) {
            // Reached by input that was neither an http(s) URL nor decoded to one, because
            // decodeBase64 then returns it unchanged.
            Toast.makeText(ctx, "Invalid Stream URL Format", Toast.LENGTH_SHORT).show()
            return false
        }
        
        val mimeType = getMimeType(decodedUrl)
        val userAgent = getUserAgent(ctx)
        // Devices matched by isTivoDevice send no headers extra; all others send the User-Agent,
        // Accept and Connection lines.
        val includeHeaders = !isTivo
        // This result is reused by the later fallbacks, which substitute VLC_PACKAGE when it is
        // null.
        val installedVlcPackage = getInstalledVlcPackage(ctx)
        
        // Try to find and launch installed VLC
        installedVlcPackage?.let { vlcPackage ->
            try {
                val intent = createVlcIntent(
                    decodedUrl, mimeType, includeHeaders, userAgent, title, startMs, vlcPackage
                )
                ctx.startActivity(intent)
                Toast.makeText(ctx, "Opening in VLC...", Toast.LENGTH_SHORT).show()
                return true
            } catch (e: Exception) {
                // Continue to fallback methods
            }
        }
        
        // Fallback: Try hardcoded package
        try {
            // Runs when no package was detected or the detected one failed to launch; if detection
            // returned this same name, the identical attempt is repeated.
            val intent = createVlcIntent(
                decodedUrl, mimeType, includeHeaders, userAgent, title, startMs, VLC_PACKAGE
            )
            ctx.startActivity(intent)
            Toast.makeText(ctx, "Opening in VLC...", Toast.LENGTH_SHORT).show()
            return true
        } catch (e: Exception) {
            // Continue to other methods
        }

        
        // Compatibility fallback without headers; never taken, since includeHeaders is !isTivo
        if (isTivo && includeHeaders) {
            try {
                val vlcPackage = installedVlcPackage ?: VLC_PACKAGE
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    setPackage(vlcPackage)
                    setDataAndType(decodedUrl.toUri(), mimeType)
                    
                    title?.let { putExtra("title", it) }
                    
                    if (startMs != null && startMs > 0) {
                        putExtra("position", startMs.toInt())
                        putExtra("from_start", false)
                    } else {
                        putExtra("from_start", true)
                    }
                    
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                ctx.startActivity(intent)
                Toast.makeText(ctx, "Opening in VLC (compatibility mode)...", Toast.LENGTH_SHORT).show()
                return true
            } catch (e: Exception) {
                // Continue to generic fallback
            }
        }
        
        // Last resort: Generic intent
        return try {
            // This intent carries only the URL and the target package, with no MIME type, title,
            // position or headers.
            val vlcPackage = installedVlcPackage ?: VLC_PACKAGE
            val intent = Intent(Intent.ACTION_VIEW).apply {
                data = decodedUrl.toUri()
                setPackage(vlcPackage)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            ctx.startActivity(intent)
            Toast.makeText(ctx, "Opening in VLC (minimal mode)...", Toast.LENGTH_SHORT).show()
            true
        } catch (e: Exception) {
            // Try chooser as absolute last resort
            try {
                // Without setPackage the system resolves any viewer for the URL and the chooser
                // lets the user pick one, so this path returns true even if a non-VLC app is
                // chosen.
                val intent = Intent(Intent.ACTION_VIEW, decodedUrl.toUri()).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                val chooser = Intent.createChooser(intent, "Open with…")
                ctx.startActivity(chooser)
                true
            } catch (e: Exception) {
                Toast.makeText(ctx, "VLC not found. Please install VLC.", Toast.LENGTH_LONG).show()
                // Its own result is ignored; playInVlc still returns false.
                openVlcInstall(ctx)
                false
            }
        }
    }

    /**
     * Restart app helper
     */
    fun restartApp(ctx: Context) {
        val packageManager: PackageManager = ctx.packageManager
        // Falls back to the leanback launch intent, which TV-only apps declare instead of a
        // launcher entry.
        val intent = packageManager.getLaunchIntentForPackage(ctx.packageName)
            ?: packageManager.getLeanbackLaunchIntentForPackage(ctx.packageName)
        
        intent?.apply {
            // CLEAR_TOP finishes any activities above the launch activity if it is already running
            // in its task.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        
        ctx.startActivity(intent)
        // Killing the current process right after queuing the launch drops all in-memory state, so
        // the relaunched app comes up in a new process.
        android.os.Process.killProcess(android.os.Process.myPid())
    }
}
