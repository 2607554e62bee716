/*
 * Contract for setting and reading a checked flag per boxed Integer position.
 */
package unnamed;

public interface CheckableItem {
    void setChecked(Integer position, boolean checked);

    boolean isChecked(Integer position);
}
