package unnamed;

import android.util.Pair;

/**
 * HomeUpdateTask's mode 1 that nothing in the app creates (only the left-out MediaEventForwarder, a copy of media3's
 * load event forwarding); this file stays out of the build. The home rows task stays in
 * HomeUpdateTask.
 */
public final class HomeUpdateTaskRoles implements Runnable {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int position;

    public HomeUpdateTaskRoles(MediaEventForwarder first, Pair second, Request third, Response2 fourth, int position) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.position = position;
    }

    @Override
    public void run() {
        Object thirdV = this.third;
        Object secondV = this.second;
        Object firstV = this.first;
        Object fourthV = this.fourth;
        ((LoadEventSink) ((MediaEventForwarder) firstV).owner.listener).dispatchLoad((Integer) ((Pair) (secondV)).first, (PeriodKey) ((Pair) (secondV)).second, (Request) (thirdV), (Response2) fourthV, this.position);
    }
}
