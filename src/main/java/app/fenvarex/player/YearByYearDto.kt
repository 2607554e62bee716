/*
 * Holds optional column labels, a list of rows and a separate career row, each defaulting to null
 * when absent.
 */
package app.fenvarex.player

data class YearByYearDto(val columns: List<String>? = null, val rows: List<YearByYearRowDto>? = null, val career: YearByYearRowDto? = null)
