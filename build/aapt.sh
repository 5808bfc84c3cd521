#!/usr/bin/env bash
# Links the app's res/ with every AAR's res/ (app first) by Debian's aapt: R sources for the app and
# for every AAR package with resources, resources.ap_ and the test_config.properties Robolectric reads.
set -euo pipefail
root=$1
target=$2
work="$target/aapt"
framework=/usr/share/android-framework-res/framework-res.apk
rm -rf "$work" "$target/generated-sources/r"
mkdir -p "$work/res" "$target/generated-sources/r" "$target/generated-test-resources/com/android/tools"

# framework-res is API 29; androidx.core needs android:attr/lStar, declared here at its real id.
mkdir -p "$work/lstar/res/values"
cat > "$work/lstar/AndroidManifest.xml" <<'XML'
<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>
XML
cat > "$work/lstar/res/values/attrs.xml" <<'XML'
<resources>
  <attr name="lStar" format="float"/>
  <public type="attr" name="lStar" id="0x01010647"/>
</resources>
XML
aapt package -f -x -M "$work/lstar/AndroidManifest.xml" -S "$work/lstar/res" -I "$framework" -F "$work/lstar.apk"

resdirs=(-S "$root/src/main/res")
packages=()
for lib in libs testlibs; do
  for aar in "$root/$lib/target/aar"/*/; do
    name=$(basename "$aar")
    if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then
      # Debian's aapt rejects <id name="x"/>: rewrite it in a copy.
      cp -r "$aar/res" "$work/res/$name"
      { grep -rl "<id " "$work/res/$name" || true; } | xargs -r sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g'
      resdirs+=(-S "$work/res/$name")
    fi
    if [ -s "$aar/R.txt" ]; then
      packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)")
    fi
  done
done
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$root/src/main/AndroidManifest.xml" "${resdirs[@]}" \
  -I "$framework" -I "$work/lstar.apk" \
  --extra-packages "$extra" \
  -J "$target/generated-sources/r" -F "$target/resources.ap_" 2> >(grep -v "ResourceType W" >&2)

cat > "$target/generated-test-resources/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_custom_package=com.daltaren.contenedores
PROPS
