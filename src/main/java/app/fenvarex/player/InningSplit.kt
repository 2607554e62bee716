/*
 * Gson fills the per-inning run counts from JSON keys "1" through "9"; every count is nullable,
 * and extra is a separate field.
 */
package app.fenvarex.player

import com.google.gson.annotations.SerializedName

data class InningSplit(
    @SerializedName("1") val i1: Int?,
    @SerializedName("2") val i2: Int?,
    @SerializedName("3") val i3: Int?,
    @SerializedName("4") val i4: Int?,
    @SerializedName("5") val i5: Int?,
    @SerializedName("6") val i6: Int?,
    @SerializedName("7") val i7: Int?,
    @SerializedName("8") val i8: Int?,
    @SerializedName("9") val i9: Int?,
    val extra: Int?
) {
    /**
     * Inning numbers outside 1 to 9 return null, so runsIn(10) gives null, and extra is never
     * returned here.
     */
    fun runsIn(inning: Int): Int? = when (inning) {
        1 -> i1; 2 -> i2; 3 -> i3; 4 -> i4; 5 -> i5
        6 -> i6; 7 -> i7; 8 -> i8; 9 -> i9; else -> null
    }
}
