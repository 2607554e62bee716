package unnamed

/** Looks up watch progress by item type, parent (show) id, season and episode; a null type matches any type. */
data class ProgramKey(val itemType: String?, val parentId: Int?, val season: Int?, val episode: Int?)
