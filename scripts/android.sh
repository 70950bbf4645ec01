#!/usr/bin/env bash
# Android part of the build, run by Maven (generate-sources) from the project root:
# unpacks the AARs that Maven copied to target/aar, puts their classes on the class paths,
# and makes R and target/resources.ap_ with Debian's aapt (see BUILD-NOTES in the README).
set -euo pipefail
t=target
fw=/usr/share/android-framework-res/framework-res.apk
mkdir -p $t/classes $t/test-classes $t/generated-sources/r
res=()
pkgs=()
for kind in main test; do
  out=$t/classes
  [ $kind = test ] && out=$t/test-classes
  for aar in $t/aar/$kind/*.aar; do
    d=$t/aar-x/$(basename "$aar" .aar)
    if [ ! -d "$d" ]; then
      mkdir -p "$d"
      unzip -qo "$aar" -d "$d"
      for jar in "$d"/classes.jar "$d"/libs/*.jar; do
        if [ -f "$jar" ]; then unzip -qqo "$jar" -x 'META-INF/MANIFEST.MF' 'META-INF/versions/*' -d $out; fi
      done
    fi
    [ $kind = test ] && continue
    if [ -d "$d/res" ]; then
      # aapt v1 reads neither <id/> tags, redefined android: attr formats, nor API 31's lStar.
      find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i \
        -e 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' \
        -e 's|\(<attr name="android:[^"]*"\) format="[^"]*"|\1|g' \
        -e 's|<attr format="[^"]*" name="android:|<attr name="android:|g' \
        -e 's|<attr name="android:lStar"\s*/>||g' {} +
      res+=(-S "$d/res")
    fi
    pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  done
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I $fw --extra-packages "$extra" -J $t/generated-sources/r -F $t/resources.ap_
# AppCompat's tinting on SDK 35 reads ColorStateListItem_android_lStar, which aapt v1 cannot make.
grep -rl 'ColorStateListItem_lStar' $t/generated-sources/r | xargs -r sed -i \
  's|\(public static \(final \)\?int ColorStateListItem_lStar\s*=\s*\([0-9]*\);\)|\1 public static final int ColorStateListItem_android_lStar=\3;|'
# R changes only with the resources, so it is compiled here, once per change, instead of with the sources.
sum=$(find $t/generated-sources/r -name R.java | sort | xargs cat | md5sum)
if [ "$sum" != "$(cat $t/r.md5 2>/dev/null)" ] || [ ! -f $t/classes/ssd/com/shilu/ana/juba/driver/R.class ]; then
  find $t/generated-sources/r -name R.java > $t/r-sources.txt
  javac -nowarn -encoding UTF-8 --release 17 -d $t/classes @$t/r-sources.txt
  echo "$sum" > $t/r.md5
fi
