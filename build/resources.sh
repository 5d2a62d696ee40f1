#!/usr/bin/env bash
# The resource step: Debian's aapt packs the app's manifest and res/ with every unpacked AAR's
# res/ into the resource table Robolectric loads, and writes the libraries' R classes (the app's
# own R is the hand-written com/quavanix/ebook/R.java, pinned by res/values/public.xml).
set -eu
top=$(cd "$(dirname "$0")/.." && pwd)
out=$1
gen=$out/generated-sources/r
cfg=$out/generated-test-resources/com/android/tools
rm -rf "$gen" && mkdir -p "$gen" "$cfg"
framework=/usr/share/android-framework-res/framework-res.apk
manifest=$top/001_com/src/main/AndroidManifest.xml
args=(-S "$top/001_com/src/main/res")
pkgs=()
assets=()
[ -d "$top/001_com/src/main/assets" ] && assets=(-A "$top/001_com/src/main/assets")
python3 "$top/build/pin.py"
# libraries built against the old Support Library get their class names rewritten to AndroidX
python3 "$top/build/jetify.py" "$out/aars"
# aapt of Android 10 reads some libraries' res/ only in an older form: no <id> tag (read as
# <item type="id">), no format on a framework attr, and no @id/ before the id's @+id/.
rm -rf "$out/aar-res" && mkdir -p "$out/aar-res"
for aar in "$out"/aars/*/; do
  [ -f "$aar/AndroidManifest.xml" ] || continue
  # (a res/ holding only empty values files, as in core-ktx or room-runtime, makes aapt abort)
  if [ -d "$aar/res" ] && { find "$aar/res" -type f ! -path '*/values*' | grep -q . || grep -rqs 'name=' "$aar/res"; }; then
    name=$(basename "$aar")
    cp -r "$aar/res" "$out/aar-res/$name"
    grep -rlE '<id name=|<attr format="[^"]*" name="android:|"@id/' "$out/aar-res/$name" | xargs -r sed -i -E \
      -e 's|<id name=|<item type="id" name=|g' -e 's|<attr format="[^"]*" name="android:|<attr name="android:|g' -e 's|"@id/|"@+id/|g'
    args+=(-S "$out/aar-res/$name")
  fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pkgs+=("$p")
done
for p in com.bratetia.player com.drasarex.sdk com.sc.framework.component.popup cn.com.tordavia cn.bratetia.android.base cn.daltefen.android.base; do
  pkgs+=("$p")
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --non-constant-id --no-version-vectors \
  -M "$manifest" -I "$framework" "${args[@]}" "${assets[@]}" \
  --extra-packages "$extra" -J "$gen" -F "$out/resources.ap_"
rm -f "$gen/com/quavanix/ebook/R.java"
cat > "$cfg/test_config.properties" <<PROPS
android_resource_apk=$out/resources.ap_
android_merged_manifest=$manifest
android_custom_package=com.quavanix.ebook
PROPS
