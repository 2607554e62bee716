package unnamed;

// PlayerControl: the player that IntPairAction's accept hands its stored int pair to (kind 2 applies it, any other
// kind updates it).
public interface PlayerControl {
    void applyIntPair(int first, int second);

    void updateIntPair(int first, int second);
}
