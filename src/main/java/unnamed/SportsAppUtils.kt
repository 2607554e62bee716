/*
 * Collects stateless helpers for the sports player app: text, duration and size formatting,
 * view-tree searches and layout tweaks, parsing and building of pssh boxes, image-header probing
 * for Glide, permission and app-op checks, and navigation from a league detail screen. The
 * navigation helpers accept only trimmed IDs with a "pl_" or "tm_" prefix and open the profile or
 * team screen directly. Without such an ID they fall back to a name search. That search builds an
 * API URL from R.string.api_host, checks connectivity, and either hands an error callback to
 * PlaybackUtils.runOnUiThread or enqueues an authorized OkHttp request. buildPsshAtom writes the
 * same box layout that parsePsshAtom reads. The only mutable field is leanbackCache, which
 * isTelevision fills on its first call and adjustButtonLayoutForTv then reads.
 */
package unnamed

import androidx.core.view.ViewCompat
import androidx.media3.common.util.Log
import androidx.media3.common.util.ParsableByteArray
import androidx.media3.extractor.mp4.BoxParser
import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.FunctionBase
import android.animation.ObjectAnimator
import android.animation.StateListAnimator
import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.PorterDuff
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Binder
import android.os.Build
import android.os.Bundle
import android.os.Process
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.leanback.widget.HorizontalGridView
import androidx.leanback.widget.VerticalGridView
import app.fenvarex.player.R
import app.fenvarex.player.ScorePair
import androidx.lifecycle.SavedStateHandle
import app.fenvarex.player.ui.adaptive.AdaptiveUiInfo
import app.fenvarex.player.ui.sports.leaguedetail.LeagueDetailActivity
import app.fenvarex.player.ui.sports.playerprofile.PlayerProfileActivity
import app.fenvarex.player.ui.sports.team.TeamActivityPage
import com.bumptech.glide.integration.okhttp3.OkHttpGlideModule
import com.bumptech.glide.load.ImageHeaderParser
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream
import com.google.android.material.appbar.AppBarLayout
import java.io.InputStream
import java.lang.reflect.InvocationTargetException
import java.nio.ByteBuffer
import java.util.ArrayList
import java.util.Locale
import java.util.Objects
import java.util.UUID
import java.util.regex.Pattern
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlin.time.Duration.Companion.nanoseconds
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request

object SportsAppUtils {

    /**
     * Single-entry attribute array, so index 0 of any styled-attribute lookup made with it is
     * stateListAnimator.
     */
    @JvmField
    val stateListAnimatorAttrs = intArrayOf(android.R.attr.stateListAnimator)

    /**
     * Returns the integer that follows the first occurrence of label in html. It returns null when
     * html is null or blank, when the label is not found, or when the digits overflow Int, because
     * toIntOrNull yields null for "99999999999".
     */
    @JvmStatic
    fun parseNumberAfter(
        html: String?,
        label: String
    ): Int? {
        if (html == null || html.isBlank()) {
            return null
        }

        // Quoting makes regex characters in the label literal, so a label such as "Pts (total)"
        // matches as written.
        val quoted = Pattern.quote(label)

        // Case-insensitive. The label must start at a word boundary, and any run of non-word
        // characters may follow it. The whole run of digits is captured: "Round: 17" gives 17.
        val pattern = Pattern.compile(
            "(?i)\\b$quoted\\W*(\\d+)"
        )

        // Only the first match from index 0 counts; later occurrences of the label are ignored.
        val matcher =
            pattern.toRegex().find(
                html,
                0
            )?.groupValues?.getOrNull(1)
                ?.let {
                    it.toIntOrNull()
                }
        return matcher
    }

    /**
     * Formats a millisecond count as H:MM:SS, or as MM:SS when under an hour. The hour field is
     * not padded and has no upper limit.
     */
    @JvmStatic
    fun formatDuration(
        ms: Long
    ): String {
        // Integer division drops leftover milliseconds, so 59_999 ms counts as 59 s.
        val totalSeconds = ms / 1000

        val hours = totalSeconds / 3600
        val minutes = (totalSeconds % 3600) / 60
        val seconds = totalSeconds % 60

        // Worked example: 3_725_000 ms gives 3725 s, so hours 1, minutes 2 and seconds 5, which
        // formats as "1:02:05". 65_000 ms gives "01:05".
        return if (hours > 0) {
            String.format(
                Locale.US,
                "%d:%02d:%02d",
                hours,
                minutes,
                seconds
            )
        } else {
            String.format(
                Locale.US,
                "%02d:%02d",
                minutes,
                seconds
            )
        }
    }

    /**
     * Walks up the parent chain from child. It returns true when ancestor is child itself or any
     * View above it, and false for a null child.
     */
    @JvmStatic
    fun isDescendantOf(
        child: View?,
        ancestor: View
    ): Boolean {
        var view = child
        while (view != null) {
            if (view === ancestor) return true
            // The walk stops at the first parent that is not a View, such as the window root, and
            // then returns false.
            view = view.parent as? View
        }
        return false
    }

    /**
     * Depth-first, pre-order search that includes view itself. The first VerticalGridView met in
     * child-index order wins.
     */
    @JvmStatic
    fun findVerticalGridDescendant(
        view: View
    ): VerticalGridView? {
        if (view is VerticalGridView) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                // The recursion returns as soon as any subtree yields a match, so later siblings
                // are not visited.
                findVerticalGridDescendant(view.getChildAt(i))?.let { return it }
            }
        }
        return null
    }

    /**
     * Uses binary thresholds (1024, 1024², 1024³) and one decimal place with US formatting. For
     * example, 1_572_864 gives "1.5 MB" and 1023 gives "1023 B".
     */
    @JvmStatic
    fun formatFileSize(
        bytes: Long
    ): String {
        return when {
            bytes >= 1_073_741_824 -> String.format(
                Locale.US,
                "%.1f GB",
                bytes / 1_073_741_824.0
            )

            bytes >= 1_048_576 -> String.format(
                Locale.US,
                "%.1f MB",
                bytes / 1_048_576.0
            )

            bytes >= 1024 -> String.format(
                Locale.US,
                "%.1f KB",
                bytes / 1024.0
            )

            else -> "$bytes B"
        }
    }

    /**
     * Maps a small set of integer codes to PorterDuff modes. Any other value, including negatives,
     * returns defaultValue unchanged.
     */
    @JvmStatic
    fun toPorterDuffMode(
        value: Int,
        defaultValue: PorterDuff.Mode
    ): PorterDuff.Mode {
        return when (value) {
            3 -> PorterDuff.Mode.SRC_OVER
            5 -> PorterDuff.Mode.SRC_IN
            9 -> PorterDuff.Mode.SRC_ATOP
            14 -> PorterDuff.Mode.MULTIPLY
            15 -> PorterDuff.Mode.SCREEN
            16 -> PorterDuff.Mode.ADD
            else -> defaultValue
        }
    }

    /**
     * Lowercases, replaces every character outside a-z and 0-9 with a space, trims, then collapses
     * runs of whitespace. For example, "Man. City FC!" becomes "man city fc". Accented letters are
     * outside a-z, so they also become spaces.
     */
    @JvmStatic
    fun normalizeSearchText(
        input: String
    ): String {
        var normalized = input
            .lowercase(Locale.US)

        // The trim runs after this replacement, so punctuation at either end, once turned into
        // spaces, is removed as well.
        normalized = Pattern
            .compile("[^a-z0-9]")
            .matcher(normalized)
            .replaceAll(" ")

        normalized = normalized.trim()

        normalized = Pattern
            .compile("\\s+")
            .matcher(normalized)
            .replaceAll(" ")

        return normalized
    }

    /**
     * Lifts the app bar to [elevation] only while it is enabled and not in the
     * liftable-but-unlifted state.
     */
    @JvmStatic
    fun setElevationStateListAnimator(
        layout: AppBarLayout,
        elevation: Float
    ) {
        // The same duration from resources drives both animated transitions; only the fallback
        // state below is instant.
        val duration =
            layout.resources
                .getInteger(R.integer.app_bar_elevation_anim_duration)
                .toLong()

        val animator = StateListAnimator()

        // StateListAnimator uses the first state set that matches, so this narrower entry must
        // come before the plain enabled one. The negated state_lifted means "lifted is absent";
        // swapping the two entries would make enabled always win.
        animator.addState(
            intArrayOf(
                android.R.attr.state_enabled,
                R.attr.state_liftable,
                -R.attr.state_lifted
            ),
            ObjectAnimator.ofFloat(layout, "elevation", 0.0f).setDuration(duration)
        )

        animator.addState(
            intArrayOf(android.R.attr.state_enabled),
            ObjectAnimator.ofFloat(layout, "elevation", elevation).setDuration(duration)
        )

        // An empty state set matches any state, so this catch-all covers a disabled bar and drops
        // it to 0 without animation.
        animator.addState(
            IntArray(0),
            ObjectAnimator.ofFloat(layout, "elevation", 0.0f).setDuration(0L)
        )

        layout.stateListAnimator = animator
    }

    /**
     * Reads a pssh box laid out as: 4-byte size, 4-byte type, 4-byte version/flags, 16-byte system
     * UUID, optional key-ID count and 16-byte IDs (version 1 only), 4-byte data size, then the
     * data. It returns null and logs a warning on any mismatch.
     */
    @JvmStatic
    fun parsePsshAtom(
        atom: ByteArray
    ): PsshData? {

        val data = ParsableByteArray(atom)

        // 32 bytes is the smallest valid box: 4 + 4 + 4 + 16 + 4 with empty data.
        if (data.limit() < 32) {
            return null
        }

        data.setPosition(0)

        // Taken before the first read at position 0, this is the whole buffer length, which the
        // box's own size field must equal exactly.
        val atomSize = data.bytesLeft()
        val declaredAtomSize = data.readInt()

        if (declaredAtomSize != atomSize) {

            Log.w(
                "PsshAtomUtil",
                "Advertised atom size ($declaredAtomSize) does not match buffer size: $atomSize"
            )

            return null
        }

        val atomType = data.readInt()

        // The type field must equal this fixed value; buildPsshAtom writes the same value in hex.
        if (atomType != 1886614376) {

            Log.w(
                "PsshAtomUtil",
                "Atom type is not pssh: $atomType"
            )

            return null
        }

        val fullAtom = data.readInt()

        // The version is the top byte of the full-box word; versions 0 and 1 pass, anything higher
        // is rejected.
        val version = BoxParser.parseFullBoxVersion(fullAtom)

        if (version > 1) {

            Log.w(
                "PsshAtomUtil",
                "Unsupported pssh version: $version"
            )

            return null
        }

        val uuid = UUID(
            data.readLong(),
            data.readLong()
        )

        var keyIds: Array<UUID>? = null

        // Only version 1 carries key IDs. For version 0, keyIds stays null rather than an empty
        // array.
        if (version == 1) {

            // Each key ID then takes 16 bytes, read as two longs in the same big-endian order as
            // the system UUID.
            val keyIdCount = data.readUnsignedIntToInt()

            keyIds = Array(keyIdCount) {

                UUID(
                    data.readLong(),
                    data.readLong()
                )
            }
        }

        val dataSize = data.readUnsignedIntToInt()

        val remainingBytes = data.bytesLeft()

        // The declared data size must use up exactly the rest of the buffer, so trailing bytes
        // after the data make the whole box invalid.
        if (dataSize != remainingBytes) {

            Log.w(
                "PsshAtomUtil",
                "Atom data size ($dataSize) does not match the bytes left: $remainingBytes"
            )

            return null
        }

        val psshData = ByteArray(dataSize)

        data.readBytes(psshData, 0, dataSize)

        return PsshData(
            uuid,
            version,
            psshData,
            keyIds
        )
    }

    /**
     * Returns the box's data only when the box parses and its system UUID equals uuid; otherwise
     * it returns null, with a warning logged for a mismatch.
     */
    @JvmStatic
    fun getPsshData(
        uuid: UUID,
        atom: ByteArray
    ): ByteArray? {

        val psshData = parsePsshAtom(atom) ?: return null

        if (uuid != psshData.uuid) {

            Log.w(
                "PsshAtomUtil",
                "UUID mismatch. Expected: $uuid, got: ${psshData.uuid}."
            )

            return null
        }

        return psshData.data
    }

    @JvmStatic
    suspend fun withTimeoutOrNull(
        timeMillis: Long,
        block: suspend CoroutineScope.() -> Any?
    ): Any? =
        // A zero or negative limit returns null at once without running the block; only this
        // call's own timeout becomes null, any other cancellation keeps spreading.
        kotlinx.coroutines.withTimeoutOrNull(timeMillis, block)

    @JvmStatic
    suspend fun withTimeout(
        timeout: Duration,
        block: suspend CoroutineScope.() -> Any?
    ): Any? =
        // A positive timeout is rounded up to whole milliseconds; unlike withTimeoutOrNull, a
        // non-positive timeout throws instead of returning null.
        kotlinx.coroutines.withTimeout(timeout, block)

    /**
     * Joins the configured API host and path. Trailing slashes are stripped from the host and
     * leading slashes from the path, so neither side adds its own slash next to the "/" separator
     * passed to UrlJoiner.join.
     */
    @JvmStatic
    fun buildApiUrl(
        context: Context,
        path: String
    ): String {

        val apiHost =
            context.getString(
                R.string.api_host
            ).trimEnd('/')

        return UrlJoiner.join(
            apiHost,
            "/",
            path.trimStart('/')
        )
    }

    /**
     * Starts an asynchronous player search by name. When no network or the URL is malformed, it
     * reports through the error callback; otherwise it enqueues the request and returns before any
     * response arrives.
     */
    @JvmStatic
    fun searchAndOpenPlayer(
        activity: LeagueDetailActivity,
        playerName: String?
    ) {

        val query = playerName
            ?.trim()
            ?: ""

        // Names shorter than two characters after trimming, including null and blank, end the call
        // silently with no error callback.
        if (query.length < 2) {
            return
        }

        // Uri.encode escapes spaces and reserved characters, so "Van Dijk" becomes "Van%20Dijk" in
        // the query string.
        val path =
            "v2/sports/players/search" +
                    "?q=" +
                    android.net.Uri.encode(query)

        // The byte arguments to these helper objects are passed through as given; their meaning is
        // not defined here.
        val dispatcher = PlayerSearchHandler(
            activity,
            query,
            16.toByte()
        )

        val r = FocusCallback(
            activity,
            3.toByte()
        )

        val cm =
            activity.getSystemService(
                Context.CONNECTIVITY_SERVICE
            ) as ConnectivityManager

        // When there is no active network, activeNetwork is null and getNetworkCapabilities
        // returns null, which takes the error path below.
        val caps =
            cm.getNetworkCapabilities(
                cm.activeNetwork
            )

        // The check is only that some network claims internet capability; the request can still
        // fail later through the enqueued callback.
        if (
            caps == null ||
            !caps.hasCapability(
                NetworkCapabilities.NET_CAPABILITY_INTERNET
            )
        ) {

            PlaybackUtils.runOnUiThread(
                activity,
                path,
                "onError",
                ErrorCallback2(
                    r,
                    1.toByte()
                )
            )

            return
        }

        val apiHost =
            activity.getString(
                R.string.api_host
            ).trimEnd('/')

        val trimmedPath =
            path.trimStart('/')

        // Built by direct concatenation with the same slash trimming as buildApiUrl, so for a
        // valid host this matches buildApiUrl's result when UrlJoiner.join simply concatenates its
        // parts.
        val fullUrl =
            "$apiHost/$trimmedPath"

        // OkHttp's toHttpUrl throws IllegalArgumentException for a malformed URL, such as a host
        // string without an http or https scheme; that case is turned into null and reported
        // below.
        val httpUrl = try {

            fullUrl.toHttpUrl()

        } catch (e: IllegalArgumentException) {

            null
        }

        if (httpUrl == null) {

            PlaybackUtils.runOnUiThread(
                activity,
                path,
                "onError",
                UrlErrorReporter(
                    r,
                    apiHost,
                    path,
                    1.toByte()
                )
            )

            return
        }

        val builder = Request.Builder()
        builder.url(httpUrl)

        // Without a stored token, the header still goes out with the literal "NoAuth" as the
        // bearer value.
        val request =
            builder.addHeader("Authorization", "Bearer " + (AppPreferences.getAuthToken() ?: "NoAuth")).build()

        val client =
            PlaybackUtils
                .getHttpClient()

        // enqueue runs the call off the calling thread. The response, or a failure, goes to
        // ApiResponseHandler2 together with the path, the focus callback and the search
        // dispatcher.
        client.newCall(request)
            .enqueue(
                ApiResponseHandler2(
                    activity,
                    path,
                    r,
                    dispatcher,
                    8.toByte()
                )
            )
    }

    /**
     * Accepts only a trimmed ID that starts with "pl_"; a value of just "pl_" still counts as
     * non-blank and is opened.
     */
    @JvmStatic
    fun openMotorsportsDriver(
        activity: LeagueDetailActivity,
        driverId: String?,
        driverName: String?
    ) {

        // Leading and trailing spaces are removed before the prefix test, so " pl_42 " is accepted
        // as "pl_42".
        val cleanDriverId =
            driverId
                ?.trim()
                ?.takeIf {
                    it.startsWith("pl_")
                }

        // With a player ID, open the profile directly and mark it as motorsports.
        if (!cleanDriverId.isNullOrBlank()) {

            val intent = Intent(
                activity,
                PlayerProfileActivity::class.java
            ).apply {

                putExtra(
                    "playerId",
                    cleanDriverId
                )

                putExtra(
                    "playerName",
                    driverName
                )

                putExtra(
                    "playerSport",
                    "motorsports"
                )
            }

            activity.startActivity(
                intent
            )

            return
        }

        // Without an ID, fall back to a search by name.
        searchAndOpenPlayer(
            activity = activity,
            playerName = driverName
        )
    }

    /**
     * Opens the profile with only the cleaned playerId extra. Unlike openMotorsportsDriver, it
     * passes no name or sport, and it falls back to the name search when the ID is missing or
     * lacks the "pl_" prefix.
     */
    @JvmStatic
    fun openPlayerProfileById(
        activity: LeagueDetailActivity,
        playerId: String?,
        playerName: String?
    ) {

        val cleanId =
            playerId
                ?.trim()
                ?.takeIf {
                    it.startsWith("pl_")
                }

        if (cleanId.isNullOrBlank()) {

            searchAndOpenPlayer(
                activity,
                playerName
            )

            return
        }

        val intent = Intent(
            activity,
            PlayerProfileActivity::class.java
        ).apply {

            putExtra(
                "playerId",
                cleanId
            )
        }

        activity.startActivity(
            intent
        )
    }

    /**
     * Behaves the same as openPlayerProfileById: it requires a trimmed "pl_" ID, passes only
     * playerId, and otherwise falls back to searchAndOpenPlayer.
     */
    @JvmStatic
    fun openPlayerProfile(
        activity: LeagueDetailActivity,
        playerId: String?,
        playerName: String?
    ) {

        val cleanId =
            playerId
                ?.trim()
                ?.takeIf {
                    it.startsWith(
                        "pl_"
                    )
                }

        if (cleanId.isNullOrBlank()) {

            searchAndOpenPlayer(
                activity,
                playerName
            )

            return
        }

        val intent = Intent(
            activity,
            PlayerProfileActivity::class.java
        ).apply {

            putExtra(
                "playerId",
                cleanId
            )
        }

        activity.startActivity(
            intent
        )
    }

    /**
     * Returns the competitor's trimmed team ID from StandingsHelper, or null when the competitor
     * is null, no ID is produced, or the ID lacks the "tm_" prefix.
     */
    @JvmStatic
    fun extractTeamId(
        competitor: Competitor?
    ): String? {

        val raw =
            competitor?.let {
                StandingsHelper.extractTeamId(
                    it
                )
            } ?: return null

        val cleaned =
            raw.trim()

        if (
            cleaned.startsWith(
                "tm_"
            )
        ) {
            return cleaned
        }

        // Only team IDs (tm_ prefix) are accepted.
        return null
    }

    /**
     * Both paths lead to team screens: the team page when a "tm_" ID is found, otherwise a team
     * search by the competitor's name with its image URL or logo.
     */
    @JvmStatic
    fun openTeamOrPlayer(
        activity: LeagueDetailActivity,
        competitor: Competitor?
    ) {

        val teamId =
            extractTeamId(
                competitor
            )

        if (!teamId.isNullOrBlank()) {

            openTeamActivity(
                activity,
                teamId,
                competitor?.name,
                competitor
                    ?.imageUrlOrLogo
            )

            return
        }

        // A null competitor reaches here with a null name, and searchAndOpenTeam then returns
        // without doing anything.
        searchAndOpenTeam(
            activity,
            competitor
                ?.name,
            competitor
                ?.imageUrlOrLogo
        )
    }

    /** A standings row's team (the feed's FixtureTeam, whose fields Competitor repeats), opened as above. */
    @JvmStatic
    fun openTeamOrPlayer(
        activity: LeagueDetailActivity,
        team: app.fenvarex.player.FixtureTeam?
    ) {
        openTeamOrPlayer(
            activity,
            team?.let {
                // Fields are passed by position, so this list must follow the order of
                // Competitor's constructor parameters exactly.
                Competitor(it.id, it.canonicalId, it.name, it.logo, it.score, it.scoreDisplay, it.isFollowed, it.imageUrl)
            }
        )
    }

    /**
     * Re-checks the "tm_" prefix itself and returns silently if it fails, so callers that pass an
     * unchecked ID cannot open the team page with a bad ID.
     */
    @JvmStatic
    fun openTeamActivity(
        activity: LeagueDetailActivity,
        teamId: String?,
        teamName: String?,
        teamLogo: String?
    ) {

        val safeTeamId =
            teamId
                ?.trim()
                ?.takeIf {
                    it.startsWith(
                        "tm_"
                    )
                }
                ?: return

        val intent = Intent(
            activity,
            TeamActivityPage::class.java
        ).apply {

            putExtra(
                "teamId",
                safeTeamId
            )

            // Null name and logo are sent as empty strings rather than left out, so the receiving
            // screen always finds these extras.
            putExtra(
                "teamName",
                teamName ?: ""
            )

            putExtra(
                "teamLogo",
                teamLogo ?: ""
            )

            // League context is copied from the calling activity, so the team page opens scoped to
            // the league currently shown.
            putExtra(
                "sport",
                activity.sport
            )

            putExtra(
                "leagueId",
                activity.leagueId
            )

            putExtra(
                "leagueName",
                activity.leagueName
            )
        }

        activity.startActivity(
            intent
        )
    }

    /**
     * Same request flow as searchAndOpenPlayer, but any non-blank name is searched (a single
     * character is enough), and the URL is built with UrlJoiner.join.
     */
    @JvmStatic
    fun searchAndOpenTeam(
        activity: LeagueDetailActivity,
        teamName: String?,
        teamLogo: String?
    ) {

        val query =
            teamName
                ?.trim()
                ?: ""

        if (
            query.isBlank()
        ) {
            return
        }

        val path =
            "v2/sports/teams/search" +
                    "?q=" +
                    android.net.Uri.encode(
                        query
                    )

        val dispatcher =
            ActionDispatcher2(
                activity,
                query,
                teamLogo,
                9.toByte()
            )

        val r =
            FocusCallback(
                activity,
                2.toByte()
            )

        val cm =
            activity.getSystemService(
                Context.CONNECTIVITY_SERVICE
            ) as ConnectivityManager

        val network =
            cm.getNetworkCapabilities(
                cm.activeNetwork
            )

        if (
            network == null ||
            !network.hasCapability(
                NetworkCapabilities.NET_CAPABILITY_INTERNET
            )
        ) {

            PlaybackUtils
                .runOnUiThread(
                    activity,
                    path,
                    "onError",
                    ErrorCallback2(
                        r,
                        1.toByte()
                    )
                )

            return
        }

        val apiHost =
            activity.getString(
                R.string.api_host
            ).trimEnd('/')

        val cleanPath =
            path.trimStart('/')

        // The host has its trailing slash stripped and the path its leading slash, so the "/"
        // passed here is the only separator the two sides supply.
        val url =
            UrlJoiner.join(
                apiHost,
                "/",
                cleanPath
            )

        val httpUrl = try {

            url.toHttpUrl()

        } catch (e: IllegalArgumentException) {

            null
        }

        if (httpUrl == null) {

            PlaybackUtils
                .runOnUiThread(
                    activity,
                    path,
                    "onError",
                    UrlErrorReporter(
                        r,
                        apiHost,
                        path,
                        1.toByte()
                    )
                )

            return
        }

        val builder = Request.Builder()
        builder.url(httpUrl)

        val request =
            builder.addHeader("Authorization", "Bearer " + (AppPreferences.getAuthToken() ?: "NoAuth")).build()

        val client =
            PlaybackUtils.getHttpClient()

        client.newCall(request)
            .enqueue(
                ApiResponseHandler2(
                    activity,
                    path,
                    r,
                    dispatcher,
                    9.toByte()
                )
            )
    }

    // -------------------------------------------------------------------------
    //  Leanback detection
    // -------------------------------------------------------------------------

    @Volatile
    @JvmField
    var leanbackCache: Boolean? = null

    /**
     * Returns true when the UI mode is television, when the device reports the leanback feature,
     * or when the model name contains one of the listed substrings. The first result is stored in
     * leanbackCache and returned on every later call; setting the cache to null forces the check
     * to run again.
     */
    @JvmStatic
    fun isTelevision(
        context: Context
    ): Boolean {

        // Concurrent first calls may each compute the result. The cache is volatile, so a value
        // written by one thread is visible to the others.
        leanbackCache?.let { return it }

        val uiMode =
            context.resources
                .configuration
                .uiMode

        val hasLeanbackFeature =
            context.packageManager
                .hasSystemFeature(
                    PackageManager.FEATURE_LEANBACK
                )

        val model =
            Build.MODEL

        val manufacturer =
            Build.MANUFACTURER

        // The model checks ignore case, so a model string of "aftmm" matches "AFT".
        val result =
            (uiMode and
                    android.content.res
                        .Configuration
                        .UI_MODE_TYPE_MASK) ==
                    android.content.res
                        .Configuration
                        .UI_MODE_TYPE_TELEVISION ||
                    hasLeanbackFeature ||
                    model.contains(
                        "AFT",
                        ignoreCase = true
                    ) ||
                    model.contains(
                        "SHIELD",
                        ignoreCase = true
                    ) ||
                    model.contains(
                        "BRAVIA",
                        ignoreCase = true
                    ) ||
                    (manufacturer.contains(
                        "Amazon",
                        ignoreCase = true
                    ) &&
                            model.contains(
                                "AFT",
                                ignoreCase = true
                            ))

        leanbackCache =
            result

        return result
    }

    // -------------------------------------------------------------------------
    //  Button layout adjustment
    // -------------------------------------------------------------------------

    /**
     * On non-TV devices, applies the bottom window inset to the scroll view,
     * wraps the button row in a horizontal scroller and, in compact height,
     * recalculates the layout when the anchor view or the buttons change.
     *
     * @param activity      The host activity
     * @param root          The root view containing the relevant views
     * @param buttonLayoutId   ID of a view whose parent ConstraintLayout holds the button row
     * @param topAnchorId      ID of the view whose layout changes trigger a recalculation
     */
    @JvmStatic
    fun adjustButtonLayoutForTv(
        activity: BaseDrawerActivity,
        root: View,
        buttonLayoutId: Int,
        topAnchorId: Int
    ) {

        // Returns before any change, so television devices keep their layout untouched.
        if (isTelevision(activity)) {
            return
        }

        // Keep the scroll view's own padding and add the bottom window inset.
        val scroll =
            root.findViewById<View>(
                R.id.scroll_view
            )

        // The original padding is captured once, before any inset arrives, and is handed to the
        // listener to build on.
        val scrollPaddingStart =
            scroll.paddingStart

        val scrollPaddingTop =
            scroll.paddingTop

        val scrollPaddingEnd =
            scroll.paddingEnd

        val scrollPaddingBottom =
            scroll.paddingBottom

        ViewCompat
            .setOnApplyWindowInsetsListener(
                scroll,
                InsetsPadding(
                    scrollPaddingStart,
                    false,
                    scrollPaddingTop,
                    false,
                    scrollPaddingEnd,
                    false,
                    scrollPaddingBottom,
                    true
                )
            )

        // Requests an inset pass now, so the listener runs without waiting for the next system
        // inset change.
        scroll.requestApplyInsets()
        // The button layout is the parent of the view with buttonLayoutId; if that parent is not a
        // ConstraintLayout, the method stops here, after the scroll insets are set.
        val buttonLayout =
            root.findViewById<View>(
                buttonLayoutId
            )
                .parent as? ConstraintLayout
                ?: return

        // Bottom safety padding
        val density =
            activity.resources
                .displayMetrics
                .density
                .coerceAtLeast(1f)

        // 32 dp converted to pixels. Density 2.75 gives 88 px; density values below 1 are raised
        // to 1, so 0.75 gives 32 px.
        val bottomPadding =
            (32 * density).toInt()

        buttonLayout.setPadding(
            buttonLayout.paddingLeft,
            buttonLayout.paddingTop,
            buttonLayout.paddingRight,
            bottomPadding
        )

        // Horizontal scrolling for button row
        val btnRow =
            buttonLayout.findViewById<LinearLayout?>(
                R.id.button_container
            )

        // Skipping rows already inside a HorizontalScrollView means a repeated call does not wrap
        // the row twice.
        if (
            btnRow != null &&
            btnRow.parent !is HorizontalScrollView
        ) {

            val idx =
                buttonLayout.indexOfChild(
                    btnRow
                )

            val params =
                btnRow.layoutParams
                        as? ConstraintLayout.LayoutParams

            if (params != null) {

                buttonLayout.removeView(
                    btnRow
                )

                // The row gives up R.id.button_container to the wrapper, so later lookups of that
                // ID, including the listener setup below, find the scroller instead of the inner
                // row.
                btnRow.id =
                    View.generateViewId()

                btnRow.layoutParams =
                    FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT
                    )

                val wrapper =
                    HorizontalScrollView(
                        activity
                    ).apply {
                        id = R.id.button_container
                        clipChildren = false
                        clipToPadding = false
                        isFillViewport = true
                        overScrollMode = View.OVER_SCROLL_NEVER
                        isHorizontalScrollBarEnabled = false
                        addView(btnRow)
                    }

                // Reinserted at the row's old index with its original ConstraintLayout params, so
                // constraints set on the row now apply to the wrapper.
                buttonLayout.addView(
                    wrapper,
                    idx,
                    params
                )
            }
        }

        // Only adjust the layout further in compact height
        val wsc =
            AdaptiveUiInfo
                .current(
                    activity
                )

        // Only compact-height windows go on to the recalculation listeners; other sizes keep just
        // the padding and wrapping done above.
        val isLandscape =
            wsc.isCompactHeight
        if (!isLandscape) return

        // The flag is shared by the layout-change listener and the posted task.
        val listenerAdded = BooleanFlag()

        val recalc =
            LayoutChangeListener3(
                listenerAdded,
                buttonLayout,
                scroll,
                topAnchorId,
                density
            )

        // The same listener is attached to the anchor view and to whatever now holds
        // R.id.button_container, so a change in either one triggers a recalculation.
        root.findViewById<View>(topAnchorId)
            ?.addOnLayoutChangeListener(
                recalc
            )

        buttonLayout.findViewById<View>(
            R.id.button_container
        )?.addOnLayoutChangeListener(
            recalc
        )

        if (listenerAdded.enabled) {
            return
        }

        // The flag is set before posting, so the posted LayoutRecalcTask runs after the current
        // layout pass and sees the flag already set.
        listenerAdded.enabled = true
        buttonLayout.post(
            LayoutRecalcTask(
                listenerAdded,
                buttonLayout,
                scroll,
                topAnchorId,
                density
            )
        )

    }

    /**
     * Looks up a fixed bitrate for each listed code. Codes 6 and 18 share a value, as do 8 and 30.
     * Any other code returns -2147483647, one above Int.MIN_VALUE, as the "unknown" result.
     */
    @JvmStatic
    fun getAudioBitrate(
        codec: Int
    ): Int {

        return when (codec) {

            5 -> 80_000

            6 -> 768_000

            7 -> 192_000

            8 -> 2_250_000

            9 -> 40_000

            10 -> 100_000

            11 -> 16_000

            12 -> 7_000

            14 -> 3_062_500

            15 -> 8_000

            16 -> 256_000

            17 -> 336_000

            18 -> 768_000

            20 -> 63_750

            30 -> 2_250_000

            else -> -2147483647
        }
    }

    /**
     * Unlike isDescendantOf, this starts at the parent, so view itself is never returned even if
     * it is a HorizontalGridView.
     */
    @JvmStatic
    fun findHorizontalGridAncestor(
        view: View
    ): HorizontalGridView? {

        var current: ViewParent? = view.parent

        while (current != null) {

            if (current is HorizontalGridView) {
                return current
            }

            current =
                current.parent
        }

        return null
    }

    /**
     * Always throws; the return type Nothing lets the catch blocks below act as expressions of the
     * module's type.
     */
    @JvmStatic
    fun throwGlideInstantiationError(
        clazz: Class<*>,
        cause: ReflectiveOperationException
    ): Nothing {

        throw RuntimeException(
            "Unable to instantiate GlideModule implementation for $clazz",
            cause
        )
    }

    /**
     * Loads className and calls its no-argument constructor by reflection. It never returns null:
     * it returns an OkHttpGlideModule or throws.
     */
    @JvmStatic
    fun instantiateGlideModule(
        className: String
    ): OkHttpGlideModule? {

        val classForName = try {

            Class.forName(
                className
            )

        } catch (e: ClassNotFoundException) {

            // A missing class is reported as IllegalArgumentException, while failures during
            // construction become RuntimeException through throwGlideInstantiationError.
            throw IllegalArgumentException(
                "Unable to find GlideModule implementation",
                e
            )
        }

        val module = try {

            // getDeclaredConstructor also finds a private no-argument constructor, but newInstance
            // then throws IllegalAccessException, which is wrapped below.
            classForName
                .getDeclaredConstructor()
                .newInstance()

        } catch (e: InstantiationException) {
            throwGlideInstantiationError(
                classForName,
                e
            )
        } catch (e: IllegalAccessException) {
            throwGlideInstantiationError(
                classForName,
                e
            )
        } catch (e: NoSuchMethodException) {
            throwGlideInstantiationError(
                classForName,
                e
            )
        } catch (e: InvocationTargetException) {
            throwGlideInstantiationError(
                classForName,
                e
            )
        }

        // A class that loads and constructs but is not an OkHttpGlideModule is rejected, and the
        // message includes the created object.
        return if (
            module is OkHttpGlideModule
        ) {

            module

        } else {

            throw RuntimeException(
                    "Expected instanceof GlideModule, but found: $module"
                )
        }
    }

    /**
     * Asks each parser in list order for an orientation and returns the first result that is not
     * -1. It returns -1 for a null stream, an empty list or no answer.
     */
    @JvmStatic
    fun getOrientationFromStream(
        imageHeaderParsers: ArrayList<ImageHeaderParser>,
        os: InputStream?,
        arrayPool: ArrayPool
    ): Int {

        if (os == null) return -1

        // Parsers need to rewind, so a stream without mark support is wrapped in a buffered stream
        // that takes its buffers from arrayPool.
        val markableInputStream =
            if (
                os.markSupported()
            ) {
                os
            } else {
                RecyclableBufferedInputStream(
                    os,
                    arrayPool
                )
            }

        // Up to 5_242_880 bytes (5 × 1024 × 1024) may be read by a parser before reset can no
        // longer return to the start.
        markableInputStream.mark(
            5242880
        )

        val size =
            imageHeaderParsers.size

        var i = 0

        while (i < size) {

            val parser =
                imageHeaderParsers[i]

            try {

                val result =
                    parser.getOrientation(
                        markableInputStream,
                        arrayPool
                    )

                if (
                    result != -1
                ) {
                    return result
                }

            } finally {

                // Runs even when a parser throws, so the stream is back at the start; the
                // exception still propagates and later parsers are not tried.
                markableInputStream.reset()
            }

            i++
        }

        return -1
    }

    /**
     * Same probing scheme as getOrientationFromStream, but for the image type: the first result
     * other than UNKNOWN wins, and a null stream or no answer gives UNKNOWN.
     */
    @JvmStatic
    fun getImageType(
        imageHeaderParsers: ArrayList<ImageHeaderParser>,
        os: InputStream?,
        arrayPool: ArrayPool
    ): ImageHeaderParser.ImageType {

        if (os == null) {

            return ImageHeaderParser
                .ImageType
                .UNKNOWN
        }

        val markableInputStream =
            if (
                os.markSupported()
            ) {
                os
            } else {
                RecyclableBufferedInputStream(
                    os,
                    arrayPool
                )
            }

        markableInputStream.mark(
            5242880
        )

        val size =
            imageHeaderParsers.size

        var i = 0

        while (i < size) {

            val parser =
                imageHeaderParsers[i]

            try {

                val result =
                    parser.getType(
                        markableInputStream
                    )

                if (
                    result !=
                    ImageHeaderParser
                        .ImageType
                        .UNKNOWN
                ) {
                    return result
                }

            } finally {

                markableInputStream.reset()
            }

            i++
        }

        return ImageHeaderParser
            .ImageType
            .UNKNOWN
    }

    /**
     * Buffer variant of getImageType. It assumes the image data starts at position 0, because that
     * is where every parser is set back to.
     */
    @JvmStatic
    fun getImageTypeFromBuffer(
        imageHeaderParsers: ArrayList<ImageHeaderParser>,
        byteBuffer: ByteBuffer?
    ): ImageHeaderParser.ImageType {

        if (
            byteBuffer == null
        ) {

            return ImageHeaderParser
                .ImageType
                .UNKNOWN
        }

        val size =
            imageHeaderParsers.size

        var i = 0

        while (i < size) {

            val parser =
                imageHeaderParsers[i]

            val result = try {

                parser.getType(
                    byteBuffer
                )

            } finally {

                // Resets the buffer even if getType throws, so the next parser or the caller sees
                // position 0 and not the previous parser's read position.
                byteBuffer.position(0)
            }

            if (
                result !=
                ImageHeaderParser
                    .ImageType
                    .UNKNOWN
            ) {
                return result
            }

            i++
        }

        return ImageHeaderParser
            .ImageType
            .UNKNOWN
    }

    /**
     * Builds a pssh box that parsePsshAtom can read back. A non-null keyIds, even an empty array,
     * makes it version 1 with a key-ID count; null keyIds gives version 0.
     */
    @JvmStatic
    fun buildPsshAtom(
        systemId: UUID,
        keyIds: Array<UUID>?,
        data: ByteArray?
    ): ByteArray {
        val hasKeyIds = keyIds != null
        val dataLength = data?.size ?: 0
        // Version 1 adds a 4-byte count plus 16 bytes per key ID.
        val extraKidsSize = if (hasKeyIds) 4 + keyIds!!.size * 16 else 0
        // Worked example: one key ID and 10 data bytes give 32 + (4 + 16) + 10 = 62 bytes, and
        // that value is written as the box's size field.
        val totalAtomSize = 32 + extraKidsSize + dataLength
        val buffer = ByteBuffer.allocate(totalAtomSize)
        buffer.putInt(totalAtomSize)
        buffer.putInt(0x70737368)
        var versionAndFlags = 0
        if (hasKeyIds) {
            // 16777216 is 1 shl 24, which puts 1 in the top byte that parseFullBoxVersion reads as
            // the version; the flag bits stay 0.
            versionAndFlags = versionAndFlags or 16777216
        }
        buffer.putInt(versionAndFlags)
        buffer.putLong(systemId.mostSignificantBits)
        buffer.putLong(systemId.leastSignificantBits)
        if (hasKeyIds) {
            buffer.putInt(keyIds!!.size)
            for (id in keyIds) {
                buffer.putLong(id.mostSignificantBits)
                buffer.putLong(id.leastSignificantBits)
            }
        }
        // Null and empty data both write a data size of 0 with no payload, which keeps the box at
        // its minimum length.
        if (data != null && data.isNotEmpty()) {
            buffer.putInt(data.size)
            buffer.put(data)
        } else {
            buffer.putInt(0)
        }
        // The buffer was allocated at exactly totalAtomSize and filled completely, so the backing
        // array is the finished box with no spare bytes.
        return buffer.array()
    }

    @JvmStatic
    fun createBundleState(
        savedInstanceState: Bundle?,
        args: Bundle?
    ): SavedStateHandle {

        // Saved state is preferred over the arguments. When both are null, the state is empty.
        // The class loader is set before any value is read, so parcelable values unparcel with
        // this app's classes.
        return SavedStateHandle.createHandle(
            savedInstanceState,
            args
        )
    }

    /**
     * Null home or away scores are shown as an em dash, so the created CacheKey never holds a null
     * score string.
     */
    @JvmStatic
    fun buildScoreItem(
        awayName: String,
        pair: ScorePair,
        isHighlighted: Boolean
    ): CacheKey {

        val homeVal =
            pair.home?.toString() ?: "\u2014"

        val awayVal =
            pair.away?.toString() ?: "\u2014"

        return CacheKey(
            awayName,
            homeVal,
            awayVal,
            isHighlighted
        )
    }

    @JvmStatic
    fun isFunctionOfArity(
        n: Int,
        obj: Any?
    ): Boolean {

        // Objects that are not a Function never match. Types not listed map to -1, so they only
        // match n == -1.
        return obj is Function<*> && when (obj) {
            is FunctionBase<*> -> obj.arity
            is PlayerDataSource -> 0
            is ValueTransform -> 1
            is Function2<*, *, *> -> 2
            is Function3<*, *, *, *> -> 3
            is QuadMapper -> 4
            is Function6<*, *, *, *, *, *, *> -> 6
            else -> -1
        } == n
    }

    /**
     * Throws ClassCastException when a non-null function does not have the given arity; null
     * always passes.
     */
    @JvmStatic
    fun checkFunctionArity(
        arity: Int,
        function: Any?
    ) {

        if (
            function != null
        ) {

            if (
                !isFunctionOfArity(
                    arity,
                    function
                )
            ) {

                // The message names the expected interface, for example
                // "kotlin.jvm.functions.Function2" for arity 2.
                throwClassCast(
                    "kotlin.jvm.functions.Function$arity",
                    function
                )
            }
        }
    }

    /**
     * Builds a cast-failure message in the JVM's own wording, such as "java.lang.String cannot be
     * cast to kotlin.jvm.functions.Function1", with "null" for a null value.
     */
    @JvmStatic
    fun throwClassCast(
        type: String,
        value: Any?
    ): Nothing {

        val source =
            value?.javaClass?.name ?: "null"

        val exception = ClassCastException(
            "$source cannot be cast to $type"
        )
        // This object's class name is passed so trimStackTrace can work relative to SportsAppUtils
        // before the exception is thrown.
        SportsUiUtils
            .trimStackTrace(
                exception,
                SportsAppUtils::class.java.name
            )
        throw exception
    }

    /**
     * Returns 0 when the permission is granted and its app op (if any) allows it. It returns -1
     * when the permission is denied or no package can be found, and -2 when the app op is not
     * MODE_ALLOWED.
     */
    @JvmStatic
    fun checkPermissionAppOp(
        context: Context,
        permission: String
    ): Int {

        val myPid = Process.myPid()
        val myUid = Process.myUid()

        var packageName = context.packageName

        if (
            context.checkPermission(
                permission,
                myPid,
                myUid
            ) ==
            PackageManager.PERMISSION_DENIED
        ) {
            return -1
        }

        // Permissions without an app op are settled by the runtime check alone, so a grant there
        // is enough.
        val op = AppOpsManager.permissionToOp(permission)
            ?: return 0   // No app op for this permission

        // When the context has no package name, the first package registered for this UID is used
        // instead.
        if (packageName == null) {

            val packages =
                context.packageManager
                    .getPackagesForUid(myUid)

            if (
                packages == null ||
                packages.size <= 0
            ) {
                return -1
            }

            packageName = packages[0]
        }

        // When the resolved package is this context's own, Q and later check the op without noting
        // it. Other cases, and older versions, note the op as a proxy through noteProxyOpNoThrow.
        val mode =
            if (
                Process.myUid() == myUid &&
                Objects.equals(
                    context.packageName,
                    packageName
                )
            ) {

                if (
                    Build.VERSION.SDK_INT >=
                    Build.VERSION_CODES.Q
                ) {

                    val appOpsManager =
                        context.getSystemService(
                            AppOpsManager::class.java
                        )

                    // A missing AppOpsManager counts as MODE_IGNORED, which leads to -2 and not to
                    // a crash.
                    val mode =
                        appOpsManager?.checkOpNoThrow(
                            op,
                            Binder.getCallingUid(),
                            packageName
                        )
                            ?: AppOpsManager.MODE_IGNORED

                    if (
                        mode ==
                        AppOpsManager.MODE_ALLOWED
                    ) {

                        // Runs only after the calling UID passed. It checks the op a second time
                        // for this app's own UID and op package, and that second result decides
                        // the outcome.
                        appOpsManager?.checkOpNoThrow(
                            op,
                            myUid,
                            context.opPackageName
                        )
                            ?: AppOpsManager.MODE_IGNORED

                    } else {
                        mode
                    }

                } else {

                    context
                        .getSystemService(
                            AppOpsManager::class.java
                        )!!
                        .noteProxyOpNoThrow(
                            op,
                            packageName
                        )
                }

            } else {

                context
                    .getSystemService(
                        AppOpsManager::class.java
                    )!!
                    .noteProxyOpNoThrow(
                        op,
                        packageName
                    )
            }

        // Every mode other than MODE_ALLOWED, such as ignored, errored or default, is reported as
        // -2.
        return if (
            mode ==
            AppOpsManager.MODE_ALLOWED
        ) {
            0
        } else {
            -2
        }
    }

    /**
     * Codes 7 and 8 always return true. Codes 26 and 27 return true only on Android S or later,
     * and 30 only on Tiramisu or later. Everything else returns false.
     */
    @JvmStatic
    fun needsSpecialHandling(t: Int): Boolean {
        return when {
            t == 8 ||
                    t == 7 -> {
                true
            }

            Build.VERSION.SDK_INT >=
                    Build.VERSION_CODES.S &&
                    (t == 26 ||
                            t == 27) -> {
                true
            }

            Build.VERSION.SDK_INT >=
                    Build.VERSION_CODES.TIRAMISU &&
                    t == 30 -> {
                true
            }

            else -> {
                false
            }
        }
    }

    @JvmField
    val typeMarker = ProtocolCodec(11.toByte())

    /**
     * Throws media3's malformed-container ParserException with the given message and no cause when
     * conds is false; it does nothing when conds is true.
     */
    @JvmStatic
    fun checkOrThrow(
        detailMessage: String?,
        conds: Boolean
    ) {
        if (!conds) {
            throw androidx.media3.common.ParserException.createForMalformedContainer(
                detailMessage,
                null
            )
        }
    }
}

/** A parsed pssh atom: its DRM system ID, box version, scheme-specific data and (version 1) key IDs. */
class PsshData(val uuid: UUID, val version: Int, val data: ByteArray, val keyIds: Array<UUID>?)
