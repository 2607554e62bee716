/*
 * Decides whether the code runs in the app's main process by comparing the current process name
 * with the application's processName. API 28 and later read the name directly. Older versions
 * first try ActivityThread.currentProcessName by reflection. When that fails, they scan the
 * running app processes for this pid. If no name is found it stays null, which never equals a
 * non-null application process name, so the result is false.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

import java.lang.reflect.Method;
import java.util.Iterator;

public abstract class ProcessUtils {

    static {
        androidx.work.Logger.tagWithPrefix("ProcessUtils");
    }

    public static final boolean isMainProcess(Context context, androidx.work.Configuration tracker) {
        String processName;
        // getClass throws NullPointerException on a null argument, so both arguments are required.
        context.getClass();
        tracker.getClass();
        if (Build.VERSION.SDK_INT >= 28) {
            processName = android.app.Application.getProcessName();
            boolean result = Intrinsics.areEqual(processName, context.getApplicationInfo().processName);
            return result;
        }
        processName = null;
        lookup: {
            try {
                ClassLoader loader = androidx.work.WorkManager.class.getClassLoader();
                String name = "android.app.ActivityThread";
                // Loaded through WorkManager's class loader without running static initializers.
                Class<?> cls = Class.forName(name, false, loader);
                Method method = cls.getDeclaredMethod("currentProcessName", null);
                method.setAccessible(true);
                // Static method, so it is invoked with a null receiver.
                Object staticProcessName = method.invoke(null, null);
                // Only a non-null String ends the lookup; any other result falls through to the
                // pid scan.
                if (staticProcessName != null) {
                    if (staticProcessName instanceof String) {
                        processName = (String) staticProcessName;
                        break lookup;
                    }
                }
            } catch (Throwable throwable) {
                androidx.work.Logger logger = androidx.work.Logger.get();
                logger.getClass();
            }
            int pid = android.os.Process.myPid();
            String serviceName = "activity";
            Object systemService = context.getSystemService(serviceName);
            // Throws if the activity service is unavailable.
            systemService.getClass();
            ActivityManager activityManager = (ActivityManager) systemService;
            Iterable appProcesses = activityManager.getRunningAppProcesses();
            // A null process list leaves processName null, so the result is false.
            if (appProcesses != null) {
                Iterator iterator = appProcesses.iterator();
                Object candidate;
                // Stops at the first entry whose pid matches; candidate is null when none match.
                do {
                    if (!iterator.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = iterator.next();
                } while (((ActivityManager.RunningAppProcessInfo) candidate).pid != pid);
                ActivityManager.RunningAppProcessInfo info = (ActivityManager.RunningAppProcessInfo) candidate;
                if (info != null) {
                    processName = info.processName;
                }
            }
        }
        boolean result = Intrinsics.areEqual(processName, context.getApplicationInfo().processName);
        return result;
    }
}
