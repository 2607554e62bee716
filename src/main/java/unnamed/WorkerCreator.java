package unnamed;

import android.content.Context;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

/** Builds a worker by class name (UiHelper's worker mode). */
public interface WorkerCreator {
    ListenableWorker createWorker(Context context, String workerClassName, WorkerParameters workerParameters);
}
