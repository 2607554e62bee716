/*
 * Wraps any object as a Glide resource by handing it to SimpleResource.
 */
package unnamed;

public final class WrappedValue extends com.bumptech.glide.load.resource.SimpleResource {
    public WrappedValue(Object obj) {
        super(obj);
    }
}
