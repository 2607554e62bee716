/*
 * Base presenter adapter for card views: subclasses create and bind holders, detach cancels any
 * running view animations, and unbind clears a MediaCardViewHolder's images and references.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.leanback.widget.Presenter;

public abstract class ViewHolderAdapter implements Bindable {
    /**
     * Descends only into views with transient state and stops visiting children once the parent's
     * transient state has cleared, so a tree with nothing animating costs a single check; a null
     * view is ignored.
     */
    public static void clearAnimations(View view) {
        if (view != null && view.hasTransientState()) {
            view.animate().cancel();
            if (view instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) view;
                int childCount = viewGroup.getChildCount();
                for (int i = 0; view.hasTransientState() && i < childCount; i++) {
                    clearAnimations(viewGroup.getChildAt(i));
                }
            }
        }
    }

    public void onViewDetached(Presenter.ViewHolder viewBoundAction) {
        clearAnimations(viewBoundAction.view);
    }

    public abstract void bind(Presenter.ViewHolder viewBoundAction, Object obj);

    public abstract Presenter.ViewHolder createHolder(ViewGroup viewGroup);

    @Override
    public final void onAttach() {
    }

    public void onRecycled(Presenter.ViewHolder viewBoundAction) {
    }

    public void unbind(Presenter.ViewHolder viewBoundAction) {
        viewBoundAction.getClass();
        // Each holder unbound here must be a MediaCardViewHolder, since any other holder type
        // throws ClassCastException; a null holder throws before the cast.
        MediaCardViewHolder mediaCardViewHolder = (MediaCardViewHolder) viewBoundAction;
        ImageView imageView = mediaCardViewHolder.poster;
        StandingsHelper.clearImageIfAlive(imageView);
        imageView.setImageDrawable(null);
        StandingsHelper.clearImageIfAlive(mediaCardViewHolder.criticIcon);
        StandingsHelper.clearImageIfAlive(mediaCardViewHolder.audienceIcon);
        // Clearing item and binder keeps a recycled holder from holding on to the previous item.
        mediaCardViewHolder.item = null;
        mediaCardViewHolder.binder = null;
    }
}
