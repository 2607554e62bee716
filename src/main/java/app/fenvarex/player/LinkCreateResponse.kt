package app.fenvarex.player

// ══════════════════════════════════════════
// Device Linking
// ══════════════════════════════════════════

data class LinkCreateResponse(
    val device_link_code_id: String?,
    val code: String?,
    val expires_at: String?,
    val poll_interval_ms: Long?,
    val error: String?,
)
