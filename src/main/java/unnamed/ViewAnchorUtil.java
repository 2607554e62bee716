/*
 * Computes a position along one axis of a view from a SelectionState2. Its index names a
 * descendant to anchor on, its offset gives a base distance, and percent adds that share of the
 * anchor's size. selected shifts the result by the anchor's padding when percent is exactly 0 or
 * 100. For a descendant anchor, the result is mapped into the view's coordinates through tempRect
 * and then corrected by an inset from AnchorLayoutParams.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewAnchorUtil {
    /**
     * Shared by all calls; each call overwrites one of its sides before mapping it.
     */
    public static final Rect tempRect = new Rect();

    // i == 0: horizontal position (mirrored for right-to-left), otherwise vertical position
    public static int calculateOffset(View view, SelectionState2 selectionState, int i) {
        AnchorLayoutParams layoutParams = (AnchorLayoutParams) view.getLayoutParams();
        int anchorId = selectionState.index;
        View anchorView;
        // An index of 0, or an id not found under the view, falls back to the view itself.
        if (anchorId == 0 || (anchorView = view.findViewById(anchorId)) == null) {
            anchorView = view;
        }
        int offset = selectionState.offset;
        Rect rect = tempRect;
        if (i == 0) {
            // Layout direction 1 is right-to-left, so the position is measured back from the
            // anchor's right edge.
            if (view.getLayoutDirection() == 1) {
                int width;
                if (anchorView == view) {
                    // On the view itself, the usable width excludes the left and right insets; a
                    // descendant anchor uses its full width.
                    width = anchorView.getWidth() - layoutParams.leftInset - layoutParams.rightInset;
                } else {
                    width = anchorView.getWidth();
                }
                // Example: width 200, offset 20, percent 25 and not selected give 200 - 20 - 50 =
                // 130.
                int position = width - offset;
                if (selectionState.selected) {
                    float percent = selectionState.percent;
                    if (percent == 0.0f) {
                        position -= anchorView.getPaddingRight();
                    } else if (percent == 100.0f) {
                        position += anchorView.getPaddingLeft();
                    }
                }
                // -1 means no percent; any other value, including 0, adds its share.
                if (selectionState.percent != -1.0f) {
                    int percentWidth;
                    if (anchorView == view) {
                        percentWidth = anchorView.getWidth() - layoutParams.leftInset - layoutParams.rightInset;
                    } else {
                        percentWidth = anchorView.getWidth();
                    }
                    position -= (int) (percentWidth * selectionState.percent / 100.0f);
                }
                if (view != anchorView) {
                    rect.right = position;
                    ((ViewGroup) view).offsetDescendantRectToMyCoords(anchorView, rect);
                    // For a descendant, the mapped right edge gets the right inset added, while
                    // the left-to-right and vertical paths subtract the left or top inset.
                    return rect.right + layoutParams.rightInset;
                }
                return position;
            }
            // Example: offset 20, percent 0, selected and paddingLeft 8 give 28, and the 0 percent
            // share adds nothing.
            if (selectionState.selected) {
                float percent = selectionState.percent;
                if (percent == 0.0f) {
                    offset += anchorView.getPaddingLeft();
                } else if (percent == 100.0f) {
                    offset -= anchorView.getPaddingRight();
                }
            }
            if (selectionState.percent != -1.0f) {
                int width;
                if (anchorView == view) {
                    width = anchorView.getWidth() - layoutParams.leftInset - layoutParams.rightInset;
                } else {
                    width = anchorView.getWidth();
                }
                offset += (int) (width * selectionState.percent / 100.0f);
            }
            if (view != anchorView) {
                rect.left = offset;
                ((ViewGroup) view).offsetDescendantRectToMyCoords(anchorView, rect);
                return rect.left - layoutParams.leftInset;
            }
            return offset;
        }
        // The vertical path follows the left-to-right steps, using top and bottom padding and
        // insets with the anchor's height.
        if (selectionState.selected) {
            float percent = selectionState.percent;
            if (percent == 0.0f) {
                offset += anchorView.getPaddingTop();
            } else if (percent == 100.0f) {
                offset -= anchorView.getPaddingBottom();
            }
        }
        if (selectionState.percent != -1.0f) {
            int height;
            if (anchorView == view) {
                height = anchorView.getHeight() - layoutParams.topInset - layoutParams.bottomInset;
            } else {
                height = anchorView.getHeight();
            }
            offset += (int) (height * selectionState.percent / 100.0f);
        }
        if (view != anchorView) {
            rect.top = offset;
            ((ViewGroup) view).offsetDescendantRectToMyCoords(anchorView, rect);
            return rect.top - layoutParams.topInset;
        }
        return offset;
    }
}
