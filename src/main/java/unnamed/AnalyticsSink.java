package unnamed;

// AnalyticsSink: an analytics listener told of an int event (IntValueConsumer kind 0).
public interface AnalyticsSink {
    void onIntEvent(int value);
}
