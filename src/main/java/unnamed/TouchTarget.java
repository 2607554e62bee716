/*
 * Mutable holder pairing a view with two float coordinates, downX and downY.
 */
package unnamed;

import android.view.View;

public final class  TouchTarget{
    public View view;
    public float downX, downY;
}
