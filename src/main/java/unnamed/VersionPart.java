/*
 * The three components of a version number, listed from most to least significant.
 */
package unnamed;

public enum VersionPart {
   MAJOR,
   MINOR,
   PATCH;
}
