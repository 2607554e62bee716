/*
 * Keeps a TextView's emoji processing in step with the enabled flag. When enabled, the
 * transformation method is wrapped in EmojiTransformation and emojiFilter is appended to the input
 * filters. When disabled, the wrapper is unwrapped and every EmojiInputFilter is removed. setMuted
 * stores its argument in enabled and pushes both results back onto the view.
 */
package unnamed;

import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.SparseArray;
import android.widget.TextView;

/**
 * Manages a {@link TextView}'s transformation method and input filters so that emoji are
 * processed while enabled.
 */
public final class TextViewEmojiHelper extends SportsUiUtils {
    public final TextView textView;
    /**
     * One filter instance is kept, so enabled mode can find it by identity and avoid adding it
     * twice.
     */
    public final EmojiInputFilter emojiFilter;
    public boolean enabled = true;

    /**
     * @param textView The {@link TextView} which this helper manages
     */
    public TextViewEmojiHelper(TextView textView) {
        this.textView = textView;
        this.enabled = true;
        this.emojiFilter = new EmojiInputFilter(textView);
    }

    @Override
    public final InputFilter[] applyFilters(InputFilter[] filters) {
        if (!enabled) {
            // Indices of every EmojiInputFilter are collected, not only emojiFilter, so all of
            // them are removed.
            SparseArray<InputFilter> emojiFilterIndices = new SparseArray<>(1);

            for (int i = 0; i < filters.length; i++) {
                InputFilter filter = filters[i];
                if (filter instanceof EmojiInputFilter) {
                    emojiFilterIndices.put(i, filter);
                }
            }

            // With no emoji filter present, the same array is returned without copying.
            if (emojiFilterIndices.size() == 0) {
                return filters;
            }

            // For example, with filters [A, E, B] where E is an emoji filter, newLength is 2 and
            // the result is [A, B], with order kept.
            int newLength = filters.length - emojiFilterIndices.size();
            InputFilter[] newFilters = new InputFilter[newLength];
            int newIndex = 0;

            for (int i = 0; i < filters.length; i++) {
                if (emojiFilterIndices.indexOfKey(i) < 0) {
                    newFilters[newIndex] = filters[i];
                    newIndex++;
                }
            }

            return newFilters;
        } else {
            for (InputFilter component : filters) {
                // If emojiFilter is already present, the array comes back unchanged, so repeated
                // calls add nothing.
                if (component == emojiFilter) {
                    return filters;
                }
            }

            InputFilter[] newFilters = new InputFilter[filters.length + 1];

            System.arraycopy(filters, 0, newFilters, 0, filters.length);
            // Otherwise emojiFilter goes last, after all existing filters.
            newFilters[filters.length] = emojiFilter;

            return newFilters;
        }
    }

    @Override
    public final boolean isSelectable() {
        return enabled;
    }

    @Override
    public final void setExpanded(boolean isExpanded) {
        // Only true reapplies the transformation; false leaves the view's method as it is.
        if (isExpanded) {
            textView.setTransformationMethod(applyTransformation(textView.getTransformationMethod()));
        }
    }

    @Override
    public final void setMuted(boolean enabled) {
        this.enabled = enabled;
        // Both values are recomputed from what the view currently holds, so the new flag takes
        // effect on the existing TextView.
        textView.setTransformationMethod(applyTransformation(textView.getTransformationMethod()));
        textView.setFilters(applyFilters(textView.getFilters()));
    }

    @Override
    public final TransformationMethod applyTransformation(TransformationMethod transformationMethod) {
        if (enabled) {
            if (transformationMethod instanceof EmojiTransformation) {
                return transformationMethod; // don't nest
            } else if (transformationMethod instanceof PasswordTransformationMethod) {
                return transformationMethod; // password fields stay untouched
            }

            return new EmojiTransformation(transformationMethod);
        }

        // Only an EmojiTransformation at the top is removed. Any other method is returned as
        // given.
        if (transformationMethod instanceof EmojiTransformation) {
            // unwrap the original method
            return ((EmojiTransformation) transformationMethod).delegate;
        }

        return transformationMethod;
    }
}
