package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;

public final class s73 extends tz1 {
    public Path q;
    public final tz1 r;

    public s73(wb2 composition, tz1 source) {
        super(composition, (PointF) source.b, (PointF) source.c,
                source.d,
                source.e, source.f,
                source.g, source.h);
        this.r = source;
        d();
    }

    public final void d() {
        boolean areValuesIdentical = c != null && b != null
                && ((PointF) this.b).equals(((PointF) this.c).x, ((PointF) this.c).y);

        // Missing or equal endpoints leave q as it was.
        if (this.b == null || this.c == null || areValuesIdentical) {
            return;
        }

        PointF from = (PointF) this.b;
        PointF to = (PointF) this.c;

        PointF controlPointStart = r.o;
        PointF controlPointEnd = r.p;

        Matrix matrix = MatrixHolder.matrix;
        Path path = new Path();
        path.moveTo(from.x, from.y);
        if (controlPointStart != null && controlPointEnd != null
                && (controlPointStart.length() != 0.0F || controlPointEnd.length() != 0.0F)) {
            // r.o and r.p offset the start and end points. Example: from (0,0) to (10,0) with
            // offsets (2,3) and (-2,3) gives controls (2,3) and (8,3).
            path.cubicTo(from.x + controlPointStart.x, from.y + controlPointStart.y,
                    to.x + controlPointEnd.x, to.y + controlPointEnd.y, to.x, to.y);
        } else {
            path.lineTo(to.x, to.y);
        }
        this.q = path;
    }
}
