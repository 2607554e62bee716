package unnamed;

/** The in-app review client: requests go through its connection to the store's review service. */
public final class InAppReviewClient {
    public final ReviewConnection connection;

    public InAppReviewClient(ReviewConnection connection) {
        this.connection = connection;
    }
}
