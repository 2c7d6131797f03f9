#!/usr/bin/env bash
# Compiles src/main/res + the AARs' res/ (unpacked by android-deps into android-deps/target/aar/<groupId>/<artifactId>/)
# with Debian's aapt (v1) against API 29 framework-res.apk, writing into the app module's target/:
#   generated-sources/r/**/R.java (non-final ids; the app package's R, and one R per app / AAR package extending it)
#   resources.ap_ (binary resources + manifest, loaded by Robolectric).
# Test-only AARs (target/aar-test-files/*.aar, e.g. androidx.test:monitor) get their classes unpacked into target/test-classes.
# Usage (from app/): aapt.sh ROOT EXTRA_PACKAGES(colon-separated) ANDROID_ALL_JAR [SKIP_RES_REGEX]
set -euo pipefail
ROOT=$1; T=target
AARS="$ROOT/android-deps/target/aar"
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/test-classes"
for a in "$T"/aar-test-files/*.aar; do
  [ -e "$a" ] || continue
  d="$T/aar-test/$(basename "$a" .aar)"; rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$a" -d "$d"
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -e "$j" ] && { unzip -q -o "$j" -d "$T/test-classes" -x 'META-INF/*' || [ $? = 11 ]; }
  done
done
if [ -s "$T/resources.ap_" ] && [ -d "$T/generated-sources/r" ] && [ -z "$(find "$ROOT/src/main/res" "$ROOT/src/main/AndroidManifest.xml" $(ls -d "$ROOT/src/main/assets" 2>/dev/null) \
    "$AARS" "$(dirname "$0")" -newer "$T/resources.ap_" -print -quit 2>/dev/null)" ]; then
  echo "aapt.sh: resources up to date"; exit 0
fi
rm -rf "$T/generated-sources/r" "$T/aar-res"
mkdir -p "$T/generated-sources/r" "$T/aar-res" "$ROOT/src/main/res"
args=()
pkgs="$2"
for d in "$AARS"/*/*/; do
  d=${d%/}; n="$(basename "$(dirname "$d")").$(basename "$d")"
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" 2>/dev/null | head -1)
  if [ -s "$d/R.txt" ] && [ -n "$pkg" ]; then
    case ":$pkgs:" in *":$pkg:"*) ;; *) pkgs="$pkgs:$pkg";; esac
  fi
  [ -d "$d/res" ] || continue
  if [ -n "${4:-}" ] && [[ $n =~ $4 ]]; then echo "aapt.sh: res of $n skipped"; continue; fi
  cp -r "$d/res" "$T/aar-res/$n"
  args+=(-S "$T/aar-res/$n")
done
FWLIST="$T/framework-public.txt"
[ -s "$FWLIST" ] || aapt d resources "$FW" \
  | sed -n 's/^ *spec resource 0x[0-9a-f]* android:\([a-z]*\/[A-Za-z0-9_.]*\): flags=0x[4-7c-f].*/\1/p' \
  | sort -u > "$FWLIST"
rm -rf "$T/framework-supplement"
java "$(dirname "$0")/ResFilter.java" "$T/aar-res" "$FWLIST" "$3" "$T/framework-supplement" "$ROOT/src/main/res"
aapt package -f -x -M "$T/framework-supplement/AndroidManifest.xml" -S "$T/framework-supplement/res" \
  -F "$T/framework-supplement.apk"
[ -d "$ROOT/src/main/assets" ] && args+=(-A "$ROOT/src/main/assets")
aapt package -f -m --auto-add-overlay --non-constant-id \
  -M "$ROOT/src/main/AndroidManifest.xml" -S "$ROOT/src/main/res" "${args[@]}" -I "$T/framework-supplement.apk" -I "$FW" \
  -J "$T/generated-sources/r" -F "$T/resources.ap_" 2> >(grep -v -e 'ResourceType W' -e 'nothing matches overlay' >&2)
MAINPKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$ROOT/src/main/AndroidManifest.xml" | head -1)
java "$(dirname "$0")/ResFilter.java" --r "$T/generated-sources/r/${MAINPKG//.//}/R.java" "$T/generated-sources/r" "$pkgs"
