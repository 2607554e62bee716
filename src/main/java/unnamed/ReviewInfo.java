/*
 * A value object that pairs a non-null PendingIntent with an isNoOp flag; equality, the hash and
 * the text form are all built from these two fields.
 */
package unnamed;

import android.app.PendingIntent;
import kotlin.jvm.internal.Intrinsics;

public final class ReviewInfo extends ReviewInfoBase {
    public final PendingIntent pendingIntent;
    public final boolean isNoOp;

    public ReviewInfo(PendingIntent pendingIntent, boolean isNoOp) {
        // A null intent is rejected with a NullPointerException, so the other methods can use
        // pendingIntent without checking it.
        if (pendingIntent != null) {
            this.pendingIntent = pendingIntent;
            this.isNoOp = isNoOp;
        } else {
            Intrinsics.throwJavaNpe("Null pendingIntent");
            throw null;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof ReviewInfoBase) {
            ReviewInfo b = (ReviewInfo) (ReviewInfoBase) other;
            return pendingIntent.equals(b.pendingIntent) && isNoOp == b.isNoOp;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int h = pendingIntent.hashCode();
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false. The intent's
        // hash is mixed in first, by xor and then multiplying by 1000003.
        int noOpHash = isNoOp ? 1231 : 1237;
        return ((h ^ 1000003) * 1000003) ^ noOpHash;
    }

    @Override
    public final String toString() {
        String pendingIntentText = pendingIntent.toString();
        // Produces text of the form ReviewInfo{pendingIntent=<intent text>, isNoOp=false}.
        StringBuilder sb = RequestFactory.newStringBuilder3("ReviewInfo{pendingIntent=", pendingIntentText, ", isNoOp=");
        sb.append(isNoOp);
        sb.append("}");
        return sb.toString();
    }
}
