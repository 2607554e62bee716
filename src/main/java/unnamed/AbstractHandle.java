/*
 * Abstract subclass of WorkUtils that adds no members of its own.
 */
package unnamed;

public abstract class AbstractHandle extends WorkUtils {}
