#!/bin/bash
# Usage: android-res.sh <module dir>; run at initialize by the android profile of the root pom.
# Unpacks the AARs that Maven copied to target/aar, puts their classes into target/classes,
# and generates R.java for the app and every AAR plus the binary resource table Robolectric loads.
set -e
cd "$1"
gen=target/generated-sources/r
mkdir -p "$gen" target/classes target/test-classes/com/android/tools
res=(); pkgs=()
for f in target/aar/*.aar; do
  d=${f%.aar}
  rm -rf "$d"; unzip -q -o "$f" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do if [ -f "$j" ]; then unzip -q -o "$j" -d target/classes -x 'META-INF/*' || [ $? = 11 ]
    # Kotlin finds top-level functions (viewModelScope, lifecycleScope ...) through these.
    unzip -q -o "$j" 'META-INF/*.kotlin_module' -d target/classes || [ $? = 11 ]; fi; done
  if [ -d "$d/res" ]; then
    # Debian's aapt (v1) reads neither <id> tags, a format on an android: attribute, nor an id used before it is made.
    find "$d/res" -name '*.xml' -path '*values*' -exec sed -i -e 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g' -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
    find "$d/res" -name '*.xml' -path '*layout*' -exec sed -i 's#"@id/#"@+id/#g' {} +
    res+=(-S "$d/res")
  fi
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$gen" -F target/resources.ap_ \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
cat > target/test-classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_resource_apk=$PWD/target/resources.ap_
android_custom_package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -1)
P
