package app.fenvarex.player

import android.app.ActivityThread
import android.content.ContextWrapper
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.utils.SynchronousExecutor

/**
 * On a device the manifest's InitializationProvider sets WorkManager up before the Application's onCreate, which
 * schedules the cache clean-up; Robolectric runs no providers. Tests that start the app mark their class
 * @LazyApplication(LazyLoad.ON) (the app is then made at its first use) and call this first.
 */
fun initWorkManager() {
    if (WorkManager.isInitialized()) return
    val context = object : ContextWrapper(ContextWrapper(ActivityThread.currentActivityThread().systemContext).createPackageContext("app.fenvarex.player", 0)) { override fun getApplicationContext() = this }
    WorkManager.initialize(context, Configuration.Builder().setExecutor(SynchronousExecutor()).build())
}
