#!/usr/bin/env bash
# The Android build steps Maven has no plugin for; pom.xml calls them.
#   prepare <app package> <R packages, colon separated>
#       unpack the AARs' classes onto the class paths, make R and the resources apk with aapt,
#       point Robolectric at them, relocate the synthetics compiler plugin, and copy the compile
#       set to target/kapt-src without the first commit's Dagger output.
#   dedupe
#       drop each kapt-generated file that the first commit already holds, so its copy is built.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

unpack() { # <aar> <classes dir>
    local aar=$1 out=$2 dir
    dir=$T/aar/$(basename "$aar" .aar)
    rm -rf "$dir" && mkdir -p "$dir" "$out"
    unzip -qo "$aar" -d "$dir"
    if [ -f "$dir/classes.jar" ]; then unzip -qo "$dir/classes.jar" -d "$out"; fi
    for jar in "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d "$out"
    done
    return 0
}

prepare() {
    local app=$1 packages=$2 res=() extra=$2 aar pkg
    rm -rf $T/aar $T/generated-sources/r && mkdir -p $T/classes $T/test-classes $T/generated-sources/r
    for aar in $T/aars/main/*.aar; do
        unpack "$aar" $T/classes
        if [ -d "$T/aar/$(basename "$aar" .aar)/res" ]; then res+=(-S "$T/aar/$(basename "$aar" .aar)/res"); fi
        pkg=$(grep -o 'package="[^"]*"' "$T/aar/$(basename "$aar" .aar)/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
        [ -n "$pkg" ] && extra="$extra:$pkg"
    done
    for aar in $T/aars/all/*.aar; do
        [ -f "$T/aars/main/$(basename "$aar")" ] || unpack "$aar" $T/test-classes
    done

    aapt package -f -m --auto-add-overlay --no-version-vectors \
        -M src/main/AndroidManifest.xml -I $FRAMEWORK -A src/main/assets -S src/main/res "${res[@]}" \
        -J $T/generated-sources/r -F $T/resources.ap_ --extra-packages "$extra"

    mkdir -p $T/test-classes/com/android/tools
    cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=$app
EOF

    if [ ! -f $T/tools/kotlin-android-extensions-relocated.jar ]; then
        echo 'rule org.jetbrains.kotlin.com.intellij.** com.intellij.@1' > $T/tools/relocate.rules
        java -cp "$T/tools/*" org.pantsbuild.jarjar.Main process $T/tools/relocate.rules \
            $T/tools/kotlin-android-extensions.jar $T/tools/kotlin-android-extensions-relocated.jar
    fi

    rm -rf $T/kapt-src && cp -r $T/src $T/kapt-src
    find $T/kapt-src -name '*_*.java' -delete
}

dedupe() {
    local gen=$T/generated-sources/kapt/compile f
    [ -d $gen ] || return 0
    (cd $gen && find . -name '*.java') | while read -r f; do
        if [ -f "src/main/java/$f" ]; then rm "$gen/$f"; fi
    done
}

"$@"
