/*
 * A single-method contract that turns a list into any result object.
 */
package unnamed;

import java.util.List;

public interface ListTransformer {
   Object transform(List list);
}
