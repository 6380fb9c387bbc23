#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to <build dir>/aars, puts the classes of each on the class path
# (into <build dir>/classes), then links src/main/res with the res of every unpacked AAR through Debian's aapt against the framework of
# /usr/share/android-framework-res, generates R for the app and for each library package (and for the
# other packages the code takes R from), and writes the config through which Robolectric loads the
# linked resources. Called by pom.xml: aapt.sh <project dir> <build dir>.
set -euo pipefail
base=$1 target=$2
mkdir -p "$target/classes"
for f in "$target"/aars/*.aar; do
  d="${f%.aar}"
  [ -d "$d" ] && [ "$d" -nt "$f" ] && continue
  rm -rf "$d" && mkdir -p "$d" && (cd "$d" && jar xf "$f")
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && (cd "$target/classes" && jar xf "$j")
  done
  # Old aapt reads <item type="id"> but not <id>, no format on a framework attribute and no
  # @id/ reference to an id that the layout declares further down.
  [ -d "$d/res" ] && find "$d/res" -path '*/layout*/*.xml' -exec sed -i 's/"@id\//"@+id\//g' {} +
  [ -d "$d/res" ] && find "$d/res" -path '*/values*/*.xml' -exec sed -i -e 's/<id name=/<item type="id" name=/g' \
    -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' {} +
done
res=(-S "$base/src/main/res")
pkgs=(com.kwad.sdk com.bytedance.sdk.openadsdk com.welsalia.gravity)
for d in "$target"/aars/*/; do
  [ -d "$d/res" ] && res+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pkgs+=("$p")
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)
gen="$target/generated-sources/r"
rm -rf "$gen" && mkdir -p "$gen" "$target/test-classes/com/android/tools"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" "${res[@]}" -A "$base/src/main/assets" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$gen" --extra-packages "$extra" -F "$target/resources.ap_"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<CONF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$base/src/main/assets
android_resource_apk=$target/resources.ap_
android_custom_package=com.bririvik.fqsa
CONF
