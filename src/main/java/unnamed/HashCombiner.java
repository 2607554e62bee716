/*
 * Unrelated static helpers with no shared state. Each hash helper applies one step of (hash +
 * value hash) * multiplier, so chaining calls folds several fields into one int. The others build
 * strings, check for null, post to a handler, scroll a list and map length-unit names to codes.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Locale;

import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public abstract class HashCombiner {

	/**
	 * Integer.hashCode returns the value itself, so value 5, hash 1 and multiplier 31 give 186.
	 * Overflow wraps silently.
	 */
	public static int hashCombineInt(int value, int hash, int multiplier) {
		return (Integer.hashCode(value) + hash) * multiplier;
	}

	/** (hash + the value's hash, 0 for null) * multiplier. */
	public static int combine(Object value, int hash, int multiplier) {
		return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
	}

	public static int hashCombineLong(int hash, int multiplier, long value) {
		return (Long.hashCode(value) + hash) * multiplier;
	}

	/**
	 * A null list throws NullPointerException, unlike combine, which counts null as 0.
	 */
	public static int hashCombineList(int hash, int multiplier, List value) {
		return (value.hashCode() + hash) * multiplier;
	}

	public static String concatIntPair(int a, int b, String sep0, String sep1) {
		return (sep0 + a + sep1 + b);
	}

	public static String concatInt(String prefix, int i) {
		return (prefix + i);
	}

	public static String toUpperCaseIn(Locale locale, String value, Locale toLocale) {
		return value.toUpperCase(toLocale);
	}

	public static void postActivityAction(final Activity activity, final String action, final Handler handler) {
		handler.post(new DispatchRunnable3(activity, action, (byte) 12));
	}

	public static void scrollToCenter(final RecyclerView recyclerView, int xoffset, int position, int smooth) {
		// Uses integer division: width 1000, xoffset 2 and position 700 scroll by 200. An xoffset
		// of 0 throws ArithmeticException.
		recyclerView.smoothScrollBy(position - (recyclerView.getWidth() / xoffset), smooth);
	}

	public static void requireNonNulls(String a, String b, String c) {
		// getClass on a null argument throws NullPointerException.
		a.getClass();
		b.getClass();
		c.getClass();
	}

	public static boolean containsIgnoreCase(String value, Locale locale, String part, boolean ignoreCase) {
		value = value.toLowerCase(locale);
		return StringsKt.contains(value, part, ignoreCase);
	}

	/**
	 * Matching is exact and case-sensitive. Codes 1 to 9 follow the order of the branches, and an
	 * unknown name logs a warning and returns 0.
	 */
	public static int parseSvgUnit(String name) {
		if (name == null) {
			Intrinsics.throwJavaNpe("Name is null");
			return 0;
		} else if (name.equals("px")) {
			return 1;
		} else if (name.equals("em")) {
			return 2;
		} else if (name.equals("ex")) {
			return 3;
		} else if (name.equals("in")) {
			return 4;
		} else if (name.equals("cm")) {
			return 5;
		} else if (name.equals("mm")) {
			return 6;
		} else if (name.equals("pt")) {
			return 7;
		} else if (name.equals("pc")) {
			return 8;
		} else if (name.equals("percent")) {
			return 9;
		} else {
			Logger2.logWarning("No enum constant com.caverock.androidsvg.SVG.Unit." + name);
			return 0;
		}
	}
}
