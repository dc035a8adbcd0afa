#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the AARs that copy-dependencies put in
# target/aar/{main,test}, puts their classes on the class paths (target/classes, target/test-classes),
# makes R for the app and every library package plus the resource apk with Debian's aapt, and
# writes the test_config.properties that points Robolectric at them.
set -euo pipefail
target=$1
root=$(cd "$(dirname "$0")/.." && pwd)
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/r" "$target/aar/x"

unpack() { # aar, classes folder
    local aar=$1 out=$2 dir="$target/aar/x/$(basename "$1" .aar)"
    if [ ! -d "$dir" ]; then
        mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
    fi
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qq -n "$jar" -d "$out"
    done
    return 0
}

res_args=(-S "$root/src/main/res")
packages=()
for aar in "$target"/aar/main/*.aar; do
    unpack "$aar" "$target/classes"
    dir="$target/aar/x/$(basename "$aar" .aar)"
    # androidx AARs only lend classes to utilcode; their res clash with the support library's.
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && [[ $(basename "$aar") != androidx.* ]]; then
        res_args+=(-S "$dir/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
done
for aar in "$target"/aar/test/*.aar; do
    [ -f "$target/aar/main/$(basename "$aar")" ] || unpack "$aar" "$target/test-classes"
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
    -J "$target/generated-sources/r" \
    -M "$root/src/main/AndroidManifest.xml" \
    "${res_args[@]}" \
    --extra-packages "$extra" \
    -I "$framework" \
    -F "$target/resources.ap_"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.lc.boyucable
PROPS
