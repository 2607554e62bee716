/*
 * A Binder callback stub for the in-app review service. It registers itself under the service's
 * callback interface descriptor. It keeps the calling service, a Joiner tagged
 * OnRequestInstallCallback, and the TaskCompletionSource it was given.
 */
package unnamed;

public final class ReviewCallbackStub extends StubBase {
    public final ReviewManagerImpl service;
    public final Joiner callbackHelper;
    public final TaskCompletionSource listener;

    public ReviewCallbackStub(ReviewManagerImpl service, TaskCompletionSource listener) {
        super((byte) 2);
        Joiner joiner = new Joiner("OnRequestInstallCallback", (byte) 4);
        this.service = service;
        attachInterface(this, "com.google.android.play.core.inappreview.protocol.IInAppReviewServiceCallback");
        this.callbackHelper = joiner;
        this.listener = listener;
    }
}
