/*
 * One simple-selector step: a combinator code, an optional tag name, and attribute and
 * pseudo-class lists that are created lazily. toString renders the step as CSS-like text, with the
 * combinator prefix first, then the tag, then each attribute in brackets, then each pseudo-class
 * after a colon.
 */
package unnamed;

import java.util.ArrayList;

public final class Selector2 {
    /**
     * Code 2 prints as "> " and code 3 as "+ ". Any other code, including the 1 stored for an
     * input of 0, prints no prefix.
     */
    public int combinator;
    public String tagName;
    public ArrayList attributes;
    /**
     * No method here adds to this list; it stays null unless set from outside, and toString then
     * skips it.
     */
    public ArrayList pseudoClasses;

    public Selector2(String str, int i) {
        combinator = 0;
        tagName = null;
        attributes = null;
        pseudoClasses = null;
        // An input of 0 is stored as 1, so after construction the combinator is never 0.
        combinator = i == 0 ? 1 : i;
        tagName = str;
    }

    /**
     * The attribute list is created on first use, and each call appends, so duplicates are kept in
     * order.
     */
    public final void addAttribute(int i, String str, String str2) {
        ArrayList arrayList = attributes;
        if (arrayList == null) {
            arrayList = new ArrayList();
            attributes = arrayList;
        }
        arrayList.add(new SelectorAttribute(i, str, str2));
    }

    /**
     * For example, combinator 2, tag a and one attribute lang with operator ordinal 3 and value en
     * print as "> a[lang|=en]".
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        int i = combinator;
        if (i == 2) {
            sb.append("> ");
        } else if (i == 3) {
            sb.append("+ ");
        }
        // A null tag name prints as the universal "*".
        sb.append(tagName != null ? tagName : "*");
        ArrayList arrayList = attributes;
        int i2 = 0;
        if (arrayList != null) {
            int size = arrayList.size();
            int i3 = 0;
            while (i3 < size) {
                Object obj = arrayList.get(i3);
                i3++;
                SelectorAttribute attribute = (SelectorAttribute) obj;
                sb.append('[');
                String str = attribute.name;
                String str2 = attribute.value;
                sb.append(str);
                // The operation's ordinal picks the text: 1 gives "=value", 2 gives "~=value", 3
                // gives "|=value", and any other ordinal prints just the name, as in "[href]".
                int y = EnumOrdinals.ordinal(attribute.operation);
                if (y == 1) {
                    sb.append('=');
                    sb.append(str2);
                } else if (y != 2) {
                    if (y == 3) {
                        sb.append("|=");
                        sb.append(str2);
                    }
                } else {
                    sb.append("~=");
                    sb.append(str2);
                }
                sb.append(']');
            }
        }
        ArrayList arrayList2 = pseudoClasses;
        if (arrayList2 != null) {
            int size2 = arrayList2.size();
            while (i2 < size2) {
                Object obj2 = arrayList2.get(i2);
                i2++;
                PseudoClass pseudoClass = (PseudoClass) obj2;
                // Each pseudo-class is appended after a colon using its own toString.
                sb.append(':');
                sb.append(pseudoClass);
            }
        }
        return sb.toString();
    }
}
