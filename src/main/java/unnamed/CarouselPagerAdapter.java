package unnamed;

import android.view.View;

import androidx.viewpager.widget.PagerAdapter;

/**
 * Pager adapter of a CarouselView2: the page count only (the pages stay the real carousel's). The
 * page building of the home carousel is its view listener, CarouselListener.
 */
public final class CarouselPagerAdapter extends PagerAdapter {
    public final CarouselView2 host;

    public CarouselPagerAdapter(CarouselView2 carouselView2) {
        super();
        this.host = carouselView2;
    }

    @Override
    public final int getCount() {
        // The host's listener is asked for the count on every call, and the result must be a
        // Number.
        return ((Number) this.host.listener.invoke()).intValue();
    }

    @Override
    public final boolean isViewFromObject(View view, Object obj) {
        // These getClass calls throw NullPointerException on a null view or object before the
        // identity test.
        view.getClass();
        obj.getClass();
        if (view == obj) {
            return true;
        }
        return false;
    }
}
