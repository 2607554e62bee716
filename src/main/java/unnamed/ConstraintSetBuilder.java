package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

/**
 * The ConstraintSet that LeagueDetailActivity uses to re-anchor the MotoGP hero's title and meta
 * row, with the short forms it calls: sides are ConstraintSet's (TOP 3, BOTTOM 4, START 6, END 7).
 */
public class ConstraintSetBuilder extends ConstraintSet {

    /** Copies the constraints that the layout's children have now. */
    public void cloneFrom(ConstraintLayout layout) {
        clone(layout);
    }

    /** Ties the given side of view id to the parent's side parentSide. */
    public void connect(int id, int side, int parentSide) {
        connect(id, side, PARENT_ID, parentSide);
    }

    /** Places the top of view id below the bottom of view aboveId, margin pixels apart. */
    public void connectTo(int id, int aboveId, int margin) {
        connect(id, TOP, aboveId, BOTTOM, margin);
    }
}
