package unnamed;

/**
 * The multiview PIN prompt for a locked category, as DispatchingFunction kind 2 hands it to PinDialog (primary and
 * secondary text, category name): the category's domain, its id and its name. SearchResultsViewModel.loadIcon builds
 * it (there named SearchRequest2) from the locked DomainCategory and the entry's title.
 */
public final class DialogRequest {
    public final String title;
    public final String subtitle;
    public final String description;

    public DialogRequest(String title, String subtitle, String description) {
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
    }
}
