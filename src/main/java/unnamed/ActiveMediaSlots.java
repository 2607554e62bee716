package unnamed;

/**
 * The Live TV guide's page load slots (ActiveMediaRepository.state): the page request in flight
 * and the load waiting for it to end; a list commit (FocusRunnable3 7) starts the waiting one
 * once nothing is in flight.
 */
public final class ActiveMediaSlots {
    public ActiveMediaItem active;
    public ActiveMediaSlot pending;
}
