/*
 * One listener class serves two kinds of click, chosen by which constructor ran; kind, host and
 * item are fixed then and cast back by kind in onClick. For a card in a browse row it reads the
 * clicked data from the holder's tag, replays the card's press animation and sends an
 * ItemClickEvent to the fragment's view model. For a toolbar it builds a menu item from the
 * toolbar's title in advance and hands that same item to the window callback on each click.
 */
package unnamed;

import android.animation.Animator;
import android.content.Context;
import android.view.View;
import android.view.Window;

import androidx.recyclerview.widget.RecyclerView;

import app.fenvarex.player.R;

public final class CardClickHandler implements View.OnClickListener {
    // 0: card click inside a browse row, 1: toolbar navigation item click
    public final byte kind;
    public final Object host;
    public final Object item;

    /**
     * The menu item is built once, from the toolbar's context and title as they are at
     * construction, and is reused for every click.
     */
    public CardClickHandler(ToolbarWrapper toolbarWrapper) {
        this.kind = (byte) 1;
        this.host = toolbarWrapper;
        Context context = toolbarWrapper.toolbar.getContext();
        CharSequence title = toolbarWrapper.title;
        MenuItemImpl menuItemImpl = new MenuItemImpl();
        menuItemImpl.flags = 4096;
        menuItemImpl.extraFlags = 4096;
        menuItemImpl.icon = null;
        menuItemImpl.actionView = null;
        menuItemImpl.checkable = false;
        menuItemImpl.checked = false;
        menuItemImpl.order = 16;
        menuItemImpl.context = context;
        menuItemImpl.title = title;
        this.item = menuItemImpl;
    }

    /**
     * Keeps the adapter and the binding so onClick can read the row's model and the binding's
     * adapter position at click time rather than at bind time.
     */
    public CardClickHandler(ItemPresenterAdapter itemPresenterAdapter, ViewHolderBinding viewHolderBinding) {
        this.kind = (byte) 0;
        this.host = itemPresenterAdapter;
        this.item = viewHolderBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        byte kind = this.kind;
        Object item = this.item;
        Object host = this.host;
        switch (kind) {
            case 0:
                final RowModel rowModel = ((ItemPresenterAdapter) host).rowData;
                RecyclerView recyclerView = rowModel.recyclerView;
                final ViewHolderBinding viewHolderBinding = (ViewHolderBinding) item;
                // The clicked data comes from the tag of the holder returned for the binding's
                // adapter position, while the view to animate comes from the binding's own
                // callback.
                final ViewHolderBinding viewHolderBinding2 = (ViewHolderBinding) recyclerView.P(viewHolderBinding.adapterPosition);
                RowListener rowListener = rowModel.listener;
                // With no listener on the row the click does nothing at all, not even the press
                // animation.
                if (rowListener != null) {
                    ViewBoundAction viewBoundAction = viewHolderBinding.callback;
                    Object clicked = viewHolderBinding2.tag;
                    BrowseRowsFragment browseRowsFragment = rowListener.browseRowsFragment;
                    View cardView = viewBoundAction.view;
                    // An animator left on the view's press-spring tag by an earlier click is
                    // cancelled before the next press spring is started on the same view.
                    if (UrlJoiner.isPressAnimatable(cardView)) {
                        Object tag = cardView.getTag(R.id.tag_press_spring);
                        Animator animator = tag instanceof Animator ? (Animator) tag : null;
                        if (animator != null) {
                            animator.cancel();
                        }
                        UrlJoiner.startPressSpring(R.animator.card_press_spring, R.id.tag_press_spring, cardView, cardView);
                    }
                    // A PlaybackSpec tag is sent as is and a PosterItem sends its wrapped spec; a
                    // tag of any other type, including null, produces no event.
                    if (clicked instanceof PlaybackSpec) {
                        browseRowsFragment.getViewModel().send(new ItemClickEvent((PlaybackSpec) clicked));
                        return;
                    } else {
                        if (clicked instanceof PosterItem) {
                            browseRowsFragment.getViewModel().send(new ItemClickEvent(((PosterItem) clicked).spec));
                            return;
                        }
                        return;
                    }
                }
                return;
            default:
                ToolbarWrapper toolbarWrapper = (ToolbarWrapper) host;
                Window.Callback callback = toolbarWrapper.windowCallback;
                // The prepared menu item is dispatched with feature id 0 only when a window
                // callback exists and the menu has been prepared; otherwise the click is dropped.
                if (callback == null || !toolbarWrapper.menuPrepared) {
                    return;
                }
                callback.onMenuItemSelected(0, (MenuItemImpl) item);
                return;
        }
    }
}
