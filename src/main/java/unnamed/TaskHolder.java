/*
 * Adds no members and only inherits what PlayerUtils provides.
 */
package unnamed;

public final class TaskHolder extends PlayerUtils{

}
