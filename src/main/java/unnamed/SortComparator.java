package unnamed;

import android.view.View;

import java.util.Comparator;

/** Kind 8: views by elevation, highest z first (the topmost view is hit-tested first). */
public final class SortComparator implements Comparator {
    public final byte kind;

    public SortComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        return Float.compare(((View) b).getZ(), ((View) a).getZ());
    }
}
