/*
 * Advances a shared integer by a fixed step on each run, passes each new value to the callback,
 * and reposts itself on the Handler about every 16 ms. Once the value reaches or passes the
 * target, the callback gets the target itself, the finish action runs, and no further post is
 * made.
 */
package unnamed;

import android.os.Handler;

public final class AnimationStepper implements Runnable {
    /**
     * The holder is read and written on every run, so any other code changing it moves the
     * animation too.
     */
    public final MutableIntHolder state;
    public final int step;
    public final int targetValue;
    public final ValueTransform callback;
    public final PlayerDataSource onFinish;
    public final Handler handler;

    public AnimationStepper(MutableIntHolder state, int step, int targetValue, ValueTransform callback, PlayerDataSource onFinish, Handler handler) {
        this.state = state;
        this.step = step;
        this.targetValue = targetValue;
        this.callback = callback;
        this.onFinish = onFinish;
        this.handler = handler;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MutableIntHolder mutableIntHolder = this.state;
        int current = mutableIntHolder.value + this.step;
        mutableIntHolder.value = current;
        int target = this.targetValue;
        ValueTransform valueTransform = this.callback;
        // Overshoot is clamped: with value 90, step 20 and target 100, the value becomes 110, the
        // callback receives 100, and the loop stops. The loop ends only on reaching the target, so
        // a step that is not positive keeps it running when it starts below the target.
        if (current >= target) {
            valueTransform.invoke(target);
            this.onFinish.invoke();
            return;
        }
        valueTransform.invoke(current);
        // Next step after roughly one frame
        this.handler.postDelayed(this, 16L);
    }
}
