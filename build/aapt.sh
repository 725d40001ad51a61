#!/usr/bin/env bash
# Unpacks each AAR under target/aars with its classes in target/classes, then links src/main/res with every unpacked AAR's res in one aapt call: writes R.java for the app,
# my.function_library and each AAR into target/generated-sources/r, the resource package
# target/resources.ap_, and the test_config.properties through which Robolectric finds them.
set -euo pipefail
cd "$(dirname "$0")/.."
top=$PWD
out=target/generated-sources/r
mkdir -p "$out" target/test-classes/com/android/tools target/assets
mkdir -p target/aars target/classes
for file in target/aar-files/*.aar; do
  aar=target/aars/$(basename "$file" .aar)
  [ -d "$aar" ] && continue
  unzip -q -o "$file" -d "$aar"
  # androidx.test:monitor is for tests only: surefire adds it
  [ "$aar" = target/aars/androidx.test.monitor ] && continue
  for jar in "$aar"/classes.jar "$aar"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -q -o "$jar" -d target/classes -x 'META-INF/*' || [ $? = 11 ]; fi  # 11: an empty jar
  done
done
res=() packages=my.function_library
for aar in target/aars/*/; do
  [ -d "$aar/res" ] && res+=(-S "$aar/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -n 1)
  [ -n "$pkg" ] && packages="$packages:$pkg"
done
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -A target/assets \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$out" -F target/resources.ap_ --extra-packages "$packages"
# src/main/java holds the Manifest class that aapt writes for the declared permission
rm -f "$out/com/example/hrcm/Manifest.java"
cat > target/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_merged_resources=$top/src/main/res
android_merged_assets=$top/target/assets
android_resource_apk=$top/target/resources.ap_
android_custom_package=com.example.hrcm
PROPS
