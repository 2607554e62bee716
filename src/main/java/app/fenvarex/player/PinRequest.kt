package app.fenvarex.player

// PIN Request Data Class
data class PinRequest(
    val pinCode: String
)
