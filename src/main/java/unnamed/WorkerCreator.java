package unnamed;

import android.content.Context;
import androidx.work.WorkerParameters;

/** Builds a worker by class name (UiHelper's worker mode). */
public interface WorkerCreator {
    AsyncWorker createWorker(Context context, String workerClassName, WorkerParameters workerParameters);
}
