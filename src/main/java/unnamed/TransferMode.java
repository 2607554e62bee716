package unnamed;

/** Which transfer the speed test measures; the speedometer colours its arc by it. */
public enum TransferMode {
    DOWNLOAD,
    UPLOAD
}
