#!/usr/bin/env bash
# Build step (generate-sources): unpacks the AARs that Maven copied to target/aars (album jetified first),
# puts their classes into target/classes, and runs Debian's aapt over the app's and the libraries' resources
# to make R (target/generated-sources/r) and target/resources.ap_ for Robolectric.
set -euo pipefail
fw=$1
cd "$(dirname "$0")/.."
T=target; A=$T/aar; ids=$T/ids-res/values
mkdir -p "$A" "$T/classes" "$T/generated-sources/r" "$ids"

for f in "$T"/aars/*.aar; do
  n=$(basename "$f" .aar); d=$A/$n
  [ -f "$d/.done" ] && [ "$d/.done" -nt "$f" ] && continue
  rm -rf "$d"; mkdir -p "$d"; src=$f
  case $n in album-*) java -cp "$T/jetifier/*" tools/Jetify.java "$f" "$T/$n-jetified.aar"; src=$T/$n-jetified.aar ;; esac
  unzip -q -o "$src" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$T/classes"; done
  # aapt 1 predates some aapt2 forms: <id name=".."/> and format= on android: attrs inside declare-styleable
  if [ -d "$d/res" ]; then
    find "$d/res" -path '*/values*' -name '*.xml' -exec perl -0pi -e \
      's/<id name="([^"]+)"\s*\/>/<item type="id" name="$1"\/>/g; s/(<attr name="android:[^"]+")\s+format="[^"]*"/$1/g; s/<attr format="[^"]*" (name="android:[^"]+")/<attr $1/g' {} +
  fi
  touch "$d/.done"
done

res=(-S src/main/res)
[ -d stubs/res ] && res+=(-S stubs/res)
pkgs=()
for d in "$A"/*/; do
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res+=(-S "${d%/}/res"); pkgs+=("$p")
  elif [ -s "$d/R.txt" ]; then pkgs+=("$p"); fi
done

# aapt 1 rejects @id/x before its @+id/x: declare every id once
{ echo '<resources>'
  { grep -rhoE '@\+id/[A-Za-z0-9_.]+' src/main/res stubs/res "$A"/*/res 2>/dev/null | sed 's/@+id\///'
    cat "$A"/*/R.txt 2>/dev/null | awk '$1=="int" && $2=="id" {print $3}'; } | sort -u | sed 's/.*/<item type="id" name="&"\/>/'
  echo '</resources>'; } > "$ids/ids.xml"
res+=(-S "$T/ids-res")

extra=$(printf '%s\n' "${pkgs[@]}" | grep -v '^com.bellerio.workerunion$' | sort -u | paste -sd:)
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -I "$fw" "${res[@]}" \
  --custom-package com.bellerio.workerunion --extra-packages "$extra" -J "$T/generated-sources/r" -F "$T/resources.ap_"
