#!/usr/bin/env bash
# Run by Maven (generate-sources): unpacks the AARs that the dependency plugin copied, puts their
# classes on the class path (target/classes), and has Debian's aapt pack the app's resources with
# theirs into the resource apk that Robolectric loads, and make R for every package the code imports.
set -euo pipefail
base=$1 out=$2
aars=$out/aars ex=$out/aar classes=$out/classes rdir=$out/generated-sources/r
mkdir -p "$ex" "$classes" "$rdir"
# The app's packages whose R the code imports, and the stand-ins' packages that carry resources.
pkgs=com.belmedor.base:com.belmedor.bus:com.belmedor.boardingcode:com.belmedor.charge:com.belmedor.chargenew
pkgs=$pkgs:com.belmedor.netcar:com.belmedor.ocr:com.belmedor.tmbus
[ -f "$base/stubs/packages" ] && pkgs=$pkgs:$(paste -sd: "$base/stubs/packages")
res=(-S "$base/src/main/res")
[ -d "$base/stubs/src/main/res" ] && res+=(-S "$base/stubs/src/main/res")
for a in "$aars"/*.aar; do
  n=$(basename "$a" .aar) d=$ex/$(basename "$a" .aar)
  if [ ! -f "$classes/.aar-$n" ]; then
    rm -rf "$d" && mkdir -p "$d" && unzip -qo "$a" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -qo "$j" -x 'META-INF/*' -d "$classes"
    done
    # aapt wants <item type="id" name="x"/> where newer AARs write <id name="x"/>.
    [ -d "$d/res" ] && find "$d/res" -path '*/values*' -name '*.xml' \
      -exec sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
    touch "$classes/.aar-$n"
  fi
  p=$(tr '\n' ' ' < "$d/AndroidManifest.xml" | grep -o 'package="[^"]*"' | head -1 | cut -d'"' -f2)
  [ -n "$p" ] && pkgs=$pkgs:$p
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && res+=(-S "$d/res")
done
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" \
  -I /usr/share/android-framework-res/framework-res.apk "${res[@]}" -J "$rdir" \
  --custom-package com.belmedor.tmbus.zhuzhou --extra-packages "$pkgs" -F "$out/resources.ap_"
# Robolectric finds the apk, manifest and package through this file on the test class path.
mkdir -p "$out/test-classes/com/android/tools"
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=%s\n' \
  "$out/resources.ap_" "$base/src/main/AndroidManifest.xml" com.belmedor.tmbus.zhuzhou \
  > "$out/test-classes/com/android/tools/test_config.properties"
