package unnamed;

import app.fenvarex.player.CollectionItem;

/**
 * ValueMapper's kind 7 (a collection item's value, which CollectionItem does not hold), which
 * nothing in the app creates; this file stays out of the build.
 */
public final class ValueMapperRoles implements ValueTransform {
    @Override
    public final Object invoke(Object obj) {
        return ((CollectionItem) obj).value;
    }
}
