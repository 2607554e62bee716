/*
 * Glide request listener that reacts to a poster or crest image finishing or failing to load. Kind
 * 0 works on a MediaRowAdapter and a CrestViewHolder: it hides the holder's loading view and, on
 * failure, fills the poster with a fallback drawable. Any other kind treats first and second as
 * strings for logging and reports the outcome to an optional ValueTransform, FALSE on success and
 * TRUE on failure.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Image load listener whose behaviour is selected by {@code kind}.
 */
public final class CrestLoadListener implements RequestListener {
    /**
     * What first, second and third hold depends on kind; the casts in each callback throw
     * ClassCastException if the constructor got other types.
     */
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public CrestLoadListener(final Object first, final Object second, final Object third, final byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final boolean onResourceReady(Object obj, Object resourceSignature, Target target, DataSource source, boolean isFirstResource) {
        // Adds one, so Glide's first DataSource constant maps to 1 rather than 0.
        int dataSource = source.ordinal() + 1;
        switch (this.kind) {
            case 0: {
                final Drawable drawable = (Drawable) obj;
                resourceSignature.getClass();
                target.getClass();
                if (dataSource == 0) {
                    throw null;
                }
                // When useCustomClip is set, the loading view stays visible; either way false lets
                // Glide put the drawable on its target.
                if (!((MediaRowAdapter) this.first).useCustomClip) {
                    final View imageView = ((CrestViewHolder) this.second).loadingView;
                    if (imageView != null) {
                        imageView.setVisibility(View.GONE);
                    }
                    return false;
                }
                return false;
            }
            default: {
                final Drawable drawable3 = (Drawable) obj;
                resourceSignature.getClass();
                if (dataSource == 0) {
                    throw null;
                }
                final String s = (String) this.second;
                (s != null ? s : resourceSignature).toString();
                // Sources that map to 1 through 5 all take the same branch, and the callback hears
                // FALSE, meaning the load did not fail.
                switch (dataSource) {
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5: {
                        final ValueTransform valueTransform = (ValueTransform) this.third;
                        if (valueTransform != null) {
                            valueTransform.invoke(Boolean.FALSE);
                        }
                        return false;
                    }
                    default:
                        throw null;
                }
            }
        }
    }

    @Override
    public final boolean onLoadFailed(GlideException ex, Object resourceSignature, Target target, boolean isFirstResource) {
        switch (this.kind) {
            case 0: {
                final TaskDispatcher onFallback = (TaskDispatcher) this.third;
                final CrestViewHolder crestViewHolder = (CrestViewHolder) this.second;
                target.getClass();
                if (!((MediaRowAdapter) this.first).useCustomClip) {
                    final View imageView = crestViewHolder.loadingView;
                    if (imageView != null) {
                        imageView.setVisibility(View.GONE);
                    }
                    // The replacement drawable is whatever onFallback returns.
                    crestViewHolder.posterImage.setImageDrawable((Drawable) onFallback.invoke());
                }
                // Returns true even when useCustomClip skipped the fallback, telling Glide the
                // failure is handled so it applies no error drawable of its own.
                return true;
            }
            default: {
                target.getClass();
                final Object o = (String) this.first;
                final Object o2 = (String) this.second;
                // The logged url is second when set, otherwise the model Glide was loading.
                final Object o3 = (o2 != null) ? o2 : resourceSignature;
                Object message = null;
                if (ex != null) {
                    message = ex.getMessage();
                }
                Log.w("PlayerProfile", "crest[" + o + "] load FAILED url=" + o3 + " : " + message);
                final ValueTransform valueTransform = (ValueTransform) this.third;
                if (valueTransform != null) {
                    valueTransform.invoke(Boolean.TRUE);
                }
                // Unlike kind 0, false leaves Glide free to show its configured error drawable.
                return false;
            }
        }
    }
}
