/*
 * Wraps an optional TransformationMethod so that text is also run through EmojiCompat. Text first
 * goes through the delegate, or stays unchanged when there is none. Emoji processing is added only
 * when EmojiCompat's load state equals 1. Focus changes are forwarded to the delegate, and nothing
 * is transformed in layout edit mode.
 */
package unnamed;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

public final class EmojiTransformation implements TransformationMethod {
    public final TransformationMethod delegate;

    @Override // android.text.method.TransformationMethod
    public final void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction, Rect previouslyFocusedRect) {
        TransformationMethod transformationMethod = this.delegate;
        if (transformationMethod != null) {
            transformationMethod.onFocusChanged(view, sourceText, focused, direction, previouslyFocusedRect);
        }
    }

    public EmojiTransformation(TransformationMethod transformationMethod) {
        this.delegate = transformationMethod;
    }

    @Override // android.text.method.TransformationMethod
    public final CharSequence getTransformation(CharSequence sourceText, View view) {
        CharSequence transformation;
        // In the editor preview the delegate and EmojiCompat are both skipped.
        if (view.isInEditMode()) {
            return sourceText;
        }
        TransformationMethod transformationMethod = this.delegate;
        if (transformationMethod != null) {
            transformation = transformationMethod.getTransformation(sourceText, view);
        } else {
            transformation = sourceText;
        }
        // A null delegate result is returned as null. Otherwise the whole sequence, from 0 to its
        // length, is processed once loading has reached state 1; before that, the text passes
        // through unprocessed.
        return (transformation != null && androidx.emoji2.text.EmojiCompat.get().getLoadState() == 1) ? androidx.emoji2.text.EmojiCompat.get().process(transformation, 0, transformation.length()) : transformation;
    }
}
