/*
 * Immutable score for one golf round: optional round number, score-to-par text, stroke count and
 * hole-by-hole list. Equality and hashing cover all four fields and accept null in each; toString
 * shows only the class name and identity hash.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class RoundScorecard {
    private final java.lang.Integer round;
    private final java.lang.String scoreToPar;
    private final java.lang.Integer strokes;
    private final java.util.List<HoleScore> holes;
    
    public RoundScorecard(java.lang.Integer round, java.lang.String scoreToPar, java.lang.Integer strokes, java.util.List<HoleScore> holes) {
        this.round = round;
        this.scoreToPar = scoreToPar;
        this.strokes = strokes;
        this.holes = holes;
    }
    
    /**
     * Returns the stored holes list itself, or null when the default-argument constructor dropped
     * it.
     */
    public final java.util.List getHoles() {
        return holes;
    }
    
    public final java.lang.Integer getRound() {
        return round;
    }
    
    public final java.lang.String getScoreToPar() {
        return scoreToPar;
    }
    
    @Override()
    public final boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RoundScorecard)) {
            return false;
        }
        RoundScorecard other = (RoundScorecard) o;
        if (!Intrinsics.areEqual(round, other.round)) {
            return false;
        }
        if (!Intrinsics.areEqual(scoreToPar, other.scoreToPar)) {
            return false;
        }
        // strokes takes part in equality, so two cards that differ only in strokes are unequal.
        if (!Intrinsics.areEqual(strokes, other.strokes)) {
            return false;
        }
        if (!Intrinsics.areEqual(holes, other.holes)) {
            return false;
        }
        return true;
    }
    
    @Override()
    public final int hashCode() {
        java.lang.Integer round = this.round;
        // Null fields add 0. Example: round 2, scoreToPar "E" (69), strokes and holes null gives
        // ((2*31+69)*31)*31 = 125891.
        int result = (round == null ? 0 : round.hashCode()) * 31;
        java.lang.String scoreToPar = this.scoreToPar;
        result = (result + (scoreToPar == null ? 0 : scoreToPar.hashCode())) * 31;
        java.lang.Integer strokes = this.strokes;
        result = (result + (strokes == null ? 0 : strokes.hashCode())) * 31;
        List<HoleScore> holes = this.holes;
        return result + (holes != null ? holes.hashCode() : 0);
    }
    
    @Override()
    public final java.lang.String toString() {
        return new StringBuilder(RoundScorecard.class.getName()).append('@')
                .append(Integer.toHexString(System.identityHashCode(this))).toString();
    }
    
    // Default-argument constructor: bit 8 of the mask leaves holes unset
    public RoundScorecard(java.lang.Integer round, java.lang.String scoreToPar, java.lang.Integer strokes, List holes, int defaultsMask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // Example: mask 8 yields null holes whatever was passed, while any mask without that bit
        // keeps them.
        this(round, scoreToPar, strokes, (defaultsMask & 8) != 0 ? null : holes);
    }
}
