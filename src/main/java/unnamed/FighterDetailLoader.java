/*
 * Turns the result of a fighter lookup into what the fighter detail screen shows. When variant is
 * 0, the input is a FighterResponse: its FighterProfile becomes a MediaInfo with display-ready
 * strings, stat percentages and FightHistoryItem rows, and that MediaInfo is bound to the
 * activity. Any other variant treats the input as an error message and logs it. Both paths do
 * nothing while the activity is finishing or destroyed. Otherwise they clear the loading state,
 * and when nothing was bound and no fallback MediaInfo was supplied, they bind whatever
 * buildFighter(str) returns.
 */
package unnamed;

import android.util.Log;

import app.fenvarex.player.ui.sports.leaguedetail.FighterDetailActivity;
import app.fenvarex.player.ui.sports.combat.CombatLeagueKey;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.Pair;

public final class FighterDetailLoader implements ValueTransform {
    /**
     * Chooses the branch in invoke: 0 handles a FighterResponse, and every other value handles a
     * String error message.
     */
    public final byte variant;
    public final FighterDetailActivity activity;
    /**
     * Only ever checked for null and never bound itself: when it is non-null, neither branch calls
     * buildFighter after a null profile or a failure.
     */
    public final MediaInfo fallback;
    /**
     * Key handed to buildFighter on the fallback paths.
     */
    public final String str;

    public FighterDetailLoader(FighterDetailActivity fighterDetailActivity, MediaInfo mediaInfo, String str, byte b) {
        this.variant = b;
        this.activity = fighterDetailActivity;
        this.fallback = mediaInfo;
        this.str = str;
    }

    @Override
    public final Object invoke(Object input) {
        FighterDetailActivity fighterDetailActivity = this.activity;
        MediaInfo mediaInfo = this.fallback;
        String str = this.str;
        DecodePictureResponse result = DecodePictureResponse.INSTANCE;
        // Both branches return the same DecodePictureResponse.INSTANCE, so the caller learns
        // nothing about success from the return value.
        switch (this.variant) {
            case 0: {
                FighterResponse response = (FighterResponse) input;
                int stabilityFlag = FighterDetailActivity.stability;
                // Calling getClass on the input throws NullPointerException when the response is
                // null, before any UI work starts.
                response.getClass();
                // Once the screen is finishing or destroyed, everything is skipped, including
                // setLoading(false), so nothing touches a closing activity.
                if (!fighterDetailActivity.isFinishing() && !fighterDetailActivity.isDestroyed()) {
                    FighterProfile profile = response.getFighter();
                    MediaInfo info;
                    if (profile != null) {
                        Set set = ListUtil.FINISHED_STATUSES;
                        CombatLeagueKey leagueType = fighterDetailActivity.league;
                        leagueType.getClass();
                        // splitName yields the (first, last) pair; if the last part is blank, it
                        // is replaced by the first part further down, so a one-word name fills
                        // both fields.
                        Pair pair = ListUtil.splitName(profile.getName());
                        String firstName = (String) pair.getFirst();
                        String lastName = (String) pair.getSecond();
                        Integer winsValue = profile.getWins();
                        // Every missing count defaults to 0, so later arithmetic never sees null.
                        int wins = winsValue != null ? winsValue.intValue() : 0;
                        Integer lossesValue = profile.getLosses();
                        int losses = lossesValue != null ? lossesValue.intValue() : 0;
                        Integer drawsValue = profile.getDraws();
                        int draws = drawsValue != null ? drawsValue.intValue() : 0;
                        Integer koValue = profile.getWinsByKo();
                        int koWins = koValue != null ? koValue.intValue() : 0;
                        Integer subValue = profile.getWinsBySub();
                        int subWins = subValue != null ? subValue.intValue() : 0;
                        Integer decValue = profile.getWinsByDec();
                        // When no decision count is given, it is derived as wins minus KO and
                        // submission wins, then clamped at zero. For example, 20 wins with 9 KO
                        // and 6 SUB gives 5 DEC, while 5 wins with 4 KO and 3 SUB gives -2, which
                        // becomes 0.
                        int decWins = decValue != null ? decValue.intValue() : wins - koWins - subWins;
                        if (decWins < 0) {
                            decWins = 0;
                        }
                        String record = profile.getRecord();
                        // True if the record string has text or any of wins, losses or draws is
                        // positive; it is only consulted when the formatted record comes out
                        // blank.
                        boolean hasRecord = (record != null && !StringsKt.isBlank(record)) || wins > 0 || losses > 0 || draws > 0;
                        String slug = profile.getSlug();
                        if (slug == null) {
                            slug = "";
                        }
                        if (StringsKt.isBlank(lastName)) {
                            lastName = firstName;
                        }
                        String nickname = profile.getNickname();
                        if (nickname == null || StringsKt.isBlank(nickname)) {
                            nickname = null;
                        }
                        String division = profile.getDivision();
                        boolean champion = profile.isChampion();
                        String weightClass = profile.getWeight();
                        // A null or blank division falls back to the league's name, so the
                        // division line always has a first part.
                        if (division != null) {
                            if (StringsKt.isBlank(division)) {
                                division = null;
                            }
                            if (division == null) {
                                division = leagueType.getName();
                            }
                        } else {
                            division = leagueType.getName();
                        }
                        Locale locale = Locale.US;
                        // Builds the headline from the upper-cased division, an optional "
                        // CHAMPION" and an optional weight. For a champion in "Lightweight" whose
                        // weight parses to 155, the parts are "LIGHTWEIGHT", " CHAMPION" and " ·
                        // 155 LBS". A parsed weight of zero or less drops the weight part
                        // entirely.
                        String divisionUpper = CommonUtils2.toUpperCase(locale, division, locale);
                        String championSuffix = champion ? " CHAMPION" : "";
                        int weightLbs = ListUtil.parseLeadingInt(weightClass);
                        Number number = weightLbs;
                        if (weightLbs <= 0) {
                            number = null;
                        }
                        String weightSuffix;
                        if (number != null) {
                            weightSuffix = (" \u00b7 " + number.intValue() + " LBS");
                        } else {
                            weightSuffix = null;
                        }
                        String divisionLine = RequestFactory.concat3(divisionUpper, championSuffix, weightSuffix == null ? "" : weightSuffix);
                        boolean isChampion = profile.isChampion();
                        String flagCode = profile.getFlagCode();
                        // Blank flag codes and countries are normalised to null first; the country
                        // then becomes "" while the flag code stays null.
                        if (flagCode == null || StringsKt.isBlank(flagCode)) {
                            flagCode = null;
                        }
                        String country = profile.getCountry();
                        if (country == null || StringsKt.isBlank(country)) {
                            country = null;
                        }
                        if (country == null) {
                            country = "";
                        }
                        // If formatRecord gives a blank string, the fallback is "wins – losses"
                        // (for example "12 – 3") when hasRecord holds, and otherwise "". Draws do
                        // not appear in this fallback.
                        String recordText = ListUtil.formatRecord(profile.getRecord());
                        if (StringsKt.isBlank(recordText)) {
                            recordText = hasRecord ? wins + " \u2013 " + losses : "";
                        }
                        // Undefeated needs at least one win and no losses or draws, so a fighter
                        // with no fights is not marked undefeated.
                        boolean undefeated = wins > 0 && losses == 0 && draws == 0;
                        // For example, 9 KO, 6 SUB and 5 DEC produce "9 KO · 6 SUB · 5 DEC".
                        String winMethods = koWins + " KO \u00b7 " + subWins + " SUB \u00b7 " + decWins + " DEC";
                        String imgUrl = profile.getImgUrl();
                        if (imgUrl == null) {
                            imgUrl = "";
                        }
                        Integer ageValue = profile.getAge();
                        int age = ageValue != null ? ageValue.intValue() : 0;
                        String dob = profile.getDob();
                        String born;
                        // bornText is "Born " followed by the date of birth only when the date has
                        // text; in every other case it is "".
                        if (dob != null) {
                            if (StringsKt.isBlank(dob)) {
                                dob = null;
                            }
                            if (dob != null) {
                                born = "Born ".concat(dob);
                            } else {
                                born = null;
                            }
                        } else {
                            born = null;
                        }
                        String bornText = born == null ? "" : born;
                        String height = profile.getHeight();
                        String heightText = height == null ? "" : height;
                        String rawHeight = profile.getHeight();
                        String heightCm;
                        // Only a height with text is parsed. The pattern needs digits on both
                        // sides of the apostrophe, so a value like "6'" with no inches yields "".
                        if (rawHeight != null && !StringsKt.isBlank(rawHeight)) {
                            // Convert a feet'inches height into centimetres
                            Pattern pattern = Pattern.compile("(\\d+)\\s*'\\s*(\\d+)");
                            Matcher matcher = pattern.matcher(rawHeight);
                            RegexMatch match = RegexUtils.find(matcher, 0, rawHeight);
                            if (match != null) {
                                // The first match wins. For 5'11 the feet give 60 inches, and
                                // adding 11 makes 71. Then 71 × 2.54 = 180.34, which rounds to 180
                                // and is passed to withUnit with "cm".
                                int feetInInches = Integer.parseInt((String) ((GroupValues) match.getGroupValues()).get(1)) * 12;
                                heightCm = RequestFactory.withUnit("cm",
                                        (int) Math.round((Integer.parseInt((String) ((GroupValues) match.getGroupValues()).get(2)) + feetInInches)
                                        * 2.54));
                            } else {
                                heightCm = "";
                            }
                        } else {
                            heightCm = "";
                        }
                        // Unlike the headline weight, these values are passed on as parsed, with
                        // no clamping of non-positive results.
                        int weightValue = ListUtil.parseLeadingInt(profile.getWeight());
                        int reach = ListUtil.parseLeadingInt(profile.getReach());
                        String stance = profile.getStance();
                        // A null or blank stance shows as an em dash rather than an empty field.
                        if (stance != null) {
                            if (StringsKt.isBlank(stance)) {
                                stance = null;
                            }
                            if (stance == null) {
                                stance = "\u2014";
                            }
                        } else {
                            stance = "\u2014";
                        }
                        String discipline = profile.getDiscipline();
                        if (discipline == null || StringsKt.isBlank(discipline)) {
                            discipline = null;
                        }
                        String disciplineText = discipline == null ? "" : discipline;
                        // Total fights counts draws as well. For example, 12 wins, 3 losses and 1
                        // draw make 16.
                        int totalFights = losses + wins + draws;
                        // Each share is rounded on its own, so the three need not add up to 100:
                        // three categories of 1 win each out of 3 give 33, 33 and 33. With no
                        // wins, all three are 0.
                        int koPercent = wins > 0 ? Math.round(koWins * 100.0f / wins) : 0;
                        int subPercent = wins > 0 ? Math.round(subWins * 100.0f / wins) : 0;
                        int decPercent = wins > 0 ? Math.round(decWins * 100.0f / wins) : 0;
                        Iterable historySource = profile.getHistory();
                        EmptyList emptyList = EmptyList.INSTANCE;
                        if (historySource == null) {
                            historySource = emptyList;
                        }
                        // Preallocated to the history's size when it is a Collection, and to 10
                        // otherwise. A null history becomes the empty list, so the loop simply
                        // runs zero times.
                        ArrayList historyItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(historySource, 10));
                        for (FightRecord fight : (Iterable<FightRecord>) historySource) {
                            Set statuses = ListUtil.FINISHED_STATUSES;
                            TrackEntry opponent = fight.getOpponent();
                            String opponentCountry;
                            // Blank opponent fields are nulled so that listOfNotNull drops them
                            // from the joined details line. For example, only a country and a
                            // record give "country · record", and an opponent with none of the
                            // three gives "".
                            if (opponent == null || (opponentCountry = opponent.getCountry()) == null || StringsKt.isBlank(opponentCountry)) {
                                opponentCountry = null;
                            }
                            String opponentDivision;
                            if (opponent == null || (opponentDivision = opponent.getDivision()) == null || StringsKt.isBlank(opponentDivision)) {
                                opponentDivision = null;
                            }
                            String opponentRecord;
                            if (opponent != null) {
                                String rawRecord = opponent.getRecord();
                                if (rawRecord != null) {
                                    if (StringsKt.isBlank(rawRecord)) {
                                        rawRecord = null;
                                    }
                                    if (rawRecord != null) {
                                        opponentRecord = ListUtil.formatRecord(rawRecord);
                                    } else {
                                        opponentRecord = null;
                                    }
                                } else {
                                    opponentRecord = null;
                                }
                            } else {
                                opponentRecord = null;
                            }
                            String opponentDetails = CollectionsKt.joinToString(CollectionsKt.listOfNotNull(new String[]{opponentCountry, opponentDivision, opponentRecord}), " \u00b7 ", "", "", -1, "...", null);
                            // A date that parseInstant cannot read shows as "". Otherwise it is
                            // formatted with SHORT_YEAR_DATE_FORMAT and upper-cased in Locale.US.
                            Instant instant = ListUtil.parseInstant(fight.getDate());
                            String dateText;
                            if (instant == null) {
                                dateText = "";
                            } else {
                                String formatted = ListUtil.SHORT_YEAR_DATE_FORMAT.format(instant);
                                formatted.getClass();
                                dateText = CommonUtils2.toUpperCase(Locale.US, formatted, Locale.US);
                            }
                            String opponentName;
                            // A missing opponent, or one with no name or a blank name, is shown as
                            // an em dash.
                            if (opponent != null) {
                                opponentName = opponent.getName();
                                if (opponentName != null) {
                                    if (StringsKt.isBlank(opponentName)) {
                                        opponentName = null;
                                    }
                                    if (opponentName == null) {
                                        opponentName = "\u2014";
                                    }
                                } else {
                                    opponentName = "\u2014";
                                }
                            } else {
                                opponentName = "\u2014";
                            }
                            String opponentImage;
                            if (opponent == null || (opponentImage = opponent.getImageUrl()) == null || StringsKt.isBlank(opponentImage)) {
                                opponentImage = null;
                            }
                            // Unlike the other opponent fields, the slug is not blank-checked and
                            // stays null when there is no opponent.
                            String opponentSlug = opponent != null ? opponent.getSlug() : null;
                            String event = fight.getEventName();
                            String eventText = event == null ? "" : event;
                            String method = fight.getMethod();
                            String methodText = method == null ? "" : method;
                            String outcome = fight.getResult();
                            String outcomeUpper;
                            // The result is upper-cased in Locale.US, and "" stands for a missing
                            // or blank result.
                            if (outcome != null) {
                                if (StringsKt.isBlank(outcome)) {
                                    outcome = null;
                                }
                                if (outcome != null) {
                                    outcomeUpper = CommonUtils2.toUpperCase(Locale.US, outcome, Locale.US);
                                } else {
                                    outcomeUpper = null;
                                }
                            } else {
                                outcomeUpper = null;
                            }
                            String outcomeText = outcomeUpper == null ? "" : outcomeUpper;
                            String time = fight.getTime();
                            String timeText = time == null ? "" : time;
                            Integer roundValue = fight.getRound();
                            // A missing round becomes 0.
                            int round = roundValue != null ? roundValue.intValue() : 0;
                            boolean titleFight = fight.isTitleFight();
                            historyItems.add(new FightHistoryItem(dateText, opponentName, opponentImage, opponentSlug, opponentDetails, eventText, methodText, outcomeText, timeText, round, titleFight));
                        }
                        List histories = profile.getHistory();
                        // Takes the first element of the history list, or null when the list is
                        // empty or absent; its event name becomes lastEventName.
                        FightRecord lastRecord = (FightRecord) CollectionsKt.firstOrNull(histories == null ? emptyList : histories);
                        String eventName = lastRecord != null ? lastRecord.getEventName() : null;
                        // The arguments are positional and follow MediaInfo's field order.
                        // Champion title, origin detail and next fight are null, the note fields
                        // are "", and highlights and mentions are empty lists.
                        info = new MediaInfo(slug, firstName, lastName, nickname, divisionLine, isChampion, null, flagCode, country, null,
                                recordText, undefeated, winMethods, imgUrl, age, bornText, heightText, heightCm, "", weightValue, "",
                                reach, "", stance, disciplineText, totalFights, wins, koWins, koPercent, "", subWins, subPercent, "",
                                decWins, decPercent, "", historyItems, emptyList, emptyList, null, eventName);
                    } else {
                        info = null;
                    }
                    // Loading is cleared whether or not a profile arrived, and before anything is
                    // bound.
                    fighterDetailActivity.setLoading(false);
                    if (info != null) {
                        // A blank intent extra is treated as absent.
                        String extraImage = fighterDetailActivity.getIntent().getStringExtra("EXTRA_FIGHTER_IMAGE");
                        if (extraImage == null || StringsKt.isBlank(extraImage)) {
                            extraImage = null;
                        }
                        // Fall back to the image passed by the caller when the profile has none
                        if (StringsKt.isBlank(info.imageUrl) && extraImage != null) {
                            // Rebuilds the MediaInfo with only imageUrl swapped. Every other field
                            // is copied in constructor order, so any change to MediaInfo's
                            // parameters must be mirrored here.
                            info = new MediaInfo(info.slug, info.firstName, info.lastName, info.nickname, info.division,
                                    info.isChampion, info.championTitle, info.countryCode, info.origin, info.originDetail, info.record,
                                    info.isUndefeated, info.recordSub, extraImage, info.age, info.bornText, info.height,
                                    info.heightSub, info.heightNote, info.weight, info.weightNote, info.reach, info.reachNote,
                                    info.stance, info.stanceNote, info.totalFights, info.wins, info.koWins, info.koPercent,
                                    info.koNote, info.subWins, info.subPercent, info.subNote, info.decWins, info.decPercent,
                                    info.decNote, info.fightHistory, info.highlights, info.mentions, info.nextFight,
                                    info.lastEventName);
                        }
                        // Focus is requested only after the data is bound, and only on the paths
                        // that bind something.
                        fighterDetailActivity.bindFighter(info);
                        fighterDetailActivity.requestHeroFocus();
                    } else if (mediaInfo == null) {
                        MediaInfo built = fighterDetailActivity.buildFighter(str);
                        if (built != null) {
                            fighterDetailActivity.bindFighter(built);
                            fighterDetailActivity.requestHeroFocus();
                        }
                    }
                }
                return result;
            }
            default: {
                // The failure branch casts its input to String, so this variant must be called
                // with the error message.
                String message = (String) input;
                int stabilityFlag = FighterDetailActivity.stability;
                message.getClass();
                if (!fighterDetailActivity.isFinishing() && !fighterDetailActivity.isDestroyed()) {
                    // Logged only while the activity is alive; the fallback below works the same
                    // way as a success with no profile.
                    Log.w("FighterDetail", "fighter fetch failed: ".concat(message));
                    fighterDetailActivity.setLoading(false);
                    if (mediaInfo == null) {
                        MediaInfo mediaInfo2 = fighterDetailActivity.buildFighter(str);
                        if (mediaInfo2 != null) {
                            fighterDetailActivity.bindFighter(mediaInfo2);
                            fighterDetailActivity.requestHeroFocus();
                        }
                    }
                }
                return result;
            }
        }
    }
}
