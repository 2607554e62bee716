/*
 * Hands a stream to an external player whose package is in VLC_PACKAGES or whose package name
 * contains 'vlc'. isVlcInstalled reports whether such a player is present. playInVlc normalizes
 * the URL, accepting Base64-wrapped http links, guesses a MIME type and picks a target package. It
 * then tries several intents in turn, stopping at the first that starts. If all fail it calls
 * openInAppStore, which opens a store page for the player or shows a toast. buildVlcIntent
 * assembles the full intent used by the first two attempts.
 */
package unnamed;

import app.fenvarex.player.DeviceCapabilities;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.util.Base64;
import android.util.Log;
import android.widget.Toast;

import app.fenvarex.player.StreamActivityExo;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

public abstract class VlcLauncher {

    /**
     * playInVlc takes the first installed entry, so the stable package wins when several are
     * installed.
     */
    public static final List VLC_PACKAGES = CollectionsKt.listOf(new String[]{
            "org.videolan.vlc",          // Stable
            "org.videolan.vlc.debug",    // Debug
            "org.videolan.vlc.beta"      // Beta
    });

    @SuppressWarnings("deprecation")
    public static boolean isVlcInstalled(StreamActivityExo activity) {
        PackageManager pm = activity.getPackageManager();

        Iterable<PackageInfo> installedPackages;

        // API 33 added the flags-object overload; older releases use the int form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            installedPackages = pm.getInstalledPackages(PackageManager.PackageInfoFlags.of(0));
        } else {
            installedPackages = pm.getInstalledPackages(0);
        }

        List<PackageInfo> vlcPackages = new ArrayList<>();
        for (PackageInfo packageInfo : installedPackages) {
            String n = packageInfo.packageName;
            if (StringsKt.contains(n, "vlc", true)) {
                vlcPackages.add(packageInfo);
            }
        }

        if (vlcPackages.isEmpty()) {
            boolean found;

            for (String pkg : (List<String>) VLC_PACKAGES) {
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        pm.getPackageInfo(pkg, PackageManager.PackageInfoFlags.of(0));
                    } else {
                        // Deprecated API, still required below API 33.
                        pm.getPackageInfo(pkg, 0);
                    }

                    found = true; // reached only when the package exists.
                    return found;
                } catch (PackageManager.NameNotFoundException ignored) {
                }
            }

            found = false;

            Intent probe = new Intent(Intent.ACTION_VIEW);
            // The URI only probes which activities accept an http video; nothing is opened.
            probe.setDataAndType(Uri.parse("https://example.com/video.mp4"), "video/*");

            List<ResolveInfo> handlers;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                handlers = pm.queryIntentActivities(probe, PackageManager.ResolveInfoFlags.of(PackageManager.MATCH_DEFAULT_ONLY));

            } else {
                // Deprecated API, still required below API 33.
                handlers = pm.queryIntentActivities(probe, PackageManager.MATCH_DEFAULT_ONLY);
            }

            if (!handlers.isEmpty()) {
                for (ResolveInfo resolve : handlers) {
                    ActivityInfo activityInfo = resolve.activityInfo;
                    String packageName = activityInfo.packageName;
                    if (StringsKt.contains(packageName, "vlc", true)) {
                        found = true;
                        break;
                    }
                }
            }

            return found;
        } else {
            return true;
        }
    }

    /**
     * Tries store links in order and stops at the first whose startActivity does not throw,
     * starting with the store's own scheme and then its web page.
     */
    public static void openInAppStore(StreamActivityExo activity) {

        PackageManager pm = activity.getPackageManager();
        // When this system feature is present the first link set is used; every other device gets
        // the second.
        boolean isAmazonDevice = pm.hasSystemFeature("amazon.hardware.fire_tv");

        List<String> candidates;
        if (isAmazonDevice) {
            candidates = CollectionsKt.listOf(new String[]{
                    "amzn://apps/android?p=org.videolan.vlc",
                    "https://www.amazon.com/gp/mas/dl/android?p=org.videolan.vlc"
            });
        } else {
            candidates = CollectionsKt.listOf(new String[]{
                    "market://details?id=org.videolan.vlc",
                    "https://play.google.com/store/apps/details?id=org.videolan.vlc"
            });
        }

        for (String url : candidates) {
            // Skips blank entries, though neither list above contains any.
            if (StringsKt.isBlank(url)) continue;

            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                activity.startActivity(intent);
                return;
            } catch (Exception e) {
                Log.w("StoreLauncher", "Store intent failed: " + url, e);
            }
        }

        // Reached only when every link failed to start.
        Toast.makeText(activity, "Unable to open app store", Toast.LENGTH_SHORT).show();
    }

    /**
     * Normalizes url, then tries the launch approaches below in order and returns after the first
     * startActivity that does not throw. startPositionMs may be null, and only values above 0
     * request a resume.
     */
    public static void playInVlc(StreamActivityExo activity, String url, String title, Long startPositionMs) {

        String streamUrl = url;
        // When this is true, the headers extra is left out of the intent.
        boolean isTiVoDevice = DeviceCapabilities.isStorageConstrainedTv();

        try {
            try {
                // Empty input becomes null and ends in the 'Invalid Stream URL' toast. A null url
                // throws here and is swallowed by the outer catch, which leaves streamUrl null
                // with the same result.
                if (url.length() == 0) {
                    streamUrl = null;
                } else if (!StringsKt.startsWith(url, "http://", false) && !StringsKt.startsWith(url, "https://", false)) {
                    String base64 = StringsKt.trim(url).toString();

                    byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
                    String raw = new String(Objects.requireNonNull(bytes), CharsetConstants.UTF_8);

                    // If the decoded text is not an http(s) link, streamUrl keeps the original
                    // string and the format check below rejects it.
                    if (StringsKt.startsWith(raw, "http://", false) || StringsKt.startsWith(raw, "https://", false)) {
                        streamUrl = raw;
                    }
                }
            } catch (IllegalArgumentException e) {
                String trimmed = StringsKt.trim(url).toString();

                // trimmed cannot be null here; the length test skips decoding an all-whitespace
                // url.
                if (trimmed != null && trimmed.length() != 0) {
                    // If this decode also throws, the outer catch swallows it and streamUrl stays
                    // the original url.
                    byte[] bytes = Base64.decode(trimmed, Base64.URL_SAFE);
                    String raw2 = new String(Objects.requireNonNull(bytes), CharsetConstants.UTF_8);

                    if (StringsKt.startsWith(raw2, "http://", false) || StringsKt.startsWith(raw2, "https://", false)) {
                        streamUrl = raw2;
                    }
                }
            }
        } catch (Exception e) {
            // Ignore error
        }

        if (streamUrl == null) {
            Toast.makeText(activity, "Invalid Stream URL", Toast.LENGTH_SHORT).show();
            return;
        }

        // Rejects original or decoded values that never gained an http(s) prefix.
        if (!(StringsKt.startsWith(streamUrl, "http://", false) || StringsKt.startsWith(streamUrl, "https://", false))) {
            Toast.makeText(activity, "Invalid Stream URL Format", Toast.LENGTH_SHORT).show();
            return;
        }

        String mimeType;
        if (StringsKt.contains(streamUrl, ".m3u8", true)) {
            mimeType = "application/x-mpegURL";
        } else if (StringsKt.contains(streamUrl, ".mpd", true)) {
            mimeType = "application/dash+xml";
        } else if (StringsKt.contains(streamUrl, ".mp4", true)) {
            mimeType = "video/mp4";
        } else if (StringsKt.contains(streamUrl, ".mkv", true)) {
            mimeType = "video/x-matroska";
        } else if (StringsKt.contains(streamUrl, ".avi", true)) {
            mimeType = "video/x-msvideo";
        } else if (StringsKt.contains(streamUrl, ".mov", true)) {
            mimeType = "video/quicktime";
        } else if (StringsKt.contains(streamUrl, ".webm", true)) {
            mimeType = "video/webm";
        } else if (StringsKt.contains(streamUrl, ".ts", true)) {
            mimeType = "video/mp2t";
        } else if (StringsKt.contains(streamUrl, ".flv", true)) {
            mimeType = "video/x-flv";
        } else {
            mimeType = "video/*";
        }

        String osVersion = Build.VERSION.RELEASE;
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        String deviceType = activity.getPackageManager().hasSystemFeature("android.software.leanback") ? "AndroidTV" : "Android";
        // Used only in the headers extra; deviceType is 'AndroidTV' when the leanback feature is
        // present.
        String userAgent = "StreamPlayer/2.2.3 (" + deviceType + " " + osVersion + "; " + manufacturer + " " + model + ")";

        boolean shouldSendHeaders = !isTiVoDevice;
        PackageManager pm = activity.getPackageManager();

        String chosenPackage = null;
        // Resolves the target package in three steps: the first installed listed name, else the
        // first installed package containing 'vlc', else the first default video handler whose
        // package contains 'vlc'.
        for (String pkg : (List<String>) VLC_PACKAGES) {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    pm.getPackageInfo(pkg, PackageManager.PackageInfoFlags.of(0));
                } else {
                    pm.getPackageInfo(pkg, 0);
                }

                chosenPackage = pkg;
                break;
            } catch (PackageManager.NameNotFoundException ignored) {
            }
        }

        if (chosenPackage == null) {
            Iterable<PackageInfo> installedPackages;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                installedPackages = pm.getInstalledPackages(PackageManager.PackageInfoFlags.of(0));
            } else {
                installedPackages = pm.getInstalledPackages(0);
            }

            PackageInfo installedVlc = null;
            for (PackageInfo packageInfo : installedPackages) {
                if (StringsKt.contains(packageInfo.packageName, "vlc", true)) {
                    installedVlc = packageInfo;
                    break;
                }
            }

            if (installedVlc != null) {
                chosenPackage = installedVlc.packageName;
            } else {
                Intent probe = new Intent(Intent.ACTION_VIEW);
                probe.setDataAndType(Uri.parse("https://example.com/video.mp4"), "video/*");
                List<ResolveInfo> handlers;

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    handlers = pm.queryIntentActivities(probe, PackageManager.ResolveInfoFlags.of(PackageManager.MATCH_DEFAULT_ONLY));
                } else {
                    // Deprecated API, still required below API 33.
                    handlers = pm.queryIntentActivities(probe, PackageManager.MATCH_DEFAULT_ONLY);
                }

                ResolveInfo vlcHandler = null;
                for (ResolveInfo rInfo : handlers) {
                    if (StringsKt.contains(rInfo.activityInfo.packageName, "vlc", true)) {
                        vlcHandler = rInfo;
                        break;
                    }
                }

                // If none of the three steps matched, chosenPackage stays null and the attempts
                // below target the stable package name.
                if (vlcHandler != null && vlcHandler.activityInfo != null) {
                    chosenPackage = vlcHandler.activityInfo.packageName;
                }
            }
        }

        // Approach 1: Canonical VLC Android intent format
        if (chosenPackage != null) {
            // Any exception, including no activity for the package, moves on to the next approach.
            try {
                Intent vlcIntent = buildVlcIntent(streamUrl, mimeType, shouldSendHeaders, userAgent, title, startPositionMs, chosenPackage);
                activity.startActivity(vlcIntent);
                Toast.makeText(activity, "Opening in VLC...", Toast.LENGTH_SHORT).show();
                return;
            } catch (Exception ignored) {
            }
        }

        // Approach 2: fall back to the stable VLC package
        try {
            // Sends the same full intent to the stable package name; used when no package was
            // resolved or the resolved one failed to start.
            Intent vlcIntent = buildVlcIntent(streamUrl, mimeType, shouldSendHeaders, userAgent, title, startPositionMs, "org.videolan.vlc");
            activity.startActivity(vlcIntent);
            Toast.makeText(activity, "Opening in VLC...", Toast.LENGTH_SHORT).show();
            return;
        } catch (Exception ignored) {
        }

        // Approach 3: compatibility intent; the condition is always false, so this branch never runs
        if (isTiVoDevice && !isTiVoDevice) {
            try {
                Intent vlcIntent = new Intent(Intent.ACTION_VIEW);
                vlcIntent.setPackage(chosenPackage != null ? chosenPackage : "org.videolan.vlc");
                vlcIntent.setDataAndType(Uri.parse(streamUrl), mimeType);
                if (title != null) vlcIntent.putExtra("title", title);
                if (startPositionMs != null && startPositionMs > 0) {
                    vlcIntent.putExtra("position", startPositionMs.intValue());
                    vlcIntent.putExtra("from_start", false);
                } else {
                    vlcIntent.putExtra("from_start", true);
                }
                vlcIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(vlcIntent);
                Toast.makeText(activity, "Opening in VLC (compatibility mode)...", Toast.LENGTH_SHORT).show();
                return;
            } catch (Exception ignored) {
            }
        }

        // Approach 4: Minimal intent - just URL and default VLC
        try {
            // Drops the MIME type, headers, title and position, leaving only the data URI and the
            // target package.
            Intent vlcIntent = new Intent(Intent.ACTION_VIEW);
            vlcIntent.setData(Uri.parse(streamUrl));
            vlcIntent.setPackage(chosenPackage != null ? chosenPackage : "org.videolan.vlc");
            vlcIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(vlcIntent);
            Toast.makeText(activity, "Opening in VLC (minimal mode)...", Toast.LENGTH_SHORT).show();
            return;
        } catch (Exception ignored) {
        }

        // Approach 5: generic ACTION_VIEW chooser
        try {
            // No package is set, so the system chooser lists every app that can view the URI.
            Intent fallback = new Intent(Intent.ACTION_VIEW, Uri.parse(streamUrl));
            fallback.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(Intent.createChooser(fallback, "Open with…"));
            return;
        } catch (Exception ignored) {
        }

        // Reached only when every approach threw; the store page is opened right after the toast.
        Toast.makeText(activity, "VLC not found. Please install VLC.", Toast.LENGTH_LONG).show();
        openInAppStore(activity);
    }

    /**
     * Builds the package-targeted intent used by the first two approaches in playInVlc.
     */
    public static Intent buildVlcIntent(String streamUrl, String mimeType, boolean shouldSendHeaders, String userAgent, String title, Long startPositionMs, String chosenPackage) {
        Intent vlcIntent = new Intent(Intent.ACTION_VIEW);
        vlcIntent.setPackage(chosenPackage);
        vlcIntent.setDataAndType(Uri.parse(streamUrl), mimeType);

        if (shouldSendHeaders) {
            // Each header is one 'Name: value' string in a String array extra.
            vlcIntent.putExtra("headers", new String[]{
                    "User-Agent: " + userAgent,
                    "Accept: */*",
                    "Connection: keep-alive"
            });
        }

        if (title != null) {
            // The title is written under two extra keys, and the position below is as well.
            vlcIntent.putExtra("title", title);
            vlcIntent.putExtra("itemTitle", title);
        }

        if (startPositionMs != null && startPositionMs > 0) {
            // intValue truncates the long, so positions beyond Integer.MAX_VALUE milliseconds wrap
            // around.
            vlcIntent.putExtra("position", startPositionMs.intValue());
            vlcIntent.putExtra("extra_position", startPositionMs.intValue());
            vlcIntent.putExtra("from_start", false);
        } else {
            // A null or non-positive start position asks for playback from the beginning.
            vlcIntent.putExtra("from_start", true);
        }

        vlcIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        return vlcIntent;
    }
}
