/*
 * Chooses an insets animation implementation by API level: on 30 and later it wraps the platform
 * object from t8.b in q85, and below that it uses o85.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

import app.fenvarex.player.R;

public final class s85 {
    public r85 a;

    public s85(int i, Interpolator interpolator, long j) {
        if (Build.VERSION.SDK_INT >= 30) {
            this.a = new q85(t8.b(i, interpolator, j));
        } else {
            this.a = new o85(i, interpolator, j);
        }
    }

    public static void a(View view, km callback) {
        if (Build.VERSION.SDK_INT >= 30) {
            q85.h(view, callback);
            return;
        }
        PathInterpolator interpolator = o85.e;
        n85 listener = new n85(view, callback);
        view.setTag(R.id.tag_window_insets_animation_callback, listener);
        // Below API 30 the listener is always stored in the view's tag, but it is installed as the
        // apply-insets listener only when neither of the other two tags is set.
        if (view.getTag(R.id.tag_compat_insets_dispatch) == null && view.getTag(R.id.tag_on_apply_window_listener) == null) {
            view.setOnApplyWindowInsetsListener(listener);
        }
    }
}
