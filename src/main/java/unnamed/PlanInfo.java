package unnamed;

/**
 * One subscription plan offered in the purchase dialog: its store id ("monthly" is the default
 * pick), the name shown on its card and its price text.
 */
public final class PlanInfo {
    public final String id;
    public final String name;
    public final String price;

    public PlanInfo(String id, String name, String price) {
        this.id = id;
        this.name = name;
        this.price = price;
    }
}
