/*
 * Wraps a string callback. It clears the category's lock unless keepLocked is set, records the
 * expiry under the key when one is given, forwards the string and returns the unit value.
 */
package unnamed;

public final class CachingCallback implements ValueTransform {
    public final boolean keepLocked;
    public final DomainCategory category;
    public final Long expiry;
    public final String key;
    public final ValueTransform callback;


    public CachingCallback(boolean keepLocked, DomainCategory category, Long expiry, String key, ValueTransform callback) {
        this.keepLocked = keepLocked;
        this.category = category;
        this.expiry = expiry;
        this.key = key;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object obj) {
        var str = (String) obj;
        // A null string fails here with NullPointerException, before any lock state changes.
        str.getClass();
        if (!keepLocked) {
            CategoryLockManager.lockedCategories.remove(category);
        }

        var expiry = this.expiry;
        if (expiry != null) {
            CategoryLockManager.unlockExpiries.put(key, expiry);
        }

        callback.invoke(str);
        return UnitObject.INSTANCE;
    }
}
