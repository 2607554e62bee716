/*
 * Builds a state list from the item children of the current XML element. For each item, the first
 * attribute in ITEM_ATTRIBUTES is read as a pixel dimension or a fraction and stored on a
 * MultiRoleHandler. The item's other attributes form a set of required and forbidden states.
 * Entries go into the parallel arrays stateSpecs and entries, counted by stateCount, and both
 * arrays must already be allocated. Reading stops at the enclosing element's end tag or at the end
 * of the document.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.StateSet;
import android.util.TypedValue;

import app.fenvarex.player.R;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParserException;

public final class StateListParser {
    public int stateCount;
    public MultiRoleHandler defaultEntry;
    public int[][] stateSpecs;
    public MultiRoleHandler[] entries;

    public final void inflateItems(Context context, XmlResourceParser parser, AttributeSet attrs, Resources.Theme theme) throws IOException, XmlPullParserException {
        // Items are accepted only one level below the element the parser is on when this is
        // called; deeper tags are skipped.
        int innerDepth = parser.getDepth() + 1;
        while (true) {
            int next = parser.next();
            // END_DOCUMENT
            if (next == 1) {
                return;
            }
            int depth = parser.getDepth();
            // END_TAG of the enclosing element
            if (depth < innerDepth && next == 3) {
                return;
            }
            // START_TAG of a direct <item> child
            if (next == 2 && depth <= innerDepth && parser.getName().equals("item")) {
                Resources resources = context.getResources();
                int[] itemAttrs = StateAttributes.ITEM_ATTRIBUTES;
                TypedArray attrValues;
                if (theme == null) {
                    attrValues = resources.obtainAttributes(attrs, itemAttrs);
                } else {
                    attrValues = theme.obtainStyledAttributes(attrs, itemAttrs, 0, 0);
                }
                TypedValue peekValue = attrValues.peekValue(0);
                StateValue stateValue;
                if (peekValue != null) {
                    int valueType = peekValue.type;
                    // Dimensions become whole pixels for the current display. Fractions use base 1
                    // for both kinds, so 50% and 50%p both give 0.5.
                    if (valueType == 5) {
                        // TYPE_DIMENSION
                        stateValue = new StateValue(2, TypedValue.complexToDimensionPixelSize(peekValue.data, attrValues.getResources().getDisplayMetrics()));
                    } else if (valueType == 6) {
                        // TYPE_FRACTION
                        stateValue = new StateValue(1, peekValue.getFraction(1.0f, 1.0f));
                    } else {
                        // Any other value type, or no value at all, leaves stateValue null, but
                        // the item is still added.
                        stateValue = null;
                    }
                } else {
                    stateValue = null;
                }
                attrValues.recycle();
                int attributeCount = attrs.getAttributeCount();
                int[] stateSpec = new int[attributeCount];
                int count = 0;
                for (int index = 0; index < attributeCount; index++) {
                    int attributeNameResource = attrs.getAttributeNameResource(index);
                    // The widthChange attribute is left out of the state set; every other
                    // attribute becomes a state.
                    if (attributeNameResource != R.attr.widthChange) {
                        int nextCount = count + 1;
                        // A state written as false is stored negated, which means it must be
                        // absent: state_pressed=false becomes -state_pressed.
                        if (!attrs.getAttributeBooleanValue(index, false)) {
                            attributeNameResource = -attributeNameResource;
                        }
                        stateSpec[count] = attributeNameResource;
                        count = nextCount;
                    }
                }
                // Trims the array to the number of states actually written, since a skipped
                // widthChange leaves unused slots at the end.
                int[] trimStateSet = StateSet.trimStateSet(stateSpec, count);
                MultiRoleHandler handler = new MultiRoleHandler((byte) 6, false);
                handler.value = stateValue;
                int size = this.stateCount;
                // The first item, and any item with no states, becomes defaultEntry, so a later
                // stateless item replaces an earlier default.
                if (size == 0 || trimStateSet.length == 0) {
                    this.defaultEntry = handler;
                }
                int[][] specs = this.stateSpecs;
                // When full, both arrays grow together by 10 slots and stay the same length; at 10
                // entries both grow to 20.
                if (size >= specs.length) {
                    int newSize = size + 10;
                    int[][] newSpecs = new int[newSize][];
                    System.arraycopy(specs, 0, newSpecs, 0, size);
                    this.stateSpecs = newSpecs;
                    MultiRoleHandler[] newEntries = new MultiRoleHandler[newSize];
                    System.arraycopy(this.entries, 0, newEntries, 0, size);
                    this.entries = newEntries;
                }
                this.stateSpecs[this.stateCount] = trimStateSet;
                this.entries[this.stateCount] = handler;
                // stateCount is raised only after both arrays are written, so index stateCount - 1
                // always holds a complete pair.
                this.stateCount++;
            }
        }
    }
}
