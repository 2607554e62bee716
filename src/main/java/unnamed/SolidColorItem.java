/*
 * Item of type "solidColor" that never holds elements: getElements returns the shared immutable
 * empty list and addElement discards its binding.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class SolidColorItem extends ItemBase implements ItemSpec2 {

    @Override
    public final List getElements() {
        return Collections.EMPTY_LIST;
    }

    @Override
    public final String getTypeName() {
        return "solidColor";
    }

    @Override
    public final void addElement(ItemBinding binding) {}
}
