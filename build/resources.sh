#!/usr/bin/env bash
# Unpacks the AARs that Maven copied into target/aars and makes the R classes and the resource
# package with Debian's aapt (Maven puts no AAR on a class path).
#   main AARs: classes.jar and libs/*.jar into target/classes, res/ linked with the app's res/
#   test AARs: classes.jar into target/test-classes
set -euo pipefail
target=$1
base=$(cd "$target/.." && pwd)
framework=/usr/share/android-framework-res/framework-res.apk
unpacked=$target/aar-unpacked
rm -rf "$unpacked" "$target/generated-sources/aapt"
mkdir -p "$unpacked" "$target/classes" "$target/test-classes" "$target/generated-sources/aapt"

unpack_jars() { # aar-dir, destination
  local dir=$1 dest=$2
  [[ -f $dir/classes.jar ]] && unzip -qo "$dir/classes.jar" -d "$dest"
  if [[ -d $dir/libs ]]; then
    for jar in "$dir"/libs/*.jar; do [[ -f $jar ]] && unzip -qo "$jar" -d "$dest"; done
  fi
  return 0
}

res_args=(); packages=()
for aar in "$target"/aars/main/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$unpacked/$name
  mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
  unpack_jars "$dir" "$target/classes"
  if [[ -d $dir/res ]] && [[ -n $(ls -A "$dir/res") ]]; then
    # aapt 10 reads an older form of the values and layouts that AARs hold.
    find "$dir/res" -name '*.xml' -print0 | xargs -0 sed -i -E \
      -e 's#<id name="([^"]*)"[^/]*/>#<item name="\1" type="id"/>#g' \
      -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
      -e 's#="@id/#="@+id/#g' \
      -e 's#<attr name="android:lStar"/>#<attr name="android_lStar" format="float"/>#g'
    res_args+=(-S "$dir/res")
  fi
  if [[ -s $dir/R.txt ]]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
for aar in "$target"/aars/test/*.aar; do
  [[ -f $aar ]] || continue
  dir=$unpacked/test-$(basename "$aar" .aar)
  mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
  unpack_jars "$dir" "$target/test-classes"
done

# Class files readied for the JVM: support library names to AndroidX, frameless classes to Java 6.
java -cp "$target/tools/*" "$base/build/ClassFixes.java" "$target/classes"

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" -I "$framework" \
  -S "$base/src/main/res" "${res_args[@]}" \
  --extra-packages "$extra" \
  -J "$target/generated-sources/aapt" -F "$target/resources.ap_"
# The tree keeps the WeChatQRCode library's own R (com/king/wechat/qrcode/R.java).
rm -f "$target/generated-sources/aapt/com/king/wechat/qrcode/R.java"
