package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * kind decides the reaction and the type target is cast to: 0 ProgressBar, 2 MediaCardViewHolder (kind 1 and the
 * default, which nothing creates, stand in the left-out ViewRequestListenerRoles). A mismatched target throws
 * ClassCastException when a callback casts it.
 */
public final class ViewRequestListener implements RequestListener
{
    public final byte kind;
    public final Object target;

    public ViewRequestListener(Object data, byte type)
    {
        this.kind = type;
        this.target = data;
    }


    @Override
    public final boolean onResourceReady(Object result, Object data, Target target, DataSource source, boolean isFirstResource)
    {
        int status = source.ordinal() + 1;
        switch (this.kind)
        {
            // The spinner is hidden on both success and failure.
            case 0:
                ((ProgressBar)this.target).setVisibility(View.GONE);
                break;
            case 2:
            {
                MediaCardViewHolder cardIconHolder = (MediaCardViewHolder)this.target;
                cardIconHolder.liveTvNameFallback.setVisibility(View.GONE);
                // Restores full opacity, because the failure path sets alpha 0 on the same holder.
                cardIconHolder.poster.setAlpha(1.0f);
                break;
            }
        }
        return false;
    }

    /**
     * Returns true only where a replacement view was shown: kind 2 with a live-tv label. Every
     * other path returns false.
     */
    @Override
    public final boolean onLoadFailed(GlideException exception, Object data, Target target, boolean isFirstResource)
    {
        switch (this.kind)
        {
            case 0:
                ((ProgressBar)this.target).setVisibility(View.GONE);
                return false;
            case 2:
            {
                MediaCardViewHolder cardIconHolder2 = (MediaCardViewHolder)this.target;
                TextView logoFallback = cardIconHolder2.liveTvNameFallback;
                PlaybackSpec spec = cardIconHolder2.item;
                // Live TV items show their name in place of the missing image
                if (spec != null && Intrinsics.areEqual(spec.subtitle, "live-tv"))
                {
                    String str = spec.label;
                    if (str != null)
                    {
                        // A null label skips this, leaving the holder unchanged and returning
                        // false.
                        cardIconHolder2.poster.setAlpha(0.0f);
                        logoFallback.setText(str);
                        logoFallback.setVisibility(View.VISIBLE);
                        return true;
                    }
                }
                return false;
            }
        }
        return false;
    }
}
