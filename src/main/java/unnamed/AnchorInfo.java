/*
 * Holds a layout anchor made of an adapter position, a pixel coordinate, a direction flag and a
 * validity flag, and derives the coordinate through the helper object cast to OrientationHelper2.
 * reset sets the fields to unset markers, and assignCoordinate and assignFromView then fill the
 * coordinate from the helper's padding and end values or from a child view's decorated bounds. The
 * no-argument constructor sets kind to 1 and resets. The AnchorHost constructor sets kind to 0,
 * stores the host as helper and leaves the other fields at Java defaults. kind only chooses the
 * toString format.
 */
package unnamed;

import android.view.View;

public final class AnchorInfo {
    /**
     * Typed as Object, but every coordinate method casts it to OrientationHelper2; the AnchorHost
     * constructor stores an AnchorHost here.
     */
    public Object helper;
    public int position;
    public int coordinate;
    public boolean layoutFromEnd;
    public boolean valid;
    public final byte kind;

    public AnchorInfo() {
        this.kind = (byte) 1;
        reset();
    }

    /**
     * Reads layoutFromEnd when called, so the coordinate has to be assigned again if offsetBy
     * later changes that flag.
     */
    public void assignCoordinate() {
        this.coordinate = this.layoutFromEnd ? ((OrientationHelper2) this.helper).getStartPadding() : ((OrientationHelper2) this.helper).getEnd();
    }

    /**
     * Sets position to i and takes the coordinate from view. With a non-negative total space
     * change it uses the decorated end plus that change when laying out from end, otherwise the
     * decorated start. A negative change adds a bounded correction. Example from start:
     * decoratedStart 120 and getEnd 100 give startSpace 20; if overflow is -30, the coordinate
     * becomes 120 - min(20, 30) = 100.
     */
    public void assignFromView(View view, int i) {
        int totalSpaceChange = ((OrientationHelper2) this.helper).getTotalSpaceChange();
        if (totalSpaceChange >= 0) {
            if (this.layoutFromEnd) {
                this.coordinate = ((OrientationHelper2) this.helper).getDecoratedEnd(view) + ((OrientationHelper2) this.helper).getTotalSpaceChange();
            } else {
                this.coordinate = ((OrientationHelper2) this.helper).getDecoratedStart(view);
            }
            this.position = i;
            return;
        }
        this.position = i;
        if (this.layoutFromEnd) {
            int endSpace = (((OrientationHelper2) this.helper).getStartPadding() - totalSpaceChange) - ((OrientationHelper2) this.helper).getDecoratedEnd(view);
            this.coordinate = ((OrientationHelper2) this.helper).getStartPadding() - endSpace;
            if (endSpace > 0) {
                int startPos = this.coordinate - ((OrientationHelper2) this.helper).getDecoratedMeasurement(view);
                int end = ((OrientationHelper2) this.helper).getEnd();
                int overflow = startPos - (end + Math.min(((OrientationHelper2) this.helper).getDecoratedStart(view) - end, 0));
                if (overflow < 0) {
                    this.coordinate += Math.min(endSpace, -overflow);
                    return;
                }
                return;
            }
            return;
        }
        int decoratedStart = ((OrientationHelper2) this.helper).getDecoratedStart(view);
        int startSpace = decoratedStart - ((OrientationHelper2) this.helper).getEnd();
        this.coordinate = decoratedStart;
        if (startSpace > 0) {
            int endPos = ((OrientationHelper2) this.helper).getDecoratedMeasurement(view) + decoratedStart;
            int endSpace = (((OrientationHelper2) this.helper).getStartPadding() - totalSpaceChange) - ((OrientationHelper2) this.helper).getDecoratedEnd(view);
            int overflow = (((OrientationHelper2) this.helper).getStartPadding() - Math.min(0, endSpace)) - endPos;
            if (overflow < 0) {
                this.coordinate -= Math.min(startSpace, -overflow);
            }
        }
    }

    /**
     * A positive i also sets layoutFromEnd. The flag is OR-ed rather than assigned, so a later
     * zero or negative i never clears it.
     */
    public void offsetBy(int i) {
        this.layoutFromEnd |= i > 0;
        this.position += i;
    }

    public void reset() {
        this.position = -1;
        // Integer.MIN_VALUE serves as the "no coordinate yet" marker, and position -1 as "no
        // position".
        this.coordinate = Integer.MIN_VALUE;
        this.layoutFromEnd = false;
        this.valid = false;
    }

    @Override // java.lang.Object
    public String toString() {
        switch (this.kind) {
            case 1:
                return "AnchorInfo{mPosition=" + this.position + ", mCoordinate=" + this.coordinate + ", mLayoutFromEnd=" + this.layoutFromEnd + ", mValid=" + this.valid + '}';
            default:
                return super.toString();
        }
    }

    public AnchorInfo(AnchorHost host) {
        this.kind = (byte) 0;
        this.helper = host;
    }
}
