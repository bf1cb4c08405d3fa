#!/usr/bin/env bash
# Build step run by Maven (generate-sources): puts the Android libraries, which Maven has unpacked
# as AARs under target/aar-files, into the build, and makes the R classes and the resource file
# that Robolectric reads with Debian's aapt (packages aapt and android-framework-res).
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

# Library classes go where the compilers and tests read classes from.
mkdir -p "$T/classes"
aars=$(cd "$T/aar-files" && wc -c ./*.aar)
if [ "$aars" != "$(cat "$T/classes/.aar-classes" 2>/dev/null)" ]; then
    rm -rf "$T/aar"
    for f in "$T"/aar-files/*.aar; do
        mkdir -p "$T/aar/$(basename "$f" .aar)" && unzip -qo "$f" -d "$T/aar/$(basename "$f" .aar)"
    done
    for d in "$T"/aar/*/; do
        for j in "$d"classes.jar "$d"libs/*.jar; do
            [ -e "$j" ] && unzip -qo "$j" -d "$T/classes"
        done
    done
    echo "$aars" > "$T/classes/.aar-classes"
fi

# Library resources, changed where this aapt (framework API 29) cannot read them: folders for
# API 31 and later are left out, framework attributes are referred to without a format, ids are declared as items, and ids
# are declared where they are used, since this aapt does not see ids defined further down a file.
rm -rf "$T/res"
packages=com.talvilin:com.dorvavio
res_args=()
for d in "$T"/aar/*/; do
    name=$(basename "$d")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
    # These libraries' R classes are in src/main/java with their own numbers (res/values/public.xml).
    case "$pkg" in androidx.recyclerview|androidx.lifecycle.runtime|coil.base|'') ;; *) packages="$packages:$pkg" ;; esac
    [ -d "$d/res" ] || continue
    mkdir -p "$T/res/$name"
    for sub in "$d"res/*/; do
        [ -d "$sub" ] || continue
        subname=$(basename "$sub")
        if [[ "$subname" =~ -v(3[1-9]|[4-9][0-9])($|-) ]]; then continue; fi
        cp -r "$sub" "$T/res/$name/"
    done
    find "$T/res/$name" -path '*/values*/*.xml' -exec sed -i -E \
        's/<attr format="[^"]*" name="(android:[^"]*)"/<attr name="\1"/g; s/<attr name="(android:[^"]*)" format="[^"]*"/<attr name="\1"/g; s/<id name="([^"]*)" *\/>/<item type="id" name="\1"\/>/g' {} +
    find "$T/res/$name" -path '*/layout*/*.xml' -exec sed -i 's/"@id\//"@+id\//g' {} +
    res_args+=(-S "$T/res/$name")
done

# androidx.core names android:lStar (API 31), which this aapt's framework lacks: a small framework
# extension declares it under its number in the Android 15 SDK.
mkdir -p "$T/framework-extra/res/values"
echo '<manifest package="android"/>' > "$T/framework-extra/AndroidManifest.xml"
echo '<resources><attr name="lStar" format="float"/><public type="attr" name="lStar" id="0x01010647"/></resources>' \
    > "$T/framework-extra/res/values/attrs.xml"
aapt package -f -x -M "$T/framework-extra/AndroidManifest.xml" -S "$T/framework-extra/res" -F "$T/framework-extra.apk"

# R classes and the resource file.
rm -rf "$T/generated-sources/r"
mkdir -p "$T/generated-sources/r" "$T/assets"
[ -d src/main/assets ] && cp -r src/main/assets/. "$T/assets/"
aapt package -f -m --auto-add-overlay \
    -J "$T/generated-sources/r" \
    -M src/main/AndroidManifest.xml \
    -S src/main/res "${res_args[@]}" \
    -A "$T/assets" \
    -I "$FRAMEWORK" -I "$T/framework-extra.apk" \
    --extra-packages "$packages" \
    -F "$T/resources.ap_" 2>&1 | { grep -v '^ResourceType W' || true; }

# Where Robolectric finds them.
mkdir -p "$T/classes/com/android/tools"
base=$(pwd)
cat > "$T/classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$base/$T/assets
android_resource_apk=$base/$T/resources.ap_
android_custom_package=com.dorvavio.store
EOF
