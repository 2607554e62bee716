/*
 * Applies seek bar style attributes: index 0 becomes the bar's own thumb, index 1 is held in the
 * thumb field, and indices 2 and 3 give a tint list and mode for that held drawable. drawTickMarks
 * repeats the held drawable at each step of the track, and updateTint tints it. loadFromAttributes
 * fills the fields the other methods read, so it must run first.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

import app.fenvarex.player.R;

public final class SeekBarHelper extends ExtrasHolder {
   public final AppCompatSeekBar seekBar;
   public ColorStateList tintList = null;
   public PorterDuff.Mode tintMode = null;
   /**
    * Set only when the attribute is present; updateTint leaves the drawable's own setting in place
    * for any flag that is false.
    */
   public boolean hasTintMode;
   public boolean hasTintList;
   public Drawable thumb;

   public SeekBarHelper(AppCompatSeekBar seekBar) {
      super(seekBar, (byte)1);
      this.seekBar = seekBar;
   }

   @Override
   public final void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
      // defStyleAttr is not read; seekBarStyle is the default style here and below.
      super.loadFromAttributes((AttributeSet)attrs, R.attr.seekBarStyle);
      AppCompatSeekBar seekBar = this.seekBar;
      Context context = (Context)seekBar.getContext();
      int[] attrIds = ThemeAttrs2.seekBarAttrs;
      ResponseRouter attributes = ResponseRouter.obtainStyled(R.attr.seekBarStyle, 0, (Context)context, attrs, (int[])attrIds);
      TypedArray typedArray = (TypedArray)attributes.first;
      AccessibilityUtils.saveAttributeData(seekBar, seekBar.getContext(), (int[])attrIds, attrs, (TypedArray)attributes.first, R.attr.seekBarStyle);
      Drawable drawable = attributes.loadDrawable(0);
      if(drawable != null) {
         seekBar.setThumb(drawable);
      }

      drawable = attributes.getDrawable(1);
      Drawable previous = this.thumb;
      // Detached so the replaced drawable no longer invalidates the seek bar.
      if(previous != null) {
         previous.setCallback((Drawable.Callback)null);
      }

      this.thumb = drawable;
      if(drawable != null) {
         drawable.setCallback(seekBar);
         drawable.setLayoutDirection(seekBar.getLayoutDirection());
         if(drawable.isStateful()) {
            drawable.setState(seekBar.getDrawableState());
         }

         // Uses the tint values from before this load; the call at the end applies indices 2 and
         // 3.
         this.updateTint();
      }

      seekBar.invalidate();
      if(typedArray.hasValue(3)) {
         this.tintMode = TintModes.parseTintMode(typedArray.getInt(3, -1), this.tintMode);
         this.hasTintMode = true;
      }

      if(typedArray.hasValue(2)) {
         this.tintList = attributes.getColorStateList(2);
         this.hasTintList = true;
      }

      // Both tint values are read before recycling, after which the array must not be used.
      attributes.recycleAttributes();
      this.updateTint();
   }

   public final void drawTickMarks(Canvas canvas) {
      if(this.thumb != null) {
         AppCompatSeekBar seekBar = this.seekBar;
         int max = seekBar.getMax();
         // A max of 0 or 1 draws no marks.
         if(max > 1) {
            int halfWidth = this.thumb.getIntrinsicWidth();
            int halfHeight = this.thumb.getIntrinsicHeight();
            // A drawable with no intrinsic size reports -1 and gets a 2 by 2 box; an 8 px wide one
            // spans -4 to 4.
            if(halfWidth >= 0) {
               halfWidth /= 2;
            } else {
               halfWidth = 1;
            }

            if(halfHeight >= 0) {
               halfHeight /= 2;
            } else {
               halfHeight = 1;
            }

            this.thumb.setBounds(-halfWidth, -halfHeight, halfWidth, halfHeight);
            float trackWidth = (float)(seekBar.getWidth() - seekBar.getPaddingLeft()) - (float)seekBar.getPaddingRight();
            // Width 220, padding 10 on each side and max 4 give a track of 200 and spacing of 50,
            // so five marks land at x = 10, 60, 110, 160 and 210.
            float spacing = trackWidth / (float)max;
            int saveCount = canvas.save();
            canvas.translate((float)seekBar.getPaddingLeft(), (float)(seekBar.getHeight() / 2));

            for(int i = 0; i <= max; ++i) {
               this.thumb.draw(canvas);
               canvas.translate(spacing, 0.0F);
            }

            canvas.restoreToCount(saveCount);
         }
      }
   }

   public final void updateTint() {
      Drawable drawable = this.thumb;
      if(drawable != null) {
         if(this.hasTintList || this.hasTintMode) {
            // mutate keeps this tint from reaching other drawables that share the same resource
            // state.
            drawable = drawable.mutate();
            this.thumb = drawable;
            if(this.hasTintList) {
               drawable.setTintList(this.tintList);
            }

            if(this.hasTintMode) {
               this.thumb.setTintMode(this.tintMode);
            }

            if(this.thumb.isStateful()) {
               this.thumb.setState(this.seekBar.getDrawableState());
            }
         }
      }
   }
}
