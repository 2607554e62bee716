/*
 * Declares a BaseModel subclass that adds no members.
 */
package unnamed;

public final class EmptyModel extends BaseModel {
}
