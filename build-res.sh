#!/bin/bash
# Unpacks the AARs onto the class paths and compiles the resources with Debian's aapt into the
# app's R, the libraries' R classes and the resource package that Robolectric reads.
set -e
cd "$(dirname "$0")"
T=$PWD/target
rm -rf "$T/aar" "$T/generated-sources/r"
mkdir -p "$T/aar" "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r" "$T/assets"
RES=(-S src/main/res)
PKGS=()
unpack() { # aar, classes dir
    local d="$T/aar/$(basename "$1" .aar)"
    [ -d "$d" ] && return 1
    unzip -qo "$1" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$2"
    return 0
}
for a in "$T"/aars/main/*.aar; do
    unpack "$a" "$T/classes" || continue
    d="$T/aar/$(basename "$a" .aar)"
    if [ -n "$(ls -A "$d/res" 2>/dev/null)" ]; then
        RES+=(-S "$d/res")
        PKGS+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | cut -d'"' -f2)")
    fi
done
for a in "$T"/aars/test/*.aar; do unpack "$a" "$T/test-classes" || true; done
IFS=: eval 'EXTRA="${PKGS[*]}"'
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${RES[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -J "$T/generated-sources/r" \
    --custom-package com.example.wx100_11 --extra-packages "$EXTRA" -F "$T/resources.ap_"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_merged_assets=$T/assets
android_custom_package=com.example.wx100_11
EOF
