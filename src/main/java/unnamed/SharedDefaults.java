package unnamed;

public abstract class SharedDefaults {
    /**
     * One shared instance, created once when this class initializes.
     */
    public static final ViewBindingHolder DEFAULT = new ViewBindingHolder();
}
