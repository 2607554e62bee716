package unnamed;

import java.util.Arrays;

public abstract class HexDecodeTable {
    // Maps ASCII '0'-'9', 'A'-'Z' and 'a'-'z' to digit values 0-35; every other entry is -1.
    public static final byte[] HEX_VALUES;

    static {
        // Indexed by char code, so only codes 0-127 are valid. For example, 'f' (102) and 'F' (70)
        // both give 15.
        byte[] bArr = new byte[128];
        Arrays.fill(bArr, (byte) -1);
        for (int i = 0; i < 10; i++) {
            bArr[i + 48] = (byte) i;
        }
        for (int i2 = 0; i2 < 26; i2++) {
            byte b = (byte) (i2 + 10);
            bArr[i2 + 65] = b;
            bArr[i2 + 97] = b;
        }
        HEX_VALUES = bArr;
    }
}
