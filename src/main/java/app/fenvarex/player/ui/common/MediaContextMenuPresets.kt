package app.fenvarex.player.ui.common

/**
 * Preset configs for common rows.
 */
object MediaContextMenuPresets {

    /**
     * Only the queue and download settings are given; every other option keeps its Config default.
     */
    fun browseGrid(): MediaContextMenu.Config =
        MediaContextMenu.Config(
            queueActions = false,
            supportsDownload = true,
        )

    fun recommendations(): MediaContextMenu.Config =
        MediaContextMenu.Config(
            queueActions = true,
            playlistsLoading = false,
            showRadioActions = true,
            showRefreshTracks = true,
            showStartStation = true,
            showEditPlaylist = false,
        )
}
