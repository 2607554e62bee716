/*
 * Orders ChannelProgramme objects by a score computed through
 * ActiveMediaActivity.computeChannelScore. Both programmes are scored with the same key, weight
 * map, score map and reference time held in the fields. Scores are recomputed on every comparison,
 * so a sort calls the scorer about twice per comparison.
 */
package unnamed;

import app.fenvarex.player.ActiveMediaActivity;

import java.util.Comparator;
import java.util.Map;

public final class ScoreComparator implements Comparator {
    public final String key;
    public final Map weightMap;
    public final Map scoreMap;
    public final long referenceTime;

    public ScoreComparator(String key, Map weightMap, Map scoreMap, long referenceTime) {
        this.key = key;
        this.weightMap = weightMap;
        this.scoreMap = scoreMap;
        this.referenceTime = referenceTime;
    }

    // Orders programmes by descending channel score.
    @Override
    public final int compare(Object first, Object second) {
        ChannelProgramme secondProgramme = (ChannelProgramme) second;
        Map scoreMap = this.scoreMap;
        long referenceTime = this.referenceTime;
        Double secondScore = ActiveMediaActivity.computeChannelScore(key, weightMap, scoreMap, referenceTime, secondProgramme);
        ChannelProgramme firstProgramme = (ChannelProgramme) first;
        Map firstScoreMap = this.scoreMap;
        long firstReferenceTime = this.referenceTime;
        // The second programme's score is the receiver. Scores of first 0.9 and second 0.4 give
        // 0.4.compareTo(0.9) < 0, so the first sorts earlier. A null score throws
        // NullPointerException.
        return ((Comparable) secondScore).compareTo((Object) Double.valueOf(
                ActiveMediaActivity.computeChannelScore(key, weightMap, firstScoreMap, firstReferenceTime, firstProgramme)));
    }
}
