package unnamed;

// ScrollFeedbackProviderImpl: the scroll feedback that a scrolling view reports to (androidx.core's
// ScrollFeedbackProviderCompat implementation interface, absent from the served core 1.15); its one implementer,
// ScrollFeedbackHelper, passes both events to the platform provider.
public interface ScrollFeedbackProviderImpl {
    void onScrollLimit(int inputDeviceId, int source, int axis, boolean isStart);

    void onScrollProgress(int inputDeviceId, int source, int axis, int deltaInPixels);
}
