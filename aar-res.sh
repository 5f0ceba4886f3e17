#!/bin/sh
# Unpacks the AARs that Maven copied to target/aar (classes into target/classes) and makes R,
# for the app and for each library with resources, with Debian's aapt.
cd target || exit 1
rm -rf aar-x && mkdir -p aar-x classes generated-sources/r
res="" packages=""
for aar in aar/*.aar; do
  dir=aar-x/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$dir"
  if [ -f "$dir/classes.jar" ]; then unzip -qo "$dir/classes.jar" -d classes; fi
  if [ -n "$(ls "$dir/res" 2>/dev/null)" ]; then
    # aapt 1 does not know aapt2's shorthand <id name="x"/>.
    sed -i 's|<id name="\([^"]*\)" */>|<item type="id" name="\1"/>|g' "$dir"/res/values*/*.xml 2>/dev/null
    res="$res -S $dir/res"
  fi
  if [ -s "$dir/R.txt" ]; then
    packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")"
  fi
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $res \
  -I /usr/share/android-framework-res/framework-res.apk -J generated-sources/r -F resources.ap_ \
  --extra-packages "${packages#:}"
