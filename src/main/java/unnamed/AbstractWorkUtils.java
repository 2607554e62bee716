/*
 * Declares an abstract subtype of WorkUtils that adds no members.
 */
package unnamed;

public abstract class AbstractWorkUtils extends WorkUtils {}
