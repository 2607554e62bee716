package unnamed

import androidx.work.WorkInfo
import androidx.work.impl.WorkManagerImpl

// unnamed.SportsAppUtils' cancelWorkTree (WorkManager's cancel of a work and its dependents), which only
// the left-out PrefetchTaskRoles and DispatchRunnable3Roles call; the app uses the served WorkManager.
// Left out.
object SportsAppUtilsRoles {
    @JvmStatic
    fun cancelWorkTree(
        operation: WorkManagerImpl,
        id: String
    ) {

        val db =
            operation.workDatabase

        val database =
            db.workSpecDao()

        val preferenceUtils =
            db.dependencyDao()

        val idsToCancel =
            mutableListOf(id)

        // The target and every work that depends on it, directly or through others.
        idsToCancel.addAll(
            LeagueScheduleUtils
                .collectTransitive(
                    preferenceUtils,
                    id
                ) as List<String>
        )

        val toProcess =
            mutableListOf<String>()

        for (wid in idsToCancel) {

            val workSpecState =
                database.getWorkSpec(wid)

            // Missing and already finished work specs are skipped, so only unfinished ones change
            // state.
            if (
                workSpecState != null &&
                !workSpecState.state.isFinished
            ) {
                toProcess.add(wid)
            }
        }

        // Mark every unfinished work as cancelled.
        val fullIdsToCancel =
            operation.workDatabase.workSpecDao()

        for (wid in toProcess) {

            fullIdsToCancel.setCancelledState(
                wid
            )
        }

        val wq =
            operation.processor

        // The ID is added to the cancelled set and the handle is made under the processor lock.
        // Notification happens after the lock is released.
        wq.stopAndCancelWork(
            id,
            WorkInfo.STOP_REASON_CANCELLED_BY_APP
        )

        // Let every scheduler drop the work.
        for (
        listener in operation.schedulers
            ) {

            // Schedulers are told only the root ID, not its dependents.
            listener.cancel(id)
        }
    }
}
