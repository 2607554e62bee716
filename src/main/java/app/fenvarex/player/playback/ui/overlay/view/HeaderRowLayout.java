/*
 * Places exactly two children: a header at the start edge and badges at the end edge. They share
 * one line when both fit, and the badges move below the header when they do not. onMeasure sets
 * the stacked flag and the height, and onLayout reads that flag to position the badges, so layout
 * depends on a preceding measure pass. The left and right edges swap in right-to-left layout
 * direction.
 */
package app.fenvarex.player.playback.ui.overlay.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import app.fenvarex.player.R;

import unnamed.UrlJoiner;

public final class HeaderRowLayout extends ViewGroup {

    /**
     * Written by onMeasure and read by onLayout.
     */
    public boolean stacked;
    public final int gap = this.getResources().getDimensionPixelSize(R.dimen.playback_gap);
    public final int badgeGap = this.getResources().getDimensionPixelSize(R.dimen.playback_badge_gap);

    public HeaderRowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private View getHeader() {
        View child = this.getChildAt(0);
        // getClass throws NullPointerException when index 0 has no child.
        child.getClass();
        return child;
    }

    private View getBadges() {
        View child = this.getChildAt(1);
        child.getClass();
        return child;
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();

        int count = this.getChildCount();
        // Any other child count, such as 3, throws an IllegalStateException that names the count.
        if (count == 2) return;
        
        throw new IllegalStateException(UrlJoiner.join(
                "HeaderRowLayout holds the header and the badges, not ",
                count,
                " views"
        ));
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int direction = this.getLayoutDirection();
        boolean isRtl = direction == View.LAYOUT_DIRECTION_RTL;

        View header = this.getHeader();
        if (header.getVisibility() != View.GONE) {
            // The header sits against the right padding in RTL and against the left padding
            // otherwise.
            int x = isRtl ? (this.getWidth() - this.getPaddingRight() - this.getHeader().getMeasuredWidth()) : this.getPaddingLeft();
            
            int y = this.getPaddingTop();
            header.layout(x, y, x + header.getMeasuredWidth(), y + header.getMeasuredHeight());
        }

        View badges = this.getBadges();
        if (badges.getVisibility() != View.GONE) {
            // Stacked badges start below the header plus badgeGap; otherwise they share the
            // header's top.
            int y = this.stacked
                    ? this.getPaddingTop() + this.getHeader().getMeasuredHeight() + this.badgeGap
                    : this.getPaddingTop();
            
            // Badges always take the edge opposite the header.
            int x = isRtl ? this.getPaddingLeft() : this.getWidth() - this.getPaddingRight() - this.getBadges().getMeasuredWidth();
            badges.layout(x, y, x + badges.getMeasuredWidth(), y + badges.getMeasuredHeight());
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);

        int usableWidth = Math.max(widthSize - this.getPaddingLeft() - this.getPaddingRight(), 0);
        // Children are offered the padded width as an upper bound and unlimited height.
        int childWidthSpec = MeasureSpec.makeMeasureSpec(usableWidth, MeasureSpec.AT_MOST);
        int unspecifiedSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);

        boolean hasHeader = this.getHeader().getVisibility() != View.GONE;
        boolean hasBadges = this.getBadges().getVisibility() != View.GONE;

        if (hasHeader) {
            this.getHeader().measure(childWidthSpec, unspecifiedSpec);
        }
        if (hasBadges) {
            this.getBadges().measure(childWidthSpec, unspecifiedSpec);
        }

        // Stacking happens only when both children are visible and header + gap + badges exceeds
        // the usable width. For example, 300 + 16 + 200 = 516 is more than 480, so the row stacks.
        this.stacked = hasHeader && hasBadges && 
                (this.getHeader().getMeasuredWidth() + this.gap + this.getBadges().getMeasuredWidth() > usableWidth);

        int headerHeight = hasHeader ? this.getHeader().getMeasuredHeight() : 0;
        int badgesHeight = hasBadges ? this.getBadges().getMeasuredHeight() : 0;
        
        int contentHeight;
        if (this.stacked) {
            // Stacked height is the sum of both children and the gap; side by side, the taller
            // child sets the height.
            contentHeight = headerHeight + this.badgeGap + badgesHeight;
        } else {
            contentHeight = Math.max(headerHeight, badgesHeight);
        }

        int totalHeight = contentHeight + this.getPaddingTop() + this.getPaddingBottom();
        int resolvedHeight = resolveSize(totalHeight, heightMeasureSpec);

        // Width always takes the spec's size, whatever its mode.
        this.setMeasuredDimension(widthSize, resolvedHeight);
    }
}
