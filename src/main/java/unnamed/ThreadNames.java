package unnamed;

// The media codec adapter's thread naming: a prefix followed by the track type.
public final class ThreadNames {
    public static String withIndex(String prefix, int trackType) {
        StringBuilder label = new StringBuilder(prefix);
        if (trackType == 1) {
            label.append("Audio");
        } else if (trackType == 2) {
            label.append("Video");
        } else {
            label.append("Unknown(").append(trackType).append(")");
        }
        return label.toString();
    }
}
