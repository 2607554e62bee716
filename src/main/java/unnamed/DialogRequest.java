package unnamed;

/**
 * The texts of the multiview PIN prompt for a locked category (DispatchingFunction kind 2 shows them in a PinDialog):
 * the request SearchResultsViewModel.loadIcon hands its dialog function.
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
