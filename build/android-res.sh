#!/usr/bin/env bash
# Build step run by Maven in generate-sources:
#  1. copies src/main/java into target/app-sources, leaving out what README.md lists under "Left out of the build";
#  2. unpacks the AARs (classes into target/aar-classes and target/classes, res fixed up for aapt v1);
#  3. runs aapt once: every R class and the resource APK Robolectric reads.
set -euo pipefail
base=$1 target=$2 pkg=$3 extra=$4
cd "$base"

# 1. sources
rm -rf "$target/app-sources" && mkdir -p "$target/app-sources"
cp -r src/main/java/. "$target/app-sources/"
sed -n '/^## Left out of the build/,/^## /p' README.md | grep -oE '^- `[^`]+`' | sed -E 's/^- `([^`]+)`/\1/' |
  while read -r p; do rm -rf "$target/app-sources/$p"; done

# the device-ID SDK's native library, stood in by an empty one (stubs/native)
mkdir -p "$target/native" && gcc -shared -fPIC -o "$target/native/libmsaoaidsec.so" stubs/native/msaoaidsec.c

# 2. AARs
aars=$target/aars work=$target/aar classes=$target/aar-classes
if [ "$(ls "$aars")" != "$(cat "$work/.done" 2>/dev/null)" ]; then
  rm -rf "$work" "$classes" && mkdir -p "$work" "$classes"
  for f in "$aars"/*.aar; do
    n=$(basename "$f" .aar); d=$work/$n
    mkdir -p "$d" && (cd "$d" && unzip -qo "$f")
    [ -f "$d/classes.jar" ] && (cd "$classes" && unzip -qo "$d/classes.jar")
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && (cd "$classes" && unzip -qo "$j"); done
    case $n in support-*) rm -rf "$d/res";; esac   # ARouter needs their classes only
    if [ -d "$d/res" ]; then
      find "$d/res" -maxdepth 1 -type d -regex '.*-v\(3[1-9]\|[4-9][0-9]\)\(-.*\)?$' -exec rm -rf {} +
      find "$d/res" -name '*.xml' -path '*/values*' -exec sed -i -E \
        -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]+)"\s*/>#<attr name="\1"/>#g' \
        -e 's#<dimen name="([^"]+)">([0-9.]+%)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' {} +
      find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's#="@id/#="@+id/#g' {} +
    fi
  done
  rm -rf "$classes/META-INF"
  ls "$aars" > "$work/.done"
fi
mkdir -p "$target/classes" && cp -r "$classes/." "$target/classes/"

# 3. aapt
pkgs=$extra res=()
for d in "$work"/*/; do
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res+=(-S "$d/res")
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && pkgs="$pkgs:$p"
  fi
done
mkdir -p "$target/generated-sources/r"
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$pkgs" \
  -J "$target/generated-sources/r" -F "$target/resources.ap_"

mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$base/src/main/assets
android_custom_package=$pkg
PROPS
