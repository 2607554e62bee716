/*
 * Enumerates two content kinds, PROGRAMME and EPISODE, carrying no extra data.
 */
package unnamed;

public enum ContentType {
    PROGRAMME, EPISODE
}
