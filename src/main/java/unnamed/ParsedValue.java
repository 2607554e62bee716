/*
 * Immutable named value holding either a string form or a number, with value equality. The string
 * constructor records type and text with number fixed at 0.0, and rejects type 1 text that lacks a
 * 0x or 0X prefix through SportsUiUtils.checkArgumentFlag. The numeric constructor fixes type at 2
 * and leaves value null.
 */
package unnamed;

import java.util.Objects;

public final class ParsedValue {
    public final String name;

    public final byte type;

    public final double number;

    public final String value;

    public ParsedValue(int type, String name, String value) {
        boolean valid;
        // Type 1 values must be written in hexadecimal
        if (type == 1 && !value.startsWith("0x") && !value.startsWith("0X")) {
            valid = false;
        } else {
            valid = true;
        }
        SportsUiUtils.checkArgumentFlag(valid);
        this.name = name;
        this.type = (byte) type;
        this.value = value;
        this.number = 0.0d;
    }

    public ParsedValue(String name, double number) {
        this.name = name;
        this.type = (byte) 2;
        this.number = number;
        this.value = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParsedValue)) {
            return false;
        }
        ParsedValue parsedValue = (ParsedValue) obj;
        // Double.compare treats NaN as equal to itself and 0.0 as distinct from -0.0, which
        // matches how Double.valueOf hashes in hashCode.
        if (this.type == parsedValue.type && Double.compare(this.number, parsedValue.number) == 0 && this.name.equals(parsedValue.name) && Objects.equals(this.value, parsedValue.value)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the same four fields that equals compares, so equal values hash equally.
        return Objects.hash(this.name, Integer.valueOf(this.type), Double.valueOf(this.number), this.value);
    }
}
