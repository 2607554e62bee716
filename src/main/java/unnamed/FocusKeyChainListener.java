/*
 * When invoked, builds a D-pad focus chain over nine views: it keeps those that are VISIBLE, in an
 * order set by owner.compact, focuses the first, hands each to GlassFocus.attachContextMenuRow and
 * gives each a DpadKeyListener linked to its visible neighbours. Visibility is read on every call,
 * so invoking again after views show or hide rebuilds the chain; views hidden at that moment are
 * not touched and keep any key listener set earlier.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;

public final class FocusKeyChainListener implements ValueTransform {
   /**
    * All nine views must be non-null, because invoke reads each one's visibility with no null
    * check.
    */
   public FocusKeyChainListener(DisplayOptions owner, View primaryView, View secondaryView, View thirdView, View fourthView, View fifthView, View sixthView, View seventhView, View eighthView, View ninthView) {
      this.owner = owner;
      this.primaryView = primaryView;
      this.secondaryView = secondaryView;
      this.thirdView = thirdView;
      this.fourthView = fourthView;
      this.fifthView = fifthView;
      this.sixthView = sixthView;
      this.seventhView = seventhView;
      this.eighthView = eighthView;
      this.ninthView = ninthView;
   }

   /**
    * Read anew on every invoke, so a change to its compact flag takes effect the next time the
    * chain is built.
    */
   public final DisplayOptions owner;
   public final View primaryView;
   public final View secondaryView;
   public final View thirdView;
   public final View fourthView;
   public final View fifthView;
   public final View sixthView;
   public final View seventhView;
   public final View eighthView;
   public final View ninthView;

   /**
    * The target argument is only null-checked; the chain always comes from the stored views, and
    * the result is always UnitObject.INSTANCE.
    */
   @Override
   public final Object invoke(Object target) {
      ((View)target).getClass();
      ArrayList visibleViews;
      // In compact mode primaryView ("View details") heads the chain. Otherwise it comes after sixthView
      // and before seventhView.
      if(this.owner.compact) {
          View primary = primaryView;
          View secondary = secondaryView;
          View third = thirdView;
          View fourth = fourthView;
          View fifth = fifthView;
          View sixth = sixthView;
          View seventh = seventhView;
          View eighth = eighthView;
          View ninth = ninthView;
         // INVISIBLE and GONE views become null and are
         // left out, and the remaining views keep their order.
         visibleViews = ArraysKt.filterNotNullTo(new View[]{primary.getVisibility() == View.VISIBLE? primary : null, secondary.getVisibility() == View.VISIBLE? secondary : null, third.getVisibility() == View.VISIBLE? third : null, fourth.getVisibility() == View.VISIBLE? fourth : null, fifth.getVisibility() == View.VISIBLE? fifth : null, sixth.getVisibility() == View.VISIBLE? sixth : null, seventh.getVisibility() == View.VISIBLE? seventh : null, eighth.getVisibility() == View.VISIBLE? eighth : null, ninth.getVisibility() == View.VISIBLE? ninth : null}, new ArrayList());
      } else {
          View primary = primaryView;
          View secondary = secondaryView;
          View third = thirdView;
          View fourth = fourthView;
          View fifth = fifthView;
          View sixth = sixthView;
          View seventh = seventhView;
          View eighth = eighthView;
          View ninth = ninthView;
         visibleViews = ArraysKt.filterNotNullTo(new View[]{secondary.getVisibility() == View.VISIBLE? secondary : null, third.getVisibility() == View.VISIBLE? third : null, fourth.getVisibility() == View.VISIBLE? fourth : null, fifth.getVisibility() == View.VISIBLE? fifth : null, sixth.getVisibility() == View.VISIBLE? sixth : null, primary.getVisibility() == View.VISIBLE? primary : null, seventh.getVisibility() == View.VISIBLE? seventh : null, eighth.getVisibility() == View.VISIBLE? eighth : null, ninth.getVisibility() == View.VISIBLE? ninth : null}, new ArrayList());
      }

      // With no visible view the list is empty, firstOrNull gives null and focus stays where it
      // was; the loops below then do nothing.
      View firstView = (View)CollectionsKt.firstOrNull(visibleViews);
      if(firstView != null) {
         firstView.requestFocus();
      }

      Iterator iterator = visibleViews.iterator();

      // Every visible view is passed here, not just the focused one; hidden views are skipped.
      while(iterator.hasNext()) {
         app.fenvarex.player.ui.glass.GlassFocus.INSTANCE.attachContextMenuRow((View)iterator.next());
      }

      iterator = visibleViews.iterator();
      int index = 0;

      while(iterator.hasNext()) {
         Object item = iterator.next();
         int nextIndex = index + 1;
         if(index < 0) {
            CollectionsKt.throwIndexOverflow();
            throw null;
         }

         View view = (View)item;
         // Each view gets its previous and next visible neighbour
         View previous = (View)CollectionsKt.getOrNull(visibleViews, index - 1);
         View next = (View)CollectionsKt.getOrNull(visibleViews, nextIndex);
         // For visible views A, B, C the listeners get (null, B), (A, C) and (B, null): getOrNull
         // gives null past either end, so the chain does not wrap around.
         view.setOnKeyListener(new DpadKeyListener(previous, next, (byte) 0));
         index = nextIndex;
      }

      return UnitObject.INSTANCE;
   }
}
