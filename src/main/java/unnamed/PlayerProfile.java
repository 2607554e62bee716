/*
 * Immutable snapshot of a sports player's profile: identity, team, biography strings, career
 * lists, fixtures, statistics and news, read through getters. Only id is required; every other
 * field may be null. equals and hashCode cover all thirty-seven fields in declaration order, so
 * two profiles are equal only when every field matches, while toString shows identity rather than
 * content. The bitmask constructor can turn thirteen optional arguments into nulls before it
 * delegates to the full constructor.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import app.fenvarex.player.CareerEntryDto;
import app.fenvarex.player.HonourDto;
import app.fenvarex.player.MilestoneDto;
import app.fenvarex.player.PlayerNewsItemDto;
import app.fenvarex.player.RecentFormDto;
import app.fenvarex.player.YearByYearDto;

import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PlayerProfile {
    /**
     * The only field checked for null, which is why hashCode calls id.hashCode() without a guard.
     */
    private final String id;
    /**
     * Stored separately from id; both take part in equality, so two profiles with the same id but
     * different canonical ids are unequal.
     */
    private final String canonicalId;
    private final String name;
    private final String lastName;
    /**
     * team, teamId and canonicalTeamId are independent strings; nothing here keeps them consistent
     * with one another.
     */
    private final String team;
    private final String teamId;
    private final String canonicalTeamId;
    private final String sport;
    private final String position;
    /**
     * Number, height, weight, wage, birth date and similar values are held as plain strings, so
     * this class does no parsing, unit conversion or range checking.
     */
    private final String number;
    private final String nationality;
    private final String birthDate;
    private final String birthLocation;
    private final String height;
    private final String weight;
    private final String college;
    private final String draft;
    private final String wage;
    private final String status;
    private final String gender;
    private final String description;
    private final String imageUrl;
    /**
     * images and imageUrl are separate fields; a profile may carry either, both or neither.
     */
    private final ArtworkSet images;
    /**
     * Each list is stored as the very reference the constructor received, so changes made through
     * another holder of that list show up here and also change this profile's hashCode.
     */
    private final List<CareerEntryDto> career;
    private final List<HonourDto> honours;
    private final List<MilestoneDto> milestones;
    private final List<SportsFixture> recentGames;
    private final List<SportsFixture> upcomingGames;
    /**
     * Boxed, so null stays distinct from false; equals treats a null flag and FALSE as different
     * values.
     */
    private final Boolean isFavorited;
    private final SeasonStats stats;
    private final List<RecentFormDto> recentForm;
    private final GameLog gameLog;
    /**
     * lastGame and nextGame sit beside the recentGames and upcomingGames lists; no relation
     * between them is enforced here.
     */
    private final SportsFixture lastGame;
    private final SportsFixture nextGame;
    private final YearByYearDto yearByYear;
    private final List<PlayerNewsItemDto> news;
    private final List<Scorecard> scorecards;

    // Default-argument constructor: set bits in mask and mask2 replace the matching parameters with null.
    public PlayerProfile(String id, String canonicalId, String name, String lastName, String team, String teamId, String canonicalTeamId, String sport, String position, String number, String nationality, String birthDate, String birthLocation, String height, String weight, String college, String draft, String wage, String status, String gender, String description, String imageUrl, ArtworkSet images, List career, List honours, List milestones, List recentGames, List upcomingGames, Boolean isFavorited, SeasonStats stats, List recentForm, GameLog gameLog, SportsFixture lastGame, SportsFixture nextGame, YearByYearDto yearByYear, List news, List scorecards, int mask, int mask2, DefaultConstructorMarker constructorMarker) {
        // Bit k of mask stands for parameter k counting from 0 at id, and bit k of mask2 for
        // parameter 32 + k; mask 66 (bits 1 and 6) nulls canonicalId and canonicalTeamId, mask2 1
        // nulls lastGame, and bits for other parameters such as name have no effect.
        this(id, (mask & 2) != 0 ? null : canonicalId, name, lastName, team, teamId, (mask & 64) != 0 ? null : canonicalTeamId, sport, position, number, nationality, birthDate, birthLocation, height, weight, (mask & 32768) != 0 ? null : college, (mask & 65536) != 0 ? null : draft, wage, status, gender, description, (mask & 2097152) != 0 ? null : imageUrl, images, career, honours, milestones, recentGames, upcomingGames, isFavorited, (mask & 536870912) != 0 ? null : stats, (mask & 1073741824) != 0 ? null : recentForm, (mask & Integer.MIN_VALUE) != 0 ? null : gameLog, (mask2 & 1) != 0 ? null : lastGame, (mask2 & 2) != 0 ? null : nextGame, (mask2 & 4) != 0 ? null : yearByYear, (mask2 & 8) != 0 ? null : news, (mask2 & 16) != 0 ? null : scorecards);
    }

    /**
     * Null when stats was passed as null or dropped through the bitmask constructor.
     */
    public final SeasonStats getStats() {
        return stats;
    }

    public final String getStatus() {
        return status;
    }

    public final String getTeam() {
        return team;
    }

    public final String getTeamId() {
        return teamId;
    }

    /**
     * Returns the stored list reference itself, not a copy.
     */
    public final List getUpcomingGames() {
        return upcomingGames;
    }

    public final String getWage() {
        return wage;
    }

    public final String getWeight() {
        return weight;
    }

    /**
     * Null when yearByYear was omitted, through bit 4 of mask2 in the bitmask constructor or as a
     * direct null.
     */
    public final YearByYearDto getYearByYear() {
        return yearByYear;
    }

    /**
     * Can be null as well as true or false.
     */
    public final Boolean isFavorited() {
        return isFavorited;
    }

    public final String getBirthDate() {
        return birthDate;
    }

    public final String getBirthLocation() {
        return birthLocation;
    }

    /**
     * Null when canonicalId was omitted, for example through bit 1 of mask.
     */
    public final String getCanonicalId() {
        return canonicalId;
    }

    public final String getCanonicalTeamId() {
        return canonicalTeamId;
    }

    /**
     * The same list the constructor received, so callers share it with this profile.
     */
    public final List getCareer() {
        return career;
    }

    /**
     * Checks the fields in declaration order and stops at the first that differs;
     * Intrinsics.areEqual treats two nulls as equal and otherwise defers to the field's own
     * equals.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The instanceof test also rejects null.
        if (!(other instanceof PlayerProfile)) {
            return false;
        }
        PlayerProfile playerProfile = (PlayerProfile) other;
        if (!Intrinsics.areEqual(id, playerProfile.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(canonicalId, playerProfile.canonicalId)) {
            return false;
        }
        if (!Intrinsics.areEqual(name, playerProfile.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(lastName, playerProfile.lastName)) {
            return false;
        }
        if (!Intrinsics.areEqual(team, playerProfile.team)) {
            return false;
        }
        if (!Intrinsics.areEqual(teamId, playerProfile.teamId)) {
            return false;
        }
        if (!Intrinsics.areEqual(canonicalTeamId, playerProfile.canonicalTeamId)) {
            return false;
        }
        if (!Intrinsics.areEqual(sport, playerProfile.sport)) {
            return false;
        }
        if (!Intrinsics.areEqual(position, playerProfile.position)) {
            return false;
        }
        if (!Intrinsics.areEqual(number, playerProfile.number)) {
            return false;
        }
        if (!Intrinsics.areEqual(nationality, playerProfile.nationality)) {
            return false;
        }
        if (!Intrinsics.areEqual(birthDate, playerProfile.birthDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(birthLocation, playerProfile.birthLocation)) {
            return false;
        }
        if (!Intrinsics.areEqual(height, playerProfile.height)) {
            return false;
        }
        if (!Intrinsics.areEqual(weight, playerProfile.weight)) {
            return false;
        }
        if (!Intrinsics.areEqual(college, playerProfile.college)) {
            return false;
        }
        if (!Intrinsics.areEqual(draft, playerProfile.draft)) {
            return false;
        }
        if (!Intrinsics.areEqual(wage, playerProfile.wage)) {
            return false;
        }
        if (!Intrinsics.areEqual(status, playerProfile.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(gender, playerProfile.gender)) {
            return false;
        }
        if (!Intrinsics.areEqual(description, playerProfile.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(imageUrl, playerProfile.imageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(images, playerProfile.images)) {
            return false;
        }
        if (!Intrinsics.areEqual(career, playerProfile.career)) {
            return false;
        }
        if (!Intrinsics.areEqual(honours, playerProfile.honours)) {
            return false;
        }
        if (!Intrinsics.areEqual(milestones, playerProfile.milestones)) {
            return false;
        }
        if (!Intrinsics.areEqual(recentGames, playerProfile.recentGames)) {
            return false;
        }
        if (!Intrinsics.areEqual(upcomingGames, playerProfile.upcomingGames)) {
            return false;
        }
        if (!Intrinsics.areEqual(isFavorited, playerProfile.isFavorited)) {
            return false;
        }
        if (!Intrinsics.areEqual(stats, playerProfile.stats)) {
            return false;
        }
        if (!Intrinsics.areEqual(recentForm, playerProfile.recentForm)) {
            return false;
        }
        if (!Intrinsics.areEqual(gameLog, playerProfile.gameLog)) {
            return false;
        }
        if (!Intrinsics.areEqual(lastGame, playerProfile.lastGame)) {
            return false;
        }
        if (!Intrinsics.areEqual(nextGame, playerProfile.nextGame)) {
            return false;
        }
        if (!Intrinsics.areEqual(yearByYear, playerProfile.yearByYear)) {
            return false;
        }
        if (!Intrinsics.areEqual(news, playerProfile.news)) {
            return false;
        }
        return Intrinsics.areEqual(scorecards, playerProfile.scorecards);
    }

    /**
     * Null when college was omitted, for example through bit 15 of mask.
     */
    public final String getCollege() {
        return college;
    }

    public final String getDescription() {
        return description;
    }

    public final String getDraft() {
        return draft;
    }

    /**
     * Folds the fields, in the same order as equals, into result = (result + fieldHash) * 31, with
     * null contributing 0 and int overflow wrapping silently; if only id is set, with hash h, the
     * result is h times 31 to the 36th power, modulo 2^32.
     */
    @Override
    public final int hashCode() {
        int result = id.hashCode() * 31;
        String canonicalId = this.canonicalId;
        // One step traced: with an id hash of 1 and canonicalId null, result is 31 before this
        // line and (31 + 0) * 31 = 961 after it.
        result = (result + (canonicalId == null ? 0 : canonicalId.hashCode())) * 31;
        String name = this.name;
        result = (result + (name == null ? 0 : name.hashCode())) * 31;
        String lastName = this.lastName;
        result = (result + (lastName == null ? 0 : lastName.hashCode())) * 31;
        String team = this.team;
        result = (result + (team == null ? 0 : team.hashCode())) * 31;
        String teamId = this.teamId;
        result = (result + (teamId == null ? 0 : teamId.hashCode())) * 31;
        String canonicalTeamId = this.canonicalTeamId;
        result = (result + (canonicalTeamId == null ? 0 : canonicalTeamId.hashCode())) * 31;
        String sport = this.sport;
        result = (result + (sport == null ? 0 : sport.hashCode())) * 31;
        String position = this.position;
        result = (result + (position == null ? 0 : position.hashCode())) * 31;
        String number = this.number;
        result = (result + (number == null ? 0 : number.hashCode())) * 31;
        String nationality = this.nationality;
        result = (result + (nationality == null ? 0 : nationality.hashCode())) * 31;
        String birthDate = this.birthDate;
        result = (result + (birthDate == null ? 0 : birthDate.hashCode())) * 31;
        String birthLocation = this.birthLocation;
        result = (result + (birthLocation == null ? 0 : birthLocation.hashCode())) * 31;
        String height = this.height;
        result = (result + (height == null ? 0 : height.hashCode())) * 31;
        String weight = this.weight;
        result = (result + (weight == null ? 0 : weight.hashCode())) * 31;
        String college = this.college;
        result = (result + (college == null ? 0 : college.hashCode())) * 31;
        String draft = this.draft;
        result = (result + (draft == null ? 0 : draft.hashCode())) * 31;
        String wage = this.wage;
        result = (result + (wage == null ? 0 : wage.hashCode())) * 31;
        String status = this.status;
        result = (result + (status == null ? 0 : status.hashCode())) * 31;
        String gender = this.gender;
        result = (result + (gender == null ? 0 : gender.hashCode())) * 31;
        String description = this.description;
        result = (result + (description == null ? 0 : description.hashCode())) * 31;
        String imageUrl = this.imageUrl;
        result = (result + (imageUrl == null ? 0 : imageUrl.hashCode())) * 31;
        ArtworkSet images = this.images;
        result = (result + (images == null ? 0 : images.hashCode())) * 31;
        List<CareerEntryDto> career = this.career;
        result = (result + (career == null ? 0 : career.hashCode())) * 31;
        List<HonourDto> honours = this.honours;
        result = (result + (honours == null ? 0 : honours.hashCode())) * 31;
        List<MilestoneDto> milestones = this.milestones;
        result = (result + (milestones == null ? 0 : milestones.hashCode())) * 31;
        List<SportsFixture> recentGames = this.recentGames;
        result = (result + (recentGames == null ? 0 : recentGames.hashCode())) * 31;
        List<SportsFixture> upcomingGames = this.upcomingGames;
        result = (result + (upcomingGames == null ? 0 : upcomingGames.hashCode())) * 31;
        Boolean isFavorited = this.isFavorited;
        result = (result + (isFavorited == null ? 0 : isFavorited.hashCode())) * 31;
        SeasonStats stats = this.stats;
        // From here the same null-to-zero step is written with if/else; the values match the
        // ternary form used above.
        int statsHash;
        if (stats == null) {
            statsHash = 0;
        } else {
            statsHash = stats.hashCode();
        }
        result = (result + statsHash) * 31;
        List<RecentFormDto> recentForm = this.recentForm;
        int recentFormHash;
        if (recentForm == null) {
            recentFormHash = 0;
        } else {
            recentFormHash = recentForm.hashCode();
        }
        result = (result + recentFormHash) * 31;
        GameLog gameLog = this.gameLog;
        int gameLogHash;
        if (gameLog == null) {
            gameLogHash = 0;
        } else {
            gameLogHash = gameLog.hashCode();
        }
        result = (result + gameLogHash) * 31;
        SportsFixture lastGame = this.lastGame;
        int lastGameHash;
        if (lastGame == null) {
            lastGameHash = 0;
        } else {
            lastGameHash = lastGame.hashCode();
        }
        result = (result + lastGameHash) * 31;
        SportsFixture nextGame = this.nextGame;
        int nextGameHash;
        if (nextGame == null) {
            nextGameHash = 0;
        } else {
            nextGameHash = nextGame.hashCode();
        }
        result = (result + nextGameHash) * 31;
        YearByYearDto yearByYear = this.yearByYear;
        int yearByYearHash;
        if (yearByYear == null) {
            yearByYearHash = 0;
        } else {
            yearByYearHash = yearByYear.hashCode();
        }
        result = (result + yearByYearHash) * 31;
        List<PlayerNewsItemDto> news = this.news;
        int newsHash;
        if (news == null) {
            newsHash = 0;
        } else {
            newsHash = news.hashCode();
        }
        result = (result + newsHash) * 31;
        List<Scorecard> scorecards = this.scorecards;
        int scorecardsHash;
        if (scorecards == null) {
            scorecardsHash = 0;
        } else {
            scorecardsHash = scorecards.hashCode();
        }
        // The last field is added without a final multiply, so thirty-seven fields yield
        // thirty-six multiplications by 31.
        return result + scorecardsHash;
    }

    /**
     * Null when gameLog was omitted, for example through bit 31 of mask, the Integer.MIN_VALUE
     * bit.
     */
    public final GameLog getGameLog() {
        return gameLog;
    }

    public final String getHeight() {
        return height;
    }

    public final List getHonours() {
        return honours;
    }

    /**
     * Never null, because the full constructor rejects a null id.
     */
    public final String getId() {
        return id;
    }

    /**
     * Null when imageUrl was omitted, for example through bit 21 of mask.
     */
    public final String getImageUrl() {
        return imageUrl;
    }

    public final ArtworkSet getImages() {
        return images;
    }

    public final SportsFixture getLastGame() {
        return lastGame;
    }

    /**
     * name and lastName are independent strings; neither is derived from the other here.
     */
    public final String getLastName() {
        return lastName;
    }

    public final List getMilestones() {
        return milestones;
    }

    public final String getName() {
        return name;
    }

    public final String getNationality() {
        return nationality;
    }

    public final List getNews() {
        return news;
    }

    /**
     * Two equal profiles still print differently, since the text uses the identity hash and no
     * field values.
     */
    @Override
    public final String toString() {
        return PlayerProfile.class.getName() + '@' + Integer.toHexString(System.identityHashCode(this));
    }

    /**
     * Null when nextGame was omitted, for example through bit 1 of mask2.
     */
    public final SportsFixture getNextGame() {
        return nextGame;
    }

    public final String getNumber() {
        return number;
    }

    public final String getPosition() {
        return position;
    }

    public final List getRecentGames() {
        return recentGames;
    }

    /**
     * Null when scorecards was omitted, for example through bit 4 of mask2.
     */
    public final List getScorecards() {
        return scorecards;
    }

    public final String getSport() {
        return sport;
    }

    /**
     * Full constructor: stores every argument as given, with no copying and no validation beyond
     * the id check.
     */
    public PlayerProfile(String id, String canonicalId, String name, String lastName, String team, String teamId,
            String canonicalTeamId, String sport, String position, String number, String nationality, String birthDate,
            String birthLocation, String height, String weight, String college, String draft, String wage,
            String status, String gender, String description, String imageUrl, ArtworkSet images,
            List<CareerEntryDto> career, List<HonourDto> honours, List<MilestoneDto> milestones,
            List<SportsFixture> recentGames, List<SportsFixture> upcomingGames, Boolean isFavorited,
            SeasonStats stats, List<RecentFormDto> recentForm, GameLog gameLog, SportsFixture lastGame,
            SportsFixture nextGame, YearByYearDto yearByYear, List<PlayerNewsItemDto> news, List<Scorecard> scorecards) {
        // A null id throws NullPointerException before any field is assigned.
        id.getClass();
        this.id = id;
        this.canonicalId = canonicalId;
        this.name = name;
        this.lastName = lastName;
        this.team = team;
        this.teamId = teamId;
        this.canonicalTeamId = canonicalTeamId;
        this.sport = sport;
        this.position = position;
        this.number = number;
        this.nationality = nationality;
        this.birthDate = birthDate;
        this.birthLocation = birthLocation;
        this.height = height;
        this.weight = weight;
        this.college = college;
        this.draft = draft;
        this.wage = wage;
        this.status = status;
        this.gender = gender;
        this.description = description;
        this.imageUrl = imageUrl;
        this.images = images;
        this.career = career;
        this.honours = honours;
        this.milestones = milestones;
        this.recentGames = recentGames;
        this.upcomingGames = upcomingGames;
        this.isFavorited = isFavorited;
        this.stats = stats;
        this.recentForm = recentForm;
        this.gameLog = gameLog;
        this.lastGame = lastGame;
        this.nextGame = nextGame;
        this.yearByYear = yearByYear;
        this.news = news;
        this.scorecards = scorecards;
    }
}
