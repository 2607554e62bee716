package app.fenvarex.player

/**
 * A message from the server, as the heartbeat's appMessages carries it; shown by
 * AppMessageDialogPresenter and acknowledged by id (v2/app/messages/{id}/ack).
 */
data class AppMessage(
    val id: String,
    val title: String,
    val body: String,
    val severity: Severity,
    val createdAt: String? = null,
    val sentBy: String? = null,
) {
    enum class Severity { INFO, WARNING, CRITICAL }
}
