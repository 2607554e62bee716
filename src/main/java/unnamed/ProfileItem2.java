package unnamed;

/** A profile card in a league's detail page (a player or a featured profile): heading, name, role and image URL. */
public abstract class ProfileItem2 {
    public final String heading;
    public final String name;
    public final String role;
    public final String imageUrl;

    public ProfileItem2(String heading, String name, String role, String imageUrl) {
        this.heading = heading;
        this.name = name;
        this.role = role;
        this.imageUrl = imageUrl;
    }
}
