package unnamed;

import java.util.HashMap;

/**
 * Maps the SVG preserveAspectRatio align keywords to their values; lookups are case-sensitive and
 * unknown keywords return null.
 */
public abstract class AspectRatioAlignments {
    public static final HashMap ALIGNMENTS = new HashMap(10);

    static {
        ALIGNMENTS.put("none", PreserveAspectRatio.none);
        ALIGNMENTS.put("xMinYMin", PreserveAspectRatio.xMinYMin);
        ALIGNMENTS.put("xMidYMin", PreserveAspectRatio.xMidYMin);
        ALIGNMENTS.put("xMaxYMin", PreserveAspectRatio.xMaxYMin);
        ALIGNMENTS.put("xMinYMid", PreserveAspectRatio.xMinYMid);
        ALIGNMENTS.put("xMidYMid", PreserveAspectRatio.xMidYMid);
        ALIGNMENTS.put("xMaxYMid", PreserveAspectRatio.xMaxYMid);
        ALIGNMENTS.put("xMinYMax", PreserveAspectRatio.xMinYMax);
        ALIGNMENTS.put("xMidYMax", PreserveAspectRatio.xMidYMax);
        ALIGNMENTS.put("xMaxYMax", PreserveAspectRatio.xMaxYMax);
    }
}
