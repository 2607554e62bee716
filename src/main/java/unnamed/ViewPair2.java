/*
 * Mutable holder for a top view and a bottom view.
 */
package unnamed;

import android.view.View;

public final class ViewPair2 {
    public View topView;
    public View bottomView;
}
