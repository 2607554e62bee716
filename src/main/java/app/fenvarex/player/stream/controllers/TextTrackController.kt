/*
 * Controls text display for the stream player. It side-loads a chosen remote SubRip file as an
 * extra subtitle configuration on the current media item, remembers that choice per player key in
 * shared preferences for resume, toggles the stream's own text tracks, and turns live closed
 * captions on or off. All state lives on the shared PlayerSession (selectedSubtitle,
 * nativeSubtitlesEnabled, captionsEnabled, subtitles, stream URLs), so the picker dialog, the
 * caption menu and resume logic all read the same flags. Each action branches on whether the VLC
 * fallback is active. Otherwise it edits the player's track selection parameters and, for subtitle
 * changes, re-sets and re-prepares the media item at the current position. Turning captions on for
 * a live channel first switches live loading to HLS and reloads the stream when the current URL is
 * not HLS.
 */
package app.fenvarex.player.stream.controllers

import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaItem.SubtitleConfiguration
import androidx.media3.common.MimeTypes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.fenvarex.player.AppPrefs
import app.fenvarex.player.FenvarexToast
import app.fenvarex.player.MovieItemSubtitlesResponse
import app.fenvarex.player.R
import app.fenvarex.player.StreamUtils
import app.fenvarex.player.Subtitle
import app.fenvarex.player.SubtitleAdapter
import app.fenvarex.player.databinding.ActivityStreamBinding
import app.fenvarex.player.fetchFromApi
import app.fenvarex.player.sharedGson
import app.fenvarex.player.stream.PlayerLifecycle
import app.fenvarex.player.stream.PlayerSession
import app.fenvarex.player.ui.glass.GlassDialog
import app.fenvarex.player.ui.glass.GlassFocus
import app.fenvarex.player.ui.glass.GlassRowDivider
import com.google.common.collect.ImmutableList
import java.util.ArrayList

/**
 * Owns the App-managed subtitle track (remote subtitles, resume subtitles,
 * native subtitle toggle) and the overlapping in-stream Caption Menu.
 */
class TextTrackController(
    private val session: PlayerSession,
    private val loadingUi: PlaybackLoadingUiController,
    private val onReloadCurrentStream: () -> Unit = {}
) : PlayerLifecycle {

    private val binding: ActivityStreamBinding get() = session.binding

    // Fixed track id given to every side-loaded subtitle, which lets hasNativeSubtitleTracks tell
    // the app's own subtitle apart from tracks carried by the stream.
    private val sideLoadedSubtitleId = "app_side_loaded_subtitle"

    // Success result of loadSubtitleIntoPlayer, reset to false at the start of each load; callers
    // read it right after the call to decide whether to record the subtitle as selected and saved.
    private var lastSubtitleLoaded = false

    // Persists the chosen subtitle as Gson JSON under "<playerKey>_subtitle"; without a player key
    // nothing is saved.
    private fun savePlayerSubtitle(subtitle: Subtitle) {
        val key = session.playerKey() ?: return
        val json = sharedGson.toJson(subtitle)
        session.sharedPreferences.edit().putString("${key}_subtitle", json).apply()
    }

    // Reads back what savePlayerSubtitle stored; returns null when there is no player key or no
    // saved entry.
    private fun getPlayerSubtitle(): Subtitle? {
        val key = session.playerKey() ?: return null
        val json = session.sharedPreferences.getString("${key}_subtitle", null) ?: return null
        return sharedGson.fromJson(json, Subtitle::class.java)
    }

    private fun removePlayerSubtitle() {
        val key = session.playerKey() ?: return
        session.sharedPreferences.edit().remove("${key}_subtitle").apply()
    }

    // Returns false whenever session.player is null.
    private fun hasNativeSubtitleTracks(): Boolean {
        val player = session.player ?: return false
        val tracks = player.currentTracks
        // Empty text groups and the app's side-loaded subtitle do not count, so the native row is
        // offered only when a stream track actually exists.
        return tracks.groups.any { group ->
            group.type == C.TRACK_TYPE_TEXT && group.length > 0 &&
                (0 until group.length).any { group.getTrackFormat(it).id != sideLoadedSubtitleId }
        }
    }

    // Every side-loaded subtitle is treated as SubRip and marked as a default selection; a null or
    // blank language becomes "en", so a language of " " yields "en".
    private fun buildSubtitleConfig(url: String, language: String?): SubtitleConfiguration {
        return SubtitleConfiguration.Builder(Uri.parse(url))
            .setId(sideLoadedSubtitleId)
            .setMimeType(MimeTypes.APPLICATION_SUBRIP)
            .setLanguage(language?.takeIf { it.isNotBlank() } ?: "en")
            .setSelectionFlags(C.SELECTION_FLAG_DEFAULT)
            .build()
    }

    // Copies the current parameters and changes only the text settings. When enabling with a
    // language, that language is preferred and untagged text tracks may also be picked. Disabling
    // leaves any earlier preferred language in place. Does nothing without a player.
    private fun setTextTracksEnabled(enabled: Boolean, language: String? = null) {
        val player = session.player ?: return
        val builder = player.trackSelectionParameters.buildUpon()
            .setTrackTypeDisabled(C.TRACK_TYPE_TEXT, !enabled)
        if (enabled && language != null) {
            builder.setPreferredTextLanguages(language).setSelectUndeterminedTextLanguage(true)
        }
        player.trackSelectionParameters = builder.build()
    }

    // Restores the saved subtitle into the session, enables text tracks for its language and
    // returns a configuration for the caller to attach to the media item; returns null and changes
    // nothing when nothing is saved.
    fun applyResumeSubtitleIfAny(): MediaItem.SubtitleConfiguration? {
        val saved = getPlayerSubtitle() ?: return null
        session.selectedSubtitle = saved
        setTextTracksEnabled(true, saved.language)
        return buildSubtitleConfig(saved.url, saved.language)
    }

    fun buildSubtitleConfigPublic(url: String, language: String): SubtitleConfiguration =
        buildSubtitleConfig(url, language)

    fun enableTextTracks(language: String? = null) = setTextTracksEnabled(true, language)

    // Per-media caption flag stored under "player_<mediaId>_cc"; always false when the session is
    // not active media.
    fun isActiveMediaCcSet(): Boolean =
        if (session.isActiveMedia)
            session.sharedPreferences.getBoolean("player_${session.mediaId}_cc", false)
        else false

    // --- internals ---

    private fun setActiveMediaCc(enabled: Boolean) {
        // Only active-media sessions persist the flag, matching the key read by
        // isActiveMediaCcSet.
        if (session.isActiveMedia) {
            session.sharedPreferences.edit().putBoolean("player_${session.mediaId}_cc", enabled).apply()
        }
    }

    // The global preference is written first, before any step that can fail. On VLC the session
    // and per-media flags are also set up front. Enabling then tries VLC captions, then an HLS
    // switch with reload, then the HLS-for-VLC path, retrying VLC after each. Only when every
    // attempt fails is the "no caption track" toast shown, and the On/Off toast is skipped.
    private fun applyCaptionsEnabled(enabled: Boolean) {
        AppPrefs.closedCaptions = enabled
        val onVlc = session.activity.isVlcFallbackActive()

        if (onVlc) {
            session.captionsEnabled = enabled
            setActiveMediaCc(enabled)
            when {
                enabled -> {
                    if (!session.activity.setVlcClosedCaptionsEnabled(true)) {
                        // HLS is needed when the preference is off or the decoded URL is not HLS;
                        // with the preference on but a TS URL playing, needsHls is still true.
                        val needsHls = !AppPrefs.useHlsStreamFormat ||
                            !StreamUtils.isHlsDecodedUrl(session.decodedStreamUrl)
                        if (!(needsHls && enableHlsForCaptions(reloadPlayer = true))) {
                            if (!session.activity.setVlcClosedCaptionsEnabled(true)) {
                                tryEnableHlsCaptionsForVlcIfNeeded()
                                if (!session.activity.setVlcClosedCaptionsEnabled(true)) {
                                    FenvarexToast.show(session.activity, "No caption track found on this channel")
                                    return
                                }
                            }
                        }
                    }
                }
                else -> session.activity.setVlcClosedCaptionsEnabled(false)
            }
            FenvarexToast.show(session.activity, "Closed Captions: ${if (enabled) "On" else "Off"}")
            return
        }

        // On the player path, enabling requires HLS. If the switch fails, the method returns with
        // only AppPrefs.closedCaptions changed. If it succeeds, the steps below repeat what
        // enableHlsForCaptions already set.
        if (enabled) {
            val needsHls = !AppPrefs.useHlsStreamFormat ||
                !StreamUtils.isHlsDecodedUrl(session.decodedStreamUrl)
            if (needsHls && !enableHlsForCaptions(reloadPlayer = true)) return
        }

        session.captionsEnabled = enabled
        setActiveMediaCc(enabled)
        // Captions prefer English text tracks; turning them off disables text track selection as a
        // whole, which also hides native and side-loaded subtitles.
        setTextTracksEnabled(enabled, if (enabled) "en" else null)
        FenvarexToast.show(session.activity, "Closed Captions: ${if (enabled) "On" else "Off"}")
    }

    /**
     * Switch live loading to HLS so the player can show the stream's text tracks.
     */
    private fun enableHlsForCaptions(reloadPlayer: Boolean): Boolean {
        // The preference is written before the availability check and is not reverted on the false
        // return.
        AppPrefs.useHlsStreamFormat = true
        // URLs are refreshed from the channel now playing, so applyLiveStreamSelection chooses
        // from that channel's values.
        syncSessionUrlsFromCurrentChannel()
        StreamUtils.applyLiveStreamSelection(session)
        val hlsUrl = session.decodedStreamUrl
        if (!StreamUtils.isHlsDecodedUrl(hlsUrl)) {
            FenvarexToast.show(session.activity, "Captions need HLS — this channel has no HLS stream")
            return false
        }
        session.captionsEnabled = true
        setActiveMediaCc(true)
        setTextTracksEnabled(true, "en")
        if (reloadPlayer) {
            // Reloading happens after the caption flags and English text preference are set, so
            // the new item starts with text tracks enabled.
            reloadActiveLiveStream(hlsUrl!!)
        }
        FenvarexToast.show(session.activity, "Enabling HLS for Captions")
        return true
    }

    // Reloads through the first available route: the Media3 player, then VLC live mode, else the
    // constructor callback, which defaults to doing nothing.
    private fun reloadActiveLiveStream(decoded: String) {
        val player = session.player
        when {
            player != null -> {
                player.setMediaItem(StreamUtils.buildLiveMediaItem(decoded))
                player.prepare()
                player.play()
            }
            session.activity.isVlcFallbackActive() && session.vlcPrimaryLiveMode -> {
                session.activity.switchVlcLiveChannel(decoded)
            }
            else -> onReloadCurrentStream()
        }
    }

    /** Switches to HLS when captions are on, VLC is active and the current stream is not HLS. */
    fun tryEnableHlsCaptionsForVlcIfNeeded(): Boolean {
        // Returns false with no side effects unless captions are on, VLC is active and the current
        // URL is not already HLS.
        if (!session.captionsEnabled || !session.activity.isVlcFallbackActive()) return false
        if (StreamUtils.isHlsDecodedUrl(session.decodedStreamUrl)) return false
        return enableHlsForCaptions(reloadPlayer = true)
    }

    fun showLiveTvCaptionsMenu() {
        // When captions are off and neither HLS nor VLC is in use, HLS is enabled first and the
        // menu is reopened by recursion. The second call passes this guard because
        // enableHlsForCaptions set captionsEnabled to true.
        if (!session.captionsEnabled && !AppPrefs.useHlsStreamFormat && !session.activity.isVlcFallbackActive()) {
            if (!enableHlsForCaptions(reloadPlayer = true)) return
            showLiveTvCaptionsMenu()
            return
        }
        val dialogView = session.activity.layoutInflater.inflate(R.layout.dialog_live_caption_menu, null)
        val toggleRow = dialogView.findViewById<View>(R.id.live_caption_toggle_row)
        val valueLabel = dialogView.findViewById<TextView>(R.id.live_caption_toggle_value)
        val customizeRow = dialogView.findViewById<View>(R.id.live_caption_customize_row)

        // Explicit up/down focus links so D-pad navigation moves between the two rows.
        toggleRow.nextFocusDownId = customizeRow.id
        customizeRow.nextFocusUpId = toggleRow.id
        GlassFocus.attachContextMenuRow(toggleRow)
        GlassFocus.attachContextMenuRow(customizeRow)

        val captionsOn = session.captionsEnabled
        valueLabel.text = if (captionsOn) "On" else "Off"

        val dialog = GlassDialog.showCustomDialog(
            session.activity,
            dialogView,
            widthPercent = 0.4,
            setupFocus = { toggleRow.requestFocus() }
        )
        // Focus returns to the custom options control when the menu closes.
        dialog.setOnDismissListener { binding.customOptions.requestFocus() }

        toggleRow.setOnClickListener {
            // The label is read back from the session after applying, because a failed enable on
            // the player path leaves captions off.
            val nextOn = !session.captionsEnabled
            applyCaptionsEnabled(nextOn)
            valueLabel.text = if (session.captionsEnabled) "On" else "Off"
        }
        customizeRow.setOnClickListener {
            dialog.dismiss()
            showCaptionStyleEditor(binding.customOptions)
        }
    }

    // Under VLC the editor styles the VLC caption overlay and restarts VLC on each style change.
    // Otherwise it styles the Media3 subtitle view and passes no change callback.
    private fun showCaptionStyleEditor(onDismissFocus: View) {
        val vlcFallback = session.activity.isVlcFallbackActive()
        CaptionStyleController.show(
            activity = session.activity,
            prefs = session.sharedPreferences,
            subtitleView = if (vlcFallback) binding.vlcCaptionOverlay else session.playerView.subtitleView,
            onStyleChanged = if (vlcFallback) {
                { session.activity.restartVlcForCaptionStyleChange() }
            } else null,
            onDismissFocus = onDismissFocus
        )
    }

    private fun showSubtitleDialog() {
        val hasNative = hasNativeSubtitleTracks()
        val hasRemote = (session.subtitles?.isNotEmpty() == true)

        // With neither native tracks nor a fetched list there is nothing to pick, so only a toast
        // is shown.
        if (!hasNative && !hasRemote) {
            FenvarexToast.show(session.activity, "Subtitles Unavailable")
            return
        }

        val dialogView = session.activity.layoutInflater.inflate(R.layout.dialog_subtitle_picker, null)
        val recyclerView: RecyclerView = dialogView.findViewById(R.id.subtitle_recycler)
        recyclerView.layoutManager = LinearLayoutManager(session.activity)
        recyclerView.addItemDecoration(GlassRowDivider(session.activity))

        val dialog = GlassDialog.showCustomDialog(
            session.activity,
            dialogView,
            widthPercent = 0.55,
            heightPercent = 0.65,
            setupFocus = {
                recyclerView.requestFocus()
                recyclerView.post { recyclerView.getChildAt(0)?.requestFocus() }
            }
        )
        dialog.setOnDismissListener { binding.customOptions.requestFocus() }

        dialogView.findViewById<View>(R.id.customize_caption_pill)?.let { pill ->
            GlassFocus.attachContextMenuRow(pill)
            pill.setOnClickListener {
                dialog.dismiss()
                showCaptionStyleEditor(binding.customOptions)
            }
        }

        val items = ArrayList<Subtitle>().apply {
            // The native row is a synthetic Subtitle marked by downloads == -1; that marker, not
            // its name, is how initial selection and clicks identify it.
            if (hasNative) add(Subtitle("Native Subtitles", "native", "", -1))
            session.subtitles?.let { addAll(it) }
        }
        // The highlighted row is the native entry when native subtitles are on, otherwise the
        // saved remote selection, which may be null.
        val initialSelectedItem: Subtitle? = if (session.nativeSubtitlesEnabled && hasNative) {
            items.find { it.downloads == -1 }
        } else {
            session.selectedSubtitle
        }
        recyclerView.adapter = SubtitleAdapter(items, initialSelectedItem) { item ->
            dialog.dismiss()
            // Clicking native acts as a toggle. If native is on, it is turned off. If it is off,
            // any side-loaded subtitle is removed from preferences and the player first, then
            // native tracks are enabled.
            if (item.downloads == -1) {
                if (session.nativeSubtitlesEnabled) {
                    toggleNativeSubtitles(false)
                } else {
                    if (session.selectedSubtitle != null) {
                        removePlayerSubtitle()
                        unloadSubtitleFromPlayer()
                    }
                    toggleNativeSubtitles(true)
                }
            } else {
                // Choosing a remote subtitle turns native off first. Picking the entry whose name
                // matches the current selection removes it. Any other pick loads it, and it is
                // recorded as selected and saved only if loading succeeded.
                if (session.nativeSubtitlesEnabled) toggleNativeSubtitles(false)
                if (session.selectedSubtitle != null) {
                    if (item.name == session.selectedSubtitle?.name) {
                        removePlayerSubtitle()
                        unloadSubtitleFromPlayer()
                    } else {
                        loadSubtitleIntoPlayer(item.url, item.language)
                        if (lastSubtitleLoaded) {
                            session.selectedSubtitle = item
                            savePlayerSubtitle(item)
                        }
                    }
                } else {
                    loadSubtitleIntoPlayer(item.url, item.language)
                    if (lastSubtitleLoaded) {
                        session.selectedSubtitle = item
                        savePlayerSubtitle(item)
                    }
                }
            }
        }
    }

    // Uses the cached session.subtitles when non-empty. Otherwise it cancels any pending fetch and
    // requests the list, showing the auxiliary loading indicator until either callback ends it.
    fun showLoadSubtitlesFlow() {
        if (session.subtitles?.isNotEmpty() == true) {
            showSubtitleDialog()
            return
        }
        val hasNative = hasNativeSubtitleTracks()
        session.fetchSubtitlesCall?.cancel()
        loadingUi.beginAuxiliaryLoading()

        // Path example: a series with mediaId 12 and episodeId 5 gives "v2/series/12/subtitles/5";
        // a movie with mediaId 12 gives "v2/movies/12/subtitles".
        val type = if (session.isSeries) "series" else "movies"
        val endpoint =
            if (session.isSeries) "subtitles/${session.episodeId}" else "subtitles"
        val context = session.activity
        val path = "v2/$type/${session.mediaId}/$endpoint"
        session.fetchSubtitlesCall = context.fetchFromApi<MovieItemSubtitlesResponse>(
            path,
            onSuccess = { resp ->
                loadingUi.endAuxiliaryLoading()
                session.subtitles = ArrayList(resp.data)
                showSubtitleDialog()
            },
            onError = { msg ->
                loadingUi.endAuxiliaryLoading()
                if (!hasNative) {
                    // hasNative was captured before the request. Errors are shown only without
                    // native tracks; with them, the picker still opens so the native row can be
                    // chosen.
                    FenvarexToast.show(session.activity, "Error Loading Subtitles: $msg")
                } else {
                    showSubtitleDialog()
                }
            }
        )
    }

    private fun loadSubtitleIntoPlayer(subtitleUrl: String, language: String?) {
        lastSubtitleLoaded = false
        // Under VLC the URL is handed to the fallback player and success comes from its return
        // value; language is unused on that path.
        if (session.activity.isVlcFallbackActive()) {
            if (session.activity.addSubtitleToVlcFallback(subtitleUrl)) {
                lastSubtitleLoaded = true
                FenvarexToast.show(session.activity, "Subtitles Added")
            } else {
                FenvarexToast.show(session.activity, "Unable to Load Subtitles")
            }
            return
        }

        val player = session.player
        val mediaItem = player?.currentMediaItem
        if (mediaItem == null) {
            FenvarexToast.show(session.activity, "No Media Loaded")
            return
        }

        // The current item is rebuilt with exactly one subtitle configuration, replacing any
        // earlier side-loaded one.
        val builder = mediaItem.buildUpon()
        val subtitleConfiguration = buildSubtitleConfig(subtitleUrl, language)
        builder.setSubtitleConfigurations(ImmutableList.of(subtitleConfiguration))
        val newMediaItem = builder.build()

        // Text selection is pointed at the subtitle's language before the item is re-set.
        // Re-setting at the current position keeps playback where it was.
        setTextTracksEnabled(true, language)
        session.player?.setMediaItem(newMediaItem, session.player?.currentPosition ?: 0L)
        session.player?.prepare()
        session.player?.play()

        // Marked true once the item has been re-set and prepared.
        lastSubtitleLoaded = true
        binding.customPlayPause.requestFocus()
        FenvarexToast.show(session.activity, "Subtitles Added")
    }

    private fun unloadSubtitleFromPlayer() {
        if (session.activity.isVlcFallbackActive()) {
            // On VLC the session selection is cleared only when the fallback reports success.
            if (session.activity.disableVlcFallbackSubtitle()) {
                session.selectedSubtitle = null
                FenvarexToast.show(session.activity, "Subtitles Removed")
            } else {
                FenvarexToast.show(session.activity, "Unable to Remove Subtitles")
            }
            return
        }

        val player = session.player
        val mediaItem = player?.currentMediaItem
        if (mediaItem == null) {
            FenvarexToast.show(session.activity, "No Media Loaded")
            return
        }

        val builder = mediaItem.buildUpon()
        // An empty list drops the side-loaded subtitle from the rebuilt item.
        builder.setSubtitleConfigurations(emptyList())
        val newMediaItem = builder.build()

        // Text tracks are disabled only when neither native subtitles nor captions still need
        // them.
        if (!session.nativeSubtitlesEnabled && !session.captionsEnabled) {
            setTextTracksEnabled(false, null)
        }

        session.player?.setMediaItem(newMediaItem, session.player?.currentPosition ?: 0L)
        session.player?.prepare()
        session.player?.play()

        // Only the in-memory selection is cleared here; the picker removes the saved preference
        // itself before calling this.
        session.selectedSubtitle = null
        binding.customPlayPause.requestFocus()
        FenvarexToast.show(session.activity, "Subtitles Removed")
    }

    // No preferred language is passed, so selection uses whatever text language preference the
    // parameters already hold.
    private fun toggleNativeSubtitles(enable: Boolean) {
        session.nativeSubtitlesEnabled = enable
        setTextTracksEnabled(enable, null)
        val status = if (enable) "Enabled" else "Disabled"
        FenvarexToast.show(session.activity, "Native Subtitles $status")
    }

    // Does nothing without a current EPG channel. Empty HLS or TS URLs are stored as null.
    private fun syncSessionUrlsFromCurrentChannel() {
        val ch = session.currentPlayingEpgChannel ?: return
        session.hlsStreamUrl = ch.hlsStreamUrl?.takeIf { it.isNotEmpty() }
        session.tsStreamUrl = ch.tsStreamUrl?.takeIf { it.isNotEmpty() }
        session.streamUrl = StreamUtils.getStreamUrl(ch)
        session.mediaId = ch.mediaId
        session.categoryId = ch.categoryId
    }
}
