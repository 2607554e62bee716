package unnamed;

/** Effect of a step key: move the choice by index (+1 next, -1 previous); selected tells a focus step from a play step. */
public final class IndexedChoice implements PlaybackResult {
    public final int index;
    public final boolean selected;

    public IndexedChoice(int index, boolean selected) {
        this.index = index;
        this.selected = selected;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof IndexedChoice && index == ((IndexedChoice) other).index && selected == ((IndexedChoice) other).selected;
    }

    @Override
    public int hashCode() {
        return index * 31 + Boolean.hashCode(selected);
    }
}
