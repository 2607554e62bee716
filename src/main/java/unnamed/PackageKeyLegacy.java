package unnamed;

import android.text.TextUtils;
import java.util.Objects;

/**
 * Who a remote media controller is (package, pid, uid) before API 28, as androidx.media's RemoteUserInfo keeps it; used by PackageName. With a pid unknown (negative) on either side, package and uid decide
 * equality.
 */
public class PackageKeyLegacy {
    public final String packageName;
    public final int pid;
    public final int uid;

    public PackageKeyLegacy(String packageName, int pid, int uid) {
        this.packageName = packageName;
        this.pid = pid;
        this.uid = uid;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PackageKeyLegacy)) {
            return false;
        }
        PackageKeyLegacy other = (PackageKeyLegacy) obj;
        if (this.pid < 0 || other.pid < 0) {
            return TextUtils.equals(this.packageName, other.packageName) && this.uid == other.uid;
        }
        return TextUtils.equals(this.packageName, other.packageName) && this.pid == other.pid && this.uid == other.uid;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.packageName, this.uid);
    }
}
