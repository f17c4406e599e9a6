#!/usr/bin/env bash
# Unpacks the AARs that Maven copied into target/aar and makes R for the app and for every library with aapt.
set -eu
T=target
rm -rf "$T/aar-x" "$T/generated-sources/r"; mkdir -p "$T/aar-x" "$T/classes" "$T/test-classes" "$T/generated-sources/r"
res=() pkgs=()
for scope in main test; do
  dest="$T/classes"; [ "$scope" = test ] && dest="$T/test-classes"
  for aar in "$T/aar/$scope"/*.aar; do
    [ -e "$aar" ] || continue
    x="$T/aar-x/$(basename "$aar" .aar)"
    unzip -qo "$aar" -d "$x"
    if [ -f "$x/classes.jar" ]; then unzip -qo "$x/classes.jar" -d "$dest" -x 'META-INF/*'; fi
    for j in "$x"/libs/*.jar; do if [ -f "$j" ]; then unzip -qo "$j" -d "$dest" -x 'META-INF/*'; fi; done
    if [ "$scope" = main ]; then
      if [ -d "$x/res" ]; then res+=(-S "$x/res"); fi
      p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$x/AndroidManifest.xml" | head -1)
      if [ -n "$p" ]; then pkgs+=("$p"); fi
    fi
  done
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${res[@]}" -A src/main/assets \
  -J "$T/generated-sources/r" --extra-packages "$extra" -F "$T/resources.ap_"
