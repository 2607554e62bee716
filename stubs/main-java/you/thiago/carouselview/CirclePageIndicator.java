package you.thiago.carouselview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Stand-in for the carousel library's CirclePageIndicator (not served here): one circle a page of the bound pager,
 * the current page filled. It follows the pager through its page-change callbacks.
 */
public class CirclePageIndicator extends View implements ViewPager.OnPageChangeListener {
    private final Paint pagePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager viewPager;
    private float radius = 6f;
    private int currentPage;

    public CirclePageIndicator(Context context) {
        this(context, null);
    }

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        // In this stub the attributes go only to View, so XML settings for radius, fill, page and
        // stroke colours are ignored; the library's indicator reads them from the layout.
        super(context, attrs);
        pagePaint.setColor(0x80FFFFFF);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(0);
        fillPaint.setColor(0xFFFFFFFF);
    }

    public void setViewPager(ViewPager pager) {
        if (viewPager != null) viewPager.removeOnPageChangeListener(this);
        viewPager = pager;
        if (pager != null) {
            pager.addOnPageChangeListener(this);
            currentPage = pager.getCurrentItem();
        }
        invalidate();
    }

    public void setRadius(float radius) {
        this.radius = radius;
        invalidate();
    }

    public void setFillColor(int color) {
        fillPaint.setColor(color);
        invalidate();
    }

    public void setPageColor(int color) {
        pagePaint.setColor(color);
        invalidate();
    }

    public void setStrokeColor(int color) {
        strokePaint.setColor(color);
        invalidate();
    }

    private int pageCount() {
        return viewPager == null || viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) (pageCount() * radius * 3 + getPaddingLeft() + getPaddingRight());
        int height = (int) (radius * 2 + getPaddingTop() + getPaddingBottom() + 1);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = pageCount();
        if (count == 0) return;
        float step = radius * 3;
        float left = (getWidth() - step * count) / 2f + step / 2f;
        float cy = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            float cx = left + i * step;
            canvas.drawCircle(cx, cy, radius, i == currentPage ? fillPaint : pagePaint);
            if (strokePaint.getColor() != 0) canvas.drawCircle(cx, cy, radius, strokePaint);
        }
    }

    /**
     * This stub ignores scroll offsets, so the filled circle jumps on page selection; the
     * library's indicator moves the fill along with the drag unless snapping is set.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        currentPage = position;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
