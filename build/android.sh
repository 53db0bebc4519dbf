#!/usr/bin/env bash
# Unpacks the AAR dependencies (classes onto the class paths, res/ readable by Debian's aapt 1)
# and runs aapt over the app's and the AARs' resources: R classes and target/resources.ap_.
set -euo pipefail
T=target
unpack() { # $1: folder of AAR subfolders, $2: class output folder
  [ -d "$1" ] || return 0
  mkdir -p "$2"
  for d in "$1"/*/; do
    [ -e "$d/.unpacked" ] && continue
    (cd "$d" && unzip -qo ./*.aar)
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -qo "$j" -d "$2"; fi
    done
    if [ -d "$d/res" ]; then fix_res "$d/res"; fi
    touch "$d/.unpacked"
  done
}
fix_res() { # aapt 1 can't read some newer resource forms: rewrite them.
  rm -rf "$1"/*-v3?
  find "$1" -name '*.xml' -print0 | xargs -0 -r sed -i -E \
    -e 's#<id name="([^"]*)"( /|/)>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
    -e 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item type="dimen" format="fraction" name="\1">\2</item>#g' \
    -e 's# android:lStar="[^"]*"##g' \
    -e 's#<attr name="android:lStar" ?/>#<attr name="android_lStar" format="float"/>#g'
  find "$1" -path '*/layout*' -name '*.xml' -print0 | xargs -0 -r sed -i -e 's#="@id/#="@+id/#g'
}
unpack $T/aars $T/classes
unpack $T/test-aars $T/test-classes

RES=(-S src/main/res -S stubs/res)
PKGS=(com.ruffian.library.widget)
for d in $T/aars/*/; do
  if [ -d "$d/res" ]; then RES+=(-S "$d/res"); fi
  PKGS+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
done
mkdir -p $T/merged-assets $T/generated-sources/r
for d in $T/aars/*/assets src/main/assets; do
  if [ -d "$d" ]; then cp -r "$d"/. $T/merged-assets/; fi
done
aapt package -f -m --auto-add-overlay --no-version-vectors --min-sdk-version 21 --target-sdk-version 34 \
  -M src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk \
  "${RES[@]}" -A $T/merged-assets -J $T/generated-sources/r --custom-package com.zallalin.pop \
  --extra-packages "$(IFS=:; echo "${PKGS[*]}")" -F $T/resources.ap_
