/*
 * Implements `Output` by queuing each metadata write as a task on the shared `LocalLogItemBuffer`
 * executor. Each submission replaces the runner's `pendingTask`, and `flush` blocks through
 * `awaitTask`. Readiness is simply the stored no-auth flag.
 */
package unnamed;

import android.app.Activity;

public final class ExecutorTaskRunner implements Output {
   public final LocalLogItemBuffer executor;
   public final Activity activity;

   @Override
   public final boolean isReady() {
      return AppPreferences.getNoAuth();
   }

   public ExecutorTaskRunner(Activity activity) {
      super();
      LocalLogItemBuffer executor = LocalLogItemBuffer.sharedInstance;
      // Fails at construction if the shared instance is null.
      executor.getClass();
      this.activity = activity;
      this.executor = executor;
   }

   @Override
   public final void write(TrackMetadata2 metadata) {
      LocalLogItemBuffer runner = this.executor;
      SwitchCallable command = new SwitchCallable(this, metadata, (byte) 4);
      // `pendingTask` is overwritten on every submit, so it refers only to the most recently
      // queued write.
      runner.pendingTask = runner.executor.submit(new CallbackRunnable(command, runner));
   }

   @Override
   public final void writeBuffered(TrackMetadata2 metadata, boolean z) {
      LocalLogItemBuffer runner = this.executor;
      StateUpdateTask command = new StateUpdateTask(z, this, metadata);
      runner.pendingTask = runner.executor.submit(new CallbackRunnable(command, runner));
   }

   @Override
   public final void flush() {
      LocalLogItemBuffer.awaitTask(this.executor);
   }
}
