/*
 * Reads one shape keyframe from Lottie JSON into ShapeData: a closed flag plus vertex, in-tangent
 * and out-tangent point lists, joined into cubic curves. A single enclosing array around the
 * object is accepted and consumed.
 */
package unnamed;

import android.graphics.PointF;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import com.airbnb.lottie.model.CubicCurveData;
import com.airbnb.lottie.model.content.ShapeData;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.utils.MiscUtils;

public final class ShapeKeyframeParser implements GradientFactory {
    public static final ShapeKeyframeParser INSTANCE = new ShapeKeyframeParser();
    /**
     * In selectName, c maps to index 0, v to 1, i to 2 and o to 3.
     */
    public static final JsonReader.Options NAMES = JsonReader.Options.of("c", "v", "i", "o");

    @Override // unnamed.GradientFactory
    public final Object parse(JsonReader jsonArrayReader, float f) throws IOException {
        if (jsonArrayReader.peek() == JsonReader.Token.BEGIN_ARRAY) {
            jsonArrayReader.beginArray();
        }
        jsonArrayReader.beginObject();
        List list = null;
        List pointsOrEmpty = null;
        List list2 = null;
        boolean closed = false;
        while (jsonArrayReader.hasNext()) {
            int nameIndex = jsonArrayReader.selectName(NAMES);
            if (nameIndex == 0) {
                closed = jsonArrayReader.nextBoolean();
            } else if (nameIndex == 1) {
                list = JsonUtils.parsePoints(jsonArrayReader, f);
            } else if (nameIndex == 2) {
                pointsOrEmpty = JsonUtils.parsePoints(jsonArrayReader, f);
            } else if (nameIndex != 3) {
                jsonArrayReader.skipName();
                jsonArrayReader.skipValue();
            } else {
                list2 = JsonUtils.parsePoints(jsonArrayReader, f);
            }
        }
        jsonArrayReader.endObject();
        if (jsonArrayReader.peek() == JsonReader.Token.END_ARRAY) {
            jsonArrayReader.endArray();
        }
        // All three point lists are required, while a missing c leaves the shape open.
        if (list == null || pointsOrEmpty == null || list2 == null) {
            Intrinsics.throwIllegalArgument("Shape data was missing information.");
            return null;
        }
        if (list.isEmpty()) {
            // No vertices give an empty open shape at the origin, even if c was true.
            return new ShapeData(new PointF(), false, Collections.EMPTY_LIST);
        }
        int size = list.size();
        PointF pointF = (PointF) list.get(0);
        ArrayList arrayList = new ArrayList(size);
        int i = 1;
        // Curve n runs from vertex n-1 to vertex n, and its controls are those vertices plus the o
        // and i offsets. With v (0,0),(10,0), o[0] (2,0) and i[1] (-2,0), the controls are (2,0)
        // and (8,0) and the curve ends at (10,0). The i and o lists must be at least as long as v.
        while (i < size) {
            PointF pointF2 = (PointF) list.get(i);
            int i2 = i - 1;
            PointF pointF3 = (PointF) list.get(i2);
            PointF pointF4 = (PointF) list2.get(i2);
            PointF pointF5 = (PointF) pointsOrEmpty.get(i);
            PointF pointF6 = MiscUtils.addPoints(pointF3, pointF4);
            PointF pointF7 = MiscUtils.addPoints(pointF2, pointF5);
            i++;
            arrayList.add(new CubicCurveData(pointF6, pointF7, pointF2));
        }
        // A closed shape gets one more curve from the last vertex back to the first, using the
        // last o offset and the first i offset.
        if (closed) {
            PointF pointF8 = (PointF) list.get(0);
            int i3 = size - 1;
            PointF pointF9 = (PointF) list.get(i3);
            PointF pointF10 = (PointF) list2.get(i3);
            PointF pointF11 = (PointF) pointsOrEmpty.get(0);
            PointF pointF12 = MiscUtils.addPoints(pointF9, pointF10);
            PointF pointF13 = MiscUtils.addPoints(pointF8, pointF11);
            arrayList.add(new CubicCurveData(pointF12, pointF13, pointF8));
        }
        return new ShapeData(pointF, closed, arrayList);
    }
}
