/*
 * View-binding holder that keeps direct references to the views of a player screen, from the root
 * container through text, image, frame and row views to a FloatingNavRecyclerView list. The
 * constructor only stores references and looks nothing up, so every view must come from the
 * caller. getRoot hands the stored root to ViewBinding users.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import androidx.viewbinding.ViewBinding;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.fenvarex.player.FloatingNavRecyclerView;

public final class PlayerLayoutViews implements ViewBinding {
   /**
    * Declared as View although the constructor takes a ViewGroup, so callers get only View methods
    * here unless they cast.
    */
   public final View root;
   public final FrameLayout contentFrame;
   /**
    * Fields typed as plain View, like this one, leave the concrete widget class open to whatever
    * the caller passes.
    */
   public final View toolbarView;
   public final View headerView;
   public final LinearLayout topRow;
   public final TextView titleText;
   public final View divider;
   public final TextView subtitleText;
   public final View shadowView;
   public final View scrimView;
   public final ImageView iconImage;
   public final FrameLayout badgeFrame;
   public final TextView badgeText;
   public final LinearLayout actionRow;
   public final View actionSpacer;
   public final LinearLayout bottomRow;
   public final TextView footerText;
   public final View footerDivider;
   public final TextView counterText;
   public final View counterDivider;
   public final LinearLayout extraRow;
   public final ImageView closeIcon;
   public final FrameLayout overlayFrame;
   public final FloatingNavRecyclerView navList;

   /**
    * Arguments map one-to-one onto the fields in declaration order. Two views of the same type
    * passed in swapped order would still compile, so keep the caller's argument order aligned with
    * this list.
    */
   public PlayerLayoutViews(ViewGroup root, FrameLayout contentFrame, View toolbarView, View headerView, LinearLayout topRow, TextView titleText, View divider, TextView subtitleText, View shadowView, View scrimView, ImageView iconImage, FrameLayout badgeFrame, TextView badgeText, LinearLayout actionRow, View actionSpacer, LinearLayout bottomRow, TextView footerText, View footerDivider, TextView counterText, View counterDivider, LinearLayout extraRow, ImageView closeIcon, FrameLayout overlayFrame, FloatingNavRecyclerView navList) {
      this.root = root;
      this.contentFrame = contentFrame;
      this.toolbarView = toolbarView;
      this.headerView = headerView;
      this.topRow = topRow;
      this.titleText = titleText;
      this.divider = divider;
      this.subtitleText = subtitleText;
      this.shadowView = shadowView;
      this.scrimView = scrimView;
      this.iconImage = iconImage;
      this.badgeFrame = badgeFrame;
      this.badgeText = badgeText;
      this.actionRow = actionRow;
      this.actionSpacer = actionSpacer;
      this.bottomRow = bottomRow;
      this.footerText = footerText;
      this.footerDivider = footerDivider;
      this.counterText = counterText;
      this.counterDivider = counterDivider;
      this.extraRow = extraRow;
      this.closeIcon = closeIcon;
      this.overlayFrame = overlayFrame;
      this.navList = navList;
   }

   /**
    * Returns exactly the root given to the constructor.
    */
   @Override
   public View getRoot() {
      return this.root;
   }
}
