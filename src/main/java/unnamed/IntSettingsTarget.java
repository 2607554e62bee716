package unnamed;

// IntSettingsTarget: a listener given one int setting; IntValueConsumer's accept picks the setter by its kind (3, 4,
// 5, other).
public interface IntSettingsTarget {
    void setPrimary(int value);

    void setSecondary(int value);

    void setTertiary(int value);

    void setFallback(int value);
}
