package app.fenvarex.player

/**
 * Forgets the app's per-process isAndroidTV answer: Robolectric keeps it between test classes of one sandbox, and the
 * tests run as a TV or as a phone.
 */
fun forgetDeviceType() =
    Class.forName("app.fenvarex.player.CommonUtilsKt").getDeclaredField("cachedIsAndroidTV").apply { isAccessible = true }.set(null, null)
