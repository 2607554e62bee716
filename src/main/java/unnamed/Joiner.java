/*
 * Uses one string, separator, in three ways: as the glue between items when joining, as the token
 * a splitter matches against, and as the prefix on PlayCore log lines. With variant 4 the byte
 * constructor builds a uid/pid prefix, and other variants require a non-null string. The char
 * constructor stores the string without a check.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;
import java.util.IllegalFormatException;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class Joiner implements ProcessCallback, SplitStrategy {
    public final String separator;

    // Variant 4 prefixes the text with the process uid and pid.
    public Joiner(String str, byte variant) {
        switch (variant) {
            case 4:
                this.separator = ("UID: [" + android.os.Process.myUid() + "]  PID: [" + android.os.Process.myPid() + "] ").concat(str);
                return;
            default:
                Objects.requireNonNull(str);
                this.separator = str;
                return;
        }
    }

    /**
     * The marker argument is never read; it only selects this overload, which skips the null
     * check.
     */
    public Joiner(String str, char marker) {
        this.separator = str;
    }

    public static CharSequence toCharSequence(Object obj) {
        Objects.requireNonNull(obj);
        if (obj instanceof CharSequence) {
            return (CharSequence) obj;
        }
        return obj.toString();
    }

    @Override
    public Object getResult() {
        return this;
    }

    /**
     * A span equal to separator keeps the low two bits of flags, sets the 4 bit and returns false,
     * so flags 0b1011 becomes 0b0111. Any other span leaves matchInfo untouched and returns true.
     */
    @Override
    public boolean handleMatch(CharSequence charSequence, int i, int i2, MatchInfo matchInfo) {
        if (TextUtils.equals(charSequence.subSequence(i, i2), this.separator)) {
            matchInfo.flags = (matchInfo.flags & 3) | 4;
            return false;
        }
        return true;
    }

    /**
     * Writes the first element, then separator before each later one. With ", " the list
     * ["a","b","c"] gives "a, b, c", and an empty iterator writes nothing. A null element throws
     * from toCharSequence.
     */
    public void appendTo(StringBuilder sb, Iterator it) {
        try {
            if (it.hasNext()) {
                ((Appendable) sb).append(toCharSequence(it.next()));
                while (it.hasNext()) {
                    ((Appendable) sb).append((CharSequence) this.separator);
                    ((Appendable) sb).append(toCharSequence(it.next()));
                }
            }
        } catch (IOException e) {
            // StringBuilder never throws IOException; the catch only satisfies the exception
            // Appendable declares.
            throw new AssertionError(e);
        }
    }

    public String join(List list) {
        Iterator it = list.iterator();
        StringBuilder sb = new StringBuilder();
        appendTo(sb, it);
        return sb.toString();
    }

    public void logInfo(String str, Object... objArr) {
        // Levels 4 and 5 are Log.INFO and Log.WARN. The message is formatted only when that level
        // is loggable.
        if (Log.isLoggable("PlayCore", 4)) {
            Log.i("PlayCore", formatMessage(this.separator, str, objArr));
        }
    }

    public void logWarning(String str, Object... objArr) {
        if (Log.isLoggable("PlayCore", 5)) {
            Log.w("PlayCore", formatMessage(this.separator, str, objArr));
        }
    }

    @Override
    public Iterator iterator(CacheFactory cacheFactory, CharSequence charSequence) {
        return new SplitIterator(this, cacheFactory, charSequence, (byte) 1);
    }

    public static String formatMessage(String str, String str2, Object... objArr) {
        // With no arguments the text skips String.format, so a literal % survives.
        if (objArr.length > 0) {
            try {
                str2 = String.format(Locale.US, str2, objArr);
            } catch (IllegalFormatException e) {
                // A bad pattern is logged and kept unformatted, with the arguments joined after
                // it, so "%d" with "x" becomes "%d [x]".
                Log.e("PlayCore", "Unable to format ".concat(str2), e);
                String join = TextUtils.join(", ", objArr);
                StringBuilder sb = new StringBuilder(str2);
                sb.append(" [");
                sb.append(join);
                sb.append("]");
                str2 = sb.toString();
            }
        }
        return RequestFactory.concat3(str, " : ", str2);
    }
}
