package unnamed;

/**
 * The API 28+ form of PackageKeyLegacy (the platform then tells the controller's package, pid and uid); used by PackageName.
 */
public final class PackageKeyApi28 extends PackageKeyLegacy {
    public PackageKeyApi28(String packageName, int pid, int uid) {
        super(packageName, pid, uid);
    }
}
