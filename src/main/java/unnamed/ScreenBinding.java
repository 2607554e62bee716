/*
 * Holds typed references to the views of one screen layout, so code reaches each widget through a
 * field rather than looking it up by id. The constructor only stores what it is given, with no
 * lookup or check. getRoot hands back the outer FrameLayout as the binding's root. Shimmer, scroll
 * and outlined-text widgets sit beside ordinary Android views, and one field is itself a nested
 * binding rather than a widget.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.fenvarex.player.ui.common.OutlinedTextView;
import app.fenvarex.player.ui.common.TvScrollView;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ScreenBinding implements ViewBinding {
   public final FrameLayout rootView;
   public final LinearLayout headerContainer;
   public final TextView titleText;
   public final TextView subtitleText;
   public final Button actionButton;
   public final TvScrollView scrollView;
   public final LinearLayout contentContainer;
   public final FrameLayout overlayFrame;
   public final View dividerView;
   public final LinearLayout footerContainer;
   public final View spacerView;
   /**
    * A Guideline only positions sibling views inside a ConstraintLayout and draws nothing itself.
    */
   public final Guideline guideline;
   public final LinearLayout bottomContainer;
   public final ConstraintLayout constraintRoot;
   public final ImageView imageOne;
   public final ImageView imageTwo;
   public final ImageView imageThree;
   public final ImageView imageFour;
   /**
    * Typed as a nested SportsSectionBinding rather than as a widget class like the fields around
    * it.
    */
   public final SportsSectionBinding progressIndicator;
   /**
    * A Facebook Shimmer container, which draws an animated shimmer over its child views.
    */
   public final ShimmerFrameLayout shimmerLayout;
   public final LinearLayout shimmerContent;
   public final HorizontalScrollView horizontalScroll;
   public final OutlinedTextView outlinedText;
   public final TextView textOne;
   public final TextView textTwo;
   public final TextView textThree;
   public final TextView textFour;
   public final TextView textFive;
   public final TextView textSix;
   public final TextView textSeven;
   public final TextView textEight;

   /**
    * Assigns all thirty-one arguments in parameter order. Many share a type, such as the eight
    * trailing TextViews and the four ImageViews, so a swapped argument still compiles but binds
    * the wrong view.
    */
   public ScreenBinding(FrameLayout rootView, LinearLayout headerContainer, TextView titleText, TextView subtitleText, Button actionButton, TvScrollView scrollView, LinearLayout contentContainer, FrameLayout overlayFrame, View dividerView, LinearLayout footerContainer, View spacerView, Guideline guideline, LinearLayout bottomContainer, ConstraintLayout constraintRoot, ImageView imageOne, ImageView imageTwo, ImageView imageThree, ImageView imageFour, SportsSectionBinding progressIndicator, ShimmerFrameLayout shimmerLayout, LinearLayout shimmerContent, HorizontalScrollView horizontalScroll, OutlinedTextView outlinedText, TextView textOne, TextView textTwo, TextView textThree, TextView textFour, TextView textFive, TextView textSix, TextView textSeven, TextView textEight) {
      this.rootView = rootView;
      this.headerContainer = headerContainer;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.actionButton = actionButton;
      this.scrollView = scrollView;
      this.contentContainer = contentContainer;
      this.overlayFrame = overlayFrame;
      this.dividerView = dividerView;
      this.footerContainer = footerContainer;
      this.spacerView = spacerView;
      this.guideline = guideline;
      this.bottomContainer = bottomContainer;
      this.constraintRoot = constraintRoot;
      this.imageOne = imageOne;
      this.imageTwo = imageTwo;
      this.imageThree = imageThree;
      this.imageFour = imageFour;
      this.progressIndicator = progressIndicator;
      this.shimmerLayout = shimmerLayout;
      this.shimmerContent = shimmerContent;
      this.horizontalScroll = horizontalScroll;
      this.outlinedText = outlinedText;
      this.textOne = textOne;
      this.textTwo = textTwo;
      this.textThree = textThree;
      this.textFour = textFour;
      this.textFive = textFive;
      this.textSix = textSix;
      this.textSeven = textSeven;
      this.textEight = textEight;
   }

   /**
    * Returns the FrameLayout passed first, not constraintRoot.
    */
   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
