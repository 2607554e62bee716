package app.fenvarex.player

/** DTO for form guide boxes (label + value). */
data class FormStatDto(
        val label: String?,
        val value: String?
)
