/*
 * Declares a value type through valueClass and a conversion from a byte array to an object.
 */
package unnamed;

public interface Deserializer
{
    Class valueClass();
    
    Object deserialize(final byte[] p0);
}
