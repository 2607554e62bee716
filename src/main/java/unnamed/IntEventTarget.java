package unnamed;

// IntEventTarget: a player listener told of an int change (IntValueConsumer kinds 1 and other).
public interface IntEventTarget {
    void onPrimary(int value);

    void onSecondary(int value);
}
