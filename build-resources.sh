#!/bin/bash
# Resource step of the Maven build (pom.xml, generate-sources): Debian's aapt2 compiles src/main/res and the
# res folder of every AAR, then links them into the resource APK that Robolectric loads and the R classes
# (com.obvalio.moxueyuan, the first commit's other R packages and every AAR's package).
# Arguments: project dir, build dir, framework-res.apk, R source dir, resource APK to write.
set -euo pipefail
BASE=$1 OUT=$2 FW=$3 RDIR=$4 APK=$5
WORK=$OUT/aapt2
mkdir -p "$WORK/aar" "$WORK/fw-extra/res/values" "$BASE/src/main/assets"

# framework-res.apk is API 29: android:lStar (API 31, used by androidx.core) is added under its real id
# in a tiny extra package named android, built with aapt1 -x.
if [ ! -f "$WORK/fw-extra.apk" ]; then
  echo '<manifest package="android"/>' > "$WORK/fw-extra/AndroidManifest.xml"
  echo '<resources><attr name="lStar" format="float"/><public type="attr" name="lStar" id="0x01010647"/></resources>' \
    > "$WORK/fw-extra/res/values/attrs.xml"
  aapt package -f -x -M "$WORK/fw-extra/AndroidManifest.xml" -S "$WORK/fw-extra/res" -F "$WORK/fw-extra.apk"
fi

OVERLAYS=() PACKAGES=com.example.choisemorepictures:com.example.huawei:com.syvivel.filedownloader:com.SelraNo
for dir in "$OUT"/aar/main/*/; do
  name=$(basename "$dir")
  pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  PACKAGES=$PACKAGES:$pkg
  [ -d "$dir/res" ] || continue
  [ -f "$WORK/aar/$name.zip" ] || aapt2 compile --dir "$dir/res" -o "$WORK/aar/$name.zip"
  OVERLAYS+=("$WORK/aar/$name.zip")
done

# The app's resources are the last overlay, so that they win over an AAR's resource of the same name.
ARGS=("${OVERLAYS[0]}")
for z in "${OVERLAYS[@]:1}"; do ARGS+=(-R "$z"); done
rm -f "$WORK/app.zip"
if [ -d "$BASE/src/main/res" ]; then
  aapt2 compile --dir "$BASE/src/main/res" -o "$WORK/app.zip"
  ARGS+=(-R "$WORK/app.zip")
fi
rm -rf "$RDIR"; mkdir -p "$RDIR"
aapt2 link -o "$APK" -I "$FW" -I "$WORK/fw-extra.apk" --manifest "$BASE/src/main/AndroidManifest.xml" \
  -A "$BASE/src/main/assets" --auto-add-overlay --java "$RDIR" --extra-packages "$PACKAGES" "${ARGS[@]}" 2>&1 \
  | { grep -v 'entry count\|entryCount' || true; }
test "${PIPESTATUS[0]}" -eq 0
