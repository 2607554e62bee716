/*
 * Sorts leagues on the league detail screen into sport categories, using the sport slug, league id
 * and league name, and builds the per-league title set that CommandCenterLeagueProfile carries. It
 * also holds general helpers: SVG path data parsing and drawing, HTTP-style status line parsing,
 * length-framed Parcel writing, lenient "%s" formatting, Guava and androidx future helpers, and a
 * full-window gradient background. The league predicates build on one another and on
 * SportsCategories, CombatLeagueKey and LeagueSportFamily; matchesLeague does the slug comparison
 * for the MLB, NBA, NFL, NHL and TGL tests. parsePathData turns a path string into PathDataNode
 * arrays that appendSvgPath replays onto a Path. Each framed Parcel write brackets its payload
 * between writeSectionHeader and writeSectionSize. The only shared state is the set of static
 * Boolean caches that isSpecialDevice fills.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.DisplayMetrics;
import android.view.Window;

import app.fenvarex.player.R;
import app.fenvarex.player.ui.sports.combat.CombatLeagueKey;
import app.fenvarex.player.ui.sports.leaguedetail.CommandCenterLeagueProfile;
import app.fenvarex.player.ui.sports.leaguedetail.LeagueDetailActivity;
import app.fenvarex.player.ui.sports.leaguedetail.LeagueSportFamily;

import java.io.Serializable;
import java.net.ProtocolException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.logging.Level;
import java.util.logging.Logger;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.collections.MapsKt;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.internal.http.StatusLine;

/**
 * Abstract holder whose members are all static, apart from the two empty PlaybackListener
 * callbacks at the end.
 */
public abstract class LeagueUtils implements PlaybackListener {
    /**
     * watchFeature and cnGoogleFeature are lazily filled caches of PackageManager feature checks;
     * null means not yet queried, and once set they are reused for the rest of the process.
     */
    public static Boolean watchFeature;
    public static Boolean cnGoogleFeature;
    public static Boolean fallbackFlag;
    public static Boolean gateFlag;

    /**
     * Colors and stops for applyGradientBackground: entry i of GRADIENT_COLORS sits at fraction
     * GRADIENT_STOPS[i] along the gradient line, so the middle color falls exactly halfway.
     */
    public static final int[] GRADIENT_COLORS = {-16579835, -15856104, -14934998};
    public static final float[] GRADIENT_STOPS = {0.0f, 0.5f, 1.0f};
    /**
     * Alias of the ViewModelProvider key under which CreationExtras carries the ViewModel's key
     * string.
     */
    public static final androidx.lifecycle.viewmodel.CreationExtras.Key<String> defaultConfig = androidx.lifecycle.ViewModelProvider.VIEW_MODEL_KEY;

    /**
     * Case-insensitive exact match on the sport slug only; a league filed under any other sport
     * slug is never golf here, whatever its id or name.
     */
    public static final boolean isGolf(LeagueDetailActivity leaguedetailactivity) {
        return StringsKt.equals(leaguedetailactivity.sport, "golf", true);
    }

    /** Baseball: the sport slug "baseball", or the MLB league. */
    public static final boolean isBaseball(LeagueDetailActivity leaguedetailactivity) {
        return StringsKt.equals(leaguedetailactivity.sport, "baseball", true) || isMlb(leaguedetailactivity);
    }

    /** Basketball: the sport slug "basketball", or the NBA league. */
    public static final boolean isBasketball(LeagueDetailActivity leaguedetailactivity) {
        return StringsKt.equals(leaguedetailactivity.sport, "basketball", true) || isNba(leaguedetailactivity);
    }

    /** Ice hockey: the sport slug "hockey" or "ice-hockey", or the NHL league. */
    public static final boolean isHockey(LeagueDetailActivity leaguedetailactivity) {
        return StringsKt.equals(leaguedetailactivity.sport, "hockey", true)
                || StringsKt.equals(leaguedetailactivity.sport, "ice-hockey", true) || isNhl(leaguedetailactivity);
    }

    /** American football (bare "football" is soccer): NFL and college football. */
    public static final boolean isFootball(LeagueDetailActivity leaguedetailactivity) {
        return StringsKt.equals(leaguedetailactivity.sport, "american-football", true)
                || StringsKt.equals(leaguedetailactivity.sport, "college-football", true)
                || isNfl(leaguedetailactivity) || isCollegeFootball(leaguedetailactivity);
    }

    /** The UFC: a combat league whose promotion resolves to UFC. */
    public static final boolean isUfc(LeagueDetailActivity leaguedetailactivity) {
        return hasOrganization(leaguedetailactivity) && resolveOrganization(leaguedetailactivity) == CombatLeagueKey.UFC;
    }

    /**
     * Matches when the slugified sport is "mlb", or the slugified league id or name is "mlb" or
     * "major-league-baseball"; isNba, isNfl and isNhl below follow the same shape with their own
     * slugs.
     */
    public static final boolean isMlb(LeagueDetailActivity leaguedetailactivity) {
        return matchesLeague(leaguedetailactivity.sport, leaguedetailactivity.leagueId, leaguedetailactivity.leagueName, LoaderUtils.singleton("mlb"), ArraysKt.toSet(new String[]{"mlb", "major-league-baseball"}));
    }

    /**
     * True for the MotoGP series as SportsCategories.isMotoGp decides from sport, id and name;
     * isMotorsport uses it to leave that series out.
     */
    public static final boolean isMappedLeague(LeagueDetailActivity leaguedetailactivity) {
        String str = leaguedetailactivity.leagueId;
        String str2 = leaguedetailactivity.sport;
        String str3 = leaguedetailactivity.leagueName;
        return SportsCategories.isMotoGp(str2, str, str3);
    }

    /**
     * True only when the sport's family is MOTORSPORT and isMappedLeague is false, so a MotoGP
     * league answers false here even though its family is motorsport.
     */
    public static final boolean isMotorsport(LeagueDetailActivity leaguedetailactivity) {
        if (LeagueSportFamily.Companion.of(leaguedetailactivity.sport) == LeagueSportFamily.MOTORSPORT) {
            if (!isMappedLeague(leaguedetailactivity)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Any one of three tests suffices: the id slug, the sport slug, or the name matching one of
     * the alias tags stored under "nascar" in SportsCategories.sportsByName. MapsKt.getValue
     * throws NoSuchElementException if that key is missing from the map.
     */
    public static final boolean isNascar(LeagueDetailActivity leaguedetailactivity) {
        return SportsCategories.slugify(leaguedetailactivity.leagueId).equals("nascar") || SportsCategories.slugify(leaguedetailactivity.sport).equals("nascar") || SportsCategories.matchesAnyAlias(leaguedetailactivity.leagueName, ((SeriesAliasMatcher) MapsKt.getValue(SportsCategories.sportsByName, "nascar")).tags);
    }

    public static final boolean isNba(LeagueDetailActivity leaguedetailactivity) {
        return matchesLeague(leaguedetailactivity.sport, leaguedetailactivity.leagueId, leaguedetailactivity.leagueName, LoaderUtils.singleton("nba"), ArraysKt.toSet(new String[]{"nba", "national-basketball-association"}));
    }

    public static final boolean isNfl(LeagueDetailActivity leaguedetailactivity) {
        return matchesLeague(leaguedetailactivity.sport, leaguedetailactivity.leagueId, leaguedetailactivity.leagueName, LoaderUtils.singleton("nfl"), ArraysKt.toSet(new String[]{"nfl", "national-football-league"}));
    }

    public static final boolean isNhl(LeagueDetailActivity leaguedetailactivity) {
        return matchesLeague(leaguedetailactivity.sport, leaguedetailactivity.leagueId, leaguedetailactivity.leagueName, LoaderUtils.singleton("nhl"), ArraysKt.toSet(new String[]{"nhl", "national-hockey-league"}));
    }

    /**
     * Decided by sport family alone, so any slug that LeagueSportFamily maps to SOCCER counts,
     * whatever the league id or name.
     */
    public static final boolean isSoccer(LeagueDetailActivity leaguedetailactivity) {
        return LeagueSportFamily.Companion.of(leaguedetailactivity.sport) == LeagueSportFamily.SOCCER;
    }

    /**
     * Golf only; the first set passed to matchesLeague is empty, so the sport slug can never match
     * by itself, and the league matches only if its id or name slug is "5004" or "tgl".
     */
    public static final boolean isTglGolf(LeagueDetailActivity leaguedetailactivity) {
        if (isGolf(leaguedetailactivity)) {
            String str = leaguedetailactivity.sport;
            String str2 = leaguedetailactivity.leagueId;
            String str3 = leaguedetailactivity.leagueName;
            Set a = ArraysKt.toSet(new String[]{"5004", "tgl"});
            if (matchesLeague(str, str2, str3, EmptySet.INSTANCE, a)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Feature lookups are cached in the static Booleans for the life of the process. Returns true
     * only when "cn.google" is present and either PlayerUtils.isAtLeastOreo() is false or SDK_INT is
     * at least 30.
     */
    public static boolean isSpecialDevice(Context context) {
        PackageManager packageManager = context.getPackageManager();
        // Queried on the first call only; later calls skip the PackageManager lookup.
        if (LeagueUtils.watchFeature == null) {
            LeagueUtils.watchFeature = packageManager.hasSystemFeature("android.hardware.type.watch");
        }
        // Read once into a local so that the null test and the returned expression use the same
        // value.
        Boolean feature2 = LeagueUtils.cnGoogleFeature;
        if (feature2 == null) {
            feature2 = context.getPackageManager().hasSystemFeature("cn.google");
            LeagueUtils.cnGoogleFeature = feature2;
        }
        return feature2 && (!PlayerUtils.isAtLeastOreo() || Build.VERSION.SDK_INT >= 30);
    }

    // Replays parsed SVG path commands onto the given path, tracking the current point,
    // the last control point and the start of the current sub-path.
    public static void appendSvgPath(PathDataNode[] nodes, Path path) {
        // Carries state from node to node: [0],[1] the current point, [2],[3] the last control
        // point used for S/s/T/t reflection, [4],[5] the start of the current sub-path that Z
        // returns to. Everything starts at the origin.
        float[] current = new float[6];
        // Seeds the reflection check; 'm' is not a curve command, so a leading S or T gets no
        // reflected control point.
        char previousCmd = 'm';
        for (PathDataNode node : nodes) {
            char cmd = node.type;
            float[] params = node.params;
            float currentX = current[0];
            float currentY = current[1];
            float ctrlPointX = current[2];
            float ctrlPointY = current[3];
            float segmentStartX = current[4];
            float segmentStartY = current[5];
            int incr;
            // incr is the number of params one repetition of the command uses; a node may hold
            // several repetitions, e.g. 'L' with 4 params draws two lines. Letters not listed,
            // including M, L and T, take 2.
            switch (cmd) {
                case 'A':
                case 'a':
                    incr = 7;
                    break;
                case 'C':
                case 'c':
                    incr = 6;
                    break;
                case 'H':
                case 'V':
                case 'h':
                case 'v':
                    incr = 1;
                    break;
                case 'Q':
                case 'S':
                case 'q':
                case 's':
                    incr = 4;
                    break;
                case 'Z':
                case 'z':
                    // Z closes the contour, moves the pen back to the sub-path start and sets the
                    // control point there too. Z nodes carry no params, so the while loop below
                    // does not run for them.
                    path.close();
                    path.moveTo(segmentStartX, segmentStartY);
                    currentX = segmentStartX;
                    ctrlPointX = currentX;
                    currentY = segmentStartY;
                    ctrlPointY = currentY;
                    // falls through
                default:
                    incr = 2;
                    break;
            }
            int k = 0;
            // params.length must be a whole multiple of incr; a trailing partial group reads past
            // the end and throws ArrayIndexOutOfBoundsException.
            while (k < params.length) {
                float nextX;
                float nextY;
                // Dispatch on the command letter: upper-case commands take absolute coordinates
                // and lower-case ones are offsets from the current point. Each branch sets
                // nextX/nextY, which becomes the current point after this repetition.
                if (cmd != 'A') {
                    if (cmd != 'C') {
                        if (cmd != 'H') {
                            if (cmd != 'Q') {
                                if (cmd != 'V') {
                                    if (cmd != 'a') {
                                        positionSet: {
                                            positionSetInner: {
                                                if (cmd != 'c') {
                                                    if (cmd != 'h') {
                                                        float lastDy;
                                                        if (cmd != 'q') {
                                                            float lineDy;
                                                            if (cmd != 'v') {
                                                                if (cmd == 'L') {
                                                                    float x = params[k];
                                                                    int yIndex = k + 1;
                                                                    path.lineTo(x, params[yIndex]);
                                                                    nextX = params[k];
                                                                    nextY = params[yIndex];
                                                                    break positionSet;
                                                                }
                                                                if (cmd == 'M') {
                                                                    nextX = params[k];
                                                                    nextY = params[k + 1];
                                                                    // Coordinate pairs after the first in one M command
                                                                    // are drawn as lines; only the first pair starts a
                                                                    // new sub-path and updates its start point.
                                                                    if (k > 0) {
                                                                        path.lineTo(nextX, nextY);
                                                                    } else {
                                                                        path.moveTo(nextX, nextY);
                                                                        segmentStartX = nextX;
                                                                        segmentStartY = nextY;
                                                                    }
                                                                    break positionSet;
                                                                }
                                                                if (cmd == 'S') {
                                                                    // Reflects the previous cubic's second control point
                                                                    // through the current point to get the first control
                                                                    // point; e.g. current (10,10) with control (6,8)
                                                                    // gives (14,12). After any non-cubic command the
                                                                    // current point itself is used.
                                                                    if (previousCmd == 'c' || previousCmd == 's' || previousCmd == 'C' || previousCmd == 'S') {
                                                                        currentX = currentX * 2.0F - ctrlPointX;
                                                                        currentY = currentY * 2.0F - ctrlPointY;
                                                                    }
                                                                    float x2 = params[k];
                                                                    int y2Index = k + 1;
                                                                    float y2 = params[y2Index];
                                                                    int xIndex = k + 2;
                                                                    float x = params[xIndex];
                                                                    int yIndex = k + 3;
                                                                    path.cubicTo(currentX, currentY, x2, y2, x, params[yIndex]);
                                                                    ctrlPointX = params[k];
                                                                    ctrlPointY = params[y2Index];
                                                                    nextX = params[xIndex];
                                                                    nextY = params[yIndex];
                                                                    break positionSet;
                                                                }
                                                                if (cmd == 'T') {
                                                                    // Same reflection for quadratics. The reflected
                                                                    // point is stored as the new control point, so a
                                                                    // chain of T commands keeps reflecting from one to
                                                                    // the next.
                                                                    if (previousCmd == 'q' || previousCmd == 't' || previousCmd == 'Q' || previousCmd == 'T') {
                                                                        currentX = currentX * 2.0F - ctrlPointX;
                                                                        currentY = currentY * 2.0F - ctrlPointY;
                                                                    }
                                                                    float x = params[k];
                                                                    int yIndex = k + 1;
                                                                    path.quadTo(currentX, currentY, x, params[yIndex]);
                                                                    nextX = params[k];
                                                                    nextY = params[yIndex];
                                                                    ctrlPointX = currentX;
                                                                    ctrlPointY = currentY;
                                                                    break positionSet;
                                                                }
                                                                if (cmd != 'l') {
                                                                    if (cmd != 'm') {
                                                                        if (cmd != 's') {
                                                                            if (cmd != 't') {
                                                                                // Unrecognised letters draw nothing and leave the
                                                                                // current point where it was.
                                                                                nextX = currentX;
                                                                            } else {
                                                                                float reflectedDy;
                                                                                float reflectedDx;
                                                                                // For t the reflected control point is passed to
                                                                                // rQuadTo as an offset from the current point:
                                                                                // current minus the old control point, or zero when
                                                                                // the previous command was not a quadratic.
                                                                                if (previousCmd != 'q' && previousCmd != 't' && previousCmd != 'Q' && previousCmd != 'T') {
                                                                                    reflectedDy = 0.0F;
                                                                                    reflectedDx = 0.0F;
                                                                                } else {
                                                                                    reflectedDx = currentX - ctrlPointX;
                                                                                    reflectedDy = currentY - ctrlPointY;
                                                                                }
                                                                                float dx = params[k];
                                                                                int dyIndex = k + 1;
                                                                                path.rQuadTo(reflectedDx, reflectedDy, dx, params[dyIndex]);
                                                                                ctrlPointY = reflectedDy + currentY;
                                                                                nextX = currentX + params[k];
                                                                                currentY += params[dyIndex];
                                                                                ctrlPointX = reflectedDx + currentX;
                                                                            }
                                                                            nextY = currentY;
                                                                            break positionSetInner;
                                                                        }
                                                                        float reflectedDx;
                                                                        float reflectedDy;
                                                                        // Same reflection as S but as an offset for
                                                                        // rCubicTo: with current (10,10) and control (6,8)
                                                                        // the first control offset is (4,2).
                                                                        if (previousCmd != 'c' && previousCmd != 's' && previousCmd != 'C' && previousCmd != 'S') {
                                                                            reflectedDx = 0.0F;
                                                                            reflectedDy = 0.0F;
                                                                        } else {
                                                                            reflectedDy = currentY - ctrlPointY;
                                                                            reflectedDx = currentX - ctrlPointX;
                                                                        }
                                                                        float dx2 = params[k];
                                                                        int dy2Index = k + 1;
                                                                        float dy2 = params[dy2Index];
                                                                        int dxIndex = k + 2;
                                                                        float dx = params[dxIndex];
                                                                        int dyIndex = k + 3;
                                                                        path.rCubicTo(reflectedDx, reflectedDy, dx2, dy2, dx, params[dyIndex]);
                                                                        ctrlPointX = params[k] + currentX;
                                                                        ctrlPointY = params[dy2Index] + currentY;
                                                                        currentX += params[dxIndex];
                                                                        lastDy = params[dyIndex];
                                                                        currentY += lastDy;
                                                                    } else {
                                                                        float dx = params[k];
                                                                        currentX += dx;
                                                                        float dy = params[k + 1];
                                                                        currentY += dy;
                                                                        // Only the first pair of an m moves and starts a new
                                                                        // sub-path; later pairs become relative lines, as
                                                                        // with M.
                                                                        if (k <= 0) {
                                                                            path.rMoveTo(dx, dy);
                                                                            nextX = currentX;
                                                                            segmentStartX = nextX;
                                                                            nextY = currentY;
                                                                            segmentStartY = nextY;
                                                                            break positionSetInner;
                                                                        }
                                                                        path.rLineTo(dx, dy);
                                                                    }
                                                                } else {
                                                                    float dx = params[k];
                                                                    int dyIndex = k + 1;
                                                                    path.rLineTo(dx, params[dyIndex]);
                                                                    currentX += params[k];
                                                                    lineDy = params[dyIndex];
                                                                    currentY += lineDy;
                                                                }
                                                            } else {
                                                                path.rLineTo(0.0F, params[k]);
                                                                lineDy = params[k];
                                                                currentY += lineDy;
                                                            }
                                                        } else {
                                                            float dx1 = params[k];
                                                            int dy1Index = k + 1;
                                                            float dy1 = params[dy1Index];
                                                            int dxIndex = k + 2;
                                                            float dx = params[dxIndex];
                                                            int dyIndex = k + 3;
                                                            path.rQuadTo(dx1, dy1, dx, params[dyIndex]);
                                                            // Control points are kept in absolute coordinates,
                                                            // so the relative params are added to the current
                                                            // point before they replace the old control point.
                                                            ctrlPointX = params[k] + currentX;
                                                            ctrlPointY = params[dy1Index] + currentY;
                                                            currentX += params[dxIndex];
                                                            lastDy = params[dyIndex];
                                                            currentY += lastDy;
                                                        }
                                                    } else {
                                                        path.rLineTo(params[k], 0.0F);
                                                        currentX += params[k];
                                                    }
                                                } else {
                                                    float dx1 = params[k];
                                                    float dy1 = params[k + 1];
                                                    int dx2Index = k + 2;
                                                    float dx2 = params[dx2Index];
                                                    int dy2Index = k + 3;
                                                    float dy2 = params[dy2Index];
                                                    int dxIndex = k + 4;
                                                    float dx = params[dxIndex];
                                                    int dyIndex = k + 5;
                                                    path.rCubicTo(dx1, dy1, dx2, dy2, dx, params[dyIndex]);
                                                    ctrlPointX = params[dx2Index] + currentX;
                                                    ctrlPointY = params[dy2Index] + currentY;
                                                    currentX += params[dxIndex];
                                                    currentY += params[dyIndex];
                                                }
                                                nextX = currentX;
                                                nextY = currentY;
                                            }
                                        }
                                    } else {
                                        // Relative arc: the endpoint offsets at k+5 and k+6 are
                                        // turned into absolute coordinates because
                                        // PathDataNode.arcTo is given absolute start and end
                                        // points here; a non-zero flag value means true.
                                        int dxIndex = k + 5;
                                        float endX = params[dxIndex] + currentX;
                                        int dyIndex = k + 6;
                                        float endY = params[dyIndex] + currentY;
                                        float radiusX = params[k];
                                        float radiusY = params[k + 1];
                                        float rotation = params[k + 2];
                                        boolean largeArc;
                                        if (params[k + 3] != 0.0F) {
                                            largeArc = true;
                                        } else {
                                            largeArc = false;
                                        }
                                        float sweepFlag = params[k + 4];
                                        PathDataNode.arcTo(path, currentX, currentY, endX, endY, radiusX, radiusY, rotation, largeArc, sweepFlag != 0.0F);
                                        nextX = currentX + params[dxIndex];
                                        nextY = currentY + params[dyIndex];
                                        // After an arc the control point is its endpoint, so a
                                        // following s or t gets a zero reflection offset.
                                        ctrlPointX = nextX;
                                        ctrlPointY = nextY;
                                    }
                                } else {
                                    // V keeps x and sets an absolute y; the H branch below does
                                    // the same for x with y fixed.
                                    nextX = currentX;
                                    path.lineTo(nextX, params[k]);
                                    nextY = params[k];
                                }
                            } else {
                                float x1 = params[k];
                                int y1Index = k + 1;
                                float y1 = params[y1Index];
                                int xIndex = k + 2;
                                float x = params[xIndex];
                                int yIndex = k + 3;
                                path.quadTo(x1, y1, x, params[yIndex]);
                                ctrlPointX = params[k];
                                ctrlPointY = params[y1Index];
                                nextX = params[xIndex];
                                nextY = params[yIndex];
                            }
                        } else {
                            nextY = currentY;
                            path.lineTo(params[k], nextY);
                            nextX = params[k];
                        }
                    } else {
                        float x1 = params[k];
                        float y1 = params[k + 1];
                        int x2Index = k + 2;
                        float x2 = params[x2Index];
                        int y2Index = k + 3;
                        float y2 = params[y2Index];
                        int xIndex = k + 4;
                        float x = params[xIndex];
                        int yIndex = k + 5;
                        path.cubicTo(x1, y1, x2, y2, x, params[yIndex]);
                        nextX = params[xIndex];
                        nextY = params[yIndex];
                        ctrlPointX = params[x2Index];
                        ctrlPointY = params[y2Index];
                    }
                } else {
                    int xIndex = k + 5;
                    float endX = params[xIndex];
                    int yIndex = k + 6;
                    PathDataNode.arcTo(path, currentX, currentY, endX, params[yIndex], params[k], params[k + 1], params[k + 2], params[k + 3] != 0.0F, params[k + 4] != 0.0F);
                    ctrlPointX = params[xIndex];
                    nextY = params[yIndex];
                    ctrlPointY = nextY;
                    nextX = ctrlPointX;
                }
                // Moves to the next repetition. previousCmd changes on every repetition, so the
                // second S in one node reflects the control point of the first.
                k += incr;
                currentX = nextX;
                currentY = nextY;
                previousCmd = cmd;
            }
            // Writes the state back so that the next node continues from where this one ended.
            current[0] = currentX;
            current[1] = currentY;
            current[2] = ctrlPointX;
            current[3] = ctrlPointY;
            current[4] = segmentStartX;
            current[5] = segmentStartY;
            previousCmd = node.type;
        }
    }

    /**
     * Compares the child's midpoint with center using a tolerance of 2. Within it, the result is
     * offset + length/2 − childCenter. Below it, the result is (offset + length) − (childStart +
     * childLength), which lines up the two ends. Above it, the result is offset − childStart,
     * which lines up the two starts.
     */
    public static float computeCenteredOffset(int offset, int length, int childStart, int childLength, float center) {
        float childCenter = childLength / 2.0F + childStart;
        // Example: offset 0, length 100, childStart 30, childLength 20 give childCenter 40. With
        // center 40 the result is 50 − 40 = 10. With center 60, 40 < 58, so the result is 100 − 50
        // = 50. With center 20, 40 > 22, so the result is 0 − 30 = −30.
        if (childCenter < center - 2.0F) {
            offset += length;
            childStart += childLength;
        } else if (!(childCenter > center + 2.0F)) {
            return length / 2.0F + offset - childCenter;
        }
        return offset - childStart;
    }

    /**
     * Accepts "HTTP/1.0 " or "HTTP/1.1 " (code from index 9), "ICY " (index 4, reported as
     * HTTP/1.0) and "SOURCETABLE " (index 12, reported as HTTP/1.1). The code is three characters
     * parsed by toIntOrNull, followed by either the end of the string or a space and the message.
     * Example: "HTTP/1.1 404 Not Found" gives HTTP_1_1, 404, "Not Found".
     */
    public static StatusLine parseStatusLine(String statusLine) {
        try {
            boolean isHttp = StringsKt.startsWith(statusLine, "HTTP/1.", false);
            Protocol protocol = Protocol.HTTP_1_0;
            Protocol http11 = Protocol.HTTP_1_1;
            int codeStart;
            if (isHttp) {
                int length = statusLine.length();
                codeStart = 9;
                // Rejects strings too short to hold the version and its space, such as a bare
                // "HTTP/1.1".
                if (length < 9 || statusLine.charAt(8) != ' ') {
                    throw new ProtocolException("Unexpected status line: ".concat(statusLine));
                }
                // Subtracting '0' turns the minor-version character into a digit; only 0 and 1 are
                // accepted, so "HTTP/1.2 200 OK" throws.
                int minorVersion = statusLine.charAt(7) - 48;
                if (minorVersion != 0) {
                    if (minorVersion != 1) {
                        throw new ProtocolException("Unexpected status line: ".concat(statusLine));
                    }
                    protocol = http11;
                }
            } else if (StringsKt.startsWith(statusLine, "ICY ", false)) {
                codeStart = 4;
            } else {
                if (!StringsKt.startsWith(statusLine, "SOURCETABLE ", false)) {
                    throw new ProtocolException("Unexpected status line: ".concat(statusLine));
                }
                codeStart = 12;
                protocol = http11;
            }
            int length = statusLine.length();
            int codeEnd = codeStart + 3;
            if (length < codeEnd) {
                throw new ProtocolException("Unexpected status line: ".concat(statusLine));
            }
            Integer code = StringsKt.toIntOrNull(statusLine.substring(codeStart, codeEnd));
            if (code == null) {
                throw new ProtocolException("Unexpected status line: ".concat(statusLine));
            }
            int codeValue = code;
            String message;
            // "HTTP/1.1 200" with nothing after the code gives an empty message; "HTTP/1.1 2000"
            // fails because the character after the code is not a space.
            if (statusLine.length() > codeEnd) {
                if (statusLine.charAt(codeEnd) != ' ') {
                    throw new ProtocolException("Unexpected status line: ".concat(statusLine));
                }
                message = statusLine.substring(codeStart + 4);
            } else {
                message = "";
            }
            return new StatusLine(protocol, codeValue, message);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * The sport (str) is compared against the first set; the league id (str2) and name (str3) are
     * compared against the second. All three pass through SportsCategories.slugify first, so the
     * set entries are matched against slug forms such as "major-league-baseball".
     */
    public static final boolean matchesLeague(String str, String str2, String str3, Set set, Set set2) {
        if (!set.contains(SportsCategories.slugify(str))) {
            String slugify = SportsCategories.slugify(str2);
            String slugify2 = SportsCategories.slugify(str3);
            if (!set2.contains(slugify) && !set2.contains(slugify2)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Combines two chars as a base-128 pair: the first is shifted left by 7 bits and added to the
     * second, e.g. values 3 and 5 give 3*128+5 = 389. Needs i+1 < length, otherwise
     * StringIndexOutOfBoundsException.
     */
    public static final int readCharPairValue(String str, int i) {
        return (str.charAt(i) << 7) + str.charAt(i + 1);
    }

    /**
     * Character.toChars gives one char for a code point up to 0xFFFF and a surrogate pair above
     * it; an invalid code point throws IllegalArgumentException.
     */
    public static final String codePointToString(LeagueDetailActivity leaguedetailactivity, int i) {
        char[] chars = Character.toChars(i);
        return new String(chars);
    }

    /**
     * The CONFERENCE family minus rugby, golf and cricket, where cricket also covers the "ipl" and
     * "mlc" ids through isCricket.
     */
    public static final boolean isConferenceLeague(LeagueDetailActivity leaguedetailactivity) {
        return LeagueSportFamily.Companion.of(leaguedetailactivity.sport) == LeagueSportFamily.CONFERENCE &&
                !StringsKt.equals(leaguedetailactivity.sport, "rugby", true) &&
                !isGolf(leaguedetailactivity) &&
                !isCricket(leaguedetailactivity);
    }

    /**
     * A null value writes nothing, so the field id never appears. Otherwise the payload is framed
     * by writeSectionHeader and writeSectionSize, so a reader can skip it by its length. i is the
     * field id and i2 the flags passed to writeToParcel.
     */
    public static void writeParcelable(Parcel parcel, int i, Parcelable parcelable, int i2) {
        if (parcelable == null) {
            return;
        }
        int iWriteSectionHeader = writeSectionHeader(parcel, i);
        parcelable.writeToParcel(parcel, i2);
        writeSectionSize(parcel, iWriteSectionHeader);
    }

    /**
     * Same framing as writeParcelable around Parcel.writeString; a null string again leaves the
     * field out.
     */
    public static void writeString(Parcel parcel, int i, String str) {
        if (str == null) {
            return;
        }
        int iWriteSectionHeader = writeSectionHeader(parcel, i);
        parcel.writeString(str);
        writeSectionSize(parcel, iWriteSectionHeader);
    }

    /**
     * Layout: section header, element count, then for each element an int that is 0 for null or
     * otherwise the byte length of the element's data, followed by those bytes.
     */
    public static void writeParcelableArray(Parcel parcel, int i, Parcelable[] parcelableArr, int i2) {
        if (parcelableArr == null) {
            return;
        }
        int iWriteSectionHeader = writeSectionHeader(parcel, i);
        int length = parcelableArr.length;
        parcel.writeInt(length);
        for (int i3 = 0; i3 < length; i3++) {
            Parcelable parcelable = parcelableArr[i3];
            if (parcelable == null) {
                parcel.writeInt(0);
            } else {
                // Writes a placeholder 1, notes where the element's bytes start, writes them, then
                // seeks back to replace the placeholder with their byte count and returns to the
                // end. E.g. an element that writes two ints stores 8 in its marker.
                int iDataPosition = parcel.dataPosition();
                parcel.writeInt(1);
                int iDataPosition2 = parcel.dataPosition();
                parcelable.writeToParcel(parcel, i2);
                int iDataPosition3 = parcel.dataPosition();
                parcel.setDataPosition(iDataPosition);
                parcel.writeInt(iDataPosition3 - iDataPosition2);
                parcel.setDataPosition(iDataPosition3);
            }
        }
        writeSectionSize(parcel, iWriteSectionHeader);
    }

    /**
     * Same element framing as writeParcelableArray, but every element is written with flags 0, and
     * each entry is cast to Parcelable, so a non-Parcelable entry throws ClassCastException.
     */
    public static void writeParcelableList(Parcel parcel, int i, List list) {
        if (list == null) {
            return;
        }
        int iWriteSectionHeader = writeSectionHeader(parcel, i);
        int size = list.size();
        parcel.writeInt(size);
        for (int i2 = 0; i2 < size; i2++) {
            Parcelable parcelable = (Parcelable) list.get(i2);
            if (parcelable == null) {
                parcel.writeInt(0);
            } else {
                int iDataPosition = parcel.dataPosition();
                parcel.writeInt(1);
                int iDataPosition2 = parcel.dataPosition();
                parcelable.writeToParcel(parcel, 0);
                int iDataPosition3 = parcel.dataPosition();
                parcel.setDataPosition(iDataPosition);
                parcel.writeInt(iDataPosition3 - iDataPosition2);
                parcel.setDataPosition(iDataPosition3);
            }
        }
        writeSectionSize(parcel, iWriteSectionHeader);
    }

    // Substitutes each "%s" in order; arguments left over are appended in square brackets.
    public static String lenientFormat(String template, Object... args) {
        int length = args.length;
        int templateLength = template.length();
        // The capacity allows 16 chars per argument; StringBuilder grows if the real text is
        // longer.
        StringBuilder builder = new StringBuilder(templateLength + length * 16);
        int argIndex = 0;
        int templateStart = 0;
        int argCount;
        // Stops at whichever runs out first, arguments or placeholders; unmatched "%s" stays
        // literal, so ("%s-%s", 1) gives "1-%s".
        while (true) {
            argCount = args.length;
            if (argIndex >= argCount) {
                break;
            }
            int placeholderStart = template.indexOf("%s", templateStart);
            if (placeholderStart == -1) {
                break;
            }
            builder.append(template, templateStart, placeholderStart);
            builder.append(lenientToString(args[argIndex]));
            templateStart = placeholderStart + 2;
            argIndex++;
        }
        builder.append(template, templateStart, template.length());
        // Example: ("x=%s", 1, 2, 3) gives "x=1 [2, 3]".
        if (argIndex < argCount) {
            String separator = " [";
            while (argIndex < args.length) {
                builder.append(separator);
                builder.append(lenientToString(args[argIndex]));
                argIndex++;
                separator = ", ";
            }
            builder.append(']');
        }
        return builder.toString();
    }

    /**
     * Packs value1 into the low 16 bits and value2 into the high 16 bits of one int, e.g. (5, 2)
     * writes 5 | 131072 = 131077. A value1 wider than 16 bits, or negative, ORs into value2's
     * half.
     */
    public static void writeShortPair(Parcel out, int value1, int value2) {
        out.writeInt(value1 | value2 << 16);
    }

    // Writes the field id with a placeholder length; the length is patched in writeSectionSize.
    public static int writeSectionHeader(Parcel parcel, int i) {
        // ORing with -65536 sets every bit of the upper half, leaving the id in the low 16 bits;
        // the int written next is the length placeholder.
        parcel.writeInt(i | -65536);
        parcel.writeInt(0);
        // The returned position lies just after the placeholder. writeSectionSize needs exactly
        // this value, and only the payload may be written between the two calls.
        return parcel.dataPosition();
    }

    /**
     * Keeps toString failures from escaping: null becomes "null", and an Exception from toString
     * is logged at WARNING and replaced by "<ClassName@hexIdentityHash threw ExceptionClass>". An
     * Error thrown by toString is not caught.
     */
    public static String lenientToString(Object o) {
        if (o == null) {
            return "null";
        }
        try {
            return o.toString();
        } catch (Exception e) {
            String name = o.getClass().getName();
            String hash = Integer.toHexString(System.identityHashCode(o));
            int length = name.length();
            int hashLength = String.valueOf(hash).length();
            String objectToString = new StringBuilder(length + 1 + hashLength).append(name).append("@").append(hash).toString();
            Logger.getLogger("com.google.common.base.Strings")
                    .logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString",
                    "Exception during lenientFormat for ".concat(objectToString), e);
            String exceptionName = e.getClass().getName();
            int capacity = objectToString.length() + 8;
            int exceptionNameLength = exceptionName.length();
            return new StringBuilder(capacity + exceptionNameLength + 1).append("<").append(objectToString).append(" threw ").append(exceptionName).append(">")
                    .toString();
        }
    }

    /**
     * i is the position returned by writeSectionHeader, so the length placeholder sits 4 bytes
     * before it. This writes the payload size (current position minus i) there and restores the
     * position; e.g. a header returning 16 with data ending at 40 stores 24.
     */
    public static void writeSectionSize(Parcel parcel, int i) {
        int iDataPosition = parcel.dataPosition();
        parcel.setDataPosition(i - 4);
        parcel.writeInt(iDataPosition - i);
        parcel.setDataPosition(iDataPosition);
    }

    /**
     * Paints a diagonal gradient into a bitmap the size of the display, clamped to 1..1920 pixels
     * wide and 1..1080 high, and sets it as the window background; e.g. a 2400x1080 display gets a
     * 1920x1080 bitmap. The gradient runs from the bottom-left corner (0, height) to the top-right
     * (width, 0), and CLAMP extends the end colors. Each call allocates a new bitmap.
     */
    public static final void applyGradientBackground(Activity activity) {
        DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
        int iMax = Math.max(1, Math.min(displayMetrics.widthPixels, 1920));
        int iMax2 = Math.max(1, Math.min(displayMetrics.heightPixels, 1080));
        Bitmap bitmapCreateBitmap = Bitmap.createBitmap(iMax, iMax2, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setDither(true);
        paint.setAntiAlias(true);
        LinearGradient linearGradient = new LinearGradient(0.0F, (float) iMax2, (float) iMax, 0.0F, GRADIENT_COLORS, GRADIENT_STOPS, Shader.TileMode.CLAMP);
        paint.setShader(linearGradient);
        Canvas canvas = new Canvas(bitmapCreateBitmap);
        canvas.drawRect(0.0F, 0.0F, (float) iMax, (float) iMax2, paint);
        Window window = activity.getWindow();
        Resources resources = activity.getResources();
        window.setBackgroundDrawable(new BitmapDrawable(resources, bitmapCreateBitmap));
    }

    /**
     * Two lower-case hex digits per byte; %x on a Byte prints a negative value as its unsigned
     * 8-bit form, so {10, -1} gives "0aff". An empty array gives an empty string.
     */
    public static String toHexString(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (int i = 0; i < bytes.length; i++) {
            sb.append(String.format("%02x", Byte.valueOf(bytes[i])));
        }
        return sb.toString();
    }

    /**
     * Falls back to UFC when CombatLeagueKey cannot identify the promotion, so a UFC result alone
     * does not prove a match; isUfc checks hasOrganization first.
     */
    public static final CombatLeagueKey resolveOrganization(LeagueDetailActivity leaguedetailactivity) {
        String str = leaguedetailactivity.sport;
        String str2 = leaguedetailactivity.leagueName;
        CombatLeagueKey leagueType = CombatLeagueKey.Companion.fromIdentity(str, str2);
        return leagueType == null ? CombatLeagueKey.UFC : leagueType;
    }

    /**
     * An int[] is widened into a new long[]; a long[] is returned as the same array object, so
     * writes to the result reach the input; any other type, including null, gives null.
     */
    public static long[] toLongArray(Serializable value) {
        if (value instanceof int[]) {
            int[] iArr = (int[]) value;
            long[] jArr = new long[iArr.length];
            for (int i = 0; i < iArr.length; i++) {
                jArr[i] = iArr[i];
            }
            return jArr;
        }
        if (value instanceof long[]) {
            return (long[]) value;
        }
        return null;
    }

    /**
     * The result is newLength long: shorter input is zero-padded and longer input is cut off. A
     * negative length throws NegativeArraySizeException.
     */
    public static float[] copyFloats(float[] original, int newLength) {
        if (newLength >= 0) {
            int length = original.length;
            if (length < 0) {
                throw new ArrayIndexOutOfBoundsException();
            }
            // Example: a 3-element array with newLength 5 copies 3 values and leaves two zeros at
            // the end.
            int copyLength = Math.min(newLength, length);
            float[] result = new float[newLength];
            System.arraycopy(original, 0, result, 0, copyLength);
            return result;
        }
        throw new NegativeArraySizeException(String.valueOf(newLength));
    }

    // Splits SVG path data into command nodes with their numeric parameters.
    public static PathDataNode[] parsePathData(String pathData) {
        // Each pass of the outer loop cuts out one segment, from a command letter up to the next
        // letter; start always sits on a letter.
        ArrayList list = new ArrayList<>();
        int start = 0;
        int end;
        for (end = 1; end < pathData.length(); end++) {
            for (; end < pathData.length(); end++) {
                char c = pathData.charAt(end);
                // The two products are non-positive exactly when c lies in 65..90 or 97..122, the
                // ASCII upper- and lower-case letter ranges. e and E are excluded because they
                // appear inside numbers as exponents.
                if (((c - 90) * (c - 65) <= 0 || (c - 122) * (c - 97) <= 0) && c != 'e'
                        && c != 'E') {
                    break;
                }
            }
            // trim drops surrounding spaces; a segment that is empty after trimming adds no node.
            String s = pathData.substring(start, end).trim();
            if (!s.isEmpty()) {
                float[] values;
                if (s.charAt(0) != 'z' && s.charAt(0) != 'Z') {
                    try {
                        // Every number takes at least one char, so s.length() bounds how many
                        // there can be; the array is cut down to count by copyFloats afterwards.
                        float[] results = new float[s.length()];
                        int length = s.length();
                        int count = 0;
                        // Starts at 1 to skip the command letter.
                        int startPosition = 1;
                        while (startPosition < length) {
                            int prevWasExponent = 0;
                            int seenDot = 0;
                            int foundEnd = 0;
                            int nextStartsHere = 0;
                            int endPosition;
                            // Scans one number. A space or comma ends it and is consumed; a '-'
                            // that is not at the start and not after an exponent, or a second '.',
                            // ends it and begins the next number. Example: "M10-5.5.5" gives 10,
                            // -5.5 and 0.5, while "1e-3" stays one number.
                            for (endPosition = startPosition; endPosition < s.length(); endPosition++) {
                                char c = s.charAt(endPosition);
                                if (c != ' ') {
                                    if (c != 'E' && c != 'e') {
                                        switch (c) {
                                            case ',':
                                                prevWasExponent = 0;
                                                foundEnd = 1;
                                                break;
                                            case '-':
                                                if (endPosition != startPosition && prevWasExponent == 0) {
                                                    prevWasExponent = 0;
                                                    foundEnd = 1;
                                                    nextStartsHere = 1;
                                                    break;
                                                }
                                                prevWasExponent = 0;
                                                break;
                                            case '.':
                                                if (seenDot == 0) {
                                                    prevWasExponent = 0;
                                                    seenDot = 1;
                                                    break;
                                                }
                                                prevWasExponent = 0;
                                                foundEnd = 1;
                                                nextStartsHere = 1;
                                                break;
                                            default:
                                                prevWasExponent = 0;
                                                break;
                                        }
                                    } else {
                                        prevWasExponent = 1;
                                    }
                                } else {
                                    prevWasExponent = 0;
                                    foundEnd = 1;
                                }
                                if (foundEnd != 0) {
                                    break;
                                }
                            }
                            // Adjacent separators such as ", " leave an empty span, which adds no
                            // value.
                            if (startPosition < endPosition) {
                                results[count] = Float.parseFloat(s.substring(startPosition, endPosition));
                                count++;
                            }
                            if (nextStartsHere != 0) {
                                startPosition = endPosition;
                            } else {
                                startPosition = endPosition + 1;
                            }
                        }
                        values = copyFloats(results, count);
                    } catch (NumberFormatException e) {
                        // Wraps the parse failure with the text of the segment that could not be
                        // read.
                        throw new RuntimeException(RequestFactory.concat3("error in parsing \"", s, "\""), e);
                    }
                } else {
                    // z and Z take no numbers; any other text in the same segment is ignored.
                    values = new float[0];
                }
                char type = s.charAt(0);
                list.add(new PathDataNode(type, values));
            }
            start = end;
        }
        // The loop emits a segment only when another letter follows it, so a single trailing
        // command letter, such as the final "z" of "M1 1z", is added here with no params. A
        // one-letter string takes this path as well, and an empty string gives an empty array.
        if (end - start == 1 && start < pathData.length()) {
            char type = pathData.charAt(start);
            float[] values = new float[0];
            list.add(new PathDataNode(type, values));
        }
        return (PathDataNode[]) list.toArray(new PathDataNode[0]);
    }

    /**
     * Multiplies by the display density and truncates toward zero, e.g. 10 at density 2.75 gives
     * 27, not 28.
     */
    public static final int dpToPx(LeagueDetailActivity leaguedetailactivity, int i) {
        return (int) (i * leaguedetailactivity.getResources().getDisplayMetrics().density);
    }

    /**
     * Same arithmetic as dpToPx.
     */
    public static final int scaleByDensity(LeagueDetailActivity leaguedetailactivity, int i) {
        return (int) (i * leaguedetailactivity.getResources().getDisplayMetrics().density);
    }

    /**
     * Builds the profile from the three strings alone. Each major league is recognised either by
     * its own slug given as the sport or by the generic sport plus an id or name match, and the
     * resulting flags pick fixed section titles. leagueId must be non-null; a null leagueName
     * counts as empty.
     */
    public static CommandCenterLeagueProfile createLeagueConfig(String sport, String leagueId, String leagueName) {
        Locale locale = Locale.US;
        String sportKey = RequestFactory.toLowerCaseWith(locale, sport, locale);
        // The id and name are lower-cased with Locale.US, so the tests below are exact matches
        // against lower-case literals: "National Hockey League" matches, but "N.H.L." does not.
        String leagueKey = leagueId.toLowerCase(locale);
        String nameKey = (leagueName == null ? "" : leagueName).toLowerCase(locale);
        LeagueSportFamily sportCategory = LeagueSportFamily.Companion.of(sport);
        boolean equals = sportKey.equals("mlb");
        boolean isPlainConference = true;
        boolean isMlb;
        // MLB if the sport key is "mlb", or the sport is "baseball" and either the id is "mlb" or
        // the name is "mlb" or "major league baseball". The NFL, NHL and NBA tests below have the
        // same shape.
        if (!equals && (!sportKey.equals("baseball")
                || !leagueKey.equals("mlb") && !nameKey.equals("mlb") && !nameKey.equals("major league baseball"))) {
            isMlb = false;
        } else {
            isMlb = true;
        }
        int isNfl;
        if (!sportKey.equals("nfl") && (!sportKey.equals("american-football")
                || !leagueKey.equals("nfl") && !nameKey.equals("nfl") && !nameKey.equals("national football league"))) {
            isNfl = 0;
        } else {
            isNfl = 1;
        }
        int isNhl;
        if (!sportKey.equals("nhl") && (!sportKey.equals("hockey")
                || !leagueKey.equals("nhl") && !nameKey.equals("nhl") && !nameKey.equals("national hockey league"))) {
            isNhl = 0;
        } else {
            isNhl = 1;
        }
        int isNba;
        if (!sportKey.equals("nba") && (!sportKey.equals("basketball")
                || !leagueKey.equals("nba") && !nameKey.equals("nba") && !nameKey.equals("national basketball association"))) {
            isNba = 0;
        } else {
            isNba = 1;
        }
        boolean isAfl = sportKey.equals("afl");
        boolean isRugby = sportKey.equals("rugby");
        boolean isGolf = sportKey.equals("golf");
        int isCricket;
        // Cricket is recognised by its sport key, or by the "ipl" or "mlc" id alone, whatever the
        // sport.
        if (!sportKey.equals("cricket") && !leagueKey.equals("ipl") && !leagueKey.equals("mlc")) {
            isCricket = 0;
        } else {
            isCricket = 1;
        }
        LeagueSportFamily conference = LeagueSportFamily.CONFERENCE;
        boolean hasMajorLeague;
        // Only a CONFERENCE-family sport can count here; e.g. a sport "mlb" that LeagueSportFamily
        // does not place in that family leaves hasMajorLeague false even though isMlb is true.
        if (sportCategory == conference && (isNfl != 0 || isNhl != 0 || isNba != 0 || isMlb || isGolf || isCricket != 0)) {
            hasMajorLeague = true;
        } else {
            hasMajorLeague = false;
        }
        // True only for a CONFERENCE-family sport that is not golf, rugby or cricket.
        isPlainConference = sportCategory != conference || isGolf || isRugby || isCricket != 0 ? false : isPlainConference;
        String championTitle = isRugby ? "TABLE LEADERS" : isGolf ? "TOUR LEADER" : isCricket != 0 ? "TABLE TOPPERS" : "CHAMPIONS";
        String statTitle = "STAT LEADERS";
        String fallbackTitle = "POINT LEADERS";
        String leadersTitle;
        // The title cascades test MLB first, then NHL, NFL, cricket, AFL or rugby, and golf. E.g.
        // "nhl" gives POINT LEADERS, "nba" keeps SCORING LEADERS and "afl" gets STAT LEADERS.
        if (isMlb) {
            leadersTitle = "BATTING LEADERS";
        } else if (isNhl != 0) {
            leadersTitle = "POINT LEADERS";
        } else {
            leadersTitle = "SCORING LEADERS";
            if (isNfl == 0) {
                if (isCricket != 0) {
                    leadersTitle = "RUN LEADERS";
                } else if (!isAfl && !isRugby) {
                    if (isGolf) {
                        leadersTitle = "LEADERBOARD";
                    }
                } else {
                    leadersTitle = "STAT LEADERS";
                }
            }
        }
        String raceTitle;
        // NBA and any sport without a special case fall through to THE CHASE; NFL and cricket keep
        // PLAYOFF RACE.
        if (isMlb) {
            raceTitle = "WILD CARD RACE";
        } else {
            raceTitle = "PLAYOFF RACE";
            if (isNfl == 0) {
                if (isNhl != 0) {
                    raceTitle = "STANLEY CUP RACE";
                } else if (isCricket == 0) {
                    raceTitle = isAfl ? "FINALS RACE" : isRugby ? "RELEGATION ZONE" : "THE CHASE";
                }
            }
        }
        // NHL ends with POINT LEADERS; cricket, NFL and sports without a special case get TOP
        // PERFORMERS; AFL and rugby keep STAT LEADERS; golf gets TOP PLAYERS.
        if (isMlb) {
            statTitle = "RBI LEADERS";
        } else if (isNba != 0) {
            statTitle = "ASSISTS / GAME";
        } else if (isNhl == 0) {
            fallbackTitle = "TOP PERFORMERS";
            if (isCricket == 0 && isNfl == 0) {
                if (!isAfl && !isRugby) {
                    if (isGolf) {
                        statTitle = "TOP PLAYERS";
                    } else {
                        statTitle = fallbackTitle;
                    }
                }
            } else {
                statTitle = fallbackTitle;
            }
        } else {
            statTitle = fallbackTitle;
        }
        // Worked example for sport "nhl": champion CHAMPIONS, leaders POINT LEADERS, race STANLEY
        // CUP RACE, stat POINT LEADERS, abbreviation "Pts", season REGULAR SEASON.
        CommandCenterLeagueProfile config = new CommandCenterLeagueProfile(sportKey, leagueId, sportCategory, hasMajorLeague, isMlb, isPlainConference, championTitle, leadersTitle, raceTitle, statTitle,
                isMlb ? "RBI" : isNhl != 0 ? "Pts" : isNfl != 0 ? "TD" : isNba != 0 ? "APG" : "PTS",
                isMlb ? "LEAGUE · REGULAR SEASON"
                : isAfl ? "LADDER · PERCENTAGE"
                : isRugby ? "TABLE · POINTS"
                : isGolf ? "SEASON · LEADERBOARD" : isCricket != 0 ? "SEASON · POINTS TABLE" : "REGULAR SEASON");
        return config;
    }

    // Returns the result of a completed future without giving up the thread's interrupt status.
    public static Object getDone(Future future) throws ExecutionException {
        // Only a future that is already done is read, so get() returns without waiting; otherwise
        // throwIllegalState is called with the future in its message.
        if (future.isDone()) {
            int interrupted = 0;
            while (true) {
                Object result;
                try {
                    result = future.get();
                } catch (InterruptedException e) {
                    interrupted = 1;
                    continue;
                } catch (Throwable e) {
                    if (interrupted != 0) {
                        Thread.currentThread().interrupt();
                    }
                    throw e;
                }
                if (interrupted != 0) {
                    Thread.currentThread().interrupt();
                }
                return result;
            }
        }
        Intrinsics.throwIllegalState(lenientFormat("Future was expected to be done: %s", future));
        return null;
    }

    /**
     * Thin wrapper: the resolver receives a Completer, and the returned future completes when that
     * completer is set.
     */
    public static ListenableFuture getFuture(CallbackToFutureAdapter.Resolver resolver) {
        return CallbackToFutureAdapter.getFuture(resolver);
    }

    /**
     * True if any of four tests holds, checked in order with short-circuit: the router reports
     * league media, the league is college football, soccer, or a motorsport other than MotoGP.
     */
    public static final boolean requiresSpecialLayout(LeagueDetailActivity leaguedetailactivity) {
        return leaguedetailactivity.getRouter().getHasLeagueMedia() || isCollegeFootball(leaguedetailactivity) ||
                isSoccer(leaguedetailactivity) || isMotorsport(leaguedetailactivity);
    }

    /**
     * Returns a future that is already done and failed with e.
     */
    public static ListenableFuture failedFuture(RuntimeException e) {
        return Futures.immediateFailedFuture(e);
    }

    /**
     * Returns a future that is already done and holds value.
     */
    public static ListenableFuture immediateFuture(Object value) {
        return Futures.immediateFuture(value);
    }

    /**
     * Requires sport "american-football" and not the NFL; then the id must equal
     * "college-football" or the lower-cased name must contain one of four phrases. The substring
     * test is loose: "division i" also matches "division ii" and "division iii".
     */
    public static final boolean isCollegeFootball(LeagueDetailActivity leaguedetailactivity) {
        if (StringsKt.equals(leaguedetailactivity.sport, "american-football", true) &&
                !isNfl(leaguedetailactivity)) {

            String str = leaguedetailactivity.leagueName;
            Locale locale = Locale.US;
            str = RequestFactory.toLowerCaseWith(locale, str, locale);

            if (StringsKt.equals(leaguedetailactivity.leagueId, "college-football", true) ||
                    StringsKt.contains(str, "ncaa", false) ||
                    StringsKt.contains(str, "college football", false) ||
                    StringsKt.contains(str, "division 1", false) ||
                    StringsKt.contains(str, "division i", false)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Standings take the panel's full width (no side panel sizing) for the American-style tables:
     * the Kotlin version's usesAmericanStandingsTable (conference-family sports other than rugby,
     * golf and cricket).
     */
    public static final boolean isFullWidthStandings(LeagueDetailActivity leaguedetailactivity) {
        return app.fenvarex.player.ui.sports.leaguedetail.LeagueDetailLeagueIdentityKt.usesAmericanStandingsTable(leaguedetailactivity);
    }

    /**
     * Standings are shown by group when the rows carry a conference and the table is not the
     * American full-width one.
     */
    public static final boolean usesGroupedStandings(LeagueDetailActivity leaguedetailactivity) {
        // Thanks to the short-circuit, GroupedStandings.from runs only when the table is not full
        // width. It reads the ViewModel's current state value, so the answer can change as new
        // state arrives.
        return !isFullWidthStandings(leaguedetailactivity) && !GroupedStandings.from((LeagueDetailState) leaguedetailactivity.getViewModel().state.getValue()).isEmpty();
    }

    /**
     * True when CombatLeagueKey recognises the sport and name as a combat promotion; unlike
     * resolveOrganization it has no UFC default.
     */
    public static final boolean hasOrganization(LeagueDetailActivity leaguedetailactivity) {
        String str = leaguedetailactivity.sport;
        String str2 = leaguedetailactivity.leagueName;
        return CombatLeagueKey.Companion.fromIdentity(str, str2) != null;
    }

    /**
     * Sport "cricket", or id "ipl" or "mlc", each compared case-insensitively.
     */
    public static final boolean isCricket(LeagueDetailActivity leaguedetailactivity) {
        return StringsKt.equals(leaguedetailactivity.sport, "cricket", true) ||
                StringsKt.equals(leaguedetailactivity.leagueId, "ipl", true) ||
                StringsKt.equals(leaguedetailactivity.leagueId, "mlc", true);
    }

    /**
     * Delegates to SportsCategories.isFormula1 with sport, id and name.
     */
    public static final boolean isSpecialCategory(LeagueDetailActivity leaguedetailactivity) {
        return SportsCategories.isFormula1(leaguedetailactivity.sport, leaguedetailactivity.leagueId, leaguedetailactivity.leagueName);
    }

    /**
     * Empty PlaybackListener callback; nothing in this class changes on reset.
     */
    @Override
    public void onReset() {
    }

    /**
     * Also empty; a stop event changes no state here.
     */
    @Override
    public void onStop() {
    }

    // Lets checked exceptions pass through methods that do not declare them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException and the cast is erased at run time,
        // so the original Throwable, checked or not, is thrown as it is and the method never
        // returns normally.
        throw (T) thrown;
    }
}
