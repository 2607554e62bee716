/*
 * Abstract callback whose subclasses act on one MapNode per handle call.
 */
package unnamed;

public abstract class EventHandler2 {

    public abstract void handle(MapNode node);

}
