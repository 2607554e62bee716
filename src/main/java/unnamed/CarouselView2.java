/*
 * A CarouselViewPager that forwards page selection and fake-drag calls to another pager passed in.
 * Page indices go through positionMapper before they reach that pager. It owns one
 * CarouselPagerAdapter, built from this view in the constructor and returned by getAdapter on
 * every call.
 */
package unnamed;

import android.content.Context;

import androidx.viewpager.widget.PagerAdapter;

import you.thiago.carouselview.CarouselViewPager;

/**
 * Represents the view of the Carousel.
 */
public final class CarouselView2 extends CarouselViewPager {

    public final CarouselViewPager viewPager;
    public final HomeCallback listener;

    public final MenuActionHandler positionMapper;

    public final CarouselPagerAdapter adapter;

    public CarouselView2(Context context,
                         CarouselViewPager viewPager,
                         HomeCallback listener,
                         MenuActionHandler positionMapper) {
        super(context);
        this.viewPager = viewPager;
        this.listener = listener;
        this.positionMapper = positionMapper;
        // The same adapter instance is kept for the life of the view, so every getAdapter call
        // shares its state.
        adapter = new CarouselPagerAdapter(this);
    }

    @Override
    public PagerAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void setCurrentItem(int item) {
        // apply returns an Object that must be a Number. Its int value, not the caller's index, is
        // the page set on the wrapped pager.
        item = ((Number) positionMapper.apply(item)).intValue();
        viewPager.setCurrentItem(item);
    }

    @Override
    public final void setCurrentItem(int item, boolean alsoListener) {
        // The wrapped pager is always told to scroll smoothly, whatever alsoListener holds.
        item = ((Number) positionMapper.apply(item)).intValue();
        viewPager.setCurrentItem(item, true);
    }

    /**
     * All fake-drag state lives in viewPager; this view only passes the calls through.
     */
    @Override
    public final boolean beginFakeDrag() {
        return viewPager.beginFakeDrag();
    }

    @Override
    public final void endFakeDrag() {
        viewPager.endFakeDrag();
    }

    @Override
    public final void fakeDragBy(float pageScale) {
        viewPager.fakeDragBy(pageScale);
    }

    @Override
    public final boolean isFakeDragging() {
        return viewPager.isFakeDragging();
    }
}
