package unnamed;

public final class Symbol extends cw3 implements gv3 {

    @Override
    public final String o() {
        return "symbol";
    }
}
