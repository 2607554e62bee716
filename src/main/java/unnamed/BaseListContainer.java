/*
 * Abstract text container that adds four raw ArrayList fields for subclasses to fill.
 */
package unnamed;

import java.util.ArrayList;

public abstract class BaseListContainer extends TextContainer {
    public ArrayList cells;
    public ArrayList spans;
    public ArrayList tags2;
    public ArrayList items;
}
