/*
 * Immutable profile row with an id, three strings and a selected flag, compared and hashed over
 * every field.
 */
package unnamed;

public final class ProfileEntry {
   public final int id;
   public final String title;
   public final String subtitle;
   public final String key;
   public final boolean selected;

   /**
    * title, subtitle and key must be non-null, because equals and hashCode call methods on them
    * directly.
    */
   public ProfileEntry(int id, String title, String subtitle, String key, boolean selected) {
      this.id = id;
      this.title = title;
      this.subtitle = subtitle;
      this.key = key;
      this.selected = selected;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ProfileEntry)) {
         return false;
      } else {
         ProfileEntry item = (ProfileEntry)other;
         // Checks the id first, then the three strings in order, then the flag, and stops at the
         // first difference.
         if (this.id != item.id) {
            return false;
         } else if (!this.title.equals(item.title)) {
            return false;
         } else if (!this.subtitle.equals(item.subtitle)) {
            return false;
         } else if (!this.key.equals(item.key)) {
            return false;
         } else {
            return this.selected == item.selected ? true : false;
         }
      }
   }

   @Override
   public int hashCode() {
      // Folds all five fields with a factor of 31, so entries that are equal by equals also hash
      // alike.
      return (((Integer.hashCode(this.id) * 31 + this.title.hashCode()) * 31 + this.subtitle.hashCode()) * 31 + this.key.hashCode()) * 31 + Boolean.hashCode(this.selected);
   }

   @Override
   public String toString() {
      // Prints identity only, not the profile's contents.
      return ProfileEntry.class.getName() + '@' + Integer.toHexString(System.identityHashCode(this));
   }
}
