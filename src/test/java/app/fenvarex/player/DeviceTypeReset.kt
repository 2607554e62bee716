package app.fenvarex.player

/**
 * Forgets the app's per-process isAndroidTV answer: Robolectric keeps it between test classes of one sandbox, and the
 * tests run as a TV or as a phone.
 */
fun forgetDeviceType() =
    Class.forName("app.fenvarex.player.CommonUtilsKt").getDeclaredField("cachedIsAndroidTV").apply { isAccessible = true }.set(null, null)

/** Forgets the app's per-process device rating (DeviceCapabilities reads the memory once): the next read rates the device anew. */
fun forgetDeviceTier() = listOf("memorySnapshot" to "readMemorySnapshot", "tier" to "computeTier").forEach { (name, reader) ->
    val lazy = DeviceCapabilities::class.java.getDeclaredField("$name\$delegate").apply { isAccessible = true }.get(null)
    val read = DeviceCapabilities::class.java.getDeclaredMethod(reader).apply { isAccessible = true }
    fun set(field: String, value: Any?) = lazy.javaClass.getDeclaredField(field).apply { isAccessible = true }.set(lazy, value)
    set("initializer", { read.invoke(DeviceCapabilities) })
    set("_value", Class.forName("kotlin.UNINITIALIZED_VALUE").getField("INSTANCE").get(null))
}
