/*
 * Gives a shared lookup from preserveAspectRatio alignment keywords to AndroidSVG's
 * PreserveAspectRatio.Alignment constants, filled once when the class initializes.
 */
package unnamed;

import java.util.HashMap;

public abstract class AspectRatioAlignments {
    /**
     * Raw map with ten exact, case-sensitive keys; any other string, such as "xmidymid" or a
     * keyword with spaces around it, gets null from get.
     */
    public static final HashMap ALIGNMENTS = new HashMap(10);

    static {
        ALIGNMENTS.put("none", com.caverock.androidsvg.PreserveAspectRatio.Alignment.none);
        ALIGNMENTS.put("xMinYMin", com.caverock.androidsvg.PreserveAspectRatio.Alignment.xMinYMin);
        ALIGNMENTS.put("xMidYMin", com.caverock.androidsvg.PreserveAspectRatio.Alignment.xMidYMin);
        ALIGNMENTS.put("xMaxYMin", com.caverock.androidsvg.PreserveAspectRatio.Alignment.xMaxYMin);
        ALIGNMENTS.put("xMinYMid", com.caverock.androidsvg.PreserveAspectRatio.Alignment.xMinYMid);
        ALIGNMENTS.put("xMidYMid", com.caverock.androidsvg.PreserveAspectRatio.Alignment.xMidYMid);
        ALIGNMENTS.put("xMaxYMid", com.caverock.androidsvg.PreserveAspectRatio.Alignment.xMaxYMid);
        ALIGNMENTS.put("xMinYMax", com.caverock.androidsvg.PreserveAspectRatio.Alignment.xMinYMax);
        ALIGNMENTS.put("xMidYMax", com.caverock.androidsvg.PreserveAspectRatio.Alignment.xMidYMax);
        ALIGNMENTS.put("xMaxYMax", com.caverock.androidsvg.PreserveAspectRatio.Alignment.xMaxYMax);
    }
}
