/*
 * Action mode that shows its title, subtitle and custom view in the DecorActionBar's context view,
 * and owns a MenuBuilder whose events come back to this object. Menu clicks, preparation and
 * destruction go to the callback, and item clicks reach the callback's target. The mode is live
 * only while the bar's actionMode field points at it. After finish detaches it, invalidate does
 * nothing and menu events are ignored.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.WeakReference;

public final class ActionBarMode extends ActionModeBase implements MenuBuilderCallback {
   public final DecorActionBar actionBar;
   public final Context context;
   /**
    * Set to null by finish; onMenuItemSelected and onMenuModeChange test for null, so events that
    * arrive after the mode ended are dropped.
    */
   public KeyedCache callback;
   public final MenuBuilder menu;
   /**
    * Held weakly, so getCustomView returns null before setCustomView is called or once the view
    * has been collected.
    */
   public WeakReference customViewRef;

   public ActionBarMode(DecorActionBar actionBar, Context context, KeyedCache callback) {
      this.actionBar = actionBar;
      this.context = context;
      this.callback = callback;
      MenuBuilder builder = new MenuBuilder(context);
      builder.l = true;
      this.menu = builder;
      builder.mCallback = this;
   }

   @Override
   public final void finish() {
      DecorActionBar bar = this.actionBar;
      // Only the bar's current mode may finish, so a second finish call, or one on a replaced
      // mode, returns at once.
      if (bar.actionMode != this) {
         return;
      }

      // When the bar defers destruction, it stores this mode and its callback to destroy later.
      // The callback must be saved here, before the field is cleared below.
      if (bar.deferDestroyActionMode) {
         bar.deferredDestroyActionMode = this;
         bar.deferredModeDestroyCallback = this.callback;
      } else {
         this.callback.onDestroyActionMode(this);
      }

      this.callback = null;
      bar.animateToMode(false);
      ActionBarContextView contextView = bar.contextView;
      if (contextView.u == null) {
         contextView.e();
      }

      bar.overlayLayout.setHideOnContentScrollEnabled(bar.hideOnContentScroll);
      bar.actionMode = null;
   }

   @Override
   public final View getCustomView() {
      WeakReference ref = this.customViewRef;
      return ref != null ? (View)ref.get() : null;
   }

   @Override
   public final MenuBuilder getMenu() {
      return this.menu;
   }

   @Override
   public final MenuInflater getMenuInflater() {
      return new SupportMenuInflater(this.context);
   }

   @Override
   public final CharSequence getSubtitle() {
      return this.actionBar.contextView.getSubtitle();
   }

   @Override
   public final CharSequence getTitle() {
      return this.actionBar.contextView.getTitle();
   }

   @Override
   public final void invalidate() {
      // Skipped once this mode is no longer current, when the callback may already be null.
      if (this.actionBar.actionMode == this) {
         MenuBuilder builder = this.menu;
         // Item-change dispatch is paused while the callback prepares the menu and restarted in
         // finally, so changes made there are delivered together even if onPrepareActionMode
         // throws.
         builder.stopDispatchingItemsChanged();

         try {
            this.callback.onPrepareActionMode(this, builder);
         } finally {
            builder.startDispatchingItemsChanged();
         }
      }
   }

   @Override
   public final boolean isTitleOptional() {
      return this.actionBar.contextView.C;
   }

   @Override
   public final boolean onMenuItemSelected(MenuBuilder builder, MenuItem item) {
      return this.callback != null ? ((ErrorTargetCallback)this.callback.target).onMenuItemClicked(this, item) : false;
   }

   @Override
   public final void onMenuModeChange(MenuBuilder builder) {
      if (this.callback != null) {
         this.invalidate();
         // After re-preparing, the overflow menu is opened if the context view has a presenter.
         ActionMenuPresenter presenter = this.actionBar.contextView.n;
         if (presenter != null) {
            presenter.showOverflowMenu();
         }
      }
   }

   @Override
   public final void setCustomView(View view) {
      this.actionBar.contextView.setCustomView(view);
      this.customViewRef = new WeakReference<View>(view);
   }

   @Override
   public final void setSubtitle(int resId) {
      // Resource strings are resolved through the bar's context, not the context passed to this
      // mode.
      Resources resources = this.actionBar.context.getResources();
      this.setSubtitle(resources.getString(resId));
   }

   @Override
   public final void setSubtitle(CharSequence subtitle) {
      this.actionBar.contextView.setSubtitle(subtitle);
   }

   @Override
   public final void setTitle(int resId) {
      Resources resources = this.actionBar.context.getResources();
      this.setTitle(resources.getString(resId));
   }

   @Override
   public final void setTitle(CharSequence title) {
      this.actionBar.contextView.setTitle(title);
   }

   @Override
   public final void setTitleOptional(boolean titleOptional) {
      this.titleOptionalHint = titleOptional;
      this.actionBar.contextView.setTitleOptional(titleOptional);
   }
}
