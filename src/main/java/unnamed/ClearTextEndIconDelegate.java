/*
 * Drives a clear-text end icon for a text field. The icon is wanted only while the field or the
 * icon has focus and the field holds text, and changes to that state fade and scale it in, or fade
 * it out. createAnimators must run before animateEndIcon, which otherwise reads null animator
 * fields. One focus listener instance serves both the field and the icon. postUpdate defers
 * further work onto the attached EditText's message queue.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.View;
import android.widget.EditText;

import app.fenvarex.player.R;
import com.google.android.material.motion.MotionUtils;

public final class ClearTextEndIconDelegate extends EndIconDelegate {
    public AnimatorSet animatorSet;
    public final TimeInterpolator emphasizedInterpolator;
    public EditText editText;
    public ValueAnimator hideAnimator;
    public final TimeInterpolator linearInterpolator;
    public final int longDuration;
    public final int shortDuration;
    public final ClickRouter clickListener = new ClickRouter(this, (byte) 4);
    public final FocusChangeHandler2 focusListener = new FocusChangeHandler2(this, (byte) 3);

    public ClearTextEndIconDelegate(TextInputLayoutHost textInputLayoutHost) {
        super(textInputLayoutHost);
        // Both durations read the same theme attribute; the 100 ms and 150 ms values are used only
        // when the theme does not resolve it.
        this.shortDuration = MotionUtils.resolveThemeDuration(textInputLayoutHost.getContext(), R.attr.motionDurationShort3, 100);
        this.longDuration = MotionUtils.resolveThemeDuration(textInputLayoutHost.getContext(), R.attr.motionDurationShort3, 150);
        // As with the durations, the linear and emphasized constants are used only when the theme
        // lacks these attributes.
        this.linearInterpolator = MotionUtils.resolveThemeInterpolator(textInputLayoutHost.getContext(), R.attr.motionEasingLinearInterpolator, MotionInterpolators.LINEAR);
        this.emphasizedInterpolator = MotionUtils.resolveThemeInterpolator(textInputLayoutHost.getContext(), R.attr.motionEasingEmphasizedInterpolator, MotionInterpolators.EMPHASIZED);
    }

    @Override
    public final void onInit() {
        // Animates to the computed state only while the host has no end icon drawable; otherwise
        // initialisation leaves the icon as it is.
        if (host.endIconDrawable != null) {
            return;
        }
        animateEndIcon(shouldShowEndIcon());
    }

    @Override
    public final int getIconContentDescription() {
        return R.string.clear_text_end_icon_content_description;
    }

    @Override
    public final int getIconDrawable() {
        return R.drawable.mtrl_ic_cancel;
    }

    @Override
    public final View.OnFocusChangeListener getFocusChangeListener() {
        return focusListener;
    }

    @Override
    public final View.OnClickListener getClickListener() {
        return clickListener;
    }

    @Override
    public final View.OnFocusChangeListener getEndIconFocusChangeListener() {
        // This is the same instance that getFocusChangeListener returns, so focus changes on the
        // icon and on the field reach one handler.
        return focusListener;
    }

    @Override
    public final void setEditText(EditText editText) {
        this.editText = editText;
        // Visibility is set at once, without animation, from the focus and text state of the newly
        // attached field; a null field leaves it hidden.
        textInputLayout.setEndIconVisible(shouldShowEndIcon());
    }

    @Override
    public final void onVisibilityChanged(boolean z) {
        // Unlike onInit, this animates only when the host has an end icon drawable.
        if (host.endIconDrawable == null) {
            return;
        }
        animateEndIcon(z);
    }

    @Override
    public final void createAnimators() {
        // The show set plays a scale from 0.8 to 1 on the emphasized curve over longDuration
        // together with an alpha fade from 0 to 1 over shortDuration. With the fallback 100 and
        // 150 ms, the fade finishes before the scale.
        ValueAnimator scaleAnimator = ValueAnimator.ofFloat(0.8f, 1.0f);
        scaleAnimator.setInterpolator(this.emphasizedInterpolator);
        scaleAnimator.setDuration(this.longDuration);
        scaleAnimator.addUpdateListener(new FadeScaleListener(this, (byte) 1));
        ValueAnimator alphaAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        alphaAnimator.setInterpolator(this.linearInterpolator);
        alphaAnimator.setDuration(this.shortDuration);
        alphaAnimator.addUpdateListener(new FadeScaleListener(this, (byte) 0));
        AnimatorSet animatorSet = new AnimatorSet();
        this.animatorSet = animatorSet;
        animatorSet.playTogether(scaleAnimator, alphaAnimator);
        this.animatorSet.addListener(new AnimatorCallbacks(this, (byte) 0));
        // Hiding uses only an alpha fade from 1 to 0 over shortDuration, with no scale.
        ValueAnimator hideAlphaAnimator = ValueAnimator.ofFloat(1.0f, 0.0f);
        hideAlphaAnimator.setInterpolator(this.linearInterpolator);
        hideAlphaAnimator.setDuration(this.shortDuration);
        hideAlphaAnimator.addUpdateListener(new FadeScaleListener(this, (byte) 0));
        this.hideAnimator = hideAlphaAnimator;
        hideAlphaAnimator.addListener(new AnimatorCallbacks(this, (byte) 1));
    }

    @Override
    public final void postUpdate() {
        EditText editText = this.editText;
        // With no EditText attached, nothing is posted.
        if (editText != null) {
            editText.post(new CarouselRelayoutTask(this, (byte) 13));
        }
    }

    /**
     * When the icon is already in the requested state, the animation is started and then ended at
     * once, so its final values apply with no visible motion. For example, show=true with the icon
     * already visible jumps straight to full scale and alpha. A show request while the show set is
     * still running is ignored, so the set is not restarted midway.
     */
    public final void animateEndIcon(boolean show) {
        boolean isEndIconVisible = host.isEndIconVisible() == show;
        // The opposite animator is cancelled first, so the show and hide animations never drive
        // the alpha together.
        if (show && !animatorSet.isRunning()) {
            hideAnimator.cancel();
            animatorSet.start();
            if (isEndIconVisible) {
                animatorSet.end();
            }
        } else if (!show) {
            animatorSet.cancel();
            hideAnimator.start();
            if (isEndIconVisible) {
                hideAnimator.end();
            }
        }
    }

    public final boolean shouldShowEndIcon() {
        EditText editText = this.editText;
        if (editText != null) {
            // Shown only while the field or the icon has focus and there is text to clear; with no
            // EditText it stays hidden.
            boolean hasBoundsToShow = editText.hasFocus() || endIconView.hasFocus();
            boolean hasText = this.editText.getText().length() > 0;
            boolean showClearButton = host.endIconDrawable != null;
            if (hasBoundsToShow && hasText) {
                return true;
            }
        }
        return false;
    }
}
