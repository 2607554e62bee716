/*
 * Handles focus changes for the two buttons of the update screen: kind 0 styles the update button,
 * and any other kind styles the skip button. On each change it animates the view's scale over 150
 * ms, sets the icon's text color, and sets the label's typeface and color, reading the views
 * through the activity's binding.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Typeface;
import android.view.View;

import app.fenvarex.player.databinding.ActivityAppUpdateRequiredBinding;
import app.fenvarex.player.ui.gate.AppUpdateRequiredActivity;

public final class FocusScaleListener2 implements View.OnFocusChangeListener {
   public final byte kind;
   public final AppUpdateRequiredActivity activity;

   public FocusScaleListener2(AppUpdateRequiredActivity activity, byte kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final void onFocusChange(View view, boolean hasFocus) {
      byte kind = this.kind;
      // Starts as the focused color; each branch swaps in its own unfocused color on blur, so both
      // buttons share the focused look.
      int color = -15066598;
      AppUpdateRequiredActivity activity = this.activity;
      switch (kind) {
         case 0: {
            // The update button grows to 105% while focused and returns to 100% on blur.
            view.animate().scaleX(hasFocus ? 1.05F : 1.0F).scaleY(hasFocus ? 1.05F : 1.0F).setDuration(150L).start();
            Typeface typeface = hasFocus ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT;
            if (!hasFocus) {
               color = -1;
            }
            ActivityAppUpdateRequiredBinding binding = activity.binding;
            // binding is read again before each use, and the helper throws when the lateinit
            // property is still unset.
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            binding.btnUpdateIcon.setTextColor(color);
            ActivityAppUpdateRequiredBinding binding1 = activity.binding;
            if (binding1 == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            binding1.btnUpdateLabel.setTypeface(typeface);
            ActivityAppUpdateRequiredBinding binding2 = activity.binding;
            if (binding2 == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            binding2.btnUpdateLabel.setTextColor(color);
            return;
         }
         default: {
            // The skip button uses a smaller 103% scale than the update button.
            view.animate().scaleX(hasFocus ? 1.03F : 1.0F).scaleY(hasFocus ? 1.03F : 1.0F).setDuration(150L).start();
            if (!hasFocus) {
               // The skip button's unfocused color differs from the update button's, while the
               // focused color is shared.
               color = -855638017;
            }
            ActivityAppUpdateRequiredBinding binding = activity.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            binding.btnSkipIcon.setTextColor(color);
            ActivityAppUpdateRequiredBinding binding1 = activity.binding;
            if (binding1 == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            binding1.btnSkipLabel.setTypeface(hasFocus ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            ActivityAppUpdateRequiredBinding binding2 = activity.binding;
            if (binding2 == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            binding2.btnSkipLabel.setTextColor(color);
            return;
         }
      }
   }
}
