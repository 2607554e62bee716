package app.fenvarex.player.ui.common

/**
 * Preset configs for common rows.
 */
object MediaContextMenuPresets {

    /**
     * Every option keeps its Config default (Config has no queue, download, radio or playlist options).
     */
    fun browseGrid(): MediaContextMenu.Config =
        MediaContextMenu.Config()

    fun recommendations(): MediaContextMenu.Config =
        MediaContextMenu.Config()
}
