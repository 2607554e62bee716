/*
 * Orders pairs whose second value is a Rect by how far the rect's horizontal center lies from
 * centerX, nearest first.
 */
package unnamed;

import android.graphics.Rect;

import java.util.Comparator;
import kotlin.Pair;

public final class CenterDistanceComparator implements Comparator {
    public final int centerX;

    public CenterDistanceComparator(int i) {
        this.centerX = i;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        Pair pair = (Pair) obj;
        Rect rect = (Rect) pair.getSecond();
        Pair pair2 = (Pair) obj2;
        Rect rect2 = (Rect) pair2.getSecond();
        // E.g. centerX 100: left 40 width 40 gives distance 40, left 120 width 20 gives 30, so the
        // second pair sorts first.
        return Integer.valueOf(Math.abs((rect.left + (rect.width() / 2)) - this.centerX)).compareTo(Integer.valueOf(Math.abs((rect2.left + (rect2.width() / 2)) - this.centerX)));
    }
}
