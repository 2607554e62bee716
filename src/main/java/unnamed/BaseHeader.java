package unnamed;

// BaseHeader: the base of SampleHeader, built from the header's leading bytes, its subclass giving the whole bytes;
public abstract class BaseHeader {
    public final byte[] prefix;

    public BaseHeader(byte[] prefix) {
        this.prefix = prefix;
    }

    public abstract byte[] getBytes();
}
