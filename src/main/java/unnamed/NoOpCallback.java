package unnamed;

public final class NoOpCallback implements Converter {
    public static final NoOpCallback INSTANCE = new NoOpCallback();

    @Override
    public final Object convert(Object obj, ItemBinder continuation) {
        return UnitObject.INSTANCE;
    }
}
