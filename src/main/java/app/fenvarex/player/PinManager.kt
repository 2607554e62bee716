/*
 * Keeps, in memory, which (domain, categoryId) pairs are locked and until when each is temporarily
 * unlocked, mirroring both to AppPrefs. Locking and lock removal change memory first, then send
 * the whole lock set to the server, and write prefs only on success or revert memory on error.
 * Temporary unlocks stay local and are written to prefs at once. State starts empty until refresh
 * loads it from prefs, so queries made before that report nothing locked.
 */
package app.fenvarex.player

import android.app.Activity

object PinManager {
    private var lockedCategoriesSet = mutableSetOf<CategoryRef>()
    private var unlockTimesMap = mutableMapOf<String, Long>() // "domain|categoryId" → timestamp

    /**
     * 30 minutes is 1,800,000 ms, so an unlock made at time t lapses at t + 1,800,000.
     */
    private const val AUTO_LOCK_DURATION_MS = 30L * 60L * 1000L

    // ── Private helpers ───────────────────────────────────────────────────────

    private fun refKey(domain: String, categoryId: String) = "$domain|$categoryId"

    private fun loadData() {
        lockedCategoriesSet = AppPrefs.lockedCategoryRefs.toMutableSet()
        unlockTimesMap      = AppPrefs.unlockTimes.toMutableMap()
        // Drops deadlines already passed so stale entries leave both memory and prefs.
        cleanupExpiredUnlocks()
    }

    private fun persistLocal() {
        AppPrefs.lockedCategoryRefs = lockedCategoriesSet.toSet()
        AppPrefs.unlockTimes      = unlockTimesMap.toMap()
    }

    /** Syncs the full current lock set to the API with a PUT. */
    private fun syncLocksToApi(
        activity:  Activity,
        mediaType: String,
        onSuccess: () -> Unit,
        onError:   (String) -> Unit,
    ) {
        val path = "v2/user/profiles/category-preferences/$mediaType"
        val body = CategoryPreferencesRequest(lockedCategories = lockedCategoriesSet.toList())
        // Sends the full current set rather than the single change, so callers must update
        // lockedCategoriesSet before calling.
        activity.putToApi<CategoryPreferencesResponse>(
            path,
            body,
            { onSuccess() },
            { errMsg -> onError(errMsg) },
        )
    }

    // ── Public API ────────────────────────────────────────────────────────────

    fun hasGlobalPin(): Boolean = !AppPrefs.pinCode.isNullOrEmpty()

    fun validatePin(pin: String): Boolean {
        val savedPin = AppPrefs.pinCode
        // With no stored PIN, every input is rejected.
        return !savedPin.isNullOrEmpty() && pin == savedPin
    }

    fun hasLock(domain: String, categoryId: String): Boolean =
        lockedCategoriesSet.contains(CategoryRef(domain, categoryId))

    /**
     * Returns true when the category is locked AND currently not temporarily unlocked.
     * Uses the (domain, categoryId) pair as the key.
     */
    fun isCategoryLocked(domain: String, categoryId: String): Boolean {
        val ref = CategoryRef(domain, categoryId)
        if (!lockedCategoriesSet.contains(ref)) return false
        val key        = refKey(domain, categoryId)
        // A locked category with no unlock entry counts as locked.
        val unlockTime = unlockTimesMap[key] ?: return true
        // At or past the deadline the entry is removed and persisted, so the category relocks;
        // e.g. unlocked until 1,800,000 and checked at 1,800,000 gives locked.
        return if (System.currentTimeMillis() >= unlockTime) {
            unlockTimesMap.remove(key)
            AppPrefs.unlockTimes = unlockTimesMap.toMap()
            true
        } else false
    }

    /** Reloads the in-memory state from prefs. */
    fun refresh() { loadData() }

    fun unlockCategory(domain: String, categoryId: String) {
        unlockTimesMap[refKey(domain, categoryId)] =
            System.currentTimeMillis() + AUTO_LOCK_DURATION_MS
        AppPrefs.unlockTimes = unlockTimesMap.toMap()
    }

    /**
     * Clears the unlock only for categories in the lock set; otherwise does nothing.
     */
    fun relockCategory(domain: String, categoryId: String) {
        val ref = CategoryRef(domain, categoryId)
        if (lockedCategoriesSet.contains(ref)) {
            unlockTimesMap.remove(refKey(domain, categoryId))
            AppPrefs.unlockTimes = unlockTimesMap.toMap()
        }
    }

    fun lockCategory(
        domain:    String,
        categoryId: String,
        mediaType: String,
        activity:  Activity,
        onSuccess: () -> Unit    = {},
        onError:   (String) -> Unit = {},
    ) {
        val ref            = CategoryRef(domain, categoryId)
        val key            = refKey(domain, categoryId)
        // Captured before mutating so the error path restores the prior state: the ref is removed
        // only if newly added, and any cleared deadline is put back.
        val wasAlreadyLocked = lockedCategoriesSet.contains(ref)
        val previousUnlock = unlockTimesMap.remove(key)
        lockedCategoriesSet.add(ref)

        // Prefs are written only after the server accepts; on error only memory is reverted, since
        // prefs were never changed.
        syncLocksToApi(activity, mediaType,
            onSuccess = {
                persistLocal()
                onSuccess()
            },
            onError = { errMsg ->
                if (!wasAlreadyLocked) lockedCategoriesSet.remove(ref)
                if (previousUnlock != null) unlockTimesMap[key] = previousUnlock
                onError(errMsg)
            },
        )
    }

    fun removeCategoryLock(
        domain:    String,
        categoryId: String,
        mediaType: String,
        activity:  Activity,
        onSuccess: () -> Unit    = {},
        onError:   (String) -> Unit = {},
    ) {
        val ref = CategoryRef(domain, categoryId)
        val key = refKey(domain, categoryId)
        // Nothing to remove, so success is reported without a server call.
        if (!lockedCategoriesSet.contains(ref)) { onSuccess(); return }

        val previousUnlock = unlockTimesMap.remove(key)
        lockedCategoriesSet.remove(ref)

        syncLocksToApi(activity, mediaType,
            onSuccess = {
                persistLocal()
                onSuccess()
            },
            onError = { errMsg ->
                lockedCategoriesSet.add(ref)
                if (previousUnlock != null) unlockTimesMap[key] = previousUnlock
                onError(errMsg)
            },
        )
    }

    /** Remove entries whose auto-relock time has already passed. */
    private fun cleanupExpiredUnlocks() {
        val now     = System.currentTimeMillis()
        // Strictly past; an entry equal to now survives here, while isCategoryLocked treats
        // equality as expired.
        val expired = unlockTimesMap.filter { (_, ts) -> now > ts }.keys
        expired.forEach { unlockTimesMap.remove(it) }
        // Prefs are rewritten only when something was removed.
        if (expired.isNotEmpty()) AppPrefs.unlockTimes = unlockTimesMap.toMap()
    }

    /** Returns a snapshot of all locked CategoryRefs (read-only). */
    fun lockedRefs(): Set<CategoryRef> = lockedCategoriesSet.toSet()
}
