#!/usr/bin/env bash
# Called by exec-maven-plugin in generate-sources (see pom.xml). Needs: bash, the JDK's `jar`, sed, find,
# and Debian's aapt + android-framework-res (apt-get install -y aapt android-framework-res).
#  1. unpacks every AAR listed (in Maven's dependency order) in $AAR_LIST into $BUILD_DIR/aars/<artifactId>-<version>/
#     and patches the few aapt2-only constructs of their res/ that aapt v1 rejects;
#  2. extracts each AAR's classes.jar and libs/*.jar into $CLASSES_DIR (target/classes): Maven puts no AAR on a
#     class path, but target/classes is on the compile (kotlinc, javac) and the test (surefire) class path;
#  3. runs aapt v1 once over the app's res/ + every AAR's res/ (app first = wins, --auto-add-overlay), writing
#     R.java for the app package and for every library package (--extra-packages; AARs ship no R classes) and a
#     resources apk ($BUILD_DIR/resources.ap_) that Robolectric loads through
#     src/test/resources/com/android/tools/test_config.properties (android_resource_apk).
set -euo pipefail
: "${AAPT:=aapt}" "${FRAMEWORK_RES:=/usr/share/android-framework-res/framework-res.apk}"
: "${AAR_LIST:?}" "${BUILD_DIR:?}" "${CLASSES_DIR:?}" "${MANIFEST:?}" "${APP_RES:?}" "${APP_PACKAGE:?}"

command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES missing: apt-get install -y android-framework-res" >&2; exit 1; }

AARS_DIR="$BUILD_DIR/aars"
R_DIR="$BUILD_DIR/generated-sources/r"
APK="$BUILD_DIR/resources.ap_"
mkdir -p "$AARS_DIR" "$CLASSES_DIR"

mapfile -t aars < <(tr ':' '\n' < "$AAR_LIST" | sed '/^$/d')

# --- 1. unpack + patch -------------------------------------------------------------------------------
for aar in "${aars[@]}"; do
  dir="$AARS_DIR/$(basename "$aar" .aar)"
  [ -f "$dir/.unpacked" ] && [ ! "$aar" -nt "$dir/.unpacked" ] && continue
  rm -rf "$dir"; mkdir -p "$dir"
  (cd "$dir" && jar xf "$aar")
  # aapt2-era resources that aapt v1 rejects:
  #  - <attr name="android:alpha" format="float"/> inside a declare-styleable: aapt1 takes the format as a
  #    redefinition of a framework attribute ("Attribute "android:alpha" has already been defined")
  #  - <id name="x"/> (aapt2 shorthand; aapt1: "Found tag id where item is expected") -> <item type="id" name="x"/>
  #  - a layout using @id/x for an id first declared further down the same file (aapt1: "No resource found") -> @+id/x
  if [ -d "$dir/res" ]; then
    find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's/<attr format="[^"]*" name="(android:[^"]*)"/<attr name="\1"/g' \
      -e 's/<attr name="(android:[^"]*)" format="[^"]*"/<attr name="\1"/g' \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
    find "$dir/res" -path '*/layout*' -name '*.xml' -exec sed -i -e 's#="@id/#="@+id/#g' {} +
  fi
  touch "$dir/.unpacked"
done

# --- 2. AAR classes into target/classes (all again whenever the AAR set changed, so no stale classes stay) ---
classes_stamp="$CLASSES_DIR/.aar-classes"
if [ ! -f "$classes_stamp" ] || ! cmp -s "$AAR_LIST" "$classes_stamp"; then
  rm -rf "$CLASSES_DIR"; mkdir -p "$CLASSES_DIR"
  for aar in "${aars[@]}"; do
    dir="$AARS_DIR/$(basename "$aar" .aar)"
    for j in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$j" ] && (cd "$CLASSES_DIR" && jar xf "$j")
    done
  done
  rm -rf "$CLASSES_DIR/META-INF/MANIFEST.MF"
  cp "$AAR_LIST" "$classes_stamp"
  echo "android: extracted classes of ${#aars[@]} AARs into $CLASSES_DIR"
fi

# --- 3. aapt -------------------------------------------------------------------------------------------
res_stamp="$BUILD_DIR/.android-resources.stamp"
if [ -f "$res_stamp" ] && [ -f "$APK" ] && [ -d "$R_DIR" ] && \
   [ -z "$(find "$MANIFEST" "$APP_RES" "$AAR_LIST" "$0" -newer "$res_stamp" -print -quit)" ]; then
  echo "aapt: resources up to date"; exit 0
fi
res_args=(-S "$APP_RES")
packages=()
for aar in "${aars[@]}"; do
  dir="$AARS_DIR/$(basename "$aar" .aar)"
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then res_args+=(-S "$dir/res"); fi
  pkg=$(tr '\n' ' ' < "$dir/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p')
  if [ -n "$pkg" ] && [ "$pkg" != "$APP_PACKAGE" ]; then packages+=("$pkg"); fi
done
extra=$(printf '%s\n' "${packages[@]}" ${EXTRA_PACKAGES//:/ } | awk '!seen[$0]++' | paste -sd: -)
rm -rf "$R_DIR"; mkdir -p "$R_DIR"
echo "aapt: ${#packages[@]} library packages, $(( ${#res_args[@]} / 2 )) res dirs"
"$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" \
  -I "$FRAMEWORK_RES" \
  "${res_args[@]}" \
  -J "$R_DIR" \
  --custom-package "$APP_PACKAGE" \
  --extra-packages "$extra" \
  -F "$APK"
touch "$res_stamp"
echo "aapt: wrote $(find "$R_DIR" -name R.java | wc -l) R.java files and $APK"
