/*
 * Holds one custom attribute value, with a type code that picks the field the value lives in.
 * parseAttributes reads an attribute set from an XML parser through the CustomAttribute styleable.
 * It keeps the last name and last typed value it sees, then stores one ThemeAttribute under that
 * name in the given map. The copy constructor takes only the type code from another attribute and
 * stores a new value.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.TypedValue;
import android.util.Xml;

import app.fenvarex.player.R;

import java.util.HashMap;

public final class ThemeAttribute {
    public boolean boolValue;
    public float floatValue;
    public int intValue;
    public boolean inheritable;
    public int resourceValue;
    public String stringValue;
    public int valueType;

    public ThemeAttribute() {
    }

    public ThemeAttribute(ThemeAttribute themeAttribute, Object obj) {
        this.inheritable = false;
        // valueType must be set before setValue, which chooses the target field from it;
        // inheritable is always false in a copy.
        themeAttribute.getClass();
        this.valueType = themeAttribute.valueType;
        setValue(obj);
    }

    public final void setValue(Object obj) {
        // Type codes start at 1: codes 1 and 8 go to intValue, 3 and 4 to resourceValue, 2 and 7
        // to floatValue, 5 to stringValue and 6 to boolValue. Code 0 or any other stores nothing.
        // A value whose class does not match its code throws ClassCastException.
        switch (this.valueType - 1) {
            case 0:
            case 7:
                this.intValue = ((Integer) obj).intValue();
                break;
            case 1:
                this.floatValue = ((Float) obj).floatValue();
                break;
            case 2:
            case 3:
                this.resourceValue = ((Integer) obj).intValue();
                break;
            case 4:
                this.stringValue = (String) obj;
                break;
            case 5:
                this.boolValue = ((Boolean) obj).booleanValue();
                break;
            case 6:
                this.floatValue = ((Float) obj).floatValue();
                break;
        }
    }

    public static void parseAttributes(Context context, XmlResourceParser xmlResourceParser, HashMap hashMap) {
        // The attributes come from the parser's current element, so it must be positioned on that
        // element's start tag.
        TypedArray typedArray = context.obtainStyledAttributes(Xml.asAttributeSet(xmlResourceParser), R.styleable.CustomAttribute);
        int indexCount = typedArray.getIndexCount();
        String str = null;
        Object obj = null;
        int valueType = 0;
        boolean inheritable = false;
        // Later entries overwrite earlier ones, so only the last value attribute sets obj and
        // valueType. Whichever of attributeName and methodName comes last sets the name, but
        // inheritable stays true once methodName has been seen.
        for (int i = 0; i < indexCount; i++) {
            int index = typedArray.getIndex(i);
            if (index == R.styleable.CustomAttribute_attributeName) {
                str = typedArray.getString(index);
                // The first letter is upper-cased, e.g. textColor becomes TextColor. Names from
                // methodName keep their case and mark the attribute inheritable.
                if (str != null && str.length() > 0) {
                    str = Character.toUpperCase(str.charAt(0)) + str.substring(1);
                }
            } else if (index == R.styleable.CustomAttribute_methodName) {
                str = typedArray.getString(index);
                inheritable = true;
            } else if (index == R.styleable.CustomAttribute_customBoolean) {
                obj = Boolean.valueOf(typedArray.getBoolean(index, false));
                valueType = 6;
            } else if (index == R.styleable.CustomAttribute_customColorValue) {
                obj = Integer.valueOf(typedArray.getColor(index, 0));
                valueType = 3;
            } else if (index == R.styleable.CustomAttribute_customColorDrawableValue) {
                obj = Integer.valueOf(typedArray.getColor(index, 0));
                valueType = 4;
            } else if (index == R.styleable.CustomAttribute_customPixelDimension) {
                // The pixel dimension is passed through applyDimension with
                // TypedValue.COMPLEX_UNIT_DIP, so 10 at density 2 gives 20. customDimension below
                // stores getDimension unchanged. Both use type 7.
                obj = Float.valueOf(TypedValue.applyDimension(1, typedArray.getDimension(index, 0.0f), context.getResources().getDisplayMetrics()));
                valueType = 7;
            } else if (index == R.styleable.CustomAttribute_customDimension) {
                obj = Float.valueOf(typedArray.getDimension(index, 0.0f));
                valueType = 7;
            } else if (index == R.styleable.CustomAttribute_customFloatValue) {
                // Defaults used when a value cannot be read: NaN for floats, -1 for integers and 0
                // for colors.
                obj = Float.valueOf(typedArray.getFloat(index, Float.NaN));
                valueType = 2;
            } else if (index == R.styleable.CustomAttribute_customIntegerValue) {
                obj = Integer.valueOf(typedArray.getInteger(index, -1));
                valueType = 1;
            } else if (index == R.styleable.CustomAttribute_customStringValue) {
                obj = typedArray.getString(index);
                valueType = 5;
            } else if (index == R.styleable.CustomAttribute_customReference) {
                int resourceId = typedArray.getResourceId(index, -1);
                // A value that is not a resource id falls back to getInt, so a plain integer is
                // accepted; if both are missing the value is -1.
                if (resourceId == -1) {
                    resourceId = typedArray.getInt(index, -1);
                }
                obj = Integer.valueOf(resourceId);
                valueType = 8;
            }
        }
        // Nothing is stored without both a name and a value, and a repeated name replaces the
        // earlier map entry.
        if (str != null && obj != null) {
            ThemeAttribute themeAttribute = new ThemeAttribute();
            themeAttribute.valueType = valueType;
            themeAttribute.inheritable = inheritable;
            themeAttribute.setValue(obj);
            hashMap.put(str, themeAttribute);
        }
        // recycle runs whether or not an entry was stored; the TypedArray must not be used
        // afterwards.
        typedArray.recycle();
    }
}
