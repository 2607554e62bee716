/*
 * Wraps a WweStaticData.Superstar as a ProfileItem2 titled "Featured Profile" from its name, role
 * and image URL, and keeps the original.
 */
package unnamed;

import app.fenvarex.player.ui.sports.leaguedetail.WweStaticData;

public final class FeaturedProfileItem extends ProfileItem2 {
    public final WweStaticData.Superstar profile;
    public FeaturedProfileItem(WweStaticData.Superstar p) {
        super("Featured Profile", p.getName(), p.getRole(), p.getImageUrl());
        this.profile = p;
    }
}
