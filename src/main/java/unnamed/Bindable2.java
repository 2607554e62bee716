package unnamed;

/**
 * Adds nothing to CardSource.
 */
public interface Bindable2 extends CardSource {}
