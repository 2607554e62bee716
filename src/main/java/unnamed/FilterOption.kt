package unnamed

/** One choice of a browse filter row (a category); ALL is the entry that filters nothing. */
data class FilterOption(val label: String) {
    companion object {
        @JvmField
        val ALL = FilterOption("All")
    }
}
