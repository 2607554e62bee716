package app.fenvarex.player

/** The stats block of a category overview (CategoryOverviewData.stats); no caller reads a field of it. */
class CategoryStats
