#!/bin/sh
# Run by exec-maven-plugin (generate-sources) from the project dir, after
# maven-dependency-plugin copied every AAR dependency into target/aar: puts each AAR's classes
# on the class paths, makes R (app and AARs) and the resource apk with Debian's aapt, and tells
# Robolectric where they are.
set -e
T=target
M=src/main/AndroidManifest.xml
S= P=
rm -rf $T/aars $T/gen
mkdir -p $T/classes $T/gen $T/aars
for a in $T/aar/*.aar; do
  d=$T/aars/$(basename "$a" .aar)
  unzip -qo "$a" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d $T/classes; fi
  done
  if [ -n "$(find "$d/res" -type f 2>/dev/null | head -n1)" ]; then
    S="$S -S $d/res"
    P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")"
  fi
done
aapt package -f -m --auto-add-overlay -M $M -S src/main/res $S \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J $T/gen --extra-packages "${P#:}" -F $T/res.ap_
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<EOT
android_merged_manifest=$PWD/$M
android_resource_apk=$PWD/$T/res.ap_
android_custom_package=com.dravira
EOT
