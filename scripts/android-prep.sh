#!/usr/bin/env bash
# Build step (run by Maven in generate-sources): unpacks the androidx AARs that Maven copied to
# target/aars, puts their classes where javac and Surefire see them, and links the app's and the
# libraries' resources in one aapt run: R.java for the app and each library package, and the
# resource package that Robolectric loads (named in com/android/tools/test_config.properties).
set -euo pipefail
framework=$1
t=target
rm -rf "$t/aar" "$t/generated-sources/r" "$t/aar-classes"
mkdir -p "$t/aar" "$t/generated-sources/r" "$t/classes" "$t/aar-classes/test/com/android/tools"
res=() packages=()
for scope in main test; do
  dest=$t/classes
  [ "$scope" = test ] && dest=$t/aar-classes/test
  for aar in "$t/aars/$scope"/*.aar; do
    [ -e "$aar" ] || continue
    dir=$t/aar/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -e "$jar" ] && unzip -qo "$jar" -d "$dest" -x 'META-INF/*'
    done
    [ "$scope" = main ] && [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] || continue
    # Debian's aapt takes ids only as <item type="id">.
    find "$dir/res" -path '*/values*' -name '*.xml' -exec \
      sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
    res+=(-S "$dir/res")
    packages+=("$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  done
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -J "$t/generated-sources/r" -M src/main/AndroidManifest.xml \
  -S src/main/res "${res[@]}" -I "$framework" --extra-packages "$extra" -F "$t/resources.ap_"
base=$(pwd)
cat > "$t/aar-classes/test/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$base/$t/resources.ap_
android_custom_package=com.torvirix.belterix
PROPS
