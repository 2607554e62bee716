/*
 * Timer task that, on each run, posts a RunnableTask built from itself with variant byte 5 onto
 * the carousel view's UI thread.
 */
package unnamed;

import java.util.TimerTask;

import you.thiago.carouselview.CarouselView;

public final class CarouselAutoScrollTask extends TimerTask {
    public final CarouselView carousel;

    public CarouselAutoScrollTask(CarouselView carousel) {
        this.carousel = carousel;
    }

    @Override // java.util.TimerTask, java.lang.Runnable
    public final void run() {
        this.carousel.post(new RunnableTask(this, (byte) 5));
    }
}
