/*
 * Pairs a Class with a Glide ResourceEncoder; both references are final and set once.
 */
package unnamed;

public final class TypeBinding {
    public final Class type;
    public final com.bumptech.glide.load.ResourceEncoder creator;

    public TypeBinding(Class cls, com.bumptech.glide.load.ResourceEncoder creator) {
        this.type = cls;
        this.creator = creator;
    }
}
