#!/usr/bin/env bash
# Unpacks every AAR on the build's classpath (classes into target/classes, res into target/aar)
# and has aapt make R for the app and each library package, plus the resource apk.
set -euo pipefail
framework=$1
out=target
mkdir -p "$out/classes" "$out/aar" "$out/generated-sources/r"
res=(-S src/main/res)
pkgs=()
list=""
read -r list < "$out/aars.txt" || true
IFS=: read -r -a aars <<< "$list"
for aar in "${aars[@]}"; do
  [ -n "$aar" ] || continue
  name=$(basename "$aar" .aar)
  dir="$out/aar/$name"
  rm -rf "$dir" && mkdir -p "$dir"
  unzip -q -o "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$out/classes"
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res+=(-S "$dir/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$framework" \
  "${res[@]}" --extra-packages "$extra" -J "$out/generated-sources/r" -F "$out/resources.ap_"
