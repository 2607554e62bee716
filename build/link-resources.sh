#!/usr/bin/env bash
# Links src/main/res with every library's res/ through Debian's aapt: writes the R classes
# (app.fenvarex.player.R and each library package's R) and the resource APK that Robolectric loads.
set -euo pipefail
root=$(cd "$(dirname "$0")/.." && pwd)
target="$root/target"
aars="$target/aar"
out="$target/generated-sources/r"
framework=/usr/share/android-framework-res/framework-res.apk
rm -rf "$out"; mkdir -p "$out" "$target/test-classes/com/android/tools"

res_args=($(python3 "$root/build/lib-res.py" "$aars" "$target/lib-res")); packages=()
for dir in "$aars"/*/; do
  [ -d "$dir/res" ] || continue
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
done
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)

aapt package -f --auto-add-overlay --no-version-vectors -m -J "$out" \
  -M "$root/src/main/AndroidManifest.xml" -S "$root/src/main/res" "${res_args[@]}" \
  $( [ -d "$root/src/main/assets" ] && echo -A "$root/src/main/assets" ) \
  -I "$framework" --extra-packages "$extra" -F "$target/resources.ap_"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_custom_package=app.fenvarex.player
PROPS
