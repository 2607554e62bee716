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

    public static StringBuilder concatAll(Object... parts) {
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

    public static int combineHash(Object value, int acc, int factor) {
        return step(value, acc, factor);
    }

    // The same step for a boolean field, (acc + Boolean.hashCode(value)) * factor.

    public static int combineBoolean(int acc, int factor, boolean value) {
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

    /** Loads the animator onto target, keeps it under tagId on tagHolder so the next press can cancel it, and starts it. */
    public static void startPressSpring(int animatorRes, int tagId, View target, View tagHolder) {
        Animator animator = AnimatorInflater.loadAnimator(target.getContext(), animatorRes);
        animator.setTarget(target);
        tagHolder.setTag(tagId, animator);
        animator.start();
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
