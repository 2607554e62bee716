/*
 * Stacks four children: labels at the top, then a seek row, with a SeekTrackView and a time view
 * positioned against a line view inside the seek row. onFinishInflate requires exactly four
 * children and looks up that line. onLayout sums the line's offsets up to this layout and places
 * the track around that position, shifted left by its start inset. It puts the time view above the
 * thumb's reach. When the seek row is gone, the track and time are laid out as empty rectangles.
 */
package app.fenvarex.player.playback.ui.overlay.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import app.fenvarex.player.R;

import unnamed.Logger2;
import kotlin.jvm.internal.Intrinsics;
import unnamed.UrlJoiner;

public final class OnDemandRowsLayout extends ViewGroup {

    /**
     * Found once in onFinishInflate. It stays null if the seek row has no playback_seek_line, and
     * onLayout then throws whenever the seek row is visible.
     */
    public View seekLine;

    public OnDemandRowsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private View getLabels() {
        View child = this.getChildAt(0);
        child.getClass();
        return child;
    }

    private SeekTrackView getTrack() {
        View child = this.getChildAt(1);
        child.getClass();
        return (SeekTrackView) child;
    }

    private View getSeekRow() {
        View child = this.getChildAt(2);
        child.getClass();
        return child;
    }

    private View getTime() {
        View child = this.getChildAt(3);
        child.getClass();
        return child;
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        
        int childCount = this.getChildCount();
        if (childCount != 4) {
            throw new IllegalStateException(UrlJoiner.join(
                    "OnDemandRowsLayout holds the labels, the track, the seek row and the time, not ",
                    childCount,
                    " views"
            ));
        }

        // A missing line only logs an error and leaves seekLine null.
        View line = this.getSeekRow().findViewById(R.id.playback_seek_line);
        if (line == null) {
            Logger2.error("The seek row has no line");
            return;
        }
        this.seekLine = line;
    }

    /**
     * Lays out a child at its full measured size at x 0 and the given y, and returns the y just
     * below it so calls can be chained.
     */
    public static int layoutAt(View view, int y) {
        view.layout(0, y, view.getMeasuredWidth(), y + view.getMeasuredHeight());
        return y + view.getMeasuredHeight();
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int nextY;
        
        // Labels start at y 0; when the labels are gone, the seek row starts at the top.
        if (this.getLabels().getVisibility() == View.GONE) {
            nextY = 0;
        } else {
            nextY = layoutAt(this.getLabels(), 0);
        }

        if (this.getSeekRow().getVisibility() == View.GONE) {
            // Zero-sized bounds keep the track and time from showing earlier positions while the
            // seek row is hidden.
            this.getTrack().layout(0, 0, 0, 0);
            this.getTime().layout(0, 0, 0, 0);
            return;
        }

        layoutAt(this.getSeekRow(), nextY);

        View runner = this.seekLine;
        if (runner == null) {
            Intrinsics.throwUninitializedPropertyAccessException("line");
            throw null;
        }

        // Sum the line's offsets up to, but not including, this layout
        int lineY = 0;
        // Walks from the line up through its parents, adding each top, until it reaches this
        // layout. For example, a line top of 12 inside a row at top 40 gives lineY 52. The line
        // must be a descendant of this layout for the walk to end here.
        while (runner != this) {
            lineY += runner.getTop();
            ViewParent parent = runner.getParent();
            parent.getClass();
            runner = (View) parent;
        }

        int trackHeight = this.getTrack().getMeasuredHeight();
        // Offsets the track so that a progressHeight band centred in it starts at lineY. With
        // trackHeight 48 and progressHeight 8, the track starts 20 px above lineY.
        int verticalDiff = (trackHeight - this.getTrack().progressHeight) / 2;
        int trackY = lineY - verticalDiff;
        
        // The track was measured wider by both insets and is shifted left by the start inset. It
        // therefore overhangs this layout's left edge by the start inset and its right edge by the
        // end inset.
        this.getTrack().layout(
                -this.getTrack().getLineInsetStart(),
                trackY,
                this.getTrack().getMeasuredWidth() - this.getTrack().getLineInsetStart(),
                trackY + this.getTrack().getMeasuredHeight()
        );

        View timeView = this.getTime();
        View lineView = this.seekLine;
        if (lineView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("line");
            throw null;
        }

        // The bottom of the time view sits getThumbReach above the line's vertical centre. For
        // example, lineY 52, line height 4, reach 10 and time height 20 give timeY 52 + 2 - 10 -
        // 20 = 24.
        int timeY = (lineY + (lineView.getHeight() / 2)) - this.getTrack().getThumbReach() - timeView.getMeasuredHeight();
        layoutAt(timeView, timeY);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only the labels and the seek row add to the height; the track and time overlap the seek
        // row and add nothing.
        int totalHeight = 0;

        View labels = this.getLabels();
        if (labels.getVisibility() != View.GONE) {
            this.measureChild(labels, widthMeasureSpec, heightMeasureSpec);
            totalHeight = totalHeight + labels.getMeasuredHeight();
        }

        View seekRow = this.getSeekRow();
        if (seekRow.getVisibility() != View.GONE) {
            this.measureChild(seekRow, widthMeasureSpec, heightMeasureSpec);
            totalHeight = totalHeight + seekRow.getMeasuredHeight();

            SeekTrackView track = this.getTrack();
            // The track gets an exact width equal to the offered size plus both line insets, e.g.
            // 1000 + 24 + 24 = 1048.
            int fullWidth = MeasureSpec.getSize(widthMeasureSpec) + this.getTrack().getLineInsetStart() + this.getTrack().getLineInsetEnd();
            int trackWidth = MeasureSpec.makeMeasureSpec(fullWidth, MeasureSpec.EXACTLY);
            
            int trackMode = this.getTrack().getLayoutParams().height;
            int trackHeight = 0;
            
            // Uses the track's layout height as the child dimension, with zero padding, against
            // the parent's height spec.
            int trackHeightSpec = ViewGroup.getChildMeasureSpec(heightMeasureSpec, trackHeight, trackMode);
            track.measure(trackWidth, trackHeightSpec);

            View timeView = this.getTime();
            this.measureChild(timeView, widthMeasureSpec, heightMeasureSpec);
        }

        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = resolveSize(totalHeight, heightMeasureSpec);
        this.setMeasuredDimension(width, height);
    }
}
