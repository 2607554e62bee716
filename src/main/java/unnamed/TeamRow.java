package unnamed;

/** A team card row of MyTeamsAdapter. Equal when the payloads are equal, so the list diff keeps unchanged cards. */
public final class TeamRow {
    public final ItemPayload payload;

    public TeamRow(ItemPayload payload) {
        this.payload = payload;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TeamRow && payload.equals(((TeamRow) other).payload);
    }

    @Override
    public int hashCode() {
        return payload.hashCode();
    }
}
