package unnamed;

import android.content.Context;

import you.thiago.carouselview.CarouselViewPager;

/**
 * Represents the view of the Carousel.
 */
public final class CarouselView2 extends ViewPagerContainer {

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
        // The adapter receives this container, so the other fields are set before it is built.
        adapter = new CarouselPagerAdapter(this);
    }

    @Override
    public ItemPagerAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void setCurrentItem(int item) {
        // Every position goes through positionMapper before reaching the pager, and the mapper
        // must return a Number.
        item = ((Number) positionMapper.apply(item)).intValue();
        viewPager.setCurrentItem(item);
    }

    @Override
    public final void B(int item, boolean alsoListener) {
        item = ((Number) positionMapper.apply(item)).intValue();
        // alsoListener is ignored; the pager always receives true.
        viewPager.B(item, true);
    }

    @Override
    public final boolean d() {
        return viewPager.d();
    }

    @Override
    public final void j() {
        viewPager.j();
    }

    @Override
    public final void k(float pageScale) {
        viewPager.k(pageScale);
    }

    @Override
    public final boolean q() {
        // Returns the pager's V field as it is.
        return viewPager.V;
    }
}
