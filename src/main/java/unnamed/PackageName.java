/*
 * Wraps a package name with two ints, rejects null or empty names, and picks a delegate by
 * platform level: PackageKeyApi28 from API 28 on, PackageKeyLegacy below. Equality and hashing go
 * straight to that delegate, so two instances match exactly when their delegates do.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;
import kotlin.jvm.internal.Intrinsics;

public final class PackageName {
    public PackageKeyLegacy delegate;

    public PackageName(String str, int i, int i2) {
        if (str == null) {
            Intrinsics.throwJavaNpe("package shouldn't be null");
            throw null;
        }
        if (!TextUtils.isEmpty(str)) {
            this.delegate = Build.VERSION.SDK_INT >= 28 ? new PackageKeyApi28(str, i, i2) : new PackageKeyLegacy(str, i, i2);
        } else {
            Intrinsics.throwIllegalArgument("packageName should be nonempty");
            throw null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PackageName)) {
            return false;
        }
        return this.delegate.equals(((PackageName) obj).delegate);
    }

    @Override
    public final int hashCode() {
        return this.delegate.hashCode();
    }

    public PackageName() {}
}
