#!/usr/bin/env bash
# Run by Maven in generate-sources (pom.xml). It
#  1. lays the sources that the build takes into target/build-src: src/main/java less what tools/excluded.txt
#     leaves out (the README gives the reasons);
#  2. unpacks each AAR that Maven copied to target/aars (target/test-aars) onto the class path: its classes.jar
#     and libs/*.jar into target/classes (target/test-classes), its res/ beside it for aapt;
#  3. makes the R classes and the resources APK with Debian's aapt, the assets with Debian's PDF.js viewer.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target

# 1. sources
mapfile -t EXCLUDED < <(sed -e 's/#.*//' -e 's/[[:space:]]*$//' tools/excluded.txt | grep -v '^$' || true)
rm -rf "$T/build-src"
mkdir -p "$T/build-src"
(cd src/main/java && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's|^\./||') | while read -r f; do
  for pattern in "${EXCLUDED[@]}"; do
    [[ "$f" == $pattern ]] && continue 2
  done
  mkdir -p "$T/build-src/$(dirname "$f")"
  cp -p "src/main/java/$f" "$T/build-src/$f"
done

# 2. AARs
unpack() { # $1: folder of AARs, $2: classes folder
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    dir="$T/aar/$name"
    if [ ! -e "$dir/.done" ]; then
      rm -rf "$dir"; mkdir -p "$dir"
      unzip -q -o "$aar" -d "$dir"
      [ -d "$dir/res" ] && python3 tools/patch_res.py "$dir/res"
      touch "$dir/.done"
    fi
    # a stamp in the classes folder: its classes are there once, until that folder goes
    [ -e "$2/.aar-$name" ] && continue
    mkdir -p "$2"
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -e "$jar" ] || continue
      unzip -qq -o "$jar" -x 'META-INF/*' -d "$2" 2>/dev/null || [ $? -eq 11 ] # 11: the jar has no META-INF
    done
    touch "$2/.aar-$name"
  done
}
unpack "$T/aars" "$T/classes"
unpack "$T/test-aars" "$T/test-classes"

# 3. R and resources
RES_ARGS=(-S src/main/res)
PACKAGES=(com.nordaria.pukangbao.base com.nordaria.hhm com.nordaria.pkweb com.galmenix.android.sdk)
for aar in "$T"/aars/*.aar; do
  dir="$T/aar/$(basename "$aar" .aar)"
  [ -d "$dir/res" ] && RES_ARGS+=(-S "$dir/res")
  if [ -s "$dir/R.txt" ]; then
    PACKAGES+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
rm -rf "$T/generated-sources/r" "$T/assets"
mkdir -p "$T/generated-sources/r" src/main/assets
# the assets: the project's own, and the PDF.js viewer of Debian's libjs-pdf as pdfjs/ (a report opens in it)
cp -r src/main/assets "$T/assets"
PDFJS=/usr/share/javascript/pdf
(cd "$PDFJS" && find -L . -type f) | while read -r f; do
  mkdir -p "$T/assets/pdfjs/$(dirname "$f")"
  cp -L "$PDFJS/$f" "$T/assets/pdfjs/$f"
done
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk \
  "${RES_ARGS[@]}" -A "$T/assets" \
  -J "$T/generated-sources/r" \
  --extra-packages "$(IFS=:; echo "${PACKAGES[*]}")" \
  -F "$T/resources.ap_"
# androidx.core reads R.styleable.ColorStateListItem_android_lStar, dropped above: give it the lStar index
find "$T/generated-sources/r" -name R.java -print0 | xargs -0 sed -i \
  's|^\(\s*\)public static final int ColorStateListItem_lStar = \([0-9]*\);|&\n\1public static final int ColorStateListItem_android_lStar = \2;|'
