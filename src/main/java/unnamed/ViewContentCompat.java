/*
 * Static helpers that call a View's receive-content API and convert between ContentInfoCompat and
 * the platform ContentInfo.
 */
package unnamed;

import android.view.ContentInfo;
import android.view.View;

import java.util.Objects;

public abstract class ViewContentCompat {

    public static String[] getMimeTypes(View view) {
        return view.getReceiveContentMimeTypes();
    }

    public static androidx.core.view.ContentInfoCompat performReceiveContent(View view, androidx.core.view.ContentInfoCompat payload) {
        ContentInfo platContentInfo = payload.toContentInfo();
        Objects.requireNonNull(platContentInfo);
        ContentInfo ci = platContentInfo;
        // The view may consume all, part or none of the content.
        platContentInfo = view.performReceiveContent(ci);
        // Null means the view consumed everything.
        if (platContentInfo == null) {
            return null;
        } else {
            // When the view returns the same object unchanged, the caller's original wrapper is
            // reused instead of wrapping it again.
            return platContentInfo == ci ? payload : androidx.core.view.ContentInfoCompat.toContentInfoCompat(platContentInfo);
        }
    }
}
