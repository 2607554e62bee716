package unnamed;

import app.fenvarex.player.FixtureTeam;
import app.fenvarex.player.SportsStanding;
import android.util.Log;

import app.fenvarex.player.Driver;

import kotlin.Unit;

/**
 * The capture-free one-argument functions of the sports and grid screens, told apart by kind:
 * <ul>
 * <li>7: an NFL standings row's grouping key (team, conference, division).</li>
 * <li>8: the subtitle of the motorsport driver standings card (given the rows).</li>
 * <li>15: a category's key, domain and id joined by '\0' (keyOf), as the saved order keeps it.</li>
 * <li>16: a match statistic row's key (name, home and away value).</li>
 * <li>17: a poster's media id, the grid adapter's item key.</li>
 * <li>19, 24: a championship standings row's key (rank, rider, team, points).</li>
 * <li>21: a race result row's key (position, rider, team, time, points).</li>
 * <li>18, 20: the grid column count and MotoGP class pill callbacks, which nothing else
 * follows: they do nothing.</li>
 * <li>12, 13, 14, 26, 27, 28, 29 (and any other): a request's error callback that no screen
 * state hangs on: it logs the message.</li>
 * </ul>
 */
public final class GridColumnConfig implements ValueTransform {
    public final int kind;

    public GridColumnConfig(int kind) {
        this.kind = kind;
    }

    public GridColumnConfig(byte kind) {
        this.kind = kind;
    }

    /** Kind 15: the key a category is saved under. */
    public final String keyOf(Object category) {
        CategoryInfo info = (CategoryInfo) category;
        return info.getDomain() + '\u0000' + info.getCategoryId();
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 7: {
                SportsStanding row = (SportsStanding) value;
                FixtureTeam team = row.getTeam();
                return (team != null ? team.getId() : null) + ":" + row.getConference() + ":" + row.getDivision();
            }
            case 8:
                return "CHAMPIONSHIP";
            case 15:
                return keyOf(value);
            case 16: {
                TripleKey row = (TripleKey) value;
                return row.firstKey + ":" + row.secondKey + ":" + row.thirdKey;
            }
            case 17:
                return Integer.valueOf(((PlaybackSpec) value).majorVersion);
            case 19:
            case 24: {
                SportsStanding row = (SportsStanding) value;
                FixtureTeam team = row.getTeam();
                return row.getRank() + ":" + driverKey(row.getDriver()) + ":" + (team != null ? team.getId() : null) + ":" + row.getPoints();
            }
            case 21: {
                app.fenvarex.player.RaceResult row = (app.fenvarex.player.RaceResult) value;
                app.fenvarex.player.FixtureTeam team = row.getTeam();
                return row.getPosition() + ":" + driverKey(row.getDriver()) + ":" + (team != null ? team.getId() : null) + ":" + row.getTime() + ":" + row.getPoints();
            }
            case 18:
            case 20:
                return Unit.INSTANCE;
            default:
                Log.e("GridColumnConfig", "request failed (" + this.kind + "): " + value);
                return Unit.INSTANCE;
        }
    }

    private static String driverKey(Driver driver) {
        return driver != null ? driver.getId() + "/" + driver.getName() : "null";
    }
}
