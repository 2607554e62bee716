package unnamed;

import android.view.ViewGroup;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

/**
 * One comparator type whose ordering rule is chosen by mode. The type of target depends on that
 * mode.
 */
public final class SortingComparator implements Comparator {
    public final byte mode;
    public final Object target;

    public SortingComparator(Object obj, byte b) {
        this.mode = b;
        this.target = obj;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        byte b = this.mode;
        Object obj3 = this.target;
        switch (b) {
            case 0:
                {
                    ValueTransform[] valueTransformArr = (ValueTransform[]) obj3;
                    int result = 0;
                    // the first selector that tells the values apart decides
                    for (ValueTransform valueTransform : valueTransformArr) {
                        int compareNullable = ComparisonsKt.compareValues((Comparable) valueTransform.invoke(obj), (Comparable) valueTransform.invoke(obj2));
                        if (compareNullable != 0) {
                            result = compareNullable;
                            break;
                        }
                    }
                    return result;
                }
            case 1:
                {
                    ViewGroup group = (MaterialButtonToggleGroup) obj3;
                    MaterialButton button = (MaterialButton) obj;
                    MaterialButton button2 = (MaterialButton) obj2;
                    // Boolean order puts false before true. Ties fall through to the pressed
                    // state, then to the position in the group.
                    int order = Boolean.valueOf(button.F).compareTo(Boolean.valueOf(button2.F));
                    if (order == 0) {
                        order = Boolean.valueOf(button.isPressed()).compareTo(Boolean.valueOf(button2.isPressed()));
                        if (order == 0) {
                            order = Integer.compare(group.indexOfChild(button), group.indexOfChild(button2));
                        }
                    }
                    return order;
                }
            case 2:
                Ranker ranker = (Ranker) obj3;
                // The operands are reversed, so higher rank sorts first. For example, ranks 5 and
                // 2 give 2 - 5 = -3, which puts the rank-5 item first.
                return ranker.rank(obj2) - ranker.rank(obj);
            case 3:
                // The delegate returns a boxed number, which becomes the int result.
                return ((Number) ((ScoreComparator) obj3).compare(obj, obj2)).intValue();
            case 4:
                return ((Number) ((RatingComparator) obj3).compare(obj, obj2)).intValue();
            default:
                return ((Number) ((ScoreComparator) obj3).compare(obj, obj2)).intValue();
        }
    }
}
