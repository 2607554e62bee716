/*
 * Mutable pair of strings whose behavior depends on which constructor made it. The no-argument
 * form (mode 0) hashes by both strings and prints as "Pair{a b}". The two-argument form (mode 1)
 * keeps the inherited equals and hashCode and prints as "a, b".
 */
package unnamed;

public final class StringPair3 {
    public final byte mode;
    public String first;
    public String second;

    public StringPair3(String first, String second) {
        this.mode = 1;
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object obj) {
        switch (this.mode) {
            case 0:
                return false;
            default:
                return super.equals(obj);
        }
    }

    @Override
    public int hashCode() {
        switch (this.mode) {
            case 0:
                {
                    String firstValue = this.first;
                    int secondHash = 0;
                    int firstHash = firstValue == null ? 0 : firstValue.hashCode();
                    String secondValue = this.second;
                    if (secondValue != null) {
                        secondHash = secondValue.hashCode();
                    }
                    // The result is the XOR of the two hashes with null counted as 0; for example,
                    // "a" and "b" give 97 ^ 98 = 3.
                    return firstHash ^ secondHash;
                }
            default:
                return super.hashCode();
        }
    }

    @Override
    public final String toString() {
        switch (this.mode) {
            case 0:
                return "Pair{" + this.first + " " + this.second + "}";
            default:
                return this.first + ", " + this.second;
        }
    }

    public StringPair3() {
        this.mode = (byte) 0;
    }
}
