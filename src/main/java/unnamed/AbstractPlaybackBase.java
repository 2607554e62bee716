/*
 * Abstract class that adds no members of its own to ListUtils3.
 */
package unnamed;

public abstract class AbstractPlaybackBase extends ListUtils3
{
}
