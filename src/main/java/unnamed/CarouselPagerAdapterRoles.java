package unnamed;

import app.fenvarex.player.FontAwesomeUtil;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.LruCache;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.fenvarex.player.HomeActivity;
import app.fenvarex.player.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import you.thiago.carouselview.CarouselView;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.math.MathKt;
import kotlin.text.StringsKt;

/**
 * CarouselPagerAdapter's kind 1 that nothing in the app creates: the carousel library's own pager
 * adapter of a CarouselView (the served stand-in builds its pages through its view listener), moved
 * here with the kind 0 role; this file stays out of the build. The kind 0 role (the page count of
 * a CarouselView2) is the built CarouselPagerAdapter, the home page building CarouselListener.
 */
public final class CarouselPagerAdapterRoles extends ItemPagerAdapter {
    // 0: pages of a CarouselView2, 1: pages of a CarouselView
    public final byte kind;
    public final ViewGroup host;

    public CarouselPagerAdapterRoles(CarouselView2 carouselView2) {
        super();
        this.kind = 0;
        this.host = carouselView2;
    }

    @Override
    public void destroyItem(ViewPagerContainer viewPagerContainer, Object obj) {
        // Only kind 1 removes the page view itself; kind 0 leaves it to the base adapter.
        switch (this.kind) {
            case 1:
                viewPagerContainer.removeView((View) obj);
                return;
            default:
                super.destroyItem(viewPagerContainer, obj);
                return;
        }
    }

    @Override
    public final int getCount() {
        switch (this.kind) {
            case 0:
                // Kind 0 asks the host's listener for the count on every call, and the result must
                // be a Number.
                return ((Number) ((CarouselView2) this.host).listener.invoke()).intValue();
            default:
                return ((CarouselView) this.host).getPageCount();
        }
    }

    @Override
    public final boolean isViewFromObject(View view, Object obj) {
        switch (this.kind) {
            case 0:
                // These getClass calls throw NullPointerException on a null view or object before
                // the identity test.
                view.getClass();
                obj.getClass();
                if (view == obj) {
                    return true;
                }
                return false;
            default:
                if (view == obj) {
                    return true;
                }
                return false;
        }
    }

    public CarouselPagerAdapterRoles(CarouselView carouselView, Context context) {
        super();
        this.kind = 1;
        this.host = carouselView;
    }

    @Override
    public Object instantiateItem(ViewPagerContainer viewPagerContainer, int i) {
        switch (this.kind) {
            case 1: {
                CarouselViewProvider viewProvider = ((CarouselView) this.host).s;
                if (viewProvider == null) {
                    // Without a view provider no page can be built, so this fails immediately.
                    throw new RuntimeException("View must set " + CarouselImageProvider.class.getSimpleName() + " or "
                            + CarouselViewProvider.class.getSimpleName() + ".");
                }
                // The page building (the home carousel's view provider) is
                // CarouselListener.setViewForPosition, the view listener of the served carousel.
                View view = ((CarouselListener) viewProvider).setViewForPosition(i);
                // The reporting branch returns null without adding anything to the container.
                if (view != null) {
                    viewPagerContainer.addView(view);
                } else {
                    ErrorReporter.report(TextConcat.concat("View can not be null for position ", i));
                    view = null;
                }
                return view;
            }
            default:
                return super.instantiateItem(viewPagerContainer, i);
        }
    }
}
