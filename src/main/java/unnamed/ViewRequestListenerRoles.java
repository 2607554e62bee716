package unnamed;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * ViewRequestListener's kinds that nothing in the app creates: 1 (CardItemHolder, an image swapped for its fallback
 * view) and the default (ImageHolder, the left-out PosterCardPresenter's holder); this file
 * stays out of the build. The home loader (kind 0) and the media card (kind 2) stay in ViewRequestListener.
 */
public final class ViewRequestListenerRoles implements RequestListener
{
    public final byte kind;
    public final Object target;

    public ViewRequestListenerRoles(Object data, byte type)
    {
        this.kind = type;
        this.target = data;
    }

    @Override
    public final boolean onResourceReady(Object result, Object data, Target target, DataSource source, boolean isFirstResource)
    {
        switch (this.kind)
        {
            case 1:
                break;
            // 0 is View.VISIBLE, so the overlay shows whether loading succeeds or fails.
            default:
                ((ImageHolder)this.target).overlay.setVisibility(0);
                break;
        }
        return false;
    }

    @Override
    public final boolean onLoadFailed(GlideException exception, Object data, Target target, boolean isFirstResource)
    {
        switch (this.kind)
        {
            case 1:
            {
                CardItemHolder holder = (CardItemHolder)this.target;
                holder.imageView.setVisibility(8);
                holder.fallbackView.setVisibility(0);
                return true;
            }
            default:
                ((ImageHolder)this.target).overlay.setVisibility(0);
                return false;
        }
    }
}
