package you.thiago.carouselview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Stand-in for the carousel library's CarouselView (not served here): a ViewPager whose pages come from a
 * ViewListener, a click on a page goes to the ImageClickListener, a CirclePageIndicator at the bottom, and, with a
 * slide interval above 0, a timer that moves to the next page (stopped by a swipe when
 * disableAutoPlayOnUserInteraction is set).
 */
public class CarouselView extends FrameLayout {
    public final CarouselViewPager containerViewPager;
    private final CirclePageIndicator indicator;
    private ViewListener viewListener;
    private ImageClickListener imageClickListener;
    private int pageCount;
    private int slideInterval = 3500;
    public boolean disableAutoPlayOnUserInteraction;
    /** The pager's scroll state seen on the last change. */
    public int previousState;
    private final Runnable swipeTask = new Runnable() {
        @Override
        public void run() {
            if (pageCount > 0) containerViewPager.setCurrentItem((containerViewPager.getCurrentItem() + 1) % pageCount, true);
            playCarousel();
        }
    };

    public CarouselView(Context context) {
        this(context, null);
    }

    public CarouselView(Context context, AttributeSet attrs) {
        // The attributes reach only FrameLayout here; this stub reads none of the carousel's own
        // XML attributes, such as slide interval, auto-play or indicator colours and radius, while
        // the library's view applies them from the layout.
        super(context, attrs);
        containerViewPager = new CarouselViewPager(context);
        containerViewPager.setId(View.generateViewId());
        addView(containerViewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        indicator = new CirclePageIndicator(context);
        addView(indicator, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        containerViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                if (previousState == ViewPager.SCROLL_STATE_DRAGGING && state == ViewPager.SCROLL_STATE_SETTLING) {
                    if (disableAutoPlayOnUserInteraction) {
                        pauseCarousel();
                    } else {
                        playCarousel();
                    }
                }
                previousState = state;
            }
        });
    }

    public CarouselViewPager getContainerViewPager() {
        return containerViewPager;
    }

    public void setViewListener(ViewListener listener) {
        viewListener = listener;
    }

    public void setImageClickListener(ImageClickListener listener) {
        imageClickListener = listener;
    }

    public int getPageCount() {
        return pageCount;
    }

    /** Builds the pages again (through the ViewListener) for the new count. */
    public void setPageCount(int count) {
        pageCount = count;
        containerViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pageCount;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View page = viewListener.setViewForPosition(position);
                page.setOnClickListener(v -> {
                    if (imageClickListener != null) imageClickListener.onClick(position);
                });
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        indicator.setViewPager(containerViewPager);
        playCarousel();
    }

    public int getCurrentItem() {
        return containerViewPager.getCurrentItem();
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        containerViewPager.setCurrentItem(item, smoothScroll);
    }

    /** 0 stops the automatic slides. */
    public void setSlideInterval(int interval) {
        slideInterval = interval;
        playCarousel();
    }

    public void setIndicatorVisibility(int visibility) {
        indicator.setVisibility(visibility);
    }

    public void playCarousel() {
        removeCallbacks(swipeTask);
        if (slideInterval > 0 && pageCount > 1) postDelayed(swipeTask, slideInterval);
    }

    public void pauseCarousel() {
        removeCallbacks(swipeTask);
    }
}
