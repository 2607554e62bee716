/*
 * Holds one hole's number, par, strokes and score against par, any of which may be null. Equality
 * and hashing cover all four fields, while toString shows only the class name and identity hash.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class HoleScore {
    private final Integer hole;
    private final Integer par;
    private final String strokes;
    private final String vsPar;

    public HoleScore(Integer hole, Integer par, String strokes, String vsPar) {
        this.hole = hole;
        this.par = par;
        this.strokes = strokes;
        this.vsPar = vsPar;
    }

    public final Integer getHole() {
        return this.hole;
    }

    public final String getVsPar() {
        return this.vsPar;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean sameHole;
        boolean samePar;
        boolean sameStrokes;
        boolean sameVsPar;
        if (this == obj) {
            return true;
        }
        if (obj instanceof HoleScore) {
            HoleScore holeScore = (HoleScore) obj;
            // Fields are compared in order and the first mismatch gives false. Intrinsics.areEqual
            // treats two nulls as equal.
            sameHole = Intrinsics.areEqual(this.hole, holeScore.hole);
            if (sameHole) {
                samePar = Intrinsics.areEqual(this.par, holeScore.par);
                if (samePar) {
                    sameStrokes = Intrinsics.areEqual(this.strokes, holeScore.strokes);
                    if (sameStrokes) {
                        sameVsPar = Intrinsics.areEqual(this.vsPar, holeScore.vsPar);
                        if (sameVsPar) {
                            return true;
                        }
                    }
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Integer hole = this.hole;
        int i = 0;
        // Uses the usual multiply-by-31 fold with null counted as 0. For example, hole 3, par 4
        // and both strings null give ((3*31+4)*31+0)*31+0 = 93217.
        int hashCode = (hole == null ? 0 : hole.hashCode()) * 31;
        Integer par = this.par;
        int hashCode2 = (hashCode + (par == null ? 0 : par.hashCode())) * 31;
        String strokes = this.strokes;
        int hashCode3 = (hashCode2 + (strokes == null ? 0 : strokes.hashCode())) * 31;
        String vsPar = this.vsPar;
        if (vsPar != null) {
            i = vsPar.hashCode();
        }
        return hashCode3 + i;
    }

    @Override
    public final String toString() {
        // Matches the default Object.toString format and shows no field values.
        return HoleScore.class.getName() + '@' + Integer.toHexString(System.identityHashCode(this));
    }
}
