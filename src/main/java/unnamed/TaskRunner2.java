/*
 * Schedules tasks grouped in vk4 queues onto a thread pool. A queue sits in waitingQueues while it
 * has future tasks and in activeQueues while one of its tasks runs. nextTask takes a due task from
 * the head of a waiting queue and moves that queue to active; when nothing is due, one caller
 * waits on this object until the earliest due time. endTask moves the queue back and may
 * reschedule the task. nextTask and updateQueue call wait or notify on this runner, so they must
 * run while holding its monitor.
 */
package unnamed;

import java.util.ArrayList;
import java.util.TimeZone;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.logging.Logger;
import kotlin.jvm.internal.Intrinsics;

public final class TaskRunner2 {
    public final MediaResolver backend;
    public int activeThreads;
    public boolean awaiting;
    /**
     * System.nanoTime value at which the sleeping caller plans to wake; meaningful only while
     * awaiting is true.
     */
    public long nextWakeAt;
    /**
     * Starts at 10000 and rises by one on each newQueue call, under the lock.
     */
    public int nextQueueId;
    public int maxThreads;
    public final DispatchRunnable runnable;
    public final Logger taskLogger;
    public final ArrayList activeQueues;
    public final ArrayList waitingQueues;
    public static final TaskRunner2 defaultRunner;
    public static final Logger logger;

    public TaskRunner2(MediaResolver backend) {
        logger.getClass();
        this.backend = backend;
        this.taskLogger = logger;
        this.nextQueueId = 10000;
        activeQueues = new ArrayList();
        waitingQueues = new ArrayList();
        DispatchRunnable runnable = new DispatchRunnable(this, (byte) 27);
        this.runnable = runnable;
    }

    /**
     * The task must be its queue's activeTask; otherwise the check fails before anything changes.
     */
    public final void endTask(qk4 task, long waitNanos, boolean bool) {
        TimeZone timeZone = AppConstants.TIME_ZONE;
        vk4 taskQueue = task.queue;
        taskQueue.getClass();
        if (taskQueue.activeTask != task) {
            Intrinsics.throwIllegalState("Check failed.");
            return;
        }
        // A cancel flagged while the task ran prevents its rescheduling, and the flag is then
        // cleared.
        boolean avg = taskQueue.cancelled;
        taskQueue.cancelled = false;

        taskQueue.activeTask = null;
        this.activeQueues.remove(taskQueue);

        // waitNanos of -1 means no rescheduling; shutdown queues are not rescheduled either.
        if (waitNanos != -1L && !avg && !taskQueue.shutdown) {
            taskQueue.schedule(task, waitNanos, true);
        }
        if (!taskQueue.futureTasks.isEmpty()) {
            this.waitingQueues.add(taskQueue);
            // Passing true suppresses the dispatchRunner call here.
            if (!bool) {
                dispatchRunner();
            }
        }
    }


    public final qk4 nextTask() {
        ArrayList activeQueues;
        TimeZone timeZone = AppConstants.TIME_ZONE;
        while (true) {
            activeQueues = this.waitingQueues;
            // Returns null right away when no queue has pending tasks.
            if (activeQueues.isEmpty()) {
                return null;
            }
            long currentTime = System.nanoTime();

            int queueCount = activeQueues.size();
            long minDelay = Long.MAX_VALUE;
            qk4 selectedTask = null;
            boolean hasMultiple = false;

            for (int qi = 0; qi < queueCount; qi++) {
                vk4 queue = (vk4) activeQueues.get(qi);
                // Only the first future task of each queue is examined.
                qk4 candidate = (qk4) queue.futureTasks.get(0);

                // Example: due at 5,000 with now 3,000 gives remaining 2,000, which may lower
                // minDelay. Due at or before now gives 0, which makes the task runnable.
                long remaining = Math.max(0L, candidate.nextExecuteAt - currentTime);
                if (remaining > 0L) {
                    minDelay = Math.min(remaining, minDelay);
                } else if (selectedTask != null) {
                    hasMultiple = true;
                    break;
                } else {
                    selectedTask = candidate;
                }
            }

            ArrayList targetList = this.activeQueues;
            if (selectedTask != null) {
                TimeZone tz = AppConstants.TIME_ZONE;
                selectedTask.nextExecuteAt = -1L;
                vk4 queue = selectedTask.queue;
                queue.getClass();

                queue.futureTasks.remove(selectedTask);
                activeQueues.remove(queue);

                queue.activeTask = selectedTask;
                targetList.add(queue);

                // Starts another worker when more tasks were due, or when other queues still wait
                // and no caller is already sleeping to watch them.
                if (hasMultiple || !this.awaiting && !activeQueues.isEmpty()) {
                    dispatchRunner();
                }
                return selectedTask;
            }

            // Another caller is already sleeping. It is woken only if the new minimum delay ends
            // before its planned wake time, and this caller returns null.
            if (this.awaiting) {
                if (minDelay < this.nextWakeAt - currentTime) {
                    notify();
                }
                return null;
            }

            this.awaiting = true;
            this.nextWakeAt = currentTime + minDelay;

            try {
                TimeZone tz2 = AppConstants.TIME_ZONE;
                long remainingTime = minDelay;
                if (remainingTime <= 0L) continue;

                // Splits nanoseconds for wait(ms, nanos): 2,500,000 ns becomes 2 ms and 500,000
                // ns.
                long ms = remainingTime / 1000000L;
                long utcMs = remainingTime - 1000000L * ms;

                if (ms > 0L || remainingTime > 0L) {
                    wait(ms, (int) utcMs);
                }
            } catch (InterruptedException ignored) {
                TimeZone tz3 = AppConstants.TIME_ZONE;
                for (int i = targetList.size() - 1; i > -1; i--) {
                    vk4 activeQueue = (vk4) targetList.get(i);
                    activeQueue.cancelAll();
                }

                for (int i = activeQueues.size() - 1; i > -1; i--) {
                    vk4 waitingQueue = (vk4) activeQueues.get(i);
                    waitingQueue.cancelAll();
                    if (waitingQueue.futureTasks.isEmpty()) {
                        activeQueues.remove(i);
                    }
                }
            } finally {
                // Cleared on every way out of the try block, so a later call can sleep again.
                this.awaiting = false;
            }
        }
    }

    /**
     * Recomputes whether an idle queue belongs in waitingQueues. A queue with an active task is
     * left alone, since endTask re-adds it when that task finishes.
     */
    public final void updateQueue(vk4 taskQueue) {
        taskQueue.getClass();
        TimeZone timeZone = AppConstants.TIME_ZONE;
        if (taskQueue.activeTask == null) {
            boolean trueBool = !taskQueue.futureTasks.isEmpty();
            ArrayList arrayList = this.waitingQueues;
            if (trueBool) {
                byte[] nullArr = TextUtils2.EMPTY_BYTES;
                // The contains check keeps a queue from being listed twice.
                if (!arrayList.contains(taskQueue)) {
                    arrayList.add(taskQueue);
                }
            } else {
                arrayList.remove(taskQueue);
            }
        }
        // A sleeping caller is notified so it rescans due times; otherwise a worker is started.
        if (this.awaiting) {
            notify();
        } else {
            dispatchRunner();
        }
    }

    public final vk4 newQueue() {
        int currentId;
        synchronized (this) {
            currentId = this.nextQueueId++;
        }
        // Only the id counter is taken under the lock; the queue itself is built outside it.
        return new vk4(this, CommonUtils2.concatInt("Q", currentId));
    }

    public final void dispatchRunner() {
        TimeZone timeZone = AppConstants.TIME_ZONE;
        int maxAllowed = this.activeThreads;
        // Example: with maxThreads 2 and activeThreads 2, one more worker starts and the count
        // becomes 3; at 3 the call does nothing.
        if (maxAllowed > this.maxThreads) {
            return;
        }
        activeThreads = maxAllowed + 1;
        MediaResolver backend = this.backend;
        ((ThreadPoolExecutor) backend.executor).execute(this.runnable);
    }

    static {
        // logger must be assigned before defaultRunner is built, since the constructor reads it.
        // The runner's threads come from a NamedDaemonThreadFactory given the client name plus "
        // TaskRunner" and true.
        Logger created = Logger.getLogger(TaskRunner2.class.getName());
        created.getClass();
        logger = created;
        String name = RequestFactory.concat3(new StringBuilder(), AppConstants.CLIENT_NAME, " TaskRunner");
        NamedDaemonThreadFactory factory = new NamedDaemonThreadFactory(name, true);
        MediaResolver backend = new MediaResolver(factory);
        defaultRunner = new TaskRunner2(backend);
    }
}
