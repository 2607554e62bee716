/*
 * Sorts the device into a DeviceTier using memory figures read once from the platform
 * ActivityManager. It then turns that tier into sizes and switches for image caching, list
 * recycling, HTTP caches, video height and visual effects. The memory snapshot and the tier are
 * each computed lazily on first access and then kept for the life of the process, so every getter
 * here reads the same cached tier. A separate check on the Build manufacturer and model strings
 * marks storage-constrained devices, and that flag overrides the tier for disk cache sizes and
 * low-storage thresholds.
 */
package app.fenvarex.player

import android.app.ActivityManager
import android.content.Context
import android.os.Build
import kotlin.UninitializedPropertyAccessException
import java.util.Locale

object DeviceCapabilities {
    /**
     * Raw figures in megabytes; the all-zero field values with hasActivityManager false come only
     * from the fallback in readMemorySnapshot.
     */
    data class MemorySnapshot(
        val totalRamMb: Long,
        val memoryClassMb: Int,
        val largeMemoryClassMb: Int,
        val isLowRamDevice: Boolean,
        val hasActivityManager: Boolean
    )

    /**
     * Read at most once; the synchronized lazy makes concurrent first callers share a single read.
     */
    private val memorySnapshot by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        readMemorySnapshot()
    }

    @JvmStatic
    val tier: DeviceTier by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { computeTier() }

    /**
     * The order of checks decides the tier: a missing snapshot gives MEDIUM, then any weak signal
     * wins over the medium ones. Ranges start at 1, so a zero figure never counts as small.
     * Example: 1800 MB RAM with a 512 MB large heap on a device not flagged low-RAM fails every
     * WEAK test (1800 > 1536, 512 > 256) and lands in MEDIUM because 1800 is within 1..2048; 4096
     * MB RAM with a 768 MB heap gives STRONG.
     */
    private fun computeTier(): DeviceTier {
        val activityManagerUnavailable =
            !memorySnapshot.hasActivityManager
        // Because tier is computed only once, returning here keeps MEDIUM for the rest of the
        // process, so a tier first read before the application instance exists stays MEDIUM.
        if (activityManagerUnavailable) return DeviceTier.MEDIUM
        val isSmallAmazonHeapDevice = isAmazonFireTv &&
            memorySnapshot.largeMemoryClassMb in
            1..LOW_MEMORY_CLASS_MB_THRESHOLD
        // On devices matching isAmazonFireTv, any RAM up to 2048 MB means WEAK, where other
        // devices with 1537 to 2048 MB would be MEDIUM.
        val isLowRamAmazonFireTv = isAmazonFireTv && memorySnapshot.totalRamMb in 1..LOW_RAM_MB_THRESHOLD
        return when {
            memorySnapshot.isLowRamDevice -> DeviceTier.WEAK

            memorySnapshot.totalRamMb in 1..WEAK_RAM_MB ||
                memorySnapshot.largeMemoryClassMb in
                1..WEAK_HEAP_MB_THRESHOLD ||
                isSmallAmazonHeapDevice ||
                isLowRamAmazonFireTv -> DeviceTier.WEAK

            memorySnapshot.totalRamMb in
                1..MEDIUM_RAM_MB ||
                memorySnapshot.largeMemoryClassMb in
                1..MEDIUM_HEAP_MB_THRESHOLD -> DeviceTier.MEDIUM

            else -> DeviceTier.STRONG
        }
    }
    val glideLowMemoryMultiplier: Float
        get() = when (tier) {
            DeviceTier.STRONG -> 0.66f
            DeviceTier.MEDIUM -> 0.5f
            DeviceTier.WEAK -> 0.33f
        }

    val maxPlayerVideoHeight: Int
        get() = if (supports4KVideoPlayback) 2160 else 1080

    /**
     * Clamps into 1..maxPlayerVideoHeight: zero or negative becomes 1, and 2160 becomes 1080
     * unless 4K playback is supported.
     */
    fun constrainVideoHeight(requestedHeight: Int): Int =
        requestedHeight.coerceAtLeast(1).coerceAtMost(maxPlayerVideoHeight)

    /**
     * A model matched by is4KCapableAmazonFireTv gets 2160 even when its tier is WEAK or MEDIUM.
     */
    val supports4KVideoPlayback: Boolean
        get() = tier == DeviceTier.STRONG || is4KCapableAmazonFireTv

    @JvmStatic
    val is4KCapableAmazonFireTv: Boolean
        get() {
            if (!isAmazonFireTv) return false

            // Uppercasing with Locale.ROOT keeps the comparison against the uppercase lists
            // independent of the device locale; a model counts if it equals an exact entry or
            // starts with any prefix.
            val model = Build.MODEL.uppercase(Locale.ROOT)
            return model in fireTv4KExactModels ||
                fireTv4KModelPrefixes.any { prefix -> model.startsWith(prefix) }
        }

    @JvmStatic
    val isAmazonFireTv: Boolean
        get() {
            // Either signal alone is enough; both checks ignore case, and a null Build value
            // counts as no match.
            val manufacturerIsAmazon = Build.MANUFACTURER?.contains(
                "Amazon",
                ignoreCase = true
            ) == true
            val modelLooksLikeFireTv = Build.MODEL?.contains("AFT", ignoreCase = true) == true
            return manufacturerIsAmazon || modelLooksLikeFireTv
        }

    @JvmStatic
    val isStorageConstrainedTv: Boolean
        get() = isKnownSmallStorageTvDevice()

    private fun isKnownSmallStorageTvDevice(): Boolean {
        return isKnownSmallStorageTvDevice(Build.MANUFACTURER, Build.MODEL)
    }

    /**
     * Takes the strings as parameters so the rule can be checked with any values; null becomes
     * empty and so matches nothing. One substring match on the lowercased values is enough to mark
     * the device as storage constrained.
     */
    internal fun isKnownSmallStorageTvDevice(
        manufacturer: String?,
        model: String?
    ): Boolean {
        val manufacturerLower = manufacturer.orEmpty().lowercase(Locale.ROOT)
        val modelLower = model.orEmpty().lowercase(Locale.ROOT)
        val isTivoDevice = manufacturerLower.contains("tivo") || modelLower.contains("tivo")
        val isTcl4kModel = modelLower.contains("stream 4k")
        val isAmlogic4kDevice = manufacturerLower.contains("amlogic") && modelLower.contains("4k")
        return isTivoDevice || isTcl4kModel || isAmlogic4kDevice
    }

    val glideBitmapPoolScreens: Int
        get() = when (tier) {
            DeviceTier.STRONG -> 4

            DeviceTier.MEDIUM -> 2

            DeviceTier.WEAK -> 1
        }

    @JvmStatic
    val rvMaxRecycledViews: Int
        get() = when (tier) {
            DeviceTier.STRONG -> 7

            DeviceTier.MEDIUM -> 5

            DeviceTier.WEAK -> 3
        }

    val rvPrefetchCount: Int
        get() = when (tier) {
            DeviceTier.STRONG -> 10

            DeviceTier.MEDIUM -> 4

            DeviceTier.WEAK -> 2
        }

    val glideCacheScreens: Float
        get() = when (tier) {
            DeviceTier.STRONG -> 2.0f

            DeviceTier.MEDIUM -> 1.5f

            DeviceTier.WEAK -> 1.0f
        }

    /**
     * On a storage-constrained device every tier gets the same 12 MB, so the tier only matters
     * otherwise.
     */
    val glideDiskCacheBytes: Long
        get() = when (tier) {
            DeviceTier.STRONG -> mbToBytes(if (isStorageConstrainedTv) 12 else 100)

            DeviceTier.MEDIUM -> mbToBytes(if (isStorageConstrainedTv) 12 else 50)

            DeviceTier.WEAK -> mbToBytes(if (isStorageConstrainedTv) 12 else 20)
        }

    val apiHttpDiskCacheBytes: Long
        get() = when (tier) {
            DeviceTier.STRONG -> mbToBytes(if (isStorageConstrainedTv) 2 else 16)

            DeviceTier.MEDIUM -> mbToBytes(if (isStorageConstrainedTv) 2 else 8)

            DeviceTier.WEAK -> mbToBytes(if (isStorageConstrainedTv) 2 else 4)
        }

    val playerHttpDiskCacheBytes: Long
        get() = when (tier) {
            DeviceTier.STRONG -> mbToBytes(if (isStorageConstrainedTv) 0 else 16)

            DeviceTier.MEDIUM -> mbToBytes(if (isStorageConstrainedTv) 0 else 8)

            // WEAK gets no player HTTP cache at all, whatever the storage.
            DeviceTier.WEAK -> mbToBytes(0)
        }

    val cacheThreshold: Long
        get() = when (tier) {
            DeviceTier.STRONG -> mbToBytes(if (isStorageConstrainedTv) 12 else 120)

            DeviceTier.MEDIUM -> mbToBytes(if (isStorageConstrainedTv) 12 else 60)

            DeviceTier.WEAK -> mbToBytes(if (isStorageConstrainedTv) 12 else 20)
        }

    /**
     * Branch order matters: isWeak must come before isWeakOrMedium, which also holds for WEAK, so
     * the third branch is reached only on MEDIUM. Example: a MEDIUM device that is not storage
     * constrained gets 384 MB.
     */
    val lowStorageCacheClearThresholdBytes: Long
        get() = when {
            isStorageConstrainedTv -> mbToBytes(750)
            isWeak -> mbToBytes(512)
            isWeakOrMedium -> mbToBytes(384)
            else -> mbToBytes(256)
        }

    val lowStorageCacheClearFloorBytes: Long
        get() = when {
            isStorageConstrainedTv -> mbToBytes(8)
            isWeak -> mbToBytes(10)
            isWeakOrMedium -> mbToBytes(12)
            else -> mbToBytes(16)
        }

    /**
     * Binary megabytes: 12 becomes 12 × 1024 × 1024 = 12,582,912 bytes.
     */
    private fun mbToBytes(megabytes: Long): Long {
        val bytesPerKiloByte = 1024L
        return megabytes * bytesPerKiloByte * bytesPerKiloByte
    }

    @JvmStatic
    val totalRamMb: Long
        get() = memorySnapshot.totalRamMb

    @JvmStatic
    val memoryClassMb: Int
        get() = memorySnapshot.memoryClassMb

    @JvmStatic
    val largeMemoryClassMb: Int
        get() = memorySnapshot.largeMemoryClassMb

    /**
     * When FenvarexApplication.instance throws UninitializedPropertyAccessException, returns zeros
     * with hasActivityManager false, which computeTier turns into MEDIUM.
     */
    private fun readMemorySnapshot(): MemorySnapshot {
        val ctx: Context = try {
            FenvarexApplication.instance
        } catch (e: UninitializedPropertyAccessException) {
            return MemorySnapshot(
                totalRamMb = 0L,
                memoryClassMb = 0,
                largeMemoryClassMb = 0,
                isLowRamDevice = false,
                hasActivityManager = false
            )
        }
        val activityManager =
            ctx.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val memoryInfo = ActivityManager.MemoryInfo()
        activityManager.getMemoryInfo(memoryInfo)
        // totalMem is in bytes and integer division truncates: 2,147,483,648 bytes gives 2048 MB.
        return MemorySnapshot(
            totalRamMb = memoryInfo.totalMem / (1024L * 1024L),
            memoryClassMb = activityManager.memoryClass,
            largeMemoryClassMb = activityManager.largeMemoryClass,
            isLowRamDevice = activityManager.isLowRamDevice,
            hasActivityManager = true
        )
    }

    /**
     * Each visual effect is switched off only on WEAK.
     */
    val enableCrossFade: Boolean get() = tier != DeviceTier.WEAK
    @JvmStatic
    val enableShimmer: Boolean get() = tier != DeviceTier.WEAK
    @JvmStatic
    val enableBlurEffects: Boolean get() = tier != DeviceTier.WEAK
    val enableElevationShadows: Boolean get() = tier != DeviceTier.WEAK

    @JvmStatic
    val backdropQuality: Float
        get() = when (tier) {
            DeviceTier.STRONG -> 1.0f

            DeviceTier.MEDIUM -> 0.75f

            DeviceTier.WEAK -> 0.5f
        }

    /**
     * True for MEDIUM as well as WEAK tiers.
     */
    val isWeakAmazonFireTv: Boolean
        get() = isAmazonFireTv && isWeakOrMedium

    @JvmStatic
    val isWeak: Boolean
        get() = tier == DeviceTier.WEAK

    val isWeakOrMedium: Boolean
        get() = tier != DeviceTier.STRONG

    /**
     * LOW_RAM_MB_THRESHOLD is used only for the isAmazonFireTv RAM check; MEDIUM_RAM_MB, with the
     * same value, bounds the MEDIUM tier.
     */
    private const val LOW_RAM_MB_THRESHOLD = 2048L
    private const val MEDIUM_RAM_MB = 2048L
    private const val WEAK_RAM_MB = 1536L
    private const val LOW_MEMORY_CLASS_MB_THRESHOLD = 384
    private const val MEDIUM_HEAP_MB_THRESHOLD = 512
    private const val WEAK_HEAP_MB_THRESHOLD = 256
    private val fireTv4KModelPrefixes = listOf(
        "AFTMM",
        "AFTKA",
        "AFTKM",
        "AFTKRT",
        "AFTCA",
        "AFTMA",
        "AFTGA",
        "AFTR",
        "AFTANNA",
        "AFTHA",
        "AFTTI"
    )

    private val fireTv4KExactModels = setOf("AFTS")
}
