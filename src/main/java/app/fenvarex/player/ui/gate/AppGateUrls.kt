package app.fenvarex.player.ui.gate

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** Per-store download targets. Any field may be null. */
data class AppGateUrls(
    @SerializedName("amazon") val amazon: String? = null,
    @SerializedName("amazonWeb") val amazonWeb: String? = null,
    @SerializedName("play") val play: String? = null,
    @SerializedName("playWeb") val playWeb: String? = null,
    @SerializedName("web") val web: String? = null,
) : Serializable
