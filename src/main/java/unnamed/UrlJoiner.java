package unnamed;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.fenvarex.player.CommonUtilsKt;

import com.bumptech.glide.RequestManager;

import java.util.Iterator;
import java.util.Objects;

import kotlin.text.StringsKt;

/**
 * Small steps that many classes share: joining URL and label parts, the steps of the generated
 * hashCode methods, row inflation and cell filling, text field reads, the press spring of the TV
 * cards, and clearing a Glide request.
 */
public final class UrlJoiner {
    private UrlJoiner() {
    }

    private static StringBuilder append(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder;
    }

    // Parts joined in order, e.g. join(host, "/", "v2/home") gives "host/v2/home".

    public static String join(Object... parts) {
        return append(parts).toString();
    }

    public static String concat(Object... parts) {
        return append(parts).toString();
    }

    public static String o(Object... parts) {
        return append(parts).toString();
    }

    public static String joinParts(Object... parts) {
        return append(parts).toString();
    }

    public static String joinKey(Object... parts) {
        return append(parts).toString();
    }

    public static String joinWith(Object... parts) {
        return append(parts).toString();
    }

    public static String joinWithInt(Object... parts) {
        return append(parts).toString();
    }

    public static String wrap(Object... parts) {
        return append(parts).toString();
    }

    public static String withSuffix(Object... parts) {
        return append(parts).toString();
    }

    public static StringBuilder builderOf(Object... parts) {
        return append(parts);
    }

    public static StringBuilder concatAll(Object... parts) {
        return append(parts);
    }

    public static StringBuilder startBuilder(Object... parts) {
        return append(parts);
    }

    /** For example (3, "Element index ", " must be in range [") gives "Element index 3 must be in range [". */
    public static StringBuilder buildMessage(int value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    // One hashCode step, (acc + hash of value) * factor; a null value hashes to 0.

    private static int step(Object value, int acc, int factor) {
        return (acc + Objects.hashCode(value)) * factor;
    }

    public static int addHash(Object value, int acc, int factor) {
        return step(value, acc, factor);
    }

    public static int addHashCode(Object value, int acc, int factor) {
        return step(value, acc, factor);
    }

    public static int combine(Object value, int acc, int factor) {
        return step(value, acc, factor);
    }

    public static int combineHash(Object value, int acc, int factor) {
        return step(value, acc, factor);
    }

    public static int combineString(Object value, int acc, int factor) {
        return step(value, acc, factor);
    }

    public static int hashCombine(Object value, int acc, int factor) {
        return step(value, acc, factor);
    }

    public static int hashCombineString(Object value, int acc, int factor) {
        return step(value, acc, factor);
    }

    public static int hashStep(Object value, int acc, int factor) {
        return step(value, acc, factor);
    }

    public static int hashString(Object value, int acc, int factor) {
        return step(value, acc, factor);
    }

    public static int hashWithString(Object value, int acc, int factor) {
        return step(value, acc, factor);
    }

    public static int mix(Object value, int acc, int factor) {
        return step(value, acc, factor);
    }

    public static int mixString(Object value, int acc, int factor) {
        return step(value, acc, factor);
    }

    public static int setStandingRowFocusListener(Object value, int acc, int factor) {
        return step(value, acc, factor);
    }

    // The same step for a boolean field, (acc + Boolean.hashCode(value)) * factor.

    public static int addBooleanHash(int acc, int factor, boolean value) {
        return (acc + Boolean.hashCode(value)) * factor;
    }

    public static int combineBoolean(int acc, int factor, boolean value) {
        return (acc + Boolean.hashCode(value)) * factor;
    }

    public static int combineHashBoolean(int acc, int factor, boolean value) {
        return (acc + Boolean.hashCode(value)) * factor;
    }

    public static int hashBoolean(int acc, int factor, boolean value) {
        return (acc + Boolean.hashCode(value)) * factor;
    }

    public static int hashCombineBoolean(int acc, int factor, boolean value) {
        return (acc + Boolean.hashCode(value)) * factor;
    }

    public static int hashWithBoolean(int acc, int factor, boolean value) {
        return (acc + Boolean.hashCode(value)) * factor;
    }

    public static int mixBoolean(int acc, int factor, boolean value) {
        return (acc + Boolean.hashCode(value)) * factor;
    }

    public static int mixHash(int acc, int factor, boolean value) {
        return (acc + Boolean.hashCode(value)) * factor;
    }

    public static int owner(int acc, int factor, boolean value) {
        return (acc + Boolean.hashCode(value)) * factor;
    }

    // Rows.

    public static View inflate(ViewGroup parent, int layout, ViewGroup root, boolean attach) {
        return LayoutInflater.from(parent.getContext()).inflate(layout, root, attach);
    }

    public static LinearLayout createHorizontalRow(Context context, int orientation, int gravity) {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(orientation);
        row.setGravity(gravity);
        return row;
    }

    /** Shows the number in the cell, then returns the row's view with the next id. */
    public static View selectStatView(int value, TextView cell, View row, int nextId) {
        cell.setText(String.valueOf(value));
        return row.findViewById(nextId);
    }

    // Text fields, read without surrounding blanks.

    public static String readInput(TextView field) {
        return StringsKt.trim(String.valueOf(field.getText())).toString();
    }

    public static CharSequence trimmedText(TextView field) {
        return StringsKt.trim(field.getText());
    }

    // The press spring of the cards, played on TVs only.

    public static boolean isPressAnimatable(View view) {
        return CommonUtilsKt.isAndroidTV(view.getContext());
    }

    public static boolean shouldAnimatePress(View view) {
        return isPressAnimatable(view);
    }

    public static boolean canAnimate(View view) {
        return isPressAnimatable(view);
    }

    public static boolean isAnimatable(View view) {
        return isPressAnimatable(view);
    }

    public static boolean isAnimationEnabled(View view) {
        return isPressAnimatable(view);
    }

    public static boolean isAttached(View view) {
        return isPressAnimatable(view);
    }

    public static boolean isViewAttached(View view) {
        return isPressAnimatable(view);
    }

    /** Loads the animator onto target, keeps it under tagId on tagHolder so the next press can cancel it, and starts it. */
    public static void startPressSpring(int animatorRes, int tagId, View target, View tagHolder) {
        Animator animator = AnimatorInflater.loadAnimator(target.getContext(), animatorRes);
        animator.setTarget(target);
        tagHolder.setTag(tagId, animator);
        animator.start();
    }

    public static void playTaggedAnimator(int animatorRes, int tagId, View target, View tagHolder) {
        startPressSpring(animatorRes, tagId, target, tagHolder);
    }

    public static void runAnimator(int animatorRes, int tagId, View target, View tagHolder) {
        startPressSpring(animatorRes, tagId, target, tagHolder);
    }

    public static void runSpringAnimation(int animatorRes, int tagId, View target, View tagHolder) {
        startPressSpring(animatorRes, tagId, target, tagHolder);
    }

    public static void startAnimator(int animatorRes, int tagId, View target, View tagHolder) {
        startPressSpring(animatorRes, tagId, target, tagHolder);
    }

    public static void startPressAnimation(int animatorRes, int tagId, View target, View tagHolder) {
        startPressSpring(animatorRes, tagId, target, tagHolder);
    }

    public static void startSpring(int animatorRes, int tagId, View target, View tagHolder) {
        startPressSpring(animatorRes, tagId, target, tagHolder);
    }

    // Glide: stops the view's image request.

    public static void clear(RequestManager requests, View view) {
        requests.clear(view);
    }

    // Errors.

    public static String tokenName(Object token) {
        return String.valueOf(token);
    }

    /** The cast of the next element can only fail, so this is the exception to throw. */
    public static ClassCastException unexpectedElement(Iterator iterator) {
        iterator.next().getClass();
        return new ClassCastException();
    }
}
