/*
 * Abstract subtype of WorkUtils that adds no members of its own.
 */
package unnamed;

public abstract class ResourceBase extends WorkUtils {
}
