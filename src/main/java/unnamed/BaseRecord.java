/*
 * A record holding a title, a list of bound items kept in the order added, and three key sets set
 * by callers. Setters store the caller's sets as given, and getters return those same references.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class BaseRecord extends BaseNode implements ItemSpec2, SelectionSource {
    public ArrayList elements = new ArrayList();
    public HashSet keys = null;
    public String name = null;
    public HashSet tags = null;
    public HashSet scopes = null;

    @Override
    public void addElement(ItemBinding itemBinding) throws XmlParseException {
        this.elements.add(itemBinding);
    }

    /**
     * The argument is ignored, and getExcluded always returns null.
     */
    @Override
    public final void applyExclusions(HashSet keys) {
    }

    @Override
    public final void applyInclusions(HashSet keys) {
        // Stored in keys, which getSelected returns.
        this.keys = keys;
    }

    @Override
    public final void applySelection(HashSet tags) {
        // Read back through getDefaults.
        this.scopes = tags;
    }

    @Override
    public final List getElements() {
        // Returns the live list, so a caller's changes alter this record.
        return this.elements;
    }

    @Override
    public final Set getExcluded() {
        return null;
    }

    @Override
    public final Set getIncluded() {
        return this.tags;
    }

    @Override
    public final Set getSelected() {
        return this.keys;
    }

    @Override
    public final String getTitle() {
        return this.name;
    }

    @Override
    public final void setTitle(String str) {
        this.name = str;
    }

    /**
     * Read back through getIncluded.
     */
    @Override
    public final void applyFilter(HashSet tags) {
        this.tags = tags;
    }

    @Override
    public final Set getDefaults() {
        return this.scopes;
    }
}
