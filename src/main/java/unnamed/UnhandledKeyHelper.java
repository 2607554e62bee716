/*
 * Finds the view that should receive an unhandled key event. Searching depth first from the given
 * view, it returns a descendant, or else the view itself, that is in attachedViews and whose tag
 * holds a non-empty listener list.
 */
package unnamed;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import app.fenvarex.player.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.WeakHashMap;

public final class UnhandledKeyHelper {
    public static final ArrayList registry = new ArrayList();
    public WeakHashMap attachedViews;
    public SparseArray keyListeners;
    public WeakReference rootView;

    public final View findUnhandledTarget(View view) {
        WeakHashMap weakHashMap = this.attachedViews;
        // Views outside attachedViews are never searched, nor are their subtrees, and a null map
        // yields null.
        if (weakHashMap != null && weakHashMap.containsKey(view)) {
            if (view instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) view;
                // Children are tried from last index to first, and a matching descendant wins over
                // this view.
                for (int childCount = viewGroup.getChildCount() - 1; childCount >= 0; childCount--) {
                    View findUnhandledTarget = findUnhandledTarget(viewGroup.getChildAt(childCount));
                    if (findUnhandledTarget != null) {
                        return findUnhandledTarget;
                    }
                }
            }
            ArrayList arrayList = (ArrayList) view.getTag(R.id.tag_unhandled_key_listeners);
            if (arrayList != null) {
                // Any non-empty listener list makes this view the target.
                int size = arrayList.size() - 1;
                if (size >= 0) {
                    return view;
                }
            }
        }
        return null;
    }
}
