/*
 * Action mode backed by an ActionBarContextView. Title, subtitle, custom view and the
 * title-optional setting are read from or written to that view. finish, invalidate and item clicks
 * go to the callback. All fields are assigned from outside, so callback, actionBarView and context
 * must be set before these methods run.
 */
package unnamed;

import android.content.Context;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.WeakReference;

public final class ToolbarActionMode extends ActionModeBase implements MenuCallback {
    public KeyedCache callback;
    public Context context;
    public boolean finished;
    public ActionBarContextView actionBarView;
    public WeakReference viewRef;
    public ActionMenuModel menu;

    @Override
    public final void finish() {
        // finished latches, so onFinish fires at most once per instance.
        if (finished) {
            return;
        }
        finished = true;
        callback.onFinish(this);
    }

    @Override
    public final View getCustomView() {
        WeakReference weakreference = viewRef;
        return weakreference != null ? (View) weakreference.get() : null;
    }

    @Override
    public final ActionMenuModel getMenu() {
        return menu;
    }

    @Override
    public final MenuInflater getMenuInflater() {
        // Each call builds a new inflater from the context view's context rather than the context
        // field.
        return new ContextMenuInflater(actionBarView.getContext());
    }

    @Override
    public final CharSequence getSubtitle() {
        return actionBarView.getSubtitle();
    }

    @Override
    public final CharSequence getTitle() {
        return actionBarView.getTitle();
    }

    @Override
    public final void invalidate() {
        callback.onInvalidate(this, menu);
    }

    @Override
    public final boolean onActionItemClicked(ActionMenuModel menuBuilder, MenuItem menuItem) {
        // The cast expects callback.host to be an ErrorTargetCallback; any other host type throws
        // ClassCastException.
        return ((ErrorTargetCallback) callback.host).onMenuItemClicked(this, menuItem);
    }

    @Override
    public final void invalidateAndDismiss(ActionMenuModel menuBuilder) {
        // The menu is refreshed before any open overflow popup is hidden. The presenter check
        // skips hiding when the view has no presenter.
        invalidate();
        OverflowMenuPresenter presenter = actionBarView.mActionMenuPresenter;
        if (presenter != null) {
            presenter.hideOverflowMenu();
        }
    }

    @Override
    public final boolean isTitleOptional() {
        return actionBarView.mTitleOptional;
    }

    @Override
    public final void setCustomView(View view) {
        actionBarView.setCustomView(view);
        // The view is held weakly. getCustomView returns null after the view is collected or after
        // clearing with null.
        viewRef = view != null ? new WeakReference<>(view) : null;
    }

    @Override
    public final void setSubtitle(int i) {
        // Resource ids resolve through the context field and then reuse the CharSequence overload.
        setSubtitle(context.getString(i));
    }

    @Override
    public final void setSubtitle(CharSequence charSequence) {
        actionBarView.setSubtitle(charSequence);
    }

    @Override
    public final void setTitle(int i) {
        setTitle(context.getString(i));
    }

    @Override
    public final void setTitle(CharSequence charSequence) {
        actionBarView.setTitle(charSequence);
    }

    @Override
    public final void setTitleOptional(boolean z) {
        // Keeps the inherited titleOptionalHint in step with the view's own setting.
        titleOptionalHint = z;
        actionBarView.setTitleOptional(z);
    }
}
