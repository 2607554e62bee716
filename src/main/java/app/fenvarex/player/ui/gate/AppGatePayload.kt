package app.fenvarex.player.ui.gate

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * App-version gate payload returned by `GET /v2/app/gate`.
 */
data class AppGatePayload(
    @SerializedName("latestCode") val latestCode: Int? = null,
    @SerializedName("latestName") val latestName: String? = null,
    /** Store download links. */
    @SerializedName("downloadUrls") val downloadUrls: AppGateUrls? = null,
) : Serializable {

    /** True when this gate carries enough data to act on (version code, name and urls). */
    fun isValid(): Boolean =
        (latestCode ?: 0) > 0 &&
            !latestName.isNullOrBlank() &&
            downloadUrls != null
}
