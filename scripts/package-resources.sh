#!/usr/bin/env bash
# Packages the app's resources with the resources of the unpacked AARs, using Debian's aapt (version 1)
# against Debian's framework-res.apk (API 29). Writes R.java for the app, the session library and every
# AAR package that reads an R class (--extra-packages), and the resources APK that Robolectric loads.
# Usage: package-resources.sh <build dir> <project dir>
set -euo pipefail
build=$1
base=$2
aar=$build/aar
out=$build/generated-sources/r
libs=$build/generated-sources/r-libs
res=$build/aar-res
framework=/usr/share/android-framework-res/framework-res.apk
# Nothing to do when the inputs are those of the last run.
stamp=$( (cd "$base" && find src/main/res src/main/AndroidManifest.xml scripts/package-resources.sh -type f | sort | xargs md5sum; ls "$aar") | md5sum)
if [ -f "$build/resources.stamp" ] && [ "$(cat "$build/resources.stamp")" = "$stamp" ]; then exit 0; fi
rm -rf "$out" "$libs" "$res"
mkdir -p "$out" "$libs" "$res"
sources=(-S "$base/src/main/res")
packages=com.ralrito.purecloud.android.session
for dir in "$aar"/*/; do
  name=$(basename "$dir")
  [ -f "$dir/AndroidManifest.xml" ] || continue
  package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  if ! [ -d "$dir/res" ] || [ -z "$(ls -A "$dir/res")" ]; then
    # No resources of its own: it needs an R class only if its code reads one.
    if unzip -p "$dir/classes.jar" | grep -aq "${package//.//}/R\\$"; then packages="$packages:$package"; fi
    continue
  fi
  packages="$packages:$package"
  cp -r "$dir/res" "$res/$name"
  # aapt 1 refuses a format on a framework attribute inside a styleable, the short <id> tag, an @id
  # declared later in a layout, and the framework attribute android:lStar (API 31): rewrite those.
  find "$res/$name" -path '*/values*' -name '*.xml' -exec sed -i -E \
    -e 's/<attr format="[^"]*" name="(android:[^"]*)"/<attr name="\1"/g' \
    -e 's/<attr name="(android:[^"]*)" format="[^"]*"/<attr name="\1"/g' \
    -e 's/<attr name="android:lStar"[^>]*\/>//g' \
    -e 's/<id name="([^"]*)" *\/>/<item type="id" name="\1"\/>/g' {} +
  find "$res/$name" -path '*/layout*' -name '*.xml' -exec sed -i 's/"@id\//"@+id\//g' {} +
  sources+=(-S "$res/$name")
done
aapt package -f -m --auto-add-overlay --non-constant-id \
  -M "$base/src/main/AndroidManifest.xml" "${sources[@]}" -I "$framework" \
  -J "$libs" -F "$build/resources.ap_" --extra-packages "$packages"
# Library code reads ColorStateListItem_android_lStar: point it at the library's own lStar attribute.
find "$libs" -name R.java -exec sed -i -E \
  's/^( *public static int )ColorStateListItem_lStar = ([0-9]+);/&\n\1ColorStateListItem_android_lStar = \2;/' {} +
# The sources read only the app's and the session library's R classes; the libraries' go to javac alone.
for app in com/daldario/purecloud/wfmandroid com/ralrito/purecloud/android/session; do
  mkdir -p "$out/$app" && mv "$libs/$app/R.java" "$out/$app/"
done
# The libraries' R classes are needed at run time only: compiled here, put on the test class path by app.xml.
rm -rf "$build/r-libs-classes"
find "$libs" -name R.java > "$build/r-libs.txt"
javac -nowarn -J-Xmx2g -d "$build/r-libs-classes" @"$build/r-libs.txt"
echo "$stamp" > "$build/resources.stamp"
