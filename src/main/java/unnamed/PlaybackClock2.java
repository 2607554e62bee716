/*
 * Tracks a media position that advances with elapsed real time while running, scaled by the
 * current PlaybackParameters sample.
 */
package unnamed;

import android.os.SystemClock;

public final class PlaybackClock2 implements Sampler {
   public boolean running;
   public long position;
   public long startedAt;
   public PlaybackParameters sample;

   @Override
   public PlaybackParameters getSample() {
      return this.sample;
   }

   @Override
   public void setSample(PlaybackParameters sample) {
      // Folds the time elapsed so far into position at the old speed, before the new sample takes
      // effect.
      if (this.running) {
         this.setPosition(this.getTimestamp());
      }

      this.sample = sample;
   }

   @Override
   public long getTimestamp() {
      long position = this.position;
      if (!this.running) {
         return position;
      } else {
         // Adds the time elapsed since start, scaled by the playback speed.
         long elapsed = SystemClock.elapsedRealtime() - this.startedAt;
         // A sample must be set before start, because it is read here without a null check while
         // running.
         PlaybackParameters sample = this.sample;
         return (sample.speed == 1.0F ? MediaUtil.msToUs(elapsed) : elapsed * sample.scaledSpeedPercent) + position;
      }
   }

   public final void setPosition(long position) {
      this.position = position;
      boolean isRunning = this.running;
      if (isRunning) {
         // Rebasing startedAt makes later elapsed time count from the new position.
         this.startedAt = SystemClock.elapsedRealtime();
      }

   }

   public final void start() {
      // Calling start again while running keeps the first startedAt.
      if (!this.running) {
         this.startedAt = SystemClock.elapsedRealtime();
         this.running = true;
      }

   }
}
