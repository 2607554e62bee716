package unnamed

suspend fun CollectionFragment.runCollector(mode:Byte) {
    // Any mode other than 0 or 1 falls through to the else branch.
    when (mode.toInt()) {
        0 -> collectState()
        1 -> collectEvents()
        else -> AppUtils.repeatOnLifecycle2(standingsBadge, CollectionEventHandler(this, null, 1))
    }
}
