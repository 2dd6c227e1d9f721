#!/usr/bin/env bash
# Run by Maven (generate-sources). Unpacks the AARs, puts their classes on the class path,
# makes R and the resource table with Debian's aapt, and lays out the sources to compile:
# src/main/java less the files named in left-out.txt.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/aars $T/classes $T/generated-sources/r $T/test-classes/com/android/tools

# 1. AARs: unpack once, rewrite what Debian's aapt (aapt1) can't read, classes onto the class path.
for aar in $T/aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$T/aars/$name
  # (target/classes gone, e.g. removed to drop stale classes: the jars go onto it again)
  [ -d "$dir" ] && [ -f $T/classes/.aars ] && continue
  mkdir -p "$dir"
  unzip -q -o "$aar" -d "$dir"
  if [ -d "$dir/res" ]; then
    find "$dir/res" -name '*.xml' -path '*/values*' -print0 | xargs -0 -r perl -0pi -e '
      s/<id name=/<item type="id" name=/g;
      s/(<attr)\s+format="[^"]*"\s+(name="android:[^"]*")/$1 $2/g;
      s/(<attr\s+name="android:[^"]*")\s+format="[^"]*"/$1/g;
      s/<dimen name="([^"]*)">([0-9.]+%)<\/dimen>/<item type="dimen" format="fraction" name="$1">$2<\/item>/g;'
    find "$dir/res" -name '*.xml' ! -path '*/values*' -print0 | xargs -0 -r perl -pi -e 's/"\@id\//"\@+id\//g'
  fi
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d $T/classes
  done
done
touch $T/classes/.aars

# 2. Sources: everything but the files still left out.
rm -rf $T/src
cp -r src/main/java $T/src
grep -v '^\s*\(#\|$\)' left-out.txt | while read -r f; do rm -f "$T/src/$f"; done

# 3. R and the resource table (Robolectric reads the table through test_config.properties).
res_args=(-S src/main/res)
pkgs=()
for dir in $T/aars/*/; do
  if [ -d "$dir/res" ]; then
    res_args+=(-S "$dir/res")
    pkgs+=("$(perl -ne 'print $1 if /package="([^"]+)"/' "$dir/AndroidManifest.xml")")
  fi
done
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I $FW "${res_args[@]}" "${assets[@]}" \
  -J $T/generated-sources/r --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F $T/app.ap_
cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/app.ap_
android_custom_package=com.norladex.note
EOF
