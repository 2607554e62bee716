package app.fenvarex.player

// Year-by-year row data transfer object

data class YearByYearRowDto(
    val season: String?,
    val teamAbbr: String? = null,
    val teamLogo: String? = null,
    val current: Boolean = false,
    val cells: List<String>? = null
)
