/*
 * Holds one volatile value, starting at UiHelper.MODE_1, so writes are visible to reads on other
 * threads.
 */
package unnamed;

public final class ValueHolder3 {
    public volatile Object value;

    public ValueHolder3() {
        this.value = UiHelper.MODE_1;
    }
}
