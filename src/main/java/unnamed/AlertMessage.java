package unnamed;

// AlertMessage: an alert's severity levels, which SeverityLevelMap maps to switch cases; only the enum they name.
public abstract class AlertMessage {
    public enum Severity {
        INFO,
        WARNING,
        CRITICAL
    }
}
