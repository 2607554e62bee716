package unnamed;

/**
 * Adds nothing to kotlin.Function.
 */
public interface Bindable2 extends kotlin.Function {}
