#!/bin/bash
# Unpacks the aars that Maven copied to target/aars (the app's) and target/test-aars (Robolectric's):
# their classes.jar go into target/classes and target/test-classes. Then compiles the app's, the
# stand-ins' and every app aar's resources with Debian's aapt2 and links them into
# target/res/app.apk (read by Robolectric) and the R classes in target/res/gen.
set -e
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
OUT=target/res
unpack() { # aar folder, classes folder
    for aar in "$1"/*.aar; do
        dir=${aar%.aar}
        rm -rf "$dir" && mkdir -p "$dir" "$2"
        (cd "$dir" && jar xf "$OLDPWD/$aar")
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            if [ -f "$jar" ]; then (cd "$2" && jar xf "$OLDPWD/$jar"); fi
        done
    done
}
unpack target/aars target/classes
unpack target/test-aars target/test-classes

rm -rf "$OUT" && mkdir -p "$OUT/gen" "$OUT/libs"
aapt2 compile --dir src/main/res -o "$OUT/app.zip"
aapt2 compile --dir stubs/res -o "$OUT/stubs.zip"
libs=() packages=()
for dir in target/aars/*/; do
    name=$(basename "$dir")
    if [ -d "$dir/res" ]; then
        aapt2 compile --dir "$dir/res" -o "$OUT/libs/$name.zip"
        libs+=(-R "$OUT/libs/$name.zip")
    fi
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")")
done
extra=$(IFS=:; echo "${packages[*]}")
aapt2 link -o "$OUT/app.apk" -I "$FRAMEWORK" --manifest src/main/AndroidManifest.xml \
    --java "$OUT/gen" --auto-add-overlay --stable-ids stubs/stable-ids.txt -A src/main/assets \
    --extra-packages "$extra" "$OUT/app.zip" "$OUT/stubs.zip" "${libs[@]}"
