/*
 * Glide request listener that, for kind 1, sets a card's elevation once its crest drawable is
 * ready. first is the view whose context is read, second is the card state whose shape is checked,
 * and third is the holder whose card is updated. Every path returns false, which leaves Glide to
 * deliver the resource or failure to its target as usual.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * CrestLoadListener's kind 1 (a player card's elevation once its crest loads, on the absent PlayerCardState and
 * CardHolder), which nothing creates; this file stays out of the build.
 */
public final class CrestLoadListenerRoles implements RequestListener {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public CrestLoadListenerRoles(final Object first, final Object second, final Object third, final byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final boolean onResourceReady(Object obj, Object resourceSignature, Target target, DataSource source, boolean isFirstResource) {
        int dataSource = source.ordinal() + 1;
        switch (this.kind) {
            case 1: {
                final Drawable drawable2 = (Drawable) obj;
                // The getClass calls throw NullPointerException when the signature or the target
                // is null, so a missing argument fails here.
                resourceSignature.getClass();
                target.getClass();
                if (dataSource == 0) {
                    throw null;
                }
                final Context context = ((View) this.first).getContext();
                context.getClass();
                // n is 1 only on a non-television device showing a landscape-logo poster. There
                // the card lies flat at elevation 0; otherwise it takes the holder's resting
                // elevation.
                int n = (SportsAppUtils.isTelevision(context) || ((PlayerCardState) this.second).shape != PosterShape.LANDSCAPE_LOGO) ? 0 : 1;
                final CardHolder cardHolder = (CardHolder) this.third;
                cardHolder.card.setCardElevation((float) ((n != 0) ? 0 : cardHolder.restingElevation));
                return false;
            }
        }
        return false;
    }

    @Override
    public final boolean onLoadFailed(GlideException ex, Object resourceSignature, Target target, boolean isFirstResource) {
        // A failed load changes nothing here, and returning false lets Glide go on with its own
        // error handling.
        switch (this.kind) {
            case 1: {
                target.getClass();
                return false;
            }
        }
        return false;
    }
}
