#!/usr/bin/env bash
# Unpacks every AAR in $1/aars into $1/aar/<name>/ and merges its classes (classes.jar and libs/*.jar)
# into $1/classes, so that the app module finds them on its class path.
set -euo pipefail
target=$1
mkdir -p "$target/classes" "$target/aar"
for aar in "$target"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  out="$target/aar/$name"
  [ "$aar" -nt "$out" ] || continue
  rm -rf "$out" && mkdir -p "$out"
  unzip -qo "$aar" -d "$out"
  for jar in "$out"/classes.jar "$out"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$target/classes" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'META-INF/MANIFEST.MF'
  done
  touch "$out"
done
